/*
 * Persists layer 2 network interfaces as JDO objects and reconciles each incoming L2Interface with
 * the stored row that has the same GUID or natural key. The persistJdo entry points first compute
 * GUID results, may merge duplicate masters and correlate aliases, and persist the parent. They
 * then find or allocate an L2InterfaceJdo and queue every change in a shared JdoUpdateMap, which
 * updatePersistentStore applies at the end. Lookups try the JDOs already in that map before
 * querying by GUID and version. Persistent fields are read and written only through the static
 * jdoGet/jdoSet accessors, which defer to an attached StateManager. The compare methods report
 * differences field by field.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.process.Role;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.BindsTo;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Networks;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Persistent layer 2 network interface. */
public class L2InterfaceJdo extends BaseJdo implements PersistenceCapable, L2Interface {
	/**
	 * Single logger shared by all instances. The static initializer assigns it before registering
	 * the class, and that registration already builds one instance through the no-arg constructor.
	 */
	private static Logger log_;
	/**
	 * Model interface name returned by getClassName. updateJdoByObj passes it, through
	 * getClassName, as the class name in every BiDi normalization call.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.L2Interface";
	
	/**
	 * Version of the topology view this row belongs to. getJdoByGuidInternal matches it against
	 * ctx.getVersion(), the constructor copies it from the context, and versionedJdoExists looks
	 * for rows with the same GUID whose version is not 0.
	 */
	public long version_;
	/**
	 * Key field of the object identity, moved to and from L2InterfaceJdoKey by the
	 * jdoCopyKeyFields methods. The constructor builds it from the GUID and the context version. A
	 * morphed replacement row takes over the old row's value instead.
	 */
	public String pk_;
	/**
	 * Soft-delete flag. delete() and delete(Set) raise it, and undelete() and restoreJdo clear it.
	 * persistJdo queues an update back to false when an existing deleted row is asserted again.
	 */
	public boolean deleted_;
	/**
	 * Run id of the request that last wrote this row. persistJdo queues a runId update whenever
	 * the stored value differs from the request's, and getAllWithRunId selects rows by this value.
	 */
	public long runId_;
	/**
	 * Request priority of the row. persistJdo only ever lowers it: an update is queued when the
	 * incoming priority is smaller than the stored one. A request with priority 2 therefore
	 * replaces a stored 5 but not a stored 1.
	 */
	public int priority_;
	/**
	 * User recorded at creation: the session user name for a regular user, otherwise system.
	 * lastModifiedBy_ starts with the same value.
	 */
	public String createdBy_;
	/**
	 * Creation or last update time in milliseconds. It is a Long so it can be null.
	 * getLastModifiedTime unboxes it, and updateJdoByObj refreshes it only when the context asks
	 * for timestamp updates.
	 */
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	/**
	 * Cached display name. getDisplayName fills it on first use from generateDisplayName, and
	 * hasDisplayName reports whether a value is already stored.
	 */
	public String displayName_;
	/**
	 * Encoded attribute priority information. Both constructors clear it. persistJdo reads it from
	 * an existing row and hands it to updateJdoByObj, which rebuilds it through apc_ when both
	 * reconciliation flags are on.
	 */
	public String attrPrios_;
	public String encapsulation_;
	/**
	 * Optional attributes use wrapper types so that null means not set. Each hasX method tests for
	 * null, and each getX throws AttributeNotSetException on null before it unboxes the value.
	 */
	public Integer duplex_;
	public Boolean promiscuous_;
	public String name_;
	public Boolean autoNegotiation_;
	public Boolean loopback_;
	public String hwAddress_;
	/**
	 * Together with the parent this value forms the third natural-key set in sameJdo and the rule
	 * 2 display name. For example, parent srv01 with cdpRef port-9 gives srv01:port-9.
	 */
	public String cdpRef_;
	public Boolean private_;
	
	/** Associations **/
	public List interfaceStackLowerLayer_;
	/**
	 * Owning computer system, returned by getParent. It belongs to the first three natural-key
	 * sets and is the first part of most display names. updateJdoByObj adds this interface to the
	 * parent's l2Interfaces list when it sets the link.
	 */
	public ComputerSystemJdo parentL2Interface_;
	
	public Boolean broadcast_;
	/**
	 * Segment this interface is attached to. setSegment casts to SegmentJdo, so any other Segment
	 * implementation raises ClassCastException.
	 */
	public SegmentJdo segment_;
	public Long speed_;
	public Integer index_;
	public Integer mtu_;
	/**
	 * Role JDOs linked to this interface. setRoles replaces the whole list with a new Vector,
	 * while addRoles and removeRoles create an empty Vector when the list is still null.
	 */
	public List roles_;
	/**
	 * The last natural-key set and the last display-name rule use this value alone. It is
	 * therefore what identifies an interface that has no parent.
	 */
	public String managedSystemName_;
	public String objectType_;
	/**
	 * Opaque byte payload. Its JDO accessors skip the jdoFlags shortcut and consult an attached
	 * state manager whenever the field is not loaded.
	 */
	public byte[] extendedAttributes_;
	/**
	 * Incoming values steer BiDi handling in updateJdoByObj: 2 and 1 turn translation on, 3 and 4
	 * turn it off. updateJdoByObj sets the incoming object's flag to 3 before queuing it, so the
	 * value it writes is 3.
	 */
	public Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	/**
	 * GUID kept as a string, because the store has no Guid type. setGuid writes toString(), and
	 * getGuid parses a new Guid object on every call.
	 */
	public String guid_;
	/**
	 * Optional source string, stored after purifyString and optional BiDi normalization. Neither
	 * compare method looks at it.
	 */
	public String CDMSource_;
	public Integer adminState_;
	public String sourceToken_;
	/**
	 * Optional string, stored through purifyString and optional BiDi normalization. Neither
	 * compare method examines it.
	 */
	public String contextIp_;
	public String label_;
	/**
	 * BiDi format this row was last written with. updateJdoByObj prefers it over a format carried
	 * by the incoming object or by the request context.
	 */
	public String bidiFormat_;

	/** JDO metadata **/
	private static int jdoInheritedFieldCount;
	/**
	 * Persistent field names in alphabetical order. A name's position plus jdoInheritedFieldCount
	 * is its JDO field number.
	 */
	private static String[] jdoFieldNames;
	/**
	 * Field classes, in the same order as the names.
	 */
	private static Class[] jdoFieldTypes;
	/**
	 * One flag byte per field, in the same order, handed to JDO unchanged.
	 */
	private static byte[] jdoFieldFlags;
	/**
	 * Never assigned, so it stays null and registerClass is told there is no persistent
	 * superclass.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Null until the JDO runtime attaches a state manager. While it is null, every accessor reads
	 * and writes the public fields directly. It is transient, so a deserialized copy starts
	 * without one.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Set to 1 by jdoNewInstance and refreshed by jdoReplaceFlags. Most getters read the field
	 * directly when it is zero or negative, and most setters write directly only when it is zero.
	 */
	protected transient byte jdoFlags;
	/**
	 * Cached Class objects, filled on first use through class$, so each type name is resolved with
	 * Class.forName at most once.
	 */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Boolean;
	static Class class$L$B;
	static Class class$Ljava$util$List;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo;
	/**
	 * Assigned in the static initializer. writeObject and readObject rely on default serialization
	 * of the non-transient fields.
	 */
	private static final long serialVersionUID;

