package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class SqlServerProcessJdo extends BaseJdo
    implements PersistenceCapable, SqlServerProcess{
    private static Logger log_ = LogFactory.getLogger(SqlServerProcessJdo.class);
    /**
     * Returned by getClassName(): the model interface name, not the name of this persistence
     * class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess";
    /**
     * The accessors below read and write these fields only through the jdoGet/jdoSet helpers, not
     * directly.
     */
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;
    public String loginName_;
    public Integer memUsage_;
    public Integer kpid_;
    public SqlServerJdo parentSqlServerProcess_;
    public Integer cpu_;
    public String status_;
    public Integer spid_;
    public Integer waitTime_;
    public String lastWaitType_;
    public String cmd_;
    public Integer physicalIo_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient, so the state manager link is never serialized with the object.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerProcessJdo;
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 3638831156503347176L;

    // Registers the persistent field metadata of this class with the JDO implementation.
    static {
        // The three arrays below are parallel: entry i of names, types and flags describes the
        // same field, and i is that field's number. The names are in sorted order, so "CDMSource_"
        // comes first because upper-case letters sort before lower-case. Adding, removing or
        // renaming a field means updating all three arrays at the same position.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmd_",
                "cmdbSource_", "contextIp_", "cpu_", "createdBy_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "guid_", "kpid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "lastWaitType_", "loginName_", "managedSystemName_", "memUsage_", "objectType_",
                "parentSqlServerProcess_", "physicalIo_", "pk_", "priority_", "roles_", "runId_", "sourceToken_",
                "spid_", "status_", "version_", "waitTime_"};
        // Types follow the order of jdoFieldNames exactly, e.g. index 10 is deleted_ and so
        // boolean.class, and index 13 is extendedAttributes_ and so byte[]. Each class$ field
        // caches its Class so the lookup by name happens only once.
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
        // One flag byte per field, in the same order as the names, so this array must always have
        // 35 entries like the other two.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21,
                21, 21, 21, 26, 21, 24, 21, 10, 21, 21, 21, 21, 21, 21};
        // The registration passes a new instance built with the no-arg constructor, so that
        // constructor runs while this class is being initialised and must not depend on a context.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerProcessJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerProcessJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerProcessJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SqlServerProcessJdo());
    }

    /**
     * Constructor with no context: leaves every attribute unset and only clears attrPrios before
     * building the priority cache from it.
     */
    public SqlServerProcessJdo()
    {
        jdoSetattrPrios_(this,null);
        setAttrPrioCache();
    }

    /**
     * Builds a new object for the given context. A null guid gets a freshly generated unique id.
     * Any exception is logged and not rethrown, so the caller may get an object where only the
     * steps before the failing one took effect.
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
            // The primary key is derived from the guid and the context version, so the guid must
            // be set before this line.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session of a regular user is recorded as creator; no session, or any other
            // kind of session, records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new object starts with its modifier equal to its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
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
     * Deletion only sets the flag; undelete() clears it again.
     */
    public void delete(){
      jdoSetdeleted_(this,true);
    }
    /**
     * Also records the guid in the caller's set; throws if the guid is unset.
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
        jdoSetlastModifiedTime_(this,new Long(lastModifiedTime));
    }
    public void setLastModifiedBy(String lastModifiedBy){
        jdoSetlastModifiedBy_(this,lastModifiedBy);
    }
        /**
         * The display name is generated on first request when none is stored. If the object is
         * attached to a persistence manager, the generated name is also written to the persisted
         * name record. Any failure is logged and reported as AttributeNotSetException.
         */
        public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this,generateDisplayName());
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
     * Only null counts as missing, so an empty string is a set display name.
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
     * Every getX below throws AttributeNotSetException while the value is null; call hasX first to
     * test without an exception.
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
     * Numeric attributes are stored boxed so that "never set" (null) stays distinct from 0.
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
     * The stored parent is a SqlServerJdo.
     */
    public SqlServer getParent ()
        throws AttributeNotSetException
    {
        if (jdoGetparentSqlServerProcess_(this) == null) { throw new AttributeNotSetException(); }
        return (SqlServer) jdoGetparentSqlServerProcess_(this);
    }
    /**
     * The parent must be a SqlServerJdo, or null; any other SqlServer implementation fails the
     * cast with ClassCastException.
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
     * Returns a new array filled from the stored list, so changing the array leaves the list
     * alone; an empty list gives an empty array.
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
     * Replaces the whole list with a new Vector. roles must not be null. Duplicates in the array
     * are kept, unlike with addRoles.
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
     * Creates the list on first use. A role already contained (by equals) is not added again; the
     * result tells whether the list changed.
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
     * Creates an empty list when none exists, so afterwards hasRoles() is true even if nothing was
     * removed. Returns true only when the role was present.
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
   * The source is stored as the guid's string form and parsed on each call. A stored value that
   * does not parse is logged and reported as AttributeNotSetException, the same as an unset one.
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
   * Stores guid.toString(); guid must not be null.
   */
  public void setCmdbSource (Guid guid) {
    jdoSetcmdbSource_(this,guid.toString());
  }

  public boolean hasCmdbSource () {
    return jdoGetcmdbSource_(this)!=null;
  }

}
