/*
 * Stores a WebSphereJDBCDataSource model object as a JDO entity and gives typed access to the nine
 * fields this class adds. The public persistJdo entry points compute GUIDs with the naming utility
 * and may merge duplicate masters. They then call the core persistJdo, which finds a match through
 * findJdo, creates, updates or morphs a jdo, and queues every change in one JdoUpdateMap that
 * updatePersistentStore then applies. updateJdoByObj resolves the bidi format, lets the superclass
 * handle inherited attributes, and queues the provider and resource properties subject to
 * attribute prioritization. The accessors at the end send each field read and write through the
 * attached StateManager when there is one.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Extends WebSphereJ2EEResourceJdo and implements the model interface, so a stored jdo can be
 * handed to callers as a WebSphereJDBCDataSource. PersistenceCapable is met by the jdo members
 * near the end, which extend the superclass's field numbering with nine fields of their own.
 */
public class WebSphereJDBCDataSourceJdo extends com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo implements com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource,javax.jdo.spi.PersistenceCapable {
  /**
   * Shared class logger. Every failure path below reports through it, with message texts looked up
   * by key in TopomgrLocalizedMessages.
   */
  private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(WebSphereJDBCDataSourceJdo.class);
  /**
   * Model interface name returned by getClassName. updateJdoByObj also appends it to updateMap's
   * class-name list, which is what the prioritization checks receive.
   */
  static final java.lang.String OBJECT_CLASS_NAME="com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource";
  /**
   * Returns the model interface name, not the name of this jdo class.
   */
  public java.lang.String getClassName() {
    return OBJECT_CLASS_NAME;
  }
  /**
   * The persistent fields are public, but the accessors below read them through the jdoGet
   * helpers. A direct field read skips the StateManager and can miss a value that has not been
   * loaded yet.
   */
  public java.lang.String authDataAlias_;
  public java.lang.String authMechanismPreference_;
  public java.lang.String category_;
  public java.lang.String datasourceHelperClassname_;
  public java.lang.String JNDIName_;
  /**
   * pool_ and provider_ are typed as BaseJdo so that any jdo fits. getPool and getProvider cast
   * them back to the model interfaces, and that cast throws ClassCastException if some other kind
   * of jdo was stored.
   */
  public com.ibm.cdb.topomgr.jdo.BaseJdo pool_;
  public com.ibm.cdb.topomgr.jdo.BaseJdo provider_;
  /**
   * Raw List of WebSphereJ2EEResourceProperty elements. setResourceProperties and
   * addResourceProperties create it as a Vector.
   */
  public java.util.List resourceProperties_;
  /**
   * Boxed so that null can mean "not set". getStatementCacheSize unboxes it and
   * setStatementCacheSize boxes an int.
   */
  public java.lang.Integer statementCacheSize_;
  /**
   * Builds a new entity from the request context. A null GUID gets a freshly generated one, and
   * the primary key is derived from the GUID plus the context version. Any exception is logged,
   * not rethrown, so fields set before the failure stay set.
   */
  public WebSphereJDBCDataSourceJdo(com.seldelor.platform.model.Guid ignored_guid,com.seldelor.topomgr.context.TopologyActionContext ctx) {
    super();
    try {
      if (ignored_guid == null){
        setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
      } else {
        setGuid(ignored_guid);
      }
      // The key is built after the GUID is set because constructPk reads it back through getGuid,
      // so swapping these steps would pass a GUID that is not there yet.
      setPk(constructPk(getGuid(),ctx.getVersion()));
      setVersion(ctx.getVersion());
      // runId and priority come from the request context. The core persistJdo later compares a
      // matched jdo's stored values against these same request values.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a regular user's session name is recorded. No session, or a non-regular session,
      // records "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // Starts equal to the creator picked in the branch above, read back through getCreatedBy.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
// Runs last, so if an earlier step throws, the catch below skips it and the cache is left unset on
// this instance.
setAttrPrioCache();
    } catch(java.lang.Exception e) {
      // The exception goes both to standard error and to the log. The half-built instance still
      // comes back from new, with only the fields set before the failure.
      e.printStackTrace();
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"),e);
    }
  }
  /**
   * No-argument form used for the JDO prototype and by jdoNewInstance; it sets nothing but the
   * attribute priority cache.
   */
  public WebSphereJDBCDataSourceJdo() {
    super();
    setAttrPrioCache();
  }
  /**
   * Returns every stored jdo of this class for the context's version. excludeSubclass is passed
   * unchanged to BaseJdo.getAll, which applies it.
   */
  public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx,boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm=ctx.getPersistenceManager();
    return com.ibm.cdb.topomgr.jdo.BaseJdo.getAll(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo.class,ctx.getVersion(),excludeSubclass,pm);
  }
  /**
   * Like getAll, but also restricted to the current request's run id.
   */
  public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx,boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm=ctx.getPersistenceManager();
return com.ibm.cdb.topomgr.jdo.BaseJdo.getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
  }
  /**
   * Passes this class and the context version to BaseJdo.gcJdo, which does the work.
   */
  public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    com.ibm.cdb.topomgr.jdo.BaseJdo.gcJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo.class,ctx.getVersion(),ctx);
  }
  /**
   * Adds provider and resourceProperties to the superclass's map only when they are set. The
   * string, pool and statementCacheSize fields of this class are not added here. Each put has its
   * own try, so a failure on provider still lets resourceProperties be added.
   */
  public java.util.Map getAllAttributes() {
    java.util.Map m=super.getAllAttributes();
  try {  if( hasProvider() ) {
 m.put("provider",getProvider());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasResourceProperties() ) {
 m.put("resourceProperties",getResourceProperties());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
return m;
  }
/**
 * Throws AttributeNotSetException instead of returning null, so a caller handling an optional
 * value tests hasAuthDataAlias first. The value is fetched through the accessor once for the test
 * and once for the return.
 */
public String getAuthDataAlias() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetauthDataAlias_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetauthDataAlias_(this) );
  }
}
/**
 * Passing null clears the attribute. Afterwards hasAuthDataAlias is false and the getter throws.
 */
public void setAuthDataAlias(String authDataAlias) {
  jdoSetauthDataAlias_(this,authDataAlias);
}
public boolean hasAuthDataAlias() {
  return( jdoGetauthDataAlias_(this) != null );
}

/**
 * Same contract as getAuthDataAlias: a null field is reported as AttributeNotSetException, never
 * returned.
 */
public String getAuthMechanismPreference() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetauthMechanismPreference_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetauthMechanismPreference_(this) );
  }
}
/**
 * A null argument unsets the attribute.
 */
public void setAuthMechanismPreference(String authMechanismPreference) {
  jdoSetauthMechanismPreference_(this,authMechanismPreference);
}
public boolean hasAuthMechanismPreference() {
  return( jdoGetauthMechanismPreference_(this) != null );
}

/**
 * A null category is reported by exception. Use hasCategory to test it without catching.
 */
public String getCategory() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetcategory_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetcategory_(this) );
  }
}
public void setCategory(String category) {
  jdoSetcategory_(this,category);
}
public boolean hasCategory() {
  return( jdoGetcategory_(this) != null );
}

/**
 * Same null-means-unset rule as the other string getters.
 */
public String getDatasourceHelperClassname() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetdatasourceHelperClassname_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetdatasourceHelperClassname_(this) );
  }
}
public void setDatasourceHelperClassname(String datasourceHelperClassname) {
  jdoSetdatasourceHelperClassname_(this,datasourceHelperClassname);
}
public boolean hasDatasourceHelperClassname() {
  return( jdoGetdatasourceHelperClassname_(this) != null );
}

/**
 * Same rule again. JNDIName_ is the field at relative index 0 in the JDO numbering below, although
 * it is declared fifth.
 */
