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
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO persistence-capable implementation of the DB2Subsystem model type. Its own persistent
 * attributes are the public fields below, added to those inherited from Db2ServerJdo. Every
 * accessor reads and writes them through the static jdoGet and jdoSet methods, not the fields
 * directly.
 */
public class DB2SubsystemJdo extends Db2ServerJdo implements
		PersistenceCapable, DB2Subsystem {
	/**
	 * Shared by all instances; only the constructor's failure path writes to it.
	 */
	private static Logger log_ = LogFactory.getLogger(DB2SubsystemJdo.class);

	// Full qualified name of the class implemented.
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem";

	// Storage for attributes.
	public Long sysDatabaseMaxAlteredTs_;
	/**
	 * Numbers are boxed so that null can mean "not set". The get methods turn that null into
	 * AttributeNotSetException before unboxing.
	 */
	public Integer release_;
	public Db2BufferPoolJdo db2bufferpool_;
	public Long sysColumnsMaxAlteredTs_;
	/**
	 * Holds Db2Database elements; the set and add methods store the list as a Vector.
	 */
	public List db2database_;
	public Long sysTableSpaceMaxalteredTs_;
	public String versionString_;
	public Integer modifier_;
	public ZOSJdo zos_;
	public Long sysIndexesMaxAlteredTs_;
	public Long sysTablesMaxAlteredTS_;
	public String subsystemName_;
	public Integer majorVersion_;
	/**
	 * addressspace_ and addressspaces_ are two separate persistent lists with their own accessors.
	 * Changing one never changes the other.
	 */
	public List addressspace_;
	public SysplexGroupJdo sysplexgroup_;
	public String commandPrefixName_;
	public List addressspaces_;
	public BindAddressJdo bindaddress_;
	public String controllingAddressSpace_;

	// Number of inherited JDO managed fields.
	private static int jdoInheritedFieldCount = Db2ServerJdo.jdoGetManagedFieldCount();

	/**
	 * Filled on first read by the initializer of jdoPersistenceCapableSuperclass, which runs
	 * before the static block. That superclass is what registration receives.
	 */
	static Class class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ServerJdo;

	@Override
	public String getClassName() {
		// Returns the model interface name, which is the same text as OBJECT_CLASS_NAME and not
		// the name of this Jdo class. The two strings must be kept equal.
		return "com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem";
	}

	/**
	 * Parallel to jdoFieldNames: entry i here is the type of the field named at index i. Adding,
	 * removing or moving a field means changing all three arrays together, or fields get
	 * registered with the wrong type.
	 */
	private static Class[] jdoFieldTypes;

	/**
	 * Kept in case-sensitive alphabetical order, and jdoFieldTypes and jdoFieldFlags are indexed
	 * the same way. For example, sysTableSpaceMaxalteredTs_ sorts before sysTablesMaxAlteredTS_
	 * because 'S' precedes 's', and sysplexgroup_ comes after both because 'T' precedes 'p'. In
	 * JDO field numbering these 19 fields follow the ones counted by jdoInheritedFieldCount.
	 */
	private static String[] jdoFieldNames;

	/**
	 * One flag byte per field, in the same index order as jdoFieldNames. The values are passed to
	 * registration as given and must stay aligned with the names when fields change.
	 */
	private static byte[] jdoFieldFlags;

	// Persistence Capable super class.
	private static Class jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ServerJdo
			: (class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo"));

	// Cached class objects for the attribute types.
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo;
	static Class class$Ljava$lang$String;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2BufferPoolJdo;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo;
	/**
	 * Cached Class of this type. The static block fills it when it registers the class together
	 * with the field arrays.
	 */
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$DB2SubsystemJdo;
	static {
		// Attribute names of the class implemented.
		jdoFieldNames = new String[] { "addressspace_", "addressspaces_",
				"bindaddress_", "commandPrefixName_",
				"controllingAddressSpace_", "db2bufferpool_", "db2database_",
				"majorVersion_", "modifier_", "release_", "subsystemName_",
				"sysColumnsMaxAlteredTs_", "sysDatabaseMaxAlteredTs_",
				"sysIndexesMaxAlteredTs_", "sysTableSpaceMaxalteredTs_",
				"sysTablesMaxAlteredTS_", "sysplexgroup_", "versionString_",
				"zos_" };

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
				class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2BufferPoolJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2BufferPoolJdo
						: (class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2BufferPoolJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2BufferPoolJdo")),
				class$Ljava$util$List != null ? class$Ljava$util$List
						: (class$Ljava$util$List = class$("java.util.List")),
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
						: (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo
						: (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo")) };

		// Attribute flags of the class implemented.
		jdoFieldFlags = new byte[] { 10, 10, 26, 21, 21, 26, 10, 21, 21, 21,
				21, 21, 21, 21, 21, 21, 26, 21, 26 };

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

		// Any exception here is printed and logged but not rethrown. This includes a
		// NullPointerException from a null ctx or a null request context. The caller then gets an
		// object with only the steps before the failure applied.
		try {
			// Generate the guid if none is given, then the primary key.
			if (guid == null) {
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				this.setGuid(guid);
			}

			// Must follow the guid assignment, because the key is built from getGuid() and the
			// context version.
			this.setPk(constructPk(this.getGuid(), ctx.getVersion()));

			// Set the action context receieved.
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());

			this.setDeleted(false);

			// Use the session user if it is a regular user, otherwise "system".
			if (ctx.getSessionContext() == null
					|| ctx.getSessionContext().isRegularUser() == false) {
				// A missing session context and a session that is not a regular user are both
				// recorded as "system".
				this.setCreatedBy("system");
			} else {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			}
			// Reads createdBy back, so it must stay after the branch above. A new object starts
			// with the same creator and last modifier.
			this.setLastModifiedBy(this.getCreatedBy());

			// Milliseconds since the epoch, taken from the local clock.
			this.setLastModifiedTime(System.currentTimeMillis());

			// Both constructors call this, so objects built on either path have the cache set.
			setAttrPrioCache();

		} catch (Exception e) {
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}

	}

	// Constructor for Jdo.
	public DB2SubsystemJdo() {
		// The static block calls this to hand JDOImplHelper an instance while the class is still
		// initializing. It sets no guid, key, version or audit fields; it only sets up the
		// attribute priority cache.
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
		// The null check must come before the return. The return unboxes the Long and would
		// otherwise throw NullPointerException instead of AttributeNotSetException.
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
		// Always stores a non-null Long, so once this is called hasSysDatabaseMaxAlteredTs stays
		// true. This setter cannot clear the value.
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
		// Same rule as the long getters: without this check the int unboxing below would throw
		// NullPointerException.
		if (jdoGetrelease_(this) == null) { // found null
			throw new AttributeNotSetException();
		}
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
		// The cast throws ClassCastException for any Db2BufferPool that is not a Db2BufferPoolJdo.
		// A null passes the cast and clears the attribute, after which hasDb2bufferpool returns
		// false.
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
		// The result is a new array sized to the list at this moment and filled in list order.
		// Writing into it does not change the stored list. An empty list gives an empty array, not
		// an exception.
		Db2Database[] r = new Db2Database[jdoGetdb2database_(this).size()];
		int i = 0;
		for (Iterator iter = jdoGetdb2database_(this).iterator(); iter.hasNext();) {
			// Each element is cast, so a list holding anything other than Db2Database throws
			// ClassCastException here.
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
		// Replaces the whole list with a new Vector, dropping earlier entries. Unlike
		// addDb2database, duplicates and nulls in values are kept as given. A null values array
		// throws NullPointerException only after the field already holds the empty Vector.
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
		// Creates the list on the first add, so adding to an unset attribute works and makes
		// hasDb2database true.
		if (jdoGetdb2database_(this) == null) {
			jdoSetdb2database_(this, new Vector());
		}
		// Duplicates are found with equals through contains. A repeat returns false and leaves the
		// list unchanged; for example, adding the same database twice returns true, then false,
		// and the size stays 1.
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
			// Even a remove on an unset attribute installs an empty Vector. hasDb2database then
			// returns true although nothing was removed, and this call returns false.
			jdoSetdb2database_(this, new Vector());
		}
		if (jdoGetdb2database_(this).contains(obj)) // if in the collection
		{
			// Vector.remove(Object) drops only the first equal element. More copies can only be
			// present if setDb2database put them there.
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
		// Same cast rule as setDb2bufferpool: only ZOSJdo instances or null are accepted, and null
		// clears the attribute.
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
		// A new array in list order, detached from the stored list. An empty list gives an empty
		// array, and an element that is not an AddressSpace throws ClassCastException.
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
		// Drops all earlier entries and keeps duplicates and nulls from values. A null array
		// throws only after the field has been reset to an empty Vector.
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
		// Equal address spaces are not added twice. The call returns false and the list is
		// unchanged.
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
			// Installs an empty Vector even when nothing is removed, so hasAddressspace becomes
			// true after this call.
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
		// Only SysplexGroupJdo instances or null are accepted; anything else fails the cast with
		// ClassCastException.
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
		// Same copy rules as getAddressspace, but read from the separate addressspaces_ list.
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
		// Replaces only addressspaces_; addressspace_ is left as it was.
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
		// Equality-based duplicate check. A repeat returns false and the list is unchanged.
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
			// Installs an empty Vector even on a miss, so hasAddressspaces returns true
			// afterwards.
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
		// Only BindAddressJdo instances or null are accepted; anything else fails the cast with
		// ClassCastException.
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
		return jdoGetcontrollingAddressSpace_(this); // return the value as a
														// string
	}

	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1386264123669632144L;

}
