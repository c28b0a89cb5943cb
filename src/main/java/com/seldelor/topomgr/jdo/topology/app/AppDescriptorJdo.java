/*
 * Maps an application descriptor model object onto a JDO-persistent row and merges incoming
 * descriptors into the store. persistJdo computes the object's GUIDs, looks for a match among
 * objects already queued in a JdoUpdateMap and then in the store, and then creates, updates,
 * morphs or replaces it, queuing each change in the map. The update map, processed-object set and
 * source-token map are shared by the nested calls for the server and content references, so one
 * top-level call collects a whole batch and applies it at the end. The rest implements the
 * javax.jdo PersistenceCapable contract for the 23 managed fields.
 */
package com.seldelor.topomgr.jdo.topology.app;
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
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * Other instances' fields are read directly, as in copyJdo, similarJdo and compareJdo, so those
 * reads never pass through the state manager's load checks in the jdoGet accessors further down.
 * Most getters and setters here also use the fields directly; getAllAttributes is the place that
 * reads lastModifiedTime through its accessor.
 */
public
   class AppDescriptorJdo
    extends
      BaseJdo
    implements
      AppDescriptor, PersistenceCapable
{
  private static Logger log_ = LogFactory.getLogger(AppDescriptorJdo.class) ;
 /**
  * Returned by getClassName and used as the message of the MissingKeyException thrown by the
  * key-based findJdo, so it names the model interface rather than this JDO class.
  */
 static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.AppDescriptor" ; 
 public String getClassName() { 
 return OBJECT_CLASS_NAME ;
 }
/**
 * Store version this row belongs to. getJdoByGuidInternal only finds rows whose version equals the
 * context's, while versionedJdoExists looks for any row of this GUID with a version other than 0.
 */
public long version_ ; 
/**
 * Primary key and the only JDO key field, field number 17. The constructor builds it from the GUID
 * and context version; the morph path in persistJdo instead copies the stored object's key. The
 * jdoCopyKeyFields methods move it to and from AppDescriptorJdoKey.
 */
public String pk_ ; 
/**
 * Soft-delete flag. delete() only sets it in memory; persistJdo queues it back to false when a
 * stored deleted object is matched, and a deleted stored object always allows overwriting.
 */
public boolean deleted_ ; 
public long runId_ ; 
/**
 * Set from the request at creation; persistJdo only queues a change to it when a later request
 * carries a smaller number.
 */
public int priority_ ; 
public String cmdbSource_ ; 
public String createdBy_ ; 
/**
 * Boxed so it can be null, which is what the no-argument constructor leaves. The setter wraps the
 * long, and getAllAttributes puts the Long as it is.
 */
public Long lastModifiedTime_ ; 
public String lastModifiedBy_ ; 
/**
 * Cached display name; null means not yet generated, and getDisplayName fills it from the content
 * on the first read.
 */
public String displayName_ ; 
/**
 * Together with content_, the key reference that sameJdo and similarJdo use to decide whether two
 * descriptors are the same object. updateJdoByObj writes it through the update map.
 */
public AppServerJdo server_ ; 
/**
 * Linked to this object through the Contains relation when queued in updateJdoByObj; it is also
 * the only input to generateDisplayName.
 */
public LogicalContentJdo content_ ; 
public String managedSystemName_ ; 
public String contextIp_ ; 
public String objectType_ ; 
public String bidiFormat_ ; 
public String CDMSource_ ; 
public String label_ ; 
/**
 * Boxed like adminState_ so that null can mean unset; hasBidiFlag tests for null and getBidiFlag
 * unboxes.
 */
public Integer bidiFlag_ ; 
public String description_ ; 
/**
 * GUID kept in its string form. getGuid parses it into a Guid on every call, and the store queries
 * bind this string as their parameter.
 */
public String guid_ ; 
public Integer adminState_ ; 
public String sourceToken_ ; 
 /**
  * Builds a new, unmanaged object stamped from the context: GUID, key, version, run id, priority,
  * context IP, creator and timestamps. ctx and its request context must be present. Any exception
  * thrown while filling fields is logged and the constructor returns normally, leaving the
  * remaining fields at their defaults.
  */
 public AppDescriptorJdo(Guid guid, TopologyActionContext ctx)
 {
   try
   {
   if (guid == null)
{
   // With no GUID given, a new one is made from IdGenerator.generateUniqueId, so the object does
   // not take its identity from any model object.
   Guid myGuid = constructGuid(IdGenerator.generateUniqueId()) ;
   setGuid(myGuid) ;
  }
else
{
   setGuid(guid) ;
  }
    // The pk is built from the GUID, so the GUID must be set first. The pk and the version both
    // come from the same context version.
    setPk(constructPk(getGuid(), ctx.getVersion())) ;
    setVersion ( ctx.getVersion() ) ;
    // Run id, priority and context IP come from the request that creates the object, not from the
    // model object being persisted.
    setRunId ( ctx.getRequestContext().getRunId() ) ;
    setPriority ( ctx.getRequestContext().getPriority() ) ;
    setContextIp( ctx.getRequestContext().getContextIp() ) ;
    this.setDeleted(false) ;
    // The creator is the session user only for a regular user. With no session, or any other user,
    // it is "system", and the last modifier starts out equal to the creator.
    if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
{
    setCreatedBy( ctx.getSessionContext().getUserName()) ;
           }
else
{
    setCreatedBy( "system" ) ;
           }
    setLastModifiedBy(getCreatedBy()) ;
    // Wall-clock milliseconds at construction; the morph path in persistJdo later replaces this
    // with the stored object's time through copyJdo.
    setLastModifiedTime(System.currentTimeMillis()) ;
           }
   catch(Exception ex)
   {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex) ;
           }   
         }
 /**
  * The no-argument constructor sets nothing: the GUID, pk and timestamps stay null.
  */
 public AppDescriptorJdo()
 {
         }
public long getVersion()
{ 
    return version_ ; }

public void setVersion(long version)
{ 
    version_ = version ; }

public String getPk()
{
    return pk_ ; }

public void setPk(String pk) 
    { 
        pk_ = pk ; }
public boolean getDeleted()
    { return deleted_ ; }
public void setDeleted(boolean deleted) 
    { 
        deleted_ = deleted ; }
/**
 * Only the in-memory flag changes: no update-map entry is queued, and the server and content
 * references stay set.
 */
public void delete()
{
    deleted_ = true ;
  }
   /**
    * deleted_ is set before the GUID is read. If the GUID is unset, the object stays marked
    * deleted, the exception propagates, and nothing is added to the set.
    */
   public void delete(Set removedGuidSet) throws AttributeNotSetException
  { 
     deleted_ = true ;
     removedGuidSet.add(getGuid());
     log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
 }
/**
 * Clears the flag directly, with no update-map entry; restoreJdo calls this.
 */
public void undelete()
{
    deleted_ = false ;
  }
public  long getRunId() { return runId_ ; } 
public  void setRunId(long id) { runId_ = id ; } 
public int getPriority() { return priority_ ; } 
public void setPriority(int priority) { priority_ = priority ; } 
public Guid getCmdbSource() throws GuidFormatException 
   { 
   // A stored null returns null. A malformed value is logged and rethrown as GuidFormatException,
   // whereas getGuid converts the same failure into AttributeNotSetException.
   if (cmdbSource_ == null) return null ;
   try {
    return new Guid(cmdbSource_) ;
    }
   catch(GuidFormatException ex)
   {
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{cmdbSource_})) ;
   throw ex ;
    }
    }
 public void setCmdbSource(Guid cmdbSource)
     {
  // Passing null causes a NullPointerException from toString; the same applies to setGuid.
  cmdbSource_ = cmdbSource.toString() ;
             }  
 public String getCreatedBy() { return createdBy_ ; } 
 public  long getLastModifiedTime() { return lastModifiedTime_ ; } 
 public String getLastModifiedBy() { return lastModifiedBy_ ; } 
