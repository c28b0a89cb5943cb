/*
 * Stores one container record of the topology model as a JDO persistent object, and reconciles
 * incoming Db2Container model objects with records that are already pending or stored. The static
 * persistJdo entry points compute candidate GUIDs for an incoming object and find a match through
 * findJdo, which searches the JdoUpdateMap first and then a query on guid_ and version_. They then
 * create, reuse or morph a Db2ContainerJdo, and updateJdoByObj queues every attribute that is set
 * as a pending update; updatePersistentStore writes the whole update map at the end. All public
 * accessors go through static jdoGet and jdoSet helpers, which touch the field directly when no
 * state manager is attached and otherwise route through it. The field switches, the type and flag
 * arrays and those helpers all share the 33-slot field order of jdoFieldNames. compareJdo and
 * compareJdoForMerge diff two records attribute by attribute and pair collection elements through
 * similarJdo.
 */
package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.sys.FileSystem;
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
import com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace;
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
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

// Constants, persistent fields, JDO metadata setup, and the accessors for version, primary key,
// deletion, run, priority, creation and modification data, display name, attribute priorities,
// container id, devices, type, page count and file systems. Members used here but declared elsewhere:
//   public Guid getGuid() throws AttributeNotSetException
//   public void setGuid(Guid guid)
//   public String generateDisplayName() throws AttributeNotSetException
//   static Class class$(String s)
//   public static final String jdoGetattrPrios_(Db2ContainerJdo jdo)
//   public static final void jdoSetattrPrios_(Db2ContainerJdo jdo, String attrPrios_)
//   public static final Integer jdoGetcontainerId_(Db2ContainerJdo jdo)
//   public static final void jdoSetcontainerId_(Db2ContainerJdo jdo, Integer containerId_)
//   public static final String jdoGetcreatedBy_(Db2ContainerJdo jdo)
//   public static final void jdoSetcreatedBy_(Db2ContainerJdo jdo, String createdBy_)
//   public static final boolean jdoGetdeleted_(Db2ContainerJdo jdo)
//   public static final void jdoSetdeleted_(Db2ContainerJdo jdo, boolean deleted_)
//   public static final List jdoGetdevices_(Db2ContainerJdo jdo)
//   public static final void jdoSetdevices_(Db2ContainerJdo jdo, List devices_)
//   public static final String jdoGetdisplayName_(Db2ContainerJdo jdo)
//   public static final void jdoSetdisplayName_(Db2ContainerJdo jdo, String displayName_)
//   public static final List jdoGetfileSystems_(Db2ContainerJdo jdo)
//   public static final void jdoSetfileSystems_(Db2ContainerJdo jdo, List fileSystems_)
//   public static final String jdoGetlastModifiedBy_(Db2ContainerJdo jdo)
//   public static final void jdoSetlastModifiedBy_(Db2ContainerJdo jdo, String lastModifiedBy_)
//   public static final Long jdoGetlastModifiedTime_(Db2ContainerJdo jdo)
//   public static final void jdoSetlastModifiedTime_(Db2ContainerJdo jdo, Long lastModifiedTime_)
//   public static final Long jdoGetnumPages_(Db2ContainerJdo jdo)
//   public static final void jdoSetnumPages_(Db2ContainerJdo jdo, Long numPages_)
//   public static final String jdoGetpk_(Db2ContainerJdo jdo)
//   public static final void jdoSetpk_(Db2ContainerJdo jdo, String pk_)
//   public static final int jdoGetpriority_(Db2ContainerJdo jdo)
//   public static final void jdoSetpriority_(Db2ContainerJdo jdo, int priority_)
//   public static final long jdoGetrunId_(Db2ContainerJdo jdo)
//   public static final void jdoSetrunId_(Db2ContainerJdo jdo, long runId_)
//   public static final String jdoGettype_(Db2ContainerJdo jdo)
//   public static final void jdoSettype_(Db2ContainerJdo jdo, String type_)
//   public static final long jdoGetversion_(Db2ContainerJdo jdo)
//   public static final void jdoSetversion_(Db2ContainerJdo jdo, long version_)
public class Db2ContainerJdo extends BaseJdo implements Db2Container, PersistenceCapable {

    /**
     * Fixed stream version for Java serialization. Changing it makes previously serialized
     * instances unreadable. writeObject and readObject at the end of the class both use default
     * field serialization.
     */
    private static final long serialVersionUID = -3181313393647215553L;

    /**
     * Shared class logger. Most methods here log failures and carry on rather than rethrow, so
     * many problems show up only in this log and not as exceptions to the caller.
     */
    private static Logger log_ = LogFactory.getLogger(Db2ContainerJdo.class);

    /**
     * Name of the model interface, not of this JDO class. getClassName returns it, and
     * updateJdoByObj passes getClassName() to BiDi normalization as the owning class of every
     * string attribute it transforms.
     */
    static final String OBJECT_CLASS_NAME  = "com.seldelor.platform.model.topology.app.db.db2.Db2Container";
	
	/**
	 * Reports the model interface name, so callers and normalization see the same class name
	 * whether they hold this record or the incoming Db2Container.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

    /**
     * Version partition of the record. The context constructor copies it from ctx,
     * getJdoByGuidInternal filters its query on it, and versionedJdoExists looks for records whose
     * version is not 0.
     */
    public long version_;
	
	/**
	 * Only key field of the object id: the jdoCopyKeyFields methods move this value, and nothing
	 * else, between the record and a Db2ContainerJdoKey.
	 */
	public String pk_; // pk = pk(guid,version);
	
	/**
	 * Soft-delete marker. delete() sets it and undelete() or restoreJdo clear it, while the record
	 * stays in the store. When persistJdo matches a deleted record again, it queues an update that
	 * sets it back to false.
	 */
	public boolean deleted_;
	
	/**
	 * Run that last wrote the record. The context constructor takes it from the request context,
	 * persistJdo queues an update when a later request has a different run, and getAllWithRunId
	 * filters on it.
	 */
	public long runId_;
	
	/**
	 * Request priority. persistJdo only ever lowers it, and only when the incoming request's
	 * priority number is smaller than the stored one.
	 */
	public int priority_;
	
	/**
	 * The user name of a regular-user session, or the literal "system" otherwise. It is set once
	 * by the context constructor, and copyJdo carries it over when a record is morphed.
	 */
	public String createdBy_;
	
	/**
	 * Milliseconds since the epoch, boxed so that null can stand for unset. The context
	 * constructor fills it, and updateJdoByObj queues a new value when the context asks for
	 * timestamp updates.
	 */
	public Long lastModifiedTime_;
	
	/**
	 * Starts out equal to createdBy_ in the context constructor. It is compared, but never
	 * written, by updateJdoByObj.
	 */
	public String lastModifiedBy_;
	
	/**
	 * Cached display name. getDisplayName fills it lazily from generateDisplayName when it is
	 * null, and hasDisplayName only reports whether it is cached.
	 */
	public String displayName_;
	
	/**
	 * Per-attribute data-source record that apc_.buildAttrPrioString produces. persistJdo reads it
	 * from a matched record and passes it on, so that updateJdoByObj can decide which incoming
	 * attributes may overwrite stored ones.
	 */
	public String attrPrios_;

    /**
     * Boxed so that null means unset. hasContainerId can then tell a missing id from 0, and
     * getContainerId throws rather than returning a default.
     */
    public Integer containerId_;
    
    /**
     * A null list means the attribute is unset, and getDevices then throws. setDevices and
     * addDevices start a new Vector when they create the list.
     */
    public List devices_; // List<StorageExtent>
    
    /**
     * Stored after purifyString and, when transformation applies, BiDi normalization in
     * updateJdoByObj.
     */
    public String type_;
    
    /**
     * Boxed for the same null-means-unset rule as containerId_. getNumPages unboxes it only after
     * the null check.
     */
    public Long numPages_;
    
    /**
     * Same conventions as devices_, for FileSystem elements: null means unset, and the setters
     * create Vectors.
     */
    public List fileSystems_; // List<FileSystem>
    
    /**
     * Owning table space, exposed as Db2TableSpace through getParent and setParent. It is one of
     * the identity keys that sameJdo and getJdoKeys use, under the key parentDb2Container, and
     * copyJdo maps it through the update map's morph targets.
     */
    public Db2TableSpaceJdo parentDb2Container_;
    public Integer pageSize_;
    public String partitionGroup_;
    /**
     * Part of the first identity rule, together with the parent, and the first source that
     * generateDisplayName tries.
     */
    public String name_;
    /**
     * List of Role objects. updateJdoByObj writes it with ControlsAccess as the relation class,
     * whereas devices and file systems use Uses.
     */
    public List roles_;
    /**
     * Second identity rule on its own, and the last naming rule for display names.
     */
    public String managedSystemName_;
    public String objectType_;
    /**
     * Raw bytes. updateJdoByObj queues a clone of the incoming array, so later changes to the
     * caller's array do not reach the pending update.
     */
    public byte[] extendedAttributes_;
    /**
     * Boxed flag that decides BiDi handling for incoming objects. updateJdoByObj sets 3 on the
     * incoming object before copying it here.
     */
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    /**
     * GUID kept in string form. getGuid parses it into a Guid on each call, and a string that does
     * not parse is reported the same way as an unset GUID.
     */
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    
    /**
     * Not assigned anywhere in this class, so it keeps its default of 0. Absolute field numbers
     * therefore equal the local switch indices; for example, name_ is field 20 and pk_ is field
     * 26.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Managed field names in Java String order, with the uppercase CDMSource_ sorting first. The
     * position of each name is its field number in every switch and accessor below, so any new
     * field must get the same index in jdoFieldTypes, jdoFieldFlags and all three switches.
     */
    private static String[] jdoFieldNames = new String[] {"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "containerId_", "contextIp_", "createdBy_", "deleted_", "description_", "devices_", "displayName_", "extendedAttributes_", "fileSystems_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "numPages_", "objectType_", "pageSize_", "parentDb2Container_", "partitionGroup_", "pk_", "priority_", "roles_", "runId_", "sourceToken_", "type_", "version_"};
    /**
     * One Class per entry of jdoFieldNames, in the same order, filled in the static block.
     * Primitive fields use boolean.class, int.class and long.class.
     */
    private static Class[] jdoFieldTypes; 
    /**
     * One flag byte per managed field, in the same order as the names. The array is handed to the
     * JDO registry unchanged.
     */
    private static byte[] jdoFieldFlags;
    /**
     * Left null in the registration, because this class declares every managed field itself.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Attached by the JDO runtime through jdoReplaceStateManager, and transient so that it is
     * never serialized. While it is null, each jdoGet and jdoSet helper reads or writes the plain
     * field.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Load-state byte that the state manager sets through jdoReplaceFlags, and that jdoNewInstance
     * sets to 1. Most getters read the field directly when it is 0 or below, and most setters
     * write directly only when it is exactly 0.
     */
    protected transient byte jdoFlags;
    
