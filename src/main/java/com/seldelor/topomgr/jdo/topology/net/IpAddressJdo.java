/*
 * Persists the IpAddress topology model through JDO. Each instance mirrors one stored row, and its
 * public fields are read and written by static jdoGet/jdoSet accessors: directly while the
 * instance is transient, and through the attached StateManager once it is managed. persistJdo(obj,
 * ctx) gets candidate GUIDs from the naming utility and may merge duplicate master rows. It then
 * finds the row in the pending JdoUpdateMap or by a guid_/version_ query, or creates one.
 * updateJdoByObj only queues attribute updates, recursing into fqdns and roles, and
 * updatePersistentStore applies the map afterwards. sameJdo and similarJdo match rows on
 * addressSpace and dotNotation, and the compareJdo variants build field-by-field diffs.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.AssignedTo;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import java.util.ArrayList;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements both the IpAddress model interface and PersistenceCapable, so a persisted row can be
 * handed out as a model object. The model getters report a null attribute as
 * AttributeNotSetException instead of returning null, so callers test the matching has* method
 * first, as getAllAttributes does.
 */
public class IpAddressJdo extends BaseJdo implements IpAddress, PersistenceCapable {
	
	private static Logger log_;
	
	/**
	 * Holds the same model interface name that getClassName returns as a literal.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.IpAddress";
	
	/**
	 * Topology version of this row. The context constructor copies it from the request and builds
	 * pk_ from it, and every query here filters on version_, so the same GUID can exist once per
	 * version.
	 */
	public long version_;
	
	/**
	 * Sole key field. The jdoCopyKeyFields methods move it to and from IpAddressJdoKey, and its
	 * getter reads the field without consulting the state manager.
	 */
	public String pk_;
	
	/**
	 * Soft-delete flag. delete() sets it and keeps the row, and persistJdo queues it back to false
	 * when a deleted row is reported again.
	 */
	public boolean deleted_;
	
	/**
	 * Run that last touched the row; persistJdo queues the request's run id whenever it differs
	 * from the stored one.
	 */
	public long runId_;
	
	/**
	 * Only ever lowered by persistJdo: an update is queued when the request's priority is
	 * numerically smaller than the stored value.
	 */
	public int priority_;
	
	/**
	 * Holds the session user name for regular users and the literal system otherwise, as chosen by
	 * the context constructor.
	 */
	public String createdBy_;
	
	/**
	 * Boxed so it can stay null on instances built with the no-argument constructor; when set, it
	 * holds milliseconds since the epoch.
	 */
	public Long lastModifiedTime_;
	
	/**
	 * Starts equal to createdBy_ in the context constructor.
	 */
	public String lastModifiedBy_;
	
	/**
	 * Filled lazily by getDisplayName from generateDisplayName while it is still null.
	 */
	public String displayName_;
	
	/**
	 * Per-attribute data-source record. The value read from an existing row becomes
	 * attrPriosFromDb in persistJdo, and apc_.buildAttrPrioString rebuilds it at the end of
	 * updateJdoByObj.
	 */
	public String attrPrios_;
	
	/**
	 * One of the two matching keys, together with addressSpace_; it is also the first choice for
	 * the generated display name.
	 */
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
	
	/**
	 * Written from the incoming object after purification to 192 characters and, when enabled,
	 * BiDi normalization.
	 */
	public String managedSystemName_;
	
	/**
	 * Unlike the other attributes, updateJdoByObj writes this value as received, with no
	 * purification, BiDi handling or priority check.
	 */
	public String objectType_;
	
	/**
	 * Raw byte payload. updateJdoByObj queues a clone of the caller's array, and
	 * compareJdoForMerge compares it by content with Arrays.equals.
	 */
	public byte[] extendedAttributes_;
	
	/**
	 * Boxed so that absence can be told apart from a value. updateJdoByObj reads 1 to 4 from the
	 * incoming object to choose the BiDi handling, and then always writes 3.
	 */
	public Integer bidiFlag_;
	
	/**
	 * Text containing the description from the IP Address
	 */
	public String description_;
	
	/**
	 * GUID kept in string form; getCmdbSource parses it back into a Guid on every call.
	 */
	public String cmdbSource_;
	
	/**
	 * Object GUID in string form, parsed by getGuid. Together with version_ it is the lookup key
	 * of getJdoByGuidInternal.
	 */
	public String guid_;
	
	public String CDMSource_;
	
	public Integer adminState_;
	
	/**
	 * persistJdo records the row's GUID in stknGuidMap under the incoming object's source token.
	 */
	public String sourceToken_;
	
	public String contextIp_;
	
	public String label_;
	
	/**
	 * Format chosen by updateJdoByObj. Once stored on the row, it takes precedence over any format
	 * the incoming object or the request supplies.
	 */
	public String bidiFormat_;
	
	/**
	 * Private and never assigned, so it stays 0 and every absolute field number used with the
	 * state manager equals the field's position in jdoFieldNames.
	 */
	private static int jdoInheritedFieldCount;
	
	/**
	 * Persistent field names in sorted order with uppercase first, so CDMSource_ is field 0 and
	 * version_ is field 26. jdoFieldTypes, jdoFieldFlags and every switch in jdoReplaceField,
	 * jdoProvideField and jdoCopyField must keep this order.
	 */
	private static String[] jdoFieldNames;
	
	/**
	 * Declared type of each field, position for position with jdoFieldNames.
	 */
	private static Class[] jdoFieldTypes;
	
	/**
	 * One flag byte per field in the same order, handed to JDOImplHelper.registerClass; the
	 * entries at positions 13, 14, 21 and 23 differ from the rest.
	 */
	private static byte[] jdoFieldFlags;
	
	/**
	 * Never assigned, so registerClass receives null for it.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	
	/**
	 * Null while the object is transient, and every jdo accessor then works on the field itself.
	 */
	protected transient StateManager jdoStateManager;
	
	/**
	 * Set to 1 by jdoNewInstance and refreshed by jdoReplaceFlags. Most getters consult the state
	 * manager only when this value is above 0, and most setters only when it is nonzero.
	 */
	protected transient byte jdoFlags;
	
	/**
	 * Lazily filled Class cache. Each use loads the class through class$ the first time it is
	 * needed and reuses it afterwards; the caches below follow the same pattern.
	 */
	static Class class$Ljava$lang$String;
	
	static Class class$Ljava$lang$Integer;
	
	static Class class$L$B;
	
	static Class class$Ljava$util$List;
	
	static Class class$Ljava$lang$Long;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo;
	
	/**
	 * Assigned in the static initializer rather than at the declaration.
	 */
	private static final long serialVersionUID;
	
