/*
 * Persists and finds the store records for redo log files of a database topology model, one row
 * per guid and store version, through JDO. The main path is persistJdo. It computes the object's
 * guids with the naming utility and persists the parent first. It then looks for an existing
 * record in the run's JdoUpdateMap and then in the store, and creates, updates, morphs or replaces
 * the record before BaseJdo.updatePersistentStore writes the queued changes. A run's guidMap,
 * updateMap, processedObjs and token-to-guid map are passed down the recursive calls as shared
 * state, so lookups made later in the run see records queued earlier. The rest implements the
 * PersistenceCapable contract: 24 numbered fields, state-manager-aware field accessors and object
 * ids built from the pk.
 */
package com.seldelor.topomgr.jdo.topology.app.db.oracle;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent record of one redo log file belonging to an Oracle database. Optional attributes are
 * held as nullable fields, with wrapper types for numbers, so that "not set" stays distinct from
 * zero. Each has* method tests for null, and each getter throws AttributeNotSetException instead
 * of returning null. Every row is tied to a version_, and all queries here filter on the context's
 * version.
 */
public class OracleRedoLogFileJdo extends BaseJdo implements OracleRedoLogFile, PersistenceCapable {
   /**
    * One logger shared by every instance and by the static lookup methods; most failures that this
    * class swallows are recorded here, so the log is often the only trace when a getter or lookup
    * quietly returns null.
    */
   private static Logger log_ = LogFactory.getLogger(OracleRedoLogFileJdo.class);
   /**
    * The model interface name returned by getClassName, not this class's name.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile";
   /**
    * Store version of the row. The constructor copies it from the context, the lookup queries
    * filter on it, and versionedJdoExists looks for rows whose version is not 0.
    */
   public long version_;
   /**
    * Primary key string and the only field copied to and from the object id through
    * OracleRedoLogFileJdoKey. It is derived from guid and version at construction, so changing
    * either afterwards does not change the pk.
    */
   public String pk_;
   /**
    * Soft-delete flag: records stay in the store, and persistJdo queues it back to false when a
    * deleted record is matched again.
    */
   public boolean deleted_;
   /**
    * Identifier of the run that last wrote the record; persistJdo queues a new value only when the
    * current run differs, and getAllWithRunId filters on it.
    */
   public long runId_;
   /**
    * Precedence of the last writer, where a smaller number wins; persistJdo compares it with the
    * request priority and only ever lowers it.
    */
   public int priority_;
   /**
    * String form of a Guid; getCmdbSource parses it on every call and returns null when it is
    * unset.
    */
   public String cmdbSource_;
   public String createdBy_;
   /**
    * Boxed so that an instance made by the no-argument constructor can hold null; the guid-based
    * constructor fills it with the current time in milliseconds.
    */
   public Long lastModifiedTime_;
   public String lastModifiedBy_;
   /**
    * Cached result of generateDisplayName, or a value set explicitly; null means the next
    * getDisplayName call generates it again.
    */
   public String displayName_;
   public String name_;
   /**
    * Reference to the owning database record. It only ever holds OracleDatabaseJdo values, and
    * copyJdo redirects it when that parent has been morphed.
    */
   public OracleDatabaseJdo parentOracleRedoLogFile_;
   /**
    * Boxed so that an unset size is null rather than 0.
    */
   public Long size_;
   public String managedSystemName_;
   /**
    * Filled from the request context in the constructor, so a new record carries the address of
    * the request that created it.
    */
   public String contextIp_;
   public String objectType_;
   public String bidiFormat_;
   public String CDMSource_;
   public String label_;
   /**
    * Boxed flag; updateJdoByObj forces the incoming object's flag to 3 before copying it, so a
    * value written by that path is 3.
    */
   public Integer bidiFlag_;
   public String description_;
   /**
    * String form of the Guid; getGuid parses it on every call, and the guid-based queries compare
    * against this string.
    */
   public String guid_;
   public Integer adminState_;
   /**
    * Source token of the record; persistJdo puts the incoming object's token into stknGuidMap, not
    * this field.
    */
   public String sourceToken_;

   /**
    * Returns the model interface name, so callers see the record as OracleRedoLogFile rather than
    * as this persistence class.
    */
   public String getClassName() {
      return OBJECT_CLASS_NAME;
   }

   /**
    * A null guid gets a freshly generated one. The pk is built from the guid and the context
    * version, so the same guid in two versions gives two pks. Any failure is only logged, which
    * can leave a partly initialised object.
    */
   public OracleRedoLogFileJdo(Guid guid, TopologyActionContext ctx) {
      try {
         if (guid == null) {
            // No guid was supplied: a new unique id is turned into a Guid through constructGuid,
            // so the record gets an identity of its own.
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         } else {
            setGuid(guid);
         }

         // The pk and the version field both take the same ctx.getVersion() value, so they stay
         // consistent; for a guid G and version 4 the pk is what constructPk builds from G and 4,
         // and version_ becomes 4.
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         // runId, priority and contextIp are taken from the request context, so a new record
         // starts with the run and precedence of the request that created it.
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setContextIp(ctx.getRequestContext().getContextIp());
         // A new record starts undeleted, whatever the state of any stored record with the same
         // guid.
         setDeleted(false);
         // A missing session or a non-regular user is recorded as "system".
         if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
            // Only a regular user in a live session is recorded by name.
            setCreatedBy(ctx.getSessionContext().getUserName());
         } else {
            setCreatedBy("system");
         }

         // A new record starts with lastModifiedBy equal to createdBy.
         setLastModifiedBy(getCreatedBy());
         // Timestamp in milliseconds since the epoch, taken at construction rather than at the
         // store write.
         setLastModifiedTime(System.currentTimeMillis());
      } catch (Exception ex) {
         // The error is logged but not rethrown, so the caller still receives the object. For
         // example, when an earlier step threw, pk can be null and version still 0.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }

   }

   /**
    * No-argument form used by jdoNewInstance and by the static registration; every field keeps its
    * default, so version is 0, deleted is false and all nullable attributes are null.
    */
   public OracleRedoLogFileJdo() {
   }

   public long getVersion() {
      return this.version_;
   }

   public void setVersion(long version) {
      this.version_ = version;
   }

   public String getPk() {
      return this.pk_;
   }

   public void setPk(String pk) {
      this.pk_ = pk;
   }

   /**
    * Plain field read; unlike the jdoGet accessors further down it does not consult the state
    * manager.
    */
   public boolean getDeleted() {
      return this.deleted_;
   }

   public void setDeleted(boolean deleted) {
      this.deleted_ = deleted;
   }

   /**
    * Marks the record deleted without recording its guid anywhere; the Set overload also collects
    * the guid.
    */
   public void delete() {
      this.deleted_ = true;
   }

   /**
    * The flag is set before the guid is read, so it stays set even when getGuid throws.
    */
   public void delete(Set removedGuidSet) throws AttributeNotSetException {
      this.deleted_ = true;
      removedGuidSet.add(this.getGuid());
      // The guid is parsed a second time for the log message; each getGuid call builds a fresh
      // Guid from guid_.
      log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
   }

   /**
    * Clears the flag only; restoreJdo relies on this and changes nothing else.
    */
   public void undelete() {
      this.deleted_ = false;
   }

   /**
    * runId and priority are primitives, so on an instance that was never initialised they read as
    * 0, not as unset.
    */
   public long getRunId() {
      return this.runId_;
   }

   public void setRunId(long runId) {
      this.runId_ = runId;
   }

   public int getPriority() {
      return this.priority_;
   }

   public void setPriority(int priority) {
      this.priority_ = priority;
   }

