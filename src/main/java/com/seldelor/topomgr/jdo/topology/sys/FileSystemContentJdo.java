/*
 * Stores file-system content records (size, lastModified, group, realFile, owner, permissions) as
 * a JDO persistence-capable subclass of LogicalContentJdo. Incoming FileSystemContent objects
 * enter through persistJdo, which computes GUID results, can merge duplicate master records and
 * correlate GUID aliases, and then finds or creates the matching JDO. Attribute changes are queued
 * as updates in a JdoUpdateMap that is shared across the whole call and flushed once at the end.
 * updateJdoByObj first picks a BiDi format, then checks each attribute against the apc_
 * prioritization cache before queuing its write. The static block registers field metadata whose
 * order must match the relative indices used by the jdoReplaceField, jdoProvideField and
 * jdoCopyField switches and by the jdoGet/jdoSet accessors.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kodo.runtime.KodoPersistenceManager;

public class FileSystemContentJdo extends LogicalContentJdo
		implements javax.jdo.spi.PersistenceCapable, FileSystemContent {

	private static Logger log_ = LogFactory.getLogger(FileSystemContentJdo.class);

	/**
	 * getClassName returns this name, and updateJdoByObj passes getClassName() to BiDi
	 * normalization. findJdo also uses it as the MissingKeyException message when both the
	 * class-specific and the superclass searches lack keys.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.FileSystemContent";

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	public Long size_;
	public Long lastModified_;
	public String group_;
	public String realFile_;
	public String owner_;
	public String permissions_;

	// Start JDO methods
	private static int jdoInheritedFieldCount;
	/**
	 * The names are in alphabetical order, not declaration order, and a name's position is its
	 * relative field index: group_ is 0, lastModified_ 1, owner_ 2, permissions_ 3, realFile_ 4
	 * and size_ 5 in every switch and accessor below.
	 */
	private static java.lang.String[] jdoFieldNames;
	/**
	 * Entries line up with jdoFieldNames by position, so Long sits at positions 1 and 5
	 * (lastModified_, size_) and String at the other four.
	 */
	private static java.lang.Class[] jdoFieldTypes;
	/**
	 * Holds one flag per managed field, in the same order as jdoFieldNames.
	 */
	private static byte[] jdoFieldFlags;
	/**
	 * Holds the persistence-capable superclass, which is handed to the JDO registration so
	 * inherited fields are handled by LogicalContentJdo.
	 */
	private static java.lang.Class jdoPersistenceCapableSuperclass;

	// declarations of static class objects
	static java.lang.Class logicalContentJdoClass;
	/**
	 * These Class objects are resolved lazily through classForName. The ternaries in the static
	 * block resolve each name only the first time it is needed and reuse the cached value
	 * afterwards.
	 */
	static java.lang.Class stringClass;
	static java.lang.Class longClass;
	static java.lang.Class fileSystemContentJdoClass;

	static {
		// This must be read before anything uses an absolute field index. Every field of this
		// class sits at the inherited count plus its relative index; for example, with 20
		// inherited fields size_ is absolute index 25.
		jdoInheritedFieldCount = LogicalContentJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = ((logicalContentJdoClass != null)
				? logicalContentJdoClass
				: (logicalContentJdoClass = classForName(
						"com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo")));
		// Adding or reordering a field means changing this array, the types array, the flags
		// array, jdoGetManagedFieldCount and all index-based switches and accessors together.
		jdoFieldNames = new java.lang.String[] { "group_", "lastModified_", "owner_", "permissions_", "realFile_",
				"size_" };
		// The types are listed in the same positional order as the names above.
		jdoFieldTypes = new java.lang.Class[] {
				((stringClass != null) ? stringClass
						: (stringClass = classForName("java.lang.String"))),
				((longClass != null) ? longClass
						: (longClass = classForName("java.lang.Long"))),
				((stringClass != null) ? stringClass
						: (stringClass = classForName("java.lang.String"))),
				((stringClass != null) ? stringClass
						: (stringClass = classForName("java.lang.String"))),
				((stringClass != null) ? stringClass
						: (stringClass = classForName("java.lang.String"))),
				((longClass != null) ? longClass
						: (longClass = classForName("java.lang.Long"))) };
		jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21 };
		// Registers the metadata together with a prototype built by the no-argument constructor.
		// The JDO implementation can then ask that prototype for new instances through
		// jdoNewInstance instead of using reflection.
		javax.jdo.spi.JDOImplHelper
				.registerClass(
						((fileSystemContentJdoClass != null) ? fileSystemContentJdoClass : (fileSystemContentJdoClass = 
								classForName("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo"))),
						jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
						new FileSystemContentJdo());
	}

	// End JDO methods

	public FileSystemContentJdo(Guid Guid, TopologyActionContext ctx) {

		// Any exception during setup is printed and logged rather than thrown, so the caller still
		// receives an instance even if some of the setters below never ran.
		try {
			// A null Guid makes the constructor generate a fresh unique id. persistJdo always
			// passes a non-null GUID, either the top GUID or the GUID of the record being morphed.
			if (Guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(Guid);
			}
			// The primary key is built from the GUID and the context version, so this must follow
			// setGuid. The same GUID stored under two versions therefore gets two distinct keys.
			setPk(this.constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			// The run id and priority come from the current request. persistJdo later compares
			// them with those of existing records to decide whether to queue runId and priority
			// updates.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// Only a session whose user is flagged as regular is credited by user name. A missing
			// session or a non-regular user records "system" instead.
			if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// On creation the last modifier is the creator, and the modification time is the
			// current wall-clock time in milliseconds.
			setLastModifiedBy(this.getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			// prioritization
			setAttrPrioCache();
		} catch (Exception e) {
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}

	/**
	 * Used for the registration prototype and by jdoNewInstance. It only prepares the
	 * prioritization cache and sets no GUID, key, version or audit fields; the state manager fills
	 * those in later.
	 */
	public FileSystemContentJdo() {

		// prioritization
		setAttrPrioCache();

		return;
	}

	/**
	 * Getter method for size
	 * 
	 * @return long
	 */

	public long getSize() throws AttributeNotSetException {
		// An unset size is reported with an exception rather than a default of 0, so callers such
		// as getAllAttributes check hasSize() first.
		if (jdoGetsize_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetsize_(this).longValue();
		}
	}

	/**
	 * Setter method for size
	 */
	public void setSize(long size) {
		// The primitive is boxed before storing, so this setter cannot make the attribute unset
		// again; only a null passed to jdoSetsize_ does that.
		jdoSetsize_(this, new Long(size));
		return;
	}

	public boolean hasSize() {
		// Reads through the JDO accessor, so on a managed instance this may make the state manager
		// load the field.
		return jdoGetsize_(this) != null;
	}

	/**
	 * Getter method for lastModified
	 * 
	 * @return long
	 */

	public long getLastModified() throws AttributeNotSetException {
		// Follows the same rule as getSize: a null field throws instead of returning 0.
		if (jdoGetlastModified_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetlastModified_(this).longValue();
		}
	}

	/**
	 * Setter method for lastModified
	 */
	public void setLastModified(long lastModified) {
		// Like setSize, this always stores a non-null Long.
		jdoSetlastModified_(this, new Long(lastModified));
		return;
	}

	public boolean hasLastModified() {
		return jdoGetlastModified_(this) != null;
	}

	/**
	 * Getter method for group
	 * 
	 * @return String
	 */

	public String getGroup() throws AttributeNotSetException {
		// The four String attributes (group, realFile, owner, permissions) follow the same
		// has/get/set pattern as the numeric ones: null means unset and get throws.
		if (jdoGetgroup_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetgroup_(this);
		}
	}

	/**
	 * Setter method for group
	 */
	public void setGroup(String group) {
		// Stores the value as given. Unlike updateJdoByObj, this setter applies no length
		// purification or BiDi normalization.
		jdoSetgroup_(this, group);
		return;
	}

	public boolean hasGroup() {
		return jdoGetgroup_(this) != null;
	}

	/**
	 * Getter method for realFile
	 * 
	 * @return String
	 */

	public String getRealFile() throws AttributeNotSetException {
		if (jdoGetrealFile_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetrealFile_(this);
		}
	}

	/**
	 * Setter method for realFile
	 */
	public void setRealFile(String realFile) {
		jdoSetrealFile_(this, realFile);
		return;
	}

	public boolean hasRealFile() {
		return jdoGetrealFile_(this) != null;
	}

	/**
	 * Getter method for owner
	 * 
	 * @return String
	 */

	public String getOwner() throws AttributeNotSetException {
		if (jdoGetowner_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetowner_(this);
		}
	}

	/**
	 * Setter method for owner
	 */
	public void setOwner(String owner) {
		jdoSetowner_(this, owner);
		return;
	}

	public boolean hasOwner() {
		return jdoGetowner_(this) != null;
	}

	/**
	 * Getter method for permissions
	 * 
	 * @return String
	 */

	public String getPermissions() throws AttributeNotSetException {
		if (jdoGetpermissions_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetpermissions_(this);
		}
	}

	/**
	 * Setter method for permissions
	 */
	public void setPermissions(String permissions) {
		jdoSetpermissions_(this, permissions);
		return;
	}

	public boolean hasPermissions() {
		return jdoGetpermissions_(this) != null;
	}

	/**
	 * gets all jdo objects of this class of the particular version
	 */
	public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {

		// Uses the context's persistence manager and version. excludeSubclass is passed through to
		// the inherited query helper unchanged.
		javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();

		return getAll(FileSystemContentJdo.class, ctx.getVersion(), excludeSubclass, pm);

	}

	public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {

		javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();

		// Narrows the query further to records carrying the current request's run id.
		return getAllWithRunId(FileSystemContentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
				excludeSubclass, pm);

	}

	public static void gcJdo(TopologyActionContext ctx) {
		// Hands this class and the current version to the inherited garbage-collection helper
		// along with the full context.
		FileSystemContentJdo.gcJdo(FileSystemContentJdo.class, ctx.getVersion(), ctx);
		return;
	}

	/**
	 * returns all set attributes of this object, keyed by attribute name
	 * 
	 * @return
	 */
	public Map getAllAttributes() {
		// Starts from the superclass map and adds this class's attributes, keyed without the
		// trailing underscore. For example, size_ = 4096 appears as "size" -> 4096L, and unset
		// attributes are left out entirely.
		Map m = super.getAllAttributes();

		// check attribute size
		try {
			// Because has* is checked first, the catch blocks are reached only if a value changes
			// to null between the has and the get.
			if (hasSize()) {
				m.put("size", new Long(getSize()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// check attribute lastModified
		try {
			if (hasLastModified()) {
				m.put("lastModified", new Long(getLastModified()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// check attribute group
		try {
			if (hasGroup()) {
				m.put("group", getGroup());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// check attribute realFile
		try {
			if (hasRealFile()) {
				m.put("realFile", getRealFile());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// check attribute owner
		try {
			if (hasOwner()) {
				m.put("owner", getOwner());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// check attribute permissions
		try {
			if (hasPermissions()) {
				m.put("permissions", getPermissions());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		return m;
	}

	/**
	 * Generates the displayName using supplied attributes
	 * 
	 * @return String
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String generatedDisplayName = "";
		String val = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;

		// use fixedPath when it is set
		if (hasFixedPath()) {
			// Appending to "" turns the path into a String before the empty-value test below.
			val += (getFixedPath() + "");
		} else {
			attrNotSet = true;
		}
		// An empty fixedPath is handled the same way as a missing one and falls through to the URI
		// rule.
		if (attrNotSet || val == null || val.equals("")) {

			log_.debug("attribute fixedPath not set");

			// otherwise fall back to naming rule 0
			generatedDisplayName = generateDisplayNameWithNamingRule0();

			// An empty result from rule 0 means no URI was available either. This is the only case
			// that throws, so a caller gets either a non-empty name or an exception.
			if (generatedDisplayName == null || generatedDisplayName.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			// When fixedPath supplied the value, it is used as is; the truncation below still
			// applies.
			generatedDisplayName += val;
		}

		// truncate to the maximum display name length
		return purifyString(generatedDisplayName, 192);

	}

	/**
	 * Generates part of the displayName using naming rule 0 which is to generate
	 * the displayName based on values of the supplied attributes
	 * 
	 * @return
	 * @throws AttributeNotSetException
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		// Returns "" when the URI is unset or empty. generateDisplayName treats that "" as failure
		// and throws.
		String generatedDisplayName = "";
		String val = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean configDefaultEnabled = false;

		disabled = false;

		// URI
		if (hasURI()) {
			val += (getURI() + "");
		} else {
			attrNotSet = true;
		}
		if (!disabled || configDefaultEnabled) {
			// The URI is appended only when it is set and non-empty. Otherwise the method logs and
			// returns the empty string.
			if (!disabled && !attrNotSet && val != null && !val.equals("")) {
				generatedDisplayName += val;
			} else {
				log_.debug("attribute URI not set or null value");
				log_.info("unexpected error: cannot generate displayName");
			}
		} else {
			log_.debug("attribute URI is disabled and not set");
		}

		return generatedDisplayName;

	}

	/**
	 * @param obj
	 * @param ctx
	 * @return
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 * @see #persistJdo3(FileSystemContent, TopologyActionContext, Map)
	 */
	public static FileSystemContentJdo persistJdo(FileSystemContent obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
		// Delegates with a fresh, empty symbol table, so the source-token-to-GUID mappings
		// recorded during persistence are discarded when the call returns.
		log_.debug(
				"ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.FileSystemContent, TopologyActionContext)");
		FileSystemContentJdo result = null;
		result = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.FileSystemContent, TopologyActionContext)");
		return result;
	}

	/**
	 * @param obj
	 * @param symTable
	 * @param ctx
	 * @return
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 * @see #persistJdo3(FileSystemContent, TopologyActionContext, Map)
	 */
	public static FileSystemContentJdo persistJdo(FileSystemContent obj, Map symTable, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug(
				"ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.FileSystemContent, Map, TopologyActionContext)");

		// Computes GUID results and, when enabled, merges duplicate masters and correlates GUID
		// aliases. It then persists, flushes updateMap, and finally updates GUID aliases on a JDBC
		// connection. Any failure in guid computation, merging or correlation is logged and
		// reported as a MissingKeyException, so nothing is persisted from a null or partial
		// guidMap.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// This scratch map is created fresh on each call and handed to the naming utility while it
		// computes GUID results for obj.
		HashMap inMemoryObjectsGuidsHash = new HashMap(13);
		List guidResultList = null;

		// A single update map collects every queued change of this call, including merges,
		// creation and attribute updates. updatePersistentStore flushes it once after persistence.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
			guidResultList = namingUtil.computeGuidResults(obj, inMemoryObjectsGuidsHash, ctx.getVersion());

			// Merging runs only when both reconciliation flags are on. GUID aliasing at the end is
			// controlled by a separate flag.
			if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) {
				List masterGuids = getGuidMasters(obj, guidResultList);
				// A merge is needed only when obj resolves to more than one existing master
				// record; for example, obj matching both A and B gives two master GUIDs.
				if ((masterGuids != null) && (masterGuids.size() > 1)) {
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// masterJdos is filled in the same order as masterGuids, and an entry may
						// be null when no record is found. The loop below skips null entries.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// If no durable master is chosen, nothing is merged and the GUID list stays as
					// computed.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// After the durable master is removed, masterJdos holds only the records to be
					// merged into it.
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidResultList, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Moves the durable GUID to the front of obj's GUID list; for example, [B, A]
					// with A durable becomes [A, B]. The rest of this call works from that order.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null) {
							// Each remaining master is merged into the durable one, and the
							// resulting changes are queued in the shared updateMap rather than
							// written immediately.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			if (props.getTopomgrGuidAliasing() == true) {
				// Correlation runs on the final GUID list, after any durable-master reordering.
				correlateGuids(guidResultList, ctx.getVersion());
			}
		} catch (Throwable t) {
			// Throwable is caught, so even Errors during GUID computation, merging or correlation
			// surface to callers as MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// If MergeUtility.determineDurableMasterJdo was needed, then here the updateMap will likely
		//  have an entry for the durableJdo in it.
		FileSystemContentJdo jdo = persistJdo(obj, guidResultList, ctx, new HashSet(), updateMap, symTable);
		// Flushes everything queued during persistence; the symbol table is passed along as well.
		updatePersistentStore(updateMap, ctx, symTable);

		log_.debug("Updating GUIDs");

		// GUID aliases are written after the flush, on the JDBC connection taken from the Kodo
		// persistence manager. That connection is closed in the finally block even when
		// updateGuids fails.
		if (props.getTopomgrGuidAliasing() == true) {
			javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
			Connection conn = (Connection) ((KodoPersistenceManager) pm).getConnection();

			try {
				updateGuids(guidResultList, conn);
			} finally {
				try {
					// A failure to close is logged and not thrown, so it cannot replace an
					// exception coming from updateGuids.
					conn.close();
				} catch (Exception e) {
					log_.error("Unexpected error", e);
				}
			}
		}

		log_.debug("Updating GUIDs - done");
		log_.debug(
				"EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.FileSystemContent, Map, TopologyActionContext)");

		return jdo;
	}

	/**
	 * Core lookup-or-create step: it reuses a JDO already pending in updateMap or stored, creates
	 * a new one, or morphs a superclass record. It then queues obj's values on the result and
	 * returns the JDO found by a second lookup.
	 */
	public static FileSystemContentJdo persistJdo(FileSystemContent obj, List guidResultList,
			TopologyActionContext ctx, Set objsAlreadyCreated, JdoUpdateMap updateMap, Map symTable)
			throws AccessException, MissingKeyException, GuidExistsException {

		// Stays null for a new record. For an existing record it holds the attribute
		// prioritization data read from that record and is passed to updateJdoByObj.
		String oldPrios = null;

		ctx.getAuditLog();

		ctx.getPersistenceManager();
		//
		//          Look for an existing JDO
		//
		BaseJdo existingJdo = FileSystemContentJdo.findJdo(obj, guidResultList, ctx, updateMap);

		// findJdo checks the JDOs already pending in updateMap by top GUID first and then the
		// store by master GUID. A null result means obj has no record yet.
		if (existingJdo == null) {
			//
			//          Object does not exist, create it
			//
			Guid masterGuid = getTopGuid(guidResultList, obj);
			// A new record needs a top GUID to become its identity. Without one, obj cannot be
			// keyed, so this throws MissingKeyException.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			FileSystemContentJdo newJdo = new FileSystemContentJdo(masterGuid, ctx);
			try {
				// Records which GUID this object received. A source token maps directly to the
				// GUID, while token-less objects are pooled into one Set under the empty-string
				// key; for example, two token-less objects G1 and G2 leave {G1, G2} there.
				if (obj.hasSourceToken()) {
					symTable.put(obj.getSourceToken(), masterGuid);
				} else {
					if (symTable.containsKey("")) {
						Set guidSet = (Set) symTable.get("");
						guidSet.add(masterGuid);
						symTable.remove("");
						symTable.put("", guidSet);
					} else {
						Set guidSet = new HashSet();
						guidSet.add(masterGuid);
						symTable.put("", guidSet);
					}
				}
			} catch (AttributeNotSetException ae) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
			}
			// The new JDO is registered in updateMap before its attributes are queued. This lets
			// findJdo, which scans updateMap, find it during the update and in the second lookup
			// below.
			updateMap.add(newJdo, new JdoNewUpdate(newJdo));
			log_.debug("Adding object " + newJdo + " to updateMap with GUID " + masterGuid);
			try {
				// A new record has no stored prioritization data, so oldPrios is still null here.
				newJdo.updateJdoByObj(obj, guidResultList, ctx, objsAlreadyCreated, updateMap, symTable, oldPrios);
			} catch (GuidExistsException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
				throw e;
			}
		} else {
			//
			//          This object already exists, does not need to be re-created
			//
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// prioritization
			if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
				// Stored prioritization data is captured before any update, so updateJdoByObj can
				// decide per attribute whether the incoming source may overwrite it.
				oldPrios = existingJdo.getAttrPrios();
				if (null != oldPrios) {
					log_.debug("Prioritization: attrPriosFromDb is: " + oldPrios);
				}
			}
			// prioritization
			try {
				// Applies the same source-token bookkeeping as for new records, but with the
				// existing record's GUID.
				if (obj.hasSourceToken()) {
					symTable.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (symTable.containsKey("")) {
						Set guidSet = (Set) symTable.get("");
						guidSet.add(existingJdo.getGuid());
						symTable.remove("");
						symTable.put("", guidSet);
					} else {
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
						symTable.put("", guidSet);
					}
				}
			} catch (AttributeNotSetException ae) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
			}

			// A record flagged as deleted in the store is undeleted by a single queued update of
			// its deleted attribute.
			if (existingJdo.getDeleted()) {
				//
				//                  The object to be persisted is not
				//                  flagged for deletion but the jdo that
				//                  exists in the database is, so we do
				//                  a one time update of the deleted attribute
				//                  effectively "undeleting" the object
				//
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

			}

			// A lower number replaces the stored priority; for example, stored 5 and incoming 3
			// queues 3, while incoming 7 leaves 5 in place.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				//
				//                  The incoming priority is lower, so change the priority
				//
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
						new Integer(ctx.getRequestContext().getPriority())));
			}

			//
			//          If the existing jdo is of the same class as the new jdo then just update the new jdo
			//
			if (FileSystemContentJdo.class.isAssignableFrom(existingJdo.getClass())) {
				//
				//                  These two objects are the same class, they're legal
				//

				//prioritization
				try {
					((FileSystemContentJdo) existingJdo).updateJdoByObj(obj, guidResultList, ctx, objsAlreadyCreated,
							updateMap, symTable, oldPrios);
				} catch (GuidExistsException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}

				//
				//                  Update the runId if it differs
				//
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					// The run id is updated only when it differs, so repeated persists within one
					// run queue no extra update.
					updateMap.add(existingJdo,
							new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}

			} else {
				// The existing record is an instance of a superclass, such as a plain
				// LogicalContentJdo, so it is replaced by a FileSystemContentJdo that keeps the
				// same identity.
				if (existingJdo.getClass().isAssignableFrom(FileSystemContentJdo.class)) {
					//
					//                  New Jdo is more derived, need to morph the existing jdo into a new jdo
					//
					log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

					FileSystemContentJdo newJdo = null;
					try {
						// The replacement takes the existing GUID and primary key, so it stands in
						// for the old record instead of adding a new one.
						newJdo = new FileSystemContentJdo(existingJdo.getGuid(), ctx);
						newJdo.setPk(existingJdo.getPk());
					} catch (AttributeNotSetException ae) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
						throw new MissingKeyException();
					}

					//
					//                  Copy the attributes from the existing jdo into the newly created jdo
					//

					existingJdo.copyJdo(newJdo, updateMap);

					// Runs after copyJdo, so the replacement already holds the old inherited
					// values. The update below then applies obj's values on top of them.
					morphJdo(existingJdo, newJdo, updateMap);

					//
					//                  Update the new jdo with the contents of obj
					//

					// prioritization
					try {
						newJdo.updateJdoByObj(obj, guidResultList, ctx, objsAlreadyCreated, updateMap, symTable,
								oldPrios);
					} catch (GuidExistsException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
						throw e;
					}
				} else {
					//
					//                 	These two objects have different classes and are not
					//                 	assignable to each other
					//

					try {
						// When the two classes are unrelated, only an error is logged and no
						// update is queued. The second lookup below then returns a JDO of another
						// class, and the cast fails.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
								existingJdo.getGuid().toString(), "FileSystemContentJdo", existingJdo.getClass().getName() }));
					} catch (AttributeNotSetException ae) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
					}
				}
			}
		}

		FileSystemContentJdo referencedJdo = null;

		/*
		  look up one more time
		*/
		BaseJdo tmpJdo = null;
		try {
			// The second lookup returns whatever is now registered for obj, which is a freshly
			// created JDO when that branch ran.
			tmpJdo = FileSystemContentJdo.findJdo(obj, guidResultList, ctx, updateMap);
			referencedJdo = (FileSystemContentJdo) tmpJdo;
		} catch (ClassCastException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			try {
				// A JDO of another class already owns the GUID, so the collision is reported to
				// the caller as a GuidExistsException carrying the existing record.
				tmpJdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException e1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e1);
			} catch (GuidExistsException e1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e1);
				throw e1;
			}
		}

		// When no matching JDO is found, findJdoTest is run only for its mismatch logging, then an
		// error is logged and null is returned.
		if (referencedJdo == null || !(referencedJdo instanceof FileSystemContentJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
					new Object[] { FileSystemContentJdo.class.getSimpleName() }));
		}

		return referencedJdo;
	}

	/**
	 * @param obj
	 * @param ctx
	 * @param symTable
	 * @return
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 * @see #persistJdo(FileSystemContent, TopologyActionContext)
	 */
	public static FileSystemContentJdo persistJdo3(FileSystemContent obj, TopologyActionContext ctx, Map symTable)
			throws AccessException, MissingKeyException, GuidExistsException {

		log_.debug(
				"ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.FileSystemContent, TopologyActionContext, Map");
		// Same as the three-argument persistJdo but with ctx and symTable in the other order; the
		// symbol table is kept for the caller.
		FileSystemContentJdo result = null;
		result = persistJdo(obj, symTable, ctx);
		log_.debug(
				"EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.FileSystemContent, TopologyActionContext, Map");
		return result;

	}

	/**
	 * Returns the jdo associated with this FileSystemContent object
	 * using this object's guid
	 * 
	 * @param obj
	 * @param ctx
	 * @return null if the object has no guid, no jdo was found or an error
	 *         occurred; errors are logged
	 */
	public static BaseJdo getJdoByGuid(FileSystemContent obj, TopologyActionContext ctx) {
		try {
			// The lookup happens only when obj carries a non-null GUID. Otherwise the result is
			// null with nothing logged.
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
			return null;
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	// returns a jdo from the database to deep copy into from a
	// FileSystemContent. returns null if the object does not already
	// exist as a database object
	//
	public static BaseJdo getJdo(FileSystemContent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// GUID results are computed again here, independently of any computation done by
		// persistJdo.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap inMemoryObjectsGuidsHash = new HashMap(13);
		List guidResultList = null;
		try {
			guidResultList = namingUtil.computeGuidResults(obj, inMemoryObjectsGuidsHash, ctx.getVersion());
		} catch (Throwable t) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
			// A failure to compute GUIDs gives null here, whereas persistJdo turns the same
			// failure into a MissingKeyException.
			return null;
		}

		// Look for the master GUID, then the top GUID.
		//
		Guid masterGuid = getMasterGuid(guidResultList, obj);

		// With no master GUID the object is treated as not stored and null is returned, provided a
		// top GUID exists. If neither GUID can be computed, it is a missing-key error.
		if (masterGuid == null) {
			if (getTopGuid(guidResultList, obj) == null) {
				//
				// Neither a master nor a top GUID could be computed.
				// Throw an exception up to caller and they may catch it
				//
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			// Any failure of the store lookup is logged and also gives null.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable t) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
		}
		return null;
	}

	public static BaseJdo findJdo(FileSystemContent obj, List guidResultList, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		// Without a top GUID, obj cannot be matched against pending JDOs, so this is a missing-key
		// error.
		Guid topGuid = getTopGuid(guidResultList, obj);

		if (topGuid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + topGuid);

		// JDOs queued earlier in the same persist call are found here before the store is queried,
		// so one object is not created twice within a call.
		Set set = updateMap.getJdos();
		Iterator iter = set.iterator();
		while (iter.hasNext()) {
			BaseJdo jdo = (BaseJdo) iter.next();
			try {
				// Pending JDOs are matched by top GUID, but the store lookup below uses the master
				// GUID.
				if (jdo.getGuid().equals(topGuid)) {
					log_.debug("Found jdo " + jdo + " for object " + obj + " with GUID " + topGuid);
					return jdo;
				}
			} catch (AttributeNotSetException ae) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
			}
		}

		Guid masterGuid = getMasterGuid(guidResultList, obj);

		// With no master GUID there is nothing to look up in the store, and null means "create
		// it".
		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * A class specific search is done first. If nothing is found, the more general super class
	 * search is done. If not found at all, null is returned; a MissingKeyException is thrown only
	 * when both searches lack the keys.
	 */
	public static BaseJdo findJdo(FileSystemContent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// A missing key in the class-specific search is remembered rather than thrown.
		// MissingKeyException is raised only if the superclass search also lacks keys; a missing
		// key in the superclass search alone returns null.
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException e) {
			missingKey = true;
		}

		try {
			return LogicalContentJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException e) {
			if (missingKey) {
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
			return null;
		}
	}

	public static BaseJdo findSpecificJdo(FileSystemContent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// Get an objKeys Map
		Map objKeys = null;
		try {
			Set set = updateMap.getJdos();
			// The keys are built once and then compared against every pending
			// FileSystemContentJdo.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = set.iterator();
			while (iter.hasNext()) {
				BaseJdo jdo = (BaseJdo) iter.next();
				// Only pending JDOs of this class take part in the key comparison; other pending
				// JDOs are skipped.
				if (jdo instanceof FileSystemContentJdo) {
					if (((FileSystemContentJdo) jdo).sameJdo(obj, objKeys, ctx, updateMap)) {
						return jdo;
					}
				}
			}

			// When nothing pending matches, the store is queried by master GUID.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} finally {
			// The key map is cleared in finally, whether a JDO was returned or an exception was
			// thrown.
			if (objKeys != null) {
				objKeys.clear();
			}
			objKeys = null;
		}

		return null;
	}

	public static BaseJdo findJdoTest(FileSystemContent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// Follows the same search order as findJdo, class-specific first and then superclass, but
		// uses sameJdoTest, which logs every key mismatch. persistJdo calls it only for those
		// diagnostics.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		jdo = LogicalContentJdo.findJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	public static BaseJdo findSpecificJdoTest(FileSystemContent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// Scans the pending JDOs the same way as findSpecificJdo, but compares through sameJdoTest
		// instead of a prebuilt key map.
		Set set = updateMap.getJdos();
		Iterator iter = set.iterator();
		while (iter.hasNext()) {
			BaseJdo jdo = (BaseJdo) iter.next();
			if (jdo instanceof FileSystemContent) {
				if (((FileSystemContentJdo) jdo).sameJdoTest(obj, ctx, updateMap)) {
					return jdo;
				}
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * Returns true if the key values in objKeys match the latest values of this jdo
	 */
	public boolean sameJdo(FileSystemContent obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// The URI is the only key. Its value in objKeys is compared with the value findLatestValue
		// returns for this JDO, given the stored URI and updateMap.
		boolean different = false;
		Object objVal = null;
		Object jdoVal = null;

		// super test
		if (!different) {
			// uri
			if (objKeys.get("URI") != null) {
				// The keys arrive already purified by getJdoKeys, so both sides are in the same
				// length-limited form.
				objVal = objKeys.get("URI");
				jdoVal = findLatestValue(this, "URI", LogicalContentJdo.jdoGetURI_(this), updateMap);
				if (!stringCompare((String) objVal, (String) jdoVal)) {
					different = true;
				}
			} else {
				// A missing URI key counts as a difference, so an object without a URI never
				// matches a pending JDO.
				different = true;
			}
		}

		if (!different) {
			return true;
		} else {
			return false;
		}
	}

	public boolean sameJdoTest(FileSystemContent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		boolean different = false;
		Object objVal = null;
		Object jdoVal = null;

		// super test
		if (!different) {

			// uri
			try {
				// Unlike sameJdo, an object without a URI is treated as the same here, since no
				// key contradicts the match.
				if (obj.hasURI()) {

					//Compare attribute values
					//
					objVal = purifyString(obj.getURI(), 192);
					jdoVal = findLatestValue(this, "URI", LogicalContentJdo.jdoGetURI_(this), updateMap);

					if (!stringCompare((String) objVal, (String) jdoVal)) {
						different = true;

						// log error
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								new Object[] { "com.seldelor.platform.model.topology.sys.FileSystemContent", jdoVal,
										objVal }),
								new Exception()); // just to get the stack!
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { "com.seldelor.platform.model.topology.sys.FileSystemContent", "URI" }),
						new Exception()); // just to get the stack!
				// A URI that cannot be read counts as a mismatch.
				different = true;
			}

		}

		if (!different) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns Map, containing all the Keys as Values, of a particular class
	 */
	public static Map getJdoKeys(FileSystemContent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// Only the URI is a key for this class. An object without a URI yields an empty map, and
		// sameJdo then reports no match for any JDO.
		Map jdoKeys = new HashMap(13);

		//uri
		try {
			if (obj.hasURI()) {
				// Purified with the same 192 limit used when values are written, so the keys match
				// stored values.
				jdoKeys.put("URI", purifyString(obj.getURI(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.sys.FileSystemContent", "URI" }),
					new Exception()); // just to get the stack!
		}

		return jdoKeys;
	}

	/**
		Returns true if both jdos have the same non-null fixedPath.
	*/
	public boolean similarJdo(FileSystemContentJdo otherJdo) {

		// Returns true only when both fixedPath values are non-null and equal. A null on either
		// side, or a null otherJdo, gives false.
		if (otherJdo == null)
			return false;

		boolean different = false;

		// super test
		if (!different) {
			//Check for fixedPath
			if ((LogicalContentJdo.jdoGetfixedPath_(this) != null)
					&& (LogicalContentJdo.jdoGetfixedPath_(otherJdo) != null)) {
				if (!LogicalContentJdo.jdoGetfixedPath_(this).equals(LogicalContentJdo.jdoGetfixedPath_(otherJdo)))
					different = true;
			} else
				different = true;
		}

		if (!different)
			return true;
		else
			return false;

	}

	/**
	 * Queues writes of obj's set attributes onto this JDO after choosing a BiDi format and
	 * checking prioritization. Attributes that obj leaves unset are not touched.
	 */
	public void updateJdoByObj(FileSystemContent obj, List guids, TopologyActionContext ctx, Set createdList,
			JdoUpdateMap updateMap, Map symTable, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException {

		// This map is shared through updateMap. Each write made here records the lowercased
		// attribute name with the data source id that wrote it.
		HashMap changedAttrsWithDataSourceIds = updateMap.getAttrsThatWereSet();
		ArrayList classesToCheck = updateMap.getClassNames();
		// Adds this class's model name to the list of classes that prioritization checks consult.
		classesToCheck.add("com.seldelor.platform.model.topology.sys.FileSystemContent");
		Guid mssGuid = null;
		mssGuid = ctx.getMssGuid();
		int dataSourceId = (-99999); // used when no prioritization cache is available
		HashMap attrsAndDataSourcesInDb = new HashMap(); //no prioritization will happen without prioritization cache

		// With no prioritization cache, canWrite stays true below, so every set attribute is
		// written.
		if (null != apc_) {
			dataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Returns at once for an object already in createdList, before any BiDi or attribute work.
		if (createdList.contains(obj)) {
			return;
		}

		try {
			String transf = null;
			// A BiDi format already stored on this JDO takes precedence in every branch that picks
			// a format.
			if (hasBidiFormat()) {
				transf = getBidiFormat();

			}

			boolean doneLookup = false;
			boolean doNormalization = true;

			if (obj.hasBidiFlag()) {

				//Look at incoming Object level BiDi settings

				int flag = obj.getBidiFlag();
				// Flag 2 uses the JDO's format, otherwise obj's own format. Flag 1 uses the JDO's
				// format, otherwise one detected from obj. Flags 3 and 4 turn normalization off.
				// Any other flag falls through to the request's format below.
				if (flag == 2) {
					// use the jdo's bidi format, else the object's bidi format
					doneLookup = true;
					if (transf == null) {
						if (obj.hasBidiFormat()) {
							transf = obj.getBidiFormat();
						}
					}
				} else if (flag == 1) {
					// use the jdo's bidi format, else detect it from the object
					doneLookup = true;
					if (transf == null) {
						transf = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (flag == 3 || flag == 4) {
					// keep the object's attribute values as they are
					doneLookup = true;
					doNormalization = false;
				}
			}
			// This applies when obj has no usable flag. A request without a format turns
			// normalization off; otherwise its format is used unless the JDO already has one. For
			// example, no flag, no JDO format and request format F gives F with normalization on.
			if (!doneLookup) {
				String f = ctx.getRequestContext().getBidiFormat();
				if (f == null) {
					doNormalization = false;
				} else {
					if (transf == null) {
						transf = f;
					}
				}
			}

			// Stores the chosen format on obj, or clears it when it is absent or fails
			// verification, before the superclass update runs with the same obj.
			if (transf != null && BiDiEngine.verifyBiDiFormatValue(transf)) {
				obj.setBidiFormat(transf);
			} else {
				obj.setBidiFormat(null);
			}

			// prioritization
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Inherited attributes are queued first, and this class's attributes after them.
			super.updateJdoByObj(obj, guids, ctx, createdList, updateMap, symTable, attrPriosFromDb);

			// check attribute size
			try {
				// Numeric attributes skip purification and BiDi normalization; only the
				// prioritization check applies.
				if (obj.hasSize()) {
					boolean canWrite = true;
					if (null != apc_) {
						canWrite = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classesToCheck,
								"size");
					}
					if (true == canWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "size", new Long(obj.getSize())));
						String updatedAttr = "size";
						updatedAttr = updatedAttr.toLowerCase();
						Integer dataSourceIdFinal = new Integer(dataSourceId);
						// The recorded name is lowercased; for example, a write of lastModified is
						// recorded under "lastmodified".
						changedAttrsWithDataSourceIds.put(updatedAttr, dataSourceIdFinal);
					}
				}
			} catch (AttributeNotSetException ae) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
			}
			// check attribute lastModified
			try {
				if (obj.hasLastModified()) {
					boolean canWrite = true;
					if (null != apc_) {
						canWrite = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classesToCheck,
								"lastModified");
					}
					if (true == canWrite) {
						updateMap.add(this,
								new JdoPrimitiveUpdate(this, "lastModified", new Long(obj.getLastModified())));
						String updatedAttr = "lastModified";
						updatedAttr = updatedAttr.toLowerCase();
						Integer dataSourceIdFinal = new Integer(dataSourceId);
						changedAttrsWithDataSourceIds.put(updatedAttr, dataSourceIdFinal);
					}
				}
			} catch (AttributeNotSetException ae) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
			}
			// check attribute group

			try {
				if (obj.hasGroup()) {
					// String values are cut to 192 by purifyString before normalization, matching
					// the length used for keys and display names.
					String tmpVal = purifyString(obj.getGroup(), 192);
					if (doNormalization) {
						log_.debug("BiDi Transf of group");
						// Normalization is skipped entirely when doNormalization is false, for
						// example for BiDi flags 3 and 4 or a request without a format.
						tmpVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(tmpVal, "group", getClassName(),
								transf);
					}
					boolean canWrite = true;
					if (null != apc_) {
						canWrite = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classesToCheck,
								"group");
					}
					if (true == canWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "group", tmpVal));
						String updatedAttr = "group";
						updatedAttr = updatedAttr.toLowerCase();
						Integer dataSourceIdFinal = new Integer(dataSourceId);
						changedAttrsWithDataSourceIds.put(updatedAttr, dataSourceIdFinal);
					}
				}
			} catch (AttributeNotSetException ae) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
			}
			// check attribute realFile

			try {
				if (obj.hasRealFile()) {
					String tmpVal = purifyString(obj.getRealFile(), 192);
					if (doNormalization) {
						log_.debug("BiDi Transf of realFile");
						tmpVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(tmpVal, "realFile",
								getClassName(), transf);
					}
					boolean canWrite = true;
					if (null != apc_) {
						canWrite = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classesToCheck,
								"realFile");
					}
					if (true == canWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "realFile", tmpVal));
						String updatedAttr = "realFile";
						updatedAttr = updatedAttr.toLowerCase();
						Integer dataSourceIdFinal = new Integer(dataSourceId);
						changedAttrsWithDataSourceIds.put(updatedAttr, dataSourceIdFinal);
					}
				}
			} catch (AttributeNotSetException ae) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
			}
			// check attribute owner

			try {
				if (obj.hasOwner()) {
					String tmpVal = purifyString(obj.getOwner(), 192);
					if (doNormalization) {
						log_.debug("BiDi Transf of owner");
						tmpVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(tmpVal, "owner", getClassName(),
								transf);
					}
					boolean canWrite = true;
					if (null != apc_) {
						canWrite = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classesToCheck,
								"owner");
					}
					if (true == canWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "owner", tmpVal));
						String updatedAttr = "owner";
						updatedAttr = updatedAttr.toLowerCase();
						Integer dataSourceIdFinal = new Integer(dataSourceId);
						changedAttrsWithDataSourceIds.put(updatedAttr, dataSourceIdFinal);
					}
				}
			} catch (AttributeNotSetException ae) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
			}
			// check attribute permissions

			try {
				if (obj.hasPermissions()) {
					String tmpVal = purifyString(obj.getPermissions(), 192);
					if (doNormalization) {
						log_.debug("BiDi Transf of permissions");
						tmpVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(tmpVal, "permissions",
								getClassName(), transf);
					}
					boolean canWrite = true;
					if (null != apc_) {
						canWrite = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classesToCheck,
								"permissions");
					}
					if (true == canWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "permissions", tmpVal));
						String updatedAttr = "permissions";
						updatedAttr = updatedAttr.toLowerCase();
						Integer dataSourceIdFinal = new Integer(dataSourceId);
						changedAttrsWithDataSourceIds.put(updatedAttr, dataSourceIdFinal);
					}
				}
			} catch (AttributeNotSetException ae) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
			}

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// MissingKeyException and GuidExistsException pass through unchanged, while any other
			// failure, including a runtime one, becomes a MissingKeyException.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}

	}

	public void copyJdo(BaseJdo jdo, JdoUpdateMap updateMap) {
		// The superclass copies inherited fields first. For a target of another class, only those
		// inherited fields are copied and an error is logged.
		super.copyJdo(jdo, updateMap);

		if (!(jdo instanceof FileSystemContentJdo)) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));

			return;
		} else {
			FileSystemContentJdo targetObj = (FileSystemContentJdo) jdo;

			try {

				// size_
				if (jdoGetsize_(this) != null) {
					jdoSetsize_(targetObj, jdoGetsize_(this));
				}
				// lastModified_
				if (jdoGetlastModified_(this) != null) {
					jdoSetlastModified_(targetObj, jdoGetlastModified_(this));
				}
				// group_
				if (jdoGetgroup_(this) != null) {
					jdoSetgroup_(targetObj, jdoGetgroup_(this));
				}
				// realFile_
				if (jdoGetrealFile_(this) != null) {
					jdoSetrealFile_(targetObj, jdoGetrealFile_(this));
				}
				// owner_
				if (jdoGetowner_(this) != null) {
					jdoSetowner_(targetObj, jdoGetowner_(this));
				}
				// permissions_
				if (jdoGetpermissions_(this) != null) {
					jdoSetpermissions_(targetObj, jdoGetpermissions_(this));
				}
			} catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
			}
		}
	}

	public void removeJdoRefs(TopologyActionContext ctx) {
		// This class adds no references of its own, so all four reference methods delegate to the
		// superclass unchanged.
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set objectSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, objectSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set objectSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, objectSet);
	}

	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring consists only of the undelete() call.
		undelete();
	}

	/**
	 * Compares two JDOs
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo obj, boolean includeSystemAttrs, boolean deep) {

		// Starts a comparison with an empty pair map.
		return compareJdo(obj, includeSystemAttrs, deep, new TwoDimensionalMap());
	}

	/**
	 * Compares two JDOs
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo obj, boolean includeSystemAttrs, boolean deep,
			TwoDimensionalMap refMap) {

		// A pair already in refMap returns an empty result instead of being compared again.
		if (refMap.get(this, obj) != null)
			return new com.seldelor.comparison.ObjectCompareResults(this, obj);

		com.seldelor.comparison.ObjectCompareResults result = super.compareJdo(obj, includeSystemAttrs, deep, refMap);

		FileSystemContentJdo targetObj;

		try {
			// If obj is not a FileSystemContentJdo, only the inherited comparison is returned.
			targetObj = (FileSystemContentJdo) obj;
		} catch (Exception ex) {
			return result;
		}

		//size_
		if ((jdoGetsize_(this) != null) || (jdoGetsize_(targetObj) != null)) {
			// An attribute is reported when exactly one side is null, or both are set and differ;
			// for example, sizes 10 and 12 add "size" -> (10, 12). Both null adds nothing.
			if (jdoGetsize_(this) == null) {
				result.addNestedResults("size",
						new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsize_(targetObj)));
			} else if (jdoGetsize_(targetObj) == null) {
				result.addNestedResults("size",
						new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsize_(this), null));
			} else if (!jdoGetsize_(this).equals(jdoGetsize_(targetObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = size");
				result.addNestedResults("size", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsize_(this),
						jdoGetsize_(targetObj)));
			}
		}
		//lastModified_
		if ((jdoGetlastModified_(this) != null) || (jdoGetlastModified_(targetObj) != null)) {
			// lastModified, and each field after it, follows the same three-way null/equality rule
			// as size.
			if (jdoGetlastModified_(this) == null) {
				result.addNestedResults("lastModified",
						new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModified_(targetObj)));
			} else if (jdoGetlastModified_(targetObj) == null) {
				result.addNestedResults("lastModified",
						new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModified_(this), null));
			} else if (!jdoGetlastModified_(this).equals(jdoGetlastModified_(targetObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = lastModified");
				result.addNestedResults("lastModified", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetlastModified_(this), jdoGetlastModified_(targetObj)));
			}
		}
		//group_
		if ((jdoGetgroup_(this) != null) || (jdoGetgroup_(targetObj) != null)) {
			if (jdoGetgroup_(this) == null) {
				result.addNestedResults("group",
						new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetgroup_(targetObj)));
			} else if (jdoGetgroup_(targetObj) == null) {
				result.addNestedResults("group",
						new com.seldelor.comparison.PrimitiveCompareResults(jdoGetgroup_(this), null));
			} else if (!jdoGetgroup_(this).equals(jdoGetgroup_(targetObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = group");
				result.addNestedResults("group", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetgroup_(this),
						jdoGetgroup_(targetObj)));
			}
		}
		//realFile_
		if ((jdoGetrealFile_(this) != null) || (jdoGetrealFile_(targetObj) != null)) {
			if (jdoGetrealFile_(this) == null) {
				result.addNestedResults("realFile",
						new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetrealFile_(targetObj)));
			} else if (jdoGetrealFile_(targetObj) == null) {
				result.addNestedResults("realFile",
						new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrealFile_(this), null));
			} else if (!jdoGetrealFile_(this).equals(jdoGetrealFile_(targetObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = realFile");
				result.addNestedResults("realFile", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetrealFile_(this), jdoGetrealFile_(targetObj)));
			}
		}
		//owner_
		if ((jdoGetowner_(this) != null) || (jdoGetowner_(targetObj) != null)) {
			if (jdoGetowner_(this) == null) {
				result.addNestedResults("owner",
						new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetowner_(targetObj)));
			} else if (jdoGetowner_(targetObj) == null) {
				result.addNestedResults("owner",
						new com.seldelor.comparison.PrimitiveCompareResults(jdoGetowner_(this), null));
			} else if (!jdoGetowner_(this).equals(jdoGetowner_(targetObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = owner");
				result.addNestedResults("owner", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetowner_(this),
						jdoGetowner_(targetObj)));
			}
		}
		//permissions_
		if ((jdoGetpermissions_(this) != null) || (jdoGetpermissions_(targetObj) != null)) {
			if (jdoGetpermissions_(this) == null) {
				result.addNestedResults("permissions",
						new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetpermissions_(targetObj)));
			} else if (jdoGetpermissions_(targetObj) == null) {
				result.addNestedResults("permissions",
						new com.seldelor.comparison.PrimitiveCompareResults(jdoGetpermissions_(this), null));
			} else if (!jdoGetpermissions_(this).equals(jdoGetpermissions_(targetObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = permissions");
				result.addNestedResults("permissions", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetpermissions_(this), jdoGetpermissions_(targetObj)));
			}
		}

		return result;
	}

	/**
	 * Used by reconciliation enhancements (mergeability) to compare two JDOs.
	 * The GUID is not compared here.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeSystemAttrs,
			boolean deep) {
		// Starts a merge comparison with an empty pair map.
		return compareJdoForMerge(obj, includeSystemAttrs, deep, new TwoDimensionalMap());
	}

	/**
	 * Used by reconciliation enhancements (mergeability) to compare two JDOs.
	 * The GUID is not compared here.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeSystemAttrs,
			boolean deep, TwoDimensionalMap refMap) {
		if (refMap.get(this, obj) != null) {
			return new com.seldelor.comparison.ObjectCompareResults(this, obj);
		}
		// Inherited attributes are compared by the superclass's merge comparison; this class's six
		// fields follow with the same null/equality rules as compareJdo.
		com.seldelor.comparison.ObjectCompareResults compareJdos = super.compareJdoForMerge(obj, includeSystemAttrs,
				deep, refMap);
		FileSystemContentJdo fileSystemContentJdo;
		try {
			// If obj is not a FileSystemContentJdo, only the inherited merge comparison is
			// returned.
			fileSystemContentJdo = (FileSystemContentJdo) obj;
		} catch (Exception ex) {
			return compareJdos;
		}
		if ((jdoGetsize_(this) != null) || (jdoGetsize_(fileSystemContentJdo) != null)) {
			if (jdoGetsize_(this) == null) {
				compareJdos.addNestedResults("size",
						new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsize_(fileSystemContentJdo)));
			} else if (jdoGetsize_(fileSystemContentJdo) == null) {
				compareJdos.addNestedResults("size",
						new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsize_(this), null));
			} else if (!jdoGetsize_(this).equals(jdoGetsize_(fileSystemContentJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = size");
				compareJdos.addNestedResults("size", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetsize_(this), jdoGetsize_(fileSystemContentJdo)));
			}
		}

		if ((jdoGetlastModified_(this) != null) || (jdoGetlastModified_(fileSystemContentJdo) != null)) {
			if (jdoGetlastModified_(this) == null) {
				compareJdos.addNestedResults("lastModified", new com.seldelor.comparison.PrimitiveCompareResults(null,
						jdoGetlastModified_(fileSystemContentJdo)));
			} else if (jdoGetlastModified_(fileSystemContentJdo) == null) {
				compareJdos.addNestedResults("lastModified",
						new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModified_(this), null));
			} else if (!jdoGetlastModified_(this).equals(jdoGetlastModified_(fileSystemContentJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = lastModified");
				compareJdos.addNestedResults("lastModified", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetlastModified_(this), jdoGetlastModified_(fileSystemContentJdo)));
			}
		}

		if ((jdoGetgroup_(this) != null) || (jdoGetgroup_(fileSystemContentJdo) != null)) {
			if (jdoGetgroup_(this) == null) {
				compareJdos.addNestedResults("group",
						new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetgroup_(fileSystemContentJdo)));
			} else if (jdoGetgroup_(fileSystemContentJdo) == null) {
				compareJdos.addNestedResults("group",
						new com.seldelor.comparison.PrimitiveCompareResults(jdoGetgroup_(this), null));
			} else if (!jdoGetgroup_(this).equals(jdoGetgroup_(fileSystemContentJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = group");
				compareJdos.addNestedResults("group", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetgroup_(this), jdoGetgroup_(fileSystemContentJdo)));
			}
		}

		if ((jdoGetrealFile_(this) != null) || (jdoGetrealFile_(fileSystemContentJdo) != null)) {
			if (jdoGetrealFile_(this) == null) {
				compareJdos.addNestedResults("realFile", new com.seldelor.comparison.PrimitiveCompareResults(null,
						jdoGetrealFile_(fileSystemContentJdo)));
			} else if (jdoGetrealFile_(fileSystemContentJdo) == null) {
				compareJdos.addNestedResults("realFile",
						new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrealFile_(this), null));
			} else if (!jdoGetrealFile_(this).equals(jdoGetrealFile_(fileSystemContentJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = realFile");
				compareJdos.addNestedResults("realFile", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetrealFile_(this), jdoGetrealFile_(fileSystemContentJdo)));
			}
		}

		if ((jdoGetowner_(this) != null) || (jdoGetowner_(fileSystemContentJdo) != null)) {
			if (jdoGetowner_(this) == null) {
				compareJdos.addNestedResults("owner",
						new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetowner_(fileSystemContentJdo)));
			} else if (jdoGetowner_(fileSystemContentJdo) == null) {
				compareJdos.addNestedResults("owner",
						new com.seldelor.comparison.PrimitiveCompareResults(jdoGetowner_(this), null));
			} else if (!jdoGetowner_(this).equals(jdoGetowner_(fileSystemContentJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = owner");
				compareJdos.addNestedResults("owner", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetowner_(this), jdoGetowner_(fileSystemContentJdo)));
			}
		}

		if ((jdoGetpermissions_(this) != null) || (jdoGetpermissions_(fileSystemContentJdo) != null)) {
			if (jdoGetpermissions_(this) == null) {
				compareJdos.addNestedResults("permissions", new com.seldelor.comparison.PrimitiveCompareResults(null,
						jdoGetpermissions_(fileSystemContentJdo)));
			} else if (jdoGetpermissions_(fileSystemContentJdo) == null) {
				compareJdos.addNestedResults("permissions",
						new com.seldelor.comparison.PrimitiveCompareResults(jdoGetpermissions_(this), null));
			} else if (!jdoGetpermissions_(this).equals(jdoGetpermissions_(fileSystemContentJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = permissions");
				compareJdos.addNestedResults("permissions", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetpermissions_(this), jdoGetpermissions_(fileSystemContentJdo)));
			}
		}

		return compareJdos;
	}

	/**
	 * @param ctx - context in which this is called
	 * @return true if a versioned jdo with this guid exists in the database, false otherwise.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {

		// The JDOQL filter matches any record with this GUID whose version is not 0. The GUID is
		// bound through the single declared String parameter.
		String filter = "guid_ == guidParam" + " && version_ != 0";
		String params = "java.lang.String guidParam";
		List vals = new java.util.Vector();
		vals.add(LogicalContentJdo.jdoGetguid_(this));

		// A single match is enough; the method reports only whether one exists.
		BaseJdo jdo = runQuerySingle(filter, params, vals, FileSystemContentJdo.class, ctx.getPersistenceManager(),
				true);

		return jdo != null;
	}

	/*
	  
	**************************************************************************
	  JDO METHODS
	**************************************************************************
	  
	*/

	/* jdoNewInstance() */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {

		// The new instance is attached to the given state manager. A positive jdoFlags makes the
		// jdoGet accessors consult that state manager instead of returning the raw field.
		FileSystemContentJdo pc = new FileSystemContentJdo();

		pc.jdoStateManager = sm;
		pc.jdoFlags = 1;
		return pc;
	}

	/* jdoNewInstance() */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {

		FileSystemContentJdo pc = new FileSystemContentJdo();

		pc.jdoStateManager = sm;
		pc.jdoFlags = 1;
		// The key fields are then filled from the supplied object id.
		pc.jdoCopyKeyFieldsFromObjectId(oid);
		return pc;
	}

	/* jdoGetManagedFieldCount() */
	protected static int jdoGetManagedFieldCount() {
		// Six own fields are added to the inherited count; this must equal the length of
		// jdoFieldNames.
		return 6 + LogicalContentJdo.jdoGetManagedFieldCount();
	}

	/* jdoReplaceField() */
	public void jdoReplaceField(int index) {
		// Absolute indices below the inherited count belong to the superclass. For example, with
		// 20 inherited fields, index 25 is relative 5, which is size_.
		int relativeIndex = index - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoReplaceField(index);
			return;
		}

		switch (relativeIndex) {
		case 0:
			// String fields are replaced with replacingStringField and Long fields with
			// replacingObjectField, matching the registered types.
			group_ = (java.lang.String) (jdoStateManager.replacingStringField(this, index));
			return;
		case 1:
			lastModified_ = (java.lang.Long) (jdoStateManager.replacingObjectField(this, index));
			return;
		case 2:
			owner_ = (java.lang.String) (jdoStateManager.replacingStringField(this, index));
			return;
		case 3:
			permissions_ = (java.lang.String) (jdoStateManager.replacingStringField(this, index));
			return;
		case 4:
			realFile_ = (java.lang.String) (jdoStateManager.replacingStringField(this, index));
			return;
		case 5:
			size_ = (java.lang.Long) (jdoStateManager.replacingObjectField(this, index));
			return;
		}

		// Any index beyond the six own fields is rejected.
		throw new IllegalArgumentException();
	}

	/* jdoReplaceFields() */
	public void jdoReplaceFields(int[] indices) {
		// Each index is handled in turn, so one invalid index stops the loop with the fields
		// before it already replaced.
		for (int i = 0; i < indices.length; i++)
			jdoReplaceField(indices[i]);

		return;
	}

	/* jdoProvideField() */
	public void jdoProvideField(int index) {
		// Hands the current raw value of the indexed field to the state manager, using the same
		// relative-index mapping as jdoReplaceField.
		int relativeIndex = index - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoProvideField(index);
			return;
		}

		switch (relativeIndex) {
		case 0:
			jdoStateManager.providedStringField(this, index, group_);
			return;
		case 1:
			jdoStateManager.providedObjectField(this, index, lastModified_);
			return;
		case 2:
			jdoStateManager.providedStringField(this, index, owner_);
			return;
		case 3:
			jdoStateManager.providedStringField(this, index, permissions_);
			return;
		case 4:
			jdoStateManager.providedStringField(this, index, realFile_);
			return;
		case 5:
			jdoStateManager.providedObjectField(this, index, size_);
			return;
		}

		throw new IllegalArgumentException();
	}

	/* jdoProvideFields() */
	public void jdoProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
			jdoProvideField(indices[i]);

		return;
	}

	/* jdoCopyField() */
	protected void jdoCopyField(FileSystemContentJdo pc, int index) {
		// Copies the raw field value from pc without involving the state manager. Inherited
		// indices go to the superclass.
		int relativeIndex = index - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoCopyField(pc, index);
			return;
		}

		switch (relativeIndex) {
		case 0:
			group_ = pc.group_;
			return;
		case 1:
			lastModified_ = pc.lastModified_;
			return;
		case 2:
			owner_ = pc.owner_;
			return;
		case 3:
			permissions_ = pc.permissions_;
			return;
		case 4:
			realFile_ = pc.realFile_;
			return;
		case 5:
			size_ = pc.size_;
			return;
		}

		throw new IllegalArgumentException();
	}

	/* jdoCopyFields() */
	public void jdoCopyFields(Object obj, int[] indices) {
		// Both instances must share the same state manager, and it must be non-null. If both are
		// null, the first check passes and the second throws IllegalStateException.
		FileSystemContentJdo pc = (FileSystemContentJdo) obj;

		if (pc.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();

		if (jdoStateManager == null)
			throw new IllegalStateException();

		for (int i = 0; i < indices.length; i++)
			jdoCopyField(pc, indices[i]);

		return;
	}

	/* getter for group_ */
	public static final String jdoGetgroup_(FileSystemContentJdo pc) {
		// With jdoFlags <= 0 or no state manager the raw field is returned. Otherwise a loaded
		// field is returned directly and an unloaded one is fetched from the state manager.
		if (pc.jdoFlags <= 0)
			return pc.group_;

		if (pc.jdoStateManager == null)
			return pc.group_;

		// group_ is relative index 0, so its absolute index is the inherited count.
		int index = jdoInheritedFieldCount + 0;
		return pc.jdoStateManager.isLoaded(pc, index) ? pc.group_
				: (String) pc.jdoStateManager.getStringField(pc, index, pc.group_);
	}

	/* setter for group_ */
	public static final void jdoSetgroup_(FileSystemContentJdo pc, String val) {
		// A direct store happens only when jdoFlags is exactly 0 or no state manager is attached.
		// Otherwise the state manager receives both old and new values, so a negative jdoFlags
		// reads directly but writes through the manager.
		if (pc.jdoFlags == 0) {
			pc.group_ = val;
			return;
		}

		if (pc.jdoStateManager == null) {
			pc.group_ = val;
			return;
		}

		pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 0, pc.group_, val);
	}

	/* getter for lastModified_ */
	public static final java.lang.Long jdoGetlastModified_(FileSystemContentJdo pc) {
		if (pc.jdoFlags <= 0)
			return pc.lastModified_;

		if (pc.jdoStateManager == null)
			return pc.lastModified_;

		// lastModified_ is relative index 1.
		int index = jdoInheritedFieldCount + 1;
		return pc.jdoStateManager.isLoaded(pc, index) ? pc.lastModified_
				: (java.lang.Long) pc.jdoStateManager.getObjectField(pc, index, pc.lastModified_);
	}

	/* setter for lastModified_ */
	public static final void jdoSetlastModified_(FileSystemContentJdo pc, java.lang.Long val) {
		if (pc.jdoFlags == 0) {
			pc.lastModified_ = val;
			return;
		}

		if (pc.jdoStateManager == null) {
			pc.lastModified_ = val;
			return;
		}

		pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 1, pc.lastModified_, val);
	}

	/* getter for owner_ */
	public static final String jdoGetowner_(FileSystemContentJdo pc) {
		if (pc.jdoFlags <= 0)
			return pc.owner_;

		if (pc.jdoStateManager == null)
			return pc.owner_;

		// owner_ is relative index 2.
		int index = jdoInheritedFieldCount + 2;
		return pc.jdoStateManager.isLoaded(pc, index) ? pc.owner_
				: (String) pc.jdoStateManager.getStringField(pc, index, pc.owner_);
	}

	/* setter for owner_ */
	public static final void jdoSetowner_(FileSystemContentJdo pc, String val) {
		if (pc.jdoFlags == 0) {
			pc.owner_ = val;
			return;
		}

		if (pc.jdoStateManager == null) {
			pc.owner_ = val;
			return;
		}

		pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 2, pc.owner_, val);
	}

	/* getter for permissions_ */
	public static final String jdoGetpermissions_(FileSystemContentJdo pc) {
		if (pc.jdoFlags <= 0)
			return pc.permissions_;

		if (pc.jdoStateManager == null)
			return pc.permissions_;

		// permissions_ is relative index 3.
		int index = jdoInheritedFieldCount + 3;
		return pc.jdoStateManager.isLoaded(pc, index) ? pc.permissions_
				: (String) pc.jdoStateManager.getStringField(pc, index, pc.permissions_);
	}

	/* setter for permissions_ */
	public static final void jdoSetpermissions_(FileSystemContentJdo pc, String val) {
		if (pc.jdoFlags == 0) {
			pc.permissions_ = val;
			return;
		}

		if (pc.jdoStateManager == null) {
			pc.permissions_ = val;
			return;
		}

		pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 3, pc.permissions_, val);
	}

	/* getter for realFile_ */
	public static final String jdoGetrealFile_(FileSystemContentJdo pc) {
		if (pc.jdoFlags <= 0)
			return pc.realFile_;

		if (pc.jdoStateManager == null)
			return pc.realFile_;

		// realFile_ is relative index 4.
		int index = jdoInheritedFieldCount + 4;
		return pc.jdoStateManager.isLoaded(pc, index) ? pc.realFile_
				: (String) pc.jdoStateManager.getStringField(pc, index, pc.realFile_);
	}

	/* setter for realFile_ */
	public static final void jdoSetrealFile_(FileSystemContentJdo pc, String val) {
		if (pc.jdoFlags == 0) {
			pc.realFile_ = val;
			return;
		}

		if (pc.jdoStateManager == null) {
			pc.realFile_ = val;
			return;
		}

		pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 4, pc.realFile_, val);
	}

	/* getter for size_ */
	public static final java.lang.Long jdoGetsize_(FileSystemContentJdo pc) {
		if (pc.jdoFlags <= 0)
			return pc.size_;

		if (pc.jdoStateManager == null)
			return pc.size_;

		// size_ is relative index 5, the last one declared by jdoGetManagedFieldCount.
		int index = jdoInheritedFieldCount + 5;
		return pc.jdoStateManager.isLoaded(pc, index) ? pc.size_
				: (java.lang.Long) pc.jdoStateManager.getObjectField(pc, index, pc.size_);
	}

	/* setter for size_ */
	public static final void jdoSetsize_(FileSystemContentJdo pc, java.lang.Long val) {
		if (pc.jdoFlags == 0) {
			pc.size_ = val;
			return;
		}

		if (pc.jdoStateManager == null) {
			pc.size_ = val;
			return;
		}

		// The state manager receives the old and the new size so it can record the change.
		pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 5, pc.size_, val);
	}

	static java.lang.Class classForName(String className) {
		try {
			// ClassNotFoundException is checked and cannot escape a static initializer, so it is
			// rethrown as NoClassDefFoundError.
			return java.lang.Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static final long serialVersionUID = 6190021686352641409L;

	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		// jdoPreSerialize runs before the default write so the state manager can prepare managed
		// fields before they are written.
		jdoPreSerialize();
		s.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException {
		// Reading back only restores the fields; no state manager is attached to the deserialized
		// instance.
		s.defaultReadObject();
	}

	// End JDO overrides
}
