package com.seldelor.topomgr.jdo.topology.app;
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
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;
import com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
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

/**
 * A JDO implementation of the <span class="cls">ProcessPool</span> interface.
 */
public class ProcessPoolJdo extends BaseJdo implements ProcessPool, PersistenceCapable {
  
  /**
  * Get name of the class represented by this JDO class
  *
  * @return object name in string format
  */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }
  // -----------------------------
  // === Class data
  // -----------------------------



  /**
   * Logger object
   */
  private static Logger log_ = LogFactory.getLogger(ProcessPoolJdo.class) ;

  /**
   * The source object class name
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.ProcessPool";

  // -----------------------------
  // === Primitive Attribute Data
  // -----------------------------

  public long version_;

  public String pk_;
  
  public boolean deleted_;
  public long runId_;
  public int priority_;
  public String cmdbSource_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">env</span> attribute.
   */
  public String env_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">minSize</span> attribute.
   */
  public Integer minSize_;
  /**
   * <span class="cmt">object</span>
   * Value of the <span class="att">executable</span> attribute.
   */
  public DataFileJdo executable_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">increment</span> attribute.
   */
  public Integer increment_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">maxSize</span> attribute.
   */
  public Integer maxSize_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">initialSize</span> attribute.
   */
  public Integer initialSize_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">CWD</span> attribute.
   */
  public String CWD_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">windowsServiceList</span> attribute.
   */
  public String windowsServiceList_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">cmdLine</span> attribute.
   */
  public String cmdLine_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">decrement</span> attribute.
   */
  public Integer decrement_;
  /**
   * <span class="cmt">array</span>
   * Value of the <span class="att">runtimeProcesses</span> attribute.
   */
  public List runtimeProcesses_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">size</span> attribute.
   */
  public Integer size_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">name</span> attribute.
   */
  public String name_;
  /**
   * <span class="cmt">parent</span>
   * Value of the <span class="att">parent</span> attribute.
   */
  public AppServerJdo parentProcessPool_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">managedSystemName</span> attribute.
   */
  public String managedSystemName_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">contextIp</span> attribute.
   */
  public String contextIp_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">objectType</span> attribute.
   */
  public String objectType_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">bidiFormat</span> attribute.
   */
  public String bidiFormat_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">cdmSource</span> attribute.
   */
  public String CDMSource_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">label</span> attribute.
   */
  public String label_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">bidiFlag</span> attribute.
   */
  public Integer bidiFlag_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">description</span> attribute.
   */
  public String description_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">guid</span> attribute.
   */
  public String guid_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">adminState</span> attribute.
   */
  public Integer adminState_;
  /**
   * <span class="cmt">primitive</span>
   * Value of the <span class="att">sourceToken</span> attribute.
   */
  public String sourceToken_;

  // -----------------------------
  // === Constructors
  // -----------------------------

  /**
   * Constructor : creates a new object with the given guid, or with a
   * generated one if the guid is null.
   * @param newObjGuid guid of the new object
   * @param ctx TopologyActionContext
   */
  public ProcessPoolJdo(Guid newObjGuid, TopologyActionContext ctx) {
    // Set the guid of the object to be created
    try {
      // A null guid means a new identity is generated. Otherwise the given guid is kept, as the
      // morph and replace paths require.
      if (newObjGuid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(newObjGuid);
      }
      
      //Set pk
      setPk(constructPk(getGuid(), ctx.getVersion()));
      
      //Set version
      setVersion(ctx.getVersion());
      
      // Set the runId
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);
      
      // The creator is the session user only for a regular user. Otherwise, including when there
      // is no session, it is "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // lastModifiedBy starts equal to createdBy.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      
    } catch (Exception ex) {
      // Exceptions are logged and not rethrown. The object can come back only partly initialised,
      // for example without a pk.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Constructor.
   */
  public ProcessPoolJdo() {
  }

  // -----------------------------
  // === Basic Attributes
  // -----------------------------

  public long getVersion() {
    return version_;
  }
  
  public void setVersion(long version) {
    version_ = version;
  }
  
  public String getPk() {
    return pk_;
  }
  
  public void setPk(String pk) {
    pk_ = pk;
  }
  
  public boolean getDeleted() {
    return deleted_;
  }
  
  public void setDeleted(boolean deleted) {
    deleted_ = deleted;
  }
  
  /**
   * Method that sets deleted flag to be true.
   */
  public void delete() {
    deleted_ = true;
  }
  /**
   * Delete method to be invoked with removedGuidSet
   * @param removedGuidSet
   * @throws AttributeNotSetException
   */
  public void delete(Set removedGuidSet) throws AttributeNotSetException {
    //Set the deleted flag to be true
    deleted_ = true;
    //Add guid to removedGuidSet
    removedGuidSet.add(getGuid());
    // The guid is added to removedGuidSet before this log line. getGuid throws if the guid is
    // unset, and then the deleted flag is already true.
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }
  
  /**
   * Method that removes the deleted flag from the object.
   */
  public void undelete() {
    deleted_ = false;
  }
  
  public long getRunId() {
    return runId_;
  }
  
  public void setRunId(long id) {
    runId_ = id;
  }
  
  public int getPriority() {
    return priority_;
  }
  
  public void setPriority(int priority) {
    priority_ = priority;
  }
  
  public Guid getCmdbSource() throws GuidFormatException {
    if (cmdbSource_ == null) {
      return null;
    } else {
      try {
        // A null source returns null. A malformed stored value is logged and the
        // GuidFormatException is rethrown.
        return new Guid(cmdbSource_);
      } catch(GuidFormatException ex) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {
              cmdbSource_
            }));
        throw ex;
      }
    }
  }
  
  public void setCmdbSource(Guid cmdbSource) {
    // The Guid is stored in string form, so passing null throws NullPointerException.
    cmdbSource_ = cmdbSource.toString();
  }
  
  public String getCreatedBy() {
    return createdBy_;
  }
  
  public long getLastModifiedTime() {
    // This unboxes the stored Long. It assumes lastModifiedTime_ was set, as the constructor does.
    return lastModifiedTime_.longValue();
  }
  
  public String getLastModifiedBy() {
    return lastModifiedBy_;
  }
  
  public void setCreatedBy(String createdBy) {
    createdBy_ = createdBy;
  }
  
  public void setLastModifiedTime(long lastModifiedTime) {
    lastModifiedTime_ = new Long(lastModifiedTime);
  }
  
  public void setLastModifiedBy(String lastModifiedBy) {
    lastModifiedBy_ = lastModifiedBy;
  }
  
  public String getDisplayName() throws AttributeNotSetException {
    if(!hasDisplayName()) 
		{ 
        // The display name is generated on first read and cached. If the object is attached to a
        // PersistenceManager, the generated name is also written to the persistent record.
        displayName_ = generateDisplayName();
        if(((PersistenceCapable) this).jdoGetPersistenceManager()!=null){
        	  updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),getGuid(),displayName_);
        }
 		}  
    
    return displayName_; 
  } 
  
  public void setDisplayName(String displayName) { 
    displayName_ = displayName; 
  } 
  
  public boolean hasDisplayName() { 
    return displayName_ != null; 
  }
  
  /**
  * <p>
  * Get the value of the "env" attribute.<br>
  * </p>
  **/
  public String getEnv() throws AttributeNotSetException {
    // Every attribute getter throws AttributeNotSetException for a null field instead of returning
    // null. Call the matching has method first.
    if(env_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return(env_);
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "env" attribute.<br>
  * </p>
  **/
  public void setEnv(String env) {
    env_ = env;
  } 
  
  /**
  * <p>
  * Tells whether the "env" attribute is set or not.
  * </p>
  **/
  public boolean hasEnv() {
    return env_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "minSize" attribute.<br>
  * </p>
  **/
  public int getMinSize() throws AttributeNotSetException {
    if(minSize_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return((int)(minSize_).intValue());
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "minSize" attribute.<br>
  * </p>
  **/
  public void setMinSize(int minSize) {
    // The setter always stores a value. No setter here clears a numeric attribute back to unset.
    minSize_ = new Integer(minSize);
  } 
  
  /**
  * <p>
  * Tells whether the "minSize" attribute is set or not.
  * </p>
  **/
  public boolean hasMinSize() {
    return minSize_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "executable" attribute.<br>
  * This attribute represents the executable on this process pool. The
  * link between the process-pool and the executable is on the basis of
  * vendor-specific data - which would vary between application servers.<br>
  * </p>
  **/
  public DataFile getExecutable() throws AttributeNotSetException {
    if(executable_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return((DataFile)executable_);
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "executable" attribute.<br>
  * This attribute represents the executable on this process pool. The
  * link between the process-pool and the executable is on the basis of
  * vendor-specific data - which would vary between application servers.<br>
  * </p>
  **/
  public void setExecutable(DataFile executable) {
    executable_ = (DataFileJdo)executable;
  } 
  
  /**
  * <p>
  * Tells whether the "executable" attribute is set or not.
  * </p>
  **/
  public boolean hasExecutable() {
    return executable_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "increment" attribute.<br>
  * This attribute provides a hint to the application server to indicate
  * that the size of the process-pool would ideally be increased by the
  * provided number of increment when dynamic pool-sizing is turned on.<br>
  * </p>
  **/
  public int getIncrement() throws AttributeNotSetException {
    if(increment_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return((int)(increment_).intValue());
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "increment" attribute.<br>
  * This attribute provides a hint to the application server to indicate
  * that the size of the process-pool would ideally be increased by the
  * provided number of increment when dynamic pool-sizing is turned on.<br>
  * </p>
  **/
  public void setIncrement(int increment) {
    increment_ = new Integer(increment);
  } 
  
  /**
  * <p>
  * Tells whether the "increment" attribute is set or not.
  * </p>
  **/
  public boolean hasIncrement() {
    return increment_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "maxSize" attribute.<br>
  * This attribute provides a hint to the application server to indicate
  * the maximum size of the process-pool when dynamic pool-sizing is
  * turned on.<br>
  * </p>
  **/
  public int getMaxSize() throws AttributeNotSetException {
    if(maxSize_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return((int)(maxSize_).intValue());
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "maxSize" attribute.<br>
  * This attribute provides a hint to the application server to indicate
  * the maximum size of the process-pool when dynamic pool-sizing is
  * turned on.<br>
  * </p>
  **/
  public void setMaxSize(int maxSize) {
    maxSize_ = new Integer(maxSize);
  } 
  
  /**
  * <p>
  * Tells whether the "maxSize" attribute is set or not.
  * </p>
  **/
  public boolean hasMaxSize() {
    return maxSize_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "initialSize" attribute.<br>
  * Specifies the initial number of process-instances that the
  * application server must create on startup of the process-pool - which
  * should be to the minimum specified.<br>
  * </p>
  **/
  public int getInitialSize() throws AttributeNotSetException {
    if(initialSize_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return((int)(initialSize_).intValue());
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "initialSize" attribute.<br>
  * Specifies the initial number of process-instances that the
  * application server must create on startup of the process-pool - which
  * should be to the minimum specified.<br>
  * </p>
  **/
  public void setInitialSize(int initialSize) {
    initialSize_ = new Integer(initialSize);
  } 
  
  /**
  * <p>
  * Tells whether the "initialSize" attribute is set or not.
  * </p>
  **/
  public boolean hasInitialSize() {
    return initialSize_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "CWD" attribute.<br>
  * The execution of the process-pool may require a special working
  * directory, which may need to be created - as indicated by the
  * cold-start attribute.<br>
  * The value of this attribute represents what may be considered the
  * present working directory on process startup for this process pool.
  * This implies that any files to/from which the process does IO
  * operations will resolve to being located in the working directory.
  * This is as opposed to an absolute path that might have been supplied
  * as the fileName to the IO call. A null value for this attribute
  * signifies that the runtime environment decides the 'usual' working
  * directory - in this case it is not a good idea to have
  * ensure-cold-start set to true.<br>
  * </p>
  **/
  public String getCWD() throws AttributeNotSetException {
    if(CWD_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return(CWD_);
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "CWD" attribute.<br>
  * The execution of the process-pool may require a special working
  * directory, which may need to be created - as indicated by the
  * cold-start attribute.<br>
  * The value of this attribute represents what may be considered the
  * present working directory on process startup for this process pool.
  * This implies that any files to/from which the process does IO
  * operations will resolve to being located in the working directory.
  * This is as opposed to an absolute path that might have been supplied
  * as the fileName to the IO call. A null value for this attribute
  * signifies that the runtime environment decides the 'usual' working
  * directory - in this case it is not a good idea to have
  * ensure-cold-start set to true.<br>
  * </p>
  **/
  public void setCWD(String CWD) {
    CWD_ = CWD;
  } 
  
  /**
  * <p>
  * Tells whether the "CWD" attribute is set or not.
  * </p>
  **/
  public boolean hasCWD() {
    return CWD_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "windowsServiceList" attribute.<br>
  * String array containing windows service names that must be started
  * automatically for Windows servers
  * </p>
  **/
  public String getWindowsServiceList() throws AttributeNotSetException {
    if(windowsServiceList_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return(windowsServiceList_);
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "windowsServiceList" attribute.<br>
  * String array containing windows service names that must be started
  * automatically for Windows servers
  * </p>
  **/
  public void setWindowsServiceList(String windowsServiceList) {
    windowsServiceList_ = windowsServiceList;
  } 
  
  /**
  * <p>
  * Tells whether the "windowsServiceList" attribute is set or not.
  * </p>
  **/
  public boolean hasWindowsServiceList() {
    return windowsServiceList_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "cmdLine" attribute.<br>
  * This attribute specifies the set of command line arguments that must
  * be passed as command line arguments to the executable while creating
  * processes.<br>
  * </p>
  **/
  public String getCmdLine() throws AttributeNotSetException {
    if(cmdLine_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return(cmdLine_);
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "cmdLine" attribute.<br>
  * This attribute specifies the set of command line arguments that must
  * be passed as command line arguments to the executable while creating
  * processes.<br>
  * </p>
  **/
  public void setCmdLine(String cmdLine) {
    cmdLine_ = cmdLine;
  } 
  
  /**
  * <p>
  * Tells whether the "cmdLine" attribute is set or not.
  * </p>
  **/
  public boolean hasCmdLine() {
    return cmdLine_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "decrement" attribute.<br>
  * This attribute provides a hint to the application server to indicate
  * that the size of the process-pool would ideally be decreased by the
  * provided number of increment when dynamic pool-sizing is turned on.<br>
  * </p>
  **/
  public int getDecrement() throws AttributeNotSetException {
    if(decrement_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return((int)(decrement_).intValue());
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "decrement" attribute.<br>
  * This attribute provides a hint to the application server to indicate
  * that the size of the process-pool would ideally be decreased by the
  * provided number of increment when dynamic pool-sizing is turned on.<br>
  * </p>
  **/
  public void setDecrement(int decrement) {
    decrement_ = new Integer(decrement);
  } 
  
  /**
  * <p>
  * Tells whether the "decrement" attribute is set or not.
  * </p>
  **/
  public boolean hasDecrement() {
    return decrement_ != null;
  }
  
  /**
  * <p>
  * Get the runtime-processes attribute.<br>
  * This attribute represents the runtime-processes that are members of
  * this process-pool.<br>    
  * </p>
  **/
  public RuntimeProcess[] getRuntimeProcesses() throws AttributeNotSetException {
    if(runtimeProcesses_ == null) {
      throw(new AttributeNotSetException());
    }
    // This returns a new array each call. Changing it does not change the stored list.
    RuntimeProcess[] processes = new RuntimeProcess[runtimeProcesses_.size()];
    Iterator iter= runtimeProcesses_.iterator();
    for(int i=0; iter.hasNext(); i++ ) {
      processes[i] = (RuntimeProcess) iter.next();
    }
    return(processes);
  } 
  
  /**
  * <p>
  * Set the runtime-processes attribute.<br>
  * This attribute represents the runtime-processes that are members of
  * this process-pool.<br>
  * </p>
  **/
  public void setRuntimeProcesses(RuntimeProcess[] runtimeProcesses) {
    // Any previous list is replaced, not appended to. A null array throws NullPointerException.
    runtimeProcesses_ = new Vector();
    for (int i = 0; i < runtimeProcesses.length; i++) {
      runtimeProcesses_.add(runtimeProcesses[i]);
    }
  } 
  
  /**
  * <p>
  * Tells whether the runtime-processes attribute is set or not.
  * </p>
  **/
  public boolean hasRuntimeProcesses() {
    return runtimeProcesses_ != null;
  }
  
  /**
  * <p>
  * Add a runtime-processes to the set of runtime-processes.
  * </p>
  **/
  public boolean addRuntimeProcesses(RuntimeProcess obj) {
    if(runtimeProcesses_ == null) {
        runtimeProcesses_ = new Vector();  
    }
    
    // Duplicates are rejected by equals. The return value says whether the list changed.
    if( !runtimeProcesses_.contains(obj) ) {
        runtimeProcesses_.add(obj);
        return(true);
    } else {
        return(false);
    }
  }
  
  /**
  * <p>
  * Remove a runtime-processes from the set of runtime-processes.
  * </p>
  **/
  public boolean removeRuntimeProcesses(RuntimeProcess obj) {
    // Removing from an unset list leaves it set and empty, so hasRuntimeProcesses then returns
    // true.
    if(runtimeProcesses_ == null) {
        runtimeProcesses_ = new Vector();  
    }
    
    if( runtimeProcesses_.contains(obj) ) {
        runtimeProcesses_.remove(obj);
        return(true);
    } else {
        return(false);
    }
  }
  
  /**
  * <p>
  * Get the value of the "size" attribute.<br>
  * Indicates the number of processes comprising this pool.<br>
  * </p>
  **/
  public int getSize() throws AttributeNotSetException {
    if(size_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return((int)(size_).intValue());
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "size" attribute.<br>
  * Indicates the number of processes comprising this pool.<br>
  * </p>
  **/
  public void setSize(int size) {
    size_ = new Integer(size);
  } 
  
  /**
  * <p>
  * Tells whether the "size" attribute is set or not.
  * </p>
  **/
  public boolean hasSize() {
    return size_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "name" attribute.<br>
  * Name of the object assigned by the management system
  * </p>
  **/
  public String getName() throws AttributeNotSetException {
    if(name_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return(name_);
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "name" attribute.<br>
  * Name of the object assigned by the management system
  * </p>
  **/
  public void setName(String name) {
    name_ = name;
  } 
  
  /**
  * <p>
  * Tells whether the "name" attribute is set or not.
  * </p>
  **/
  public boolean hasName() {
    return name_ != null;
  }
  
  /**
  * <p>
  * Get the parent attribute.<br>
  * This attribute represents the application server that encloses this
  * process pool.<br>    
  * </p>
  **/
  public AppServer getParent() throws AttributeNotSetException {
    if(parentProcessPool_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return((AppServer)parentProcessPool_);
    } 
  } 
  
  /**
  * <p>
  * Set the parent attribute.<br>
  * This attribute represents the application server that encloses this
  * process pool.<br>    
  * </p>
  **/
  public void setParent(AppServer parent) {
    parentProcessPool_ = (AppServerJdo)parent;
  } 
  
  /**
  * <p>
  * Tells whether the parent attribute is set or not.
  * </p>
  **/
  public boolean hasParent() {
    return parentProcessPool_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "managedSystemName" attribute.<br>
  * Name used by the primary underlying management system for this object
  * </p>
  **/
  public String getManagedSystemName() throws AttributeNotSetException {
    if(managedSystemName_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return(managedSystemName_);
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "managedSystemName" attribute.<br>
  * Name used by the primary underlying management system for this object
  * </p>
  **/
  public void setManagedSystemName(String managedSystemName) {
    managedSystemName_ = managedSystemName;
  } 
  
  /**
  * <p>
  * Tells whether the "managedSystemName" attribute is set or not.
  * </p>
  **/
  public boolean hasManagedSystemName() {
    return managedSystemName_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "contextIp" attribute.<br>
  * This attribute represents the ip address of the system where data
  * was discovered
  * </p>
  **/
  public String getContextIp() throws AttributeNotSetException {
    if(contextIp_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return(contextIp_);
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "contextIp" attribute.<br>
  * This attribute represents the ip address of the system where data
  * was discovered
  * </p>
  **/
  public void setContextIp(String contextIp) {
    contextIp_ = contextIp;
  } 
  
  /**
  * <p>
  * Tells whether the "contextIp" attribute is set or not.
  * </p>
  **/
  public boolean hasContextIp() {
    return contextIp_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "objectType" attribute.<br>
  * Object type of the object
  * </p>
  **/
  public String getObjectType() throws AttributeNotSetException {
    if(objectType_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return(objectType_);
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "objectType" attribute.<br>
  * Object type of the object
  * </p>
  **/
  public void setObjectType(String objectType) {
    objectType_ = objectType;
  } 
  
  /**
  * <p>
  * Tells whether the "objectType" attribute is set or not.
  * </p>
  **/
  public boolean hasObjectType() {
    return objectType_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "bidiFormat" attribute.<br>
  * The value of this attribute is the bi-directional format, used to
  * control the ordering and directionality of text.<br>
  * </p>
  **/
  public String getBidiFormat() throws AttributeNotSetException {
    if(bidiFormat_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return(bidiFormat_);
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "bidiFormat" attribute.<br>
  * The value of this attribute is the bi-directional format, used to
  * control the ordering and directionality of text.<br>
  * </p>
  **/
  public void setBidiFormat(String bidiFormat) {
    bidiFormat_ = bidiFormat;
  } 
  
  /**
  * <p>
  * Tells whether the "bidiFormat" attribute is set or not.
  * </p>
  **/
  public boolean hasBidiFormat() {
    return bidiFormat_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "cdmSource" attribute.<br>
  * Information about the source application that created this object
  * </p>
  **/
  public String getCDMSource() throws AttributeNotSetException {
    if(CDMSource_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return(CDMSource_);
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "cdmSource" attribute.<br>
  * Information about the source application that created this object
  * </p>
  **/
  public void setCDMSource(String CDMSource) {
    CDMSource_ = CDMSource;
  } 
  
  /**
  * <p>
  * Tells whether the "cdmSource" attribute is set or not.
  * </p>
  **/
  public boolean hasCDMSource() {
    return CDMSource_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "label" attribute.<br>
  * Label that was assigned to this object
  * </p>
  **/
  public String getLabel() throws AttributeNotSetException {
    if(label_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return(label_);
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "label" attribute.<br>
  * Label that was assigned to this object
  * </p>
  **/
  public void setLabel(String label) {
    label_ = label;
  } 
  
  /**
  * <p>
  * Tells whether the "label" attribute is set or not.
  * </p>
  **/
  public boolean hasLabel() {
    return label_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "bidiFlag" attribute.<br>
  * </p>
  **/
  public int getBidiFlag() throws AttributeNotSetException {
    if(bidiFlag_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return((int)(bidiFlag_).intValue());
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "bidiFlag" attribute.<br>
  * </p>
  **/
  public void setBidiFlag(int bidiFlag) {
    bidiFlag_ = new Integer(bidiFlag);
  } 
  
  /**
  * <p>
  * Tells whether the "bidiFlag" attribute is set or not.
  * </p>
  **/
  public boolean hasBidiFlag() {
    return bidiFlag_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "description" attribute.<br>
  * Brief description of the object
  * </p>
  **/
  public String getDescription() throws AttributeNotSetException {
    if(description_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return(description_);
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "description" attribute.<br>
  * Brief description of the object
  * </p>
  **/
  public void setDescription(String description) {
    description_ = description;
  } 
  
  /**
  * <p>
  * Tells whether the "description" attribute is set or not.
  * </p>
  **/
  public boolean hasDescription() {
    return description_ != null;
  }
  
  /**
  * <p>
  * Get the object's unique identifying key.<br>
  * This attribute represents the key distinguishing this object from
  * all other objects.<br>    
  * </p>
  **/
  public Guid getGuid() throws AttributeNotSetException {
    if(guid_ == null) {
      throw(new AttributeNotSetException());
    } else {
      try {
        // A malformed stored guid is reported as not set, after it is logged.
        return(new Guid(guid_));
      } catch(GuidFormatException ex) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {
              guid_
            }));
          throw(new AttributeNotSetException());
      }
    } 
  } 
  
  /**
  * <p>
  * Set the object's unique identifying key.<br>
  * This attribute represents the key distinguishing this object from
  * all other objects.<br>    
  * </p>
  **/
  public void setGuid(Guid guid) {
    // Stored as a string and parsed again on every getGuid call.
    guid_ = guid.toString();
  } 
  
  /**
  * <p>
  * Tells whether the object's unique identifying key attribute is set or
  * not.
  * </p>
  **/
  public boolean hasGuid() {
    return guid_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "adminState" attribute.<br>
  * The Event CMDB to which detected events related to this object
  * should get forwarded to. The value given below are 0,1.
  * 0- indicates admin state is up- which means events related to this
  * object get forwarded to one of the EventCMDBs.
  * 1- indicates admin state is down- which means events related to this
  * object do not get fowarded to any of the EventCMDBs.<br>
  * </p>
  **/
  public int getAdminState() throws AttributeNotSetException {
    if(adminState_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return((int)(adminState_).intValue());
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "adminState" attribute.<br>
  * The Event CMDB to which detected events related to this object
  * should get forwarded to. The value given below are 0,1.
  * 0- indicates admin state is up- which means events related to this
  * object get forwarded to one of the EventCMDBs.
  * 1- indicates admin state is down- which means events related to this
  * object do not get fowarded to any of the EventCMDBs.<br>
  * </p>
  **/
  public void setAdminState(int adminState) {
    adminState_ = new Integer(adminState);
  } 
  
  /**
  * <p>
  * Tells whether the "adminState" attribute is set or not.
  * </p>
  **/
  public boolean hasAdminState() {
    return adminState_ != null;
  }
  
  /**
  * <p>
  * Get the value of the "sourceToken" attribute.<br>
  * The unique identifier used by the source management system to
  * reference this object.
  * This attribute allows other components to use a single identifier to
  * choose a specific object based on this token and the guid attribute
  * </p>
  **/
  public String getSourceToken() throws AttributeNotSetException {
    if(sourceToken_ == null) {
      throw(new AttributeNotSetException());
    } else {
      return(sourceToken_);
    } 
  } 
  
  /**
  * <p>
  * Set the value of the "sourceToken" attribute.<br>
  * The unique identifier used by the source management system to
  * reference this object.
  * This attribute allows other components to use a single identifier to
  * choose a specific object based on this token and the guid attribute
  * </p>
  **/
  public void setSourceToken(String sourceToken) {
    sourceToken_ = sourceToken;
  } 
  
  /**
  * <p>
  * Tells whether the "sourceToken" attribute is set or not.
  * </p>
  **/
  public boolean hasSourceToken() {
    return sourceToken_ != null;
  }

  


  /**
   * Method to get all objects of ProcessPoolJdo type from persistent
   * store.
   * @param ctx ActionContext
   * @return Collection
   */
  public static Collection getAll (
    TopologyActionContext ctx,
    boolean excludeSubclass 
  ) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAll(ProcessPoolJdo.class, ctx.getVersion(),excludeSubclass, pm);
  }
  
  /**
   * Method to get all objects of ProcessPoolJdo type with the current
   * run id from persistent store.
   * @param ctx ActionContext
   * @return Collection
   */
  public static Collection getAllWithRunId (
    TopologyActionContext ctx , boolean excludeSubclass
  ) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAllWithRunId(ProcessPoolJdo.class,ctx.getVersion(), ctx.getRequestContext().getRunId(),excludeSubclass, pm);
  }
  
  /**
   * Remove marked objects of a class.
   * @param ctx TopologyActionContext
   */
  public static void gcJdo(TopologyActionContext ctx) {
    
    BaseJdo.gcJdo(ProcessPoolJdo.class, ctx.getVersion(),ctx);
    
  }
  
  /**
   * Get all the attributes and their values as a name value pair.
   * @return Map
   */
  public Map getAllAttributes() {
    // Each attribute is added only when set, with two exceptions. cmdbSource is always added, and
    // may be null. createdBy, lastModifiedTime and lastModifiedBy are added directly.
    Map attributes = new HashMap(13);
    //Deleted
    attributes.put("deleted", new Boolean(getDeleted()));
    //Version
    attributes.put("version", new Long(getVersion()));
    
    // cmdbSource
    try {
      // A malformed stored cmdbSource is logged, and the key is left out.
      attributes.put("cmdbSource", getCmdbSource());
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
    }
    
    // Primitive - env
    try {
      if(hasEnv()) {
        attributes.put("env", getEnv());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - minSize
    try {
      if(hasMinSize()) {
        attributes.put("minSize",new Integer(getMinSize()));
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Object - executable
    try {
      if(hasExecutable()) {
        attributes.put("executable",getExecutable());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - increment
    try {
      if(hasIncrement()) {
        attributes.put("increment",new Integer(getIncrement()));
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - maxSize
    try {
      if(hasMaxSize()) {
        attributes.put("maxSize",new Integer(getMaxSize()));
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - initialSize
    try {
      if(hasInitialSize()) {
        attributes.put("initialSize",new Integer(getInitialSize()));
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - CWD
    try {
      if(hasCWD()) {
        attributes.put("CWD",getCWD());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - windowsServiceList
    try {
      if(hasWindowsServiceList()) {
        attributes.put("windowsServiceList",getWindowsServiceList());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - cmdLine
    try {
      if(hasCmdLine()) {
        attributes.put("cmdLine",getCmdLine());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - decrement
    try {
      if(hasDecrement()) {
        attributes.put("decrement",new Integer(getDecrement()));
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Runtime-Processes - runtime-processes
    try {
      if(hasRuntimeProcesses()) {
        attributes.put("runtimeProcesses",getRuntimeProcesses());
      }
    } catch(AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
    } 
    // Primitive - size
    try {
      if(hasSize()) {
        attributes.put("size",new Integer(getSize()));
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - name
    try {
      if(hasName()) {
        attributes.put("name",getName());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Parent - parent
    try {
      if(hasParent()) {
        attributes.put("parent",getParent());
      }
    } catch(AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
    } 
    // Primitive - managedSystemName
    try {
      if(hasManagedSystemName()) {
        attributes.put("managedSystemName",getManagedSystemName());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - contextIp
    try {
      if(hasContextIp()) {
        attributes.put("contextIp",getContextIp());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    attributes.put("createdBy", getCreatedBy());
    
    // Primitive - objectType
    try {
      if(hasObjectType()) {
        attributes.put("objectType",getObjectType());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - bidiFormat
    try {
      if(hasBidiFormat()) {
        attributes.put("bidiFormat",getBidiFormat());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - CDMSource
    try {
      if(hasCDMSource()) {
        attributes.put("CDMSource",getCDMSource());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - label
    try {
      if(hasLabel()) {
        attributes.put("label",getLabel());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - bidiFlag
    try {
      if(hasBidiFlag()) {
        attributes.put("bidiFlag",new Integer(getBidiFlag()));
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - description
    try {
      if(hasDescription()) {
        attributes.put("description",getDescription());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - guid
    try {
      if(hasGuid()) {
        attributes.put("guid",getGuid());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Primitive - adminState
    try {
      if(hasAdminState()) {
        attributes.put("adminState",new Integer(getAdminState()));
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    
    // Primitive - sourceToken
    try {
      if(hasSourceToken()) {
        attributes.put("sourceToken",getSourceToken());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try { 
    // hasDisplayName is checked first, so reading attributes never triggers display-name
    // generation or a persistent update.
    if(hasDisplayName()) { 
          attributes.put("displayName", getDisplayName()); 
      }
    } catch(AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
    } 
    attributes.put("lastModifiedBy", getLastModifiedBy());
    return attributes;
  }
  
  /**
  * <p>
  * Generate the display name of this object from the display name of
  * its parent.<br>
  * </p>
  **/
  public String generateDisplayName() throws AttributeNotSetException {
    String name = "";
    String parentName = "";
    
    // getParent throws AttributeNotSetException when no parent is set, so a pool without a parent
    // fails here instead of getting an empty name.
    if (getParent() != null) {
      parentName = ((BaseJdo) getParent()).generateDisplayName()
        + "";
    }
    name = name + parentName;
    
          // The display name is the parent's generated display name, with nothing of its own
          // added. It is cleaned with 192 like the other short strings.
          return purifyString(name,192);
  }
  
  
  
  
  // =============================
  // === persistJdo etc
  // =============================

  /**
   * Method to create JDO object from Topology ProcessPool object
   * and save into persistent store.
   * @param obj Object
   * @param ctx TopologyActionContext
   * @throws AccessException
   * @throws MissingKeyException
   * @return ProcessPoolJdo
   */
  public static ProcessPoolJdo persistJdo(ProcessPool obj,
    TopologyActionContext ctx)
  throws GuidExistsException, AccessException,MissingKeyException{
    // Source-token results go into a throwaway map. persistJdo2 passes its own map to get them
    // back.
    return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * Method to create JDO object from Topology ProcessPool object
   * and save into persistent store.
   * @param obj Object
   * @param stknGuidMap Map
   * @param ctx TopologyActionContext
   * @throws AccessException
   * @throws MissingKeyException
   * @return ProcessPoolJdo
   */
  public static ProcessPoolJdo persistJdo(ProcessPool obj,
    Map stknGuidMap, TopologyActionContext ctx)
    throws GuidExistsException, AccessException,MissingKeyException {
    // Persist the data
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility() ;
    //Compute the guid results
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      // Aliasing is configured by Props. When it is on, guids are correlated before lookup and
      // aliases are written only after the store update has run.
      if (Props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap);
      }
    } catch (Throwable ex) {
      // A failure computing guids is logged and reported as a MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Persist it
    JdoUpdateMap updateMap = new JdoUpdateMap() ;
    // All changes are collected in updateMap first and written in one call. Any update queued
    // during the recursion reaches the store only there.
    ProcessPoolJdo jdo = ProcessPoolJdo.persistJdo(obj,
      guidMap, ctx, new HashSet(),
      updateMap, stknGuidMap);
    // Actually update the persistent store
    BaseJdo.updatePersistentStore(updateMap,ctx);

    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing()) {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    return jdo ;
  }

  /**
   * Method to update JDO information in the persistent store
   * using the Topology ProcessPool object.
   * @param obj ProcessPool
   * @param guidMap List
   * @param ctx TopologyActionContext
   * @param processedObjs Set
   * @param updateMap JdoUpdateMap
   * @param stknGuidMap Map
   * @throws AccessException
   * @throws MissingKeyException
   * @return ProcessPoolJdo
   */
  public static ProcessPoolJdo persistJdo(ProcessPool obj,
                             List guidMap,
                             TopologyActionContext ctx,
                             Set processedObjs,
                             JdoUpdateMap updateMap,
                             Map stknGuidMap)
    throws GuidExistsException, AccessException,MissingKeyException {
    // Save parents first
    try {
      // The parent is persisted first so that its JDO is already in updateMap. updateJdoByObj then
      // finds it when linking this pool. A parent that cannot be read is logged, and persisting
      // continues without it.
      if (obj.hasParent()) {
        persistOther(obj.getParent(),guidMap,ctx,processedObjs, updateMap,stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

    // Now update the current setJdo - if it exists
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    ProcessPoolJdo jdo=null;
    //Check if the object to be persisted has a corresponding jdo
    //in PersistenceManager
    BaseJdo existingJdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);
    // No match by guid means a new record is needed. That record still needs a top guid from
    // guidMap, or there is no key to create it under.
    if(existingJdo == null) {
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
        throw new MissingKeyException();
      }
      // Need to create a new object
      jdo = new ProcessPoolJdo(masterGuid, ctx);
      try {
        // stknGuidMap maps each source token to a single Guid. Objects without a token share the
        // key "" and collect their guids in a Set under it. For example, two tokenless pools and
        // one with token t1 give {t1: g3, "": {g1, g2}}.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else if (stknGuidMap.containsKey("")) {
          Set set = (Set) stknGuidMap.get("");
          set.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", set);
        } else {
          Set set = new HashSet();
          set.add(masterGuid);
          stknGuidMap.put("", set);
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new object is registered with a new-object update before its attributes are queued.
      // The attribute updates then attach to an object that updateMap already knows.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs, updateMap,
                                    stknGuidMap, false, true);
    } else {
      // Object already exists
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // The existing object gets a no-op entry so that it is part of the update set even when no
      // attribute changes.
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else if (stknGuidMap.containsKey("")) {
          Set set = (Set) stknGuidMap.get("");
          set.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", set);
        } else {
          Set set = new HashSet();
          set.add(existingJdo.getGuid());
          stknGuidMap.put("", set);
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // An existing record is overwritten when it is marked deleted or when the request priority
      // is the same or a lower number. For example, with a stored priority of 5, a request at 3 or
      // 5 overwrites. A request at 7 only fills attributes that are still null.
      boolean overwrite = ( (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // The stored priority only ever moves to a lower number. With a stored 5 and a request at 3,
      // the record becomes 3. A later request at 4 then no longer overwrites it.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
			// There are three cases. The stored record is already this class or a subclass, and is
			// updated in place. It is a superclass, and is morphed into this class. Or it is an
			// unrelated class, and is marked deleted and replaced under the same guid.
			if (ProcessPoolJdo.class.isAssignableFrom(existingJdo.getClass())) {
      	ProcessPoolJdo pjdo = (ProcessPoolJdo) existingJdo;
        pjdo.updateJdoByObj(obj,guidMap,ctx,processedObjs, updateMap, stknGuidMap, false, overwrite);
        // Record the current run id if it differs
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(ProcessPoolJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        try {
        	jdo = new ProcessPoolJdo(existingJdo.getGuid(), ctx);
        	// The replacement keeps the stored primary key. copyJdo only copies attributes that
        	// are not null and never touches pk_, so the key has to be set here, before the copy.
        	jdo.setPk(existingJdo.getPk());
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // The copy must come before morphJdo and updateJdoByObj. Otherwise values from the
        // incoming object would be replaced by the superclass's stored values.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs, updateMap, stknGuidMap, false, overwrite);
      } else {
        log_.debug("Want class ProcessPoolJdo, got " + existingJdo.getClass().getName());
        // Set the deleted flag
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        // Create a new object (which is always the same GUID)
        try {
          // The new object reuses the guid of the record just marked deleted. Only its updates,
          // queued through updateJdoByObj, put it into updateMap.
          jdo = new ProcessPoolJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs, updateMap, stknGuidMap, false, overwrite);
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

		// Must find the object after persisting because there can be multiple morphs
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		ProcessPoolJdo objToReturn = (foundJdo instanceof ProcessPoolJdo) ? (ProcessPoolJdo) foundJdo : null;
		// When the lookup fails, the second search only adds diagnostic logging. The method then
		// returns null rather than throwing.
		if (objToReturn == null || !(objToReturn instanceof ProcessPoolJdo)) {
      // Repeat the lookup with diagnostic logging
      findJdoTest(obj,ctx,updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {
                 "ProcessPoolJdo"
               }));
		}
    return objToReturn;
  }
  
  /**
   * Method to create JDO object from Topology ProcessPool object
   * and return ProcessPool information as a Map. The Map consists of
   * key value pairs of a unique source specific information and
   * the guid of the persisted object.
   * @param obj Object obj
   * @param ctx TopologyActionContext
   * @throws AccessException
   * @throws MissingKeyException
   * @return Map 
   */
  public static Map persistJdo2(ProcessPool obj,
    TopologyActionContext ctx)
    throws GuidExistsException, AccessException,MissingKeyException {
    // Persist the data
    Map stknGuidMap = new HashMap();
    // The persisted JDO is discarded. The caller gets the token-to-guid map described in
    // persistJdo.
    ProcessPoolJdo.persistJdo(obj,
			stknGuidMap, ctx);
    return stknGuidMap ;
  }

  /**
   * Method to get the ProcessPool JDO information by getting its
   * identifier information from the object that is supplied as
   * an argument.
   * @param obj ProcessPool
   * @param ctx TopologyActionContext
   * @return BaseJdo
   */
  public static BaseJdo getJdoByGuid(ProcessPool obj, TopologyActionContext ctx) {
    try {
      // An unset guid returns null. Only a set but unreadable guid gets logged.
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }
  
  /**
   * Method to get ProcessPool JDO information using the Topology
   * ProcessPool object.
   * @param obj ProcessPool
   * @param ctx TopologyActionContext
   * @param updateMap JdoUpdateMap
   * @throws MissingKeyException
   * @return BaseJdo
   */
  public static BaseJdo getJdo(ProcessPool obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility() ;
    //Compute the guid results
    HashMap dependencyMap = new HashMap(13);
    List guidMap=null;
    try {
      // A guid computation failure is logged and reported as not found.
      guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    
    //Extract the guid from the guid results
    Guid masterGuid = getMasterGuid(guidMap,obj);
    // When there is no master guid but there is a top guid, the object is treated as not stored
    // yet and the method returns null. Only when both are missing is it a missing-key error.
    if (masterGuid == null) {
      Guid tmpGuid = getTopGuid(guidMap, obj);
      if (tmpGuid == null) {
        throw new MissingKeyException();
      } else {
        return null;
      }
    } else {
      try {
        return getJdoByGuidInternal(masterGuid, ctx);
      } catch(Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      }
    }

    return null;
  }
  
  /**
   * Method to get the ProcessPool JDO information using
   * the Guid information supplied as an argument
   * @param guid Guid
   * @param ctx TopologyActionContext
   * @return BaseJdo
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx){
    try {
      // An aliased guid is first resolved to its master. An unknown guid returns null.
      Guid master = GuidAliasing.findMaster(guid);
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo not found : " + guid);
        return null;
      }
      return getJdoByGuidInternal(master, ctx);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
    }
    return null;
  }
  
  /**
   * Internal method called by unguarded or guarded
   * getJdoByGuid methods.
   * @param guid Guid
   * @param ctx TopologyActionContext
   * @return BaseJdo
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid,
    TopologyActionContext ctx) {
    
    try {
      // The version is written into the filter text, while the guid is passed as a query
      // parameter. Only the record for the context's version matches.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      
      //Execute the query using runQuerySingle
      BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList,
        ProcessPoolJdo.class, ctx.getPersistenceManager());
      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.ProcessPool found : " + guid);
        return result;
      } else {
        // Not found
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo not found - " + filter);
        return null;
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
    }
    return null;
  }
  
  /**
   * Method to find the ProcessPool JDO information using the
   * Toplogy ProcessPool object.
   * @param obj ProcessPool
   * @param guidMap List
   * @param ctx TopologyActionContext
   * @param updateMap JdoUpdateMap
   * @throws MissingKeyException
   * @return BaseJdo
   */
  public static BaseJdo findJdo(ProcessPool obj, List guidMap,
    TopologyActionContext ctx,JdoUpdateMap updateMap)
    throws MissingKeyException{
    // A top guid is required. Without one there is nothing to match on, and the object cannot be
    // persisted.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
      throw new MissingKeyException();
    } else {
      log_.debug("Looking for object " + obj + " with GUID " + guid);
    }

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        // Objects already queued in this batch are searched first. They may not be in the
        // persistent store yet, so a store query alone would miss them and create duplicates.
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    // The store is queried by the master guid, not the top guid. A null master guid means not
    // found rather than an error.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    } else {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
  }

  /**
   * Method to find JDO object using the Topology equivalent object.
   * @param obj ProcessPool
   * @param ctx TopologyActionContext
   * @param updateMap JdoUpdateMap
   * @throws MissingKeyException
   * @return BaseJdo
   */
  public static BaseJdo findJdo(ProcessPool obj, TopologyActionContext ctx, 
                                JdoUpdateMap updateMap)
                                throws MissingKeyException {
    boolean missingKey = false;
    try {
      // Any MissingKeyException from the specific search is rethrown with the model class name as
      // its message.
      BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
      if (jdo != null) {
        return (BaseJdo)jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.app.ProcessPool") ;
    return null;
  }

  /**
   * Method to find JDO object using the Topology equivalent object.
   * @param obj ProcessPool
   * @param ctx TopologyActionContext
   * @param updateMap JdoUpdateMap
   * @throws MissingKeyException
   * @return BaseJdo
   */
  public static BaseJdo findSpecificJdo(ProcessPool obj, TopologyActionContext ctx, 
                                JdoUpdateMap updateMap)
    throws MissingKeyException {
    Map objKeys = null;

    try {
      Set updatedJdos = updateMap.getJdos();
      // Keys are computed once and compared against every ProcessPoolJdo queued in this batch.
      // After that, the method falls back to the guid-based lookup.
      objKeys = getJdoKeys(obj,ctx,updateMap);
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof ProcessPoolJdo) {
          if (((ProcessPoolJdo) j).sameJdo(obj,objKeys,ctx,updateMap)) {
            return j;
          }
        }
      }
      BaseJdo jdo = getJdo(obj,ctx,updateMap);
      if (jdo != null) return jdo;
    } finally {
      // The key map holds JDO references. It is cleared when the method ends, whether it returns
      // or throws.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }

    return null;
  }

  /**
   * Method to find JDO object using the Topology equivalent object.
   * @param obj ProcessPool
   * @param ctx TopologyActionContext
   * @param updateMap JdoUpdateMap
   * @throws MissingKeyException
   * @return BaseJdo
   */
  public static BaseJdo findJdoTest(ProcessPool obj, TopologyActionContext ctx, 
                                JdoUpdateMap updateMap)
                                throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
    if (jdo != null) {
      return (BaseJdo)jdo;
    }

    return null;
  }

  /**
   * Method to find JDO object using the Topology equivalent object.
   * @param obj ProcessPool
   * @param ctx TopologyActionContext
   * @param updateMap JdoUpdateMap
   * @throws MissingKeyException
   * @return BaseJdo
   */
  public static BaseJdo findSpecificJdoTest(ProcessPool obj, TopologyActionContext ctx, 
                                JdoUpdateMap updateMap)
    throws MissingKeyException {

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof ProcessPool) {
        if ( ((ProcessPoolJdo)j).sameJdoTest(obj,ctx,updateMap) ) {
          return j;
        }
      }
    }

    // This is the same guid fallback as findSpecificJdo. Only the key comparison differs: here it
    // logs each mismatch.
    BaseJdo jdo = getJdo(obj,ctx,updateMap);
    if (jdo != null) return jdo;

    return null;
  }

  /**
   * Method to check if the JDO object is equal or not.
   * @param obj ProcessPool
   * @param objKeys Map
   * @param ctx TopologyActionContext
   * @param updateMap JdoUpdateMap
   * @return boolean is this JDO object equal to found JDO object
   */
  public boolean sameJdo(ProcessPool obj, Map objKeys, TopologyActionContext ctx, 
                                JdoUpdateMap updateMap) {
    boolean notSame = false;

    // Keys
    if (!notSame) {
      // Both keys, parent and name, must be present in objKeys. A missing key counts as a
      // mismatch, so an incoming pool without a parent or a name never matches a queued one.
      if (objKeys.get("parentProcessPool") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentProcessPool");
        // findLatestValue is used so that a parent or name already changed in this batch is
        // compared, not the field value.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentProcessPool_, updateMap);
        if (!jdoCompare(objVal,jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }    
// Keys - must match
    if (!notSame) {
      if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
        if (!stringCompare(objVal,jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (!notSame) return true;
    return false;
  }

  /**
   * Method to check if the JDO object is equal or not.
   * @param obj ProcessPool
   * @param ctx TopologyActionContext
   * @param updateMap JdoUpdateMap
   * @throws MissingKeyException
   * @return boolean is this JDO object equal to found JDO object
   */
  public boolean sameJdoTest(ProcessPool obj, TopologyActionContext ctx, 
                                JdoUpdateMap updateMap)
                                throws MissingKeyException {
    boolean notSame = false;

    // Keys
    if (!notSame) {
      try {
        // Unlike sameJdo, a key missing from obj is skipped here instead of counting as a
        // mismatch. A key that cannot be read counts as a mismatch.
        if (obj.hasParent()) {
          BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentProcessPool_, updateMap);
          if (!jdoCompare(objVal,jdoVal)) {
            notSame = true;
            // The new Exception is only there to put a stack trace into the log at the point of
            // the mismatch.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.ProcessPool", jdoVal, objVal}), new Exception());
          }
        } 
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.ProcessPool", "parent"}), new Exception());
        notSame = true;
      }
    }    
// Keys - must match
    try {
      if (!notSame && obj.hasName()) {
        // The name is cleaned the same way it was stored, so that a long name still compares
        // equal.
        String objVal = purifyString(obj.getName(),192);
        String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
        if (!stringCompare(objVal,jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.ProcessPool", jdoVal, objVal}), new Exception());
        }
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.ProcessPool", "name"}), new Exception());
      notSame = true;
    }

    if (!notSame) return true;
    return false;
  }

  /**
   * Method to return the Map Keys.
   * @param obj ProcessPool
   * @param ctx TopologyActionContext
   * @param updateMap JdoUpdateMap
   * @return Map
   */
  public static Map getJdoKeys(ProcessPool obj, TopologyActionContext ctx, 
                                JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);

    try {
      if (obj.hasParent()) {
        // The parent key holds the AppServerJdo that was found, not the model object. If the
        // lookup fails, the key is left out, which makes sameJdo report no match.
        keys.put("parentProcessPool", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.ProcessPool", "parent"}), new Exception());
    } catch(MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
    }

    try {
      if (obj.hasName()) {
        // The name is stored in cleaned form to match name_ as written by updateJdoByObj.
        keys.put("name", purifyString(obj.getName(),192));
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.ProcessPool", "name"}), new Exception());
    }

    return keys;
  }

  /**
   * Method to check if the Jdos are similar or not.
   * @param obj ProcessPoolJdo
   * @return boolean whether the two JDO objects are similar
   */
  public boolean similarJdo(ProcessPoolJdo obj) {
    if (obj == null) return false;
    
    boolean notSimilar = false;

    // Name must be present
    if (!notSimilar) {
      // Only the names are compared. Two objects with null names are not similar.
      if ((name_ != null) && obj.name_ != null) {
        if (!name_.equals(obj.name_)) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    if (!notSimilar) return true;
    return false;
  }

  /**
   * Method to update this JDO object from the Topology ProcessPool
   * object.
   * @param obj ProcessPool
   * @param guidMap List
   * @param ctx TopologyActionContext
   * @param processedObjs Set
   * @param updateMap JdoUpdateMap
   * @param stknGuidMap Map
   * @param updateNow boolean
   * @param overwrite boolean
   * @throws MissingKeyException
   */
  public void updateJdoByObj(ProcessPool obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap,
                                Map stknGuidMap,
                                boolean updateNow,
                                boolean overwrite)
    throws MissingKeyException {
    // processedObjs stops repeated and cyclic visits. The object is added only after parent and
    // name are handled. Any later persistOther call that leads back to this pool then returns
    // here.
    if(processedObjs.contains(obj)) {
      return;
    }
    try {
      // The bidi format is taken from this record if set, else from the request, else the fixed
      // default. The resolved format is then written onto the incoming object.
      String biDiFormat = null;
      if (hasBidiFormat())
        biDiFormat = getBidiFormat();
      else if (ctx.getRequestContext().getBidiFormat() != null)
        biDiFormat = ctx.getRequestContext().getBidiFormat();
      else
        biDiFormat = "ILYNN";

      // This is the request's flag, read before obj's flag is changed. Each string step below is
      // bidi-transformed only when this value is not 3 and obj reports a format.
      int newBidiFlag = ctx.getRequestContext().getBidiFlag();

      // This changes the caller's object. The bidiFormat and bidiFlag steps further down read obj,
      // so they see the values set here instead of the incoming ones.
      obj.setBidiFormat(biDiFormat);
      obj.setBidiFlag(3);

      try {
        if (obj.hasParent()) {
          // The parent is only looked up, not persisted. This relies on persistJdo having
          // persisted it first. If it is not found, the parent link is left unchanged.
          AppServerJdo parentJdo = (AppServerJdo) AppServerJdo.findJdo(obj.getParent(),guidMap,ctx,updateMap);
          if (parentJdo != null) {
            // Could be different parents
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
            // The parent update above is always queued. Adding this pool to the parent's
            // processPools, and marking the parent's current pools as no-ops, only happens when
            // the link is unset or overwrite holds.
            if (parentProcessPool_ == null || overwrite) {
              // Every call in this file passes updateNow as false. Fields therefore change only
              // when updateMap is applied, not during this method.
              if (updateNow) {
                log_.debug("Updating Now parentProcessPool");
                parentProcessPool_ = parentJdo;
              }
              updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "processPools", this, Uses.class, false));
              // Kludge - to ensure that the current set of components are not treated as
              // new components
              // Should only be changing the parent
              List xl = parentJdo.processPools_;
              if (xl != null) {
                Iterator xlIter = xl.iterator();
                while(xlIter.hasNext()) {
                  BaseJdo xlJdo = (BaseJdo) xlIter.next();
                  updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                }
              }
            }
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      // Primitive - name
      try {
        // The name is a match key. It is cleaned with purifyString and 192 here, in getJdoKeys and
        // in sameJdoTest, so that stored and incoming names compare equal. The cleaning happens
        // before any bidi transform.
        if (obj.hasName() && (name_ == null || overwrite)) {
          String strVal = purifyString(obj.getName(),192);
          // Take care of  bidi flags
          if (obj.hasBidiFormat() && (newBidiFlag != 3)) {
            log_.debug("BiDi Transf of" + "name");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
          if (updateNow) {
                name_=strVal;
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      // Add the current object to the processedobj list
      processedObjs.add(obj);
      // Primitive - env
      try {
        if (obj.hasEnv() && (env_ == null || overwrite)) {
          // env, windowsServiceList, cmdLine and description go through purifyBlob. The other
          // strings go through purifyString with 192.
          String strVal = purifyBlob(obj.getEnv());
          // Take care of  bidi flags
          if (obj.hasBidiFormat() && (newBidiFlag != 3)) {
            log_.debug("BiDi Transf of" + "env");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "env", strVal));
          if (updateNow) {
                env_=strVal;
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - minSize
      try {
        // Numeric attributes are copied as given. They get no cleaning and no bidi transform.
        if (obj.hasMinSize() && (minSize_ == null || overwrite)) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "minSize", new Integer(obj.getMinSize())));
          if (updateNow) {
                minSize_=new Integer(obj.getMinSize());
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Object - executable
      try {
        // The executable is persisted even when this pool's link to it is not overwritten. The
        // DataFile record is stored either way, and only the link is conditional.
        if (obj.hasExecutable()) {
          BaseJdo bj = (DataFileJdo) persistOther(obj.getExecutable(),guidMap,ctx,processedObjs, updateMap, stknGuidMap);
          if (executable_ == null || overwrite) {
            updateMap.add(this, new JdoObjectUpdate(this, "executable", bj, false, Uses.class, false));
            if (updateNow) {
                  executable_=(DataFileJdo)bj;
            }
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - increment
      try {
        if (obj.hasIncrement() && (increment_ == null || overwrite)) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "increment", new Integer(obj.getIncrement())));
          if (updateNow) {
                increment_=new Integer(obj.getIncrement());
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - maxSize
      try {
        if (obj.hasMaxSize() && (maxSize_ == null || overwrite)) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "maxSize", new Integer(obj.getMaxSize())));
          if (updateNow) {
                maxSize_=new Integer(obj.getMaxSize());
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - initialSize
      try {
        if (obj.hasInitialSize() && (initialSize_ == null || overwrite)) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "initialSize", new Integer(obj.getInitialSize())));
          if (updateNow) {
                initialSize_=new Integer(obj.getInitialSize());
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - CWD
      try {
        if (obj.hasCWD() && (CWD_ == null || overwrite)) {
          String strVal = purifyString(obj.getCWD(),192);
          // Take care of  bidi flags
          if (obj.hasBidiFormat() && (newBidiFlag != 3)) {
            log_.debug("BiDi Transf of" + "CWD");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "CWD", strVal));
          if (updateNow) {
                CWD_=strVal;
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - windowsServiceList
      try {
        if (obj.hasWindowsServiceList() && (windowsServiceList_ == null || overwrite)) {
          String strVal = purifyBlob(obj.getWindowsServiceList());
          // Take care of  bidi flags
          if (obj.hasBidiFormat() && (newBidiFlag != 3)) {
            log_.debug("BiDi Transf of" + "windowsServiceList");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "windowsServiceList", strVal));
          if (updateNow) {
                windowsServiceList_=strVal;
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - cmdLine
      try {
        if (obj.hasCmdLine() && (cmdLine_ == null || overwrite)) {
          String strVal = purifyBlob(obj.getCmdLine());
          // Take care of  bidi flags
          if (obj.hasBidiFormat() && (newBidiFlag != 3)) {
            log_.debug("BiDi Transf of" + "cmdLine");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "cmdLine", strVal));
          if (updateNow) {
                cmdLine_=strVal;
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - decrement
      try {
        if (obj.hasDecrement() && (decrement_ == null || overwrite)) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "decrement", new Integer(obj.getDecrement())));
          if (updateNow) {
                decrement_=new Integer(obj.getDecrement());
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Array - runtimeProcesses
      try {
        // Null entries in the array are skipped with a warning rather than failing the whole list.
        if (obj.hasRuntimeProcesses()) {
          RuntimeProcess array[] = obj.getRuntimeProcesses();
          List newSet = new Vector();
          if (array != null) {
            for( int i=0; i < array.length; i++) {
            if (array[i] == null) {
              log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[]{"com.seldelor.platform.model.topology.sys.RuntimeProcess"}));
            } else {
            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            newSet.add((RuntimeProcessJdo) bj);
            }
            }
          }
          // The stored list is replaced by the new set, not merged with it. A process missing from
          // this request drops out of the relation when overwrite holds.
          if (runtimeProcesses_ == null || overwrite) {
            updateMap.add(this, new JdoArrayUpdate(this, "runtimeProcesses", newSet.toArray(new RuntimeProcess[0]), false, MemberOf.class, true));
            if (updateNow) {
              log_.debug("Updating Now runtimeProcesses");
              runtimeProcesses_ = newSet;
            }
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      // Primitive - size
      try {
        if (obj.hasSize() && (size_ == null || overwrite)) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "size", new Integer(obj.getSize())));
          if (updateNow) {
                size_=new Integer(obj.getSize());
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - managedSystemName
      try {
        if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
          String strVal = purifyString(obj.getManagedSystemName(),192);
          // Take care of  bidi flags
          if (obj.hasBidiFormat() && (newBidiFlag != 3)) {
            log_.debug("BiDi Transf of" + "managedSystemName");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
          if (updateNow) {
                managedSystemName_=strVal;
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - contextIp
      try {
        if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
          String strVal = purifyString(obj.getContextIp(),192);
          // Take care of  bidi flags
          if (obj.hasBidiFormat() && (newBidiFlag != 3)) {
            log_.debug("BiDi Transf of" + "contextIp");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
          if (updateNow) {
                contextIp_=strVal;
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - objectType
      try {
        // objectType ignores overwrite and is always written when present. A failure here is
        // dropped without logging.
        if (obj.hasObjectType()) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
          if (updateNow) {
                objectType_=obj.getObjectType();
          }
        }
      } catch(AttributeNotSetException ex) {
      }

      // Primitive - bidiFormat
      try {
        // This stores the format resolved and set on obj above, not necessarily the format that
        // came in.
        if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
          String strVal = purifyString(obj.getBidiFormat(),192);
          // Take care of  bidi flags
          if (obj.hasBidiFormat() && (newBidiFlag != 3)) {
            log_.debug("BiDi Transf of" + "bidiFormat");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
          if (updateNow) {
                bidiFormat_=strVal;
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - CDMSource
      try {
        if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
          String strVal = purifyString(obj.getCDMSource(),192);
          // Take care of  bidi flags
          if (obj.hasBidiFormat() && (newBidiFlag != 3)) {
            log_.debug("BiDi Transf of" + "CDMSource");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
          if (updateNow) {
                CDMSource_=strVal;
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - label
      try {
        if (obj.hasLabel() && (label_ == null || overwrite)) {
          String strVal = purifyString(obj.getLabel(),192);
          // Take care of  bidi flags
          if (obj.hasBidiFormat() && (newBidiFlag != 3)) {
            log_.debug("BiDi Transf of" + "label");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
          if (updateNow) {
                label_=strVal;
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - bidiFlag
      try {
        // This reads obj's flag, which was set to 3 above. That value is what gets stored,
        // whatever the request carried.
        if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
          if (updateNow) {
                bidiFlag_=new Integer(obj.getBidiFlag());
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - description
      try {
        if (obj.hasDescription() && (description_ == null || overwrite)) {
          String strVal = purifyBlob(obj.getDescription());
          // Take care of  bidi flags
          if (obj.hasBidiFormat() && (newBidiFlag != 3)) {
            log_.debug("BiDi Transf of" + "description");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
          if (updateNow) {
                description_=strVal;
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - adminState
      try {
        if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
          if (updateNow) {
                adminState_=new Integer(obj.getAdminState());
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Primitive - sourceToken
      try {
        if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
          String strVal = purifyString(obj.getSourceToken(),192);
          // Take care of  bidi flags
          if (obj.hasBidiFormat() && (newBidiFlag != 3)) {
            log_.debug("BiDi Transf of" + "sourceToken");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
          if (updateNow) {
                sourceToken_=strVal;
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

    } catch (Exception ex) {
      // Any other exception is turned into MissingKeyException. Callers see a single checked
      // failure type from this method.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      if(ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  /**
   * Copy the details in existing Jdo to the passed in Jdo.
   * @param copyToJdo BaseJdo
   * @param updateMap JdoUpdateMap
   */
  public void copyJdo(BaseJdo copyToJdo,
                        JdoUpdateMap updateMap) {
    // Only a ProcessPoolJdo target is accepted. Any other target is logged and left untouched.
    if (!(copyToJdo instanceof ProcessPoolJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    ProcessPoolJdo jdo = (ProcessPoolJdo) copyToJdo;

    try {
       // Parents
      if (parentProcessPool_ != null) {
        // The parent is mapped through checkForMorphTarget. If the parent was itself morphed in
        // this batch, the copy points at its replacement.
        jdo.parentProcessPool_ = (AppServerJdo) updateMap.checkForMorphTarget(parentProcessPool_);
       }

      // Primitives
      if (name_ !=null) { jdo.name_ = name_; }
      if (env_ !=null) { jdo.env_ = env_; }
      if (minSize_ !=null) { jdo.minSize_ = minSize_; }
      if (executable_ !=null) { jdo.executable_ = executable_; }
      if (increment_ !=null) { jdo.increment_ = increment_; }
      if (maxSize_ !=null) { jdo.maxSize_ = maxSize_; }
      if (initialSize_ !=null) { jdo.initialSize_ = initialSize_; }
      if (CWD_ !=null) { jdo.CWD_ = CWD_; }
      if (windowsServiceList_ !=null) { jdo.windowsServiceList_ = windowsServiceList_; }
      if (cmdLine_ !=null) { jdo.cmdLine_ = cmdLine_; }
      if (decrement_ !=null) { jdo.decrement_ = decrement_; }
      if (runtimeProcesses_ !=null) { jdo.runtimeProcesses_ = runtimeProcesses_; }
      if (size_ !=null) { jdo.size_ = size_; }
      if (managedSystemName_ !=null) { jdo.managedSystemName_ = managedSystemName_; }
      if (cmdbSource_ !=null) { jdo.cmdbSource_ = cmdbSource_; }
      if (contextIp_ !=null) { jdo.contextIp_ = contextIp_; }
      if (createdBy_ !=null) { jdo.createdBy_ = createdBy_; }
      if (objectType_ !=null) { jdo.objectType_ = objectType_; }
      if (bidiFormat_ !=null) { jdo.bidiFormat_ = bidiFormat_; }
      if (CDMSource_ !=null) { jdo.CDMSource_ = CDMSource_; }
      if (label_ !=null) { jdo.label_ = label_; }
      if (bidiFlag_ !=null) { jdo.bidiFlag_ = bidiFlag_; }
      if (description_ !=null) { jdo.description_ = description_; }
      if (guid_ !=null) { jdo.guid_ = guid_; }
      if (adminState_ !=null) { jdo.adminState_ = adminState_; }
      if (lastModifiedTime_ !=null) { jdo.lastModifiedTime_ = lastModifiedTime_; }
      if (sourceToken_ !=null) { jdo.sourceToken_ = sourceToken_; }
      if (displayName_ !=null) { jdo.displayName_ = displayName_; }
      if (lastModifiedBy_ !=null) { jdo.lastModifiedBy_ = lastModifiedBy_; }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * Method to remove the relationships (one to many or many to many) for
   * the current JDO object. Overridden from the base.
   * @param ctx TopologyActionContext
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
  }

  /**
   * Method to remove the relationships (one to many or many to many) for
   * the current JDO object. Overridden from the base.
   * @param ctx TopologyActionContext
   * @param removedGuidSet Set
   * @throws AttributeNotSetException
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
  }

  /**
   * Method to delete JDO relations (one to many or many to many).
   * @param ctx TopologyActionContext
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
  }

  /**
   * Method to delete JDO relations (one to many or many to many).
   * @param ctx TopologyActionContext
   * @param removedGuidSet Set
   * @throws AttributeNotSetException
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
  }

  /**
   * Restore the deleted JDO.
   * @param ctx TopologyActionContext
   */
  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring only clears the deleted flag. Relations are not rebuilt.
    undelete() ;
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                         boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                         boolean includeDeep, TwoDimensionalMap refMap) {
    
    // refMap records pairs already compared. A cycle through executable links then returns an
    // empty result instead of recursing forever.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    // The result is registered before any nested compare, so that a cycle reaching this pair sees
    // it.
    ObjectCompareResults results = new ObjectCompareResults(this, o);
    refMap.put(this, o, results);
    
    // Only executable, cmdLine, managedSystemName, createdBy, bidiFormat, label, bidiFlag,
    // description, guid, adminState, lastModifiedTime, sourceToken and lastModifiedBy are
    // compared. Name, sizes, env, CWD, parent and runtimeProcesses are not.
    ProcessPoolJdo obj;
    try {
      // A target of another class yields results with no differences recorded.
      obj = (ProcessPoolJdo) o;
    } catch (Exception ex) {
      return results;
    }

    // Object - executable
    if (executable_ == null && obj.executable_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo - Diff = executable");
      results.addNestedResults("executable", new ObjectCompareResults(null, obj.executable_));
    } else if (executable_ != null && obj.executable_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo - Diff = executable");
      results.addNestedResults("executable", new ObjectCompareResults(executable_, null));
    } else if (executable_ != null || obj.executable_ != null) {
      // Both sides are non-null here, because the one-sided cases were handled above.
      ObjectCompareResults nested = executable_.compareJdo(obj.executable_, includeDynamic, includeDeep, refMap);
      if (!nested.isEmpty()) {
        results.addNestedResults("executable", nested);
      }
    }

    // Primitive - cmdLine
    if (cmdLine_ != null || obj.cmdLine_ != null) {
      if (cmdLine_ == null) {
        results.addNestedResults("cmdLine", new PrimitiveCompareResults(null ,obj.cmdLine_));
      } else if (obj.cmdLine_ == null) {
        results.addNestedResults("cmdLine", new PrimitiveCompareResults(cmdLine_ , null));
      } else if (!cmdLine_.equals(obj.cmdLine_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo - Diff = cmdLine");
        results.addNestedResults("cmdLine", new PrimitiveCompareResults(cmdLine_ , obj.cmdLine_));
      }
    }

    // Primitive - managedSystemName
    if (managedSystemName_ != null || obj.managedSystemName_ != null) {
      if (managedSystemName_ == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null ,obj.managedSystemName_));
      } else if (obj.managedSystemName_ == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_ , null));
      } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_ , obj.managedSystemName_));
      }
    }
    // Primitive - createdBy
    if (createdBy_ != null || obj.createdBy_ != null) {
      if (createdBy_ == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null ,obj.createdBy_));
      } else if (obj.createdBy_ == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_ , null));
      } else if (!createdBy_.equals(obj.createdBy_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_ , obj.createdBy_));
      }
    }

    // Primitive - bidiFormat
    if (bidiFormat_ != null || obj.bidiFormat_ != null) {
      if (bidiFormat_ == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null ,obj.bidiFormat_));
      } else if (obj.bidiFormat_ == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_ , null));
      } else if (!bidiFormat_.equals(obj.bidiFormat_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_ , obj.bidiFormat_));
      }
    }

    // Primitive - label
    if (label_ != null || obj.label_ != null) {
      if (label_ == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null ,obj.label_));
      } else if (obj.label_ == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(label_ , null));
      } else if (!label_.equals(obj.label_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(label_ , obj.label_));
      }
    }

    // Primitive - bidiFlag
    if (bidiFlag_ != null || obj.bidiFlag_ != null) {
      if (bidiFlag_ == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null ,obj.bidiFlag_));
      } else if (obj.bidiFlag_ == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_ , null));
      } else if (!bidiFlag_.equals(obj.bidiFlag_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_ , obj.bidiFlag_));
      }
    }

    // Primitive - description
    if (description_ != null || obj.description_ != null) {
      if (description_ == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null ,obj.description_));
      } else if (obj.description_ == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(description_ , null));
      } else if (!description_.equals(obj.description_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(description_ , obj.description_));
      }
    }

    // Primitive - guid
    if (guid_ != null || obj.guid_ != null) {
      if (guid_ == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null ,obj.guid_));
      } else if (obj.guid_ == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(guid_ , null));
      } else if (!guid_.equals(obj.guid_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(guid_ , obj.guid_));
      }
    }

    // Primitive - adminState
    if (adminState_ != null || obj.adminState_ != null) {
      if (adminState_ == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null ,obj.adminState_));
      } else if (obj.adminState_ == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_ , null));
      } else if (!adminState_.equals(obj.adminState_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_ , obj.adminState_));
      }
    }

    // Primitive - lastModifiedTime
    if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
      if (lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null ,obj.lastModifiedTime_));
      } else if (obj.lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_ , null));
      } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_ , obj.lastModifiedTime_));
      }
    }

    // Primitive - sourceToken
    if (sourceToken_ != null || obj.sourceToken_ != null) {
      if (sourceToken_ == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null ,obj.sourceToken_));
      } else if (obj.sourceToken_ == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_ , null));
      } else if (!sourceToken_.equals(obj.sourceToken_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_ , obj.sourceToken_));
      }
    }

    // Primitive - lastModifiedBy
    if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
      if (lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null ,obj.lastModifiedBy_));
      } else if (obj.lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_ , null));
      } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_ , obj.lastModifiedBy_));
      }
    }
    return results;
  }

  /**
   * Does the object exist as a previous version
   * @param ctx TopologyActionContext
   * @return boolean
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // Any record with this guid at a version other than 0 counts as a previous version.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(guid_);

    return (BaseJdo.runQuerySingle(filter, paramDecl, paramList,
                                   ProcessPoolJdo.class,
                                   ctx.getPersistenceManager(), true) != null);
  }



    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        ProcessPoolJdo result = new ProcessPoolJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        ProcessPoolJdo result = new ProcessPoolJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    private static String[] jdoFieldNames = { "CDMSource_", "CWD_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdLine_", "cmdbSource_", "contextIp_", "createdBy_", "decrement_", "deleted_", "description_", "displayName_", "env_", "executable_", "guid_", "increment_", "initialSize_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "maxSize_", "minSize_", "name_", "objectType_", "parentProcessPool_", "pk_", "priority_", "runId_", "runtimeProcesses_", "size_", "sourceToken_", "version_", "windowsServiceList_" };
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.sys.DataFileJdo"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.AppServerJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.util.List"), class$("java.lang.Integer"), class$("java.lang.String"), Long.TYPE, class$("java.lang.String") };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 10, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ProcessPoolJdo());
    }

    protected static int jdoGetManagedFieldCount() { return 35; }

    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: CWD_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: cmdLine_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: decrement_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 10: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 11: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: env_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: executable_ = (DataFileJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: increment_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: initialSize_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: maxSize_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: minSize_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: parentProcessPool_ = (AppServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 27: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 29: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 30: runtimeProcesses_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 31: size_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 32: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 33: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 34: windowsServiceList_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, CWD_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, cmdLine_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 9: jdoStateManager.providedObjectField(this, fieldNumber, decrement_);
        return;
        case 10: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, env_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, executable_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, increment_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, initialSize_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, maxSize_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, minSize_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, parentProcessPool_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 28: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 29: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 30: jdoStateManager.providedObjectField(this, fieldNumber, runtimeProcesses_);
        return;
        case 31: jdoStateManager.providedObjectField(this, fieldNumber, size_);
        return;
        case 32: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 33: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        case 34: jdoStateManager.providedStringField(this, fieldNumber, windowsServiceList_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(ProcessPoolJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: CWD_ = objPC.CWD_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 4: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 5: cmdLine_ = objPC.cmdLine_;
        return;
        case 6: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 7: contextIp_ = objPC.contextIp_;
        return;
        case 8: createdBy_ = objPC.createdBy_;
        return;
        case 9: decrement_ = objPC.decrement_;
        return;
        case 10: deleted_ = objPC.deleted_;
        return;
        case 11: description_ = objPC.description_;
        return;
        case 12: displayName_ = objPC.displayName_;
        return;
        case 13: env_ = objPC.env_;
        return;
        case 14: executable_ = objPC.executable_;
        return;
        case 15: guid_ = objPC.guid_;
        return;
        case 16: increment_ = objPC.increment_;
        return;
        case 17: initialSize_ = objPC.initialSize_;
        return;
        case 18: label_ = objPC.label_;
        return;
        case 19: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 20: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 21: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 22: maxSize_ = objPC.maxSize_;
        return;
        case 23: minSize_ = objPC.minSize_;
        return;
        case 24: name_ = objPC.name_;
        return;
        case 25: objectType_ = objPC.objectType_;
        return;
        case 26: parentProcessPool_ = objPC.parentProcessPool_;
        return;
        case 27: pk_ = objPC.pk_;
        return;
        case 28: priority_ = objPC.priority_;
        return;
        case 29: runId_ = objPC.runId_;
        return;
        case 30: runtimeProcesses_ = objPC.runtimeProcesses_;
        return;
        case 31: size_ = objPC.size_;
        return;
        case 32: sourceToken_ = objPC.sourceToken_;
        return;
        case 33: version_ = objPC.version_;
        return;
        case 34: windowsServiceList_ = objPC.windowsServiceList_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        ProcessPoolJdo other = (ProcessPoolJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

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

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        ProcessPoolJdoKey o = (ProcessPoolJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 27);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        ProcessPoolJdoKey o = (ProcessPoolJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        ProcessPoolJdoKey o = (ProcessPoolJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 27, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        ProcessPoolJdoKey o = (ProcessPoolJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new ProcessPoolJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new ProcessPoolJdoKey();
    }

    public final static String jdoGetCDMSource_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(ProcessPoolJdo objPC, String val) {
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

    public final static String jdoGetCWD_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CWD_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CWD_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.CWD_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.CWD_);
    }

    public final static void jdoSetCWD_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CWD_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CWD_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.CWD_, val);
    }

    public final static Integer jdoGetadminState_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(ProcessPoolJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(ProcessPoolJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdLine_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdLine_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdLine_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdLine_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdLine_);
    }

    public final static void jdoSetcmdLine_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdLine_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdLine_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdLine_, val);
    }

    public final static String jdoGetcmdbSource_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_, val);
    }

    public final static Integer jdoGetdecrement_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.decrement_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.decrement_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.decrement_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 9, objPC.decrement_);
    }

    public final static void jdoSetdecrement_(ProcessPoolJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.decrement_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.decrement_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 9, objPC.decrement_, val);
    }

    public final static boolean jdoGetdeleted_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(ProcessPoolJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_);
    }

    public final static void jdoSetdescription_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, val);
    }

    public final static String jdoGetenv_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.env_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.env_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.env_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.env_);
    }

    public final static void jdoSetenv_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.env_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.env_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.env_, val);
    }

    public final static DataFileJdo jdoGetexecutable_(ProcessPoolJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.executable_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.executable_;
        return (DataFileJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.executable_);
    }

    public final static void jdoSetexecutable_(ProcessPoolJdo objPC, DataFileJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.executable_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.executable_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.executable_, val);
    }

    public final static String jdoGetguid_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.guid_);
    }

    public final static void jdoSetguid_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.guid_, val);
    }

    public final static Integer jdoGetincrement_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.increment_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.increment_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.increment_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.increment_);
    }

    public final static void jdoSetincrement_(ProcessPoolJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.increment_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.increment_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.increment_, val);
    }

    public final static Integer jdoGetinitialSize_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.initialSize_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.initialSize_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.initialSize_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.initialSize_);
    }

    public final static void jdoSetinitialSize_(ProcessPoolJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.initialSize_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.initialSize_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.initialSize_, val);
    }

    public final static String jdoGetlabel_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.label_);
    }

    public final static void jdoSetlabel_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(ProcessPoolJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.managedSystemName_, val);
    }

    public final static Integer jdoGetmaxSize_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxSize_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxSize_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.maxSize_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.maxSize_);
    }

    public final static void jdoSetmaxSize_(ProcessPoolJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxSize_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxSize_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.maxSize_, val);
    }

    public final static Integer jdoGetminSize_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.minSize_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.minSize_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.minSize_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.minSize_);
    }

    public final static void jdoSetminSize_(ProcessPoolJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.minSize_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.minSize_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.minSize_, val);
    }

    public final static String jdoGetname_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.name_);
    }

    public final static void jdoSetname_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.objectType_, val);
    }

    public final static AppServerJdo jdoGetparentProcessPool_(ProcessPoolJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentProcessPool_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.parentProcessPool_;
        return (AppServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.parentProcessPool_);
    }

    public final static void jdoSetparentProcessPool_(ProcessPoolJdo objPC, AppServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentProcessPool_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentProcessPool_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.parentProcessPool_, val);
    }

    public final static String jdoGetpk_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.pk_);
    }

    public final static void jdoSetpk_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 28, objPC.priority_);
    }

    public final static void jdoSetpriority_(ProcessPoolJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 28, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 29, objPC.runId_);
    }

    public final static void jdoSetrunId_(ProcessPoolJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 29, objPC.runId_, val);
    }

    public final static List jdoGetruntimeProcesses_(ProcessPoolJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runtimeProcesses_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.runtimeProcesses_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 30, objPC.runtimeProcesses_);
    }

    public final static void jdoSetruntimeProcesses_(ProcessPoolJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.runtimeProcesses_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runtimeProcesses_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.runtimeProcesses_, val);
    }

    public final static Integer jdoGetsize_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.size_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.size_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.size_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.size_);
    }

    public final static void jdoSetsize_(ProcessPoolJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.size_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.size_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.size_, val);
    }

    public final static String jdoGetsourceToken_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 32, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 32, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 33, objPC.version_);
    }

    public final static void jdoSetversion_(ProcessPoolJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 33, objPC.version_, val);
    }

    public final static String jdoGetwindowsServiceList_(ProcessPoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.windowsServiceList_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.windowsServiceList_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.windowsServiceList_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 34, objPC.windowsServiceList_);
    }

    public final static void jdoSetwindowsServiceList_(ProcessPoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.windowsServiceList_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.windowsServiceList_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 34, objPC.windowsServiceList_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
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
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(ProcessPool obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
