/*
 * Stores an application-server template model object as a persistent JDO row. The row adds one
 * field of its own, applicationName_, to the fields inherited from TemplateJdo. The persistJdo
 * overloads drive the work: they compute GUID results for the object, look for an existing row
 * first among the pending updates in a JdoUpdateMap and then in the store, and record a new row,
 * an in-place update or a morph of a superclass row as updates. The find, sameJdo and getJdoKeys
 * methods match rows by their type and name keys. The jdo-prefixed members let the JDO
 * StateManager read, replace and copy applicationName_ by its absolute field number.
 */
package com.seldelor.topomgr.jdo.discovery.template;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Implements the model interface, so an instance can be returned wherever an AppServerTemplate is
 * expected. It also implements PersistenceCapable, so the JDO runtime manages its fields through
 * the jdoStateManager and jdoFlags members that come from the superclass chain.
 */
public class AppServerTemplateJdo extends com.seldelor.topomgr.jdo.discovery.template.TemplateJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.discovery.template.AppServerTemplate
{ 
  private static Logger log_ = LogFactory.getLogger( AppServerTemplateJdo.class );
  
  /**
   * Returned by getClassName, and appended by updateJdoByObj to the class-name list in the
   * updateMap that is passed to the prioritization check.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.template.AppServerTemplate";
  
  /**
   * Code in this class reads the field through jdoGetapplicationName_, which asks the StateManager
   * when the field is not loaded yet. A plain field read only sees the value currently held in
   * memory.
   */
  public String applicationName_;

  /**
   * This class numbers its own managed fields after the parent's fields, so applicationName_ has
   * the absolute number jdoInheritedFieldCount + 0. For example, if TemplateJdo manages 20 fields,
   * applicationName_ is field 20 and jdoGetManagedFieldCount returns 21.
   */
  private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoGetManagedFieldCount();
  /**
   * jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays indexed by relative field
   * number. They must keep the same length and order as the case labels in jdoReplaceField,
   * jdoProvideField and jdoCopyField.
   */
  private static String[] jdoFieldNames = { "applicationName_" };
  private static Class[] jdoFieldTypes = { 
    java.lang.String.class
  };
  
  private static byte[] jdoFieldFlags = { 
    21
  };
  
  /**
   * Handed to JDOImplHelper.registerClass in the static block as the persistent superclass of this
   * type.
   */
  private static Class jdoPersistenceCapableSuperclass =  com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.class;

  public String getClassName()
  { 
    return OBJECT_CLASS_NAME;
  } 
  
