package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority;
import com.seldelor.platform.model.topology.app.citrix.CitrixGroup;
import com.seldelor.platform.model.topology.app.citrix.CitrixUser;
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

public class CitrixAccountAuthorityJdo extends BaseJdo implements CitrixAccountAuthority, PersistenceCapable {

   private static final long serialVersionUID = 2485080795680309393L;

   private static Logger log_ = LogFactory.getLogger(CitrixAccountAuthorityJdo.class);

   /**
    * getClassName reports this model interface name, not the name of this class.
    */
   final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority";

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
   private static int jdoInheritedFieldCount;

   public Integer adminState_;
   public String contextIp_;
   public String sourceToken_;
   public String CDMSource_;
   public String cmdbSource_;
   public String guid_;
   public String label_;
   public String bidiFormat_;

   public String authorityName_;
   public String authorityType_;
   public byte[] extendedAttributes_;
   public String objectType_;
   public String description_;
   public String managedSystemName_;
   public List user_;
   public List group_;
   public List roles_;
   public Integer bidiFlag_;
   /**
    * These three arrays are parallel, and entry i of each describes the same field. For example,
    * index 13 pairs "extendedAttributes_" with byte[] and flag 26. Adding, removing or reordering
    * a field means changing jdoFieldNames, jdoFieldTypes and jdoFieldFlags together, and the names
    * are kept in alphabetical order.
    */
   private static String[] jdoFieldNames = {"CDMSource_", "adminState_", "attrPrios_", "authorityName_",
         "authorityType_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_",
         "description_", "displayName_", "extendedAttributes_", "group_", "guid_", "label_", "lastModifiedBy_",
         "lastModifiedTime_", "managedSystemName_", "objectType_", "pk_", "priority_", "roles_", "runId_",
         "sourceToken_", "user_", "version_"};
   private static Class[] jdoFieldTypes;

   private static byte[] jdoFieldFlags = {21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 10, 21, 21, 21,
         21, 21, 21, 24, 21, 10, 21, 21, 10, 21};

   private static Class jdoPersistenceCapableSuperclass;

   /**
    * The state manager and flags are transient and are never carried along when an instance is
    * serialized.
    */
   protected transient StateManager jdoStateManager;
   protected transient byte jdoFlags;

   static Class class$Ljava$lang$String;
   static Class class$Ljava$lang$Integer;
   static Class class$L$B;
   static Class class$Ljava$util$List;
   static Class class$Ljava$lang$Long;
   static Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixAccountAuthorityJdo;