   /**
    * Unlike the other getters, an unset value returns null instead of throwing. A malformed value
    * is logged and rethrown.
    */
   public Guid getCmdbSource() throws GuidFormatException {
      if (this.cmdbSource_ == null) {
         return null;
      } else {
         try {
            // A new Guid is built from the stored string on each call, so callers receive their
            // own instance.
            return new Guid(this.cmdbSource_);
         } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{this.cmdbSource_}));
            throw ex;
         }
      }
   }

   public void setCmdbSource(Guid cmdbSource) {
      // The argument must not be null, because its string form is what is stored; this setter
      // gives no way to clear the source.
      this.cmdbSource_ = cmdbSource.toString();
   }

   /**
    * Returns the raw field, which may be null, instead of throwing like the optional-attribute
    * getters.
    */
   public String getCreatedBy() {
      return this.createdBy_;
   }

   /**
    * The Long field is unboxed, so it must have been set first; on a no-argument instance it is
    * null and unboxing throws NullPointerException.
    */
   public long getLastModifiedTime() {
      return this.lastModifiedTime_;
   }

   /**
    * Raw field, which can be null on an instance built without a context.
    */
   public String getLastModifiedBy() {
      return this.lastModifiedBy_;
   }

   public void setCreatedBy(String createdBy) {
      this.createdBy_ = createdBy;
   }

   public void setLastModifiedTime(long lastModifiedTime) {
      // Boxed so that a time of 0 is still distinct from unset.
      this.lastModifiedTime_ = new Long(lastModifiedTime);
   }

   public void setLastModifiedBy(String lastModifiedBy) {
      this.lastModifiedBy_ = lastModifiedBy;
   }

   /**
    * The display name is generated from name on first use; it throws AttributeNotSetException
    * while name is unset. When this object is attached to a PersistenceManager, the generated name
    * is also pushed to the stored record.
    */
   public String getDisplayName() throws AttributeNotSetException {
      // hasDisplayName only tests for null, so an empty string set earlier is kept and not
      // generated again.
      if (!this.hasDisplayName()) {
         this.displayName_ = this.generateDisplayName();
         // jdoGetPersistenceManager returns null when no state manager is attached, so a transient
         // object only caches the name in its field.
         if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
            updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), this.getGuid(), this.displayName_);
         }
      }

      return this.displayName_;
   }

   public void setDisplayName(String displayName) {
      // Setting null makes the next getDisplayName generate the name again from name.
      this.displayName_ = displayName;
   }

   public boolean hasDisplayName() {
      return this.displayName_ != null;
   }

   /**
    * Pattern shared by the optional getters: a null field means unset and throws, and any other
    * value, including an empty string, is returned.
    */
   public String getName() throws AttributeNotSetException {
      if (this.name_ == null) {
         throw new AttributeNotSetException();
      } else {
         return this.name_;
      }
   }

   public void setName(String name) {
      // Stored as given; purifyString and the BiDi transformation are applied only on the
      // updateJdoByObj path, not here.
      this.name_ = name;
   }

   public boolean hasName() {
      return this.name_ != null;
   }

   public OracleDatabase getParent() throws AttributeNotSetException {
      // Returns the stored JDO itself, typed as the model interface.
      if (this.parentOracleRedoLogFile_ == null) {
         throw new AttributeNotSetException();
      } else {
         return this.parentOracleRedoLogFile_;
      }
   }

   /**
    * Only OracleDatabaseJdo instances are accepted; any other OracleDatabase implementation fails
    * the cast.
    */
   public void setParent(OracleDatabase parent) {
      this.parentOracleRedoLogFile_ = (OracleDatabaseJdo)parent;
   }

   public boolean hasParent() {
      return this.parentOracleRedoLogFile_ != null;
   }

   public long getSize() throws AttributeNotSetException {
      // The boxed value is unboxed on return.
      if (this.size_ == null) {
         throw new AttributeNotSetException();
      } else {
         return this.size_;
      }
   }

   public void setSize(long size) {
      // Boxing means setSize(0) still makes hasSize return true; only null counts as unset.
      this.size_ = new Long(size);
   }

   public boolean hasSize() {
      return this.size_ != null;
   }

   public String getManagedSystemName() throws AttributeNotSetException {
      if (this.managedSystemName_ == null) {
         throw new AttributeNotSetException();
      } else {
         return this.managedSystemName_;
      }
   }

   public void setManagedSystemName(String managedSystemName) {
      this.managedSystemName_ = managedSystemName;
   }

   public boolean hasManagedSystemName() {
      return this.managedSystemName_ != null;
   }

   public String getContextIp() throws AttributeNotSetException {
      // Normally present, because the constructor fills it from the request context.
      if (this.contextIp_ == null) {
         throw new AttributeNotSetException();
      } else {
         return this.contextIp_;
      }
   }

   public void setContextIp(String contextIp) {
      this.contextIp_ = contextIp;
   }

   public boolean hasContextIp() {
      return this.contextIp_ != null;
   }

   public String getObjectType() throws AttributeNotSetException {
      // objectType is the one attribute that updateJdoByObj writes whenever the incoming object
      // has it, whether or not overwrite is set.
      if (this.objectType_ == null) {
         throw new AttributeNotSetException();
      } else {
         return this.objectType_;
      }
   }

   public void setObjectType(String objectType) {
      this.objectType_ = objectType;
   }

   public boolean hasObjectType() {
      return this.objectType_ != null;
   }

   public String getBidiFormat() throws AttributeNotSetException {
      // A stored format takes precedence over the request format in updateJdoByObj.
      if (this.bidiFormat_ == null) {
         throw new AttributeNotSetException();
      } else {
         return this.bidiFormat_;
      }
   }

   public void setBidiFormat(String bidiFormat) {
      this.bidiFormat_ = bidiFormat;
   }

   public boolean hasBidiFormat() {
      return this.bidiFormat_ != null;
   }

   public String getCDMSource() throws AttributeNotSetException {
      if (this.CDMSource_ == null) {
         throw new AttributeNotSetException();
      } else {
         return this.CDMSource_;
      }
   }

   public void setCDMSource(String CDMSource) {
      this.CDMSource_ = CDMSource;
   }

   public boolean hasCDMSource() {
      return this.CDMSource_ != null;
   }

   public String getLabel() throws AttributeNotSetException {
      if (this.label_ == null) {
         throw new AttributeNotSetException();
      } else {
         return this.label_;
      }
   }

   public void setLabel(String label) {
      this.label_ = label;
   }

   public boolean hasLabel() {
      return this.label_ != null;
   }

   public int getBidiFlag() throws AttributeNotSetException {
      // After updateJdoByObj writes this field it holds 3, because the incoming flag is forced to
      // 3 first.
      if (this.bidiFlag_ == null) {
         throw new AttributeNotSetException();
      } else {
         return this.bidiFlag_;
      }
   }

   public void setBidiFlag(int bidiFlag) {
      // Boxed so that a flag of 0 is distinct from unset.
      this.bidiFlag_ = new Integer(bidiFlag);
   }

   public boolean hasBidiFlag() {
      return this.bidiFlag_ != null;
   }

   public String getDescription() throws AttributeNotSetException {
      // Values written by updateJdoByObj go through purifyBlob rather than the purifyString limit
      // of 192 used for the other text.
      if (this.description_ == null) {
         throw new AttributeNotSetException();
      } else {
         return this.description_;
      }
   }

   public void setDescription(String description) {
      this.description_ = description;
   }

   public boolean hasDescription() {
      return this.description_ != null;
   }

   /**
    * A malformed stored guid is logged and reported as AttributeNotSetException rather than
    * GuidFormatException.
    */
   public Guid getGuid() throws AttributeNotSetException {
      if (this.guid_ == null) {
         // An unset guid throws; findJdo logs such a queued object and skips it.
         throw new AttributeNotSetException();
      } else {
         try {
            // A fresh Guid is parsed each time, so findJdo compares parsed values with
            // Guid.equals, not the same instance.
            return new Guid(this.guid_);
         } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{this.guid_}));
            throw new AttributeNotSetException();
         }
      }
   }

   public void setGuid(Guid guid) {
      // The argument must not be null; its string form is what the guid queries match.
      this.guid_ = guid.toString();
   }

   public boolean hasGuid() {
      return this.guid_ != null;
   }

   public int getAdminState() throws AttributeNotSetException {
      // The boxed field is unboxed on return, and 0 is a valid set value.
      if (this.adminState_ == null) {
         throw new AttributeNotSetException();
      } else {
         return this.adminState_;
      }
   }

   public void setAdminState(int adminState) {
      this.adminState_ = new Integer(adminState);
   }

   public boolean hasAdminState() {
      return this.adminState_ != null;
   }

   public String getSourceToken() throws AttributeNotSetException {
      // When a model object has no token, persistJdo records its guid in the Set kept under the
      // empty-string key instead of under a token of its own.
      if (this.sourceToken_ == null) {
         throw new AttributeNotSetException();
      } else {
         return this.sourceToken_;
      }
   }

   public void setSourceToken(String sourceToken) {
      this.sourceToken_ = sourceToken;
   }

   public boolean hasSourceToken() {
      return this.sourceToken_ != null;
   }

   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Rows are limited to the context version, and excludeSubclass is passed unchanged to
      // BaseJdo.getAll.
      return BaseJdo.getAll(OracleRedoLogFileJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Adds the request's runId to the version filter, so only records whose runId equals the
      // current run are returned.
      return BaseJdo.getAllWithRunId(OracleRedoLogFileJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

   public static void gcJdo(TopologyActionContext ctx) {
      // Delegates to BaseJdo.gcJdo for this class and the context version.
      BaseJdo.gcJdo(OracleRedoLogFileJdo.class, ctx.getVersion(), ctx);
   }

   /**
    * Only attributes that are set are added. deleted, version, createdBy, lastModifiedTime,
    * lastModifiedBy and cmdbSource are always present, and cmdbSource may map to null. The
    * capacity of 13 is only an initial size.
    */
   public Map getAllAttributes() {
      Map attributes = new HashMap(13);
      // deleted and version are added without a check because they are primitives and always have
      // a value.
      attributes.put("deleted", new Boolean(this.getDeleted()));
      attributes.put("version", new Long(this.getVersion()));

      try {
         // getCmdbSource returns null when unset, so the key is present even then; a malformed
         // value is logged and the key is left out.
         attributes.put("cmdbSource", this.getCmdbSource());
      } catch (GuidFormatException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
      }

      try {
         if (this.hasName()) {
            // Each optional attribute is guarded by its has method, so the catch is reached only
            // when the getter throws even though has returned true.
            attributes.put("name", this.getName());
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (this.hasParent()) {
            // The value is the parent JDO itself, not its guid, so callers of the map get a live
            // reference.
            attributes.put("parent", this.getParent());
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (this.hasSize()) {
            // Numbers are boxed again for the map: size as a Long, bidiFlag and adminState as
            // Integers.
            attributes.put("size", new Long(this.getSize()));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (this.hasManagedSystemName()) {
            attributes.put("managedSystemName", this.getManagedSystemName());
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (this.hasContextIp()) {
            attributes.put("contextIp", this.getContextIp());
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // createdBy is added without a has check, so the map may hold it with a null value.
      attributes.put("createdBy", this.getCreatedBy());

      try {
         if (this.hasObjectType()) {
            attributes.put("objectType", this.getObjectType());
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (this.hasBidiFormat()) {
            attributes.put("bidiFormat", this.getBidiFormat());
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (this.hasCDMSource()) {
            attributes.put("CDMSource", this.getCDMSource());
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (this.hasLabel()) {
            attributes.put("label", this.getLabel());
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (this.hasBidiFlag()) {
            attributes.put("bidiFlag", new Integer(this.getBidiFlag()));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (this.hasDescription()) {
            attributes.put("description", this.getDescription());
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (this.hasGuid()) {
            // A malformed stored guid makes getGuid throw here, so the guid entry is dropped and
            // the error is logged.
            attributes.put("guid", this.getGuid());
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (this.hasAdminState()) {
            attributes.put("adminState", new Integer(this.getAdminState()));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Read through the JDO accessor, which may load the value through the state manager; the
      // entry holds a Long and may be null.
      attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

      try {
         if (this.hasSourceToken()) {
            attributes.put("sourceToken", this.getSourceToken());
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (this.hasDisplayName()) {
            // Because hasDisplayName is checked first, getDisplayName returns the cached value
            // here and never generates or pushes a new one.
            attributes.put("displayName", this.getDisplayName());
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Like createdBy, added without a has check and possibly null.
      attributes.put("lastModifiedBy", this.getLastModifiedBy());
      return attributes;
   }

   /**
    * The display name is the name passed through purifyString with limit 192, the same treatment
    * used for stored key fields.
    */
   public String generateDisplayName() throws AttributeNotSetException {
      String name = "";
      String str = "";
      // getName throws AttributeNotSetException while name is unset, and that exception propagates
      // out of getDisplayName.
      str = "" + this.getName();
      name = name + str;
      // Example: name "redo01.log" gives purifyString("redo01.log", 192) as the display name.
      return purifyString(name, 192);
   }

   public static OracleRedoLogFileJdo persistJdo(OracleRedoLogFile obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
      // Uses a fresh token map that the caller never sees; persistJdo2 is the variant that returns
      // it.
      return persistJdo(obj, new HashMap(), ctx);
   }

   /**
    * A failure while computing GUIDs is logged and reported as a MissingKeyException, so the rest
    * of the call never runs with a null guidMap. Queued changes are written to the store before the
    * alias update runs.
    */
   public static OracleRedoLogFileJdo persistJdo(OracleRedoLogFile obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
      // Guids are computed once per top-level call, and the recursive overload receives the same
      // guidMap for the parent and for the object.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      try {
         // dependencyMap is created for each call and passed only to computeGuidResults.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
         if (Props.getTopomgrGuidAliasing()) {
            // correlateGuids runs only when the topology guid-aliasing property is on, and the
            // same property gates updateGuids after the store write.
            correlateGuids(guidMap);
         }
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         // Any Throwable, including Errors, becomes a MissingKeyException with a fixed message, so
         // the original cause survives only in the log.
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // One update map per top-level call collects the queued changes for the object and for the
      // parents reached from it.
      JdoUpdateMap updateMap = new JdoUpdateMap();
      // processedObjs starts empty, so every object reached from obj is applied once in this call.
      OracleRedoLogFileJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      // The updates queued by the recursive calls are applied here in one pass, before the guid
      // aliases are updated.
      BaseJdo.updatePersistentStore(updateMap, ctx);
      log_.debug("Updating GUIDs");
      if (Props.getTopomgrGuidAliasing()) {
         // Uses the guidMap computed, and when aliasing is on correlated, at the start of this
         // call.
         BaseJdo.updateGuids(guidMap);
      }

      log_.debug("Updating GUIDs - done");
      return jdo;
   }

   /**
    * Recursive worker behind the public persistJdo forms. guidMap, processedObjs, updateMap and
    * stknGuidMap belong to the top-level call and are changed here. The return value is the record
    * found again in updateMap after all changes are queued, or null if it cannot be found.
    */
   public static OracleRedoLogFileJdo persistJdo(OracleRedoLogFile obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException {
      try {
         // The parent is persisted first so that the parent lookup in updateJdoByObj finds it
         // already queued in updateMap during this same run.
         if (obj.hasParent()) {
            // persistOther dispatches on the parent's type; a parent that cannot be read is only
            // logged, and the object is still persisted without it.
            BaseJdo.persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      ctx.getAuditLog();
      ctx.getPersistenceManager();
      // Stays null until one of the branches below assigns it; the value returned comes from the
      // second findJdo.
      OracleRedoLogFileJdo objToReturn = null;
      // Checks the objects already queued in updateMap before querying the store.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      // A null result means neither updateMap nor the store holds a record for the top or master
      // guid.
      if (existingJdo == null) {
         // A new record needs a top GUID; without one, nothing can be created and
         // MissingKeyException is thrown.
         Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
         if (masterGuid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
         }

         // The record is built with the top guid held in masterGuid as its own guid, so its pk is
         // derived from that guid and the context version.
         objToReturn = new OracleRedoLogFileJdo(masterGuid, ctx);

         try {
            // Maps each source token to the resulting guid. Objects without a token add their guid
            // to a Set stored under the "" key instead, so that entry holds a Set while all other
            // entries hold a Guid.
            if (obj.hasSourceToken()) {
               // Example: an object with token T1 leaves stknGuidMap mapping T1 to the new
               // record's guid; a later object with the same token replaces that entry.
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else if (stknGuidMap.containsKey("")) {
               Set stknGuids = (Set)stknGuidMap.get("");
               stknGuids.add(masterGuid);
               stknGuidMap.remove("");
               stknGuidMap.put("", stknGuids);
            } else {
               // First token-less object of the run: a new Set is created under the empty-string
               // key.
               Set stknGuids = new HashSet();
               stknGuids.add(masterGuid);
               stknGuidMap.put("", stknGuids);
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // The new object is queued before its fields so later field updates attach to an object
         // updateMap already knows. overwrite is true because a new record has nothing to protect.
         updateMap.add(objToReturn, new JdoNewUpdate(objToReturn));
         log_.debug("Adding object " + objToReturn + " to updateMap with GUID " + masterGuid);
         // updateNow is false, so the new object's own fields stay unset here and only the queued
         // updates carry the values.
         objToReturn.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
      } else {
         // A no-op entry still registers the existing object, so later lookups in this run find it
         // through updateMap.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

         try {
            if (obj.hasSourceToken()) {
               // The token maps to the stored record's guid, not to a freshly computed one.
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            } else if (stknGuidMap.containsKey("")) {
               Set stknGuids = (Set)stknGuidMap.get("");
               stknGuids.add(existingJdo.getGuid());
               stknGuidMap.remove("");
               stknGuidMap.put("", stknGuids);
            } else {
               Set stknGuids = new HashSet();
               stknGuids.add(existingJdo.getGuid());
               stknGuidMap.put("", stknGuids);
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // Overwrite rule: a deleted record is always fully rewritten. Otherwise the incoming data
         // wins only when its priority number is less than or equal to the stored one, so a lower
         // number means higher precedence. For example, with stored priority 5, a request at 3
         // overwrites and lowers the stored priority to 3. A request at 7 only fills fields that
         // are still null.
         boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
         if (existingJdo.getDeleted()) {
            // Reviving a deleted match is only queued; the in-memory existingJdo.deleted_ is not
            // changed here.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }

         // Strictly less: with equal priorities such as 5 and 5, overwrite is true but no priority
         // update is queued, because the value would not change.
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         }

         // Three cases. If the stored object is this class or a subclass, it is updated in place.
         // If it is a superclass, it is morphed into this class, keeping its guid and pk. If the
         // class is unrelated, the old object is marked deleted and a new one is built under the
         // same guid.
         if (OracleRedoLogFileJdo.class.isAssignableFrom(existingJdo.getClass())) {
            // Same class or a subclass: the stored object is reused, so its pk and guid stay as
            // they are.
            objToReturn = (OracleRedoLogFileJdo)existingJdo;
            objToReturn.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            // runId is only queued when it differs from the current run.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
               // Example: a record last written in run 10 and matched again in run 12 gets runId
               // 12 queued; when it is matched again in run 10 itself, nothing is queued.
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
         } else if (existingJdo.getClass().isAssignableFrom(OracleRedoLogFileJdo.class)) {
            // Superclass match: the stored object is less specific than this class, so it is
            // replaced by an instance of this class.
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

            try {
               // The stored guid is reused so that the replacement keeps the identity the store
               // already knows.
               objToReturn = new OracleRedoLogFileJdo(existingJdo.getGuid(), ctx);
               // The constructor derived a new pk from the guid and version; it is replaced with
               // the existing pk so the morphed object keeps the same identity.
               objToReturn.setPk(existingJdo.getPk());
            } catch (AttributeNotSetException ex) {
               // Without a readable guid the replacement cannot be built, so the call fails with
               // MissingKeyException.
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();
            }

            // The old values are copied before morphing, and the request values are then applied
            // over them using the same overwrite rule.
            existingJdo.copyJdo(objToReturn, updateMap);
            // morphJdo runs after copyJdo, so the replacement already holds the old values when
            // the morph is registered in updateMap.
            morphJdo(existingJdo, objToReturn, updateMap);
            // Request values are applied last and follow overwrite, so with a higher priority
            // number only fields still null after the copy are filled.
            objToReturn.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
         } else {
            log_.debug("Want class " + "OracleRedoLogFileJdo" + ", got " + existingJdo.getClass().getName());
            // A stored object of an unrelated class is queued as deleted rather than removed.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

            try {
               // A new instance under the same guid. If the guid cannot be read, the error is only
               // logged and objToReturn stays null until the final lookup.
               objToReturn = new OracleRedoLogFileJdo(existingJdo.getGuid(), ctx);
               objToReturn.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }
      }

      // The result is re-read through updateMap. If no matching object is found, findJdoTest runs
      // only to log key mismatches, and null is returned.
      BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
      // The object built above is replaced by the lookup result, and anything that is not of this
      // class counts as not found.
      objToReturn = (foundJdo instanceof OracleRedoLogFileJdo) ? (OracleRedoLogFileJdo)foundJdo : null;
      if (objToReturn == null || !(objToReturn instanceof OracleRedoLogFileJdo)) {
         findJdoTest(obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"OracleRedoLogFileJdo"}));
      }

      // May be null; callers have to handle a record that was queued but could not be found again.
      return objToReturn;
   }

   /**
    * Same as persistJdo, but returns the source-token-to-guid map instead of the record.
    */
   public static Map persistJdo2(OracleRedoLogFile obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
      // persistJdo fills the map with each token's guid, plus a Set of guids for objects without a
      // token.
      HashMap stknGuidMap = new HashMap();
      persistJdo(obj, stknGuidMap, ctx);
      return stknGuidMap;
   }

   /**
    * Returns null when obj has no guid or the guid cannot be read.
    */
   public static BaseJdo getJdoByGuid(OracleRedoLogFile obj, TopologyActionContext ctx) {
      try {
         // hasGuid is checked first, so an unset guid returns null without logging.
         if (!obj.hasGuid()) {
            return null;
         } else {
            // getGuid is called twice, once for the null test and once for the lookup.
            return obj.getGuid() == null ? null : getJdoByGuid(obj.getGuid(), ctx);
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         return null;
      }
   }

   /**
    * Returns null when GUID computation fails or when a top GUID exists without a master, meaning
    * nothing is stored yet. MissingKeyException is thrown only when neither GUID exists.
    */
   public static BaseJdo getJdo(OracleRedoLogFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // Read-only path: unlike persistJdo, the guids are not correlated with aliases here and
      // nothing is queued.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      try {
         // Any Throwable during guid computation makes the lookup return null, which looks the
         // same to the caller as not found.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }

      // Only the master guid is used for the store query; the top guid only decides between
      // throwing and returning null.
      Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
         if (BaseJdo.getTopGuid(guidMap, obj) == null) {
            throw new MissingKeyException();
         } else {
            return null;
         }
      } else {
         try {
            // The master guid is queried directly, without a further GuidAliasing step.
            return getJdoByGuidInternal(masterGuid, ctx);
         } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
         }
      }
   }

   /**
    * Resolves an alias to its master guid first. Returns null when there is no master or when the
    * lookup fails.
    */
   public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
      try {
         // Aliases are resolved to the master before the query, so two alias guids of one record
         // find the same row.
         Guid master = GuidAliasing.findMaster(guid);
         if (master == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo not found : " + guid);
            return null;
         } else {
            return getJdoByGuidInternal(master, ctx);
         }
      } catch (Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
         return null;
      }
   }

   /**
    * Single-row query by exact guid string and the context version. Any exception is logged and
    * reported as null, so a failed query looks the same as no match.
    */
   protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
      try {
         // version_ is a long, so inlining it adds only digits to the filter; the guid is passed
         // as a parameter.
         String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
         // Positional parameter list matching the single declared parameter, param1.
         Vector paramList = new Vector();
         paramList.add(guid.toString());
         String paramDecl = "java.lang.String param1";
         // Example: with version 7 the filter reads guid_ == param1 && version_ == 7, and param1
         // is the guid's string form.
         BaseJdo result = runQuerySingle(filter, paramDecl, (List)paramList, OracleRedoLogFileJdo.class, ctx.getPersistenceManager());
         if (result != null) {
            log_.debug("com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile found : " + guid);
            return result;
         } else {
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo not found - " + filter);
            return null;
         }
      } catch (Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
         return null;
      }
   }

   /**
    * Queued objects are matched against the top GUID, and the store is queried by the master GUID.
    * When there is no master GUID, the result is null.
    */
   public static BaseJdo findJdo(OracleRedoLogFile obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // The top guid is needed even for the scan of queued objects; without it nothing can be
      // matched and MissingKeyException is thrown.
      Guid guid = BaseJdo.getTopGuid(guidMap, obj);
      if (guid == null) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
         throw new MissingKeyException();
      } else {
         log_.debug("Looking for object " + obj + " with GUID " + guid);
         // Every queued object of any class is checked, and the first whose guid equals the top
         // guid wins, in the set's iteration order.
         Set updatedJdos = updateMap.getJdos();
         Iterator iter = updatedJdos.iterator();

         while(iter.hasNext()) {
            BaseJdo updatedJdo = (BaseJdo)iter.next();

            try {
               // The comparison uses Guid.equals between a freshly parsed guid and the top guid.
               if (updatedJdo.getGuid().equals(guid)) {
                  log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
                  return updatedJdo;
               }
            } catch (AttributeNotSetException ex) {
               // A queued object without a readable guid is logged and skipped.
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }

         // The store lookup uses the master guid, which can differ from the top guid used for the
         // scan of queued objects.
         Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
         if (masterGuid == null) {
            return null;
         } else {
            return getJdoByGuidInternal(masterGuid, ctx);
         }
      }
   }

   /**
    * Wraps findSpecificJdo, reporting a missing key with the model class name.
    */
   public static BaseJdo findJdo(OracleRedoLogFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // missingKey records whether findSpecificJdo threw, so the exception can be replaced by one
      // naming the model class.
      boolean missingKey = false;

      BaseJdo jdo;
      try {
         // A non-null result is returned at once; null results and exceptions continue below.
         jdo = findSpecificJdo(obj, ctx, updateMap);
         if (jdo != null) {
            return jdo;
         }
      } catch (MissingKeyException mkex) {
         // The original exception and its message are dropped here.
         missingKey = true;
      }

      if (missingKey) {
         throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile");
      } else {
         return null;
      }
   }

   /**
    * Scans queued objects of this class using sameJdo on the computed keys, then falls back to the
    * guid-based getJdo.
    */
   public static BaseJdo findSpecificJdo(OracleRedoLogFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // Declared outside the try so that the finally block can clear it.
      Map objKeys = null;

      BaseJdo result;
      try {
         Set updatedJdos = updateMap.getJdos();
         // Keys are computed once per call; resolving the parent may itself search updateMap and
         // the store.
         objKeys = getJdoKeys(obj, ctx, updateMap);
         Iterator iter = updatedJdos.iterator();

         BaseJdo updatedJdo;
         do {
            if (!iter.hasNext()) {
               // Reached after the last queued object fails to match. It falls back to the guid
               // lookup, which throws MissingKeyException when neither a top nor a master guid
               // exists.
               BaseJdo jdo = getJdo(obj, ctx, updateMap);
               if (jdo != null) {
                  return jdo;
               }

               return null;
            }

            // The loop stops at the first queued object that is of this class and for which
            // sameJdo holds.
            updatedJdo = (BaseJdo)iter.next();
         } while(!(updatedJdo instanceof OracleRedoLogFileJdo) || !((OracleRedoLogFileJdo)updatedJdo).sameJdo(obj, objKeys, ctx, updateMap));

         // A matching queued object is returned in preference to anything in the store.
         result = updatedJdo;
      } finally {
         // The key map is emptied on every exit, including when an exception is thrown.
         if (objKeys != null) {
            // Clearing the map, not only dropping the reference, also empties it for anything else
            // still holding it.
            objKeys.clear();
            objKeys = null;
         }

      }

      return result;
   }

   /**
    * Used by persistJdo to log why a just-persisted object could not be found again.
    */
   public static BaseJdo findJdoTest(OracleRedoLogFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // Returns whatever findSpecificJdoTest returns; both branches give the same result.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
         return jdo;
      } else {
         return null;
      }
   }

   /**
    * Diagnostic variant of findSpecificJdo: it calls sameJdoTest on each queued object, which logs
    * every mismatch, and then tries the guid lookup.
    */
   public static BaseJdo findSpecificJdoTest(OracleRedoLogFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();

      while(iter.hasNext()) {
         BaseJdo updatedJdo = (BaseJdo)iter.next();
         // Queued objects that are not of this type are skipped without logging.
         if (updatedJdo instanceof OracleRedoLogFile && ((OracleRedoLogFileJdo)updatedJdo).sameJdoTest(obj, ctx, updateMap)) {
            return updatedJdo;
         }
      }

      // getJdo may throw MissingKeyException, which passes through to the caller.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
         return jdo;
      } else {
         return null;
      }
   }

   /**
    * Matches on one of two alternative keys: parent plus name, or else managedSystemName alone. A
    * key absent from objKeys fails that alternative. For example, the same parent and name match
    * even when managedSystemName differs, and a different name still matches if managedSystemName
    * is equal. Values come from findLatestValue, so queued updates in updateMap take precedence
    * over the field values.
    */
   public boolean sameJdo(OracleRedoLogFile obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      boolean notSame = false;
      if (!notSame) {
         // The key name matches the one written by getJdoKeys; a parent that was absent or not
         // resolved makes this alternative fail.
         if (objKeys.get("parentOracleRedoLogFile") != null) {
            BaseJdo objVal = (BaseJdo)objKeys.get("parentOracleRedoLogFile");
            // findLatestValue lets a parent change queued earlier in this run count before the
            // store write.
            BaseJdo jdoVal = (BaseJdo)this.findLatestValue(this, "parent", this.parentOracleRedoLogFile_, updateMap);
            if (!this.jdoCompare(objVal, jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }

      if (!notSame) {
         // Only reached when the parent matched, because notSame short-circuits the name test.
         if (objKeys.get("name") != null) {
            String objVal = (String)objKeys.get("name");
            String jdoVal = (String)this.findLatestValue(this, "name", this.name_, updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }

      if (!notSame) {
         return true;
      } else {
         // Resets the flag so that the managedSystemName alternative is judged on its own.
         notSame = false;
         if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
               String objVal = (String)objKeys.get("managedSystemName");
               String jdoVal = (String)this.findLatestValue(this, "managedSystemName", this.managedSystemName_, updateMap);
               if (!stringCompare(objVal, jdoVal)) {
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
   }

   /**
    * Diagnostic counterpart of sameJdo that logs each mismatch with a stack trace. Unlike sameJdo,
    * an attribute that obj lacks is skipped rather than counted as a mismatch, so an obj with no
    * parent and no name returns true.
    */
   public boolean sameJdoTest(OracleRedoLogFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // Unlike sameJdo, the parent and the strings are resolved and purified here from obj
      // directly rather than taken from a precomputed key map.
      boolean notSame = false;
      if (!notSame) {
         try {
            if (obj.hasParent()) {
               // The parent is looked up again through OracleDatabaseJdo.findJdo, which can throw
               // MissingKeyException out of this method.
               BaseJdo objVal = OracleDatabaseJdo.findJdo(obj.getParent(), ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo)this.findLatestValue(this, "parent", this.parentOracleRedoLogFile_, updateMap);
               if (!jdoCompare(objVal, jdoVal)) {
                  notSame = true;
                  // The new Exception is passed only to get a stack trace into the log.
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile", jdoVal, objVal}), new Exception());
               }
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile", "parent"}), new Exception());
            notSame = true;
         }
      }

      try {
         if (!notSame && obj.hasName()) {
            // Purified with the same limit as getJdoKeys, so the comparison matches what sameJdo
            // would see.
            String objVal = purifyString(obj.getName(), 192);
            String jdoVal = (String)this.findLatestValue(this, "name", this.name_, updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile", jdoVal, objVal}), new Exception());
            }
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile", "name"}), new Exception());
         notSame = true;
      }

      // With neither parent nor name on obj, nothing sets notSame, so the first alternative
      // passes.
      if (!notSame) {
         return true;
      } else {
         // Second alternative, as in sameJdo, reached only when the parent or name test failed.
         notSame = false;
         if (!notSame) {
            try {
               if (obj.hasManagedSystemName()) {
                  String objVal = purifyString(obj.getManagedSystemName(), 192);
                  String jdoVal = (String)this.findLatestValue(this, "managedSystemName", this.managedSystemName_, updateMap);
                  if (!stringCompare(objVal, jdoVal)) {
                     notSame = true;
                     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile", jdoVal, objVal}), new Exception());
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile", "managedSystemName"}), new Exception());
               notSame = true;
            }
         }

         if (!notSame) {
            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Only attributes that are present become keys. The parent key holds the parent's resolved JDO,
    * which can be null when not found. Strings use the same 192 limit as the stored values, so the
    * comparisons line up.
    */
   public static Map getJdoKeys(OracleRedoLogFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // A key left out here makes the matching alternative in sameJdo fail, so an object with
      // neither name nor managedSystemName never matches a queued record.
      Map keys = new HashMap(13);

      try {
         if (obj.hasParent()) {
            // A parent that cannot be found puts null under the key, which sameJdo treats like an
            // absent key.
            keys.put("parentOracleRedoLogFile", OracleDatabaseJdo.findJdo(obj.getParent(), ctx, updateMap));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile", "parent"}), new Exception());
      } catch (MissingKeyException mkex) {
         // A missing key on the parent is logged and the map is still returned, so matching can
         // fall back to managedSystemName.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

      try {
         if (obj.hasName()) {
            keys.put("name", purifyString(obj.getName(), 192));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile", "name"}), new Exception());
      }

      try {
         if (obj.hasManagedSystemName()) {
            // Example: with name "log1" and managedSystemName "hostA", the map holds the resolved
            // parent plus both names after purifyString.
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile", "managedSystemName"}), new Exception());
      }

      return keys;
   }

   /**
    * Similar when names are equal or, failing that, when managedSystemNames are equal. A null on
    * either side fails that test, and the parent is not considered.
    */
   public boolean similarJdo(OracleRedoLogFileJdo obj) {
      // A null argument is never similar.
      if (obj == null) {
         return false;
      } else {
         boolean notSimilar = false;
         if (!notSimilar) {
            // Exact string equality without purification. For example, names "a" and "a" are
            // similar at once, and names "a" and "b" are still similar when both
            // managedSystemNames are "x".
            if (this.name_ != null && obj.name_ != null) {
               if (!this.name_.equals(obj.name_)) {
                  notSimilar = true;
               }
            } else {
               notSimilar = true;
            }
         }

         if (!notSimilar) {
            return true;
         } else {
            notSimilar = false;
            if (!notSimilar) {
               if (this.managedSystemName_ != null && obj.managedSystemName_ != null) {
                  if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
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
      }
   }

   /**
    * Copies incoming attribute values onto this record. Each change is queued in updateMap, and
    * with updateNow the field is also set in memory. overwrite decides whether fields that already
    * hold a value may be replaced. Unexpected exceptions come out as MissingKeyException.
    */
   public void updateJdoByObj(OracleRedoLogFile obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
      // Each model object is applied at most once per run; repeat calls with the same obj do
      // nothing.
      if (!processedObjs.contains(obj)) {
         try {
            // The format comes from this record first, then from the request, then from a fixed
            // default. It is written back into obj, so the caller's model object is changed by
            // this call.
            String bidiFormat = null;
            // Example: a record that stores its own format keeps using it even when the request
            // names another.
            if (this.hasBidiFormat()) {
               bidiFormat = this.getBidiFormat();
            } else {
               bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            if (bidiFormat == null) {
               // Fixed fallback used when neither the record nor the request supplies a format, so
               // bidiFormat is never null below.
               bidiFormat = "ILYNN";
            }

            // The request's flag decides whether strings are transformed: when it equals 3, they
            // are stored untransformed. The obj's own flag is then forced to 3, so the stored
            // bidiFlag records 3 regardless. For example, with a request flag of 0, strings are
            // transformed and bidiFlag is stored as 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // Writes the chosen format into obj, so the format later copied to this record comes
            // from the same choice.
            obj.setBidiFormat(bidiFormat);
            // Only obj's flag changes; the local bidiFlag keeps the request value that controls
            // the transformation.
            obj.setBidiFlag(3);

            try {
               if (obj.hasParent()) {
                  // The guid-based findJdo is used, so a parent persisted earlier in this run is
                  // found in updateMap.
                  OracleDatabaseJdo parentJdo = (OracleDatabaseJdo)OracleDatabaseJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                  if (parentJdo != null) {
                     // The parent update is queued whenever the parent is found, regardless of
                     // overwrite. Only the immediate assignment below honours overwrite and
                     // updateNow.
                     updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                     // Example: with updateNow false the field stays as it is, even though the
                     // parent update is queued.
                     if ((this.parentOracleRedoLogFile_ == null || overwrite) && updateNow) {
                        log_.debug("Updating Now parentOracleRedoLogFile");
                        this.parentOracleRedoLogFile_ = parentJdo;
                     }
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
               // Pattern for each field: write only when obj has a value and this field is null or
               // overwrite is set. Without updateNow, the change is only queued in updateMap and
               // the field itself is left as it is.
               if (obj.hasName() && (this.name_ == null || overwrite)) {
                  // Text is purified first and then transformed, so the transformation sees the
                  // purified value.
                  String strVal = purifyString(obj.getName(), 192);
                  // The transformation uses the format held on obj, which was set from the choice
                  // made above.
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                     log_.debug("BiDi Transf ofname");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                  // The queued value is the final, possibly transformed text; updateNow only
                  // mirrors it into the field.
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                  if (updateNow) {
                     this.name_ = strVal;
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
               // Same pattern as name; managedSystemName is the other matching key used by
               // sameJdo.
               if (obj.hasManagedSystemName() && (this.managedSystemName_ == null || overwrite)) {
                  String strVal = purifyString(obj.getManagedSystemName(), 192);
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                     log_.debug("BiDi Transf ofmanagedSystemName");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                  updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                  if (updateNow) {
                     this.managedSystemName_ = strVal;
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // obj is marked processed only after the two key fields are queued; an exception
            // escaping before this point leaves obj unmarked, so a retry would process it again.
            processedObjs.add(obj);

            try {
               // Numeric fields are copied without purification or transformation.
               if (obj.hasSize() && (this.size_ == null || overwrite)) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "size", new Long(obj.getSize())));
                  if (updateNow) {
                     // getSize is read twice, once for the queue and once for the field, and each
                     // read is boxed into a new Long.
                     this.size_ = new Long(obj.getSize());
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
               if (obj.hasContextIp() && (this.contextIp_ == null || overwrite)) {
                  // For a stored record, contextIp from obj replaces the constructor's request
                  // address only when the field is null or overwrite is set.
                  String strVal = purifyString(obj.getContextIp(), 192);
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                     log_.debug("BiDi Transf ofcontextIp");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                  updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                  if (updateNow) {
                     this.contextIp_ = strVal;
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
               // objectType is written whether or not overwrite is set, and a failure to read it
               // is ignored without logging.
               if (obj.hasObjectType()) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                  if (updateNow) {
                     this.objectType_ = obj.getObjectType();
                  }
               }
            } catch (AttributeNotSetException ex) {
            }

            try {
               // The format string itself goes through purifyString and, when the request flag is
               // not 3, through the transformation it names.
               if (obj.hasBidiFormat() && (this.bidiFormat_ == null || overwrite)) {
                  String strVal = purifyString(obj.getBidiFormat(), 192);
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                     log_.debug("BiDi Transf ofbidiFormat");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                  updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                  if (updateNow) {
                     this.bidiFormat_ = strVal;
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
               // CDMSource, label and sourceToken follow the same purify-then-transform pattern as
               // name.
               if (obj.hasCDMSource() && (this.CDMSource_ == null || overwrite)) {
                  String strVal = purifyString(obj.getCDMSource(), 192);
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                     log_.debug("BiDi Transf ofCDMSource");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                  updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                  if (updateNow) {
                     this.CDMSource_ = strVal;
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
               if (obj.hasLabel() && (this.label_ == null || overwrite)) {
                  String strVal = purifyString(obj.getLabel(), 192);
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                     log_.debug("BiDi Transf oflabel");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                  updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                  if (updateNow) {
                     this.label_ = strVal;
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
               // obj's flag was forced to 3 above, so whenever this branch runs the queued value
               // is 3.
               if (obj.hasBidiFlag() && (this.bidiFlag_ == null || overwrite)) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                  if (updateNow) {
                     this.bidiFlag_ = new Integer(obj.getBidiFlag());
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
               if (obj.hasDescription() && (this.description_ == null || overwrite)) {
                  // Description goes through purifyBlob rather than the 192 limit used for the
                  // other strings.
                  String strVal = purifyBlob(obj.getDescription());
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                     log_.debug("BiDi Transf ofdescription");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                  updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                  if (updateNow) {
                     this.description_ = strVal;
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
               // adminState is copied as an Integer without transformation.
               if (obj.hasAdminState() && (this.adminState_ == null || overwrite)) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                  if (updateNow) {
                     this.adminState_ = new Integer(obj.getAdminState());
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
               // The purified and possibly transformed token is what the record stores, whereas
               // persistJdo keyed stknGuidMap on the raw token from obj.
               if (obj.hasSourceToken() && (this.sourceToken_ == null || overwrite)) {
                  String strVal = purifyString(obj.getSourceToken(), 192);
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                     log_.debug("BiDi Transf ofsourceToken");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                  updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                  if (updateNow) {
                     this.sourceToken_ = strVal;
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

         } catch (Exception ex) {
            // Per-field AttributeNotSetExceptions are caught inside; this outer handler sees other
            // failures, such as those from findJdo, the casts or the transformation.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
               throw (MissingKeyException)ex;
            } else {
               // Other failures lose their type and cause here; only the log keeps them.
               throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
         }
      }
   }

   /**
    * Only non-null fields are copied, so the target keeps its own pk, version, runId, priority,
    * deleted flag and cmdbSource. The parent is mapped through checkForMorphTarget so it points at
    * the parent's replacement if the parent itself was morphed.
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
      // A target of another class is only logged; nothing is copied and no exception is raised.
      if (!(copyToJdo instanceof OracleRedoLogFileJdo)) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      } else {
         OracleRedoLogFileJdo jdo = (OracleRedoLogFileJdo)copyToJdo;

         try {
            if (this.parentOracleRedoLogFile_ != null) {
               jdo.parentOracleRedoLogFile_ = (OracleDatabaseJdo)updateMap.checkForMorphTarget(this.parentOracleRedoLogFile_);
            }

            if (this.name_ != null) {
               jdo.name_ = this.name_;
            }

            if (this.managedSystemName_ != null) {
               jdo.managedSystemName_ = this.managedSystemName_;
            }

            if (this.cmdbSource_ != null) {
               jdo.cmdbSource_ = this.cmdbSource_;
            }

            if (this.size_ != null) {
               jdo.size_ = this.size_;
            }

            if (this.contextIp_ != null) {
               jdo.contextIp_ = this.contextIp_;
            }

            // createdBy is carried over, so a morphed record keeps its original creator instead of
            // the one the constructor set.
            if (this.createdBy_ != null) {
               jdo.createdBy_ = this.createdBy_;
            }

            if (this.objectType_ != null) {
               jdo.objectType_ = this.objectType_;
            }

            if (this.bidiFormat_ != null) {
               jdo.bidiFormat_ = this.bidiFormat_;
            }

            if (this.CDMSource_ != null) {
               jdo.CDMSource_ = this.CDMSource_;
            }

            if (this.label_ != null) {
               jdo.label_ = this.label_;
            }

            if (this.bidiFlag_ != null) {
               jdo.bidiFlag_ = this.bidiFlag_;
            }

            if (this.description_ != null) {
               jdo.description_ = this.description_;
            }

            if (this.guid_ != null) {
               // The target's guid string is overwritten with the stored one.
               jdo.guid_ = this.guid_;
            }

            if (this.adminState_ != null) {
               jdo.adminState_ = this.adminState_;
            }

            if (this.lastModifiedTime_ != null) {
               // The old timestamp replaces the one taken in the target's constructor.
               jdo.lastModifiedTime_ = this.lastModifiedTime_;
            }

            if (this.sourceToken_ != null) {
               jdo.sourceToken_ = this.sourceToken_;
            }

            if (this.displayName_ != null) {
               jdo.displayName_ = this.displayName_;
            }

            // lastModifiedBy is carried over too, replacing the constructor's copy of createdBy.
            if (this.lastModifiedBy_ != null) {
               jdo.lastModifiedBy_ = this.lastModifiedBy_;
            }

         } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
         }
      }
   }

   /**
    * This type has nothing to remove here; the parent reference is left in place.
    */
   public void removeJdoRefs(TopologyActionContext ctx) {
   }

   /**
    * Empty; removedGuidSet is not changed and AttributeNotSetException is not thrown.
    */
   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
   }

   /**
    * Empty; this type marks no referenced record as deleted.
    */
   public void deleteJdoRefs(TopologyActionContext ctx) {
   }

   /**
    * Empty like the other overload, and the set is left as it was.
    */
   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
   }

   /**
    * Restoring only clears the deleted flag.
    */
   public void restoreJdo(TopologyActionContext ctx) {
      this.undelete();
   }

   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      // Starts a fresh refMap for a top-level comparison.
      return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * refMap records each compared pair; a pair seen before returns an empty result, which stops
    * cycles. If o is not this class, the result has no nested entries. parent, contextIp,
    * objectType, CDMSource and displayName are not compared.
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      if (refMap.get(this, o) != null) {
         return new ObjectCompareResults(this, o);
      } else {
         ObjectCompareResults results = new ObjectCompareResults(this, o);
         // The pair is recorded before any field is compared, so a cycle that leads back to it
         // stops at the check above.
         refMap.put(this, o, results);

         OracleRedoLogFileJdo obj;
         try {
            // A ClassCastException for an object of another class is caught here.
            obj = (OracleRedoLogFileJdo)o;
         } catch (Exception ex) {
            // Returned with no nested entries, so objects of differing classes report no field
            // differences.
            return results;
         }

         // Example: name "a" against null records ("a", null); "a" against "b" records both
         // values; two nulls or two equal names record nothing.
         if (this.name_ != null || obj.name_ != null) {
            if (this.name_ == null) {
               results.addNestedResults("name", new PrimitiveCompareResults((String)null, obj.name_));
            } else if (obj.name_ == null) {
               results.addNestedResults("name", new PrimitiveCompareResults(this.name_, (String)null));
            } else if (!this.name_.equals(obj.name_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo - Diff = name");
               results.addNestedResults("name", new PrimitiveCompareResults(this.name_, obj.name_));
            }
         }

         if (this.size_ != null || obj.size_ != null) {
            if (this.size_ == null) {
               results.addNestedResults("size", new PrimitiveCompareResults((Long)null, obj.size_));
            } else if (obj.size_ == null) {
               results.addNestedResults("size", new PrimitiveCompareResults(this.size_, (Long)null));
            } else if (!this.size_.equals(obj.size_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo - Diff = size");
               results.addNestedResults("size", new PrimitiveCompareResults(this.size_, obj.size_));
            }
         }

         if (this.managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (this.managedSystemName_ == null) {
               results.addNestedResults("managedSystemName", new PrimitiveCompareResults((String)null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
               results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, (String)null));
            } else if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo - Diff = managedSystemName");
               results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_));
            }
         }

         // createdBy is compared as well, so records with different creators differ here.
         if (this.createdBy_ != null || obj.createdBy_ != null) {
            if (this.createdBy_ == null) {
               results.addNestedResults("createdBy", new PrimitiveCompareResults((String)null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
               results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, (String)null));
            } else if (!this.createdBy_.equals(obj.createdBy_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo - Diff = createdBy");
               results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, obj.createdBy_));
            }
         }

         if (this.bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (this.bidiFormat_ == null) {
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults((String)null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, (String)null));
            } else if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo - Diff = bidiFormat");
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));
            }
         }

         if (this.label_ != null || obj.label_ != null) {
            if (this.label_ == null) {
               results.addNestedResults("label", new PrimitiveCompareResults((String)null, obj.label_));
            } else if (obj.label_ == null) {
               results.addNestedResults("label", new PrimitiveCompareResults(this.label_, (String)null));
            } else if (!this.label_.equals(obj.label_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo - Diff = label");
               results.addNestedResults("label", new PrimitiveCompareResults(this.label_, obj.label_));
            }
         }

         if (this.bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (this.bidiFlag_ == null) {
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults((Integer)null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, (Integer)null));
            } else if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo - Diff = bidiFlag");
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));
            }
         }

         if (this.description_ != null || obj.description_ != null) {
            if (this.description_ == null) {
               results.addNestedResults("description", new PrimitiveCompareResults((String)null, obj.description_));
            } else if (obj.description_ == null) {
               results.addNestedResults("description", new PrimitiveCompareResults(this.description_, (String)null));
            } else if (!this.description_.equals(obj.description_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo - Diff = description");
               results.addNestedResults("description", new PrimitiveCompareResults(this.description_, obj.description_));
            }
         }

         // Guids are compared as their stored strings, not as parsed Guid objects.
         if (this.guid_ != null || obj.guid_ != null) {
            if (this.guid_ == null) {
               results.addNestedResults("guid", new PrimitiveCompareResults((String)null, obj.guid_));
            } else if (obj.guid_ == null) {
               results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, (String)null));
            } else if (!this.guid_.equals(obj.guid_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo - Diff = guid");
               results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, obj.guid_));
            }
         }

         if (this.adminState_ != null || obj.adminState_ != null) {
            if (this.adminState_ == null) {
               results.addNestedResults("adminState", new PrimitiveCompareResults((Integer)null, obj.adminState_));
            } else if (obj.adminState_ == null) {
               results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, (Integer)null));
            } else if (!this.adminState_.equals(obj.adminState_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo - Diff = adminState");
               results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, obj.adminState_));
            }
         }

         // lastModifiedTime is compared too, so two otherwise equal records written at different
         // times differ.
         if (this.lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (this.lastModifiedTime_ == null) {
               results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults((Long)null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
               results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, (Long)null));
            } else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo - Diff = lastModifiedTime");
               results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_));
            }
         }

         if (this.sourceToken_ != null || obj.sourceToken_ != null) {
            if (this.sourceToken_ == null) {
               results.addNestedResults("sourceToken", new PrimitiveCompareResults((String)null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, (String)null));
            } else if (!this.sourceToken_.equals(obj.sourceToken_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo - Diff = sourceToken");
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_));
            }
         }

         if (this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (this.lastModifiedBy_ == null) {
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults((String)null, obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, (String)null));
            } else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo - Diff = lastModifiedBy");
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_));
            }
         }

         // An empty set of nested results means no difference in the compared fields.
         return results;
      }
   }

   /**
    * True when any row with this guid exists under a version other than 0.
    */
   public boolean versionedJdoExists(TopologyActionContext ctx) {
      // Matches the guid in every version except 0; the context version is not used.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      Vector paramList = new Vector();
      // The raw guid_ string is passed as the parameter.
      paramList.add(this.guid_);
      // The extra true argument selects a runQuerySingle overload not used by the other queries in
      // this class.
      BaseJdo result = runQuerySingle(filter, paramDecl, (List)paramList, OracleRedoLogFileJdo.class, ctx.getPersistenceManager(), true);
      return result != null;
   }

    /**
     * Resolves a class by name for the static tables below.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrown as an Error, so a missing class fails the class initialisation that uses
            // these tables.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance managed by sm and fills its key from oid, so only pk_ is set and every
     * other field waits for the state manager.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OracleRedoLogFileJdo result = new OracleRedoLogFileJdo();
        result.jdoStateManager = sm;
        // With jdoFlags 1, the jdoGet accessors skip their direct read and ask the state manager
        // for fields it has not loaded, and the jdoSet accessors send writes through it.
        result.jdoFlags = 1;
        // oid must be an OracleRedoLogFileJdoKey, or the cast in jdoCopyKeyFieldsFromObjectId
        // fails.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the other form but without copying key fields, so pk_ stays null.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        OracleRedoLogFileJdo result = new OracleRedoLogFileJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field numbers are positions in this name-sorted array; for example name_ is 15 and pk_ is
     * 18. jdoFieldTypes, jdoFieldFlags, the switch cases and the accessor offsets share this
     * numbering, so adding a field means updating all of them and jdoGetManagedFieldCount
     * together.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentOracleRedoLogFile_", "pk_", "priority_", "runId_", "size_", "sourceToken_", "version_" };
    /**
     * Types in the same order; primitive fields use the TYPE constants and boxed fields their
     * wrapper classes.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.Long"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag per field in the same order, passed unchanged to JDOImplHelper.registerClass.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21 };
    /**
     * Never assigned, so registration passes null as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0 and absolute field numbers equal the local indices 0 to 23.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field metadata with the JDO helper when the class is initialised, together
        // with a prototype instance from the no-argument constructor; the arrays above are
        // declared first, so they are already filled when this runs.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleRedoLogFileJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleRedoLogFileJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, 24.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    public void jdoReplaceField(int fieldNumber) {
        // Example: with no inherited fields, fieldNumber 15 selects name_.
        int i = fieldNumber - jdoInheritedFieldCount;
        // Numbers below the local range are rejected here, and numbers above 23 by the default
        // case.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: parentOracleRedoLogFile_ = (OracleDatabaseJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: size_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Fields are replaced in the given order; an invalid number throws part way through, leaving
     * the earlier fields already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // Same numbering as jdoReplaceField, but values flow from this object to the state
        // manager.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 7: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentOracleRedoLogFile_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, size_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies directly between two instances without the state manager; jdoCopyFields uses it.
     */
    protected void jdoCopyField(OracleRedoLogFileJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 3: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 4: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 5: contextIp_ = objPC.contextIp_;
        return;
        case 6: createdBy_ = objPC.createdBy_;
        return;
        case 7: deleted_ = objPC.deleted_;
        return;
        case 8: description_ = objPC.description_;
        return;
        case 9: displayName_ = objPC.displayName_;
        return;
        case 10: guid_ = objPC.guid_;
        return;
        case 11: label_ = objPC.label_;
        return;
        case 12: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 13: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 14: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 15: name_ = objPC.name_;
        return;
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: parentOracleRedoLogFile_ = objPC.parentOracleRedoLogFile_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: size_ = objPC.size_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // obj must be of this class or the cast throws ClassCastException.
        OracleRedoLogFileJdo other = (OracleRedoLogFileJdo) obj;
        // Both instances must share one state manager, and it must not be null.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Each identity and lifecycle query below answers by itself for an object without a state
     * manager: null for managers and ids, false for the state tests.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Ignored on an object without a state manager; otherwise the state manager is told that the
     * named field changed.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the state manager, which changes the path that the jdoGet and jdoSet
     * accessors take.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so the state manager is not written out with the object.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Controls the accessor paths: a value of 0 or less lets the jdoGet accessors read the field
     * directly, and only 0 lets the jdoSet accessors write directly.
     */
    protected transient byte jdoFlags;

    /**
     * Synchronized so that two threads cannot install state managers at the same time.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // When a manager is already attached, that manager decides what the new one becomes.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            // Attaching the first manager requires JDOPermission.SET_STATE_MANAGER when a security
            // manager is installed.
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * pk_ is field 18, so the supplier is asked for absolute field jdoInheritedFieldCount + 18.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        OracleRedoLogFileJdoKey o = (OracleRedoLogFileJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    /**
     * Copies the current pk_ into the key object; no other field takes part in identity.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        OracleRedoLogFileJdoKey o = (OracleRedoLogFileJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Stores the key's pk into field 18 through the consumer.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        OracleRedoLogFileJdoKey o = (OracleRedoLogFileJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    /**
     * Sets pk_ directly, bypassing jdoSetpk_.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        OracleRedoLogFileJdoKey o = (OracleRedoLogFileJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * The key is built from its string form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new OracleRedoLogFileJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new OracleRedoLogFileJdoKey();
    }

    /**
     * Read pattern used for every field: when jdoFlags is 0 or less, no state manager is attached
     * or the field is already loaded, the field is returned directly; otherwise the state manager
     * supplies the value and is given the current one.
     */
    public final static String jdoGetCDMSource_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Write pattern: only jdoFlags equal to 0 or a missing state manager writes the field
     * directly. Any other value, including a negative one that reads directly, hands the old and
     * new values to the state manager.
     */
    public final static void jdoSetCDMSource_(OracleRedoLogFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static Integer jdoGetadminState_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(OracleRedoLogFileJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(OracleRedoLogFileJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(OracleRedoLogFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(OracleRedoLogFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(OracleRedoLogFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(OracleRedoLogFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_, val);
    }

    /**
     * Primitive fields use the typed boolean, int and long state manager calls instead of
     * getObjectField.
     */
    public final static boolean jdoGetdeleted_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(OracleRedoLogFileJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(OracleRedoLogFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(OracleRedoLogFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(OracleRedoLogFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(OracleRedoLogFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(OracleRedoLogFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads lastModifiedTime through this accessor, so that read may go through
     * the state manager.
     */
    public final static Long jdoGetlastModifiedTime_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(OracleRedoLogFileJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(OracleRedoLogFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(OracleRedoLogFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(OracleRedoLogFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_, val);
    }

    /**
     * Unlike the other readers, this one does not test jdoFlags first: with a state manager
     * attached, an unloaded parent is always fetched through it.
     */
    public final static OracleDatabaseJdo jdoGetparentOracleRedoLogFile_(OracleRedoLogFileJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentOracleRedoLogFile_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentOracleRedoLogFile_;
        return (OracleDatabaseJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleRedoLogFile_);
    }

    public final static void jdoSetparentOracleRedoLogFile_(OracleRedoLogFileJdo objPC, OracleDatabaseJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentOracleRedoLogFile_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentOracleRedoLogFile_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleRedoLogFile_, val);
    }

    /**
     * pk_ is read like the other fields, though it is also the value copied into object ids.
     */
    public final static String jdoGetpk_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(OracleRedoLogFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(OracleRedoLogFileJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(OracleRedoLogFileJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_, val);
    }

    public final static Long jdoGetsize_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.size_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.size_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.size_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.size_);
    }

    public final static void jdoSetsize_(OracleRedoLogFileJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.size_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.size_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.size_, val);
    }

    public final static String jdoGetsourceToken_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(OracleRedoLogFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_, val);
    }

    /**
     * version_ is last, at local index 23, the highest field number.
     */
    public final static long jdoGetversion_(OracleRedoLogFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(OracleRedoLogFileJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // defaultWriteObject writes the non-transient fields; jdoStateManager, jdoFlags and
        // attrPrios_ are left out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, so instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key is converted with String.valueOf; for example a Long 5 becomes the key "5",
	 * and null becomes "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo is called without refMap, so it starts its own fresh map and this refMap
        // records only the merge-level pair.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Sets the in-memory attribute priorities; nothing in this class persists them.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
