package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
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

/**
 * Persistent form of an MQProcess. Each attribute lives in a public field and is reached only
 * through the jdoGet/jdoSet helpers. Optional attributes are null while unset: their getters throw
 * AttributeNotSetException and their has-methods test for null.
 */
public class MQProcessJdo extends BaseJdo implements MQProcess, PersistenceCapable {

   private static Logger log_ = LogFactory.getLogger(MQProcessJdo.class);

   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model."
         + "topology.app.messaging.mq.MQProcess";

   public long version_;

   public String pk_; //primary key

   public boolean deleted_;

   public long runId_;

   public int priority_;

   public String createdBy_;

   public Long lastModifiedTime_;

   public String lastModifiedBy_;

   public String displayName_;

   public String attrPrios_;

   public MQQueueManagerJdo queueManager_;

   public String name_;

   public String applicationID_;

   public String environmentData_;

   public String userData_;

   public String applicationType_;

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

   public Boolean default_;

   public Boolean system_;

   public Boolean isValid_;

   private static int jdoInheritedFieldCount;

   // cached class objects used when building the JDO field type table
   static Class class$Ljava$lang$String;

   static Class class$Ljava$lang$Integer;

   static Class class$Ljava$lang$Boolean;

   static Class class$L$B;

   static Class class$Ljava$lang$Long;

   static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo;

   static Class class$Ljava$util$List;

   static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQProcessJdo;

   /**
    * Keep this value fixed so serialized instances stay readable after the class changes.
    */
   private static final long serialVersionUID = 7171200731251347907L;

   /**
    * Field numbers used by registerClass are positions in this array, and jdoFieldTypes and
    * jdoFieldFlags must match it entry for entry. Names are in ASCII order, which is why
    * CDMSource_ comes first. A new field has to be inserted at the same index in all three tables.
    */
   private static String[] jdoFieldNames = {"CDMSource_", "adminState_",
         "applicationID_", "applicationType_", "attrPrios_", "bidiFlag_",
         "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "default_",
         "deleted_", "description_", "displayName_", "environmentData_",
         "extendedAttributes_", "guid_", "isValid_", "label_",
         "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_",
         "objectType_", "pk_", "priority_", "queueManager_", "roles_",
         "runId_", "sourceToken_", "system_", "userData_", "version_"};

   /**
    * Entry i is the declared type of jdoFieldNames[i], for example index 15, extendedAttributes_,
    * is byte[] and index 26, queueManager_, is MQQueueManagerJdo. class$ runs only while the
    * matching cache field is still null.
    */
   private static Class[] jdoFieldTypes = {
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
         class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
               : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
         boolean.class,
         class$Ljava$lang$String != null ? class$Ljava$lang$String
               : (class$Ljava$lang$String = class$("java.lang.String")),
         class$Ljava$lang$String != null ? class$Ljava$lang$String
               : (class$Ljava$lang$String = class$("java.lang.String")),
         class$Ljava$lang$String != null ? class$Ljava$lang$String
               : (class$Ljava$lang$String = class$("java.lang.String")),
         class$L$B != null ? class$L$B
               : (class$L$B = class$("[B")),
         class$Ljava$lang$String != null ? class$Ljava$lang$String
               : (class$Ljava$lang$String = class$("java.lang.String")),
         class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
               : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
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
         class$Ljava$lang$String != null ? class$Ljava$lang$String
               : (class$Ljava$lang$String = class$("java.lang.String")),
         int.class,
         class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo != null
               ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo
               : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo")),
         class$Ljava$util$List != null ? class$Ljava$util$List
               : (class$Ljava$util$List = class$("java.util.List")),
         long.class,
         class$Ljava$lang$String != null ? class$Ljava$lang$String
               : (class$Ljava$lang$String = class$("java.lang.String")),
         class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
               : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
         class$Ljava$lang$String != null ? class$Ljava$lang$String
               : (class$Ljava$lang$String = class$("java.lang.String")),
         long.class,};