	// Registers the persistent field names, types and flags (in alphabetical field order) with JDO.
	static {
		// A fixed stream identifier keeps serialized instances compatible as long as the field
		// layout stays the same.
		serialVersionUID = 421362330162308555L;
		log_ = LogFactory.getLogger(L2InterfaceJdo.class);
		// An entry's index in this array is the field number used by every switch and accessor
		// below: CDMSource_ is 0, guid_ 17, name_ 27, pk_ 30 and version_ 39. Adding a field means
		// renumbering the switches, the accessors and jdoGetManagedFieldCount together.
		jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "autoNegotiation_", "bidiFlag_",
				"bidiFormat_", "broadcast_", "cdpRef_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_",
				"description_", "displayName_", "duplex_", "encapsulation_", "extendedAttributes_", "guid_",
				"hwAddress_", "index_", "interfaceStackLowerLayer_", "label_", "lastModifiedBy_", "lastModifiedTime_",
				"loopback_", "managedSystemName_", "mtu_", "name_", "objectType_", "parentL2Interface_", "pk_",
				"priority_", "private_", "promiscuous_", "roles_", "runId_", "segment_", "sourceToken_", "speed_",
				"version_"};
		// Each type sits at the same index as its name. deleted_ at index 11 is boolean.class,
		// priority_ at 31 is int.class, and runId_ and version_ at 35 and 39 are long.class. The
		// other types are wrappers, String, List, byte[] or the related JDO classes.
		jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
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
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo
				: (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), int.class,
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")), long.class,
				class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo
				: (class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo = class$("com.seldelor.topomgr.jdo.topology.net.SegmentJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")), long.class};
		// One byte per field in name order, filling all 40 positions.
		jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 10,
				21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 10, 21, 26, 21, 21, 21};
		// Registers the names, types, flags, the null superclass and a prototype instance with
		// JDOImplHelper. The JDO implementation later creates managed instances by calling
		// jdoNewInstance on that prototype.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo
				: (class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo = class$("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new L2InterfaceJdo());
	}

	/**
	 * Creates a fresh row for the given GUID in the context's version, stamping key, run,
	 * priority, creator and time. A null guid gets a newly generated unique id. Any exception
	 * inside is printed and logged without being rethrown, so the caller can receive an instance
	 * whose later fields are still unset.
	 */
	public L2InterfaceJdo(Guid guid, TopologyActionContext ctx) {
		// attrPrios starts out null for every new row, just as in the no-arg constructor.
		jdoSetattrPrios_(this, null);

		try {
			if (guid == null) {
				// constructGuid wraps a newly generated unique id, so the row has a GUID before
				// its key is built from it.
				setGuid(constructGuid(IdGenerator.generateUniqueId())); 
			} else {
				setGuid(guid);
			}
			
			// Must come after setGuid, because getGuid throws AttributeNotSetException while the
			// GUID is unset. That exception would land in the catch below and leave the key and
			// all later fields unset.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			// Run id and priority are copied from the request. persistJdo later compares them with
			// the request values to decide whether to queue runId and priority updates.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// Take user name if user session exists or set user
			// to system in case of initialization
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}

			// The creator also counts as the first modifier, and the time is taken from the system
			// clock in milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			// setAttrPrioCache runs last in both constructors, after every other field has been
			// stamped.
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	/**
	 * Bare instance used by class registration and by jdoNewInstance. GUID, key, version and
	 * timestamps stay unset until they are set directly or loaded by the state manager.
	 */
	public L2InterfaceJdo() {
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}
	
	/** Returns the version **/
	public long getVersion() {
		// Reads through jdoGetversion_, so an attached state manager can supply the value if it is
		// not loaded yet.
		return jdoGetversion_(this);
	}

	/**
	 * Writes through jdoSetversion_, so an attached state manager sees the change.
	 */
	public void setVersion(long version) {
		jdoSetversion_(this, version);
	}

	/**
	 * Reads the key straight from the field, because jdoGetpk_ never consults the state manager.
	 */
	public String getPk() {
		return jdoGetpk_(this);
	}

	/**
	 * On an attached instance the key change is reported to the state manager like any other
	 * string field.
	 */
	public void setPk(String pk) {
		jdoSetpk_(this, pk);
	}

	/** Returns the flag indicating if the object has been deleted */
	public boolean getDeleted() {
		// Primitive field, so an instance that was never loaded or set reports false.
		return jdoGetdeleted_(this);
	}

	/** Sets the flag indicating if the object has been deleted */
	public void setDeleted(boolean deleted) {
		jdoSetdeleted_(this, deleted);
	}

	/** Sets the delete flag to true */
	public void delete() {
		// Only raises the flag. Unlike delete(Set), it needs no GUID and records nothing.
		jdoSetdeleted_(this, true);
	}
	
	/** Sets the delete flag to true and adds the guid to the deleted guid set */	  
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		// The flag is raised before the GUID is read. If the GUID is unset, the
		// AttributeNotSetException leaves the row flagged but not recorded in removedGuidSet.
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}
	
	/** Sets the delete flag to false */
	public void undelete() {
		// restoreJdo calls this to bring a soft-deleted row back.
		jdoSetdeleted_(this, false);
	}
	
	/**
	 * Primitive long, so a fresh no-arg instance reports 0 until it is set or loaded.
	 */
	public long getRunId()	{
		return jdoGetrunId_(this);
	}

	/**
	 * Normally set from the request context, and changed later only through a queued runId update
	 * in persistJdo.
	 */
	public void setRunId(long i) {
		jdoSetrunId_(this, i);
	}	
		
	/**
	 * persistJdo compares this with the request priority, and a smaller request value replaces it.
	 */
	public int getPriority() {
		return jdoGetpriority_(this);
	}
	
	/**
	 * Written directly here; the persist path lowers it through a queued priority update instead.
	 */
	public void setPriority(int i) {
		jdoSetpriority_(this, i);
	}
	
	/**
	 * Null on a no-arg instance until it is set or loaded. getAllAttributes and compareJdo still
	 * include it.
	 */
	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}
	
	/**
	 * Unboxes the stored Long, so it throws NullPointerException while lastModifiedTime_ is null,
	 * as on a no-arg instance before anything sets it.
	 */
	public long getLastModifiedTime() {
		return jdoGetlastModifiedTime_(this).longValue();
	}
	
	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}
	
	/**
	 * Plain write with no check; the constructor passes either the session user name or system.
	 */
	public void setCreatedBy(String username) {
		jdoSetcreatedBy_(this, username);
	}
	
	/**
	 * Boxes the millisecond value into a new Long, because the field is a wrapper.
	 */
	public void setLastModifiedTime(long l) {
		jdoSetlastModifiedTime_(this, new Long(l));
	}
	
	/**
	 * Called by the constructor with the creator's name. Later requests do not change it through
	 * updateJdoByObj.
	 */
	public void setLastModifiedBy(String username) {
		jdoSetlastModifiedBy_(this, username);
	}
	
	/** Returns the display name. */
	public String getDisplayName() throws AttributeNotSetException {
		if (!hasDisplayName()) {
			try {
				jdoSetdisplayName_(this, generateDisplayName());
				// A detached instance only keeps the generated name in its field; nothing is
				// written to the store.
				if (jdoGetPersistenceManager() != null) { 
					updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
				}
			} catch (Exception ex) {
				log_.error("Unable to set displayname to the generated displayname:  " + ex);
				ex.printStackTrace();
				throw new AttributeNotSetException();
			}
		}
		return jdoGetdisplayName_(this);
	}
	
	/** Set the display name. */
	public void setDisplayName(String displayName) {
		// Storing null makes the next getDisplayName call generate the name again.
		jdoSetdisplayName_(this, displayName);
	}
	
	/** Returns the flag indicating if a display name has been set. */
	public boolean hasDisplayName() {
		return jdoGetdisplayName_(this) != null;
	}
	
	/**
	 * Overwrites the stored priority string. updateJdoByObj normally changes it through a queued
	 * attrPrios update instead.
	 */
	public void setAttrPrios(String value)	{
		jdoSetattrPrios_(this, value);
	}

	public String getAttrPrios()	{
		return jdoGetattrPrios_(this);
	}

	/**
	 * Reports true for any non-null value.
	 */
	public boolean hasAttrPrios()	{
		boolean hasAttrPrios = false;
		if (jdoGetattrPrios_(this) != null)	{
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}
	
		/**
		 * Returns the encapsulation.
		 * @return Encapsulation type
		 */
	public String getEncapsulation() throws AttributeNotSetException {
		// Null means the attribute was never set. Callers that cannot tolerate the exception check
		// hasEncapsulation first, as getAllAttributes does.
		if (jdoGetencapsulation_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetencapsulation_(this);
		}
	}
	
	/**
	 * Sets the encapsulation.
	 * @param encapsulationType Encapsulation type
	 */
	public void setEncapsulation(String encapsulationType) {
		// Accepts null, which makes hasEncapsulation false again.
		jdoSetencapsulation_(this, encapsulationType);
	}
	
	/**
	 * Returns whether encapsulation has been set or not.
	 * @return encapsulation has been set or not.
	 */
	public boolean hasEncapsulation() {
		return jdoGetencapsulation_(this) != null;
	}
	
	/**
	 * Returns the duplex. 
	 */
	public int getDuplex() throws AttributeNotSetException {
		// The stored Integer is unboxed only after the null check, so an unset value throws
		// AttributeNotSetException rather than NullPointerException.
		if (jdoGetduplex_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetduplex_(this).intValue();
		}
	}
	
	/**
	 * Sets the duplex.
	 * @param duplex Duplex. 
	 */
	public void setDuplex(int duplex) {
		// Boxes the value into a new Integer. After this call hasDuplex stays true until null is
		// stored through the JDO setter.
		jdoSetduplex_(this, new Integer(duplex));
	}
	
	/**
	 * Returns whether duplex has been set or not.
	 * @return duplex has been set or not.
	 */
	public boolean hasDuplex() {
		return jdoGetduplex_(this) != null;
	}

	/**
	 * Returns the promiscuous.
	 * @return True or false
	 */
	public boolean getPromiscuous() throws AttributeNotSetException {
		// The attribute has three states: unset, true and false. Only the unset state throws.
		if (jdoGetpromiscuous_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetpromiscuous_(this).booleanValue();
		}
	}
	
	/**
	 * Sets the promiscuous.
	 * @param promiscuous True or false 
	 */
	public void setPromiscuous(boolean promiscuous) {
		jdoSetpromiscuous_(this, new Boolean(promiscuous));
	}
	
	/**
	 * Returns whether promiscuous has been set or not.
	 * @return promiscuous has been set or not.
	 */
	public boolean hasPromiscuous() {
		return jdoGetpromiscuous_(this) != null;
	}

	/** Returns the name. */
	public String getName() throws AttributeNotSetException {
		// The name is the second part of the preferred display name and of the second natural-key
		// set.
		if (jdoGetname_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetname_(this);
		}
	}

	/** Sets the name. */
	public void setName(String name) {
		// A null name makes generateDisplayName fall back through the naming rules.
		jdoSetname_(this, name);
	}
	
	/** Returns whether name has been set or not. */
	public boolean hasName() {
		return jdoGetname_(this) != null;
	}
	
	/** Returns the autoNegotiation. */
	public boolean getAutoNegotiation() throws AttributeNotSetException {
		// Same unset, true and false pattern as getPromiscuous.
		if (jdoGetautoNegotiation_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetautoNegotiation_(this).booleanValue();
		}
	}
	
	/** Sets the autoNegotiation. */
	public void setAutoNegotiation(boolean autoNegotiation) {
		jdoSetautoNegotiation_(this, new Boolean(autoNegotiation));
	}
	
	/** Returns whether autoNegotiation has been set or not. */
	public boolean hasAutoNegotiation() {
		return jdoGetautoNegotiation_(this) != null;
	}
	
	/** Returns the loopback. */
	public boolean getLoopback() throws AttributeNotSetException {
		// Stored as a Boolean; both compare methods compare it with equals.
		if (jdoGetloopback_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetloopback_(this).booleanValue();
		}
	}
	
	/** Sets the loopback. */
	public void setLoopback(boolean loopback) {
		jdoSetloopback_(this, new Boolean(loopback));
	}
	
	/** Returns whether loopback has been set or not. */
	public boolean hasLoopback() {
		return jdoGetloopback_(this) != null;
	}

	/** Returns the Hardware Address. */
	public String getHwAddress() throws AttributeNotSetException {
		// Returned exactly as stored. updateJdoByObj stores it after purifyString and optional
		// BiDi normalization.
		if (jdoGethwAddress_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGethwAddress_(this);
		}
	}

	/** Sets the Hardware Address. */
	public void setHwAddress(String hwAddress) {
		jdoSethwAddress_(this, hwAddress);
	}
	
	/** Returns whether Hardware Address has been set or not. */
	public boolean hasHwAddress() {
		return jdoGethwAddress_(this) != null;
	}
	
	/** Returns the cdpRef. */
	public String getCdpRef() throws AttributeNotSetException {
		// Last part of the rule 2 display name and of the third natural-key set.
		if (jdoGetcdpRef_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetcdpRef_(this);
		}
	}
	
	/** Sets the cdpRef. */
	public void setCdpRef(String cdpRef) {
		jdoSetcdpRef_(this, cdpRef);
	}
	
	/** Returns whether cdpRef has been set or not. */
	public boolean hasCdpRef() {
		return jdoGetcdpRef_(this) != null;
	}
	
	/** Returns the private. */
	public boolean getPrivate() throws AttributeNotSetException {
		// Backed by the field private_, since private is a Java keyword.
		if (jdoGetprivate_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetprivate_(this).booleanValue();
		}
	}
	
	/** Sets the private. */
	public void setPrivate(boolean _private) {
		jdoSetprivate_(this, new Boolean(_private));
	}
	
	/** Returns whether private has been set or not. */
	public boolean hasPrivate() {
		return jdoGetprivate_(this) != null;
	}	

	/** Returns the InterfaceStackLowerLayer as an array **/
	public L2Interface[] getInterfaceStackLowerLayer()
           throws AttributeNotSetException {
		// Copies the list element by element into a new array in iteration order. A list of three
		// interfaces gives an array of length 3, and later changes to the array leave the stored
		// list untouched. Each element must be an L2Interface, or the cast throws
		// ClassCastException.
		if (jdoGetinterfaceStackLowerLayer_(this) == null) { 
			throw new AttributeNotSetException();
		} else {
			L2Interface[]  result = new L2Interface[jdoGetinterfaceStackLowerLayer_(this).size()];
			Iterator iter = jdoGetinterfaceStackLowerLayer_(this).iterator(); 
			int i = 0;
			while (iter.hasNext()) {
				result[i] = (L2Interface)iter.next();
				i++;
			}
			return result;
		} 
	}

	/** Sets InterfaceStackLowerLayer **/
	public void setInterfaceStackLowerLayer(L2Interface[] interfaces) {
		// Replaces the whole list with a new Vector holding the array's elements in order,
		// duplicates included. A null array throws NullPointerException after the old list has
		// already been replaced.
		jdoSetinterfaceStackLowerLayer_(this, new Vector());
		for (int i = 0; i < interfaces.length; i++) {
			// Elements are appended through the getter, so on an attached instance they go into
			// whatever list the state manager returns.
			jdoGetinterfaceStackLowerLayer_(this).add(interfaces[i]);
		}
	}

	/** Returns true is the InterfaceStackLowerLayer has been set. */
	public boolean hasInterfaceStackLowerLayer() {
		return jdoGetinterfaceStackLowerLayer_(this) != null;
	}
	
	/** Add an interface to the InterfaceStackLowerLayer. */
	public boolean addInterfaceStackLowerLayer(L2Interface obj) {
		boolean added = false;
		if (jdoGetinterfaceStackLowerLayer_(this) == null) {
			jdoSetinterfaceStackLowerLayer_(this, new Vector());
		}
		if (!jdoGetinterfaceStackLowerLayer_(this).contains(obj)) {
			jdoGetinterfaceStackLowerLayer_(this).add(obj);
			added = true;
		}
		return added;
	}
	
	/** Remove an interface from the InterfaceStackLowerLayer. */
	public boolean removeInterfaceStackLowerLayer(L2Interface obj) {
		// An unset list is replaced by an empty Vector before the check, so even a failed removal
		// leaves hasInterfaceStackLowerLayer true.
		if (jdoGetinterfaceStackLowerLayer_(this) == null) {
			jdoSetinterfaceStackLowerLayer_(this, new Vector());
		}
		boolean removed = false;
		if (jdoGetinterfaceStackLowerLayer_(this).contains(obj)) {
			// List.remove(Object) drops only the first equal element, so duplicates added through
			// setInterfaceStackLowerLayer can remain.
			jdoGetinterfaceStackLowerLayer_(this).remove(obj);
			removed = true;
		}
		return removed;
	}

	/** Returns the L2Interface's parent. */	
	public ComputerSystem getParent() throws AttributeNotSetException {
		// Returns the ComputerSystemJdo held in parentL2Interface_, typed as the model interface.
		if (jdoGetparentL2Interface_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetparentL2Interface_(this);
		}
	}

	/**
	 * Returns the model interface name rather than this JDO class name.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

    /**
     * Because of the cast, only a ComputerSystemJdo or null can be stored; any other
     * ComputerSystem throws ClassCastException.
     */
    public void setParent(ComputerSystem parent) {
        jdoSetparentL2Interface_(this,(ComputerSystemJdo)parent);
    }

    /**
     * True exactly when a parent JDO is stored. generateDisplayName and every naming rule except
     * rule 3 start from this check.
     */
    public boolean hasParent( ) {
        return (jdoGetparentL2Interface_(this) != null);
    }

    /**
     * Accessor for broadcast.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public boolean getBroadcast()
        throws AttributeNotSetException {
        // The null check comes before auto-unboxing the Boolean, so an unset value never reaches
        // the unboxing.
        if (jdoGetbroadcast_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetbroadcast_(this);
    }

    /**
     * Mutator for broadcast.
     *
     * @param          broadcast
     */
    public void setBroadcast(boolean broadcast) {
        jdoSetbroadcast_(this,new Boolean(broadcast));
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute broadcast is set.
     */
    public boolean hasBroadcast( ) {
        return (jdoGetbroadcast_(this) != null);
    }

    /**
     * Accessor for segment.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public Segment getSegment()
        throws AttributeNotSetException {
        // Returns the stored SegmentJdo, which compareJdo and compareJdoForMerge also compare
        // recursively.
        if (jdoGetsegment_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetsegment_(this);
    }

    /**
     * Mutator for segment.
     *
     * @param          segment
     */
    public void setSegment(Segment segment) {
        // Null is accepted and clears the segment; other Segment implementations fail the cast.
        jdoSetsegment_(this,(SegmentJdo)segment);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute segment is set.
     */
    public boolean hasSegment( ) {
        return (jdoGetsegment_(this) != null);
    }

    /**
     * Accessor for speed.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public long getSpeed()
        throws AttributeNotSetException {
        // Speed is kept as a Long and unboxed to long after the null check.
        if (jdoGetspeed_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetspeed_(this);
    }

    /**
     * Mutator for speed.
     *
     * @param          speed
     */
    public void setSpeed(long speed) {
        jdoSetspeed_(this,new Long(speed));
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute speed is set.
     */
    public boolean hasSpeed( ) {
        return (jdoGetspeed_(this) != null);
    }

    /**
     * Accessor for index.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public int getIndex()
        throws AttributeNotSetException {
        // The index is the second part of the first natural-key set and of the rule 0 display
        // name. For example, parent srv01 with index 3 gives srv01:3.
        if (jdoGetindex_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetindex_(this);
    }

    /**
     * Mutator for index.
     *
     * @param          index
     */
    public void setIndex(int index) {
        jdoSetindex_(this,new Integer(index));
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute index is set.
     */
    public boolean hasIndex( ) {
        return (jdoGetindex_(this) != null);
    }

    /**
     * Accessor for mtu.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public int getMtu()
        throws AttributeNotSetException {
        // The Integer is unboxed after the null check; similarJdo does not use it, but both
        // compare methods do.
        if (jdoGetmtu_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetmtu_(this);
    }

    /**
     * Mutator for mtu.
     *
     * @param          mtu
     */
    public void setMtu(int mtu) {
        jdoSetmtu_(this,new Integer(mtu));
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute mtu is set.
     */
    public boolean hasMtu( ) {
        return (jdoGetmtu_(this) != null);
    }

    /**
     * Accessor for the roles attribute.
     *
     * @return          Role[] the current value 
     *                  of roles (never returns null)
     * @exception       AttributeNotSetException if attribute not set
     */
    public Role[] getRoles()
        throws AttributeNotSetException {
        // Copies the role list into a new array in iteration order. Every element must be a Role,
        // or the cast fails.
        if (jdoGetroles_(this) == null){
            throw new AttributeNotSetException();
        } else {
            Role[] roles = new Role[jdoGetroles_(this).size()];
            Iterator iter = jdoGetroles_(this).iterator();
            for (int i = 0; iter.hasNext(); i ++){
                roles[i] = (Role) iter.next();
            }
            return roles;
        }
    }

    /**
     * Mutator for roles.
     *
     * @param roles the new value 
     *                           of roles (must not be null)
     */
    public void setRoles(Role[] roles) {
        // Replaces the list with a new Vector. A null array throws NullPointerException after the
        // old list has already been replaced.
        jdoSetroles_(this,new Vector());
        for (int i = 0; i < roles.length; i++){
            jdoGetroles_(this).add(roles[i]);
        }
    }

    /**
     * tells if attribute has a value.
     *
     * @return             true if attribute roles is set
     */
    public boolean hasRoles( ) {
        return (jdoGetroles_(this) != null);
    }

    /**
     * add element in the roles sets of element.
     *
     * @param             role
     * @return            true if the element was added
     */
    public boolean addRoles(Role role) {
        // Creates the list on first use and refuses duplicates by equals, returning false for
        // them.
        if (jdoGetroles_(this) == null){
            jdoSetroles_(this, new Vector());
        }
        if (!jdoGetroles_(this).contains(role)){
            jdoGetroles_(this).add(role);
            return true;
        }
        return false;
    }

    /**
     * remove element in the roles set of element.
     *
     * @param             role
     * @return            true if the element was removed
     */
    public boolean removeRoles(Role role) {
        // An unset list becomes an empty Vector first, so hasRoles is true afterwards whatever the
        // outcome.
        if (jdoGetroles_(this) == null){
            jdoSetroles_(this,new Vector());
        }
        if (jdoGetroles_(this).contains(role)){
            jdoGetroles_(this).remove(role);
            return true;
        }
        return false;
    }

    /**
     * Accessor for managedSystemName.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public String getManagedSystemName()
        throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    /**
     * Mutator for managedSystemName.
     *
     * @param          managedSystemName
     */
    public void setManagedSystemName(String managedSystemName) {
        jdoSetmanagedSystemName_(this,managedSystemName);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute managedSystemName is set.
     */
    public boolean hasManagedSystemName( ) {
        return (jdoGetmanagedSystemName_(this) != null);
    }

    /**
     * Accessor for objectType.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    @Override
    public String getObjectType()
        throws AttributeNotSetException {
        // updateJdoByObj copies this value without a priority check and does not record it among
        // the attributes that were set.
        if (jdoGetobjectType_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    /**
     * Mutator for objectType.
     *
     * @param          objectType
     */
    @Override
    public void setObjectType(String objectType) {
        jdoSetobjectType_(this,objectType);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute objectType is set.
     */
    @Override
    public boolean hasObjectType( ) {
        return (jdoGetobjectType_(this) != null);
    }

    /**
     * Accessor for extendedAttributes.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public byte[] getExtendedAttributes()
        throws AttributeNotSetException {
        // On a detached instance the stored array itself is returned, so changes made by the
        // caller alter the field's contents.
        if (jdoGetextendedAttributes_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    /**
     * Mutator for extendedAttributes.
     *
     * @param          extendedAttributes
     */
    public void setExtendedAttributes(byte[] extendedAttributes) {
        // Stores the caller's array reference. updateJdoByObj clones the incoming array before it
        // queues the update.
        jdoSetextendedAttributes_(this,extendedAttributes);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute extendedAttributes is set.
     */
    public boolean hasExtendedAttributes( ) {
        return (jdoGetextendedAttributes_(this) != null);
    }

    /**
     * Accessor for bidiFlag.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public int getBidiFlag()
        throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this);
    }

    /**
     * Mutator for bidiFlag.
     *
     * @param          bidiFlag
     */
    public void setBidiFlag(int bidiFlag) {
        jdoSetbidiFlag_(this,new Integer(bidiFlag));
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute bidiFlag is set.
     */
    public boolean hasBidiFlag( ) {
        return (jdoGetbidiFlag_(this) != null);
    }

    /**
     * Accessor for description.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public String getDescription()
        throws AttributeNotSetException {
        // updateJdoByObj stores descriptions through purifyBlob rather than purifyString with 192,
        // then applies the same optional BiDi normalization.
        if (jdoGetdescription_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    /**
     * Mutator for description.
     *
     * @param          description
     */
    public void setDescription(String description) {
        jdoSetdescription_(this,description);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute description is set.
     */
    public boolean hasDescription( ) {
        return (jdoGetdescription_(this) != null);
    }

    /**
     * Accessor for cmdbSource.
     * Remember that jdo store does not know the Guid type. Thus not be surprised if <br>
     * <code>
     * Guid a = new Guid();<br>
     * setCmdbSource(a);<br>
     * Guid b = getCmdbSource();<br>
     * </code><br>
     * <code>a != b</code><br>
     * <code>a.equals(b) == true</code>
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    @Override
    public Guid getCmdbSource()
        throws AttributeNotSetException {
        // A value that is set but does not parse as a Guid is logged and reported as
        // AttributeNotSetException. hasCmdbSource can therefore be true while this getter throws.
        if (jdoGetcmdbSource_(this) == null){
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex){
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Mutator for cmdbSource.
     *
     * @param          guid
     */
    @Override
    public void setCmdbSource(Guid guid) {
        // Stores guid.toString(), so a null guid throws NullPointerException.
        jdoSetcmdbSource_(this,guid.toString());
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute cmdbSource is set.
     */
    public boolean hasCmdbSource( ) {
        return (jdoGetcmdbSource_(this) != null);
    }

    /**
     * Accessor for guid.
     * Remember that jdo store does not know the Guid type. Thus not be surprised if <br>
     * <code>
     * Guid a = new Guid();<br>
     * setGuid(a);<br>
     * Guid b = getGuid();<br>
     * </code><br>
     * <code>a != b</code><br>
     * <code>a.equals(b) == true</code>
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    @Override
    public Guid getGuid()
        throws AttributeNotSetException {
        // Each call parses a new Guid from the stored string. A malformed string is logged and
        // surfaces as AttributeNotSetException, which findJdo and getAllAttributes catch and log.
        if (jdoGetguid_(this) == null){
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex){
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Mutator for guid.
     *
     * @param          guid
     */
    public void setGuid(Guid guid) {
        // Stores the string form. The constructor needs this before it builds the key from
        // getGuid.
        jdoSetguid_(this,guid.toString());
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute guid is set.
     */
    public boolean hasGuid( ) {
        return (jdoGetguid_(this) != null);
    }

    /**
     * Accessor for CDMSource.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    @Override
    public String getCDMSource()
        throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    /**
     * Mutator for CDMSource.
     *
     * @param          cDMSource
     */
    @Override
    public void setCDMSource(String cDMSource) {
        jdoSetCDMSource_(this,cDMSource);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute CDMSource is set.
     */
    public boolean hasCDMSource( ) {
        return (jdoGetCDMSource_(this) != null);
    }

    /**
     * Accessor for adminState.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public int getAdminState()
        throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this);
    }

    /**
     * Mutator for adminState.
     *
     * @param          adminState
     */
    public void setAdminState(int adminState) {
        jdoSetadminState_(this,new Integer(adminState));
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute adminState is set.
     */
    public boolean hasAdminState( ) {
        return (jdoGetadminState_(this) != null);
    }

    /**
     * Accessor for sourceToken.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public String getSourceToken()
        throws AttributeNotSetException {
        // persistJdo maps this token to the row's GUID in the caller's stknGuidMap.
        if (jdoGetsourceToken_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    /**
     * Mutator for sourceToken.
     *
     * @param          sourceToken
     */
    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this,sourceToken);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute sourceToken is set.
     */
    public boolean hasSourceToken( ) {
        return (jdoGetsourceToken_(this) != null);
    }

    /**
     * Accessor for contextIp.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public String getContextIp()
        throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    /**
     * Mutator for contextIp.
     *
     * @param          contextIp
     */
    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this,contextIp);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute contextIp is set.
     */
    public boolean hasContextIp( ) {
        return (jdoGetcontextIp_(this) != null);
    }

    /**
     * Accessor for label.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    @Override
    public String getLabel()
        throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    /**
     * Mutator for label.
     *
     * @param          label
     */
    @Override
    public void setLabel(String label) {
        jdoSetlabel_(this,label);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute label is set.
     */
    @Override
    public boolean hasLabel( ) {
        return (jdoGetlabel_(this) != null);
    }

    /**
     * Accessor for bidiFormat.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public String getBidiFormat()
        throws AttributeNotSetException {
        // Holds the format this row was last written with. updateJdoByObj starts from it before it
        // looks at the incoming object or the request.
        if (jdoGetbidiFormat_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    /**
     * Mutator for bidiFormat.
     *
     * @param          bidiFormat
     */
    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this,bidiFormat);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute bidiFormat is set.
     */
    public boolean hasBidiFormat( ) {
        return (jdoGetbidiFormat_(this) != null);
    }


    /**
     * Get all instances.
     *
     * @param  ctx   version context of the cache.
     *
     * @return       Collection of instances (they are the jdo's)
     */
    public static Collection getAll(
        TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to BaseJdo.getAll with this class and the context version. excludeSubclass is
        // passed on so that subclasses can be left out.
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(
            L2InterfaceJdo.class,
            ctx.getVersion(),
            excludeSubclass,
            pm);
    }

    /**
     * Get all instances with the run id of the request.
     *
     * @param  ctx     version context of the request.
     * @param  excludeSubclass when true, subclasses of this class will not
     *         be returned from this method.
     *
     * @return         <code>Collection</code> of instances (they are the
     *                 <code>Jdo</code> instances).
     */
    public static Collection getAllWithRunId(
        TopologyActionContext ctx, boolean excludeSubclass) {
        // Same as getAll, but also filters on the request's run id, which selects the rows touched
        // in the current run.
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(L2InterfaceJdo.class,
            ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /**
     * Runs the jdo garbage collection for this class in the version of
     * the given context.
     * @param ctx context in which the gc is done
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Runs BaseJdo garbage collection for this class within the context's version.
        BaseJdo.gcJdo(
            L2InterfaceJdo.class,
            ctx.getVersion(),
            ctx);
    }

    /**
     * Collects the attributes of this instance.
     *
     * @return      map containing the attributes that are set.
     */
    @Override
    public Map getAllAttributes() {
        // Builds a map keyed by attribute name. deleted, version, lastModifiedBy, createdBy and
        // lastModifiedTime are always present, possibly with a null value. Every other attribute
        // appears only when its has method is true, so an unset attribute is absent rather than
        // null. GUIDs appear as freshly parsed Guid objects and lists as arrays; the capacity of
        // 13 is only a starting size.
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            // Each get is guarded by its has check, so a catch only fires for a value that makes
            // its getter fail even though it is set, such as a malformed GUID string.
            if (hasEncapsulation())
                attributes.put("encapsulation", (String) getEncapsulation());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasDuplex())
                attributes.put("duplex", new Integer((int) getDuplex()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasPromiscuous())
                attributes.put("promiscuous", new Boolean((boolean) getPromiscuous()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasName())
                attributes.put("name", (String) getName());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasAutoNegotiation())
                attributes.put("autoNegotiation", new Boolean((boolean) getAutoNegotiation()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasLoopback())
                attributes.put("loopback", new Boolean((boolean) getLoopback()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasHwAddress())
                attributes.put("hwAddress", (String) getHwAddress());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasCdpRef())
                attributes.put("cdpRef", (String) getCdpRef());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasPrivate())
                attributes.put("private", new Boolean((boolean) getPrivate()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasInterfaceStackLowerLayer())
                attributes.put("interfaceStackLowerLayer", (com.seldelor.platform.model.topology.net.L2Interface[]) getInterfaceStackLowerLayer());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            // Stored under the model name parent, not under the field name.
            if (hasParent())
                attributes.put("parent", (com.seldelor.platform.model.topology.sys.ComputerSystem) getParent());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasBroadcast())
                attributes.put("broadcast", new Boolean((boolean) getBroadcast()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasSegment())
                attributes.put("segment", (com.seldelor.platform.model.topology.net.Segment) getSegment());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasSpeed())
                attributes.put("speed", new Long((long) getSpeed()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasIndex())
                attributes.put("index", new Integer((int) getIndex()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasMtu())
                attributes.put("mtu", new Integer((int) getMtu()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasRoles())
                attributes.put("roles", (com.seldelor.platform.model.topology.process.Role[]) getRoles());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasManagedSystemName())
                attributes.put("managedSystemName", (String) getManagedSystemName());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasObjectType())
                attributes.put("objectType", (String) getObjectType());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            // hasDisplayName is checked first, so building this map never triggers display name
            // generation or the store update that getDisplayName performs for a missing name.
            if (hasDisplayName())
                attributes.put("displayName", (String) getDisplayName());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasExtendedAttributes())
                attributes.put("extendedAttributes", (byte[]) getExtendedAttributes());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasBidiFlag())
                attributes.put("bidiFlag", new Integer((int) getBidiFlag()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        // Added without a check, so the key is present with a null value on an instance that never
        // had a modifier.
        attributes.put("lastModifiedBy", (String) getLastModifiedBy());
        try {
            if (hasDescription())
                attributes.put("description", (String) getDescription());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            // A cmdbSource string that does not parse as a Guid is logged and left out of the map.
            if (hasCmdbSource())
                attributes.put("cmdbSource", (com.seldelor.platform.model.Guid) getCmdbSource());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        attributes.put("createdBy", (String) getCreatedBy());
        try {
            if (hasGuid())
                attributes.put("guid", (com.seldelor.platform.model.Guid) getGuid());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasCDMSource())
                attributes.put("CDMSource", (String) getCDMSource());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasAdminState())
                attributes.put("adminState", new Integer((int) getAdminState()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasSourceToken())
                attributes.put("sourceToken", (String) getSourceToken());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasContextIp())
                attributes.put("contextIp", (String) getContextIp());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasLabel())
                attributes.put("label", (String) getLabel());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasBidiFormat())
                attributes.put("bidiFormat", (String) getBidiFormat());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        // Uses the raw Long rather than getLastModifiedTime, so a null time is stored as null
        // instead of throwing.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return attributes;
    }

    /**
     * Builds parent:name from the parent's own generated display name and this interface's name,
     * so parent srv01 and name eth0 give srv01:eth0. If either part is missing, the whole result
     * comes from the naming chain instead: rule 0 parent:index, rule 1 parent:name, rule 2
     * parent:cdpRef, rule 3 managedSystemName. A parent with index 4 but no name therefore gets
     * srv01:4. When the chain yields nothing, AttributeNotSetException is thrown.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        // name collects the result and value holds the part being added; attrNotSet marks a
        // missing part.
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        log_.debug( "temporary hack" );
        boolean disabled = false ;
        disabled = false;
        

        //
        //   parent:name
        //
                
        // part #1: display name of the parent
        if ( hasParent() ) {
            // Asks the parent to generate its name recursively instead of reading its stored
            // display name. An exception raised there propagates to the caller.
            value = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        else
            attrNotSet = true;

        // A missing parent abandons the parent:name form completely; nothing built so far is kept.
        if ( attrNotSet || value == null || value.equals("") ) {
            log_.debug( "attribute parent not set" );
            // The chain ends in rule 3, which yields nothing without a managedSystemName; that
            // case is reported just below as AttributeNotSetException.
            name = generateDisplayNameWithNamingRule0();
            if ( (name == null) || (name.equals("")) ) { 
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            // value holds the parent's display name here, and the name part is appended after a
            // colon further down.
            name += value;
            disabled = false;

            // part #2: name
            if ( hasName() ) {
                value = "" + getName();
            }
            else
                attrNotSet = true;

            // Without a name, the parent prefix already built is discarded and the chain's result
            // replaces it.
            if ( attrNotSet || value == null || value.equals("") ) {
                log_.debug( "attribute name not set" );
                name = generateDisplayNameWithNamingRule0();
                if ( (name == null) || (name.equals("")) ) { 
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            } else {
                name += ":"+value;	
            }
        }

        // Applied to every outcome, including names from the fallback chain, before the result is
        // returned or cached by getDisplayName.
        name = purifyString(name, 192);

        return name;
    }

  /**
   * generateDisplayNameWithNamingRule0 method
   *
   * naming rule for dependent L2Interface objects :
   *  displayname = ( parent ) ':' ( index ), otherwise naming rule 1
   *
   * @throws AttributeNotSetException
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

    // Rule 0 joins the parent's generated name and the index with a colon, so parent srv01 and
    // index 3 give srv01:3. A missing parent or index hands over to rule 1 and discards anything
    // built here.
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String part = "";

    boolean attrNotSet            = false;
    boolean disabled              = false;
    boolean disabledExist         = false;

    disabled = false;
    if(hasParent() == true) {

      // The parent's name is generated again on every rule call; nothing is reused from
      // generateDisplayName.
      part =  "" + ((BaseJdo)getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }

    if(disabled == true && disabledExist == false) {
      log_.debug("attribute parent is disabled and not set");
    } else if((disabled == true && disabledExist == true) || attrNotSet == true ||
                (part == null) || part.equals("")) {
      // fall back to the next naming rule
      log_.debug("attribute parent not set or null value");
      // Rule 1's result is returned unchanged; rule 0 never adds to it.
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    } else {
      name = name + part;
    }

    disabled = false;
    if(hasIndex() == true) {

      // String concatenation turns the int index into text, so 3 becomes 3 and a negative index
      // keeps its minus sign.
      part =  "" + getIndex();
    } else {
      attrNotSet = true;
    }

    if(disabled == true && disabledExist == false) {
      log_.debug("attribute index is disabled and not set");
    } else if((disabled == true && disabledExist == true) || attrNotSet == true ||
                (part == null) || part.equals("")) {
      // fall back to the next naming rule
      log_.debug("attribute index not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    } else {
      name = name + ":" + part;
    }
    return name;
  }


  /**
   * generateDisplayNameWithNamingRule1 method
   *
   * naming rule for dependent L2Interface objects :
   *  displayname = ( parent ) ':' ( name ), otherwise naming rule 2
   *
   * @throws AttributeNotSetException
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

    // Rule 1 is parent:name, for example srv01:eth0, and is reached only when rule 0 lacked a
    // parent or an index. A missing parent or name hands over to rule 2.
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String part = "";

    boolean attrNotSet            = false;
    boolean disabled              = false;
    boolean disabledExist         = false;

    disabled = false;
    if(hasParent() == true) {

      part =  "" + ((BaseJdo)getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }

    if(disabled == true && disabledExist == false) {
      log_.debug("attribute parent is disabled and not set");
    } else if((disabled == true && disabledExist == true) || attrNotSet == true ||
                (part == null) || part.equals("")) {
      // fall back to the next naming rule
      log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    } else {
      name = name + part;
    }

    disabled = false;
    if(hasName() == true) {

      // The name is used exactly as stored, without purifyString; only the final result in
      // generateDisplayName passes through it.
      part =  "" + getName();
    } else {
      attrNotSet = true;
    }

    if(disabled == true && disabledExist == false) {
      log_.debug("attribute name is disabled and not set");
    } else if((disabled == true && disabledExist == true) || attrNotSet == true ||
                (part == null) || part.equals("")) {
      // fall back to the next naming rule
      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    } else {
      name = name + ":" + part;
    }
    return name;
  }


  /**
   * generateDisplayNameWithNamingRule2 method
   *
   * naming rule for dependent L2Interface objects :
   *  displayname = ( parent ) ':' ( cdpRef ), otherwise naming rule 3
   *
   * @throws AttributeNotSetException
   */
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {

    // Rule 2 is parent:cdpRef, for example srv01:port-9, used when neither the index nor the name
    // could complete a parent-based name. A missing parent or cdpRef hands over to rule 3.
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String part = "";

    boolean attrNotSet            = false;
    boolean disabled              = false;
    boolean disabledExist         = false;

    disabled = false;
    if(hasParent() == true) {

      part =  "" + ((BaseJdo)getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }

    if(disabled == true && disabledExist == false) {
      log_.debug("attribute parent is disabled and not set");
    } else if((disabled == true && disabledExist == true) || attrNotSet == true ||
                (part == null) || part.equals("")) {
      // fall back to the next naming rule
      log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    } else {
      name = name + part;
    }

    disabled = false;
    if(hasCdpRef() == true) {

      // The cdpRef text is appended after a colon below exactly as stored.
      part =  "" + getCdpRef();
    } else {
      attrNotSet = true;
    }

    if(disabled == true && disabledExist == false) {
      log_.debug("attribute cdpRef is disabled and not set");
    } else if((disabled == true && disabledExist == true) || attrNotSet == true ||
                (part == null) || part.equals("")) {
      // fall back to the next naming rule
      log_.debug("attribute cdpRef not set or null value");
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    } else {
      name = name + ":" + part;
    }
    return name;
  }


  /**
   * generateDisplayNameWithNamingRule3 method
   *
   * naming rule for dependent L2Interface objects :
   *  displayname = [ managedSystemName ]
   *
   * @throws AttributeNotSetException
   */
  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {

    // Last rule: the managedSystemName alone, without a parent part, so an interface that has no
    // parent can still be named.
    log_.debug("generateDisplayNameWithNamingRule3() start");
    String name = "";
    String part = "";

    boolean attrNotSet            = false;
    boolean disabled              = false;
    boolean disabledExist         = false;

    disabled = false;
    if(hasManagedSystemName() == true) {

      part =  "" + getManagedSystemName();
    } else {
      attrNotSet = true;
    }

    if(disabled == true && disabledExist == false) {
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if((disabled == true && disabledExist == true) || attrNotSet == true ||
                (part == null) || part.equals("")) {
      // no name can be generated
      log_.debug("attribute managedSystemName not set or null value");
      // No rule applied. The info message is logged and no name is returned, which makes
      // generateDisplayName throw AttributeNotSetException.
      log_.info("unexpected error: cannot generate displayName");
      return name;
    } else {
      name = name + part;
    }
    return name;
  }


  /** The static persistJdo method:
    * 
    * @param obj
    * @param ctx
    *
    * @return objToReturn
    */
  public static L2InterfaceJdo persistJdo(L2Interface obj, TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException {
    // Convenience entry point. A fresh source-token map is created for this call only, so the
    // token mappings it collects are dropped when it returns.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.L2Interface, " +
          "TopologyActionContext)");
    L2InterfaceJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.L2Interface, " +
          "TopologyActionContext)");
    return returnValue;
  }


  /** The static persistJdo method:
    *
    * @param obj
    * @param stknGuidMap
    * @param ctx
    *
    * @return objToReturn
    */
  public static L2InterfaceJdo persistJdo(L2Interface obj, Map stknGuidMap, TopologyActionContext ctx)
  throws AccessException, MissingKeyException,
         GuidExistsException {
    // Top-level persist. It computes GUIDs, may merge and correlate aliases, persists obj and its
    // references recursively, makes one updatePersistentStore call for everything queued, and
    // finally updates GUID aliases. stknGuidMap is filled with source token mappings for the
    // caller.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.L2Interface, Map, " +
          "TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Filled by computeGuidResults; the map is local and discarded afterwards.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    // One update map is shared by the merge step and the whole recursive persist, so
    // updatePersistentStore applies merges and attribute updates together.
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      // guidMap is the list of GuidResult entries for obj and its dependencies; getTopGuid and
      // getMasterGuid search it later.
      guidMap = namingUtil.computeGuidResults(
        obj,
        dependencyMap,
        ctx.getVersion()
      );

      // Check to determine if persistJdo will merge duplicate CIs.
      if  ((props.getReconciliationEnhancementsEnabled()) &&
            props.getReconciliationMergeEnabled()) {
        // Merge CI's with same natural key but different GUIDs
        List masterGuids = getGuidMasters(obj, guidMap);
        // Merging happens only when more than one master GUID comes back for obj. Each master is
        // loaded by GUID into the same position of masterJdos, possibly as null.
        if (masterGuids != null && masterGuids.size() > 1) {
          ArrayList masterJdos = new ArrayList ();
          for (int i=0; i<masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
           }
           // MergeUtility chooses the master that remains. When it returns null, nothing is merged
           // and the GUID list stays as computed.
           BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
           if ( durableJdo != null ) {
           // The durable master is removed from the list so that it is not merged into itself.
           masterJdos.remove(durableJdo);

           GuidResult gResult = getGuidResult(guidMap, obj);
           // make the durableJdo GUID first in the guid list
           List guids = gResult.getGuidList();
           Guid durableGuid = durableJdo.getGuid();
           // Removing and re-inserting at index 0 places the durable GUID first exactly once, so
           // [g2, g1, g3] with g1 durable becomes [g1, g2, g3].
           guids.remove(durableGuid);
           guids.add(0, durableGuid);

           // Merge each transient master into the durable master
           for (int i=0; i<masterJdos.size(); i++) {
             BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
             // Masters that could not be loaded are skipped.
             if ( transientJdo != null ) {
               // Each merge records its changes in updateMap; nothing is written until
               // updatePersistentStore runs.
               MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
             }
           }
           }
       }
     }

      if (props.getTopomgrGuidAliasing()) {  // if guid aliasing enabled
      // Alias correlation works on the same guidMap that the persist below uses.
      correlateGuids(guidMap,ctx.getVersion());
      }
    } catch (Throwable ex) {
      // Catches Throwable, so errors as well as exceptions are converted here.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Any failure in guid computation, merging or correlation is logged and reported as a
    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    L2InterfaceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);


    // Called only after the whole object graph has been queued, so every new and changed JDO is
    // applied in one step.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    // check for GUID alias update
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())  { // if guid aliasing enabled
      // The raw connection comes from the Kodo persistence manager. It is closed in finally even
      // when updateGuids throws, and a failing close is only logged.
      Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try {conn.close();} catch(Exception ex) { log_.error("Unexpected error", ex); }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.L2Interface, Map, " +
          "TopologyActionContext)");
    // May be null when the persisted row could not be found again as an L2InterfaceJdo.
    return jdo;
  }

  /** The static persistJdo method:
    *
    * @param obj
    * @param guidMap
    * @param ctx
    * @param processedObjs
    * @param updateMap
    * @param stknGuidMap
    *
    * @return objToReturn
    */
  public static  L2InterfaceJdo persistJdo(L2Interface obj,
     List guidMap, TopologyActionContext ctx, Set processedObjs,
       JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

    // Core persist step, also used for recursion. attrPriosFromDb stays null for a new row and
    // holds the existing row's priority string otherwise. It is passed on to updateJdoByObj, where
    // apc_ parses it for checkPrioritization.
    String attrPriosFromDb = null;

    try
    {
      // The parent is persisted before this object, so that the parent lookup in updateJdoByObj
      // resolves. An unset parent attribute is logged and the persist goes on without it;
      // GuidExistsException is rethrown.
      if(obj.hasParent())
        persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap, stknGuidMap);
    }catch (AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Looks in updateMap first and then by master GUID. Throws MissingKeyException when guidMap
    // holds no top GUID for obj.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if(existingJdo == null) {
      // Get the top-level Guid for the object
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }
      // Allocate a new object
      L2InterfaceJdo jdo = new L2InterfaceJdo(masterGuid,ctx);

      //Stakeholder Token Guid mapping
      try {
          // Source token bookkeeping. An object with a token maps that token to the GUID, and a
          // later object with the same token overwrites the mapping. Objects without a token are
          // gathered into one Set under the empty key, so two tokenless interfaces g1 and g2 leave
          // that key holding {g1, g2}.
          if (obj.hasSourceToken()) {
             stknGuidMap.put(obj.getSourceToken(), masterGuid);
          } else if (stknGuidMap.containsKey("")) {
             Set guidSet = (Set) stknGuidMap.get("");
             guidSet.add(masterGuid);
             stknGuidMap.remove("");
             stknGuidMap.put("", guidSet);
          } else {
             Set guidSet = new HashSet();
             guidSet.add(masterGuid);
             stknGuidMap.put("", guidSet);
          }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }


      // Add the new object to the update map
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    } else {
      // Add the existing object to the update map with NoOp
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      //Prioritization logic: 
      if (existingJdo != null && existingJdo.hasAttrPrios()){
         attrPriosFromDb = existingJdo.getAttrPrios();
         if (attrPriosFromDb != null){
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
         }
      }


      //Stakeholder Token Guid mapping
      try {
          if (obj.hasSourceToken()) {
             // Same bookkeeping as for a new row, but with the existing row's GUID, which can
             // differ from the top GUID in guidMap.
             stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
          } else if (stknGuidMap.containsKey("")) {
             Set guidSet = (Set) stknGuidMap.get("");
             guidSet.add(existingJdo.getGuid());
             stknGuidMap.remove("");
             stknGuidMap.put("", guidSet);
          } else {
             Set guidSet = new HashSet();
             guidSet.add(existingJdo.getGuid());
             stknGuidMap.put("", guidSet);
          }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }


      // A soft-deleted row that is asserted again is revived through a queued update rather than a
      // direct field write.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }


      // set priority
      if (ctx.getRequestContext().getPriority() <  existingJdo.getPriority()){
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                            new Integer(ctx.getRequestContext().getPriority())));
      }


      // If the class of the object is different than the class of the
      // existing object, then the object needs to morph.
      if(L2InterfaceJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {

          L2InterfaceJdo jdo = (L2InterfaceJdo) existingJdo;
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // Checked after the update, so the row records the run that last asserted it.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if(existingJdo.getClass().isAssignableFrom(L2InterfaceJdo.class)) {
      // The object which is being asserted is still applicable to our view, but has morphed into
      // a sub-class.  Therefore, we have to remove the existing class, create a new class, and
      // re-add the object.
        log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

        // Allocate a new object with the correct class
        L2InterfaceJdo jdo;
        try {
          jdo = new L2InterfaceJdo(existingJdo.getGuid(),ctx);
          // The replacement keeps the old row's key instead of the one its constructor derived, so
          // it takes over the same identity.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        // Convert the object
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        // Do the update on the morphed object
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else {
        // The existing row has an unrelated class but the same GUID. Only an error is logged and
        // nothing is updated, and the lookup below then ends in the ClassCastException path.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "L2InterfaceJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // Find the object again
    L2InterfaceJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The row is looked up again because it may be new, existing or morphed. The update map scan
      // returns whichever JDO is registered there under the top GUID.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (L2InterfaceJdo) bjdo;
    } catch(ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        // A row of another class holds the GUID, so the clash is reported as GuidExistsException
        // carrying existingJdo's GUID and object. A GUID that cannot be read is only logged, and
        // null is returned.
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }

    }
    // The second lookup is for diagnostics only. findJdoTest logs each key attribute that fails to
    // match, its result is ignored, and null is returned.
    if((objToReturn == null) || !(objToReturn instanceof L2InterfaceJdo)) {
      // Look the object up again
      findJdoTest(obj, ctx, updateMap);
      // Something went wrong
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"L2InterfaceJdo"}));
    }
    return objToReturn;
  }

  /** The static persistJdo3 method:
    * Persists the input object and returns its
    * instantiated Jdo peer.
    *
    * @param obj passed object
    * @param ctx passed object
    * @param stknGuidMap passed object
    *
    * @return objToReturn
    */

  public static L2InterfaceJdo persistJdo3(L2Interface obj, TopologyActionContext ctx, Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.L2Interface, " +
          "TopologyActionContext, Map");
    L2InterfaceJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.L2Interface, " +
          "TopologyActionContext, Map");
    return returnValue;
  }

  /** getJdoByGuid method:
    * Get the jdo by the GUID of the passed object.
    * 
    * @param obj passed object
    * @param ctx passed object
    *
    * @return the jdo, or null
    */
  public static BaseJdo getJdoByGuid(L2Interface obj, TopologyActionContext ctx) {
    // An object without a GUID yields null instead of an exception.
    try {
      if (!obj.hasGuid() || obj.getGuid() == null)
        return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }


  /** The getJdo method: This method returns an existing Jdo
    * in the persistent store which is the equivilent of the
    * reflected L2Interface object.
    *
    * @param obj passed object
    * @param ctx passed object
    * @param updateMap passed object
    *
    * @return objToReturn
    */

  public static BaseJdo getJdo(L2Interface obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {

    // Finds the stored row for obj by its master GUID. A failure while computing GUIDs or querying
    // gives null. With no master GUID the result is null when a top GUID exists, and
    // MissingKeyException when guidMap has no top GUID either.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(
        obj,
        dependencyMap,
        ctx.getVersion()
        );
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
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

  /** getJdoByGuid method
   *
   * @param guid passed object
   * @param ctx passed object
   *
   * @return the jdo, or null
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    // Resolves guid to its master through GuidAliasing before querying, so an alias GUID still
    // finds the row. Errors are logged and give null. The connection is closed in finally, and if
    // it could not be obtained, the failing close is only logged.
    Connection conn = null;
    try {
      conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      // No master means the GUID is not known in this version.
      if (master == null) {
        log_.debug("com." + "collation." + "topomgr.jdo.topology.net.L2InterfaceJdo not found : " + guid);
        return null;
      }
      return getJdoByGuidInternal(master, ctx);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
    } finally {
      try {conn.close();} catch(Exception ex) { log_.error("Unexpected error", ex); }
    }
    return null;
  }

  /** getJdoByGuidInternal method
   *
   * Note: Master Guid is assumed to be passed to this method
   * Use Guid Aliasing process to determine master Guid
   *
   * @param guid passed object
   * @param ctx passed object
   *
   * @return objToReturn
   */

  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    // Queries this class for guid_ equal to the given GUID within the context's version. The
    // caller must pass a master GUID, since no alias resolution happens here. Any exception is
    // logged and gives null.
    try {
      // The version number is written into the filter text while the GUID is bound as a String
      // parameter, so version 7 gives guid_ == param1 && version_ == 7.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      // runQuerySingle receives the filter, the parameter declaration, the single GUID value, this
      // class and the context's persistence manager.
      BaseJdo result = runQuerySingle(filter,
                                      paramDecl,
                                      paramList,
                                      L2InterfaceJdo.class,
                                      ctx.getPersistenceManager());
      if (result != null) {
        log_.debug("com." + "collation." + "platform.model.topology.net.L2Interface found : " + guid);
        return result;
      }
      log_.debug("Unexpected error - com." + "collation." + "topomgr.jdo.topology.net.L2InterfaceJdo not found - " + filter);
      return null;
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }
    return null;
  }

  /**
   * GUID-based lookup used while persisting. A JDO already in the update map with the top GUID
   * wins, whatever its class; otherwise the row is queried by master GUID. MissingKeyException is
   * raised when guidMap has no top GUID for obj.
   */
  public static BaseJdo findJdo(final com.seldelor.platform.model.topology.net.L2Interface obj, final List guidMap, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        // A JDO whose GUID cannot be read is logged and skipped rather than ending the scan.
        if (! j.getGuid().equals(guid)) {
          continue;
        }
        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
        return j;
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }  
    }
    
    // No master GUID means no stored row, so null is returned without a query.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Key-based lookup. A MissingKeyException from findSpecificJdo is replaced by one carrying the
   * model class name, and a lookup that finds nothing returns null.
   */
  public static BaseJdo findJdo(final com.seldelor.platform.model.topology.net.L2Interface obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
    boolean missingKey = false;
    try {
      BaseJdo jdo = L2InterfaceJdo.findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
    if (missingKey) {
      throw new MissingKeyException("com.seldelor.platform.model.topology.net.L2Interface");
    }
    return null;
  }

  /**
   * Computes the natural keys once, scans the update map for an L2InterfaceJdo that sameJdo
   * accepts, and then falls back to getJdo's master GUID query.
   */
  public static BaseJdo findSpecificJdo(final com.seldelor.platform.model.topology.net.L2Interface obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = L2InterfaceJdo.getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        if (j instanceof L2InterfaceJdo && ((L2InterfaceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
          return j;
        }
      }
      BaseJdo jdo = L2InterfaceJdo.getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
    } finally {
      if (objKeys != null) {
        // The key map holds references to parent JDOs. It is cleared in finally, whether a match
        // was found or an exception escaped.
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Diagnostic counterpart of findJdo(obj, ctx, updateMap) that uses sameJdoTest, which logs every
   * mismatch. MissingKeyException from it propagates unchanged.
   */
  public static BaseJdo findJdoTest(final com.seldelor.platform.model.topology.net.L2Interface obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
      BaseJdo jdo = L2InterfaceJdo.findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    return null;
  }
  /**
   * Same scan as findSpecificJdo, but each candidate is checked against obj directly with
   * sameJdoTest, without a precomputed key map.
   */
  public static BaseJdo findSpecificJdoTest(final com.seldelor.platform.model.topology.net.L2Interface obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        if (j instanceof com.seldelor.platform.model.topology.net.L2Interface && ((L2InterfaceJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
      BaseJdo jdo = L2InterfaceJdo.getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
  }

  // Each block checks one set of key attributes; the objects match as soon as one set matches in full.
  public boolean sameJdo(final com.seldelor.platform.model.topology.net.L2Interface obj, final Map objKeys, final TopologyActionContext ctx, final JdoUpdateMap updateMap) {
    // Key sets in order: index with parent, name with parent, parent with cdpRef, and
    // managedSystemName alone. A key missing from objKeys fails its set, and this row's values are
    // read through findLatestValue with updateMap. With objKeys {index 2, parent P} and this row
    // at index 2 under P, the first set already returns true.
    boolean notSame = false;
    if (! notSame) {
      if (objKeys.get("index") != null) {
        Integer objVal = (Integer) objKeys.get("index");
        Integer jdoVal = null;
        // A null stored index fails the set even when the incoming index is present.
        jdoVal = (Integer) findLatestValue(this, "index", jdoGetindex_(this), updateMap);
        if (jdoVal == null || ! jdoVal.equals(objVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      if (objKeys.get("parentL2Interface") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.get("parentL2Interface");
        BaseJdo jdoVal = null;
        // The stored parent is looked up under the attribute name parent, while the key map uses
        // parentL2Interface.
        jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentL2Interface_(this), updateMap);
        if (! jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      return true;
    }

    // Each set starts afresh; a failure in an earlier set has no effect on the next one.
    notSame = false;
    if (! notSame) {
      if (objKeys.get("name") != null) {
        String objVal = (String) objKeys.get("name");
        String jdoVal = null;
        jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
        // Strings are compared with stringCompare, JDO references with jdoCompare, and the Integer
        // index with equals.
        if (! stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      if (objKeys.get("parentL2Interface") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.get("parentL2Interface");
        BaseJdo jdoVal = null;
        jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentL2Interface_(this), updateMap);
        if (! jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      return true;
    }

    notSame = false;
    if (! notSame) {
      if (objKeys.get("parentL2Interface") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.get("parentL2Interface");
        BaseJdo jdoVal = null;
        jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentL2Interface_(this), updateMap);
        if (! jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      if (objKeys.get("cdpRef") != null) {
        String objVal = (String) objKeys.get("cdpRef");
        String jdoVal = null;
        jdoVal = (String) findLatestValue(this, "cdpRef", jdoGetcdpRef_(this), updateMap);
        if (! stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      return true;
    }

    notSame = false;
    if (! notSame) {
      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String) objKeys.get("managedSystemName");
        String jdoVal = null;
        jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        if (! stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      return true;
    }

    return false;
  }

  /**
   * Looser check used for diagnostics. An attribute the incoming object lacks is skipped instead
   * of failing its set, so an object with neither index nor parent passes the first set and
   * matches any row. Every mismatch is logged with Jdo.E.8 and a stack trace, and a getter failure
   * is logged with Jdo.E.9 and counts as a mismatch.
   */
  public boolean sameJdoTest(com.seldelor.platform.model.topology.net.L2Interface obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
    boolean notSame = false;
    if (! notSame) {
      try {
        if (obj.hasIndex()) {
          // The incoming index is compared as an int with the stored Integer; a null stored value
          // is a mismatch.
          int objVal = obj.getIndex();
          Integer jdoVal = null;
          jdoVal = (Integer) findLatestValue(this, "index", jdoGetindex_(this), updateMap);
          if (jdoVal == null || jdoVal.intValue() != objVal) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, Integer.valueOf(objVal)}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "index"}), new Exception());
        notSame = true;
      }
    }

    try {
      if (! notSame && obj.hasParent()) {
        // The parent is resolved again through ComputerSystemJdo.findJdo at each check, and its
        // MissingKeyException propagates out of this method.
        BaseJdo objVal = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
        BaseJdo jdoVal = null;
        jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentL2Interface_(this), updateMap);
        if (! jdoCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "parent"}), new Exception());
      notSame = true;
    }

    if (! notSame) {
      return true;
    }

    notSame = false;
    if (! notSame) {
      try {
        if (obj.hasName()) {
          // Incoming strings go through purifyString with 192, as in getJdoKeys and
          // updateJdoByObj, so they are compared in the same form they are stored in.
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = null;
          jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
          if (! stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "name"}), new Exception());
        notSame = true;
      }
    }

    try {
      if (! notSame && obj.hasParent()) {
        BaseJdo objVal = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
        BaseJdo jdoVal = null;
        jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentL2Interface_(this), updateMap);
        if (! jdoCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "parent"}), new Exception());
      notSame = true;
    }

    if (! notSame) {
      return true;
    }

    notSame = false;
    if (! notSame) {
      try {
        if (obj.hasParent()) {
          BaseJdo objVal = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = null;
          jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentL2Interface_(this), updateMap);
          if (! jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "parent"}), new Exception());
        notSame = true;
      }
    }

    try {
      if (! notSame && obj.hasCdpRef()) {
        String objVal = purifyString(obj.getCdpRef(), 192);
        String jdoVal = null;
        jdoVal = (String) findLatestValue(this, "cdpRef", jdoGetcdpRef_(this), updateMap);
        if (! stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "cdpRef"}), new Exception());
      notSame = true;
    }

    if (! notSame) {
      return true;
    }

    notSame = false;
    if (! notSame) {
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = null;
          jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
          if (! stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "managedSystemName"}), new Exception());
        notSame = true;
      }
    }

    if (! notSame) {
      return true;
    }

    return false;
  }

  /**
   * Collects the incoming object's natural-key values for sameJdo: index as an Integer; name,
   * cdpRef and managedSystemName through purifyString with 192; the parent as the
   * ComputerSystemJdo found by key. A getter failure or failed parent lookup is logged and the key
   * left out, so every set that needs it fails. A parent lookup that finds nothing stores null,
   * which sameJdo treats like an absent key.
   */
  public static Map getJdoKeys(final com.seldelor.platform.model.topology.net.L2Interface obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    try {
      if (obj.hasIndex()) {
        keys.put("index", new Integer(obj.getIndex()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "index"}), new Exception());
    }
    try {
      if (obj.hasParent()) {
        // The parent key holds the resolved JDO rather than the model object, so sameJdo can
        // compare it with the stored parent reference.
        keys.put("parentL2Interface", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "parent"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "name"}), new Exception());
    }

    try {
      if (obj.hasParent()) {
        keys.put("parentL2Interface", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "parent"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasParent()) {
        keys.put("parentL2Interface", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "parent"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasCdpRef()) {
        keys.put("cdpRef", purifyString(obj.getCdpRef(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "cdpRef"}), new Exception());
    }

    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "managedSystemName"}), new Exception());
    }

    return keys;
  }
  /**
   * Pairs two JDOs for list comparison using stored fields only: index, name, cdpRef or
   * managedSystemName, each tested alone and without the parent. Both values must be non-null and
   * equal. Two rows with index 1 are therefore similar even if their names differ, and null is
   * never similar.
   */
  public boolean similarJdo(L2InterfaceJdo obj) {

    if(obj == null) { return false; }

    
    boolean notSimilar = false;
    if (! notSimilar) {
      if (jdoGetindex_(this) != null && jdoGetindex_(obj)!= null) {
        if (! jdoGetindex_(this).equals(jdoGetindex_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (! notSimilar) {
      return true;
    }

    // A failed index test does not end the check; each later attribute gets its own chance.
    notSimilar = false;
    if (! notSimilar) {
      if (jdoGetname_(this) != null && jdoGetname_(obj)!= null) {
        if (! jdoGetname_(this).equals(jdoGetname_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (! notSimilar) {
      return true;
    }

    notSimilar = false;
    if (! notSimilar) {
      if (jdoGetcdpRef_(this) != null && jdoGetcdpRef_(obj)!= null) {
        if (! jdoGetcdpRef_(this).equals(jdoGetcdpRef_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (! notSimilar) {
      return true;
    }

    notSimilar = false;
    if (! notSimilar) {
      if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj)!= null) {
        if (! jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (! notSimilar) {
      return true;
    }

    return false;
  }

	/**
     * Copies the attributes that are set on the given object into this JDO through the update map.
     */
    public void updateJdoByObj(L2Interface obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
	    	throws MissingKeyException, GuidExistsException {
	
        // Shared through the update map. Each attribute that is written is recorded here under its
        // lowercased name with the incoming data source id, and buildAttrPrioString reads these
        // entries later.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The model class name is appended on every call, so the list grows by one entry for each
        // object processed with this update map.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.net.L2Interface");
        
      	// mssGuid identifies the incoming source to apc_.
      	com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
      	// Stays -99999 when apc_ is null; that value is still recorded with each attribute in
      	// attrsThatWereSet.
      	int incomingDataSourceId = -99999;
      	HashMap attrsAndDataSourcesInDb = new HashMap();
      	
      	// apc_ converts the source GUID to a data source id and parses the stored priority string.
      	// Without it, every attribute is written unconditionally.
      	if(apc_ != null) {
      		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);        		
      		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      	}
      	
    	// An object already handled during this persist is skipped, which stops recursion through
    	// references that lead back to it.
    	if(processedObjs.contains(obj)){
            return;
    	}
    	try
    	{
        	    	/********************************************************************************************
        	    	 *  We will be using the BiDi library to handle the scrubbing of BiDi strings. In this context,
        	    	 *  after retrieving (or not) bidi information, we will call the BiDi engine to normalize the
        	    	 *  string or translate it to the appropriate string.
        	    	 *******************************************************************************************/
        	    	boolean found_bidi_hints = false;		// BIDI hints found locally
        	    	// Translation is on by default; only flag 3 or 4, or the absence of any hint,
        	    	// turns it off.
        	    	boolean do_translation = true;			// Controlling flag to do or not do translation
        	    	// Starting from this row's stored format means a format already on the row is
        	    	// kept in preference to the object's or the context's.
        	    	String bidi_format = null;

        	    	// get the previous value of bidiformat, if any
        	    	if(hasBidiFormat())
        	    		bidi_format = getBidiFormat(); 

        	    	// 1) see what the object's bidi flag tells us about this string
        	    	if(obj.hasBidiFlag()){
        	    		int bidiFlag = obj.getBidiFlag();
        	    			    		
        	    		// Flag 2 turns translation on and takes the object's own bidiFormat only
        	    		// when the row has none.
        	    		if(bidiFlag == 2){
        	    			do_translation = true;
        	    			found_bidi_hints = true;
        	    			if(bidi_format == null && obj.hasBidiFormat())
        	    				bidi_format = obj.getBidiFormat();	// propose this value, if we dont have one
        	    			}
        	    		else if(bidiFlag == 1){
        	    			// Flag 1 turns translation on and tries automatic detection on the
        	    			// object when the row has no format.
        	    			do_translation = true;
        	    			found_bidi_hints = true;
        	    			if(bidi_format == null)
        	    				bidi_format = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);	// seeing if theres anything to learn
        	    			}
        	    		else if(bidiFlag == 3 || 
        	    				bidiFlag == 4){
        	    			// Flags 3 and 4 turn translation off. Any other flag value leaves
        	    			// found_bidi_hints false and falls through to the context check.
        	    			do_translation = false;
        	    			found_bidi_hints = true;
        	    			}
        	    		}
        	    		
        	    	//  2) If we got no local or external hints (nothing in obj, nothing in ctx), then do not do any translation
        	    	if(!found_bidi_hints){
        	        	// The request context's format is the last source; without one, no
        	        	// translation happens at all.
        	        	String bibi_format_from_ctx = ctx.getRequestContext().getBidiFormat();	
        	        	if(bibi_format_from_ctx == null)
        	        		do_translation = false;
        	        	else if(bidi_format == null){  // no local bidi format value, so use the one from the request context
        	        		bidi_format = bibi_format_from_ctx;
        	        		}
        	        	}
        	    	        	
        	    	//  3) in any case, make sure the bidiFormat value we are going to plant on this object is good
        	    	if(bidi_format != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidi_format)){
        	    		// The chosen format is planted on the incoming object itself, so the
        	    		// bidiFormat attribute copied further down carries it. A missing or
        	    		// unverified format clears the object's value.
        	    		obj.setBidiFormat(bidi_format);
        	    		}
        	    	else{
        	    		obj.setBidiFormat(null);
        	    		}
        		
		try
		{
		    // Parent link. The parent is found through ComputerSystemJdo.findJdo, which resolves
		    // because persistJdo persisted the parent first. A parent that still cannot be found
		    // leaves the interface unlinked, without an error.
		    if (obj.hasParent())
		    {
    			ComputerSystemJdo parentJdo = (ComputerSystemJdo)ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
    
			    if (parentJdo != null)
			    {
			    	// Sets this row's parent and, in the same update map, adds this row to the
			    	// parent's l2Interfaces list as a Contains relation.
			    	updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
			        updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "l2Interfaces", this, Contains.class, false));

			        // Touch every interface the parent already holds so that it takes part in this update.
				List xl = ComputerSystemJdo.jdoGetl2Interfaces_(parentJdo);

                                  // A parent without an l2Interfaces list yet has no interfaces to
                                  // touch.
                                  if (xl != null) {
                                        Iterator xlIter = xl.iterator();
 
                                         while(xlIter.hasNext()){
                                              BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                              updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                                              }
                                    }               
			    }
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- index ----------
		try
		{
		    if (obj.hasIndex())
		    {
		    	// Pattern used for each attribute: apc_ may veto the write through
		    	// checkPrioritization, and only a write that actually happens is recorded in
		    	// attrsThatWereSet.
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "index");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "index", new Integer(obj.getIndex()))); 
		    
		    		// Recorded under the lowercased name with the source id.
		    		String tmp = "index";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- name ----------
		try
		{
		    if (obj.hasName())
		    {
		        // String attributes pass through purifyString with 192, then through BiDi
		        // normalization with the attribute name, class name and chosen format when
		        // translation is on.
		        String strVal = purifyString(obj.getName(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of name");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) { 
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
			    }
					
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
	        	    		
	          	    	String tmp = "name";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- cdpRef ----------
		try
		{
		    if (obj.hasCdpRef())
		    {
		        String strVal = purifyString(obj.getCdpRef(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of cdpRef");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "cdpRef",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cdpRef");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "cdpRef", strVal));
	        	    		
	          	    	String tmp = "cdpRef";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- managedSystemName ----------
		try
		{
		    if (obj.hasManagedSystemName())
		    {
		        String strVal = purifyString(obj.getManagedSystemName(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of managedSystemName");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName",
        	    				getClassName(), bidi_format);
        	    		}
			    
            	    	boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
	        	    		
	          	    	String tmp = "managedSystemName";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		// The object is marked processed only after its key attributes are queued and before its
		// references below are persisted. A reference that leads back here then returns at the
		// guard above.
		processedObjs.add(obj);
		
			//---------- encapsulation ----------
		try
		{
		    if (obj.hasEncapsulation())
		    {
		        String strVal = purifyString(obj.getEncapsulation(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of encapsulation");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "encapsulation",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "encapsulation");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "encapsulation", strVal));
	        	    		
	          	    	String tmp = "encapsulation";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- duplex ----------
		try
		{
		    if (obj.hasDuplex())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "duplex");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "duplex", new Integer(obj.getDuplex()))); 
		    
		    		String tmp = "duplex";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- promiscuous ----------
		try
		{
		    if (obj.hasPromiscuous())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "promiscuous");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "promiscuous", new Boolean(obj.getPromiscuous()))); 
		    
		    		String tmp = "promiscuous";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- autoNegotiation ----------
		try
		{
		    if (obj.hasAutoNegotiation())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "autoNegotiation");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "autoNegotiation", new Boolean(obj.getAutoNegotiation()))); 
		    
		    		// Mixed-case names are stored lowercased, so autoNegotiation is recorded as
		    		// autonegotiation.
		    		String tmp = "autoNegotiation";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- loopback ----------
		try
		{
		    if (obj.hasLoopback())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "loopback");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "loopback", new Boolean(obj.getLoopback()))); 
		    
		    		String tmp = "loopback";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- hwAddress ----------
		try
		{
		    if (obj.hasHwAddress())
		    {
		        String strVal = purifyString(obj.getHwAddress(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of hwAddress");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "hwAddress",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "hwAddress");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "hwAddress", strVal));
	        	    		
	          	    	String tmp = "hwAddress";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- private ----------
		try
		{
		    if (obj.hasPrivate())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "private");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "private", new Boolean(obj.getPrivate()))); 
		    
		    		String tmp = "private";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- interfaceStackLowerLayer ----------
		try
		{
		    if (obj.hasInterfaceStackLowerLayer())
		    {
		    	// The whole lower-layer list is rebuilt. Null entries are warned about and
		    	// skipped; every other entry is persisted recursively and collected as its JDO.
		    	L2Interface[] array = obj.getInterfaceStackLowerLayer();
		    	List newSet = new Vector();
		        
		    	if(array != null){
	  	          for(int i=0;i<array.length;i++){
		        	  if(array[i] == null){
        	    		 log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                             new Object[]{"com.seldelor.platform.model.topology.net.L2Interface"}));
		        	  }
		        	  else{
							    try {
							        // persistOther receives the same maps, so lower-layer
							        // interfaces share this update map and this processed set.
							        BaseJdo bj = this.persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
		        	  
	  	            	// A result that is not an L2InterfaceJdo makes this cast fail, and the
	  	            	// outer catch turns that into MissingKeyException.
	  	            	newSet.add((L2InterfaceJdo)bj);
							    } catch (GuidExistsException ex) {
		                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							        throw ex;
						    }
		        	  	}
	  	          	}
		    	    	}
        	
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "interfaceStackLowerLayer");
		    	}
		    	
		    	if (doSet) {
		    		// Replaces the list with the collected JDOs under the BindsTo relation, so an
		    		// empty array from the object leads to an empty list.
		    		updateMap.add(this, new JdoArrayUpdate(this, "interfaceStackLowerLayer",
			        	newSet.toArray(new L2Interface[0]), false, BindsTo.class, false));
		    
		    		String tmp = "interfaceStackLowerLayer";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- broadcast ----------
		
		try
		{
		    if (obj.hasBroadcast())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "broadcast");
		    	}

                             if (doSet) {
                                updateMap.add(this, new JdoPrimitiveUpdate(this, "broadcast", new Boolean(obj.getBroadcast()))); 
                                
                                String tmp = "broadcast";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                                }
                          }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- segment ----------
		try
		{
		    if (obj.hasSegment())
		    {
                // The segment is persisted before the priority check, so it is stored even when
                // apc_ then declines to link it.
                SegmentJdo bj = null;
			    
                try {
				    bj = (SegmentJdo) persistOther(obj.getSegment(),guidMap,ctx, processedObjs,updateMap,stknGuidMap);
			    } catch (GuidExistsException ex) {
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
			    }
			    		
                boolean doSet = true;
                if (apc_ != null) {
                    doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "segment");
                }
							
                if (doSet) { 
                    // Links the segment as a single object reference under the Networks relation.
                    updateMap.add(this, new JdoObjectUpdate(this, "segment", bj, false, Networks.class, true));
                    
                    String tmp = "segment";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- speed ----------
		try
		{
		    if (obj.hasSpeed())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "speed");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "speed", new Long(obj.getSpeed()))); 
		    
		    		String tmp = "speed";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- mtu ----------
		try
		{
		    if (obj.hasMtu())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "mtu");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "mtu", new Integer(obj.getMtu()))); 
		    
		    		String tmp = "mtu";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- roles ----------
		try
		{
		    if (obj.hasRoles())
		    {
		    	// Roles are rebuilt the same way as lower layers, but each result is cast to
		    	// RoleJdo and linked under ControlsAccess.
		    	Role[] array = obj.getRoles();
		    	List newSet = new Vector();
		        
		    	if(array != null){
	  	          for(int i=0;i<array.length;i++){
		        	  if(array[i] == null){
        	    		 log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                             new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
		        	  }
		        	  else{
							    try {
							        BaseJdo bj = this.persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
		        	  
	  	            	newSet.add((com.seldelor.topomgr.jdo.topology.process.RoleJdo)bj);
							    } catch (GuidExistsException ex) {
		                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							        throw ex;
						    }
		        	  	}
	  	          	}
		    	    	}
        	
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoArrayUpdate(this, "roles",
			        	newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
		    
		    		String tmp = "roles";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- objectType ----------
		try
		{
		    if (obj.hasObjectType())
		    {
		        // No priority check and no entry in attrsThatWereSet, so objectType is always
		        // overwritten when the object has one.
		        updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- extendedAttributes ----------
		try
		{
		    if (obj.hasExtendedAttributes())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
		    	}
		    	
		    	byte newByte[] = new byte[1];
		    	
		    	if (doSet) {
				    // The incoming array is cloned, so later changes to the object's bytes do not
				    // reach the queued update.
				    newByte = obj.getExtendedAttributes().clone();
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte)); 
		    
		    		String tmp = "extendedAttributes";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
        
        /**
         * Persist all the attributes that relate to BiDi handling of text
         **/
        obj.setBidiFlag(3);
        // The incoming object's flag was set to 3 just above, so this check always passes and the
        // value queued is 3 whatever flag the object arrived with.
        try{
	        if(obj.hasBidiFlag())
	        {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
		    	}
		    	if (doSet) {
	        		updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag()))); 
	        
	        		String tmp = "bidiFlag";
	        		tmp = tmp.toLowerCase();
	        		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
	        		attrsThatWereSet.put(tmp, tmpInt);
                }
	        }
	} catch(AttributeNotSetException ex) {
    	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	}
        /**
          * End of BiDi support
          */
        
        
			//---------- description ----------
		try
		{
		    if (obj.hasDescription())
		    {
		        // Descriptions go through purifyBlob instead of purifyString, then through the
		        // same optional BiDi normalization.
		        String strVal = purifyBlob(obj.getDescription());
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of description");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
	        	    		
	          	    	String tmp = "description";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- cmdbSource ----------
		try
		{
		    if (obj.hasCmdbSource())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
		    	}
		    	
		    	if (doSet) {
		    		// cmdbSource is written as a GUID update carrying the string form of the
		    		// incoming Guid.
		    		updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource",
				        obj.getCmdbSource().toString(), null, false));
		    
		    		String tmp = "cmdbSource";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- CDMSource ----------
		try
		{
		    if (obj.hasCDMSource())
		    {
		        String strVal = purifyString(obj.getCDMSource(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of CDMSource");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
	        	    		
	          	    	String tmp = "CDMSource";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- adminState ----------
		try
		{
		    if (obj.hasAdminState())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState()))); 
		    
		    		String tmp = "adminState";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
		try
		{
		    if (obj.hasSourceToken())
		    {
		        String strVal = purifyString(obj.getSourceToken(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of sourceToken");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
	        	    		
	          	    	String tmp = "sourceToken";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- contextIp ----------
		try
		{
		    if (obj.hasContextIp())
		    {
		        String strVal = purifyString(obj.getContextIp(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of contextIp");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
	        	    		
	          	    	String tmp = "contextIp";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- label ----------
		try
		{
		    if (obj.hasLabel())
		    {
		        String strVal = purifyString(obj.getLabel(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of label");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
	        	    		
	          	    	String tmp = "label";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- bidiFormat ----------
		try
		{
		    if (obj.hasBidiFormat())
		    {
		        String strVal = purifyString(obj.getBidiFormat(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of bidiFormat");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
	        	    		
	          	    	String tmp = "bidiFormat";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	try
	{
		// Happens only when the context requests it. The time is recorded in attrsThatWereSet
		// under lastModifiedTime in its original case and as a String, unlike the attribute
		// entries above.
		boolean updateTimestamp = ctx.getUpdateTimestamp();
		if(updateTimestamp){
			log_.info("Set lastModifiedTime to current time.");
				long timeMillis = System.currentTimeMillis();
				updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
				Long tmpTime = new Long(timeMillis);
				String tmp = tmpTime.toString();
				attrsThatWereSet.put("lastModifiedTime", tmp);
		}
	} catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
    	try {
    		// The priority string is rebuilt only when both reconciliation flags are on and apc_
    		// exists; a null result leaves attrPrios untouched.
    		if(recFeaturesEnabled && recAttrPrioEnabled) {
    			String attrPriosTmp = null;
    			if(apc_ != null){
    				attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
    			}

    			if(attrPriosTmp != null){
    				updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp)); 
    			}
    		}
    	} catch(Exception ex) {
    		// Failures here are logged with an attrPrios suffix and do not stop the update.
    		String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
    		errorMsg = errorMsg + " attrPrios";
    		log_.error(errorMsg, ex); 
    	}
	} catch (Exception ex) {
		// MissingKeyException and GuidExistsException pass through unchanged. Any other failure,
		// such as a ClassCastException from a reference cast, becomes MissingKeyException with the
		// Jdo.E.3 text.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    	if (ex instanceof MissingKeyException) {
			throw (MissingKeyException) ex;
		} else if (ex instanceof GuidExistsException) {
			throw (GuidExistsException) ex;
		} else {
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

    }

	// Copies every attribute set on this object to the target; the parent is resolved to its morph target first.
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Any other target class is refused with an error log, and nothing is copied. Only
		// non-null fields are copied, so a target value stays when the source lacks one. version_,
		// pk_, deleted_, runId_, priority_ and attrPrios_ are not copied here, and persistJdo sets
		// the key on the morph target itself.
		if (!(copyToJdo instanceof L2InterfaceJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		L2InterfaceJdo jdo = (L2InterfaceJdo) copyToJdo;
		try 	{
			// The parent is replaced by its morph target when updateMap has one, so the copy does
			// not point at a parent that has been replaced.
			if (jdoGetparentL2Interface_(this) != null) jdoSetparentL2Interface_(jdo, (ComputerSystemJdo) updateMap.checkForMorphTarget(jdoGetparentL2Interface_(this)));
			if (jdoGetindex_(this) != null) jdoSetindex_(jdo, jdoGetindex_(this));
			if (jdoGetname_(this) != null) jdoSetname_(jdo, jdoGetname_(this));
			if (jdoGetcdpRef_(this) != null) jdoSetcdpRef_(jdo, jdoGetcdpRef_(this));
			if (jdoGetmanagedSystemName_(this) != null) jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			if (jdoGetencapsulation_(this) != null) jdoSetencapsulation_(jdo, jdoGetencapsulation_(this));
			if (jdoGetduplex_(this) != null) jdoSetduplex_(jdo, jdoGetduplex_(this));
			if (jdoGetpromiscuous_(this) != null) jdoSetpromiscuous_(jdo, jdoGetpromiscuous_(this));
			if (jdoGetautoNegotiation_(this) != null) jdoSetautoNegotiation_(jdo, jdoGetautoNegotiation_(this));
			if (jdoGetloopback_(this) != null) jdoSetloopback_(jdo, jdoGetloopback_(this));
			if (jdoGethwAddress_(this) != null) jdoSethwAddress_(jdo, jdoGethwAddress_(this));
			if (jdoGetprivate_(this) != null) jdoSetprivate_(jdo, jdoGetprivate_(this));
			// On a target with no state manager, such as the freshly built morph target, the same
			// List object is assigned, so source and target share it; the role list behaves the
			// same way.
			if (jdoGetinterfaceStackLowerLayer_(this) != null) jdoSetinterfaceStackLowerLayer_(jdo, jdoGetinterfaceStackLowerLayer_(this));
			if (jdoGetbroadcast_(this) != null) jdoSetbroadcast_(jdo, jdoGetbroadcast_(this));
			if (jdoGetsegment_(this) != null) jdoSetsegment_(jdo, jdoGetsegment_(this));
			if (jdoGetspeed_(this) != null) jdoSetspeed_(jdo, jdoGetspeed_(this));
			if (jdoGetmtu_(this) != null) jdoSetmtu_(jdo, jdoGetmtu_(this));
			if (jdoGetroles_(this) != null) jdoSetroles_(jdo, jdoGetroles_(this));
			if (jdoGetobjectType_(this) != null) jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			if (jdoGetdisplayName_(this) != null) jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			if (jdoGetextendedAttributes_(this) != null) jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			if (jdoGetbidiFlag_(this) != null) jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			if (jdoGetlastModifiedBy_(this) != null) jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			if (jdoGetdescription_(this) != null) jdoSetdescription_(jdo, jdoGetdescription_(this));
			if (jdoGetcmdbSource_(this) != null) jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			if (jdoGetcreatedBy_(this) != null) jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			if (jdoGetguid_(this) != null) jdoSetguid_(jdo, jdoGetguid_(this));
			if (jdoGetCDMSource_(this) != null) jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			if (jdoGetadminState_(this) != null) jdoSetadminState_(jdo, jdoGetadminState_(this));
			if (jdoGetsourceToken_(this) != null) jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			if (jdoGetcontextIp_(this) != null) jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			if (jdoGetlabel_(this) != null) jdoSetlabel_(jdo, jdoGetlabel_(this));
			if (jdoGetbidiFormat_(this) != null) jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			if (jdoGetlastModifiedTime_(this) != null) jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	/**
	 * The four reference-removal hooks do nothing for this class, so removing or deleting an
	 * interface leaves its parent, segment, lower-layer and role links untouched.
	 */
	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {}

	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}

	public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {}

	public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}

	/**
	 * Restoring only clears the soft-delete flag.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	/**
	 * Starts a fresh comparison with an empty map of visited pairs.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Field-by-field comparison. Strings, wrappers, times and GUID strings are compared with
     * equals, the lower-layer and role lists are matched with similarJdo, and the segment is
     * compared recursively. displayName, objectType, CDMSource, contextIp, extendedAttributes, the
     * parent and the key, version and flag fields are not compared. An other that is not an
     * L2InterfaceJdo gives the empty result.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean compareDynamic, boolean includeDeep, TwoDimensionalMap compareMap) {
        L2InterfaceJdo o = null;
        ArrayCompareResults arrayResults = null;
        ObjectCompareResults objResults = null;
        ObjectCompareResults result = null;
        // This pair is already being compared; return an empty result to stop cycles
        if (compareMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }
        result = new ObjectCompareResults(this, other);
        // Registered before any nested comparison, so a cycle back to this pair hits the check
        // above.
        compareMap.put(this, other, result);
        try {
            o = (L2InterfaceJdo)other;
        } catch (Exception e) {
            return result;
        }
        // For each scalar field: both null adds nothing, one side null records null on that side,
        // and two unequal values record both.
        if ((this.jdoGetencapsulation_(this) != null || this.jdoGetencapsulation_(o) != null)) {
            if (this.jdoGetencapsulation_(this) == null) {
                result.addNestedResults("encapsulation", new PrimitiveCompareResults(null, this.jdoGetencapsulation_(o)));
            } else if (this.jdoGetencapsulation_(o) == null){
                result.addNestedResults("encapsulation", new PrimitiveCompareResults(this.jdoGetencapsulation_(this), null));
            } else if (!(this.jdoGetencapsulation_(this).equals(this.jdoGetencapsulation_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = encapsulation");
                result.addNestedResults("encapsulation", new PrimitiveCompareResults(this.jdoGetencapsulation_(this), this.jdoGetencapsulation_(o)));
            }
        }
        if ((this.jdoGetduplex_(this) != null || this.jdoGetduplex_(o) != null)) {
            if (this.jdoGetduplex_(this) == null) {
                result.addNestedResults("duplex", new PrimitiveCompareResults(null, this.jdoGetduplex_(o)));
            } else if (this.jdoGetduplex_(o) == null){
                result.addNestedResults("duplex", new PrimitiveCompareResults(this.jdoGetduplex_(this), null));
            } else if (!(this.jdoGetduplex_(this).equals(this.jdoGetduplex_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = duplex");
                result.addNestedResults("duplex", new PrimitiveCompareResults(this.jdoGetduplex_(this), this.jdoGetduplex_(o)));
            }
        }
        if ((this.jdoGetpromiscuous_(this) != null || this.jdoGetpromiscuous_(o) != null)) {
            if (this.jdoGetpromiscuous_(this) == null) {
                result.addNestedResults("promiscuous", new PrimitiveCompareResults(null, this.jdoGetpromiscuous_(o)));
            } else if (this.jdoGetpromiscuous_(o) == null){
                result.addNestedResults("promiscuous", new PrimitiveCompareResults(this.jdoGetpromiscuous_(this), null));
            } else if (!(this.jdoGetpromiscuous_(this).equals(this.jdoGetpromiscuous_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = promiscuous");
                result.addNestedResults("promiscuous", new PrimitiveCompareResults(this.jdoGetpromiscuous_(this), this.jdoGetpromiscuous_(o)));
            }
        }
        if ((this.jdoGetname_(this) != null || this.jdoGetname_(o) != null)) {
            if (this.jdoGetname_(this) == null) {
                result.addNestedResults("name", new PrimitiveCompareResults(null, this.jdoGetname_(o)));
            } else if (this.jdoGetname_(o) == null){
                result.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), null));
            } else if (!(this.jdoGetname_(this).equals(this.jdoGetname_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = name");
                result.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(o)));
            }
        }
        if ((this.jdoGetautoNegotiation_(this) != null || this.jdoGetautoNegotiation_(o) != null)) {
            if (this.jdoGetautoNegotiation_(this) == null) {
                result.addNestedResults("autoNegotiation", new PrimitiveCompareResults(null, this.jdoGetautoNegotiation_(o)));
            } else if (this.jdoGetautoNegotiation_(o) == null){
                result.addNestedResults("autoNegotiation", new PrimitiveCompareResults(this.jdoGetautoNegotiation_(this), null));
            } else if (!(this.jdoGetautoNegotiation_(this).equals(this.jdoGetautoNegotiation_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = autoNegotiation");
                result.addNestedResults("autoNegotiation", new PrimitiveCompareResults(this.jdoGetautoNegotiation_(this), this.jdoGetautoNegotiation_(o)));
            }
        }
        if ((this.jdoGetloopback_(this) != null || this.jdoGetloopback_(o) != null)) {
            if (this.jdoGetloopback_(this) == null) {
                result.addNestedResults("loopback", new PrimitiveCompareResults(null, this.jdoGetloopback_(o)));
            } else if (this.jdoGetloopback_(o) == null){
                result.addNestedResults("loopback", new PrimitiveCompareResults(this.jdoGetloopback_(this), null));
            } else if (!(this.jdoGetloopback_(this).equals(this.jdoGetloopback_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = loopback");
                result.addNestedResults("loopback", new PrimitiveCompareResults(this.jdoGetloopback_(this), this.jdoGetloopback_(o)));
            }
        }
        if ((this.jdoGethwAddress_(this) != null || this.jdoGethwAddress_(o) != null)) {
            if (this.jdoGethwAddress_(this) == null) {
                result.addNestedResults("hwAddress", new PrimitiveCompareResults(null, this.jdoGethwAddress_(o)));
            } else if (this.jdoGethwAddress_(o) == null){
                result.addNestedResults("hwAddress", new PrimitiveCompareResults(this.jdoGethwAddress_(this), null));
            } else if (!(this.jdoGethwAddress_(this).equals(this.jdoGethwAddress_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = hwAddress");
                result.addNestedResults("hwAddress", new PrimitiveCompareResults(this.jdoGethwAddress_(this), this.jdoGethwAddress_(o)));
            }
        }
        if ((this.jdoGetcdpRef_(this) != null || this.jdoGetcdpRef_(o) != null)) {
            if (this.jdoGetcdpRef_(this) == null) {
                result.addNestedResults("cdpRef", new PrimitiveCompareResults(null, this.jdoGetcdpRef_(o)));
            } else if (this.jdoGetcdpRef_(o) == null){
                result.addNestedResults("cdpRef", new PrimitiveCompareResults(this.jdoGetcdpRef_(this), null));
            } else if (!(this.jdoGetcdpRef_(this).equals(this.jdoGetcdpRef_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = cdpRef");
                result.addNestedResults("cdpRef", new PrimitiveCompareResults(this.jdoGetcdpRef_(this), this.jdoGetcdpRef_(o)));
            }
        }
        if ((this.jdoGetprivate_(this) != null || this.jdoGetprivate_(o) != null)) {
            if (this.jdoGetprivate_(this) == null) {
                result.addNestedResults("private", new PrimitiveCompareResults(null, this.jdoGetprivate_(o)));
            } else if (this.jdoGetprivate_(o) == null){
                result.addNestedResults("private", new PrimitiveCompareResults(this.jdoGetprivate_(this), null));
            } else if (!(this.jdoGetprivate_(this).equals(this.jdoGetprivate_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = private");
                result.addNestedResults("private", new PrimitiveCompareResults(this.jdoGetprivate_(this), this.jdoGetprivate_(o)));
            }
        }
        Collection thisList = this.jdoGetinterfaceStackLowerLayer_(this);
        Collection thatList = this.jdoGetinterfaceStackLowerLayer_(o);
        // Skipped when both lists are null or empty. Otherwise each left item is matched against
        // the first similar right item.
        if (!((thisList == null || thisList.size() == 0) && (thatList == null || thatList.size() == 0))) {
            arrayResults = new ArrayCompareResults();
            if (thisList != null) {
                Iterator thisIter = thisList.iterator();
                while (thisIter.hasNext()) {
                    L2InterfaceJdo thisItem = (L2InterfaceJdo)thisIter.next();
                    boolean foundItem = false;
                    if (thatList != null) {
                        Iterator thatIter = thatList.iterator();
                        while (thatIter.hasNext()) {
                            L2InterfaceJdo thatItem = (L2InterfaceJdo)thatIter.next();
                            if (thisItem.similarJdo(thatItem)) {
                                // Matched items are compared in depth with the same compareMap,
                                // and only non-empty results are kept.
                                objResults = thisItem.compareJdo(thatItem, compareDynamic, includeDeep, compareMap);
                                if (!objResults.isEmpty()) {
                                    arrayResults.addNestedResultsMatch(objResults);
                                }
                                foundItem = true;
                                break;
                            }
                        }
                    }
                    if (!foundItem) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = interfaceStackLowerLayer, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(thisItem, null));
                    }
                }
            }
            // The right-hand pass only looks for a similar partner, since matched pairs were
            // already compared in the left-hand pass.
            if (thatList != null) {
                Iterator thatIter = thatList.iterator();
                while (thatIter.hasNext()) {
                    L2InterfaceJdo thatItem = (L2InterfaceJdo)thatIter.next();
                    boolean foundItem = false;
                    if (thisList != null) {
                        Iterator thisIter = thisList.iterator();
                        while (thisIter.hasNext()) {
                            L2InterfaceJdo thisItem = (L2InterfaceJdo)thisIter.next();
                            if (thatItem.similarJdo(thisItem)) {
                                foundItem = true;
                                break;
                            }
                        }
                    }
                    if (!foundItem) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = interfaceStackLowerLayer, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, thatItem));
                    }
                }
            }
        }
        if (!(arrayResults == null || arrayResults.isEmpty())) {
            result.addNestedResults("interfaceStackLowerLayer", arrayResults);
        }
        // Reset so that the role comparison below does not start with the lower-layer results.
        arrayResults = null;
        if ((this.jdoGetbroadcast_(this) != null || this.jdoGetbroadcast_(o) != null)) {
            if (this.jdoGetbroadcast_(this) == null) {
                result.addNestedResults("broadcast", new PrimitiveCompareResults(null, this.jdoGetbroadcast_(o)));
            } else if (this.jdoGetbroadcast_(o) == null){
                result.addNestedResults("broadcast", new PrimitiveCompareResults(this.jdoGetbroadcast_(this), null));
            } else if (!(this.jdoGetbroadcast_(this).equals(this.jdoGetbroadcast_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = broadcast");
                result.addNestedResults("broadcast", new PrimitiveCompareResults(this.jdoGetbroadcast_(this), this.jdoGetbroadcast_(o)));
            }
        }
        // Segment: a missing side is recorded as an object result, and two segments are compared
        // recursively and kept only if they differ.
        if (this.jdoGetsegment_(this) == null && this.jdoGetsegment_(o) != null) {
            ObjectCompareResults r = new ObjectCompareResults(null, this.jdoGetsegment_(o));
            log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = segment");
            result.addNestedResults("segment", r);
        } else if (this.jdoGetsegment_(this) != null && this.jdoGetsegment_(o) == null) {
            ObjectCompareResults r = new ObjectCompareResults(this.jdoGetsegment_(this), null);
            log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = segment");
            result.addNestedResults("segment", r);
        } else if (!(this.jdoGetsegment_(this) == null && this.jdoGetsegment_(o) == null)) {
            ObjectCompareResults r = this.jdoGetsegment_(this).compareJdo(this.jdoGetsegment_(o), compareDynamic, includeDeep, compareMap);
            if (!r.isEmpty()) {
                result.addNestedResults("segment", r);
            }
        }
        if ((this.jdoGetspeed_(this) != null || this.jdoGetspeed_(o) != null)) {
            if (this.jdoGetspeed_(this) == null) {
                result.addNestedResults("speed", new PrimitiveCompareResults(null, this.jdoGetspeed_(o)));
            } else if (this.jdoGetspeed_(o) == null){
                result.addNestedResults("speed", new PrimitiveCompareResults(this.jdoGetspeed_(this), null));
            } else if (!(this.jdoGetspeed_(this).equals(this.jdoGetspeed_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = speed");
                result.addNestedResults("speed", new PrimitiveCompareResults(this.jdoGetspeed_(this), this.jdoGetspeed_(o)));
            }
        }
        if ((this.jdoGetindex_(this) != null || this.jdoGetindex_(o) != null)) {
            if (this.jdoGetindex_(this) == null) {
                result.addNestedResults("index", new PrimitiveCompareResults(null, this.jdoGetindex_(o)));
            } else if (this.jdoGetindex_(o) == null){
                result.addNestedResults("index", new PrimitiveCompareResults(this.jdoGetindex_(this), null));
            } else if (!(this.jdoGetindex_(this).equals(this.jdoGetindex_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = index");
                result.addNestedResults("index", new PrimitiveCompareResults(this.jdoGetindex_(this), this.jdoGetindex_(o)));
            }
        }
        if ((this.jdoGetmtu_(this) != null || this.jdoGetmtu_(o) != null)) {
            if (this.jdoGetmtu_(this) == null) {
                result.addNestedResults("mtu", new PrimitiveCompareResults(null, this.jdoGetmtu_(o)));
            } else if (this.jdoGetmtu_(o) == null){
                result.addNestedResults("mtu", new PrimitiveCompareResults(this.jdoGetmtu_(this), null));
            } else if (!(this.jdoGetmtu_(this).equals(this.jdoGetmtu_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = mtu");
                result.addNestedResults("mtu", new PrimitiveCompareResults(this.jdoGetmtu_(this), this.jdoGetmtu_(o)));
            }
        }
        Collection thisList_ = this.jdoGetroles_(this);
        Collection thatList_ = this.jdoGetroles_(o);
        if (!((thisList_ == null || thisList_.size() == 0) && (thatList_ == null || thatList_.size() == 0))) {
            arrayResults = new ArrayCompareResults();
            if (thisList_ != null) {
                Iterator thisIter = thisList_.iterator();
                while (thisIter.hasNext()) {
                    RoleJdo thisItem = (RoleJdo)thisIter.next();
                    boolean foundItem = false;
                    if (thatList_ != null) {
                        Iterator thatIter = thatList_.iterator();
                        while (thatIter.hasNext()) {
                            RoleJdo thatItem = (RoleJdo)thatIter.next();
                            if (thisItem.similarJdo(thatItem)) {
                                objResults = thisItem.compareJdo(thatItem, compareDynamic, includeDeep, compareMap);
                                if (!objResults.isEmpty()) {
                                    arrayResults.addNestedResultsMatch(objResults);
                                }
                                foundItem = true;
                                break;
                            }
                        }
                    }
                    if (!foundItem) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = roles, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(thisItem, null));
                    }
                }
            }
            if (thatList_ != null) {
                Iterator thatIter = thatList_.iterator();
                while (thatIter.hasNext()) {
                    RoleJdo thatItem = (RoleJdo)thatIter.next();
                    boolean foundItem = false;
                    if (thisList_ != null) {
                        Iterator thisIter = thisList_.iterator();
                        while (thisIter.hasNext()) {
                            RoleJdo thisItem = (RoleJdo)thisIter.next();
                            if (thatItem.similarJdo(thisItem)) {
                                foundItem = true;
                                break;
                            }
                        }
                    }
                    if (!foundItem) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = roles, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, thatItem));
                    }
                }
            }
        }
        if (!(arrayResults == null || arrayResults.isEmpty())) {
            result.addNestedResults("roles", arrayResults);
        }
        if ((this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(o) != null)) {
            if (this.jdoGetmanagedSystemName_(this) == null) {
                result.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(o)));
            } else if (this.jdoGetmanagedSystemName_(o) == null){
                result.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
            } else if (!(this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = managedSystemName");
                result.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(o)));
            }
        }
        if ((this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(o) != null)) {
            if (this.jdoGetbidiFlag_(this) == null) {
                result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(o)));
            } else if (this.jdoGetbidiFlag_(o) == null){
                result.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
            } else if (!(this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = bidiFlag");
                result.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(o)));
            }
        }
        if ((this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(o) != null)) {
            if (this.jdoGetlastModifiedBy_(this) == null) {
                result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(o)));
            } else if (this.jdoGetlastModifiedBy_(o) == null){
                result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
            } else if (!(this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = lastModifiedBy");
                result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(o)));
            }
        }
        if ((this.jdoGetdescription_(this) != null || this.jdoGetdescription_(o) != null)) {
            if (this.jdoGetdescription_(this) == null) {
                result.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(o)));
            } else if (this.jdoGetdescription_(o) == null){
                result.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
            } else if (!(this.jdoGetdescription_(this).equals(this.jdoGetdescription_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = description");
                result.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(o)));
            }
        }
        if ((this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(o) != null)) {
            if (this.jdoGetcmdbSource_(this) == null) {
                result.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(o)));
            } else if (this.jdoGetcmdbSource_(o) == null){
                result.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
            } else if (!(this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = cmdbSource");
                result.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(o)));
            }
        }
        if ((this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(o) != null)) {
            if (this.jdoGetcreatedBy_(this) == null) {
                result.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(o)));
            } else if (this.jdoGetcreatedBy_(o) == null){
                result.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
            } else if (!(this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = createdBy");
                result.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(o)));
            }
        }
        if ((this.jdoGetguid_(this) != null || this.jdoGetguid_(o) != null)) {
            if (this.jdoGetguid_(this) == null) {
                result.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(o)));
            } else if (this.jdoGetguid_(o) == null){
                result.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
            } else if (!(this.jdoGetguid_(this).equals(this.jdoGetguid_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = guid");
                result.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(o)));
            }
        }
        if ((this.jdoGetadminState_(this) != null || this.jdoGetadminState_(o) != null)) {
            if (this.jdoGetadminState_(this) == null) {
                result.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(o)));
            } else if (this.jdoGetadminState_(o) == null){
                result.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
            } else if (!(this.jdoGetadminState_(this).equals(this.jdoGetadminState_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = adminState");
                result.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(o)));
            }
        }
        if ((this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(o) != null)) {
            if (this.jdoGetsourceToken_(this) == null) {
                result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(o)));
            } else if (this.jdoGetsourceToken_(o) == null){
                result.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
            } else if (!(this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = sourceToken");
                result.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(o)));
            }
        }
        if ((this.jdoGetlabel_(this) != null || this.jdoGetlabel_(o) != null)) {
            if (this.jdoGetlabel_(this) == null) {
                result.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(o)));
            } else if (this.jdoGetlabel_(o) == null){
                result.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
            } else if (!(this.jdoGetlabel_(this).equals(this.jdoGetlabel_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = label");
                result.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(o)));
            }
        }
        if ((this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(o) != null)) {
            if (this.jdoGetbidiFormat_(this) == null) {
                result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(o)));
            } else if (this.jdoGetbidiFormat_(o) == null){
                result.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
            } else if (!(this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = bidiFormat");
                result.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(o)));
            }
        }
        if ((this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(o) != null)) {
            if (this.jdoGetlastModifiedTime_(this) == null) {
                result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(o)));
            } else if (this.jdoGetlastModifiedTime_(o) == null){
                result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
            } else if (!(this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = lastModifiedTime");
                result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(o)));
            }
        }
        return result;
    }
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean compareDynamic, boolean includeDeep){
        // Starts a merge comparison with an empty map of visited pairs.
        return compareJdoForMerge(other, compareDynamic, includeDeep, new TwoDimensionalMap());
    }

    /*
     * Compares this interface with another one field by field and collects
     * the differences for a merge. Pairs already visited in refMap yield an
     * empty result.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includePureDynamic, boolean includeDeep, TwoDimensionalMap refMap){

        // A pair already being compared returns an empty result, which stops recursion cycles
        // through lists or segments.
        if(refMap.get(this, obj) != null) return new ObjectCompareResults(this, obj);

        ObjectCompareResults resl = new ObjectCompareResults(this, obj);
        refMap.put(this, obj, resl);

        L2InterfaceJdo theOther = null;
        // An other that is not an L2InterfaceJdo gives the result with no entries.
        try {
            theOther = (L2InterfaceJdo)obj;
        }
        catch(Exception e){
            return resl;
        }

        // Same scalar pattern as compareJdo; unlike compareJdo, this method also compares
        // extendedAttributes by content.
        if((jdoGetencapsulation_(this)!= null) || (jdoGetencapsulation_(theOther) != null) ){
            if(jdoGetencapsulation_(this) == null)
                resl.addNestedResults("encapsulation", new PrimitiveCompareResults(null, jdoGetencapsulation_(theOther)));
            else if(jdoGetencapsulation_(theOther) == null)
                resl.addNestedResults("encapsulation", new PrimitiveCompareResults(jdoGetencapsulation_(this), null));
            else if (!jdoGetencapsulation_(this).equals(jdoGetencapsulation_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = encapsulation");
                resl.addNestedResults("encapsulation", new PrimitiveCompareResults(jdoGetencapsulation_(this), jdoGetencapsulation_(theOther)));
            }
        }
        if((jdoGetduplex_(this)!= null) || (jdoGetduplex_(theOther) != null) ){
            if(jdoGetduplex_(this) == null)
                resl.addNestedResults("duplex", new PrimitiveCompareResults(null, jdoGetduplex_(theOther)));
            else if(jdoGetduplex_(theOther) == null)
                resl.addNestedResults("duplex", new PrimitiveCompareResults(jdoGetduplex_(this), null));
            else if (!jdoGetduplex_(this).equals(jdoGetduplex_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = duplex");
                resl.addNestedResults("duplex", new PrimitiveCompareResults(jdoGetduplex_(this), jdoGetduplex_(theOther)));
            }
        }
        if((jdoGetpromiscuous_(this)!= null) || (jdoGetpromiscuous_(theOther) != null) ){
            if(jdoGetpromiscuous_(this) == null)
                resl.addNestedResults("promiscuous", new PrimitiveCompareResults(null, jdoGetpromiscuous_(theOther)));
            else if(jdoGetpromiscuous_(theOther) == null)
                resl.addNestedResults("promiscuous", new PrimitiveCompareResults(jdoGetpromiscuous_(this), null));
            else if (!jdoGetpromiscuous_(this).equals(jdoGetpromiscuous_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = promiscuous");
                resl.addNestedResults("promiscuous", new PrimitiveCompareResults(jdoGetpromiscuous_(this), jdoGetpromiscuous_(theOther)));
            }
        }
        if((jdoGetname_(this)!= null) || (jdoGetname_(theOther) != null) ){
            if(jdoGetname_(this) == null)
                resl.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(theOther)));
            else if(jdoGetname_(theOther) == null)
                resl.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            else if (!jdoGetname_(this).equals(jdoGetname_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = name");
                resl.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(theOther)));
            }
        }
        if((jdoGetautoNegotiation_(this)!= null) || (jdoGetautoNegotiation_(theOther) != null) ){
            if(jdoGetautoNegotiation_(this) == null)
                resl.addNestedResults("autoNegotiation", new PrimitiveCompareResults(null, jdoGetautoNegotiation_(theOther)));
            else if(jdoGetautoNegotiation_(theOther) == null)
                resl.addNestedResults("autoNegotiation", new PrimitiveCompareResults(jdoGetautoNegotiation_(this), null));
            else if (!jdoGetautoNegotiation_(this).equals(jdoGetautoNegotiation_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = autoNegotiation");
                resl.addNestedResults("autoNegotiation", new PrimitiveCompareResults(jdoGetautoNegotiation_(this), jdoGetautoNegotiation_(theOther)));
            }
        }
        //loopback
        if((jdoGetloopback_(this)!= null) || (jdoGetloopback_(theOther)!= null) ){
            if(jdoGetloopback_(this)== null)
                resl.addNestedResults("loopback", new PrimitiveCompareResults(null, jdoGetloopback_(theOther)));
            else if(jdoGetloopback_(theOther) == null)
                resl.addNestedResults("loopback", new PrimitiveCompareResults(jdoGetloopback_(this), null));
            else if (!jdoGetloopback_(this).equals(jdoGetloopback_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = loopback");
                resl.addNestedResults("loopback", new PrimitiveCompareResults(jdoGetloopback_(this), jdoGetloopback_(theOther)));
            }
        }
        if((jdoGethwAddress_(this)!= null) || (jdoGethwAddress_(theOther)!= null) ){
            if(jdoGethwAddress_(this)== null)
                resl.addNestedResults("hwAddress", new PrimitiveCompareResults(null, jdoGethwAddress_(theOther)));
            else if(jdoGethwAddress_(theOther) == null)
                resl.addNestedResults("hwAddress", new PrimitiveCompareResults(jdoGethwAddress_(this), null));
            else if (!jdoGethwAddress_(this).equals(jdoGethwAddress_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = hwAddress");
                resl.addNestedResults("hwAddress", new PrimitiveCompareResults(jdoGethwAddress_(this), jdoGethwAddress_(theOther)));
            }
        }
        //cdpRef
        if((jdoGetcdpRef_(this)!= null) || (jdoGetcdpRef_(theOther)!= null) ){
            if(jdoGetcdpRef_(this)== null)
                resl.addNestedResults("cdpRef", new PrimitiveCompareResults(null, jdoGetcdpRef_(theOther)));
            else if(jdoGetcdpRef_(theOther) == null)
                resl.addNestedResults("cdpRef", new PrimitiveCompareResults(jdoGetcdpRef_(this), null));
            else if (!jdoGetcdpRef_(this).equals(jdoGetcdpRef_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = cdpRef");
                resl.addNestedResults("cdpRef", new PrimitiveCompareResults(jdoGetcdpRef_(this), jdoGetcdpRef_(theOther)));
            }
        }
        if((jdoGetprivate_(this)!= null) || (jdoGetprivate_(theOther)!= null) ){
            if(jdoGetprivate_(this)== null)
                resl.addNestedResults("private", new PrimitiveCompareResults(null, jdoGetprivate_(theOther)));
            else if(jdoGetprivate_(theOther) == null)
                resl.addNestedResults("private", new PrimitiveCompareResults(jdoGetprivate_(this), null));
            else if (!jdoGetprivate_(this).equals(jdoGetprivate_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = private");
                resl.addNestedResults("private", new PrimitiveCompareResults(jdoGetprivate_(this), jdoGetprivate_(theOther)));
            }
        }

        // The array result is always allocated, but it is attached only when the lists produced
        // differences.
        ArrayCompareResults elResl = new ArrayCompareResults();
        boolean matchFound = false;
        Collection col1 = jdoGetinterfaceStackLowerLayer_(this);
        Collection col2 = jdoGetinterfaceStackLowerLayer_(theOther);
        if( (col1!=null && col1.size() !=0)  || (col2!=null && col2.size() !=0) ){

            if(col1 != null){
                java.util.Iterator col1It = col1.iterator();
                while( col1It.hasNext() )
                {
                    L2InterfaceJdo preJdo = (L2InterfaceJdo) col1It.next();
                    matchFound = false;
                    if(col2 != null){
                        java.util.Iterator col2It = col2.iterator();
                        while( col2It.hasNext() ) {
                            L2InterfaceJdo curJdo = (L2InterfaceJdo) col2It.next();
                            if(preJdo.similarJdo(curJdo)) {
                                // Nested items are also compared with compareJdoForMerge, so the
                                // merge comparison applies all the way down.
                                ObjectCompareResults r = preJdo.compareJdoForMerge(curJdo, includePureDynamic, includeDeep, refMap);
                                if(!r.isEmpty())
                                    elResl.addNestedResultsMatch( r );
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = interfaceStackLowerLayer, left missing");
                        elResl.addNestedResultsLeft( new ObjectCompareResults( preJdo, null) );
                    }
                }
            }

            if(col2 != null){
                java.util.Iterator col2It = col2.iterator();
                while( col2It.hasNext() ) {
                    L2InterfaceJdo curJdo = (L2InterfaceJdo) col2It.next();
                    matchFound = false;
                    if(col1 != null){
                        java.util.Iterator col1It = col1.iterator();
                        while( col1It.hasNext() ) {
                            L2InterfaceJdo preJdo = (L2InterfaceJdo) col1It.next();
                            if(curJdo.similarJdo(preJdo)){
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound){
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = interfaceStackLowerLayer, right missing");
                        elResl.addNestedResultsRight(new ObjectCompareResults(null, curJdo));
                    }
                }
            }

            if(!elResl.isEmpty())  resl.addNestedResults("interfaceStackLowerLayer", elResl);
        }
        if((jdoGetbroadcast_(this)!= null) || (jdoGetbroadcast_(theOther)!= null) ){
            if(jdoGetbroadcast_(this)== null)
                resl.addNestedResults("broadcast", new PrimitiveCompareResults(null, jdoGetbroadcast_(theOther)));
            else if(jdoGetbroadcast_(theOther) == null)
                resl.addNestedResults("broadcast", new PrimitiveCompareResults(jdoGetbroadcast_(this), null));
            else if (!jdoGetbroadcast_(this).equals(jdoGetbroadcast_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = broadcast");
                resl.addNestedResults("broadcast", new PrimitiveCompareResults(jdoGetbroadcast_(this), jdoGetbroadcast_(theOther)));
            }
        }
        if(jdoGetsegment_(this)== null && jdoGetsegment_(theOther) != null){
            log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = segment");
            resl.addNestedResults("segment", new ObjectCompareResults(null, jdoGetsegment_(theOther)));
        }
        else if(jdoGetsegment_(this) != null && jdoGetsegment_(theOther) == null){
           log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = segment");
           resl.addNestedResults("segment", new ObjectCompareResults(jdoGetsegment_(this), null));
        }
        else if(jdoGetsegment_(this) != null || jdoGetsegment_(theOther) != null){
            // Reached only when both segments are set, so the call on this side's segment never
            // has a null receiver.
            ObjectCompareResults r = jdoGetsegment_(this).compareJdoForMerge(jdoGetsegment_(theOther), includePureDynamic, includeDeep, refMap);
            if(!r.isEmpty())
                resl.addNestedResults("segment", r);
        }

        if((jdoGetspeed_(this)!= null) || (jdoGetspeed_(theOther)!= null) ){
            if(jdoGetspeed_(this)== null)
                resl.addNestedResults("speed", new PrimitiveCompareResults(null, jdoGetspeed_(theOther)));
            else if(jdoGetspeed_(theOther) == null)
                resl.addNestedResults("speed", new PrimitiveCompareResults(jdoGetspeed_(this), null));
            else if (!jdoGetspeed_(this).equals(jdoGetspeed_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = speed");
                resl.addNestedResults("speed", new PrimitiveCompareResults(jdoGetspeed_(this), jdoGetspeed_(theOther)));
            }
        }
        if((jdoGetindex_(this)!= null) || (jdoGetindex_(theOther)!= null) ){
            if(jdoGetindex_(this)== null)
                resl.addNestedResults("index", new PrimitiveCompareResults(null, jdoGetindex_(theOther)));
            else if(jdoGetindex_(theOther) == null)
                resl.addNestedResults("index", new PrimitiveCompareResults(jdoGetindex_(this), null));
            else if (!jdoGetindex_(this).equals(jdoGetindex_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = index");
                resl.addNestedResults("index", new PrimitiveCompareResults(jdoGetindex_(this), jdoGetindex_(theOther)));
            }
        }
        if((jdoGetmtu_(this)!= null) || (jdoGetmtu_(theOther)!= null) ){
            if(jdoGetmtu_(this)== null)
                resl.addNestedResults("mtu", new PrimitiveCompareResults(null, jdoGetmtu_(theOther)));
            else if(jdoGetmtu_(theOther) == null)
                resl.addNestedResults("mtu", new PrimitiveCompareResults(jdoGetmtu_(this), null));
            else if (!jdoGetmtu_(this).equals(jdoGetmtu_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = mtu");
                resl.addNestedResults("mtu", new PrimitiveCompareResults(jdoGetmtu_(this), jdoGetmtu_(theOther)));
            }
        }

        ArrayCompareResults elResl1 = new ArrayCompareResults();
        boolean matchFound1 = false;
        Collection col11 = jdoGetroles_(this);
        Collection col21 = jdoGetroles_(theOther);
        if( (col11!=null && col11.size() !=0)  || (col21!=null && col21.size() !=0) ){

            if(col11 != null){
                java.util.Iterator col1It1 = col11.iterator();
                while( col1It1.hasNext() )
                {
                    RoleJdo preJdo1 = (RoleJdo) col1It1.next();
                    matchFound1 = false;
                    if(col21 != null){
                        java.util.Iterator col2It1 = col21.iterator();
                        while( col2It1.hasNext() ) {
                            RoleJdo curJdo1 = (RoleJdo) col2It1.next();
                            if(preJdo1.similarJdo(curJdo1)) {
                                ObjectCompareResults r1 = preJdo1.compareJdoForMerge(curJdo1, includePureDynamic, includeDeep, refMap);
                                if(!r1.isEmpty())
                                    elResl1.addNestedResultsMatch( r1 );
                                matchFound1 = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound1) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = roles, left missing");
                        elResl1.addNestedResultsLeft( new ObjectCompareResults( preJdo1, null) );
                    }
                }
            }

            if(col21 != null){
                java.util.Iterator col2It1 = col21.iterator();
                while( col2It1.hasNext() ) {
                    RoleJdo curJdo1 = (RoleJdo) col2It1.next();
                    matchFound1 = false;
                    if(col11 != null){
                        java.util.Iterator col1It1 = col11.iterator();
                        while( col1It1.hasNext() ) {
                            RoleJdo preJdo1 = (RoleJdo) col1It1.next();
                            if(curJdo1.similarJdo(preJdo1)){
                                matchFound1 = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound1){
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = roles, right missing");
                        elResl1.addNestedResultsRight(new ObjectCompareResults(null, curJdo1));
                    }
                }
            }

            if(!elResl1.isEmpty())  resl.addNestedResults("roles", elResl1);
        }
        if((jdoGetmanagedSystemName_(this)!= null) || (jdoGetmanagedSystemName_(theOther)!= null) ){
            if(jdoGetmanagedSystemName_(this)== null)
                resl.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(theOther)));
            else if(jdoGetmanagedSystemName_(theOther) == null)
                resl.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = managedSystemName");
                resl.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(theOther)));
            }
        }
        if((jdoGetextendedAttributes_(this)!= null) || (jdoGetextendedAttributes_(theOther)!= null) ){
            if(jdoGetextendedAttributes_(this)== null)
                resl.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(theOther)));
            else if(jdoGetextendedAttributes_(theOther) == null)
                resl.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = extendedAttributes");
                resl.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(theOther)));
            }
        }
        if((jdoGetbidiFlag_(this)!= null) || (jdoGetbidiFlag_(theOther)!= null) ){
            if(jdoGetbidiFlag_(this)== null)
                resl.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(theOther)));
            else if(jdoGetbidiFlag_(theOther) == null)
                resl.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = bidiFlag");
                resl.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(theOther)));
            }
        }
        if((jdoGetlastModifiedBy_(this)!= null) || (jdoGetlastModifiedBy_(theOther)!= null) ){
            if(jdoGetlastModifiedBy_(this)== null)
                resl.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(theOther)));
            else if(jdoGetlastModifiedBy_(theOther) == null)
                resl.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = lastModifiedBy");
                resl.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(theOther)));
            }
        }
        if((jdoGetdescription_(this)!= null) || (jdoGetdescription_(theOther)!= null) ){
            if(jdoGetdescription_(this)== null)
                resl.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(theOther)));
            else if(jdoGetdescription_(theOther) == null)
                resl.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = description");
                resl.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(theOther)));
            }
        }
        if((jdoGetcmdbSource_(this)!= null) || (jdoGetcmdbSource_(theOther)!= null) ){
            if(jdoGetcmdbSource_(this)== null)
                resl.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(theOther)));
            else if(jdoGetcmdbSource_(theOther) == null)
                resl.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = cmdbSource");
                resl.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(theOther)));
            }
        }
        if((jdoGetcreatedBy_(this)!= null) || (jdoGetcreatedBy_(theOther)!= null) ){
            if(jdoGetcreatedBy_(this)== null)
                resl.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(theOther)));
            else if(jdoGetcreatedBy_(theOther) == null)
                resl.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = createdBy");
                resl.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(theOther)));
            }
        }
        if((jdoGetguid_(this)!= null) || (jdoGetguid_(theOther)!= null) ){
            if(jdoGetguid_(this)== null)
                resl.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(theOther)));
            else if(jdoGetguid_(theOther) == null)
                resl.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = guid");
                resl.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(theOther)));
            }
        }
        //adminState
        if((jdoGetadminState_(this)!= null) || (jdoGetadminState_(theOther)!= null) ){
            if(jdoGetadminState_(this)== null)
                resl.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(theOther)));
            else if(jdoGetadminState_(theOther) == null)
                resl.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = adminState");
                resl.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(theOther)));
            }
        }

    //sourceToken
        if((jdoGetsourceToken_(this)!= null) || (jdoGetsourceToken_(theOther)!= null) ){
            if(jdoGetsourceToken_(this)== null)
                resl.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(theOther)));
            else if(jdoGetsourceToken_(theOther) == null)
                resl.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = sourceToken");
                resl.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(theOther)));
            }
        }

    //label
        if((jdoGetlabel_(this)!= null) || (jdoGetlabel_(theOther)!= null) ){
            if(jdoGetlabel_(this)== null)
                resl.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(theOther)));
            else if(jdoGetlabel_(theOther) == null)
                resl.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = label");
                resl.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(theOther)));
            }
        }

    //bidiFormat
        if((jdoGetbidiFormat_(this)!= null) || (jdoGetbidiFormat_(theOther)!= null) ){
            if(jdoGetbidiFormat_(this)== null)
                resl.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(theOther)));
            else if(jdoGetbidiFormat_(theOther) == null)
                resl.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = bidiFormat");
                resl.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(theOther)));
            }
        }
    //lastModifiedTime
        if((jdoGetlastModifiedTime_(this)!= null) || (jdoGetlastModifiedTime_(theOther)!= null) ){
            if(jdoGetlastModifiedTime_(this)== null)
                resl.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(theOther)));
            else if(jdoGetlastModifiedTime_(theOther) == null)
                resl.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = lastModifiedTime");
                    resl.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(theOther)));
            }
        }

        return resl;

    }

	/**
	 * True when a row with this GUID exists in any version other than 0. The extra true argument
	 * is passed through to runQuerySingle.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctxt) {
		String query = "guid_ == guidParam && version_ != 0";
		String params = "java.lang.String guidParam";
		List values = new Vector();
		values.add(jdoGetguid_(this));

		Object obj = runQuerySingle(query, params,
				values, L2InterfaceJdo.class, ctxt.getPersistenceManager(), true);
		return (obj != null);
	}

	/**
	 * Resolves a class by name. A missing class is rethrown as NoClassDefFoundError with the
	 * original message.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Builds a managed instance. The no-arg constructor runs first, then the state manager is
	 * attached and jdoFlags is set to 1, so getters consult the state manager for unloaded fields.
	 * Finally pk_ is taken from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
		L2InterfaceJdo result = new L2InterfaceJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	/**
	 * Same as the overload above, but no key fields are copied from an object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		L2InterfaceJdo result = new L2InterfaceJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * Must equal the length of the registered field arrays and the number of switch cases: 40 in
	 * each.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 40;
	}

	/**
	 * Asks the state manager for a new value of one field and stores it directly. With no
	 * inherited fields the field number is the index, so 27 replaces name_ and 30 replaces pk_.
	 * Negative numbers and numbers from 40 up throw IllegalArgumentException.
	 */
	public void jdoReplaceField(int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			CDMSource_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 1:
			adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 2:
			attrPrios_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 3:
			autoNegotiation_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 4:
			bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 5:
			bidiFormat_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 6:
			broadcast_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 7:
			cdpRef_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 8:
			cmdbSource_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 9:
			contextIp_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 10:
			createdBy_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 11:
			// Primitive fields use the typed replacing methods; the others come back as String or
			// Object and are cast.
			deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
			return;
		case 12:
			description_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 13:
			displayName_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 14:
			duplex_ = (java.lang.Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 15:
			encapsulation_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 16:
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 17:
			guid_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 18:
			hwAddress_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 19:
			index_ = (java.lang.Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 20:
			interfaceStackLowerLayer_ = (List) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 21:
			label_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 22:
			lastModifiedBy_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 23:
			lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 24:
			loopback_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 25:
			managedSystemName_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 26:
			mtu_ = (java.lang.Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 27:
			name_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 28:
			objectType_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 29:
			parentL2Interface_ = (ComputerSystemJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 30:
			pk_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 31:
			priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
			return;
		case 32:
			private_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 33:
			promiscuous_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 34:
			roles_ = (List) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 35:
			runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		case 36:
			segment_ = (SegmentJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 37:
			sourceToken_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 38:
			speed_ = (java.lang.Long) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 39:
			version_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Fields are replaced in array order; an invalid number throws after the earlier fields have
	 * already been replaced.
	 */
	public void jdoReplaceFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			jdoReplaceField(fields[i]);
		}
	}

	/**
	 * Hands the current raw value of one field to the state manager using the same numbering, so
	 * 17 provides guid_. Invalid numbers throw IllegalArgumentException.
	 */
	public void jdoProvideField(int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
			return;
		case 1:
			jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
			return;
		case 2:
			jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, fieldNumber, autoNegotiation_);
			return;
		case 4:
			jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
			return;
		case 5:
			jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
			return;
		case 6:
			jdoStateManager.providedObjectField(this, fieldNumber, broadcast_);
			return;
		case 7:
			jdoStateManager.providedStringField(this, fieldNumber, cdpRef_);
			return;
		case 8:
			jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
			return;
		case 9:
			jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
			return;
		case 10:
			jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
			return;
		case 11:
			jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
			return;
		case 12:
			jdoStateManager.providedStringField(this, fieldNumber, description_);
			return;
		case 13:
			jdoStateManager.providedStringField(this, fieldNumber, displayName_);
			return;
		case 14:
			jdoStateManager.providedObjectField(this, fieldNumber, duplex_);
			return;
		case 15:
			jdoStateManager.providedStringField(this, fieldNumber, encapsulation_);
			return;
		case 16:
			jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
			return;
		case 17:
			jdoStateManager.providedStringField(this, fieldNumber, guid_);
			return;
		case 18:
			jdoStateManager.providedStringField(this, fieldNumber, hwAddress_);
			return;
		case 19:
			jdoStateManager.providedObjectField(this, fieldNumber, index_);
			return;
		case 20:
			jdoStateManager.providedObjectField(this, fieldNumber, interfaceStackLowerLayer_);
			return;
		case 21:
			jdoStateManager.providedStringField(this, fieldNumber, label_);
			return;
		case 22:
			jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
			return;
		case 23:
			jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
			return;
		case 24:
			jdoStateManager.providedObjectField(this, fieldNumber, loopback_);
			return;
		case 25:
			jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
			return;
		case 26:
			jdoStateManager.providedObjectField(this, fieldNumber, mtu_);
			return;
		case 27:
			jdoStateManager.providedStringField(this, fieldNumber, name_);
			return;
		case 28:
			jdoStateManager.providedStringField(this, fieldNumber, objectType_);
			return;
		case 29:
			jdoStateManager.providedObjectField(this, fieldNumber, parentL2Interface_);
			return;
		case 30:
			jdoStateManager.providedStringField(this, fieldNumber, pk_);
			return;
		case 31:
			jdoStateManager.providedIntField(this, fieldNumber, priority_);
			return;
		case 32:
			jdoStateManager.providedObjectField(this, fieldNumber, private_);
			return;
		case 33:
			jdoStateManager.providedObjectField(this, fieldNumber, promiscuous_);
			return;
		case 34:
			jdoStateManager.providedObjectField(this, fieldNumber, roles_);
			return;
		case 35:
			jdoStateManager.providedLongField(this, fieldNumber, runId_);
			return;
		case 36:
			jdoStateManager.providedObjectField(this, fieldNumber, segment_);
			return;
		case 37:
			jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
			return;
		case 38:
			jdoStateManager.providedObjectField(this, fieldNumber, speed_);
			return;
		case 39:
			jdoStateManager.providedLongField(this, fieldNumber, version_);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			jdoProvideField(fields[i]);
		}
	}

	/**
	 * Copies one raw field from another instance using the same numbering; no state manager is
	 * involved.
	 */
	protected void jdoCopyField(L2InterfaceJdo obj, int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			CDMSource_ = obj.CDMSource_;
			return;
		case 1:
			adminState_ = obj.adminState_;
			return;
		case 2:
			attrPrios_ = obj.attrPrios_;
			return;
		case 3:
			autoNegotiation_ = obj.autoNegotiation_;
			return;
		case 4:
			bidiFlag_ = obj.bidiFlag_;
			return;
		case 5:
			bidiFormat_ = obj.bidiFormat_;
			return;
		case 6:
			broadcast_ = obj.broadcast_;
			return;
		case 7:
			cdpRef_ = obj.cdpRef_;
			return;
		case 8:
			cmdbSource_ = obj.cmdbSource_;
			return;
		case 9:
			contextIp_ = obj.contextIp_;
			return;
		case 10:
			createdBy_ = obj.createdBy_;
			return;
		case 11:
			deleted_ = obj.deleted_;
			return;
		case 12:
			description_ = obj.description_;
			return;
		case 13:
			displayName_ = obj.displayName_;
			return;
		case 14:
			duplex_ = obj.duplex_;
			return;
		case 15:
			encapsulation_ = obj.encapsulation_;
			return;
		case 16:
			extendedAttributes_ = obj.extendedAttributes_;
			return;
		case 17:
			guid_ = obj.guid_;
			return;
		case 18:
			hwAddress_ = obj.hwAddress_;
			return;
		case 19:
			index_ = obj.index_;
			return;
		case 20:
			interfaceStackLowerLayer_ = obj.interfaceStackLowerLayer_;
			return;
		case 21:
			label_ = obj.label_;
			return;
		case 22:
			lastModifiedBy_ = obj.lastModifiedBy_;
			return;
		case 23:
			lastModifiedTime_ = obj.lastModifiedTime_;
			return;
		case 24:
			loopback_ = obj.loopback_;
			return;
		case 25:
			managedSystemName_ = obj.managedSystemName_;
			return;
		case 26:
			mtu_ = obj.mtu_;
			return;
		case 27:
			name_ = obj.name_;
			return;
		case 28:
			objectType_ = obj.objectType_;
			return;
		case 29:
			parentL2Interface_ = obj.parentL2Interface_;
			return;
		case 30:
			pk_ = obj.pk_;
			return;
		case 31:
			priority_ = obj.priority_;
			return;
		case 32:
			private_ = obj.private_;
			return;
		case 33:
			promiscuous_ = obj.promiscuous_;
			return;
		case 34:
			roles_ = obj.roles_;
			return;
		case 35:
			runId_ = obj.runId_;
			return;
		case 36:
			segment_ = obj.segment_;
			return;
		case 37:
			sourceToken_ = obj.sourceToken_;
			return;
		case 38:
			speed_ = obj.speed_;
			return;
		case 39:
			version_ = obj.version_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Both instances must share the same non-null state manager. A different one throws
	 * IllegalArgumentException, and none at all throws IllegalStateException.
	 */
	public void jdoCopyFields(Object obj, int[] fieldNumbers) {
		L2InterfaceJdo other = (L2InterfaceJdo) obj;
		if (other.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(other, fieldNumbers[i]);
		}
	}

	/**
	 * Without a state manager the instance is not managed, so this method and the identity queries
	 * below return null.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getTransactionalObjectId(this);
	}

	/**
	 * The state queries report false while no state manager is attached.
	 */
	public boolean jdoIsDeleted() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isTransactional(this);
	}

	/**
	 * Lets the state manager prepare the instance before serialization; does nothing when no state
	 * manager is attached.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null)
			return;
		jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null)
			return;
		jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Refreshes jdoFlags from the state manager, which changes whether getters and setters bypass
	 * it.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null)
			return;
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so that two threads cannot attach state managers at once. An attached manager
	 * decides on its own replacement. A first attachment requires JDOPermission.SET_STATE_MANAGER
	 * when a security manager is installed.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager
					.replacingStateManager(this, sm);
		} else {
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			this.jdoStateManager = sm;
		}
	}

	/**
	 * pk_ is the only key field, field number 30 plus the inherited count, fetched from the
	 * supplier into the key object.
	 */
	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier _supplier, Object obj) {
		((L2InterfaceJdoKey) obj).pk_ = _supplier.fetchStringField(30
				+ jdoInheritedFieldCount);
	}

	/**
	 * Copies pk_ straight into the key; the argument must be an L2InterfaceJdoKey, or the cast
	 * fails.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object obj) {
		L2InterfaceJdoKey key = (L2InterfaceJdoKey) obj;
		key.pk_ = this.pk_;
	}

	/**
	 * Hands the key's pk_ to the consumer as field 30.
	 */
	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer _consumer, Object obj) {
		L2InterfaceJdoKey key = (L2InterfaceJdoKey) obj;
		_consumer.storeStringField(30 + jdoInheritedFieldCount, key.pk_);
	}

	/**
	 * Sets pk_ from the key; jdoNewInstance uses this for a new managed instance.
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object obj) {
		L2InterfaceJdoKey key = (L2InterfaceJdoKey) obj;
		this.pk_ = key.pk_;
	}

	/**
	 * Builds a key object from its string form.
	 */
	public Object jdoNewObjectIdInstance(String str) {
		return new L2InterfaceJdoKey(str);
	}

	public Object jdoNewObjectIdInstance() {
		return new L2InterfaceJdoKey();
	}

	/**
	 * Getter pattern used for most fields. The field is read directly when jdoFlags is zero or
	 * negative, when no state manager is attached, or when the state manager reports it loaded.
	 * Otherwise the state manager supplies the value and is given the current one. CDMSource_ is
	 * field 0.
	 */
	public static final String jdoGetCDMSource_(L2InterfaceJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CDMSource_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CDMSource_;
		}
		int field = 0 + jdoInheritedFieldCount;
		if (sm.isLoaded(objPC, field)) {
			return objPC.CDMSource_;
		}
		return (String) sm.getStringField(objPC, field, objPC.CDMSource_);
	}

	/**
	 * Setter pattern: the field is written directly when jdoFlags is zero or no state manager is
	 * attached. Otherwise the state manager receives the field number, the old value and the new
	 * value.
	 */
	public static final void jdoSetCDMSource_(L2InterfaceJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = val;
			return;
		}
		sm.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.CDMSource_,
				val);
	}

	/**
	 * Field 1, a boxed Integer, so the state manager's object-field calls are used.
	 */
	public static final Integer jdoGetadminState_(L2InterfaceJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.adminState_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.adminState_;
		}
		int field = 1 + jdoInheritedFieldCount;
		if (sm.isLoaded(objPC, field)) {
			return objPC.adminState_;
		}

		return (Integer) sm.getObjectField(objPC, field, objPC.adminState_);
	}

	   /**
	    * Field 1 setter, following the same pattern in compact form.
	    */
	   public static final void jdoSetadminState_(L2InterfaceJdo instance, Integer param) {
	      if (instance.jdoFlags == 0)
	         instance.adminState_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.adminState_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 1,
	               instance.adminState_, param);
	   }   
	   
	   /**
	    * Field 2. Both constructors write it through the setter below while no state manager is
	    * attached, so the write goes straight to the field.
	    */
	   public static final String jdoGetattrPrios_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.attrPrios_;
	      if (instance.jdoStateManager == null)
	         return instance.attrPrios_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 2))
	         return instance.attrPrios_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 2,
	            instance.attrPrios_);
	   }   
	   public static final void jdoSetattrPrios_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.attrPrios_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.attrPrios_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 2,
	               instance.attrPrios_, param);
	   }   
	   
	   /**
	    * Field 3, the Boolean autoNegotiation_.
	    */
	   public static final Boolean jdoGetautoNegotiation_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.autoNegotiation_;
	      if (instance.jdoStateManager == null)
	         return instance.autoNegotiation_;
	     
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 3))
	         return instance.autoNegotiation_;
	      return (Boolean) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 3,
	            instance.autoNegotiation_);
	   }
	   public static final void jdoSetautoNegotiation_(L2InterfaceJdo instance, Boolean param) {
	      if (instance.jdoFlags == 0)
	         instance.autoNegotiation_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.autoNegotiation_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 3,
	               instance.autoNegotiation_, param);
	   }
	   
	   /**
	    * Field 4, the Integer bidiFlag_.
	    */
	   public static final Integer jdoGetbidiFlag_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.bidiFlag_;
	      if (instance.jdoStateManager == null)
	         return instance.bidiFlag_;
	    
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 4))
	         return instance.bidiFlag_;
	      return (Integer) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 4,
	            instance.bidiFlag_);
	   }
	   public static final void jdoSetbidiFlag_(L2InterfaceJdo instance, Integer param) {
	      if (instance.jdoFlags == 0)
	         instance.bidiFlag_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.bidiFlag_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 4,
	               instance.bidiFlag_, param);
	   }
	   
	   /**
	    * Field 5, the String bidiFormat_.
	    */
	   public static final String jdoGetbidiFormat_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.bidiFormat_;
	      if (instance.jdoStateManager == null)
	         return instance.bidiFormat_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 5))
	         return instance.bidiFormat_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 5,
	            instance.bidiFormat_);
	   }   
	   public static final void jdoSetbidiFormat_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.bidiFormat_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.bidiFormat_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 5,
	               instance.bidiFormat_, param);
	   }   
	   
	   /**
	    * Field 6, the Boolean broadcast_.
	    */
	   public static final Boolean jdoGetbroadcast_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.broadcast_;
	      if (instance.jdoStateManager == null)
	         return instance.broadcast_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 6))
	         return instance.broadcast_;
	      return (Boolean) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 6,
	            instance.broadcast_);
	   }
	   public static final void jdoSetbroadcast_(L2InterfaceJdo instance, Boolean param) {
	      if (instance.jdoFlags == 0)
	         instance.broadcast_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.broadcast_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 6,
	               instance.broadcast_, param);
	   }
	   
	   /**
	    * Field 7, cdpRef_, one of the natural-key values.
	    */
	   public static final String jdoGetcdpRef_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.cdpRef_;
	      if (instance.jdoStateManager == null)
	         return instance.cdpRef_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 7))
	         return instance.cdpRef_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 7,
	            instance.cdpRef_);
	   }   
	   public static final void jdoSetcdpRef_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.cdpRef_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.cdpRef_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 7,
	               instance.cdpRef_, param);
	   }
	   /**
	    * Field 8, the cmdbSource GUID in string form.
	    */
	   public static final String jdoGetcmdbSource_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.cmdbSource_;
	      if (instance.jdoStateManager == null)
	         return instance.cmdbSource_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 8))
	         return instance.cmdbSource_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 8,
	            instance.cmdbSource_);
	   }   
	   public static final void jdoSetcmdbSource_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.cmdbSource_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.cmdbSource_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 8,
	               instance.cmdbSource_, param);
	   }   
	   /**
	    * Field 9, contextIp_.
	    */
	   public static final String jdoGetcontextIp_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.contextIp_;
	      if (instance.jdoStateManager == null)
	         return instance.contextIp_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 9))
	         return instance.contextIp_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 9,
	            instance.contextIp_);
	   }   
	   public static final void jdoSetcontextIp_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.contextIp_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.contextIp_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 9,
	               instance.contextIp_, param);
	   }   
	   /**
	    * Field 10, createdBy_.
	    */
	   public static final String jdoGetcreatedBy_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.createdBy_;
	      if (instance.jdoStateManager == null)
	         return instance.createdBy_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 10))
	         return instance.createdBy_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 10,
	            instance.createdBy_);
	   }   
	   public static final void jdoSetcreatedBy_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.createdBy_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.createdBy_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 10,
	               instance.createdBy_, param);
	   }   
	   /**
	    * Field 11, a primitive boolean, so the state manager's boolean accessors are used.
	    */
	   public static final boolean jdoGetdeleted_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.deleted_;
	      if (instance.jdoStateManager == null)
	         return instance.deleted_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 11))
	         return instance.deleted_;
	      return instance.jdoStateManager.getBooleanField(instance, jdoInheritedFieldCount + 11,
	            instance.deleted_);
	   }   
	   public static final void jdoSetdeleted_(L2InterfaceJdo instance, boolean param) {
	      if (instance.jdoFlags == 0)
	         instance.deleted_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.deleted_ = param;
	      else
	         instance.jdoStateManager.setBooleanField(instance, jdoInheritedFieldCount + 11,
	               instance.deleted_, param);
	   }   
	   /**
	    * Field 12, description_.
	    */
	   public static final String jdoGetdescription_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.description_;
	      if (instance.jdoStateManager == null)
	         return instance.description_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 12))
	         return instance.description_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 12,
	            instance.description_);
	   }   
	   public static final void jdoSetdescription_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.description_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.description_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 12,
	               instance.description_, param);
	   }   
	   /**
	    * Field 13. getDisplayName writes the generated name through the matching setter.
	    */
	   public static final String jdoGetdisplayName_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.displayName_;
	      if (instance.jdoStateManager == null)
	         return instance.displayName_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 13))
	         return instance.displayName_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 13,
	            instance.displayName_);
	   }   
	   public static final void jdoSetdisplayName_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.displayName_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.displayName_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 13,
	               instance.displayName_, param);
	   }   
	   /**
	    * Field 14, the Integer duplex_.
	    */
	   public static final Integer jdoGetduplex_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.duplex_;
	      if (instance.jdoStateManager == null)
	         return instance.duplex_;
	    
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 14))
	         return instance.duplex_;
	      return (Integer) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 14,
	            instance.duplex_);
	   }
	   public static final void jdoSetduplex_(L2InterfaceJdo instance, Integer param) {
	      if (instance.jdoFlags == 0)
	         instance.duplex_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.duplex_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 14,
	               instance.duplex_, param);
	   }
	   /**
	    * Field 15, encapsulation_.
	    */
	   public static final String jdoGetencapsulation_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.encapsulation_;
	      if (instance.jdoStateManager == null)
	         return instance.encapsulation_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 15))
	         return instance.encapsulation_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 15,
	            instance.encapsulation_);
	   }   
	   public static final void jdoSetencapsulation_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.encapsulation_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.encapsulation_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 15,
	               instance.encapsulation_, param);
	   }   
	   /**
	    * Field 16. Unlike the common pattern, jdoFlags is not checked, so an attached state
	    * manager is consulted whenever the field is not loaded.
	    */
	   public static final byte[] jdoGetextendedAttributes_(L2InterfaceJdo instance) {
	      if (instance.jdoStateManager == null)
	         return instance.extendedAttributes_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 16))
	         return instance.extendedAttributes_;
	      return (byte[]) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 16,
	            instance.extendedAttributes_);
	   }
	   /**
	    * The setter likewise writes directly only when no state manager is attached.
	    */
	   public static final void jdoSetextendedAttributes_(L2InterfaceJdo instance, byte[] param) {
	      if (instance.jdoStateManager == null)
	         instance.extendedAttributes_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 16,
	               instance.extendedAttributes_, param);
	   }   
	   
	   /**
	    * Field 17, the GUID string used by every lookup.
	    */
	   public static final String jdoGetguid_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.guid_;
	      if (instance.jdoStateManager == null)
	         return instance.guid_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 17))
	         return instance.guid_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 17,
	            instance.guid_);
	   }   
	   public static final void jdoSetguid_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.guid_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.guid_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 17,
	               instance.guid_, param);
	   }   
	   /**
	    * Field 18, hwAddress_.
	    */
	   public static final String jdoGethwAddress_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.hwAddress_;
	      if (instance.jdoStateManager == null)
	         return instance.hwAddress_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 18))
	         return instance.hwAddress_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 18,
	            instance.hwAddress_);
	   }   
	   public static final void jdoSethwAddress_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.hwAddress_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.hwAddress_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 18,
	               instance.hwAddress_, param);
	   }   
	   /**
	    * Field 19, the Integer index.
	    */
	   public static final Integer jdoGetindex_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.index_;
	      if (instance.jdoStateManager == null)
	         return instance.index_;
	     
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 19))
	          return instance.index_;
	       return (Integer) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 19,
	             instance.index_);
	   }
	   
	   public static final void jdoSetindex_(L2InterfaceJdo instance, Integer param) {
	      if (instance.jdoFlags == 0)
	         instance.index_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.index_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 19,
	               instance.index_, param);
	   }
	   
	   /**
	    * Field 20, a List. Only the state manager check applies, as with the other reference
	    * fields.
	    */
	   public static final List jdoGetinterfaceStackLowerLayer_(L2InterfaceJdo instance) {
	      if (instance.jdoStateManager == null)
	         return instance.interfaceStackLowerLayer_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 20))
	         return instance.interfaceStackLowerLayer_;
	      return (List) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 20,
	            instance.interfaceStackLowerLayer_);
	   }
	   /**
	    * An instance with no state manager keeps the passed List itself; an attached one hands it
	    * to the state manager.
	    */
	   public static final void jdoSetinterfaceStackLowerLayer_(L2InterfaceJdo instance, List param) {
	      if (instance.jdoStateManager == null)
	         instance.interfaceStackLowerLayer_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 20,
	               instance.interfaceStackLowerLayer_, param);
	   }   

