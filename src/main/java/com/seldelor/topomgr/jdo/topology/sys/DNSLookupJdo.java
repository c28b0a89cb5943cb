/*
 * Stores records that pair a name with an originating IP address, along with an optional second
 * IP, a role list and shared metadata, as JDO objects, and reconciles incoming DNSLookup values
 * against what is already stored. persistJdo computes candidate GUIDs and, when enabled, merges
 * competing master records. It then finds the existing record, either by GUID or by the
 * originatingIp and name key pair, and creates, updates or morphs it. updateJdoByObj queues each
 * attribute change into a JdoUpdateMap shared by the whole call, which is applied afterwards;
 * string attributes pass through purification, optional BiDi normalization and per-attribute
 * data-source prioritization. compareJdo and compareJdoForMerge report field-by-field differences
 * between two records. The remaining members implement the PersistenceCapable contract and route
 * field reads and writes through the JDO state manager whenever one is attached.
 */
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Locates;
import com.seldelor.platform.model.topology.relation.ResolvesFrom;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * Generated JDO Persistent class for DNSLookups.
 */

public class DNSLookupJdo extends BaseJdo implements DNSLookup, PersistenceCapable {

	/**
	 * Fully qualified name of the model interface this class implements. The same string is
	 * appended to the update map's class-name list in updateJdoByObj and appears in the log and
	 * error messages of the lookup methods.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.DNSLookup";

	private static Logger log_ = LogFactory.getLogger(DNSLookupJdo.class);

	/**
	 * Free-text source value, stored purified and BiDi-normalized when normalization is on. It is
	 * field number 0 in jdoFieldNames: upper-case C comes before the lower-case names.
	 */
	public String CDMSource_;

	/**
	 * Boxed so that null means unset. getAdminState throws AttributeNotSetException on null
	 * instead of returning a default. Field number 1.
	 */
	public Integer adminState_;

	/**
	 * Encoded attribute-to-data-source record. persistJdo reads it as attrPriosFromDb, the
	 * prioritization component parses it, and the end of updateJdoByObj rebuilds it. Both
	 * constructors reset it to null before setAttrPrioCache runs. Field number 2.
	 */
	public String attrPrios_;

	/**
	 * Boxed BiDi flag. updateJdoByObj sets the incoming object's flag to 3 just before storing it,
	 * so the value it queues here is 3. Field number 3.
	 */
	public Integer bidiFlag_;

	/**
	 * BiDi format string. When this record already has one, updateJdoByObj uses it ahead of both
	 * the incoming object's format and the request context's format. Field number 4.
	 */
	public String bidiFormat_;

	/**
	 * Text form of a Guid. getCmdbSource parses it back on every call and reports a malformed
	 * value as AttributeNotSetException. Field number 5.
	 */
	public String cmdbSource_;

	/**
	 * Plain string, not a reference to an IP record. It is stored purified and, when normalization
	 * is on, BiDi-normalized. Field number 6.
	 */
	public String contextIp_;

	/**
	 * Set once by the context constructor: "system" for sessionless or non-regular-user contexts,
	 * otherwise the session's user name. Field number 7.
	 */
	public String createdBy_;

	// see delete()/undelete()/getDeleted()
	public boolean deleted_;

	/**
	 * Stored through purifyBlob rather than purifyString, so no 192 argument applies to it as it
	 * does to the other strings. Field number 9.
	 */
	public String description_;

	/**
	 * Filled lazily by getDisplayName from generateDisplayName while it is null. Field number 10.
	 */
	public String displayName_;

	/**
	 * Byte content. updateJdoByObj queues a clone of the incoming array. compareJdoForMerge
	 * compares it by content, while compareJdo leaves it out. Field number 11.
	 */
	public byte[] extendedAttributes_;

	/**
	 * Text form of the record's Guid. The single-record queries match on it together with
	 * version_. Field number 12.
	 */
	public String guid_;

	/**
	 * Reference to the second IP record, which updateJdoByObj links through the Locates relation
	 * class. Its accessors consult an attached state manager without testing jdoFlags. Field
	 * number 13.
	 */
	public IpAddressJdo ip_;

	/**
	 * Optional label, stored purified and optionally BiDi-normalized. Field number 14.
	 */
	public String label_;

	/**
	 * The context constructor sets it to createdBy_. updateJdoByObj never changes it; copyJdo
	 * carries it over on a morph. Field number 15.
	 */
	public String lastModifiedBy_;

	/**
	 * Boxed milliseconds, null until set. updateJdoByObj refreshes it only when the context asks
	 * for timestamp updates. Field number 16.
	 */
	public Long lastModifiedTime_;

	/**
	 * Managed system name, stored purified and optionally BiDi-normalized. Field number 17.
	 */
	public String managedSystemName_;

	/**
	 * Second half of the matching key used by sameJdo, sameJdoTest, getJdoKeys and similarJdo, and
	 * the part after the colon in the generated display name. Field number 18.
	 */
	public String name_;

	/**
	 * Taken from the incoming object as is, with no purification, BiDi handling or prioritization.
	 * Field number 19.
	 */
	public String objectType_;

	/**
	 * First half of the matching key and the first part of the display name. updateJdoByObj links
	 * it through the ResolvesFrom relation class. Field number 20.
	 */
	public IpAddressJdo originatingIp_;

	/**
	 * Primary key that constructPk builds from the guid and the version. It is the only field
	 * copied to and from DNSLookupJdoKey object ids, and its getter never consults the state
	 * manager. Field number 21.
	 */
	public String pk_;

	/**
	 * Import priority. persistJdo replaces it only with a numerically smaller request priority.
	 * Field number 22.
	 */
	public int priority_;

	/**
	 * List of role records, cast to RoleJdo when compared, and linked through the ControlsAccess
	 * relation class. Null means unset, which is distinct from an empty list. Field number 23.
	 */
	public List roles_;

	/**
	 * Run that last reconciled this record. persistJdo queues an update when it differs from the
	 * request's run id. Field number 24.
	 */
	public long runId_;

	/**
	 * Source token of the record, stored purified and optionally BiDi-normalized. The incoming
	 * object's token also keys the source-token map that persistJdo fills. Field number 25.
	 */
	public String sourceToken_;

	/**
	 * Version partition of the record. Lookups filter on version_ equal to the context version,
	 * while versionedJdoExists looks for any non-zero version with the same guid. Field number 26.
	 */
	public long version_;

	/**
	 * Added to each local field offset to form the absolute field number given to the state
	 * manager. The switch statements subtract it again to get back the position in jdoFieldNames.
	 */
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
	 * Passed to JDOImplHelper.registerClass in the static block as the persistence-capable
	 * superclass of this class.
	 */
	private static Class jdoPersistenceCapableSuperclass;

	/**
	 * Transient, so a deserialized copy starts at 0. Most accessors read the field directly when
	 * it is 0 or negative, and write directly only when it is exactly 0. jdoNewInstance sets it to
	 * 1 so both reads and writes go through the state manager, and jdoReplaceFlags lets the
	 * manager change it later.
	 */
	protected transient byte jdoFlags;

	/**
	 * Lazily filled Class caches used while building jdoFieldTypes and registering the class. Each
	 * one is resolved by name through class$ on first use and reused afterwards.
	 */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$L$B;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo;
	static Class class$Ljava$lang$Long;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$DNSLookupJdo;

	private static final long serialVersionUID = 8070037434767224179L;

