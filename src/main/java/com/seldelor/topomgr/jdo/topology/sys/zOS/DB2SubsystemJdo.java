/*
 * Maps the DB2Subsystem model interface onto JDO storage, adding 21 managed fields above those of
 * Db2ServerJdo and reconciling incoming model objects with stored ones. persistJdo computes guid
 * results and may merge several master records. It then looks for the existing record, first among
 * pending objects in the JdoUpdateMap and then by master guid, and creates, updates or morphs it.
 * updateJdoByObj queues each attribute change in that map before updatePersistentStore writes it.
 * Key matching uses subsystemName plus the resolved zos reference. compareJdo and
 * compareJdoForMerge report attribute differences, and the jdo* accessors route field access
 * through the StateManager using numbers offset by the inherited field count.
 */
package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;
import com.seldelor.platform.model.topology.sys.zOS.SysplexGroup;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2BufferPoolJdo;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import java.util.Set;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.StateManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements both the DB2Subsystem model interface and PersistenceCapable. jdoReplaceField,
 * jdoProvideField, jdoCopyFields and jdoNewInstance meet the JDO contract. The public fields below
 * hold the attribute state. Every field is a reference type (String, Integer, Long, List or a Jdo
 * reference), so null can mean "not set"; each has* method tests for that, and each get* method
 * turns it into AttributeNotSetException.
 */