public String getJNDIName() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetJNDIName_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetJNDIName_(this) );
  }
}
public void setJNDIName(String JNDIName) {
  jdoSetJNDIName_(this,JNDIName);
}
public boolean hasJNDIName() {
  return( jdoGetJNDIName_(this) != null );
}

/**
 * The stored BaseJdo is cast to WebSphereJDBCConnectionPool. A stored jdo of another type fails
 * with ClassCastException, not AttributeNotSetException.
 */
public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool getPool() throws com.seldelor.platform.model.AttributeNotSetException {
  if( jdoGetpool_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool)jdoGetpool_(this) );
  }
}
/**
 * The argument must be a BaseJdo at run time. A model object that is not a jdo fails the cast with
 * ClassCastException before anything is stored.
 */
public void setPool(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool pool) {
  jdoSetpool_(this,(com.ibm.cdb.topomgr.jdo.BaseJdo)pool);
}
public boolean hasPool() {
  return( jdoGetpool_(this) != null );
}

/**
 * As getPool, with the stored jdo cast to WebSphereJDBCProvider.
 */
public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider getProvider() throws com.seldelor.platform.model.AttributeNotSetException {
  if( jdoGetprovider_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider)jdoGetprovider_(this) );
  }
}
/**
 * As setPool: the provider must be a BaseJdo at run time. null clears it.
 */
public void setProvider(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider provider) {
  jdoSetprovider_(this,(com.ibm.cdb.topomgr.jdo.BaseJdo)provider);
}
public boolean hasProvider() {
  return( jdoGetprovider_(this) != null );
}

/**
 * Copies the list into a new array sized from the list, so changing the returned array does not
 * change the stored list. An empty list gives a zero-length array, not an exception. Every element
 * must be a WebSphereJ2EEResourceProperty, or the cast in the loop fails.
 */
public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty[] getResourceProperties() throws com.seldelor.platform.model.AttributeNotSetException {
  if(  jdoGetresourceProperties_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  } else {
    com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty []r = new com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty[jdoGetresourceProperties_(this).size()];
    java.util.Iterator iter = jdoGetresourceProperties_(this).iterator();
    // The index moves with the iterator, so the loop relies on size() matching the number of
    // elements the iterator yields.
    for(int i=0;iter.hasNext();i++) {
      r[i] =  (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty) iter.next();
    }
    return(r);
  }
}
/**
 * Replaces the list with a new Vector and appends each element in order, keeping duplicates and
 * null entries. A null array throws NullPointerException after the field has already been reset to
 * an empty list.
 */
public void setResourceProperties(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty[] resourceProperties) {
  jdoSetresourceProperties_(this,new java.util.Vector());
  for( int i=0;i<resourceProperties.length; i++ ) {
    // Appends through the accessor to the list just stored.
    jdoGetresourceProperties_(this).add((resourceProperties[i]));
  }
} 
/**
 * Add with set semantics. The list is created on first use, and an element already present by
 * equals is refused with false. true means the element was appended.
 */
public boolean addResourceProperties(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty obj) {
  if( jdoGetresourceProperties_(this) == null ) jdoSetresourceProperties_(this,new java.util.Vector());
  if( jdoGetresourceProperties_(this).contains((obj)) ) {
    return( false );
  }
  jdoGetresourceProperties_(this).add((obj));
  return( true );
}
/**
 * Returns false when the element is absent. A null list is first replaced by an empty Vector, so
 * after this call hasResourceProperties is true even though nothing was removed.
 */
public boolean removeResourceProperties(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty obj) {
  if( jdoGetresourceProperties_(this)== null ) jdoSetresourceProperties_(this,new java.util.Vector());
  if( ! jdoGetresourceProperties_(this).contains( obj ) ) {
    return( false );
  }
  // List.remove(Object) drops only the first equal element. addResourceProperties keeps entries
  // unique, but setResourceProperties can store duplicates.
  jdoGetresourceProperties_(this).remove(obj);
  return( true );
}
/**
 * True for an empty list as well. Only a null list counts as unset.
 */
public boolean hasResourceProperties() {
  return( jdoGetresourceProperties_(this) != null );
}

/**
 * The stored Integer is unboxed on return. An unset value throws AttributeNotSetException before
 * any unboxing.
 */
public int getStatementCacheSize() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetstatementCacheSize_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetstatementCacheSize_(this) );
  }
}
/**
 * Always stores a boxed value, so this setter cannot reset the attribute to unset.
 */
public void setStatementCacheSize(int statementCacheSize) {
  jdoSetstatementCacheSize_(this,new Integer(statementCacheSize));
}
public boolean hasStatementCacheSize() {
  return( jdoGetstatementCacheSize_(this) != null );
}

  /**
   * Delegates with a fresh, empty source-token map.
   */
  public static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource ignored_obj, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource, TopologyActionContext)");
com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo returnValue=null;
 // The new map collects the source tokens recorded during this call and is then discarded, because
 // only the jdo is returned.
 returnValue=persistJdo(ignored_obj,new java.util.HashMap(),ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource, TopologyActionContext)");
    return returnValue;
  }
  /**
   * Resolves GUIDs for the object, optionally merges duplicate masters, persists it, flushes all
   * queued updates, and then optionally rewrites aliased GUIDs. Any failure in guid computation,
   * merging or correlation is logged and reported as a MissingKeyException, so nothing is
   * persisted from a null or partial guidMap.
   */
  public static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource ignored_obj, java.util.Map ignored_stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException,com.ibm.cdb.topomgr.MissingKeyException,com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource, Map, TopologyActionContext)");
//
//      Use the NamingUtility and run a computeGuidResults() call.
//

    final com.seldelor.platform.model.util.NamingUtility namingUtil=(com.seldelor.platform.model.util.NamingUtility)(com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility());
    // Passed to computeGuidResults and not read again in this method.
    java.util.HashMap dependencyMap=new java.util.HashMap(13);

    java.util.List guidMap=null;
