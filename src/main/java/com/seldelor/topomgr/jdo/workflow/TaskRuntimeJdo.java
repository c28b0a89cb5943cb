/*
 * Stores a workflow task runtime as a JDO record and turns incoming TaskRuntime objects into
 * queued field updates. persistJdo computes GUID results for the input and, when the settings
 * allow, merges several master records into one durable record and aliases GUIDs. It then finds
 * the record, first among records already queued in the JdoUpdateMap and then by a
 * guid-and-version query, or creates one. updateJdoByObj queues one update per set attribute and
 * recurses through persistOther into the data child and both task lists; the queued map then goes
 * to updatePersistentStore. compareJdo and compareJdoForMerge build nested difference trees,
 * pairing list elements by runtimeId. The lower part implements PersistenceCapable: each field
 * read and write goes through static jdoGet/jdoSet helpers that use the field directly or pass the
 * field number to the state manager.
 */
package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.workflow.TaskRuntime;
import com.seldelor.platform.model.workflow.TaskRuntimeData;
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
import java.util.HashMap;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Collection;
import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Extends BaseJdo for the shared persistence helpers used throughout (findLatestValue,
 * runQuerySingle, persistOther, purifyString, getTopGuid and others). It implements both the JDO
 * contract and the TaskRuntime model interface, so the same instance serves as a model object for
 * callers and as a managed record for the persistence layer.
 */
public class TaskRuntimeJdo extends BaseJdo implements PersistenceCapable, TaskRuntime {

  private static final long serialVersionUID = 4308677118271630887L;

  /**
   * One logger for all static and instance methods; many failures below are logged here and then
   * swallowed rather than rethrown, so the log is often the only trace of a skipped attribute.
   */
  private static Logger log_ = LogFactory.getLogger(TaskRuntimeJdo.class);

	/**
	 * Model interface name returned by getClassName; updateJdoByObj passes getClassName() to the
	 * BiDi normaliser as the class context for each string attribute it transforms.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.workflow.TaskRuntime";

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Set from the context's version at construction; getJdoByGuidInternal filters on version_, so
	 * one GUID can have a separate record in each version.
	 */
	public long version_;

	/**
	 * Primary key and the only field copied to and from TaskRuntimeJdoKey object ids (relative
	 * field number 29). The constructor derives it from the GUID and the version, and the morph
	 * path in persistJdo copies it from the replaced record.
	 */
	public String pk_;

	/**
	 * Soft-delete marker: delete sets it, undelete, restoreJdo and the reuse path in persistJdo
	 * clear it, and nothing in this class removes the row.
	 */
	public boolean deleted_;

	/**
	 * Run id of the request that last touched the record; persistJdo queues the current run id
	 * when an existing record carries another one.
	 */
	public long runId_;

	/**
	 * Request priority; persistJdo only ever lowers it on an existing record.
	 */
	public int priority_;

	public String createdBy_;

	/**
	 * Boxed so the raw accessor can return null; getAllAttributes reads it through
	 * jdoGetlastModifiedTime_ and therefore copes with a null value.
	 */
	public Long lastModifiedTime_;

	public String lastModifiedBy_;

	public String displayName_;

	/**
	 * Priority string handed to updateJdoByObj as pAttrsAndDataSources and rebuilt there; it is
	 * set to null first thing in both constructors.
	 */
	public String attrPrios_;

	/**
	 * From here on most attributes are wrapper or reference types where null means not set: has*
	 * tests for null and get* turns null into AttributeNotSetException.
	 */
	public Boolean confirmationRequired_;
	
	/**
	 * The only key attribute of this type: getJdoKeys, sameJdo, sameJdoTest and similarJdo all
	 * match on it, and it is the fallback source of the display name.
	 */
	public Long runtimeId_;

	public String name_;

	public Long workflowId_;

	public Boolean fail_;

	public Long dueTime_;
	
	public Long startTime_;

	public Boolean permissionRequired_;
	
	public Long errorTime_;
	
	public Boolean simulation_;
	
	public Integer errorCount_;

	public Long expectedStartTime_;

	/**
	 * Owned child record. Its accessors ignore jdoFlags, copyJdo queues a parent update when
	 * passing it on, and the remove and delete cascades follow only this reference.
	 */
	public TaskRuntimeDataJdo data_;

	public Long rollbackTime_;

	public Integer status_;

	/**
	 * List of TaskRuntimeJdo records; getNextTasks copies it into an array, and the compare
	 * methods pair its elements with the other record's by runtimeId.
	 */
	public List nextTasks_;

	public Long abortedTime_;

	public Long completionTime_;

	public List waitForTasks_;

	public String objectType_;	

	/**
	 * Byte array stored as given to the setter; updateJdoByObj queues a clone of the input array,
	 * and only compareJdoForMerge compares it.
	 */
	public byte[] extendedAttributes_;
	
  /**
   * updateJdoByObj sets the input's flag to 3 before queuing it, so records written through that
   * path carry 3 whenever prioritisation lets the update through.
   */
  public Integer bidiFlag_;
  
  public String description_;
  
  public String cmdbSource_;
  
  /**
   * GUID in string form; getGuid parses it on every call, and queries match it as a bound String
   * parameter.
   */
  public String guid_;
  
  public String CDMSource_;
  
  public Integer adminState_;
  
  public String sourceToken_;
  
  public String contextIp_;
  
  public String label_;
  
  public String bidiFormat_;

  /**
   * Nothing assigns it, so it keeps its default of 0 and absolute field numbers equal positions in
   * jdoFieldNames; every switch and accessor still adds or subtracts it.
   */
  private static int jdoInheritedFieldCount;

  /**
   * Parallel arrays with one entry per managed field, handed to JDOImplHelper.registerClass in the
   * static block.
   */
  private static String[] jdoFieldNames;

  private static Class[] jdoFieldTypes;

  /**
   * One flag byte per field, passed through to the JDO implementation unchanged.
   */
  private static byte[] jdoFieldFlags;

  /**
   * Never assigned, so registration passes null as the persistence-capable superclass and the 41
   * fields declared here form the whole managed set.
   */
  private static Class jdoPersistenceCapableSuperclass;

  /**
   * Null while the instance is transient; each accessor falls back to plain field access when it
   * is null. The field is transient, so serialised copies come back without a manager.
   */
  protected transient StateManager jdoStateManager;

  /**
   * Read by the accessors: a value at or below zero lets most reads skip the state manager and
   * exactly zero lets most writes skip it. jdoNewInstance sets 1 so access goes through the
   * manager until jdoReplaceFlags supplies a new value.
   */
  protected transient byte jdoFlags;

  /**
   * Class objects filled on first use by class$ inside the static block: each conditional there
   * returns the cached Class or loads and caches it.
   */
  static Class class$Ljava$lang$String;

  static Class class$Ljava$lang$Long;

  static Class class$Ljava$lang$Integer;

  static Class class$Ljava$lang$Boolean;

  static Class class$Lcom$collation$topomgr$jdo$workflow$TaskRuntimeDataJdo;

  static Class class$L$B;

  static Class class$Ljava$util$List;

  static Class class$Lcom$collation$topomgr$jdo$workflow$TaskRuntimeJdo;

