/*
 * Persists network access rules as JDO records keyed by a pk built from the rule's guid and the
 * topology version, and turns incoming Rule model objects into queued database updates. persistJdo
 * computes guids and looks for an existing record, first in the pending JdoUpdateMap and then in
 * the database. It then creates, reuses or morphs a record and calls updateJdoByObj, which queues
 * one update per present attribute before updatePersistentStore applies the whole map. Every field
 * read or write passes through static jdoGet/jdoSet accessors that defer to an attached
 * StateManager. compareJdo and compareJdoForMerge build nested difference results field by field.
 */
package com.seldelor.topomgr.jdo.topology.net.acl;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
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
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.NetworkService;
import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.topomgr.jdo.topology.net.NetworkServiceJdo;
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
 * Topology Manager Jdo object Class for: Rule
 */
public class RuleJdo extends BaseJdo implements PersistenceCapable, Rule {

    /**
     * Static logger shared by the static lookup methods and every instance. Many failures in this
     * class, such as a getter throwing AttributeNotSetException while building a map or copying
     * values, are only logged through it and never reach the caller.
     */
    private static Logger log_ = LogFactory.getLogger(RuleJdo.class);
    /**
     * Name of the model interface this record stands for. getClassName returns it, and
     * updateJdoByObj passes it through getClassName to every BiDi normalization call as the class
     * identifier.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.acl.Rule";

    /**
     * Topology version this row belongs to. It is half of the pk built in the constructor, every
     * lookup query filters on version_ == ctx.getVersion(), and versionedJdoExists looks for rows
     * where it is not 0.
     */
    public long version_;

    /**
     * Primary key string produced by constructPk from guid and version. It is relative field 29
     * and the only field copied to and from RuleJdoKey object ids.
     */
    public String pk_;

    /**
     * Soft-delete marker. delete() only sets it, and persistJdo queues a JdoPrimitiveUpdate back
     * to false whenever a deleted record is matched by a new incoming object.
     */
    public boolean deleted_;

    /**
     * Run id of the request that last touched the record; persistJdo queues a change only when the
     * incoming run id differs from the stored one.
     */
    public long runId_;

    /**
     * Priority of the last modifying request; persistJdo overwrites it only with a numerically
     * smaller incoming priority.
     */
    public int priority_;

    /**
     * Creator's user name for regular session users, otherwise the literal "system". The
     * constructor sets it once and copies it into lastModifiedBy_.
     */
    public String createdBy_;

    /**
     * Boxed so it can be absent. getAllAttributes and the compare methods pass the raw Long on,
     * while getLastModifiedTime unboxes it to a long.
     */
    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    /**
     * Cached display name. Null means getDisplayName must generate it from ruleIndex_ or from the
     * parent's generated name.
     */
    public String displayName_;
    
    /**
     * Encoded attribute priorities. persistJdo reads it from an existing row and hands it to
     * updateJdoByObj as attrPriosFromDb, and updateJdoByObj may queue a rebuilt string when both
     * reconciliation switches are on.
     */
    public String attrPrios_;

    /**
     * Null means the port was never set, so getSrcStartingPort throws AttributeNotSetException
     * instead of returning 0. The same null-as-unset rule holds for every boxed Integer field
     * below.
     */
    public Integer srcStartingPort_;

    /**
     * Reference to the interface record; updateJdoByObj writes it through a JdoObjectUpdate tagged
     * with the ControlsAccess relation.
     */
    public L2InterfaceJdo intf_;

    /**
     * Destination mask record, written through a JdoObjectUpdate tagged with the Uses relation,
     * the same relation srcMask_ uses.
     */
    public IpAddressJdo destMask_;

    public Integer intfIndex_;

    public Integer directionIndex_;

    /**
     * List of IpAddressJdo records written as one JdoArrayUpdate tagged AppliesFrom. The public
     * setter replaces it with a fresh Vector, while the add method skips duplicates.
     */
    public List srcAddressList_;

    public Integer destStartingPort_;

    /**
     * Destination addresses. They are handled like srcAddressList_, but updateJdoByObj tags the
     * array update with the ControlsAccessTo relation.
     */
    public List dstAddressList_;

	public String intfName_;

	/**
	 * List of NetworkServiceJdo records, written as a JdoArrayUpdate tagged with the Authorizes
	 * relation.
	 */
	public List serviceList_;

	public String ruleAction_;

	public String serviceName_;

	public Integer ipProtocol_;

	/**
	 * Parent Acl record. Together with ruleIndex_ it forms the identity key that sameJdo and
	 * getJdoKeys compare, and findLatestValue is asked for it under the attribute name "parent".
	 */
	public AclJdo parentRule_;

	public Integer typeOfService_;

	public Integer srcEndingPort_;

	public IpAddressJdo srcMask_;

	public String direction_;

	/**
	 * Position of the rule within its parent. It is an identity key in sameJdo, the only criterion
	 * of similarJdo, and the first choice for the generated display name.
	 */
	public Integer ruleIndex_;

	public Integer destEndingPort_;

	/**
	 * List of RoleJdo records written as a JdoArrayUpdate tagged ControlsAccess; unlike the other
	 * array updates, its last flag is true.
	 */
	public List roles_;

	public String managedSystemName_;

	public String objectType_;

	/**
	 * Opaque byte payload. updateJdoByObj stores a clone of the incoming array, and only
	 * compareJdoForMerge compares it, by content with Arrays.equals.
	 */
	public byte[] extendedAttributes_;

	/**
	 * BiDi handling flag. updateJdoByObj reads values 1 to 4 from the incoming object to choose a
	 * format and then always stores 3.
	 */
	public Integer bidiFlag_;

	public String description_;

	public String cmdbSource_;

	/**
	 * Guid kept in string form; getGuid parses it into a Guid on every call and setGuid stores
	 * toString().
	 */
	public String guid_;

	public String CDMSource_;

	public Integer adminState_;

	public String sourceToken_;

	public String contextIp_;

	public String label_;

	/**
	 * BiDi format. Once a stored row has one, updateJdoByObj uses it in preference to any format
	 * carried by the incoming object or the context.
	 */
	public String bidiFormat_;

	/**
	 * Offset added to each relative field index to get the absolute field number passed to the
	 * StateManager. It is not assigned in this class, so it holds Java's default 0 here and field
	 * numbers equal the indices 0 to 43.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Managed field names; the array position of an entry is its relative field number everywhere
	 * in this class.
	 */
	private static String[] jdoFieldNames;

	/**
	 * Field types, one per name at the same position.
	 */
	private static Class[] jdoFieldTypes;

	/**
	 * Per-field flag bytes, one per name at the same position, handed unchanged to the JDO
	 * implementation.
	 */
	private static byte[] jdoFieldFlags;

	/**
	 * Never assigned, so registerClass receives null as the persistence-capable superclass.
	 */
	private static Class jdoPersistenceCapableSuperclass;

	/**
	 * Transient link to the JDO StateManager. When it is null the object is unmanaged and every
	 * accessor reads or writes the plain field.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * Transient JDO flag byte. Getters read the plain field when it is 0 or below, and setters
	 * write the plain field when it is exactly 0. jdoNewInstance sets it to 1, and jdoReplaceFlags
	 * asks the StateManager for a new value.
	 */
	protected transient byte jdoFlags;

	static Class class$Ljava$lang$String;

	static Class class$Ljava$lang$Integer;

	static Class class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo;

	static Class class$Ljava$util$List;

	static Class class$L$B;

	static Class class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo;

	static Class class$Ljava$lang$Long;

	static Class class$Lcom$collation$topomgr$jdo$topology$net$acl$AclJdo;

	static Class class$Lcom$collation$topomgr$jdo$topology$net$acl$RuleJdo;

	/**
	 * Fixed serialization id; changing it makes previously serialized RuleJdo instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 1998419024029202034L;

	// JDO metadata, ordered by field name, registered with the JDO implementation
	static {
		// The alphabetical order fixes the numbering: position i is the relative field number used
		// by jdoReplaceField, jdoProvideField, jdoCopyField and the static accessors, so "pk_" is
		// 29 and "version_" is 43. Inserting or reordering a name means renumbering every switch
		// case and every accessor offset.
		jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
				"cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "destEndingPort_", "destMask_",
				"destStartingPort_", "directionIndex_", "direction_", "displayName_", "dstAddressList_",
				"extendedAttributes_", "guid_", "intfIndex_", "intfName_", "intf_", "ipProtocol_", "label_",
				"lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentRule_", "pk_",
				"priority_", "roles_", "ruleAction_", "ruleIndex_", "runId_", "serviceList_", "serviceName_",
				"sourceToken_", "srcAddressList_", "srcEndingPort_", "srcMask_", "srcStartingPort_", "typeOfService_",
				"version_"};
		// Types line up by position with the names; for example, position 8, deleted_, is
		// boolean.class and position 34, runId_, is long.class.
		jdoFieldTypes = new Class[]{String.class, Integer.class, String.class, Integer.class, String.class,
				String.class, String.class, String.class, boolean.class, String.class, Integer.class,
				IpAddressJdo.class, Integer.class, Integer.class, String.class, String.class, List.class,
				byte[].class, String.class, Integer.class, String.class, L2InterfaceJdo.class, Integer.class,
				String.class, String.class, Long.class, String.class, String.class, AclJdo.class, String.class,
				int.class, List.class, String.class, Integer.class, long.class, List.class, String.class,
				String.class, List.class, Integer.class, IpAddressJdo.class, Integer.class, Integer.class,
				long.class};
		// 44 flag bytes in name order. The entries that are not 21 sit at the positions of the
		// reference, list, byte-array and pk_ fields, and those are exactly the fields whose
		// static accessors skip the jdoFlags shortcut.
		jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 10, 26, 21, 21, 21,
				26, 21, 21, 21, 21, 21, 21, 26, 24, 21, 10, 21, 21, 21, 10, 21, 21, 10, 21, 26, 21, 21, 21};
		// Registration happens when the class is initialized and includes a prototype built by the
		// no-arg constructor, so that constructor runs at class-load time.
		JDOImplHelper.registerClass(RuleJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass, new RuleJdo());
	}
	
	/**
	 * Reports the model interface name rather than RuleJdo's own class name.
	 */
	@Override
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

    /**
     * Builds a new record for the context's version. A null guid gets a freshly generated one. The
     * pk is then derived from that guid and ctx.getVersion(), so the guid has to be set first.
     */
    public RuleJdo(Guid guid, TopologyActionContext ctx) {
        // attrPrios_ starts out null on every new record, and hasAttrPrios reports null as absent.
        jdoSetattrPrios_(this, null);
        try {
            if (guid == null) {
                // constructGuid wraps a unique id from IdGenerator, so two records built with null
                // guids get different guids.
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // Depends on the guid set just above; for example, guid G and version 12 go into
            // constructPk(G, 12), and the same version is stored on the next line.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            // runId and priority come from the request context, so persistJdo's later comparisons
            // against the same request start out equal for a new record.
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // Only a regular session user is recorded by name; a missing session context or a
            // non-regular user is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // At creation, the creator is also the last modifier.
            this.setLastModifiedBy(this.getCreatedBy());
            // Stamped with the wall-clock time of construction in milliseconds.
            this.setLastModifiedTime(System.currentTimeMillis());
			this.setAttrPrioCache();
        } catch (Exception ex) {
			// The failure goes to both the stack trace and the log, but construction still
			// completes, so the object may lack its pk or bookkeeping fields.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
	/**
	 * Used for the registration prototype and by jdoNewInstance. Apart from attrPrios_ and
	 * whatever setAttrPrioCache sets, fields stay at their Java defaults until the StateManager
	 * fills them.
	 */
	public RuleJdo() {
        jdoSetattrPrios_(this, null);
		this.setAttrPrioCache();
	}

    /** Topology Version Number */
    @Override
	public long getVersion() {
        // Goes through the static accessor so that a managed instance can have the version loaded
        // on demand.
        return jdoGetversion_(this);
    }

    /** Topology Version Number */
    public void setVersion(long version) {
        // Setting the version does not rebuild pk_; the constructor sets both from the same
        // context value.
        jdoSetversion_(this, version);
    }

    /** Primary key, Composite in the form of objectGuid + version */
    @Override
	public String getPk() {
        return jdoGetpk_(this);
    }

    /** Primary key, Composite in the form of objectGuid + version */
    public void setPk(String pk) {
        // Replacing the pk changes the record's object-id key; persistJdo uses this when morphing
        // so the replacement keeps the stored key.
        jdoSetpk_(this, pk);
    }

    /**
     * Flag indicates whether this object has been deleted from the physical
     * topology. "True" means this object has been deleted.
     */
    @Override
	public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    /**
     * Flag indicates whether this object has been deleted from the physical
     * topology. "True" means this object has been deleted.
     */
    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }

    /**
     * Flags this object as deleted.
     */
    @Override
	public void delete() {
        // Only flips the in-memory flag; nothing is queued in a JdoUpdateMap here.
        jdoSetdeleted_(this, true);
    }

    /**
     * <p>
     * Mark this object deleted and add its GUID to the
     * <code>removedGuidSet</code>.
     * </p>
     * 
     * @param removedGuidSet
     * @throws AttributeNotSetException
     */
    @Override
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before getGuid runs. If the guid is missing, the record stays marked
        // deleted while the AttributeNotSetException leaves the set unchanged.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(this.getGuid());
        // getGuid parses the stored string again, so the logged guid equals the value just added.
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Flags this object as undeleted.
     */
    @Override
	public void undelete() {
        // Clears the flag in memory only; restoreJdo calls this.
        jdoSetdeleted_(this, false);
    }

    /** The runID of the request that last modified this object */
    @Override
	public long getRunId() {
        return jdoGetrunId_(this);
    }

    /** The runID of the request that last modified this object */
    @Override
	public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }

    /** The last known priority of the request that modified this object */
    @Override
	public int getPriority() {
        return jdoGetpriority_(this);
    }

    /** The last known priority of the request that modified this object */
    @Override
	public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }

    /** The name of the user (or "system") that created this object */
    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    /** The last time this object was modified */
    @Override
	public long getLastModifiedTime() {
        return jdoGetlastModifiedTime_(this);
    }