/**
 * Field 21, label_.
 */
public static final String jdoGetlabel_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.label_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.label_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21)) {
    return jdo.label_;
  }
  return (String)jdo.jdoStateManager.getStringField(jdo,
                                                    jdoInheritedFieldCount + 21,
                                                    jdo.label_);
}

public static final void jdoSetlabel_(L2InterfaceJdo jdo, String label_) {
  if (jdo.jdoFlags == 0) {
    jdo.label_ = label_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.label_ = label_;
    return;
  }
  jdo.jdoStateManager.setStringField(jdo,
                                     jdoInheritedFieldCount + 21,
                                     jdo.label_,
                                     label_);
}

/**
 * Field 22, lastModifiedBy_.
 */
public static final String jdoGetlastModifiedBy_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.lastModifiedBy_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.lastModifiedBy_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 22)) {
    return jdo.lastModifiedBy_;
  }
  return (String)jdo.jdoStateManager.getStringField(jdo,
                                                    jdoInheritedFieldCount + 22,
                                                    jdo.lastModifiedBy_);
}

public static final void jdoSetlastModifiedBy_(L2InterfaceJdo jdo, String lastModifiedBy_) {
  if (jdo.jdoFlags == 0) {
    jdo.lastModifiedBy_ = lastModifiedBy_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.lastModifiedBy_ = lastModifiedBy_;
    return;
  }
  jdo.jdoStateManager.setStringField(jdo,
                                     jdoInheritedFieldCount + 22,
                                     jdo.lastModifiedBy_,
                                     lastModifiedBy_);
}

