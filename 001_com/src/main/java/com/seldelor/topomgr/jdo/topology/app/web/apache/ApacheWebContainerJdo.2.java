package com.seldelor.topomgr.jdo.topology.app.web.apache;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistence class for ApacheWebContainer; it adds the Apache-specific attributes to the
 * WebContainerJdo attributes and merges incoming model objects into stored ones.
 */
public class ApacheWebContainerJdo extends WebContainerJdo implements ApacheWebContainer, PersistenceCapable {

    private static Logger log_;

    @Override
    public Map getAllAttributes()
    {
        // Each attribute is added only when its has-check is true, and int values are boxed. A
        // failure on one attribute is logged and skipped, so the rest of the map is still filled.
        Map m = super.getAllAttributes();
        try {if (hasKeepAliveTimeout()) m.put("keepAliveTimeout", new Integer(getKeepAliveTimeout())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasTimeout()) m.put("timeout", new Integer(getTimeout())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasSendBufferSize()) m.put("sendBufferSize", new Integer(getSendBufferSize())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasStartServers()) m.put("startServers", new Integer(getStartServers())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasCoreDumpDirectory()) m.put("coreDumpDirectory", getCoreDumpDirectory()); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasAcceptMutex()) m.put("acceptMutex", getAcceptMutex()); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasLockFile()) m.put("lockFile", getLockFile()); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasListenBacklog()) m.put("listenBacklog", new Integer(getListenBacklog())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasPidFile()) m.put("pidFile", getPidFile()); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasMaxSpareServers()) m.put("maxSpareServers", new Integer(getMaxSpareServers())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasMinSpareServers()) m.put("minSpareServers", new Integer(getMinSpareServers())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasServerType()) m.put("serverType", getServerType()); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasMaxClients()) m.put("maxClients", new Integer(getMaxClients())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasScoreBoardFile()) m.put("scoreBoardFile", getScoreBoardFile()); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasSslSettings()) m.put("sslSettings", getSslSettings()); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasLimitRequestLine()) m.put("limitRequestLine", new Integer(getLimitRequestLine())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasLimitRequestFields()) m.put("limitRequestFields", new Integer(getLimitRequestFields())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasLimitRequestBody()) m.put("limitRequestBody", new Integer(getLimitRequestBody())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasKeepAlive()) m.put("keepAlive", new Integer(getKeepAlive())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasLimitRequestFieldSize()) m.put("limitRequestFieldSize", new Integer(getLimitRequestFieldSize())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasMaxKeepAliveRequests()) m.put("maxKeepAliveRequests", new Integer(getMaxKeepAliveRequests())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        return m;
    }

/**
 * Uses the name attribute. If name is unset or empty, it falls back to the naming rules, and it
 * throws only when those also give an empty result. The result is passed through purifyString with
 * a limit of 192.
 */
@Override
public String generateDisplayName( )
throws AttributeNotSetException
{
   log_.debug("generateDisplayName() start");
   String name = "";
   String str = "";
   boolean attrNotSet = false;
   
   log_.debug("temporary hack");
   boolean disabled = false;
   disabled = false;
   if(hasName())
   {
     str += getName();
   }
   else 
   {
     attrNotSet = true;
   }
   if(attrNotSet || str == null || str.equals("")) 
   {
     log_.debug ("attribute name not set" );
     name = generateDisplayNameWithNamingRule0();
     if ((name == null) || (name.equals("")))
     {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        // Empty means rule 0 and rule 1 have both failed, because rule 1 returns "" when
        // managedSystemName is missing.
        throw new AttributeNotSetException("DisplayName cannot be generated.");   // no other naming method
     }
     return purifyString(name,192); //end method
   }
   
   name += str;
   return purifyString(name, 192);
}


/**
 * Builds "parentDisplayName:name", for example parent "hostA" and name "httpd" give "hostA:httpd".
 * If either part is unset or empty, the result of rule 1 is returned instead of a partial name.
 */
private String generateDisplayNameWithNamingRule0()
throws AttributeNotSetException
{
   log_.debug("generateDisplayNameWithNamingRule0() start");
   String name =  "";
   String str = "";
   boolean attrNotSet = false;
   boolean disabled = false;
   boolean disabledExist = false;
   
   
   
   disabled = false;   
   if(hasParent())
   {
     // The parent's own generateDisplayName can throw AttributeNotSetException, which passes
     // straight out of this method without reaching rule 1.
     str += ((BaseJdo)getParent()).generateDisplayName();
   }
   else 
   {
     attrNotSet = true;
   }
   if(disabled && !disabledExist)
   {
     log_.debug("attribute parent is disabled and not set" );
   }
   else
   { 
     if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) 
     {
       log_.debug ("attribute parent not set or null value" );
       name = generateDisplayNameWithNamingRule1();
       log_.debug("name0=" + name);
       return name;   // use other naming method
     }
   
     name += str;
   }
   
   
   
   disabled = false;   
   if(hasName())
   {
     str = "" + getName();
   }
   else 
   {
     attrNotSet = true;
   }
   if(disabled && !disabledExist)
   {
     log_.debug("attribute name is disabled and not set");
   }
   else
   { 
     if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) 
     {
       log_.debug ("attribute name not set or null value" );
       name = generateDisplayNameWithNamingRule1();
       log_.debug("name0=" + name);
       return name;   // use other naming method
     }
   
     name += ":";
   
     name += str;
   }
   
   
   return name;
}