public  void setCreatedBy(String createdBy) { createdBy_ = createdBy ; } 
 public  void setLastModifiedTime(long lastModifiedTime) { lastModifiedTime_ = new Long(lastModifiedTime) ; } 
 public void setLastModifiedBy(String lastModifiedBy) { lastModifiedBy_ = lastModifiedBy ; } 
 /**
  * The display name is generated lazily on first read. If this object is attached to a persistence
  * manager, the generated name is also written to the store, so a read can cause a write.
  */
 public String getDisplayName() throws AttributeNotSetException{
      if(!hasDisplayName()) {
         displayName_ = generateDisplayName() ;
         // jdoGetPersistenceManager returns null while no state manager is attached, as for
         // objects built by the public constructors. Such objects only cache the generated name in
         // the field.
         if(((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
           updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);}
      }
      return displayName_ ;
  }
 public void setDisplayName(String displayName){
      this.displayName_ = displayName ;
  }
 public boolean hasDisplayName(){
      return displayName_ != null ;
 }
 /**
  * Pattern used by every optional attribute here: the getter throws AttributeNotSetException on
  * null, hasX tests for null, and setX assigns. Callers check hasX first, as getAllAttributes
  * does, to avoid the exception.
  */
 public AppServer  getServer () throws AttributeNotSetException
    {
    if (server_ == null) throw new AttributeNotSetException() ;
    return server_ ;
            }
 public void  setServer (AppServer  Server)
    {
   // The argument is cast to AppServerJdo, so a model object of another implementation fails with
   // ClassCastException; null is accepted and clears the reference.
   server_ = (AppServerJdo) Server  ;
            }
    public boolean hasServer()
    {
    return (server_ != null) ;
              }
 public LogicalContent  getContent () throws AttributeNotSetException
    {
    if (content_ == null) throw new AttributeNotSetException() ;
    return content_ ;
            }
 public void  setContent (LogicalContent  Content)
    {
   // Same cast rule as setServer: only LogicalContentJdo instances or null are accepted.
   content_ = (LogicalContentJdo) Content  ;
            }
    public boolean hasContent()
    {
    return (content_ != null) ;
              }
   public String getManagedSystemName() throws AttributeNotSetException
  {
  if (managedSystemName_ == null) throw new AttributeNotSetException() ;
  return managedSystemName_ ;
 }
   public void setManagedSystemName(String ManagedSystemName)
  {
  managedSystemName_ = ManagedSystemName ;
 }
    public boolean hasManagedSystemName()
    {
    return (managedSystemName_ != null) ;
              }
   public String getContextIp() throws AttributeNotSetException
  {
  if (contextIp_ == null) throw new AttributeNotSetException() ;
  return contextIp_ ;
 }
   public void setContextIp(String ContextIp)
  {
  contextIp_ = ContextIp ;
 }
    public boolean hasContextIp()
    {
    return (contextIp_ != null) ;
              }
    public String getObjectType() throws AttributeNotSetException{
      if(objectType_ == null){
          throw new AttributeNotSetException() ;
      }
      return objectType_ ;
  }
    public void setObjectType(String type){
      objectType_ = type ;
  }
    public boolean hasObjectType(){
      if(objectType_ == null)
       return false ;
      return true ;
  }
 public String getBidiFormat() throws AttributeNotSetException
{
if (bidiFormat_ == null) throw new AttributeNotSetException() ;
return bidiFormat_ ;
}
 public void setBidiFormat(String BidiFormat)
{
bidiFormat_ = BidiFormat ;
}
public boolean hasBidiFormat()
{
return (bidiFormat_ != null) ;
}

    public String getCDMSource() throws AttributeNotSetException{
      if(CDMSource_ == null){
          throw new AttributeNotSetException() ;
      }
      return CDMSource_ ;
  }
    public void setCDMSource(String type){
      CDMSource_ = type ;
  }
    public boolean hasCDMSource(){
       return CDMSource_ != null ;
  }
 public String getLabel() throws AttributeNotSetException
{
if (label_ == null) throw new AttributeNotSetException() ;
return label_ ;
}
 public void setLabel(String Label)
{
label_ = Label ;
}
public boolean hasLabel()
{
return (label_ != null) ;
}
 public int getBidiFlag() throws AttributeNotSetException
{
if (bidiFlag_ == null) throw new AttributeNotSetException() ;
// Unboxed on return; the null case has already thrown.
return bidiFlag_ ;
}
 public void setBidiFlag(int BidiFlag)
{
bidiFlag_ = new Integer(BidiFlag) ;
}
public boolean hasBidiFlag()
{
return (bidiFlag_ != null) ;
}
 public String getDescription() throws AttributeNotSetException
{
if (description_ == null) throw new AttributeNotSetException() ;
return description_ ;
}
 public void setDescription(String Description)
{
description_ = Description ;
}
public boolean hasDescription()
{
return (description_ != null) ;
}
 /**
  * A malformed stored GUID is logged and reported as unset, so callers cannot tell it apart from a
  * missing one. findJdo and the source-token code in persistJdo catch AttributeNotSetException for
  * both cases.
  */
 public Guid getGuid() throws AttributeNotSetException
   { 
   if (guid_ == null) throw new AttributeNotSetException() ;
   try {
    return new Guid(guid_) ;
    }
   catch(GuidFormatException ex)
   {
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{guid_})) ;
   throw new AttributeNotSetException () ;
    }
    }
 public void setGuid(Guid guid)
     {
  guid_ = guid.toString() ;
             }  
 public boolean hasGuid()
     {
 return (guid_ != null) ;
             }  
 public int getAdminState() throws AttributeNotSetException
{
if (adminState_ == null) throw new AttributeNotSetException() ;
return adminState_ ;
}
 public void setAdminState(int AdminState)
{
adminState_ = new Integer(AdminState) ;
}
public boolean hasAdminState()
{
return (adminState_ != null) ;
}
 public String getSourceToken() throws AttributeNotSetException{
      if(sourceToken_ == null){
          throw new AttributeNotSetException() ;
      }
      return sourceToken_ ;
  }
    public void setSourceToken(String token){
      sourceToken_ = token ;
  }
    public boolean hasSourceToken(){
       return sourceToken_ != null ;
  }

    /**
     * Results are limited to the context's version. excludeSubclass controls whether subclass
     * instances are returned.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){
       PersistenceManager pm = ctx.getPersistenceManager();
       return BaseJdo.getAll(AppDescriptorJdo.class,ctx.getVersion(),excludeSubclass,pm);
   }
    /**
     * Like getAll, but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
       PersistenceManager pm = ctx.getPersistenceManager();
       return BaseJdo.getAllWithRunId(AppDescriptorJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
   }
    /**
     * Delegates to BaseJdo.gcJdo with this class and the context version.
     */
    public static void gcJdo(TopologyActionContext ctx){
     BaseJdo.gcJdo(AppDescriptorJdo.class,ctx.getVersion(), ctx);
    } 

 //Method for retrieving all attributes as a map
  public Map getAllAttributes() 
  {
  // Unset optional attributes are left out of the map instead of being mapped to null. cmdbSource
  // is the exception: it is always put and may be null.
  Map attributes = new HashMap(13) ;
     // deleted and version are always present, even at their default values. Keys are the field
     // names without the trailing underscore; runId, priority and pk are never put in the map.
     attributes.put("deleted", new Boolean(getDeleted())) ;
     attributes.put("version", new Long(getVersion())) ;     
  try { 
 // A malformed stored value is logged and the key is left out, whereas a null value is put as
 // null.
 attributes.put("cmdbSource", getCmdbSource()) ;
  }
  catch(GuidFormatException ex)
  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex) ;
   }
  try { 
 if (hasServer())
 attributes.put("server", getServer()) ;
  }
  catch(AttributeNotSetException ex)
  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
   }
  try { 
 if (hasContent())
 attributes.put("content", getContent()) ;
  }
  catch(AttributeNotSetException ex)
  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
   }
  try { 
 if (hasManagedSystemName())
 attributes.put("managedSystemName", getManagedSystemName()) ;
  }
  catch(AttributeNotSetException ex)
  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
   }
  try { 
 if (hasContextIp())
 attributes.put("contextIp", getContextIp()) ;
  }
  catch(AttributeNotSetException ex)
  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
   }
  // createdBy, and lastModifiedBy at the end, are put even when null, with no has check.
  attributes.put("createdBy", getCreatedBy()) ;
  try { 
 if (hasObjectType())
 attributes.put("objectType", getObjectType()) ;
  }
  catch(AttributeNotSetException ex)
  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
   }
  try { 
 if (hasBidiFormat())
 attributes.put("bidiFormat", getBidiFormat()) ;
  }
  catch(AttributeNotSetException ex)
  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
   }
  try { 
 if (hasCDMSource())
 attributes.put("CDMSource", getCDMSource()) ;
  }
  catch(AttributeNotSetException ex)
  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
   }
  try { 
 if (hasLabel())
 attributes.put("label", getLabel()) ;
  }
  catch(AttributeNotSetException ex)
  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
   }
  try { 
 if (hasBidiFlag())
 attributes.put("bidiFlag", new Integer(getBidiFlag())) ;
  }
  catch(AttributeNotSetException ex)
  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
   }
  try { 
 if (hasDescription())
 attributes.put("description", getDescription()) ;
  }
  catch(AttributeNotSetException ex)
  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
   }
  try { 
 // The GUID is put as a parsed Guid; a malformed string is logged and the key is omitted.
 if (hasGuid())
 attributes.put("guid", getGuid()) ;
  }
  catch(AttributeNotSetException ex)
  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
   }
  try { 
 if (hasAdminState())
 attributes.put("adminState", new Integer(getAdminState())) ;
  }
  catch(AttributeNotSetException ex)
  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
   }
  // Read through the JDO accessor, so a managed object fetches it from its state manager if it is
  // not loaded. The Long may be null and is put without unboxing.
  attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this)) ;
  try { 
 if (hasSourceToken())
 attributes.put("sourceToken", getSourceToken()) ;
  }
  catch(AttributeNotSetException ex)
  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
   }
  try { 
 // The display name is included only if it is already set. getDisplayName would otherwise generate
 // it and write to the store.
 if (hasDisplayName())
 attributes.put("displayName", getDisplayName()) ;
  }
  catch(AttributeNotSetException ex)
  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
   }
  attributes.put("lastModifiedBy", getLastModifiedBy()) ;
 return attributes ;
 }

  /**
   * Only the content contributes to the name; the server and the other attributes do not. The
   * content is cast to BaseJdo, so a content implementation that does not extend BaseJdo fails
   * with ClassCastException.
   */
  public String generateDisplayName() throws AttributeNotSetException{
       String name = "";
       String contentName = "";
       // getContent throws when content is unset. Without content, this method throws instead of
       // returning an empty name.
       if(this.getContent() != null)
           contentName = contentName + ((BaseJdo)this.getContent()).generateDisplayName();
       name = name + contentName;
       // The content's display name is passed through purifyString with a limit of 192.
       return BaseJdo.purifyString(name, 192);
  }

  
 public static AppDescriptorJdo persistJdo(AppDescriptor obj, TopologyActionContext ctx)
       throws AccessException, MissingKeyException{
    // Each call starts a fresh source-token map. Use the three-argument form or persistJdo2 to see
    // the map afterward.
    return persistJdo(obj, new HashMap(), ctx) ;
   }
 /**
  * Top-level entry point for one incoming object. It computes GUIDs, builds a fresh update map and
  * processed set, runs the recursive persist, applies the collected updates, and then updates
  * aliases. dependencyMap is filled by computeGuidResults and is not read again in this method.
  */
 public static AppDescriptorJdo persistJdo(AppDescriptor obj, Map stknGuidMap, TopologyActionContext ctx)
       throws AccessException, MissingKeyException {
     NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility() ;
     HashMap dependencyMap = new HashMap(13) ;
    List guidMap = null ;
    try {
        // A failure while computing GUIDs is logged and reported as a MissingKeyException, so the
        // lookup below never runs with a null GUID list.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap) ;
        // Correlation runs only when the GUID aliasing property is on. The same property gates
        // updateGuids below, which runs only after the store has been updated.
        if (Props.getTopomgrGuidAliasing()) correlateGuids(guidMap) ;
    }catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex) ;
        // The cause is only logged; the thrown MissingKeyException carries the localized message
        // alone.
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
     }
     JdoUpdateMap updateMap = new JdoUpdateMap();
     // Updates queued by the nested persists of server and content go into this same map, so they
     // are applied together with this object's updates in the one updatePersistentStore call.
     AppDescriptorJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap) ;
     // All pending updates are applied to the store before the GUID aliases are updated. The
     // aliases are therefore written only after the objects they refer to have been stored.
     updatePersistentStore(updateMap, ctx);
     log_.debug("Updating GUIDs");
     if (Props.getTopomgrGuidAliasing()) updateGuids(guidMap) ;
     log_.debug("Updating GUIDs - done");
     return jdo ;
  }
 /**
  * Recursive worker that decides how the incoming object maps onto the store but writes nothing
  * itself: every change goes into updateMap and is applied by the top-level caller. It returns
  * what a second findJdo call finds when that is of this class, and null otherwise.
  */
 public static AppDescriptorJdo persistJdo(AppDescriptor obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)throws AccessException, MissingKeyException
{
    ctx.getAuditLog() ;
    ctx.getPersistenceManager() ;
	// findJdo searches the update map by top GUID and then the store by master GUID, and it throws
	// MissingKeyException when no top GUID can be computed. A match may be of another class, which
	// the branches below handle.
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap) ;
	if (existingJdo == null)
    {
        // A new object takes the top GUID from the computed list as its identity.
        Guid masterGuid = getTopGuid(guidMap, obj) ;
        if (masterGuid == null)
        {
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{(Object)obj})) ;
             throw new MissingKeyException() ;
        }
		// The constructor stamps the new object with the context's version, run id and priority;
		// the new object is then merged below with overwrite true.
		AppDescriptorJdo jdo = new AppDescriptorJdo(masterGuid, ctx) ;
        try
        {
            // Objects with a source token map that token to a single Guid. Objects without one are
            // collected into one Set of Guids under the empty-string key. Readers of the map must
            // handle both value types.
            if (obj.hasSourceToken())
            {
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }
            else if (stknGuidMap.containsKey(""))
            {
                // Example: persisting token-less objects A and then B into the same map leaves the
                // empty-string key mapped to one Set holding A's GUID and B's GUID.
                Set guidSet = (Set) stknGuidMap.get("");
                guidSet.add(masterGuid);
                stknGuidMap.remove("");
                stknGuidMap.put("", guidSet);
            }
            else
            {
                Set guidSet = new HashSet() ;
                guidSet.add(masterGuid);
                stknGuidMap.put("", guidSet);
            }
        }
        catch(AttributeNotSetException ex)
        {
            // A source token that cannot be read is logged; the object is still created and
            // queued, only without a map entry.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex) ;
        }
		// The new object is put into the update map before its attributes are filled. Lookups made
		// while persisting its server and content can then find it by GUID.
		updateMap.add(jdo,new JdoNewUpdate(jdo)) ;
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        // With overwrite true and updateNow false, every attribute the incoming object has is
        // queued, while the new object's fields stay at their constructor values until the store
        // applies the map.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true) ;
		}