/**
 * Field 23; getLastModifiedTime unboxes whatever this returns.
 */
public static final Long jdoGetlastModifiedTime_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.lastModifiedTime_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.lastModifiedTime_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 23)) {
    return jdo.lastModifiedTime_;
  }
  return (Long)jdo.jdoStateManager.getObjectField(jdo,
                                                  jdoInheritedFieldCount + 23,
                                                  jdo.lastModifiedTime_);
}

public static final void jdoSetlastModifiedTime_(L2InterfaceJdo jdo, Long lastModifiedTime_) {
  if (jdo.jdoFlags == 0) {
    jdo.lastModifiedTime_ = lastModifiedTime_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.lastModifiedTime_ = lastModifiedTime_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 23,
                                     jdo.lastModifiedTime_,
                                     lastModifiedTime_);
}

/**
 * Field 24, loopback_.
 */
public static final Boolean jdoGetloopback_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.loopback_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.loopback_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 24)) {
    return jdo.loopback_;
  }
  return (Boolean)jdo.jdoStateManager.getObjectField(jdo,
                                                     jdoInheritedFieldCount + 24,
                                                     jdo.loopback_);
}

public static final void jdoSetloopback_(L2InterfaceJdo jdo, Boolean loopback_) {
  if (jdo.jdoFlags == 0) {
    jdo.loopback_ = loopback_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.loopback_ = loopback_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 24,
                                     jdo.loopback_,
                                     loopback_);
}