   /* register the persistent fields of this class with the JDO implementation */
   static {
      // The types follow jdoFieldNames exactly: index 0 is String for CDMSource_, 10 is boolean
      // for deleted_, 22 is int for priority_, and 27 is long for version_. Each Class is looked
      // up once and cached in its static field.
      jdoFieldTypes = new Class[] {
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
            boolean.class,
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
            class$Ljava$util$List != null ? class$Ljava$util$List
                  : (class$Ljava$util$List = class$("java.util.List")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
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
            int.class,
            class$Ljava$util$List != null ? class$Ljava$util$List
                  : (class$Ljava$util$List = class$("java.util.List")),
            long.class,
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$util$List != null ? class$Ljava$util$List
                  : (class$Ljava$util$List = class$("java.util.List")),
            long.class};

      // Registration hands the JDO implementation a fresh instance made by the no-argument
      // constructor. That constructor therefore runs during class initialisation and must not need
      // a context.
      JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixAccountAuthorityJdo
            != null ? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixAccountAuthorityJdo
            : (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixAccountAuthorityJdo = class$("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new CitrixAccountAuthorityJdo());
   }

   @Override
   public String getClassName() {
      return OBJECT_CLASS_NAME;
   }

   /**
    * Constructs a new instance for the given guid, or for a newly generated guid if it is null, and stamps it with the
    * version, run, priority and creator taken from the context.
    * 
    * @param guid The guid to use, or null to generate one.
    * @param ctx The context of the current topology action.
    */
   public CitrixAccountAuthorityJdo(Guid guid, TopologyActionContext ctx) {

      // attrPrios is cleared before the guid and other fields are set, so setAttrPrioCache below
      // starts from an empty value.
      jdoSetattrPrios_(this, (String) null);

      try {
         if (guid == null) {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         }
         else {
            setGuid(guid);
         }

         // The pk is derived from the guid and the context version, so it must come after setGuid;
         // getGuid throws if no guid was stored.
         setPk(constructPk(getGuid(), ctx.getVersion()));

         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);

         // The user name is recorded only when a session exists and belongs to a regular user;
         // every other case is recorded as "system".
         if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
            setCreatedBy(ctx.getSessionContext().getUserName());
         }
         else {
            setCreatedBy("system");
         }
         // A new object starts with lastModifiedBy equal to createdBy and lastModifiedTime equal
         // to creation time.
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());

         // This runs last, after attrPrios was reset to null, so the cache is built from the fully
         // stamped object.
         setAttrPrioCache();
      }
      catch (Exception ex) {
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
   }

   /**
    * Constructs an empty instance.
    */
   public CitrixAccountAuthorityJdo() {

      jdoSetattrPrios_(this, (String) null);

      setAttrPrioCache();
   }

   @Override
   public long getVersion() {
      return jdoGetversion_(this);
   }

   public void setVersion(long version) {
      jdoSetversion_(this, version);
   }

   @Override
   public String getPk() {
      return jdoGetpk_(this);
   }

   public void setPk(String pk) {
      jdoSetpk_(this, pk);
   }

   @Override
   public boolean getDeleted() {
      return jdoGetdeleted_(this);
   }

   public void setDeleted(boolean deleted) {
      jdoSetdeleted_(this, deleted);
   }

   @Override
   public void delete() {
      jdoSetdeleted_(this, true);
   }

   @Override
   public void delete(Set removedGuidSet) throws AttributeNotSetException {
      jdoSetdeleted_(this, true);
      removedGuidSet.add(getGuid());
      log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
   }

   @Override
   public void undelete() {
      // Clears only the flag set by delete; it removes nothing from any removedGuidSet.
      jdoSetdeleted_(this, false);
   }

   @Override
   public long getRunId() {
      return jdoGetrunId_(this);
   }

   @Override
   public void setRunId(long runId) {
      jdoSetrunId_(this, runId);
   }

   @Override
   public int getPriority() {
      return jdoGetpriority_(this);
   }

   @Override
   public void setPriority(int priority) {
      jdoSetpriority_(this, priority);
   }

   public String getCreatedBy() {
      return jdoGetcreatedBy_(this);
   }

   @Override
   public long getLastModifiedTime() {
      return jdoGetlastModifiedTime_(this);
   }

   @Override
   public String getLastModifiedBy() {
      return jdoGetlastModifiedBy_(this);
   }

   public void setCreatedBy(String createdBy) {
      jdoSetcreatedBy_(this, createdBy);
   }

   @Override
   public void setLastModifiedTime(long lastModifiedTime) {
      // Kept as a boxed Long; getLastModifiedTime unboxes it and fails if it was never set.
      jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
   }

   @Override
   public void setLastModifiedBy(String lastModifiedBy) {
      jdoSetlastModifiedBy_(this, lastModifiedBy);
   }

   /**
    * The display name is generated on first read and kept. When the object is attached to a
    * persistence manager, the stored name is updated too. If that update fails, the generated name
    * stays set locally but the caller still gets AttributeNotSetException.
    */
   @Override
   public String getDisplayName() throws AttributeNotSetException {
      if (!hasDisplayName()) {
         try {
            jdoSetdisplayName_(this, generateDisplayName());
            if (jdoGetPersistenceManager() != null)
               updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
         }
         catch (Exception ex) {
            log_.error("Unable to set displayname to the generated displayname:  " + ex);
            ex.printStackTrace();
            throw new AttributeNotSetException();
         }
      }
      return jdoGetdisplayName_(this);
   }

   @Override
   public void setDisplayName(String displayName) {
      jdoSetdisplayName_(this, displayName);
   }

   @Override
   public boolean hasDisplayName() {
      return (jdoGetdisplayName_(this) != null);
   }

   @Override
   public void setAttrPrios(String attrPrios) {
      jdoSetattrPrios_(this, attrPrios);
   }

   @Override
   public String getAttrPrios() {
      return jdoGetattrPrios_(this);
   }

   /**
    * True for any non-null value, including an empty string.
    */
   @Override
   public boolean hasAttrPrios() {
      boolean hasAttrPrios = false;

      if (jdoGetattrPrios_(this) != null) {
         hasAttrPrios = true;
      }
      return hasAttrPrios;
   }

   /**
    * Each optional attribute follows one rule: the getter throws AttributeNotSetException when the
    * value is null, the has method tests for null, and the setter stores the value as given, null
    * included.
    */
   public String getAuthorityName() throws AttributeNotSetException {
      if (jdoGetauthorityName_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetauthorityName_(this);
   }

   public void setAuthorityName(String authorityName) {
      jdoSetauthorityName_(this, authorityName);
   }

   public boolean hasAuthorityName() {
      return (jdoGetauthorityName_(this) != null);
   }

   /**
    * Returns a new array on each call, so changing the array does not change the stored list. An
    * empty list gives a zero-length array, and a list never set throws.
    */
   public CitrixUser[] getUser() throws AttributeNotSetException {
      if (jdoGetuser_(this) == null) {
         throw new AttributeNotSetException();
      }
      CitrixUser[] result = new CitrixUser[jdoGetuser_(this).size()];
      Iterator iter = jdoGetuser_(this).iterator();
      int i = 0;
      while (iter.hasNext()) {
         result[i] = (CitrixUser) iter.next();
         i++;
      }
      return result;
   }

   /**
    * Replaces any existing list with a new Vector in array order. Duplicates in the array are
    * kept, unlike with addUser. The array must not be null: the list is reset before users.length
    * is read.
    */
   public void setUser(CitrixUser[] users) {
      jdoSetuser_(this, new Vector());
      for (int i = 0; i < users.length; ++i) {
         jdoGetuser_(this).add(users[i]);
      }
   }

   public boolean hasUser() {
      return (jdoGetuser_(this) != null);
   }

   /**
    * Membership is decided by equals. An element already present is not added again, and the call
    * returns false.
    */
   public boolean addUser(CitrixUser obj) {
      if (jdoGetuser_(this) == null) {
         jdoSetuser_(this, new Vector());
      }

      if (!jdoGetuser_(this).contains(obj)) {
         jdoGetuser_(this).add(obj);
         return true;
      }
      else
         return false;
   }

   /**
    * Even when nothing is removed, a list that was never set becomes an empty Vector here, so
    * hasUser returns true afterwards.
    */
   public boolean removeUser(CitrixUser obj) {
      if (jdoGetuser_(this) == null) {
         jdoSetuser_(this, new Vector());
      }
      if (jdoGetuser_(this).contains(obj)) {
         jdoGetuser_(this).remove(obj);
         return true;
      }
      else
         return false;
   }

   public String getAuthorityType() throws AttributeNotSetException {
      if (jdoGetauthorityType_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetauthorityType_(this);
   }

   public void setAuthorityType(String authorityType) {
      jdoSetauthorityType_(this, authorityType);
   }

   public boolean hasAuthorityType() {
      return (jdoGetauthorityType_(this) != null);
   }

   /**
    * getGroup, setGroup, addGroup and removeGroup follow the same rules as their user
    * counterparts.
    */
   public CitrixGroup[] getGroup() throws AttributeNotSetException {
      if (jdoGetgroup_(this) == null) {
         throw new AttributeNotSetException();
      }
      CitrixGroup[] result = new CitrixGroup[jdoGetgroup_(this).size()];
      Iterator iter = jdoGetgroup_(this).iterator();
      int i = 0;
      while (iter.hasNext()) {
         result[i] = (CitrixGroup) iter.next();
         i++;
      }
      return result;
   }

   public void setGroup(CitrixGroup[] groups) {
      jdoSetgroup_(this, new Vector());
      for (int i = 0; i < groups.length; ++i) {
         jdoGetgroup_(this).add(groups[i]);
      }
   }

   public boolean hasGroup() {
      return (jdoGetgroup_(this) != null);
   }

   public boolean addGroup(CitrixGroup obj) {
      if (jdoGetgroup_(this) == null) {
         jdoSetgroup_(this, new Vector());
      }

      if (!jdoGetgroup_(this).contains(obj)) {
         jdoGetgroup_(this).add(obj);
         return true;
      }
      else
         return false;
   }

   public boolean removeGroup(CitrixGroup obj) {
      if (jdoGetgroup_(this) == null) {
         jdoSetgroup_(this, new Vector());
      }
      if (jdoGetgroup_(this).contains(obj)) {
         jdoGetgroup_(this).remove(obj);
         return true;
      }
      else
         return false;
   }

   /**
    * The role accessors follow the same rules as the user accessors, including creating an empty
    * list on removeRoles.
    */
   public Role[] getRoles() throws AttributeNotSetException {
      if (jdoGetroles_(this) == null) {
         throw new AttributeNotSetException();
      }
      Role[] result = new Role[jdoGetroles_(this).size()];
      Iterator iter = jdoGetroles_(this).iterator();
      int i = 0;
      while (iter.hasNext()) {
         result[i] = (Role) iter.next();
         i++;
      }
      return result;
   }

   public void setRoles(Role[] roles) {
      jdoSetroles_(this, new Vector());
      for (int i = 0; i < roles.length; ++i) {
         jdoGetroles_(this).add(roles[i]);
      }
   }

   public boolean hasRoles() {
      return (jdoGetroles_(this) != null);
   }

   public boolean addRoles(Role obj) {
      if (jdoGetroles_(this) == null) {
         jdoSetroles_(this, new Vector());
      }

      if (!jdoGetroles_(this).contains(obj)) {
         jdoGetroles_(this).add(obj);
         return true;
      }
      else
         return false;
   }

   public boolean removeRoles(Role obj) {
      if (jdoGetroles_(this) == null) {
         jdoSetroles_(this, new Vector());
      }
      if (jdoGetroles_(this).contains(obj)) {
         jdoGetroles_(this).remove(obj);
         return true;
      }
      else
         return false;
   }

   public String getManagedSystemName() throws AttributeNotSetException {
      if (jdoGetmanagedSystemName_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetmanagedSystemName_(this);
   }

   public void setManagedSystemName(String managedSystemName) {
      jdoSetmanagedSystemName_(this, managedSystemName);
   }

   public boolean hasManagedSystemName() {
      return (jdoGetmanagedSystemName_(this) != null);
   }

   @Override
   public String getObjectType() throws AttributeNotSetException {
      if (jdoGetobjectType_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetobjectType_(this);
   }

   @Override
   public void setObjectType(String objectType) {
      jdoSetobjectType_(this, objectType);
   }

   @Override
   public boolean hasObjectType() {
      return (jdoGetobjectType_(this) != null);
   }

   public byte[] getExtendedAttributes() throws AttributeNotSetException {
      if (jdoGetextendedAttributes_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetextendedAttributes_(this);
   }

   public void setExtendedAttributes(byte[] extendedAttributes) {
      jdoSetextendedAttributes_(this, extendedAttributes);
   }

   public boolean hasExtendedAttributes() {
      return (jdoGetextendedAttributes_(this) != null);
   }

   /**
    * Stored boxed so that "unset" (null) can be told apart from 0; hasBidiFlag must be checked
    * first to avoid the exception.
    */
   public int getBidiFlag() throws AttributeNotSetException {
      if (jdoGetbidiFlag_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetbidiFlag_(this).intValue();
   }

   /**
    * The int is boxed on every set; storing 0 still makes hasBidiFlag true.
    */
   public void setBidiFlag(int bidiFlag) {
      jdoSetbidiFlag_(this, new Integer(bidiFlag));
   }

   public boolean hasBidiFlag() {
      return (jdoGetbidiFlag_(this) != null);
   }

   public String getDescription() throws AttributeNotSetException {
      if (jdoGetdescription_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetdescription_(this);
   }

   public void setDescription(String description) {
      jdoSetdescription_(this, description);
   }

   public boolean hasDescription() {
      return (jdoGetdescription_(this) != null);
   }

   /**
    * Stored as the guid's string form and parsed on each read. A string that no longer parses is
    * logged and reported as AttributeNotSetException, the same as an unset value.
    */
   @Override
   public Guid getCmdbSource() throws AttributeNotSetException {
      if (jdoGetcmdbSource_(this) == null) {
         throw new AttributeNotSetException();
      }
      try {
         return new Guid(jdoGetcmdbSource_(this));
      }
      catch (GuidFormatException ex) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
         throw new AttributeNotSetException();
      }
   }

   @Override
   public void setCmdbSource(Guid guid) {
      // guid must not be null, since its string form is what gets stored.
      jdoSetcmdbSource_(this, guid.toString());
   }

   public boolean hasCmdbSource() {
      return (jdoGetcmdbSource_(this) != null);
   }

   @Override
   public Guid getGuid() throws AttributeNotSetException {
      if (jdoGetguid_(this) == null) {
         throw new AttributeNotSetException();
      }
      try {
         return new Guid(jdoGetguid_(this));
      }
      catch (GuidFormatException ex) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
         throw new AttributeNotSetException();
      }
   }

   /**
    * Stores only the string form; a null guid fails with NullPointerException before anything is
    * stored.
    */
   public void setGuid(Guid guid) {
      jdoSetguid_(this, guid.toString());
   }

   public boolean hasGuid() {
      return (jdoGetguid_(this) != null);
   }

   @Override
   public String getCDMSource() throws AttributeNotSetException {
      if (jdoGetCDMSource_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetCDMSource_(this);
   }

   @Override
   public void setCDMSource(String cdmSource) {
      jdoSetCDMSource_(this, cdmSource);
   }

   public boolean hasCDMSource() {
      return (jdoGetCDMSource_(this) != null);
   }

   /**
    * Boxed for the same reason as bidiFlag: null means unset, while 0 is a real admin state.
    */
   public int getAdminState() throws AttributeNotSetException {
      if (jdoGetadminState_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetadminState_(this).intValue();
   }

   public void setAdminState(int adminState) {
      jdoSetadminState_(this, new Integer(adminState));
   }

   public boolean hasAdminState() {
      return (jdoGetadminState_(this) != null);
   }

   public String getSourceToken() throws AttributeNotSetException {
      if (jdoGetsourceToken_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetsourceToken_(this);
   }

   public void setSourceToken(String sourceToken) {
      jdoSetsourceToken_(this, sourceToken);
   }

   public boolean hasSourceToken() {
      return (jdoGetsourceToken_(this) != null);
   }

   public String getContextIp() throws AttributeNotSetException {
      if (jdoGetcontextIp_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetcontextIp_(this);
   }

   public void setContextIp(String contextIp) {
      jdoSetcontextIp_(this, contextIp);
   }

   public boolean hasContextIp() {
      return (jdoGetcontextIp_(this) != null);
   }

   @Override
   public String getLabel() throws AttributeNotSetException {
      if (jdoGetlabel_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetlabel_(this);
   }
}
