/*
 * Stores the IMSSubsystem topology model as a JDO record that adds 24 managed fields to those of
 * AppServerJdo. persistJdo computes guids for the incoming model object, can merge duplicate
 * master records, and then finds or creates the matching record. updateJdoByObj queues each
 * attribute change into a shared JdoUpdateMap instead of writing fields directly. Child objects
 * are persisted recursively through persistOther, sharing the same guidMap, processedObjs,
 * updateMap and stknGuidMap. All field access goes through the static jdoGet/jdoSet accessors,
 * which defer to the JDO state manager once one is attached, and compareJdo and compareJdoForMerge
 * report field-level differences against another record.
 */
package com.seldelor.topomgr.jdo.topology.sys.zOS;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.topology.sys.zOS.IMSDatabase;
import com.seldelor.platform.model.topology.sys.zOS.IMSProgram;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.platform.model.topology.sys.zOS.IMSTransaction;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.zOS.SysplexGroup;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
import java.util.List;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import java.util.Set;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.HostedDependency;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.StateManager;

/**
 * Serves as the IMSSubsystem model object, so a stored record can be handed back wherever the
 * model type is expected. It is also a PersistenceCapable record: the state manager reads and
 * writes its fields by number through jdoReplaceField, jdoProvideField and jdoCopyField. The
 * fields of AppServerJdo come first in that numbering, and the 24 fields declared here follow
 * them.
 */
public class IMSSubsystemJdo extends AppServerJdo implements PersistenceCapable, IMSSubsystem {
	/* Constants---------------------------------------------------------- */
	private static Logger log_ = LogFactory.getLogger(IMSSubsystemJdo.class);
	
	/**
	 * Holds the name of the IMSSubsystem model interface, not the name of this JDO class.
	 * getClassName returns it, and updateJdoByObj passes that value to BiDiNormalization together
	 * with every string attribute it normalizes.
	 */
	static final String OBJECT_CLASS_NAME = IMSSubsystem.class.getName();
	
	/* Member Variables--------------------------------------------------- */
	public java.util.List imstransactions_;
	/**
	 * @jdo.field
	 */
	public java.lang.String CQSGroupName_;
	/**
	 * @jdo.field
	 */
	public java.lang.String subsystemname_;
	/**
	 * @jdo.field
	 */
	public java.lang.String databasesChecksum_;
	/**
	 * @jdo.field
	 */
	public java.lang.String programsChecksum_;
	/**
	 * @jdo.field
	 */
	public java.lang.String IRLMGroupName_;
	/**
	 * @jdo.field
	 */
	public java.lang.String transactionsChecksum_;
	/**
	 * List of IMSProgram children. setImsprogram and addImsprogram fill it with Vector instances,
	 * and getImsprogram copies it into an array in list order. updateJdoByObj does not touch the
	 * list directly; it replaces it through a JdoArrayUpdate tagged Contains.
	 */
	public java.util.List imsprogram_;
	/**
	 * List of IMSDatabase children with the same rules as imsprogram_. A null value means the
	 * attribute was never set and an empty list means it was set with no members. The has, get,
	 * add and remove methods treat these two states differently.
	 */
	public java.util.List imsdatabase_;
	/**
	 * @jdo.field
	 */
	public java.lang.Integer IMSSubsysType_;
	/**
	 * @jdo.field
	 */
	public java.lang.String IMSPlexGroupName_;
	/**
	 * @jdo.field
	 */
	public com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo zos_;
	/**
	 * @jdo.field
	 */
	public java.lang.Integer release_;
	/**
	 * @jdo.field
	 */
	public java.lang.Integer majorVersion_;
	/**
	 * @jdo.field
	 */
	public java.lang.Integer level_;
	/**
	 * @jdo.field
	 */
	public java.lang.String buildLevel_;
	/**
	 * @jdo.field
	 */
	public java.lang.String versionString_;
	/**
	 * @jdo.field
	 */
	public java.lang.Integer modifier_;
	/**
	 * @jdo.field
	 */
	public java.util.List addressspace_;
	/**
	 * @jdo.field
	 */
	public com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo sysplexgroup_;
	/**
	 * @jdo.field
	 */
	public java.lang.String commandPrefixName_;
	/**
	 * @jdo.field
	 */
	public java.util.List addressspaces_;
	/**
	 * Single BindAddressJdo reference at relative field index 6, which is the offset
	 * jdoGetbindaddress_ and jdoSetbindaddress_ add to jdoInheritedFieldCount. getBindaddress
	 * hands it out under the BindAddress model type.
	 */
	public com.seldelor.topomgr.jdo.topology.net.BindAddressJdo bindaddress_;
	/**
	 * Plain string, not a reference to an address space record. updateJdoByObj queues it through
	 * JdoPrimitiveUpdate after purifyString and optional BiDi normalization, like the other string
	 * attributes.
	 */
	public java.lang.String controllingAddressSpace_;
	