/**
 * Uses managedSystemName alone. It returns "" when that is unset or empty, and the caller then
 * raises AttributeNotSetException.
 */
private String generateDisplayNameWithNamingRule1()
throws AttributeNotSetException
{
   log_.debug("generateDisplayNameWithNamingRule1() start");
   String name =  "";
   String str = "";
   boolean attrNotSet = false;
   boolean disabled = false;
   boolean disabledExist = false;
   
   
   
   disabled = false;   
   if(hasManagedSystemName())
   {
     str += getManagedSystemName();
   }
   else 
   {
     attrNotSet = true;
   }
   if(disabled && !disabledExist)
   {
     log_.debug("attribute managedSystemName is disabled and not set" );
   }
   else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) 
   {
     log_.debug ("attribute managedSystemName not set or null value" );
     log_.info("unexpected error: cannot generate displayName");
   }
   else
   {
     name += str;
   }
   
   return name;
}


  /**
   * Convenience overload that starts with an empty source-token map.
   */
  public static ApacheWebContainerJdo persistJdo (ApacheWebContainer obj , TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException{
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer, TopologyActionContext)");
    ApacheWebContainerJdo returnValue = null;
    
    returnValue = persistJdo(obj, new HashMap(), ctx);
    
log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer, TopologyActionContext)");
return returnValue;
}

  /**
   * Top-level persist. It computes the GUIDs, optionally merges duplicate durable CIs, queues
   * every change in updateMap, and writes them all in a single updatePersistentStore call.
   */
  public static ApacheWebContainerJdo persistJdo (ApacheWebContainer obj , Map stknGuidMap, TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException {


    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer, Map, TopologyActionContext)" );
  
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try { 
       // Any failure from here to the end of the try is logged and not rethrown, so guidMap can
       // still be null when it is passed to the overload below.
       guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion() );    

       //------------------------------------------------------------------------------------------------
       // If running with reconciliation enhancements, we may have multiple durable Guids for a single
       // CI to be persisted.  Initiate a merge of those durable CIs.
       //------------------------------------------------------------------------------------------------
       if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) { 
         // Merging runs only when both reconciliation flags are on and more than one master GUID
         // is found.
         List masterGuids = getGuidMasters(obj, guidMap);

         // Determine if we have more than one master guid for the given cim object/resource.
         // If so, then find the master jdo for each guid.
           if ((masterGuids != null) && (masterGuids.size() > 1)) {
           ArrayList masterJdos = new ArrayList();

           for (int i=0; i< masterGuids.size(); i++) {
             Guid aMasterGuid = (Guid)masterGuids.get(i);
             // Inserted at index i so the list stays aligned with masterGuids. Null entries are
             // skipped in the merge loop below.
             masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
           } // end for loop

           // Determine the durable master jdo.
           BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);

           // Keep only the transient master jdos.
           masterJdos.remove(durableJdo);
 
           // Move the durable guid to the front of the guid list.
           GuidResult gResult = getGuidResult(guidMap, obj);
           // The durable GUID is removed before it is re-added at index 0, so it is never listed
           // twice and it becomes the first GUID in this object's list.
           List guids = gResult.getGuidList();
           Guid durableGuid = durableJdo.getGuid();
           guids.remove(durableGuid);
           guids.add(0,durableGuid);

           //
           // Iterate over all the transient jdos and merge their attributes into the 
           // durable jdo.
           //
           for (int i=0; i< masterJdos.size(); i++) {
             BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
             if (transientJdo != null) {
               MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
             }
           }  // end for
         }
       } //end if ((props.getReconciliationEnhancementsEnabled... 

       if (props.getTopomgrGuidAliasing()) {
          // Aliasing is set up before persisting; the alias rows are written only after
          // updatePersistentStore.
          correlateGuids(guidMap, ctx.getVersion());
       }
    }catch (Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
       }

  