// Created before the try, so merge updates queued inside it carry through to the core persist step
// and the final flush.
com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();

    try {
      guidMap=namingUtil.computeGuidResults(ignored_obj,dependencyMap,ctx.getVersion ());
// Merging needs both reconciliation flags in props to be on. With either one off, the naming
// result is used as computed.
if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
java.util.List masterGuids=com.ibm.cdb.topomgr.jdo.BaseJdo.getGuidMasters(ignored_obj,guidMap);
// Merging runs only when the naming result maps to more than one existing master.
if ( (masterGuids!=null) && (masterGuids.size() >1) ){
java.util.ArrayList masterJdos=new java.util.ArrayList();
// Each master GUID is resolved to its jdo. add(i, ...) keeps masterJdos in the same order as
// masterGuids, with null where a lookup found nothing.
for (int i=0;i<masterGuids.size();i++){
com.seldelor.platform.model.Guid aMasterGuid=(com.seldelor.platform.model.Guid)masterGuids.get(i);
com.ibm.cdb.topomgr.jdo.BaseJdo aMasterJdo=getJdoByGuidInternal(aMasterGuid,ctx);
masterJdos.add(i,aMasterJdo);
}
// MergeUtility picks the master that survives. If it returns null, no merge happens and the GUID
// list stays as computed.
com.ibm.cdb.topomgr.jdo.BaseJdo durableJdo=com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
if (durableJdo !=null){
// Taking the durable master out of the list keeps it from being merged into itself.
masterJdos.remove(durableJdo);
com.seldelor.platform.model.util.GuidResult gResult=com.ibm.cdb.topomgr.jdo.BaseJdo.getGuidResult(guidMap,ignored_obj);
java.util.List guids=gResult.getGuidList(); 
com.seldelor.platform.model.Guid durableGuid=durableJdo.getGuid();
// Removing the durable GUID before inserting it at index 0 leaves it in the list exactly once and
// first.
guids.remove(durableGuid);
guids.add(0,durableGuid);
// Example: with masters A, B and C and B durable, masterJdos holds A and C, and each is merged
// into B with the same updateMap.
for (int i=0;i<masterJdos.size();i++){
com.ibm.cdb.topomgr.jdo.BaseJdo transientJdo=(com.ibm.cdb.topomgr.jdo.BaseJdo)masterJdos.get(i);
// Masters whose lookup returned null are skipped.
if (transientJdo !=null){
com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
}
}
}
}
}

      // With GUID aliasing on, correlateGuids runs inside the try, so its failure also ends as
      // MissingKeyException.
      if (props.getTopomgrGuidAliasing())
      {
      correlateGuids(guidMap, ctx.getVersion());
      }

    } catch(java.lang.Throwable e) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
    } 

    // Uses the same updateMap as the merge step, so findJdo sees jdos that are already queued
    // there.
    com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo jdo = persistJdo(ignored_obj, guidMap, ctx, new java.util.HashSet(), updateMap, ignored_stknGuidMap);

    // Runs after the core step so that everything it queued is included. stknGuidMap then holds
    // the tokens recorded by that step.
    updatePersistentStore(updateMap, ctx, ignored_stknGuidMap);
    

    log_.debug("Updating GUIDs");

    // GUID rewriting happens only after updatePersistentStore has run, and only when aliasing is
    // on.
    if (props.getTopomgrGuidAliasing())
    {
    // Works on the persistence manager's JDBC connection, which is closed in finally. A failure to
    // close is only logged.
    java.sql.Connection conn = (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
    try
    {
    updateGuids(guidMap,conn);
    }
    finally
    {
    try
    { 
      conn.close();
    }
    catch(Exception xe)
    {
      log_.error("Unexpected error", xe);
    }
    }
    }
    
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource, Map, TopologyActionContext)");
    // Can be null when the core step found no jdo of this class at the end.
    return jdo;
  }
  /**
   * Core persist step. It looks the object up, creates a new jdo or updates or morphs the existing
   * one, and queues all changes in updateMap. The result is looked up again at the end.
   */
  public static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource obj, java.util.List guidMap,com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException{
// Stays null for a new jdo. For a match it is filled from the stored attribute priorities and
// passed to updateJdoByObj for the data-source comparison.
java.lang.String attrPriosFromDb=null;  
// The return values of these two calls are discarded.
ctx.getAuditLog(); 
ctx.getPersistenceManager();
// Searches the jdos already queued in updateMap first, then the store, through the four-argument
// findJdo.
com.ibm.cdb.topomgr.jdo.BaseJdo existingJdo=findJdo(obj,guidMap,ctx,updateMap);
if (existingJdo==null){
com.seldelor.platform.model.Guid masterGuid=getTopGuid(guidMap,obj);
// A new object needs a top GUID. Without one there is no identity to create it under.
if (masterGuid==null){
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
throw new com.ibm.cdb.topomgr.MissingKeyException();
}
// The constructor derives pk, version, runId, priority and creator from ctx, using masterGuid as
// the GUID.
com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo jdo=new com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo(masterGuid,ctx);
try {
// Objects with a source token map that token to their GUID. Objects without one collect their
// GUIDs in a Set stored under the key "".
if (obj.hasSourceToken()) {
stknGuidMap.put(obj.getSourceToken(), masterGuid);
} else if (stknGuidMap.containsKey("")) {
java.util.Set s = (java.util.Set)stknGuidMap.get("");
s.add(masterGuid);
// Removing the entry and putting it back leaves the map as it was, because the set s is the same
// object and was already updated in place.
stknGuidMap.remove("");
stknGuidMap.put("", s);
} else {
java.util.Set s = new java.util.HashSet();
s.add(masterGuid);
stknGuidMap.put("", s);
}
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
// The new jdo is queued before updateJdoByObj runs, so lookups during the update find it in
// updateMap.
updateMap.add(jdo,new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));
log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
try{
// GuidExistsException is logged and rethrown. Any other failure comes out of updateJdoByObj as
// MissingKeyException.
jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
} catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
throw ex;
}
}
else{
// The no-op entry registers the existing jdo in updateMap even when nothing else changes, so later
// findJdo calls in this run find it in the queue.
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo));
// Stored priorities are read only when the jdo has them. Otherwise attrPriosFromDb stays null.
if (existingJdo != null && existingJdo.hasAttrPrios()) { attrPriosFromDb=existingJdo.getAttrPrios();
if (attrPriosFromDb != null) {
log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
}
}
try {
// Same token bookkeeping as for a new jdo, but with the existing jdo's GUID.
if (obj.hasSourceToken()) {
stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
} else if (stknGuidMap.containsKey("")) {
java.util.Set s = (java.util.Set)stknGuidMap.get("");
s.add(existingJdo.getGuid());
stknGuidMap.remove("");
stknGuidMap.put("", s);
} else {
java.util.Set s = new java.util.HashSet();
s.add(existingJdo.getGuid());
stknGuidMap.put("", s);
}
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
// A deleted match is queued for undeletion because the object has been reported again.
if (existingJdo.getDeleted()){
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
}
// Priority is only lowered, never raised: it changes only when the request's value is numerically
// smaller.
if (ctx.getRequestContext().getPriority()<existingJdo.getPriority()){
// Example: request priority 2 against stored 5 queues priority 2. Request priority 7 against
// stored 5 queues nothing.
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
}
// The existing jdo is this class or a subclass, so it is updated in place.
if (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo.class.isAssignableFrom(existingJdo.getClass())){
try {
((com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
} catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
throw ex;
}
// runId is updated after the attribute update and only when it differs.
if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
}
}
else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo.class)){
log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo jdo = null;
try {
jdo = new com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo(existingJdo.getGuid(),ctx);

// The stored pk overwrites the one the constructor derived, so the new jdo keeps the key of the
// existing row.
jdo.setPk(existingJdo.getPk());
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
// A GUID or pk that cannot be read stops the morph before anything is queued for the new jdo.
throw new com.ibm.cdb.topomgr.MissingKeyException();
}
// copyJdo runs first, so the new jdo already holds the old values when morphJdo receives it.
existingJdo.copyJdo(jdo,updateMap);
morphJdo(existingJdo,jdo,updateMap); 
try {
// Attributes from the incoming object are applied last, on top of the copied values.
jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
}
catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
throw ex;
}
}
else{
try {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "WebSphereJDBCDataSourceJdo", existingJdo.getClass().getName()}));
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
}
}
      com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo objToReturn = null;
      com.ibm.cdb.topomgr.jdo.BaseJdo b = null;
      try {
        // Looked up again so the caller gets whatever now holds the identity, including jdos
        // created or morphed above.
        b = findJdo(obj,guidMap,ctx,updateMap);
        // A match of another class makes this cast throw, which the catch below handles.
        objToReturn = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo)b;
      }
      catch (java.lang.ClassCastException cce) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),cce);
		// b is non-null here, since casting null never throws. Its GUID is read before
		// GuidExistsException is thrown with the existing jdo.
		try{
        b.getGuid();
        // The catch below logs and rethrows this exception. If the GUID cannot be read, the error
        // is logged and the method goes on to return null.
        throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
		}
		catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