	/* Static-------------------------------------------------------- */
	private static int jdoInheritedFieldCount = 0;
	/**
	 * Managed field names sorted by character code, so upper-case names come first. The position
	 * of a name is that field's relative number, and jdoReplaceField, jdoProvideField,
	 * jdoCopyField and every jdoGet/jdoSet accessor must use the same positions; for example
	 * subsystemname_ is 19 and zos_ is 23.
	 */
	private static java.lang.String[] jdoFieldNames;
	/**
	 * Declared type of each managed field, parallel to jdoFieldNames. Scalars are String or
	 * Integer, the five collections are typed java.util.List, and positions 6, 20 and 23 hold
	 * BindAddressJdo, SysplexGroupJdo and ZOSJdo.
	 */
	private static java.lang.Class[] jdoFieldTypes;
	/**
	 * Superclass handed to JDOImplHelper.registerClass, so the numbering of this class's fields
	 * continues after the fields AppServerJdo manages.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * One flag byte per managed field, parallel to jdoFieldNames and jdoFieldTypes, passed
	 * unchanged to JDOImplHelper.registerClass.
	 */
	private static byte[] jdoFieldFlags;
	/**
	 * Class caches that are filled on first use. Each use site tests the field for null and
	 * otherwise loads the class by name through class$, so repeated entries such as the many
	 * String types reuse a single lookup.
	 */
	static Class class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo;
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$IMSSubsystemJdo;
	/**
	 * Fixed stream identifier for Java serialization; writeObject and readObject at the end of the
	 * class take part in the same process.
	 */
	private static final transient long serialVersionUID = 9184230424489135785L;
	static {
		// Read first because every relative index in this class is offset by it. The accessors add
		// it to indexes 0 to 23, and the switch methods subtract it before dispatching.
		jdoInheritedFieldCount = AppServerJdo.jdoGetManagedFieldCount();
		// Resolves AppServerJdo through its cached Class field and loads it by name only while the
		// cache is still null.
		jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.AppServerJdo")));
		// These 24 names must stay in step with jdoGetManagedFieldCount, which adds 24, and with
		// the case labels 0 to 23 of the three switch methods. Adding or removing a field
		// therefore means changing the names, types, flags, switches and accessor offsets
		// together.
		jdoFieldNames = new java.lang.String[] { "CQSGroupName_",
				"IMSPlexGroupName_", "IMSSubsysType_", "IRLMGroupName_",
				"addressspace_", "addressspaces_", "bindaddress_",
				"buildLevel_", "commandPrefixName_",
				"controllingAddressSpace_", "databasesChecksum_",
				"imsdatabase_", "imsprogram_", "imstransactions_", "level_",
				"majorVersion_", "modifier_", "programsChecksum_",
				"release_", "subsystemname_", "sysplexgroup_",
				"transactionsChecksum_", "versionString_", "zos_" };
		// Each entry resolves its Class through the matching cache field. The first String entry
		// performs the lookup, and the later String, Integer and List entries reuse the cached
		// value.
		jdoFieldTypes = new java.lang.Class[] {
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))),
				(class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))),
				(class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo
						: (class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))),
				(class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))),
				(class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))),
				(class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
				(class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
				(class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo
						: (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo
						: (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo"))) };
		// Listed in the same 24-slot order as the names and types. A slot's position, not its
		// value, ties it to a field.
		jdoFieldFlags = new byte[] { 21, 21, 21, 21, 10, 10, 26, 21, 21, 21,
				21, 10, 10, 10, 21, 21, 21, 21, 21, 21, 26, 21, 21, 26 };
		// Registers the metadata together with a prototype built by the no-argument constructor.
		// Under the JDO contract the helper creates further instances by calling jdoNewInstance on
		// that prototype.
		JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$sys$zOS$IMSSubsystemJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$IMSSubsystemJdo
				: (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$IMSSubsystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo"))),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass, new IMSSubsystemJdo());
	}
	
	/**
	 * Reports the model interface name rather than the JDO class name, so code keyed on class
	 * names sees IMSSubsystem.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	
	/* Constructor-------------------------------------------------------- */
	public IMSSubsystemJdo(Guid guid,TopologyActionContext ctx) {
		// Creates a record for the current request. It takes the given guid or a new one, derives
		// the primary key from that guid and the context version, and stamps the version, run id,
		// priority, creator and modification time from ctx.
		super();
		try {
			// A null guid gets a freshly generated unique id. persistJdo itself always passes a
			// non-null guid: either the checked masterGuid or the guid of an existing record that
			// is being morphed.
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);

			// getGuid reads back the value set just above, so the guid has to be assigned before
			// the primary key is built from it.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			// Run id and priority come from the request context. A record created in one run
			// therefore carries that run's id until persistJdo later queues a newer one.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());

			setDeleted(false);
			// The creator is named only when a session context exists and reports a regular user.
			// A missing session context, or any other session, records the creator as system.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			// The last-modified user and time start out equal to the creation values.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			// Any exception in these steps is printed, logged and swallowed. The constructor
			// always returns normally, and fields after the failing step may be left unset.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	/**
	 * Used by the static registration and by both jdoNewInstance methods. It assigns no guid, key,
	 * version or audit fields, so those must come from the state manager or the caller.
	 */
	public IMSSubsystemJdo() {
		super();
		setAttrPrioCache();
	}
	
	/* Public------------------------------------------------------------- */

	public IMSTransaction[] getImstransactions()
	    throws AttributeNotSetException {
		// A null list means the attribute was never set, and the method throws. An empty list is
		// valid and returns a zero-length array.
		if ( IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();
		}

		// Sizes the array from the list and fills it in iteration order, casting each element to
		// IMSTransaction. A list that holds any other type throws ClassCastException here.
		IMSTransaction retVal[] = new IMSTransaction[IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this).size()];
		int i = 0;

		for (Iterator iter = IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this).iterator(); iter.hasNext(); ) {
			retVal[i++] = (IMSTransaction) iter.next();
		}

		return retVal;
	}

	

	/**
	 * Replaces the field with a new Vector instead of clearing the old list, then adds every array
	 * element in order, duplicates and nulls included. A null array fails on obj.length after the
	 * field has already been replaced.
	 */
	public void setImstransactions(IMSTransaction[] obj) {
		jdoSetimstransactions_((IMSSubsystemJdo) this, new Vector());
		for (int i = 0; i < obj.length; i++)
			IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this).add(obj[i]);
	}

	/**
	 * Returns true even for an empty list; only a null field reports false.
	 */
	public boolean hasImstransactions() {
		return IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this) != null;			
	}
		
	/**
	 * Creates the list on first use, then adds obj only when no equal element is present, so the
	 * return value tells whether the list changed. For example, adding t1 twice returns true and
	 * then false.
	 */
	public boolean addImstransactions(IMSTransaction obj) {
		if ( IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this) == null )
		{
			jdoSetimstransactions_((IMSSubsystemJdo) this, new Vector());
		}
		if (!IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this).contains(obj)) {
			IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this).add(obj);
				return(true);
		} else {
			return(false);	
		}
	}
		
	/**
	 * On a never-set list this still installs an empty Vector, so hasImstransactions becomes true
	 * even though nothing was removed and false is returned.
	 */
	public boolean removeImstransactions(IMSTransaction obj) {
		if ( IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this) == null )
		{
			jdoSetimstransactions_((IMSSubsystemJdo) this, new Vector());
		}
		// List.remove drops only the first equal element. Because add refuses duplicates, that is
		// normally the only copy, but setImstransactions can store duplicates.
		if (IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this).contains(obj)) {
			IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this).remove(obj);
			return(true);
		} else {
			return(false);	
		}
	}
		/**
	 * The name of the CQS Group this IMS uses.
	 */
	public java.lang.String getCQSGroupName()
	    throws AttributeNotSetException {
		// Every getter in this class follows this pattern: a null stored value throws
		// AttributeNotSetException. Callers such as getAllAttributes therefore test the matching
		// has method first.
		if ( IMSSubsystemJdo.jdoGetCQSGroupName_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetCQSGroupName_((IMSSubsystemJdo) this);
		}

	/**
	 * The name of the CQS Group this IMS uses.
	 */
	public void setCQSGroupName(java.lang.String obj) {
		// Accepts null, which clears the field and makes hasCQSGroupName false again.
		jdoSetCQSGroupName_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The name of the CQS Group this IMS uses.
	 */
	public boolean hasCQSGroupName() {
		// Reads through the same static accessor as the getter, so when the field is not loaded
		// yet it asks the state manager for the value.
		return IMSSubsystemJdo.jdoGetCQSGroupName_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The subsystem name of this IMS or DBRC system.
	 */
	public java.lang.String getSubsystemname()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetsubsystemname_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetsubsystemname_((IMSSubsystemJdo) this);
		}

	/**
	 * The subsystem name of this IMS or DBRC system.
	 */
	public void setSubsystemname(java.lang.String obj) {
		jdoSetsubsystemname_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The subsystem name of this IMS or DBRC system.
	 */
	public boolean hasSubsystemname() {
		return IMSSubsystemJdo.jdoGetsubsystemname_((IMSSubsystemJdo) this) != null;		
	}

	/**
	 * The model's name for the same subsystemname attribute.
	 */
	public java.lang.String getSubsystemName() throws AttributeNotSetException {
		// Delegates, so it throws the same AttributeNotSetException as getSubsystemname when
		// subsystemname_ is null.
		return getSubsystemname();
	}

	/**
	 * Delegates to hasSubsystemname; both spellings read the single subsystemname_ field.
	 */
	public boolean hasSubsystemName() {
		return hasSubsystemname();
	}
	
		/**
	 * The checksum calculated for the names of all Databases installed on this IMS.
	 */
	public java.lang.String getDatabasesChecksum()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetdatabasesChecksum_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetdatabasesChecksum_((IMSSubsystemJdo) this);
		}

	/**
	 * The checksum calculated for the names of all Databases installed on this IMS.
	 */
	public void setDatabasesChecksum(java.lang.String obj) {
		// Stores the checksum string exactly as given. Only updateJdoByObj applies purifyString
		// and BiDi normalization before it queues a value.
		jdoSetdatabasesChecksum_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The checksum calculated for the names of all Databases installed on this IMS.
	 */
	public boolean hasDatabasesChecksum() {
		return IMSSubsystemJdo.jdoGetdatabasesChecksum_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The checksum calculated for the names of all Programs installed on this IMS.
	 */
	public java.lang.String getProgramsChecksum()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetprogramsChecksum_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetprogramsChecksum_((IMSSubsystemJdo) this);
		}

	/**
	 * The checksum calculated for the names of all Programs installed on this IMS.
	 */
	public void setProgramsChecksum(java.lang.String obj) {
		jdoSetprogramsChecksum_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The checksum calculated for the names of all Programs installed on this IMS.
	 */
	public boolean hasProgramsChecksum() {
		return IMSSubsystemJdo.jdoGetprogramsChecksum_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The name of the IRLM Group to which this IMS belongs.
	 */
	public java.lang.String getIRLMGroupName()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetIRLMGroupName_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetIRLMGroupName_((IMSSubsystemJdo) this);
		}

	/**
	 * The name of the IRLM Group to which this IMS belongs.
	 */
	public void setIRLMGroupName(java.lang.String obj) {
		jdoSetIRLMGroupName_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The name of the IRLM Group to which this IMS belongs.
	 */
	public boolean hasIRLMGroupName() {
		return IMSSubsystemJdo.jdoGetIRLMGroupName_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The checksum calculated for the names of all transactions installed on this IMS.
	 */
	public java.lang.String getTransactionsChecksum()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGettransactionsChecksum_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGettransactionsChecksum_((IMSSubsystemJdo) this);
		}

	/**
	 * The checksum calculated for the names of all transactions installed on this IMS.
	 */
	public void setTransactionsChecksum(java.lang.String obj) {
		jdoSettransactionsChecksum_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The checksum calculated for the names of all transactions installed on this IMS.
	 */
	public boolean hasTransactionsChecksum() {
		return IMSSubsystemJdo.jdoGettransactionsChecksum_((IMSSubsystemJdo) this) != null;		
	}
	
	
	public IMSProgram[] getImsprogram()
	    throws AttributeNotSetException {
		// Uses the same null-versus-empty rule as getImstransactions: only a never-set list
		// throws.
		if ( IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();
		}

		IMSProgram retVal[] = new IMSProgram[IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this).size()];
		int i = 0;

		for (Iterator iter = IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this).iterator(); iter.hasNext(); ) {
			retVal[i++] = (IMSProgram) iter.next();
		}

		return retVal;
	}

	

	/**
	 * Replaces the program list with a new Vector filled in array order. An empty array leaves the
	 * attribute set but with no members, so hasImsprogram returns true afterwards.
	 */
	public void setImsprogram(IMSProgram[] obj) {
		jdoSetimsprogram_((IMSSubsystemJdo) this, new Vector());
		for (int i = 0; i < obj.length; i++)
			IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this).add(obj[i]);
	}

	public boolean hasImsprogram() {
		return IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this) != null;			
	}
		
	/**
	 * Refuses duplicate programs by equals, so the list holds no duplicates as long as only this
	 * method adds to it.
	 */
	public boolean addImsprogram(IMSProgram obj) {
		if ( IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this) == null )
		{
			jdoSetimsprogram_((IMSSubsystemJdo) this, new Vector());
		}
		if (!IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this).contains(obj)) {
			IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this).add(obj);
				return(true);
		} else {
			return(false);	
		}
	}
		
	/**
	 * Like removeImstransactions, calling this on a never-set list installs an empty Vector and
	 * returns false.
	 */
	public boolean removeImsprogram(IMSProgram obj) {
		if ( IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this) == null )
		{
			jdoSetimsprogram_((IMSSubsystemJdo) this, new Vector());
		}
		if (IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this).contains(obj)) {
			IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this).remove(obj);
			return(true);
		} else {
			return(false);	
		}
	}
		
	public IMSDatabase[] getImsdatabase()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();
		}

		// Casts each element to IMSDatabase while copying it into the array.
		IMSDatabase retVal[] = new IMSDatabase[IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this).size()];
		int i = 0;

		for (Iterator iter = IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this).iterator(); iter.hasNext(); ) {
			retVal[i++] = (IMSDatabase) iter.next();
		}

		return retVal;
	}

	

	/**
	 * Replaces the database list with a new Vector, following the same rule as the other
	 * collection setters.
	 */
	public void setImsdatabase(IMSDatabase[] obj) {
		jdoSetimsdatabase_((IMSSubsystemJdo) this, new Vector());
		for (int i = 0; i < obj.length; i++)
			IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this).add(obj[i]);
	}

	public boolean hasImsdatabase() {
		return IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this) != null;			
	}
		
	public boolean addImsdatabase(IMSDatabase obj) {
		if ( IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this) == null )
		{
			jdoSetimsdatabase_((IMSSubsystemJdo) this, new Vector());
		}
		if (!IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this).contains(obj)) {
			IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this).add(obj);
				return(true);
		} else {
			return(false);	
		}
	}
		
	/**
	 * Returns true only when an equal element existed and was removed.
	 */
	public boolean removeImsdatabase(IMSDatabase obj) {
		if ( IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this) == null )
		{
			jdoSetimsdatabase_((IMSSubsystemJdo) this, new Vector());
		}
		if (IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this).contains(obj)) {
			IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this).remove(obj);
			return(true);
		} else {
			return(false);	
		}
	}
		/**
	 * The type of this IMS.
	 */
	public int getIMSSubsysType()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetIMSSubsysType_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		// The stored Integer is unboxed to int on return, which is why the null check must come
		// first. Without it, a null field would fail with NullPointerException instead of the
		// documented exception.
		return IMSSubsystemJdo.jdoGetIMSSubsysType_((IMSSubsystemJdo) this);
		}

	/**
	 * The type of this IMS.
	 */
	public void setIMSSubsysType(int obj) {
		// Boxes the int into a new Integer. Because the parameter is a primitive, this setter
		// cannot clear the field back to null.
		jdoSetIMSSubsysType_((IMSSubsystemJdo) this, new Integer(obj));
	}
	
	
	/**
	 * The type of this IMS.
	 */
	public boolean hasIMSSubsysType() {
		return IMSSubsystemJdo.jdoGetIMSSubsysType_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The name of the IMSplex this IMS belongs to, if any.
	 */
	public java.lang.String getIMSPlexGroupName()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetIMSPlexGroupName_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetIMSPlexGroupName_((IMSSubsystemJdo) this);
		}

	/**
	 * The name of the IMSplex this IMS belongs to, if any.
	 */
	public void setIMSPlexGroupName(java.lang.String obj) {
		jdoSetIMSPlexGroupName_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The name of the IMSplex this IMS belongs to, if any.
	 */
	public boolean hasIMSPlexGroupName() {
		return IMSSubsystemJdo.jdoGetIMSPlexGroupName_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 *  MANY:ONE
	 */
	public ZOS getZos()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetzos_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetzos_((IMSSubsystemJdo) this);
		}

	/**
	 *  MANY:ONE
	 */
	public void setZos(ZOS obj) {
		// The cast means only ZOSJdo instances can be stored. Any other ZOS implementation throws
		// ClassCastException, while null passes the cast and clears the host reference.
		jdoSetzos_((IMSSubsystemJdo) this, (ZOSJdo) obj);
	}

	
	/**
	 *  MANY:ONE
	 */
	public boolean hasZos() {
		return IMSSubsystemJdo.jdoGetzos_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The release level.
	 */
	public int getRelease()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetrelease_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		// Unboxes the stored release Integer after the null check; majorVersion, level and
		// modifier work the same way below.
		return IMSSubsystemJdo.jdoGetrelease_((IMSSubsystemJdo) this);
		}

	/**
	 * The release level.
	 */
	public void setRelease(int obj) {
		jdoSetrelease_((IMSSubsystemJdo) this, new Integer(obj));
	}
	
	
	/**
	 * The release level.
	 */
	public boolean hasRelease() {
		return IMSSubsystemJdo.jdoGetrelease_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The major version.
	 */
	public int getMajorVersion()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetmajorVersion_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetmajorVersion_((IMSSubsystemJdo) this);
		}

	/**
	 * The major version.
	 */
	public void setMajorVersion(int obj) {
		jdoSetmajorVersion_((IMSSubsystemJdo) this, new Integer(obj));
	}
	
	
	/**
	 * The major version.
	 */
	public boolean hasMajorVersion() {
		return IMSSubsystemJdo.jdoGetmajorVersion_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The change level.
	 */
	public int getLevel()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetlevel_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetlevel_((IMSSubsystemJdo) this);
		}

	/**
	 * The change level.
	 */
	public void setLevel(int obj) {
		jdoSetlevel_((IMSSubsystemJdo) this, new Integer(obj));
	}
	
	
	/**
	 * The change level.
	 */
	public boolean hasLevel() {
		return IMSSubsystemJdo.jdoGetlevel_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The build level.
	 */
	public java.lang.String getBuildLevel()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetbuildLevel_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		// buildLevel and versionString are kept as strings, unlike the numeric release,
		// majorVersion, level and modifier.
		return IMSSubsystemJdo.jdoGetbuildLevel_((IMSSubsystemJdo) this);
		}

	/**
	 * The build level.
	 */
	public void setBuildLevel(java.lang.String obj) {
		jdoSetbuildLevel_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The build level.
	 */
	public boolean hasBuildLevel() {
		return IMSSubsystemJdo.jdoGetbuildLevel_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The version string.
	 */
	public java.lang.String getVersionString()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetversionString_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetversionString_((IMSSubsystemJdo) this);
		}

	/**
	 * The version string.
	 */
	public void setVersionString(java.lang.String obj) {
		jdoSetversionString_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The version string.
	 */
	public boolean hasVersionString() {
		return IMSSubsystemJdo.jdoGetversionString_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The modifier.
	 */
	public int getModifier()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetmodifier_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetmodifier_((IMSSubsystemJdo) this);
		}

	/**
	 * The modifier.
	 */
	public void setModifier(int obj) {
		jdoSetmodifier_((IMSSubsystemJdo) this, new Integer(obj));
	}
	
	
	/**
	 * The modifier.
	 */
	public boolean hasModifier() {
		return IMSSubsystemJdo.jdoGetmodifier_((IMSSubsystemJdo) this) != null;		
	}
	
	
	/**
	 * Copies addressspace_ into an AddressSpace array. This list is separate from addressspaces_,
	 * which is handled further down.
	 */
	public AddressSpace[] getAddressspace()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetaddressspace_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();
		}

		AddressSpace retVal[] = new AddressSpace[IMSSubsystemJdo.jdoGetaddressspace_((IMSSubsystemJdo) this).size()];
		int i = 0;

		for (Iterator iter = IMSSubsystemJdo.jdoGetaddressspace_((IMSSubsystemJdo) this).iterator(); iter.hasNext(); ) {
			retVal[i++] = (AddressSpace) iter.next();
		}

		return retVal;
	}

	

    /**
     * sets addressspaces
     */
    public void setAddressspace(AddressSpace[] a) {
        // Calls the accessors without a cast because this already has the IMSSubsystemJdo type.
        // The new-Vector behaviour matches the other collection setters.
        jdoSetaddressspace_( this, new Vector() );
        
        for (int i = 0; i < a.length; i++) {
            jdoGetaddressspace_( this ).add(a[i]);
        }
    }
    
    /**
     * check for not null
     */
    public boolean hasAddressspace() {
        return (jdoGetaddressspace_( this ) != null);
    }
    
    /**
     * add addressspace
     */
    public boolean addAddressspace(AddressSpace obj) {
        // Creates the list lazily on the first add, as for the other collections.
        if (jdoGetaddressspace_( this ) == null) {
            jdoSetaddressspace_( this, new Vector() );
        }
        
        if (!jdoGetaddressspace_( this ).contains(obj)) {
            jdoGetaddressspace_( this ).add(obj);
            return true;
        } else {
            // already contained in set
            return false;
        }
    } //end addAddressspace(AddressSpace obj)
    
    /**
     * remove addressspace
     */
    public boolean removeAddressspace(AddressSpace obj) {
        // A remove on a never-set list installs an empty Vector before reporting false.
        if (jdoGetaddressspace_( this ) == null) {
            jdoSetaddressspace_( this, new Vector() );
        }
        
        if (jdoGetaddressspace_( this ).contains(obj)) {
            jdoGetaddressspace_( this ).remove(obj);
            return true;
        } else {
            // not contained in set
            return false;
        }
    } //end removeAddressspace(AddressSpace obj)
    
    public SysplexGroup getSysplexgroup()throws AttributeNotSetException {
        if (jdoGetsysplexgroup_( this ) == null) {
            throw new AttributeNotSetException();
        }
        
        // Returns the stored SysplexGroupJdo typed as the SysplexGroup model interface.
        return jdoGetsysplexgroup_( this );
    }
    
    public void setSysplexgroup(SysplexGroup a) {
        // Casts to SysplexGroupJdo: any other SysplexGroup implementation throws
        // ClassCastException, and null clears the reference.
        jdoSetsysplexgroup_( this, (SysplexGroupJdo)a );
    }
    
    /**
     * check for not null
     */
    public boolean hasSysplexgroup() {
        return (jdoGetsysplexgroup_( this ) != null);
    }
    
    public String getCommandPrefixName()throws AttributeNotSetException {
        if (jdoGetcommandPrefixName_( this ) == null) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetcommandPrefixName_( this );
    }
    
    public void setCommandPrefixName(String a) {
        jdoSetcommandPrefixName_( this, a );
    }
    
    /**
     * check for not null
     */
    public boolean hasCommandPrefixName() {
        return (jdoGetcommandPrefixName_( this ) != null);
    }
    
    /**
     * returns array of addressspaces
     */
    public AddressSpace[] getAddressspaces()throws AttributeNotSetException {
        // Second address-space list, stored, persisted and compared independently of
        // addressspace_. It follows the same null-versus-empty rule as the other collection
        // getters.
        if (jdoGetaddressspaces_( this ) == null) {
            throw new AttributeNotSetException();
        }
        
        AddressSpace[] r = new AddressSpace[jdoGetaddressspaces_( this ).size()];
        Iterator iter = jdoGetaddressspaces_( this ).iterator();
        int i = 0;
        
        while (iter.hasNext()) {
            r[i] = (AddressSpace)iter.next();
            i++;
        }
        
        return r;
    }
    
    /**
     * Replaces addressspaces_ with a new Vector holding the array elements in order.
     */
    public void setAddressspaces(AddressSpace[] a) {
        jdoSetaddressspaces_( this, new Vector() );
        
        for (int i = 0; i < a.length; i++) {
            jdoGetaddressspaces_( this ).add(a[i]);
        }
    }
    
    /**
     * check for not null
     */
    public boolean hasAddressspaces() {
        return (jdoGetaddressspaces_( this ) != null);
    }
    
    /**
     * add addressspaces
     */
    public boolean addAddressspaces(AddressSpace obj) {
        // Skips an element that is already present by equals and returns false for it.
        if (jdoGetaddressspaces_( this ) == null) {
            jdoSetaddressspaces_( this, new Vector() );
        }
        
        if (!jdoGetaddressspaces_( this ).contains(obj)) {
            jdoGetaddressspaces_( this ).add(obj);
            return true;
        } else {
            // already contained in set
            return false;
        }
    } //end addAddressspaces(AddressSpace obj)
    
    /**
     * remove addressspaces
     */
    public boolean removeAddressspaces(AddressSpace obj) {
        if (jdoGetaddressspaces_( this ) == null) {
            jdoSetaddressspaces_( this, new Vector() );
        }
        
        if (jdoGetaddressspaces_( this ).contains(obj)) {
            jdoGetaddressspaces_( this ).remove(obj);
            return true;
        } else {
            // not contained in set
            return false;
        }
    } //end removeAddressspaces(AddressSpace obj)
    
    public BindAddress getBindaddress()throws AttributeNotSetException {
        if (jdoGetbindaddress_( this ) == null) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetbindaddress_( this );
    }
    
    public void setBindaddress(BindAddress a) {
        // Casts to BindAddressJdo, with the same ClassCastException and null behaviour as the
        // other reference setters.
        jdoSetbindaddress_( this, (BindAddressJdo)a );
    }
    
    /**
     * check for not null
     */
    public boolean hasBindaddress() {
        return (jdoGetbindaddress_( this ) != null);
    }
    
    public String getControllingAddressSpace()throws AttributeNotSetException {
        if (jdoGetcontrollingAddressSpace_( this ) == null) {
            throw new AttributeNotSetException();
        }
        
        // Returns the stored string, which updateJdoByObj has already passed through purifyString
        // when it came from a model object.
        return jdoGetcontrollingAddressSpace_( this );
    }
    
    public void setControllingAddressSpace(String a) {
        jdoSetcontrollingAddressSpace_( this, a );
    }
    
    /**
     * check for not null
     */
    public boolean hasControllingAddressSpace() {
        return (jdoGetcontrollingAddressSpace_( this ) != null);
    }
    
    /**
     * Gets all objects of this type.
     */
    public static Collection getAll(
    TopologyActionContext ctx,
    boolean excludeSubclass) {
        // Delegates to the inherited generic getAll with this class and the context's version.
        // excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(
                IMSSubsystemJdo.class,
                ctx.getVersion(),
                excludeSubclass,
                pm);
    }
    
    /**
     * Gets all objects of this type for the run id of the current request.
     */
    public static Collection getAllWithRunId(
    TopologyActionContext ctx,
    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same delegation as getAll, with the request's run id passed as an extra argument after
        // the version.
        return getAllWithRunId(
                IMSSubsystemJdo.class,
                ctx.getVersion(),
                ctx.getRequestContext().getRunId(),
                excludeSubclass,
                pm);
    }
    
    /**
     * Runs garbage collection for objects of this type.
     */
    public static void gcJdo(
    TopologyActionContext ctx) {
        // Hands garbage collection for this class at the context's version to the inherited gcJdo.
        gcJdo(
                IMSSubsystemJdo.class,
                ctx.getVersion(),
                ctx);
    }
    
    
    /**
     * Gets a map of all attributes and values.
     *
     * A map that contains all attributes and their values as key/value pairs
     * that do not have null values. This includes attributes inherited from
     * super classes.
     */
    public Map getAllAttributes() {
        // Starts from the superclass map, so inherited attributes are included. It then adds each
        // attribute declared here under its field name without the trailing underscore, leaving
        // out any that are unset.
        Map m = super.getAllAttributes();
        
        try {
            // The has check comes first, so the getter's exception can only occur if the field
            // turns null between the two calls. In that case it is logged and the attribute is
            // left out of the map.
            if ( hasImstransactions() ) {
                // Collections go into the map as fresh arrays built by the getter, so changing the
                // map value does not change the stored list.
                m.put("imstransactions",getImstransactions());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasCQSGroupName() ) {
                m.put("CQSGroupName",getCQSGroupName());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasSubsystemname() ) {
                m.put("subsystemname",getSubsystemname());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasDatabasesChecksum() ) {
                m.put("databasesChecksum",getDatabasesChecksum());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasProgramsChecksum() ) {
                m.put("programsChecksum",getProgramsChecksum());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasIRLMGroupName() ) {
                m.put("IRLMGroupName",getIRLMGroupName());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasTransactionsChecksum() ) {
                m.put("transactionsChecksum",getTransactionsChecksum());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasImsprogram() ) {
                m.put("imsprogram",getImsprogram());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasImsdatabase() ) {
                m.put("imsdatabase",getImsdatabase());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasIMSSubsysType() ) {
                // Integer attributes are reboxed from the int getter, so the map holds Integer
                // objects for IMSSubsysType, release, majorVersion, level and modifier.
                m.put("IMSSubsysType",new Integer(getIMSSubsysType()));
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasIMSPlexGroupName() ) {
                m.put("IMSPlexGroupName",getIMSPlexGroupName());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasZos() ) {
                // Reference attributes such as zos, sysplexgroup and bindaddress are put in the
                // map as the JDO records themselves.
                m.put("zos",getZos());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasRelease() ) {
                m.put("release",new Integer(getRelease()));
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasMajorVersion() ) {
                m.put("majorVersion",new Integer(getMajorVersion()));
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasLevel() ) {
                m.put("level",new Integer(getLevel()));
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasBuildLevel() ) {
                m.put("buildLevel",getBuildLevel());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasVersionString() ) {
                m.put("versionString",getVersionString());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasModifier() ) {
                m.put("modifier",new Integer(getModifier()));
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasAddressspace() ) {
                m.put("addressspace",getAddressspace());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasSysplexgroup() ) {
                m.put("sysplexgroup",getSysplexgroup());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasCommandPrefixName() ) {
                m.put("commandPrefixName",getCommandPrefixName());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasAddressspaces() ) {
                // The second address-space list is exported under its own key, addressspaces,
                // separate from addressspace.
                m.put("addressspaces",getAddressspaces());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasBindaddress() ) {
                m.put("bindaddress",getBindaddress());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasControllingAddressSpace() ) {
                m.put("controllingAddressSpace",getControllingAddressSpace());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        // Returns the same map object that super.getAllAttributes produced, extended with this
        // class's entries.
        return m;
    } // end getAllAttributes
    
    /**
     * Builds the display name as the zos display name, a colon, then subsystemname; for example
     * SYSA and IMS1 give SYSA:IMS1. If either part is missing or empty, it tries naming rules 0, 1
     * and 2 in turn. It throws when that chain yields nothing.
     */
    public String generateDisplayName()throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        
        String name = "";
        String str  = "";
        boolean attrNotSet = false;
        
        /*
         * :zos:subsystemname
         */
        
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasZos()) {
            // Asks the host record for its own display name, which is a recursive call.
            // Concatenating with an empty string turns a null result into the text null rather
            // than a null reference.
            str = "" + ((BaseJdo)getZos()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        // The zos part must be present and non-empty before subsystemname is considered at all.
        // Otherwise the outer else branch falls back to rule 0.
        if (!attrNotSet && str != null && !str.equals("")) {
            name += str;
            disabled = false;
            if (hasSubsystemname()) {
                str = "" + getSubsystemname();
            }
            else {
                attrNotSet = true;
            }
            // The colon-joined name is kept only when both parts are non-empty.
            if (!attrNotSet && str != null && !str.equals("")) {
                name += ":"+str;
            }
            else {
                log_.debug("attribute subsystemname not set");
                
                // Rule 0 retries the same zos:subsystemname form and returns rule 1's result when
                // that fails, so this path ends in rule 1 or rule 2.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    // An empty result from the rule chain becomes an exception, so this method
                    // never returns an empty display name.
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        }
        else {
            log_.debug("attribute zos not set");
            
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        
        
        // Every successful path passes the name through purifyString with the 192 limit used for
        // the stored string attributes.
        return purifyString(name,192);
    } //end generateDisplayName
    
    
    /**
     * Uses the same zos:subsystemname form as generateDisplayName. A failure returns whatever rule
     * 1 produces instead of throwing, and a success returns the name without calling purifyString.
     */
    private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {
        log_.debug( "generateDisplayNameWithNamingRule0() start" );
        
        String name     = "";
        String str      = "";
        boolean attrNotSet  = false;
        boolean disabled    = false;
        boolean disabledExist = false;
        
        
        
        /*
         * :zos:subsystemname
         */
        
        disabled = false;
        // The first part that is unset or empty ends this rule immediately, and the partial name
        // built so far is discarded.
        if (hasZos()) {
            str = "" + ((BaseJdo)getZos()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if  (disabled && !disabledExist) {
            // its ok to ignore the name of a disabled object
            log_.debug("attribute zos is disabled and not set");
        }
        else if  (  (disabled && disabledExist) || attrNotSet 
        || str == null || str.equals("")) {
            log_.debug("attribute zos not set or null value");
            
            // Returns rule 1's result unchanged, even an empty string, which generateDisplayName
            // then turns into an exception.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else {
            name += str;
        }
        
        disabled = false;
        // Reached only after the zos part was appended, so a success here yields host name, colon,
        // subsystem name.
        if (hasSubsystemname()) {
            str = "" + getSubsystemname();
        }
        else {
            attrNotSet = true;
        }
        if  (disabled && !disabledExist) {
            // its ok to ignore the name of a disabled object
            log_.debug("attribute subsystemname is disabled and not set");
        }
        else if  (  (disabled && disabledExist) || attrNotSet 
        || str == null || str.equals("")) {
            log_.debug("attribute subsystemname not set or null value");
            
            // A missing or empty subsystemname discards the zos part already appended and switches
            // to rule 1.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else {
            name += ":" + str;
        }
        
        
        // Reached only with both parts present, giving for example SYSA:IMS1.
        return name;
    } //end generateDisplayNameWithNamingRule0
    
    
    
    /**
     * Rule 1 uses two inherited attributes: the display name of primarySAP, a colon, then keyName,
     * so P and K give P:K. A missing or empty part hands over to rule 2.
     */
    private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException {
        log_.debug( "generateDisplayNameWithNamingRule1() start" );
        
        String name     = "";
        String str      = "";
        boolean attrNotSet  = false;
        boolean disabled    = false;
        boolean disabledExist = false;
        
        
        
        /*
         * :primarySAP:keyName
         */
        
        disabled = false;
        if (hasPrimarySAP()) {
            // Recurses into the primary SAP record's own display name. The empty-string prefix has
            // the same null-to-text effect as in generateDisplayName.
            str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if  (disabled && !disabledExist) {
            // its ok to ignore the name of a disabled object
            log_.debug("attribute primarySAP is disabled and not set");
        }
        else if  (  (disabled && disabledExist) || attrNotSet 
        || str == null || str.equals("")) {
            log_.debug("attribute primarySAP not set or null value");
            
            // Rule 2 is the last step, and its result is returned here unchanged.
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else {
            name += str;
        }
        
        disabled = false;
        if (hasKeyName()) {
            // keyName is appended after a colon only when primarySAP already contributed a
            // non-empty part.
            str = "" + getKeyName();
        }
        else {
            attrNotSet = true;
        }
        if  (disabled && !disabledExist) {
            // its ok to ignore the name of a disabled object
            log_.debug("attribute keyName is disabled and not set");
        }
        else if  (  (disabled && disabledExist) || attrNotSet 
        || str == null || str.equals("")) {
            log_.debug("attribute keyName not set or null value");
            
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else {
            name += ":" + str;
        }
        
        
        // Reached only with both parts present, for example P:K.
        return name;
    } //end generateDisplayNameWithNamingRule1
    
    
    
    /**
     * Last rule: uses the inherited managedSystemName alone. When it is unset or empty, the method
     * logs at info level and returns an empty string, which makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule2()
    throws AttributeNotSetException {
        log_.debug( "generateDisplayNameWithNamingRule2() start" );
        
        String name     = "";
        String str      = "";
        boolean attrNotSet  = false;
        boolean disabled    = false;
        boolean disabledExist = false;
        
        
        
        /*
         * :managedSystemName
         */
        
        disabled = false;
        // The value is used as is, with no separator, so a managedSystemName of M gives the
        // display name M.
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if  (disabled && !disabledExist) {
            // its ok to ignore the name of a disabled object
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if  (  (disabled && disabledExist) || attrNotSet 
        || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
            
            // name is still empty here, so this return gives the empty result that the callers
            // test for.
            return name;
        }
        else {
            name += str;
        }
        
        
        return name;
    } //end generateDisplayNameWithNamingRule2
    
    
    /**
     * Add topology object to the current context. Creates complete model
     * of object's parents and children. If the object already exists, update it.
     */
    public static IMSSubsystemJdo persistJdo(
    IMSSubsystem obj,
    TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        // Convenience entry that supplies an empty source-token map. The map is filled during
        // persistence but not returned, so callers that need the token-to-guid mapping use the
        // three-argument form.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem, TopologyActionContext)");

        IMSSubsystemJdo returnValue = persistJdo(
                obj,
                new HashMap(),
                ctx
                );

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem, TopologyActionContext)");
        return returnValue;

    }
    
    /**
     * Add topology object to the current context. Creates complete model
     * of object's parents and children. If the object already exists, update it.
     */
    public static IMSSubsystemJdo persistJdo(
    IMSSubsystem obj,
    Map stknGuidMap,
    TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        // Runs the persist in stages: guid computation, optional merging of duplicate masters,
        // optional guid correlation, the recursive persist of this object and its children,
        // applying the queued updates, and finally the guid table update.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem, Map, TopologyActionContext)");
        
        // setup
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Fresh map handed to computeGuidResults and not read again in this method.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Collects the changes queued by the merge and by the recursive persist.
        // updatePersistentStore applies them once the whole object graph has been processed.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
            // correlation
            guidMap = namingUtil.computeGuidResults(
                    obj,
                    dependencyMap,
                    ctx.getVersion()
                    );
			
			
            // deferred reconciliation stage 2 - if two or more master guids
            // exist for this CI, the duplicates are merged into a durable master.
            if (props.getReconciliationEnhancementsEnabled() &&
            props.getReconciliationMergeEnabled()) {
                // getGuidMasters lists the master guids found for this object; merging happens
                // only when there are two or more.
                List masterGuids = getGuidMasters(obj,guidMap);
                
                // only items that return two or more guids
                if(masterGuids != null && masterGuids.size() > 1) {
                    //construct jdos for each master
                    ArrayList masterJdos = new ArrayList();
                    
                    // Loads the record for each master guid, keeping masterJdos in the same order
                    // as masterGuids. Entries that come back null are skipped by the merge loop
                    // below.
                    for( int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid =
                        (Guid)masterGuids.get(i);
                        
                        // get jdo for real guid and store it in the list
                        masterJdos.add( i, getJdoByGuidInternal( aMasterGuid, ctx ) );
                    }
                    
                    // MergeUtility chooses which loaded record survives. If it returns null, no
                    // merge is done and the guid list keeps its original order.
                    BaseJdo durableJdo =
                    MergeUtility.determineDurableMasterJdo( masterJdos );
                    if( durableJdo != null ) {
                    
                    // Removing the survivor by equals leaves in masterJdos only the records that
                    // are merged into it.
                    masterJdos.remove( durableJdo ); // we remove our durable master from the list
                    GuidResult gResult = getGuidResult( guidMap,obj );
                    List guids = gResult.getGuidList();
                    
                    // move the durable guid to the head of the list
                    Guid durableGuid = durableJdo.getGuid();
                    // Removes one occurrence of the durable guid and reinserts it at index 0. For
                    // example, [g2, g1, g3] with g1 durable becomes [g1, g2, g3].
                    guids.remove( durableGuid); //will only remove one instance
                    guids.add(0,durableGuid);
                    
                    
                    // merge each transient master into the durable CI
                    for(int i = 0; i < masterJdos.size(); i++) {
                        // we walk the list of transient masters
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get( i );
                        
                        if( transientJdo != null ) {
                            // Merges each remaining master into the durable record and queues the
                            // resulting changes in the shared updateMap. The 0 argument is passed
                            // as is.
                            MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }// end deferred reconciliation 2
            
            // 1st phase of guid aliasing - correlation
            if( props.getTopomgrGuidAliasing()) {
                // Phase two below is outside any catch, so its exceptions leave this method. Any
                // failure in guid computation, merging or correlation is logged and reported as a
                // MissingKeyException, so nothing is persisted from a null or partial guidMap.
                correlateGuids(guidMap,ctx.getVersion());
            }
        } catch (Throwable ex) {
            // no big deal, just write to log
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The original Throwable goes only to the log. The thrown MissingKeyException carries
            // the localized text without the Throwable as its cause.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        
        // persist the instance
        IMSSubsystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // update persistent store with merged CI instances
         updatePersistentStore(updateMap, ctx, stknGuidMap);
                
        
        // Runs after the recursive persist and the store update, so the guid table is the last
        // thing changed.
        log_.debug("Updating GUIDs");
        
        // 2nd phase of guid aliasing - update step
        if( props.getTopomgrGuidAliasing()) {
            // Borrows the JDBC connection from the persistence manager by casting it to
            // KodoPersistenceManager, so this step depends on that manager type.
            Connection conn = (Connection)
            ((KodoPersistenceManager)ctx.getPersistenceManager())
            .getConnection();
            
            
            try {
                // update the guid table
                updateGuids(guidMap,conn);
            } finally {
                // The connection is closed in finally even when updateGuids throws. A failure
                // while closing is only logged, so it cannot replace the updateGuids exception.
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error",ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem, Map, TopologyActionContext)");
        // Can be null when the recursive persist could not return a record of this class.
        return jdo;
        
    } //end persistJdo

	public static IMSSubsystemJdo persistJdo(IMSSubsystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		// Stays null for a new record. For an existing record it is filled from the stored
		// attribute priorities and then passed to updateJdoByObj.
		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Searches the records already queued in updateMap by top guid, then the store by master
		// guid. A null result means this object has no record yet.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// A new record takes this object's top guid. Without a top guid the object cannot be
			// identified, so MissingKeyException is thrown after logging.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			IMSSubsystemJdo jdo = new IMSSubsystemJdo(masterGuid, ctx);
			try {
				// Records the guid this object ended up with. It goes under the object's source
				// token when there is one; otherwise it is added to a Set kept under the
				// empty-string key, which gathers every token-less guid of the request.
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				else if (stknGuidMap.containsKey("")) {
					Set s = (Set) stknGuidMap.get("");
					s.add(masterGuid);
					// The remove and put store back the same Set instance, so the only net change
					// is the add above.
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				} else {
					Set s = new HashSet();
					s.add(masterGuid);
					stknGuidMap.put("", s);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			// Queued before updateJdoByObj so that later findJdo calls for this guid within the
			// same request find the new record in updateMap instead of going to the store.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				// Fills the new record from the model object; a GuidExistsException from a child
				// is logged and rethrown to the caller.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				throw ex;
			}
		} else {
			// JdoNoOpUpdate registers the existing record in updateMap without changing it, so
			// later findJdo calls in this request return this instance.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			/* ---------- Display previous priorities for attributes on a jdo */
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				// Reads the priorities stored with the record before any attribute is updated, so
				// prioritization compares against the state that existed before this request.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
			try {
				// Applies the same source-token bookkeeping as for a new record, using the
				// existing guid.
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else if (stknGuidMap.containsKey("")) {
					Set s = (Set) stknGuidMap.get("");
					s.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				} else {
					Set s = new HashSet();
					s.add(existingJdo.getGuid());
					stknGuidMap.put("", s);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			// Revives a record marked deleted by queuing deleted=false rather than setting the
			// field directly.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// Priority only moves to a smaller number. A stored 5 with request priority 3 queues
			// 3, while request priority 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			// Handles three cases by class. A record of this class or a subclass is updated in
			// place. A superclass record is morphed into this class. A record of an unrelated
			// class is only logged.
			if (IMSSubsystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((IMSSubsystemJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}
				// After the attributes are handled, the record is stamped with this request's run
				// id if its stored run id differs.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			} else if (existingJdo.getClass().isAssignableFrom(IMSSubsystemJdo.class)) {
				// The existing record belongs to a superclass. A replacement of this class is
				// built with the same guid and primary key, the old fields are copied over, and
				// morphJdo swaps it in.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());				
				IMSSubsystemJdo jdo = null;
				try {
					jdo = new IMSSubsystemJdo(existingJdo.getGuid(), ctx);
					// Reuses the old primary key rather than the one the constructor derived from
					// guid and version, so the replacement keeps the existing key.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					throw new MissingKeyException();
				}
				// copyJdo runs on the old record, so only fields declared by its classes are
				// copied. The fields declared here arrive through updateJdoByObj below.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					// The attribute update targets the new instance, not existingJdo.
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}
			} else {
				try {
					// A record of an unrelated class holds this guid. Nothing is updated here, and
					// the cast in the lookup below normally turns this case into
					// GuidExistsException.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "IMSSubsystemJdo", existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
			}
		}
		IMSSubsystemJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Looks the record up again instead of reusing existingJdo, because the morph path
			// built a new instance.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (IMSSubsystemJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			try {
				bjdo.getGuid();
				// A record of another class under this guid is reported as GuidExistsException,
				// which the next catch logs and rethrows. If getGuid itself fails, the method
				// continues and returns null.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw (iex);
			}
		}
		// Without a usable record, this only logs diagnostics through findJdoTest and the error
		// message, and null is returned to the caller.
		if (objToReturn == null || !(objToReturn instanceof IMSSubsystemJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "IMSSubsystemJdo" }));
		}
		return objToReturn;
	}

	/**
	 * Same as the three-argument persistJdo, with the source-token map moved to the last
	 * parameter.
	 */
	public static IMSSubsystemJdo persistJdo3(IMSSubsystem obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem, TopologyActionContext, Map");
		IMSSubsystemJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Returns null when the object carries no guid. Otherwise it loads the record by that guid,
	 * and an AttributeNotSetException is treated as not found.
	 */
	public static BaseJdo getJdoByGuid(IMSSubsystem obj, TopologyActionContext ctx) {
		try {
			if (obj.hasGuid() == false || obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			return null;
		}
	}

	/**
	 * Computes guids afresh instead of taking a guidMap, then loads the record of the master guid.
	 */
	public static BaseJdo getJdo(IMSSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Any failure in guid computation is logged and reported as null rather than thrown.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
		// With no master guid but a top guid, the object can be identified yet has no stored
		// record, so null is returned. Only when both guids are missing is MissingKeyException
		// thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null)
				throw new MissingKeyException();
			return null;
		}
		try {
			// A failure while loading is logged and reported as null, so callers cannot tell a
			// load error from a missing record.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	}

	public static BaseJdo findJdo(IMSSubsystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// This method returns a jdo that represents the object obj .
		// Tries the updateMap first , if not found there , tries
		// the datastore.
		Guid guid = getTopGuid(guidMap, obj);
		// Without a top guid the object cannot be matched, so this throws rather than returning
		// null.
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		// Scans every queued record in turn and compares its guid with the top guid. Records whose
		// getGuid throws are logged and skipped.
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			
		}
		// The store lookup uses the master guid, not the top guid used for the scan of queued
		// records.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		else
			return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Tries the key-based lookup of this class first, then the lookup of AppServerJdo.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// This method returns a jdo that represents the object obj .
		// Tries the IMSSubsystem-specific lookup first , if not found there ,
		// falls back to the super class lookup.
		boolean missingKey = false;
		try {
			// A non-null record from the key-based lookup is returned without consulting
			// AppServerJdo.
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		try {
			// AppServerJdo's lookup decides the result when the specific lookup finds nothing or
			// lacks a key.
			return AppServerJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			// MissingKeyException is thrown only when both lookups lacked keys. If only one did,
			// the other lookup's result or null is returned.
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem");
			} else {
				return null;
			}
		}
	}
	public static BaseJdo findSpecificJdo(IMSSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// This method returns a jdo that represents the object obj .
		// Tries the updateMap first , if not found there , tries
		// the datastore.
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			// Computes the keys once before the scan, so every sameJdo call reuses the purified
			// name and the resolved zos record.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo) iter.next();
				// Compares only queued records of this class and returns the first whose
				// subsystemname and zos both match.
				if ((j instanceof IMSSubsystemJdo) && (((IMSSubsystemJdo) j).sameJdo(obj, objKeys, ctx, updateMap) == true)) {
					return j;
				}
			}
			// Falls back to the guid-based getJdo, whose MissingKeyException propagates to the
			// caller.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} finally {
			// Clears the key map in finally, including when getJdo throws.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	/**
	 * Diagnostic counterpart of findJdo, used by persistJdo when no usable record came back.
	 * Unlike findJdo, it lets a MissingKeyException from the specific lookup propagate.
	 */
	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// This method returns a jdo that represents the object obj .
		// Tries the IMSSubsystem-specific lookup first , if not found there ,
		// falls back to the super class lookup.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		// The AppServerJdo diagnostic lookup runs only when the specific one returned null.
		return AppServerJdo.findJdoTest(obj, ctx, updateMap);
	}
	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// This method returns a jdo that represents the object obj .
		// Tries the updateMap first , if not found there , tries
		// the datastore.
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof IMSSubsystem) {
				// Uses sameJdoTest, which logs each mismatching key, instead of the
				// precomputed-key sameJdo.
				if (((IMSSubsystemJdo) j).sameJdoTest(obj, ctx, updateMap) == true) {
					return j;
				}
			}
		}
		// As in findSpecificJdo, the guid-based getJdo is the fallback after the queued scan.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * Compares this jdo with obj using the precomputed key values in objKeys.
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Both keys are required. If objKeys lacks subsystemname or zos, the result is false even
		// when this record lacks the value too.
		boolean notSame = false;
		if (!notSame) {
			if (objKeys.get("subsystemname") != null) {
				String objVal = (String) objKeys.get("subsystemname");
				// Takes the stored side from findLatestValue, given this record, the field name,
				// the current field value and updateMap, rather than from the field alone.
				String jdoVal = (String) findLatestValue(this, "subsystemname", jdoGetsubsystemname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			} else {
				
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("zos") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("zos");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "zos", jdoGetzos_(this), updateMap);
				// Compares the references with jdoCompare against the ZOSJdo that getJdoKeys
				// resolved.
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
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
	 * Compares this jdo with obj key by key, logging every mismatch.
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Unlike sameJdo, a key missing from the incoming object is skipped rather than counted as
		// a mismatch. An object with neither subsystemname nor zos therefore matches any record of
		// this class.
		boolean notSame = false;
		if (!notSame) {
			try {
				if (obj.hasSubsystemname()) {
					// incoming value is trimmed to the stored length before comparing
					String objVal = purifyString(obj.getSubsystemname(), 192);
					String jdoVal = (String) findLatestValue(this, "subsystemname", jdoGetsubsystemname_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						// The new Exception is passed only so that the log shows a stack trace for
						// the mismatch.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem", jdoVal, objVal }),new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem", "subsystemname" }),new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame) {
				if (obj.hasZos()) {
					// Resolves the incoming zos to its record before comparing, and a
					// MissingKeyException from that lookup propagates to the caller.
					BaseJdo objVal = ZOSJdo.findJdo(obj.getZos(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "zos", jdoGetzos_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem", jdoVal, objVal }),new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem", "zos" }),new Exception());
			notSame = true;
		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * Gives the key values of obj in the jdo format used for matching.
	 */
	public static Map getJdoKeys(IMSSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Builds the keys in the form sameJdo compares: subsystemname purified with the 192 limit,
		// and zos as the record found by ZOSJdo.findJdo. An unset attribute leaves its key out,
		// which sameJdo treats as no match.
		Map keys = new HashMap(13);
		try {
			if (obj.hasSubsystemname()) {
				// incoming value is trimmed to the stored length
				keys.put("subsystemname", purifyString(obj.getSubsystemname(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem", "subsystemname" }),new Exception());
		}
		try {
			if (obj.hasZos()) {
				// A null lookup result is stored as a null value, which sameJdo also treats as
				// missing. A MissingKeyException is logged and leaves the key out.
				keys.put("zos", ZOSJdo.findJdo(obj.getZos(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem", "zos" }),new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
		}
		return keys;
	}

	/**
	 * Returns true when primarySAP and keyName are set on both records and match, or failing that,
	 * when managedSystemName is set on both and is equal. A null argument never matches.
	 */
	public boolean similarJdo(IMSSubsystemJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (!notSimilar) {
			// Compares the primarySAP records through their own similarJdo; keyName below is
			// compared with equals.
			if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) != null) {
				if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if (jdoGetkeyName_(this) != null && jdoGetkeyName_(obj) != null) {
				if (!jdoGetkeyName_(this).equals(jdoGetkeyName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		// Resetting the flag starts the second rule, so records whose keyName differs can still
		// match, for example when both have managedSystemName M.
		notSimilar = false;
		if (!notSimilar) {
			if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
				if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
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

    /**
     * Copies the attributes and child references of the given IMS subsystem into the
     * update map, honouring the attribute prioritization of the data sources.
     */
    public void updateJdoByObj(IMSSubsystem obj,
			                   List guidMap,
			                   TopologyActionContext ctx,
                               Set processedObjs,
			                   JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
    {

    	// Shared across the request: every attribute written below is recorded under its
    	// lower-cased name with the incoming data source id.
    	HashMap attrsThatWereSet =  updateMap.getAttrsThatWereSet();
   // handle extra class names
    	ArrayList classNames = updateMap.getClassNames();
        // Adds this model class name to the shared list that every checkPrioritization call below
        // receives.
        classNames.add("com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem");

        // Guid of the request's data source, translated below into a data source id when apc_ is
        // present.
        Guid mssGuid = ctx.getMssGuid();
        // Keeps this initial value when apc_ is null. In that case every prioritization check is
        // skipped and each attribute present on obj is written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();


        //  first check to see if apc_ is null or not
        if (apc_ != null) {

        	// Translates the request's data source guid into the id used in every prioritization
        	// check below.
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);


        	// Parses the stored priorities into a map of attributes to data sources. For a new
        	// record attrPriosFromDb is null.
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);

        }      // end of if (apc_ != null)



   // skip objects that were already processed

        if (processedObjs.contains(obj))
        {
            // Returns before any BiDi or attribute work when this object has already been handled
            // in the request.
            return;
        }

   // Everything below runs in one try. Its catch logs once, rethrows MissingKeyException and
   // GuidExistsException unchanged, and converts anything else to MissingKeyException.
   try {
      // perform Bidi handling

      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // see if this Jdo has a bidi format specified

      if (this.hasBidiFormat())
      {
      	// A format already stored on this record wins in every branch below, because each branch
      	// fills bidiFormat only while it is still null.
      	bidiFormat = this.getBidiFormat();
      }


      // get the bidi flag from the incoming object

      if (obj.hasBidiFlag())
      {
     	  int bidiFlag = obj.getBidiFlag();

   	      // Flag 2 ends the lookup and takes the incoming object's own format only when the record
   	      // has none.
   	      if (bidiFlag == 2)
   	      {
   		     // the format of this Jdo wins over the one set in the object

   	         endLookup = true;


   	         // check if this Jdo had a format

   	         if (bidiFormat == null)
   	         {
   	        	 // nothing set for the container, get the format set in the resource
   	        	 if (obj.hasBidiFormat())
   	        	 {
   	        		 bidiFormat = obj.getBidiFormat();
   	        	 }
   	         }

   	      }
   	      else if (bidiFlag == 1)
   	      {
   	         // Flag 1 also ends the lookup and, when no format is stored, asks BiDiEngine to
   	         // detect one from the object.
   	         endLookup = true;

   	         if (bidiFormat == null)
   	         {
   	        	 // no format known yet, so try to detect one from the object
   	        	 bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
   	         }
   	      }
   	      else if (bidiFlag == 3 || bidiFlag == 4)
   	      {
   	    	  // these flags turn bidi alteration off

  	         endLookup = true;
   	         // Flags 3 and 4 switch transformation off, but a stored format is still written back
   	         // to obj below.
   	         bidiTransform = false;
   	      }

      }


      // Without a deciding flag, the request context decides. A null context format switches
      // transformation off even if the record has a format; otherwise the context format fills in
      // a missing one.
      if (!endLookup)
      {
   	     // no flag decided the format, fall back to the format of the request context

         String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

         if (ctxBidiFormat == null)
         {
            // the context bidi format was not set, so do not perform bidi alterations

         	bidiTransform = false;
         }
         else if (bidiFormat == null)
         {
        	 // nothing set in the container , use the context
        	 bidiFormat = ctxBidiFormat;
         }
      }


      // Writes the resolved format onto the incoming object, or clears it when it is missing or
      // rejected by verifyBiDiFormatValue, so this method modifies the caller's object.
      if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
      	obj.setBidiFormat(null);

      }
      else
      {
      	obj.setBidiFormat(bidiFormat);
      }

 // attribute zos
	            try {
	                // zos and subsystemname, the two matching keys, are queued before the
	                // superclass update. All other attributes of this class are handled after it.
	                if (obj.hasZos()) {
	                    BaseJdo bj = null;
	                    try {
	                        // persistOther persists the host with the same shared state and
	                        // returns its record, which is cast to ZOSJdo.
	                        bj = (ZOSJdo) persistOther(obj.getZos()  ,guidMap, ctx,
							processedObjs,
							updateMap,
                            stknGuidMap);

	                    }
	                    catch (GuidExistsException ex) {
	                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                        throw ex;
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	// The check comes after the child persist, so a losing priority still
	                    	// persists the host but leaves this reference unchanged.
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "zos");
	                    }


	                    if (shouldWrite) {

	                    // Queues the reference as a JdoObjectUpdate tagged HostedDependency; the
	                    // boolean arguments are passed as given.
	                    updateMap.add(this, new JdoObjectUpdate(this, "zos", bj,
							false, HostedDependency.class,
							false));
	                    // remember that we set this field
	                    String tmp = "zos";
                        // Names are lower-cased before recording; for example CQSGroupName is
                        // recorded as cqsgroupname, so lookups in attrsThatWereSet must use lower
                        // case.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

 // attribute subsystemname
	            try {
	                // String attributes are purified with the 192 limit and then BiDi-normalized
	                // when transformation is on. The priority check decides only whether the
	                // result is queued.
	                if (obj.hasSubsystemname()) {
	                    String strVal = purifyString(obj.getSubsystemname(),
							 192);
	                    // bidiTransform comes from the lookup above, so a context without a format
	                    // leaves the purified string unchanged.
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of subsystemname");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"subsystemname", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "subsystemname");
	                    }


	                    if (shouldWrite) {

	                    // Queues the value as a JdoPrimitiveUpdate instead of assigning
	                    // subsystemname_ directly.
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "subsystemname",
								strVal));
	                    // remember that we set this field
	                    String tmp = "subsystemname";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// invoke the update by object logic super class
        		log_.debug("Prioritization: updateJdoByObj calling super update.");
        		// The superclass handles the inherited attributes here, with the same shared state
        		// and stored priorities.
        		super.updateJdoByObj(
           			obj,
               		guidMap,
               		ctx,
                 	processedObjs,
                 	updateMap,
                 	stknGuidMap,
					attrPriosFromDb);

 // attribute imstransactions
 	            try {
	                // An unset list leaves the stored transactions untouched, while a set but
	                // empty list replaces them with an empty one.
	                if (obj.hasImstransactions()) {
	                    IMSTransaction[] array = obj.getImstransactions();
	                    // Collects the children into a new list in input order. Null entries are
	                    // logged and skipped, so [t1, null, t2] becomes [t1, t2].
	                    List newSet = new Vector();
	                    if (array != null) {
	                        for (int i = 0; i < array.length; i++) {
	                            if (array[i] == null) {
	                                log_.warning(TopomgrLocalizedMessages.
	                                    getFormattedString("Jdo.W.15",
	                                    new Object[] {
	                                         "com.seldelor.platform.model.topology.sys.zOS.IMSTransaction"
	                                         }));
	                                continue;
	                            }
	                            else {
	                            	try {
		                                // Persists each child recursively before the list is
		                                // queued, so the child's record exists even if the
		                                // priority check then rejects the list.
		                                BaseJdo bj = persistOther(array[i]  ,guidMap, ctx,
									processedObjs, updateMap,
                                    stknGuidMap);

	                                newSet.add( (IMSTransactionJdo) bj);
	                            	}
	                            	catch (GuidExistsException ex) {
	                                log_.error(TopomgrLocalizedMessages.getString(
	                                    "Jdo.E.1"), ex);
	                                // A GuidExistsException from a child stops the whole update
	                                // and reaches persistJdo.
	                                throw ex;
	                            	}
	                            }
	                        }
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	// The priority check covers the list as a whole, not each child.
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "imstransactions");
	                    }



	                    if (shouldWrite) {

	                        // Queues the full list as one JdoArrayUpdate tagged Contains; an empty
	                        // incoming array queues an empty list.
	                        updateMap.add(this, new JdoArrayUpdate(this, "imstransactions", newSet.toArray(new IMSTransaction[0]),
										false, Contains.class, false));

	                    // remember that we set this field
	                    String tmp = "imstransactions";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute CQSGroupName
	            try {
	                // CQSGroupName follows the same purify, BiDi and priority steps as
	                // subsystemname, but after the superclass update.
	                if (obj.hasCQSGroupName()) {
	                    String strVal = purifyString(obj.getCQSGroupName(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of CQSGroupName");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"CQSGroupName", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "CQSGroupName");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CQSGroupName",
								strVal));
	                    // remember that we set this field
	                    String tmp = "CQSGroupName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute databasesChecksum
	            try {
	                // Checksums pass through the same purify and BiDi steps as names before they
	                // are queued.
	                if (obj.hasDatabasesChecksum()) {
	                    String strVal = purifyString(obj.getDatabasesChecksum(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of databasesChecksum");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"databasesChecksum", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "databasesChecksum");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "databasesChecksum",
								strVal));
	                    // remember that we set this field
	                    String tmp = "databasesChecksum";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute programsChecksum
	            try {
	                // The programs checksum is queued on its own and is not checked against the
	                // program list queued below.
	                if (obj.hasProgramsChecksum()) {
	                    String strVal = purifyString(obj.getProgramsChecksum(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of programsChecksum");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"programsChecksum", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "programsChecksum");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "programsChecksum",
								strVal));
	                    // remember that we set this field
	                    String tmp = "programsChecksum";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute IRLMGroupName
	            try {
	                // IRLMGroupName is a plain string attribute handled like CQSGroupName.
	                if (obj.hasIRLMGroupName()) {
	                    String strVal = purifyString(obj.getIRLMGroupName(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of IRLMGroupName");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"IRLMGroupName", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "IRLMGroupName");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "IRLMGroupName",
								strVal));
	                    // remember that we set this field
	                    String tmp = "IRLMGroupName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute transactionsChecksum
	            try {
	                // The transactions checksum follows the same string pattern as the other two
	                // checksums.
	                if (obj.hasTransactionsChecksum()) {
	                    String strVal = purifyString(obj.getTransactionsChecksum(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of transactionsChecksum");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"transactionsChecksum", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "transactionsChecksum");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "transactionsChecksum",
								strVal));
	                    // remember that we set this field
	                    String tmp = "transactionsChecksum";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute imsprogram
 	            try {
	                if (obj.hasImsprogram()) {
	                    IMSProgram[] array = obj.getImsprogram();
	                    List newSet = new Vector();
	                    if (array != null) {
	                        for (int i = 0; i < array.length; i++) {
	                            if (array[i] == null) {
	                                log_.warning(TopomgrLocalizedMessages.
	                                    getFormattedString("Jdo.W.15",
	                                    new Object[] {
	                                         "com.seldelor.platform.model.topology.sys.zOS.IMSProgram"
	                                         }));
	                                continue;
	                            }
	                            else {
	                            	try {
		                                BaseJdo bj = persistOther(array[i]  ,guidMap, ctx,
									processedObjs, updateMap,
                                    stknGuidMap);

	                                // Casts each persisted child to IMSProgramJdo when adding it
	                                // to the new list.
	                                newSet.add( (IMSProgramJdo) bj);
	                            	}
	                            	catch (GuidExistsException ex) {
	                                log_.error(TopomgrLocalizedMessages.getString(
	                                    "Jdo.E.1"), ex);
	                                throw ex;
	                            	}
	                            }
	                        }
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "imsprogram");
	                    }


	                    if (shouldWrite) {

	                        // Queues the programs as one JdoArrayUpdate tagged Contains, as for
	                        // transactions.
	                        updateMap.add(this, new JdoArrayUpdate(this, "imsprogram", newSet.toArray(new IMSProgram[0]),
										false, Contains.class, false));

	                    // remember that we set this field
	                    String tmp = "imsprogram";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute imsdatabase
 	            try {
	                // Databases repeat the transaction pattern, with children cast to
	                // IMSDatabaseJdo.
	                if (obj.hasImsdatabase()) {
	                    IMSDatabase[] array = obj.getImsdatabase();
	                    List newSet = new Vector();
	                    if (array != null) {
	                        for (int i = 0; i < array.length; i++) {
	                            if (array[i] == null) {
	                                log_.warning(TopomgrLocalizedMessages.
	                                    getFormattedString("Jdo.W.15",
	                                    new Object[] {
	                                         "com.seldelor.platform.model.topology.sys.zOS.IMSDatabase"
	                                         }));
	                                continue;
	                            }
	                            else {
	                            	try {
		                                BaseJdo bj = persistOther(array[i]  ,guidMap, ctx,
									processedObjs, updateMap,
                                    stknGuidMap);

	                                newSet.add( (IMSDatabaseJdo) bj);
	                            	}
	                            	catch (GuidExistsException ex) {
	                                log_.error(TopomgrLocalizedMessages.getString(
	                                    "Jdo.E.1"), ex);
	                                throw ex;
	                            	}
	                            }
	                        }
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "imsdatabase");
	                    }


	                    if (shouldWrite) {

	                        updateMap.add(this, new JdoArrayUpdate(this, "imsdatabase", newSet.toArray(new IMSDatabase[0]),
										false, Contains.class, false));

	                    // remember that we set this field
	                    String tmp = "imsdatabase";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute IMSSubsysType
	            try {
	                // Integer attributes skip purify and BiDi; the model's int is boxed into a new
	                // Integer only if the write is allowed.
	                if (obj.hasIMSSubsysType()) {
	                  // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "IMSSubsysType");
	                    }


	                    if (shouldWrite) {

	                    // The int is read from obj only inside the allowed branch, so a rejected
	                    // write never calls the getter.
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "IMSSubsysType",
								new Integer(obj.getIMSSubsysType())));
	                    // remember that we set this field
	                    String tmp = "IMSSubsysType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute IMSPlexGroupName
	            try {
	                // IMSPlexGroupName is purified and normalized like the other names.
	                if (obj.hasIMSPlexGroupName()) {
	                    String strVal = purifyString(obj.getIMSPlexGroupName(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of IMSPlexGroupName");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"IMSPlexGroupName", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "IMSPlexGroupName");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "IMSPlexGroupName",
								strVal));
	                    // remember that we set this field
	                    String tmp = "IMSPlexGroupName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute release
	            try {
	                // release, majorVersion, level and modifier below all follow this Integer
	                // pattern.
	                if (obj.hasRelease()) {
	                  // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "release");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "release",
								new Integer(obj.getRelease())));
	                    // remember that we set this field
	                    String tmp = "release";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute majorVersion
	            try {
	                if (obj.hasMajorVersion()) {
	                  // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "majorVersion");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "majorVersion",
								new Integer(obj.getMajorVersion())));
	                    // remember that we set this field
	                    String tmp = "majorVersion";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute level
	            try {
	                if (obj.hasLevel()) {
	                  // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "level");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "level",
								new Integer(obj.getLevel())));
	                    // remember that we set this field
	                    String tmp = "level";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute buildLevel
	            try {
	                // buildLevel is treated as a string attribute, not as a number like level.
	                if (obj.hasBuildLevel()) {
	                    String strVal = purifyString(obj.getBuildLevel(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of buildLevel");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"buildLevel", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "buildLevel");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "buildLevel",
								strVal));
	                    // remember that we set this field
	                    String tmp = "buildLevel";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute versionString
	            try {
	                // versionString is queued as text without being checked against the numeric
	                // version fields.
	                if (obj.hasVersionString()) {
	                    String strVal = purifyString(obj.getVersionString(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of versionString");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"versionString", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "versionString");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString",
								strVal));
	                    // remember that we set this field
	                    String tmp = "versionString";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute modifier
	            try {
	                if (obj.hasModifier()) {
	                  // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "modifier");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier",
								new Integer(obj.getModifier())));
	                    // remember that we set this field
	                    String tmp = "modifier";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute addressspace
 	            try {
	                // Unlike the transaction, program and database lists, the address-space list
	                // is queued with a null relation class.
	                if (obj.hasAddressspace()) {
	                    AddressSpace[] array = obj.getAddressspace();
	                    List newSet = new Vector();
	                    if (array != null) {
	                        for (int i = 0; i < array.length; i++) {
	                            if (array[i] == null) {
	                                log_.warning(TopomgrLocalizedMessages.
	                                    getFormattedString("Jdo.W.15",
	                                    new Object[] {
	                                         "com.seldelor.platform.model.topology.sys.zOS.AddressSpace"
	                                         }));
	                                continue;
	                            }
	                            else {
	                            	try {
		                                BaseJdo bj = persistOther(array[i]  ,guidMap, ctx,
									processedObjs, updateMap,
                                    stknGuidMap);

	                                newSet.add( (AddressSpaceJdo) bj);
	                            	}
	                            	catch (GuidExistsException ex) {
	                                log_.error(TopomgrLocalizedMessages.getString(
	                                    "Jdo.E.1"), ex);
	                                throw ex;
	                            	}
	                            }
	                        }
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "addressspace");
	                    }


	                    if (shouldWrite) {

	                        updateMap.add(this, new JdoArrayUpdate(this, "addressspace", newSet.toArray(new AddressSpace[0]),
										false, null, false));

	                    // remember that we set this field
	                    String tmp = "addressspace";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute sysplexgroup
	            try {
	                // sysplexgroup follows the zos pattern, but it is queued with a null relation
	                // class instead of HostedDependency.
	                if (obj.hasSysplexgroup()) {
	                    BaseJdo bj = null;
	                    try {
	                        // Casts the record returned by persistOther to SysplexGroupJdo.
	                        bj = (SysplexGroupJdo) persistOther(obj.getSysplexgroup()  ,guidMap, ctx,
							processedObjs,
							updateMap,
                            stknGuidMap);

	                    }
	                    catch (GuidExistsException ex) {
	                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                        throw ex;
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "sysplexgroup");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoObjectUpdate(this, "sysplexgroup", bj,
							false, null,
							false));
	                    // remember that we set this field
	                    String tmp = "sysplexgroup";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute commandPrefixName
	            try {
	                // commandPrefixName uses the string pattern with the 192 limit.
	                if (obj.hasCommandPrefixName()) {
	                    String strVal = purifyString(obj.getCommandPrefixName(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of commandPrefixName");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"commandPrefixName", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "commandPrefixName");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "commandPrefixName",
								strVal));
	                    // remember that we set this field
	                    String tmp = "commandPrefixName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute addressspaces
 	            try {
	                // addressspaces repeats the addressspace handling for the second list, also
	                // with a null relation class.
	                if (obj.hasAddressspaces()) {
	                    AddressSpace[] array = obj.getAddressspaces();
	                    List newSet = new Vector();
	                    if (array != null) {
	                        for (int i = 0; i < array.length; i++) {
	                            if (array[i] == null) {
	                                log_.warning(TopomgrLocalizedMessages.
	                                    getFormattedString("Jdo.W.15",
	                                    new Object[] {
	                                         "com.seldelor.platform.model.topology.sys.zOS.AddressSpace"
	                                         }));
	                                continue;
	                            }
	                            else {
	                            	try {
		                                BaseJdo bj = persistOther(array[i]  ,guidMap, ctx,
									processedObjs, updateMap,
                                    stknGuidMap);

	                                newSet.add( (AddressSpaceJdo) bj);
	                            	}
	                            	catch (GuidExistsException ex) {
	                                log_.error(TopomgrLocalizedMessages.getString(
	                                    "Jdo.E.1"), ex);
	                                throw ex;
	                            	}
	                            }
	                        }
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "addressspaces");
	                    }


	                    if (shouldWrite) {

	                        updateMap.add(this, new JdoArrayUpdate(this, "addressspaces", newSet.toArray(new AddressSpace[0]),
										false, null, false));

	                    // remember that we set this field
	                    String tmp = "addressspaces";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute bindaddress
	            try {
	                // bindaddress is persisted and queued like sysplexgroup, with a cast to
	                // BindAddressJdo.
	                if (obj.hasBindaddress()) {
	                    BaseJdo bj = null;
	                    try {
	                        bj = (BindAddressJdo) persistOther(obj.getBindaddress()  ,guidMap, ctx,
							processedObjs,
							updateMap,
                            stknGuidMap);

	                    }
	                    catch (GuidExistsException ex) {
	                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                        throw ex;
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "bindaddress");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoObjectUpdate(this, "bindaddress", bj,
							false, null,
							false));
	                    // remember that we set this field
	                    String tmp = "bindaddress";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute controllingAddressSpace
	            try {
	                // controllingAddressSpace is the last attribute, so it is queued after every
	                // child has been persisted.
	                if (obj.hasControllingAddressSpace()) {
	                    String strVal = purifyString(obj.getControllingAddressSpace(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of controllingAddressSpace");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"controllingAddressSpace", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "controllingAddressSpace");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "controllingAddressSpace",
								strVal));
	                    // remember that we set this field
	                    String tmp = "controllingAddressSpace";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

		}
		catch (Exception ex) {
		 	// Logs the exception once before deciding what to rethrow.
		 	log_.error(TopomgrLocalizedMessages.
		 		getString("Jdo.E.10"), ex);

		 	if (ex instanceof MissingKeyException)
		 	{
		 		throw (MissingKeyException)ex;
		 	}
		 	else if (ex instanceof GuidExistsException)
		 	{
		 		throw (GuidExistsException)ex;
		 	}
		 	else
		 	{
		 		// Any other exception, runtime ones included, becomes a MissingKeyException with a
		 		// generic message; the original appears only in the log above.
		 		throw new MissingKeyException(
                   TopomgrLocalizedMessages.getString("Jdo.E.3"));
		 	}
	    }

    }

  /**
   * Used to make a copy of this IMSSubsystemJdo object.
   * All of the attributes are copied into the copyToJdo object.
   * References from this instance of an IMSSubsystemJdo are only copied, they are not followed.
   * All of the references remain pointing to the same instance.
   * @param  copyToJdo  BaseJdo to which all of the the attributes in this IMSSubsystemJdo will be copied.
   */
  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {

    // The superclass copies inherited fields first, so a target of the wrong type still receives
    // those before this method returns.
    super.copyJdo( copyToJdo, updateMap );

    if ( !( copyToJdo instanceof IMSSubsystemJdo ) ) {
      //Do not do it - wrong type of object passed to set values for
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11"));
      return;
    }

    IMSSubsystemJdo jdo = (IMSSubsystemJdo) copyToJdo;
    try {
      // Copies only non-null fields, so values already set on the target survive where this record
      // has none. Only zos goes through updateMap.checkForMorphTarget before it is set.
      if ( jdoGetzos_(this) != null )
        jdoSetzos_( jdo, (ZOSJdo)updateMap.checkForMorphTarget( jdoGetzos_(this) ) );
      if ( jdoGetsubsystemname_(this) != null )
        jdoSetsubsystemname_( jdo, jdoGetsubsystemname_(this) );
      if ( jdoGetimstransactions_(this) != null )
        jdoSetimstransactions_( jdo, jdoGetimstransactions_(this) );
      if ( jdoGetCQSGroupName_(this) != null )
        jdoSetCQSGroupName_( jdo, jdoGetCQSGroupName_(this) );
      if ( jdoGetdatabasesChecksum_(this) != null )
        jdoSetdatabasesChecksum_( jdo, jdoGetdatabasesChecksum_(this) );
      if ( jdoGetprogramsChecksum_(this) != null )
        jdoSetprogramsChecksum_( jdo, jdoGetprogramsChecksum_(this) );
      if ( jdoGetIRLMGroupName_(this) != null )
        jdoSetIRLMGroupName_( jdo, jdoGetIRLMGroupName_(this) );
      if ( jdoGettransactionsChecksum_(this) != null )
        jdoSettransactionsChecksum_( jdo, jdoGettransactionsChecksum_(this) );
      if ( jdoGetimsprogram_(this) != null )
        jdoSetimsprogram_( jdo, jdoGetimsprogram_(this) );
      if ( jdoGetimsdatabase_(this) != null )
        jdoSetimsdatabase_( jdo, jdoGetimsdatabase_(this) );
      if ( jdoGetIMSSubsysType_(this) != null )
        jdoSetIMSSubsysType_( jdo, jdoGetIMSSubsysType_(this) );
      if ( jdoGetIMSPlexGroupName_(this) != null )
        jdoSetIMSPlexGroupName_( jdo, jdoGetIMSPlexGroupName_(this) );
      if ( jdoGetrelease_(this) != null )
        jdoSetrelease_( jdo, jdoGetrelease_(this) );
      if ( jdoGetmajorVersion_(this) != null )
        jdoSetmajorVersion_( jdo, jdoGetmajorVersion_(this) );
      if ( jdoGetlevel_(this) != null )
        jdoSetlevel_( jdo, jdoGetlevel_(this) );
      if ( jdoGetbuildLevel_(this) != null )
        jdoSetbuildLevel_( jdo, jdoGetbuildLevel_(this) );
      if ( jdoGetversionString_(this) != null )
        jdoSetversionString_( jdo, jdoGetversionString_(this) );
      if ( jdoGetmodifier_(this) != null )
        jdoSetmodifier_( jdo, jdoGetmodifier_(this) );
      if ( jdoGetaddressspace_(this) != null )
        jdoSetaddressspace_( jdo, jdoGetaddressspace_(this) );
      if ( jdoGetsysplexgroup_(this) != null )
        jdoSetsysplexgroup_( jdo, jdoGetsysplexgroup_(this) );
      if ( jdoGetcommandPrefixName_(this) != null )
        jdoSetcommandPrefixName_( jdo, jdoGetcommandPrefixName_(this) );
      if ( jdoGetaddressspaces_(this) != null )
        jdoSetaddressspaces_( jdo, jdoGetaddressspaces_(this) );
      if ( jdoGetbindaddress_(this) != null )
        jdoSetbindaddress_( jdo, jdoGetbindaddress_(this) );
      if ( jdoGetcontrollingAddressSpace_(this) != null )
        jdoSetcontrollingAddressSpace_( jdo, jdoGetcontrollingAddressSpace_(this) );
        } catch ( Exception ex ) {
      // An exception stops copying at that field. Later fields are not copied, and the error is
      // only logged.
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12"), ex );
    }
  }

  /**
   * Delegates unchanged; no reference declared in this class is handled here.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {

    super.removeJdoRefs(ctx);
  }



  /**
   * Delegates with the removed-guid set and passes on AttributeNotSetException.
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException {

    super.removeJdoRefs(ctx, removedGuidSet);
  }


  /**
   * Delegates deletion of references to the superclass without extra handling.
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {

    super.deleteJdoRefs(ctx);
  }



  /**
   * Passes the removed-guid set to the superclass unchanged.
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException {

    super.deleteJdoRefs(ctx, removedGuidSet);
  }



  /**
   * Restoring only calls undelete; ctx is not used.
   */
  public void restoreJdo( TopologyActionContext ctx ) {
    undelete();
  }
  
	// Compares using a fresh reference map.
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

		// Starts the recursive comparison with an empty TwoDimensionalMap of visited pairs.
		return (compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
	}

	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo object_, 
  			boolean compareDynamic_, boolean compareToDepth_, TwoDimensionalMap refMap_)
  	{
		// A pair already in refMap returns a bare result for the two records instead of comparing
		// them again, which stops cycles between records.
		if (refMap_.get(this, object_) != null)
		{
			return new com.seldelor.comparison.ObjectCompareResults(
				this, object_);
		}
  		
		com.seldelor.comparison.ObjectCompareResults retValue_;
		
		// Compares the inherited fields first and adds this class's differences to the same
		// result.
		retValue_ = super.compareJdo(object_,compareDynamic_,compareToDepth_,refMap_);
		
  		IMSSubsystemJdo cmp_ = null;
  		try
  		{
  			// An argument that is not an IMSSubsystemJdo fails the cast, and only the inherited
  			// comparison is returned.
  			cmp_ = (IMSSubsystemJdo)object_;
  		}
  		catch(Exception e_)
  		{
  			return retValue_;
  		}
  		
		com.seldelor.comparison.ArrayCompareResults imstransactions_ =  
			new com.seldelor.comparison.ArrayCompareResults();
		Collection leftimstransactions_ = jdoGetimstransactions_(this);
		Collection rightimstransactions_ = jdoGetimstransactions_(cmp_);
		// List comparison runs only when at least one side has elements; two null or empty lists
		// add nothing.
		if ((leftimstransactions_ != null && leftimstransactions_.size() != 0) ||
			(rightimstransactions_ != null && rightimstransactions_.size() != 0))
		{
			Iterator leftIterator_, rightIterator_;
			if (leftimstransactions_ != null)
			{
				leftIterator_ = leftimstransactions_.iterator();
				while(leftIterator_.hasNext())
				{
					IMSTransactionJdo left_ = (IMSTransactionJdo) leftIterator_.next();
					boolean matched_ = false;
					if (rightimstransactions_ != null)
					{
						rightIterator_ = rightimstransactions_.iterator();
						while(rightIterator_.hasNext())
						{
							IMSTransactionJdo right_ = (IMSTransactionJdo) rightIterator_.next();
							// Pairs elements by similarJdo, and the first match wins. A matched
							// pair is compared recursively and recorded only if it differs.
							if (left_.similarJdo(right_))
							{
								com.seldelor.comparison.ObjectCompareResults r =  
									left_.compareJdo(right_,compareDynamic_,compareToDepth_,refMap_);
								if (!r.isEmpty())
								{
									imstransactions_.addNestedResultsMatch(r);
								}
								matched_ = true;
								break;
							}
						}						
					}
					// An element with no similar partner is recorded as present only on this side.
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imstransactions, left missing");
						imstransactions_.addNestedResultsLeft(
							new com.seldelor.comparison.ObjectCompareResults(
								left_, null));
					}
				}
			}
			// The second pass only looks for right elements without a similar left partner;
			// matched pairs were already compared in the first pass.
			if (rightimstransactions_ != null)
			{
				rightIterator_ = rightimstransactions_.iterator();
				while(rightIterator_.hasNext())
				{
					IMSTransactionJdo right_ = (IMSTransactionJdo) rightIterator_.next();
					boolean matched_ = false;
					if (leftimstransactions_ != null)
					{
						leftIterator_ = leftimstransactions_.iterator();
						while(leftIterator_.hasNext())
						{
							IMSTransactionJdo left_ = (IMSTransactionJdo) leftIterator_.next();
							if (right_.similarJdo(left_))
							{
								matched_ = true;
								break;
							}
						}
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imstransactions, right missing");
						imstransactions_.addNestedResultsRight(
							new com.seldelor.comparison.ObjectCompareResults(
								null,right_));
					}
				}
			}
		}
		// The list result is attached only when it holds something.
		if (!imstransactions_.isEmpty())
		{
			retValue_.addNestedResults("imstransactions",imstransactions_);
		}
		
		// For scalars, a one-sided null records the present value alone and equal values add
		// nothing; A against null gives (A, null), and A against B gives (A, B).
		if ( jdoGetCQSGroupName_(this) != null ||  jdoGetCQSGroupName_(cmp_) != null)
		{
			if( jdoGetCQSGroupName_(this) == null)
			{
				retValue_.addNestedResults("CQSGroupName", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetCQSGroupName_(cmp_)));
			}
			else if( jdoGetCQSGroupName_(cmp_) == null)
			{
				retValue_.addNestedResults("CQSGroupName",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetCQSGroupName_(this),null));
			}
			else  
			{
				if (!jdoGetCQSGroupName_(this).equals(jdoGetCQSGroupName_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = CQSGroupName");
					retValue_.addNestedResults("CQSGroupName",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetCQSGroupName_(this), 
						 jdoGetCQSGroupName_(cmp_)));
				}
			}
		}

		if ( jdoGetsubsystemname_(this) != null ||  jdoGetsubsystemname_(cmp_) != null)
		{
			if( jdoGetsubsystemname_(this) == null)
			{
				retValue_.addNestedResults("subsystemname", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetsubsystemname_(cmp_)));
			}
			else if( jdoGetsubsystemname_(cmp_) == null)
			{
				retValue_.addNestedResults("subsystemname",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetsubsystemname_(this),null));
			}
			else  
			{
				if (!jdoGetsubsystemname_(this).equals(jdoGetsubsystemname_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = subsystemname");
					retValue_.addNestedResults("subsystemname",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsubsystemname_(this), 
						 jdoGetsubsystemname_(cmp_)));
				}
			}
		}

		if ( jdoGetdatabasesChecksum_(this) != null ||  jdoGetdatabasesChecksum_(cmp_) != null)
		{
			if( jdoGetdatabasesChecksum_(this) == null)
			{
				retValue_.addNestedResults("databasesChecksum", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetdatabasesChecksum_(cmp_)));
			}
			else if( jdoGetdatabasesChecksum_(cmp_) == null)
			{
				retValue_.addNestedResults("databasesChecksum",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetdatabasesChecksum_(this),null));
			}
			else  
			{
				if (!jdoGetdatabasesChecksum_(this).equals(jdoGetdatabasesChecksum_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = databasesChecksum");
					retValue_.addNestedResults("databasesChecksum",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdatabasesChecksum_(this), 
						 jdoGetdatabasesChecksum_(cmp_)));
				}
			}
		}

		if ( jdoGetprogramsChecksum_(this) != null ||  jdoGetprogramsChecksum_(cmp_) != null)
		{
			if( jdoGetprogramsChecksum_(this) == null)
			{
				retValue_.addNestedResults("programsChecksum", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetprogramsChecksum_(cmp_)));
			}
			else if( jdoGetprogramsChecksum_(cmp_) == null)
			{
				retValue_.addNestedResults("programsChecksum",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetprogramsChecksum_(this),null));
			}
			else  
			{
				if (!jdoGetprogramsChecksum_(this).equals(jdoGetprogramsChecksum_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = programsChecksum");
					retValue_.addNestedResults("programsChecksum",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetprogramsChecksum_(this), 
						 jdoGetprogramsChecksum_(cmp_)));
				}
			}
		}

		if ( jdoGetIRLMGroupName_(this) != null ||  jdoGetIRLMGroupName_(cmp_) != null)
		{
			if( jdoGetIRLMGroupName_(this) == null)
			{
				retValue_.addNestedResults("IRLMGroupName", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetIRLMGroupName_(cmp_)));
			}
			else if( jdoGetIRLMGroupName_(cmp_) == null)
			{
				retValue_.addNestedResults("IRLMGroupName",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetIRLMGroupName_(this),null));
			}
			else  
			{
				if (!jdoGetIRLMGroupName_(this).equals(jdoGetIRLMGroupName_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = IRLMGroupName");
					retValue_.addNestedResults("IRLMGroupName",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetIRLMGroupName_(this), 
						 jdoGetIRLMGroupName_(cmp_)));
				}
			}
		}

		if ( jdoGettransactionsChecksum_(this) != null ||  jdoGettransactionsChecksum_(cmp_) != null)
		{
			if( jdoGettransactionsChecksum_(this) == null)
			{
				retValue_.addNestedResults("transactionsChecksum", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGettransactionsChecksum_(cmp_)));
			}
			else if( jdoGettransactionsChecksum_(cmp_) == null)
			{
				retValue_.addNestedResults("transactionsChecksum",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGettransactionsChecksum_(this),null));
			}
			else  
			{
				if (!jdoGettransactionsChecksum_(this).equals(jdoGettransactionsChecksum_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = transactionsChecksum");
					retValue_.addNestedResults("transactionsChecksum",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGettransactionsChecksum_(this), 
						 jdoGettransactionsChecksum_(cmp_)));
				}
			}
		}

		com.seldelor.comparison.ArrayCompareResults imsprogram_ =  
			new com.seldelor.comparison.ArrayCompareResults();
		Collection leftimsprogram_ = jdoGetimsprogram_(this);
		Collection rightimsprogram_ = jdoGetimsprogram_(cmp_);
		if ((leftimsprogram_ != null && leftimsprogram_.size() != 0) ||
			(rightimsprogram_ != null && rightimsprogram_.size() != 0))
		{
			Iterator leftIterator_, rightIterator_;
			if (leftimsprogram_ != null)
			{
				leftIterator_ = leftimsprogram_.iterator();
				while(leftIterator_.hasNext())
				{
					IMSProgramJdo left_ = (IMSProgramJdo) leftIterator_.next();
					boolean matched_ = false;
					if (rightimsprogram_ != null)
					{
						rightIterator_ = rightimsprogram_.iterator();
						while(rightIterator_.hasNext())
						{
							IMSProgramJdo right_ = (IMSProgramJdo) rightIterator_.next();
							if (left_.similarJdo(right_))
							{
								com.seldelor.comparison.ObjectCompareResults r =  
									left_.compareJdo(right_,compareDynamic_,compareToDepth_,refMap_);
								if (!r.isEmpty())
								{
									imsprogram_.addNestedResultsMatch(r);
								}
								matched_ = true;
								break;
							}
						}						
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsprogram, left missing");
						imsprogram_.addNestedResultsLeft(
							new com.seldelor.comparison.ObjectCompareResults(
								left_, null));
					}
				}
			}
			if (rightimsprogram_ != null)
			{
				rightIterator_ = rightimsprogram_.iterator();
				while(rightIterator_.hasNext())
				{
					IMSProgramJdo right_ = (IMSProgramJdo) rightIterator_.next();
					boolean matched_ = false;
					if (leftimsprogram_ != null)
					{
						leftIterator_ = leftimsprogram_.iterator();
						while(leftIterator_.hasNext())
						{
							IMSProgramJdo left_ = (IMSProgramJdo) leftIterator_.next();
							if (right_.similarJdo(left_))
							{
								matched_ = true;
								break;
							}
						}
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsprogram, right missing");
						imsprogram_.addNestedResultsRight(
							new com.seldelor.comparison.ObjectCompareResults(
								null,right_));
					}
				}
			}
		}
		if (!imsprogram_.isEmpty())
		{
			retValue_.addNestedResults("imsprogram",imsprogram_);
		}
		
		com.seldelor.comparison.ArrayCompareResults imsdatabase_ =  
			new com.seldelor.comparison.ArrayCompareResults();
		Collection leftimsdatabase_ = jdoGetimsdatabase_(this);
		Collection rightimsdatabase_ = jdoGetimsdatabase_(cmp_);
		if ((leftimsdatabase_ != null && leftimsdatabase_.size() != 0) ||
			(rightimsdatabase_ != null && rightimsdatabase_.size() != 0))
		{
			Iterator leftIterator_, rightIterator_;
			if (leftimsdatabase_ != null)
			{
				leftIterator_ = leftimsdatabase_.iterator();
				while(leftIterator_.hasNext())
				{
					IMSDatabaseJdo left_ = (IMSDatabaseJdo) leftIterator_.next();
					boolean matched_ = false;
					if (rightimsdatabase_ != null)
					{
						rightIterator_ = rightimsdatabase_.iterator();
						while(rightIterator_.hasNext())
						{
							IMSDatabaseJdo right_ = (IMSDatabaseJdo) rightIterator_.next();
							if (left_.similarJdo(right_))
							{
								com.seldelor.comparison.ObjectCompareResults r =  
									left_.compareJdo(right_,compareDynamic_,compareToDepth_,refMap_);
								if (!r.isEmpty())
								{
									imsdatabase_.addNestedResultsMatch(r);
								}
								matched_ = true;
								break;
							}
						}						
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsdatabase, left missing");
						imsdatabase_.addNestedResultsLeft(
							new com.seldelor.comparison.ObjectCompareResults(
								left_, null));
					}
				}
			}
			if (rightimsdatabase_ != null)
			{
				rightIterator_ = rightimsdatabase_.iterator();
				while(rightIterator_.hasNext())
				{
					IMSDatabaseJdo right_ = (IMSDatabaseJdo) rightIterator_.next();
					boolean matched_ = false;
					if (leftimsdatabase_ != null)
					{
						leftIterator_ = leftimsdatabase_.iterator();
						while(leftIterator_.hasNext())
						{
							IMSDatabaseJdo left_ = (IMSDatabaseJdo) leftIterator_.next();
							if (right_.similarJdo(left_))
							{
								matched_ = true;
								break;
							}
						}
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsdatabase, right missing");
						imsdatabase_.addNestedResultsRight(
							new com.seldelor.comparison.ObjectCompareResults(
								null,right_));
					}
				}
			}
		}
		if (!imsdatabase_.isEmpty())
		{
			retValue_.addNestedResults("imsdatabase",imsdatabase_);
		}
		
		// Integer fields are compared with Integer.equals, so 3 against 3 adds nothing even when
		// the two Integer objects differ.
		if ( jdoGetIMSSubsysType_(this) != null ||  jdoGetIMSSubsysType_(cmp_) != null)
		{
			if( jdoGetIMSSubsysType_(this) == null)
			{
				retValue_.addNestedResults("IMSSubsysType", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetIMSSubsysType_(cmp_)));
			}
			else if( jdoGetIMSSubsysType_(cmp_) == null)
			{
				retValue_.addNestedResults("IMSSubsysType",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetIMSSubsysType_(this),null));
			}
			else  
			{
				if (!jdoGetIMSSubsysType_(this).equals(jdoGetIMSSubsysType_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = IMSSubsysType");
					retValue_.addNestedResults("IMSSubsysType",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetIMSSubsysType_(this), 
						 jdoGetIMSSubsysType_(cmp_)));
				}
			}
		}

		if ( jdoGetIMSPlexGroupName_(this) != null ||  jdoGetIMSPlexGroupName_(cmp_) != null)
		{
			if( jdoGetIMSPlexGroupName_(this) == null)
			{
				retValue_.addNestedResults("IMSPlexGroupName", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetIMSPlexGroupName_(cmp_)));
			}
			else if( jdoGetIMSPlexGroupName_(cmp_) == null)
			{
				retValue_.addNestedResults("IMSPlexGroupName",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetIMSPlexGroupName_(this),null));
			}
			else  
			{
				if (!jdoGetIMSPlexGroupName_(this).equals(jdoGetIMSPlexGroupName_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = IMSPlexGroupName");
					retValue_.addNestedResults("IMSPlexGroupName",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetIMSPlexGroupName_(this), 
						 jdoGetIMSPlexGroupName_(cmp_)));
				}
			}
		}

		if ( jdoGetrelease_(this) != null ||  jdoGetrelease_(cmp_) != null)
		{
			if( jdoGetrelease_(this) == null)
			{
				retValue_.addNestedResults("release", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetrelease_(cmp_)));
			}
			else if( jdoGetrelease_(cmp_) == null)
			{
				retValue_.addNestedResults("release",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetrelease_(this),null));
			}
			else  
			{
				if (!jdoGetrelease_(this).equals(jdoGetrelease_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = release");
					retValue_.addNestedResults("release",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrelease_(this), 
						 jdoGetrelease_(cmp_)));
				}
			}
		}

		if ( jdoGetmajorVersion_(this) != null ||  jdoGetmajorVersion_(cmp_) != null)
		{
			if( jdoGetmajorVersion_(this) == null)
			{
				retValue_.addNestedResults("majorVersion", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetmajorVersion_(cmp_)));
			}
			else if( jdoGetmajorVersion_(cmp_) == null)
			{
				retValue_.addNestedResults("majorVersion",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetmajorVersion_(this),null));
			}
			else  
			{
				if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = majorVersion");
					retValue_.addNestedResults("majorVersion",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmajorVersion_(this), 
						 jdoGetmajorVersion_(cmp_)));
				}
			}
		}

		if ( jdoGetlevel_(this) != null ||  jdoGetlevel_(cmp_) != null)
		{
			if( jdoGetlevel_(this) == null)
			{
				retValue_.addNestedResults("level", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetlevel_(cmp_)));
			}
			else if( jdoGetlevel_(cmp_) == null)
			{
				retValue_.addNestedResults("level",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetlevel_(this),null));
			}
			else  
			{
				if (!jdoGetlevel_(this).equals(jdoGetlevel_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = level");
					retValue_.addNestedResults("level",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlevel_(this), 
						 jdoGetlevel_(cmp_)));
				}
			}
		}

		if ( jdoGetbuildLevel_(this) != null ||  jdoGetbuildLevel_(cmp_) != null)
		{
			if( jdoGetbuildLevel_(this) == null)
			{
				retValue_.addNestedResults("buildLevel", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetbuildLevel_(cmp_)));
			}
			else if( jdoGetbuildLevel_(cmp_) == null)
			{
				retValue_.addNestedResults("buildLevel",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetbuildLevel_(this),null));
			}
			else  
			{
				if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = buildLevel");
					retValue_.addNestedResults("buildLevel",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbuildLevel_(this), 
						 jdoGetbuildLevel_(cmp_)));
				}
			}
		}

		if ( jdoGetversionString_(this) != null ||  jdoGetversionString_(cmp_) != null)
		{
			if( jdoGetversionString_(this) == null)
			{
				retValue_.addNestedResults("versionString", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetversionString_(cmp_)));
			}
			else if( jdoGetversionString_(cmp_) == null)
			{
				retValue_.addNestedResults("versionString",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetversionString_(this),null));
			}
			else  
			{
				if (!jdoGetversionString_(this).equals(jdoGetversionString_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = versionString");
					retValue_.addNestedResults("versionString",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetversionString_(this), 
						 jdoGetversionString_(cmp_)));
				}
			}
		}

		if ( jdoGetmodifier_(this) != null ||  jdoGetmodifier_(cmp_) != null)
		{
			if( jdoGetmodifier_(this) == null)
			{
				retValue_.addNestedResults("modifier", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetmodifier_(cmp_)));
			}
			else if( jdoGetmodifier_(cmp_) == null)
			{
				retValue_.addNestedResults("modifier",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetmodifier_(this),null));
			}
			else  
			{
				if (!jdoGetmodifier_(this).equals(jdoGetmodifier_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = modifier");
					retValue_.addNestedResults("modifier",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmodifier_(this), 
						 jdoGetmodifier_(cmp_)));
				}
			}
		}

		com.seldelor.comparison.ArrayCompareResults addressspace_ =  
			new com.seldelor.comparison.ArrayCompareResults();
		Collection leftaddressspace_ = jdoGetaddressspace_(this);
		Collection rightaddressspace_ = jdoGetaddressspace_(cmp_);
		if ((leftaddressspace_ != null && leftaddressspace_.size() != 0) ||
			(rightaddressspace_ != null && rightaddressspace_.size() != 0))
		{
			Iterator leftIterator_, rightIterator_;
			if (leftaddressspace_ != null)
			{
				leftIterator_ = leftaddressspace_.iterator();
				while(leftIterator_.hasNext())
				{
					AddressSpaceJdo left_ = (AddressSpaceJdo) leftIterator_.next();
					boolean matched_ = false;
					if (rightaddressspace_ != null)
					{
						rightIterator_ = rightaddressspace_.iterator();
						while(rightIterator_.hasNext())
						{
							AddressSpaceJdo right_ = (AddressSpaceJdo) rightIterator_.next();
							if (left_.similarJdo(right_))
							{
								com.seldelor.comparison.ObjectCompareResults r =  
									left_.compareJdo(right_,compareDynamic_,compareToDepth_,refMap_);
								if (!r.isEmpty())
								{
									addressspace_.addNestedResultsMatch(r);
								}
								matched_ = true;
								break;
							}
						}						
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspace, left missing");
						addressspace_.addNestedResultsLeft(
							new com.seldelor.comparison.ObjectCompareResults(
								left_, null));
					}
				}
			}
			if (rightaddressspace_ != null)
			{
				rightIterator_ = rightaddressspace_.iterator();
				while(rightIterator_.hasNext())
				{
					AddressSpaceJdo right_ = (AddressSpaceJdo) rightIterator_.next();
					boolean matched_ = false;
					if (leftaddressspace_ != null)
					{
						leftIterator_ = leftaddressspace_.iterator();
						while(leftIterator_.hasNext())
						{
							AddressSpaceJdo left_ = (AddressSpaceJdo) leftIterator_.next();
							if (right_.similarJdo(left_))
							{
								matched_ = true;
								break;
							}
						}
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspace, right missing");
						addressspace_.addNestedResultsRight(
							new com.seldelor.comparison.ObjectCompareResults(
								null,right_));
					}
				}
			}
		}
		if (!addressspace_.isEmpty())
		{
			retValue_.addNestedResults("addressspace",addressspace_);
		}
		
		// For references, a one-sided null records the present record. When both are set, they are
		// compared recursively with the same refMap and added only if different.
		if ( jdoGetsysplexgroup_(this) == null &&  jdoGetsysplexgroup_(cmp_) != null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = sysplexgroup");
			retValue_.addNestedResults("sysplexgroup",
				new com.seldelor.comparison.ObjectCompareResults(null, jdoGetsysplexgroup_(cmp_)));
		}
		else if ( jdoGetsysplexgroup_(this) != null &&  jdoGetsysplexgroup_(cmp_) == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = sysplexgroup");
			retValue_.addNestedResults("sysplexgroup",
				new com.seldelor.comparison.ObjectCompareResults( jdoGetsysplexgroup_(this),null));
		}
		else if ( jdoGetsysplexgroup_(this) != null ||  jdoGetsysplexgroup_(cmp_) != null)
		{
			com.seldelor.comparison.ObjectCompareResults r_ = 
				jdoGetsysplexgroup_(this).compareJdo( jdoGetsysplexgroup_(cmp_),
					compareDynamic_,compareToDepth_,refMap_);
			if (!r_.isEmpty())
			{
				retValue_.addNestedResults("sysplexgroup", r_);
			}
		}

		if ( jdoGetcommandPrefixName_(this) != null ||  jdoGetcommandPrefixName_(cmp_) != null)
		{
			if( jdoGetcommandPrefixName_(this) == null)
			{
				retValue_.addNestedResults("commandPrefixName", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetcommandPrefixName_(cmp_)));
			}
			else if( jdoGetcommandPrefixName_(cmp_) == null)
			{
				retValue_.addNestedResults("commandPrefixName",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetcommandPrefixName_(this),null));
			}
			else  
			{
				if (!jdoGetcommandPrefixName_(this).equals(jdoGetcommandPrefixName_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = commandPrefixName");
					retValue_.addNestedResults("commandPrefixName",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcommandPrefixName_(this), 
						 jdoGetcommandPrefixName_(cmp_)));
				}
			}
		}

		com.seldelor.comparison.ArrayCompareResults addressspaces_ =  
			new com.seldelor.comparison.ArrayCompareResults();
		Collection leftaddressspaces_ = jdoGetaddressspaces_(this);
		Collection rightaddressspaces_ = jdoGetaddressspaces_(cmp_);
		if ((leftaddressspaces_ != null && leftaddressspaces_.size() != 0) ||
			(rightaddressspaces_ != null && rightaddressspaces_.size() != 0))
		{
			Iterator leftIterator_, rightIterator_;
			if (leftaddressspaces_ != null)
			{
				leftIterator_ = leftaddressspaces_.iterator();
				while(leftIterator_.hasNext())
				{
					AddressSpaceJdo left_ = (AddressSpaceJdo) leftIterator_.next();
					boolean matched_ = false;
					if (rightaddressspaces_ != null)
					{
						rightIterator_ = rightaddressspaces_.iterator();
						while(rightIterator_.hasNext())
						{
							AddressSpaceJdo right_ = (AddressSpaceJdo) rightIterator_.next();
							if (left_.similarJdo(right_))
							{
								com.seldelor.comparison.ObjectCompareResults r =  
									left_.compareJdo(right_,compareDynamic_,compareToDepth_,refMap_);
								if (!r.isEmpty())
								{
									addressspaces_.addNestedResultsMatch(r);
								}
								matched_ = true;
								break;
							}
						}						
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspaces, left missing");
						addressspaces_.addNestedResultsLeft(
							new com.seldelor.comparison.ObjectCompareResults(
								left_, null));
					}
				}
			}
			if (rightaddressspaces_ != null)
			{
				rightIterator_ = rightaddressspaces_.iterator();
				while(rightIterator_.hasNext())
				{
					AddressSpaceJdo right_ = (AddressSpaceJdo) rightIterator_.next();
					boolean matched_ = false;
					if (leftaddressspaces_ != null)
					{
						leftIterator_ = leftaddressspaces_.iterator();
						while(leftIterator_.hasNext())
						{
							AddressSpaceJdo left_ = (AddressSpaceJdo) leftIterator_.next();
							if (right_.similarJdo(left_))
							{
								matched_ = true;
								break;
							}
						}
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspaces, right missing");
						addressspaces_.addNestedResultsRight(
							new com.seldelor.comparison.ObjectCompareResults(
								null,right_));
					}
				}
			}
		}
		if (!addressspaces_.isEmpty())
		{
			retValue_.addNestedResults("addressspaces",addressspaces_);
		}
		
		if ( jdoGetbindaddress_(this) == null &&  jdoGetbindaddress_(cmp_) != null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = bindaddress");
			retValue_.addNestedResults("bindaddress",
				new com.seldelor.comparison.ObjectCompareResults(null, jdoGetbindaddress_(cmp_)));
		}
		else if ( jdoGetbindaddress_(this) != null &&  jdoGetbindaddress_(cmp_) == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = bindaddress");
			retValue_.addNestedResults("bindaddress",
				new com.seldelor.comparison.ObjectCompareResults( jdoGetbindaddress_(this),null));
		}
		else if ( jdoGetbindaddress_(this) != null ||  jdoGetbindaddress_(cmp_) != null)
		{
			com.seldelor.comparison.ObjectCompareResults r_ = 
				jdoGetbindaddress_(this).compareJdo( jdoGetbindaddress_(cmp_),
					compareDynamic_,compareToDepth_,refMap_);
			if (!r_.isEmpty())
			{
				retValue_.addNestedResults("bindaddress", r_);
			}
		}

		if ( jdoGetcontrollingAddressSpace_(this) != null ||  jdoGetcontrollingAddressSpace_(cmp_) != null)
		{
			if( jdoGetcontrollingAddressSpace_(this) == null)
			{
				retValue_.addNestedResults("controllingAddressSpace", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetcontrollingAddressSpace_(cmp_)));
			}
			else if( jdoGetcontrollingAddressSpace_(cmp_) == null)
			{
				retValue_.addNestedResults("controllingAddressSpace",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetcontrollingAddressSpace_(this),null));
			}
			else  
			{
				if (!jdoGetcontrollingAddressSpace_(this).equals(jdoGetcontrollingAddressSpace_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = controllingAddressSpace");
					retValue_.addNestedResults("controllingAddressSpace",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcontrollingAddressSpace_(this), 
						 jdoGetcontrollingAddressSpace_(cmp_)));
				}
			}
		}

  		// Returns the inherited result extended with every difference found here.
  		return retValue_;
  	}
	
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( BaseJdo object_, 
  		boolean compareDynamic_, boolean compareToDepth_)
  	{
  		// Starts the merge comparison with an empty map of visited pairs.
  		return compareJdoForMerge(object_,compareDynamic_,compareToDepth_,new TwoDimensionalMap());
  	}

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo _secondJdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap mergeMap) {
        //Prevent infinite loop
        if (mergeMap.get(this, _secondJdo) != null) {
            // A pair already in mergeMap returns a bare result, which prevents endless recursion.
            return new ObjectCompareResults(this, _secondJdo);
        }

        //First of all, compare parent classes
        ObjectCompareResults results = super.compareJdoForMerge(_secondJdo, includeDynamic, includeDeep, mergeMap);

        //Get other object
        IMSSubsystemJdo secondJdo = null;
        // A record of another class fails the cast and gets only the inherited comparison.
        try {
            secondJdo = (IMSSubsystemJdo) _secondJdo;
        }
        catch (Exception ex) {
            return results;
        }

        //Compare this class's fields
        // imstransactions
        {
            // Collection blocks use the same two-pass pairing as compareJdo, with
            // compareJdoForMerge for matched pairs.
            ArrayCompareResults results1 = new ArrayCompareResults();
        
            java.util.Collection coll1 = jdoGetimstransactions_(this);
            java.util.Collection coll2 = jdoGetimstransactions_(secondJdo);
            
            if ((coll1 != null && coll1.size() != 0) || (coll2 != null && coll2.size() != 0)) {
                //For each element in coll1, look for a similar one in coll2
                if (coll1 != null) {
                    java.util.Iterator iter1 = coll1.iterator();
                    while (iter1.hasNext()) {
                        //Get next Jdo in this collection
                        IMSTransactionJdo element1 = (IMSTransactionJdo) iter1.next();
                        
                        //Compare to all in second collection, looking for a similar one
                        java.util.Iterator iter2 = null;
                        boolean foundSimilar = false;
                        if (coll2 != null) {
                            iter2 = coll2.iterator();
                            // The inner loop stops at the first similar element through the
                            // foundSimilar condition.
                            while (iter2.hasNext() && !foundSimilar) {
                                IMSTransactionJdo element2 = (IMSTransactionJdo) iter2.next();
                                if (element1.similarJdo(element2)) {
                                    foundSimilar = true;
                                    ObjectCompareResults creResults = element1.compareJdoForMerge(element2, includeDynamic, includeDeep, mergeMap);
                                    if (!creResults.isEmpty())
                                        results1.addNestedResultsMatch(creResults);
                                }
                            }
                        }

                        //Take note of this element if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imstransactions, left missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(element1, null);
                            results1.addNestedResultsLeft(creResults);
                        }
                    }
                }

                //Go through second collection now and find elements that are not similar to those in the first one
                if (coll2 != null) {
                    // The second pass only records right elements with no similar left partner.
                    java.util.Iterator iter2 = coll2.iterator();
                    while (iter2.hasNext()) {
                        //Get next Jdo in this collection
                        IMSTransactionJdo element2 = (IMSTransactionJdo) iter2.next();
                        
                        //Compare to all in first collection, looking for a similar one
                        java.util.Iterator iter1 = null;
                        boolean foundSimilar = false;
                        if (coll1 != null) {
                            iter1 = coll1.iterator();
                            while (iter1.hasNext() && !foundSimilar) {
                                IMSTransactionJdo element1 = (IMSTransactionJdo) iter1.next();
                                if (element2.similarJdo(element1)) {
                                    foundSimilar = true;
                                }
                            }
                        }

                        //Take note of this object if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imstransactions, right missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(null, element2);
                            results1.addNestedResultsRight(creResults);
                        }
                    }
                }
            }

            //Add to total results array if differences were found
            if (!results1.isEmpty())
                results.addNestedResults("imstransactions", results1);
        }

        //Compare simple fields CQSGroupName
        if ((jdoGetCQSGroupName_(this) != null) || (jdoGetCQSGroupName_(secondJdo) != null)) {
            if (jdoGetCQSGroupName_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetCQSGroupName_(secondJdo));
                results.addNestedResults("CQSGroupName", compareResults); 
            }
            else if (jdoGetCQSGroupName_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetCQSGroupName_(this), null);
                results.addNestedResults("CQSGroupName", compareResults);                    
            }
            else if ( ! jdoGetCQSGroupName_(this).equals(jdoGetCQSGroupName_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = CQSGroupName");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetCQSGroupName_(this), jdoGetCQSGroupName_(secondJdo));
                results.addNestedResults("CQSGroupName", compareResults);
            }
        }

        //Compare simple fields subsystemname
        if ((jdoGetsubsystemname_(this) != null) || (jdoGetsubsystemname_(secondJdo) != null)) {
            if (jdoGetsubsystemname_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetsubsystemname_(secondJdo));
                results.addNestedResults("subsystemname", compareResults); 
            }
            else if (jdoGetsubsystemname_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetsubsystemname_(this), null);
                results.addNestedResults("subsystemname", compareResults);                    
            }
            else if ( ! jdoGetsubsystemname_(this).equals(jdoGetsubsystemname_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = subsystemname");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetsubsystemname_(this), jdoGetsubsystemname_(secondJdo));
                results.addNestedResults("subsystemname", compareResults);
            }
        }

        //Compare simple fields databasesChecksum
        if ((jdoGetdatabasesChecksum_(this) != null) || (jdoGetdatabasesChecksum_(secondJdo) != null)) {
            if (jdoGetdatabasesChecksum_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetdatabasesChecksum_(secondJdo));
                results.addNestedResults("databasesChecksum", compareResults); 
            }
            else if (jdoGetdatabasesChecksum_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetdatabasesChecksum_(this), null);
                results.addNestedResults("databasesChecksum", compareResults);                    
            }
            else if ( ! jdoGetdatabasesChecksum_(this).equals(jdoGetdatabasesChecksum_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = databasesChecksum");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetdatabasesChecksum_(this), jdoGetdatabasesChecksum_(secondJdo));
                results.addNestedResults("databasesChecksum", compareResults);
            }
        }

        //Compare simple fields programsChecksum
        if ((jdoGetprogramsChecksum_(this) != null) || (jdoGetprogramsChecksum_(secondJdo) != null)) {
            if (jdoGetprogramsChecksum_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetprogramsChecksum_(secondJdo));
                results.addNestedResults("programsChecksum", compareResults); 
            }
            else if (jdoGetprogramsChecksum_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetprogramsChecksum_(this), null);
                results.addNestedResults("programsChecksum", compareResults);                    
            }
            else if ( ! jdoGetprogramsChecksum_(this).equals(jdoGetprogramsChecksum_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = programsChecksum");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetprogramsChecksum_(this), jdoGetprogramsChecksum_(secondJdo));
                results.addNestedResults("programsChecksum", compareResults);
            }
        }

        //Compare simple fields IRLMGroupName
        if ((jdoGetIRLMGroupName_(this) != null) || (jdoGetIRLMGroupName_(secondJdo) != null)) {
            if (jdoGetIRLMGroupName_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetIRLMGroupName_(secondJdo));
                results.addNestedResults("IRLMGroupName", compareResults); 
            }
            else if (jdoGetIRLMGroupName_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetIRLMGroupName_(this), null);
                results.addNestedResults("IRLMGroupName", compareResults);                    
            }
            else if ( ! jdoGetIRLMGroupName_(this).equals(jdoGetIRLMGroupName_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = IRLMGroupName");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetIRLMGroupName_(this), jdoGetIRLMGroupName_(secondJdo));
                results.addNestedResults("IRLMGroupName", compareResults);
            }
        }

        //Compare simple fields transactionsChecksum
        if ((jdoGettransactionsChecksum_(this) != null) || (jdoGettransactionsChecksum_(secondJdo) != null)) {
            if (jdoGettransactionsChecksum_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGettransactionsChecksum_(secondJdo));
                results.addNestedResults("transactionsChecksum", compareResults); 
            }
            else if (jdoGettransactionsChecksum_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGettransactionsChecksum_(this), null);
                results.addNestedResults("transactionsChecksum", compareResults);                    
            }
            else if ( ! jdoGettransactionsChecksum_(this).equals(jdoGettransactionsChecksum_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = transactionsChecksum");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGettransactionsChecksum_(this), jdoGettransactionsChecksum_(secondJdo));
                results.addNestedResults("transactionsChecksum", compareResults);
            }
        }

        // imsprogram
        {
            ArrayCompareResults results1 = new ArrayCompareResults();
        
            java.util.Collection coll1 = jdoGetimsprogram_(this);
            java.util.Collection coll2 = jdoGetimsprogram_(secondJdo);
            
            if ((coll1 != null && coll1.size() != 0) || (coll2 != null && coll2.size() != 0)) {
                //For each element in coll1, look for a similar one in coll2
                if (coll1 != null) {
                    java.util.Iterator iter1 = coll1.iterator();
                    while (iter1.hasNext()) {
                        //Get next Jdo in this collection
                        IMSProgramJdo element1 = (IMSProgramJdo) iter1.next();
                        
                        //Compare to all in second collection, looking for a similar one
                        java.util.Iterator iter2 = null;
                        boolean foundSimilar = false;
                        if (coll2 != null) {
                            iter2 = coll2.iterator();
                            while (iter2.hasNext() && !foundSimilar) {
                                IMSProgramJdo element2 = (IMSProgramJdo) iter2.next();
                                if (element1.similarJdo(element2)) {
                                    foundSimilar = true;
                                    ObjectCompareResults creResults = element1.compareJdoForMerge(element2, includeDynamic, includeDeep, mergeMap);
                                    if (!creResults.isEmpty())
                                        results1.addNestedResultsMatch(creResults);
                                }
                            }
                        }

                        //Take note of this element if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsprogram, left missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(element1, null);
                            results1.addNestedResultsLeft(creResults);
                        }
                    }
                }

                //Go through second collection now and find elements that are not similar to those in the first one
                if (coll2 != null) {
                    java.util.Iterator iter2 = coll2.iterator();
                    while (iter2.hasNext()) {
                        //Get next Jdo in this collection
                        IMSProgramJdo element2 = (IMSProgramJdo) iter2.next();
                        
                        //Compare to all in first collection, looking for a similar one
                        java.util.Iterator iter1 = null;
                        boolean foundSimilar = false;
                        if (coll1 != null) {
                            iter1 = coll1.iterator();
                            while (iter1.hasNext() && !foundSimilar) {
                                IMSProgramJdo element1 = (IMSProgramJdo) iter1.next();
                                if (element2.similarJdo(element1)) {
                                    foundSimilar = true;
                                }
                            }
                        }

                        //Take note of this object if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsprogram, right missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(null, element2);
                            results1.addNestedResultsRight(creResults);
                        }
                    }
                }
            }

            //Add to total results array if differences were found
            if (!results1.isEmpty())
                results.addNestedResults("imsprogram", results1);
        }

        // imsdatabase
        {
            ArrayCompareResults results1 = new ArrayCompareResults();
        
            java.util.Collection coll1 = jdoGetimsdatabase_(this);
            java.util.Collection coll2 = jdoGetimsdatabase_(secondJdo);
            
            if ((coll1 != null && coll1.size() != 0) || (coll2 != null && coll2.size() != 0)) {
                //For each element in coll1, look for a similar one in coll2
                if (coll1 != null) {
                    java.util.Iterator iter1 = coll1.iterator();
                    while (iter1.hasNext()) {
                        //Get next Jdo in this collection
                        IMSDatabaseJdo element1 = (IMSDatabaseJdo) iter1.next();
                        
                        //Compare to all in second collection, looking for a similar one
                        java.util.Iterator iter2 = null;
                        boolean foundSimilar = false;
                        if (coll2 != null) {
                            iter2 = coll2.iterator();
                            while (iter2.hasNext() && !foundSimilar) {
                                IMSDatabaseJdo element2 = (IMSDatabaseJdo) iter2.next();
                                if (element1.similarJdo(element2)) {
                                    foundSimilar = true;
                                    ObjectCompareResults creResults = element1.compareJdoForMerge(element2, includeDynamic, includeDeep, mergeMap);
                                    if (!creResults.isEmpty())
                                        results1.addNestedResultsMatch(creResults);
                                }
                            }
                        }

                        //Take note of this element if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsdatabase, left missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(element1, null);
                            results1.addNestedResultsLeft(creResults);
                        }
                    }
                }

                //Go through second collection now and find elements that are not similar to those in the first one
                if (coll2 != null) {
                    java.util.Iterator iter2 = coll2.iterator();
                    while (iter2.hasNext()) {
                        //Get next Jdo in this collection
                        IMSDatabaseJdo element2 = (IMSDatabaseJdo) iter2.next();
                        
                        //Compare to all in first collection, looking for a similar one
                        java.util.Iterator iter1 = null;
                        boolean foundSimilar = false;
                        if (coll1 != null) {
                            iter1 = coll1.iterator();
                            while (iter1.hasNext() && !foundSimilar) {
                                IMSDatabaseJdo element1 = (IMSDatabaseJdo) iter1.next();
                                if (element2.similarJdo(element1)) {
                                    foundSimilar = true;
                                }
                            }
                        }

                        //Take note of this object if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsdatabase, right missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(null, element2);
                            results1.addNestedResultsRight(creResults);
                        }
                    }
                }
            }

            //Add to total results array if differences were found
            if (!results1.isEmpty())
                results.addNestedResults("imsdatabase", results1);
        }

        //Compare simple fields IMSSubsysType
        if ((jdoGetIMSSubsysType_(this) != null) || (jdoGetIMSSubsysType_(secondJdo) != null)) {
            if (jdoGetIMSSubsysType_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetIMSSubsysType_(secondJdo));
                results.addNestedResults("IMSSubsysType", compareResults); 
            }
            else if (jdoGetIMSSubsysType_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetIMSSubsysType_(this), null);
                results.addNestedResults("IMSSubsysType", compareResults);                    
            }
            else if ( ! jdoGetIMSSubsysType_(this).equals(jdoGetIMSSubsysType_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = IMSSubsysType");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetIMSSubsysType_(this), jdoGetIMSSubsysType_(secondJdo));
                results.addNestedResults("IMSSubsysType", compareResults);
            }
        }

        //Compare simple fields IMSPlexGroupName
        if ((jdoGetIMSPlexGroupName_(this) != null) || (jdoGetIMSPlexGroupName_(secondJdo) != null)) {
            if (jdoGetIMSPlexGroupName_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetIMSPlexGroupName_(secondJdo));
                results.addNestedResults("IMSPlexGroupName", compareResults); 
            }
            else if (jdoGetIMSPlexGroupName_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetIMSPlexGroupName_(this), null);
                results.addNestedResults("IMSPlexGroupName", compareResults);                    
            }
            else if ( ! jdoGetIMSPlexGroupName_(this).equals(jdoGetIMSPlexGroupName_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = IMSPlexGroupName");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetIMSPlexGroupName_(this), jdoGetIMSPlexGroupName_(secondJdo));
                results.addNestedResults("IMSPlexGroupName", compareResults);
            }
        }

        // zos
        //In second but not first. Add results for second object alone
        if (jdoGetzos_(this) == null && jdoGetzos_(secondJdo) != null) {
            // Unlike compareJdo, the merge comparison also covers zos, treated like the other
            // references.
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = zos");
            ObjectCompareResults creResults = new ObjectCompareResults(null, jdoGetzos_(secondJdo));
            results.addNestedResults("zos", creResults);
        }

        //In first but not second. Add results for first object alone
        else if (jdoGetzos_(this) != null && jdoGetzos_(secondJdo) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = zos");
            ObjectCompareResults creResults = new ObjectCompareResults(jdoGetzos_(this), null);
            results.addNestedResults("zos", creResults);
        }

        //Compare nested objects
        else if (jdoGetzos_(this) != null || jdoGetzos_(secondJdo) != null) {
            // Both hosts are non-null here and are compared through their own compareJdoForMerge.
            ObjectCompareResults creResults = jdoGetzos_(this).compareJdoForMerge(jdoGetzos_(secondJdo), includeDynamic, includeDeep, mergeMap);

            //Add to total results array if differences were found
            if (!creResults.isEmpty())
                results.addNestedResults("zos", creResults);
        }

        //Compare simple fields release
        if ((jdoGetrelease_(this) != null) || (jdoGetrelease_(secondJdo) != null)) {
            if (jdoGetrelease_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetrelease_(secondJdo));
                results.addNestedResults("release", compareResults); 
            }
            else if (jdoGetrelease_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetrelease_(this), null);
                results.addNestedResults("release", compareResults);                    
            }
            else if ( ! jdoGetrelease_(this).equals(jdoGetrelease_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = release");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(secondJdo));
                results.addNestedResults("release", compareResults);
            }
        }

        //Compare simple fields majorVersion
        if ((jdoGetmajorVersion_(this) != null) || (jdoGetmajorVersion_(secondJdo) != null)) {
            if (jdoGetmajorVersion_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetmajorVersion_(secondJdo));
                results.addNestedResults("majorVersion", compareResults); 
            }
            else if (jdoGetmajorVersion_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetmajorVersion_(this), null);
                results.addNestedResults("majorVersion", compareResults);                    
            }
            else if ( ! jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = majorVersion");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(secondJdo));
                results.addNestedResults("majorVersion", compareResults);
            }
        }

        //Compare simple fields level
        if ((jdoGetlevel_(this) != null) || (jdoGetlevel_(secondJdo) != null)) {
            if (jdoGetlevel_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetlevel_(secondJdo));
                results.addNestedResults("level", compareResults); 
            }
            else if (jdoGetlevel_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetlevel_(this), null);
                results.addNestedResults("level", compareResults);                    
            }
            else if ( ! jdoGetlevel_(this).equals(jdoGetlevel_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = level");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(secondJdo));
                results.addNestedResults("level", compareResults);
            }
        }

        //Compare simple fields buildLevel
        if ((jdoGetbuildLevel_(this) != null) || (jdoGetbuildLevel_(secondJdo) != null)) {
            if (jdoGetbuildLevel_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetbuildLevel_(secondJdo));
                results.addNestedResults("buildLevel", compareResults); 
            }
            else if (jdoGetbuildLevel_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetbuildLevel_(this), null);
                results.addNestedResults("buildLevel", compareResults);                    
            }
            else if ( ! jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = buildLevel");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(secondJdo));
                results.addNestedResults("buildLevel", compareResults);
            }
        }

        //Compare simple fields versionString
        if ((jdoGetversionString_(this) != null) || (jdoGetversionString_(secondJdo) != null)) {
            if (jdoGetversionString_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetversionString_(secondJdo));
                results.addNestedResults("versionString", compareResults); 
            }
            else if (jdoGetversionString_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetversionString_(this), null);
                results.addNestedResults("versionString", compareResults);                    
            }
            else if ( ! jdoGetversionString_(this).equals(jdoGetversionString_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = versionString");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(secondJdo));
                results.addNestedResults("versionString", compareResults);
            }
        }

        //Compare simple fields modifier
        if ((jdoGetmodifier_(this) != null) || (jdoGetmodifier_(secondJdo) != null)) {
            if (jdoGetmodifier_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetmodifier_(secondJdo));
                results.addNestedResults("modifier", compareResults); 
            }
            else if (jdoGetmodifier_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetmodifier_(this), null);
                results.addNestedResults("modifier", compareResults);                    
            }
            else if ( ! jdoGetmodifier_(this).equals(jdoGetmodifier_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = modifier");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(secondJdo));
                results.addNestedResults("modifier", compareResults);
            }
        }

        // addressspace
        {
            ArrayCompareResults results1 = new ArrayCompareResults();
        
            java.util.Collection coll1 = jdoGetaddressspace_(this);
            java.util.Collection coll2 = jdoGetaddressspace_(secondJdo);
            
            if ((coll1 != null && coll1.size() != 0) || (coll2 != null && coll2.size() != 0)) {
                //For each element in coll1, look for a similar one in coll2
                if (coll1 != null) {
                    java.util.Iterator iter1 = coll1.iterator();
                    while (iter1.hasNext()) {
                        //Get next Jdo in this collection
                        AddressSpaceJdo element1 = (AddressSpaceJdo) iter1.next();
                        
                        //Compare to all in second collection, looking for a similar one
                        java.util.Iterator iter2 = null;
                        boolean foundSimilar = false;
                        if (coll2 != null) {
                            iter2 = coll2.iterator();
                            while (iter2.hasNext() && !foundSimilar) {
                                AddressSpaceJdo element2 = (AddressSpaceJdo) iter2.next();
                                if (element1.similarJdo(element2)) {
                                    foundSimilar = true;
                                    ObjectCompareResults creResults = element1.compareJdoForMerge(element2, includeDynamic, includeDeep, mergeMap);
                                    if (!creResults.isEmpty())
                                        results1.addNestedResultsMatch(creResults);
                                }
                            }
                        }

                        //Take note of this element if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspace, left missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(element1, null);
                            results1.addNestedResultsLeft(creResults);
                        }
                    }
                }

                //Go through second collection now and find elements that are not similar to those in the first one
                if (coll2 != null) {
                    java.util.Iterator iter2 = coll2.iterator();
                    while (iter2.hasNext()) {
                        //Get next Jdo in this collection
                        AddressSpaceJdo element2 = (AddressSpaceJdo) iter2.next();
                        
                        //Compare to all in first collection, looking for a similar one
                        java.util.Iterator iter1 = null;
                        boolean foundSimilar = false;
                        if (coll1 != null) {
                            iter1 = coll1.iterator();
                            while (iter1.hasNext() && !foundSimilar) {
                                AddressSpaceJdo element1 = (AddressSpaceJdo) iter1.next();
                                if (element2.similarJdo(element1)) {
                                    foundSimilar = true;
                                }
                            }
                        }

                        //Take note of this object if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspace, right missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(null, element2);
                            results1.addNestedResultsRight(creResults);
                        }
                    }
                }
            }

            //Add to total results array if differences were found
            if (!results1.isEmpty())
                results.addNestedResults("addressspace", results1);
        }

        // sysplexgroup
        //In second but not first. Add results for second object alone
        if (jdoGetsysplexgroup_(this) == null && jdoGetsysplexgroup_(secondJdo) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = sysplexgroup");
            ObjectCompareResults creResults = new ObjectCompareResults(null, jdoGetsysplexgroup_(secondJdo));
            results.addNestedResults("sysplexgroup", creResults);
        }

        //In first but not second. Add results for first object alone
        else if (jdoGetsysplexgroup_(this) != null && jdoGetsysplexgroup_(secondJdo) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = sysplexgroup");
            ObjectCompareResults creResults = new ObjectCompareResults(jdoGetsysplexgroup_(this), null);
            results.addNestedResults("sysplexgroup", creResults);
        }

        //Compare nested objects
        else if (jdoGetsysplexgroup_(this) != null || jdoGetsysplexgroup_(secondJdo) != null) {
            // Both groups are present here, so they are compared recursively with the same
            // mergeMap.
            ObjectCompareResults creResults = jdoGetsysplexgroup_(this).compareJdoForMerge(jdoGetsysplexgroup_(secondJdo), includeDynamic, includeDeep, mergeMap);

            //Add to total results array if differences were found
            if (!creResults.isEmpty())
                results.addNestedResults("sysplexgroup", creResults);
        }

        //Compare simple fields commandPrefixName
        if ((jdoGetcommandPrefixName_(this) != null) || (jdoGetcommandPrefixName_(secondJdo) != null)) {
            if (jdoGetcommandPrefixName_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetcommandPrefixName_(secondJdo));
                results.addNestedResults("commandPrefixName", compareResults); 
            }
            else if (jdoGetcommandPrefixName_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetcommandPrefixName_(this), null);
                results.addNestedResults("commandPrefixName", compareResults);                    
            }
            else if ( ! jdoGetcommandPrefixName_(this).equals(jdoGetcommandPrefixName_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = commandPrefixName");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetcommandPrefixName_(this), jdoGetcommandPrefixName_(secondJdo));
                results.addNestedResults("commandPrefixName", compareResults);
            }
        }

        // addressspaces
        {
            ArrayCompareResults results1 = new ArrayCompareResults();
        
            java.util.Collection coll1 = jdoGetaddressspaces_(this);
            java.util.Collection coll2 = jdoGetaddressspaces_(secondJdo);
            
            if ((coll1 != null && coll1.size() != 0) || (coll2 != null && coll2.size() != 0)) {
                //For each element in coll1, look for a similar one in coll2
                if (coll1 != null) {
                    java.util.Iterator iter1 = coll1.iterator();
                    while (iter1.hasNext()) {
                        //Get next Jdo in this collection
                        AddressSpaceJdo element1 = (AddressSpaceJdo) iter1.next();
                        
                        //Compare to all in second collection, looking for a similar one
                        java.util.Iterator iter2 = null;
                        boolean foundSimilar = false;
                        if (coll2 != null) {
                            iter2 = coll2.iterator();
                            while (iter2.hasNext() && !foundSimilar) {
                                AddressSpaceJdo element2 = (AddressSpaceJdo) iter2.next();
                                if (element1.similarJdo(element2)) {
                                    foundSimilar = true;
                                    ObjectCompareResults creResults = element1.compareJdoForMerge(element2, includeDynamic, includeDeep, mergeMap);
                                    if (!creResults.isEmpty())
                                        results1.addNestedResultsMatch(creResults);
                                }
                            }
                        }

                        //Take note of this element if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspaces, left missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(element1, null);
                            results1.addNestedResultsLeft(creResults);
                        }
                    }
                }

                //Go through second collection now and find elements that are not similar to those in the first one
                if (coll2 != null) {
                    java.util.Iterator iter2 = coll2.iterator();
                    while (iter2.hasNext()) {
                        //Get next Jdo in this collection
                        AddressSpaceJdo element2 = (AddressSpaceJdo) iter2.next();
                        
                        //Compare to all in first collection, looking for a similar one
                        java.util.Iterator iter1 = null;
                        boolean foundSimilar = false;
                        if (coll1 != null) {
                            iter1 = coll1.iterator();
                            while (iter1.hasNext() && !foundSimilar) {
                                AddressSpaceJdo element1 = (AddressSpaceJdo) iter1.next();
                                if (element2.similarJdo(element1)) {
                                    foundSimilar = true;
                                }
                            }
                        }

                        //Take note of this object if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspaces, right missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(null, element2);
                            results1.addNestedResultsRight(creResults);
                        }
                    }
                }
            }

            //Add to total results array if differences were found
            if (!results1.isEmpty())
                results.addNestedResults("addressspaces", results1);
        }

        // bindaddress
        //In second but not first. Add results for second object alone
        if (jdoGetbindaddress_(this) == null && jdoGetbindaddress_(secondJdo) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = bindaddress");
            ObjectCompareResults creResults = new ObjectCompareResults(null, jdoGetbindaddress_(secondJdo));
            results.addNestedResults("bindaddress", creResults);
        }

        //In first but not second. Add results for first object alone
        else if (jdoGetbindaddress_(this) != null && jdoGetbindaddress_(secondJdo) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = bindaddress");
            ObjectCompareResults creResults = new ObjectCompareResults(jdoGetbindaddress_(this), null);
            results.addNestedResults("bindaddress", creResults);
        }

        //Compare nested objects
        else if (jdoGetbindaddress_(this) != null || jdoGetbindaddress_(secondJdo) != null) {
            ObjectCompareResults creResults = jdoGetbindaddress_(this).compareJdoForMerge(jdoGetbindaddress_(secondJdo), includeDynamic, includeDeep, mergeMap);

            //Add to total results array if differences were found
            if (!creResults.isEmpty())
                results.addNestedResults("bindaddress", creResults);
        }

        //Compare simple fields controllingAddressSpace
        if ((jdoGetcontrollingAddressSpace_(this) != null) || (jdoGetcontrollingAddressSpace_(secondJdo) != null)) {
            if (jdoGetcontrollingAddressSpace_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetcontrollingAddressSpace_(secondJdo));
                results.addNestedResults("controllingAddressSpace", compareResults); 
            }
            else if (jdoGetcontrollingAddressSpace_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetcontrollingAddressSpace_(this), null);
                results.addNestedResults("controllingAddressSpace", compareResults);                    
            }
            else if ( ! jdoGetcontrollingAddressSpace_(this).equals(jdoGetcontrollingAddressSpace_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = controllingAddressSpace");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetcontrollingAddressSpace_(this), jdoGetcontrollingAddressSpace_(secondJdo));
                results.addNestedResults("controllingAddressSpace", compareResults);
            }
        }


        // Holds the inherited differences plus every difference of this class.
        return results;
    }

  /**
   * Whether a versioned record (version_ != 0) with this entity's guid exists under the given context.
   */
  @Override
  public boolean versionedJdoExists(final TopologyActionContext ctx) {
    // JDOQL filter matching this guid with any non-zero version; its single parameter is declared
    // as a String.
    final String query = "guid_ == guidParam && version_ != 0";
    final String paramDecls = "java.lang.String guidParam";
    final List args = new Vector<>();
    // Reads the guid through AppServerJdo's static accessor.
    args.add(AppServerJdo.jdoGetguid_(this));
    // Returns true when runQuerySingle finds a record; the trailing true is passed as given.
    return runQuerySingle(query, paramDecls, args, IMSSubsystemJdo.class, ctx.getPersistenceManager(), true) != null;
  }

  /**
   * Loads a class by name for the cached Class fields. A missing class becomes
   * NoClassDefFoundError, an Error that can leave the static initializer.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  @Override
  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId) {
    // Makes a blank instance bound to the given state manager and copies the key fields from the
    // object id. The other fields are left for the state manager to fill.
    IMSSubsystemJdo copy_ = new IMSSubsystemJdo();
    copy_.jdoStateManager = stateManager;
    // A positive jdoFlags makes the string and Integer accessors below consult the state manager
    // instead of reading the field directly.
    copy_.jdoFlags = 1;
    copy_.jdoCopyKeyFieldsFromObjectId(objectId);
    return copy_;
  }

  @Override
  public PersistenceCapable jdoNewInstance(StateManager stateManager) {
    // Same as the method above but without an object id, so no key fields are copied.
    IMSSubsystemJdo copy_ = new IMSSubsystemJdo();
    copy_.jdoStateManager = stateManager;
    copy_.jdoFlags = 1;
    return copy_;
  }

  /**
   * Must equal the length of jdoFieldNames plus the inherited count. With 40 inherited fields it
   * returns 64, and this class owns absolute numbers 40 to 63.
   */
  protected static int jdoGetManagedFieldCount() {
    return 24 + AppServerJdo.jdoGetManagedFieldCount();
  }

  @Override
  public void jdoReplaceField(int fieldNumber) {
    // Turns the absolute field number into this class's index. With 40 inherited fields, number 59
    // becomes 19, which is subsystemname_; a negative index belongs to AppServerJdo.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoReplaceField(fieldNumber);
      return;
    }

    switch (i) {
      case 0:
        // String fields use the string-specific replacing call; Integer, List and reference fields
        // use replacingObjectField with a cast.
        this.CQSGroupName_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 1:
        this.IMSPlexGroupName_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 2:
        this.IMSSubsysType_ = ((Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 3:
        this.IRLMGroupName_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 4:
        this.addressspace_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 5:
        this.addressspaces_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 6:
        this.bindaddress_ = ((BindAddressJdo) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 7:
        this.buildLevel_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 8:
        this.commandPrefixName_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 9:
        this.controllingAddressSpace_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 10:
        this.databasesChecksum_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 11:
        this.imsdatabase_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 12:
        this.imsprogram_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 13:
        this.imstransactions_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 14:
        this.level_ = ((Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 15:
        this.majorVersion_ = ((Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 16:
        this.modifier_ = ((Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 17:
        this.programsChecksum_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 18:
        this.release_ = ((Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 19:
        this.subsystemname_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 20:
        this.sysplexgroup_ = ((SysplexGroupJdo) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 21:
        this.transactionsChecksum_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 22:
        this.versionString_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 23:
        this.zos_ = ((ZOSJdo) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
    }

    // Rejects indexes beyond the 24 fields declared here.
    throw new IllegalArgumentException();
  }

  @Override
  public void jdoReplaceFields(int[] fieldNumbers) {
    // Replaces each listed field in array order through the single-field method.
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoReplaceField(fieldNumbers[i]);
  }

  @Override
  public void jdoProvideField(int fieldNumber) {
    // Hands the current value of the numbered field to the state manager, using the same index
    // mapping as jdoReplaceField.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoProvideField(fieldNumber);
      return;
    }

    switch (i) {
      case 0:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.CQSGroupName_);
        return;
      case 1:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.IMSPlexGroupName_);
        return;
      case 2:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.IMSSubsysType_);
        return;
      case 3:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.IRLMGroupName_);
        return;
      case 4:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.addressspace_);
        return;
      case 5:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.addressspaces_);
        return;
      case 6:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.bindaddress_);
        return;
      case 7:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.buildLevel_);
        return;
      case 8:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.commandPrefixName_);
        return;
      case 9:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.controllingAddressSpace_);
        return;
      case 10:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.databasesChecksum_);
        return;
      case 11:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.imsdatabase_);
        return;
      case 12:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.imsprogram_);
        return;
      case 13:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.imstransactions_);
        return;
      case 14:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.level_);
        return;
      case 15:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.majorVersion_);
        return;
      case 16:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.modifier_);
        return;
      case 17:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.programsChecksum_);
        return;
      case 18:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.release_);
        return;
      case 19:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.subsystemname_);
        return;
      case 20:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.sysplexgroup_);
        return;
      case 21:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.transactionsChecksum_);
        return;
      case 22:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.versionString_);
        return;
      case 23:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.zos_);
        return;
    }

    // Rejects numbers outside this class's range, just as the replacing switch does.
    throw new IllegalArgumentException();
  }

  @Override
  public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoProvideField(fieldNumbers[i]);
  }

  protected void jdoCopyField(IMSSubsystemJdo other, int fieldNumber) {
    // Copies one field from another instance by index and delegates inherited fields to
    // AppServerJdo.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoCopyField(other, fieldNumber);
      return;
    }

    switch (i) {
      case 0:
        this.CQSGroupName_ = other.CQSGroupName_;
        return;
      case 1:
        this.IMSPlexGroupName_ = other.IMSPlexGroupName_;
        return;
      case 2:
        this.IMSSubsysType_ = other.IMSSubsysType_;
        return;
      case 3:
        this.IRLMGroupName_ = other.IRLMGroupName_;
        return;
      case 4:
        this.addressspace_ = other.addressspace_;
        return;
      case 5:
        this.addressspaces_ = other.addressspaces_;
        return;
      case 6:
        this.bindaddress_ = other.bindaddress_;
        return;
      case 7:
        this.buildLevel_ = other.buildLevel_;
        return;
      case 8:
        this.commandPrefixName_ = other.commandPrefixName_;
        return;
      case 9:
        this.controllingAddressSpace_ = other.controllingAddressSpace_;
        return;
      case 10:
        this.databasesChecksum_ = other.databasesChecksum_;
        return;
      case 11:
        this.imsdatabase_ = other.imsdatabase_;
        return;
      case 12:
        this.imsprogram_ = other.imsprogram_;
        return;
      case 13:
        this.imstransactions_ = other.imstransactions_;
        return;
      case 14:
        this.level_ = other.level_;
        return;
      case 15:
        this.majorVersion_ = other.majorVersion_;
        return;
      case 16:
        this.modifier_ = other.modifier_;
        return;
      case 17:
        this.programsChecksum_ = other.programsChecksum_;
        return;
      case 18:
        this.release_ = other.release_;
        return;
      case 19:
        this.subsystemname_ = other.subsystemname_;
        return;
      case 20:
        this.sysplexgroup_ = other.sysplexgroup_;
        return;
      case 21:
        this.transactionsChecksum_ = other.transactionsChecksum_;
        return;
      case 22:
        this.versionString_ = other.versionString_;
        return;
      case 23:
        this.zos_ = other.zos_;
        return;
    }

    throw new IllegalArgumentException();
  }

  @Override
  public void jdoCopyFields(Object source, int[] fieldNumbers) {
    // The cast rejects other classes, and copying is allowed only between instances that share the
    // same non-null state manager.
    IMSSubsystemJdo other = (IMSSubsystemJdo) source;
    if (other.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException();

    if (this.jdoStateManager == null)
      throw new IllegalStateException();

    for (int i = 0; i < fieldNumbers.length; i++)
      jdoCopyField(other, fieldNumbers[i]);
  }

  /**
   * Reads the field directly when jdoFlags is zero or negative, when no state manager is attached,
   * or when the state manager reports the field loaded. Otherwise it asks the state manager,
   * passing the current value.
   */
  public static final String jdoGetCQSGroupName_(IMSSubsystemJdo jdo) {
    if (jdo.jdoFlags <= 0l)
      return jdo.CQSGroupName_;
    if (jdo.jdoStateManager == null)
      return jdo.CQSGroupName_;
    int i = jdoInheritedFieldCount + 0;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.CQSGroupName_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.CQSGroupName_);
  }

  /**
   * Writes directly only when jdoFlags is exactly zero or no state manager is attached; otherwise
   * the state manager receives the old and new values.
   */
  public static final void jdoSetCQSGroupName_(IMSSubsystemJdo jdo, String value) {
    if (jdo.jdoFlags == 0l) {
      jdo.CQSGroupName_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.CQSGroupName_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CQSGroupName_, value);
  }

  public static final String jdoGetIMSPlexGroupName_(IMSSubsystemJdo jdo) {
    if (jdo.jdoFlags <= 0l)
      return jdo.IMSPlexGroupName_;
    if (jdo.jdoStateManager == null)
      return jdo.IMSPlexGroupName_;
    int i = jdoInheritedFieldCount + 1;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.IMSPlexGroupName_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.IMSPlexGroupName_);
  }

  public static final void jdoSetIMSPlexGroupName_(IMSSubsystemJdo jdo, String value) {
    if (jdo.jdoFlags == 0l) {
      jdo.IMSPlexGroupName_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.IMSPlexGroupName_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.IMSPlexGroupName_, value);
  }

  /**
   * Integer fields use getObjectField and a cast instead of the string-specific call.
   */
  public static final Integer jdoGetIMSSubsysType_(IMSSubsystemJdo jdo) {
    if (jdo.jdoFlags <= 0l)
      return jdo.IMSSubsysType_;
    if (jdo.jdoStateManager == null)
      return jdo.IMSSubsysType_;
    int i = jdoInheritedFieldCount + 2;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.IMSSubsysType_;
    return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.IMSSubsysType_);
  }

  public static final void jdoSetIMSSubsysType_(IMSSubsystemJdo jdo, Integer value) {
    if (jdo.jdoFlags == 0l) {
      jdo.IMSSubsysType_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.IMSSubsysType_ = value;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.IMSSubsysType_, value);
  }

  public static final String jdoGetIRLMGroupName_(IMSSubsystemJdo jdo) {
    if (jdo.jdoFlags <= 0l)
      return jdo.IRLMGroupName_;
    if (jdo.jdoStateManager == null)
      return jdo.IRLMGroupName_;
    int i = jdoInheritedFieldCount + 3;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.IRLMGroupName_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.IRLMGroupName_);
  }

  public static final void jdoSetIRLMGroupName_(IMSSubsystemJdo jdo, String value) {
    if (jdo.jdoFlags == 0l) {
      jdo.IRLMGroupName_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.IRLMGroupName_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.IRLMGroupName_, value);
  }

  /**
   * List and reference accessors skip the jdoFlags test. They read directly when there is no state
   * manager, and otherwise after an isLoaded check.
   */
  public static final List jdoGetaddressspace_(IMSSubsystemJdo jdo) {
    if (jdo.jdoStateManager == null)
      return jdo.addressspace_;
    int i = jdoInheritedFieldCount + 4;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.addressspace_;
    return (List) jdo.jdoStateManager.getObjectField(jdo, i, jdo.addressspace_);
  }

  /**
   * The list setters likewise write directly only when no state manager is attached.
   */
  public static final void jdoSetaddressspace_(IMSSubsystemJdo jdo, List value) {
    if (jdo.jdoStateManager == null) {
      jdo.addressspace_ = value;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.addressspace_, value);
  }

  public static final List jdoGetaddressspaces_(IMSSubsystemJdo jdo) {
    if (jdo.jdoStateManager == null)
      return jdo.addressspaces_;
    int i = jdoInheritedFieldCount + 5;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.addressspaces_;
    return (List) jdo.jdoStateManager.getObjectField(jdo, i, jdo.addressspaces_);
  }

  public static final void jdoSetaddressspaces_(IMSSubsystemJdo jdo, List value) {
    if (jdo.jdoStateManager == null) {
      jdo.addressspaces_ = value;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.addressspaces_, value);
  }

  /**
   * Reference accessors cast the state manager's value to the declared record type, here
   * BindAddressJdo.
   */
  public static final BindAddressJdo jdoGetbindaddress_(IMSSubsystemJdo jdo) {
    if (jdo.jdoStateManager == null)
      return jdo.bindaddress_;
    int i = jdoInheritedFieldCount + 6;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.bindaddress_;
    return (BindAddressJdo) jdo.jdoStateManager.getObjectField(jdo, i, jdo.bindaddress_);
  }

  public static final void jdoSetbindaddress_(IMSSubsystemJdo jdo, BindAddressJdo value) {
    if (jdo.jdoStateManager == null) {
      jdo.bindaddress_ = value;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.bindaddress_, value);
  }

  public static final String jdoGetbuildLevel_(IMSSubsystemJdo jdo) {
    if (jdo.jdoFlags <= 0l)
      return jdo.buildLevel_;
    if (jdo.jdoStateManager == null)
      return jdo.buildLevel_;
    int i = jdoInheritedFieldCount + 7;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.buildLevel_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.buildLevel_);
  }

  public static final void jdoSetbuildLevel_(IMSSubsystemJdo jdo, String value) {
    if (jdo.jdoFlags == 0l) {
      jdo.buildLevel_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.buildLevel_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.buildLevel_, value);
  }

  public static final String jdoGetcommandPrefixName_(IMSSubsystemJdo jdo) {
    if (jdo.jdoFlags <= 0l)
      return jdo.commandPrefixName_;
    if (jdo.jdoStateManager == null)
      return jdo.commandPrefixName_;
    int i = jdoInheritedFieldCount + 8;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.commandPrefixName_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.commandPrefixName_);
  }

  public static final void jdoSetcommandPrefixName_(IMSSubsystemJdo jdo, String value) {
    if (jdo.jdoFlags == 0l) {
      jdo.commandPrefixName_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.commandPrefixName_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.commandPrefixName_, value);
  }

  public static final String jdoGetcontrollingAddressSpace_(IMSSubsystemJdo jdo) {
    if (jdo.jdoFlags <= 0l)
      return jdo.controllingAddressSpace_;
    if (jdo.jdoStateManager == null)
      return jdo.controllingAddressSpace_;
    int i = jdoInheritedFieldCount + 9;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.controllingAddressSpace_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.controllingAddressSpace_);
  }

  public static final void jdoSetcontrollingAddressSpace_(IMSSubsystemJdo jdo, String value) {
    if (jdo.jdoFlags == 0l) {
      jdo.controllingAddressSpace_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.controllingAddressSpace_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.controllingAddressSpace_, value);
  }

     public static final String jdoGetdatabasesChecksum_(IMSSubsystemJdo objPC)
    {
        // Makes the same decision as the earlier string accessors, written as one condition: zero
        // or negative flags, or a loaded field, return the field directly.
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+10)))
        {
            return objPC.databasesChecksum_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.databasesChecksum_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+10, objPC.databasesChecksum_);
    }

    public static final void jdoSetdatabasesChecksum_(IMSSubsystemJdo objPC, String val)
    {
        // Uses the same three-way choice as the earlier setters, written as an if-else chain.
        if (objPC.jdoFlags == 0)
        {
            objPC.databasesChecksum_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.databasesChecksum_ = val;
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+10, objPC.databasesChecksum_, val);
        }
    }

    /**
     * Collection getter at relative index 11, with no jdoFlags test.
     */
    public static final List jdoGetimsdatabase_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoStateManager == null)
        {
            return objPC.imsdatabase_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+11))
        {
            return objPC.imsdatabase_;
        }
        return (List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+11, objPC.imsdatabase_);
    }

    public static final void jdoSetimsdatabase_(IMSSubsystemJdo objPC, List val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.imsdatabase_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+11, objPC.imsdatabase_, val);
        }
    }

    public static final List jdoGetimsprogram_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoStateManager == null)
        {
            return objPC.imsprogram_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+12))
        {
            return objPC.imsprogram_;
        }
        return (List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+12, objPC.imsprogram_);
    }

    public static final void jdoSetimsprogram_(IMSSubsystemJdo objPC, List val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.imsprogram_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+12, objPC.imsprogram_, val);
        }
    }

    public static final List jdoGetimstransactions_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoStateManager == null)
        {
            return objPC.imstransactions_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+13))
        {
            return objPC.imstransactions_;
        }
        return (List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+13, objPC.imstransactions_);
    }

    public static final void jdoSetimstransactions_(IMSSubsystemJdo objPC, List val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.imstransactions_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+13, objPC.imstransactions_, val);
        }
    }

    public static final Integer jdoGetlevel_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+14)))
        {
            return objPC.level_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.level_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+14, objPC.level_);
    }

    public static final void jdoSetlevel_(IMSSubsystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.level_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.level_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+14, objPC.level_, val);
        }
    }

    public static final Integer jdoGetmajorVersion_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+15)))
        {
            return objPC.majorVersion_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.majorVersion_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+15, objPC.majorVersion_);
    }

    public static final void jdoSetmajorVersion_(IMSSubsystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.majorVersion_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.majorVersion_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+15, objPC.majorVersion_, val);
        }
    }

    public static final Integer jdoGetmodifier_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+16)))
        {
            return objPC.modifier_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.modifier_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+16, objPC.modifier_);
    }

    public static final void jdoSetmodifier_(IMSSubsystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.modifier_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.modifier_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+16, objPC.modifier_, val);
        }
    }

    public static final String jdoGetprogramsChecksum_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+17)))
        {
            return objPC.programsChecksum_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.programsChecksum_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+17, objPC.programsChecksum_);
    }

    public static final void jdoSetprogramsChecksum_(IMSSubsystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.programsChecksum_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.programsChecksum_ = val;
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+17, objPC.programsChecksum_, val);
        }
    }

    public static final Integer jdoGetrelease_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+18)))
        {
            return objPC.release_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.release_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+18, objPC.release_);
    }

    public static final void jdoSetrelease_(IMSSubsystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.release_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.release_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+18, objPC.release_, val);
        }
    }

    /**
     * subsystemname_ is relative field 19, the key that sameJdo and getJdoKeys match on.
     */
    public static final String jdoGetsubsystemname_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+19)))
        {
            return objPC.subsystemname_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.subsystemname_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+19, objPC.subsystemname_);
    }

    public static final void jdoSetsubsystemname_(IMSSubsystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.subsystemname_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.subsystemname_ = val;
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+19, objPC.subsystemname_, val);
        }
    }

    public static final SysplexGroupJdo jdoGetsysplexgroup_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoStateManager == null)
        {
            return objPC.sysplexgroup_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+20))
        {
            return objPC.sysplexgroup_;
        }
        return (SysplexGroupJdo) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+20, objPC.sysplexgroup_);
    }

    public static final void jdoSetsysplexgroup_(IMSSubsystemJdo objPC, SysplexGroupJdo val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.sysplexgroup_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+20, objPC.sysplexgroup_, val);
        }
    }

    public static final String jdoGettransactionsChecksum_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+21)))
        {
            return objPC.transactionsChecksum_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.transactionsChecksum_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+21, objPC.transactionsChecksum_);
    }

    public static final void jdoSettransactionsChecksum_(IMSSubsystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.transactionsChecksum_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.transactionsChecksum_ = val;
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+21, objPC.transactionsChecksum_, val);
        }
    }

    public static final String jdoGetversionString_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0
            || (objPC.jdoStateManager != null && objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+22)))
        {
            return objPC.versionString_;
        }
        if (objPC.jdoStateManager == null)
        {
            return objPC.versionString_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+22, objPC.versionString_);
    }

    public static final void jdoSetversionString_(IMSSubsystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.versionString_ = val;
        }
        else if (objPC.jdoStateManager == null)
        {
            objPC.versionString_ = val;
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+22, objPC.versionString_, val);
        }
    }

    /**
     * zos_ is relative field 23, the last managed field of this class.
     */
    public static final ZOSJdo jdoGetzos_(IMSSubsystemJdo objPC)
    {
        if (objPC.jdoStateManager == null)
        {
            return objPC.zos_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+23))
        {
            return objPC.zos_;
        }
        return (ZOSJdo) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+23, objPC.zos_);
    }

    public static final void jdoSetzos_(IMSSubsystemJdo objPC, ZOSJdo val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.zos_ = val;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+23, objPC.zos_, val);
        }
    }



    /**
     * jdoPreSerialize runs before default serialization, so under the JDO contract the fields are
     * loaded through the state manager before they are written.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
    {
        jdoPreSerialize();
        s.defaultWriteObject();
     }

    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException,
        ClassNotFoundException
    {
        // Reading only restores the serialized fields with the default mechanism.
        s.defaultReadObject();
     }
}