/**
 * Field 25, managedSystemName_.
 */
public static final String jdoGetmanagedSystemName_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.managedSystemName_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.managedSystemName_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 25)) {
    return jdo.managedSystemName_;
  }
  return (String)jdo.jdoStateManager.getStringField(jdo,
                                                    jdoInheritedFieldCount + 25,
                                                    jdo.managedSystemName_);
}

public static final void jdoSetmanagedSystemName_(L2InterfaceJdo jdo, String managedSystemName_) {
  if (jdo.jdoFlags == 0) {
    jdo.managedSystemName_ = managedSystemName_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.managedSystemName_ = managedSystemName_;
    return;
  }
  jdo.jdoStateManager.setStringField(jdo,
                                     jdoInheritedFieldCount + 25,
                                     jdo.managedSystemName_,
                                     managedSystemName_);
}

/**
 * Field 26, the Integer mtu_.
 */
public static final Integer jdoGetmtu_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.mtu_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.mtu_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26)) {
    return jdo.mtu_;
  }
  return (Integer)jdo.jdoStateManager.getObjectField(jdo,
                                                     jdoInheritedFieldCount + 26,
                                                     jdo.mtu_);
}

public static final void jdoSetmtu_(L2InterfaceJdo jdo, Integer mtu_) {
  if (jdo.jdoFlags == 0) {
    jdo.mtu_ = mtu_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.mtu_ = mtu_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 26,
                                     jdo.mtu_,
                                     mtu_);
}