public class DB2SubsystemJdo extends Db2ServerJdo implements
		PersistenceCapable, DB2Subsystem {
	/**
	 * One logger for the class. Most failure paths below log a localized message key through it
	 * and then either continue or rethrow as one of the declared exception types.
	 */
	private static Logger log_ = LogFactory.getLogger(DB2SubsystemJdo.class);

	// Full qualified name of the class implemented.
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem";

	// Storage for attributes.
	public Long sysDatabaseMaxAlteredTs_;
	/**
	 * As with every attribute field here, null means unset: getRelease throws
	 * AttributeNotSetException and hasRelease returns false. Read the field directly only when no
	 * StateManager is attached; otherwise go through jdoGetrelease_, which may have to load it
	 * first.
	 */
	public Integer release_;
	/**
	 * Single reference to a buffer pool record. updateJdoByObj queues it with the Contains
	 * relation class, and compareJdo recurses into it only when both sides hold one.
	 */
	public Db2BufferPoolJdo db2bufferpool_;
	public Long sysColumnsMaxAlteredTs_;
	/**
	 * compareJdoForMerge treats the elements as Db2DatabaseJdo and getDb2database casts them to
	 * Db2Database. The list is a Vector when the set or add methods here created it.
	 */
	public List db2database_;
	public Long sysTableSpaceMaxalteredTs_;
	public String versionString_;
	/**
	 * One of three Integer attributes, with release_ and majorVersion_. Their setters box the int
	 * and their getters unbox it, so an unset value shows up as AttributeNotSetException, never as
	 * zero.
	 */
	public Integer modifier_;
	/**
	 * Reference to the hosting ZOSJdo. Together with subsystemName_ it forms the key that sameJdo,
	 * sameJdoTest and getJdoKeys match on, and its display name leads the name built by
	 * generateDisplayName.
	 */
	public ZOSJdo zos_;
	public Long sysIndexesMaxAlteredTs_;
	public Long sysTablesMaxAlteredTS_;
	/**
	 * When written by updateJdoByObj, the value has passed through purifyString with 192 and, if
	 * enabled, BiDi normalization. It is the second key attribute next to zos_.
	 */
	public String subsystemName_;
	/**
	 * Reached through getDataSharingGroupName, setDataSharingGroupName and the JDO field switches,
	 * where it is relative field 5.
	 */
	public String dataSharingGroupName_;
	public String groupAttachName_;
	public Integer majorVersion_;
	/**
	 * Two separate address-space lists exist, addressspace_ and addressspaces_. Each has its own
	 * get, set, add and remove methods and its own relative field number (0 and 1), and both are
	 * compared element by element as AddressSpaceJdo.
	 */
	public List addressspace_;
	/**
	 * Reference queued by updateJdoByObj with no relation class. Its relative field number is 18,
	 * the slot hard-coded in jdoGetsysplexgroup_ and jdoSetsysplexgroup_.
	 */
	public SysplexGroupJdo sysplexgroup_;
	public String commandPrefixName_;
	public List addressspaces_;
	/**
	 * Single reference to a BindAddressJdo. Like sysplexgroup_, it is queued with a null relation
	 * class and compared deeply only when both sides hold one.
	 */
	public BindAddressJdo bindaddress_;
	/**
	 * A String name, not a reference to one of the AddressSpace records. It gets the same
	 * purifyString and BiDi treatment as the other string attributes.
	 */
	public String controllingAddressSpace_;

	// Number of inherited JDO managed fields.
	private static int jdoInheritedFieldCount = Db2ServerJdo.jdoGetManagedFieldCount();

	/**
	 * Cache slot for the Db2ServerJdo Class object, filled on first use by class$. The same
	 * null-test-then-assign idiom is used for every class$L cache field, so each class is loaded
	 * by name at most once unless two threads race to fill it.
	 */
	static Class class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ServerJdo;

	/**
	 * Returns the model interface name, not this implementation class's name. updateJdoByObj
	 * passes it to BiDiNormalization as the class argument for each string attribute.
	 */
	@Override
	public String getClassName() {
		return "com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem";
	}

	/**
	 * Parallel to jdoFieldNames: entry n is the declared type of the field with relative number n.
	 * For example, entry 7 is List for db2database_ and entry 20 is ZOSJdo for zos_.
	 */
	private static Class[] jdoFieldTypes;

	/**
	 * Kept in case-sensitive alphabetical order, and jdoFieldTypes and jdoFieldFlags are indexed
	 * the same way. For example, sysTableSpaceMaxalteredTs_ sorts before sysTablesMaxAlteredTS_
	 * because 'S' precedes 's', and sysplexgroup_ comes after both because 'T' precedes 'p'. In
	 * JDO field numbering these 21 fields follow the ones counted by jdoInheritedFieldCount.
	 */
	private static String[] jdoFieldNames;

	/**
	 * One flag byte per field, in the same order as jdoFieldNames. The initializer uses three
	 * values: 10 for the List fields, 26 for the single Jdo references and 21 for the strings and
	 * boxed numbers.
	 */
	private static byte[] jdoFieldFlags;

	// Persistence Capable super class.
	private static Class jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ServerJdo
			: (class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo"));

	// Cached class objects for the attribute types.
	static Class class$Ljava$util$List;
	/**
	 * Each of these fields caches the Class object for one field type. The expression x != null ?
	 * x : (x = class$(name)) loads a class once and reuses it, so a class missing at run time
	 * surfaces as NoClassDefFoundError while this class initializes.
	 */
	static Class class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo;
	static Class class$Ljava$lang$String;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2BufferPoolJdo;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo;
	/**
	 * Cache for this class's own Class object. The static block fills it so that
	 * JDOImplHelper.registerClass receives the class together with the field arrays and a
	 * prototype made by the no-argument constructor.
	 */
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$DB2SubsystemJdo;
	static {
		// Attribute names of the class implemented.
		jdoFieldNames = new String[] { "addressspace_", "addressspaces_",
				"bindaddress_", "commandPrefixName_",
				"controllingAddressSpace_", "dataSharingGroupName_", "db2bufferpool_",
				"db2database_", "groupAttachName_", "majorVersion_", "modifier_",
				"release_", "subsystemName_",
				"sysColumnsMaxAlteredTs_", "sysDatabaseMaxAlteredTs_",
				"sysIndexesMaxAlteredTs_", "sysTableSpaceMaxalteredTs_", "sysTablesMaxAlteredTS_",
				"sysplexgroup_", "versionString_", "zos_" };

		// Attribute types of the class implemented.
		jdoFieldTypes = new Class[] {
				class$Ljava$util$List != null ? class$Ljava$util$List
						: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$util$List != null ? class$Ljava$util$List
						: (class$Ljava$util$List = class$("java.util.List")),
				class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo
						: (class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				java.lang.String.class,
				class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2BufferPoolJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2BufferPoolJdo
						: (class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2BufferPoolJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2BufferPoolJdo")),
				class$Ljava$util$List != null ? class$Ljava$util$List
						: (class$Ljava$util$List = class$("java.util.List")),
				java.lang.String.class,
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
						: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
						: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
						: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
						: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
						: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
						: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
						: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
						: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo
						: (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo")) , class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")) , class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo
						: (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo")) };

		// Attribute flags of the class implemented.
		jdoFieldFlags = new byte[] { 10, 10, 26, 21, 21, 21, 26, 10, 21, 21,
				21, 21, 21, 21, 21, 21, 21, 21, 26 , 21 , 26 };

		// Register the class.
		JDOImplHelper
				.registerClass(
						class$Lcom$collation$topomgr$jdo$topology$sys$zOS$DB2SubsystemJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$DB2SubsystemJdo
								: (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$DB2SubsystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo")),
						jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
						jdoPersistenceCapableSuperclass, new DB2SubsystemJdo());
	}

	// Constructor with Guid and Context.
	public DB2SubsystemJdo(Guid guid, TopologyActionContext ctx) {

		// All setup runs inside one try. If a step fails, for example because ctx or its request
		// context is null, the exception is printed and logged but not rethrown, so the
		// constructor still returns and the remaining fields keep their defaults.
		try {
			// Generate the guid if none is given, then the primary key.
			if (guid == null) {
				// With no guid given, a new one is built from IdGenerator.generateUniqueId().
				// persistJdo always passes a non-null guid, taken from the guid results or from
				// the record being morphed.
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				this.setGuid(guid);
			}

			// The primary key combines the guid with the context version, so one guid under two
			// versions gives two keys. The morph path in persistJdo overwrites this pk with the
			// existing record's pk right after construction.
			this.setPk(constructPk(this.getGuid(), ctx.getVersion()));

			// Set the action context receieved.
			this.setVersion(ctx.getVersion());
			// The run id stamps this instance with the current request. persistJdo later compares
			// the run id of an existing record with the request's and queues an update when they
			// differ.
			this.setRunId(ctx.getRequestContext().getRunId());
			// The priority comes from the request context. When an existing record is found,
			// persistJdo keeps the numerically lower of the stored and incoming priorities.
			this.setPriority(ctx.getRequestContext().getPriority());

			this.setDeleted(false);

			// Use the session user if it is a regular user, otherwise "system".
			if (ctx.getSessionContext() == null
					|| ctx.getSessionContext().isRegularUser() == false) {
				// "system" is recorded when there is no session context or the session user is not
				// a regular user. Otherwise the session's user name is stored, for example ops for
				// a regular user named ops.
				this.setCreatedBy("system");
			} else {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			}
			// The last modifier starts out equal to the creator and is read back through
			// getCreatedBy, so both use the same value chosen just above.
			this.setLastModifiedBy(this.getCreatedBy());

			// Creation time in epoch milliseconds from the system clock.
			this.setLastModifiedTime(System.currentTimeMillis());

			// setAttrPrioCache runs in both constructors, including the no-argument one used for
			// the registration prototype and jdoNewInstance, however the instance was obtained.
			setAttrPrioCache();

		} catch (Exception e) {
			e.printStackTrace();
			// The failure is logged under a localized key with the exception attached. No
			// exception leaves the constructor.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}

	}

	// Constructor for Jdo.
	public DB2SubsystemJdo() {
		// This constructor sets no guid, pk, version or audit fields. It serves the prototype
		// passed to JDOImplHelper.registerClass and the jdoNewInstance methods, where the
		// StateManager supplies field values afterwards.
		setAttrPrioCache();
	}

	/**
	 * Yields the value of the underlying <code>sysDatabaseMaxAlteredTs</code>
	 * attribute for this object.
	 * 
	 * @return the value of the <code>sysDatabaseMaxAlteredTs</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public long getSysDatabaseMaxAlteredTs() throws AttributeNotSetException {
		// Reads through the JDO accessor twice, once for the null test and once for the value. The
		// Long is unboxed on return, so callers get either a long or AttributeNotSetException,
		// never null.
		if (jdoGetsysDatabaseMaxAlteredTs_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		return jdoGetsysDatabaseMaxAlteredTs_(this); // return the value as a long
	}

	/**
	 * Assigns the given value to this object's <code>sysDatabaseMaxAlteredTs</code>
	 * attribute.
	 * 
	 * @param value
	 *            the new value for this object's
	 *            <code>sysDatabaseMaxAlteredTs</code> attribute.
	 */
	public void setSysDatabaseMaxAlteredTs(long value) {
		// Boxing with new Long means this setter cannot store null. An unset value must come from
		// the field never having been written or from a direct JDO write.
		jdoSetsysDatabaseMaxAlteredTs_(this, new Long(value)); // set the long value
	}

	/**
	 * Returns <code>true</code> if this object's
	 * <code>sysDatabaseMaxAlteredTs</code> attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasSysDatabaseMaxAlteredTs() {
		// Only tests for null. A stored 0 counts as set.
		return jdoGetsysDatabaseMaxAlteredTs_(this) != null;
	}

	/**
	 * Yields the value of the underlying <code>release</code> attribute
	 * for this object.
	 * 
	 * @return the value of the <code>release</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public int getRelease() throws AttributeNotSetException {
		if (jdoGetrelease_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// The Integer is unboxed on return, so an unset release is never confused with release 0:
		// the null case has already thrown above.
		return jdoGetrelease_(this); // return the value as a int
	}

	/**
	 * Assigns the given value to this object's <code>release</code>
	 * attribute.
	 * 
	 * @param value
	 *            the new value for this object's
	 *            <code>release</code> attribute.
	 */
	public void setRelease(int value) {
		// Always stores a boxed value, so calling setRelease makes hasRelease true from then on.
		jdoSetrelease_(this, new Integer(value)); // set the int value
	}

	/**
	 * Returns <code>true</code> if this object's
	 * <code>release</code> attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasRelease() {
		return jdoGetrelease_(this) != null;
	}

	/**
	 * Yields the value of the underlying <code>db2bufferpool</code> attribute
	 * for this object.
	 * 
	 * @return the value of the <code>db2bufferpool</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public Db2BufferPool getDb2bufferpool() throws AttributeNotSetException {
		if (jdoGetdb2bufferpool_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// Returns the stored Db2BufferPoolJdo itself, typed as the model interface. Nothing here
		// copies it, so changes made through the returned object act on the referenced record.
		return jdoGetdb2bufferpool_(this); // return the reference
	}

	/**
	 * Assigns the given value to this object's <code>db2bufferpool</code>
	 * attribute.
	 * 
	 * @param value
	 *            the new value for this object's
	 *            <code>db2bufferpool</code> attribute.
	 */
	public void setDb2bufferpool(Db2BufferPool value) {
		// The cast accepts only Db2BufferPoolJdo. Another Db2BufferPool implementation raises
		// ClassCastException, while null passes the cast and clears the reference.
		jdoSetdb2bufferpool_(this, (Db2BufferPoolJdo) value); // assign new
																// reference to
																// the attribute
	}

	/**
	 * Returns <code>true</code> if this object's
	 * <code>db2bufferpool</code> attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasDb2bufferpool() {
		return jdoGetdb2bufferpool_(this) != null;
	}

	/**
	 * Yields the value of the underlying <code>sysColumnsMaxAlteredTs</code>
	 * attribute for this object.
	 * 
	 * @return the value of the <code>sysColumnsMaxAlteredTs</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public long getSysColumnsMaxAlteredTs() throws AttributeNotSetException {
		if (jdoGetsysColumnsMaxAlteredTs_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// Same pattern as the other Long getters: a null field throws, anything else is unboxed to
		// long.
		return jdoGetsysColumnsMaxAlteredTs_(this); // return the value as a long
	}

	/**
	 * Assigns the given value to this object's <code>sysColumnsMaxAlteredTs</code>
	 * attribute.
	 * 
	 * @param value
	 *            the new value for this object's
	 *            <code>sysColumnsMaxAlteredTs</code> attribute.
	 */
	public void setSysColumnsMaxAlteredTs(long value) {
		// Boxes the long so the stored value is a non-null Long.
		jdoSetsysColumnsMaxAlteredTs_(this, new Long(value)); // set the long value
	}

	/**
	 * Returns <code>true</code> if this object's
	 * <code>sysColumnsMaxAlteredTs</code> attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasSysColumnsMaxAlteredTs() {
		return jdoGetsysColumnsMaxAlteredTs_(this) != null;
	}

	/**
	 * Yields the value of the underlying <code>db2database</code> attribute
	 * for this object.
	 * 
	 * @return the value of the <code>db2database</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public Db2Database[] getDb2database() throws AttributeNotSetException {
		if (jdoGetdb2database_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// The array is sized from the list and filled in iteration order, giving a snapshot. Later
		// changes to the list do not reach the returned array, writes to the array do not change
		// the attribute, and an empty list yields a zero-length array.
		Db2Database[] r = new Db2Database[jdoGetdb2database_(this).size()];
		int i = 0;
		for (Iterator iter = jdoGetdb2database_(this).iterator(); iter.hasNext();) {
			// Each element is cast to Db2Database, so any other object in the list fails here with
			// ClassCastException.
			r[i++] = (Db2Database) iter.next();
		}
		return r; // return the array
	}

	/**
	 * Assigns the given value to this object's <code>db2database</code>
	 * attribute.
	 * 
	 * @param values
	 *            the new value for this object's
	 *            <code>db2database</code> attribute.
	 */
	public void setDb2database(Db2Database[] values) {
		// A new Vector replaces the old list through jdoSetdb2database_ instead of clearing it in
		// place, so with a StateManager attached the replacement is reported as a field change.
		// Elements, including any null entries, are appended in array order.
		jdoSetdb2database_(this, new Vector());
		for (int i = 0; i < values.length; i++) {
			jdoGetdb2database_(this).add(values[i]);
		}
	}

	/**
	 * Returns <code>true</code> if this object's <code>db2database</code>
	 * attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasDb2database() {
		return jdoGetdb2database_(this) != null;
	}

	/**
	 * Add the the given value to the existing <code>db2database</code>
	 * attributes of this object.
	 * 
	 * @param obj
	 *            the object to add to existing relationship maintained by the
	 *            attribute.
	 * @return value <code>true</code>, if the objects are set successfully,
	 *         <code>false</code>, otherwise
	 */
	public boolean addDb2database(Db2Database obj) {
		// A missing list is created on the first add.
		if (jdoGetdb2database_(this) == null) {
			jdoSetdb2database_(this, new Vector());
		}
		// Membership uses List.contains, which relies on equals. Adding an equal object twice
		// returns true and then false, and leaves one copy.
		if (!jdoGetdb2database_(this).contains(obj)) // if not already in the
														// collection
		{
			jdoGetdb2database_(this).add(obj);
			return true;
		}
		return false; // fallout
	}

	/**
	 * Remove the the given object from the existing
	 * <code>db2database</code> attributes of this object.
	 * 
	 * @param obj
	 *            the object to remove from the existing relationship maintained
	 *            by the attribute.
	 * @return value <code>true</code>, if the object is removed successfully,
	 *         <code>false</code>, otherwise
	 */
	public boolean removeDb2database(Db2Database obj) {
		if (jdoGetdb2database_(this) == null) {
			// Even on remove, a null list is first replaced by an empty Vector. So after this call
			// hasDb2database returns true even though nothing was removed and false is returned.
			jdoSetdb2database_(this, new Vector());
		}
		if (jdoGetdb2database_(this).contains(obj)) // if in the collection
		{
			// List.remove(Object) drops only the first equal element. A list filled through
			// setDb2database may hold duplicates, and one call removes only one of them.
			jdoGetdb2database_(this).remove(obj);
			return true;
		}
		return false; // fallout
	}

	/**
	 * Yields the value of the underlying <code>sysTableSpaceMaxalteredTs</code>
	 * attribute for this object.
	 * 
	 * @return the value of the <code>sysTableSpaceMaxalteredTs</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public long getSysTableSpaceMaxalteredTs()
			throws AttributeNotSetException {
		if (jdoGetsysTableSpaceMaxalteredTs_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// The stored Long is unboxed on return; the null case has already thrown.
		return jdoGetsysTableSpaceMaxalteredTs_(this); // return the value as a
														// long
	}

	/**
	 * Assigns the given value to this object's <code>sysTableSpaceMaxalteredTs</code>
	 * attribute.
	 * 
	 * @param value
	 *            the new value for this object's
	 *            <code>sysTableSpaceMaxalteredTs</code> attribute.
	 */
	public void setSysTableSpaceMaxalteredTs(long value) {
		// Stores a boxed Long, so the attribute is set after this call whatever the value.
		jdoSetsysTableSpaceMaxalteredTs_(this, new Long(value)); // set the long
																	// value
	}

	/**
	 * Returns <code>true</code> if this object's
	 * <code>sysTableSpaceMaxalteredTs</code> attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasSysTableSpaceMaxalteredTs() {
		return jdoGetsysTableSpaceMaxalteredTs_(this) != null;
	}

	/**
	 * Yields the value of the underlying <code>versionString</code>
	 * attribute for this object.
	 * 
	 * @return the value of the <code>versionString</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public String getVersionString() throws AttributeNotSetException {
		if (jdoGetversionString_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// Returns the stored string as is. When written by updateJdoByObj it was purified and
		// possibly BiDi normalized, but setVersionString stores its argument unchanged.
		return jdoGetversionString_(this); // return the value as a string
	}

	/**
	 * Assigns the given value to this object's
	 * <code>versionString</code> attribute.
	 * 
	 * @param value
	 *            the new value for this object's
	 *            <code>versionString</code> attribute.
	 */
	public void setVersionString(String value) {
		// No purifyString or BiDi step here, unlike the write in updateJdoByObj.
		jdoSetversionString_(this, value); // set the string value
	}

	/**
	 * Returns <code>true</code> if this object's
	 * <code>versionString</code> attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasVersionString() {
		return jdoGetversionString_(this) != null;
	}

	/**
	 * Yields the value of the underlying <code>modifier</code> attribute
	 * for this object.
	 * 
	 * @return the value of the <code>modifier</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public int getModifier() throws AttributeNotSetException {
		if (jdoGetmodifier_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// Unboxed on return, so an unset modifier throws rather than reading as 0.
		return jdoGetmodifier_(this); // return the value as a int
	}

	/**
	 * Assigns the given value to this object's <code>modifier</code>
	 * attribute.
	 * 
	 * @param value
	 *            the new value for this object's
	 *            <code>modifier</code> attribute.
	 */
	public void setModifier(int value) {
		// Boxes the int, making hasModifier true afterwards.
		jdoSetmodifier_(this, new Integer(value)); // set the int value
	}

	/**
	 * Returns <code>true</code> if this object's <code>modifier</code>
	 * attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasModifier() {
		return jdoGetmodifier_(this) != null;
	}

	/**
	 * Yields the value of the underlying <code>zos</code> attribute
	 * for this object.
	 * 
	 * @return the value of the <code>zos</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public ZOS getZos() throws AttributeNotSetException {
		if (jdoGetzos_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// Returns the referenced ZOSJdo typed as the ZOS model interface.
		return jdoGetzos_(this); // return the reference
	}

	/**
	 * Assigns the given value to this object's <code>zos</code>
	 * attribute.
	 * 
	 * @param value
	 *            the new value for this object's
	 *            <code>zos</code> attribute.
	 */
	public void setZos(ZOS value) {
		// Only ZOSJdo values pass the cast. Another ZOS implementation throws ClassCastException,
		// and null clears the reference.
		jdoSetzos_(this, (ZOSJdo) value); // assign new reference to the
											// attribute
	}

	/**
	 * Returns <code>true</code> if this object's <code>zos</code>
	 * attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasZos() {
		return jdoGetzos_(this) != null;
	}

	/**
	 * Yields the value of the underlying <code>sysIndexesMaxAlteredTs</code>
	 * attribute for this object.
	 * 
	 * @return the value of the <code>sysIndexesMaxAlteredTs</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public long getSysIndexesMaxAlteredTs() throws AttributeNotSetException {
		if (jdoGetsysIndexesMaxAlteredTs_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// The value is unboxed only after the null test above.
		return jdoGetsysIndexesMaxAlteredTs_(this); // return the value as a long
	}

	/**
	 * Assigns the given value to this object's <code>sysIndexesMaxAlteredTs</code>
	 * attribute.
	 * 
	 * @param value
	 *            the new value for this object's
	 *            <code>sysIndexesMaxAlteredTs</code> attribute.
	 */
	public void setSysIndexesMaxAlteredTs(long value) {
		// Always stores a boxed value.
		jdoSetsysIndexesMaxAlteredTs_(this, new Long(value)); // set the long
																// value
	}

	/**
	 * Returns <code>true</code> if this object's
	 * <code>sysIndexesMaxAlteredTs</code> attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasSysIndexesMaxAlteredTs() {
		return jdoGetsysIndexesMaxAlteredTs_(this) != null;
	}

	/**
	 * Yields the value of the underlying <code>sysTablesMaxAlteredTS</code>
	 * attribute for this object.
	 * 
	 * @return the value of the <code>sysTablesMaxAlteredTS</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public long getSysTablesMaxAlteredTS() throws AttributeNotSetException {
		if (jdoGetsysTablesMaxAlteredTS_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// Same null-then-unbox rule as the other Long attributes.
		return jdoGetsysTablesMaxAlteredTS_(this); // return the value as a long
	}

	/**
	 * Assigns the given value to this object's <code>sysTablesMaxAlteredTS</code>
	 * attribute.
	 * 
	 * @param value
	 *            the new value for this object's
	 *            <code>sysTablesMaxAlteredTS</code> attribute.
	 */
	public void setSysTablesMaxAlteredTS(long value) {
		// Boxes the long into a new Long.
		jdoSetsysTablesMaxAlteredTS_(this, new Long(value)); // set the long value
	}

	/**
	 * Returns <code>true</code> if this object's
	 * <code>sysTablesMaxAlteredTS</code> attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasSysTablesMaxAlteredTS() {
		return jdoGetsysTablesMaxAlteredTS_(this) != null;
	}

	/**
	 * Yields the value of the underlying <code>subsystemName</code>
	 * attribute for this object.
	 * 
	 * @return the value of the <code>subsystemName</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public String getSubsystemName() throws AttributeNotSetException {
		if (jdoGetsubsystemName_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// The subsystem name is one of the two key attributes. sameJdo compares it against the
		// purified name in the keys built by getJdoKeys.
		return jdoGetsubsystemName_(this); // return the value as a string
	}

	/**
	 * Assigns the given value to this object's <code>subsystemName</code>
	 * attribute.
	 * 
	 * @param value
	 *            the new value for this object's
	 *            <code>subsystemName</code> attribute.
	 */
	public void setSubsystemName(String value) {
		// Writes the value unchanged, without the purifyString and BiDi steps that updateJdoByObj
		// applies.
		jdoSetsubsystemName_(this, value); // set the string value
	}

	/**
	 * Returns <code>true</code> if this object's
	 * <code>subsystemName</code> attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasSubsystemName() {
		return jdoGetsubsystemName_(this) != null;
	}

	/**
	 * Yields the value of the underlying <code>majorVersion</code>
	 * attribute for this object.
	 * 
	 * @return the value of the <code>majorVersion</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public int getMajorVersion() throws AttributeNotSetException {
		if (jdoGetmajorVersion_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// Unboxed on return; an unset value has already thrown.
		return jdoGetmajorVersion_(this); // return the value as a int
	}

	/**
	 * Assigns the given value to this object's <code>majorVersion</code>
	 * attribute.
	 * 
	 * @param value
	 *            the new value for this object's
	 *            <code>majorVersion</code> attribute.
	 */
	public void setMajorVersion(int value) {
		// Boxes the int.
		jdoSetmajorVersion_(this, new Integer(value)); // set the int value
	}

	/**
	 * Returns <code>true</code> if this object's
	 * <code>majorVersion</code> attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasMajorVersion() {
		return jdoGetmajorVersion_(this) != null;
	}

	/**
	 * Yields the value of the underlying <code>addressspace</code> attribute
	 * for this object.
	 * 
	 * @return the value of the <code>addressspace</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public AddressSpace[] getAddressspace() throws AttributeNotSetException {
		if (jdoGetaddressspace_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// Snapshot copy in list order, as in getDb2database. Each element must be an AddressSpace
		// or the cast below throws.
		AddressSpace[] r = new AddressSpace[jdoGetaddressspace_(this).size()];
		int i = 0;
		for (Iterator iter = jdoGetaddressspace_(this).iterator(); iter.hasNext();) {
			r[i++] = (AddressSpace) iter.next();
		}
		return r; // return the array
	}

	/**
	 * Assigns the given value to this object's <code>addressspace</code>
	 * attribute.
	 * 
	 * @param values
	 *            the new value for this object's
	 *            <code>addressspace</code> attribute.
	 */
	public void setAddressspace(AddressSpace[] values) {
		// Replaces the list with a fresh Vector holding the array's elements in order. This is
		// reported as a field change when a StateManager is attached.
		jdoSetaddressspace_(this, new Vector());
		for (int i = 0; i < values.length; i++) {
			jdoGetaddressspace_(this).add(values[i]);
		}
	}

	/**
	 * Returns <code>true</code> if this object's <code>addressspace</code>
	 * attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasAddressspace() {
		return jdoGetaddressspace_(this) != null;
	}

	/**
	 * Add the the given value to the existing <code>addressspace</code>
	 * attributes of this object.
	 * 
	 * @param obj
	 *            the object to add to existing relationship maintained by the
	 *            attribute.
	 * @return value <code>true</code>, if the objects are set successfully,
	 *         <code>false</code>, otherwise
	 */
	public boolean addAddressspace(AddressSpace obj) {
		if (jdoGetaddressspace_(this) == null) {
			jdoSetaddressspace_(this, new Vector());
		}
		// Duplicate check by equals: an object already in the list is not added again and false is
		// returned.
		if (!jdoGetaddressspace_(this).contains(obj)) // if not already in the
														// collection
		{
			jdoGetaddressspace_(this).add(obj);
			return true;
		}
		return false; // fallout
	}

	/**
	 * Remove the the given object from the existing
	 * <code>addressspace</code> attributes of this object.
	 * 
	 * @param obj
	 *            the object to remove from the existing relationship maintained
	 *            by the attribute.
	 * @return value <code>true</code>, if the object is removed successfully,
	 *         <code>false</code>, otherwise
	 */
	public boolean removeAddressspace(AddressSpace obj) {
		if (jdoGetaddressspace_(this) == null) {
			// Turns a null list into an empty Vector even though nothing can be removed, so
			// hasAddressspace becomes true after this call.
			jdoSetaddressspace_(this, new Vector());
		}
		if (jdoGetaddressspace_(this).contains(obj)) // if in the collection
		{
			jdoGetaddressspace_(this).remove(obj);
			return true;
		}
		return false; // fallout
	}

	/**
	 * Yields the value of the underlying <code>sysplexgroup</code> attribute
	 * for this object.
	 * 
	 * @return the value of the <code>sysplexgroup</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public SysplexGroup getSysplexgroup() throws AttributeNotSetException {
		if (jdoGetsysplexgroup_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// Returns the referenced SysplexGroupJdo typed as the model interface.
		return jdoGetsysplexgroup_(this); // return the reference
	}

	/**
	 * Assigns the given value to this object's <code>sysplexgroup</code>
	 * attribute.
	 * 
	 * @param value
	 *            the new value for this object's
	 *            <code>sysplexgroup</code> attribute.
	 */
	public void setSysplexgroup(SysplexGroup value) {
		// The cast accepts only SysplexGroupJdo; null clears the reference.
		jdoSetsysplexgroup_(this, (SysplexGroupJdo) value); // assign new
															// reference to the
															// attribute
	}

	/**
	 * Returns <code>true</code> if this object's
	 * <code>sysplexgroup</code> attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasSysplexgroup() {
		return jdoGetsysplexgroup_(this) != null;
	}

	/**
	 * Yields the value of the underlying <code>commandPrefixName</code>
	 * attribute for this object.
	 * 
	 * @return the value of the <code>commandPrefixName</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public String getCommandPrefixName() throws AttributeNotSetException {
		if (jdoGetcommandPrefixName_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// Returned unchanged from storage.
		return jdoGetcommandPrefixName_(this); // return the value as a string
	}

	/**
	 * Assigns the given value to this object's
	 * <code>commandPrefixName</code> attribute.
	 * 
	 * @param value
	 *            the new value for this object's
	 *            <code>commandPrefixName</code> attribute.
	 */
	public void setCommandPrefixName(String value) {
		// Stored without purification.
		jdoSetcommandPrefixName_(this, value); // set the string value
	}

	/**
	 * Returns <code>true</code> if this object's
	 * <code>commandPrefixName</code> attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasCommandPrefixName() {
		return jdoGetcommandPrefixName_(this) != null;
	}

	/**
	 * Yields the value of the underlying <code>addressspaces</code> attribute
	 * for this object.
	 * 
	 * @return the value of the <code>addressspaces</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public AddressSpace[] getAddressspaces() throws AttributeNotSetException {
		if (jdoGetaddressspaces_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// Reads the second address-space list, not addressspace_. The two are independent fields
		// with independent contents.
		AddressSpace[] r = new AddressSpace[jdoGetaddressspaces_(this).size()];
		int i = 0;
		for (Iterator iter = jdoGetaddressspaces_(this).iterator(); iter.hasNext();) {
			r[i++] = (AddressSpace) iter.next();
		}
		return r; // return the array
	}

	/**
	 * Assigns the given value to this object's <code>addressspaces</code>
	 * attribute.
	 * 
	 * @param values
	 *            the new value for this object's
	 *            <code>addressspaces</code> attribute.
	 */
	public void setAddressspaces(AddressSpace[] values) {
		// Resets addressspaces_ to a new Vector filled from the array; addressspace_ is untouched.
		jdoSetaddressspaces_(this, new Vector());
		for (int i = 0; i < values.length; i++) {
			jdoGetaddressspaces_(this).add(values[i]);
		}
	}

	/**
	 * Returns <code>true</code> if this object's <code>addressspaces</code>
	 * attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasAddressspaces() {
		return jdoGetaddressspaces_(this) != null;
	}

	/**
	 * Add the the given value to the existing <code>addressspaces</code>
	 * attributes of this object.
	 * 
	 * @param obj
	 *            the object to add to existing relationship maintained by the
	 *            attribute.
	 * @return value <code>true</code>, if the objects are set successfully,
	 *         <code>false</code>, otherwise
	 */
	public boolean addAddressspaces(AddressSpace obj) {
		if (jdoGetaddressspaces_(this) == null) {
			jdoSetaddressspaces_(this, new Vector());
		}
		// Same add-once rule as addAddressspace, applied to the second list.
		if (!jdoGetaddressspaces_(this).contains(obj)) // if not already in
														// the collection
		{
			jdoGetaddressspaces_(this).add(obj);
			return true;
		}
		return false; // fallout
	}

	/**
	 * Remove the the given object from the existing
	 * <code>addressspaces</code> attributes of this object.
	 * 
	 * @param obj
	 *            the object to remove from the existing relationship maintained
	 *            by the attribute.
	 * @return value <code>true</code>, if the object is removed successfully,
	 *         <code>false</code>, otherwise
	 */
	public boolean removeAddressspaces(AddressSpace obj) {
		if (jdoGetaddressspaces_(this) == null) {
			// As in the other remove methods, a null list becomes an empty Vector before the
			// membership test.
			jdoSetaddressspaces_(this, new Vector());
		}
		if (jdoGetaddressspaces_(this).contains(obj)) // if in the collection
		{
			jdoGetaddressspaces_(this).remove(obj);
			return true;
		}
		return false; // fallout
	}

	/**
	 * Yields the value of the underlying <code>bindaddress</code> attribute
	 * for this object.
	 * 
	 * @return the value of the <code>bindaddress</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public BindAddress getBindaddress() throws AttributeNotSetException {
		if (jdoGetbindaddress_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// Returns the referenced BindAddressJdo typed as BindAddress.
		return jdoGetbindaddress_(this); // return the reference
	}

	/**
	 * Assigns the given value to this object's <code>bindaddress</code>
	 * attribute.
	 * 
	 * @param value
	 *            the new value for this object's
	 *            <code>bindaddress</code> attribute.
	 */
	public void setBindaddress(BindAddress value) {
		// Only BindAddressJdo passes the cast; null clears the reference.
		jdoSetbindaddress_(this, (BindAddressJdo) value); // assign new
															// reference to the
															// attribute
	}

	/**
	 * Returns <code>true</code> if this object's
	 * <code>bindaddress</code> attribute has non-null value.
	 * 
	 * @return value <code>true</code>, if attribute does not have null as
	 *         value, <code>false</code>, otherwise
	 */
	public boolean hasBindaddress() {
		return jdoGetbindaddress_(this) != null;
	}

	/**
	 * Yields the value of the underlying <code>controllingAddressSpace</code>
	 * attribute for this object.
	 * 
	 * @return the value of the <code>controllingAddressSpace</code> attribute
	 * @exception AttributeNotSetException
	 *                if attribute is still null (not set yet).
	 */
	public String getControllingAddressSpace()
			throws AttributeNotSetException {
		if (jdoGetcontrollingAddressSpace_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
		// Returned unchanged from storage.
		return jdoGetcontrollingAddressSpace_(this); // return the value as a
														// string
	}

	/**
	 * Fixed stream version for Java serialization. Changing it makes previously serialized
	 * instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1386264123669632144L;

    public void setControllingAddressSpace(String controllingAddressSpace) {
        // Writes straight through the JDO setter with no purification, the same as the other plain
        // string setters.
        jdoSetcontrollingAddressSpace_(this, controllingAddressSpace);
    }

    public boolean hasControllingAddressSpace() {
        return jdoGetcontrollingAddressSpace_(this) != null;
    }

    /**
     * Queries by this class and the context version through the inherited getAll. excludeSubclass
     * is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(DB2SubsystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Adds the current request's run id as a filter, on top of class and version.
        return getAllWithRunId(DB2SubsystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to the inherited gcJdo for this class under the context version.
        gcJdo(DB2SubsystemJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {
        // Starts from the superclass's map and adds this class's attributes under their names
        // without the trailing underscore, so a key the superclass also used would be overwritten.
        // Unset attributes are absent from the map, numbers are boxed, and the list attributes
        // appear as the arrays returned by their get methods.
        Map m = super.getAllAttributes();
        try {
            if (hasSysDatabaseMaxAlteredTs()) {
                m.put("sysDatabaseMaxAlteredTs", new Long(getSysDatabaseMaxAlteredTs()));
            }
        } catch (AttributeNotSetException ex) {
            // Each attribute has its own try, so an exception for one is logged and the rest are
            // still added.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRelease()) {
                m.put("release", new Integer(getRelease()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDb2bufferpool()) {
                m.put("db2bufferpool", getDb2bufferpool());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysColumnsMaxAlteredTs()) {
                m.put("sysColumnsMaxAlteredTs", new Long(getSysColumnsMaxAlteredTs()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDb2database()) {
                m.put("db2database", getDb2database());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysTableSpaceMaxalteredTs()) {
                m.put("sysTableSpaceMaxalteredTs", new Long(getSysTableSpaceMaxalteredTs()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVersionString()) {
                m.put("versionString", getVersionString());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasModifier()) {
                m.put("modifier", new Integer(getModifier()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasZos()) {
                m.put("zos", getZos());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysIndexesMaxAlteredTs()) {
                m.put("sysIndexesMaxAlteredTs", new Long(getSysIndexesMaxAlteredTs()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysTablesMaxAlteredTS()) {
                m.put("sysTablesMaxAlteredTS", new Long(getSysTablesMaxAlteredTS()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSubsystemName()) {
                m.put("subsystemName", getSubsystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMajorVersion()) {
                m.put("majorVersion", new Integer(getMajorVersion()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAddressspace()) {
                m.put("addressspace", getAddressspace());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysplexgroup()) {
                m.put("sysplexgroup", getSysplexgroup());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCommandPrefixName()) {
                m.put("commandPrefixName", getCommandPrefixName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAddressspaces()) {
                m.put("addressspaces", getAddressspaces());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBindaddress()) {
                m.put("bindaddress", getBindaddress());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasControllingAddressSpace()) {
                m.put("controllingAddressSpace", getControllingAddressSpace());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
	 * this method generates displayName for this object.
	 * 
	 * @return String the displayName
	 * @exception AttributeNotSetException
	 */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        // Builds "zos display name:subsystemName", so SYSA and DB2A give SYSA:DB2A. If either part
        // is missing or empty, the name is rebuilt by the chain starting at
        // generateDisplayNameWithNamingRule0. An empty result from that chain becomes
        // AttributeNotSetException.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasZos()) {
            // Uses the referenced ZOS record's own display name. Any AttributeNotSetException it
            // throws propagates out of this method.
            str = "" + ((BaseJdo) getZos()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // The zos part must be set and non-empty before subsystemName is even read; otherwise
        // control goes straight to the fallback chain.
        if (!attrNotSet && str != null && !str.equals("")) {
            name = name + str;
            disabled = false;
            if (hasSubsystemName()) {
                str = "" + getSubsystemName();
            } else {
                attrNotSet = true;
            }
            if (!attrNotSet && str != null && !str.equals("")) {
                // Joins the two parts with a colon.
                name = name + ":" + str;
            } else {
                log_.debug("attribute subsystemName not set");
                // The fallback starts over from nothing. Rule 0 retries zos and subsystemName,
                // finds subsystemName missing or empty, and returns rule 1's result.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            log_.debug("attribute zos not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The result passes through purifyString with 192, the same limit applied to string
        // attributes in updateJdoByObj and getJdoKeys.
        return purifyString(name, 192);
    }

    /**
     * First fallback rule, using the same two attributes as generateDisplayName. If either is
     * missing or empty, it returns rule 1's result unchanged; otherwise it returns
     * zos:subsystemName.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasZos()) {
            str = "" + ((BaseJdo) getZos()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute zos is disabled and not set");
        } else {
            // The value is rejected when it is unset, null or empty, so a set but empty zos
            // display name also moves on to rule 1.
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute zos not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                // The zos display name starts the name; the subsystem name is appended with a
                // colon below.
                name = name + str;
            }
        }
        disabled = false;
        if (hasSubsystemName()) {
            str = "" + getSubsystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute subsystemName is disabled and not set");
        } else {
            // attrNotSet is never reset between the two attributes. Reaching this point with it
            // true would come only from subsystemName, since a missing zos has already returned.
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute subsystemName not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name = name + ":" + str;
            }
        }
        return name;
    }

    /**
     * Second fallback: the display name of the inherited primarySAP reference, a colon, then
     * keyName. For example SAP1 and K1 give SAP1:K1. If either is missing or empty, rule 2's
     * result is returned instead.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasPrimarySAP()) {
            // Like the zos part, the primary SAP contributes its own generated display name, and
            // any exception from that call propagates.
            str = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute primarySAP is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute primarySAP not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            } else {
                name = name + str;
            }
        }
        disabled = false;
        if (hasKeyName()) {
            str = "" + getKeyName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute keyName is disabled and not set");
        } else {
            // A missing or empty keyName discards the SAP part already built and hands over to
            // rule 2.
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute keyName not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            } else {
                name = name + ":" + str;
            }
        }
        return name;
    }

    /**
     * Last fallback: managedSystemName alone. If it is missing or empty, an info message is logged
     * and "" is returned, which generateDisplayName turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else {
            if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute managedSystemName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name = name + str;
            }
        }
        return name;
    }

    /**
     * Entry point that starts a fresh source-token map. Callers that need the token-to-guid pairs
     * afterwards should use the overload that takes the map.
     */
    public static DB2SubsystemJdo persistJdo(DB2Subsystem obj, TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem, TopologyActionContext)");
        DB2SubsystemJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Guid phase: compute guid results and, when both reconciliation enhancements and merge are
     * enabled and the object matches more than one master guid, merge the other masters into one
     * durable master. Any failure in guid computation, merging or correlation is logged and
     * reported as a MissingKeyException, so nothing is persisted from a null or partial guidMap.
     */
    public static DB2SubsystemJdo persistJdo(DB2Subsystem obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // computeGuidResults fills dependencyMap and returns guidMap, the list of guid results
            // that getTopGuid, getMasterGuid and getGuidResult read later in this run.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both reconciliation flags are on; otherwise the guid results
            // are used as computed.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // With no master or a single one there is nothing to merge.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    Guid aMasterGuid;
                    for (int i = 0; i < masterGuids.size(); i++) {
                        aMasterGuid = (Guid) masterGuids.get(i);
                        // Each master guid is loaded from the store in list order, so masterJdos
                        // lines up with masterGuids. Entries may be null, and the merge loop below
                        // skips them.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // MergeUtility picks the record to keep. When it returns null, no merge
                    // happens and the guid list stays as computed.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // After this removal masterJdos holds only the records to be folded into the
                    // durable one.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    aMasterGuid = durableJdo.getGuid();
                    // The durable guid is moved to the head of this object's guid list. Guids g1,
                    // g2, g3 with durable g3 become g3, g1, g2.
                    guids.remove(aMasterGuid);
                    guids.add(0, aMasterGuid);
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each remaining master is merged into the durable one, with changes
                            // recorded in updateMap. Those changes are written together with this
                            // object's changes by updatePersistentStore below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                // With guid aliasing on, the computed guids are correlated before persisting, and
                // the same flag triggers updateGuids after the store is written.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Any Throwable, including errors, is reported as MissingKeyException carrying only
            // the message. The cause appears in the log but is not chained.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Gets the same updateMap, which may already hold merge changes, plus a fresh
        // processedObjs set for the recursive walk over referenced objects.
        DB2SubsystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing reaches the store before this call. Every lookup up to here has to scan
        // updateMap to see objects created or changed in this run.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // A raw JDBC connection is taken from the Kodo persistence manager for the guid
            // update. The finally block closes it, and a failed close is logged, not thrown.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem, Map, TopologyActionContext)");
        return jdo;
    }

    public static DB2SubsystemJdo persistJdo(DB2Subsystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
                              throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        Guid guid;
        
        // try to find the Jdo   
        BaseJdo existingJdo = DB2SubsystemJdo.findJdo(obj, guidMap, ctx, updateMap);
        
        // No existing record: create one under the top guid. A null top guid means the object has
        // no usable key, so MissingKeyException is thrown before anything is queued.
        if (existingJdo == null) {
            // if not create it
            guid = getTopGuid(guidMap, obj);
            if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw (new MissingKeyException());
            }
            
            // if not found create it
            DB2SubsystemJdo jdo = new DB2SubsystemJdo(guid, ctx);
            try {
                // stknGuidMap maps each source token to the guid of its object. Objects without a
                // token are gathered under the empty-string key as a Set of guids, so readers must
                // expect both Guid and Set values.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),guid);  
                }
                else {                    
                    if (stknGuidMap.containsKey("")) {  // if an entry of "" exists, a 2nd entry is being added
                        
                        // For example, two token-less objects with guids A and B leave the
                        // empty-string key mapped to the set {A, B}.
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(guid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
                      }
                      else {  // first time it is added
                    	  Set guidSet = new HashSet();
                        guidSet.add(guid);
                        stknGuidMap.put("",guidSet);  
                      }   // if
                }
            }
            catch (AttributeNotSetException e) {
                // A failure reading the source token is logged and creation continues; only the
                // token map entry is lost.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
            } 
                        
            // add this object to the update map
            updateMap.add(jdo,new JdoNewUpdate(jdo));

            // The new instance is registered in updateMap before its attributes are filled. Any
            // lookup that scans updateMap during updateJdoByObj therefore already finds it by
            // guid.
            log_.debug ("Adding object " + jdo + " to updateMap with GUID " + guid);
                                  
            try {
                // update the newly created object instance from the incoming model object
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            
            } catch (GuidExistsException gee) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                throw gee;
            }
        } 
        else {
            // if yes update it
            
            // add this (supertype) instance to the update map
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));  
            
            // attrPriosFromDb carries the existing record's attribute-priority string into
            // updateJdoByObj, which parses it when apc_ is set to decide per attribute whether the
            // incoming data source may write.
            if (existingJdo != null) {
                // Prioritization processing - put the existing object's
                // attrPrios into variable attrPriosFromDb. It will be searched for
                // in new attributes being updated below.
                if (existingJdo.hasAttrPrios() == true) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                } // if
            } // if
            
            try {
                if (obj.hasSourceToken()) {
                  // Records the guid of the record that was found, not a new one, under the
                  // incoming token.
                  stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid()); 
                }
                else { 
                  if (stknGuidMap.containsKey("")) {  // if an entry of "" exists, a 2nd entry is being added
                    
                    Set guidSet = (Set)stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("",guidSet);
                  }
                  else {  // first time it is added
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("",guidSet);  
                  }   // if               
                } // if 
            }         
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
            }
        
            // A deleted record that is found again is revived by queuing deleted=false, not
            // replaced by a new record.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
        
            // The numerically lower priority wins. Stored 5 with incoming 3 queues 3; incoming 7
            // leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            } 
        
            // Three cases by class. If the record is this class or a subclass, it is updated in
            // place. If it is a superclass, for example one stored as Db2ServerJdo, it is morphed
            // into this class. If it is unrelated, only an error is logged.
            if (DB2SubsystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((DB2SubsystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException gee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
                // update runid in super type as well if necessary
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // The run id is refreshed only in the in-place branch. A morphed instance got
                    // the current run id from its constructor.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
                
            } else if (existingJdo.getClass().isAssignableFrom(DB2SubsystemJdo.class)) {
            
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                
                // we need to morph if the existing object is of super class
                // to morph create the new jdo...
                DB2SubsystemJdo jdo;
                try {
                    // The replacement keeps the existing guid. Overwriting the pk computed in the
                    // constructor also gives it the existing primary key, so it stands for the
                    // same stored record.
                    jdo = new DB2SubsystemJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException e1) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e1);
                    // A record without a guid or pk cannot be morphed; this surfaces as
                    // MissingKeyException.
                    throw (new MissingKeyException());
                }
                
                // ... then copy all values from existing object into new one...
                existingJdo.copyJdo(jdo, updateMap);
                
                // ... make the new one replace the old one in the update map...
                morphJdo(existingJdo, jdo, updateMap);
            
                // ... then update the new one from the incoming model object 
                try {
                    // Incoming values are applied to the morphed instance after copyJdo, so they
                    // take precedence over values copied from the old record.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                
                } catch (GuidExistsException gee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
            
            } else {
                try {
                    // No update is queued here. The lookup below finds this record by guid in
                    // updateMap, the cast fails, and a GuidExistsException for it is thrown.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "DB2SubsystemJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException e4) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e4);
                }
                                                                
            }
        } // else
        
        
        DB2SubsystemJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // look the jdo up again, the update map may now hold a morphed instance
            bjdo = DB2SubsystemJdo.findJdo(obj,guidMap,ctx,updateMap);
            // The cast is where a record of an unrelated class is rejected. The catch below turns
            // that into GuidExistsException.
            objToReturn = (DB2SubsystemJdo)bjdo;
        } catch (ClassCastException cce) {
            // the jdo found is of another type
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
            
            try {
                // If the found object has no guid, the AttributeNotSetException is logged and the
                // method falls through to return null. Otherwise GuidExistsException with the
                // existing record is thrown and rethrown by the next catch.
                bjdo.getGuid();
                throw (new GuidExistsException(existingJdo.getGuid(),existingJdo));        
            }
            catch (AttributeNotSetException e3) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e3);
            }
            catch (GuidExistsException e5) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e5);
                throw e5;
            }
        }
        
        if ((objToReturn != null) && (objToReturn instanceof DB2SubsystemJdo)) {
            return objToReturn;
        } else {
            // The result is ignored. Along the path through sameJdoTest, each key mismatch met is
            // logged before the final error and the null return.
            DB2SubsystemJdo.findJdoTest(obj, ctx, updateMap);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DB2SubsystemJdo"}));
            return null;

        }
    }

    public static DB2SubsystemJdo persistJdo3(DB2Subsystem obj, TopologyActionContext ctx, Map stknGuidMap)
                                   throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug ("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem, TopologyActionContext, Map");

        DB2SubsystemJdo returnValue = null;
        
        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order, wrapped
        // in entry and exit logging.
        returnValue = DB2SubsystemJdo.persistJdo(obj,
                                                 stknGuidMap, 
                                                 ctx);

        log_.debug ("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem, TopologyActionContext, Map");

        return(returnValue);
    }
                
    public static BaseJdo getJdoByGuid(DB2Subsystem obj,TopologyActionContext ctx) {
        try {
            // Looks up only by the guid already carried on the model object, with no naming
            // computation. An object without one gives null.
            return (obj.hasGuid() && obj.getGuid() != null ? getJdoByGuid(obj.getGuid(),ctx) : null);
        }
        catch (AttributeNotSetException e) {
            // A guid reported as present but unreadable is logged and yields null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
        }
        return(null);
    }    

    public static BaseJdo getJdo(DB2Subsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                          throws MissingKeyException { 

        //get NamingUtility and compute the Guid
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // A fresh dependency map is used for this lookup only; nothing computed here is kept after
        // the method returns.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        Guid guid = null;

        // use naming utility to compute guid
        try {
            // Unlike persistJdo, any failure of the naming computation yields null instead of an
            // exception.
            guidMap = namingUtil.computeGuidResults(obj, 
                                                    dependencyMap,
                                                    ctx.getVersion());
        }
        catch (Throwable th) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
            return(null);
        }
        
             
        // get the master Guid out of the result list     
        guid = getMasterGuid(guidMap, obj);
        // No master guid. If even the top guid is missing, the object has no key at all and
        // MissingKeyException is thrown. With a top guid but no master, the object is not stored
        // yet and null is returned.
        if (guid == null) 
        {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw (new MissingKeyException());
            }
            else {
                return null;
            }
        }
      
        // return the Jdo by Guid
        try {            
            // Loads the stored record by master guid; any failure there also ends in null.
            return(getJdoByGuidInternal(guid,ctx));            
        }
        catch (Throwable th) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
            return(null);
        }
    }

    public static BaseJdo findJdo(DB2Subsystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
                           throws MissingKeyException {
        
        // A missing top guid is treated as a missing key, the same as in the create path of
        // persistJdo.
        Guid guid = getTopGuid(guidMap, obj);
        
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw (new MissingKeyException());
        }
        
        log_.debug ("Looking for object " + obj + " with GUID " + guid);
        
        // Pending objects in updateMap are checked first by top guid, so an object created or
        // morphed earlier in this run is found before it reaches the store. A pending object
        // without a guid is logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator<BaseJdo> iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
            }
        }
        
        // not in the update map, look up the master guid in the database
        
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Not pending and no master guid: the object has never been stored.
        if (masterGuid == null) return null;

        return(getJdoByGuidInternal(masterGuid, ctx));
    }




    public static BaseJdo findJdo(DB2Subsystem obj,TopologyActionContext ctx, JdoUpdateMap updateMap)
                           throws MissingKeyException {   
        // Tries this class's key-based lookup first, then the superclass's. MissingKeyException is
        // thrown only when both fail that way; a MissingKeyException from the superclass alone
        // yields null.
        boolean missingKey = false;
          
        try {                                          
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) { 
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            // remember it and try the more generic lookup
            missingKey = true;
        }
                
        try {                                          
            // Calls the superclass's static findJdo directly, so this is not a virtual dispatch.
            return Db2ServerJdo.findJdo(obj,ctx,updateMap);
        }                                    
        catch (MissingKeyException mkex) {
            if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem");
        }      
        return null;
    }


    public static BaseJdo findSpecificJdo(DB2Subsystem obj,TopologyActionContext ctx, JdoUpdateMap updateMap)
                            throws MissingKeyException {                                                     
                                                    
        Map objKeys = null;
        try {                                                    
            Set updatedJdos = updateMap.getJdos();
            // The keys are computed once and reused for every candidate. The finally block clears
            // the map on every exit, including the early returns.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator<BaseJdo> iter = updatedJdos.iterator();
            while(iter.hasNext()) {
                BaseJdo j = iter.next();
                // Only pending DB2SubsystemJdo instances are candidates. sameJdo compares
                // subsystemName and zos against the keys, reading each candidate's values through
                // findLatestValue.
                if (j instanceof DB2SubsystemJdo && ((DB2SubsystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) { 
                    return j;
                }                                                
            } 
            // Falls back to the naming lookup. A MissingKeyException from getJdo for an object
            // without a key propagates, which findJdo above catches.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {   // we have results
                return jdo; 
            }             
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        } 
            
        return null;
    } 
     
    
    public static BaseJdo findJdoTest(DB2Subsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                           throws MissingKeyException {  
        // find specific objects first
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // A key-based match on this class comes first; only then does the superclass's test lookup
        // run.
        if (jdo != null) {
            return jdo;
        }
                  
        // more generic objects afterwards
        return Db2ServerJdo.findJdoTest(obj, ctx, updateMap);
    }   


    public static BaseJdo findSpecificJdoTest(DB2Subsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                         throws MissingKeyException {
        
        Set updatedJdos = updateMap.getJdos();
        Iterator<BaseJdo> iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = iter.next();
            // Candidates are filtered by the model interface and then cast to DB2SubsystemJdo.
            // sameJdoTest logs every key mismatch it meets as an error with a stack trace.
            if (j instanceof DB2Subsystem && ((DB2SubsystemJdo)j).sameJdoTest(obj, ctx, updateMap)) {             
                return j;
            }                                                
        } 
        // The naming lookup is the same as in findSpecificJdo, so both variants fall back to the
        // same stored record.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {   // we have results
            return jdo; 
        }
                    
        return null;
    }

    public boolean sameJdo(DB2Subsystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // check attributes that are part of the key 
        boolean notSame = false;

        if (!notSame) {
            // A key missing from objKeys, or mapped to null, counts as a mismatch. An incoming
            // object without subsystemName therefore never matches a pending one here.
            if (objKeys.get("subsystemName") != null) {
                String objVal = (String)objKeys.get("subsystemName");
                // The candidate's value comes from findLatestValue, with the stored field passed
                // as the fallback argument.
                String jdoVal = (String) findLatestValue(this, "subsystemName", this.jdoGetsubsystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                // obj does not have this key attribute
                notSame = true;
            }
        }   
        
              
        if (!notSame) {
            // zos is compared as a resolved Jdo, because getJdoKeys stored the result of
            // ZOSJdo.findJdo, and the comparison uses jdoCompare.
            if (objKeys.get("zos") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("zos");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "zos", this.jdoGetzos_(this), updateMap);
                
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                // obj does not have this key attribute
                notSame = true;
            }
        }   
        
      
        // Both keys must match. Subsystem DB2A on the same zos record matches; DB2A on another zos
        // does not.
        if (!notSame) {
            return true;
        }
              
        return false;
    }
    
    
    public boolean sameJdoTest(DB2Subsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                            throws MissingKeyException {
        // check attributes that are part of the key 
        boolean notSame = false;

        if (!notSame) {
            try {
                // Unlike sameJdo, an attribute missing on the incoming object is skipped, not
                // counted as a mismatch. An object with neither key set matches every candidate.
                if (obj.hasSubsystemName()) {
                    // Purified with 192 the same way getJdoKeys and updateJdoByObj purify it, so
                    // both sides are compared in the same form.
                    String objVal = purifyString(obj.getSubsystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "subsystemName", this.jdoGetsubsystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The fresh Exception only supplies a stack trace to the log entry;
                        // nothing is thrown.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem", jdoVal, objVal}), new Exception());
                    }
                } 
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem", "subsystemName"}), new Exception());
                notSame = true;
            }  
        }
        
        
        try {           
            // zos is resolved here through ZOSJdo.findJdo. A MissingKeyException from it
            // propagates to the caller, as the method declares.
            if (!notSame && obj.hasZos()) {
                BaseJdo objVal = ZOSJdo.findJdo(obj.getZos(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "zos", this.jdoGetzos_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem", jdoVal, objVal}), new Exception());
                }        
            }
        }
        catch (AttributeNotSetException e1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem", "zos"}), new Exception());
            notSame = true;
        }
        
          
    
        if (!notSame) {
            return true;
        }
              
        return false;
    }

    public static Map getJdoKeys(DB2Subsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Holds at most two entries: subsystemName and zos.
        Map keys = new HashMap(13);
        
        try {        
            if (obj.hasSubsystemName()) {
              // The key is the purified name, matching how updateJdoByObj purifies subsystemName
              // before any BiDi normalization.
              keys.put("subsystemName", purifyString(obj.getSubsystemName(), 192));
        
            }
        }
        catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem", "subsystemName"}), new Exception());
        }
        
        // obj jdo attrs that need to be looked up need to be handled in the try/catch blocks below
        
        try {
            if (obj.hasZos()) {
        // zos is resolved to its Jdo now so sameJdo can compare records. A null result is stored
        // as a null value, which sameJdo treats the same as an absent key.
        keys.put("zos", ZOSJdo.findJdo(obj.getZos(), ctx, updateMap));
            
            }
        }
        catch (AttributeNotSetException e1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem", "zos"}), new Exception());
        }
        catch (MissingKeyException mkex) {
          // When the zos record has no key, the entry is left out and only the exception is
          // logged.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
  
        return(keys);
    }
           
    
    public boolean similarJdo(DB2SubsystemJdo obj) {
      // Two tiers of similarity. The objects are similar if both have primarySAP values that are
      // similar and equal keyName values. Failing that, they are similar if both have equal
      // managedSystemName values. Different keyNames with the same managed system name still give
      // true.
      if (obj == null) {
        return(false);
      }
      
      boolean notSimilar = false;

      // check attributes that are part of the key 
      if (!notSimilar) {
          // If either side lacks a primary SAP, the first tier fails and the managed system name
          // decides.
          if (AppServerJdo.jdoGetprimarySAP_(this) != null && AppServerJdo.jdoGetprimarySAP_(obj) != null)  {
        
              if (!(AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj)))) {
                  notSimilar = true;
              }
          }
          else {
              // one of the two has no value for this attribute
              notSimilar = true;
          }
      }   
      
      if (!notSimilar) {
          // keyName uses plain equals, so case and spacing differences count.
          if (AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null)  {
        
              if (!(AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj)))) {
                  notSimilar = true;
              }
          }
          else {
              // one of the two has no value for this attribute
              notSimilar = true;
          }
      } 
      
  
      // The first tier succeeded, so the managed system name is not consulted.
      if (!notSimilar) {
          return true;
      }

      // otherwise compare the managed system name
      notSimilar = false;
     
      if (!notSimilar) {
          // Both managed system names must be present and equal; a null on either side means not
          // similar.
          if (AppServerJdo.jdoGetmanagedSystemName_(this) != null && AppServerJdo.jdoGetmanagedSystemName_(obj) != null)  {
            
              if (!(AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj)))) {
                  notSimilar = true;
              }
          }
          else {
              // one of the two has no value for this attribute
              notSimilar = true;
          }
      }  

      if (!notSimilar) {
          return true;
      }
      
      return false;
      
    }

	public void updateJdoByObj(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem obj, List guidMap, 
                               TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
                               throws MissingKeyException, GuidExistsException {	
	    // attrsThatWereSet and classNames belong to updateMap and are shared across the whole
	    // persist run. Each written attribute records its lowercase name mapped to the incoming
	    // data source id.
	    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();	    
	    ArrayList classNames = updateMap.getClassNames();
	    // The model class name is appended on each call, and the list is passed to every
	    // checkPrioritization call below.
	    classNames.add("com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem");
        
        // Prioritization check
        // These are used to check if data can be written to the DB
        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null, and that is the value recorded per attribute; for
        // example sysdatabasemaxalteredts maps to -99999.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // apc_ is consulted only when non-null. Without it every shouldWrite stays true and every
        // attribute present on the incoming object is queued.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
		// An object already handled in this run is skipped entirely, after the class name and
		// priority setup above.
		if (processedObjs.contains(obj)) {
			return;
		}
		
		    try {                
                
                String bidiFormat = null;
                boolean endLookup = false;
                boolean bidiTransform = true;
                
                // This record's stored format takes precedence. Each later source of a format is
                // used only when bidiFormat is still null.
                if(this.hasBidiFormat()) {
                    bidiFormat = this.getBidiFormat();
                }                        
                
                if(obj.hasBidiFlag()) {
                    
                    // Flags 1 to 4 each end the lookup. Flag 2 takes the object's own format, 1
                    // detects one with BiDiEngine, and 3 and 4 turn transformation off. Any other
                    // value falls through to the request context as if no flag were set.
                    int bidiFlag = obj.getBidiFlag();
                    if(bidiFlag == 2) {
                        
                        endLookup = true;
                        if(bidiFormat == null && obj.hasBidiFormat()){
                            bidiFormat = obj.getBidiFormat();                                    
                        }
                    } else if(bidiFlag == 1) {
                        
                        endLookup = true;
                        if(bidiFormat == null) {
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                    } else if(bidiFlag == 3) {
                        
                        endLookup = true;
                        bidiTransform = false;
                    } else if(bidiFlag == 4) {
                        
                        endLookup = true;
                        bidiTransform = false;
                    }
                }
                
                // Without an object-level flag, fall back to the request context's BiDi format
                if(!endLookup) {
                    
                    // With no object flag, a context without a format turns transformation off.
                    // Otherwise the context's format is used when none was found above.
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if (ctxBidiFormat == null){
                        
                        bidiTransform = false;
                    } else if(bidiFormat == null) {
                        
                        bidiFormat = ctxBidiFormat;
                    }
                }
                
                // Only a format that BiDiEngine.verifyBiDiFormatValue accepts is kept. The
                // incoming model object is modified here: its BiDi format becomes that value or
                // null.
                if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                    
                    obj.setBidiFormat(bidiFormat);                    
                } else {

                    obj.setBidiFormat(null);
                }
		    	
				try {
					if (obj.hasZos()) {
						BaseJdo bj = null;
						try {										
							// The referenced ZOS is persisted first through persistOther with the
							// same guidMap, updateMap and processedObjs, and the result is cast to
							// ZOSJdo. Another type fails the cast and ends as MissingKeyException
							// from the outer catch.
							bj = (ZOSJdo) persistOther(obj.getZos(), guidMap, 
											   ctx, processedObjs, updateMap, stknGuidMap);
						} catch (GuidExistsException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);							
							throw ex;
						}									
						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "zos");
						}
						// If ok to write, write it
						if (shouldWrite) {
							// Queued as an object update with the HostedDependency relation class.
							// The field itself changes only when updateMap is applied.
							updateMap.add(this, new JdoObjectUpdate(this, "zos", bj, false, 
						                                            com.seldelor.platform.model.topology.relation.HostedDependency.class, false));
						    String tmp = "zos";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							// The record uses the lowercase name zos mapped to the incoming data
							// source id.
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				}                
				
				try {
					if (obj.hasSubsystemName()) {
						// Purified with 192 before the optional BiDi step, the same order used for
						// every string attribute here.
						String strVal = purifyString(obj.getSubsystemName(), 192);
						if (bidiTransform){
							log_.debug("BiDi Transf of subsystemName");
							// Normalized per attribute, with the attribute name, the model class
							// name and the resolved format.
							strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "subsystemName",getClassName(),bidiFormat);
						}
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "subsystemName");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "subsystemName", strVal));
						    String tmp = "subsystemName";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
				
				// Prioritization: To write thru the heirarchy
                log_.debug("Prioritization: updateJdoByObj calling super update.");
                // The superclass's attributes are queued after zos and subsystemName, the two key
                // attributes of this class, and before the rest. It receives the same
                // attrPriosFromDb and shared collections.
                super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                
				
				try {
					if (obj.hasSysDatabaseMaxAlteredTs()) {						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "sysDatabaseMaxAlteredTs");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    // A Long attribute needs no purification; it is boxed and queued as a
						    // primitive update.
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "sysDatabaseMaxAlteredTs", new Long(obj.getSysDatabaseMaxAlteredTs())));
						    String tmp = "sysDatabaseMaxAlteredTs";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasRelease()) {
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "release");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    // Boxed as Integer and queued; the stored value changes when the
						    // update map is applied.
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "release", new Integer(obj.getRelease())));
						    String tmp = "release";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasDb2bufferpool()) {
						BaseJdo bj = null;
						try {										
							// The buffer pool is persisted before the reference to it is queued,
							// so the update holds the resulting Db2BufferPoolJdo.
							bj = (Db2BufferPoolJdo) persistOther(obj.getDb2bufferpool(), guidMap, 
											   ctx, processedObjs, updateMap, stknGuidMap);
						} catch (GuidExistsException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);							
							throw ex;
						}									
											
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "db2bufferpool");
						}
						// If ok to write, write it
						if (shouldWrite) {
							// Queued with the Contains relation class, like db2database below.
							updateMap.add(this, new JdoObjectUpdate(this, "db2bufferpool", bj, false, 
						                                            com.seldelor.platform.model.topology.relation.Contains.class, false));
						    String tmp = "db2bufferpool";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasSysColumnsMaxAlteredTs()) {						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "sysColumnsMaxAlteredTs");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    // Same check-then-queue steps as the other Long attributes.
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "sysColumnsMaxAlteredTs", new Long(obj.getSysColumnsMaxAlteredTs())));
						    String tmp = "sysColumnsMaxAlteredTs";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasDb2database()) {
						com.seldelor.platform.model.topology.app.db.db2.Db2Database[] array =  obj.getDb2database();
						List newSet = new Vector();
						if (array != null) {
							// Each non-null element is persisted on its own and collected in
							// order. Null elements are logged with a warning and dropped, so an
							// array of only nulls still queues an update, with an empty array.
							for(int i = 0; i < array.length; i++) {
								if(array[i] == null) {
									log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.app.db.db2.Db2Database"}));
									continue;
								} else {
									try {
										BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										// The persisted result must be a Db2DatabaseJdo; another
										// type fails the cast and ends as MissingKeyException.
										newSet.add((Db2DatabaseJdo)bj);									
									} catch (GuidExistsException ex) {
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);										
										throw ex;
									}									
								}
							}
						}
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "db2database");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    // The whole collection is queued as one array update with the Contains
						    // relation class.
						    updateMap.add(this, new JdoArrayUpdate(	this, "db2database", 
						            						        newSet.toArray(new com.seldelor.platform.model.topology.app.db.db2.Db2Database[0]), false, 
						            						        com.seldelor.platform.model.topology.relation.Contains.class, false));
	                        String tmp = "db2database";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasSysTableSpaceMaxalteredTs()) {
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "sysTableSpaceMaxalteredTs");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    // Boxed as Long and queued after the priority check.
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "sysTableSpaceMaxalteredTs", new Long(obj.getSysTableSpaceMaxalteredTs())));
						    String tmp = "sysTableSpaceMaxalteredTs";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasVersionString()) {
						// Purified with 192 before the optional BiDi step, as for the other
						// strings.
						String strVal = purifyString(obj.getVersionString(), 192);
						if (bidiTransform){
							log_.debug("BiDi Transf of versionString");
							strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "versionString",getClassName(),bidiFormat);
						}
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "versionString");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString", strVal));
						    String tmp = "versionString";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasModifier()) {
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "modifier");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    // Boxed as Integer and queued.
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", new Integer(obj.getModifier())));
						    String tmp = "modifier";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasSysIndexesMaxAlteredTs()) {						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "sysIndexesMaxAlteredTs");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    // Same pattern as the other Long attributes.
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "sysIndexesMaxAlteredTs", new Long(obj.getSysIndexesMaxAlteredTs())));
						    String tmp = "sysIndexesMaxAlteredTs";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasSysTablesMaxAlteredTS()) {						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "sysTablesMaxAlteredTS");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    // Same pattern as the other Long attributes.
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "sysTablesMaxAlteredTS", new Long(obj.getSysTablesMaxAlteredTS())));
						    String tmp = "sysTablesMaxAlteredTS";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasMajorVersion()) {
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "majorVersion");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    // Boxed as Integer and queued.
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "majorVersion", new Integer(obj.getMajorVersion())));
						    String tmp = "majorVersion";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasAddressspace()) {
						// Same persist-each-element walk as db2database, with each element cast to
						// AddressSpaceJdo.
						com.seldelor.platform.model.topology.sys.zOS.AddressSpace[] array =  obj.getAddressspace();
						List newSet = new Vector();
						if (array != null) {
							for(int i = 0; i < array.length; i++) {
								if(array[i] == null) {
									log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.AddressSpace"}));
									continue;
								} else {
									try {
										BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add((AddressSpaceJdo)bj);									
									} catch (GuidExistsException ex) {
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);										
										throw ex;
									}									
								}
							}
						}						
                        // Prioritization check
                        boolean shouldWrite = true;
                        if (apc_ != null) {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "addressspace");
                        }
                    	// If ok to write, write it
						if (shouldWrite) {
							// Unlike db2database, this array update carries no relation class.
							updateMap.add(this, new JdoArrayUpdate(	this, "addressspace", 
							                                        newSet.toArray(new com.seldelor.platform.model.topology.sys.zOS.AddressSpace[0]), false, 
							                                        null, false));
						    String tmp = "addressspace";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasSysplexgroup()) {
						BaseJdo bj = null;
						try {										
							// The sysplex group is persisted first and must come back as a
							// SysplexGroupJdo.
							bj = (SysplexGroupJdo) persistOther(obj.getSysplexgroup(), guidMap, 
											   ctx, processedObjs, updateMap, stknGuidMap);
						} catch (GuidExistsException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);							
							throw ex;
						}									
						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "sysplexgroup");
						}
						// If ok to write, write it
						if (shouldWrite) {
							// Queued with a null relation class.
							updateMap.add(this, new JdoObjectUpdate(this, "sysplexgroup", bj, false, 
						                                            null, false));
						    String tmp = "sysplexgroup";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasCommandPrefixName()) {
						// Purified with 192, then optionally BiDi normalized.
						String strVal = purifyString(obj.getCommandPrefixName(), 192);
						if (bidiTransform){
							log_.debug("BiDi Transf of commandPrefixName");
							strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "commandPrefixName",getClassName(),bidiFormat);
						}						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "commandPrefixName");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "commandPrefixName", strVal));
						    String tmp = "commandPrefixName";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasAddressspaces()) {
						// The second address-space list is processed independently of
						// addressspace, with its own priority check under the name addressspaces.
						com.seldelor.platform.model.topology.sys.zOS.AddressSpace[] array =  obj.getAddressspaces();
						List newSet = new Vector();
						if (array != null) {
							for(int i = 0; i < array.length; i++) {
								if(array[i] == null) {
									log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.AddressSpace"}));
									continue;
								} else {
									try {
										BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add((AddressSpaceJdo)bj);									
									} catch (GuidExistsException ex) {
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);										
										throw ex;
									}									
								}
							}
						}
                        // Prioritization check
                        boolean shouldWrite = true;
                        if (apc_ != null) {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "addressspaces");
                        }
                    	// If ok to write, write it
						if (shouldWrite) {
							updateMap.add(this, new JdoArrayUpdate(	this, "addressspaces", 
							                                        newSet.toArray(new com.seldelor.platform.model.topology.sys.zOS.AddressSpace[0]), false, 
							                                        null, false));
						    String tmp = "addressspaces";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasBindaddress()) {
						BaseJdo bj = null;
						try {										
							// The bind address is persisted first and must come back as a
							// BindAddressJdo.
							bj = (BindAddressJdo) persistOther(obj.getBindaddress(), guidMap, 
											   ctx, processedObjs, updateMap, stknGuidMap);
						} catch (GuidExistsException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);							
							throw ex;
						}									
						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "bindaddress");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoObjectUpdate(this, "bindaddress", bj, false, 
						                                            null, false));
						    String tmp = "bindaddress";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasControllingAddressSpace()) {
						// Purified with 192, then optionally BiDi normalized, like the other
						// string attributes.
						String strVal = purifyString(obj.getControllingAddressSpace(), 192);
						if (bidiTransform){
							log_.debug("BiDi Transf of controllingAddressSpace");
							strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "controllingAddressSpace",getClassName(),bidiFormat);
						}						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "controllingAddressSpace");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "controllingAddressSpace", strVal));
						    String tmp = "controllingAddressSpace";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
			} catch (Exception ex) {
				// Every exception besides the two declared ones, including runtime ones such as a
				// failed cast, is logged and surfaces as MissingKeyException. Updates queued
				// before the failure stay in updateMap.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
				if (ex instanceof MissingKeyException)
					throw (MissingKeyException)ex;
				else if (ex instanceof GuidExistsException)
					throw (GuidExistsException)ex;
				else
					throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
    }

	/**
	 * Copy all the attributes from this DB2SubsystemJdo into the passed in BaseJdo.
	 * @param copyToBaseJdo The BaseJdo to copy the attributes into.
	 * @param updateMap The JdoUpdateMap that shows where all the JdoRefs and JdoRefLists are
	 * pointing.
	 */
	@Override
	public void copyJdo(BaseJdo copyToBaseJdo, JdoUpdateMap updateMap) {
		// Superclass fields are copied first. If the target is of another class, copying stops
		// after them.
		super.copyJdo(copyToBaseJdo, updateMap);
		if (!(copyToBaseJdo instanceof DB2SubsystemJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		} 
		DB2SubsystemJdo copyTo = (DB2SubsystemJdo)copyToBaseJdo;
		
		/*
		 * Now copy the fields from the attributes.  
		 */
		try{
			if (this.jdoGetzos_(this) != null) {
				// zos goes through checkForMorphTarget, so a reference to a record morphed in this
				// run points at its replacement. The other references are copied as they are.
				copyTo.jdoSetzos_(copyTo, (ZOSJdo)updateMap.checkForMorphTarget(this.jdoGetzos_(this)));
			}
			// Only non-null values are copied; a null here leaves the target's current value.
			if (this.jdoGetsubsystemName_(this)!=null) {
				copyTo.jdoSetsubsystemName_(copyTo, this.jdoGetsubsystemName_(this));
			}
			if (this.jdoGetsysDatabaseMaxAlteredTs_(this)!=null) {
				copyTo.jdoSetsysDatabaseMaxAlteredTs_(copyTo, this.jdoGetsysDatabaseMaxAlteredTs_(this));
			}
			if (this.jdoGetrelease_(this)!=null){
				copyTo.jdoSetrelease_(copyTo, this.jdoGetrelease_(this));
			}
			if (this.jdoGetdb2bufferpool_(this) != null) {
				copyTo.jdoSetdb2bufferpool_(copyTo, this.jdoGetdb2bufferpool_(this));
			}
			if (this.jdoGetsysColumnsMaxAlteredTs_(this)!=null) {
				copyTo.jdoSetsysColumnsMaxAlteredTs_(copyTo, this.jdoGetsysColumnsMaxAlteredTs_(this));
			}
			if (this.jdoGetdb2database_(this)!=null) {
				// The List object itself is handed to the target; nothing here duplicates it.
				copyTo.jdoSetdb2database_(copyTo, this.jdoGetdb2database_(this));
			}
			if (this.jdoGetsysTableSpaceMaxalteredTs_(this)!=null) {
				copyTo.jdoSetsysTableSpaceMaxalteredTs_(copyTo, this.jdoGetsysTableSpaceMaxalteredTs_(this));
			}
			if (this.jdoGetversionString_(this)!=null) {
				copyTo.jdoSetversionString_(copyTo, this.jdoGetversionString_(this));
			}
			if (this.jdoGetmodifier_(this)!=null) {
				copyTo.jdoSetmodifier_(copyTo, this.jdoGetmodifier_(this));
			}
			if (this.jdoGetsysIndexesMaxAlteredTs_(this)!=null) {
				copyTo.jdoSetsysIndexesMaxAlteredTs_(copyTo, this.jdoGetsysIndexesMaxAlteredTs_(this));
			}
			if (this.jdoGetsysTablesMaxAlteredTS_(this)!=null) {
				copyTo.jdoSetsysTablesMaxAlteredTS_(copyTo, this.jdoGetsysTablesMaxAlteredTS_(this));
			}
			if (this.jdoGetmajorVersion_(this)!=null) {
				copyTo.jdoSetmajorVersion_(copyTo, this.jdoGetmajorVersion_(this));
			}
			if (this.jdoGetaddressspace_(this)!=null) {
				copyTo.jdoSetaddressspace_(copyTo, this.jdoGetaddressspace_(this));
			}
			if (this.jdoGetsysplexgroup_(this)!=null) {
				copyTo.jdoSetsysplexgroup_(copyTo, this.jdoGetsysplexgroup_(this));
			}
			if (this.jdoGetcommandPrefixName_(this)!=null) {
				copyTo.jdoSetcommandPrefixName_(copyTo, this.jdoGetcommandPrefixName_(this));
			}
			if(this.jdoGetaddressspaces_(this)!=null){
				copyTo.jdoSetaddressspaces_(copyTo, this.jdoGetaddressspaces_(this));
			}
			if(this.jdoGetbindaddress_(this)!=null){
				copyTo.jdoSetbindaddress_(copyTo,this.jdoGetbindaddress_(this));
			}
			if(this.jdoGetcontrollingAddressSpace_(this)!=null) {
				copyTo.jdoSetcontrollingAddressSpace_(copyTo, this.jdoGetcontrollingAddressSpace_(this));
			}
	} catch (Exception e) {
			// An exception is logged, and fields copied before it stay copied on the target.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);  //$NON-NLS-1$
		}
	}

	
	/**
	 * Remove all references from this business object to other business objects.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext actionCx) {
		// Adds nothing to the superclass's behaviour.
		super.removeJdoRefs(actionCx);
		
	}
	
	
	/**
	 * Remove all references from this business object to other business objects.
	 * @param removedGuidSet Guids of objects that have just had references removed
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext actionCx, Set removedGuidSet) throws AttributeNotSetException {
		// Passes the removed-guid set straight to the superclass.
		super.removeJdoRefs(actionCx, removedGuidSet);
		
	}
	
	
	/**
	 * Delete all backpointers to this object from other business objects.
	 */
	@Override
	public void deleteJdoRefs(TopologyActionContext actionCx) {
		// Delegates entirely to the superclass.
		super.deleteJdoRefs(actionCx);
		
	}
	
	
	/**
	 * Delete all backpointers to this object from other business objects.
	 * @param removedGuidSet Guids of objects that have just had references removed
	 */
	@Override
	public void deleteJdoRefs(TopologyActionContext actionCx, Set removedGuidSet) throws AttributeNotSetException{
		// Delegates entirely to the superclass.
		super.deleteJdoRefs(actionCx, removedGuidSet); 		
	}
	
	
	
	/**
	 * Restore this business object by undeleting it.
	 */
	@Override
	public void restoreJdo(TopologyActionContext actionCx) {
		// Only undeletes this object; the superclass's restoreJdo is not called.
		this.undelete();//to undelete this object
		
	}
	
	/**
	 * Compare this business object to another business object, starting
	 * with a new map of currently comparing objects.
	 * 
	 * @param base The object to compare to
	 * @param dynamic if true, the dynamic fields are compared too
	 * @param deep if true, the object references are compared deeply
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo base, boolean dynamic, boolean deep) {
		// Each top-level comparison starts with a fresh map of visited pairs, which is then shared
		// through all nested comparisons.
		return compareJdo(base, dynamic, deep, new TwoDimensionalMap());
	}

  /**
   * Compare this object against another DB2SubsystemJdo of the same type.
   * @param o The object to compare to.
   * @return an ObjectCompareResults that describes differences between this and
   * o.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo( com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
  {
    // A pair already present in refMap yields a new ObjectCompareResults for the two objects
    // without comparing attributes, which stops cycles between referencing records.
    if ( refMap.get( this, o ) != null) return new com.seldelor.comparison.ObjectCompareResults( this, o );
            // The superclass's differences come first, and this class adds its nested results to
            // the same object.
            com.seldelor.comparison.ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

        // Can't be raw, if comparing same type in the first place
        DB2SubsystemJdo jdo;
        try
        {
                // A target of another class cannot be cast, so only the inherited comparison is
                // returned.
                jdo = (DB2SubsystemJdo) o;
        }catch( Exception e ){ return results; }
        // Attribute compare for sysDatabaseMaxAlteredTs

        if( ( DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( this ) != null ) || ( DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( jdo ) != null ) )
        {
            // Pattern for each single value. Both null adds nothing. One side null records a
            // PrimitiveCompareResults with null on that side. Both set but unequal records both
            // values.
            if (DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( this )  == null)
            {
                results.addNestedResults("sysDatabaseMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( jdo ) == null)
            {
                results.addNestedResults("sysDatabaseMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( this ) .equals( DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysDatabaseMaxAlteredTs" );
                results.addNestedResults("sysDatabaseMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( this ) , DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( jdo) ) );
            }

        }
        // Attribute compare for release

        if( ( DB2SubsystemJdo.jdoGetrelease_( this ) != null ) || ( DB2SubsystemJdo.jdoGetrelease_( jdo ) != null ) )
        {
            // For example release 12 here against an unset release on the other record gives a
            // result of (12, null) under the name release.
            if (DB2SubsystemJdo.jdoGetrelease_( this )  == null)
            {
                results.addNestedResults("release", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetrelease_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetrelease_( jdo ) == null)
            {
                results.addNestedResults("release", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetrelease_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetrelease_( this ) .equals( DB2SubsystemJdo.jdoGetrelease_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = release" );
                results.addNestedResults("release", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetrelease_( this ) , DB2SubsystemJdo.jdoGetrelease_( jdo) ) );
            }

        }
        // Single cardinality compare for db2bufferpool

        Db2BufferPoolJdo db2bufferpool_ = DB2SubsystemJdo.jdoGetdb2bufferpool_( this );            Db2BufferPoolJdo db2bufferpool__ = DB2SubsystemJdo.jdoGetdb2bufferpool_( jdo );
        // The local variables reuse the field names and shadow the fields inside this method; the
        // double underscore marks the other record's value.
        if( db2bufferpool_ == null && db2bufferpool__ != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = db2bufferpool" );
            results.addNestedResults( "db2bufferpool", new com.seldelor.comparison.ObjectCompareResults( null, db2bufferpool__ ) );
        } else if ( db2bufferpool_ != null && db2bufferpool__ == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = db2bufferpool" );
            results.addNestedResults( "db2bufferpool", new com.seldelor.comparison.ObjectCompareResults( db2bufferpool_, null ) );
        } else if ( db2bufferpool_ != null || db2bufferpool__ != null )
        {
           // Reached only when both references are set, since the branches above handle exactly
           // one null. The nested comparison shares refMap and is recorded only when not empty.
           com.seldelor.comparison.ObjectCompareResults negComp = DB2SubsystemJdo.jdoGetdb2bufferpool_( this ).compareJdo( DB2SubsystemJdo.jdoGetdb2bufferpool_( jdo ) , includeDynamic, includeDeep, refMap);
           if ( !negComp.isEmpty() )
           {
            results.addNestedResults( "db2bufferpool", negComp );
           }
        }
        // Attribute compare for sysColumnsMaxAlteredTs

        if( ( DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( this ) != null ) || ( DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( this )  == null)
            {
                results.addNestedResults("sysColumnsMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( jdo ) == null)
            {
                results.addNestedResults("sysColumnsMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( this ) .equals( DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysColumnsMaxAlteredTs" );
                results.addNestedResults("sysColumnsMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( this ) , DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( jdo) ) );
            }

        }
        // Attribute compare for sysTableSpaceMaxalteredTs

        if( ( DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( this ) != null ) || ( DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( this )  == null)
            {
                results.addNestedResults("sysTableSpaceMaxalteredTs", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( jdo ) == null)
            {
                results.addNestedResults("sysTableSpaceMaxalteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( this ) .equals( DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysTableSpaceMaxalteredTs" );
                results.addNestedResults("sysTableSpaceMaxalteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( this ) , DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( jdo) ) );
            }

        }
        // Attribute compare for versionString

        if( ( DB2SubsystemJdo.jdoGetversionString_( this ) != null ) || ( DB2SubsystemJdo.jdoGetversionString_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetversionString_( this )  == null)
            {
                results.addNestedResults("versionString", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetversionString_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetversionString_( jdo ) == null)
            {
                results.addNestedResults("versionString", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetversionString_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetversionString_( this ) .equals( DB2SubsystemJdo.jdoGetversionString_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = versionString" );
                results.addNestedResults("versionString", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetversionString_( this ) , DB2SubsystemJdo.jdoGetversionString_( jdo) ) );
            }

        }
        // Attribute compare for modifier

        if( ( DB2SubsystemJdo.jdoGetmodifier_( this ) != null ) || ( DB2SubsystemJdo.jdoGetmodifier_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetmodifier_( this )  == null)
            {
                results.addNestedResults("modifier", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetmodifier_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetmodifier_( jdo ) == null)
            {
                results.addNestedResults("modifier", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetmodifier_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetmodifier_( this ) .equals( DB2SubsystemJdo.jdoGetmodifier_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = modifier" );
                results.addNestedResults("modifier", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetmodifier_( this ) , DB2SubsystemJdo.jdoGetmodifier_( jdo) ) );
            }

        }
        // Attribute compare for sysIndexesMaxAlteredTs

        if( ( DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( this ) != null ) || ( DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( this )  == null)
            {
                results.addNestedResults("sysIndexesMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( jdo ) == null)
            {
                results.addNestedResults("sysIndexesMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( this ) .equals( DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysIndexesMaxAlteredTs" );
                results.addNestedResults("sysIndexesMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( this ) , DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( jdo) ) );
            }

        }
        // Attribute compare for sysTablesMaxAlteredTS

        if( ( DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( this ) != null ) || ( DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( this )  == null)
            {
                results.addNestedResults("sysTablesMaxAlteredTS", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( jdo ) == null)
            {
                results.addNestedResults("sysTablesMaxAlteredTS", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( this ) .equals( DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysTablesMaxAlteredTS" );
                results.addNestedResults("sysTablesMaxAlteredTS", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( this ) , DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( jdo) ) );
            }

        }
        // Attribute compare for subsystemName

        if( ( DB2SubsystemJdo.jdoGetsubsystemName_( this ) != null ) || ( DB2SubsystemJdo.jdoGetsubsystemName_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetsubsystemName_( this )  == null)
            {
                results.addNestedResults("subsystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetsubsystemName_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetsubsystemName_( jdo ) == null)
            {
                results.addNestedResults("subsystemName", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsubsystemName_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetsubsystemName_( this ) .equals( DB2SubsystemJdo.jdoGetsubsystemName_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = subsystemName" );
                results.addNestedResults("subsystemName", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsubsystemName_( this ) , DB2SubsystemJdo.jdoGetsubsystemName_( jdo) ) );
            }

        }
        // Attribute compare for majorVersion

        if( ( DB2SubsystemJdo.jdoGetmajorVersion_( this ) != null ) || ( DB2SubsystemJdo.jdoGetmajorVersion_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetmajorVersion_( this )  == null)
            {
                results.addNestedResults("majorVersion", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetmajorVersion_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetmajorVersion_( jdo ) == null)
            {
                results.addNestedResults("majorVersion", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetmajorVersion_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetmajorVersion_( this ) .equals( DB2SubsystemJdo.jdoGetmajorVersion_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = majorVersion" );
                results.addNestedResults("majorVersion", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetmajorVersion_( this ) , DB2SubsystemJdo.jdoGetmajorVersion_( jdo) ) );
            }

        }
        // Multi cardinality compare for addressspace
        com.seldelor.comparison.ArrayCompareResults addressspace = new com.seldelor.comparison.ArrayCompareResults();
        java.util.Collection addressspace_ = DB2SubsystemJdo.jdoGetaddressspace_( this );
        java.util.Collection addressspace__ = DB2SubsystemJdo.jdoGetaddressspace_( jdo );
        // When both lists are null or empty, nothing is added for this attribute.
        if( ( addressspace_ != null && addressspace_.size()!= 0) || ( addressspace__ != null && addressspace__.size() != 0))
        {
            if( addressspace_ != null )
            {
                java.util.Iterator i = addressspace_.iterator();
                while( i.hasNext()) //Iterate over addressspace
                {
                    com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspace_i =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)i.next();
                    //Now compare with addressspace which has addressspace_ as the crowsfoot
                    boolean foundMatch = false;
                    if( addressspace__ != null )
                    {
                        java.util.Iterator j = addressspace__.iterator();
                        while( j.hasNext() && foundMatch == false) //Iterate over addressspace
                        {
                            com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspace__k =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)j.next();
                            // Matching uses similarJdo, not equals. The first similar right
                            // element stops the inner loop, and one right element may match
                            // several left ones.
                            if( addressspace_i.similarJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)addressspace__k ))
                            {
                                // Only matched pairs are compared field by field; their
                                // differences go into the match group.
                                com.seldelor.comparison.ObjectCompareResults nr = addressspace_i.compareJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)addressspace__k , includeDynamic, includeDeep, refMap);
                                if( !nr.isEmpty() )
                                {
                                    addressspace.addNestedResultsMatch( nr );
                                }
                                foundMatch = true;
                            }
                        }
                    }

                    // A left element with no similar partner is reported with null on the right.
                    if( !foundMatch )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspace, left missing" );
                        addressspace.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults( addressspace_i, null ));
                    }
                }
            }
            if( addressspace__ != null )
            {

                // The second pass only looks for right elements with no similar left one. Matched
                // pairs were already compared in the first pass, so they are not compared twice.
                java.util.Iterator i = addressspace__.iterator();
                while( i.hasNext())
                {
                    com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspace__i =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)i.next();
                    //Now compare with addressspace which has addressspace__ as the crowsfoot
                    boolean foundMatch = false;
                    if( addressspace_ != null )
                    {
                        java.util.Iterator j = addressspace_.iterator();
                        while( j.hasNext() && foundMatch == false) //Iterate over addressspace
                        {
                            com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspace_k =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)j.next();
                            if( addressspace__i.similarJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)addressspace_k ))
                            {
                                foundMatch = true;
                            }
                        }
                    }
                    if( !foundMatch )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspace, right missing" );
                        addressspace.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults( null, addressspace__i ));
                    }
                }
            }
        }

        // An empty array result is not attached, so unchanged lists leave no entry.
        if( !addressspace.isEmpty() )
        {
            results.addNestedResults( "addressspace", addressspace );
        }

        // Single cardinality compare for sysplexgroup

        SysplexGroupJdo sysplexgroup_ = DB2SubsystemJdo.jdoGetsysplexgroup_( this );            SysplexGroupJdo sysplexgroup__ = DB2SubsystemJdo.jdoGetsysplexgroup_( jdo );
        // Same single-reference rule as db2bufferpool.
        if( sysplexgroup_ == null && sysplexgroup__ != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysplexgroup" );
            results.addNestedResults( "sysplexgroup", new com.seldelor.comparison.ObjectCompareResults( null, sysplexgroup__ ) );
        } else if ( sysplexgroup_ != null && sysplexgroup__ == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysplexgroup" );
            results.addNestedResults( "sysplexgroup", new com.seldelor.comparison.ObjectCompareResults( sysplexgroup_, null ) );
        } else if ( sysplexgroup_ != null || sysplexgroup__ != null )
        {
           com.seldelor.comparison.ObjectCompareResults negComp = DB2SubsystemJdo.jdoGetsysplexgroup_( this ).compareJdo( DB2SubsystemJdo.jdoGetsysplexgroup_( jdo ) , includeDynamic, includeDeep, refMap);
           if ( !negComp.isEmpty() )
           {
            results.addNestedResults( "sysplexgroup", negComp );
           }
        }
        // Attribute compare for commandPrefixName

        if( ( DB2SubsystemJdo.jdoGetcommandPrefixName_( this ) != null ) || ( DB2SubsystemJdo.jdoGetcommandPrefixName_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetcommandPrefixName_( this )  == null)
            {
                results.addNestedResults("commandPrefixName", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetcommandPrefixName_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetcommandPrefixName_( jdo ) == null)
            {
                results.addNestedResults("commandPrefixName", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetcommandPrefixName_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetcommandPrefixName_( this ) .equals( DB2SubsystemJdo.jdoGetcommandPrefixName_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = commandPrefixName" );
                results.addNestedResults("commandPrefixName", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetcommandPrefixName_( this ) , DB2SubsystemJdo.jdoGetcommandPrefixName_( jdo) ) );
            }

        }
        // Multi cardinality compare for addressspaces
        com.seldelor.comparison.ArrayCompareResults addressspaces = new com.seldelor.comparison.ArrayCompareResults();
        java.util.Collection addressspaces_ = DB2SubsystemJdo.jdoGetaddressspaces_( this );
        java.util.Collection addressspaces__ = DB2SubsystemJdo.jdoGetaddressspaces_( jdo );
        // Same two-pass matching as addressspace, applied to the second list.
        if( ( addressspaces_ != null && addressspaces_.size()!= 0) || ( addressspaces__ != null && addressspaces__.size() != 0))
        {
            if( addressspaces_ != null )
            {
                java.util.Iterator i = addressspaces_.iterator();
                while( i.hasNext()) //Iterate over addressspaces
                {
                    com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspaces_i =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)i.next();
                    //Now compare with addressspaces which has addressspaces_ as the crowsfoot
                    boolean foundMatch = false;
                    if( addressspaces__ != null )
                    {
                        java.util.Iterator j = addressspaces__.iterator();
                        while( j.hasNext() && foundMatch == false) //Iterate over addressspaces
                        {
                            com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspaces__k =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)j.next();
                            if( addressspaces_i.similarJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)addressspaces__k ))
                            {
                                com.seldelor.comparison.ObjectCompareResults nr = addressspaces_i.compareJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)addressspaces__k , includeDynamic, includeDeep, refMap);
                                if( !nr.isEmpty() )
                                {
                                    addressspaces.addNestedResultsMatch( nr );
                                }
                                foundMatch = true;
                            }
                        }
                    }

                    if( !foundMatch )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspaces, left missing" );
                        addressspaces.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults( addressspaces_i, null ));
                    }
                }
            }
            if( addressspaces__ != null )
            {

                java.util.Iterator i = addressspaces__.iterator();
                while( i.hasNext())
                {
                    com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspaces__i =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)i.next();
                    //Now compare with addressspaces which has addressspaces__ as the crowsfoot
                    boolean foundMatch = false;
                    if( addressspaces_ != null )
                    {
                        java.util.Iterator j = addressspaces_.iterator();
                        while( j.hasNext() && foundMatch == false) //Iterate over addressspaces
                        {
                            com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspaces_k =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)j.next();
                            if( addressspaces__i.similarJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)addressspaces_k ))
                            {
                                foundMatch = true;
                            }
                        }
                    }
                    if( !foundMatch )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspaces, right missing" );
                        addressspaces.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults( null, addressspaces__i ));
                    }
                }
            }
        }

        // Attached only when some difference was found.
        if( !addressspaces.isEmpty() )
        {
            results.addNestedResults( "addressspaces", addressspaces );
        }

        // Single cardinality compare for bindaddress

        BindAddressJdo bindaddress_ = DB2SubsystemJdo.jdoGetbindaddress_( this );            BindAddressJdo bindaddress__ = DB2SubsystemJdo.jdoGetbindaddress_( jdo );
        // Same single-reference rule as the other references.
        if( bindaddress_ == null && bindaddress__ != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = bindaddress" );
            results.addNestedResults( "bindaddress", new com.seldelor.comparison.ObjectCompareResults( null, bindaddress__ ) );
        } else if ( bindaddress_ != null && bindaddress__ == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = bindaddress" );
            results.addNestedResults( "bindaddress", new com.seldelor.comparison.ObjectCompareResults( bindaddress_, null ) );
        } else if ( bindaddress_ != null || bindaddress__ != null )
        {
           com.seldelor.comparison.ObjectCompareResults negComp = DB2SubsystemJdo.jdoGetbindaddress_( this ).compareJdo( DB2SubsystemJdo.jdoGetbindaddress_( jdo ) , includeDynamic, includeDeep, refMap);
           if ( !negComp.isEmpty() )
           {
            results.addNestedResults( "bindaddress", negComp );
           }
        }
        // Attribute compare for controllingAddressSpace

        if( ( DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( this ) != null ) || ( DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( jdo ) != null ) )
        {
            // Same null-aware rule as the other single values.
            if (DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( this )  == null)
            {
                results.addNestedResults("controllingAddressSpace", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( jdo ) == null)
            {
                results.addNestedResults("controllingAddressSpace", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( this ) .equals( DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = controllingAddressSpace" );
                results.addNestedResults("controllingAddressSpace", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( this ) , DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( jdo) ) );
            }

        }
        // Holds the inherited differences plus every nested result added above.
        return results;
    }

  /**
   * Compare this object against another DB2SubsystemJdo of the same type.
   * @param o The object to compare to.
   * @return an ObjectCompareResults that describes differences between this and
   * o.
   */
        public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep )
        {
                // Starts a fresh visited-pair map, as the three-argument compareJdo does.
                return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
        }

    /**
     * Perform a deep comparison of this object with another object.
     */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo targetJdo, boolean matchRequirement, boolean isDeepScan,
			TwoDimensionalMap visitedItems) {
		
		// A visited pair returns a bare result for the two objects, which breaks reference cycles.
		if (visitedItems.get(this, targetJdo) != null)
			return new ObjectCompareResults(this, targetJdo);
		ObjectCompareResults combinedResults = super.compareJdoForMerge(targetJdo, matchRequirement, isDeepScan, visitedItems);

		// Only compare if the other object is the same type as this one
		DB2SubsystemJdo otherJdo;
		try {
			// A target of another class gets only the superclass's merge comparison.
			otherJdo = (DB2SubsystemJdo) targetJdo;
		}
		catch (Exception ex) {
			return combinedResults;
		}
		
		// Check subsystem attributes
		if (jdoGetsysDatabaseMaxAlteredTs_(this) != null || jdoGetsysDatabaseMaxAlteredTs_(otherJdo) != null) {
			// Same null-aware rule for single values as in compareJdo.
			if (jdoGetsysDatabaseMaxAlteredTs_(this) == null)
				combinedResults.addNestedResults("sysDatabaseMaxAlteredTs", new PrimitiveCompareResults(null, jdoGetsysDatabaseMaxAlteredTs_(otherJdo)));
			else if (jdoGetsysDatabaseMaxAlteredTs_(otherJdo) == null)
				combinedResults.addNestedResults("sysDatabaseMaxAlteredTs", new PrimitiveCompareResults(jdoGetsysDatabaseMaxAlteredTs_(this), null));
			else if (!jdoGetsysDatabaseMaxAlteredTs_(this).equals(jdoGetsysDatabaseMaxAlteredTs_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysDatabaseMaxAlteredTs");
				combinedResults.addNestedResults("sysDatabaseMaxAlteredTs", new PrimitiveCompareResults(jdoGetsysDatabaseMaxAlteredTs_(this), jdoGetsysDatabaseMaxAlteredTs_(otherJdo)));
			}
		}

		if (jdoGetrelease_(this) != null || jdoGetrelease_(otherJdo) != null) {
			if (jdoGetrelease_(this) == null)
				combinedResults.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(otherJdo)));
			else if (jdoGetrelease_(otherJdo) == null)
				combinedResults.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));
			else if (!jdoGetrelease_(this).equals(jdoGetrelease_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = release");
				combinedResults.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(otherJdo)));
			}
		}

		if (jdoGetdb2bufferpool_(this) == null && jdoGetdb2bufferpool_(otherJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = db2bufferpool");
			combinedResults.addNestedResults("db2bufferpool", new ObjectCompareResults(null, jdoGetdb2bufferpool_(otherJdo)));
		}
		else if (jdoGetdb2bufferpool_(this) != null && jdoGetdb2bufferpool_(otherJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = db2bufferpool");
			combinedResults.addNestedResults("db2bufferpool", new ObjectCompareResults(jdoGetdb2bufferpool_(this), null));
		}
		else if (jdoGetdb2bufferpool_(this) != null || jdoGetdb2bufferpool_(otherJdo) != null) {
			// Reached only when both buffer pools are set; it recurses through compareJdoForMerge
			// with the same flags and visited map.
			ObjectCompareResults compResult = jdoGetdb2bufferpool_(this).compareJdoForMerge(jdoGetdb2bufferpool_(otherJdo), matchRequirement, isDeepScan, visitedItems);
			if (!compResult.isEmpty())
				combinedResults.addNestedResults("db2bufferpool", compResult);
		}

		if (jdoGetsysColumnsMaxAlteredTs_(this) != null || jdoGetsysColumnsMaxAlteredTs_(otherJdo) != null) {
			if (jdoGetsysColumnsMaxAlteredTs_(this) == null)
				combinedResults.addNestedResults("sysColumnsMaxAlteredTs", new PrimitiveCompareResults(null, jdoGetsysColumnsMaxAlteredTs_(otherJdo)));
			else if (jdoGetsysColumnsMaxAlteredTs_(otherJdo) == null)
				combinedResults.addNestedResults("sysColumnsMaxAlteredTs", new PrimitiveCompareResults(jdoGetsysColumnsMaxAlteredTs_(this), null));
			else if (!jdoGetsysColumnsMaxAlteredTs_(this).equals(jdoGetsysColumnsMaxAlteredTs_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysColumnsMaxAlteredTs");
				combinedResults.addNestedResults("sysColumnsMaxAlteredTs", new PrimitiveCompareResults(jdoGetsysColumnsMaxAlteredTs_(this), jdoGetsysColumnsMaxAlteredTs_(otherJdo)));
			}
		}

		// The merge variant also compares the db2database list and, further down, the zos
		// reference.
		ArrayCompareResults arrayResults = new ArrayCompareResults();
		Collection<Db2DatabaseJdo> left = jdoGetdb2database_(this);
		Collection<Db2DatabaseJdo> right = jdoGetdb2database_(otherJdo);
		
		if (left != null && left.size() != 0 || right != null && right.size() != 0) {
			Iterator<Db2DatabaseJdo> iter;
			if (left != null) {
				iter = left.iterator();
				while (iter.hasNext()) {
					Db2DatabaseJdo jdoLeft = iter.next();
					boolean match = false;
					if (right != null) {
						Iterator<Db2DatabaseJdo> iterJdoRight = right.iterator();
						while (iterJdoRight.hasNext()) {
							Db2DatabaseJdo jdoRight = iterJdoRight.next();
							// break stops at the first similar right element, the same rule as the
							// foundMatch loop in compareJdo.
							if (jdoLeft.similarJdo(jdoRight)) {
								match = true;
								ObjectCompareResults compResult = jdoLeft.compareJdoForMerge(jdoRight, matchRequirement, isDeepScan, visitedItems);
								if (!compResult.isEmpty())
									arrayResults.addNestedResultsMatch(compResult);
								break;
							}
						}
					}
					if (! match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = db2database, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			
			if (right != null) {
				// The second pass only reports right elements without a similar left one.
				iter = right.iterator();
				while (iter.hasNext()) {
					Db2DatabaseJdo jdoRight = iter.next();
					boolean match = false;
					if (left != null) {
						Iterator<Db2DatabaseJdo> iterJdoLeft = left.iterator();
						while (iterJdoLeft.hasNext()) {
							Db2DatabaseJdo jdoLeft = iterJdoLeft.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								match = true;
								break;
							}
						}
					}
					if (! match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = db2database, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}

		// Attached only when the list comparison found something.
		if (!arrayResults.isEmpty())
			combinedResults.addNestedResults("db2database", arrayResults);

		if (jdoGetsysTableSpaceMaxalteredTs_(this) != null || jdoGetsysTableSpaceMaxalteredTs_(otherJdo) != null) {
			if (jdoGetsysTableSpaceMaxalteredTs_(this) == null)
				combinedResults.addNestedResults("sysTableSpaceMaxalteredTs", new PrimitiveCompareResults(null, jdoGetsysTableSpaceMaxalteredTs_(otherJdo)));
			else if (jdoGetsysTableSpaceMaxalteredTs_(otherJdo) == null)
				combinedResults.addNestedResults("sysTableSpaceMaxalteredTs", new PrimitiveCompareResults(jdoGetsysTableSpaceMaxalteredTs_(this), null));
			else if (!jdoGetsysTableSpaceMaxalteredTs_(this).equals(jdoGetsysTableSpaceMaxalteredTs_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysTableSpaceMaxalteredTs");
				combinedResults.addNestedResults("sysTableSpaceMaxalteredTs", new PrimitiveCompareResults(jdoGetsysTableSpaceMaxalteredTs_(this), jdoGetsysTableSpaceMaxalteredTs_(otherJdo)));
			}
		}

		if (jdoGetversionString_(this) != null || jdoGetversionString_(otherJdo) != null) {
			if (jdoGetversionString_(this) == null)
				combinedResults.addNestedResults("versionString", new PrimitiveCompareResults(null, jdoGetversionString_(otherJdo)));
			else if (jdoGetversionString_(otherJdo) == null)
				combinedResults.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), null));
			else if (!jdoGetversionString_(this).equals(jdoGetversionString_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = versionString");
				combinedResults.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(otherJdo)));
			}
		}

		if (jdoGetmodifier_(this) != null || jdoGetmodifier_(otherJdo) != null) {
			if (jdoGetmodifier_(this) == null)
				combinedResults.addNestedResults("modifier", new PrimitiveCompareResults(null, jdoGetmodifier_(otherJdo)));
			else if (jdoGetmodifier_(otherJdo) == null)
				combinedResults.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), null));
			else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = modifier");
				combinedResults.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(otherJdo)));
			}
		}

		// zos is compared with the same three-way rule as the other references.
		if (jdoGetzos_(this) == null && jdoGetzos_(otherJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = zos");
			combinedResults.addNestedResults("zos", new ObjectCompareResults(null, jdoGetzos_(otherJdo)));
		}
		else if (jdoGetzos_(this) != null && jdoGetzos_(otherJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = zos");
			combinedResults.addNestedResults("zos", new ObjectCompareResults(jdoGetzos_(this), null));
		}
		else if (jdoGetzos_(this) != null || jdoGetzos_(otherJdo) != null) {
			// Reached only when both zos references are set.
			ObjectCompareResults compResult = jdoGetzos_(this).compareJdoForMerge(jdoGetzos_(otherJdo), matchRequirement, isDeepScan, visitedItems);
			if (!compResult.isEmpty())
				combinedResults.addNestedResults("zos", compResult);
		}

		if (jdoGetsysIndexesMaxAlteredTs_(this) != null || jdoGetsysIndexesMaxAlteredTs_(otherJdo) != null) {
			if (jdoGetsysIndexesMaxAlteredTs_(this) == null)
				combinedResults.addNestedResults("sysIndexesMaxAlteredTs", new PrimitiveCompareResults(null, jdoGetsysIndexesMaxAlteredTs_(otherJdo)));
			else if (jdoGetsysIndexesMaxAlteredTs_(otherJdo) == null)
				combinedResults.addNestedResults("sysIndexesMaxAlteredTs", new PrimitiveCompareResults(jdoGetsysIndexesMaxAlteredTs_(this), null));
			else if (!jdoGetsysIndexesMaxAlteredTs_(this).equals(jdoGetsysIndexesMaxAlteredTs_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysIndexesMaxAlteredTs");
				combinedResults.addNestedResults("sysIndexesMaxAlteredTs", new PrimitiveCompareResults(jdoGetsysIndexesMaxAlteredTs_(this), jdoGetsysIndexesMaxAlteredTs_(otherJdo)));
			}
		}

		if (jdoGetsysTablesMaxAlteredTS_(this) != null || jdoGetsysTablesMaxAlteredTS_(otherJdo) != null) {
			if (jdoGetsysTablesMaxAlteredTS_(this) == null)
				combinedResults.addNestedResults("sysTablesMaxAlteredTS", new PrimitiveCompareResults(null, jdoGetsysTablesMaxAlteredTS_(otherJdo)));
			else if (jdoGetsysTablesMaxAlteredTS_(otherJdo) == null)
				combinedResults.addNestedResults("sysTablesMaxAlteredTS", new PrimitiveCompareResults(jdoGetsysTablesMaxAlteredTS_(this), null));
			else if (!jdoGetsysTablesMaxAlteredTS_(this).equals(jdoGetsysTablesMaxAlteredTS_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysTablesMaxAlteredTS");
				combinedResults.addNestedResults("sysTablesMaxAlteredTS", new PrimitiveCompareResults(jdoGetsysTablesMaxAlteredTS_(this), jdoGetsysTablesMaxAlteredTS_(otherJdo)));
			}
		}

		if (jdoGetsubsystemName_(this) != null || jdoGetsubsystemName_(otherJdo) != null) {
			if (jdoGetsubsystemName_(this) == null)
				combinedResults.addNestedResults("subsystemName", new PrimitiveCompareResults(null, jdoGetsubsystemName_(otherJdo)));
			else if (jdoGetsubsystemName_(otherJdo) == null)
				combinedResults.addNestedResults("subsystemName", new PrimitiveCompareResults(jdoGetsubsystemName_(this), null));
			else if (!jdoGetsubsystemName_(this).equals(jdoGetsubsystemName_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = subsystemName");
				combinedResults.addNestedResults("subsystemName", new PrimitiveCompareResults(jdoGetsubsystemName_(this), jdoGetsubsystemName_(otherJdo)));
			}
		}

		if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(otherJdo) != null) {
			if (jdoGetmajorVersion_(this) == null)
				combinedResults.addNestedResults("majorVersion", new PrimitiveCompareResults(null, jdoGetmajorVersion_(otherJdo)));
			else if (jdoGetmajorVersion_(otherJdo) == null)
				combinedResults.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
			else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = majorVersion");
				combinedResults.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(otherJdo)));
			}
		}

		ArrayCompareResults arrayResults_addressspace = new ArrayCompareResults();
		Collection<AddressSpaceJdo> left_addressspace = jdoGetaddressspace_(this);
		Collection<AddressSpaceJdo> right_addressspace = jdoGetaddressspace_(otherJdo);
		
		// Same two-pass matching, for the first address-space list.
		if (left_addressspace != null && left_addressspace.size() != 0 || right_addressspace != null && right_addressspace.size() != 0) {
			Iterator<AddressSpaceJdo> iter;
			if (left_addressspace != null) {
				iter = left_addressspace.iterator();
				while (iter.hasNext()) {
					AddressSpaceJdo jdoLeft = iter.next();
					boolean match = false;
					if (right_addressspace != null) {
						Iterator<AddressSpaceJdo> iterJdoRight = right_addressspace.iterator();
						while (iterJdoRight.hasNext()) {
							AddressSpaceJdo jdoRight = iterJdoRight.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								match = true;
								ObjectCompareResults compResult = jdoLeft.compareJdoForMerge(jdoRight, matchRequirement, isDeepScan, visitedItems);
								if (!compResult.isEmpty())
									arrayResults_addressspace.addNestedResultsMatch(compResult);
								break;
							}
						}
					}
					if (! match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspace, left missing");
						arrayResults_addressspace.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			
			if (right_addressspace != null) {
				iter = right_addressspace.iterator();
				while (iter.hasNext()) {
					AddressSpaceJdo jdoRight = iter.next();
					boolean match = false;
					if (left_addressspace != null) {
						Iterator<AddressSpaceJdo> iterJdoLeft = left_addressspace.iterator();
						while (iterJdoLeft.hasNext()) {
							AddressSpaceJdo jdoLeft = iterJdoLeft.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								match = true;
								break;
							}
						}
					}
					if (! match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspace, right missing");
						arrayResults_addressspace.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}

		// Attached only when not empty.
		if (!arrayResults_addressspace.isEmpty())
			combinedResults.addNestedResults("addressspace", arrayResults_addressspace);

		if (jdoGetsysplexgroup_(this) == null && jdoGetsysplexgroup_(otherJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysplexgroup");
			combinedResults.addNestedResults("sysplexgroup", new ObjectCompareResults(null, jdoGetsysplexgroup_(otherJdo)));
		}
		else if (jdoGetsysplexgroup_(this) != null && jdoGetsysplexgroup_(otherJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysplexgroup");
			combinedResults.addNestedResults("sysplexgroup", new ObjectCompareResults(jdoGetsysplexgroup_(this), null));
		}
		else if (jdoGetsysplexgroup_(this) != null || jdoGetsysplexgroup_(otherJdo) != null) {
			// Reached only when both sysplex groups are set.
			ObjectCompareResults compResult = jdoGetsysplexgroup_(this).compareJdoForMerge(jdoGetsysplexgroup_(otherJdo), matchRequirement, isDeepScan, visitedItems);
			if (!compResult.isEmpty())
				combinedResults.addNestedResults("sysplexgroup", compResult);
		}

		if (jdoGetcommandPrefixName_(this) != null || jdoGetcommandPrefixName_(otherJdo) != null) {
			if (jdoGetcommandPrefixName_(this) == null)
				combinedResults.addNestedResults("commandPrefixName", new PrimitiveCompareResults(null, jdoGetcommandPrefixName_(otherJdo)));
			else if (jdoGetcommandPrefixName_(otherJdo) == null)
				combinedResults.addNestedResults("commandPrefixName", new PrimitiveCompareResults(jdoGetcommandPrefixName_(this), null));
			else if (!jdoGetcommandPrefixName_(this).equals(jdoGetcommandPrefixName_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = commandPrefixName");
				combinedResults.addNestedResults("commandPrefixName", new PrimitiveCompareResults(jdoGetcommandPrefixName_(this), jdoGetcommandPrefixName_(otherJdo)));
			}
		}

		ArrayCompareResults arrayResults_addressspaces = new ArrayCompareResults();
		Collection<AddressSpaceJdo> left_addressspaces = jdoGetaddressspaces_(this);
		Collection<AddressSpaceJdo> right_addressspaces = jdoGetaddressspaces_(otherJdo);
		
		// Same two-pass matching, for the second address-space list.
		if (left_addressspaces != null && left_addressspaces.size() != 0 || right_addressspaces != null && right_addressspaces.size() != 0) {
			Iterator<AddressSpaceJdo> iter;
			if (left_addressspaces != null) {
				iter = left_addressspaces.iterator();
				while (iter.hasNext()) {
					AddressSpaceJdo jdoLeft = iter.next();
					boolean match = false;
					if (right_addressspaces != null) {
						Iterator<AddressSpaceJdo> iterJdoRight = right_addressspaces.iterator();
						while (iterJdoRight.hasNext()) {
							AddressSpaceJdo jdoRight = iterJdoRight.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								match = true;
								ObjectCompareResults compResult = jdoLeft.compareJdoForMerge(jdoRight, matchRequirement, isDeepScan, visitedItems);
								if (!compResult.isEmpty())
									arrayResults_addressspaces.addNestedResultsMatch(compResult);
								break;
							}
						}
					}
					if (! match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspaces, left missing");
						arrayResults_addressspaces.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			
			if (right_addressspaces != null) {
				iter = right_addressspaces.iterator();
				while (iter.hasNext()) {
					AddressSpaceJdo jdoRight = iter.next();
					boolean match = false;
					if (left_addressspaces != null) {
						Iterator<AddressSpaceJdo> iterJdoLeft = left_addressspaces.iterator();
						while (iterJdoLeft.hasNext()) {
							AddressSpaceJdo jdoLeft = iterJdoLeft.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								match = true;
								break;
							}
						}
					}
					if (! match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspaces, right missing");
						arrayResults_addressspaces.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}

		if (!arrayResults_addressspaces.isEmpty())
			combinedResults.addNestedResults("addressspaces", arrayResults_addressspaces);

		if (jdoGetbindaddress_(this) == null && jdoGetbindaddress_(otherJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = bindaddress");
			combinedResults.addNestedResults("bindaddress", new ObjectCompareResults(null, jdoGetbindaddress_(otherJdo)));
		}
		else if (jdoGetbindaddress_(this) != null && jdoGetbindaddress_(otherJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = bindaddress");
			combinedResults.addNestedResults("bindaddress", new ObjectCompareResults(jdoGetbindaddress_(this), null));
		}
		else if (jdoGetbindaddress_(this) != null || jdoGetbindaddress_(otherJdo) != null) {
			// Reached only when both bind addresses are set.
			ObjectCompareResults compResult = jdoGetbindaddress_(this).compareJdoForMerge(jdoGetbindaddress_(otherJdo), matchRequirement, isDeepScan, visitedItems);
			if (!compResult.isEmpty())
				combinedResults.addNestedResults("bindaddress", compResult);
		}

		if (jdoGetcontrollingAddressSpace_(this) != null || jdoGetcontrollingAddressSpace_(otherJdo) != null) {
			if (jdoGetcontrollingAddressSpace_(this) == null)
				combinedResults.addNestedResults("controllingAddressSpace", new PrimitiveCompareResults(null, jdoGetcontrollingAddressSpace_(otherJdo)));
			else if (jdoGetcontrollingAddressSpace_(otherJdo) == null)
				combinedResults.addNestedResults("controllingAddressSpace", new PrimitiveCompareResults(jdoGetcontrollingAddressSpace_(this), null));
			else if (!jdoGetcontrollingAddressSpace_(this).equals(jdoGetcontrollingAddressSpace_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = controllingAddressSpace");
				combinedResults.addNestedResults("controllingAddressSpace", new PrimitiveCompareResults(jdoGetcontrollingAddressSpace_(this), jdoGetcontrollingAddressSpace_(otherJdo)));
			}
		}

		// Holds the inherited merge differences plus this class's.
		return combinedResults;
    }

	// Checks whether a versioned (version_ != 0) instance with this guid is persisted.
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// JDOQL filter on the guid and a non-zero version, with the guid bound as guidParam.
		String queryFilter = "guid_ == guidParam && version_ != 0";
		String paramDeclaration = "java.lang.String guidParam";
		Vector paramList = new Vector();

		// The guid is read through AppServerJdo's static accessor, not through getGuid, so no
		// AttributeNotSetException arises here.
		paramList.add(AppServerJdo.jdoGetguid_(this));

		Object subsystem = this.runQuerySingle(queryFilter, paramDeclaration, paramList,
				DB2SubsystemJdo.class, ctx.getPersistenceManager(), true);

		// True when the single-result query returns any object.
		return (null == subsystem ? false : true);
	}

	static Class class$(String name)
	{
		try
		{
			// Resolves a class by its fully qualified name for the class$L caches.
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			// ClassNotFoundException becomes NoClassDefFoundError, an Error, so a missing class
			// fails initialization instead of leaving a null cache.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/** {@inheritDoc} */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	{
		// Builds an instance for the StateManager. LOAD_REQUIRED makes the string and number
		// getters, which test jdoFlags, go through the StateManager, and the key fields are copied
		// from the object id.
		DB2SubsystemJdo result = new DB2SubsystemJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/** {@inheritDoc} */
	public PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// Same as the overload above but with no object id, so no key fields are set.
		DB2SubsystemJdo result = new DB2SubsystemJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
		return result;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// This must equal the number of cases handled by the switches below, 0 to 20. For example,
		// if the parent manages 40 fields, this class reports 61.
		return 21 + Db2ServerJdo.jdoGetManagedFieldCount();
	}

	/** {@inheritDoc} */
	public void jdoReplaceField(int fieldNumber)
	{
		// A negative relative index belongs to a superclass field and is delegated upward. An
		// index of 21 or more reaches the default branch and throws.
		int i = fieldNumber - jdoInheritedFieldCount;
		// Strings use replacingStringField and all other fields replacingObjectField. The cases
		// are not in numeric order (5 and 8 follow 12), which does not affect a switch.
		if (i < 0)
		{
			super.jdoReplaceField(fieldNumber);
			return;
		}
		switch (i)
		{
		case 0:
			this.addressspace_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 1:
			this.addressspaces_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 2:
			this.bindaddress_ = (BindAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 3:
			this.commandPrefixName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			break;
		case 4:
			this.controllingAddressSpace_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			break;
		case 6:
			this.db2bufferpool_ = (Db2BufferPoolJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 7:
			this.db2database_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 9:
			this.majorVersion_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 10:
			this.modifier_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 11:
			this.release_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 12:
			this.subsystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			break;
		// Relative number 5 is dataSharingGroupName_, which sorts between controllingAddressSpace_
		// (4) and db2bufferpool_ (6).
		case 5:
			this.dataSharingGroupName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			break;
		case 8:
			this.groupAttachName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			break;
		case 13:
			this.sysColumnsMaxAlteredTs_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 14:
			this.sysDatabaseMaxAlteredTs_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 15:
			this.sysIndexesMaxAlteredTs_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 16:
			this.sysTableSpaceMaxalteredTs_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 17:
			this.sysTablesMaxAlteredTS_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 18:
			this.sysplexgroup_ = (SysplexGroupJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 19:
			this.versionString_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			break;
		case 20:
			this.zos_ = (ZOSJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/** {@inheritDoc} */
	public void jdoReplaceFields(int[] fieldNumbers)
	{
		// Numbers are handled in array order. An invalid one throws partway, leaving earlier
		// fields already replaced.
		for (int i = 0; i < fieldNumbers.length; i++)
		{
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	/** {@inheritDoc} */
	public void jdoProvideField(int fieldNumber)
	{
		// Hands the raw field value to the StateManager. With 40 inherited fields, number 47 gives
		// i = 7 and provides db2database_.
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0)
		{
			super.jdoProvideField(fieldNumber);
			return;
		}
		switch (i)
		{
		case 0:
			jdoStateManager.providedObjectField(this, fieldNumber, this.addressspace_);
			break;
		case 1:
			jdoStateManager.providedObjectField(this, fieldNumber, this.addressspaces_);
			break;
		case 2:
			jdoStateManager.providedObjectField(this, fieldNumber, this.bindaddress_);
			break;
		case 3:
			jdoStateManager.providedStringField(this, fieldNumber, this.commandPrefixName_);
			break;
		case 4:
			jdoStateManager.providedStringField(this, fieldNumber, this.controllingAddressSpace_);
			break;
		case 6:
			jdoStateManager.providedObjectField(this, fieldNumber, this.db2bufferpool_);
			break;
		case 7:
			jdoStateManager.providedObjectField(this, fieldNumber, this.db2database_);
			break;
		case 9:
			jdoStateManager.providedObjectField(this, fieldNumber, this.majorVersion_);
			break;
		case 10:
			jdoStateManager.providedObjectField(this, fieldNumber, this.modifier_);
			break;
		case 11:
			jdoStateManager.providedObjectField(this, fieldNumber, this.release_);
			break;
		case 12:
			jdoStateManager.providedStringField(this, fieldNumber, this.subsystemName_);
			break;
		case 5:
			jdoStateManager.providedStringField(this, fieldNumber, this.dataSharingGroupName_);
			break;
		case 8:
			jdoStateManager.providedStringField(this, fieldNumber, this.groupAttachName_);
			break;
		case 13:
			jdoStateManager.providedObjectField(this, fieldNumber, this.sysColumnsMaxAlteredTs_);
			break;
		case 14:
			jdoStateManager.providedObjectField(this, fieldNumber, this.sysDatabaseMaxAlteredTs_);
			break;
		case 15:
			jdoStateManager.providedObjectField(this, fieldNumber, this.sysIndexesMaxAlteredTs_);
			break;
		case 16:
			jdoStateManager.providedObjectField(this, fieldNumber, this.sysTableSpaceMaxalteredTs_);
			break;
		case 17:
			jdoStateManager.providedObjectField(this, fieldNumber, this.sysTablesMaxAlteredTS_);
			break;
		case 18:
			jdoStateManager.providedObjectField(this, fieldNumber, this.sysplexgroup_);
			break;
		case 19:
			jdoStateManager.providedStringField(this, fieldNumber, this.versionString_);
			break;
		case 20:
			jdoStateManager.providedObjectField(this, fieldNumber, this.zos_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/** {@inheritDoc} */
	public void jdoProvideFields(int[] fieldNumbers)
	{
		// Each number is provided in array order; an invalid one throws after earlier ones were
		// provided.
		for (int i = 0; i < fieldNumbers.length; i++)
		{
			jdoProvideField(fieldNumbers[i]);
		}
	}

	protected void jdoCopyField(DB2SubsystemJdo obj, int index)
	{
		// Copies raw fields from another instance of this class by number; a negative relative
		// index is copied by the superclass.
		int i = index - jdoInheritedFieldCount;
		if (i < 0)
		{
			super.jdoCopyField(obj, index);
			return;
		}
		switch (i)
		{
		case 0:
			this.addressspace_ = obj.addressspace_;
			break;
		case 1:
			this.addressspaces_ = obj.addressspaces_;
			break;
		case 2:
			this.bindaddress_ = obj.bindaddress_;
			break;
		case 3:
			this.commandPrefixName_ = obj.commandPrefixName_;
			break;
		case 4:
			this.controllingAddressSpace_ = obj.controllingAddressSpace_;
			break;
		case 6:
			this.db2bufferpool_ = obj.db2bufferpool_;
			break;
		case 7:
			this.db2database_ = obj.db2database_;
			break;
		case 9:
			this.majorVersion_ = obj.majorVersion_;
			break;
		case 10:
			this.modifier_ = obj.modifier_;
			break;
		case 11:
			this.release_ = obj.release_;
			break;
		case 12:
			this.subsystemName_ = obj.subsystemName_;
			break;
		case 5:
			this.dataSharingGroupName_ = obj.dataSharingGroupName_;
			break;
		case 8:
			this.groupAttachName_ = obj.groupAttachName_;
			break;
		case 13:
			this.sysColumnsMaxAlteredTs_ = obj.sysColumnsMaxAlteredTs_;
			break;
		case 14:
			this.sysDatabaseMaxAlteredTs_ = obj.sysDatabaseMaxAlteredTs_;
			break;
		case 15:
			this.sysIndexesMaxAlteredTs_ = obj.sysIndexesMaxAlteredTs_;
			break;
		case 16:
			this.sysTableSpaceMaxalteredTs_ = obj.sysTableSpaceMaxalteredTs_;
			break;
		case 17:
			this.sysTablesMaxAlteredTS_ = obj.sysTablesMaxAlteredTS_;
			break;
		case 18:
			this.sysplexgroup_ = obj.sysplexgroup_;
			break;
		case 19:
			this.versionString_ = obj.versionString_;
			break;
		case 20:
			this.zos_ = obj.zos_;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/** {@inheritDoc} */
	public void jdoCopyFields(Object other, int[] fieldNumbers)
	{
		// A non-DB2SubsystemJdo argument fails the cast. Both instances must share one
		// StateManager, and it must be non-null, before any field is copied.
		DB2SubsystemJdo obj = (DB2SubsystemJdo) other;
		if (obj.jdoStateManager != jdoStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null)
		{
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++)
		{
			jdoCopyField(obj, fieldNumbers[i]);
		}
	}

	public static final List jdoGetaddressspace_(DB2SubsystemJdo o)
	{
		// Without a StateManager the raw field is returned. With one, a loaded field is read
		// directly and an unloaded one is fetched through getObjectField. List and Jdo reference
		// fields have no jdoFlags test, unlike the string and number fields.
		if (o.jdoStateManager == null)
		{
			return o.addressspace_;
		}
		// o.jdoInheritedFieldCount is the static count reached through the instance, so it is the
		// same for every object.
		int i = o.jdoInheritedFieldCount + 0;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.addressspace_;
		}
		return (List) o.jdoStateManager.getObjectField(o, i, o.addressspace_);
	}

	public static final void jdoSetaddressspace_(DB2SubsystemJdo o, List v)
	{
		if (o.jdoStateManager == null)
		{
			o.addressspace_ = v;
			return;
		}
		// With a StateManager attached, the write is reported with the old and new values and the
		// StateManager sets the field; the raw field is not assigned here.
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 0, o.addressspace_, v);
	}

	public static final List jdoGetaddressspaces_(DB2SubsystemJdo o)
	{
		if (o.jdoStateManager == null)
		{
			return o.addressspaces_;
		}
		// Relative number 1 must match the position of addressspaces_ in jdoFieldNames.
		int i = o.jdoInheritedFieldCount + 1;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.addressspaces_;
		}
		return (List) o.jdoStateManager.getObjectField(o, i, o.addressspaces_);
	}

	public static final void jdoSetaddressspaces_(DB2SubsystemJdo o, List v)
	{
		if (o.jdoStateManager == null)
		{
			o.addressspaces_ = v;
			return;
		}
		// Uses the same absolute number as the getter, so reads and writes hit one slot.
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 1, o.addressspaces_, v);
	}

	public static final BindAddressJdo jdoGetbindaddress_(DB2SubsystemJdo o)
	{
		if (o.jdoStateManager == null)
		{
			return o.bindaddress_;
		}
		// Relative number 2 is bindaddress_ in the sorted name list.
		int i = o.jdoInheritedFieldCount + 2;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.bindaddress_;
		}
		return (BindAddressJdo) o.jdoStateManager.getObjectField(o, i, o.bindaddress_);
	}

	public static final void jdoSetbindaddress_(DB2SubsystemJdo o, BindAddressJdo v)
	{
		if (o.jdoStateManager == null)
		{
			o.bindaddress_ = v;
			return;
		}
		// Same slot as jdoGetbindaddress_.
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 2, o.bindaddress_, v);
	}

	public static final String jdoGetcommandPrefixName_(DB2SubsystemJdo o)
	{
		// String and number getters first test jdoFlags. A value of zero or below returns the raw
		// field without consulting the StateManager, while LOAD_REQUIRED, set by jdoNewInstance,
		// sends them down the StateManager path.
		if (o.jdoFlags <= 0)
		{
			return o.commandPrefixName_;
		}
		if (o.jdoStateManager == null)
		{
			return o.commandPrefixName_;
		}
		int i = o.jdoInheritedFieldCount + 3;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.commandPrefixName_;
		}
		return (String) o.jdoStateManager.getStringField(o, i, o.commandPrefixName_);
	}

	public static final void jdoSetcommandPrefixName_(DB2SubsystemJdo o, String v)
	{
		// The setters test jdoFlags == 0 while the getters test <= 0. Any other value routes the
		// write to the StateManager when one is attached.
		if (o.jdoFlags == 0)
		{
			o.commandPrefixName_ = v;
			return;
		}
		if (o.jdoStateManager == null)
		{
			o.commandPrefixName_ = v;
			return;
		}
		o.jdoStateManager.setStringField(o, o.jdoInheritedFieldCount + 3, o.commandPrefixName_, v);
	}

	public static final String jdoGetcontrollingAddressSpace_(DB2SubsystemJdo o)
	{
		if (o.jdoFlags <= 0)
		{
			return o.controllingAddressSpace_;
		}
		if (o.jdoStateManager == null)
		{
			return o.controllingAddressSpace_;
		}
		// Relative number 4 is controllingAddressSpace_.
		int i = o.jdoInheritedFieldCount + 4;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.controllingAddressSpace_;
		}
		return (String) o.jdoStateManager.getStringField(o, i, o.controllingAddressSpace_);
	}

	public static final void jdoSetcontrollingAddressSpace_(DB2SubsystemJdo o, String v)
	{
		if (o.jdoFlags == 0)
		{
			o.controllingAddressSpace_ = v;
			return;
		}
		if (o.jdoStateManager == null)
		{
			o.controllingAddressSpace_ = v;
			return;
		}
		// Reported as a string field change under relative number 4.
		o.jdoStateManager.setStringField(o, o.jdoInheritedFieldCount + 4, o.controllingAddressSpace_, v);
	}

	public static final Db2BufferPoolJdo jdoGetdb2bufferpool_(DB2SubsystemJdo o)
	{
		if (o.jdoStateManager == null)
		{
			return o.db2bufferpool_;
		}
		// Relative number 6 is db2bufferpool_; number 5 belongs to dataSharingGroupName_.
		int i = o.jdoInheritedFieldCount + 6;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.db2bufferpool_;
		}
		return (Db2BufferPoolJdo) o.jdoStateManager.getObjectField(o, i, o.db2bufferpool_);
	}

	public static final void jdoSetdb2bufferpool_(DB2SubsystemJdo o, Db2BufferPoolJdo v)
	{
		if (o.jdoStateManager == null)
		{
			o.db2bufferpool_ = v;
			return;
		}
		// Same slot as the buffer pool getter.
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 6, o.db2bufferpool_, v);
	}

	public static final List jdoGetdb2database_(DB2SubsystemJdo o)
	{
		if (o.jdoStateManager == null)
		{
			return o.db2database_;
		}
		// Relative number 7 is db2database_. With 40 inherited fields this is absolute field 47.
		int i = o.jdoInheritedFieldCount + 7;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.db2database_;
		}
		return (List) o.jdoStateManager.getObjectField(o, i, o.db2database_);
	}

	public static final void jdoSetdb2database_(DB2SubsystemJdo o, List v)
	{
		if (o.jdoStateManager == null)
		{
			o.db2database_ = v;
			return;
		}
		// The whole list reference is reported as the new value; element changes made afterwards
		// through the list are not passed through this setter.
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 7, o.db2database_, v);
	}

	public static final Integer jdoGetmajorVersion_(DB2SubsystemJdo o)
	{
		if (o.jdoFlags <= 0)
		{
			return o.majorVersion_;
		}
		if (o.jdoStateManager == null)
		{
			return o.majorVersion_;
		}
		// Relative number 9 is majorVersion_; number 8 belongs to groupAttachName_.
		int i = o.jdoInheritedFieldCount + 9;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.majorVersion_;
		}
		return (Integer) o.jdoStateManager.getObjectField(o, i, o.majorVersion_);
	}

	public static final void jdoSetmajorVersion_(DB2SubsystemJdo o, Integer v)
	{
		if (o.jdoFlags == 0)
		{
			o.majorVersion_ = v;
			return;
		}
		if (o.jdoStateManager == null)
		{
			o.majorVersion_ = v;
			return;
		}
		// Reported as an object field because the value is a boxed Integer.
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 9, o.majorVersion_, v);
	}

	public static final Integer jdoGetmodifier_(DB2SubsystemJdo o)
	{
		if (o.jdoFlags <= 0)
		{
			return o.modifier_;
		}
		if (o.jdoStateManager == null)
		{
			return o.modifier_;
		}
		// Relative number 10 is modifier_.
		int i = o.jdoInheritedFieldCount + 10;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.modifier_;
		}
		return (Integer) o.jdoStateManager.getObjectField(o, i, o.modifier_);
	}

	public static final void jdoSetmodifier_(DB2SubsystemJdo o, Integer v)
	{
		if (o.jdoFlags == 0)
		{
			o.modifier_ = v;
			return;
		}
		if (o.jdoStateManager == null)
		{
			o.modifier_ = v;
			return;
		}
		// Same slot as jdoGetmodifier_.
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 10, o.modifier_, v);
	}

	public static final Integer jdoGetrelease_(DB2SubsystemJdo o)
	{
		if (o.jdoFlags <= 0)
		{
			return o.release_;
		}
		if (o.jdoStateManager == null)
		{
			return o.release_;
		}
		// Relative number 11 is release_.
		int i = o.jdoInheritedFieldCount + 11;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.release_;
		}
		return (Integer) o.jdoStateManager.getObjectField(o, i, o.release_);
	}

	public static final void jdoSetrelease_(DB2SubsystemJdo o, Integer v)
	{
		if (o.jdoFlags == 0)
		{
			o.release_ = v;
			return;
		}
		if (o.jdoStateManager == null)
		{
			o.release_ = v;
			return;
		}
		// Same slot as jdoGetrelease_.
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 11, o.release_, v);
	}

	public static final String jdoGetsubsystemName_(DB2SubsystemJdo o)
	{
		if (o.jdoFlags <= 0)
		{
			return o.subsystemName_;
		}
		if (o.jdoStateManager == null)
		{
			return o.subsystemName_;
		}
		// Relative number 12 is subsystemName_, read through getStringField when not loaded.
		int i = o.jdoInheritedFieldCount + 12;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.subsystemName_;
		}
		return (String) o.jdoStateManager.getStringField(o, i, o.subsystemName_);
	}

	public static final String jdoGetdataSharingGroupName_(DB2SubsystemJdo o)
	{
		if (o.jdoFlags <= 0)
		{
			return o.dataSharingGroupName_;
		}
		if (o.jdoStateManager == null)
		{
			return o.dataSharingGroupName_;
		}
		// Relative number 5 is dataSharingGroupName_.
		int i = o.jdoInheritedFieldCount + 5;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.dataSharingGroupName_;
		}
		return (String) o.jdoStateManager.getStringField(o, i, o.dataSharingGroupName_);
	}

	public static final String jdoGetgroupAttachName_(DB2SubsystemJdo o)
	{
		if (o.jdoFlags <= 0)
		{
			return o.groupAttachName_;
		}
		if (o.jdoStateManager == null)
		{
			return o.groupAttachName_;
		}
		// Relative number 8 is groupAttachName_.
		int i = o.jdoInheritedFieldCount + 8;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.groupAttachName_;
		}
		return (String) o.jdoStateManager.getStringField(o, i, o.groupAttachName_);
	}

	public static final void jdoSetsubsystemName_(DB2SubsystemJdo o, String v)
	{
		if (o.jdoFlags == 0)
		{
			o.subsystemName_ = v;
			return;
		}
		if (o.jdoStateManager == null)
		{
			o.subsystemName_ = v;
			return;
		}
		// Same slot as jdoGetsubsystemName_.
		o.jdoStateManager.setStringField(o, o.jdoInheritedFieldCount + 12, o.subsystemName_, v);
	}

	public static final void jdoSetdataSharingGroupName_(DB2SubsystemJdo o, String v)
	{
		if (o.jdoFlags == 0)
		{
			o.dataSharingGroupName_ = v;
			return;
		}
		if (o.jdoStateManager == null)
		{
			o.dataSharingGroupName_ = v;
			return;
		}
		// Same slot as jdoGetdataSharingGroupName_.
		o.jdoStateManager.setStringField(o, o.jdoInheritedFieldCount + 5, o.dataSharingGroupName_, v);
	}

	public static final void jdoSetgroupAttachName_(DB2SubsystemJdo o, String v)
	{
		if (o.jdoFlags == 0)
		{
			o.groupAttachName_ = v;
			return;
		}
		if (o.jdoStateManager == null)
		{
			o.groupAttachName_ = v;
			return;
		}
		// Same slot as jdoGetgroupAttachName_.
		o.jdoStateManager.setStringField(o, o.jdoInheritedFieldCount + 8, o.groupAttachName_, v);
	}

	public static final Long jdoGetsysColumnsMaxAlteredTs_(DB2SubsystemJdo o)
	{
		if (o.jdoFlags <= 0)
		{
			return o.sysColumnsMaxAlteredTs_;
		}
		if (o.jdoStateManager == null)
		{
			return o.sysColumnsMaxAlteredTs_;
		}
		// Relative number 13 is the first of the five Long timestamp fields.
		int i = o.jdoInheritedFieldCount + 13;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.sysColumnsMaxAlteredTs_;
		}
		return (Long) o.jdoStateManager.getObjectField(o, i, o.sysColumnsMaxAlteredTs_);
	}

    public static final SysplexGroupJdo jdoGetsysplexgroup_(DB2SubsystemJdo db2SubsystemJdo) {
        if (db2SubsystemJdo.jdoStateManager == null) {
            return db2SubsystemJdo.sysplexgroup_;
        }
        // Field numbers are this class's relative numbers added to the superclass's managed-field
        // count. If 40 fields are inherited, sysplexgroup_ is absolute field 58.
        int i = jdoInheritedFieldCount;
        if (db2SubsystemJdo.jdoStateManager.isLoaded(db2SubsystemJdo, i + 18)) {
            return db2SubsystemJdo.sysplexgroup_;
        }
        // An unloaded reference is fetched through the StateManager with the stale raw value
        // passed alongside.
        return (SysplexGroupJdo) db2SubsystemJdo.jdoStateManager.getObjectField(db2SubsystemJdo, i + 18, db2SubsystemJdo.sysplexgroup_);
    }

    public static final void jdoSetsysplexgroup_(DB2SubsystemJdo db2SubsystemJdo, SysplexGroupJdo sysplexGroupJdo) {
        if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.sysplexgroup_ = sysplexGroupJdo;
        } else {
            // Same slot as the getter above.
            db2SubsystemJdo.jdoStateManager.setObjectField(db2SubsystemJdo, jdoInheritedFieldCount + 18, db2SubsystemJdo.sysplexgroup_, sysplexGroupJdo);
        }
    }

    public static final Long jdoGetsysTableSpaceMaxalteredTs_(DB2SubsystemJdo db2SubsystemJdo) {
        if (db2SubsystemJdo.jdoFlags <= 0) {
            return db2SubsystemJdo.sysTableSpaceMaxalteredTs_;
        }
        if (db2SubsystemJdo.jdoStateManager == null) {
            return db2SubsystemJdo.sysTableSpaceMaxalteredTs_;
        }
        int i = jdoInheritedFieldCount;
        // Relative number 16 is sysTableSpaceMaxalteredTs_, which sorts before
        // sysTablesMaxAlteredTS_ (17).
        if (db2SubsystemJdo.jdoStateManager.isLoaded(db2SubsystemJdo, i + 16)) {
            return db2SubsystemJdo.sysTableSpaceMaxalteredTs_;
        }
        return (Long) db2SubsystemJdo.jdoStateManager.getObjectField(db2SubsystemJdo, i + 16, db2SubsystemJdo.sysTableSpaceMaxalteredTs_);
    }

    public static final void jdoSetsysTableSpaceMaxalteredTs_(DB2SubsystemJdo db2SubsystemJdo, Long sysTableSpaceMaxalteredTs) {
        if (db2SubsystemJdo.jdoFlags == 0) {
            db2SubsystemJdo.sysTableSpaceMaxalteredTs_ = sysTableSpaceMaxalteredTs;
        } else if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.sysTableSpaceMaxalteredTs_ = sysTableSpaceMaxalteredTs;
        } else {
            // Relative number 16 must stay matched to this field across getter and setter. Another
            // number would read or write a different field's slot.
            db2SubsystemJdo.jdoStateManager.setObjectField(db2SubsystemJdo, jdoInheritedFieldCount + 16, db2SubsystemJdo.sysTableSpaceMaxalteredTs_, sysTableSpaceMaxalteredTs);
        }
    }

    public static final Long jdoGetsysDatabaseMaxAlteredTs_(DB2SubsystemJdo db2SubsystemJdo) {
        if (db2SubsystemJdo.jdoFlags <= 0) {
            return db2SubsystemJdo.sysDatabaseMaxAlteredTs_;
        }
        if (db2SubsystemJdo.jdoStateManager == null) {
            return db2SubsystemJdo.sysDatabaseMaxAlteredTs_;
        }
        int i = jdoInheritedFieldCount;
        // Relative number 14 is sysDatabaseMaxAlteredTs_.
        if (db2SubsystemJdo.jdoStateManager.isLoaded(db2SubsystemJdo, i + 14)) {
            return db2SubsystemJdo.sysDatabaseMaxAlteredTs_;
        }
        return (Long) db2SubsystemJdo.jdoStateManager.getObjectField(db2SubsystemJdo, i + 14, db2SubsystemJdo.sysDatabaseMaxAlteredTs_);
    }

    public static final void jdoSetsysDatabaseMaxAlteredTs_(DB2SubsystemJdo db2SubsystemJdo, Long sysDatabaseMaxAlteredTs) {
        if (db2SubsystemJdo.jdoFlags == 0) {
            db2SubsystemJdo.sysDatabaseMaxAlteredTs_ = sysDatabaseMaxAlteredTs;
        } else if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.sysDatabaseMaxAlteredTs_ = sysDatabaseMaxAlteredTs;
        } else {
            // Same slot as the getter.
            db2SubsystemJdo.jdoStateManager.setObjectField(db2SubsystemJdo, jdoInheritedFieldCount + 14, db2SubsystemJdo.sysDatabaseMaxAlteredTs_, sysDatabaseMaxAlteredTs);
        }
    }

    public static final Long jdoGetsysTablesMaxAlteredTS_(DB2SubsystemJdo db2SubsystemJdo) {
        if (db2SubsystemJdo.jdoFlags <= 0) {
            return db2SubsystemJdo.sysTablesMaxAlteredTS_;
        }
        if (db2SubsystemJdo.jdoStateManager == null) {
            return db2SubsystemJdo.sysTablesMaxAlteredTS_;
        }
        int i = jdoInheritedFieldCount;
        // Relative number 17 is sysTablesMaxAlteredTS_.
        if (db2SubsystemJdo.jdoStateManager.isLoaded(db2SubsystemJdo, i + 17)) {
            return db2SubsystemJdo.sysTablesMaxAlteredTS_;
        }
        return (Long) db2SubsystemJdo.jdoStateManager.getObjectField(db2SubsystemJdo, i + 17, db2SubsystemJdo.sysTablesMaxAlteredTS_);
    }

    public static final void jdoSetsysTablesMaxAlteredTS_(DB2SubsystemJdo db2SubsystemJdo, Long sysTablesMaxAlteredTS) {
        if (db2SubsystemJdo.jdoFlags == 0) {
            db2SubsystemJdo.sysTablesMaxAlteredTS_ = sysTablesMaxAlteredTS;
        } else if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.sysTablesMaxAlteredTS_ = sysTablesMaxAlteredTS;
        } else {
            // Same slot as the getter.
            db2SubsystemJdo.jdoStateManager.setObjectField(db2SubsystemJdo, jdoInheritedFieldCount + 17, db2SubsystemJdo.sysTablesMaxAlteredTS_, sysTablesMaxAlteredTS);
        }
    }

    public static final void jdoSetsysColumnsMaxAlteredTs_(DB2SubsystemJdo db2SubsystemJdo, Long sysColumnsMaxAlteredTs) {
        if (db2SubsystemJdo.jdoFlags == 0) {
            db2SubsystemJdo.sysColumnsMaxAlteredTs_ = sysColumnsMaxAlteredTs;
        } else if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.sysColumnsMaxAlteredTs_ = sysColumnsMaxAlteredTs;
        } else {
            // The relative numbers run from 13 for sysColumnsMaxAlteredTs_ through 20 for zos_.
            // Every accessor hard-codes its own, so reordering or adding fields means updating
            // them all.
            db2SubsystemJdo.jdoStateManager.setObjectField(db2SubsystemJdo, jdoInheritedFieldCount + 13, db2SubsystemJdo.sysColumnsMaxAlteredTs_, sysColumnsMaxAlteredTs);
        }
    }

    public static final Long jdoGetsysIndexesMaxAlteredTs_(DB2SubsystemJdo db2SubsystemJdo) {
        if (db2SubsystemJdo.jdoFlags <= 0) {
            return db2SubsystemJdo.sysIndexesMaxAlteredTs_;
        }
        if (db2SubsystemJdo.jdoStateManager == null) {
            return db2SubsystemJdo.sysIndexesMaxAlteredTs_;
        }
        int i = jdoInheritedFieldCount;
        // Relative number 15 is sysIndexesMaxAlteredTs_.
        if (db2SubsystemJdo.jdoStateManager.isLoaded(db2SubsystemJdo, i + 15)) {
            return db2SubsystemJdo.sysIndexesMaxAlteredTs_;
        }
        return (Long) db2SubsystemJdo.jdoStateManager.getObjectField(db2SubsystemJdo, i + 15, db2SubsystemJdo.sysIndexesMaxAlteredTs_);
    }

    public static final void jdoSetsysIndexesMaxAlteredTs_(DB2SubsystemJdo db2SubsystemJdo, Long sysIndexesMaxAlteredTs) {
        if (db2SubsystemJdo.jdoFlags == 0) {
            db2SubsystemJdo.sysIndexesMaxAlteredTs_ = sysIndexesMaxAlteredTs;
        } else if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.sysIndexesMaxAlteredTs_ = sysIndexesMaxAlteredTs;
        } else {
            // Same slot as the getter.
            db2SubsystemJdo.jdoStateManager.setObjectField(db2SubsystemJdo, jdoInheritedFieldCount + 15, db2SubsystemJdo.sysIndexesMaxAlteredTs_, sysIndexesMaxAlteredTs);
        }
    }

    public static final String jdoGetversionString_(DB2SubsystemJdo db2SubsystemJdo) {
        if (db2SubsystemJdo.jdoFlags <= 0) {
            return db2SubsystemJdo.versionString_;
        }
        if (db2SubsystemJdo.jdoStateManager == null) {
            return db2SubsystemJdo.versionString_;
        }
        int i = jdoInheritedFieldCount;
        // Relative number 19 is versionString_.
        if (db2SubsystemJdo.jdoStateManager.isLoaded(db2SubsystemJdo, i + 19)) {
            return db2SubsystemJdo.versionString_;
        }
        // getStringField already returns a String, so no cast is needed.
        return db2SubsystemJdo.jdoStateManager.getStringField(db2SubsystemJdo, i + 19, db2SubsystemJdo.versionString_);
    }

    public static final void jdoSetversionString_(DB2SubsystemJdo db2SubsystemJdo, String versionString) {
        if (db2SubsystemJdo.jdoFlags == 0) {
            db2SubsystemJdo.versionString_ = versionString;
        } else if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.versionString_ = versionString;
        } else {
            // Reported as a string field change under relative number 19.
            db2SubsystemJdo.jdoStateManager.setStringField(db2SubsystemJdo, jdoInheritedFieldCount + 19, db2SubsystemJdo.versionString_, versionString);
        }
    }

    public static final ZOSJdo jdoGetzos_(DB2SubsystemJdo db2SubsystemJdo) {
        if (db2SubsystemJdo.jdoStateManager == null) {
            return db2SubsystemJdo.zos_;
        }
        int i = jdoInheritedFieldCount;
        // Relative number 20 is zos_, the last field of this class.
        if (db2SubsystemJdo.jdoStateManager.isLoaded(db2SubsystemJdo, i + 20)) {
            return db2SubsystemJdo.zos_;
        }
        return (ZOSJdo) db2SubsystemJdo.jdoStateManager.getObjectField(db2SubsystemJdo, i + 20, db2SubsystemJdo.zos_);
    }

    public static final void jdoSetzos_(DB2SubsystemJdo db2SubsystemJdo, ZOSJdo zOSJdo) {
        if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.zos_ = zOSJdo;
        } else {
            // Same slot as the zos getter.
            db2SubsystemJdo.jdoStateManager.setObjectField(db2SubsystemJdo, jdoInheritedFieldCount + 20, db2SubsystemJdo.zos_, zOSJdo);
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream)
            throws IOException {
        // jdoPreSerialize runs before the default write so that, under JDO, a managed instance's
        // fields are loaded first and the serialized form holds real values.
        jdoPreSerialize();
        objectOutputStream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream objectInputStream)
            throws IOException, ClassNotFoundException {
        // Plain default deserialization with no extra restoration step.
        objectInputStream.defaultReadObject();
    }

    public String getGroupAttachName() throws com.seldelor.platform.model.AttributeNotSetException {
        // Same throw-on-null rule as the other getters, so an unset group attach name is never
        // returned as null.
        if (jdoGetgroupAttachName_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetgroupAttachName_(this);
    }

    public void setGroupAttachName(String value) {
        // Stores the value unchanged.
        jdoSetgroupAttachName_(this, value);
    }

    public boolean hasGroupAttachName() {
        return jdoGetgroupAttachName_(this) != null;
    }

    public String getDataSharingGroupName() throws com.seldelor.platform.model.AttributeNotSetException {
        // Throws AttributeNotSetException when unset, like the other getters.
        if (jdoGetdataSharingGroupName_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetdataSharingGroupName_(this);
    }

    public void setDataSharingGroupName(String value) {
        // Stores the value unchanged.
        jdoSetdataSharingGroupName_(this, value);
    }

    public boolean hasDataSharingGroupName() {
        return jdoGetdataSharingGroupName_(this) != null;
    }
}