	// registers the persistent field metadata of this class with the JDO runtime
	static {
		// Runs once at class load. log_ is set here, and registerClass comes last because it takes
		// the three metadata arrays built just before it.
		serialVersionUID = 2960137586766685222L;
		log_ = LogFactory.getLogger(IpAddressJdo.class);
		// Sorted names: index 9 is deleted_, 12 is dotNotation_, 14 is fqdns_, 21 is pk_ and 26 is
		// version_, the same offsets the accessors add to jdoInheritedFieldCount.
		jdoFieldNames = new String[] { "CDMSource_", "addressSpace_", "adminState_", "attrPrios_", "bidiFlag_",
				"bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
				"dotNotation_", "extendedAttributes_", "fqdns_", "guid_", "label_", "lastModifiedBy_",
				"lastModifiedTime_", "managedSystemName_", "objectType_", "pk_", "priority_", "roles_", "runId_",
				"sourceToken_", "version_" };
		// Types line up with the names above: for example boolean.class at index 9 for deleted_,
		// byte[] at 13, List at 14 and 23, int at 22, and long at 24 and 26.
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
		// 27 entries, one per name. Changing a field means editing the names, types, flags,
		// jdoGetManagedFieldCount and the switches together.
		jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 10, 21, 21, 21, 21, 21, 21,
				24, 21, 10, 21, 21, 21 };
		// Registers the metadata together with a new instance, which the JDO helper keeps as the
		// prototype for creating further instances through jdoNewInstance.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo
				: (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IpAddressJdo());
	}
	
	/**
	 * Builds a new row for the context's version. Any exception from the GUID, key or context
	 * calls is logged and swallowed, so the caller still gets the object with whatever fields were
	 * set before the failure.
	 */
	public IpAddressJdo(Guid guid, TopologyActionContext ctx) {
		
		// attributes are reset upon creation
		this.jdoSetattrPrios_(this, null);
		
		try {
			// With no GUID supplied, one is built from a freshly generated unique id.
			if (guid == null) {
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				this.setGuid(guid);
			}
			// The GUID must already be set here because constructPk reads it back through getGuid.
			// For example, the same GUID under versions 1 and 2 gives two different primary keys.
			this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
			this.setVersion(ctx.getVersion());
			// Run id and priority come from the request context; these are the values persistJdo
			// later compares against when the row is seen again.
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setDeleted(false);
			
			// Regular session users are recorded by name; a missing session or a non-regular user
			// is recorded as system.
			if ((ctx.getSessionContext() != null)
					&& (ctx.getSessionContext().isRegularUser())) {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				this.setCreatedBy("system");
			}
			
			// Copies createdBy so that both audit fields agree on a new row.
			this.setLastModifiedBy(this.getCreatedBy());
			// System.currentTimeMillis gets the milliseconds since 1.1.1970
			this.setLastModifiedTime(System.currentTimeMillis());
			
			// Runs after all attributes are set, so the cache sees the final state of the new
			// object.
			this.setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	/**
	 * Leaves every attribute unset. The static registration and jdoNewInstance use it, and in the
	 * latter case the state manager fills the fields afterwards.
	 */
	public IpAddressJdo() {
		// attributes are reset upon creation
		this.jdoSetattrPrios_(this, null);
		
		this.setAttrPrioCache();
	}
	
	/**
	 * Also passed as the class argument of every BiDi normalization in updateJdoByObj.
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
	 * Soft delete: only the flag changes, and the row stays in the store.
	 */
	public void delete() {
		this.jdoSetdeleted_(this, true);
	}
	
	/**
	 * Sets the flag before reading the GUID, so if the GUID is unset the object is already marked
	 * deleted when AttributeNotSetException leaves the method. removedGuidSet must not be null.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		this.jdoSetdeleted_(this, true);
		removedGuidSet.add(this.getGuid());
		log_.debug("added " + this.getGuid().toString()
				+ "to removedGuidSet.");
	}
	
	/**
	 * Used by restoreJdo to revive a soft-deleted row.
	 */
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
	
	/**
	 * Unboxes lastModifiedTime_, so it requires that field to be set.
	 */
	public long getLastModifiedTime() {
		return this.jdoGetlastModifiedTime_(this);
	}
	
	public String getLastModifiedBy() {
		return this.jdoGetlastModifiedBy_(this);
	}
	
	public void setCreatedBy(String createdBy) {
		this.jdoSetcreatedBy_(this, createdBy);
	}
	
	/**
	 * Boxes the value because the stored field is a Long.
	 */
	public void setLastModifiedTime(long time) {
		this.jdoSetlastModifiedTime_(this, new Long(time));
	}
	
	public void setLastModifiedBy(String lastModifiedBy) {
		this.jdoSetlastModifiedBy_(this, lastModifiedBy);
	}
	
	/**
	 * Generates and stores a display name on the first call; later calls return the stored value.
	 * Any failure, including generateDisplayName finding neither dotNotation nor addressSpace
	 * usable, surfaces as a plain AttributeNotSetException.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		if (!this.hasDisplayName()) {
			try {
				// no display name set yet: use a generated one
				this.jdoSetdisplayName_(this, generateDisplayName());
				
				// Work around: set name if persistence manager exists
				if ((((PersistenceCapable) this).jdoGetPersistenceManager() != null)) {
					// When the instance is attached to a persistence manager, the name is also
					// pushed to the stored object. The field is already set at this point, so a
					// failure here still leaves the generated name in memory while the method
					// throws.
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
	
	/**
	 * Checks only the raw field, so unlike getDisplayName it never triggers generation.
	 */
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
	 * Same pattern as the other optional getters: null becomes AttributeNotSetException rather
	 * than a null return.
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
	 * Copies the list into a new array in list order. An empty list gives a zero-length array, and
	 * each element is cast to Fqdn.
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
	 * Replaces the whole list with a new Vector, keeping duplicates and order; the array itself
	 * must not be null.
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
	 * Creates the list on first use and adds obj only when no equal element is present, returning
	 * whether it was added.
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
	 * Even a removal creates an empty list when none exists, so hasFqdns returns true afterwards.
	 * Returns whether an equal element was found and removed.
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
	 * Same copying as getFqdns, with each element cast to Role.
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
	 * Same replace semantics as setFqdns: a new Vector holding every array element.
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
	 * Same de-duplicating add as addFqdns.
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
	 * Same as removeFqdns, including creating an empty list when none exists.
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
	
	/**
	 * Returns the array from the accessor without copying it here; updateJdoByObj clones the array
	 * on the way in instead.
	 */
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
	 * Unboxes the stored Integer after the null check.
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
	 * Parses the stored string on each call. A malformed value is logged and reported the same way
	 * as an unset one.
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
	 * Stores guid.toString(), so a null guid cannot be passed.
	 */
	public void setCmdbSource(Guid guid) {
		this.jdoSetcmdbSource_(this, guid.toString());
	}
	
	public boolean hasCmdbSource() {
		return (this.jdoGetcmdbSource_(this) != null);
	}
	
	/**
	 * Parsed on every call, like getCmdbSource. findJdo treats the failure as a candidate to skip.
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
	 * The context constructor relies on this before building pk_.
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
		// Returns every stored row of this class in the context's version; excludeSubclass is
		// passed through to the inherited query.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(IpAddressJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	public static Collection getAllWithRunId(TopologyActionContext ctx,
			boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Narrows getAll to rows that carry the request's run id.
		return getAllWithRunId(IpAddressJdo.class, ctx.getVersion(), ctx
				.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Hands this class and the context version to the inherited cleanup routine.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(IpAddressJdo.class, ctx.getVersion(), ctx);
	}
	
	/**
	 * Returns all set attributes and the version info in a new Map.
	 */
	public Map getAllAttributes() {

		// Keys are attribute names without the trailing underscore. deleted and version are always
		// present, and lastModifiedBy, createdBy and lastModifiedTime are put even when null.
		// Other attributes appear only when set, and pk, runId, priority and attrPrios are never
		// included. A failing getter is logged and its key left out.
		Map m = new HashMap(13);

		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));

		try {
			if (hasDotNotation()) 
			{
				m.put("dotNotation", getDotNotation());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasFqdns()) 
			{
				// Stored as a copied Fqdn array, not as the live list.
				m.put("fqdns", getFqdns());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAddressSpace()) 
			{
				m.put("addressSpace", getAddressSpace());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasRoles()) 
			{
				m.put("roles", getRoles());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName()) 
			{
				m.put("managedSystemName", getManagedSystemName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasObjectType()) 
			{
				m.put("objectType", getObjectType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			// hasDisplayName guards the call, so building this map never generates a display name.
			if (hasDisplayName()) 
			{
				m.put("displayName", getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasExtendedAttributes()) 
			{
				m.put("extendedAttributes", getExtendedAttributes());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag()) 
			{
				m.put("bidiFlag", new Integer(getBidiFlag()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedBy", getLastModifiedBy());
		try {
			if (hasDescription()) 
			{
				m.put("description", getDescription());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCmdbSource()) 
			{
				// A stored value that does not parse as a GUID is logged and left out.
				m.put("cmdbSource", getCmdbSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("createdBy", getCreatedBy());
		try {
			if (hasGuid()) 
			{
				m.put("guid", getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource()) 
			{
				m.put("CDMSource", getCDMSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAdminState()) 
			{
				m.put("adminState", new Integer(getAdminState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasSourceToken()) 
			{
				m.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasContextIp()) 
			{
				m.put("contextIp", getContextIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLabel()) 
			{
				m.put("label", getLabel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat()) 
			{
				m.put("bidiFormat", getBidiFormat());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// Raw Long from the accessor, which may be null.
		m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

		return m;
	}



	/*
	 * Name is built from dotNotation, falling back to the naming rules.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		if (hasDotNotation()) 
		{
			// Concatenation with a literal turns the value into a non-null string, so only
			// emptiness matters in the test below.
			str = "" + getDotNotation();
		} else {
			attrNotSet = true;
		}
		if (!attrNotSet && str != null && !str.equals("")) {
			name = name + str;
		} else {
			log_.debug("attribute dotNotation not set");
			name = generateDisplayNameWithNamingRule0();
			// An empty name from the rules means neither naming attribute could be used, so no
			// display name can be produced.
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		return purifyString(name, 192);
	}
	
	/**
	 * Reached from generateDisplayName only when dotNotation is unset or empty. With addressSpace
	 * set, the first test below falls through to rule 1 at once. With it unset, the dotNotation
	 * check finds it unset or empty and also calls rule 1, so every path from there returns rule
	 * 1's result.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false; 
		// Marks addressSpace as disabled for this rule, which steers the branch choice below.
		disabled = true;
		if (hasAddressSpace()) 
		{
			disabledExist = true;
		}
		// disabled is always true here, so exactly one of the first two branches runs and the
		// final else is not reached.
		if( disabled && !disabledExist ) {
			log_.debug("attribute addressSpace is disabled and not set");
		} else if (disabled && disabledExist || attrNotSet==true || str == null || str.equals("")) {
			log_.debug("attribute addressSpace not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		}
		 else { 
			name = name + str;
		}
		disabled = false;
		// Reached only when addressSpace is unset; a set, non-empty dotNotation would be returned
		// as the name.
		if (hasDotNotation()) 
		{
			str = "" + getDotNotation();
		} else {
			 attrNotSet = true;
		}
		if( disabled && !disabledExist ) {
			log_.debug("attribute dotNotation is disabled and not set");
		} else if (disabled && disabledExist || attrNotSet==true || str == null || str.equals("")) {
			log_.debug("attribute dotNotation not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		}
		 else { 
			name = name + str;
		}

		return name;
	}
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false; 
		disabled = false;
		if (hasAddressSpace()) 
		{
			str = "" + getAddressSpace();
		} else {
			 attrNotSet = true;
		}
		if( disabled && !disabledExist ) {
			log_.debug("attribute addressSpace is disabled and not set");
		} else if (disabled && disabledExist || attrNotSet==true || str == null || str.equals("")) {
			log_.debug("attribute addressSpace not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		 else { 
			name = name + str;
		}
		disabled = false;
		// Reset so that a missing addressSpace does not also mark dotNotation as missing.
		attrNotSet = false;
		if (hasDotNotation()) 
		{
			str = "" + getDotNotation();
		} else {
		 attrNotSet = true;
		}
		if( disabled && !disabledExist ) {
			log_.debug("attribute dotNotation is disabled and not set");
		} else if (disabled && disabledExist || attrNotSet==true || str == null || str.equals("")) {
			log_.debug("attribute dotNotation not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		 else { 
			// The separator is added even when name is still empty, which is where the leading
			// colon comes from.
			name = name + ":" + str;
		}



		return name;
	}
	/**
	 * Handle the insert and update of the JDO object.
	 */
	public static IpAddressJdo persistJdo(IpAddress obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Convenience entry that starts with an empty stknGuidMap, so the token-to-GUID entries
		// recorded during the save are not returned to the caller.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpAddress, TopologyActionContext)");

		IpAddressJdo returnValue=null;

		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpAddress, TopologyActionContext)");

		return returnValue;

	}
	
	/**
	 * Handle the insert and update of the JDO object.
	 */
	public static IpAddressJdo persistJdo(IpAddress obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Full save: compute GUIDs, optionally merge and alias them, queue all updates for this
		// object and its nested objects, flush them, then update the GUID alias records. Errors
		// while computing or merging GUIDs become MissingKeyException before any of this object's
		// updates are queued.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpAddress, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		java.util.HashMap dependencyMap = new HashMap(13);
		java.util.List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			// Returns the list that later helpers search for this object's GuidResult.
			// dependencyMap is filled only by the naming utility and is not read again here.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// Merging runs only when both reconciliation switches in the inherited props are on.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) 
			{
            	java.util.List masterGuids = getGuidMasters(obj, guidMap);
				// More than one master means several stored rows match this object; with one or
				// none there is nothing to merge.
				if ( (masterGuids != null) && (masterGuids.size() > 1) ) 
				{                
                	java.util.ArrayList masterJdos = new java.util.ArrayList();             
                	for ( int i = 0; i < masterGuids.size(); i++) 
                	{
                    	Guid aMasterGuid = (Guid) masterGuids.get(i);
                    	// An entry may be null when no row exists for that GUID in this version;
                    	// the loop below skips such entries.
                    	masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                	}             
                	
                	// MergeUtility chooses which stored row survives; when it returns null, no
                	// merge is done.
                	BaseJdo durableJdo =
                		MergeUtility.determineDurableMasterJdo(masterJdos);
                	if (durableJdo != null) {
                	// Removed so the survivor is not merged into itself.
                	masterJdos.remove(durableJdo);
                	GuidResult gResult = getGuidResult(guidMap, obj);
                	java.util.List guids = gResult.getGuidList();
                	Guid durableGuid = durableJdo.getGuid();
                	// Moves the survivor's GUID to the front of this object's GUID list, removing
                	// its earlier copy first. For example, the list [B, A] with survivor A becomes
                	// [A, B].
                	guids.remove(durableGuid);
                	guids.add(0, durableGuid);
                	for (int i = 0; i < masterJdos.size(); i++) 
                	{
                    	BaseJdo transientJdo =
                    		(BaseJdo) masterJdos.get(i); 
                    	if (transientJdo != null) 
                    	{
                        	// Each other master's data is merged into the survivor as queued
                        	// updates in updateMap, which the later flush applies together with
                        	// this object's changes.
                        	MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    	}
                	}
                	}
				}
			}        

			// With aliasing on, the computed GUIDs are correlated against the stored aliases for
			// this version before lookup.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			// Any Throwable, including errors, is logged and reported as MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Only queues changes; the store is untouched until the next step.
		IpAddressJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// Applies every queued update, including merges and the nested fqdns and roles, in one
		// pass.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");

		if (props.getTopomgrGuidAliasing()) {
			// The JDBC connection comes from the Kodo persistence manager and is closed in the
			// finally block even when updateGuids fails.
			Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				// A failure while closing is only logged, so it does not replace the method's
				// result.
				try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
			}
		}

		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpAddress, Map, TopologyActionContext)");

		return jdo;

	}

	


	/**
	 * Resolves the row for obj and queues its changes. There are three cases. With no row yet, a
	 * new one is created with the top GUID. A row of this class or a subclass is updated in place.
	 * A row of a superclass is replaced by an IpAddressJdo with the same GUID and key. A row of an
	 * unrelated class is only logged, and the return value is looked up again from updateMap at
	 * the end.
	 */
	public static IpAddressJdo persistJdo(IpAddress obj, java.util.List guidMap,
										  TopologyActionContext ctx, java.util.Set processedObjs,
										  JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException
			{
				// the attribute priorities are read from the existing
				// database JDO object, when there is one
                String attrPriosFromDb = null;
                
				ctx.getAuditLog();
		
				ctx.getPersistenceManager();
				IpAddressJdo jdo = null;
				// Looks in the pending updates first, so an object already handled in this request
				// is reused instead of being queued twice.
				BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

				if (existingJdo == null) {
			  		// A new row needs the top GUID from the naming results; without one, the
			  		// object cannot be identified.
			  		Guid masterGuid = getTopGuid(guidMap, obj);

					if (masterGuid == null) {
				  	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				  	throw new MissingKeyException();
					}

					// Created with the top GUID, so its pk_ is built from that GUID and the
					// context version.
					jdo = new IpAddressJdo(masterGuid, ctx);
					try {
						// Records the row's GUID under the object's source token. Objects without
						// a token collect their GUIDs in one shared Set under a reserved key,
						// created on first use.
						if(obj.hasSourceToken())
						{
							stknGuidMap.put(obj.getSourceToken(), masterGuid);
						}
						else {
							if(stknGuidMap.containsKey("")) {
								Set s = (Set)stknGuidMap.get("");
								s.add(masterGuid);
								stknGuidMap.remove("");
								stknGuidMap.put("", s);
							} else {
								Set s = new HashSet();
								s.add(masterGuid);
								stknGuidMap.put("", s);
							}
							
						}
					} catch (AttributeNotSetException anse) {
                    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
                	}

					// Queued before updateJdoByObj adds attribute updates for the same row.
					updateMap.add(jdo, new JdoNewUpdate(jdo));
			
					log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			  		try {
				  		// A GuidExistsException from the attribute or nested updates is logged and
				  		// rethrown unchanged.
				  		jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					} catch (GuidExistsException ex) {
			  		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			  		throw ex;
					}
				} else {
					// A no-op entry puts the existing row into updateMap so that later lookups in
					// the same request find it there.
					updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

					// before proceeding we need to get the attribute priorities
					// from the database (if any exist)
					if ((existingJdo != null) && (existingJdo.hasAttrPrios())) 
					{
						// Read before any update is queued, so prioritization compares against
						// what the store held before this request.
						attrPriosFromDb = existingJdo.getAttrPrios();
						if (attrPriosFromDb != null) 
						{
							log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
						}
					}

					try {
						if(obj.hasSourceToken())
						{
							stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
						}
						else {
							if(stknGuidMap.containsKey("")) {
								Set s = (Set)stknGuidMap.get("");
								s.add(existingJdo.getGuid());
								stknGuidMap.remove("");
								stknGuidMap.put("", s);
							} else {
								Set s = new HashSet();
								s.add(existingJdo.getGuid());
								stknGuidMap.put("", s);
							}
							
						}
						
					} catch (AttributeNotSetException anse) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
					}
					// A soft-deleted row that is reported again is revived.
					if (existingJdo.getDeleted()) {
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
					}
			
					// Example: request priority 2 against a stored 5 queues 2, while request
					// priority 7 against a stored 5 queues nothing.
					if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
					}

					// True for this class or any subclass, so the stored row can take the update
					// unchanged.
					if (IpAddressJdo.class.isAssignableFrom(existingJdo.getClass())) {
						try {
							((IpAddressJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
						} catch (GuidExistsException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							throw ex;
						}

						// Queued after the attribute updates for the same row.
						if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())  {
							updateMap.add(existingJdo, 
								new JdoPrimitiveUpdate(
									existingJdo,
									"runId", new Long(ctx.getRequestContext().getRunId())));
						}
					} 
			
					else if (existingJdo.getClass().isAssignableFrom(IpAddressJdo.class)) {
						// Morph case: the stored row's class is a superclass of this one, so a new
						// IpAddressJdo with the same GUID and primary key takes its place.
						log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
						try {
							// The replacement keeps the stored row's GUID; a missing GUID aborts
							// with MissingKeyException.
							jdo = new IpAddressJdo(existingJdo.getGuid(), ctx);
							jdo.setPk(existingJdo.getPk());
					} catch (AttributeNotSetException anse) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
						throw new MissingKeyException(); 
					}

                	// The stored row copies its own values into the replacement before the
                	// incoming values are queued on top.
                	existingJdo.copyJdo(jdo, updateMap);
              	
					// Inherited morph step, run after the copy so the replacement already holds
					// the stored values.
					morphJdo(existingJdo, jdo, updateMap);

					try {
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                	} catch (GuidExistsException ex) {
                		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    	throw ex;	      	            	
                	}
             	} else {
					try {
						// The classes are unrelated, so only an error is logged and the final
						// lookup below decides what is returned.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{ existingJdo.getGuid().toString(), "IpAddressJdo", existingJdo.getClass().getName() }));
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}
				}
			}
		
        	// Looked up again so the caller gets whatever row updateMap now holds for this object,
        	// including a morph replacement.
        	IpAddressJdo objToReturn = null;
        	BaseJdo bjdo = null;
        	try {
            	// A row of another class under the same GUID makes this cast fail.
            	bjdo = findJdo(obj, guidMap, ctx, updateMap);
            	objToReturn = (IpAddressJdo) bjdo;
        	} catch (ClassCastException ex) {
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            	try {
                	// If the found row has no GUID, getGuid throws AttributeNotSetException, which
                	// is only logged, and the method returns null. Otherwise GuidExistsException
                	// is raised with the row found at the start.
                	bjdo.getGuid();              
					throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            	} catch (AttributeNotSetException iex) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            	} catch (GuidExistsException iex) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);                
                	throw iex;	         	            	
            	}
        	}

    		// Diagnostic pass: findJdoTest logs every key mismatch it finds before the general
    		// error is logged, and null is still returned.
    		if (objToReturn == null || !(objToReturn instanceof IpAddressJdo)) {
        		findJdoTest(obj, ctx, updateMap);
        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{ "IpAddressJdo" }));
    		}

        	return objToReturn;
		}

	/**
	 * Handle the insert and update of the JDO object.
	 */
	public static IpAddressJdo persistJdo3(IpAddress obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.IpAddress, TopologyActionContext, Map");

		IpAddressJdo returnValue=null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.IpAddress, TopologyActionContext, Map");

		return returnValue;

	}
	
	/**
	 * Locate a BaseJdo object by the object guid.
	 */
	public static BaseJdo getJdoByGuid (IpAddress obj, TopologyActionContext ctx) {
		// An object without a GUID cannot be looked up, so null is returned; otherwise the lookup
		// goes through alias resolution.
		try {
			if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}
	
	/**
	 * Looks up the stored row by master GUID. Returns null when the object has a top GUID but no
	 * master, meaning it has no stored row yet, and throws MissingKeyException when it has
	 * neither. Errors in GUID computation or lookup also give null.
	 */
	public static BaseJdo getJdo (IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		java.util.HashMap dependencyMap = new HashMap(13);
		java.util.List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null) {
				throw new MissingKeyException();
			}
			return null;
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

  /**
   * Looks up IpAddress by GUID in the database.
   * @param guid object guid
   * @param ctx context of action to get database connection
   * @return an instance of BaseJdo object, or null if not found
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    // Resolves an alias to its master GUID through a JDBC connection before querying. Returns null
    // when no master exists or on any error.
    Connection conn = null;

    try {
      KodoPersistenceManager kpm = (KodoPersistenceManager)ctx.getPersistenceManager();
      conn = (Connection)kpm.getConnection();
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo not found : " + guid);
        return null;
      } else {
        return getJdoByGuidInternal(master, ctx);
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
    } finally {
      // Closing is attempted even when the lookup failed, and a close error is only logged.
      try {
        conn.close();
      } catch (Exception ex) {
        log_.error("Unexpected error", ex);
      }
    }

    return null;
  }

  /**
   * Internal method to look up by GUID without using aliasing.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      // The version is written into the filter and the GUID is passed as a parameter. For example,
      // version 3 gives guid_ == param1 && version_ == 3.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";

      // Expects at most one row per GUID and version.
      BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, IpAddressJdo.class, ctx.getPersistenceManager());
      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.net.IpAddress found : " + guid);
        return result;
      } else {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.IpAddressJdo not found - "+filter);
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }
    return null;
  }

  /**
   * Finds a jdo for an IpAddress object in the map of GUIDs
   */
  public static BaseJdo findJdo(IpAddress obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    //find the top GUID for this object
    Guid guid = BaseJdo.getTopGuid(guidMap, obj);
    // Lookup order: first pending rows in updateMap whose GUID equals the top GUID, then the
    // stored row of the master GUID, otherwise null for an object not stored yet. A missing top
    // GUID means the object cannot be identified, so the method throws.
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Rows whose GUID cannot be read are logged and skipped.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) { 
       BaseJdo j = (BaseJdo)iter.next(); 
       try {
         if (!j.getGuid().equals(guid)) {
           continue;
         }
       } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         continue;
       }
       log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
       return j;
     }
    //if we didnt find the JDO in the update instance list, then look up the master guid
    Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
    // No master GUID means no stored row exists yet.
    if(masterGuid == null) return null;
    //and look up the JDO for the master guid in the database
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Finds IpAddressJdo in the list, based on keys.
   */
  public static BaseJdo findJdo(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Key-based lookup. A MissingKeyException from below is replaced by one that names the model
    // class.
    boolean missingKey = false;

    // look up JDO cache for this object
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    if (missingKey) {
      throw new MissingKeyException("com.seldelor.platform.model.topology.net.IpAddress");
    }

    return null;
  }
  
   /**
   * Searches the updated JDOs by keys, then falls back to getJdo.
   */
  public static BaseJdo findSpecificJdo(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
       // Keys are extracted once and reused for every candidate. Only IpAddressJdo rows in
       // updateMap are tested with sameJdo, and if none matches, getJdo looks in the store. The
       // key map is cleared in finally whatever the outcome.
       Map objKeys = null;
         try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) { 
               BaseJdo j = (BaseJdo)iter.next(); 
               if (!(j instanceof IpAddressJdo) || !((IpAddressJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                  continue;
               return j;
            }
            // Falls back to the stored row by master GUID when no pending row matched.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
               return jdo;
            
         return null;
       }
       finally {
           if (objKeys != null) {
               objKeys.clear();
               objKeys = null;
           }
       }
  }

 /**
   * Finds a jdo (testing mode)
   */
  public static BaseJdo findJdoTest(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Same result as findSpecificJdoTest; used after a failed persist to log why no match was
    // found.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
       return jdo;
    }
    return null;
  }
  
   /**
   * Searches the updated JDOs, then falls back to getJdo (testing mode)
   */
  public static BaseJdo findSpecificJdoTest(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
         // Like findSpecificJdo, but matches through sameJdoTest, which reads the object directly
         // and logs each mismatch.
         Set updatedJdos = updateMap.getJdos();
         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext()) { 
            BaseJdo j = (BaseJdo)iter.next(); 
            if (!(j instanceof IpAddress) || !((IpAddressJdo)j).sameJdoTest(obj, ctx, updateMap))
               continue;
            return j;
         }
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if (jdo != null)
            return jdo;
         
       return null;
  }

    /** Complex Comparison
   @param obj The object to be compared against.
   @param ctx The context in which comparison is made.
   @return true if both objects represent same persistent data.
  */
   public boolean sameJdo(IpAddress obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    
    //set to true on any mismatch or missing key
    boolean notSame = false;
    
    //compare key number 1
    if(!notSame)
        if(objKeys.get("addressSpace")!=null) {
            {
                    // Both keys must be present in objKeys; a missing key counts as a mismatch.
                    String objVal = (String)objKeys.get("addressSpace");
                    // findLatestValue prefers a value already queued in updateMap, so a pending
                    // change counts before it is flushed.
                    String jdoVal = (String)BaseJdo.findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
                    if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                }
        }
        else
            notSame = true;
    
    //compare key number 2
    if(!notSame)
        if(objKeys.get("dotNotation")!=null) {
            {
                    String objVal = (String)objKeys.get("dotNotation");
                    String jdoVal = (String)BaseJdo.findLatestValue(this, "dotNotation", jdoGetdotNotation_(this), updateMap);
                    if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                }
        }
        else
            notSame = true;
    
    //if all keys match, return true
    if(!notSame)  
        return true;
    
    //compare the value attributes
    
    notSame = false;
    
    //value attribute comparison number 1
    if(!notSame)
      { 
        String objVal = (String)objKeys.get("addressSpace");
        if(objVal!=null) {
            {
                String jdoVal = (String)BaseJdo.findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
                if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
        }
        else
            notSame = true;
       }
    
    //value attribute comparison number 2
    if(!notSame)
      { 
        String objVal = (String)objKeys.get("dotNotation");
        if(objVal!=null) {
            {
                String jdoVal = (String)BaseJdo.findLatestValue(this, "dotNotation", jdoGetdotNotation_(this), updateMap);
                if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
        }
        else
            notSame = true;
       }
    
    if(!notSame)
       return true;
    
    
    return false;
   }   
    
  /** Complex Comparison
   @param obj The object to be compared against.
   @param ctx The context in which comparison is made.
   @return true if both objects represent same persistent data.
  */
   public boolean sameJdoTest(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
    // Unlike sameJdo, an attribute the object lacks is skipped rather than counted as a mismatch,
    // so an object with neither key matches any row. Values are purified to 192 characters before
    // comparison, and every mismatch or unreadable attribute is logged at error level with a stack
    // trace.
    boolean notSame = false;
    String objVal;
    String jdoVal;
    //compare key number 1 (testing mode)
    
    if(!notSame)
      { 
        try {
            {
                if(obj.hasAddressSpace())
                  {
                             objVal = (String)purifyString(obj.getAddressSpace(), 192);
                             jdoVal = (String)BaseJdo.findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
                             if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                              notSame = true;
                              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", jdoVal, objVal }), new Exception());
                             }
                  }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "addressSpace" }), new Exception());
            notSame = true;
        }
       }    
        
      try {
        // The dotNotation check runs only while no mismatch has been found.
        if (notSame) ;
        else {
          if(obj.hasDotNotation())
            {
                       objVal = (String)purifyString(obj.getDotNotation(), 192);
                       jdoVal = (String)BaseJdo.findLatestValue(this, "dotNotation", jdoGetdotNotation_(this), updateMap);
                       if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", jdoVal, objVal }), new Exception());
                       }
            }
          }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "dotNotation" }), new Exception());
        notSame = true;
      }
          
    // All present keys matched.
    if(!notSame)
       return true;
    
    //compare the value attributes
    
    notSame = false;
    
    //value attribute comparison number 1
    if(!notSame)
      { 
        {
                try {
                    {
                        if(obj.hasAddressSpace())
                          {
                                     objVal = (String)purifyString(obj.getAddressSpace(), 192);
                                     jdoVal = (String)BaseJdo.findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
                                     if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                                      notSame = true;
                                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", jdoVal, objVal }), new Exception());
                                     }
                          }
                    }
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "addressSpace" }), new Exception());
                    notSame = true;
                }
               }
       }
    
    //value attribute comparison number 2
      if (notSame) ;
      else {
      {
                try {
                  if(obj.hasDotNotation())
                    {
                               objVal = (String)purifyString(obj.getDotNotation(), 192);
                               jdoVal = (String)BaseJdo.findLatestValue(this, "dotNotation", jdoGetdotNotation_(this), updateMap);
                               if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", jdoVal, objVal }), new Exception());
                               }
                    }
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "dotNotation" }), new Exception());
                    notSame = true;
                }
               }
    }

    
    if(!notSame)
       return true;
    
    
    
    return false;
   }
 /**
   * Extracts keys from object and puts them in map.
   */
   public static Map getJdoKeys(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
    // Holds at most two entries, addressSpace and dotNotation. Each is purified to 192 characters
    // and present only when set on the object.
    Map keys = new HashMap(13);

        try {
            if (obj.hasAddressSpace()) {
               {
                keys.put("addressSpace", purifyString(obj.getAddressSpace(), 192));
               }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "addressSpace" }), new Exception());
        }
          
                  
        try {
            if (obj.hasDotNotation()) {
               {
                keys.put("dotNotation", purifyString(obj.getDotNotation(), 192));
               }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "dotNotation" }), new Exception());
        }
          
                  
        // Repeats the two checks above with the same values, so those entries are simply
        // overwritten.
        try {
            if (obj.hasAddressSpace()) {
               {
                keys.put("addressSpace", purifyString(obj.getAddressSpace(), 192));
               }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "addressSpace" }), new Exception());
        }
          
                  
        try {
            if (obj.hasDotNotation()) {
               {
                keys.put("dotNotation", purifyString(obj.getDotNotation(), 192));
               }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "dotNotation" }), new Exception());
        }
          
          
    return keys;
    }

  /** Compare all key and non-key attributes between two JDOs
   @param obj The object to be compared against.
   @return true if both objects represent same persistent data.
  */
    public boolean similarJdo(IpAddressJdo obj) {
     if (obj == null)
      return false;
    
     //set to true on any mismatch or missing value
     boolean notSimilar = false;
     
            //compare key number 1
             if(!notSimilar)
               if(jdoGetaddressSpace_(this)!=null && jdoGetaddressSpace_(obj)!=null)  {
                {
                    if(! jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(obj))) {
                      notSimilar = true;
                    }
                  }
               }
                 else
                   notSimilar = true;
            
            //compare key number 2
             if(!notSimilar)
               if(jdoGetdotNotation_(this)!=null && jdoGetdotNotation_(obj)!=null)  {
                {
                    if(! jdoGetdotNotation_(this).equals(jdoGetdotNotation_(obj))) {
                      notSimilar = true;
                    }
                  }
               }
                 else
                   notSimilar = true;
            
            //if all keys match, return true
             if(!notSimilar)  
               return true;
            
            //compare the value attributes
            
            notSimilar = false;
            
            //value attribute comparison number 1
             if(!notSimilar)
               if(jdoGetaddressSpace_(this) != null && jdoGetaddressSpace_(obj) != null)
                {
                  {
                    if(! jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(obj))) {
                     notSimilar = true;
                    }
               }
             }
             else
              notSimilar = true;               
            
            //value attribute comparison number 2
             if(!notSimilar)
               if(jdoGetdotNotation_(this) != null && jdoGetdotNotation_(obj) != null)
                {
                  {
                    if(! jdoGetdotNotation_(this).equals(jdoGetdotNotation_(obj))) {
                     notSimilar = true;
                    }
               }
             }
             else
              notSimilar = true;               
            
            if(!notSimilar)
               return true;
            
            
         return false;
    }

  /**
   * Updates this Jdo object by copying the attributes
   * of the IpAddress object passed in.
   * @param obj The object containing the attributes to set.
   * @param ctx    The TopologyActionContext associated with this modify request.
   * @param processedObjs the set of objects that have already been copied.
   */
    public void updateJdoByObj(IpAddress obj, List guidMap,
    		TopologyActionContext ctx, Set processedObjs,
    		JdoUpdateMap updateMap,Map stknGuidMap, String attrPriosFromDb)
    	throws MissingKeyException,
    	GuidExistsException
  {

      // Shared through updateMap across all objects of the request. It maps each lowercased
      // attribute name to the data source that set it and is later fed to buildAttrPrioString.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	    ArrayList classNames = updateMap.getClassNames();
	    // Appended on every call, before the processed check, so a request touching several IP
	    // addresses lists the name several times.
	    classNames.add("com.seldelor.platform.model.topology.net.IpAddress");

	  	// Get the mss source GUID from the context
	  	Guid mssGuid = ctx.getMssGuid();
	  	// Stays at this value when apc_ is null, and is then what attrsThatWereSet records for
	  	// every written attribute.
	  	int incomingDataSourceId = -99999; // This is an invalid value
	    HashMap attrsAndDataSourcesInDb = new HashMap();
	    if (apc_!= null)
	    {
	      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	      // attrPriosFromDb is null for a new row; the helper turns it into attribute-to-source
	      // pairs.
	      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	    }
    
	    // Each object is processed once per request, which also stops cycles when nested fqdns or
	    // roles lead back here.
	    if ( processedObjs.contains(obj) )
      {
    	  return;
      }

    try
    {
      // Grab the Bidi format from the DB object, the incoming object and the context
      String bidiFormat = null;
      // BiDi format choice. A format stored on this row wins. Otherwise flag 2 takes the object's
      // own format, flag 1 auto-detects one, and flags 3 and 4 turn normalization off. Any other
      // or missing flag falls back to the request's format, and having no request format turns
      // normalization off. The chosen format is then verified and written into the incoming
      // object, or cleared there when invalid.
      boolean endLookup = false;
      boolean bidiTransform = true;

      // Check if the DB object has a format
     if((this.hasBidiFormat())){
       bidiFormat = this.getBidiFormat();
     }     
      

     if (obj.hasBidiFlag()) {
       int bidiFlag = obj.getBidiFlag();
       if (bidiFlag == 2) {
         endLookup = true;
         if ((bidiFormat == null) && (obj.hasBidiFormat())) {
	    bidiFormat = obj.getBidiFormat();
         }
       }  else if (bidiFlag == 1) {
         endLookup = true;
         if (bidiFormat == null) {
          	// Auto-detection only runs when this row has no stored format.
          	bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
         }
       } else if ((bidiFlag == 3)||
		  (bidiFlag == 4)) {
         // Flags 3 and 4 end the lookup with normalization off, keeping any stored format for the
         // bidiFormat write below.
         endLookup = true;
         bidiTransform = false;
       }
     }

     //Try to get the information from the Bidi context. 
     if (! endLookup) {
       
       String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

       // Without a request format nothing is normalized, even when this row has a stored format.
       if (ctxBidiFormat == null) {
          bidiTransform = false;
       } 
       else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
       }
     }

     // Check if the bidiformat looks valid
     if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
			// Set the Bidi format in this object
	    	 obj.setBidiFormat(bidiFormat);
	    	 
	  } else {
			// Destroy incorrect bidi format
			obj.setBidiFormat(null);
		}
          
    	// Pattern repeated for most string attributes: purify to 192 characters, normalize when
    	// bidiTransform is on, and ask apc_ whether the incoming source may overwrite. If it may,
    	// queue the update and record the source under the lowercased name.
    	try
    	{
 		if (obj.hasAddressSpace())
 		{
 			String strVal = purifyString(obj.getAddressSpace(),
 					192);
 			if (bidiTransform) {
				log_.debug("BiDi Transf of addressSpace");							   
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"addressSpace",getClassName(),bidiFormat);
			}
 			boolean shouldWrite = true;
 			if (apc_!= null)
 			{
 				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"addressSpace");
 			}
 			if (shouldWrite)
 			{
 				updateMap.add(this, new JdoPrimitiveUpdate(this, "addressSpace", strVal));
 				String tmp = "addressSpace";
 				// Example: addressSpace is recorded as addressspace.
 				tmp = tmp.toLowerCase();
 				Integer tmpInt = new Integer(incomingDataSourceId);
 				attrsThatWereSet.put(tmp,tmpInt);
 			}
 		}
 		}
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
 		if (obj.hasDotNotation())
 		{
 			String strVal = purifyString(obj.getDotNotation(),
 					192);
 			if (bidiTransform) {
				log_.debug("BiDi Transf of dotNotation");							   
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"dotNotation",getClassName(),bidiFormat);
			}
 			boolean shouldWrite = true;
 			if (apc_!= null)
 			{
 				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"dotNotation");
 			}
 			if (shouldWrite)
 			{
 				updateMap.add(this, new JdoPrimitiveUpdate(this, "dotNotation", strVal));
 				String tmp = "dotNotation";
 				tmp = tmp.toLowerCase();
 				Integer tmpInt = new Integer(incomingDataSourceId);
 				attrsThatWereSet.put(tmp,tmpInt);
 			}
 		}
 		}
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

        // Marked processed before recursing into fqdns and roles, so a nested object that refers
        // back returns at once.
        processedObjs.add(obj);
    	try
    	{
      // Each non-null Fqdn is persisted first through persistOther, which returns its row, and
      // null entries are warned about and skipped. The nested saves happen even when
      // prioritization then refuses to replace the list.
      if (obj.hasFqdns()) {
       Fqdn[] array = obj.getFqdns();
       List newSet = new Vector();
       if( array != null ) {
           for( int i = 0; i < array.length; i++ ) {
             if( array[i] == null ) {
                 log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                              new Object[]{"com.seldelor.platform.model.topology.net.Fqdn"} ) );
             } else {
                 try {
                     // A GuidExistsException from a nested object aborts this object's update too.
                     BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs,updateMap, stknGuidMap);
                     newSet.add((FqdnJdo)bj);
                 } catch( GuidExistsException ex ) {
                     log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                     throw ex;
                 }
             }
         }
       }
       boolean shouldWrite = true;
       if (apc_!= null)
       {
       	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"fqdns");
		 }
       if (shouldWrite)
       {
        // Queues the complete new list in one array update tied to the AssignedTo relation class.
        // An empty array is queued when every entry was null.
        updateMap.add( this, new JdoArrayUpdate(this,"fqdns",
                                                newSet.toArray(new Fqdn []{}), false,
                                                AssignedTo.class,true) );
          String tmp = "fqdns";
    			  tmp = tmp.toLowerCase();
    			  Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp,tmpInt);
       }
      }
    }
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
      // Same handling as fqdns, with Role rows and the ControlsAccess relation class.
      if (obj.hasRoles()) {
       Role[] array = obj.getRoles();
       List newSet = new Vector();
       if( array != null ) {
           for( int i = 0; i < array.length; i++ ) {
             if( array[i] == null ) {
                 log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                              new Object[]{"com.seldelor.platform.model.topology.process.Role"} ) );
             } else {
                 try {
                     BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs,updateMap, stknGuidMap);
                     newSet.add((RoleJdo)bj);
                 } catch( GuidExistsException ex ) {
                     log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                     throw ex;
                 }
             }
         }
       }
       boolean shouldWrite = true;
       if (apc_!= null)
       {
       	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"roles");
		 }
       if (shouldWrite)
       {
        updateMap.add( this, new JdoArrayUpdate(this,"roles",
                                                newSet.toArray(new Role []{}), false,
                                                ControlsAccess.class,true) );
          String tmp = "roles";
    			  tmp = tmp.toLowerCase();
    			  Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp,tmpInt);
       }
      }
  	}
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
 		if (obj.hasManagedSystemName())
 		{
 			String strVal = purifyString(obj.getManagedSystemName(),
 					192);
 			if (bidiTransform) {
				log_.debug("BiDi Transf of managedSystemName");							   
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
			}
 			boolean shouldWrite = true;
 			if (apc_!= null)
 			{
 				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"managedSystemName");
 			}
 			if (shouldWrite)
 			{
 				updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
 				String tmp = "managedSystemName";
 				tmp = tmp.toLowerCase();
 				Integer tmpInt = new Integer(incomingDataSourceId);
 				attrsThatWereSet.put(tmp,tmpInt);
 			}
 		}
 		}
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
      // No priority check and no attrsThatWereSet entry, so any later object carrying a type
      // overwrites this value.
      if (obj.hasObjectType())
   		   updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
		 }
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
    		// The priority decision is taken before the bytes are read.
    		if (obj.hasExtendedAttributes())
    		{
    			boolean shouldWrite = true;
    			if (apc_!= null)
    	       	{
    	       		shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"extendedAttributes");
    			 }
    			// Placeholder replaced by the clone when the write goes ahead, so the queued value
    			// does not change when the caller's array does.
    			byte[] newByte = new byte[1];
    			if (shouldWrite)
    			{
    				// copy the value out
         			newByte = (byte[])obj.getExtendedAttributes().clone();
         			updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
         			String tmp = "extendedAttributes";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);
    			}

    		}
         }
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

       // When this object is persisted it will have been BiDi transformed
       obj.setBidiFlag(3);

    	// The incoming object was just given flag 3 above, so this block always finds a flag. When
    	// allowed, it writes 3 whatever the source sent, and the caller's object keeps that flag
    	// afterwards.
    	try
    	{
        	if (obj.hasBidiFlag())
        	{	
         		boolean shouldWrite = true;
         		if (apc_!= null)
         		{
         			shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"bidiFlag");
     			}
         		if (shouldWrite)
        		{
         			updateMap.add(this,
         					new JdoPrimitiveUpdate(this, "bidiFlag",
         							new Integer(obj.getBidiFlag())));
         			String tmp = "bidiFlag";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);
         		}
	    	}
    	} catch (AttributeNotSetException ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}

    	try
    	{   
    		if (obj.hasDescription())
 		{
 			// Descriptions go through purifyBlob instead of purifyString, so the 192-character
 			// limit does not apply.
 			String strVal = purifyBlob(obj.getDescription());
 			if (bidiTransform) {
				log_.debug("BiDi Transf of description");							   
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
			}
    			boolean shouldWrite = true;
 			if (apc_!= null)
 			{
 				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"description");
 			}
 			if (shouldWrite)
 			{
 				updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
 				String tmp = "description";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);
 			}
 		}
 		} catch (AttributeNotSetException ex) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}

    	try
    	{   
    		if (obj.hasCmdbSource())
    		{
    			boolean shouldWrite = true;
    			if (apc_!= null)
    			{
    				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"cmdbSource");
 				}
    			if (shouldWrite)
    			{
    				// Written as the GUID's string form through a GUID update, without BiDi
    				// normalization.
    				updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(),null,false));
    				String tmp = "cmdbSource";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);
    			}
         }
         }
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
			if (obj.hasCDMSource())
		{
			String strVal = purifyString(obj.getCDMSource(),
					192);
			if (bidiTransform) {
				log_.debug("BiDi Transf of CDMSource");							   
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
			}
			boolean shouldWrite = true;
    			if (apc_!= null)
    			{
    				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"CDMSource");
    			}
    			if (shouldWrite)
    			{
    				updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
    				String tmp = "CDMSource";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);
    			}
    		}
         }
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
    		// Integer attribute: no purification or normalization, only the priority check.
    		if (obj.hasAdminState())
    		{
    			boolean shouldWrite = true;
    			if (apc_!= null)
    	       	{
    	       		shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"adminState");
    			 }
    			if (shouldWrite)
    			{
    				updateMap.add( this, new JdoPrimitiveUpdate(this,"adminState",
    						new Integer(obj.getAdminState())) );
    				String tmp = "adminState";
    				tmp = tmp.toLowerCase();
    				Integer tmpInt = new Integer(incomingDataSourceId);
    				attrsThatWereSet.put(tmp,tmpInt);
    			}
    		}
         }
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
 		// The stored token is purified and possibly normalized, while persistJdo keys stknGuidMap
 		// on the raw token from the object.
 		if (obj.hasSourceToken())
 		{
 			String strVal = purifyString(obj.getSourceToken(),
 					192);
 			if (bidiTransform) {
				log_.debug("BiDi Transf of sourceToken");							   
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
			}
 			boolean shouldWrite = true;
 			if (apc_!= null)
 			{
 				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"sourceToken");
 			}
 			if (shouldWrite)
 			{
 				updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
 				String tmp = "sourceToken";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);						
 			}
 		}
 		}
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
    		if (obj.hasContextIp())
    		{
    			String strVal = purifyString(obj.getContextIp(),
    					192);
    			if (bidiTransform) {
  				log_.debug("BiDi Transf of contextIp");							   
  				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
  			}
    			boolean shouldWrite = true;
    			if (apc_!= null)
    			{
    				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"contextIp");
    			}
    			if (shouldWrite)
    			{
    				updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
   				String tmp = "contextIp";
           			tmp = tmp.toLowerCase();
           			Integer tmpInt = new Integer(incomingDataSourceId);
           			attrsThatWereSet.put(tmp,tmpInt);
    			}
    		}
    		}
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
 		if (obj.hasLabel())
 		{
 			String strVal = purifyString(obj.getLabel(),
 					192);
 			if (bidiTransform) {
				log_.debug("BiDi Transf of label");							   
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
			}
 			boolean shouldWrite = true;
 			if (apc_!= null)
 			{
 				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"label");
 			}
 			if (shouldWrite)
 			{
 				updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
 				String tmp = "label";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);
 			}
 		}
 		}
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
 		// By now the incoming format is either the verified choice made above or null. So this
 		// writes the chosen format, itself normalized when bidiTransform is on.
 		if (obj.hasBidiFormat())
 		{
 			String strVal = purifyString(obj.getBidiFormat(),
 					192);
 			if (bidiTransform) {
				log_.debug("BiDi Transf of bidiFormat");							   
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
			}
 			boolean shouldWrite = true;
 			if (apc_!= null)
 			{
 				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"bidiFormat");
 			}
 			if (shouldWrite)
 			{
 				updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
 				String tmp = "bidiFormat";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);
 			}
 		}
 		}
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
		// Runs only when the context asks for it. The entry is stored under the key
		// lastModifiedTime, not lowercased, with the time as a string, unlike the source ids
		// recorded for other attributes.
		boolean updateTimestamp = ctx.getUpdateTimestamp();
		if (updateTimestamp) {
			log_.info("Set lastModifiedTime to current time.");
			long timeMillis = System.currentTimeMillis();
			updateMap.add(this,new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
			Long tmpTime = new Long(timeMillis);
			String tmp = tmpTime.toString();
			attrsThatWereSet.put("lastModifiedTime",tmp);
		}
    	}
		 catch (Exception ex)
		 {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		 }
		 
		 // To run all the attr_prio processing
		 try
		 {   
		  // Rebuilds the per-attribute source record only when both inherited reconciliation
		  // switches are on and a helper exists. A failure here is logged without failing the
		  // update.
		  if (recFeaturesEnabled && recAttrPrioEnabled) {
			 String attrPriosTmp = null;	
			 if (apc_!= null)
			 {
				 attrPriosTmp = apc_.buildAttrPrioString(classNames,attrsAndDataSourcesInDb,attrsThatWereSet,incomingDataSourceId);				
			 }
			if (attrPriosTmp != null)
				updateMap.add( this, new JdoPrimitiveUpdate(this,"attrPrios", attrPriosTmp));  			
		  }
		}
         catch (Exception ex)
         {  
        	  String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        	  errorMsg+=" attrPrios";
       	  log_.error(errorMsg, ex);
         }
	} 
    	catch (Exception ex)
    	{
    		// Reached by exceptions the per-attribute blocks do not catch, such as a failing
    		// nested save. Updates queued before the failure stay in updateMap.
    		// MissingKeyException and GuidExistsException keep their type, and anything else
    		// becomes MissingKeyException.
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    		if (ex instanceof MissingKeyException)
    		{
    			throw (MissingKeyException)ex;
    		}
    		else if (ex instanceof GuidExistsException)
    		{
    			throw (GuidExistsException)ex;
    		}
    		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    	} 
   }

	/**
     * Copy this JDO into another jdo.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Copies this row's non-null fields straight into the target's fields without queuing
        // updates. A null field here leaves the target's value alone, and the same List objects
        // are handed over. pk, version, runId, priority, deleted and attrPrios are not copied, and
        // a target of another class is only logged.
        if (!(copyToJdo instanceof IpAddressJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        IpAddressJdo ipAddrJdo = (IpAddressJdo)copyToJdo;
        
        try
        {
        	// Copy all simple members of this Jdo directly into the copy jdo
 			
            if (this.jdoGetaddressSpace_(this) != null)
			{
				ipAddrJdo.jdoSetaddressSpace_(ipAddrJdo, this.jdoGetaddressSpace_(this));
			}
 			
            if (this.jdoGetdotNotation_(this) != null)
			{
				ipAddrJdo.jdoSetdotNotation_(ipAddrJdo, this.jdoGetdotNotation_(this));
			}
 			
            if (this.jdoGetfqdns_(this) != null)
			{
				ipAddrJdo.jdoSetfqdns_(ipAddrJdo, this.jdoGetfqdns_(this));
			}
 			
            if (this.jdoGetroles_(this) != null)
			{
				ipAddrJdo.jdoSetroles_(ipAddrJdo, this.jdoGetroles_(this));
			}
 			
            if (this.jdoGetmanagedSystemName_(this) != null)
			{
				ipAddrJdo.jdoSetmanagedSystemName_(ipAddrJdo, this.jdoGetmanagedSystemName_(this));
			}
 			
            if (this.jdoGetobjectType_(this) != null)
			{
				ipAddrJdo.jdoSetobjectType_(ipAddrJdo, this.jdoGetobjectType_(this));
			}
 			
            if (this.jdoGetdisplayName_(this) != null)
			{
				ipAddrJdo.jdoSetdisplayName_(ipAddrJdo, this.jdoGetdisplayName_(this));
			}
 			
            if (this.jdoGetextendedAttributes_(this) != null)
			{
				ipAddrJdo.jdoSetextendedAttributes_(ipAddrJdo, this.jdoGetextendedAttributes_(this));
			}
 			
            if (this.jdoGetbidiFlag_(this) != null)
			{
				ipAddrJdo.jdoSetbidiFlag_(ipAddrJdo, this.jdoGetbidiFlag_(this));
			}
 			
            if (this.jdoGetlastModifiedBy_(this) != null)
			{
				ipAddrJdo.jdoSetlastModifiedBy_(ipAddrJdo, this.jdoGetlastModifiedBy_(this));
			}
 			
            if (this.jdoGetdescription_(this) != null)
			{
				ipAddrJdo.jdoSetdescription_(ipAddrJdo, this.jdoGetdescription_(this));
			}
 			
            if (this.jdoGetcmdbSource_(this) != null)
			{
				ipAddrJdo.jdoSetcmdbSource_(ipAddrJdo, this.jdoGetcmdbSource_(this));
			}
 			
            if (this.jdoGetcreatedBy_(this) != null)
			{
				ipAddrJdo.jdoSetcreatedBy_(ipAddrJdo, this.jdoGetcreatedBy_(this));
			}
 			
            if (this.jdoGetguid_(this) != null)
			{
				ipAddrJdo.jdoSetguid_(ipAddrJdo, this.jdoGetguid_(this));
			}
 			
            if (this.jdoGetCDMSource_(this) != null)
			{
				ipAddrJdo.jdoSetCDMSource_(ipAddrJdo, this.jdoGetCDMSource_(this));
			}
 			
            if (this.jdoGetadminState_(this) != null)
			{
				ipAddrJdo.jdoSetadminState_(ipAddrJdo, this.jdoGetadminState_(this));
			}
 			
            if (this.jdoGetsourceToken_(this) != null)
			{
				ipAddrJdo.jdoSetsourceToken_(ipAddrJdo, this.jdoGetsourceToken_(this));
			}
 			
            if (this.jdoGetcontextIp_(this) != null)
			{
				ipAddrJdo.jdoSetcontextIp_(ipAddrJdo, this.jdoGetcontextIp_(this));
			}
 			
            if (this.jdoGetlabel_(this) != null)
			{
				ipAddrJdo.jdoSetlabel_(ipAddrJdo, this.jdoGetlabel_(this));
			}
 			
            if (this.jdoGetbidiFormat_(this) != null)
			{
				ipAddrJdo.jdoSetbidiFormat_(ipAddrJdo, this.jdoGetbidiFormat_(this));
			}
 			
            if (this.jdoGetlastModifiedTime_(this) != null)
			{
				ipAddrJdo.jdoSetlastModifiedTime_(ipAddrJdo, this.jdoGetlastModifiedTime_(this));
			}
        }
        catch(Exception e)
        {
 		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }
    
    /**
     * Nothing to remove for this JDO object.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext context)
    {
    }
    
    /**
     * Does nothing with removedGuidSet either, so no GUID is added to it.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext context,
    		Set removedGuidSet) throws AttributeNotSetException
    {
    }
    
    /**
     * Nothing to delete for this JDO object.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext context)
    {
    }
    
    /**
     * Also leaves removedGuidSet unchanged.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext context,
            Set removedGuidSet) throws AttributeNotSetException
    {
    }

	@Override
	public void restoreJdo(TopologyActionContext context)
	{
		// Restoring only clears the soft-delete flag; no attribute is reset.
		undelete();
	}
       
	@Override
	public ObjectCompareResults compareJdo(BaseJdo comparedToJdo,
									   	   boolean includeDynamicAttrs,
									   	   boolean includeDerivedAttrs)
	{
		// Starts a fresh visited map for a top-level comparison.
		return(compareJdo(comparedToJdo, includeDynamicAttrs,
						  includeDerivedAttrs, new TwoDimensionalMap()));	
	}
	
	public ObjectCompareResults compareJdo(BaseJdo comparedToJdo,
			   	   boolean includeDynamicAttrs,
			   	   boolean includeDerivedAttrs,
			   	   TwoDimensionalMap alreadyExaminedElements)
	{
	// Compares dotNotation, fqdns, addressSpace, roles, managedSystemName, bidiFlag,
	// lastModifiedBy, description, cmdbSource, createdBy, guid, adminState, sourceToken, label,
	// bidiFormat and lastModifiedTime. objectType, displayName, extendedAttributes, CDMSource,
	// contextIp, pk, version, runId, priority, deleted and attrPrios are not compared. The two
	// include flags are only passed on to nested comparisons.
	ObjectCompareResults results; 
	IpAddressJdo comparedTo;
	    
	    // Check if we already have the result for this compare
		
		if (alreadyExaminedElements.get(this, comparedToJdo) != null)
		    return(new ObjectCompareResults(this, comparedToJdo));
		
	    // Create the results object, and add it to our list of already
	    // compared JDO objects.
	    
	    results = new ObjectCompareResults(this, comparedToJdo);
	    // Registered before any nested comparison, so a cycle that leads back to this pair gets an
	    // empty result at the check above instead of recursing forever.
	    alreadyExaminedElements.put(this, comparedToJdo, results);
	    
		// Cast to this type
		
		try
		{
			// A compared row of another class yields the still-empty result.
			comparedTo = (IpAddressJdo)comparedToJdo;
		}
		catch(Exception e)
		{
			// We should never hit this, they should be the same Jdo type.
			return(results);
		}
		
		// Compare the members of this JDO to the members of
		// comparedToJdo and add the differences to the results.

		if ((jdoGetdotNotation_(this) != null) ||
		    (jdoGetdotNotation_(comparedTo) != null))
	    {
		    // For each attribute: both null adds nothing, one null records the pair with null on
		    // that side, and two unequal values record both.
		    if (jdoGetdotNotation_(this) == null)
		    		results.addNestedResults("dotNotation", new PrimitiveCompareResults(null, jdoGetdotNotation_(comparedTo)));
			else if (jdoGetdotNotation_(comparedTo) == null)
		        results.addNestedResults("dotNotation", new PrimitiveCompareResults(jdoGetdotNotation_(this), null));
		    else if (!jdoGetdotNotation_(this).equals(jdoGetdotNotation_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "dotNotation");
                results.addNestedResults("dotNotation", new PrimitiveCompareResults(jdoGetdotNotation_(this), jdoGetdotNotation_(comparedTo)));
		    }
		}
 		
        // List attributes are matched element by element through similarJdo. Example: with left
        // {A, B} and right {B2, C}, where B is similar to B2, B and B2 are compared in depth and
        // added only if they differ. A is recorded as left missing and C as right missing. Both
        // lists null or empty add nothing.
        ArrayCompareResults arrayList = new ArrayCompareResults();
		
		Collection ourCollection = jdoGetfqdns_(this);
		Collection compareCollection = jdoGetfqdns_(comparedTo);		
		
        if (((ourCollection != null) && (ourCollection.size() != 0)) ||
			((compareCollection != null) && (compareCollection.size() != 0)))
        {
            if (ourCollection != null)
            { 
                Iterator ourElementIter = ourCollection.iterator();
			
			    while (ourElementIter.hasNext())
			    {
                    FqdnJdo ourJdo = (FqdnJdo)ourElementIter.next();
                    ObjectCompareResults arrayElementResults = null;
                    boolean found = false;
    				
                    if (compareCollection != null)
                    {
                        Iterator otherElementIter = compareCollection.iterator();
					
	    			    // Each left element is paired with the first similar right element only;
	    			    // later similar elements are not examined.
	    			    while ((!found) && (otherElementIter.hasNext()))
			            {
                            FqdnJdo comparedToJdoObj = (FqdnJdo)otherElementIter.next();
                            
                            if (ourJdo.similarJdo(comparedToJdoObj))
                            {
                                arrayElementResults = ourJdo.compareJdo(comparedToJdoObj, includeDynamicAttrs, includeDerivedAttrs, alreadyExaminedElements);
        	    	            if (!arrayElementResults.isEmpty())
	        	    	        arrayList.addNestedResultsMatch(arrayElementResults);
                                found = true;
                            }
    					}
                    }
				
			        if (!found)
					{
                    	log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "fqdns" + ", left missing");
                    	arrayList.addNestedResultsLeft(new ObjectCompareResults(ourJdo, null));
					}			 
                }
            }

            if (compareCollection != null)
            {
                Iterator otherIter = compareCollection.iterator();
				
                while (otherIter.hasNext())
                {
                    FqdnJdo comparedToJdoObj = (FqdnJdo)otherIter.next();
						
                    boolean found = false;
                    if (ourCollection != null)
                    {
                        Iterator ourIter = ourCollection.iterator();
                    	
    					while ((!found) && (ourIter.hasNext()))
                        {
                            FqdnJdo ourJdo = (FqdnJdo)ourIter.next();
                            
                            // This second pass only reports right-side elements with no similar
                            // partner, since matched pairs were already compared in the first
                            // pass.
                            if (comparedToJdoObj.similarJdo(ourJdo))
                            {
                                found = true;
                            }
                        }
                    }
                    
    				if (!found)
    				{
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "fqdns" + ", right missing");
                        arrayList.addNestedResultsRight(new ObjectCompareResults(null, comparedToJdoObj));
    				}
                }
            }
        }
        // The list result is attached only when it holds at least one difference.
        if (!arrayList.isEmpty())
        {
            results.addNestedResults("fqdns", arrayList);
        }

		if ((jdoGetaddressSpace_(this) != null) ||
		    (jdoGetaddressSpace_(comparedTo) != null))
	    {
		    if (jdoGetaddressSpace_(this) == null)
		    		results.addNestedResults("addressSpace", new PrimitiveCompareResults(null, jdoGetaddressSpace_(comparedTo)));
			else if (jdoGetaddressSpace_(comparedTo) == null)
		        results.addNestedResults("addressSpace", new PrimitiveCompareResults(jdoGetaddressSpace_(this), null));
		    else if (!jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "addressSpace");
                results.addNestedResults("addressSpace", new PrimitiveCompareResults(jdoGetaddressSpace_(this), jdoGetaddressSpace_(comparedTo)));
		    }
		}
 				
        // Same element matching for roles, with RoleJdo rows.
        ArrayCompareResults arrayList1 = new ArrayCompareResults();
		
		Collection ourCollection1 = jdoGetroles_(this);
		Collection compareCollection1 = jdoGetroles_(comparedTo);		
		
        if (((ourCollection1 != null) && (ourCollection1.size() != 0)) ||
			((compareCollection1 != null) && (compareCollection1.size() != 0)))
        {
            if (ourCollection1 != null)
            { 
                Iterator ourElementIter = ourCollection1.iterator();
			
			    while (ourElementIter.hasNext())
			    {
                    RoleJdo ourJdo = (RoleJdo)ourElementIter.next();
                    ObjectCompareResults arrayElementResults = null;
                    boolean found = false;
    				
                    if (compareCollection1 != null)
                    {
                        Iterator otherElementIter = compareCollection1.iterator();
					
	    			    while ((!found) && (otherElementIter.hasNext()))
			            {
                            RoleJdo comparedToJdoObj = (RoleJdo)otherElementIter.next();
                            
                            if (ourJdo.similarJdo(comparedToJdoObj))
                            {
                                arrayElementResults = ourJdo.compareJdo(comparedToJdoObj, includeDynamicAttrs, includeDerivedAttrs, alreadyExaminedElements);
        	    	            if (!arrayElementResults.isEmpty())
	        	    	        arrayList1.addNestedResultsMatch(arrayElementResults);
                                found = true;
                            }
    					}
                    }
				
			        if (!found)
					{
                    	log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "roles" + ", left missing");
                    	arrayList1.addNestedResultsLeft(new ObjectCompareResults(ourJdo, null));
					}			 
                }
            }

            if (compareCollection1 != null)
            {
                Iterator otherIter = compareCollection1.iterator();
				
                while (otherIter.hasNext())
                {
                    RoleJdo comparedToJdoObj = (RoleJdo)otherIter.next();
						
                    boolean found = false;
                    if (ourCollection1 != null)
                    {
                        Iterator ourIter = ourCollection1.iterator();
                    	
    					while ((!found) && (ourIter.hasNext()))
                        {
                            RoleJdo ourJdo = (RoleJdo)ourIter.next();
                            
                            if (comparedToJdoObj.similarJdo(ourJdo))
                            {
                                found = true;
                            }
                        }
                    }
                    
    				if (!found)
    				{
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "roles" + ", right missing");
                        arrayList1.addNestedResultsRight(new ObjectCompareResults(null, comparedToJdoObj));
    				}
                }
            }
        }
        if (!arrayList1.isEmpty())
        {
            results.addNestedResults("roles", arrayList1);
        }

		if ((jdoGetmanagedSystemName_(this) != null) ||
		    (jdoGetmanagedSystemName_(comparedTo) != null))
	    {
		    if (jdoGetmanagedSystemName_(this) == null)
		    		results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(comparedTo)));
			else if (jdoGetmanagedSystemName_(comparedTo) == null)
		        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
		    else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(comparedTo)));
		    }
		}
 		
		if ((jdoGetbidiFlag_(this) != null) ||
		    (jdoGetbidiFlag_(comparedTo) != null))
	    {
		    if (jdoGetbidiFlag_(this) == null)
		    		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(comparedTo)));
			else if (jdoGetbidiFlag_(comparedTo) == null)
		        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
		    else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(comparedTo)));
		    }
		}
 		
		if ((jdoGetlastModifiedBy_(this) != null) ||
		    (jdoGetlastModifiedBy_(comparedTo) != null))
	    {
		    if (jdoGetlastModifiedBy_(this) == null)
		    		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(comparedTo)));
			else if (jdoGetlastModifiedBy_(comparedTo) == null)
		        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
		    else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(comparedTo)));
		    }
		}
 		
		if ((jdoGetdescription_(this) != null) ||
		    (jdoGetdescription_(comparedTo) != null))
	    {
		    if (jdoGetdescription_(this) == null)
		    		results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(comparedTo)));
			else if (jdoGetdescription_(comparedTo) == null)
		        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
		    else if (!jdoGetdescription_(this).equals(jdoGetdescription_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(comparedTo)));
		    }
		}
 		
		if ((jdoGetcmdbSource_(this) != null) ||
		    (jdoGetcmdbSource_(comparedTo) != null))
	    {
		    if (jdoGetcmdbSource_(this) == null)
		    		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(comparedTo)));
			else if (jdoGetcmdbSource_(comparedTo) == null)
		        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
		    else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(comparedTo)));
		    }
		}
 		
		if ((jdoGetcreatedBy_(this) != null) ||
		    (jdoGetcreatedBy_(comparedTo) != null))
	    {
		    if (jdoGetcreatedBy_(this) == null)
		    		results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(comparedTo)));
			else if (jdoGetcreatedBy_(comparedTo) == null)
		        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
		    else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(comparedTo)));
		    }
		}
 		
		// A GUID difference is reported like any other attribute.
		if ((jdoGetguid_(this) != null) ||
		    (jdoGetguid_(comparedTo) != null))
	    {
		    if (jdoGetguid_(this) == null)
		    		results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(comparedTo)));
			else if (jdoGetguid_(comparedTo) == null)
		        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
		    else if (!jdoGetguid_(this).equals(jdoGetguid_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(comparedTo)));
		    }
		}
 		
		if ((jdoGetadminState_(this) != null) ||
		    (jdoGetadminState_(comparedTo) != null))
	    {
		    if (jdoGetadminState_(this) == null)
		    		results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(comparedTo)));
			else if (jdoGetadminState_(comparedTo) == null)
		        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
		    else if (!jdoGetadminState_(this).equals(jdoGetadminState_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(comparedTo)));
		    }
		}
 		
		if ((jdoGetsourceToken_(this) != null) ||
		    (jdoGetsourceToken_(comparedTo) != null))
	    {
		    if (jdoGetsourceToken_(this) == null)
		    		results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(comparedTo)));
			else if (jdoGetsourceToken_(comparedTo) == null)
		        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
		    else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(comparedTo)));
		    }
		}
 		
		if ((jdoGetlabel_(this) != null) ||
		    (jdoGetlabel_(comparedTo) != null))
	    {
		    if (jdoGetlabel_(this) == null)
		    		results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(comparedTo)));
			else if (jdoGetlabel_(comparedTo) == null)
		        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
		    else if (!jdoGetlabel_(this).equals(jdoGetlabel_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(comparedTo)));
		    }
		}
 		
		if ((jdoGetbidiFormat_(this) != null) ||
		    (jdoGetbidiFormat_(comparedTo) != null))
	    {
		    if (jdoGetbidiFormat_(this) == null)
		    		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(comparedTo)));
			else if (jdoGetbidiFormat_(comparedTo) == null)
		        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
		    else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(comparedTo)));
		    }
		}
 		
		if ((jdoGetlastModifiedTime_(this) != null) ||
		    (jdoGetlastModifiedTime_(comparedTo) != null))
	    {
		    if (jdoGetlastModifiedTime_(this) == null)
		    		results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(comparedTo)));
			else if (jdoGetlastModifiedTime_(comparedTo) == null)
		        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
		    else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(comparedTo)));
		    }
		}

		return(results);
	}

	/**
	 * Top-level merge comparison with a fresh visited map.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
			boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	
	/**
	 * Same rules and attributes as compareJdo, plus extendedAttributes. Nested elements are
	 * compared with compareJdoForMerge, and the loops stop at the first similar element through
	 * break.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// If we have already been compared avoid recursively comparing
		// to solve cyclical reference problem.
		if(refMap.get(this, o) != null){
			// A pair already in refMap returns an empty result to break cycles.
			return new ObjectCompareResults(this, o);
		}
		
		// Placed into refMap right after creation, before any nested comparison.
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// Put us in the reference map before recursively starting
		// to compare.
		refMap.put(this, o, results);
		
		IpAddressJdo o2 = null;
		try { 
			// A row of another class leaves the result empty.
			o2 = (IpAddressJdo)o; 
		}
		catch (Exception ex) { 
			return results; 
		}
		
		if ((jdoGetdotNotation_(this) != null) || (jdoGetdotNotation_(o2)
				 != null )) {	
			if (jdoGetdotNotation_(this) == null) {
				results.addNestedResults("dotNotation", new PrimitiveCompareResults(null,
					 jdoGetdotNotation_(o2)));
			}
			else if (jdoGetdotNotation_(o2) == null) {
				results.addNestedResults("dotNotation", new PrimitiveCompareResults(
					jdoGetdotNotation_(this), null));
			}					
			else if (!jdoGetdotNotation_(this).equals(jdoGetdotNotation_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = dotNotation");
				results.addNestedResults("dotNotation", new PrimitiveCompareResults(
					jdoGetdotNotation_(this), jdoGetdotNotation_(o2)));
			}
		}		
		
		{ // is a collection	
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Collection collection1 = jdoGetfqdns_(this);
			Collection collection2 = jdoGetfqdns_(o2);				
			// Nothing is compared when both lists are null or empty.
			if((collection1 != null && collection1.size() != 0) || (collection2 != null && collection2.size() != 0)) {
						
				if(collection1 != null){
					for (Iterator i = collection1.iterator(); i.hasNext();) {
						FqdnJdo jdo1 = (FqdnJdo)i.next();
						boolean foundMatch = false;
						if(collection2 != null){
							for (Iterator j = collection2.iterator(); j.hasNext();) {
								FqdnJdo jdo2 = (FqdnJdo)j.next();							
								// The first similar right element is compared in depth, and only a
								// non-empty nested result is recorded.
								if(jdo1.similarJdo(jdo2))
								{	
									ObjectCompareResults r = jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
									if(!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
									foundMatch = true;
									break;
								}
							}
						}
						if(!foundMatch) {		
							// collection1 has value that isn't in collection2.
							log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = fqdns"
									+", left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
						}
					}				
				}
				// Right-only elements are found in a separate pass.
				if(collection2 != null){
					for (Iterator j=collection2.iterator(); j.hasNext();) {
						FqdnJdo jdo2 = (FqdnJdo)j.next();
						boolean foundMatch = false;
						if(collection1 != null){
							for (Iterator i=collection1.iterator(); i.hasNext();) {
								FqdnJdo jdo1 = (FqdnJdo)i.next();
								if(jdo2.similarJdo(jdo1))
								{
									foundMatch = true;	
									break;
								}
							}
						}
						if(!foundMatch) {	
							// collection2 has value that isn't in collection1.									
							log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = fqdns"
									+", right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
						}
					}
				}		
			}			
			if(!arrayCmp.isEmpty()) {				
				results.addNestedResults("fqdns", arrayCmp);
			}
		}		
		if ((jdoGetaddressSpace_(this) != null) || (jdoGetaddressSpace_(o2)
				 != null )) {	
			if (jdoGetaddressSpace_(this) == null) {
				results.addNestedResults("addressSpace", new PrimitiveCompareResults(null,
					 jdoGetaddressSpace_(o2)));
			}
			else if (jdoGetaddressSpace_(o2) == null) {
				results.addNestedResults("addressSpace", new PrimitiveCompareResults(
					jdoGetaddressSpace_(this), null));
			}					
			else if (!jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = addressSpace");
				results.addNestedResults("addressSpace", new PrimitiveCompareResults(
					jdoGetaddressSpace_(this), jdoGetaddressSpace_(o2)));
			}
		}		
		
		{ // is a collection	
			// Roles follow the same two-pass matching.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Collection collection1 = jdoGetroles_(this);
			Collection collection2 = jdoGetroles_(o2);				
			if((collection1 != null && collection1.size() != 0) || (collection2 != null && collection2.size() != 0)) {
						
				if(collection1 != null){
					for (Iterator i = collection1.iterator(); i.hasNext();) {
						RoleJdo jdo1 = (RoleJdo)i.next();
						boolean foundMatch = false;
						if(collection2 != null){
							for (Iterator j = collection2.iterator(); j.hasNext();) {
								RoleJdo jdo2 = (RoleJdo)j.next();							
								if(jdo1.similarJdo(jdo2))
								{	
									ObjectCompareResults r = jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
									if(!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
									foundMatch = true;
									break;
								}
							}
						}
						if(!foundMatch) {		
							// collection1 has value that isn't in collection2.
							log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = roles"
									+", left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
						}
					}				
				}
				if(collection2 != null){
					for (Iterator j=collection2.iterator(); j.hasNext();) {
						RoleJdo jdo2 = (RoleJdo)j.next();
						boolean foundMatch = false;
						if(collection1 != null){
							for (Iterator i=collection1.iterator(); i.hasNext();) {
								RoleJdo jdo1 = (RoleJdo)i.next();
								if(jdo2.similarJdo(jdo1))
								{
									foundMatch = true;	
									break;
								}
							}
						}
						if(!foundMatch) {	
							// collection2 has value that isn't in collection1.									
							log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = roles"
									+", right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
						}
					}
				}		
			}			
			if(!arrayCmp.isEmpty()) {				
				results.addNestedResults("roles", arrayCmp);
			}
		}		
		if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(o2)
				 != null )) {	
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,
					 jdoGetmanagedSystemName_(o2)));
			}
			else if (jdoGetmanagedSystemName_(o2) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
					jdoGetmanagedSystemName_(this), null));
			}					
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
					jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(o2)));
			}
		}		
		// Only this comparison checks extendedAttributes.
		if ((jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(o2)
				 != null )) {	
			if (jdoGetextendedAttributes_(this) == null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,
					 jdoGetextendedAttributes_(o2)));
			}
			else if (jdoGetextendedAttributes_(o2) == null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
					jdoGetextendedAttributes_(this), null));
			}					
			else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = extendedAttributes");
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
					jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(o2)));
			}
		}		
		if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(o2)
				 != null )) {	
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,
					 jdoGetbidiFlag_(o2)));
			}
			else if (jdoGetbidiFlag_(o2) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
					jdoGetbidiFlag_(this), null));
			}					
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
					jdoGetbidiFlag_(this), jdoGetbidiFlag_(o2)));
			}
		}		
		if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(o2)
				 != null )) {	
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,
					 jdoGetlastModifiedBy_(o2)));
			}
			else if (jdoGetlastModifiedBy_(o2) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
					jdoGetlastModifiedBy_(this), null));
			}					
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
					jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(o2)));
			}
		}		
		if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(o2)
				 != null )) {	
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null,
					 jdoGetdescription_(o2)));
			}
			else if (jdoGetdescription_(o2) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(
					jdoGetdescription_(this), null));
			}					
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(
					jdoGetdescription_(this), jdoGetdescription_(o2)));
			}
		}		
		if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(o2)
				 != null )) {	
			if (jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,
					 jdoGetcmdbSource_(o2)));
			}
			else if (jdoGetcmdbSource_(o2) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
					jdoGetcmdbSource_(this), null));
			}					
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
					jdoGetcmdbSource_(this), jdoGetcmdbSource_(o2)));
			}
		}		
		if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(o2)
				 != null )) {	
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null,
					 jdoGetcreatedBy_(o2)));
			}
			else if (jdoGetcreatedBy_(o2) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(
					jdoGetcreatedBy_(this), null));
			}					
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(
					jdoGetcreatedBy_(this), jdoGetcreatedBy_(o2)));
			}
		}		
		if ((jdoGetguid_(this) != null) || (jdoGetguid_(o2)
				 != null )) {	
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null,
					 jdoGetguid_(o2)));
			}
			else if (jdoGetguid_(o2) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(
					jdoGetguid_(this), null));
			}					
			else if (!jdoGetguid_(this).equals(jdoGetguid_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(
					jdoGetguid_(this), jdoGetguid_(o2)));
			}
		}		
		if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(o2)
				 != null )) {	
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null,
					 jdoGetadminState_(o2)));
			}
			else if (jdoGetadminState_(o2) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(
					jdoGetadminState_(this), null));
			}					
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(
					jdoGetadminState_(this), jdoGetadminState_(o2)));
			}
		}		
		if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(o2)
				 != null )) {	
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,
					 jdoGetsourceToken_(o2)));
			}
			else if (jdoGetsourceToken_(o2) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(
					jdoGetsourceToken_(this), null));
			}					
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(
					jdoGetsourceToken_(this), jdoGetsourceToken_(o2)));
			}
		}		
		if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(o2)
				 != null )) {	
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null,
					 jdoGetlabel_(o2)));
			}
			else if (jdoGetlabel_(o2) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(
					jdoGetlabel_(this), null));
			}					
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(
					jdoGetlabel_(this), jdoGetlabel_(o2)));
			}
		}		
		if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(o2)
				 != null )) {	
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,
					 jdoGetbidiFormat_(o2)));
			}
			else if (jdoGetbidiFormat_(o2) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
					jdoGetbidiFormat_(this), null));
			}					
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
					jdoGetbidiFormat_(this), jdoGetbidiFormat_(o2)));
			}
		}		
		if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(o2)
				 != null )) {	
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,
					 jdoGetlastModifiedTime_(o2)));
			}
			else if (jdoGetlastModifiedTime_(o2) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
					jdoGetlastModifiedTime_(this), null));
			}					
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
					jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(o2)));
			}
		}		
		return results;
	}		
	
	
	
	/**
	 * True when any row with this GUID exists in a version other than 0, whichever version this
	 * instance belongs to.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		String filter = "guid_ == guidParam && version_ != 0";
		String params = "java.lang.String guidParam";
		List paramValues = new Vector();
		paramValues.add(jdoGetguid_(this));
		return runQuerySingle(filter, params, paramValues, IpAddressJdo.class,
					ctx.getPersistenceManager(), true) != null;		
	}
	
    
    
    /* persistence callbacks */
    static Class class$(String className) {
        // Turns a missing class into NoClassDefFoundError, so a failure in the static initializer
        // surfaces as a class-loading error.
        try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    
    /**
     * Builds an instance for the state manager with flags set to 1, so the getters consult it for
     * field values, and copies pk_ from the key.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object key) {
        IpAddressJdo _jdo = new IpAddressJdo();
        _jdo.jdoStateManager = jdoStateManager;
        _jdo.jdoFlags = 1;
        _jdo.jdoCopyKeyFieldsFromObjectId(key);
        return _jdo;
    }
    
    /**
     * Same without a key, leaving pk_ unset.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
        IpAddressJdo _jdo = new IpAddressJdo();
        _jdo.jdoStateManager = jdoStateManager;
        _jdo.jdoFlags = 1;
        return _jdo;
    }
    /**
     * Must equal the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() {
        return 27;
    }

    /**
     * The state manager passes absolute field numbers, and subtracting jdoInheritedFieldCount,
     * which is 0, gives the position in jdoFieldNames. For example, index 12 replaces
     * dotNotation_. Negative or too-large values throw IllegalArgumentException.
     */
    public void jdoReplaceField(int index)
    {
        int fieldIndex = index - IpAddressJdo.jdoInheritedFieldCount;
        if (fieldIndex < 0)
            throw new IllegalArgumentException();
        switch (fieldIndex)
        {
            case 0:
                this.CDMSource_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 1:
                this.addressSpace_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 2:
                this.adminState_ = (Integer)jdoStateManager.replacingObjectField(this, index);
                break;
            case 3:
                this.attrPrios_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 4:
                this.bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, index);
                break;
            case 5:
                this.bidiFormat_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 6:
                this.cmdbSource_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 7:
                this.contextIp_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 8:
                this.createdBy_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 9:
                this.deleted_ = jdoStateManager.replacingBooleanField(this, index);
                break;
            case 10:
                this.description_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 11:
                this.displayName_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 12:
                this.dotNotation_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 13:
                this.extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, index);
                break;
            case 14:
                this.fqdns_ = (List)jdoStateManager.replacingObjectField(this, index);
                break;
            case 15:
                this.guid_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 16:
                this.label_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 17:
                this.lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 18:
                this.lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, index);
                break;
            case 19:
                this.managedSystemName_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 20:
                this.objectType_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 21:
                this.pk_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 22:
                this.priority_ = jdoStateManager.replacingIntField(this, index);
                break;
            case 23:
                this.roles_ = (List)jdoStateManager.replacingObjectField(this, index);
                break;
            case 24:
                this.runId_ = jdoStateManager.replacingLongField(this, index);
                break;
            case 25:
                this.sourceToken_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 26:
                this.version_ = jdoStateManager.replacingLongField(this, index);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Applies jdoReplaceField to each index in array order.
     */
    public void jdoReplaceFields(int[] indices)
    {
        for (int i=0; i<indices.length; i++)
            jdoReplaceField(indices[i]);
    }
    
    /**
     * Hands the current value of one field to the state manager, using the same numbering and
     * range checks as jdoReplaceField.
     */
    public void jdoProvideField(int index)
    {
        int fieldIndex = index - IpAddressJdo.jdoInheritedFieldCount;
        if (fieldIndex < 0)
            throw new IllegalArgumentException();
        switch (fieldIndex)
        {
            case 0:
                jdoStateManager.providedStringField(this, index, this.CDMSource_);
                break;
            case 1:
                jdoStateManager.providedStringField(this, index, this.addressSpace_);
                break;
            case 2:
                jdoStateManager.providedObjectField(this, index, this.adminState_);
                break;
            case 3:
                jdoStateManager.providedStringField(this, index, this.attrPrios_);
                break;
            case 4:
                jdoStateManager.providedObjectField(this, index, this.bidiFlag_);
                break;
            case 5:
                jdoStateManager.providedStringField(this, index, this.bidiFormat_);
                break;
            case 6:
                jdoStateManager.providedStringField(this, index, this.cmdbSource_);
                break;
            case 7:
                jdoStateManager.providedStringField(this, index, this.contextIp_);
                break;
            case 8:
                jdoStateManager.providedStringField(this, index, this.createdBy_);
                break;
            case 9:
                jdoStateManager.providedBooleanField(this, index, this.deleted_);
                break;
            case 10:
                jdoStateManager.providedStringField(this, index, this.description_);
                break;
            case 11:
                jdoStateManager.providedStringField(this, index, this.displayName_);
                break;
            case 12:
                jdoStateManager.providedStringField(this, index, this.dotNotation_);
                break;
            case 13:
                jdoStateManager.providedObjectField(this, index, this.extendedAttributes_);
                break;
            case 14:
                jdoStateManager.providedObjectField(this, index, this.fqdns_);
                break;
            case 15:
                jdoStateManager.providedStringField(this, index, this.guid_);
                break;
            case 16:
                jdoStateManager.providedStringField(this, index, this.label_);
                break;
            case 17:
                jdoStateManager.providedStringField(this, index, this.lastModifiedBy_);
                break;
            case 18:
                jdoStateManager.providedObjectField(this, index, this.lastModifiedTime_);
                break;
            case 19:
                jdoStateManager.providedStringField(this, index, this.managedSystemName_);
                break;
            case 20:
                jdoStateManager.providedStringField(this, index, this.objectType_);
                break;
            case 21:
                jdoStateManager.providedStringField(this, index, this.pk_);
                break;
            case 22:
                jdoStateManager.providedIntField(this, index, this.priority_);
                break;
            case 23:
                jdoStateManager.providedObjectField(this, index, this.roles_);
                break;
            case 24:
                jdoStateManager.providedLongField(this, index, this.runId_);
                break;
            case 25:
                jdoStateManager.providedStringField(this, index, this.sourceToken_);
                break;
            case 26:
                jdoStateManager.providedLongField(this, index, this.version_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void jdoProvideFields(int[] indices)
    {
        for (int i=0; i<indices.length; i++)
            jdoProvideField(indices[i]);
    }
    
    /**
     * Direct assignment, so reference fields such as the lists and the byte array end up shared
     * between the two instances.
     */
    protected void jdoCopyField(IpAddressJdo other,
                                int index)
    {
        int fieldIndex = index - IpAddressJdo.jdoInheritedFieldCount;
        if (fieldIndex < 0)
            throw new IllegalArgumentException();
        switch (fieldIndex)
        {
            case 0:
                this.CDMSource_ = other.CDMSource_;
                break;
            case 1:
                this.addressSpace_ = other.addressSpace_;
                break;
            case 2:
                this.adminState_ = other.adminState_;
                break;
            case 3:
                this.attrPrios_ = other.attrPrios_;
                break;
            case 4:
                this.bidiFlag_ = other.bidiFlag_;
                break;
            case 5:
                this.bidiFormat_ = other.bidiFormat_;
                break;
            case 6:
                this.cmdbSource_ = other.cmdbSource_;
                break;
            case 7:
                this.contextIp_ = other.contextIp_;
                break;
            case 8:
                this.createdBy_ = other.createdBy_;
                break;
            case 9:
                this.deleted_ = other.deleted_;
                break;
            case 10:
                this.description_ = other.description_;
                break;
            case 11:
                this.displayName_ = other.displayName_;
                break;
            case 12:
                this.dotNotation_ = other.dotNotation_;
                break;
            case 13:
                this.extendedAttributes_ = other.extendedAttributes_;
                break;
            case 14:
                this.fqdns_ = other.fqdns_;
                break;
            case 15:
                this.guid_ = other.guid_;
                break;
            case 16:
                this.label_ = other.label_;
                break;
            case 17:
                this.lastModifiedBy_ = other.lastModifiedBy_;
                break;
            case 18:
                this.lastModifiedTime_ = other.lastModifiedTime_;
                break;
            case 19:
                this.managedSystemName_ = other.managedSystemName_;
                break;
            case 20:
                this.objectType_ = other.objectType_;
                break;
            case 21:
                this.pk_ = other.pk_;
                break;
            case 22:
                this.priority_ = other.priority_;
                break;
            case 23:
                this.roles_ = other.roles_;
                break;
            case 24:
                this.runId_ = other.runId_;
                break;
            case 25:
                this.sourceToken_ = other.sourceToken_;
                break;
            case 26:
                this.version_ = other.version_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Both instances must share the same non-null state manager. The mismatch test comes first, so
     * two transient instances pass it and then fail with IllegalStateException. A non-IpAddressJdo
     * argument fails the cast.
     */
    public void jdoCopyFields(Object obj,
                              int[] indices)
    {
        IpAddressJdo other = (IpAddressJdo)obj;
        if (other.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i=0; i<indices.length; i++)
            jdoCopyField(other, indices[i]);
    }
    
    /**
     * A transient instance has no state manager, so it reports null or false from these queries.
     */
    public PersistenceManager jdoGetPersistenceManager()
    {
        if (null == jdoStateManager)
            return null;
        return jdoStateManager.getPersistenceManager(this);
    }
    
    public Object jdoGetObjectId()
    {
        if (null == jdoStateManager)
            return null;
        return jdoStateManager.getObjectId(this);
    }
    
    public Object jdoGetTransactionalObjectId()
    {
        if (null == jdoStateManager)
            return null;
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted()
    {
        if (null == jdoStateManager)
            return false;
        return jdoStateManager.isDeleted(this);
    }
    
    public boolean jdoIsDirty()
    {
        if (null == jdoStateManager)
            return false;
        return jdoStateManager.isDirty(this);
    }
    
    public boolean jdoIsNew()
    {
        if (null == jdoStateManager)
            return false;
        return jdoStateManager.isNew(this);
    }
    
    public boolean jdoIsPersistent()
    {
        if (null == jdoStateManager)
            return false;
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional()
    {
        if (null == jdoStateManager)
            return false;
        return jdoStateManager.isTransactional(this);
    }
    
    /**
     * Lets the state manager load what it needs before default serialization; does nothing when
     * the instance is transient.
     */
    public void jdoPreSerialize()
    {
        if (null == jdoStateManager)
            return;
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName)
    {
        if (null == jdoStateManager)
            return;
        jdoStateManager.makeDirty(this, fieldName);
    }
    
    /**
     * Refreshes jdoFlags from the state manager, which changes whether the accessors consult it.
     */
    public void jdoReplaceFlags()
    {
        if (null == jdoStateManager)
            return;
        jdoFlags = jdoStateManager.replacingFlags(this);
    }
         
    /**
     * Synchronized, so only one state manager assignment runs at a time. A managed instance lets
     * its current manager decide on the replacement. An unmanaged one requires the
     * SET_STATE_MANAGER permission when a security manager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm)
        throws java.lang.SecurityException
    {
        if (null != jdoStateManager)
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else
        {
            SecurityManager securityManager = System.getSecurityManager();
            if (securityManager != null)
                securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }
    
    /**
     * Field 21 is pk_, the only key field, so only pk_ moves between the instance and the key.
     */
    public void jdoCopyKeyFieldsToObjectId(
        PersistenceCapable.ObjectIdFieldSupplier fm,
        Object oid)
    {
        ((IpAddressJdoKey)oid).pk_ = fm.fetchStringField(21 + IpAddressJdo.jdoInheritedFieldCount);
    }
    
    public void jdoCopyKeyFieldsToObjectId(Object oid)
    {
        IpAddressJdoKey oidTemp = (IpAddressJdoKey)oid;
        oidTemp.pk_ = this.pk_;
    }
    
    public void jdoCopyKeyFieldsFromObjectId(
        PersistenceCapable.ObjectIdFieldConsumer fm,
        Object oid)
    {
        IpAddressJdoKey oidTemp = (IpAddressJdoKey)oid;
        fm.storeStringField(21 + IpAddressJdo.jdoInheritedFieldCount, oidTemp.pk_);
    }
    
    public void jdoCopyKeyFieldsFromObjectId(Object oid)
    {
        IpAddressJdoKey oidTemp = (IpAddressJdoKey)oid;
        this.pk_ = oidTemp.pk_;
    }
    
    /**
     * Builds a key from its string form through IpAddressJdoKey.
     */
    public Object jdoNewObjectIdInstance(String oidString)
    {
        return new IpAddressJdoKey(oidString);
    }
    
    public Object jdoNewObjectIdInstance()
    {
        return new IpAddressJdoKey();
    }
    
    /**
     * Getter pattern shared by most fields. With flags at or below 0, or no state manager, the
     * field is read directly, and a loaded field is read directly too. Otherwise the state manager
     * supplies the value, possibly loading it.
     */
    public static final String jdoGetCDMSource_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.CDMSource_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 0))
            return objPC.CDMSource_;
        return (String)objPC.jdoStateManager.getStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }
        
    /**
     * Setter pattern: with flags at 0 or no state manager, the field is written directly.
     * Otherwise the state manager receives the old and new values so it can record the change. A
     * negative flag therefore lets reads bypass the state manager while writes still go through
     * it.
     */
    public static final void jdoSetCDMSource_(IpAddressJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.CDMSource_ = val;
        else
            objPC.jdoStateManager.setStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }
        
    public static final String jdoGetaddressSpace_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.addressSpace_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 1))
            return objPC.addressSpace_;
        return (String)objPC.jdoStateManager.getStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 1, objPC.addressSpace_);
    }
        
    public static final void jdoSetaddressSpace_(IpAddressJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.addressSpace_ = val;
        else
            objPC.jdoStateManager.setStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 1, objPC.addressSpace_, val);
    }
        
    public static final Integer jdoGetadminState_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.adminState_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 2))
            return objPC.adminState_;
        return (Integer)objPC.jdoStateManager.getObjectField(objPC, IpAddressJdo.jdoInheritedFieldCount + 2, objPC.adminState_);
    }
        
    public static final void jdoSetadminState_(IpAddressJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.adminState_ = val;
        else
            objPC.jdoStateManager.setObjectField(objPC, IpAddressJdo.jdoInheritedFieldCount + 2, objPC.adminState_, val);
    }
        
    public static final String jdoGetattrPrios_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.attrPrios_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 3))
            return objPC.attrPrios_;
        return (String)objPC.jdoStateManager.getStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 3, objPC.attrPrios_);
    }
        
    public static final void jdoSetattrPrios_(IpAddressJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.attrPrios_ = val;
        else
            objPC.jdoStateManager.setStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 3, objPC.attrPrios_, val);
    }
        
    public static final Integer jdoGetbidiFlag_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.bidiFlag_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 4))
            return objPC.bidiFlag_;
        return (Integer)objPC.jdoStateManager.getObjectField(objPC, IpAddressJdo.jdoInheritedFieldCount + 4, objPC.bidiFlag_);
    }
        
    public static final void jdoSetbidiFlag_(IpAddressJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.bidiFlag_ = val;
        else
            objPC.jdoStateManager.setObjectField(objPC, IpAddressJdo.jdoInheritedFieldCount + 4, objPC.bidiFlag_, val);
    }
        
    public static final String jdoGetbidiFormat_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.bidiFormat_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 5))
            return objPC.bidiFormat_;
        return (String)objPC.jdoStateManager.getStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 5, objPC.bidiFormat_);
    }
        
    public static final void jdoSetbidiFormat_(IpAddressJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.bidiFormat_ = val;
        else
            objPC.jdoStateManager.setStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 5, objPC.bidiFormat_, val);
    }
        
    public static final String jdoGetcmdbSource_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.cmdbSource_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 6))
            return objPC.cmdbSource_;
        return (String)objPC.jdoStateManager.getStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }
        
    public static final void jdoSetcmdbSource_(IpAddressJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.cmdbSource_ = val;
        else
            objPC.jdoStateManager.setStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
    }
        
    public static final String jdoGetcontextIp_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.contextIp_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 7))
            return objPC.contextIp_;
        return (String)objPC.jdoStateManager.getStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 7, objPC.contextIp_);
    }
        
    public static final void jdoSetcontextIp_(IpAddressJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.contextIp_ = val;
        else
            objPC.jdoStateManager.setStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 7, objPC.contextIp_, val);
    }
        
    public static final String jdoGetcreatedBy_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.createdBy_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 8))
            return objPC.createdBy_;
        return (String)objPC.jdoStateManager.getStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 8, objPC.createdBy_);
    }

	/**
	 * Same rule as the other setters, with the two direct-write conditions split into separate
	 * tests.
	 */
	public static final void jdoSetcreatedBy_(IpAddressJdo objPC, java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.createdBy_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.createdBy_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 8, objPC.createdBy_,
					value);
	}

	/**
	 * Same getter rule, with the state manager held in a local variable.
	 */
	public static final boolean jdoGetdeleted_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.deleted_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.deleted_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 9))
			return objPC.deleted_;
		return stateManager.getBooleanField(objPC,
				jdoInheritedFieldCount + 9, objPC.deleted_);
	}

	public static final void jdoSetdeleted_(IpAddressJdo objPC,
			boolean value) {
		if (objPC.jdoFlags == 0)
			objPC.deleted_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.deleted_ = value;
		else
			objPC.jdoStateManager.setBooleanField(objPC,
					jdoInheritedFieldCount + 9, objPC.deleted_,
					value);
	}

	public static final String jdoGetdescription_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.description_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.description_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 10))
			return objPC.description_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 10, objPC.description_);
	}

	public static final void jdoSetdescription_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.description_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.description_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 10, objPC.description_,
					value);
	}

	public static final String jdoGetdisplayName_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.displayName_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.displayName_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 11))
			return objPC.displayName_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 11, objPC.displayName_);
	}

	public static final void jdoSetdisplayName_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.displayName_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.displayName_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 11,
					objPC.displayName_, value);
	}

	public static final String jdoGetdotNotation_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.dotNotation_;
		}
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.dotNotation_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 12))
			return objPC.dotNotation_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 12, objPC.dotNotation_);
	}

	public static final void jdoSetdotNotation_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.dotNotation_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.dotNotation_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 12,
					objPC.dotNotation_, value);
	}

	/**
	 * Unlike most getters, this ignores jdoFlags: whenever a state manager is attached and the
	 * field is not loaded, the value comes from it. The fqdns_ and roles_ getters work the same
	 * way.
	 */
	public static final byte[] jdoGetextendedAttributes_(IpAddressJdo objPC) {
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.extendedAttributes_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 13))
			return objPC.extendedAttributes_;
		return (byte[]) stateManager.getObjectField(
				objPC, jdoInheritedFieldCount + 13,
				objPC.extendedAttributes_);
	}

	/**
	 * Likewise ignores jdoFlags and writes through the state manager whenever one is attached, as
	 * do the fqdns_ and roles_ setters.
	 */
	public static final void jdoSetextendedAttributes_(IpAddressJdo objPC,
			byte[] value) {
		if (objPC.jdoStateManager == null)
			objPC.extendedAttributes_ = value;
		else
			objPC.jdoStateManager.setObjectField(objPC,
					jdoInheritedFieldCount + 13,
					objPC.extendedAttributes_, value);
	}

	public static final java.util.List jdoGetfqdns_(IpAddressJdo objPC) {
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.fqdns_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 14))
			return objPC.fqdns_;
		return (java.util.List) stateManager.getObjectField(objPC,
				jdoInheritedFieldCount + 14, objPC.fqdns_);
	}

	public static final void jdoSetfqdns_(IpAddressJdo objPC,
			java.util.List value) {
		if (objPC.jdoStateManager == null)
			objPC.fqdns_ = value;
		else
			objPC.jdoStateManager.setObjectField(objPC,
					jdoInheritedFieldCount + 14, objPC.fqdns_,
					value);
	}

	public static final String jdoGetguid_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.guid_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.guid_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 15))
			return objPC.guid_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 15, objPC.guid_);
	}

	public static final void jdoSetguid_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.guid_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.guid_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 15, objPC.guid_,
					value);
	}

	public static final String jdoGetlabel_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.label_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.label_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 16))
			return objPC.label_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 16, objPC.label_);
	}

	public static final void jdoSetlabel_(IpAddressJdo objPC,
			String value) {
		if (objPC.jdoFlags == 0)
			objPC.label_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.label_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 16, objPC.label_,
					value);
	}

	public static final String jdoGetlastModifiedBy_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.lastModifiedBy_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.lastModifiedBy_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 17))
			return objPC.lastModifiedBy_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 17, objPC.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.lastModifiedBy_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.lastModifiedBy_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 17,
					objPC.lastModifiedBy_, value);
	}

	public static final Long jdoGetlastModifiedTime_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.lastModifiedTime_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.lastModifiedTime_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 18))
			return objPC.lastModifiedTime_;
		return (Long) stateManager.getObjectField(objPC,
				jdoInheritedFieldCount + 18, objPC.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(IpAddressJdo objPC,
			java.lang.Long value) {
		if (objPC.jdoFlags == 0)
			objPC.lastModifiedTime_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.lastModifiedTime_ = value;
		else
			objPC.jdoStateManager.setObjectField(objPC,
					jdoInheritedFieldCount + 18,
					objPC.lastModifiedTime_, value);
	}

	public static final String jdoGetmanagedSystemName_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.managedSystemName_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.managedSystemName_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 19))
			return objPC.managedSystemName_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 19, objPC.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.managedSystemName_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.managedSystemName_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 19, objPC.managedSystemName_,
					value);
	}

	public static final String jdoGetobjectType_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.objectType_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.objectType_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 20))
			return objPC.objectType_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 20, objPC.objectType_);
	}

	public static final void jdoSetobjectType_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.objectType_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.objectType_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 20, objPC.objectType_,
					value);
	}

	/**
	 * Always returns the field itself, with no state manager call; the setter below only checks
	 * whether a state manager is attached.
	 */
	public static final String jdoGetpk_(IpAddressJdo objPC) {
		return objPC.pk_;
	}

	public static final void jdoSetpk_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoStateManager == null)
			objPC.pk_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 21, objPC.pk_,
					value);
	}

	public static final int jdoGetpriority_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.priority_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.priority_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 22))
			return objPC.priority_;
		return stateManager.getIntField(objPC,
				jdoInheritedFieldCount + 22, objPC.priority_);
	}

	public static final void jdoSetpriority_(IpAddressJdo objPC, int value) {
		if (objPC.jdoFlags == 0)
			objPC.priority_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.priority_ = value;
		else
			objPC.jdoStateManager.setIntField(objPC,
					jdoInheritedFieldCount + 22, objPC.priority_,
					value);
	}

	public static final java.util.List jdoGetroles_(IpAddressJdo objPC) {
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.roles_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 23))
			return objPC.roles_;
		return (java.util.List) stateManager.getObjectField(objPC,
				jdoInheritedFieldCount + 23, objPC.roles_);
	}

	public static final void jdoSetroles_(IpAddressJdo objPC,
			java.util.List value) {
		if (objPC.jdoStateManager == null)
			objPC.roles_ = value;
		else
			objPC.jdoStateManager.setObjectField(objPC,
					jdoInheritedFieldCount + 23, objPC.roles_,
					value);
	}

	public static final long jdoGetrunId_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.runId_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.runId_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 24))
			return objPC.runId_;
		return stateManager.getLongField(objPC,
				jdoInheritedFieldCount + 24, objPC.runId_);
	}

	public static final void jdoSetrunId_(IpAddressJdo objPC, long value) {
		if (objPC.jdoFlags == 0)
			objPC.runId_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.runId_ = value;
		else
			objPC.jdoStateManager.setLongField(objPC,
					jdoInheritedFieldCount + 24, objPC.runId_,
					value);
	}

	public static final String jdoGetsourceToken_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.sourceToken_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.sourceToken_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 25))
			return objPC.sourceToken_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 25, objPC.sourceToken_);
	}

	public static final void jdoSetsourceToken_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.sourceToken_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.sourceToken_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 25,
					objPC.sourceToken_, value);
	}

	public static final long jdoGetversion_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.version_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.version_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 26))
			return objPC.version_;
		return stateManager.getLongField(objPC,
				jdoInheritedFieldCount + 26, objPC.version_);
	}

	public static final void jdoSetversion_(IpAddressJdo objPC, long value) {
		if (objPC.jdoFlags == 0)
			objPC.version_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.version_ = value;
		else
			objPC.jdoStateManager.setLongField(objPC,
					jdoInheritedFieldCount + 26, objPC.version_,
					value);
	}

	/**
	 * jdoPreSerialize runs first so that fields still held by the state manager are present before
	 * default serialization. jdoStateManager and jdoFlags are transient and are not written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	/**
	 * The deserialized copy has no state manager and flags 0, so it behaves as a transient
	 * instance.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: an instance is never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any key object is turned into a string first; String.valueOf turns a null argument into the
	 * string null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