    /** The name of the user (or "system") that last modified this object */
    @Override
	public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    /** The name of the user (or "system") that created this object */
    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    /** The last time this object was modified */
    @Override
	public void setLastModifiedTime(long lastModifiedTime) {
        // Boxes the primitive so the accessor can store it in the Long field.
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    /** The name of the user (or "system") that last modified this object */
    @Override
	public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * The display name of this object; generated when it is not set
     */
    @Override
	public String getDisplayName() throws AttributeNotSetException {
        // Generates and caches a display name the first time one is asked for. The generated name
        // is written to the field first, and only if a persistence manager is attached is it also
        // pushed to the database by guid. Any failure, including one from that database write
        // after the field was already set, is logged and surfaced as AttributeNotSetException.
        if (hasDisplayName() == false) {
            try {
                jdoSetdisplayName_(this, generateDisplayName());

                // now, update the name of this object in the database
                if (jdoGetPersistenceManager() != null) {
                    // jdoGetPersistenceManager returns null for an unmanaged instance, so new or
                    // detached objects never touch the database here.
                    updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }

        }
        // Returns whatever is now cached, either the earlier value or the one just generated.
        return jdoGetdisplayName_(this);
    }

    /**
     * The display name of this object
     */
    @Override
	public void setDisplayName(String displayName) {
        // Setting any non-null name, even an empty one, stops getDisplayName from generating.
        jdoSetdisplayName_(this, displayName);
    }

    /**
     * The display name of this object
     */
    @Override
	public boolean hasDisplayName() {
        // An empty string counts as set; only null triggers generation.
        return jdoGetdisplayName_(this) != null;
    }
    
    /**
     * Encoded attribute priorities
     */
    @Override
	public void setAttrPrios(String attrPrios) {
        // A null value makes hasAttrPrios false again.
        jdoSetattrPrios_(this, attrPrios);
    }

    /**
     * Encoded attribute priorities
     */
    @Override
	public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    /**
     * Encoded attribute priorities
     */
    @Override
	public boolean hasAttrPrios() {
        // Same null test as hasDisplayName, written out with a local flag.
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

	/**
	 * Unboxes the stored Integer; a null field throws instead of yielding 0.
	 */
	public int getSrcStartingPort() throws AttributeNotSetException {
        if (jdoGetsrcStartingPort_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsrcStartingPort_(this).intValue();
    }

	public void setSrcStartingPort(int srcStartingPort) {
        // Each call stores a new Integer box through the accessor, so even setting the same port
        // again passes a value to the StateManager.
        jdoSetsrcStartingPort_(this, new Integer(srcStartingPort));
    }

	public boolean hasSrcStartingPort() {
        return jdoGetsrcStartingPort_(this) != null;
    }

	public L2Interface getIntf() throws AttributeNotSetException {
        if (jdoGetintf_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (L2Interface) jdoGetintf_(this);
    }

	public void setIntf(L2Interface intf) {
        // The cast means only L2InterfaceJdo instances are accepted: any other L2Interface
        // implementation raises ClassCastException, and null clears the reference.
        jdoSetintf_(this, (L2InterfaceJdo) intf);
    }

	public boolean hasIntf() {
        return jdoGetintf_(this) != null;
    }

	public IpAddress getDestMask() throws AttributeNotSetException {
        if (jdoGetdestMask_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (IpAddress) jdoGetdestMask_(this);
    }

	public void setDestMask(IpAddress destMask) {
        // Same cast rule as setIntf: only IpAddressJdo instances or null.
        jdoSetdestMask_(this, (IpAddressJdo) destMask);
    }

	public boolean hasDestMask() {
        return jdoGetdestMask_(this) != null;
    }

	public int getIntfIndex() throws AttributeNotSetException {
        if (jdoGetintfIndex_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetintfIndex_(this).intValue();
    }

	public void setIntfIndex(int intfIndex) {
        jdoSetintfIndex_(this, new Integer(intfIndex));
    }

	public boolean hasIntfIndex() {
        return jdoGetintfIndex_(this) != null;
    }

	public int getDirectionIndex() throws AttributeNotSetException {
        if (jdoGetdirectionIndex_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdirectionIndex_(this).intValue();
    }

	public void setDirectionIndex(int directionIndex) {
        jdoSetdirectionIndex_(this, new Integer(directionIndex));
    }

	public boolean hasDirectionIndex() {
        return jdoGetdirectionIndex_(this) != null;
    }

	/**
	 * Copies the stored list into a new array in iteration order, so changing the array does not
	 * change the stored list, although the elements are the same objects. An empty stored list
	 * yields a zero-length array, not an exception.
	 */
	public IpAddress[] getSrcAddressList() throws AttributeNotSetException {
        if (jdoGetsrcAddressList_(this) == null) {
            throw new AttributeNotSetException();
        }

        IpAddress[] addresses = new IpAddress[jdoGetsrcAddressList_(this).size()];
        Iterator iter = jdoGetsrcAddressList_(this).iterator(); 
		int i = 0;
		while( iter.hasNext() ){
        	addresses[i] = (IpAddress) iter.next();
        	 i++;
		}	
		return addresses;
	}

	public void setSrcAddressList(IpAddress[] srcAddresses) {

        // The old list is replaced by a new Vector before copying, so duplicates in the array are
        // kept, unlike in addSrcAddressList. A null array throws NullPointerException after the
        // list has already been reset to empty.
        jdoSetsrcAddressList_(this, new Vector());

        for (int i = 0; i < srcAddresses.length; i++) {
        	jdoGetsrcAddressList_(this).add(srcAddresses[i]);
        }
	}

	public boolean hasSrcAddressList() {
        return jdoGetsrcAddressList_(this) != null;
    }

	/**
	 * Creates the list on first use, then adds the address only if no equal element is present. It
	 * returns false for a duplicate, so two calls with the same address leave one copy.
	 */
	public boolean addSrcAddressList(IpAddress obj) {

        if (jdoGetsrcAddressList_(this) == null) {
            jdoSetsrcAddressList_(this, new Vector());
        }

        if (jdoGetsrcAddressList_(this).contains(obj)) {
            return false;
        } else {
        	jdoGetsrcAddressList_(this).add(obj);
            return true;
        }

    }

	/**
	 * A null list is replaced by an empty Vector even though nothing can be removed, so afterwards
	 * hasSrcAddressList reports true. Only the first equal element is removed.
	 */
	public boolean removeSrcAddressList(IpAddress obj) {

        if (jdoGetsrcAddressList_(this) == null) {
            jdoSetsrcAddressList_(this, new Vector());
        }

        if (jdoGetsrcAddressList_(this).contains(obj)) {
        	jdoGetsrcAddressList_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

	/**
	 * Same unboxing rule as getSrcStartingPort.
	 */
	public int getDestStartingPort() throws AttributeNotSetException {
		if (jdoGetdestStartingPort_(this) == null) {
			  throw new AttributeNotSetException();
		  }
		  return jdoGetdestStartingPort_(this).intValue();
	}

	public void setDestStartingPort(int destStartingPort) {
	      jdoSetdestStartingPort_(this, new Integer(destStartingPort));
	}

	public boolean hasDestStartingPort() {
	      return jdoGetdestStartingPort_(this) != null;
	}

	/**
	 * Same array copy as getSrcAddressList, for the destination list.
	 */
	public IpAddress[] getDstAddressList() throws AttributeNotSetException {
        if (jdoGetdstAddressList_(this) == null) {
            throw new AttributeNotSetException();
        }

        IpAddress[] addresses = new IpAddress[jdoGetdstAddressList_(this).size()];
        Iterator iter = jdoGetdstAddressList_(this).iterator(); 
		int i = 0;
		while( iter.hasNext() ){
        	addresses[i] = (IpAddress) iter.next();
        	 i++;
		}	
		return addresses;
	}

	/**
	 * Same reset-then-copy behaviour as setSrcAddressList.
	 */
	public void setDstAddressList(IpAddress[] dstAddresses) {

        jdoSetdstAddressList_(this, new Vector());

        for (int i = 0; i < dstAddresses.length; i++) {
        	jdoGetdstAddressList_(this).add(dstAddresses[i]);
        }
	}

	public boolean hasDstAddressList() {
        return jdoGetdstAddressList_(this) != null;
	}

	/**
	 * Duplicate-free add, as for the source list.
	 */
	public boolean addDstAddressList(IpAddress obj) {

        if (jdoGetdstAddressList_(this) == null) {
            jdoSetdstAddressList_(this, new Vector());
        }

        if (jdoGetdstAddressList_(this).contains(obj)) {
            return false;
        } else {
        	jdoGetdstAddressList_(this).add(obj);
            return true;
        }
	}

    
    /**
     * Removes a dstAddressList
     * @param dstAddressList_ The dstAddressList
     * @return true if removed false if it was not contained
     */
    public boolean removeDstAddressList(IpAddress dstAddressList_) {
        // As in removeSrcAddressList, an absent list becomes an empty one, so hasDstAddressList
        // turns true after any remove call.
        if (jdoGetdstAddressList_(this) == null) {
            jdoSetdstAddressList_(this,
                new java.util.Vector());
        }
        if (jdoGetdstAddressList_(this).contains(dstAddressList_)) {
            jdoGetdstAddressList_(this).
                remove(dstAddressList_);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns the intfName attribute value.
     * @return the intfName attribute value.
     * @throws AttributeNotSetException - If the value is not set.
     */
    public String getIntfName()
        throws AttributeNotSetException {
        if (jdoGetintfName_(this) == null) {
          throw new AttributeNotSetException();
        }
        return jdoGetintfName_(this);
    }

    /**
     * Sets the intfName attribute value.
     * @param intfName The new intfName attribute value.
     */
    public void setIntfName(
        String intfName) {
        jdoSetintfName_(this, intfName);
    }

    /**
     * Returns true if the intfName attribute is set,
     * otherwise false.
     * @return true if the intfName attribute is set,
     * otherwise false.
     */
    public boolean hasIntfName() {
        return jdoGetintfName_(this) != null;
    }
    /**
     * Returns <code>NetworkService</code>
     * object with <code>serviceList</code> attribute value.
     * @exception AttributeNotSetException If the serviceList attribute value
     * is not set.
     * @return the serviceList attribute value.
     */
    public NetworkService[] getServiceList()
        throws AttributeNotSetException {
        // Copies into a new NetworkService array; a zero-length array means the list is set but
        // empty.
        if (jdoGetserviceList_(this) == null) {
            throw new AttributeNotSetException();
        }
        NetworkService[] r =
            new NetworkService[jdoGetserviceList_(this).size()];
        java.util.Iterator iter = jdoGetserviceList_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (NetworkService)iter.next();
            i++;
        }
        return r;
    }

    /**
     * Sets the serviceList attribute value.
     * @param serviceList The new serviceList attribute value.
     */
    public void setServiceList(
        NetworkService[] serviceList) {
        // Resets to a new Vector and appends each element; duplicates and nulls in the array are
        // kept as they are.
        jdoSetserviceList_(this, new java.util.Vector());
        for(int i = 0; i < serviceList.length; i++) {
            jdoGetserviceList_(this).add(serviceList[i]);
        }
    }

    /**
     * Returns true if the serviceList attribute is set,
     * otherwise false.
     * @return true if the serviceList attribute is set,
     * otherwise false.
     */
    public boolean hasServiceList() {
        return jdoGetserviceList_(this) != null;
    }

    /**
     * Adds a serviceList
     * @param serviceList_ New serviceList to add to the set
     * @return true if the serviceList was added
     */
    @SuppressWarnings("unchecked")
    public boolean addServiceList(NetworkService serviceList_) {
        // Adds only when no equal service is present and reports whether it did.
        if (jdoGetserviceList_(this) == null) {
            jdoSetserviceList_(this,
                new java.util.Vector());
        }
        if (!jdoGetserviceList_(this).contains(serviceList_)) {
            jdoGetserviceList_(this).add(serviceList_);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes a serviceList
     * @param serviceList_ The serviceList
     * @return true if removed false if it was not contained
     */
    @SuppressWarnings("unchecked")
    public boolean removeServiceList(NetworkService serviceList_) {
        // Creates an empty list if none exists, so a remove on an unset list leaves it set and
        // empty.
        if (jdoGetserviceList_(this) == null) {
            jdoSetserviceList_(this,
                new java.util.Vector());
        }
        if (jdoGetserviceList_(this).contains(serviceList_)) {
            jdoGetserviceList_(this).
                remove(serviceList_);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns the <code>ruleAction</code> attribute value.
     * @exception AttributeNotSetException If the ruleAction attribute value
     * is not set.
     * @return the ruleAction attribute value.
     */
    public String getRuleAction()
        throws AttributeNotSetException {
        if (jdoGetruleAction_(this) == null) {
          throw new AttributeNotSetException();
        }
        return jdoGetruleAction_(this);
    }

    /**
     * Sets the ruleAction attribute value.
     * @param ruleAction The new ruleAction attribute value.
     */
    public void setRuleAction(
        String ruleAction) {
        jdoSetruleAction_(this, ruleAction);
    }

    /**
     * Returns true if the <code>ruleAction</code> attribute is set.
     * @return true if the <code>ruleAction</code> attribute is set.
     */
    public boolean hasRuleAction() {
        return jdoGetruleAction_(this) != null;
    }
    /**
     * Returns the  <code>serviceName</code> attribute value.
     * @return the  <code>serviceName</code> attribute value.
     */
    public String getServiceName()
        throws AttributeNotSetException {
      if (jdoGetserviceName_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetserviceName_(this);
    }

    /**
    * Sets the <code>serviceName</code> attribute.
    * @param serviceName The <code>serviceName</code> attribute value.
    */

    public void setServiceName(String serviceName) {
      jdoSetserviceName_(this, serviceName);
    }

    /**
     * Returns true if the <code>serviceName</code> attribute is set.
     * @return true if the <code>serviceName</code> attribute is set.
     */
    public boolean hasServiceName() {
        return jdoGetserviceName_(this) != null;
    }
    /**
     * Returns the  <code>ipProtocol</code> attribute value.
     * @return the  <code>ipProtocol</code> attribute value.
     */
    public int getIpProtocol()
        throws AttributeNotSetException {
      if (jdoGetipProtocol_(this) == null) {
        throw new AttributeNotSetException();
      }
      // The null check above keeps auto-unboxing from throwing NullPointerException.
      return jdoGetipProtocol_(this);
    }

    /**
    * Sets the <code>ipProtocol</code> attribute.
    * @param ipProtocol The <code>ipProtocol</code> attribute value.
    */

    public void setIpProtocol(int ipProtocol) {
      jdoSetipProtocol_(this, new Integer(ipProtocol));
    }

    /**
     * Returns true if the <code>ipProtocol</code> attribute is set.
     * @return true if the <code>ipProtocol</code> attribute is set.
     */
    public boolean hasIpProtocol() {
        return jdoGetipProtocol_(this) != null;
    }

    /**
     * Returns the parent of this object.
     * @return com.seldelor.platform.model.topology.net.acl
     * .Acl object representing the parent
     * @exception AttributeNotSetException Thrown if parent is not set
     */
    public Acl getParent()
      throws AttributeNotSetException {
      // Returns the stored AclJdo typed as Acl; an absent parent throws rather than returning
      // null.
      if (jdoGetparentRule_(this)==null) {
        throw new AttributeNotSetException();
      }

      return jdoGetparentRule_(this);
    }

    /**
     * Sets the parent of this object.
     * @param parent The parent Acl
     */
    public void setParent(Acl parent) {
      // Because of the cast, only AclJdo instances or null are accepted.
      jdoSetparentRule_(this, (AclJdo)parent);
    }

    /**
     * Returns true if the parent is set.
     * @return true if the parent is set otherwise false
     */
    public boolean hasParent() {
      return jdoGetparentRule_(this) != null;
    }
    /**
     * Returns the <code>typeOfService</code> attribute value.
     * @return the <code>typeOfService</code> attribute value.
     */
    public int getTypeOfService()
        throws AttributeNotSetException {
        if (jdoGettypeOfService_(this) == null) {
          throw new AttributeNotSetException();
        }
      // Unboxed after the null check, as for ipProtocol.
      return jdoGettypeOfService_(this);
    }

    /**
     * Sets the typeOfService attribute value.
     * @param typeOfService The new typeOfService attribute value.
     */
    public void setTypeOfService(
        int typeOfService) {
        jdoSettypeOfService_(this, new Integer(typeOfService));
    }

    /**
     * Returns true if the <code>typeOfService</code> attribute is set.
     * @return true if the <code>typeOfService</code> attribute is set.
     */
    public boolean hasTypeOfService() {
        return jdoGettypeOfService_(this) != null;
    }
    /**
     * Returns the  <code>srcEndingPort</code> attribute value.
     * @return the  <code>srcEndingPort</code> attribute value.
     */
    public int getSrcEndingPort()
        throws AttributeNotSetException {
      if (jdoGetsrcEndingPort_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetsrcEndingPort_(this);
    }

    /**
    * Sets the <code>srcEndingPort</code> attribute.
    * @param srcEndingPort The <code>srcEndingPort</code> attribute value.
    */

    public void setSrcEndingPort(int srcEndingPort) {
      jdoSetsrcEndingPort_(this, new Integer(srcEndingPort));
    }

    /**
     * Returns true if the <code>srcEndingPort</code> attribute is set.
     * @return true if the <code>srcEndingPort</code> attribute is set.
     */
    public boolean hasSrcEndingPort() {
        return jdoGetsrcEndingPort_(this) != null;
    }

    /**
     * Returns the source mask object.
     * @return com.seldelor.platform.model.topology.net
     * .IpAddress of the source mask
     * @exception AttributeNotSetException Thrown if
     * the source mask is not set
     */
    public IpAddress getSrcMask()
      throws AttributeNotSetException {
        if (jdoGetsrcMask_(this)==null) {
        throw new AttributeNotSetException();
      }

        // The IpAddressJdo field is returned directly as an IpAddress.
        return jdoGetsrcMask_(this);
    }

    /**
     * Sets the source mask.
     * @param srcMask The source mask.
     */
    public void setSrcMask(IpAddress srcMask) {
        // The cast limits this to IpAddressJdo or null.
        jdoSetsrcMask_(this, (IpAddressJdo)srcMask);
    }

    /**
     * Returns true if the source mask is set.
     * @return true if the source mask is set
     * otherwise false
     */
    public boolean hasSrcMask() {
        return jdoGetsrcMask_(this) != null;
    }
    /**
     * Returns the  <code>direction</code> attribute value.
     * @return the  <code>direction</code> attribute value.
     */
    public String getDirection()
        throws AttributeNotSetException {
      if (jdoGetdirection_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetdirection_(this);
    }

    /**
    * Sets the <code>direction</code> attribute.
    * @param direction The <code>direction</code> attribute value.
    */

    public void setDirection(String direction) {
      jdoSetdirection_(this, direction);
    }

    /**
     * Returns true if the <code>direction</code> attribute is set.
     * @return true if the <code>direction</code> attribute is set.
     */
    public boolean hasDirection() {
        return jdoGetdirection_(this) != null;
    }
    /**
     * Returns the  <code>ruleIndex</code> attribute value.
     * @return the  <code>ruleIndex</code> attribute value.
     */
    public int getRuleIndex()
        throws AttributeNotSetException {
      if (jdoGetruleIndex_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetruleIndex_(this);
    }

    /**
    * Sets the <code>ruleIndex</code> attribute.
    * @param ruleIndex The <code>ruleIndex</code> attribute value.
    */

    public void setRuleIndex(int ruleIndex) {
      jdoSetruleIndex_(this, new Integer(ruleIndex));
    }

    /**
     * Returns true if the <code>ruleIndex</code> attribute is set.
     * @return true if the <code>ruleIndex</code> attribute is set.
     */
    public boolean hasRuleIndex() {
        return jdoGetruleIndex_(this) != null;
    }
    /**
     * Returns the  <code>destEndingPort</code> attribute value.
     * @return the  <code>destEndingPort</code> attribute value.
     */
    public int getDestEndingPort()
        throws AttributeNotSetException {
      if (jdoGetdestEndingPort_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetdestEndingPort_(this);
    }

    /**
    * Sets the <code>destEndingPort</code> attribute.
    * @param destEndingPort The <code>destEndingPort</code> attribute value.
    */

    public void setDestEndingPort(int destEndingPort) {
      jdoSetdestEndingPort_(this, new Integer(destEndingPort));
    }

    /**
     * Returns true if the <code>destEndingPort</code> attribute is set.
     * @return true if the <code>destEndingPort</code> attribute is set.
     */
    public boolean hasDestEndingPort() {
        return jdoGetdestEndingPort_(this) != null;
    }
    /**
     * Returns the <code>Role[]</code>
     * object with <code>Roles</code> attribute value.
     * @exception AttributeNotSetException If the Roles attribute value
     * is not set.
     * @return the Roles attribute value.
     */
    public Role[] getRoles()
        throws AttributeNotSetException {
        // Copies into a new Role array in list order.
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        Role[] r = new Role[jdoGetroles_(this).size()];
        java.util.Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (Role)iter.next();
            i++;
        }
        return r;
    }

    /**
     * Sets the Roles attribute value.
     * @param Roles The new Roles attribute value.
     */
    public void setRoles(Role[] Roles) {
        // Replaces the list with a new Vector holding the array's elements, duplicates included; a
        // null array throws after the reset.
        jdoSetroles_(this, new java.util.Vector());
        for(int i = 0; i < Roles.length; i++) {
            jdoGetroles_(this).add(Roles[i]);
        }
    }

    /**
     * Returns true if the <code>Roles</code> attribute is set.
     * @return true if the <code>Roles</code> attribute is set.
     */
    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
     * Adds a Roles
     * @param Roles_ New Roles to add to the set
     * @return true if the role was added
     */
    @SuppressWarnings("unchecked")
    public boolean addRoles(Role Roles_) {
        // Adds only absent roles and returns false for a role already present by equals.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this,
                new java.util.Vector());
        }
        if (!jdoGetroles_(this).contains(Roles_)) {
            jdoGetroles_(this).add(Roles_);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Removes a role
     * @param Roles_ The role
     * @return true if the role was removed false if it was not contained
     */
    @SuppressWarnings("unchecked")
    public boolean removeRoles(Role Roles_) {
        // Creates an empty list when none exists before testing membership.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this,
                new java.util.Vector());
        }
        if (jdoGetroles_(this).contains(Roles_)) {
            jdoGetroles_(this).
                remove(Roles_);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns the  <code>managedSystemName</code> attribute value.
     * @return the  <code>managedSystemName</code> attribute value.
     */
    public String getManagedSystemName()
        throws AttributeNotSetException {
      if (jdoGetmanagedSystemName_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetmanagedSystemName_(this);
    }

    /**
    * Sets the <code>managedSystemName</code> attribute.
    * @param managedSystemName The <code>managedSystemName</code> attribute value.
    */

    public void setManagedSystemName(String managedSystemName) {
      jdoSetmanagedSystemName_(this, managedSystemName);
    }

    /**
     * Returns true if the <code>managedSystemName</code> attribute is set.
     * @return true if the <code>managedSystemName</code> attribute is set.
     */
    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    /**
     * Returns the  <code>objectType</code> attribute value.
     * @return the  <code>objectType</code> attribute value.
     */
    @Override
    public String getObjectType()
        throws AttributeNotSetException {
      if (jdoGetobjectType_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetobjectType_(this);
    }

    /**
    * Sets the <code>objectType</code> attribute.
    * @param objectType The <code>objectType</code> attribute value.
    */
    @Override
    public void setObjectType(String objectType) {
      jdoSetobjectType_(this, objectType);
    }

    /**
     * Returns true if the <code>objectType</code> attribute is set.
     * @return true if the <code>objectType</code> attribute is set.
     */
    @Override
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    /**
     * Returns the  <code>extendedAttributes</code> attribute value.
     * @return the  <code>extendedAttributes</code> attribute value.
     */
    public byte[] getExtendedAttributes()
        throws AttributeNotSetException {
      if (jdoGetextendedAttributes_(this) == null) {
        throw new AttributeNotSetException();
      }
      // Returns the stored array itself, not a copy, so writing into it changes this record's
      // value in memory; updateJdoByObj, by contrast, stores a clone.
      return jdoGetextendedAttributes_(this);
    }

    /**
    * Sets the <code>extendedAttributes</code> attribute.
    * @param extendedAttributes The <code>extendedAttributes</code> attribute value.
    */

    public void setExtendedAttributes(byte[] extendedAttributes) {
      jdoSetextendedAttributes_(this, extendedAttributes);
    }

    /**
     * Returns true if the <code>extendedAttributes</code> attribute is set.
     * @return true if the <code>extendedAttributes</code> attribute is set.
     */
    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    /**
     * Returns the  <code>bidiFlag</code> attribute value.
     * @return the  <code>bidiFlag</code> attribute value.
     * @throws AttributeNotSetException if the attribute is not set
     */
    public int getBidiFlag()
        throws AttributeNotSetException {
      if (jdoGetbidiFlag_(this) == null) {
        throw new AttributeNotSetException();
      }
      // Unboxed after the null check.
      return jdoGetbidiFlag_(this);
    }

    /**
    * Sets the <code>bidiFlag</code> attribute.
    * @param bidiFlag The <code>bidiFlag</code> attribute value.
    */

    public void setBidiFlag(int bidiFlag) {
      jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    /**
     * Returns true if the <code>bidiFlag</code> attribute is set.
     * @return true if the <code>bidiFlag</code> attribute is set.
     */
    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }
    /**
     * Returns the  <code>description</code> attribute value.
     * @return the  <code>description</code> attribute value.
     */
    public String getDescription()
        throws AttributeNotSetException {
      if (jdoGetdescription_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetdescription_(this);
    }

    /**
    * Sets the <code>description</code> attribute.
    * @param description The <code>description</code> attribute value.
    */

    public void setDescription(String description) {
      jdoSetdescription_(this, description);
    }

    /**
     * Returns true if the <code>description</code> attribute is set.
     * @return true if the <code>description</code> attribute is set.
     */
    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    /**
     * Returns the  <code>cmdbSource</code> attribute value.
     * @return the  <code>cmdbSource</code> attribute value.
     */
    @Override
    public Guid getCmdbSource()
        throws AttributeNotSetException {
      // Parses the stored string into a Guid on each call. A malformed string is logged and
      // reported as AttributeNotSetException, so hasCmdbSource can be true while getCmdbSource
      // throws.
      if (jdoGetcmdbSource_(this) == null) {
        throw new AttributeNotSetException();
      }
      try {
        return new Guid(jdoGetcmdbSource_(this));
      } catch(GuidFormatException ex) {
        log_.error(
            TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", // NOI18N
                      new Object[] { jdoGetcmdbSource_(this)}));
        throw new AttributeNotSetException();
      }
    }

    /**
    * Sets the <code>cmdbSource</code> attribute.
    * @param cmdbSource The <code>cmdbSource</code> attribute value.
    */
    @Override
    public void setCmdbSource(Guid cmdbSource) {
      // Stores the Guid's string form; a null argument throws NullPointerException.
      jdoSetcmdbSource_(this, cmdbSource.toString());
    }

       /**
        * Returns true if the cmdbSource is set,
        * otherwise false.
        * @return true if the cmdbSource is set, otherwise false.
        */
       public boolean hasCmdbSource() {
           return jdoGetcmdbSource_(this) != null;
       }

    /**
     * Returns the  <code>guid</code> attribute value.
     * @return the  <code>guid</code> attribute value.
     */
    @Override
    public Guid getGuid()
        throws AttributeNotSetException {
      // Same parse-on-read rule as getCmdbSource. findJdo relies on it when matching pending
      // records by guid, and a record whose guid cannot be parsed is skipped there.
      if (jdoGetguid_(this) == null) {
        throw new AttributeNotSetException();
      }
      try {
        return new Guid(jdoGetguid_(this));
      } catch(GuidFormatException ex) {
        log_.error(
            TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", // NOI18N
                      new Object[] { jdoGetguid_(this)}));
        throw new AttributeNotSetException();
      }
    }

    /**
    * Sets the <code>guid</code> attribute.
    * @param guid The <code>guid</code> attribute value.
    */

    public void setGuid(Guid guid) {
      // Stores toString(); the constructor calls this before building the pk.
      jdoSetguid_(this, guid.toString());
    }

    /**
     * Returns true if the <code>guid</code> attribute is set.
     * @return true if the <code>guid</code> attribute is set.
     */
    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    /**
     * Returns the  <code>CDMSource</code> attribute value.
     * @return the  <code>CDMSource</code> attribute value.
     */
    @Override
    public String getCDMSource()
        throws AttributeNotSetException {
      if (jdoGetCDMSource_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetCDMSource_(this);
    }

    /**
    * Sets the <code>CDMSource</code> attribute.
    * @param cdmSource The <code>CDMSource</code> attribute value.
    */
    @Override
    public void setCDMSource(String cdmSource) {
      jdoSetCDMSource_(this, cdmSource);
    }

    /**
     * Returns true if the <code>CDMSource</code> attribute is set.
     * @return true if the <code>CDMSource</code> attribute is set.
     */
    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    /**
     * Returns the  <code>adminState</code> attribute value.
     * @return the  <code>adminState</code> attribute value.
     */
    public int getAdminState()
        throws AttributeNotSetException {
      if (jdoGetadminState_(this) == null) {
        throw new AttributeNotSetException();
      }
      // Unboxed after the null check.
      return jdoGetadminState_(this);
    }

    /**
    * Sets the <code>adminState</code> attribute.
    * @param adminState The <code>adminState</code> attribute value.
    */

    public void setAdminState(int adminState) {
      jdoSetadminState_(this, new Integer(adminState));
    }

    /**
     * Returns true if the <code>adminState</code> attribute is set.
     * @return true if the <code>adminState</code> attribute is set.
     */
    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    /**
     * Returns the  <code>sourceToken</code> attribute value.
     * @return the  <code>sourceToken</code> attribute value.
     */
    public String getSourceToken()
        throws AttributeNotSetException {
      if (jdoGetsourceToken_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetsourceToken_(this);
    }

    /**
    * Sets the <code>sourceToken</code> attribute.
    * @param sourceToken The <code>sourceToken</code> attribute value.
    */

    public void setSourceToken(String sourceToken) {
      jdoSetsourceToken_(this, sourceToken);
    }

    /**
     * Returns true if the <code>sourceToken</code> attribute is set.
     * @return true if the <code>sourceToken</code> attribute is set.
     */
    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    /**
     * Returns the  <code>contextIp</code> attribute value.
     * @return the  <code>contextIp</code> attribute value.
     */
    public String getContextIp()
        throws AttributeNotSetException {
      if (jdoGetcontextIp_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetcontextIp_(this);
    }

    /**
    * Sets the <code>contextIp</code> attribute.
    * @param contextIp The <code>contextIp</code> attribute value.
    */

    public void setContextIp(String contextIp) {
      jdoSetcontextIp_(this, contextIp);
    }

    /**
     * Returns true if the <code>contextIp</code> attribute is set.
     * @return true if the <code>contextIp</code> attribute is set.
     */
    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    /**
     * Returns the  <code>label</code> attribute value.
     * @return the  <code>label</code> attribute value.
     */
    @Override
    public String getLabel()
        throws AttributeNotSetException {
      if (jdoGetlabel_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetlabel_(this);
    }

    /**
    * Sets the <code>label</code> attribute.
    * @param label The <code>label</code> attribute value.
    */
    @Override
    public void setLabel(String label) {
      jdoSetlabel_(this, label);
    }

    /**
     * Returns true if the <code>label</code> attribute is set.
     * @return true if the <code>label</code> attribute is set.
     */
    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    /**
     * Returns the  <code>bidiFormat</code> attribute value.
     * @return the  <code>bidiFormat</code> attribute value.
     */
    public String getBidiFormat()
        throws AttributeNotSetException {
      if (jdoGetbidiFormat_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetbidiFormat_(this);
    }

    /**
    * Sets the <code>bidiFormat</code> attribute.
    * @param bidiFormat The <code>bidiFormat</code> attribute value.
    */

    public void setBidiFormat(String bidiFormat) {
      jdoSetbidiFormat_(this, bidiFormat);
    }

    /**
     * Returns true if the <code>bidiFormat</code> attribute is set.
     * @return true if the <code>bidiFormat</code> attribute is set.
     */
    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    /**
     * Returns all objects of this type.
     * @param ctx The ctx
     * @param excludeSubclass the exclude subclass flag.
     * @return A collection of all such objects.
     */
    @SuppressWarnings("unchecked")
    public static java.util.Collection getAll(TopologyActionContext ctx,
         boolean excludeSubclass) {
        // Delegates to the inherited query with RuleJdo.class and the context's version, so only
        // rows of the current version come back; excludeSubclass is passed through unchanged.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(RuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Returns all objects of this type for a run id.
     * @param ctx The ctx
     * @param excludeSubclass the exclude subclass flag.
     * @return A collection of all such objects.
     */
    @SuppressWarnings("unchecked")
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx,
         boolean excludeSubclass) {
        // Adds the request's run id to the version filter.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(RuleJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Garbage-collects the objects of this type for the context's version.
     * @param ctx The ctx
     */
    public static void gcJdo(final TopologyActionContext ctx) {
      // Runs the inherited garbage collection for RuleJdo rows of the context's version.
      gcJdo(RuleJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a map from attribute names to values. deleted, version, lastModifiedBy, createdBy and
     * lastModifiedTime are always put, the last three possibly as null; every other attribute is
     * put only when its has-method says it is set. Lists come out as arrays and guids as parsed
     * Guid objects, and a getter failure is logged with its key left out.
     */
    @Override
    public Map getAllAttributes() {
        // 13 is only the initial capacity; the map grows to hold every attribute put into it.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        
        // Because each getter is preceded by a has-check, the catch runs only when the getter
        // still fails, as with an unparseable guid string.
        try { if (this.hasSrcStartingPort()) {
            m.put("srcStartingPort", new Integer(getSrcStartingPort())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }    
        try {
            if (this.hasIntf()) {
                m.put("intf", this.getIntf()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }    
        try {
            if (this.hasDestMask()) {
                m.put("destMask", this.getDestMask()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasIntfIndex()) {
                m.put("intfIndex", new Integer(this.getIntfIndex())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDirectionIndex()) {
                m.put("directionIndex", new Integer(this.getDirectionIndex())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasSrcAddressList()) {
                // getSrcAddressList returns a fresh array, so the map holds a snapshot rather than
                // the live list.
                m.put("srcAddressList", this.getSrcAddressList()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDestStartingPort()) {
                m.put("destStartingPort", new Integer(this.getDestStartingPort())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDstAddressList()) {
                m.put("dstAddressList", this.getDstAddressList()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasIntfName()) {
                m.put("intfName", this.getIntfName()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasServiceList()) {
                m.put("serviceList", this.getServiceList()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasRuleAction()) {
                m.put("ruleAction", this.getRuleAction()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasServiceName()) {
                m.put("serviceName", this.getServiceName()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasIpProtocol()) {
                m.put("ipProtocol", new Integer(this.getIpProtocol())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasParent()) {
                // The parent is put as the AclJdo object itself, not as a guid.
                m.put("parent", this.getParent()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasTypeOfService()) {
                m.put("typeOfService", new Integer(this.getTypeOfService())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasSrcEndingPort()) {
                m.put("srcEndingPort", new Integer(this.getSrcEndingPort())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasSrcMask()) {
                m.put("srcMask", this.getSrcMask()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDirection()) {
                m.put("direction", this.getDirection()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasRuleIndex()) {
                m.put("ruleIndex", new Integer(this.getRuleIndex())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDestEndingPort()) {
                m.put("destEndingPort", new Integer(this.getDestEndingPort())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasRoles()) {
                m.put("roles", this.getRoles()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasManagedSystemName()) {
                m.put("managedSystemName", this.getManagedSystemName()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasObjectType()) {
                m.put("objectType", this.getObjectType()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // hasDisplayName guards this, so building the map never triggers display name
            // generation or its database write.
            if (this.hasDisplayName()) {
                m.put("displayName", this.getDisplayName()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasExtendedAttributes()) {
                m.put("extendedAttributes", this.getExtendedAttributes()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasBidiFlag()) {
                m.put("bidiFlag", new Integer(this.getBidiFlag())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        m.put("lastModifiedBy", this.getLastModifiedBy());
        
        try {
            if (this.hasDescription()) {
                m.put("description", this.getDescription()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasCmdbSource()) {
                // A malformed cmdbSource string makes the getter throw; the key is then simply
                // missing from the map.
                m.put("cmdbSource", this.getCmdbSource()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        m.put("createdBy", this.getCreatedBy());
        
        try {
            if (this.hasGuid()) {
                m.put("guid", this.getGuid()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasCDMSource()) {
                m.put("CDMSource", this.getCDMSource()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasAdminState()) {
                m.put("adminState", new Integer(this.getAdminState())); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasSourceToken()) {
                m.put("sourceToken", this.getSourceToken()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasContextIp()) {
                m.put("contextIp", this.getContextIp()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasLabel()) {
                m.put("label", this.getLabel()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasBidiFormat()) {
                m.put("bidiFormat", this.getBidiFormat()); } } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        // The raw Long from the accessor, which may be null.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return m;
    }    
    
    /** Generate display name based on attributes. Returns display name if 
      attributes are set and it can be generated
      @exception AttributeNotSetException Attributes used for generating 
                                          display name are not set or 
                                          the display name cannot be generated.
     */
    @Override
    public String generateDisplayName() 
    throws AttributeNotSetException {			
        // Uses the rule index as the name when it is set; for example, ruleIndex 7 gives "7".
        // Otherwise it falls back to naming rule 0 and throws AttributeNotSetException if that
        // yields nothing. The result always passes through purifyString with limit 192.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        // "" + int always produces a non-empty string, so the fallback below is taken only when
        // ruleIndex is unset.
        if (hasRuleIndex()) {
            str = "" + this.getRuleIndex();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet == false && str != null && !str.equals("")) {
            name += str;
        } else {
            log_.debug("attribute ruleIndex not set");
            
            // Reached with ruleIndex unset, so the fallback can contribute only the parent's part.
            name = generateDisplayNameWithNamingRule0();
            
            // An empty result, as when there is no parent either, ends in AttributeNotSetException
            // with the message shown.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // Applied on both paths, with 192 as the limit handed to purifyString.
        return purifyString(name, 192);
    }   
    
    /**
     * Concatenates the parent's generated name and, after a colon, the rule index, skipping and
     * logging any part that is unset. When generateDisplayName calls it, ruleIndex is unset, so a
     * parent named "acl-1" yields just "acl-1" and no parent yields "".
     */
    private String generateDisplayNameWithNamingRule0() 
    throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
            // Asks the parent to generate a name instead of reading its stored one, so a parent
            // that cannot generate one propagates AttributeNotSetException out of this method.
            str = "" + ((BaseJdo)this.getParent()).generateDisplayName();
        } else { attrNotSet = true; }
        if (disabled && disabledExist == false) {
            log_.debug("attribute parent is disabled and not set");
        } else if (disabled && disabledExist 
                   || attrNotSet 
                   || (str == null || str.equals(""))) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else name += str;
        // The flags are reset so that the ruleIndex step starts clean.
        disabled = false;
        attrNotSet = false;
        // With both set, parent "acl-1" and ruleIndex 7 give "acl-1:7".
        if (hasRuleIndex()) {
            str = "" + this.getRuleIndex();
        } else { attrNotSet = true; }
        if (disabled && disabledExist == false) {
            log_.debug("attribute ruleIndex is disabled and not set");
        } else if (disabled && disabledExist 
                   || attrNotSet 
                   || (str == null || str.equals(""))) {
            log_.debug("attribute ruleIndex not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else name += ":" + str;
        // May be empty, which the caller turns into an exception.
        return name;
        
    }
    
    /**
     * Persists the given Rule to the datastore accessible using
     * the given context.
     */
    public static RuleJdo persistJdo(Rule obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(" +
                  "com.seldelor.platform.model.topology.net.acl.Rule, TopologyActionContext)");
        RuleJdo returnValue = null;
        
        // A fresh source-token map is used, so the token-to-guid results are discarded when this
        // call returns.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(" +
                  "com.seldelor.platform.model.topology.net.acl.Rule, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Persists the given Rule to the datastore accessible using
     * the given context.
     */
    public static RuleJdo persistJdo(Rule obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Full entry point. It computes guid results, optionally merges duplicate masters, and
        // persists the object graph into one JdoUpdateMap. It then applies the map with
        // updatePersistentStore and finally updates guids when aliasing is on. Guid, merge or
        // correlation failures become MissingKeyException before anything of this object is
        // queued.
        log_.debug("ENTRY: persistJDO(" +
        "com.seldelor.platform.model.topology.net.acl.Rule, Map, " +
        "TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One map collects every queued update for this object and everything it references,
        // including merge results.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try {
            // guidMap holds the GuidResult entries computed for the object graph; findJdo,
            // getTopGuid and getGuidResult later read this object's entry from it.
            guidMap = namingUtil.computeGuidResults(obj,
                                                    dependencyMap,
                                                    ctx.getVersion());
            // Duplicate-master merging runs only when both reconciliation switches in props are
            // on.
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {
                // First determine if multiple master CIs exist with
                //  the same guid. If multiple masters exist, then choose
                //  one of the masters to represent the CI (durable master).
                //  Merge attributes from all other masters into the
                //  durable master.
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging applies only when more than one master guid exists for this object.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Lookup failures give null entries, which the merge loop below skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // Determine durable master
                    BaseJdo durableJdo =
                      MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Removing the durable master leaves only the records to be merged into it.
                    masterJdos.remove(durableJdo);
                    // Moves the durable guid to the front of this object's guid list; for example,
                    // [g2, g5, g9] with durable g5 becomes [g5, g2, g9].
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    // getGuid on the durable record may throw AttributeNotSetException, which the
                    // handler below turns into MissingKeyException.
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // Merge attributes from other transient jdos into the
                    //  durable jdo.
                    for (int i=0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each other master's attributes are merged into the durable record
                            // through the same updateMap.
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                                  updateMap, 0, ctx);
                        }
                    } // end for
                    }
                }
            }
            if ( props.getTopomgrGuidAliasing()) {
                // Correlation uses the possibly reordered guid list and the context version.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex ) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The original cause goes only to the log; the thrown exception carries just the
            // Jdo.E.4 message.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A new processed set starts the recursion, while updateMap and stknGuidMap are shared
        // with every referenced object.
        RuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Only now is the accumulated map written; until this point the RuleJdo returned above may
        // be a record that is not yet stored.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // guid aliasing is enabled
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                // The connection is closed even when updateGuids throws; a failure to close is
                // only logged.
                try { conn.close(); } catch (Exception e) { log_.error("Unexpected error", e); }
            }
        } // if (props.getTopomgrGuidAliasing())
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(" +
        "com.seldelor.platform.model.topology.net.acl.Rule, Map, " +
        "TopologyActionContext)");
        return jdo;
    }

        /** Persist the rule through the source-token map overload, logging entry and exit. */
	public static RuleJdo persistJdo3(com.seldelor.platform.model.topology.net.acl.Rule obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException,MissingKeyException,GuidExistsException 
	{
	    log_.debug((new StringBuilder()).append("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.acl.Rule").append(", ").append("TopologyActionContext").append(", ").append("Map").toString());
	    RuleJdo returnValue = null;
	    // Only the argument order differs from persistJdo(obj, stknGuidMap, ctx).
	    returnValue = RuleJdo.persistJdo(obj, stknGuidMap, ctx);
	    log_.debug((new StringBuilder()).append("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.acl.Rule").append(", ").append("TopologyActionContext").append(", ").append("Map").toString());
	    return returnValue;
	}
	/**
	 * Persist the parent, then find the JDO for this object.  If it is found, update it
	 * with the object's values; if not, create a new JDO and update it.  The source token
	 * of the object is mapped to its GUID in stknGuidMap.
	 * 
	 * If the object existed in the database, its attrPrios value is passed on to
	 * updateJdoByObj() as attrPriosFromDb.
	 * 
	 * @param ctx
	 * @param obj
	 * @throws MissingKeyException
	 */
	public static RuleJdo persistJdo(Rule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
	    //Persist the parent first.
		String attrPriosFromDb = null;
		// The parent is persisted first so its record is already queued or stored when
		// updateJdoByObj resolves the parent link through AclJdo.findJdo. A missing parent
		// attribute is logged and persistence continues without it.
		try {
			if (obj.hasParent())
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			// A guid conflict in the parent aborts this object too.
			throw ex;
		}
		
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		
		// Try to find an existing objects
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		
		RuleJdo jdo = null;
		if(existingJdo==null)
		{
			// A new record takes the top guid of this object's guid results.
			Guid masterGuid = getTopGuid(guidMap, obj);
			
	        if (masterGuid == null) {
	        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	            // Without any guid, no record can be created.
	            throw new MissingKeyException();
	        }

	        // The constructor sets pk, version, runId, priority and the audit fields from ctx.
	        jdo = new RuleJdo(masterGuid,ctx);
	        
	        //Cache sourcetoken to guid
	        try
	        {
	        	// Records which guid this object ended up with. A source token maps to the guid
	        	// directly, while tokenless objects share one set stored under the empty-string
	        	// key; for example, two tokenless rules with guids g1 and g2 leave {"": {g1, g2}}.
	        	if(obj.hasSourceToken())
	        	{
	        		stknGuidMap.put(obj.getSourceToken(),masterGuid);
	        	}	
	        	else if (stknGuidMap.containsKey(""))
	        	{
	        		Set s = (Set)stknGuidMap.get("");
	        		s.add(masterGuid);
	        		// Removing the set and putting it back leaves the map as if the set had been
	        		// updated in place.
	        		stknGuidMap.remove("");
	        		stknGuidMap.put("", s);
	        	}
	        	else
	        	{
	        		Set s = new HashSet();
	        		s.add(masterGuid);
	        		stknGuidMap.put("", s);
	        	}
	        }catch(AttributeNotSetException ex) {
	        	// A token that cannot be read leaves stknGuidMap unchanged.
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
	        	//New objects need any required key updates to happen right away
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
			try 
			{
				// attrPriosFromDb is still null here because no stored row exists to read it from.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
			}catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
			// Queue up a no-op in case no other attributes change
			//	However, if other update types change these, this update should not matter.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// this object already existed
			// get the attrPrios from it
			if ((existingJdo!=null)&&(existingJdo.hasAttrPrios()))
			{
				// The stored priorities let updateJdoByObj judge, attribute by attribute, whether
				// the incoming source may overwrite.
				attrPriosFromDb=existingJdo.getAttrPrios();
				if (attrPriosFromDb!=null)
				{
					log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
				}
			}
			//Add the object guid to the existing objects map
			try
	        {
	        	if(obj.hasSourceToken())
	        	{
	        		// Same token caching as for a new record, using the existing record's guid.
	        		stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
	        	}	
	        	else if (stknGuidMap.containsKey(""))
	        	{
	        		Set s = (Set)stknGuidMap.get("");
	        		s.add(existingJdo.getGuid());
	        		stknGuidMap.remove("");
	        		stknGuidMap.put("", s);
	        	}
	        	else
	        	{
	        		Set s = new HashSet();
	        		s.add(existingJdo.getGuid());
	        		stknGuidMap.put("", s);
	        	}
	        }catch(AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// A matched record that was soft-deleted is revived by queuing deleted=false.
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			// Smaller numbers replace larger ones: stored 5 with incoming 2 queues 2, while
			// incoming 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

			// The existing row is a RuleJdo or a subclass of it, so it is updated in place.
			if (RuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// this is the common case - we can just update this one
				jdo = (RuleJdo) existingJdo;
				try 
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
				}catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				
				// Queued only on change, so re-running the same request adds no runId update.
				if(existingJdo.getRunId()!=ctx.getRequestContext().getRunId())
				{
					//Only set runId if current is different than existing.
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(RuleJdo.class)) {
				// a new class is a superclass of this one - we should morph up!
				log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
				// The stored row belongs to a superclass. A new RuleJdo with the same guid and pk
				// replaces it, the old values are copied across, morphJdo records the replacement,
				// and the incoming values are then applied on top.
				try {
					// The constructor derives a pk from the guid and the ctx version; setPk then
					// overrides it with the stored pk so the replacement keeps the old key.
					jdo = new RuleJdo(existingJdo.getGuid(),ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// A superclass row without a guid ends the whole persist with
					// MissingKeyException.
					throw new MissingKeyException();	// something is very wrong - we should have found SOMETHING!
				}
				// create a new JDO
				// morph it into place
				existingJdo.copyJdo(jdo, updateMap);
				// Runs after copyJdo, so the new record already carries the old values when it
				// takes the old row's place.
				morphJdo(existingJdo, jdo, updateMap);
				// process like normal
				try 
				{
					// The incoming values are queued last, after the copied ones.
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
				}catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				// a different object is totally conflicting with this one
				try {
					// A record of an unrelated class holds this guid. The conflict is only logged,
					// jdo stays null, and the lookup below decides the outcome.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "RuleJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		
    	RuleJdo objToReturn = null;
    	BaseJdo bjdo=null;
    	try 
    	{
    		 // Looks the record up again; after the branches above it is normally the record
    		 // queued in updateMap.
    		 bjdo = findJdo(obj, guidMap, ctx, updateMap);

    		 // A record of an unrelated class fails this cast and lands in the ClassCastException
    		 // handler.
    		 objToReturn = (RuleJdo)bjdo;
    	}
    	catch(ClassCastException ex) 
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    		try {
    			// The handler turns the conflict into GuidExistsException carrying the existing
    			// record. If the found record has no guid, the error is only logged and null is
    			// returned.
    			bjdo.getGuid();
    			throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
    		}catch(AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}catch(GuidExistsException iex) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
    			throw iex;
    		}
    	}
    	
		// When nothing usable was found, findJdoTest repeats the search with per-key logging
		// before the error is logged and null is returned.
		if (objToReturn == null || !(objToReturn instanceof RuleJdo)) {
			findJdoTest(obj, ctx, updateMap);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"RuleJdo"}));
    	}
    	return objToReturn;
	}
	
	/**
	 * An object without a guid yields null rather than an exception.
	 */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.net.acl.Rule obj, TopologyActionContext ctx) {
        try 
        {
        	if (!obj.hasGuid() || obj.getGuid() == null) 
        	{
        		return null;
        	}
	    	// Delegates to the guid overload, which resolves aliases first.
	    	return RuleJdo.getJdoByGuid(obj.getGuid(), ctx);
	    } 
        catch (AttributeNotSetException ex) 
	    {
	    	// A guid that cannot be read is logged and treated as not found.
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    	return null;
		}
    }
    
    /**
     * Recomputes the guid results from scratch and queries only the database. A missing master
     * guid with a top guid present means nothing is stored yet and gives null; with neither guid
     * it throws MissingKeyException. Guid computation and query failures are logged and give null.
     */
    public static BaseJdo getJdo(Rule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	// find an existing Jdo in the database using the persistent keys from the object being evaluated
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
        	guidMap = namingUtil.computeGuidResults(obj, dependencyMap,ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Guid computation failures are logged and reported as not found rather than thrown.
            return null;
        }
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				throw new MissingKeyException();
			} else
				return null;	// we really didn't find anything
		}
		try {
	        // The master guid, not the top guid, is used for the database query.
	        return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    
    /**
     * Resolves guid to its master with GuidAliasing for the context version, then queries by that
     * master. Any failure is logged and gives null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        Connection conn = null;
        try {
        	conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        	Guid g = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
        	if (g == null)
        	{
        		log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo not found : "+guid);
        		return null;
        	}
            return getJdoByGuidInternal(g, ctx);
        } catch (Exception ex) {
            // Errors from alias resolution or the query are logged and reported as null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
        	try{
        		// The connection is closed in every case; if it was never obtained, the resulting
        		// error is caught and logged.
        		conn.close();
        	}catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
        }
    }
	/**
	 * Query the database for the rule with the given master GUID in the context's version.
	 * 
	 * @param guid
	 * @return the JDO found, or null
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        // Queries for one RuleJdo row with the given guid in the context version. The version is
        // written into the filter text and the guid passed as a parameter; for example, version 12
        // gives "guid_ == param1 && version_ == 12". No match and a query failure both return
        // null, the first logged at debug level and the second as an error.
        try {
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            
            // runQuerySingle receives RuleJdo.class as the candidate class.
            BaseJdo s = (BaseJdo)runQuerySingle(filter, paramDecl, paramList, RuleJdo.class, ctx.getPersistenceManager());
            
            if (s!=null)
	        {
            	log_.debug("com.seldelor.platform.model.topology.net.acl.Rule found : "+guid);
            	return s;
	        }
	        else
	        {
	        	log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo not found - "+filter);
	        }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    }

    /**
     * Finds this object's record by guid, first among records already queued in updateMap and then
     * in the database by master guid. A missing top guid throws MissingKeyException, and a missing
     * master guid means nothing is stored, which gives null.
     */
    public static BaseJdo findJdo(Rule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	// find an existing Jdo in the database using the persistent keys from the object being evaluated
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		// first, check if the update map already has this JDO
		log_.debug("Looking for object "+obj+" with GUID "+guid);
        // Pending records are checked first so that a record created earlier in the same persist
        // is reused instead of created twice.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
        	BaseJdo j = (BaseJdo)iter.next();
        	try {
	        	// Guids are compared as parsed Guid values; a queued record whose guid cannot be
	        	// read is logged and skipped.
	        	if (j.getGuid().equals(guid)) {
	        		log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
	        		return j;
	        	}
        	} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
        }
        // not found; check database to see if we have this object
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master guid means there is no stored row to query.
		if (masterGuid==null)
			return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }
	
    /**
     * Given a particular object, try to find a particular JDO for it by its persistent keys,
     * first in the update map and then in the database.
     * 
     * @param obj
     * @param ctx
     * @param updateMap
     * @return the JDO found, or null
     * @throws MissingKeyException if a key of the object is missing
     */
    public static BaseJdo findJdo(Rule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	// find an existing Jdo in the database using the persistent keys from the object being evaluated
    	boolean missingKey=false;
    	// Key-based lookup without precomputed guid results. Any MissingKeyException from
    	// findSpecificJdo is replaced by one naming the Rule model class; otherwise the found
    	// record or null is returned.
    	try {
    		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
    		if (jdo != null)
    			return jdo;
    	} catch (MissingKeyException mkex) {
    		// The exception is remembered and rethrown after the try so the new one carries the
    		// class name.
    		missingKey=true;
    	}
    	
    	if (missingKey) {
    		throw new MissingKeyException("com.seldelor.platform.model.topology.net.acl.Rule");
    	}
    	return null;
    }
    
    /**
     * Matches by identity keys rather than by guid. Each queued RuleJdo is tested with sameJdo
     * against keys built from obj, and then the database is searched by computed guid through
     * getJdo. The key map is cleared on every exit path, exceptions included.
     */
    public static BaseJdo findSpecificJdo(Rule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	// first, check if the update map already has this JDO
    	Map objKeys = null;
    	try {
	        Set updatedJdos = updateMap.getJdos();
	    	// The keys are ruleIndex and the parent's record, built once for the whole scan.
	    	objKeys = getJdoKeys(obj, ctx, updateMap);
	        Iterator iter = updatedJdos.iterator();
	        while (iter.hasNext()) {
	        	BaseJdo j = (BaseJdo)iter.next();
	        	// Queued records of other classes cannot match and are skipped.
	        	if (!(j instanceof RuleJdo))
	        		continue;
	        	RuleJdo tjdo = (RuleJdo)j;
	        	if (tjdo.sameJdo(obj, objKeys, ctx, updateMap)) {
	        		return j;
	        	}
	        }
	    	// not found; check database to see if we have this object
	    	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        if (jdo != null) {
	        	return jdo;
	        }
		} finally { 
	    	if (objKeys != null) {
	    		// Clearing in finally drops the key references even when the search throws.
	    		objKeys.clear();
	    		objKeys = null;
	    	}
		}
		return null;
    }

    /**
     * Diagnostic twin of findJdo, used by persistJdo when its lookup failed: it runs the same
     * search, but the comparison logs each mismatching key.
     */
    public static BaseJdo findJdoTest(Rule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	// find an existing Jdo in the database using the persistent keys from the object being evaluated
    	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    	if (jdo != null)
    		return jdo;
    	return null;
    }
    
    /**
     * Like findSpecificJdo, but compares with sameJdoTest, which reads keys straight from obj and
     * logs mismatches.
     */
    public static BaseJdo findSpecificJdoTest(Rule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
    	// first, check if the update map already has this JDO
    	Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
        	BaseJdo j = (BaseJdo)iter.next();
        	if ((j instanceof Rule)&&(((RuleJdo)j).sameJdoTest(obj, ctx, updateMap))) {
        		return j;
        	}
        }
    	// not found; check database to see if we have this object
    	BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
        	return jdo;
        }
		return null;
    }

    /**
     * True only when both identity keys are present and match: the value findLatestValue gives for
     * ruleIndex equals objKeys "ruleIndex", and the parent it gives matches objKeys "parentRule"
     * under jdoCompare. An absent key means no match; for example, keys {ruleIndex=7} without a
     * parent entry never match any record.
     */
    public boolean sameJdo(Rule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    	boolean notSame = false;
    		if (!notSame) {
	    		if (objKeys.get("ruleIndex") != null) {
	    			int objVal = ((Integer)objKeys.get("ruleIndex")).intValue();
	    			// The compared value is whatever findLatestValue returns for "ruleIndex",
	    			// given the field value and updateMap; a null result means no match.
	    			Integer jdoVal = (Integer)findLatestValue(this, "ruleIndex", jdoGetruleIndex_(this), updateMap);
	    			if ((jdoVal == null)||(jdoVal.intValue() != objVal)) {
	    				notSame = true;
	    			}
	    		} else {
	    			notSame = true;
	    		}
	    	} 
    		if (!notSame) {
	    		if (objKeys.get("parentRule") != null) {
	    			BaseJdo objVal = (BaseJdo)objKeys.get("parentRule");
	    			// The parent is looked up under the attribute name "parent", the name used for
	    			// parent updates, not under the field name parentRule.
	    			BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentRule_(this), updateMap);
	    			if (!jdoCompare(objVal, jdoVal)) {
	    				notSame = true;
	    			}
	    		} else {
	    			notSame = true;
	    		}
	    	} 
    	if (!notSame) {
    		return true;
    	}
    	return false;
    }

    /**
     * Looser than sameJdo: an attribute absent from obj does not count as a mismatch, so an obj
     * with neither ruleIndex nor parent matches any record. Every mismatch or unreadable attribute
     * is logged with a fresh Exception for its stack trace.
     */
    public boolean sameJdoTest(Rule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	boolean notSame = false;
    		if (!notSame) {
	    		try {
	    			if (obj.hasRuleIndex()) {
	    				int objVal = obj.getRuleIndex();
	    				Integer jdoVal = (Integer)findLatestValue(this, "ruleIndex", jdoGetruleIndex_(this), updateMap);
	    				if ((jdoVal == null)||(jdoVal.intValue() != objVal)) {
	    					notSame = true;
	    					// The log entry records both values, the record's first and the
	    					// incoming one second.
	    					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.acl.Rule", jdoVal, Integer.valueOf(objVal)}), (new Exception())); 
	    				}
	    			}
	    		} catch (AttributeNotSetException ex) {
	    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.acl.Rule", "ruleIndex"}), (new Exception())); 
	    			notSame = true;
	    		}
	    	} 
    		try {
	    		if (!notSame && obj.hasParent()) {
	    			// The parent is resolved to its record here, which may throw
	    			// MissingKeyException out of this method.
	    			BaseJdo objVal = AclJdo.findJdo(obj.getParent(), ctx, updateMap);
	    			BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentRule_(this), updateMap);
	    			if (!jdoCompare(objVal, jdoVal)) {
	    				notSame = true;
	    				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.acl.Rule", jdoVal, objVal}), (new Exception())); 
	    			}
	    		}
    		} catch (AttributeNotSetException ex) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.acl.Rule", "parent"}), (new Exception())); 
    			notSame = true;
    		}
    	if (!notSame) {
    		return true;
    	}
    	return false;
    }

    /** Get a map of potential primary keys of this JDO and the values of those keys. */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.net.acl.Rule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    	// Collects only the keys obj actually has. The parent is stored as whatever AclJdo.findJdo
    	// returns, so an unfound parent becomes a null value, and a MissingKeyException leaves the
    	// key out; either way sameJdo will not match on it.
    	Map keys = new HashMap(13);
    	try 
    	{
    		if (obj.hasRuleIndex()) {
    			keys.put("ruleIndex", new Integer(obj.getRuleIndex()));
    		}
    	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.acl.Rule", "ruleIndex"}), (new Exception())); 
		}
    	try
    	{
    		if (obj.hasParent()) {
    			keys.put("parentRule", AclJdo.findJdo(obj.getParent(), ctx, updateMap));
    		}
    	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.acl.Rule", "parent"}), (new Exception())); 
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
    	
    	return keys;
    }
    	
    /**
     * Similarity rests on ruleIndex alone: both records need a non-null ruleIndex and the two must
     * be equal. Two records that both lack ruleIndex are not similar, and null input gives false.
     */
    public boolean similarJdo(RuleJdo obj) {
        if (obj==null)
        	return false;
    	boolean notSimilar = false;
    		if (!notSimilar) {
	    		if ((jdoGetruleIndex_(this)!= null) && (jdoGetruleIndex_(obj) != null))
	    		{
	    			if (!jdoGetruleIndex_(this).equals(jdoGetruleIndex_(obj)))
	    			{
	    				notSimilar = true;
	    			}
	    		} else {
	    			notSimilar = true;
	    		}
	    	} 
    	if (!notSimilar) {
    		return true;
    	}
    	return false;
    }

    //========================================================================
    /**
     * Sets the object's attributes using the information set in the passed in 
     * object.
     * 
     * @param obj Generic <code>Rule</code> obj
     * @param guidMap Used to persist contained objects.
     * @param ctx Holds the action context.
     * @param processedObjs Set of processed objects. Used to prevent infinite
     * recursion.
     * @param updateMap Map of objects that must be saved to the database. This
     * object accrues the changes.
     *
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public void updateJdoByObj(
    		com.seldelor.platform.model.topology.net.acl.Rule obj, 
            List guidMap,
            TopologyActionContext ctx, 
            Set processedObjs,
            JdoUpdateMap updateMap, 
            Map stknGuidMap, 
            String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
    	//region for recording features
        final HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The class name is appended on every call, so classNames grows with each processed object
        // and is shared through updateMap.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add( "com.seldelor.platform.model.topology.net.acl.Rule");

        // here we translate the mssguid for the source of the incoming data
        // into an integer
        Guid mssGuid = ctx.getMssGuid();
        // The placeholder id stays -99999 when apc_ is null, and that value is what gets recorded
        // for each written attribute.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // When apc_ is present, the incoming source id and the stored per-attribute sources feed
        // every checkPrioritization call below.
        if(apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // retrieve info about which data sources existing attributes were set from
           attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
           
        //endregion
    	
        // If this object has already been processed then return.
        if (processedObjs.contains(obj))
            return;
        
        // All exceptions from the body end in the handler at the bottom, which rethrows
        // MissingKeyException and GuidExistsException as they are and wraps anything else.
        try    
        {
        	// first try to setup BiDi parameters
            String bidiFormat = null;
            // endLookup stops the search for a format once one source has decided, and
            // bidiTransform is cleared when no transformation should happen. The precedence is the
            // stored record's format, then the incoming flag's choice, then the request context.
            boolean endLookup = false;
            boolean bidiTransform = true; // indicates whether field will be BiDi transformed
            
            // first we check if jdo object already holds a non-null bidi format 
            //  if so, we will always use that one to do the transformation
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
           
            // here we check the value of the BiDiFlag of the incoming object in order to 
            //  decide whether the object's attributes will be transformed or not
            //  and if it is to be transformed, where the bidiFormat will be taken from
            if (!endLookup && obj.hasBidiFlag())
            {
                // ok, the flag exists, now we have to check what the flag value
                //  indicates
                int bidiFlag = obj.getBidiFlag();
                
                // flag value 2: the format is taken from the object's
                //  bidiFormat property
                if (bidiFlag == 2)
                {
                    // Flag 2 with no stored format takes the object's own bidiFormat; for example,
                    // stored null and object "X" give "X".
                    endLookup = true;
                    
                    // we only set the bidiFormat from the incoming object if there is 
                    //  not one in this jdo instance already
                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                }
                // flag value 1: the format is detected by examination of the
                //  object's content
                else if (bidiFlag == 1)
                {
                    // Detection runs only when the stored record has no format.
                    endLookup = true;
                    
                    // we only detect a format from the incoming object if there is
                    //  not one in this jdo instance already
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                // flag values 3 and 4: no transformation
                else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    // Flags 3 and 4 leave the format as found but disable normalization of every
                    // string below.
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            
            // if we still didn't find a bidi flag at this point we try to get
            //  it from the action context
            if (!endLookup)
            {
                // Reached when the object has no flag or an unrecognised one. A null context
                // format disables normalization; otherwise the context format fills a still empty
                // format.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // if that value is null, no transformation is done
                if (ctxBidiFormat == null)
                    bidiTransform = false;
                // otherwise it is used unless a format was already found
                else if (bidiFormat == null)
                    bidiFormat = ctxBidiFormat;
            }

            // finally, we only set the bidiFormat of the incoming object if the
            //  value of the bidi format string is valid. if it is not, we set the format
            //  to null
            if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(null);
            else
                obj.setBidiFormat(bidiFormat);
            
            // From here on, obj has been changed in place: its bidiFormat is now the chosen valid
            // format or null, and later its bidiFlag becomes 3, so the caller's object carries
            // these values afterwards.
            try
            {
                if (obj.hasParent())
                {
                    // The parent is looked up through the guid results and updateMap. When it
                    // cannot be found, no parent update is queued at all and the old link stays.
                    final AclJdo parentJdo = (AclJdo)AclJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap); 
                    if (parentJdo != null )
                    updateMap.add(this,
                      new JdoParentUpdate(this, "parent",
                       parentJdo , null, false));
                   }
              }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // ruleIndex is queued before the object is marked processed, alongside the parent
                // link.
                if (obj.hasRuleIndex())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    // checkPrioritization uses the incoming source, the stored sources and the
                    // class names to decide whether this source may write ruleIndex. When it says
                    // no, the attribute is neither queued nor recorded. The same test guards every
                    // attribute below except objectType.
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "ruleIndex");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    // The value is wrapped in a new Integer and queued as a primitive update.
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "ruleIndex",
                         new Integer(obj.getRuleIndex())));
                    //region attribute that was set
                    String tmp = "ruleIndex";
                        // Recorded under the lowercased name with the incoming source id; for
                        // example, "srcStartingPort" is stored as "srcstartingport".
                        // buildAttrPrioString later reads this map.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // Marking obj processed before following the interface, masks, lists and roles means
            // that if persistOther leads back to this same obj, the check above returns early
            // instead of recursing forever.
            processedObjs.add(obj);
            
            try
            {
                // srcStartingPort is queued as a new Integer when the incoming object has it and
                // prioritization allows; an absent value leaves the stored one untouched rather
                // than clearing it.
                if (obj.hasSrcStartingPort())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "srcStartingPort");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "srcStartingPort",
                         new Integer(obj.getSrcStartingPort())));
                    //region attribute that was set
                    String tmp = "srcStartingPort";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // bj holds the record returned by persistOther and is reset before each reference
            // attribute.
            BaseJdo bj = null;
            
            try
            {
                if (obj.hasIntf())
                    {
                    try {
                        // The referenced interface is persisted or found first so the update below
                        // can point at its record; a guid conflict aborts the whole update.
                        bj = (L2InterfaceJdo) persistOther(obj.getIntf(), 
                					 guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "intf");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    // Queued as a JdoObjectUpdate tagged ControlsAccess, pointing at the record
                    // persistOther returned.
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "intf", bj, false, 
                         com.seldelor.platform.model.topology.relation.ControlsAccess.class, false));
                    //region attribute that was set
                    String tmp = "intf";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // Reset so the mask step cannot pick up the interface record.
            bj = null;
            
            try
            {
                if (obj.hasDestMask())
                    {
                    try {
                        // As for intf, the mask is persisted before the link is queued.
                        bj = (IpAddressJdo) persistOther(obj.getDestMask(), 
                					 guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "destMask");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "destMask", bj, false, 
                         com.seldelor.platform.model.topology.relation.Uses.class, false));
                    //region attribute that was set
                    String tmp = "destMask";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // intfIndex follows the primitive pattern; the stored value changes only when the
                // incoming object carries one.
                if (obj.hasIntfIndex())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "intfIndex");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "intfIndex",
                         new Integer(obj.getIntfIndex())));
                    //region attribute that was set
                    String tmp = "intfIndex";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // directionIndex is handled the same way and is keyed "directionindex" in
                // attrsThatWereSet.
                if (obj.hasDirectionIndex())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "directionIndex");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "directionIndex",
                         new Integer(obj.getDirectionIndex())));
                    //region attribute that was set
                    String tmp = "directionIndex";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasSrcAddressList())
                {
                    // Each non-null element is persisted and its record collected in order, while
                    // null elements are skipped with a warning; for example, [a, null, b] gives
                    // [A, B] and one warning. The elements are persisted even when prioritization
                    // later refuses the attribute.
                    com.seldelor.platform.model.topology.net.IpAddress[] array =  obj.getSrcAddressList();
                    List newSet = new Vector();
                    if(array != null){
                    	bj = null;
                       for (int i = 0; i < array.length; i++)
                       {
                           if (array[i] == null)
                           {
                               log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",  new Object[] {  "com.seldelor.platform.model.topology.net.IpAddress" }));
                           }
                           else
                           {
                               try {
                            	   bj = persistOther(array[i], 
                                    	guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((com.seldelor.topomgr.jdo.topology.net.IpAddressJdo)bj);
                            	} catch (GuidExistsException ex) {
   	                             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   	                             throw ex;
                            	}
                           }
                       }
                    }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "srcAddressList");
                    }
                    //endregion
                    //region writing the attr to db                    
                    if (shouldWrite) 
                    {
                    // The whole list is replaced by the collected records; an empty incoming array
                    // queues an empty list.
                    updateMap.add(this,
                       new JdoArrayUpdate(this, "srcAddressList", 
                          (com.seldelor.platform.model.topology.net.IpAddress[])(newSet.toArray( new com.seldelor.platform.model.topology.net.IpAddress[0])), 
                         false, com.seldelor.platform.model.topology.relation.AppliesFrom.class, false));
                    //region attribute that was set
                    String tmp = "srcAddressList";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // destStartingPort is a primitive update queued when present and allowed.
                if (obj.hasDestStartingPort())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "destStartingPort");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "destStartingPort",
                         new Integer(obj.getDestStartingPort())));
                    //region attribute that was set
                    String tmp = "destStartingPort";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasDstAddressList())
                {
                    // Same collect-and-replace handling as the source list, tagged
                    // ControlsAccessTo.
                    com.seldelor.platform.model.topology.net.IpAddress[] array =  obj.getDstAddressList();
                    List newSet = new Vector();
                    if(array != null){
                    	bj = null;
                       for (int i = 0; i < array.length; i++)
                       {
                           if (array[i] == null)
                           {
                               log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",  new Object[] {  "com.seldelor.platform.model.topology.net.IpAddress" }));
                           }
                           else
                           {
                               try {
                            	   bj = persistOther(array[i], 
                                    	guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((com.seldelor.topomgr.jdo.topology.net.IpAddressJdo)bj);
                            	} catch (GuidExistsException ex) {
   	                             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   	                             throw ex;
                            	}
                           }
                       }
                    }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "dstAddressList");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoArrayUpdate(this, "dstAddressList", 
                          (com.seldelor.platform.model.topology.net.IpAddress[])(newSet.toArray( new com.seldelor.platform.model.topology.net.IpAddress[0])), 
                         false, com.seldelor.platform.model.topology.relation.ControlsAccessTo.class, false));
                    //region attribute that was set
                    String tmp = "dstAddressList";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasIntfName())
                {
                   // Strings are cut to the 192 limit through purifyString before any BiDi
                   // normalization, which is keyed by attribute name, class name and the chosen
                   // format.
                   String strVal = purifyString(obj.getIntfName(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of intfName" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "intfName", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "intfName");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "intfName",
                          strVal));
                    //region attribute that was set
                    String tmp = "intfName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasServiceList())
                {
                    // Services follow the same collect-and-replace pattern, tagged Authorizes.
                    com.seldelor.platform.model.topology.net.NetworkService[] array =  obj.getServiceList();
                    List newSet = new Vector();
                    if(array != null){
                    	bj = null;
                       for (int i = 0; i < array.length; i++)
                       {
                           if (array[i] == null)
                           {
                               log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",  new Object[] {  "com.seldelor.platform.model.topology.net.NetworkService" }));
                           }
                           else
                           {
                               try {
                            	   bj = persistOther(array[i], 
                                    	guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((com.seldelor.topomgr.jdo.topology.net.NetworkServiceJdo)bj);
                            	} catch (GuidExistsException ex) {
   	                             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   	                             throw ex;
                            	}
                           }
                       }
                    }               
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "serviceList");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoArrayUpdate(this, "serviceList", 
                          (com.seldelor.platform.model.topology.net.NetworkService[])(newSet.toArray( new com.seldelor.platform.model.topology.net.NetworkService[0])), 
                         false, com.seldelor.platform.model.topology.relation.Authorizes.class, false));
                    //region attribute that was set
                    String tmp = "serviceList";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasRuleAction())
                {
                   // Same purify-then-normalize pipeline as intfName.
                   String strVal = purifyString(obj.getRuleAction(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of ruleAction" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "ruleAction", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "ruleAction");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "ruleAction",
                          strVal));
                    //region attribute that was set
                    String tmp = "ruleAction";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // serviceName is purified, normalized when transformation is on, and then queued
                // as a string update.
                if (obj.hasServiceName())
                {
                   String strVal = purifyString(obj.getServiceName(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of serviceName" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "serviceName", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "serviceName");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "serviceName",
                          strVal));
                    //region attribute that was set
                    String tmp = "serviceName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // ipProtocol is queued as a new Integer; no BiDi step applies to numbers.
                if (obj.hasIpProtocol())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "ipProtocol");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "ipProtocol",
                         new Integer(obj.getIpProtocol())));
                    //region attribute that was set
                    String tmp = "ipProtocol";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // typeOfService follows the same numeric pattern.
                if (obj.hasTypeOfService())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "typeOfService");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "typeOfService",
                         new Integer(obj.getTypeOfService())));
                    //region attribute that was set
                    String tmp = "typeOfService";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // srcEndingPort is queued independently of srcStartingPort, so either end of a
                // range can change alone.
                if (obj.hasSrcEndingPort())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "srcEndingPort");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "srcEndingPort",
                         new Integer(obj.getSrcEndingPort())));
                    //region attribute that was set
                    String tmp = "srcEndingPort";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            bj = null;
            
            try
            {
                if (obj.hasSrcMask())
                    {
                    try {
                        // Persisted before linking, as for destMask.
                        bj = (IpAddressJdo) persistOther(obj.getSrcMask(), 
                					 guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "srcMask");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "srcMask", bj, false, 
                         com.seldelor.platform.model.topology.relation.Uses.class, false));
                    //region attribute that was set
                    String tmp = "srcMask";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // direction is a string attribute and passes through purifyString and optional
                // BiDi normalization.
                if (obj.hasDirection())
                {
                   String strVal = purifyString(obj.getDirection(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of direction" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "direction", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "direction");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "direction",
                          strVal));
                    //region attribute that was set
                    String tmp = "direction";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // destEndingPort is a numeric update like the other port fields.
                if (obj.hasDestEndingPort())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "destEndingPort");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "destEndingPort",
                         new Integer(obj.getDestEndingPort())));
                    //region attribute that was set
                    String tmp = "destEndingPort";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasRoles())
                {
                    // Roles follow the collect-and-replace pattern; the array update is tagged
                    // ControlsAccess with its last flag true.
                    com.seldelor.platform.model.topology.process.Role[] array =  obj.getRoles();
                    List newSet = new Vector();
                    if(array != null){
                    	bj = null;
                       for (int i = 0; i < array.length; i++)
                       {
                           if (array[i] == null)
                           {
                               log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",  new Object[] {  "com.seldelor.platform.model.topology.process.Role" }));
                           }
                           else
                           {
                               try {
                            	   bj = persistOther(array[i], 
                                    	guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((com.seldelor.topomgr.jdo.topology.process.RoleJdo)bj);
                            	} catch (GuidExistsException ex) {
   	                             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   	                             throw ex;
                            	}
                           }
                       }
                    }                
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "roles");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoArrayUpdate(this, "roles", 
                          (com.seldelor.platform.model.topology.process.Role[])(newSet.toArray( new com.seldelor.platform.model.topology.process.Role[0])), 
                         false, com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));
                    //region attribute that was set
                    String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // managedSystemName is purified to the 192 limit and normalized like the other
                // strings.
                if (obj.hasManagedSystemName())
                {
                   String strVal = purifyString(obj.getManagedSystemName(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of managedSystemName" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "managedSystemName", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "managedSystemName");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "managedSystemName",
                          strVal));
                    //region attribute that was set
                    String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasObjectType())
                {
                    // objectType is queued whenever present, without prioritization and without an
                    // entry in attrsThatWereSet.
                    updateMap.add(this,
                         new JdoPrimitiveUpdate(this, "objectType",
                           obj.getObjectType()));
                   }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // Prioritization is evaluated before any clone is made, so a refused write never
                // copies the array.
                if (obj.hasExtendedAttributes())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                    }
                    // The one-byte array is only a placeholder. It is replaced by a clone when the
                    // attribute is written, so later changes to the caller's array do not alter
                    // the queued value.
                    byte[] newByte  = new byte[1];
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                       newByte = (byte[])obj.getExtendedAttributes().clone();
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "extendedAttributes",
                         newByte));
                    //region attribute that was set
                    String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // store the object with a BiDi flag value that requests no further transformation
            obj.setBidiFlag(3);
            
            try
            {
                // hasBidiFlag is always true after setBidiFlag(3), so 3 is queued whenever
                // prioritization allows.
                if (obj.hasBidiFlag())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "bidiFlag");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "bidiFlag",
                         new Integer(obj.getBidiFlag())));
                    //region attribute that was set
                    String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasDescription())
                {
                   // description goes through purifyBlob instead of the 192-limited purifyString.
                   String strVal = purifyBlob(obj.getDescription());
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of description" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "description", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "description");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "description",
                         strVal));
                    //region attribute that was set
                    String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // A malformed incoming cmdbSource makes getCmdbSource throw
                // AttributeNotSetException, which is logged here with no update queued.
                if (obj.hasCmdbSource())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "cmdbSource");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    // cmdbSource is queued as a JdoGuidUpdate of the Guid's string form.
                    updateMap.add(this,
                       new JdoGuidUpdate(this, "cmdbSource",
                         obj.getCmdbSource().toString(), null, false));
                    //region attribute that was set
                    String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // CDMSource keeps its capitalised name in the update, while attrsThatWereSet
                // records it as "cdmsource".
                if (obj.hasCDMSource())
                {
                   String strVal = purifyString(obj.getCDMSource(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of CDMSource" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "CDMSource", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "CDMSource");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "CDMSource",
                          strVal));
                    //region attribute that was set
                    String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // adminState is a numeric update queued when present and allowed.
                if (obj.hasAdminState())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "adminState");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "adminState",
                         new Integer(obj.getAdminState())));
                    //region attribute that was set
                    String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // sourceToken is stored purified and normalized, while persistJdo used the raw
                // token as the stknGuidMap key.
                if (obj.hasSourceToken())
                {
                   String strVal = purifyString(obj.getSourceToken(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of sourceToken" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "sourceToken", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "sourceToken");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "sourceToken",
                          strVal));
                    //region attribute that was set
                    String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // contextIp passes through the same string pipeline.
                if (obj.hasContextIp())
                {
                   String strVal = purifyString(obj.getContextIp(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of contextIp" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "contextIp", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "contextIp");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "contextIp",
                          strVal));
                    //region attribute that was set
                    String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // label passes through the same string pipeline.
                if (obj.hasLabel())
                {
                   String strVal = purifyString(obj.getLabel(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of label" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "label", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "label");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "label",
                          strVal));
                    //region attribute that was set
                    String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasBidiFormat())
                {
                   // When transformation is on, the format string itself is normalized with the
                   // chosen format.
                   String strVal = purifyString(obj.getBidiFormat(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of bidiFormat" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "bidiFormat", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "bidiFormat");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "bidiFormat",
                          strVal));
                    //region attribute that was set
                    String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // time region
            
            boolean updateTimestamp = false;
            try
            {
                // lastModifiedTime is queued with the current time only when the context asks for
                // it.
                updateTimestamp = ctx.getUpdateTimestamp();
                if ( updateTimestamp )
                {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add( this,
                            new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis ) );
                    
                    //region attribute that was set
                    Long tmpTime = new Long( timeMillis );
                    String tmp = tmpTime.toString();
                    // Unlike the other entries, this key is not lowercased and its value is the
                    // time as a String rather than a source id.
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                    //endregion
                }
            }
            catch ( Exception ex )
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            //region attribute priorities updating
            try 
            {
                // A rebuilt priority string is queued only when both reconciliation switches are
                // on, apc_ exists and the result is non-null; failures are logged without aborting
                // the update.
                if(recFeaturesEnabled && recAttrPrioEnabled){
                    String attrPriosTmp = null;
                    if(apc_ != null)
                       attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, 
                                                            attrsThatWereSet, incomingDataSourceId);
                    if(attrPriosTmp != null) {
                        updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));          
                    }
                }
            } catch (Exception ex)
            { 
               String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
               errorMsg += " " +"attrPrios";
               log_.error(errorMsg, ex);
            }
            
            
            // end region
        }
        catch (Exception ex)
        {
            // Exceptions not caught per attribute end here: the two declared types pass through
            // unchanged, and anything else becomes MissingKeyException with message Jdo.E.3.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
            	throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
        //end region
    }
    
   //========================================================================

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		//Verify input.
		if (!(copyToJdo instanceof RuleJdo)) {
			// A target of another class is rejected with an error log, and nothing is copied.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		}
		// Copies every set field of this record into the target. Null fields are skipped, so the
		// target keeps its own value there, and pk, version, deleted, runId, priority and
		// attrPrios are never copied. Lists are shared by reference, not duplicated.
		RuleJdo jdo = (RuleJdo) copyToJdo;

		try {
			if (jdoGetparentRule_(this) != null) {
				// The parent is replaced by its morph target if updateMap records one, so the copy
				// points at the parent's replacement rather than at a superseded record.
				jdoSetparentRule_(jdo, (AclJdo) updateMap.checkForMorphTarget(jdoGetparentRule_(this)));
			}
			if (jdoGetruleIndex_(this) != null) {
				jdoSetruleIndex_(jdo, jdoGetruleIndex_(this));
			}
			if (jdoGetsrcStartingPort_(this) != null) {
				jdoSetsrcStartingPort_(jdo, jdoGetsrcStartingPort_(this));
			}
			if (jdoGetintf_(this) != null) {
				jdoSetintf_(jdo, jdoGetintf_(this));
			}
			if (jdoGetdestMask_(this) != null) {
				jdoSetdestMask_(jdo, jdoGetdestMask_(this));
			}
			if (jdoGetintfIndex_(this) != null) {
				jdoSetintfIndex_(jdo, jdoGetintfIndex_(this));
			}
			if (jdoGetdirectionIndex_(this) != null) {
				jdoSetdirectionIndex_(jdo, jdoGetdirectionIndex_(this));
			}
			if (jdoGetsrcAddressList_(this) != null) {
				// The target receives the same List object, so later changes through either record
				// affect both.
				jdoSetsrcAddressList_(jdo, jdoGetsrcAddressList_(this));
			}
			if (jdoGetdestStartingPort_(this) != null) {
				jdoSetdestStartingPort_(jdo, jdoGetdestStartingPort_(this));
			}
			if (jdoGetdstAddressList_(this) != null) {
				jdoSetdstAddressList_(jdo, jdoGetdstAddressList_(this));
			}
			if (jdoGetintfName_(this) != null) {
				jdoSetintfName_(jdo, jdoGetintfName_(this));
			}
			if (jdoGetserviceList_(this) != null) {
				jdoSetserviceList_(jdo, jdoGetserviceList_(this));
			}
			if (jdoGetruleAction_(this) != null) {
				jdoSetruleAction_(jdo, jdoGetruleAction_(this));
			}
			if (jdoGetserviceName_(this) != null) {
				jdoSetserviceName_(jdo, jdoGetserviceName_(this));
			}
			if (jdoGetipProtocol_(this) != null) {
				jdoSetipProtocol_(jdo, jdoGetipProtocol_(this));
			}
			if (jdoGettypeOfService_(this) != null) {
				jdoSettypeOfService_(jdo, jdoGettypeOfService_(this));
			}
			if (jdoGetsrcEndingPort_(this) != null) {
				jdoSetsrcEndingPort_(jdo, jdoGetsrcEndingPort_(this));
			}
			if (jdoGetsrcMask_(this) != null) {
				jdoSetsrcMask_(jdo, jdoGetsrcMask_(this));
			}
			if (jdoGetdirection_(this) != null) {
				jdoSetdirection_(jdo, jdoGetdirection_(this));
			}
			if (jdoGetdestEndingPort_(this) != null) {
				jdoSetdestEndingPort_(jdo, jdoGetdestEndingPort_(this));
			}
			if (jdoGetroles_(this) != null) {
				jdoSetroles_(jdo, jdoGetroles_(this));
			}
			if (jdoGetmanagedSystemName_(this) != null) {
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}
			if (jdoGetobjectType_(this) != null) {
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}
			if (jdoGetdisplayName_(this) != null) {
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}
			if (jdoGetextendedAttributes_(this) != null) {
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			}
			if (jdoGetbidiFlag_(this) != null) {
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}
			if (jdoGetlastModifiedBy_(this) != null) {
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}
			if (jdoGetdescription_(this) != null) {
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}
			if (jdoGetcmdbSource_(this) != null) {
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}
			if (jdoGetcreatedBy_(this) != null) {
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}
			if (jdoGetguid_(this) != null) {
				jdoSetguid_(jdo, jdoGetguid_(this));
			}
			if (jdoGetCDMSource_(this) != null) {
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}
			if (jdoGetadminState_(this) != null) {
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}
			if (jdoGetsourceToken_(this) != null) {
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}
			if (jdoGetcontextIp_(this) != null) {
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}
			if (jdoGetlabel_(this) != null) {
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}
			if (jdoGetbidiFormat_(this) != null) {
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}
			if (jdoGetlastModifiedTime_(this) != null) {
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}
		} catch (Exception ex) {
			// A failure midway leaves the fields copied so far in place.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
		}
	}


	/**
	 * {@inheritDoc} 
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
	}


	/**
	 * {@inheritDoc} 
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}


	/**
	 * {@inheritDoc} 
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
	}


	/**
	 * {@inheritDoc} 
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}

	
	/**
	 * {@inheritDoc} 
	 */
	public void restoreJdo(TopologyActionContext ctx) {		
		// Restoring only clears the soft-delete flag; no update is queued.
		undelete();
	}


	/**
	 * {@inheritDoc}
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts with an empty map of compared pairs.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Compares this rule field by field with another one and records the differences.
     */
    public ObjectCompareResults compareJdo(BaseJdo compareObj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap alreadyCompared) {
        // Compares this record with compareObj field by field and returns nested results:
        // primitive fields as PrimitiveCompareResults, references by recursion and lists by
        // matching similar elements. parentRule, pk, version, deleted, runId, priority, attrPrios,
        // objectType, displayName, extendedAttributes, CDMSource and contextIp are not compared,
        // and includeDynamic and includeDeep are only passed on to nested comparisons.
        ObjectCompareResults results = null;
        ObjectCompareResults nestedResults = null;
        ArrayCompareResults arrayResults = null;
		
        // A pair seen before returns an empty result, which stops cycles through references.
        if (alreadyCompared.get(this, compareObj) != null) {
			// Already compared
			results = new ObjectCompareResults(this, compareObj);
            return results;
        } else {
            results = new ObjectCompareResults(this, compareObj);

            // Save results so we don't compare this object again
            alreadyCompared.put(this, compareObj, results);
        }

		// Get the object being compared
		RuleJdo obj = null;
		try {
			// A compareObj that is not a RuleJdo gives an empty result.
			obj = (RuleJdo)compareObj;
		}
		catch (Exception cce) {
			return results;
		}


		
		// Primitive pattern used throughout: both null means no entry, one null records a change
		// with null on that side, and unequal values record both; for example, 80 against 443
		// records (80, 443).
		if ((jdoGetsrcStartingPort_(this) != null) || (jdoGetsrcStartingPort_(obj) != null)) {
			if (jdoGetsrcStartingPort_(this) == null) {
				results.addNestedResults("srcStartingPort", new PrimitiveCompareResults(null, jdoGetsrcStartingPort_(obj)));
			}
			else if (jdoGetsrcStartingPort_(obj) == null) {
				results.addNestedResults("srcStartingPort", new PrimitiveCompareResults(jdoGetsrcStartingPort_(this), null));
			}
			else if (!jdoGetsrcStartingPort_(this).equals(jdoGetsrcStartingPort_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = srcStartingPort");
				results.addNestedResults("srcStartingPort", new PrimitiveCompareResults(jdoGetsrcStartingPort_(this), jdoGetsrcStartingPort_(obj)));
			}
		}

		
	
		// Reference pattern: if one side is null, the other side is recorded; if both are present,
		// the comparison recurses with the shared alreadyCompared map and the result is kept only
		// when it is non-empty.
		if ((jdoGetintf_(this) == null) && (jdoGetintf_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = intf");
			results.addNestedResults("intf", new ObjectCompareResults(null, jdoGetintf_(obj)));
		}
		else if ((jdoGetintf_(this) != null) && (jdoGetintf_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = intf");
			results.addNestedResults("intf", new ObjectCompareResults(jdoGetintf_(this), null));
		}
		else if ((jdoGetintf_(this) != null) || (jdoGetintf_(obj) != null)) {
			nestedResults = jdoGetintf_(this).compareJdo(jdoGetintf_(obj), includeDynamic, includeDeep, alreadyCompared);
			if (!nestedResults.isEmpty()) {
				results.addNestedResults("intf", nestedResults);
			}
		}

	
	
		if ((jdoGetdestMask_(this) == null) && (jdoGetdestMask_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = destMask");
			results.addNestedResults("destMask", new ObjectCompareResults(null, jdoGetdestMask_(obj)));
		}
		else if ((jdoGetdestMask_(this) != null) && (jdoGetdestMask_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = destMask");
			results.addNestedResults("destMask", new ObjectCompareResults(jdoGetdestMask_(this), null));
		}
		else if ((jdoGetdestMask_(this) != null) || (jdoGetdestMask_(obj) != null)) {
			nestedResults = jdoGetdestMask_(this).compareJdo(jdoGetdestMask_(obj), includeDynamic, includeDeep, alreadyCompared);
			if (!nestedResults.isEmpty()) {
				results.addNestedResults("destMask", nestedResults);
			}
		}

		
		if ((jdoGetintfIndex_(this) != null) || (jdoGetintfIndex_(obj) != null)) {
			if (jdoGetintfIndex_(this) == null) {
				results.addNestedResults("intfIndex", new PrimitiveCompareResults(null, jdoGetintfIndex_(obj)));
			}
			else if (jdoGetintfIndex_(obj) == null) {
				results.addNestedResults("intfIndex", new PrimitiveCompareResults(jdoGetintfIndex_(this), null));
			}
			else if (!jdoGetintfIndex_(this).equals(jdoGetintfIndex_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = intfIndex");
				results.addNestedResults("intfIndex", new PrimitiveCompareResults(jdoGetintfIndex_(this), jdoGetintfIndex_(obj)));
			}
		}

	
		if ((jdoGetdirectionIndex_(this) != null) || (jdoGetdirectionIndex_(obj) != null)) {
			if (jdoGetdirectionIndex_(this) == null) {
				results.addNestedResults("directionIndex", new PrimitiveCompareResults(null, jdoGetdirectionIndex_(obj)));
			}
			else if (jdoGetdirectionIndex_(obj) == null) {
				results.addNestedResults("directionIndex", new PrimitiveCompareResults(jdoGetdirectionIndex_(this), null));
			}
			else if (!jdoGetdirectionIndex_(this).equals(jdoGetdirectionIndex_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = directionIndex");
				results.addNestedResults("directionIndex", new PrimitiveCompareResults(jdoGetdirectionIndex_(this), jdoGetdirectionIndex_(obj)));
			}
		}

	
		// List pattern: null and empty count as the same. Each left element takes the first
		// similar right element and their deep comparison; unmatched left elements are reported
		// left-missing, and right elements without a similar left one are reported right-missing.
		// For example, left [A1, B1] and right [A2, C2] with A1 similar to A2 give one match, B1
		// left-missing and C2 right-missing.
		arrayResults = new ArrayCompareResults();
		Collection c1 = jdoGetsrcAddressList_(this);
		Collection c2 = jdoGetsrcAddressList_(obj);
		if (((c1 == null) || (c1.size() == 0)) && ((c2 == null) || (c2.size() == 0))) {
			// No difference
		}
		else {
			// Check for objects in source that are not in target
			if (c1 != null) {
				Iterator it1 = c1.iterator();
                while (it1.hasNext()) {
					IpAddressJdo jdoObj1 = (IpAddressJdo)it1.next();
					boolean found = false;
                    
					if (c2 != null) {
						Iterator it2 = c2.iterator();
						while (it2.hasNext()) {
							IpAddressJdo jdoObj2 = (IpAddressJdo)it2.next();
                        
							boolean similarFound = jdoObj1.similarJdo(jdoObj2);
                            if (similarFound) {
                                found = true;
                                // Compare nested objects 
								ObjectCompareResults ocr = jdoObj1.compareJdo(jdoObj2, includeDynamic, includeDeep, alreadyCompared);
                                if (!ocr.isEmpty()) {
									arrayResults.addNestedResultsMatch(ocr);
                                }
                                break;
							}
						}
					}
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = srcAddressList, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoObj1, null));
					}
				}
			}
			
			// Check for objects in target that are not in source
			if (c2 != null) {
				Iterator it2 = c2.iterator();
                while (it2.hasNext()) {
					IpAddressJdo jdoObj2 = (IpAddressJdo)it2.next();
					boolean found = false;
                    
					if (c1 != null) {
						Iterator it1 = c1.iterator();
						while (it1.hasNext()) {
							IpAddressJdo jdoObj1 = (IpAddressJdo)it1.next();
                        
							// The right-side pass only checks presence; matched pairs were already
							// compared in the first pass.
							boolean similarFound = jdoObj2.similarJdo(jdoObj1);
                            if (similarFound) {
                                found = true;
                                break;
							}
						}
					}
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = srcAddressList, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoObj2));
					}
				}
			}
		}
		if (!arrayResults.isEmpty()) {
			results.addNestedResults("srcAddressList", arrayResults);
		}

	
		if ((jdoGetdestStartingPort_(this) != null) || (jdoGetdestStartingPort_(obj) != null)) {
			if (jdoGetdestStartingPort_(this) == null) {
				results.addNestedResults("destStartingPort", new PrimitiveCompareResults(null, jdoGetdestStartingPort_(obj)));
			}
			else if (jdoGetdestStartingPort_(obj) == null) {
				results.addNestedResults("destStartingPort", new PrimitiveCompareResults(jdoGetdestStartingPort_(this), null));
			}
			else if (!jdoGetdestStartingPort_(this).equals(jdoGetdestStartingPort_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = destStartingPort");
				results.addNestedResults("destStartingPort", new PrimitiveCompareResults(jdoGetdestStartingPort_(this), jdoGetdestStartingPort_(obj)));
			}
		}

	
				
		// The destination list uses the same two-pass scheme, reusing c1 and c2 with a fresh
		// ArrayCompareResults.
		arrayResults = new ArrayCompareResults();
		c1 = jdoGetdstAddressList_(this);
		c2 = jdoGetdstAddressList_(obj);
		if (((c1 == null) || (c1.size() == 0)) && ((c2 == null) || (c2.size() == 0))) {
			// No difference
		}
		else {
			// Check for objects in source that are not in target
			if (c1 != null) {
				Iterator it1 = c1.iterator();
                while (it1.hasNext()) {
					IpAddressJdo jdoObj1 = (IpAddressJdo)it1.next();
					boolean found = false;
                    
					if (c2 != null) {
						Iterator it2 = c2.iterator();
						while (it2.hasNext()) {
							IpAddressJdo jdoObj2 = (IpAddressJdo)it2.next();
                        
							boolean similarFound = jdoObj1.similarJdo(jdoObj2);
                            if (similarFound) {
                                found = true;
                                // Compare nested objects 
								ObjectCompareResults ocr = jdoObj1.compareJdo(jdoObj2, includeDynamic, includeDeep, alreadyCompared);
                                if (!ocr.isEmpty()) {
									arrayResults.addNestedResultsMatch(ocr);
                                }
                                break;
							}
						}
					}
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = dstAddressList, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoObj1, null));
					}
				}
			}
			
			// Check for objects in target that are not in source
			if (c2 != null) {
				Iterator it2 = c2.iterator();
                while (it2.hasNext()) {
					IpAddressJdo jdoObj2 = (IpAddressJdo)it2.next();
					boolean found = false;
                    
					if (c1 != null) {
						Iterator it1 = c1.iterator();
						while (it1.hasNext()) {
							IpAddressJdo jdoObj1 = (IpAddressJdo)it1.next();
                        
							boolean similarFound = jdoObj2.similarJdo(jdoObj1);
                            if (similarFound) {
                                found = true;
                                break;
							}
						}
					}
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = dstAddressList, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoObj2));
					}
				}
			}
		}
		if (!arrayResults.isEmpty()) {
			results.addNestedResults("dstAddressList", arrayResults);
		}

	
		// String attributes are compared with equals, so a difference in case counts as a change.
		if ((jdoGetintfName_(this) != null) || (jdoGetintfName_(obj) != null)) {
			if (jdoGetintfName_(this) == null) {
				results.addNestedResults("intfName", new PrimitiveCompareResults(null, jdoGetintfName_(obj)));
			}
			else if (jdoGetintfName_(obj) == null) {
				results.addNestedResults("intfName", new PrimitiveCompareResults(jdoGetintfName_(this), null));
			}
			else if (!jdoGetintfName_(this).equals(jdoGetintfName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = intfName");
				results.addNestedResults("intfName", new PrimitiveCompareResults(jdoGetintfName_(this), jdoGetintfName_(obj)));
			}
		}

	
				
		// Services are matched with NetworkServiceJdo.similarJdo before any deep comparison.
		arrayResults = new ArrayCompareResults();
		c1 = jdoGetserviceList_(this);
		c2 = jdoGetserviceList_(obj);
		if (((c1 == null) || (c1.size() == 0)) && ((c2 == null) || (c2.size() == 0))) {
			// No difference
		}
		else {
			// Check for objects in source that are not in target
			if (c1 != null) {
				Iterator it1 = c1.iterator();
                while (it1.hasNext()) {
					NetworkServiceJdo jdoObj1 = (NetworkServiceJdo)it1.next();
					boolean found = false;
                    
					if (c2 != null) {
						Iterator it2 = c2.iterator();
						while (it2.hasNext()) {
							NetworkServiceJdo jdoObj2 = (NetworkServiceJdo)it2.next();
                        
							boolean similarFound = jdoObj1.similarJdo(jdoObj2);
                            if (similarFound) {
                                found = true;
                                // Compare nested objects 
								ObjectCompareResults ocr = jdoObj1.compareJdo(jdoObj2, includeDynamic, includeDeep, alreadyCompared);
                                if (!ocr.isEmpty()) {
									arrayResults.addNestedResultsMatch(ocr);
                                }
                                break;
							}
						}
					}
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = serviceList, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoObj1, null));
					}
				}
			}
			
			// Check for objects in target that are not in source
			if (c2 != null) {
				Iterator it2 = c2.iterator();
                while (it2.hasNext()) {
					NetworkServiceJdo jdoObj2 = (NetworkServiceJdo)it2.next();
					boolean found = false;
                    
					if (c1 != null) {
						Iterator it1 = c1.iterator();
						while (it1.hasNext()) {
							NetworkServiceJdo jdoObj1 = (NetworkServiceJdo)it1.next();
                        
							boolean similarFound = jdoObj2.similarJdo(jdoObj1);
                            if (similarFound) {
                                found = true;
                                break;
							}
						}
					}
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = serviceList, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoObj2));
					}
				}
			}
		}
		if (!arrayResults.isEmpty()) {
			results.addNestedResults("serviceList", arrayResults);
		}

		
		if ((jdoGetruleAction_(this) != null) || (jdoGetruleAction_(obj) != null)) {
			if (jdoGetruleAction_(this) == null) {
				results.addNestedResults("ruleAction", new PrimitiveCompareResults(null, jdoGetruleAction_(obj)));
			}
			else if (jdoGetruleAction_(obj) == null) {
				results.addNestedResults("ruleAction", new PrimitiveCompareResults(jdoGetruleAction_(this), null));
			}
			else if (!jdoGetruleAction_(this).equals(jdoGetruleAction_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = ruleAction");
				results.addNestedResults("ruleAction", new PrimitiveCompareResults(jdoGetruleAction_(this), jdoGetruleAction_(obj)));
			}
		}

	
		if ((jdoGetserviceName_(this) != null) || (jdoGetserviceName_(obj) != null)) {
			if (jdoGetserviceName_(this) == null) {
				results.addNestedResults("serviceName", new PrimitiveCompareResults(null, jdoGetserviceName_(obj)));
			}
			else if (jdoGetserviceName_(obj) == null) {
				results.addNestedResults("serviceName", new PrimitiveCompareResults(jdoGetserviceName_(this), null));
			}
			else if (!jdoGetserviceName_(this).equals(jdoGetserviceName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = serviceName");
				results.addNestedResults("serviceName", new PrimitiveCompareResults(jdoGetserviceName_(this), jdoGetserviceName_(obj)));
			}
		}

	
		if ((jdoGetipProtocol_(this) != null) || (jdoGetipProtocol_(obj) != null)) {
			if (jdoGetipProtocol_(this) == null) {
				results.addNestedResults("ipProtocol", new PrimitiveCompareResults(null, jdoGetipProtocol_(obj)));
			}
			else if (jdoGetipProtocol_(obj) == null) {
				results.addNestedResults("ipProtocol", new PrimitiveCompareResults(jdoGetipProtocol_(this), null));
			}
			else if (!jdoGetipProtocol_(this).equals(jdoGetipProtocol_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = ipProtocol");
				results.addNestedResults("ipProtocol", new PrimitiveCompareResults(jdoGetipProtocol_(this), jdoGetipProtocol_(obj)));
			}
		}

	
		if ((jdoGettypeOfService_(this) != null) || (jdoGettypeOfService_(obj) != null)) {
			if (jdoGettypeOfService_(this) == null) {
				results.addNestedResults("typeOfService", new PrimitiveCompareResults(null, jdoGettypeOfService_(obj)));
			}
			else if (jdoGettypeOfService_(obj) == null) {
				results.addNestedResults("typeOfService", new PrimitiveCompareResults(jdoGettypeOfService_(this), null));
			}
			else if (!jdoGettypeOfService_(this).equals(jdoGettypeOfService_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = typeOfService");
				results.addNestedResults("typeOfService", new PrimitiveCompareResults(jdoGettypeOfService_(this), jdoGettypeOfService_(obj)));
			}
		}

		
		if ((jdoGetsrcEndingPort_(this) != null) || (jdoGetsrcEndingPort_(obj) != null)) {
			if (jdoGetsrcEndingPort_(this) == null) {
				results.addNestedResults("srcEndingPort", new PrimitiveCompareResults(null, jdoGetsrcEndingPort_(obj)));
			}
			else if (jdoGetsrcEndingPort_(obj) == null) {
				results.addNestedResults("srcEndingPort", new PrimitiveCompareResults(jdoGetsrcEndingPort_(this), null));
			}
			else if (!jdoGetsrcEndingPort_(this).equals(jdoGetsrcEndingPort_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = srcEndingPort");
				results.addNestedResults("srcEndingPort", new PrimitiveCompareResults(jdoGetsrcEndingPort_(this), jdoGetsrcEndingPort_(obj)));
			}
		}

			
		// srcMask follows the reference pattern, with recursion into the mask record.
		if ((jdoGetsrcMask_(this) == null) && (jdoGetsrcMask_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = srcMask");
			results.addNestedResults("srcMask", new ObjectCompareResults(null, jdoGetsrcMask_(obj)));
		}
		else if ((jdoGetsrcMask_(this) != null) && (jdoGetsrcMask_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = srcMask");
			results.addNestedResults("srcMask", new ObjectCompareResults(jdoGetsrcMask_(this), null));
		}
		else if ((jdoGetsrcMask_(this) != null) || (jdoGetsrcMask_(obj) != null)) {
			nestedResults = jdoGetsrcMask_(this).compareJdo(jdoGetsrcMask_(obj), includeDynamic, includeDeep, alreadyCompared);
			if (!nestedResults.isEmpty()) {
				results.addNestedResults("srcMask", nestedResults);
			}
		}

	
		if ((jdoGetdirection_(this) != null) || (jdoGetdirection_(obj) != null)) {
			if (jdoGetdirection_(this) == null) {
				results.addNestedResults("direction", new PrimitiveCompareResults(null, jdoGetdirection_(obj)));
			}
			else if (jdoGetdirection_(obj) == null) {
				results.addNestedResults("direction", new PrimitiveCompareResults(jdoGetdirection_(this), null));
			}
			else if (!jdoGetdirection_(this).equals(jdoGetdirection_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = direction");
				results.addNestedResults("direction", new PrimitiveCompareResults(jdoGetdirection_(this), jdoGetdirection_(obj)));
			}
		}

	
		// ruleIndex is compared as a plain value here, even though it is an identity key in
		// sameJdo.
		if ((jdoGetruleIndex_(this) != null) || (jdoGetruleIndex_(obj) != null)) {
			if (jdoGetruleIndex_(this) == null) {
				results.addNestedResults("ruleIndex", new PrimitiveCompareResults(null, jdoGetruleIndex_(obj)));
			}
			else if (jdoGetruleIndex_(obj) == null) {
				results.addNestedResults("ruleIndex", new PrimitiveCompareResults(jdoGetruleIndex_(this), null));
			}
			else if (!jdoGetruleIndex_(this).equals(jdoGetruleIndex_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = ruleIndex");
				results.addNestedResults("ruleIndex", new PrimitiveCompareResults(jdoGetruleIndex_(this), jdoGetruleIndex_(obj)));
			}
		}

	
		if ((jdoGetdestEndingPort_(this) != null) || (jdoGetdestEndingPort_(obj) != null)) {
			if (jdoGetdestEndingPort_(this) == null) {
				results.addNestedResults("destEndingPort", new PrimitiveCompareResults(null, jdoGetdestEndingPort_(obj)));
			}
			else if (jdoGetdestEndingPort_(obj) == null) {
				results.addNestedResults("destEndingPort", new PrimitiveCompareResults(jdoGetdestEndingPort_(this), null));
			}
			else if (!jdoGetdestEndingPort_(this).equals(jdoGetdestEndingPort_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = destEndingPort");
				results.addNestedResults("destEndingPort", new PrimitiveCompareResults(jdoGetdestEndingPort_(this), jdoGetdestEndingPort_(obj)));
			}
		}

	
				
		// Roles are matched with RoleJdo.similarJdo and compared deeply when matched.
		arrayResults = new ArrayCompareResults();
		c1 = jdoGetroles_(this);
		c2 = jdoGetroles_(obj);
		if (((c1 == null) || (c1.size() == 0)) && ((c2 == null) || (c2.size() == 0))) {
			// No difference
		}
		else {
			// Check for objects in source that are not in target
			if (c1 != null) {
				Iterator it1 = c1.iterator();
                while (it1.hasNext()) {
					RoleJdo jdoObj1 = (RoleJdo)it1.next();
					boolean found = false;
                    
					if (c2 != null) {
						Iterator it2 = c2.iterator();
						while (it2.hasNext()) {
							RoleJdo jdoObj2 = (RoleJdo)it2.next();
                        
							boolean similarFound = jdoObj1.similarJdo(jdoObj2);
                            if (similarFound) {
                                found = true;
                                // Compare nested objects 
								ObjectCompareResults ocr = jdoObj1.compareJdo(jdoObj2, includeDynamic, includeDeep, alreadyCompared);
                                if (!ocr.isEmpty()) {
									arrayResults.addNestedResultsMatch(ocr);
                                }
                                break;
							}
						}
					}
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = roles, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoObj1, null));
					}
				}
			}
			
			// Check for objects in target that are not in source
			if (c2 != null) {
				Iterator it2 = c2.iterator();
                while (it2.hasNext()) {
					RoleJdo jdoObj2 = (RoleJdo)it2.next();
					boolean found = false;
                    
					if (c1 != null) {
						Iterator it1 = c1.iterator();
						while (it1.hasNext()) {
							RoleJdo jdoObj1 = (RoleJdo)it1.next();
                        
							boolean similarFound = jdoObj2.similarJdo(jdoObj1);
                            if (similarFound) {
                                found = true;
                                break;
							}
						}
					}
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = roles, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoObj2));
					}
				}
			}
		}
		if (!arrayResults.isEmpty()) {
			results.addNestedResults("roles", arrayResults);
		}

	
		if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(obj) != null)) {
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
			}
			else if (jdoGetmanagedSystemName_(obj) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			}
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
			}
		}

	
		if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null)) {
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
			}
			else if (jdoGetbidiFlag_(obj) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			}
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
			}
		}

	
		// lastModifiedBy takes part, so records that differ only in who changed them are reported
		// as different.
		if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null)) {
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
			}
			else if (jdoGetlastModifiedBy_(obj) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			}
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
			}
		}

	
		if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null)) {
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
			}
			else if (jdoGetdescription_(obj) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			}
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
			}
		}

	
		if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(obj) != null)) {
			if (jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
			}
			else if (jdoGetcmdbSource_(obj) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			}
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
			}
		}

	
		if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null)) {
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
			}
			else if (jdoGetcreatedBy_(obj) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			}
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
			}
		}

	
		if ((jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null)) {
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
			}
			else if (jdoGetguid_(obj) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			}
			else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
			}
		}

	
		if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null)) {
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
			}
			else if (jdoGetadminState_(obj) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			}
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
			}
		}

	
		if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null)) {
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
			}
			else if (jdoGetsourceToken_(obj) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			}
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
			}
		}

	
		if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null)) {
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
			}
			else if (jdoGetlabel_(obj) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			}
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
			}
		}

	
		if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null)) {
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
			}
			else if (jdoGetbidiFormat_(obj) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			}
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
			}
		}

	
		// lastModifiedTime takes part, so two otherwise identical records written at different
		// times still differ.
		if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null)) {
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
			}
			else if (jdoGetlastModifiedTime_(obj) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			}
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
			}
		}

		
        return results;
    }



    /**
     * Compares for merging, starting with an empty map of already compared objects.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo compareObj, boolean includeDynamic, boolean includeDeep) {
        // Starts the merge comparison with an empty pair map.
        return this.compareJdoForMerge(compareObj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same comparison as compareJdo, except that nested records recurse through compareJdoForMerge
     * and extendedAttributes is also compared; the remaining uncompared fields are the same.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo compareJdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap jdoRefMap) {
        // pair already being compared; stop here to avoid endless recursion on cycles
        if (jdoRefMap.get(this, compareJdo) != null) return new ObjectCompareResults(this, compareJdo);
        ObjectCompareResults topResults = new ObjectCompareResults(this, compareJdo);
        jdoRefMap.put(this, compareJdo, topResults);
        RuleJdo left = this;
        RuleJdo right;

	try {
	    // A non-RuleJdo argument returns the still empty top result.
	    right = (RuleJdo) compareJdo;
	} catch (Exception cce) {
	    return topResults;
	}

        // Primitive fields follow the same three-way null and equals logic as compareJdo.
        if  (jdoGetsrcStartingPort_(left) != null  ||  jdoGetsrcStartingPort_(right) != null) { // else both null; skip
            if (jdoGetsrcStartingPort_(left) == null) {
                topResults.addNestedResults("srcStartingPort", new PrimitiveCompareResults(null, jdoGetsrcStartingPort_(right)));
            } else if (jdoGetsrcStartingPort_(right) ==  null) {
                topResults.addNestedResults("srcStartingPort", new PrimitiveCompareResults(jdoGetsrcStartingPort_(left), null ));
            } else if (!jdoGetsrcStartingPort_(left).equals(jdoGetsrcStartingPort_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = srcStartingPort");
                topResults.addNestedResults("srcStartingPort", new PrimitiveCompareResults(jdoGetsrcStartingPort_(left), jdoGetsrcStartingPort_(right)));
            }
        } 
        // References recurse through compareJdoForMerge with the shared jdoRefMap, so cycles end
        // at the guard above.
        if (jdoGetintf_(left) ==  null  &&  jdoGetintf_(right) !=  null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = intf");
            topResults.addNestedResults("intf", new ObjectCompareResults(null, jdoGetintf_(right)));
        } else if (jdoGetintf_(left) !=  null  &&  jdoGetintf_(right) ==  null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = intf");
            topResults.addNestedResults("intf", new ObjectCompareResults(jdoGetintf_(left), null));
        } else if  (jdoGetintf_(left) !=  null  ||  jdoGetintf_(right) !=  null) {
            ObjectCompareResults nestedResults = jdoGetintf_(left).compareJdoForMerge(jdoGetintf_(right), includeDynamic, includeDeep, jdoRefMap);
            if (!nestedResults.isEmpty())
                topResults.addNestedResults("intf", nestedResults);
        }

        if (jdoGetdestMask_(left) ==  null  &&  jdoGetdestMask_(right) !=  null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = destMask");
            topResults.addNestedResults("destMask", new ObjectCompareResults(null, jdoGetdestMask_(right)));
        } else if (jdoGetdestMask_(left) !=  null  &&  jdoGetdestMask_(right) ==  null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = destMask");
            topResults.addNestedResults("destMask", new ObjectCompareResults(jdoGetdestMask_(left), null));
        } else if  (jdoGetdestMask_(left) !=  null  ||  jdoGetdestMask_(right) !=  null) {
            ObjectCompareResults nestedResults = jdoGetdestMask_(left).compareJdoForMerge(jdoGetdestMask_(right), includeDynamic, includeDeep, jdoRefMap);
            if (!nestedResults.isEmpty())
                topResults.addNestedResults("destMask", nestedResults);
        }

        if  (jdoGetintfIndex_(left) != null  ||  jdoGetintfIndex_(right) != null) { // else both null; skip
            if (jdoGetintfIndex_(left) == null) {
                topResults.addNestedResults("intfIndex", new PrimitiveCompareResults(null, jdoGetintfIndex_(right)));
            } else if (jdoGetintfIndex_(right) ==  null) {
                topResults.addNestedResults("intfIndex", new PrimitiveCompareResults(jdoGetintfIndex_(left), null ));
            } else if (!jdoGetintfIndex_(left).equals(jdoGetintfIndex_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = intfIndex");
                topResults.addNestedResults("intfIndex", new PrimitiveCompareResults(jdoGetintfIndex_(left), jdoGetintfIndex_(right)));
            }
        } 
        if  (jdoGetdirectionIndex_(left) != null  ||  jdoGetdirectionIndex_(right) != null) { // else both null; skip
            if (jdoGetdirectionIndex_(left) == null) {
                topResults.addNestedResults("directionIndex", new PrimitiveCompareResults(null, jdoGetdirectionIndex_(right)));
            } else if (jdoGetdirectionIndex_(right) ==  null) {
                topResults.addNestedResults("directionIndex", new PrimitiveCompareResults(jdoGetdirectionIndex_(left), null ));
            } else if (!jdoGetdirectionIndex_(left).equals(jdoGetdirectionIndex_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = directionIndex");
                topResults.addNestedResults("directionIndex", new PrimitiveCompareResults(jdoGetdirectionIndex_(left), jdoGetdirectionIndex_(right)));
            }
        } 
        ArrayCompareResults arrayCompareResults = new ArrayCompareResults();
        Collection leftCollection = jdoGetsrcAddressList_(left);
        Collection rightCollection = jdoGetsrcAddressList_(right);
        // Entered when either side has at least one element, with the same matching rules as in
        // compareJdo.
        if (leftCollection != null  &&  leftCollection.size() != 0  ||  rightCollection != null  &&  rightCollection.size() != 0) { // else both empty; skip
            if (leftCollection != null) {
                Iterator leftIter = leftCollection.iterator();
                while (leftIter.hasNext()) {
                    Object leftObj = leftIter.next();
                    IpAddressJdo leftJdo = (IpAddressJdo) leftObj;
                    boolean foundMatch = false;
                    if (rightCollection != null) {
                        Iterator rightIter = rightCollection.iterator();
                        while (rightIter.hasNext()) {
                            Object rightObj = rightIter.next();
                            IpAddressJdo rightJdo = (IpAddressJdo) rightObj;
                            if (leftJdo.similarJdo(rightJdo)) {
                                ObjectCompareResults nestedResults = leftJdo.compareJdoForMerge(rightJdo, includeDynamic, includeDeep, jdoRefMap);
                                if (!nestedResults.isEmpty()) arrayCompareResults.addNestedResultsMatch(nestedResults);
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = srcAddressList, left missing");
                        arrayCompareResults.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
                    }
                }
            }
            if (rightCollection != null) {
                Iterator rightIter = rightCollection.iterator();
                while (rightIter.hasNext()) {
                    Object rightObj = rightIter.next();
                    IpAddressJdo rightJdo = (IpAddressJdo) rightObj;
                    boolean foundMatch = false;
                    if (leftCollection != null) {
                        Iterator leftIter = leftCollection.iterator();
                        while (leftIter.hasNext()) {
                            Object leftObj = leftIter.next();
                            IpAddressJdo leftJdo = (IpAddressJdo) leftObj;
                            if (rightJdo.similarJdo(leftJdo)) {
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = srcAddressList, right missing");
                        arrayCompareResults.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
                    }
                }
            }
        }
        if (!arrayCompareResults.isEmpty()) topResults.addNestedResults("srcAddressList", arrayCompareResults);

        if  (jdoGetdestStartingPort_(left) != null  ||  jdoGetdestStartingPort_(right) != null) { // else both null; skip
            if (jdoGetdestStartingPort_(left) == null) {
                topResults.addNestedResults("destStartingPort", new PrimitiveCompareResults(null, jdoGetdestStartingPort_(right)));
            } else if (jdoGetdestStartingPort_(right) ==  null) {
                topResults.addNestedResults("destStartingPort", new PrimitiveCompareResults(jdoGetdestStartingPort_(left), null ));
            } else if (!jdoGetdestStartingPort_(left).equals(jdoGetdestStartingPort_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = destStartingPort");
                topResults.addNestedResults("destStartingPort", new PrimitiveCompareResults(jdoGetdestStartingPort_(left), jdoGetdestStartingPort_(right)));
            }
        } 
        // dstAddressList uses the same matching, with a new ArrayCompareResults for each list
        // attribute.
        arrayCompareResults = new ArrayCompareResults();
        leftCollection = jdoGetdstAddressList_(left);
        rightCollection = jdoGetdstAddressList_(right);
        if (leftCollection != null  &&  leftCollection.size() != 0  ||  rightCollection != null  &&  rightCollection.size() != 0) { // else both empty; skip
            if (leftCollection != null) {
                Iterator leftIter = leftCollection.iterator();
                while (leftIter.hasNext()) {
                    Object leftObj = leftIter.next();
                    IpAddressJdo leftJdo = (IpAddressJdo) leftObj;
                    boolean foundMatch = false;
                    if (rightCollection != null) {
                        Iterator rightIter = rightCollection.iterator();
                        while (rightIter.hasNext()) {
                            Object rightObj = rightIter.next();
                            IpAddressJdo rightJdo = (IpAddressJdo) rightObj;
                            if (leftJdo.similarJdo(rightJdo)) {
                                ObjectCompareResults nestedResults = leftJdo.compareJdoForMerge(rightJdo, includeDynamic, includeDeep, jdoRefMap);
                                if (!nestedResults.isEmpty()) arrayCompareResults.addNestedResultsMatch(nestedResults);
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = dstAddressList, left missing");
                        arrayCompareResults.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
                    }
                }
            }
            if (rightCollection != null) {
                Iterator rightIter = rightCollection.iterator();
                while (rightIter.hasNext()) {
                    Object rightObj = rightIter.next();
                    IpAddressJdo rightJdo = (IpAddressJdo) rightObj;
                    boolean foundMatch = false;
                    if (leftCollection != null) {
                        Iterator leftIter = leftCollection.iterator();
                        while (leftIter.hasNext()) {
                            Object leftObj = leftIter.next();
                            IpAddressJdo leftJdo = (IpAddressJdo) leftObj;
                            if (rightJdo.similarJdo(leftJdo)) {
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = dstAddressList, right missing");
                        arrayCompareResults.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
                    }
                }
            }
        }
        if (!arrayCompareResults.isEmpty()) topResults.addNestedResults("dstAddressList", arrayCompareResults);

        if  (jdoGetintfName_(left) != null  ||  jdoGetintfName_(right) != null) { // else both null; skip
            if (jdoGetintfName_(left) == null) {
                topResults.addNestedResults("intfName", new PrimitiveCompareResults(null, jdoGetintfName_(right)));
            } else if (jdoGetintfName_(right) ==  null) {
                topResults.addNestedResults("intfName", new PrimitiveCompareResults(jdoGetintfName_(left), null ));
            } else if (!jdoGetintfName_(left).equals(jdoGetintfName_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = intfName");
                topResults.addNestedResults("intfName", new PrimitiveCompareResults(jdoGetintfName_(left), jdoGetintfName_(right)));
            }
        } 
        // Services are matched by NetworkServiceJdo.similarJdo.
        arrayCompareResults = new ArrayCompareResults();
        leftCollection = jdoGetserviceList_(left);
        rightCollection = jdoGetserviceList_(right);
        if (leftCollection != null  &&  leftCollection.size() != 0  ||  rightCollection != null  &&  rightCollection.size() != 0) { // else both empty; skip
            if (leftCollection != null) {
                Iterator leftIter = leftCollection.iterator();
                while (leftIter.hasNext()) {
                    Object leftObj = leftIter.next();
                    NetworkServiceJdo leftJdo = (NetworkServiceJdo) leftObj;
                    boolean foundMatch = false;
                    if (rightCollection != null) {
                        Iterator rightIter = rightCollection.iterator();
                        while (rightIter.hasNext()) {
                            Object rightObj = rightIter.next();
                            NetworkServiceJdo rightJdo = (NetworkServiceJdo) rightObj;
                            if (leftJdo.similarJdo(rightJdo)) {
                                ObjectCompareResults nestedResults = leftJdo.compareJdoForMerge(rightJdo, includeDynamic, includeDeep, jdoRefMap);
                                if (!nestedResults.isEmpty()) arrayCompareResults.addNestedResultsMatch(nestedResults);
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = serviceList, left missing");
                        arrayCompareResults.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
                    }
                }
            }
            if (rightCollection != null) {
                Iterator rightIter = rightCollection.iterator();
                while (rightIter.hasNext()) {
                    Object rightObj = rightIter.next();
                    NetworkServiceJdo rightJdo = (NetworkServiceJdo) rightObj;
                    boolean foundMatch = false;
                    if (leftCollection != null) {
                        Iterator leftIter = leftCollection.iterator();
                        while (leftIter.hasNext()) {
                            Object leftObj = leftIter.next();
                            NetworkServiceJdo leftJdo = (NetworkServiceJdo) leftObj;
                            if (rightJdo.similarJdo(leftJdo)) {
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = serviceList, right missing");
                        arrayCompareResults.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
                    }
                }
            }
        }
        if (!arrayCompareResults.isEmpty()) topResults.addNestedResults("serviceList", arrayCompareResults);

        if  (jdoGetruleAction_(left) != null  ||  jdoGetruleAction_(right) != null) { // else both null; skip
            if (jdoGetruleAction_(left) == null) {
                topResults.addNestedResults("ruleAction", new PrimitiveCompareResults(null, jdoGetruleAction_(right)));
            } else if (jdoGetruleAction_(right) ==  null) {
                topResults.addNestedResults("ruleAction", new PrimitiveCompareResults(jdoGetruleAction_(left), null ));
            } else if (!jdoGetruleAction_(left).equals(jdoGetruleAction_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = ruleAction");
                topResults.addNestedResults("ruleAction", new PrimitiveCompareResults(jdoGetruleAction_(left), jdoGetruleAction_(right)));
            }
        } 
        if  (jdoGetserviceName_(left) != null  ||  jdoGetserviceName_(right) != null) { // else both null; skip
            if (jdoGetserviceName_(left) == null) {
                topResults.addNestedResults("serviceName", new PrimitiveCompareResults(null, jdoGetserviceName_(right)));
            } else if (jdoGetserviceName_(right) ==  null) {
                topResults.addNestedResults("serviceName", new PrimitiveCompareResults(jdoGetserviceName_(left), null ));
            } else if (!jdoGetserviceName_(left).equals(jdoGetserviceName_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = serviceName");
                topResults.addNestedResults("serviceName", new PrimitiveCompareResults(jdoGetserviceName_(left), jdoGetserviceName_(right)));
            }
        } 
        if  (jdoGetipProtocol_(left) != null  ||  jdoGetipProtocol_(right) != null) { // else both null; skip
            if (jdoGetipProtocol_(left) == null) {
                topResults.addNestedResults("ipProtocol", new PrimitiveCompareResults(null, jdoGetipProtocol_(right)));
            } else if (jdoGetipProtocol_(right) ==  null) {
                topResults.addNestedResults("ipProtocol", new PrimitiveCompareResults(jdoGetipProtocol_(left), null ));
            } else if (!jdoGetipProtocol_(left).equals(jdoGetipProtocol_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = ipProtocol");
                topResults.addNestedResults("ipProtocol", new PrimitiveCompareResults(jdoGetipProtocol_(left), jdoGetipProtocol_(right)));
            }
        } 
        if  (jdoGettypeOfService_(left) != null  ||  jdoGettypeOfService_(right) != null) { // else both null; skip
            if (jdoGettypeOfService_(left) == null) {
                topResults.addNestedResults("typeOfService", new PrimitiveCompareResults(null, jdoGettypeOfService_(right)));
            } else if (jdoGettypeOfService_(right) ==  null) {
                topResults.addNestedResults("typeOfService", new PrimitiveCompareResults(jdoGettypeOfService_(left), null ));
            } else if (!jdoGettypeOfService_(left).equals(jdoGettypeOfService_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = typeOfService");
                topResults.addNestedResults("typeOfService", new PrimitiveCompareResults(jdoGettypeOfService_(left), jdoGettypeOfService_(right)));
            }
        } 
        if  (jdoGetsrcEndingPort_(left) != null  ||  jdoGetsrcEndingPort_(right) != null) { // else both null; skip
            if (jdoGetsrcEndingPort_(left) == null) {
                topResults.addNestedResults("srcEndingPort", new PrimitiveCompareResults(null, jdoGetsrcEndingPort_(right)));
            } else if (jdoGetsrcEndingPort_(right) ==  null) {
                topResults.addNestedResults("srcEndingPort", new PrimitiveCompareResults(jdoGetsrcEndingPort_(left), null ));
            } else if (!jdoGetsrcEndingPort_(left).equals(jdoGetsrcEndingPort_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = srcEndingPort");
                topResults.addNestedResults("srcEndingPort", new PrimitiveCompareResults(jdoGetsrcEndingPort_(left), jdoGetsrcEndingPort_(right)));
            }
        } 
        if (jdoGetsrcMask_(left) ==  null  &&  jdoGetsrcMask_(right) !=  null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = srcMask");
            topResults.addNestedResults("srcMask", new ObjectCompareResults(null, jdoGetsrcMask_(right)));
        } else if (jdoGetsrcMask_(left) !=  null  &&  jdoGetsrcMask_(right) ==  null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = srcMask");
            topResults.addNestedResults("srcMask", new ObjectCompareResults(jdoGetsrcMask_(left), null));
        } else if  (jdoGetsrcMask_(left) !=  null  ||  jdoGetsrcMask_(right) !=  null) {
            ObjectCompareResults nestedResults = jdoGetsrcMask_(left).compareJdoForMerge(jdoGetsrcMask_(right), includeDynamic, includeDeep, jdoRefMap);
            if (!nestedResults.isEmpty())
                topResults.addNestedResults("srcMask", nestedResults);
        }

        if  (jdoGetdirection_(left) != null  ||  jdoGetdirection_(right) != null) { // else both null; skip
            if (jdoGetdirection_(left) == null) {
                topResults.addNestedResults("direction", new PrimitiveCompareResults(null, jdoGetdirection_(right)));
            } else if (jdoGetdirection_(right) ==  null) {
                topResults.addNestedResults("direction", new PrimitiveCompareResults(jdoGetdirection_(left), null ));
            } else if (!jdoGetdirection_(left).equals(jdoGetdirection_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = direction");
                topResults.addNestedResults("direction", new PrimitiveCompareResults(jdoGetdirection_(left), jdoGetdirection_(right)));
            }
        } 
        if  (jdoGetruleIndex_(left) != null  ||  jdoGetruleIndex_(right) != null) { // else both null; skip
            if (jdoGetruleIndex_(left) == null) {
                topResults.addNestedResults("ruleIndex", new PrimitiveCompareResults(null, jdoGetruleIndex_(right)));
            } else if (jdoGetruleIndex_(right) ==  null) {
                topResults.addNestedResults("ruleIndex", new PrimitiveCompareResults(jdoGetruleIndex_(left), null ));
            } else if (!jdoGetruleIndex_(left).equals(jdoGetruleIndex_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = ruleIndex");
                topResults.addNestedResults("ruleIndex", new PrimitiveCompareResults(jdoGetruleIndex_(left), jdoGetruleIndex_(right)));
            }
        } 
        if  (jdoGetdestEndingPort_(left) != null  ||  jdoGetdestEndingPort_(right) != null) { // else both null; skip
            if (jdoGetdestEndingPort_(left) == null) {
                topResults.addNestedResults("destEndingPort", new PrimitiveCompareResults(null, jdoGetdestEndingPort_(right)));
            } else if (jdoGetdestEndingPort_(right) ==  null) {
                topResults.addNestedResults("destEndingPort", new PrimitiveCompareResults(jdoGetdestEndingPort_(left), null ));
            } else if (!jdoGetdestEndingPort_(left).equals(jdoGetdestEndingPort_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = destEndingPort");
                topResults.addNestedResults("destEndingPort", new PrimitiveCompareResults(jdoGetdestEndingPort_(left), jdoGetdestEndingPort_(right)));
            }
        } 
        // Roles are matched by RoleJdo.similarJdo and compared with compareJdoForMerge.
        arrayCompareResults = new ArrayCompareResults();
        leftCollection = jdoGetroles_(left);
        rightCollection = jdoGetroles_(right);
        if (leftCollection != null  &&  leftCollection.size() != 0  ||  rightCollection != null  &&  rightCollection.size() != 0) { // else both empty; skip
            if (leftCollection != null) {
                Iterator leftIter = leftCollection.iterator();
                while (leftIter.hasNext()) {
                    Object leftObj = leftIter.next();
                    RoleJdo leftJdo = (RoleJdo) leftObj;
                    boolean foundMatch = false;
                    if (rightCollection != null) {
                        Iterator rightIter = rightCollection.iterator();
                        while (rightIter.hasNext()) {
                            Object rightObj = rightIter.next();
                            RoleJdo rightJdo = (RoleJdo) rightObj;
                            if (leftJdo.similarJdo(rightJdo)) {
                                ObjectCompareResults nestedResults = leftJdo.compareJdoForMerge(rightJdo, includeDynamic, includeDeep, jdoRefMap);
                                if (!nestedResults.isEmpty()) arrayCompareResults.addNestedResultsMatch(nestedResults);
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = roles, left missing");
                        arrayCompareResults.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
                    }
                }
            }
            if (rightCollection != null) {
                Iterator rightIter = rightCollection.iterator();
                while (rightIter.hasNext()) {
                    Object rightObj = rightIter.next();
                    RoleJdo rightJdo = (RoleJdo) rightObj;
                    boolean foundMatch = false;
                    if (leftCollection != null) {
                        Iterator leftIter = leftCollection.iterator();
                        while (leftIter.hasNext()) {
                            Object leftObj = leftIter.next();
                            RoleJdo leftJdo = (RoleJdo) leftObj;
                            if (rightJdo.similarJdo(leftJdo)) {
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = roles, right missing");
                        arrayCompareResults.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
                    }
                }
            }
        }
        if (!arrayCompareResults.isEmpty()) topResults.addNestedResults("roles", arrayCompareResults);

        if  (jdoGetmanagedSystemName_(left) != null  ||  jdoGetmanagedSystemName_(right) != null) { // else both null; skip
            if (jdoGetmanagedSystemName_(left) == null) {
                topResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(right)));
            } else if (jdoGetmanagedSystemName_(right) ==  null) {
                topResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(left), null ));
            } else if (!jdoGetmanagedSystemName_(left).equals(jdoGetmanagedSystemName_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = managedSystemName");
                topResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(left), jdoGetmanagedSystemName_(right)));
            }
        } 
        // extendedAttributes is compared as a single value by content, not element by element.
        // Any difference is reported as one whole-value change.
        if  (jdoGetextendedAttributes_(left) != null  ||  jdoGetextendedAttributes_(right) != null) { // else both null; skip
            if (jdoGetextendedAttributes_(left) == null) {
                topResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(right)));
            } else if (jdoGetextendedAttributes_(right) ==  null) {
                topResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(left), null ));
            } else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(left), jdoGetextendedAttributes_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = extendedAttributes");
                topResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(left), jdoGetextendedAttributes_(right)));
            }
        } 
        if  (jdoGetbidiFlag_(left) != null  ||  jdoGetbidiFlag_(right) != null) { // else both null; skip
            if (jdoGetbidiFlag_(left) == null) {
                topResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(right)));
            } else if (jdoGetbidiFlag_(right) ==  null) {
                topResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(left), null ));
            } else if (!jdoGetbidiFlag_(left).equals(jdoGetbidiFlag_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = bidiFlag");
                topResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(left), jdoGetbidiFlag_(right)));
            }
        } 
        if  (jdoGetlastModifiedBy_(left) != null  ||  jdoGetlastModifiedBy_(right) != null) { // else both null; skip
            if (jdoGetlastModifiedBy_(left) == null) {
                topResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(right)));
            } else if (jdoGetlastModifiedBy_(right) ==  null) {
                topResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(left), null ));
            } else if (!jdoGetlastModifiedBy_(left).equals(jdoGetlastModifiedBy_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = lastModifiedBy");
                topResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(left), jdoGetlastModifiedBy_(right)));
            }
        } 
        if  (jdoGetdescription_(left) != null  ||  jdoGetdescription_(right) != null) { // else both null; skip
            if (jdoGetdescription_(left) == null) {
                topResults.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(right)));
            } else if (jdoGetdescription_(right) ==  null) {
                topResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(left), null ));
            } else if (!jdoGetdescription_(left).equals(jdoGetdescription_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = description");
                topResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(left), jdoGetdescription_(right)));
            }
        } 
        if  (jdoGetcmdbSource_(left) != null  ||  jdoGetcmdbSource_(right) != null) { // else both null; skip
            if (jdoGetcmdbSource_(left) == null) {
                topResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(right)));
            } else if (jdoGetcmdbSource_(right) ==  null) {
                topResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(left), null ));
            } else if (!jdoGetcmdbSource_(left).equals(jdoGetcmdbSource_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = cmdbSource");
                topResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(left), jdoGetcmdbSource_(right)));
            }
        } 
        if  (jdoGetcreatedBy_(left) != null  ||  jdoGetcreatedBy_(right) != null) { // else both null; skip
            if (jdoGetcreatedBy_(left) == null) {
                topResults.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(right)));
            } else if (jdoGetcreatedBy_(right) ==  null) {
                topResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(left), null ));
            } else if (!jdoGetcreatedBy_(left).equals(jdoGetcreatedBy_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = createdBy");
                topResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(left), jdoGetcreatedBy_(right)));
            }
        } 
        if  (jdoGetguid_(left) != null  ||  jdoGetguid_(right) != null) { // else both null; skip
            if (jdoGetguid_(left) == null) {
                topResults.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(right)));
            } else if (jdoGetguid_(right) ==  null) {
                topResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(left), null ));
            } else if (!jdoGetguid_(left).equals(jdoGetguid_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = guid");
                topResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(left), jdoGetguid_(right)));
            }
        } 
        if  (jdoGetadminState_(left) != null  ||  jdoGetadminState_(right) != null) { // else both null; skip
            if (jdoGetadminState_(left) == null) {
                topResults.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(right)));
            } else if (jdoGetadminState_(right) ==  null) {
                topResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(left), null ));
            } else if (!jdoGetadminState_(left).equals(jdoGetadminState_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = adminState");
                topResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(left), jdoGetadminState_(right)));
            }
        } 
        if  (jdoGetsourceToken_(left) != null  ||  jdoGetsourceToken_(right) != null) { // else both null; skip
            if (jdoGetsourceToken_(left) == null) {
                topResults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(right)));
            } else if (jdoGetsourceToken_(right) ==  null) {
                topResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(left), null ));
            } else if (!jdoGetsourceToken_(left).equals(jdoGetsourceToken_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = sourceToken");
                topResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(left), jdoGetsourceToken_(right)));
            }
        } 
        if  (jdoGetlabel_(left) != null  ||  jdoGetlabel_(right) != null) { // else both null; skip
            if (jdoGetlabel_(left) == null) {
                topResults.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(right)));
            } else if (jdoGetlabel_(right) ==  null) {
                topResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(left), null ));
            } else if (!jdoGetlabel_(left).equals(jdoGetlabel_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = label");
                topResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(left), jdoGetlabel_(right)));
            }
        } 
        if  (jdoGetbidiFormat_(left) != null  ||  jdoGetbidiFormat_(right) != null) { // else both null; skip
            if (jdoGetbidiFormat_(left) == null) {
                topResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(right)));
            } else if (jdoGetbidiFormat_(right) ==  null) {
                topResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(left), null ));
            } else if (!jdoGetbidiFormat_(left).equals(jdoGetbidiFormat_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = bidiFormat");
                topResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(left), jdoGetbidiFormat_(right)));
            }
        } 
        // As in compareJdo, timestamps take part in the result.
        if  (jdoGetlastModifiedTime_(left) != null  ||  jdoGetlastModifiedTime_(right) != null) { // else both null; skip
            if (jdoGetlastModifiedTime_(left) == null) {
                topResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(right)));
            } else if (jdoGetlastModifiedTime_(right) ==  null) {
                topResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(left), null ));
            } else if (!jdoGetlastModifiedTime_(left).equals(jdoGetlastModifiedTime_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = lastModifiedTime");
                topResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(left), jdoGetlastModifiedTime_(right)));
            }
        } 
        return topResults;
    }

	/**
	 * True when any row with this guid has a version other than 0; for example, rows at versions 0
	 * and 5 give true, and a single row at version 0 gives false. The trailing true is passed on
	 * to the inherited runQuerySingle.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		String queryStr = "guid_ == guidParam && version_ != 0" ;
		String paramStr = "java.lang.String guidParam";
		List<String> params = new Vector<String>();
		params.add(jdoGetguid_(this));
		
		Object result = (Object)this.runQuerySingle(queryStr, paramStr, params, RuleJdo.class, ctx.getPersistenceManager(), true);
		if(result != null){
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Builds a managed instance for the StateManager and copies the key from oid into pk_;
	 * jdoFlags set to 1 makes the getters consult the StateManager instead of the plain fields.
	 */
	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
		RuleJdo jdo = new RuleJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}

	/**
	 * Same as above without an object id, leaving pk_ null.
	 */
	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
		RuleJdo jdo = new RuleJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	/**
	 * Matches the 44 entries of jdoFieldNames.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 44;
	}

	/**
	 * Lets the StateManager push a value into one field. The absolute number minus
	 * jdoInheritedFieldCount selects the case; for example, 33 means ruleIndex_ while the offset
	 * is 0. A negative result or one above 43 throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int fieldNumber) {
		int relativeField = fieldNumber - jdoInheritedFieldCount;
		if (relativeField < 0) {
			throw new IllegalArgumentException();
		}
		switch (relativeField) {
			case 0:
				CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 1:
				adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 2:
				attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 3:
				bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 4:
				bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 5:
				cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 6:
				contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 7:
				createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 8:
				deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
				return;
			case 9:
				description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 10:
				destEndingPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 11:
				destMask_ = (IpAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 12:
				destStartingPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 13:
				directionIndex_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 14:
				direction_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 15:
				displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 16:
				dstAddressList_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 17:
				extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 18:
				guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 19:
				intfIndex_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 20:
				intfName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 21:
				intf_ = (L2InterfaceJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 22:
				ipProtocol_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 23:
				label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 24:
				lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 25:
				lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 26:
				managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 27:
				objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 28:
				parentRule_ = (AclJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 29:
				pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 30:
				priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
				return;
			case 31:
				roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 32:
				ruleAction_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 33:
				ruleIndex_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 34:
				runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
				return;
			case 35:
				serviceList_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 36:
				serviceName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 37:
				sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 38:
				srcAddressList_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 39:
				srcEndingPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 40:
				srcMask_ = (IpAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 41:
				srcStartingPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 42:
				typeOfService_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 43:
				version_ = jdoStateManager.replacingLongField(this, fieldNumber);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Applies jdoReplaceField in the given order; a bad number stops the loop midway, with the
	 * earlier fields already replaced.
	 */
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	/**
	 * Hands one field's current value to the StateManager through the typed provided method that
	 * matches the field, such as providedLongField for version_ at 43.
	 */
	public void jdoProvideField(int fieldNumber) {
		int relativeField = fieldNumber - jdoInheritedFieldCount;
		if (relativeField < 0) {
			throw new IllegalArgumentException();
		}
		switch (relativeField) {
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
				jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
				return;
			case 4:
				jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
				return;
			case 5:
				jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
				return;
			case 6:
				jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
				return;
			case 7:
				jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
				return;
			case 8:
				jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
				return;
			case 9:
				jdoStateManager.providedStringField(this, fieldNumber, description_);
				return;
			case 10:
				jdoStateManager.providedObjectField(this, fieldNumber, destEndingPort_);
				return;
			case 11:
				jdoStateManager.providedObjectField(this, fieldNumber, destMask_);
				return;
			case 12:
				jdoStateManager.providedObjectField(this, fieldNumber, destStartingPort_);
				return;
			case 13:
				jdoStateManager.providedObjectField(this, fieldNumber, directionIndex_);
				return;
			case 14:
				jdoStateManager.providedStringField(this, fieldNumber, direction_);
				return;
			case 15:
				jdoStateManager.providedStringField(this, fieldNumber, displayName_);
				return;
			case 16:
				jdoStateManager.providedObjectField(this, fieldNumber, dstAddressList_);
				return;
			case 17:
				jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
				return;
			case 18:
				jdoStateManager.providedStringField(this, fieldNumber, guid_);
				return;
			case 19:
				jdoStateManager.providedObjectField(this, fieldNumber, intfIndex_);
				return;
			case 20:
				jdoStateManager.providedStringField(this, fieldNumber, intfName_);
				return;
			case 21:
				jdoStateManager.providedObjectField(this, fieldNumber, intf_);
				return;
			case 22:
				jdoStateManager.providedObjectField(this, fieldNumber, ipProtocol_);
				return;
			case 23:
				jdoStateManager.providedStringField(this, fieldNumber, label_);
				return;
			case 24:
				jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
				return;
			case 25:
				jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
				return;
			case 26:
				jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
				return;
			case 27:
				jdoStateManager.providedStringField(this, fieldNumber, objectType_);
				return;
			case 28:
				jdoStateManager.providedObjectField(this, fieldNumber, parentRule_);
				return;
			case 29:
				jdoStateManager.providedStringField(this, fieldNumber, pk_);
				return;
			case 30:
				jdoStateManager.providedIntField(this, fieldNumber, priority_);
				return;
			case 31:
				jdoStateManager.providedObjectField(this, fieldNumber, roles_);
				return;
			case 32:
				jdoStateManager.providedStringField(this, fieldNumber, ruleAction_);
				return;
			case 33:
				jdoStateManager.providedObjectField(this, fieldNumber, ruleIndex_);
				return;
			case 34:
				jdoStateManager.providedLongField(this, fieldNumber, runId_);
				return;
			case 35:
				jdoStateManager.providedObjectField(this, fieldNumber, serviceList_);
				return;
			case 36:
				jdoStateManager.providedStringField(this, fieldNumber, serviceName_);
				return;
			case 37:
				jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
				return;
			case 38:
				jdoStateManager.providedObjectField(this, fieldNumber, srcAddressList_);
				return;
			case 39:
				jdoStateManager.providedObjectField(this, fieldNumber, srcEndingPort_);
				return;
			case 40:
				jdoStateManager.providedObjectField(this, fieldNumber, srcMask_);
				return;
			case 41:
				jdoStateManager.providedObjectField(this, fieldNumber, srcStartingPort_);
				return;
			case 42:
				jdoStateManager.providedObjectField(this, fieldNumber, typeOfService_);
				return;
			case 43:
				jdoStateManager.providedLongField(this, fieldNumber, version_);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Provides each listed field in order.
	 */
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	/**
	 * Copies one field directly from jdo into this object, bypassing both objects' accessors;
	 * references and lists are shared.
	 */
	protected void jdoCopyField(RuleJdo jdo, int fieldNumber) {
		int relativeField = fieldNumber - jdoInheritedFieldCount;
		if (relativeField < 0) {
			throw new IllegalArgumentException();
		}
		switch (relativeField) {
			case 0:
				CDMSource_ = jdo.CDMSource_;
				return;
			case 1:
				adminState_ = jdo.adminState_;
				return;
			case 2:
				attrPrios_ = jdo.attrPrios_;
				return;
			case 3:
				bidiFlag_ = jdo.bidiFlag_;
				return;
			case 4:
				bidiFormat_ = jdo.bidiFormat_;
				return;
			case 5:
				cmdbSource_ = jdo.cmdbSource_;
				return;
			case 6:
				contextIp_ = jdo.contextIp_;
				return;
			case 7:
				createdBy_ = jdo.createdBy_;
				return;
			case 8:
				deleted_ = jdo.deleted_;
				return;
			case 9:
				description_ = jdo.description_;
				return;
			case 10:
				destEndingPort_ = jdo.destEndingPort_;
				return;
			case 11:
				destMask_ = jdo.destMask_;
				return;
			case 12:
				destStartingPort_ = jdo.destStartingPort_;
				return;
			case 13:
				directionIndex_ = jdo.directionIndex_;
				return;
			case 14:
				direction_ = jdo.direction_;
				return;
			case 15:
				displayName_ = jdo.displayName_;
				return;
			case 16:
				dstAddressList_ = jdo.dstAddressList_;
				return;
			case 17:
				extendedAttributes_ = jdo.extendedAttributes_;
				return;
			case 18:
				guid_ = jdo.guid_;
				return;
			case 19:
				intfIndex_ = jdo.intfIndex_;
				return;
			case 20:
				intfName_ = jdo.intfName_;
				return;
			case 21:
				intf_ = jdo.intf_;
				return;
			case 22:
				ipProtocol_ = jdo.ipProtocol_;
				return;
			case 23:
				label_ = jdo.label_;
				return;
			case 24:
				lastModifiedBy_ = jdo.lastModifiedBy_;
				return;
			case 25:
				lastModifiedTime_ = jdo.lastModifiedTime_;
				return;
			case 26:
				managedSystemName_ = jdo.managedSystemName_;
				return;
			case 27:
				objectType_ = jdo.objectType_;
				return;
			case 28:
				parentRule_ = jdo.parentRule_;
				return;
			case 29:
				pk_ = jdo.pk_;
				return;
			case 30:
				priority_ = jdo.priority_;
				return;
			case 31:
				roles_ = jdo.roles_;
				return;
			case 32:
				ruleAction_ = jdo.ruleAction_;
				return;
			case 33:
				ruleIndex_ = jdo.ruleIndex_;
				return;
			case 34:
				runId_ = jdo.runId_;
				return;
			case 35:
				serviceList_ = jdo.serviceList_;
				return;
			case 36:
				serviceName_ = jdo.serviceName_;
				return;
			case 37:
				sourceToken_ = jdo.sourceToken_;
				return;
			case 38:
				srcAddressList_ = jdo.srcAddressList_;
				return;
			case 39:
				srcEndingPort_ = jdo.srcEndingPort_;
				return;
			case 40:
				srcMask_ = jdo.srcMask_;
				return;
			case 41:
				srcStartingPort_ = jdo.srcStartingPort_;
				return;
			case 42:
				typeOfService_ = jdo.typeOfService_;
				return;
			case 43:
				version_ = jdo.version_;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Both objects must have the same StateManager, and it must not be null. The identity check
	 * comes first, so two unmanaged objects fail with IllegalStateException.
	 */
	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		RuleJdo jdo = (RuleJdo) other;
		if (jdo.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(jdo, fieldNumbers[i]);
		}
	}

	/**
	 * An unmanaged instance has no persistence manager; getDisplayName relies on this null to skip
	 * its database write.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getPersistenceManager(this);
	}

	/**
	 * These status queries all answer from the StateManager, giving null or false for an unmanaged
	 * instance.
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
	 * Lets the StateManager prepare the fields before serialization; nothing happens when the
	 * instance is unmanaged.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.preSerialize(this);
	}

	/**
	 * Marks a field as changed by name; ignored when unmanaged.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Refreshes jdoFlags from the StateManager, which changes which accessor shortcut applies.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null) {
			return;
		}
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * A managed instance lets its current StateManager decide on the replacement. An unmanaged one
	 * requires JDOPermission.SET_STATE_MANAGER when a security manager is installed. synchronized
	 * prevents two threads from replacing the state manager at the same time.
	 */
	public synchronized void jdoReplaceStateManager(StateManager stateManager) throws SecurityException {
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
			return;
		}
		SecurityManager securityManager = System.getSecurityManager();
		if (securityManager != null) {
			securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
		}
		this.jdoStateManager = stateManager;
	}

	/**
	 * pk_ is fetched as field 29 plus the offset; it is the only key field.
	 */
	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier supplier, Object oid) {
		((RuleJdoKey) oid).pk_ = supplier.fetchStringField(29 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		RuleJdoKey key = (RuleJdoKey) oid;
		int jdoInheritedFieldCount = RuleJdo.jdoInheritedFieldCount;
		key.pk_ = pk_;
	}

	/**
	 * Pushes the key's pk_ into field 29 of the consumer.
	 */
	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer consumer, Object oid) {
		RuleJdoKey key = (RuleJdoKey) oid;
		consumer.storeStringField(29 + jdoInheritedFieldCount, key.pk_);
	}

	/**
	 * Reads the key straight into the field without notifying any StateManager.
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		pk_ = ((RuleJdoKey) oid).pk_;
	}

	/**
	 * Object ids are RuleJdoKey instances built from the pk string.
	 */
	public Object jdoNewObjectIdInstance(String key) {
		return new RuleJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new RuleJdoKey();
	}

	/**
	 * Getter pattern for the fields registered with flag 21. The plain field is returned when
	 * jdoFlags is 0 or below, when the instance is unmanaged, or when the StateManager reports the
	 * field loaded; otherwise the StateManager supplies the value, given the current one.
	 */
	public static final String jdoGetCDMSource_(RuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.CDMSource_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.CDMSource_;
		}
		// CDMSource_ is relative field 0, so with the offset at 0 this is field 0.
		int fieldNumber = jdoInheritedFieldCount + 0;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.CDMSource_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.CDMSource_);
	}

	/**
	 * Setter pattern: when jdoFlags is 0 or no StateManager is attached, the field is written
	 * directly; otherwise the StateManager receives the old and new values and performs the write.
	 */
	public static final void jdoSetCDMSource_(RuleJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.CDMSource_ = value;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.CDMSource_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, value);
	}

	/**
	 * Integer fields use the StateManager's object methods, so the value arrives as an Integer
	 * that callers unbox.
	 */
	public static final Integer jdoGetadminState_(RuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.adminState_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.adminState_;
		}
		int fieldNumber = jdoInheritedFieldCount + 1;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.adminState_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.adminState_);
	}

    /**
     * Same setter logic as above in a different layout, for relative field 1.
     */
    public final static void jdoSetadminState_(RuleJdo rulejdo, Integer integer)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.adminState_ = integer;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.adminState_ = integer;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 1), rulejdo.adminState_, integer);
        }
    }

    /**
     * attrPrios_ is relative field 2; hasAttrPrios and persistJdo read it through here.
     */
    public final static String jdoGetattrPrios_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.attrPrios_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.attrPrios_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 2))) {
            return rulejdo.attrPrios_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 2), rulejdo.attrPrios_);
    }

    /**
     * Both constructors call this first; on a fresh object jdoFlags is 0, so the field is written
     * directly.
     */
    public final static void jdoSetattrPrios_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.attrPrios_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.attrPrios_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 2), rulejdo.attrPrios_, s);
        }
    }

    public final static Integer jdoGetbidiFlag_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.bidiFlag_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.bidiFlag_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 3))) {
            return rulejdo.bidiFlag_;
        }
        return ((Integer) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 3), rulejdo.bidiFlag_));
    }

    public final static void jdoSetbidiFlag_(RuleJdo rulejdo, Integer integer)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.bidiFlag_ = integer;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.bidiFlag_ = integer;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 3), rulejdo.bidiFlag_, integer);
        }
    }

    /**
     * Relative field 4; updateJdoByObj reads it through hasBidiFormat and getBidiFormat before
     * looking at any incoming format.
     */
    public final static String jdoGetbidiFormat_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.bidiFormat_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.bidiFormat_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 4))) {
            return rulejdo.bidiFormat_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 4), rulejdo.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.bidiFormat_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.bidiFormat_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 4), rulejdo.bidiFormat_, s);
        }
    }

    /**
     * Relative field 5, the stored guid string that getCmdbSource parses.
     */
    public final static String jdoGetcmdbSource_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.cmdbSource_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.cmdbSource_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 5))) {
            return rulejdo.cmdbSource_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 5), rulejdo.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.cmdbSource_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.cmdbSource_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 5), rulejdo.cmdbSource_, s);
        }
    }

    public final static String jdoGetcontextIp_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.contextIp_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.contextIp_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 6))) {
            return rulejdo.contextIp_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 6), rulejdo.contextIp_);
    }

    public final static void jdoSetcontextIp_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.contextIp_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.contextIp_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 6), rulejdo.contextIp_, s);
        }
    }

    public final static String jdoGetcreatedBy_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.createdBy_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.createdBy_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 7))) {
            return rulejdo.createdBy_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 7), rulejdo.createdBy_);
    }

    public final static void jdoSetcreatedBy_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.createdBy_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.createdBy_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 7), rulejdo.createdBy_, s);
        }
    }

    /**
     * Boolean fields use the StateManager's boolean methods, so an unloaded field comes back
     * through getBooleanField.
     */
    public final static boolean jdoGetdeleted_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.deleted_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.deleted_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 8))) {
            return rulejdo.deleted_;
        }
        return statemanager.getBooleanField(rulejdo, (jdoInheritedFieldCount + 8), rulejdo.deleted_);
    }

    /**
     * delete, undelete, setDeleted and restoreJdo all write through this setter.
     */
    public final static void jdoSetdeleted_(RuleJdo rulejdo, boolean flag)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.deleted_ = flag;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.deleted_ = flag;
        } else {
            statemanager.setBooleanField(rulejdo, (jdoInheritedFieldCount + 8), rulejdo.deleted_, flag);
        }
    }

    public final static String jdoGetdescription_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.description_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.description_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 9))) {
            return rulejdo.description_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 9), rulejdo.description_);
    }

    public final static void jdoSetdescription_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.description_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.description_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 9), rulejdo.description_, s);
        }
    }

    public final static Integer jdoGetdestEndingPort_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.destEndingPort_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.destEndingPort_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 10))) {
            return rulejdo.destEndingPort_;
        }
        return ((Integer) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 10), rulejdo.destEndingPort_));
    }

    public final static void jdoSetdestEndingPort_(RuleJdo rulejdo, Integer integer)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.destEndingPort_ = integer;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.destEndingPort_ = integer;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 10), rulejdo.destEndingPort_, integer);
        }
    }

    /**
     * Reference-field pattern: there is no jdoFlags shortcut, so a managed instance always asks
     * the StateManager unless the field is already loaded. The same holds for the lists,
     * extendedAttributes_, intf_, parentRule_ and srcMask_.
     */
    public final static IpAddressJdo jdoGetdestMask_(RuleJdo rulejdo)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.destMask_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 11))) {
            return rulejdo.destMask_;
        }
        return ((IpAddressJdo) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 11), rulejdo.destMask_));
    }

    /**
     * Writes go to the StateManager whenever one is attached, whatever jdoFlags holds.
     */
    public final static void jdoSetdestMask_(RuleJdo rulejdo, IpAddressJdo ipaddressjdo)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.destMask_ = ipaddressjdo;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 11), rulejdo.destMask_, ipaddressjdo);
        }
    }

    public final static Integer jdoGetdestStartingPort_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.destStartingPort_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.destStartingPort_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 12))) {
            return rulejdo.destStartingPort_;
        }
        return ((Integer) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 12), rulejdo.destStartingPort_));
    }

    public final static void jdoSetdestStartingPort_(RuleJdo rulejdo, Integer integer)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.destStartingPort_ = integer;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.destStartingPort_ = integer;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 12), rulejdo.destStartingPort_, integer);
        }
    }

    public final static Integer jdoGetdirectionIndex_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.directionIndex_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.directionIndex_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 13))) {
            return rulejdo.directionIndex_;
        }
        return ((Integer) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 13), rulejdo.directionIndex_));
    }

    public final static void jdoSetdirectionIndex_(RuleJdo rulejdo, Integer integer)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.directionIndex_ = integer;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.directionIndex_ = integer;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 13), rulejdo.directionIndex_, integer);
        }
    }

    public final static String jdoGetdirection_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.direction_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.direction_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 14))) {
            return rulejdo.direction_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 14), rulejdo.direction_);
    }

    public final static void jdoSetdirection_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.direction_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.direction_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 14), rulejdo.direction_, s);
        }
    }

    /**
     * Relative field 15; getDisplayName reads through here before deciding whether to generate.
     */
    public final static String jdoGetdisplayName_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.displayName_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.displayName_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 15))) {
            return rulejdo.displayName_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 15), rulejdo.displayName_);
    }

    public final static void jdoSetdisplayName_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.displayName_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.displayName_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 15), rulejdo.displayName_, s);
        }
    }

    /**
     * Relative field 16; the public list methods obtain the live List through here and change it
     * directly.
     */
    public final static List jdoGetdstAddressList_(RuleJdo rulejdo)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.dstAddressList_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 16))) {
            return rulejdo.dstAddressList_;
        }
        return ((List) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 16), rulejdo.dstAddressList_));
    }

    public final static void jdoSetdstAddressList_(RuleJdo rulejdo, List list)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.dstAddressList_ = list;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 16), rulejdo.dstAddressList_, list);
        }
    }

    /**
     * Relative field 17; the array returned is the stored one.
     */
    public final static byte[] jdoGetextendedAttributes_(RuleJdo rulejdo)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.extendedAttributes_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 17))) {
            return rulejdo.extendedAttributes_;
        }
        return ((byte[]) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 17), rulejdo.extendedAttributes_));
    }

    public final static void jdoSetextendedAttributes_(RuleJdo rulejdo, byte[] attributes)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.extendedAttributes_ = attributes;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 17), rulejdo.extendedAttributes_, attributes);
        }
    }

    /**
     * Relative field 18; getGuid parses whatever this returns.
     */
    public final static String jdoGetguid_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.guid_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.guid_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 18))) {
            return rulejdo.guid_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 18), rulejdo.guid_);
    }

    public final static void jdoSetguid_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.guid_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.guid_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 18), rulejdo.guid_, s);
        }
    }

    public final static Integer jdoGetintfIndex_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.intfIndex_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.intfIndex_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 19))) {
            return rulejdo.intfIndex_;
        }
        return ((Integer) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 19), rulejdo.intfIndex_));
    }

    public final static void jdoSetintfIndex_(RuleJdo rulejdo, Integer integer)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.intfIndex_ = integer;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.intfIndex_ = integer;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 19), rulejdo.intfIndex_, integer);
        }
    }

    public final static String jdoGetintfName_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.intfName_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.intfName_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 20))) {
            return rulejdo.intfName_;
        }
        return statemanager.getStringField(rulejdo, (jdoInheritedFieldCount + 20), rulejdo.intfName_);
    }

    public final static void jdoSetintfName_(RuleJdo rulejdo, String s)
    {
        if (rulejdo.jdoFlags == 0) {
            rulejdo.intfName_ = s;
            return ;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.intfName_ = s;
        } else {
            statemanager.setStringField(rulejdo, (jdoInheritedFieldCount + 20), rulejdo.intfName_, s);
        }
    }

    /**
     * Relative field 21, read without a jdoFlags shortcut.
     */
    public final static L2InterfaceJdo jdoGetintf_(RuleJdo rulejdo)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.intf_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 21))) {
            return rulejdo.intf_;
        }
        return ((L2InterfaceJdo) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 21), rulejdo.intf_));
    }

    public final static void jdoSetintf_(RuleJdo rulejdo, L2InterfaceJdo l2interfacejdo)
    {
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            rulejdo.intf_ = l2interfacejdo;
        } else {
            statemanager.setObjectField(rulejdo, (jdoInheritedFieldCount + 21), rulejdo.intf_, l2interfacejdo);
        }
    }

    public final static Integer jdoGetipProtocol_(RuleJdo rulejdo)
    {
        if (rulejdo.jdoFlags <= 0) {
            return rulejdo.ipProtocol_;
        }
        StateManager statemanager = rulejdo.jdoStateManager;
        if (statemanager == null) {
            return rulejdo.ipProtocol_;
        }
        if (statemanager.isLoaded(rulejdo, (jdoInheritedFieldCount + 22))) {
            return rulejdo.ipProtocol_;
        }
        return ((Integer) statemanager.getObjectField(rulejdo, (jdoInheritedFieldCount + 22), rulejdo.ipProtocol_));
    }

    /**
     * This method set the ipProtocol to Java Bean
     * @param jdo RuleJdo
     * @param ipProtocol_ Integer
     */
    public static final void jdoSetipProtocol_(final RuleJdo jdo, final Integer ipProtocol_)
    {
        // Same setter logic written with explicit returns, for relative field 22.
        if (jdo.jdoFlags == 0)
        {
            jdo.ipProtocol_ = ipProtocol_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.ipProtocol_ = ipProtocol_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 22, jdo.ipProtocol_, ipProtocol_);
    }

    /**This method which returns the label
     * @param jdo RuleJdo
     * @return String
     */
    public static final String jdoGetlabel_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.label_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.label_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 23))
        {
            return jdo.label_;
        }
        return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 23, jdo.label_);
    }

    /**This method set the label value to object
     * @param jdo RuleJdo
     * @param label_ String
     */
    public static final void jdoSetlabel_(final RuleJdo jdo, final String label_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.label_ = label_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.label_ = label_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.label_, label_);
    }

    /**This method which returns the lastModifiedBy
     * @param jdo RuleJdo
     * @return java.lang.String
     */
    public static final java.lang.String jdoGetlastModifiedBy_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.lastModifiedBy_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.lastModifiedBy_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 24))
        {
            return jdo.lastModifiedBy_;
        }
        return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 24,
            jdo.lastModifiedBy_);
    }

    /**This method set the lastModifiedBy
     * @param jdo RuleJdo
     * @param lastModifiedBy_ java.lang.String
     */
    public static final void jdoSetlastModifiedBy_(final RuleJdo jdo, final java.lang.String lastModifiedBy_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.lastModifiedBy_, lastModifiedBy_);
    }

    /**This method  returns the lastModifiedTime
     * @param jdo RuleJdo
     * @return java.lang.Long
     */
    public static final java.lang.Long jdoGetlastModifiedTime_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.lastModifiedTime_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.lastModifiedTime_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 25))
        {
            return jdo.lastModifiedTime_;
        }
        return (java.lang.Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 25,
            jdo.lastModifiedTime_);
    }

    /** This method set the lastModifiedTime
     * @param jdo RuleJdo
     * @param lastModifiedTime_ java.lang.Long
     */
    public static final void jdoSetlastModifiedTime_(final RuleJdo jdo, final java.lang.Long lastModifiedTime_)
    {
        // setLastModifiedTime boxes its long and writes through here.
        if (jdo.jdoFlags == 0)
        {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.lastModifiedTime_, lastModifiedTime_);
    }

    /** This method get the managed system Name
     * @param jdo RuleJdo
     * @return java.lang.String
     */
    public static final java.lang.String jdoGetmanagedSystemName_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.managedSystemName_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.managedSystemName_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26))
        {
            return jdo.managedSystemName_;
        }
        return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 26,
            jdo.managedSystemName_);
    }

    /** This method set the managed system name
     * @param jdo RuleJdo
     * @param managedSystemName_ java.lang.String
     */
    public static final void jdoSetmanagedSystemName_(final RuleJdo jdo, final java.lang.String managedSystemName_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 26, jdo.managedSystemName_,
            managedSystemName_);
    }

    /** This method return the object type
     * @param jdo RuleJdo
     * @return java.lang.String
     */
    public static final java.lang.String jdoGetobjectType_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.objectType_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.objectType_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 27))
        {
            return jdo.objectType_;
        }
        return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 27, jdo.objectType_);
    }

    /** This method set the object type
     * @param jdo RuleJdo
     * @param objectType_ java.lang.String
     */
    public static final void jdoSetobjectType_(final RuleJdo jdo, final java.lang.String objectType_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.objectType_ = objectType_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.objectType_ = objectType_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 27, jdo.objectType_, objectType_);
    }

    /** This method get the parent rule
     * @param jdo RuleJdo
     * @return AclJdo
     */
    public static final AclJdo jdoGetparentRule_(final RuleJdo jdo)
    {
        // Relative field 28, read without a jdoFlags shortcut like the other reference fields.
        if (jdo.jdoStateManager == null)
        {
            return jdo.parentRule_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 28))
        {
            return jdo.parentRule_;
        }
        return (AclJdo) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 28, jdo.parentRule_);
    }

    /** This method set parent rule
     * @param jdo RuleJdo
     * @param parentRule_ AclJdo
     */
    public static final void jdoSetparentRule_(final RuleJdo jdo, final AclJdo parentRule_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.parentRule_ = parentRule_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 28, jdo.parentRule_, parentRule_);
    }

    /** This method get pk
     * @param jdo RuleJdo
     * @return java.lang.String
     */
    public static final java.lang.String jdoGetpk_(final RuleJdo jdo)
    {
        // pk_ is returned directly, never through the StateManager, so it reflects only what is in
        // the field.
        return jdo.pk_;
    }

    /**This method set pk
     * @param jdo RuleJdo
     * @param pk_ java.lang.String
     */
    public static final void jdoSetpk_(final RuleJdo jdo, final java.lang.String pk_)
    {
        // Writes go through the StateManager when one is attached, as relative field 29.
        if (jdo.jdoStateManager == null)
        {
            jdo.pk_ = pk_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 29, jdo.pk_, pk_);
    }

    /** This method return the priority value
     * @param jdo RuleJdo
     * @return int
     */
    public static final int jdoGetpriority_(final RuleJdo jdo)
    {
        // Relative field 30, read through getIntField when it is not loaded.
        if (jdo.jdoFlags <= 0)
        {
            return jdo.priority_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.priority_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 30))
        {
            return jdo.priority_;
        }
        return jdo.jdoStateManager.getIntField(jdo, jdoInheritedFieldCount + 30, jdo.priority_);
    }

    /** This method set the priority to RuleJdo Object
     * @param jdo RuleJdo
     * @param priority_ int
     */
    public static final void jdoSetpriority_(final RuleJdo jdo, final int priority_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.priority_ = priority_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.priority_ = priority_;
            return;
        }
        jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 30, jdo.priority_, priority_);
    }

    /**This method return roles which assigned to rule
     * @param jdo RuleJdo
     * @return java.util.List
     */
    public static final java.util.List jdoGetroles_(final RuleJdo jdo)
    {
        // Relative field 31; no jdoFlags shortcut.
        if (jdo.jdoStateManager == null)
        {
            return jdo.roles_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 31))
        {
            return jdo.roles_;
        }
        return (java.util.List) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 31, jdo.roles_);
    }

    /**This method set roles
     * @param jdo RuleJdo
     * @param roles_ java.util.List
     */
    public static final void jdoSetroles_(final RuleJdo jdo, final java.util.List roles_)
    {
        // setRoles and addRoles replace or create the list through this setter.
        if (jdo.jdoStateManager == null)
        {
            jdo.roles_ = roles_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 31, jdo.roles_, roles_);
    }

    /**This method return rule's action
     * @param jdo RuleJdo
     * @return java.lang.String
     */
    public static final java.lang.String jdoGetruleAction_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.ruleAction_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.ruleAction_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 32))
        {
            return jdo.ruleAction_;
        }
        return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 32,
            jdo.ruleAction_);
    }

    /**This method set ruleAction
     * @param jdo RuleJdo
     * @param ruleAction_ java.lang.String
     */
    public static final void jdoSetruleAction_(final RuleJdo jdo, final java.lang.String ruleAction_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.ruleAction_ = ruleAction_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.ruleAction_ = ruleAction_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 32, jdo.ruleAction_, ruleAction_);
    }

    /** This method return ruleIndex
     * @param jdo RuleJdo
     * @return java.lang.Integer
     */
    public static final java.lang.Integer jdoGetruleIndex_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.ruleIndex_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.ruleIndex_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 33))
        {
            return jdo.ruleIndex_;
        }
        return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 33,
            jdo.ruleIndex_);
    }

    /** This method set the ruleIndex
     * @param jdo RuleJdo
     * @param ruleIndex_ java.lang.Integer
     */
    public static final void jdoSetruleIndex_(final RuleJdo jdo, final java.lang.Integer ruleIndex_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.ruleIndex_ = ruleIndex_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.ruleIndex_ = ruleIndex_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 33, jdo.ruleIndex_, ruleIndex_);
    }

    /**This method return runId
     * @param jdo RuleJdo
     * @return long
     */
    public static final long jdoGetrunId_(final RuleJdo jdo)
    {
        // Relative field 34, a primitive long read through getLongField.
        if (jdo.jdoFlags <= 0)
        {
            return jdo.runId_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.runId_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 34))
        {
            return jdo.runId_;
        }
        return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 34, jdo.runId_);
    }

    /** This method set runId
     * @param jdo RuleJdo
     * @param runId_ long
     */
    public static final void jdoSetrunId_(final RuleJdo jdo, final long runId_)
    {
        // Relative field 34, written by setRunId.
        if (jdo.jdoFlags == 0)
        {
            jdo.runId_ = runId_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.runId_ = runId_;
            return;
        }
        jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 34, jdo.runId_, runId_);
    }

    /** This method return service list
     * @param jdo RuleJdo
     * @return java.util.List
     */
    public static final java.util.List jdoGetserviceList_(final RuleJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.serviceList_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 35))
        {
            return jdo.serviceList_;
        }
        return (java.util.List) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 35,
            jdo.serviceList_);
    }

    /** This method set serviceList
     * @param jdo RuleJdo
     * @param serviceList_ java.util.List
     */
    public static final void jdoSetserviceList_(final RuleJdo jdo, final java.util.List serviceList_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.serviceList_ = serviceList_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 35, jdo.serviceList_, serviceList_);
    }

    /**This method return serviceName
     * @param jdo RuleJdo
     * @return java.lang.String
     */
    public static final java.lang.String jdoGetserviceName_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.serviceName_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.serviceName_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 36))
        {
            return jdo.serviceName_;
        }
        return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 36,
            jdo.serviceName_);
    }

    /**This method set serviceName
     * @param jdo RuleJdo
     * @param serviceName_ java.lang.String
     */
    public static final void jdoSetserviceName_(final RuleJdo jdo, final java.lang.String serviceName_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.serviceName_ = serviceName_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.serviceName_ = serviceName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 36, jdo.serviceName_, serviceName_);
    }

    /**This method return the string source token
     * @param jdo RuleJdo
     * @return java.lang.String
     */
    public static final java.lang.String jdoGetsourceToken_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.sourceToken_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.sourceToken_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 37))
        {
            return jdo.sourceToken_;
        }
        return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 37,
            jdo.sourceToken_);
    }

    /** This method set the sourceToken
     * @param jdo RuleJdo
     * @param sourceToken_ java.lang.String
     */
    public static final void jdoSetsourceToken_(final RuleJdo jdo, final java.lang.String sourceToken_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 37, jdo.sourceToken_, sourceToken_);
    }

    /** This method return source address list
     * @param jdo RuleJdo
     * @return java.util.List
     */
    public static final java.util.List jdoGetsrcAddressList_(final RuleJdo jdo)
    {
        // Relative field 38; no jdoFlags shortcut.
        if (jdo.jdoStateManager == null)
        {
            return jdo.srcAddressList_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 38))
        {
            return jdo.srcAddressList_;
        }
        return (java.util.List) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 38,
            jdo.srcAddressList_);
    }

    /**This method set source address list
     * @param jdo RuleJdo
     * @param srcAddressList_ java.util.List
     */
    public static final void jdoSetsrcAddressList_(final RuleJdo jdo, final java.util.List srcAddressList_)
    {
        // setSrcAddressList and the add and remove methods install new Vectors through this
        // setter.
        if (jdo.jdoStateManager == null)
        {
            jdo.srcAddressList_ = srcAddressList_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 38, jdo.srcAddressList_, srcAddressList_);
    }

    /**This method return source ending port
     * @param jdo RuleJdo
     * @return java.lang.Integer
     */
    public static final java.lang.Integer jdoGetsrcEndingPort_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.srcEndingPort_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.srcEndingPort_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 39))
        {
            return jdo.srcEndingPort_;
        }
        return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 39,
            jdo.srcEndingPort_);
    }

    /**This method set source ending port
     * @param jdo RuleJdo
     * @param srcEndingPort_ java.lang.Integer
     */
    public static final void jdoSetsrcEndingPort_(final RuleJdo jdo, final java.lang.Integer srcEndingPort_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.srcEndingPort_ = srcEndingPort_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.srcEndingPort_ = srcEndingPort_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 39, jdo.srcEndingPort_, srcEndingPort_);
    }

    /**This method get source address mask
     * @param jdo RuleJdo
     * @return IpAddressJdo
     */
    public static final IpAddressJdo jdoGetsrcMask_(final RuleJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.srcMask_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 40))
        {
            return jdo.srcMask_;
        }
        return (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) jdo.jdoStateManager.getObjectField(jdo,
            jdoInheritedFieldCount + 40, jdo.srcMask_);
    }

    /**This method set source address mask
     * @param jdo RuleJdo
     * @param srcMask_ IpAddressJdo
     */
    public static final void jdoSetsrcMask_(final RuleJdo jdo, final IpAddressJdo srcMask_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.srcMask_ = srcMask_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 40, jdo.srcMask_, srcMask_);
    }

    /**This method return source address starting port
     * @param jdo RuleJdo
     * @return java.lang.Integer
     */
    public static final java.lang.Integer jdoGetsrcStartingPort_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.srcStartingPort_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.srcStartingPort_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 41))
        {
            return jdo.srcStartingPort_;
        }
        return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 41,
            jdo.srcStartingPort_);
    }

    /** This method set source address starting port
     * @param jdo RuleJdo
     * @param srcStartingPort_ java.lang.Integer
     */
    public static final void jdoSetsrcStartingPort_(final RuleJdo jdo, final java.lang.Integer srcStartingPort_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.srcStartingPort_ = srcStartingPort_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.srcStartingPort_ = srcStartingPort_;
            return;
        }
        jdo.jdoStateManager
            .setObjectField(jdo, jdoInheritedFieldCount + 41, jdo.srcStartingPort_, srcStartingPort_);
    }

    /** This method return type of service
     * @param jdo RuleJdo
     * @return java.lang.Integer
     */
    public static final java.lang.Integer jdoGettypeOfService_(final RuleJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.typeOfService_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.typeOfService_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 42))
        {
            return jdo.typeOfService_;
        }
        return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 42,
            jdo.typeOfService_);
    }

    /**This method set type of service
     * @param jdo RuleJdo
     * @param typeOfService_ java.lang.Integer
     */
    public static final void jdoSettypeOfService_(final RuleJdo jdo, final java.lang.Integer typeOfService_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.typeOfService_ = typeOfService_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.typeOfService_ = typeOfService_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 42, jdo.typeOfService_, typeOfService_);
    }

    /**This method return the version
     * @param jdo RuleJdo
     * @return long
     */
    public static final long jdoGetversion_(final RuleJdo jdo)
    {
        // Relative field 43, the last managed field.
        if (jdo.jdoFlags <= 0)
        {
            return jdo.version_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.version_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 43))
        {
            return jdo.version_;
        }
        return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 43, jdo.version_);
    }

    /**This method set the version
    * @param jdo RuleJdo
    * @param version_ long
    */
    public static final void jdoSetversion_(final RuleJdo jdo, final long version_)
    {
        // Relative field 43, written by setVersion in the constructor.
        if (jdo.jdoFlags == 0)
        {
            jdo.version_ = version_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.version_ = version_;
            return;
        }
        jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 43, jdo.version_, version_);
    }

    /**
     * Prepares the persistent state before default serialization.
     * @param out the target stream
     * @throws IOException on write failure
     */
    private void writeObject(final ObjectOutputStream out) throws IOException
    {
        // jdoPreSerialize runs first so the StateManager can prepare the fields before default
        // serialization; the transient jdoStateManager and jdoFlags are not written.
        this.jdoPreSerialize();

        out.defaultWriteObject();

    }

    /**
     * @param in the source stream
     * @throws IOException on read failure
     * @throws ClassNotFoundException if a serialized class is missing
     */
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Transient fields come back as null and 0, so a deserialized instance is unmanaged and
        // its accessors use the plain fields.
        in.defaultReadObject();

    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports the instance as not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are converted to strings first; for example, a null argument becomes the
	 * string "null" handed to RuleJdoKey.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