	static {
		// Persistent field names in the order that defines their field numbers, from 0 for
		// CDMSource_ to 26 for version_. The switch cases in jdoReplaceField, jdoProvideField and
		// jdoCopyField, and the offsets in the static accessors, must follow this order exactly;
		// reordering it without them would mix up field values.
		jdoFieldNames = new String[] { "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "extendedAttributes_", "guid_", "ip_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "originatingIp_", "pk_", "priority_", "roles_", "runId_", "sourceToken_", "version_" };

		// Declared types, parallel to jdoFieldNames. Primitive fields use the TYPE constants, and
		// the byte array type is looked up by the name "[B".
		jdoFieldTypes = new Class[] { (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Boolean.TYPE, (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$L$B != null) ? class$L$B : (class$L$B = class$("[B")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$Long != null) ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Integer.TYPE, (class$Ljava$util$List != null) ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")), Long.TYPE, (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Long.TYPE };

		// Per-field flag bytes, parallel to jdoFieldNames. The entries that differ from the common
		// value are at extendedAttributes_, ip_, originatingIp_, pk_ and roles_, the same fields
		// whose accessors below skip the jdoFlags test.
		jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 21, 21, 21, 21, 21, 21, 26, 24, 21, 10, 21, 21, 21 };

		// Hands the metadata and a prototype instance to the JDO runtime, which can then create
		// instances through jdoNewInstance. It must run after the three arrays above are built,
		// because it reads them.
		JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$sys$DNSLookupJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$sys$DNSLookupJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$DNSLookupJdo = class$("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DNSLookupJdo());
	}

	/**
	 * Returns every DNSLookupJdo in the context's version through the shared BaseJdo query helper.
	 * excludeSubclass is forwarded unchanged to that helper.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(DNSLookupJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}	

	/**
	 * Transient state manager. While it is null, as for a new or deserialized instance, every
	 * accessor works on the fields directly and the jdoIs* queries return false.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * Reports the model interface name, not this class's name. updateJdoByObj passes this value as
	 * the class name to BiDi normalization.
	 */
	public String getClassName() {
		return DNSLookup.class.getName();
	}

	/**
	 * Empty constructor for jdo instantiation
	 */
	public DNSLookupJdo() {
		// Used for registration and by jdoNewInstance. The reset goes through the static setter,
		// which assigns the field directly here because jdoFlags is still 0 and no state manager
		// is attached.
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
		// Any failure below, such as a context without a request context, is logged and not
		// rethrown. The instance then keeps whatever fields were set before the failure.
		DNSLookupJdo.jdoSetattrPrios_(this, null);

		try {

			// A null guid is replaced by a fresh one from the unique-id generator, so the guid
			// exists before the primary key is derived from it.
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			// Built from the guid just stored and the context version. setGuid must run first,
			// because getGuid throws when the guid is unset.
			setPk(constructPk(getGuid(), ctx.getVersion()));

			// Version, run id and priority all come from the context, so a new record starts tied
			// to the current request. persistJdo later only lowers the priority or updates the run
			// id.
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// Example: with no session context, or with a session that is not a regular user,
			// createdBy becomes "system". Otherwise it is the session's user name.
			if (ctx.getSessionContext() == null || !ctx.getSessionContext().isRegularUser()) {
				setCreatedBy("system");
			} else {
				setCreatedBy(ctx.getSessionContext().getUserName());
			}

			// setup the last modified flags
			setLastModifiedBy(getCreatedBy());
			// The creation time seeds lastModifiedTime, so a record built here without error never
			// has a null timestamp.
			setLastModifiedTime(System.currentTimeMillis());

			// Runs after all the fields above are set, unlike in the no-arg constructor, where it
			// runs on an otherwise empty record.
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
		// Goes through the static setter, so a managed instance reports the change to its state
		// manager instead of silently changing the field.
		jdoSetversion_(this, version);
	}

	/**
	 * @return the primary key for the entry
	 */
	public String getPk() {
		// Reads pk_ straight from the field; the pk getter never asks the state manager, even for
		// a managed instance.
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
		// Only sets the flag: nothing is removed from the store, and undelete, restoreJdo or a
		// later persistJdo can clear it again.
		jdoSetdeleted_(this, true);
	}

	/**
	 * Sets deleted flag for this object and adds its guid to the given set.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		// If the guid is unset or malformed, getGuid throws after the flag is already set but
		// before the set is changed, leaving the record flagged but unlisted.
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
		// Unboxes the stored Long, so it needs lastModifiedTime_ to be set; on a null field the
		// unboxing throws NullPointerException.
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
		// Boxes the value because the persistent field is a nullable Long.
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
		// Generation happens at most once while the name is unset. The generated value is stored,
		// so later calls see hasDisplayName true and return it directly.
		if (!hasDisplayName()) {
			try {
				jdoSetdisplayName_(this, generateDisplayName());
				// once persistent, the stored jdo name follows the generated display name
				if (this.jdoGetPersistenceManager() != null) {
					// Keeps the stored object name in step with the display name just generated. A
					// failure here or during generation is reported as AttributeNotSetException,
					// and by then the field may already hold the generated name.
					updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
				}
			} catch (Exception e2) {
				log_.error("Unable to set displayname to the generated displayname:  " + e2);
				e2.printStackTrace();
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
		// Unset is signalled by exception, not by null. Callers test hasName first, as
		// getAllAttributes and updateJdoByObj do.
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
		// The cast requires an IpAddressJdo: any other IpAddress implementation fails with
		// ClassCastException, while null clears the reference.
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
		// Same cast rule as setIp: the argument must be an IpAddressJdo or null.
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
		// Copies the list into a new array in list order; an empty list gives a zero-length array,
		// and a null list throws AttributeNotSetException.
		if (jdoGetroles_(this) == null) {
			throw new AttributeNotSetException();
		} else {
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
		// Installs a new Vector instead of clearing the old list. Array order is kept and
		// duplicates are not filtered, unlike addRoles. A null array throws NullPointerException
		// after the list has already been replaced.
		jdoSetroles_(this, new Vector());
		for (int i = 0; i < roles.length; i++) {
			jdoGetroles_(this).add(roles[i]);
		}
	}

	public boolean hasRoles() {
		return (jdoGetroles_(this) != null);
	}

	public boolean addRoles(Role obj) {
		// Creates the list on first add. Duplicates are found with the list's contains, which uses
		// equals, and are rejected with false.
		if (jdoGetroles_(this) == null) {
			jdoSetroles_(this, new Vector());
		}

		if (!jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	public boolean removeRoles(Role obj) {
		// A null list becomes an empty one even though nothing is removed, so after this call
		// hasRoles reports true.
		if (jdoGetroles_(this) == null) {
			jdoSetroles_(this, new Vector());
		}

		if (jdoGetroles_(this).contains(obj)) {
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
			// Unboxes the stored Integer. Unset is reported by exception, not by a default of 0.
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
				// The field holds text, so every call parses a new Guid. A malformed string is
				// logged with its value and reported as AttributeNotSetException, the same way as
				// an unset field.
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
		// Stores guid.toString(). A null guid throws NullPointerException before anything is
		// written.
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
				// Same parse-on-read rule as getCmdbSource. findJdo uses this getter on pending
				// records and skips any whose guid cannot be read.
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
		// Stored as text. getJdoByGuidInternal and versionedJdoExists bind the same text form as
		// their String query parameter.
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
			return jdoGetadminState_(this).intValue();
		}
	}

	public void setAdminState(int adminState) {
		// Boxes the value because the persistent field is a nullable Integer.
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

    /**
     * Same as getAll, but the request's current run id is also passed to the shared query helper.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(DNSLookupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass,pm);
    }

    /**
     * Delegates cleanup of this class's records in the context version to the shared BaseJdo
     * routine, passing the full context along.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(DNSLookupJdo.class, ctx.getVersion(),ctx);
    }


    /**
     * class name :com.seldelor.platform.model.topology.sys.DNSLookup
     */
    @Override
    public Map getAllAttributes() {
        // Builds a name-to-value map of the attributes that are set. deleted, version,
        // lastModifiedBy, createdBy and lastModifiedTime are always present, the last three
        // possibly with null values. Every other attribute appears only when its has-check passes.
        // attrPrios, pk, priority and runId are never included.
        Map m = new HashMap(13);
        // normal attributes
        m.put("deleted", new Boolean(this.getDeleted()));
        m.put("version", new Long(this.getVersion()));

        try {
            // Each has-check guards its getter. The AttributeNotSetException branches are
            // therefore reached only when a value is present but unreadable, such as a malformed
            // guid or cmdbSource string.
            if (this.hasName()) {
                m.put("name", this.getName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasIp()) {
                m.put("ip", this.getIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasOriginatingIp()) {
                m.put("originatingIp", this.getOriginatingIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasRoles()) {
                // Roles go in as a new Role array built by getRoles, not as the stored list.
                m.put("roles", this.getRoles());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasManagedSystemName()) {
                m.put("managedSystemName", this.getManagedSystemName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasObjectType()) {
                m.put("objectType", this.getObjectType());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            // Testing hasDisplayName first means this map never triggers display-name generation
            // or the store update that comes with it.
            if (this.hasDisplayName()) {
                m.put("displayName", this.getDisplayName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasExtendedAttributes()) {
                m.put("extendedAttributes", this.getExtendedAttributes());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasBidiFlag()) {
                // Primitive values are boxed for the map; an unset flag is left out rather than
                // stored as 0.
                m.put("bidiFlag", new Integer(this.getBidiFlag()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        m.put("lastModifiedBy", this.getLastModifiedBy());
        try {
            if (this.hasDescription()) {
                m.put("description", this.getDescription());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasCmdbSource()) {
                m.put("cmdbSource", this.getCmdbSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        m.put("createdBy", this.getCreatedBy());

        try {
            if (this.hasGuid()) {
                m.put("guid", this.getGuid());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasCDMSource()) {
                m.put("CDMSource", this.getCDMSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasAdminState()) {
                m.put("adminState", new Integer(this.getAdminState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasSourceToken()) {
                m.put("sourceToken", this.getSourceToken());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasContextIp()) {
                m.put("contextIp", this.getContextIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasLabel()) {
                m.put("label", this.getLabel());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasBidiFormat()) {
                m.put("bidiFormat", this.getBidiFormat());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // internal attributes
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return m;
    }

    /**
     * Method generates DisplayName.
     *
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        // Produces "originating-IP display name:name" when both parts exist. Example: an IP whose
        // display name is X and the name host1 give X:host1. With the IP but no name, naming rule
        // 0 gives just X; with a name but no IP it gives :host1. With neither,
        // AttributeNotSetException is thrown. Either way the result passes through purifyString
        // with 192.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if (this.hasOriginatingIp()) {
            // The referenced IP record generates its own display name, so this name depends on
            // that record's naming rules.
            str = "" + ((BaseJdo) this.getOriginatingIp()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (!attrNotSet && str != null && !str.equals("")) {
            name += str;
            disabled = false;
            if (this.hasName()) {
                str = "" + this.getName();
            } else {
                attrNotSet = true;
            }
            if (!attrNotSet && str != null && !str.equals("")) {
                name += ":" + str;
            } else {
                // fall back to naming rule 0
                log_.debug("attribute name not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    // name cannot be null or empty string
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            // fall back to naming rule 0
            log_.debug("attribute originatingIp not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                // name cannot be null or empty string
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // Both the main path and the rule-0 fallback end here, so both are purified with the same
        // 192 argument.
        return purifyString(name, 192);
    }

    /**
     * Method generates DisplayName with Naming Rule 0.
     *
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    private String generateDisplayNameWithNamingRule0()
            throws
            AttributeNotSetException {
        // Builds the name from whichever parts exist, skipping any part that is missing or empty:
        // the IP part alone, a colon followed by the name alone, or both joined by a colon. An
        // empty result is returned as it is, and the caller turns it into an exception.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (this.hasOriginatingIp()) {
            str = "" + ((BaseJdo) this.getOriginatingIp()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute originatingIp is disabled and not set");
        } else if (
                (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute originatingIp not set or null value");

            // logger message -- generate displayname failed
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }

        disabled = false;
        // Reset so that the outcome of the IP check does not carry over into the name check.
        attrNotSet = false;
        if (this.hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }

        if ((disabled && !disabledExist)) {
            log_.debug("attribute name is disabled and not set");
        } else if (
                (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            // logger message -- generate displayname failed
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }

        return name;
    }


    /**
     * Static method to create or update a DNSLookup object in the persistent store
     *
     * @param obj an DNSLookup object
     * @param ctx The TopologyActionContext
     */
    public static DNSLookupJdo persistJdo(DNSLookup obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {

        // Convenience entry that starts an empty source-token map. That map is discarded when the
        // call ends, so callers that need its contents use persistJdo3 or the Map overload.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.DNSLookup, TopologyActionContext)");

        DNSLookupJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.DNSLookup, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Top-level persist. It computes GUID results for obj and, when enabled, merges competing
     * master records. It then runs the recursive persistJdo with a new processed set and update
     * map, and applies the update map. Finally, with GUID aliasing on, it writes the GUID results
     * through a JDBC connection. Any failure while computing or merging GUIDs becomes
     * MissingKeyException.
     */
    public static DNSLookupJdo persistJdo(DNSLookup obj, Map stknGuidMap, TopologyActionContext ctx) throws
            AccessException,
            MissingKeyException,
            GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.DNSLookup, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
       List guidMap = null;
         JdoUpdateMap updateMap = new JdoUpdateMap();

        try {

            // The naming utility computes the GuidResult entries for obj at the context version.
            // dependencyMap is scratch state for that computation, and later steps take obj's top
            // and master guids from the resulting list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // check to see if reconciliation and the merging rule applies
            if(props.getReconciliationEnhancementsEnabled()==true  && props.getReconciliationMergeEnabled()==true){
                // get guid masters
                List masterGuids = getGuidMasters(obj,guidMap);

                // only take action if there is more than 1 master
                if( masterGuids != null && masterGuids.size()>1){

                    // convert from guid to master jdo
                    ArrayList masterJdos = new ArrayList();
                    for(int i=0; i< masterGuids.size(); i++){
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Master guids are loaded directly by guid and version, without alias
                        // resolution. A guid with no stored record adds null to the list, and the
                        // merge loop below skips it.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx)); // get the transient master
                 }

                    //get durable master
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // Without a durable master, nothing is merged and obj's guid order is left
                    // unchanged.
                    if(durableJdo !=null) {

                    // now remove durable from list
                    masterJdos.remove(durableJdo);  // list now is transient masters

                    // swap the first guid in the guidlist with the durable guid
                    GuidResult gResult =  getGuidResult(guidMap,obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable guid to the front of obj's guid list. Example: [T1, D, T2]
                    // becomes [D, T1, T2]. If D was not in the list, it is still inserted at the
                    // front.
                    guids.remove(durableGuid);// remove the durableguid
                    guids.add(0,durableGuid); // re-add it as first

                    // call merge
                    for(int i=0; i< masterJdos.size(); i++){
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Each remaining master is merged into the durable record. The resulting
                        // changes go into the same updateMap that the main persist below fills.
                        if(transientJdo !=null)  MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,0, ctx);
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                // With aliasing enabled, the computed guids are correlated with known aliases
                // before any record lookup.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Catching Throwable means that runtime exceptions and Errors in this phase also
            // surface as MissingKeyException, with the cause only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

            // The recursive persist and the store update share updateMap, so merge changes and
            // attribute changes are applied together by updatePersistentStore.
            DNSLookupJdo jdo =
                    persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
             updatePersistentStore(updateMap,ctx,stknGuidMap);


        // update the database with the new guids after the persistent store has been updated
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the persistence manager and is closed in finally even when
            // updateGuids fails. A failure to close is only logged.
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.DNSLookup, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Recursive worker used for obj and, through persistOther, for referenced objects. It finds an
     * existing record and then creates, updates or morphs it, queueing every change in updateMap;
     * processedObjs prevents repeat work on objects already handled in this call. It returns the
     * record found again after the changes are queued, or null with an error logged when that
     * lookup does not yield a DNSLookupJdo.
     */
    public static DNSLookupJdo persistJdo(DNSLookup obj,
                                                List guidMap,
                                         TopologyActionContext ctx,
                                         Set processedObjs,
                                           JdoUpdateMap updateMap,
                                          Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        // Stays null for a new record, so prioritization then starts with no stored data-source
        // information.
        String attrPriosFromDb = null;

        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // Looks first at records already queued in updateMap, then in the store by master guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {

            // obj was not found, create a new Jdo
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new record needs a top guid; without one the object cannot be identified, and the
            // call stops here.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            DNSLookupJdo jdo =
                    new DNSLookupJdo(
                            masterGuid,
                            ctx
            );

                  // add to stknGuidMap
            try{
                // Records which guid this source token resolved to. Objects without a token are
                // gathered into one set under the key "", so several tokenless objects share a
                // single entry.
                if(obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new record is queued before its attributes. The later findJdo in this method,
            // and any nested persist that reaches the same guid, then find this instance in
            // updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                // attrPriosFromDb is null here, so prioritization sees no earlier data sources for
                // a new record.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {

            // A no-op entry puts the existing record into updateMap, so later lookups in this call
            // find it there even if none of its attributes change.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // obj found, just update existing Jdo
            // use the attribute priorities stored with the existing Jdo
            if(existingJdo != null && existingJdo.hasAttrPrios())
            {
                // The stored priority string lets updateJdoByObj decide, attribute by attribute,
                // whether the incoming data source may overwrite earlier values.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
                if(obj.hasSourceToken())
                {
                    // An existing record maps the token to the record's own stored guid, which can
                    // differ from obj's computed top guid.
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // An incoming update revives a soft-deleted record by queueing deleted=false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // only update the priority if the current priority is lower than the existing one
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Example: with a stored priority of 5, a request priority of 3 queues an update
                // to 3, while a request priority of 7 leaves 5 in place.
                updateMap.add(
                        existingJdo,
                        new JdoPrimitiveUpdate(
                                existingJdo,
                                "priority",
                                new Integer(ctx.getRequestContext().getPriority())));
            }

            // Same class or a subclass: update in place. The next branch handles a stored record
            // of a superclass; any other class is only logged.
            if (DNSLookupJdo.class.isAssignableFrom(existingJdo.getClass())) {

               try {
                    ((DNSLookupJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Marks the record as seen in the current run. A record that already carries this
                // run id gets no extra update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // the object has not been reconciled in the current run id
                    updateMap.add(
                            existingJdo,
                            new JdoPrimitiveUpdate(
                                    existingJdo,
                                    "runId",
                                    new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(DNSLookupJdo.class)) {

                // the existing jdo is a superclass of the jdo we are trying to update
                // we need to morph down to the subclass and then update that one

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                DNSLookupJdo jdo;
                try {
                    // The replacement takes the stored guid and primary key, so it keeps the
                    // superclass record's identity. Its version, run id and priority come from the
                    // context constructor.
                    jdo = new DNSLookupJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copyJdo runs on the stored record, so that record's own class decides which
                // fields reach the replacement. morphJdo then receives both records and the update
                // map before the incoming attributes are applied to the replacement.
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {

                // A record of an unrelated class under the same guid is only logged, with its guid
                // and class name. obj's attributes are not applied, and the lookup below then
                // fails its cast.
                try {
                    log_.error(
                            TopomgrLocalizedMessages.getFormattedString(
                                    "Jdo.E.19",
                                    new Object[]{
                                        existingJdo.getGuid().toString(),
                                        "DNSLookupJdo",
                                        existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        DNSLookupJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The record is looked up again so that a morphed replacement, not the stored
            // superclass record, is what gets returned.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (DNSLookupJdo) bjdo;
        } catch (ClassCastException ex) {
            // A cast failure means the guid belongs to a record of another class. It is reported
            // as GuidExistsException carrying the existing record, unless the found record's guid
            // cannot be read, in which case only a log entry remains.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // A null result triggers findJdoTest, whose key comparisons log which key differs, before
        // the error about the missing record is logged.
        if (objToReturn == null || !(objToReturn instanceof DNSLookupJdo)) {
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"DNSLookupJdo"}));
        }

        return objToReturn;
    }

    
    // persists the object using the given source token to GUID map
    public static DNSLookupJdo persistJdo3(DNSLookup obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        // Same as the Map overload with the arguments in a different order. The caller keeps the
        // source-token map filled during the call.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.DNSLookup, TopologyActionContext, Map");

        DNSLookupJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.DNSLookup, TopologyActionContext, Map");

        return returnValue;
    }


       /**
        * Looks up only by the object's own guid, resolving aliases through getJdoByGuid(Guid,
        * ctx). It returns null when obj has no guid or its guid cannot be read.
        */
       public static BaseJdo getJdoByGuid(DNSLookup obj, TopologyActionContext ctx) {

        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }

        return null;
    }

	/**
	 * Computes obj's guid results and loads the record under its master guid. With no master guid
	 * but a top guid, obj counts as not yet stored and null is returned; with neither,
	 * MissingKeyException is thrown. Errors during guid computation or the query are logged and
	 * give null.
	 */
	public static BaseJdo getJdo(DNSLookup obj, 
								 TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException 
	{
		// Compute the candidate GUIDs for the object.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap visited = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, visited, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid guid = getMasterGuid(guidMap, obj);
		if (guid == null) {
			guid = getTopGuid(guidMap, obj);
			if (guid == null) {
				throw new MissingKeyException();
			}
			return null;
		}

		try {
			return getJdoByGuidInternal(guid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Maps guid to its master through the aliasing table for the context version and loads that
	 * record, so an alias returns the same record as its master. Any exception, including failure
	 * to obtain a connection, is logged and yields null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection opConn = null;
		try {
			opConn = (Connection)((KodoPersistenceManager) ctx.
								  getPersistenceManager()).getConnection();
			Guid masterGuid = GuidAliasing.findMaster(guid,ctx.getVersion(),
													  opConn);
			if (masterGuid == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo " +
						  "not found : " + guid);
				return null;
			} else {
				return getJdoByGuidInternal(masterGuid, ctx);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		} finally {
			// The connection is closed whether the lookup returned or failed; a failure while
			// closing is logged, not thrown.
			try {
				opConn.close();
			}
			catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}
	}

	protected static BaseJdo getJdoByGuidInternal(Guid guid, 
												  TopologyActionContext ctx) 
	{
		try {
			// Only the guid is bound as a parameter; the version number is written into the filter
			// text. Example: version 7 gives the filter guid_ == param1 && version_ == 7.
			String queryFilter = "guid_ == param1 &&" + 
								 " version_ == " + ctx.getVersion();
					
			List paramValues = new Vector();
			paramValues.add(guid.toString());
			String queryVars = "java.lang.String param1";
			// A missing record is logged at debug level and returned as null rather than thrown;
			// query errors are logged and also give null.
			BaseJdo jdo = runQuerySingle(
				queryFilter, queryVars, paramValues, DNSLookupJdo.class, 
				ctx.getPersistenceManager());
			if (jdo != null) {
				log_.debug("com.seldelor.platform.model.topology.sys.DNSLookup" + 
						   " found : " + guid);
				return jdo;
			}
			else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo." +
				"topology.sys.DNSLookupJdo not found - " + queryFilter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		} 
	}

	/**
	 * Searches pending records by top guid first, so a record created or morphed earlier in the
	 * same call is reused before the store is queried. The store lookup then uses the master guid.
	 * A missing top guid throws MissingKeyException; a missing master guid means the object is not
	 * stored, and null is returned.
	 */
	public static BaseJdo findJdo(DNSLookup obj, List guidMap, 
								  TopologyActionContext ctx,
								  JdoUpdateMap updateMap) 
		throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap, obj);
		
		if (guid == null) {
			log_.error(
					TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// A pending record whose guid cannot be read is logged and skipped; the search
				// continues.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + 
							   " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		guid = getMasterGuid(guidMap, obj);
		if (guid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(guid, ctx);
		}
	}

	/**
	 * Key-based lookup that needs no precomputed guids. A MissingKeyException from the search is
	 * replaced by one whose message is the model interface name; otherwise the found record or
	 * null is returned.
	 */
	public static BaseJdo findJdo(DNSLookup obj, 
								TopologyActionContext ctx, JdoUpdateMap updateMap)
	  throws MissingKeyException
	{
		BaseJdo jdo = null;
		boolean bMissing = false;
		try{
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
			
		}
		catch(MissingKeyException mkex){
			bMissing = true;
		}
		if (bMissing)
			throw new MissingKeyException(
				"com.seldelor.platform.model.topology.sys.DNSLookup");
		return null;
	}
	/**
	 * Matches obj against pending DNSLookupJdo records by originatingIp and name, then falls back
	 * to getJdo's guid-based store lookup. Pending records are checked first, so a record queued
	 * earlier in this call is found before it is written.
	 */
	public static BaseJdo findSpecificJdo(DNSLookup obj, 
								TopologyActionContext ctx, JdoUpdateMap updateMap)
	  throws MissingKeyException {
		
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof DNSLookupJdo ) {
					if ((( DNSLookupJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) 
				return jdo;
		}
		finally {
			// The key map holds references to IP records; it is cleared whether the search returns
			// or throws.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}
	/**
	 * Diagnostic variant that persistJdo calls when it has no record to return. The comparisons it
	 * runs log each differing or unreadable key as an error.
	 */
	public static BaseJdo findJdoTest(DNSLookup obj, 
								TopologyActionContext ctx, JdoUpdateMap updateMap)
	  throws MissingKeyException {
		
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}
	/**
	 * Walks the pending records with sameJdoTest, which logs each mismatch, and then falls back to
	 * the guid-based store lookup.
	 */
	public static BaseJdo findSpecificJdoTest(DNSLookup obj, 
								TopologyActionContext ctx, JdoUpdateMap updateMap)
	  throws MissingKeyException {
	
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof DNSLookup) {
				if (((DNSLookupJdo) j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) 
			return jdo;

		return null;
	}

	/**
	 * Matches only when both keys are present in objKeys and equal this record's latest values:
	 * originatingIp by record comparison through jdoCompare, name by string comparison. A missing
	 * key, including an IP that could not be resolved to a record, counts as no match, so obj
	 * without an originating IP never matches a pending record.
	 */
	public boolean sameJdo(DNSLookup obj, Map objKeys,
		   						TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean bEqual = true;
		boolean bGiveUp = false;
		
			if (!bGiveUp)
				{
			 if (objKeys.get("originatingIp") != null) {
					BaseJdo objVal = (BaseJdo) objKeys.get("originatingIp");
					BaseJdo jdoVal = ( BaseJdo) findLatestValue(this, "originatingIp", jdoGetoriginatingIp_(this), updateMap); 
					if (!jdoCompare(objVal, jdoVal)) {
						bGiveUp = true;
					}
			}
			else bGiveUp = true;
		}
			if (!bGiveUp)
				{
			 if (objKeys.get("name") != null) {
					String objVal = (String) objKeys.get("name");
					String jdoVal = ( String) findLatestValue(this, "name", jdoGetname_(this), updateMap); 
					if (!stringCompare(objVal, jdoVal)) {
						bGiveUp = true;
					}
			}
			else bGiveUp = true;
		}
		
		if (bGiveUp)
			bEqual = false;
		else {
			bEqual = true;
		}
		return bEqual;
	}


	/**
	 * Like sameJdo, but it computes the keys itself and is lenient about absent input: a key
	 * missing on obj is not a mismatch, so obj with neither key matches any record. Each mismatch
	 * or unreadable key is logged as an error with a new Exception attached, so the log carries a
	 * stack trace. An IP lookup failure propagates MissingKeyException.
	 */
	public boolean sameJdoTest(DNSLookup obj, TopologyActionContext ctx, 
			   					JdoUpdateMap updateMap) throws MissingKeyException {
		boolean bEqual = true;
		boolean bGiveUp = false;
		
			if (!bGiveUp)
				{
			try {
			   if (obj.hasOriginatingIp()) {
					BaseJdo objVal = IpAddressJdo.findJdo(obj.getOriginatingIp(), ctx, updateMap);
												
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this,"originatingIp", jdoGetoriginatingIp_(this), updateMap); 
					
					if (!jdoCompare(objVal, jdoVal)) {
						bGiveUp = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.DNSLookup",jdoVal,objVal}), 
							new Exception());

					}
				
				}
				}
			catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSLookup",
				"originatingIp"}), 
					new Exception());
				bGiveUp = true;
			}
}
			try {
			   if (!bGiveUp) {
					if (obj.hasName()) {
						// Purified with the same 192 argument as in getJdoKeys and updateJdoByObj,
						// so the comparison uses the same form that is written to the record.
						String objVal = purifyString(obj.getName(), 192);
						String jdoVal = (String) findLatestValue(this, "name", 
									jdoGetname_(this), updateMap);
						if (!stringCompare(objVal, jdoVal)) {
							bGiveUp = true;
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.DNSLookup",
										jdoVal,objVal}), 
									new Exception());

						}
					}
			   	}
			}
			catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSLookup",
				"name"}), 
					new Exception());
				bGiveUp = true;
			}
		
		if (bGiveUp)
			bEqual = false;
		else {
			bEqual = true;
		}
		return bEqual;
	}

	/**
	 * Builds the matching keys: originatingIp is resolved to its IP record, and name is purified
	 * with 192. A key that cannot be computed is logged and left out, which makes sameJdo report
	 * no match instead of failing the whole search.
	 */
	public static Map getJdoKeys(DNSLookup obj, 
								 TopologyActionContext ctx,
								 JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if (obj.hasOriginatingIp()) 
				keys.put("originatingIp",
						 IpAddressJdo.findJdo(obj.getOriginatingIp(), ctx, updateMap));
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSLookup",
				"originatingIp"}), 
					new Exception());
		}
			catch(MissingKeyException mkex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
			}


		try {
			if (obj.hasName()) 
				keys.put("name", purifyString(obj.getName(), 192));
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSLookup",
				"name"}), 
					new Exception());
		}
	return keys;
	}
	/**
	 * Compares stored fields only, with no update map. Both records need originating IPs that
	 * IpAddressJdo.similarJdo accepts, and names that are equal and non-null. A null argument or
	 * any missing part gives false.
	 */
	public boolean similarJdo(DNSLookupJdo obj) {
		if (obj == null) return false;
		boolean bSimilar = true;
		boolean bGiveUp = false;
			 if (!bGiveUp)
			 {
					 if (jdoGetoriginatingIp_(this) == null || jdoGetoriginatingIp_(obj) == null)
					 {
							 bGiveUp = true;
					 }
					 else
					 {
				 if (!jdoGetoriginatingIp_(this).similarJdo(jdoGetoriginatingIp_(obj))) {
					 bGiveUp = true;
				 }
					 }
		}
			 if (!bGiveUp)
			 {
					 if (jdoGetname_(this) == null || jdoGetname_(obj) == null)
					 {
							 bGiveUp = true;
					 }
					 else
					 {
				 if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
					 bGiveUp = true;
				 }
					 }
		}
	
		if (bGiveUp)
			bSimilar = false;
		else {
			bSimilar = true;
		}
		return bSimilar;
	}

    // Copies the attributes of a DNS lookup into the update map, applying BiDi
    // normalization and attribute prioritization to each one.
    public void updateJdoByObj(DNSLookup obj, List guidMap, TopologyActionContext ctx,
	                              Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
    throws MissingKeyException, GuidExistsException{
        	
		// attrsThatWereSet and classNames belong to updateMap, so nested persists in the same call
		// share and extend them. Both feed buildAttrPrioString at the end of this method.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
                        
		// add myself to classNames
		classNames.add("com.seldelor.platform.model.topology.sys.DNSLookup");
		
		// Get the Guid of the source managed system.
		Guid mssGuid = ctx.getMssGuid();
		// Stays -99999 when there is no prioritization component, and that value is then what gets
		// recorded for every attribute written.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// without a prioritization component the prioritization is skipped
		if (apc_ != null) {
			// With a component present, the incoming managed system is mapped to its data-source
			// id, and the stored priority string is parsed into attribute-to-source information
			// for the checks below.
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		} // end if (apc_ != null)
                
                // An object already handled in this call returns here, after its class name has
                // been added but before any attribute is queued.
                if (processedObjs.contains(obj) == true)
                {
                    return;
                }
		try{
            // Determine the BiDi format and whether the string attributes are to be normalized
            String bidiFormat        = null;
            // The BiDi format is resolved in this order. First comes the format already on this
            // record. Then, by the incoming flag: 2 takes the incoming format if none is stored, 1
            // auto-detects one if none is stored, and 3 or 4 turn normalization off. With any
            // other flag or none, the request context decides: normalization is off when the
            // context has no format, otherwise the context's format fills a missing one.
            boolean transformDone    = false;
            boolean performTransform = true;
            if (hasBidiFormat())
               bidiFormat = getBidiFormat();
            if (obj.hasBidiFlag())
            {
              int bidiFlag = obj.getBidiFlag();
              if (bidiFlag == 2)
               {
                     transformDone = true;
                     if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
               }
               else if (bidiFlag == 1)
               {
                     transformDone = true;
                     if (bidiFormat == null)
                     { 
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                     }                     
               }
               else if (bidiFlag == 3 || bidiFlag == 4)
               {
                     transformDone    = true;
                     performTransform = false;
               }
            }
            
            if (!transformDone)
            {
              String contextBidi = ctx.getRequestContext().getBidiFormat();
              if (contextBidi == null)
                 performTransform = false;
              else if (bidiFormat == null)
                      bidiFormat = contextBidi;
            }
            
            // The incoming object's format is overwritten with the resolved value, or cleared when
            // that value fails verification. The bidiFormat attribute queued later therefore
            // carries the result. Example: a stored format that fails verification leaves obj with
            // no format, and then no bidiFormat update is queued.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
               obj.setBidiFormat(bidiFormat);
            else
               obj.setBidiFormat(null);
                		
			try{
				// persists the object if it does not exist and sets a relationship reference to the base object                                    	
				if (obj.hasOriginatingIp() == true) {      
					BaseJdo bj = null;
					
					try{						
						// persistOther runs the referenced IP object through its own persist path
						// with the same guid results, processed set, update map and token map, and
						// returns its record. A GuidExistsException from it is logged and
						// rethrown.
						bj =(IpAddressJdo) persistOther(obj.getOriginatingIp(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException ex){
						String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
						log_.error(msg, ex);
						throw ex;
					}
					boolean hasAttribute = true;									
					// Possibly add the reference to the object if the reference is not set and a previous data source
					// has not already provided values for it
					if (apc_ != null) {
						// Prioritization decides per attribute whether this data source may set
						// it. When it refuses, both the reference update and its data-source entry
						// are left out.
						hasAttribute = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "originatingIp");						
					}

					if (hasAttribute == true) {
					    	// The reference is queued with the ResolvesFrom relation class; the
					    	// two false arguments are passed to JdoObjectUpdate unchanged.
					    	updateMap.add(this, new JdoObjectUpdate(this, "originatingIp", bj, false, ResolvesFrom.class,false));
                            String tmp = "originatingIp";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
						// Keys are lower-cased attribute names, here originatingip, each mapped to
						// the incoming data-source id.
						attrsThatWereSet.put(tmp, tmpInt);				
					}
				}
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
            
            try{
    				if (obj.hasName() == true) {					
				  // The name is purified before normalization, so normalization works on the
				  // purified text.
				  String strVal=purifyString(obj.getName(), 192); 
                 if( performTransform )
                  {                     
                    log_.debug("BiDi Transf of name" );
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName() , bidiFormat);
                  }
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                            String tmp = "name";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			processedObjs.add(obj);  // added here to avoid child objects referencing back to me.

			try{
				// persists the object if it does not exist and sets a relationship reference to the base object                                    	
				if (obj.hasIp() == true) {      
					BaseJdo bj = null;
					
					try{						
						// The ip reference is persisted after obj has been marked processed. If
						// persisting it reaches obj again, that inner update returns at the check
						// at the top of this method.
						bj =(IpAddressJdo) persistOther(obj.getIp(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException ex){
						String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
						log_.error(msg, ex);
						throw ex;
					}
					boolean hasAttribute = true;
					// Possibly add the reference to the object if the reference is not set and a previous data source
					// has not already provided values for it
					if (apc_ != null) {
						hasAttribute = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ip");	
					}
					if (hasAttribute == true) {
						// Queued with the Locates relation class and entered under the key ip.
						updateMap.add(this, new JdoObjectUpdate(this, "ip", bj, false, Locates.class,false));
                            String tmp = "ip";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);					
					}
				}
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
				// persists the object if it does not exist and sets a relationship reference to the base object                                    	
				if (obj.hasRoles() == true) {      					

      	      			// Null array entries are logged as warnings and skipped. Each other role
      	      			// is persisted and collected in order, so the queued array holds only the
      	      			// roles that were persisted.
      	      			Role[] array  = obj.getRoles();
					List newSet = new Vector();					
                      if (array != null)
					{
					                      	for (int i= 0; i < array.length; i++)
					{
                                                			if (array[i] == null)
								{
								                                    	log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
								}
							else
							{
							try{
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((RoleJdo) bj);
							} catch (GuidExistsException ex){
								String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
								log_.error(msg, ex);
								throw ex;
							} // end catch
							} // end else
					    } // end for
                      } // end if
					boolean hasAttribute = true;
					// Possibly add the reference to the object if the reference is not set and a previous data source
					// has not already provided values for it
					if (apc_ != null) {
						hasAttribute = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");	
					}
					if (hasAttribute == true) {
						// The whole role list is queued at once with the ControlsAccess relation
						// class. An empty incoming array still queues an update, with an empty
						// array.
						updateMap.add(this, new JdoArrayUpdate(this, "roles",  
							     newSet.toArray(new Role[0]),false, ControlsAccess.class,true));
                                    String tmp = "roles";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);						
					}
				}
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}

			try{
    				if (obj.hasManagedSystemName() == true) {					
				  String strVal=purifyString(obj.getManagedSystemName(), 192); 
                 if( performTransform )
                  {                     
                    log_.debug("BiDi Transf of managedSystemName" );
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName() , bidiFormat);
                  }
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                            String tmp = "managedSystemName";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}

			try{
	    				if (obj.hasObjectType() == true) {					
				    // objectType skips prioritization and is not entered in attrsThatWereSet, so
				    // it is written whenever present and never recorded against a data source.
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
				} 
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}

			try{
    				if (obj.hasExtendedAttributes() == true) {					
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");					
					}
                byte[]    newByte = new byte[1];
				if (setAttrHere == true) {
                              // The incoming array is cloned, so later changes to obj's array do
                              // not reach the queued value.
                              newByte = (byte[])obj.getExtendedAttributes().clone();
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
                            String tmp = "extendedAttributes";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
                     // obj's flag is set to 3 just before it is read, so hasBidiFlag is true here
                     // and the queued bidiFlag is 3, subject to prioritization.
                     obj.setBidiFlag(3);
			try{
    				if (obj.hasBidiFlag() == true) {					
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer( obj.getBidiFlag()) ) );
                            String tmp = "bidiFlag";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
    				if (obj.hasDescription() == true) {					
				  // The description goes through purifyBlob, not purifyString with a length
				  // argument, before optional normalization.
				  String strVal=purifyBlob(obj.getDescription()); 
                 if( performTransform )
                  {                     
                    log_.debug("BiDi Transf of description" );
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName() , bidiFormat);
                  }
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                            String tmp = "description";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
				// populate a guid -> guid update struct that carries the referenced table and the referencing GUID
    				if (obj.hasCmdbSource() == true) {
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");					
					}

				if (setAttrHere == true) {
			    // cmdbSource is queued as a guid update carrying the guid's text form; the null
			    // and false arguments are passed unchanged.
			    updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
                            String tmp = "cmdbSource";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
    				if (obj.hasCDMSource() == true) {					
				  String strVal=purifyString(obj.getCDMSource(), 192); 
                 if( performTransform )
                  {                     
                    log_.debug("BiDi Transf of CDMSource" );
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName() , bidiFormat);
                  }
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                            String tmp = "CDMSource";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
    				if (obj.hasAdminState() == true) {					
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                            String tmp = "adminState";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
    				if (obj.hasSourceToken() == true) {					
				  String strVal=purifyString(obj.getSourceToken(), 192); 
                 if( performTransform )
                  {                     
                    log_.debug("BiDi Transf of sourceToken" );
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName() , bidiFormat);
                  }
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                            String tmp = "sourceToken";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
    				if (obj.hasContextIp() == true) {					
				  String strVal=purifyString(obj.getContextIp(), 192); 
                 if( performTransform )
                  {                     
                    log_.debug("BiDi Transf of contextIp" );
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName() , bidiFormat);
                  }
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                            String tmp = "contextIp";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
    				if (obj.hasLabel() == true) {					
				  String strVal=purifyString(obj.getLabel(), 192); 
                 if( performTransform )
                  {                     
                    log_.debug("BiDi Transf of label" );
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName() , bidiFormat);
                  }
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                            String tmp = "label";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
              if (obj.hasBidiFormat() == true) {					
                 // The resolved format string is itself normalized with that same format when
                 // normalization is on.
                 String strVal = purifyString(obj.getBidiFormat(), 192);
                 if(performTransform)
                  { 
                    log_.debug("BiDi Transf of bidiFormat");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                             (strVal,"bidiFormat",getClassName(), bidiFormat);                    
                  }
                
                  boolean setAttrHere = true;				
                  if (apc_ != null){
                     setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");					
                  }

                  if (setAttrHere == true) {
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                     String tmp = "bidiFormat";
                     tmp = tmp.toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);				
                  }
			   }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
            try {
                    // The timestamp is refreshed only for contexts that ask for it. The time is
                    // recorded in attrsThatWereSet as a decimal string under lastModifiedTime,
                    // whereas the other entries hold Integer data-source ids.
                    boolean updateTimestamp = ctx.getUpdateTimestamp();
                    if (updateTimestamp == true){
                        log_.info("Set lastModifiedTime to current time.");
                        long timeMillis = System.currentTimeMillis();
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis ) );
                        Long tmpTime = new Long(timeMillis);           
                        String tmp = tmpTime.toString();
				    attrsThatWereSet.put("lastModifiedTime", tmp);
                    }
            }
            catch (Exception ex)
            {
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                     log_.error(msg, ex);
            }
                // possibaly add the atribute priorities (if deemed necessary)
			try{
                // if the persistence layer is configured to provide better records by exchanging
                // data from two seperate MSS, then create the attribute <-> data source relationships
                // here!
                if ((recFeaturesEnabled) && (recAttrPrioEnabled)) {
                    // The priority string is rebuilt only when both reconciliation flags are on
                    // and a prioritization component exists; otherwise attrPrios keeps its stored
                    // value.
                    String attrPriosTmp = null;
                    if (apc_!= null) {
                        //here use the classname + all superclass names to avoid traversing the attributes of our superclass.   
                        attrPriosTmp = apc_.buildAttrPrioString(classNames,attrsAndDataSourcesInDb,attrsThatWereSet,incomingDataSourceId);
                    }
                    if (attrPriosTmp!= null)
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                }
            } catch (Exception ex){
                       String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                       msg = msg + " attrPrios";
                       log_.error(msg, ex);
            }
		} catch (Exception ex){
			// A different error has occured
			String msg = TopomgrLocalizedMessages.getString("Jdo.E.10");
			log_.error(msg, ex);
               // MissingKeyException and GuidExistsException pass through unchanged; any other
               // exception from the body becomes MissingKeyException, with the cause only in the
               // log.
               if( ((Object)ex) instanceof MissingKeyException)
				throw (MissingKeyException)((Object)ex);
               else if( ((Object)ex) instanceof GuidExistsException)
				throw (GuidExistsException)((Object)ex);
                           else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); 
		}
	} // end method updateJdoByObj

    /**
     * Copies every non-null attribute except attrPrios, deleted, pk, priority, runId and version
     * onto another DNSLookupJdo, as when a record is morphed. Null attributes leave the target's
     * values alone. A target of another class is logged and ignored. A failure while copying is
     * logged and stops the copy part-way, leaving the later fields uncopied.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        if (copyToJdo instanceof DNSLookupJdo == false) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        DNSLookupJdo jdo = (DNSLookupJdo) copyToJdo;

        try {
            if (jdoGetoriginatingIp_( this ) != null) {
                // The originating IP passes through updateMap.checkForMorphTarget before being set
                // on the target; ip and roles are copied without that step.
                jdoSetoriginatingIp_( jdo, (IpAddressJdo) updateMap.checkForMorphTarget(jdoGetoriginatingIp_( this )));
            }

            if (jdoGetname_( this ) != null) {
                jdoSetname_( jdo, jdoGetname_( this ) );
            }

            if (jdoGetip_( this ) != null) {
                jdoSetip_( jdo, jdoGetip_( this ) );
            }

            if (jdoGetroles_( this ) != null) {
                jdoSetroles_( jdo, jdoGetroles_( this ) );
            }

            if (jdoGetmanagedSystemName_( this ) != null) {
                jdoSetmanagedSystemName_( jdo, jdoGetmanagedSystemName_( this ) );
            }

            if (jdoGetobjectType_( this ) != null) {
                jdoSetobjectType_( jdo, jdoGetobjectType_( this ) );
            }

            if (jdoGetdisplayName_( this ) != null) {
                jdoSetdisplayName_( jdo, jdoGetdisplayName_( this ) );
            }

            if (jdoGetextendedAttributes_( this ) != null) {
                jdoSetextendedAttributes_( jdo, jdoGetextendedAttributes_( this ) );
            }

            if (jdoGetbidiFlag_( this ) != null) {
                jdoSetbidiFlag_( jdo, jdoGetbidiFlag_( this ) );
            }

            if (jdoGetlastModifiedBy_( this ) != null) {
                jdoSetlastModifiedBy_( jdo, jdoGetlastModifiedBy_( this ) );
            }

            if (jdoGetdescription_( this ) != null) {
                jdoSetdescription_( jdo, jdoGetdescription_( this ) );
            }

            if (jdoGetcmdbSource_( this ) != null) {
                jdoSetcmdbSource_( jdo, jdoGetcmdbSource_( this ) );
            }

            if (jdoGetcreatedBy_( this ) != null) {
                jdoSetcreatedBy_( jdo, jdoGetcreatedBy_( this ) );
            }

            if (jdoGetguid_( this ) != null) {
                jdoSetguid_( jdo, jdoGetguid_( this ) );
            }

            if (jdoGetCDMSource_( this ) != null) {
                jdoSetCDMSource_( jdo, jdoGetCDMSource_( this ) );
            }

            if (jdoGetadminState_( this ) != null) {
                jdoSetadminState_( jdo, jdoGetadminState_( this ) );
            }

            if (jdoGetsourceToken_( this ) != null) {
                jdoSetsourceToken_( jdo, jdoGetsourceToken_( this ) );
            }

            if (jdoGetcontextIp_( this ) != null) {
                jdoSetcontextIp_( jdo, jdoGetcontextIp_( this ) );
            }

            if (jdoGetlabel_( this ) != null) {
                jdoSetlabel_( jdo, jdoGetlabel_( this ) );
            }

            if (jdoGetbidiFormat_( this ) != null) {
                jdoSetbidiFormat_( jdo, jdoGetbidiFormat_( this ) );
            }

            if (jdoGetlastModifiedTime_( this ) != null) {
                jdoSetlastModifiedTime_( jdo, jdoGetlastModifiedTime_( this ) );
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * The four reference hooks have empty bodies in this class, so calling them leaves the IP and
     * role references as they are.
     */
    public void removeJdoRefs(TopologyActionContext context) { }

    public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet)
    throws AttributeNotSetException { }

    public void deleteJdoRefs(TopologyActionContext context) { }

    public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet)
    throws AttributeNotSetException { }

    /**
     * Restoring only clears the deleted flag; the context argument is not used.
     */
    public void restoreJdo(TopologyActionContext restoreContext) {
        undelete();
    }

    /**
     * Starts a fresh map of visited pairs, so each top-level comparison tracks its own recursion.
     */
    public ObjectCompareResults compareJdo(
        BaseJdo left, boolean detail, boolean recursive) {
        TwoDimensionalMap refMap = new TwoDimensionalMap();

        return compareJdo( left, detail, recursive, refMap );
    }

    /**
     * Reports differences between this record and left as nested results keyed by attribute name.
     * Compared are name, ip and originatingIp (recursively) and roles (as an unordered match),
     * then managedSystemName, bidiFlag, lastModifiedBy, description, cmdbSource, createdBy, guid,
     * adminState, sourceToken, label, bidiFormat and lastModifiedTime. objectType, displayName,
     * extendedAttributes, CDMSource and contextIp are not compared.
     */
    public ObjectCompareResults compareJdo(
        BaseJdo left, boolean detail, boolean recursive, TwoDimensionalMap refMap) {
        ObjectCompareResults results = null;

        // A pair already visited returns a new result object instead of recursing again, which
        // ends cycles through references that lead back to the same pair.
        if (refMap.get(this, left) != null) {
            return new ObjectCompareResults(this, left);
        }

        results = new ObjectCompareResults(this, left);
        // The pair is registered before any nested comparison, so recursion through ip,
        // originatingIp or roles already sees it as visited.
        refMap.put(this, left, results);

        DNSLookupJdo leftObj = null;

        try {
            // A left of another class returns the result with no nested entries added.
            leftObj = (DNSLookupJdo) left;
        } catch (Exception classCastEx) {
            return results;
        }

        // Pattern for every scalar attribute below. Both null adds no entry. One null records the
        // present value on its own side. Both present and unequal records both values.
        if ((jdoGetname_( this ) != null) || (jdoGetname_( leftObj ) != null)) {
            if (jdoGetname_( this ) == null) {
                results.addNestedResults("name",
                                         new PrimitiveCompareResults(null, jdoGetname_( leftObj )));
            } else if (jdoGetname_( leftObj ) == null) {
                results.addNestedResults("name",
                                         new PrimitiveCompareResults(jdoGetname_( this ), null));
            } else if (jdoGetname_( this ).equals(jdoGetname_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = name");
                results.addNestedResults("name",
                                         new PrimitiveCompareResults(jdoGetname_( this ),
                                                                     jdoGetname_( leftObj )));
            }
        }

        // For references, when one side is missing, the other side is recorded as a whole object.
        // When both exist, the IP records are compared recursively and only a non-empty result is
        // kept. When both are null, the last condition is false and nothing is recorded.
        if ((jdoGetip_( this ) == null) &&
            (jdoGetip_( leftObj ) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = ip");
            results.addNestedResults("ip",
                                     new ObjectCompareResults(null, jdoGetip_( leftObj )));
        } else if ((jdoGetip_( this ) != null) &&
                   (jdoGetip_( leftObj ) == null)) { 
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = ip");
            results.addNestedResults("ip",
                                     new ObjectCompareResults(jdoGetip_( this ), null));
        } else if ((jdoGetip_( this ) != null) ||
                   (jdoGetip_( leftObj ) != null)) { 
            ObjectCompareResults tmpResults = null;

            tmpResults = jdoGetip_( this ).compareJdo(jdoGetip_( leftObj ), detail, recursive, refMap);

            if (tmpResults.isEmpty() == false) {
                results.addNestedResults("ip", tmpResults);
            }
        }

        if ((jdoGetoriginatingIp_( this ) == null) &&
            (jdoGetoriginatingIp_( leftObj ) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = originatingIp");
            results.addNestedResults("originatingIp",
                                     new ObjectCompareResults(null, jdoGetoriginatingIp_( leftObj )));
        } else if ((jdoGetoriginatingIp_( this ) != null) &&
                   (jdoGetoriginatingIp_( leftObj ) == null)) { 
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = originatingIp");
            results.addNestedResults("originatingIp",
                                     new ObjectCompareResults(jdoGetoriginatingIp_( this ), null));
        } else if ((jdoGetoriginatingIp_( this ) != null) ||
                   (jdoGetoriginatingIp_( leftObj ) != null)) { 
            ObjectCompareResults tmpResults = null;

            tmpResults = jdoGetoriginatingIp_( this ).compareJdo(jdoGetoriginatingIp_( leftObj ), detail, recursive, refMap);

            if (tmpResults.isEmpty() == false) {
                results.addNestedResults("originatingIp", tmpResults);
            }
        }

        ArrayCompareResults arrayCompareResults = new ArrayCompareResults();
        Iterator it = null;
        Collection listOfThis = null;
        Collection listOfLeft = null;

        listOfThis = jdoGetroles_( this );
        listOfLeft = jdoGetroles_( leftObj );

        // Roles are matched as an unordered set using similarJdo. Example: this {A, B} and left
        // {B2, C}, with B similar to B2, give a nested match result for B against B2 if they
        // differ, A as present only here, and C as present only in left. If both lists are null or
        // empty, the comparison is skipped.
        if (((listOfThis != null) && (listOfThis.size() != 0)) ||
            ((listOfLeft != null) && (listOfLeft.size() != 0))) {
            // Check for objects of this list that have no similar object in the other list
            if (listOfThis != null) {
                for (it = listOfThis.iterator(); it.hasNext();) {
                    RoleJdo leftObj2 = (RoleJdo) it.next();
                    boolean bFound = false;

                    if (listOfLeft != null) {
                        for (Iterator jt = listOfLeft.iterator(); jt.hasNext();) {
                            RoleJdo rightObj2 = (RoleJdo) jt.next();

                            if (leftObj2.similarJdo(rightObj2)) {
                                ObjectCompareResults tmpResults = null;

                                tmpResults = leftObj2.compareJdo(rightObj2, detail, recursive, refMap);

                                if (tmpResults.isEmpty() == false) {
                                    arrayCompareResults.addNestedResultsMatch(tmpResults);
                                }
                                bFound = true;
                                // Only the first similar role is used, so two similar roles here
                                // both pair with the same role on the other side.
                                break; // Object match found, break out and go to next object
                            }
                        }
                    }

                    if (bFound == false) // Diff found
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = roles, left missing");
                        arrayCompareResults.addNestedResultsLeft(new ObjectCompareResults(leftObj2, null));
                    }
                }
            }

            // Check for objects of the other list that have no similar object in this list
            if (listOfLeft != null) {
                // The second pass only finds roles that have no similar role here; matched pairs
                // were already compared in the first pass.
                for (it = listOfLeft.iterator(); it.hasNext();) {
                    RoleJdo rightObj2 = (RoleJdo) it.next();
                    boolean bFound = false;

                    if (listOfThis != null) {
                        for (Iterator jt = listOfThis.iterator(); jt.hasNext();) {
                            RoleJdo leftObj2 = (RoleJdo) jt.next();

                            if (rightObj2.similarJdo(leftObj2)) {
                                bFound = true;
                                break; // Object match found, break out and go to next object
                            }
                        }
                    }

                    if (bFound == false) // Diff found
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = roles, right missing");
                        arrayCompareResults.addNestedResultsRight(new ObjectCompareResults(null, rightObj2));
                    }
                }
            }
        }

        if (arrayCompareResults.isEmpty() == false) {
            results.addNestedResults("roles", arrayCompareResults);
        }

        if ((jdoGetmanagedSystemName_( this ) != null) || (jdoGetmanagedSystemName_( leftObj ) != null)) {
            if (jdoGetmanagedSystemName_( this ) == null) {
                results.addNestedResults("managedSystemName",
                                         new PrimitiveCompareResults(null, jdoGetmanagedSystemName_( leftObj )));
            } else if (jdoGetmanagedSystemName_( leftObj ) == null) {
                results.addNestedResults("managedSystemName",
                                         new PrimitiveCompareResults(jdoGetmanagedSystemName_( this ), null));
            } else if (jdoGetmanagedSystemName_( this ).equals(jdoGetmanagedSystemName_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
                                         new PrimitiveCompareResults(jdoGetmanagedSystemName_( this ),
                                                                     jdoGetmanagedSystemName_( leftObj )));
            }
        }

        if ((jdoGetbidiFlag_( this ) != null) || (jdoGetbidiFlag_( leftObj ) != null)) {
            if (jdoGetbidiFlag_( this ) == null) {
                results.addNestedResults("bidiFlag",
                                         new PrimitiveCompareResults(null, jdoGetbidiFlag_( leftObj )));
            } else if (jdoGetbidiFlag_( leftObj ) == null) {
                results.addNestedResults("bidiFlag",
                                         new PrimitiveCompareResults(jdoGetbidiFlag_( this ), null));
            } else if (jdoGetbidiFlag_( this ).equals(jdoGetbidiFlag_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",
                                         new PrimitiveCompareResults(jdoGetbidiFlag_( this ),
                                                                     jdoGetbidiFlag_( leftObj )));
            }
        }

        if ((jdoGetlastModifiedBy_( this ) != null) || (jdoGetlastModifiedBy_( leftObj ) != null)) {
            if (jdoGetlastModifiedBy_( this ) == null) {
                results.addNestedResults("lastModifiedBy",
                                         new PrimitiveCompareResults(null, jdoGetlastModifiedBy_( leftObj )));
            } else if (jdoGetlastModifiedBy_( leftObj ) == null) {
                results.addNestedResults("lastModifiedBy",
                                         new PrimitiveCompareResults(jdoGetlastModifiedBy_( this ), null));
            } else if (jdoGetlastModifiedBy_( this ).equals(jdoGetlastModifiedBy_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                                         new PrimitiveCompareResults(jdoGetlastModifiedBy_( this ),
                                                                     jdoGetlastModifiedBy_( leftObj )));
            }
        }

        if ((jdoGetdescription_( this ) != null) || (jdoGetdescription_( leftObj ) != null)) {
            if (jdoGetdescription_( this ) == null) {
                results.addNestedResults("description",
                                         new PrimitiveCompareResults(null, jdoGetdescription_( leftObj )));
            } else if (jdoGetdescription_( leftObj ) == null) {
                results.addNestedResults("description",
                                         new PrimitiveCompareResults(jdoGetdescription_( this ), null));
            } else if (jdoGetdescription_( this ).equals(jdoGetdescription_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = description");
                results.addNestedResults("description",
                                         new PrimitiveCompareResults(jdoGetdescription_( this ),
                                                                     jdoGetdescription_( leftObj )));
            }
        }

        if ((jdoGetcmdbSource_( this ) != null) || (jdoGetcmdbSource_( leftObj ) != null)) {
            if (jdoGetcmdbSource_( this ) == null) {
                results.addNestedResults("cmdbSource",
                                         new PrimitiveCompareResults(null, jdoGetcmdbSource_( leftObj )));
            } else if (jdoGetcmdbSource_( leftObj ) == null) {
                results.addNestedResults("cmdbSource",
                                         new PrimitiveCompareResults(jdoGetcmdbSource_( this ), null));
            } else if (jdoGetcmdbSource_( this ).equals(jdoGetcmdbSource_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource",
                                         new PrimitiveCompareResults(jdoGetcmdbSource_( this ),
                                                                     jdoGetcmdbSource_( leftObj )));
            }
        }

        if ((jdoGetcreatedBy_( this ) != null) || (jdoGetcreatedBy_( leftObj ) != null)) {
            if (jdoGetcreatedBy_( this ) == null) {
                results.addNestedResults("createdBy",
                                         new PrimitiveCompareResults(null, jdoGetcreatedBy_( leftObj )));
            } else if (jdoGetcreatedBy_( leftObj ) == null) {
                results.addNestedResults("createdBy",
                                         new PrimitiveCompareResults(jdoGetcreatedBy_( this ), null));
            } else if (jdoGetcreatedBy_( this ).equals(jdoGetcreatedBy_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = createdBy");
                results.addNestedResults("createdBy",
                                         new PrimitiveCompareResults(jdoGetcreatedBy_( this ),
                                                                     jdoGetcreatedBy_( leftObj )));
            }
        }

        if ((jdoGetguid_( this ) != null) || (jdoGetguid_( leftObj ) != null)) {
            if (jdoGetguid_( this ) == null) {
                results.addNestedResults("guid",
                                         new PrimitiveCompareResults(null, jdoGetguid_( leftObj )));
            } else if (jdoGetguid_( leftObj ) == null) {
                results.addNestedResults("guid",
                                         new PrimitiveCompareResults(jdoGetguid_( this ), null));
            } else if (jdoGetguid_( this ).equals(jdoGetguid_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = guid");
                results.addNestedResults("guid",
                                         new PrimitiveCompareResults(jdoGetguid_( this ),
                                                                     jdoGetguid_( leftObj )));
            }
        }

            if ((jdoGetadminState_( this ) != null) || (jdoGetadminState_( leftObj ) != null)) {
                if (jdoGetadminState_( this ) == null) {
                    results.addNestedResults("adminState",
                                             new PrimitiveCompareResults(null, jdoGetadminState_( leftObj )));
                } else if (jdoGetadminState_( leftObj ) == null) {
                    results.addNestedResults("adminState",
                                             new PrimitiveCompareResults(jdoGetadminState_( this ), null));
                } else if (jdoGetadminState_( this ).equals(jdoGetadminState_( leftObj )) == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = adminState");
                    results.addNestedResults("adminState",
                                             new PrimitiveCompareResults(jdoGetadminState_( this ),
                                                                         jdoGetadminState_( leftObj )));
                }
            }

            if ((jdoGetsourceToken_( this ) != null) || (jdoGetsourceToken_( leftObj ) != null)) {
                if (jdoGetsourceToken_( this ) == null) {
                    results.addNestedResults("sourceToken",
                                             new PrimitiveCompareResults(null, jdoGetsourceToken_( leftObj )));
                } else if (jdoGetsourceToken_( leftObj ) == null) {
                    results.addNestedResults("sourceToken",
                                             new PrimitiveCompareResults(jdoGetsourceToken_( this ), null));
                } else if (jdoGetsourceToken_( this ).equals(jdoGetsourceToken_( leftObj )) == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = sourceToken");
                    results.addNestedResults("sourceToken",
                                             new PrimitiveCompareResults(jdoGetsourceToken_( this ),
                                                                         jdoGetsourceToken_( leftObj )));
                }
            }

            if ((jdoGetlabel_( this ) != null) || (jdoGetlabel_( leftObj ) != null)) {
                if (jdoGetlabel_( this ) == null) {
                    results.addNestedResults("label",
                                             new PrimitiveCompareResults(null, jdoGetlabel_( leftObj )));
                } else if (jdoGetlabel_( leftObj ) == null) {
                    results.addNestedResults("label",
                                             new PrimitiveCompareResults(jdoGetlabel_( this ), null));
                } else if (jdoGetlabel_( this ).equals(jdoGetlabel_( leftObj )) == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = label");
                    results.addNestedResults("label",
                                             new PrimitiveCompareResults(jdoGetlabel_( this ),
                                                                         jdoGetlabel_( leftObj )));
                }
            }

            if ((jdoGetbidiFormat_( this ) != null) || (jdoGetbidiFormat_( leftObj ) != null)) {
                if (jdoGetbidiFormat_( this ) == null) {
                    results.addNestedResults("bidiFormat",
                                             new PrimitiveCompareResults(null, jdoGetbidiFormat_( leftObj )));
                } else if (jdoGetbidiFormat_( leftObj ) == null) {
                    results.addNestedResults("bidiFormat",
                                             new PrimitiveCompareResults(jdoGetbidiFormat_( this ), null));
                } else if (jdoGetbidiFormat_( this ).equals(jdoGetbidiFormat_( leftObj )) == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat",
                                             new PrimitiveCompareResults(jdoGetbidiFormat_( this ),
                                                                         jdoGetbidiFormat_( leftObj )));
                }
            }

            if ((jdoGetlastModifiedTime_( this ) != null) || (jdoGetlastModifiedTime_( leftObj ) != null)) {
                if (jdoGetlastModifiedTime_( this ) == null) {
                    results.addNestedResults("lastModifiedTime",
                                             new PrimitiveCompareResults(null, jdoGetlastModifiedTime_( leftObj )));
                } else if (jdoGetlastModifiedTime_( leftObj ) == null) {
                    results.addNestedResults("lastModifiedTime",
                                             new PrimitiveCompareResults(jdoGetlastModifiedTime_( this ), null));
                } else if (jdoGetlastModifiedTime_( this ).equals(jdoGetlastModifiedTime_( leftObj )) == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = lastModifiedTime");
                    results.addNestedResults("lastModifiedTime",
                                             new PrimitiveCompareResults(jdoGetlastModifiedTime_( this ),
                                                                         jdoGetlastModifiedTime_( leftObj )));
                }
            }

        return results;
    }

  /**
   * Entry point that starts a fresh map of visited pairs for the merge comparison.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo jdo, boolean allowSourceTokenDiffs, boolean topLevelObjectsOnly) {
    TwoDimensionalMap recursionDepthMap = new TwoDimensionalMap();
    return compareJdoForMerge(jdo, allowSourceTokenDiffs, topLevelObjectsOnly, recursionDepthMap);
  }
  
  /**
   * Same comparison as compareJdo, plus extendedAttributes. allowSourceTokenDiffs and
   * topLevelObjectsOnly are only forwarded to nested comparisons; this method still records
   * sourceToken differences itself.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo jdo, boolean allowSourceTokenDiffs, boolean topLevelObjectsOnly, TwoDimensionalMap recursionDepthMap) {
	// Same visited-pair guard as compareJdo; the pair is registered on the next lines before any
	// recursion.
	if(recursionDepthMap.get(this, jdo) != null) return new ObjectCompareResults(this, jdo);
    ObjectCompareResults oresults = new ObjectCompareResults(this, jdo);
	recursionDepthMap.put(this, jdo, oresults);
    DNSLookupJdo obj = null;
    try {
      obj = (DNSLookupJdo)jdo;
    } catch(Exception ex) {
      return oresults;
    }
    // *** name
    if ((jdoGetname_(this) != null) || (jdoGetname_( obj) != null)) {
      if (jdoGetname_(this) == null) {
        oresults.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
      } else if (jdoGetname_(obj) == null) {
        oresults.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_( this), null));
      } else if (!jdoGetname_(this).equals(jdoGetname_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = name");
        oresults.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_( obj)));
      }
    }
    // *** ip
    if ((jdoGetip_(this) == null) && (jdoGetip_(obj) != null)) { 
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = ip");
      oresults.addNestedResults("ip", new ObjectCompareResults(null, jdoGetip_(obj)));
    } else if ((jdoGetip_(this) != null) && (jdoGetip_(obj) == null)) { 
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = ip");
      oresults.addNestedResults("ip", new ObjectCompareResults(jdoGetip_(this), null));
    } else if ((jdoGetip_(this) != null) || (jdoGetip_(obj) != null)) {
      ObjectCompareResults ipoc = jdoGetip_(this).compareJdoForMerge(jdoGetip_(obj), allowSourceTokenDiffs, topLevelObjectsOnly, recursionDepthMap);
      if (!ipoc.isEmpty()) oresults.addNestedResults("ip", ipoc);
    } 
    // *** originatingIp
    if ((jdoGetoriginatingIp_(this) == null) && (jdoGetoriginatingIp_( obj) != null)) { 
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = originatingIp");
      oresults.addNestedResults("originatingIp", new ObjectCompareResults(null, jdoGetoriginatingIp_(obj)));
    } else if ((jdoGetoriginatingIp_(this) != null) && (jdoGetoriginatingIp_(obj) == null)) { 
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = originatingIp");
      oresults.addNestedResults("originatingIp", new ObjectCompareResults(jdoGetoriginatingIp_(this), null));
    } else if ((jdoGetoriginatingIp_(this) != null) || (jdoGetoriginatingIp_(obj) != null)) {
      ObjectCompareResults originatingIpoc = jdoGetoriginatingIp_(this).compareJdoForMerge(jdoGetoriginatingIp_(obj), allowSourceTokenDiffs, topLevelObjectsOnly, recursionDepthMap);
      if (!originatingIpoc.isEmpty()) oresults.addNestedResults("originatingIp", originatingIpoc);
    } 
    // *** roles
    ArrayCompareResults rresults = new ArrayCompareResults();
    Collection rolesJdo = jdoGetroles_(this);
    Collection rolesVo = jdoGetroles_(obj);
    // Roles use the same unordered match as compareJdo, but matched pairs recurse through
    // compareJdoForMerge.
    if (((rolesJdo != null) && (rolesJdo.size() != 0)) || ((rolesVo != null) && (rolesVo.size() != 0))) {    
      if (rolesJdo != null) {
        Iterator rolesJdoIter = rolesJdo.iterator();
        while (rolesJdoIter.hasNext()) {
          RoleJdo jdo1 = (RoleJdo) rolesJdoIter.next();
          boolean foundObjInVo = false;
          if (rolesVo != null) {
            Iterator rolesVoIter = rolesVo.iterator();
            while (rolesVoIter.hasNext()) {
              RoleJdo jdo2 = (RoleJdo) rolesVoIter.next();
              if (jdo1.similarJdo(jdo2)) {
                foundObjInVo = true;
                ObjectCompareResults tmpresults = jdo1.compareJdoForMerge(jdo2, allowSourceTokenDiffs, topLevelObjectsOnly, recursionDepthMap);
                if (!tmpresults.isEmpty())
                  rresults.addNestedResultsMatch(tmpresults);
                break;
              }
            }
          }
          if (!foundObjInVo) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = roles, left missing");
            rresults.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));            
          }
        }
      }
      if (rolesVo != null) {
        Iterator rolesVoIter = rolesVo.iterator();
        while (rolesVoIter.hasNext()) {
          RoleJdo jdo1 = (RoleJdo) rolesVoIter.next();
          boolean foundObjInJdo = false;
          if (rolesJdo != null) {
            Iterator rolesJdoIter = rolesJdo.iterator();
            while (rolesJdoIter.hasNext()) {
              RoleJdo jdo2 = (RoleJdo) rolesJdoIter.next();
              if (jdo1.similarJdo(jdo2)) {
                foundObjInJdo = true;
                break;
              }
            }
          }
          if (!foundObjInJdo) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = roles, right missing");
            rresults.addNestedResultsRight(new ObjectCompareResults(null, jdo1));            
          }
        }
      }
    } 
    if (!rresults.isEmpty()) oresults.addNestedResults("roles", rresults);
    // *** managedSystemName
    if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(obj) != null)) {
      if (jdoGetmanagedSystemName_(this) == null) {
        oresults.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
      } else if (jdoGetmanagedSystemName_(obj) == null) {
        oresults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = managedSystemName");
        oresults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
      } 
    }
    // *** extendedAttributes
    if ((jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(obj) != null)) {
      // Further down, the byte arrays are compared by content with Arrays.equals, since equals on
      // arrays would only compare identity.
      if (jdoGetextendedAttributes_(this) == null) {
        oresults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(obj)));
      } else if (jdoGetextendedAttributes_(obj) == null) {
        oresults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
      } else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = extendedAttributes");
        oresults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)));
      } 
    }
    // *** bidiFlag
    if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null)) {
      if (jdoGetbidiFlag_(this) == null) {
        oresults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_( obj)));
      } else if (jdoGetbidiFlag_(obj) == null) {
        oresults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = bidiFlag");
        oresults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
      } 
    }
    // *** lastModifiedBy
    if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null)) {
      if (jdoGetlastModifiedBy_(this) == null) {
        oresults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
      } else if (jdoGetlastModifiedBy_(obj) == null) {
        oresults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = lastModifiedBy");
        oresults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
      } 
    }
    // *** description
    if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null)) {
      if (jdoGetdescription_(this) == null) {
        oresults.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
      } else if (jdoGetdescription_(obj) == null) {
        oresults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
      } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = description");
        oresults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
      } 
    }
    // *** cmdbSource
    if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(obj) != null)) {
      if (jdoGetcmdbSource_(this) == null) {
        oresults.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
      } else if (jdoGetcmdbSource_(obj) == null) {
        oresults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = cmdbSource");
        oresults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
      } 
    }
    // *** createdBy
    if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null)) {
      if (jdoGetcreatedBy_(this) == null) {
        oresults.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
      } else if (jdoGetcreatedBy_(obj) == null) {
        oresults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = createdBy");
        oresults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
      } 
    }
    // *** guid
    if ((jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null)) {
      if (jdoGetguid_(this) == null) {
        oresults.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
      } else if (jdoGetguid_(obj) == null) {
        oresults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
      } else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = guid");
        oresults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
      } 
    }
    // *** adminState
    if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null)) {
      if (jdoGetadminState_(this) == null) {
        oresults.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
      } else if (jdoGetadminState_(obj) == null) {
        oresults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
      } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = adminState");
        oresults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
      } 
    }
    // *** sourceToken
    if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null)) {
      if (jdoGetsourceToken_(this) == null) {
        oresults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
      } else if (jdoGetsourceToken_(obj) == null) {
        oresults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = sourceToken");
        oresults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
      } 
    }
    // *** label
    if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null)) {
      if (jdoGetlabel_(this) == null) {
        oresults.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
      } else if (jdoGetlabel_(obj) == null) {
        oresults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
      } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = label");
        oresults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
      } 
    }
    // *** bidiFormat
    if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null)) {
      if (jdoGetbidiFormat_(this) == null) {
        oresults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
      } else if (jdoGetbidiFormat_(obj) == null) {
        oresults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = bidiFormat");
        oresults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
      } 
    }
    // *** lastModifiedTime
    if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null)) {
      if (jdoGetlastModifiedTime_(this) == null) {
        oresults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
      } else if (jdoGetlastModifiedTime_(obj) == null) {
        oresults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = lastModifiedTime");
        oresults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
      } 
    }
    return oresults;
  }

  /**
   * True when a record with this guid exists in any version other than 0; this instance's own
   * version does not narrow the query. The final true argument is passed to runQuerySingle
   * unchanged.
   */
  @Override
  public boolean versionedJdoExists(TopologyActionContext ctx) {
	String queryFilter = "guid_ == guidParam && version_ != 0";
	String queryParams = "java.lang.String guidParam";
    List queryParamsList = new Vector();
    queryParamsList.add(jdoGetguid_( this));
    Object result = runQuerySingle( queryFilter, queryParams, queryParamsList, DNSLookupJdo.class, ctx.getPersistenceManager(), true);
    return (result != null);
  }
  
  /**
   * Resolves a class by name for the Class caches; a missing class is rethrown as
   * NoClassDefFoundError with the original message.
   */
  static Class class$(String x1)
  {
    try
    {
      return Class.forName(x1);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError( e.getMessage());
    }
  }

  /**
   * Factory the JDO runtime reaches through the registered prototype. It returns a new instance
   * attached to sm with jdoFlags 1, so reads and writes go through sm, and with pk_ copied from
   * the object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
    DNSLookupJdo result = new DNSLookupJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    // oid must be a DNSLookupJdoKey, and only its pk_ is copied.
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    DNSLookupJdo result = new DNSLookupJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  /**
   * Must equal the length of jdoFieldNames (27) and the number of cases in each field switch
   * below.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 27;
  }

    //----------------------------------------------------------------------
    // JDO: Internal methods
    //----------------------------------------------------------------------



public void jdoReplaceField (int index) {
        // index is an absolute field number; subtracting jdoInheritedFieldCount gives the position
        // in jdoFieldNames. Example: pk_ at position 21 arrives as jdoInheritedFieldCount + 21.
        // Numbers outside 0 to 26 after the subtraction throw IllegalArgumentException.
        switch (index - jdoInheritedFieldCount) {
            case 0: 
          
        this.CDMSource_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 1: 
          
        // Object-typed fields use replacingObjectField with a cast; String, boolean, int and long
        // fields use the typed calls.
        this.adminState_ = (Integer) jdoStateManager.replacingObjectField(this, index);
                       return;
	              
            case 2: 
          
        this.attrPrios_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 3: 
          
        this.bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, index);
                       return;
	              
            case 4: 
          
        this.bidiFormat_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 5: 
          
        this.cmdbSource_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 6: 
          
        this.contextIp_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 7: 
          
        this.createdBy_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 8: 
          
        this.deleted_ = jdoStateManager.replacingBooleanField(this, index);
                       return;
	              
            case 9: 
          
        this.description_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 10: 
          
        this.displayName_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 11: 
          
        this.extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, index);
                       return;
	              
            case 12: 
          
        this.guid_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 13: 
          
        this.ip_ = (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) jdoStateManager.replacingObjectField(this, index);
                       return;
	              
            case 14: 
          
        this.label_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 15: 
          
        this.lastModifiedBy_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 16: 
          
        this.lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
                       return;
	              
            case 17: 
          
        this.managedSystemName_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 18: 
          
        this.name_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 19: 
          
        this.objectType_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 20: 
          
        this.originatingIp_ = (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) jdoStateManager.replacingObjectField(this, index);
                       return;
	              
            case 21: 
          
        this.pk_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 22: 
          
        this.priority_ = jdoStateManager.replacingIntField(this, index);
                       return;
	              
            case 23: 
          
        this.roles_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
                       return;
	              
            case 24: 
          
        this.runId_ = jdoStateManager.replacingLongField(this, index);
                       return;
	              
            case 25: 
          
        this.sourceToken_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 26: 
          
        this.version_ = jdoStateManager.replacingLongField(this, index);
                       return;
	              
            default: 
                throw new IllegalArgumentException ();
        }
    }
    
    /**
     * Replaces the fields one by one in array order. An invalid number throws part-way, and the
     * fields already replaced stay replaced.
     */
    public void jdoReplaceFields (int[] argFieldNumbers) {
        for (int i = 0; i < argFieldNumbers.length; i++)
             jdoReplaceField (argFieldNumbers[i]);
    }

    /**
     * Passes each field's current value to the state manager, using the same numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField (int index) {
        switch (index - jdoInheritedFieldCount) {
            case 0: 
          
        jdoStateManager.providedStringField(this, index, this.CDMSource_);
                       return;
	              
            case 1: 
          
        jdoStateManager.providedObjectField(this, index, this.adminState_);
                       return;
	              
            case 2: 
          
        jdoStateManager.providedStringField(this, index, this.attrPrios_);
                       return;
	              
            case 3: 
          
        jdoStateManager.providedObjectField(this, index, this.bidiFlag_);
                       return;
	              
            case 4: 
          
        jdoStateManager.providedStringField(this, index, this.bidiFormat_);
                       return;
	              
            case 5: 
          
        jdoStateManager.providedStringField(this, index, this.cmdbSource_);
                       return;
	              
            case 6: 
          
        jdoStateManager.providedStringField(this, index, this.contextIp_);
                       return;
	              
            case 7: 
          
        jdoStateManager.providedStringField(this, index, this.createdBy_);
                       return;
	              
            case 8: 
          
        jdoStateManager.providedBooleanField(this, index, this.deleted_);
                       return;
	              
            case 9: 
          
        jdoStateManager.providedStringField(this, index, this.description_);
                       return;
	              
            case 10: 
          
        jdoStateManager.providedStringField(this, index, this.displayName_);
                       return;
	              
            case 11: 
          
        jdoStateManager.providedObjectField(this, index, this.extendedAttributes_);
                       return;
	              
            case 12: 
          
        jdoStateManager.providedStringField(this, index, this.guid_);
                       return;
	              
            case 13: 
          
        jdoStateManager.providedObjectField(this, index, this.ip_);
                       return;
	              
            case 14: 
          
        jdoStateManager.providedStringField(this, index, this.label_);
                       return;
	              
            case 15: 
          
        jdoStateManager.providedStringField(this, index, this.lastModifiedBy_);
                       return;
	              
            case 16: 
          
        jdoStateManager.providedObjectField(this, index, this.lastModifiedTime_);
                       return;
	              
            case 17: 
          
        jdoStateManager.providedStringField(this, index, this.managedSystemName_);
                       return;
	              
            case 18: 
          
        jdoStateManager.providedStringField(this, index, this.name_);
                       return;
	              
            case 19: 
          
        jdoStateManager.providedStringField(this, index, this.objectType_);
                       return;
	              
            case 20: 
          
        jdoStateManager.providedObjectField(this, index, this.originatingIp_);
                       return;
	              
            case 21: 
          
        jdoStateManager.providedStringField(this, index, this.pk_);
                       return;
	              
            case 22: 
          
        jdoStateManager.providedIntField(this, index, this.priority_);
                       return;
	              
            case 23: 
          
        jdoStateManager.providedObjectField(this, index, this.roles_);
                       return;
	              
            case 24: 
          
        jdoStateManager.providedLongField(this, index, this.runId_);
                       return;
	              
            case 25: 
          
        jdoStateManager.providedStringField(this, index, this.sourceToken_);
                       return;
	              
            case 26: 
          
        jdoStateManager.providedLongField(this, index, this.version_);
                       return;
	              
            default: 
                throw new IllegalArgumentException ();
        }
    }

    /**
     * Provides the fields one by one in array order, with the same part-way behavior on an invalid
     * number.
     */
    public void jdoProvideFields (int[] argFieldNumbers) {
        for (int i = 0; i < argFieldNumbers.length; i++)
             jdoProvideField (argFieldNumbers[i]);
    }

    //--------------------------------------------------------------------------
    // JDO: Copy field
    //--------------------------------------------------------------------------
    
protected void jdoCopyField(DNSLookupJdo argObj, int index) {
        // Copies a field value by reference from another instance of this class, using the same
        // numbering; no state manager is involved.
        switch (index - jdoInheritedFieldCount) {
            case 0: 
          
        this.CDMSource_ = argObj.CDMSource_;
                   return;
            case 1: 
          
        this.adminState_ = argObj.adminState_;
                   return;
            case 2: 
          
        this.attrPrios_ = argObj.attrPrios_;
                   return;
            case 3: 
          
        this.bidiFlag_ = argObj.bidiFlag_;
                   return;
            case 4: 
          
        this.bidiFormat_ = argObj.bidiFormat_;
                   return;
            case 5: 
          
        this.cmdbSource_ = argObj.cmdbSource_;
                   return;
            case 6: 
          
        this.contextIp_ = argObj.contextIp_;
                   return;
            case 7: 
          
        this.createdBy_ = argObj.createdBy_;
                   return;
            case 8: 
          
        this.deleted_ = argObj.deleted_;
                   return;
            case 9: 
          
        this.description_ = argObj.description_;
                   return;
            case 10: 
          
        this.displayName_ = argObj.displayName_;
                   return;
            case 11: 
          
        this.extendedAttributes_ = argObj.extendedAttributes_;
                   return;
            case 12: 
          
        this.guid_ = argObj.guid_;
                   return;
            case 13: 
          
        this.ip_ = argObj.ip_;
                   return;
            case 14: 
          
        this.label_ = argObj.label_;
                   return;
            case 15: 
          
        this.lastModifiedBy_ = argObj.lastModifiedBy_;
                   return;
            case 16: 
          
        this.lastModifiedTime_ = argObj.lastModifiedTime_;
                   return;
            case 17: 
          
        this.managedSystemName_ = argObj.managedSystemName_;
                   return;
            case 18: 
          
        this.name_ = argObj.name_;
                   return;
            case 19: 
          
        this.objectType_ = argObj.objectType_;
                   return;
            case 20: 
          
        this.originatingIp_ = argObj.originatingIp_;
                   return;
            case 21: 
          
        this.pk_ = argObj.pk_;
                   return;
            case 22: 
          
        this.priority_ = argObj.priority_;
                   return;
            case 23: 
          
        this.roles_ = argObj.roles_;
                   return;
            case 24: 
          
        this.runId_ = argObj.runId_;
                   return;
            case 25: 
          
        this.sourceToken_ = argObj.sourceToken_;
                   return;
            case 26: 
          
        this.version_ = argObj.version_;
                   return;
            default: 
                throw new IllegalArgumentException ();
        }
    }

    /**
     * Both instances must share the same non-null state manager; both checks run before any field
     * is copied.
     */
    public void jdoCopyFields (Object argObj, int[] argFieldNumbers) {
        DNSLookupJdo s = (DNSLookupJdo) argObj;
        if (s.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException ();
        if (this.jdoStateManager == null)
            throw new IllegalStateException ();
        for (int i = 0; i < argFieldNumbers.length; i++)
             jdoCopyField (s, argFieldNumbers[i]);
    }

    //----------------------------------------------------------------------
    // JDO: Methods in Persistence interface
    //----------------------------------------------------------------------
     
    public PersistenceManager jdoGetPersistenceManager () {
        // Each lifecycle query answers for an instance without a state manager: null for the ids
        // and the persistence manager, false for every status.
        if (this.jdoStateManager == null) return null;
        return this.jdoStateManager.getPersistenceManager (this);
    }

    public Object jdoGetObjectId () {
        if (this.jdoStateManager == null) return null;
        return this.jdoStateManager.getObjectId (this);
    }

    public Object jdoGetTransactionalObjectId () {
        if (this.jdoStateManager == null) return null;
        return this.jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted () {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isDeleted (this);
    }

    public boolean jdoIsDirty () {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isDirty (this);
    }

    public boolean jdoIsNew () {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isNew (this);
    }

    public boolean jdoIsPersistent () {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional () {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isTransactional(this);
    }

    /**
     * Lets the state manager prepare the instance's fields for serialization; writeObject calls it
     * first.
     */
    public void jdoPreSerialize () {
        if (this.jdoStateManager == null) return;
        this.jdoStateManager.preSerialize (this);
    }

    //----------------------------------------------------------------------
    // JDO: Methods in PersistenceCapable interface to be used by the
    // JDO implementation only.
    //----------------------------------------------------------------------

    public void jdoMakeDirty (String argFieldName) {
        // Marks a field dirty by name; without a state manager the call does nothing.
        if (this.jdoStateManager == null) return;
        this.jdoStateManager.makeDirty(this,argFieldName);
    }

    public void jdoReplaceFlags () {
        if (this.jdoStateManager == null) return;
        // The state manager decides the new flags, which switch the accessors between direct field
        // access and access through the manager.
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

    /**
     * When a state manager is already attached, that manager decides the replacement. Otherwise a
     * security manager, if one is installed, must grant JDOPermission.SET_STATE_MANAGER. The
     * method is synchronized, so two threads cannot attach managers at the same time.
     */
    public synchronized void jdoReplaceStateManager (StateManager sm)
        throws SecurityException {
        if (jdoStateManager != null) {
            this.jdoStateManager = jdoStateManager.replacingStateManager (this, sm);
        } else {
            SecurityManager security = System.getSecurityManager ();
            if (security != null) security.checkPermission (
                JDOPermission.SET_STATE_MANAGER);
            this.jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId
        (PersistenceCapable.ObjectIdFieldSupplier argFS, Object argOidObject) {
        DNSLookupJdoKey argObj = (DNSLookupJdoKey) argOidObject;
        // pk_ is the only key field; the supplier identifies it by field number 21 plus the
        // inherited count.
        argObj.pk_ = (java.lang.String)argFS.fetchStringField(21 + jdoInheritedFieldCount);
    }

    public void jdoCopyKeyFieldsToObjectId (Object argOidObject) {
        DNSLookupJdoKey argObj = (DNSLookupJdoKey) argOidObject;
        argObj.pk_ = (java.lang.String)this.pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId
        (PersistenceCapable.ObjectIdFieldConsumer argFC, Object argOidObject) {
        DNSLookupJdoKey argObj = (DNSLookupJdoKey) argOidObject;
        // The consumer receives pk_ under the same absolute field number, 21 plus the inherited
        // count.
        argFC.storeStringField(21 + jdoInheritedFieldCount, (String)argObj.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId (Object argOidObject) {
        DNSLookupJdoKey argObj = (DNSLookupJdoKey) argOidObject;
        // Sets pk_ directly, without telling the state manager.
        this.pk_ = argObj.pk_;
    }

    /**
     * Builds an object id from its string form; the no-argument variant below gives an empty key.
     */
    public Object jdoNewObjectIdInstance (String s) {
        return new DNSLookupJdoKey (s);
    }

    public Object jdoNewObjectIdInstance () {
        return new DNSLookupJdoKey ();
    }

public static final String jdoGetCDMSource_ (DNSLookupJdo objPC)
{
	// Read pattern shared by the flag-testing getters. A flags value of 0 or less, no state
	// manager, or an already loaded field returns the field as it is; otherwise the state manager
	// supplies the value, given the current one.
	if (objPC.jdoFlags <= 0)
		return objPC.CDMSource_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
        return objPC.CDMSource_;
    int i = jdoInheritedFieldCount + 0;
    if (sm.isLoaded(objPC, i))
		return objPC.CDMSource_;
	return sm.getStringField (objPC, i, objPC.CDMSource_);
}

public static final void jdoSetCDMSource_(DNSLookupJdo objPC, String val)
{
    // Write pattern shared by the flag-testing setters. Assignment is direct only when the flags
    // are exactly 0 or no manager is attached; otherwise the manager gets the field number, old
    // value and new value. Example: with flags -1, reads go straight to the field but writes still
    // go through the manager.
    if (objPC.jdoFlags == 0)
    {
		objPC.CDMSource_ = val;
        return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
		objPC.CDMSource_ = val;
        return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
}

public static final Integer jdoGetadminState_ (DNSLookupJdo objPC)
{
	if (objPC.jdoFlags <= 0)
		return objPC.adminState_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
        return objPC.adminState_;
    int i = jdoInheritedFieldCount + 1;
    if (sm.isLoaded(objPC, i))
		return objPC.adminState_;
	// adminState_ is object-typed, so the manager's object call is used and its result is cast
	// back to Integer.
	return (java.lang.Integer) sm.getObjectField (objPC, i, objPC.adminState_);
}

public static final void jdoSetadminState_ (DNSLookupJdo objPC, Integer val)
{
    if (objPC.jdoFlags == 0)
    {
		objPC.adminState_ = val;
        return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
		objPC.adminState_ = val;
        return;
    }
    sm.setObjectField (objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
}

public static final String jdoGetattrPrios_ (DNSLookupJdo objPC)
{
	if (objPC.jdoFlags <= 0)
		return objPC.attrPrios_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
        return objPC.attrPrios_;
    int i = jdoInheritedFieldCount + 2;
    if (sm.isLoaded(objPC, i))
		return objPC.attrPrios_;
	// Read by getAttrPrios and hasAttrPrios, which persistJdo uses to pass stored priorities into
	// updateJdoByObj.
	return sm.getStringField (objPC, i, objPC.attrPrios_);
}

public static final void jdoSetattrPrios_ (DNSLookupJdo objPC, String val)
{
    // Both constructors reach this setter before any manager is attached, so their null reset
    // always assigns the field directly.
    if (objPC.jdoFlags == 0)
    {
		objPC.attrPrios_ = val;
        return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
		objPC.attrPrios_ = val;
        return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 2, objPC.attrPrios_, val);
}

public static final Integer jdoGetbidiFlag_ (DNSLookupJdo objPC)
{
	if (objPC.jdoFlags <= 0)
		return objPC.bidiFlag_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
        return objPC.bidiFlag_;
    int i = jdoInheritedFieldCount + 3;
    if (sm.isLoaded(objPC, i))
		return objPC.bidiFlag_;
	// Object-typed like adminState_; getBidiFlag unboxes the Integer returned here.
	return (java.lang.Integer) sm.getObjectField (objPC, i, objPC.bidiFlag_);
}

public static final void jdoSetbidiFlag_ (DNSLookupJdo objPC, Integer val)
{
    if (objPC.jdoFlags == 0)
    {
		objPC.bidiFlag_ = val;
        return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
		objPC.bidiFlag_ = val;
        return;
    }
    sm.setObjectField (objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
}

public static final String jdoGetbidiFormat_ (DNSLookupJdo objPC)
{
	if (objPC.jdoFlags <= 0)
		return objPC.bidiFormat_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
        return objPC.bidiFormat_;
    int i = jdoInheritedFieldCount + 4;
    if (sm.isLoaded(objPC, i))
		return objPC.bidiFormat_;
	// getBidiFormat reads this as the first source of the BiDi format in updateJdoByObj.
	return sm.getStringField (objPC, i, objPC.bidiFormat_);
}

public static final void jdoSetbidiFormat_ (DNSLookupJdo objPC, String val)
{
    if (objPC.jdoFlags == 0)
    {
		objPC.bidiFormat_ = val;
        return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
		objPC.bidiFormat_ = val;
        return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
}

public static final String jdoGetcmdbSource_ (DNSLookupJdo objPC)
{
	if (objPC.jdoFlags <= 0)
		return objPC.cmdbSource_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
        return objPC.cmdbSource_;
    int i = jdoInheritedFieldCount + 5;
    if (sm.isLoaded(objPC, i))
		return objPC.cmdbSource_;
	// Returns the raw text; getCmdbSource turns it into a Guid.
	return sm.getStringField (objPC, i, objPC.cmdbSource_);
}

public static final void jdoSetcmdbSource_ (DNSLookupJdo objPC, String val)
{
    if (objPC.jdoFlags == 0)
    {
		objPC.cmdbSource_ = val;
        return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
		objPC.cmdbSource_ = val;
        return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_, val);
}

public static final String jdoGetcontextIp_ (DNSLookupJdo objPC)
{
	if (objPC.jdoFlags <= 0)
		return objPC.contextIp_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
        return objPC.contextIp_;
    int i = jdoInheritedFieldCount + 6;
    if (sm.isLoaded(objPC, i))
		return objPC.contextIp_;
	// Returns the raw stored string; there is no parsing or unboxing for this field.
	return sm.getStringField (objPC, i, objPC.contextIp_);
}

public static final void jdoSetcontextIp_ (DNSLookupJdo objPC, String val)
{
    if (objPC.jdoFlags == 0)
    {
		objPC.contextIp_ = val;
        return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
		objPC.contextIp_ = val;
        return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 6, objPC.contextIp_, val);
}

    // Field accessors: each field's absolute number is jdoInheritedFieldCount plus its own offset.

    public static final String jdoGetcreatedBy_(DNSLookupJdo jdo) {
        // Same read pattern for createdBy_ at offset 7, written in compact form.
        if (jdo.jdoFlags <= 0) return jdo.createdBy_;
        if (jdo.jdoStateManager == null) return jdo.createdBy_;
        int i = jdoInheritedFieldCount + 7;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.createdBy_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.createdBy_);
    }

    public static final void jdoSetcreatedBy_(DNSLookupJdo jdo, String createdBy_) {
        if (jdo.jdoFlags == 0) {
            jdo.createdBy_ = createdBy_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.createdBy_ = createdBy_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.createdBy_, createdBy_);
    }

    public static final boolean jdoGetdeleted_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.deleted_;
        if (jdo.jdoStateManager == null) return jdo.deleted_;
        int i = jdoInheritedFieldCount + 8;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.deleted_;
        // deleted_ is a primitive boolean, so the manager's boolean call is used and an unset
        // field reads as false.
        return jdo.jdoStateManager.getBooleanField(jdo, i, jdo.deleted_);
    }

    public static final void jdoSetdeleted_(DNSLookupJdo jdo, boolean deleted_) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = deleted_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.deleted_ = deleted_;
            return;
        }
        jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 8, jdo.deleted_, deleted_);
    }

    public static final String jdoGetdescription_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.description_;
        if (jdo.jdoStateManager == null) return jdo.description_;
        int i = jdoInheritedFieldCount + 9;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.description_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.description_);
    }

    public static final void jdoSetdescription_(DNSLookupJdo jdo, String description_) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = description_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.description_ = description_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.description_, description_);
    }

    public static final String jdoGetdisplayName_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.displayName_;
        if (jdo.jdoStateManager == null) return jdo.displayName_;
        int i = jdoInheritedFieldCount + 10;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.displayName_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.displayName_);
    }

    public static final void jdoSetdisplayName_(DNSLookupJdo jdo, String displayName_) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = displayName_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.displayName_ = displayName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.displayName_, displayName_);
    }

    /**
     * No jdoFlags test here: whenever a state manager is attached and the field is not loaded, the
     * value is fetched through the manager, whatever the flags.
     */
    public static final byte[] jdoGetextendedAttributes_(DNSLookupJdo jdo) {
        if (jdo.jdoStateManager == null) return jdo.extendedAttributes_;
        int i = jdoInheritedFieldCount + 11;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.extendedAttributes_;
        return (byte[]) jdo.jdoStateManager.getObjectField(jdo, i, jdo.extendedAttributes_);
    }

    public static final void jdoSetextendedAttributes_(DNSLookupJdo jdo, byte[] extendedAttributes_) {
        // Likewise, every write goes to an attached manager, even when jdoFlags is 0.
        if (jdo.jdoStateManager == null) {
            jdo.extendedAttributes_ = extendedAttributes_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 11, jdo.extendedAttributes_, extendedAttributes_);
    }

    public static final String jdoGetguid_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.guid_;
        if (jdo.jdoStateManager == null) return jdo.guid_;
        int i = jdoInheritedFieldCount + 12;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.guid_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.guid_);
    }

    public static final void jdoSetguid_(DNSLookupJdo jdo, String guid_) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = guid_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.guid_ = guid_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.guid_, guid_);
    }

    public static final IpAddressJdo jdoGetip_(DNSLookupJdo jdo) {
        // Same flag-free access as for extendedAttributes_; ip_ is fetched through the manager
        // whenever one is attached and the field is not loaded.
        if (jdo.jdoStateManager == null) return jdo.ip_;
        int i = jdoInheritedFieldCount + 13;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.ip_;
        return (IpAddressJdo) jdo.jdoStateManager.getObjectField(jdo, i, jdo.ip_);
    }

    public static final void jdoSetip_(DNSLookupJdo jdo, IpAddressJdo ip_) {
        // Writes to ip_ always go to an attached manager, whatever the flags.
        if (jdo.jdoStateManager == null) {
            jdo.ip_ = ip_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 13, jdo.ip_, ip_);
    }

    public static final String jdoGetlabel_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.label_;
        if (jdo.jdoStateManager == null) return jdo.label_;
        int i = jdoInheritedFieldCount + 14;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.label_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.label_);
    }

    public static final void jdoSetlabel_(DNSLookupJdo jdo, String label_) {
        if (jdo.jdoFlags == 0) {
            jdo.label_ = label_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.label_ = label_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.label_, label_);
    }

    public static final String jdoGetlastModifiedBy_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.lastModifiedBy_;
        if (jdo.jdoStateManager == null) return jdo.lastModifiedBy_;
        int i = jdoInheritedFieldCount + 15;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.lastModifiedBy_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(DNSLookupJdo jdo, String lastModifiedBy_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.lastModifiedBy_, lastModifiedBy_);
    }

    public static final Long jdoGetlastModifiedTime_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.lastModifiedTime_;
        if (jdo.jdoStateManager == null) return jdo.lastModifiedTime_;
        int i = jdoInheritedFieldCount + 16;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.lastModifiedTime_;
        return (Long) jdo.jdoStateManager.getObjectField(jdo, i, jdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(DNSLookupJdo jdo, Long lastModifiedTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 16, jdo.lastModifiedTime_, lastModifiedTime_);
    }

    public static final String jdoGetmanagedSystemName_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.managedSystemName_;
        if (jdo.jdoStateManager == null) return jdo.managedSystemName_;
        int i = jdoInheritedFieldCount + 17;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.managedSystemName_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(DNSLookupJdo jdo, String managedSystemName_) {
        if (jdo.jdoFlags == 0) {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 17, jdo.managedSystemName_, managedSystemName_);
    }

    public static final String jdoGetname_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.name_;
        if (jdo.jdoStateManager == null) return jdo.name_;
        int i = jdoInheritedFieldCount + 18;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.name_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.name_);
    }

    public static final void jdoSetname_(DNSLookupJdo jdo, String name_) {
        if (jdo.jdoFlags == 0) {
            jdo.name_ = name_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.name_ = name_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.name_, name_);
    }

    public static final String jdoGetobjectType_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.objectType_;
        if (jdo.jdoStateManager == null) return jdo.objectType_;
        int i = jdoInheritedFieldCount + 19;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.objectType_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.objectType_);
    }

    public static final void jdoSetobjectType_(DNSLookupJdo jdo, String objectType_) {
        if (jdo.jdoFlags == 0) {
            jdo.objectType_ = objectType_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.objectType_ = objectType_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 19, jdo.objectType_, objectType_);
    }

    public static final IpAddressJdo jdoGetoriginatingIp_(DNSLookupJdo jdo) {
        // originatingIp_ follows the same flag-free access as ip_.
        if (jdo.jdoStateManager == null) return jdo.originatingIp_;
        int i = jdoInheritedFieldCount + 20;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.originatingIp_;
        return (IpAddressJdo) jdo.jdoStateManager.getObjectField(jdo, i, jdo.originatingIp_);
    }

    public static final void jdoSetoriginatingIp_(DNSLookupJdo jdo, IpAddressJdo originatingIp_) {
        if (jdo.jdoStateManager == null) {
            jdo.originatingIp_ = originatingIp_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 20, jdo.originatingIp_, originatingIp_);
    }

    public static final String jdoGetpk_(DNSLookupJdo jdo) {
        // Returns the field with no state-manager check at all, so reading the key never involves
        // the manager.
        return jdo.pk_;
    }

    public static final void jdoSetpk_(DNSLookupJdo jdo, String pk_) {
        // Writes are still reported to an attached manager under field 21 plus the inherited
        // count.
        if (jdo.jdoStateManager == null) {
            jdo.pk_ = pk_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 21, jdo.pk_, pk_);
    }

    public static final int jdoGetpriority_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.priority_;
        if (jdo.jdoStateManager == null) return jdo.priority_;
        int i = jdoInheritedFieldCount + 22;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.priority_;
        // priority_ is a primitive int, read through the manager's int call when not loaded.
        return jdo.jdoStateManager.getIntField(jdo, i, jdo.priority_);
    }

    public static final void jdoSetpriority_(DNSLookupJdo jdo, int priority_) {
        if (jdo.jdoFlags == 0) {
            jdo.priority_ = priority_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.priority_ = priority_;
            return;
        }
        jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 22, jdo.priority_, priority_);
    }

    public static final List jdoGetroles_(DNSLookupJdo jdo) {
        // roles_ follows the same flag-free access as the reference fields, so an attached manager
        // can supply the list whenever it is not loaded.
        if (jdo.jdoStateManager == null) return jdo.roles_;
        int i = jdoInheritedFieldCount + 23;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.roles_;
        return (List) jdo.jdoStateManager.getObjectField(jdo, i, jdo.roles_);
    }

    public static final void jdoSetroles_(DNSLookupJdo jdo, List roles_) {
        if (jdo.jdoStateManager == null) {
            jdo.roles_ = roles_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 23, jdo.roles_, roles_);
    }

    public static final long jdoGetrunId_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.runId_;
        if (jdo.jdoStateManager == null) return jdo.runId_;
        int i = jdoInheritedFieldCount + 24;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.runId_;
        // runId_ and version_ are primitive longs read through the manager's long call when not
        // loaded.
        return jdo.jdoStateManager.getLongField(jdo, i, jdo.runId_);
    }

    public static final void jdoSetrunId_(DNSLookupJdo jdo, long runId_) {
        if (jdo.jdoFlags == 0) {
            jdo.runId_ = runId_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.runId_ = runId_;
            return;
        }
        jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 24, jdo.runId_, runId_);
    }

    public static final String jdoGetsourceToken_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.sourceToken_;
        if (jdo.jdoStateManager == null) return jdo.sourceToken_;
        int i = jdoInheritedFieldCount + 25;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.sourceToken_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_(DNSLookupJdo jdo, String sourceToken_) {
        if (jdo.jdoFlags == 0) {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 25, jdo.sourceToken_, sourceToken_);
    }

    public static final long jdoGetversion_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.version_;
        if (jdo.jdoStateManager == null) return jdo.version_;
        int i = jdoInheritedFieldCount + 26;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.version_;
        return jdo.jdoStateManager.getLongField(jdo, i, jdo.version_);
    }

    public static final void jdoSetversion_(DNSLookupJdo jdo, long version_) {
        if (jdo.jdoFlags == 0) {
            jdo.version_ = version_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.version_ = version_;
            return;
        }
        jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 26, jdo.version_, version_);
    }

    /**
     * jdoPreSerialize runs before default serialization. jdoStateManager and jdoFlags are
     * transient, so neither is written.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
    	jdoPreSerialize();
    	s.defaultWriteObject();
    }

    /**
     * A deserialized copy has no state manager and flags of 0, so every accessor reads and writes
     * its fields directly.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
    	s.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string argument is converted with String.valueOf before the key is built. Example: a
	 * null argument becomes the text "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
