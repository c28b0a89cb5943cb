/*
 * Maps one MQ process record between the MQProcess model interface and a JDO persistence-capable
 * row. Each of its 33 managed fields is read and written through static jdoGet/jdoSet helpers,
 * which go through the attached StateManager when there is one and touch the field directly
 * otherwise. The persistJdo family computes guids with the naming utility and can merge several
 * existing master records into one. It then creates a new instance, or updates, morphs or rejects
 * the one findJdo locates. updateJdoByObj does not write directly: it queues per-attribute updates
 * in a shared JdoUpdateMap after BiDi normalisation and an attribute-priority check, and the
 * caller flushes that map with updatePersistentStore. compareJdo and compareJdoForMerge walk the
 * same attributes to report differences, using a map of visited pairs to stop on cycles through
 * queue managers and roles.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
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
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import javax.jdo.spi.JDOPermission;

public class MQProcessJdo extends BaseJdo implements MQProcess, PersistenceCapable {

   /**
    * One logger shared by the static lookup methods and all instances. Many failures in the
    * persistence and comparison paths are logged here and not rethrown, so the log is often the
    * only trace of a missing key or a parse error.
    */
   private static Logger log_ = LogFactory.getLogger(MQProcessJdo.class);

   /**
    * Holds the same model interface name that getClassName returns. The BiDi normalisation calls
    * in updateJdoByObj get the name through getClassName, not from this constant.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model."
         + "topology.app.messaging.mq.MQProcess";

   /**
    * Topology version of this row. getJdoByGuidInternal matches it exactly, and versionedJdoExists
    * looks for any row of the guid whose version is not 0, so one guid can have one row per
    * version. The context constructor copies ctx.getVersion() into this field and into the primary
    * key.
    */
   public long version_;

   /**
    * Built by constructPk from the guid and the version, so the same guid gets a distinct key in
    * each version. It is the only field copied to and from MQProcessJdoKey, and its accessors
    * never consult jdoFlags.
    */
   public String pk_; //primary key

   /**
    * Soft-delete marker. delete() sets it, and undelete() and restoreJdo() clear it. persistJdo
    * queues a reset to false when an incoming object matches a deleted row. Nothing in this class
    * removes the row itself.
    */
   public boolean deleted_;

   /**
    * Id of the request run that last wrote this row. persistJdo queues a new value when an
    * existing row of this class is updated by a different run, and getAllWithRunId selects rows on
    * it.
    */
   public long runId_;

   /**
    * Only lowered by persistJdo: an update is queued when the request priority is numerically
    * smaller than this value. A row therefore keeps the smallest priority any matching request has
    * given it.
    */
   public int priority_;

   /**
    * Set by the context constructor: the session user name for a regular user, otherwise the
    * literal "system". copyJdo carries it over when a row is morphed.
    */
   public String createdBy_;

   /**
    * Boxed so it can be null. getLastModifiedTime unboxes it, while getAllAttributes, copyJdo and
    * the compare methods work with the boxed value.
    */
   public Long lastModifiedTime_;

   public String lastModifiedBy_;

   /**
    * Stays null until it is set explicitly or until getDisplayName generates and stores a value on
    * its first read.
    */
   public String displayName_;

   /**
    * Opaque string passed through apc_. persistJdo reads it as attrPriosFromDb before updating an
    * existing row, apc_.parseDataSourceInfo parses it, and apc_.buildAttrPrioString produces the
    * replacement queued at the end of updateJdoByObj. Both constructors start it at null.
    */
   public String attrPrios_;

   /**
    * Reference to the owning queue manager's Jdo. Together with name_ it forms the key that
    * sameJdo, sameJdoTest and similarJdo compare. updateJdoByObj writes it through a
    * JdoObjectUpdate tagged with the Federates relation class.
    */
   public MQQueueManagerJdo queueManager_;

   /**
    * Second half of the natural key, with queueManager_. Values pass through purifyString with 192
    * before they are stored or used as keys.
    */
   public String name_;

   public String applicationID_;

   public String environmentData_;

   public String userData_;

   public String applicationType_;

   /**
    * Holds RoleJdo elements; the compare methods cast each element to RoleJdo. The Role-typed
    * setters create it as a Vector. Null means unset, which hasRoles treats differently from an
    * empty list.
    */
   public List roles_;

   public String managedSystemName_;

   public String objectType_;

   /**
    * Raw bytes. updateJdoByObj queues a clone of the caller's array. compareJdoForMerge compares
    * it by content, and compareJdo does not compare it at all.
    */
   public byte[] extendedAttributes_;

   /**
    * Boxed flag. updateJdoByObj sets the incoming object's flag to 3 and then reads that value
    * back to queue it, so the incoming flag only steers BiDi handling and is not what gets stored.
    */
   public Integer bidiFlag_;

   public String description_;

   /**
    * Guid kept in string form. getCmdbSource parses it on every call, and setCmdbSource stores
    * guid.toString().
    */
   public String cmdbSource_;

   /**
    * String form of the Guid. getGuid parses a new Guid from it on every call. A value that fails
    * to parse reaches callers as AttributeNotSetException, not GuidFormatException.
    */
   public String guid_;

   public String CDMSource_;

   public Integer adminState_;

   public String sourceToken_;

   public String contextIp_;

   public String label_;

   /**
    * Format string that updateJdoByObj stores only after BiDiEngine.verifyBiDiFormatValue accepts
    * it. On the next update, a stored value here takes precedence over the incoming object's
    * format and the request's format.
    */
   public String bidiFormat_;

   /**
    * Boolean attributes use boxed fields so that null can mean unset. getDefault, getSystem and
    * getIsValid unbox the value after their null check.
    */
   public Boolean default_;

   public Boolean system_;

   public Boolean isValid_;

   /**
    * Offset added to every relative field index before the index reaches the StateManager. Nothing
    * in this class assigns it, so it stays 0 and absolute field numbers equal the indices in
    * jdoFieldNames. For example, name_ is index 22 and is passed to the StateManager as 22.
    */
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
    * Changing this value makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 7171200731251347907L;

   /**
    * Managed field names in sorted order; CDMSource_ comes first because uppercase sorts before
    * lowercase. Each index is the relative field number used by the three switch statements and by
    * the accessor offsets, so pk_ at index 24 matches case 24 and jdoInheritedFieldCount + 24.
    * Adding a field means inserting it at its sorted position here, in jdoFieldTypes and in
    * jdoFieldFlags. Every later case and offset must then be renumbered and
    * jdoGetManagedFieldCount raised.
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
    * Declared type of each entry in jdoFieldNames, at the same index. The class$ helper resolves
    * each wrapper class once and caches it in the static fields above. The primitive fields
    * deleted_, priority_, runId_ and version_ use the .class literal instead.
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
    * One byte per managed field, in the same order as jdoFieldNames, handed unchanged to
    * JDOImplHelper.registerClass. Nothing in this class reads these values.
    */
   private static byte[] jdoFieldFlags = {21, 21, 21, 21, 21, 21, 21, 21, 21,
      21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 26,
      10, 21, 21, 21, 21, 21,};

   /**
    * Nothing here assigns it, so registerClass receives null as the persistence-capable
    * superclass.
    */
   private static Class jdoPersistenceCapableSuperclass;

   /**
    * Null while the instance is not managed; every accessor tests it and falls back to the plain
    * field. It is transient, so a deserialized copy starts unmanaged.
    */
   protected transient StateManager jdoStateManager;

   /**
    * Set to 1 by both jdoNewInstance methods and refreshed by jdoReplaceFlags. Most getters bypass
    * the StateManager when it is 0 or below, and most setters only when it is exactly 0. It is
    * transient, so it is 0 again after deserialization.
    */
   protected transient byte jdoFlags;

   // register this persistence-capable class with the JDO implementation helper
   static {
      // Runs after the static arrays above are initialised because it comes later in the source;
      // moving it above them would register null tables. The instance built by the no-arg
      // constructor is handed to JDOImplHelper, which can use it to create new instances of this
      // class.
      JDOImplHelper.registerClass(
            class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQProcessJdo != null
                  ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQProcessJdo
                  : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQProcessJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new MQProcessJdo());
   }

   /**
    * Returns the model interface name, not this class's name. updateJdoByObj passes this value to
    * BiDiNormalization for every string attribute it normalises.
    */
   @Override
   public String getClassName() {

      return "com.seldelor.platform.model.topology.app.messaging.mq."
            + "MQProcess";
   }

   /**
    * Builds a fresh row for the context's version. The guid must be set before the primary key,
    * because constructPk reads it back through getGuid().
    */
   public MQProcessJdo(Guid guid, TopologyActionContext ctx) {

      // attrPrios is cleared first so that a new row never starts with a prioritisation string.
      jdoSetattrPrios_(this, null);

      try {

         // A null guid means a new identity: IdGenerator.generateUniqueId() is wrapped into a Guid
         // by constructGuid. A non-null guid is reused, as persistJdo does with the master guid or
         // with the guid of a row being morphed.
         if (guid == null) {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         } else {
            setGuid(guid);
         }
         // Depends on setGuid above. For guid G and version 3 the key is whatever constructPk
         // produces for (G, 3), so the same guid in another version gets a different key and a
         // different row.
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         // runId and priority come from the request context. If getRequestContext() throws here,
         // the catch below leaves guid, pk and version set, runId and priority at 0, and
         // createdBy, lastModifiedBy and lastModifiedTime null.
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);
         // A regular session user is recorded by name. A missing session context, or a session
         // that is not a regular user, records the literal "system".
         if (ctx.getSessionContext() != null
               && ctx.getSessionContext().isRegularUser()) {
            setCreatedBy(ctx.getSessionContext().getUserName());
         } else {
            setCreatedBy("system");
         }
         // A new row is last modified by its creator, at construction time.
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());
         // setAttrPrioCache runs last, after every attribute above is in place, including the null
         // attrPrios set at the start.
         setAttrPrioCache();

      } catch (Exception ex) {
         // Any Exception is logged and swallowed, so the constructor returns normally. Callers
         // cannot tell from the result whether initialisation finished; persistJdo uses the
         // instance either way.
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }

   }

   /**
    * Leaves every attribute null or zero. jdoNewInstance uses it and then attaches a StateManager,
    * and so does the static registration. It still clears attrPrios and runs setAttrPrioCache.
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

   /**
    * Soft delete: only the flag changes and no references are touched.
    */
   @Override
   public void delete() {
      jdoSetdeleted_(this, true);
   }

   /**
    * The flag is set before the guid is read. If no guid is set, the instance is already marked
    * deleted when AttributeNotSetException leaves, and removedGuidSet is unchanged.
    */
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

   /**
    * Unboxes lastModifiedTime_, so it needs the field to be set. The context constructor sets it;
    * the no-arg constructor does not.
    */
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

   /**
    * Boxes the value. The stored Long is what copyJdo, getAllAttributes and the compare methods
    * read.
    */
   @Override
   public void setLastModifiedTime(long time) {
      jdoSetlastModifiedTime_(this, new Long(time));
   }

   @Override
   public void setLastModifiedBy(String lastModifiedBy) {
      jdoSetlastModifiedBy_(this, lastModifiedBy);
   }

   /**
    * Generates and stores a display name on the first read when none is set. If the instance is
    * attached to a persistence manager, the new name is also pushed to the persistent record
    * through updatePersistentObjectJdoName. A failure in either step becomes
    * AttributeNotSetException, even though displayName_ may already hold the generated value.
    */
   @Override
   public String getDisplayName() throws AttributeNotSetException {
      if (hasDisplayName() == false) {
         try {
            jdoSetdisplayName_(this, generateDisplayName());
            // A detached instance skips the persistent update, so only the in-memory field
            // changes.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
               updatePersistentObjectJdoName(((PersistenceCapable) this)
                     .jdoGetPersistenceManager(), getGuid(),
                     jdoGetdisplayName_(this));
            }
         } catch (Exception ex) {
            log_.error("Unable to set displayname to the generated displayname:  "
                  + ex);
            ex.printStackTrace();
            // The cause is only logged; the thrown AttributeNotSetException carries no message or
            // cause.
            throw new AttributeNotSetException();
         }

      }
      return jdoGetdisplayName_(this);
   }

   @Override
   public void setDisplayName(String displayName) {
      jdoSetdisplayName_(this, displayName);
   }

   /**
    * Plain null test. Unlike getDisplayName it never generates a name, which is why
    * getAllAttributes leaves displayName out until one exists.
    */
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
      // Like every optional getter here, a null field becomes AttributeNotSetException, so callers
      // test hasQueueManager first. The result is the stored MQQueueManagerJdo itself, not a copy.
      if (jdoGetqueueManager_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetqueueManager_(this);
   }

   public void setQueueManager(MQQueueManager queueManager) {

      // The argument must be an MQQueueManagerJdo or null; any other MQQueueManager implementation
      // fails here with ClassCastException. Null clears the reference.
      jdoSetqueueManager_(this, (MQQueueManagerJdo) queueManager);
   }

   public boolean hasQueueManager() {
      return jdoGetqueueManager_(this) != null;
   }

   // name attribute methods

   public String getName() throws AttributeNotSetException {
      // The name read here is the stored value, after the purification and BiDi normalisation that
      // updateJdoByObj applied when writing it.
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
      // Copies the stored list into a new array in iteration order, so changing the array leaves
      // the stored list unchanged. The elements are cast to Role, so the list must hold only Role
      // objects.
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
    * Replaces the whole list with a new Vector holding the array's elements in order. The array
    * must be non-null. Duplicates and null elements are kept as given, unlike in addRoles.
    */
   public void setRoles(Role[] roles) {
      jdoSetroles_(this, new Vector<Role>());
      for (int i = 0; i < roles.length; i++) {
         // Each element is added through the getter after the set, so it goes into whatever list
         // jdoGetroles_ returns once the new Vector is in place.
         jdoGetroles_(this).add(roles[i]);
      }
   }

   public boolean hasRoles() {
      return jdoGetroles_(this) != null;
   }

   /**
    * Returns true only when the role was appended; a role already present by equals() is not added
    * again and yields false. An unset list is created on demand, so hasRoles is true after the
    * first call.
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
    * Returns true only when a matching role (by equals) was removed. Calling it while roles is
    * unset still installs an empty Vector, so hasRoles becomes true even though nothing was
    * removed.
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
      // Unboxes the stored Integer after the null check; setBidiFlag boxes the value on the way
      // in.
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
      // Parses the stored string on each call. A value that is not a valid guid is logged with
      // Jdo.E.2 and reported as AttributeNotSetException, so callers see it as unset even though
      // hasCmdbSource returns true.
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
      // Stores guid.toString(), so the argument must be non-null.
      jdoSetcmdbSource_(this, guid.toString());
   }

   public boolean hasCmdbSource() {
      return jdoGetcmdbSource_(this) != null;
   }

   // guid attribute methods

   @Override
   public Guid getGuid() throws AttributeNotSetException {
      // Returns a new Guid parsed from guid_ on every call. Two results are therefore never the
      // same object and must be compared with equals, as findJdo does.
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

   public void setGuid(Guid guid) {
      // Stores the string form. A null argument throws from toString(), so this method cannot
      // clear the guid.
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

    /**
     * Returns true if this MQProcess has a value for the sourceToken attribute
     * 
     * @return true if sourceToken is defined; false, otherwise
     */
    public boolean hasSourceToken() {

        // A non-null test only; an empty token still counts as set. persistJdo keys stknGuidMap by
        // the raw token when this returns true.
        boolean b = jdoGetsourceToken_(this) != null;
        return b;
    }

    /**
     * Returns the value of the contextIp attribute. Throws AttributeNotSetException if the
     * value is null.
     * 
     * @return the contextIp value
     */
    public String getContextIp() throws AttributeNotSetException {

        // Returns the stored value, which updateJdoByObj purified and normalised like other text
        // attributes.
        if (jdoGetcontextIp_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }

    /**
     * Sets the value of the contextIp attribute.
     * 
     * @param contextIp
     */
    public void setContextIp(java.lang.String contextIp) {

        jdoSetcontextIp_(this, contextIp);
    }

    /**
     * Returns true if this MQProcess has a value for the contextIp attribute
     * 
     * @return true if contextIp is defined; false, otherwise
     */
    public boolean hasContextIp() {

        boolean b = jdoGetcontextIp_(this) != null;
        return b;
    }

    /**
     * Returns a human readable name for this instance. Call the corresponding "has" method
     * to check before getting this attribute.
     * 
     * @return A human readable name
     */
    @Override
    public String getLabel() throws AttributeNotSetException {

        // Label is a plain stored attribute and is not generated. compareJdo and
        // compareJdoForMerge both include it.
        if (jdoGetlabel_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlabel_(this);
    }

    /**
     * Sets the human readable name for this instance.
     * 
     * @param label
     *                The readable label
     */
    @Override
    public void setLabel(String label) {

        jdoSetlabel_(this, label);
    }

    /**
     * Returns true if this MQProcess has a value for the label attribute
     * 
     * @return true if label is defined; false, otherwise
     */
    @Override
    public boolean hasLabel() {

        boolean b = jdoGetlabel_(this) != null;
        return b;
    }

    /**
     * Returns the BiDi format description
     * 
     * @return the BiDi format
     */
    public String getBidiFormat() throws AttributeNotSetException {

        // Returns the format that updateJdoByObj wrote from the incoming object after its BiDi
        // registration step. It is also the format that updateJdoByObj prefers on the next update.
        if (jdoGetbidiFormat_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }

    /**
     * Sets the BiDi format description.
     * 
     * @param defaultBiDiFormat
     *                The string which describes how BiDi data are expected to be processed
     */
    public void setBidiFormat(String defaultBiDiFormat) {

        jdoSetbidiFormat_(this, defaultBiDiFormat);
    }

    /**
     * Returns true if this MQProcess has a value for the bidiFormat attribute
     * 
     * @return true if bidiFormat is defined; false, otherwise
     */
    public boolean hasBidiFormat() {

        boolean b = jdoGetbidiFormat_(this) != null;
        return b;
    }

    /**
     * Returns the value of the default attribute
     * 
     * @return true if default
     */
    public boolean getDefault() throws AttributeNotSetException {

        // A null Boolean throws before unboxing, so an unset default is never reported as false.
        if (jdoGetdefault_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdefault_(this).booleanValue();
    }

    /**
     * Sets the value of the default attribute
     * 
     * @param default_
     *                Boolean value of the default attribute
     */
    public void setDefault(boolean default_) {

        jdoSetdefault_(this, new Boolean(default_));
    }

    /**
     * Returns true if this MQProcess has a value for the default attribute
     * 
     * @return true if default is defined; false, otherwise
     */
    public boolean hasDefault() {

        boolean b = jdoGetdefault_(this) != null;
        return b;
    }

    /**
     * Returns the value of the system attribute
     * 
     * @return the system value
     */
    public boolean getSystem() throws AttributeNotSetException {

        // Same null-before-unbox rule as getDefault.
        if (jdoGetsystem_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsystem_(this).booleanValue();
    }

    /**
     * Sets the value of the system attribute
     * 
     * @param system_
     *                Boolean value of the system attribute
     */
    public void setSystem(boolean system_) {

        jdoSetsystem_(this, new Boolean(system_));
    }

    /**
     * Returns true if this MQProcess has a value for the system attribute
     * 
     * @return true if system is defined; false, otherwise
     */
    public boolean hasSystem() {

        boolean b = jdoGetsystem_(this) != null;
        return b;
    }

    /**
     * Returns the value of the isValid attribute
     * 
     * @return the isValid value
     */
    public boolean getIsValid() throws AttributeNotSetException {

        // Same null-before-unbox rule; an unset isValid throws instead of reading as false.
        if (jdoGetisValid_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetisValid_(this).booleanValue();
    }

    /**
     * Sets the value of the isValid attribute
     * 
     * @param isValid
     *                Boolean value of the isValid attribute
     */
    public void setIsValid(boolean isValid) {

        jdoSetisValid_(this, new Boolean(isValid));
    }

    /**
     * Returns true if this MQProcess has a value for the isValid attribute
     * 
     * @return true if isValid is defined; false, otherwise
     */
    public boolean hasIsValid() {

        boolean b = jdoGetisValid_(this) != null;
        return b;
    }

    /**
     * Gets all the objects in the persistent data store.
     * 
     * @param ctx
     *                TopologyActionContext instance
     * @param excludeSubclass
     *                true if only objects of the exact class (not including subclasses) are
     *                to be returned; false if subclasses are included.
     * @return a collection of objects
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {

        // Get a reference to persistence manager
        PersistenceManager pm = ctx.getPersistenceManager();
        // Delegates to the inherited getAll with this class and the context's version, so only
        // rows of the current topology version come back. excludeSubclass decides whether rows of
        // subclasses are included.
        return getAll(MQProcessJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Gets all the objects in the persistent data store for the run id of the request context.
     * 
     * @param ctx
     *                TopologyActionContext instance
     * @param excludeSubclass
     *                true if only objects of the exact class (not including subclasses) are
     *                to be returned; false if subclasses are included.
     * @return a collection of objects
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {

        // Get a reference to persistence manager
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, and also restricted to the run id of the request context.
        return getAllWithRunId(MQProcessJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    /**
     * Garbage-collects jdos of this class from the persistent data store <br>
     * 
     * @param ctx
     *                the topology action context
     */
    public static void gcJdo(TopologyActionContext ctx) {

        // Delegates garbage collection of this class's rows in the context's version to the
        // inherited gcJdo.
        gcJdo(MQProcessJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * To get the all the attributes of MQProcess
     * 
     * @return the Map for the set attributes of the current object
     */
    @Override
    public Map getAllAttributes() {

        // Keys drop the trailing underscore of the field names. deleted, version, lastModifiedBy,
        // createdBy and lastModifiedTime are always put, possibly with null values. Every other
        // key appears only when its has* test passes.
        Map m = new HashMap(13);
        // deleted and version are primitives, so they are always present and boxed here.
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));

        // fetch optional attributes
        try {
            // The has* guard makes AttributeNotSetException unlikely. The catch still keeps one
            // bad attribute from stopping the rest of the map.
            if (hasQueueManager())
                m.put("queueManager", getQueueManager());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasName())
                m.put("name", getName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasApplicationID())
                m.put("applicationID", getApplicationID());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasEnvironmentData())
                m.put("environmentData", getEnvironmentData());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasUserData())
                m.put("userData", getUserData());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasApplicationType())
                m.put("applicationType", getApplicationType());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Roles go in as the Role[] copy made by getRoles, not as the stored list.
            if (hasRoles())
                m.put("roles", getRoles());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName())
                m.put("managedSystemName", getManagedSystemName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType())
                m.put("objectType", getObjectType());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Only an existing display name is put. The guard keeps getDisplayName from generating
            // and persisting a name as a side effect of reading attributes.
            if (hasDisplayName())
                m.put("displayName", getDisplayName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExtendedAttributes())
                m.put("extendedAttributes", getExtendedAttributes());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Int and boolean attributes are boxed here because the map holds objects.
            if (hasBidiFlag())
                m.put("bidiFlag", new Integer(getBidiFlag()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put without a guard, so an instance from the no-arg constructor maps lastModifiedBy to
        // null.
        m.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription())
                m.put("description", getDescription());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // cmdbSource and guid go in as parsed Guid objects. A stored string that fails to
            // parse is logged and its key is left out, even though the has* test passed.
            if (hasCmdbSource())
                m.put("cmdbSource", getCmdbSource());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try {
            if (hasGuid())
                m.put("guid", getGuid());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource())
                m.put("CDMSource", getCDMSource());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState())
                m.put("adminState", new Integer(getAdminState()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken())
                m.put("sourceToken", getSourceToken());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp())
                m.put("contextIp", getContextIp());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
                m.put("label", getLabel());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
                m.put("bidiFormat", getBidiFormat());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Uses the boxed accessor so that a null time is stored as null rather than unboxed by
        // getLastModifiedTime.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasDefault())
                m.put("default", new Boolean(getDefault()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSystem())
                m.put("system", new Boolean(getSystem()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIsValid())
                m.put("isValid", new Boolean(getIsValid()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    /**
     * Helper method to generate the display name for this object <br>
     * 
     * @return the String value
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {

        log_.debug("generateDisplayName() start");
        String retVal = "";
        String temp = "";
        boolean nameNotSet = false;

        log_.debug("temporary hack");
        boolean nameDisabled = false;

        return purifyString(retVal, 192);
    }

    /**
     * Helper method, that implements the display name generation using rule 0: queueManager
     * and name
     * 
     * @return the String value
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule0() start");
        String retVal = "";
        String temp = "";
        boolean nameNotSet = false;
        boolean nameDisabled = false;
        boolean cUstomRuleExist = false;

        nameDisabled = false;
        //queueManager is a reference, check if it is set or disabled
        if (hasQueueManager())
            temp += ((BaseJdo) getQueueManager()).generateDisplayName();
        else
            nameNotSet = true;
        //Check and generate display name
        if (nameDisabled && !cUstomRuleExist) {
            log_.debug("attribute queueManager is disabled and not set");
        }
        else if (nameDisabled && cUstomRuleExist || nameNotSet || (temp == null) || (temp.equals(""))) {
            log_.debug("attribute queueManager not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            retVal += temp;

        }

        // With a queueManager whose display name is empty and a name of P1, the result is ":P1",
        // because the delimiter is always added together with the name.
        nameDisabled = false;
        //name is an non-reference attribute, check if it is set or disabled
        nameNotSet = false;
        if (hasName())
            temp = "" + getName();
        else
            nameNotSet = true;
        //Check and generate display name
        if (nameDisabled && !cUstomRuleExist) {
            log_.debug("attribute name is disabled and not set");
        }
        else if (nameDisabled && cUstomRuleExist || nameNotSet || (temp == null) || (temp.equals(""))) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            //append delimiter
            retVal += ":" + temp;

        }
        return retVal;
    }

    /**
     * Persists the object and its dependent objects, using an empty stknGuidMap.
     * 
     * @param obj
     *                The Topomgr proxy object to be persisted along with it's dependent objects.
     * @param ctx
     *                TopologyActionContext instance
     * @return Returns the Jdo that was persisted.
     */
    public static MQProcessJdo persistJdo(
            com.seldelor.platform.model.topology.app.messaging.mq.MQProcess obj,
            TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

        // Entry point without a caller-supplied token map. A fresh map is used, and the
        // token-to-guid entries collected during this call are dropped when it returns.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQProcess, TopologyActionContext)");

        MQProcessJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQProcess, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Same as the persistJdo method above, except that this also takes in a map of source
     * tokens to guids. Computes the guids, merges CIs if enabled, persists the object, updates
     * the persistent store and, if guid aliasing is enabled, updates the guids.
     * 
     * @param obj
     *                Topomgr proxy instance of MQProcess.
     * @param stknGuidMap
     *                source token to guid map
     * @param ctx
     *                TopologyActionContext instance
     */
    public static MQProcessJdo persistJdo(
            com.seldelor.platform.model.topology.app.messaging.mq.MQProcess obj,
            Map stknGuidMap,
            TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQProcess, Map, TopologyActionContext)");

        // determine the GUIDS needed for the topology graph walk
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map that computeGuidResults needs; it is not read again in this method. The
        // naming utility above produces the guid results (guidMap) used by the rest of this method
        // and by the core persistJdo.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // Fresh for each call. Merge changes, the registration of the new or existing row, and
        // every attribute update from updateJdoByObj are all queued here and written together by
        // updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Do CI Merging if enabled
        try {
            // guidMap depends on the context version, so the same object can map to different
            // guids in different versions.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation switches on props are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging is needed only when getGuidMasters returns two or more guids; with none
                // or one there is nothing to fold together.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Index i keeps each Jdo aligned with its master guid. A guid with no row
                        // in this version yields null, which the merge loop below skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    //Determine the durable master JDO
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // If MergeUtility picks no durable master, no merge happens and the guid list
                    // keeps its order.
                    if (durableJdo != null) {
                    // Remove the durable master from the list to merge
                    masterJdos.remove(durableJdo);
                    // Move the durable master's guid to the front of the guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Reorders obj's guid list in place so that the durable master's guid comes
                    // first, ahead of everything computeGuidResults produced.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Example: with [A, B, C] and B durable, removing B gives [A, C] and inserting
                    // at 0 gives [B, A, C]. If B was not in the list, it is simply prepended.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    //Move the CIs to merge into the durable master CI
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Null entries for guids without a row are skipped. Every other master is
                        // merged into the durable one, with the resulting changes queued in
                        // updateMap.
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                    }
                }
            }

            // With guid aliasing on, correlateGuids runs on the final guid list, after any
            // reordering done by the merge.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The original Throwable is only logged. Callers see a MissingKeyException with the
            // same localized text and no cause attached.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Merge changes recorded in updateMap are written by updatePersistentStore only after
        // this object is persisted. Any failure in guid computation, merging or correlation is
        // logged and reported as a MissingKeyException, so nothing is persisted from a null or
        // partial guidMap.
        MQProcessJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Runs after the core persistJdo returns, so the write sees every queued update, including
        // merges. stknGuidMap now also holds this object's token entry.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        // Guid aliasing needs the persistence manager's JDBC connection. The connection is closed
        // in the finally even if updateGuids throws, and a failure to close is only logged.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager())
                    .getConnection();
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
        }

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQProcess, Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * This method will create or update the jdo for an object.  *** It is assumed that 
     * the associated Guid mapping data is already present in the Guid map. ***
     *
     * @param obj     - Java object used to create/update a jdo from
     * @param guidMap - Guid map 
     *
     * @return MQProcessJdo a PC object modified to match the java object
     *
     **/
    public static MQProcessJdo persistJdo(MQProcess obj, List guidMap,
                                          TopologyActionContext ctx, Set processedObjs,
                                          JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException 
    {
        // Stays null for a new row. For an existing row it takes the stored attrPrios, so the
        // prioritisation in updateJdoByObj works against the stored state.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        MQProcessJdo jdo = null;
        // findJdo first looks among instances already queued in updateMap, by top guid, and then
        // in the database, by master guid. The result can be of any BaseJdo class, which the
        // branches below sort out.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // Look up the Guid
            Guid masterGuid = getTopGuid(guidMap, obj);

            // Without a top guid there is no identity for a new row, so MissingKeyException is
            // thrown after Jdo.E.5 is logged with the object.
            if (masterGuid == null) {
                // Throw an exception
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            // create the instances
            jdo = new MQProcessJdo(masterGuid, ctx);
            // Include the stkn to guid map in the processing           
            try {
                // An object with a source token maps that token to its guid. An object without one
                // is collected under the empty-string key in a Set of guids, so values in
                // stknGuidMap can be either a Guid or a Set.
                if( obj.hasSourceToken()){
                    // add the token obj guid map entry
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                } else {
                    // Example: the first token-less object stores {G1} under ""; a second one
                    // finds that set and extends it to {G1, G2}. The remove followed by put leaves
                    // the same set under the key.
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This should never occur unless there is a bug in the topology
                // framework.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Add this object to the update Map
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            // The new instance was added to updateMap with a JdoNewUpdate just above, before
            // updateJdoByObj runs. Lookups through findJdo while the queue manager and roles are
            // persisted recursively therefore already see it.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // call updateJdo
            try{
               // attrPriosFromDb is null on this path, so apc_.parseDataSourceInfo receives null
               // for a new row.
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                  stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               // Logged here and rethrown unchanged; the caller's updateMap keeps whatever was
               // queued before the failure.
               throw ex;
            }
        } else {
            // Check for a common super object
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Prioritization:
            // Retrieve the existingJdo's attrPrios if it has them before calling 
            // updateJdoByObj().
            if (existingJdo != null) {
                // The prioritisation input is read before updateJdoByObj queues a new attrPrios
                // value for this row.
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                }
                if ( attrPriosFromDb != null  ) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            // Include the stkn to guid map in the processing
            try {
                // Same token bookkeeping as for a new row, but with the existing row's guid, so
                // the map points at the stored record and not at the computed top guid.
                if( obj.hasSourceToken()){
                    // add the token obj guid map entry
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This should never occur unless there is a bug in the topology
                // framework.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A matched deleted row is revived through a queued update rather than by writing the
            // field directly.
            if (existingJdo.getDeleted()) {
                // 'Undelete' the jdo
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Lower numbers win. An existing priority of 5 with a request priority of 3 queues an
            // update to 3; a request priority of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // The existing row is of this class or a subclass, so it is updated in place.
            if (MQProcessJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Call updateJdo
                try {
                   ((MQProcessJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                                              updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   throw ex;
                }

                // Set the objects to have the new runId
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // Queued after updateJdoByObj and only when the run differs, so a second
                    // update from the same run adds nothing here.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(MQProcessJdo.class)) {
                // Morph the existing object
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The existing row belongs to a superclass. It is replaced by a new instance of
                // this class with the same guid and primary key; then its common fields are
                // copied, morphJdo swaps it in updateMap, and the incoming values are applied.
                try {
                    // The context constructor fills runId, priority and the creation fields from
                    // the current request. setPk then overrides the key it derived, so the
                    // replacement keeps the old row's key.
                    jdo = new MQProcessJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    // This should never occur unless there is a bug in the topology
                    // framework.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Copy the common jdo fields
                existingJdo.copyJdo(jdo, updateMap);
                // Morph the object in the map
                morphJdo(existingJdo, jdo, updateMap);
                // Call updateJdo
                try {
                   // Runs after copyJdo and morphJdo, so the incoming values land on top of the
                   // copied ones.
                   jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                      stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   throw ex;
                }
            } else {
                // An unrelated class already holds the natural key. Only Jdo.E.19 is logged here,
                // and the lookup below decides what is returned.
                try {
                    // A non-related object exists with the same natural key
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                                new Object[] {existingJdo.getGuid().toString(),
                                                  "MQProcessJdo",
                                                  existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    // This should never occur unless there is a bug in the topology
                    // framework.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
        MQProcessJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the object up again, so the return value is whatever updateMap now holds for
            // it, including a morphed replacement.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (MQProcessJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // The jdo found for this object is not an MQProcessJdo
            try {
                // A found record of another class becomes GuidExistsException. A failure to read
                // its guid is only logged, which leaves objToReturn null.
                bjdo.getGuid();
                // The case of two topology objects mapping to the same guid shouldn't
		// be able to happen.  Throw our exception.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	        throw iex;
            }
        }
        // findJdoTest's return value is dropped. The call is made for the Jdo.E.8 and Jdo.E.9
        // messages that sameJdoTest logs for each key mismatch, which come before Jdo.E.6.
        if (objToReturn == null || !(objToReturn instanceof MQProcessJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MQProcessJdo"}));
        }

        // May return null; callers get no exception in that case.
        return objToReturn;
    }
    
    /**
     * This method will persist an object in the database.  *** It is assumed that 
     * the associated Guid mapping data is already present in the Guid map. ***
     *
     * @param obj     - Java object used to create/update a jdo from
     * @param ctx TopoMgr context
     * @param stknGuidMap map
     *
     * @return MQProcessJdo a PERSISTENT object modified to match the java object
     *
     **/
    public static MQProcessJdo persistJdo3(MQProcess obj, TopologyActionContext ctx, 
                                          Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as persistJdo(obj, stknGuidMap, ctx), with the token map as the last parameter.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQProcess, TopologyActionContext, Map");
        MQProcessJdo returnValue = null;
        returnValue = MQProcessJdo.persistJdo(obj,stknGuidMap,ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQProcess, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Finds a matching object in the database based on the guid of the object.
     *
     * @param obj    - object to find a jdo for
     * @param ctx    - the TopologyActionContext
     *
     * @return A matching MQProcessJdo 
     *         null if the object has no guid or no jdo can be found
     *
     **/
    public static BaseJdo getJdoByGuid(MQProcess obj, TopologyActionContext ctx) 
    {
         // An object without a guid returns null with no lookup. Otherwise the guid goes through
         // alias resolution to its master before the query.
         try {
             if(!(obj.hasGuid()) || obj.getGuid() == null) {
                 // Just return here since this is just a check for an existing jdo (based on guid)
                 return null;
             }
             return getJdoByGuid(obj.getGuid(), ctx);
         } catch (AttributeNotSetException ex) {
             // This should never occur unless there is a bug in the topology
             // framework.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             return null;
         }
    }

    /**
     * Finds a matching object in the database based on the master guid computed
     * from the "natural key" of the object.
     *
     * @param obj    - object to find a jdo for
     * @param ctx    - the TopologyActionContext
     * @param updateMap - the update map
     *
     * @return A matching MQProcessJdo 
     *         null if an object cannot be found
     *
     * @throws MissingKeyException - if the object does not have the key attributes necessary
     *    to find it in the database
     **/
    public static BaseJdo getJdo(MQProcess obj, TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Computes the guids only to derive the master guid. The search itself is the database
        // query in getJdoByGuidInternal.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
           // Any failure while computing guids yields null, the same as not found.
           guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
           return null;
        }

        // Look for a matching guid
        // We either have a Guid match from one of the sub jdo queries, or we have a
        // guid match from the top-level jdo
        Guid masterGuid = getMasterGuid(guidMap, obj);


        // No master guid but a top guid means the object has an identity and simply no stored row
        // yet, so the result is null. Neither guid means the object lacks its key, so
        // MissingKeyException is thrown.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) != null) {
                // The object has a reason to exist, but did not map to an existing master
                return null;
            } else {
                // The caller is not sending me valid params -- this is a programming error
                throw new MissingKeyException();
            }
        } else {
            try {
                // Find an object based on the master guid
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    /**
     * Finds a matching object in the database based on a guid, which is first
     * mapped to its master guid.
     *
     * @param id     - guid to find an object for
     * @param ctx    - the TopologyActionContext
     *
     * @return A matching MQProcessJdo 
     *         null if an object cannot be found
     *
     **/
    public static BaseJdo getJdoByGuid(Guid id, TopologyActionContext ctx)
    {
        // Maps any guid, alias or master, to its master through GuidAliasing before querying. A
        // guid with no master yields null.
        Connection conn = null;
        try {
            KodoPersistenceManager kpm = (KodoPersistenceManager) ctx.getPersistenceManager();
            conn = (Connection) kpm.getConnection();
            // The alias lookup uses the persistence manager's JDBC connection and the context
            // version.
            Guid mstrGuid = GuidAliasing.findMaster(id, ctx.getVersion(), conn);
            if (mstrGuid == null) {
                log_.debug(MQProcessJdo.class.getName() + " not found : " + id);
                return null;
            }
            return getJdoByGuidInternal(mstrGuid, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            // Any failure, including one in the query, is logged with Jdo.E.17 and reported as not
            // found.
            return null;
        } finally {
            try {
               // Closes the connection on every path; errors while closing are only logged.
               conn.close();
            } catch (Exception ex2) {
               log_.error("Unexpected error", ex2);
           }
        }
    }

    /**
     * This internal method will find an object based on the Guid for the
     * version of the context.
     *
     * @param masterGuid   - guid to find an object for
     * @param ctx    - the TopologyActionContext
     *
     * @return A matching MQProcessJdo 
     *         null if an object cannot be found
     *
     **/
    protected static BaseJdo getJdoByGuidInternal(Guid masterGuid, 
                                                  TopologyActionContext ctx)
    {
        // Look for a jdo with the specific guid
        try {
            // Get the versioned object
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

            // The version is concatenated into the filter, for example "guid_ == param1 &&
            // version_ == 7" for version 7. The guid is passed in its string form as the declared
            // parameter param1.
            List paramList = new Vector();
            paramList.add(masterGuid.toString());

            String paramDecl = "java.lang.String param1";

            // Looks for a single row per guid and version; exceptions from the query are caught
            // below and logged with Jdo.E.18.
            BaseJdo bjdo = BaseJdo.runQuerySingle(filter, paramDecl, paramList, MQProcessJdo.class, ctx.getPersistenceManager());

            if (bjdo != null) {
                log_.debug("com.seldelor.platform.model.topology.app.messaging.mq.MQProcess found : " + masterGuid);
                return bjdo;
            } else {
                log_.debug("Unexpected error - " + MQProcessJdo.class.getName() + " not found - " + filter);
                return null;
            }
        } catch (Exception ex) {
            // To every caller, a query failure looks the same as not found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Finds a matching object, first among the jdos in the update map by the top guid,
     * then in the database by the master guid.
     *
     * @param obj    - object to find a jdo for
     * @param guidMap- the guidMap
     * @param ctx    - the TopologyActionContext
     * @param updateMap - the update map
     *
     * @return A matching MQProcessJdo 
     *         null if an object cannot be found
     *
     * @throws MissingKeyException - if the object does not have the key attributes necessary
     *    to find it in the database
     **/
    public static BaseJdo findJdo(MQProcess obj, List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Look for a matching guid first
        Guid guid = getTopGuid(guidMap, obj);
        // This lookup also requires a top guid; Jdo.E.5 is logged with the object before the
        // exception is thrown.
        if (guid == null) {
            // Throw an exception
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        // Check to see if a Jdo with the same guid has already gone through updateJdo
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Linear scan over every queued instance of any class, comparing guids with equals. The
        // first match wins, so callers must still check its class.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // An instance whose guid cannot be read is logged and skipped.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                // This should never occur unless there is a bug in the topology
                // framework.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // It was not found.  Map to the correct Master Guid and call getJdoByGuidInternal
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Not queued and no master guid means nothing is stored yet.
        if (masterGuid == null) {
            return null;
        }

        // Database lookup by master guid in the context version.
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Finds a matching object based on the "natural key".
     *
     * @param obj    - object to find a jdo for
     * @param ctx - TopologyActionContext
     * @param updateMap map
     *
     * @return A matching MQProcessJdo 
     *         null if an object cannot be found
     *
     * @throws MissingKeyException - if the object does not have the key attributes necessary
     *    to find it in the database
     **/
    public static BaseJdo findJdo(MQProcess obj, 
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Wraps findSpecificJdo and replaces any MissingKeyException with a new one whose message
        // is the model interface name.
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
            // The original exception is discarded; only the class name reaches the caller.
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQProcess");
        }
        return null;
    }

    /**
     * Find the most specific Jdo to be used for this object.
     **/
    public static BaseJdo findSpecificJdo(MQProcess obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Compare the key values of the object against the jdos in the update map,
        // then fall back to the database lookup
        Map objKeys = null;
        // Matches by natural key among queued instances of this class first, then falls back to
        // the guid-based database lookup.
        try {
            Set updatedJdos = updateMap.getJdos();
            // Computing the keys can itself resolve the queue manager through
            // MQQueueManagerJdo.findJdo.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only instances of this class are compared, and sameJdo requires both the name
                // and the queueManager key to match.
                if (j instanceof MQProcessJdo) {
                    if (((MQProcessJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // Falls back to getJdo, which may throw MissingKeyException when the object has
            // neither a master guid nor a top guid.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;
        } finally {
            // Clear these objects
            if (objKeys != null) {
                // The key map is cleared in the finally, whether a match was returned or an
                // exception left.
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Find the most specific Jdo to be used for this object.
     **/
    public static BaseJdo findJdoTest(MQProcess obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Like findJdo, but uses sameJdoTest, which logs each mismatch and lets
        // MissingKeyException propagate unchanged.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    public static BaseJdo findSpecificJdoTest(MQProcess obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Scans the queued instances with sameJdoTest, then falls back to getJdo.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof MQProcess) {
                if (((MQProcessJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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

    // Similar Jdo methods (for objects which have a key, and are NOT subclasses)
    /**
     * Determine if this is the same Jdo as the obj specified, by comparing the
     * given key values with the latest values of this jdo.
     * Otherwise return false (without checking the superclasses).
     **/
    public boolean sameJdo(MQProcess obj, Map objKeys, TopologyActionContext ctx, 
                           JdoUpdateMap updateMap)
    {

        // Both keys must be present in objKeys and must match. A missing key counts as different,
        // so an object without a name, or with a queue manager that could not be resolved, never
        // matches a queued instance.
        boolean notSame = false;


        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                // The stored side comes from findLatestValue, which gets the current field value
                // and updateMap; stringCompare decides equality.
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }


        if (!notSame) {
            if (objKeys.get("queueManager") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("queueManager");
                // The key holds the Jdo that getJdoKeys resolved; jdoCompare decides equality
                // against the stored side.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Determine if this is the same Jdo as the obj specified, by comparing the
     * fields and foreign keys of the object with the latest values of this jdo.
     * Otherwise return false (without checking the superclasses).
     *
     * @throws MissingKeyException is thrown if there is an error while attempting to search for a 
     *         referenced foreign object.
     **/
    public boolean sameJdoTest(MQProcess obj, TopologyActionContext ctx, 
                               JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        // Unlike sameJdo, an attribute the object lacks is not compared, so an object with neither
        // a name nor a queue manager counts as the same. Only a present value that differs, or a
        // failed read, makes the result different.
        boolean notSame = false;


        if (!notSame) {
            try {
                if (obj.hasName()) {
                    // Uses the same purifyString(…, 192) call that is applied when name is stored.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // Logs Jdo.E.8 with both values and a fresh Exception, so the log carries
                        // a stack trace of where the mismatch was found.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQProcess", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This should never occur unless there is a bug in the topology
                // framework.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQProcess", "name"}), new Exception());
                // A name that cannot be read counts as a mismatch.
                notSame = true;
            }
        }


        try {
            if (!notSame && obj.hasQueueManager()) {
                // Resolving the queue manager can throw MissingKeyException, which leaves this
                // method.
                BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(),ctx,updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQProcess", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            // This should never occur unless there is a bug in the topology
            // framework.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQProcess", "queueManager"}), new Exception());
            notSame = true;
        }


        if (!notSame) {
            return true;
        } else {
            return false;
        }

    }

    // Obj keys methods (for objects which have a key)
    /**
     * Get the key values for this obj
     **/
    public static Map getJdoKeys(MQProcess obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
    {
        // Missing attributes are left out of the map, and sameJdo treats a missing key as a
        // mismatch.
        Map keys = new HashMap(13);

        try {
            if(obj.hasName()){
                // Uses the same purifyString call as the stored name.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            // This should never occur unless there is a bug in the topology
            // framework.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQProcess", "name"}), new Exception());
        }


        try {
            if (obj.hasQueueManager()) {
                // The queueManager key holds the resolved Jdo, which is null when none is found. A
                // MissingKeyException is logged and the key is left out; both cases make sameJdo
                // report no match.
                keys.put("queueManager", MQQueueManagerJdo.findJdo(obj.getQueueManager(),ctx,updateMap));
            }
        } catch (AttributeNotSetException ex) {
            // This should never occur unless there is a bug in the topology
            // framework.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQProcess", "queueManager"}), new Exception());
        } catch (MissingKeyException mkex) {
            // The key is left out, so it cannot match
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }



        return keys;
    }

    public boolean similarJdo(MQProcessJdo obj) {

        // Compares stored fields only: both names must be non-null and equal, and both queue
        // managers non-null and similar by MQQueueManagerJdo.similarJdo. Two instances without a
        // name are never similar, and a null argument yields false.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;


        if (!notSimilar) {
            if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null)) {
                if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }


        if (!notSimilar) {
            if ((jdoGetqueueManager_(this) != null) && (jdoGetqueueManager_(obj) != null)) {
                if (!jdoGetqueueManager_(this).similarJdo(jdoGetqueueManager_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }


        if (!notSimilar) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Writes the process's attributes into the update map, applying BiDi normalisation
     * and attribute prioritisation to each value.
     */
    public  void updateJdoByObj( com.seldelor.platform.model.topology.app.messaging.mq.MQProcess obj
              , List guidMap
              , com.seldelor.topomgr.context.TopologyActionContext ctx
              , Set processedObjs
              , com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap
              , Map stknGuidMap
              , String attrPriosFromDb
              )throws MissingKeyException, GuidExistsException
    {
        // attrsThatWereSet and classNames belong to updateMap, so they accumulate across every
        // object updated in the same call. attrsThatWereSet maps lower-cased attribute names to
        // the incoming data source id.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Appended on every call, so the list gains one entry for each object of this class that
        // is processed.
        classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQProcess");

        // The following code will be used for prioritization-related code.
        // It is the DS (data source) that created the incoming pmh.
        Guid mssGuid = ctx.getMssGuid();

        // Stays -99999 when apc_ is null; otherwise it is the data source id that apc_ derives
        // from the context's mss guid. This value is recorded for each attribute that is written.
        int incomingDataSourceId = -99999;
        java.util.HashMap attrsAndDataSourcesInDb = new HashMap();
        // With apc_ null, every attribute is written and attrsAndDataSourcesInDb stays empty.
        if ( apc_ != null )
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
            // Parses the attrPrios read from the stored row, or null for a new row.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
        }

        //*************************************************************************
        // Looking for cycles
        if (processedObjs.contains(obj))
            return;

        // The cycle check just above returns before any BiDi or attribute work for an object
        // already in processedObjs. Everything below sits in one try, so failures are translated
        // in one place at the end.
        try
        {
            //***************************************************************************
            // BiDi detection

            // let's retrieve the BiDi format currently recorded on this Jdo object
            String bidiFormat = null;
            // A format already stored on this row takes precedence over anything the incoming
            // object or the request supplies.
            if ( hasBidiFormat() )
                bidiFormat = getBidiFormat();                
        
            // this boolean flag indicates if we need to lookup the request context
            boolean endLookup = false;

            // if necessary, let's transform (or not) the managed object
            boolean bidiTransform = true;

            // priority to the bidiFlag of the CDM object...
            if ( obj.hasBidiFlag())
            {
                // The incoming object's own flag decides first. Values other than 1 to 4 fall
                // through to the request context.
                int bidiFlag = obj.getBidiFlag();
                // this case corresponds to "BiDi but the type of transformation is not specified"
                if ( bidiFlag == 2 )
                {
                    // Flag 2 stops the lookup and uses the object's format only when the row has
                    // none. If neither has one, bidiFormat stays null while bidiTransform remains
                    // true.
                    endLookup = true;
                    // if there was no attempt to recognize the correct managed object,
                    // and the managed object provides the bidiFormat value, let's use it!
                    if ( ( bidiFormat == null) && ( obj.hasBidiFormat() ) )
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }

                // this case corresponds to "BiDi, do the transformation for the correct managed object"
                else if ( bidiFlag == 1 )
                {
                    // Flag 1 stops the lookup and, when the row has no format, asks BiDiEngine to
                    // detect one from the object.
                    endLookup = true;
                    // if there was no attempt to recognize the correct managed object,
                    // let's try to do it automatically
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
                    }
                }

                // in these two cases we must avoid any type of BiDi transformation
                else if( (bidiFlag == 3 ) ||
                         (bidiFlag == 4 )
                       )
                {
                    // Flags 3 and 4 turn normalisation off for every attribute in this call.
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // ... then the request context
            if ( !endLookup )
            {
                // Example: no flag on the object, no format on the row, request format F gives
                // bidiFormat F with normalisation on. With a stored row format R, R is kept
                // instead. A null request format turns normalisation off whatever the row holds.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if ( ctxBidiFormat == null )
                    bidiTransform = false;
                else if ( bidiFormat == null )
                    bidiFormat = ctxBidiFormat;
            }

            //***************************************************************************
            // BiDi registration
            // put inside the object the correct value codified
            if ( ( bidiFormat == null ) || ( !BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ) )
                obj.setBidiFormat( null );
            else
                obj.setBidiFormat(bidiFormat);

            // In this phase, we try to use the model object's queueManager property
            // to persist all the Java objects linked to this one.
            try
            {
                // Before this block, the incoming object's bidiFormat was overwritten with the
                // chosen format when verifyBiDiFormatValue accepts it, or with null otherwise, so
                // the caller's object is modified.
                if ( obj.hasQueueManager() )
                {
                    com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                    try
                    {
                        // The queue manager is persisted (created or updated) first so that the
                        // reference below points to its Jdo. The cast fails if persistOther
                        // returns another class.
                        bj = (MQQueueManagerJdo) persistOther( obj.getQueueManager(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch( GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
        
                    // We now want to update this object's queueManager link using JDO
        
                    boolean shouldWrite = true;
                    // Every attribute below is gated the same way. With apc_ set,
                    // checkPrioritization decides from the incoming data source, the parsed stored
                    // priorities and the class names whether this source may overwrite the
                    // attribute.
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "queueManager" );
        
                    if ( shouldWrite == true )
                    {
                        // Queues the reference change tagged with the Federates relation class.
                        updateMap.add( this,
                                       new JdoObjectUpdate( this, "queueManager"
                                                              , bj
                                                              , false
                                                              , Federates.class, true)
                                     );
                        
                        // Keys are lower-cased before they are recorded, so "queueManager" is
                        // stored as "queuemanager" with the incoming data source id.
                        String tmp = "queueManager";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // Name is written even though it is a key attribute. The value is purified and,
                // unless normalisation is off, passed through BiDiNormalization.
                if ( obj.hasName() )
                {
String strVal=null;
                        strVal = purifyString( obj.getName(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of name");
                            // Normalisation receives the attribute name, getClassName() and the
                            // chosen format, which can still be null on the flag 1 and flag 2
                            // paths.
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"name",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "name",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "name";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // obj is marked as processed only here, after the queue manager and name are handled.
            // Later calls for the same object return at the cycle check.
            processedObjs.add(obj);
        
            try
            {
                // Camel-case names lose their capitals in attrsThatWereSet, so applicationID is
                // recorded as "applicationid".
                if ( obj.hasApplicationID() )
                {
String strVal=null;
                        strVal = purifyString( obj.getApplicationID(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of applicationID");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"applicationID",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "applicationID" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "applicationID",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "applicationID";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // environmentData, userData and applicationType below follow the same purify,
                // normalise, priority-check and record steps as applicationID.
                if ( obj.hasEnvironmentData() )
                {
String strVal=null;
                        strVal = purifyString( obj.getEnvironmentData(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of environmentData");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"environmentData",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "environmentData" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "environmentData",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "environmentData";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasUserData() )
                {
String strVal=null;
                        strVal = purifyString( obj.getUserData(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of userData");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"userData",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "userData" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "userData",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "userData";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasApplicationType() )
                {
String strVal=null;
                        strVal = purifyString( obj.getApplicationType(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of applicationType");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"applicationType",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "applicationType" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "applicationType",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "applicationType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // Each non-null role is persisted through persistOther and collected. The
                // collected list then replaces the stored roles in a single array update.
                if ( obj.hasRoles() )
                {
                    // Now we'll create a vector with all the associated objects
                    // for this one, and add them into this object using JDO.
                    com.seldelor.platform.model.topology.process.Role[] array  = obj.getRoles();
                    List newSet = new Vector();
                    if ( array != null ) {
                        for ( int i=0; i< array.length; i++ ) {

                            // Null entries are skipped with warning Jdo.W.15, so the stored list
                            // can be shorter than the incoming array.
                            if ( array[i] == null )
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
                            } else
                            {
                                try
                                {
                                    // A GuidExistsException from any role stops the whole update
                                    // after it is logged.
                                    com.ibm.cdb.topomgr.jdo.BaseJdo bj = persistOther( (com.seldelor.platform.model.topology.process.Role)array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add( (RoleJdo) bj );
                                } catch( GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }
        
                    // Now let's do an update on the set field that links to those objects
        
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles" );
        
                    if ( shouldWrite == true )
                    {
                        // Written as a Role[] tagged with the ControlsAccess relation class. The
                        // priority check comes after the roles were persisted, so when the write
                        // is refused, the roles' own queued updates still stay in updateMap.
                        updateMap.add( this,
                                       new JdoArrayUpdate( this, "roles"
                                                              , newSet.toArray( new com.seldelor.platform.model.topology.process.Role[0] )
                                                              , false
                                                              , ControlsAccess.class, true)
                                     );
                        
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // managedSystemName is handled like the other text attributes.
                if ( obj.hasManagedSystemName() )
                {
String strVal=null;
                        strVal = purifyString( obj.getManagedSystemName(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of managedSystemName");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"managedSystemName",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "managedSystemName",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // objectType skips purification, BiDi normalisation and the priority check, and is
                // not recorded in attrsThatWereSet.
                if ( obj.hasObjectType() )
                {
                    updateMap.add( this,
                                   new JdoPrimitiveUpdate( this, "objectType",

                                        obj.getObjectType()
                                        )
                                 );
                    
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasExtendedAttributes() )
                {
                    // The priority check comes first; the byte array is read only when it may be
                    // written.
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes" );
        
byte[] newByte = new byte[1];
                    if ( shouldWrite == true )
                    {
                        // A clone is queued, so later changes to the caller's array do not reach
                        // the stored value.
                        newByte = (byte[])obj.getExtendedAttributes().clone() ;
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "extendedAttributes",
                                            newByte
                                            )
                                     );
                        
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // now let's set the BiDi flag to value "3"
            obj.setBidiFlag(3);
            // The incoming object's flag was set to 3 on the line above, so this block queues the
            // value read back from it whenever prioritisation allows. The caller's object keeps
            // that flag afterwards.
            try
            {
                if ( obj.hasBidiFlag() )
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "bidiFlag",
                                             new Integer( obj.getBidiFlag() )
                                            )
                                     );
                        
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasDescription() )
                {
String strVal=null;
                        // description uses purifyBlob instead of purifyString with 192, then the
                        // same normalisation as the other text attributes.
                        strVal = purifyBlob(obj.getDescription());
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of description");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"description",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "description",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          	try
            {
                if ( obj.hasCmdbSource() )
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource" );
        
                    if ( shouldWrite == true )
                    {
                        // cmdbSource is queued as a JdoGuidUpdate of the guid's string form and
                        // skips BiDi normalisation.
                        updateMap.add( this, 
                                       new JdoGuidUpdate( this, "cmdbSource",obj.getCmdbSource().toString(),null,false ) );
                        
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasCDMSource() )
                {
String strVal=null;
                        // CDMSource is recorded in attrsThatWereSet as "cdmsource".
                        strVal = purifyString( obj.getCDMSource(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of CDMSource");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"CDMSource",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "CDMSource",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          	try
            {
                if ( obj.hasAdminState() )
                {
                    // Int and boolean attributes such as adminState skip purification and
                    // normalisation; only the priority check applies.
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "adminState",

                                            new Integer( obj.getAdminState()
                                            )
                                     ));
                        
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // The stored sourceToken is the purified and normalised form, while persistJdo
                // keys stknGuidMap by the token as it arrived.
                if ( obj.hasSourceToken() )
                {
String strVal=null;
                        strVal = purifyString( obj.getSourceToken(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of sourceToken");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"sourceToken",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "sourceToken",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // contextIp is treated as text: purified and normalised like the other strings.
                if ( obj.hasContextIp() )
                {
String strVal=null;
                        strVal = purifyString( obj.getContextIp(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of contextIp");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"contextIp",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "contextIp",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // label gets the same purify and normalise treatment before the priority check.
                if ( obj.hasLabel() )
                {
String strVal=null;
                        strVal = purifyString( obj.getLabel(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of label");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"label",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "label",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // obj.getBidiFormat() returns what the BiDi registration step stored on the
                // object. When normalisation is on, that value is normalised using itself as the
                // format.
                if ( obj.hasBidiFormat() )
                {
String strVal=null;
                        strVal = purifyString( obj.getBidiFormat(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of bidiFormat");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"bidiFormat",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "bidiFormat",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // The context controls the timestamp refresh, not the incoming object, and
                // prioritisation does not apply to it.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp)
                {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    // Unlike the other entries, this key keeps its capitals, and its value is the
                    // millisecond count as a String instead of a data source id.
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                }
            } catch (Exception ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // default, system and isValid below are booleans that pass only through the
                // priority check.
                if ( obj.hasDefault() )
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "default" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "default",

                                            new Boolean( obj.getDefault()
                                            )
                                     ));
                        
                        String tmp = "default";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasSystem() )
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "system" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "system",

                                            new Boolean( obj.getSystem()
                                            )
                                     ));
                        
                        String tmp = "system";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasIsValid() )
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "isValid" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "isValid",

                                            new Boolean( obj.getIsValid()
                                            )
                                     ));
                        
                        String tmp = "isValid";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            // Generate the attrPrios String from the attributes that were set.
            try
            {
                // attrPrios is rebuilt only when both reconciliation flags are on and apc_ exists.
                // A null result leaves the stored value unchanged.
                if( ( recFeaturesEnabled ) && ( recAttrPrioEnabled ) )
                {
                    String attrPriosTmp = null;
                    if ( apc_ != null )
                        attrPriosTmp = apc_.buildAttrPrioString( classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId );
        
                    if ( attrPriosTmp != null )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "attrPrios", attrPriosTmp ) );
                    }
                }
            } catch ( Exception ex )
            {
                // Failures here are logged with " attrPrios" appended and do not stop the update.
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg = errorMsg + " attrPrios";
                log_.error( errorMsg, ex );
            }

            return;
      	} catch (Exception ex)
        {
            // Any exception that escaped the per-attribute catches ends here. MissingKeyException
            // and GuidExistsException are rethrown unchanged; anything else becomes
            // MissingKeyException with Jdo.E.3. Updates queued before the failure stay in
            // updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      	}

    }

    /**
     * Method to copy state from this JDO to another JDO
     * @param copyToJdo	Target JDO.
     * @param updateMap	Used to resolve the morph target of the referenced queue manager
     */

    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Copies only the attributes set on this instance; where this one is null, the target
        // keeps its own value. pk, version, runId, priority, deleted and attrPrios are not copied,
        // so a morph target keeps those from its own construction.
        if(!(copyToJdo instanceof MQProcessJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            // A target of another class is rejected with Jdo.E.11 and left untouched.
            return;
        }
        MQProcessJdo jdo = (MQProcessJdo)copyToJdo;
        try
        {
        // The queue manager reference is passed through updateMap.checkForMorphTarget, so a queue
        // manager that was replaced during this update can be substituted.
        if(jdoGetqueueManager_(this) != null) jdoSetqueueManager_(jdo, (MQQueueManagerJdo)updateMap.checkForMorphTarget(jdoGetqueueManager_(this)));
        if(jdoGetname_(this) != null) jdoSetname_(jdo, jdoGetname_(this));
        if(jdoGetapplicationID_(this) != null) jdoSetapplicationID_(jdo, jdoGetapplicationID_(this));
        if(jdoGetenvironmentData_(this) != null) jdoSetenvironmentData_(jdo, jdoGetenvironmentData_(this));
        if(jdoGetuserData_(this) != null) jdoSetuserData_(jdo, jdoGetuserData_(this));
        if(jdoGetapplicationType_(this) != null) jdoSetapplicationType_(jdo, jdoGetapplicationType_(this));
        // The target's setters receive the same List reference and, below, the same byte array,
        // not copies.
        if(jdoGetroles_(this) != null) jdoSetroles_(jdo, jdoGetroles_(this));
        if(jdoGetmanagedSystemName_(this) != null) jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
        if(jdoGetobjectType_(this) != null) jdoSetobjectType_(jdo, jdoGetobjectType_(this));
        if(jdoGetdisplayName_(this) != null) jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
        if(jdoGetextendedAttributes_(this) != null) jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
        if(jdoGetbidiFlag_(this) != null) jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
        if(jdoGetlastModifiedBy_(this) != null) jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
        if(jdoGetdescription_(this) != null) jdoSetdescription_(jdo, jdoGetdescription_(this));
        if(jdoGetcmdbSource_(this) != null) jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
        if(jdoGetcreatedBy_(this) != null) jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
        if(jdoGetguid_(this) != null) jdoSetguid_(jdo, jdoGetguid_(this));
        if(jdoGetCDMSource_(this) != null) jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
        if(jdoGetadminState_(this) != null) jdoSetadminState_(jdo, jdoGetadminState_(this));
        if(jdoGetsourceToken_(this) != null) jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
        if(jdoGetcontextIp_(this) != null) jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
        if(jdoGetlabel_(this) != null) jdoSetlabel_(jdo, jdoGetlabel_(this));
        if(jdoGetbidiFormat_(this) != null) jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
        if(jdoGetlastModifiedTime_(this) != null) jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
        if(jdoGetdefault_(this) != null) jdoSetdefault_(jdo, jdoGetdefault_(this));
        if(jdoGetsystem_(this) != null) jdoSetsystem_(jdo, jdoGetsystem_(this));
        if(jdoGetisValid_(this) != null) jdoSetisValid_(jdo, jdoGetisValid_(this));
        }
        catch(Exception e)
        {
            // A failure part way through leaves the fields copied so far on the target and is only
            // logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }
    
    /**
     * Method to remove all outbound references from this JDO to other JDO's.
     * @param ctx		TopologyActionContext
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    	//nada
    }
   	/**
     * Method to remove any outbound references from this JDO to other JDO's.
     * @param ctx		TopologyActionContext
     * @param removedGuidSet		guids of objects for which we should clean up dangling references 
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    	//nada
    }

    /**
     * Method to remove all outbound references from this JDO to other JDO's.
     * @param ctx		TopologyActionContext
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    	//nada
    }

   /**
     * Method to remove any outbound references from this JDO to other JDO's.
     * @param ctx		TopologyActionContext
     * @param deletedGuidSet		guids of objects for which we should clean up dangling references
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet) throws AttributeNotSetException
    {
    	//nada
    }
   	
    /**
     * Method to undelete a deleted object
     * @param ctx		TopologyActionContext
     */
	@Override
    public void restoreJdo(TopologyActionContext ctx)
    {
		// Clears the soft-delete flag only.
		this.undelete();
    }

    /**
     * Method to compare the attributes in one BaseJdo to another
     * @param naviComparisonObj		object to compare with
     * @param shouldCompareDynamicFields		whether dynamic fields are compared
     * @param includeDeps		whether a deep comparison is done
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo naviComparisonObj, boolean shouldCompareDynamicFields, boolean includeDeps)
    {
    	// Starts the walk with an empty visited map.
    	return compareJdo(naviComparisonObj, shouldCompareDynamicFields, includeDeps, new TwoDimensionalMap());
    }

    /**
     * Compares this persistable object to the passed object and returns the results.
     *
     * @param   refMap         Map of already visited nodes
     *                         (TwoDimensionalMap).
     *
     * @return  Comparison results.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Check if already visited node
        Object compareJdoVisitedNode=refMap.get(this, o);
        // A pair already compared during this walk returns an empty result, which stops cycles
        // through queue managers and roles.
        if (compareJdoVisitedNode!=null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults compareJdoResults = new ObjectCompareResults(this, o);
        // Registered before any field is compared, so recursive calls for the same pair hit the
        // check above.
        refMap.put(this, o, compareJdoResults);

        MQProcessJdo objMQProcess;
        try {
            // A counterpart of another class yields the empty result registered above, as if
            // nothing differed.
            objMQProcess=(MQProcessJdo)o;
        }
        catch(Exception e) {
            return compareJdoResults;
        }

        // Compare queueManager


        if ((jdoGetqueueManager_(this)==null)&&(jdoGetqueueManager_(objMQProcess)!=null)) {
            // A reference present on one side only is reported with the missing side as null.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = queueManager");
            compareJdoResults.addNestedResults("queueManager", new ObjectCompareResults(null, jdoGetqueueManager_(objMQProcess)));
        }
        else if ((jdoGetqueueManager_(this)!=null)&&(jdoGetqueueManager_(objMQProcess)==null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = queueManager");
            compareJdoResults.addNestedResults("queueManager", new ObjectCompareResults(jdoGetqueueManager_(this), null));
        }
        else if ((jdoGetqueueManager_(this)!=null)||(jdoGetqueueManager_(objMQProcess)!=null)) {
            // Reached when both references are null or both are set. The condition passes only
            // when both are set, and the nested result is kept only if it is not empty.
            ObjectCompareResults compareJdoResultsResults = jdoGetqueueManager_(this).compareJdo(jdoGetqueueManager_(objMQProcess), includeDynamic, includeDeep, refMap);
            if (!compareJdoResultsResults.isEmpty())
                compareJdoResults.addNestedResults("queueManager", compareJdoResultsResults);
        }


        // Compare name


        if ((jdoGetname_(this)!=null)||(jdoGetname_(objMQProcess)!=null)) {
            // Each primitive attribute follows this pattern: set on one side only is a difference,
            // both set and unequal by equals is a difference, and both null is no difference.
            // CDMSource, contextIp, objectType, displayName, extendedAttributes, pk, version,
            // runId, priority, deleted and attrPrios are not compared here.
            if (jdoGetname_(this)==null)
                compareJdoResults.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetname_(objMQProcess)));
            else if (jdoGetname_(objMQProcess)==null)
                compareJdoResults.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetname_(this), null));
            else if (!(jdoGetname_(this).equals(jdoGetname_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = name");
                compareJdoResults.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(objMQProcess)));
            }
        }


        // Compare applicationID


        if ((jdoGetapplicationID_(this)!=null)||(jdoGetapplicationID_(objMQProcess)!=null)) {
            if (jdoGetapplicationID_(this)==null)
                compareJdoResults.addNestedResults("applicationID", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetapplicationID_(objMQProcess)));
            else if (jdoGetapplicationID_(objMQProcess)==null)
                compareJdoResults.addNestedResults("applicationID", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationID_(this), null));
            else if (!(jdoGetapplicationID_(this).equals(jdoGetapplicationID_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = applicationID");
                compareJdoResults.addNestedResults("applicationID", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationID_(this), jdoGetapplicationID_(objMQProcess)));
            }
        }


        // Compare environmentData


        if ((jdoGetenvironmentData_(this)!=null)||(jdoGetenvironmentData_(objMQProcess)!=null)) {
            if (jdoGetenvironmentData_(this)==null)
                compareJdoResults.addNestedResults("environmentData", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetenvironmentData_(objMQProcess)));
            else if (jdoGetenvironmentData_(objMQProcess)==null)
                compareJdoResults.addNestedResults("environmentData", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetenvironmentData_(this), null));
            else if (!(jdoGetenvironmentData_(this).equals(jdoGetenvironmentData_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = environmentData");
                compareJdoResults.addNestedResults("environmentData", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetenvironmentData_(this), jdoGetenvironmentData_(objMQProcess)));
            }
        }


        // Compare userData


        if ((jdoGetuserData_(this)!=null)||(jdoGetuserData_(objMQProcess)!=null)) {
            if (jdoGetuserData_(this)==null)
                compareJdoResults.addNestedResults("userData", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetuserData_(objMQProcess)));
            else if (jdoGetuserData_(objMQProcess)==null)
                compareJdoResults.addNestedResults("userData", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetuserData_(this), null));
            else if (!(jdoGetuserData_(this).equals(jdoGetuserData_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = userData");
                compareJdoResults.addNestedResults("userData", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetuserData_(this), jdoGetuserData_(objMQProcess)));
            }
        }


        // Compare applicationType


        if ((jdoGetapplicationType_(this)!=null)||(jdoGetapplicationType_(objMQProcess)!=null)) {
            if (jdoGetapplicationType_(this)==null)
                compareJdoResults.addNestedResults("applicationType", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetapplicationType_(objMQProcess)));
            else if (jdoGetapplicationType_(objMQProcess)==null)
                compareJdoResults.addNestedResults("applicationType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationType_(this), null));
            else if (!(jdoGetapplicationType_(this).equals(jdoGetapplicationType_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = applicationType");
                compareJdoResults.addNestedResults("applicationType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationType_(this), jdoGetapplicationType_(objMQProcess)));
            }
        }


        // Compare roles


        com.seldelor.comparison.ArrayCompareResults arrRoles=new com.seldelor.comparison.ArrayCompareResults();
        // Roles are paired with RoleJdo.similarJdo, not by position. An empty list counts the same
        // as null.
        Collection colLeft = jdoGetroles_(this);
        Collection colRight = jdoGetroles_(objMQProcess);
        if (((colLeft!=null)&&(!colLeft.isEmpty()))||((colRight!=null)&&(!colRight.isEmpty()))) {
            RoleJdo left, right;
            boolean bFound;

            if (colLeft!=null) {
                for(Iterator iterLeft=colLeft.iterator(); iterLeft.hasNext(); ) {
                    bFound = false;
                    left = (RoleJdo)iterLeft.next();

                    if (colRight!=null) {
                        for(Iterator iterRight=colRight.iterator(); iterRight.hasNext(); ) {
                            right = (RoleJdo)iterRight.next();

                            // The first similar right-hand role is taken as the partner and
                            // compared recursively; later candidates are not considered, so two
                            // left roles can pair with the same right role.
                            if (left.similarJdo(right)) {
                                bFound = true;

                                // recurse comparing the two nodes
                                ObjectCompareResults arrRolesResults=left.compareJdo(right, includeDynamic, includeDeep, refMap);
                                if (!arrRolesResults.isEmpty())
                                    arrRoles.addNestedResultsMatch(arrRolesResults);

                                break;
                            }
                        }
                    }

                    // A role with no partner is reported on the left side only.
                    if (!bFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = roles, left missing");
                        arrRoles.addNestedResultsLeft(new ObjectCompareResults(left, null));
                    }
                }
            }

            // The second pass only looks for right-hand roles with no similar left role, because
            // pairs were already compared in the first pass. Example: left {R1, R2}, right {R2',
            // R3}, with R2 similar to R2'. R2 is compared with R2', R1 is left-only and R3 is
            // right-only.
            if (colRight!=null) {
                for(Iterator iterRight=colRight.iterator(); iterRight.hasNext(); ) {
                    bFound = false;
                    right = (RoleJdo)iterRight.next();

                    if (colLeft!=null) {
                        for(Iterator iterLeft=colLeft.iterator(); iterLeft.hasNext(); ) {
                            left = (RoleJdo)iterLeft.next();

                            if (right.similarJdo(left)) {
                                bFound = true;
                                break;
                            }
                        }
                    }

                    if (!bFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = roles, right missing");
                        arrRoles.addNestedResultsRight(new ObjectCompareResults(null, right));
                    }
                }
            }
        }

        // The roles entry is added only when some pair differed or some role had no partner.
        if (!arrRoles.isEmpty())
            compareJdoResults.addNestedResults("roles", arrRoles);


        // Compare managedSystemName


        if ((jdoGetmanagedSystemName_(this)!=null)||(jdoGetmanagedSystemName_(objMQProcess)!=null)) {
            if (jdoGetmanagedSystemName_(this)==null)
                compareJdoResults.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmanagedSystemName_(objMQProcess)));
            else if (jdoGetmanagedSystemName_(objMQProcess)==null)
                compareJdoResults.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = managedSystemName");
                compareJdoResults.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(objMQProcess)));
            }
        }


        // Compare bidiFlag


        if ((jdoGetbidiFlag_(this)!=null)||(jdoGetbidiFlag_(objMQProcess)!=null)) {
            // Boxed Integer, Long and Boolean fields compare by value through equals.
            if (jdoGetbidiFlag_(this)==null)
                compareJdoResults.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFlag_(objMQProcess)));
            else if (jdoGetbidiFlag_(objMQProcess)==null)
                compareJdoResults.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = bidiFlag");
                compareJdoResults.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(objMQProcess)));
            }
        }


        // Compare lastModifiedBy


        if ((jdoGetlastModifiedBy_(this)!=null)||(jdoGetlastModifiedBy_(objMQProcess)!=null)) {
            if (jdoGetlastModifiedBy_(this)==null)
                compareJdoResults.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedBy_(objMQProcess)));
            else if (jdoGetlastModifiedBy_(objMQProcess)==null)
                compareJdoResults.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = lastModifiedBy");
                compareJdoResults.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(objMQProcess)));
            }
        }


        // Compare description


        if ((jdoGetdescription_(this)!=null)||(jdoGetdescription_(objMQProcess)!=null)) {
            if (jdoGetdescription_(this)==null)
                compareJdoResults.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdescription_(objMQProcess)));
            else if (jdoGetdescription_(objMQProcess)==null)
                compareJdoResults.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!(jdoGetdescription_(this).equals(jdoGetdescription_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = description");
                compareJdoResults.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(objMQProcess)));
            }
        }


        // Compare cmdbSource


        if ((jdoGetcmdbSource_(this)!=null)||(jdoGetcmdbSource_(objMQProcess)!=null)) {
            if (jdoGetcmdbSource_(this)==null)
                compareJdoResults.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcmdbSource_(objMQProcess)));
            else if (jdoGetcmdbSource_(objMQProcess)==null)
                compareJdoResults.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = cmdbSource");
                compareJdoResults.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(objMQProcess)));
            }
        }


        // Compare createdBy


        if ((jdoGetcreatedBy_(this)!=null)||(jdoGetcreatedBy_(objMQProcess)!=null)) {
            if (jdoGetcreatedBy_(this)==null)
                compareJdoResults.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcreatedBy_(objMQProcess)));
            else if (jdoGetcreatedBy_(objMQProcess)==null)
                compareJdoResults.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = createdBy");
                compareJdoResults.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(objMQProcess)));
            }
        }


        // Compare guid


        if ((jdoGetguid_(this)!=null)||(jdoGetguid_(objMQProcess)!=null)) {
            if (jdoGetguid_(this)==null)
                compareJdoResults.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetguid_(objMQProcess)));
            else if (jdoGetguid_(objMQProcess)==null)
                compareJdoResults.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!(jdoGetguid_(this).equals(jdoGetguid_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = guid");
                compareJdoResults.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(objMQProcess)));
            }
        }


        // Compare adminState


        if ((jdoGetadminState_(this)!=null)||(jdoGetadminState_(objMQProcess)!=null)) {
            if (jdoGetadminState_(this)==null)
                compareJdoResults.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetadminState_(objMQProcess)));
            else if (jdoGetadminState_(objMQProcess)==null)
                compareJdoResults.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!(jdoGetadminState_(this).equals(jdoGetadminState_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = adminState");
                compareJdoResults.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(objMQProcess)));
            }
        }


        // Compare sourceToken


        if ((jdoGetsourceToken_(this)!=null)||(jdoGetsourceToken_(objMQProcess)!=null)) {
            if (jdoGetsourceToken_(this)==null)
                compareJdoResults.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsourceToken_(objMQProcess)));
            else if (jdoGetsourceToken_(objMQProcess)==null)
                compareJdoResults.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = sourceToken");
                compareJdoResults.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(objMQProcess)));
            }
        }


        // Compare label


        if ((jdoGetlabel_(this)!=null)||(jdoGetlabel_(objMQProcess)!=null)) {
            if (jdoGetlabel_(this)==null)
                compareJdoResults.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlabel_(objMQProcess)));
            else if (jdoGetlabel_(objMQProcess)==null)
                compareJdoResults.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!(jdoGetlabel_(this).equals(jdoGetlabel_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = label");
                compareJdoResults.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(objMQProcess)));
            }
        }


        // Compare bidiFormat


        if ((jdoGetbidiFormat_(this)!=null)||(jdoGetbidiFormat_(objMQProcess)!=null)) {
            if (jdoGetbidiFormat_(this)==null)
                compareJdoResults.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFormat_(objMQProcess)));
            else if (jdoGetbidiFormat_(objMQProcess)==null)
                compareJdoResults.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = bidiFormat");
                compareJdoResults.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(objMQProcess)));
            }
        }


        // Compare lastModifiedTime


        if ((jdoGetlastModifiedTime_(this)!=null)||(jdoGetlastModifiedTime_(objMQProcess)!=null)) {
            if (jdoGetlastModifiedTime_(this)==null)
                compareJdoResults.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedTime_(objMQProcess)));
            else if (jdoGetlastModifiedTime_(objMQProcess)==null)
                compareJdoResults.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = lastModifiedTime");
                compareJdoResults.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(objMQProcess)));
            }
        }


        // Compare default


        if ((jdoGetdefault_(this)!=null)||(jdoGetdefault_(objMQProcess)!=null)) {
            if (jdoGetdefault_(this)==null)
                compareJdoResults.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdefault_(objMQProcess)));
            else if (jdoGetdefault_(objMQProcess)==null)
                compareJdoResults.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefault_(this), null));
            else if (!(jdoGetdefault_(this).equals(jdoGetdefault_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = default");
                compareJdoResults.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(objMQProcess)));
            }
        }


        // Compare system


        if ((jdoGetsystem_(this)!=null)||(jdoGetsystem_(objMQProcess)!=null)) {
            if (jdoGetsystem_(this)==null)
                compareJdoResults.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsystem_(objMQProcess)));
            else if (jdoGetsystem_(objMQProcess)==null)
                compareJdoResults.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystem_(this), null));
            else if (!(jdoGetsystem_(this).equals(jdoGetsystem_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = system");
                compareJdoResults.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(objMQProcess)));
            }
        }


        // Compare isValid


        if ((jdoGetisValid_(this)!=null)||(jdoGetisValid_(objMQProcess)!=null)) {
            if (jdoGetisValid_(this)==null)
                compareJdoResults.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetisValid_(objMQProcess)));
            else if (jdoGetisValid_(objMQProcess)==null)
                compareJdoResults.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetisValid_(this), null));
            else if (!(jdoGetisValid_(this).equals(jdoGetisValid_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = isValid");
                compareJdoResults.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(objMQProcess)));
            }
        }


        // An empty result means no difference in any compared attribute.
        return compareJdoResults;
    }


    /**
     * Compares this persistable object to the passed object for a merge, starting with an
     * empty map of visited nodes.
     *
     * @return  Comparison results.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts the merge comparison with an empty visited map.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same attributes and rules as compareJdo, with extendedAttributes added and compared by
     * content.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)    {
        // A pair already in refMap is treated as consolidated and returns an empty result.
        if (refMap.get(this,o)!=null) {
            //referenced counterpart exists, this object assumed to be consolidated
            return new com.seldelor.comparison.ObjectCompareResults(this,o);
        }
        else {
            com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this,o);
            // Stored before the nested comparisons, so a cycle back to this pair stops at the
            // check above.
            refMap.put(this,o,results); //stash results for dup detection
            
            MQProcessJdo jdo2;
            try {
                 // A cast failure returns the empty result, as in compareJdo.
                 jdo2=(MQProcessJdo)o;
            }
            catch (Exception e) {
                return results;
            }
            {  
                            
                // A reference on one side only is a difference. When both are set, the comparison
                // recurses through the queue manager's own merge comparison, sharing refMap.
                if (   (jdoGetqueueManager_(this)==null) /* no local object */
                    && (jdoGetqueueManager_(jdo2)!=null) /* but counterpart object not null */) {
                    //diff results
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = queueManager");
                    results.addNestedResults("queueManager",new com.seldelor.comparison.ObjectCompareResults(null,jdoGetqueueManager_(jdo2)));
                }
                else if (   (jdoGetqueueManager_(this)!=null) /* local object exists */
                         && (jdoGetqueueManager_(jdo2)==null) /* but counterpart is null */ ) {
                    //diff results
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = queueManager");
                    results.addNestedResults("queueManager",new com.seldelor.comparison.ObjectCompareResults(jdoGetqueueManager_(this),null));
                }
                else if ((jdoGetqueueManager_(this)!=null) && (jdoGetqueueManager_(jdo2)!=null) ) {          
                    //call nested compare
                    com.seldelor.comparison.ObjectCompareResults cmpRes = jdoGetqueueManager_(this).compareJdoForMerge(jdoGetqueueManager_(jdo2),includeDynamic,includeDeep, refMap);
                    if (!cmpRes.isEmpty()) results.addNestedResults("queueManager",cmpRes);
                }
            }
                
            
             
            // Each primitive attribute below uses the same null and equals rules as in compareJdo.
            if (jdoGetname_(this)!=null || jdoGetname_(jdo2)!=null) {
                
                if (jdoGetname_(this)==null) { 
                    results.addNestedResults("name",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetname_(jdo2)));
                }
                else if (jdoGetname_(jdo2)==null) {           
                    results.addNestedResults("name",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetname_(this),null));
                }
                else {
                    if (!jdoGetname_(this).equals(jdoGetname_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = name");
                        results.addNestedResults("name",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetname_(this),jdoGetname_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetapplicationID_(this)!=null || jdoGetapplicationID_(jdo2)!=null) {
                
                if (jdoGetapplicationID_(this)==null) { 
                    results.addNestedResults("applicationID",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetapplicationID_(jdo2)));
                }
                else if (jdoGetapplicationID_(jdo2)==null) {           
                    results.addNestedResults("applicationID",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationID_(this),null));
                }
                else {
                    if (!jdoGetapplicationID_(this).equals(jdoGetapplicationID_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = applicationID");
                        results.addNestedResults("applicationID",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationID_(this),jdoGetapplicationID_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetenvironmentData_(this)!=null || jdoGetenvironmentData_(jdo2)!=null) {
                
                if (jdoGetenvironmentData_(this)==null) { 
                    results.addNestedResults("environmentData",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetenvironmentData_(jdo2)));
                }
                else if (jdoGetenvironmentData_(jdo2)==null) {           
                    results.addNestedResults("environmentData",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetenvironmentData_(this),null));
                }
                else {
                    if (!jdoGetenvironmentData_(this).equals(jdoGetenvironmentData_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = environmentData");
                        results.addNestedResults("environmentData",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetenvironmentData_(this),jdoGetenvironmentData_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetuserData_(this)!=null || jdoGetuserData_(jdo2)!=null) {
                
                if (jdoGetuserData_(this)==null) { 
                    results.addNestedResults("userData",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetuserData_(jdo2)));
                }
                else if (jdoGetuserData_(jdo2)==null) {           
                    results.addNestedResults("userData",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetuserData_(this),null));
                }
                else {
                    if (!jdoGetuserData_(this).equals(jdoGetuserData_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = userData");
                        results.addNestedResults("userData",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetuserData_(this),jdoGetuserData_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetapplicationType_(this)!=null || jdoGetapplicationType_(jdo2)!=null) {
                
                if (jdoGetapplicationType_(this)==null) { 
                    results.addNestedResults("applicationType",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetapplicationType_(jdo2)));
                }
                else if (jdoGetapplicationType_(jdo2)==null) {           
                    results.addNestedResults("applicationType",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationType_(this),null));
                }
                else {
                    if (!jdoGetapplicationType_(this).equals(jdoGetapplicationType_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = applicationType");
                        results.addNestedResults("applicationType",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationType_(this),jdoGetapplicationType_(jdo2)));
                    }
                
                }
             }
             
                
             
            com.seldelor.comparison.ArrayCompareResults arrayCmp;
            arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
            
            
            java.util.Iterator i;
            java.util.Iterator k;
            Collection col1 = jdoGetroles_(this);
            Collection col2 = jdoGetroles_(jdo2);
            // Null and empty role lists are equivalent here too; pairing uses RoleJdo.similarJdo
            // and takes the first match.
            if ( ((col1!=null) && (col1.size()!=0)) || ((col2!=null) && (col2.size()!=0)) ) {  
                if (col1!=null) {
                i = col1.iterator();
                    while ( i. hasNext() ) {
                    //find if there is a match
                    RoleJdo jdo1=(RoleJdo) (i.next());
                    boolean found=false;
                    if (col2!=null) {    
                        k = col2.iterator();
                            // Stops at the first similar right-hand role, and keeps that pair's
                            // merge comparison only when it is not empty.
                            while ( !found && k.hasNext() ) {
            RoleJdo jdo3=(RoleJdo)k.next();
                            if (jdo1.similarJdo(jdo3)) {
                                    //match found
                                    found=true;
                                    ObjectCompareResults cmpRes = jdo1.compareJdoForMerge(jdo3,includeDynamic,includeDeep,refMap);
                                    //if cmpRes is not empty, make results from both objects available
                                    if (!cmpRes.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(cmpRes);
                                    }
                                
                                break;
                            }
                        }
                    }
                    if (!found) {
                        //diff results
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdo1,null));
                    }
                }
                }
                if (col2!=null) {
                k = col2.iterator();
                    while ( k.hasNext() ) {
                    //find if there is a match
                    RoleJdo jdo3 =(RoleJdo) (k.next());
                    boolean found=false;
                    if (col1!=null) {
                i = col1.iterator();
                            // Only checks whether a partner exists; matched pairs were compared in
                            // the first pass.
                            while ( !found && i.hasNext() ) {
                            RoleJdo jdo1=(RoleJdo)i.next();
                                if (jdo3.similarJdo(jdo1)) {
                                    //match found; its differences were collected in the left pass
                                    found=true;
                                    
                                    break;
                                }
                            }
                    }
                    if (!found) {
                        //diff results
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,jdo3));
                    }
                }
                }
            }
            
            if (!arrayCmp.isEmpty()) {
                results.addNestedResults("roles",arrayCmp);
            }
            
            
                
            if (jdoGetmanagedSystemName_(this)!=null || jdoGetmanagedSystemName_(jdo2)!=null) {
                
                if (jdoGetmanagedSystemName_(this)==null) { 
                    results.addNestedResults("managedSystemName",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetmanagedSystemName_(jdo2)));
                }
                else if (jdoGetmanagedSystemName_(jdo2)==null) {           
                    results.addNestedResults("managedSystemName",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
                }
                else {
                    if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = managedSystemName");
                        results.addNestedResults("managedSystemName",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetextendedAttributes_(this)!=null || jdoGetextendedAttributes_(jdo2)!=null) {
                
                if (jdoGetextendedAttributes_(this)==null) { 
                    results.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetextendedAttributes_(jdo2)));
                }
                else if (jdoGetextendedAttributes_(jdo2)==null) {           
                    results.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this),null));
                }
                else {
                    // Compared by content, so two distinct arrays with equal bytes count as
                    // unchanged.
                    if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = extendedAttributes");
                        results.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetbidiFlag_(this)!=null || jdoGetbidiFlag_(jdo2)!=null) {
                
                if (jdoGetbidiFlag_(this)==null) { 
                    results.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetbidiFlag_(jdo2)));
                }
                else if (jdoGetbidiFlag_(jdo2)==null) {           
                    results.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
                }
                else {
                    if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetlastModifiedBy_(this)!=null || jdoGetlastModifiedBy_(jdo2)!=null) {
                
                if (jdoGetlastModifiedBy_(this)==null) { 
                    results.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetlastModifiedBy_(jdo2)));
                }
                else if (jdoGetlastModifiedBy_(jdo2)==null) {           
                    results.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
                }
                else {
                    if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetdescription_(this)!=null || jdoGetdescription_(jdo2)!=null) {
                
                if (jdoGetdescription_(this)==null) { 
                    results.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetdescription_(jdo2)));
                }
                else if (jdoGetdescription_(jdo2)==null) {           
                    results.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this),null));
                }
                else {
                    if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = description");
                        results.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetcmdbSource_(this)!=null || jdoGetcmdbSource_(jdo2)!=null) {
                
                if (jdoGetcmdbSource_(this)==null) { 
                    results.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetcmdbSource_(jdo2)));
                }
                else if (jdoGetcmdbSource_(jdo2)==null) {           
                    results.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
                }
                else {
                    if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = cmdbSource");
                        results.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetcreatedBy_(this)!=null || jdoGetcreatedBy_(jdo2)!=null) {
                
                if (jdoGetcreatedBy_(this)==null) { 
                    results.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetcreatedBy_(jdo2)));
                }
                else if (jdoGetcreatedBy_(jdo2)==null) {           
                    results.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
                }
                else {
                    if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = createdBy");
                        results.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetguid_(this)!=null || jdoGetguid_(jdo2)!=null) {
                
                if (jdoGetguid_(this)==null) { 
                    results.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetguid_(jdo2)));
                }
                else if (jdoGetguid_(jdo2)==null) {           
                    results.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this),null));
                }
                else {
                    if (!jdoGetguid_(this).equals(jdoGetguid_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = guid");
                        results.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetadminState_(this)!=null || jdoGetadminState_(jdo2)!=null) {
                
                if (jdoGetadminState_(this)==null) { 
                    results.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetadminState_(jdo2)));
                }
                else if (jdoGetadminState_(jdo2)==null) {           
                    results.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this),null));
                }
                else {
                    if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = adminState");
                        results.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetsourceToken_(this)!=null || jdoGetsourceToken_(jdo2)!=null) {
                
                if (jdoGetsourceToken_(this)==null) { 
                    results.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetsourceToken_(jdo2)));
                }
                else if (jdoGetsourceToken_(jdo2)==null) {           
                    results.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this),null));
                }
                else {
                    if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = sourceToken");
                        results.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetlabel_(this)!=null || jdoGetlabel_(jdo2)!=null) {
                
                if (jdoGetlabel_(this)==null) { 
                    results.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetlabel_(jdo2)));
                }
                else if (jdoGetlabel_(jdo2)==null) {           
                    results.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this),null));
                }
                else {
                    if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = label");
                        results.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetbidiFormat_(this)!=null || jdoGetbidiFormat_(jdo2)!=null) {
                
                if (jdoGetbidiFormat_(this)==null) { 
                    results.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetbidiFormat_(jdo2)));
                }
                else if (jdoGetbidiFormat_(jdo2)==null) {           
                    results.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
                }
                else {
                    if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetlastModifiedTime_(this)!=null || jdoGetlastModifiedTime_(jdo2)!=null) {
                
                if (jdoGetlastModifiedTime_(this)==null) { 
                    results.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetlastModifiedTime_(jdo2)));
                }
                else if (jdoGetlastModifiedTime_(jdo2)==null) {           
                    results.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
                }
                else {
                    if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = lastModifiedTime");
                        results.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetdefault_(this)!=null || jdoGetdefault_(jdo2)!=null) {
                
                if (jdoGetdefault_(this)==null) { 
                    results.addNestedResults("default",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetdefault_(jdo2)));
                }
                else if (jdoGetdefault_(jdo2)==null) {           
                    results.addNestedResults("default",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefault_(this),null));
                }
                else {
                    if (!jdoGetdefault_(this).equals(jdoGetdefault_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = default");
                        results.addNestedResults("default",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefault_(this),jdoGetdefault_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetsystem_(this)!=null || jdoGetsystem_(jdo2)!=null) {
                
                if (jdoGetsystem_(this)==null) { 
                    results.addNestedResults("system",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetsystem_(jdo2)));
                }
                else if (jdoGetsystem_(jdo2)==null) {           
                    results.addNestedResults("system",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystem_(this),null));
                }
                else {
                    if (!jdoGetsystem_(this).equals(jdoGetsystem_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = system");
                        results.addNestedResults("system",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystem_(this),jdoGetsystem_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetisValid_(this)!=null || jdoGetisValid_(jdo2)!=null) {
                
                if (jdoGetisValid_(this)==null) { 
                    results.addNestedResults("isValid",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetisValid_(jdo2)));
                }
                else if (jdoGetisValid_(jdo2)==null) {           
                    results.addNestedResults("isValid",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetisValid_(this),null));
                }
                else {
                    if (!jdoGetisValid_(this).equals(jdoGetisValid_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = isValid");
                        results.addNestedResults("isValid",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetisValid_(this),jdoGetisValid_(jdo2)));
                    }
                
                }
             }
             
                

            
            return results;
        }
        
    }

    @Override
    public boolean versionedJdoExists(TopologyActionContext context) {
        // True when some row of this guid exists in a version other than 0. With only a version-0
        // row, or no row at all, the result is false. The raw guid_ string is the query parameter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List params = new Vector<>();
        params.add(jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, params, MQProcessJdo.class, context.getPersistenceManager(), true) != null;
    }

    /**
     * Called by the JDO runtime. It builds an instance with the no-arg constructor, attaches the
     * given StateManager, sets jdoFlags to 1 so that reads go through the StateManager's loaded
     * check, and copies the key from oid into pk_.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
        MQProcessJdo instance = new MQProcessJdo();
        instance.jdoStateManager = stateManager;
        instance.jdoFlags = 1;
        instance.jdoCopyKeyFieldsFromObjectId(oid);
        return instance;
    }

    /**
     * Same as above without an object id, so pk_ stays null.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager) {
        MQProcessJdo instance = new MQProcessJdo();
        instance.jdoStateManager = stateManager;
        instance.jdoFlags = 1;
        return instance;
    }

    /**
     * Must equal the length of jdoFieldNames and the number of cases in each switch below.
     */
    protected static int jdoGetManagedFieldCount() {
        return 33;
    }

    public void jdoReplaceField(int fieldNumber) {
        // Converts an absolute field number to an index into jdoFieldNames; with
        // jdoInheritedFieldCount at 0 the two are the same.
        int relativeField = fieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0)
            throw new IllegalArgumentException();
        // Case numbers follow jdoFieldNames. Each case asks the StateManager for the new value
        // with the typed method matching the field's declared type, and object fields are cast
        // back.
        switch (relativeField) {
            case 0:
                this.CDMSource_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 1:
                this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 2:
                this.applicationID_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 3:
                this.applicationType_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 4:
                this.attrPrios_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 5:
                this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 6:
                this.bidiFormat_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 7:
                this.cmdbSource_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 8:
                this.contextIp_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 9:
                this.createdBy_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 10:
                this.default_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 11:
                this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber);
                return;
            case 12:
                this.description_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 13:
                this.displayName_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 14:
                this.environmentData_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 15:
                this.extendedAttributes_ = ((byte[])this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 16:
                this.guid_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 17:
                this.isValid_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 18:
                this.label_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 19:
                this.lastModifiedBy_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 20:
                this.lastModifiedTime_ = ((Long)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 21:
                this.managedSystemName_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 22:
                this.name_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 23:
                this.objectType_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 24:
                this.pk_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 25:
                this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber);
                return;
            case 26:
                this.queueManager_ = ((MQQueueManagerJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 27:
                this.roles_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 28:
                this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
                return;
            case 29:
                this.sourceToken_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 30:
                this.system_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 31:
                this.userData_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 32:
                this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
                return;
        }
        // Numbers of 33 or more after the offset are rejected.
        throw new IllegalArgumentException();
    }

    /**
     * Replaces each listed field in order. An invalid number throws part way, leaving the earlier
     * fields already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }

    /**
     * Hands the current value of one field to the StateManager, using the same numbering and type
     * mapping as jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber) {
        int relativeField = fieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0)
            throw new IllegalArgumentException();
        switch (relativeField) {
            case 0:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
                return;
            case 1:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
                return;
            case 2:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.applicationID_);
                return;
            case 3:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.applicationType_);
                return;
            case 4:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
                return;
            case 5:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
                return;
            case 6:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
                return;
            case 7:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
                return;
            case 8:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
                return;
            case 9:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
                return;
            case 10:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.default_);
                return;
            case 11:
                this.jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
                return;
            case 12:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.description_);
                return;
            case 13:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
                return;
            case 14:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.environmentData_);
                return;
            case 15:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
                return;
            case 16:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
                return;
            case 17:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.isValid_);
                return;
            case 18:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.label_);
                return;
            case 19:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
                return;
            case 20:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
                return;
            case 21:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
                return;
            case 22:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.name_);
                return;
            case 23:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
                return;
            case 24:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
                return;
            case 25:
                this.jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
                return;
            case 26:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.queueManager_);
                return;
            case 27:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
                return;
            case 28:
                this.jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
                return;
            case 29:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
                return;
            case 30:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.system_);
                return;
            case 31:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.userData_);
                return;
            case 32:
                this.jdoStateManager.providedLongField(this, fieldNumber, this.version_);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);
    }

    /**
     * Copies one field directly from another instance, bypassing all accessors and the
     * StateManager. References such as roles_ and extendedAttributes_ end up shared between the
     * two instances.
     */
    protected void jdoCopyField(MQProcessJdo other, int fieldNumber) {
        int relativeField = fieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0)
            throw new IllegalArgumentException();
        switch (relativeField) {
            case 0:
                this.CDMSource_ = other.CDMSource_;
                return;
            case 1:
                this.adminState_ = other.adminState_;
                return;
            case 2:
                this.applicationID_ = other.applicationID_;
                return;
            case 3:
                this.applicationType_ = other.applicationType_;
                return;
            case 4:
                this.attrPrios_ = other.attrPrios_;
                return;
            case 5:
                this.bidiFlag_ = other.bidiFlag_;
                return;
            case 6:
                this.bidiFormat_ = other.bidiFormat_;
                return;
            case 7:
                this.cmdbSource_ = other.cmdbSource_;
                return;
            case 8:
                this.contextIp_ = other.contextIp_;
                return;
            case 9:
                this.createdBy_ = other.createdBy_;
                return;
            case 10:
                this.default_ = other.default_;
                return;
            case 11:
                this.deleted_ = other.deleted_;
                return;
            case 12:
                this.description_ = other.description_;
                return;
            case 13:
                this.displayName_ = other.displayName_;
                return;
            case 14:
                this.environmentData_ = other.environmentData_;
                return;
            case 15:
                this.extendedAttributes_ = other.extendedAttributes_;
                return;
            case 16:
                this.guid_ = other.guid_;
                return;
            case 17:
                this.isValid_ = other.isValid_;
                return;
            case 18:
                this.label_ = other.label_;
                return;
            case 19:
                this.lastModifiedBy_ = other.lastModifiedBy_;
                return;
            case 20:
                this.lastModifiedTime_ = other.lastModifiedTime_;
                return;
            case 21:
                this.managedSystemName_ = other.managedSystemName_;
                return;
            case 22:
                this.name_ = other.name_;
                return;
            case 23:
                this.objectType_ = other.objectType_;
                return;
            case 24:
                this.pk_ = other.pk_;
                return;
            case 25:
                this.priority_ = other.priority_;
                return;
            case 26:
                this.queueManager_ = other.queueManager_;
                return;
            case 27:
                this.roles_ = other.roles_;
                return;
            case 28:
                this.runId_ = other.runId_;
                return;
            case 29:
                this.sourceToken_ = other.sourceToken_;
                return;
            case 30:
                this.system_ = other.system_;
                return;
            case 31:
                this.userData_ = other.userData_;
                return;
            case 32:
                this.version_ = other.version_;
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both instances must share the same non-null StateManager. The source must be of this class,
     * or the cast throws ClassCastException.
     */
    public void jdoCopyFields(Object source, int[] fieldNumbers) {
        MQProcessJdo other = (MQProcessJdo)source;
        if (other.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(other, fieldNumbers[i]);
    }

    /**
     * These state queries return null or false for an unmanaged instance and ask the StateManager
     * otherwise.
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
     * Lets the StateManager prepare the instance before writeObject serializes its fields; does
     * nothing when unmanaged.
     */
    public void jdoPreSerialize() {
        if (this.jdoStateManager == null)
            return;
        this.jdoStateManager.preSerialize(this);
    }

    /**
     * Marks a field dirty by name; ignored when unmanaged.
     */
    public void jdoMakeDirty(String fieldName) {
        if (this.jdoStateManager == null)
            return;
        this.jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the StateManager, which changes whether the accessors below consult
     * it.
     */
    public void jdoReplaceFlags() {
        if (this.jdoStateManager == null)
            return;
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so that two threads cannot attach managers at the same time. An already
     * attached StateManager decides on its own replacement.
     */
    public synchronized void jdoReplaceStateManager(StateManager stateManager) throws SecurityException {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
            return;
        }
        // Attaching the first StateManager requires JDOPermission.SET_STATE_MANAGER when a
        // SecurityManager is installed.
        SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null)
            securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
        this.jdoStateManager = stateManager;
    }

    /**
     * pk_ is the single key field. Its absolute number is jdoInheritedFieldCount + 24, matching
     * its index in jdoFieldNames. oid must be an MQProcessJdoKey.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier supplier, Object oid) {
        MQProcessJdoKey key = (MQProcessJdoKey)oid;
        key.pk_ = supplier.fetchStringField(jdoInheritedFieldCount + 24);
    }

    /**
     * Copies pk_ straight into the key object without involving the StateManager.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        MQProcessJdoKey key = (MQProcessJdoKey)oid;
        key.pk_ = this.pk_;
    }

    /**
     * Stores the key's pk into the consumer under field number 24 plus the offset.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer consumer, Object oid) {
        MQProcessJdoKey key = (MQProcessJdoKey)oid;
        consumer.storeStringField(jdoInheritedFieldCount + 24, key.pk_);
    }

    /**
     * Sets pk_ directly from the key; jdoNewInstance(StateManager, Object) relies on this.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        MQProcessJdoKey key = (MQProcessJdoKey)oid;
        this.pk_ = key.pk_;
    }

    /**
     * Builds an MQProcessJdoKey from its string form.
     */
    public Object jdoNewObjectIdInstance(String keyString) {
        return new MQProcessJdoKey(keyString);
    }

    public Object jdoNewObjectIdInstance() {
        return new MQProcessJdoKey();
    }

    /**
     * Reads bypass the StateManager when jdoFlags is 0 or below, or when the instance is
     * unmanaged. Otherwise a loaded field is returned directly, and an unloaded one is fetched
     * through getStringField, which is given the current value. Most jdoGet* accessors below have
     * this shape, with their own field number and typed method.
     */
    public static final String jdoGetCDMSource_(MQProcessJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.CDMSource_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null)
            return jdo.CDMSource_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 0))
            return jdo.CDMSource_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_);
    }

    /**
     * Writes go straight to the field when jdoFlags is exactly 0 or the instance is unmanaged.
     * Otherwise the StateManager receives the old and the new value, and the field is not assigned
     * here. Most jdoSet* helpers below have this shape.
     */
    public static final void jdoSetCDMSource_(MQProcessJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.CDMSource_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.CDMSource_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, value);
    }

    /**
     * Integer fields go through getObjectField and are cast back.
     */
    public static final Integer jdoGetadminState_(MQProcessJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.adminState_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null)
            return jdo.adminState_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 1))
            return jdo.adminState_;
        return (Integer)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 1, jdo.adminState_);
    }

    public static final void jdoSetadminState_(MQProcessJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.adminState_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.adminState_ = value;
            return;
        }
        stateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.adminState_, value);
    }

    public static final String jdoGetapplicationID_(MQProcessJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.applicationID_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null)
            return jdo.applicationID_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 2))
            return jdo.applicationID_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 2, jdo.applicationID_);
    }

    public static final void jdoSetapplicationID_(MQProcessJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.applicationID_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.applicationID_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.applicationID_, value);
    }

    public static final String jdoGetapplicationType_(MQProcessJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.applicationType_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null)
            return jdo.applicationType_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 3))
            return jdo.applicationType_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 3, jdo.applicationType_);
    }

    public static final void jdoSetapplicationType_(MQProcessJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.applicationType_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.applicationType_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.applicationType_, value);
    }

    public static final String jdoGetattrPrios_(MQProcessJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.attrPrios_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null)
            return jdo.attrPrios_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 4))
            return jdo.attrPrios_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 4, jdo.attrPrios_);
    }

    public static final void jdoSetattrPrios_(MQProcessJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.attrPrios_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.attrPrios_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.attrPrios_, value);
    }

	public static final Integer jdoGetbidiFlag_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.bidiFlag_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.bidiFlag_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 5))
			return jdo.bidiFlag_;
		return (Integer)sm.getObjectField(jdo, jdoInheritedFieldCount + 5, jdo.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(MQProcessJdo jdo, Integer i) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.bidiFlag_ = i;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.bidiFlag_ = i;
			return;
		}
		sm.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.bidiFlag_, i);
	}

	public static final String jdoGetbidiFormat_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.bidiFormat_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.bidiFormat_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 6))
			return jdo.bidiFormat_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 6, jdo.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.bidiFormat_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.bidiFormat_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.bidiFormat_, s);
	}

	public static final String jdoGetcmdbSource_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.cmdbSource_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.cmdbSource_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 7))
			return jdo.cmdbSource_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 7, jdo.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.cmdbSource_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.cmdbSource_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.cmdbSource_, s);
	}

	public static final String jdoGetcontextIp_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.contextIp_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.contextIp_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 8))
			return jdo.contextIp_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.contextIp_);
	}

	public static final void jdoSetcontextIp_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.contextIp_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.contextIp_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.contextIp_, s);
	}

	public static final String jdoGetcreatedBy_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.createdBy_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.createdBy_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 9))
			return jdo.createdBy_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.createdBy_);
	}

	public static final void jdoSetcreatedBy_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.createdBy_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.createdBy_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.createdBy_, s);
	}

	public static final Boolean jdoGetdefault_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.default_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.default_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 10))
			return jdo.default_;
		return (Boolean)sm.getObjectField(jdo, jdoInheritedFieldCount + 10, jdo.default_);
	}

	public static final void jdoSetdefault_(MQProcessJdo jdo, Boolean b) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.default_ = b;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.default_ = b;
			return;
		}
		sm.setObjectField(jdo, jdoInheritedFieldCount + 10, jdo.default_, b);
	}

	/**
	 * deleted_ is a primitive boolean handled with getBooleanField and setBooleanField, so it is
	 * never unset.
	 */
	public static final boolean jdoGetdeleted_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.deleted_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.deleted_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 11))
			return jdo.deleted_;
		return sm.getBooleanField(jdo, jdoInheritedFieldCount + 11, jdo.deleted_);
	}

	public static final void jdoSetdeleted_(MQProcessJdo jdo, boolean b) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.deleted_ = b;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.deleted_ = b;
			return;
		}
		sm.setBooleanField(jdo, jdoInheritedFieldCount + 11, jdo.deleted_, b);
	}

	public static final String jdoGetdescription_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.description_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.description_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 12))
			return jdo.description_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 12, jdo.description_);
	}

	public static final void jdoSetdescription_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.description_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.description_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.description_, s);
	}

	public static final String jdoGetdisplayName_(MQProcessJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.displayName_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.displayName_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 13))
			return jdo.displayName_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.displayName_);
	}

	public static final void jdoSetdisplayName_( MQProcessJdo jdo, String s ) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.displayName_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.displayName_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.displayName_, s);
	}

	public static final String jdoGetenvironmentData_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.environmentData_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.environmentData_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 14))
			return jdo.environmentData_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 14, jdo.environmentData_);
	}

	public static final void jdoSetenvironmentData_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.environmentData_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.environmentData_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.environmentData_, s);
	}

	/**
	 * Unlike most accessors here, this one ignores jdoFlags and depends only on whether a
	 * StateManager is attached.
	 */
	public static final byte[] jdoGetextendedAttributes_(MQProcessJdo jdo) 
	{
		if (jdo.jdoStateManager == null)
			return jdo.extendedAttributes_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15))
			return jdo.extendedAttributes_;
		return (byte[])jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 15, jdo.extendedAttributes_);
	}

	/**
	 * Also ignores jdoFlags, and stores or hands over the array reference itself.
	 */
	public static final void jdoSetextendedAttributes_(MQProcessJdo jdo, byte[] b) 
	{
		if (jdo.jdoStateManager == null) {
			jdo.extendedAttributes_ = b;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 15, jdo.extendedAttributes_, b);
	}

	public static final String jdoGetguid_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.guid_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.guid_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 16))
			return jdo.guid_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.guid_);
	}

	public static final void jdoSetguid_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.guid_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.guid_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.guid_, s);
	}

	public static final Boolean jdoGetisValid_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.isValid_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.isValid_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 17))
			return jdo.isValid_;
		return (Boolean)sm.getObjectField(jdo, jdoInheritedFieldCount + 17, jdo.isValid_);
	}

	public static final void jdoSetisValid_(MQProcessJdo jdo, Boolean b) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.isValid_ = b;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.isValid_ = b;
			return;
		}
		sm.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.isValid_, b);
	}

	public static final String jdoGetlabel_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.label_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.label_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 18))
			return jdo.label_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.label_);
	}

	public static final void jdoSetlabel_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.label_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.label_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.label_, s);
	}

	public static final String jdoGetlastModifiedBy_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.lastModifiedBy_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.lastModifiedBy_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 19))
			return jdo.lastModifiedBy_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 19, jdo.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(MQProcessJdo jdo, String s)
	{
		if (jdo.jdoFlags == 0) {
			jdo.lastModifiedBy_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.lastModifiedBy_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 19, jdo.lastModifiedBy_, s);
	}

	public static final Long jdoGetlastModifiedTime_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.lastModifiedTime_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.lastModifiedTime_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 20))
			return jdo.lastModifiedTime_;
		return (Long)sm.getObjectField(jdo, jdoInheritedFieldCount + 20, jdo.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(MQProcessJdo jdo, Long l) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.lastModifiedTime_ = l;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.lastModifiedTime_ = l;
			return;
		}
		sm.setObjectField(jdo, jdoInheritedFieldCount + 20, jdo.lastModifiedTime_, l);
	}

	public static final String jdoGetmanagedSystemName_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.managedSystemName_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.managedSystemName_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 21))
			return jdo.managedSystemName_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 21, jdo.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.managedSystemName_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.managedSystemName_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 21, jdo.managedSystemName_, s);
	}

	public static final String jdoGetname_(MQProcessJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.name_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.name_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 22))
			return jdo.name_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 22, jdo.name_);
	}

	public static final void jdoSetname_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.name_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.name_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 22, jdo.name_, s);
	}

	public static final String jdoGetobjectType_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.objectType_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.objectType_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 23))
			return jdo.objectType_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 23, jdo.objectType_);
	}

	public static final void jdoSetobjectType_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.objectType_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.objectType_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.objectType_, s);
	}

	/**
	 * Returns the key field directly, never through the StateManager, so the key can be read in
	 * any state.
	 */
	public static final String jdoGetpk_(MQProcessJdo jdo) 
	{
		return jdo.pk_;
	}

	/**
	 * Ignores jdoFlags. Once the instance is managed, every change to the key goes through the
	 * StateManager.
	 */
	public static final void jdoSetpk_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoStateManager == null) {
			jdo.pk_ = s;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.pk_, s);
	}

	public static final int jdoGetpriority_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.priority_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.priority_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 25))
			return jdo.priority_;
		return sm.getIntField(jdo, jdoInheritedFieldCount + 25, jdo.priority_);
	}

	public static final void jdoSetpriority_(MQProcessJdo jdo, int i) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.priority_ = i;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.priority_ = i;
			return;
		}
		sm.setIntField(jdo, jdoInheritedFieldCount + 25, jdo.priority_, i);
	}

	/**
	 * Ignores jdoFlags, like the extendedAttributes accessor; an unloaded reference is fetched
	 * through getObjectField.
	 */
	public static final com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo jdoGetqueueManager_(MQProcessJdo jdo) 
	{
		if (jdo.jdoStateManager == null)
			return jdo.queueManager_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26))
			return jdo.queueManager_;
		return (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 26, jdo.queueManager_);
	}

    public static final void jdoSetversion_( MQProcessJdo changed, long version_) {
        if (changed.jdoFlags == 0) {
            changed.version_ = version_;
            return;
        }
        if ( changed.jdoStateManager == null ) {
            changed.version_ = version_;
        }
        else {
            changed.jdoStateManager.setLongField( changed, MQProcessJdo.jdoInheritedFieldCount+32, changed.version_, version_ );
        }
    }

    /**
     * Ignores jdoFlags and depends only on whether a StateManager is attached.
     */
    public static final void jdoSetqueueManager_( MQProcessJdo changed, MQQueueManagerJdo queueManager_) {
        if ( changed.jdoStateManager == null ) {
            changed.queueManager_ = queueManager_;
        }
        else {
            changed.jdoStateManager.setObjectField( changed, MQProcessJdo.jdoInheritedFieldCount+26, changed.queueManager_, queueManager_ );
        }
    }

    /**
     * Ignores jdoFlags, so an unloaded roles list is fetched whenever a StateManager is attached.
     */
    public static final List jdoGetroles_( MQProcessJdo changed) {
        if ( changed.jdoStateManager == null ) {
            return changed.roles_;
        }
        if ( changed.jdoStateManager.isLoaded( changed, MQProcessJdo.jdoInheritedFieldCount+27) )
            return changed.roles_;
        return (List) changed.jdoStateManager.getObjectField( changed, MQProcessJdo.jdoInheritedFieldCount+27, changed.roles_ );
    }

    public static final void jdoSetroles_( MQProcessJdo changed, List roles_) {
        if ( changed.jdoStateManager == null ) {
            changed.roles_ = roles_;
        }
        else {
            changed.jdoStateManager.setObjectField( changed, MQProcessJdo.jdoInheritedFieldCount+27, changed.roles_, roles_ );
        }
    }

    public static final long jdoGetrunId_( MQProcessJdo changed) {
        if (changed.jdoFlags <= 0) return changed.runId_;
        if ( changed.jdoStateManager == null ) {
            return changed.runId_;
        }
        if ( changed.jdoStateManager.isLoaded( changed, MQProcessJdo.jdoInheritedFieldCount+28) )
            return changed.runId_;
        return changed.jdoStateManager.getLongField( changed, MQProcessJdo.jdoInheritedFieldCount+28, changed.runId_ );
    }

    public static final void jdoSetrunId_( MQProcessJdo changed, long runId_) {
        if (changed.jdoFlags == 0) {
            changed.runId_ = runId_;
            return;
        }
        if ( changed.jdoStateManager == null ) {
            changed.runId_ = runId_;
        }
        else {
            changed.jdoStateManager.setLongField( changed, MQProcessJdo.jdoInheritedFieldCount+28, changed.runId_, runId_ );
        }
    }

    public static final String jdoGetsourceToken_( MQProcessJdo changed) {
        if (changed.jdoFlags <= 0) return changed.sourceToken_;
        if ( changed.jdoStateManager == null ) {
            return changed.sourceToken_;
        }
        if ( changed.jdoStateManager.isLoaded( changed, MQProcessJdo.jdoInheritedFieldCount+29) )
            return changed.sourceToken_;
        return (String) changed.jdoStateManager.getStringField( changed, MQProcessJdo.jdoInheritedFieldCount+29, changed.sourceToken_ );
    }

    public static final void jdoSetsourceToken_( MQProcessJdo changed, String sourceToken_) {
        if (changed.jdoFlags == 0) {
            changed.sourceToken_ = sourceToken_;
            return;
        }
        if ( changed.jdoStateManager == null ) {
            changed.sourceToken_ = sourceToken_;
        }
        else {
            changed.jdoStateManager.setStringField( changed, MQProcessJdo.jdoInheritedFieldCount+29, changed.sourceToken_, sourceToken_ );
        }
    }

    public static final Boolean jdoGetsystem_( MQProcessJdo changed) {
        if (changed.jdoFlags <= 0) return changed.system_;
        if ( changed.jdoStateManager == null ) {
            return changed.system_;
        }
        if ( changed.jdoStateManager.isLoaded( changed, MQProcessJdo.jdoInheritedFieldCount+30) )
            return changed.system_;
        return (Boolean) changed.jdoStateManager.getObjectField( changed, MQProcessJdo.jdoInheritedFieldCount+30, changed.system_ );
    }

    public static final void jdoSetsystem_( MQProcessJdo changed, Boolean system_) {
        if (changed.jdoFlags == 0) {
            changed.system_ = system_;
            return;
        }
        if ( changed.jdoStateManager == null ) {
            changed.system_ = system_;
        }
        else {
            changed.jdoStateManager.setObjectField( changed, MQProcessJdo.jdoInheritedFieldCount+30, changed.system_, system_ );
        }
    }

    public static final String jdoGetuserData_( MQProcessJdo changed) {
        if (changed.jdoFlags <= 0) return changed.userData_;
        if ( changed.jdoStateManager == null ) {
            return changed.userData_;
        }
        if ( changed.jdoStateManager.isLoaded( changed, MQProcessJdo.jdoInheritedFieldCount+31) )
            return changed.userData_;
        return (String) changed.jdoStateManager.getStringField( changed, MQProcessJdo.jdoInheritedFieldCount+31, changed.userData_ );
    }

    public static final void jdoSetuserData_( MQProcessJdo changed, String userData_) {
        if (changed.jdoFlags == 0) {
            changed.userData_ = userData_;
            return;
        }
        if ( changed.jdoStateManager == null ) {
            changed.userData_ = userData_;
        }
        else {
            changed.jdoStateManager.setStringField( changed, MQProcessJdo.jdoInheritedFieldCount+31, changed.userData_, userData_ );
        }
    }

    public static final long jdoGetversion_( MQProcessJdo changed) {
        if (changed.jdoFlags <= 0) return changed.version_;
        if ( changed.jdoStateManager == null ) {
            return changed.version_;
        }
        if ( changed.jdoStateManager.isLoaded( changed, MQProcessJdo.jdoInheritedFieldCount+32) )
            return changed.version_;
        return changed.jdoStateManager.getLongField( changed, MQProcessJdo.jdoInheritedFieldCount+32, changed.version_ );
    }

  /**
   * Required for Serializable to function correctly.
   */
    private void writeObject( java.io.ObjectOutputStream out ) throws java.io.IOException {
      // jdoPreSerialize runs first so the StateManager can prepare the instance before default
      // serialization writes its fields. The transient jdoStateManager and jdoFlags are not
      // written.
      jdoPreSerialize();
      out.defaultWriteObject();
    }

  /**
   * Required for Serializable to function correctly.
   */
    private void readObject( java.io.ObjectInputStream in ) throws java.io.IOException, java.lang.ClassNotFoundException {
      // Restores the fields by the default rules. The transient StateManager comes back null and
      // jdoFlags 0, so the copy reads and writes its own fields directly.
      in.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports the instance as not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id is turned into its String.valueOf form and parsed like a key string.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * Resolves a class by name for the cached class fields. A missing class becomes
     * NoClassDefFoundError carrying the original message.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
