package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.workflow.TaskRuntime;
import com.seldelor.platform.model.workflow.TaskRuntimeData;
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
 * JDO persistent form of a TaskRuntime. Most attributes are boxed so that null can mean "not set".
 * The primitive fields version_, runId_, priority_ and deleted_ always hold a value.
 */
public class TaskRuntimeJdo extends BaseJdo implements PersistenceCapable, TaskRuntime {

  private static final long serialVersionUID = 4308677118271630887L;

  private static Logger log_ = LogFactory.getLogger(TaskRuntimeJdo.class);

	/**
	 * getClassName reports this model interface name, not the name of the JDO class.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.workflow.TaskRuntime";

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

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

	public Boolean confirmationRequired_;
	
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

	public TaskRuntimeDataJdo data_;

	public Long rollbackTime_;

	public Integer status_;

	public List nextTasks_;

	public Long abortedTime_;

	public Long completionTime_;

	public List waitForTasks_;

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

  protected transient StateManager jdoStateManager;

  protected transient byte jdoFlags;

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
    // jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays: entry i of each
    // describes the same field, and the names are in sorted order (CDMSource_ comes first because
    // uppercase sorts before lowercase). A new persistent field must go in at the same index in
    // all three arrays, or types and flags shift onto the wrong fields.
    jdoFieldNames = new String[]{"CDMSource_", "abortedTime_", "adminState_", "attrPrios_", "bidiFlag_",
        "bidiFormat_", "cmdbSource_", "completionTime_", "confirmationRequired_", "contextIp_", "createdBy_",
        "data_", "deleted_", "description_", "displayName_", "dueTime_", "errorCount_", "errorTime_",
        "expectedStartTime_", "extendedAttributes_", "fail_", "guid_", "label_", "lastModifiedBy_",
        "lastModifiedTime_", "name_", "nextTasks_", "objectType_", "permissionRequired_", "pk_", "priority_",
        "rollbackTime_", "runId_", "runtimeId_", "simulation_", "sourceToken_", "startTime_", "status_",
        "version_", "waitForTasks_", "workflowId_"};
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
    jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 26, 21,
        21, 21, 21, 21, 21, 10, 21, 21, 24, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21};
    // Registration builds a TaskRuntimeJdo with the no-arg constructor while the class is being
    // initialized, so that constructor must run without any context or persistence manager.
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$workflow$TaskRuntimeJdo != null
        ? class$Lcom$collation$topomgr$jdo$workflow$TaskRuntimeJdo
        : (class$Lcom$collation$topomgr$jdo$workflow$TaskRuntimeJdo = class$("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TaskRuntimeJdo());
  }

  public TaskRuntimeJdo(Guid guid, TopologyActionContext ctx) {
    // attrPrios starts null on every new instance, in both constructors, before setAttrPrioCache
    // runs.
    jdoSetattrPrios_(this, null);
    try {
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // The pk is derived from the guid, so setGuid must run first. A null guid argument is
      // replaced by a freshly generated one.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      // The version comes from the context and is also part of the pk built just above.
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a session whose user is a regular user is recorded by user name. No session, or any
      // other kind of user, is recorded as "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // This copies createdBy, so it must stay after the createdBy branch. A new object therefore
      // starts with the same creator and last modifier.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  public TaskRuntimeJdo() {
    jdoSetattrPrios_(this, null);
    setAttrPrioCache();
  }

	// -------------------------------------------------
	// -- get-/set-methods for version and deleted
	// -------------------------------------------------

	public long getVersion() {
		return jdoGetversion_(this); 
	}

	public void setVersion(long version) { 
		jdoSetversion_(this, version); 
	}

	public String getPk() {
		return jdoGetpk_(this); 
	}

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
	  // This only sets the deleted flag; undelete clears the same flag.
	  jdoSetdeleted_(this, true); 
	}
	
	@Override
  public void delete(Set removedGuidSet) throws AttributeNotSetException {
	  // The flag is set before the guid is read. If getGuid throws, the object stays marked
	  // deleted but its guid is not in removedGuidSet. A null set likewise fails only after the
	  // flag is set.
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
	  return jdoGetcreatedBy_(this);
	}

  public long getLastModifiedTime() {
    // This unboxes the stored Long, so lastModifiedTime must have been set, as the context
    // constructor does. The no-arg constructor leaves it null.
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
    // The value is stored boxed. The context constructor sets it to the creation time in
    // milliseconds.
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
	  // A missing display name is generated on first read, so this getter can change state and may
	  // throw.
	  if (!this.hasDisplayName())
    {
      try {
        
        jdoSetdisplayName_(this, generateDisplayName());
        
        // The generated name is pushed to the stored object only when this instance is attached to
        // a persistence manager. A detached instance keeps the name in memory only.
        if (this.jdoGetPersistenceManager() != null)
        {
          updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), this.getGuid(), jdoGetdisplayName_(this));
        }
      }
      catch (Exception ex)
      {
        // If generation succeeds but the update fails, the name stays set in the field. The next
        // call then returns it without retrying the update.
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
	    // getDisplayName uses this check to decide whether to generate a name.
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
    if (jdoGetattrPrios_(this) != null) {
      hasAttrPrios = true;
    }
    return hasAttrPrios;
  }

	/**
	 * Boxed fields use null for "not set". Each getter below throws AttributeNotSetException
	 * rather than unboxing null, and the matching has method checks the field without throwing.
	 */
	public boolean getConfirmationRequired() throws AttributeNotSetException {
    if (jdoGetconfirmationRequired_(this) == null) {
      throw new AttributeNotSetException();
    }
		return jdoGetconfirmationRequired_(this);
	}

	public void setConfirmationRequired(boolean confirmationRequired) {
		jdoSetconfirmationRequired_(this, new Boolean(confirmationRequired));
	}

	public boolean hasConfirmationRequired() {
		return (jdoGetconfirmationRequired_(this) != null);
	}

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

	public TaskRuntimeData getData() throws AttributeNotSetException {
    if (jdoGetdata_(this) == null) {
      throw new AttributeNotSetException();
    }
		return jdoGetdata_(this);
	}

	public void setData(TaskRuntimeData data) {
		// Only a TaskRuntimeDataJdo is accepted; any other TaskRuntimeData implementation fails
		// the cast. Null passes the cast and clears the field.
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

  public TaskRuntime[] getNextTasks() throws AttributeNotSetException {
    if (jdoGetnextTasks_(this) == null) {
      throw new AttributeNotSetException();
    }
    
    // Returns a copy, filled in one pass over the stored list; changing the array does not change
    // nextTasks. An empty list gives an empty array, and only a null list throws.
    TaskRuntime[] r = new TaskRuntime[jdoGetnextTasks_(this).size()];
    Iterator iter = jdoGetnextTasks_(this).iterator();     
    for (int i=0; iter.hasNext(); i++)
    {
      r[i] = (TaskRuntime)iter.next();
    }
  
    return r;
  }

  public void setNextTasks(TaskRuntime[] nextTasks) {
    
    // The stored list is replaced by a new Vector, not added to. An empty array leaves an empty
    // list, so hasNextTasks then returns true. A null array fails after the old list has already
    // been discarded.
    jdoSetnextTasks_(this, new Vector());
    for (int i=0; i < nextTasks.length; i++)
      jdoGetnextTasks_(this).add(nextTasks[i]);
  }

  public boolean hasNextTasks() {
    return (jdoGetnextTasks_(this) != null);
  }

}
