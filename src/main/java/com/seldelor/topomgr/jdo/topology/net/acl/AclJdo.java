/*
 * Maps a network ACL configuration item between its model interface and a JDO persistent form, and
 * holds the persistence, lookup, display-naming and comparison logic for it. Callers enter through
 * the static persistJdo overloads. These compute candidate GUIDs and optionally merge duplicate
 * master records. They then find an existing JDO (first in the shared JdoUpdateMap, then in the
 * store) or construct a new one, and let updateJdoByObj queue per-attribute updates, recursing
 * into parent, rules, roles and interfaces before the queued updates are flushed. Every attribute
 * getter and setter goes through a static jdoGet/jdoSet helper that reads the raw field when no
 * StateManager manages the instance and otherwise delegates to it.
 */
package com.seldelor.topomgr.jdo.topology.net.acl;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.platform.model.topology.net.acl.AclFunction;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo;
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
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import java.util.ArrayList;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import java.util.Collection;
import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Persistence-capable implementation of an ACL.
 */
public class AclJdo extends BaseJdo implements PersistenceCapable, Acl {

	/**
	 * Shared by every instance and by the static lookup and persist paths, so all messages from
	 * this class land in one logger.
	 */
	private static Logger log_ = LogFactory.getLogger(AclJdo.class);
	/**
	 * Holds the name of the model interface, not of this class; getClassName returns it, and
	 * updateJdoByObj passes it to BiDi normalization as the class name.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.acl.Acl";
	/**
	 * Topology version this row belongs to; the lookup queries name version_ literally in their
	 * filter text, so renaming the field would silently break the JDOQL strings in
	 * getJdoByGuidInternal and versionedJdoExists.
	 */
	public long version_;
	/**
	 * Primary key, built in the constructor from the GUID and the context version; it is the only
	 * field copied into and out of the AclJdoKey object identity.
	 */
	public String pk_;
	/**
	 * Soft-delete flag: delete and undelete only flip it, and persistJdo queues it back to false
	 * when an existing deleted row is seen again.
	 */
	public boolean deleted_;
	/**
	 * Identifier of the request run that last touched the row; in the in-place update branch
	 * persistJdo queues a change only when the incoming run id differs.
	 */
	public long runId_;
	/**
	 * Request priority this object was seen with; persistJdo only queues a change when the
	 * incoming priority is lower, so it never raises it.
	 */
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	/**
	 * Per-attribute priority text; persistJdo reads it back as attrPriosFromDb, and updateJdoByObj
	 * rebuilds it through apc_ at the end of an update.
	 */
	public String attrPrios_;
	/** the fields for concrete class AclJdo */
	public String name_;
	/**
	 * Reference to an interface JDO; updateJdoByObj persists the referenced interface before
	 * queuing this reference, as it does for l2Intf_ and outputL2Intf_.
	 */
	public L2InterfaceJdo inputL2Intf_;
	public Integer adminState_;
	/**
	 * Holds RuleJdo elements; both comparison methods cast each element to RuleJdo, so another
	 * Rule implementation stored here fails there with ClassCastException.
	 */
	public List rules_;
	public L2InterfaceJdo outputL2Intf_;
	public String aclStatus_;
	public String aclName_;
	public byte[] extendedAttributes_;
	public L2InterfaceJdo l2Intf_;
	public String managedSystemName_;
	/**
	 * Holds RoleJdo elements, under the same casting rule as rules_.
	 */
	public List roles_;
	public String objectType_;
	public Integer aclIndex_;
	public Integer bidiFlag_;
	public String cmdbSource_;
	/**
	 * Exposed through the model as parent (getParent/setParent); findLatestValue and the queued
	 * parent update use the name "parent", while getJdoKeys and sameJdo use the key "parentAcl".
	 */
	public AclFunctionJdo parentAcl_;
	/**
	 * GUID kept as its string form; getGuid parses it back into a Guid on every call, and the
	 * lookup queries compare it as a string parameter.
	 */
	public String guid_;
	public String bidiFormat_;
	public String contextIp_;
	public String label_;
	public String CDMSource_;
	public String description_;
	public String sourceToken_;

	/** JDO enhancement metadata */
	private static int jdoInheritedFieldCount;
	/**
	 * Field names in alphabetical order; a name's position is its field number, so 26 is pk_ and
	 * 29 is rules_. Adding or renaming a field means renumbering every switch case and every
	 * jdoInheritedFieldCount + n offset to keep them in step.
	 */
	private static String[] jdoFieldNames;
	/**
	 * Declared types in the same order as jdoFieldNames; entry i must describe field i, with
	 * primitive class literals for deleted_, priority_, runId_ and version_.
	 */
	private static Class[] jdoFieldTypes;
	/**
	 * One flag byte per field, in the same order as jdoFieldNames, handed to the JDO registry
	 * unchanged.
	 */
	private static byte[] jdoFieldFlags;
	/**
	 * Left null, so the registration reports no persistence-capable superclass for this class.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Null until the persistence layer attaches this instance; every accessor and lifecycle query
	 * checks it first and falls back to the raw field when it is null.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Getters read the raw field while this is 0 or below, and setters write the raw field while
	 * it is exactly 0. jdoNewInstance sets it to 1, so those fast paths are skipped and the
	 * StateManager is consulted.
	 */
	protected transient byte jdoFlags;

	/** cached class literals */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$L$B;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$acl$AclFunctionJdo;
	static Class class$Ljava$util$List;
	/**
	 * Filled lazily by the static initializer through class$ the first time the class literal is
	 * needed for registration.
	 */
	static Class class$Lcom$collation$topomgr$jdo$topology$net$acl$AclJdo;
	private static final long serialVersionUID = 6203393883233361994L;

	static {
		// Registration with JDOImplHelper has to happen at class load, before any persistence
		// manager creates instances. The three arrays passed must stay parallel and hold 33
		// entries, the count jdoGetManagedFieldCount reports.
		jdoFieldNames = new String[] {"CDMSource_", "aclIndex_", "aclName_", "aclStatus_", "adminState_", "attrPrios_",
			"bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_",
			"displayName_", "extendedAttributes_", "guid_", "inputL2Intf_", "l2Intf_", "label_", "lastModifiedBy_",
			"lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "outputL2Intf_", "parentAcl_", "pk_",
			"priority_", "roles_", "rules_", "runId_", "sourceToken_", "version_"};
		// Primitive fields use primitive class literals (boolean, int, long), matching the typed
		// replacing and provided calls in jdoReplaceField and jdoProvideField; nullable numbers
		// use Integer and Long.
		jdoFieldTypes = new Class[] {String.class, Integer.class, String.class, String.class, Integer.class,
			String.class, Integer.class, String.class, String.class, String.class, String.class, boolean.class,
			String.class, String.class, byte[].class, String.class, L2InterfaceJdo.class, L2InterfaceJdo.class,
			String.class, String.class, Long.class, String.class, String.class, String.class, L2InterfaceJdo.class,
			AclFunctionJdo.class, String.class, int.class, List.class, List.class, long.class, String.class,
			long.class};
		jdoFieldFlags = new byte[] {21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 26, 21, 21, 21,
			21, 21, 21, 26, 26, 24, 21, 10, 10, 21, 21, 21};
		// The last argument is a prototype made with the no-argument constructor; the registry
		// keeps it and calls jdoNewInstance on it to create managed instances.
		JDOImplHelper.registerClass(
			class$Lcom$collation$topomgr$jdo$topology$net$acl$AclJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$net$acl$AclJdo
				: (class$Lcom$collation$topomgr$jdo$topology$net$acl$AclJdo = class$("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo")),
			jdoFieldNames,
			jdoFieldTypes,
			jdoFieldFlags,
			jdoPersistenceCapableSuperclass,
			new com.seldelor.topomgr.jdo.topology.net.acl.AclJdo()
		);
	}
	
	/**
	 * Returns the class name of the implemented Jdo interface.
	 * @return the class name of the implemented Jdo interface
	 */
	public String getClassName() {
		// Returns the model interface name, so callers identify the object by its interface rather
		// than by this JDO class.
		return OBJECT_CLASS_NAME;
	}


	/**
	 * Builds a new persistent ACL for a context. Identity comes from the guid argument or a
	 * freshly generated one; the primary key and version come from the context version, and run id
	 * and priority from the request context. Any exception during this work is logged and
	 * swallowed, so a caller can receive an object with only some of these fields set.
	 */
	public AclJdo(Guid guid, TopologyActionContext ctx) {
		// attrPrios starts null for every new instance, before the identity fields are filled.
		jdoSetattrPrios_(this, null);
		try {
			// set the guid
			if (guid == null) {
				// A null guid means the caller has no identity yet, so a unique id is generated
				// and wrapped into a Guid by the inherited constructGuid.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			// set the primary key
			setPk(constructPk(getGuid(), ctx.getVersion()));

			// Tags the row with the context version, the same value the lookup filters compare
			// against.
			setVersion(ctx.getVersion());

			// Run and priority both come from the request context, so two objects created in one
			// request share them.
			setRunId(ctx.getRequestContext().getRunId());

			setPriority(ctx.getRequestContext().getPriority());

			// A new object always starts as not deleted.
			setDeleted(false);

			// set createdBy
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}

			// On creation the last modifier is the creator, read back through the getter so both
			// fields hold the same string.
			setLastModifiedBy(getCreatedBy());

			// Stored as a boxed Long of the current wall-clock milliseconds.
			setLastModifiedTime(System.currentTimeMillis());

			// Called from both constructors after attrPrios has been cleared.
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}

	}

	/**
	 * Used by jdoNewInstance and by the static registration; it leaves identity, key and
	 * bookkeeping fields unset, to be filled by the StateManager or by the caller.
	 */
	public AclJdo() {
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}


	
	/**
	 * Gets the attribute version.
	 * @return this objects version
	 */
	public long getVersion() {
		// Reads through the version accessor, which may fetch the value from the StateManager when
		// the field is not loaded.
		return jdoGetversion_(this);
	}

	/**
	 * Sets the version.
	 * @param version the version to set
	 */
	public void setVersion(long version) {
		// Writes through the StateManager when one is attached, so the change is tracked for the
		// next flush.
		jdoSetversion_(this, version);
	}

	/**
	 * Gets the attribute pk.
	 * @return the primary key for this persistent object
	 */
	public String getPk() {
		// Reads pk_ directly; the key accessor never asks the StateManager.
		return jdoGetpk_(this);
	}

	/**
	 * Sets the pk.
	 * @param pk the pk to set
	 */
	public void setPk(String pk) {
		// Changing the key of an attached instance still goes through the StateManager; persistJdo
		// uses this to give a morph target the existing row's key.
		jdoSetpk_(this, pk);
	}

	/**
	 * Gets the attribute deleted.
	 * @return the delete flag
	 */
	public boolean getDeleted() {
		// Reports only the soft-delete flag, not whether the JDO runtime has deleted the instance
		// (see jdoIsDeleted).
		return jdoGetdeleted_(this);
	}

	/**
	 * Sets the deleted.
	 * @param deleted the deleted to set
	 */
	public void setDeleted(boolean deleted) {
		jdoSetdeleted_(this, deleted);
	}

	/**
	 * Sets the deleted flag to true.
	 */
	public void delete() {
		// Only marks the row; nothing is removed from the store here.
		jdoSetdeleted_(this, true);
	}
	
	/** 
	 * Sets the delete flag to true. 
	 * And add the Guid of the deleting object into the removedGuidSet. 
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException{
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}
	
	/**
	 * Sets the deleted flag to false.
	 */
	public void undelete() {
		// Clears the soft-delete flag; restoreJdo delegates to this.
		jdoSetdeleted_(this, false);
	}

	/**
	 * Gets the attribute runId.
	 * @return the runId
	 */
	public long getRunId() {
		// The run id is a primitive long, so an unset run id reads as 0 rather than failing.
		return jdoGetrunId_(this);
	}

	/**
	 * Sets the run id. 
	 * @param id the run id to set
	 */
	public void setRunId(long id) {
		jdoSetrunId_(this, id);
	}
	
	/**
	 * Gets the run priority.
	 * @return the run Priority
	 */
	public int getPriority() {
		// Priority is a primitive int with no "has" check; an unset priority reads as 0.
		return jdoGetpriority_(this);
	}
	
	/**
	 * Sets the run Priority.
	 * @param priority the run priority to set
	 */
	public void setPriority(int priority) {
		jdoSetpriority_(this, priority);
	}

	/**
	 * Gets the createdBy.
	 * @return the createdBy
	 */
	public String getCreatedBy() {
		// No null check here; the no-argument constructor leaves the creator null.
		return jdoGetcreatedBy_(this);
	}

	/**
	 * The stored value is a Long and is unboxed here, so it must have been set first; the context
	 * constructor sets it, the no-argument constructor does not.
	 */
	public long getLastModifiedTime() {
		return jdoGetlastModifiedTime_(this);
	}