/**
 * Field 27, the name used in keys and display names.
 */
public static final String jdoGetname_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.name_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.name_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 27)) {
    return jdo.name_;
  }
  return (String)jdo.jdoStateManager.getStringField(jdo,
                                                    jdoInheritedFieldCount + 27,
                                                    jdo.name_);
}

public static final void jdoSetname_(L2InterfaceJdo jdo, String name_) {
  if (jdo.jdoFlags == 0) {
    jdo.name_ = name_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.name_ = name_;
    return;
  }
  jdo.jdoStateManager.setStringField(jdo,
                                     jdoInheritedFieldCount + 27,
                                     jdo.name_,
                                     name_);
}

/**
 * Field 28, objectType_.
 */
public static final String jdoGetobjectType_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.objectType_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.objectType_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 28)) {
    return jdo.objectType_;
  }
  return (String)jdo.jdoStateManager.getStringField(jdo,
                                                    jdoInheritedFieldCount + 28,
                                                    jdo.objectType_);
}

public static final void jdoSetobjectType_(L2InterfaceJdo jdo, String objectType_) {
  if (jdo.jdoFlags == 0) {
    jdo.objectType_ = objectType_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.objectType_ = objectType_;
    return;
  }
  jdo.jdoStateManager.setStringField(jdo,
                                     jdoInheritedFieldCount + 28,
                                     jdo.objectType_,
                                     objectType_);
}