  /**
   * Builds a fresh row for the given GUID, or for a newly generated one when the GUID is null.
   * Version, run id and priority are taken from the context, and the row starts as not deleted.
   * Any exception is printed and logged but not rethrown, so the caller can receive an object that
   * holds only the fields set before the failure.
   */
  public AppServerTemplateJdo(com.seldelor.platform.model.Guid id, TopologyActionContext ctx)
  {
    try
    {
      if( id == null )
      {
        setGuid(constructGuid(IdGenerator.generateUniqueId() ) );
      }
      else
      {
        setGuid(id);
      }
      // The primary key is built from the GUID, so setGuid has to run before this line.
      setPk(constructPk(getGuid(),ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // A regular session user is recorded as creator. A missing session, or a user who is not
      // regular, is recorded as "system", and the last-modified user starts out equal to the
      // creator.
      if (( ctx.getSessionContext() != null )
      &&  ( ctx.getSessionContext().isRegularUser() )) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    }
    catch (Exception ex2)
    {
      ex2.printStackTrace();
      log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.0"), ex2 );
    }
  }
  /**
   * Sets no GUID, key or version. jdoNewInstance and the static registration use this constructor,
   * and the StateManager fills the fields afterwards.
   */
  public AppServerTemplateJdo()
  {
    setAttrPrioCache();
  }
  /**
   * Throws AttributeNotSetException when the value is null instead of returning null, so callers
   * test hasApplicationName first, as getAllAttributes does.
   */
  public String getApplicationName()
    throws AttributeNotSetException
  {

    if( jdoGetapplicationName_(this) == null )
    {
      throw new AttributeNotSetException();

    }
    return jdoGetapplicationName_(this);
  }

  public void setApplicationName( String applicationName )
  {
    jdoSetapplicationName_(this,applicationName);
  }

  /**
   * Any non-null value counts as set, including the empty string.
   */
  public boolean hasApplicationName( )
  {

    return (jdoGetapplicationName_(this) != null) ? true : false;
  }

  /**
   * Delegates to the inherited lookup, restricted to this class and the context version. The
   * excludeSubclass flag is passed through unchanged.
   */
  public static java.util.Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
  {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAll ( com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Works like getAll, but also narrows the lookup to the run id of the current request.
   */
  public static java.util.Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
  {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId ( com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Delegates collection to the inherited gcJdo for this class at the context version.
   */
  public static void gcJdo( TopologyActionContext ctx )
  {
    gcJdo ( com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Extends the parent's attribute map with an "applicationName" key, without the trailing
   * underscore, and only when the value is set. An unset value leaves the key out instead of
   * mapping it to null.
   */
  public java.util.Map getAllAttributes( )
  {
    java.util.Map attrs = super.getAllAttributes();
    try {

      if( hasApplicationName() ) attrs.put( "applicationName", getApplicationName() );
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
    }
    return attrs;
  }

  /**
   * Uses the name when it is set and non-empty. Otherwise it falls back to
   * generateDisplayNameWithNamingRule0, and it throws AttributeNotSetException when that fallback
   * also yields null or an empty string.
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String displayName = "";
    String attrValue = "" ;
    boolean attrNotSetFlag = false;
    boolean disabled = false;
    boolean disabledExist = false;
    
    log_.debug("temporary hack");
    disabledExist = false;
    disabled = false;
  
    if (( hasName() ) || (disabledExist && !disabled)) {
      attrValue = attrValue + getName();
    }
    else {
      attrNotSetFlag = true;
    }
  
    // An empty name is handled like an unset name, so a name of "" still leads to the fallback
    // rule.
    if(( attrNotSetFlag ) ||
       ( attrValue == null) ||
       attrValue.equals("")){
      log_.debug ("attribute name not set");
      displayName = generateDisplayNameWithNamingRule0();
      if(( displayName == null ) || ( displayName.equals(""))) {
        log_.debug ("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException ("DisplayName cannot be generated.");
      }
    }
    else {
      displayName = displayName + attrValue;
    }
  
    // The result goes through the same purifyString call with 192 that is used for key values
    // elsewhere in this class.
    return purifyString( displayName, 192 );
  }
  /**
   * Joins the name and the type with ":" and leaves out any part that is not set. For example,
   * name "srv" and type "web" give "srv:web", name unset and type "web" give ":web", and both
   * unset give "". In the last case the caller throws.
   */
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String displayName = "";
    String attrValue = "" ;
    boolean attrNotSetFlag = false;
    boolean disabled = false;
    boolean disabledExist = false;
    
    disabledExist = false;
    disabled = false;
  
    if (( hasName() ) || (disabledExist && !disabled)) {
      attrValue = attrValue + getName();
    }
    else {
      attrNotSetFlag = true;
    }
  
    if (disabled && ! disabledExist ) {
      log_.debug ("attribute name is disabled and not set");
    }
    else if(( !disabled && disabledExist) ||
       ( attrNotSetFlag ) ||
       ( attrValue == null) ||
       attrValue.equals("")){
      log_.debug ("attribute name not set or null value");
      log_.info ("unexpected error: cannot generate displayName");
    }
    else {
      displayName = displayName + attrValue;
    }
  
    // Resets the per-attribute state so that an unset name does not mark the type as unset too.
    attrValue = "";
    disabled = false;
    attrNotSetFlag = false;
  
    // The separator is added whenever the type is present, even when the name part is empty.
    if (( hasType() ) || (disabledExist && !disabled)) {
      attrValue = attrValue + getType();
    }
    else {
      attrNotSetFlag = true;
    }
  
    if (disabled && ! disabledExist ) {
      log_.debug ("attribute type is disabled and not set");
    }
    else if(( !disabled && disabledExist) ||
       ( attrNotSetFlag ) ||
       ( attrValue == null) ||
       attrValue.equals("")){
      log_.debug ("attribute type not set or null value");
      log_.info ("unexpected error: cannot generate displayName");
    }
    else {
      displayName = displayName + ":" + attrValue;
    }
  
    return displayName;
  }

  /**
   * Convenience overload that starts with a new, empty source-token map. The caller never sees the
   * token-to-GUID entries collected during the call.
   */
  public static com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo persistJdo(com.seldelor.platform.model.discovery.template.AppServerTemplate obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug ( "ENTRY: persistJDO(" + AppServerTemplate.class.getName() + ", TopologyActionContext)" );
    AppServerTemplateJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap (), ctx);
    log_.debug ( "EXIT:  persistJDO(" + AppServerTemplate.class.getName() + ", TopologyActionContext)" );
    return returnValue;
  }

  /**
   * Order matters here. First the GUID results are computed, then optionally merged and
   * correlated, and only then is obj turned into updates. All updates are written in one
   * updatePersistentStore call, and GUID aliases are stored after that. A failure in the first
   * block is logged and reported as a MissingKeyException, so persistJdo never runs with a null
   * or partial guidMap.
   */
  public static com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo persistJdo( com.seldelor.platform.model.discovery.template.AppServerTemplate obj, java.util.Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug ( "ENTRY: persistJDO(" + AppServerTemplate.class.getName() + ", Map, TopologyActionContext)" );
    com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    java.util.HashMap dependencyMap = new java.util.HashMap(13);
    // Receives one GuidResult per object from computeGuidResults. The catch below throws on any
    // failure, so later steps never see it null.
    java.util.List guidMap = null;
    AppServerTemplateJdo newJDO = null ;
    // collects the updates so they are written to the store in one batch
    JdoUpdateMap updateMap = new JdoUpdateMap ();
    
    try
    {
      // Computes the candidate GUIDs for obj at the context version. The merge step, correlation
      // and every later lookup depend on this result.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      //START OF CODE FOR RECONCILIATION.
      
      if((props.getReconciliationEnhancementsEnabled()) &&
         (props.getReconciliationMergeEnabled()))  {
        // check for multiple master situation
        java.util.List masterGuids = getGuidMasters(obj, guidMap);
      
        // The incoming object may map to several master GUIDs: load the JDO of each master,
        // pick the durable one, move its GUID to the front and merge the others into it.
        if ((masterGuids != null)&&(masterGuids.size()>1)) {
          java.util.ArrayList masterJdos = new java.util.ArrayList();
      
          // Keeps the list order of masterGuids. An entry can be null when no row is found for a
          // GUID, and the merge loop below skips such entries.
          for (int i =0; i< masterGuids.size(); i++) {
            Guid aMasterGuid  = (Guid) masterGuids.get(i);
            BaseJdo aMasterJdo = null ;
            aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);
            masterJdos.add(i, aMasterJdo);
          }
        
          // A null result means no durable master was chosen. In that case nothing is merged and
          // the GUID order stays as it was.
          BaseJdo durableJdo =  MergeUtility.determineDurableMasterJdo(masterJdos);
          if(durableJdo != null) {
          // Takes the durable row out of the list, so the merge loop below only handles the other
          // masters.
          masterJdos.remove(durableJdo);
        
          // put the durable GUID first in the GUID result
          GuidResult gResult = getGuidResult(guidMap,obj);
          java.util.List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
        
          // Removing the GUID before inserting it at index 0 keeps it from appearing twice when it
          // was already in the list.
          guids.remove(durableGuid);
          guids.add(0,durableGuid);
        
          // merge the remaining masters into the durable one
          for (int i =0; i<masterJdos.size(); i++ ) {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if(transientJdo != null) {
              // The merge records its changes in the same updateMap as obj's own updates, so
              // everything is written together by the single updatePersistentStore call.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
       
      }

      
      // GUID correlation runs only when aliasing is enabled in the properties. The same flag
      // controls the updateGuids step after the write.
      if( props.getTopomgrGuidAliasing() ) {
        correlateGuids( guidMap, ctx.getVersion() );
      }
      
    }
    catch ( Throwable e )
    {
      log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.4"), e);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Starts the worker overload with an empty processed-object set, shared with the nested
    // updates for this one call.
    newJDO = persistJdo (obj, guidMap, ctx, new HashSet(),updateMap, stknGuidMap );

    // write all the collected updates for obj and the objects it references
    updatePersistentStore ( updateMap, ctx, stknGuidMap );

    // store the GUID aliases of the persisted objects
    log_.debug ( "Updating GUIDs" );
    if( props.getTopomgrGuidAliasing() ) {
      // Gets a raw JDBC connection from the Kodo persistence manager so updateGuids can write the
      // aliases directly. The connection is closed in the finally block, and a failure to close it
      // is only logged.
      Connection dbConn = (Connection) (( KodoPersistenceManager ) ctx.getPersistenceManager( )).getConnection( ); 
      try {
        updateGuids ( guidMap, dbConn );
      }
      finally {
        try {
          dbConn.close( );
        }
        catch (Exception e) {
          log_.error("Unexpected error", e);
        }
      }
    }
    log_.debug ( "Updating GUIDs - done" );
    log_.debug ( "EXIT:  persistJDO(" + AppServerTemplate.class.getName() + ", Map, TopologyActionContext)" );
    return newJDO;
  }

  /**
   * Finds the row for obj, and depending on what it finds records a new row, an update in place,
   * or a morph of a superclass row into this class. It then looks the row up again to return it.
   * Nothing is written to the store here, because all changes go into updateMap.
   */
  public static com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo persistJdo( com.seldelor.platform.model.discovery.template.AppServerTemplate obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap )
    throws AccessException, MissingKeyException, GuidExistsException
  {
    // attribute priorities stored with the existing JDO, if any
    String attrPriosFromDb = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // findJdo searches the pending updates before the store, so an object already handled in this
    // batch is reused instead of being created twice.
    BaseJdo existingJdo = findJdo ( obj, guidMap, ctx, updateMap );

    if ( existingJdo == null )
    {
      // A new row needs a top GUID. Without one, obj cannot be keyed and the call fails with
      // MissingKeyException.
      Guid masterGuid = BaseJdo.getTopGuid( guidMap, obj );
      if ( masterGuid == null )
      {
        log_.error( TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object[] {obj}) );
        throw new MissingKeyException ();
      }

      AppServerTemplateJdo jdo = new com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo(masterGuid, ctx);
      // remember the GUID for the source token; objects without one are collected under ""
      try {
        // stknGuidMap maps a source token to a single Guid, but the "" key holds a Set of Guids
        // for objects without a token. For example, two token-less objects with GUIDs g1 and g2
        // leave "" mapped to {g1, g2}.
        if (obj.hasSourceToken ())
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        else {
          if (stknGuidMap.containsKey("")) {
            Set guidSet = (Set) stknGuidMap.get("");
            guidSet.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", guidSet);
          }
          else {
            Set guidSet = new HashSet();
            guidSet.add(masterGuid);
            stknGuidMap.put("", guidSet);
          }
        }
      }
      catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), e);
      }

      // nothing found, so the new object has to be added
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

     try {
         // A new row has no stored attribute priorities, so attrPriosFromDb is still null here.
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException  gee) {
        log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), gee);
        throw gee;
      }
    }
    else   // the object is already there in the db, need to update it
    {
      // Adding a no-op update registers the existing row in updateMap, so later findJdo calls in
      // this batch find it through updateMap.getJdos() even when no field changes.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      
      if((existingJdo != null) && (existingJdo.hasAttrPrios())){
                // The stored attribute priorities are passed to updateJdoByObj, which uses them to
                // decide per attribute whether the incoming data source may overwrite a value.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null){
                  log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
              }

      // remember the GUID for the source token; objects without one are collected under ""
      try {
         if (obj.hasSourceToken ())
           stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        else {
           if (stknGuidMap.containsKey("")) {
             Set guidSet = (Set) stknGuidMap.get("");
             guidSet.add(existingJdo.getGuid());
             stknGuidMap.remove("");
             stknGuidMap.put("", guidSet);
           }
           else {
             Set guidSet = new HashSet();
             guidSet.add(existingJdo.getGuid());
             stknGuidMap.put("", guidSet);
           }
         }
      }
      catch (AttributeNotSetException e){
        log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), e);
      }

      if (existingJdo.getDeleted ())
      {
        // newer version has come, revive it
        updateMap.add(existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false)));
      }

      // take over the incoming priority if it is lower than the stored one
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        // For example, a stored priority of 5 and an incoming priority of 3 record 3. An incoming
        // priority of 7 leaves 5 unchanged.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // An existing row of this class or a subclass is updated in place. Its run id is set to the
      // current run when it differs.
      if (AppServerTemplateJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try {
          (( com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo ) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException  gee) {
          log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), gee);
          throw gee;
        }
        if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) 
        {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom( com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo.class ))
      {
        // The existing row is an instance of a superclass of this class, so a new instance of this
        // class replaces it.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        // Create new instance of the object
          AppServerTemplateJdo jdo ;
          try {
            // The replacement keeps the existing GUID and primary key. copyJdo carries over the
            // stored fields, morphJdo moves the references to the new instance, and only then does
            // updateJdoByObj apply obj, so incoming values override the copied ones.
            jdo = new com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo(existingJdo.getGuid(), ctx);
          
            jdo.setPk(existingJdo.getPk());
          }catch (AttributeNotSetException ane){
            log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), ane);
            throw new MissingKeyException();
          }
          // copy all the fields into the new object
          existingJdo.copyJdo ( jdo, updateMap );
          // replace the references to the old object
          morphJdo ( existingJdo, jdo, updateMap );
          // finally update the new object with the latest obj fields
          try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          }
          catch (GuidExistsException  gee) {
          log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), gee);
          throw gee;
        }
      }
      else
      {
        // an object of an unrelated class exists with this GUID
        try {
          // A row of an unrelated class holds this GUID. The case is only logged, and no update
          // for obj is recorded.
          log_.error ( TopomgrLocalizedMessages.getFormattedString ("Jdo.E.19", new Object [] { existingJdo.getGuid().toString(), "AppServerTemplateJdo", existingJdo.getClass().getName() } ) );
        }
        catch (AttributeNotSetException ane){
          log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), ane);
        }
      }
    }

    AppServerTemplateJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
         // The second lookup finds the row that is now registered in updateMap, whether it was
         // new, updated or morphed.
         bjdo = findJdo(obj, guidMap, ctx, updateMap);
         objToReturn = ( com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo )bjdo;
      }catch (ClassCastException cce) {
          // A ClassCastException means the row found belongs to another class. The call then
          // throws GuidExistsException with existingJdo, unless reading the GUID fails, in which
          // case it returns null.
          log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), cce);
          try {
            // The result is not used. The call is there only so that an unset GUID raises
            // AttributeNotSetException before GuidExistsException is built.
            bjdo.getGuid();
            throw new GuidExistsException( existingJdo.getGuid(), existingJdo );

          } catch(AttributeNotSetException anse){
            log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), anse);
          }catch (GuidExistsException  gee) {
              log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), gee);
              throw gee;
          }
      }
    if( (objToReturn == null) || (!(objToReturn instanceof AppServerTemplateJdo)) ) {
      //Debugging code
      AppServerTemplateJdo.findJdoTest ( obj, ctx, updateMap );
      log_.error ( TopomgrLocalizedMessages.getFormattedString ("Jdo.E.6", new Object [] { "AppServerTemplateJdo" } ) );
    }
    return objToReturn;
  }


  /**
   * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
   */
  public static com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo persistJdo3(com.seldelor.platform.model.discovery.template.AppServerTemplate obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug ( "ENTRY: persistJdo3(" + AppServerTemplate.class.getName() + ", TopologyActionContext, Map" );
    AppServerTemplateJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug ( "EXIT:  persistJdo3(" + AppServerTemplate.class.getName() + ", TopologyActionContext, Map" );
    return returnValue;
  }
  /**
   * Returns null when obj has no GUID, when its GUID is null, or when reading it fails.
   */
  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.discovery.template.AppServerTemplate obj, TopologyActionContext ctx)
  {
    try {
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
    
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch ( AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), e);
    }
    return null;
  }
  
  /**
   * Finds the stored row for obj through its master GUID. It returns null when GUID computation
   * fails, when no row is found, or when there is no master GUID but a top GUID exists.
   */
  public static BaseJdo getJdo(com.seldelor.platform.model.discovery.template.AppServerTemplate obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    java.util.HashMap dependencyMap= new java.util.HashMap(13);
    java.util.List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch ( Throwable e )
    {
      log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.4"), e );
      return null;
    }

    Guid masterGuid = getMasterGuid ( guidMap, obj );
    // Both GUIDs missing means obj has no key at all, so MissingKeyException is thrown. A top GUID
    // without a master GUID only means the row is not stored yet.
    if ( masterGuid == null )
    {
      if ( BaseJdo.getTopGuid( guidMap, obj) == null)
      {
        throw new MissingKeyException();
      }
      return null;
    }

    try {
      // Lookup failures of any kind are logged and reported as a null result.
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch ( Throwable e)
    {
      log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.4"), e);
    }
    return null;
  }
  
  /**
   * Find the JDO object with the given attributes, first start looking inside the updateMap itself, if not
   * present then in the persistent store
   *
   * @param <code>obj</code>Object from which attributes have to be retrieved for the JDO
   * @param <code>guidMap</code> guidMap from computeGuidResults
   * @param <code>ctx</code> TopologyActionContext object
   * @param <code>updateMap</code> JdoUpdateMap 
   *
   *  @return null (or) BaseJDO object
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.discovery.template.AppServerTemplate obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // The top GUID is used to search the pending updates, while the master GUID, computed below,
    // is used to search the store.
    Guid guid = BaseJdo.getTopGuid( guidMap, obj );
    if ( guid == null )
    {
      log_.error( TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object[] {obj}) );
      throw new MissingKeyException ();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // look among the pending updates first

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext())
    {
      BaseJdo updatedJdo = (BaseJdo) iter.next();
      try {
        // A pending row whose GUID cannot be read is skipped, and the search goes on with the
        // remaining rows.
        if (updatedJdo.getGuid().equals(guid))
      {
        log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
        return updatedJdo;
      }
      }catch(AttributeNotSetException ane){
        log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), ane);
        continue;
      }
    }

    Guid masterGuid = getMasterGuid ( guidMap, obj );
    if (masterGuid == null)
    {
      //if masterGuid is not present return null instead of throwing exception.
      return null;
    }

    // This method returns only what getJdoByGuidInternal returns and does not check whether the
    // row found belongs to this class.
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  
  /**
   * Find the JDO object with the given attributes
   *
   * @param <code>obj</code>Object from which attributes have to be retrieved
   * @param <code>ctx</code> TopologyActionContext object
   * @param <code>updateMap</code> JdoUpdateMap 
   *
   *  @return null (or) BaseJDO object
   */
  public static BaseJdo findJdo ( AppServerTemplate obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
  {
    // Tries the type and name keys of this class first and then the parent's keys.
    // MissingKeyException is thrown only when both levels raise it. For example, a failure here
    // followed by null from TemplateJdo returns null.
    boolean missingKey = false;
    
    try {
    
      BaseJdo jdo = findSpecificJdo ( obj, ctx, updateMap );
    
      if ( jdo != null ) {
        return jdo;
      }
    
    } catch (MissingKeyException mke ) {
      missingKey = true;
    }
    
    try {
    
      return TemplateJdo.findJdo ( obj, ctx, updateMap );
      
    } catch (MissingKeyException mke ) {
      if ( missingKey ) {
        throw new MissingKeyException("com.seldelor.platform.model.discovery.template.AppServerTemplate");
      }
      return null;
    }
  }

  
  /**
   * Find the JDO object with the given attributes
   *
   * @param <code>obj</code>Object from which attributes have to be retrieved
   * @param <code>ctx</code> TopologyActionContext object
   * @param <code>updateMap</code> JdoUpdateMap 
   *
   *  @return null (or) BaseJDO object
   */
  public static BaseJdo findSpecificJdo ( AppServerTemplate obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
  {
    Map objKeys ;
    objKeys = null;

    try {
      Set updatedJdos = updateMap.getJdos();
    
      // The keys are computed once and compared against every pending row of this class.
      objKeys = getJdoKeys (obj,ctx,updateMap);
    
      Iterator iter = updatedJdos.iterator();
    
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
      
        // Only pending rows of this class are compared here. Other rows in updateMap are ignored.
        if ( j instanceof  AppServerTemplateJdo ) {
      
          if ((( AppServerTemplateJdo )j ).sameJdo( obj, objKeys, ctx, updateMap )) {
            return j;
          }
        }
      }
    
      // No pending row matched, so the lookup falls back to the store through the computed master
      // GUID.
      BaseJdo jdo=getJdo ( obj, ctx, updateMap);
      if ( jdo != null )
        return jdo;
    } finally {
      // The key map is local to this call and is cleared whatever the outcome.
      if ( objKeys != null ) {
        objKeys.clear();
        objKeys = null;
      }
    }

    return null;
  }

  /**
   * Diagnostic form of findJdo, called from persistJdo when no row could be returned. It goes
   * through the sameJdoTest path, which logs each mismatch.
   */
  public static BaseJdo findJdoTest ( AppServerTemplate obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest ( obj, ctx, updateMap );
    if ( jdo != null )
      return jdo;
    
    return TemplateJdo.findJdoTest (obj,ctx,updateMap);
  }

  
  /**
   * Find the JDO object with the given attributes
   *
   * @param <code>obj</code>Object from which attributes have to be retrieved
   * @param <code>ctx</code> TopologyActionContext object
   * @param <code>updateMap</code> JdoUpdateMap 
   *
   *  @return null (or) BaseJDO object
   */
  public static BaseJdo findSpecificJdoTest ( AppServerTemplate obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    
    Iterator iter = updatedJdos.iterator();
    
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      
      // Rows in updateMap are filtered by the model interface here, whereas findSpecificJdo
      // filters by the JDO class.
      if ( j instanceof  AppServerTemplate ) {
        if ((( AppServerTemplateJdo )j ).sameJdoTest( obj, ctx, updateMap )) {
          return j;
        }
      }
    }
    
    BaseJdo jdo=getJdo ( obj, ctx, updateMap);
    if ( jdo != null )
      return jdo;
    return null;
  }

  /**
   * rv becomes true on the first key that is missing or different, and the method returns !rv. A
   * match therefore needs both type and name keys, each equal to the value findLatestValue gives
   * for the stored field and updateMap. For example, keys holding only type "web" never match.
   */
  public boolean sameJdo(com.seldelor.platform.model.discovery.template.AppServerTemplate obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean rv = false;
    String paramVal;
    String jdoVal;
	
    /* Compare obj attribute values with corresponding values in map of jdo keys */
    if (!rv ) {
      if ( (String) objKeys.get("type") != null ) {
        
        paramVal = (String)objKeys.get("type");
        jdoVal = (String)BaseJdo.findLatestValue( this, "type", com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoGettype_(this), updateMap  );
        if (!BaseJdo.stringCompare ( paramVal, jdoVal )) {
          rv = true;
        }
      } else {
          rv = true;
      }
    }
    
    if (!rv ) {
      if ( (String) objKeys.get("name") != null ) {
        
        paramVal = (String)objKeys.get("name");
        jdoVal = (String)BaseJdo.findLatestValue( this, "name", com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoGetname_(this), updateMap  );
        if (!BaseJdo.stringCompare ( paramVal, jdoVal )) {
          rv = true;
        }
      } else {
          rv = true;
      }
    }
    
    
    if (!rv ) {
      return true;
    }else{
      return false;
    }
  }
    
  /**
   * Unlike sameJdo, an attribute obj does not have is skipped and does not count as a mismatch, so
   * an obj with neither type nor name matches any row. Each value is purified before the
   * comparison, and each mismatch is logged with a stack trace.
   */
  public boolean sameJdoTest(com.seldelor.platform.model.discovery.template.AppServerTemplate obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean rv = false;
    
    if ( ! rv ) {
      try {
        if ( obj.hasType() ) {
          
          String paramVal = purifyString( obj.getType(), 192);
          String jdoVal = (String)BaseJdo.findLatestValue( this, "type", com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoGettype_(this), updateMap  );
          
          if (!BaseJdo.stringCompare ( paramVal, jdoVal )) {
            rv = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {"com.seldelor.platform.model.discovery.template.AppServerTemplate", jdoVal, paramVal} ),new Exception() );
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        log_.error (TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.template.AppServerTemplate", "type" } ) ,new Exception() );
        rv = true;
      }
    }
        
    if ( ! rv ) {
      try {
        if ( obj.hasName() ) {
          
          String paramVal = purifyString( obj.getName(), 192);
          String jdoVal = (String)BaseJdo.findLatestValue( this, "name", com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoGetname_(this), updateMap  );
          
          if (!BaseJdo.stringCompare ( paramVal, jdoVal )) {
            rv = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {"com.seldelor.platform.model.discovery.template.AppServerTemplate", jdoVal, paramVal} ),new Exception() );
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        log_.error (TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.template.AppServerTemplate", "name" } ) ,new Exception() );
        rv = true;
      }
    }
        
    
    if (!rv ) {
      return true;
    }else{
      return false;
    }
  }
  
  
  /**
   * To get the JDO keys from obj
   * @param <code>obj</code> - CI object
   * @param <code>ctx</code> - TopologyActionContext object
   * @return <code> A map of JDO keys </code>
   */
  static public Map getJdoKeys (com.seldelor.platform.model.discovery.template.AppServerTemplate obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
  

    try {
    
      if ( obj.hasType() ) {
        keys.put( "type", purifyString( obj.getType(), 192) );
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
      log_.error (TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.template.AppServerTemplate", "type" } ) ,new Exception() );
    }
  

    try {
    
      if ( obj.hasName() ) {
        keys.put( "name", purifyString( obj.getName(), 192) );
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
      log_.error (TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.template.AppServerTemplate", "name" } ) ,new Exception() );
    }
    
    return keys;
  }
  

  /**
   * Compares the stored type and name of two rows without looking at pending updates. Returns true
   * only when both values are non-null on both sides and equal. For example, two rows that both
   * have a null name are not similar.
   */
  public boolean similarJdo( AppServerTemplateJdo jdo )
  {
    if (  jdo == null ) {
      return false;
    }

    boolean rv = false;
    if ( ! rv ) {
      
      if ( ( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoGettype_(this) != null )  && ( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoGettype_(jdo) != null ) ) {
        if ( ! com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoGettype_(this).equals( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoGettype_(jdo) ) ) {
          rv = true;
        }
      } else {
        rv = true;
      }
    }
        
    if ( ! rv ) {
      
      if ( ( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoGetname_(this) != null )  && ( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoGetname_(jdo) != null ) ) {
        if ( ! com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoGetname_(this).equals( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoGetname_(jdo) ) ) {
          rv = true;
        }
      } else {
        rv = true;
      }
    }
        
    if ( ! rv )
      return true;
    else
      return false;
  }

  
  /**
   * Writes obj's applicationName into updateMap after the parent has handled the inherited
   * attributes. Before that it settles the bidirectional text format and the data-source
   * prioritization.
   */
  public void updateJdoByObj( AppServerTemplate obj, java.util.List guidMap,
			      TopologyActionContext ctx, Set processedObjs,
			      JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    // Shared through updateMap across the calls of one batch. It records, for each attribute path
    // that was written, the data source id that wrote it.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME);
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999; // unknown data source
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // Without a prioritization component, the data source stays at the placeholder id and the
    // check below is skipped, so every set attribute is written.
    if(apc_ != null) {
      // data source of the incoming data and the data sources recorded per attribute in the db
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
  
  
    // Returns without recording anything when obj is already in processedObjs.
    if ( processedObjs.contains( obj ) )
      return;

      String bidiFormat = null;
    
    try
    {
      boolean bidiFormatLookupComplete = false;
      boolean doBiDiTransf = true; // temp - for overriding later if disabled
    
      // A format already stored on the row takes precedence over the format from obj and from the
      // auto-detection below.
      if (hasBidiFormat()) { //Already has format from a prior source/discovery
        bidiFormat = getBidiFormat();
      }
    
      // Flag 2 uses obj's own format and flag 1 detects one automatically, each only when none is
      // stored. Flags 3 and 4 turn the transformation off. Any other value, or no flag at all,
      // falls through to the request context.
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          // user-defined
          bidiFormatLookupComplete = true;
          if (bidiFormat == null && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
          }
        } else if (bidiFlag == 1) {
          // program-defined
          bidiFormatLookupComplete = true;
          if (bidiFormat == null) { // if not already retrieved from previous encounter
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if ((bidiFlag == 3) 
           || (bidiFlag == 4)) {
          // disabled
          bidiFormatLookupComplete = true;
          doBiDiTransf = false;
        }
      }  
    
      // A null format in the request context turns the transformation off even when the row
      // already has a stored format.
      if (!bidiFormatLookupComplete) {
        // inherit bidi format
        String ctxBiDiFormat = ctx.getRequestContext().getBidiFormat();
        // check if bidi format is defined in the request context
        if (ctxBiDiFormat == null) {
          doBiDiTransf = false;
        } else if (bidiFormat == null) {
          // use the one from the request context only if no format
          // is already known for the top-level CI.
          bidiFormat = ctxBiDiFormat;
        }
      }

      // Writes the chosen format back onto obj, or null when it fails verification, before obj is
      // passed to the parent update.
      if (( bidiFormat != null ) && ( BiDiEngine.verifyBiDiFormatValue( bidiFormat ) )) {
        obj.setBidiFormat( bidiFormat );      
      } else {
        obj.setBidiFormat( null );
      }

      
      log_.debug("Prioritization: updateJdoByObj calling super update.");      
      // The parent records its own attribute updates first, in the same updateMap.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
      try {
      
        if ( obj.hasApplicationName() ) {
      
          String paramVal = purifyString( obj.getApplicationName(), 192);
      
          if (doBiDiTransf) {
            log_.debug("BiDi Transf of applicationName");
            // Normalization is applied to the purified value, so the value finally written goes
            // through both steps.
            paramVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(paramVal, "applicationName", getClassName(), bidiFormat);
          }
          
          // write the value only if the incoming data source may overwrite this attribute
          boolean ifPrioFlag = true;
	  if(apc_ != null) {
	      // The check gets the incoming data source, the per-attribute sources parsed from the
	      // stored priorities, and the class names gathered so far, and decides whether this data
	      // source may overwrite applicationName.
	      ifPrioFlag = apc_.checkPrioritization(incomingDataSourceId, 
		  attrsAndDataSourcesInDb, 
		  classNames, 
		  "applicationName");
	  }
      
	  if(ifPrioFlag){
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "applicationName", paramVal));
              // The path key is lower-cased, so it is recorded as "applicationname".
              String pathStr = ("applicationName".toLowerCase());
              Integer dSrcIdInt = new Integer (incomingDataSourceId);
              attrsThatWereSet.put(pathStr,dSrcIdInt);
	  }
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
      }
    
    
    }
    catch ( Exception e )
    {
      log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.10"), e );
      if ( e instanceof MissingKeyException ) {
        throw (MissingKeyException) e;
      } else if ( e instanceof GuidExistsException ) {
        throw (GuidExistsException) e;
      } else {
        throw new MissingKeyException( TopomgrLocalizedMessages.getString ("Jdo.E.3") );
      }
    }
  }


  /**
   * Copies the parent fields first, and then applicationName only when this row's value is
   * non-null, so the target keeps its own value otherwise. The copy goes straight through the
   * field setter and does not add an entry to updateMap. A target of another class is logged and
   * only the parent fields are copied.
   */
  public void copyJdo(BaseJdo j, JdoUpdateMap updateMap)
  {
    super.copyJdo( j, updateMap );

    if ( !( j instanceof com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo ) )
    {
      log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.11"));
      return;
    }

    com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo jdo = ( com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo ) j;
    try
    {

      if( jdoGetapplicationName_(this) != null )
    {
      jdoSetapplicationName_( jdo, jdoGetapplicationName_(this) );
    }
    }
    catch ( Exception e )
    {
      log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.12"), e);
    }
  }

  /**
   * This class holds no references of its own, so the removal and deletion variants below pass
   * straight to the parent.
   */
  public void removeJdoRefs( TopologyActionContext ctx  ) {
    super.removeJdoRefs( ctx );
    
  }
  
  public void removeJdoRefs( TopologyActionContext ctx, java.util.Set removedGuidSet ) throws AttributeNotSetException {
    super.removeJdoRefs( ctx, removedGuidSet );
    
  }
  
  public void deleteJdoRefs( TopologyActionContext ctx  ) {
    super.deleteJdoRefs( ctx );
    
  }
  
  public void deleteJdoRefs( TopologyActionContext ctx, java.util.Set removedGuidSet ) throws AttributeNotSetException {
    super.deleteJdoRefs( ctx, removedGuidSet );
    
  }
  
  /**
   * Calls undelete and uses no part of the context.
   */
  public void restoreJdo( TopologyActionContext ctx ) {
    this.undelete();
  }
      
  
  public com.seldelor.comparison.ObjectCompareResults compareJdo( BaseJdo o, boolean includeNonPersisted, boolean deep )
  {
    return this.compareJdo(o, includeNonPersisted, deep, new com.seldelor.platform.util.TwoDimensionalMap() );
  }
  /**
   * The refMap guard returns an empty result for a pair that is already being compared, which
   * stops cycles in deep comparisons. A second object of another class yields only the parent's
   * results.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo( BaseJdo o, boolean includeNonPersisted, boolean deep, com.seldelor.platform.util.TwoDimensionalMap refMap )
  {
    
    com.seldelor.comparison.ObjectCompareResults objComp;
    AppServerTemplateJdo secondObj;

    //guard against recursion
    if (refMap.get( this, o) != null ) {
      return new com.seldelor.comparison.ObjectCompareResults( this, o );
    }
    objComp = super.compareJdo( o, includeNonPersisted, deep, refMap );

    try {
      secondObj = (AppServerTemplateJdo) o;
    } catch (Exception e) {
      return objComp;       
    }    

    
    // An applicationName entry is added when exactly one side is null or when the two values
    // differ. Two null values add nothing.
    if ( (jdoGetapplicationName_(this) != null) || (jdoGetapplicationName_( secondObj ) != null ) ) {
      
      if ( jdoGetapplicationName_(this) == null ) { 
        objComp.addNestedResults( "applicationName", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetapplicationName_(secondObj) ) );
      } else if ( jdoGetapplicationName_(secondObj) == null ) {
        objComp.addNestedResults( "applicationName", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetapplicationName_(this), null ) );
      } else if ( !jdoGetapplicationName_(this).equals( jdoGetapplicationName_( secondObj )  ) ) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo - Diff = applicationName");
        objComp.addNestedResults( "applicationName", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetapplicationName_(this), jdoGetapplicationName_(secondObj)  ) );
      }
    }
    
    
    return objComp;
  }
  
  /**
   * Works like compareJdo, but builds on the parent's merge comparison and not on its plain
   * comparison.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeNonPersisted, boolean deep )
  {
    return this.compareJdoForMerge(o, includeNonPersisted, deep, new com.seldelor.platform.util.TwoDimensionalMap() );
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeNonPersisted, boolean deep, com.seldelor.platform.util.TwoDimensionalMap refMap )
  {
    
    com.seldelor.comparison.ObjectCompareResults objComp;
    AppServerTemplateJdo secondObj;

    //guard against recursion
    if (refMap.get( this, o) != null ) {
      return new com.seldelor.comparison.ObjectCompareResults( this, o );
    }
    objComp = super.compareJdoForMerge( o, includeNonPersisted, deep, refMap );

    try {
      secondObj = (AppServerTemplateJdo) o;
    } catch (Exception e) {
      return objComp;       
    }    

    
    if ( (jdoGetapplicationName_(this) != null) || (jdoGetapplicationName_( secondObj ) != null ) ) {
      
      if ( jdoGetapplicationName_(this) == null ) { 
        objComp.addNestedResults( "applicationName", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetapplicationName_(secondObj) ) );
      } else if ( jdoGetapplicationName_(secondObj) == null ) {
        objComp.addNestedResults( "applicationName", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetapplicationName_(this), null ) );
      } else if ( !jdoGetapplicationName_(this).equals( jdoGetapplicationName_( secondObj )  ) ) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo - Diff = applicationName");
        objComp.addNestedResults( "applicationName", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetapplicationName_(this), jdoGetapplicationName_(secondObj)  ) );
      }
    }
    
    return objComp;
  }
  

  /**
   * Runs a JDOQL query for a row of this class with the same GUID and a version other than 0. It
   * returns true as soon as the query finds one.
   */
  public boolean versionedJdoExists( TopologyActionContext ctx ) {
    String queryStr = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    
    List paramVector = new Vector();
    paramVector.add( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoGetguid_( this ) );
    
    if ( BaseJdo.runQuerySingle ( queryStr, paramDecl, paramVector, com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo.class, ctx.getPersistenceManager(), true ) == null ) 
      return false;
    else 
      return true;
    
  }

  /**
   * Caches the Class object that the static registration resolves by name.
   */
  static Class appServerTemplateJdoClass;

  /**
   * A missing class is turned into NoClassDefFoundError, so a failure in the static initializer
   * surfaces as an error and not as a checked exception.
   */
  static Class classForName(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError (e.getMessage()); }
  }

  /**
   * Creates a blank instance bound to sm. With jdoFlags at 1, jdoGetapplicationName_ asks sm for
   * the field unless it is loaded.
   */
  public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
      AppServerTemplateJdo result = new AppServerTemplateJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      return result;
  }

  public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
      AppServerTemplateJdo result = new AppServerTemplateJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      // Also sets the key fields from the given object id.
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return result;
  }

  static {
      // Runs when the class is loaded, so the field metadata and a prototype instance are
      // registered before the JDO runtime uses this type.
      JDOImplHelper.registerClass(appServerTemplateJdoClass != null ? appServerTemplateJdoClass : (appServerTemplateJdoClass = classForName("com.seldelor.topomgr.jdo.discovery.template.AppServerTemplateJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AppServerTemplateJdo() );
  }

  /**
   * Each subclass level adds its own field count on top of its parent's. This class adds one
   * field.
   */
  protected static int jdoGetManagedFieldCount() {
      return jdoInheritedFieldCount + 1;
  }

  /**
   * Numbers below the inherited count go to the parent. The relative number 0 replaces
   * applicationName_ from the StateManager, and any other number throws. For example, with 20
   * inherited fields, number 20 is applicationName_ and number 21 is rejected.
   */
  public void jdoReplaceField(int no) {
      if (no < jdoInheritedFieldCount) super.jdoReplaceField(no);
      else
      switch (no - jdoInheritedFieldCount) {
          case 0:
              applicationName_ = (String) jdoStateManager.replacingStringField(this, no);
              break;
          default:
              throw new IllegalArgumentException();
      }
  }

  public void jdoReplaceFields(int[] fns) {
      for (int i = 0; i < fns.length; i++) jdoReplaceField(fns[i]);
  }

  /**
   * Uses the same numbering as jdoReplaceField, but hands the current value to the StateManager.
   */
  public void jdoProvideField(int no) {
      if (no < jdoInheritedFieldCount) super.jdoProvideField(no);
      else
      switch (no - jdoInheritedFieldCount) {
          case 0:
              jdoStateManager.providedStringField(this, no, applicationName_);
              break;
          default:
              throw new IllegalArgumentException();
      }
  }

  public void jdoProvideFields(int[] fns) {
      for (int i = 0; i < fns.length; i++) jdoProvideField(fns[i]);
  }

  /**
   * Uses the same numbering, copying the value from another instance of this class.
   */
  protected void jdoCopyField(AppServerTemplateJdo sup, int no) {
      if (no < jdoInheritedFieldCount) super.jdoCopyField(sup, no);
      else
      switch (no - jdoInheritedFieldCount) {
          case 0:
              applicationName_ = sup.applicationName_;
              break;
          default:
              throw new IllegalArgumentException();
      }
  }

  /**
   * Both instances must be managed by the same non-null StateManager, otherwise the method throws
   * before any field is copied.
   */
  public void jdoCopyFields(Object o, int[] fns) {
      AppServerTemplateJdo sup = (AppServerTemplateJdo) o;
      if (sup.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
      if (jdoStateManager == null) throw new IllegalStateException();
      for (int i = 0; i < fns.length; i++) jdoCopyField(sup, fns[i]);
  }

  /**
   * Reads the field directly when jdoFlags is not positive, when no StateManager is attached, or
   * when the field is already loaded. In every other case it asks the StateManager, passing the
   * in-memory value.
   */
  public static final String jdoGetapplicationName_(AppServerTemplateJdo obj) {
      if ((obj.jdoFlags <= 0) || (obj.jdoStateManager == null) ||
              obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0)) return obj.applicationName_;
      return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 0, obj.applicationName_);
  }

  /**
   * Writes the field directly only when jdoFlags is 0 or no StateManager is attached. Otherwise it
   * hands both the old and the new value to the StateManager.
   */
  public static final void jdoSetapplicationName_(AppServerTemplateJdo obj, String val) {
      if ((obj.jdoFlags == 0) || (obj.jdoStateManager == null)) obj.applicationName_ = val;
      else obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.applicationName_, val);
  }

  // serialization/deserialization stuff
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
      jdoPreSerialize();
      out.defaultWriteObject();
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
      in.defaultReadObject();
  }

  private static final long serialVersionUID = 8324974185031422583L;
}