else {
        // A no-op entry puts the existing object into the update map. Later lookups in the same
        // batch then find it there without querying the store.
        updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo)) ;
        try
        {
            if (obj.hasSourceToken())
            {
                // The stored object's own GUID is recorded here, not the computed top GUID.
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid()) ;
            }
            else if (stknGuidMap.containsKey(""))
            {
                Set guidSet = (Set) stknGuidMap.get("");
                guidSet.add(existingJdo.getGuid()) ;
                stknGuidMap.remove("");
                stknGuidMap.put("", guidSet);
            }
            else
            {
                Set guidSet = new HashSet() ;
                guidSet.add(existingJdo.getGuid()) ;
                stknGuidMap.put("", guidSet);
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex) ;
        }
        boolean overwrite = false ;
        overwrite = overwrite || existingJdo.getDeleted() ;
        // Overwrite is allowed when the stored object was deleted or when the request's priority
        // number is less than or equal to the stored one. For example, with a stored priority of
        // 5, a request at 3 or 5 may overwrite, but a request at 7 only fills attributes that are
        // still null.
        overwrite = overwrite || ctx.getRequestContext().getPriority() <= existingJdo.getPriority() ;
        // Undeleting is queued through the update map rather than being set on the stored object
        // here.
        if (existingJdo.getDeleted()) updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))) ;
        // Only a strictly smaller priority number replaces the stored one. With a stored priority
        // of 5, a request at 3 records 3, and a request at 5 overwrites attributes but leaves the
        // priority unchanged.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()))) ;
        // Three cases depend on the class of the stored object. If it is this class or a subclass,
        // it is updated in place. If it is a superclass, it is morphed into this class. If it is
        // an unrelated class, it is marked deleted and a new object is built under the same GUID.
        if(AppDescriptorJdo.class.isAssignableFrom(existingJdo.getClass())){
             ((AppDescriptorJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false,overwrite) ;
             // runId is refreshed only when the object is updated in place. The morph and replace
             // branches rely on the new object's constructor, which takes runId from the request.
             if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
             updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()))) ;           
             }
         else if(existingJdo.getClass().isAssignableFrom(AppDescriptorJdo.class))
         {
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()) ;
           // An object of a superclass exists under this GUID; morph it into this class.
           AppDescriptorJdo jdo = null;
           try {
		     // If the stored object's GUID is unset or malformed, the morph is abandoned with a
		     // MissingKeyException.
		     jdo = new AppDescriptorJdo(existingJdo.getGuid(), ctx) ;
             // The stored key replaces the one the constructor built from the GUID and context
             // version, so the morphed object carries the stored row's pk.
             jdo.setPk(existingJdo.getPk());
            }
    	    catch(AttributeNotSetException ex)
    	    {
    	       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex) ;
    	       throw new MissingKeyException() ;
           }

           // The copy must come before morphJdo and updateJdoByObj. Values from the request then
           // land on top of the copied ones and are not replaced by them.
           existingJdo.copyJdo(jdo,updateMap);
           morphJdo(existingJdo, jdo, updateMap);
           jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false,overwrite) ;
           }
          else{
            log_.debug("Want class AppDescriptorJdo, got " + existingJdo.getClass().getName());
            // The unrelated object is only marked deleted through the update map. The new object
            // under the same GUID is created here but is not added to the update map in this
            // method.
            updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true))) ;           
            // This branch runs when the stored class is neither this class, a subclass of it, nor
            // one of its superclasses.
            AppDescriptorJdo jdo = null;
    	    try {
    		  jdo = new AppDescriptorJdo(existingJdo.getGuid(), ctx) ;
              // As in the other branches, the request's values are queued on the new object using
              // the overwrite flag computed above.
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false,overwrite) ;
               }
    	    catch(AttributeNotSetException ex)
    	    {
    	       // If the stored GUID cannot be read, nothing is queued for a new object; the delete
    	       // of the stored one stays queued.
    	       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex) ;
    	    }
         }
       }
   // The lookup runs again, and the update map is searched first. The caller therefore gets the
   // instance recorded for this GUID in the batch, which may be new or morphed, and not the stored
   // instance when one was replaced.
   BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
   // A match of another class counts as no match here.
   AppDescriptorJdo objToReturn = (foundJdo instanceof AppDescriptorJdo) ? (AppDescriptorJdo)foundJdo : null;
   if (objToReturn == null || !(objToReturn instanceof AppDescriptorJdo)){
      // This call only produces diagnostics: the test lookup logs which key attribute failed to
      // match. Null is still returned after the error is logged.
      findJdoTest(obj, ctx, updateMap) ;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"AppDescriptorJdo"}));
  }
  // Callers must handle null, which means the lookup after persisting found nothing of this class.
  return objToReturn;
 }

    /**
     * Returns the source-token map filled while persisting, instead of the persisted object.
     */
    public static Map persistJdo2(AppDescriptor obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Returns null when the model object has no GUID; otherwise the Guid overload resolves the
     * GUID through aliasing before querying.
     */
    public static BaseJdo getJdoByGuid ( AppDescriptor obj, TopologyActionContext ctx)
    {
        try {
            if (!obj.hasGuid()) return null ;
            if (obj.getGuid() == null) return null ;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex) ;
        }
        return null;
    }

    /**
     * GUID-based lookup that goes to the store only and does not correlate aliases, unlike
     * persistJdo. A failure to compute GUIDs gives null instead of an exception.
     */
    public static BaseJdo getJdo ( AppDescriptor obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility() ;
        HashMap dependencyMap = new HashMap(13) ;
        List guidMap = null;
        try {
           guidMap = namingUtil.computeGuidResults(obj, dependencyMap) ;
        }
        catch (Throwable ex){
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex) ;
           return null;
        }
        // If there is no master GUID but there is a top GUID, the object is treated as not yet
        // stored and null is returned. If neither exists, MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj) ;
        if (masterGuid == null)
        {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) throw new MissingKeyException() ;
            else return null ;
        }
            
        try {
            // The master GUID is queried directly, without resolving it through aliasing first;
            // any failure is logged and gives null.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex){
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex) ;
        }
        return null;
    }

    public static BaseJdo getJdoByGuid ( Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // The GUID is resolved through aliasing to its master before the query. An unknown
            // GUID gives null instead of an exception.
            Guid master = GuidAliasing.findMaster(guid) ;
            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo not found : " + guid) ;
                return null;
            }
            // The master GUID returned by aliasing, not the GUID passed in, is used for the query.
            return getJdoByGuidInternal(master, ctx) ;
        }
        catch(Exception ex){
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex) ;
        }
        return null;
    }

    protected static BaseJdo getJdoByGuidInternal ( Guid guid, TopologyActionContext ctx)
    {

        try
        {
            // The query matches the GUID and also the context's version. A row stored under
            // another version is not found. The GUID is bound as a parameter, while the version is
            // written into the filter text.
            String filter = "guid_ == param1 && " + "version_ == " + ctx.getVersion()
                     ;
            // Example: with context version 4 the filter reads guid_ == param1 && version_ == 4,
            // and param1 is bound to the GUID's string form added here.
            List paramList = new Vector() ;
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // Delegates to BaseJdo.runQuerySingle with this class as the candidate class; a null
            // result is logged at debug level and returned as null.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, AppDescriptorJdo.class, ctx.getPersistenceManager());
            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.app.AppDescriptor found : " + guid) ;
                return result ;
            }
            else
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo not found - " + filter) ;
                return null;
            }
        }
        catch(Exception ex){
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex) ;
        }
        return null;
    }

    /**
     * Two-stage GUID lookup. Objects already queued in the batch are matched by the top GUID, so
     * an object persisted earlier in the same batch is found before it is stored; otherwise the
     * store is queried by the master GUID.
     */
    public static BaseJdo findJdo ( AppDescriptor obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj) ;
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{(Object)obj})) ;
            throw new MissingKeyException() ;
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        //First look in the updateMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo updated = (BaseJdo) iter.next();
             try {
                 // Entries are matched by GUID alone, whatever their class; an entry whose GUID
                 // cannot be read is logged and skipped.
                 if (updated.getGuid().equals(guid))
                 {
                     log_.debug("Found jdo " + updated + " for object " + obj + " with GUID " + guid);
                     return updated;
                 }
             } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex) ;
             }

        }
       Guid masterGuid = getMasterGuid(guidMap, obj) ;
       // Without a master GUID the store is not queried and null is returned, even though a top
       // GUID was found above.
       if (masterGuid == null) return null ;

       return getJdoByGuidInternal(masterGuid, ctx) ;
    }

    /**
     * Key-based lookup. A MissingKeyException from the search is replaced by one naming the model
     * interface; otherwise the match or null is returned.
     */
    public static BaseJdo findJdo ( AppDescriptor obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
   {
         boolean missingKey = false ;
        try{
             BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
             if (jdo != null) return jdo ;
        } catch (MissingKeyException mkex)
        {
        missingKey = true ;
    }
        // Rethrow a missing key found during the search
        if (missingKey) throw new MissingKeyException(OBJECT_CLASS_NAME) ;
         return null ;
     }

    /**
     * Matches first by the server and content keys among the AppDescriptorJdo objects in the
     * update map, then falls back to the GUID lookup in getJdo. The first match the iterator
     * yields is returned.
     */
    public static BaseJdo findSpecificJdo ( AppDescriptor obj, TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        //First look in the updateMap
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            // The keys are resolved to JDO objects once, before the loop, so each candidate
            // comparison reuses them instead of repeating the lookups.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                 if (j instanceof AppDescriptorJdo) {
                 if (((AppDescriptorJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                 {
                     return j ;
                 }
                 }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo ;
        }
        finally
        {
            // The key map is cleared in finally so that it is emptied even when the search throws.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null ;
    }

    /**
     * Diagnostic counterpart of the key-based findJdo, called by persistJdo after a failed lookup;
     * unlike findJdo it lets a MissingKeyException through unchanged.
     */
    public static BaseJdo findJdoTest ( AppDescriptor obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
         BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
         if (jdo != null) return jdo ;
         return null ;
     }

    /**
     * Uses sameJdoTest, which logs each key mismatch, followed by the same GUID fallback as
     * findSpecificJdo.
     */
    public static BaseJdo findSpecificJdoTest ( AppDescriptor obj, TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        //First look in the updateMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof AppDescriptor) && (((AppDescriptorJdo)j).sameJdoTest(obj, ctx, updateMap)))
            {
                return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo ;
        return null ;
    }

    /**
     * objKeys holds resolved JDOs under content and server, as built by getJdoKeys. Example: with
     * keys content C1 and server S1, if jdoCompare accepts this object's latest content against C1
     * but rejects its latest server against S1, the result is false.
     */
    public boolean sameJdo(AppDescriptor obj, Map objKeys, TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
    {
      BaseJdo objVal = null;
      BaseJdo jdoVal = null;
      boolean notSame = false;
     if (!notSame)
     {
      // Content and server are both required keys. If either is missing from objKeys, the objects
      // are never the same, and content is checked before server.
      if (objKeys.get("content") != null)
     {
         objVal = (BaseJdo) objKeys.get("content");
         // findLatestValue is used instead of the raw field, so a change still pending in the
         // update map counts in the comparison.
         jdoVal = (BaseJdo) findLatestValue(this, "content", content_, updateMap);
         if (!jdoCompare(objVal,jdoVal))  notSame = true ;
      }
      else {
             notSame = true ;
       }
      }
     if (!notSame)
     {
      if (objKeys.get("server") != null)
     {
         objVal = (BaseJdo) objKeys.get("server");
         jdoVal = (BaseJdo) findLatestValue(this, "server", server_, updateMap);
         if (!jdoCompare(objVal,jdoVal))  notSame = true ;
      }
      else {
             notSame = true ;
       }
      }
    if (!notSame) return true ;
    return false;

}

    public boolean sameJdoTest(AppDescriptor obj, TopologyActionContext ctx,
                           JdoUpdateMap updateMap) throws MissingKeyException
    {
      BaseJdo objVal = null;
      BaseJdo jdoVal = null;
      boolean notSame = false;
      if(!notSame){
          try{
          // Unlike sameJdo, an attribute the incoming object lacks is skipped instead of counting
          // as a mismatch. Mismatches are logged with a new Exception so that the stack trace is
          // recorded.
          if (obj.hasContent()){
          // The incoming content is resolved to its JDO on every call, unlike sameJdo, which takes
          // precomputed keys; a MissingKeyException from that lookup propagates to the caller.
          objVal = LogicalContentJdo.findJdo(obj.getContent(), ctx, updateMap);
          jdoVal = (BaseJdo) findLatestValue(this, "content", content_, updateMap);
          if (!jdoCompare(objVal,jdoVal)){
              notSame = true ;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
    new Object[]{"com.seldelor.platform.model.topology.app.AppDescriptor", jdoVal, objVal}),
    new Exception()) ;
              }
          }
          }catch(AttributeNotSetException ex){
  	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
  	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
  	           new Object[]{"com.seldelor.platform.model.topology.app.AppDescriptor", "content"}), new Exception()) ;
              // A read that throws AttributeNotSetException counts as a mismatch.
              notSame = true;
          }

     }
    try{
    if (!notSame) {
    if (obj.hasServer()){
        objVal = AppServerJdo.findJdo(obj.getServer(), ctx, updateMap);
        jdoVal = (BaseJdo) findLatestValue(this, "server", server_, updateMap);
        if (!jdoCompare(objVal,jdoVal)){
            notSame = true ;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
    new Object[]{"com.seldelor.platform.model.topology.app.AppDescriptor", jdoVal, objVal}),
    new Exception()) ;
          }
    }
    }
     }catch(AttributeNotSetException ex){
  	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
  	 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
  	             new Object[]{"com.seldelor.platform.model.topology.app.AppDescriptor", "server"}), new Exception()) ;
         notSame = true ;
     }
    if (!notSame) return true ;
    return false;

}

    /**
     * A key whose lookup fails is logged and left out of the map. sameJdo then treats that key as
     * missing.
     */
    public static Map getJdoKeys ( AppDescriptor obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
       // Values are JDO objects, not model objects, so sameJdo can compare them with this object's
       // references. A lookup that returns null is still put, and sameJdo's null check then treats
       // that key as missing too.
       Map keys = new HashMap(13) ;
       try{
          if (obj.hasContent())
             keys.put ("content", LogicalContentJdo.findJdo(obj.getContent(), ctx, updateMap ));
       }catch(AttributeNotSetException ex){
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
	           new Object[]{"com.seldelor.platform.model.topology.app.AppDescriptor", "content"}), new Exception()) ;
      }catch (MissingKeyException mkex){
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex) ;
      }
       try {
          if (obj.hasServer())
               keys.put ("server", AppServerJdo.findJdo(obj.getServer(), ctx, updateMap ));
       }catch(AttributeNotSetException ex){
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
	           new Object[]{"com.seldelor.platform.model.topology.app.AppDescriptor", "server"}), new Exception()) ;
      }catch (MissingKeyException mkex){
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex) ;
      }
       return keys ;
    }

    /**
     * Compares two JDOs rather than a JDO against a model object, using only the content and
     * server references and their own similarJdo; no other attribute counts. Example: matching
     * contents but a null server on one side make the result false.
     */
    public boolean similarJdo(AppDescriptorJdo obj)
    {
      if (obj == null) return false;
      boolean notSimilar = false;
      if (!notSimilar)
      { 
      // Content and server must be set on both objects; a null on either side makes them not
      // similar.
      if (content_ == null || obj.content_ == null) notSimilar = true;
      else if (!content_.similarJdo(obj.content_)) notSimilar = true;
         }
      if (!notSimilar)
      { 
      if (server_ == null || obj.server_ == null) notSimilar = true;
      else if (!server_.similarJdo(obj.server_)) notSimilar = true;
         }
         if (!notSimilar) return true ;
         return false;
    }