throw ex;
}
}
// No WebSphereJDBCDataSourceJdo was found. findJdoTest runs for its diagnostic logging, and null is
// returned.
if(objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo))
{
// Its result is discarded. It can throw MissingKeyException, which then takes the place of the
// null return.
findJdoTest(obj,ctx,updateMap);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"WebSphereJDBCDataSourceJdo"}));

}
return objToReturn;
  }
  /**
   * Same as the persistJdo that takes a map, with ctx and the map in the opposite order. The
   * caller's map receives the recorded source tokens.
   */
  public static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource ignored_obj, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Map ignored_stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource, TopologyActionContext, Map");
com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo returnValue=null;
 returnValue=persistJdo(ignored_obj,ignored_stknGuidMap,ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource, TopologyActionContext, Map");
    return returnValue;
  }
/**
 * Returns null when the object carries no GUID or a null one.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource ignored_obj, com.seldelor.topomgr.context.TopologyActionContext ctx){
try {
if (!ignored_obj.hasGuid() || ignored_obj.getGuid()==null) return null;
return getJdoByGuid(ignored_obj.getGuid(),ctx);
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
// A GUID that cannot be read is logged and treated as not found.
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);}
return null;
}
/**
 * Returns null when naming fails or no master GUID exists. It throws MissingKeyException only when
 * there is no top GUID either.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
// Naming is computed from scratch here. It does not reuse any guidMap the caller may already hold.
com.seldelor.platform.model.util.NamingUtility namingUtil=(com.seldelor.platform.model.util.NamingUtility)(com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility());
java.util.HashMap dependencyMap=new java.util.HashMap(13);

java.util.List guidMap=null;
try {
guidMap=namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
} catch(java.lang.Throwable e) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
return null;
}
com.seldelor.platform.model.Guid masterGuid=getMasterGuid(guidMap,obj);
if (masterGuid==null){
if (getTopGuid(guidMap,obj)==null)   throw new com.ibm.cdb.topomgr.MissingKeyException();
return null;
}
try {
// Lookup failures, errors included, are logged and reported as null rather than thrown.
return getJdoByGuidInternal(masterGuid,ctx);
}
catch (java.lang.Throwable e){
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
}
return null;
}
/**
 * Jdos queued in updateMap are checked by GUID before the store, so objects created earlier in the
 * same run are found. A jdo whose GUID cannot be read is logged and skipped.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource obj, java.util.List guidMap,com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
// The top GUID is required even though the store lookup below uses the master GUID. Without it,
// MissingKeyException is thrown before anything is searched.
com.seldelor.platform.model.Guid guid=getTopGuid(guidMap,obj);
if (guid == null) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
throw new com.ibm.cdb.topomgr.MissingKeyException();
}
log_.debug("Looking for object " + obj + " with GUID " + guid);
// Linear scan over every queued jdo. The first GUID match wins, whatever its class, which is why
// the core persistJdo guards its final cast.
java.util.Set updatedJdos = updateMap.getJdos();
java.util.Iterator iter = updatedJdos.iterator();
while (iter.hasNext()) {
com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
try {
if (j.getGuid().equals(guid)) {
log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
return j;
} } 
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
}
// No queued match. A null master GUID returns null, and the core persistJdo then creates a new
// jdo.
com.seldelor.platform.model.Guid masterGuid=getMasterGuid(guidMap,obj);
if (masterGuid==null) return null;
return getJdoByGuidInternal(masterGuid,ctx);
}
/**
 * Tries the URI-based lookup first, then the DataFileJdo lookup. MissingKeyException escapes only
 * when both lookups threw it. Otherwise no match gives null.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
// Records that the first lookup failed for lack of keys, so the decision can wait until the
// superclass lookup has been tried.
boolean missingKey = false;
try  {
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
if (jdo != null) return jdo;
}
catch (com.ibm.cdb.topomgr.MissingKeyException mkex){ missingKey = true; }
try  {
// Falls back to WebSphereJ2EEResourceJdo.findJdo with the same object and updateMap, and returns
// its result as it is, null included.
return com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo.findJdo (obj,ctx,updateMap);
 }
catch(com.ibm.cdb.topomgr.MissingKeyException ex){
// Example: both lookups lacking keys gives MissingKeyException naming the model interface. Only
// the second one lacking keys gives null.
if (missingKey) throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource");
}
return null;
}
/**
 * Matches queued jdos of this class by URI and then falls back to getJdo. The key map is cleared
 * in finally whether or not a match is found.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
java.util.Map objKeys = null;
try  {
java.util.Set updatedJdos = updateMap.getJdos();
// Keys are computed once and reused for every sameJdo comparison in the loop.
objKeys=getJdoKeys(obj,ctx,updateMap);
java.util.Iterator iter = updatedJdos.iterator();
while (iter.hasNext()) {
com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
// Only queued jdos of this class or a subclass are compared. The first one for which sameJdo is
// true wins.
if ((j instanceof com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo) && ((com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo)j).sameJdo(obj,objKeys,ctx,updateMap) ) {
return j;
} }
// getJdo can throw MissingKeyException. The finally block still clears the key map before the
// exception leaves.
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj,ctx,updateMap);
if (jdo != null) return jdo;
 }
finally   {
if (objKeys!=null){
objKeys.clear();
objKeys=null;}
}
return null;
}
/**
 * Mirrors the three-argument findJdo: findSpecificJdoTest first, then the superclass's
 * findJdoTest. There is no MissingKeyException bookkeeping, so a key failure in the first step
 * leaves at once.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
if (jdo != null) return jdo;
return com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo.findJdoTest (obj,ctx,updateMap);
}
/**
 * Compares queued jdos with sameJdoTest, which takes no precomputed key map, then falls back to
 * getJdo as findSpecificJdo does.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
java.util.Set updatedJdos = updateMap.getJdos();
java.util.Iterator iter = updatedJdos.iterator();
while (iter.hasNext()) {
com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
// Matching here checks the PrivateKeyFile interface, but the cast is to WebSphereJDBCDataSourceJdo.
if (j instanceof com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource && ((com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo)j).sameJdoTest(obj, ctx,updateMap) ) {
return j;
} }
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj,ctx,updateMap);
if (jdo != null) return jdo;
return null;
}
  /**
   * Resolves the bidi format, lets the superclass queue the inherited attributes, then queues this
   * class's own attributes subject to attribute prioritization. MissingKeyException and
   * GuidExistsException are rethrown as they are; any other exception becomes a
   * MissingKeyException.
   */
  public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    // Shared through updateMap. Each attribute written below is recorded under its lower-cased
    // name with the incoming data-source id.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // The class name is added before any check, including the early return for processed objects,
    // so the list grows on every call.
    classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        // This starting id is kept when apc_ is null. In that case shouldWrite stays true, and
        // every attribute below is written and recorded with this id.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          // attrPriosFromDb is null for a new jdo and is passed to parseDataSourceInfo as it is.
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

    // An object already in processedObjs gets neither the bidi handling nor any attribute update,
    // inherited or own.
    if (processedObjs.contains(obj)){
      return;
    }
    try {
      String bidiFormat = null;
      // endLookup records that the object's flag settled the format, so the request context is not
      // consulted.
      boolean endLookup = false;
      boolean bidiTransform = true;

      // A format already stored on this jdo takes precedence over everything below.
      if (this.hasBidiFormat())
      {
      bidiFormat = this.getBidiFormat();
      }

      if (obj.hasBidiFlag())
      {

      int bidiFlag = obj.getBidiFlag();

      // Flag 2 takes the object's own format, flag 1 auto-detects one, and flags 3 and 4 turn
      // transformation off. Any other flag, or no flag, falls through to the request context.
      if (bidiFlag == 2) {

      endLookup = true;

      if (bidiFormat == null && obj.hasBidiFormat())
      {
      bidiFormat = obj.getBidiFormat();
      }
      }
      else if (bidiFlag == 1) {

      endLookup = true;

      if (bidiFormat == null)
      {
      // Automatic detection runs only when no format is already stored on this jdo.
      bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
      }
      }
      else if (bidiFlag == 3 ||
      bidiFlag == 4) {

      endLookup = true;
      bidiTransform = false;
      }
      }

      // Example: no flag, no stored format and a context format F gives F. No flag and no context
      // format leaves the format null, and it is cleared on the object below.
      if (!endLookup)
      {
      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
      if (ctxBidiFormat == null)
      {
      bidiTransform = false;
      }
      else
      {
      if (bidiFormat == null)
      {
      bidiFormat = ctxBidiFormat;
      }
      }
      }

      // Only a verified format is kept on the object. A null or invalid format is cleared before
      // the superclass update.
      if (bidiFormat != null &&
com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat))
{
// The verified format is written onto the incoming model object, which super.updateJdoByObj
// receives next.
obj.setBidiFormat(bidiFormat);
}
else
{
obj.setBidiFormat(null);
}

      // Inherited attributes are queued before this class's own, with the same updateMap and the
      // same prioritization inputs.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

     try{ 
         // Each if (true) block always runs. Each attribute has its own try, so an unset provider
         // does not stop the resource properties.
         if( true ) 
           {
           boolean shouldWrite = true;
           BaseJdo bj = null;
           try {
             // obj.getProvider throws AttributeNotSetException when the provider is unset. The
             // catch at the end of this block logs it, and nothing is queued for provider.
             bj = (BaseJdo)persistOther(obj.getProvider(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
           }
           catch(GuidExistsException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             throw ex;
           }
           if (apc_ != null) {
                // A false result from checkPrioritization leaves provider neither queued nor
                // recorded in attrsThatWereSet.
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "provider");
          }
           if (shouldWrite)
           {
           // The jdo returned by persistOther, not the model object, is queued as an object update
           // on this jdo.
           updateMap.add(this,new JdoObjectUpdate(this, "provider", bj, false, null, false));
            String tmp = "provider";
            // Example: "provider" is recorded as "provider", while "resourceProperties" below is
            // recorded as "resourceproperties".
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( true ) 
           {
           // An unset array throws here and skips this whole block. A set array is rebuilt element
           // by element into newSet.
           com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty[] array = obj.getResourceProperties();
           java.util.List newSet = new java.util.Vector();
        boolean shouldWrite = true;

        if( array!= null ) {
              for( int i=0; i < array.length; i++ ) {
                    // Null elements are warned about and dropped, so the queued array can be
                    // shorter than the incoming one. Example: [p1, null, p2] queues two
                    // properties.
                    if( array[i] == null ) {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty"}));
                    }else {
                        try {
                  // Each property is persisted through persistOther, and the resulting jdo goes
                  // into the new list in input order.
                  BaseJdo bj = (BaseJdo)persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                  newSet.add(bj);
                }
                catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }             }
            }
        }
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "resourceProperties");
          }
        if (shouldWrite)
        {   
            // The collected jdos are queued as one array update. An empty incoming array queues an
            // empty one.
            updateMap.add(this,new JdoArrayUpdate(this, "resourceProperties", (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty[])newSet.toArray(new com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty[0]), false, null, false) );
            String tmp = "resourceProperties";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
         }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }


    } catch(java.lang.Exception ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      if(ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
        {
          throw(com.ibm.cdb.topomgr.MissingKeyException)ex;
        }
      else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
        {
          throw(com.ibm.cdb.topomgr.GuidExistsException)ex;
        }
        else
        {
        // The new MissingKeyException carries only a message. The cause is in the log line above.
        throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }  
  }
  /**
   * Copies the inherited state, then this class's own fields, into copyToJdo. A target of another
   * class is logged and only the superclass copy happens.
   */
  public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    if (! (copyToJdo instanceof WebSphereJDBCDataSourceJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    WebSphereJDBCDataSourceJdo otherJdo = (WebSphereJDBCDataSourceJdo) copyToJdo;
      // Only non-null values are copied, so a field that is set on the target and null here keeps
      // the target's value.
      if (this.jdoGetauthDataAlias_(this) != null) {
        this.jdoSetauthDataAlias_(otherJdo,this.jdoGetauthDataAlias_(this));
      } 
      if (this.jdoGetauthMechanismPreference_(this) != null) {
        this.jdoSetauthMechanismPreference_(otherJdo,this.jdoGetauthMechanismPreference_(this));
      } 
      if (this.jdoGetcategory_(this) != null) {
        this.jdoSetcategory_(otherJdo,this.jdoGetcategory_(this));
      } 
      if (this.jdoGetdatasourceHelperClassname_(this) != null) {
        this.jdoSetdatasourceHelperClassname_(otherJdo,this.jdoGetdatasourceHelperClassname_(this));
      } 
      if (this.jdoGetJNDIName_(this) != null) {
        this.jdoSetJNDIName_(otherJdo,this.jdoGetJNDIName_(this));
      } 
      if (this.jdoGetpool_(this) != null) {
        // When the target has no StateManager, each reference is assigned directly, so both jdos
        // then share the same pool, provider and List instances.
        this.jdoSetpool_(otherJdo,this.jdoGetpool_(this));
      } 
      if (this.jdoGetprovider_(this) != null) {
        this.jdoSetprovider_(otherJdo,this.jdoGetprovider_(this));
      } 
      if (this.jdoGetresourceProperties_(this) != null) {
        this.jdoSetresourceProperties_(otherJdo,this.jdoGetresourceProperties_(this));
      } 
      if (this.jdoGetstatementCacheSize_(this) != null) {
        this.jdoSetstatementCacheSize_(otherJdo,this.jdoGetstatementCacheSize_(this));
      } 
  }
  /**
   * These four overrides only delegate to the superclass. This class adds no handling of its own
   * for pool_, provider_ or resourceProperties_ here.
   */
  public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    super.removeJdoRefs (ctx);
  }
  public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    super.removeJdoRefs (ctx,removedGuidSet);
  }
  public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    super.deleteJdoRefs (ctx);
  }
  public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx,  java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    super.deleteJdoRefs (ctx, removedGuidSet);
  }
  /**
   * Only clears the deleted state; ctx is not used.
   */
  public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    undelete(); 
  }
  /**
   * Starts a new refMap, so each top-level comparison tracks its own visited pairs.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  /**
   * refMap records pairs already being compared. A repeated pair returns a fresh result without
   * recursing, which stops cycles between referenced objects.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    if (refMap.get(this, o) != null) {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }
    // Inherited fields are compared first. Differences in this class's fields are added to the
    // same result.
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    try {
    // If o is not of this class, this cast throws and the catch returns the superclass result
    // alone.
    com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo obj = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo) o;
      // A field is reported when exactly one side is null or when equals says the values differ.
      // Two nulls or equal values add nothing. Example: JNDIName null here and set on o yields
      // (null, value).
      if ( this.jdoGetauthDataAlias_(this) != null || this.jdoGetauthDataAlias_(obj) != null) {
          if( this.jdoGetauthDataAlias_(this) == null ) {
            results.addNestedResults("authDataAlias", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetauthDataAlias_(obj)));
          }
          else if( this.jdoGetauthDataAlias_(obj) == null ) {
            results.addNestedResults("authDataAlias", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetauthDataAlias_(this), null));
          }
          else if( ! this.jdoGetauthDataAlias_(this).equals(this.jdoGetauthDataAlias_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo - Diff = authDataAlias");
            results.addNestedResults("authDataAlias", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetauthDataAlias_(this), this.jdoGetauthDataAlias_(obj)));
          }
      }

      if ( this.jdoGetauthMechanismPreference_(this) != null || this.jdoGetauthMechanismPreference_(obj) != null) {
          if( this.jdoGetauthMechanismPreference_(this) == null ) {
            results.addNestedResults("authMechanismPreference", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetauthMechanismPreference_(obj)));
          }
          else if( this.jdoGetauthMechanismPreference_(obj) == null ) {
            results.addNestedResults("authMechanismPreference", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetauthMechanismPreference_(this), null));
          }
          else if( ! this.jdoGetauthMechanismPreference_(this).equals(this.jdoGetauthMechanismPreference_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo - Diff = authMechanismPreference");
            results.addNestedResults("authMechanismPreference", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetauthMechanismPreference_(this), this.jdoGetauthMechanismPreference_(obj)));
          }
      }

      if ( this.jdoGetcategory_(this) != null || this.jdoGetcategory_(obj) != null) {
          if( this.jdoGetcategory_(this) == null ) {
            results.addNestedResults("category", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcategory_(obj)));
          }
          else if( this.jdoGetcategory_(obj) == null ) {
            results.addNestedResults("category", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcategory_(this), null));
          }
          else if( ! this.jdoGetcategory_(this).equals(this.jdoGetcategory_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo - Diff = category");
            results.addNestedResults("category", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcategory_(this), this.jdoGetcategory_(obj)));
          }
      }

      if ( this.jdoGetdatasourceHelperClassname_(this) != null || this.jdoGetdatasourceHelperClassname_(obj) != null) {
          if( this.jdoGetdatasourceHelperClassname_(this) == null ) {
            results.addNestedResults("datasourceHelperClassname", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetdatasourceHelperClassname_(obj)));
          }
          else if( this.jdoGetdatasourceHelperClassname_(obj) == null ) {
            results.addNestedResults("datasourceHelperClassname", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdatasourceHelperClassname_(this), null));
          }
          else if( ! this.jdoGetdatasourceHelperClassname_(this).equals(this.jdoGetdatasourceHelperClassname_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo - Diff = datasourceHelperClassname");
            results.addNestedResults("datasourceHelperClassname", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdatasourceHelperClassname_(this), this.jdoGetdatasourceHelperClassname_(obj)));
          }
      }

      if ( this.jdoGetJNDIName_(this) != null || this.jdoGetJNDIName_(obj) != null) {
          if( this.jdoGetJNDIName_(this) == null ) {
            results.addNestedResults("JNDIName", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetJNDIName_(obj)));
          }
          else if( this.jdoGetJNDIName_(obj) == null ) {
            results.addNestedResults("JNDIName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetJNDIName_(this), null));
          }
          else if( ! this.jdoGetJNDIName_(this).equals(this.jdoGetJNDIName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo - Diff = JNDIName");
            results.addNestedResults("JNDIName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetJNDIName_(this), this.jdoGetJNDIName_(obj)));
          }
      }

      // Integer values compare by equals, so two separately boxed 10s match.
      if ( this.jdoGetstatementCacheSize_(this) != null || this.jdoGetstatementCacheSize_(obj) != null) {
          if( this.jdoGetstatementCacheSize_(this) == null ) {
            results.addNestedResults("statementCacheSize", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetstatementCacheSize_(obj)));
          }
          else if( this.jdoGetstatementCacheSize_(obj) == null ) {
            results.addNestedResults("statementCacheSize", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstatementCacheSize_(this), null));
          }
          else if( ! this.jdoGetstatementCacheSize_(this).equals(this.jdoGetstatementCacheSize_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo - Diff = statementCacheSize");
            results.addNestedResults("statementCacheSize", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstatementCacheSize_(this), this.jdoGetstatementCacheSize_(obj)));
          }
      }

    // pool, provider and resourceProperties are not compared in this method.
    return results;
    }
    catch (java.lang.Exception ex) {
      return results;
    }
  }
  /**
   * Starts a new refMap for each top-level call, as compareJdo does.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  /**
   * Same field checks as compareJdo, but the inherited part comes from super.compareJdoForMerge,
   * and a repeated pair returns an empty result.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    if (refMap.get(this, o) != null) {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    try {
    // If o is of another class, the cast throws and only the superclass merge result is returned.
    com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo obj = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo) o;
      if ( this.jdoGetauthDataAlias_(this) != null || this.jdoGetauthDataAlias_(obj) != null) {
          if( this.jdoGetauthDataAlias_(this) == null ) {
            results.addNestedResults("authDataAlias", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetauthDataAlias_(obj)));
          }
          else if( this.jdoGetauthDataAlias_(obj) == null ) {
            results.addNestedResults("authDataAlias", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetauthDataAlias_(this), null));
          }
          else if( ! this.jdoGetauthDataAlias_(this).equals(this.jdoGetauthDataAlias_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo - Diff = authDataAlias");
            results.addNestedResults("authDataAlias", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetauthDataAlias_(this), this.jdoGetauthDataAlias_(obj)));
          }
      }

      if ( this.jdoGetauthMechanismPreference_(this) != null || this.jdoGetauthMechanismPreference_(obj) != null) {
          if( this.jdoGetauthMechanismPreference_(this) == null ) {
            results.addNestedResults("authMechanismPreference", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetauthMechanismPreference_(obj)));
          }
          else if( this.jdoGetauthMechanismPreference_(obj) == null ) {
            results.addNestedResults("authMechanismPreference", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetauthMechanismPreference_(this), null));
          }
          else if( ! this.jdoGetauthMechanismPreference_(this).equals(this.jdoGetauthMechanismPreference_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo - Diff = authMechanismPreference");
            results.addNestedResults("authMechanismPreference", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetauthMechanismPreference_(this), this.jdoGetauthMechanismPreference_(obj)));
          }
      }

      if ( this.jdoGetcategory_(this) != null || this.jdoGetcategory_(obj) != null) {
          if( this.jdoGetcategory_(this) == null ) {
            results.addNestedResults("category", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcategory_(obj)));
          }
          else if( this.jdoGetcategory_(obj) == null ) {
            results.addNestedResults("category", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcategory_(this), null));
          }
          else if( ! this.jdoGetcategory_(this).equals(this.jdoGetcategory_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo - Diff = category");
            results.addNestedResults("category", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcategory_(this), this.jdoGetcategory_(obj)));
          }
      }

      if ( this.jdoGetdatasourceHelperClassname_(this) != null || this.jdoGetdatasourceHelperClassname_(obj) != null) {
          if( this.jdoGetdatasourceHelperClassname_(this) == null ) {
            results.addNestedResults("datasourceHelperClassname", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetdatasourceHelperClassname_(obj)));
          }
          else if( this.jdoGetdatasourceHelperClassname_(obj) == null ) {
            results.addNestedResults("datasourceHelperClassname", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdatasourceHelperClassname_(this), null));
          }
          else if( ! this.jdoGetdatasourceHelperClassname_(this).equals(this.jdoGetdatasourceHelperClassname_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo - Diff = datasourceHelperClassname");
            results.addNestedResults("datasourceHelperClassname", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdatasourceHelperClassname_(this), this.jdoGetdatasourceHelperClassname_(obj)));
          }
      }

      if ( this.jdoGetJNDIName_(this) != null || this.jdoGetJNDIName_(obj) != null) {
          if( this.jdoGetJNDIName_(this) == null ) {
            results.addNestedResults("JNDIName", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetJNDIName_(obj)));
          }
          else if( this.jdoGetJNDIName_(obj) == null ) {
            results.addNestedResults("JNDIName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetJNDIName_(this), null));
          }
          else if( ! this.jdoGetJNDIName_(this).equals(this.jdoGetJNDIName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo - Diff = JNDIName");
            results.addNestedResults("JNDIName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetJNDIName_(this), this.jdoGetJNDIName_(obj)));
          }
      }

      if ( this.jdoGetstatementCacheSize_(this) != null || this.jdoGetstatementCacheSize_(obj) != null) {
          if( this.jdoGetstatementCacheSize_(this) == null ) {
            results.addNestedResults("statementCacheSize", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetstatementCacheSize_(obj)));
          }
          else if( this.jdoGetstatementCacheSize_(obj) == null ) {
            results.addNestedResults("statementCacheSize", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstatementCacheSize_(this), null));
          }
          else if( ! this.jdoGetstatementCacheSize_(this).equals(this.jdoGetstatementCacheSize_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo - Diff = statementCacheSize");
            results.addNestedResults("statementCacheSize", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstatementCacheSize_(this), this.jdoGetstatementCacheSize_(obj)));
          }
      }

    return results;
    }
    catch (java.lang.Exception ex) {
      return results;
    }
  }
  /**
   * True when a stored row with this GUID has a non-zero version.
   */
  public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    // JDOQL filter. guidParam is bound to this jdo's guid_ value read through jdoGetguid_.
    String filterString = "guid_ == guidParam && version_ != 0";
    String paramString = "java.lang.String guidParam";
    java.util.List paramValues = new java.util.Vector();
    paramValues.add(jdoGetguid_(this));
    // Only whether a single match comes back matters. Its contents are not examined.
    Object obj = runQuerySingle(filterString, paramString, paramValues, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo.class, ctx.getPersistenceManager(), true);
 
    if (obj != null) {
      return true;
    } else {
      return false;
    }
  }
  /**
   * Kept fixed so that serialized instances stay readable while the serialized fields are
   * unchanged.
   */
  private static final long serialVersionUID = 33353984367088545L;