	/**
	 * May return null for instances built with the no-argument constructor.
	 */
	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}

	public void setCreatedBy(String createdBy) {
		jdoSetcreatedBy_(this, createdBy);
	}

	public void setLastModifiedTime(long time) {
		// Boxes the primitive because the persistent field is a nullable Long.
		jdoSetlastModifiedTime_(this, new Long(time));
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}

	/**
	 * Generates and stores a display name the first time one is asked for when none is set. When a
	 * persistence manager is attached it also writes that name to the store, so this getter can
	 * cause a database write. Any failure during generation or the write is reported as
	 * AttributeNotSetException.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		if (!hasDisplayName()) {
			try {
				// if not set, then generate
				jdoSetdisplayName_(this, generateDisplayName());
				// write the generated name through to the persistent store
				if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
					// The write-through is skipped for unmanaged objects, whose generated name
					// lives only in memory until they are persisted.
					updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
				} 
			} catch (Exception ex) {					
				log_.error("Unable to set displayname to the generated displayname:  " + ex);
				ex.printStackTrace();
				throw new AttributeNotSetException();
			}
		}

		return jdoGetdisplayName_(this);
	}

	/**
	 * A name set here is kept; getDisplayName only generates one while this field is null.
	 */
	public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this, displayName);
	}

	/**
	 * Plain null check; unlike getDisplayName it never triggers generation.
	 */
	public boolean hasDisplayName() {
		return jdoGetdisplayName_(this) != null;
	}


	/** 
	 * Sets the jdo's internal attrPrios.
	 * @param attrPrios the attribute priorities
	 */
	public void setAttrPrios(String attrPrios) {
		// Overwrites the stored priority text; updateJdoByObj queues its rebuilt value through the
		// update map instead of calling this directly.
		jdoSetattrPrios_(this, attrPrios);
	}


	/** 
	 * Returns the jdo's internal attrPrios string. 
	 * @return attrPrios.
	 */
	public String getAttrPrios() {
		return jdoGetattrPrios_(this);
	}


	/** 
	 * Checks if the attrPrios is set.
	 * @return true if the attrPrios is set.
	 * false otherwise.
	 */
	public boolean hasAttrPrios() {
		// Equivalent to a null check on the stored priority text.
		boolean hasAttrPrios = false;
		if (jdoGetattrPrios_(this) != null)
		{
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}

	
	
	/**
	 * Attributes of this class follow one pattern: hasX is a null check on the stored value, getX
	 * throws AttributeNotSetException when that value is null, and setX stores it, boxing
	 * primitives. Callers are expected to test hasX before calling getX.
	 */
	public int getAclIndex() throws AttributeNotSetException {
		if (jdoGetaclIndex_(this)  == null) {
			throw new AttributeNotSetException();
		}
		// The stored value is read twice, once for the null check and once for the unboxing.
		return jdoGetaclIndex_(this).intValue();
	}
	
	public void setAclIndex(int aclIndex) {
		// Boxing lets the field stay null for "unset", which getAclIndex, similarJdo and the
		// comparisons all rely on.
		jdoSetaclIndex_(this, new Integer(aclIndex) );
	}
	
	public boolean hasAclIndex() {
		return jdoGetaclIndex_(this) != null ;
	}
	
	/**
	 * Copies the list into a new array in list order; every element must be a Rule or the cast
	 * throws ClassCastException.
	 */
	public Rule[] getRules() throws AttributeNotSetException {
		if (jdoGetrules_(this)== null) {
			throw new AttributeNotSetException();
		}
		// The array is sized from the list before iterating, so for a list of 3 rules indices 0 to
		// 2 are filled.
		Rule[] result = new Rule[jdoGetrules_(this).size()];
		Iterator iter = jdoGetrules_(this).iterator();
		int i = 0;
		while(iter.hasNext()) {
			result[i++] = (Rule)iter.next();
		}
		return result; 
	}
	
	/**
	 * Replaces the list with a fresh Vector holding the array's elements in order; duplicates in
	 * the array are kept, unlike addRules. The new empty list is stored before the loop, so a null
	 * array throws NullPointerException after the old list has already been replaced.
	 */
	public void setRules(Rule[] rules) {
		jdoSetrules_(this, new Vector() );
		for (int i=0; i<rules.length; i++) {
			jdoGetrules_(this).add(rules[i]);
		}
		
	}
	
	/**
	 * True as soon as a list exists, even an empty one.
	 */
	public boolean hasRules() {
		return jdoGetrules_(this) != null  ;
	}
	
	/**
	 * Creates the list on first use and appends the rule only when no equal element (by equals) is
	 * present; returns whether the list changed.
	 */
	public boolean addRules(Rule obj) {
		if (jdoGetrules_(this) == null) {
			jdoSetrules_(this, new Vector() );
		}
		if (!jdoGetrules_(this).contains(obj)) {
			jdoGetrules_(this).add(obj);
			return true;
		}
		return false;
	}
	
	/**
	 * Even a removal on a never-set list creates an empty list, after which hasRules reports true;
	 * returns true only when an equal element was found and removed.
	 */
	public boolean removeRules(Rule obj) {
		if (jdoGetrules_(this) == null) {
			jdoSetrules_(this, new Vector() );
		}
		if (jdoGetrules_(this).contains(obj)) {
			jdoGetrules_(this).remove(obj);
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the stored L2InterfaceJdo typed as the model interface.
	 */
	public L2Interface getOutputL2Intf() throws AttributeNotSetException {
		if (jdoGetoutputL2Intf_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetoutputL2Intf_(this);
	}
	
	/**
	 * The argument must be an L2InterfaceJdo or null; any other L2Interface implementation fails
	 * the cast with ClassCastException.
	 */
	public void setOutputL2Intf(L2Interface outputL2Intf) {
		jdoSetoutputL2Intf_(this, (L2InterfaceJdo)outputL2Intf);
	}
	
	public boolean hasOutputL2Intf() {
		return jdoGetoutputL2Intf_(this) != null  ;
	}
	
	/**
	 * Reads parentAcl_; the model calls this attribute the parent.
	 */
	public AclFunction getParent() throws AttributeNotSetException {
		if (jdoGetparentAcl_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetparentAcl_(this);
	}
	
	/**
	 * Same cast rule as the interface setters: only AclFunctionJdo instances or null are accepted.
	 */
	public void setParent(AclFunction parent) {
		jdoSetparentAcl_(this, (AclFunctionJdo)parent);
	}
	
	public boolean hasParent() {
		return jdoGetparentAcl_(this) != null  ;
	}
	
	/**
	 * The plain interface reference, persisted by updateJdoByObj with the ControlsAccess relation.
	 */
	public L2Interface getL2Intf() throws AttributeNotSetException {
		if (jdoGetl2Intf_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetl2Intf_(this);
	}
	
	public void setL2Intf(L2Interface l2Intf) {
		jdoSetl2Intf_(this, (L2InterfaceJdo)l2Intf);
	}
	
	public boolean hasL2Intf() {
		return jdoGetl2Intf_(this) != null  ;
	}
	
	/**
	 * updateJdoByObj writes name after purifyString and optional BiDi normalization, so the value
	 * read here may differ from the one a source sent.
	 */
	public String getName() throws AttributeNotSetException {
		if (jdoGetname_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetname_(this);
	}
	
	public void setName(String name) {
		jdoSetname_(this, name);
	}
	
	public boolean hasName() {
		return jdoGetname_(this) != null  ;
	}
	
	/**
	 * The input interface, persisted by updateJdoByObj with the ControlsAccessFrom relation.
	 */
	public L2Interface getInputL2Intf() throws AttributeNotSetException {
		if (jdoGetinputL2Intf_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetinputL2Intf_(this);
	}
	
	public void setInputL2Intf(L2Interface inputL2Intf) {
		jdoSetinputL2Intf_(this, (L2InterfaceJdo)inputL2Intf);
	}
	
	public boolean hasInputL2Intf() {
		return jdoGetinputL2Intf_(this) != null  ;
	}
	
	/**
	 * Stored after the same string cleaning and normalization as name.
	 */
	public String getAclStatus() throws AttributeNotSetException {
		if (jdoGetaclStatus_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetaclStatus_(this);
	}
	
	public void setAclStatus(String aclStatus) {
		jdoSetaclStatus_(this, aclStatus);
	}
	
	public boolean hasAclStatus() {
		return jdoGetaclStatus_(this) != null  ;
	}
	
	/**
	 * When set and non-empty this is the display name generateDisplayName uses.
	 */
	public String getAclName() throws AttributeNotSetException {
		if (jdoGetaclName_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetaclName_(this);
	}
	
	public void setAclName(String aclName) {
		jdoSetaclName_(this, aclName);
	}
	
	public boolean hasAclName() {
		return jdoGetaclName_(this) != null  ;
	}
	
	/**
	 * Same copying as getRules, with each element cast to Role.
	 */
	public Role[] getRoles() throws AttributeNotSetException {
		if (jdoGetroles_(this)== null) {
			throw new AttributeNotSetException();
		}
		Role[] result = new Role[jdoGetroles_(this).size()];
		Iterator iter = jdoGetroles_(this).iterator();
		int i = 0;
		while(iter.hasNext()) {
			result[i++] = (Role)iter.next();
		}
		return result; 
	}
	
	/**
	 * Same replacement semantics as setRules, including the ordering with a null array.
	 */
	public void setRoles(Role[] roles) {
		jdoSetroles_(this, new Vector() );
		for (int i=0; i<roles.length; i++) {
			jdoGetroles_(this).add(roles[i]);
		}
		
	}
	
	public boolean hasRoles() {
		return jdoGetroles_(this) != null  ;
	}
	
	/**
	 * Same duplicate check as addRules.
	 */
	public boolean addRoles(Role obj) {
		if (jdoGetroles_(this) == null) {
			jdoSetroles_(this, new Vector() );
		}
		if (!jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).add(obj);
			return true;
		}
		return false;
	}
	
	/**
	 * Same as removeRules, including creating an empty list when none exists.
	 */
	public boolean removeRoles(Role obj) {
		if (jdoGetroles_(this) == null) {
			jdoSetroles_(this, new Vector() );
		}
		if (jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).remove(obj);
			return true;
		}
		return false;
	}
	
	/**
	 * Stored after string cleaning and optional BiDi normalization.
	 */
	public String getManagedSystemName() throws AttributeNotSetException {
		if (jdoGetmanagedSystemName_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetmanagedSystemName_(this);
	}
	
	public void setManagedSystemName(String managedSystemName) {
		jdoSetmanagedSystemName_(this, managedSystemName);
	}
	
	public boolean hasManagedSystemName() {
		return jdoGetmanagedSystemName_(this) != null  ;
	}
	
	/**
	 * updateJdoByObj queues objectType without a prioritization check.
	 */
	public String getObjectType() throws AttributeNotSetException {
		if (jdoGetobjectType_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetobjectType_(this);
	}
	
	public void setObjectType(String objectType) {
		jdoSetobjectType_(this, objectType);
	}
	
	public boolean hasObjectType() {
		return jdoGetobjectType_(this) != null  ;
	}
	
	/**
	 * Returns what the field accessor yields without copying it; updateJdoByObj clones an incoming
	 * array before queuing it.
	 */
	public byte[] getExtendedAttributes() throws AttributeNotSetException {
		if (jdoGetextendedAttributes_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetextendedAttributes_(this);
	}
	
	public void setExtendedAttributes(byte[] extendedAttributes) {
		jdoSetextendedAttributes_(this, extendedAttributes);
	}
	
	public boolean hasExtendedAttributes() {
		return jdoGetextendedAttributes_(this) != null  ;
	}
	
	/**
	 * Boxed like aclIndex; updateJdoByObj stores 3 here for every incoming object it processes.
	 */
	public int getBidiFlag() throws AttributeNotSetException {
		if (jdoGetbidiFlag_(this)  == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetbidiFlag_(this).intValue();
	}
	
	public void setBidiFlag(int bidiFlag) {
		jdoSetbidiFlag_(this, new Integer(bidiFlag) );
	}
	
	public boolean hasBidiFlag() {
		return jdoGetbidiFlag_(this) != null ;
	}
	
	/**
	 * description is cleaned with purifyBlob on the way in rather than purifyString.
	 */
	public String getDescription() throws AttributeNotSetException {
		if (jdoGetdescription_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetdescription_(this);
	}
	
	public void setDescription(String description) {
		jdoSetdescription_(this, description);
	}
	
	public boolean hasDescription() {
		return jdoGetdescription_(this) != null  ;
	}
	
	/**
	 * The value is stored as a string and parsed into a Guid on every call; a string that is not a
	 * valid GUID is logged and reported as AttributeNotSetException, exactly like an unset value.
	 */
	public Guid getCmdbSource() throws AttributeNotSetException {
		if (jdoGetcmdbSource_(this) == null) {
			throw new AttributeNotSetException();
		}
		try { 
			return new Guid(jdoGetcmdbSource_(this));
		} catch (GuidFormatException e) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
			throw new AttributeNotSetException();
		}
	}
	
    /**
     * scalar methods 
     */
    public void setCmdbSource(com.seldelor.platform.model.Guid cmdbSource) {
        // setter for Acl.cmdbSource



        jdoSetcmdbSource_(this,cmdbSource.toString());
    }
    


    /**
     * Only a null check, so a stored string that cannot be parsed still counts as set even though
     * getCmdbSource would throw.
     */
    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }
    
    /**
     * Same parse-on-read rule as getCmdbSource; a malformed stored GUID looks unset to callers of
     * this getter.
     */
    public com.seldelor.platform.model.Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException {
        if( jdoGetguid_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();
        try {
            return new com.seldelor.platform.model.Guid(jdoGetguid_(this));
        } catch(com.seldelor.platform.model.GuidFormatException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }
    /**
     * Stores the string form; a null Guid throws NullPointerException.
     */
    public void setGuid(com.seldelor.platform.model.Guid guid) {
        jdoSetguid_(this,guid.toString());
    }
    
    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }
    
    /**
     * Plain string attribute, cleaned and optionally normalized on the way in like name.
     */
    public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException {
        if( jdoGetCDMSource_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }
    public void setCDMSource(String CDMSource) {
        jdoSetCDMSource_(this,CDMSource);
    }
    

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }
    

    
    /**
     * Same boxed-Integer pattern as getAclIndex.
     */
    public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException {



        if( jdoGetadminState_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetadminState_(this).intValue();
    }
    public void setAdminState(int adminState) {
        jdoSetadminState_(this,new Integer(adminState));
    }
    
    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }
    /**
     * The same token is used as the key in stknGuidMap by persistJdo.
     */
    public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException {



        if( jdoGetsourceToken_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }
    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this,sourceToken);
    }
    
    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }
    /**
     * Plain string, cleaned and optionally normalized on the way in.
     */
    public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException {



        if( jdoGetcontextIp_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }
    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this,contextIp);
    }
    
    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }
    
    /* Label identifier: used by naming utility to auto-generate displayName */
    public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException {
        if( jdoGetlabel_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetlabel_(this);
    }
    public void setLabel(String label) {
        jdoSetlabel_(this,label);
    }
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }
    


    /**
     * Holds the format updateJdoByObj resolved and validated, or null when none passed validation.
     */
    public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException {



        if( jdoGetbidiFormat_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }
    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this,bidiFormat);
    }
    
    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }


    
    /**
     * Static finder for every ACL row of the context's version, delegating to the inherited getAll
     * with this class; excludeSubclass is passed through unchanged.
     */
    public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext context, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pMgr_ = context.getPersistenceManager();
        return getAll(AclJdo.class,context.getVersion(),excludeSubclass,pMgr_);
    }
    
    
    /**
     * Like getAll, but also restricted to the current request's run id.
     */
    public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext context, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pMgr_ = context.getPersistenceManager();
        return getAllWithRunId(AclJdo.class,context.getVersion(),context.getRequestContext().getRunId(),excludeSubclass,pMgr_);
    }
    
    
        
    /**
     * Hands this class and the context version to the inherited garbage-collection routine.
     */
    public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext actionContext) {
        gcJdo(AclJdo.class,actionContext.getVersion(), actionContext);
    }
    /**
     * Builds a name-to-value map of this object's attributes for generic callers. deleted,
     * version, lastModifiedBy, createdBy and lastModifiedTime are always present, and the last
     * three may map to null. Every other attribute appears only when set, each read in its own try
     * block so a failing getter is logged without dropping the rest. pk, runId, priority and
     * attrPrios are never included.
     */
    public java.util.Map getAllAttributes() {



        // 13 is only the initial capacity; with up to 29 keys the HashMap grows as entries are
        // added.
        java.util.Map values = new java.util.HashMap(13);
        values.put("deleted", new Boolean(getDeleted()));
        values.put("version", new Long(getVersion()));
        try {
            // Primitive attributes are boxed again because map values must be objects.
            if( hasAclIndex() ) values.put("aclIndex", new Integer(getAclIndex()));
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            // Stored as an array copy of the rules, not as the live list.
            if( hasRules() ) values.put("rules", getRules());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasOutputL2Intf() ) values.put("outputL2Intf", getOutputL2Intf());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            // Stored under the model name parent, not parentAcl.
            if( hasParent() ) values.put("parent", getParent());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasL2Intf() ) values.put("l2Intf", getL2Intf());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasName() ) values.put("name", getName());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasInputL2Intf() ) values.put("inputL2Intf", getInputL2Intf());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasAclStatus() ) values.put("aclStatus", getAclStatus());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasAclName() ) values.put("aclName", getAclName());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasRoles() ) values.put("roles", getRoles());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasManagedSystemName() ) values.put("managedSystemName", getManagedSystemName());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasObjectType() ) values.put("objectType", getObjectType());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            // Guarded by hasDisplayName, so building the map never triggers display-name
            // generation or its write-through.
            if( hasDisplayName() ) values.put("displayName", getDisplayName());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasExtendedAttributes() ) values.put("extendedAttributes", getExtendedAttributes());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasBidiFlag() ) values.put("bidiFlag", new Integer(getBidiFlag()));
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        // Put without a has-check, so an unset modifier appears as a null value rather than a
        // missing key.
        values.put("lastModifiedBy", getLastModifiedBy());
        try {
            if( hasDescription() ) values.put("description", getDescription());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            // Stored as a parsed Guid; a malformed stored string is logged and the key is left
            // out.
            if( hasCmdbSource() ) values.put("cmdbSource", getCmdbSource());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        values.put("createdBy", getCreatedBy());
        try {
            if( hasGuid() ) values.put("guid", getGuid());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasCDMSource() ) values.put("CDMSource", getCDMSource());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasAdminState() ) values.put("adminState", new Integer(getAdminState()));
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasSourceToken() ) values.put("sourceToken", getSourceToken());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasContextIp() ) values.put("contextIp", getContextIp());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        
        /* add Label identifier: used by naming utility to auto-generate displayName */
        try {
            if( hasLabel() ) values.put("label", getLabel());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        


        try {
            if( hasBidiFormat() ) values.put("bidiFormat", getBidiFormat());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        // The raw Long is used here rather than getLastModifiedTime, so an unset time maps to null
        // instead of failing on unboxing.
        values.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return values;
    }


    /**
     * Produces the display name. The aclName is used when it is set and non-empty; otherwise
     * generateDisplayNameWithNamingRule0 joins the parent's display name and the aclIndex. For
     * example aclName "edge-in" gives "edge-in", while no aclName with parent name "fw1" and
     * aclIndex 7 gives "fw1:7". When neither path yields any text, AttributeNotSetException is
     * thrown.
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String result = "";
        String strTemp = "";
        String paraName = null;
        // Records whether aclName was absent, so the fallback can be chosen below.
        boolean aNS = false;     // aNS = attribute Not Set    
        log_.debug("temporary hack");
        boolean hackBool = false;
   
        // Facility turned off with the following.
        hackBool = false;
   
        // Used only in the debug messages.
        paraName = "aclName";
        if( hasAclName() ) {
            strTemp = strTemp + getAclName();
        } else {
            aNS = true;
        }
        // Absent aclName: fall back to the naming rule, and fail when it also produces an empty
        // string.
        if( aNS ) {
            log_.debug("attribute " + paraName + " not set");
            result = result + generateDisplayNameWithNamingRule0();
            if ( (result == null) || ( result.equals("") == true ) ){
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            // A present but empty aclName is handled exactly like an absent one.
            if ( (strTemp == null) || ( strTemp.equals("") == true ) ){
                log_.debug("attribute " + paraName + " not set");
                result = result + generateDisplayNameWithNamingRule0();
                if ( (result == null) || ( result.equals("") == true ) ){
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            else {
                result = result + strTemp;
            }
        }
        // Both paths end here, passing the chosen name through the inherited purifyString with 192
        // as its second argument.
        return purifyString(result, 192);
    }
    /**
     * Builds the fallback name from two parts: the parent's generated display name, then a colon
     * and the aclIndex. A missing part is logged and skipped. Parent "fw1" without an index gives
     * "fw1", index 7 without a parent gives ":7", and neither gives an empty string, which the
     * caller turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String result = "";
        String strTemp = "";
        String paraName = null;
        boolean aNS = false;     // aNS = attribute Not Set    
        boolean hackBool = false;
        boolean hackBool2 = false;
   
        // Facility turned off with the following.
        hackBool = false;
   
        paraName = "parent";
        if( hasParent() ) {
            // The parent's own generateDisplayName can throw AttributeNotSetException; it is not
            // caught here and propagates out through generateDisplayName.
            strTemp = strTemp + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getParent()).generateDisplayName();
        } else {
            aNS = true;
        }
        // hackBool is false at this point, so this test is false and the else branch decides
        // whether the parent part is used.
        if (hackBool && hackBool2 == false)
        {
            // attribute parent is disabled by hack and not set
            log_.debug("attribute " + paraName + " is disabled and not set");
        }
        else
        {
            // With hackBool false this reduces to: skip the part when the parent is unset or its
            // name is null or empty.
            if( ( (hackBool && hackBool2)  || (aNS) ) || ( strTemp == null) || ( strTemp.equals("") == true ))
            {
                // attribute parent not set or null value
                log_.debug("attribute " + paraName + " not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } 
            else
                result = result + strTemp;
        }
        // strTemp and aNS are reset so the aclIndex part is judged on its own.
        strTemp = "";
   
        // Facility turned off with the following.
        hackBool = false;
   
        aNS = false;
        paraName = "aclIndex";
        if( hasAclIndex() ) {
            // The int index is appended as decimal text, so 7 becomes "7".
            strTemp = strTemp + getAclIndex();
        } else {
            aNS = true;
        }
        if (hackBool && hackBool2 == false)
        {
            // attribute aclIndex is disabled by hack and not set
            log_.debug("attribute " + paraName + " is disabled and not set");
        }
        else
        {
            // Same reduced test as for the parent part; when the index is used it is prefixed with
            // a colon even if no parent text came before it.
            if( ( (hackBool && hackBool2)  || (aNS) ) || ( strTemp == null) || ( strTemp.equals("") == true ))
            {
                // attribute aclIndex not set or null value
                log_.debug("attribute " + paraName + " not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } 
            else
                result = result + ":" + strTemp;
        }
        return result;
    }
    /**
     * Convenience entry point that persists an Acl with a fresh, empty source-token map; that map
     * is discarded afterwards, so callers that need the token-to-GUID results use the
     * three-argument overload.
     */
    static public AclJdo persistJdo(com.seldelor.platform.model.topology.net.acl.Acl src, com.seldelor.topomgr.context.TopologyActionContext context)
		   throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.acl.Acl, TopologyActionContext)");
        AclJdo pdo = null;

        //Now, pass it along
        pdo = persistJdo(src,new java.util.HashMap(), context);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.acl.Acl, TopologyActionContext)");
        return pdo;
    }
    
    /**
     * Top-level persist. It computes candidate GUIDs for src, optionally merges duplicate master
     * records into one durable record, and optionally correlates aliased GUIDs. It then runs the
     * recursive persistJdo with a fresh processed-object set and flushes every queued update with
     * updatePersistentStore. When GUID aliasing is on, it finally records the GUIDs through a raw
     * JDBC connection. stknGuidMap is filled with source-token-to-GUID entries along the way.
     */
    static public AclJdo persistJdo(com.seldelor.platform.model.topology.net.acl.Acl src, java.util.Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext context)
		   throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.acl.Acl, Map, TopologyActionContext)");

        // The naming utility supplies the GUID computation used here and in getJdo.
        com.seldelor.platform.model.util.NamingUtility util = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();

        // Dependency map filled by computeGuidResults; it is not read again in this method.
        java.util.HashMap hm = new java.util.HashMap(13);
        java.util.List glist = null; 
        // One update map for the whole persist, shared by every recursive call, so objects already
        // created or found during this request are matched before the store is queried.
        com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();
        try {
            // compute the guids for the object
            glist = util.computeGuidResults(src,hm,context.getVersion());

            // Attempt to identify any detected master CIs.
            // If more than one was detected take appropriate action.
            if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) {
                java.util.List masterGuidList = getGuidMasters(src, glist);
                // A single master, or none, needs no merge.
                if ((masterGuidList != null) && (masterGuidList.size() > 1)) {
                    // Proceed to perform reconciliation on these master CIs.
                    // Final result: one durable master with the others merged into it.

                    java.util.ArrayList masterJdoList = new java.util.ArrayList();
                    for (int pvIndx=0; pvIndx<masterGuidList.size(); pvIndx++) {
                        com.seldelor.platform.model.Guid mGuid =
                            (com.seldelor.platform.model.Guid)masterGuidList.get(pvIndx);
                        // A GUID whose record cannot be loaded contributes null to the list; nulls
                        // are skipped in the merge loop below.
                        com.ibm.cdb.topomgr.jdo.BaseJdo bJdo = getJdoByGuidInternal(mGuid, context);
                        masterJdoList.add(pvIndx, bJdo);
                    }
                    // The durable record is chosen from the loaded masters; when none is chosen no
                    // merge takes place.
                    com.ibm.cdb.topomgr.jdo.BaseJdo durableJdo =
                        com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdoList);
                    if (durableJdo != null) {
                    // After removal the list holds only the records to be merged into the durable
                    // one.
                    masterJdoList.remove(durableJdo); // remaining to be merged

                    com.seldelor.platform.model.util.GuidResult gResult = getGuidResult(glist, src);
                    java.util.List guidResultList = gResult.getGuidList();
                    // Find the durable guid, add to front.
                    com.seldelor.platform.model.Guid dGuid = durableJdo.getGuid();
                    // Remove then insert at index 0, so the durable GUID appears exactly once and
                    // first in the list; for [A, B, C] with C durable the list becomes [C, A, B].
                    guidResultList.remove(dGuid);
                    guidResultList.add(0, dGuid);

                    // MERGE ALL OTHER to durable.

                    // Now separate the master CI merges (for each master CI detected).
                    for (int igrp=0; igrp<masterJdoList.size(); igrp++) {
                        com.ibm.cdb.topomgr.jdo.BaseJdo bJdo = (com.ibm.cdb.topomgr.jdo.BaseJdo)masterJdoList.get(igrp);
                        if (bJdo != null) {
                            // Each merge is queued into updMap rather than written immediately, so
                            // it is applied together with the rest of this persist in
                            // updatePersistentStore.
                            com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo, bJdo,
                                                                             updMap, 0, context);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing() == true) {
                // Aliasing correlation runs after any merge, on the same GUID results.
                correlateGuids(glist, context.getVersion());
            }
        } catch(Throwable t) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
            throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        //Now, pass it along
        AclJdo val = persistJdo(src,glist, context, new java.util.HashSet(), updMap, stknGuidMap);

        // Push the merges out to the persistent store.
        updatePersistentStore(updMap, context, stknGuidMap);

        // Now, tag the GUIDs as the official ones.
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing() == true) {
            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block whatever updateGuids does; a failure while closing is only logged.
            java.sql.Connection pmConn =
                (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager) context.getPersistenceManager()).getConnection();
            try {
                updateGuids(glist, pmConn);
            } finally {
                try {
                    pmConn.close();
                } catch(Exception e2) {
                    log_.error("Unexpected error",e2);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.acl.Acl, Map, TopologyActionContext)");
        return val;
    }

   /**
    * Recursive worker shared by nested objects. It persists the parent first, then finds the
    * matching JDO (update map first, then store). It either creates a new AclJdo under the top
    * GUID, or reuses, undeletes, reprioritizes or morphs the existing one, and then applies the
    * incoming attributes. It finishes by looking the JDO up again and returning it cast to AclJdo,
    * or null when no AclJdo can be found.
    */
   public static AclJdo persistJdo( Acl obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
      throws AccessException, MissingKeyException, GuidExistsException
   {
      // Stays null for new objects; for existing ones it receives the stored priority text, which
      // updateJdoByObj hands to apc_.
      String attrPriosFromDb = null;

      try {
         // The parent is persisted before this object, so its JDO is already in the update map
         // when updateJdoByObj resolves the parent reference.
         if( obj.hasParent() == true ) {
            // persist the parent first
            persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );

         }
      }
      catch ( AttributeNotSetException ex ) {
         // An unreadable parent is logged and skipped, while GuidExistsException below is logged
         // and rethrown to the caller.
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      catch ( GuidExistsException ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         throw ex;
      }

      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // Searches the update map by top GUID, then the store by master GUID; throws
      // MissingKeyException when there is no top GUID.
      BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

      if ( existingJdo == null ) {
         // the object we want to add is new, so we don't care anything about the
         // old JDO (since the methods to add things from guidMap etc will fail)
         Guid masterGuid = getTopGuid( guidMap, obj );
         if ( masterGuid == null ) {
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj} ) );
            throw new MissingKeyException();
         }
         // The constructor also fills the primary key, version, run id, priority and creator from
         // ctx.
         AclJdo jdo = new AclJdo( masterGuid, ctx );
         // Need to update the sourcetoken -> guid mapping for new objects
         try {
            // Objects with a source token map that token to their GUID. Objects without one have
            // their GUID added to a Set stored under the empty-string key, so two untokened
            // objects G1 and G2 leave {G1, G2} under that key.
            if (obj.hasSourceToken() ) {
               stknGuidMap.put( obj.getSourceToken(), masterGuid );
            }
            else {
               if (stknGuidMap.containsKey( "" ) ) {
                  Set s = (Set) stknGuidMap.get("");
                  s.add( masterGuid );
                  stknGuidMap.remove( "" );
                  stknGuidMap.put( "", s );
               }
               else {
                  Set s = new HashSet();
                  s.add( masterGuid );
                  stknGuidMap.put( "", s );
               }
            }
         }
         catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
         }
         // Registered before updateJdoByObj, so the attribute updates queued there, and the lookup
         // at the end of this method, find this JDO in the update map.
         updateMap.add( jdo, new JdoNewUpdate( jdo ) );
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

         try {
            // attrPriosFromDb is null here because a new object has no stored priorities.
            jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
         }
         catch ( GuidExistsException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            throw ex;
         }
      }
      else {
         // we have an existing Jdo for this object, so we need to figure
         // out whether the old one is same class, super class, or
         // unrelated class
         updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

         // Get Prioritization Stuff
         if( existingJdo != null ) {
            // The stored priority text is read before any queued update runs, so prioritization
            // compares against what is in the store.
            if( existingJdo.hasAttrPrios() ) {
               attrPriosFromDb = existingJdo.getAttrPrios();

               if( attrPriosFromDb != null ) {
                  log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
               }
            }
         }

         // Need to update the sourcetoken -> guid mapping for existing objects
         try {
            // Same token bookkeeping as for new objects, using the existing JDO's GUID.
            if (obj.hasSourceToken() ) {
               stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );

            }
            else {
               if (stknGuidMap.containsKey( "" ) ) {
                  Set s = (Set) stknGuidMap.get("");
                  s.add( existingJdo.getGuid() );
                  stknGuidMap.remove( "" );
                  stknGuidMap.put( "", s );
               }
               else {
                  Set s = new HashSet();
                  s.add( existingJdo.getGuid() );
                  stknGuidMap.put( "", s );
               }
            }
         }
         catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
         }

         // A row seen again after deletion is revived through a queued update to false.
         if ( existingJdo.getDeleted() == true ) {
            updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo,
                  "deleted", new Boolean( false ) ) );
         }

         // Set to the minimum priority this object was seen
         if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
            updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo,
                  "priority", new Integer( ctx.getRequestContext().getPriority() ) ) );
         }

         // An existing AclJdo, or an instance of a subclass of it, is updated in place.
         if ( AclJdo.class.isAssignableFrom( existingJdo.getClass() ) )
         {
            // If existing object is the same class or a subclass of
            // this one, we can just update it directly
            try {
               ((AclJdo) existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch ( GuidExistsException ex ) {
               log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
               throw ex;
            }

            // only update the runId if it has changed
            if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
               updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo,
                     "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
            }

         }
         else if ( (existingJdo.getClass()).isAssignableFrom( AclJdo.class) )
         {
            // If existing object is a superclass of this one, then we
            // need to try to morph up the existing object into this
            // class.
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass() );
            AclJdo jdo;
            try {
               // Built with the existing GUID, so identity is kept across the morph.
               jdo = new AclJdo( existingJdo.getGuid(), ctx );

               // Overwrites the key computed by the constructor, so the replacement keeps the
               // existing row's key.
               jdo.setPk( existingJdo.getPk() );
            }
            catch ( AttributeNotSetException ex ) {
               log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
               throw new MissingKeyException();
            }

            // copyJdo to jdo, then delete existingJdo and update with jdo.
            existingJdo.copyJdo( jdo, updateMap );
            // Before this, copyJdo on the existing row copied its fields into jdo; morphJdo then
            // records the replacement in the update map, after which the incoming attributes are
            // applied to the new object.
            morphJdo( existingJdo, jdo, updateMap );
            try {
               jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch ( GuidExistsException ex ) {
               log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
               throw ex;
            }

         }
         else {
            // An existing row of an unrelated class is only reported; no update is queued, and the
            // lookup below cannot cast it to AclJdo.
            try {
               log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[]
                  {existingJdo.getGuid().toString(), "AclJdo", existingJdo.getClass().getName()} ) );
            }
            catch ( AttributeNotSetException ex ) {
               log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
         }
      }

      // The final lookup returns the JDO the update map or store now holds under the top GUID, so
      // the caller gets the created, updated or morphed object.
      AclJdo objToReturn = null;
      // this cast should never fail, but just in case, we'll convert it
      // to an exception rather than a ClassCastException.
      BaseJdo bjdo = null;
      try {
         bjdo = findJdo( obj, guidMap, ctx, updateMap );
         objToReturn = (AclJdo)bjdo;
      }
      catch( ClassCastException ex ) {
         // When the found JDO is not an AclJdo, the method checks that the found JDO has a GUID
         // and then throws GuidExistsException carrying the existing JDO. If that GUID cannot be
         // read, it logs and carries on with a null result.
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );

         // The findJdo function only returns the masterGuid-jdo - not the
         // original guid if it has been logged as: MASTERGUID -> ORIGINALGUID
         try {
             bjdo.getGuid();
             throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
         } catch( AttributeNotSetException iex ) {
             log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
         } catch( GuidExistsException iex ) {
             log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
             throw iex;
         }

      }

      // A null result is logged after findJdoTest runs; the key comparisons inside findJdoTest log
      // each mismatching attribute.
      if ( objToReturn == null || !(objToReturn instanceof AclJdo) ) {
         findJdoTest(obj, ctx, updateMap);
         // TODO: change to a real warning
         log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"AclJdo"} ) );
      }

      return objToReturn;
   }
   /**
    * Same as the three-argument persistJdo with a different argument order.
    */
   static public AclJdo persistJdo3( Acl obj, TopologyActionContext ctx, Map stknGuidMap )
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.acl.Acl, TopologyActionContext, Map" );
      AclJdo returnValue = null;

      returnValue = AclJdo.persistJdo( obj, stknGuidMap, ctx );

      log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.acl.Acl, TopologyActionContext, Map" );
      return returnValue;

   }
   /**
    * Returns null when the incoming object has no GUID; otherwise it resolves that GUID through
    * the aliasing lookup below.
    */
   static public BaseJdo getJdoByGuid( Acl obj, TopologyActionContext ctx ) {
      try {
         if( obj.hasGuid() &&
             obj.getGuid() != null )
         {
            return getJdoByGuid( obj.getGuid(), ctx );
         }
      }
      catch ( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
      }

      return null;
   }

   // returns null if not found
   static public BaseJdo getJdo( Acl obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap ) throws MissingKeyException
   {
      // Looks the object up in the store only. It computes GUID results: no master GUID but a top
      // GUID means a new object (null), no GUID at all means MissingKeyException, and a master
      // GUID is queried by getJdoByGuidInternal. Any failure while computing GUIDs or querying
      // yields null.
      NamingUtility namingUtil = null;
      namingUtil = NamingUtilityHelper.getNamingUtility();

      HashMap dependencyMap = new HashMap( 13 ) ;
      List guidMap = null;
      try {
         // GUIDs are computed for obj alone, with a throwaway dependency map.
         guidMap = namingUtil.computeGuidResults( obj,  dependencyMap, ctx.getVersion() );
      }
      catch ( java.lang.Throwable ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
         return null;
      }

      Guid masterGuid = getMasterGuid( guidMap, obj );

      if ( masterGuid == null ) {
         if ( getTopGuid( guidMap, obj ) != null ) {
            // No match (need to create new object)
            return null;
         }
         else {
            // no keys + no match -> throw a MissingKeyException
            throw new MissingKeyException();
         }
      }
      else {
         // we have a guid match, but we may not have an actual match for
         // the object.
         try {
            return getJdoByGuidInternal( masterGuid, ctx );
         }
         catch ( java.lang.Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
         }
      }
   }
   /**
    * Resolves an aliased GUID to its master through GuidAliasing on a raw connection, then queries
    * the store by that master. Returns null when the GUID has no master or any step fails; the
    * connection is closed in the finally block.
    */
   static public BaseJdo getJdoByGuid( Guid guid, TopologyActionContext ctx ) {
      Connection conn = null;
      try {
         conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
         Guid master = GuidAliasing.findMaster( guid, ctx.getVersion(), conn );
         if( master == null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo not found : " + guid );
            return null;
         }
         else {
            // we have a guid match, but we may not have an actual match for
            // the object.
            return getJdoByGuidInternal( master, ctx );
         }
      }
      catch (java.lang.Exception ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.17") , ex);
         return null;
      }
      finally {
         try {
           conn.close();
         }
         catch (Exception ex ) {
            log_.error("Unexpected error", ex);
         }
      }
   }

   /**
    * Runs a single-result JDOQL query for AclJdo rows with the given GUID in the context version;
    * errors are logged and null is returned.
    */
   static protected BaseJdo getJdoByGuidInternal( Guid guid, TopologyActionContext ctx ) {

      try {

         // The version is written into the filter text while the GUID is bound as a parameter; for
         // version 12 the filter reads "guid_ == param1 && version_ == 12".
         String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

         List paramList = new Vector();
         paramList.add( guid.toString() );
         // Declares the parameter's type for the query; it must match the single entry in
         // paramList.
         String paramDecl = "java.lang.String param1";
         BaseJdo result = runQuerySingle( filter,  paramDecl, paramList, AclJdo.class, ctx.getPersistenceManager() );

         if( result != null ){
            log_.debug("com.seldelor.platform.model.topology.net.acl.Acl found : " + guid );
            return result;
         }
         else {
             log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.acl.AclJdo not found - " + filter );
         }
      }
      catch (java.lang.Exception ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.18"), ex );
      }
      return null;
   }
   /**
    * Matches by GUID. It first scans every JDO already in the update map for one whose GUID equals
    * the top GUID, then falls back to the store using the master GUID. No top GUID throws
    * MissingKeyException; no master GUID returns null.
    */
   static public BaseJdo findJdo( Acl obj, List guidMap, TopologyActionContext ctx,
      JdoUpdateMap updateMap ) throws MissingKeyException {

      // Firstly search the updateMap for a match based on GUID

      Guid guid = getTopGuid( guidMap, obj );
      if ( guid == null ) {
         log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj} ) );
         throw new MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid );
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while ( iter.hasNext() ) {
         BaseJdo j = (BaseJdo)iter.next();
         try {
            // A JDO without a GUID cannot match; the error is logged and the scan continues.
            if( j.getGuid().equals(guid) )
            {
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid );
               return j;
            }
        }
        catch ( AttributeNotSetException ex ) {
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
        }
      }

      // Now search the persistent store
      Guid masterGuid = getMasterGuid( guidMap, obj );
      if ( masterGuid == null ) {
         return null;
      }

      return getJdoByGuidInternal( masterGuid, ctx );

   }

   /**
    * Matches by key attributes instead of GUID, through findSpecificJdo. A MissingKeyException
    * from it is rethrown with this class's interface name, while no match returns null.
    */
   static public BaseJdo findJdo( Acl obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap ) throws MissingKeyException
   {
      boolean missingKey = false;
         try {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if (jdo != null ) {
               return jdo;
            }
         }
         catch ( MissingKeyException mkex ) {
            missingKey = true;
         }

      if( missingKey ) {
         //only throw a missing key exception if we get a missing key EVERY time
         throw new MissingKeyException( "com.seldelor.platform.model.topology.net.acl.Acl");
      }
      // There was no GUID match and no matching key so return null
      return null;
   }

   /**
    * First looks for an AclJdo in the update map whose aclIndex and parent match the incoming
    * object's keys, then falls back to getJdo in the store. The key map is cleared in the finally
    * block on every exit path.
    */
   static public BaseJdo findSpecificJdo( Acl obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap ) throws MissingKeyException
   {
      Map objKeys = null;
      try {
         Set updatedJdos = updateMap.getJdos();
         objKeys = getJdoKeys(obj, ctx, updateMap);
         Iterator iter = updatedJdos.iterator();
         while ( iter.hasNext() ) {
            BaseJdo j = (BaseJdo)iter.next();

            // Only AclJdo entries are compared, and sameJdo needs both keys to match.
            if ( (j instanceof AclJdo) &&
                 ((AclJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) ) {
                     return j;
            }
         }

         BaseJdo jdo = getJdo( obj, ctx, updateMap );
         if (jdo != null ) {
            return jdo;
         }
      }
      finally {
         if( objKeys != null ) {
            objKeys.clear();
            objKeys = null;
         }
      }
      // There was no GUID match and no matching key so return null
      return null;
   }
   /**
    * Diagnostic variant of findJdo with the same search order, except that sameJdoTest logs every
    * mismatching key; persistJdo calls it only after failing to return an AclJdo.
    */
   static public BaseJdo findJdoTest( Acl obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap ) throws MissingKeyException
   {
      BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
      if (jdo != null ) {
         return jdo;
      }

      // There was no GUID match and no matching key so return null
      return null;
   }

   static public BaseJdo findSpecificJdoTest( Acl obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap ) throws MissingKeyException
   {
      // First check our updateMap

      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while ( iter.hasNext() ) {
         BaseJdo j = (BaseJdo)iter.next();
         // Entries that do not implement Acl are skipped before the cast to AclJdo.
         if ( !(j instanceof Acl) )
         {
            continue;
         }

         if ( ((AclJdo)j).sameJdoTest( obj, ctx, updateMap ) ) {
            return j;
         }
      }

      BaseJdo jdo = getJdo( obj, ctx, updateMap );
      if (jdo != null ) {
         return jdo;
      }

      // There was no GUID match and no matching key so return null
      return null;
   }

   /**
    * Key match: true only when objKeys holds both aclIndex and parentAcl and each equals this
    * JDO's latest value, where findLatestValue takes pending changes in updateMap into account. A
    * missing key counts as a mismatch, so an incoming ACL without a parent never matches here.
    * Keys {aclIndex=7, parentAcl=P} match a JDO whose stored or pending index is 7 and parent is
    * P.
    */
   public boolean sameJdo( Acl obj, Map objKeys, TopologyActionContext ctx,
      JdoUpdateMap updateMap )
   {
      boolean notSame = false;

      if ( !notSame ) {
         if (objKeys.get("aclIndex") != null) {
            Integer objVal = (Integer) objKeys.get("aclIndex");
            // Uses the aclIndex pending in the update map when one is queued, else the stored
            // value.
            Integer jdoVal = (Integer) findLatestValue( this, "aclIndex", jdoGetaclIndex_(this), updateMap );

            // get the latest change to the JDO and apply it to the comparison
            // TODO: determine whether this is the right way to pick it up

            if ( jdoVal == null ||
                 !jdoVal.equals( objVal ) ) {

               notSame = true;
            }

         }
         else {
            notSame = true;
         }
      }

      if ( !notSame ) {
         if (objKeys.get("parentAcl") != null ) {
            BaseJdo objVal = (BaseJdo)objKeys.get("parentAcl");
            BaseJdo jdoVal = (BaseJdo)  findLatestValue( this, "parent",  jdoGetparentAcl_(this), updateMap );

            // Parent JDOs are compared with the inherited jdoCompare rather than equals.
            if ( !jdoCompare( objVal, jdoVal ) )  {
               notSame = true;
            }

         }
         else {
            notSame = true;
         }
      }

      if ( notSame ) {
         return false;
      }

      return true; // no mismatches detected.
   }
   /**
    * Looser diagnostic match: a key the incoming object lacks is not counted as a mismatch, so an
    * ACL with neither key matches any AclJdo. Each mismatch and each unreadable attribute is
    * logged with a fresh exception, for its stack trace.
    */
   public boolean sameJdoTest( Acl obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap ) throws MissingKeyException
   {
      boolean notSame = false;

      if ( !notSame ) {
         try {
            if ( obj.hasAclIndex() ) {
               int objVal = obj.getAclIndex();
               Integer jdoVal = (Integer) findLatestValue( this, "aclIndex", jdoGetaclIndex_(this), updateMap );

               // get the latest change to the JDO and apply it to the comparison
               // TODO: determine whether this is the right way to pick it up

               if ( jdoVal == null ||
                    jdoVal.intValue() != objVal ) {

                  notSame = true;
                  log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object[] {"com.seldelor.platform.model.topology.net.acl.Acl",
                        jdoVal, new Integer(objVal)}), new Exception() );
               }

            }

         }
         catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                  "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.acl.Acl", "aclIndex"}),  new Exception() );
            notSame = true;
         }
      }

      try {
         if ( !notSame  ) {
            if ( obj.hasParent() ) {
               // Resolves the incoming parent to its JDO by key before comparing it with this
               // JDO's latest parent.
               BaseJdo objVal = AclFunctionJdo.findJdo( obj.getParent(), ctx, updateMap );
               BaseJdo jdoVal = (BaseJdo)  findLatestValue( this, "parent",  jdoGetparentAcl_(this), updateMap );

               if ( !jdoCompare( objVal, jdoVal ) )  {
                  notSame = true;
                  log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                     new Object[] {"com.seldelor.platform.model.topology.net.acl.Acl",
                     jdoVal, objVal}), new Exception() );
               }

            }
         }
      }
      catch ( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         log_.error( TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.acl.Acl",  "parent"}),  new Exception() );
         notSame = true;
      }

      if ( notSame ) {
         return false;
      }

      return true; // no mismatches detected.
   }

   /**
    * Collects the key attributes sameJdo uses: aclIndex boxed as Integer, and parentAcl resolved
    * to the parent's JDO through AclFunctionJdo.findJdo. A key that cannot be read or resolved is
    * logged and left out.
    */
   static public Map getJdoKeys( Acl obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap )
   {
      Map keys = new HashMap(13);

      try {
         if ( obj.hasAclIndex() ) {
            keys.put("aclIndex", new Integer(obj.getAclIndex()));
         }

      }
      catch ( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
               new Object[] {"com.seldelor.platform.model.topology.net.acl.Acl","aclIndex"}),  new Exception() );
      }
      try {
         if ( obj.hasParent() ) {
            // findJdo may return null, which stores a null value under parentAcl; sameJdo's lookup
            // then sees null and treats the key as missing.
            keys.put("parentAcl", AclFunctionJdo.findJdo( obj.getParent(), ctx, updateMap ));
         }
      }
      catch ( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
               new Object[] {"com.seldelor.platform.model.topology.net.acl.Acl",  "parent"}),  new Exception() );
      }
      catch (MissingKeyException mkex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
      }

      return keys;
   }
   /**
    * Two AclJdo objects are similar when both have an aclIndex and the values are equal; a null
    * argument, or an unset index on either side, gives false.
    */
   public boolean similarJdo( AclJdo obj )
   {
      if ( obj == null ) {
         return false;
      }

      boolean notSimilar = false;

      if ( !notSimilar ) {
         if( jdoGetaclIndex_(this) == null || jdoGetaclIndex_(obj) == null) {
            notSimilar = true;
         }
         else if ( !jdoGetaclIndex_(this).equals( jdoGetaclIndex_(obj) ) ) {
            notSimilar = true;
         }
      }


      if ( notSimilar ) {
         return false;
      }

      return true; // no mismatches detected.
   }

    /**
     * Copies the attributes of an Acl object into the JDO update map, handling BiDi
     * normalization, attribute prioritization and timestamps.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.net.acl.Acl obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb) throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        // attrsThatWereSet belongs to the update map and collects, across every object in the
        // persist, lowercase attribute names mapped to the data source that wrote them; it later
        // feeds buildAttrPrioString.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The Acl interface name is appended on every call, including calls that return early
        // below.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.net.acl.Acl");
        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null; otherwise it is looked up from the context's mss GUID.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if(apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // Parses the stored priority text into per-attribute data-source information used by
            // every checkPrioritization call below.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Guards against cycles: an object already processed in this persist is skipped, which
        // stops recursion through rules, roles or interfaces that lead back here.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // The BiDi format is resolved in this order: a format already stored on this JDO; for
            // incoming flag 2 the incoming format; for flag 1 automatic detection; for flags 3 and
            // 4 no transformation. Any other case takes the request context's format, with no
            // transformation when the context has none.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

             if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                // Flag 2 uses the incoming format only when this JDO had none.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if ((null == bidiFormat) && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // Flag 1 detects the format from the incoming object when none is stored.
                    endLookup = true;
                    if (null == bidiFormat) {
                        bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    // flags 3 and 4: no BiDi transformation of the values
                    bidiTransform = false;
                }
            }
            // Reached for any other flag value, or when the incoming object has no flag.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                // Without a context format nothing is normalized, even when a format was stored on
                // this JDO.
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else if (null == bidiFormat) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // The resolved format is validated and written back onto the incoming object, or
            // cleared there when it is missing or invalid, so the bidiFormat block below stores
            // that result.
            if ((null != bidiFormat) && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            try
            {
                if (obj.hasParent()) {
                    // The parent is looked up by GUID among the objects of this persist;
                    // persistJdo persisted it first, and no prioritization check applies to it.
                    AclFunctionJdo parentJdo = (AclFunctionJdo) AclFunctionJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    // An unresolved parent queues no update, leaving the stored parent unchanged.
                    if (null != parentJdo) {
                    updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(this, "parent", parentJdo, null, false));
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // Every attribute block below follows one pattern. It reads the value if set,
                // cleans and optionally BiDi-normalizes strings, and asks apc_ whether this data
                // source may overwrite the attribute. It then queues the update and records the
                // lowercase attribute name with the incoming data-source id.
                if (obj.hasAclIndex()) {
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "aclIndex");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "aclIndex", new java.lang.Integer(obj.getAclIndex())));
                        // For example "aclIndex" is recorded as "aclindex".
                        String tmp = "aclIndex";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasAclName()) {
                    // Strings go through purifyString with 192 before normalization, so
                    // normalization sees the cleaned text.
                    String strVal = purifyString(obj.getAclName(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of aclName");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "aclName", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "aclName");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "aclName", strVal));
                        String tmp = "aclName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Marked processed only after the scalar keys are queued and before recursing into
            // rules, roles and interfaces, so a path back to this object stops at the check above.
            processedObjs.add(obj);
            try
            {
                if (obj.hasRules()) {
                    com.seldelor.platform.model.topology.net.acl.Rule[] array = obj.getRules();
                    java.util.List newSet = new java.util.Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            // Null entries are skipped with a warning instead of failing the whole
                            // list.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.net.acl.Rule"}));
                            } else {
                                try {
                                // Each rule is persisted recursively with the same maps and
                                // processed set; the result must be a RuleJdo.
                                newSet.add((com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo) persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap));
                                }
                                catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    // Prioritization is checked after the rules are persisted, so the rule objects
                    // are stored even when this data source may not rewrite the list.
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "rules");
                    }
                    if(shouldWrite) {
                        // Queues the whole list as one array update using the Contains relation
                        // type.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "rules", newSet.toArray(new com.seldelor.platform.model.topology.net.acl.Rule[0]), false, com.seldelor.platform.model.topology.relation.Contains.class, false));
                        String tmp = "rules";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasOutputL2Intf()) {
                    com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;

                    try {
                        // The interface is persisted first, so the queued reference points to its
                        // JDO.
                        bj = (com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo) persistOther(obj.getOutputL2Intf(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "outputL2Intf");
                    }
                    if(shouldWrite) {
                        // The output interface uses the ControlsAccessTo relation type.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "outputL2Intf", bj, false, com.seldelor.platform.model.topology.relation.ControlsAccessTo.class, false));
                        String tmp = "outputL2Intf";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasL2Intf()) {
                    com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;

                    try {
                        bj = (com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo) persistOther(obj.getL2Intf(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "l2Intf");
                    }
                    if(shouldWrite) {
                        // l2Intf uses the ControlsAccess relation type.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "l2Intf", bj, false, com.seldelor.platform.model.topology.relation.ControlsAccess.class, false));
                        String tmp = "l2Intf";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasName()) {
                    String strVal = purifyString(obj.getName(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of name");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "name", strVal));
                        String tmp = "name";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasInputL2Intf()) {
                    com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;

                    try {
                        bj = (com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo) persistOther(obj.getInputL2Intf(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "inputL2Intf");
                    }
                    if(shouldWrite) {
                        // The input interface uses the ControlsAccessFrom relation type.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "inputL2Intf", bj, false, com.seldelor.platform.model.topology.relation.ControlsAccessFrom.class, false));
                        String tmp = "inputL2Intf";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasAclStatus()) {
                    String strVal = purifyString(obj.getAclStatus(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of aclStatus");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "aclStatus", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "aclStatus");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "aclStatus", strVal));
                        String tmp = "aclStatus";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasRoles()) {
                    com.seldelor.platform.model.topology.process.Role[] array = obj.getRoles();
                    java.util.List newSet = new java.util.Vector();

                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
                            } else {
                                try {
                                    // Roles are persisted like rules, each cast to RoleJdo.
                                    newSet.add((com.seldelor.topomgr.jdo.topology.process.RoleJdo) persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap));
                                }
                                catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
                    }
                    if(shouldWrite) {
                        // Unlike rules, the roles update uses the ControlsAccess relation and
                        // passes true as its last argument.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "roles", newSet.toArray(new com.seldelor.platform.model.topology.process.Role[0]), false, com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasManagedSystemName()) {
                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasObjectType()) {
                    // objectType is queued without a prioritization check and is not recorded in
                    // attrsThatWereSet.
                    updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasExtendedAttributes()) {
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                    }
                    // The one-byte array is replaced by a clone of the incoming array when the
                    // attribute is written.
                    byte[] newByte = new byte[1];
                    if(shouldWrite) {
                        // The incoming array is cloned, so later changes by the caller to its own
                        // array do not alter the queued value.
                        newByte = (byte[]) obj.getExtendedAttributes().clone();
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // The incoming object's flag is set to 3 here, after the format has been resolved, so
            // the block below queues 3 rather than the flag the caller sent.
            obj.setBidiFlag(3);
            try
            {
                if (obj.hasBidiFlag()) {
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFlag", new java.lang.Integer(obj.getBidiFlag())));
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasDescription()) {
                    // description goes through purifyBlob instead of purifyString, so the 192
                    // argument used for other strings is not applied.
                    String strVal = purifyBlob(obj.getDescription());
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of description");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "description", strVal));
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCmdbSource()) {
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
                    }
                    if(shouldWrite) {
                        // Queued as a GUID update with the string form of the incoming GUID.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCDMSource()) {
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasAdminState()) {
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "adminState", new java.lang.Integer(obj.getAdminState())));
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasSourceToken()) {
                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasContextIp()) {
                    String strVal = purifyString(obj.getContextIp(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "contextIp", strVal));
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasLabel()) {
                    String strVal = purifyString(obj.getLabel(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of label");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "label", strVal));
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // Stores the format resolved at the top of this method, since the incoming
                // object's value was replaced there.
                if (obj.hasBidiFormat()) {
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // The timestamp is refreshed only when the context asks for it.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp) {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    // Recorded under the unchanged name, with the time as a string, unlike the
                    // lowercase names and data-source ids used for other attributes.
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                }
            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // The priority text is rebuilt only when both inherited reconciliation switches
                // are on and apc_ exists; a null result queues nothing.
                if(recFeaturesEnabled) {
                    if(recAttrPrioEnabled) {
                        String attrPriosTmp = null;
                        if(apc_ != null)
                            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
                        if (null != attrPriosTmp)
                            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                    }
                }
            } catch (Exception ex) {
                // A failure here is logged and does not fail the update.
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " " + "attrPrios";
                log_.error(errorMsg, ex);
            }
            return;

        } catch (Exception ex) {
            // MissingKeyException and GuidExistsException from nested persists reach the caller
            // unchanged; any other exception is wrapped in a new MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) {
                throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
            }
            if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) {
                throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
            }
            throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

	//------------------------------------------------------------
	// copyJdo()
	//------------------------------------------------------------
	@Override
	public void copyJdo (BaseJdo jdo_, JdoUpdateMap map_)
	{
		// Copies this JDO's set attributes into another AclJdo; persistJdo uses it when morphing,
		// where the target replaces this row. A target of any other class is logged and left
		// untouched.
		if ( !(jdo_ instanceof AclJdo )) 
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		AclJdo copyJdo_ = (AclJdo) jdo_;
		try
		{
			if (jdoGetparentAcl_(this)!=null) {
				// The parent is routed through the update map's morph lookup, so the copy refers
				// to the parent's replacement if the parent has itself been morphed.
				jdoSetparentAcl_(copyJdo_, (AclFunctionJdo) map_.checkForMorphTarget(jdoGetparentAcl_(this)));
			}
			if (jdoGetaclIndex_(this)!=null) {
				jdoSetaclIndex_(copyJdo_, jdoGetaclIndex_(this));
			}
			if (jdoGetrules_(this)!=null) {
				// The List object itself is handed over, so both JDOs share one rules list
				// afterwards; the same holds for roles.
				jdoSetrules_(copyJdo_, jdoGetrules_(this));
			}
			if (jdoGetoutputL2Intf_(this)!=null) {
				jdoSetoutputL2Intf_(copyJdo_, jdoGetoutputL2Intf_(this));
			}
			if (jdoGetl2Intf_(this)!=null) {
				jdoSetl2Intf_(copyJdo_, jdoGetl2Intf_(this));
			}
			if (jdoGetname_(this)!=null) {
				jdoSetname_(copyJdo_, jdoGetname_(this));
			}
			if (jdoGetinputL2Intf_(this)!=null) {
				jdoSetinputL2Intf_(copyJdo_, jdoGetinputL2Intf_(this));
			}
			if (jdoGetaclStatus_(this)!=null) {
				jdoSetaclStatus_(copyJdo_, jdoGetaclStatus_(this));
			}
			if (jdoGetaclName_(this)!=null) {
				jdoSetaclName_(copyJdo_, jdoGetaclName_(this));
			}
			if (jdoGetroles_(this)!=null) {
				jdoSetroles_(copyJdo_, jdoGetroles_(this));
			}
			if (jdoGetmanagedSystemName_(this)!=null) {
				jdoSetmanagedSystemName_(copyJdo_, jdoGetmanagedSystemName_(this));
			}
			if (jdoGetobjectType_(this)!=null) {
				jdoSetobjectType_(copyJdo_, jdoGetobjectType_(this));
			}
			if (jdoGetdisplayName_(this)!=null) {
				jdoSetdisplayName_(copyJdo_, jdoGetdisplayName_(this));
			}
			if (jdoGetextendedAttributes_(this)!=null) {
				jdoSetextendedAttributes_(copyJdo_, jdoGetextendedAttributes_(this));
			}
			if (jdoGetbidiFlag_(this)!=null) {
				jdoSetbidiFlag_(copyJdo_, jdoGetbidiFlag_(this));
			}
			if (jdoGetlastModifiedBy_(this)!=null) {
				jdoSetlastModifiedBy_(copyJdo_, jdoGetlastModifiedBy_(this));
			}
			if (jdoGetdescription_(this)!=null) {
				jdoSetdescription_(copyJdo_, jdoGetdescription_(this));
			}
			if (jdoGetcmdbSource_(this)!=null) {
				jdoSetcmdbSource_(copyJdo_, jdoGetcmdbSource_(this));
			}
			if (jdoGetcreatedBy_(this)!=null) {
				jdoSetcreatedBy_(copyJdo_, jdoGetcreatedBy_(this));
			}
			if (jdoGetguid_(this)!=null) {
				// Only set attributes are copied, and pk, version, deleted, runId, priority and
				// attrPrios are not copied at all; this is why persistJdo sets the key on the
				// target itself.
				jdoSetguid_(copyJdo_, jdoGetguid_(this));
			}
			if (jdoGetCDMSource_(this)!=null) {
				jdoSetCDMSource_(copyJdo_, jdoGetCDMSource_(this));
			}
			if (jdoGetadminState_(this)!=null) {
				jdoSetadminState_(copyJdo_, jdoGetadminState_(this));
			}
			if (jdoGetsourceToken_(this)!=null) {
				jdoSetsourceToken_(copyJdo_, jdoGetsourceToken_(this));
			}
			if (jdoGetcontextIp_(this)!=null) {
				jdoSetcontextIp_(copyJdo_, jdoGetcontextIp_(this));
			}
			if (jdoGetlabel_(this)!=null) {
				jdoSetlabel_(copyJdo_, jdoGetlabel_(this));
			}
			if (jdoGetbidiFormat_(this)!=null) {
				jdoSetbidiFormat_(copyJdo_, jdoGetbidiFormat_(this));
			}
			if (jdoGetlastModifiedTime_(this)!=null) {
				jdoSetlastModifiedTime_(copyJdo_, jdoGetlastModifiedTime_(this));
			}
		}
		catch (Exception e_)
		{
			// A failure partway leaves earlier fields copied and later ones not.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e_);
		}

	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {
	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set deletedGuids) throws AttributeNotSetException {
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuids) throws AttributeNotSetException {
	}

	/**
	 * Restoring only clears the soft-delete flag.
	 */
	@Override
	public void restoreJdo(TopologyActionContext context_) {
		undelete();
	}

	@Override
	public ObjectCompareResults compareJdo(BaseJdo comparedToObject, boolean ignoreDynamicAttrs, boolean compareAllAttrs) {
		// Starts a comparison with an empty visited-pair map.
		return compareJdo(comparedToObject, ignoreDynamicAttrs, compareAllAttrs, new TwoDimensionalMap());
	}

    /**
     * Compares this JDO with another and returns the differences as nested results keyed by
     * attribute name. A pair already in referenceMap returns an empty result, which stops infinite
     * recursion between objects that refer to each other. Primitive attributes report a difference
     * when exactly one side is null or both differ; rules and roles are matched element by
     * element, and interface references are compared recursively. parent, objectType, displayName,
     * extendedAttributes, CDMSource and contextIp are not compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean deepCompare, TwoDimensionalMap referenceMap)
    {
        // The pair is registered before any nested comparison, so a cycle back to it finds the
        // entry.
        if (referenceMap.get(this, obj) != null)
            return new ObjectCompareResults(this, obj);

        // This object must contain our results
        ObjectCompareResults res = new ObjectCompareResults(this, obj);

        // Add the reference object to the diff map
        referenceMap.put(this, obj, res);

        // This object must be compared to same class type
        AclJdo cmpObj = null;
        try
        {
            // A non-AclJdo argument fails the cast and yields a result with no nested differences.
            cmpObj= (AclJdo)obj;
        }
        catch (Exception e)
        {
            return res;
        }

        // Compare field aclIndex
        if (jdoGetaclIndex_(this) != null || jdoGetaclIndex_(cmpObj) != null)
        {
            // Only one side being set is itself a difference, reported with null on the missing
            // side.
            if (jdoGetaclIndex_(this) == null)
                res.addNestedResults("aclIndex", new PrimitiveCompareResults(null, jdoGetaclIndex_(cmpObj)));
            else if (jdoGetaclIndex_(cmpObj) == null)
                res.addNestedResults("aclIndex", new PrimitiveCompareResults(jdoGetaclIndex_(this), null));
            else if (!jdoGetaclIndex_(this).equals(jdoGetaclIndex_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = aclIndex");
                res.addNestedResults("aclIndex", new PrimitiveCompareResults(jdoGetaclIndex_(this), jdoGetaclIndex_(cmpObj)));
            }
        }

        // Compare field rules
        {
            ArrayCompareResults resultArray = new ArrayCompareResults();
            Collection coll1=jdoGetrules_(this);
            Collection coll2=jdoGetrules_(cmpObj);
            // Two empty or missing lists are treated as equal and skip the element matching.
            if ((coll1 != null && coll1.size() != 0) ||
                (coll2 != null && coll2.size() != 0))
            {
                Iterator it1 = null;
                Iterator it2 = null;
                RuleJdo jdoObj1 = null;
                RuleJdo jdoObj2 = null;
                boolean foundObj1 = false;
                boolean foundObj2 = false;

                // Compare elements of the left collection
                if (coll1 != null)
                {
                    it1=coll1.iterator();
                    while(it1.hasNext())
                    {
                        jdoObj1=(RuleJdo)it1.next();
                        foundObj1 = false;

                        // Look for the current obj1 in cmpObj, and if its there, compare the 2 objects
                        // to see if there is a difference
                        if (coll2 != null)
                        {
                            it2 = coll2.iterator();
                            while(it2.hasNext())
                            {
                                jdoObj2 = (RuleJdo)it2.next();

                                // Each left element is paired with the first similar right
                                // element, and matched pairs are compared recursively. For left
                                // {A, B} and right {A', C} with A similar to A', A is compared
                                // with A', B is recorded through addNestedResultsLeft and C
                                // through addNestedResultsRight.
                                if (!jdoObj1.similarJdo(jdoObj2))
                                    continue;
                                ObjectCompareResults objRes= jdoObj1.compareJdo(jdoObj2, includeDynamic, deepCompare, referenceMap);
                                if (!objRes.isEmpty())
                                {
                                    resultArray.addNestedResultsMatch(objRes);
                                }
                                foundObj1 = true;
                                break;
                            }
                        }
                        if (!foundObj1)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = rules, left missing");
                            ObjectCompareResults objRes= new ObjectCompareResults(jdoObj1, null);
                            resultArray.addNestedResultsLeft(objRes);
                        }
                    }
                }
                // The second pass only looks for right elements with no similar left element;
                // matched pairs were already compared in the first pass.
                if (coll2 != null)
                {
                    it2=coll2.iterator();
                    while(it2.hasNext())
                    {
                        jdoObj2=(RuleJdo)it2.next();
                        foundObj2 = false;

                        // Look for the current obj2 in this object's collection
                        if (coll1 != null)
                        {
                            it1 = coll1.iterator();
                            while(it1.hasNext())
                            {
                                jdoObj1 = (RuleJdo)it1.next();

                                if (!jdoObj2.similarJdo(jdoObj1))
                                    continue;

                                foundObj2 = true;
                                break;
                            }
                        }
                        if (!foundObj2)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = rules, right missing");
                            ObjectCompareResults objRes= new ObjectCompareResults(null, jdoObj2);
                            resultArray.addNestedResultsRight(objRes);
                        }
                    }
                }
            }

            if (!resultArray.isEmpty())
            {
                res.addNestedResults("rules", resultArray);
            }
        }

        // Compare field outputL2Intf
        if (jdoGetoutputL2Intf_(this) == null && jdoGetoutputL2Intf_(cmpObj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = outputL2Intf");
            res.addNestedResults("outputL2Intf", new ObjectCompareResults(null, jdoGetoutputL2Intf_(cmpObj)));
        }
        else if (jdoGetoutputL2Intf_(this) != null && jdoGetoutputL2Intf_(cmpObj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = outputL2Intf");
            res.addNestedResults("outputL2Intf", new ObjectCompareResults(jdoGetoutputL2Intf_(this), null));
        }
        else if (jdoGetoutputL2Intf_(this) != null || jdoGetoutputL2Intf_(cmpObj) != null)
        {
            // Both interfaces are set here: the earlier branches handled one side null, and when
            // both are null no branch runs.
            ObjectCompareResults objRes = jdoGetoutputL2Intf_(this).compareJdo(jdoGetoutputL2Intf_(cmpObj), includeDynamic, deepCompare, referenceMap);
            if (!objRes.isEmpty())
                res.addNestedResults("outputL2Intf", objRes);
        }
        // Compare field l2Intf
        if (jdoGetl2Intf_(this) == null && jdoGetl2Intf_(cmpObj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = l2Intf");
            res.addNestedResults("l2Intf", new ObjectCompareResults(null, jdoGetl2Intf_(cmpObj)));
        }
        else if (jdoGetl2Intf_(this) != null && jdoGetl2Intf_(cmpObj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = l2Intf");
            res.addNestedResults("l2Intf", new ObjectCompareResults(jdoGetl2Intf_(this), null));
        }
        else if (jdoGetl2Intf_(this) != null || jdoGetl2Intf_(cmpObj) != null)
        {
            ObjectCompareResults objRes = jdoGetl2Intf_(this).compareJdo(jdoGetl2Intf_(cmpObj), includeDynamic, deepCompare, referenceMap);
            if (!objRes.isEmpty())
                res.addNestedResults("l2Intf", objRes);
        }
        // Compare field name
        if (jdoGetname_(this) != null || jdoGetname_(cmpObj) != null)
        {
            // Strings are compared with equals, so case or whitespace differences count.
            if (jdoGetname_(this) == null)
                res.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(cmpObj)));
            else if (jdoGetname_(cmpObj) == null)
                res.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            else if (!jdoGetname_(this).equals(jdoGetname_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = name");
                res.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(cmpObj)));
            }
        }
        // Compare field inputL2Intf
        if (jdoGetinputL2Intf_(this) == null && jdoGetinputL2Intf_(cmpObj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = inputL2Intf");
            res.addNestedResults("inputL2Intf", new ObjectCompareResults(null, jdoGetinputL2Intf_(cmpObj)));
        }
        else if (jdoGetinputL2Intf_(this) != null && jdoGetinputL2Intf_(cmpObj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = inputL2Intf");
            res.addNestedResults("inputL2Intf", new ObjectCompareResults(jdoGetinputL2Intf_(this), null));
        }
        else if (jdoGetinputL2Intf_(this) != null || jdoGetinputL2Intf_(cmpObj) != null)
        {
            ObjectCompareResults objRes = jdoGetinputL2Intf_(this).compareJdo(jdoGetinputL2Intf_(cmpObj), includeDynamic, deepCompare, referenceMap);
            if (!objRes.isEmpty())
                res.addNestedResults("inputL2Intf", objRes);
        }
        // Compare field aclStatus
        if (jdoGetaclStatus_(this) != null || jdoGetaclStatus_(cmpObj) != null)
        {
            if (jdoGetaclStatus_(this) == null)
                res.addNestedResults("aclStatus", new PrimitiveCompareResults(null, jdoGetaclStatus_(cmpObj)));
            else if (jdoGetaclStatus_(cmpObj) == null)
                res.addNestedResults("aclStatus", new PrimitiveCompareResults(jdoGetaclStatus_(this), null));
            else if (!jdoGetaclStatus_(this).equals(jdoGetaclStatus_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = aclStatus");
                res.addNestedResults("aclStatus", new PrimitiveCompareResults(jdoGetaclStatus_(this), jdoGetaclStatus_(cmpObj)));
            }
        }
        // Compare field aclName
        if (jdoGetaclName_(this) != null || jdoGetaclName_(cmpObj) != null)
        {
            if (jdoGetaclName_(this) == null)
                res.addNestedResults("aclName", new PrimitiveCompareResults(null, jdoGetaclName_(cmpObj)));
            else if (jdoGetaclName_(cmpObj) == null)
                res.addNestedResults("aclName", new PrimitiveCompareResults(jdoGetaclName_(this), null));
            else if (!jdoGetaclName_(this).equals(jdoGetaclName_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = aclName");
                res.addNestedResults("aclName", new PrimitiveCompareResults(jdoGetaclName_(this), jdoGetaclName_(cmpObj)));
            }
        }
        // Compare field roles
        {
            // Roles are matched with the same two-pass scheme as rules.
            ArrayCompareResults resultArray = new ArrayCompareResults();
            Collection coll1=jdoGetroles_(this);
            Collection coll2=jdoGetroles_(cmpObj);
            if ((coll1 != null && coll1.size() != 0) ||
                (coll2 != null && coll2.size() != 0))
            {
                Iterator it1 = null;
                Iterator it2 = null;
                RoleJdo jdoObj1 = null;
                RoleJdo jdoObj2 = null;
                boolean foundObj1 = false;
                boolean foundObj2 = false;

                // Compare elements of the left collection
                if (coll1 != null)
                {
                    it1=coll1.iterator();
                    while(it1.hasNext())
                    {
                        jdoObj1=(RoleJdo)it1.next();
                        foundObj1 = false;

                        // Look for the current obj1 in cmpObj, and if its there, compare the 2 objects
                        // to see if there is a difference
                        if (coll2 != null)
                        {
                            it2 = coll2.iterator();
                            while(it2.hasNext())
                            {
                                jdoObj2 = (RoleJdo)it2.next();

                                if (!jdoObj1.similarJdo(jdoObj2))
                                    continue;
                                ObjectCompareResults objRes= jdoObj1.compareJdo(jdoObj2, includeDynamic, deepCompare, referenceMap);
                                if (!objRes.isEmpty())
                                {
                                    resultArray.addNestedResultsMatch(objRes);
                                }
                                foundObj1 = true;
                                break;
                            }
                        }
                        if (!foundObj1)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = roles, left missing");
                            ObjectCompareResults objRes= new ObjectCompareResults(jdoObj1, null);
                            resultArray.addNestedResultsLeft(objRes);
                        }
                    }
                }
                if (coll2 != null)
                {
                    it2=coll2.iterator();
                    while(it2.hasNext())
                    {
                        jdoObj2=(RoleJdo)it2.next();
                        foundObj2 = false;

                        // Look for the current obj2 in this object's collection
                        if (coll1 != null)
                        {
                            it1 = coll1.iterator();
                            while(it1.hasNext())
                            {
                                jdoObj1 = (RoleJdo)it1.next();

                                if (!jdoObj2.similarJdo(jdoObj1))
                                    continue;

                                foundObj2 = true;
                                break;
                            }
                        }
                        if (!foundObj2)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = roles, right missing");
                            ObjectCompareResults objRes= new ObjectCompareResults(null, jdoObj2);
                            resultArray.addNestedResultsRight(objRes);
                        }
                    }
                }
            }

            if (!resultArray.isEmpty())
            {
                res.addNestedResults("roles", resultArray);
            }
        }

        // Compare field managedSystemName
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(cmpObj) != null)
        {
            if (jdoGetmanagedSystemName_(this) == null)
                res.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(cmpObj)));
            else if (jdoGetmanagedSystemName_(cmpObj) == null)
                res.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = managedSystemName");
                res.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(cmpObj)));
            }
        }
        // Compare field bidiFlag
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(cmpObj) != null)
        {
            if (jdoGetbidiFlag_(this) == null)
                res.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(cmpObj)));
            else if (jdoGetbidiFlag_(cmpObj) == null)
                res.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = bidiFlag");
                res.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(cmpObj)));
            }
        }
        // Compare field lastModifiedBy
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(cmpObj) != null)
        {
            // The last modifier is compared like any other attribute, so rows touched by different
            // users always differ here.
            if (jdoGetlastModifiedBy_(this) == null)
                res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(cmpObj)));
            else if (jdoGetlastModifiedBy_(cmpObj) == null)
                res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = lastModifiedBy");
                res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(cmpObj)));
            }
        }
        // Compare field description
        if (jdoGetdescription_(this) != null || jdoGetdescription_(cmpObj) != null)
        {
            if (jdoGetdescription_(this) == null)
                res.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(cmpObj)));
            else if (jdoGetdescription_(cmpObj) == null)
                res.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = description");
                res.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(cmpObj)));
            }
        }
        // Compare field cmdbSource
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(cmpObj) != null)
        {
            // cmdbSource is compared as the stored strings, not as parsed Guid objects.
            if (jdoGetcmdbSource_(this) == null)
                res.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(cmpObj)));
            else if (jdoGetcmdbSource_(cmpObj) == null)
                res.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = cmdbSource");
                res.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(cmpObj)));
            }
        }
        // Compare field createdBy
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(cmpObj) != null)
        {
            if (jdoGetcreatedBy_(this) == null)
                res.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(cmpObj)));
            else if (jdoGetcreatedBy_(cmpObj) == null)
                res.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = createdBy");
                res.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(cmpObj)));
            }
        }
        // Compare field guid
        if (jdoGetguid_(this) != null || jdoGetguid_(cmpObj) != null)
        {
            if (jdoGetguid_(this) == null)
                res.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(cmpObj)));
            else if (jdoGetguid_(cmpObj) == null)
                res.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = guid");
                res.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(cmpObj)));
            }
        }
        // Compare field adminState
        if (jdoGetadminState_(this) != null || jdoGetadminState_(cmpObj) != null)
        {
            if (jdoGetadminState_(this) == null)
                res.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(cmpObj)));
            else if (jdoGetadminState_(cmpObj) == null)
                res.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = adminState");
                res.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(cmpObj)));
            }
        }
        // Compare field sourceToken
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(cmpObj) != null)
        {
            if (jdoGetsourceToken_(this) == null)
                res.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(cmpObj)));
            else if (jdoGetsourceToken_(cmpObj) == null)
                res.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = sourceToken");
                res.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(cmpObj)));
            }
        }
        // Compare field label
        if (jdoGetlabel_(this) != null || jdoGetlabel_(cmpObj) != null)
        {
            if (jdoGetlabel_(this) == null)
                res.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(cmpObj)));
            else if (jdoGetlabel_(cmpObj) == null)
                res.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = label");
                res.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(cmpObj)));
            }
        }
        // Compare field bidiFormat
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(cmpObj) != null)
        {
            if (jdoGetbidiFormat_(this) == null)
                res.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(cmpObj)));
            else if (jdoGetbidiFormat_(cmpObj) == null)
                res.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = bidiFormat");
                res.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(cmpObj)));
            }
        }
        // Compare field lastModifiedTime
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(cmpObj) != null)
        {
            // Timestamps are compared as Long values, so any difference in milliseconds is
            // reported.
            if (jdoGetlastModifiedTime_(this) == null)
                res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(cmpObj)));
            else if (jdoGetlastModifiedTime_(cmpObj) == null)
                res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = lastModifiedTime");
                res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(cmpObj)));
            }
        }
        return res;
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean deepCompare)
    {
        // Starts a merge comparison with an empty visited-pair map.
        return compareJdoForMerge(obj, includeDynamic, deepCompare, new TwoDimensionalMap());
    }

	/**
	* This method compares this JDO with another JDO and returns the 
	* differences in a comparison structure.
	*
	* @param jdoToCompare the JDO to compare this one with
	* @param compareForCreation passed on to the nested comparisons
	* @param checkNestedObjects passed on to the nested comparisons
	* @param compareResultsMap the results of the pairs already compared
	* @return the differences between the two JDOs
	*/
	public ObjectCompareResults compareJdoForMerge( BaseJdo jdoToCompare, boolean compareForCreation,boolean checkNestedObjects,TwoDimensionalMap compareResultsMap )
	{
                // Check to see if we've already checked these objects for changes. If the results are already
                // in the results map, then return an empty result. The objects could reference each other so this prevents
                // infinitly looping.
                if ( compareResultsMap.get(this,jdoToCompare) != null )
                        return new ObjectCompareResults(this,jdoToCompare);

                // Merge comparison follows compareJdo field by field, but also compares
                // extendedAttributes and recurses through compareJdoForMerge; compareForCreation
                // and checkNestedObjects are only passed on to the nested comparisons.
                ObjectCompareResults compareResults = new ObjectCompareResults(this,jdoToCompare);

                // Store the results in the resultsMap to prevent infinitly looping when we check
                // the nested objects. The object could refer back to itself nested down inside
                // it's own nested set of children.
                compareResultsMap.put(this,jdoToCompare,compareResults);

                // Determine if the 'obj' object is the same type of JDO objects as 'this' object.
		AclJdo jdo = null;
		try
		{
			// if not, trying to downcast the jdo to this type will throw an exception.
			jdo = (AclJdo)jdoToCompare;
		}
		catch( Exception e )
		{
			// Same cast rule as compareJdo: another class yields an empty result.
			return compareResults;
		}

                // Check to see if the aclIndex field is different.
                if ( (this.jdoGetaclIndex_(this) != null) || (this.jdoGetaclIndex_(jdo) != null) )
                {
                        // Check to see if 'this' object's aclIndex field is empty.
                        if ( this.jdoGetaclIndex_(this) == null )
                        {
                                compareResults.addNestedResults("aclIndex",new PrimitiveCompareResults(null,this.jdoGetaclIndex_(jdo)));
                        }
                        // Check to see if the 'obj' object's aclIndex field is empty.
                        else if ( this.jdoGetaclIndex_(jdo) == null )
                        {
                                compareResults.addNestedResults("aclIndex",new PrimitiveCompareResults(this.jdoGetaclIndex_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetaclIndex_(this).equals(jdo.jdoGetaclIndex_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = aclIndex" );
                                compareResults.addNestedResults("aclIndex",new PrimitiveCompareResults(this.jdoGetaclIndex_(this),jdo.jdoGetaclIndex_(jdo)));
                        }
                }



                // Create a new array compare results object to contain the differences in the rules collection.
                ArrayCompareResults rulesCompareResults = new ArrayCompareResults();

                // Get the rules collections of both objects.
                Collection rulesLeft = this.jdoGetrules_(this);
                Collection rulesRight = this.jdoGetrules_(jdo);

                // Check to see if either the list on the left has elements or the list on the right has elements.
                if ( ((rulesLeft != null) && (rulesLeft.size() != 0)) || ((rulesRight != null) && (rulesRight.size() != 0)) )
                {
                        // Check to see if there are object in the list on the left.
                        if (rulesLeft != null)
                        {
                                // Loop through all the rules on 'this' object.
                                for( Iterator iter1 = rulesLeft.iterator(); iter1.hasNext(); )
                                {
                                        // Determine if the rules is in the left list.
                                        RuleJdo rule1 = (RuleJdo)iter1.next();
                                        boolean foundRule1 = false;
                                        
                                        // Look for any rules on the right list that are similar to the rule on the
                                        // left.
                                        if (rulesRight != null)
                                        {
                                                for( Iterator iter2 = rulesRight.iterator(); iter2.hasNext(); )
                                                {
                                                        // Determine if the rules is in the right list.
                                                        RuleJdo rule2 = (RuleJdo)iter2.next();
    
                                                        // Check to see if the rules are similar.
                                                        if ( rule1.similarJdo(rule2) )
                                                        {
                                                                // Perform the diff!
                                                                ObjectCompareResults compareResult = rule1.compareJdoForMerge(rule2,compareForCreation,checkNestedObjects,compareResultsMap);
                                                                // Only non-empty nested results are kept, so a
                                                                // matched pair with no differences leaves no entry.
                                                                if ( !compareResult.isEmpty() )
                                                                        rulesCompareResults.addNestedResultsMatch(compareResult);

                                                                foundRule1 = true;
                                                                break;
                                                        }
                                                }
                                        }
                                        
                                        if ( !foundRule1 )
                                        {
                                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = rules, left missing" );
                                                rulesCompareResults.addNestedResultsLeft( new ObjectCompareResults(rule1,null) );
                                        }
                                }
                        }
        
                        // Check to see if there are object in the list on the right.
                        if (rulesRight != null)
                        {
                                // Loop through all the rules on the 'obj' object.
                                for( Iterator iter2 = rulesRight.iterator(); iter2.hasNext(); )
                                {
                                        // Determine if the rules is in the right list.
                                        RuleJdo rule2 = (RuleJdo)iter2.next();
                                        boolean foundRule2 = false;
                                        
                                        // Look for any rules on the left list that are similar to the rule on the
                                        // right.
                                        if (rulesLeft != null)
                                        {
                                                for( Iterator iter1 = rulesLeft.iterator(); iter1.hasNext(); )
                                                {
                                                        // Determine if the rules is in the left list.
                                                        RuleJdo rule1 = (RuleJdo)iter1.next();
    
                                                        // Check to see if the rules are similar.
                                                        if ( rule2.similarJdo(rule1) )
                                                        {
                                                                foundRule2 = true;
                                                                break;
                                                        }
                                                }
                                        }
        
                                        if ( !foundRule2 )
                                        {
                                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = rules, right missing" );
                                                rulesCompareResults.addNestedResultsRight( new ObjectCompareResults(null,rule2) );
                                        }
                                }
                        }
                }
                
                // Add the results to the compareResults object.
                if (!rulesCompareResults.isEmpty())
                        compareResults.addNestedResults("rules",rulesCompareResults);


                {
                // Check to see if the 'outputL2Intf' field is different.
                if ( (this.jdoGetoutputL2Intf_(this) == null) && (this.jdoGetoutputL2Intf_(jdo) != null) )
                {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = outputL2Intf" );
                        compareResults.addNestedResults("outputL2Intf",new ObjectCompareResults(null,this.jdoGetoutputL2Intf_(jdo)));
                }
                else if ( (this.jdoGetoutputL2Intf_(this) != null) && (this.jdoGetoutputL2Intf_(jdo) == null) )
                {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = outputL2Intf" );
                        compareResults.addNestedResults("outputL2Intf",new ObjectCompareResults(this.jdoGetoutputL2Intf_(this),null));
                }
                else if ( (this.jdoGetoutputL2Intf_(this) != null) || (this.jdoGetoutputL2Intf_(jdo) != null) )
                {
                        // Both interfaces are set here, so the nested merge comparison decides
                        // whether they differ.
                        ObjectCompareResults compareResult = this.jdoGetoutputL2Intf_(this).compareJdoForMerge(this.jdoGetoutputL2Intf_(jdo),compareForCreation,checkNestedObjects,compareResultsMap);
                        if ( !compareResult.isEmpty() )
                                compareResults.addNestedResults("outputL2Intf",compareResult);
                }





                // Check to see if the 'l2Intf' field is different.
                if ( (this.jdoGetl2Intf_(this) == null) && (this.jdoGetl2Intf_(jdo) != null) )
                {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = l2Intf" );
                        compareResults.addNestedResults("l2Intf",new ObjectCompareResults(null,this.jdoGetl2Intf_(jdo)));
                }
                else if ( (this.jdoGetl2Intf_(this) != null) && (this.jdoGetl2Intf_(jdo) == null) )
                {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = l2Intf" );
                        compareResults.addNestedResults("l2Intf",new ObjectCompareResults(this.jdoGetl2Intf_(this),null));
                }
                else if ( (this.jdoGetl2Intf_(this) != null) || (this.jdoGetl2Intf_(jdo) != null) )
                {
                        ObjectCompareResults compareResult = this.jdoGetl2Intf_(this).compareJdoForMerge(this.jdoGetl2Intf_(jdo),compareForCreation,checkNestedObjects,compareResultsMap);
                        if ( !compareResult.isEmpty() )
                                compareResults.addNestedResults("l2Intf",compareResult);
                }

                }



                // Check to see if the name field is different.
                if ( (this.jdoGetname_(this) != null) || (this.jdoGetname_(jdo) != null) )
                {
                        // Check to see if 'this' object's name field is empty.
                        if ( this.jdoGetname_(this) == null )
                        {
                                compareResults.addNestedResults("name",new PrimitiveCompareResults(null,this.jdoGetname_(jdo)));
                        }
                        // Check to see if the 'obj' object's name field is empty.
                        else if ( this.jdoGetname_(jdo) == null )
                        {
                                compareResults.addNestedResults("name",new PrimitiveCompareResults(this.jdoGetname_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetname_(this).equals(jdo.jdoGetname_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = name" );
                                compareResults.addNestedResults("name",new PrimitiveCompareResults(this.jdoGetname_(this),jdo.jdoGetname_(jdo)));
                        }
                }



                {
                // Check to see if the 'inputL2Intf' field is different.
                if ( (this.jdoGetinputL2Intf_(this) == null) && (this.jdoGetinputL2Intf_(jdo) != null) )
                {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = inputL2Intf" );
                        compareResults.addNestedResults("inputL2Intf",new ObjectCompareResults(null,this.jdoGetinputL2Intf_(jdo)));
                }
                else if ( (this.jdoGetinputL2Intf_(this) != null) && (this.jdoGetinputL2Intf_(jdo) == null) )
                {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = inputL2Intf" );
                        compareResults.addNestedResults("inputL2Intf",new ObjectCompareResults(this.jdoGetinputL2Intf_(this),null));
                }
                else if ( (this.jdoGetinputL2Intf_(this) != null) || (this.jdoGetinputL2Intf_(jdo) != null) )
                {
                        ObjectCompareResults compareResult = this.jdoGetinputL2Intf_(this).compareJdoForMerge(this.jdoGetinputL2Intf_(jdo),compareForCreation,checkNestedObjects,compareResultsMap);
                        if ( !compareResult.isEmpty() )
                                compareResults.addNestedResults("inputL2Intf",compareResult);
                }

                }



                // Check to see if the aclStatus field is different.
                if ( (this.jdoGetaclStatus_(this) != null) || (this.jdoGetaclStatus_(jdo) != null) )
                {
                        // Check to see if 'this' object's aclStatus field is empty.
                        if ( this.jdoGetaclStatus_(this) == null )
                        {
                                compareResults.addNestedResults("aclStatus",new PrimitiveCompareResults(null,this.jdoGetaclStatus_(jdo)));
                        }
                        // Check to see if the 'obj' object's aclStatus field is empty.
                        else if ( this.jdoGetaclStatus_(jdo) == null )
                        {
                                compareResults.addNestedResults("aclStatus",new PrimitiveCompareResults(this.jdoGetaclStatus_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetaclStatus_(this).equals(jdo.jdoGetaclStatus_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = aclStatus" );
                                compareResults.addNestedResults("aclStatus",new PrimitiveCompareResults(this.jdoGetaclStatus_(this),jdo.jdoGetaclStatus_(jdo)));
                        }
                }



                // Check to see if the aclName field is different.
                if ( (this.jdoGetaclName_(this) != null) || (this.jdoGetaclName_(jdo) != null) )
                {
                        // Check to see if 'this' object's aclName field is empty.
                        if ( this.jdoGetaclName_(this) == null )
                        {
                                compareResults.addNestedResults("aclName",new PrimitiveCompareResults(null,this.jdoGetaclName_(jdo)));
                        }
                        // Check to see if the 'obj' object's aclName field is empty.
                        else if ( this.jdoGetaclName_(jdo) == null )
                        {
                                compareResults.addNestedResults("aclName",new PrimitiveCompareResults(this.jdoGetaclName_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetaclName_(this).equals(jdo.jdoGetaclName_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = aclName" );
                                compareResults.addNestedResults("aclName",new PrimitiveCompareResults(this.jdoGetaclName_(this),jdo.jdoGetaclName_(jdo)));
                        }
                }



                // Create a new array compare results object to contain the differences in the roles collection.
                ArrayCompareResults rolesCompareResults = new ArrayCompareResults();

                // Get the roles collections of both objects.
                Collection rolesLeft = this.jdoGetroles_(this);
                Collection rolesRight = this.jdoGetroles_(jdo);

                // Check to see if either the list on the left has elements or the list on the right has elements.
                if ( ((rolesLeft != null) && (rolesLeft.size() != 0)) || ((rolesRight != null) && (rolesRight.size() != 0)) )
                {
                        // Check to see if there are object in the list on the left.
                        if (rolesLeft != null)
                        {
                                // Loop through all the roles on 'this' object.
                                for( Iterator iter1 = rolesLeft.iterator(); iter1.hasNext(); )
                                {
                                        // Determine if the roles is in the left list.
                                        RoleJdo role1 = (RoleJdo)iter1.next();
                                        boolean foundRole1 = false;
                                        
                                        // Look for any roles on the right list that are similar to the role on the
                                        // left.
                                        if (rolesRight != null)
                                        {
                                                // Roles use the same first-similar-match rule as
                                                // rules.
                                                for( Iterator iter2 = rolesRight.iterator(); iter2.hasNext(); )
                                                {
                                                        // Determine if the roles is in the right list.
                                                        RoleJdo role2 = (RoleJdo)iter2.next();
    
                                                        // Check to see if the roles are similar.
                                                        if ( role1.similarJdo(role2) )
                                                        {
                                                                // Perform the diff!
                                                                ObjectCompareResults compareResult = role1.compareJdoForMerge(role2,compareForCreation,checkNestedObjects,compareResultsMap);
                                                                if ( !compareResult.isEmpty() )
                                                                        rolesCompareResults.addNestedResultsMatch(compareResult);

                                                                foundRole1 = true;
                                                                break;
                                                        }
                                                }
                                        }
                                        
                                        if ( !foundRole1 )
                                        {
                                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = roles, left missing" );
                                                rolesCompareResults.addNestedResultsLeft( new ObjectCompareResults(role1,null) );
                                        }
                                }
                        }
        
                        // Check to see if there are object in the list on the right.
                        if (rolesRight != null)
                        {
                                // Loop through all the roles on the 'obj' object.
                                for( Iterator iter2 = rolesRight.iterator(); iter2.hasNext(); )
                                {
                                        // Determine if the roles is in the right list.
                                        RoleJdo role2 = (RoleJdo)iter2.next();
                                        boolean foundRole2 = false;
                                        
                                        // Look for any roles on the left list that are similar to the role on the
                                        // right.
                                        if (rolesLeft != null)
                                        {
                                                for( Iterator iter1 = rolesLeft.iterator(); iter1.hasNext(); )
                                                {
                                                        // Determine if the roles is in the left list.
                                                        RoleJdo role1 = (RoleJdo)iter1.next();
    
                                                        // Check to see if the roles are similar.
                                                        if ( role2.similarJdo(role1) )
                                                        {
                                                                foundRole2 = true;
                                                                break;
                                                        }
                                                }
                                        }
        
                                        if ( !foundRole2 )
                                        {
                                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = roles, right missing" );
                                                rolesCompareResults.addNestedResultsRight( new ObjectCompareResults(null,role2) );
                                        }
                                }
                        }
                }
                
                // Add the results to the compareResults object.
                if (!rolesCompareResults.isEmpty())
                        compareResults.addNestedResults("roles",rolesCompareResults);


                {
                // Check to see if the 'managedSystemName' field is different.
                if ( (this.jdoGetmanagedSystemName_(this) != null) || (this.jdoGetmanagedSystemName_(jdo) != null) )
                {
                        // Check to see if 'this' object's managedSystemName field is empty.
                        if ( this.jdoGetmanagedSystemName_(this) == null )
                        {
                                compareResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,this.jdoGetmanagedSystemName_(jdo)));
                        }
                        // Check to see if the 'obj' object's managedSystemName field is empty.
                        else if ( this.jdoGetmanagedSystemName_(jdo) == null )
                        {
                                compareResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetmanagedSystemName_(this).equals(jdo.jdoGetmanagedSystemName_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = managedSystemName" );
                                compareResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this),jdo.jdoGetmanagedSystemName_(jdo)));
                        }
                }



                // Check to see if the 'extendedAttributes' field is different.
                if ( (this.jdoGetextendedAttributes_(this) != null) || (this.jdoGetextendedAttributes_(jdo) != null) )
                {
                        // Check to see if 'this' object's extendedAttributes field is empty.
                        if ( this.jdoGetextendedAttributes_(this) == null )
                        {
                                compareResults.addNestedResults("extendedAttributes",new PrimitiveCompareResults(null,this.jdoGetextendedAttributes_(jdo)));
                        }
                        // Check to see if the 'obj' object's extendedAttributes field is empty.
                        else if ( this.jdoGetextendedAttributes_(jdo) == null )
                        {
                                compareResults.addNestedResults("extendedAttributes",new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !java.util.Arrays.equals(this.jdoGetextendedAttributes_(this), jdo.jdoGetextendedAttributes_(jdo)) )
                        {
                                // Byte arrays are compared by content, so two distinct arrays with
                                // equal bytes are not a difference.
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = extendedAttributes" );
                                compareResults.addNestedResults("extendedAttributes",new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this),jdo.jdoGetextendedAttributes_(jdo)));
                        }
                }



                // Check to see if the bidiFlag field is different.
                if ( (this.jdoGetbidiFlag_(this) != null) || (this.jdoGetbidiFlag_(jdo) != null) )
                {
                        // Check to see if 'this' object's bidiFlag field is empty.
                        if ( this.jdoGetbidiFlag_(this) == null )
                        {
                                compareResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,this.jdoGetbidiFlag_(jdo)));
                        }
                        // Check to see if the 'obj' object's bidiFlag field is empty.
                        else if ( this.jdoGetbidiFlag_(jdo) == null )
                        {
                                compareResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(this.jdoGetbidiFlag_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetbidiFlag_(this).equals(jdo.jdoGetbidiFlag_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = bidiFlag" );
                                compareResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(this.jdoGetbidiFlag_(this),jdo.jdoGetbidiFlag_(jdo)));
                        }
                }



                // Check to see if the 'lastModifiedBy' field is different.
                if ( (this.jdoGetlastModifiedBy_(this) != null) || (this.jdoGetlastModifiedBy_(jdo) != null) )
                {
                        // Check to see if 'this' object's lastModifiedBy field is empty.
                        if ( this.jdoGetlastModifiedBy_(this) == null )
                        {
                                compareResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,this.jdoGetlastModifiedBy_(jdo)));
                        }
                        // Check to see if the 'obj' object's lastModifiedBy field is empty.
                        else if ( this.jdoGetlastModifiedBy_(jdo) == null )
                        {
                                compareResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetlastModifiedBy_(this).equals(jdo.jdoGetlastModifiedBy_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = lastModifiedBy" );
                                compareResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this),jdo.jdoGetlastModifiedBy_(jdo)));
                        }
                }



                // Check to see if the 'description' field is different.
                if ( (this.jdoGetdescription_(this) != null) || (this.jdoGetdescription_(jdo) != null) )
                {
                        // Check to see if 'this' object's description field is empty.
                        if ( this.jdoGetdescription_(this) == null )
                        {
                                compareResults.addNestedResults("description",new PrimitiveCompareResults(null,this.jdoGetdescription_(jdo)));
                        }
                        // Check to see if the 'obj' object's description field is empty.
                        else if ( this.jdoGetdescription_(jdo) == null )
                        {
                                compareResults.addNestedResults("description",new PrimitiveCompareResults(this.jdoGetdescription_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetdescription_(this).equals(jdo.jdoGetdescription_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = description" );
                                compareResults.addNestedResults("description",new PrimitiveCompareResults(this.jdoGetdescription_(this),jdo.jdoGetdescription_(jdo)));
                        }
                }



                // Check to see if the 'cmdbSource' field is different.
                if ( (this.jdoGetcmdbSource_(this) != null) || (this.jdoGetcmdbSource_(jdo) != null) )
                {
                        // Check to see if 'this' object's cmdbSource field is empty.
                        if ( this.jdoGetcmdbSource_(this) == null )
                        {
                                compareResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,this.jdoGetcmdbSource_(jdo)));
                        }
                        // Check to see if the 'obj' object's cmdbSource field is empty.
                        else if ( this.jdoGetcmdbSource_(jdo) == null )
                        {
                                compareResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(this.jdoGetcmdbSource_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetcmdbSource_(this).equals(jdo.jdoGetcmdbSource_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = cmdbSource" );
                                compareResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(this.jdoGetcmdbSource_(this),jdo.jdoGetcmdbSource_(jdo)));
                        }
                }



                // Check to see if the 'createdBy' field is different.
                if ( (this.jdoGetcreatedBy_(this) != null) || (this.jdoGetcreatedBy_(jdo) != null) )
                {
                        // Check to see if 'this' object's createdBy field is empty.
                        if ( this.jdoGetcreatedBy_(this) == null )
                        {
                                compareResults.addNestedResults("createdBy",new PrimitiveCompareResults(null,this.jdoGetcreatedBy_(jdo)));
                        }
                        // Check to see if the 'obj' object's createdBy field is empty.
                        else if ( this.jdoGetcreatedBy_(jdo) == null )
                        {
                                compareResults.addNestedResults("createdBy",new PrimitiveCompareResults(this.jdoGetcreatedBy_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetcreatedBy_(this).equals(jdo.jdoGetcreatedBy_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = createdBy" );
                                compareResults.addNestedResults("createdBy",new PrimitiveCompareResults(this.jdoGetcreatedBy_(this),jdo.jdoGetcreatedBy_(jdo)));
                        }
                }



                // Check to see if the 'guid' field is different.
                if ( (this.jdoGetguid_(this) != null) || (this.jdoGetguid_(jdo) != null) )
                {
                        // Check to see if 'this' object's guid field is empty.
                        if ( this.jdoGetguid_(this) == null )
                        {
                                compareResults.addNestedResults("guid",new PrimitiveCompareResults(null,this.jdoGetguid_(jdo)));
                        }
                        // Check to see if the 'obj' object's guid field is empty.
                        else if ( this.jdoGetguid_(jdo) == null )
                        {
                                compareResults.addNestedResults("guid",new PrimitiveCompareResults(this.jdoGetguid_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetguid_(this).equals(jdo.jdoGetguid_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = guid" );
                                compareResults.addNestedResults("guid",new PrimitiveCompareResults(this.jdoGetguid_(this),jdo.jdoGetguid_(jdo)));
                        }
                }



                // Check to see if the 'adminState' field is different.
                if ( (this.jdoGetadminState_(this) != null) || (this.jdoGetadminState_(jdo) != null) )
                {
                        // Check to see if 'this' object's adminState field is empty.
                        if ( this.jdoGetadminState_(this) == null )
                        {
                                compareResults.addNestedResults("adminState",new PrimitiveCompareResults(null,this.jdoGetadminState_(jdo)));
                        }
                        // Check to see if the 'obj' object's adminState field is empty.
                        else if ( this.jdoGetadminState_(jdo) == null )
                        {
                                compareResults.addNestedResults("adminState",new PrimitiveCompareResults(this.jdoGetadminState_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetadminState_(this).equals(jdo.jdoGetadminState_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = adminState" );
                                compareResults.addNestedResults("adminState",new PrimitiveCompareResults(this.jdoGetadminState_(this),jdo.jdoGetadminState_(jdo)));
                        }
                }



                // Check to see if the 'sourceToken' field is different.
                if ( (this.jdoGetsourceToken_(this) != null) || (this.jdoGetsourceToken_(jdo) != null) )
                {
                        // Check to see if 'this' object's sourceToken field is empty.
                        if ( this.jdoGetsourceToken_(this) == null )
                        {
                                compareResults.addNestedResults("sourceToken",new PrimitiveCompareResults(null,this.jdoGetsourceToken_(jdo)));
                        }
                        // Check to see if the 'obj' object's sourceToken field is empty.
                        else if ( this.jdoGetsourceToken_(jdo) == null )
                        {
                                compareResults.addNestedResults("sourceToken",new PrimitiveCompareResults(this.jdoGetsourceToken_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetsourceToken_(this).equals(jdo.jdoGetsourceToken_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = sourceToken" );
                                compareResults.addNestedResults("sourceToken",new PrimitiveCompareResults(this.jdoGetsourceToken_(this),jdo.jdoGetsourceToken_(jdo)));
                        }
                }



                // Check to see if the 'label' field is different.
                if ( (this.jdoGetlabel_(this) != null) || (this.jdoGetlabel_(jdo) != null) )
                {
                        // Check to see if 'this' object's label field is empty.
                        if ( this.jdoGetlabel_(this) == null )
                        {
                                compareResults.addNestedResults("label",new PrimitiveCompareResults(null,this.jdoGetlabel_(jdo)));
                        }
                        // Check to see if the 'obj' object's label field is empty.
                        else if ( this.jdoGetlabel_(jdo) == null )
                        {
                                compareResults.addNestedResults("label",new PrimitiveCompareResults(this.jdoGetlabel_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetlabel_(this).equals(jdo.jdoGetlabel_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = label" );
                                compareResults.addNestedResults("label",new PrimitiveCompareResults(this.jdoGetlabel_(this),jdo.jdoGetlabel_(jdo)));
                        }
                }



                // Check to see if the bidiFormat field is different.
                if ( (this.jdoGetbidiFormat_(this) != null) || (this.jdoGetbidiFormat_(jdo) != null) )
                {
                        // Check to see if 'this' object's bidiFormat field is empty.
                        if ( this.jdoGetbidiFormat_(this) == null )
                        {
                                compareResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,this.jdoGetbidiFormat_(jdo)));
                        }
                        // Check to see if the 'obj' object's bidiFormat field is empty.
                        else if ( this.jdoGetbidiFormat_(jdo) == null )
                        {
                                compareResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(this.jdoGetbidiFormat_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetbidiFormat_(this).equals(jdo.jdoGetbidiFormat_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = bidiFormat" );
                                compareResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(this.jdoGetbidiFormat_(this),jdo.jdoGetbidiFormat_(jdo)));
                        }
                }



                // Check to see if the lastModifiedTime field is different.
                if ( (this.jdoGetlastModifiedTime_(this) != null) || (this.jdoGetlastModifiedTime_(jdo) != null) )
                {
                        // Check to see if 'this' object's lastModifiedTime field is empty.
                        if ( this.jdoGetlastModifiedTime_(this) == null )
                        {
                                compareResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,this.jdoGetlastModifiedTime_(jdo)));
                        }
                        // Check to see if the 'obj' object's lastModifiedTime field is empty.
                        else if ( this.jdoGetlastModifiedTime_(jdo) == null )
                        {
                                compareResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetlastModifiedTime_(this).equals(jdo.jdoGetlastModifiedTime_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = lastModifiedTime" );
                                compareResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this),jdo.jdoGetlastModifiedTime_(jdo)));
                        }
                }

                }


		
                return( compareResults );
	}

	@Override
	public boolean versionedJdoExists(TopologyActionContext ms_) {
    // Checks whether any row with this GUID exists in a version other than 0; the GUID is bound as
    // a parameter while the version condition is fixed text.
    String _query_filter = "guid_ == guidParam && version_ != 0";
    String _declaration_str = "java.lang.String guidParam";
    List<String> _params = new Vector<String>();
    _params.add(jdoGetguid_(this));

    Class _class = AclJdo.class;
  		PersistenceManager persMgr = ms_.getPersistenceManager();
  		Object object = runQuerySingle(_query_filter, _declaration_str, _params, _class, persMgr,
				true);
    return object != null;

  }

	/**
	 * Resolves a class by name for the cached class literals, turning a missing class into
	 * NoClassDefFoundError.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Factory used by the JDO runtime: the new instance is attached to sm and its flag set to 1,
	 * so field reads and writes go through the StateManager.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		AclJdo result = new AclJdo();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	/**
	 * Same, plus the primary key copied from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		AclJdo result = new AclJdo();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	protected static int jdoGetManagedFieldCount() {
		// Must equal the length of the three metadata arrays, 33.
		return 33;
	}

	/**
	 * Called by the StateManager to push a value into one field. The field number minus the
	 * inherited count selects the case, so 26 writes pk_; a number outside 0 to 32 throws
	 * IllegalArgumentException.
	 */
	public void jdoReplaceField(int fieldNumber) {
		switch (fieldNumber - jdoInheritedFieldCount) {
		case 0:
			CDMSource_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 1:
			aclIndex_ = ((Integer) jdoStateManager.replacingObjectField(this,
					fieldNumber));
			break;
		case 2:
			aclName_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 3:
			aclStatus_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 4:
			adminState_ = ((Integer) jdoStateManager.replacingObjectField(this,
					fieldNumber));
			break;
		case 5:
			attrPrios_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 6:
			bidiFlag_ = ((Integer) jdoStateManager.replacingObjectField(this,
					fieldNumber));
			break;
		case 7:
			bidiFormat_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 8:
			cmdbSource_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 9:
			contextIp_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 10:
			createdBy_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 11:
			// The primitive fields use typed calls such as replacingBooleanField, so no boxing
			// occurs.
			deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
			break;
		case 12:
			description_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 13:
			displayName_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 14:
			extendedAttributes_ = ((byte[]) jdoStateManager.replacingObjectField(
					this, fieldNumber));
			break;
		case 15:
			guid_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 16:
			inputL2Intf_ = ((L2InterfaceJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber));
			break;
		case 17:
			l2Intf_ = ((L2InterfaceJdo) jdoStateManager.replacingObjectField(this,
					fieldNumber));
			break;
		case 18:
			label_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 19:
			lastModifiedBy_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 20:
			lastModifiedTime_ = ((Long) jdoStateManager.replacingObjectField(this,
					fieldNumber));
			break;
		case 21:
			managedSystemName_ = ((String) jdoStateManager.replacingStringField(
					this, fieldNumber));
			break;
		case 22:
			name_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 23:
			objectType_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 24:
			outputL2Intf_ = ((L2InterfaceJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber));
			break;
		case 25:
			parentAcl_ = ((AclFunctionJdo) jdoStateManager.replacingObjectField(this,
					fieldNumber));
			break;
		case 26:
			pk_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 27:
			priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
			break;
		case 28:
			roles_ = ((List) jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 29:
			rules_ = ((List) jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 30:
			runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
			break;
		case 31:
			sourceToken_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 32:
			version_ = jdoStateManager.replacingLongField(this, fieldNumber);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Applies jdoReplaceField to each number in array order.
	 */
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	/**
	 * Reverse direction: hands the current value of one field to the StateManager, using the typed
	 * provided call that matches the field type.
	 */
	public void jdoProvideField(int fieldNumber) {
		switch (fieldNumber - jdoInheritedFieldCount) {
		case 0:
			jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
			break;
		case 1:
			jdoStateManager.providedObjectField(this, fieldNumber, aclIndex_);
			break;
		case 2:
			jdoStateManager.providedStringField(this, fieldNumber, aclName_);
			break;
		case 3:
			jdoStateManager.providedStringField(this, fieldNumber, aclStatus_);
			break;
		case 4:
			jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
			break;
		case 5:
			jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
			break;
		case 6:
			jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
			break;
		case 7:
			jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
			break;
		case 8:
			jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
			break;
		case 9:
			jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
			break;
		case 10:
			jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
			break;
		case 11:
			jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
			break;
		case 12:
			jdoStateManager.providedStringField(this, fieldNumber, description_);
			break;
		case 13:
			jdoStateManager.providedStringField(this, fieldNumber, displayName_);
			break;
		case 14:
			jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
			break;
		case 15:
			jdoStateManager.providedStringField(this, fieldNumber, guid_);
			break;
		case 16:
			jdoStateManager.providedObjectField(this, fieldNumber, inputL2Intf_);
			break;
		case 17:
			jdoStateManager.providedObjectField(this, fieldNumber, l2Intf_);
			break;
		case 18:
			jdoStateManager.providedStringField(this, fieldNumber, label_);
			break;
		case 19:
			jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
			break;
		case 20:
			jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
			break;
		case 21:
			jdoStateManager.providedStringField(this, fieldNumber,
			    managedSystemName_);
			break;
		case 22:
			jdoStateManager.providedStringField(this, fieldNumber, name_);
			break;
		case 23:
			jdoStateManager.providedStringField(this, fieldNumber, objectType_);
			break;
		case 24:
			jdoStateManager.providedObjectField(this, fieldNumber, outputL2Intf_);
			break;
		case 25:
			jdoStateManager.providedObjectField(this, fieldNumber, parentAcl_);
			break;
		case 26:
			jdoStateManager.providedStringField(this, fieldNumber, pk_);
			break;
		case 27:
			jdoStateManager.providedIntField(this, fieldNumber, priority_);
			break;
		case 28:
			jdoStateManager.providedObjectField(this, fieldNumber, roles_);
			break;
		case 29:
			jdoStateManager.providedObjectField(this, fieldNumber, rules_);
			break;
		case 30:
			jdoStateManager.providedLongField(this, fieldNumber, runId_);
			break;
		case 31:
			jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
			break;
		case 32:
			jdoStateManager.providedLongField(this, fieldNumber, version_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	/**
	 * Copies raw field values from another instance without involving any StateManager; case
	 * numbers follow jdoFieldNames.
	 */
	protected void jdoCopyField(AclJdo obj, int fieldNumber) {
		switch (fieldNumber - jdoInheritedFieldCount) {
		case 0:
			CDMSource_ = obj.CDMSource_;
			break;
		case 1:
			aclIndex_ = obj.aclIndex_;
			break;
		case 2:
			aclName_ = obj.aclName_;
			break;
		case 3:
			aclStatus_ = obj.aclStatus_;
			break;
		case 4:
			adminState_ = obj.adminState_;
			break;
		case 5:
			attrPrios_ = obj.attrPrios_;
			break;
		case 6:
			bidiFlag_ = obj.bidiFlag_;
			break;
		case 7:
			bidiFormat_ = obj.bidiFormat_;
			break;
		case 8:
			cmdbSource_ = obj.cmdbSource_;
			break;
		case 9:
			contextIp_ = obj.contextIp_;
			break;
		case 10:
			createdBy_ = obj.createdBy_;
			break;
		case 11:
			deleted_ = obj.deleted_;
			break;
		case 12:
			description_ = obj.description_;
			break;
		case 13:
			displayName_ = obj.displayName_;
			break;
		case 14:
			extendedAttributes_ = obj.extendedAttributes_;
			break;
		case 15:
			guid_ = obj.guid_;
			break;
		case 16:
			inputL2Intf_ = obj.inputL2Intf_;
			break;
		case 17:
			l2Intf_ = obj.l2Intf_;
			break;
		case 18:
			label_ = obj.label_;
			break;
		case 19:
			lastModifiedBy_ = obj.lastModifiedBy_;
			break;
		case 20:
			lastModifiedTime_ = obj.lastModifiedTime_;
			break;
		case 21:
			managedSystemName_ = obj.managedSystemName_;
			break;
		case 22:
			name_ = obj.name_;
			break;
		case 23:
			objectType_ = obj.objectType_;
			break;
		case 24:
			outputL2Intf_ = obj.outputL2Intf_;
			break;
		case 25:
			parentAcl_ = obj.parentAcl_;
			break;
		case 26:
			pk_ = obj.pk_;
			break;
		case 27:
			priority_ = obj.priority_;
			break;
		case 28:
			roles_ = obj.roles_;
			break;
		case 29:
			rules_ = obj.rules_;
			break;
		case 30:
			runId_ = obj.runId_;
			break;
		case 31:
			sourceToken_ = obj.sourceToken_;
			break;
		case 32:
			version_ = obj.version_;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Both instances must share the same non-null StateManager; a different type fails the cast
	 * with ClassCastException.
	 */
	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		AclJdo obj = (AclJdo) other;
		if (jdoStateManager != obj.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(obj, fieldNumbers[i]);
		}
	}

	/**
	 * Unmanaged objects have no persistence manager; getDisplayName relies on this null to skip
	 * its write-through.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getPersistenceManager(this);
	}

	/**
	 * Unmanaged objects have no object id; the StateManager supplies it otherwise.
	 */
	public Object jdoGetObjectId() {
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getTransactionalObjectId(this);
	}

	/**
	 * These state queries report false whenever no StateManager is attached.
	 */
	public boolean jdoIsDeleted() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isTransactional(this);
	}

	/**
	 * Lets the StateManager load fields before Java serialization; it does nothing for unmanaged
	 * objects.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.preSerialize(this);
	}

	/**
	 * Ignored for unmanaged objects, since no manager tracks their changes.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoReplaceFlags() {
		if (jdoStateManager == null) {
			return;
		}
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two threads cannot attach managers at once. An existing manager decides its
	 * own replacement; attaching the first one requires JDOPermission.SET_STATE_MANAGER when a
	 * security manager is installed.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			jdoStateManager = sm;
		}
	}

	/**
	 * pk_ is the only key field, field number 26 plus the inherited count.
	 */
	public void jdoCopyKeyFieldsToObjectId(
	    ObjectIdFieldSupplier fm, Object oid) {
		AclJdoKey o = (AclJdoKey) oid;
		o.pk_ = fm.fetchStringField(26 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		AclJdoKey o = (AclJdoKey) oid;
		o.pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(
	    ObjectIdFieldConsumer fm, Object oid) {
		AclJdoKey o = (AclJdoKey) oid;
		fm.storeStringField(26 + jdoInheritedFieldCount, o.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		AclJdoKey o = (AclJdoKey) oid;
		pk_ = o.pk_;
	}

	/**
	 * Object ids are AclJdoKey instances built from the key string.
	 */
	public Object jdoNewObjectIdInstance(String id) {
		return new AclJdoKey(id);
	}

	public Object jdoNewObjectIdInstance() {
		return new AclJdoKey();
	}

	/**
	 * Every getter below follows this shape. The raw field is returned when the flag is 0 or
	 * below, when no StateManager is attached, or when the field is already loaded; otherwise the
	 * StateManager fetches it, given the current raw value. CDMSource_ is field number 0.
	 */
	public static final String jdoGetCDMSource_(AclJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.CDMSource_;
		StateManager sm = instance.jdoStateManager;
		if (sm == null)
			return instance.CDMSource_;
		if (sm.isLoaded(instance, AclJdo.jdoInheritedFieldCount + 0))
			return instance.CDMSource_;
		return sm.getStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 0, instance.CDMSource_);
	}

	/**
	 * Setters write the raw field when the flag is exactly 0 or no StateManager is attached;
	 * otherwise the StateManager receives the old and new values and performs the write, which
	 * lets it record the change.
	 */
	public static final void jdoSetCDMSource_(AclJdo instance, String val) {
		if (instance.jdoFlags == 0) {
			instance.CDMSource_ = val;
			return;
		}
		StateManager sm = instance.jdoStateManager;
		if (sm == null) {
			instance.CDMSource_ = val;
			return;
		}
		sm.setStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 0, instance.CDMSource_, val);
	}

	/**
	 * Integer fields go through getObjectField, not getIntField, because the value may be null;
	 * aclIndex_ is field 1.
	 */
	public static final Integer jdoGetaclIndex_(AclJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.aclIndex_;
		StateManager sm = instance.jdoStateManager;
		if (sm == null)
			return instance.aclIndex_;
		if (sm.isLoaded(instance, AclJdo.jdoInheritedFieldCount + 1))
			return instance.aclIndex_;
		return (Integer) sm.getObjectField(instance,
		    AclJdo.jdoInheritedFieldCount + 1, instance.aclIndex_);
	}

	public static final void jdoSetaclIndex_(AclJdo instance, Integer val) {
		if (instance.jdoFlags == 0) {
			instance.aclIndex_ = val;
			return;
		}
		StateManager sm = instance.jdoStateManager;
		if (sm == null) {
			instance.aclIndex_ = val;
			return;
		}
		sm.setObjectField(instance,
		    AclJdo.jdoInheritedFieldCount + 1, instance.aclIndex_, val);
	}

	public static final String jdoGetaclName_(AclJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.aclName_;
		StateManager sm = instance.jdoStateManager;
		if (sm == null)
			return instance.aclName_;
		if (sm.isLoaded(instance, AclJdo.jdoInheritedFieldCount + 2))
			return instance.aclName_;
		return sm.getStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 2, instance.aclName_);
	}

	public static final void jdoSetaclName_(AclJdo instance, String val) {
		if (instance.jdoFlags == 0) {
			instance.aclName_ = val;
			return;
		}
		StateManager sm = instance.jdoStateManager;
		if (sm == null) {
			instance.aclName_ = val;
			return;
		}
		sm.setStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 2, instance.aclName_, val);
	}

	public static final String jdoGetaclStatus_(AclJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.aclStatus_;
		StateManager sm = instance.jdoStateManager;
		if (sm == null)
			return instance.aclStatus_;
		if (sm.isLoaded(instance, AclJdo.jdoInheritedFieldCount + 3))
			return instance.aclStatus_;
		return sm.getStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 3, instance.aclStatus_);
	}

	public static final void jdoSetaclStatus_(AclJdo instance, String val) {
		if (instance.jdoFlags == 0) {
			instance.aclStatus_ = val;
			return;
		}
		StateManager sm = instance.jdoStateManager;
		if (sm == null) {
			instance.aclStatus_ = val;
			return;
		}
		sm.setStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 3, instance.aclStatus_, val);
	}

	public static final Integer jdoGetadminState_(AclJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.adminState_;
		StateManager sm = instance.jdoStateManager;
		if (sm == null)
			return instance.adminState_;
		if (sm.isLoaded(instance, AclJdo.jdoInheritedFieldCount + 4))
			return instance.adminState_;
		return (Integer) sm.getObjectField(instance,
		    AclJdo.jdoInheritedFieldCount + 4, instance.adminState_);
	}

	public static final void jdoSetadminState_(AclJdo instance, Integer val) {
		if (instance.jdoFlags == 0) {
			instance.adminState_ = val;
			return;
		}
		StateManager sm = instance.jdoStateManager;
		if (sm == null) {
			instance.adminState_ = val;
			return;
		}
		sm.setObjectField(instance,
		    AclJdo.jdoInheritedFieldCount + 4, instance.adminState_, val);
	}

	/**
	 * attrPrios_ is field 5.
	 */
	public static final String jdoGetattrPrios_(AclJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.attrPrios_;
		StateManager sm = instance.jdoStateManager;
		if (sm == null)
			return instance.attrPrios_;
		if (sm.isLoaded(instance, AclJdo.jdoInheritedFieldCount + 5))
			return instance.attrPrios_;
		return sm.getStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 5, instance.attrPrios_);
	}

	public static final void jdoSetattrPrios_(AclJdo instance, String val) {
		if (instance.jdoFlags == 0) {
			instance.attrPrios_ = val;
			return;
		}
		StateManager sm = instance.jdoStateManager;
		if (sm == null) {
			instance.attrPrios_ = val;
			return;
		}
		sm.setStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 5, instance.attrPrios_, val);
	}

    public static final Integer jdoGetbidiFlag_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.bidiFlag_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.bidiFlag_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 6))
            return jdo.bidiFlag_;
        else
            return (Integer) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 6, jdo.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(AclJdo jdo, Integer bidiFlag) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFlag_ = bidiFlag;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.bidiFlag_ = bidiFlag;
            return;
        } else {
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 6, jdo.bidiFlag_, bidiFlag);
            return;
        }
    }

    public static final String jdoGetbidiFormat_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.bidiFormat_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.bidiFormat_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 7))
            return jdo.bidiFormat_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 7, jdo.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(AclJdo jdo, String bidiFormat) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFormat_ = bidiFormat;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.bidiFormat_ = bidiFormat;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 7, jdo.bidiFormat_, bidiFormat);
            return;
        }
    }

    public static final String jdoGetcmdbSource_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.cmdbSource_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.cmdbSource_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 8))
            return jdo.cmdbSource_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 8, jdo.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(AclJdo jdo, String cmdbSource) {
        if (jdo.jdoFlags == 0) {
            jdo.cmdbSource_ = cmdbSource;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.cmdbSource_ = cmdbSource;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 8, jdo.cmdbSource_, cmdbSource);
            return;
        }
    }

    public static final String jdoGetcontextIp_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.contextIp_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.contextIp_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 9))
            return jdo.contextIp_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 9, jdo.contextIp_);
    }

    public static final void jdoSetcontextIp_(AclJdo jdo, String contextIp) {
        if (jdo.jdoFlags == 0) {
            jdo.contextIp_ = contextIp;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.contextIp_ = contextIp;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 9, jdo.contextIp_, contextIp);
            return;
        }
    }

    public static final String jdoGetcreatedBy_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.createdBy_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.createdBy_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 10))
            return jdo.createdBy_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 10, jdo.createdBy_);
    }

    public static final void jdoSetcreatedBy_(AclJdo jdo, String createdBy) {
        if (jdo.jdoFlags == 0) {
            jdo.createdBy_ = createdBy;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.createdBy_ = createdBy;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 10, jdo.createdBy_, createdBy);
            return;
        }
    }

    /**
     * deleted_ is a primitive, field 11, read through getBooleanField.
     */
    public static final boolean jdoGetdeleted_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.deleted_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.deleted_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 11))
            return jdo.deleted_;
        else
            return statemanager.getBooleanField(jdo, AclJdo.jdoInheritedFieldCount + 11, jdo.deleted_);
    }

    public static final void jdoSetdeleted_(AclJdo jdo, boolean deleted) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = deleted;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.deleted_ = deleted;
            return;
        } else {
            statemanager.setBooleanField(jdo, AclJdo.jdoInheritedFieldCount + 11, jdo.deleted_, deleted);
            return;
        }
    }

    public static final String jdoGetdescription_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.description_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.description_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 12))
            return jdo.description_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 12, jdo.description_);
    }

    public static final void jdoSetdescription_(AclJdo jdo, String description) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = description;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.description_ = description;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 12, jdo.description_, description);
            return;
        }
    }

    public static final String jdoGetdisplayName_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.displayName_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.displayName_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 13))
            return jdo.displayName_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 13, jdo.displayName_);
    }

    public static final void jdoSetdisplayName_(AclJdo jdo, String displayName) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = displayName;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.displayName_ = displayName;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 13, jdo.displayName_, displayName);
            return;
        }
    }

    /**
     * The array, reference and list accessors skip the flag test and depend only on whether a
     * StateManager is attached; extendedAttributes_ is field 14.
     */
    public static final byte[] jdoGetextendedAttributes_(AclJdo jdo) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.extendedAttributes_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 14))
            return jdo.extendedAttributes_;
        else
            return (byte[]) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 14, jdo.extendedAttributes_);
    }

    public static final void jdoSetextendedAttributes_(AclJdo jdo, byte extendedAttributes[]) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.extendedAttributes_ = extendedAttributes;
            return;
        } else {
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 14, jdo.extendedAttributes_, extendedAttributes);
            return;
        }
    }

    public static final String jdoGetguid_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.guid_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.guid_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 15))
            return jdo.guid_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 15, jdo.guid_);
    }

    public static final void jdoSetguid_(AclJdo jdo, String guid) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = guid;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.guid_ = guid;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 15, jdo.guid_, guid);
            return;
        }
    }

    /**
     * inputL2Intf_ is field 16.
     */
    public static final L2InterfaceJdo jdoGetinputL2Intf_(AclJdo jdo) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.inputL2Intf_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 16))
            return jdo.inputL2Intf_;
        else
            return (L2InterfaceJdo) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 16, jdo.inputL2Intf_);
    }

    public static final void jdoSetinputL2Intf_(AclJdo jdo, L2InterfaceJdo inputL2Intf) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.inputL2Intf_ = inputL2Intf;
            return;
        } else {
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 16, jdo.inputL2Intf_, inputL2Intf);
            return;
        }
    }

    public static final L2InterfaceJdo jdoGetl2Intf_(AclJdo jdo) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.l2Intf_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 17))
            return jdo.l2Intf_;
        else
            return (L2InterfaceJdo) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 17, jdo.l2Intf_);
    }

    public static final void jdoSetl2Intf_(AclJdo jdo, L2InterfaceJdo l2Intf) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.l2Intf_ = l2Intf;
            return;
        } else {
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 17, jdo.l2Intf_, l2Intf);
            return;
        }
    }

    public static final String jdoGetlabel_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.label_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.label_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 18))
            return jdo.label_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 18, jdo.label_);
    }

    public static final void jdoSetlabel_(AclJdo jdo, String label) {
        if (jdo.jdoFlags == 0) {
            jdo.label_ = label;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.label_ = label;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 18, jdo.label_, label);
            return;
        }
    }

    public static final String jdoGetlastModifiedBy_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.lastModifiedBy_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.lastModifiedBy_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 19))
            return jdo.lastModifiedBy_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 19, jdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(AclJdo jdo, String lastModifiedBy) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedBy_ = lastModifiedBy;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.lastModifiedBy_ = lastModifiedBy;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 19, jdo.lastModifiedBy_, lastModifiedBy);
            return;
        }
    }

    public static final Long jdoGetlastModifiedTime_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.lastModifiedTime_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.lastModifiedTime_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 20))
            return jdo.lastModifiedTime_;
        else
            return (Long) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 20, jdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(AclJdo jdo, Long lastModifiedTime) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedTime_ = lastModifiedTime;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.lastModifiedTime_ = lastModifiedTime;
            return;
        } else {
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 20, jdo.lastModifiedTime_, lastModifiedTime);
            return;
        }
    }

    public static final String jdoGetmanagedSystemName_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.managedSystemName_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.managedSystemName_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 21))
            return jdo.managedSystemName_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 21, jdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(AclJdo jdo, String managedSystemName) {
        if (jdo.jdoFlags == 0) {
            jdo.managedSystemName_ = managedSystemName;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.managedSystemName_ = managedSystemName;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 21, jdo.managedSystemName_, managedSystemName);
            return;
        }
    }

    public static final String jdoGetname_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.name_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.name_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 22))
            return jdo.name_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 22, jdo.name_);
    }

    public static final void jdoSetname_(AclJdo jdo, String name) {
        if (jdo.jdoFlags == 0) {
            jdo.name_ = name;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.name_ = name;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 22, jdo.name_, name);
            return;
        }
    }

    public static final String jdoGetobjectType_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.objectType_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.objectType_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 23))
            return jdo.objectType_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 23, jdo.objectType_);
    }

    public static final void jdoSetobjectType_(AclJdo jdo, String objectType) {
        if (jdo.jdoFlags == 0) {
            jdo.objectType_ = objectType;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.objectType_ = objectType;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 23, jdo.objectType_, objectType);
            return;
        }
    }

    public static final L2InterfaceJdo jdoGetoutputL2Intf_(AclJdo jdo) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.outputL2Intf_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 24))
            return jdo.outputL2Intf_;
        else
            return (L2InterfaceJdo) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 24, jdo.outputL2Intf_);
    }

    public static final void jdoSetoutputL2Intf_(AclJdo jdo, L2InterfaceJdo outputL2Intf) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.outputL2Intf_ = outputL2Intf;
            return;
        } else {
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 24, jdo.outputL2Intf_, outputL2Intf);
            return;
        }
    }

    /**
     * parentAcl_ is field 25 and follows the reference-accessor shape.
     */
    public static final AclFunctionJdo jdoGetparentAcl_(AclJdo jdo) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.parentAcl_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 25))
            return jdo.parentAcl_;
        else
            return (AclFunctionJdo) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 25, jdo.parentAcl_);
    }

    public static final void jdoSetparentAcl_(AclJdo jdo, AclFunctionJdo parentAcl) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.parentAcl_ = parentAcl;
            return;
        } else {
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 25, jdo.parentAcl_, parentAcl);
            return;
        }
    }

    /**
     * The key is always read straight from the field, never through the StateManager.
     */
    public static final String jdoGetpk_(AclJdo jdo) {
        return jdo.pk_;
    }

    /**
     * Writes to the key still go through the StateManager when one is attached.
     */
    public static final void jdoSetpk_(AclJdo jdo, String pk) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.pk_ = pk;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 26, jdo.pk_, pk);
            return;
        }
    }

    /**
     * priority_ is an int primitive, field 27.
     */
    public static final int jdoGetpriority_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.priority_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.priority_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 27))
            return jdo.priority_;
        else
            return statemanager.getIntField(jdo, AclJdo.jdoInheritedFieldCount + 27, jdo.priority_);
    }

    public static final void jdoSetpriority_(AclJdo jdo, int priority) {
        if (jdo.jdoFlags == 0) {
            jdo.priority_ = priority;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.priority_ = priority;
            return;
        } else {
            statemanager.setIntField(jdo, AclJdo.jdoInheritedFieldCount + 27, jdo.priority_, priority);
            return;
        }
    }

    /**
     * roles_ is field 28.
     */
    public static final List jdoGetroles_(AclJdo jdo) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.roles_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 28))
            return jdo.roles_;
        else
            return (List) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 28, jdo.roles_);
    }

    public static final void jdoSetroles_(AclJdo jdo, List roles) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.roles_ = roles;
            return;
        } else {
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 28, jdo.roles_, roles);
            return;
        }
    }

    /**
     * rules_ is field 29.
     */
    public static final void jdoSetrules_(AclJdo jdo, List rules) {
        if (jdo.jdoStateManager == null) {
            jdo.rules_ = (rules);
            return;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 29, jdo.rules_, rules);
            return;
        }
    }

    public static final List jdoGetrules_(AclJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.rules_;
        } else {
            // absolute field number, counted after the inherited persistent fields
            int fieldIndex = jdoInheritedFieldCount + 29;
            if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
                return jdo.rules_;
            } else {
                return (List) jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.rules_);
            }
        }
    }

    /**
     * runId_ is a long primitive, field 30, written through setLongField.
     */
    public static final void jdoSetrunId_(AclJdo jdo, long runId) {
        if (jdo.jdoFlags == 0) {
            jdo.runId_ = (runId);
            return;
        } else if (jdo.jdoStateManager == null) {
            jdo.runId_ = (runId);
            return;
        } else {
            jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 30, jdo.runId_, runId);
            return;
        }
    }

    public static final long jdoGetrunId_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.runId_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.runId_;
        } else {
            int fieldIndex = jdoInheritedFieldCount + 30;
            if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
                return jdo.runId_;
            } else {
                return jdo.jdoStateManager.getLongField(jdo, fieldIndex, jdo.runId_);
            }
        }
    }

    /**
     * sourceToken_ is field 31.
     */
    public static final void jdoSetsourceToken_(AclJdo jdo, String sourceToken) {
        if (jdo.jdoFlags == 0) {
            jdo.sourceToken_ = (sourceToken);
            return;
        } else if (jdo.jdoStateManager == null) {
            jdo.sourceToken_ = (sourceToken);
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 31, jdo.sourceToken_, sourceToken);
            return;
        }
    }

    public static final String jdoGetsourceToken_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.sourceToken_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.sourceToken_;
        } else {
            int fieldIndex = jdoInheritedFieldCount + 31;
            if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
                return jdo.sourceToken_;
            } else {
                return (String) jdo.jdoStateManager.getStringField(jdo, fieldIndex, jdo.sourceToken_);
            }
        }
    }

    /**
     * version_ is field 32, the last entry in the metadata arrays.
     */
    public static final void jdoSetversion_(AclJdo jdo, long version) {
        if (jdo.jdoFlags == 0) {
            jdo.version_ = (version);
            return;
        } else if (jdo.jdoStateManager == null) {
            jdo.version_ = (version);
            return;
        } else {
            jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 32, jdo.version_, version);
            return;
        }
    }

    public static final long jdoGetversion_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.version_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.version_;
        } else {
            int fieldIndex = jdoInheritedFieldCount + 32;
            if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
                return jdo.version_;
            } else {
                return jdo.jdoStateManager.getLongField(jdo, fieldIndex, jdo.version_);
            }
        }
    }

    /**
     * Custom java serialization
     */
    private void writeObject(ObjectOutputStream out) throws IOException {

        // Called before the default write so a managed instance can load its fields first;
        // transient fields, including the StateManager, are not written.
        jdoPreSerialize();

        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in)
            throws IOException,
            ClassNotFoundException {
        // Restores the non-transient fields only; the object comes back with no StateManager and
        // with jdoFlags at 0, so its accessors use the raw fields.
        in.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are turned into text first: Integer 42 becomes "42" and null becomes "null"
	 * before the AclJdoKey is built.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