/**
 * Merges the incoming model object into this JDO by queuing one update per attribute. Each
 * attribute is written only if obj has it and this field is null or overwrite is true; updateNow
 * also assigns the field at once. cmdbSource, createdBy, guid, displayName and the last-modified
 * fields are never taken from obj here.
 */
public void updateJdoByObj(AppDescriptor obj, List guidMap, TopologyActionContext ctx, Set processedObjs,JdoUpdateMap updateMap,  Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException
{
   // Each incoming object is handled at most once per batch. It is added to the set only after its
   // server and content have been persisted.
   if(processedObjs.contains(obj)) return;
    try{
     //For BiDi Transformation
     String bidiFormat = null;
     // The format comes from this object's stored format, else the request's, else the fixed
     // default on the next lines. Example: when this object already has a format, the request's
     // format is ignored.
     if(this.hasBidiFormat())
         bidiFormat = this.getBidiFormat();
     else
         bidiFormat = ctx.getRequestContext().getBidiFormat();
     if(bidiFormat == null)
         bidiFormat = "ILYNN";
     // The request's flag is read before the incoming object's flag is set to 3 on the next lines.
     // The string transforms below therefore depend on the request's flag and not on the object's.
     int bidiFlag = ctx.getRequestContext().getBidiFlag();
     // These calls change the caller's model object: it receives the chosen format and a flag of
     // 3, and the bidiFormat and bidiFlag blocks below read those values back from obj.
     obj.setBidiFormat(bidiFormat);
     obj.setBidiFlag(3);
    try
   {
       if (obj.hasServer())
       {
          // The server is persisted through persistOther with the same guid list, processed set,
          // update map and token map, so it joins this batch; the result is cast to AppServerJdo.
          BaseJdo bj = (AppServerJdo) persistOther(obj.getServer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          // When overwrite is false, an existing reference is kept and only a null one is filled.
          // The referenced object is still persisted either way.
          if ((server_ == null) || overwrite)
          {
          updateMap.add(this, new JdoObjectUpdate(this, "server", bj, 
          				false, null, false));
          // When updateNow is false, the change exists only as a pending entry in the update map.
          // The field keeps its old value until the store applies the map.
          if (updateNow) server_ = (AppServerJdo) bj ;
          }
      }
   }
	catch(AttributeNotSetException ex)
   {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
     }
    try
   {
       if (obj.hasContent())
       {
          // Content is persisted after the server, so whatever the server's persist queued is
          // already in the update map when the content's lookups run.
          BaseJdo bj = (LogicalContentJdo) persistOther(obj.getContent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          if ((content_ == null) || overwrite)
          {
          // Content is linked through the Contains relation, while the server link above is
          // written with no relation class.
          updateMap.add(this, new JdoObjectUpdate(this, "content", bj, 
          				false, Contains.class, false));
          if (updateNow) content_ = (LogicalContentJdo) bj ;
          }
      }
   }
	catch(AttributeNotSetException ex)
   {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
     }
    // Because obj is marked only here, a nested call for this same model object made while its
    // server or content is being persisted is not stopped by the check at the top.
    processedObjs.add(obj);
    try
   {
     // Pattern shared by the string attributes below: clean the value with purifyString to limit
     // 192, then apply the string transformation with obj's format when obj reports a format and
     // the request's flag is not 3. Example: with request flag 3 the cleaned value is queued as
     // is; with any other flag it is transformed first.
     if (obj.hasManagedSystemName() && ((managedSystemName_ == null) || overwrite))
    {    
       String strVal = BaseJdo.purifyString(obj.getManagedSystemName(), 192);
	if(obj.hasBidiFormat() && (bidiFlag != 3))
   {
       log_.debug("BiDi Transf ofmanagedSystemName");
	     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
         }
     updateMap.add(this,new JdoPrimitiveUpdate(this, "managedSystemName", strVal)) ;
     if (updateNow) managedSystemName_ = strVal ;
        }
    }
	catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
     }
    try
   {
    if (obj.hasContextIp()  && ((contextIp_ == null) || overwrite))
   {    
       String strVal = BaseJdo.purifyString(obj.getContextIp(), 192);
	if(obj.hasBidiFormat() && (bidiFlag != 3))
   {
       log_.debug("BiDi Transf ofcontextIp");
	     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
         }
     updateMap.add(this,new JdoPrimitiveUpdate(this, "contextIp", strVal)) ;
     if (updateNow) contextIp_ = strVal ;
        }
      
           }
	catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
     }
    try
   {
      // The object type is written whenever the incoming object has one, whatever the overwrite
      // setting. A failure in this block is not logged.
      if (obj.hasObjectType())
    {    
     // The object type is queued without cleaning or transformation; getObjectType is read again
     // for the immediate assignment.
     updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType())) ;
    if (updateNow) objectType_ = obj.getObjectType() ;
    }
     }
	catch(AttributeNotSetException ex)
   {
              }
    try
   {
     // The format value itself goes through the same cleaning and transformation as the other
     // strings and is queued only under the usual null-or-overwrite rule.
     if (obj.hasBidiFormat() && ((bidiFormat_ == null) || overwrite))
    {    
       String strVal = BaseJdo.purifyString(obj.getBidiFormat(), 192);
	if(obj.hasBidiFormat() && (bidiFlag != 3))
   {
       log_.debug("BiDi Transf ofbidiFormat");
	     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
         }
     updateMap.add(this,new JdoPrimitiveUpdate(this, "bidiFormat", strVal)) ;
     if (updateNow) bidiFormat_ = strVal ;
        }
    }
	catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
     }
    try
   {
    if (obj.hasCDMSource()  && ((CDMSource_ == null) || overwrite))
   {    
       String strVal = BaseJdo.purifyString(obj.getCDMSource(), 192);
	if(obj.hasBidiFormat() && (bidiFlag != 3))
   {
       log_.debug("BiDi Transf ofCDMSource");
	     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
         }
     updateMap.add(this,new JdoPrimitiveUpdate(this, "CDMSource", strVal)) ;
     if (updateNow) CDMSource_ = strVal ;
        }
      
           }
	catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
     }
    try
   {
     if (obj.hasLabel() && ((label_ == null) || overwrite))
    {    
       String strVal = BaseJdo.purifyString(obj.getLabel(), 192);
	if(obj.hasBidiFormat() && (bidiFlag != 3))
   {
       log_.debug("BiDi Transf oflabel");
	     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
         }
     updateMap.add(this,new JdoPrimitiveUpdate(this, "label", strVal)) ;
     if (updateNow) label_ = strVal ;
        }
    }
	catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
     }
    try
   {
    // The value queued is whatever obj returns after setBidiFlag(3) above.
    if (obj.hasBidiFlag()  && ((bidiFlag_ == null) || overwrite))
   {    
     updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag()))) ;
    if (updateNow) bidiFlag_ = new Integer(obj.getBidiFlag()) ;
    }
     }catch(AttributeNotSetException ex)
   {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
     }
    try
   {
    if (obj.hasDescription()  && ((description_ == null) || overwrite))
   {    
       // The description is cleaned with purifyBlob instead of the length-bounded purifyString
       // used for the other strings.
       String strVal = BaseJdo.purifyBlob(obj.getDescription());
	if(obj.hasBidiFormat() && (bidiFlag != 3))
   {
       log_.debug("BiDi Transf ofdescription");
	     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
         }
     updateMap.add(this,new JdoPrimitiveUpdate(this, "description", strVal)) ;
     if (updateNow) description_ = strVal ;
        }
      
           }
	catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
     }
    try
   {
    // adminState is queued as an Integer, with no string cleaning.
    if (obj.hasAdminState()  && ((adminState_ == null) || overwrite))
   {    
     updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState()))) ;
    if (updateNow) adminState_ = new Integer(obj.getAdminState()) ;
    }
     }catch(AttributeNotSetException ex)
   {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
     }
    try
   {
     if (obj.hasSourceToken() && ((sourceToken_ == null) || overwrite))
    {    
       String strVal = BaseJdo.purifyString(obj.getSourceToken(), 192);
	if(obj.hasBidiFormat() && (bidiFlag != 3))
   {
       log_.debug("BiDi Transf ofsourceToken");
	     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
         }
     updateMap.add(this,new JdoPrimitiveUpdate(this, "sourceToken", strVal)) ;
     if (updateNow) sourceToken_ = strVal ;
        }
    }
	catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
     }
    }