// *** BEGIN JDO ***

    /**
     * Field containing the number of inherited persistence capable fields
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo.jdoGetManagedFieldCount();

    /**
     * The names of the managed fields
     */
    private static String[] jdoFieldNames = {
      "JNDIName_", "authDataAlias_", "authMechanismPreference_", "category_", "datasourceHelperClassname_", "pool_", "provider_", "resourceProperties_", "statementCacheSize_"
    };

    /**
     * The classes of the managed fields
     */
    private static Class[] jdoFieldTypes = {
      loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("com.ibm.cdb.topomgr.jdo.BaseJdo"), loadJdoClass("com.ibm.cdb.topomgr.jdo.BaseJdo"), loadJdoClass("java.util.List"), loadJdoClass("java.lang.Integer")
    };

    /**
     * The field flags
     */
    private static byte[] jdoFieldFlags = {
      21, 21, 21, 21, 21, 26, 26, 10, 21
    };

    /**
     * The persistence capable superclass
     */
    private static Class jdoPersistenceCapableSuperclass = loadJdoClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo");

    /**
     * Initialization of jdo persistence capable class
     */
    static {
      // Registers the field names, types, flags, superclass and a prototype instance with
      // JDOImplHelper when the class loads. The prototype is built with the no-argument
      // constructor. The order of jdoFieldNames fixes the relative indices 0 to 8 used by every
      // switch below.
      JDOImplHelper.registerClass(loadJdoClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo"),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereJDBCDataSourceJdo());
    }

    /**
     * Loads a class or interface by name
     */
    private static Class loadJdoClass(String className) {
      try {
        // A missing class becomes NoClassDefFoundError. Thrown from a static initializer, it makes
        // loading this class fail.
        return(Class.forName(className));
      } catch (ClassNotFoundException e) {
	       throw new NoClassDefFoundError(e.getMessage());
	    }
    }

    /**
     * Creates a new instance managed by the given StateManager, with key fields from the object id
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
      // The no-argument constructor runs first. Then the StateManager is attached, and the key
      // fields are filled from oid.
      WebSphereJDBCDataSourceJdo result = new WebSphereJDBCDataSourceJdo();
      result.jdoStateManager = sm;
	    // jdoFlags is set to 1. Being positive, it makes the String and Integer getters below
	    // consult the StateManager for this instance.
	    result.jdoFlags = 1; 
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return(result);
    }

    /**
     * Creates a new instance managed by the given StateManager
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
      // Same as the other overload, but the key fields are left unset.
      WebSphereJDBCDataSourceJdo result = new WebSphereJDBCDataSourceJdo();
      result.jdoStateManager = sm;
	  result.jdoFlags = 1;
      return(result);
    }

    /**
     * Returns the number of managed persistence capable fields
     */
    protected static int jdoGetManagedFieldCount() {
      // Example: if the superclass manages n fields, this class manages n + 9, and its own fields
      // take absolute indices n to n + 8.
      return(9 + com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo.jdoGetManagedFieldCount());
    }

    /**
     * Replaces a field value with the one supplied by the associated StateManager.
     */
    public void jdoReplaceField(int index) {
      // Turns the absolute index into this class's range. A negative result belongs to a
      // superclass and is passed up with the original value restored. Example: with 12 inherited
      // fields, index 15 becomes 3 and replaces category_.
      index-=jdoInheritedFieldCount;
      if (index<0) {
        super.jdoReplaceField(index + jdoInheritedFieldCount);
        return;
      }
      // Case numbers follow the order of jdoFieldNames, not the order in which the fields are
      // declared.
      switch(index) {
        case 0 : JNDIName_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 1 : authDataAlias_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 2 : authMechanismPreference_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 3 : category_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 4 : datasourceHelperClassname_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 5 : pool_ = (com.ibm.cdb.topomgr.jdo.BaseJdo) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 6 : provider_ = (com.ibm.cdb.topomgr.jdo.BaseJdo) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 7 : resourceProperties_ = (java.util.List) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 8 : statementCacheSize_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        // An index past this class's nine fields throws IllegalArgumentException.
        default : throw new IllegalArgumentException();
      }
    }

    /**
     * Replaces a set of field values with those supplied by the associated StateManager.
     */
    public void jdoReplaceFields(int fields[]) {
      // Fields are replaced in the order given, one call per index.
      for (int i=0; i<fields.length; ++i) jdoReplaceField(fields[i]);
    }

    /**
     * Hands a field value to the associated StateManager.
     */
    public void jdoProvideField(int index) {
      // Same index split as jdoReplaceField, but the current value is handed to the StateManager
      // instead of taken from it.
      index-=jdoInheritedFieldCount;
      if (index<0) {
        super.jdoProvideField(index + jdoInheritedFieldCount);
        return;
      }
      switch(index) {
        case 0 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, JNDIName_);
          break;
        case 1 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, authDataAlias_);
          break;
        case 2 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, authMechanismPreference_);
          break;
        case 3 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, category_);
          break;
        case 4 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, datasourceHelperClassname_);
          break;
        case 5 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, pool_);
          break;
        case 6 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, provider_);
          break;
        case 7 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, resourceProperties_);
          break;
        case 8 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, statementCacheSize_);
          break;
        default : throw new IllegalArgumentException();
      }
    }

    /**
     * Hands a set of field values to the associated StateManager.
     */
    public void jdoProvideFields(int fields[]) {
      // Fields are provided in the order given.
      for (int i=0; i<fields.length; ++i) jdoProvideField(fields[i]);
    }

    /**
     * Copies a field value in this instance from another instance of the same Class.
     */
    protected void jdoCopyField(WebSphereJDBCDataSourceJdo other, int index) {
      // Copies field to field without going through the StateManager. pool_, provider_ and
      // resourceProperties_ are copied as references.
      index-=jdoInheritedFieldCount;
      if (index<0) {
        super.jdoCopyField(other, index + jdoInheritedFieldCount);
        return;
      }
      switch(index) {
        case 0 : this.JNDIName_ = other.JNDIName_;
          break;
        case 1 : this.authDataAlias_ = other.authDataAlias_;
          break;
        case 2 : this.authMechanismPreference_ = other.authMechanismPreference_;
          break;
        case 3 : this.category_ = other.category_;
          break;
        case 4 : this.datasourceHelperClassname_ = other.datasourceHelperClassname_;
          break;
        case 5 : this.pool_ = other.pool_;
          break;
        case 6 : this.provider_ = other.provider_;
          break;
        case 7 : this.resourceProperties_ = other.resourceProperties_;
          break;
        case 8 : this.statementCacheSize_ = other.statementCacheSize_;
          break;
        default : throw new IllegalArgumentException();
      }
    }

    /*
     * Copies a set of field values from another instance of the same Class
     * managed by the same StateManager.
     */
    public void jdoCopyFields(Object other, int fields[]) {
      // Both instances must share one non-null StateManager. A different or missing one throws
      // before any field is copied, and an object of another class fails this cast first.
      WebSphereJDBCDataSourceJdo o = (WebSphereJDBCDataSourceJdo)other;
      if (o.jdoStateManager!=jdoStateManager) throw new IllegalArgumentException();
      if (jdoStateManager==null) throw new IllegalStateException();
      for (int i=0; i<fields.length; ++i) jdoCopyField(o, fields[i]);
    }
    /** Reads JNDIName_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetJNDIName_(WebSphereJDBCDataSourceJdo that) {
      // The StateManager is skipped when jdoFlags is zero or negative or when none is attached.
      // Otherwise an unloaded field is fetched through getStringField with its absolute index.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.JNDIName_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+0)) return(that.JNDIName_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+0, that.JNDIName_));
    }

    /** Writes JNDIName_, going through the StateManager when one is attached. */
    public final static void jdoSetJNDIName_(WebSphereJDBCDataSourceJdo that, java.lang.String value) {
		  // On write, only jdoFlags exactly zero skips the StateManager, while the getter also
		  // skips it for negative flags.
		  if (that.jdoFlags==0) {that.JNDIName_ = value; return;}
		  if (that.jdoStateManager==null) {that.JNDIName_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+0, that.JNDIName_, value);
    }

    /** Reads authDataAlias_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetauthDataAlias_(WebSphereJDBCDataSourceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.authDataAlias_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+1)) return(that.authDataAlias_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+1, that.authDataAlias_));
    }

    /** Writes authDataAlias_, going through the StateManager when one is attached. */
    public final static void jdoSetauthDataAlias_(WebSphereJDBCDataSourceJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.authDataAlias_ = value; return;}
		  if (that.jdoStateManager==null) {that.authDataAlias_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+1, that.authDataAlias_, value);
    }

    /** Reads authMechanismPreference_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetauthMechanismPreference_(WebSphereJDBCDataSourceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.authMechanismPreference_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+2)) return(that.authMechanismPreference_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+2, that.authMechanismPreference_));
    }

    /** Writes authMechanismPreference_, going through the StateManager when one is attached. */
    public final static void jdoSetauthMechanismPreference_(WebSphereJDBCDataSourceJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.authMechanismPreference_ = value; return;}
		  if (that.jdoStateManager==null) {that.authMechanismPreference_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+2, that.authMechanismPreference_, value);
    }

    /** Reads category_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetcategory_(WebSphereJDBCDataSourceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.category_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+3)) return(that.category_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+3, that.category_));
    }

    /** Writes category_, going through the StateManager when one is attached. */
    public final static void jdoSetcategory_(WebSphereJDBCDataSourceJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.category_ = value; return;}
		  if (that.jdoStateManager==null) {that.category_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+3, that.category_, value);
    }

    /** Reads datasourceHelperClassname_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetdatasourceHelperClassname_(WebSphereJDBCDataSourceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.datasourceHelperClassname_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+4)) return(that.datasourceHelperClassname_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+4, that.datasourceHelperClassname_));
    }

    /** Writes datasourceHelperClassname_, going through the StateManager when one is attached. */
    public final static void jdoSetdatasourceHelperClassname_(WebSphereJDBCDataSourceJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.datasourceHelperClassname_ = value; return;}
		  if (that.jdoStateManager==null) {that.datasourceHelperClassname_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+4, that.datasourceHelperClassname_, value);
    }

    /** Reads pool_, asking the StateManager when it is not loaded. */
    public final static com.ibm.cdb.topomgr.jdo.BaseJdo jdoGetpool_(WebSphereJDBCDataSourceJdo that) {
      // The reference getters for pool_, provider_ and resourceProperties_ ignore jdoFlags and
      // check only for an attached StateManager.
      if (that.jdoStateManager==null) return(that.pool_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+5)) return(that.pool_);
      return((com.ibm.cdb.topomgr.jdo.BaseJdo) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+5, that.pool_));
    }

    /** Writes pool_, going through the StateManager when one is attached. */
    public final static void jdoSetpool_(WebSphereJDBCDataSourceJdo that, com.ibm.cdb.topomgr.jdo.BaseJdo value) {
		  // Writes go straight to the field only when no StateManager is attached. jdoFlags is not
		  // consulted for reference fields.
		  if (that.jdoStateManager==null) {that.pool_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+5, that.pool_, value);
    }

    /** Reads provider_, asking the StateManager when it is not loaded. */
    public final static com.ibm.cdb.topomgr.jdo.BaseJdo jdoGetprovider_(WebSphereJDBCDataSourceJdo that) {
      if (that.jdoStateManager==null) return(that.provider_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+6)) return(that.provider_);
      return((com.ibm.cdb.topomgr.jdo.BaseJdo) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+6, that.provider_));
    }

    /** Writes provider_, going through the StateManager when one is attached. */
    public final static void jdoSetprovider_(WebSphereJDBCDataSourceJdo that, com.ibm.cdb.topomgr.jdo.BaseJdo value) {
		  if (that.jdoStateManager==null) {that.provider_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+6, that.provider_, value);
    }

    /** Reads resourceProperties_, asking the StateManager when it is not loaded. */
    public final static java.util.List jdoGetresourceProperties_(WebSphereJDBCDataSourceJdo that) {
      if (that.jdoStateManager==null) return(that.resourceProperties_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+7)) return(that.resourceProperties_);
      return((java.util.List) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+7, that.resourceProperties_));
    }

    /** Writes resourceProperties_, going through the StateManager when one is attached. */
    public final static void jdoSetresourceProperties_(WebSphereJDBCDataSourceJdo that, java.util.List value) {
		  if (that.jdoStateManager==null) {that.resourceProperties_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+7, that.resourceProperties_, value);
    }

    /** Reads statementCacheSize_, asking the StateManager when it is not loaded. */
    public final static java.lang.Integer jdoGetstatementCacheSize_(WebSphereJDBCDataSourceJdo that) {
      // statementCacheSize_ follows the jdoFlags rule of the String fields, though it is fetched
      // through getObjectField.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.statementCacheSize_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+8)) return(that.statementCacheSize_);
      return((java.lang.Integer) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+8, that.statementCacheSize_));
    }

    /** Writes statementCacheSize_, going through the StateManager when one is attached. */
    public final static void jdoSetstatementCacheSize_(WebSphereJDBCDataSourceJdo that, java.lang.Integer value) {
		  if (that.jdoFlags==0) {that.statementCacheSize_ = value; return;}
		  if (that.jdoStateManager==null) {that.statementCacheSize_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+8, that.statementCacheSize_, value);
    }

    /**
     * Serializes the object
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
	  // jdoPreSerialize runs first so that, under the JDO contract, the StateManager can load the
	  // fields before defaultWriteObject writes them.
	  jdoPreSerialize();
	  out.defaultWriteObject();
    }

    /**
     * Deserializes the object
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	    // Only default deserialization. No JDO hook runs while the fields are read back.
	    in.defaultReadObject();
    }

    // *** END JDO ***
}