   /**
    * One flag per field, in the same order as jdoFieldNames; there are 33 entries, like the name
    * and type tables.
    */
   private static byte[] jdoFieldFlags = {21, 21, 21, 21, 21, 21, 21, 21, 21,
      21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 26,
      10, 21, 21, 21, 21, 21,};

   private static Class jdoPersistenceCapableSuperclass;

   /**
    * Transient, so neither the state manager nor the flags travel with Java serialization.
    */
   protected transient StateManager jdoStateManager;

   protected transient byte jdoFlags;

   // register this persistence-capable class with the JDO implementation helper
   static {
      // The name, type and flag tables are static initializers declared above this block, so they
      // are filled before registration. Moving this block above them would register null tables.
      // Registration also builds one instance with the no-argument constructor while the class
      // initializes.
      JDOImplHelper.registerClass(
            class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQProcessJdo != null
                  ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQProcessJdo
                  : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQProcessJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new MQProcessJdo());
   }

   @Override
   public String getClassName() {

      // Must stay equal to OBJECT_CLASS_NAME.
      return "com.seldelor.platform.model.topology.app.messaging.mq."
            + "MQProcess";
   }

   /**
    * Any exception here is logged and swallowed. The object is then returned with only the fields
    * set before the failure, so a null ctx leaves it without a pk.
    */
   public MQProcessJdo(Guid guid, TopologyActionContext ctx) {

      jdoSetattrPrios_(this, null);

      try {

         if (guid == null) {
            // With no guid supplied, a new one is built from a generated unique id.
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         } else {
            setGuid(guid);
         }
         // The pk is built from the guid, so the guid has to be set before this line.
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);
         // The session context may be null. Then, as for users that are not regular users, the
         // creator is recorded as "system".
         if (ctx.getSessionContext() != null
               && ctx.getSessionContext().isRegularUser()) {
            setCreatedBy(ctx.getSessionContext().getUserName());
         } else {
            setCreatedBy("system");
         }
         // Copies createdBy, so it must run after the branch above.
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());
         setAttrPrioCache();

      } catch (Exception ex) {
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }

   }

   /**
    * Used for registration and by the persistence layer. It sets no guid, pk, version or creator.
    */
   public MQProcessJdo() {
      jdoSetattrPrios_(this, null);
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
      jdoSetdeleted_(this, false);
   }

   @Override
   public long getRunId() {
      return jdoGetrunId_(this);
   }

   @Override
   public void setRunId(long id) {
      jdoSetrunId_(this, id);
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
   public void setLastModifiedTime(long time) {
      jdoSetlastModifiedTime_(this, new Long(time));
   }

   @Override
   public void setLastModifiedBy(String lastModifiedBy) {
      jdoSetlastModifiedBy_(this, lastModifiedBy);
   }

   @Override
   public String getDisplayName() throws AttributeNotSetException {
      if (hasDisplayName() == false) {
         try {
            jdoSetdisplayName_(this, generateDisplayName());
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
               updatePersistentObjectJdoName(((PersistenceCapable) this)
                     .jdoGetPersistenceManager(), getGuid(),
                     jdoGetdisplayName_(this));
            }
         } catch (Exception ex) {
            log_.error("Unable to set displayname to the generated displayname:  "
                  + ex);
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
      return jdoGetdisplayName_(this) != null;
   }

   @Override
   public void setAttrPrios(String attrPrios) {
      jdoSetattrPrios_(this, attrPrios);
   }

   @Override
   public String getAttrPrios() {
      return jdoGetattrPrios_(this);
   }

   @Override
   public boolean hasAttrPrios() {
      boolean hasAttrPrios = false;
      if (jdoGetattrPrios_(this) != null) {
         hasAttrPrios = true;
      }
      return hasAttrPrios;
   }

   // queueManager attribute methods

   public MQQueueManager getQueueManager() throws AttributeNotSetException {
      if (jdoGetqueueManager_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetqueueManager_(this);
   }

   /**
    * Anything that is not an MQQueueManagerJdo fails with ClassCastException. null passes the cast
    * and clears the queue manager.
    */
   public void setQueueManager(MQQueueManager queueManager) {

      jdoSetqueueManager_(this, (MQQueueManagerJdo) queueManager);
   }

   public boolean hasQueueManager() {
      return jdoGetqueueManager_(this) != null;
   }

   // name attribute methods

   public String getName() throws AttributeNotSetException {
      if (jdoGetname_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetname_(this);
   }

   public void setName(String name) {
      jdoSetname_(this, name);
   }

   public boolean hasName() {
      return jdoGetname_(this) != null;
   }

   // applicationID attribute methods

   public String getApplicationID() throws AttributeNotSetException {
      if (jdoGetapplicationID_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetapplicationID_(this);
   }

   public void setApplicationID(String applicationID) {
      jdoSetapplicationID_(this, applicationID);
   }

   public boolean hasApplicationID() {
      return jdoGetapplicationID_(this) != null;
   }

   // environmentData attribute methods

   public String getEnvironmentData() throws AttributeNotSetException {
      if (jdoGetenvironmentData_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetenvironmentData_(this);
   }

   public void setEnvironmentData(String environmentData) {
      jdoSetenvironmentData_(this, environmentData);
   }

   public boolean hasEnvironmentData() {
      return jdoGetenvironmentData_(this) != null;
   }

   // userData attribute methods

   public String getUserData() throws AttributeNotSetException {
      if (jdoGetuserData_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetuserData_(this);
   }

   public void setUserData(String userData) {
      jdoSetuserData_(this, userData);
   }

   public boolean hasUserData() {
      return jdoGetuserData_(this) != null;
   }

   // applicationType attribute methods

   public String getApplicationType() throws AttributeNotSetException {
      if (jdoGetapplicationType_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetapplicationType_(this);
   }

   public void setApplicationType(String applicationType) {
      jdoSetapplicationType_(this, applicationType);
   }

   public boolean hasApplicationType() {
      return jdoGetapplicationType_(this) != null;
   }

   // roles attribute methods

   public Role[] getRoles() throws AttributeNotSetException {
      if (jdoGetroles_(this) == null) {
         throw new AttributeNotSetException();
      }
      Role[] roles = new Role[jdoGetroles_(this).size()];
      Iterator iter = jdoGetroles_(this).iterator();
      int i = 0;
      while (iter.hasNext()) {
         roles[i] = (Role) iter.next();
         i++;
      }
      return roles;
   }

   /**
    * Replaces the stored list outright and keeps duplicates, unlike addRoles. roles must not be
    * null: the old list is already replaced by an empty one before the loop reads roles.length.
    */
   public void setRoles(Role[] roles) {
      jdoSetroles_(this, new Vector<Role>());
      for (int i = 0; i < roles.length; i++) {
         jdoGetroles_(this).add(roles[i]);
      }
   }

   public boolean hasRoles() {
      return jdoGetroles_(this) != null;
   }

   /**
    * Creates the list on first use. Duplicates are rejected by equals, and the result is false
    * when the role was already present.
    */
   public boolean addRoles(Role obj) {
      boolean isSuccessful = false;
      if (jdoGetroles_(this) == null) {
         jdoSetroles_(this, new Vector<Role>());
      }
      if (!jdoGetroles_(this).contains(obj)) {
         jdoGetroles_(this).add(obj);
         isSuccessful = true;
      }
      return isSuccessful;
   }

   /**
    * When no list exists, an empty one is created, so hasRoles returns true afterwards even though
    * nothing was removed and the result is false.
    */
   public boolean removeRoles(Role obj) {
      boolean isSuccessful = false;
      if (jdoGetroles_(this) == null) {
         jdoSetroles_(this, new Vector<Role>());
      }
      if (jdoGetroles_(this).contains(obj)) {
         jdoGetroles_(this).remove(obj);
         isSuccessful = true;
      }
      return isSuccessful;
   }

   // managedSystemName attribute methods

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
      return jdoGetmanagedSystemName_(this) != null;
   }

   // objectType attribute methods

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
      return jdoGetobjectType_(this) != null;
   }

   // extendedAttributes attribute methods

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
      return jdoGetextendedAttributes_(this) != null;
   }

   // bidiFlag attribute methods

   public int getBidiFlag() throws AttributeNotSetException {
      if (jdoGetbidiFlag_(this) == null) {
         throw new AttributeNotSetException();
      }
      return (jdoGetbidiFlag_(this)).intValue();
   }

   public void setBidiFlag(int bidiFlag) {
      jdoSetbidiFlag_(this, new Integer(bidiFlag));
   }

   public boolean hasBidiFlag() {
      return jdoGetbidiFlag_(this) != null;
   }

   // description attribute methods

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
      return jdoGetdescription_(this) != null;
   }

   // cmdbSource attribute methods

   @Override
   public Guid getCmdbSource() throws AttributeNotSetException {
      if (jdoGetcmdbSource_(this) == null) {
         throw new AttributeNotSetException();
      }

      Guid guid = null;
      try {
         guid = new Guid(jdoGetcmdbSource_(this));
      } catch (GuidFormatException ex) {
         log_.error(TopomgrLocalizedMessages.getFormattedString(
               "Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
         throw new AttributeNotSetException();
      }
      return guid;
   }

   @Override
   public void setCmdbSource(Guid guid) {
      jdoSetcmdbSource_(this, guid.toString());
   }

   public boolean hasCmdbSource() {
      return jdoGetcmdbSource_(this) != null;
   }

   // guid attribute methods

   @Override
   public Guid getGuid() throws AttributeNotSetException {
      if (jdoGetguid_(this) == null) {
         throw new AttributeNotSetException();
      }

      Guid guid = null;
      try {
         guid = new Guid(jdoGetguid_(this));
      } catch (GuidFormatException ex) {
         log_.error(TopomgrLocalizedMessages.getFormattedString(
               "Jdo.E.2", new Object[] {jdoGetguid_(this)}));
         throw new AttributeNotSetException();
      }

      return guid;
   }

   /**
    * guid must not be null. The constructor relies on this before it builds the pk.
    */
   public void setGuid(Guid guid) {
      jdoSetguid_(this, guid.toString());
   }

   public boolean hasGuid() {
      return jdoGetguid_(this) != null;
   }

   // CDMSource attribute methods

   @Override
   public String getCDMSource() throws AttributeNotSetException {
      if (jdoGetCDMSource_(this) == null) {
         throw new AttributeNotSetException();
      }

      return jdoGetCDMSource_(this);
   }

   @Override
   public void setCDMSource(String cDMSource) {
      jdoSetCDMSource_(this, cDMSource);
   }

   public boolean hasCDMSource() {
      return jdoGetCDMSource_(this) != null;
   }

   // adminState attribute methods

   public int getAdminState() throws AttributeNotSetException {
      if (jdoGetadminState_(this) == null) {
         throw new AttributeNotSetException();
      }
      return (jdoGetadminState_(this)).intValue();
   }

   public void setAdminState(int adminState) {
      jdoSetadminState_(this, new Integer(adminState));
   }

   public boolean hasAdminState() {
      return jdoGetadminState_(this) != null;
   }

   // sourceToken attribute methods

   public String getSourceToken() throws AttributeNotSetException {
      if (jdoGetsourceToken_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetsourceToken_(this);
   }

   public void setSourceToken(String sourceToken) {
      jdoSetsourceToken_(this, sourceToken);
   }

}