    /**
     * Class objects looked up by name through class$ and cached in static fields. Each one is
     * resolved once in the static block below.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    /**
     * Holds the class of byte[], looked up by its JVM descriptor name "[B" for the
     * extendedAttributes_ entry.
     */
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2TableSpaceJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ContainerJdo;
    static {
		// Each cached Class is looked up only while its field is still null, so any Class already
		// stored is kept.
		class$Ljava$lang$String = class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"));
		class$Ljava$lang$Integer = class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"));
		class$Ljava$util$List = class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"));
		class$L$B = class$L$B != null ? class$L$B : (class$L$B = class$("[B"));
		class$Ljava$lang$Long = class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long"));
		// The table-space class is needed for the type of parentDb2Container_, slot 24 of
		// jdoFieldTypes.
		class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2TableSpaceJdo = class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2TableSpaceJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2TableSpaceJdo : (class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2TableSpaceJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2TableSpaceJdo"));
	
		// The order must match jdoFieldNames entry for entry. For example, the tenth entry,
		// boolean.class, belongs to deleted_, slot 24 holds the table-space class for
		// parentDb2Container_, and the last entry, long.class, belongs to version_.
		jdoFieldTypes = new Class[]{class$Ljava$lang$String,class$Ljava$lang$Integer,class$Ljava$lang$String,class$Ljava$lang$Integer,class$Ljava$lang$String,class$Ljava$lang$String,class$Ljava$lang$Integer,class$Ljava$lang$String,class$Ljava$lang$String,boolean.class,class$Ljava$lang$String,class$Ljava$util$List,class$Ljava$lang$String,class$L$B,class$Ljava$util$List,class$Ljava$lang$String,class$Ljava$lang$String,class$Ljava$lang$String,class$Ljava$lang$Long,class$Ljava$lang$String,class$Ljava$lang$String,class$Ljava$lang$Long,class$Ljava$lang$String,class$Ljava$lang$Integer,class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2TableSpaceJdo,class$Ljava$lang$String,class$Ljava$lang$String,int.class,class$Ljava$util$List,long.class,class$Ljava$lang$String,class$Ljava$lang$String,long.class};
		// The three list fields devices_, fileSystems_ and roles_ share one value here, and
		// extendedAttributes_ and parentDb2Container_ share another. The accessors of exactly
		// these fields skip the jdoFlags test further down. pk_ has a value of its own, and its
		// getter always reads the plain field.
		jdoFieldFlags = new byte[]{21,21,21,21,21,21,21,21,21,21,21,10,21,26,10,21,21,21,21,21,21,21,21,21,26,21,24,21,10,21,21,21,21};
		// Looks up this class itself, which is needed as the key of the registration.
		class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ContainerJdo = class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ContainerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ContainerJdo : (class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ContainerJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo"));
		// Registers the names, types and flags with the JDO helper, together with a prototype
		// built by the no-argument constructor; the helper creates managed instances through that
		// prototype's jdoNewInstance. This has to run after jdoFieldTypes and jdoFieldFlags are
		// filled, because the arrays are passed as they are at this point.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ContainerJdo, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new Db2ContainerJdo());
    }
    
    /**
     * Constructor for creating first version objects
     * @param guid null or guid of the object
     * @param ctx TopologyActionContext with request, session, txn and PM. 
     */
	public Db2ContainerJdo(
		Guid guid,
		TopologyActionContext ctx) {

		// Runs BaseJdo's constructor before any field of this class is set.
		super();
		
        // jdoFlags is still 0 here, so the helper writes null straight into attrPrios_ without
        // touching a state manager.
        jdoSetattrPrios_(this, null);
		// Every step below sits in one try. A failure, for example from the request context, is
		// printed and logged, and the object comes back with only part of its identity set instead
		// of an exception.
		try {
			// A null guid asks for a new one built from IdGenerator.generateUniqueId. Otherwise
			// the caller's GUID is kept, which is how persistJdo gives a new record the master
			// GUID it chose.
			if (guid == null){
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The GUID has to be set first, because constructPk reads it back through getGuid and
			// combines it with the context version.
			setPk(constructPk(getGuid(), ctx.getVersion())); // pk = pk(guid,version);
			
			// Version, run and priority all come from the action context, so the new record
			// belongs to the current request.
			setVersion(ctx.getVersion());
			
			setRunId(ctx.getRequestContext().getRunId());
			
			setPriority(ctx.getRequestContext().getPriority());
			
			// New records start undeleted, and persistJdo may later queue the same value again for
			// a record it finds.
			setDeleted(false);
			
			// Only a session that reports a regular user contributes its user name. A missing
			// session, or a session of another kind, records "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() == true) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// The creator is also the first modifier, and the time is the wall-clock value at
			// construction.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
            // Runs last, after attrPrios_ and all identity fields are in place.
            setAttrPrioCache();
		} catch (Exception ex) {
			// The stack trace goes to standard error as well as to the log.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

    /**
     * Used for the registry prototype and by both jdoNewInstance methods. It sets no GUID, version
     * or pk; those arrive afterwards through the state manager or jdoCopyKeyFieldsFromObjectId.
     */
    public Db2ContainerJdo() {
        // attrPrios_ starts as null here too, so both constructors begin from the same empty
        // priority state.
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

    /**
     * Plain read of version_ through the mediated helper, which returns a primitive long.
     */
    public long getVersion(){
		return jdoGetversion_(this);
	}
	
	public void setVersion(long version) {
		jdoSetversion_(this, version);
	}
	
	public String getPk() {
		return jdoGetpk_(this);
	}
	
	/**
	 * Plain write of the primary key. persistJdo calls this after the morphing constructor, so the
	 * new object keeps the old record's pk.
	 */
	public void setPk(String pk) {
		jdoSetpk_(this,pk);
	}
	
	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}
	
	public void setDeleted(boolean deleted) {
		jdoSetdeleted_(this,deleted);
	}
	
	/**
	 * Only sets the flag; references held by or to this record are left as they are.
	 */
	public void delete() {
		jdoSetdeleted_(this,(boolean)true);
	} 
	
    /**
     * Also adds this record's GUID to the caller's set, so the caller can handle every removed
     * record in one pass. getGuid runs after the flag is set, so an unset GUID throws with the
     * record already marked deleted.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
    	jdoSetdeleted_(this,(boolean)true);
        removedGuidSet.add(getGuid());
        // The GUID is parsed again here, so the debug line costs a second parse.
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

	/**
	 * Clears the soft-delete flag. restoreJdo calls this and does nothing else.
	 */
	public void undelete() {
		jdoSetdeleted_(this,(boolean)false);
	}
	
	/**
	 * Run identifier as a primitive long; persistJdo compares it with the request's run.
	 */
	public long getRunId() {
		return jdoGetrunId_(this);
	}
	
	public void setRunId(long id) {
		jdoSetrunId_(this,id);
	}
	
	/**
	 * Priority as a primitive int; persistJdo compares it with the request's priority.
	 */
	public int getPriority() {
		return jdoGetpriority_(this);
	}
	
	public void setPriority(int priority) {
		jdoSetpriority_(this,priority);
	}
	
	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}
	
	/**
	 * Unboxes the stored Long, so it needs lastModifiedTime_ to be set. getAllAttributes reads the
	 * boxed value directly instead.
	 */
	public long getLastModifiedTime() {
		return jdoGetlastModifiedTime_(this);
	}
	
	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}
	
	public void setCreatedBy(String createdBy) {
		jdoSetcreatedBy_(this,createdBy);
	}
	
	/**
	 * Boxes the value before storing it, so the field holds a Long even though callers pass a
	 * long.
	 */
	public void setLastModifiedTime(long lastModifiedTime) {
		jdoSetlastModifiedTime_(this,new Long(lastModifiedTime));
	}
	
	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this,lastModifiedBy);
	}
	
	/**
	 * Builds and caches the display name on first use. When displayName_ is null, it stores the
	 * result of generateDisplayName, and if the object is attached to a persistence manager it
	 * also calls updatePersistentObjectJdoName with the GUID and the new name. Any failure on that
	 * path is logged and rethrown as AttributeNotSetException.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		if (! hasDisplayName()) {
			try {
				jdoSetdisplayName_(this,generateDisplayName());
				// The JDO persistence manager is null while no state manager is attached, so
				// unmanaged objects only cache the name locally.
				if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
					updatePersistentObjectJdoName(
						((PersistenceCapable)this).jdoGetPersistenceManager(),
						getGuid(),
						jdoGetdisplayName_(this)
					);
				}
			} catch (Exception ex) {
				// The original exception appears only in the log and on standard error. The caller
				// gets an AttributeNotSetException with no cause.
				log_.error("Unable to set displayname to the generated displayname:  " + ex);
				ex.printStackTrace();
				throw new AttributeNotSetException();
			}
		}
		// Returns the cached value. After a successful generation this is the purified name.
		return jdoGetdisplayName_(this);
	}
	
	public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this,displayName);
	}
	
	/**
	 * True only when the name is already cached. Unlike getDisplayName, it never triggers
	 * generation.
	 */
	public boolean hasDisplayName() {
		return jdoGetdisplayName_(this) != null;
	}
	
	public void setAttrPrios(String attrPrios) {
		jdoSetattrPrios_(this, attrPrios);
	}
	
	public String getAttrPrios() {
		return jdoGetattrPrios_(this);
	}
	
	/**
	 * True whenever the raw field is non-null, so an empty string still counts as present.
	 */
	public boolean hasAttrPrios() {
		boolean hasAttrPrios = false;		
		if (jdoGetattrPrios_(this) != null) {
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}
	
    /**
     * Throws instead of returning a default, so callers can tell an unset id from 0.
     * hasContainerId is the check that does not throw.
     */
    public int getContainerId() throws AttributeNotSetException {
        if (jdoGetcontainerId_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontainerId_(this).intValue();
    }
    
	public void setContainerId(int containerId) {
		// Always stores a boxed Integer, so hasContainerId is true afterwards even for 0.
		jdoSetcontainerId_(this,new Integer(containerId));
	}
	
	public boolean hasContainerId() {
		return jdoGetcontainerId_(this) != null;
	}
	
    /**
     * Copies the list into a new array in list order. The caller can change the array without
     * affecting the stored list, but the elements are the same objects. For example, a list [e1,
     * e2] gives a two-slot array {e1, e2}.
     */
    public StorageExtent[] getDevices() throws AttributeNotSetException {
        if (jdoGetdevices_(this) == null) {
            throw new AttributeNotSetException();
        }
        StorageExtent[] devicesArray = new StorageExtent[jdoGetdevices_(this).size()]; 
        Iterator iter = jdoGetdevices_(this).iterator();
        int i = 0;
        while (iter.hasNext()==true) {
            devicesArray[i] = (StorageExtent)iter.next();
            i++;   
        }
        return devicesArray;
    }
    
	/**
	 * Replaces the whole list with a new Vector holding the given elements in order. devices must
	 * not be null, and null elements are stored as they are.
	 */
	public void setDevices(StorageExtent[] devices) {
		jdoSetdevices_(this, new Vector());
		for (int i = 0; i < devices.length; i++) {
			jdoGetdevices_(this).add((StorageExtent)devices[i]); 
		}
	}
	
	public boolean hasDevices() {
		return jdoGetdevices_(this) != null;
	}
	
	/**
	 * Creates the list on first use and appends obj only when contains reports it absent,
	 * returning true in that case. Vector.contains compares with equals, so an element equal to
	 * one already present is refused and false is returned.
	 */
	public boolean addDevices(StorageExtent obj){
		if(jdoGetdevices_(this) == null) {
			jdoSetdevices_(this, new Vector());
		}
		if(jdoGetdevices_(this).contains(obj)==false){
			jdoGetdevices_(this).add(obj);
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Returns true and removes the first equal element when obj is present, and false otherwise. A
	 * null list is first replaced by an empty Vector, so hasDevices reports true after this call
	 * even if nothing was removed.
	 */
	public boolean removeDevices(StorageExtent obj){
		if(jdoGetdevices_(this) == null) {
			jdoSetdevices_(this, new Vector());
		}
		if(jdoGetdevices_(this).contains(obj)){
			jdoGetdevices_(this).remove(obj);
			return true;
		}else{
			return false;
		}
	}
	
    /**
     * Returns the stored string, which updateJdoByObj has already purified and possibly
     * normalized.
     */
    public String getType() throws AttributeNotSetException {
        if (jdoGettype_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGettype_(this);
    }
    
	public void setType(String type) {
		jdoSettype_(this,type);
	}
	
	public boolean hasType() {
		return jdoGettype_(this) != null;
	}
	
    /**
     * Unboxes numPages_ after the null check, so an unset value throws instead of turning into 0.
     */
    public long getNumPages() throws AttributeNotSetException {
        if (jdoGetnumPages_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetnumPages_(this).longValue();
    }
    
	public void setNumPages(long numPages) {
		jdoSetnumPages_(this,new Long(numPages));
	}
	
	public boolean hasNumPages() {
		return jdoGetnumPages_(this) != null;
	}
	
    /**
     * Same copying rule as getDevices: a new array in list order that holds the same FileSystem
     * objects.
     */
    public FileSystem[] getFileSystems() throws AttributeNotSetException {
        if (jdoGetfileSystems_(this) == null) {
            throw new AttributeNotSetException();
        }
        FileSystem[] fileSystemsArray = new FileSystem[jdoGetfileSystems_(this).size()]; 
        Iterator iter = jdoGetfileSystems_(this).iterator();
        int i = 0;
        while (iter.hasNext()==true) {
            fileSystemsArray[i] = (FileSystem)iter.next();
            i++;   
        }
        return fileSystemsArray;
    }
    
	/**
	 * Replaces the list with a new Vector of the given file systems in order. The array must not
	 * be null.
	 */
	public void setFileSystems(FileSystem[] fileSystems) {
		jdoSetfileSystems_(this, new Vector());
		for (int i = 0; i < fileSystems.length; i++) {
			jdoGetfileSystems_(this).add((FileSystem)fileSystems[i]); 
		}
	}
	
	public boolean hasFileSystems() {
		return jdoGetfileSystems_(this) != null;
	}
	
	/**
	 * Appends only when no equal element is present, creating the list on first use. It returns
	 * whether anything was added.
	 */
	public boolean addFileSystems(FileSystem obj){
		if(jdoGetfileSystems_(this) == null) {
			jdoSetfileSystems_(this, new Vector());
		}
		if(jdoGetfileSystems_(this).contains(obj)==false){
			jdoGetfileSystems_(this).add(obj);
			return true;
		}else{
			return false;
		}
	}

  /**
   * Mirrors removeDevices: a null list becomes an empty Vector first, and the result says whether
   * an equal element was found and removed.
   */
  public boolean removeFileSystems(FileSystem obj) {
    if (jdoGetfileSystems_(this) == null) {
      jdoSetfileSystems_(this,new Vector<>());
    }
    if (jdoGetfileSystems_(this).contains(obj)) {
      jdoGetfileSystems_(this).remove(obj);
      return true;
    }
    return false;
  }
  
  /* -------------------------- Db2Container parent methods ----*/
  
  public Db2TableSpace getParent() throws AttributeNotSetException{
    // Throws when no table space is set, so callers use hasParent when a missing parent is
    // allowed.
    if (jdoGetparentDb2Container_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetparentDb2Container_(this);
  }

  public void setParent(Db2TableSpace parent){
    // The cast requires a Db2TableSpaceJdo. Any other Db2TableSpace implementation raises
    // ClassCastException here.
    jdoSetparentDb2Container_(this,(Db2TableSpaceJdo) parent);
  } 

  public boolean hasParent(){
    return (jdoGetparentDb2Container_(this) != null);
  }

  /* -------------------------- Db2Container pageSize methods ----*/
  
  public int getPageSize() throws AttributeNotSetException{
    // Boxed value with the usual rule: null is unset and makes the getter throw.
    if (jdoGetpageSize_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetpageSize_(this).intValue();
  }

  public void setPageSize(int pageSize){
    // Boxes the int, so hasPageSize is true afterwards even for 0.
    jdoSetpageSize_(this,new Integer(pageSize));
  } 

  public boolean hasPageSize(){
    return (jdoGetpageSize_(this) != null);
  }

  /* -------------------------- Db2Container partitionGroup methods ----*/
  
  public String getPartitionGroup() throws AttributeNotSetException{
    // Returns the stored string, which updateJdoByObj has already purified and possibly
    // normalized.
    if (jdoGetpartitionGroup_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetpartitionGroup_(this);
  }

  public void setPartitionGroup(String partitionGroup){
    jdoSetpartitionGroup_(this,partitionGroup);
  } 

  public boolean hasPartitionGroup(){
    return (jdoGetpartitionGroup_(this) != null);
  }

  /* -------------------------- Db2Container name methods ----*/
  
  public String getName() throws AttributeNotSetException{
    // Throws when the name is unset. generateDisplayName checks hasName before calling this.
    if (jdoGetname_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetname_(this);
  }

  public void setName(String name){
    // Sets the first identity key. sameJdo and similarJdo compare it directly or through pending
    // updates.
    jdoSetname_(this,name);
  } 

  public boolean hasName(){
    return (jdoGetname_(this) != null);
  }

  /* -------------------------- Db2Container roles methods ----*/
  
  public Role[] getRoles() throws AttributeNotSetException{
    // An unset roles list throws, whereas an empty list gives an empty array.
    if (jdoGetroles_(this) == null) {
      throw new AttributeNotSetException();
    }
    // copy the stored roles into a fresh array
    Role[] r = new Role[jdoGetroles_(this).size()];
    Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      r[i] = (Role)iter.next();
      i++;
    }
    return r;
  }

  public void setRoles(Role[] roles){
    // Replaces the list with a new Vector of the given roles in order. The array must not be null.
    jdoSetroles_(this,new Vector<Role>());
    for (int i=0;i<roles.length;i++) {
      jdoGetroles_(this).add(roles[i]);
    }
  } 

  public boolean hasRoles(){
    return (jdoGetroles_(this) != null);
  }

  /**
   * Appends obj only when no equal role is present, creating the list on first use, and returns
   * whether it was added.
   */
  public boolean addRoles(Role obj) {
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this,new Vector<Role>());
    }
    if (!jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * Removes the first equal role when present. A null list becomes an empty Vector first, so
   * hasRoles is true afterwards.
   */
  public boolean removeRoles(Role obj) {
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this,new Vector<Role>());
    }
    if (jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).remove(obj);
      return true;
    }
    return false;
  }

  /* -------------------------- Db2Container managedSystemName methods ----*/
  
  public String getManagedSystemName() throws AttributeNotSetException{
    // Throws when unset. generateDisplayNameWithNamingRule1 checks hasManagedSystemName first.
    if (jdoGetmanagedSystemName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetmanagedSystemName_(this);
  }

  public void setManagedSystemName(String managedSystemName){
    jdoSetmanagedSystemName_(this,managedSystemName);
  } 

  public boolean hasManagedSystemName(){
    return (jdoGetmanagedSystemName_(this) != null);
  }

  /* -------------------------- Db2Container objectType methods ----*/
  
  public String getObjectType() throws AttributeNotSetException{
    // updateJdoByObj copies this value without purifying or normalizing it.
    if (jdoGetobjectType_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetobjectType_(this);
  }

  public void setObjectType(String objectType){
    jdoSetobjectType_(this,objectType);
  } 

  public boolean hasObjectType(){
    return (jdoGetobjectType_(this) != null);
  }

  /* -------------------------- extendedAttributes methods ----*/
  
  public byte[] getExtendedAttributes() throws AttributeNotSetException{
    // Returns the stored array itself, not a copy, so a caller that changes it changes the
    // record's value.
    if (jdoGetextendedAttributes_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetextendedAttributes_(this);
  }

  public void setExtendedAttributes(byte[] extendedAttributes){
    jdoSetextendedAttributes_(this,extendedAttributes);
  } 

  public boolean hasExtendedAttributes(){
    return (jdoGetextendedAttributes_(this) != null);
  }

  /* -------------------------- bidiFlag methods ----*/
  
  public int getBidiFlag() throws AttributeNotSetException{
    // Unboxes after the null check. updateJdoByObj reads this from the incoming object to choose
    // how BiDi handling works.
    if (jdoGetbidiFlag_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFlag_(this).intValue();
  }

  public void setBidiFlag(int bidiFlag){
    jdoSetbidiFlag_(this,new Integer(bidiFlag));
  } 

  public boolean hasBidiFlag(){
    return (jdoGetbidiFlag_(this) != null);
  }

  /* -------------------------- description methods ----*/
  
  public String getDescription() throws AttributeNotSetException{
    if (jdoGetdescription_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetdescription_(this);
  }

  public void setDescription(String description){
    jdoSetdescription_(this,description);
  } 

  public boolean hasDescription(){
    return (jdoGetdescription_(this) != null);
  }

  /* -------------------------- cmdbSource methods ----*/
  
  public Guid getCmdbSource() throws AttributeNotSetException{
    // Parsed into a Guid on every call from the stored string.
    if (jdoGetcmdbSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      // A stored string that fails GuidFormatException parsing is logged with the raw value and
      // reported as unset, just like a null field.
      return new Guid(jdoGetcmdbSource_(this));
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
      throw new AttributeNotSetException();
    }
  }

  public void setCmdbSource(Guid guid){
    // Stores guid.toString(), so the guid must not be null.
    jdoSetcmdbSource_(this,guid.toString());
  } 

  public boolean hasCmdbSource(){
    return (jdoGetcmdbSource_(this) != null);
  }

  /* -------------------------- guid methods ----*/
  
  public Guid getGuid() throws AttributeNotSetException{
    // Like getCmdbSource, the Guid is rebuilt from the string on each call, so two calls return
    // equal but distinct Guid objects.
    if (jdoGetguid_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      return new Guid(jdoGetguid_(this));
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
      throw new AttributeNotSetException();
    }
  }

  public void setGuid(Guid guid){
    // Stores the string form. The constructors and setGuid are the only places in this class that
    // set it outside copyJdo and the field switches.
    jdoSetguid_(this,guid.toString());
  } 

  public boolean hasGuid(){
    return (jdoGetguid_(this) != null);
  }

  /* -------------------------- CDMSource methods ----*/
  
  public String getCDMSource() throws AttributeNotSetException{
    // Returns the stored string, which updateJdoByObj has already purified and possibly
    // normalized.
    if (jdoGetCDMSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetCDMSource_(this);
  }

  public void setCDMSource(String cdmSource){
    jdoSetCDMSource_(this,cdmSource);
  } 

  public boolean hasCDMSource(){
    return (jdoGetCDMSource_(this) != null);
  }

  /* -------------------------- adminState methods ----*/
  
  public int getAdminState() throws AttributeNotSetException{
    // Boxed value, unboxed after the null check.
    if (jdoGetadminState_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetadminState_(this).intValue();
  }

  public void setAdminState(int adminState){
    jdoSetadminState_(this,new Integer(adminState));
  } 

  public boolean hasAdminState(){
    return (jdoGetadminState_(this) != null);
  }

  /* -------------------------- sourceToken methods ----*/
  
  public String getSourceToken() throws AttributeNotSetException{
    // When an object carries a token, persistJdo maps it to the record's GUID in stknGuidMap.
    if (jdoGetsourceToken_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetsourceToken_(this);
  }

  public void setSourceToken(String sourceToken){
    jdoSetsourceToken_(this,sourceToken);
  } 

  public boolean hasSourceToken(){
    return (jdoGetsourceToken_(this) != null);
  }

  /* -------------------------- contextIp methods ----*/
  
  public String getContextIp() throws AttributeNotSetException{
    // Returns the stored string, which updateJdoByObj has already purified and possibly
    // normalized.
    if (jdoGetcontextIp_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetcontextIp_(this);
  }

  public void setContextIp(String contextIp){
    jdoSetcontextIp_(this,contextIp);
  } 

  public boolean hasContextIp(){
    return (jdoGetcontextIp_(this) != null);
  }

  /* -------------------------- label methods ----*/
  
  public String getLabel() throws AttributeNotSetException{
    // Returns the stored string, which updateJdoByObj has already purified and possibly
    // normalized.
    if (jdoGetlabel_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetlabel_(this);
  }

  public void setLabel(String label){
    jdoSetlabel_(this,label);
  } 

  public boolean hasLabel(){
    return (jdoGetlabel_(this) != null);
  }

  /* -------------------------- bidiFormat methods ----*/
  
  public String getBidiFormat() throws AttributeNotSetException{
    // Format used for BiDi normalization. A value stored on the record takes precedence over the
    // incoming object's value in updateJdoByObj.
    if (jdoGetbidiFormat_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFormat_(this);
  }

  public void setBidiFormat(String bidiFormat){
    jdoSetbidiFormat_(this,bidiFormat);
  } 

  public boolean hasBidiFormat(){
    return (jdoGetbidiFormat_(this) != null);
  }

  // Static methods
  /**
   * get all instances of this class
   *
   * @param ctx TopologyActionContext
   * @param excludeSubclass false: include this class's subclass instances
   *                        true: exclude this class's subclass instances
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Takes the persistence manager from the context, then asks the inherited helper for every
    // instance of this class at the context version.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(Db2ContainerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }  

  /**
   * get all instances of this class with this runId
   *
   * @param ctx TopologyActionContext
   * @param excludeSubclass false: include this class's subclass instances
   *                        true: exclude this class's subclass instances
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same as getAll, but also passes the current request's run id, so the result is limited to
    // records of that run.
    return getAllWithRunId(Db2ContainerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }  
  
  /** garbage collect
    *
    */
  public static void gcJdo(TopologyActionContext ctx) {
    // Delegates garbage collection to the inherited helper, scoped to this class and the context
    // version.
    gcJdo(Db2ContainerJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * get Map of all the attributes for this instance
   *
   * @return HashMap(Map) of attribute names mapped to values for this instance
   */
  public Map getAllAttributes() {
    // Collects every attribute that is set under the names its accessors use. deleted, version,
    // lastModifiedBy, createdBy and lastModifiedTime are always added, the others only when their
    // has-method is true. Each read sits in its own try, so a failing getter is logged and skipped
    // instead of aborting the whole map. 13 is only the initial capacity.
    Map m = new HashMap(13);
    m.put("deleted",new Boolean(getDeleted()));
    m.put("version",new Long(getVersion()));
    try {
    if (hasContainerId()) {
      m.put("containerId",new Integer(getContainerId()));
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasDevices()) {
      // Collections go in as the fresh arrays their getters build, not as the stored lists.
      m.put("devices",getDevices());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasType()) {
      m.put("type",getType());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasNumPages()) {
      m.put("numPages",new Long(getNumPages()));
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasFileSystems()) {
      m.put("fileSystems",getFileSystems());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasParent()) {
      // The parent goes in as the table-space record itself, not as a key or name.
      m.put("parent",getParent());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasPageSize()) {
      m.put("pageSize",new Integer(getPageSize()));
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasPartitionGroup()) {
      m.put("partitionGroup",getPartitionGroup());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasName()) {
      m.put("name",getName());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasRoles()) {
      m.put("roles",getRoles());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasManagedSystemName()) {
      m.put("managedSystemName",getManagedSystemName());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasObjectType()) {
      m.put("objectType",getObjectType());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    // hasDisplayName is true only for a cached name, so building this map never triggers
    // display-name generation or a store update.
    if (hasDisplayName()) {
      m.put("displayName",getDisplayName());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasExtendedAttributes()) {
      // The stored byte array itself goes into the map, not a copy.
      m.put("extendedAttributes",getExtendedAttributes());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasBidiFlag()) {
      m.put("bidiFlag",new Integer(getBidiFlag()));
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    m.put("lastModifiedBy",getLastModifiedBy());
    try {
    if (hasDescription()) {
      m.put("description",getDescription());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasCmdbSource()) {
      // Stored as a parsed Guid rather than the raw string; a string that fails to parse is logged
      // and left out.
      m.put("cmdbSource",getCmdbSource());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    m.put("createdBy",getCreatedBy());
    try {
    if (hasGuid()) {
      // Also parsed from the string form, with the same rule for strings that fail to parse.
      m.put("guid",getGuid());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasCDMSource()) {
      m.put("CDMSource",getCDMSource());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasAdminState()) {
      m.put("adminState",new Integer(getAdminState()));
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasSourceToken()) {
      m.put("sourceToken",getSourceToken());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasContextIp()) {
      m.put("contextIp",getContextIp());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasLabel()) {
      m.put("label",getLabel());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
    if (hasBidiFormat()) {
      m.put("bidiFormat",getBidiFormat());
    }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // The boxed Long goes in directly, so the entry exists even when the value is null, unlike
    // getLastModifiedTime, which unboxes.
    m.put("lastModifiedTime",jdoGetlastModifiedTime_(this));
    return m;
  }

    /**
     * Uses name_ when it is set and not empty. Otherwise it falls back to
     * generateDisplayNameWithNamingRule0, which tries the parent's display name plus the name and
     * then the managed system name, and an empty result from that chain raises
     * AttributeNotSetException. The chosen string passes through purifyString with 192 before it
     * is returned; for example, a name of C1 yields purifyString("C1", 192).
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String methodName = "generateDisplayName()";
        log_.debug(methodName + " start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasName()) {
            // The "" + prefix turns the getter's value into a string, so value can only be empty
            // here, never null.
            value = "" + getName();
        }
        else {
            attrNotSet = true;
        }
        // An unset name and an empty name both take the fallback branch, because value stays ""
        // unless a name is present.
        if (attrNotSet == false && value != null && !value.equals("")) {
            name = name + value;
        }
        else {
            log_.debug("attribute name not set");
            // The fallback result replaces name entirely, and the empty-string test that follows
            // decides whether any rule produced something.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // Applied to both branches, so a name taken from the rules is purified the same way as a
        // direct name.
        name = purifyString(name, 192);
        return name;
    }

    /**
     * Builds "parentDisplayName:name". The parent's generateDisplayName gives the first part, then
     * ':' and name_ are appended. If either part is missing or empty, the method returns the
     * result of generateDisplayNameWithNamingRule1 and drops anything built so far. Example: a
     * parent whose generated name is TS1 and a name of C1 give TS1:C1, while with no parent the
     * result is whatever rule 1 returns.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        String methodName = "generateDisplayNameWithNamingRule0()";
        log_.debug(methodName + " start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // Calls the parent's generateDisplayName rather than its getDisplayName, so nothing is
        // cached on the parent. An AttributeNotSetException from the parent is not caught and
        // propagates to the caller.
        if (hasParent()) {
            value = "" + ((BaseJdo) getParent()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        // With disabled false this outer test passes, and the inner test reduces to whether the
        // parent was found.
        if (disabled == false || disabledExist == true) {
            if (disabled == true || attrNotSet == false) {
                // The "" + prefix rules out null, so in practice this only guards against an empty
                // parent name.
                if (value != null && !value.equals("")) {
                    name = name + value;
                }
                else {
                    log_.debug("attribute parent not set or null value");
                    // The fallback returns at once, so the name part below is never appended to a
                    // partial result.
                    name = generateDisplayNameWithNamingRule1();
                    log_.debug("name0=" + name);
                    return name;
                }
            }
            else {
                log_.debug("attribute parent not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
        }
        else {
            log_.debug("attribute parent is disabled and not set");
        }
        disabled = false;
        // attrNotSet is still false at this point, because the parent branch above returns before
        // reaching here when the parent is missing.
        if (hasName()) {
            value = "" + getName();
        }
        else {
            attrNotSet = true;
        }
        if (disabled == false || disabledExist == true) {
            if (disabled == true || attrNotSet == false) {
                if (value != null && !value.equals("")) {
                    // The ':' separator sits between the parent part and the name; for example,
                    // TS1 and C1 give TS1:C1.
                    name = name + ":" + value;
                }
                else {
                    log_.debug("attribute name not set or null value");
                    // Falling back here also discards the parent part that was just built.
                    name = generateDisplayNameWithNamingRule1();
                    log_.debug("name0=" + name);
                    return name;
                }
            }
            else {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
        }
        else {
            log_.debug("attribute name is disabled and not set");
        }
        return name;
    }

    /**
     * Last rule: returns the managed system name, or "" when it is unset or empty, logging an info
     * message in that case. Rule 0 passes the "" on unchanged, and generateDisplayName then throws
     * AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        String methodName = "generateDisplayNameWithNamingRule1()";
        log_.debug(methodName + " start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
            value = "" + getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        // As in rule 0, disabled is false, so the outer test passes and only the presence and
        // emptiness of the value decide the outcome.
        if (disabled == false || disabledExist == true) {
            if (disabled == true || attrNotSet == false) {
                if (value != null && !value.equals("")) {
                    name = name + value;
                }
                else {
                    log_.debug("attribute managedSystemName not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                }
            }
            else {
                log_.debug("attribute managedSystemName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
        }
        else {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        // An empty string, not null, is the signal for failure here.
        return name;
    }

    /*
     * persist a Db2Container (and any related object)
     */
    public static Db2ContainerJdo persistJdo(Db2Container obj, TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException {
        // Convenience entry that starts with an empty source-token map and otherwise behaves like
        // the three-argument form.
        String methodName = "persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2Container, TopologyActionContext)";
        log_.debug("ENTRY: " + methodName);
        Db2ContainerJdo returnValue = null;
        // The new HashMap collects the token-to-GUID entries of this call; the caller of this
        // overload never sees it.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  " + methodName);
        return returnValue;
    }

    public static Db2ContainerJdo persistJdo(Db2Container obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        // Runs one whole persist call. It computes candidate GUIDs, optionally merges duplicate
        // masters and correlates GUID aliases, then queues updates for the object graph through
        // the six-argument persistJdo. updatePersistentStore writes them, and finally the GUID
        // alias table is updated when aliasing is enabled.
        String methodName = "persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2Container, Map, TopologyActionContext)";
        log_.debug("ENTRY: " + methodName);
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Passed to computeGuidResults for its bookkeeping of the objects this container depends
        // on.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map collects every pending change of this container and of everything reached
        // from it, including merges, so that updatePersistentStore can write them together.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Yields one GuidResult per model object, holding the candidate GUIDs that the naming
            // rules give it. getGuidResult later picks this object's entry from the list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both reconciliation switches are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // More than one master GUID means the incoming object matches several stored
                // records, which are then merged into one durable record.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // masterJdos keeps the order of masterGuids. An entry is null when no
                        // record of this class carries that GUID, and null entries are skipped in
                        // the merge loop.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    } // end for
                    // MergeUtility picks the record that survives. If it picks none, no merge
                    // happens and the GUID list is left unchanged.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Taking the durable record out leaves only the records that are merged into
                    // it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable GUID to the front of this object's candidate list. For
                    // example, a list [g2, g1] with durable g1 becomes [g1, g2].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // The merge is only queued in updateMap, with 0 as its level argument.
                            // Nothing is written until updatePersistentStore runs.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        } // end if
                    } // end for
                    }
                } // end if
            } // end if
            if (props.getTopomgrGuidAliasing()) {
                // Resolves the computed GUIDs against known aliases for the context version before
                // any lookup uses them.
                correlateGuids(guidMap, ctx.getVersion());
            } // end if
        }
        catch (Throwable ex) {
            // Catching Throwable turns any failure in GUID computation, merging or alias
            // correlation, including runtime errors, into MissingKeyException. The original cause
            // appears only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // A fresh processed set lets each model object be copied once per call, even when the
        // graph reaches it by several paths.
        Db2ContainerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The writes happen only after the whole graph has queued its updates, together with the
        // token-to-GUID map collected along the way.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the persistence manager through the Kodo cast. It is
            // closed in finally even when updateGuids fails, and a failing close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        } // end if
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  " + methodName);
        return jdo;
    }

    public static Db2ContainerJdo persistJdo(Db2Container obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException,
            GuidExistsException
    {
        // Stays null for new records, so updateJdoByObj sees no stored data sources for them.
        String attrPriosFromDb = null;
        try {
            // The parent table space is persisted first, so that updateJdoByObj's later findJdo on
            // the parent can find its record in the update map.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            } // end if
        }
        catch (AttributeNotSetException ex) {
            // A parent that cannot be read is only logged, and persisting continues without it.
            // GuidExistsException is logged and rethrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = null;
        // Looks in the update map first and then in the store; a null result means a new record
        // has to be created.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // The top GUID is the object's first-choice identity. Without one there is no key to
            // create a record under.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            } // end if
            // The context constructor sets the GUID, pk, version, run, priority and creator from
            // masterGuid and ctx.
            Db2ContainerJdo jdo = new Db2ContainerJdo(masterGuid, ctx);
            // add the entry in stknGuidMap
            try {
                // An object with a token maps the token to its GUID. Objects without one are
                // pooled as a Set of GUIDs under the empty-string key, so the caller still sees
                // every GUID this call produced.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } // end if
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } // end if
                    else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    } // end else
                } // end else
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new record is registered in the update map before updateJdoByObj runs, so nested
            // persist calls that reach this object find it there instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            // The GUID in this trace is the master GUID that the constructor received.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // attrPriosFromDb is still null on this path, so prioritization treats the record
                // as having no stored sources.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } // end if
        else {
            // A JdoNoOpUpdate enrolls the existing record in the update map without changing it,
            // so later findJdo calls in this run see it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // get prios from existing obj
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored priority record is read before any update is queued, so
                // updateJdoByObj compares against what is actually in the store.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                } // end if
            } // end if
            try {
                // Map the source token to the existing GUID, or collect the GUID under the empty key
                if (obj.hasSourceToken()) {
                    // Same token bookkeeping as for new records, but with the existing record's
                    // GUID.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } // end if
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } // end if
                    else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    } // end else
                } // end else
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // undelete if the entity was marked as deleted
            if (existingJdo.getDeleted()) {
                // Matching a deleted record revives it; the change is queued and written together
                // with the other updates.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            } // end if
            // Priority only moves down. With a stored priority of 5 and a request priority of 3,
            // an update to 3 is queued, while a request priority of 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx
                        .getRequestContext().getPriority())));
            } // end if
            // True when the stored record is a Db2ContainerJdo or a subclass of it, so it can take
            // the incoming values in place.
            if (Db2ContainerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // the object exists with this class or a subclass
                try {
                    ((Db2ContainerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is updated only after the attribute copy, and only when it differs
                // from the current request's run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
                            .getRequestContext().getRunId())));
                } // end if
            } // end if
            else if (existingJdo.getClass().isAssignableFrom(Db2ContainerJdo.class)) {
                // the object already exists but with a super-class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                Db2ContainerJdo jdo;
                try {
                    // The new object gets the old GUID and then the old pk instead of the pk that
                    // the constructor built from the context version, so it takes over the old
                    // record's key.
                    jdo = new Db2ContainerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    // Without a GUID on the stored record it cannot be morphed, so the call
                    // reports a missing key.
                    throw new MissingKeyException();
                }
                // copyJdo copies the stored record's set attributes onto the new object; morphJdo
                // then gets both objects and the update map, and updateJdoByObj overlays the
                // incoming values last.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } // end else if
            else {
                // the object already exists with an unrelated class; log an error
                try {
                    // A record of an unrelated class under this GUID gets no update. The message
                    // names the GUID, the expected class and the class found.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                            existingJdo.getGuid().toString(), "Db2ContainerJdo", existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
            }
        } // end else
        Db2ContainerJdo objToReturn = null;
        // look the persisted object up again to return it
        BaseJdo bjdo = null;
        try {
            // The object is looked up again, so the result reflects the records now registered in
            // the update map rather than the local variables above.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (Db2ContainerJdo) bjdo;
        }
        // the object found may be of another class
        catch (ClassCastException ex) {
            // Reached when the record found under this GUID is of another class.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                // bjdo.getGuid() runs first, so a record without a GUID is only logged and the
                // method goes on to return null.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // findJdoTest repeats the key-by-key search with a log entry for each mismatched key,
        // leaving a trace of why nothing matched; its result is not used.
        if (objToReturn == null || (objToReturn instanceof Db2ContainerJdo) == false) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "Db2ContainerJdo" }));
        } // end if
        // Null when the final lookup found nothing of this class, after the error log above.
        return objToReturn;
    }

    /*
     * persist a Db2Container using the given source token to GUID map
     */
    public static Db2ContainerJdo persistJdo3(Db2Container obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order; it only
        // adds entry and exit tracing.
        String methodName = "persistJdo3(com.seldelor.platform.model.topology.app.db.db2.Db2Container, TopologyActionContext, Map";
        log_.debug("ENTRY: " + methodName);
        Db2ContainerJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  " + methodName);
        return returnValue;
    }

    /**
     * Looks up only by the GUID the object already carries, through the alias-aware
     * getJdoByGuid(Guid, ctx). An object without a GUID gives null.
     */
    public static BaseJdo getJdoByGuid(Db2Container obj, TopologyActionContext ctx) {
        BaseJdo o = null;
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                o = getJdoByGuid(obj.getGuid(), ctx);
            } // end if
        }
        catch (AttributeNotSetException ex) {
            // A GUID that is flagged as set but cannot be read is logged, and null is returned.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        } // end try
        return o;
    }

  /**
   * @param obj
   * @param ctx
   * @param updateMap
   * @return
   * @throws MissingKeyException
   */
  public static BaseJdo getJdo(Db2Container obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException {
    // Unlike findJdo, this computes its own GUID results rather than taking a list from the
    // caller.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Use the Naming Utility package from KeyValidation to generate
    // the map of possible guids for this object
    // create a map to pass to the computeGuidResults method and pass a
    // reference to this model
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      // Any failure while computing GUID results makes the lookup report no match instead of
      // throwing.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
          ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // Use the returned dependency map from the call to computeGuidResults
    // to retrieve the GUID that the naming utility says is the master node
    // for the logical identity of this Container
    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        // there is no identifiable key in this API object.
        throw new MissingKeyException();
      } else {
        // hmm.  We can't find the master node, but there is a top level guid.
        return null;
      }
    }

    // We have a master node guid reference, use it to retrieve the
    // node from the database
    try {
      // The query runs without alias resolution, because the naming utility has already named the
      // master node.
      return (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * @param guid
   * @param ctx
   * @return
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {

    // Resolves the GUID to its master through GuidAliasing on a connection from the persistence
    // manager, then queries by the master. An unknown alias, or any exception, gives null.
    Connection conn = null;
    try {
      KodoPersistenceManager kodoPersistenceManager = (KodoPersistenceManager) (ctx
          .getPersistenceManager());
      conn = (Connection) kodoPersistenceManager.getConnection();
      // The alias lookup is scoped to the context version, like the query that follows.
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      if (master == null) {
        // Master not found, do not search.
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo not found : "
            + guid);
        return null;
      }
      return getJdoByGuidInternal(master, ctx);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    } finally {
      try {
        // The connection is closed whether or not the lookup succeeded, and a failing close is
        // only logged.
        conn.close();
      } catch (Exception ex) {
        log_.error("Unexpected error", ex);
      }
    }
  }

  /**
   * Just gets a db2Container jdo by GUID.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid,
      TopologyActionContext ctx) {
    // Single-record query on GUID and version, with no alias handling. Errors are logged and give
    // null.
    try {
      // The GUID is bound as a declared String parameter, while the version is written into the
      // filter as a literal. For example, version 3 gives "guid_ == param1 && version_ == 3", with
      // param1 bound to guid.toString().
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";

      // Restricted to this class. A missing record and a failed query both come back as null, told
      // apart only by the log level.
      BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
          Db2ContainerJdo.class, ctx.getPersistenceManager());
      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.db.db2.Db2Container found : "
            + guid);
        return result;
      } else {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo not found - "
            + filter);
        return null;
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }

  /**
   * First, look in the update map for all objects with a matching
   * top level guid. Next, return the jdo via the internal version of
   * getJdoByGuid
   */
  public static BaseJdo findJdo(Db2Container obj, List guidMap,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    // A missing top GUID is an error here, not a null result.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
          new Object[] { obj }));
      throw new MissingKeyException();
    }

    // Ok. we have the top level guid for this object, now look for it in the
    // update map.
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // The update map is searched first, so objects created or touched earlier in the same persist
    // call are found before they reach the store. Matching is by equal GUID alone, so a record of
    // another class with this GUID is returned too.
    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        Guid guid0 = j.getGuid();
        // Records without a readable GUID are logged and skipped, and the scan goes on.
        if (guid0.equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID "
              + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // Ok. didn't find anything in the update map.
    // get the jdo from the database now.
    Guid masterGuid = getMasterGuid(guidMap, obj);

    // couldn't find the master node.
    if (masterGuid == null) {
      return null;
    }

    // Ok, we have a master guid, get the old jdo from the database.
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * First, look in the update map for all objects with matching keys.
   * Next, return the jdo via getJdo.
   */
  public static BaseJdo findJdo(Db2Container obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException {
    // Key-based variant without a GUID list. A MissingKeyException from findSpecificJdo is
    // rethrown carrying this model class name, while a plain miss returns null.
    boolean missingKey = false;

    // Find specific jdo first.
    try {
      // Returns the first match from the update map, or the store lookup through getJdo.
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    if (missingKey) {
      String className = "com.seldelor.platform.model.topology.app.db.db2.Db2Container";

      if (className != null) {
        throw new MissingKeyException(className);
      }
    }

    return null;
  }

  public static BaseJdo findSpecificJdo(Db2Container obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    Map objKeys = null;
    try {
      // Takes the set of all records in the update map, of any class.
      Set updatedJdos = updateMap.getJdos();

      // The identity keys are computed once and reused for every candidate in the loop.
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        // Only pending records of this class or a subclass are compared; others are skipped.
        if (j instanceof Db2ContainerJdo) {
          Db2ContainerJdo localJdo = (Db2ContainerJdo) j;
          if (localJdo.sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }

      // getJdo computes GUIDs and queries the store. It may throw MissingKeyException when the
      // object has no key at all.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
    } finally {
      // The key map is cleared in finally, so the table-space record it holds is released even
      // when an exception is thrown.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * First, look in the update map for all objects with matching keys.
   * Next, return the jdo via getJdo.
   */
  public static BaseJdo findJdoTest(Db2Container obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException {
    // Find specific jdo first.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    // Any MissingKeyException from the specific search propagates unchanged, unlike in findJdo.
    if (jdo != null) {
      return jdo;
    }

    return null;
  }

  public static BaseJdo findSpecificJdoTest(Db2Container obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    // Same search as findSpecificJdo, but candidates are compared through sameJdoTest, which logs
    // every mismatched key.
    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      // Candidates are selected by the model interface and then cast to this class.
      if (j instanceof Db2Container) {
        Db2ContainerJdo localJdo = (Db2ContainerJdo) j;
        if (localJdo.sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }

    // Falls back to the store lookup through getJdo, as findSpecificJdo does.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    return null;
  }

  public boolean sameJdo(Db2Container obj, Map objKeys,
      TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Two identity rules, tried in order: name plus parent table space, then managed system name
    // alone. Each rule passes only if every key it uses is present in objKeys and equal to the
    // record's latest value. A key missing from objKeys fails its rule outright. Example: objKeys
    // {name: C1, parentDb2Container: T} matches a record named C1 under T; under another parent,
    // the second rule needs equal managed system names.
    boolean notSame = false;
    String objVal = null;
    String jdoVal = null;
    BaseJdo objValBaseJdo = null;
    BaseJdo jdoValBaseJdo = null;

    if (!notSame) {
      if ((String) objKeys.get("name") != null) {
        objVal = (String) objKeys.get("name");
        // findLatestValue lets a pending update in the map count over the stored field, so a
        // record renamed earlier in the same call is compared by its new name.
        jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this),
            updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        // At this point, both are calculated keys, therefore one being null
        // equates to a false comparison.
        notSame = true;
      }
    }
    if (!notSame) {
      if ((BaseJdo) objKeys.get("parentDb2Container") != null) {
        objValBaseJdo = (BaseJdo) objKeys.get("parentDb2Container");
        // The update-map lookup uses the attribute name "parent", as queued by JdoParentUpdate in
        // updateJdoByObj, while objKeys uses "parentDb2Container"; both refer to
        // parentDb2Container_.
        jdoValBaseJdo = (BaseJdo) findLatestValue(this, "parent",
            jdoGetparentDb2Container_(this), updateMap);
        // Compares the table-space records found for the incoming parent and stored on this
        // record, not the model objects.
        if (!jdoCompare(objValBaseJdo, jdoValBaseJdo)) {
          notSame = true;
        }
      } else {
        // At this point, both are calculated keys, therefore one being null
        // equates to a false comparison.
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }

    // Resetting notSame starts the second rule from scratch, so a failure of the first rule does
    // not count against it.
    notSame = false;
    if (!notSame) {
      if ((String) objKeys.get("managedSystemName") != null) {
        objVal = (String) objKeys.get("managedSystemName");
        jdoVal = (String) findLatestValue(this, "managedSystemName",
            jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        // At this point, both are calculated keys, therefore one being null
        // equates to a false comparison.
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }

    // Reached only when both rules failed.
    return false;
  }

  public boolean sameJdoTest(Db2Container obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException {
    // Same two rules as sameJdo, but it reads the keys straight from obj and skips any key obj
    // lacks instead of failing the rule. An object with neither name nor parent therefore passes
    // the first rule for any record. Each mismatch and each unreadable key is logged with a new
    // Exception to record a stack trace.
    boolean notSame = false;
    String objVal = null;
    String jdoVal = null;
    BaseJdo objValBaseJdo = null;
    BaseJdo jdoValBaseJdo = null;

    if (!notSame) {
      try {
        if (obj.hasName()) {
          // Purified with the same 192 limit that updateJdoByObj uses, so the value is compared in
          // the form it would be stored.
          objVal = purifyString(obj.getName(), 192);
          jdoVal = (String) findLatestValue(this, "name",
              jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8",
                new Object[] {
                    "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
                    jdoVal, objVal }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
                "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
                "name" }), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      try {
        if (obj.hasParent()) {
          // The parent is resolved to its record through Db2TableSpaceJdo.findJdo, so records are
          // compared rather than model objects.
          objValBaseJdo = (BaseJdo) Db2TableSpaceJdo.findJdo(obj.getParent(),
              ctx, updateMap);
          jdoValBaseJdo = (BaseJdo) findLatestValue(this, "parent",
              jdoGetparentDb2Container_(this), updateMap);
          if (!jdoCompare(objValBaseJdo, jdoValBaseJdo)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8",
                new Object[] {
                    "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
                    jdoValBaseJdo, objValBaseJdo }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
                "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
                "parent" }), new Exception());
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }

    // As in sameJdo, the second rule starts fresh after the first one fails.
    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasManagedSystemName()) {
          objVal = purifyString(obj.getManagedSystemName(), 192);
          jdoVal = (String) findLatestValue(this, "managedSystemName",
              jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8",
                new Object[] {
                    "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
                    jdoVal, objVal }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
                "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
                "managedSystemName" }), new Exception());
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }

    return false;
  }

  public static Map getJdoKeys(Db2Container obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) {
    // Collects the keys under the names sameJdo expects. name and managedSystemName are purified
    // with 192, and parentDb2Container holds the table-space record found by
    // Db2TableSpaceJdo.findJdo. A key whose getter fails, or a parent lookup that throws
    // MissingKeyException, is left out. A null parent record is stored as null, which sameJdo
    // treats as absent.
    Map keys = new HashMap(13);

    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
              "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
              "name" }), new Exception());
    }
    try {
      if (obj.hasParent()) {
        // This lookup can reach the store, so computing keys is not free of database access.
        keys.put("parentDb2Container", (BaseJdo) Db2TableSpaceJdo.findJdo(
            obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
              "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
              "parent" }), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName",
            purifyString(obj.getManagedSystemName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
              "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
              "managedSystemName" }), new Exception());
    }
    return keys;
  }

  public boolean similarJdo(Db2ContainerJdo obj) {
    // Record-to-record match used by comparisons. It returns true when both names are non-null and
    // equal, or else when both managed system names are non-null and equal. Unlike sameJdo, the
    // parent is ignored and raw fields are compared without pending updates. Example: names C1 and
    // C2 with equal system names S still match, because the second rule runs on its own.
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;

    if (!notSimilar) {
      // Both names must be non-null; a null on either side fails this rule even when the other
      // side is null too.
      if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null)) {
        if (!(jdoGetname_(this).equals(jdoGetname_(obj)))) {
          notSimilar = true;
        }
      } // At this point, both are calculated keys, therefore one being null
      // equates to a false comparison.
      else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      return true;
    }

    // The second rule starts over whatever the name comparison found.
    notSimilar = false;

    if (!notSimilar) {
      if ((jdoGetmanagedSystemName_(this) != null)
          && (jdoGetmanagedSystemName_(obj) != null)) {
        if (!(jdoGetmanagedSystemName_(this)
            .equals(jdoGetmanagedSystemName_(obj)))) {
          notSimilar = true;
        }
      } // At this point, both are calculated keys, therefore one being null
      // equates to a false comparison.
      else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      return true;
    }

    return false;
  }

  /**
   * Copies the attributes of a Db2 container into this persistence object,
   * applying BiDi normalisation and attribute prioritisation.
   */
  public void updateJdoByObj(Db2Container obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
                             Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

    // Copies each attribute set on obj into pending updates for this record instead of writing
    // fields directly. Strings are purified, optionally BiDi-normalized and checked against
    // priorities; references are persisted recursively; the parent link is queued on both sides.
    // Every written attribute is recorded under its lower-cased name with the incoming source id,
    // and at the end these records feed a new attrPrios string. The map used for them comes from
    // the update map, not a fresh one.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // classNames also lives in the update map, and this call appends the model interface name
    // before the priority checks use the list.
    classNames.add("com.seldelor.platform.model.topology.app.db.db2.Db2Container");

    Guid mssGuid = ctx.getMssGuid();

    // placeholder data source id, replaced when attribute prioritisation is available
    int incomingDataSourceId = -99999;
    // Stays empty unless apc_ is set, and prioritization then has no stored sources to compare
    // against.
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null) {
      // Converts the context's mssGuid into the source id that is recorded for every attribute
      // this call writes.
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already handled in this persist call is skipped, so cycles in the model graph end
    // here.
    if (processedObjs.contains(obj))
      return;

    try {
      // Set the BiDi format value for this object and decide if BiDi transformation should be performed
      String bidiFormat = null;
      // endLookup becomes true when the object's own flag settles the question, and bidiTransform
      // becomes false when no transformation should be applied.
      boolean endLookup = false;
      boolean bidiTransform = true;
      // A format already stored on this record wins over whatever the incoming object or context
      // supply.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }

      // Worked cases: flag 2 with no stored format takes obj's format; flag 1 runs automatic
      // detection only when no format is stored; flags 3 and 4 switch transformation off; no flag
      // or any other value falls through to the request context below.
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();

        if (bidiFlag == 2) {
          // transform, also need to get the BiDi format
          endLookup = true;
          if (bidiFormat == null && obj.hasBidiFormat())
            bidiFormat = obj.getBidiFormat();
        }
        else if (bidiFlag == 1) {
          // automatic detection of the BiDi format
          endLookup = true;

          if (bidiFormat == null)
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        }
        else if (bidiFlag == 3 ||
                 bidiFlag == 4) {
          // do not transform
          endLookup = true;
          bidiTransform = false;
        }
      }

      // Only when the object's flag did not settle the matter does the request context decide.
      if (! endLookup) {
        // check context as we cannot determine it here
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        if (ctxBidiFormat == null) {
          // client did not provide this, do not transform
          bidiTransform = false;
        }
        else {
          // client has specified a format, so apply it if none was found yet
          if (bidiFormat == null)
            bidiFormat = ctxBidiFormat;
        }
      }

      // only keep a valid BiDi format value
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true) {
        // The incoming object itself is changed, so the bidiFormat attribute copied later carries
        // the chosen format, or nothing when no format passed verifyBiDiFormatValue.
        obj.setBidiFormat(bidiFormat);
      }
      else
        obj.setBidiFormat(null);


      try {
        // The parent is looked up rather than persisted here, since persistJdo has already
        // persisted it. A parent that is not found adds no link.
        if (obj.hasParent()) {
          Db2TableSpaceJdo parentJdo = (Db2TableSpaceJdo) Db2TableSpaceJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
          if (parentJdo != null) {
            // The link is queued on both sides: a JdoParentUpdate on this record under "parent",
            // and a JdoArrayAddUpdate that adds this record to the parent's containers with
            // Contains as the relation class.
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "containers", this, Contains.class, false));
            // Array only needs to be marked as changed.
            List containers = Db2TableSpaceJdo.jdoGetcontainers_(parentJdo);
            // Each current member of the parent's list gets a no-op update, so every container
            // record of that parent is enrolled in the update map.
            if (containers != null) {
              Iterator containersIter = containers.iterator();
              while (containersIter.hasNext()) {
                BaseJdo containerJdo = (BaseJdo) containersIter.next();
                updateMap.add(containerJdo, new JdoNoOpUpdate(containerJdo));
              }
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasName()) {
          // Purified before normalization, so BiDi handling works on the value in the form it will
          // be stored.
          String strVal = purifyString(obj.getName(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of name");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
          }

          // shouldWrite stays true when apc_ is null. Otherwise checkPrioritization decides from
          // the incoming source id and the sources recorded for this attribute.
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
          }
          if (shouldWrite) {
            // The update is only queued; the record's field changes when the update map is
            // written.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
            String tmp = "name";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            // Records which source set the attribute, keyed by its lower-cased name.
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasManagedSystemName()) {
          String strVal = purifyString(obj.getManagedSystemName(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            // Keys are lower-cased before they are recorded; for example, managedSystemName is
            // recorded as managedsystemname.
            String tmp = "managedSystemName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // The object is marked as processed after its identity keys are queued and before any
      // persistOther call, so a reference that leads back to it during the device, file system or
      // role steps returns at once.
      processedObjs.add(obj);


      try {
        // Numeric attributes skip purifying and normalization and only pass the priority check.
        if (obj.hasContainerId()) {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "containerId");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "containerId", new Integer(obj.getContainerId())));
            String tmp = "containerId";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasDevices()) {
          // Each non-null device is persisted recursively and its record collected in array order.
          // Null entries are logged and dropped, so an array [d1, null, d2] yields a two-element
          // list.
          StorageExtent[] array = obj.getDevices();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {

              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.dev.StorageExtent"}));
              }
              else {
                try {
                  // GuidExistsException from a device aborts the whole copy, while other failures
                  // in persistOther reach the outer catch.
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((StorageExtentJdo) bj);
                }
                catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              }

            }
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "devices");
          }
          if (shouldWrite) {
            // The collected records replace the stored list as a whole through JdoArrayUpdate,
            // with Uses as the relation class.
            updateMap.add(this, new JdoArrayUpdate(this, "devices", newSet.toArray(new StorageExtent[0]), false, Uses.class, false));


            String tmp = "devices";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasType()) {
          // Purified with the same 192 limit as the other short strings.
          String strVal = purifyString(obj.getType(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of type");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "type", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "type");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
            String tmp = "type";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasNumPages()) {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "numPages");
          }
          if (shouldWrite) {
            // Boxed into a Long for the primitive update.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "numPages", new Long(obj.getNumPages())));
            String tmp = "numPages";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasFileSystems()) {
          // Same recursive persisting and null-skipping as for devices, with each result cast to
          // FileSystemJdo.
          FileSystem[] array = obj.getFileSystems();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {

              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.sys.FileSystem"}));
              }
              else {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((FileSystemJdo) bj);
                }
                catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              }

            }
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fileSystems");
          }
          if (shouldWrite) {
            // Replaces the stored list as a whole, again with Uses as the relation class.
            updateMap.add(this, new JdoArrayUpdate(this, "fileSystems", newSet.toArray(new FileSystem[0]), false, Uses.class, false));


            String tmp = "fileSystems";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasPageSize()) {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "pageSize");
          }
          if (shouldWrite) {
            // Boxed into an Integer for the primitive update.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "pageSize", new Integer(obj.getPageSize())));
            String tmp = "pageSize";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasPartitionGroup()) {
          // Purified and normalized like the other short strings.
          String strVal = purifyString(obj.getPartitionGroup(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of partitionGroup");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "partitionGroup", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "partitionGroup");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "partitionGroup", strVal));
            String tmp = "partitionGroup";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasRoles()) {
          // Same recursive pattern, with each result cast to RoleJdo.
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {

              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
              }
              else {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((RoleJdo) bj);
                }
                catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              }

            }
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
          }
          if (shouldWrite) {
            // Unlike devices and file systems, roles use ControlsAccess as the relation class and
            // pass true as the last argument.
            updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));


            String tmp = "roles";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasObjectType()) {
          // Written without purifying, normalization or a priority check, and not recorded in
          // attrsThatWereSet.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasExtendedAttributes()) {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }
          byte[] newByte = new byte[1];
          if (shouldWrite) {
            // The update gets a clone of the incoming array, so later changes to obj's array do
            // not reach the pending write.
            newByte = (byte[]) (obj.getExtendedAttributes().clone());
            updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
            String tmp = "extendedAttributes";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      // Mark the object as not to be transformed again
      obj.setBidiFlag(3);
      try {
        // Because the flag was just set to 3, this is always true, and the record gets 3 whenever
        // priorities allow the write.
        if (obj.hasBidiFlag()) {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasDescription()) {
          // purifyBlob takes no length argument, so the description is not held to the 192 limit
          // of the other strings.
          String strVal = purifyBlob(obj.getDescription());

          if (bidiTransform) {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasCmdbSource()) {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          }
          if (shouldWrite) {
            // Queued as a JdoGuidUpdate holding the GUID's string form rather than as a primitive
            // update.
            updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasCDMSource()) {
          // Purified and normalized like the other short strings.
          String strVal = purifyString(obj.getCDMSource(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasAdminState()) {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
          }
          if (shouldWrite) {
            // Boxed into an Integer for the primitive update.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            String tmp = "adminState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasSourceToken()) {
          // The token is purified and may be normalized before it is stored, while persistJdo used
          // the raw token as the key in stknGuidMap.
          String strVal = purifyString(obj.getSourceToken(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasContextIp()) {
          // Purified and normalized like the other short strings.
          String strVal = purifyString(obj.getContextIp(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
            String tmp = "contextIp";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasLabel()) {
          // Purified and normalized like the other short strings.
          String strVal = purifyString(obj.getLabel(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasBidiFormat()) {
          // This copies the format chosen and verified above, because obj's own value was
          // overwritten at the start of this method.
          String strVal = purifyString(obj.getBidiFormat(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        // Set the last modified time
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if (updateTimestamp == true) {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          attrsThatWereSet.put("lastModifiedTime", tmp);
        }

      }
      catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Built only when both reconciliation switches are on and apc_ is set. It combines the
        // stored sources, the attributes written in this call and the incoming source id.
        if (recFeaturesEnabled == true && recAttrPrioEnabled == true) {

          String attrPriosTmp = null;
          if (apc_ != null) {
            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
          }

          if (attrPriosTmp != null) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
          }
        }
      }
      catch (Exception ex) {
        // A failure here is logged with " attrPrios" appended and does not stop the method.
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg += " attrPrios";
        log_.error(errorMsg, ex);
      }

    }
    catch (Exception ex) {
      // Any other exception is logged and surfaces as MissingKeyException, while
      // MissingKeyException and GuidExistsException pass through with their own type.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
        throw (MissingKeyException) ex;
      else if (ex instanceof GuidExistsException)
        throw (GuidExistsException) ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }

  }

    /**
     * Copies every attribute of this object that is set onto the specified object. This object
     * is not altered. The parent table space is replaced with its morph target from the update map.
     *
     * @param copyToJdo - the object which is the target of the copy operation
     * @param updateMap - a map of target model objects, indexed by source model objects
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of another class is logged and left unchanged.
        if ((copyToJdo instanceof Db2ContainerJdo) == false) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        Db2ContainerJdo copyToObj = (Db2ContainerJdo) copyToJdo;
        // Only non-null fields are copied, so a target field stays as it is when this record's
        // field is null. deleted_, version_, pk_, runId_, priority_ and attrPrios_ are not copied;
        // in persistJdo's morph path the target keeps the values from the context constructor and
        // the pk set just before.
        try {
            // parentDb2Container
            if (Db2ContainerJdo.jdoGetparentDb2Container_(this) != null) {
                // The parent may itself have been morphed in this update map, so
                // checkForMorphTarget supplies the record the copy should point to.
                Db2ContainerJdo.jdoSetparentDb2Container_(copyToObj,
                    ((Db2TableSpaceJdo) updateMap.checkForMorphTarget(
                                                                      Db2ContainerJdo.jdoGetparentDb2Container_(this))));
            }

            // name
            if (Db2ContainerJdo.jdoGetname_(this) != null) {
                Db2ContainerJdo.jdoSetname_(copyToObj, Db2ContainerJdo.jdoGetname_(this));
            }

            // managedSystemName
            if (Db2ContainerJdo.jdoGetmanagedSystemName_(this) != null) {
                Db2ContainerJdo.jdoSetmanagedSystemName_(copyToObj, Db2ContainerJdo.jdoGetmanagedSystemName_(this));
            }

            // containerId
            if (Db2ContainerJdo.jdoGetcontainerId_(this) != null) {
                Db2ContainerJdo.jdoSetcontainerId_(copyToObj, Db2ContainerJdo.jdoGetcontainerId_(this));
            }

            // devices
            if (Db2ContainerJdo.jdoGetdevices_(this) != null) {
                Db2ContainerJdo.jdoSetdevices_(copyToObj, Db2ContainerJdo.jdoGetdevices_(this));
            }

            // type
            if (Db2ContainerJdo.jdoGettype_(this) != null) {
                Db2ContainerJdo.jdoSettype_(copyToObj, Db2ContainerJdo.jdoGettype_(this));
            }

            // numPages
            if (Db2ContainerJdo.jdoGetnumPages_(this) != null) {
                Db2ContainerJdo.jdoSetnumPages_(copyToObj, Db2ContainerJdo.jdoGetnumPages_(this));
            }

            // fileSystems
            if (Db2ContainerJdo.jdoGetfileSystems_(this) != null) {
                Db2ContainerJdo.jdoSetfileSystems_(copyToObj, Db2ContainerJdo.jdoGetfileSystems_(this));
            }

            // pageSize
            if (Db2ContainerJdo.jdoGetpageSize_(this) != null) {
                Db2ContainerJdo.jdoSetpageSize_(copyToObj, Db2ContainerJdo.jdoGetpageSize_(this));
            }

            // partitionGroup
            if (Db2ContainerJdo.jdoGetpartitionGroup_(this) != null) {
                Db2ContainerJdo.jdoSetpartitionGroup_(copyToObj, Db2ContainerJdo.jdoGetpartitionGroup_(this));
            }

            // roles
            if (Db2ContainerJdo.jdoGetroles_(this) != null) {
                Db2ContainerJdo.jdoSetroles_(copyToObj, Db2ContainerJdo.jdoGetroles_(this));
            }

            // objectType
            if (Db2ContainerJdo.jdoGetobjectType_(this) != null) {
                Db2ContainerJdo.jdoSetobjectType_(copyToObj, Db2ContainerJdo.jdoGetobjectType_(this));
            }

            // displayName
            if (Db2ContainerJdo.jdoGetdisplayName_(this) != null) {
                // The cached display name is carried over, so the morphed record does not
                // regenerate it.
                Db2ContainerJdo.jdoSetdisplayName_(copyToObj, Db2ContainerJdo.jdoGetdisplayName_(this));
            }

            // extendedAttributes
            if (Db2ContainerJdo.jdoGetextendedAttributes_(this) != null) {
                Db2ContainerJdo.jdoSetextendedAttributes_(copyToObj, Db2ContainerJdo.jdoGetextendedAttributes_(this));
            }

            // bidiFlag
            if (Db2ContainerJdo.jdoGetbidiFlag_(this) != null) {
                Db2ContainerJdo.jdoSetbidiFlag_(copyToObj, Db2ContainerJdo.jdoGetbidiFlag_(this));
            }

            // lastModifiedBy
            if (Db2ContainerJdo.jdoGetlastModifiedBy_(this) != null) {
                Db2ContainerJdo.jdoSetlastModifiedBy_(copyToObj, Db2ContainerJdo.jdoGetlastModifiedBy_(this));
            }

            // description
            if (Db2ContainerJdo.jdoGetdescription_(this) != null) {
                Db2ContainerJdo.jdoSetdescription_(copyToObj, Db2ContainerJdo.jdoGetdescription_(this));
            }

            // cmdbSource
            if (Db2ContainerJdo.jdoGetcmdbSource_(this) != null) {
                Db2ContainerJdo.jdoSetcmdbSource_(copyToObj, Db2ContainerJdo.jdoGetcmdbSource_(this));
            }

            // createdBy
            if (Db2ContainerJdo.jdoGetcreatedBy_(this) != null) {
                Db2ContainerJdo.jdoSetcreatedBy_(copyToObj, Db2ContainerJdo.jdoGetcreatedBy_(this));
            }

            // guid
            if (Db2ContainerJdo.jdoGetguid_(this) != null) {
                // The GUID is copied even though persistJdo's morph path already passed the same
                // GUID to the constructor.
                Db2ContainerJdo.jdoSetguid_(copyToObj, Db2ContainerJdo.jdoGetguid_(this));
            }

            // CDMSource
            if (Db2ContainerJdo.jdoGetCDMSource_(this) != null) {
                Db2ContainerJdo.jdoSetCDMSource_(copyToObj, Db2ContainerJdo.jdoGetCDMSource_(this));
            }

            // adminState
            if (Db2ContainerJdo.jdoGetadminState_(this) != null) {
                Db2ContainerJdo.jdoSetadminState_(copyToObj, Db2ContainerJdo.jdoGetadminState_(this));
            }

            // sourceToken
            if (Db2ContainerJdo.jdoGetsourceToken_(this) != null) {
                Db2ContainerJdo.jdoSetsourceToken_(copyToObj, Db2ContainerJdo.jdoGetsourceToken_(this));
            }

            // contextIp
            if (Db2ContainerJdo.jdoGetcontextIp_(this) != null) {
                Db2ContainerJdo.jdoSetcontextIp_(copyToObj, Db2ContainerJdo.jdoGetcontextIp_(this));
            }

            // label
            if (Db2ContainerJdo.jdoGetlabel_(this) != null) {
                Db2ContainerJdo.jdoSetlabel_(copyToObj, Db2ContainerJdo.jdoGetlabel_(this));
            }

            // bidiFormat
            if (Db2ContainerJdo.jdoGetbidiFormat_(this) != null) {
                Db2ContainerJdo.jdoSetbidiFormat_(copyToObj, Db2ContainerJdo.jdoGetbidiFormat_(this));
            }

            // lastModifiedTime
            if (Db2ContainerJdo.jdoGetlastModifiedTime_(this) != null) {
                Db2ContainerJdo.jdoSetlastModifiedTime_(copyToObj, Db2ContainerJdo.jdoGetlastModifiedTime_(this));
            }

        } catch (Exception e) {
            // A failure stops the copy partway through and is only logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }

    /**
     * Does nothing; this object has no references to remove.
     *
     * @param actionCtx - the context of the action
     */
    @Override
    public void removeJdoRefs(TopologyActionContext actionCtx) {}


    /**
     * Does nothing; this object has no references to remove.
     *
     * @param actionCtx      - the context of the current action
     * @param deletedJdoSet  - the set of objects to remove references to
     */
    @Override
    public void removeJdoRefs(TopologyActionContext actionCtx, Set deletedJdoSet) throws AttributeNotSetException {}

    /**
     * Does nothing; this object has no references to delete.
     *
     * @param actionCtx - the context of the action
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext actionCtx) {}

   /**
     * Does nothing; this object has no references to delete.
     *
     * @param  actionCtx     - the context of the current action
     * @param  deletedJdoSet - the set of objects to remove references to
     * @throws <code>AttributeNotSetException</code>
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext actionCtx, Set deletedJdoSet) throws AttributeNotSetException {}

    /**
     * Restores the model object by undeleting it.
     *
     * @param actionCtx - the context of the action
     */
    @Override
    public void restoreJdo(TopologyActionContext actionCtx) {
        // Restoring only clears deleted_; every other field stays as it is.
        undelete();
    }

    /**
     * Compares this object with the specified object, starting with an empty reference map.
     *
     * @param compareWith     - the object to compare with
     * @param includeDynamic  - a flag indicating whether dynamically-managed attributes should be compared
     * @param includeDeep     - a flag indicating whether attribute objects should be recursively compared
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo compareWith, boolean includeDynamic, boolean includeDeep) {
        // A new TwoDimensionalMap records the pairs already compared during this one comparison,
        // including nested element comparisons.
        return compareJdo(compareWith, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo other,
            boolean includeDerivedAttrs, boolean includeRefs, TwoDimensionalMap cmpContext) {
        // Compares this record with other field by field and returns nested results keyed by
        // attribute name. Equal or both-null fields add nothing, so an empty result means no
        // difference was found. parentDb2Container_, objectType_, displayName_,
        // extendedAttributes_, CDMSource_ and contextIp_ are not compared here.
        if (cmpContext.get(this, other) != null) {
            // This pair has already been compared
            return new ObjectCompareResults(this, other);
        }

        // The pair is recorded before any nested comparison, so a cycle back to it returns an
        // empty result instead of recursing without end.
        ObjectCompareResults results = new ObjectCompareResults(this,other);
        cmpContext.put(this, other, results);

        Db2ContainerJdo otherContainer;
        try {
            // A record of another class makes the cast fail, and the empty results are returned
            // instead of an exception.
            otherContainer = (Db2ContainerJdo)other;
        } catch(Exception e) {
            // the other object is not a Db2ContainerJdo, return empty results
            return results;
        }

        // A null on one side only is reported with null on that side; for example, containerId 4
        // here and null there gives the pair (4, null).
        if ((jdoGetcontainerId_(this) != null) || (jdoGetcontainerId_(otherContainer) != null)) { 
            if (jdoGetcontainerId_(this) == null) {
                results.addNestedResults("containerId", new PrimitiveCompareResults(null, jdoGetcontainerId_(otherContainer)));
            } else if (jdoGetcontainerId_(otherContainer) == null) {
                results.addNestedResults("containerId", new PrimitiveCompareResults(jdoGetcontainerId_(this), null));
            } else if (!(jdoGetcontainerId_(this).equals(jdoGetcontainerId_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = containerId");
                results.addNestedResults("containerId", new PrimitiveCompareResults(jdoGetcontainerId_(this), jdoGetcontainerId_(otherContainer)));
            }
        }

        ArrayCompareResults cmpArrayResults = new ArrayCompareResults();        
        Collection thisDevices = jdoGetdevices_(this);
        Collection otherDevices = jdoGetdevices_(otherContainer);
        // Skipped entirely when both lists are null or empty; a null list is treated like an empty
        // one.
        if (((thisDevices != null) && (thisDevices.size() != 0)) || ((otherDevices != null) && (otherDevices.size() != 0))) {
            // At least one devices collection is not empty
            // See if each element of thisDevices is in otherDevices
            if (thisDevices != null) {
                for (Iterator itThisDevices = thisDevices.iterator(); itThisDevices.hasNext();) {
	                StorageExtentJdo thisDevicesE = (StorageExtentJdo) itThisDevices.next();
	                boolean foundInOtherDevices = false;
	                if (otherDevices != null) {
		                for (Iterator itOtherDevices = otherDevices.iterator(); itOtherDevices.hasNext();) {
		                    StorageExtentJdo otherDevicesE = (StorageExtentJdo) itOtherDevices.next();
		                    // Only the first similar element on the other side is paired, and the
		                    // break stops the search. Two similar elements on the right can
		                    // therefore both count as found for one element on the left.
		                    if ((thisDevicesE).similarJdo(otherDevicesE)) {
		                        // Iteration through devices collection in this and other element is found 
		                        // in the respective devices collection of the other Db2ContainerJdo
                                // Only the folowing differences are recorded
		                        //  a) if other is missing the element
		                        //  b) if there are attribute differences
		                        ObjectCompareResults result = (thisDevicesE).compareJdo(otherDevicesE,includeDerivedAttrs,includeRefs, cmpContext);
		                        // A matched pair adds an entry only when its nested comparison
		                        // found differences.
		                        if (!result.isEmpty()) {
		                            // Attribute differences are found
		                            // Save result for this element of devices collection
		                            cmpArrayResults.addNestedResultsMatch(result);
		                        }
		                        foundInOtherDevices = true;
		                        break;
		                    }
		                }
	                }
	                if (!foundInOtherDevices) {
	                    // thisDevicesE not found in otherDevices
	                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = devices, left missing");
	                    // The element exists here but has no similar element in the other record.
	                    cmpArrayResults.addNestedResultsLeft(new ObjectCompareResults(thisDevicesE, null));
	                }
	            }
            }
            // See if each element of otherDevices is in thisDevices
            if (otherDevices != null) {
                for (Iterator itOtherDevices = otherDevices.iterator(); itOtherDevices.hasNext();) {
	                StorageExtentJdo otherDevicesE = (StorageExtentJdo) itOtherDevices.next();
	                boolean foundInThisDevices = false;
	                if (thisDevices != null) {
		                for (Iterator itThisDevices = thisDevices.iterator(); itThisDevices.hasNext();) {
		                    StorageExtentJdo thisDevicesE = (StorageExtentJdo) itThisDevices.next();
		                    // The reverse pass only checks presence, because differences between
		                    // matched pairs were already recorded in the forward pass.
		                    if ((otherDevicesE).similarJdo(thisDevicesE)) {
		                        foundInThisDevices = true;
		                        break;
		                    }
		                }
	                }
	                if (!foundInThisDevices) {
	                    // otherDevicesE not found in thisDevices 
	                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = devices, right missing");
	                    // The element exists only in the other record.
	                    cmpArrayResults.addNestedResultsRight(new ObjectCompareResults(null, otherDevicesE));
	                }
	            }
            }
        }
        if (!cmpArrayResults.isEmpty()) {
            // The devices entry is added only when some element-level difference was found.
            results.addNestedResults("devices", cmpArrayResults);
        }

        if ((jdoGettype_(this) != null) || (jdoGettype_(otherContainer) != null)) { 
            if (jdoGettype_(this) == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(otherContainer)));
            } else if (jdoGettype_(otherContainer) == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
            } else if (!(jdoGettype_(this).equals(jdoGettype_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = type");
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(otherContainer)));
            }
        }

        if ((jdoGetnumPages_(this) != null) || (jdoGetnumPages_(otherContainer) != null)) { 
            if (jdoGetnumPages_(this) == null) {
                results.addNestedResults("numPages", new PrimitiveCompareResults(null, jdoGetnumPages_(otherContainer)));
            } else if (jdoGetnumPages_(otherContainer) == null) {
                results.addNestedResults("numPages", new PrimitiveCompareResults(jdoGetnumPages_(this), null));
            } else if (!(jdoGetnumPages_(this).equals(jdoGetnumPages_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = numPages");
                results.addNestedResults("numPages", new PrimitiveCompareResults(jdoGetnumPages_(this), jdoGetnumPages_(otherContainer)));
            }
        }

        ArrayCompareResults cmpArrayResults1 = new ArrayCompareResults();        
        Collection thisFileSystems = jdoGetfileSystems_(this);
        Collection otherFileSystems = jdoGetfileSystems_(otherContainer);
        // Same two-pass pairing as for devices, applied to file systems.
        if (((thisFileSystems != null) && (thisFileSystems.size() != 0)) || ((otherFileSystems != null) && (otherFileSystems.size() != 0))) {
            // At least one fileSystems collection is not empty
            // See if each element of thisFileSystems is in otherFileSystems
            if (thisFileSystems != null) {
                for (Iterator itThisFileSystems = thisFileSystems.iterator(); itThisFileSystems.hasNext();) {
	                FileSystemJdo thisFileSystemsE = (FileSystemJdo) itThisFileSystems.next();
	                boolean foundInOtherFileSystems = false;
	                if (otherFileSystems != null) {
		                for (Iterator itOtherFileSystems = otherFileSystems.iterator(); itOtherFileSystems.hasNext();) {
		                    FileSystemJdo otherFileSystemsE = (FileSystemJdo) itOtherFileSystems.next();
		                    if ((thisFileSystemsE).similarJdo(otherFileSystemsE)) {
		                        // Iteration through fileSystems collection in this and other element is found 
		                        // in the respective fileSystems collection of the other Db2ContainerJdo
                                // Only the folowing differences are recorded
		                        //  a) if other is missing the element
		                        //  b) if there are attribute differences
		                        ObjectCompareResults result = (thisFileSystemsE).compareJdo(otherFileSystemsE,includeDerivedAttrs,includeRefs, cmpContext);
		                        if (!result.isEmpty()) {
		                            // Attribute differences are found
		                            // Save result for this element of fileSystems collection
		                            cmpArrayResults1.addNestedResultsMatch(result);
		                        }
		                        foundInOtherFileSystems = true;
		                        break;
		                    }
		                }
	                }
	                if (!foundInOtherFileSystems) {
	                    // thisFileSystemsE not found in otherFileSystems
	                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = fileSystems, left missing");
	                    cmpArrayResults1.addNestedResultsLeft(new ObjectCompareResults(thisFileSystemsE, null));
	                }
	            }
            }
            // See if each element of otherFileSystems is in thisFileSystems
            if (otherFileSystems != null) {
                for (Iterator itOtherFileSystems = otherFileSystems.iterator(); itOtherFileSystems.hasNext();) {
	                FileSystemJdo otherFileSystemsE = (FileSystemJdo) itOtherFileSystems.next();
	                boolean foundInThisFileSystems = false;
	                if (thisFileSystems != null) {
		                for (Iterator itThisFileSystems = thisFileSystems.iterator(); itThisFileSystems.hasNext();) {
		                    FileSystemJdo thisFileSystemsE = (FileSystemJdo) itThisFileSystems.next();
		                    if ((otherFileSystemsE).similarJdo(thisFileSystemsE)) {
		                        foundInThisFileSystems = true;
		                        break;
		                    }
		                }
	                }
	                if (!foundInThisFileSystems) {
	                    // otherFileSystemsE not found in thisFileSystems 
	                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = fileSystems, right missing");
	                    cmpArrayResults1.addNestedResultsRight(new ObjectCompareResults(null, otherFileSystemsE));
	                }
	            }
            }
        }
        if (!cmpArrayResults1.isEmpty()) {
            results.addNestedResults("fileSystems", cmpArrayResults1);
        }

        if ((jdoGetpageSize_(this) != null) || (jdoGetpageSize_(otherContainer) != null)) { 
            if (jdoGetpageSize_(this) == null) {
                results.addNestedResults("pageSize", new PrimitiveCompareResults(null, jdoGetpageSize_(otherContainer)));
            } else if (jdoGetpageSize_(otherContainer) == null) {
                results.addNestedResults("pageSize", new PrimitiveCompareResults(jdoGetpageSize_(this), null));
            } else if (!(jdoGetpageSize_(this).equals(jdoGetpageSize_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = pageSize");
                results.addNestedResults("pageSize", new PrimitiveCompareResults(jdoGetpageSize_(this), jdoGetpageSize_(otherContainer)));
            }
        }

        if ((jdoGetpartitionGroup_(this) != null) || (jdoGetpartitionGroup_(otherContainer) != null)) { 
            if (jdoGetpartitionGroup_(this) == null) {
                results.addNestedResults("partitionGroup", new PrimitiveCompareResults(null, jdoGetpartitionGroup_(otherContainer)));
            } else if (jdoGetpartitionGroup_(otherContainer) == null) {
                results.addNestedResults("partitionGroup", new PrimitiveCompareResults(jdoGetpartitionGroup_(this), null));
            } else if (!(jdoGetpartitionGroup_(this).equals(jdoGetpartitionGroup_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = partitionGroup");
                results.addNestedResults("partitionGroup", new PrimitiveCompareResults(jdoGetpartitionGroup_(this), jdoGetpartitionGroup_(otherContainer)));
            }
        }

        if ((jdoGetname_(this) != null) || (jdoGetname_(otherContainer) != null)) { 
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(otherContainer)));
            } else if (jdoGetname_(otherContainer) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            } else if (!(jdoGetname_(this).equals(jdoGetname_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(otherContainer)));
            }
        }

        ArrayCompareResults cmpArrayResults2 = new ArrayCompareResults();        
        Collection thisRoles = jdoGetroles_(this);
        Collection otherRoles = jdoGetroles_(otherContainer);
        // Same two-pass pairing again, for roles.
        if (((thisRoles != null) && (thisRoles.size() != 0)) || ((otherRoles != null) && (otherRoles.size() != 0))) {
            // At least one roles collection is not empty
            // See if each element of thisRoles is in otherRoles
            if (thisRoles != null) {
                for (Iterator itThisRoles = thisRoles.iterator(); itThisRoles.hasNext();) {
	                RoleJdo thisRolesE = (RoleJdo) itThisRoles.next();
	                boolean foundInOtherRoles = false;
	                if (otherRoles != null) {
		                for (Iterator itOtherRoles = otherRoles.iterator(); itOtherRoles.hasNext();) {
		                    RoleJdo otherRolesE = (RoleJdo) itOtherRoles.next();
		                    if ((thisRolesE).similarJdo(otherRolesE)) {
		                        // Iteration through roles collection in this and other element is found 
		                        // in the respective roles collection of the other Db2ContainerJdo
                                // Only the folowing differences are recorded
		                        //  a) if other is missing the element
		                        //  b) if there are attribute differences
		                        ObjectCompareResults result = (thisRolesE).compareJdo(otherRolesE,includeDerivedAttrs,includeRefs, cmpContext);
		                        if (!result.isEmpty()) {
		                            // Attribute differences are found
		                            // Save result for this element of roles collection
		                            cmpArrayResults2.addNestedResultsMatch(result);
		                        }
		                        foundInOtherRoles = true;
		                        break;
		                    }
		                }
	                }
	                if (!foundInOtherRoles) {
	                    // thisRolesE not found in otherRoles
	                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = roles, left missing");
	                    cmpArrayResults2.addNestedResultsLeft(new ObjectCompareResults(thisRolesE, null));
	                }
	            }
            }
            // See if each element of otherRoles is in thisRoles
            if (otherRoles != null) {
                for (Iterator itOtherRoles = otherRoles.iterator(); itOtherRoles.hasNext();) {
	                RoleJdo otherRolesE = (RoleJdo) itOtherRoles.next();
	                boolean foundInThisRoles = false;
	                if (thisRoles != null) {
		                for (Iterator itThisRoles = thisRoles.iterator(); itThisRoles.hasNext();) {
		                    RoleJdo thisRolesE = (RoleJdo) itThisRoles.next();
		                    if ((otherRolesE).similarJdo(thisRolesE)) {
		                        foundInThisRoles = true;
		                        break;
		                    }
		                }
	                }
	                if (!foundInThisRoles) {
	                    // otherRolesE not found in thisRoles 
	                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = roles, right missing");
	                    cmpArrayResults2.addNestedResultsRight(new ObjectCompareResults(null, otherRolesE));
	                }
	            }
            }
        }
        if (!cmpArrayResults2.isEmpty()) {
            results.addNestedResults("roles", cmpArrayResults2);
        }

        if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(otherContainer) != null)) { 
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherContainer)));
            } else if (jdoGetmanagedSystemName_(otherContainer) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            } else if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherContainer)));
            }
        }

        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(otherContainer) != null)) { 
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherContainer)));
            } else if (jdoGetbidiFlag_(otherContainer) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherContainer)));
            }
        }

        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(otherContainer) != null)) { 
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherContainer)));
            } else if (jdoGetlastModifiedBy_(otherContainer) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherContainer)));
            }
        }

        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(otherContainer) != null)) { 
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(otherContainer)));
            } else if (jdoGetdescription_(otherContainer) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (!(jdoGetdescription_(this).equals(jdoGetdescription_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherContainer)));
            }
        }

        if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(otherContainer) != null)) { 
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherContainer)));
            } else if (jdoGetcmdbSource_(otherContainer) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherContainer)));
            }
        }

        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(otherContainer) != null)) { 
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherContainer)));
            } else if (jdoGetcreatedBy_(otherContainer) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherContainer)));
            }
        }

        // Two records under different GUIDs always differ at least here.
        if ((jdoGetguid_(this) != null) || (jdoGetguid_(otherContainer) != null)) { 
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(otherContainer)));
            } else if (jdoGetguid_(otherContainer) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (!(jdoGetguid_(this).equals(jdoGetguid_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherContainer)));
            }
        }

        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(otherContainer) != null)) { 
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(otherContainer)));
            } else if (jdoGetadminState_(otherContainer) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (!(jdoGetadminState_(this).equals(jdoGetadminState_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherContainer)));
            }
        }

        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(otherContainer) != null)) { 
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(otherContainer)));
            } else if (jdoGetsourceToken_(otherContainer) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherContainer)));
            }
        }

        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(otherContainer) != null)) { 
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(otherContainer)));
            } else if (jdoGetlabel_(otherContainer) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (!(jdoGetlabel_(this).equals(jdoGetlabel_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherContainer)));
            }
        }

        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(otherContainer) != null)) { 
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherContainer)));
            } else if (jdoGetbidiFormat_(otherContainer) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherContainer)));
            }
        }

        // Timestamps are compared too, so records written at different milliseconds always report
        // a difference.
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(otherContainer) != null)) { 
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherContainer)));
            } else if (jdoGetlastModifiedTime_(otherContainer) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherContainer)));
            }
        }

        return results;
    }

	/**
	 * Compares two container objects field by field and collects the
	 * differences into a results object, including nested comparisons of
	 * devices, file systems and roles.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo jdo,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same pairing and null rules as compareJdo, with two differences: matched elements are
		// compared through their own compareJdoForMerge, and extendedAttributes is compared by
		// content.
		ArrayCompareResults arrayCmp;
		ObjectCompareResults nested;

		Db2ContainerJdo otherJdo;

		// a pair already being compared yields an empty result to stop cycles
		if (refMap.get(this, jdo) != null)
			return new ObjectCompareResults(this, jdo);
		// Recorded in refMap before any nesting, for the same cycle protection as in compareJdo.
		ObjectCompareResults results = new ObjectCompareResults(this, jdo);
		refMap.put(this, jdo, results);

		try {
			// The cast sits in a try, so a record of another class gives the empty results.
			otherJdo = (Db2ContainerJdo) jdo;
		} catch (Exception e) {
			return results;
		}

		if (jdoGetcontainerId_(this) != null
				|| jdoGetcontainerId_(otherJdo) != null) {
			if (jdoGetcontainerId_(this) == null)
				results.addNestedResults("containerId",
						new PrimitiveCompareResults(null,
								jdoGetcontainerId_(otherJdo)));
			else if (jdoGetcontainerId_(otherJdo) == null)
				results.addNestedResults("containerId",
						new PrimitiveCompareResults(jdoGetcontainerId_(this),
								null));
			else if (!jdoGetcontainerId_(this).equals(
					jdoGetcontainerId_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = containerId");
				results.addNestedResults("containerId",
						new PrimitiveCompareResults(jdoGetcontainerId_(this),
								jdoGetcontainerId_(otherJdo)));
			}
		}

		// arrayCmp is reused, each time as a new ArrayCompareResults, for devices, file systems
		// and roles in turn.
		arrayCmp = new ArrayCompareResults();
		boolean elementFound;
		java.util.Collection leftCol;
		java.util.Collection rightCol;
		java.util.Iterator leftIter;
		java.util.Iterator rightIter;
		StorageExtentJdo leftJdo;
		StorageExtentJdo rightJdo;

		leftCol = jdoGetdevices_(this);
		rightCol = jdoGetdevices_(otherJdo);
		if ((leftCol != null && leftCol.size() != 0)
				|| (rightCol != null && rightCol.size() != 0)) {
			if (leftCol != null) {
				leftIter = leftCol.iterator();
				while (leftIter.hasNext()) {
					leftJdo = (StorageExtentJdo) leftIter.next();
					elementFound = false;
					if (rightCol != null) {
						rightIter = rightCol.iterator();
						// The !elementFound test in the loop condition ends the scan at the first
						// similar element, like the break in compareJdo.
						while (rightIter.hasNext() && !elementFound) {
							rightJdo = (StorageExtentJdo) rightIter.next();
							if (leftJdo.similarJdo(rightJdo)) {
								// Nested comparisons share refMap, so pairs already compared
								// anywhere in this merge comparison are not compared again.
								nested = leftJdo.compareJdoForMerge(rightJdo,
										includeDynamic, includeDeep, refMap);
								if (!nested.isEmpty())
									arrayCmp.addNestedResultsMatch(nested);
								elementFound = true;
							}
						}
					}
					if (elementFound == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = devices, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								leftJdo, null));
					}
				}
			}
			if (rightCol != null) {
				rightIter = rightCol.iterator();
				while (rightIter.hasNext()) {
					rightJdo = (StorageExtentJdo) rightIter.next();
					elementFound = false;
					if (leftCol != null) {
						leftIter = leftCol.iterator();
						while (leftIter.hasNext() && !elementFound) {
							leftJdo = (StorageExtentJdo) leftIter.next();
							// The reverse pass only checks presence, as in compareJdo.
							if (rightJdo.similarJdo(leftJdo))
								elementFound = true;
						}
					}
					if (elementFound == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = devices, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, rightJdo));
					}
				}
			}
		}
		if (!arrayCmp.isEmpty())
			results.addNestedResults("devices", arrayCmp);

		if (jdoGettype_(this) != null || jdoGettype_(otherJdo) != null) {
			if (jdoGettype_(this) == null)
				results.addNestedResults("type", new PrimitiveCompareResults(
						null, jdoGettype_(otherJdo)));
			else if (jdoGettype_(otherJdo) == null)
				results.addNestedResults("type", new PrimitiveCompareResults(
						jdoGettype_(this), null));
			else if (!jdoGettype_(this).equals(jdoGettype_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = type");
				results.addNestedResults("type", new PrimitiveCompareResults(
						jdoGettype_(this), jdoGettype_(otherJdo)));
			}
		}

		if (jdoGetnumPages_(this) != null || jdoGetnumPages_(otherJdo) != null) {
			if (jdoGetnumPages_(this) == null)
				results.addNestedResults("numPages",
						new PrimitiveCompareResults(null,
								jdoGetnumPages_(otherJdo)));
			else if (jdoGetnumPages_(otherJdo) == null)
				results.addNestedResults("numPages",
						new PrimitiveCompareResults(jdoGetnumPages_(this), null));
			else if (!jdoGetnumPages_(this).equals(jdoGetnumPages_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = numPages");
				results.addNestedResults("numPages",
						new PrimitiveCompareResults(jdoGetnumPages_(this),
								jdoGetnumPages_(otherJdo)));
			}
		}

		arrayCmp = new ArrayCompareResults();
		java.util.Collection leftCol1;
		java.util.Collection rightCol1;
		java.util.Iterator leftIter1;
		java.util.Iterator rightIter1;
		FileSystemJdo leftJdo1;
		FileSystemJdo rightJdo1;

		leftCol1 = jdoGetfileSystems_(this);
		rightCol1 = jdoGetfileSystems_(otherJdo);
		// Same pairing for file systems, with the loop variables declared anew.
		if ((leftCol1 != null && leftCol1.size() != 0)
				|| (rightCol1 != null && rightCol1.size() != 0)) {
			if (leftCol1 != null) {
				leftIter1 = leftCol1.iterator();
				while (leftIter1.hasNext()) {
					leftJdo1 = (FileSystemJdo) leftIter1.next();
					elementFound = false;
					if (rightCol1 != null) {
						rightIter1 = rightCol1.iterator();
						while (rightIter1.hasNext() && !elementFound) {
							rightJdo1 = (FileSystemJdo) rightIter1.next();
							if (leftJdo1.similarJdo(rightJdo1)) {
								nested = leftJdo1.compareJdoForMerge(
										rightJdo1, includeDynamic, includeDeep, refMap);
								if (!nested.isEmpty())
									arrayCmp.addNestedResultsMatch(nested);
								elementFound = true;
							}
						}
					}
					if (elementFound == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = fileSystems, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								leftJdo1, null));
					}
				}
			}
			if (rightCol1 != null) {
				rightIter1 = rightCol1.iterator();
				while (rightIter1.hasNext()) {
					rightJdo1 = (FileSystemJdo) rightIter1.next();
					elementFound = false;
					if (leftCol1 != null) {
						leftIter1 = leftCol1.iterator();
						while (leftIter1.hasNext() && !elementFound) {
							leftJdo1 = (FileSystemJdo) leftIter1.next();
							if (rightJdo1.similarJdo(leftJdo1))
								elementFound = true;
						}
					}
					if (elementFound == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = fileSystems, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, rightJdo1));
					}
				}
			}
		}
		if (!arrayCmp.isEmpty())
			results.addNestedResults("fileSystems", arrayCmp);

		if (jdoGetpageSize_(this) != null
				|| jdoGetpageSize_(otherJdo) != null) {
			if (jdoGetpageSize_(this) == null)
				results.addNestedResults("pageSize",
						new PrimitiveCompareResults(null,
								jdoGetpageSize_(otherJdo)));
			else if (jdoGetpageSize_(otherJdo) == null)
				results.addNestedResults("pageSize",
						new PrimitiveCompareResults(jdoGetpageSize_(this), null));
			else if (!jdoGetpageSize_(this).equals(jdoGetpageSize_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = pageSize");
				results.addNestedResults("pageSize",
						new PrimitiveCompareResults(jdoGetpageSize_(this),
								jdoGetpageSize_(otherJdo)));
			}
		}

		if (jdoGetpartitionGroup_(this) != null
				|| jdoGetpartitionGroup_(otherJdo) != null) {
			if (jdoGetpartitionGroup_(this) == null)
				results.addNestedResults("partitionGroup",
						new PrimitiveCompareResults(null,
								jdoGetpartitionGroup_(otherJdo)));
			else if (jdoGetpartitionGroup_(otherJdo) == null)
				results.addNestedResults("partitionGroup",
						new PrimitiveCompareResults(jdoGetpartitionGroup_(this),
								null));
			else if (!jdoGetpartitionGroup_(this).equals(
					jdoGetpartitionGroup_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = partitionGroup");
				results.addNestedResults("partitionGroup",
						new PrimitiveCompareResults(jdoGetpartitionGroup_(this),
								jdoGetpartitionGroup_(otherJdo)));
			}
		}

		if (jdoGetname_(this) != null || jdoGetname_(otherJdo) != null) {
			if (jdoGetname_(this) == null)
				results.addNestedResults("name", new PrimitiveCompareResults(
						null, jdoGetname_(otherJdo)));
			else if (jdoGetname_(otherJdo) == null)
				results.addNestedResults("name", new PrimitiveCompareResults(
						jdoGetname_(this), null));
			else if (!jdoGetname_(this).equals(jdoGetname_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(
						jdoGetname_(this), jdoGetname_(otherJdo)));
			}
		}

		arrayCmp = new ArrayCompareResults();
		java.util.Collection leftCol2;
		java.util.Collection rightCol2;
		java.util.Iterator leftIter2;
		java.util.Iterator rightIter2;
		RoleJdo leftJdo2;
		RoleJdo rightJdo2;

		leftCol2 = jdoGetroles_(this);
		rightCol2 = jdoGetroles_(otherJdo);
		// Same pairing for roles.
		if ((leftCol2 != null && leftCol2.size() != 0)
				|| (rightCol2 != null && rightCol2.size() != 0)) {
			if (leftCol2 != null) {
				leftIter2 = leftCol2.iterator();
				while (leftIter2.hasNext()) {
					leftJdo2 = (RoleJdo) leftIter2.next();
					elementFound = false;
					if (rightCol2 != null) {
						rightIter2 = rightCol2.iterator();
						while (rightIter2.hasNext() && !elementFound) {
							rightJdo2 = (RoleJdo) rightIter2.next();
							if (leftJdo2.similarJdo(rightJdo2)) {
								nested = leftJdo2.compareJdoForMerge(
										rightJdo2, includeDynamic, includeDeep, refMap);
								if (!nested.isEmpty())
									arrayCmp.addNestedResultsMatch(nested);
								elementFound = true;
							}
						}
					}
					if (elementFound == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = roles, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								leftJdo2, null));
					}
				}
			}
			if (rightCol2 != null) {
				rightIter2 = rightCol2.iterator();
				while (rightIter2.hasNext()) {
					rightJdo2 = (RoleJdo) rightIter2.next();
					elementFound = false;
					if (leftCol2 != null) {
						leftIter2 = leftCol2.iterator();
						while (leftIter2.hasNext() && !elementFound) {
							leftJdo2 = (RoleJdo) leftIter2.next();
							if (rightJdo2.similarJdo(leftJdo2))
								elementFound = true;
						}
					}
					if (elementFound == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = roles, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, rightJdo2));
					}
				}
			}
		}
		if (!arrayCmp.isEmpty())
			results.addNestedResults("roles", arrayCmp);

		if (jdoGetmanagedSystemName_(this) != null
				|| jdoGetmanagedSystemName_(otherJdo) != null) {
			if (jdoGetmanagedSystemName_(this) == null)
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(null,
								jdoGetmanagedSystemName_(otherJdo)));
			else if (jdoGetmanagedSystemName_(otherJdo) == null)
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
								null));
			else if (!jdoGetmanagedSystemName_(this).equals(
					jdoGetmanagedSystemName_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
								jdoGetmanagedSystemName_(otherJdo)));
			}
		}

		if (jdoGetextendedAttributes_(this) != null
				|| jdoGetextendedAttributes_(otherJdo) != null) {
			if (jdoGetextendedAttributes_(this) == null)
				results.addNestedResults("extendedAttributes",
						new PrimitiveCompareResults(null,
								jdoGetextendedAttributes_(otherJdo)));
			else if (jdoGetextendedAttributes_(otherJdo) == null)
				results.addNestedResults("extendedAttributes",
						new PrimitiveCompareResults(
								jdoGetextendedAttributes_(this), null));
			else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this),
					jdoGetextendedAttributes_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = extendedAttributes");
				results.addNestedResults("extendedAttributes",
						new PrimitiveCompareResults(
								jdoGetextendedAttributes_(this),
								jdoGetextendedAttributes_(otherJdo)));
			}
		}

		if (jdoGetbidiFlag_(this) != null
				|| jdoGetbidiFlag_(otherJdo) != null) {
			if (jdoGetbidiFlag_(this) == null)
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null,
								jdoGetbidiFlag_(otherJdo)));
			else if (jdoGetbidiFlag_(otherJdo) == null)
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(jdoGetbidiFlag_(this),
								jdoGetbidiFlag_(otherJdo)));
			}
		}

		if (jdoGetlastModifiedBy_(this) != null
				|| jdoGetlastModifiedBy_(otherJdo) != null) {
			if (jdoGetlastModifiedBy_(this) == null)
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null,
								jdoGetlastModifiedBy_(otherJdo)));
			else if (jdoGetlastModifiedBy_(otherJdo) == null)
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
								null));
			else if (!jdoGetlastModifiedBy_(this).equals(
					jdoGetlastModifiedBy_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
								jdoGetlastModifiedBy_(otherJdo)));
			}
		}

		if (jdoGetdescription_(this) != null
				|| jdoGetdescription_(otherJdo) != null) {
			if (jdoGetdescription_(this) == null)
				results
						.addNestedResults("description",
								new PrimitiveCompareResults(null,
										jdoGetdescription_(otherJdo)));
			else if (jdoGetdescription_(otherJdo) == null)
				results
						.addNestedResults("description",
								new PrimitiveCompareResults(
										jdoGetdescription_(this), null));
			else if (!jdoGetdescription_(this).equals(
					jdoGetdescription_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = description");
				results.addNestedResults("description",
						new PrimitiveCompareResults(jdoGetdescription_(this),
								jdoGetdescription_(otherJdo)));
			}
		}

		if (jdoGetcmdbSource_(this) != null
				|| jdoGetcmdbSource_(otherJdo) != null) {
			if (jdoGetcmdbSource_(this) == null)
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(null,
								jdoGetcmdbSource_(otherJdo)));
			else if (jdoGetcmdbSource_(otherJdo) == null)
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			else if (!jdoGetcmdbSource_(this).equals(
					jdoGetcmdbSource_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(jdoGetcmdbSource_(this),
								jdoGetcmdbSource_(otherJdo)));
			}
		}

		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(otherJdo) != null) {
			if (jdoGetcreatedBy_(this) == null)
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(null,
								jdoGetcreatedBy_(otherJdo)));
			else if (jdoGetcreatedBy_(otherJdo) == null)
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this),
								jdoGetcreatedBy_(otherJdo)));
			}
		}

		if (jdoGetguid_(this) != null || jdoGetguid_(otherJdo) != null) {
			if (jdoGetguid_(this) == null)
				results.addNestedResults("guid", new PrimitiveCompareResults(null,
						jdoGetguid_(otherJdo)));
			else if (jdoGetguid_(otherJdo) == null)
				results.addNestedResults("guid", new PrimitiveCompareResults(
						jdoGetguid_(this), null));
			else if (!jdoGetguid_(this).equals(jdoGetguid_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(
						jdoGetguid_(this), jdoGetguid_(otherJdo)));
			}
		}

		if (jdoGetadminState_(this) != null
				|| jdoGetadminState_(otherJdo) != null) {
			if (jdoGetadminState_(this) == null)
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(null,
								jdoGetadminState_(otherJdo)));
			else if (jdoGetadminState_(otherJdo) == null)
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this), null));
			else if (!jdoGetadminState_(this).equals(
					jdoGetadminState_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = adminState");
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this),
								jdoGetadminState_(otherJdo)));
			}
		}

		if (jdoGetsourceToken_(this) != null
				|| jdoGetsourceToken_(otherJdo) != null) {
			if (jdoGetsourceToken_(this) == null)
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null,
								jdoGetsourceToken_(otherJdo)));
			else if (jdoGetsourceToken_(otherJdo) == null)
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(
								jdoGetsourceToken_(this), null));
			else if (!jdoGetsourceToken_(this).equals(
					jdoGetsourceToken_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(jdoGetsourceToken_(this),
								jdoGetsourceToken_(otherJdo)));
			}
		}

		if (jdoGetlabel_(this) != null || jdoGetlabel_(otherJdo) != null) {
			if (jdoGetlabel_(this) == null)
				results.addNestedResults("label", new PrimitiveCompareResults(null,
						jdoGetlabel_(otherJdo)));
			else if (jdoGetlabel_(otherJdo) == null)
				results.addNestedResults("label", new PrimitiveCompareResults(
						jdoGetlabel_(this), null));
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(
						jdoGetlabel_(this), jdoGetlabel_(otherJdo)));
			}
		}

		if (jdoGetbidiFormat_(this) != null
				|| jdoGetbidiFormat_(otherJdo) != null) {
			if (jdoGetbidiFormat_(this) == null)
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null,
								jdoGetbidiFormat_(otherJdo)));
			else if (jdoGetbidiFormat_(otherJdo) == null)
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			else if (!jdoGetbidiFormat_(this).equals(
					jdoGetbidiFormat_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this),
								jdoGetbidiFormat_(otherJdo)));
			}
		}

		if (jdoGetlastModifiedTime_(this) != null
				|| jdoGetlastModifiedTime_(otherJdo) != null) {
			if (jdoGetlastModifiedTime_(this) == null)
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(null,
								jdoGetlastModifiedTime_(otherJdo)));
			else if (jdoGetlastModifiedTime_(otherJdo) == null)
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(
								jdoGetlastModifiedTime_(this), null));
			else if (!jdoGetlastModifiedTime_(this).equals(
					jdoGetlastModifiedTime_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(
								jdoGetlastModifiedTime_(this),
								jdoGetlastModifiedTime_(otherJdo)));
			}
		}

		return results;
	}

	@Override
	public boolean versionedJdoExists(TopologyActionContext ac) {
		// True when any record with this GUID exists at a version other than 0. For example, a
		// record stored only at version 0 gives false, and one also stored at version 2 gives
		// true.
		String filter = "guid_ == guidParam" + " && version_ != 0";
		String identity = "java.lang.String guidParam";
		List parameters = new Vector();
		// Uses the raw GUID string of this record as the query parameter.
		parameters.add(jdoGetguid_(this));

		Object oExists = runQuerySingle(filter, identity, parameters,
				Db2ContainerJdo.class, ac.getPersistenceManager(), true);

		return oExists != null;
	}

	static Class class$(String className) {
		try {
			// Loads a class by name. A ClassNotFoundException becomes NoClassDefFoundError
			// carrying the missing name, so a failure stops class initialization.
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}

	}

	protected static int jdoGetManagedFieldCount() {
		// Number of managed fields declared here. It must stay equal to jdoFieldNames.length,
		// which is 33, and to the case count of each switch.
		return 33;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(
			javax.jdo.spi.StateManager sm) {

		// Builds an instance owned by the given state manager. jdoFlags is set to 1, so the
		// mediated getters check with the state manager whether a field is loaded.
		Db2ContainerJdo result = new Db2ContainerJdo();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(
			javax.jdo.spi.StateManager sm, Object oid) {

		// Also copies pk_, the only key field, from the object id.
		Db2ContainerJdo result = new Db2ContainerJdo();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public void jdoReplaceField(int index) {

		// The index is absolute, so the local case is the index minus jdoInheritedFieldCount. A
		// negative result, or any case past 32, is rejected; with no inherited fields, index 20
		// replaces name_.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			throw new IllegalArgumentException();
		}

		switch (i) {
		case 0:
			// String fields use the typed replacingStringField, while wrappers, lists, arrays and
			// the parent go through replacingObjectField and are cast back.
			this.CDMSource_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 1:
			this.adminState_ = (java.lang.Integer) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 2:
			this.attrPrios_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 3:
			this.bidiFlag_ = (java.lang.Integer) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 4:
			this.bidiFormat_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 5:
			this.cmdbSource_ = jdoStateManager
					.replacingStringField(this, index);
			return;
		case 6:
			this.containerId_ = (java.lang.Integer) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 7:
			this.contextIp_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 8:
			this.createdBy_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 9:
			// Primitive fields use their typed methods, such as replacingBooleanField here and
			// replacingIntField and replacingLongField further down.
			this.deleted_ = jdoStateManager.replacingBooleanField(this, index);
			return;
		case 10:
			this.description_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 11:
			this.devices_ = (java.util.List) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 12:
			this.displayName_ = jdoStateManager
					.replacingStringField(this, index);
			return;
		case 13:
			this.extendedAttributes_ = (byte[]) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 14:
			this.fileSystems_ = (java.util.List) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 15:
			this.guid_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 16:
			this.label_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 17:
			this.lastModifiedBy_ = jdoStateManager
					.replacingStringField(this, index);
			return;
		case 18:
			this.lastModifiedTime_ = (java.lang.Long) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 19:
			this.managedSystemName_ = jdoStateManager.replacingStringField(this,
					index);
			return;
		case 20:
			this.name_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 21:
			this.numPages_ = (java.lang.Long) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 22:
			this.objectType_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 23:
			this.pageSize_ = (java.lang.Integer) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 24:
			this.parentDb2Container_ = (Db2TableSpaceJdo) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 25:
			this.partitionGroup_ = jdoStateManager.replacingStringField(this,
					index);
			return;
		case 26:
			this.pk_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 27:
			this.priority_ = jdoStateManager.replacingIntField(this, index);
			return;
		case 28:
			this.roles_ = (java.util.List) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 29:
			this.runId_ = jdoStateManager.replacingLongField(this, index);
			return;
		case 30:
			this.sourceToken_ = jdoStateManager
					.replacingStringField(this, index);
			return;
		case 31:
			this.type_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 32:
			this.version_ = jdoStateManager.replacingLongField(this, index);
			return;
		default:
			throw new IllegalArgumentException();
		}

	}

	public void jdoReplaceFields(int[] indices) {

		// Replaces each listed field in array order and stops at the first invalid index with its
		// exception.
		for (int element : indices) {
			jdoReplaceField(element);
		}

	}

	public void jdoProvideField(int index) {

		// Hands the current raw value of one field to the state manager, using the typed provided
		// method that matches jdoFieldTypes. The case numbers must stay in step with
		// jdoReplaceField.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			throw new IllegalArgumentException();
		}

		switch (i) {
		case 0:
			jdoStateManager.providedStringField(this, index, CDMSource_);
			return;
		case 1:
			jdoStateManager.providedObjectField(this, index, adminState_);
			return;
		case 2:
			jdoStateManager.providedStringField(this, index, attrPrios_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, index, bidiFlag_);
			return;
		case 4:
			jdoStateManager.providedStringField(this, index, bidiFormat_);
			return;
		case 5:
			jdoStateManager.providedStringField(this, index, cmdbSource_);
			return;
		case 6:
			jdoStateManager.providedObjectField(this, index, containerId_);
			return;
		case 7:
			jdoStateManager.providedStringField(this, index, contextIp_);
			return;
		case 8:
			jdoStateManager.providedStringField(this, index, createdBy_);
			return;
		case 9:
			// deleted_ is provided as a primitive boolean, matching boolean.class in slot 9.
			jdoStateManager.providedBooleanField(this, index, deleted_);
			return;
		case 10:
			jdoStateManager.providedStringField(this, index, description_);
			return;
		case 11:
			jdoStateManager.providedObjectField(this, index, devices_);
			return;
		case 12:
			jdoStateManager.providedStringField(this, index, displayName_);
			return;
		case 13:
			jdoStateManager
					.providedObjectField(this, index, extendedAttributes_);
			return;
		case 14:
			jdoStateManager.providedObjectField(this, index, fileSystems_);
			return;
		case 15:
			jdoStateManager.providedStringField(this, index, guid_);
			return;
		case 16:
			jdoStateManager.providedStringField(this, index, label_);
			return;
		case 17:
			jdoStateManager.providedStringField(this, index, lastModifiedBy_);
			return;
		case 18:
			jdoStateManager.providedObjectField(this, index, lastModifiedTime_);
			return;
		case 19:
			jdoStateManager.providedStringField(this, index,
					managedSystemName_);
			return;
		case 20:
			jdoStateManager.providedStringField(this, index, name_);
			return;
		case 21:
			jdoStateManager.providedObjectField(this, index, numPages_);
			return;
		case 22:
			jdoStateManager.providedStringField(this, index, objectType_);
			return;
		case 23:
			jdoStateManager.providedObjectField(this, index, pageSize_);
			return;
		case 24:
			jdoStateManager.providedObjectField(this, index,
					parentDb2Container_);
			return;
		case 25:
			jdoStateManager.providedStringField(this, index, partitionGroup_);
			return;
		case 26:
			jdoStateManager.providedStringField(this, index, pk_);
			return;
		case 27:
			jdoStateManager.providedIntField(this, index, priority_);
			return;
		case 28:
			jdoStateManager.providedObjectField(this, index, roles_);
			return;
		case 29:
			jdoStateManager.providedLongField(this, index, runId_);
			return;
		case 30:
			jdoStateManager.providedStringField(this, index, sourceToken_);
			return;
		case 31:
			jdoStateManager.providedStringField(this, index, type_);
			return;
		case 32:
			jdoStateManager.providedLongField(this, index, version_);
			return;
		default:
			throw new IllegalArgumentException();
		}

	}

	public void jdoProvideFields(int[] indices) {

		// Provides each listed field in order, and an invalid index stops the loop with its
		// exception.
		for (int element : indices) {
			jdoProvideField(element);
		}

	}

	protected void jdoCopyField(Db2ContainerJdo obj, int index) {

		// Copies one raw field from obj without going through the state manager. List, array and
		// parent fields end up referring to the same objects as obj's.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			throw new IllegalArgumentException();
		}

		switch (i) {
		case 0:
			this.CDMSource_ = obj.CDMSource_;
			break;
		case 1:
			this.adminState_ = obj.adminState_;
			break;
		case 2:
			this.attrPrios_ = obj.attrPrios_;
			break;
		case 3:
			this.bidiFlag_ = obj.bidiFlag_;
			break;
		case 4:
			this.bidiFormat_ = obj.bidiFormat_;
			break;
		case 5:
			this.cmdbSource_ = obj.cmdbSource_;
			break;
		case 6:
			this.containerId_ = obj.containerId_;
			break;
		case 7:
			this.contextIp_ = obj.contextIp_;
			break;
		case 8:
			this.createdBy_ = obj.createdBy_;
			break;
		case 9:
			this.deleted_ = obj.deleted_;
			break;
		case 10:
			this.description_ = obj.description_;
			break;
		case 11:
			this.devices_ = obj.devices_;
			break;
		case 12:
			this.displayName_ = obj.displayName_;
			break;
		case 13:
			this.extendedAttributes_ = obj.extendedAttributes_;
			break;
		case 14:
			this.fileSystems_ = obj.fileSystems_;
			break;
		case 15:
			this.guid_ = obj.guid_;
			break;
		case 16:
			this.label_ = obj.label_;
			break;
		case 17:
			this.lastModifiedBy_ = obj.lastModifiedBy_;
			break;
		case 18:
			this.lastModifiedTime_ = obj.lastModifiedTime_;
			break;
		case 19:
			this.managedSystemName_ = obj.managedSystemName_;
			break;
		case 20:
			this.name_ = obj.name_;
			break;
		case 21:
			this.numPages_ = obj.numPages_;
			break;
		case 22:
			this.objectType_ = obj.objectType_;
			break;
		case 23:
			this.pageSize_ = obj.pageSize_;
			break;
		case 24:
			this.parentDb2Container_ = obj.parentDb2Container_;
			break;
		case 25:
			this.partitionGroup_ = obj.partitionGroup_;
			break;
		case 26:
			this.pk_ = obj.pk_;
			break;
		case 27:
			this.priority_ = obj.priority_;
			break;
		case 28:
			this.roles_ = obj.roles_;
			break;
		case 29:
			this.runId_ = obj.runId_;
			break;
		case 30:
			this.sourceToken_ = obj.sourceToken_;
			break;
		case 31:
			this.type_ = obj.type_;
			break;
		case 32:
			this.version_ = obj.version_;
			break;
		default:
			throw new IllegalArgumentException();
		}

	}

	public void jdoCopyFields(Object obj, int[] indices) {

		// The cast means obj must be a Db2ContainerJdo, and the checks that follow require both
		// objects to share one non-null state manager before anything is copied.
		Db2ContainerJdo pc = (Db2ContainerJdo) obj;

		if (pc.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}

		for (int element : indices) {
			jdoCopyField(pc, element);
		}

	}

	public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
		// Each of the following queries delegates to the state manager and returns null or false
		// when the object is not managed.
		return (jdoStateManager == null) ? null
				: jdoStateManager.getPersistenceManager(this);
	}

	public java.lang.Object jdoGetObjectId() {
		return (jdoStateManager == null) ? null : jdoStateManager
				.getObjectId(this);
	}

	public java.lang.Object jdoGetTransactionalObjectId() {
		return (jdoStateManager == null) ? null : jdoStateManager
				.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		return (jdoStateManager == null) ? false : jdoStateManager
				.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		return (jdoStateManager == null) ? false : jdoStateManager
				.isDirty(this);
	}

	public boolean jdoIsNew() {
		return (jdoStateManager == null) ? false : jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		return (jdoStateManager == null) ? false : jdoStateManager
				.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		return (jdoStateManager == null) ? false : jdoStateManager
				.isTransactional(this);
	}

	public void jdoPreSerialize() {
		// Without a state manager there is nothing to load, so serialization sees the plain
		// fields.
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldName) {
		// Does nothing when no state manager is attached.
		if (jdoStateManager != null) {
			jdoStateManager.makeDirty(this, fieldName);
		}
		return;
	}

	public void jdoReplaceFlags() {
		// Lets the state manager set jdoFlags, which the mediated getters and setters read.
		if (jdoStateManager == null) {
			return;
		}
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	public synchronized void jdoReplaceStateManager(
			javax.jdo.spi.StateManager sm) throws SecurityException {

		// An existing manager decides on its own replacement through replacingStateManager. Only
		// the first attachment is checked against a security manager, with the SET_STATE_MANAGER
		// permission, and synchronized keeps two threads from attaching at once.
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security
						.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
			}
			jdoStateManager = sm;
		}

	}

	/**
	 * Field 26 plus the inherited count is pk_, the only field copied into Db2ContainerJdoKey.
	 */
	public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fs,
			Object oid) {
		((com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdoKey) oid).pk_ = fs
				.fetchStringField(26 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(java.lang.Object obj) {
		// Copies pk_ into the key object directly, without going through a field supplier.
		Db2ContainerJdoKey ok = (Db2ContainerJdoKey) obj;
		int i = jdoInheritedFieldCount;
		ok.pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fs,
			Object oid) {
		// Feeds the key's pk_ to the consumer under the same absolute field number, 26.
		Db2ContainerJdoKey ok = (Db2ContainerJdoKey) oid;
		fs.storeStringField(26 + jdoInheritedFieldCount, ok.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(java.lang.Object obj) {
		// Sets pk_ directly from the key. jdoNewInstance(sm, oid) relies on this.
		Db2ContainerJdoKey ok = (Db2ContainerJdoKey) obj;
		pk_ = ok.pk_;
	}

	public Object jdoNewObjectIdInstance(String key) {
		// Builds a key from its string form.
		return new Db2ContainerJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		// Builds an empty key for the runtime to fill.
		return new Db2ContainerJdoKey();
	}

//----- jdo methods --------------------------------------------//	
	
	public static final String jdoGetattrPrios_(Db2ContainerJdo db2ContainerJdo) {	
		// Mediated read of attrPrios_, field 2. The field is read directly when jdoFlags is 0 or
		// below, when no state manager is attached, or when the manager reports it loaded;
		// otherwise getStringField is asked, receiving the current value. Most getters below
		// follow this pattern with their own field number.
		if (db2ContainerJdo.jdoFlags <= 0) 
			return db2ContainerJdo.attrPrios_;
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) 
			return db2ContainerJdo.attrPrios_;

		if(stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 2))
			return db2ContainerJdo.attrPrios_;
		return stateManager.getStringField(db2ContainerJdo, jdoInheritedFieldCount + 2,db2ContainerJdo.attrPrios_);
	}
	
	/**
	 * Writes directly when jdoFlags is exactly 0 or no state manager is attached. Otherwise
	 * setStringField receives both the old and the new value, so the manager sees the change. Most
	 * setters below follow this pattern.
	 */
	public static final void jdoSetattrPrios_(Db2ContainerJdo db2ContainerJdo, String attrPrios_x) {	
		if (db2ContainerJdo.jdoFlags == 0) {
			db2ContainerJdo.attrPrios_ = attrPrios_x;
			return;
		}
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) {
			db2ContainerJdo.attrPrios_ = attrPrios_x;
			return;
		}
		stateManager.setStringField(db2ContainerJdo, jdoInheritedFieldCount + 2,db2ContainerJdo.attrPrios_, attrPrios_x);
  }
	
	
	/**
	 * Same read pattern for containerId_, field 6, through getObjectField with a cast to Integer.
	 */
	public static final Integer jdoGetcontainerId_(Db2ContainerJdo db2ContainerJdo) {	
		if (db2ContainerJdo.jdoFlags <= 0) 
			return db2ContainerJdo.containerId_;
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) 
			return db2ContainerJdo.containerId_;

		if(stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 6))
			return db2ContainerJdo.containerId_;
		return (Integer)stateManager.getObjectField(db2ContainerJdo, jdoInheritedFieldCount + 6,db2ContainerJdo.containerId_);
	}
	
	/**
	 * Same write pattern for containerId_, field 6, through setObjectField.
	 */
	public static final void jdoSetcontainerId_(Db2ContainerJdo db2ContainerJdo, Integer containerId_x) {	
		if (db2ContainerJdo.jdoFlags == 0) {
			db2ContainerJdo.containerId_ = containerId_x;
			return;
		}
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) {
			db2ContainerJdo.containerId_ = containerId_x;
			return;
		}
		stateManager.setObjectField(db2ContainerJdo, jdoInheritedFieldCount + 6,db2ContainerJdo.containerId_, containerId_x);
	}
	
	
	/**
	 * Same read pattern for adminState_, field 1, through getObjectField.
	 */
	public static final Integer jdoGetadminState_(Db2ContainerJdo db2ContainerJdo) {	
		if (db2ContainerJdo.jdoFlags <= 0) 
			return db2ContainerJdo.adminState_;
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) 
			return db2ContainerJdo.adminState_;

		if(stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 1))
			return db2ContainerJdo.adminState_;
		return (Integer)stateManager.getObjectField(db2ContainerJdo, jdoInheritedFieldCount + 1,db2ContainerJdo.adminState_);
	}
	
	/**
	 * Same write pattern for adminState_, field 1.
	 */
	public static final void jdoSetadminState_(Db2ContainerJdo db2ContainerJdo, Integer adminState_x) {	
		if (db2ContainerJdo.jdoFlags == 0) {
			db2ContainerJdo.adminState_ = adminState_x;
			return;
		}
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) {
			db2ContainerJdo.adminState_ = adminState_x;
			return;
		}
		stateManager.setObjectField(db2ContainerJdo, jdoInheritedFieldCount + 1,db2ContainerJdo.adminState_, adminState_x);
	}	
	
	/**
	 * Same read pattern for createdBy_, field 8.
	 */
	public static final String jdoGetcreatedBy_(Db2ContainerJdo db2ContainerJdo) {	 
	       if (db2ContainerJdo.jdoFlags <= 0)
	            return db2ContainerJdo.createdBy_;
	        StateManager stateManager = db2ContainerJdo.jdoStateManager;
	        if (stateManager == null)
	            return db2ContainerJdo.createdBy_;
	        if (stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 8))
	            return db2ContainerJdo.createdBy_;
	        else
	            return stateManager.getStringField(db2ContainerJdo, jdoInheritedFieldCount + 8, db2ContainerJdo.createdBy_);
	    }

	/**
	 * Same write pattern for createdBy_, field 8, through setStringField.
	 */
	public static final void jdoSetcreatedBy_(Db2ContainerJdo db2ContainerJdo, String createdBy_x) {	
	  if (db2ContainerJdo.jdoFlags == 0) {
           db2ContainerJdo.createdBy_ = createdBy_x;
           return;
       }
       StateManager stateManager = db2ContainerJdo.jdoStateManager;
       if (stateManager == null) {
           db2ContainerJdo.createdBy_ = createdBy_x;
           return;
       } else {
           stateManager.setStringField(db2ContainerJdo, jdoInheritedFieldCount + 8, db2ContainerJdo.createdBy_, createdBy_x);
           return;
       }	  
	}
	
	
	/**
	 * Same read pattern for cmdbSource_, field 5, which holds the GUID as a string.
	 */
	public static final String jdoGetcmdbSource_(Db2ContainerJdo db2ContainerJdo) {	
		if (db2ContainerJdo.jdoFlags <= 0) 
			return db2ContainerJdo.cmdbSource_;
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) 
			return db2ContainerJdo.cmdbSource_;

		if(stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 5))
			return db2ContainerJdo.cmdbSource_;
		return stateManager.getStringField(db2ContainerJdo, jdoInheritedFieldCount + 5,db2ContainerJdo.cmdbSource_);
	}
	
	/**
	 * Same write pattern for cmdbSource_, field 5.
	 */
	public static final void jdoSetcmdbSource_(Db2ContainerJdo db2ContainerJdo, String cmdbSource_x) {	
		if (db2ContainerJdo.jdoFlags == 0) {
			db2ContainerJdo.cmdbSource_ = cmdbSource_x;
			return;
		}
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) {
			db2ContainerJdo.cmdbSource_ = cmdbSource_x;
			return;
		}
		stateManager.setStringField(db2ContainerJdo, jdoInheritedFieldCount + 5,db2ContainerJdo.cmdbSource_, cmdbSource_x);
	  }
	
	/**
	 * Same read pattern for CDMSource_, field 0, the first slot because uppercase names sort
	 * first.
	 */
	public static final String jdoGetCDMSource_(Db2ContainerJdo db2ContainerJdo) {	
		if (db2ContainerJdo.jdoFlags <= 0) 
			return db2ContainerJdo.CDMSource_;
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) 
			return db2ContainerJdo.CDMSource_;

		if(stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 0))
			return db2ContainerJdo.CDMSource_;
		return stateManager.getStringField(db2ContainerJdo, jdoInheritedFieldCount + 0,db2ContainerJdo.CDMSource_);
	}
	
	/**
	 * Same write pattern for CDMSource_, field 0.
	 */
	public static final void jdoSetCDMSource_(Db2ContainerJdo db2ContainerJdo, String source_x) {	
		if (db2ContainerJdo.jdoFlags == 0) {
			db2ContainerJdo.CDMSource_ = source_x;
			return;
		}
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) {
			db2ContainerJdo.CDMSource_ = source_x;
			return;
		}
		stateManager.setStringField(db2ContainerJdo, jdoInheritedFieldCount + 0,db2ContainerJdo.CDMSource_, source_x);
	  }
	
	
	/**
	 * Same read pattern for displayName_, field 12. getDisplayName and hasDisplayName both go
	 * through here.
	 */
	public static final String jdoGetdisplayName_(Db2ContainerJdo containerJdo) {
	  if (containerJdo.jdoFlags <= 0)
          return containerJdo.displayName_;
      StateManager stateManager = containerJdo.jdoStateManager;
      if (stateManager == null)
          return containerJdo.displayName_;
      if (stateManager.isLoaded(containerJdo, jdoInheritedFieldCount + 12))
          return containerJdo.displayName_;
      else
          return stateManager.getStringField(containerJdo, jdoInheritedFieldCount + 12, containerJdo.displayName_);
  }

	/**
	 * Same write pattern for displayName_, field 12. Outside the field switches, only
	 * setDisplayName, getDisplayName's lazy fill and copyJdo call it.
	 */
	public static final void jdoSetdisplayName_(Db2ContainerJdo containerJdo,
          String name) {
      if (containerJdo.jdoFlags == 0) {
          containerJdo.displayName_ = name;
          return;
      }
      StateManager stateManager = containerJdo.jdoStateManager;
      if (stateManager == null) {
          containerJdo.displayName_ = name;
          return;
      } else {
          stateManager.setStringField(containerJdo, jdoInheritedFieldCount + 12, containerJdo.displayName_, name);
          return;
      }
	}
	
	/**
	 * Same read pattern for description_, field 10.
	 */
	public static final String jdoGetdescription_(Db2ContainerJdo containerJdo) {
        if (containerJdo.jdoFlags <= 0)
            return containerJdo.description_;
        StateManager stateManager = containerJdo.jdoStateManager;
        if (stateManager == null)
            return containerJdo.description_;
        if (stateManager.isLoaded(containerJdo, jdoInheritedFieldCount + 10))
            return containerJdo.description_;
        else
            return stateManager.getStringField(containerJdo, jdoInheritedFieldCount + 10, containerJdo.description_);
    }

      /**
       * Same write pattern for description_, field 10.
       */
      public static final void jdoSetdescription_(Db2ContainerJdo containerJdo,
          String name) {
         if (containerJdo.jdoFlags == 0) {
          containerJdo.description_ = name;
          return;
      }
      StateManager stateManager = containerJdo.jdoStateManager;
      if (stateManager == null) {
          containerJdo.description_ = name;
          return;
      } else {
          stateManager.setStringField(containerJdo, jdoInheritedFieldCount + 10, containerJdo.description_, name);
          return;
      }
    }	
	
	/**
	 * Read of extendedAttributes_, field 13. Unlike most getters here it skips the jdoFlags test
	 * and asks the state manager whenever one is attached and the field is not loaded.
	 */
	public static final byte[] jdoGetextendedAttributes_(Db2ContainerJdo containerJdo) {
      StateManager stateManager = containerJdo.jdoStateManager;
      if (stateManager == null)
          return containerJdo.extendedAttributes_;
      if (stateManager.isLoaded(containerJdo, jdoInheritedFieldCount + 13))
          return containerJdo.extendedAttributes_;
      else
          return (byte[])stateManager.getObjectField(containerJdo, jdoInheritedFieldCount + 13, containerJdo.extendedAttributes_);
  }

	/**
	 * Write of extendedAttributes_, field 13. It also skips the jdoFlags test, so the state
	 * manager handles every write once one is attached.
	 */
	public static final void jdoSetextendedAttributes_(Db2ContainerJdo containerJdo,
          byte[] extendedAttributes) {
      StateManager stateManager = containerJdo.jdoStateManager;
      if (stateManager == null) {
          containerJdo.extendedAttributes_ = extendedAttributes;
          return;
      } else {
          stateManager.setObjectField(containerJdo, jdoInheritedFieldCount + 13, containerJdo.extendedAttributes_, extendedAttributes);
          return;
      }
  }
	 
	/**
	 * Same read pattern for bidiFlag_, field 3, cast back to Integer.
	 */
	public static final Integer jdoGetbidiFlag_(Db2ContainerJdo containerJdo) {
	      if (containerJdo.jdoFlags <= 0)
	            return containerJdo.bidiFlag_;
	        StateManager stateManager = containerJdo.jdoStateManager;
	        if (stateManager == null)
	            return containerJdo.bidiFlag_;
	        if (stateManager.isLoaded(containerJdo, jdoInheritedFieldCount + 3))
	            return containerJdo.bidiFlag_;
	        else
	            return (Integer)stateManager.getObjectField(containerJdo, jdoInheritedFieldCount + 3, containerJdo.bidiFlag_);
	}

	/**
	 * Same write pattern for bidiFlag_, field 3.
	 */
	public static final void jdoSetbidiFlag_(Db2ContainerJdo containerJdo, Integer bidiFlag) {
	    if (containerJdo.jdoFlags == 0) {
            containerJdo.bidiFlag_ = bidiFlag;
            return;
        }
        StateManager stateManager = containerJdo.jdoStateManager;
        if (stateManager == null) {
            containerJdo.bidiFlag_ = bidiFlag;
            return;
        }
        stateManager.setObjectField(containerJdo, jdoInheritedFieldCount + 3, containerJdo.bidiFlag_, bidiFlag);
	}
	
	/**
	 * Same read pattern for bidiFormat_, field 4.
	 */
	public static final String jdoGetbidiFormat_(Db2ContainerJdo containerJdo) {
        if (containerJdo.jdoFlags <= 0)
            return containerJdo.bidiFormat_;
        StateManager stateManager = containerJdo.jdoStateManager;
        if (stateManager == null)
            return containerJdo.bidiFormat_;
        if (stateManager.isLoaded(containerJdo, jdoInheritedFieldCount + 4))
            return containerJdo.bidiFormat_;
        else
            return stateManager.getStringField(containerJdo, jdoInheritedFieldCount + 4, containerJdo.bidiFormat_);
    }

    /**
     * Same write pattern for bidiFormat_, field 4.
     */
    public static final void jdoSetbidiFormat_(Db2ContainerJdo containerJdo, String name) {
        if (containerJdo.jdoFlags == 0) {
            containerJdo.bidiFormat_ = name;
            return;
        }
        StateManager stateManager = containerJdo.jdoStateManager;
        if (stateManager == null) {
            containerJdo.bidiFormat_ = name;
            return;
        } else {
            stateManager.setStringField(containerJdo, jdoInheritedFieldCount + 4, containerJdo.bidiFormat_, name);
            return;
        }
    } 
	
    /**
     * Same read pattern for contextIp_, field 7.
     */
    public static final String jdoGetcontextIp_(Db2ContainerJdo containerJdo) {
        if (containerJdo.jdoFlags <= 0)
            return containerJdo.contextIp_;
        StateManager stateManager = containerJdo.jdoStateManager;
        if (stateManager == null)
            return containerJdo.contextIp_;
        if (stateManager.isLoaded(containerJdo, jdoInheritedFieldCount + 7))
            return containerJdo.contextIp_;
        else
            return stateManager.getStringField(containerJdo, jdoInheritedFieldCount + 7, containerJdo.contextIp_);
    }

    /**
     * Same write pattern for contextIp_, field 7.
     */
    public static final void jdoSetcontextIp_(Db2ContainerJdo containerJdo, String name) {
        if (containerJdo.jdoFlags == 0) {
            containerJdo.contextIp_ = name;
            return;
        }
        StateManager stateManager = containerJdo.jdoStateManager;
        if (stateManager == null) {
            containerJdo.contextIp_ = name;
            return;
        } else {
            stateManager.setStringField(containerJdo, jdoInheritedFieldCount + 7, containerJdo.contextIp_, name);
            return;
        }
    } 
    
	/**
	 * Same read pattern for label_, field 16.
	 */
	public static final String jdoGetlabel_(Db2ContainerJdo containerJdo) {
        if (containerJdo.jdoFlags <= 0)
            return containerJdo.label_;
        StateManager stateManager = containerJdo.jdoStateManager;
        if (stateManager == null)
            return containerJdo.label_;
        if (stateManager.isLoaded(containerJdo, jdoInheritedFieldCount + 16))
            return containerJdo.label_;
        else
            return stateManager.getStringField(containerJdo, jdoInheritedFieldCount + 16, containerJdo.label_);
    }
	
    /**
     * Read of devices_, field 11, without the jdoFlags test, like the other list fields.
     */
    public static final List jdoGetdevices_(Db2ContainerJdo db2ContainerJdo) {
        StateManager stateManager = db2ContainerJdo.jdoStateManager;
        if (stateManager == null)
            return db2ContainerJdo.devices_;
        if (stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 11))
            return db2ContainerJdo.devices_;
        else
            return (List)stateManager.getObjectField(db2ContainerJdo, jdoInheritedFieldCount + 11, db2ContainerJdo.devices_);
    }

    /**
     * Write of devices_, field 11, without the jdoFlags test. setDevices and addDevices pass new
     * Vectors through here.
     */
    public static final void jdoSetdevices_(Db2ContainerJdo db2ContainerJdo, List devices) {
        StateManager stateManager = db2ContainerJdo.jdoStateManager;
        if (stateManager == null) {
            db2ContainerJdo.devices_ = devices;
            return;
        }
        stateManager.setObjectField(db2ContainerJdo,jdoInheritedFieldCount + 11, db2ContainerJdo.devices_, devices);
    }

    /**
     * Read of fileSystems_, field 14, without the jdoFlags test.
     */
    public static final List jdoGetfileSystems_(Db2ContainerJdo db2ContainerJdo) {
        StateManager stateManager = db2ContainerJdo.jdoStateManager;
        if (stateManager == null)
            return db2ContainerJdo.fileSystems_;
        if (stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 14))
            return db2ContainerJdo.fileSystems_;
        else
            return (List)stateManager.getObjectField(db2ContainerJdo, jdoInheritedFieldCount + 14, db2ContainerJdo.fileSystems_);
    }

    /**
     * Write of fileSystems_, field 14, without the jdoFlags test.
     */
    public static final void jdoSetfileSystems_(Db2ContainerJdo db2ContainerJdo, List fileSystems) {
        StateManager stateManager = db2ContainerJdo.jdoStateManager;
        if (stateManager == null) {
            db2ContainerJdo.fileSystems_ = fileSystems;
            return;
        }
        stateManager.setObjectField(db2ContainerJdo, jdoInheritedFieldCount + 14, db2ContainerJdo.fileSystems_, fileSystems);
    }
    
	/**
	 * Same read pattern for guid_, field 15. getGuid parses its result.
	 */
	public static final String jdoGetguid_(Db2ContainerJdo db2ContainerJdo) {	
		if (db2ContainerJdo.jdoFlags <= 0) 
			return db2ContainerJdo.guid_;
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) 
			return db2ContainerJdo.guid_;

		if(stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 15))
			return db2ContainerJdo.guid_;
		return stateManager.getStringField(db2ContainerJdo, jdoInheritedFieldCount + 15,db2ContainerJdo.guid_);
	}
	
	/**
	 * Same write pattern for guid_, field 15.
	 */
	public static final void jdoSetguid_(Db2ContainerJdo db2ContainerJdo, String guid_x) {	
	  if (db2ContainerJdo.jdoFlags == 0) {
          db2ContainerJdo.guid_ = guid_x;
          return;
      }
      StateManager stateManager = db2ContainerJdo.jdoStateManager;
      if (stateManager == null) {
          db2ContainerJdo.guid_ = guid_x;
          return;
      } else {
         stateManager.setStringField(db2ContainerJdo, jdoInheritedFieldCount + 15, db2ContainerJdo.guid_, guid_x);
         return;
      }
	}
	
	/**
	 * Same read pattern for deleted_, field 9, through getBooleanField.
	 */
	public static final boolean jdoGetdeleted_(Db2ContainerJdo db2ContainerJdo) {
        if (db2ContainerJdo.jdoFlags <= 0)
            return db2ContainerJdo.deleted_;
        StateManager stateManager = db2ContainerJdo.jdoStateManager;
        if (stateManager == null)
            return db2ContainerJdo.deleted_;
        if (stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 9))
            return db2ContainerJdo.deleted_;
        else
            return stateManager.getBooleanField(db2ContainerJdo, jdoInheritedFieldCount + 9, db2ContainerJdo.deleted_);
    }

    /**
     * Same write pattern for deleted_, field 9, through setBooleanField.
     */
    public static final void jdoSetdeleted_(Db2ContainerJdo db2ContainerJdo, boolean deleted) {
        if (db2ContainerJdo.jdoFlags == 0) {
            db2ContainerJdo.deleted_ = deleted;
            return;
        }
        StateManager stateManager = db2ContainerJdo.jdoStateManager;
        if (stateManager == null) {
            db2ContainerJdo.deleted_ = deleted;
            return;
        } else {
            stateManager.setBooleanField(db2ContainerJdo, jdoInheritedFieldCount + 9, db2ContainerJdo.deleted_, deleted);
            return;
        }
    } 

	/**
	 * Same write pattern for label_, field 16, reading the state manager from the object each
	 * time.
	 */
	public static final void jdoSetlabel_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC,
			String val) {
		if (objPC.jdoFlags == 0) {
			objPC.label_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.label_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 16, objPC.label_, val);
	}

	/**
	 * Same read pattern for lastModifiedBy_, field 17.
	 */
	public static final String jdoGetlastModifiedBy_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.lastModifiedBy_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.lastModifiedBy_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 17)) {
			return objPC.lastModifiedBy_;
		}
		return localSM.getStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 17, objPC.lastModifiedBy_);
	}

	/**
	 * Same write pattern for lastModifiedBy_, field 17.
	 */
	public static final void jdoSetlastModifiedBy_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.lastModifiedBy_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.lastModifiedBy_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 17, objPC.lastModifiedBy_,
				val);
	}

	/**
	 * Same read pattern for lastModifiedTime_, field 18, cast back to Long.
	 */
	public static final Long jdoGetlastModifiedTime_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.lastModifiedTime_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.lastModifiedTime_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 18)) {
			return objPC.lastModifiedTime_;
		}
		return (Long) localSM.getObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 18, objPC.lastModifiedTime_);
	}

	/**
	 * Same write pattern for lastModifiedTime_, field 18, through setObjectField.
	 */
	public static final void jdoSetlastModifiedTime_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, Long val) {
		if (objPC.jdoFlags == 0) {
			objPC.lastModifiedTime_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.lastModifiedTime_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 18, objPC.lastModifiedTime_,
				val);
	}

	/**
	 * Same read pattern for managedSystemName_, field 19.
	 */
	public static final String jdoGetmanagedSystemName_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.managedSystemName_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.managedSystemName_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 19)) {
			return objPC.managedSystemName_;
		}
		return localSM.getStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 19, objPC.managedSystemName_);
	}

	/**
	 * Same write pattern for managedSystemName_, field 19.
	 */
	public static final void jdoSetmanagedSystemName_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.managedSystemName_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.managedSystemName_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 19, objPC.managedSystemName_,
				val);
	}

	/**
	 * Same read pattern for name_, field 20.
	 */
	public static final String jdoGetname_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.name_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.name_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 20)) {
			return objPC.name_;
		}
		return localSM.getStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 20, objPC.name_);
	}

	/**
	 * Same write pattern for name_, field 20.
	 */
	public static final void jdoSetname_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.name_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.name_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 20, objPC.name_, val);
	}

	/**
	 * Same read pattern for numPages_, field 21, cast back to Long.
	 */
	public static final Long jdoGetnumPages_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.numPages_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.numPages_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 21)) {
			return objPC.numPages_;
		}
		return (Long) localSM.getObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 21, objPC.numPages_);
	}

	/**
	 * Same write pattern for numPages_, field 21.
	 */
	public static final void jdoSetnumPages_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, Long val) {
		if (objPC.jdoFlags == 0) {
			objPC.numPages_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.numPages_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 21, objPC.numPages_, val);
	}

	/**
	 * Same read pattern for objectType_, field 22.
	 */
	public static final String jdoGetobjectType_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.objectType_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.objectType_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 22)) {
			return objPC.objectType_;
		}
		return localSM.getStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 22, objPC.objectType_);
	}

	/**
	 * Same write pattern for objectType_, field 22.
	 */
	public static final void jdoSetobjectType_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC,
			String val) {
		if (objPC.jdoFlags == 0) {
			objPC.objectType_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.objectType_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 22, objPC.objectType_, val);
	}

	/**
	 * Same read pattern for pageSize_, field 23, cast back to Integer.
	 */
	public static final Integer jdoGetpageSize_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.pageSize_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.pageSize_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 23)) {
			return objPC.pageSize_;
		}
		return (Integer) localSM.getObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 23, objPC.pageSize_);
	}

	/**
	 * Same write pattern for pageSize_, field 23.
	 */
	public static final void jdoSetpageSize_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC,
			Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.pageSize_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.pageSize_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 23, objPC.pageSize_, val);
	}

	/**
	 * Read of parentDb2Container_, field 24, without the jdoFlags test. The state manager is asked
	 * whenever it is attached and the field is not loaded.
	 */
	public static final com.seldelor.topomgr.jdo.topology.app.db.db2.Db2TableSpaceJdo jdoGetparentDb2Container_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.parentDb2Container_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 24)) {
			return objPC.parentDb2Container_;
		}
		return (com.seldelor.topomgr.jdo.topology.app.db.db2.Db2TableSpaceJdo) localSM.getObjectField(objPC,
				Db2ContainerJdo.jdoInheritedFieldCount + 24, objPC.parentDb2Container_);
	}

	/**
	 * Write of parentDb2Container_, field 24, without the jdoFlags test.
	 */
	public static final void jdoSetparentDb2Container_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC,
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2TableSpaceJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.parentDb2Container_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 24, objPC.parentDb2Container_,
				val);
	}

	/**
	 * Same read pattern for partitionGroup_, field 25.
	 */
	public static final String jdoGetpartitionGroup_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.partitionGroup_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.partitionGroup_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 25)) {
			return objPC.partitionGroup_;
		}
		return localSM.getStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 25, objPC.partitionGroup_);
	}

	/**
	 * Same write pattern for partitionGroup_, field 25.
	 */
	public static final void jdoSetpartitionGroup_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC,
			String val) {
		if (objPC.jdoFlags == 0) {
			objPC.partitionGroup_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.partitionGroup_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 25, objPC.partitionGroup_,
				val);
	}

	/**
	 * Reads pk_ directly every time, with no state manager involved.
	 */
	public static final String jdoGetpk_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		return objPC.pk_;
	}

	/**
	 * Writes pk_ directly only when no state manager is attached; otherwise it goes through
	 * setStringField with field 26, whatever jdoFlags holds.
	 */
	public static final void jdoSetpk_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, String val) {
		if (objPC.jdoStateManager == null) {
			objPC.pk_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 26, objPC.pk_, val);
	}

	/**
	 * Same read pattern for priority_, field 27, through getIntField.
	 */
	public static final int jdoGetpriority_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.priority_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.priority_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 27)) {
			return objPC.priority_;
		}
		return localSM.getIntField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 27, objPC.priority_);
	}

	/**
	 * Same write pattern for priority_, field 27, through setIntField.
	 */
	public static final void jdoSetpriority_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, int val) {
		if (objPC.jdoFlags == 0) {
			objPC.priority_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.priority_ = val;
			return;
		}
		objPC.jdoStateManager.setIntField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 27, objPC.priority_, val);
	}

	/**
	 * Read of roles_, field 28, without the jdoFlags test, like the other list fields.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static final List jdoGetroles_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.roles_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 28)) {
			return objPC.roles_;
		}
		return (List) localSM.getObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 28, objPC.roles_);
	}

	/**
	 * Write of roles_, field 28, without the jdoFlags test.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static final void jdoSetroles_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, List val) {
		if (objPC.jdoStateManager == null) {
			objPC.roles_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 28, objPC.roles_, val);
	}

	/**
	 * Same read pattern for runId_, field 29, through getLongField.
	 */
	public static final long jdoGetrunId_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.runId_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.runId_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 29)) {
			return objPC.runId_;
		}
		return localSM.getLongField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 29, objPC.runId_);
	}

	/**
	 * Same write pattern for runId_, field 29, through setLongField.
	 */
	public static final void jdoSetrunId_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, long val) {
		if (objPC.jdoFlags == 0) {
			objPC.runId_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.runId_ = val;
			return;
		}
		objPC.jdoStateManager.setLongField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 29, objPC.runId_, val);
	}

	/**
	 * Same read pattern for sourceToken_, field 30.
	 */
	public static final String jdoGetsourceToken_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.sourceToken_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.sourceToken_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 30)) {
			return objPC.sourceToken_;
		}
		return localSM.getStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 30, objPC.sourceToken_);
	}

	/**
	 * Same write pattern for sourceToken_, field 30.
	 */
	public static final void jdoSetsourceToken_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC,
			String val) {
		if (objPC.jdoFlags == 0) {
			objPC.sourceToken_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.sourceToken_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 30, objPC.sourceToken_, val);
	}

	/**
	 * Same read pattern for type_, field 31.
	 */
	public static final String jdoGettype_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.type_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.type_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 31)) {
			return objPC.type_;
		}
		return localSM.getStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 31, objPC.type_);
	}

	/**
	 * Same write pattern for type_, field 31.
	 */
	public static final void jdoSettype_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.type_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.type_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 31, objPC.type_, val);
	}

	/**
	 * Same read pattern for version_, field 32, the last slot.
	 */
	public static final long jdoGetversion_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.version_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.version_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 32)) {
			return objPC.version_;
		}
		return localSM.getLongField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 32, objPC.version_);
	}

	/**
	 * Same write pattern for version_, field 32.
	 */
	public static final void jdoSetversion_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, long val) {
		if (objPC.jdoFlags == 0) {
			objPC.version_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.version_ = val;
			return;
		}
		objPC.jdoStateManager.setLongField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 32, objPC.version_, val);
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// initialize lazily loaded state before the object is serialized
		jdoPreSerialize();
		// Writes the non-transient fields, so jdoStateManager and jdoFlags are left out of the
		// stream.
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Because jdoStateManager and jdoFlags are transient, a deserialized copy starts unmanaged
		// with jdoFlags 0, and every accessor then reads or writes its plain field.
		in.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: instances of this class never report themselves as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String is used as the key directly. Any other object goes through String.valueOf, so null
	 * becomes the key "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
    /**
     * Starts a merge comparison with an empty map of the pairs already compared.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo jdo, boolean includeDynamic, boolean includeDeep) {
        // A new TwoDimensionalMap starts an empty record of compared pairs for this merge
        // comparison.
        return compareJdoForMerge(jdo, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
}