/**
 * Field 29, the parent reference. There is no jdoFlags shortcut, so an attached, unloaded parent
 * is always fetched from the state manager.
 */
public static final ComputerSystemJdo jdoGetparentL2Interface_(L2InterfaceJdo jdo) {
  if (jdo.jdoStateManager == null) {
    return jdo.parentL2Interface_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 29)) {
    return jdo.parentL2Interface_;
  }
  return (ComputerSystemJdo)jdo.jdoStateManager.getObjectField(jdo,
                                                               jdoInheritedFieldCount + 29,
                                                               jdo.parentL2Interface_);
}

public static final void jdoSetparentL2Interface_(L2InterfaceJdo jdo, ComputerSystemJdo parentL2Interface_) {
  if (jdo.jdoStateManager == null) {
    jdo.parentL2Interface_ = parentL2Interface_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 29,
                                     jdo.parentL2Interface_,
                                     parentL2Interface_);
}

/**
 * Field 30, the key: always read straight from the field, never through the state manager.
 */
public static final String jdoGetpk_(L2InterfaceJdo jdo) {
  return jdo.pk_;
}

/**
 * Written directly only when no state manager is attached; an attached instance reports the key
 * change to the state manager.
 */
public static final void jdoSetpk_(L2InterfaceJdo jdo, String pk_) {
  if (jdo.jdoStateManager == null) {
    jdo.pk_ = pk_;
    return;
  }
  jdo.jdoStateManager.setStringField(jdo,
                                     jdoInheritedFieldCount + 30,
                                     jdo.pk_,
                                     pk_);
}