  // Registers the persistent field metadata of this class with the JDO implementation.
  static {
    // Names sorted by code point, so uppercase CDMSource_ comes before abortedTime_. A name's
    // index is the relative field number used by jdoReplaceField, jdoProvideField, jdoCopyField
    // and every accessor; for example pk_ is 29 and version_ is 38.
    jdoFieldNames = new String[]{"CDMSource_", "abortedTime_", "adminState_", "attrPrios_", "bidiFlag_",
        "bidiFormat_", "cmdbSource_", "completionTime_", "confirmationRequired_", "contextIp_", "createdBy_",
        "data_", "deleted_", "description_", "displayName_", "dueTime_", "errorCount_", "errorTime_",
        "expectedStartTime_", "extendedAttributes_", "fail_", "guid_", "label_", "lastModifiedBy_",
        "lastModifiedTime_", "name_", "nextTasks_", "objectType_", "permissionRequired_", "pk_", "priority_",
        "rollbackTime_", "runId_", "runtimeId_", "simulation_", "sourceToken_", "startTime_", "status_",
        "version_", "waitForTasks_", "workflowId_"};
    // Types line up with jdoFieldNames by index: primitives use boolean.class, int.class and
    // long.class (deleted_, priority_, runId_, version_), the byte array is loaded by its
    // descriptor "[B", and both task lists are typed java.util.List.
    jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long")),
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
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long")),
        class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
        : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Lcom$collation$topomgr$jdo$workflow$TaskRuntimeDataJdo != null
        ? class$Lcom$collation$topomgr$jdo$workflow$TaskRuntimeDataJdo
        : (class$Lcom$collation$topomgr$jdo$workflow$TaskRuntimeDataJdo = class$("com.seldelor.topomgr.jdo.workflow.TaskRuntimeDataJdo")),
        boolean.class,
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long")),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
        : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long")),
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long")),
        class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
        class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
        : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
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
        class$Ljava$util$List != null ? class$Ljava$util$List
        : (class$Ljava$util$List = class$("java.util.List")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
        : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long")), long.class,
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long")),
        class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
        : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long")),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
        : (class$Ljava$lang$Integer = class$("java.lang.Integer")), long.class,
        class$Ljava$util$List != null ? class$Ljava$util$List
        : (class$Ljava$util$List = class$("java.util.List")),
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long"))};
    // Forty-one bytes, one per name and in the same order, given to registerClass as they stand.
    jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 26, 21,
        21, 21, 21, 21, 21, 10, 21, 21, 24, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21};
    // Registers names, types, flags and a prototype built with the no-arg constructor; the JDO
    // runtime can call jdoNewInstance on that prototype to make managed instances.
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$workflow$TaskRuntimeJdo != null
        ? class$Lcom$collation$topomgr$jdo$workflow$TaskRuntimeJdo
        : (class$Lcom$collation$topomgr$jdo$workflow$TaskRuntimeJdo = class$("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TaskRuntimeJdo());
  }

  /**
   * Builds a new record for a given or freshly generated GUID in the context's version. Any
   * exception in these steps is printed and logged, and the constructor still returns normally
   * with only the fields set before the failure.
   */
  public TaskRuntimeJdo(Guid guid, TopologyActionContext ctx) {
    // Runs before the try so the priority string is null even if a later step fails.
    jdoSetattrPrios_(this, null);
    try {
      if (guid == null) {
        // A null GUID means a brand-new object: IdGenerator supplies a unique id that
        // constructGuid turns into a Guid.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // The key is derived from both GUID and version, so the same GUID gets distinct primary keys
      // in different versions; getGuid reads back the GUID just stored.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      // runId and priority come from the request context; on later reuse persistJdo replaces runId
      // when it differs and lowers priority.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a session flagged as a regular user is recorded by user name; no session context, or
      // any other kind of user, records "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // The creator is also recorded as the first modifier, with the current wall-clock time in
      // milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * No-arg form used for the registration prototype and by jdoNewInstance; it sets no GUID,
   * version or key, so those come from the state manager or the caller.
   */
  public TaskRuntimeJdo() {
    jdoSetattrPrios_(this, null);
    setAttrPrioCache();
  }

	// -------------------------------------------------
	// -- get-/set-methods for version and deleted
	// -------------------------------------------------

	public long getVersion() {
		// Goes through the static accessor rather than the field, so a managed instance has its
		// field loaded or mediated by the state manager.
		return jdoGetversion_(this); 
	}

	public void setVersion(long version) { 
		jdoSetversion_(this, version); 
	}

	public String getPk() {
		return jdoGetpk_(this); 
	}

	/**
	 * A managed instance routes the new key through the state manager as field 29; persistJdo's
	 * morph path uses this to carry the old key over.
	 */
	public void setPk(String pk) { 
		jdoSetpk_(this, pk); 
	}

	public boolean getDeleted() {
		return jdoGetdeleted_(this); 
	}

	public void setDeleted(boolean deleted) { 
		jdoSetdeleted_(this, deleted); 
	}

	/**
	 * Delete the object.
	 */
	public void delete() { 
	  // Soft delete: only the flag changes, links and the data child stay, and undelete or
	  // restoreJdo reverses it.
	  jdoSetdeleted_(this, true); 
	}
	
	@Override
  public void delete(Set removedGuidSet) throws AttributeNotSetException {
	  // The flag is set before the GUID is read, so if guid_ is null the record is still marked
	  // deleted while AttributeNotSetException leaves the caller's set unchanged.
	  jdoSetdeleted_(this, true);
     // add the guid to the removedGuidSet
     removedGuidSet.add(this.getGuid());
     log_.debug("added "+this.getGuid().toString() + "to removedGuidSet.");

	}
	
	/**
	 * Undelete the object. That is, the object will be handled as it is not
	 * marked as deleted.
	 */
	public void undelete() { 
	  // Also what restoreJdo calls; persistJdo does the same through a queued update when a
	  // deleted record is sent again.
	  jdoSetdeleted_(this, false); 
	}

	public long getRunId() {
		return jdoGetrunId_(this);
	}

	public void setRunId(long id) {
		jdoSetrunId_(this,id);
	}

	public int getPriority() {
		return jdoGetpriority_(this);
	}

	public void setPriority(int priority) {
		jdoSetpriority_(this,priority);
	}

	/**
	 * Returns the user who created the object.
	 * 
	 *@return the user who created the object.
	 */
	public String getCreatedBy() { 
	  // No null check here: createdBy is filled by the constructor and may be null only on
	  // instances built by the no-arg constructor.
	  return jdoGetcreatedBy_(this);
	}

  public long getLastModifiedTime() {
    return jdoGetlastModifiedTime_(this);
  }

  public String getLastModifiedBy() {
    return jdoGetlastModifiedBy_(this);
  }

	/**
	 * Set the creator of the object.
	 * 
	 * @param createdBy the new creator of the object.
	 */
	public void setCreatedBy(String createdBy) { 
		jdoSetcreatedBy_(this, createdBy); 
	}

  public void setLastModifiedTime(long time) {
    // Boxes the primitive into the nullable Long field that getLastModifiedTime unboxes.
    jdoSetlastModifiedTime_(this, new Long(time));
  }

  public void setLastModifiedBy(String lastModifiedBy) {
    jdoSetlastModifiedBy_(this, lastModifiedBy);
  }
  
 
	/**
	 * Returns the display name of this object.
	 * 
	 *@return the display name of this object
	 */
	public String getDisplayName() throws AttributeNotSetException { 
	  // Generates the display name on first read: generateDisplayName uses name, else runtimeId.
	  if (!this.hasDisplayName())
    {
      try {
        
        // The generated value is stored in the field first, so later calls return it without
        // generating again.
        jdoSetdisplayName_(this, generateDisplayName());
        
        // Only a managed instance, one with a persistence manager, also pushes the name to its
        // stored row; a transient instance keeps it in memory.
        if (this.jdoGetPersistenceManager() != null)
        {
          updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), this.getGuid(), jdoGetdisplayName_(this));
        }
      }
      catch (Exception ex)
      {
        // Any failure, including generateDisplayName finding neither name nor runtimeId, reaches
        // the caller as a plain AttributeNotSetException without the original cause.
        log_.error("Unable to set displayname to the generated displayname:  "+ex);
        ex.printStackTrace();
        throw new AttributeNotSetException();
      }
      
    }
	  
	  return jdoGetdisplayName_(this); 
	}

	/**
	 * Sets the display name of the object.
	 * 
	 * @param displayName the new display name of the object.
	 */
	public void setDisplayName(String displayName) { 
		jdoSetdisplayName_(this, displayName); 
	}

	/**
	 * Returns true, if the display name of the object is set.
	 * 
	 *@return true, if the display name of the object is set
	 */
	public boolean hasDisplayName() { 
	    // Tests only the stored field, so it stays false until getDisplayName or setDisplayName
	    // fills it; getAllAttributes checks it first and therefore never triggers generation.
	    return (jdoGetdisplayName_(this) != null); 
	}

  public void setAttrPrios(String attrPrios) {
    jdoSetattrPrios_(this, attrPrios);
  }

  public String getAttrPrios() {
    return jdoGetattrPrios_(this);
  }

  public boolean hasAttrPrios() {
    boolean hasAttrPrios = false;
    // Read through the accessor so a managed instance sees the loaded value; persistJdo calls the
    // BaseJdo form of this check on the existing record before reading its priority string.
    if (jdoGetattrPrios_(this) != null) {
      hasAttrPrios = true;
    }
    return hasAttrPrios;
  }

	/**
	 * Pattern shared by the optional getters: a null field throws AttributeNotSetException,
	 * otherwise the wrapper is unboxed. Callers such as getAllAttributes and updateJdoByObj test
	 * the matching has* method first.
	 */
	public boolean getConfirmationRequired() throws AttributeNotSetException {
    if (jdoGetconfirmationRequired_(this) == null) {
      throw new AttributeNotSetException();
    }
		return jdoGetconfirmationRequired_(this);
	}

	public void setConfirmationRequired(boolean confirmationRequired) {
		// The setters take primitives and box them, so an attribute set this way cannot be cleared
		// back to null through them; only the raw jdoSet helpers can store null.
		jdoSetconfirmationRequired_(this, new Boolean(confirmationRequired));
	}

	public boolean hasConfirmationRequired() {
		return (jdoGetconfirmationRequired_(this) != null);
	}

	/**
	 * runtimeId is the identifying key: getJdoKeys puts it in the key map, sameJdo and similarJdo
	 * match on it, and generateDisplayNameWithNamingRule0 falls back to it.
	 */
	public long getRuntimeId() throws AttributeNotSetException {
    if (jdoGetruntimeId_(this) == null) {
      throw new AttributeNotSetException();
    }
		return jdoGetruntimeId_(this);
	}

	public void setRuntimeId(long runtimeId) {
		jdoSetruntimeId_(this, new Long(runtimeId));
	}

	public boolean hasRuntimeId() {
		return (jdoGetruntimeId_(this) != null);
	}

	/**
	 * name is the preferred source of the generated display name; an empty name counts as missing
	 * there.
	 */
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
		return (jdoGetname_(this) != null);
	}

	/**
	 * Unboxes the stored Long after the null check; workflowId is copied, compared and listed like
	 * the other optional numbers.
	 */
	public long getWorkflowId() throws AttributeNotSetException {
    if (jdoGetworkflowId_(this) == null) {
      throw new AttributeNotSetException();
    }
		return jdoGetworkflowId_(this);
	}

	public void setWorkflowId(long workflowId) {
		jdoSetworkflowId_(this, new Long(workflowId));
	}

	public boolean hasWorkflowId() {
		return (jdoGetworkflowId_(this) != null);
	}

	public boolean getFail() throws AttributeNotSetException {
    if (jdoGetfail_(this) == null) {
      throw new AttributeNotSetException();
    }
		return jdoGetfail_(this);
	}

	public void setFail(boolean fail) {
		jdoSetfail_(this, new Boolean(fail));
	}

	public boolean hasFail() {
		return (jdoGetfail_(this) != null);
	}

	/**
	 * Times are plain longs; nothing in this class converts units, so updateJdoByObj and the
	 * compare methods pass them through unchanged.
	 */
	public long getDueTime() throws AttributeNotSetException {
    if (jdoGetdueTime_(this) == null) {
      throw new AttributeNotSetException();
    }
		return jdoGetdueTime_(this);
	}

	public void setDueTime(long dueTime) {
		jdoSetdueTime_(this, new Long(dueTime));
	}

  public boolean hasDueTime() {
    return (jdoGetdueTime_(this) != null);
  }

  public long getStartTime() throws AttributeNotSetException {
    if (jdoGetstartTime_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetstartTime_(this);
  }

  public void setStartTime(long startTime) {
    jdoSetstartTime_(this, new Long(startTime));
  }

  public boolean hasStartTime() {
    return (jdoGetstartTime_(this) != null);
  }

	public boolean getPermissionRequired() throws AttributeNotSetException {
    if (jdoGetpermissionRequired_(this) == null) {
      throw new AttributeNotSetException();
    }
		return jdoGetpermissionRequired_(this);
	}

	public void setPermissionRequired(boolean permissionRequired) {
		jdoSetpermissionRequired_(this, new Boolean(permissionRequired));
	}

	public boolean hasPermissionRequired() {
		return (jdoGetpermissionRequired_(this) != null);
	}

	public long getErrorTime() throws AttributeNotSetException {
    if (jdoGeterrorTime_(this) == null) {
      throw new AttributeNotSetException();
    }
		return jdoGeterrorTime_(this);
	}

	public void setErrorTime(long errorTime) {
		jdoSeterrorTime_(this, new Long(errorTime));
	}

	public boolean hasErrorTime() {
		return (jdoGeterrorTime_(this) != null);
	}

	public boolean getSimulation() throws AttributeNotSetException {
    if (jdoGetsimulation_(this) == null) {
      throw new AttributeNotSetException();
    }
		return jdoGetsimulation_(this);
	}

	public void setSimulation(boolean simulation) {
		jdoSetsimulation_(this, new Boolean(simulation));
	}

	public boolean hasSimulation() {
		return (jdoGetsimulation_(this) != null);
	}

	/**
	 * Stored as Integer; updateJdoByObj boxes the input's int again with new Integer before
	 * queuing it.
	 */
	public int getErrorCount() throws AttributeNotSetException {
    if (jdoGeterrorCount_(this) == null) {
      throw new AttributeNotSetException();
    }
		return jdoGeterrorCount_(this);
	}

	public void setErrorCount(int errorCount) {
		jdoSeterrorCount_(this, new Integer(errorCount));
	}

	public boolean hasErrorCount() {
		return (jdoGeterrorCount_(this) != null);
	}

	public long getExpectedStartTime() throws AttributeNotSetException {
    if (jdoGetexpectedStartTime_(this) == null) {
      throw new AttributeNotSetException();
    }
		return jdoGetexpectedStartTime_(this);
	}

	public void setExpectedStartTime(long expectedStartTime) {
		jdoSetexpectedStartTime_(this, new Long(expectedStartTime));
	}

	public boolean hasExpectedStartTime() {
		return (jdoGetexpectedStartTime_(this) != null);
	}

	/**
	 * Returns the stored child record itself, not a copy.
	 */
	public TaskRuntimeData getData() throws AttributeNotSetException {
    if (jdoGetdata_(this) == null) {
      throw new AttributeNotSetException();
    }
		return jdoGetdata_(this);
	}

	/**
	 * Casts to TaskRuntimeDataJdo, so only the persistent data type is accepted; any other
	 * TaskRuntimeData implementation throws ClassCastException.
	 */
	public void setData(TaskRuntimeData data) {
		jdoSetdata_(this, (TaskRuntimeDataJdo) data);
	}

	public boolean hasData() {
		return (jdoGetdata_(this) != null);
	}

	public long getRollbackTime() throws AttributeNotSetException {
    if (jdoGetrollbackTime_(this) == null) {
      throw new AttributeNotSetException();
    }
		return jdoGetrollbackTime_(this);
	}

	public void setRollbackTime(long rollbackTime) {
		jdoSetrollbackTime_(this, new Long(rollbackTime));
	}

	public boolean hasRollbackTime() {
		return (jdoGetrollbackTime_(this) != null);
	}

	/**
	 * status is stored and compared as an Integer; this class gives its values no meaning.
	 */
	public int getStatus() throws AttributeNotSetException {
    if (jdoGetstatus_(this) == null) {
      throw new AttributeNotSetException();
    }
		return jdoGetstatus_(this);
	}

	public void setStatus(int status) {
		jdoSetstatus_(this, new Integer(status));
	}

	public boolean hasStatus() {
		return (jdoGetstatus_(this) != null);
	}

  /**
   * Copies the stored list into a new array in list order; changes to the array do not touch the
   * list, but the elements are the same objects.
   */
  public TaskRuntime[] getNextTasks() throws AttributeNotSetException {
    if (jdoGetnextTasks_(this) == null) {
      throw new AttributeNotSetException();
    }
    
    TaskRuntime[] r = new TaskRuntime[jdoGetnextTasks_(this).size()];
    Iterator iter = jdoGetnextTasks_(this).iterator();     
    for (int i=0; iter.hasNext(); i++)
    {
      // Each element is cast to TaskRuntime, so the list may hold only implementers of that
      // interface.
      r[i] = (TaskRuntime)iter.next();
    }
  
    return r;
  }

  /**
   * Replaces the list with a new Vector, then adds through the getter, so with a state manager the
   * adds land in the list it holds for the field. A null array throws NullPointerException after
   * the list has already been replaced.
   */
  public void setNextTasks(TaskRuntime[] nextTasks) {
    
    jdoSetnextTasks_(this, new Vector());
    for (int i=0; i < nextTasks.length; i++)
      jdoGetnextTasks_(this).add(nextTasks[i]);
  }

  public boolean hasNextTasks() {
    return (jdoGetnextTasks_(this) != null);
  }

    /*
        NextTasks
    */
    public boolean addNextTasks(TaskRuntime obj) {
          
        // Creates the list on first use; contains compares by equals, so a duplicate is refused
        // with false. Example: adding task A twice returns true, then false, and leaves one entry.
        if (jdoGetnextTasks_(this) == null) jdoSetnextTasks_(this, new Vector());
        if (!jdoGetnextTasks_(this).contains(obj)) {
          jdoGetnextTasks_(this).add(obj);
          return true;
        } else {
          return false;
        }
    }

    public boolean removeNextTasks(TaskRuntime obj) {
        
        // Also creates an empty list when none exists, so afterwards hasNextTasks is true even
        // though nothing was removed.
        if (jdoGetnextTasks_(this) == null) jdoSetnextTasks_(this, new Vector());
        if (jdoGetnextTasks_(this).contains(obj)) {
          // List.remove(Object) removes the first element equal to obj.
          jdoGetnextTasks_(this).remove(obj);
          return true;
        } else {
          return false;
        }
    }

    /*
        AbortedTime
    */
    public long getAbortedTime() throws com.seldelor.platform.model.AttributeNotSetException {
        
        if (jdoGetabortedTime_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        // Same contract as the other optional getters, with the unboxing written out.
        return ((Long) jdoGetabortedTime_(this)).longValue();
    }

    public void setAbortedTime(long a) {
        jdoSetabortedTime_(this, new Long(a));
        
    }

    public boolean hasAbortedTime() {
        return (jdoGetabortedTime_(this) != null);
    }

    /*
        CompletionTime
    */
    public long getCompletionTime() throws com.seldelor.platform.model.AttributeNotSetException {
        
        if (jdoGetcompletionTime_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return ((Long) jdoGetcompletionTime_(this)).longValue();
    }

    public void setCompletionTime(long a) {
        jdoSetcompletionTime_(this, new Long(a));
        
    }

    public boolean hasCompletionTime() {
        return (jdoGetcompletionTime_(this) != null);
    }

    /*
        WaitForTasks
    */
    public TaskRuntime[] getWaitForTasks() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // Same copy-to-array behaviour as getNextTasks.
        if (jdoGetwaitForTasks_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        TaskRuntime[] r = new TaskRuntime[jdoGetwaitForTasks_(this).size()];
        Iterator iter = jdoGetwaitForTasks_(this).iterator();
        int i=0;
        while (iter.hasNext()) {
           r[i] = (TaskRuntime) iter.next();
           i++;
        }
        return r;
    }

    public void setWaitForTasks(TaskRuntime[] a) {
        // Same replace-then-add behaviour as setNextTasks, including the failure on a null array
        // after the list is replaced.
        jdoSetwaitForTasks_(this, new Vector());
        for (int i=0; i<a.length; i++) {
            jdoGetwaitForTasks_(this).add(a[i]);
        }
    }

    public boolean hasWaitForTasks() {
        return (jdoGetwaitForTasks_(this) != null);
    }

    public boolean addWaitForTasks(TaskRuntime obj) {
           
        // Same add-once rule as addNextTasks, applied to the wait list.
        if (jdoGetwaitForTasks_(this) == null) jdoSetwaitForTasks_(this, new Vector());
        if (!jdoGetwaitForTasks_(this).contains(obj)) {
          jdoGetwaitForTasks_(this).add(obj);
          return true;
        } else {
          return false;
        }
    }

    public boolean removeWaitForTasks(TaskRuntime obj) {
        
        // Like removeNextTasks, this leaves an empty list behind when none existed.
        if (jdoGetwaitForTasks_(this) == null) jdoSetwaitForTasks_(this, new Vector());
        if (jdoGetwaitForTasks_(this).contains(obj)) {
          jdoGetwaitForTasks_(this).remove(obj);
          return true;
        } else {
          return false;
        }
    }

    /*
        ObjectType
    */
    @Override
    public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // objectType is the one attribute updateJdoByObj queues without a prioritisation check.
        if (jdoGetobjectType_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetobjectType_(this);
    }

    @Override
    public void setObjectType(String a) {
        jdoSetobjectType_(this, a);
        
    }

    @Override
    public boolean hasObjectType() {
        return (jdoGetobjectType_(this) != null);
    }

    /*
     * ExtendedAttributes
     */
    public byte[] getExtendedAttributes() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetextendedAttributes_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        // Returns the stored array itself; a caller that modifies it modifies the record's value.
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] a) {
        
        // Stores the caller's array as is; only updateJdoByObj clones its input first.
        jdoSetextendedAttributes_(this, a);
    }

    public boolean hasExtendedAttributes() {
        
        return jdoGetextendedAttributes_(this) != null;
    }

    /*
     * BidiFlag
     */
    public int getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetbidiFlag_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        // Unboxes the stored Integer after the null check.
        return ((Integer) jdoGetbidiFlag_(this)).intValue();
    }

    public void setBidiFlag(int a) {
        
        jdoSetbidiFlag_(this, new Integer(a));
    }

    public boolean hasBidiFlag() {
        
        return jdoGetbidiFlag_(this) != null;
    }

    /*
     * Description
     */
    public String getDescription() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetdescription_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetdescription_(this);
    }

    public void setDescription(String a) {
        
        jdoSetdescription_(this, a);
    }

    public boolean hasDescription() {
        
        return jdoGetdescription_(this) != null;
    }

    /*
     * CmdbSource
     */
    @Override
    public com.seldelor.platform.model.Guid getCmdbSource() throws com.seldelor.platform.model.AttributeNotSetException{
        
        // The GUID is kept as text and parsed on every call; text that Guid rejects is logged with
        // message Jdo.E.2 and reported as not set rather than as a format error.
        if (jdoGetcmdbSource_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        try {
            return new com.seldelor.platform.model.Guid(jdoGetcmdbSource_(this));
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    @Override
    public void setCmdbSource(com.seldelor.platform.model.Guid guid) {
        
        // A null guid throws NullPointerException from toString before anything is stored.
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() {
        
        return jdoGetcmdbSource_(this) != null;
    }

    /*
     * Guid
     */
    @Override
    public com.seldelor.platform.model.Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException{
        // Same parse-on-read as getCmdbSource; findJdo compares these parsed Guid objects with
        // equals.
        if (jdoGetguid_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        try {
            return new com.seldelor.platform.model.Guid(jdoGetguid_(this));
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    public void setGuid(com.seldelor.platform.model.Guid guid) {
        // Stores the string form; the constructor uses it for both the generated and the given
        // GUID.
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        
        return jdoGetguid_(this) != null;
    }

    /*
     * CDMSource
     */
    @Override
    public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException{
        if (jdoGetCDMSource_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }

    @Override
    public void setCDMSource(String a) {
        
        jdoSetCDMSource_(this, a);
    }

    public boolean hasCDMSource() {
        
        return jdoGetCDMSource_(this) != null;
    }

    /*
     * AdminState
     */
    public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetadminState_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return ((Integer) jdoGetadminState_(this)).intValue();
    }

    public void setAdminState(int a) {
        
        jdoSetadminState_(this, new Integer(a));
    }

    public boolean hasAdminState() {
        
        return jdoGetadminState_(this) != null;
    }

    /*
     * SourceToken
     */
    public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetsourceToken_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String a) {
        
        jdoSetsourceToken_(this, a);
    }

    public boolean hasSourceToken() {
        
        return jdoGetsourceToken_(this) != null;
    }

    /*
     * ContextIp
     */
    public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetcontextIp_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String a) {
        
        jdoSetcontextIp_(this, a);
    }

    public boolean hasContextIp() {
        
        return jdoGetcontextIp_(this) != null;
    }

    /*
     * Label
     */
    @Override
    public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetlabel_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetlabel_(this);
    }
     
    @Override
    public void setLabel(String a) {
        
        jdoSetlabel_(this, a);
    }

    @Override
    public boolean hasLabel() {
        
        return jdoGetlabel_(this) != null;
    }

    /*
     * BidiFormat
     */
    public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException{
        
        if (jdoGetbidiFormat_(this)  == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String a) {
        
        jdoSetbidiFormat_(this, a);
    }

    public boolean hasBidiFormat() {
        
        return jdoGetbidiFormat_(this) != null;
    }



    /*
     * Class functions
     */
    public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        
        // Returns every TaskRuntimeJdo of the context's version through the inherited helper;
        // excludeSubclass is passed through unchanged.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(TaskRuntimeJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {

        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll but also restricted to the run id of the current request.
        return getAllWithRunId(TaskRuntimeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Delegates to the inherited collector for this class and the context's version.
        gcJdo(TaskRuntimeJdo.class, ctx.getVersion(), ctx);
    }


    @Override
    public java.util.Map getAllAttributes() {



            // Builds a name-to-value map: an optional attribute appears only when its has* check
            // passes, so the keys show which attributes are set. The initial capacity of 13 is
            // only a sizing hint; the map grows past it.
            java.util.Map m = new java.util.HashMap(13);

            // deleted and version are primitives and are always present.
            m.put("deleted", new Boolean(this.getDeleted()));

            m.put("version", new Long(this.getVersion()));

            try {
              // The has* test rules out the null case, so a catch only logs if a getter still
              // throws; a failure for one attribute never stops the others.
              if (this.hasConfirmationRequired())
                m.put("confirmationRequired", new Boolean(this.getConfirmationRequired()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              // runtimeId, like the other numeric attributes, is re-boxed into a new wrapper from
              // the unboxed getter value.
              if (this.hasRuntimeId())
                m.put("runtimeId", new Long(this.getRuntimeId()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasName())
                m.put("name", this.getName());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasWorkflowId())
                m.put("workflowId", new Long(this.getWorkflowId()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasFail())
                m.put("fail", new Boolean(this.getFail()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasDueTime())
                m.put("dueTime", new Long(this.getDueTime()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasStartTime())
                m.put("startTime", new Long(this.getStartTime()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasPermissionRequired())
                m.put("permissionRequired", new Boolean(this.getPermissionRequired()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasErrorTime())
                m.put("errorTime", new Long(this.getErrorTime()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasSimulation())
                m.put("simulation", new Boolean(this.getSimulation()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasErrorCount())
                m.put("errorCount", new Integer(this.getErrorCount()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasExpectedStartTime())
                m.put("expectedStartTime", new Long(this.getExpectedStartTime()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              // Puts the child record object itself, not its attributes.
              if (this.hasData())
                m.put("data", this.getData());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasRollbackTime())
                m.put("rollbackTime", new Long(this.getRollbackTime()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasStatus())
                m.put("status", new Integer(this.getStatus()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              // The array is a fresh copy made by getNextTasks; the task records in it are shared.
              if (this.hasNextTasks())
                m.put("nextTasks", this.getNextTasks());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasAbortedTime())
                m.put("abortedTime", new Long(this.getAbortedTime()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasCompletionTime())
                m.put("completionTime", new Long(this.getCompletionTime()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              // Likewise a fresh array from getWaitForTasks.
              if (this.hasWaitForTasks())
                m.put("waitForTasks", this.getWaitForTasks());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasObjectType())
                m.put("objectType", this.getObjectType());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              // Because hasDisplayName is checked first, building this map never generates or
              // persists a display name.
              if (this.hasDisplayName())
                m.put("displayName", this.getDisplayName());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              // The byte array is put in unchanged and shares storage with the record.
              if (this.hasExtendedAttributes())
                m.put("extendedAttributes", this.getExtendedAttributes());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasBidiFlag())
                m.put("bidiFlag", new Integer(this.getBidiFlag()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // lastModifiedBy is added without a check, so its key is present even when the value
            // is null.
            m.put("lastModifiedBy", this.getLastModifiedBy());

            try {
              if (this.hasDescription())
                m.put("description", this.getDescription());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              // Put as a parsed Guid; stored text that does not parse is logged and the key left
              // out.
              if (this.hasCmdbSource())
                m.put("cmdbSource", this.getCmdbSource());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // createdBy, like lastModifiedBy, is always present as a key.
            m.put("createdBy", this.getCreatedBy());

            try {
              // The GUID is also put as a parsed Guid object, not as the stored text.
              if (this.hasGuid())
                m.put("guid", this.getGuid());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasCDMSource())
                m.put("CDMSource", this.getCDMSource());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasAdminState())
                m.put("adminState", new Integer(this.getAdminState()));
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasSourceToken())
                m.put("sourceToken", this.getSourceToken());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasContextIp())
                m.put("contextIp", this.getContextIp());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasLabel())
                m.put("label", this.getLabel());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
              if (this.hasBidiFormat())
                m.put("bidiFormat", this.getBidiFormat());
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Read through the raw accessor as a Long, so a null value is stored rather than
            // raising an exception.
            m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));


        // pk, runId, priority and attrPrios are not part of the returned map.
        return m;
    }


    @Override
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException{

        // Prefers name when it is set and non-empty; otherwise uses the runtimeId rule and fails
        // when that also yields nothing.
        log_.debug("generateDisplayName() start");
        String name = "";

        String str = "";

        boolean attrNotSet = false;

log_.debug("temporary hack");
boolean disabled = false;
disabled = false;
        if (this.hasName()) {
            // str starts empty, so after this append it equals the name.
            str += this.getName();
        } else {
            attrNotSet = true;
        }

        // A name that is set but empty is treated like an unset one and goes to the fallback.
        if (!attrNotSet && (str != null) && (!(str.equals("")))) {
            name += str;
        } else {
            log_.debug("attribute name not set");
            // Fallback: runtimeId rendered as decimal text, for example runtimeId 4711 gives
            // "4711".
            name = this.generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // Neither source produced text, so there is no display name to return.
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
       // The chosen text goes through purifyString with 192, the same argument updateJdoByObj
       // passes for name and the other short strings.
       return purifyString(name, 192);
    }


    /**
     * Returns runtimeId as decimal text, or an empty string, with an info log, when runtimeId is
     * unset.
     */
    private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
        boolean disabled;
        boolean disabledExist;
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";

        String str = "";

        boolean attrNotSet = false;


disabled = false;
disabledExist = false;
disabled = false;
         if (this.hasRuntimeId()) {
            // Appending a long to a String yields its decimal form; for example 12 becomes "12".
            str += this.getRuntimeId();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute runtimeId is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute runtimeId not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        return name;
    }

    /*
     * Persists the given TaskRuntime with an empty map of already handled objects.
     */
    public static TaskRuntimeJdo persistJdo(TaskRuntime obj, TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.workflow.TaskRuntime, TopologyActionContext)");
        TaskRuntimeJdo returnValue = null;
        // Starts with a fresh source-token map, so the token-to-GUID entries collected during the
        // pass are not visible to this caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.workflow.TaskRuntime, TopologyActionContext)");
        return returnValue;
    }

    /** 
	 * This method persists the TaskRuntime in the object or any other related objects in their Jdo layer.
	 * If the TaskRuntime is already contained in the database, then the Jdo is updated.  If not, then a new one is created.
	 * @param obj the TaskRuntime object to be persisted
	 * @param stknGuidMap the map of source tokens to GUIDs
     * @param ctx the context to use for persisting the TaskRuntime
	 * @return the persisted TaskRuntimeJdo wrapper object               
	 * @exception AccessException 
	 * @exception MissingKeyException 
	 * @exception GuidExistsException 
	 */
	public static TaskRuntimeJdo persistJdo( TaskRuntime obj, Map stknGuidMap, TopologyActionContext ctx ) 
		throws AccessException, MissingKeyException, GuidExistsException {

		// Full persist of one object: compute GUIDs, merge and alias when enabled, walk the object
		// graph queuing updates, apply the queue, then finish the GUID aliasing.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.workflow.TaskRuntime, Map, TopologyActionContext)");

		// dependencyMap is local scratch for the GUID computation and is never returned.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try{
			// computeGuidResults returns the list that getGuidMasters, getGuidResult, getTopGuid
			// and getMasterGuid later search for this object's GUIDs.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only with both reconciliation switches on in props; it folds several
            // existing master records of the same object into one before the object is persisted.
            if( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() )
            {
                //Determine if there is more than one master
                List masterGuids = getGuidMasters(obj, guidMap);
                //If there is more that one master
                if (masterGuids != null && masterGuids.size() > 1){
                    //Get the JDOs for each master
                    ArrayList masterJdos = new ArrayList();
                    // Loads each master's record in this version; a master without a record adds
                    // null, which the merge loop below skips.
                    for(int i=0; i< masterGuids.size(); i++){
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    //Determine which CI is the durable CI
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // With no durable record chosen, nothing is merged and the GUID order stays as
                    // computed.
                    if(durableJdo != null) {
                    //Remove the durable JDO from the list of JDOs to be merged
                    masterJdos.remove(durableJdo);
                    //Put the durable GUID first in the guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Moves the durable GUID to the front of this object's GUID list; remove
                    // before add(0) keeps it from appearing twice. Example: [g2, g1, g3] with
                    // durable g1 becomes [g1, g2, g3].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    //Iterate through the non-durable JDOs
                    for(int i=0; i<masterJdos.size(); i++)
                    {
                        // Each remaining record is merged into the durable one with its changes
                        // queued in the same updateMap as the main pass, so both sets of changes
                        // are applied together.
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if(transientJdo != null)
                        {
                            //Merge the transient JDO into the durable one
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // With GUID aliasing on, correlateGuids relates the computed GUIDs before lookup;
            // updateGuids completes the aliasing after the store update.
            if(props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable ex){
            // Any failure in GUID computation, merging or correlation, Errors included, is
            // rethrown as MissingKeyException; the original survives only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Main pass: a new processed set stops the recursive walk from handling the same input
        // object twice.
        TaskRuntimeJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
        // Everything queued by the merge and the main pass is handed over here, after the whole
        // object graph has been walked.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing())
        {
            // The GUID update uses a raw JDBC connection from the persistence manager and closes
            // it in finally; a failing close is logged, not thrown.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try{ conn.close(); }catch(Exception ex){ log_.error("Unexpected error", ex); }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.workflow.TaskRuntime, Map, TopologyActionContext)");

        // May be null when the final lookup in the six-argument persistJdo does not yield a
        // TaskRuntimeJdo.
        return jdo;
	}


	/** 
	 * This method persists the TaskRuntime in the object or any other related objects in their Jdo layer.
	 * If the TaskRuntime is already contained in the database, then the Jdo is updated.  If not, then a new one is created.
	 * @param obj the TaskRuntime object to be persisted
	 * @param guidMap the GUID Map
     * @param ctx the context to use for persisting the TaskRuntime
     * @param processedObjs the set of already processed objects
     * @param updateMap the updates map
     * @param stknGuidMap the map of source tokens to GUIDs
	 * @return the persisted TaskRuntimeJdo wrapper object               
	 * @exception AccessException 
	 * @exception MissingKeyException 
	 * @exception GuidExistsException 
	 */
	public static TaskRuntimeJdo persistJdo( TaskRuntime obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) 
		throws AccessException, MissingKeyException, GuidExistsException {

        // Stays null for a new record; for an existing one it receives the stored priority string
        // that updateJdoByObj passes to the prioritisation checks.
        String attrPriosFromDb = null;

		// The return values of these two context calls are not used.
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Looks first among the records already queued in updateMap, then in the store by master
		// GUID.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {			
			//Need to create a new JDO
			Guid masterGuid = getTopGuid(guidMap, obj);

			// if we have no GUIDs, then we cannot map the object
			if (masterGuid == null) {
				// Without a top GUID the object cannot be identified, so it is rejected before any
				// record is created.
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			//Need to make sure the JDO being create is of the correct type
			TaskRuntimeJdo jdo = new TaskRuntimeJdo( masterGuid, ctx );
			
            // For keys that are real source tokens the value is a single Guid, but under the
            // empty-token key it is a Set of Guids, so readers of this map must check the value
            // type.
            try {
                if( obj.hasSourceToken() )
                {
                    stknGuidMap.put( obj.getSourceToken(), masterGuid );
                }
                else
                {
                    //objects without a source token are collected under the empty key
                    if( stknGuidMap.containsKey( "" ) )
                    {
                        // The set is changed in place; removing and re-putting the key leaves the
                        // same set under the same key.
                        Set s = (Set)stknGuidMap.get( "" );
                        s.add(masterGuid);
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add( masterGuid );
                        stknGuidMap.put( "", s );
                    }
                } 
            } catch (AttributeNotSetException ex) {
                // A failure reading the source token is only logged; persisting continues without
                // a map entry.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// The new record is queued as a creation before its attributes, so later lookups in
			// this pass, such as the findJdo call at the end, find it in updateMap.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
                // attrPriosFromDb is still null here, so a new record has no stored priority
                // string to weigh.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
		} else {
			//Need to update the existing Jdo
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Reads the existing record's stored priority string so updateJdoByObj can pass it to
            // the prioritisation checks.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = ((BaseJdo)existingJdo).getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

			try {
                if( obj.hasSourceToken() )
                {
                    // The map receives the existing record's GUID, which need not equal the GUID
                    // computed for the input.
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                }
                else
                {
                    //objects without a source token are collected under the empty key
                    if( stknGuidMap.containsKey( "" ) )
                    {
                        Set s = (Set)stknGuidMap.get( "" );
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add( existingJdo.getGuid() );
                        stknGuidMap.put( "", s );
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// Before attributes are copied, a deleted record is revived by queuing deleted=false,
			// and the stored priority is replaced only by a lower request priority: stored 5 with
			// request 3 queues 3, while request 7 queues nothing.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

            // prioritization logic
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

            // Three cases by runtime type: this class or a subclass is updated in place; a
            // superclass instance is morphed into a new TaskRuntimeJdo; any other type is left
            // unchanged and only an error is logged.
            if(TaskRuntimeJdo.class.isAssignableFrom(existingJdo.getClass())) {
            // The GuidExistsException handlers in all three paths log and rethrow, so a GUID clash
            // aborts the whole persist.
            try {
                    ((TaskRuntimeJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
            }
                // runId is aligned with the current request after the attribute update, and only
                // when it differs.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if(existingJdo.getClass().isAssignableFrom(TaskRuntimeJdo.class)){
                // The morph gives the new record the old record's GUID and primary key, so it
                // takes over the old record's identity instead of adding a second one.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                //We're dealing with an object that needs to be morphed
                TaskRuntimeJdo jdo = null;
                try{
                    //Create a TaskRuntimeJdo with the same guid
                    jdo = new TaskRuntimeJdo(((BaseJdo)existingJdo).getGuid(), ctx);

                    //transfer the primary key from old jdo to new TaskRuntimeJdo
                    jdo.setPk(((BaseJdo)existingJdo).getPk());

                }
                catch( AttributeNotSetException ex ) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // A morph that cannot read the old GUID or key cannot keep the identity, so it
                    // fails with MissingKeyException.
                    throw new MissingKeyException();
                }
                //Copy the existing object to the new one
                ((BaseJdo)existingJdo).copyJdo(jdo, updateMap);
                //Replace the existing object with the new one
                morphJdo(existingJdo, jdo, updateMap);
                // After the old record's set fields are copied and the old instance is swapped out
                // through morphJdo, the incoming attributes are applied, so input values win over
                // copied ones.
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
            }

            }
            else{
                try {
                    // An unrelated type holding this GUID is not touched; the lookup below will
                    // then not yield a TaskRuntimeJdo.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {((BaseJdo)existingJdo).getGuid().toString(), "TaskRuntimeJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
		TaskRuntimeJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Looked up again by GUID, queued records first, so the instance returned is one held
			// in updateMap; a record of another type makes the cast fail.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (TaskRuntimeJdo)bjdo;
		} catch(ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				// A type clash on the GUID is reported as GuidExistsException naming the existing
				// record.
				throw new GuidExistsException(((BaseJdo)existingJdo).getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		//Let's test the find logic:
		if (objToReturn == null || !(objToReturn instanceof TaskRuntimeJdo)) {
			// A null result triggers a second, key-based lookup that logs its own mismatch
			// details; its return value is ignored and null is returned.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"TaskRuntimeJdo"}));
		}
		return objToReturn;
	}

	/** 
	 * This method persists the TaskRuntime through persistJdo with a new JdoUpdate Map.
	 * @param obj the TaskRuntime object to be persisted
	 * @param ctx the context to use for persisting the TaskRuntimeJdo
	 * @param stknGuidMap the map of source tokens to GUIDs
	 * @return the persisted TaskRuntimeJdo wrapper object               
	 * @exception AccessException 
	 * @exception MissingKeyException 
	 * @exception GuidExistsException 
	 */
	public static TaskRuntimeJdo persistJdo3( TaskRuntime obj, TopologyActionContext ctx, Map stknGuidMap ) 
		throws AccessException, MissingKeyException, GuidExistsException {
		
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.workflow.TaskRuntime, TopologyActionContext, Map");
        TaskRuntimeJdo returnValue = null;
        // Delegates with the caller's source-token map, so the caller sees the token-to-GUID
        // entries gathered during the pass.
        returnValue = TaskRuntimeJdo.persistJdo( obj, stknGuidMap, ctx );
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.workflow.TaskRuntime, TopologyActionContext, Map");
		return returnValue;
	}

        /**
         * This method retrieves the persisted TaskRuntime from the database.
         * @param obj the TaskRuntime object to be queried
         * @param ctx the context to use for persisting the TaskRuntime
         * @return the persisted BaseJdo wrapper object.
         */
        public static BaseJdo getJdoByGuid( TaskRuntime obj, TopologyActionContext ctx ) {
                try {
                        // Returns null when the input has no GUID; otherwise resolves it through
                        // aliasing like getJdoByGuid(Guid, ctx).
                        if (!obj.hasGuid() || obj.getGuid() == null) {
                                return null;
                        }
                        return getJdoByGuid(obj.getGuid(), ctx);
                }
                catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
                return null;
        }

	public static BaseJdo getJdo( TaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap  ) throws MissingKeyException {
		// Recomputes GUID results on its own; a computation failure returns null instead of
		// throwing.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch(Throwable ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		// A missing master GUID means either the object has no identifying GUID at all, which
		// throws MissingKeyException, or it has a top GUID without a master, which is treated as
		// not found.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if(masterGuid == null){
			if ( getTopGuid(guidMap, obj) == null ) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
        BaseJdo tempJdo = null;
        try
        {
            // Query errors also end in null.
            tempJdo = getJdoByGuidInternal(masterGuid, ctx);
            return tempJdo;
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
	}

    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
        Connection conn = null;
        try 
        {
            // Resolves the given GUID to its master through GuidAliasing in this version, then
            // loads the master's record, so an alias finds the record stored under its master.
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            // No master at all means the GUID is unknown in this version.
            if(master == null){
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo not found : "+guid);
                return null;
            }        
            BaseJdo jdo = getJdoByGuidInternal((Guid)master, ctx);
            return jdo;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        } finally {
            // The connection is closed on every path; errors from close are only logged.
            try{ conn.close(); }catch(Exception ex){ log_.error("Unexpected error", ex); }
        }// finally
        return null;
    }

    protected static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuidInternal(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
        try{
            //Query for the guid within the context's version
            String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
            //Run the guid retrieval query
            List paramList = new Vector();
            // The GUID is a bound String parameter, while the version is concatenated into the
            // filter text; for version 3 the filter reads "guid_ == param1 && version_ == 3".
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // Queries TaskRuntimeJdo with the declared parameter and expects at most one record
            // back.
            BaseJdo result = runQuerySingle( filter, paramDecl, paramList, TaskRuntimeJdo.class, ctx.getPersistenceManager() );
            if(result != null) {
                log_.debug("com.seldelor.platform.model.workflow.TaskRuntime found : "+guid);
                return result;
            }
           log_.debug("Unexpected error - com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo not found - "+filter);
       }
       catch (Exception ex) {
           // Any query failure is logged and treated as not found.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
       } 
       return null;
}

	/** 
	 * This method finds a TaskRuntime Jdo object that has already been updated with this update or is persisted in the database.
	 * @param obj the TaskRuntime object that is being sought
	 * @param guidMap the GUID list for the TaskRuntime being found
	 * @param ctx the context to use for finding the TaskRuntime
     * @return the BaseJdo wrapper object in the update map               
	 * @exception MissingKeyException 
	 */
	public static BaseJdo findJdo( TaskRuntime obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap  ) throws MissingKeyException {
		// The top GUID identifies the object within this pass; queued records are matched against
		// it before any store query.
		Guid guid = getTopGuid(guidMap, obj);

		// if we have no GUIDs, then we cannot map the object
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		//Check the persist data structure to see if the object has already been persisted
		Set updatedJdos = updateMap.getJdos();
		// Linear scan over every queued record of any type; a record whose GUID cannot be read is
		// logged and skipped.
		for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// A queued record with the same GUID is returned even if it is of another class;
				// persistJdo's final cast then reports the clash.
				if(j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
		}
		//The Jdo hasn't been found yet, it needs to be sought
        Guid masterGuid = getMasterGuid(guidMap, obj);

		// Without a master GUID the object is treated as new.
		if(masterGuid == null){
			return null;
		}
		// The store is searched by master GUID, a different helper from the top GUID used for the
		// queued scan.
		BaseJdo tempJdo = getJdoByGuidInternal(masterGuid, ctx);
		return tempJdo;
	}

	/** 
	 * This method finds a TaskRuntime Jdo object that has already been updated with this update or is persisted in the database.
	 * @param obj the TaskRuntime object that is being sought
	 * @param ctx the context to use for finding the TaskRuntime
     * @return the BaseJdo wrapper object in the update map               
	 * @exception MissingKeyException 
	 */
	public static BaseJdo findJdo( TaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap  ) throws MissingKeyException {
		// Key-based variant: a MissingKeyException from the specific search is rethrown carrying
		// the model class name.
		boolean missingKey = false;

		try {
			// A null from the specific search falls through to the final null return.
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			//Remember the missing key and rethrow it with the type name below
			missingKey = true;
		}
		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.workflow.TaskRuntime");
		}
		return null;
	}
	/**
	 * This method finds the specific object that is being sought, assuming that there is a match on the major keys
	 */
	public static BaseJdo findSpecificJdo( TaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap  ) throws MissingKeyException {
		Map objKeys = null;		
		try {
			// Matches queued TaskRuntimeJdo records by runtimeId first, then falls back to the
			// GUID-based getJdo.
			Set updatedJdos = updateMap.getJdos();
			// The key map is built once per call and cleared in finally; it holds runtimeId only
			// when the input has one.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof TaskRuntimeJdo) {
					// sameJdo reads the record's value through findLatestValue with updateMap, so
					// queued runtimeId updates take part in the match.
					if (((TaskRuntimeJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}
			// getJdo recomputes GUID results; its MissingKeyException propagates, passing the
			// finally that clears the key map.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	/** 
	 * This method finds a TaskRuntime Jdo object that has already been updated with this update or is persisted in the database.
	 * @param obj the TaskRuntime object that is being sought
	 * @param ctx the context to use for finding the TaskRuntime
	 * @return the BaseJdo wrapper object in the update map               
	 * @exception MissingKeyException 
	 */
	public static BaseJdo findJdoTest( TaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap  ) throws MissingKeyException {
		// Diagnostic variant run by persistJdo after a failed lookup; same order as
		// findSpecificJdo, but mismatches are logged by sameJdoTest.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}
	/**
	 * This method finds the specific object that is being sought, assuming that there is a match on the major keys
	 */
	public static BaseJdo findSpecificJdoTest( TaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap  ) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();
			// Queued records implementing TaskRuntime are compared through sameJdoTest.
			if (j instanceof TaskRuntime) {
				if (((TaskRuntimeJdo)j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}
		// Falls back to the GUID-based lookup, as findSpecificJdo does.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}
	/**
	 * This method determines if a Jdo matches the input object.  Primarily used by the update to find if the input Jdo still reflects the object contained in the update map
	 */
	public boolean sameJdo(TaskRuntime obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
		// runtimeId is the only key: the record matches when the key map has a runtimeId and the
		// record's latest value equals it, and an input without runtimeId never matches. Example:
		// input 42 against latest value 42 gives true; null or 43 gives false.
		boolean notSame = false;
		if (!notSame) {
			if (objKeys.get("runtimeId") != null) {			
				Long objVal = (Long)objKeys.get("runtimeId");
				Long jdoVal = (Long)findLatestValue(this, "runtimeId", jdoGetruntimeId_(this), updateMap);
				if ( jdoVal == null || !jdoVal.equals(objVal) ) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) { return true;}
		return false;
	}
	/**
	 * This method determines if a Jdo matches the input object.  Primarily used by the update to find if the input Jdo still reflects the object contained in the update map
	 */
	public boolean sameJdoTest(TaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
		// Differs from sameJdo when the input has no runtimeId: that counts as a match here, while
		// sameJdo rejects it. A mismatch or an unreadable key is logged with a stack trace from a
		// new Exception.
		boolean notSame = false;
        if (!notSame) {
		try { 
			if(obj.hasRuntimeId()) {
				long objVal = obj.getRuntimeId();
				Long jdoVal = (Long)findLatestValue(this, "runtimeId", jdoGetruntimeId_(this), updateMap);
				// Compares by unboxed value; a null record value counts as a mismatch.
				if ( jdoVal == null || jdoVal.longValue() != objVal ) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.workflow.TaskRuntime", jdoVal, new Long(objVal)}), new Exception());
				}
			}
			} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.workflow.TaskRuntime", "runtimeId"}), new Exception());
			notSame = true;
		}
		}
		if (!notSame) { return true;}
		return false;
	}
	/**
	 * This method creates a map of the key values of the input object
	 */
	public static Map getJdoKeys(TaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Collects the key attributes of the input, here only runtimeId, boxed as a Long so
		// sameJdo can compare it with equals against the stored Long.
		Map keys = new HashMap(13);
		try { 
			if(obj.hasRuntimeId()) {
				keys.put("runtimeId", new Long(obj.getRuntimeId()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.workflow.TaskRuntime", "runtimeId"}), new Exception());
		}
		return keys;
	}

	/**
	 * Pairs list elements in the compare methods: two records are similar only when both
	 * runtimeIds are set and equal, so an element without runtimeId is always reported as
	 * unmatched.
	 */
	public boolean similarJdo(TaskRuntimeJdo obj) {
           if (obj == null) { return false; }
         boolean notSimilar = false;
         if (!notSimilar) {
            if( (jdoGetruntimeId_(this) == null) || (jdoGetruntimeId_(obj) == null) ){
                   notSimilar = true;
            }
            else if (!jdoGetruntimeId_(this).equals(jdoGetruntimeId_(obj))) {
                   notSimilar = true;
            }
         }
         if (!notSimilar) { return true;}
		return false;
	}

	/** 
	 * Sets values from attrs object into this jdo object, applying BiDi handling,
	 * prioritization checks and timestamp bookkeeping.
	 */
	public void updateJdoByObj(TaskRuntime inputObj,
			List mssGuidMap,
			TopologyActionContext context,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map objExistsInDB,
			String pAttrsAndDataSources) throws MissingKeyException, GuidExistsException {

		// Init 
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		         // Each set attribute of the input becomes one queued update on this record;
		         // nothing is written directly. The shared classNames list gets this model class
		         // appended on every call, including calls that return early below.
		         ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.workflow.TaskRuntime");
		         // dataSourceId keeps -99999 when apc_ is null, and that value is what gets
		         // recorded for each attribute set.
		         Guid mssGuid = context.getMssGuid();
		         int dataSourceId = -99999;
		         HashMap attrsAndDataSourcesInDb = new HashMap();
		// With apc_ present, the priority string from persistJdo (null for new records) is parsed
		// into the per-attribute data used by every checkPrioritization call.
		if (apc_ != null) {
			dataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(pAttrsAndDataSources);
		}
		// If this object was already updatet in current session return.
		if (processedObjs.contains(inputObj)) {
			// Returning here breaks cycles: nextTasks and waitForTasks can lead back to an object
			// already being processed.
			return;
		}
		try {
			// Determine the BiDi format: first from this object, then from the BiDi flag
			// of the incoming object, and finally from the request context.
			String bidiFormat = null;
			// bidiFormat is resolved in order: the value stored on this record, then the input
			// (flag 2 takes the input's own format, flag 1 detects one automatically), then the
			// request context. Example: no stored format, flag 2 and input format F give F with
			// transformation on.
			boolean doExit = false;
			boolean doBiDiTransf = true;
			if (this.hasBidiFormat())
				bidiFormat = this.getBidiFormat();
			if (inputObj.hasBidiFlag()) {
				int bidiFlag = inputObj.getBidiFlag();
				if (bidiFlag == 2) {
					doExit = true;
					if ((bidiFormat == null) && (inputObj.hasBidiFormat()))
						bidiFormat = inputObj.getBidiFormat();
				}
				else if (bidiFlag == 1) {
					doExit = true;
					if (bidiFormat == null)
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(inputObj);
				}
				else if ((bidiFlag == 3) || 
						(bidiFlag == 4)) {
					// Flags 3 and 4 switch transformation off; any other flag value, or no flag,
					// lets the context decide below.
					doExit = true;
					doBiDiTransf = false;
				}
			}
			// A context without a format switches transformation off; otherwise it supplies the
			// format if none was found yet.
			if (!doExit) {
				String contextBiDiFormat = context.getRequestContext().getBidiFormat();
				if (contextBiDiFormat == null)
					doBiDiTransf = false;
				else if (bidiFormat == null)
					bidiFormat = contextBiDiFormat;
			}
			// Only a format BiDiEngine accepts is written back to the input; otherwise the input's
			// format is cleared, which the bidiFormat update near the end then sees.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
				inputObj.setBidiFormat(bidiFormat);
			else
				inputObj.setBidiFormat(null);
			
			// Copy the simple attributes.
			//
			
			try {
			// Pattern used from here on: if the input has the attribute, optionally ask apc_
			// whether this source may write it, queue a JdoPrimitiveUpdate, and record the
			// lower-cased name with the data source id in attrsThatWereSet. A getter failure skips
			// only that attribute.
			if (inputObj.hasRuntimeId() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "runtimeId");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "runtimeId", 
							new Long(inputObj.getRuntimeId())));
					String attrTmp = "runtimeId";
					// Keys are lower-cased, so "runtimeId" is recorded as "runtimeid".
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasName() == true) {
				// String attributes go through purifyString with 192 before the optional BiDi
				// normalisation, so normalisation sees the purified value.
				String strVal = purifyString(inputObj.getName(), 192);
				if (doBiDiTransf) {
					log_.debug("BiDi Transf of name");
					// Normalisation gets the attribute name and this class's model name along with
					// the resolved format.
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
							"name", this.getClassName(), bidiFormat);
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "name");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "name", 
							strVal));
					String attrTmp = "name";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}

			// Mark this object as processed in the current session.
			processedObjs.add(inputObj);

			
			//
			// Set the access flags of JDO object and create new objects if needed
			//
			
			try {
			// The input was marked processed just above, after runtimeId and name but before any
			// child is persisted, so recursive calls that reach it again return at once.
			if (inputObj.hasConfirmationRequired() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "confirmationRequired");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "confirmationRequired", 
							new Boolean(inputObj.getConfirmationRequired())));
					String attrTmp = "confirmationRequired";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			// Numeric attributes are re-boxed from the unboxed getter value before queuing.
			if (inputObj.hasWorkflowId() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "workflowId");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "workflowId", 
							new Long(inputObj.getWorkflowId())));
					String attrTmp = "workflowId";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			// Boolean attributes are queued as new Boolean wrappers.
			if (inputObj.hasFail() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "fail");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "fail", 
							new Boolean(inputObj.getFail())));
					String attrTmp = "fail";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasDueTime() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "dueTime");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "dueTime", 
							new Long(inputObj.getDueTime())));
					String attrTmp = "dueTime";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasStartTime() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "startTime");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "startTime", 
							new Long(inputObj.getStartTime())));
					String attrTmp = "startTime";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasPermissionRequired() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "permissionRequired");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "permissionRequired", 
							new Boolean(inputObj.getPermissionRequired())));
					String attrTmp = "permissionRequired";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasErrorTime() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "errorTime");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "errorTime", 
							new Long(inputObj.getErrorTime())));
					String attrTmp = "errorTime";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasSimulation() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "simulation");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "simulation", 
							new Boolean(inputObj.getSimulation())));
					String attrTmp = "simulation";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			// Queued as a new Integer built from the input's int.
			if (inputObj.hasErrorCount() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "errorCount");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "errorCount", 
							new Integer(inputObj.getErrorCount())));
					String attrTmp = "errorCount";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasExpectedStartTime() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "expectedStartTime");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "expectedStartTime", 
							new Long(inputObj.getExpectedStartTime())));
					String attrTmp = "expectedStartTime";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			BaseJdo child = null;
			try {
			// For the owned data child, its parent link is checked first, then the child is
			// persisted recursively with the same maps and processed set.
			if (inputObj.hasData() == true) {
				// Ensure that parent of associated object is set if exists. Otherwise, will be lost upon flush.
				if (inputObj.getData() != null) {
					try {
					    if (inputObj.getData().hasParent() == false || inputObj.getData().getParent() == null) {
					        inputObj.getData().setParent(inputObj);
					    }
					} catch (AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
						// If the parent cannot be read, it is overwritten with the input.
						inputObj.getData().setParent(inputObj);
					}
				}
				try
				{
					// persistOther returns the persisted record for the child; the cast requires
					// it to be a TaskRuntimeDataJdo.
					child = (TaskRuntimeDataJdo) persistOther(inputObj.getData(), 
							mssGuidMap, 
							context,
							processedObjs,
							updateMap,
							objExistsInDB);
				}
				catch (GuidExistsException ee)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,ee);
					// GuidExistsException is rethrown so the whole persist fails instead of
					// linking a wrong record.
					throw ee;
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "data");
				}
				if (writeAttribute) {
					// The persisted child is linked through a JdoObjectUpdate on the "data"
					// attribute.
					updateMap.add(this, new JdoObjectUpdate(this, "data", 
							child, true, null, false));
					String attrTmp = "data";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasRollbackTime() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "rollbackTime");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "rollbackTime", 
							new Long(inputObj.getRollbackTime())));
					String attrTmp = "rollbackTime";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasStatus() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "status");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "status", 
							new Integer(inputObj.getStatus())));
					String attrTmp = "status";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasNextTasks() == true) {
				// Each non-null element is persisted recursively and collected in order; null
				// elements are skipped with a warning, so [A, null, B] yields a list of two
				// records.
				TaskRuntime[] array = inputObj.getNextTasks();
				List newSet = new Vector();
				if (array != null) {
					for (int i = 0; i < array.length; i++) {
						if (array[i] == null) {
							log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.workflow.TaskRuntime"}));
						}
						else {
							try {
								BaseJdo elemJdo = persistOther(array[i],
										mssGuidMap,
										context,
										processedObjs,
										updateMap,
										objExistsInDB);
								// The cast requires each persisted element to be a TaskRuntimeJdo.
								TaskRuntimeJdo elemJdoCast = (TaskRuntimeJdo) elemJdo;
								newSet.add(elemJdoCast);
						
							}
							catch (GuidExistsException ee)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,ee);
								throw ee;
							}
						}
					}
				}
				
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "nextTasks");
				}
				if (writeAttribute) {
					// The collected records are queued as one JdoArrayUpdate; an input array that
					// is empty or all null still queues an empty array.
					updateMap.add(this, new JdoArrayUpdate(this, "nextTasks", 
							(com.seldelor.platform.model.workflow.TaskRuntime[])newSet.toArray(new com.seldelor.platform.model.workflow.TaskRuntime[0]), false, null, false));
					
					String attrTmp = "nextTasks";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasAbortedTime() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "abortedTime");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "abortedTime", 
							new Long(inputObj.getAbortedTime())));
					String attrTmp = "abortedTime";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasCompletionTime() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "completionTime");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "completionTime", 
							new Long(inputObj.getCompletionTime())));
					String attrTmp = "completionTime";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasWaitForTasks() == true) {
				// Same handling as nextTasks, element by element.
				TaskRuntime[] array = inputObj.getWaitForTasks();
				List newSet = new Vector();
				if (array != null) {
					for (int i = 0; i < array.length; i++) {
						if (array[i] == null) {
							log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.workflow.TaskRuntime"}));
						}
						else {
							try {
								BaseJdo elemJdo = persistOther(array[i],
										mssGuidMap,
										context,
										processedObjs,
										updateMap,
										objExistsInDB);
								TaskRuntimeJdo elemJdoCast = (TaskRuntimeJdo) elemJdo;
								newSet.add(elemJdoCast);
						
							}
							catch (GuidExistsException ee)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,ee);
								throw ee;
							}
						}
					}
				}
				
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "waitForTasks");
				}
				if (writeAttribute) {
					// Queued as one array update, like nextTasks.
					updateMap.add(this, new JdoArrayUpdate(this, "waitForTasks", 
							(com.seldelor.platform.model.workflow.TaskRuntime[])newSet.toArray(new com.seldelor.platform.model.workflow.TaskRuntime[0]), false, null, false));
					
					String attrTmp = "waitForTasks";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try
			{
				// objectType skips the prioritisation check and is not recorded in
				// attrsThatWereSet, so every caller's value is queued.
				if (inputObj.hasObjectType() == true) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", 
							inputObj.getObjectType()));
				}
			}
			catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasExtendedAttributes() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
				}
				byte[] newByte = new byte[1];
				if (writeAttribute) {
					// Only the clone is queued, so later changes to the input's array do not reach
					// the record.
					newByte = (byte[]) inputObj.getExtendedAttributes().clone();
					updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", 
							newByte));
					String attrTmp = "extendedAttributes";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			
			// The stored BiDi flag is always set to 3.
			inputObj.setBidiFlag(3);
			try {
			// The input now carries flag 3, which is what gets queued; the caller's object is
			// changed as a side effect.
			if (inputObj.hasBidiFlag() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", 
							new Integer(inputObj.getBidiFlag())));
					String attrTmp = "bidiFlag";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasDescription() == true) {
				// description uses purifyBlob with no length argument, unlike the other strings.
				String strVal = purifyBlob(inputObj.getDescription());
				if (doBiDiTransf) {
					log_.debug("BiDi Transf of description");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
							"description", this.getClassName(), bidiFormat);
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "description");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", 
							strVal));
					String attrTmp = "description";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasCmdbSource() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
				}
				if (writeAttribute) {
					// Queued as a JdoGuidUpdate holding the GUID's string form rather than as a
					// primitive update.
					updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", 
							inputObj.getCmdbSource().toString(),
							null, false));
					String attrTmp = "cmdbSource";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasCDMSource() == true) {
				// CDMSource gets the same purify and optional normalisation as name.
				String strVal = purifyString(inputObj.getCDMSource(), 192);
				if (doBiDiTransf) {
					log_.debug("BiDi Transf of CDMSource");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
							"CDMSource", this.getClassName(), bidiFormat);
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", 
							strVal));
					String attrTmp = "CDMSource";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			// adminState is queued as a new Integer like the other int attributes.
			if (inputObj.hasAdminState() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", 
							new Integer(inputObj.getAdminState())));
					String attrTmp = "adminState";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasSourceToken() == true) {
				// The stored token is the purified and possibly normalised form, while persistJdo
				// keys stknGuidMap by the raw input token.
				String strVal = purifyString(inputObj.getSourceToken(), 192);
				if (doBiDiTransf) {
					log_.debug("BiDi Transf of sourceToken");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
							"sourceToken", this.getClassName(), bidiFormat);
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", 
							strVal));
					String attrTmp = "sourceToken";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasContextIp() == true) {
				// contextIp is treated as an ordinary string and is normalised when transformation
				// is on.
				String strVal = purifyString(inputObj.getContextIp(), 192);
				if (doBiDiTransf) {
					log_.debug("BiDi Transf of contextIp");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
							"contextIp", this.getClassName(), bidiFormat);
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", 
							strVal));
					String attrTmp = "contextIp";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasLabel() == true) {
				// label follows the same string path as contextIp.
				String strVal = purifyString(inputObj.getLabel(), 192);
				if (doBiDiTransf) {
					log_.debug("BiDi Transf of label");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
							"label", this.getClassName(), bidiFormat);
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "label");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", 
							strVal));
					String attrTmp = "label";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasBidiFormat() == true) {
				// Reflects the format resolved at the top: either a verified format or null was
				// set on the input there.
				String strVal = purifyString(inputObj.getBidiFormat(), 192);
				if (doBiDiTransf) {
					log_.debug("BiDi Transf of bidiFormat");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
							"bidiFormat", this.getClassName(), bidiFormat);
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", 
							strVal));
					String attrTmp = "bidiFormat";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
		// lastModifiedTime is only set if the context asks for a timestamp update
		try {
			// lastModifiedTime is queued without a prioritisation check and recorded under the
			// mixed-case key "lastModifiedTime" with the timestamp as a string, unlike the
			// lower-cased name-to-id entries. Example: timestamp 1700000000000 is stored as
			// "1700000000000".
			boolean setUpdateTimestamp = context.getUpdateTimestamp();
			if (setUpdateTimestamp) {
				log_.info("Set lastModifiedTime to current time.");
				long timeStamp = System.currentTimeMillis();
				updateMap.add(this, new JdoPrimitiveUpdate(this,
						"lastModifiedTime", timeStamp));
				Long timeStampLong = new Long(timeStamp);
				// Record the timestamp among the attributes that were set.
				String timestampTmp = timeStampLong.toString();
				attrsThatWereSet.put("lastModifiedTime", timestampTmp);
			}
			} catch (Exception e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			
			// Now update the attrPrios string entry in jdo obj 
			try {
			// The combined priority string is rebuilt only when both reconciliation flags are on
			// and apc_ exists; a null result queues nothing.
			if (recFeaturesEnabled && recAttrPrioEnabled) {
				String attrPriosTmp = null;
				if (apc_ != null) {
				    attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet,	dataSourceId);
				}
				if (attrPriosTmp != null) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios",
							attrPriosTmp));
				}
			}
			} catch (Exception e) {
			    String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1") ;
			    errorMsg = errorMsg + " attrPrios";
				log_.error(errorMsg, e);
			}
			
		} catch (Exception e) {
			// Any exception not caught earlier is logged; MissingKeyException and
			// GuidExistsException keep their type, and anything else becomes MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10") , e);
			if (e instanceof MissingKeyException)
				throw (MissingKeyException)e;
			else if (e instanceof GuidExistsException)
				throw (GuidExistsException)e;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			
		}
		return;
	} // updateJdo

  //***************************************************************************
  //* METHOD copyJdo
  //***************************************************************************
  /**
   * Override to make full copy.
   * 
   * @param copyToJdo The JDO that should be copied to.
   * @param updateMap Set of objects containing parent's jdo attributes that 
   *                  need to be updated when the source jdo fully reloaded.
   */  
  @Override
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {  
    // Copies each set field into the target through the raw setters called with the target, so a
    // managed target sees each copy as a field change. Null fields are skipped and leave the
    // target's value; pk, version, deleted, runId, priority and attrPrios are never copied.
    if (copyToJdo instanceof TaskRuntimeJdo) {
      TaskRuntimeJdo tempJdo = (TaskRuntimeJdo)copyToJdo;
      try {
        // copy every persistent field that is set
        if (this.jdoGetruntimeId_(this) != null) {this.jdoSetruntimeId_(tempJdo, this.jdoGetruntimeId_(this));}
        if (this.jdoGetconfirmationRequired_(this) != null) {this.jdoSetconfirmationRequired_(tempJdo, this.jdoGetconfirmationRequired_(this));}
        if (this.jdoGetname_(this) != null) {this.jdoSetname_(tempJdo, this.jdoGetname_(this));}
        if (this.jdoGetworkflowId_(this) != null) {this.jdoSetworkflowId_(tempJdo, this.jdoGetworkflowId_(this));}
        if (this.jdoGetfail_(this) != null) {this.jdoSetfail_(tempJdo, this.jdoGetfail_(this));}
        if (this.jdoGetdueTime_(this) != null) {this.jdoSetdueTime_(tempJdo, this.jdoGetdueTime_(this));}
        if (this.jdoGetstartTime_(this) != null) {this.jdoSetstartTime_(tempJdo, this.jdoGetstartTime_(this));}
        if (this.jdoGetpermissionRequired_(this) != null) {this.jdoSetpermissionRequired_(tempJdo, this.jdoGetpermissionRequired_(this));}
        if (this.jdoGeterrorTime_(this) != null) {this.jdoSeterrorTime_(tempJdo, this.jdoGeterrorTime_(this));}
        if (this.jdoGetsimulation_(this) != null) {this.jdoSetsimulation_(tempJdo, this.jdoGetsimulation_(this));}
        if (this.jdoGeterrorCount_(this) != null) {this.jdoSeterrorCount_(tempJdo, this.jdoGeterrorCount_(this));}
        if (this.jdoGetexpectedStartTime_(this) != null) {this.jdoSetexpectedStartTime_(tempJdo, this.jdoGetexpectedStartTime_(this));}
        // The data child is shared, not cloned; a JdoParentUpdate is queued so the child's parent
        // points to the target.
        if (this.jdoGetdata_(this) != null) {this.jdoSetdata_(tempJdo, this.jdoGetdata_(this)); 
          if (this.jdoGetdata_(this) != null) {
            updateMap.add(this.jdoGetdata_(tempJdo), new JdoParentUpdate(this.jdoGetdata_(tempJdo),"parent",
              tempJdo,null,false));
          }
        }
        if (this.jdoGetrollbackTime_(this) != null) {this.jdoSetrollbackTime_(tempJdo, this.jdoGetrollbackTime_(this));}
        if (this.jdoGetstatus_(this) != null) {this.jdoSetstatus_(tempJdo, this.jdoGetstatus_(this));}
        // Lists and the byte array are passed by reference, so source and target share them.
        if (this.jdoGetnextTasks_(this) != null) {this.jdoSetnextTasks_(tempJdo, this.jdoGetnextTasks_(this));}
        if (this.jdoGetabortedTime_(this) != null) {this.jdoSetabortedTime_(tempJdo, this.jdoGetabortedTime_(this));}
        if (this.jdoGetcompletionTime_(this) != null) {this.jdoSetcompletionTime_(tempJdo, this.jdoGetcompletionTime_(this));}
        if (this.jdoGetwaitForTasks_(this) != null) {this.jdoSetwaitForTasks_(tempJdo, this.jdoGetwaitForTasks_(this));}
        if (this.jdoGetobjectType_(this) != null) {this.jdoSetobjectType_(tempJdo, this.jdoGetobjectType_(this));}
        if (this.jdoGetdisplayName_(this) != null) {this.jdoSetdisplayName_(tempJdo, this.jdoGetdisplayName_(this));}
        if (this.jdoGetextendedAttributes_(this) != null) {this.jdoSetextendedAttributes_(tempJdo, this.jdoGetextendedAttributes_(this));}
        if (this.jdoGetbidiFlag_(this) != null) {this.jdoSetbidiFlag_(tempJdo, this.jdoGetbidiFlag_(this));}
        if (this.jdoGetlastModifiedBy_(this) != null) {this.jdoSetlastModifiedBy_(tempJdo, this.jdoGetlastModifiedBy_(this));}
        if (this.jdoGetdescription_(this) != null) {this.jdoSetdescription_(tempJdo, this.jdoGetdescription_(this));}
        if (this.jdoGetcmdbSource_(this) != null) {this.jdoSetcmdbSource_(tempJdo, this.jdoGetcmdbSource_(this));}
        if (this.jdoGetcreatedBy_(this) != null) {this.jdoSetcreatedBy_(tempJdo, this.jdoGetcreatedBy_(this));}
        if (this.jdoGetguid_(this) != null) {this.jdoSetguid_(tempJdo, this.jdoGetguid_(this));}
        if (this.jdoGetCDMSource_(this) != null) {this.jdoSetCDMSource_(tempJdo, this.jdoGetCDMSource_(this));}
        if (this.jdoGetadminState_(this) != null) {this.jdoSetadminState_(tempJdo, this.jdoGetadminState_(this));}
        if (this.jdoGetsourceToken_(this) != null) {this.jdoSetsourceToken_(tempJdo, this.jdoGetsourceToken_(this));}
        if (this.jdoGetcontextIp_(this) != null) {this.jdoSetcontextIp_(tempJdo, this.jdoGetcontextIp_(this));}
        if (this.jdoGetlabel_(this) != null) {this.jdoSetlabel_(tempJdo, this.jdoGetlabel_(this));}
        if (this.jdoGetbidiFormat_(this) != null) {this.jdoSetbidiFormat_(tempJdo, this.jdoGetbidiFormat_(this));}
        if (this.jdoGetlastModifiedTime_(this) != null) {this.jdoSetlastModifiedTime_(tempJdo, this.jdoGetlastModifiedTime_(this));}
      } catch (Exception ex) {
        // A failure stops copying at that field; fields already copied stay.
        TaskRuntimeJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
    } else {
      // A target of another type is left untouched.
      TaskRuntimeJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
    }
  }
  
  //***************************************************************************
  //* METHOD removeJdoRefs
  //***************************************************************************
  /**
   * Remove object that use attribute data_ from list of objects
   * that use it.
   */
  @Override
  public void removeJdoRefs(TopologyActionContext ctx) {
    // Cascades only to the data child; the task lists are not followed.
    removeOther(this.jdoGetdata_(this),ctx); 
  }
  
  //***************************************************************************
  //* METHOD removeJdoRefs
  //***************************************************************************
  /**
  * Remove object that use attribute data_ from list of objects
  * that use it.
  */
  @Override
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    // Same cascade, also passing the set that collects removed GUIDs.
    removeOther(this.jdoGetdata_(this),ctx,removedGuidSet); 
  }

  //***************************************************************************
  //* METHOD deleteJdoRefs
  //***************************************************************************
  /**
   * Remove object that use attribute data_ from list of objects that use it.
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx) {
    // The delete cascade likewise covers only the data child.
    deleteOther(this.jdoGetdata_(this),ctx); 
  }
  
  //***************************************************************************
  //* METHOD deleteJdoRefs
  //***************************************************************************
  /**
   * Remove object that use attribute data_ from list of objects that use it.
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    // Same as above, with the removed-GUID set.
    deleteOther(this.jdoGetdata_(this),ctx,removedGuidSet); 
  }
  
  //***************************************************************************
  //* METHOD restoreJdo
  //***************************************************************************
  /**
   * Restore a "deleted" JDO.
   */
  @Override
  public void restoreJdo(TopologyActionContext ctx) {
    // Restores only this record's flag; the data child is not restored here.
    undelete();
  }
  
  //***************************************************************************
  //* METHOD compareJdo
  //***************************************************************************
  /**
   * Return comparison between 2 Jdos, starting with an empty reference map.
   */
  @Override
  public ObjectCompareResults compareJdo(BaseJdo o,
                                         boolean includeDynamic,boolean includeDeep) {
    // Starts with an empty pair cache, which stops repeated comparison of the same pair in cyclic
    // task graphs.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

    // Compares this task runtime with another one field by field and task list by task list,
    // collecting the differences.
    public ObjectCompareResults compareJdo(BaseJdo jdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap cache) {
        ObjectCompareResults results;
        
        // A pair already cached yields an empty result instead of recursing, so its differences
        // are reported once, at the first visit.
        if (cache.get(this, jdo) != null) {
            results = new ObjectCompareResults(this, jdo);
            return (results);
        }
        
        results = new ObjectCompareResults(this, jdo);
        cache.put(this, jdo, results);
        
        TaskRuntimeJdo jdo2;
        
        try {
            jdo2 = (TaskRuntimeJdo)jdo;
        }
        catch (Exception e) {
            // A record of another type yields the empty result, with no field differences listed.
            return (results);
        }
                
        // Per-field rule: both null adds nothing, one null adds the pair with null on that side,
        // and two unequal values add both with a debug line.
        if ((jdoGetconfirmationRequired_(this) != null) || (jdoGetconfirmationRequired_(jdo2) != null)) {
            if (jdoGetconfirmationRequired_(this) == null) {
                results.addNestedResults("confirmationRequired", new PrimitiveCompareResults(null, jdoGetconfirmationRequired_(jdo2)));
            } else if (jdoGetconfirmationRequired_(jdo2) == null) {
                results.addNestedResults("confirmationRequired", new PrimitiveCompareResults(jdoGetconfirmationRequired_(this), null));
            } else if (!jdoGetconfirmationRequired_(this).equals(jdoGetconfirmationRequired_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = confirmationRequired");
                results.addNestedResults("confirmationRequired", new PrimitiveCompareResults(jdoGetconfirmationRequired_(this), jdoGetconfirmationRequired_(jdo2)));
            }
        }
        
        if ((jdoGetruntimeId_(this) != null) || (jdoGetruntimeId_(jdo2) != null)) {
            if (jdoGetruntimeId_(this) == null) {
                results.addNestedResults("runtimeId", new PrimitiveCompareResults(null, jdoGetruntimeId_(jdo2)));
            } else if (jdoGetruntimeId_(jdo2) == null) {
                results.addNestedResults("runtimeId", new PrimitiveCompareResults(jdoGetruntimeId_(this), null));
            } else if (!jdoGetruntimeId_(this).equals(jdoGetruntimeId_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = runtimeId");
                results.addNestedResults("runtimeId", new PrimitiveCompareResults(jdoGetruntimeId_(this), jdoGetruntimeId_(jdo2)));
            }
        }
        
        if ((jdoGetname_(this) != null) || (jdoGetname_(jdo2) != null)) {
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdo2)));
            } else if (jdoGetname_(jdo2) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            } else if (!jdoGetname_(this).equals(jdoGetname_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdo2)));
            }
        }
        
        if ((jdoGetworkflowId_(this) != null) || (jdoGetworkflowId_(jdo2) != null)) {
            if (jdoGetworkflowId_(this) == null) {
                results.addNestedResults("workflowId", new PrimitiveCompareResults(null, jdoGetworkflowId_(jdo2)));
            } else if (jdoGetworkflowId_(jdo2) == null) {
                results.addNestedResults("workflowId", new PrimitiveCompareResults(jdoGetworkflowId_(this), null));
            } else if (!jdoGetworkflowId_(this).equals(jdoGetworkflowId_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = workflowId");
                results.addNestedResults("workflowId", new PrimitiveCompareResults(jdoGetworkflowId_(this), jdoGetworkflowId_(jdo2)));
            }
        }
        
        if ((jdoGetfail_(this) != null) || (jdoGetfail_(jdo2) != null)) {
            if (jdoGetfail_(this) == null) {
                results.addNestedResults("fail", new PrimitiveCompareResults(null, jdoGetfail_(jdo2)));
            } else if (jdoGetfail_(jdo2) == null) {
                results.addNestedResults("fail", new PrimitiveCompareResults(jdoGetfail_(this), null));
            } else if (!jdoGetfail_(this).equals(jdoGetfail_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = fail");
                results.addNestedResults("fail", new PrimitiveCompareResults(jdoGetfail_(this), jdoGetfail_(jdo2)));
            }
        }
        
        if ((jdoGetdueTime_(this) != null) || (jdoGetdueTime_(jdo2) != null)) {
            if (jdoGetdueTime_(this) == null) {
                results.addNestedResults("dueTime", new PrimitiveCompareResults(null, jdoGetdueTime_(jdo2)));
            } else if (jdoGetdueTime_(jdo2) == null) {
                results.addNestedResults("dueTime", new PrimitiveCompareResults(jdoGetdueTime_(this), null));
            } else if (!jdoGetdueTime_(this).equals(jdoGetdueTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = dueTime");
                results.addNestedResults("dueTime", new PrimitiveCompareResults(jdoGetdueTime_(this), jdoGetdueTime_(jdo2)));
            }
        }
        
        if ((jdoGetstartTime_(this) != null) || (jdoGetstartTime_(jdo2) != null)) {
            if (jdoGetstartTime_(this) == null) {
                results.addNestedResults("startTime", new PrimitiveCompareResults(null, jdoGetstartTime_(jdo2)));
            } else if (jdoGetstartTime_(jdo2) == null) {
                results.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), null));
            } else if (!jdoGetstartTime_(this).equals(jdoGetstartTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = startTime");
                results.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), jdoGetstartTime_(jdo2)));
            }
        }
        
        if ((jdoGetpermissionRequired_(this) != null) || (jdoGetpermissionRequired_(jdo2) != null)) {
            if (jdoGetpermissionRequired_(this) == null) {
                results.addNestedResults("permissionRequired", new PrimitiveCompareResults(null, jdoGetpermissionRequired_(jdo2)));
            } else if (jdoGetpermissionRequired_(jdo2) == null) {
                results.addNestedResults("permissionRequired", new PrimitiveCompareResults(jdoGetpermissionRequired_(this), null));
            } else if (!jdoGetpermissionRequired_(this).equals(jdoGetpermissionRequired_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = permissionRequired");
                results.addNestedResults("permissionRequired", new PrimitiveCompareResults(jdoGetpermissionRequired_(this), jdoGetpermissionRequired_(jdo2)));
            }
        }
        
        if ((jdoGeterrorTime_(this) != null) || (jdoGeterrorTime_(jdo2) != null)) {
            if (jdoGeterrorTime_(this) == null) {
                results.addNestedResults("errorTime", new PrimitiveCompareResults(null, jdoGeterrorTime_(jdo2)));
            } else if (jdoGeterrorTime_(jdo2) == null) {
                results.addNestedResults("errorTime", new PrimitiveCompareResults(jdoGeterrorTime_(this), null));
            } else if (!jdoGeterrorTime_(this).equals(jdoGeterrorTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = errorTime");
                results.addNestedResults("errorTime", new PrimitiveCompareResults(jdoGeterrorTime_(this), jdoGeterrorTime_(jdo2)));
            }
        }
        
        if ((jdoGetsimulation_(this) != null) || (jdoGetsimulation_(jdo2) != null)) {
            if (jdoGetsimulation_(this) == null) {
                results.addNestedResults("simulation", new PrimitiveCompareResults(null, jdoGetsimulation_(jdo2)));
            } else if (jdoGetsimulation_(jdo2) == null) {
                results.addNestedResults("simulation", new PrimitiveCompareResults(jdoGetsimulation_(this), null));
            } else if (!jdoGetsimulation_(this).equals(jdoGetsimulation_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = simulation");
                results.addNestedResults("simulation", new PrimitiveCompareResults(jdoGetsimulation_(this), jdoGetsimulation_(jdo2)));
            }
        }
        
        if ((jdoGeterrorCount_(this) != null) || (jdoGeterrorCount_(jdo2) != null)) {
            if (jdoGeterrorCount_(this) == null) {
                results.addNestedResults("errorCount", new PrimitiveCompareResults(null, jdoGeterrorCount_(jdo2)));
            } else if (jdoGeterrorCount_(jdo2) == null) {
                results.addNestedResults("errorCount", new PrimitiveCompareResults(jdoGeterrorCount_(this), null));
            } else if (!jdoGeterrorCount_(this).equals(jdoGeterrorCount_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = errorCount");
                results.addNestedResults("errorCount", new PrimitiveCompareResults(jdoGeterrorCount_(this), jdoGeterrorCount_(jdo2)));
            }
        }
        
        if ((jdoGetexpectedStartTime_(this) != null) || (jdoGetexpectedStartTime_(jdo2) != null)) {
            if (jdoGetexpectedStartTime_(this) == null) {
                results.addNestedResults("expectedStartTime", new PrimitiveCompareResults(null, jdoGetexpectedStartTime_(jdo2)));
            } else if (jdoGetexpectedStartTime_(jdo2) == null) {
                results.addNestedResults("expectedStartTime", new PrimitiveCompareResults(jdoGetexpectedStartTime_(this), null));
            } else if (!jdoGetexpectedStartTime_(this).equals(jdoGetexpectedStartTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = expectedStartTime");
                results.addNestedResults("expectedStartTime", new PrimitiveCompareResults(jdoGetexpectedStartTime_(this), jdoGetexpectedStartTime_(jdo2)));
            }
        }
        
        // The data child is compared recursively with the shared cache, and its differences are
        // nested under "data".
        if ((jdoGetdata_(this) == null) && (jdoGetdata_(jdo2) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = data");
            results.addNestedResults("data", new ObjectCompareResults(null, jdoGetdata_(jdo2)));
        } else if ((jdoGetdata_(this) != null) && (jdoGetdata_(jdo2) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = data");
            results.addNestedResults("data", new ObjectCompareResults(jdoGetdata_(this), null));
        } else if ((jdoGetdata_(this) != null) || (jdoGetdata_(jdo2) != null)) {
            ObjectCompareResults r = jdoGetdata_(this).compareJdo(jdoGetdata_(jdo2), includeDynamic, includeDeep, cache);
            
            if (!r.isEmpty()) {
                results.addNestedResults("data", r);
            }
        }
        
        if ((jdoGetrollbackTime_(this) != null) || (jdoGetrollbackTime_(jdo2) != null)) {
            if (jdoGetrollbackTime_(this) == null) {
                results.addNestedResults("rollbackTime", new PrimitiveCompareResults(null, jdoGetrollbackTime_(jdo2)));
            } else if (jdoGetrollbackTime_(jdo2) == null) {
                results.addNestedResults("rollbackTime", new PrimitiveCompareResults(jdoGetrollbackTime_(this), null));
            } else if (!jdoGetrollbackTime_(this).equals(jdoGetrollbackTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = rollbackTime");
                results.addNestedResults("rollbackTime", new PrimitiveCompareResults(jdoGetrollbackTime_(this), jdoGetrollbackTime_(jdo2)));
            }
        }
        
        if ((jdoGetstatus_(this) != null) || (jdoGetstatus_(jdo2) != null)) {
            if (jdoGetstatus_(this) == null) {
                results.addNestedResults("status", new PrimitiveCompareResults(null, jdoGetstatus_(jdo2)));
            } else if (jdoGetstatus_(jdo2) == null) {
                results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), null));
            } else if (!jdoGetstatus_(this).equals(jdoGetstatus_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = status");
                results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), jdoGetstatus_(jdo2)));
            }
        }
        
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetnextTasks_(this);
        Collection right = jdoGetnextTasks_(jdo2);
        // Two empty lists compare equal. Otherwise each left element is paired with the first
        // similar right element and compared deeply, and unpaired elements go on their side.
        // Example: left runtimeIds {1,2}, right {2,3}: 2 is compared, 1 reported left, 3 right.
        if (((left != null) && (left.size() == 0)) && ((right != null) && (right.size() == 0))) {
        } else {
        if (left != null) {
            for (Iterator iLeft = left.iterator(); iLeft.hasNext(); ) {
                TaskRuntimeJdo jdoLeft = (TaskRuntimeJdo)iLeft.next();
                boolean matchFound = false;
                if (right != null) {
                    for (Iterator iRight = right.iterator(); iRight.hasNext(); ) {
                        TaskRuntimeJdo jdoRight = (TaskRuntimeJdo)iRight.next();
                        if (jdoLeft.similarJdo(jdoRight)) {
                            matchFound = true;
                            ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, cache);
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            break;
                        }
                    }
                }
                if (!matchFound) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = nextTasks, left missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
        }
        // The right pass only checks that a partner exists; matched pairs were already compared in
        // the left pass.
        if (right != null) {
            for (Iterator iRight = right.iterator(); iRight.hasNext(); ) {
                TaskRuntimeJdo jdoRight = (TaskRuntimeJdo)iRight.next();
                boolean matchFound = false;
                if (left != null) {
                    for (Iterator iLeft = left.iterator(); iLeft.hasNext(); ) {
                        TaskRuntimeJdo jdoLeft = (TaskRuntimeJdo)iLeft.next();
                        if (jdoRight.similarJdo(jdoLeft)) {
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = nextTasks, right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
        }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("nextTasks", arrayCmp);
        }
        
        if ((jdoGetabortedTime_(this) != null) || (jdoGetabortedTime_(jdo2) != null)) {
            if (jdoGetabortedTime_(this) == null) {
                results.addNestedResults("abortedTime", new PrimitiveCompareResults(null, jdoGetabortedTime_(jdo2)));
            } else if (jdoGetabortedTime_(jdo2) == null) {
                results.addNestedResults("abortedTime", new PrimitiveCompareResults(jdoGetabortedTime_(this), null));
            } else if (!jdoGetabortedTime_(this).equals(jdoGetabortedTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = abortedTime");
                results.addNestedResults("abortedTime", new PrimitiveCompareResults(jdoGetabortedTime_(this), jdoGetabortedTime_(jdo2)));
            }
        }
        
        if ((jdoGetcompletionTime_(this) != null) || (jdoGetcompletionTime_(jdo2) != null)) {
            if (jdoGetcompletionTime_(this) == null) {
                results.addNestedResults("completionTime", new PrimitiveCompareResults(null, jdoGetcompletionTime_(jdo2)));
            } else if (jdoGetcompletionTime_(jdo2) == null) {
                results.addNestedResults("completionTime", new PrimitiveCompareResults(jdoGetcompletionTime_(this), null));
            } else if (!jdoGetcompletionTime_(this).equals(jdoGetcompletionTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = completionTime");
                results.addNestedResults("completionTime", new PrimitiveCompareResults(jdoGetcompletionTime_(this), jdoGetcompletionTime_(jdo2)));
            }
        }
        
        // Same pairing for the wait list, with its own result object.
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Collection left1 = jdoGetwaitForTasks_(this);
        Collection right1 = jdoGetwaitForTasks_(jdo2);
        if (((left1 != null) && (left1.size() == 0)) && ((right1 != null) && (right1.size() == 0))) {
        } else {
        if (left1 != null) {
            for (Iterator iLeft = left1.iterator(); iLeft.hasNext(); ) {
                TaskRuntimeJdo jdoLeft = (TaskRuntimeJdo)iLeft.next();
                boolean matchFound = false;
                if (right1 != null) {
                    for (Iterator iRight = right1.iterator(); iRight.hasNext(); ) {
                        TaskRuntimeJdo jdoRight = (TaskRuntimeJdo)iRight.next();
                        if (jdoLeft.similarJdo(jdoRight)) {
                            matchFound = true;
                            ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, cache);
                            if (!r.isEmpty()) {
                                arrayCmp1.addNestedResultsMatch(r);
                            }
                            break;
                        }
                    }
                }
                if (!matchFound) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = waitForTasks, left missing");
                    arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
        }
        if (right1 != null) {
            for (Iterator iRight = right1.iterator(); iRight.hasNext(); ) {
                TaskRuntimeJdo jdoRight = (TaskRuntimeJdo)iRight.next();
                boolean matchFound = false;
                if (left1 != null) {
                    for (Iterator iLeft = left1.iterator(); iLeft.hasNext(); ) {
                        TaskRuntimeJdo jdoLeft = (TaskRuntimeJdo)iLeft.next();
                        if (jdoRight.similarJdo(jdoLeft)) {
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = waitForTasks, right missing");
                    arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
        }
        }
        if (!arrayCmp1.isEmpty()) {
            results.addNestedResults("waitForTasks", arrayCmp1);
        }
        
        // The remaining fields are compared one by one; objectType, displayName,
        // extendedAttributes, CDMSource and contextIp are not compared by this method.
        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(jdo2) != null)) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo2)));
            } else if (jdoGetbidiFlag_(jdo2) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo2)));
            }
        }
        
        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(jdo2) != null)) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo2)));
            } else if (jdoGetlastModifiedBy_(jdo2) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo2)));
            }
        }
        
        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(jdo2) != null)) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo2)));
            } else if (jdoGetdescription_(jdo2) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo2)));
            }
        }
        
        if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(jdo2) != null)) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo2)));
            } else if (jdoGetcmdbSource_(jdo2) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo2)));
            }
        }
        
        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(jdo2) != null)) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo2)));
            } else if (jdoGetcreatedBy_(jdo2) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo2)));
            }
        }
        
        if ((jdoGetguid_(this) != null) || (jdoGetguid_(jdo2) != null)) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo2)));
            } else if (jdoGetguid_(jdo2) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo2)));
            }
        }
        
        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(jdo2) != null)) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo2)));
            } else if (jdoGetadminState_(jdo2) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo2)));
            }
        }
        
        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(jdo2) != null)) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo2)));
            } else if (jdoGetsourceToken_(jdo2) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo2)));
            }
        }
        
        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(jdo2) != null)) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo2)));
            } else if (jdoGetlabel_(jdo2) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo2)));
            }
        }
        
        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(jdo2) != null)) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo2)));
            } else if (jdoGetbidiFormat_(jdo2) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo2)));
            }
        }
        
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(jdo2) != null)) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo2)));
            } else if (jdoGetlastModifiedTime_(jdo2) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo2)));
            }
        }
        
        return (results);
    }

    @Override
    public ObjectCompareResults compareJdoForMerge (BaseJdo jdo, boolean includeDynamic, boolean includeDeep) {
        // Starts the merge comparison with an empty pair cache.
        return (compareJdoForMerge(jdo, includeDynamic, includeDeep, new TwoDimensionalMap ()));
    }

  public ObjectCompareResults compareJdoForMerge
      (BaseJdo objBaseJdo, 
       boolean includeDynamic, boolean includeDeep,
       TwoDimensionalMap refMap)
  {
    // Same cache rule as compareJdo.
    if (refMap.get(this, objBaseJdo) != null)
      return (new ObjectCompareResults(this, objBaseJdo));
    ObjectCompareResults ret = new ObjectCompareResults(this, objBaseJdo);
    // save pointer to prevent infinite loops
    refMap.put(this, objBaseJdo, ret);
    TaskRuntimeJdo objJdo = null;
    try
    {
      objJdo = (TaskRuntimeJdo)objBaseJdo;
    }
    catch (Exception ex)
    {
      return ret;
    }
    // Same per-field rule as compareJdo, applied field for field.
    if (jdoGetconfirmationRequired_(this) != null ||
          jdoGetconfirmationRequired_(objJdo) != null)
    {
      if (jdoGetconfirmationRequired_(this) == null)
        ret.addNestedResults("confirmationRequired", 
          new PrimitiveCompareResults(null,
          jdoGetconfirmationRequired_(objJdo)));
      else if (jdoGetconfirmationRequired_(objJdo) == null)
        ret.addNestedResults("confirmationRequired", 
          new PrimitiveCompareResults(jdoGetconfirmationRequired_(this), null));
      else if (!jdoGetconfirmationRequired_(this).equals
          (jdoGetconfirmationRequired_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = confirmationRequired");
        ret.addNestedResults("confirmationRequired",
          new PrimitiveCompareResults(jdoGetconfirmationRequired_(this),
          jdoGetconfirmationRequired_(objJdo)));
      }
    }
    if (jdoGetruntimeId_(this) != null ||
          jdoGetruntimeId_(objJdo) != null)
    {
      if (jdoGetruntimeId_(this) == null)
        ret.addNestedResults("runtimeId", 
          new PrimitiveCompareResults(null,
          jdoGetruntimeId_(objJdo)));
      else if (jdoGetruntimeId_(objJdo) == null)
        ret.addNestedResults("runtimeId", 
          new PrimitiveCompareResults(jdoGetruntimeId_(this), null));
      else if (!jdoGetruntimeId_(this).equals
          (jdoGetruntimeId_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = runtimeId");
        ret.addNestedResults("runtimeId",
          new PrimitiveCompareResults(jdoGetruntimeId_(this),
          jdoGetruntimeId_(objJdo)));
      }
    }
    if (jdoGetname_(this) != null ||
          jdoGetname_(objJdo) != null)
    {
      if (jdoGetname_(this) == null)
        ret.addNestedResults("name", 
          new PrimitiveCompareResults(null,
          jdoGetname_(objJdo)));
      else if (jdoGetname_(objJdo) == null)
        ret.addNestedResults("name", 
          new PrimitiveCompareResults(jdoGetname_(this), null));
      else if (!jdoGetname_(this).equals
          (jdoGetname_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = name");
        ret.addNestedResults("name",
          new PrimitiveCompareResults(jdoGetname_(this),
          jdoGetname_(objJdo)));
      }
    }
    if (jdoGetworkflowId_(this) != null ||
          jdoGetworkflowId_(objJdo) != null)
    {
      if (jdoGetworkflowId_(this) == null)
        ret.addNestedResults("workflowId", 
          new PrimitiveCompareResults(null,
          jdoGetworkflowId_(objJdo)));
      else if (jdoGetworkflowId_(objJdo) == null)
        ret.addNestedResults("workflowId", 
          new PrimitiveCompareResults(jdoGetworkflowId_(this), null));
      else if (!jdoGetworkflowId_(this).equals
          (jdoGetworkflowId_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = workflowId");
        ret.addNestedResults("workflowId",
          new PrimitiveCompareResults(jdoGetworkflowId_(this),
          jdoGetworkflowId_(objJdo)));
      }
    }
    if (jdoGetfail_(this) != null ||
          jdoGetfail_(objJdo) != null)
    {
      if (jdoGetfail_(this) == null)
        ret.addNestedResults("fail", 
          new PrimitiveCompareResults(null,
          jdoGetfail_(objJdo)));
      else if (jdoGetfail_(objJdo) == null)
        ret.addNestedResults("fail", 
          new PrimitiveCompareResults(jdoGetfail_(this), null));
      else if (!jdoGetfail_(this).equals
          (jdoGetfail_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = fail");
        ret.addNestedResults("fail",
          new PrimitiveCompareResults(jdoGetfail_(this),
          jdoGetfail_(objJdo)));
      }
    }
    if (jdoGetdueTime_(this) != null ||
          jdoGetdueTime_(objJdo) != null)
    {
      if (jdoGetdueTime_(this) == null)
        ret.addNestedResults("dueTime", 
          new PrimitiveCompareResults(null,
          jdoGetdueTime_(objJdo)));
      else if (jdoGetdueTime_(objJdo) == null)
        ret.addNestedResults("dueTime", 
          new PrimitiveCompareResults(jdoGetdueTime_(this), null));
      else if (!jdoGetdueTime_(this).equals
          (jdoGetdueTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = dueTime");
        ret.addNestedResults("dueTime",
          new PrimitiveCompareResults(jdoGetdueTime_(this),
          jdoGetdueTime_(objJdo)));
      }
    }
    if (jdoGetstartTime_(this) != null ||
          jdoGetstartTime_(objJdo) != null)
    {
      if (jdoGetstartTime_(this) == null)
        ret.addNestedResults("startTime", 
          new PrimitiveCompareResults(null,
          jdoGetstartTime_(objJdo)));
      else if (jdoGetstartTime_(objJdo) == null)
        ret.addNestedResults("startTime", 
          new PrimitiveCompareResults(jdoGetstartTime_(this), null));
      else if (!jdoGetstartTime_(this).equals
          (jdoGetstartTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = startTime");
        ret.addNestedResults("startTime",
          new PrimitiveCompareResults(jdoGetstartTime_(this),
          jdoGetstartTime_(objJdo)));
      }
    }
    if (jdoGetpermissionRequired_(this) != null ||
          jdoGetpermissionRequired_(objJdo) != null)
    {
      if (jdoGetpermissionRequired_(this) == null)
        ret.addNestedResults("permissionRequired", 
          new PrimitiveCompareResults(null,
          jdoGetpermissionRequired_(objJdo)));
      else if (jdoGetpermissionRequired_(objJdo) == null)
        ret.addNestedResults("permissionRequired", 
          new PrimitiveCompareResults(jdoGetpermissionRequired_(this), null));
      else if (!jdoGetpermissionRequired_(this).equals
          (jdoGetpermissionRequired_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = permissionRequired");
        ret.addNestedResults("permissionRequired",
          new PrimitiveCompareResults(jdoGetpermissionRequired_(this),
          jdoGetpermissionRequired_(objJdo)));
      }
    }
    if (jdoGeterrorTime_(this) != null ||
          jdoGeterrorTime_(objJdo) != null)
    {
      if (jdoGeterrorTime_(this) == null)
        ret.addNestedResults("errorTime", 
          new PrimitiveCompareResults(null,
          jdoGeterrorTime_(objJdo)));
      else if (jdoGeterrorTime_(objJdo) == null)
        ret.addNestedResults("errorTime", 
          new PrimitiveCompareResults(jdoGeterrorTime_(this), null));
      else if (!jdoGeterrorTime_(this).equals
          (jdoGeterrorTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = errorTime");
        ret.addNestedResults("errorTime",
          new PrimitiveCompareResults(jdoGeterrorTime_(this),
          jdoGeterrorTime_(objJdo)));
      }
    }
    if (jdoGetsimulation_(this) != null ||
          jdoGetsimulation_(objJdo) != null)
    {
      if (jdoGetsimulation_(this) == null)
        ret.addNestedResults("simulation", 
          new PrimitiveCompareResults(null,
          jdoGetsimulation_(objJdo)));
      else if (jdoGetsimulation_(objJdo) == null)
        ret.addNestedResults("simulation", 
          new PrimitiveCompareResults(jdoGetsimulation_(this), null));
      else if (!jdoGetsimulation_(this).equals
          (jdoGetsimulation_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = simulation");
        ret.addNestedResults("simulation",
          new PrimitiveCompareResults(jdoGetsimulation_(this),
          jdoGetsimulation_(objJdo)));
      }
    }
    if (jdoGeterrorCount_(this) != null ||
          jdoGeterrorCount_(objJdo) != null)
    {
      if (jdoGeterrorCount_(this) == null)
        ret.addNestedResults("errorCount", 
          new PrimitiveCompareResults(null,
          jdoGeterrorCount_(objJdo)));
      else if (jdoGeterrorCount_(objJdo) == null)
        ret.addNestedResults("errorCount", 
          new PrimitiveCompareResults(jdoGeterrorCount_(this), null));
      else if (!jdoGeterrorCount_(this).equals
          (jdoGeterrorCount_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = errorCount");
        ret.addNestedResults("errorCount",
          new PrimitiveCompareResults(jdoGeterrorCount_(this),
          jdoGeterrorCount_(objJdo)));
      }
    }
    if (jdoGetexpectedStartTime_(this) != null ||
          jdoGetexpectedStartTime_(objJdo) != null)
    {
      if (jdoGetexpectedStartTime_(this) == null)
        ret.addNestedResults("expectedStartTime", 
          new PrimitiveCompareResults(null,
          jdoGetexpectedStartTime_(objJdo)));
      else if (jdoGetexpectedStartTime_(objJdo) == null)
        ret.addNestedResults("expectedStartTime", 
          new PrimitiveCompareResults(jdoGetexpectedStartTime_(this), null));
      else if (!jdoGetexpectedStartTime_(this).equals
          (jdoGetexpectedStartTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = expectedStartTime");
        ret.addNestedResults("expectedStartTime",
          new PrimitiveCompareResults(jdoGetexpectedStartTime_(this),
          jdoGetexpectedStartTime_(objJdo)));
      }
    }
    // The data child is compared with its own merge comparison and the shared cache.
    if (jdoGetdata_(this) == null &&
          jdoGetdata_(objJdo) != null)
    {
      log_.debug
        ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = data");
      ret.addNestedResults("data", 
                new ObjectCompareResults(null, jdoGetdata_(objJdo)));
    }
    else if (jdoGetdata_(this) != null &&
               jdoGetdata_(objJdo) == null)
    {
      log_.debug
        ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = data");
      ret.addNestedResults("data", 
                new ObjectCompareResults(jdoGetdata_(this), null));
    }
    else if (jdoGetdata_(this) != null ||
               jdoGetdata_(objJdo) != null)
    {
      ObjectCompareResults obResult = jdoGetdata_(this).compareJdoForMerge(
                        jdoGetdata_(objJdo),
                        includeDynamic, includeDeep, refMap);
      if (!obResult.isEmpty()) ret.addNestedResults("data", obResult);
    }
    if (jdoGetrollbackTime_(this) != null ||
          jdoGetrollbackTime_(objJdo) != null)
    {
      if (jdoGetrollbackTime_(this) == null)
        ret.addNestedResults("rollbackTime", 
          new PrimitiveCompareResults(null,
          jdoGetrollbackTime_(objJdo)));
      else if (jdoGetrollbackTime_(objJdo) == null)
        ret.addNestedResults("rollbackTime", 
          new PrimitiveCompareResults(jdoGetrollbackTime_(this), null));
      else if (!jdoGetrollbackTime_(this).equals
          (jdoGetrollbackTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = rollbackTime");
        ret.addNestedResults("rollbackTime",
          new PrimitiveCompareResults(jdoGetrollbackTime_(this),
          jdoGetrollbackTime_(objJdo)));
      }
    }
    if (jdoGetstatus_(this) != null ||
          jdoGetstatus_(objJdo) != null)
    {
      if (jdoGetstatus_(this) == null)
        ret.addNestedResults("status", 
          new PrimitiveCompareResults(null,
          jdoGetstatus_(objJdo)));
      else if (jdoGetstatus_(objJdo) == null)
        ret.addNestedResults("status", 
          new PrimitiveCompareResults(jdoGetstatus_(this), null));
      else if (!jdoGetstatus_(this).equals
          (jdoGetstatus_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = status");
        ret.addNestedResults("status",
          new PrimitiveCompareResults(jdoGetstatus_(this),
          jdoGetstatus_(objJdo)));
      }
    }
    // elements are paired by similarJdo; unpaired ones are reported on their side
    {
      // Pairing is skipped when neither list has elements; a null list and an empty list give no
      // entries either way, just as in compareJdo.
      ArrayCompareResults arrResults = new ArrayCompareResults();
      Collection jdos1 = jdoGetnextTasks_(this);
      Collection jdos2 = jdoGetnextTasks_(objJdo);
      if ((jdos1 != null && jdos1.size() != 0) ||
          (jdos2 != null && jdos2.size() != 0))
      {
        if (jdos1 != null)
        {
          for (Iterator iter1 = jdos1.iterator(); iter1.hasNext(); )
          {
            TaskRuntimeJdo jdo1 = (TaskRuntimeJdo)iter1.next();
            boolean foundMatch = false;
            if (jdos2 != null)
            {
              for (Iterator iter2 = jdos2.iterator(); iter2.hasNext(); )
              {
                TaskRuntimeJdo jdo2 = (TaskRuntimeJdo)iter2.next();
                if (jdo1.similarJdo(jdo2))
                {
                  ObjectCompareResults ocr =
                    jdo1.compareJdoForMerge(jdo2,
                                    includeDynamic,
                                    includeDeep,
                                    refMap);
                  if (!ocr.isEmpty()) arrResults.addNestedResultsMatch(ocr);
                  foundMatch = true;
                  break;
                }
              }
            }
            if (!foundMatch)
            {
              log_.debug
                ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = nextTasks, left missing");
              arrResults.addNestedResultsLeft
                (new ObjectCompareResults(jdo1, null));
            }
          }
        }
        if (jdos2 != null)
        {
          for (Iterator iter2 = jdos2.iterator(); iter2.hasNext(); )
          {
            TaskRuntimeJdo jdo2 = (TaskRuntimeJdo)iter2.next();
            boolean foundMatch = false;
            if (jdos1 != null)
            {
              for (Iterator iter1 = jdos1.iterator(); iter1.hasNext(); )
              {
                TaskRuntimeJdo jdo1 = (TaskRuntimeJdo)iter1.next();
                if (jdo2.similarJdo(jdo1))
                {
                  foundMatch = true;
                  break;
                }
              }
            }
            if (!foundMatch)
            {
              log_.debug
                ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = nextTasks, right missing");
              arrResults.addNestedResultsRight
                (new ObjectCompareResults(null, jdo2));
            }
          }
        }
      }
      if (!arrResults.isEmpty()) ret.addNestedResults("nextTasks", arrResults);
    }
    if (jdoGetabortedTime_(this) != null ||
          jdoGetabortedTime_(objJdo) != null)
    {
      if (jdoGetabortedTime_(this) == null)
        ret.addNestedResults("abortedTime", 
          new PrimitiveCompareResults(null,
          jdoGetabortedTime_(objJdo)));
      else if (jdoGetabortedTime_(objJdo) == null)
        ret.addNestedResults("abortedTime", 
          new PrimitiveCompareResults(jdoGetabortedTime_(this), null));
      else if (!jdoGetabortedTime_(this).equals
          (jdoGetabortedTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = abortedTime");
        ret.addNestedResults("abortedTime",
          new PrimitiveCompareResults(jdoGetabortedTime_(this),
          jdoGetabortedTime_(objJdo)));
      }
    }
    if (jdoGetcompletionTime_(this) != null ||
          jdoGetcompletionTime_(objJdo) != null)
    {
      if (jdoGetcompletionTime_(this) == null)
        ret.addNestedResults("completionTime", 
          new PrimitiveCompareResults(null,
          jdoGetcompletionTime_(objJdo)));
      else if (jdoGetcompletionTime_(objJdo) == null)
        ret.addNestedResults("completionTime", 
          new PrimitiveCompareResults(jdoGetcompletionTime_(this), null));
      else if (!jdoGetcompletionTime_(this).equals
          (jdoGetcompletionTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = completionTime");
        ret.addNestedResults("completionTime",
          new PrimitiveCompareResults(jdoGetcompletionTime_(this),
          jdoGetcompletionTime_(objJdo)));
      }
    }
    {
      // Same pairing for the wait list.
      ArrayCompareResults arrResults = new ArrayCompareResults();
      Collection jdos1 = jdoGetwaitForTasks_(this);
      Collection jdos2 = jdoGetwaitForTasks_(objJdo);
      if ((jdos1 != null && jdos1.size() != 0) ||
          (jdos2 != null && jdos2.size() != 0))
      {
        if (jdos1 != null)
        {
          for (Iterator iter1 = jdos1.iterator(); iter1.hasNext(); )
          {
            TaskRuntimeJdo jdo1 = (TaskRuntimeJdo)iter1.next();
            boolean foundMatch = false;
            if (jdos2 != null)
            {
              for (Iterator iter2 = jdos2.iterator(); iter2.hasNext(); )
              {
                TaskRuntimeJdo jdo2 = (TaskRuntimeJdo)iter2.next();
                if (jdo1.similarJdo(jdo2))
                {
                  ObjectCompareResults ocr =
                    jdo1.compareJdoForMerge(jdo2,
                                    includeDynamic,
                                    includeDeep,
                                    refMap);
                  if (!ocr.isEmpty()) arrResults.addNestedResultsMatch(ocr);
                  foundMatch = true;
                  break;
                }
              }
            }
            if (!foundMatch)
            {
              log_.debug
                ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = waitForTasks, left missing");
              arrResults.addNestedResultsLeft
                (new ObjectCompareResults(jdo1, null));
            }
          }
        }
        if (jdos2 != null)
        {
          for (Iterator iter2 = jdos2.iterator(); iter2.hasNext(); )
          {
            TaskRuntimeJdo jdo2 = (TaskRuntimeJdo)iter2.next();
            boolean foundMatch = false;
            if (jdos1 != null)
            {
              for (Iterator iter1 = jdos1.iterator(); iter1.hasNext(); )
              {
                TaskRuntimeJdo jdo1 = (TaskRuntimeJdo)iter1.next();
                if (jdo2.similarJdo(jdo1))
                {
                  foundMatch = true;
                  break;
                }
              }
            }
            if (!foundMatch)
            {
              log_.debug
                ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = waitForTasks, right missing");
              arrResults.addNestedResultsRight
                (new ObjectCompareResults(null, jdo2));
            }
          }
        }
      }
      if (!arrResults.isEmpty()) ret.addNestedResults("waitForTasks", arrResults);
    }
    // extendedAttributes is compared as one value, by content. Any
    // difference is reported as one primitive change, carrying both whole values.
    if (jdoGetextendedAttributes_(this) != null ||
          jdoGetextendedAttributes_(objJdo) != null)
    {
      if (jdoGetextendedAttributes_(this) == null)
        ret.addNestedResults("extendedAttributes", 
          new PrimitiveCompareResults(null,
          jdoGetextendedAttributes_(objJdo)));
      else if (jdoGetextendedAttributes_(objJdo) == null)
        ret.addNestedResults("extendedAttributes", 
          new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
      else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this),
          jdoGetextendedAttributes_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = extendedAttributes");
        ret.addNestedResults("extendedAttributes",
          new PrimitiveCompareResults(jdoGetextendedAttributes_(this),
          jdoGetextendedAttributes_(objJdo)));
      }
    }
    // After extendedAttributes, the same fields as in compareJdo follow in the same order.
    if (jdoGetbidiFlag_(this) != null ||
          jdoGetbidiFlag_(objJdo) != null)
    {
      if (jdoGetbidiFlag_(this) == null)
        ret.addNestedResults("bidiFlag", 
          new PrimitiveCompareResults(null,
          jdoGetbidiFlag_(objJdo)));
      else if (jdoGetbidiFlag_(objJdo) == null)
        ret.addNestedResults("bidiFlag", 
          new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      else if (!jdoGetbidiFlag_(this).equals
          (jdoGetbidiFlag_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = bidiFlag");
        ret.addNestedResults("bidiFlag",
          new PrimitiveCompareResults(jdoGetbidiFlag_(this),
          jdoGetbidiFlag_(objJdo)));
      }
    }
    if (jdoGetlastModifiedBy_(this) != null ||
          jdoGetlastModifiedBy_(objJdo) != null)
    {
      if (jdoGetlastModifiedBy_(this) == null)
        ret.addNestedResults("lastModifiedBy", 
          new PrimitiveCompareResults(null,
          jdoGetlastModifiedBy_(objJdo)));
      else if (jdoGetlastModifiedBy_(objJdo) == null)
        ret.addNestedResults("lastModifiedBy", 
          new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      else if (!jdoGetlastModifiedBy_(this).equals
          (jdoGetlastModifiedBy_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = lastModifiedBy");
        ret.addNestedResults("lastModifiedBy",
          new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
          jdoGetlastModifiedBy_(objJdo)));
      }
    }
    if (jdoGetdescription_(this) != null ||
          jdoGetdescription_(objJdo) != null)
    {
      if (jdoGetdescription_(this) == null)
        ret.addNestedResults("description", 
          new PrimitiveCompareResults(null,
          jdoGetdescription_(objJdo)));
      else if (jdoGetdescription_(objJdo) == null)
        ret.addNestedResults("description", 
          new PrimitiveCompareResults(jdoGetdescription_(this), null));
      else if (!jdoGetdescription_(this).equals
          (jdoGetdescription_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = description");
        ret.addNestedResults("description",
          new PrimitiveCompareResults(jdoGetdescription_(this),
          jdoGetdescription_(objJdo)));
      }
    }
    if (jdoGetcmdbSource_(this) != null ||
          jdoGetcmdbSource_(objJdo) != null)
    {
      if (jdoGetcmdbSource_(this) == null)
        ret.addNestedResults("cmdbSource", 
          new PrimitiveCompareResults(null,
          jdoGetcmdbSource_(objJdo)));
      else if (jdoGetcmdbSource_(objJdo) == null)
        ret.addNestedResults("cmdbSource", 
          new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      else if (!jdoGetcmdbSource_(this).equals
          (jdoGetcmdbSource_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = cmdbSource");
        ret.addNestedResults("cmdbSource",
          new PrimitiveCompareResults(jdoGetcmdbSource_(this),
          jdoGetcmdbSource_(objJdo)));
      }
    }
    if (jdoGetcreatedBy_(this) != null ||
          jdoGetcreatedBy_(objJdo) != null)
    {
      if (jdoGetcreatedBy_(this) == null)
        ret.addNestedResults("createdBy", 
          new PrimitiveCompareResults(null,
          jdoGetcreatedBy_(objJdo)));
      else if (jdoGetcreatedBy_(objJdo) == null)
        ret.addNestedResults("createdBy", 
          new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      else if (!jdoGetcreatedBy_(this).equals
          (jdoGetcreatedBy_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = createdBy");
        ret.addNestedResults("createdBy",
          new PrimitiveCompareResults(jdoGetcreatedBy_(this),
          jdoGetcreatedBy_(objJdo)));
      }
    }
    if (jdoGetguid_(this) != null ||
          jdoGetguid_(objJdo) != null)
    {
      if (jdoGetguid_(this) == null)
        ret.addNestedResults("guid", 
          new PrimitiveCompareResults(null,
          jdoGetguid_(objJdo)));
      else if (jdoGetguid_(objJdo) == null)
        ret.addNestedResults("guid", 
          new PrimitiveCompareResults(jdoGetguid_(this), null));
      else if (!jdoGetguid_(this).equals
          (jdoGetguid_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = guid");
        ret.addNestedResults("guid",
          new PrimitiveCompareResults(jdoGetguid_(this),
          jdoGetguid_(objJdo)));
      }
    }
    if (jdoGetadminState_(this) != null ||
          jdoGetadminState_(objJdo) != null)
    {
      if (jdoGetadminState_(this) == null)
        ret.addNestedResults("adminState", 
          new PrimitiveCompareResults(null,
          jdoGetadminState_(objJdo)));
      else if (jdoGetadminState_(objJdo) == null)
        ret.addNestedResults("adminState", 
          new PrimitiveCompareResults(jdoGetadminState_(this), null));
      else if (!jdoGetadminState_(this).equals
          (jdoGetadminState_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = adminState");
        ret.addNestedResults("adminState",
          new PrimitiveCompareResults(jdoGetadminState_(this),
          jdoGetadminState_(objJdo)));
      }
    }
    if (jdoGetsourceToken_(this) != null ||
          jdoGetsourceToken_(objJdo) != null)
    {
      if (jdoGetsourceToken_(this) == null)
        ret.addNestedResults("sourceToken", 
          new PrimitiveCompareResults(null,
          jdoGetsourceToken_(objJdo)));
      else if (jdoGetsourceToken_(objJdo) == null)
        ret.addNestedResults("sourceToken", 
          new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      else if (!jdoGetsourceToken_(this).equals
          (jdoGetsourceToken_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = sourceToken");
        ret.addNestedResults("sourceToken",
          new PrimitiveCompareResults(jdoGetsourceToken_(this),
          jdoGetsourceToken_(objJdo)));
      }
    }
    if (jdoGetlabel_(this) != null ||
          jdoGetlabel_(objJdo) != null)
    {
      if (jdoGetlabel_(this) == null)
        ret.addNestedResults("label", 
          new PrimitiveCompareResults(null,
          jdoGetlabel_(objJdo)));
      else if (jdoGetlabel_(objJdo) == null)
        ret.addNestedResults("label", 
          new PrimitiveCompareResults(jdoGetlabel_(this), null));
      else if (!jdoGetlabel_(this).equals
          (jdoGetlabel_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = label");
        ret.addNestedResults("label",
          new PrimitiveCompareResults(jdoGetlabel_(this),
          jdoGetlabel_(objJdo)));
      }
    }
    if (jdoGetbidiFormat_(this) != null ||
          jdoGetbidiFormat_(objJdo) != null)
    {
      if (jdoGetbidiFormat_(this) == null)
        ret.addNestedResults("bidiFormat", 
          new PrimitiveCompareResults(null,
          jdoGetbidiFormat_(objJdo)));
      else if (jdoGetbidiFormat_(objJdo) == null)
        ret.addNestedResults("bidiFormat", 
          new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      else if (!jdoGetbidiFormat_(this).equals
          (jdoGetbidiFormat_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = bidiFormat");
        ret.addNestedResults("bidiFormat",
          new PrimitiveCompareResults(jdoGetbidiFormat_(this),
          jdoGetbidiFormat_(objJdo)));
      }
    }
    if (jdoGetlastModifiedTime_(this) != null ||
          jdoGetlastModifiedTime_(objJdo) != null)
    {
      if (jdoGetlastModifiedTime_(this) == null)
        ret.addNestedResults("lastModifiedTime", 
          new PrimitiveCompareResults(null,
          jdoGetlastModifiedTime_(objJdo)));
      else if (jdoGetlastModifiedTime_(objJdo) == null)
        ret.addNestedResults("lastModifiedTime", 
          new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      else if (!jdoGetlastModifiedTime_(this).equals
          (jdoGetlastModifiedTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = lastModifiedTime");
        ret.addNestedResults("lastModifiedTime",
          new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
          jdoGetlastModifiedTime_(objJdo)));
      }
    }
    return ret;
  }

    @Override
    public boolean versionedJdoExists(TopologyActionContext topologyActionContext) {
        // Looks for a record with this GUID in any version other than 0; the extra true is passed
        // to the query helper unchanged.
        String queryStr = "guid_ == guidParam && version_ != 0";
        String queryVarStr = "java.lang.String guidParam";
        List<Object> paramList = new Vector<Object>();
        paramList.add(jdoGetguid_(this));
        Object inJdo = runQuerySingle(queryStr, queryVarStr, paramList, TaskRuntimeJdo.class, topologyActionContext
                .getPersistenceManager(),true);
        return !(inJdo == null ) ;
    }


    /**
     * Loads a class by name for the static Class caches, turning a missing class into
     * NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Builds an empty instance, attaches the state manager and sets jdoFlags to 1 so field
        // access goes through it, then fills pk_ from the object id.
        TaskRuntimeJdo result = new TaskRuntimeJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }


    /**
     * Same without an object id, leaving pk_ unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        TaskRuntimeJdo result = new TaskRuntimeJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // Equals the number of entries in jdoFieldNames.
        return 41;
    }

    public void jdoReplaceField(int index) {
        // The index is absolute, so the inherited count is subtracted and negatives are rejected;
        // case numbers follow jdoFieldNames, for example 29 is pk_ and 38 version_.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
        case 0:
            this.CDMSource_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 1:
            this.abortedTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 2:
            this.adminState_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 3:
            this.attrPrios_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 4:
            this.bidiFlag_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 5:
            this.bidiFormat_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 6:
            this.cmdbSource_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 7:
            this.completionTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 8:
            this.confirmationRequired_ = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 9:
            this.contextIp_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 10:
            this.createdBy_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 11:
            this.data_ = (TaskRuntimeDataJdo) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 12:
            this.deleted_ = this.jdoStateManager.replacingBooleanField(this, index);
            break;
        case 13:
            this.description_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 14:
            this.displayName_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 15:
            this.dueTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 16:
            this.errorCount_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 17:
            this.errorTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 18:
            this.expectedStartTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 19:
            this.extendedAttributes_ = (byte[]) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 20:
            this.fail_ = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 21:
            this.guid_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 22:
            this.label_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 23:
            this.lastModifiedBy_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 24:
            this.lastModifiedTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 25:
            this.name_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 26:
            this.nextTasks_ = (List) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 27:
            this.objectType_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 28:
            this.permissionRequired_ = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 29:
            this.pk_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 30:
            this.priority_ = this.jdoStateManager.replacingIntField(this, index);
            break;
        case 31:
            this.rollbackTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 32:
            this.runId_ = this.jdoStateManager.replacingLongField(this, index);
            break;
        case 33:
            this.runtimeId_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 34:
            this.simulation_ = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 35:
            this.sourceToken_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 36:
            this.startTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 37:
            this.status_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 38:
            this.version_ = this.jdoStateManager.replacingLongField(this, index);
            break;
        case 39:
            this.waitForTasks_ = (List) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 40:
            this.workflowId_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }


    /**
     * Applies jdoReplaceField to each number in order.
     */
    public void jdoReplaceFields(int []fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int index) {
        // Reverse direction: hands the current value of the numbered field to the state manager.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
        case 0:
            this.jdoStateManager.providedStringField(this, index, this.CDMSource_);
            break;
        case 1:
            this.jdoStateManager.providedObjectField(this, index, this.abortedTime_);
            break;
        case 2:
            this.jdoStateManager.providedObjectField(this, index, this.adminState_);
            break;
        case 3:
            this.jdoStateManager.providedStringField(this, index, this.attrPrios_);
            break;
        case 4:
            this.jdoStateManager.providedObjectField(this, index, this.bidiFlag_);
            break;
        case 5:
            this.jdoStateManager.providedStringField(this, index, this.bidiFormat_);
            break;
        case 6:
            this.jdoStateManager.providedStringField(this, index, this.cmdbSource_);
            break;
        case 7:
            this.jdoStateManager.providedObjectField(this, index, this.completionTime_);
            break;
        case 8:
            this.jdoStateManager.providedObjectField(this, index, this.confirmationRequired_);
            break;
        case 9:
            this.jdoStateManager.providedStringField(this, index, this.contextIp_);
            break;
        case 10:
            this.jdoStateManager.providedStringField(this, index, this.createdBy_);
            break;
        case 11:
            this.jdoStateManager.providedObjectField(this, index, this.data_);
            break;
        case 12:
            this.jdoStateManager.providedBooleanField(this, index, this.deleted_);
            break;
        case 13:
            this.jdoStateManager.providedStringField(this, index, this.description_);
            break;
        case 14:
            this.jdoStateManager.providedStringField(this, index, this.displayName_);
            break;
        case 15:
            this.jdoStateManager.providedObjectField(this, index, this.dueTime_);
            break;
        case 16:
            this.jdoStateManager.providedObjectField(this, index, this.errorCount_);
            break;
        case 17:
            this.jdoStateManager.providedObjectField(this, index, this.errorTime_);
            break;
        case 18:
            this.jdoStateManager.providedObjectField(this, index, this.expectedStartTime_);
            break;
        case 19:
            this.jdoStateManager.providedObjectField(this, index, this.extendedAttributes_);
            break;
        case 20:
            this.jdoStateManager.providedObjectField(this, index, this.fail_);
            break;
        case 21:
            this.jdoStateManager.providedStringField(this, index, this.guid_);
            break;
        case 22:
            this.jdoStateManager.providedStringField(this, index, this.label_);
            break;
        case 23:
            this.jdoStateManager.providedStringField(this, index, this.lastModifiedBy_);
            break;
        case 24:
            this.jdoStateManager.providedObjectField(this, index, this.lastModifiedTime_);
            break;
        case 25:
            this.jdoStateManager.providedStringField(this, index, this.name_);
            break;
        case 26:
            this.jdoStateManager.providedObjectField(this, index, this.nextTasks_);
            break;
        case 27:
            this.jdoStateManager.providedStringField(this, index, this.objectType_);
            break;
        case 28:
            this.jdoStateManager.providedObjectField(this, index, this.permissionRequired_);
            break;
        case 29:
            this.jdoStateManager.providedStringField(this, index, this.pk_);
            break;
        case 30:
            this.jdoStateManager.providedIntField(this, index, this.priority_);
            break;
        case 31:
            this.jdoStateManager.providedObjectField(this, index, this.rollbackTime_);
            break;
        case 32:
            this.jdoStateManager.providedLongField(this, index, this.runId_);
            break;
        case 33:
            this.jdoStateManager.providedObjectField(this, index, this.runtimeId_);
            break;
        case 34:
            this.jdoStateManager.providedObjectField(this, index, this.simulation_);
            break;
        case 35:
            this.jdoStateManager.providedStringField(this, index, this.sourceToken_);
            break;
        case 36:
            this.jdoStateManager.providedObjectField(this, index, this.startTime_);
            break;
        case 37:
            this.jdoStateManager.providedObjectField(this, index, this.status_);
            break;
        case 38:
            this.jdoStateManager.providedLongField(this, index, this.version_);
            break;
        case 39:
            this.jdoStateManager.providedObjectField(this, index, this.waitForTasks_);
            break;
        case 40:
            this.jdoStateManager.providedObjectField(this, index, this.workflowId_);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }


    public void jdoProvideFields(int []fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(TaskRuntimeJdo arg, int index) {
        // Copies one field straight from another instance, without the accessors or the state
        // manager.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
        case 0:
            this.CDMSource_ = arg.CDMSource_;
            break;
        case 1:
            this.abortedTime_ = arg.abortedTime_;
            break;
        case 2:
            this.adminState_ = arg.adminState_;
            break;
        case 3:
            this.attrPrios_ = arg.attrPrios_;
            break;
        case 4:
            this.bidiFlag_ = arg.bidiFlag_;
            break;
        case 5:
            this.bidiFormat_ = arg.bidiFormat_;
            break;
        case 6:
            this.cmdbSource_ = arg.cmdbSource_;
            break;
        case 7:
            this.completionTime_ = arg.completionTime_;
            break;
        case 8:
            this.confirmationRequired_ = arg.confirmationRequired_;
            break;
        case 9:
            this.contextIp_ = arg.contextIp_;
            break;
        case 10:
            this.createdBy_ = arg.createdBy_;
            break;
        case 11:
            this.data_ = arg.data_;
            break;
        case 12:
            this.deleted_ = arg.deleted_;
            break;
        case 13:
            this.description_ = arg.description_;
            break;
        case 14:
            this.displayName_ = arg.displayName_;
            break;
        case 15:
            this.dueTime_ = arg.dueTime_;
            break;
        case 16:
            this.errorCount_ = arg.errorCount_;
            break;
        case 17:
            this.errorTime_ = arg.errorTime_;
            break;
        case 18:
            this.expectedStartTime_ = arg.expectedStartTime_;
            break;
        case 19:
            this.extendedAttributes_ = arg.extendedAttributes_;
            break;
        case 20:
            this.fail_ = arg.fail_;
            break;
        case 21:
            this.guid_ = arg.guid_;
            break;
        case 22:
            this.label_ = arg.label_;
            break;
        case 23:
            this.lastModifiedBy_ = arg.lastModifiedBy_;
            break;
        case 24:
            this.lastModifiedTime_ = arg.lastModifiedTime_;
            break;
        case 25:
            this.name_ = arg.name_;
            break;
        case 26:
            this.nextTasks_ = arg.nextTasks_;
            break;
        case 27:
            this.objectType_ = arg.objectType_;
            break;
        case 28:
            this.permissionRequired_ = arg.permissionRequired_;
            break;
        case 29:
            this.pk_ = arg.pk_;
            break;
        case 30:
            this.priority_ = arg.priority_;
            break;
        case 31:
            this.rollbackTime_ = arg.rollbackTime_;
            break;
        case 32:
            this.runId_ = arg.runId_;
            break;
        case 33:
            this.runtimeId_ = arg.runtimeId_;
            break;
        case 34:
            this.simulation_ = arg.simulation_;
            break;
        case 35:
            this.sourceToken_ = arg.sourceToken_;
            break;
        case 36:
            this.startTime_ = arg.startTime_;
            break;
        case 37:
            this.status_ = arg.status_;
            break;
        case 38:
            this.version_ = arg.version_;
            break;
        case 39:
            this.waitForTasks_ = arg.waitForTasks_;
            break;
        case 40:
            this.workflowId_ = arg.workflowId_;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }


    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        TaskRuntimeJdo arg = (TaskRuntimeJdo) other;
        // Both instances must share the same non-null state manager; otherwise
        // IllegalArgumentException or IllegalStateException is thrown before anything is copied.
        if (arg.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
        if (this.jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(arg, fieldNumbers[i]);
        }
    }


    /**
     * Each status query asks the state manager; an instance without one reports null ids and
     * persistence manager and false for every state test.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getPersistenceManager(this);
    }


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


    public boolean jdoIsDeleted() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isDeleted(this);
    }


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
     * Lets the state manager prepare the instance before default serialisation; writeObject calls
     * it.
     */
    public void jdoPreSerialize() {
        if (this.jdoStateManager == null) {
            return;
        }
        this.jdoStateManager.preSerialize(this);
    }


    public void jdoMakeDirty(String fieldName) {
        if (this.jdoStateManager == null) {
            return;
        }
        // Only a managed instance records the field as dirty; otherwise the call does nothing.
        this.jdoStateManager.makeDirty(this, fieldName);
    }


    public void jdoReplaceFlags() {
        if (this.jdoStateManager == null) {
            return;
        }
        // The new flags come from the state manager and then decide, in every accessor, whether
        // reads and writes bypass it.
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }


    /**
     * An existing manager decides on its own replacement; only the first assignment checks
     * JDOPermission.SET_STATE_MANAGER, and only when a security manager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        SecurityManager sec_man = System.getSecurityManager();
        if (sec_man != null) {
            sec_man.checkPermission(JDOPermission.SET_STATE_MANAGER);
        }
        this.jdoStateManager = sm;
    }


    /**
     * 29 is pk_'s position in jdoFieldNames, so the key field is fetched by its absolute number.
     */
    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fm, Object objectId) {
        ((TaskRuntimeJdoKey)objectId).pk_ = fm.fetchStringField(29 + jdoInheritedFieldCount);
    }


    /**
     * Copies pk_ straight into the key object.
     */
    public void jdoCopyKeyFieldsToObjectId(Object objectId) {
        int i = jdoInheritedFieldCount;
        ((TaskRuntimeJdoKey)objectId).pk_ = this.pk_;
    }


    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fm, Object objectId) {
        // Stores the key's pk_ through the consumer as field 29.
        fm.storeStringField(29 + jdoInheritedFieldCount, ((TaskRuntimeJdoKey)objectId).pk_);
    }


    public void jdoCopyKeyFieldsFromObjectId(Object objectId) {
        // Takes pk_ straight from the key object; jdoNewInstance relies on this.
        this.pk_ = ((TaskRuntimeJdoKey)objectId).pk_;
    }


    public Object jdoNewObjectIdInstance(String arg) {
        // TaskRuntimeJdoKey wraps pk_; this form builds it from the key's string.
        return new TaskRuntimeJdoKey(arg);
    }


    public Object jdoNewObjectIdInstance() {
        return new TaskRuntimeJdoKey();
    }


    public static final String  jdoGetCDMSource_(TaskRuntimeJdo jdo) {
        // Read pattern: with jdoFlags at or below zero, no state manager, or the field already
        // loaded, the field is returned directly; otherwise the state manager supplies it, given
        // the current value and absolute field number (0 for CDMSource_).
        if (jdo.jdoFlags <= 0) {
            return jdo.CDMSource_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.CDMSource_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0)) {
            return jdo.CDMSource_;
        }
        return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_);
    }

    public static final void  jdoSetCDMSource_(TaskRuntimeJdo jdo, String  CDMSource_) {
        // Write pattern: with jdoFlags exactly 0 or no manager the field is assigned directly;
        // otherwise the manager receives old and new value, so flag 1 routes every write through
        // it and lets it track the change.
        if (jdo.jdoFlags == 0) {
            jdo.CDMSource_ = CDMSource_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.CDMSource_ = CDMSource_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, CDMSource_);
    }

    public static final Long  jdoGetabortedTime_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.abortedTime_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.abortedTime_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 1)) {
            return jdo.abortedTime_;
        }
        // Object fields use the generic getObjectField and need a cast back to their declared
        // type.
        return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 1, jdo.abortedTime_);
    }

    public static final void  jdoSetabortedTime_(TaskRuntimeJdo jdo, Long  abortedTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.abortedTime_ = abortedTime_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.abortedTime_ = abortedTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.abortedTime_, abortedTime_);
    }

    // Field accessors: read or write the field directly unless a state manager
    // tracks this instance, then delegate to it by absolute field number.
    public static final Integer jdoGetadminState_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.adminState_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.adminState_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2)) {
            return jdo.adminState_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 2, jdo.adminState_);
        }
    }

    public static final void jdoSetadminState_(TaskRuntimeJdo jdo, Integer adminState_) {
        if (jdo.jdoFlags == 0) {
            jdo.adminState_ = adminState_;
        } else if (jdo.jdoStateManager == null) {
            jdo.adminState_ = adminState_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.adminState_, adminState_);
        }
    }

    /**
     * attrPrios_ is field 3; the constructors set it through the write helper before anything
     * else.
     */
    public static final String jdoGetattrPrios_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.attrPrios_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.attrPrios_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3)) {
            return jdo.attrPrios_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 3, jdo.attrPrios_);
        }
    }

    public static final void jdoSetattrPrios_(TaskRuntimeJdo jdo, String attrPrios_) {
        if (jdo.jdoFlags == 0) {
            jdo.attrPrios_ = attrPrios_;
        } else if (jdo.jdoStateManager == null) {
            jdo.attrPrios_ = attrPrios_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.attrPrios_, attrPrios_);
        }
    }

    public static final Integer jdoGetbidiFlag_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFlag_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.bidiFlag_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4)) {
            return jdo.bidiFlag_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 4, jdo.bidiFlag_);
        }
    }

    public static final void jdoSetbidiFlag_(TaskRuntimeJdo jdo, Integer bidiFlag_) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFlag_ = bidiFlag_;
        } else if (jdo.jdoStateManager == null) {
            jdo.bidiFlag_ = bidiFlag_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.bidiFlag_, bidiFlag_);
        }
    }

    public static final String jdoGetbidiFormat_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFormat_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.bidiFormat_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5)) {
            return jdo.bidiFormat_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 5, jdo.bidiFormat_);
        }
    }

    public static final void jdoSetbidiFormat_(TaskRuntimeJdo jdo, String bidiFormat_) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFormat_ = bidiFormat_;
        } else if (jdo.jdoStateManager == null) {
            jdo.bidiFormat_ = bidiFormat_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.bidiFormat_, bidiFormat_);
        }
    }

    public static final String jdoGetcmdbSource_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.cmdbSource_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.cmdbSource_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6)) {
            return jdo.cmdbSource_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 6, jdo.cmdbSource_);
        }
    }

    public static final void jdoSetcmdbSource_(TaskRuntimeJdo jdo, String cmdbSource_) {
        if (jdo.jdoFlags == 0) {
            jdo.cmdbSource_ = cmdbSource_;
        } else if (jdo.jdoStateManager == null) {
            jdo.cmdbSource_ = cmdbSource_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.cmdbSource_, cmdbSource_);
        }
    }

    public static final Long jdoGetcompletionTime_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.completionTime_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.completionTime_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7)) {
            return jdo.completionTime_;
        } else {
            return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 7, jdo.completionTime_);
        }
    }

    public static final void jdoSetcompletionTime_(TaskRuntimeJdo jdo, Long completionTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.completionTime_ = completionTime_;
        } else if (jdo.jdoStateManager == null) {
            jdo.completionTime_ = completionTime_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 7, jdo.completionTime_, completionTime_);
        }
    }

    public static final Boolean jdoGetconfirmationRequired_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.confirmationRequired_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.confirmationRequired_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8)) {
            return jdo.confirmationRequired_;
        } else {
            return (Boolean)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 8, jdo.confirmationRequired_);
        }
    }

    public static final void jdoSetconfirmationRequired_(TaskRuntimeJdo jdo, Boolean confirmationRequired_) {
        if (jdo.jdoFlags == 0) {
            jdo.confirmationRequired_ = confirmationRequired_;
        } else if (jdo.jdoStateManager == null) {
            jdo.confirmationRequired_ = confirmationRequired_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 8, jdo.confirmationRequired_, confirmationRequired_);
        }
    }

    public static final String jdoGetcontextIp_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.contextIp_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.contextIp_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)) {
            return jdo.contextIp_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.contextIp_);
        }
    }

    public static final void jdoSetcontextIp_(TaskRuntimeJdo jdo, String contextIp_) {
        if (jdo.jdoFlags == 0) {
            jdo.contextIp_ = contextIp_;
        } else if (jdo.jdoStateManager == null) {
            jdo.contextIp_ = contextIp_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.contextIp_, contextIp_);
        }
    }

    public static final String jdoGetcreatedBy_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.createdBy_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.createdBy_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10)) {
            return jdo.createdBy_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.createdBy_);
        }
    }

    public static final void jdoSetcreatedBy_(TaskRuntimeJdo jdo, String createdBy_) {
        if (jdo.jdoFlags == 0) {
            jdo.createdBy_ = createdBy_;
        } else if (jdo.jdoStateManager == null) {
            jdo.createdBy_ = createdBy_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.createdBy_, createdBy_);
        }
    }

    // Not in the default fetch group: always mediated by the state manager when present.
    public static final TaskRuntimeDataJdo jdoGetdata_(TaskRuntimeJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.data_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11)) {
            return jdo.data_;
        } else {
            return (TaskRuntimeDataJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 11, jdo.data_);
        }
    }

    /**
     * The setter likewise ignores jdoFlags and only checks for a manager.
     */
    public static final void jdoSetdata_(TaskRuntimeJdo jdo, TaskRuntimeDataJdo data_) {
        if (jdo.jdoStateManager == null) {
            jdo.data_ = data_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 11, jdo.data_, data_);
        }
    }

    public static final boolean jdoGetdeleted_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.deleted_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.deleted_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12)) {
            return jdo.deleted_;
        } else {
            // The primitive boolean uses the typed manager call, so no boxing is involved.
            return jdo.jdoStateManager.getBooleanField(jdo, jdoInheritedFieldCount + 12, jdo.deleted_);
        }
    }

    public static final void jdoSetdeleted_(TaskRuntimeJdo jdo, boolean deleted_) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = deleted_;
        } else if (jdo.jdoStateManager == null) {
            jdo.deleted_ = deleted_;
        } else {
            jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 12, jdo.deleted_, deleted_);
        }
    }

    public static final String jdoGetdescription_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.description_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.description_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13)) {
            return jdo.description_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.description_);
        }
    }

    public static final void jdoSetdescription_(TaskRuntimeJdo jdo, String description_) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = description_;
        } else if (jdo.jdoStateManager == null) {
            jdo.description_ = description_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.description_, description_);
        }
    }

    public static final String jdoGetdisplayName_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.displayName_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.displayName_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14)) {
            return jdo.displayName_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 14, jdo.displayName_);
        }
    }

    public static final void jdoSetdisplayName_(TaskRuntimeJdo jdo, String displayName_) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = displayName_;
        } else if (jdo.jdoStateManager == null) {
            jdo.displayName_ = displayName_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.displayName_, displayName_);
        }
    }

    public static final Long jdoGetdueTime_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.dueTime_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.dueTime_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15)) {
            return jdo.dueTime_;
        } else {
            return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 15, jdo.dueTime_);
        }
    }

    public static final void jdoSetdueTime_(TaskRuntimeJdo jdo, Long dueTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.dueTime_ = dueTime_;
        } else if (jdo.jdoStateManager == null) {
            jdo.dueTime_ = dueTime_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 15, jdo.dueTime_, dueTime_);
        }
    }

    public static final Integer jdoGeterrorCount_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.errorCount_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.errorCount_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16)) {
            return jdo.errorCount_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 16, jdo.errorCount_);
        }
    }

    public static final void jdoSeterrorCount_(TaskRuntimeJdo jdo, Integer errorCount_) {
        if (jdo.jdoFlags == 0) {
            jdo.errorCount_ = errorCount_;
        } else if (jdo.jdoStateManager == null) {
            jdo.errorCount_ = errorCount_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 16, jdo.errorCount_, errorCount_);
        }
    }

    public static final Long jdoGeterrorTime_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.errorTime_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.errorTime_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17)) {
            return jdo.errorTime_;
        } else {
            return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 17, jdo.errorTime_);
        }
    }

    public static final void jdoSeterrorTime_(TaskRuntimeJdo jdo, Long errorTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.errorTime_ = errorTime_;
        } else if (jdo.jdoStateManager == null) {
            jdo.errorTime_ = errorTime_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.errorTime_, errorTime_);
        }
    }

    public static final Long jdoGetexpectedStartTime_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.expectedStartTime_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.expectedStartTime_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18)) {
            return jdo.expectedStartTime_;
        } else {
            return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 18, jdo.expectedStartTime_);
        }
    }

    public static final void jdoSetexpectedStartTime_(TaskRuntimeJdo jdo, Long expectedStartTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.expectedStartTime_ = expectedStartTime_;
        } else if (jdo.jdoStateManager == null) {
            jdo.expectedStartTime_ = expectedStartTime_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 18, jdo.expectedStartTime_, expectedStartTime_);
        }
    }

    /**
     * Like data_, this pair ignores jdoFlags and checks only for a manager and the loaded state.
     */
    public static final byte[] jdoGetextendedAttributes_(TaskRuntimeJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.extendedAttributes_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19)) {
            return jdo.extendedAttributes_;
        } else {
            return (byte[])jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.extendedAttributes_);
        }
    }

    public static final void jdoSetextendedAttributes_(TaskRuntimeJdo jdo, byte[] extendedAttributes_) {
        if (jdo.jdoStateManager == null) {
            jdo.extendedAttributes_ = extendedAttributes_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.extendedAttributes_, extendedAttributes_);
        }
    }

    public static final Boolean jdoGetfail_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.fail_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.fail_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20)) {
            return jdo.fail_;
        } else {
            return (Boolean)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 20, jdo.fail_);
        }
    }

    public static final void jdoSetfail_(TaskRuntimeJdo jdo, Boolean fail_) {
        if (jdo.jdoFlags == 0) {
            jdo.fail_ = fail_;
        } else if (jdo.jdoStateManager == null) {
            jdo.fail_ = fail_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 20, jdo.fail_, fail_);
        }
    }

    public static final String jdoGetguid_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.guid_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.guid_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21)) {
            return jdo.guid_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 21, jdo.guid_);
        }
    }

    public static final void jdoSetguid_(TaskRuntimeJdo jdo, String guid_) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = guid_;
        } else if (jdo.jdoStateManager == null) {
            jdo.guid_ = guid_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 21, jdo.guid_, guid_);
        }
    }

    public static final String jdoGetlabel_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.label_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.label_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 22)) {
            return jdo.label_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 22, jdo.label_);
        }
    }

    // =============================================
    // Persistent Methods
    // =============================================

    public static final void jdoSetlabel_(TaskRuntimeJdo objPC, String label_) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = label_;
        } else if (objPC.jdoStateManager == null) {
            objPC.label_ = label_;
        } else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.label_, label_);
        }
    }

    public static final String jdoGetlastModifiedBy_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedBy_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedBy_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 23)) {
            return objPC.lastModifiedBy_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(TaskRuntimeJdo objPC, String lastModifiedBy_) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = lastModifiedBy_;
        } else if (objPC.jdoStateManager == null) {
            objPC.lastModifiedBy_ = lastModifiedBy_;
        } else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.lastModifiedBy_, lastModifiedBy_);
        }
    }

    public static final Long jdoGetlastModifiedTime_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedTime_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 24)) {
            return objPC.lastModifiedTime_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(TaskRuntimeJdo objPC, Long lastModifiedTime_) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = lastModifiedTime_;
        } else if (objPC.jdoStateManager == null) {
            objPC.lastModifiedTime_ = lastModifiedTime_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.lastModifiedTime_, lastModifiedTime_);
        }
    }

    public static final String jdoGetname_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.name_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.name_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 25)) {
            return objPC.name_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.name_);
    }

    public static final void jdoSetname_(TaskRuntimeJdo objPC, String name_) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = name_;
        } else if (objPC.jdoStateManager == null) {
            objPC.name_ = name_;
        } else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.name_, name_);
        }
    }

    /**
     * The task list accessors also skip the jdoFlags test, as for data_.
     */
    public static final java.util.List jdoGetnextTasks_(TaskRuntimeJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.nextTasks_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 26)) {
            return objPC.nextTasks_;
        }
        return (java.util.List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.nextTasks_);
    }

    public static final void jdoSetnextTasks_(TaskRuntimeJdo objPC, java.util.List nextTasks_) {
        if (objPC.jdoStateManager == null) {
            objPC.nextTasks_ = nextTasks_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.nextTasks_, nextTasks_);
        }
    }

    public static final String jdoGetobjectType_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.objectType_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.objectType_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 27)) {
            return objPC.objectType_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.objectType_);
    }

    public static final void jdoSetobjectType_(TaskRuntimeJdo objPC, String objectType_) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = objectType_;
        } else if (objPC.jdoStateManager == null) {
            objPC.objectType_ = objectType_;
        } else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.objectType_, objectType_);
        }
    }

    public static final Boolean jdoGetpermissionRequired_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.permissionRequired_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.permissionRequired_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 28)) {
            return objPC.permissionRequired_;
        }
        return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 28, objPC.permissionRequired_);
    }

    public static final void jdoSetpermissionRequired_(TaskRuntimeJdo objPC, Boolean permissionRequired_) {
        if (objPC.jdoFlags == 0) {
            objPC.permissionRequired_ = permissionRequired_;
        } else if (objPC.jdoStateManager == null) {
            objPC.permissionRequired_ = permissionRequired_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 28, objPC.permissionRequired_, permissionRequired_);
        }
    }

    public static final String jdoGetpk_(TaskRuntimeJdo objPC) {
        // The key field is read directly with no manager involvement, even when one is attached.
        return objPC.pk_;
    }

    public static final void jdoSetpk_(TaskRuntimeJdo objPC, String pk_) {
        // Writes to the key still go through an attached manager as field 29, regardless of
        // jdoFlags.
        if (objPC.jdoStateManager == null) {
            objPC.pk_ = pk_;
        } else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.pk_, pk_);
        }
    }

    public static final int jdoGetpriority_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.priority_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.priority_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 30)) {
            return objPC.priority_;
        }
        // int and long fields use the typed manager calls (getIntField, getLongField) instead of
        // object fields.
        return objPC.jdoStateManager.getIntField(objPC, jdoInheritedFieldCount + 30, objPC.priority_);
    }

    public static final void jdoSetpriority_(TaskRuntimeJdo objPC, int priority_) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = priority_;
        } else if (objPC.jdoStateManager == null) {
            objPC.priority_ = priority_;
        } else {
            objPC.jdoStateManager.setIntField(objPC, jdoInheritedFieldCount + 30, objPC.priority_, priority_);
        }
    }

    public static final Long jdoGetrollbackTime_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.rollbackTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.rollbackTime_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 31)) {
            return objPC.rollbackTime_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.rollbackTime_);
    }

    public static final void jdoSetrollbackTime_(TaskRuntimeJdo objPC, Long rollbackTime_) {
        if (objPC.jdoFlags == 0) {
            objPC.rollbackTime_ = rollbackTime_;
        } else if (objPC.jdoStateManager == null) {
            objPC.rollbackTime_ = rollbackTime_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.rollbackTime_, rollbackTime_);
        }
    }

    public static final long jdoGetrunId_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.runId_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.runId_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 32)) {
            return objPC.runId_;
        }
        return objPC.jdoStateManager.getLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_);
    }

    public static final void jdoSetrunId_(TaskRuntimeJdo objPC, long runId_) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = runId_;
        } else if (objPC.jdoStateManager == null) {
            objPC.runId_ = runId_;
        } else {
            objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_, runId_);
        }
    }

    public static final Long jdoGetruntimeId_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.runtimeId_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.runtimeId_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 33)) {
            return objPC.runtimeId_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 33, objPC.runtimeId_);
    }

    public static final void jdoSetruntimeId_(TaskRuntimeJdo objPC, Long runtimeId_) {
        if (objPC.jdoFlags == 0) {
            objPC.runtimeId_ = runtimeId_;
        } else if (objPC.jdoStateManager == null) {
            objPC.runtimeId_ = runtimeId_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 33, objPC.runtimeId_, runtimeId_);
        }
    }

    public static final Boolean jdoGetsimulation_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.simulation_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.simulation_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 34)) {
            return objPC.simulation_;
        }
        return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 34, objPC.simulation_);
    }

    public static final void jdoSetsimulation_(TaskRuntimeJdo objPC, Boolean simulation_) {
        if (objPC.jdoFlags == 0) {
            objPC.simulation_ = simulation_;
        } else if (objPC.jdoStateManager == null) {
            objPC.simulation_ = simulation_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 34, objPC.simulation_, simulation_);
        }
    }

    public static final String jdoGetsourceToken_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.sourceToken_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.sourceToken_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 35)) {
            return objPC.sourceToken_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 35, objPC.sourceToken_);
    }

    public static final void jdoSetsourceToken_(TaskRuntimeJdo objPC, String sourceToken_) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = sourceToken_;
        } else if (objPC.jdoStateManager == null) {
            objPC.sourceToken_ = sourceToken_;
        } else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 35, objPC.sourceToken_, sourceToken_);
        }
    }

    public static final Long jdoGetstartTime_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.startTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.startTime_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 36)) {
            return objPC.startTime_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 36, objPC.startTime_);
    }

    public static final void jdoSetstartTime_(TaskRuntimeJdo objPC, Long startTime_) {
        if (objPC.jdoFlags == 0) {
            objPC.startTime_ = startTime_;
        } else if (objPC.jdoStateManager == null) {
            objPC.startTime_ = startTime_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 36, objPC.startTime_, startTime_);
        }
    }

    public static final Integer jdoGetstatus_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.status_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.status_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 37)) {
            return objPC.status_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 37, objPC.status_);
    }

    public static final void jdoSetstatus_(TaskRuntimeJdo objPC, Integer status_) {
        if (objPC.jdoFlags == 0) {
            objPC.status_ = status_;
        } else if (objPC.jdoStateManager == null) {
            objPC.status_ = status_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 37, objPC.status_, status_);
        }
    }

    public static final long jdoGetversion_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.version_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.version_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 38)) {
            return objPC.version_;
        }
        return objPC.jdoStateManager.getLongField(objPC, jdoInheritedFieldCount + 38, objPC.version_);
    }

    public static final void jdoSetversion_(TaskRuntimeJdo objPC, long version_) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = version_;
        } else if (objPC.jdoStateManager == null) {
            objPC.version_ = version_;
        } else {
            objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 38, objPC.version_, version_);
        }
    }

    /**
     * Same unconditional mediation as nextTasks, for field 39.
     */
    public static final java.util.List jdoGetwaitForTasks_(TaskRuntimeJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.waitForTasks_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 39)) {
            return objPC.waitForTasks_;
        }
        return (java.util.List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 39, objPC.waitForTasks_);
    }

    public static final void jdoSetwaitForTasks_(TaskRuntimeJdo objPC, java.util.List waitForTasks_) {
        if (objPC.jdoStateManager == null) {
            objPC.waitForTasks_ = waitForTasks_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 39, objPC.waitForTasks_, waitForTasks_);
        }
    }

    public static final Long jdoGetworkflowId_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.workflowId_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.workflowId_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 40)) {
            return objPC.workflowId_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 40, objPC.workflowId_);
    }

    public static final void jdoSetworkflowId_(TaskRuntimeJdo objPC, Long workflowId_) {
        if (objPC.jdoFlags == 0) {
            objPC.workflowId_ = workflowId_;
        } else if (objPC.jdoStateManager == null) {
            objPC.workflowId_ = workflowId_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 40, objPC.workflowId_, workflowId_);
        }
    }

    // =============================================
    // Other Methods
    // =============================================

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs first so the state manager can prepare the fields that default
        // serialisation then writes.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Default deserialisation only; jdoStateManager and jdoFlags are transient, so the copy
        // read back is unmanaged with flags 0 and uses direct field access.
        in.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports an attached instance.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids go through String.valueOf, so a Long 42 becomes key "42" and null becomes the
	 * text "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