// Queues all updates for this object and its parent chain. Nothing is written until the next call.
ApacheWebContainerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
updatePersistentStore(updateMap, ctx, stknGuidMap);
       log_.debug("Updating GUIDs");
       
       
       if (props.getTopomgrGuidAliasing()) {
	  // The connection comes from the Kodo persistence manager and is closed in the finally block.
	  // A failure while closing is only logged.
	  Connection conn = (Connection)(((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection());
       
	  try { 
	     //
	     // GUID aliasing update
	     //
	     updateGuids(guidMap, conn );
	  } finally {
	     try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex ); } 
	  }
       }
       log_.debug("Updating GUIDs - done");
       
    log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer, Map, TopologyActionContext)" ) ;
    return jdo;
  }

  /**
   * Recursive worker. Parents are persisted first. processedObjs and updateMap are shared with
   * every object handled in the same request.
   */
  public static ApacheWebContainerJdo persistJdo (ApacheWebContainer obj , List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
throws AccessException, MissingKeyException, GuidExistsException{
String attrPriosFromDb = null ;
try {
  // An unset parent is logged and ignored, but a GUID conflict in the parent stops this object as
  // well.
  if (obj.hasParent()) 
    persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
  }catch(AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  } catch (GuidExistsException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    throw ex;
  }

  ctx.getAuditLog ();
  ctx.getPersistenceManager ();
  BaseJdo existingJdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);

  if (existingJdo == null) {
     // A new object takes the top GUID. Without one it cannot be keyed, so MissingKeyException is
     // thrown.
     Guid masterGuid = getTopGuid(guidMap, obj); 
     if (masterGuid == null) {
       log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj }));
       throw new MissingKeyException();
     }
     ApacheWebContainerJdo jdo = new ApacheWebContainerJdo(masterGuid, ctx);
    
     
    try {
      
      // Objects with a source token map token to GUID. Objects without one are collected in a Set
      // of GUIDs stored under the "" key.
      if (obj.hasSourceToken()){
	  stknGuidMap.put((String)obj.getSourceToken(), masterGuid);
      } else {
         if (stknGuidMap.containsKey("")) {
	     Set s = (Set)stknGuidMap.get("");
	     s.add(masterGuid);         
	     stknGuidMap.remove("");
	     stknGuidMap.put("", s);
         } else {
	     Set s = new HashSet();
	     s.add(masterGuid);
	     stknGuidMap.put("", s);
         }
      }
    } catch(AttributeNotSetException ex){
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    
     
 
    // Registered as new before the attributes are set. The final findJdo call below receives this
    // same updateMap.
    updateMap.add(jdo, new JdoNewUpdate(jdo));
    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
    try {
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    } catch(GuidExistsException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }
  } else {
    // Existing objects are registered as no-op so they still appear in updateMap even when no
    // attribute changes.
    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
 	if ((existingJdo != null) && (existingJdo.hasAttrPrios()) ) { 
	   // Stored attribute priorities are passed to updateJdoByObj. For new objects the value stays
	   // null.
	   attrPriosFromDb = existingJdo.getAttrPrios();
         if (attrPriosFromDb != null) { 
   	     log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
	   }
	}

    try {
    if (obj.hasSourceToken()){
	   stknGuidMap.put((String)obj.getSourceToken(), (Guid)existingJdo.getGuid());
    } else {
       if (stknGuidMap.containsKey("")) {
	   Set s = (Set)stknGuidMap.get("");
	   s.add(existingJdo.getGuid());         
	   stknGuidMap.remove("");
	   stknGuidMap.put("", s);
       } else {
	   Set s = new HashSet();
	   s.add(existingJdo.getGuid());
	   stknGuidMap.put("", s);
       }
     }
    } 
    catch(AttributeNotSetException ex){
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
     }
    if (existingJdo.getDeleted()) { 
      // Seeing the object again clears its deleted flag.
      updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); 
    } 



    // Prioritization : store the request priority when it is lower than the stored one
    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) { 
      // The smaller number is kept. For example, a request priority of 2 against a stored 5 stores
      // 2, while 7 against 5 changes nothing.
      updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()))); 
    }

    // The stored object is this class or a subclass, so it is updated in place.
    if(ApacheWebContainerJdo.class.isAssignableFrom(existingJdo.getClass())) {
      try {
        ((ApacheWebContainerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }

      // Only update runId when it differs from the current run.
      
          if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
       
    
    } else if(existingJdo.getClass().isAssignableFrom(ApacheWebContainerJdo.class)) {
        // need to morph into our own jdo

      log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
      // The stored object is a superclass. A replacement with the same GUID and primary key is
      // built, the old state is copied into it, and it is then morphed.
      ApacheWebContainerJdo jdo;
      try {
          jdo  = new ApacheWebContainerJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
      }
      existingJdo.copyJdo(jdo, updateMap);
      morphJdo(existingJdo, jdo, updateMap); 
      try {
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch(GuidExistsException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
      }
    } else {
      // The stored class is unrelated, so nothing is updated. The cast in the lookup below then
      // fails.
      try {
      log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "ApacheWebContainerJdo",existingJdo.getClass().getName() }));
      }catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
  }

  ApacheWebContainerJdo objToReturn = null;
  BaseJdo bjdo = null;
  try {
    // The object is looked up again so that the caller gets the jdo that ends up in updateMap,
    // which is the morphed replacement when morphing happened.
    bjdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);
    objToReturn = (ApacheWebContainerJdo) bjdo;
  } catch (java.lang.ClassCastException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
     try {bjdo.getGuid();
     
        // A failed cast is reported as a GUID conflict with the stored object.
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
  }
    catch (AttributeNotSetException iex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
    }catch(GuidExistsException iex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      throw iex;
    }

  }
  // A missing result is only logged, and null is returned to the caller.
  if (objToReturn == null || !(objToReturn instanceof ApacheWebContainerJdo)) {
    findJdoTest(obj, ctx, updateMap);

    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "ApacheWebContainerJdo" }));
  }
  return objToReturn;
}
}// end class
