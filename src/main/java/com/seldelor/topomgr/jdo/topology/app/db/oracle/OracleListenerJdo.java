/*
 * Maps an Oracle listener model object onto a persistence-capable JDO row, and decides how
 * incoming listeners are matched, merged and written. The persistJdo overloads first compute guids
 * through the naming utility. When the flags allow, they also merge duplicate masters and alias
 * guids. They then either create a new instance or reuse the one findJdo returns, and
 * updateJdoByObj queues every attribute change as an update object in a shared JdoUpdateMap
 * instead of writing fields directly. Lookups search the pending update map before they query the
 * store by guid and context version. The static jdo-prefixed accessors send field reads and writes
 * through the installed StateManager when there is one, and the compare methods build
 * field-by-field difference trees.
 */
package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.Role;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;

/**
 * Persistence-backed implementation of an Oracle listener.
 */
public class OracleListenerJdo extends BaseJdo implements PersistenceCapable, OracleListener{

    /**
     * Class-wide logger shared by the static persistence helpers and the instance methods; most
     * failure paths below log here and then either swallow the error or rethrow it.
     */
    private static Logger log_ =
	LogFactory.getLogger(OracleListenerJdo.class);
    
    /**
     * Kept fixed so Java serialization treats instances as the same class; writeObject at the end
     * calls jdoPreSerialize before default serialization.
     */
    private static final long serialVersionUID = 6460632798708095149L;
    
    /** Name of the model interface implemented by this class.
     *
     */
    static final String OBJECT_CLASS_NAME = 
	"com.seldelor.platform.model.topology.app.db.oracle.OracleListener";

