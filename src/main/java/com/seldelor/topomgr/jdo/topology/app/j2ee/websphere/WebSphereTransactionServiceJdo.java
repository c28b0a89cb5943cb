/*
 * Keeps a transaction-service model object and its persisted JDO row in step. persistJdo computes
 * guids for the model and persists the parent server first. It then looks for an existing row,
 * first among pending rows in a JdoUpdateMap and then in the store at the context version. It
 * creates a new row, updates a row in place, morphs a superclass row into this class, or retires a
 * row of an unrelated class. Attribute changes are queued in the JdoUpdateMap and written together
 * by updatePersistentStore. Below that, static accessors and field-number tables route every field
 * read and write through the attached JDO StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.ibm.cdb.topomgr.GuidExistsException;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService;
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

/** This JDO class provides persistence and access capabilities
 * for the WebSphereTransactionService interface.  It allows
 * querying and retrieval of WebSphereTransactionService objects
 * from the backend store through a WebSphereTransactionServiceJdo object.
 * 
 */
public class WebSphereTransactionServiceJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo
  implements PersistenceCapable, WebSphereTransactionService {
 
   /**
    * Shared by all instances. Failure paths in this class log through it using localized message
    * keys from TopomgrLocalizedMessages rather than literal text, so the wording lives outside the
    * code.
    */
   private static Logger log_ = LogFactory.getLogger(WebSphereTransactionServiceJdo.class);
  /**
   * Holds the same string that getClassName returns. It names the model interface rather than this
   * persistence class.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService";
   
   /**
    * Returns the model interface name, not this JDO class's name, so code that keys on class names
    * sees the model type.
    */
   public String getClassName() {
     return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService";
   }
   
    /**
     * Context version the row belongs to. It is set from ctx.getVersion() at construction, and
     * getJdoByGuidInternal appends it to its query filter as a literal, so rows of other versions
     * are invisible to those lookups.
     */
    public long version_;
    /**
     * The only object-id field: the jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId
     * methods move just this value to and from WebSphereTransactionServiceJdoKey. The guid
     * constructor derives it from the guid and the context version. The morph path in persistJdo
     * copies it from the row being replaced, so both rows share one key.
     */
    public String pk_;
    
  /** Constructor, with guid 
     */
  public WebSphereTransactionServiceJdo(Guid guid, TopologyActionContext ctx) {
    
    // Every assignment below goes through the public setters and so through the static jdo
    // accessors. On a new instance no state manager is attached yet, so each one lands directly in
    // its field.
    super();      
    try {
      // A null guid means the caller has no identity, so a fresh guid is built from a generated
      // unique id. Otherwise the caller's guid is kept; the morph and retire paths in persistJdo
      // rely on this to give the new row the old row's identity.
      if (guid == null) {
      setGuid (constructGuid(IdGenerator.generateUniqueId()));
      } else {
              setGuid(guid);
      }
  
      // The pk must come after the guid because it is built from getGuid(). Reversing the two
      // lines would make getGuid throw AttributeNotSetException, and the catch below would swallow
      // it, leaving a row with no key.
      setPk (constructPk(getGuid(), ctx.getVersion()));
      // The version passed to constructPk and the version stored in version_ both come from the
      // same context, so the key and the version column stay consistent.
      setVersion (ctx.getVersion());
      // Run id, priority and client address are copied from the request context. The priority
      // later decides, in persistJdo, whether another request may overwrite this row's attributes.
      setRunId (ctx.getRequestContext().getRunId());
      setPriority (ctx.getRequestContext().getPriority());
      setContextIp (ctx.getRequestContext().getContextIp());
      
      // New rows start live. persistJdo clears this flag again when it revives a deleted row under
      // the same guid.
      setDeleted (false);
          // Initialize the creation info.
      if (ctx.getSessionContext() != null
            && ctx.getSessionContext().isRegularUser())
        setCreatedBy (ctx.getSessionContext().getUserName());
      else
        setCreatedBy ("system");
      // Initialize last modified info.
      setLastModifiedBy (getCreatedBy());
      // Milliseconds since the epoch at construction. setLastModifiedTime boxes the value into the
      // Long field.
      setLastModifiedTime (System.currentTimeMillis());
       
      
    
      } catch (Exception ex) {
  
      // Any failure above is logged and swallowed, so the constructor still returns an object that
      // may lack its guid, pk or audit fields. Callers get no exception and must not assume the
      // row is complete.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
 
  /** Constructor
  *
  */
  public WebSphereTransactionServiceJdo() {
  }
     
    
  
  /** Get Version
  * @return Value of version.
  */
  public long getVersion() {
    // Reads through the static accessor rather than the field, so a row whose field is not yet
    // loaded gets its value from the state manager first.
    return jdoGetversion_(this);
  }
  /** Set Version
   * @param version  Value to assign to Version.
   */
  public void setVersion(long  version) {
    // Writes through the accessor so that an attached state manager sees the change. Assigning
    // version_ directly would skip that.
    jdoSetversion_(this, version);
  }
    
  
  /** Get Pk
    * @return Value of pk.
    */
  public String getPk() {
    // jdoGetpk_ returns pk_ directly with no flag or state-manager test, unlike the other
    // generated getters.
    return jdoGetpk_(this);
  }
  /** Set Pk
    * @param pk  Value to assign to Pk.
    */
  public void setPk(String  pk) {
    // jdoSetpk_ skips the jdoFlags shortcut. With a state manager attached, the new key always
    // goes through setStringField.
    jdoSetpk_(this, pk);
  }
    
  

    /**
     * Soft-delete flag: rows are marked rather than removed. persistJdo treats a deleted existing
     * row as always overwritable and queues the flag back to false.
     */
    public boolean deleted_;
    
  
  /** Get Deleted
  * @return Value of deleted.
  */
  public boolean getDeleted() {
    // A primitive boolean, so there is no unset state; a fresh object reads false.
    return jdoGetdeleted_(this);
  }
  /** Set Deleted
   * @param deleted  Value to assign to Deleted.
   */
  public void setDeleted(boolean  deleted) {
    jdoSetdeleted_(this, deleted);
  }
    
  
  /** Mark the item deleted.
     */
  public void delete() {
    // Only flips the flag. Unlike the overload that takes a set, nothing is recorded for the
    // caller.
    jdoSetdeleted_(this, true);
  }
  
  /** This method sets deleted flag to be true and makes
      * an entry in the RemovedGuidSet for subsequent use.
      */
  public void delete(Set removedGuidSet)
    throws AttributeNotSetException
  {
    jdoSetdeleted_(this, true);
    // The set gathers guids of everything removed in one operation. The flag is already set by
    // this point, so if getGuid throws AttributeNotSetException the row stays marked deleted but
    // its guid is not recorded.
    removedGuidSet.add(getGuid());
    log_.debug("added "+getGuid().toString()+ "to removedGuidSet.");    
  }  
    
  /** Restore the item undeleted.
     */
  public void undelete() {
    // Only this row's flag changes. No related row is restored.
    jdoSetdeleted_(this, false);
  }
  
  
    /**
     * persistJdo compares this with the request's run id and queues an update to the current run
     * id when they differ. getAllWithRunId filters on this value.
     */
    public long runId_;
    
  /** Get RunId
  * @return Value of runId.
  */
  public long getRunId() {
    return jdoGetrunId_(this);
  }
  /** Set RunId
   * @param id  Value to assign to RunId.
   */
  public void setRunId(long  id) {
    jdoSetrunId_(this, id);
  }
  
  
    /**
     * Lower numbers win. A request whose priority is less than or equal to this value may
     * overwrite attributes, and a strictly lower one also replaces this value, as traced in
     * persistJdo.
     */
    public int priority_;
    
  /** Get Priority
  * @return Value of priority.
  */
  public int getPriority() {
    return jdoGetpriority_(this);
  }
  /** Set Priority
   * @param priority  Value to assign to Priority.
   */
  public void setPriority(int  priority) {
    jdoSetpriority_(this, priority);
  }
  
  
   /**
    * Stored as the guid's string form and parsed back into a Guid on every read.
    */
   public String cmdbSource_;
      
  
  /** Get CmdbSource
  * @return Value of cmdbSource.
  * @throws GuidFormatException  if value can not be converted to required type.
  */
  public Guid getCmdbSource()
  throws GuidFormatException
  {
    Guid guid = null;
    // An unset value gives null here rather than an AttributeNotSetException, unlike most getters
    // in this class.
    if(jdoGetcmdbSource_(this) == null) {
         return null;
    }
    try {
      guid = new Guid( jdoGetcmdbSource_(this) );
      return guid;
    }
    catch (GuidFormatException ex) {
      // A stored value that no longer parses is logged with its raw text, and the
      // GuidFormatException is rethrown to the caller.
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) }));
         throw ex;
    }
  }
   
  /**
   * @param cmdbSource  Value to assign to CmdbSource.
   */
  public void setCmdbSource(Guid  cmdbSource) {
    // A null argument throws NullPointerException from toString, so this setter cannot clear the
    // value.
    jdoSetcmdbSource_(this, cmdbSource.toString());
  }
  
    
    /**
     * Set once at construction, to the session user name for a regular user and to the literal
     * "system" otherwise. copyJdo carries it over when a row is replaced.
     */
    public String createdBy_;
    
  
  /** Get CreatedBy
    * @return Value of createdBy.
    */
  public String getCreatedBy() {
    return jdoGetcreatedBy_(this);
  }
  /** Set CreatedBy
    * @param createdBy  Value to assign to CreatedBy.
    */
  public void setCreatedBy(String  createdBy) {
    jdoSetcreatedBy_(this, createdBy);
  }
    
  
    /**
     * Boxed, so that copyJdo, compareJdo and getAllAttributes can tell an unset time apart from
     * zero.
     */
    public Long lastModifiedTime_;
    
  
  /** Get LastModifiedTime
    * @return Value of lastModifiedTime.
    */
  public long getLastModifiedTime() {
    // The Long is unboxed here, so an unset time throws NullPointerException rather than
    // AttributeNotSetException.
    return jdoGetlastModifiedTime_(this);
  }
  /** Set LastModifiedTime
    * @param lastModifiedTime  Value to assign to LastModifiedTime.
    */
  public void setLastModifiedTime(long  lastModifiedTime) {
    jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
  }
    
  
    public String lastModifiedBy_;
    
  
  /** Get LastModifiedBy
    * @return Value of lastModifiedBy.
    */
  public String getLastModifiedBy() {
    return jdoGetlastModifiedBy_(this);
  }
  /** Set LastModifiedBy
    * @param lastModifiedBy  Value to assign to LastModifiedBy.
    */
  public void setLastModifiedBy(String  lastModifiedBy) {
    jdoSetlastModifiedBy_(this, lastModifiedBy);
  }
    
  
   /**
    * Filled lazily by getDisplayName when absent, so readers going through that getter see a name
    * once it has been called.
    */
   public String displayName_;
      
  /** Get DisplayName
    * @return Value of displayName.
    * 
   */
  public String getDisplayName() 
  throws AttributeNotSetException
  {
     // With no stored name, one is generated and written through the accessor. If the object is
     // attached to a persistence manager, the persistent object name is also updated through
     // updatePersistentObjectJdoName. A plain read can therefore change stored state.
     if (!hasDisplayName()) {
         jdoSetdisplayName_(this, generateDisplayName());
          if(((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
             updatePersistentObjectJdoName(((PersistenceCapable) this)
                                     .jdoGetPersistenceManager(),
             getGuid(),
             jdoGetdisplayName_(this));
         }  
     } 
    return jdoGetdisplayName_(this);
  }
  /** Set DisplayName
    * @param displayName  Value to assign to DisplayName.
    */
  public void setDisplayName(String  displayName) {
    jdoSetdisplayName_(this, displayName);
  }
  /** Does DisplayName exist for this object
    * @return true if displayName exists.
    */
  public boolean hasDisplayName()  
  {      
    // Tests the raw field, so this reports false before the first getDisplayName call even though
    // that call would then supply a name.
    return jdoGetdisplayName_(this) != null;
  }
    
  
   /**
    * Boxed so that null can mean not set. The getter then throws AttributeNotSetException, and the
    * has-method lets callers test first. Every Integer, Boolean and String attribute below follows
    * the same pattern.
    */
   public Integer abandonTimeout_;
      
  
  /** Get AbandonTimeout
  * @return Value of abandonTimeout.
  * @throws AttributeNotSetException If the value has not been set.
  */
  public int getAbandonTimeout()
  throws AttributeNotSetException
  {
    // Reads the accessor twice: once to test for null and once to unbox.
    if (jdoGetabandonTimeout_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetabandonTimeout_(this).intValue();
  }
  /** Set AbandonTimeout
  * @param abandonTimeout  Value to assign to AbandonTimeout.
  */
  public void setAbandonTimeout(int  abandonTimeout) {
    jdoSetabandonTimeout_(this, new Integer(abandonTimeout));
  }
  /** Does AbandonTimeout exist for this object
  * @return true if abandonTimeout exists.
  */
  public boolean hasAbandonTimeout()  {
    return jdoGetabandonTimeout_(this) != null;
  }
   
  
   /**
    * Copied from the model in updateJdoByObj only when unset here or when overwrite holds.
    * compareJdo reports it as a difference when the two rows disagree.
    */
   public Integer maxSimultaneousTx_;
      
  
  /** Get MaxSimultaneousTx
  * @return Value of maxSimultaneousTx.
  * @throws AttributeNotSetException If the value has not been set.
  */
  public int getMaxSimultaneousTx()
  throws AttributeNotSetException
  {
    if (jdoGetmaxSimultaneousTx_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetmaxSimultaneousTx_(this).intValue();
  }
  /** Set MaxSimultaneousTx
  * @param maxSimultaneousTx  Value to assign to MaxSimultaneousTx.
  */
  public void setMaxSimultaneousTx(int  maxSimultaneousTx) {
    jdoSetmaxSimultaneousTx_(this, new Integer(maxSimultaneousTx));
  }
  /** Does MaxSimultaneousTx exist for this object
  * @return true if maxSimultaneousTx exists.
  */
  public boolean hasMaxSimultaneousTx()  {
    return jdoGetmaxSimultaneousTx_(this) != null;
  }
   
  
   /**
    * Relative field number 3 in the dispatch tables. Like every field there, its position comes
    * from the alphabetical order of jdoFieldNames.
    */
   public Integer beforeCompletionIterationLimit_;
      
  
  /** Get BeforeCompletionIterationLimit
  * @return Value of beforeCompletionIterationLimit.
  * @throws AttributeNotSetException If the value has not been set.
  */
  public int getBeforeCompletionIterationLimit()
  throws AttributeNotSetException
  {
    if (jdoGetbeforeCompletionIterationLimit_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetbeforeCompletionIterationLimit_(this).intValue();
  }
  /** Set BeforeCompletionIterationLimit
  * @param beforeCompletionIterationLimit  Value to assign to BeforeCompletionIterationLimit.
  */
  public void setBeforeCompletionIterationLimit(int  beforeCompletionIterationLimit) {
    jdoSetbeforeCompletionIterationLimit_(this, new Integer(beforeCompletionIterationLimit));
  }
  /** Does BeforeCompletionIterationLimit exist for this object
  * @return true if beforeCompletionIterationLimit exists.
  */
  public boolean hasBeforeCompletionIterationLimit()  {
    return jdoGetbeforeCompletionIterationLimit_(this) != null;
  }
   
  
   /**
    * Relative field number 19. Its accessors, the switch cases and the metadata arrays must all
    * agree on that number.
    */
   public Integer maxUniqueNameStats_;
      
  
  /** Get MaxUniqueNameStats
  * @return Value of maxUniqueNameStats.
  * @throws AttributeNotSetException If the value has not been set.
  */
  public int getMaxUniqueNameStats()
  throws AttributeNotSetException
  {
    if (jdoGetmaxUniqueNameStats_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetmaxUniqueNameStats_(this).intValue();
  }
  /** Set MaxUniqueNameStats
  * @param maxUniqueNameStats  Value to assign to MaxUniqueNameStats.
  */
  public void setMaxUniqueNameStats(int  maxUniqueNameStats) {
    jdoSetmaxUniqueNameStats_(this, new Integer(maxUniqueNameStats));
  }
  /** Does MaxUniqueNameStats exist for this object
  * @return true if maxUniqueNameStats exists.
  */
  public boolean hasMaxUniqueNameStats()  {
    return jdoGetmaxUniqueNameStats_(this) != null;
  }
   
  
   /**
    * A Boolean object rather than a boolean, so the has-method can tell an unset flag from false.
    * Relative field number 12.
    */
   public Boolean forgeHeuristics_;
      
  
  /** Get ForgeHeuristics
  * @return Value of forgeHeuristics.
  * @throws AttributeNotSetException If the value has not been set.
  */
  public boolean getForgeHeuristics()
  throws AttributeNotSetException
  {
    if (jdoGetforgeHeuristics_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetforgeHeuristics_(this).booleanValue();
  }
  /** Set ForgeHeuristics
  * @param forgeHeuristics  Value to assign to ForgeHeuristics.
  */
  public void setForgeHeuristics(boolean  forgeHeuristics) {
    jdoSetforgeHeuristics_(this, new Boolean(forgeHeuristics));
  }
  /** Does ForgeHeuristics exist for this object
  * @return true if forgeHeuristics exists.
  */
  public boolean hasForgeHeuristics()  {
    return jdoGetforgeHeuristics_(this) != null;
  }
   
  
    /**
     * Reference to the owning server row, at relative field number 21. Its accessors skip the
     * jdoFlags shortcut, so with a state manager attached every read checks whether the field is
     * loaded. sameJdo and similarJdo check this key first when deciding identity.
     */
    public WebSphereServerJdo parentWebSphereTransactionService_;
    
  
  /** Get Parent
    * @return Value of parent.
    * @throws AttributeNotSetException if the value has not been set
    */
  public WebSphereServer getParent() 
  throws AttributeNotSetException
  {
    if (jdoGetparentWebSphereTransactionService_(this) == null)
      throw new AttributeNotSetException();
    // Returns the stored row object itself, which also implements the WebSphereServer model type.
    return jdoGetparentWebSphereTransactionService_(this);
  }
  /** Set Parent
    * @param parent  Value to assign to Parent.
    */
  public void setParent(WebSphereServer  parent) {
    // Because of the cast, only a WebSphereServerJdo can be stored. A plain model object throws
    // ClassCastException, while null clears the link.
    jdoSetparentWebSphereTransactionService_(this, (WebSphereServerJdo) parent);
  }
  /** Does Parent exist for this object
    * @return true if parent exists.
    */
  public boolean hasParent()  
  {      
    return jdoGetparentWebSphereTransactionService_(this) != null;
  }
   
  
   /**
    * Relative field number 26. It is copied, compared and listed like the other optional Integer
    * attributes.
    */
   public Integer txTimeout_;
      
  
  /** Get TxTimeout
  * @return Value of txTimeout.
  * @throws AttributeNotSetException If the value has not been set.
  */
  public int getTxTimeout()
  throws AttributeNotSetException
  {
    if (jdoGettxTimeout_(this) == null)
      throw new AttributeNotSetException();
    return jdoGettxTimeout_(this).intValue();
  }
  /** Set TxTimeout
  * @param txTimeout  Value to assign to TxTimeout.
  */
  public void setTxTimeout(int  txTimeout) {
    jdoSettxTimeout_(this, new Integer(txTimeout));
  }
  /** Does TxTimeout exist for this object
  * @return true if txTimeout exists.
  */
  public boolean hasTxTimeout()  {
    return jdoGettxTimeout_(this) != null;
  }
   
  
    /**
     * The second identity key after the parent. Before it is stored or compared it goes through
     * purifyString with the 192 bound.
     */
    public String managedSystemName_;
    
  
  /** Get ManagedSystemName
    * @return Value of managedSystemName.
    * @throws AttributeNotSetException If the value has not been set.
    */
  public String getManagedSystemName()
  throws AttributeNotSetException
  {
    if (jdoGetmanagedSystemName_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetmanagedSystemName_(this);
  }
  /** Set ManagedSystemName
    * @param managedSystemName  Value to assign to ManagedSystemName.
    */
  public void setManagedSystemName(String  managedSystemName) {
    jdoSetmanagedSystemName_(this, managedSystemName);
  }
  /** Does ManagedSystemName exist for this object
    * @return true if managedSystemName exists.
    */
  public boolean hasManagedSystemName()  {
    return jdoGetmanagedSystemName_(this) != null;
  }
    
  
    /**
     * Seeded from the request context by the constructor. It is replaced by the model's value in
     * updateJdoByObj when the row has none or overwrite holds.
     */
    public String contextIp_;
    
  
  /** Get ContextIp
    * @return Value of contextIp.
    * @throws AttributeNotSetException If the value has not been set.
    */
  public String getContextIp()
  throws AttributeNotSetException
  {
    if (jdoGetcontextIp_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetcontextIp_(this);
  }
  /** Set ContextIp
    * @param contextIp  Value to assign to ContextIp.
    */
  public void setContextIp(String  contextIp) {
    jdoSetcontextIp_(this, contextIp);
  }
  /** Does ContextIp exist for this object
    * @return true if contextIp exists.
    */
  public boolean hasContextIp()  {
    return jdoGetcontextIp_(this) != null;
  }
    
  
    /**
     * Unlike the other attributes, updateJdoByObj replaces this from the model on every call,
     * whatever the overwrite flag says.
     */
    public String objectType_;
    
  
  /** Get ObjectType
    * @return Value of objectType.
    * @throws AttributeNotSetException If the value has not been set.
    */
  public String getObjectType()
  throws AttributeNotSetException
  {
    if (jdoGetobjectType_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetobjectType_(this);
  }
  /** Set ObjectType
    * @param objectType  Value to assign to ObjectType.
    */
  public void setObjectType(String  objectType) {
    jdoSetobjectType_(this, objectType);
  }
  /** Does ObjectType exist for this object
    * @return true if objectType exists.
    */
  public boolean hasObjectType()  {
    return jdoGetobjectType_(this) != null;
  }
    
  
    /**
     * updateJdoByObj reads this first when choosing the bidirectional-text format it writes onto
     * the model object.
     */
    public String bidiFormat_;
    
  
  /** Get BidiFormat
    * @return Value of bidiFormat.
    * @throws AttributeNotSetException If the value has not been set.
    */
  public String getBidiFormat()
  throws AttributeNotSetException
  {
    if (jdoGetbidiFormat_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetbidiFormat_(this);
  }
  /** Set BidiFormat
    * @param bidiFormat  Value to assign to BidiFormat.
    */
  public void setBidiFormat(String  bidiFormat) {
    jdoSetbidiFormat_(this, bidiFormat);
  }
  /** Does BidiFormat exist for this object
    * @return true if bidiFormat exists.
    */
  public boolean hasBidiFormat()  {
    return jdoGetbidiFormat_(this) != null;
  }
    
  
    /**
     * Relative field number 0, first in the alphabetical order because uppercase sorts before
     * lowercase. It is a separate field from cmdbSource_.
     */
    public String CDMSource_;
    
  
  /** Get CDMSource
    * @return Value of CDMSource.
    * @throws AttributeNotSetException If the value has not been set.
    */
  public String getCDMSource()
  throws AttributeNotSetException
  {
    if (jdoGetCDMSource_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetCDMSource_(this);
  }
  /** Set CDMSource
    * @param cDMSource  Value to assign to CDMSource.
    */
  public void setCDMSource(String  cDMSource) {
    jdoSetCDMSource_(this, cDMSource);
  }
  /** Does CDMSource exist for this object
    * @return true if cDMSource exists.
    */
  public boolean hasCDMSource()  {
    return jdoGetCDMSource_(this) != null;
  }
    
  
    /**
     * Stored after purifyString with the 192 bound. Like every purified string, it is transformed
     * by BiDiEngine when the request's flag calls for it.
     */
    public String label_;
    
  
  /** Get Label
    * @return Value of label.
    * @throws AttributeNotSetException If the value has not been set.
    */
  public String getLabel()
  throws AttributeNotSetException
  {
    if (jdoGetlabel_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetlabel_(this);
  }
  /** Set Label
    * @param label  Value to assign to Label.
    */
  public void setLabel(String  label) {
    jdoSetlabel_(this, label);
  }
  /** Does Label exist for this object
    * @return true if label exists.
    */
  public boolean hasLabel()  {
    return jdoGetlabel_(this) != null;
  }
    
  
    /**
     * updateJdoByObj sets the model's flag to 3 before copying attributes. Rows written through
     * that path therefore store 3 here.
     */
    public Integer bidiFlag_;
    
  
  /** Get BidiFlag
    * @return Value of bidiFlag.
    * @throws AttributeNotSetException if the value has not been set
    */
  public int getBidiFlag()
  throws AttributeNotSetException
  {
    if (jdoGetbidiFlag_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetbidiFlag_(this).intValue();
  }
  /** Set BidiFlag
    * @param bidiFlag  Value to assign to BidiFlag.
    */
  public void setBidiFlag(int  bidiFlag) {
    jdoSetbidiFlag_(this, new Integer(bidiFlag));
  }
  /** Does BidiFlag exist for this object
    * @return true if bidiFlag exists.
    */
  public boolean hasBidiFlag()  
  {      
    return jdoGetbidiFlag_(this) != null;
  }
    
  
    /**
     * The only string attribute passed through purifyBlob instead of purifyString with the 192
     * bound.
     */
    public String description_;
    
  
  /** Get Description
    * @return Value of description.
    * @throws AttributeNotSetException If the value has not been set.
    */
  public String getDescription()
  throws AttributeNotSetException
  {
    if (jdoGetdescription_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetdescription_(this);
  }
  /** Set Description
    * @param description  Value to assign to Description.
    */
  public void setDescription(String  description) {
    jdoSetdescription_(this, description);
  }
  /** Does Description exist for this object
    * @return true if description exists.
    */
  public boolean hasDescription()  {
    return jdoGetdescription_(this) != null;
  }
    
  
    /**
     * Stored as a string and parsed into a Guid on every read. getJdoByGuidInternal and
     * versionedJdoExists bind this string form as their query parameter.
     */
    public String guid_;
    
  
  /** Get Guid
    * @return Value of guid.
    * @throws AttributeNotSetException if guid has not been set.
    */
  public Guid getGuid()
  throws AttributeNotSetException
  {
    Guid rc = null;
    if(jdoGetguid_(this) == null) {
         // An unset guid throws, so callers that scan rows by guid must catch
         // AttributeNotSetException, as findJdo does.
         throw new AttributeNotSetException();
    }      
    try {
    rc = new Guid(jdoGetguid_(this));
    }
    catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));
                // A malformed stored guid is reported as AttributeNotSetException, the same as a
                // missing guid. The raw text is logged first.
                throw new AttributeNotSetException();
    }
    return rc;
  }
  /** Set Guid
    * @param guid  Value to assign to Guid.
    */
  public void setGuid(Guid  guid) {
    // A null argument throws NullPointerException from toString.
    jdoSetguid_(this, guid.toString());
  }
  /** Does Guid exist for this object
    * @return true if guid exists.
    */
  public boolean hasGuid()  {
    return jdoGetguid_(this) != null;
  }
    
  
    /**
     * Relative field number 2. It is copied and compared like the other optional Integer
     * attributes.
     */
    public Integer adminState_;
    
  
  /** Get AdminState
    * @return Value of adminState.
    * @throws AttributeNotSetException if value has not been assigned to the attribute
    */
  public int getAdminState()
  throws AttributeNotSetException
  {
    if (jdoGetadminState_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetadminState_(this).intValue();
  }
  /** Set AdminState
    * @param adminState  Value to assign to AdminState.
    */
  public void setAdminState(int  adminState) {
    jdoSetadminState_(this, new Integer(adminState));
  }
  /** Does AdminState exist for this object
    * @return true if adminState exists.
    */
  public boolean hasAdminState()  {
    return jdoGetadminState_(this) != null;
  }
    
  
    /**
     * Besides being stored here, the model's sourceToken is the key under which persistJdo records
     * this row's guid in the sourceToken map.
     */
    public String sourceToken_;
    
  
  /** Get SourceToken
    * @return Value of sourceToken.
    * @throws AttributeNotSetException if value has not been assigned to the attribute
    */
  public String getSourceToken()
  throws AttributeNotSetException
  {
    if (jdoGetsourceToken_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetsourceToken_(this);
  }
  /** Set SourceToken
    * @param sourceToken  Value to assign to SourceToken.
    */
  public void setSourceToken(String  sourceToken) {
    jdoSetsourceToken_(this, sourceToken);
  }
  /** Does SourceToken exist for this object
    * @return true if sourceToken exists.
    */
  public boolean hasSourceToken()  {
    return jdoGetsourceToken_(this) != null;
  }
    
  
    
  
  /** Retrieves all WebSphereTransactionServiceJdos of the context version.
   * @param ctx The TopologyActionContext of the session.
   * @param excludeSubclass passed through to the base query.
   * @return Collection of matching WebSphereTransactionService instances.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Uses the context's persistence manager and version. The base getAll decides what
    // excludeSubclass changes.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(WebSphereTransactionServiceJdo.class,ctx.getVersion(),excludeSubclass,pm);
  }

  /** Retrieves all WebSphereTransactionServiceJdos of the context version and current runId. Calls getAllWithRunId.
   * @param ctx The TopologyActionContext of the session.
   * @param excludeSubclass passed through to the base query.
   * @return Collection of matching WebSphereTransactionService instances.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Adds the request's run id to the filter. Only rows stamped with the current run, which
    // persistJdo does for updated rows, are returned.
    return getAllWithRunId(WebSphereTransactionServiceJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
  }

  /** Garbage collect WebSphereTransactionServiceJdos.
   * @param ctx The TopologyActionContext of the session.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    // Delegates to the base gcJdo with this class and the context version. Which rows are
    // collected is decided there.
    gcJdo(WebSphereTransactionServiceJdo.class,ctx.getVersion(),ctx);
  }
  
  public Map getAllAttributes() {
   // 13 is only the initial capacity; the map grows as needed, since up to 25 keys can be added.
   // pk, priority and runId are never included.
   Map m = new HashMap(13);
   // deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are put
   // unconditionally, possibly with null values. The other attributes are added only when their
   // has-method returns true.
   m.put("deleted", new Boolean(getDeleted()));
  m.put("version", new Long(getVersion()));
   try {
     // Put even when unset, as a null value. A parse failure is logged and leaves the key out.
     m.put("cmdbSource", getCmdbSource());
   } catch (GuidFormatException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
   }
  try {
     // Testing the has-method first keeps unset attributes out of the map instead of relying on
     // the exception. The same holds for each block below.
     if (hasAbandonTimeout())
       m.put("abandonTimeout",
            new Integer(getAbandonTimeout()));
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     if (hasMaxSimultaneousTx())
       m.put("maxSimultaneousTx",
            new Integer(getMaxSimultaneousTx()));
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     if (hasBeforeCompletionIterationLimit())
       m.put("beforeCompletionIterationLimit",
            new Integer(getBeforeCompletionIterationLimit()));
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     if (hasMaxUniqueNameStats())
       m.put("maxUniqueNameStats",
            new Integer(getMaxUniqueNameStats()));
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     if (hasForgeHeuristics())
       m.put("forgeHeuristics",
            new Boolean(getForgeHeuristics()));
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     // The value is the parent row object itself, not its guid.
     if (hasParent())
       m.put("parent",
            getParent());
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     if (hasTxTimeout())
       m.put("txTimeout",
            new Integer(getTxTimeout()));
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     if (hasManagedSystemName())
       m.put("managedSystemName",
            getManagedSystemName());
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     if (hasContextIp())
       m.put("contextIp",
            getContextIp());
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  m.put("createdBy", getCreatedBy());
  try {
     if (hasObjectType())
       m.put("objectType",
            getObjectType());
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     if (hasBidiFormat())
       m.put("bidiFormat",
            getBidiFormat());
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     if (hasCDMSource())
       m.put("CDMSource",
            getCDMSource());
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     if (hasLabel())
       m.put("label",
            getLabel());
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     if (hasBidiFlag())
       m.put("bidiFlag",
            new Integer(getBidiFlag()));
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     if (hasDescription())
       m.put("description",
            getDescription());
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     // getGuid can still throw here when the stored guid text does not parse. That failure is
     // logged and the key is left out.
     if (hasGuid())
       m.put("guid",
            getGuid());
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     if (hasAdminState())
       m.put("adminState",
            new Integer(getAdminState()));
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  // Taken from the raw Long, so an unset time becomes a null value rather than an unboxing failure
  // as in getLastModifiedTime.
  m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
  try {
     if (hasSourceToken())
       m.put("sourceToken",
            getSourceToken());
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  try {
     // getDisplayName may generate a name and write it to the persistent object, so building this
     // map can change stored state.
     if (hasDisplayName())
       m.put("displayName",
            getDisplayName());
   } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  m.put("lastModifiedBy", getLastModifiedBy());
   return m;
  }
  
  // Generate default name
  public String generateDisplayName()
  throws AttributeNotSetException
  {
     String name = "";
     String str = "";
    
     return purifyString(name, 192);
  }
   
  /**
   * Persists obj with a new sourceToken map.
   * @param obj   The object model to persist.
   * @param ctx  The action context.
   */
  public static WebSphereTransactionServiceJdo persistJdo(WebSphereTransactionService obj, TopologyActionContext ctx)
  throws GuidExistsException, AccessException, MissingKeyException
  {
      // For callers that do not need the sourceToken-to-guid results; the map is created here and
      // discarded with the call.
      return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * Takes a model object and synchronizes the jdos with that object - essentially
   * inserting a new jdo or updating an existing one.
   * 
   * @param obj   The object model to persist.
   * @param stknGuidMap  Data structure that is used to return a mapping from sourceToken to guid.
   * @param ctx  The action context.
   */
  public static WebSphereTransactionServiceJdo persistJdo(WebSphereTransactionService obj, Map stknGuidMap, TopologyActionContext ctx)
  throws GuidExistsException, AccessException, MissingKeyException
  {
    //create object GUID and dependentobjectlist
    //---------------------------------------------------//
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // A scratch map handed to computeGuidResults together with the model.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null; 
    try {
      // guidMap is the computed guid result list for obj. getTopGuid and getMasterGuid read
      // identities from it throughout the recursive persist.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    
      // correlateGuids runs only when aliasing is enabled in Props. updateGuids after the store
      // write is gated on the same property, so the two always run together or not at all.
      if (Props.getTopomgrGuidAliasing())
      correlateGuids(guidMap);
    
    } catch (Throwable ex) {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    //--------------------------------------------------//
    JdoUpdateMap updateMap = new JdoUpdateMap();
    
    // A fresh processedObjs set per top-level call keeps any model object from being applied twice
    // within this call.
    WebSphereTransactionServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
    // All queued new rows and attribute changes are written here in one step. Until then they
    // exist only in updateMap, which is why every lookup during the recursion checks updateMap
    // before the store.
    updatePersistentStore(updateMap, ctx);
    
    /*
    * Update the GUIDs
    */
    log_.debug("Updating GUIDs");
    // Runs only after updatePersistentStore has applied the queued changes.
    if (Props.getTopomgrGuidAliasing())
    updateGuids(guidMap);
    log_.debug("Updating GUIDs - done");
    
    return jdo;
  }
  
  /**
   * Persists jdo with updateMap
   */
  public static WebSphereTransactionServiceJdo persistJdo(WebSphereTransactionService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
  throws GuidExistsException, AccessException, MissingKeyException {
    // check to see if the top-level object exists and if it does then update it.
    //------------------------------------------------------------------//
    // process 1-1 ref objects first
    //------------------------------------------------------------------//
    try {
      // The parent is persisted first so that its row is already in updateMap when updateJdoByObj
      // looks it up to set the parent reference. A failure reading the parent is logged and the
      // child is still processed.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    //------------------------------------------------------------------//
    //process obj after process reference objects
    //----------------------------------------------------------------//
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    
    // Finds a pending row in updateMap by the top guid, or else a stored row by the master guid.
    // It throws MissingKeyException when no top guid can be computed.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    
    if (existingJdo == null) {
      // Create the jdo object.
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Without a top guid there is no identity to create the row under. Nothing is queued, and
      // MissingKeyException is thrown.
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      
      // The new row takes the master guid, the context version and the request's run id, priority
      // and address.
      WebSphereTransactionServiceJdo jdo = new WebSphereTransactionServiceJdo(masterGuid, ctx);
      
      // Add the sourceToken and guid to the map.
      try {
        // Records sourceToken to guid. Guids of objects without a token go into one Set kept under
        // the empty-string key. Example: untokened services A and B processed in the same call
        // leave that key mapped to {A, B}, while a tokened service T adds its own entry T to its
        // guid.
        if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        else if (stknGuidMap.containsKey("")) {
          Set s = (Set) stknGuidMap.get("");
          s.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        } else {
          Set s = new HashSet();
          s.add(masterGuid);
          stknGuidMap.put("", s);
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // The row is registered as new before its attributes are applied, so the attribute updates
      // queued by updateJdoByObj attach to a row the store will create.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
      // updateNow is false, so attributes are only queued. overwrite is true because a new row has
      // no stored values to protect.
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
    else { // existingJdo != null
      
      // A no-op entry places the existing row in updateMap, so later findJdo calls in this run
      // find it without querying the store.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      
      // Add the sourceToken and guid to the map.
      try {
        if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        else if (stknGuidMap.containsKey("")) {
          Set s = (Set) stknGuidMap.get("");
          s.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        } else {
          Set s = new HashSet();
          s.add(existingJdo.getGuid());
          stknGuidMap.put("", s);
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      boolean overwrite = false;
      // Example: an existing row at priority 5. A request at 3 or 5 may overwrite stored
      // attributes. A request at 7 may only fill attributes that are still null, unless the row is
      // marked deleted, in which case any request may overwrite.
      if (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority())
        overwrite = true;
      // Reviving a deleted row queues its flag back to false along with the attribute updates.
      if (existingJdo.getDeleted())
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
        new Boolean(false)));
      
      // A strictly lower priority takes over the row. Example: existing 5, request 3 queues
      // priority 3, and a later request at 5 then gets overwrite false.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
        new Integer(ctx.getRequestContext().getPriority())));
      
      // The existing row is this class or a subclass, so it is updated in place.
      if (WebSphereTransactionServiceJdo.class.isAssignableFrom(existingJdo.getClass())) {
        ((WebSphereTransactionServiceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        
        // Stamps the current run id so that getAllWithRunId returns this row for the run.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
          updateMap.add(existingJdo,
          new JdoPrimitiveUpdate(existingJdo,
          "runId",
          new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(WebSphereTransactionServiceJdo.class)) {
        
        //need to morph
        log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
        
        // Create jdo with proper class
        WebSphereTransactionServiceJdo jdo;
        
        
        try {
          // The replacement row keeps the old row's guid and pk, so it takes over the same
          // identity. If the guid cannot be read, processing stops with MissingKeyException.
          jdo = new WebSphereTransactionServiceJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // copyJdo is called on the existing row, so that row's class decides which stored values
        // carry over to the new one. morphJdo is then given both rows and updateMap.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        
        // The model's values are applied on top of the copied ones under the same overwrite rule
        // as an in-place update.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      } else {
        // A row of an unrelated class holds this guid. It is queued as deleted, and a new row of
        // this class is built under the same guid.
        log_.debug("Want class WebSphereTransactionServiceJdo, got "+existingJdo.getClass().getName());
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
        new Boolean(true)));
        
        try {
          WebSphereTransactionServiceJdo jdo = new WebSphereTransactionServiceJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    
    // Looked up again after the updates, checking updateMap first, so the result reflects rows
    // queued during this call.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    // A row of another class found under the guid gives null here.
    WebSphereTransactionServiceJdo objToReturn = (foundJdo instanceof WebSphereTransactionServiceJdo) ? (WebSphereTransactionServiceJdo)foundJdo : null;
    
    if (objToReturn == null
    || !(objToReturn instanceof WebSphereTransactionServiceJdo)) {
      // Called for its logging: sameJdoTest logs each identity key that fails to match before the
      // general error below.
      findJdoTest(obj, ctx, updateMap);
      
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "WebSphereTransactionServiceJdo" }));
    }
    
    // May be null. Callers have to check before using the row.
    return objToReturn;
  }
  
  /** Persist a WebSphereTransactionService object into the backend store through a WebSphereTransactionServiceJdo object.
   * @param obj WebSphereTransactionService model object to persist to the backend store.
   *
   * @param ctx The TopologyActionContext of the action to track this request.
   */
  public static Map persistJdo2(WebSphereTransactionService obj, TopologyActionContext ctx)
  throws GuidExistsException, AccessException, MissingKeyException
  {
    // Returns only the sourceToken map and drops the persisted row.
    Map stknGuidMap = new HashMap();
    WebSphereTransactionServiceJdo.persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }
  
  /** Get a WebSphereTransactionServiceJdo from the backend store. Null is returned if there are
   * no WebSphereTransactionServiceJdo objects in the data store that match the constraints
   * imposed by obj.
   * @param obj WebSphereTransactionService model object to retrieve from the backend store.
   * @param ctx The TopologyActionContext of the action to track this request.
   */
  public static BaseJdo getJdoByGuid(WebSphereTransactionService obj, TopologyActionContext ctx) {
    try {
      // A model without a guid gives null rather than an error.
      if (!obj.hasGuid())
        return null;
      
      Guid guid = obj.getGuid();
      if (guid == null)
        return null;
      
      // Passes through the Guid overload, so the model's guid is resolved through aliasing before
      // the query.
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }
  
  
  /**
   * Unlike findJdo, this recomputes guids from the model and never looks at updateMap, so it only
   * finds rows already in the store.
   */
  public static BaseJdo getJdo(WebSphereTransactionService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    try {
      // Any failure while computing guids returns null rather than throwing, so a guid error and a
      // row that does not exist look the same here.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    
    // Example: master guid null but top guid present means the object has an identity with no
    // stored master, so the result is null. When both are null, MissingKeyException is thrown.
    Guid masterGuid = getMasterGuid(guidMap, obj);          
    if (masterGuid == null) {
      Guid guid = getTopGuid(guidMap, obj);
      if (guid == null)
        throw new MissingKeyException();          
      
      return null;
    }
    try {
      // The master guid is already resolved, so the internal query is used directly without
      // another alias lookup.
      return WebSphereTransactionServiceJdo.getJdoByGuidInternal(masterGuid, ctx);
    }catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }
  
  /** Get a WebSphereTransactionServiceJdo from the backend store. Null is returned if there are
   * no WebSphereTransactionServiceJdo objects in the data store that match the constraints
   * imposed by obj.
   * @param guid Guid of the object to retrieve from the backend store.
   * @param ctx The TopologyActionContext of the action to track this request.
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    try {
      // Any alias resolves to its master before the query, so every alias of an object finds the
      // same row.
      Guid master = GuidAliasing.findMaster(guid);
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo not found : "+guid);
        return null;
      }
      
      return getJdoByGuidInternal(master, ctx);
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      // Failures return null, so to the caller "not found" and "lookup failed" look the same.
      return null;
    }
    
  }
  
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      // Query for this object at the context version.
      String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
      // Only the guid is bound as a parameter; the version is appended to the filter as a literal.
      // For example, version 4 gives "guid_ == param1 && version_ == 4".
      String paramDecl = "java.lang.String param1";
      List paramList = new Vector();
      paramList.add(guid.toString());
      BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
      WebSphereTransactionServiceJdo.class, ctx.getPersistenceManager());
      // runQuerySingle yields null when nothing matches, which is logged at debug level and
      // returned as is.
      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService found : " + guid);
        return result;
      }
      log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo not found - "+filter);
      return null;
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      // Query errors are logged and turned into null.
      return null;
    }
  }
  
  public static BaseJdo findJdo(WebSphereTransactionService obj,
  List guidMap,
  TopologyActionContext ctx,
  JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    // First check updateMap
    
    Guid guid = getTopGuid(guidMap, obj);
    
    // Without a top guid there is nothing to look up, so the error is logged and
    // MissingKeyException is thrown.
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object "+obj+" with GUID "+guid);
    Set updatedJdos = updateMap.getJdos();
    // Scans every pending row of any class and matches by guid. Rows whose guid cannot be read are
    // skipped. A row of another class under the same guid is returned too, which is how persistJdo
    // detects rows that need morphing or retiring.
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        continue;
      }
    }
    
    // Couldn't find in updateMap, check the store
    // Try finding it using masterGuid
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // With no master guid, null is returned without querying the store.
    if (masterGuid == null) {
      return null;
    }
    
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  public static BaseJdo findJdo(WebSphereTransactionService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    
    // Key-based lookup. A MissingKeyException from below is replaced by one that carries the model
    // class name as its message.
    boolean missingKey = false;
    
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
    
    
    if (missingKey)
    throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService");
    return null;
  }
  
  public static BaseJdo findSpecificJdo(WebSphereTransactionService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    Map objKeys = null;
    
    try {
      Set updatedJdos = updateMap.getJdos();
      // Keys are computed once and reused for every candidate. The parent key involves looking up
      // the parent's own row.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
        BaseJdo j = (BaseJdo) iter.next();
        // Only rows of this class or a subclass are candidates here, unlike the guid scan in
        // findJdo.
        if (j instanceof WebSphereTransactionServiceJdo) {
          if (((WebSphereTransactionServiceJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
          return j;
        }
      }
      
      // Falls back to the guid-based store lookup, which ignores updateMap.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
      
      return null;
    } finally {
      // Clearing the key map in finally drops its references to parent rows whatever the outcome,
      // including when getJdo throws.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }
  
  
  public static BaseJdo findJdoTest(WebSphereTransactionService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    
    // Used by persistJdo for diagnostics when the final lookup fails. It returns what
    // findSpecificJdoTest returns.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;
    return null;
  }
  
  public static BaseJdo findSpecificJdoTest(WebSphereTransactionService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    // Like findSpecificJdo, but it calls sameJdoTest, which logs each key mismatch, and it tests
    // candidates against the model interface rather than this JDO class.
    Set updatedJdos = updateMap.getJdos();
    
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof WebSphereTransactionService) {
        if (((WebSphereTransactionServiceJdo) j).sameJdoTest(obj, ctx, updateMap))
        return j;
      }
    }
    
    // Falls back to the guid-based store lookup, the same as the non-test path.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;
    
    return null;
  }

  
  /**
   * Match rule: true when the parent key equals this row's parent. Otherwise true when the
   * managedSystemName key equals this row's name. A key missing from objKeys cannot match.
   * Example: the parents differ, but both names are "srv1", so the result is true.
   */
  public boolean sameJdo(WebSphereTransactionService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Check 1-1 ref objects for children
    boolean notSame = false;
    
    if (!notSame) {
      if (objKeys.get("parentWebSphereTransactionService") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.get("parentWebSphereTransactionService");
        // This row's side is taken through findLatestValue with the field name, the current value
        // and updateMap, rather than read directly from the field.
        BaseJdo jdoVal = (BaseJdo) WebSphereTransactionServiceJdo.findLatestValue(this, "parent", jdoGetparentWebSphereTransactionService_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
          notSame = true;
        
      } else
      notSame = true;
    }
    
    if (!notSame)
      return true;
    
    // Reset so that the second key is judged on its own, independent of the parent result.
    notSame = false;
    
    if (!notSame) {
      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String) objKeys.get("managedSystemName");
        String jdoVal = (String) WebSphereTransactionServiceJdo.findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
          notSame = true;
        
      } else
      notSame = true;
    }
    
    if (!notSame)
      return true;

    return false;
  }
  
  /**
   * Checks the same two keys as sameJdo, but an attribute the model does not set leaves the check
   * passing. A model without a parent therefore returns true at once. Each mismatch or read
   * failure is logged with a new Exception so the log carries a stack trace.
   */
  public boolean sameJdoTest(WebSphereTransactionService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    boolean notSame = false;
    
    if (!notSame) {
      try {
        if (obj.hasParent()) {
          // The model's parent is resolved through the key-based WebSphereServerJdo.findJdo, which
          // can itself throw MissingKeyException out of this method.
          BaseJdo objVal = WebSphereServerJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo) WebSphereTransactionServiceJdo.findLatestValue(this, "parent", jdoGetparentWebSphereTransactionService_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService", jdoVal, objVal }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService", "parent" }), new Exception());
        notSame = true;
      }
    }
    
    if (!notSame)
      return true;
    
    notSame = false;
    
    if (!notSame) {
      try {
        if (obj.hasManagedSystemName()) {
          // Purified with the same bound as in getJdoKeys and updateJdoByObj, so the comparison
          // uses the form that would be stored.
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String) WebSphereTransactionServiceJdo.findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService", jdoVal, objVal }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService", "managedSystemName" }), new Exception());
        notSame = true;
      }
    }
    
    if (!notSame)
      return true;

    return false;
  }
  
  /**
   * Keys hold values as they would be stored: the parent's row and the purified name. A failure is
   * logged and leaves that key out, which makes sameJdo treat the key as not matching.
   */
  public static Map getJdoKeys(WebSphereTransactionService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    
    try {
      if (obj.hasParent()) {
        // A null result from findJdo still puts the key with a null value, which sameJdo treats
        // the same as a missing key.
        keys.put("parentWebSphereTransactionService", WebSphereServerJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService", "parent" }), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    
    try {
      if (obj.hasManagedSystemName()) {
        // The same purifyString bound of 192 as when the name is written, so a name longer than
        // the bound still compares equal to its stored form.
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService", "managedSystemName" }), new Exception());
    }

    return keys;
  }
  
  /**
   * Checks if two objects are even similar. The objects being similar
   * implies that they might have a parent-child relation. This test is
   * made as a criteria for further processing.
   */
  public boolean similarJdo(WebSphereTransactionServiceJdo obj) {
    // Uses the same either-key rule as sameJdo, but between two rows and on their raw fields. Both
    // sides must be set: parents are compared with jdoCompare and names with equals.
    if (obj == null) return false;
    
    boolean notSimilar = false;
    if (jdoGetparentWebSphereTransactionService_(this) == null || jdoGetparentWebSphereTransactionService_(obj) == null || !jdoCompare(jdoGetparentWebSphereTransactionService_(this), jdoGetparentWebSphereTransactionService_(obj))) {
        notSimilar = true;
    }
    
    if (!notSimilar)
      return true;
    
    notSimilar = false;
    
    if (!notSimilar) {
      if (jdoGetmanagedSystemName_(this) != null
      && jdoGetmanagedSystemName_(obj) != null) {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
          notSimilar = true;
      } else
      notSimilar = true;
    }
    
    if (!notSimilar)
      return true;

    return false;
  }
  
  public void updateJdoByObj(WebSphereTransactionService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
  throws MissingKeyException {
    // Model objects already applied are skipped. This ends any cycle back to the same object and
    // prevents queuing its updates twice.
    if (processedObjs.contains(obj))
      return;
    
    try {
      String bidiFormat = null;
      // The format comes from this row's stored value, then from the request, then from a fixed
      // default when both are null.
      if (hasBidiFormat())
        bidiFormat = getBidiFormat();
      else
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      if (bidiFormat == null)
        bidiFormat = "ILYNN";
      // The request's flag, not the model's, decides below whether strings are transformed.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();
      
      // These two calls change the caller's model object. After them obj.hasBidiFormat() is true,
      // so every string attribute below reaches the flag test, and the bidiFlag attribute copied
      // later is 3.
      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);
      
      try {
        if (obj.hasParent()) {
          // Searched in updateMap first, so the parent persisted earlier in this call is found
          // before the store write.
          WebSphereServerJdo parentJdo = (WebSphereServerJdo) WebSphereServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
          if (parentJdo != null) {
            // The parent update is queued whenever the parent row is found, whatever the overwrite
            // flag says. Only the immediate assignment below follows the null-or-overwrite rule.
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
            
            if (jdoGetparentWebSphereTransactionService_(this) == null || overwrite) {
              if (updateNow) {
                log_.debug("Updating Now parentWebSphereTransactionService");
                jdoSetparentWebSphereTransactionService_(this, parentJdo);
              }
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      
      try {
        // Pattern for each attribute below: nothing happens unless the model sets the value. The
        // value is taken only when this row has none or overwrite is true. The change is then
        // queued in updateMap and, when updateNow, also assigned at once.
        if (obj.hasManagedSystemName()) {
          if (jdoGetmanagedSystemName_(this) == null || overwrite) {
            // Strings go through purifyString with the 192 bound before any transformation.
            String strVal = purifyString(obj.getManagedSystemName(), 192);
            if (obj.hasBidiFormat()) {
              // Transformed only when the request's flag differs from 3, using the format just
              // written onto the model.
              if (bidiFlag != 3) {
                log_.debug("BiDi Transf ofmanagedSystemName");
                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }  
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            
            if (updateNow)
              jdoSetmanagedSystemName_(this, strVal);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      // From here on, a re-entrant call for the same model object returns immediately. The two
      // identity attributes above have already been handled.
      processedObjs.add(obj);
      
      
      try {
        if (obj.hasAbandonTimeout()) {
          // Example: stored abandonTimeout 60, model 90. With overwrite true an update to 90 is
          // queued. With overwrite false nothing is queued because a value is already stored.
          if (jdoGetabandonTimeout_(this) == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "abandonTimeout",
            new Integer(obj.getAbandonTimeout())));
            
            if (updateNow)
              jdoSetabandonTimeout_(this, new Integer(obj.getAbandonTimeout()));
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      
      try {
        if (obj.hasMaxSimultaneousTx()) {
          if (jdoGetmaxSimultaneousTx_(this) == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "maxSimultaneousTx",
            new Integer(obj.getMaxSimultaneousTx())));
            
            if (updateNow)
              jdoSetmaxSimultaneousTx_(this, new Integer(obj.getMaxSimultaneousTx()));
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      
      try {
        if (obj.hasBeforeCompletionIterationLimit()) {
          if (jdoGetbeforeCompletionIterationLimit_(this) == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "beforeCompletionIterationLimit",
            new Integer(obj.getBeforeCompletionIterationLimit())));
            
            if (updateNow)
              jdoSetbeforeCompletionIterationLimit_(this, new Integer(obj.getBeforeCompletionIterationLimit()));
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      
      try {
        if (obj.hasMaxUniqueNameStats()) {
          if (jdoGetmaxUniqueNameStats_(this) == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "maxUniqueNameStats",
            new Integer(obj.getMaxUniqueNameStats())));
            
            if (updateNow)
              jdoSetmaxUniqueNameStats_(this, new Integer(obj.getMaxUniqueNameStats()));
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      
      try {
        if (obj.hasForgeHeuristics()) {
          if (jdoGetforgeHeuristics_(this) == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "forgeHeuristics",
            new Boolean(obj.getForgeHeuristics())));
            
            if (updateNow)
              jdoSetforgeHeuristics_(this, new Boolean(obj.getForgeHeuristics()));
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      
      try {
        if (obj.hasTxTimeout()) {
          if (jdoGettxTimeout_(this) == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "txTimeout",
            new Integer(obj.getTxTimeout())));
            
            if (updateNow)
              jdoSettxTimeout_(this, new Integer(obj.getTxTimeout()));
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      
      try {
        if (obj.hasContextIp()) {
          if (jdoGetcontextIp_(this) == null || overwrite) {
            // Replaces the address seeded from the request context when the model carries its own
            // and the null-or-overwrite rule allows.
            String strVal = purifyString(obj.getContextIp(), 192);
            if (obj.hasBidiFormat()) {
              if (bidiFlag != 3) {
                log_.debug("BiDi Transf ofcontextIp");
                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
            
            if (updateNow)
              jdoSetcontextIp_(this, strVal);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      
      // The "createdBy" member is *NOT* to be updated.
      
      try {
        if (obj.hasObjectType()) {
          // Queued on every call regardless of overwrite. A read failure is dropped without
          // logging.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
          
          if (updateNow)
            jdoSetobjectType_(this, obj.getObjectType());
        }
      } catch (AttributeNotSetException ex) {
      }
      
      
      try {
        if (obj.hasBidiFormat()) {
          // The value stored is the format just written onto the model, so a row with no format
          // receives the one chosen at the top of this method.
          if (jdoGetbidiFormat_(this) == null || overwrite) {
            String strVal = purifyString(obj.getBidiFormat(), 192);
            if (obj.hasBidiFormat()) {
              if (bidiFlag != 3) {
                log_.debug("BiDi Transf ofbidiFormat");
                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            
            if (updateNow)
              jdoSetbidiFormat_(this, strVal);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      
      try {
        if (obj.hasCDMSource()) {
          if (jdoGetCDMSource_(this) == null || overwrite) {
            String strVal = purifyString(obj.getCDMSource(), 192);
            if (obj.hasBidiFormat()) {
              if (bidiFlag != 3) {
                log_.debug("BiDi Transf ofCDMSource");
                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            
            if (updateNow)
              jdoSetCDMSource_(this, strVal);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      
      try {
        if (obj.hasLabel()) {
          if (jdoGetlabel_(this) == null || overwrite) {
            String strVal = purifyString(obj.getLabel(), 192);
            if (obj.hasBidiFormat()) {
              if (bidiFlag != 3) {
                log_.debug("BiDi Transf oflabel");
                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            
            if (updateNow)
              jdoSetlabel_(this, strVal);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      
      try {
        if (obj.hasBidiFlag()) {
          // The model's flag was set to 3 above, so this stores 3 whenever it runs.
          if (jdoGetbidiFlag_(this) == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag",
            new Integer(obj.getBidiFlag())));
            
            if (updateNow)
              jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      
      try {
        if (obj.hasDescription()) {
          if (jdoGetdescription_(this) == null || overwrite) {
            // purifyBlob is used here instead of purifyString with the 192 bound. The bidi step
            // that follows is the same as for the other strings.
            String strVal = purifyBlob(obj.getDescription());
            if (obj.hasBidiFormat()) {
              if (bidiFlag != 3) {
                log_.debug("BiDi Transf ofdescription");
                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            
            if (updateNow)
              jdoSetdescription_(this, strVal);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      
      try {
        if (obj.hasAdminState()) {
          if (jdoGetadminState_(this) == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState",
            new Integer(obj.getAdminState())));
            
            if (updateNow)
              jdoSetadminState_(this, new Integer(obj.getAdminState()));
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      // The "lastModifiedTime" member is *NOT* to be updated.
      
      try {
        if (obj.hasSourceToken()) {
          if (jdoGetsourceToken_(this) == null || overwrite) {
            // The stored token is the purified and possibly transformed form, while persistJdo
            // keys the sourceToken map by the raw model value.
            String strVal = purifyString(obj.getSourceToken(), 192);
            if (obj.hasBidiFormat()) {
              if (bidiFlag != 3) {
                log_.debug("BiDi Transf ofsourceToken");
                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            
            if (updateNow)
              jdoSetsourceToken_(this, strVal);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      // The "lastModifiedBy" member is *NOT* to be updated.
    } catch (Exception ex) {      
      // Anything not caught per attribute is logged here. A MissingKeyException passes through
      // unchanged; any other exception becomes a new MissingKeyException, so callers handle a
      // single type.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
        throw (MissingKeyException) ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
  
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // For a target of another class the error is logged and nothing is copied.
    if (!(copyToJdo instanceof WebSphereTransactionServiceJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    
    WebSphereTransactionServiceJdo jdo = (WebSphereTransactionServiceJdo) copyToJdo;
    
    try {
      
      
      // The parent reference goes through updateMap.checkForMorphTarget rather than being copied
      // as it stands.
      if (jdoGetparentWebSphereTransactionService_(this) != null) {
        jdoSetparentWebSphereTransactionService_(jdo,
        (WebSphereServerJdo) updateMap.checkForMorphTarget(jdoGetparentWebSphereTransactionService_(this)));
      }
      
      
      // Each field is copied only when non-null, directly through the accessors, without queuing
      // updates. deleted, pk, priority, runId and version are not copied, so the target keeps what
      // its constructor set from the request context, and persistJdo sets the pk itself.
      if (jdoGetmanagedSystemName_(this) != null) {
        jdoSetmanagedSystemName_(jdo,
        jdoGetmanagedSystemName_(this));
        
      }
      
      if (jdoGetcmdbSource_(this) != null) {
        jdoSetcmdbSource_(jdo,
        jdoGetcmdbSource_(this));
        
      }
      
      
      if (jdoGetabandonTimeout_(this) != null) {
        jdoSetabandonTimeout_(jdo,
        jdoGetabandonTimeout_(this));
        
      }
      
      
      if (jdoGetmaxSimultaneousTx_(this) != null) {
        jdoSetmaxSimultaneousTx_(jdo,
        jdoGetmaxSimultaneousTx_(this));
        
      }
      
      
      if (jdoGetbeforeCompletionIterationLimit_(this) != null) {
        jdoSetbeforeCompletionIterationLimit_(jdo,
        jdoGetbeforeCompletionIterationLimit_(this));
        
      }
      
      
      if (jdoGetmaxUniqueNameStats_(this) != null) {
        jdoSetmaxUniqueNameStats_(jdo,
        jdoGetmaxUniqueNameStats_(this));
        
      }
      
      
      if (jdoGetforgeHeuristics_(this) != null) {
        jdoSetforgeHeuristics_(jdo,
        jdoGetforgeHeuristics_(this));
        
      }
      
      
      if (jdoGettxTimeout_(this) != null) {
        jdoSettxTimeout_(jdo,
        jdoGettxTimeout_(this));
        
      }
      
      
      if (jdoGetcontextIp_(this) != null) {
        jdoSetcontextIp_(jdo,
        jdoGetcontextIp_(this));
        
      }
      
      
      if (jdoGetcreatedBy_(this) != null) {
        jdoSetcreatedBy_(jdo,
        jdoGetcreatedBy_(this));
        
      }
      
      
      if (jdoGetobjectType_(this) != null) {
        jdoSetobjectType_(jdo,
        jdoGetobjectType_(this));
        
      }
      
      
      if (jdoGetbidiFormat_(this) != null) {
        jdoSetbidiFormat_(jdo,
        jdoGetbidiFormat_(this));
        
      }
      
      
      if (jdoGetCDMSource_(this) != null) {
        jdoSetCDMSource_(jdo,
        jdoGetCDMSource_(this));
        
      }
      
      
      if (jdoGetlabel_(this) != null) {
        jdoSetlabel_(jdo,
        jdoGetlabel_(this));
        
      }
      
      
      if (jdoGetbidiFlag_(this) != null) {
        jdoSetbidiFlag_(jdo,
        jdoGetbidiFlag_(this));
        
      }
      
      
      if (jdoGetdescription_(this) != null) {
        jdoSetdescription_(jdo,
        jdoGetdescription_(this));
        
      }
      
      
      if (jdoGetguid_(this) != null) {
        jdoSetguid_(jdo,
        jdoGetguid_(this));
        
      }
      
      
      if (jdoGetadminState_(this) != null) {
        jdoSetadminState_(jdo,
        jdoGetadminState_(this));
        
      }
      
      
      if (jdoGetlastModifiedTime_(this) != null) {
        jdoSetlastModifiedTime_(jdo,
        jdoGetlastModifiedTime_(this));
        
      }
      
      
      if (jdoGetsourceToken_(this) != null) {
        jdoSetsourceToken_(jdo,
        jdoGetsourceToken_(this));
        
      }
      
      
      if (jdoGetdisplayName_(this) != null) {
        jdoSetdisplayName_(jdo,
        jdoGetdisplayName_(this));
        
      }
      
      
      if (jdoGetlastModifiedBy_(this) != null) {
        jdoSetlastModifiedBy_(jdo,
        jdoGetlastModifiedBy_(this));
        
      }
      
    } catch (Exception ex) {      
      // Fields copied before the failure stay copied on the target; the rest keep their old
      // values.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }
  
  /**
   * Nothing is cascaded from this class on removal or deletion. All four overrides leave related
   * rows and the passed set untouched.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {}
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
  throws AttributeNotSetException
  {}   
  
  public void deleteJdoRefs(TopologyActionContext ctx) {}
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
  throws AttributeNotSetException
  {}  
  
   /** Non-recursively restore an item to the un-deleted state.
     * @param ctx The TopologyActionContext of the action to track this request.
     */
  public void restoreJdo(TopologyActionContext ctx) {
    // Only this row's flag is cleared; related rows are not restored.
    undelete();
  }
    
  /**
   * A fresh refMap means no pairs count as already compared.
   */
  public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o,
    boolean includeDynamic, boolean includeDeep) {
  // Run the comparison with a fresh refMap
  return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


  /**
   * A pair already in refMap yields an empty result instead of a second comparison.
   */
  public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // If we've already processed this pair, then just return
    if (refMap.get(this, o) != null)
      return new ObjectCompareResults(this, o);
  
    // Registered before any field is compared, so a cycle back to this pair returns the empty
    // result instead of recursing.
    ObjectCompareResults results = new ObjectCompareResults(this, o);
    // Add a reference to (this, o) to the refMap so that if we run
    // into a loop, we've already calculated these results
    refMap.put(this, o, results);
  
    WebSphereTransactionServiceJdo obj;
    try {
      // A cast failure returns the empty results, so an object of another class shows no
      // differences.
      obj = (WebSphereTransactionServiceJdo) o;
    } catch (Exception ex) {
      return results;
    }


    // Per-field rule: both null gives nothing; one null gives a difference with null on that side;
    // both set but unequal gives a difference. Example: txTimeout 120 here and unset there gives
    // (120, null). parent, pk, version, priority, runId, deleted, displayName, objectType,
    // contextIp, CDMSource and cmdbSource are not compared.
    if ((jdoGetabandonTimeout_(this) != null) || (jdoGetabandonTimeout_(obj) != null)) {
      if (jdoGetabandonTimeout_(this) == null)
        results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(null, jdoGetabandonTimeout_(obj)));
      else if (jdoGetabandonTimeout_(obj) == null)
        results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(jdoGetabandonTimeout_(this), null));
      else if (!jdoGetabandonTimeout_(this).equals(jdoGetabandonTimeout_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = abandonTimeout");
        results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(jdoGetabandonTimeout_(this), jdoGetabandonTimeout_(obj)));
      }
    }

    if ((jdoGetmaxSimultaneousTx_(this) != null) || (jdoGetmaxSimultaneousTx_(obj) != null)) {
      if (jdoGetmaxSimultaneousTx_(this) == null)
        results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(null, jdoGetmaxSimultaneousTx_(obj)));
      else if (jdoGetmaxSimultaneousTx_(obj) == null)
        results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(jdoGetmaxSimultaneousTx_(this), null));
      else if (!jdoGetmaxSimultaneousTx_(this).equals(jdoGetmaxSimultaneousTx_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = maxSimultaneousTx");
        results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(jdoGetmaxSimultaneousTx_(this), jdoGetmaxSimultaneousTx_(obj)));
      }
    }

    if ((jdoGetbeforeCompletionIterationLimit_(this) != null) || (jdoGetbeforeCompletionIterationLimit_(obj) != null)) {
      if (jdoGetbeforeCompletionIterationLimit_(this) == null)
        results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(null, jdoGetbeforeCompletionIterationLimit_(obj)));
      else if (jdoGetbeforeCompletionIterationLimit_(obj) == null)
        results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(jdoGetbeforeCompletionIterationLimit_(this), null));
      else if (!jdoGetbeforeCompletionIterationLimit_(this).equals(jdoGetbeforeCompletionIterationLimit_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = beforeCompletionIterationLimit");
        results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(jdoGetbeforeCompletionIterationLimit_(this), jdoGetbeforeCompletionIterationLimit_(obj)));
      }
    }

    if ((jdoGetmaxUniqueNameStats_(this) != null) || (jdoGetmaxUniqueNameStats_(obj) != null)) {
      if (jdoGetmaxUniqueNameStats_(this) == null)
        results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(null, jdoGetmaxUniqueNameStats_(obj)));
      else if (jdoGetmaxUniqueNameStats_(obj) == null)
        results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(jdoGetmaxUniqueNameStats_(this), null));
      else if (!jdoGetmaxUniqueNameStats_(this).equals(jdoGetmaxUniqueNameStats_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = maxUniqueNameStats");
        results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(jdoGetmaxUniqueNameStats_(this), jdoGetmaxUniqueNameStats_(obj)));
      }
    }

    if ((jdoGetforgeHeuristics_(this) != null) || (jdoGetforgeHeuristics_(obj) != null)) {
      if (jdoGetforgeHeuristics_(this) == null)
        results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(null, jdoGetforgeHeuristics_(obj)));
      else if (jdoGetforgeHeuristics_(obj) == null)
        results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(jdoGetforgeHeuristics_(this), null));
      else if (!jdoGetforgeHeuristics_(this).equals(jdoGetforgeHeuristics_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = forgeHeuristics");
        results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(jdoGetforgeHeuristics_(this), jdoGetforgeHeuristics_(obj)));
      }
    }

    if ((jdoGettxTimeout_(this) != null) || (jdoGettxTimeout_(obj) != null)) {
      if (jdoGettxTimeout_(this) == null)
        results.addNestedResults("txTimeout", new PrimitiveCompareResults(null, jdoGettxTimeout_(obj)));
      else if (jdoGettxTimeout_(obj) == null)
        results.addNestedResults("txTimeout", new PrimitiveCompareResults(jdoGettxTimeout_(this), null));
      else if (!jdoGettxTimeout_(this).equals(jdoGettxTimeout_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = txTimeout");
        results.addNestedResults("txTimeout", new PrimitiveCompareResults(jdoGettxTimeout_(this), jdoGettxTimeout_(obj)));
      }
    }

    if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(obj) != null)) {
      if (jdoGetmanagedSystemName_(this) == null)
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
      else if (jdoGetmanagedSystemName_(obj) == null)
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
      }
    }

    // createdBy is compared, so rows created by different users always differ here.
    if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null)) {
      if (jdoGetcreatedBy_(this) == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
      else if (jdoGetcreatedBy_(obj) == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
      }
    }

    if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null)) {
      if (jdoGetbidiFormat_(this) == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
      else if (jdoGetbidiFormat_(obj) == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
      }
    }

    if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null)) {
      if (jdoGetlabel_(this) == null)
        results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
      else if (jdoGetlabel_(obj) == null)
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
      else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
      }
    }

    if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null)) {
      if (jdoGetbidiFlag_(this) == null)
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
      else if (jdoGetbidiFlag_(obj) == null)
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
      }
    }

    if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null)) {
      if (jdoGetdescription_(this) == null)
        results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
      else if (jdoGetdescription_(obj) == null)
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
      else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
      }
    }

    // Compared as stored strings, not as parsed Guid objects.
    if ((jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null)) {
      if (jdoGetguid_(this) == null)
        results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
      else if (jdoGetguid_(obj) == null)
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
      else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
      }
    }

    if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null)) {
      if (jdoGetadminState_(this) == null)
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
      else if (jdoGetadminState_(obj) == null)
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
      else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
      }
    }

    // Two rows created at different times always differ here, since the constructor stamps the
    // current time.
    if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null)) {
      if (jdoGetlastModifiedTime_(this) == null)
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
      else if (jdoGetlastModifiedTime_(obj) == null)
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
      }
    }

    if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null)) {
      if (jdoGetsourceToken_(this) == null)
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
      else if (jdoGetsourceToken_(obj) == null)
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
      }
    }

    if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null)) {
      if (jdoGetlastModifiedBy_(this) == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
      else if (jdoGetlastModifiedBy_(obj) == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
      }
    }

    return results;
  }  

  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // True when any row with this guid has a non-zero version, whatever this row's own version.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));

    return runQuerySingle(filter, paramDecl, paramList, 
            WebSphereTransactionServiceJdo.class,
            ctx.getPersistenceManager(), true) != null;
  }
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
  {
    // Used by the JDO runtime through the prototype registered in the static block to create
    // managed instances.
    WebSphereTransactionServiceJdo result = new WebSphereTransactionServiceJdo();
    result.jdoStateManager = sm;
    // Setting the flags to 1 makes the accessors consult the state manager: getters bypass it only
    // when jdoFlags is at most 0, and setters only when it is 0.
    result.jdoFlags = 1;
    return result;
  }
  
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid)
  {
    WebSphereTransactionServiceJdo result = new WebSphereTransactionServiceJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    // Also fills pk_ from the given object id, so the new instance carries its key at once.
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }
  
  protected static int jdoGetManagedFieldCount()
  {
    // Must equal the length of jdoFieldNames (28) and one more than the highest case number in the
    // dispatch switches.
    return 28;
  }
  
  public void jdoReplaceField(int index)
  {
    // Absolute numbers are offset by the inherited count. Example: with an inherited count of 0,
    // absolute number 22 is pk_. A negative relative number, or one above 27, throws
    // IllegalArgumentException.
    int relativeIndex = index - jdoInheritedFieldCount;
    if (relativeIndex < 0)
    throw new IllegalArgumentException();
    switch (relativeIndex)
    {
      // Cases follow the alphabetical order of jdoFieldNames and must stay aligned with the field
      // numbers the accessors use.
      case 0: 
      CDMSource_ = (String) jdoStateManager.replacingStringField(this, index);
      break;
      case 1: 
      abandonTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 2: 
      adminState_ = (Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 3: 
      beforeCompletionIterationLimit_ = (Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 4: 
      bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 5: 
      bidiFormat_ = (String) jdoStateManager.replacingStringField(this, index);
      break;
      case 6: 
      cmdbSource_ = (String) jdoStateManager.replacingStringField(this, index);
      break;
      case 7: 
      contextIp_ = (String) jdoStateManager.replacingStringField(this, index);
      break;
      case 8: 
      createdBy_ = (String) jdoStateManager.replacingStringField(this, index);
      break;
      case 9: 
      // Primitive fields use the typed replacing methods, while boxed and reference fields use
      // replacingObjectField with a cast.
      deleted_ = jdoStateManager.replacingBooleanField(this, index);
      break;
      case 10: 
      description_ = (String) jdoStateManager.replacingStringField(this, index);
      break;
      case 11: 
      displayName_ = (String) jdoStateManager.replacingStringField(this, index);
      break;
      case 12: 
      forgeHeuristics_ = (Boolean) jdoStateManager.replacingObjectField(this, index);
      break;
      case 13: 
      guid_ = (String) jdoStateManager.replacingStringField(this, index);
      break;
      case 14: 
      label_ = (String) jdoStateManager.replacingStringField(this, index);
      break;
      case 15: 
      lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, index);
      break;
      case 16: 
      lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, index);
      break;
      case 17: 
      managedSystemName_ = (String) jdoStateManager.replacingStringField(this, index);
      break;
      case 18: 
      maxSimultaneousTx_ = (Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 19: 
      maxUniqueNameStats_ = (Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 20: 
      objectType_ = (String) jdoStateManager.replacingStringField(this, index);
      break;
      case 21: 
      parentWebSphereTransactionService_ = (WebSphereServerJdo) jdoStateManager.replacingObjectField(this, index);
      break;
      case 22: 
      pk_ = (String) jdoStateManager.replacingStringField(this, index);
      break;
      case 23: 
      priority_ = jdoStateManager.replacingIntField(this, index);
      break;
      case 24: 
      runId_ = jdoStateManager.replacingLongField(this, index);
      break;
      case 25: 
      sourceToken_ = (String) jdoStateManager.replacingStringField(this, index);
      break;
      case 26: 
      txTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 27: 
      version_ = jdoStateManager.replacingLongField(this, index);
      break;
      default: 
      throw new IllegalArgumentException();
    }
  }
  
  public void jdoReplaceFields(int[] index)
  {
    // Applies jdoReplaceField to each number in turn. One bad number throws partway, and the
    // fields before it stay replaced.
    for (int i = 0; i < index.length; i++)
    jdoReplaceField(index[i]);
  }
  
  public void jdoProvideField(int index)
  {
    // The reverse of jdoReplaceField: each current raw field value is handed to the state manager
    // under the same numbering.
    int relativeIndex = index - jdoInheritedFieldCount;
    if (relativeIndex < 0)
    throw new IllegalArgumentException();
    switch (relativeIndex)
    {
      case 0: 
      jdoStateManager.providedStringField(this, index, CDMSource_);
      break;
      case 1: 
      jdoStateManager.providedObjectField(this, index, abandonTimeout_);
      break;
      case 2: 
      jdoStateManager.providedObjectField(this, index, adminState_);
      break;
      case 3: 
      jdoStateManager.providedObjectField(this, index, beforeCompletionIterationLimit_);
      break;
      case 4: 
      jdoStateManager.providedObjectField(this, index, bidiFlag_);
      break;
      case 5: 
      jdoStateManager.providedStringField(this, index, bidiFormat_);
      break;
      case 6: 
      jdoStateManager.providedStringField(this, index, cmdbSource_);
      break;
      case 7: 
      jdoStateManager.providedStringField(this, index, contextIp_);
      break;
      case 8: 
      jdoStateManager.providedStringField(this, index, createdBy_);
      break;
      case 9: 
      jdoStateManager.providedBooleanField(this, index, deleted_);
      break;
      case 10: 
      jdoStateManager.providedStringField(this, index, description_);
      break;
      case 11: 
      jdoStateManager.providedStringField(this, index, displayName_);
      break;
      case 12: 
      jdoStateManager.providedObjectField(this, index, forgeHeuristics_);
      break;
      case 13: 
      jdoStateManager.providedStringField(this, index, guid_);
      break;
      case 14: 
      jdoStateManager.providedStringField(this, index, label_);
      break;
      case 15: 
      jdoStateManager.providedStringField(this, index, lastModifiedBy_);
      break;
      case 16: 
      jdoStateManager.providedObjectField(this, index, lastModifiedTime_);
      break;
      case 17: 
      jdoStateManager.providedStringField(this, index, managedSystemName_);
      break;
      case 18: 
      jdoStateManager.providedObjectField(this, index, maxSimultaneousTx_);
      break;
      case 19: 
      jdoStateManager.providedObjectField(this, index, maxUniqueNameStats_);
      break;
      case 20: 
      jdoStateManager.providedStringField(this, index, objectType_);
      break;
      case 21: 
      jdoStateManager.providedObjectField(this, index, parentWebSphereTransactionService_);
      break;
      case 22: 
      jdoStateManager.providedStringField(this, index, pk_);
      break;
      case 23: 
      jdoStateManager.providedIntField(this, index, priority_);
      break;
      case 24: 
      jdoStateManager.providedLongField(this, index, runId_);
      break;
      case 25: 
      jdoStateManager.providedStringField(this, index, sourceToken_);
      break;
      case 26: 
      jdoStateManager.providedObjectField(this, index, txTimeout_);
      break;
      case 27: 
      jdoStateManager.providedLongField(this, index, version_);
      break;
      default: 
      throw new IllegalArgumentException();
    }
  }
  
  public void jdoProvideFields(int[] index)
  {
    for (int i = 0; i < index.length; i++)
    jdoProvideField(index[i]);
  }
  
  protected void jdoCopyField(WebSphereTransactionServiceJdo other, int index)
  {
    // The same dispatch, copying raw fields from another instance without going through the
    // accessors.
    index -= jdoInheritedFieldCount;
    if (index < 0)
    throw new IllegalArgumentException();
    switch (index)
    {
      case 0: 
      CDMSource_ = other.CDMSource_;
      break;
      case 1: 
      abandonTimeout_ = other.abandonTimeout_;
      break;
      case 2: 
      adminState_ = other.adminState_;
      break;
      case 3: 
      beforeCompletionIterationLimit_ = other.beforeCompletionIterationLimit_;
      break;
      case 4: 
      bidiFlag_ = other.bidiFlag_;
      break;
      case 5: 
      bidiFormat_ = other.bidiFormat_;
      break;
      case 6: 
      cmdbSource_ = other.cmdbSource_;
      break;
      case 7: 
      contextIp_ = other.contextIp_;
      break;
      case 8: 
      createdBy_ = other.createdBy_;
      break;
      case 9: 
      deleted_ = other.deleted_;
      break;
      case 10: 
      description_ = other.description_;
      break;
      case 11: 
      displayName_ = other.displayName_;
      break;
      case 12: 
      forgeHeuristics_ = other.forgeHeuristics_;
      break;
      case 13: 
      guid_ = other.guid_;
      break;
      case 14: 
      label_ = other.label_;
      break;
      case 15: 
      lastModifiedBy_ = other.lastModifiedBy_;
      break;
      case 16: 
      lastModifiedTime_ = other.lastModifiedTime_;
      break;
      case 17: 
      managedSystemName_ = other.managedSystemName_;
      break;
      case 18: 
      maxSimultaneousTx_ = other.maxSimultaneousTx_;
      break;
      case 19: 
      maxUniqueNameStats_ = other.maxUniqueNameStats_;
      break;
      case 20: 
      objectType_ = other.objectType_;
      break;
      case 21: 
      parentWebSphereTransactionService_ = other.parentWebSphereTransactionService_;
      break;
      case 22: 
      pk_ = other.pk_;
      break;
      case 23: 
      priority_ = other.priority_;
      break;
      case 24: 
      runId_ = other.runId_;
      break;
      case 25: 
      sourceToken_ = other.sourceToken_;
      break;
      case 26: 
      txTimeout_ = other.txTimeout_;
      break;
      case 27: 
      version_ = other.version_;
      break;
      default: 
      throw new IllegalArgumentException();
    }
  }
  
  public void jdoCopyFields(Object other, int[] index)
  {
    WebSphereTransactionServiceJdo o = (WebSphereTransactionServiceJdo) other;
    // Both instances must share the same state manager, and it must be non-null. Otherwise an
    // exception is thrown before anything is copied.
    if (o.jdoStateManager != jdoStateManager)
    throw new IllegalArgumentException();
    if (jdoStateManager == null)
    throw new IllegalStateException();
    for (int i = 0; i < index.length; i++)
    jdoCopyField(o, index[i]);
  }
  
  public javax.jdo.PersistenceManager jdoGetPersistenceManager()
  {
    // Without a state manager, the status methods here report null or false rather than throwing.
    if (jdoStateManager == null)
    return null;
    
    return jdoStateManager.getPersistenceManager(this);
  }
  
  public java.lang.Object jdoGetObjectId()
  {
    if (jdoStateManager == null)
    return null;
    
    return jdoStateManager.getObjectId(this);
  }
  
  public java.lang.Object jdoGetTransactionalObjectId()
  {
    if (jdoStateManager == null)
    return null;
    
    return jdoStateManager.getTransactionalObjectId(this);
  }
  
  public boolean jdoIsDeleted()
  {
    if (jdoStateManager == null)
    return false;
    
    return jdoStateManager.isDeleted(this);
  }
  
  public boolean jdoIsDirty()
  {
    if (jdoStateManager == null)
    return false;
    
    return jdoStateManager.isDirty(this);
  }
  
  public boolean jdoIsNew()
  {
    if (jdoStateManager == null)
    return false;
    
    return jdoStateManager.isNew(this);
  }
  
  public boolean jdoIsPersistent()
  {
    if (jdoStateManager == null)
    return false;
    
    return jdoStateManager.isPersistent(this);
  }
  
  public boolean jdoIsTransactional()
  {
    if (jdoStateManager == null)
    return false;
    
    return jdoStateManager.isTransactional(this);
  }
  
  public void jdoPreSerialize()
  {
    if (jdoStateManager == null)
    return;
    
    jdoStateManager.preSerialize(this);
  }
  
  public void jdoMakeDirty(String fieldName)
  {
    if (jdoStateManager == null)
    return;
    
    jdoStateManager.makeDirty(this, fieldName);
  }
  
  public void jdoReplaceFlags()
  {
    if (jdoStateManager == null)
    return;
    
    jdoFlags = jdoStateManager.replacingFlags(this);
  }
  
  public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm)
  {
    // Synchronized so that two attaches cannot race. An existing manager decides its own
    // replacement. A first attach checks the JDOPermission when a security manager is installed.
    if (this.jdoStateManager != null)
    this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
    else 
    {
      SecurityManager security = java.lang.System.getSecurityManager();
      if (security != null)
      security.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
      this.jdoStateManager = sm;
    }
  }
  
  public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fm, java.lang.Object oid)
  {
    WebSphereTransactionServiceJdoKey o = (WebSphereTransactionServiceJdoKey) oid;
    // The object id holds only pk_, read from relative field number 22.
    o.pk_ = (String) fm.fetchStringField(22 + jdoInheritedFieldCount);
  }
  
  public void jdoCopyKeyFieldsToObjectId(java.lang.Object oid)
  {
    WebSphereTransactionServiceJdoKey o = (WebSphereTransactionServiceJdoKey) oid;
    o.pk_ = pk_;
  }
  
  public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fm, java.lang.Object oid)
  {
    WebSphereTransactionServiceJdoKey o = (WebSphereTransactionServiceJdoKey) oid;
    fm.storeStringField(22 + jdoInheritedFieldCount, o.pk_);
  }
  
  public void jdoCopyKeyFieldsFromObjectId(java.lang.Object oid)
  {
    WebSphereTransactionServiceJdoKey o = (WebSphereTransactionServiceJdoKey) oid;
    pk_ = o.pk_;
  }
  public java.lang.Object jdoNewObjectIdInstance(java.lang.String s)
  {
    // Builds a key from its string form, as used by jdoNewObjectIdInstance(Object) below.
    return new WebSphereTransactionServiceJdoKey(s);
  }
  public java.lang.Object jdoNewObjectIdInstance()
  {
    return new WebSphereTransactionServiceJdoKey();
  }
  
  
  
  public static final java.lang.String jdoGetCDMSource_(WebSphereTransactionServiceJdo jdo)
  {
    // Getter pattern for all fields: the field is returned directly when jdoFlags is at most 0,
    // when no state manager is attached, or when the manager reports the field loaded. Otherwise
    // the manager supplies the value, given the current field as the fallback.
    if (jdo.jdoFlags <= 0)
    {
      return jdo.CDMSource_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.CDMSource_;
    }
    int fieldNumber = jdoInheritedFieldCount + 0;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.CDMSource_;
    }
    return (String) sm.getStringField(jdo, fieldNumber, jdo.CDMSource_);
  }
  
  public static final void jdoSetCDMSource_(WebSphereTransactionServiceJdo jdo, java.lang.String CDMSource_)
  {
    // Setter pattern: direct assignment when jdoFlags is 0 or no state manager is attached.
    // Otherwise the manager receives the field number with the old and new values and decides how
    // to apply them.
    if (jdo.jdoFlags == 0)
    {
      jdo.CDMSource_ = CDMSource_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.CDMSource_ = CDMSource_;
      return;
    }
    // Relative number 0 here must match case 0 in jdoReplaceField, jdoProvideField and
    // jdoCopyField.
    sm.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, CDMSource_);
  }
  
  public static final java.lang.Integer jdoGetabandonTimeout_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.abandonTimeout_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.abandonTimeout_;
    }
    int fieldNumber = jdoInheritedFieldCount + 1;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.abandonTimeout_;
    }
    return (Integer) sm.getObjectField(jdo, fieldNumber, jdo.abandonTimeout_);
  }
  
  public static final void jdoSetabandonTimeout_(WebSphereTransactionServiceJdo jdo, java.lang.Integer abandonTimeout_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.abandonTimeout_ = abandonTimeout_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.abandonTimeout_ = abandonTimeout_;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.abandonTimeout_, abandonTimeout_);
  }
  
  public static final java.lang.Integer jdoGetadminState_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.adminState_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.adminState_;
    }
    int fieldNumber = jdoInheritedFieldCount + 2;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.adminState_;
    }
    return (Integer) sm.getObjectField(jdo, fieldNumber, jdo.adminState_);
  }
  
  public static final void jdoSetadminState_(WebSphereTransactionServiceJdo jdo, java.lang.Integer adminState_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.adminState_ = adminState_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.adminState_ = adminState_;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.adminState_, adminState_);
  }
  
  public static final java.lang.Integer jdoGetbeforeCompletionIterationLimit_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.beforeCompletionIterationLimit_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.beforeCompletionIterationLimit_;
    }
    int fieldNumber = jdoInheritedFieldCount + 3;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.beforeCompletionIterationLimit_;
    }
    return (Integer) sm.getObjectField(jdo, fieldNumber, jdo.beforeCompletionIterationLimit_);
  }
  
  public static final void jdoSetbeforeCompletionIterationLimit_(WebSphereTransactionServiceJdo jdo, java.lang.Integer beforeCompletionIterationLimit_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.beforeCompletionIterationLimit_ = beforeCompletionIterationLimit_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.beforeCompletionIterationLimit_ = beforeCompletionIterationLimit_;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.beforeCompletionIterationLimit_, beforeCompletionIterationLimit_);
  }
  
  public static final java.lang.Integer jdoGetbidiFlag_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.bidiFlag_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.bidiFlag_;
    }
    int fieldNumber = jdoInheritedFieldCount + 4;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.bidiFlag_;
    }
    return (Integer) sm.getObjectField(jdo, fieldNumber, jdo.bidiFlag_);
  }
  
  public static final void jdoSetbidiFlag_(WebSphereTransactionServiceJdo jdo, java.lang.Integer bidiFlag_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.bidiFlag_ = bidiFlag_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.bidiFlag_ = bidiFlag_;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.bidiFlag_, bidiFlag_);
  }
  
  public static final java.lang.String jdoGetbidiFormat_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.bidiFormat_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.bidiFormat_;
    }
    int fieldNumber = jdoInheritedFieldCount + 5;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.bidiFormat_;
    }
    return (String) sm.getStringField(jdo, fieldNumber, jdo.bidiFormat_);
  }
  
  public static final void jdoSetbidiFormat_(WebSphereTransactionServiceJdo jdo, java.lang.String bidiFormat_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.bidiFormat_ = bidiFormat_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.bidiFormat_ = bidiFormat_;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.bidiFormat_, bidiFormat_);
  }
  
  public static final java.lang.String jdoGetcmdbSource_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.cmdbSource_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.cmdbSource_;
    }
    int fieldNumber = jdoInheritedFieldCount + 6;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.cmdbSource_;
    }
    return (String) sm.getStringField(jdo, fieldNumber, jdo.cmdbSource_);
  }
  
  public static final void jdoSetcmdbSource_(WebSphereTransactionServiceJdo jdo, java.lang.String cmdbSource_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.cmdbSource_ = cmdbSource_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.cmdbSource_ = cmdbSource_;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.cmdbSource_, cmdbSource_);
  }
  
  public static final java.lang.String jdoGetcontextIp_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.contextIp_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.contextIp_;
    }
    int fieldNumber = jdoInheritedFieldCount + 7;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.contextIp_;
    }
    return (String) sm.getStringField(jdo, fieldNumber, jdo.contextIp_);
  }
  
  public static final void jdoSetcontextIp_(WebSphereTransactionServiceJdo jdo, java.lang.String contextIp_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.contextIp_ = contextIp_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.contextIp_ = contextIp_;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.contextIp_, contextIp_);
  }
  
  public static final java.lang.String jdoGetcreatedBy_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.createdBy_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.createdBy_;
    }
    int fieldNumber = jdoInheritedFieldCount + 8;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.createdBy_;
    }
    return (String) sm.getStringField(jdo, fieldNumber, jdo.createdBy_);
  }
  
  public static final void jdoSetcreatedBy_(WebSphereTransactionServiceJdo jdo, java.lang.String createdBy_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.createdBy_ = createdBy_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.createdBy_ = createdBy_;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.createdBy_, createdBy_);
  }
  
  public static final boolean jdoGetdeleted_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.deleted_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.deleted_;
    }
    // Relative number 9. deleted_ is primitive, so the typed boolean call is used and no cast is
    // needed.
    int fieldNumber = jdoInheritedFieldCount + 9;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.deleted_;
    }
    return sm.getBooleanField(jdo, fieldNumber, jdo.deleted_);
  }
  
  public static final void jdoSetdeleted_(WebSphereTransactionServiceJdo jdo, boolean deleted_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.deleted_ = deleted_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.deleted_ = deleted_;
      return;
    }
    sm.setBooleanField(jdo, jdoInheritedFieldCount + 9, jdo.deleted_, deleted_);
  }
  
  public static final java.lang.String jdoGetdescription_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.description_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.description_;
    }
    int fieldNumber = jdoInheritedFieldCount + 10;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.description_;
    }
    return (String) sm.getStringField(jdo, fieldNumber, jdo.description_);
  }
  
  public static final void jdoSetdescription_(WebSphereTransactionServiceJdo jdo, java.lang.String description_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.description_ = description_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.description_ = description_;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.description_, description_);
  }
  
  public static final java.lang.String jdoGetdisplayName_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.displayName_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.displayName_;
    }
    int fieldNumber = jdoInheritedFieldCount + 11;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.displayName_;
    }
    return (String) sm.getStringField(jdo, fieldNumber, jdo.displayName_);
  }
  
  public static final void jdoSetdisplayName_(WebSphereTransactionServiceJdo jdo, java.lang.String displayName_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.displayName_ = displayName_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.displayName_ = displayName_;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.displayName_, displayName_);
  }
  
  public static final java.lang.Boolean jdoGetforgeHeuristics_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.forgeHeuristics_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.forgeHeuristics_;
    }
    int fieldNumber = jdoInheritedFieldCount + 12;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.forgeHeuristics_;
    }
    return (Boolean) sm.getObjectField(jdo, fieldNumber, jdo.forgeHeuristics_);
  }
  
  public static final void jdoSetforgeHeuristics_(WebSphereTransactionServiceJdo jdo, java.lang.Boolean forgeHeuristics_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.forgeHeuristics_ = forgeHeuristics_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.forgeHeuristics_ = forgeHeuristics_;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.forgeHeuristics_, forgeHeuristics_);
  }
  
  public static final java.lang.String jdoGetguid_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.guid_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.guid_;
    }
    // Relative number 13. findJdo, the getters and the guid queries all read the guid through this
    // accessor.
    int fieldNumber = jdoInheritedFieldCount + 13;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.guid_;
    }
    return (String) sm.getStringField(jdo, fieldNumber, jdo.guid_);
  }
  
  public static final void jdoSetguid_(WebSphereTransactionServiceJdo jdo, java.lang.String guid_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.guid_ = guid_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.guid_ = guid_;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.guid_, guid_);
  }
  
  public static final java.lang.String jdoGetlabel_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.label_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.label_;
    }
    int fieldNumber = jdoInheritedFieldCount + 14;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.label_;
    }
    return (String) sm.getStringField(jdo, fieldNumber, jdo.label_);
  }
  
  public static final void jdoSetlabel_(WebSphereTransactionServiceJdo jdo, java.lang.String label_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.label_ = label_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.label_ = label_;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.label_, label_);
  }
  
  public static final java.lang.String jdoGetlastModifiedBy_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.lastModifiedBy_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.lastModifiedBy_;
    }
    int fieldNumber = jdoInheritedFieldCount + 15;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.lastModifiedBy_;
    }
    return (String) sm.getStringField(jdo, fieldNumber, jdo.lastModifiedBy_);
  }
  
  public static final void jdoSetlastModifiedBy_(WebSphereTransactionServiceJdo jdo, java.lang.String lastModifiedBy_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.lastModifiedBy_ = lastModifiedBy_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.lastModifiedBy_ = lastModifiedBy_;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.lastModifiedBy_, lastModifiedBy_);
  }
  
  public static final java.lang.Long jdoGetlastModifiedTime_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.lastModifiedTime_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.lastModifiedTime_;
    }
    int fieldNumber = jdoInheritedFieldCount + 16;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.lastModifiedTime_;
    }
    return (Long) sm.getObjectField(jdo, fieldNumber, jdo.lastModifiedTime_);
  }
  
  public static final void jdoSetlastModifiedTime_(WebSphereTransactionServiceJdo jdo, java.lang.Long lastModifiedTime_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.lastModifiedTime_ = lastModifiedTime_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.lastModifiedTime_ = lastModifiedTime_;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 16, jdo.lastModifiedTime_, lastModifiedTime_);
  }
  
  public static final java.lang.String jdoGetmanagedSystemName_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.managedSystemName_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.managedSystemName_;
    }
    int fieldNumber = jdoInheritedFieldCount + 17;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.managedSystemName_;
    }
    return (String) sm.getStringField(jdo, fieldNumber, jdo.managedSystemName_);
  }
  
  public static final void jdoSetmanagedSystemName_(WebSphereTransactionServiceJdo jdo, java.lang.String managedSystemName_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.managedSystemName_ = managedSystemName_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.managedSystemName_ = managedSystemName_;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 17, jdo.managedSystemName_, managedSystemName_);
  }
  
  public static final java.lang.Integer jdoGetmaxSimultaneousTx_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.maxSimultaneousTx_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.maxSimultaneousTx_;
    }
    int fieldNumber = jdoInheritedFieldCount + 18;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.maxSimultaneousTx_;
    }
    return (Integer) sm.getObjectField(jdo, fieldNumber, jdo.maxSimultaneousTx_);
  }
  
  public static final void jdoSetmaxSimultaneousTx_(WebSphereTransactionServiceJdo jdo, java.lang.Integer maxSimultaneousTx_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.maxSimultaneousTx_ = maxSimultaneousTx_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.maxSimultaneousTx_ = maxSimultaneousTx_;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 18, jdo.maxSimultaneousTx_, maxSimultaneousTx_);
  }
  
  public static final java.lang.Integer jdoGetmaxUniqueNameStats_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.maxUniqueNameStats_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.maxUniqueNameStats_;
    }
    int fieldNumber = jdoInheritedFieldCount + 19;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.maxUniqueNameStats_;
    }
    return (Integer) sm.getObjectField(jdo, fieldNumber, jdo.maxUniqueNameStats_);
  }
  
  public static final void jdoSetmaxUniqueNameStats_(WebSphereTransactionServiceJdo jdo, java.lang.Integer maxUniqueNameStats_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.maxUniqueNameStats_ = maxUniqueNameStats_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.maxUniqueNameStats_ = maxUniqueNameStats_;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.maxUniqueNameStats_, maxUniqueNameStats_);
  }
  
  public static final java.lang.String jdoGetobjectType_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.objectType_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.objectType_;
    }
    int fieldNumber = jdoInheritedFieldCount + 20;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.objectType_;
    }
    return (String) sm.getStringField(jdo, fieldNumber, jdo.objectType_);
  }
  
  public static final void jdoSetobjectType_(WebSphereTransactionServiceJdo jdo, java.lang.String objectType_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.objectType_ = objectType_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.objectType_ = objectType_;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.objectType_, objectType_);
  }
  
  public static final com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo jdoGetparentWebSphereTransactionService_(WebSphereTransactionServiceJdo jdo)
  {
    // Unlike the other getters, there is no jdoFlags test, so whenever a manager is attached the
    // loaded check decides whether it is consulted.
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.parentWebSphereTransactionService_;
    }
    int fieldNumber = jdoInheritedFieldCount + 21;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.parentWebSphereTransactionService_;
    }
    return (WebSphereServerJdo) sm.getObjectField(jdo, fieldNumber, jdo.parentWebSphereTransactionService_);
  }
  
  public static final void jdoSetparentWebSphereTransactionService_(WebSphereTransactionServiceJdo jdo, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo parentWebSphereTransactionService_)
  {
    // Also skips the jdoFlags test: with a manager attached, every parent assignment goes through
    // setObjectField.
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.parentWebSphereTransactionService_ = parentWebSphereTransactionService_;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 21, jdo.parentWebSphereTransactionService_, parentWebSphereTransactionService_);
  }
  
  public static final java.lang.String jdoGetpk_(WebSphereTransactionServiceJdo jdo)
  {
    // Returns the raw field with no checks, even when a state manager is attached.
    return jdo.pk_;
  }
  
  public static final void jdoSetpk_(WebSphereTransactionServiceJdo jdo, java.lang.String pk_)
  {
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.pk_ = pk_;
      return;
    }
    // Relative number 22, the same number the object-id copy methods use for the key.
    sm.setStringField(jdo, jdoInheritedFieldCount + 22, jdo.pk_, pk_);
  }
  
  public static final int jdoGetpriority_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.priority_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.priority_;
    }
    int fieldNumber = jdoInheritedFieldCount + 23;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.priority_;
    }
    // Relative number 23, read with the typed int call. persistJdo compares this value against the
    // request's priority.
    return sm.getIntField(jdo, fieldNumber, jdo.priority_);
  }
  
  public static final void jdoSetpriority_(WebSphereTransactionServiceJdo jdo, int priority_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.priority_ = priority_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.priority_ = priority_;
      return;
    }
    sm.setIntField(jdo, jdoInheritedFieldCount + 23, jdo.priority_, priority_);
  }
  
  public static final long jdoGetrunId_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.runId_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.runId_;
    }
    int fieldNumber = jdoInheritedFieldCount + 24;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.runId_;
    }
    return sm.getLongField(jdo, fieldNumber, jdo.runId_);
  }
  
  public static final void jdoSetrunId_(WebSphereTransactionServiceJdo jdo, long runId_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.runId_ = runId_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.runId_ = runId_;
      return;
    }
    sm.setLongField(jdo, jdoInheritedFieldCount + 24, jdo.runId_, runId_);
  }
  
  public static final java.lang.String jdoGetsourceToken_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.sourceToken_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.sourceToken_;
    }
    int fieldNumber = jdoInheritedFieldCount + 25;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.sourceToken_;
    }
    return (String) sm.getStringField(jdo, fieldNumber, jdo.sourceToken_);
  }
  
  public static final void jdoSetsourceToken_(WebSphereTransactionServiceJdo jdo, java.lang.String sourceToken_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.sourceToken_ = sourceToken_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.sourceToken_ = sourceToken_;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 25, jdo.sourceToken_, sourceToken_);
  }
  
  public static final java.lang.Integer jdoGettxTimeout_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.txTimeout_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.txTimeout_;
    }
    int fieldNumber = jdoInheritedFieldCount + 26;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.txTimeout_;
    }
    return (Integer) sm.getObjectField(jdo, fieldNumber, jdo.txTimeout_);
  }
  
  public static final void jdoSettxTimeout_(WebSphereTransactionServiceJdo jdo, java.lang.Integer txTimeout_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.txTimeout_ = txTimeout_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.txTimeout_ = txTimeout_;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 26, jdo.txTimeout_, txTimeout_);
  }
  
  public static final long jdoGetversion_(WebSphereTransactionServiceJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
    {
      return jdo.version_;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      return jdo.version_;
    }
    // Relative number 27, the last entry in the tables and the reason the managed field count is
    // 28.
    int fieldNumber = jdoInheritedFieldCount + 27;
    if (sm.isLoaded(jdo, fieldNumber))
    {
      return jdo.version_;
    }
    return sm.getLongField(jdo, fieldNumber, jdo.version_);
  }
  
  public static final void jdoSetversion_(WebSphereTransactionServiceJdo jdo, long version_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.version_ = version_;
      return;
    }
    javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.version_ = version_;
      return;
    }
    sm.setLongField(jdo, jdoInheritedFieldCount + 27, jdo.version_, version_);
  }
  /**
   * Offset added to every relative field number before it reaches the state manager.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Indexed by relative field number: entry i describes the field handled by case i in the
   * dispatch switches.
   */
  private static java.lang.String[] jdoFieldNames;
  private static java.lang.Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static java.lang.Class jdoPersistenceCapableSuperclass;
  static java.lang.Class class$Ljava$lang$String;
  static java.lang.Class class$Ljava$lang$Integer;
  static java.lang.Class class$Ljava$lang$Boolean;
  static java.lang.Class class$Ljava$lang$Long;
  /**
   * Caches a resolved class for the static block, filled on first use by class$.
   */
  static java.lang.Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereServerJdo;
  static java.lang.Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereTransactionServiceJdo;
  
  static
  {
    // In alphabetical order, so index i names the field at relative number i.
    jdoFieldNames = new java.lang.String[] { "CDMSource_", "abandonTimeout_", "adminState_", "beforeCompletionIterationLimit_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "forgeHeuristics_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "maxSimultaneousTx_", "maxUniqueNameStats_", "objectType_", "parentWebSphereTransactionService_", "pk_", "priority_", "runId_", "sourceToken_", "txTimeout_", "version_" };
    // Types in the same order. Primitive fields use the TYPE constants: deleted_ is boolean,
    // priority_ is int, and runId_ and version_ are long.
    jdoFieldTypes = new java.lang.Class[] {  (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), java.lang.Boolean.TYPE, (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereServerJdo : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), java.lang.Integer.TYPE, java.lang.Long.TYPE, (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))), java.lang.Long.TYPE };
    // One flag entry per field, in the same order as the names and types.
    jdoFieldFlags = new byte[] { 21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,26,24,21,21,21,21,21 };
    // Registers the field metadata with JDOImplHelper, together with a prototype instance the
    // runtime can ask for new instances.
    javax.jdo.spi.JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereTransactionServiceJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereTransactionServiceJdo : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereTransactionServiceJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereTransactionServiceJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereTransactionServiceJdo());
  }
  /**
   * Both are transient, so neither the state manager nor the flags are written when the object is
   * serialized.
   */
  transient protected javax.jdo.spi.StateManager jdoStateManager;
  transient protected byte jdoFlags;
  /**
   * Resolves a class by name. The ternaries in the static block store the result so each name is
   * resolved once. A missing class surfaces as NoClassDefFoundError.
   */
  static java.lang.Class class$(java.lang.String s)
  {
    try
    {
      return java.lang.Class.forName(s);
    }
    catch (java.lang.ClassNotFoundException e)
    {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
  private static final long serialVersionUID = -6862650279083447905L;
  
  private void writeObject(java.io.ObjectOutputStream output) throws java.io.IOException
  {
    // Lets an attached state manager prepare the fields before default serialization writes them.
    jdoPreSerialize();
    output.defaultWriteObject();
  }
  
  private void readObject(java.io.ObjectInputStream input) throws java.io.IOException, java.lang.ClassNotFoundException
  {
    // After reading, jdoStateManager is null and jdoFlags is 0, so the accessors work directly on
    // the fields.
    input.defaultReadObject();
  }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false; instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id is converted with String.valueOf, so a null argument becomes the string
	 * "null" before the key is built.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts the merge comparison with a fresh refMap.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair seen before yields an empty result. compareJdo also registers the pair, and the
        // put below stores the same results again under it.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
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
        // The value is in-memory only, so it is null on any instance loaded from the store or read
        // back by deserialization.
        return attrPrios_ != null;
    }
}
