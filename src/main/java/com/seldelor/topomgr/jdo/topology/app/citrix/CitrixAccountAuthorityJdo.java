/*
 * Maps a Citrix account authority from the topology model onto a JDO persistent record, and finds,
 * creates, updates, compares and merges such records. The static persistJdo entry points compute
 * guids through NamingUtility. They look the object up first among the jdos already queued in a
 * JdoUpdateMap, then in the store, and create or reuse a jdo. updateJdoByObj then queues one
 * update per attribute that is set, recursing into related users, groups and roles through
 * persistOther. The queued updateMap is written by updatePersistentStore, with guid aliasing
 * applied before and after when it is enabled. Every persistent field is read and written through
 * the static jdoGet/jdoSet accessors, which defer to the StateManager once one is attached.
 */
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
import com.seldelor.platform.model.topology.relation.Authorizes;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements both the model interface CitrixAccountAuthority and PersistenceCapable, so one object
 * serves callers as a model value and the JDO runtime as a managed instance. Helpers called here
 * without qualification, such as purifyString, findLatestValue, runQuerySingle, getTopGuid,
 * getMasterGuid and updatePersistentStore, are inherited from BaseJdo or its ancestors.
 */
public class CitrixAccountAuthorityJdo extends BaseJdo implements CitrixAccountAuthority, PersistenceCapable {

   private static final long serialVersionUID = 2485080795680309393L;

   private static Logger log_ = LogFactory.getLogger(CitrixAccountAuthorityJdo.class);

   /**
    * Returned by getClassName, which updateJdoByObj also passes to
    * BiDiComplexExpressionRuntimeHandler as the class name for every normalised attribute, so the
    * model interface name, not this jdo class name, keys that normalisation.
    */
   final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority";

   /**
    * These persistent fields are public, but the code in this class reads and writes them through
    * the jdoGet/jdoSet accessors so that an attached StateManager sees every access. A direct read
    * can miss a value that has not been loaded yet, and a direct write bypasses the StateManager.
    */
   public long version_;
   /**
    * The only field copied into and out of the object id, CitrixAccountAuthorityJdoKey, by the
    * jdoCopyKeyFields methods. It is built by constructPk from the guid and the context version,
    * so it must be set after the guid.
    */
   public String pk_;
   public boolean deleted_;
   public long runId_;
   public int priority_;
   public String createdBy_;
   /**
    * A Long rather than a long, so null can mean never stamped; copyJdo, getAllAttributes and both
    * compare methods each handle the null case separately.
    */
   public Long lastModifiedTime_;
   public String lastModifiedBy_;
   public String displayName_;
   /**
    * Holds the data-source history string built by apc_.buildAttrPrioString. persistJdo reads it
    * from an existing record before any update is queued and hands it to updateJdoByObj as
    * attrPriosFromDb.
    */
   public String attrPrios_;
   /**
    * Offset added to every local field index to form the absolute JDO field number. It is never
    * assigned in this class, so it keeps its default value of 0, and jdoReplaceField,
    * jdoProvideField and jdoCopyField subtract it again and reject negative results.
    */
   private static int jdoInheritedFieldCount;

   /**
    * A boxed Integer so that null means unset; hasAdminState tests for null and getAdminState
    * unboxes, throwing AttributeNotSetException instead of a NullPointerException when it is
    * absent.
    */
   public Integer adminState_;
   public String contextIp_;
   public String sourceToken_;
   public String CDMSource_;
   public String cmdbSource_;
   /**
    * Stores the text of a Guid. getGuid parses it into a new Guid on each call, and a value that
    * fails to parse is reported as AttributeNotSetException, the same as an unset guid.
    */
   public String guid_;
   public String label_;
   public String bidiFormat_;

   public String authorityName_;
   public String authorityType_;
   /**
    * Raw bytes with no length limit. compareJdoForMerge compares it by content with Arrays.equals,
    * and updateJdoByObj queues a clone of the incoming array rather than the caller's own array.
    */
   public byte[] extendedAttributes_;
   public String objectType_;
   public String description_;
   public String managedSystemName_;
   /**
    * Lists of related jdos. The model-facing getters cast their elements to CitrixUser,
    * CitrixGroup and Role, while compareJdo and compareJdoForMerge cast the same elements to
    * CitrixUserJdo, CitrixGroupJdo and RoleJdo. A list holding anything else fails one of those
    * casts.
    */
   public List user_;
   public List group_;
   public List roles_;
   /**
    * Boxed so that null means unset. updateJdoByObj reads the incoming object's flag to choose the
    * BiDi handling, then sets the incoming flag to 3 before it is written here.
    */
   public Integer bidiFlag_;
   /**
    * Sorted by character code, so the upper-case "CDMSource_" comes before "adminState_". The
    * position in this array is the local field index used by every switch and accessor: for
    * example "pk_" is 21 and "version_" is 27. jdoFieldTypes and jdoFieldFlags must follow the
    * same order, and adding a field means updating all three tables, the three switch statements
    * and jdoGetManagedFieldCount, which returns 28.
    */
   private static String[] jdoFieldNames = {"CDMSource_", "adminState_", "attrPrios_", "authorityName_",
         "authorityType_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_",
         "description_", "displayName_", "extendedAttributes_", "group_", "guid_", "label_", "lastModifiedBy_",
         "lastModifiedTime_", "managedSystemName_", "objectType_", "pk_", "priority_", "roles_", "runId_",
         "sourceToken_", "user_", "version_"};
   /**
    * Filled by the static initializer with one Class per name in jdoFieldNames, in the same order.
    */
   private static Class[] jdoFieldTypes;

   /**
    * One flag byte per entry of jdoFieldNames, in the same order, passed unchanged to
    * JDOImplHelper.registerClass; the count must stay at 28 to match the names.
    */
   private static byte[] jdoFieldFlags = {21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 10, 21, 21, 21,
         21, 21, 21, 24, 21, 10, 21, 21, 10, 21};

   /**
    * Passed to JDOImplHelper.registerClass with the field tables. Nothing in this class assigns
    * it, so registration receives null.
    */
   private static Class jdoPersistenceCapableSuperclass;

   /**
    * Transient, so Java serialization never writes it. While it is null the accessors read and
    * write fields directly, and jdoGetPersistenceManager, jdoGetObjectId and the jdoIs methods
    * return null or false.
    */
   protected transient StateManager jdoStateManager;
   /**
    * Transient state flag checked by the accessors. Getters skip the StateManager when it is zero
    * or negative, and setters skip it only when it is exactly zero. jdoNewInstance sets it to 1
    * and jdoReplaceFlags takes the value from the StateManager.
    */
   protected transient byte jdoFlags;

   /**
    * Cache of Class objects for the static initializer. Each one is filled through class$ the
    * first time a type is needed, so the many String entries in jdoFieldTypes reuse one lookup.
    */
   static Class class$Ljava$lang$String;
   static Class class$Ljava$lang$Integer;
   static Class class$L$B;
   static Class class$Ljava$util$List;
   static Class class$Ljava$lang$Long;
   static Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixAccountAuthorityJdo;