    /**
     * Context version this row belongs to; getJdoByGuidInternal filters on version_ equal to the
     * context version, while versionedJdoExists matches any non-zero version.
     */
    public long version_;
    /**
     * Primary key string built from guid and version in the constructor. It is the only field
     * copied into and out of OracleListenerJdoKey object ids, and jdoGetpk_ reads it without
     * consulting the state manager.
     */
    public String pk_;
    /**
     * Soft-delete flag: delete() sets it, undelete() and restoreJdo() clear it, and persistJdo
     * queues a reset to false when it observes an existing deleted row again.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last wrote this row; persistJdo queues an update whenever it
     * differs from the current request's run id.
     */
    public long runId_;
    /**
     * Request priority recorded at creation; persistJdo replaces it only with a numerically
     * smaller incoming priority.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so that null can mean never set; copyJdo, getAllAttributes and the compare methods
     * read the boxed value, and getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Cached display name; getDisplayName fills it lazily from generateDisplayName while it is
     * null.
     */
    public String displayName_;
    /**
     * Attribute-priority record that persistJdo reads back as attrPriosFromDb and updateJdoByObj
     * rebuilds as its last step; both constructors start it at null.
     */
    public String attrPrios_;
    public String name_;
    /**
     * List of related bind address JDOs; setBindAddresses replaces the whole list, while add and
     * remove change it in place after creating an empty Vector on first use.
     */
    public List bindAddresses_;
    public List instances_;
    /**
     * Holds the owning OracleServerJdo, exposed as getParent/setParent and matched under the key
     * "parentOracleListener" in getJdoKeys and sameJdo.
     */
    public OracleServerJdo parentOracleListener_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    /**
     * Raw bytes with no has-value wrapper; updateJdoByObj queues a clone of the incoming array,
     * and compareJdoForMerge compares contents with Arrays.equals.
     */
    public byte[] extendedAttributes_;
    /**
     * Boxed so null means unset; getBidiFlag throws AttributeNotSetException in that case instead
     * of returning a default.
     */
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    /**
     * Guid kept in string form; getGuid parses it into a new Guid on each call and turns a parse
     * failure into AttributeNotSetException.
     */
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    /**
     * Offset added to every relative field number. It is private and never assigned in this class,
     * so it keeps the int default 0, and absolute field numbers equal the indexes in
     * jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Field names registered with JDOImplHelper. The position of each name is its relative field
     * number in jdoReplaceField, jdoProvideField, jdoCopyField and the accessor offsets, so all of
     * these must change together.
     */
    private static String[] jdoFieldNames;
    /**
     * Field types, parallel to jdoFieldNames entry for entry.
     */
    private static Class[] jdoFieldTypes;
    /**
     * One flag byte per field, parallel to jdoFieldNames and passed unchanged to
     * JDOImplHelper.registerClass.
     */
    private static byte[] jdoFieldFlags;
    /**
     * Private and never assigned here, so registerClass receives null for the persistence-capable
     * superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Null while the instance is transient. Every jdoGet/jdoSet accessor then falls back to the
     * plain field, and jdoReplaceStateManager installs or swaps it.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Set to LOAD_REQUIRED by jdoNewInstance. Scalar getters use the raw field when it is zero or
     * negative, and scalar setters only when it is exactly zero; otherwise the state manager is
     * consulted.
     */
    protected transient byte jdoFlags;
    /**
     * Lazily filled Class caches used only by the static initializer; each is resolved through
     * class$ on first use and reused for every later field of the same type.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleServerJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleListenerJdo;

    /*
     * Registers the persistent field metadata with the JDO implementation.
     */
    static {
	// Names are in String sort order, so uppercase CDMSource_ sorts first and is field 0 and
	// version_ is field 27. The three arrays must keep the same 28-entry order that
	// jdoGetManagedFieldCount reports.
	jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
		"bindAddresses_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
		"extendedAttributes_", "guid_", "instances_", "label_", "lastModifiedBy_", "lastModifiedTime_",
		"managedSystemName_", "name_", "objectType_", "parentOracleListener_", "pk_", "priority_", "roles_",
		"runId_", "sourceToken_", "version_"};
	// Each entry reuses a cached Class when one is set and otherwise resolves and caches it, so
	// String is looked up once however many fields use it; primitive fields use boolean.class,
	// int.class and long.class directly.
	jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
		: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
		: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")),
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
		class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")),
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
		: (class$Ljava$lang$String = class$("java.lang.String")),
		class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleServerJdo != null
		? class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleServerJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo")),
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")), int.class,
		class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")), long.class,
		class$Ljava$lang$String != null ? class$Ljava$lang$String
		: (class$Ljava$lang$String = class$("java.lang.String")), long.class};
	// One flag byte per field, in the same order as the names; 28 values in total, matching the
	// name and type arrays.
	jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 26, 21, 10, 21, 21, 21, 21, 21, 21,
		26, 24, 21, 10, 21, 21, 21};
	// Registers the metadata together with a prototype built by the no-arg constructor; the
	// runtime calls jdoNewInstance on that prototype to create managed instances.
	JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleListenerJdo != null
		? class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleListenerJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleListenerJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo")),
		jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleListenerJdo());
    }
    
    /** Returns the name of the model interface implemented by this class.
     *  
     */
    @Override
    public String getClassName() {
        // Returns the model interface name rather than this class's name; updateJdoByObj passes it
        // to BiDi normalization, so the name rules key on the model type.
        return OBJECT_CLASS_NAME;
    }

    /** Constructor for this class 
     *  @param guid the guid.
     *  @param ctx the TopologyActionContext.
     */
    public OracleListenerJdo(Guid guid, TopologyActionContext ctx) {
	// attrPrios starts null, so a new row carries no data-source priorities until updateJdoByObj
	// builds them.
	this.jdoSetattrPrios_(this, null);
	try {
	    // A null guid gets a freshly generated unique id; both create paths in persistJdo pass a
	    // non-null guid.
	    if (guid == null) {
		setGuid(constructGuid(IdGenerator.generateUniqueId()));
	    } else {
		setGuid(guid);
	    }
	    
	    // The primary key combines guid and context version, so the same guid can appear once per
	    // version; the version field is set to the same value next.
	    setPk(constructPk(getGuid(), ctx.getVersion())); 
	    
	    setVersion(ctx.getVersion());
	    setRunId(ctx.getRequestContext().getRunId());
	    setPriority(ctx.getRequestContext().getPriority());
	    setDeleted(false);
	    // A user name is recorded only for a session that reports a regular user; no session, or a
	    // non-regular user, records "system".
	    if (ctx.getSessionContext() != null &&
		ctx.getSessionContext().isRegularUser()) {
		setCreatedBy(ctx.getSessionContext().getUserName());
	    } else {
		setCreatedBy("system");
	    }
	    // The modifier and the timestamp start out as the creator and the construction time.
	    setLastModifiedBy(getCreatedBy());
	    setLastModifiedTime(System.currentTimeMillis());
	    setAttrPrioCache();
	}catch(Exception ex) {
	    // Any failure is logged and swallowed, so the object can come back with later fields such
	    // as pk or version unset; getGuid then throws AttributeNotSetException if the guid itself
	    // was never stored.
	    ex.printStackTrace();
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
	}
    }

    /** No-arg Constructor for this class 
     *
     */
    public OracleListenerJdo() { 
	// Used for the registration prototype and by jdoNewInstance; it sets no guid, pk or version,
	// and leaves them for the state manager or the caller.
	this.jdoSetattrPrios_(this, null);
	setAttrPrioCache();	
    }

    /**
     * Get Version.
     * @return the version
     */
    @Override
    public long getVersion()
    {
	// Reads through jdoGetversion_, so a managed instance whose version is not loaded fetches it
	// from the state manager.
	return jdoGetversion_(this);
    }
    /**
     * Set Version.
     * @param version The version to set
     */
    public void setVersion(long version) 
    {
	jdoSetversion_(this, version);
    }
    /**
     * Get primary key.
     * @return the Pk
     */
    @Override
    public String getPk()
    {
	// jdoGetpk_ returns the raw field without consulting the state manager, because the key is
	// copied in from the object id by jdoCopyKeyFieldsFromObjectId.
	return jdoGetpk_(this);
    }
    /**
     * Set primary key.
     * @param pk the Pk to set
     */
    public void setPk(String pk) {
	this.jdoSetpk_(this, pk);
    }
    /**
     * Get the deleted flag.
     * @return deleted
     */
    @Override
    public boolean getDeleted()
    {
	return jdoGetdeleted_(this);
    }
    /**
     * Set the deleted flag.
     *
     * @param deleted the deleted to set
     */
    public void setDeleted(boolean deleted) {
	// Plain setter without the logging or guid bookkeeping of delete(Set).
	this.jdoSetdeleted_(this, deleted);
    }
    /**
     * Marks object for deletion
     */
    @Override
    public void delete(){
	// Only flips the soft-delete flag; no removal from the store happens here.
	this.jdoSetdeleted_(this, true);
    }
    /**
     * Marks object for deletion and records its guid in the given set.
     */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
	// The flag is set before the guid is read; if the guid is unset, getGuid throws after the flag
	// has already changed, and removedGuidSet stays untouched.
	this.jdoSetdeleted_(this, true);
      removedGuidSet.add(getGuid());
      log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
    }

    /**
     * Marks object as not deleted.
     */
    @Override
    public void undelete(){
	// Same effect as setDeleted(false); restoreJdo relies on it.
	jdoSetdeleted_(this, false);
    }

    @Override
    public long getRunId() {
	// Read through the accessor so a managed instance loads runId_ on demand.
	return jdoGetrunId_(this);
    }

    @Override
    public void setRunId(long id) {
	jdoSetrunId_(this, id);
    }

    @Override
    public int getPriority() {
	// persistJdo compares this with the request priority and queues only a smaller value.
	return jdoGetpriority_(this);
    }

    @Override
    public void setPriority(int priority) {
	jdoSetpriority_(this, priority);
    }

    /**
     * Created by.
     *
     * @return created by
     */
    public String getCreatedBy() {
	// May return null for an instance built by the no-arg constructor, since only the context
	// constructor sets the creator.
	return jdoGetcreatedBy_(this);
    }

    /**
     * last modified time
     *
     * @return last modified time
     */
    @Override
    public long getLastModifiedTime() {
	// Unboxes the stored Long; copyJdo, getAllAttributes and the compare methods read the boxed
	// value through jdoGetlastModifiedTime_ instead.
	return jdoGetlastModifiedTime_(this);
    }

    /**
     * last modified by
     *
     * @return last modifed by
     */
    @Override
    public String getLastModifiedBy() {
	return jdoGetlastModifiedBy_(this);
    }

    /**
     * Set created by.
     * @param createdBy (String to set create by)
     */
    public void setCreatedBy(String createdBy) {
	jdoSetcreatedBy_(this, createdBy);
    }
    /**
     *
     * @param time (long epoch time)
     */
    @Override
    public void setLastModifiedTime(long time) {
	// Boxed into a Long so that null stays available to mean unset for the compare and copy code.
	jdoSetlastModifiedTime_(this, new Long(time));
    }

    /**
     * last modified by
     *
     * @param lastModifiedBy (String lastModifiedBy_)
     */
    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
	jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * @return String
     * @throws AttributeNotSetException
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {
	// Generates and caches the name on first request. If a persistence manager manages this
	// instance, the new name is also pushed through updatePersistentObjectJdoName under this guid.
	try {
	    if (!hasDisplayName()) {
		jdoSetdisplayName_(this, generateDisplayName());	
		if (this.jdoGetPersistenceManager() != null) {
		    updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), this.jdoGetdisplayName_(this));
		}		
	    }
	}
	catch(Exception ex) {
	    // Any failure during generation, including a missing parent, name and managed system name,
	    // is rethrown as AttributeNotSetException, so callers cannot tell generation errors from
	    // an unset field.
	    log_.error("Unable to set displayname to the generated displayname:  " + ex);
	    ex.printStackTrace();
	    throw new AttributeNotSetException();
	}
	// Returns the cached value; a later change to parent or name does not refresh it.
	return jdoGetdisplayName_(this);
    }

    /**
     * Set display name.
     * @param displayName display name
     */
    @Override
    public void setDisplayName(String displayName) {
	this.jdoSetdisplayName_(this, displayName);
    }

    /**
     * Checks if object has displayName.
     * @return true if displayName has been set
     */
    @Override
    public boolean hasDisplayName() {
	// Only reports a stored value; unlike getDisplayName it never triggers generation.
	return jdoGetdisplayName_(this) != null;
    }
    /**
     * Set attribute priorities.
     * @param attrPrios the attribute priorities
     */
    @Override
    public void setAttrPrios(String attrPrios){
	// Overwritten by updateJdoByObj through a queued JdoPrimitiveUpdate when reconciliation builds
	// a new priority string.
	this.jdoSetattrPrios_(this, attrPrios);
    }
    /**
     * Get attribute priorities.
     * @return attrPrios -- the attribute priorities
     */
    @Override
    public String getAttrPrios(){
	return jdoGetattrPrios_(this);
    }

    /**
     * Checks if Object has Attribute priorities.
     * @return whether the object has attribute priorities or not
     */
    @Override
    public boolean hasAttrPrios(){
	// Null is the only unset state; an empty string counts as present.
	boolean hasAttrPrios = false;
	if(jdoGetattrPrios_(this) != null ){
	    hasAttrPrios = true;
	}
	return hasAttrPrios;
    }

   /**
     * returns the name.
     * @return String
     * @throws AttributeNotSetException
     */
   public String getName()
	throws AttributeNotSetException
    {
        // An unset name raises AttributeNotSetException instead of returning null; callers pair it
        // with hasName, as getAllAttributes does.
        if (jdoGetname_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetname_(this);
    }

    /**
     * Sets the name.
     * @param name the name
     */
    public void setName(String name)
    {
      // Stores the value unchanged; truncation to 192 characters happens only in updateJdoByObj
      // and in key building.
      this.jdoSetname_(this, name);
    }

    /**
     * Checks if object has name.
     * @return true if name has been set
     */
    public boolean hasName()
    {
      // An empty string counts as set here, although generateDisplayName treats an empty name as
      // missing.
      return jdoGetname_(this) != null;
    }

   /**
     * returns a list of bind addresses
     * @return BindAddress[]
     * @throws AttributeNotSetException
     */
   public BindAddress[] getBindAddresses()
	throws AttributeNotSetException
    {
	// Copies the live list into a new array in iteration order; an empty list gives a zero-length
	// array, while a null list throws.
	if (jdoGetbindAddresses_(this) == null)
	    throw new AttributeNotSetException();
	BindAddress[] result =
	    new BindAddress[jdoGetbindAddresses_(this).size()];
	Iterator iter = this.jdoGetbindAddresses_(this).iterator();
	int i=0;
	while(iter.hasNext())
	{
	    // Each element is cast to BindAddress, so the list must hold only BindAddress objects or
	    // this throws ClassCastException.
	    result[i] = (BindAddress) iter.next();
	    i++;
	}
	return result;
    }

    /**
     * Sets a list of bind addresses.
     * @param bindAddresses BindAddress objects
     */
    public void setBindAddresses(BindAddress[] bindAddresses)
    {
      // Replaces the list with a new Vector instead of changing the old one; a null argument
      // throws NullPointerException after the list has already been reset to empty.
      this.jdoSetbindAddresses_(this, new Vector());
	for(int i=0; i<bindAddresses.length; i++)
	{
	  this.jdoGetbindAddresses_(this).add(bindAddresses[i]);
	}
    }

    /**
     * Checks if object has bindAddress.
     * @return true if bindAddress has been set
     */
    public boolean hasBindAddresses()
    {
    	// An empty list still counts as set; only null means unset.
    	return jdoGetbindAddresses_(this) != null;
    }


	/**
     * Add a BindAddress.
     * @param bindAddress the add BindAddress
     * @return true if BindAddress was added
     */
    public boolean addBindAddresses(BindAddress bindAddress)
    {
    	// Creates the list lazily, then adds only when no equal element is present, so an element
    	// already in the list by equals() is rejected with a false return.
    	if(jdoGetbindAddresses_(this) == null)
        this.jdoSetbindAddresses_(this, new Vector());
    	if(!jdoGetbindAddresses_(this).contains(bindAddress)) {
          this.jdoGetbindAddresses_(this).add(bindAddress);
          return true;
    	}
    	return false;
    }

	/**
     * Remove a BindAddress.
     * @param bindAddress the remove BindAddress
     * @return true if BindAddress was removed
     */
    public boolean removeBindAddresses(BindAddress bindAddress)
    {
    	// A null list is first replaced by an empty Vector, so removing from an unset field
    	// returns false but leaves hasBindAddresses true afterwards.
    	if(jdoGetbindAddresses_(this) == null)
          this.jdoSetbindAddresses_(this, new Vector());
	if(jdoGetbindAddresses_(this).contains(bindAddress)) {
          // List.remove(Object) removes only the first equal occurrence; add keeps the list free
          // of duplicates, so that is the only one.
          this.jdoGetbindAddresses_(this).remove(bindAddress);
          return true;
    	}
    	return false;
    }

	 /**
     * returns a list of instances
     * @return OracleInstance[]
     * @throws AttributeNotSetException
     */
   public OracleInstance[] getInstances()
	throws AttributeNotSetException
    {
	// Same copy-to-array rule as getBindAddresses, with each element cast to OracleInstance.
	if (jdoGetinstances_(this) == null)
	    throw new AttributeNotSetException();
	OracleInstance[] result =
	    new OracleInstance[jdoGetinstances_(this).size()];
	Iterator iter = this.jdoGetinstances_(this).iterator();
	int i=0;
	while(iter.hasNext())
	{
	    result[i] = (OracleInstance) iter.next();
	    i++;
	}
	return result;
    }

    /**
     * Sets a list of instances.
     * @param instances OracleInstance objects
     */
    public void setInstances(OracleInstance[] instances)
    {
      // Resets to a new Vector before copying; a null array throws after the reset.
      this.jdoSetinstances_(this, new Vector());
	for(int i=0; i<instances.length; i++)
	{
	  this.jdoGetinstances_(this).add(instances[i]);
	}
    }

    /**
     * Checks if object has instances.
     * @return true if instances has been set
     */
    public boolean hasInstances()
    {
    	// Empty counts as set; only null is unset.
    	return jdoGetinstances_(this) != null;
    }


	/**
     * Add a OracleInstance.
     * @param instance the add OracleInstance
     * @return true if OracleInstance was added
     */
    public boolean addInstances(OracleInstance instance)
    {
    	// Lazy creation plus an equals-based duplicate check, as for bind addresses.
    	if(jdoGetinstances_(this) == null)
        this.jdoSetinstances_(this, new Vector());
    	if(!jdoGetinstances_(this).contains(instance)) {
          this.jdoGetinstances_(this).add(instance);
          return true;
    	}
    	return false;
    }

	/**
     * Remove an OracleInstance.
     * @param instance the remove OracleInstance
     * @return true if OracleInstance was removed
     */
    public boolean removeInstances(OracleInstance instance)
    {
    	// Removing from an unset list leaves an empty Vector in place and returns false.
    	if(jdoGetinstances_(this) == null)
          this.jdoSetinstances_(this, new Vector());
	if(jdoGetinstances_(this).contains(instance)) {
          this.jdoGetinstances_(this).remove(instance);
          return true;
    	}
    	return false;
    }

	/**
     * returns an OracleServer
     * @return OracleServer
     * @throws AttributeNotSetException
     */
   public OracleServer getParent()
	throws AttributeNotSetException
    {
	// Returns the stored OracleServerJdo typed as the OracleServer interface.
	if (jdoGetparentOracleListener_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetparentOracleListener_(this);
    }

    /**
     * Set parent.
     * @param parent OracleServer parent
     */
    public void setParent(OracleServer parent)
    {
	// The cast makes any OracleServer that is not an OracleServerJdo throw ClassCastException;
	// null clears the parent.
	jdoSetparentOracleListener_(this, (OracleServerJdo)parent);
    }

    /**
     * Checks if object has a parent OracleServer.
     * @return true if an OracleServer is set as parent
     */
    public boolean hasParent()
    {
	// Used by generateDisplayName and getAllAttributes to avoid the exception from getParent.
	return jdoGetparentOracleListener_(this) != null;
    }

	/**
     * returns a list of roles
     * @return Role[]
     * @throws AttributeNotSetException
     */
   public Role[] getRoles()
	throws AttributeNotSetException
    {
	// Same copy-to-array rule as the other lists, with each element cast to Role.
	if (jdoGetroles_(this) == null)
	    throw new AttributeNotSetException();
	Role[] result =
	    new Role[jdoGetroles_(this).size()];
	Iterator iter = this.jdoGetroles_(this).iterator();
	int i=0;
	while(iter.hasNext())
	{
	    result[i] = (Role) iter.next();
	    i++;
	}
	return result;
    }

    /**
     * Sets a list of roles.
     * @param roles Role objects
     */
    public void setRoles(Role[] roles)
    {
      // Resets to a new Vector before copying; a null array throws after the reset.
      this.jdoSetroles_(this, new Vector());
	for(int i=0; i<roles.length; i++)
	{
	  this.jdoGetroles_(this).add(roles[i]);
	}
    }

    /**
     * Checks if object has roles.
     * @return true if roles has been set
     */
    public boolean hasRoles()
    {
    	return jdoGetroles_(this) != null;
    }


	/**
     * Add a Role.
     * @param role the add Role
     * @return true if Role was added
     */
    public boolean addRoles(Role role)
    {
    	// Lazy creation plus an equals-based duplicate check.
    	if(jdoGetroles_(this) == null)
        this.jdoSetroles_(this, new Vector());
    	if(!jdoGetroles_(this).contains(role)) {
          this.jdoGetroles_(this).add(role);
          return true;
    	}
    	return false;
    }

	/**
     * Remove a Role.
     * @param role the remove Role
     * @return true if Role was removed
     */
    public boolean removeRoles(Role role)
    {
    	// Removing from an unset list leaves an empty Vector in place and returns false.
    	if(jdoGetroles_(this) == null)
          this.jdoSetroles_(this, new Vector());
	if(jdoGetroles_(this).contains(role)) {
          this.jdoGetroles_(this).remove(role);
          return true;
    	}
    	return false;
    }

   /**
     * returns the managed system name
     * @return String
     * @throws AttributeNotSetException
     */
   public String getManagedSystemName()
	throws AttributeNotSetException
    {
        // The managed system name is the second identity key after name plus parent, and the last
        // fallback for the display name.
        if (jdoGetmanagedSystemName_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
    }

    /**
     * Sets the managed system name.
     * @param managedSystemName name of managed system
     */
    public void setManagedSystemName(String managedSystemName)
    {
      this.jdoSetmanagedSystemName_(this, managedSystemName);
    }

    /**
     * Checks if object has managed system name.
     * @return true if managed system name has been set
     */
    public boolean hasManagedSystemName()
    {
      return jdoGetmanagedSystemName_(this) != null;
    }

   /**
     * returns the managed object type
     * @return String
     * @throws AttributeNotSetException
     */
   @Override
   public String getObjectType()
	throws AttributeNotSetException
    {
        // An unset object type throws rather than returning null.
        if (jdoGetobjectType_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
    }

    /**
     * Sets the object type.
     * @param objectType type of object
     */
    @Override
    public void setObjectType(String objectType)
    {
      // updateJdoByObj writes this field without prioritization or BiDi handling.
      this.jdoSetobjectType_(this, objectType);
    }

    /**
     * Checks if object has object type.
     * @return true if object type has been set
     */
    @Override
    public boolean hasObjectType()
    {
      return jdoGetobjectType_(this) != null;
    }

   /**
     * returns the extended attributes.
     * @return byte[]
     * @throws AttributeNotSetException
     */
   public byte[] getExtendedAttributes()
	throws AttributeNotSetException
    {
        // Returns the stored array itself, not a copy.
        if (jdoGetextendedAttributes_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetextendedAttributes_(this);
    }

    /**
     * Sets the extended attributes.
     * @param extendedAttributes extended attributes
     */
    public void setExtendedAttributes(byte[] extendedAttributes)
    {
      // Stores the given array reference as is; updateJdoByObj clones before it queues an update.
      this.jdoSetextendedAttributes_(this, extendedAttributes);
    }

    /**
     * Checks if object has extendedAttributes.
     * @return true if extended attributes has been set
     */
    public boolean hasExtendedAttributes()
    {
      return jdoGetextendedAttributes_(this) != null;
    }

    /**
     * returns the bidirectional flag.
     * @return int
     * @throws AttributeNotSetException
     */
   public int getBidiFlag()
	throws AttributeNotSetException
    {
        if (jdoGetbidiFlag_(this) == null)
            throw new AttributeNotSetException();
        // Unboxes the stored Integer after the null check.
        return jdoGetbidiFlag_(this).intValue();
    }

    /**
     * Sets the bidirectional flag.
     * @param bidiFlag bidirectional flag
     */
    public void setBidiFlag(int bidiFlag)
    {
      // Boxes the int, so every call stores a non-null value.
      this.jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    /**
     * Checks if object has bidirectional flag.
     * @return true if bidirectional flag has been set
     */
    public boolean hasBidiFlag()
    {
      return jdoGetbidiFlag_(this) != null;
    }

    /**
     * returns the description.
     * @return String
     * @throws AttributeNotSetException
     */
   public String getDescription()
	throws AttributeNotSetException
    {
        if (jdoGetdescription_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }

    /**
     * Sets the description.
     * @param description the description
     */
    public void setDescription(String description)
    {
      this.jdoSetdescription_(this, description);
    }

    /**
     * Checks if object has description.
     * @return true if description has been set
     */
    public boolean hasDescription()
    {
      return jdoGetdescription_(this) != null;
    }

   /**
     * returns the cmdb source GUID.
     * @return Guid
     * @throws AttributeNotSetException
     */
    @Override
    public Guid getCmdbSource()
	throws AttributeNotSetException
    {
        // Stored as a string and parsed into a new Guid on every call. A string that fails to
        // parse is logged and reported as AttributeNotSetException, the same as an unset value.
        if (jdoGetcmdbSource_(this) == null)
            throw new AttributeNotSetException();
        try
        {
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Sets the cmdb source GUID.
     * @param cmdbSource cmdb source GUID
     */
    @Override
    public void setCmdbSource(Guid cmdbSource)
    {
    	 // Stores the guid's string form; a null guid throws NullPointerException.
    	 this.jdoSetcmdbSource_(this, cmdbSource.toString());
    }

    /**
     * Checks if object has cmdbSource.
     * @return true if cmdbSource has been set
     */
    public boolean hasCmdbSource()
    {
      return jdoGetcmdbSource_(this) != null;
    }

   /**
     * returns the Guid
     * @return Guid
     * @throws AttributeNotSetException
     */
    @Override
    public Guid getGuid()
	throws AttributeNotSetException
    {
        // Same parse-on-read rule as getCmdbSource; persistJdo, findJdo and delete(Set) all depend
        // on it succeeding.
        if (jdoGetguid_(this) == null)
            throw new AttributeNotSetException();
        try
        {
            return new Guid(jdoGetguid_(this));
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /*
     * Set Guid.
     * @param guid the Guid to set
     */
    public void setGuid(Guid guid)
    {
      // Stores the string form; a null guid throws NullPointerException, which the context
      // constructor catches and logs.
      this.jdoSetguid_(this, guid.toString());
    }

    /**
     * Checks if object has guid.
     * @return true if guid has been set
     */
    public boolean hasGuid()
    {
      return jdoGetguid_(this) != null;
    }

   /**
     * returns the CDM source
     * @return String
     * @throws AttributeNotSetException
     */
    @Override
    public String getCDMSource()
	throws AttributeNotSetException
    {
        // Plain string with no parsing, unlike cmdbSource and guid.
        if (jdoGetCDMSource_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }

    /**
     * Sets the CDM source.
     * @param CDMSource CDM source
     */
    @Override
    public void setCDMSource(String CDMSource)
    {
    	 this.jdoSetCDMSource_(this, CDMSource);
    }

    /**
     * Checks if object has CDMSource.
     * @return true if CDMSource has been set
     */
    public boolean hasCDMSource()
    {
      return jdoGetCDMSource_(this) != null;
    }

    /**
     * returns the Administration State
     * @return int
     * @throws AttributeNotSetException
     */
   public int getAdminState()
	throws AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null)
            throw new AttributeNotSetException();
        // Unboxes the stored Integer after the null check.
        return jdoGetadminState_(this).intValue();
    }

    /*
     * Sets the administration state.
     * @param adminState Administration State
     */
    public void setAdminState(int adminState)
    {
      // Boxes the int, so every call stores a non-null value.
      this.jdoSetadminState_(this, new Integer(adminState));
    }

    /**
     * Checks if object has AdminState.
     * @return true if adminState has been set
     */
    public boolean hasAdminState()
    {
      return jdoGetadminState_(this) != null;
    }

   /**
     * returns the source token
     * @return String
     * @throws AttributeNotSetException
     */
   public String getSourceToken()
	throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null)
            throw new AttributeNotSetException();
        // The incoming object's source token, not this one, is what persistJdo uses for
        // stknGuidMap.
        return jdoGetsourceToken_(this);
    }

    /**
     * Sets the Source Token.
     * @param sourceToken Source Token
     */
    public void setSourceToken(String sourceToken)
    {
      this.jdoSetsourceToken_(this, sourceToken);
    }

    /**
     * Checks if object has source Token.
     * @return true if source token has been set
     */
    public boolean hasSourceToken()
    {
      return jdoGetsourceToken_(this) != null;
    }

   /**
     * returns the Context Ip
     * @return String
     * @throws AttributeNotSetException
     */
   public String getContextIp()
	throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }

    /**
     * Sets the Context Ip.
     * @param contextIp Context Ip
     */
    public void setContextIp(String contextIp)
    {
      this.jdoSetcontextIp_(this, contextIp);
    }

    /**
     * Null is the only unset state, as for the other string fields.
     */
    public boolean hasContextIp() {
        return (null != jdoGetcontextIp_(this));
    }

    /**
     * Same throw-on-unset rule as the other string getters.
     */
    public String getLabel() throws AttributeNotSetException {
        if (null == jdoGetlabel_(this)) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    public void setLabel(final String label) {
        jdoSetlabel_(this, label);
    }

    public boolean hasLabel() {
        return (null != jdoGetlabel_(this));
    }

    /**
     * updateJdoByObj writes the format chosen in its BiDi step, so this value tracks that choice.
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if (null == jdoGetbidiFormat_(this)) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(final String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    public boolean hasBidiFormat() {
        return (null != jdoGetbidiFormat_(this));
    }

    /**
     * Get all instances of OracleListener persisted in the database. Delegates to BaseJdo.
     * 
     * @param ctx
     * @param excludeSubclass
     * @return Collection of OracleListenerJdo objects
     */
    public static Collection getAll(final TopologyActionContext ctx, final boolean excludeSubclass) {

        // Delegates with this class and the context version; excludeSubclass is passed through
        // unchanged.
        final PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(OracleListenerJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    /**
     * Get the instances of OracleListener with a runId equal to current context.
     * 
     * @param ctx
     * @param excludeSubclass
     * @return Collection of OracleListenerJdo objects
     */
    public static Collection getAllWithRunId(final TopologyActionContext ctx, final boolean excludeSubclass) {

        final PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, narrowed further by the current request's run id.
        return BaseJdo.getAllWithRunId(OracleListenerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates cleanup for this class and the context version to BaseJdo.gcJdo.
     */
    public static void gcJdo(final TopologyActionContext ctx) {

        BaseJdo.gcJdo(OracleListenerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Populates the map with all the non-null attributes
     */
    public Map getAllAttributes() {

        // The capacity of 13 is only a sizing hint for up to 24 keys. pk, runId, priority and
        // attrPrios are never included.
        final Map attributes = new HashMap(13);
        // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are put without a
        // has-check, so those entries can hold null.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            // Each optional attribute is guarded by its has-check, so a catch fires only if the
            // getter still fails, as with a guid string that does not parse.
            if (hasName()) {
                attributes.put("name", getName());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBindAddresses()) {
                // List attributes are stored as freshly built arrays, so changes to the map entry
                // do not reach the stored list.
                attributes.put("bindAddresses", getBindAddresses());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasInstances()) {
                attributes.put("instances", getInstances());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent()) {
                attributes.put("parent", getParent());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoles()) {
                attributes.put("roles", getRoles());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // hasDisplayName is true here, so getDisplayName returns the cached value instead of
            // generating one.
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExtendedAttributes()) {
                attributes.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCmdbSource()) {
                attributes.put("cmdbSource", getCmdbSource());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasGuid()) {
                attributes.put("guid", getGuid());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Reads the boxed field directly, so an unset timestamp is stored as null instead of being
        // unboxed.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        return attributes;

    }

    /**
     * Builds "<parent display name>:<name>" by calling the parent's generateDisplayName. If either
     * part is missing or empty it falls back to the naming rules, which end in the managed system
     * name, and it throws when that is empty too. Example: parent "srv1" and name "LISTENER" give
     * "srv1:LISTENER".
     */
    public String generateDisplayName() throws AttributeNotSetException {

        log_.debug("generateDisplayName() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        // The parent's name is produced by calling its generateDisplayName, not read from its
        // cached display name.
        if (hasParent()) {
            value = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        // A missing parent and an empty generated parent name both send control to the fallback
        // rule.
        if (attrNotSet || (value == null) || value.equals("")) {

            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            if ((name == null) || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }

        } else {

            // name is still empty here, so this simply takes the parent's display name.
            name += value;

            disabled = false;

            // attrNotSet is still false at this point, because this branch runs only when the
            // parent part was present.
            if (hasName()) {
                value = "" + getName();
            } else {
                attrNotSet = true;
            }

            if (attrNotSet || (value == null) || value.equals("")) {

                log_.debug("attribute name not set");
                name = generateDisplayNameWithNamingRule0();
                if ((name == null) || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }

            } else {

                // The colon is the only separator, so "srv1" plus "LISTENER" gives
                // "srv1:LISTENER".
                name += ":" + value;

            }

        }
        // limit the display name to 192 characters
        return purifyString(name, 192);
    }

    /**
     * Repeats the parent-then-name rule and, as soon as a part is missing or empty, returns
     * generateDisplayNameWithNamingRule1 instead. When generateDisplayName calls it, one of those
     * parts has already proved missing, so the result comes from rule 1.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist;

        disabledExist = false;

        disabled = false;
        if (hasParent()) {
            // The parent's display name is generated again, so a parent whose own generation
            // throws ends this rule with AttributeNotSetException.
            value = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {

            log_.debug("attribute parent is disabled and not set");

        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {

            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;

        } else {

            // name is empty here, so this takes the parent's display name.
            name += value;

        }

        disabled = false;

        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {

            log_.debug("attribute name is disabled and not set");

        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {

            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;

        } else {

            // Same colon format as generateDisplayName.
            name += ":" + value;

        }

        return name;
    }

    /**
     * Returns the managed system name alone, or an empty string when it is unset or empty; that
     * empty result makes generateDisplayName throw AttributeNotSetException. Example: a managed
     * system name of "ms-A" becomes the whole display name.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist;

        disabledExist = false;

        disabled = false;
        if (hasManagedSystemName()) {
            value = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {

            log_.debug("attribute managedSystemName is disabled and not set");

        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {

            log_.debug("attribute managedSystemName not set or null value");
            // The failure is logged at info level only; the empty name goes back to the caller,
            // which decides whether to throw.
            log_.info("unexpected error: cannot generate displayName");

        } else {

            name += value;

        }

        return name;
    }

    /**
     * Entry point with no caller-supplied source-token map; a fresh HashMap collects the tokens
     * and is discarded on return.
     */
    public static OracleListenerJdo persistJdo(final OracleListener obj, final TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {

        log_
                .debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleListener, TopologyActionContext)");
        OracleListenerJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_
                .debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleListener, TopologyActionContext)");
        return returnValue;
    }

    public static OracleListenerJdo persistJdo(final OracleListener obj, final Map stknGuidMap,
            final TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

        log_
                .debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleListener, Map, TopologyActionContext)");

        // One naming utility per call; it computes the guid results that every later lookup in
        // this class reads.
        final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Filled by computeGuidResults and not read again in this method.
        final HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Collects every queued change for this object, its parent and its children; nothing
        // reaches the store until updatePersistentStore below.
        final JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // if reconciliationEnhancementsEnabled and reconciliationMergeEnabled
            if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) {
                // More than one master guid means the incoming object resolves to several existing
                // rows, and they are merged into one before this object is persisted.
                final List masterGuids = getGuidMasters(obj, guidMap);
                if (null != masterGuids && masterGuids.size() > 1) {
                    // merge all masters into the durable one
                    final ArrayList masterJdos = new ArrayList();
                    // Loads each master row by guid from the store; a guid with no row puts null
                    // in the list, and the merge loop skips it.
                    for (int i = 0; i < masterGuids.size(); i++) {
                        final Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // MergeUtility picks the surviving row; if it returns null, no merge happens
                    // and the guid list keeps its computed order.
                    final BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The survivor leaves the list so that only the other rows are merged into it.
                    masterJdos.remove(durableJdo);
                    final GuidResult gResult = getGuidResult(guidMap, obj);
                    final List guids = gResult.getGuidList();
                    final Guid durableGuid = durableJdo.getGuid();
                    // Puts the durable guid at index 0 of the object's guid list, removing any
                    // earlier copy so it appears once.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i = 0; i < masterJdos.size(); i++) {
                        final BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each remaining row is merged into the durable one with the same
                            // updateMap, so the merge is applied together with this object's
                            // changes.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                // Aliasing runs after any merge, so it sees the reordered guid list.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (final Throwable ex) {
            // Any failure in guid computation, merging or aliasing, including Errors, is logged
            // and surfaced as MissingKeyException with the same localized message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // The per-object overload starts with an empty processed set; it only queues changes, and
        // the next line applies the whole map.
        final OracleListenerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // With guid aliasing on, guid records are updated over a raw JDBC connection taken
            // from the Kodo persistence manager, after the store update.
            final Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    // Closed in finally even when updateGuids throws; a failure to close is only
                    // logged.
                    conn.close();
                } catch (final Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_
                .debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleListener, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Stores the relevant attributes of a source object into a jdo and inserts it into the passed map of updates.
     * 
     * @param obj
     * @param guidMap
     * @param ctx
     * @param updateMap
     * @return dependentJdo
     */
    public static OracleListenerJdo persistJdo(final OracleListener obj, final List guidMap,
            final TopologyActionContext ctx, final Set processedObjs, final JdoUpdateMap updateMap, final Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        // Stays null for a newly created row, so prioritization starts from an empty stored
        // record.
        String attrPriosFromDb = null;

        try {
            // The parent is handed to persistOther before this object, so it can be found when
            // updateJdoByObj looks it up. An unset parent is only logged; a guid conflict is
            // rethrown.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (final com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (final com.ibm.cdb.topomgr.GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Query existing store/Map changes to see whether an object with this guid already exists
        // e.g. discovery re-observations
        final BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap);

        // No pending or stored row exists. A null top guid means the naming rules produced no key,
        // and the call fails with MissingKeyException.
        if (jdo == null) {
            // Jdo with this guid does not exist; create it

            final Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
            if (null == masterGuid) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            // The new row takes the top guid together with the version, run id, priority and
            // creator of the current context.
            final OracleListenerJdo newjdo = new OracleListenerJdo(masterGuid, ctx);
            try {
                // A token maps directly to the guid, and a repeated token overwrites the earlier
                // guid. Objects without a token add their guid to a single Set stored under the
                // empty key, so all tokenless objects in one call accumulate there.
                if (obj.hasSourceToken()) {
                    // Put source token and corresponding guid in the map
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Put the guid with empty string (which is not a valid sourcetoken) as the key
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);

                        // remove and add to update size of the Set
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }

                }
            } catch (final AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Adding new object to updateMap
            updateMap.add(newjdo, new JdoNewUpdate(newjdo));
            // The JdoNewUpdate is queued before the attribute updates, so the row is known to
            // updateMap when updateJdoByObj adds to it.
            log_.debug("Adding object " + newjdo + " to updateMap with GUID " + masterGuid);

            try {
                // Queues the attribute values taken from obj onto the new row; a guid conflict is
                // logged and rethrown.
                newjdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (final com.ibm.cdb.topomgr.GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {

            // Object exists
            // add existing Jdo to updateMap
            updateMap.add(jdo, new JdoNoOpUpdate(jdo));

            // The stored priority record is captured before any update, so updateJdoByObj compares
            // against what was in the store and not against values queued in this call.
            if ((jdo != null) && jdo.hasAttrPrios()) {
                attrPriosFromDb = jdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try {
                // Same token bookkeeping as in the create branch, using the existing row's guid.
                if (obj.hasSourceToken()) {
                    // Put source token and corresponding guid in the map
                    stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());
                } else {
                    // Put the guid with empty string (which is not a valid sourcetoken) as the key
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(jdo.getGuid());

                        // remove and add to update size of the Set
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(jdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (final AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // We reset the deleted flag here when we are making an update
            if (jdo.getDeleted()) {
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted", new Boolean(false)));
            }

            // Priority only moves toward smaller numbers: stored 5 with request 3 queues 3, while
            // request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < jdo.getPriority()) {
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "priority", new Integer(ctx.getRequestContext()
                        .getPriority())));
            }
            // The existing row is this class or a subclass of it, so it updates itself in place.
            if (OracleListenerJdo.class.isAssignableFrom(jdo.getClass())) {
                // Same types; allow Jdo object to update itself using obj
                try {
                    ((OracleListenerJdo) jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (final com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed only after the attribute updates, and only when it
                // differs.
                if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (jdo.getClass().isAssignableFrom(OracleListenerJdo.class)) {

                // Existing Jdo class is a super-class of this class;
                // we morph the existing Jdo to retain its guid and pk,
                // and create a new OracleListenerJdo so its attributes can be set

                log_.debug("Need to morph - Object exists with super class " + jdo.getClass());
                OracleListenerJdo newJdo;

                try {
                    // The replacement keeps the old guid and pk so its identity is unchanged;
                    // version, run id, priority and creator come from the current context.
                    newJdo = new OracleListenerJdo(jdo.getGuid(), ctx);
                    newJdo.setPk(jdo.getPk());
                } catch (final AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Ensure all attributes of existingJdo are copied to new Jdo
                jdo.copyJdo(newJdo, updateMap);
                // copyJdo above must run first, so the replacement already holds the old values
                // when the morph is queued.
                morphJdo(jdo, newJdo, updateMap);
                try {
                    newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (final com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    // An unrelated type under the same guid is only logged; nothing beyond the
                    // no-op is queued, and the lookup below fails its cast.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { jdo.getGuid()
                            .toString(), "OracleListenerJdo", jdo.getClass().getName() }));
                } catch (final AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }

        }

        // The row is looked up again instead of taken from the branches above, so whatever
        // updateMap now holds under the top guid is what gets returned.
        OracleListenerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // Throws ClassCastException when the row found is of another JDO type.
            objToReturn = (OracleListenerJdo) bjdo;
        } catch (final ClassCastException ex) {
            // this can happen if the topomgr fails to morph; log who is failing to morph
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                // Raises GuidExistsException for the conflicting guid; only an unset guid turns
                // this into a log entry and a null return.
                bjdo.getGuid();
                throw new GuidExistsException(jdo.getGuid(), jdo);
            } catch (final AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (final GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // On a null result, findJdoTest repeats the key matching with per-field error logging; its
        // result is discarded and null is returned.
        if ((objToReturn == null) || !(objToReturn instanceof OracleListenerJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "OracleListenerJdo" }));
        }
        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, map, ctx), with the arguments in a different order.
     */
    public static OracleListenerJdo persistJdo3(OracleListener obj , TopologyActionContext ctx, Map stknGuidMap) 
     throws AccessException, GuidExistsException, MissingKeyException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleListener, TopologyActionContext, Map");

        OracleListenerJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);
    

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleListener, TopologyActionContext, Map");

        return returnValue;
    }




    /**
     * Returns null both when obj has no guid and when its guid cannot be read; otherwise it
     * resolves aliases through getJdoByGuid(Guid, ctx).
     */
    public static BaseJdo getJdoByGuid(OracleListener obj, TopologyActionContext ctx)
    {

        try {

            if (!obj.hasGuid() || obj.getGuid()==null)
            {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /**
     * Resolves the master guid through the naming rules and loads that row from the store only;
     * unlike findJdo it ignores objects pending in updateMap.
     */
    public static BaseJdo getJdo(OracleListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        try
        {
	   // A failure here is logged and gives null instead of an exception.
	   guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch(Throwable ex) 
        {
  	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
           return null;
        }

        // No master but a top guid means the object has keys yet no stored row matches, and null
        // is returned; no top guid at all throws MissingKeyException.
        Guid masterGuid= getMasterGuid(guidMap, obj);
        if (masterGuid== null)
        {
           Guid totalGuid= getTopGuid(guidMap, obj);
           if (totalGuid== null)
           {
		throw new MissingKeyException();
           }
           else
           {
               return null;
           }
        }


        try
        {
            // Query failures are logged and give null.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex) 
        {
  	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
       	   return null;
        }
    }

 

    /**
     * Maps an alias to its master guid over JDBC, then loads the master row for the context
     * version; every error is logged and gives null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        Connection conn = null;

        try
        {
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            // A guid with no master recorded counts as not found.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo not found : " + guid);
                return null;
            }

            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
            // The connection is closed on every path, including the early null return.
            try
            {
                conn.close();
            }
            catch (Exception ex)
            {
                log_.error("Unexpected error", ex);
            }
        }
    }

    /**
     * The version is written into the JDOQL filter, while the guid goes in as a declared String
     * parameter; for version 7 the filter reads "guid_ == param1 && version_ == 7".
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            String filter = "guid_ == param1 " + "&& version_ == " + ctx.getVersion();

            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // runQuerySingle returns at most one row for the class.
            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, OracleListenerJdo.class, ctx.getPersistenceManager());
            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.app.db.oracle.OracleListener found : " + guid);
                return result;
            }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo not found - " + filter);
            return null;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }


    /**
     * Pending JDOs in updateMap take precedence over the store: the first whose guid equals the
     * top guid is returned, so an object created earlier in the same persist call is found before
     * it is written.
     */
    public static BaseJdo findJdo(OracleListener obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
      
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                // A pending JDO whose guid cannot be read is logged and skipped.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // The store lookup uses the master guid, not the top guid, and returns null when there is
        // no master.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }


  /**
   * Key-based lookup; a MissingKeyException from findSpecificJdo is rethrown with the model
   * interface name as its message, and a plain miss returns null.
   */
  public static BaseJdo findJdo(OracleListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
         boolean missingKey= false;

	//try to find objects by specific keys
	try
	{
		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo;

	}
	catch(MissingKeyException mkex)
	{
		missingKey= true;
	}

	if (missingKey)
	{
         throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.oracle.OracleListener");
	}

	return null;
    }


  public static BaseJdo findSpecificJdo(OracleListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
	// Builds the key map once and matches it against each pending OracleListenerJdo with sameJdo,
	// then falls back to the guid-based getJdo.
	Set updatedJdos = updateMap.getJdos();
	Map objKeys = null;
	try
	{
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext())
	    {
		BaseJdo j = (BaseJdo)iter.next();
		if ((j instanceof OracleListenerJdo) && ((OracleListenerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
		{
		    return j;
		}
	    }
    
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null) return jdo;

	}
	finally
	{
	    // The finally block clears the key map even when getJdo throws MissingKeyException.
	    if (objKeys != null)
	    {
		objKeys.clear();
		objKeys = null;
	    }
	}

	return null;
    }


  /**
   * Diagnostic lookup used by persistJdo after a failed find; it returns whatever
   * findSpecificJdoTest finds.
   */
  public static BaseJdo findJdoTest(OracleListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
  
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) return jdo;

	return null;
    }


  public static BaseJdo findSpecificJdoTest(OracleListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
	// Matches pending JDOs with sameJdoTest, which logs each key that differs, then falls back to
	// getJdo like findSpecificJdo.
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext())
	{
	    BaseJdo j = (BaseJdo)iter.next();
	    if ((j instanceof OracleListener) && ((OracleListenerJdo)j).sameJdoTest(obj, ctx, updateMap))
	    {
		return j;
	    }
	}

	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null) return jdo;

	return null;
    }



   



  /**
   * Two identity rules are tried in order: name plus parent, then managed system name alone. A
   * rule holds only if every key it needs is present in objKeys and equals the latest value.
   * Example: keys {name=L1, parentOracleListener=S} match a JDO named L1 under S; if the parent
   * differs, a managed system name M still matches a JDO with M.
   */
  public boolean sameJdo(OracleListener obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
  
 
        boolean notSame = false;

if (!notSame) 
{

  				if ( objKeys.get("name") != null )
				{
					String objVal = (String) objKeys.get("name");
					// findLatestValue receives both the raw field and updateMap, so a value queued
					// earlier in the same run can take part in the comparison.
					String jdoVal = (String) BaseJdo.findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
					if ( !stringCompare(objVal,jdoVal) )
					{
						notSame = true;
					}
				}
				else
				{
					notSame = true;
				}
}

if (!notSame) 
{

  				if ( objKeys.get("parentOracleListener") != null )
				{
					BaseJdo objVal = (BaseJdo) objKeys.get("parentOracleListener");
					// The latest parent is looked up under "parent", the name JdoParentUpdate uses
					// in updateJdoByObj, while the key map stores it as "parentOracleListener".
					BaseJdo jdoVal = (BaseJdo) BaseJdo.findLatestValue(this, "parent", this.jdoGetparentOracleListener_(this), updateMap);
					if ( !jdoCompare(objVal,jdoVal) )
					{
						notSame = true;
					}
				}
				else
				{
					notSame = true;
				}
}
        // Rule one matched, so the second rule is not evaluated.
        if (!notSame) return true;

        // Reset before the second rule, so its result does not depend on how rule one failed.
        notSame = false;

if (!notSame) 
{

  				if ( objKeys.get("managedSystemName") != null )
				{
					String objVal = (String) objKeys.get("managedSystemName");
					String jdoVal = (String) BaseJdo.findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
					if ( !stringCompare(objVal,jdoVal) )
					{
						notSame = true;
					}
				}
				else
				{
					notSame = true;
				}
}

        if (!notSame) return true;


        return false;
    }

    /**
     * Reads the keys from obj itself instead of from a key map. A key obj does not have is skipped
     * rather than failing the rule, so an obj with no name and no parent satisfies rule one
     * against any JDO.
     */
    public boolean sameJdoTest(OracleListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException
    {
  
        boolean notSame = false;

if (!notSame) 
{

  				try
				{
					if ( obj.hasName() )
					{
						String objVal = obj.getName();
						// Cut to 192 characters before comparing, the same length updateJdoByObj
						// stores, since 0xc0 equals 192.
						objVal= purifyString(objVal, 192);

						String jdoVal = (String) BaseJdo.findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
						
						if ( !stringCompare(objVal,jdoVal) )
						{
							notSame = true;
							// A new Exception is passed only so the log entry carries a stack
							// trace.
							log_.error(TopomgrLocalizedMessages
                                                     .getFormattedString("Jdo.E.8", new Object[] {
                                                     "com.seldelor.platform.model.topology.app.db.oracle.OracleListener",
                                                   jdoVal,
                                                  objVal
                                                }), new Exception());
						}
					}
				}
				catch(AttributeNotSetException ex)
				{
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleListener", "name"}), new Exception());
                    notSame = true;
				}
}

if (!notSame) 
{

  				try
				{
					if ( obj.hasParent() )
					{
						BaseJdo objVal = null;
						BaseJdo jdoVal = null;
				
							// The parent is resolved through the OracleServerJdo key lookup, which
							// can throw MissingKeyException out of this method.
							objVal = OracleServerJdo.findJdo(obj.getParent(), ctx, updateMap);
							jdoVal = (BaseJdo) BaseJdo.findLatestValue(this, "parent", this.jdoGetparentOracleListener_(this), updateMap);
							
						if ( !jdoCompare(objVal,jdoVal) )
						{
							notSame = true;
							log_.error(TopomgrLocalizedMessages
                                                     .getFormattedString("Jdo.E.8", new Object[] {
                                                     "com.seldelor.platform.model.topology.app.db.oracle.OracleListener",
                                                   jdoVal,
                                                  objVal
                                                }), new Exception());
						}
					}
				}
				catch(AttributeNotSetException ex)
				{
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleListener", "parent"}), new Exception());
                    notSame = true;
				}
}
        // Rule one matched; rule two is skipped.
        if (!notSame) return true;

        notSame = false;

if (!notSame) 
{

  				try
				{
					if ( obj.hasManagedSystemName() )
					{
						String objVal = obj.getManagedSystemName();
						// Same 192-character cut as for the name.
						objVal= purifyString(objVal, 192);

						String jdoVal = (String) BaseJdo.findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
						
						if ( !stringCompare(objVal,jdoVal) )
						{
							notSame = true;
							log_.error(TopomgrLocalizedMessages
                                                     .getFormattedString("Jdo.E.8", new Object[] {
                                                     "com.seldelor.platform.model.topology.app.db.oracle.OracleListener",
                                                   jdoVal,
                                                  objVal
                                                }), new Exception());
						}
					}
				}
				catch(AttributeNotSetException ex)
				{
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleListener", "managedSystemName"}), new Exception());
                    notSame = true;
				}
}

        if (!notSame) return true;


        return false;
    }

 

  

    /**
     * Builds the key map sameJdo uses: "name" and "managedSystemName" hold values cut to 192
     * characters, and "parentOracleListener" holds the parent's JDO. A key whose value is unset or
     * fails is left out.
     */
    public static java.util.Map getJdoKeys(OracleListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        java.util.Map keys = new java.util.HashMap(13);

  				try
				{
					if ( obj.hasName() )
					{
				
						String objVal = obj.getName();
						objVal= purifyString(objVal, 192);
						keys.put("name",objVal);
					}
				}
				catch(AttributeNotSetException ex)
				{
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleListener", "name"}), new Exception());
                   
				}

  				try
				{
					if ( obj.hasParent() )
					{
				
						// The parent's JDO can be null; the key is still put, and sameJdo treats a
						// null value the same as a missing key.
						keys.put("parentOracleListener",(Object)OracleServerJdo.findJdo(obj.getParent(), ctx, updateMap));
					}
				}
				catch(AttributeNotSetException ex)
				{
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleListener", "parent"}), new Exception());
                   
				}
				catch(MissingKeyException mkex)
				{
  					// A parent without keys is only logged, so the other keys are still collected.
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
                  
				}

  				try
				{
					if ( obj.hasManagedSystemName() )
					{
				
						String objVal = obj.getManagedSystemName();
						objVal= purifyString(objVal, 192);
						keys.put("managedSystemName",objVal);
					}
				}
				catch(AttributeNotSetException ex)
				{
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleListener", "managedSystemName"}), new Exception());
                   
				}

       
        return keys;
    }



    /**
     * Compares raw fields of two JDOs without updateMap: equal non-null names match; otherwise
     * equal non-null managed system names match. Example: names "L1" and "L2" with both managed
     * system names "M" give true.
     */
    public boolean similarJdo(OracleListenerJdo obj) 
    {
        // A null argument is never similar; a null field on either side fails that rule.
        if (obj == null) return false;
        boolean notSimilar = false;

        if (!notSimilar) 
        {
			if ( jdoGetname_(this) == null || jdoGetname_(obj) == null )
			  notSimilar = true;
			else if ( !jdoGetname_(this).equals(jdoGetname_(obj)) )
			{
				notSimilar = true;
			}
        }
        if (!notSimilar) return true;

        notSimilar = false;

        if (!notSimilar) 
        {
			if ( jdoGetmanagedSystemName_(this) == null || jdoGetmanagedSystemName_(obj) == null )
			  notSimilar = true;
			else if ( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)) )
			{
				notSimilar = true;
			}
        }
        if (!notSimilar) return true;

        return false;
    }

	/**
	 * Update this JDO object with values taken from another TopOMgr Java Object.
	 * @param obj Object to take values from
	 * @param guidMap looks for child JDO's in here before search DB
	 * @param ctx TopologyActionContext context for this operation
	 * @param processedObjs
	 * @param updateMap
	 * @param stknGuidMap
	 */
	public void updateJdoByObj(
		OracleListener obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap,
		String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException {

		// attrsThatWereSet and classNames live on updateMap, so they accumulate across every
		// object processed in this persist call; the class name is appended even when the early
		// return below is taken.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.app.db.oracle.OracleListener");

		Guid mssGuid = ctx.getMssGuid();
		// Keeps -99999 only when apc_ is null; no prioritization check then runs, and this value
		// is still recorded in attrsThatWereSet.
		int incomingDataSourceId = -99999;

		HashMap attrsAndDataSourcesInDb = new HashMap();
		// With apc_ present, the stored priority record is parsed once here and reused by every
		// checkPrioritization call below.
		if (apc_ != null) {
			// Map MSS Guid to Data Source Id
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

			/*
			    1. Build up the HashMap from all the stuff written to attr prios in the DB
			 */
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Stops recursion on cycles. An object is marked as processed only after its parent and
		// scalar keys are handled and before its child lists are persisted.
		if (processedObjs.contains(obj))
			return;

		try {
			/*
			 * Flags indicating if/how we need to deal with BiDi
			 */
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// Format precedence: this row's stored format comes first. Depending on obj's flag,
			// obj's own format or automatic detection fills a gap, flags 3 and 4 turn
			// transformation off, and without such a flag the request context decides.
			if (this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			}

			// Flag values 1 to 4 each end the lookup; any other value behaves as if no flag were
			// set.
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3 || bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			// Without a decisive flag, a missing context format turns normalization off for every
			// string below, while a present one fills an unset format.
			if (endLookup == false) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else {
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}
			// The chosen format is written back onto obj only if BiDiEngine accepts it, and
			// cleared otherwise; the bidiFormat step near the end reads it back from obj.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
			/*
			 * Process parent field first if it exists
			 */

			try {
				// When the parent's JDO is found, three kinds of update are queued: this row's
				// parent reference, the parent's listeners list gaining this row, and no-ops for
				// the listeners already there. A parent that cannot be found queues nothing.
				if (obj.hasParent()) {
					//Make sure parent object is handled correctly
					OracleServerJdo parentJdo =
						(OracleServerJdo) OracleServerJdo.findJdo(
							obj.getParent(),
							guidMap,
							ctx,
							updateMap);
					if (parentJdo != null) {
						//add a JdoParentUpdate to the updateMap
						updateMap.add(
							this,
							new JdoParentUpdate(this, "parent", parentJdo, null, false));
						updateMap.add(
							parentJdo,
							new JdoArrayAddUpdate(
								parentJdo,
								"listeners",
								this,
								Contains.class,
								false));
						// Reads the parent's current listeners list directly; each member gets a
						// no-op update so that it is part of updateMap.
						List xl = OracleServerJdo.jdoGetlisteners_(parentJdo);

						if (xl != null) {
							//impact all the array's current contents.
							Iterator xlIter = xl.iterator();
							while (xlIter.hasNext()) {
								BaseJdo xlJdo = (BaseJdo) xlIter.next();
								updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
							}
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasName()) {
					// Cut to 192 characters (0xc0) before BiDi normalization, the same length
					// getJdoKeys and sameJdoTest use, so stored names and lookup keys compare
					// consistently.
					String strVal = purifyString(obj.getName(), 0xc0);
					if (bidiTransform) {
						log_.debug("BiDi Transf of name");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"name",
								this.getClassName(),
								bidiFormat);
					}

					// Defaults to true, so without apc_ every present attribute is written; with
					// it, checkPrioritization decides for each attribute name.
					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"name");
					}
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
						// Recorded under the lower-cased attribute name with the incoming
						// data-source id; buildAttrPrioString at the end reads these entries.
						String tmp = "name";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasManagedSystemName()) {
					// Same cut, normalization and prioritization as the name.
					String strVal = purifyString(obj.getManagedSystemName(), 0xc0);
					if (bidiTransform) {
						log_.debug("BiDi Transf of managedSystemName");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"managedSystemName",
								this.getClassName(),
								bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"managedSystemName");
					}
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
						// Lower-casing turns "managedSystemName" into "managedsystemname" as the
						// recorded key.
						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			/*
			 * Process array types
			 */
			processedObjs.add(obj);
			//Process
			//bindAddresses
			try {
				// Each non-null element is persisted through persistOther and collected; a null
				// element only logs a warning, so three elements with one null yield a two-element
				// update. The collected list replaces the stored one even when it is empty.
				if (obj.hasBindAddresses()) {
					BindAddress[] array = obj.getBindAddresses();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(
									TopomgrLocalizedMessages.getFormattedString(
										"Jdo.W.15",
										new Object[] {
											"com.seldelor.platform.model.topology.net.BindAddress" }));
							} else {
								try {
									BaseJdo bj =
										persistOther(
											array[i],
											guidMap,
											ctx,
											processedObjs,
											updateMap,
											stknGuidMap);
									// A result of any other JDO type throws ClassCastException,
									// which the outer catch turns into MissingKeyException.
									newSet.add((BindAddressJdo) bj);
								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}

					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"bindAddresses");
					}
					if (shouldWrite) { // It can be written, this data source wins !
						// bindAddresses and instances use the AccessedVia relation and roles uses
						// ControlsAccess; the last boolean is false only for bindAddresses.
						updateMap.add(
							this,
							new JdoArrayUpdate(
								this,
								"bindAddresses",
								(BindAddress[]) (newSet.toArray(new BindAddress[0])),
								false,
								AccessedVia.class,
								false));
						String tmp = "bindAddresses";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			//Process
			//instances
			try {
				// Same persist-and-replace rule as bind addresses, with each child cast to
				// OracleInstanceJdo.
				if (obj.hasInstances()) {
					OracleInstance[] array = obj.getInstances();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(
									TopomgrLocalizedMessages.getFormattedString(
										"Jdo.W.15",
										new Object[] {
											"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance" }));
							} else {
								try {
									BaseJdo bj =
										persistOther(
											array[i],
											guidMap,
											ctx,
											processedObjs,
											updateMap,
											stknGuidMap);
									newSet.add((OracleInstanceJdo) bj);
								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}

					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"instances");
					}
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(
							this,
							new JdoArrayUpdate(
								this,
								"instances",
								(OracleInstance[]) (newSet.toArray(new OracleInstance[0])),
								false,
								AccessedVia.class,
								true));
						String tmp = "instances";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			//Process
			//roles
			try {
				// Same persist-and-replace rule, with each child cast to RoleJdo.
				if (obj.hasRoles()) {
					Role[] array = obj.getRoles();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(
									TopomgrLocalizedMessages.getFormattedString(
										"Jdo.W.15",
										new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
							} else {
								try {
									BaseJdo bj =
										persistOther(
											array[i],
											guidMap,
											ctx,
											processedObjs,
											updateMap,
											stknGuidMap);
									newSet.add((RoleJdo) bj);
								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}

					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"roles");
					}
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(
							this,
							new JdoArrayUpdate(
								this,
								"roles",
								(Role[]) (newSet.toArray(new Role[0])),
								false,
								ControlsAccess.class,
								true));
						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			/*
			 * Process normal fields
			 */


			try {
				// objectType skips prioritization and BiDi and is not recorded in
				// attrsThatWereSet, so it is written whenever obj has one.
				if (obj.hasObjectType()) {
					updateMap.add(
						this,
						new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			//Process
			// Recon change
			try {
				if (obj.hasExtendedAttributes()) { //Test if field has been set

					/**
						2. Check if we can write to the extendedAttributes
					
					   boolean checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
					 classNames, attrName)
					
					    3. If we can persist the value,write it 
					     4. Set the entry in the hashtable, overwriting if it exists
					 */
					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"extendedAttributes");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					//add what the extendedAttribute had to the map
					byte[] newByte = new byte[1];
					if (shouldWrite) { // It can be written, this data source wins !
						// The incoming bytes are cloned, so later changes to obj's array do not
						// alter the queued update.
						newByte = ((byte[]) obj.getExtendedAttributes().clone());
						updateMap.add(
							this,
							new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// Runs after the BiDi decision at the top has already read obj's original flag; the
			// bidiFlag update below reads obj again after this call.
			obj.setBidiFlag(3);
			try {
				if (obj.hasBidiFlag()) { //Test if field has been set

					/**
						2. Check if we can write to the BidiFlag
					
					   boolean checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
					 classNames, attrName)
					
					    3. If we can persist the value,write it 
					     4. Set the entry in the hashtable, overwriting if it exists
					 */
					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"bidiFlag");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					//add what the bidiFlag had to the map
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(
							this,
							new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
						String tmp = "bidiFlag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasDescription()) { //Test if field has been set

					// Descriptions go through purifyBlob instead of the 192-character purifyString
					// used for short strings.
					String strVal = purifyBlob(obj.getDescription());
					if (bidiTransform) {
						log_.debug("BiDi Transf of description");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"description",
								this.getClassName(),
								bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"description");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
						String tmp = "description";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasCmdbSource()) { // deviates from pattern a little: written as a guid update

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"cmdbSource");
					}
					if (shouldWrite) { // It can be written, this data source wins !

						// Queued as a JdoGuidUpdate holding the guid's string form; no BiDi
						// normalization applies to it.
						updateMap.add(
							this,
							new JdoGuidUpdate(
								this,
								"cmdbSource",
								obj.getCmdbSource().toString(),
								null,
								false));
						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasCDMSource()) { //Test if field has been set
					// Same cut and normalization as the name; the key recorded below becomes
					// "cdmsource".
					String strVal = purifyString(obj.getCDMSource(), 0xc0);
					if (bidiTransform) {
						log_.debug("BiDi Transf of CDMSource");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"CDMSource",
								this.getClassName(),
								bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"CDMSource");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
						String tmp = "CDMSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasAdminState()) { //Test if field has been set	

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"adminState");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					if (shouldWrite) { // It can be written, this data source wins !
						// Queued as a boxed Integer, the field's stored type.
						updateMap.add(
							this,
							new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
						String tmp = "adminState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasSourceToken()) { //Test if field has been set
					// The value is cut to 192 characters here, while persistJdo puts the uncut
					// token from obj into stknGuidMap.
					String strVal = purifyString(obj.getSourceToken(), 0xc0);
					if (bidiTransform) {
						log_.debug("BiDi Transf of sourceToken");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"sourceToken",
								this.getClassName(),
								bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"sourceToken");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
						String tmp = "sourceToken";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasContextIp()) { //Test if field has been set
					// Same 192-character cut and normalization as the other short strings.
					String strVal = purifyString(obj.getContextIp(), 0xc0);
					if (bidiTransform) {
						log_.debug("BiDi Transf of contextIp");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"contextIp",
								this.getClassName(),
								bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"contextIp");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
						String tmp = "contextIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasLabel()) { //Test if field has been set

					// Same 192-character cut and normalization as the other short strings.
					String strVal = purifyString(obj.getLabel(), 0xc0);

					if (bidiTransform) {
						log_.debug("BiDi Transf of label");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"label",
								this.getClassName(),
								bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"label");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
						String tmp = "label";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasBidiFormat()) { //Test if field has been set
					// obj's format was set or cleared at the top of this method, so this step
					// writes the format chosen there, normalized with itself as the format.
					String strVal = purifyString(obj.getBidiFormat(), 0xc0);
					if (bidiTransform) {
						log_.debug("BiDi Transf of bidiFormat");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"bidiFormat",
								this.getClassName(),
								bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"bidiFormat");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
						String tmp = "bidiFormat";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);

					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// Runs only when the context asks for it. The entry goes into attrsThatWereSet
				// under the mixed-case key "lastModifiedTime" with the time as a string, unlike
				// the lower-cased data-source entries above.
				boolean updateTimestamp = ctx.getUpdateTimestamp();

				if (updateTimestamp == true) {
					/*
					 *  Update the last modified time attribute
					 *  with the current date-time
					 */
					log_.info("Set lastModifiedTime to current time.");
					long timeMillis = System.currentTimeMillis();
					updateMap.add(
						this,
						new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
					// Keep track of this attribute so that it is recorded among the attributes that were set.
					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			} catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// MUST COME LAST 
			try {
				// The priority record is built from every entry recorded above, so moving this
				// step earlier would leave later attributes out of it; a null result or a missing
				// apc_ queues nothing.
				if (recFeaturesEnabled) {
					if (recAttrPrioEnabled) {
						String attrPriosTmp = null;
						if (apc_ != null) {
							attrPriosTmp =
								apc_.buildAttrPrioString(
									classNames,
									attrsAndDataSourcesInDb,
									attrsThatWereSet,
									incomingDataSourceId);
						}
						if (attrPriosTmp != null) {
							updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
						}
					}
				}
			} catch (Exception ex) {
				// A failure here is logged with the attrPrios suffix and does not abort the
				// update.
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg += " attrPrios";
				log_.error(errorMsg, ex);
			}
		} catch (Exception ex) {
			// MissingKeyException and GuidExistsException pass through unchanged; any other
			// exception, such as a ClassCastException on a child, becomes a MissingKeyException.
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

	/**
		Copies every attribute that is set on this JDO to the target JDO.
		@param toJdo - The target for the copy.
		@param updateMap - The JdoUpdateMap used to map the parent reference
		to its morph target.
	 */
	@Override
	public void copyJdo(
		BaseJdo toJdo,
		JdoUpdateMap updateMap)
	{
		// A target of another type is only logged; nothing is copied.
		if (!(toJdo instanceof OracleListenerJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		// pk, version, runId, priority, deleted and attrPrios are not copied; in the morph path
		// the target already has pk from setPk and the others from its constructor.
		OracleListenerJdo newJdo = (OracleListenerJdo)toJdo;

		// Only non-null fields are copied, so a target value survives wherever this instance holds
		// null.
		try {
			/* copy the parent reference, mapped to its morph target */
			if (jdoGetparentOracleListener_(this) != null)
				jdoSetparentOracleListener_(newJdo, (OracleServerJdo)(updateMap.checkForMorphTarget(jdoGetparentOracleListener_(this))));

			if (jdoGetname_(this) != null)
				jdoSetname_(newJdo, jdoGetname_(this));

			if (jdoGetmanagedSystemName_(this) != null)
				jdoSetmanagedSystemName_(newJdo, jdoGetmanagedSystemName_(this));

			// The same List reference is handed to the target's setter; no new list is built here.
			if (jdoGetbindAddresses_(this) != null)
				jdoSetbindAddresses_(newJdo, jdoGetbindAddresses_(this));

			if (jdoGetinstances_(this) != null)
				jdoSetinstances_(newJdo, jdoGetinstances_(this));

			if (jdoGetroles_(this) != null)
				jdoSetroles_(newJdo, jdoGetroles_(this));

			/* basic copy */

			if (jdoGetobjectType_(this) != null)
				jdoSetobjectType_(newJdo, jdoGetobjectType_(this));

			/* basic copy */

			if (jdoGetdisplayName_(this) != null)
				jdoSetdisplayName_(newJdo, jdoGetdisplayName_(this));

			/* basic copy */

			if (jdoGetextendedAttributes_(this) != null)
				jdoSetextendedAttributes_(newJdo, jdoGetextendedAttributes_(this));

			/* basic copy */

			if (jdoGetbidiFlag_(this) != null)
				jdoSetbidiFlag_(newJdo, jdoGetbidiFlag_(this));

			/* basic copy */

			if (jdoGetlastModifiedBy_(this) != null)
				jdoSetlastModifiedBy_(newJdo, jdoGetlastModifiedBy_(this));

			/* basic copy */

			if (jdoGetdescription_(this) != null)
				jdoSetdescription_(newJdo, jdoGetdescription_(this));

			/* basic copy */

			if (jdoGetcmdbSource_(this) != null)
				jdoSetcmdbSource_(newJdo, jdoGetcmdbSource_(this));

			/* basic copy */

			if (jdoGetcreatedBy_(this) != null)
				jdoSetcreatedBy_(newJdo, jdoGetcreatedBy_(this));

			/* basic copy */

			if (jdoGetguid_(this) != null)
				jdoSetguid_(newJdo, jdoGetguid_(this));

			/* basic copy */

			if (jdoGetCDMSource_(this) != null)
				jdoSetCDMSource_(newJdo, jdoGetCDMSource_(this));

			/* basic copy */

			if (jdoGetadminState_(this) != null)
				jdoSetadminState_(newJdo, jdoGetadminState_(this));

			/* basic copy */

			if (jdoGetsourceToken_(this) != null)
				jdoSetsourceToken_(newJdo, jdoGetsourceToken_(this));

			/* basic copy */

			if (jdoGetcontextIp_(this) != null)
				jdoSetcontextIp_(newJdo, jdoGetcontextIp_(this));

			/* basic copy */

			if (jdoGetlabel_(this) != null)
				jdoSetlabel_(newJdo, jdoGetlabel_(this));

			/* basic copy */

			if (jdoGetbidiFormat_(this) != null)
				jdoSetbidiFormat_(newJdo, jdoGetbidiFormat_(this));

			/* basic copy */

			if (jdoGetlastModifiedTime_(this) != null)
				jdoSetlastModifiedTime_(newJdo, jdoGetlastModifiedTime_(this));

		} catch (Exception exc)
		{
			// A failure part way through leaves the fields copied so far on the target.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), exc);
		}
	}

	/**
	 * Empty: this type clears no references when it is removed.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext context) {
	}

	/**
	 * Empty: removedFieldJdoGuidSet is left unchanged.
	 */
	@Override
	public void removeJdoRefs(
		TopologyActionContext context,
		Set removedFieldJdoGuidSet)
		throws AttributeNotSetException
	{
	}

	/**
	 * Empty: this type deletes no related references.
	 */
	@Override
	public void deleteJdoRefs(TopologyActionContext context) {
	}

	/**
	 * Empty: removedFieldJdoGuidSet is left unchanged.
	 */
	@Override
	public void deleteJdoRefs(
		TopologyActionContext context,
		Set removedFieldJdoGuidSet)
		throws AttributeNotSetException
	{
	}

	/**
	    Restores this object by undeleting it.
	 */
	@Override
	public void restoreJdo(TopologyActionContext context) {
		// Restoring is only clearing the soft-delete flag; related rows are not touched.
		undelete();
	}

	/**
		Compares this JDO with another one, using a fresh reference map.
		@param refCheckObject - The JDO against which to compare.
		@param refCheckDynamicFields - True if dynamic fields are to be included in the compare results.
		@param refCheckBaseObjectFields - True if the compare is to go deep.
		@return The results of the comparison.
	 */
	@Override
	public ObjectCompareResults compareJdo(
		BaseJdo refCheckObject,
		boolean refCheckDynamicFields,
		boolean refCheckBaseObjectFields)
	{
		// A fresh pair map per top-level call, so cycle detection covers only this comparison.
		return compareJdo(refCheckObject,refCheckDynamicFields, refCheckBaseObjectFields,new TwoDimensionalMap());
	}

	/**
	 * compareJdo compares two Jdo objects field by field and generates the ObjectCompareResults object
	 * containing the differences.
	 */
	public ObjectCompareResults compareJdo(BaseJdo jdoX, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already in refMap returns an empty result instead of recursing, which stops
		// cycles between JDOs that refer to each other.
		if ( refMap.get(this, jdoX) != null )
			// previously compared this pair of BaseJdo's so help prevent infinite loop
			return new ObjectCompareResults(this, jdoX);
		else
		{
			ObjectCompareResults result = new ObjectCompareResults(this, jdoX);
			// The pair is registered before any field is compared, so a nested comparison that
			// reaches it again stops at once.
			refMap.put(this, jdoX, result);
		
		OracleListenerJdo jdoXX = null;
		// A jdoX of another type yields the result with no field differences.
		try { jdoXX = (OracleListenerJdo)jdoX; } catch (Exception e) { 
			return result; }
		
		// Each scalar is reported when exactly one side is null or when equals says they differ;
		// both null adds no entry.
		if (jdoGetname_(this)!=null || jdoGetname_(jdoXX)!=null)
		{
			if (jdoGetname_(this)==null)
				result.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdoXX)));
			else if (jdoGetname_(jdoXX)==null)
				result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			else if (!jdoGetname_(this).equals(jdoGetname_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = name");
				result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdoXX)));
			}
		}
		
		// Lists are paired by similarJdo, not by position: each left element is compared with the
		// first similar right element. For left [A, B] and right [A2] with A similar to A2, any
		// A/A2 differences become a match entry and B becomes left-only.
		ArrayCompareResults aresults0 = new ArrayCompareResults();
		Collection lefts0 = jdoGetbindAddresses_(this);
		Collection rights0 = jdoGetbindAddresses_(jdoXX);
		// Two empty or null lists add nothing.
		if ((lefts0==null || lefts0.size()==0) && (rights0==null || rights0.size()==0))
			;
		else
		{
			// check all of 'left' objects for match on 'right' collection,
			// if no right or get to end of right without finding a match, the left object has no counterpart
			if (lefts0!=null)
			{
				for (Iterator itX0=lefts0.iterator(); itX0.hasNext(); )
				{
					BindAddressJdo jdoLeft0 = (BindAddressJdo)itX0.next();
					boolean foundMatch = false;
					if (rights0!=null)
					{
						for (Iterator itY0=rights0.iterator(); itY0.hasNext(); )
						{
							BindAddressJdo jdoRight0 = (BindAddressJdo)itY0.next();
							if (jdoLeft0.similarJdo(jdoRight0))
							{
								// found a match
								foundMatch = true;
								ObjectCompareResults ncr = jdoLeft0.compareJdo(jdoRight0, includeDynamic, includeDeep, refMap);
								
								if (!ncr.isEmpty()) aresults0.addNestedResultsMatch(ncr);
								break;
							}
						}
					}
					
					if (!foundMatch)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bindAddresses, left missing");
						aresults0.addNestedResultsLeft(new ObjectCompareResults(jdoLeft0, null));
					}
				}
			}
			// check all of 'right' objects for match on 'left' collection,
			// if no left or get to end of left without finding a match, the right object has no counterpart
			if (rights0!=null)
			{
				// The reverse pass only checks that a counterpart exists, so matched pairs are
				// compared once.
				for (Iterator itY0=rights0.iterator(); itY0.hasNext(); )
				{
					BindAddressJdo jdoRight0 = (BindAddressJdo)itY0.next();
					boolean foundMatch = false;
					if (lefts0!=null)
					{
						for (Iterator itX0=lefts0.iterator(); itX0.hasNext(); )
						{
							BindAddressJdo jdoLeft0 = (BindAddressJdo)itX0.next();
							if (jdoRight0.similarJdo(jdoLeft0))
							{
								// found a match
								foundMatch = true;
								break;
							}
						}
					}
					
					if (!foundMatch)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bindAddresses, right missing");
						aresults0.addNestedResultsRight(new ObjectCompareResults(null, jdoRight0));
					}
				}
			}
		}
		if (!aresults0.isEmpty())
		{
			result.addNestedResults("bindAddresses", aresults0);
		}

		
		// Same pairing rule for instances, using OracleInstanceJdo.similarJdo.
		ArrayCompareResults aresults1 = new ArrayCompareResults();
		Collection lefts1 = jdoGetinstances_(this);
		Collection rights1 = jdoGetinstances_(jdoXX);
		if ((lefts1==null || lefts1.size()==0) && (rights1==null || rights1.size()==0))
			;
		else
		{
			// check all of 'left' objects for match on 'right' collection,
			// if no right or get to end of right without finding a match, the left object has no counterpart
			if (lefts1!=null)
			{
				for (Iterator itX1=lefts1.iterator(); itX1.hasNext(); )
				{
					OracleInstanceJdo jdoLeft1 = (OracleInstanceJdo)itX1.next();
					boolean foundMatch = false;
					if (rights1!=null)
					{
						for (Iterator itY1=rights1.iterator(); itY1.hasNext(); )
						{
							OracleInstanceJdo jdoRight1 = (OracleInstanceJdo)itY1.next();
							if (jdoLeft1.similarJdo(jdoRight1))
							{
								// found a match
								foundMatch = true;
								ObjectCompareResults ncr = jdoLeft1.compareJdo(jdoRight1, includeDynamic, includeDeep, refMap);
								
								if (!ncr.isEmpty()) aresults1.addNestedResultsMatch(ncr);
								break;
							}
						}
					}
					
					if (!foundMatch)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = instances, left missing");
						aresults1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft1, null));
					}
				}
			}
			// check all of 'right' objects for match on 'left' collection,
			// if no left or get to end of left without finding a match, the right object has no counterpart
			if (rights1!=null)
			{
				for (Iterator itY1=rights1.iterator(); itY1.hasNext(); )
				{
					OracleInstanceJdo jdoRight1 = (OracleInstanceJdo)itY1.next();
					boolean foundMatch = false;
					if (lefts1!=null)
					{
						for (Iterator itX1=lefts1.iterator(); itX1.hasNext(); )
						{
							OracleInstanceJdo jdoLeft1 = (OracleInstanceJdo)itX1.next();
							if (jdoRight1.similarJdo(jdoLeft1))
							{
								// found a match
								foundMatch = true;
								break;
							}
						}
					}
					
					if (!foundMatch)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = instances, right missing");
						aresults1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight1));
					}
				}
			}
		}
		if (!aresults1.isEmpty())
		{
			result.addNestedResults("instances", aresults1);
		}

		
		// Same pairing rule for roles, using RoleJdo.similarJdo.
		ArrayCompareResults aresults2 = new ArrayCompareResults();
		Collection lefts2 = jdoGetroles_(this);
		Collection rights2 = jdoGetroles_(jdoXX);
		if ((lefts2==null || lefts2.size()==0) && (rights2==null || rights2.size()==0))
			;
		else
		{
			// check all of 'left' objects for match on 'right' collection,
			// if no right or get to end of right without finding a match, the left object has no counterpart
			if (lefts2!=null)
			{
				for (Iterator itX2=lefts2.iterator(); itX2.hasNext(); )
				{
					RoleJdo jdoLeft2 = (RoleJdo)itX2.next();
					boolean foundMatch = false;
					if (rights2!=null)
					{
						for (Iterator itY2=rights2.iterator(); itY2.hasNext(); )
						{
							RoleJdo jdoRight2 = (RoleJdo)itY2.next();
							if (jdoLeft2.similarJdo(jdoRight2))
							{
								// found a match
								foundMatch = true;
								ObjectCompareResults ncr = jdoLeft2.compareJdo(jdoRight2, includeDynamic, includeDeep, refMap);
								
								if (!ncr.isEmpty()) aresults2.addNestedResultsMatch(ncr);
								break;
							}
						}
					}
					
					if (!foundMatch)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = roles, left missing");
						aresults2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft2, null));
					}
				}
			}
			// check all of 'right' objects for match on 'left' collection,
			// if no left or get to end of left without finding a match, the right object has no counterpart
			if (rights2!=null)
			{
				for (Iterator itY2=rights2.iterator(); itY2.hasNext(); )
				{
					RoleJdo jdoRight2 = (RoleJdo)itY2.next();
					boolean foundMatch = false;
					if (lefts2!=null)
					{
						for (Iterator itX2=lefts2.iterator(); itX2.hasNext(); )
						{
							RoleJdo jdoLeft2 = (RoleJdo)itX2.next();
							if (jdoRight2.similarJdo(jdoLeft2))
							{
								// found a match
								foundMatch = true;
								break;
							}
						}
					}
					
					if (!foundMatch)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = roles, right missing");
						aresults2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight2));
					}
				}
			}
		}
		if (!aresults2.isEmpty())
		{
			result.addNestedResults("roles", aresults2);
		}

		
		// objectType, displayName, extendedAttributes, CDMSource, contextIp, pk, version, deleted,
		// runId, priority and attrPrios are not compared in this method.
		if (jdoGetmanagedSystemName_(this)!=null || jdoGetmanagedSystemName_(jdoXX)!=null)
		{
			if (jdoGetmanagedSystemName_(this)==null)
				result.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdoXX)));
			else if (jdoGetmanagedSystemName_(jdoXX)==null)
				result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = managedSystemName");
				result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdoXX)));
			}
		}
		
		if (jdoGetbidiFlag_(this)!=null || jdoGetbidiFlag_(jdoXX)!=null)
		{
			if (jdoGetbidiFlag_(this)==null)
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdoXX)));
			else if (jdoGetbidiFlag_(jdoXX)==null)
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bidiFlag");
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdoXX)));
			}
		}
		
		if (jdoGetlastModifiedBy_(this)!=null || jdoGetlastModifiedBy_(jdoXX)!=null)
		{
			if (jdoGetlastModifiedBy_(this)==null)
				result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdoXX)));
			else if (jdoGetlastModifiedBy_(jdoXX)==null)
				result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = lastModifiedBy");
				result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdoXX)));
			}
		}
		
		if (jdoGetdescription_(this)!=null || jdoGetdescription_(jdoXX)!=null)
		{
			if (jdoGetdescription_(this)==null)
				result.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdoXX)));
			else if (jdoGetdescription_(jdoXX)==null)
				result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = description");
				result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdoXX)));
			}
		}
		
		if (jdoGetcmdbSource_(this)!=null || jdoGetcmdbSource_(jdoXX)!=null)
		{
			if (jdoGetcmdbSource_(this)==null)
				result.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdoXX)));
			else if (jdoGetcmdbSource_(jdoXX)==null)
				result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = cmdbSource");
				result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdoXX)));
			}
		}
		
		if (jdoGetcreatedBy_(this)!=null || jdoGetcreatedBy_(jdoXX)!=null)
		{
			if (jdoGetcreatedBy_(this)==null)
				result.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdoXX)));
			else if (jdoGetcreatedBy_(jdoXX)==null)
				result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = createdBy");
				result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdoXX)));
			}
		}
		
		if (jdoGetguid_(this)!=null || jdoGetguid_(jdoXX)!=null)
		{
			if (jdoGetguid_(this)==null)
				result.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdoXX)));
			else if (jdoGetguid_(jdoXX)==null)
				result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			else if (!jdoGetguid_(this).equals(jdoGetguid_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = guid");
				result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdoXX)));
			}
		}
		
		if (jdoGetadminState_(this)!=null || jdoGetadminState_(jdoXX)!=null)
		{
			if (jdoGetadminState_(this)==null)
				result.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdoXX)));
			else if (jdoGetadminState_(jdoXX)==null)
				result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = adminState");
				result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdoXX)));
			}
		}
		
		if (jdoGetsourceToken_(this)!=null || jdoGetsourceToken_(jdoXX)!=null)
		{
			if (jdoGetsourceToken_(this)==null)
				result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdoXX)));
			else if (jdoGetsourceToken_(jdoXX)==null)
				result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = sourceToken");
				result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdoXX)));
			}
		}
		
		if (jdoGetlabel_(this)!=null || jdoGetlabel_(jdoXX)!=null)
		{
			if (jdoGetlabel_(this)==null)
				result.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdoXX)));
			else if (jdoGetlabel_(jdoXX)==null)
				result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = label");
				result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdoXX)));
			}
		}
		
		if (jdoGetbidiFormat_(this)!=null || jdoGetbidiFormat_(jdoXX)!=null)
		{
			if (jdoGetbidiFormat_(this)==null)
				result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdoXX)));
			else if (jdoGetbidiFormat_(jdoXX)==null)
				result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bidiFormat");
				result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdoXX)));
			}
		}
		
		if (jdoGetlastModifiedTime_(this)!=null || jdoGetlastModifiedTime_(jdoXX)!=null)
		{
			if (jdoGetlastModifiedTime_(this)==null)
				result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdoXX)));
			else if (jdoGetlastModifiedTime_(jdoXX)==null)
				result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = lastModifiedTime");
				result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdoXX)));
			}
		}
		
		
		// Nested results are attached only for fields that differ, so an empty result means no
		// differences were found.
		return result;
		}
	}
	
	/**
	 * Compares this object with another Jdo object for merging, starting with an empty reference map.
	 */	
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// A fresh pair map per top-level call, as for compareJdo.
		return this.compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    //------------------------------------------------------------------------

    /*------------------------------------------------------------------------
    *
    *  Operation - compareJdoForMerge
    *
    *      This is a comparison operation between two JDO objects.
    *      Comparisons are done field-by-field and the differences found
    *      are returned in results.
    *
    *------------------------------------------------------------------------
    */
    public ObjectCompareResults compareJdoForMerge
        (
            BaseJdo         _jdo,               //  [i]  jdo to compare
            boolean         _includeDynamic,    //  [i]  passed on to nested comparisons
            boolean         _includeDeep,       //  [i]  passed on to nested comparisons
            TwoDimensionalMap   _compareList    //  [i]  results of comparisons already started, keyed by both objects
        )
    {
        //  See if this has already been compared

        Object  preCompare = _compareList.get(this, _jdo);
        // Same cycle guard as compareJdo: a pair seen before yields an empty result.
        if (preCompare != null) return new ObjectCompareResults(this, _jdo);

        ObjectCompareResults    results = new ObjectCompareResults(this, _jdo);
        ObjectCompareResults    fieldResults = null;

        // Registered before the fields are examined, so recursion through related JDOs ends here.
        _compareList.put(this, _jdo, results);

        //  Try and convert passed in jdo to this object's type

        OracleListenerJdo   jdo = null;
        try {
            jdo = (OracleListenerJdo)_jdo;
        }
        catch (Exception cce) {
            // A _jdo of another type yields the result with no field differences.
            return results;
        }
        //  Compare field(s) - nullity triggers merge value

        if (jdoGetname_(this) != null || jdoGetname_(jdo) != null)
        {
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdo)));
            }
            else if (jdoGetname_(jdo) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            }
            else if (!jdoGetname_(this).equals(jdoGetname_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdo)));
            }
        }

        //  Array handling here

        ArrayCompareResults bindAddressesResults = new ArrayCompareResults();
        Collection bindAddressesCollectionThis = jdoGetbindAddresses_(this);
        Collection bindAddressesCollectionJdo = jdoGetbindAddresses_(jdo);
        // The same as compareJdo's empty-list test written the other way round: only a non-empty
        // list on either side leads to pairing.
        if ((bindAddressesCollectionThis != null && bindAddressesCollectionThis.size() != 0) || (bindAddressesCollectionJdo != null && bindAddressesCollectionJdo.size() != 0))
        {
            Iterator  jdoItThis;
            BindAddressJdo  jdoThis = null;
            Iterator  jdoItJdo;
            BindAddressJdo  jdoJdo = null;
            if (bindAddressesCollectionThis != null)
            {
                jdoItThis = bindAddressesCollectionThis.iterator();
                while (jdoItThis.hasNext())
                {
                    jdoThis = (BindAddressJdo)jdoItThis.next();
                    boolean missingForJdo = true;
                    if (bindAddressesCollectionJdo != null)
                    {
                        jdoItJdo = bindAddressesCollectionJdo.iterator();
                        while (jdoItJdo.hasNext())
                        {
                            jdoJdo = (BindAddressJdo)jdoItJdo.next();

                            //  Check if similar enough to be processed for merge

                            if (jdoThis.similarJdo(jdoJdo))
                            {
                                missingForJdo = false;
                                // Recurses with the same pair map, so a shared child compared
                                // elsewhere is not compared twice.
                                fieldResults = jdoThis.compareJdoForMerge(jdoJdo, _includeDynamic, _includeDeep, _compareList) ;
                                if (!fieldResults.isEmpty())
                                    bindAddressesResults.addNestedResultsMatch(fieldResults);
                                break;
                            }

                        }   //  while (jdoItJdo.hasNext())
                    }   //  if (bindAddressesCollectionJdo != null)
                    if (missingForJdo)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bindAddresses, left missing");
                        bindAddressesResults.addNestedResultsLeft(new ObjectCompareResults(jdoThis, null));
                    }
                }   //  while (jdoItThis.hasNext())
            }   //  if (bindAddressesCollectionThis != null)

            if (bindAddressesCollectionJdo != null)
            {
                jdoItJdo = bindAddressesCollectionJdo.iterator();
                while (jdoItJdo.hasNext())
                {
                    jdoJdo = (BindAddressJdo)jdoItJdo.next();
                    boolean missingForThis = true;
                    if (bindAddressesCollectionThis != null)
                    {
                        jdoItThis = bindAddressesCollectionThis.iterator();
                        while (jdoItThis.hasNext())
                        {
                            jdoThis = (BindAddressJdo)jdoItThis.next();

                            //  Check if similar enough to be processed for merge

                            if (jdoJdo.similarJdo(jdoThis))
                            {
                                missingForThis = false;
                                break;
                            }

                        }   //  while (jdoItThis.hasNext())
                    }   //  if (bindAddressesCollectionThis != null)
                    if (missingForThis)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bindAddresses, right missing");
                        // jdoJdo here is the unmatched right element just read, not one left over
                        // from the first pass.
                        bindAddressesResults.addNestedResultsRight(new ObjectCompareResults(null, jdoJdo));
                    }
                }   //  while (jdoItJdo.hasNext())
            }   //  if (bindAddressesCollectionJdo != null)
        }

        if (!bindAddressesResults.isEmpty())
            results.addNestedResults("bindAddresses", bindAddressesResults);

        //  Array handling here

        ArrayCompareResults instancesResults = new ArrayCompareResults();
        Collection instancesCollectionThis = jdoGetinstances_(this);
        Collection instancesCollectionJdo = jdoGetinstances_(jdo);
        // Same pairing for instances.
        if ((instancesCollectionThis != null && instancesCollectionThis.size() != 0) || (instancesCollectionJdo != null && instancesCollectionJdo.size() != 0))
        {
            Iterator  jdoItThis;
            OracleInstanceJdo  jdoThis = null;
            Iterator  jdoItJdo;
            OracleInstanceJdo  jdoJdo = null;
            if (instancesCollectionThis != null)
            {
                jdoItThis = instancesCollectionThis.iterator();
                while (jdoItThis.hasNext())
                {
                    jdoThis = (OracleInstanceJdo)jdoItThis.next();
                    boolean missingForJdo = true;
                    if (instancesCollectionJdo != null)
                    {
                        jdoItJdo = instancesCollectionJdo.iterator();
                        while (jdoItJdo.hasNext())
                        {
                            jdoJdo = (OracleInstanceJdo)jdoItJdo.next();

                            //  Check if similar enough to be processed for merge

                            if (jdoThis.similarJdo(jdoJdo))
                            {
                                missingForJdo = false;
                                fieldResults = jdoThis.compareJdoForMerge(jdoJdo, _includeDynamic, _includeDeep, _compareList) ;
                                if (!fieldResults.isEmpty())
                                    instancesResults.addNestedResultsMatch(fieldResults);
                                break;
                            }

                        }   //  while (jdoItJdo.hasNext())
                    }   //  if (instancesCollectionJdo != null)
                    if (missingForJdo)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = instances, left missing");
                        instancesResults.addNestedResultsLeft(new ObjectCompareResults(jdoThis, null));
                    }
                }   //  while (jdoItThis.hasNext())
            }   //  if (instancesCollectionThis != null)

            if (instancesCollectionJdo != null)
            {
                jdoItJdo = instancesCollectionJdo.iterator();
                while (jdoItJdo.hasNext())
                {
                    jdoJdo = (OracleInstanceJdo)jdoItJdo.next();
                    boolean missingForThis = true;
                    if (instancesCollectionThis != null)
                    {
                        jdoItThis = instancesCollectionThis.iterator();
                        while (jdoItThis.hasNext())
                        {
                            jdoThis = (OracleInstanceJdo)jdoItThis.next();

                            //  Check if similar enough to be processed for merge

                            if (jdoJdo.similarJdo(jdoThis))
                            {
                                missingForThis = false;
                                break;
                            }

                        }   //  while (jdoItThis.hasNext())
                    }   //  if (instancesCollectionThis != null)
                    if (missingForThis)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = instances, right missing");
                        instancesResults.addNestedResultsRight(new ObjectCompareResults(null, jdoJdo));
                    }
                }   //  while (jdoItJdo.hasNext())
            }   //  if (instancesCollectionJdo != null)
        }

        if (!instancesResults.isEmpty())
            results.addNestedResults("instances", instancesResults);

        //  Array handling here

        ArrayCompareResults rolesResults = new ArrayCompareResults();
        Collection rolesCollectionThis = jdoGetroles_(this);
        Collection rolesCollectionJdo = jdoGetroles_(jdo);
        // Same pairing for roles.
        if ((rolesCollectionThis != null && rolesCollectionThis.size() != 0) || (rolesCollectionJdo != null && rolesCollectionJdo.size() != 0))
        {
            Iterator  jdoItThis;
            RoleJdo  jdoThis = null;
            Iterator  jdoItJdo;
            RoleJdo  jdoJdo = null;
            if (rolesCollectionThis != null)
            {
                jdoItThis = rolesCollectionThis.iterator();
                while (jdoItThis.hasNext())
                {
                    jdoThis = (RoleJdo)jdoItThis.next();
                    boolean missingForJdo = true;
                    if (rolesCollectionJdo != null)
                    {
                        jdoItJdo = rolesCollectionJdo.iterator();
                        while (jdoItJdo.hasNext())
                        {
                            jdoJdo = (RoleJdo)jdoItJdo.next();

                            //  Check if similar enough to be processed for merge

                            if (jdoThis.similarJdo(jdoJdo))
                            {
                                missingForJdo = false;
                                fieldResults = jdoThis.compareJdoForMerge(jdoJdo, _includeDynamic, _includeDeep, _compareList) ;
                                if (!fieldResults.isEmpty())
                                    rolesResults.addNestedResultsMatch(fieldResults);
                                break;
                            }

                        }   //  while (jdoItJdo.hasNext())
                    }   //  if (rolesCollectionJdo != null)
                    if (missingForJdo)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = roles, left missing");
                        rolesResults.addNestedResultsLeft(new ObjectCompareResults(jdoThis, null));
                    }
                }   //  while (jdoItThis.hasNext())
            }   //  if (rolesCollectionThis != null)

            if (rolesCollectionJdo != null)
            {
                jdoItJdo = rolesCollectionJdo.iterator();
                while (jdoItJdo.hasNext())
                {
                    jdoJdo = (RoleJdo)jdoItJdo.next();
                    boolean missingForThis = true;
                    if (rolesCollectionThis != null)
                    {
                        jdoItThis = rolesCollectionThis.iterator();
                        while (jdoItThis.hasNext())
                        {
                            jdoThis = (RoleJdo)jdoItThis.next();

                            //  Check if similar enough to be processed for merge

                            if (jdoJdo.similarJdo(jdoThis))
                            {
                                missingForThis = false;
                                break;
                            }

                        }   //  while (jdoItThis.hasNext())
                    }   //  if (rolesCollectionThis != null)
                    if (missingForThis)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = roles, right missing");
                        rolesResults.addNestedResultsRight(new ObjectCompareResults(null, jdoJdo));
                    }
                }   //  while (jdoItJdo.hasNext())
            }   //  if (rolesCollectionJdo != null)
        }

        if (!rolesResults.isEmpty())
            results.addNestedResults("roles", rolesResults);

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(jdo) != null)
        {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo)));
            }
            else if (jdoGetmanagedSystemName_(jdo) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            }
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(jdo) != null)
        {
            if (jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdo)));
            }
            else if (jdoGetextendedAttributes_(jdo) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            }
            else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(jdo) != null)
        {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo)));
            }
            else if (jdoGetbidiFlag_(jdo) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            }
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(jdo) != null)
        {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo)));
            }
            else if (jdoGetlastModifiedBy_(jdo) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            }
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetdescription_(this) != null || jdoGetdescription_(jdo) != null)
        {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo)));
            }
            else if (jdoGetdescription_(jdo) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            }
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(jdo) != null)
        {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo)));
            }
            else if (jdoGetcmdbSource_(jdo) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            }
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(jdo) != null)
        {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo)));
            }
            else if (jdoGetcreatedBy_(jdo) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            }
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetguid_(this) != null || jdoGetguid_(jdo) != null)
        {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo)));
            }
            else if (jdoGetguid_(jdo) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            }
            else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetadminState_(this) != null || jdoGetadminState_(jdo) != null)
        {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo)));
            }
            else if (jdoGetadminState_(jdo) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            }
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(jdo) != null)
        {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo)));
            }
            else if (jdoGetsourceToken_(jdo) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            }
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetlabel_(this) != null || jdoGetlabel_(jdo) != null)
        {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo)));
            }
            else if (jdoGetlabel_(jdo) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            }
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(jdo) != null)
        {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo)));
            }
            else if (jdoGetbidiFormat_(jdo) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            }
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(jdo) != null)
        {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo)));
            }
            else if (jdoGetlastModifiedTime_(jdo) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            }
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo)));
            }
        }

        //  Return

        return results;
    }


    //------------------------------------------------------------------------

    /*------------------------------------------------------------------------
    *
    *  Operation - versionedJdoExists
    *
    *      Returns true if a listener with this guid_ and a non-zero
    *      version_ is already stored.
    *
    *------------------------------------------------------------------------
    */
    @Override
    public boolean versionedJdoExists( TopologyActionContext context )
    {
        // Unlike getJdoByGuidInternal, the filter ignores the context version: any stored row with
        // this guid and a non-zero version counts.
        String filter = "guid_ == guidParam && version_ != 0";
        String listOfParams = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        Object existingInstance =
            runQuerySingle(
                           filter,
                           listOfParams,
                           paramList,
                           com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo.class,
                           context.getPersistenceManager(),
                           true);

        return (existingInstance != null);
    }


    //  Resolves a class by name, failing with NoClassDefFoundError if it is missing

    static Class class$(String s)
    {
        // Wraps ClassNotFoundException in NoClassDefFoundError, so a missing class makes the
        // static initializer fail with an Error.
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    //------------------------------------------------------------------------

    /*------------------------------------------------------------------------
    *
    *  Operation - jdoNewInstance
    *
    *      Creates a new instance managed by the given state manager and
    *      copies the key field(s) from the object id.
    *
    *------------------------------------------------------------------------
    */
    public PersistenceCapable jdoNewInstance(
            javax.jdo.spi.StateManager      sm,     //  [i] the persistent state mgr for this obj
            java.lang.Object                oid     //  [i] the object id
        )
    {
        // The runtime calls this on the prototype registered in the static block; LOAD_REQUIRED
        // makes the accessors consult the state manager instead of the raw field.
        OracleListenerJdo           result = new OracleListenerJdo();

        //  copy key field(s) from oid to instance

        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        // Only pk_ is filled from the object id; every other field waits for the state manager.
        result.jdoCopyKeyFieldsFromObjectId( oid );

        return result;
    }



    //------------------------------------------------------------------------
    /*------------------------------------------------------------------------
    *
    *  Operation - jdoNewInstance
    *
    *      Creates a new instance managed by the given state manager.
    *
    *------------------------------------------------------------------------
    */
    public PersistenceCapable jdoNewInstance( javax.jdo.spi.StateManager sm )
    {
        // Same as the overload above but without an object id, so pk_ stays null.
        OracleListenerJdo result = new OracleListenerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }

    //  Number of managed fields

    protected static int jdoGetManagedFieldCount()
    {
        // Must equal the length of jdoFieldNames and the highest switch case plus one.
        return 28;
    }

	/**
	 * Loads one field from the state manager. The absolute number minus jdoInheritedFieldCount
	 * selects the case, so case n always belongs to jdoFieldNames[n]; with the offset at 0, field
	 * 19 replaces name_.
	 */
	public void jdoReplaceField(int fieldNumber) {
		int relativeFieldNumber;
		relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
		// Negative relative numbers and numbers above 27 both throw IllegalArgumentException.
		if (relativeFieldNumber < 0) {
			throw new IllegalArgumentException();
		}
		switch (relativeFieldNumber) {
		case 0:
			this.CDMSource_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 1:
			this.adminState_ = ((Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 2:
			this.attrPrios_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 3:
			this.bidiFlag_ = ((Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 4:
			this.bidiFormat_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 5:
			this.bindAddresses_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 6:
			this.cmdbSource_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 7:
			this.contextIp_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 8:
			this.createdBy_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 9:
			this.deleted_ = this.jdoStateManager.replacingBooleanField(this,fieldNumber);
			return;
		case 10:
			this.description_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 11:
			this.displayName_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 12:
			this.extendedAttributes_ = ((byte[]) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 13:
			this.guid_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 14:
			this.instances_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 15:
			this.label_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 16:
			this.lastModifiedBy_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 17:
			this.lastModifiedTime_ = ((Long) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 18:
			this.managedSystemName_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 19:
			this.name_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 20:
			this.objectType_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 21:
			this.parentOracleListener_ = ((OracleServerJdo) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 22:
			this.pk_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 23:
			this.priority_ = this.jdoStateManager.replacingIntField(this,fieldNumber);
			return;
		case 24:
			this.roles_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 25:
			this.runId_ = this.jdoStateManager.replacingLongField(this,fieldNumber);
			return;
		case 26:
			this.sourceToken_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 27:
			this.version_ = this.jdoStateManager.replacingLongField(this,fieldNumber);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Fields are replaced in array order; an invalid number stops the loop with the earlier fields
	 * already replaced.
	 */
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}
	
	/**
	 * The reverse of jdoReplaceField: hands the raw value of one field to the state manager with
	 * the same numbering, and never goes through the accessors.
	 */
	public void jdoProvideField(int fieldNumber) {
		int relativeFieldNumber;
		relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
		if (relativeFieldNumber < 0) {
			throw new IllegalArgumentException();
		}

		switch (relativeFieldNumber)	    {
		case 0:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
			break;
		case 1:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
			break;
		case 2:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
			break;
		case 3:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
			break;
		case 4:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
			break;
		case 5:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.bindAddresses_);
			break;
		case 6:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
			break;
		case 7:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
			break;
		case 8:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
			break;
		case 9:
			this.jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
			break;
		case 10:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.description_);
			break;
		case 11:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
			break;
		case 12:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
			break;
		case 13:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
			break;
		case 14:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.instances_);
			break;
		case 15:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.label_);
			break;
		case 16:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
			break;
		case 17:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
			break;
		case 18:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
			break;
		case 19:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.name_);
			break;
		case 20:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
			break;
		case 21:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.parentOracleListener_);
			break;
		case 22:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
			break;
		case 23:
			this.jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
			break;
		case 24:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
			break;
		case 25:
			this.jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
			break;
		case 26:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
			break;
		case 27:
			this.jdoStateManager.providedLongField(this, fieldNumber, this.version_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Provides fields in array order; an invalid number stops the loop part way.
	 */
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	/**
	 * Copy one field between two identity-compatible persistable instances.
	 */
	protected void jdoCopyField(OracleListenerJdo other, int fieldNumber) {
		// Copies raw field values with no state manager involved; lists and arrays are shared by
		// reference.
		int relativeFieldNumber;
		relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
		if (relativeFieldNumber < 0) {
			throw new IllegalArgumentException();
		}
		switch (relativeFieldNumber) {
		case 0:
			this.CDMSource_ = other.CDMSource_;
			return;
		case 1:
			this.adminState_ = other.adminState_;
			return;
		case 2:
			this.attrPrios_ = other.attrPrios_;
			return;
		case 3:
			this.bidiFlag_ = other.bidiFlag_;
			return;
		case 4:
			this.bidiFormat_ = other.bidiFormat_;
			return;
		case 5:
			this.bindAddresses_ = other.bindAddresses_;
			return;
		case 6:
			this.cmdbSource_ = other.cmdbSource_;
			return;
		case 7:
			this.contextIp_ = other.contextIp_;
			return;
		case 8:
			this.createdBy_ = other.createdBy_;
			return;
		case 9:
			this.deleted_ = other.deleted_;
			return;
		case 10:
			this.description_ = other.description_;
			return;
		case 11:
			this.displayName_ = other.displayName_;
			return;
		case 12:
			this.extendedAttributes_ = other.extendedAttributes_;
			return;
		case 13:
			this.guid_ = other.guid_;
			return;
		case 14:
			this.instances_ = other.instances_;
			return;
		case 15:
			this.label_ = other.label_;
			return;
		case 16:
			this.lastModifiedBy_ = other.lastModifiedBy_;
			return;
		case 17:
			this.lastModifiedTime_ = other.lastModifiedTime_;
			return;
		case 18:
			this.managedSystemName_ = other.managedSystemName_;
			return;
		case 19:
			this.name_ = other.name_;
			return;
		case 20:
			this.objectType_ = other.objectType_;
			return;
		case 21:
			this.parentOracleListener_ = other.parentOracleListener_;
			return;
		case 22:
			this.pk_ = other.pk_;
			return;
		case 23:
			this.priority_ = other.priority_;
			return;
		case 24:
			this.roles_ = other.roles_;
			return;
		case 25:
			this.runId_ = other.runId_;
			return;
		case 26:
			this.sourceToken_ = other.sourceToken_;
			return;
		case 27:
			this.version_ = other.version_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Both instances must share the same non-null state manager: a different manager throws
	 * IllegalArgumentException and none throws IllegalStateException; an object of another type
	 * fails the cast first.
	 */
	public void jdoCopyFields(Object object, int[] fieldNumbers) {
		OracleListenerJdo other = (OracleListenerJdo)object;
		if (other.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoCopyField(other, fieldNumbers[i]);
		}
	}

	/**
	 * A transient instance, with no state manager, reports null here, and the state queries below
	 * report false or null.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getPersistenceManager(this);
	}
	
	/**
	 * Returns null for a transient instance; otherwise the state manager supplies the id.
	 */
	public Object jdoGetObjectId() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getTransactionalObjectId(this);
	}

	/**
	 * Return whether the persistable instance has been deleted in the current transaction.
	 */
	public boolean jdoIsDeleted() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isDeleted(this);
	}

	/**
	 * Return whether the persistable instance has changed state in the current transaction.
	 */
	public boolean jdoIsDirty() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isDirty(this);
	}
	
	public boolean jdoIsNew() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isNew(this);
	}
	
	public boolean jdoIsPersistent() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isPersistent(this);
	}
	
	public boolean jdoIsTransactional() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isTransactional(this);
	}
	
	/**
	 * A transient instance has nothing to prepare before serialization.
	 */
	public void jdoPreSerialize() {
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.preSerialize(this);
	}
	
	/**
	 * Ignored on a transient instance; otherwise the state manager records the named field as
	 * dirty.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.makeDirty(this, fieldName);
	}
	
	/**
	 * Without a state manager the current flags are kept unchanged.
	 */
	public void jdoReplaceFlags() {
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoFlags = this.jdoStateManager.replacingFlags(this);
	}
	
	/**
	 * Replace the current state manager with a state manager or install a new state manager.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
		// An installed manager decides its own replacement; installing the first one needs
		// JDOPermission.SET_STATE_MANAGER when a SecurityManager is active, and synchronized keeps
		// two installs from interleaving.
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
		}
		else {			
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			this.jdoStateManager = sm;
		}
	}

	/**
	 * Copy the key fields from the field supplier to the object id.
	 */
	public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fieldSupplier, Object oid) {
		// Field 22 is pk_, the single key field, so the supplier is asked for it at 22 plus the
		// inherited offset.
		OracleListenerJdoKey result = (OracleListenerJdoKey)oid;
		result.pk_ = fieldSupplier.fetchStringField(22 + jdoInheritedFieldCount);
	}
	
	/**
	 * Copy the key fields from the persistable instance.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object obj) {
		// Copies this instance's pk_ into the given key object; any other type fails the cast.
		OracleListenerJdoKey o = (OracleListenerJdoKey)obj;
		o.pk_ = this.pk_;
	}
	
	/**
	 * Copy the key fields from the object id to the field consumer.
	 */
	public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
		// Hands the key's pk_ to the consumer under the same field number 22.
		OracleListenerJdoKey result = (OracleListenerJdoKey)oid;
		fc.storeStringField(22 + jdoInheritedFieldCount, result.pk_);
	}
	
	/**
	 * Copy the key fields from the identity instance.
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object obj) {
		// Used by jdoNewInstance(sm, oid) to fill pk_ before any other field is loaded.
		OracleListenerJdoKey o = (OracleListenerJdoKey)obj;
		this.pk_ = o.pk_;
	}
	
	public Object jdoNewObjectIdInstance(String key) {
		// Builds a key from the pk string; jdoNewObjectIdInstance(Object) funnels into this
		// overload.
		return new OracleListenerJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new OracleListenerJdoKey();
	}
	
	/**
	 * Read path shared by the scalar getters: the raw field when jdoFlags is not positive, when
	 * there is no state manager, or when the field is loaded; otherwise the state manager supplies
	 * it, here under relative index 0.
	 */
	public static final String jdoGetCDMSource_(OracleListenerJdo instance)		{
		if (instance.jdoFlags <= 0.0)		{
			return instance.CDMSource_;
		}
		if (instance.jdoStateManager == null)		{
			return instance.CDMSource_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 0))		{
			return instance.CDMSource_;
		}
		return ((String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 0, instance.CDMSource_));
	}
	
	/**
	 * Writes go straight to the field when jdoFlags is 0 or no state manager is installed;
	 * otherwise the state manager receives both the current and the new value.
	 */
	public static final void jdoSetCDMSource_(OracleListenerJdo instance, String value)		{
		if (instance.jdoFlags == 0)		{
			instance.CDMSource_ = value;
			return;
		}
		if (instance.jdoStateManager == null)		{
			instance.CDMSource_ = value;
			return;
		}
		instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 0, instance.CDMSource_, value);
	}
	
	/**
	 * Relative index 1; the same read path as CDMSource.
	 */
	public static final Integer jdoGetadminState_(OracleListenerJdo instance)		{
		if (instance.jdoFlags <= 0.0)		{
			return instance.adminState_;
		}
		if (instance.jdoStateManager == null)		{
			return instance.adminState_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 1))		{
			return instance.adminState_;
		}
		return ((Integer)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 1, instance.adminState_));
	}
	
	public static final void jdoSetadminState_(OracleListenerJdo instance, Integer value)		{
		if (instance.jdoFlags == 0)		{
			instance.adminState_ = value;
			return;
		}
		if (instance.jdoStateManager == null)		{
			instance.adminState_ = value;
			return;
		}
		instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 1, instance.adminState_, value);
	}
	
	/**
	 * Relative index 2, read by hasAttrPrios and by persistJdo to collect attrPriosFromDb.
	 */
	public static final String jdoGetattrPrios_(OracleListenerJdo instance)		{
		if (instance.jdoFlags <= 0.0)		{
			return instance.attrPrios_;
		}
		if (instance.jdoStateManager == null)		{
			return instance.attrPrios_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 2))		{
			return instance.attrPrios_;
		}
		return ((String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 2, instance.attrPrios_));
	}
	
	/**
	 * Both constructors call this with null before anything else, when jdoFlags is still 0, so the
	 * field is set directly.
	 */
	public static final void jdoSetattrPrios_(OracleListenerJdo instance, String value)		{
		if (instance.jdoFlags == 0)		{
			instance.attrPrios_ = value;
			return;
		}
		if (instance.jdoStateManager == null)		{
			instance.attrPrios_ = value;
			return;
		}
		instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 2, instance.attrPrios_, value);
	}
	
	/**
	 * Relative index 3; the null check in getBidiFlag relies on this returning the boxed value.
	 */
	public static final Integer jdoGetbidiFlag_(OracleListenerJdo instance)		{
		if (instance.jdoFlags <= 0.0)		{
			return instance.bidiFlag_;
		}
		if (instance.jdoStateManager == null)		{
			return instance.bidiFlag_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 3))		{
			return instance.bidiFlag_;
		}
		return ((Integer)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 3, instance.bidiFlag_));
	}
	
	public static final void jdoSetbidiFlag_(OracleListenerJdo instance, Integer value)		{
		if (instance.jdoFlags == 0)		{
			instance.bidiFlag_ = value;
			return;
		}
		if (instance.jdoStateManager == null)		{
			instance.bidiFlag_ = value;
			return;
		}
		instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 3, instance.bidiFlag_, value);
	}
	
	public static final String jdoGetbidiFormat_(OracleListenerJdo instance)		{
		if (instance.jdoFlags <= 0.0)		{
			return instance.bidiFormat_;
		}
		if (instance.jdoStateManager == null)		{
			return instance.bidiFormat_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 4))		{
			return instance.bidiFormat_;
		}
		return ((String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 4, instance.bidiFormat_));
	}
	
	public static final void jdoSetbidiFormat_(OracleListenerJdo instance, String value)		{
		if (instance.jdoFlags == 0)		{
			instance.bidiFormat_ = value;
			return;
		}
		if (instance.jdoStateManager == null)		{
			instance.bidiFormat_ = value;
			return;
		}
		instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 4, instance.bidiFormat_, value);
	}
	
	/**
	 * The list accessors skip the jdoFlags test, so a managed instance always asks isLoaded first.
	 */
	public static final List jdoGetbindAddresses_(OracleListenerJdo instance)		{
		if (instance.jdoStateManager == null)		{
			return instance.bindAddresses_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 5))		{
			return instance.bindAddresses_;
		}
		return ((List)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 5, instance.bindAddresses_));
	}
	
	/**
	 * List setters also ignore jdoFlags and use the state manager whenever one is installed.
	 */
	public static final void jdoSetbindAddresses_(OracleListenerJdo instance, List value)		{
		if (instance.jdoStateManager == null)		{
			instance.bindAddresses_ = value;
			return;
		}
		instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 5, instance.bindAddresses_, value);
	}
	
	/**
	 * Relative index 6; getCmdbSource parses the string this returns.
	 */
	public static final String jdoGetcmdbSource_(OracleListenerJdo instance)		{
		if (instance.jdoFlags <= 0.0)		{
			return instance.cmdbSource_;
		}
		if (instance.jdoStateManager == null)		{
			return instance.cmdbSource_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 6))		{
			return instance.cmdbSource_;
		}
		return ((String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 6, instance.cmdbSource_));
	}
	
	public static final void jdoSetcmdbSource_(OracleListenerJdo instance, String value)		{
		if (instance.jdoFlags == 0)	{
			instance.cmdbSource_ = value;
			return;
		}
		if (instance.jdoStateManager == null)		{
			instance.cmdbSource_ = value;
			return;
		}
		instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 6, instance.cmdbSource_, value);
	}
	
	public static final String jdoGetcontextIp_(OracleListenerJdo instance)	{
		if (instance.jdoFlags <= 0.0)		{
			return instance.contextIp_;
		}
		if (instance.jdoStateManager == null)		{
			return instance.contextIp_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 7))		{
			return instance.contextIp_;
		}
		return ((String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 7, instance.contextIp_));
	}
	
	public static final void jdoSetcontextIp_(OracleListenerJdo instance, String value)		{
		if (instance.jdoFlags == 0)		{
			instance.contextIp_ = value;
			return;
		}
		if (instance.jdoStateManager == null)		{
			instance.contextIp_ = value;
			return;
		}
		instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 7, instance.contextIp_, value);
	}

   /**
    * Relative index 8, with the same read path written with a local state manager variable.
    */
   public static final String jdoGetcreatedBy_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.createdBy_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.createdBy_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 8))
         return jdo.createdBy_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.createdBy_);
   }

   public static final void jdoSetcreatedBy_(OracleListenerJdo jdo, String createdBy_) {
      if (jdo.jdoFlags == 0) {
         jdo.createdBy_ = createdBy_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.createdBy_ = createdBy_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.createdBy_, createdBy_);
   }

   /**
    * Relative index 9; the boolean path calls getBooleanField when the field is not loaded.
    */
   public static final boolean jdoGetdeleted_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.deleted_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.deleted_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 9))
         return jdo.deleted_;
      return sm.getBooleanField(jdo, jdoInheritedFieldCount + 9, jdo.deleted_);
   }

   public static final void jdoSetdeleted_(OracleListenerJdo jdo, boolean deleted_) {
      if (jdo.jdoFlags == 0) {
         jdo.deleted_ = deleted_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.deleted_ = deleted_;
         return;
      }
      sm.setBooleanField(jdo, jdoInheritedFieldCount + 9, jdo.deleted_, deleted_);
   }

   public static final String jdoGetdescription_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.description_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.description_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 10))
         return jdo.description_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.description_);
   }

   public static final void jdoSetdescription_(OracleListenerJdo jdo, String description_) {
      if (jdo.jdoFlags == 0) {
         jdo.description_ = description_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.description_ = description_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.description_, description_);
   }

   /**
    * Relative index 11; getDisplayName and hasDisplayName both read through here.
    */
   public static final String jdoGetdisplayName_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.displayName_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.displayName_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 11))
         return jdo.displayName_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.displayName_);
   }

   public static final void jdoSetdisplayName_(OracleListenerJdo jdo, String displayName_) {
      if (jdo.jdoFlags == 0) {
         jdo.displayName_ = displayName_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.displayName_ = displayName_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.displayName_, displayName_);
   }

   /**
    * Like the lists, the byte array accessors ignore jdoFlags.
    */
   public static final byte[] jdoGetextendedAttributes_(OracleListenerJdo jdo) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.extendedAttributes_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 12))
         return jdo.extendedAttributes_;
      return (byte[]) sm.getObjectField(jdo, jdoInheritedFieldCount + 12,
            jdo.extendedAttributes_);
   }

   public static final void jdoSetextendedAttributes_(OracleListenerJdo jdo,
         byte[] extendedAttributes_) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.extendedAttributes_ = extendedAttributes_;
         return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.extendedAttributes_,
            extendedAttributes_);
   }

   /**
    * Relative index 13; findJdo and getGuid depend on the string this returns.
    */
   public static final String jdoGetguid_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.guid_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.guid_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 13))
         return jdo.guid_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.guid_);
   }

   public static final void jdoSetguid_(OracleListenerJdo jdo, String guid_) {
      if (jdo.jdoFlags == 0) {
         jdo.guid_ = guid_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.guid_ = guid_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.guid_, guid_);
   }

   /**
    * Relative index 14; no jdoFlags test, as for the other lists.
    */
   public static final List jdoGetinstances_(OracleListenerJdo jdo) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.instances_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 14))
         return jdo.instances_;
      return (java.util.List) sm.getObjectField(jdo, jdoInheritedFieldCount + 14,
            jdo.instances_);
   }

   public static final void jdoSetinstances_(OracleListenerJdo jdo, List instances_) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.instances_ = instances_;
         return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 14, jdo.instances_, instances_);
   }

   public static final String jdoGetlabel_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.label_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.label_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 15))
         return jdo.label_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.label_);
   }

   public static final void jdoSetlabel_(OracleListenerJdo jdo, String label_) {
      if (jdo.jdoFlags == 0) {
         jdo.label_ = label_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.label_ = label_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.label_, label_);
   }

   public static final String jdoGetlastModifiedBy_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.lastModifiedBy_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.lastModifiedBy_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 16))
         return jdo.lastModifiedBy_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.lastModifiedBy_);
   }

   public static final void jdoSetlastModifiedBy_(OracleListenerJdo jdo, String lastModifiedBy_) {
      if (jdo.jdoFlags == 0) {
         jdo.lastModifiedBy_ = lastModifiedBy_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.lastModifiedBy_ = lastModifiedBy_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.lastModifiedBy_,
            lastModifiedBy_);
   }

   /**
    * Relative index 17; returns the boxed Long so callers can test for null.
    */
   public static final Long jdoGetlastModifiedTime_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.lastModifiedTime_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.lastModifiedTime_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 17))
         return jdo.lastModifiedTime_;
      return (java.lang.Long) sm.getObjectField(jdo, jdoInheritedFieldCount + 17,
            jdo.lastModifiedTime_);
   }

   public static final void jdoSetlastModifiedTime_(OracleListenerJdo jdo, Long lastModifiedTime_) {
      if (jdo.jdoFlags == 0) {
         jdo.lastModifiedTime_ = lastModifiedTime_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.lastModifiedTime_ = lastModifiedTime_;
         return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedTime_,
            lastModifiedTime_);
   }

   public static final String jdoGetmanagedSystemName_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.managedSystemName_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.managedSystemName_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 18))
         return jdo.managedSystemName_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.managedSystemName_);
   }

   public static final void jdoSetmanagedSystemName_(OracleListenerJdo jdo,
         String managedSystemName_) {
      if (jdo.jdoFlags == 0) {
         jdo.managedSystemName_ = managedSystemName_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.managedSystemName_ = managedSystemName_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.managedSystemName_,
            managedSystemName_);
   }

   /**
    * Relative index 19; sameJdo and the compare methods read the name through here.
    */
   public static final String jdoGetname_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.name_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.name_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 19))
         return jdo.name_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 19, jdo.name_);
   }

   public static final void jdoSetname_(OracleListenerJdo jdo, String name_) {
      if (jdo.jdoFlags == 0) {
         jdo.name_ = name_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.name_ = name_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 19, jdo.name_, name_);
   }

   public static final String jdoGetobjectType_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.objectType_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.objectType_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 20))
         return jdo.objectType_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 20, jdo.objectType_);
   }

   public static final void jdoSetobjectType_(OracleListenerJdo jdo, String objectType_) {
      if (jdo.jdoFlags == 0) {
         jdo.objectType_ = objectType_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.objectType_ = objectType_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.objectType_, objectType_);
   }

   /**
    * Relative index 21; reference fields skip the jdoFlags test, like the lists.
    */
   public static final OracleServerJdo jdoGetparentOracleListener_(OracleListenerJdo jdo) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.parentOracleListener_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 21))
         return jdo.parentOracleListener_;
      return (OracleServerJdo) sm.getObjectField(jdo, jdoInheritedFieldCount + 21,
            jdo.parentOracleListener_);
   }

   public static final void jdoSetparentOracleListener_(OracleListenerJdo jdo,
         OracleServerJdo parentOracleListener_) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.parentOracleListener_ = parentOracleListener_;
         return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 21, jdo.parentOracleListener_,
            parentOracleListener_);
   }

   /**
    * Always returns the raw field; the key is filled by jdoCopyKeyFieldsFromObjectId when the
    * instance is created from an object id.
    */
   public static final String jdoGetpk_(OracleListenerJdo jdo) {
      return jdo.pk_;
   }

   /**
    * Ignores jdoFlags, but a managed instance still routes the key change through the state
    * manager.
    */
   public static final void jdoSetpk_(OracleListenerJdo jdo, String pk_) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.pk_ = pk_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 22, jdo.pk_, pk_);
   }

   /**
    * Relative index 23, read through getIntField when the field is not loaded.
    */
   public static final int jdoGetpriority_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.priority_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.priority_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 23))
         return jdo.priority_;
      return sm.getIntField(jdo, jdoInheritedFieldCount + 23, jdo.priority_);
   }

   public static final void jdoSetpriority_(OracleListenerJdo jdo, int priority_) {
      if (jdo.jdoFlags == 0) {
         jdo.priority_ = priority_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.priority_ = priority_;
         return;
      }
      sm.setIntField(jdo, jdoInheritedFieldCount + 23, jdo.priority_, priority_);
   }

   /**
    * Relative index 24; no jdoFlags test.
    */
   public static final List jdoGetroles_(OracleListenerJdo jdo) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.roles_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 24))
         return jdo.roles_;
      return (java.util.List) sm.getObjectField(jdo, jdoInheritedFieldCount + 24,
            jdo.roles_);
   }

   public static final void jdoSetroles_(OracleListenerJdo jdo, List roles_) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.roles_ = roles_;
         return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 24, jdo.roles_, roles_);
   }

   /**
    * Relative index 25; persistJdo compares this with the request's run id.
    */
   public static final long jdoGetrunId_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.runId_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.runId_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 25))
         return jdo.runId_;
      return sm.getLongField(jdo, jdoInheritedFieldCount + 25, jdo.runId_);
   }

   public static final void jdoSetrunId_(OracleListenerJdo jdo, long runId_) {
      if (jdo.jdoFlags == 0) {
         jdo.runId_ = runId_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.runId_ = runId_;
         return;
      }
      sm.setLongField(jdo, jdoInheritedFieldCount + 25, jdo.runId_, runId_);
   }

   public static final String jdoGetsourceToken_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.sourceToken_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.sourceToken_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 26))
         return jdo.sourceToken_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 26, jdo.sourceToken_);
   }

   public static final void jdoSetsourceToken_(OracleListenerJdo jdo, String sourceToken_) {
      if (jdo.jdoFlags == 0) {
         jdo.sourceToken_ = sourceToken_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.sourceToken_ = sourceToken_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 26, jdo.sourceToken_, sourceToken_);
   }

   /**
    * Relative index 27, the last field, matching the count of 28.
    */
   public static final long jdoGetversion_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.version_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.version_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 27))
         return jdo.version_;
      return sm.getLongField(jdo, jdoInheritedFieldCount + 27, jdo.version_);
   }

   public static final void jdoSetversion_(OracleListenerJdo jdo, long version_) {
      if (jdo.jdoFlags == 0) {
         jdo.version_ = version_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.version_ = version_;
         return;
      }
      sm.setLongField(jdo, jdoInheritedFieldCount + 27, jdo.version_, version_);
   }

   private void writeObject(java.io.ObjectOutputStream out)
         throws java.io.IOException {
      // Lets the state manager prepare the instance before default serialization.
      jdoPreSerialize();
      out.defaultWriteObject();
   }

   private void readObject(java.io.ObjectInputStream in)
         throws java.io.IOException, java.lang.ClassNotFoundException {
      // Restores the fields only; the transient state manager and flags come back as null and 0,
      // so the restored object acts as a transient instance.
      in.defaultReadObject();
   }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string keys are converted with String.valueOf before the key is built, so a null becomes
	 * the string "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
