/*
 * Maps a SQL Server process between the model interface it implements and a JDO-persisted record,
 * and reconciles incoming model objects with stored ones. The persistJdo entry points compute
 * GUIDs, optionally merge duplicate master records and correlate aliases, then find or create the
 * matching record and queue each attribute change in a JdoUpdateMap that is written only after the
 * object, its parent and its roles are processed. Lookups search that shared update map before the
 * database, by GUID or by key attributes. Other members compare records field by field, build
 * display names, and route field access through an attached StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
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
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SqlServerProcessJdo extends BaseJdo
    implements PersistenceCapable, SqlServerProcess{
    /**
     * Class-wide logger. Many catch blocks below only log through it and carry on, so a lot of
     * failures show up here rather than reaching callers as exceptions.
     */
    private static Logger log_ = LogFactory.getLogger(SqlServerProcessJdo.class);
    /**
     * getClassName returns this model interface name, and updateJdoByObj passes that value to
     * every BiDi normalization call together with the attribute name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess";
    /**
     * Store version this record belongs to. It is set from the action context on creation, feeds
     * constructPk together with the GUID, and getJdoByGuidInternal's query matches it exactly.
     */
    public long version_;
    /**
     * Sole primary-key field: the object-id helpers near the end copy only this value, at local
     * field index 26. It is built from the GUID and version when a record is created, and a
     * morphed replacement takes it over from the stored record.
     */
    public String pk_;
    /**
     * Soft-delete marker. delete sets it, undelete and restoreJdo clear it, and persistJdo queues
     * an update back to false when a deleted record is matched by a new incoming object.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last touched the record. The constructor takes it from the
     * request context, and persistJdo queues a refresh when an existing record is reached from a
     * different run.
     */
    public long runId_;
    /**
     * Request priority where smaller numbers win: persistJdo only ever lowers it, so stored 5 with
     * request 3 becomes 3, while request 7 leaves 5.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so an unset time can be null; getAllAttributes and the compare methods read this boxed
     * value, while getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * Encoded per-attribute data-source record used by attribute prioritization. updateJdoByObj
     * parses it before writing and rebuilds it from the attributes it wrote; copyJdo does not
     * carry it over.
     */
    public String attrPrios_;
    public String loginName_;
    public Integer memUsage_;
    public Integer kpid_;
    /**
     * Owning SQL Server record. It backs getParent and setParent, is half of the parent-and-spid
     * key in sameJdo, and is one of the fields whose accessors always go through the state
     * manager.
     */
    public SqlServerJdo parentSqlServerProcess_;
    public Integer cpu_;
    public String status_;
    public Integer spid_;
    public Integer waitTime_;
    public String lastWaitType_;
    public String cmd_;
    public Integer physicalIo_;
    /**
     * Role records kept as a List. setRoles and addRoles create a Vector; setRoles replaces the
     * whole list, while addRoles and removeRoles edit it in place.
     */
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    /**
     * Opaque byte payload. compareJdoForMerge compares it by content, compareJdo skips it, and
     * updateJdoByObj clones the incoming array before queueing it.
     */
    public byte[] extendedAttributes_;
    /**
     * BiDi handling mode read from incoming objects by updateJdoByObj: 1 asks for detection, 2
     * uses the given format, 3 or 4 disables transformation. After an update, 3 is what gets
     * queued.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Stored as the string form of a Guid. getCmdbSource parses it back on each read, so a value
     * that does not parse reads as unset.
     */
    public String cmdbSource_;
    /**
     * GUID kept as its string form. getGuid parses it back, setGuid stores toString, and the GUID
     * query binds this string as its parameter.
     */
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    /**
     * Number of managed fields declared by a persistence-capable superclass. Every absolute field
     * index used with the state manager is this count plus a local index from 0 to 34.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Persistent field names in alphabetical order. A name's position is its local index in the
     * switch statements and accessor helpers below, e.g. spid_ is 31.
     */
    private static String[] jdoFieldNames;
    /**
     * Declared type for the field at the same position, e.g. position 10 is boolean for deleted_,
     * 27 is int for priority_, and 28 is List for roles_.
     */
    private static Class[] jdoFieldTypes;
    /**
     * One JDO flag byte per field. Read by the javax.jdo.spi bit values, 21 is check-read plus
     * check-write plus serializable, and 26 is mediated read and write plus serializable. That
     * matches the accessors: extendedAttributes_ and parentSqlServerProcess_ always ask the state
     * manager.
     */
    private static byte[] jdoFieldFlags;
    /**
     * Superclass reference handed to JDOImplHelper.registerClass together with the field metadata.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient link to the persistence runtime. While it is null every accessor reads and writes
     * the plain field, and because it is transient it is null again after deserialization.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient load state used by the check-read and check-write accessors: reads use the plain
     * field when it is 0 or below, and writes only when it is exactly 0. jdoNewInstance sets it to
     * 1, so reads are routed to the state manager until that manager replaces the flags.
     */
    protected transient byte jdoFlags;
    /**
     * Lazily filled Class caches for the static initializer. Each cache is filled through class$
     * the first time its entry is built, and the later entries of the same type reuse it.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerProcessJdo;
    /**
     * Fixed stream version, so serialized instances keep reading back while the persistent layout
     * stays compatible with it.
     */
    private static final long serialVersionUID = 3638831156503347176L;

    // Registers the persistent field metadata of this class with the JDO implementation.
    static {
        // This order must match jdoFieldTypes, jdoFieldFlags and the case numbers in
        // jdoReplaceField, jdoProvideField and jdoCopyField. Adding a field means updating all of
        // them and jdoGetManagedFieldCount.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmd_",
                "cmdbSource_", "contextIp_", "cpu_", "createdBy_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "guid_", "kpid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "lastWaitType_", "loginName_", "managedSystemName_", "memUsage_", "objectType_",
                "parentSqlServerProcess_", "physicalIo_", "pk_", "priority_", "roles_", "runId_", "sourceToken_",
                "spid_", "status_", "version_", "waitTime_"};
        // Each entry resolves its Class through a cache field and calls class$ only while that
        // cache is still null. Primitive fields use boolean.class, int.class and long.class
        // directly.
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
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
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
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class,
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer"))};
        // Thirteen leading 21s put the first 26 at position 13 (extendedAttributes_). Further on,
        // 26 sits at position 24 (parentSqlServerProcess_), 24 at position 26 (pk_) and 10 at
        // position 28 (roles_).
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21,
                21, 21, 21, 26, 21, 24, 21, 10, 21, 21, 21, 21, 21, 21};
        // The trailing instance, built with the no-argument constructor, is the prototype the
        // helper can use to create new instances of this class.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerProcessJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerProcessJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerProcessJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SqlServerProcessJdo());
    }

    /**
     * Used for the registration prototype and by jdoNewInstance. GUID, key, version and audit
     * fields stay unset; only attrPrios is cleared before setAttrPrioCache runs.
     */
    public SqlServerProcessJdo()
    {
        jdoSetattrPrios_(this,null);
        setAttrPrioCache();
    }

    /**
     * Builds a new record for one request. A null guid is replaced by one made from a generated
     * unique id, and key, version, run id, priority and audit fields come from the context. Any
     * exception is logged, and the fields not reached stay unset instead of failing the caller.
     */
    public SqlServerProcessJdo(Guid guid, TopologyActionContext ctx)
    {
        jdoSetattrPrios_(this,null);
        try{
            if (guid == null){
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // Must follow setGuid because the key is built from the stored GUID through getGuid,
            // together with the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user's name is recorded. Other sessions, or no session at all, record
            // "system", and lastModifiedBy starts out equal to createdBy.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    /**
     * Reports the model interface name rather than this persistence class's own name.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    public long getVersion(){
        return jdoGetversion_(this);
    }
    public void setVersion(long version){
        jdoSetversion_(this,version);
    }
    public String getPk(){
        return jdoGetpk_(this);
    }
    public void setPk(String pk){
        jdoSetpk_(this,pk);
    }
    public boolean getDeleted(){
        return jdoGetdeleted_(this);
    }
    public void setDeleted(boolean deleted){
        jdoSetdeleted_(this,deleted);
    }
    /**
     * Soft delete: only the flag changes here, and nothing is removed from the store.
     */
    public void delete(){
      jdoSetdeleted_(this,true);
    }
    /**
     * The flag is set before the GUID is read. A record without a GUID therefore ends up flagged
     * as deleted but missing from removedGuidSet, and AttributeNotSetException is thrown.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
      jdoSetdeleted_(this,true);
      removedGuidSet.add(getGuid());
      log_.debug("added "+getGuid().toString() + "to removedGuidSet.");
    }
    public void undelete(){
      jdoSetdeleted_(this,false);
    }
    public long getRunId()
    {
        return jdoGetrunId_(this);
    }
    public void setRunId(long id)
    {
        jdoSetrunId_(this,id);
    }
    public int getPriority()
    {
        return jdoGetpriority_(this);
    }
    public void setPriority(int priority)
    {
        jdoSetpriority_(this,priority);
    }

    public String getCreatedBy(){

        return jdoGetcreatedBy_(this);
    }
    public long getLastModifiedTime()
    {
        return jdoGetlastModifiedTime_(this);
    }
    public String getLastModifiedBy(){

        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy){

        jdoSetcreatedBy_(this,createdBy);
    }
    public void setLastModifiedTime(long lastModifiedTime)
    {
        // The primitive is boxed into a Long, because the field is nullable so that
        // getAllAttributes and the compare methods can tell an unset time apart.
        jdoSetlastModifiedTime_(this,new Long(lastModifiedTime));
    }
    public void setLastModifiedBy(String lastModifiedBy){
        jdoSetlastModifiedBy_(this,lastModifiedBy);
    }
        /**
         * Generates the name lazily on the first read when none is stored. For a record attached
         * to a persistence manager it also calls updatePersistentObjectJdoName with the GUID and
         * the new name. Any failure, including one from the generator, is logged and rethrown as a
         * plain AttributeNotSetException, and the generated name may already be stored by then.
         */
        public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this,generateDisplayName());
                // Only managed instances, that is those with a state manager that returns a
                // persistence manager, push the new name to the store here; a transient record
                // just keeps it in the field.
                if (this.jdoGetPersistenceManager() != null) {
                  this.updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
              log_.error("Unable to set displayname to the generated displayname:  " + ex);
              ex.printStackTrace();
              throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }

    public void setDisplayName(String displayName){
        jdoSetdisplayName_(this,displayName);
    }

    /**
     * Checks only the stored value, so unlike getDisplayName it never triggers generation;
     * getAllAttributes relies on this before calling the getter.
     */
    public boolean hasDisplayName(){
        return ((jdoGetdisplayName_(this) != null) ? true : false);
    }

    public void setAttrPrios(String attrPrios)
    {
      jdoSetattrPrios_(this,attrPrios);
    }
    public String getAttrPrios()
    {
      return jdoGetattrPrios_(this);
    }
    public boolean hasAttrPrios(){
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this)!=null)
                  hasAttrPrios = true;
        return hasAttrPrios;
    }
    /**
     * Optional model attributes all follow one pattern: the getter throws AttributeNotSetException
     * when the field is null, the setter stores the value (boxing ints), and the has-method
     * reports whether the field is non-null.
     */
    public String getLoginName ()
        throws AttributeNotSetException
    {
        if (jdoGetloginName_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetloginName_(this);
    }
    public void setLoginName (String loginName) {
        jdoSetloginName_(this,loginName);
    }
    public boolean hasLoginName () {
        return jdoGetloginName_(this)!=null;
    }

    /**
     * Unboxes the stored Integer. A record whose memUsage was never set throws instead of
     * returning 0, so callers test hasMemUsage first.
     */
    public int getMemUsage ()
        throws AttributeNotSetException
    {
        if (jdoGetmemUsage_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetmemUsage_(this).intValue();
    }
    public void setMemUsage (int memUsage) {
        jdoSetmemUsage_(this,new Integer(memUsage));
    }
    public boolean hasMemUsage () {
        return jdoGetmemUsage_(this)!=null;
    }

    public int getKpid ()
        throws AttributeNotSetException
    {
        if (jdoGetkpid_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetkpid_(this).intValue();
    }
    public void setKpid (int kpid) {
        jdoSetkpid_(this,new Integer(kpid));
    }
    public boolean hasKpid () {
        return jdoGetkpid_(this)!=null;
    }

    /**
     * Returns the stored SqlServerJdo typed as the model SqlServer. A missing parent throws rather
     * than returning null, which is why the naming rules call hasParent first.
     */
    public SqlServer getParent ()
        throws AttributeNotSetException
    {
        if (jdoGetparentSqlServerProcess_(this) == null) { throw new AttributeNotSetException(); }
        return (SqlServer) jdoGetparentSqlServerProcess_(this);
    }
    /**
     * The cast means only SqlServerJdo instances, or null, can be stored; any other SqlServer
     * implementation raises ClassCastException.
     */
    public void setParent (SqlServer parent) {
        jdoSetparentSqlServerProcess_(this,(SqlServerJdo) parent);
    }
    public boolean hasParent () {
        return jdoGetparentSqlServerProcess_(this)!=null;
    }

    public int getCpu ()
        throws AttributeNotSetException
    {
        if (jdoGetcpu_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetcpu_(this).intValue();
    }
    public void setCpu (int cpu) {
        jdoSetcpu_(this,new Integer(cpu));
    }
    public boolean hasCpu () {
        return jdoGetcpu_(this)!=null;
    }

    public String getStatus ()
        throws AttributeNotSetException
    {
        if (jdoGetstatus_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetstatus_(this);
    }
    public void setStatus (String status) {
        jdoSetstatus_(this,status);
    }
    public boolean hasStatus () {
        return jdoGetstatus_(this)!=null;
    }

    public int getSpid ()
        throws AttributeNotSetException
    {
        if (jdoGetspid_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetspid_(this).intValue();
    }
    public void setSpid (int spid) {
        jdoSetspid_(this,new Integer(spid));
    }
    public boolean hasSpid () {
        return jdoGetspid_(this)!=null;
    }

    public int getWaitTime ()
        throws AttributeNotSetException
    {
        if (jdoGetwaitTime_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetwaitTime_(this).intValue();
    }
    public void setWaitTime (int waitTime) {
        jdoSetwaitTime_(this,new Integer(waitTime));
    }
    public boolean hasWaitTime () {
        return jdoGetwaitTime_(this)!=null;
    }

    public String getLastWaitType ()
        throws AttributeNotSetException
    {
        if (jdoGetlastWaitType_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetlastWaitType_(this);
    }
    public void setLastWaitType (String lastWaitType) {
        jdoSetlastWaitType_(this,lastWaitType);
    }
    public boolean hasLastWaitType () {
        return jdoGetlastWaitType_(this)!=null;
    }

    public String getCmd ()
        throws AttributeNotSetException
    {
        if (jdoGetcmd_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetcmd_(this);
    }
    public void setCmd (String cmd) {
        jdoSetcmd_(this,cmd);
    }
    public boolean hasCmd () {
        return jdoGetcmd_(this)!=null;
    }

    public int getPhysicalIo ()
        throws AttributeNotSetException
    {
        if (jdoGetphysicalIo_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetphysicalIo_(this).intValue();
    }
    public void setPhysicalIo (int physicalIo) {
        jdoSetphysicalIo_(this,new Integer(physicalIo));
    }
    public boolean hasPhysicalIo () {
        return jdoGetphysicalIo_(this)!=null;
    }

    /**
     * Copies the list into a new array in list order, casting each entry to Role, so resizing or
     * reordering the array leaves the stored list as it was.
     */
    public Role[] getRoles ()
        throws AttributeNotSetException
    {
        if (jdoGetroles_(this) == null) { throw new AttributeNotSetException(); }
        Role[] result = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i=0;
        while (iter.hasNext()){
                 result[i] = (Role)iter.next();
                 i++;
        }
        return result;
    }
    /**
     * Starts from a fresh Vector on each call, so the previous list is replaced rather than
     * merged. Duplicates inside the array are kept.
     */
    public void setRoles (Role[] roles) {
        jdoSetroles_(this,new Vector<Role>());
        for (int i=0;i < roles.length; i++)
        {
                jdoGetroles_(this).add(roles[i]);
        }
    }
    public boolean hasRoles () {
        return jdoGetroles_(this)!=null;
    }
    /**
     * Creates the list on first use and skips a role already present by equals. For example,
     * adding the same role twice returns true, then false, and leaves one entry.
     */
    public boolean addRoles (Role role)
    {
        if (jdoGetroles_(this) == null)
               jdoSetroles_(this,new Vector<Role>());
        if (! jdoGetroles_(this).contains(role))
        {
                jdoGetroles_(this).add(role);
                return true;
        } else
                return false;
    }
    /**
     * A null list is replaced by an empty one before the check. The method then returns false, but
     * hasRoles reports true afterwards.
     */
    public boolean removeRoles (Role role)
    {
        if (jdoGetroles_(this) == null)
               jdoSetroles_(this,new Vector<Role>());
        if (jdoGetroles_(this).contains(role))
        {
                jdoGetroles_(this).remove(role);
                return true;
        } else
                return false;
    }

    public String getManagedSystemName ()
        throws AttributeNotSetException
    {
        if (jdoGetmanagedSystemName_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetmanagedSystemName_(this);
    }
    public void setManagedSystemName (String managedSystemName) {
        jdoSetmanagedSystemName_(this,managedSystemName);
    }
    public boolean hasManagedSystemName () {
        return jdoGetmanagedSystemName_(this)!=null;
    }

    public String getObjectType () throws AttributeNotSetException
    {
        if (jdoGetobjectType_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetobjectType_(this);
    }
    public void setObjectType (String objectType) {
        jdoSetobjectType_(this,objectType);
    }
    public boolean hasObjectType () {
        return jdoGetobjectType_(this)!=null;
    }

    /**
     * This getter does not clone. updateJdoByObj clones the incoming object's array itself before
     * queueing it.
     */
    public byte[] getExtendedAttributes ()
        throws AttributeNotSetException
    {
        if (jdoGetextendedAttributes_(this) == null) { throw new AttributeNotSetException(); }
        return (byte[])jdoGetextendedAttributes_(this);
    }
    public void setExtendedAttributes (byte[] extendedAttributes) {
        jdoSetextendedAttributes_(this,(byte[]) extendedAttributes);
    }
    public boolean hasExtendedAttributes () {
        return jdoGetextendedAttributes_(this)!=null;
    }

    public int getBidiFlag ()
        throws AttributeNotSetException
    {
        if (jdoGetbidiFlag_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetbidiFlag_(this).intValue();
    }
    public void setBidiFlag (int bidiFlag) {
        jdoSetbidiFlag_(this,new Integer(bidiFlag));
    }
    public boolean hasBidiFlag () {
        return jdoGetbidiFlag_(this)!=null;
    }

    public String getDescription ()
        throws AttributeNotSetException
    {
        if (jdoGetdescription_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetdescription_(this);
    }
    public void setDescription (String description) {
      jdoSetdescription_(this,description);
    }
    public boolean hasDescription () {
        return jdoGetdescription_(this)!=null;
    }

  /**
   * Parses the stored string into a new Guid on each call. A value that does not parse is logged
   * with the raw string and reported as AttributeNotSetException, just like an unset one.
   */
  public Guid getCmdbSource () throws AttributeNotSetException
  {
    if (jdoGetcmdbSource_(this) == null) { throw new AttributeNotSetException(); }
    try{
    return new Guid(jdoGetcmdbSource_(this));
    } catch (GuidFormatException ex) {
     log_.error(
      TopomgrLocalizedMessages.getFormattedString(
       "Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
     throw new AttributeNotSetException();
    }
  }

  /**
   * The Guid must be non-null. Its string form is stored and has to parse back in getCmdbSource.
   */
  public void setCmdbSource (Guid guid) {
    jdoSetcmdbSource_(this,guid.toString());
  }

  public boolean hasCmdbSource () {
    return jdoGetcmdbSource_(this)!=null;
  }

/*===========================================================================*/
/* 'guid' field accessors.                                                   */
/*===========================================================================*/

	@Override
	public com.seldelor.platform.model.Guid getGuid()
	  throws AttributeNotSetException
	{

		// Same parse-on-read as getCmdbSource: both null and malformed values come out as
		// AttributeNotSetException, and only the malformed case is also logged.
		if (jdoGetguid_(this) == null) {
			throw new AttributeNotSetException();
		}
		try {
			return new com.seldelor.platform.model.Guid(jdoGetguid_(this));
		}
		catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}


	public void setGuid(com.seldelor.platform.model.Guid guid)
	{
		// The guid must be non-null. Its string form is the value that getJdoByGuidInternal binds
		// as the query parameter and that versionedJdoExists queries with.
		jdoSetguid_(this, guid.toString());
	}


	public boolean hasGuid()
	{
		return jdoGetguid_(this) != null;
	}


/*===========================================================================*/
/* 'CDMSource' field accessors.                                              */
/*===========================================================================*/

	@Override
	public String getCDMSource()
	  throws AttributeNotSetException
	
	{
		if (jdoGetCDMSource_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetCDMSource_(this);
	}


	@Override
	public void setCDMSource(String CDMSource)
	
	{
		jdoSetCDMSource_(this, CDMSource);
	}


	public boolean hasCDMSource()
	{
		return jdoGetCDMSource_(this) != null;
	}


/*===========================================================================*/
/* 'adminState' field accessors.                                             */
/*===========================================================================*/

	
	public int getAdminState()
	  throws AttributeNotSetException
	
	{
		if (jdoGetadminState_(this) == null) {
			throw new AttributeNotSetException();
		}
		// The stored Integer is auto-unboxed after the null check.
		return jdoGetadminState_(this);
	}


	
	public void setAdminState(int adminState)
	
	{
		jdoSetadminState_(this, new Integer(adminState));
	}


	public boolean hasAdminState()
	{
		return jdoGetadminState_(this) != null;
	}


/*===========================================================================*/
/* 'sourceToken' field accessors.                                            */
/*===========================================================================*/

	
	public String getSourceToken()
	  throws AttributeNotSetException
	
	{
		if (jdoGetsourceToken_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetsourceToken_(this);
	}


	
	public void setSourceToken(String sourceToken)
	
	{
		jdoSetsourceToken_(this, sourceToken);
	}


	public boolean hasSourceToken()
	{
		return jdoGetsourceToken_(this) != null;
	}


/*===========================================================================*/
/* 'contextIp' field accessors.                                              */
/*===========================================================================*/

	
	public String getContextIp()
	  throws AttributeNotSetException
	
	{
		if (jdoGetcontextIp_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetcontextIp_(this);
	}


	
	public void setContextIp(String contextIp)
	
	{
		jdoSetcontextIp_(this, contextIp);
	}


	public boolean hasContextIp()
	{
		return jdoGetcontextIp_(this) != null;
	}


/*===========================================================================*/
/* 'label' field accessors.                                                  */
/*===========================================================================*/

	@Override
	public String getLabel()
	  throws AttributeNotSetException
	
	{
		if (jdoGetlabel_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetlabel_(this);
	}


	@Override
	public void setLabel(String label)
	
	{
		jdoSetlabel_(this, label);
	}


	@Override
	public boolean hasLabel()
	{
		return jdoGetlabel_(this) != null;
	}


/*===========================================================================*/
/* 'bidiFormat' field accessors.                                             */
/*===========================================================================*/

	
	public String getBidiFormat()
	  throws AttributeNotSetException
	
	{
		if (jdoGetbidiFormat_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetbidiFormat_(this);
	}


	
	public void setBidiFormat(String bidiFormat)
	
	{
		jdoSetbidiFormat_(this, bidiFormat);
	}


	public boolean hasBidiFormat()
	{
		return jdoGetbidiFormat_(this) != null;
	}


/*===========================================================================*/
/* Static utility methods                                                    */
/*===========================================================================*/

	public static Collection getAll(TopologyActionContext ctx, boolean readSubclassFields)
	{
		// Delegates to the inherited getAll with this class and the context's version;
		// readSubclassFields is passed through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();

		return getAll(SqlServerProcessJdo.class, ctx.getVersion(), readSubclassFields, pm);
	}


	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean readSubclassFields)
	{
		// Same as getAll, but also passes the request context's run id to the inherited query.
		PersistenceManager pm = ctx.getPersistenceManager();

		return getAllWithRunId(SqlServerProcessJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), readSubclassFields, pm);
	}

	public static void gcJdo(TopologyActionContext ctx)
	{
		// Hands this class, the context version and the context itself to the inherited gcJdo.
		gcJdo(SqlServerProcessJdo.class, ctx.getVersion(), ctx);
	}

/*===========================================================================*/
/* Accessor methods for all attributes.                                      */
/*===========================================================================*/

	@Override
	public Map getAllAttributes()
	{
		// Builds a map from model attribute name to value, with numbers boxed. deleted, version,
		// lastModifiedBy, createdBy and lastModifiedTime are always put, even when null; the other
		// attributes only when set, so the map holds up to 31 entries despite the initial capacity
		// of 13. pk, runId, priority and attrPrios are never included. A getter failure, such as a
		// malformed GUID, is logged and that key is left out.
		Map m = new HashMap(13);

		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));
		try {
			if (hasLoginName()) {
				m.put("loginName", getLoginName());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasMemUsage()) {
				m.put("memUsage", new Integer(getMemUsage()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasKpid()) {
				m.put("kpid", new Integer(getKpid()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasParent()) {
				m.put("parent", getParent());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCpu()) {
				m.put("cpu", new Integer(getCpu()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasStatus()) {
				m.put("status", getStatus());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasSpid()) {
				m.put("spid", new Integer(getSpid()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasWaitTime()) {
				m.put("waitTime", new Integer(getWaitTime()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLastWaitType()) {
				m.put("lastWaitType", getLastWaitType());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCmd()) {
				m.put("cmd", getCmd());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasPhysicalIo()) {
				m.put("physicalIo", new Integer(getPhysicalIo()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasRoles()) {
				m.put("roles", getRoles());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName()) {
				m.put("managedSystemName", getManagedSystemName());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasObjectType()) {
				m.put("objectType", getObjectType());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			// Guarded by hasDisplayName, so building this map never generates or persists a
			// display name.
			if (hasDisplayName()) {
				m.put("displayName", getDisplayName());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasExtendedAttributes()) {
				m.put("extendedAttributes", getExtendedAttributes());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag()) {
				m.put("bidiFlag", new Integer(getBidiFlag()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedBy", getLastModifiedBy());
		try {
			if (hasDescription()) {
				m.put("description", getDescription());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCmdbSource()) {
				m.put("cmdbSource", getCmdbSource());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("createdBy", getCreatedBy());
		try {
			if (hasGuid()) {
				m.put("guid", getGuid());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource()) {
				m.put("CDMSource", getCDMSource());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAdminState()) {
				m.put("adminState", new Integer(getAdminState()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasSourceToken()) {
				m.put("sourceToken", getSourceToken());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasContextIp()) {
				m.put("contextIp", getContextIp());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLabel()) {
				m.put("label", getLabel());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat()) {
				m.put("bidiFormat", getBidiFormat());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Read through the field helper instead of getLastModifiedTime, so a missing timestamp is
		// put as null instead of being unboxed.
		m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

		return m;
	}

	/**
	 * Generate display name of this object.
	 * Uses the spid when set, otherwise falls back to naming rule 0.
	 *
	 * @return Generated display name. 
	 * @throws AttributeNotSetException if name generation fails.
	 */
	@Override
	public String generateDisplayName()
	    throws AttributeNotSetException
	{
// Worked cases: spid 57 gives the name "57". Without a spid, naming rule 0 decides, and an empty
// result from it is an error.
log_.debug("generateDisplayName() start");
		String name  = "";
		String tmpStr = "";
		boolean exhoFlag = false;
log_.debug("temporary hack");

		boolean skipFlag = false;
		skipFlag = false;

// spid:
if ( hasSpid() ) {
	// String concatenation turns the int into its decimal text, so a set spid always yields at
	// least one digit.
	tmpStr +=  getSpid();
}
else{
	exhoFlag = true;
}

// check nc value
if ( exhoFlag  ||  tmpStr == null  ||  (tmpStr!= null && tmpStr.equals("")) ) {
	// Only an unset spid reaches this branch, because a set spid never produces an empty string.
	log_.debug("attribute spid not set");
	name = generateDisplayNameWithNamingRule0();
// By this point rule 0 has returned either the managed system name or an empty string. Empty means
// managedSystemName is unset as well, and that is reported as AttributeNotSetException.
if(name == null || name.equals("")){
	log_.debug("name is null or empty str.  throw AttributeNotSetException");
	throw new AttributeNotSetException("DisplayName cannot be generated.");
}
// Both exits pass the result through purifyString with the limit 192, the same limit
// updateJdoByObj applies to most string attributes.
return purifyString(name, 192);

}

name += tmpStr; 
return purifyString(name, 192);

}


	// Naming rule 0: "<parent display name>:<spid>", falling back to naming rule 1.
	private String generateDisplayNameWithNamingRule0()
	    throws AttributeNotSetException
	{
// Worked case: a parent generating "SRV1" and spid 57 give "SRV1:57". If either part is missing or
// empty, the call hands off to rule 1 instead.
log_.debug("generateDisplayNameWithNamingRule0() start");
		String name0  = "";
		String tmpStr = "";
		boolean exhoFlag = false;

		boolean skipFlag = false;
		skipFlag = false;

// parent:
if ( hasParent() ) {
	// Calls the parent's own generator rather than reading its stored display name, so an
	// AttributeNotSetException from the parent propagates out of this method.
	tmpStr +=  ((BaseJdo) getParent()).generateDisplayName();
}
else{
	exhoFlag = true;
}
// checkNc
if (skipFlag && !exhoFlag ){
	log_.debug("attribute parent is disabled and not set");
}
else if( (skipFlag && exhoFlag ) ||  exhoFlag  ||  tmpStr == null  ||  (tmpStr!= null && tmpStr.equals("")) ){
	// An unset parent drops everything built so far and returns rule 1's result unchanged.
	log_.debug("attribute parent not set or null value");
	name0 = generateDisplayNameWithNamingRule1();
	log_.debug("name0=" + name0);
return name0;

}
else{
name0 += tmpStr; 
}
skipFlag = false;

// spid:
if ( hasSpid() ) {
	// When entered from generateDisplayName the spid is unset, so the check below sends the call
	// to rule 1 and the parent part is dropped.
	tmpStr =  "" + getSpid();
}
else{
	exhoFlag = true;
}
// checkNc
if (skipFlag && !exhoFlag ){
	log_.debug("attribute spid is disabled and not set");
}
else if( (skipFlag && exhoFlag ) ||  exhoFlag  ||  tmpStr == null  ||  (tmpStr!= null && tmpStr.equals("")) ){
	log_.debug("attribute spid not set or null value");
	name0 = generateDisplayNameWithNamingRule1();
	log_.debug("name0=" + name0);
return name0;

}
else{
// The colon separates the parent's name from the spid.
name0 += ":" + tmpStr; 
}
return name0;

}


	// Naming rule 1: the managed system name.
	private String generateDisplayNameWithNamingRule1()
	    throws AttributeNotSetException
	{
// Returns the managed system name as it is, or an empty string when it is unset or empty. The info
// log marks that case, and the caller turns the empty result into an error.
log_.debug("generateDisplayNameWithNamingRule1() start");
		String name1  = "";
		String tmpStr = "";
		boolean exhoFlag = false;

		boolean skipFlag = false;
		skipFlag = false;

// managedSystemName:
if ( hasManagedSystemName() ) {
	tmpStr +=  getManagedSystemName();
}
else{
	exhoFlag = true;
}
// checkNc
if (skipFlag && !exhoFlag ){
	log_.debug("attribute managedSystemName is disabled and not set");
}
else if( (skipFlag && exhoFlag ) ||  exhoFlag  ||  tmpStr == null  ||  (tmpStr!= null && tmpStr.equals("")) ){
	log_.debug("attribute managedSystemName not set or null value");

	log_.info("unexpected error: cannot generate displayName");
}
else{
name1 += tmpStr; 
}
return name1;

}

/*===========================================================================*/
/* Static JDO object creation method.                                        */
/*===========================================================================*/

	/**
	 * Synchronize the given API object to the data store.
	 * 
	 * @param obj The API object to synchronize.
	 * @param ctx The {@link TopologyActionContext} for the persistence operation.
	 * @return The persisted JDO object.
	 */
	public static SqlServerProcessJdo persistJdo(SqlServerProcess obj, TopologyActionContext ctx)
	    throws AccessException, MissingKeyException, GuidExistsException
	{
		// Starts with an empty source-token map, so the token-to-GUID links made during this call
		// are not visible to the caller; persistJdo3 exists for callers that need them.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess, TopologyActionContext)");

		SqlServerProcessJdo returnValue = null;

		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess, TopologyActionContext)");

		return returnValue;
	}


	/**
	 * Synchronize the given API object to the data store.
	 * 
	 * @param obj The API object to synchronize.
	 * @param stknGuidMap A map of source tokens to GUIDs.
	 * @param ctx The {@link TopologyActionContext} for the persistence operation.
	 * @return The persisted JDO object.
	 */
	public static SqlServerProcessJdo persistJdo(SqlServerProcess obj, Map stknGuidMap, TopologyActionContext ctx)
	    throws AccessException, MissingKeyException, GuidExistsException
	{
		// Runs the full reconciliation for one incoming object: GUID computation and an optional
		// merge of duplicate masters, then persistence into one shared update map, then a single
		// write of everything queued, then alias GUID updates. A GUID failure of any kind becomes
		// MissingKeyException before this object is looked up.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess, Map, TopologyActionContext)");

		// The naming utility turns the model object into the GUID results that every later lookup
		// in this call reads.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try{ 
			// The resulting list holds GUID results for the object; later helpers pick its top and
			// master GUIDs out of it.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// Merging runs only when both reconciliation switches in props are on and the object
			// resolves to more than one master GUID, for example two stored records that both
			// match the incoming process.
			if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);
				if(masterGuids != null && masterGuids.size() > 1) {
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Masters are loaded by exact GUID and version, without alias resolution.
						// A missing one leaves a null entry at its position, which the merge loop
						// below skips.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}

					// MergeUtility picks which stored record survives. If it picks none, no merge
					// happens and the GUID order is left as it was.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if(durableJdo != null) {
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing and then inserting at the front keeps a single copy: [g2, g1, g3]
					// with durable g1 becomes [g1, g2, g3].
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					for(int i=0; i<masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if(transientJdo != null) {
							// Each remaining non-null master is merged into the durable record,
							// with the resulting changes queued in the same updateMap that this
							// object's own persistence uses.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			// With aliasing enabled, the computed GUIDs are correlated for the context version
			// before lookup, and updateGuids writes them out after the store update.
			if(props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch(Throwable ex) {
			// Catching Throwable means that even errors raised during GUID computation or merging
			// end the call as MissingKeyException, with the cause only logged.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// Persistence goes ahead only when GUID resolution above succeeded; a failure there ended
		// the call with MissingKeyException. Merge updates gathered in updateMap are written only
		// after this object is persisted, and they share the same source-token map.
		SqlServerProcessJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// Single write point for everything queued in updateMap, including updates for the parent,
		// the roles and any merged records, with stknGuidMap passed along.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if(props.getTopomgrGuidAliasing()) {
			// The JDBC connection comes from the context's persistence manager and is closed in
			// the finally block even when updateGuids fails; a failed close is only logged.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try{     	
				updateGuids(guidMap, conn); 
			}
			finally {
				try {
					conn.close();
				}
				catch(Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess, Map, TopologyActionContext)");

		return jdo;
	}

	/**
	 * Core step, also reachable through recursive persistence. It persists the parent first, finds
	 * an existing record through updateMap or the database, then creates a record, updates one in
	 * place, or morphs a superclass record into this type. Each change is queued in updateMap,
	 * source tokens are mapped to the chosen GUID in stknGuidMap, and processedObjs stops a model
	 * object from being applied twice. It returns what a final lookup finds, which can be null.
	 */
	public static SqlServerProcessJdo persistJdo(SqlServerProcess obj, List guidMap, TopologyActionContext ctx,
                  Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws java.rmi.AccessException, MissingKeyException, GuidExistsException        {
          
    // Stays null for a new record. For an existing one it carries the stored attrPrios into
    // updateJdoByObj, so prioritization can compare against earlier data sources.
    String attrPriosFromDb = null;
    
    // Find and fraction the parent
    try {
      // The parent goes first so that its record is already in updateMap when this object's keys
      // and parent link are resolved through SqlServerJdo.findJdo.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      // A parent with missing attributes is only logged, while a GUID conflict while persisting
      // the parent aborts the whole call.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    
    // Try to find match based on GUID
    BaseJdo existingJdo = SqlServerProcessJdo.findJdo(obj, guidMap, ctx, updateMap);

    
    // Lookup order for the existing record: updateMap by top GUID, then the database by master
    // GUID.
    if (existingJdo == null) {
      // Object is missing
      Guid masterGuid = getTopGuid(guidMap, obj);
      // The top GUID is the one a new record is created under, so without it there is nothing to
      // create.
      if (masterGuid == null) {
        // We should always get a GUID for the object
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      // Create JDO in update map
      SqlServerProcessJdo jdo = 
      new SqlServerProcessJdo(masterGuid, ctx);
      try {
    	  // A tokened object maps its token to the GUID. Untokened objects collect their GUIDs in
    	  // a Set stored under the empty-string key; for example, two untokened objects in one
    	  // call leave that key mapped to a set of two GUIDs.
    	  if (obj.hasSourceToken()) {
    	  	stknGuidMap.put(obj.getSourceToken(), masterGuid);
    	  }else{
    		  if(stknGuidMap.containsKey("")){
    			  Set s =(Set)stknGuidMap.get("");
    			  s.add(masterGuid);
    			  stknGuidMap.remove("");
    			  stknGuidMap.put("",s);
    		  }
    		  else{
    			Set s = new HashSet();
    			s.add(masterGuid);
  				stknGuidMap.put("",s);    			  
    		  }
    	  }
    	  
      } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
                
      // The creation update is queued before updateJdoByObj runs, so GUID lookups made during
      // recursive role persistence already find this record in updateMap.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      
      // Update the JDO from the model object
      try {
        // attrPriosFromDb is still null here, because the record has no stored history.
        jdo.updateJdoByObj(obj, guidMap, ctx, 
          processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
	}
      
    } else {
      // Object is present already
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // The no-op update just queued registers the stored record in updateMap, which is where
      // findJdo and findSpecificJdo look first for the rest of the run. Its stored attrPrios is
      // then captured for prioritization.
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
        }
      }
      try
	{
	  if (obj.hasSourceToken())
	    {
	  	stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	    }else{
	    	  if(stknGuidMap.containsKey("")){
	    		  Set s =(Set)stknGuidMap.get("");
	    		  s.add(existingJdo.getGuid());
	    		  stknGuidMap.remove("");
	    		  stknGuidMap.put("",s);
	    	  }
	    	  else{
	    		Set s = new HashSet();
	    		s.add(existingJdo.getGuid());
	  			stknGuidMap.put("",s);    			  
	    	  }
		
	    }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}
      // Set deleted to false if it is currently true
      if (existingJdo.getDeleted()) {
        // A deleted record that is matched again is undeleted through the update map instead of
        // directly, so the change is written together with everything else.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      
      // Lower numbers win: request priority 2 against stored 4 queues an update to 2, while 4
      // against stored 2 queues nothing.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }             
      
      // Same class or a subclass: update in place. A strict superclass: build a replacement of
      // this type. Anything else: log the mismatch and leave the record, and the final lookup
      // below then deals with the conflicting type.
      if (SqlServerProcessJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // Existing JDO is proper type

        // Update the JDO from the model object
        try {
          ((SqlServerProcessJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, 
          processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      	throw ex;
				}
        // runId is refreshed only on in-place updates; new and morphed records already take it
        // from the context in the constructor.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(SqlServerProcessJdo.class)) {
        // Morph Jdo to proper type
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        
        // The replacement keeps the stored GUID and primary key so it takes over the same
        // identity, while version, run id and priority come from the current context.
        SqlServerProcessJdo jdo;
        try {
          jdo = 
            new SqlServerProcessJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
      
        // Copy data from existing JDO to the new one
        existingJdo.copyJdo(jdo, updateMap);

        // Morph JDO to new type
        morphJdo(existingJdo, jdo, updateMap);
                
        // Update the JDO from the model object
        try {
          // Model values are applied after the copy, so incoming attributes take precedence over
          // the copied stored ones.
          jdo.updateJdoByObj(obj, guidMap, ctx, 
          processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      	throw ex;
				}
      } else {
        // Mismatch in class
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { 
            existingJdo.getGuid().toString(), "SqlServerProcessJdo",
            existingJdo.getClass().getName() }));
        } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    // The result is read again through findJdo instead of being taken from the branches above, so
    // it reflects what updateMap holds for the GUID after everything has been queued.
    SqlServerProcessJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (SqlServerProcessJdo) bjdo;
    } catch (ClassCastException ex) {
      // A record of another type under this GUID is reported as GuidExistsException, carrying the
      // record that the first lookup found.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        // getGuid only checks that the found record has a GUID. If it has none, the conflict is
        // just logged and null ends up being returned.
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      	throw iex;
			}
    }
    // findJdoTest runs here only for its logging of which key differed; its result is not used,
    // and null or a mistyped result is returned after the error is logged.
    if (objToReturn == null || !(objToReturn instanceof SqlServerProcessJdo)){
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
      new Object[] { "SqlServerProcessJdo" }));
    }
    
    return objToReturn;
  }

  /**
   * Convenience function for external callers
   */
  public static SqlServerProcessJdo persistJdo3(
                              SqlServerProcess obj,
                              TopologyActionContext ctx,
                              Map stknGuidMap)
    throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered, so the caller's map
    // receives the source-token links made during the call.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess, TopologyActionContext, Map");

    SqlServerProcessJdo returnValue = null;
    returnValue = (SqlServerProcessJdo) persistJdo(obj,
      stknGuidMap, ctx);
    
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess, TopologyActionContext, Map");
    return (SqlServerProcessJdo)returnValue;
  }
  
  /**
   * Lookup Jdo by obj GUID if present 
   */
  public static BaseJdo getJdoByGuid(SqlServerProcess obj,
                                     TopologyActionContext ctx) {
    // Uses only a GUID already present on the model object and computes none; without one the
    // result is null. The Guid overload resolves aliases first.
    try {
      if (obj.hasGuid() && obj.getGuid() != null) {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    } catch (AttributeNotSetException ex) {
      // Really won't happen - we just checked the object has one!
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }
  
  /**
   * Lookup Jdo by the master GUID computed for the model object.
   *
   * Throws MissingKeyException if no GUID can be computed at all.
   */
  public static BaseJdo getJdo(SqlServerProcess obj, 
                                                TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Compute GUIDs 
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Computes GUIDs afresh and ignores updateMap. A null result means either no stored record or
    // a logged lookup failure; MissingKeyException means no GUID could be computed at all.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      // A null master with a top GUID present means nothing is stored yet, so null is returned
      // instead of an exception.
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
  
  /**
   * Lookup Jdo by GUID. The GUID may be an alias, so it is
   * resolved to its master GUID first.
   */
  public static BaseJdo getJdoByGuid(Guid guid, 
                                                TopologyActionContext ctx) {
    // Resolves a possible alias to its master GUID for the context version over a JDBC connection
    // from the persistence manager, then queries by that master. Every exception is logged and
    // turned into null, and the connection is closed in the finally block.
    Connection conn = null;
    try {
      conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo not found : " + guid);
        return null;
      }
      
      return getJdoByGuidInternal(master, ctx);
    } catch (Exception ex) {
      // Log the exception
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    } finally {
      try {
        conn.close();
      } catch (Exception ex) {
        log_.error("Unexpected error", ex);
      }
    }
  }


  /**
   * JDO lookup by GUID for specific class type (no inheritence).
   *
   * @param guid    Object GUID
   * @param ctx     The request context
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, 
                                                TopologyActionContext ctx) {
    // Exact GUID and version match on this class only. The GUID is bound as a parameter and the
    // version is written into the filter, e.g. version 4 gives "guid_ == param1 && version_ == 4".
    // Both an exception and no match return null.
    try {
      // Build & execute query for GUID
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SqlServerProcessJdo.class, ctx.getPersistenceManager());
    
      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess found : " + guid);
        return result;
      } else {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo not found - " + filter);
        return null;
      }
    } catch(Exception ex) {
      // Log the exception
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }

  /**
   * Find a JDO
   *
   * @param obj        The model object
   * @param guidMap    The computed GUIDs of the model object
   * @param ctx        The request context
   * @param updateMap  The map in which to search
   */
  public static BaseJdo findJdo(SqlServerProcess obj, List guidMap,
          TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

    // Searches the pending updates first, because records created earlier in this run are not in
    // the database yet. Queued records of any type are matched by GUID equality, so a record of
    // another type can be returned; persistJdo's cast to this type then fails and the conflict is
    // handled there.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // Check the update map first, then the database
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        if (!j.getGuid().equals(guid)) {
          continue;
        }
        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
        return j;
      } catch (AttributeNotSetException ex) {
        // A queued record without a GUID is logged and skipped rather than ending the search.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    // The database fallback uses the master GUID, which is taken from the GUID results separately
    // from the top GUID used for the map scan.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  // Variant of static find in JDO for SqlServerProcess
  public static BaseJdo findJdo(SqlServerProcess obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
    throws MissingKeyException {

    // Key-based counterpart of the GUID-based findJdo. Its only addition is to rethrow a missing
    // key with the model class name as the message.
    boolean missingKey = false;

    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
    
    if (missingKey) { 
      throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess");
    }
    
    return null;
  }
  
  public static BaseJdo findSpecificJdo(SqlServerProcess obj,
                                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
    throws
      MissingKeyException {
    
    // Each queued record of this type is tested with sameJdo against the key map, and the first
    // match wins. Otherwise getJdo looks up by computed GUID, and its MissingKeyException
    // propagates to the caller.
    Set updatedJdos = updateMap.getJdos();
    Map objKeys = null;
    try { 
    // Hold a reference to getJdoKeys() value to avoid multiple
    // evaluations of the above method, and clear it upon return.    
    objKeys = getJdoKeys(obj, ctx, updateMap);
    
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof SqlServerProcessJdo) {
//    Find the same JDO, and return it even if it's NOOP
        if (((SqlServerProcessJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
          return j;
        }
      }
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }
  
  // Like findJdo, but reports every mismatching key through sameJdoTest()
  public static BaseJdo findJdoTest(SqlServerProcess obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)    throws MissingKeyException {    

    // persistJdo calls this only when its final lookup fails, so the logging in sameJdoTest
    // explains which key differed; the returned record is ignored there.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

    if (jdo != null) {
      return jdo;
    }

    return null;
  }

  
  public static BaseJdo findSpecificJdoTest(SqlServerProcess obj,
                                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
    throws MissingKeyException {
    // Scans queued records like findSpecificJdo, but checks each one with sameJdoTest, which
    // resolves keys per call and logs mismatches. It falls back to getJdo the same way.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof SqlServerProcess) {
//    Find the same JDO, and return it even if it's NOOP
        if (((SqlServerProcessJdo) j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }
    
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    
    return null;
  }  
  
  public boolean sameJdo(SqlServerProcess obj,
                              Map objKeys,
                              TopologyActionContext ctx,
                              JdoUpdateMap updateMap) {
    // Two alternative keys: the parent record and the spid must both match, or else the managed
    // system name alone must match. A key absent from objKeys fails its group. Stored values are
    // read through findLatestValue, so a pending update in updateMap counts over the field. E.g.
    // same parent but spid 57 against 58 fails the first group, yet equal managed system names
    // still give true.
    boolean notSame = false;
     
                
    if (!notSame) {
      if (objKeys.get("parentSqlServerProcess") != null) {
        BaseJdo objVal =(BaseJdo) objKeys.get("parentSqlServerProcess");
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentSqlServerProcess_(this), updateMap);
        // The parent is compared as records through jdoCompare, because getJdoKeys stores the
        // parent's record rather than its model object.
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      if (objKeys.get("spid") != null) {
        Integer objVal = (Integer)objKeys.get("spid");
        Integer jdoVal = (Integer) findLatestValue(this, "spid", jdoGetspid_(this), updateMap);
        // A stored spid that is null never matches an incoming one.
        if (jdoVal == null || !jdoVal.equals(objVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }
                
                
    // Reset so the second key group is judged on its own, whatever made the first one fail.
    notSame = false;
                
	
    if (!notSame) {
    	if (objKeys.get("managedSystemName") != null) {
    		String objVal = (String)objKeys.get("managedSystemName");
    		String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
    		// The incoming name was purified in getJdoKeys, the same way updateJdoByObj purifies
    		// the value it stores.
    		if (!stringCompare(objVal, jdoVal)) {    			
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
  
  public boolean sameJdoTest(SqlServerProcess obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
    throws MissingKeyException {
    
            // Same key groups as sameJdo, but the keys come directly from obj, and each mismatch
            // is logged with a new Exception for its stack trace. Unlike sameJdo, an attribute
            // missing on obj is skipped rather than failed, so an obj with neither parent nor spid
            // passes the first group.
            boolean notSame = false;
                
                
    if (!notSame) {
      try {
        if (obj.hasParent()) {
          // Resolving the parent here may throw MissingKeyException, which propagates out of this
          // method.
          BaseJdo objVal = SqlServerJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentSqlServerProcess_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                  new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess", jdoVal, objVal }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        // Really won't happen - we just checked the object has one!
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
          new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess", "parent" }), new Exception());
        notSame = true;
      }
    }


    try {
      if (!notSame && obj.hasSpid()) {
        int objVal = obj.getSpid();
        Integer jdoVal = (Integer) findLatestValue(this, "spid", jdoGetspid_(this), updateMap);
        // Compared by int value; a null stored spid counts as a mismatch.
        if (jdoVal == null || jdoVal.intValue() != objVal) {
          notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                  new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess", jdoVal, Integer.valueOf(objVal) }), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
        // Really won't happen - we just checked the object has one!
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
        new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess", "spid" }), new Exception());
      notSame = true;
    }


    if (!notSame) {
      return true;
    }
                
                
    notSame = false;
                
	
    if (!notSame) {
		try {
			if (obj.hasManagedSystemName()) {
				// Purified exactly as in getJdoKeys and updateJdoByObj, so the incoming and stored
				// names compare alike.
				String objVal = purifyString(obj.getManagedSystemName(), 192);
				String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
			      	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
			          	new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess", jdoVal, objVal }), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
            // Really won't happen - we just checked the object has one!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
              new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess", "managedSystemName" }), new Exception());
            notSame = true;
		}
    }
	
	   
                
    if (!notSame) {
      return true;
    }
    return false;
  }  

    public static Map getJdoKeys(SqlServerProcess obj, 
                                 TopologyActionContext ctx, 
                                 JdoUpdateMap updateMap) 
    {
        // A key is put only when it is available: parentSqlServerProcess holds the parent's record
        // from SqlServerJdo.findJdo, spid a boxed Integer, and managedSystemName the purified
        // string. The key names must match what sameJdo reads, and a failed parent lookup leaves
        // its key out, which fails sameJdo's parent-and-spid group.
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) 
                keys.put("parentSqlServerProcess", 
                         SqlServerJdo.findJdo(obj.getParent(), 
                                              ctx, updateMap));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                       ("Jdo.E.9", 
                        new Object[] { "com.seldelor.platform.model.topology.app.db." + 
                                       "mssql.SqlServerProcess",
                                       "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasSpid()) 
                keys.put("spid", new Integer(obj.getSpid()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                       ("Jdo.E.9", 
                        new Object[] { "com.seldelor.platform.model.topology.app.db." + 
                                       "mssql.SqlServerProcess",
                                       "spid"}), new Exception());
        }
        try {
            if (obj.hasManagedSystemName()) 
                keys.put("managedSystemName", 
                         purifyString(obj.getManagedSystemName(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                       ("Jdo.E.9", 
                        new Object[] { "com.seldelor.platform.model.topology.app.db." + 
                                       "mssql.SqlServerProcess",
                                       "managedSystemName"}), new Exception());
        }
        return keys;
    }

    // similar when either the spid or the managed system name match
    public boolean similarJdo(SqlServerProcessJdo obj) {
        // Looser than sameJdo and ignores the parent. For example, spid 57 on both records returns
        // true even when the managed system names differ. With a null spid on either side it falls
        // back to the managed system names, and it returns false when either of those is null too.
        if (obj == null) return false;
        boolean notSimilar = false;
        if (!notSimilar) {
            if (this.jdoGetspid_(this) != null && jdoGetspid_(obj) != null) {
                if (!this.jdoGetspid_(this).equals(jdoGetspid_(obj))) {
                    notSimilar = true;
                }
            } else notSimilar = true;
        }
        if (!notSimilar) return true;
        notSimilar = false;
        if (!notSimilar) {
            if (this.jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                if (!this.jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else notSimilar = true;
        }
        if (!notSimilar) return true;
        return false;
    }

    /**
     * Turns the model object's set attributes into queued updates on this record and never writes
     * fields directly. For each attribute, strings are purified and BiDi-normalised when
     * transformation is on, the prioritization checker decides when one exists, then the update is
     * queued and its lower-cased name is recorded in attrsThatWereSet with the incoming
     * data-source id. attrPrios is rebuilt from that map at the end. An attribute unset on obj
     * leaves the stored value alone.
     */
    public void updateJdoByObj(SqlServerProcess obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

        // Attribute Prioritization-related variables/objects
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet(); // names of attribs (strings) we have set
        // names of all classes affected by update
        ArrayList classNames = updateMap.getClassNames();
        // classNames and attrsThatWereSet belong to updateMap, so they build up across every
        // object handled with the same map, and this class name is appended on each call, repeats
        // included.
        String className = "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess";
        classNames.add(className);

        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null, and that value is then what attrsThatWereSet records for
        // each written attribute.
        int incomingDataSourceId = -99999;

        // Prepare object for attribute prioritization checking
        HashMap attrsAndDataSourcesInDb =  new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId (mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Checked after the prioritization setup but before any update is queued, so a repeat
        // within one run returns without queuing anything.
        if (processedObjs.contains(obj)) {
            //already processed obj in this transaction, nothing to do
            return;
        }

        try {

            String bidiFormat = null;
            boolean bidiTransform = true;
            boolean endLookup = false;

            // Format resolution order: the format already stored on this record, then one chosen
            // by the incoming bidiFlag, then the request context's format.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Worked cases: flag 2 with nothing stored takes obj's own format; flag 1 with
                // nothing stored runs detection on obj; flag 3 or 4 turns transformation off but
                // keeps any stored format for the check below.
                if (bidiFlag == 2) {
                    //User specified what bidiFormat to use
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        //use the format that the sender would have detected
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    //User wants us to detect the bidi format
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    //User requested no transformation
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Without a flag of 1 to 4, a missing context format turns transformation off, and a
            // context format only fills a format that is still missing.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // The resolved format is written back onto obj only if verifyBiDiFormatValue accepts
            // it; otherwise obj's format is cleared. The bidiFormat update queued near the end
            // reads this value.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            try {
                // The parent link is queued on both sides: the parent field on this record, and an
                // entry in the parent's processes list with a Contains relation.
                if (obj.hasParent()) {
                    //persist the foreign key associated with this relationship
                    SqlServerJdo parentJdo = (SqlServerJdo)SqlServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    // A parent found neither in updateMap nor in the store is skipped without an
                    // update; persistJdo persists the parent before it calls this method.
                    if(parentJdo !=  null){
                        JdoParentUpdate parentUpdate = new JdoParentUpdate(this, "parent", parentJdo, null, false);
                        updateMap.add(this, parentUpdate);
                        JdoArrayAddUpdate u4 = new JdoArrayAddUpdate(parentJdo, "processes", this, Contains.class, false);
                        updateMap.add(parentJdo, u4);

                        // Reads the parent's current processes list and queues a no-op for each
                        // entry, which registers those records in updateMap alongside this one.
                        List parentProcesses = SqlServerJdo.jdoGetprocesses_(parentJdo);
                        if (parentProcesses != null) {
                            Iterator <BaseJdo> parentProcessIter = parentProcesses.iterator();
                            while (parentProcessIter.hasNext()) {
                                BaseJdo parentProcess = parentProcessIter.next();
                                // Add a no-op update for each process of the parent
                                updateMap.add(parentProcess, new JdoNoOpUpdate(parentProcess));
                            }
                        }
                    }
                    
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            	try {
					// spid and managedSystemName, the attributes used as keys, are queued before
					// processedObjs is updated. spid is queued as it is, without purifying or
					// BiDi.
					if (obj.hasSpid()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "spid");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "spid", new Integer(obj.getSpid()));
							updateMap.add(this, u1);
							String tmp = "spid";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasManagedSystemName()) {
						// Purifying to the limit 192 happens before BiDi normalization, so
						// normalization sees the purified value.
						String strVal = purifyString(obj.getManagedSystemName(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of managedSystemName") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "managedSystemName", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "managedSystemName");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "managedSystemName", strVal);
							updateMap.add(this, u1);
							String tmp = "managedSystemName";
							// Names are lower-cased before recording, so "managedSystemName" is
							// stored as "managedsystemname"; lastModifiedTime is the one entry
							// recorded in mixed case.
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}

            // Marked here, before roles are persisted recursively, so a path that leads back to
            // this object through a role returns at the early check instead of looping.
            processedObjs.add(obj);

            	try {
					if (obj.hasLoginName()) {
						String strVal = purifyString(obj.getLoginName(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of loginName") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "loginName", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "loginName");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "loginName", strVal);
							updateMap.add(this, u1);
							String tmp = "loginName";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasMemUsage()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "memUsage");
						}
						if (shouldWrite) {
							// Numeric attributes skip purifying and BiDi and are queued boxed.
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "memUsage", new Integer(obj.getMemUsage()));
							updateMap.add(this, u1);
							String tmp = "memUsage";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasKpid()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "kpid");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "kpid", new Integer(obj.getKpid()));
							updateMap.add(this, u1);
							String tmp = "kpid";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasCpu()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "cpu");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "cpu", new Integer(obj.getCpu()));
							updateMap.add(this, u1);
							String tmp = "cpu";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasStatus()) {
                        // status is handled like loginName: purified, optionally normalised, then
                        // checked against prioritization.
                        String strVal = purifyString(obj.getStatus(), 192);
                        if (bidiTransform){
                            log_.debug("BiDi Transf of status") ;
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "status", getClassName(), bidiFormat);
                        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "status");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "status", strVal);
							updateMap.add(this, u1);
							String tmp = "status";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasWaitTime()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "waitTime");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "waitTime", new Integer(obj.getWaitTime()));
							updateMap.add(this, u1);
							String tmp = "waitTime";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasLastWaitType()) {
						String strVal = purifyString(obj.getLastWaitType(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of lastWaitType") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "lastWaitType", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "lastWaitType");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "lastWaitType", strVal);
							updateMap.add(this, u1);
							String tmp = "lastWaitType";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasCmd()) {
						String strVal = purifyString(obj.getCmd(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of cmd") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "cmd", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "cmd");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "cmd", strVal);
							updateMap.add(this, u1);
							String tmp = "cmd";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasPhysicalIo()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "physicalIo");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "physicalIo", new Integer(obj.getPhysicalIo()));
							updateMap.add(this, u1);
							String tmp = "physicalIo";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


        	try {
				// Each role is persisted first through persistOther and the resulting records are
				// collected, with a null array entry warned about and skipped. The complete
				// incoming set is then queued as one JdoArrayUpdate with a ControlsAccess
				// relation.
				if (obj.hasRoles()) {
					Role []array = obj.getRoles();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
							} else {
								try {
									BaseJdo persistedJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									// The result of persistOther is cast to RoleJdo; a GUID
									// conflict aborts the whole update.
									newSet.add((RoleJdo)persistedJdo);
								} catch (GuidExistsException ex) {
			                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}
			        // Roles are persisted even when prioritization then refuses the list update
			        // itself.
			        boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "roles");
					}
					if (shouldWrite) {
						JdoArrayUpdate u3 = new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true);
						updateMap.add(this, u3);
						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt );
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
			}


            	// objectType bypasses prioritization and attrsThatWereSet: it is queued whenever
            	// present, without purifying.
            	try {
					if (obj.hasObjectType()) {
						JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType());
						updateMap.add(this, u1);
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasExtendedAttributes()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "extendedAttributes");
						}

					    // The clone detaches the queued bytes from obj's array, so later changes
					    // to the sender's array do not alter the pending update.
					    byte[] newByte = new byte[1];
					    if (shouldWrite) {
					    	newByte = obj.getExtendedAttributes();
					    	newByte = (byte[]) newByte.clone();

							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "extendedAttributes", newByte);
							updateMap.add(this, u1);
							String tmp = "extendedAttributes";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}



               //Mark xlate available
               obj.setBidiFlag(3);

            	// obj's flag was just set to 3, so hasBidiFlag is always true here, and 3 is what
            	// gets queued when prioritization allows it.
            	try {
					if (obj.hasBidiFlag()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "bidiFlag");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag()));
							updateMap.add(this, u1);
							String tmp = "bidiFlag";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasDescription()) {
				        // description goes through purifyBlob instead of the limit 192 used by the
				        // other strings.
				        String strVal = purifyBlob(obj.getDescription());
				        if (bidiTransform){
				              log_.debug("BiDi Transf of description") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "description", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "description");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "description", strVal);
							updateMap.add(this, u1);
							String tmp = "description";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasCmdbSource()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "cmdbSource");
						}
						if (shouldWrite) {
						    // cmdbSource is queued as a JdoGuidUpdate carrying the GUID's string
						    // form rather than as a primitive update.
						    JdoGuidUpdate u = new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(),
						    		null, false);
							updateMap.add(this, u);
							String tmp = "cmdbSource";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasCDMSource()) {
						String strVal = purifyString(obj.getCDMSource(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of CDMSource") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "CDMSource", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "CDMSource");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "CDMSource", strVal);
							updateMap.add(this, u1);
							String tmp = "CDMSource";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasAdminState()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "adminState");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState()));
							updateMap.add(this, u1);
							String tmp = "adminState";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasSourceToken()) {
						String strVal = purifyString(obj.getSourceToken(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of sourceToken") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "sourceToken", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "sourceToken");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "sourceToken", strVal);
							updateMap.add(this, u1);
							String tmp = "sourceToken";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasContextIp()) {
						String strVal = purifyString(obj.getContextIp(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of contextIp") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "contextIp", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "contextIp");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "contextIp", strVal);
							updateMap.add(this, u1);
							String tmp = "contextIp";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasLabel()) {
						String strVal = purifyString(obj.getLabel(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of label") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "label", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "label");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "label", strVal);
							updateMap.add(this, u1);
							String tmp = "label";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}

            	try {
					// This queues the format resolved at the top, because obj's bidiFormat was
					// overwritten there with the resolved value or null.
					if (obj.hasBidiFormat()) {
						String strVal = purifyString(obj.getBidiFormat(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of bidiFormat") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "bidiFormat", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "bidiFormat");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "bidiFormat", strVal);
							updateMap.add(this, u1);
							String tmp = "bidiFormat";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


    		try {
                // The timestamp is refreshed only when the context asks for it. attrsThatWereSet
                // then receives the time as a decimal string under "lastModifiedTime" instead of a
                // data-source id.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if(updateTimestamp){
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    JdoPrimitiveUpdate u1 = new
                        JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis);
                    updateMap.add(this, u1);
                    // Add lastModifiedTime to attrsThatWereSet map, which is used to
                    // calculate attrPrios attribute:
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    attrsThatWereSet.put("lastModifiedTime", tmp );
                }

    		} catch (Exception ex) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
    		}

            // Set the internal attrPrios field and calculate its values from the
            // attributes of this class.

            try {
                // Only when recovery features and attribute prioritization are enabled.
                if (recFeaturesEnabled && recAttrPrioEnabled) {
                    // Only a non-null string from buildAttrPrioString is queued; with apc_ null
                    // nothing is queued and the stored attrPrios stays as it is.
                    String attrPriosTmp = null;
                	if (apc_ != null) {
                        attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb,
                        		attrsThatWereSet, incomingDataSourceId);
                	}
                    // Update attrPrios but only if above successfully created a
                    // new string.
                    if (attrPriosTmp != null) {
                    	JdoPrimitiveUpdate u1 = new
                        JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp);
                        updateMap.add(this, u1);
                    }
                }
            } catch (Exception ex) {
            	// An attrPrios failure is logged without failing the rest of the update.
            	String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1") + " attrPrios";
                log_.error(errorMsg, ex);
            }

        } catch (Exception ex) {
            // MissingKeyException and GuidExistsException keep their type. Anything else,
            // including runtime errors from BiDi or the update map, becomes MissingKeyException
            // with a generic message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }

    }

    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Copies every non-null attribute onto copyToJdo through its field helpers, without
        // queuing updates. pk, version, runId, priority, deleted and attrPrios are not copied, and
        // null fields are skipped so the target keeps its own value. A target of the wrong type is
        // logged and ignored.
        if (!(copyToJdo instanceof SqlServerProcessJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        SqlServerProcessJdo jdo = (SqlServerProcessJdo) copyToJdo;
        try {
            if (jdoGetparentSqlServerProcess_(this) != null) {
                // The parent is mapped through updateMap.checkForMorphTarget before being set on
                // the target.
                jdoSetparentSqlServerProcess_(jdo, (SqlServerJdo) updateMap.checkForMorphTarget(jdoGetparentSqlServerProcess_(this)));
            }
            if (jdoGetspid_(this) != null) {
                jdoSetspid_(jdo, jdoGetspid_(this));
            }
            if (jdoGetmanagedSystemName_(this) != null) {
                jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            }
            if (jdoGetloginName_(this) != null) {
                jdoSetloginName_(jdo, jdoGetloginName_(this));
            }
            if (jdoGetmemUsage_(this) != null) {
                jdoSetmemUsage_(jdo, jdoGetmemUsage_(this));
            }
            if (jdoGetkpid_(this) != null) {
                jdoSetkpid_(jdo, jdoGetkpid_(this));
            }
            if (jdoGetcpu_(this) != null) {
                jdoSetcpu_(jdo, jdoGetcpu_(this));
            }
            if (jdoGetstatus_(this) != null) {
                jdoSetstatus_(jdo, jdoGetstatus_(this));
            }
            if (jdoGetwaitTime_(this) != null) {
                jdoSetwaitTime_(jdo, jdoGetwaitTime_(this));
            }
            if (jdoGetlastWaitType_(this) != null) {
                jdoSetlastWaitType_(jdo, jdoGetlastWaitType_(this));
            }
            if (jdoGetcmd_(this) != null) {
                jdoSetcmd_(jdo, jdoGetcmd_(this));
            }
            if (jdoGetphysicalIo_(this) != null) {
                jdoSetphysicalIo_(jdo, jdoGetphysicalIo_(this));
            }
            if (jdoGetroles_(this) != null) {
                jdoSetroles_(jdo, jdoGetroles_(this));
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
            // A failure part-way leaves the fields copied so far in place and is only logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    @Override
    public void removeJdoRefs(TopologyActionContext context) {
    }

    @Override
    public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext context) {
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
    }

    @Override
    public void restoreJdo(TopologyActionContext context) {
        // Restoring only clears the soft-delete flag.
        undelete();
    }

    @Override
    public ObjectCompareResults compareJdo(BaseJdo jdo, boolean includeDynamic, boolean includeDeep) {
        // A fresh pair map for each top-level call; nested role comparisons share it.
        return compareJdo(jdo, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	/*
	 * Compares two SQL Server process records field by field and collects the differences,
	 * including the roles list, into a comparison result.
	 */
	public com.seldelor.comparison.ObjectCompareResults 			compareJdo(BaseJdo obj2, boolean compareDynamicAttrs, boolean suppressChildren, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		// A pair already in refMap returns an empty result, which breaks cycles. The result is
		// registered before any field is compared, so recursion through roles sees it.
		if ( refMap.get(this,obj2) != null ) return new com.seldelor.comparison.ObjectCompareResults(this,obj2);

		com.seldelor.comparison.ObjectCompareResults retval = new com.seldelor.comparison.ObjectCompareResults(this,obj2);
		refMap.put(this,obj2,retval);

    	SqlServerProcessJdo jdoObj2;

    	try {
			// Another record type gives the empty result, with no differences recorded.
			jdoObj2 = (SqlServerProcessJdo) obj2;
		} catch (Exception ex) {
			return retval;
		}

		
		
		// Each attribute is reported when exactly one side is null, or when both are set and
		// differ by equals; both null adds no entry. E.g. cpu 12 against null records the pair
		// (12, null).
		if ( jdoGetloginName_(this) != null || jdoGetloginName_(jdoObj2) != null ) {
			if ( jdoGetloginName_(this)  == null ) {
				retval.addNestedResults("loginName", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetloginName_(jdoObj2) ));
			} else if (jdoGetloginName_(jdoObj2) == null) {
				retval.addNestedResults("loginName", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetloginName_(this) ,
								null));
			} else if (!jdoGetloginName_(this).equals(jdoGetloginName_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = loginName");
				retval.addNestedResults("loginName",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetloginName_(this),
								 jdoGetloginName_(jdoObj2) ));
			}
		}

		

		if ( jdoGetmemUsage_(this) != null || jdoGetmemUsage_(jdoObj2) != null ) {
			if ( jdoGetmemUsage_(this)  == null ) {
				retval.addNestedResults("memUsage", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetmemUsage_(jdoObj2) ));
			} else if (jdoGetmemUsage_(jdoObj2) == null) {
				retval.addNestedResults("memUsage", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetmemUsage_(this) ,
								null));
			} else if (!jdoGetmemUsage_(this).equals(jdoGetmemUsage_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = memUsage");
				retval.addNestedResults("memUsage",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetmemUsage_(this),
								 jdoGetmemUsage_(jdoObj2) ));
			}
		}

		

		if ( jdoGetkpid_(this) != null || jdoGetkpid_(jdoObj2) != null ) {
			if ( jdoGetkpid_(this)  == null ) {
				retval.addNestedResults("kpid", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetkpid_(jdoObj2) ));
			} else if (jdoGetkpid_(jdoObj2) == null) {
				retval.addNestedResults("kpid", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetkpid_(this) ,
								null));
			} else if (!jdoGetkpid_(this).equals(jdoGetkpid_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = kpid");
				retval.addNestedResults("kpid",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetkpid_(this),
								 jdoGetkpid_(jdoObj2) ));
			}
		}

		

		if ( jdoGetcpu_(this) != null || jdoGetcpu_(jdoObj2) != null ) {
			if ( jdoGetcpu_(this)  == null ) {
				retval.addNestedResults("cpu", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetcpu_(jdoObj2) ));
			} else if (jdoGetcpu_(jdoObj2) == null) {
				retval.addNestedResults("cpu", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetcpu_(this) ,
								null));
			} else if (!jdoGetcpu_(this).equals(jdoGetcpu_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = cpu");
				retval.addNestedResults("cpu",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetcpu_(this),
								 jdoGetcpu_(jdoObj2) ));
			}
		}

		

		if ( jdoGetstatus_(this) != null || jdoGetstatus_(jdoObj2) != null ) {
			if ( jdoGetstatus_(this)  == null ) {
				retval.addNestedResults("status", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetstatus_(jdoObj2) ));
			} else if (jdoGetstatus_(jdoObj2) == null) {
				retval.addNestedResults("status", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetstatus_(this) ,
								null));
			} else if (!jdoGetstatus_(this).equals(jdoGetstatus_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = status");
				retval.addNestedResults("status",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetstatus_(this),
								 jdoGetstatus_(jdoObj2) ));
			}
		}

		

		if ( jdoGetspid_(this) != null || jdoGetspid_(jdoObj2) != null ) {
			if ( jdoGetspid_(this)  == null ) {
				retval.addNestedResults("spid", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetspid_(jdoObj2) ));
			} else if (jdoGetspid_(jdoObj2) == null) {
				retval.addNestedResults("spid", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetspid_(this) ,
								null));
			} else if (!jdoGetspid_(this).equals(jdoGetspid_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = spid");
				retval.addNestedResults("spid",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetspid_(this),
								 jdoGetspid_(jdoObj2) ));
			}
		}

		

		if ( jdoGetwaitTime_(this) != null || jdoGetwaitTime_(jdoObj2) != null ) {
			if ( jdoGetwaitTime_(this)  == null ) {
				retval.addNestedResults("waitTime", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetwaitTime_(jdoObj2) ));
			} else if (jdoGetwaitTime_(jdoObj2) == null) {
				retval.addNestedResults("waitTime", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetwaitTime_(this) ,
								null));
			} else if (!jdoGetwaitTime_(this).equals(jdoGetwaitTime_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = waitTime");
				retval.addNestedResults("waitTime",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetwaitTime_(this),
								 jdoGetwaitTime_(jdoObj2) ));
			}
		}

		

		if ( jdoGetlastWaitType_(this) != null || jdoGetlastWaitType_(jdoObj2) != null ) {
			if ( jdoGetlastWaitType_(this)  == null ) {
				retval.addNestedResults("lastWaitType", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetlastWaitType_(jdoObj2) ));
			} else if (jdoGetlastWaitType_(jdoObj2) == null) {
				retval.addNestedResults("lastWaitType", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetlastWaitType_(this) ,
								null));
			} else if (!jdoGetlastWaitType_(this).equals(jdoGetlastWaitType_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = lastWaitType");
				retval.addNestedResults("lastWaitType",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetlastWaitType_(this),
								 jdoGetlastWaitType_(jdoObj2) ));
			}
		}

		

		if ( jdoGetcmd_(this) != null || jdoGetcmd_(jdoObj2) != null ) {
			if ( jdoGetcmd_(this)  == null ) {
				retval.addNestedResults("cmd", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetcmd_(jdoObj2) ));
			} else if (jdoGetcmd_(jdoObj2) == null) {
				retval.addNestedResults("cmd", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetcmd_(this) ,
								null));
			} else if (!jdoGetcmd_(this).equals(jdoGetcmd_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = cmd");
				retval.addNestedResults("cmd",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetcmd_(this),
								 jdoGetcmd_(jdoObj2) ));
			}
		}

		

		if ( jdoGetphysicalIo_(this) != null || jdoGetphysicalIo_(jdoObj2) != null ) {
			if ( jdoGetphysicalIo_(this)  == null ) {
				retval.addNestedResults("physicalIo", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetphysicalIo_(jdoObj2) ));
			} else if (jdoGetphysicalIo_(jdoObj2) == null) {
				retval.addNestedResults("physicalIo", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetphysicalIo_(this) ,
								null));
			} else if (!jdoGetphysicalIo_(this).equals(jdoGetphysicalIo_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = physicalIo");
				retval.addNestedResults("physicalIo",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetphysicalIo_(this),
								 jdoGetphysicalIo_(jdoObj2) ));
			}
		}

		


		{
			// rhs holds this record's roles and lhs the other's. Each of this record's roles is
			// paired with the first similar role on the other side and compared recursively, and
			// unmatched ones go to the left list. The second pass only looks for the other side's
			// roles without a similar partner, which are reported on the right, so matched pairs
			// are compared once.
			com.seldelor.comparison.ArrayCompareResults nestedRetval = new 
					com.seldelor.comparison.ArrayCompareResults();
			java.util.Collection rhs = jdoGetroles_(this);
			java.util.Collection lhs = jdoGetroles_(jdoObj2);
			
			// Both lists null or empty means no roles entry at all.
			if (	(rhs == null || rhs.size() == 0) &&
					(lhs == null || lhs.size() == 0) ) {
				// no op
			} else {

				if ( rhs != null ) {
					for (java.util.Iterator it = rhs.iterator();
						it.hasNext() ; ) {
						
						RoleJdo e = (RoleJdo) it.next();
						boolean foundMatch = false;
						
						if ( lhs != null ) {
							for (java.util.Iterator jt = lhs.iterator() ;
								jt.hasNext() ; ) {

								RoleJdo f = (RoleJdo) jt.next();
							
								if ( e.similarJdo((RoleJdo)f) ) {
									com.seldelor.comparison.ObjectCompareResults tmp = e.compareJdo(
										(RoleJdo)f, compareDynamicAttrs, suppressChildren, refMap);
                            if ( !tmp.isEmpty() ) {
								nestedRetval.addNestedResultsMatch(tmp);
							}
							
									foundMatch = true;
									break;
								}
							}
						}


						if ( !foundMatch ) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = roles, left missing");
							nestedRetval.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults((RoleJdo)e,null));
						}
					}
				}

				if ( lhs != null ) {
					for (java.util.Iterator jt = lhs.iterator();
						jt.hasNext() ; ) {
						RoleJdo f = (RoleJdo) jt.next();
						boolean foundMatch = false;
						
						if ( rhs != null ) {
							for (java.util.Iterator it = rhs.iterator() ;
								it.hasNext() ; ) {
								RoleJdo e = (RoleJdo) it.next();
								if ( f.similarJdo(	(RoleJdo)e) ) {
									foundMatch = true;
									break;
								}
							}
						}
						if ( !foundMatch ) {
                            	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = roles, right missing");
							nestedRetval.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,(RoleJdo)f));
					}
				}
			}
		}

		// The roles entry is added only when some nested difference exists.
		if ( !nestedRetval.isEmpty() ){
			retval.addNestedResults("roles", nestedRetval);
		}	
	}




		
		

		

		if ( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(jdoObj2) != null ) {
			if ( jdoGetmanagedSystemName_(this)  == null ) {
				retval.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetmanagedSystemName_(jdoObj2) ));
			} else if (jdoGetmanagedSystemName_(jdoObj2) == null) {
				retval.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetmanagedSystemName_(this) ,
								null));
			} else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = managedSystemName");
				retval.addNestedResults("managedSystemName",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetmanagedSystemName_(this),
								 jdoGetmanagedSystemName_(jdoObj2) ));
			}
		}

		

		if ( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(jdoObj2) != null ) {
			if ( jdoGetbidiFlag_(this)  == null ) {
				retval.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetbidiFlag_(jdoObj2) ));
			} else if (jdoGetbidiFlag_(jdoObj2) == null) {
				retval.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetbidiFlag_(this) ,
								null));
			} else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = bidiFlag");
				retval.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetbidiFlag_(this),
								 jdoGetbidiFlag_(jdoObj2) ));
			}
		}

		

		if ( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(jdoObj2) != null ) {
			if ( jdoGetlastModifiedBy_(this)  == null ) {
				retval.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetlastModifiedBy_(jdoObj2) ));
			} else if (jdoGetlastModifiedBy_(jdoObj2) == null) {
				retval.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetlastModifiedBy_(this) ,
								null));
			} else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = lastModifiedBy");
				retval.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetlastModifiedBy_(this),
								 jdoGetlastModifiedBy_(jdoObj2) ));
			}
		}

		

		if ( jdoGetdescription_(this) != null || jdoGetdescription_(jdoObj2) != null ) {
			if ( jdoGetdescription_(this)  == null ) {
				retval.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetdescription_(jdoObj2) ));
			} else if (jdoGetdescription_(jdoObj2) == null) {
				retval.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetdescription_(this) ,
								null));
			} else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = description");
				retval.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetdescription_(this),
								 jdoGetdescription_(jdoObj2) ));
			}
		}

		

		if ( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(jdoObj2) != null ) {
			if ( jdoGetcmdbSource_(this)  == null ) {
				retval.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetcmdbSource_(jdoObj2) ));
			} else if (jdoGetcmdbSource_(jdoObj2) == null) {
				retval.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetcmdbSource_(this) ,
								null));
			} else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = cmdbSource");
				retval.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetcmdbSource_(this),
								 jdoGetcmdbSource_(jdoObj2) ));
			}
		}

		

		if ( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(jdoObj2) != null ) {
			if ( jdoGetcreatedBy_(this)  == null ) {
				retval.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetcreatedBy_(jdoObj2) ));
			} else if (jdoGetcreatedBy_(jdoObj2) == null) {
				retval.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetcreatedBy_(this) ,
								null));
			} else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = createdBy");
				retval.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetcreatedBy_(this),
								 jdoGetcreatedBy_(jdoObj2) ));
			}
		}

		

		if ( jdoGetguid_(this) != null || jdoGetguid_(jdoObj2) != null ) {
			if ( jdoGetguid_(this)  == null ) {
				retval.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetguid_(jdoObj2) ));
			} else if (jdoGetguid_(jdoObj2) == null) {
				retval.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetguid_(this) ,
								null));
			} else if (!jdoGetguid_(this).equals(jdoGetguid_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = guid");
				retval.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetguid_(this),
								 jdoGetguid_(jdoObj2) ));
			}
		}

		

		if ( jdoGetadminState_(this) != null || jdoGetadminState_(jdoObj2) != null ) {
			if ( jdoGetadminState_(this)  == null ) {
				retval.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetadminState_(jdoObj2) ));
			} else if (jdoGetadminState_(jdoObj2) == null) {
				retval.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetadminState_(this) ,
								null));
			} else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = adminState");
				retval.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetadminState_(this),
								 jdoGetadminState_(jdoObj2) ));
			}
		}

		

		if ( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(jdoObj2) != null ) {
			if ( jdoGetsourceToken_(this)  == null ) {
				retval.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetsourceToken_(jdoObj2) ));
			} else if (jdoGetsourceToken_(jdoObj2) == null) {
				retval.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetsourceToken_(this) ,
								null));
			} else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = sourceToken");
				retval.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetsourceToken_(this),
								 jdoGetsourceToken_(jdoObj2) ));
			}
		}

		

		if ( jdoGetlabel_(this) != null || jdoGetlabel_(jdoObj2) != null ) {
			if ( jdoGetlabel_(this)  == null ) {
				retval.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetlabel_(jdoObj2) ));
			} else if (jdoGetlabel_(jdoObj2) == null) {
				retval.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetlabel_(this) ,
								null));
			} else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = label");
				retval.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetlabel_(this),
								 jdoGetlabel_(jdoObj2) ));
			}
		}

		

		if ( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(jdoObj2) != null ) {
			if ( jdoGetbidiFormat_(this)  == null ) {
				retval.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetbidiFormat_(jdoObj2) ));
			} else if (jdoGetbidiFormat_(jdoObj2) == null) {
				retval.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetbidiFormat_(this) ,
								null));
			} else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = bidiFormat");
				retval.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetbidiFormat_(this),
								 jdoGetbidiFormat_(jdoObj2) ));
			}
		}

		

		if ( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(jdoObj2) != null ) {
			if ( jdoGetlastModifiedTime_(this)  == null ) {
				retval.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetlastModifiedTime_(jdoObj2) ));
			} else if (jdoGetlastModifiedTime_(jdoObj2) == null) {
				retval.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetlastModifiedTime_(this) ,
								null));
			} else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = lastModifiedTime");
				retval.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetlastModifiedTime_(this),
								 jdoGetlastModifiedTime_(jdoObj2) ));
			}
		}

		

		// This comparison leaves out the parent, objectType, displayName, extendedAttributes,
		// CDMSource and contextIp, so differences in them never appear in the result.
		return retval;
	}

	     /**
     * Compare this Object to the provided one to determine if there are differences, for use
     * during a model merge. Starts with a fresh map of already compared pairs.
	 */
	@Override
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo obj2, boolean compareDynamicAttrs, boolean suppressChildren ) {
		// Starts a fresh pair map, as compareJdo does.
		return compareJdoForMerge(obj2,compareDynamicAttrs,suppressChildren,new com.seldelor.platform.util.TwoDimensionalMap());
	}

    /*
     * Compares this process with another one field by field, records each difference
     * in the results and recurses into the roles.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo inO, boolean inIgnoreDynamicAttrs, boolean inDeepCompare, TwoDimensionalMap inRefMap) {
        // Make sure we don't loop forever
        if (inRefMap.get(this, inO) != null)
            return new ObjectCompareResults(this, inO);

        // Registered before any comparison so that a cycle back to this pair gets the empty
        // result.
        ObjectCompareResults ret = new ObjectCompareResults(this, inO);
        inRefMap.put(this, inO, ret);

        // Cast the JDO off
        SqlServerProcessJdo ths, o;
        try {
            ths = this;
            // Only the cast can fail here; a record of another type returns the empty result.
            o = (SqlServerProcessJdo) inO;
        } catch (Exception e) {
            return ret;
        }

        // loginName
        if (jdoGetloginName_(ths) != null || jdoGetloginName_(o) != null)
        {
            if (jdoGetloginName_(ths) == null)
            {
                ret.addNestedResults("loginName", 
                    new PrimitiveCompareResults(null, jdoGetloginName_(o)));
            }
            else
            if (jdoGetloginName_(o) == null)
            {
                ret.addNestedResults("loginName", 
                    new PrimitiveCompareResults(jdoGetloginName_(ths), null));
            }
            else
            if (!jdoGetloginName_(ths).equals(jdoGetloginName_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = loginName");
                ret.addNestedResults("loginName", 
                    new PrimitiveCompareResults(jdoGetloginName_(ths), jdoGetloginName_(o)));
            }
        }
        // memUsage
        if (jdoGetmemUsage_(ths) != null || jdoGetmemUsage_(o) != null)
        {
            if (jdoGetmemUsage_(ths) == null)
            {
                ret.addNestedResults("memUsage", 
                    new PrimitiveCompareResults(null, jdoGetmemUsage_(o)));
            }
            else
            if (jdoGetmemUsage_(o) == null)
            {
                ret.addNestedResults("memUsage", 
                    new PrimitiveCompareResults(jdoGetmemUsage_(ths), null));
            }
            else
            if (!jdoGetmemUsage_(ths).equals(jdoGetmemUsage_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = memUsage");
                ret.addNestedResults("memUsage", 
                    new PrimitiveCompareResults(jdoGetmemUsage_(ths), jdoGetmemUsage_(o)));
            }
        }
        // kpid
        if (jdoGetkpid_(ths) != null || jdoGetkpid_(o) != null)
        {
            if (jdoGetkpid_(ths) == null)
            {
                ret.addNestedResults("kpid", 
                    new PrimitiveCompareResults(null, jdoGetkpid_(o)));
            }
            else
            if (jdoGetkpid_(o) == null)
            {
                ret.addNestedResults("kpid", 
                    new PrimitiveCompareResults(jdoGetkpid_(ths), null));
            }
            else
            if (!jdoGetkpid_(ths).equals(jdoGetkpid_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = kpid");
                ret.addNestedResults("kpid", 
                    new PrimitiveCompareResults(jdoGetkpid_(ths), jdoGetkpid_(o)));
            }
        }
        // cpu
        if (jdoGetcpu_(ths) != null || jdoGetcpu_(o) != null)
        {
            if (jdoGetcpu_(ths) == null)
            {
                ret.addNestedResults("cpu", 
                    new PrimitiveCompareResults(null, jdoGetcpu_(o)));
            }
            else
            if (jdoGetcpu_(o) == null)
            {
                ret.addNestedResults("cpu", 
                    new PrimitiveCompareResults(jdoGetcpu_(ths), null));
            }
            else
            if (!jdoGetcpu_(ths).equals(jdoGetcpu_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = cpu");
                ret.addNestedResults("cpu", 
                    new PrimitiveCompareResults(jdoGetcpu_(ths), jdoGetcpu_(o)));
            }
        }
        // status
        if (jdoGetstatus_(ths) != null || jdoGetstatus_(o) != null)
        {
            if (jdoGetstatus_(ths) == null)
            {
                ret.addNestedResults("status", 
                    new PrimitiveCompareResults(null, jdoGetstatus_(o)));
            }
            else
            if (jdoGetstatus_(o) == null)
            {
                ret.addNestedResults("status", 
                    new PrimitiveCompareResults(jdoGetstatus_(ths), null));
            }
            else
            if (!jdoGetstatus_(ths).equals(jdoGetstatus_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = status");
                ret.addNestedResults("status", 
                    new PrimitiveCompareResults(jdoGetstatus_(ths), jdoGetstatus_(o)));
            }
        }
        // spid
        if (jdoGetspid_(ths) != null || jdoGetspid_(o) != null)
        {
            if (jdoGetspid_(ths) == null)
            {
                ret.addNestedResults("spid", 
                    new PrimitiveCompareResults(null, jdoGetspid_(o)));
            }
            else
            if (jdoGetspid_(o) == null)
            {
                ret.addNestedResults("spid", 
                    new PrimitiveCompareResults(jdoGetspid_(ths), null));
            }
            else
            if (!jdoGetspid_(ths).equals(jdoGetspid_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = spid");
                ret.addNestedResults("spid", 
                    new PrimitiveCompareResults(jdoGetspid_(ths), jdoGetspid_(o)));
            }
        }
        // waitTime
        if (jdoGetwaitTime_(ths) != null || jdoGetwaitTime_(o) != null)
        {
            if (jdoGetwaitTime_(ths) == null)
            {
                ret.addNestedResults("waitTime", 
                    new PrimitiveCompareResults(null, jdoGetwaitTime_(o)));
            }
            else
            if (jdoGetwaitTime_(o) == null)
            {
                ret.addNestedResults("waitTime", 
                    new PrimitiveCompareResults(jdoGetwaitTime_(ths), null));
            }
            else
            if (!jdoGetwaitTime_(ths).equals(jdoGetwaitTime_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = waitTime");
                ret.addNestedResults("waitTime", 
                    new PrimitiveCompareResults(jdoGetwaitTime_(ths), jdoGetwaitTime_(o)));
            }
        }
        // lastWaitType
        if (jdoGetlastWaitType_(ths) != null || jdoGetlastWaitType_(o) != null)
        {
            if (jdoGetlastWaitType_(ths) == null)
            {
                ret.addNestedResults("lastWaitType", 
                    new PrimitiveCompareResults(null, jdoGetlastWaitType_(o)));
            }
            else
            if (jdoGetlastWaitType_(o) == null)
            {
                ret.addNestedResults("lastWaitType", 
                    new PrimitiveCompareResults(jdoGetlastWaitType_(ths), null));
            }
            else
            if (!jdoGetlastWaitType_(ths).equals(jdoGetlastWaitType_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = lastWaitType");
                ret.addNestedResults("lastWaitType", 
                    new PrimitiveCompareResults(jdoGetlastWaitType_(ths), jdoGetlastWaitType_(o)));
            }
        }
        // cmd
        if (jdoGetcmd_(ths) != null || jdoGetcmd_(o) != null)
        {
            if (jdoGetcmd_(ths) == null)
            {
                ret.addNestedResults("cmd", 
                    new PrimitiveCompareResults(null, jdoGetcmd_(o)));
            }
            else
            if (jdoGetcmd_(o) == null)
            {
                ret.addNestedResults("cmd", 
                    new PrimitiveCompareResults(jdoGetcmd_(ths), null));
            }
            else
            if (!jdoGetcmd_(ths).equals(jdoGetcmd_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = cmd");
                ret.addNestedResults("cmd", 
                    new PrimitiveCompareResults(jdoGetcmd_(ths), jdoGetcmd_(o)));
            }
        }
        // physicalIo
        if (jdoGetphysicalIo_(ths) != null || jdoGetphysicalIo_(o) != null)
        {
            if (jdoGetphysicalIo_(ths) == null)
            {
                ret.addNestedResults("physicalIo", 
                    new PrimitiveCompareResults(null, jdoGetphysicalIo_(o)));
            }
            else
            if (jdoGetphysicalIo_(o) == null)
            {
                ret.addNestedResults("physicalIo", 
                    new PrimitiveCompareResults(jdoGetphysicalIo_(ths), null));
            }
            else
            if (!jdoGetphysicalIo_(ths).equals(jdoGetphysicalIo_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = physicalIo");
                ret.addNestedResults("physicalIo", 
                    new PrimitiveCompareResults(jdoGetphysicalIo_(ths), jdoGetphysicalIo_(o)));
            }
        }
        // roles
        ArrayCompareResults cmpr = new ArrayCompareResults();

        Collection ca1 = jdoGetroles_(ths);
        Collection ca2 = jdoGetroles_(o);
        // Roles are matched with RoleJdo.similarJdo, and matched pairs are compared with
        // compareJdoForMerge using the same pair map. Unmatched roles are reported as missing on
        // the left or right, as in compareJdo.
        if ((ca1 != null && ca1.size() != 0) || (ca2 != null && ca2.size() != 0))
        {
            if (ca1 != null)
            {
                for (Iterator ai = ca1.iterator(); ai.hasNext(); ) {
                    RoleJdo fds = (RoleJdo) ai.next();
                boolean match = false;

                    if (ca2 != null)
                    {
                        for (Iterator ai2 = ca2.iterator(); ai2.hasNext(); ) {
                            RoleJdo fds2 = (RoleJdo) ai2.next();
                            if (fds.similarJdo(fds2))
                            {
                                match = true;
                                ObjectCompareResults r = fds.compareJdoForMerge(fds2, inIgnoreDynamicAttrs, inDeepCompare, inRefMap);
                                if (!r.isEmpty())
                                    cmpr.addNestedResultsMatch(r);
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = roles, left missing");
                        cmpr.addNestedResultsLeft(new ObjectCompareResults(fds, null));
                    }
                }
            }
            if (ca2 != null)
            {
                for (Iterator ai2 = ca2.iterator(); ai2.hasNext(); ) {
                    RoleJdo fds2 = (RoleJdo) ai2.next();
                    boolean match = false;
                    if (ca1 != null)
                    {
                        for (Iterator ai = ca1.iterator(); ai.hasNext(); ) {
                            RoleJdo fds = (RoleJdo) ai.next();
                            if (fds2.similarJdo(fds))
                            {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = roles, right missing");
                        cmpr.addNestedResultsRight(new ObjectCompareResults(null, fds2));
                    }
                }
            }
        }
        if (!cmpr.isEmpty())
            ret.addNestedResults("roles", cmpr);
        // managedSystemName
        if (jdoGetmanagedSystemName_(ths) != null || jdoGetmanagedSystemName_(o) != null)
        {
            if (jdoGetmanagedSystemName_(ths) == null)
            {
                ret.addNestedResults("managedSystemName", 
                    new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(o)));
            }
            else
            if (jdoGetmanagedSystemName_(o) == null)
            {
                ret.addNestedResults("managedSystemName", 
                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(ths), null));
            }
            else
            if (!jdoGetmanagedSystemName_(ths).equals(jdoGetmanagedSystemName_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = managedSystemName");
                ret.addNestedResults("managedSystemName", 
                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(ths), jdoGetmanagedSystemName_(o)));
            }
        }
        // extendedAttributes
        if (jdoGetextendedAttributes_(ths) != null || jdoGetextendedAttributes_(o) != null)
        {
            // Extended attributes are compared as a single value by content and recorded as one
            // primitive difference, not entry by entry.
            if (jdoGetextendedAttributes_(ths) == null)
            {
                // The final test uses Arrays.equals because equals on two arrays only detects the
                // same reference.
                ret.addNestedResults("extendedAttributes", 
                    new PrimitiveCompareResults(null, jdoGetextendedAttributes_(o)));
            }
            else
            if (jdoGetextendedAttributes_(o) == null)
            {
                ret.addNestedResults("extendedAttributes", 
                    new PrimitiveCompareResults(jdoGetextendedAttributes_(ths), null));
            }
            else
            if (!java.util.Arrays.equals(jdoGetextendedAttributes_(ths), jdoGetextendedAttributes_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = extendedAttributes");
                ret.addNestedResults("extendedAttributes", 
                    new PrimitiveCompareResults(jdoGetextendedAttributes_(ths), jdoGetextendedAttributes_(o)));
            }
        }
        // bidiFlag
        if (jdoGetbidiFlag_(ths) != null || jdoGetbidiFlag_(o) != null)
        {
            if (jdoGetbidiFlag_(ths) == null)
            {
                ret.addNestedResults("bidiFlag", 
                    new PrimitiveCompareResults(null, jdoGetbidiFlag_(o)));
            }
            else
            if (jdoGetbidiFlag_(o) == null)
            {
                ret.addNestedResults("bidiFlag", 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(ths), null));
            }
            else
            if (!jdoGetbidiFlag_(ths).equals(jdoGetbidiFlag_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = bidiFlag");
                ret.addNestedResults("bidiFlag", 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(ths), jdoGetbidiFlag_(o)));
            }
        }
        // lastModifiedBy
        if (jdoGetlastModifiedBy_(ths) != null || jdoGetlastModifiedBy_(o) != null)
        {
            if (jdoGetlastModifiedBy_(ths) == null)
            {
                ret.addNestedResults("lastModifiedBy", 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(o)));
            }
            else
            if (jdoGetlastModifiedBy_(o) == null)
            {
                ret.addNestedResults("lastModifiedBy", 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(ths), null));
            }
            else
            if (!jdoGetlastModifiedBy_(ths).equals(jdoGetlastModifiedBy_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = lastModifiedBy");
                ret.addNestedResults("lastModifiedBy", 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(ths), jdoGetlastModifiedBy_(o)));
            }
        }
        // description
        if (jdoGetdescription_(ths) != null || jdoGetdescription_(o) != null)
        {
            if (jdoGetdescription_(ths) == null)
            {
                ret.addNestedResults("description", 
                    new PrimitiveCompareResults(null, jdoGetdescription_(o)));
            }
            else
            if (jdoGetdescription_(o) == null)
            {
                ret.addNestedResults("description", 
                    new PrimitiveCompareResults(jdoGetdescription_(ths), null));
            }
            else
            if (!jdoGetdescription_(ths).equals(jdoGetdescription_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = description");
                ret.addNestedResults("description", 
                    new PrimitiveCompareResults(jdoGetdescription_(ths), jdoGetdescription_(o)));
            }
        }
        // cmdbSource
        if (jdoGetcmdbSource_(ths) != null || jdoGetcmdbSource_(o) != null)
        {
            if (jdoGetcmdbSource_(ths) == null)
            {
                ret.addNestedResults("cmdbSource", 
                    new PrimitiveCompareResults(null, jdoGetcmdbSource_(o)));
            }
            else
            if (jdoGetcmdbSource_(o) == null)
            {
                ret.addNestedResults("cmdbSource", 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(ths), null));
            }
            else
            if (!jdoGetcmdbSource_(ths).equals(jdoGetcmdbSource_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = cmdbSource");
                ret.addNestedResults("cmdbSource", 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(ths), jdoGetcmdbSource_(o)));
            }
        }
        // createdBy
        if (jdoGetcreatedBy_(ths) != null || jdoGetcreatedBy_(o) != null)
        {
            if (jdoGetcreatedBy_(ths) == null)
            {
                ret.addNestedResults("createdBy", 
                    new PrimitiveCompareResults(null, jdoGetcreatedBy_(o)));
            }
            else
            if (jdoGetcreatedBy_(o) == null)
            {
                ret.addNestedResults("createdBy", 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(ths), null));
            }
            else
            if (!jdoGetcreatedBy_(ths).equals(jdoGetcreatedBy_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = createdBy");
                ret.addNestedResults("createdBy", 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(ths), jdoGetcreatedBy_(o)));
            }
        }
        // guid
        if (jdoGetguid_(ths) != null || jdoGetguid_(o) != null)
        {
            if (jdoGetguid_(ths) == null)
            {
                ret.addNestedResults("guid", 
                    new PrimitiveCompareResults(null, jdoGetguid_(o)));
            }
            else
            if (jdoGetguid_(o) == null)
            {
                ret.addNestedResults("guid", 
                    new PrimitiveCompareResults(jdoGetguid_(ths), null));
            }
            else
            if (!jdoGetguid_(ths).equals(jdoGetguid_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = guid");
                ret.addNestedResults("guid", 
                    new PrimitiveCompareResults(jdoGetguid_(ths), jdoGetguid_(o)));
            }
        }
        // adminState
        if (jdoGetadminState_(ths) != null || jdoGetadminState_(o) != null)
        {
            if (jdoGetadminState_(ths) == null)
            {
                ret.addNestedResults("adminState", 
                    new PrimitiveCompareResults(null, jdoGetadminState_(o)));
            }
            else
            if (jdoGetadminState_(o) == null)
            {
                ret.addNestedResults("adminState", 
                    new PrimitiveCompareResults(jdoGetadminState_(ths), null));
            }
            else
            if (!jdoGetadminState_(ths).equals(jdoGetadminState_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = adminState");
                ret.addNestedResults("adminState", 
                    new PrimitiveCompareResults(jdoGetadminState_(ths), jdoGetadminState_(o)));
            }
        }
        // sourceToken
        if (jdoGetsourceToken_(ths) != null || jdoGetsourceToken_(o) != null)
        {
            if (jdoGetsourceToken_(ths) == null)
            {
                ret.addNestedResults("sourceToken", 
                    new PrimitiveCompareResults(null, jdoGetsourceToken_(o)));
            }
            else
            if (jdoGetsourceToken_(o) == null)
            {
                ret.addNestedResults("sourceToken", 
                    new PrimitiveCompareResults(jdoGetsourceToken_(ths), null));
            }
            else
            if (!jdoGetsourceToken_(ths).equals(jdoGetsourceToken_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = sourceToken");
                ret.addNestedResults("sourceToken", 
                    new PrimitiveCompareResults(jdoGetsourceToken_(ths), jdoGetsourceToken_(o)));
            }
        }
        // label
        if (jdoGetlabel_(ths) != null || jdoGetlabel_(o) != null)
        {
            if (jdoGetlabel_(ths) == null)
            {
                ret.addNestedResults("label", 
                    new PrimitiveCompareResults(null, jdoGetlabel_(o)));
            }
            else
            if (jdoGetlabel_(o) == null)
            {
                ret.addNestedResults("label", 
                    new PrimitiveCompareResults(jdoGetlabel_(ths), null));
            }
            else
            if (!jdoGetlabel_(ths).equals(jdoGetlabel_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = label");
                ret.addNestedResults("label", 
                    new PrimitiveCompareResults(jdoGetlabel_(ths), jdoGetlabel_(o)));
            }
        }
        // bidiFormat
        if (jdoGetbidiFormat_(ths) != null || jdoGetbidiFormat_(o) != null)
        {
            if (jdoGetbidiFormat_(ths) == null)
            {
                ret.addNestedResults("bidiFormat", 
                    new PrimitiveCompareResults(null, jdoGetbidiFormat_(o)));
            }
            else
            if (jdoGetbidiFormat_(o) == null)
            {
                ret.addNestedResults("bidiFormat", 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(ths), null));
            }
            else
            if (!jdoGetbidiFormat_(ths).equals(jdoGetbidiFormat_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = bidiFormat");
                ret.addNestedResults("bidiFormat", 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(ths), jdoGetbidiFormat_(o)));
            }
        }
        // lastModifiedTime
        if (jdoGetlastModifiedTime_(ths) != null || jdoGetlastModifiedTime_(o) != null)
        {
            if (jdoGetlastModifiedTime_(ths) == null)
            {
                ret.addNestedResults("lastModifiedTime", 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(o)));
            }
            else
            if (jdoGetlastModifiedTime_(o) == null)
            {
                ret.addNestedResults("lastModifiedTime", 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(ths), null));
            }
            else
            if (!jdoGetlastModifiedTime_(ths).equals(jdoGetlastModifiedTime_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = lastModifiedTime");
                ret.addNestedResults("lastModifiedTime", 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(ths), jdoGetlastModifiedTime_(o)));
            }
        }

        return ret;
    }

  /**
   * True when a record with this GUID exists in any non-zero version. The extra true argument is
   * passed to the inherited runQuerySingle as it is.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    String filter = "guid_ == guidParam" + " && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));
    return runQuerySingle(filter, paramDecl, paramList,
                          SqlServerProcessJdo.class, ctx.getPersistenceManager(), true) != null ? true : false;
  }

  /**
   * Resolves a class by name for the static caches. A missing class becomes NoClassDefFoundError,
   * an unchecked error the static initializer can throw.
   */
  static  Class class$(String x0)
  {
    try
    {
      return Class.forName(x0);
    }
    catch (ClassNotFoundException x1)
    {
      throw new NoClassDefFoundError(x1.getMessage());
    }
  }

  /**
   * Creates an instance for the state manager with flags set to 1, so check-read accessors ask the
   * manager, then copies the key from oid into pk_.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
    SqlServerProcessJdo result = new SqlServerProcessJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Same as the overload above, but without an object id, so pk_ stays unset until the manager
   * fills it.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    SqlServerProcessJdo result = new SqlServerProcessJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
  }

  /**
   * Must equal the length of jdoFieldNames: 35 fields, with local indices 0 to 34.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 35;
  }

  /**
   * The local index is the absolute index minus the inherited count; for example, local 31 refills
   * spid_ from the state manager. A negative local index, or one above 34, throws
   * IllegalArgumentException.
   */
  public void jdoReplaceField(int index) {
    index = index - jdoInheritedFieldCount;
    if (index < 0) throw new IllegalArgumentException();
    switch(index) {
      case 0: 
        this.CDMSource_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 1: 
        this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 2: 
        this.attrPrios_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 3: 
        this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 4: 
        this.bidiFormat_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 5: 
        this.cmd_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 6: 
        this.cmdbSource_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 7: 
        this.contextIp_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 8: 
        this.cpu_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 9: 
        this.createdBy_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 10: 
        // Primitive fields use the typed replacing methods, so no boxing is involved.
        this.deleted_ = ((boolean)this.jdoStateManager.replacingBooleanField(this, index +jdoInheritedFieldCount));
        break;
      case 11: 
        this.description_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 12: 
        this.displayName_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 13: 
        this.extendedAttributes_ = ((byte[])this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 14: 
        this.guid_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 15: 
        this.kpid_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 16: 
        this.label_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 17: 
        this.lastModifiedBy_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 18: 
        this.lastModifiedTime_ = ((Long)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 19: 
        this.lastWaitType_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 20: 
        this.loginName_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 21: 
        this.managedSystemName_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 22: 
        this.memUsage_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 23: 
        this.objectType_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 24: 
        this.parentSqlServerProcess_ = ((SqlServerJdo)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 25: 
        this.physicalIo_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 26: 
        this.pk_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 27: 
        this.priority_ = ((int)this.jdoStateManager.replacingIntField(this, index +jdoInheritedFieldCount));
        break;
      case 28: 
        this.roles_ = ((List)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 29: 
        this.runId_ = ((long)this.jdoStateManager.replacingLongField(this, index +jdoInheritedFieldCount));
        break;
      case 30: 
        this.sourceToken_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 31: 
        this.spid_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 32: 
        this.status_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 33: 
        this.version_ = ((long)this.jdoStateManager.replacingLongField(this, index +jdoInheritedFieldCount));
        break;
      case 34: 
        this.waitTime_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      default: 
        throw new IllegalArgumentException();
    }
  }

  /**
   * Applies jdoReplaceField in array order. An invalid index stops the loop part-way, with the
   * earlier fields already replaced.
   */
  public void jdoReplaceFields(int[] indices) {
    for (int i = 0; i < indices.length; i++) jdoReplaceField(indices[i]);
  }

  /**
   * The reverse of jdoReplaceField: hands each current field value to the state manager through
   * the provided method that matches the field's declared type.
   */
  public void jdoProvideField(int index) {
    index = index - jdoInheritedFieldCount;
    if (index < 0) throw new IllegalArgumentException();
    switch(index) {
      case 0: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.CDMSource_);
        break;
      case 1: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.adminState_);
        break;
      case 2: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.attrPrios_);
        break;
      case 3: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.bidiFlag_);
        break;
      case 4: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.bidiFormat_);
        break;
      case 5: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.cmd_);
        break;
      case 6: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.cmdbSource_);
        break;
      case 7: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.contextIp_);
        break;
      case 8: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.cpu_);
        break;
      case 9: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.createdBy_);
        break;
      case 10: 
        this.jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount, this.deleted_);
        break;
      case 11: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.description_);
        break;
      case 12: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.displayName_);
        break;
      case 13: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.extendedAttributes_);
        break;
      case 14: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.guid_);
        break;
      case 15: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.kpid_);
        break;
      case 16: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.label_);
        break;
      case 17: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.lastModifiedBy_);
        break;
      case 18: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastModifiedTime_);
        break;
      case 19: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.lastWaitType_);
        break;
      case 20: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.loginName_);
        break;
      case 21: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.managedSystemName_);
        break;
      case 22: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.memUsage_);
        break;
      case 23: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.objectType_);
        break;
      case 24: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.parentSqlServerProcess_);
        break;
      case 25: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.physicalIo_);
        break;
      case 26: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.pk_);
        break;
      case 27: 
        this.jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount, this.priority_);
        break;
      case 28: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.roles_);
        break;
      case 29: 
        this.jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, this.runId_);
        break;
      case 30: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.sourceToken_);
        break;
      case 31: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.spid_);
        break;
      case 32: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.status_);
        break;
      case 33: 
        this.jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, this.version_);
        break;
      case 34: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.waitTime_);
        break;
      default: 
        throw new IllegalArgumentException();
    }
  }

  /**
   * Applies jdoProvideField in array order; an invalid index stops the loop part-way.
   */
  public void jdoProvideFields(int[] indices) {
    for (int i = 0; i < indices.length; i++) jdoProvideField(indices[i]);
  }

  /**
   * Copies one field between two instances directly, bypassing the accessors and the state
   * manager.
   */
  protected void jdoCopyField(SqlServerProcessJdo jdo, int index) {
    index = index - jdoInheritedFieldCount;
    if (index < 0) throw new IllegalArgumentException();
    switch (index) {
      case 0: 
        this.CDMSource_ = jdo.CDMSource_;
        break;
      case 1: 
        this.adminState_ = jdo.adminState_;
        break;
      case 2: 
        this.attrPrios_ = jdo.attrPrios_;
        break;
      case 3: 
        this.bidiFlag_ = jdo.bidiFlag_;
        break;
      case 4: 
        this.bidiFormat_ = jdo.bidiFormat_;
        break;
      case 5: 
        this.cmd_ = jdo.cmd_;
        break;
      case 6: 
        this.cmdbSource_ = jdo.cmdbSource_;
        break;
      case 7: 
        this.contextIp_ = jdo.contextIp_;
        break;
      case 8: 
        this.cpu_ = jdo.cpu_;
        break;
      case 9: 
        this.createdBy_ = jdo.createdBy_;
        break;
      case 10: 
        this.deleted_ = jdo.deleted_;
        break;
      case 11: 
        this.description_ = jdo.description_;
        break;
      case 12: 
        this.displayName_ = jdo.displayName_;
        break;
      case 13: 
        this.extendedAttributes_ = jdo.extendedAttributes_;
        break;
      case 14: 
        this.guid_ = jdo.guid_;
        break;
      case 15: 
        this.kpid_ = jdo.kpid_;
        break;
      case 16: 
        this.label_ = jdo.label_;
        break;
      case 17: 
        this.lastModifiedBy_ = jdo.lastModifiedBy_;
        break;
      case 18: 
        this.lastModifiedTime_ = jdo.lastModifiedTime_;
        break;
      case 19: 
        this.lastWaitType_ = jdo.lastWaitType_;
        break;
      case 20: 
        this.loginName_ = jdo.loginName_;
        break;
      case 21: 
        this.managedSystemName_ = jdo.managedSystemName_;
        break;
      case 22: 
        this.memUsage_ = jdo.memUsage_;
        break;
      case 23: 
        this.objectType_ = jdo.objectType_;
        break;
      case 24: 
        this.parentSqlServerProcess_ = jdo.parentSqlServerProcess_;
        break;
      case 25: 
        this.physicalIo_ = jdo.physicalIo_;
        break;
      case 26: 
        this.pk_ = jdo.pk_;
        break;
      case 27: 
        this.priority_ = jdo.priority_;
        break;
      case 28: 
        this.roles_ = jdo.roles_;
        break;
      case 29: 
        this.runId_ = jdo.runId_;
        break;
      case 30: 
        this.sourceToken_ = jdo.sourceToken_;
        break;
      case 31: 
        this.spid_ = jdo.spid_;
        break;
      case 32: 
        this.status_ = jdo.status_;
        break;
      case 33: 
        this.version_ = jdo.version_;
        break;
      case 34: 
        this.waitTime_ = jdo.waitTime_;
        break;
      default: 
        throw new IllegalArgumentException();
    }
  }

  /**
   * Both instances must share this non-null state manager. A different manager throws
   * IllegalArgumentException, and no manager on either side throws IllegalStateException.
   */
  public void jdoCopyFields(Object obj, int[] indices)
  {
    SqlServerProcessJdo jdo = (SqlServerProcessJdo)obj;
    if (jdo.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
    if (this.jdoStateManager == null) throw new IllegalStateException();
    for (int i = 0; i < indices.length; i++) jdoCopyField(jdo, indices[i]);
  }

  /**
   * Like the status queries below, this answers from the state manager when one is attached; an
   * instance without one reports null or false.
   */
  public PersistenceManager jdoGetPersistenceManager() {
    return this.jdoStateManager == null ? null : this.jdoStateManager.getPersistenceManager(this);
  }

  public Object jdoGetObjectId() {
    return this.jdoStateManager == null ? null : this.jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId() {
    return this.jdoStateManager == null ? null : this.jdoStateManager.getTransactionalObjectId(this);
  }

  public boolean jdoIsDeleted() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isDirty(this);
  }

  public boolean jdoIsNew() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isTransactional(this);
  }

  /**
   * Lets the state manager fetch fields before default serialization; writeObject calls this
   * first.
   */
  public void jdoPreSerialize() {
    if (this.jdoStateManager == null) return;
    this.jdoStateManager.preSerialize(this);
  }

  /**
   * Without a state manager, nothing tracks changes, so marking a field dirty is a no-op.
   */
  public void jdoMakeDirty(String fieldName) {
    if (this.jdoStateManager == null) return;
    this.jdoStateManager.makeDirty(this, fieldName);
  }

  /**
   * Asks the manager for the current load state, which then steers the check-read and check-write
   * accessors.
   */
  public void jdoReplaceFlags() {
    if (this.jdoStateManager == null) return;
    this.jdoFlags = this.jdoStateManager.replacingFlags(this);
  }

  /**
   * Synchronized so that two managers cannot attach at once. An attached manager decides its own
   * replacement, and a first attach needs JDOPermission.SET_STATE_MANAGER when a security manager
   * is installed.
   */
  public synchronized void jdoReplaceStateManager(StateManager statemanager)
    throws SecurityException
  {
    if (this.jdoStateManager != null) {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, statemanager);
      return;
    }
    SecurityManager localSecurityManager = System.getSecurityManager();
    if (localSecurityManager != null) localSecurityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
    this.jdoStateManager = statemanager;
  }

  /**
   * The key holds only pk_, fetched at absolute index inherited count plus 26.
   */
  public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fm, Object objectId) {
    SqlServerProcessJdoKey key = (SqlServerProcessJdoKey)objectId;
    key.pk_ = fm.fetchStringField(jdoInheritedFieldCount + 26);
  }

  /**
   * Copies the key straight from the field, without going through the state manager.
   */
  public void jdoCopyKeyFieldsToObjectId(Object objectId) {
    SqlServerProcessJdoKey key = (SqlServerProcessJdoKey)objectId;
    key.pk_ = this.pk_;
  }

  /**
   * Stores the key's pk_ through the consumer at the same absolute index as the field.
   */
  public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fm, Object objectId) {
    SqlServerProcessJdoKey key = (SqlServerProcessJdoKey)objectId;
    fm.storeStringField(jdoInheritedFieldCount + 26, key.pk_);
  }

  /**
   * Assigns pk_ directly from the key; jdoNewInstance uses this with the object id it receives.
   */
  public void jdoCopyKeyFieldsFromObjectId(Object objectId) {
    SqlServerProcessJdoKey key = (SqlServerProcessJdoKey)objectId;
    this.pk_ = key.pk_;
  }

  /**
   * Builds the key class from its string form; the Object overload at the end sends any id through
   * String.valueOf into this method.
   */
  public Object jdoNewObjectIdInstance(String key) {
    return new SqlServerProcessJdoKey(key);
  }

  public Object jdoNewObjectIdInstance() {
    return new SqlServerProcessJdoKey();
  }

  /**
   * Check-read getter pattern: with jdoFlags at 0 or below, no state manager, or the field already
   * loaded, the plain field is returned; otherwise the state manager supplies the value for local
   * index 0.
   */
  public static final String jdoGetCDMSource_(SqlServerProcessJdo obj) {
    if (obj.jdoFlags <= 0) return obj.CDMSource_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null) return obj.CDMSource_;
    if (sm.isLoaded(obj, jdoInheritedFieldCount + 0)) return obj.CDMSource_;
    return (String)sm.getStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_);
  }

  /**
   * Check-write setter pattern: with jdoFlags exactly 0 or no state manager the field is assigned
   * directly; otherwise the manager receives the old and the new value for local index 0.
   */
  public static final void jdoSetCDMSource_(SqlServerProcessJdo obj, String val) {
    if (obj.jdoFlags == 0) {
      obj.CDMSource_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.CDMSource_ = val;
      return;
    }
    sm.setStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_, val);
  }

  /**
   * adminState_, local index 1, read as an object field because the value is a boxed Integer.
   */
  public static final Integer jdoGetadminState_(SqlServerProcessJdo obj) {
    if (obj.jdoFlags <= 0) return obj.adminState_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null) return obj.adminState_;
    if (sm.isLoaded(obj, jdoInheritedFieldCount + 1)) return obj.adminState_;
    return (Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 1, obj.adminState_);
  }

  /**
   * A null value clears adminState, and hasAdminState then reports false.
   */
  public static final void jdoSetadminState_(SqlServerProcessJdo obj, Integer val) {
    if (obj.jdoFlags == 0) {
      obj.adminState_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.adminState_ = val;
      return;
    }
    sm.setObjectField(obj, jdoInheritedFieldCount + 1, obj.adminState_, val);
  }

  /**
   * attrPrios_, local index 2; the no-argument constructor clears it through this setter before
   * priming the cache.
   */
  public static final String jdoGetattrPrios_(SqlServerProcessJdo obj) {
    if (obj.jdoFlags <= 0) return obj.attrPrios_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null) return obj.attrPrios_;
    if (sm.isLoaded(obj, jdoInheritedFieldCount + 2)) return obj.attrPrios_;
    return (String)sm.getStringField(obj, jdoInheritedFieldCount + 2, obj.attrPrios_);
  }

  /**
   * Both constructors call this with null before anything else, while the flags are still 0, so
   * the field is assigned directly.
   */
  public static final void jdoSetattrPrios_(SqlServerProcessJdo obj, String val) {
    if (obj.jdoFlags == 0) {
      obj.attrPrios_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.attrPrios_ = val;
      return;
    }
    sm.setStringField(obj, jdoInheritedFieldCount + 2, obj.attrPrios_, val);
  }

  /**
   * bidiFlag_, local index 3, boxed Integer read as an object field.
   */
  public static final Integer jdoGetbidiFlag_(SqlServerProcessJdo obj) {
    if (obj.jdoFlags <= 0) return obj.bidiFlag_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null) return obj.bidiFlag_;
    if (sm.isLoaded(obj, jdoInheritedFieldCount + 3)) return obj.bidiFlag_;
    return (Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 3, obj.bidiFlag_);
  }

  /**
   * updateJdoByObj never calls this directly; its bidiFlag change arrives through a queued update.
   */
  public static final void jdoSetbidiFlag_(SqlServerProcessJdo obj, Integer val) {
    if (obj.jdoFlags == 0) {
      obj.bidiFlag_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.bidiFlag_ = val;
      return;
    }
    sm.setObjectField(obj, jdoInheritedFieldCount + 3, obj.bidiFlag_, val);
  }

  /**
   * bidiFormat_, local index 4; updateJdoByObj reads it through getBidiFormat as the first choice
   * for the format.
   */
  public static final String jdoGetbidiFormat_(SqlServerProcessJdo obj) {
    if (obj.jdoFlags <= 0) return obj.bidiFormat_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null) return obj.bidiFormat_;
    if (sm.isLoaded(obj, jdoInheritedFieldCount + 4)) return obj.bidiFormat_;
    return (String)sm.getStringField(obj, jdoInheritedFieldCount + 4, obj.bidiFormat_);
  }

	/**
	 * Same check-write rule written as nested branches: flags 0 or no manager assigns directly,
	 * otherwise local index 4 goes to the manager.
	 */
	public static final void jdoSetbidiFormat_(SqlServerProcessJdo objPC,
			String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.bidiFormat_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.bidiFormat_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * cmd_, local index 5. With a manager attached and the field not yet loaded, the manager
	 * supplies the value.
	 */
	public static final String jdoGetcmd_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.cmd_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.cmd_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 5;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.cmd_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.cmd_);
	        }
	    }
	}

	/**
	 * cmd_ writes follow the check-write rule at local index 5.
	 */
	public static final void jdoSetcmd_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.cmd_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.cmd_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmd_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * cmdbSource_, local index 6, holding the GUID string that getCmdbSource parses.
	 */
	public static final String jdoGetcmdbSource_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.cmdbSource_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.cmdbSource_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 6;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.cmdbSource_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.cmdbSource_);
	        }
	    }
	}

	/**
	 * setCmdbSource passes the GUID's string form here.
	 */
	public static final void jdoSetcmdbSource_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.cmdbSource_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.cmdbSource_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * contextIp_, local index 7.
	 */
	public static final String jdoGetcontextIp_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.contextIp_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.contextIp_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 7;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.contextIp_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.contextIp_);
	        }
	    }
	}

	/**
	 * contextIp_ writes follow the check-write rule at local index 7.
	 */
	public static final void jdoSetcontextIp_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.contextIp_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.contextIp_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * cpu_, local index 8, boxed Integer read as an object field.
	 */
	public static final Integer jdoGetcpu_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.cpu_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.cpu_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 8;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.cpu_ : (Integer) objPC.jdoStateManager.getObjectField(objPC, fieldIndex, objPC.cpu_);
	        }
	    }
	}

	/**
	 * getCpu unboxes what this setter stores, so a null here makes hasCpu report false.
	 */
	public static final void jdoSetcpu_(SqlServerProcessJdo objPC, Integer newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.cpu_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.cpu_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.cpu_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * createdBy_, local index 9; getAllAttributes puts this value even when it is null.
	 */
	public static final String jdoGetcreatedBy_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.createdBy_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.createdBy_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 9;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.createdBy_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.createdBy_);
	        }
	    }
	}

	/**
	 * The constructor writes it from the session user or "system".
	 */
	public static final void jdoSetcreatedBy_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.createdBy_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.createdBy_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * deleted_, local index 10, a primitive read through getBooleanField, so it is never null.
	 */
	public static final boolean jdoGetdeleted_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.deleted_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.deleted_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 10;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.deleted_ : objPC.jdoStateManager.getBooleanField(objPC, fieldIndex, objPC.deleted_);
	        }
	    }
	}

	/**
	 * delete, undelete and setDeleted all write through here, and none of them queue an update.
	 */
	public static final void jdoSetdeleted_(SqlServerProcessJdo objPC, boolean newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.deleted_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.deleted_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * description_, local index 11.
	 */
	public static final String jdoGetdescription_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.description_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.description_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 11;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.description_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.description_);
	        }
	    }
	}

	/**
	 * description_ writes follow the check-write rule at local index 11.
	 */
	public static final void jdoSetdescription_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.description_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.description_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * displayName_, local index 12; getDisplayName generates and stores a name when this returns
	 * null.
	 */
	public static final String jdoGetdisplayName_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.displayName_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.displayName_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 12;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.displayName_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.displayName_);
	        }
	    }
	}

	/**
	 * getDisplayName stores the generated name through here before pushing it to the store.
	 */
	public static final void jdoSetdisplayName_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.displayName_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.displayName_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * Mediated field: jdoFlags is not consulted, so with a manager attached every read checks
	 * whether local index 13 is loaded.
	 */
	public static final byte[] jdoGetextendedAttributes_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoStateManager == null) {
	        return objPC.extendedAttributes_;
	    } else {
	        int fieldIndex = jdoInheritedFieldCount + 13;
	        return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.extendedAttributes_ : (byte[]) objPC.jdoStateManager.getObjectField(objPC, fieldIndex, objPC.extendedAttributes_);
	    }
	}

	/**
	 * Mediated write: jdoFlags is not consulted, and any attached manager receives the change at
	 * local index 13.
	 */
	public static final void jdoSetextendedAttributes_(SqlServerProcessJdo objPC, byte[] newValue) {
	    if (objPC.jdoStateManager == null) {
	        objPC.extendedAttributes_ = newValue;
	        return;
	    } else {
	        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.extendedAttributes_, newValue);
	        return;
	    }
	}

	/**
	 * guid_, local index 14, the string form parsed by getGuid and bound as the query parameter in
	 * getJdoByGuidInternal.
	 */
	public static final String jdoGetguid_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.guid_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.guid_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 14;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.guid_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.guid_);
	        }
	    }
	}

	/**
	 * Set by the constructor before the key is built, and copied by copyJdo onto a morph target.
	 */
	public static final void jdoSetguid_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.guid_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.guid_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * kpid_, local index 15, boxed Integer read as an object field.
	 */
	public static final Integer jdoGetkpid_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.kpid_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.kpid_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 15;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.kpid_ : (Integer) objPC.jdoStateManager.getObjectField(objPC, fieldIndex, objPC.kpid_);
	        }
	    }
	}

	/**
	 * kpid_ writes follow the check-write rule at local index 15.
	 */
	public static final void jdoSetkpid_(SqlServerProcessJdo objPC, Integer newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.kpid_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.kpid_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.kpid_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * label_, local index 16.
	 */
	public static final String jdoGetlabel_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.label_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.label_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 16;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.label_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.label_);
	        }
	    }
	}

	/**
	 * label_ writes follow the check-write rule at local index 16.
	 */
	public static final void jdoSetlabel_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.label_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.label_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * lastModifiedBy_, local index 17; getAllAttributes puts this value even when it is null.
	 */
	public static final String jdoGetlastModifiedBy_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.lastModifiedBy_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.lastModifiedBy_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 17;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.lastModifiedBy_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.lastModifiedBy_);
	        }
	    }
	}

	/**
	 * The constructor sets it equal to createdBy.
	 */
	public static final void jdoSetlastModifiedBy_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.lastModifiedBy_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.lastModifiedBy_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedBy_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * lastModifiedTime_, local index 18, a nullable Long read as an object field.
	 */
	public static final Long jdoGetlastModifiedTime_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.lastModifiedTime_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.lastModifiedTime_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 18;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.lastModifiedTime_ : (Long) objPC.jdoStateManager.getObjectField(objPC, fieldIndex, objPC.lastModifiedTime_);
	        }
	    }
	}

	/**
	 * setLastModifiedTime boxes the primitive time before calling this.
	 */
	public static final void jdoSetlastModifiedTime_(SqlServerProcessJdo objPC, Long newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.lastModifiedTime_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.lastModifiedTime_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedTime_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * lastWaitType_, local index 19.
	 */
	public static final String jdoGetlastWaitType_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.lastWaitType_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.lastWaitType_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 19;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.lastWaitType_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.lastWaitType_);
	        }
	    }
	}

	/**
	 * lastWaitType_ writes follow the check-write rule at local index 19.
	 */
	public static final void jdoSetlastWaitType_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.lastWaitType_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.lastWaitType_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.lastWaitType_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * loginName_, local index 20.
	 */
	public static final String jdoGetloginName_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.loginName_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.loginName_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 20;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.loginName_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.loginName_);
	        }
	    }
	}

	/**
	 * loginName_ writes follow the check-write rule at local index 20.
	 */
	public static final void jdoSetloginName_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.loginName_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.loginName_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.loginName_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * managedSystemName_, local index 21; sameJdo and similarJdo read it as the alternative key.
	 */
	public static final String jdoGetmanagedSystemName_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.managedSystemName_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.managedSystemName_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 21;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.managedSystemName_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.managedSystemName_);
	        }
	    }
	}

	/**
	 * Display-name rule 1 and the key match both depend on this value.
	 */
	public static final void jdoSetmanagedSystemName_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.managedSystemName_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.managedSystemName_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.managedSystemName_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * memUsage_, local index 22, boxed Integer read as an object field.
	 */
	public static final Integer jdoGetmemUsage_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.memUsage_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.memUsage_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 22;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.memUsage_ : (Integer) objPC.jdoStateManager.getObjectField(objPC, fieldIndex, objPC.memUsage_);
	        }
	    }
	}

	/**
	 * memUsage_ writes follow the check-write rule at local index 22.
	 */
	public static final void jdoSetmemUsage_(SqlServerProcessJdo objPC, Integer newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.memUsage_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.memUsage_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.memUsage_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * objectType_, local index 23.
	 */
	public static final String jdoGetobjectType_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.objectType_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.objectType_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 23;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.objectType_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.objectType_);
	        }
	    }
	}

	/**
	 * objectType_ writes follow the check-write rule at local index 23.
	 */
	public static final void jdoSetobjectType_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.objectType_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.objectType_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.objectType_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * Mediated field: jdoFlags is not consulted, so with a manager attached every read checks
	 * whether local index 24 is loaded.
	 */
	public static final SqlServerJdo jdoGetparentSqlServerProcess_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoStateManager == null) {
	        return objPC.parentSqlServerProcess_;
	    } else {
	        int fieldIndex = jdoInheritedFieldCount + 24;
	        return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.parentSqlServerProcess_ : (SqlServerJdo) objPC.jdoStateManager.getObjectField(objPC, fieldIndex, objPC.parentSqlServerProcess_);
	    }
	}

	/**
	 * Mediated write at local index 24; setParent and copyJdo store the parent record through
	 * here.
	 */
	public static final void jdoSetparentSqlServerProcess_(SqlServerProcessJdo objPC, SqlServerJdo newValue) {
	    if (objPC.jdoStateManager == null) {
	        objPC.parentSqlServerProcess_ = newValue;
	        return;
	    } else {
	        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.parentSqlServerProcess_, newValue);
	        return;
	    }
	}

	/**
	 * physicalIo_, local index 25, boxed Integer read as an object field.
	 */
	public static final Integer jdoGetphysicalIo_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.physicalIo_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.physicalIo_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 25;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.physicalIo_ : (Integer) objPC.jdoStateManager.getObjectField(objPC, fieldIndex, objPC.physicalIo_);
	        }
	    }
	}

	/**
	 * physicalIo_ writes follow the check-write rule at local index 25.
	 */
	public static final void jdoSetphysicalIo_(SqlServerProcessJdo jdo, Integer physicalIo) {
		if (jdo.jdoFlags == 0) {
			jdo.physicalIo_ = physicalIo;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.physicalIo_ = physicalIo;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 25,
				jdo.physicalIo_, physicalIo);
	}

	/**
	 * The key field is read without mediation and always returns the plain pk_, matching its flag
	 * 24, which mediates writes only.
	 */
	public static final String jdoGetpk_(SqlServerProcessJdo jdo) {
		return jdo.pk_;
	}

	/**
	 * Writes still go to an attached manager regardless of jdoFlags, at local index 26.
	 */
	public static final void jdoSetpk_(SqlServerProcessJdo jdo, String pk) {
		if (jdo.jdoStateManager == null) {
			jdo.pk_ = pk;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 26,
				jdo.pk_, pk);
	}

	/**
	 * priority_, local index 27, a primitive int read through getIntField.
	 */
	public static final int jdoGetpriority_(SqlServerProcessJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.priority_;
		if (jdo.jdoStateManager == null)
			return jdo.priority_;
		if (jdo.jdoStateManager.isLoaded(jdo,
				jdoInheritedFieldCount + 27))
			return jdo.priority_;
		return jdo.jdoStateManager.getIntField(jdo,
				jdoInheritedFieldCount + 27, jdo.priority_);
	}

	/**
	 * priority_ writes follow the check-write rule at local index 27.
	 */
	public static final void jdoSetpriority_(SqlServerProcessJdo jdo, int priority) {
		if (jdo.jdoFlags == 0) {
			jdo.priority_ = priority;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.priority_ = priority;
			return;
		}
		jdo.jdoStateManager.setIntField(jdo,
				jdoInheritedFieldCount + 27, jdo.priority_, priority);
	}

	/**
	 * Mediated field flagged 10: jdoFlags is not consulted, and an attached manager is asked about
	 * local index 28.
	 */
	public static final List jdoGetroles_(SqlServerProcessJdo jdo) {
		if (jdo.jdoStateManager == null)
			return jdo.roles_;
		if (jdo.jdoStateManager.isLoaded(jdo,
				jdoInheritedFieldCount + 28))
			return jdo.roles_;
		return (List) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 28, jdo.roles_);
	}

	/**
	 * Mediated write at local index 28; setRoles and addRoles install a new Vector through here.
	 */
	public static final void jdoSetroles_(SqlServerProcessJdo jdo, List roles) {
		if (jdo.jdoStateManager == null) {
			jdo.roles_ = roles;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo,
				jdoInheritedFieldCount + 28, jdo.roles_, roles);
	}

	/**
	 * runId_, local index 29, a primitive long read through getLongField.
	 */
	public static final long jdoGetrunId_(SqlServerProcessJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.runId_;
		if (jdo.jdoStateManager == null)
			return jdo.runId_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 29))
			return jdo.runId_;
		return jdo.jdoStateManager.getLongField(jdo,
				jdoInheritedFieldCount + 29, jdo.runId_);
	}

	/**
	 * runId_ writes follow the check-write rule at local index 29.
	 */
	public static final void jdoSetrunId_(SqlServerProcessJdo jdo, long runId) {
		if (jdo.jdoFlags == 0) {
			jdo.runId_ = runId;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.runId_ = runId;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 29,
				jdo.runId_, runId);
	}

	/**
	 * sourceToken_, local index 30.
	 */
	public static final String jdoGetsourceToken_(SqlServerProcessJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.sourceToken_;
		if (jdo.jdoStateManager == null)
			return jdo.sourceToken_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 30))
			return jdo.sourceToken_;
		return jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 30, jdo.sourceToken_);
	}

	/**
	 * sourceToken_ writes follow the check-write rule at local index 30.
	 */
	public static final void jdoSetsourceToken_(SqlServerProcessJdo jdo, String sourceToken) {
		if (jdo.jdoFlags == 0) {
			jdo.sourceToken_ = sourceToken;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sourceToken_ = sourceToken;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,
				jdoInheritedFieldCount + 30, jdo.sourceToken_, sourceToken);
	}

	/**
	 * spid_, local index 31, boxed Integer read as an object field.
	 */
	public static final Integer jdoGetspid_(SqlServerProcessJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.spid_;
		if (jdo.jdoStateManager == null)
			return jdo.spid_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 31))
			return jdo.spid_;
		return (Integer) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 31, jdo.spid_);
	}

	/**
	 * spid_ writes follow the check-write rule at local index 31.
	 */
	public static final void jdoSetspid_(SqlServerProcessJdo jdo, Integer spid) {
		if (jdo.jdoFlags == 0) {
			jdo.spid_ = spid;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.spid_ = spid;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo,
				jdoInheritedFieldCount + 31, jdo.spid_, spid);
	}

	/**
	 * status_, local index 32.
	 */
	public static final String jdoGetstatus_(SqlServerProcessJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.status_;
		if (jdo.jdoStateManager == null)
			return jdo.status_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 32))
			return jdo.status_;
		return jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 32, jdo.status_);
	}

	/**
	 * status_ writes follow the check-write rule at local index 32.
	 */
	public static final void jdoSetstatus_(SqlServerProcessJdo jdo, String status) {
		if (jdo.jdoFlags == 0) {
			jdo.status_ = status;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.status_ = status;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,
				jdoInheritedFieldCount + 32, jdo.status_, status);
	}

	/**
	 * version_, local index 33, a primitive long read through getLongField.
	 */
	public static final long jdoGetversion_(SqlServerProcessJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.version_;
		if (jdo.jdoStateManager == null)
			return jdo.version_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 33))
			return jdo.version_;
		return jdo.jdoStateManager.getLongField(jdo,
				jdoInheritedFieldCount + 33, jdo.version_);
	}

	/**
	 * version_ writes follow the check-write rule at local index 33.
	 */
	public static final void jdoSetversion_(SqlServerProcessJdo jdo, long version) {
		if (jdo.jdoFlags == 0) {
			jdo.version_ = version;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.version_ = version;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo,
				jdoInheritedFieldCount + 33, jdo.version_, version);
	}

	/**
	 * waitTime_, local index 34, the last field, boxed Integer read as an object field.
	 */
	public static final Integer jdoGetwaitTime_(SqlServerProcessJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.waitTime_;
		if (jdo.jdoStateManager == null)
			return jdo.waitTime_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 34))
			return jdo.waitTime_;
		return (Integer) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 34, jdo.waitTime_);
	}

	/**
	 * waitTime_ writes follow the check-write rule at local index 34.
	 */
	public static final void jdoSetwaitTime_(SqlServerProcessJdo jdo, Integer waitTime) {
		if (jdo.jdoFlags == 0) {
			jdo.waitTime_ = waitTime;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.waitTime_ = waitTime;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo,
				jdoInheritedFieldCount + 34, jdo.waitTime_, waitTime);
	}

	/**
	 * jdoPreSerialize runs first, so fields not yet loaded are fetched before default
	 * serialization writes the plain fields.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	/**
	 * Default read only. The transient state manager and flags come back as null and 0, so the
	 * restored instance uses its fields directly until a manager attaches again.
	 */
	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports the instance as not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any object id is turned into its string form first, e.g. an Integer 7 becomes "7", and is
	 * then built like the String overload.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