   /* register the persistent fields of this class with the JDO implementation */
   static {
      // Each entry must match the name at the same index in jdoFieldNames. For example, index 10
      // (deleted_) is boolean.class, 13 (extendedAttributes_) is the byte array type "[B", 22
      // (priority_) is int.class, and 24 (runId_) and 27 (version_) are long.class.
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

      // Registers the field tables with JDOImplHelper together with a prototype made by the
      // no-argument constructor, so the runtime can create further instances by calling
      // jdoNewInstance on that prototype instead of using reflection.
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

      // The attribute priority string starts cleared before any other field is set, so a freshly
      // built record carries no data-source history when setAttrPrioCache runs at the end.
      jdoSetattrPrios_(this, (String) null);

      try {
         // A null guid means a new identity: IdGenerator.generateUniqueId supplies a unique id
         // that constructGuid wraps into a Guid.
         if (guid == null) {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         }
         else {
            setGuid(guid);
         }

         // constructPk reads the guid back through getGuid, which throws AttributeNotSetException
         // while guid_ is null, so setGuid must come before this line. The version passed here is
         // the same one stored by setVersion next.
         setPk(constructPk(getGuid(), ctx.getVersion()));

         setVersion(ctx.getVersion());
         // The run id and priority come from the request context, so every record created in one
         // request shares the same run id; persistJdo later compares stored run ids against it.
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);

         // Only a session flagged as a regular user supplies its user name. A missing session or
         // any other session records "system", and lastModifiedBy starts with the same value.
         if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
            setCreatedBy(ctx.getSessionContext().getUserName());
         }
         else {
            setCreatedBy("system");
         }
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());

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

      // No guid, pk, version or creator is set here. This form is used for the registration
      // prototype and by jdoNewInstance, where the StateManager supplies the field values
      // afterwards.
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

   /**
    * Soft delete: only the deleted_ flag changes, and the record stays in the store with its guid
    * and relationships.
    */
   @Override
   public void delete() {
      jdoSetdeleted_(this, true);
   }

   @Override
   public void delete(Set removedGuidSet) throws AttributeNotSetException {
      // The flag is set before getGuid is called, so if the guid is unset the
      // AttributeNotSetException leaves the record marked deleted while removedGuidSet is
      // unchanged.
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
      jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
   }

   @Override
   public void setLastModifiedBy(String lastModifiedBy) {
      jdoSetlastModifiedBy_(this, lastModifiedBy);
   }

   @Override
   public String getDisplayName() throws AttributeNotSetException {
      if (!hasDisplayName()) {
         try {
            // If generateDisplayName throws, nothing has been stored. If the generated name is
            // stored and then updatePersistentObjectJdoName fails, the field keeps the new name
            // while the caller still receives AttributeNotSetException.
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

   @Override
   public boolean hasAttrPrios() {
      boolean hasAttrPrios = false;

      if (jdoGetattrPrios_(this) != null) {
         hasAttrPrios = true;
      }
      return hasAttrPrios;
   }

   /**
    * Like the other attribute getters in this class, this throws AttributeNotSetException instead
    * of returning null, so callers check the matching has method first, as getAllAttributes does.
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
    * Copies the list into a new array in list order on each call, so changing the returned array
    * does not change the stored list. Each element must be a CitrixUser or the cast fails.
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
    * Replaces the whole list with a fresh Vector. Duplicates and null elements in the argument are
    * kept as given, unlike addUser, which skips duplicates.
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
    * Membership is decided by List.contains, that is by equals. Adding an element already present
    * returns false and leaves the list unchanged; a null list is first replaced by an empty
    * Vector.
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
    * A null list is replaced by an empty Vector before the lookup, so after this call hasUser
    * returns true even when nothing was removed and the result is false. Only the first equal
    * element is removed.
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
    * Works like getUser: the group list is copied into a new CitrixGroup array on each call, and a
    * null list throws AttributeNotSetException.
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

   /**
    * Replaces the group list with a fresh Vector holding the argument's elements in order,
    * including duplicates and nulls.
    */
   public void setGroup(CitrixGroup[] groups) {
      jdoSetgroup_(this, new Vector());
      for (int i = 0; i < groups.length; ++i) {
         jdoGetgroup_(this).add(groups[i]);
      }
   }

   public boolean hasGroup() {
      return (jdoGetgroup_(this) != null);
   }

   /**
    * Adds the group only when no equal element is present, creating the list on first use; returns
    * whether the list changed.
    */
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

   /**
    * As with removeUser, an absent list becomes an empty Vector here, so hasGroup turns true even
    * when the group was not found.
    */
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
    * Copies the role list into a new Role array; the same null and ordering rules as getUser
    * apply.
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

   /**
    * Adds a role only if no equal role is already listed; a missing list is created first, so the
    * first call on a fresh instance returns true.
    */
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

   /**
    * Creates an empty role list when none exists, then removes the first role equal to the
    * argument, returning false if there was none.
    */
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

   /**
    * Returns the stored array itself rather than a copy, so writes into the returned array change
    * the field without passing through jdoSetextendedAttributes_.
    */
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
    * Unboxes the stored Integer; a null flag throws AttributeNotSetException instead of the
    * NullPointerException that unboxing would raise.
    */
   public int getBidiFlag() throws AttributeNotSetException {
      if (jdoGetbidiFlag_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetbidiFlag_(this).intValue();
   }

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
    * The cmdbSource is kept as text and parsed into a Guid on each read. Text that does not parse
    * is logged with message Jdo.E.2 and reported as AttributeNotSetException, so callers cannot
    * tell a malformed value from an unset one.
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
      // Stores the guid's string form; getCmdbSource parses that text back into a Guid.
      jdoSetcmdbSource_(this, guid.toString());
   }

   public boolean hasCmdbSource() {
      return (jdoGetcmdbSource_(this) != null);
   }

   /**
    * Returns a new Guid parsed from the stored text on each call. Many methods here, such as
    * findJdo, delete(Set) and the constructors, depend on this throwing AttributeNotSetException
    * when guid_ is null.
    */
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
    * Stores Guid.toString(), so getGuid and the guid_ query parameter in getJdoByGuidInternal both
    * work with that text form.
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
    * Unboxes the stored Integer; the has method must be checked first, as getAllAttributes does,
    * to avoid the AttributeNotSetException.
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

	@Override
	public void setLabel(String label) {
		jdoSetlabel_(this, label);
	}
	
	@Override
	public boolean hasLabel() {
		return jdoGetlabel_(this) != null;
	}
		
	/**
	 * Unlike the other getters, this tests for a non-null value first, but the outcome is the
	 * same: the stored text, or AttributeNotSetException when it is unset.
	 */
	public String getBidiFormat() throws AttributeNotSetException {
		if (jdoGetbidiFormat_(this) != null)
			return jdoGetbidiFormat_(this);
		else
			throw new AttributeNotSetException();
	}

	public void setBidiFormat(String bidiFormat) {
		jdoSetbidiFormat_(this, bidiFormat);
	}

	public boolean hasBidiFormat() {
		return jdoGetbidiFormat_(this) != null;
	}
		
	
	/**
	 * Delegates to the inherited getAll with this class and the context's version, so only records
	 * of the current version are returned; excludeSubclass is passed on unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(CitrixAccountAuthorityJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Like getAll, but also passes the run id of the current request, so the query is limited to
	 * records stamped by this run.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(CitrixAccountAuthorityJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Hands this class and the context version to the inherited gcJdo together with the context.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(CitrixAccountAuthorityJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Builds a map keyed by attribute name without the trailing underscore. Attributes behind a
	 * has check are left out when unset, while deleted, version, lastModifiedBy, createdBy and
	 * lastModifiedTime are always put, possibly with a null value. Related objects appear as the
	 * arrays from getUser, getGroup and getRoles.
	 */
	@Override
	public Map getAllAttributes() {
		Map m = new HashMap(13);
		m.put("deleted", new Boolean(this.getDeleted()));
		m.put("version", new Long(this.getVersion()));
		try {
			if (this.hasAuthorityName()) m.put("authorityName", this.getAuthorityName());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasUser()) m.put("user", this.getUser());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasAuthorityType()) m.put("authorityType", this.getAuthorityType());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasGroup()) m.put("group", this.getGroup());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasRoles()) m.put("roles", this.getRoles());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasManagedSystemName()) m.put("managedSystemName", this.getManagedSystemName());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasObjectType()) m.put("objectType", this.getObjectType());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			// Guarded by hasDisplayName, so this map never triggers generation of a display name;
			// an unset display name is simply omitted.
			if (this.hasDisplayName()) m.put("displayName", this.getDisplayName());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasExtendedAttributes()) m.put("extendedAttributes", this.getExtendedAttributes());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			// The int returned by getBidiFlag is boxed again so the map holds only objects.
			if (this.hasBidiFlag()) m.put("bidiFlag", new Integer(this.getBidiFlag()));
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		m.put("lastModifiedBy", this.getLastModifiedBy());
		try {
			if (this.hasDescription()) m.put("description", this.getDescription());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasCmdbSource()) m.put("cmdbSource", this.getCmdbSource());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		m.put("createdBy", this.getCreatedBy());
		try {
			if (this.hasGuid()) m.put("guid", this.getGuid());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasCDMSource()) m.put("CDMSource", this.getCDMSource());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasAdminState()) m.put("adminState", new Integer(this.getAdminState()));
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasSourceToken()) m.put("sourceToken", this.getSourceToken());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasContextIp()) m.put("contextIp", this.getContextIp());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasLabel()) m.put("label", this.getLabel());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (this.hasBidiFormat()) m.put("bidiFormat", this.getBidiFormat());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		// Read straight from the accessor rather than through getLastModifiedTime, so the value
		// stays a possibly null Long instead of being unboxed.
		m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		return m;
	}
	
	
	@Override
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		
		log_.debug("temporary hack");
		// temporarily disabling the runtime properties
		boolean disabled = false;
		disabled = false;

		
		if (this.hasAuthorityName())
			value = this.getAuthorityName() + "";
		else
			attrNotSet = true;
		
		// An authorityName that is present but empty counts as unset here, so "" also leads to the
		// naming rule instead of an empty display name.
		if (attrNotSet || value == null || value.equals("")) {
			log_.debug("attribute authorityName not set");			
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException ("DisplayName cannot be generated.");
			}
		}
		else {
			name += value;
		}

		
		// The result passes through the same purifyString call with 192 that getJdoKeys and
		// updateJdoByObj use for the key attributes.
		return purifyString(name, 192);
   
	}
	

	/**
	 * Joins authorityType and authorityName with a colon, so "domain" and "corp" give
	 * "domain:corp".
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		// When reached from generateDisplayName, authorityName is unset or empty, so only
		// authorityType contributes and the colon branch below is not taken; for example, type
		// "domain" yields "domain".
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		
		boolean disabled = false;
		boolean disabledExist = false;		
		
		
		disabled = false;
		if (this.hasAuthorityType())
			value = this.getAuthorityType() + "";
		else
			attrNotSet = true;
		
		if (disabled && !disabledExist) {
			log_.debug("attribute authorityType is disabled and not set");
			// empty for Optional Disabled attributes
			
		}
		else if ((disabled && disabledExist) || (attrNotSet || value == null || value.equals(""))) {
			log_.debug("attribute authorityType not set or null value");
			log_.info("unexpected error: cannot generate displayName");
			
		}
		else
			name += value;
		
		
		disabled = false;
		attrNotSet = false;
		if (this.hasAuthorityName())
			value = this.getAuthorityName() + "";
		else
			attrNotSet = true;
		
		if (disabled && !disabledExist) {
			log_.debug("attribute authorityName is disabled and not set");
			// empty for Optional Disabled attributes
			
		}
		else if ((disabled && disabledExist) || (attrNotSet || value == null || value.equals(""))) {
			log_.debug("attribute authorityName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
			
		}
		else
			name += ":" + value;
		
		return name;
	}

	/**
	 * Supplies a fresh HashMap as the source-token map. That map is dropped after the call, so
	 * callers that need the token-to-guid pairs use persistJdo3 or the three-argument form
	 * instead.
	 */
	public static CitrixAccountAuthorityJdo persistJdo(CitrixAccountAuthority obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority, TopologyActionContext)");
		CitrixAccountAuthorityJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Computes guids, optionally merges duplicate masters, queues the object graph in updateMap,
	 * writes updateMap to the store, and finally updates stored guids when aliasing is on. Any
	 * failure in guid computation, merging or correlation is logged and reported as a
	 * MissingKeyException, so nothing is persisted from a null or partial guidMap.
	 */
	public static CitrixAccountAuthorityJdo persistJdo(CitrixAccountAuthority obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority, Map, TopologyActionContext)");
		// The guid list computed below is shared by every later step of this call: merging,
		// correlation, the recursive persist and the final guid update.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try {
			// computeGuidResults fills dependencyMap and returns the guid results for obj and the
			// objects it reaches.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// Merging of duplicate masters runs only when both reconciliation switches are on;
			// otherwise duplicates are left as they are.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				// More than one master guid means that the incoming object matches several stored
				// records, which are then combined into one.
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1) {
					// Need to identify durable master and perform merge
					
					// Find the masterJdos
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i<masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Each master guid is looked up in the store directly. A guid with no
						// stored record adds a null entry at its index, and the merge loop below
						// skips nulls.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					
					// If no durable master can be chosen, nothing is merged and the guid list
					// keeps its order.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);					
					if (durableJdo != null) {
					// The durable jdo is taken out of the list, so the loop below merges only the
					// remaining transient masters into it.
					masterJdos.remove(durableJdo);
					
					// rearrange the guid list now so that durable master is listed first
					GuidResult gResult = getGuidResult(guidMap, obj);
					// The durable guid is moved to the front of the object's guid list: a list
					// [G2, G1] whose durable master is G1 becomes [G1, G2], and later lookups that
					// read this list see the durable master first.
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					
					// Merge transient masters into durable master
					for (int i=0; i<masterJdos.size(); i++) {
						// mergeCIs only queues its changes into updateMap with depth 0; nothing is
						// written to the store until updatePersistentStore runs after the
						// recursive persist.
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null) {
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			
			// With aliasing on, the computed guids are correlated with stored ones before any
			// lookup, so the following persist works with guids that already exist in the store.
			if (props.getTopomgrGuidAliasing()) {
				// correlate the calculated guids with the stored guids
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			// Errors as well as exceptions are caught here, because the catch is for Throwable,
			// and they are reported as MissingKeyException with message Jdo.E.4, so the persist
			// below never starts.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// One new processedObjs set is shared by the whole recursion over users, groups and roles;
		// updateJdoByObj checks it so that an object reached twice in the graph is handled once.
		CitrixAccountAuthorityJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// The whole graph is queued first and written in one step here, so every lookup during
		// queuing sees the in-memory jdos in updateMap rather than partial store contents.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// Aliases are updated over a raw JDBC connection taken from the Kodo persistence
			// manager. The connection is closed in the finally block even when updateGuids fails,
			// and an error while closing is only logged.
			KodoPersistenceManager kpm = (KodoPersistenceManager)ctx.getPersistenceManager();
			Connection conn = (Connection)kpm.getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception e) {
					log_.error("Unexpected error", e);;
				}
			}
		}
		
		log_.debug("Updating GUIDs - done");
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority, Map, TopologyActionContext)");
		return jdo;
	}
	
	/**
	 * Finds or creates the jdo for obj, registers it in updateMap, queues its attribute updates
	 * and returns the jdo now held in updateMap for obj's guid. An existing record is updated in
	 * place when it is of this class or a subclass, and rebuilt as this class when it is of a
	 * superclass; a record of an unrelated class leads to GuidExistsException.
	 */
	public static CitrixAccountAuthorityJdo persistJdo(CitrixAccountAuthority obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		String attrPriosFromDb = null;
		
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// findJdo looks first in updateMap by the top guid and then in the store by the master
		// guid; it throws MissingKeyException when no top guid can be computed.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// A new record takes the top guid as its identity; without one the object cannot be
			// stored, so MissingKeyException is thrown after logging Jdo.E.5.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			
			CitrixAccountAuthorityJdo jdo = new CitrixAccountAuthorityJdo(masterGuid, ctx);
			
			// add sourceToken and masterGUID into stknGuidMap
			try {
				// stknGuidMap holds two kinds of value. A source token maps to a single Guid,
				// while the empty-string key collects a Set of the guids of every object that has
				// no token. For example, two token-less objects with guids G1 and G2 leave ""
				// mapped to {G1, G2}.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					} else {
						Set guidSet = new HashSet();
						guidSet.add(masterGuid);
						stknGuidMap.put("", guidSet);					
					}
				}
			} catch (AttributeNotSetException ex1) {
				// A failure to read the source token is only logged; the record is still queued
				// and updated.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
			}
			
			// The new jdo is queued before its attributes are processed, so recursive persists of
			// related objects that lead back to this guid find it in updateMap instead of creating
			// a second record, and the final findJdo below can return it.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			} 
		} else {
			// A no-op entry puts the existing record into updateMap even when no attribute
			// changes, so later lookups in this session find it there without another store query.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// Prioritization: cache attrPrios before any updates are applied
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				// The stored string is passed to updateJdoByObj, which parses it with
				// apc_.parseDataSourceInfo to decide per attribute whether the incoming source may
				// overwrite the stored value.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);		
			}			
			
			// add sourceToken and masterGUID into stknGuidMap
			try {
				// Same token bookkeeping as for a new record, but using the guid of the record
				// already found.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					} else {
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.put("", guidSet);					
					}
				}
			} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
			}
			
			if (existingJdo.getDeleted()) {
				// A record found in the soft-deleted state is revived by queuing deleted = false
				// alongside the other updates.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			
			// If the request priority is lower than the object's current priority then store the request priority
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

			// isAssignableFrom in this direction is true when the stored record is this class or a
			// subclass of it, so it can be updated in place. Its run id is replaced only when it
			// differs from the current request's run id.
			if (CitrixAccountAuthorityJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((CitrixAccountAuthorityJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(CitrixAccountAuthorityJdo.class)) {
				// The stored record belongs to a superclass of this class. A replacement of this
				// class is built with the same guid and pk, copyJdo copies every set attribute
				// into it, and morphJdo receives both before the incoming attributes are queued on
				// the replacement.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				CitrixAccountAuthorityJdo jdo;
				
				try {
					jdo = new CitrixAccountAuthorityJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// A stored record without a readable guid cannot be morphed, so the lookup
					// failure becomes MissingKeyException.
					throw new MissingKeyException ();
				}
				
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
					// The stored record's class is neither a superclass nor a subclass of this
					// one, so it is neither updated nor morphed; the conflict is only logged here
					// and surfaces in the lookup below.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "CitrixAccountAuthorityJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex1) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
				}
			}
		}
		
		CitrixAccountAuthorityJdo objToReturn = null;
		BaseJdo bjdo = null;
		
		try {
			// Finds the jdo now registered in updateMap for obj's guid. When that is a record of
			// an unrelated class the cast fails, and the catch below turns the conflict into
			// GuidExistsException carrying the existing record.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (CitrixAccountAuthorityJdo)bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			
			try {
				// Reads the guid only to check that it is readable: if reading it throws
				// AttributeNotSetException, that is logged and the method goes on to return null
				// instead of throwing GuidExistsException.
				bjdo.getGuid();
				
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException ex2) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
			} catch (GuidExistsException ex2) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
				throw ex2;
			}
		}
				
		if (objToReturn == null || !(objToReturn instanceof CitrixAccountAuthorityJdo)) {
			// When nothing of this class was found, findJdoTest searches again by every attribute
			// and Jdo.E.6 is logged; the caller receives null.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"CitrixAccountAuthorityJdo"}));
		}
		
		return objToReturn;
	}

	/**
	 * Same as the three-argument persistJdo with the map argument moved last; the caller's
	 * stknGuidMap receives the source-token to guid entries.
	 */
	public static CitrixAccountAuthorityJdo persistJdo3(CitrixAccountAuthority obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority, TopologyActionContext, Map");
		CitrixAccountAuthorityJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Looks up the stored record by the guid carried on obj itself, resolving aliases through
	 * getJdoByGuid(Guid, ...). Returns null when obj has no guid or when reading it fails.
	 */
	public static BaseJdo getJdoByGuid(CitrixAccountAuthority obj, TopologyActionContext ctx) {
		try {
			if (obj.hasGuid()) {
				Guid objGuid = obj.getGuid();
				if (objGuid != null){
					return getJdoByGuid(obj.getGuid(), ctx);
				}
			} 
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		
		return null;
	}

    /**
     * Gets Jdo instance corresponding to CitrixAccountAuthority passed in.
     * MissingKeyException is thrown if neither a master GUID nor a top GUID
     * can be computed for the CitrixAccountAuthority.
     *
     * @param obj CitrixAccountAuthority whose jdo is being searched.
     * @param ctx Connection context.
     * @param updateMap
     * @return Found Jdo instance or null if no match is found. MissingKeyException
     * is thrown if not enough information regarding CitrixAccountAuthority during this
     * call.
     * @throws MissingKeyException
     */
    public static BaseJdo getJdo(CitrixAccountAuthority obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = null;
        // Get master GUID representing the object.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Map receiving the dependent guids.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            // A failure to compute guids returns null here, unlike persistJdo, which reports the
            // same failure as MissingKeyException.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }

        // Only the master guid is used for the store lookup; the top guid is consulted below just
        // to tell a lookup that cannot succeed apart from one with too little information.
        Guid masterGuid = getMasterGuid(guidMap,obj);

        if (masterGuid == null)
        {
            // Without a master GUID, check whether a top GUID was supplied.
            if (getTopGuid(guidMap,obj) == null)
            {
                // A null master GUID means that there is an update in an object that does not
                // have enough information and, there is no guid.
                throw new MissingKeyException();
            }

            // A top guid without a master guid means the object is identifiable but has no master
            // record in the store, so null is returned instead of throwing.
            return jdo;
        }

        try
        {
            // Any failure during the query is logged with Jdo.E.4, and jdo stays null.
            jdo = getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        return jdo;
    }

    /**
     * Attempts to get the object of type CitrixAccountAuthorityJdo with the GUID passed in. No other
     * keys will be tried.
     *
     * @param guid
     * @param ctx
     * @return BaseJdo
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        BaseJdo jdo = null;

        // Given guid may be alias; find the master...
        Guid master;

        Connection conn = null;

        try
        {
        	// Alias resolution needs a raw JDBC connection from the Kodo persistence manager; the
        	// finally block below closes it.
        	conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            // The given guid may be an alias; GuidAliasing.findMaster maps it to the master guid
            // for the context version, and only the master is queried.
            master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

            // No master for this version means no record, so null is returned; the finally block
            // still closes the connection.
            if (master == null)
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo not found : " + guid);
                return null;
            }

            jdo = getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
        	// Any failure during alias resolution or the query is logged with Jdo.E.17, and the
        	// method returns null.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }
        finally
        {
        	try
            {
                conn.close();
            }
            catch (Exception ex)
            {
            	log_.error("Unexpected error", ex);
            }
        }

        return jdo;
    }

    /**
     * Attempts to get the object of type CitrixAccountAuthorityJdo with the GUID passed in. No other
     * keys will be tried.
     *
     * @param guid
     * @param ctx
     * @return BaseJdo
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        BaseJdo jdo = null;

        try
        {
            // Only the version is written into the filter text; the guid is bound as param1. With
            // version 7 the filter reads "guid_ == param1 && version_ == 7", and param1 receives
            // the guid's string form.
            String queryFilter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List parameters = new Vector();
            parameters.add(guid.toString());

            // Parameter declaration for the kodo query.
            String queryParameters = "java.lang.String param1";

            // Queries only this class and expects a single result. Nothing is found when no record
            // has this exact guid and version, for example when the guid given is an alias.
            jdo = runQuerySingle(queryFilter,
                                 queryParameters, parameters,
                                 CitrixAccountAuthorityJdo.class,
                                 ctx.getPersistenceManager());
            if (jdo != null)
            {
                log_.debug( "com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority found : " + guid);
                return jdo;
            }
            else
            {
                log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.app.citrix."
                                  +"CitrixAccountAuthorityJdo not found - " + queryFilter);
            }
        }
        catch (Exception ex)
        {
        	// Query failures are logged with Jdo.E.18 and reported to the caller as null, the same
        	// as not found.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        return jdo;
    }

    /**
     * Search through the list of Jdo's that are created/modified/deleted in the
     * current update session, to find a jdo which has the guid.
     *
     * @param obj CitrixAccountAuthority.
     * @param ctx Connection context.
     * @param updateMap
     * @return Jdo instance or null if not found.
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(CitrixAccountAuthority obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException
    {
        // The top guid identifies the object within the current session; without it the object
        // cannot be matched, so MissingKeyException is thrown after logging Jdo.E.5.
        Guid guid = getTopGuid(guidMap,obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug( "Looking for object " + obj + " with GUID " + guid);

        // Look at the jdos which are present in the update map.
        Set updatedJdos = updateMap.getJdos();
        // Jdos queued earlier in the session take precedence over the store, so a record created
        // moments ago but not yet written is found here and not created twice.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                // A queued jdo without a readable guid is logged and skipped instead of stopping
                // the search.
                if (j.getGuid().equals(guid))
                {
                    log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // The store is searched by the master guid, which can differ from the top guid used for
        // the in-memory search; no master guid means there is nothing stored to find.
        Guid masterGuid = getMasterGuid(guidMap,obj);

        if (masterGuid == null) return null;

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Search through the list of JDO's that are created/modified/deleted in the
     * current update session, to find a jdo which matches the object's keys.  If
     * not found, attempt to find the matching jdo from the persistence layer.
     *
     * @param obj CitrixAccountAuthority.
     * @param ctx Connection context.
     * @param updateMap
     * @return Jdo instance or null if not found.
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(CitrixAccountAuthority obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Find jdo by specificly looking at the jdo.
        boolean missingKey = false;
        try
        {
            // findSpecificJdo matches by the key attributes authorityName and authorityType, first
            // among queued jdos and then in the store.
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

        if (missingKey)
        {
            // A MissingKeyException from the search is thrown again carrying the model interface
            // name, so the caller sees which type lacked keys.
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority");
        }

        return null;
    }

    /**
     * Helper method to find the jdo using keys.
     *
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo the original object or null of nothing found.
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdo(CitrixAccountAuthority obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            Iterator iter;
            // The set of queued jdos is taken before the keys are computed, then scanned for a
            // record of this class whose keys match.
            Set updatedJdos = updateMap.getJdos();

            // Get all the keys in the object.
            objKeys = getJdoKeys(obj,ctx,updateMap);

            // Find jdo in updated jdos
            BaseJdo j;
            iter = updatedJdos.iterator();

            while(iter.hasNext())
            {
                j = (BaseJdo) iter.next();
                // Only jdos of this class are compared by key; a queued jdo of another class with
                // equal attributes does not match.
                if (j instanceof CitrixAccountAuthorityJdo &&
                    ((CitrixAccountAuthorityJdo)j).sameJdo(obj,objKeys,ctx,updateMap))
                {
                    return j;
                }
            }
            // Find jdo in persistence
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            // Falls back to the store lookup in getJdo, which can throw MissingKeyException when
            // neither a master nor a top guid exists.
            if (jdo != null) return jdo;
        }
        finally
        {
            // The key map is cleared in the finally block, so it is released on both the found and
            // the not-found path.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Helper method to find the jdo using every attribute from the object.  This
     * method should only be used during test and not in any production code.
     *
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findJdoTest(CitrixAccountAuthority obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Delegates to findSpecificJdoTest and returns its result unchanged, or null.
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if (jdo != null) return jdo;
        return null;
    }

    /**
     * Helper method to find a jdo for this object by the attributes of the
     * object.  This method should not be used in production code.
     *
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(CitrixAccountAuthority obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap) throws MissingKeyException
    {
        Iterator iter;
        Set updatedJdos = updateMap.getJdos();

        // Find jdo in updated jdos
        BaseJdo j;

        iter = updatedJdos.iterator();

        while(iter.hasNext())
        {
            j = (BaseJdo) iter.next();
            // Matches by every attribute through sameJdoTest, then falls back to the same store
            // lookup as findSpecificJdo.
            if (j instanceof CitrixAccountAuthority &&
                ((CitrixAccountAuthorityJdo)j).sameJdoTest(obj,ctx,updateMap))
            {
                return j;
            }
        }
        // Find jdo in persistence
        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if (jdo != null) return jdo;

        return null;
    }

    /**
     * Helper method used to determine if this jdo correlates to the object
     * passed in using keys.
     *
     * @param obj
     * @param objKeys
     * @param ctx
     * @param updateMap
     * @return boolean
     */
    public boolean sameJdo(CitrixAccountAuthority obj,
                           Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
    {
        // Both key attributes must be present in objKeys and must match this jdo; a missing key
        // counts as a mismatch. For example, keys {authorityName "corp"} without authorityType
        // never match any jdo, even one whose name is "corp".
        boolean notSame = false;
        // ======================================================== authorityName
        if (!notSame)
        {
            if (objKeys.get("authorityName") != null)
            {
                String objVal = (String)objKeys.get("authorityName");
                // The comparison uses findLatestValue for the field, which receives updateMap
                // along with this jdo's stored value, so a value queued earlier in the session can
                // take part in the match.
                String jdoVal = (String)findLatestValue(this,"authorityName",jdoGetauthorityName_(this),updateMap);
                if (!stringCompare (objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        // ======================================================== authorityType
        if (!notSame)
        {
            if (objKeys.get("authorityType") != null)
            {
                String objVal = (String)objKeys.get("authorityType");
                String jdoVal = (String)findLatestValue(this,"authorityType",jdoGetauthorityType_(this),updateMap);
                if (!stringCompare (objVal, jdoVal))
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
            return true;
        }
        return false;
    }

    /**
     * Helper method used to determine if this jdo correlates to the object
     * passed in using every attribute from the object.  This method should only
     * be used during test and not in any production code.
     *
     * @param obj
     * @param ctx
     * @param updateMap
     * @return boolean
     * @throws MissingKeyException
     */
    public boolean sameJdoTest(CitrixAccountAuthority obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Unlike sameJdo, an attribute that obj does not have is skipped rather than treated as a
        // mismatch; only a present attribute with a different value makes the jdos differ. Each
        // mismatch is logged with a new Exception so that the log records where the check was
        // called from.
        boolean notSame = false;
        // ======================================================== authorityName
        if (!notSame)
        {
            try
            {
                if (obj.hasAuthorityName())
                {
                    // The incoming value is cleaned with the same purifyString call with 192 used
                    // when it was stored, so an unchanged value compares equal.
                    String objVal = purifyString(obj.getAuthorityName(),192);
                    String jdoVal = (String)findLatestValue(this,"authorityName",jdoGetauthorityName_(this),updateMap);
                    if (!stringCompare (objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                                new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority",jdoVal,objVal}),
                                            new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                        new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority", "authorityName" }),
                                    new Exception());
                // A failure to read authorityName from obj counts as a mismatch.
                notSame = true;
            }
        }
        // ======================================================== authorityType
        try
        {
            // The authorityType check runs only if authorityName already matched or was absent on
            // obj; a failure to read authorityType also counts as a mismatch.
            if (!notSame && obj.hasAuthorityType())
            {
                String objVal = purifyString(obj.getAuthorityType(),192);
                String jdoVal = (String)findLatestValue(this,"authorityType",jdoGetauthorityType_(this),updateMap);
                if (!stringCompare (objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                            new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority",jdoVal,objVal}),
                                        new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                    new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority", "authorityType" }),
                                new Exception());
            notSame = true;
        }

        if (!notSame)
        {
            return true;
        }
        return false;
    }

    /**
     * Retrieves all the keys for this PersistenceCapable object.
     *
     * @param obj
     * @param ctx
     * @param updateMap
     * @return Map
     */
    public static Map getJdoKeys(CitrixAccountAuthority obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
    {
        // Holds at most two entries, authorityName and authorityType, each cleaned with
        // purifyString with 192. An attribute obj lacks, or fails to return, is left out, and
        // sameJdo then treats the missing key as a mismatch.
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasAuthorityName())
            {
                keys.put("authorityName", purifyString(obj.getAuthorityName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                    new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority", "authorityName" }),
                                new Exception());
        }
        try
        {
            if (obj.hasAuthorityType())
            {
                keys.put("authorityType", purifyString(obj.getAuthorityType(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                    new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority", "authorityType" }),
                                new Exception());
        }

        return keys;
    }

    /**
     * Compares only the object attributes of two jdos for similarity.
     *
     * @param obj
     * @return boolean indicating whether or not the jdos are semantically equal.
     */
    public boolean similarJdo(CitrixAccountAuthorityJdo obj)
    {
        // Both authorityName and authorityType must be non-null on both jdos and equal. A null on
        // either side counts as not similar, so two jdos that both lack authorityName are never
        // similar.
        if (obj == null) return false;
        boolean notSimilar = false;
        // ======================================================== authorityName
        if (!notSimilar)
        {
            if (jdoGetauthorityName_(this) == null || jdoGetauthorityName_(obj) == null)
            {
                notSimilar = true;
            }
            else if (!jdoGetauthorityName_(this).equals(jdoGetauthorityName_(obj)))
            {
                notSimilar = true;
            }
        }

        // ======================================================== authorityType
        if (!notSimilar)
        {
            if (jdoGetauthorityType_(this) == null || jdoGetauthorityType_(obj) == null)
            {
                notSimilar = true;
            }
            else if (!jdoGetauthorityType_(this).equals(jdoGetauthorityType_(obj)))
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            return true;
        }
        return false;
    }

  /**
   * Writes the attributes that are set on the given account authority into the update map,
   * applying BiDi normalisation and attribute prioritisation.
   */
  public void updateJdoByObj(CitrixAccountAuthority obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    // attrsThatWereSet and classNames belong to updateMap, so they accumulate across every object
    // queued in the session; this call appends the model interface name before any prioritization
    // check.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority");
    Guid mssGuid = ctx.getMssGuid();
    // Stays at -99999 when apc_ is null. Whatever value it ends with is recorded in
    // attrsThatWereSet for each attribute written.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (this.apc_ != null)
    {
      incomingDataSourceId = this.apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = this.apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    // An object already handled in this session returns here before any attribute is queued; the
    // source-id lookup and the parse above have already run by then.
    if (processedObjs.contains(obj)) return;
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // The stored BiDi format takes precedence over anything the incoming object or request
      // supplies, except for flags 3 and 4, which turn transformation off.
      if (hasBidiFormat())
        bidiFormat = getBidiFormat();
      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 keeps a stored format or else takes the object's own format; either way the
        // lookup ends here.
        if (bidiFlag == 2)
        {
          endLookup = true;
          if ((bidiFormat == null) && (obj.hasBidiFormat()))
            bidiFormat = obj.getBidiFormat();
        } else if (bidiFlag == 1)
        {
          // Flag 1 keeps a stored format or else asks BiDiEngine to detect one from the object.
          endLookup = true;
          if (bidiFormat == null)
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        } else if ((bidiFlag == 3) || (bidiFlag == 4))
        {
          // Flags 3 and 4 end the lookup with transformation off; strings are then stored without
          // BiDi normalisation.
          endLookup = true;
          bidiTransform = false;
        }
      }
      // Without a decision from the object itself, fall back to the request's BiDi format
      if (!endLookup)
      {
        // Without a decision from the object, a request with no BiDi format turns transformation
        // off; otherwise the request format is used unless a stored one exists.
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null)
          bidiTransform = false;
        else if (bidiFormat == null)
          bidiFormat = ctxBidiFormat;
      }
      // The chosen format is written back into the incoming object, and an invalid or absent one
      // is cleared there. This matters because the bidiFormat attribute is later queued from obj,
      // so the stored format records this decision.
      if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
        obj.setBidiFormat(bidiFormat);
      else
        obj.setBidiFormat(null);
      try
      {
        if (obj.hasAuthorityType())
        {
          // Each string attribute is cleaned with purifyString with 192 before normalisation, and
          // the same cleaning is applied when keys are computed, so stored values and lookup keys
          // agree.
          String strVal = purifyString(obj.getAuthorityType(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of authorityType");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "authorityType", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          // With apc_ present, checkPrioritization decides whether the incoming data source may
          // overwrite this attribute; without apc_, every set attribute is written.
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "authorityType");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "authorityType", strVal));
            String tmp = "authorityType";
            // Keys in attrsThatWereSet are lower-cased, so "authorityType" is recorded as
            // "authoritytype" with the incoming data source id as its value.
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasAuthorityName())
        {
          String strVal = purifyString(obj.getAuthorityName(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of authorityName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "authorityName", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "authorityName");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "authorityName", strVal));
            String tmp = "authorityName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // The object is marked processed before its users, groups and roles are persisted, so any
      // path in that recursion that leads back to this object returns at the check near the top
      // instead of recursing again.
      processedObjs.add(obj);
      try
      {
        if (obj.hasUser())
        {
          CitrixUser[] array = obj.getUser();
          List newSet = new Vector();
          // Null elements are skipped with warning Jdo.W.15. An array that is empty or all null
          // still queues an update whose array is empty.
          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              if (array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixUser" }));
              } else
              {
                try
                {
                  // Each user is persisted with the same guidMap, processedObjs, updateMap and
                  // token map, so shared users are found in updateMap rather than created twice.
                  // The result is cast to CitrixUserJdo, and a GuidExistsException is logged and
                  // thrown on.
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((CitrixUserJdo)bj);
                }
                catch (GuidExistsException ex)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              }
            }
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "user");
          if (shouldWrite) {
            // The users are queued as one array update that names Authorizes as the relationship
            // class; groups use the same relationship class, while roles below use ControlsAccess.
            updateMap.add(this, new JdoArrayUpdate(this, "user", (CitrixUser[])newSet.toArray(new CitrixUser[0]), false, Authorizes.class, false));
            String tmp = "user";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasGroup())
        {
          CitrixGroup[] array = obj.getGroup();
          List newSet = new Vector();
          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              if (array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixGroup" }));
              } else
              {
                try
                {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  // Groups go through persistOther exactly as users do, and each result is cast to
                  // CitrixGroupJdo.
                  newSet.add((CitrixGroupJdo)bj);
                }
                catch (GuidExistsException ex)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              }
            }
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "group");
          if (shouldWrite) {
            updateMap.add(this, new JdoArrayUpdate(this, "group", (CitrixGroup[])newSet.toArray(new CitrixGroup[0]), false, Authorizes.class, false));
            String tmp = "group";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasRoles())
        {
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              if (array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
              } else
              {
                try
                {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  // Roles are persisted like users and groups, and each result is cast to RoleJdo.
                  newSet.add((RoleJdo)bj);
                }
                catch (GuidExistsException ex)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              }
            }
          }
          boolean shouldWrite = true;
          if (this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
          }
          if (shouldWrite) {
            // The role update differs from the user and group updates in its relationship class,
            // ControlsAccess, and in passing true as its last argument.
            updateMap.add(this, new JdoArrayUpdate(this, "roles", (Role[])newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
            String tmp = "roles";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasManagedSystemName())
        {
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            String tmp = "managedSystemName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        // objectType is written without a prioritization check and without an entry in
        // attrsThatWereSet, so it does not appear in the priority string built at the end.
        if (obj.hasObjectType())
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasExtendedAttributes())
        {
          boolean shouldWrite = true;
          if (this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }
          // The placeholder array is replaced before use whenever shouldWrite is true; when the
          // write is refused, nothing is queued.
          byte[] newByte = new byte[1];
          if (shouldWrite) {
            // The incoming bytes are cloned, so later changes to the caller's array do not alter
            // the queued update.
            newByte = (byte[])obj.getExtendedAttributes().clone();
            updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
            String tmp = "extendedAttributes";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // The incoming object's flag is set to 3 before it is queued, so the value written here is
      // always 3 regardless of the flag that chose the BiDi handling, and the caller's object is
      // changed as well.
      obj.setBidiFlag(3);
      try
      {
        if (obj.hasBidiFlag())
        {
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasDescription())
        {
          // The description goes through purifyBlob instead of purifyString with 192, the only
          // string attribute here cleaned that way.
          String strVal = purifyBlob(obj.getDescription());
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasCmdbSource())
        {
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          if (shouldWrite)
          {
            // cmdbSource is queued as a JdoGuidUpdate holding the guid's string form, not as a
            // plain value update like the other attributes.
            updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasCDMSource())
        {
          String strVal = purifyString(obj.getCDMSource(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasAdminState())
        {
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            String tmp = "adminState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasSourceToken())
        {
          String strVal = purifyString(obj.getSourceToken(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasContextIp())
        {
          String strVal = purifyString(obj.getContextIp(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
            String tmp = "contextIp";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasLabel())
        {
          String strVal = purifyString(obj.getLabel(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasBidiFormat())
        {
          String strVal = purifyString(obj.getBidiFormat(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        // The timestamp is queued only when the context asks for it. This entry is recorded under
        // the camel-case key "lastModifiedTime" with the time as text, unlike the lower-case keys
        // holding data source ids used above.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if (updateTimestamp)
        {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      }
      catch (Exception ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        // The priority string is rebuilt only when both inherited switches are on and apc_ is
        // present, combining what the store held with the attributes written in this call.
        if ((this.recFeaturesEnabled) && (this.recAttrPrioEnabled))
        {
          String attrPriosTmp = null;
          if (this.apc_ != null)
            attrPriosTmp = this.apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
          if (attrPriosTmp != null)
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
        }
      }
      catch (Exception ex)
      {
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg = errorMsg + " attrPrios";
        log_.error(errorMsg, ex);
      }
    }
    catch (Exception ex)
    {
      // Everything inside the main block ends up here. MissingKeyException and GuidExistsException
      // are thrown on unchanged, and any other failure is logged with Jdo.E.10 and reported as
      // MissingKeyException with message Jdo.E.3.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if ((ex instanceof MissingKeyException))
        throw ((MissingKeyException)ex);
      if ((ex instanceof GuidExistsException))
        throw ((GuidExistsException)ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

    // Copies every attribute that is set on this instance to the target instance.
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Only a target of this class can receive the copy; anything else is logged with Jdo.E.11
        // and left untouched.
        if(!(copyToJdo instanceof CitrixAccountAuthorityJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

        // Copies every non-null attribute field, including guid, createdBy and lastModifiedTime.
        // pk, version, runId, priority, deleted and attrPrios are not copied, so a target built by
        // the constructor keeps its own values for those.
        CitrixAccountAuthorityJdo jdo = (CitrixAccountAuthorityJdo)copyToJdo;

        try
        {
			if(jdoGetauthorityType_(this)!=null)
			{
				jdoSetauthorityType_(jdo, jdoGetauthorityType_(this));
			}

			if(jdoGetauthorityName_(this)!=null)
			{
				jdoSetauthorityName_(jdo, jdoGetauthorityName_(this));
			}

			if(jdoGetuser_(this)!=null)
			{
				// The target receives the same List object, not a copy, so after the copy both
				// jdos refer to one list of related jdos.
				jdoSetuser_(jdo, jdoGetuser_(this));
			}

			if(jdoGetgroup_(this)!=null)
			{
				jdoSetgroup_(jdo, jdoGetgroup_(this));
			}

			if(jdoGetroles_(this)!=null)
			{
				jdoSetroles_(jdo, jdoGetroles_(this));
			}

			if(jdoGetmanagedSystemName_(this)!=null)
			{
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}

			if(jdoGetobjectType_(this)!=null)
			{
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}

			if(jdoGetdisplayName_(this)!=null)
			{
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}

			if(jdoGetextendedAttributes_(this)!=null)
			{
				// The byte array is shared by reference as well; it is not cloned.
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			}

			if(jdoGetbidiFlag_(this)!=null)
			{
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}

			if(jdoGetlastModifiedBy_(this)!=null)
			{
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}

			if(jdoGetdescription_(this)!=null)
			{
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}

			if(jdoGetcmdbSource_(this)!=null)
			{
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}

			if(jdoGetcreatedBy_(this)!=null)
			{
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}

			if(jdoGetguid_(this)!=null)
			{
				jdoSetguid_(jdo, jdoGetguid_(this));
			}

			if(jdoGetCDMSource_(this)!=null)
			{
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}

			if(jdoGetadminState_(this)!=null)
			{
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}

			if(jdoGetsourceToken_(this)!=null)
			{
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}

			if(jdoGetcontextIp_(this)!=null)
			{
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}

			if(jdoGetlabel_(this)!=null)
			{
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}

			if(jdoGetbidiFormat_(this)!=null)
			{
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}

			if(jdoGetlastModifiedTime_(this)!=null)
			{
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}
        }
        catch(Exception ex)
        {
        	// A failure partway through is logged with Jdo.E.12, and the target keeps the
        	// attributes copied before it.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }


    public void removeJdoRefs(TopologyActionContext ctx) {}
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}
    public void deleteJdoRefs(TopologyActionContext ctx) {}
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}
    public void restoreJdo(TopologyActionContext ctx)
	{
		// Restoring only clears the deleted flag; no relationships are rebuilt.
		undelete();
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// A fresh TwoDimensionalMap starts the cycle tracking for this comparison.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

  // Compares two CitrixAccountAuthorityJdo objects field by field, including their
  // user, group and role collections, and records the differences in the results.
  // Pairs already in refMap get an empty result to stop cycles.
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap) {
    // A pair that has already been compared returns a new empty result, which stops cycles through
    // related jdos that lead back to this pair.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = new ObjectCompareResults(this, o);
    // The result is recorded before any nested comparison starts, so a cycle back to this pair
    // hits the check above.
    refMap.put(this, o, results);

    CitrixAccountAuthorityJdo obj;

    try {
      // A partner of another class cannot be compared field by field, so the empty result is
      // returned.
      obj = (CitrixAccountAuthorityJdo) o;
    } catch (Exception e) {
      return results;
    }

    // A difference is recorded only when at least one side is set, and it keeps null for the
    // missing side. Both null counts as equal; otherwise equals decides.
    if (!(jdoGetauthorityName_(this) == null && jdoGetauthorityName_(obj) == null)) {
      if (jdoGetauthorityName_(this) == null) {
        results.addNestedResults("authorityName", new PrimitiveCompareResults(
            (String) null, jdoGetauthorityName_(obj)));
      } else if (jdoGetauthorityName_(obj) == null) {
        results.addNestedResults("authorityName", new PrimitiveCompareResults(
            jdoGetauthorityName_(this), (String) null));
      } else if (!jdoGetauthorityName_(this).equals(jdoGetauthorityName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = authorityName");
        results.addNestedResults("authorityName", new PrimitiveCompareResults(
            jdoGetauthorityName_(this), jdoGetauthorityName_(obj)));
      }
    }

    {
      // Related users are paired by similarJdo, and matched pairs are compared recursively with
      // the same refMap. Take left {A, B} and right {A2, C}, where A is similar to A2: A and A2
      // are compared deeply, B is recorded as left only, and C as right only.
      ArrayCompareResults lresults = new ArrayCompareResults();
      Collection leftObjects = jdoGetuser_(this);
      Collection rightObjects = jdoGetuser_(obj);

      // When both sides are null or empty, nothing is recorded for users.
      if (!(((leftObjects == null) || (leftObjects.size() == 0))
          && ((rightObjects == null) || (rightObjects.size() == 0)))) {
        if (leftObjects != null) {
          Iterator iter = leftObjects.iterator();
          while (iter.hasNext()) {
            CitrixUserJdo jdoLeft = (CitrixUserJdo) iter.next();
            boolean found = false;
            // Only the first similar partner is used; the labelled block is left as soon as one
            // matches.
            outer: {
              if (rightObjects != null) {
                Iterator iter2 = rightObjects.iterator();
                while (iter2.hasNext()) {
                  CitrixUserJdo jdoRight = (CitrixUserJdo) iter2.next();
                  if (jdoLeft.similarJdo(jdoRight)) {
                    found = true;
                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                        includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                      lresults.addNestedResultsMatch(r);
                    }
                    break outer;
                  }
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = user, left missing");
              lresults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,
                  (BaseJdo) null));
            }
          }
        }
        // The right-hand pass only checks that a similar partner exists. Pairs found here are not
        // compared again, since the left pass already did that.
        if (rightObjects != null) {
          Iterator iter = rightObjects.iterator();
          while (iter.hasNext()) {
            CitrixUserJdo jdoRight = (CitrixUserJdo) iter.next();
            boolean found = false;
            outer: {
              if (leftObjects != null) {
                Iterator iter2 = leftObjects.iterator();
                while (iter2.hasNext()) {
                  CitrixUserJdo jdoLeft = (CitrixUserJdo) iter2.next();
                  if (jdoRight.similarJdo(jdoLeft)) {
                    found = true;
                    break outer;
                  }
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = user, right missing");
              lresults.addNestedResultsRight(new ObjectCompareResults(
                  (BaseJdo) null, jdoRight));
            }
          }
        }
      }
      if (!lresults.isEmpty()) {
        results.addNestedResults("user", lresults);
      }
    }

    // authorityType is compared with the same null rules as authorityName.
    if (!(jdoGetauthorityType_(this) == null && jdoGetauthorityType_(obj) == null)) {
      if (jdoGetauthorityType_(this) == null) {
        results.addNestedResults("authorityType", new PrimitiveCompareResults(
            (String) null, jdoGetauthorityType_(obj)));
      } else if (jdoGetauthorityType_(obj) == null) {
        results.addNestedResults("authorityType", new PrimitiveCompareResults(
            jdoGetauthorityType_(this), (String) null));
      } else if (!jdoGetauthorityType_(this).equals(jdoGetauthorityType_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = authorityType");
        results.addNestedResults("authorityType", new PrimitiveCompareResults(
            jdoGetauthorityType_(this), jdoGetauthorityType_(obj)));
      }
    }

    {
      // Groups use the same pairing as users: similarJdo matches, deep comparison of matched
      // pairs, and one-sided entries for the rest.
      ArrayCompareResults lresults = new ArrayCompareResults();
      Collection leftObjects = jdoGetgroup_(this);
      Collection rightObjects = jdoGetgroup_(obj);

      if (!(((leftObjects == null) || (leftObjects.size() == 0))
          && ((rightObjects == null) || (rightObjects.size() == 0)))) {
        if (leftObjects != null) {
          Iterator iter = leftObjects.iterator();
          while (iter.hasNext()) {
            CitrixGroupJdo jdoLeft = (CitrixGroupJdo) iter.next();
            boolean found = false;
            outer: {
              if (rightObjects != null) {
                Iterator iter2 = rightObjects.iterator();
                while (iter2.hasNext()) {
                  CitrixGroupJdo jdoRight = (CitrixGroupJdo) iter2.next();
                  if (jdoLeft.similarJdo(jdoRight)) {
                    found = true;
                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                        includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                      lresults.addNestedResultsMatch(r);
                    }
                    break outer;
                  }
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = group, left missing");
              lresults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,
                  (BaseJdo) null));
            }
          }
        }
        if (rightObjects != null) {
          Iterator iter = rightObjects.iterator();
          while (iter.hasNext()) {
            CitrixGroupJdo jdoRight = (CitrixGroupJdo) iter.next();
            boolean found = false;
            outer: {
              if (leftObjects != null) {
                Iterator iter2 = leftObjects.iterator();
                while (iter2.hasNext()) {
                  CitrixGroupJdo jdoLeft = (CitrixGroupJdo) iter2.next();
                  if (jdoRight.similarJdo(jdoLeft)) {
                    found = true;
                    break outer;
                  }
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = group, right missing");
              lresults.addNestedResultsRight(new ObjectCompareResults(
                  (BaseJdo) null, jdoRight));
            }
          }
        }
      }
      if (!lresults.isEmpty()) {
        results.addNestedResults("group", lresults);
      }
    }

    {
      // Roles use the same pairing as users and groups.
      ArrayCompareResults lresults = new ArrayCompareResults();
      Collection leftObjects = jdoGetroles_(this);
      Collection rightObjects = jdoGetroles_(obj);

      if (!(((leftObjects == null) || (leftObjects.size() == 0))
          && ((rightObjects == null) || (rightObjects.size() == 0)))) {
        if (leftObjects != null) {
          Iterator iter = leftObjects.iterator();
          while (iter.hasNext()) {
            RoleJdo jdoLeft = (RoleJdo) iter.next();
            boolean found = false;
            outer: {
              if (rightObjects != null) {
                Iterator iter2 = rightObjects.iterator();
                while (iter2.hasNext()) {
                  RoleJdo jdoRight = (RoleJdo) iter2.next();
                  if (jdoLeft.similarJdo(jdoRight)) {
                    found = true;
                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                        includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                      lresults.addNestedResultsMatch(r);
                    }
                    break outer;
                  }
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = roles, left missing");
              lresults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,
                  (BaseJdo) null));
            }
          }
        }
        if (rightObjects != null) {
          Iterator iter = rightObjects.iterator();
          while (iter.hasNext()) {
            RoleJdo jdoRight = (RoleJdo) iter.next();
            boolean found = false;
            outer: {
              if (leftObjects != null) {
                Iterator iter2 = leftObjects.iterator();
                while (iter2.hasNext()) {
                  RoleJdo jdoLeft = (RoleJdo) iter2.next();
                  if (jdoRight.similarJdo(jdoLeft)) {
                    found = true;
                    break outer;
                  }
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = roles, right missing");
              lresults.addNestedResultsRight(new ObjectCompareResults(
                  (BaseJdo) null, jdoRight));
            }
          }
        }
      }
      if (!lresults.isEmpty()) {
        results.addNestedResults("roles", lresults);
      }
    }

    if (!(jdoGetmanagedSystemName_(this) == null && jdoGetmanagedSystemName_(obj) == null)) {
      if (jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults("managedSystemName",
            new PrimitiveCompareResults((String) null,
                jdoGetmanagedSystemName_(obj)));
      } else if (jdoGetmanagedSystemName_(obj) == null) {
        results.addNestedResults("managedSystemName",
            new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
                (String) null));
      } else if (!jdoGetmanagedSystemName_(this).equals(
          jdoGetmanagedSystemName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName",
            new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
                jdoGetmanagedSystemName_(obj)));
      }
    }

    // Compares the boxed bidiFlag values with equals, so 3 against 3 is equal whatever the Integer
    // instances are.
    if (!(jdoGetbidiFlag_(this) == null && jdoGetbidiFlag_(obj) == null)) {
      if (jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            (Integer) null, jdoGetbidiFlag_(obj)));
      } else if (jdoGetbidiFlag_(obj) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            jdoGetbidiFlag_(this), (Integer) null));
      } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
      }
    }

    if (!(jdoGetlastModifiedBy_(this) == null && jdoGetlastModifiedBy_(obj) == null)) {
      if (jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy",
            new PrimitiveCompareResults((String) null,
                jdoGetlastModifiedBy_(obj)));
      } else if (jdoGetlastModifiedBy_(obj) == null) {
        results.addNestedResults("lastModifiedBy",
            new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                (String) null));
      } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy",
            new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                jdoGetlastModifiedBy_(obj)));
      }
    }

    if (!(jdoGetdescription_(this) == null && jdoGetdescription_(obj) == null)) {
      if (jdoGetdescription_(this) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(
            (String) null, jdoGetdescription_(obj)));
      } else if (jdoGetdescription_(obj) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(
            jdoGetdescription_(this), (String) null));
      } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(
            jdoGetdescription_(this), jdoGetdescription_(obj)));
      }
    }

    if (!(jdoGetcmdbSource_(this) == null && jdoGetcmdbSource_(obj) == null)) {
      if (jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
            (String) null, jdoGetcmdbSource_(obj)));
      } else if (jdoGetcmdbSource_(obj) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
            jdoGetcmdbSource_(this), (String) null));
      } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
            jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
      }
    }

    if (!(jdoGetcreatedBy_(this) == null && jdoGetcreatedBy_(obj) == null)) {
      if (jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(
            (String) null, jdoGetcreatedBy_(obj)));
      } else if (jdoGetcreatedBy_(obj) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(
            jdoGetcreatedBy_(this), (String) null));
      } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(
            jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
      }
    }

    // guid_ differences are recorded as text, since both values are the stored strings and not
    // parsed Guids.
    if (!(jdoGetguid_(this) == null && jdoGetguid_(obj) == null)) {
      if (jdoGetguid_(this) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(
            (String) null, jdoGetguid_(obj)));
      } else if (jdoGetguid_(obj) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(
            jdoGetguid_(this), (String) null));
      } else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(
            jdoGetguid_(this), jdoGetguid_(obj)));
      }
    }

    if (!(jdoGetadminState_(this) == null && jdoGetadminState_(obj) == null)) {
      if (jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(
            (Integer) null, jdoGetadminState_(obj)));
      } else if (jdoGetadminState_(obj) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(
            jdoGetadminState_(this), (Integer) null));
      } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(
            jdoGetadminState_(this), jdoGetadminState_(obj)));
      }
    }

    if (!(jdoGetsourceToken_(this) == null && jdoGetsourceToken_(obj) == null)) {
      if (jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(
            (String) null, jdoGetsourceToken_(obj)));
      } else if (jdoGetsourceToken_(obj) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(
            jdoGetsourceToken_(this), (String) null));
      } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(
            jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
      }
    }

    if (!(jdoGetlabel_(this) == null && jdoGetlabel_(obj) == null)) {
      if (jdoGetlabel_(this) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(
            (String) null, jdoGetlabel_(obj)));
      } else if (jdoGetlabel_(obj) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(
            jdoGetlabel_(this), (String) null));
      } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(
            jdoGetlabel_(this), jdoGetlabel_(obj)));
      }
    }

    if (!(jdoGetbidiFormat_(this) == null && jdoGetbidiFormat_(obj) == null)) {
      if (jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
            (String) null, jdoGetbidiFormat_(obj)));
      } else if (jdoGetbidiFormat_(obj) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
            jdoGetbidiFormat_(this), (String) null));
      } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
            jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
      }
    }

    // This method does not compare extendedAttributes, objectType, displayName, version, pk,
    // deleted, runId, priority, attrPrios, CDMSource or contextIp; compareJdoForMerge adds
    // extendedAttributes.
    if (!(jdoGetlastModifiedTime_(this) == null && jdoGetlastModifiedTime_(obj) == null)) {
      if (jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults((Long) null,
                jdoGetlastModifiedTime_(obj)));
      } else if (jdoGetlastModifiedTime_(obj) == null) {
        results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                (Long) null));
      } else if (!jdoGetlastModifiedTime_(this).equals(
          jdoGetlastModifiedTime_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                jdoGetlastModifiedTime_(obj)));
      }
    }

    return results;
  }

  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
      boolean includeDynamic, boolean includeDeep) {
    // Starts the merge comparison with a fresh TwoDimensionalMap for cycle tracking.
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

    /**
     * Compares this object with another one field by field for a merge and records each difference.
     * Pairs already visited in the given map are not compared again.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo thatBaseObject, boolean checkDynamicData, boolean deepDive, com.seldelor.platform.util.TwoDimensionalMap resolved) {
        // A pair already in resolved yields an empty result; the new result is stored before any
        // nested work so that a cycle back to this pair stops here.
        if (resolved.get(this, thatBaseObject) != null)
            return new com.seldelor.comparison.ObjectCompareResults(this, thatBaseObject);
        com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, thatBaseObject);
        resolved.put(this, thatBaseObject, results);
        CitrixAccountAuthorityJdo thatObject;
        try {
            thatObject = (CitrixAccountAuthorityJdo)thatBaseObject;
        } catch (Exception e) {
            return results;
        }
        // Same null rules as compareJdo: a difference is recorded when only one side is set or the
        // values are not equal.
        if (jdoGetauthorityName_(this) != null || jdoGetauthorityName_(thatObject) != null) {
            if (jdoGetauthorityName_(this) == null)
                results.addNestedResults("authorityName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetauthorityName_(thatObject)));
            else if (jdoGetauthorityName_(thatObject) == null)
                results.addNestedResults("authorityName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetauthorityName_(this), null));
            else if (!jdoGetauthorityName_(this).equals(jdoGetauthorityName_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = authorityName");
                results.addNestedResults("authorityName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetauthorityName_(this), jdoGetauthorityName_(thatObject)));
            }
        }
        com.seldelor.comparison.ArrayCompareResults arrayCompareResults = new com.seldelor.comparison.ArrayCompareResults();
        Collection userJdos = jdoGetuser_(this);
        Collection thatUserJdos = jdoGetuser_(thatObject);
        // Users are paired by similarJdo. Matched pairs are compared recursively with
        // compareJdoForMerge using the same resolved map, and an unmatched element on either side
        // is recorded one-sided.
        if ((userJdos != null && userJdos.size() != 0) || (thatUserJdos != null && thatUserJdos.size() != 0)) {
            if (userJdos != null) {
                Iterator i = userJdos.iterator();
                while (i.hasNext()) {
                    CitrixUserJdo userJdo = (CitrixUserJdo)i.next();
                    boolean found = false;
                    if (thatUserJdos != null) {
                        Iterator ii = thatUserJdos.iterator();
                        while (ii.hasNext()) {
                            CitrixUserJdo thatUserJdo = (CitrixUserJdo)ii.next();
                            if (userJdo.similarJdo(thatUserJdo)) {
                                // Only a non-empty nested result is kept for a matched pair, so
                                // identical users leave no trace.
                                com.seldelor.comparison.ObjectCompareResults r = userJdo.compareJdoForMerge(thatUserJdo, checkDynamicData, deepDive, resolved);
                                if (!r.isEmpty())
                                    arrayCompareResults.addNestedResultsMatch(r);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = user, left missing");
                        arrayCompareResults.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(userJdo, null));
                    }
                }
            }
            // The reverse pass only detects users present on the other side alone; matched pairs
            // were already compared in the first pass.
            if (thatUserJdos != null) {
                Iterator i = thatUserJdos.iterator();
                while (i.hasNext()) {
                    CitrixUserJdo thatUserJdo = (CitrixUserJdo)i.next();
                    boolean found = false;
                    if (userJdos != null) {
                        Iterator ii = userJdos.iterator();
                        while (ii.hasNext()) {
                            CitrixUserJdo userJdo = (CitrixUserJdo)ii.next();
                            if (thatUserJdo.similarJdo(userJdo)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = user, right missing");
                        arrayCompareResults.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, thatUserJdo));
                    }
                }
            }
        }
        if (!arrayCompareResults.isEmpty())
            results.addNestedResults("user", arrayCompareResults);
        if (jdoGetauthorityType_(this) != null || jdoGetauthorityType_(thatObject) != null) {
            if (jdoGetauthorityType_(this) == null)
                results.addNestedResults("authorityType", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetauthorityType_(thatObject)));
            else if (jdoGetauthorityType_(thatObject) == null)
                results.addNestedResults("authorityType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetauthorityType_(this), null));
            else if (!jdoGetauthorityType_(this).equals(jdoGetauthorityType_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = authorityType");
                results.addNestedResults("authorityType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetauthorityType_(this), jdoGetauthorityType_(thatObject)));
            }
        }
        com.seldelor.comparison.ArrayCompareResults arrayCompareResults1 = new com.seldelor.comparison.ArrayCompareResults();
        Collection groupJdos = jdoGetgroup_(this);
        Collection thatGroupJdos = jdoGetgroup_(thatObject);
        // Groups follow the same pairing as users in this merge comparison.
        if ((groupJdos != null && groupJdos.size() != 0) || (thatGroupJdos != null && thatGroupJdos.size() != 0)) {
            if (groupJdos != null) {
                Iterator i = groupJdos.iterator();
                while (i.hasNext()) {
                    CitrixGroupJdo groupJdo = (CitrixGroupJdo)i.next();
                    boolean found = false;
                    if (thatGroupJdos != null) {
                        Iterator ii = thatGroupJdos.iterator();
                        while (ii.hasNext()) {
                            CitrixGroupJdo thatGroupJdo = (CitrixGroupJdo)ii.next();
                            if (groupJdo.similarJdo(thatGroupJdo)) {
                                com.seldelor.comparison.ObjectCompareResults r = groupJdo.compareJdoForMerge(thatGroupJdo, checkDynamicData, deepDive, resolved);
                                if (!r.isEmpty())
                                    arrayCompareResults1.addNestedResultsMatch(r);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = group, left missing");
                        arrayCompareResults1.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(groupJdo, null));
                    }
                }
            }
            if (thatGroupJdos != null) {
                Iterator i = thatGroupJdos.iterator();
                while (i.hasNext()) {
                    CitrixGroupJdo thatGroupJdo = (CitrixGroupJdo)i.next();
                    boolean found = false;
                    if (groupJdos != null) {
                        Iterator ii = groupJdos.iterator();
                        while (ii.hasNext()) {
                            CitrixGroupJdo groupJdo = (CitrixGroupJdo)ii.next();
                            if (thatGroupJdo.similarJdo(groupJdo)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = group, right missing");
                        arrayCompareResults1.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, thatGroupJdo));
                    }
                }
            }
        }
        if (!arrayCompareResults1.isEmpty())
            results.addNestedResults("group", arrayCompareResults1);
        com.seldelor.comparison.ArrayCompareResults arrayCompareResults2 = new com.seldelor.comparison.ArrayCompareResults();
        Collection rolesJdos = jdoGetroles_(this);
        Collection thatRolesJdos = jdoGetroles_(thatObject);
        // Roles follow the same pairing as users and groups in this merge comparison.
        if ((rolesJdos != null && rolesJdos.size() != 0) || (thatRolesJdos != null && thatRolesJdos.size() != 0)) {
            if (rolesJdos != null) {
                Iterator i = rolesJdos.iterator();
                while (i.hasNext()) {
                    RoleJdo rolesJdo = (RoleJdo)i.next();
                    boolean found = false;
                    if (thatRolesJdos != null) {
                        Iterator ii = thatRolesJdos.iterator();
                        while (ii.hasNext()) {
                            RoleJdo thatRolesJdo = (RoleJdo)ii.next();
                            if (rolesJdo.similarJdo(thatRolesJdo)) {
                                com.seldelor.comparison.ObjectCompareResults r = rolesJdo.compareJdoForMerge(thatRolesJdo, checkDynamicData, deepDive, resolved);
                                if (!r.isEmpty())
                                    arrayCompareResults2.addNestedResultsMatch(r);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = roles, left missing");
                        arrayCompareResults2.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(rolesJdo, null));
                    }
                }
            }
            if (thatRolesJdos != null) {
                Iterator i = thatRolesJdos.iterator();
                while (i.hasNext()) {
                    RoleJdo thatRolesJdo = (RoleJdo)i.next();
                    boolean found = false;
                    if (rolesJdos != null) {
                        Iterator ii = rolesJdos.iterator();
                        while (ii.hasNext()) {
                            RoleJdo rolesJdo = (RoleJdo)ii.next();
                            if (thatRolesJdo.similarJdo(rolesJdo)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = roles, right missing");
                        arrayCompareResults2.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, thatRolesJdo));
                    }
                }
            }
        }
        if (!arrayCompareResults2.isEmpty())
            results.addNestedResults("roles", arrayCompareResults2);
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(thatObject) != null) {
            if (jdoGetmanagedSystemName_(this) == null)
                results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmanagedSystemName_(thatObject)));
            else if (jdoGetmanagedSystemName_(thatObject) == null)
                results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(thatObject)));
            }
        }
        // Unlike compareJdo, this method compares extendedAttributes, using Arrays.equals, so two
        // distinct arrays with the same bytes count as equal.
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(thatObject) != null) {
            if (jdoGetextendedAttributes_(this) == null)
                results.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetextendedAttributes_(thatObject)));
            else if (jdoGetextendedAttributes_(thatObject) == null)
                results.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(thatObject)));
            }
        }
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(thatObject) != null) {
            if (jdoGetbidiFlag_(this) == null)
                results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFlag_(thatObject)));
            else if (jdoGetbidiFlag_(thatObject) == null)
                results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(thatObject)));
            }
        }
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(thatObject) != null) {
            if (jdoGetlastModifiedBy_(this) == null)
                results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedBy_(thatObject)));
            else if (jdoGetlastModifiedBy_(thatObject) == null)
                results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(thatObject)));
            }
        }
        if (jdoGetdescription_(this) != null || jdoGetdescription_(thatObject) != null) {
            if (jdoGetdescription_(this) == null)
                results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdescription_(thatObject)));
            else if (jdoGetdescription_(thatObject) == null)
                results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = description");
                results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(thatObject)));
            }
        }
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(thatObject) != null) {
            if (jdoGetcmdbSource_(this) == null)
                results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcmdbSource_(thatObject)));
            else if (jdoGetcmdbSource_(thatObject) == null)
                results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(thatObject)));
            }
        }
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(thatObject) != null) {
            if (jdoGetcreatedBy_(this) == null)
                results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcreatedBy_(thatObject)));
            else if (jdoGetcreatedBy_(thatObject) == null)
                results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(thatObject)));
            }
        }
        if (jdoGetguid_(this) != null || jdoGetguid_(thatObject) != null) {
            if (jdoGetguid_(this) == null)
                results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetguid_(thatObject)));
            else if (jdoGetguid_(thatObject) == null)
                results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = guid");
                results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(thatObject)));
            }
        }
        if (jdoGetadminState_(this) != null || jdoGetadminState_(thatObject) != null) {
            if (jdoGetadminState_(this) == null)
                results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetadminState_(thatObject)));
            else if (jdoGetadminState_(thatObject) == null)
                results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = adminState");
                results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(thatObject)));
            }
        }
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(thatObject) != null) {
            if (jdoGetsourceToken_(this) == null)
                results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsourceToken_(thatObject)));
            else if (jdoGetsourceToken_(thatObject) == null)
                results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(thatObject)));
            }
        }
        if (jdoGetlabel_(this) != null || jdoGetlabel_(thatObject) != null) {
            if (jdoGetlabel_(this) == null)
                results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlabel_(thatObject)));
            else if (jdoGetlabel_(thatObject) == null)
                results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = label");
                results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(thatObject)));
            }
        }
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(thatObject) != null) {
            if (jdoGetbidiFormat_(this) == null)
                results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFormat_(thatObject)));
            else if (jdoGetbidiFormat_(thatObject) == null)
                results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(thatObject)));
            }
        }
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(thatObject) != null) {
            if (jdoGetlastModifiedTime_(this) == null)
                results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedTime_(thatObject)));
            else if (jdoGetlastModifiedTime_(thatObject) == null)
                results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(thatObject)));
            }
        }
        return results;
    }

  @Override
  public boolean versionedJdoExists(TopologyActionContext context) {

    // Matches any record with this guid whose version is not 0, whatever the context version; the
    // guid is bound as guidParam.
    String filter = "guid_ == guidParam && version_ != 0";
    String variables = "java.lang.String guidParam";

    List params =  new Vector();
    params.add(jdoGetguid_(this));

    // True as soon as one such record exists. The final true argument passed to runQuerySingle
    // distinguishes this call from the query in getJdoByGuidInternal.
    return runQuerySingle
        ( filter, variables, params,
          CitrixAccountAuthorityJdo.class, context.getPersistenceManager(), true) != null;
  }

  /**
   * Resolves a class by name for the static field tables; a missing class becomes
   * NoClassDefFoundError, so class initialisation fails instead of registering incomplete
   * metadata.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Creates an instance managed by sm, with the flags set to 1 so that the getters consult sm, and
   * copies the key fields, here only pk_, from the given object id.
   */
  public PersistenceCapable jdoNewInstance (StateManager sm, Object oid)
  {
    CitrixAccountAuthorityJdo result = new CitrixAccountAuthorityJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Same as the other form but without copying a key, so pk_ stays null until the StateManager
   * supplies it.
   */
  public PersistenceCapable jdoNewInstance (StateManager sm)
  {
    CitrixAccountAuthorityJdo result = new CitrixAccountAuthorityJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  /**
   * Must equal the length of jdoFieldNames, and the highest case in the switch statements plus
   * one.
   */
  protected static int jdoGetManagedFieldCount() {
    return 28;
  }

  public void jdoReplaceField (int fieldNumber)
  {
    // Converts the absolute field number into the local index used by the switch; a negative index
    // belongs to no field of this class.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
      throw new IllegalArgumentException();
    // The cases follow jdoFieldNames order. The StateManager method used for each case matches the
    // field's type: String fields use replacingStringField, primitives use the typed methods, and
    // boxed, list and array fields use replacingObjectField with a cast.
    switch (i)
    {
      case 0: 
        CDMSource_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 1: 
        adminState_ = (Integer) jdoStateManager.replacingObjectField (this, fieldNumber);
        return;
      case 2: 
        attrPrios_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 3: 
        authorityName_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 4: 
        authorityType_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 5: 
        bidiFlag_ = (Integer) jdoStateManager.replacingObjectField (this, fieldNumber);
        return;
      case 6: 
        bidiFormat_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 7: 
        cmdbSource_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 8: 
        contextIp_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 9: 
        createdBy_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 10: 
        // deleted_ is the only primitive boolean field, so it alone uses replacingBooleanField.
        deleted_ = jdoStateManager.replacingBooleanField (this, fieldNumber);
        return;
      case 11: 
        description_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 12: 
        displayName_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 13: 
        extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField (this, fieldNumber);
        return;
      case 14: 
        group_ = (List) jdoStateManager.replacingObjectField (this, fieldNumber);
        return;
      case 15: 
        guid_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 16: 
        label_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 17: 
        lastModifiedBy_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 18: 
        lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField (this, fieldNumber);
        return;
      case 19: 
        managedSystemName_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 20: 
        objectType_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 21: 
        pk_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 22: 
        priority_ = jdoStateManager.replacingIntField (this, fieldNumber);
        return;
      case 23: 
        roles_ = (List) jdoStateManager.replacingObjectField (this, fieldNumber);
        return;
      case 24: 
        runId_ = jdoStateManager.replacingLongField (this, fieldNumber);
        return;
      case 25: 
        sourceToken_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 26: 
        user_ = (List) jdoStateManager.replacingObjectField (this, fieldNumber);
        return;
      case 27: 
        version_ = jdoStateManager.replacingLongField (this, fieldNumber);
        return;
      // An index past 27 has no field in this class and is rejected.
      default: 
        throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields (int[] fieldNumbers)
  {
    // Replaces each listed field in order; an unknown number throws IllegalArgumentException and
    // the fields after it are not replaced.
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoReplaceField(fieldNumbers[i]);
  }

  public void jdoProvideField (int fieldNumber)
  {
    // Uses the same local index mapping as jdoReplaceField, but hands the current value of each
    // field to the StateManager instead of taking one from it.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
      throw new IllegalArgumentException();
    switch (i)
    {
      case 0: 
        jdoStateManager.providedStringField (this, fieldNumber, CDMSource_);
        return;
      case 1: 
        jdoStateManager.providedObjectField (this, fieldNumber, adminState_);
        return;
      case 2: 
        jdoStateManager.providedStringField (this, fieldNumber, attrPrios_);
        return;
      case 3: 
        jdoStateManager.providedStringField (this, fieldNumber, authorityName_);
        return;
      case 4: 
        jdoStateManager.providedStringField (this, fieldNumber, authorityType_);
        return;
      case 5: 
        jdoStateManager.providedObjectField (this, fieldNumber, bidiFlag_);
        return;
      case 6: 
        jdoStateManager.providedStringField (this, fieldNumber, bidiFormat_);
        return;
      case 7: 
        jdoStateManager.providedStringField (this, fieldNumber, cmdbSource_);
        return;
      case 8: 
        jdoStateManager.providedStringField (this, fieldNumber, contextIp_);
        return;
      case 9: 
        jdoStateManager.providedStringField (this, fieldNumber, createdBy_);
        return;
      case 10: 
        jdoStateManager.providedBooleanField (this, fieldNumber, deleted_);
        return;
      case 11: 
        jdoStateManager.providedStringField (this, fieldNumber, description_);
        return;
      case 12: 
        jdoStateManager.providedStringField (this, fieldNumber, displayName_);
        return;
      case 13: 
        jdoStateManager.providedObjectField (this, fieldNumber, extendedAttributes_);
        return;
      case 14: 
        jdoStateManager.providedObjectField (this, fieldNumber, group_);
        return;
      case 15: 
        jdoStateManager.providedStringField (this, fieldNumber, guid_);
        return;
      case 16: 
        jdoStateManager.providedStringField (this, fieldNumber, label_);
        return;
      case 17: 
        jdoStateManager.providedStringField (this, fieldNumber, lastModifiedBy_);
        return;
      case 18: 
        jdoStateManager.providedObjectField (this, fieldNumber, lastModifiedTime_);
        return;
      case 19: 
        jdoStateManager.providedStringField (this, fieldNumber, managedSystemName_);
        return;
      case 20: 
        jdoStateManager.providedStringField (this, fieldNumber, objectType_);
        return;
      case 21: 
        jdoStateManager.providedStringField (this, fieldNumber, pk_);
        return;
      case 22: 
        jdoStateManager.providedIntField (this, fieldNumber, priority_);
        return;
      case 23: 
        jdoStateManager.providedObjectField (this, fieldNumber, roles_);
        return;
      case 24: 
        jdoStateManager.providedLongField (this, fieldNumber, runId_);
        return;
      case 25: 
        jdoStateManager.providedStringField (this, fieldNumber, sourceToken_);
        return;
      case 26: 
        jdoStateManager.providedObjectField (this, fieldNumber, user_);
        return;
      case 27: 
        jdoStateManager.providedLongField (this, fieldNumber, version_);
        return;
      default: 
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields (int[] fieldNumbers)
  {
    // Provides each listed field in order, stopping at the first unknown number.
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoProvideField(fieldNumbers[i]);
  }

  /**
   * Copies a field directly from another instance, without accessors; list and array fields end up
   * shared between the two instances.
   */
  protected void jdoCopyField (CitrixAccountAuthorityJdo obj, int fieldNumber)
  {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
      throw new IllegalArgumentException();
    switch (i)
    {
      case 0: 
        CDMSource_ = obj.CDMSource_;
        return;
      case 1: 
        adminState_ = obj.adminState_;
        return;
      case 2: 
        attrPrios_ = obj.attrPrios_;
        return;
      case 3: 
        authorityName_ = obj.authorityName_;
        return;
      case 4: 
        authorityType_ = obj.authorityType_;
        return;
      case 5: 
        bidiFlag_ = obj.bidiFlag_;
        return;
      case 6: 
        bidiFormat_ = obj.bidiFormat_;
        return;
      case 7: 
        cmdbSource_ = obj.cmdbSource_;
        return;
      case 8: 
        contextIp_ = obj.contextIp_;
        return;
      case 9: 
        createdBy_ = obj.createdBy_;
        return;
      case 10: 
        deleted_ = obj.deleted_;
        return;
      case 11: 
        description_ = obj.description_;
        return;
      case 12: 
        displayName_ = obj.displayName_;
        return;
      case 13: 
        // The byte array is shared, not cloned, so both instances refer to the same bytes after
        // the copy.
        extendedAttributes_ = obj.extendedAttributes_;
        return;
      case 14: 
        group_ = obj.group_;
        return;
      case 15: 
        guid_ = obj.guid_;
        return;
      case 16: 
        label_ = obj.label_;
        return;
      case 17: 
        lastModifiedBy_ = obj.lastModifiedBy_;
        return;
      case 18: 
        lastModifiedTime_ = obj.lastModifiedTime_;
        return;
      case 19: 
        managedSystemName_ = obj.managedSystemName_;
        return;
      case 20: 
        objectType_ = obj.objectType_;
        return;
      case 21: 
        pk_ = obj.pk_;
        return;
      case 22: 
        priority_ = obj.priority_;
        return;
      case 23: 
        roles_ = obj.roles_;
        return;
      case 24: 
        runId_ = obj.runId_;
        return;
      case 25: 
        sourceToken_ = obj.sourceToken_;
        return;
      case 26: 
        user_ = obj.user_;
        return;
      case 27: 
        version_ = obj.version_;
        return;
      default: 
        throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields (Object obj, int[] fieldNumbers)
  {
    CitrixAccountAuthorityJdo other = (CitrixAccountAuthorityJdo) obj;
    // Both instances must be managed by the same StateManager, and that manager must exist;
    // otherwise nothing is copied.
    if (other.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if (jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoCopyField(other, fieldNumbers[i]);
  }

  /**
   * Without a StateManager the instance is transient as far as JDO is concerned, and this returns
   * null; getDisplayName relies on that to skip the persistent name update.
   */
  public PersistenceManager jdoGetPersistenceManager ()
  {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getPersistenceManager (this);
  }

  public Object jdoGetObjectId ()
  {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getObjectId (this);
  }

  public Object jdoGetTransactionalObjectId ()
  {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getTransactionalObjectId (this);
  }

  public boolean jdoIsDeleted ()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isDeleted (this);
  }

  public boolean jdoIsDirty ()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isDirty (this);
  }

  public boolean jdoIsNew ()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isNew (this);
  }

  public boolean jdoIsPersistent ()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isPersistent (this);
  }

  public boolean jdoIsTransactional ()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isTransactional (this);
  }

  /**
   * Lets the StateManager load fields before serialization; writeObject calls this before writing
   * the default fields.
   */
  public void jdoPreSerialize ()
  {
    if (jdoStateManager == null)
      return;
    jdoStateManager.preSerialize (this);
  }

  /**
   * Without a StateManager there is nothing to notify, and the call does nothing.
   */
  public void jdoMakeDirty (String fieldName)
  {
    if (jdoStateManager == null)
      return;
    jdoStateManager.makeDirty (this, fieldName);
  }

  public void jdoReplaceFlags ()
  {
    if (jdoStateManager == null)
      return;
    // The StateManager decides the new flag value, which changes whether the getters and setters
    // below consult it.
    jdoFlags = jdoStateManager.replacingFlags (this);
  }

  /**
   * An existing StateManager decides on its own replacement. Only a first assignment is checked
   * against JDOPermission.SET_STATE_MANAGER, and only when a SecurityManager is installed.
   */
  public synchronized void jdoReplaceStateManager (StateManager sm)
    throws SecurityException
  {
    if (jdoStateManager != null) {
      jdoStateManager = jdoStateManager.replacingStateManager (this, sm);
      return;
    }
    SecurityManager sec = System.getSecurityManager();
    if (sec != null)
      sec.checkPermission (JDOPermission.SET_STATE_MANAGER);
    jdoStateManager = sm;
  }

  /**
   * pk_ is the only key field; its absolute number is its local index 21 plus
   * jdoInheritedFieldCount.
   */
  public void jdoCopyKeyFieldsToObjectId (
    PersistenceCapable.ObjectIdFieldSupplier fm, Object oid)
  {
    CitrixAccountAuthorityJdoKey o = (CitrixAccountAuthorityJdoKey) oid;
    o.pk_ = fm.fetchStringField(21+jdoInheritedFieldCount);
  }

  public void jdoCopyKeyFieldsToObjectId (Object oid)
  {
    // Copies pk_ straight into the object id, without a field supplier.
    CitrixAccountAuthorityJdoKey o = (CitrixAccountAuthorityJdoKey) oid;
    int jdoInheritedFieldCount = CitrixAccountAuthorityJdo.jdoInheritedFieldCount;
    o.pk_ = this.pk_;
  }

  public void jdoCopyKeyFieldsFromObjectId (
    PersistenceCapable.ObjectIdFieldConsumer fm, Object oid)
  {
    CitrixAccountAuthorityJdoKey o = (CitrixAccountAuthorityJdoKey) oid;
    // Hands the id's pk_ to the consumer under the same absolute field number used when the id was
    // filled.
    fm.storeStringField(21+jdoInheritedFieldCount, o.pk_);
  }

  public void jdoCopyKeyFieldsFromObjectId (Object oid)
  {
    // Sets pk_ straight from the object id; jdoNewInstance relies on this to key a new managed
    // instance.
    CitrixAccountAuthorityJdoKey o = (CitrixAccountAuthorityJdoKey) oid;
    this.pk_ = o.pk_;
  }

  public Object jdoNewObjectIdInstance (String key)
  {
    // Builds the object id from its string form.
    return new CitrixAccountAuthorityJdoKey (key);
  }

  public Object jdoNewObjectIdInstance ()
  {
    return new CitrixAccountAuthorityJdoKey ();
  }

  /**
   * Every getter that has a jdoFlags check follows this pattern. The field is read directly when
   * the flags are zero or negative, when no StateManager is attached, or when the field is already
   * loaded; otherwise the StateManager supplies the value, possibly loading it first.
   */
  public static final String jdoGetCDMSource_(CitrixAccountAuthorityJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.CDMSource_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.CDMSource_;
    if (sm.isLoaded (objPC, jdoInheritedFieldCount + 0))
      return objPC.CDMSource_;
    return (String) sm.getStringField (objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
  }

  /**
   * Every setter that has a jdoFlags check follows this pattern. It writes the field directly when
   * the flags are zero or no StateManager is attached; otherwise it passes the old and new values
   * to the StateManager and does not assign the field itself.
   */
  public static final void jdoSetCDMSource_(CitrixAccountAuthorityJdo objPC, String parm)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.CDMSource_ = parm;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.CDMSource_ = parm;
      return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, parm);
  }

  public static final Integer jdoGetadminState_(CitrixAccountAuthorityJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.adminState_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.adminState_;
    if (sm.isLoaded (objPC, jdoInheritedFieldCount + 1))
      return objPC.adminState_;
    return (Integer) sm.getObjectField (objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
  }

  public static final void jdoSetadminState_(CitrixAccountAuthorityJdo objPC, Integer parm)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.adminState_ = parm;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.adminState_ = parm;
      return;
    }
    sm.setObjectField (objPC, jdoInheritedFieldCount + 1, objPC.adminState_, parm);
  }

  public static final String jdoGetattrPrios_(CitrixAccountAuthorityJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.attrPrios_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.attrPrios_;
    if (sm.isLoaded (objPC, jdoInheritedFieldCount + 2))
      return objPC.attrPrios_;
    return (String) sm.getStringField (objPC, jdoInheritedFieldCount + 2, objPC.attrPrios_);
  }

  public static final void jdoSetattrPrios_(CitrixAccountAuthorityJdo objPC, String parm)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.attrPrios_ = parm;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.attrPrios_ = parm;
      return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 2, objPC.attrPrios_, parm);
  }

  public static final String jdoGetauthorityName_(CitrixAccountAuthorityJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.authorityName_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.authorityName_;
    if (sm.isLoaded (objPC, jdoInheritedFieldCount + 3))
      return objPC.authorityName_;
    return (String) sm.getStringField (objPC, jdoInheritedFieldCount + 3, objPC.authorityName_);
  }

  public static final void jdoSetauthorityName_(CitrixAccountAuthorityJdo objPC, String parm)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.authorityName_ = parm;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.authorityName_ = parm;
      return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 3, objPC.authorityName_, parm);
  }

  public static final String jdoGetauthorityType_(CitrixAccountAuthorityJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.authorityType_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.authorityType_;
    if (sm.isLoaded (objPC, jdoInheritedFieldCount + 4))
      return objPC.authorityType_;
    return (String) sm.getStringField (objPC, jdoInheritedFieldCount + 4, objPC.authorityType_);
  }

  public static final void jdoSetauthorityType_(CitrixAccountAuthorityJdo objPC, String parm)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.authorityType_ = parm;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.authorityType_ = parm;
      return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 4, objPC.authorityType_, parm);
  }

  public static final Integer jdoGetbidiFlag_(CitrixAccountAuthorityJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.bidiFlag_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.bidiFlag_;
    if (sm.isLoaded (objPC, jdoInheritedFieldCount + 5))
      return objPC.bidiFlag_;
    return (Integer) sm.getObjectField (objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(CitrixAccountAuthorityJdo objPC, Integer parm)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.bidiFlag_ = parm;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.bidiFlag_ = parm;
      return;
    }
    sm.setObjectField (objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_, parm);
  }

  public static final String jdoGetbidiFormat_(CitrixAccountAuthorityJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.bidiFormat_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.bidiFormat_;
    if (sm.isLoaded (objPC, jdoInheritedFieldCount + 6))
      return objPC.bidiFormat_;
    return (String) sm.getStringField (objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_);
  }

    public static final void jdoSetbidiFormat_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.bidiFormat_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.bidiFormat_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_, objField);
    }

    public static final String jdoGetcmdbSource_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.cmdbSource_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.cmdbSource_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 7)))
            return objPC.cmdbSource_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 7), (objPC.cmdbSource_));
    }

    public static final void jdoSetcmdbSource_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.cmdbSource_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.cmdbSource_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, objField);
    }

    public static final String jdoGetcontextIp_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.contextIp_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.contextIp_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 8)))
            return objPC.contextIp_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 8), (objPC.contextIp_));
    }

    public static final void jdoSetcontextIp_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.contextIp_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.contextIp_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_, objField);
    }

    public static final String jdoGetcreatedBy_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.createdBy_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.createdBy_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 9)))
            return objPC.createdBy_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 9), (objPC.createdBy_));
    }

    public static final void jdoSetcreatedBy_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.createdBy_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.createdBy_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_, objField);
    }

    public static final boolean jdoGetdeleted_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.deleted_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.deleted_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 10)))
            return objPC.deleted_;
        return stateManager.getBooleanField(objPC, (jdoInheritedFieldCount + 10), objPC.deleted_);
    }

    public static final void jdoSetdeleted_(CitrixAccountAuthorityJdo objPC, boolean objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.deleted_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.deleted_ = objField ;
            return;
        }
        objPC.jdoStateManager.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, objField);
    }

    public static final String jdoGetdescription_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.description_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.description_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 11)))
            return objPC.description_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 11), (objPC.description_));
    }

    public static final void jdoSetdescription_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.description_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.description_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_, objField);
    }

    public static final String jdoGetdisplayName_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.displayName_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.displayName_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 12)))
            return objPC.displayName_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 12), (objPC.displayName_));
    }

    public static final void jdoSetdisplayName_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.displayName_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.displayName_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, objField);
    }

    /**
     * The array, list and pk accessors have no jdoFlags check. Once a StateManager is attached
     * they always ask it unless the field is loaded, whatever the flags hold.
     */
    public static final byte[] jdoGetextendedAttributes_(CitrixAccountAuthorityJdo objPC)
    {
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.extendedAttributes_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 13)))
            return objPC.extendedAttributes_;
        return (byte[]) stateManager.getObjectField(objPC, (jdoInheritedFieldCount + 13), (objPC.extendedAttributes_));
    }

    public static final void jdoSetextendedAttributes_(CitrixAccountAuthorityJdo objPC, byte[] objField)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.extendedAttributes_ = objField ;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.extendedAttributes_, objField);
    }

    /**
     * Related groups are read through the StateManager until loaded, so the first call on a
     * managed hollow instance may load the list.
     */
    public static final List jdoGetgroup_(CitrixAccountAuthorityJdo objPC)
    {
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.group_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 14)))
            return objPC.group_;
        return (java.util.List) stateManager.getObjectField(objPC, (jdoInheritedFieldCount + 14), (objPC.group_));
    }

    public static final void jdoSetgroup_(CitrixAccountAuthorityJdo objPC, List objField)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.group_ = objField ;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.group_, objField);
    }

    public static final String jdoGetguid_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.guid_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.guid_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 15)))
            return objPC.guid_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 15), (objPC.guid_));
    }

    public static final void jdoSetguid_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.guid_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.guid_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.guid_, objField);
    }
    public static final String jdoGetlabel_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.label_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.label_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 16)))
            return objPC.label_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 16), (objPC.label_));
    }

    public static final void jdoSetlabel_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.label_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.label_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_, objField);
    }

    public static final String jdoGetlastModifiedBy_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.lastModifiedBy_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.lastModifiedBy_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 17)))
            return objPC.lastModifiedBy_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 17), (objPC.lastModifiedBy_));
    }

    public static final void jdoSetlastModifiedBy_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.lastModifiedBy_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.lastModifiedBy_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedBy_, objField);
    }

    public static final Long jdoGetlastModifiedTime_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.lastModifiedTime_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.lastModifiedTime_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 18)))
            return objPC.lastModifiedTime_;
        return (java.lang.Long) stateManager.getObjectField(objPC, (jdoInheritedFieldCount + 18), (objPC.lastModifiedTime_));
    }

    public static final void jdoSetlastModifiedTime_(CitrixAccountAuthorityJdo objPC, Long objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.lastModifiedTime_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.lastModifiedTime_ = objField ;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedTime_, objField);
    }

    public static final String jdoGetmanagedSystemName_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.managedSystemName_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.managedSystemName_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 19)))
            return objPC.managedSystemName_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 19), (objPC.managedSystemName_));
    }

    public static final void jdoSetmanagedSystemName_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.managedSystemName_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.managedSystemName_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.managedSystemName_, objField);
    }

    public static final String jdoGetobjectType_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.objectType_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.objectType_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 20)))
            return objPC.objectType_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 20), (objPC.objectType_));
    }

    public static final void jdoSetobjectType_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.objectType_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.objectType_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.objectType_, objField);
    }

    /**
     * Always returns the field directly, without the StateManager, so the key is readable in any
     * state.
     */
    public static final String jdoGetpk_(CitrixAccountAuthorityJdo objPC)
    {
        return objPC.pk_;
    }

    /**
     * Writes through the StateManager whenever one is attached, regardless of the flags.
     */
    public static final void jdoSetpk_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.pk_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_, objField);
    }

    public static final int jdoGetpriority_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.priority_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.priority_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 22)))
            return objPC.priority_;
        return stateManager.getIntField(objPC, (jdoInheritedFieldCount + 22), objPC.priority_);
    }

    public static final void jdoSetpriority_(CitrixAccountAuthorityJdo objPC, int objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.priority_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.priority_ = objField ;
            return;
        }
        objPC.jdoStateManager.setIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_, objField);
    }

    public static final List jdoGetroles_(CitrixAccountAuthorityJdo objPC)
    {
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.roles_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 23)))
            return objPC.roles_;
        return (java.util.List) stateManager.getObjectField(objPC, (jdoInheritedFieldCount + 23), (objPC.roles_));
    }

    public static final void jdoSetroles_(CitrixAccountAuthorityJdo objPC, List objField)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.roles_ = objField ;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.roles_, objField);
    }

    public static final long jdoGetrunId_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.runId_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.runId_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 24)))
            return objPC.runId_;
        return stateManager.getLongField(objPC, (jdoInheritedFieldCount + 24), objPC.runId_);
    }

    public static final void jdoSetrunId_(CitrixAccountAuthorityJdo objPC, long objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.runId_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.runId_ = objField ;
            return;
        }
        objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.runId_, objField);
    }

    public static final String jdoGetsourceToken_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.sourceToken_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.sourceToken_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 25)))
            return objPC.sourceToken_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 25), (objPC.sourceToken_));
    }

    public static final void jdoSetsourceToken_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.sourceToken_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.sourceToken_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.sourceToken_, objField);
    }

    /**
     * User lists follow the same rule as groups and roles: only an attached StateManager and the
     * loaded state decide how the list is read.
     */
    public static final List jdoGetuser_(CitrixAccountAuthorityJdo objPC)
    {
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.user_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 26)))
            return objPC.user_;
        return (java.util.List) stateManager.getObjectField(objPC, (jdoInheritedFieldCount + 26), (objPC.user_));
    }

    public static final void jdoSetuser_(CitrixAccountAuthorityJdo objPC, List objField)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.user_ = objField ;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.user_, objField);
    }

    public static final long jdoGetversion_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.version_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.version_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 27)))
            return objPC.version_;
        return stateManager.getLongField(objPC, (jdoInheritedFieldCount + 27), objPC.version_);
    }

    public static final void jdoSetversion_(CitrixAccountAuthorityJdo objPC, long objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.version_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.version_ = objField ;
            return;
        }
        objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 27, objPC.version_, objField);
    }

    /**
     * Calls jdoPreSerialize so that the StateManager can load fields before default serialization
     * writes them; the transient jdoStateManager and jdoFlags are not written.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    /**
     * Reads the fields back with default serialization only; the restored instance has no
     * StateManager and flags of 0, so its accessors work on the fields directly.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String key is used as is, and any other key is turned into text first, so Long 5 becomes
	 * "5" and a null key becomes the text "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
