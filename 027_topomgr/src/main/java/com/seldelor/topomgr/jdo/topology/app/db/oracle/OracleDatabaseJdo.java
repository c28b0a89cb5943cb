/*
 * Persistence object for a database topology node. It keeps the model's attributes in public
 * fields that JDO stores, and it answers the model interface through has, get and set accessors in
 * which a null field means unset. The static persistJdo methods compute GUIDs with the naming
 * utility and look for an existing jdo, first among the pending updates in a JdoUpdateMap and then
 * by a query on guid and version. They then create, update in place, morph or replace that jdo,
 * queue every change in the map, and apply the whole map at the end. updateJdoByObj merges one
 * model object attribute by attribute and recurses into the parent, the child lists and the owned
 * objects, with a shared processedObjs set that stops repeat visits. sameJdo, sameJdoTest and
 * similarJdo decide identity by ordered naming rules built from parent, name, domainName and
 * managedSystemName, and compareJdo reports differences field by field.
 */
package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchema;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail;
import com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

public class OracleDatabaseJdo
    extends BaseJdo
    implements OracleDatabase {
  static private Logger log_ = LogFactory.getLogger(OracleDatabaseJdo.class);

  /**
   * Object name.
   */
  static final String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase";

  /**
   * The class name, supplied correctly for sub-classes.
   */
  public String getClassName() {
    // Returns the fully qualified model interface name held in OBJECT_CLASS_NAME, not the name of
    // this jdo class.
    return OBJECT_CLASS_NAME;
  }
  /**
   * Version ID for the jdo.
   */
  public long version_;

  /**
   * Primary key.
   */
  public String pk_;

  /**
   * Flag is logical Jdo and/or content are deleted.
   */
  public boolean deleted_;

  /**
   * Run id of the request that last touched this jdo.
   */
  public long runId_;

  /**
   * Priority of the request that last touched this jdo.
   */
  public int priority_;


  /**
   * Source CMDB object of the object.
   */
  public String cmdbSource_;

  /**
   * User that created the object.
   */
  public String createdBy_;

  /**
   * Time of the last modification.
   */
  public Long lastModifiedTime_;

  /**
   * User that last modified the object.
   */
  public String lastModifiedBy_;

  /**
   * Display name of the object.
   */
  public String displayName_;

  // --------------- Start members for attribute schemas of type array
  public List schemas_;
  // --------------- End members for attribute schemas of type array

  // --------------- Start members for attribute dataFiles of type array
  public List dataFiles_;
  // --------------- End members for attribute dataFiles of type array

  // --------------- Start members for attribute redoLogFiles of type array
  public List redoLogFiles_;
  // --------------- End members for attribute redoLogFiles of type array

  // --------------- Start members for attribute controlFiles of type array
  public List controlFiles_;
  // --------------- End members for attribute controlFiles of type array

  // --------------- Start members for attribute schemaContent of type object
  public OracleSchemaDetailJdo schemaContent_;
  // --------------- End members for attribute schemaContent of type object

  // --------------- Start members for attribute initValues of type array
  public List initValues_;
  // --------------- End members for attribute initValues of type array

  // --------------- Start members for attribute tableSpaces of type array
  public List tableSpaces_;
  // --------------- End members for attribute tableSpaces of type array

  // --------------- Start members for attribute DBLinks of type array
  public List DBLinks_;
  // --------------- End members for attribute DBLinks of type array

  // --------------- Start members for attribute DBVersion of type string
  public String DBVersion_;
  // --------------- End members for attribute DBVersion of type string

  // --------------- Start members for attribute domainName of type string
  public String domainName_;
  // --------------- End members for attribute domainName of type string

  // --------------- Start members for attribute DBName of type string
  public String DBName_;
  // --------------- End members for attribute DBName of type string

  // --------------- Start members for attribute schemasRawData of type object
  public LogicalContentJdo schemasRawData_;
  // --------------- End members for attribute schemasRawData of type object

  // --------------- Start members for attribute parentOracleDatabase of type
  // relationship
  public OracleInstanceJdo parentOracleDatabase_;
  // --------------- End members for attribute parentOracleDatabase of type
  // relationship

  // --------------- Start members for attribute name of type string
  public String name_;
  // --------------- End members for attribute name of type string

  // --------------- Start members for attribute managedSystemName of type
  // string
  public String managedSystemName_;
  // --------------- End members for attribute managedSystemName of type string

  // --------------- Start members for attribute contextIp of type string
  public String contextIp_;
  // --------------- End members for attribute contextIp of type string

  // --------------- Start members for attribute objectType of type string
  public String objectType_;
  // --------------- End members for attribute objectType of type string

  // --------------- Start members for attribute bidiFormat of type string
  public String bidiFormat_;
  // --------------- End members for attribute bidiFormat of type string

  // --------------- Start members for attribute CDMSource of type string
  public String CDMSource_;
  // --------------- End members for attribute CDMSource of type string

  // --------------- Start members for attribute label of type string
  public String label_;
  // --------------- End members for attribute label of type string

  // --------------- Start members for attribute bidiFlag of type int
  public Integer bidiFlag_;
  // --------------- End members for attribute bidiFlag of type int

  // --------------- Start members for attribute description of type string
  public String description_;
  // --------------- End members for attribute description of type string

  // --------------- Start members for attribute guid of type GUID
  public String guid_;
  // --------------- End members for attribute guid of type GUID

  // --------------- Start members for attribute adminState of type int
  public Integer adminState_;
  // --------------- End members for attribute adminState of type int

  // --------------- Start members for attribute sourceToken of type string
  public String sourceToken_;
  // --------------- End members for attribute sourceToken of type string

  // --------------- Start members for attribute lastLifecycleStateTime of type
  // long
  public Long lastLifecycleStateTime_;
  // --------------- End members for attribute lastLifecycleStateTime of type
  // long

  // --------------- Start members for attribute lastAuditTime of type long
  public Long lastAuditTime_;
  // --------------- End members for attribute lastAuditTime of type long

  // --------------- Start members for attribute lifecycleState of type int
  public Integer lifecycleState_;
  // --------------- End members for attribute lifecycleState of type int

  // --------------- Start members for attribute primaryOwner of type object
  public OrganizationalEntityJdo primaryOwner_;
  // --------------- End members for attribute primaryOwner of type object

  // --------------- Start members for attribute assetID of type string
  public String assetID_;
  // --------------- End members for attribute assetID of type string

  // --------------- Start members for attribute assetTag of type string
  public String assetTag_;
  // --------------- End members for attribute assetTag of type string

  // --------------- Start members for attribute CICategory of type string
  public String CICategory_;
  // --------------- End members for attribute CICategory of type string

  // --------------- Start members for attribute lastAuditState of type int
  public Integer lastAuditState_;
  // --------------- End members for attribute lastAuditState of type int

  /**
   * Constructor
   * 
   * @param guid
   *          GUID to associate with this jdo - may be null if unknown.
   * @param ctx
   *          Context with which to operate.
   */
  public OracleDatabaseJdo(Guid guid,
                           TopologyActionContext ctx) {
    // All steps run inside one try. An exception is logged and swallowed, so a caller can receive
    // a jdo in which only the steps before the failure took effect.
    try {
      // If no guid is passed in, generate one
      if (guid == null) {
        // A null guid means a brand-new object, so a unique id from IdGenerator becomes its guid.
        // The guid must be set before the pk, because the pk is built from whichever guid was
        // chosen here together with the context version.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }

      // Set the primary-key
      setPk(BaseJdo.constructPk(getGuid(), ctx.getVersion()));

      // Set up defaults
      setVersion(ctx.getVersion());

      // Run id and priority come from the current request. persistJdo later compares a stored
      // priority with the request's priority to decide whether incoming values may overwrite, and
      // it rewrites runId when a different run touches the jdo.
      setRunId(ctx.getRequestContext().getRunId());

      setPriority(ctx.getRequestContext().getPriority());

      // Get the current contextIp and store it with this node
      setContextIp(ctx.getRequestContext().getContextIp());

      // A new jdo starts undeleted. The update path of persistJdo clears the flag again, through a
      // queued update, when it reuses a deleted match.
      setDeleted(false); // not deleted

      // Only a session flagged as a regular user supplies the creator name. Without a session, or
      // for any other user, the literal system is recorded, and lastModifiedBy starts out equal to
      // createdBy.
      if (ctx.getSessionContext() != null
          && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system"); // default
      }
      setLastModifiedBy(getCreatedBy());

      // Modification time is stored in milliseconds since the epoch, as returned by
      // System.currentTimeMillis, boxed into a Long.
      setLastModifiedTime(System.currentTimeMillis());

    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), // Exception during constructor
          ex);
    }
  }

  /**
   * Null Constructor
   */
  public OracleDatabaseJdo() {

  }

  /**
   * Version of the topology this jdo belongs to. getJdoByGuidInternal selects jdos by this value
   * together with the guid, and versionedJdoExists looks for the same guid at any non-zero
   * version.
   */
  public long getVersion() {
    return version_;
  }

  public void setVersion(long version) {
    version_ = version;
  }

  /**
   * Returns the primary key.
   * 
   * @return the primary key
   */
  public String getPk() {
    // The pk is derived from the guid and the version in the main constructor. The morph path of
    // persistJdo copies it from the stored jdo instead, so the replacement keeps the same key.
    return pk_;
  }

  /**
   * Sets the primary key.
   */
  public void setPk(String pk) {
    pk_ = pk;
  }

  /**
   * Logical delete flag. Deleted jdos stay stored, and persistJdo always lets a request overwrite
   * a deleted match, reviving it with a queued deleted false update.
   */
  public boolean getDeleted() {
    return deleted_;
  }

  public void setDeleted(boolean deleted) {
    deleted_ = deleted;
  }

  /**
   * Only the in-memory flag changes here; nothing is queued or removed from the store.
   */
  @Override
  public void delete() {
    deleted_ = true;
  }

  /**
   * The flag is set before the guid is read. If the guid is unset, AttributeNotSetException
   * propagates with the jdo already marked deleted and nothing added to removedGuidSet.
   */
  public void delete(Set removedGuidSet) throws AttributeNotSetException {
    deleted_ = true;
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  /**
   * Clears only the in-memory flag. persistJdo revives stored jdos differently, by queueing a
   * deleted false update in the JdoUpdateMap.
   */
  public void undelete() {
    deleted_ = false;
  }

  /**
   *
   * Returns the update id of the object
   * 
   * @return the update id.
   */
  public long getRunId() {
    // Run id of the last request that created this jdo or updated it in place. persistJdo rewrites
    // it only when it differs from the current run, and getAllWithRunId selects jdos by it.
    return runId_;
  }

  /**
   * Permits the update id to be set.
   * 
   * @param id
   *          the update id.
   */
  public void setRunId(long id) {
    runId_ = id;
    return;
  }

  /**
   * Priority number of the last writer. In persistJdo a request whose number is lower than or
   * equal to this value may overwrite stored attributes, and only a strictly lower number replaces
   * this value.
   */
  public int getPriority() {
    return priority_;
  }

  public void setPriority(int priority) {
    priority_ = priority;
    return;
  }

  /**
   * Stored as a string and parsed on every call. A null field returns null rather than throwing
   * AttributeNotSetException, and an unparsable value is logged and the GuidFormatException
   * rethrown to the caller.
   */
  public Guid getCmdbSource() throws GuidFormatException {
    if (cmdbSource_ == null) {
      return null;
    }

    try {
      return new Guid(cmdbSource_);
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{cmdbSource_}));
      throw ex;
    }
  }

  /**
   *
   * Permits the Source id of the object to be set.
   * 
   * @param cmdbSource
   *          the cmdbSource.
   */
  public void setCmdbSource(Guid cmdbSource) {
    // Keeps the Guid's string form, which getCmdbSource parses back on each read; the argument
    // must not be null because toString is called on it.
    cmdbSource_ = cmdbSource.toString();
    return;
  }

  public String getCreatedBy() {
    return createdBy_;
  }

  public long getLastModifiedTime() {
    return lastModifiedTime_.longValue();
  }

  public String getLastModifiedBy() {
    return lastModifiedBy_;
  }

  public void setCreatedBy(String createdBy) {
    createdBy_ = createdBy;
  }

  public void setLastModifiedTime(long time) {
    lastModifiedTime_ = new Long(time);
  }

  public void setLastModifiedBy(String lastModifiedBy) {
    lastModifiedBy_ = lastModifiedBy;
  }

  /**
   * Returns the display name, generating and storing it when not yet set.
   */
  public String getDisplayName() throws AttributeNotSetException {
    // The name is generated lazily on the first read. When a persistence manager already manages
    // this jdo, the generated name is also written to the stored object through
    // updatePersistentObjectJdoName; a transient jdo only keeps it in memory. Because
    // generateDisplayName needs a name, this getter throws when no name is set.
    if (!hasDisplayName()) {
      displayName_ = generateDisplayName();

      if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
        updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(),
            displayName_);
      }
    }
    return displayName_;
  }

  public void setDisplayName(String displayName) {
    displayName_ = displayName;
  }

  /**
   * True only once a display name is held. getAllAttributes checks this first, so collecting
   * attributes never triggers generation or a write to the store.
   */
  public boolean hasDisplayName() {
    return (displayName_ != null);
  }

  /**
   * Unset and empty are different states. A list never set throws, while a set but empty list
   * returns a zero-length array. The result is a fresh array in list order, so changing it does
   * not alter the jdo.
   */
  public OracleSchema[] getSchemas() throws AttributeNotSetException {
    if (schemas_ == null) {
      throw new AttributeNotSetException();
    }
    OracleSchema[] result = new OracleSchema[schemas_.size()];
    Iterator iter = schemas_.iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (OracleSchema) iter.next();
      i++;
    }
    return result;
  }

  /**
   * Replaces the list with a new Vector holding the given elements in array order, keeping nulls
   * and duplicates. This differs from addSchemas, which skips an element equal to one already
   * present.
   */
  public void setSchemas(OracleSchema[] schemas) {
    schemas_ = new Vector();
    for (int i = 0; i < schemas.length; i++) {
      schemas_.add(schemas[i]);
    }
  }

  public boolean hasSchemas() {
    return (schemas_ != null);
  }

  /**
   * Creates the list on first use and appends obj only when contains, which tests with equals,
   * finds no equal element. Returns true when added; adding the same schema twice leaves one entry
   * and returns false the second time.
   */
  public boolean addSchemas(OracleSchema obj) {
    if (schemas_ == null) {
      schemas_ = new Vector();
    }
    if (!(schemas_.contains(obj))) {
      schemas_.add(obj);
      return true;
    }
    return false;
  }

  /**
   * Removes the first element equal to obj and returns true, or returns false when no equal
   * element is present.
   */
  public boolean removeSchemas(OracleSchema obj) {
    if (schemas_ == null) {
      schemas_ = new Vector();
    }
    if (schemas_.contains(obj)) {
      schemas_.remove(obj);
      return true;
    }
    return false;
  }

  /**
   * As with schemas, a list never set throws while an empty one gives a zero-length array; each
   * element is cast to OracleDataFile as it is copied.
   */
  public OracleDataFile[] getDataFiles() throws AttributeNotSetException {
    if (dataFiles_ == null) {
      throw new AttributeNotSetException();
    }
    OracleDataFile[] result = new OracleDataFile[dataFiles_.size()];
    Iterator iter = dataFiles_.iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (OracleDataFile) iter.next();
      i++;
    }
    return result;
  }

  /**
   * Replaces any earlier list wholesale. Passing an empty array makes hasDataFiles true with no
   * elements, which is not the same as unset.
   */
  public void setDataFiles(OracleDataFile[] dataFiles) {
    dataFiles_ = new Vector();
    for (int i = 0; i < dataFiles.length; i++) {
      dataFiles_.add(dataFiles[i]);
    }
  }

  public boolean hasDataFiles() {
    return (dataFiles_ != null);
  }

  /**
   * The duplicate test uses equals through contains, so a second equal data file is ignored and
   * false is returned.
   */
  public boolean addDataFiles(OracleDataFile obj) {
    if (dataFiles_ == null) {
      dataFiles_ = new Vector();
    }
    if (!(dataFiles_.contains(obj))) {
      dataFiles_.add(obj);
      return true;
    }
    return false;
  }

  public boolean removeDataFiles(OracleDataFile obj) {
    if (dataFiles_ == null) {
      dataFiles_ = new Vector();
    }
    if (dataFiles_.contains(obj)) {
      dataFiles_.remove(obj);
      return true;
    }
    return false;
  }

  /**
   * A list never set throws; otherwise the elements are copied into a new array in iteration
   * order.
   */
  public OracleRedoLogFile[] getRedoLogFiles() throws AttributeNotSetException {
    if (redoLogFiles_ == null) {
      throw new AttributeNotSetException();
    }
    OracleRedoLogFile[] result = new OracleRedoLogFile[redoLogFiles_.size()];
    Iterator iter = redoLogFiles_.iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (OracleRedoLogFile) iter.next();
      i++;
    }
    return result;
  }

  /**
   * Installs a new Vector with the given redo log files in order, discarding the previous list.
   */
  public void setRedoLogFiles(OracleRedoLogFile[] redoLogFiles) {
    redoLogFiles_ = new Vector();
    for (int i = 0; i < redoLogFiles.length; i++) {
      redoLogFiles_.add(redoLogFiles[i]);
    }
  }

  public boolean hasRedoLogFiles() {
    return (redoLogFiles_ != null);
  }

  /**
   * Lazily creates the list and returns true only when no equal element was already present.
   */
  public boolean addRedoLogFiles(OracleRedoLogFile obj) {
    if (redoLogFiles_ == null) {
      redoLogFiles_ = new Vector();
    }
    if (!(redoLogFiles_.contains(obj))) {
      redoLogFiles_.add(obj);
      return true;
    }
    return false;
  }

  public boolean removeRedoLogFiles(OracleRedoLogFile obj) {
    if (redoLogFiles_ == null) {
      redoLogFiles_ = new Vector();
    }
    if (redoLogFiles_.contains(obj)) {
      redoLogFiles_.remove(obj);
      return true;
    }
    return false;
  }

  /**
   * A list never set throws, while a set but empty list returns an empty array; the copy does not
   * share storage with the field.
   */
  public OracleControlFile[] getControlFiles() throws AttributeNotSetException {
    if (controlFiles_ == null) {
      throw new AttributeNotSetException();
    }
    OracleControlFile[] result = new OracleControlFile[controlFiles_.size()];
    Iterator iter = controlFiles_.iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (OracleControlFile) iter.next();
      i++;
    }
    return result;
  }

  /**
   * Replaces the whole list in array order, keeping null elements as given.
   */
  public void setControlFiles(OracleControlFile[] controlFiles) {
    controlFiles_ = new Vector();
    for (int i = 0; i < controlFiles.length; i++) {
      controlFiles_.add(controlFiles[i]);
    }
  }

  public boolean hasControlFiles() {
    return (controlFiles_ != null);
  }

  /**
   * Adds obj once at most, judged by equals, creating the list if needed; the return value tells
   * whether it was added.
   */
  public boolean addControlFiles(OracleControlFile obj) {
    if (controlFiles_ == null) {
      controlFiles_ = new Vector();
    }
    if (!(controlFiles_.contains(obj))) {
      controlFiles_.add(obj);
      return true;
    }
    return false;
  }

  public boolean removeControlFiles(OracleControlFile obj) {
    if (controlFiles_ == null) {
      controlFiles_ = new Vector();
    }
    if (controlFiles_.contains(obj)) {
      controlFiles_.remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Returns the stored child jdo itself, not a copy, so changes made through it reach this jdo's
   * child.
   */
  public OracleSchemaDetail getSchemaContent() throws AttributeNotSetException {
    if (schemaContent_ == null) {
      throw new AttributeNotSetException();
    }
    return schemaContent_;
  }

  /**
   * The argument must be an OracleSchemaDetailJdo, because the cast throws ClassCastException for
   * any other implementation of the model interface; null clears the attribute.
   */
  public void setSchemaContent(OracleSchemaDetail schemaContent) {
    schemaContent_ = (OracleSchemaDetailJdo) schemaContent;
  }

  public boolean hasSchemaContent() {
    return (schemaContent_ != null);
  }

  /**
   * A list never set throws; each element is cast to OracleInitValue while being copied into the
   * new array.
   */
  public OracleInitValue[] getInitValues() throws AttributeNotSetException {
    if (initValues_ == null) {
      throw new AttributeNotSetException();
    }
    OracleInitValue[] result = new OracleInitValue[initValues_.size()];
    Iterator iter = initValues_.iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (OracleInitValue) iter.next();
      i++;
    }
    return result;
  }

  /**
   * Replaces the init value list with a new Vector in array order.
   */
  public void setInitValues(OracleInitValue[] initValues) {
    initValues_ = new Vector();
    for (int i = 0; i < initValues.length; i++) {
      initValues_.add(initValues[i]);
    }
  }

  public boolean hasInitValues() {
    return (initValues_ != null);
  }

  /**
   * Appends obj only when no equal value is already held, creating the list on first use, and
   * reports whether it appended.
   */
  public boolean addInitValues(OracleInitValue obj) {
    if (initValues_ == null) {
      initValues_ = new Vector();
    }
    if (!(initValues_.contains(obj))) {
      initValues_.add(obj);
      return true;
    }
    return false;
  }

  public boolean removeInitValues(OracleInitValue obj) {
    if (initValues_ == null) {
      initValues_ = new Vector();
    }
    if (initValues_.contains(obj)) {
      initValues_.remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Tablespace list as a fresh array; a list never set throws, as do all list getters here.
   */
  public OracleTableSpace[] getTableSpaces() throws AttributeNotSetException {
    if (tableSpaces_ == null) {
      throw new AttributeNotSetException();
    }
    OracleTableSpace[] result = new OracleTableSpace[tableSpaces_.size()];
    Iterator iter = tableSpaces_.iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (OracleTableSpace) iter.next();
      i++;
    }
    return result;
  }

  /**
   * Installs a new list of the given tablespaces, dropping whatever was held before.
   */
  public void setTableSpaces(OracleTableSpace[] tableSpaces) {
    tableSpaces_ = new Vector();
    for (int i = 0; i < tableSpaces.length; i++) {
      tableSpaces_.add(tableSpaces[i]);
    }
  }

  public boolean hasTableSpaces() {
    return (tableSpaces_ != null);
  }

  /**
   * Duplicate-free append by equals, with the list created lazily; returns true only when the
   * element was added.
   */
  public boolean addTableSpaces(OracleTableSpace obj) {
    if (tableSpaces_ == null) {
      tableSpaces_ = new Vector();
    }
    if (!(tableSpaces_.contains(obj))) {
      tableSpaces_.add(obj);
      return true;
    }
    return false;
  }

  public boolean removeTableSpaces(OracleTableSpace obj) {
    if (tableSpaces_ == null) {
      tableSpaces_ = new Vector();
    }
    if (tableSpaces_.contains(obj)) {
      tableSpaces_.remove(obj);
      return true;
    }
    return false;
  }

  /**
   * A list never set throws; otherwise the links are copied into a new array in list order.
   */
  public OracleDBLink[] getDBLinks() throws AttributeNotSetException {
    if (DBLinks_ == null) {
      throw new AttributeNotSetException();
    }
    OracleDBLink[] result = new OracleDBLink[DBLinks_.size()];
    Iterator iter = DBLinks_.iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (OracleDBLink) iter.next();
      i++;
    }
    return result;
  }

  /**
   * Replaces the link list with a new Vector holding the array's elements in order.
   */
  public void setDBLinks(OracleDBLink[] dBLinks) {
    DBLinks_ = new Vector();
    for (int i = 0; i < dBLinks.length; i++) {
      DBLinks_.add(dBLinks[i]);
    }
  }

  public boolean hasDBLinks() {
    return (DBLinks_ != null);
  }

  /**
   * Appends a link only when no equal one is present, creating the list on first use.
   */
  public boolean addDBLinks(OracleDBLink obj) {
    if (DBLinks_ == null) {
      DBLinks_ = new Vector();
    }
    if (!(DBLinks_.contains(obj))) {
      DBLinks_.add(obj);
      return true;
    }
    return false;
  }

  public boolean removeDBLinks(OracleDBLink obj) {
    if (DBLinks_ == null) {
      DBLinks_ = new Vector();
    }
    if (DBLinks_.contains(obj)) {
      DBLinks_.remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Scalar getters throw AttributeNotSetException when the field is null instead of returning
   * null. getAllAttributes and updateJdoByObj therefore test the matching has method before
   * reading.
   */
  public String getDBVersion() throws AttributeNotSetException {
    if (DBVersion_ == null) {
      throw new AttributeNotSetException();
    }
    return DBVersion_;
  }

  public void setDBVersion(String dBVersion) {
    DBVersion_ = dBVersion;
  }

  public boolean hasDBVersion() {
    return (DBVersion_ != null);
  }

  /**
   * Together with name, domainName forms the second naming rule in sameJdo, sameJdoTest and
   * similarJdo.
   */
  public String getDomainName() throws AttributeNotSetException {
    if (domainName_ == null) {
      throw new AttributeNotSetException();
    }
    return domainName_;
  }

  public void setDomainName(String domainName) {
    domainName_ = domainName;
  }

  public boolean hasDomainName() {
    return (domainName_ != null);
  }

  public String getDBName() throws AttributeNotSetException {
    if (DBName_ == null) {
      throw new AttributeNotSetException();
    }
    return DBName_;
  }

  public void setDBName(String dBName) {
    DBName_ = dBName;
  }

  public boolean hasDBName() {
    return (DBName_ != null);
  }

  /**
   * Returns the stored LogicalContentJdo child itself.
   */
  public LogicalContent getSchemasRawData() throws AttributeNotSetException {
    if (schemasRawData_ == null) {
      throw new AttributeNotSetException();
    }
    return schemasRawData_;
  }

  /**
   * The argument must be a LogicalContentJdo, or the cast throws ClassCastException.
   */
  public void setSchemasRawData(LogicalContent schemasRawData) {
    schemasRawData_ = (LogicalContentJdo) schemasRawData;
  }

  public boolean hasSchemasRawData() {
    return (schemasRawData_ != null);
  }

  /**
   * The parent is held in parentOracleDatabase_ but exposed under the attribute name parent.
   * getJdoKeys and sameJdo use the key parentOracleDatabase for the same value.
   */
  public OracleInstance getParent() throws AttributeNotSetException {
    if (parentOracleDatabase_ == null) {
      throw new AttributeNotSetException();
    }
    return parentOracleDatabase_;
  }

  /**
   * The argument must be an OracleInstanceJdo, or the cast throws ClassCastException; null clears
   * the parent.
   */
  public void setParent(OracleInstance parent) {
    parentOracleDatabase_ = (OracleInstanceJdo) parent;
  }

  public boolean hasParent() {
    return (parentOracleDatabase_ != null);
  }

  /**
   * name takes part in the first two naming rules used to recognise a stored jdo, and
   * generateDisplayName builds the display name from it.
   */
  public String getName() throws AttributeNotSetException {
    if (name_ == null) {
      throw new AttributeNotSetException();
    }
    return name_;
  }

  public void setName(String name) {
    name_ = name;
  }

  public boolean hasName() {
    return (name_ != null);
  }

  /**
   * On its own, managedSystemName forms the third naming rule in sameJdo, sameJdoTest and
   * similarJdo.
   */
  public String getManagedSystemName() throws AttributeNotSetException {
    if (managedSystemName_ == null) {
      throw new AttributeNotSetException();
    }
    return managedSystemName_;
  }

  public void setManagedSystemName(String managedSystemName) {
    managedSystemName_ = managedSystemName;
  }

  public boolean hasManagedSystemName() {
    return (managedSystemName_ != null);
  }

  /**
   * The main constructor sets this from the request context. updateJdoByObj may later replace it
   * with the model object's value when the field is null or overwriting is allowed.
   */
  public String getContextIp() throws AttributeNotSetException {
    if (contextIp_ == null) {
      throw new AttributeNotSetException();
    }
    return contextIp_;
  }

  public void setContextIp(String contextIp) {
    contextIp_ = contextIp;
  }

  public boolean hasContextIp() {
    return (contextIp_ != null);
  }

  public String getObjectType() throws AttributeNotSetException {
    if (objectType_ == null) {
      throw new AttributeNotSetException();
    }
    return objectType_;
  }

  public void setObjectType(String objectType) {
    objectType_ = objectType;
  }

  public boolean hasObjectType() {
    return (objectType_ != null);
  }

  public String getBidiFormat() throws AttributeNotSetException {
    if (bidiFormat_ == null) {
      throw new AttributeNotSetException();
    }
    return bidiFormat_;
  }

  public void setBidiFormat(String bidiFormat) {
    bidiFormat_ = bidiFormat;
  }

  public boolean hasBidiFormat() {
    return (bidiFormat_ != null);
  }

  public String getCDMSource() throws AttributeNotSetException {
    if (CDMSource_ == null) {
      throw new AttributeNotSetException();
    }
    return CDMSource_;
  }

  public void setCDMSource(String cDMSource) {
    CDMSource_ = cDMSource;
  }

  public boolean hasCDMSource() {
    return (CDMSource_ != null);
  }

  public String getLabel() throws AttributeNotSetException {
    if (label_ == null) {
      throw new AttributeNotSetException();
    }
    return label_;
  }

  public void setLabel(String label) {
    label_ = label;
  }

  public boolean hasLabel() {
    return (label_ != null);
  }

  /**
   * Held as an Integer so that null can mean unset; the getter unboxes it after the null check.
   */
  public int getBidiFlag() throws AttributeNotSetException {
    if (bidiFlag_ == null) {
      throw new AttributeNotSetException();
    }
    return bidiFlag_.intValue();
  }

  public void setBidiFlag(int bidiFlag) {
    bidiFlag_ = new Integer(bidiFlag);
  }

  public boolean hasBidiFlag() {
    return (bidiFlag_ != null);
  }

  public String getDescription() throws AttributeNotSetException {
    if (description_ == null) {
      throw new AttributeNotSetException();
    }
    return description_;
  }

  public void setDescription(String description) {
    description_ = description;
  }

  public boolean hasDescription() {
    return (description_ != null);
  }

  /**
   * Parses the stored string on each call. A malformed value is logged and reported as
   * AttributeNotSetException, not as the GuidFormatException that getCmdbSource rethrows.
   */
  public Guid getGuid() throws AttributeNotSetException {
    if (guid_ == null) {
      throw new AttributeNotSetException();
    }
    try {
      return new Guid(guid_);
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{guid_}));
      throw new AttributeNotSetException();
    }
  }

  /**
   * Keeps the string form of the guid; the argument must not be null because toString is called on
   * it.
   */
  public void setGuid(Guid guid) {
    guid_ = guid.toString();
  }

  public boolean hasGuid() {
    return (guid_ != null);
  }

  public int getAdminState() throws AttributeNotSetException {
    if (adminState_ == null) {
      throw new AttributeNotSetException();
    }
    return adminState_.intValue();
  }

  public void setAdminState(int adminState) {
    adminState_ = new Integer(adminState);
  }

  public boolean hasAdminState() {
    return (adminState_ != null);
  }

  public String getSourceToken() throws AttributeNotSetException {
    if (sourceToken_ == null) {
      throw new AttributeNotSetException();
    }
    return sourceToken_;
  }

  public void setSourceToken(String sourceToken) {
    sourceToken_ = sourceToken;
  }

  public boolean hasSourceToken() {
    return (sourceToken_ != null);
  }

  public long getLastLifecycleStateTime() throws AttributeNotSetException {
    if (lastLifecycleStateTime_ == null) {
      throw new AttributeNotSetException();
    }
    return lastLifecycleStateTime_.longValue();
  }

  public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
    lastLifecycleStateTime_ = new Long(lastLifecycleStateTime);
  }

  public boolean hasLastLifecycleStateTime() {
    return (lastLifecycleStateTime_ != null);
  }

  public long getLastAuditTime() throws AttributeNotSetException {
    if (lastAuditTime_ == null) {
      throw new AttributeNotSetException();
    }
    return lastAuditTime_.longValue();
  }

  public void setLastAuditTime(long lastAuditTime) {
    lastAuditTime_ = new Long(lastAuditTime);
  }

  public boolean hasLastAuditTime() {
    return (lastAuditTime_ != null);
  }

  public int getLifecycleState() throws AttributeNotSetException {
    if (lifecycleState_ == null) {
      throw new AttributeNotSetException();
    }
    return lifecycleState_.intValue();
  }

  public void setLifecycleState(int lifecycleState) {
    lifecycleState_ = new Integer(lifecycleState);
  }

  public boolean hasLifecycleState() {
    return (lifecycleState_ != null);
  }

  /**
   * Returns the stored owner jdo itself, not a copy.
   */
  public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
    if (primaryOwner_ == null) {
      throw new AttributeNotSetException();
    }
    return primaryOwner_;
  }

  /**
   * The argument must be an OrganizationalEntityJdo, or the cast throws ClassCastException.
   */
  public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
    primaryOwner_ = (OrganizationalEntityJdo) primaryOwner;
  }

  public boolean hasPrimaryOwner() {
    return (primaryOwner_ != null);
  }

  public String getAssetID() throws AttributeNotSetException {
    if (assetID_ == null) {
      throw new AttributeNotSetException();
    }
    return assetID_;
  }

  public void setAssetID(String assetID) {
    assetID_ = assetID;
  }

  public boolean hasAssetID() {
    return (assetID_ != null);
  }

  public String getAssetTag() throws AttributeNotSetException {
    if (assetTag_ == null) {
      throw new AttributeNotSetException();
    }
    return assetTag_;
  }

  public void setAssetTag(String assetTag) {
    assetTag_ = assetTag;
  }

  public boolean hasAssetTag() {
    return (assetTag_ != null);
  }

  public String getCICategory() throws AttributeNotSetException {
    if (CICategory_ == null) {
      throw new AttributeNotSetException();
    }
    return CICategory_;
  }

  public void setCICategory(String cICategory) {
    CICategory_ = cICategory;
  }

  public boolean hasCICategory() {
    return (CICategory_ != null);
  }

  public int getLastAuditState() throws AttributeNotSetException {
    if (lastAuditState_ == null) {
      throw new AttributeNotSetException();
    }
    return lastAuditState_.intValue();
  }

  public void setLastAuditState(int lastAuditState) {
    lastAuditState_ = new Integer(lastAuditState);
  }

  public boolean hasLastAuditState() {
    return (lastAuditState_ != null);
  }

  /**
   * Delegates to BaseJdo for this class at the context's version, passing excludeSubclass through
   * unchanged.
   */
  static public Collection getAll(TopologyActionContext ctx,
                                  boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();

    return BaseJdo.getAll(OracleDatabaseJdo.class, ctx.getVersion(),
        excludeSubclass, pm);
  }
  /**
   * Like getAll, but the run id of the current request is also passed to BaseJdo. That selects
   * jdos whose stored run id matches, the value persistJdo writes on every jdo it creates or
   * updates in place.
   */
  static public Collection getAllWithRunId(TopologyActionContext ctx,
                                           boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();

    return BaseJdo.getAllWithRunId(OracleDatabaseJdo.class, ctx.getVersion(),
        ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Passes this class, the context version and the context itself to BaseJdo.gcJdo.
   */
  static public void gcJdo(TopologyActionContext ctx) {
    
    BaseJdo.gcJdo(OracleDatabaseJdo.class, ctx.getVersion(),ctx);
    
    return;
  }
  /**
   *
   * Get Attribute Map
   * 
   * @return Map
   */
  public Map getAllAttributes() {
    // Keys are attribute names, with the parent stored under parent. deleted, version, cmdbSource,
    // createdBy, lastModifiedTime and lastModifiedBy are always put, and any of these may be null.
    // Every other attribute appears only when set, each in its own try so that one failing getter
    // does not drop the rest. Numbers are boxed and lists become arrays.
    Map attributes = new HashMap(13);
    attributes.put("deleted", new Boolean(getDeleted()));
    attributes.put("version", new Long(getVersion()));

    // An unparsable cmdbSource is logged and its key left out of the map.
    try {
      attributes.put("cmdbSource", getCmdbSource());
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), // Exception during getting attributes from jdo for jdo attribute generation.
          ex);
    }
    try {
      if (hasSchemas()) {
        attributes.put("schemas", getSchemas());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasDataFiles()) {
        attributes.put("dataFiles", getDataFiles());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasRedoLogFiles()) {
        attributes.put("redoLogFiles", getRedoLogFiles());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasControlFiles()) {
        attributes.put("controlFiles", getControlFiles());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasSchemaContent()) {
        attributes.put("schemaContent", getSchemaContent());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasInitValues()) {
        attributes.put("initValues", getInitValues());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasTableSpaces()) {
        attributes.put("tableSpaces", getTableSpaces());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasDBLinks()) {
        attributes.put("DBLinks", getDBLinks());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasDBVersion()) {
        attributes.put("DBVersion", getDBVersion());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasDomainName()) {
        attributes.put("domainName", getDomainName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasDBName()) {
        attributes.put("DBName", getDBName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasSchemasRawData()) {
        attributes.put("schemasRawData", getSchemasRawData());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasParent()) {
        attributes.put("parent", getParent());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasName()) {
        attributes.put("name", getName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasManagedSystemName()) {
        attributes.put("managedSystemName", getManagedSystemName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasContextIp()) {
        attributes.put("contextIp", getContextIp());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // Put without a has check, so the map holds null when no creator was recorded.
    attributes.put("createdBy", getCreatedBy());

    try {
      if (hasObjectType()) {
        attributes.put("objectType", getObjectType());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasBidiFormat()) {
        attributes.put("bidiFormat", getBidiFormat());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasCDMSource()) {
        attributes.put("CDMSource", getCDMSource());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLabel()) {
        attributes.put("label", getLabel());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasBidiFlag()) {
        attributes.put("bidiFlag", new Integer(getBidiFlag()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasDescription()) {
        attributes.put("description", getDescription());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasGuid()) {
        attributes.put("guid", getGuid());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasAdminState()) {
        attributes.put("adminState", new Integer(getAdminState()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // getLastModifiedTime unboxes the stored Long, so this entry relies on lastModifiedTime_
    // having been set, as the main constructor does.
    attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));

    try {
      if (hasSourceToken()) {
        attributes.put("sourceToken", getSourceToken());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // Guarded by hasDisplayName, so collecting attributes never generates a display name or writes
    // one to the store.
    try {
      if (hasDisplayName()) {
        attributes.put("displayName", getDisplayName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    attributes.put("lastModifiedBy", getLastModifiedBy());

    try {
      if (hasLastLifecycleStateTime()) {
        attributes.put("lastLifecycleStateTime", new Long(
            getLastLifecycleStateTime()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLastAuditTime()) {
        attributes.put("lastAuditTime", new Long(getLastAuditTime()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLifecycleState()) {
        attributes.put("lifecycleState", new Integer(getLifecycleState()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasPrimaryOwner()) {
        attributes.put("primaryOwner", getPrimaryOwner());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasAssetID()) {
        attributes.put("assetID", getAssetID());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasAssetTag()) {
        attributes.put("assetTag", getAssetTag());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasCICategory()) {
        attributes.put("CICategory", getCICategory());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLastAuditState()) {
        attributes.put("lastAuditState", new Integer(getLastAuditState()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    return attributes;
  }
  /**
   * Returns the display name built from the name.
   * 
   * @return - String Naming string
   */

  public String generateDisplayName() throws AttributeNotSetException {

    // Built as the empty string plus getName, so a missing name throws AttributeNotSetException.
    // For example, a name of db1 gives purifyString applied to db1 with the argument 192.
    String name = "";
    String part = "";

    part = "" + getName();
    name += part;
    return this.purifyString(name, 192);
  }

  public static OracleDatabaseJdo persistJdo(OracleDatabase obj,
                                             TopologyActionContext ctx) throws AccessException,
                                                                               MissingKeyException {

    // Convenience form whose source-token map is a fresh HashMap the caller never sees.
    return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * Function used to take a Application specific Object and persist the values
   * it holds into a jdo object.
   * 
   * @param obj
   *          - the Object thats needs to be perisited.
   * @param stknGuidMap
   *          this map get populated with SourceToken to GUID mapping.
   * @param ctx
   *          - The Action Context this work will occur under.
   * @return the jdo representing the input object.
   */
  public static OracleDatabaseJdo persistJdo(OracleDatabase obj,
                                             Map stknGuidMap,
                                             TopologyActionContext ctx) throws AccessException,
                                                                               MissingKeyException {

    // Runs three phases in order. It computes GUID results for the object graph, collects every
    // change into one JdoUpdateMap through the recursive persistJdo, and then applies them all
    // with updatePersistentStore. When the topomgr GUID aliasing property is on, correlateGuids
    // runs before the changes and updateGuids after they are stored.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // get guid and jdo mappings.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      // A failure here is logged and not rethrown, which leaves guidMap null for the lookups that
      // follow.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      if (Props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap);
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    // now get objects.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // processedObjs starts empty on each call, so every object in the graph is merged at most once
    // per request.
    OracleDatabaseJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
        updateMap, stknGuidMap);

    // now update jdo.
    updatePersistentStore(updateMap, ctx);

    log_.debug("Updating GUIDs");
    // Runs only after updatePersistentStore, so the alias records are written for jdos already
    // stored.
    if (Props.getTopomgrGuidAliasing()) {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");

    return jdo;

  }

  /**
   * Recursive worker that only queues changes in updateMap and never writes to the store itself;
   * the caller applies the map, as the persistJdo above does with updatePersistentStore. Returns
   * the jdo that now holds this object's GUID.
   */
  public static OracleDatabaseJdo persistJdo(OracleDatabase obj,
                                             List guidMap ,
                                             TopologyActionContext ctx,
                                             Set processedObjs ,
                                             JdoUpdateMap updateMap ,
                                             Map stknGuidMap) throws AccessException, MissingKeyException {
    // The parent is persisted first, so it is already queued in updateMap when updateJdoByObj and
    // getJdoKeys look it up to link this jdo to it.
    try {
      if (obj.hasParent()) {
        persistOther(((obj.getParent())), guidMap, ctx,
            processedObjs, updateMap,
            stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      // This should never occur.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          ex);
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // findJdo matches pending updates by top GUID before querying the store by master GUID. An
    // object already persisted earlier in the same request is therefore reused rather than
    // inserted twice.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    OracleDatabaseJdo replacementJdo = null;

    // Insert path. A new jdo takes the top GUID, is queued as a JdoNewUpdate, and is filled with
    // overwrite true, since no stored value exists to protect.
    if (existingJdo == null) {
      // this is an insert case.
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Without a top GUID no key can be formed, so the object is rejected with
      // MissingKeyException before anything is queued.
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }
      OracleDatabaseJdo jdo = new OracleDatabaseJdo(
          masterGuid, ctx);

      try {
        // The caller's stknGuidMap maps each source token to the GUID used. Objects without a
        // token add their GUID to one shared Set kept under the empty-string key, which is created
        // on first use.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
          
        } else {
          // Store the GUID in the Default Lists
          if (stknGuidMap.containsKey("")) {
            Set guids = (Set) stknGuidMap.get("");
            guids.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("",guids);
          } else {
            Set guids = new HashSet();
            guids.add(masterGuid);
            stknGuidMap.put("",guids);
          }
        }
      } catch (AttributeNotSetException ex) {
        // This should never occur.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                   ex);
      }

      // updateJdoByObj runs with updateNow false, so the new jdo's fields stay unset. Every value
      // travels only as an entry in updateMap until the map is applied.
      updateMap.add(jdo, new JdoNewUpdate(jdo));

      log_.debug("Adding object " + jdo + " to updateMap with GUID "
                 + masterGuid);
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
          stknGuidMap, false, // Don't update object now.
          true);
    } else {

      // Update path. The existing jdo is registered with a no-op entry, so later findJdo calls in
      // this request find it in updateMap without another query.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
       
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          // Store the GUID in the Default Lists
          if (stknGuidMap.containsKey("")) {
            Set guids = (Set) stknGuidMap.get("");
            guids.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("",guids);
          } else {
            Set guids = new HashSet();
            guids.add(existingJdo.getGuid());
            stknGuidMap.put("",guids);
          }
        }
      } catch (AttributeNotSetException ex) {
        // This should never occur.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                   ex);
      }
      
      // This is a update case.
      boolean overwrite = false;
      // A deleted jdo is always overwritten. Otherwise a request overwrites when its priority
      // number is lower than or equal to the stored one. With a stored 5, a request at 3
      // overwrites and also lowers the stored priority to 3; a request at 5 overwrites without
      // changing the priority; a request at 7 only fills attributes that are still null.
      if (existingJdo.getDeleted()) {
        // Its deleted so overwrite with what ever we received.
        overwrite = true;
      } else {

        if (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()) {
          overwrite = true;
        }
      }

      // A deleted match is revived by queueing deleted false, and the merge above already treats
      // it as overwritable.
      if (existingJdo.getDeleted()) {

        updateMap.add(existingJdo, new JdoPrimitiveUpdate(
            existingJdo, "deleted", new Boolean(false)));

      }
      // Only a strictly lower number replaces the stored priority, so equal priorities leave it as
      // it is.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
            "priority",
            new Integer(ctx.getRequestContext().getPriority())));
      }

      // Three cases follow, decided by class. The stored jdo is this class or a subclass and is
      // updated in place; it is a superclass and is morphed into a new jdo of this class; or it is
      // unrelated, in which case it is logically deleted and replaced.
      if (OracleDatabaseJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // This should be the normal case.

        ((OracleDatabaseJdo) existingJdo).updateJdoByObj(
            obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
            false, // Don't update object now.
            overwrite);

        // The run id is rewritten only when it differs, so a second visit in the same run queues
        // nothing for it.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(
              existingJdo, "runId",
              new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(
          OracleDatabaseJdo.class)) {
        // This means the object already exists in the DB, but its
        // super class
        // We need create the proper jdo and update the object.
        log_.debug("Need to morph - Object exists with super class "
                   + existingJdo.getClass());
        // Morph path. The new jdo keeps the stored guid and pk, copyJdo carries over every field
        // the stored jdo already has, and morphJdo records the replacement in updateMap.
        OracleDatabaseJdo jdo;
        try {
          jdo = new OracleDatabaseJdo(
              existingJdo.getGuid(), ctx);
          // Set the PK to be the same.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), // Error getting GUID.
              ex);
          // A morph target that cannot obtain the old guid cannot keep its identity, so the
          // failure is raised as MissingKeyException.
          throw new MissingKeyException();
        }
        // Copying comes before updateJdoByObj. When overwrite is false, the copied non-null fields
        // are then kept and incoming values only fill the gaps.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
            stknGuidMap,
            false, // Don't update object now.
            overwrite);
      } else {
        // Unrelated class. The stored jdo is queued as deleted, and a new jdo with the same guid,
        // whose pk is built by the constructor rather than copied, receives the incoming values.
        log_.debug("Want class OracleDatabaseJdo, got "
                   + existingJdo.getClass().getName());
        // Logically delete this object.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
            "deleted",
            new Boolean(true)));
        try {
          OracleDatabaseJdo jdo = new OracleDatabaseJdo(
              existingJdo.getGuid(), ctx);

          // Kept aside so it is returned directly, since the GUID lookup below could find the
          // deleted jdo of the other class instead.
          replacementJdo = jdo;
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
              updateMap, stknGuidMap,
              false, // Don't update object now.
              overwrite);
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), // Error getting GUID.
              ex);
        }

      }
    }

    // Looked up again so the caller gets whichever jdo now holds this guid in updateMap: the new,
    // the morphed or the existing one. A replacement for a jdo of an unrelated class is returned
    // directly, since the lookup by guid could also find the unrelated jdo.
    OracleDatabaseJdo objToReturn = replacementJdo != null ? replacementJdo
        : (OracleDatabaseJdo) findJdo(obj, guidMap, ctx, updateMap);
    // When the lookup yields nothing, findJdoTest reruns the matching with sameJdoTest only for
    // its logged mismatches, and then the error is logged before the result is returned.
    if (objToReturn == null || objToReturn instanceof OracleDatabaseJdo == false) {
      OracleDatabaseJdo.findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"OracleDatabaseJdo"}));
    }

    return objToReturn;

  }

  /**
   * Function used to take a Application specific Object and persist the values
   * it holds into a jdo object.
   * 
   * @param obj
   *          - the Object thats needs to be perisited.
   * @param ctx
   *          - The Action Context this work will occur under.
   * @return a Map of returned stknMap of Source token to GUIDs..
   */
  public static Map persistJdo2(OracleDatabase obj,
                                TopologyActionContext ctx) throws AccessException,
                                                                  MissingKeyException {

    // Does the same work as persistJdo but returns the filled source-token map instead of the jdo.
    Map stknGuidMap = new HashMap();

    OracleDatabaseJdo.persistJdo(obj, stknGuidMap, ctx);

    return stknGuidMap;
  }

  /**
   * Uses only a GUID already set on the model object, resolved through its alias master. No naming
   * rules run, so an object without a GUID gives null, and a failure to read the GUID is logged
   * and also gives null.
   */
  public static BaseJdo getJdoByGuid(OracleDatabase obj,
                                     TopologyActionContext ctx) {

    try {
      if (!obj.hasGuid()) {
        return null;
      }
      if (obj.getGuid() == null) {
        return null;
      }

      return OracleDatabaseJdo.getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), // Error getting GUID.
          ex);
    }
    return null;
  }

  public static BaseJdo getJdo(OracleDatabase obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) throws MissingKeyException {

    // Key-based lookup that ignores pending updates. The naming utility computes GUID results, and
    // only a master GUID leads to a query. A null master with a top GUID means the object is keyed
    // but not stored yet, which gives null; with neither GUID the object lacks its keys and
    // MissingKeyException is thrown.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // get guid and jdo mappings.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // A failure while computing GUIDs gives null rather than an exception.
      return null;
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      Guid jdoGuid = getTopGuid(guidMap, obj);
      if (jdoGuid == null) {
        throw new MissingKeyException();
      }
      return null;
    }
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;

  }

  /**
   * Returns the underlying jdo for the master of the given GUID.
   * 
   * @param guid
   *          GUID used to retrieve underlying jdo.
   * @param ctx
   *          Implementation talks to database as needed.
   * @return the jdo, or null if no master GUID or no jdo was found.
   */
  public static BaseJdo getJdoByGuid(Guid guid,
                                     TopologyActionContext ctx) {

    // The given GUID may be an alias. GuidAliasing.findMaster maps it to its master, and a null
    // master means nothing has been stored under it yet. Any exception is logged and yields null.
    try {

      Guid master = GuidAliasing.findMaster(guid);
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo not found : "
                   + guid);
        // Doesn't exist yet.
        return null;
      }
      return OracleDatabaseJdo.getJdoByGuidInternal(master, ctx);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
    }
    return null;
  }

  /**
   * Internal version of looking up a GUID assume that the guid is from the
   * correct ID Space.
   * 
   * @param guid
   *          GUID used to get underlying Jdo.
   * @param ctx
   *          Context to work under, may execute queries.
   * @return Underlying jdo for this GUID or null.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid,
                                                TopologyActionContext ctx) {

    try {

      // The guid goes in as a declared String parameter, while the version is concatenated as a
      // numeric literal; version 4, for example, gives the filter guid_ == param1 && version_ ==
      // 4. runQuerySingle returns the single match or null.
      String filter = "guid_ == param1 && version_ == "
          + ctx.getVersion();

      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";

      BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
          OracleDatabaseJdo.class,
          ctx.getPersistenceManager());
      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase found : "
                   + guid);
        return result;
      }
      log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo not found - "
                 + filter);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }
    return null;
  }

  /**
   * Returns the underlying jdo for a given object, checking pending updates
   * before the database.
   * 
   * @throws MissingKeyException
   *           if no GUID can be computed for the object
   */
  public static BaseJdo findJdo(OracleDatabase obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws MissingKeyException {

    // Pending jdos are matched by top GUID only, whatever their class, so this can return a queued
    // jdo of another class that has the same GUID. persistJdo deals with that case through its
    // class checks.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // First check objects in the updateMap (these may not have persisted yet).
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj
                     + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), // Error getting GUID.
            ex);
      }
    }
    // Didn't find the Jdo as yet so now return any persistent object found
    // from the DB.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // No master GUID means the object was never stored, so the store is not queried at all.
    if (masterGuid == null) return null;
    return OracleDatabaseJdo.getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Return the JDO object associated with the topology passed in, or null if
   * none exists.
   * 
   * @param obj
   *          Java Model Object whose underlying jdo we want.
   * @throws MissingKeyException
   *           if the key attributes of the object are missing
   */
  public static BaseJdo findJdo(OracleDatabase obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws MissingKeyException {
    // Key-based counterpart for callers without GUID results. A MissingKeyException from the
    // search is rethrown with the model interface name as its message, and a search that finds
    // nothing gives null.
    boolean missingKey = false;
    try {

      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

      if (jdo != null) return jdo;
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
    if (missingKey == true) {
      throw new MissingKeyException(
          "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase");
    }

    return null;
  }

  /**
   * Pending jdos of this class are tried first, using sameJdo against keys built once by
   * getJdoKeys; only when none matches does getJdo query the store.
   */
  public static BaseJdo findSpecificJdo(OracleDatabase obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap) throws MissingKeyException {

    BaseJdo j = null;
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      // first check for any updates that have not persisted yet
      while (iter.hasNext()) {
        j = (BaseJdo) iter.next();
        if (j instanceof OracleDatabaseJdo) {
          if (((OracleDatabaseJdo) j).sameJdo(obj,
                                              objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } finally {
      // Runs on every exit, so the key map is emptied whether the search returns a jdo, finds
      // nothing or throws.
      if (objKeys != null) objKeys.clear();
      objKeys = null;
    }

    return null;
  }

  /**
   * Given a jdo, this function determines if a jdo already exists in the
   * database that can be aliased to
   */
  public static BaseJdo findJdoTest(OracleDatabase obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap) throws MissingKeyException {

    // Diagnostic twin of findJdo. Matching goes through sameJdoTest, which logs each mismatching
    // attribute with a stack trace; persistJdo calls it only when it ends without a jdo.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

    if (jdo != null) return jdo;

    return null;
  }

  /**
   * Pending jdos are tried before the store query, as in findSpecificJdo, but each is compared
   * directly against the model object rather than through a precomputed key map.
   */
  public static BaseJdo findSpecificJdoTest(OracleDatabase obj,
                                            TopologyActionContext ctx,
                                            JdoUpdateMap updateMap) throws MissingKeyException {
    //First check for any updates that have not persistent yet
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    BaseJdo j = null;
    while (iter.hasNext()) {
      j = (BaseJdo) iter.next();
      if (j instanceof OracleDatabase) {
        if (((OracleDatabaseJdo) j).sameJdoTest(obj,
                                                ctx, updateMap)) {
          return j;
        }
      }
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) return jdo;

    return null;
  }

  /**
   * Tries three naming rules in order and returns true on the first that holds: parent jdo and
   * name; domainName and name; managedSystemName alone. A rule fails as soon as a key it needs is
   * absent from objKeys, so an object without a resolved parent can still match by the second or
   * third rule. Stored values come from findLatestValue, which receives updateMap as well as the
   * field.
   */
  public boolean sameJdo(OracleDatabase obj,
                         Map objKeys,
                         TopologyActionContext ctx,
                         JdoUpdateMap updateMap) {

    boolean notSame = false;

    if (notSame == false) {
      // The parent is compared by jdoCompare on jdos, because getJdoKeys has already resolved the
      // object's parent to its jdo.
      if (objKeys.get("parentOracleDatabase") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.get("parentOracleDatabase");
        BaseJdo jdoVal = (BaseJdo) findLatestValue(
            this, "parent",
            parentOracleDatabase_, updateMap);
        if (jdoCompare(objVal, jdoVal) == false) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (notSame == false) {
      if (objKeys.get("name") != null) {
        String objVal = (String) objKeys.get("name");
        String jdoVal = (String) findLatestValue(this, "name",
            name_, updateMap);
        if (stringCompare(objVal, jdoVal) == false) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (notSame == false) {
      return true;
    }

    // Second rule. For example, keys domainName corp and name db1 match a jdo holding corp and db1
    // even when its parent differs.
    notSame = false;

    if (notSame == false) {
      if (objKeys.get("domainName") != null) {
        String objVal = (String) objKeys.get("domainName");
        String jdoVal = (String) findLatestValue(this,
            "domainName",
            domainName_, updateMap);
        if (stringCompare(objVal, jdoVal) == false) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (notSame == false) {
      if (objKeys.get("name") != null) {
        String objVal = (String) objKeys.get("name");
        String jdoVal = (String) findLatestValue(this, "name",
            name_, updateMap);
        if (stringCompare(objVal, jdoVal) == false) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (notSame == false) {
      return true;
    }

    // Third rule, which matches on managedSystemName alone after both earlier rules have failed.
    notSame = false;

    if (notSame == false) {
      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String) objKeys.get("managedSystemName");
        String jdoVal = (String) findLatestValue(this,
            "managedSystemName",
            managedSystemName_, updateMap);
        if (stringCompare(objVal, jdoVal) == false) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (notSame == false) {
      return true;
    }

    return false;
  }

  /**
   * Uses the same three rules as sameJdo, but a check is skipped when the model object lacks that
   * attribute, so an object with neither parent nor name passes the first rule at once. Values are
   * purified with the argument 192 as in getJdoKeys, and each mismatch or unreadable attribute is
   * logged with a new Exception to record a stack trace.
   */
  public boolean sameJdoTest(OracleDatabase obj,
                             TopologyActionContext ctx,
                             JdoUpdateMap updateMap) throws MissingKeyException {

    boolean notSame = false;

    if (notSame == false) {
      try {
        if (obj.hasParent()) {
          // The parent is resolved here with OracleInstanceJdo.findJdo directly, and a
          // MissingKeyException from that call is not caught in this method.
          BaseJdo objVal = OracleInstanceJdo.findJdo(obj.getParent(), ctx,
              updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
              "parent",
              parentOracleDatabase_,
              updateMap);
          if (jdoCompare(objVal, jdoVal) == false) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                               new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase",
                                                               "parent"}),
                   new Exception());
        notSame = true;
      }
    }
    try {
      if (notSame == false && obj.hasName()) {
        String objVal = purifyString(obj.getName(),
                                     192);
        String jdoVal = (String) findLatestValue(this, "name",
            name_, updateMap);
        if (stringCompare(objVal, jdoVal) == false) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase",
                                                             "name"}),
                 new Exception());
      notSame = true;
    }
    if (notSame == false) {
      return true;
    }

    // Second rule, domainName with name; the flag is reset so the failure of the first rule does
    // not carry over.
    notSame = false;

    try {
      if (notSame == false && obj.hasDomainName()) {
        String objVal = purifyString(obj.getDomainName(),
                                     192);
        String jdoVal = (String) findLatestValue(this, "domainName",
            domainName_, updateMap);
        if (stringCompare(objVal, jdoVal) == false) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase",
                                                             "domainName"}),
                 new Exception());
      notSame = true;
    }

    try {
      if (notSame == false && obj.hasName()) {
        String objVal = purifyString(obj.getName(),
                                     192);
        String jdoVal = (String) findLatestValue(this, "name",
            name_, updateMap);
        if (stringCompare(objVal, jdoVal) == false) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase",
                                                             "name"}),
                 new Exception());
      notSame = true;
    }

    if (notSame == false) {
      return true;
    }

    // Third rule, managedSystemName alone, reached only when both earlier rules failed.
    notSame = false;

    try {
      if (notSame == false && obj.hasManagedSystemName()) {
        String objVal = purifyString(obj.getManagedSystemName(),
                                     192);
        String jdoVal = (String) findLatestValue(this,
            "managedSystemName",
            managedSystemName_, updateMap);
        if (stringCompare(objVal, jdoVal) == false) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase",
                                                             "managedSystemName"}),
                 new Exception());
      notSame = true;
    }
    if (notSame == false) {
      return true;
    }
    return false;
  }

  /**
   * Builds the key map that sameJdo reads: the parent resolved to its jdo under
   * parentOracleDatabase, plus name, domainName and managedSystemName purified with the argument
   * 192. These match the purified values updateJdoByObj stores. Attributes that are unset, or
   * whose parent cannot be resolved, are left out, which makes the rules needing them fail.
   */
  public static Map getJdoKeys(OracleDatabase obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) {

    Map keys = new HashMap(13);

    try {
      if (obj.hasParent()) {
        // A parent whose own keys are missing is logged and left out of the map rather than
        // failing the whole lookup.
        keys.put("parentOracleDatabase", OracleInstanceJdo.findJdo(
            obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase",
                                                             "parent"}),
                 new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(),
            192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase",
                                                             "name"}),
                 new Exception());
    }
    try {
      if (obj.hasDomainName()) {
        keys.put("domainName", purifyString(obj.getDomainName(),
            192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase",
                                                             "domainName"}),
                 new Exception());
    }
    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(),
            192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase",
                                                             "name"}),
                 new Exception());
    }
    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(
            ),
            192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase",
                                                             "managedSystemName"}),
                 new Exception());
    }
    return keys;
  }

  /**
   * Compares two jdos by their stored fields only, with no pending updates and no parent: name
   * alone, then domainName with name, then managedSystemName. A null on either side fails that
   * rule, and a null argument is never similar. For example, two jdos named db1 are similar
   * whatever their domains, while db1 and an unnamed jdo are similar only if they share a
   * managedSystemName.
   */
  public boolean similarJdo(OracleDatabaseJdo obj) {

    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;

    if (notSimilar == false) {
      if (name_ != null && obj.name_ != null) {
        if ((name_.equals(obj.name_)) == false) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (notSimilar == false) {
      return true;
    }

    notSimilar = false;

    if (notSimilar == false) {
      if (domainName_ != null && obj.domainName_ != null) {
        if ((domainName_.equals(obj.domainName_)) == false) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (notSimilar == false) {
      if (name_ != null && obj.name_ != null) {
        if ((name_.equals(obj.name_)) == false) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (notSimilar == false) {
      return true;
    }

    notSimilar = false;

    if (notSimilar == false) {
      if (managedSystemName_ != null && obj.managedSystemName_ != null) {
        if ((managedSystemName_.equals(obj.managedSystemName_)) == false) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (notSimilar == false) {
      return true;
    }

    return false;
  }

  /**
   * Merges one model object into this jdo. Each attribute the object has is queued in updateMap
   * when this jdo's field is still null or overwrite is true; with updateNow the field is also
   * assigned at once, otherwise the jdo stays unchanged until the map is applied. Child and owned
   * objects are persisted first through persistOther, so their jdos exist before the update that
   * links them.
   */
  public void updateJdoByObj(OracleDatabase obj,
                             List guidMap ,
                             TopologyActionContext ctx,
                             Set processedObjs ,
                             JdoUpdateMap updateMap ,
                             Map stknGuidMap ,
                             boolean updateNow,
                             boolean overwrite) throws MissingKeyException {

    // Returns at once for an object already merged in this pass, so a cycle through child
    // relationships cannot bring it back in.
    if (processedObjs.contains(obj)) {
      return;
    }

    try {
      // The format is this jdo's stored one if present, else the request's, else the fixed literal
      // below. It is written onto the incoming model object, and that object's flag is set to 3,
      // before any attribute is read.
      String bidiFormat = null;

      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      } else {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }

      if (bidiFormat == null) {
        bidiFormat = "ILYNN";
      }

      // The flag used for the transform decisions is the request's. Each string transform below
      // runs only when the object reports a BiDi format and this request flag is not 3.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();

      obj.setBidiFormat(bidiFormat);

      obj.setBidiFlag(3);

      // -- start of Handling Relationships here ---
      try {
        // The parent update is queued whenever the parent jdo is found, whatever overwrite is.
        // Only the immediate assignment under updateNow is limited to an unset field or overwrite,
        // and a parent jdo that cannot be found is skipped.
        if (obj.hasParent()) {
          OracleInstanceJdo parentJdo = (OracleInstanceJdo) OracleInstanceJdo.findJdo(
              obj.getParent(), guidMap, ctx, updateMap);
          if (parentJdo != null) {
            updateMap.add(this, new JdoParentUpdate(
                this, "parent", parentJdo, null,
                false));
            if (parentOracleDatabase_ == null || overwrite == true) {
              if (updateNow) {
                log_.debug("Updating Now parentOracleDatabase");
                parentOracleDatabase_ = parentJdo;
              }
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      // -- end of Handling Relationships here ---

      try {
        if (obj.hasName()) {
          if (name_ == null || overwrite == true) {
            // Strings are purified with the argument 192, the same as in getJdoKeys and
            // sameJdoTest, so stored names compare equal with later lookup keys.
            String strVal = purifyString(obj.getName(),
                192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofname");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(),
                  null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "name",
                strVal));
            if (updateNow) {
              name_ = strVal;
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }

      try {
        if (obj.hasDomainName()) {
          if (domainName_ == null || overwrite == true) {
            String strVal = purifyString(obj.getDomainName(),
                192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofdomainName");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(),
                  null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "domainName",
                strVal));
            if (updateNow) {
              domainName_ = strVal;
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }

      try {
        if (obj.hasManagedSystemName()) {
          if (managedSystemName_ == null || overwrite == true) {
            String strVal = purifyString(obj.getManagedSystemName(),
                192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofmanagedSystemName");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(),
                  null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "managedSystemName",
                strVal));
            if (updateNow) {
              managedSystemName_ = strVal;
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }

      // Marked here, after the scalar key attributes but before the child lists, so that a child
      // whose own persisting reaches this object again hits the guard above.
      processedObjs.add(obj); // this is to avoid the infinite loop, that
      // would result is we get the method to call
      // itself again.

      // -- start of Handling array relationships here ---
      try {
        // Each non-null schema is persisted before the list decision, even when overwrite is false
        // and the list is already set, so children are always merged. Null entries are warned
        // about and dropped; three schemas with one null, for example, give a two-element list.
        // The list is replaced as a whole under a Contains relation, not merged with the stored
        // one.
        if (obj.hasSchemas()) {
          OracleSchema[] array = obj.getSchemas();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                        new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleSchema"}));
                continue;
              }
              BaseJdo bj = persistOther(array[i], guidMap, ctx,
                  processedObjs, updateMap, stknGuidMap);

              newSet.add((OracleSchemaJdo) bj);
            }

          }

          if (schemas_ == null || overwrite == true) {

            updateMap.add(this, new JdoArrayUpdate(this, "schemas",
                newSet.toArray(new OracleSchema[0]), false,
                Contains.class, false));

            if (updateNow) {
              log_.debug("Updating Now schemas");
              schemas_ = newSet;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        // Data files follow the schema pattern: children persisted through persistOther, nulls
        // dropped, and the whole list replaced under Contains when unset or overwrite.
        if (obj.hasDataFiles()) {
          OracleDataFile[] array = obj.getDataFiles();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                        new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile"}));
                continue;
              }
              BaseJdo bj = persistOther(array[i], guidMap, ctx,
                  processedObjs, updateMap, stknGuidMap);

              newSet.add((OracleDataFileJdo) bj);
            }

          }

          if (dataFiles_ == null || overwrite == true) {

            updateMap.add(this, new JdoArrayUpdate(this, "dataFiles",
                newSet.toArray(new OracleDataFile[0]), false,
                Contains.class, false));

            if (updateNow) {
              log_.debug("Updating Now dataFiles");
              dataFiles_ = newSet;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        // Redo log files are handled the same way; the cast to OracleRedoLogFileJdo expects
        // persistOther to return that jdo type.
        if (obj.hasRedoLogFiles()) {
          OracleRedoLogFile[] array = obj.getRedoLogFiles();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                        new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile"}));
                continue;
              }
              BaseJdo bj = persistOther(array[i], guidMap, ctx,
                  processedObjs, updateMap, stknGuidMap);

              newSet.add((OracleRedoLogFileJdo) bj);
            }

          }

          if (redoLogFiles_ == null || overwrite == true) {

            updateMap.add(this, new JdoArrayUpdate(this, "redoLogFiles",
                newSet.toArray(new OracleRedoLogFile[0]), false,
                Contains.class, false));

            if (updateNow) {
              log_.debug("Updating Now redoLogFiles");
              redoLogFiles_ = newSet;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        // Control files use the same steps, with children persisted even when the stored list is
        // kept.
        if (obj.hasControlFiles()) {
          OracleControlFile[] array = obj.getControlFiles();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                        new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile"}));
                continue;
              }
              BaseJdo bj = persistOther(array[i], guidMap, ctx,
                  processedObjs, updateMap, stknGuidMap);

              newSet.add((OracleControlFileJdo) bj);
            }

          }

          if (controlFiles_ == null || overwrite == true) {

            updateMap.add(this, new JdoArrayUpdate(this, "controlFiles",
                newSet.toArray(new OracleControlFile[0]), false,
                Contains.class, false));

            if (updateNow) {
              log_.debug("Updating Now controlFiles");
              controlFiles_ = newSet;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        if (obj.hasSchemaContent()) {
          // The child is persisted even when the stored link is kept, so its own attributes are
          // still merged. The link itself is queued as a JdoObjectUpdate with a Contains relation.
          BaseJdo bj = (OracleSchemaDetailJdo) persistOther(obj.getSchemaContent(),
              guidMap,
              ctx,
              processedObjs,
              updateMap,
              stknGuidMap);

          if (schemaContent_ == null || overwrite == true) {
            updateMap.add(this, new JdoObjectUpdate(this,
                "schemaContent", bj, false, Contains.class,
                false));

            if (updateNow) {
              schemaContent_ = (OracleSchemaDetailJdo) bj;
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        // Init values use the array pattern above: persist each non-null child, then replace the
        // list under Contains when allowed.
        if (obj.hasInitValues()) {
          OracleInitValue[] array = obj.getInitValues();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                        new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue"}));
                continue;
              }
              BaseJdo bj = persistOther(array[i], guidMap, ctx,
                  processedObjs, updateMap, stknGuidMap);

              newSet.add((OracleInitValueJdo) bj);
            }

          }

          if (initValues_ == null || overwrite == true) {

            updateMap.add(this, new JdoArrayUpdate(this, "initValues",
                newSet.toArray(new OracleInitValue[0]), false,
                Contains.class, false));

            if (updateNow) {
              log_.debug("Updating Now initValues");
              initValues_ = newSet;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        // Tablespaces likewise; a null element only produces a warning and is not persisted.
        if (obj.hasTableSpaces()) {
          OracleTableSpace[] array = obj.getTableSpaces();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                        new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace"}));
                continue;
              }
              BaseJdo bj = persistOther(array[i], guidMap, ctx,
                  processedObjs, updateMap, stknGuidMap);

              newSet.add((OracleTableSpaceJdo) bj);
            }

          }

          if (tableSpaces_ == null || overwrite == true) {

            updateMap.add(this, new JdoArrayUpdate(this, "tableSpaces",
                newSet.toArray(new OracleTableSpace[0]), false,
                Contains.class, false));

            if (updateNow) {
              log_.debug("Updating Now tableSpaces");
              tableSpaces_ = newSet;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        // Database links follow the same array steps and close the block of list attributes.
        if (obj.hasDBLinks()) {
          OracleDBLink[] array = obj.getDBLinks();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                        new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink"}));
                continue;
              }
              BaseJdo bj = persistOther(array[i], guidMap, ctx,
                  processedObjs, updateMap, stknGuidMap);

              newSet.add((OracleDBLinkJdo) bj);
            }

          }

          if (DBLinks_ == null || overwrite == true) {

            updateMap.add(this, new JdoArrayUpdate(this, "DBLinks",
                newSet.toArray(new OracleDBLink[0]), false,
                Contains.class, false));

            if (updateNow) {
              log_.debug("Updating Now DBLinks");
              DBLinks_ = newSet;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      // -- end of Handling array relationships here ---

      try {
        // Scalar attributes after the lists follow the same steps as name: purify, transform when
        // the flag allows, queue, and assign under updateNow.
        if (obj.hasDBVersion()) {
          if (DBVersion_ == null || overwrite == true) {
            String strVal = purifyString(obj.getDBVersion(),
                192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofDBVersion");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(),
                  null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "DBVersion",
                strVal));
            if (updateNow) {
              DBVersion_ = strVal;
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        if (obj.hasDBName()) {
          if (DBName_ == null || overwrite == true) {
            String strVal = purifyString(obj.getDBName(),
                192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofDBName");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(),
                  null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "DBName",
                strVal));
            if (updateNow) {
              DBName_ = strVal;
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }

      // -- start of Handling object relationships here ---
      // to handle Relationships, we need to get the jdo type
      // for the class, then call its persistJdo method and
      // finally get the jdo of the return object.

      try {
        // The raw data child is persisted before the overwrite check, so its contents are merged
        // even when this link stays unchanged.
        if (obj.hasSchemasRawData()) {
          BaseJdo bj = (LogicalContentJdo) persistOther(obj.getSchemasRawData(), guidMap,
              ctx, processedObjs, updateMap,
              stknGuidMap);
          if (schemasRawData_ == null || overwrite == true) {
            updateMap.add(this, new JdoObjectUpdate(this,
                "schemasRawData", bj, false, Contains.class,
                false));

            if (updateNow) {
              schemasRawData_ = (LogicalContentJdo) bj;
            }

          }

        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }

      // -- end of Handling object relationships here ---

      try {
        if (obj.hasContextIp()) {
          if (contextIp_ == null || overwrite == true) {
            String strVal = purifyString(obj.getContextIp(),
                192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofcontextIp");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(),
                  null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "contextIp",
                strVal));
            if (updateNow) {
              contextIp_ = strVal;
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        // Unlike the other attributes, objectType is queued on every merge whatever overwrite and
        // the stored value are, and an unset value is ignored without logging.
        if (obj.hasObjectType()) {
          updateMap.add(this, new JdoPrimitiveUpdate(this,
              "objectType", obj.getObjectType()));
          if (updateNow) {
            objectType_ = obj.getObjectType();
          }

        }
      } catch (AttributeNotSetException ex) {

      }
      try {
        if (obj.hasBidiFormat()) {
          // The object's format was set at the top of this method, so this stores the resolved
          // format, itself passed through the transform when the request flag is not 3.
          if (bidiFormat_ == null || overwrite == true) {
            String strVal = purifyString(obj.getBidiFormat(),
                192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofbidiFormat");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(),
                  null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "bidiFormat",
                strVal));
            if (updateNow) {
              bidiFormat_ = strVal;
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        if (obj.hasCDMSource()) {
          if (CDMSource_ == null || overwrite == true) {
            String strVal = purifyString(obj.getCDMSource(),
                192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofCDMSource");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(),
                  null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "CDMSource",
                strVal));
            if (updateNow) {
              CDMSource_ = strVal;
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        if (obj.hasLabel()) {
          if (label_ == null || overwrite == true) {
            String strVal = purifyString(obj.getLabel(),
                192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf oflabel");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(),
                  null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "label",
                strVal));
            if (updateNow) {
              label_ = strVal;
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        // Stores the object's flag, which was set to 3 at the top of this method, not the
        // request's flag.
        if (obj.hasBidiFlag()) {
          if (bidiFlag_ == null || overwrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "bidiFlag",
                new Integer(obj.getBidiFlag())));
            if (updateNow) {
              bidiFlag_ = new Integer(obj.getBidiFlag());
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        if (obj.hasDescription()) {
          if (description_ == null || overwrite == true) {
            // Description goes through purifyBlob instead of purifyString, so no 192 argument
            // applies to it.
            String strVal = purifyBlob(obj.getDescription());
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofdescription");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(),
                  null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "description",
                strVal));
            if (updateNow) {
              description_ = strVal;
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }

      try {
        if (obj.hasAdminState()) {
          if (adminState_ == null || overwrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "adminState",
                new Integer(obj.getAdminState())));
            if (updateNow) {
              adminState_ = new Integer(obj.getAdminState());
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        if (obj.hasSourceToken()) {
          if (sourceToken_ == null || overwrite == true) {
            String strVal = purifyString(obj.getSourceToken(),
                192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofsourceToken");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(),
                  null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "sourceToken",
                strVal));
            if (updateNow) {
              sourceToken_ = strVal;
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        if (obj.hasLastLifecycleStateTime()) {
          if (lastLifecycleStateTime_ == null
              || overwrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "lastLifecycleStateTime",
                new Long(
                obj.
                getLastLifecycleStateTime())));
            if (updateNow) {
              lastLifecycleStateTime_ = new Long(obj.
                  getLastLifecycleStateTime());
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        if (obj.hasLastAuditTime()) {
          if (lastAuditTime_ == null || overwrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "lastAuditTime",
                new Long(obj.getLastAuditTime())));
            if (updateNow) {
              lastAuditTime_ = new Long(obj.getLastAuditTime());
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        if (obj.hasLifecycleState()) {
          if (lifecycleState_ == null || overwrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "lifecycleState",
                new Integer(obj.getLifecycleState())));
            if (updateNow) {
              lifecycleState_ = new Integer(obj.getLifecycleState());
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      // -- start of Handling object relationships here ---
      // to handle Relationships, we need to get the jdo type
      // for the class, then call its persistJdo method and
      // finally get the jdo of the return object.

      try {
        // The owner link is queued with the Owns relation rather than Contains.
        if (obj.hasPrimaryOwner()) {
          BaseJdo bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx,
              processedObjs,
              updateMap, stknGuidMap);
          if (primaryOwner_ == null || overwrite == true) {
            updateMap.add(this, new JdoObjectUpdate(this,
                "primaryOwner", bj, false, Owns.class, false));

            if (updateNow) {
              primaryOwner_ = (OrganizationalEntityJdo) bj;
            }

          }

        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }

      // -- end of Handling object relationships here ---

      try {
        if (obj.hasAssetID()) {
          if (assetID_ == null || overwrite == true) {
            String strVal = purifyString(obj.getAssetID(),
                192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofassetID");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(),
                  null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "assetID",
                strVal));
            if (updateNow) {
              assetID_ = strVal;
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        if (obj.hasAssetTag()) {
          if (assetTag_ == null || overwrite == true) {
            String strVal = purifyString(obj.getAssetTag(),
                192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofassetTag");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(),
                  null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "assetTag",
                strVal));
            if (updateNow) {
              assetTag_ = strVal;
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        if (obj.hasCICategory()) {
          if (CICategory_ == null || overwrite == true) {
            String strVal = purifyString(obj.getCICategory(),
                192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofCICategory");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(),
                  null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "CICategory",
                strVal));
            if (updateNow) {
              CICategory_ = strVal;
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try {
        if (obj.hasLastAuditState()) {
          if (lastAuditState_ == null || overwrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                "lastAuditState",
                new Integer(obj.getLastAuditState())));
            if (updateNow) {
              lastAuditState_ = new Integer(obj.getLastAuditState());
            }

          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      return;
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  /**
   * Copies the set attributes of this jdo into another jdo.
   * 
   * @param copyToJdo
   *          JDO that attributes are to be copied to; must be an
   *          OracleDatabaseJdo.
   * @param updateMap
   *          used to resolve morphed parent references.
   */
  public void copyJdo(BaseJdo copyToJdo,
                      JdoUpdateMap updateMap) {

    // Copies every non-null field of this jdo onto copyToJdo and leaves the target's own value
    // wherever this one is null; any target of another class is logged and left untouched. Lists
    // and child jdos are shared by reference, not duplicated. version, pk, deleted, runId and
    // priority are not copied; in the morph path of persistJdo the constructor and setPk supply
    // them.
    if (!(copyToJdo instanceof OracleDatabaseJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    OracleDatabaseJdo jdo = (OracleDatabaseJdo) copyToJdo;

    try {

      // Need to morph to point to replacement objects
      if (parentOracleDatabase_ != null) {
        // A parent that was itself morphed in this request is swapped for its replacement through
        // checkForMorphTarget, so the copy does not point at the superseded jdo.
        jdo.parentOracleDatabase_ = (OracleInstanceJdo) updateMap.checkForMorphTarget(parentOracleDatabase_);
      }

      // Normal attributes
      if (name_ != null) {
        jdo.name_ = name_;
      }

      if (domainName_ != null) {
        jdo.domainName_ = domainName_;
      }

      if (managedSystemName_ != null) {
        jdo.managedSystemName_ = managedSystemName_;
      }

      if (schemas_ != null) {
        jdo.schemas_ = schemas_;
      }

      if (dataFiles_ != null) {
        jdo.dataFiles_ = dataFiles_;
      }

      if (redoLogFiles_ != null) {
        jdo.redoLogFiles_ = redoLogFiles_;
      }

      if (controlFiles_ != null) {
        jdo.controlFiles_ = controlFiles_;
      }

      if (schemaContent_ != null) {
        jdo.schemaContent_ = schemaContent_;
      }

      if (initValues_ != null) {
        jdo.initValues_ = initValues_;
      }

      if (tableSpaces_ != null) {
        jdo.tableSpaces_ = tableSpaces_;
      }

      if (DBLinks_ != null) {
        jdo.DBLinks_ = DBLinks_;
      }

      if (DBVersion_ != null) {
        jdo.DBVersion_ = DBVersion_;
      }

      if (DBName_ != null) {
        jdo.DBName_ = DBName_;
      }

      if (schemasRawData_ != null) {
        jdo.schemasRawData_ = schemasRawData_;
      }

      if (contextIp_ != null) {
        jdo.contextIp_ = contextIp_;
      }

      if (createdBy_ != null) {
        jdo.createdBy_ = createdBy_;
      }

      if (objectType_ != null) {
        jdo.objectType_ = objectType_;
      }
      if (bidiFormat_ != null) {
        jdo.bidiFormat_ = bidiFormat_;
      }
      if (CDMSource_ != null) {
        jdo.CDMSource_ = CDMSource_;
      }
      if (label_ != null) {
        jdo.label_ = label_;
      }
      if (bidiFlag_ != null) {
        jdo.bidiFlag_ = bidiFlag_;
      }
      if (description_ != null) {
        jdo.description_ = description_;
      }
      if (guid_ != null) {
        jdo.guid_ = guid_;
      }
      if (adminState_ != null) {
        jdo.adminState_ = adminState_;
      }
      if (lastModifiedTime_ != null) {
        jdo.lastModifiedTime_ = lastModifiedTime_;
      }
      if (sourceToken_ != null) {
        jdo.sourceToken_ = sourceToken_;
      }
      if (displayName_ != null) {
        jdo.displayName_ = displayName_;
      }
      if (lastModifiedBy_ != null) {
        jdo.lastModifiedBy_ = lastModifiedBy_;
      }
      if (lastLifecycleStateTime_ != null) {
        jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
      }
      if (lastAuditTime_ != null) {
        jdo.lastAuditTime_ = lastAuditTime_;
      }
      if (lifecycleState_ != null) {
        jdo.lifecycleState_ = lifecycleState_;
      }
      if (primaryOwner_ != null) {
        jdo.primaryOwner_ = primaryOwner_;
      }
      if (assetID_ != null) {
        jdo.assetID_ = assetID_;
      }
      if (assetTag_ != null) {
        jdo.assetTag_ = assetTag_;
      }
      if (CICategory_ != null) {
        jdo.CICategory_ = CICategory_;
      }
      if (lastAuditState_ != null) {
        jdo.lastAuditState_ = lastAuditState_;
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }

  }

  /**
   * This class holds no references to release on removal or delete, so all four of these overloads
   * are empty.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
  }

  public void removeJdoRefs(TopologyActionContext ctx,
                            Set removedGuidSet) throws AttributeNotSetException {
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {
  }

  public void deleteJdoRefs(TopologyActionContext ctx,
                            Set removedGuidSet) throws AttributeNotSetException {
  }

  /**
   * Undoes a logical delete.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    // Clears the in-memory flag only; no update is queued.
    undelete();
  }

  /**
   * Starts a fresh pair map, so each top-level comparison tracks its own visited pairs.
   */
  public ObjectCompareResults compareJdo(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Reports differences between this jdo and o as nested results keyed by attribute name,
   * recursing into child jdos with the same refMap. The pair is recorded before any recursion, so
   * a cycle leading back to the same pair gets an empty result instead of recursing without end.
   * When o is not of this class the cast fails and the still empty result is returned.
   */
  public ObjectCompareResults compareJdo(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {

    if (refMap.get(this, o) != null) {
      // cmparision already done for these jdos
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = new ObjectCompareResults(this, o);
    refMap.put(this, o, results);

    OracleDatabaseJdo obj;
    try {
      obj = (OracleDatabaseJdo) o;
    } catch (Exception ex) {
      return results;
    }

    /** ***** Array compare for schemas ********* */
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection left = schemas_;
    Collection right = obj.schemas_;
    // List elements are paired with similarJdo of the child type. Each left element takes the
    // first similar right element and is compared deeply, or is reported left-only; each right
    // element with no similar left one is reported right-only. With left [A, B] and right [B2, C],
    // where B is similar to B2, the result holds B only if B and B2 differ, A left-only and C
    // right-only.
    if ((left != null && left.size() !=
         0) ||
        (right != null && right.size() !=
         0)) {
      // add the elements that exist in left
      if (left != null) {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext()) {
          OracleSchemaJdo jdoLeft = (OracleSchemaJdo) leftIter.next();
          boolean matchFound = false;

          if (right != null) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext()) {
              OracleSchemaJdo jdoRight = (OracleSchemaJdo) rightIter.next();
              if (jdoLeft.similarJdo(jdoRight)) {
                // now check if they are the same or not
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                    includeDynamic,
                    includeDeep,
                    refMap);
                // Matched pairs without differences add nothing to the list result.
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            } // end of while

          } // end of if(right != null)
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemas, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                jdoLeft, null));
          }
        } // end of while

      }

      // add the elements that only exist in right.
      if (right != null) {
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext()) {
          OracleSchemaJdo jdoRight = (OracleSchemaJdo) rightIter.next();
          boolean matchFound = false;

          if (left != null) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext()) {
              OracleSchemaJdo jdoLeft = (OracleSchemaJdo) leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            } // end of while

          } // end of if(left != null)
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemas, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                jdoRight));
          }
        } // end of while

      }
    } // end of if((left!=null && left.size() != 0) ||
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("schemas", arrayCmp);
    }

    /** ***** Object compare for schemaContent ********* */
    // handle a null on either side before comparing
    if (schemaContent_ == null && obj.schemaContent_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemaContent");
      results.addNestedResults("schemaContent", new ObjectCompareResults(
          null, obj.schemaContent_));
    } else if (schemaContent_ != null && obj.schemaContent_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemaContent");
      results.addNestedResults("schemaContent", new ObjectCompareResults(
          schemaContent_, null));
    } else {
      if (schemaContent_ != null || obj.schemaContent_ != null) {
        ObjectCompareResults r = schemaContent_.compareJdo(
            obj.schemaContent_,
            includeDynamic,
            includeDeep,
            refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("schemaContent", r);
        }
      }
    }

    /** ***** Array compare for initValues ********* */
    ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
    Collection left1 = initValues_;
    Collection right1 = obj.initValues_;
    // Init values are paired the same way, through similarJdo of the init value jdo; the block is
    // skipped when both lists are null or empty.
    if ((left1 != null && left1.size() !=
         0) ||
        (right1 != null && right1.size() !=
         0)) {
      // add the elements that exist in left
      if (left1 != null) {
        Iterator leftIter = left1.iterator();
        while (leftIter.hasNext()) {
          OracleInitValueJdo jdoLeft = (OracleInitValueJdo) leftIter.next();
          boolean matchFound = false;

          if (right1 != null) {
            Iterator rightIter = right1.iterator();
            while (rightIter.hasNext()) {
              OracleInitValueJdo jdoRight = (OracleInitValueJdo) rightIter.
                  next();
              if (jdoLeft.similarJdo(jdoRight)) {
                // now check if they are the same or not
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                    includeDynamic,
                    includeDeep,
                    refMap);
                if (!r.isEmpty()) {
                  arrayCmp1.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            } // end of while

          } // end of if(right1 != null)
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = initValues, left missing");
            arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(
                jdoLeft, null));
          }
        } // end of while

      }

      // add the elements that only exist in right1.
      if (right1 != null) {
        Iterator rightIter = right1.iterator();
        while (rightIter.hasNext()) {
          OracleInitValueJdo jdoRight = (OracleInitValueJdo) rightIter.next();
          boolean matchFound = false;

          if (left1 != null) {
            Iterator leftIter = left1.iterator();
            while (leftIter.hasNext()) {
              OracleInitValueJdo jdoLeft = (OracleInitValueJdo) leftIter.
                  next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            } // end of while

          } // end of if(left1 != null)
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = initValues, right missing");
            arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null,
                jdoRight));
          }
        } // end of while

      }
    } // end of if((left1!=null && left1.size() != 0) ||
    if (!arrayCmp1.isEmpty()) {
      results.addNestedResults("initValues", arrayCmp1);
    }

    /** ***** Array compare for tableSpaces ********* */
    ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
    Collection left2 = tableSpaces_;
    Collection right2 = obj.tableSpaces_;
    // Tablespaces use the same pairing, and a right element may pair with several left ones
    // because matches are not removed.
    if ((left2 != null && left2.size() !=
         0) ||
        (right2 != null && right2.size() !=
         0)) {
      // add the elements that exist in left
      if (left2 != null) {
        Iterator leftIter = left2.iterator();
        while (leftIter.hasNext()) {
          OracleTableSpaceJdo jdoLeft = (OracleTableSpaceJdo) leftIter.next();
          boolean matchFound = false;

          if (right2 != null) {
            Iterator rightIter = right2.iterator();
            while (rightIter.hasNext()) {
              OracleTableSpaceJdo jdoRight = (OracleTableSpaceJdo) rightIter.
                  next();
              if (jdoLeft.similarJdo(jdoRight)) {
                // now check if they are the same or not
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                    includeDynamic,
                    includeDeep,
                    refMap);
                if (!r.isEmpty()) {
                  arrayCmp2.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            } // end of while

          } // end of if(right2 != null)
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = tableSpaces, left missing");
            arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(
                jdoLeft, null));
          }
        } // end of while

      }

      // add the elements that only exist in right2.
      if (right2 != null) {
        Iterator rightIter = right2.iterator();
        while (rightIter.hasNext()) {
          OracleTableSpaceJdo jdoRight = (OracleTableSpaceJdo) rightIter.
              next();
          boolean matchFound = false;

          if (left2 != null) {
            Iterator leftIter = left2.iterator();
            while (leftIter.hasNext()) {
              OracleTableSpaceJdo jdoLeft = (OracleTableSpaceJdo) leftIter.
                  next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            } // end of while

          } // end of if(left2 != null)
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = tableSpaces, right missing");
            arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null,
                jdoRight));
          }
        } // end of while

      }
    } // end of if((left2!=null && left2.size() != 0) ||
    if (!arrayCmp2.isEmpty()) {
      results.addNestedResults("tableSpaces", arrayCmp2);
    }

    /** ***** Array compare for DBLinks ********* */
    ArrayCompareResults arrayCmp3 = new ArrayCompareResults();
    Collection left3 = DBLinks_;
    Collection right3 = obj.DBLinks_;
    // Database links use the same pairing, reporting unmatched links on either side.
    if ((left3 != null && left3.size() !=
         0) ||
        (right3 != null && right3.size() !=
         0)) {
      // add the elements that exist in left
      if (left3 != null) {
        Iterator leftIter = left3.iterator();
        while (leftIter.hasNext()) {
          OracleDBLinkJdo jdoLeft = (OracleDBLinkJdo) leftIter.next();
          boolean matchFound = false;

          if (right3 != null) {
            Iterator rightIter = right3.iterator();
            while (rightIter.hasNext()) {
              OracleDBLinkJdo jdoRight = (OracleDBLinkJdo) rightIter.next();
              if (jdoLeft.similarJdo(jdoRight)) {
                // now check if they are the same or not
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                    includeDynamic,
                    includeDeep,
                    refMap);
                if (!r.isEmpty()) {
                  arrayCmp3.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            } // end of while

          } // end of if(right3 != null)
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBLinks, left missing");
            arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(
                jdoLeft, null));
          }
        } // end of while

      }

      // add the elements that only exist in right3.
      if (right3 != null) {
        Iterator rightIter = right3.iterator();
        while (rightIter.hasNext()) {
          OracleDBLinkJdo jdoRight = (OracleDBLinkJdo) rightIter.next();
          boolean matchFound = false;

          if (left3 != null) {
            Iterator leftIter = left3.iterator();
            while (leftIter.hasNext()) {
              OracleDBLinkJdo jdoLeft = (OracleDBLinkJdo) leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            } // end of while

          } // end of if(left3 != null)
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBLinks, right missing");
            arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null,
                jdoRight));
          }
        } // end of while

      }
    } // end of if((left3!=null && left3.size() != 0) ||
    if (!arrayCmp3.isEmpty()) {
      results.addNestedResults("DBLinks", arrayCmp3);
    }

    // Scalars: a null on one side gives a one-sided result, two set values are compared with
    // equals, and two nulls add nothing. A DBVersion of v1 on the left and null on the right, for
    // example, gives PrimitiveCompareResults(v1, null).
    if (DBVersion_ != null || obj.DBVersion_ != null) {
      if (DBVersion_ == null) {
        results.addNestedResults("DBVersion",
            new PrimitiveCompareResults(null, obj.DBVersion_));
      } else {
        if (obj.DBVersion_ == null) {
          results.addNestedResults("DBVersion",
              new PrimitiveCompareResults(DBVersion_,
              null));
        } else {
          if (!DBVersion_.equals(obj.DBVersion_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBVersion");
            results.addNestedResults("DBVersion",
                new PrimitiveCompareResults(DBVersion_,
                obj.DBVersion_));
          }
        }
      }
    }
    if (domainName_ != null || obj.domainName_ != null) {
      if (domainName_ == null) {
        results.addNestedResults("domainName",
            new PrimitiveCompareResults(null, obj.domainName_));
      } else {
        if (obj.domainName_ == null) {
          results.addNestedResults("domainName",
              new PrimitiveCompareResults(
              domainName_, null));
        } else {
          if (!domainName_.equals(obj.domainName_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = domainName");
            results.addNestedResults("domainName",
                new PrimitiveCompareResults(
                domainName_, obj.domainName_));
          }
        }
      }
    }
    if (DBName_ != null || obj.DBName_ != null) {
      if (DBName_ == null) {
        results.addNestedResults("DBName",
            new PrimitiveCompareResults(null, obj.DBName_));
      } else {
        if (obj.DBName_ == null) {
          results.addNestedResults("DBName",
              new PrimitiveCompareResults(DBName_,
              null));
        } else {
          if (!DBName_.equals(obj.DBName_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBName");
            results.addNestedResults("DBName",
                new PrimitiveCompareResults(DBName_,
                obj.DBName_));
          }
        }
      }
    }

    /** ***** Object compare for schemasRawData ********* */
    // handle a null on either side before comparing
    if (schemasRawData_ == null && obj.schemasRawData_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemasRawData");
      results.addNestedResults("schemasRawData", new ObjectCompareResults(
          null, obj.schemasRawData_));
    } else if (schemasRawData_ != null && obj.schemasRawData_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemasRawData");
      results.addNestedResults("schemasRawData", new ObjectCompareResults(
          schemasRawData_, null));
    } else {
      if (schemasRawData_ != null || obj.schemasRawData_ != null) {
        ObjectCompareResults r = schemasRawData_.compareJdo(
            obj.schemasRawData_,
            includeDynamic,
            includeDeep,
            refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("schemasRawData", r);
        }
      }
    }
    if (name_ != null || obj.name_ != null) {
      if (name_ == null) {
        results.addNestedResults("name",
            new PrimitiveCompareResults(null, obj.name_));
      } else {
        if (obj.name_ == null) {
          results.addNestedResults("name",
              new PrimitiveCompareResults(name_,
              null));
        } else {
          if (!name_.equals(obj.name_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = name");
            results.addNestedResults("name",
                new PrimitiveCompareResults(name_,
                obj.name_));
          }
        }
      }
    }
    if (managedSystemName_ != null || obj.managedSystemName_ != null) {
      if (managedSystemName_ == null) {
        results.addNestedResults("managedSystemName",
            new PrimitiveCompareResults(
            null, obj.managedSystemName_));
      } else {
        if (obj.managedSystemName_ == null) {
          results.addNestedResults("managedSystemName",
              new PrimitiveCompareResults(
              managedSystemName_, null));
        } else {
          if (!managedSystemName_.equals(obj.managedSystemName_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = managedSystemName");
            results.addNestedResults("managedSystemName",
                new PrimitiveCompareResults(
                managedSystemName_,
                obj.managedSystemName_));
          }
        }
      }
    }

    if (createdBy_ != null || obj.createdBy_ != null) {
      if (createdBy_ == null) {
        results.addNestedResults("createdBy",
            new PrimitiveCompareResults(null, obj.createdBy_));
      } else {
        if (obj.createdBy_ == null) {
          results.addNestedResults("createdBy",
              new PrimitiveCompareResults(
              createdBy_, null));
        } else {
          if (!createdBy_.equals(obj.createdBy_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = createdBy");
            results.addNestedResults("createdBy",
                new PrimitiveCompareResults(
                createdBy_, obj.createdBy_));
          }
        }
      }
    }

    if (bidiFormat_ != null || obj.bidiFormat_ != null) {
      if (bidiFormat_ == null) {
        results.addNestedResults("bidiFormat",
            new PrimitiveCompareResults(null, obj.bidiFormat_));
      } else {
        if (obj.bidiFormat_ == null) {
          results.addNestedResults("bidiFormat",
              new PrimitiveCompareResults(
              bidiFormat_, null));
        } else {
          if (!bidiFormat_.equals(obj.bidiFormat_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = bidiFormat");
            results.addNestedResults("bidiFormat",
                new PrimitiveCompareResults(
                bidiFormat_,
                obj.bidiFormat_));
          }
        }
      }
    }
    if (label_ != null || obj.label_ != null) {
      if (label_ == null) {
        results.addNestedResults("label",
            new PrimitiveCompareResults(null, obj.label_));
      } else {
        if (obj.label_ == null) {
          results.addNestedResults("label",
              new PrimitiveCompareResults(label_,
              null));
        } else {
          if (!label_.equals(obj.label_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = label");
            results.addNestedResults("label",
                new PrimitiveCompareResults(label_,
                obj.label_));
          }
        }
      }
    }
    if (bidiFlag_ != null || obj.bidiFlag_ != null) {
      if (bidiFlag_ == null) {
        results.addNestedResults("bidiFlag",
            new PrimitiveCompareResults(null, obj.bidiFlag_));
      } else {
        if (obj.bidiFlag_ == null) {
          results.addNestedResults("bidiFlag",
              new PrimitiveCompareResults(
              bidiFlag_, null));
        } else {
          if (!bidiFlag_.equals(obj.bidiFlag_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = bidiFlag");
            results.addNestedResults("bidiFlag",
                new PrimitiveCompareResults(
                bidiFlag_, obj.bidiFlag_));
          }
        }
      }
    }
    if (description_ != null || obj.description_ != null) {
      if (description_ == null) {
        results.addNestedResults("description",
            new PrimitiveCompareResults(null, obj.description_));
      } else {
        if (obj.description_ == null) {
          results.addNestedResults("description",
              new PrimitiveCompareResults(
              description_, null));
        } else {
          if (!description_.equals(obj.description_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = description");
            results.addNestedResults("description",
                new PrimitiveCompareResults(
                description_,
                obj.description_));
          }
        }
      }
    }
    if (guid_ != null || obj.guid_ != null) {
      if (guid_ == null) {
        results.addNestedResults("guid",
            new PrimitiveCompareResults(null, obj.guid_));
      } else {
        if (obj.guid_ == null) {
          results.addNestedResults("guid",
              new PrimitiveCompareResults(guid_,
              null));
        } else {
          if (!guid_.equals(obj.guid_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = guid");
            results.addNestedResults("guid",
                new PrimitiveCompareResults(guid_,
                obj.guid_));
          }
        }
      }
    }
    if (adminState_ != null || obj.adminState_ != null) {
      if (adminState_ == null) {
        results.addNestedResults("adminState",
            new PrimitiveCompareResults(null, obj.adminState_));
      } else {
        if (obj.adminState_ == null) {
          results.addNestedResults("adminState",
              new PrimitiveCompareResults(
              adminState_, null));
        } else {
          if (!adminState_.equals(obj.adminState_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = adminState");
            results.addNestedResults("adminState",
                new PrimitiveCompareResults(
                adminState_,
                obj.adminState_));
          }
        }
      }
    }
    // Timestamps are compared as well, so two jdos with equal attributes but different write times
    // still report a difference here.
    if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
      if (lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(
            null, obj.lastModifiedTime_));
      } else {
        if (obj.lastModifiedTime_ == null) {
          results.addNestedResults("lastModifiedTime",
              new PrimitiveCompareResults(
              lastModifiedTime_, null));
        } else {
          if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime",
                new PrimitiveCompareResults(
                lastModifiedTime_,
                obj.lastModifiedTime_));
          }
        }
      }
    }

    if (sourceToken_ != null || obj.sourceToken_ != null) {
      if (sourceToken_ == null) {
        results.addNestedResults("sourceToken",
            new PrimitiveCompareResults(
            null, obj.sourceToken_));
      } else {
        if (obj.sourceToken_ == null) {
          results.addNestedResults("sourceToken",
              new PrimitiveCompareResults(
              sourceToken_, null));
        } else {
          if (!sourceToken_.equals(obj.sourceToken_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = sourceToken");
            results.addNestedResults("sourceToken",
                new PrimitiveCompareResults(
                sourceToken_,
                obj.sourceToken_));
          }
        }
      }
    }

    if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
      if (lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy",
            new PrimitiveCompareResults(null, obj.lastModifiedBy_));
      } else {
        if (obj.lastModifiedBy_ == null) {
          results.addNestedResults("lastModifiedBy",
              new PrimitiveCompareResults(
              lastModifiedBy_, null));
        } else {
          if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy",
                new PrimitiveCompareResults(
                lastModifiedBy_,
                obj.lastModifiedBy_));
          }
        }
      }
    }

    if (lastLifecycleStateTime_ != null ||
        obj.lastLifecycleStateTime_ != null) {
      if (lastLifecycleStateTime_ == null) {
        results.addNestedResults("lastLifecycleStateTime",
            new PrimitiveCompareResults(
            null, obj.lastLifecycleStateTime_));
      } else {
        if (obj.lastLifecycleStateTime_ == null) {
          results.addNestedResults("lastLifecycleStateTime",
              new PrimitiveCompareResults(
              lastLifecycleStateTime_, null));
        } else {
          if (!lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastLifecycleStateTime");
            results.addNestedResults("lastLifecycleStateTime",
                new PrimitiveCompareResults(
                lastLifecycleStateTime_,
                obj.lastLifecycleStateTime_));
          }
        }
      }
    }
    if (lastAuditTime_ != null || obj.lastAuditTime_ != null) {
      if (lastAuditTime_ == null) {
        results.addNestedResults("lastAuditTime",
            new PrimitiveCompareResults(
            null, obj.lastAuditTime_));
      } else {
        if (obj.lastAuditTime_ == null) {
          results.addNestedResults("lastAuditTime",
              new PrimitiveCompareResults(
              lastAuditTime_, null));
        } else {
          if (!lastAuditTime_.equals(obj.lastAuditTime_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastAuditTime");
            results.addNestedResults("lastAuditTime",
                new PrimitiveCompareResults(
                lastAuditTime_,
                obj.lastAuditTime_));
          }
        }
      }
    }
    if (lifecycleState_ != null || obj.lifecycleState_ != null) {
      if (lifecycleState_ == null) {
        results.addNestedResults("lifecycleState",
            new PrimitiveCompareResults(
            null, obj.lifecycleState_));
      } else {
        if (obj.lifecycleState_ == null) {
          results.addNestedResults("lifecycleState",
              new PrimitiveCompareResults(
              lifecycleState_, null));
        } else {
          if (!lifecycleState_.equals(obj.lifecycleState_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lifecycleState");
            results.addNestedResults("lifecycleState",
                new PrimitiveCompareResults(
                lifecycleState_,
                obj.lifecycleState_));
          }
        }
      }
    }

    /** ***** Object compare for primaryOwner ********* */
    // handle a null on either side before comparing
    if (primaryOwner_ == null && obj.primaryOwner_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(
          null, obj.primaryOwner_));
    } else if (primaryOwner_ != null && obj.primaryOwner_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(
          primaryOwner_, null));
    } else {
      // Both owners are set at this point, so the owner jdo compares itself, sharing refMap.
      if (primaryOwner_ != null || obj.primaryOwner_ != null) {
        ObjectCompareResults r = primaryOwner_.compareJdo(
            obj.primaryOwner_,
            includeDynamic,
            includeDeep,
            refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("primaryOwner", r);
        }
      }
    }
    if (assetID_ != null || obj.assetID_ != null) {
      if (assetID_ == null) {
        results.addNestedResults("assetID",
            new PrimitiveCompareResults(null, obj.assetID_));
      } else {
        if (obj.assetID_ == null) {
          results.addNestedResults("assetID",
              new PrimitiveCompareResults(assetID_,
              null));
        } else {
          if (!assetID_.equals(obj.assetID_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = assetID");
            results.addNestedResults("assetID",
                new PrimitiveCompareResults(assetID_,
                obj.assetID_));
          }
        }
      }
    }
    if (assetTag_ != null || obj.assetTag_ != null) {
      if (assetTag_ == null) {
        results.addNestedResults("assetTag",
            new PrimitiveCompareResults(null, obj.assetTag_));
      } else {
        if (obj.assetTag_ == null) {
          results.addNestedResults("assetTag",
              new PrimitiveCompareResults(assetTag_,
              null));
        } else {
          if (!assetTag_.equals(obj.assetTag_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = assetTag");
            results.addNestedResults("assetTag",
                new PrimitiveCompareResults(assetTag_,
                obj.assetTag_));
          }
        }
      }
    }
    if (CICategory_ != null || obj.CICategory_ != null) {
      if (CICategory_ == null) {
        results.addNestedResults("CICategory",
            new PrimitiveCompareResults(null, obj.CICategory_));
      } else {
        if (obj.CICategory_ == null) {
          results.addNestedResults("CICategory",
              new PrimitiveCompareResults(CICategory_,
              null));
        } else {
          if (!CICategory_.equals(obj.CICategory_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = CICategory");
            results.addNestedResults("CICategory",
                new PrimitiveCompareResults(
                CICategory_,
                obj.CICategory_));
          }
        }
      }
    }
    if (lastAuditState_ != null || obj.lastAuditState_ != null) {
      if (lastAuditState_ == null) {
        results.addNestedResults("lastAuditState",
            new PrimitiveCompareResults(
            null, obj.lastAuditState_));
      } else {
        if (obj.lastAuditState_ == null) {
          results.addNestedResults("lastAuditState",
              new PrimitiveCompareResults(
              lastAuditState_, null));
        } else {
          if (!lastAuditState_.equals(obj.lastAuditState_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastAuditState");
            results.addNestedResults("lastAuditState",
                new PrimitiveCompareResults(
                lastAuditState_,
                obj.lastAuditState_));
          }
        }
      }
    }
    return results;
  }

  /**
   * Checks if versioned jdo exists
   * 
   * @param ctx
   *          Transaction context to work under
   * @return <code>true</code> if a versioned jdo exists
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {

    // Looks for a jdo of this class with the same guid at any version other than 0, regardless of
    // this jdo's own version. The guid goes in as a String parameter, and the trailing true is
    // passed to runQuerySingle unchanged.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";

    List paramList = new Vector();
    paramList.add(guid_);

    Object result = runQuerySingle(filter,
        paramDecl, paramList, OracleDatabaseJdo.class, ctx.getPersistenceManager(),
        true);

    if (result != null) return true;

    return false;
  }

  

}