catch(Exception ex)
{
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex) ;
   // Any failure in this method reaches the caller as a MissingKeyException, and an existing
   // MissingKeyException is passed through unchanged.
   if (ex instanceof MissingKeyException) throw (MissingKeyException) ex ;
   throw new MissingKeyException (TopomgrLocalizedMessages.getString("Jdo.E.3")) ;
}
}

/**
 * persistJdo's morph path calls this to carry the stored values into the new object before the
 * request's values are queued on it. Fields are assigned directly, not through the jdoSet
 * accessors or the update map.
 */
public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
{
  // A target of another class is logged and left untouched.
  if (!(copyToJdo instanceof AppDescriptorJdo)) 
  {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")) ;
     return ;
    }
  AppDescriptorJdo jdo = (AppDescriptorJdo)copyToJdo ;
  try
  {
    // References are resolved through the update map. When a referenced object has itself been
    // morphed in this batch, the copy points at its replacement.
    if (server_ != null) jdo.server_ = (AppServerJdo)updateMap.checkForMorphTarget(server_) ;
    if (content_ != null) jdo.content_ = (LogicalContentJdo)updateMap.checkForMorphTarget(content_) ;
      // Only non-null values are copied, so a target attribute is never cleared. version_, pk_,
      // deleted_, runId_ and priority_ are not copied; the target keeps the values set by its own
      // constructor.
      if (managedSystemName_ != null) jdo.managedSystemName_ = managedSystemName_ ;
      // cmdbSource is carried over only through this copy, since updateJdoByObj never writes it.
      if (cmdbSource_ != null) jdo.cmdbSource_ = cmdbSource_ ;
       if (contextIp_ != null) jdo.contextIp_ = contextIp_ ;
    if (createdBy_ != null) jdo.createdBy_ = createdBy_ ;
   if (objectType_ != null) jdo.objectType_ = objectType_ ;
   if (bidiFormat_ != null) jdo.bidiFormat_ = bidiFormat_ ;
   if (CDMSource_ != null) jdo.CDMSource_ = CDMSource_ ;
   if (label_ != null) jdo.label_ = label_ ;
   if (bidiFlag_ != null) jdo.bidiFlag_ = bidiFlag_ ;
   if (description_ != null) jdo.description_ = description_ ;
   if (guid_ != null) jdo.guid_ = guid_ ;
   if (adminState_ != null) jdo.adminState_ = adminState_ ;
    // Copying the stored time here, and the stored creator and last modifier, replaces the values
    // the target's constructor set, so a morphed object keeps its original creation and
    // modification record.
    if (lastModifiedTime_ != null) jdo.lastModifiedTime_ = lastModifiedTime_ ;
    if (sourceToken_ != null) jdo.sourceToken_ = sourceToken_ ;
    if (displayName_ != null) jdo.displayName_ = displayName_ ;
    if (lastModifiedBy_ != null) jdo.lastModifiedBy_ = lastModifiedBy_ ;
  }
  catch (Exception ex)
  {
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex) ;
  }
 return ;
 }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Only the deleted flag is cleared; references are not restored.
        undelete();
    }

    /**
     * Starts a fresh pair map, so each top-level comparison tracks its own visited pairs.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair that has already been visited returns an empty result. Circular references
        // between objects therefore end instead of recursing without limit.
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this,o);
        ObjectCompareResults results = new ObjectCompareResults(this,o);
        refMap.put(this, o, results);
        AppDescriptorJdo obj = null ;
        try {
            // If the argument is not of this class, the result is returned with no differences
            // recorded.
            obj = (AppDescriptorJdo) o;
        } catch (Exception ex) {
        	return results;
        }
        if (server_ == null && obj.server_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo - Diff = server") ;
            results.addNestedResults("server", new ObjectCompareResults(null, obj.server_)) ;
        }
        else if (server_ != null && obj.server_ == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo - Diff = server") ;
            results.addNestedResults("server", new ObjectCompareResults(server_, null)) ;
        }
        else if (server_ != null || obj.server_ != null)
        {
            // Both references are set at this point. The nested comparison shares refMap, so a
            // pair reached again through the references returns early, and only a non-empty nested
            // result is recorded.
            ObjectCompareResults nested = server_.compareJdo(obj.server_, includeDynamic, includeDeep, refMap) ;
            if (!nested.isEmpty()) results.addNestedResults("server", nested) ;
        }
        if (content_ == null && obj.content_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo - Diff = content") ;
            results.addNestedResults("content", new ObjectCompareResults(null, obj.content_)) ;
        }
        else if (content_ != null && obj.content_ == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo - Diff = content") ;
            results.addNestedResults("content", new ObjectCompareResults(content_, null)) ;
        }
        else if (content_ != null || obj.content_ != null)
        {
            ObjectCompareResults nested = content_.compareJdo(obj.content_, includeDynamic, includeDeep, refMap) ;
            if (!nested.isEmpty()) results.addNestedResults("content", nested) ;
        }
    // Differences are recorded for these attributes only. contextIp, objectType, CDMSource,
    // displayName and the bookkeeping fields are not compared.
    if (managedSystemName_ != null || obj.managedSystemName_ != null) 
    {
     // Pattern for each compared attribute: one side null records (value, null) or (null, value),
     // two unequal values record both, and two equal or two null values record nothing. Example:
     // label a against label b gives the entry (a, b).
     if (managedSystemName_ == null) results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_)) ;
     else if (obj.managedSystemName_ == null) results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null)) ;
     else if (!managedSystemName_.equals(obj.managedSystemName_))
    { 
    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo - Diff = managedSystemName") ; 
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_)) ;
    }
   }
     if (createdBy_ != null || obj.createdBy_ != null) 
    {
     if (createdBy_ == null) results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_)) ;
     else if (obj.createdBy_ == null) results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null)) ;
     else if (!createdBy_.equals(obj.createdBy_))
    { 
    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo - Diff = createdBy") ; 
        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_)) ;
    }
   }
     if (bidiFormat_ != null || obj.bidiFormat_ != null) 
    {
     if (bidiFormat_ == null) results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_)) ;
     else if (obj.bidiFormat_ == null) results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null)) ;
     else if (!bidiFormat_.equals(obj.bidiFormat_))
    { 
    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo - Diff = bidiFormat") ; 
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_)) ;
    }
   }
     if (label_ != null || obj.label_ != null) 
    {
     if (label_ == null) results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_)) ;
     else if (obj.label_ == null) results.addNestedResults("label", new PrimitiveCompareResults(label_, null)) ;
     else if (!label_.equals(obj.label_))
    { 
    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo - Diff = label") ; 
        results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_)) ;
    }
   }
     if (bidiFlag_ != null || obj.bidiFlag_ != null) 
    {
     if (bidiFlag_ == null) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_)) ;
     else if (obj.bidiFlag_ == null) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null)) ;
     else if (!bidiFlag_.equals(obj.bidiFlag_))
    { 
    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo - Diff = bidiFlag") ; 
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_)) ;
    }
   }
     if (description_ != null || obj.description_ != null) 
    {
     if (description_ == null) results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_)) ;
     else if (obj.description_ == null) results.addNestedResults("description", new PrimitiveCompareResults(description_, null)) ;
     else if (!description_.equals(obj.description_))
    { 
    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo - Diff = description") ; 
        results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_)) ;
    }
   }
     if (guid_ != null || obj.guid_ != null) 
    {
     if (guid_ == null) results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_)) ;
     else if (obj.guid_ == null) results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null)) ;
     else if (!guid_.equals(obj.guid_))
    { 
    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo - Diff = guid") ; 
        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_)) ;
    }
   }
     if (adminState_ != null || obj.adminState_ != null) 
    {
     if (adminState_ == null) results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_)) ;
     else if (obj.adminState_ == null) results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null)) ;
     else if (!adminState_.equals(obj.adminState_))
    { 
    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo - Diff = adminState") ; 
        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_)) ;
    }
   }
     // lastModifiedTime is compared too, so two objects written at different times differ even
     // when every other attribute matches.
     if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) 
    {
     if (lastModifiedTime_ == null) results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_)) ;
     else if (obj.lastModifiedTime_ == null) results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null)) ;
     else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
    { 
    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo - Diff = lastModifiedTime") ; 
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_)) ;
    }
   }
     if (sourceToken_ != null || obj.sourceToken_ != null) 
    {
     if (sourceToken_ == null) results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_)) ;
     else if (obj.sourceToken_ == null) results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null)) ;
     else if (!sourceToken_.equals(obj.sourceToken_))
    { 
    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo - Diff = sourceToken") ; 
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_)) ;
    }
   }
     if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) 
    {
     if (lastModifiedBy_ == null) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_)) ;
     else if (obj.lastModifiedBy_ == null) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null)) ;
     else if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
    { 
    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo - Diff = lastModifiedBy") ; 
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_)) ;
    }
   }
      return results;
    }
   
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Any version other than 0 counts, whatever the context's version.
        String filter = "guid_ == guidParam && version_ != 0" ;
        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new java.util.Vector();
        // This object's own GUID string is bound as the parameter, and the trailing true is passed
        // on to BaseJdo.runQuerySingle.
        paramList.add(guid_);
        return (runQuerySingle(filter, paramDecl, paramList, AppDescriptorJdo.class,
                               ctx.getPersistenceManager(), true) != null) ;
     }

    /**
     * Resolves a class by name for the static tables below, turning ClassNotFoundException into
     * NoClassDefFoundError so that it can be used in field initializers without a try block.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * JDO factory method: creates an instance with the no-argument constructor, so no GUID or
     * timestamps are set, then attaches the given state manager and copies the key from the object
     * id. jdoFlags of 1 is positive, so the jdoGet readers below then consult the state manager
     * before returning a field.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        AppDescriptorJdo result = new AppDescriptorJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the two-argument form, but the key fields are left unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        AppDescriptorJdo result = new AppDescriptorJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * The three tables are aligned by index, and each index is the field number used by the
     * switches and accessors below: index 17 is pk_, index 20 is server_. Adding or reordering a
     * field means changing all three tables, every switch, and jdoGetManagedFieldCount together.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "content_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "pk_", "priority_", "runId_", "server_", "sourceToken_", "version_" };
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("com.seldelor.topomgr.jdo.topology.app.AppServerJdo"), class$("java.lang.String"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 21, 26, 21, 21 };
    /**
     * Neither static is assigned in this class, so they hold null and 0: registration names no
     * persistent superclass, and field numbers start at 0.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registers the metadata tables and a prototype instance with JDOImplHelper when the class
        // loads; the prototype comes from the no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.AppDescriptorJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AppDescriptorJdo());
    }

    /**
     * Must equal the length of the field tables above, 23.
     */
    protected static int jdoGetManagedFieldCount() { return 23; }

    /**
     * The state manager pushes a value in: the field number selects the field, and the value comes
     * from the matching replacing call. Example: field number 11 replaces guid_. Numbers outside 0
     * to 22 throw IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: content_ = (LogicalContentJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 19: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 20: server_ = (AppServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Reverse of jdoReplaceField: hands the current value of the numbered field to the state
     * manager, for example when it stores the object.
     */
    public void jdoProvideField(int fieldNumber) {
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
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, content_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 8: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 18: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 19: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, server_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 22: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one numbered field directly from another instance of this class, using the same
     * numbering as the switches above.
     */
    protected void jdoCopyField(AppDescriptorJdo objPC, int fieldNumber) {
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
        case 5: content_ = objPC.content_;
        return;
        case 6: contextIp_ = objPC.contextIp_;
        return;
        case 7: createdBy_ = objPC.createdBy_;
        return;
        case 8: deleted_ = objPC.deleted_;
        return;
        case 9: description_ = objPC.description_;
        return;
        case 10: displayName_ = objPC.displayName_;
        return;
        case 11: guid_ = objPC.guid_;
        return;
        case 12: label_ = objPC.label_;
        return;
        case 13: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 14: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 15: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: pk_ = objPC.pk_;
        return;
        case 18: priority_ = objPC.priority_;
        return;
        case 19: runId_ = objPC.runId_;
        return;
        case 20: server_ = objPC.server_;
        return;
        case 21: sourceToken_ = objPC.sourceToken_;
        return;
        case 22: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null state manager; otherwise
     * IllegalArgumentException or IllegalStateException is thrown before any field is copied.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        AppDescriptorJdo other = (AppDescriptorJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * This and the state queries that follow return a neutral answer, null or false, when no state
     * manager is attached, and otherwise defer to it.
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

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * transient keeps the state manager and flags out of Java serialization; jdoNewInstance,
     * jdoReplaceStateManager and jdoReplaceFlags set them.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * An attached state manager decides on its own replacement. With none attached, a running
     * security manager must grant JDOPermission.SET_STATE_MANAGER before sm is taken.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * pk_, field number 17, is the only key field, so it is the only value these four methods move
     * between the instance and AppDescriptorJdoKey.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        AppDescriptorJdoKey o = (AppDescriptorJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 17);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        AppDescriptorJdoKey o = (AppDescriptorJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        AppDescriptorJdoKey o = (AppDescriptorJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 17, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        AppDescriptorJdoKey o = (AppDescriptorJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds the key object from its string form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new AppDescriptorJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new AppDescriptorJdoKey();
    }

    /**
     * Reader pattern for every field: with jdoFlags at 0 or below, or with no state manager, the
     * field is returned directly; otherwise a loaded field is returned directly and an unloaded
     * one is fetched through the state manager.
     */
    public final static String jdoGetCDMSource_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Writer pattern for every field: with jdoFlags exactly 0 or with no state manager, the field
     * is assigned directly; otherwise the state manager receives the old and new values and
     * performs the write.
     */
    public final static void jdoSetCDMSource_(AppDescriptorJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(AppDescriptorJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(AppDescriptorJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(AppDescriptorJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(AppDescriptorJdo objPC, String val) {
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

    /**
     * Unlike the scalar readers, this one does not check jdoFlags and goes to the state manager
     * whenever one is attached; the server_ reader does the same.
     */
    public final static LogicalContentJdo jdoGetcontent_(AppDescriptorJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.content_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.content_;
        return (LogicalContentJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.content_);
    }

    public final static void jdoSetcontent_(AppDescriptorJdo objPC, LogicalContentJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.content_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.content_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.content_, val);
    }

    public final static String jdoGetcontextIp_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(AppDescriptorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(AppDescriptorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(AppDescriptorJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(AppDescriptorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(AppDescriptorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(AppDescriptorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(AppDescriptorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(AppDescriptorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads lastModifiedTime through this accessor.
     */
    public final static Long jdoGetlastModifiedTime_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(AppDescriptorJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(AppDescriptorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(AppDescriptorJdo objPC, String val) {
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

    public final static String jdoGetpk_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.pk_);
    }

    public final static void jdoSetpk_(AppDescriptorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 18, objPC.priority_);
    }

    public final static void jdoSetpriority_(AppDescriptorJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 18, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 19, objPC.runId_);
    }

    public final static void jdoSetrunId_(AppDescriptorJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 19, objPC.runId_, val);
    }

    public final static AppServerJdo jdoGetserver_(AppDescriptorJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.server_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.server_;
        return (AppServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.server_);
    }

    public final static void jdoSetserver_(AppDescriptorJdo objPC, AppServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.server_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.server_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.server_, val);
    }

    public final static String jdoGetsourceToken_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(AppDescriptorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(AppDescriptorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 22, objPC.version_);
    }

    public final static void jdoSetversion_(AppDescriptorJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 22, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class never report themselves as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A key that is not a String is turned into its String.valueOf form before the key object is
	 * built; for example, an Integer 7 becomes the key string 7.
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
        // compareJdo is called with its own new pair map, so refMap here only records the
        // top-level pair.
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
     * attrPrios_ is not one of the 23 managed fields, and because it is transient, Java
     * serialization also skips it.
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