/**
 * Field 31, the primitive int priority.
 */
public static final int jdoGetpriority_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.priority_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.priority_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 31)) {
    return jdo.priority_;
  }
  return jdo.jdoStateManager.getIntField(jdo,
                                         jdoInheritedFieldCount + 31,
                                         jdo.priority_);
}

public static final void jdoSetpriority_(L2InterfaceJdo jdo, int priority_) {
  if (jdo.jdoFlags == 0) {
    jdo.priority_ = priority_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.priority_ = priority_;
    return;
  }
  jdo.jdoStateManager.setIntField(jdo,
                                  jdoInheritedFieldCount + 31,
                                  jdo.priority_,
                                  priority_);
}

/**
 * Field 32, private_.
 */
public static final Boolean jdoGetprivate_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.private_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.private_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 32)) {
    return jdo.private_;
  }
  return (Boolean)jdo.jdoStateManager.getObjectField(jdo,
                                                     jdoInheritedFieldCount + 32,
                                                     jdo.private_);
}

public static final void jdoSetprivate_(L2InterfaceJdo jdo, Boolean private_) {
  if (jdo.jdoFlags == 0) {
    jdo.private_ = private_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.private_ = private_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 32,
                                     jdo.private_,
                                     private_);
}

/**
 * Field 33, promiscuous_.
 */
public static final Boolean jdoGetpromiscuous_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.promiscuous_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.promiscuous_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 33)) {
    return jdo.promiscuous_;
  }
  return (Boolean)jdo.jdoStateManager.getObjectField(jdo,
                                                     jdoInheritedFieldCount + 33,
                                                     jdo.promiscuous_);
}

public static final void jdoSetpromiscuous_(L2InterfaceJdo jdo, Boolean promiscuous_) {
  if (jdo.jdoFlags == 0) {
    jdo.promiscuous_ = promiscuous_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.promiscuous_ = promiscuous_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 33,
                                     jdo.promiscuous_,
                                     promiscuous_);
}

/**
 * Field 34, the role list; only the state manager check applies.
 */
public static final List jdoGetroles_(L2InterfaceJdo jdo) {
  if (jdo.jdoStateManager == null) {
    return jdo.roles_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 34)) {
    return jdo.roles_;
  }
  return (List)jdo.jdoStateManager.getObjectField(jdo,
                                                  jdoInheritedFieldCount + 34,
                                                  jdo.roles_);
}

public static final void jdoSetroles_(L2InterfaceJdo jdo, List roles_) {
  if (jdo.jdoStateManager == null) {
    jdo.roles_ = roles_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 34,
                                     jdo.roles_,
                                     roles_);
}

/**
 * Field 35, the primitive long run id.
 */
public static final long jdoGetrunId_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.runId_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.runId_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 35)) {
    return jdo.runId_;
  }
  return jdo.jdoStateManager.getLongField(jdo,
                                          jdoInheritedFieldCount + 35,
                                          jdo.runId_);
}

public static final void jdoSetrunId_(L2InterfaceJdo jdo, long runId_) {
  if (jdo.jdoFlags == 0) {
    jdo.runId_ = runId_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.runId_ = runId_;
    return;
  }
  jdo.jdoStateManager.setLongField(jdo,
                                   jdoInheritedFieldCount + 35,
                                   jdo.runId_,
                                   runId_);
}

/**
 * Field 36, the segment reference, handled like the parent.
 */
public static final SegmentJdo jdoGetsegment_(L2InterfaceJdo jdo) {
  if (jdo.jdoStateManager == null) {
    return jdo.segment_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 36)) {
    return jdo.segment_;
  }
  return (SegmentJdo)jdo.jdoStateManager.getObjectField(jdo,
                                                        jdoInheritedFieldCount + 36,
                                                        jdo.segment_);
}

public static final void jdoSetsegment_(L2InterfaceJdo jdo, SegmentJdo segment_) {
  if (jdo.jdoStateManager == null) {
    jdo.segment_ = segment_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 36,
                                     jdo.segment_,
                                     segment_);
}

/**
 * Field 37, sourceToken_.
 */
public static final String jdoGetsourceToken_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.sourceToken_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.sourceToken_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 37)) {
    return jdo.sourceToken_;
  }
  return (String)jdo.jdoStateManager.getStringField(jdo,
                                                    jdoInheritedFieldCount + 37,
                                                    jdo.sourceToken_);
}

public static final void jdoSetsourceToken_(L2InterfaceJdo jdo, String sourceToken_) {
  if (jdo.jdoFlags == 0) {
    jdo.sourceToken_ = sourceToken_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.sourceToken_ = sourceToken_;
    return;
  }
  jdo.jdoStateManager.setStringField(jdo,
                                     jdoInheritedFieldCount + 37,
                                     jdo.sourceToken_,
                                     sourceToken_);
}

/**
 * Field 38, the Long speed_.
 */
public static final Long jdoGetspeed_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.speed_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.speed_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 38)) {
    return jdo.speed_;
  }
  return (Long)jdo.jdoStateManager.getObjectField(jdo,
                                                  jdoInheritedFieldCount + 38,
                                                  jdo.speed_);
}

public static final void jdoSetspeed_(L2InterfaceJdo jdo, Long speed_) {
  if (jdo.jdoFlags == 0) {
    jdo.speed_ = speed_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.speed_ = speed_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 38,
                                     jdo.speed_,
                                     speed_);
}

/**
 * Field 39, the last field, the primitive long version.
 */
public static final long jdoGetversion_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.version_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.version_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 39)) {
    return jdo.version_;
  }
  return jdo.jdoStateManager.getLongField(jdo,
                                          jdoInheritedFieldCount + 39,
                                          jdo.version_);
}

public static final void jdoSetversion_(L2InterfaceJdo jdo, long version_) {
  if (jdo.jdoFlags == 0) {
    jdo.version_ = version_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.version_ = version_;
    return;
  }
  jdo.jdoStateManager.setLongField(jdo,
                                   jdoInheritedFieldCount + 39,
                                   jdo.version_,
                                   version_);
}


  /**
   * Lets an attached state manager prepare the instance before the default mechanism writes the
   * non-transient fields. jdoStateManager and jdoFlags are transient and are not written.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    jdoPreSerialize();
    out.defaultWriteObject();
  }
  /**
   * Reads with the default mechanism only. The copy has no state manager, so its accessors use the
   * fields directly.
   */
  private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
  }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-String values are turned into text with String.valueOf before the key is built, so a
	 * null argument becomes the text null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
