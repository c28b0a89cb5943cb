package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public class MQServerConnectionChannelJdo  extends MQChannelJdo implements PersistenceCapable, MQServerConnectionChannel  {
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel";

  private static int jdoInheritedFieldCount = 0;
  private static String[] jdoFieldNames = null;
  private static Class[] jdoFieldTypes = null;
  private static byte[] jdoFieldFlags = null;
  private static Class jdoPersistenceCapableSuperclass = null;
  static Class mqChannelJdoClass;
  static Class mqServerConnectionChannelJdoClass;
  private static final long serialVersionUID = 1907006654057090569L;

  private static Logger     log_            = LogFactory.getLogger(MQServerConnectionChannelJdo.class);

  static 
  {
      // The inherited count has to be read before registerClass runs. The field accessors use it
      // as the boundary between superclass field numbers and this class's numbers.
      jdoInheritedFieldCount = MQChannelJdo.jdoGetManagedFieldCount();
      
      // The Class object is looked up once and cached in a static field, so later reads reuse it.
      jdoPersistenceCapableSuperclass = 
          (mqChannelJdoClass == null)
              ? (mqChannelJdoClass = classForName(
                      "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQChannelJdo"))
              : mqChannelJdoClass;

      // These arrays are empty because this class persists nothing beyond MQChannelJdo;
      // jdoFieldNames, jdoFieldTypes and jdoFieldFlags must stay the same length.
      jdoFieldNames = new String[]{};

      jdoFieldTypes = new Class[]{};

      jdoFieldFlags = new byte[]{};
       
      // Registers the class with the JDO helper, together with a prototype instance built through
      // the no-argument constructor. jdoNewInstance is later called on that prototype.
      JDOImplHelper.registerClass (
              (mqServerConnectionChannelJdoClass==null)
              ? (mqServerConnectionChannelJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerConnectionChannelJdo"))
              : mqServerConnectionChannelJdoClass,
              jdoFieldNames, 
              jdoFieldTypes, 
              jdoFieldFlags, 
              jdoPersistenceCapableSuperclass, 
              new MQServerConnectionChannelJdo ());
  }
 
  public String getClassName() 
  { 
      return "com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel"; 
  } // end getClassName()


  /**
   * A null guid gets a freshly generated one. The primary key combines the GUID with the context
   * version.
   */
  public MQServerConnectionChannelJdo(Guid guid, TopologyActionContext ctx){
    
    try{
    	if (guid==null)
    	    setGuid(constructGuid(IdGenerator.generateUniqueId ()));
    	else
    	    setGuid(guid);
    	
    	setPk(constructPk (getGuid(), ctx.getVersion ()));
    	
        setVersion(ctx.getVersion());
        
        setRunId(ctx.getRequestContext().getRunId());
        setPriority(ctx.getRequestContext().getPriority());
    	setDeleted(false);
    	
    	// The creator is the session user only for a regular user, and "system" otherwise.
    	if((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
    	    setCreatedBy(ctx.getSessionContext().getUserName());
    	else
    	{
    		setCreatedBy("system");
    	} // end if/else
    	// This must come after setCreatedBy, because a new object starts with lastModifiedBy equal
    	// to the creator.
    	setLastModifiedBy(getCreatedBy());
    	setLastModifiedTime(System.currentTimeMillis());
        
        setAttrPrioCache();
        
    }catch (Exception  ex) {
      ex.printStackTrace ();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    } // end try/catch
  } // end MQServerConnectionChannelJdo(guid, ctx)


  /**
   * This constructor is used for the registration prototype and by jdoNewInstance.
   */
  public MQServerConnectionChannelJdo(){
      setAttrPrioCache();
  } // end MQServerConnectionChannelJdo()
 

  /** Returns the persisted entities of this class, optionally excluding subclasses. */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){

    PersistenceManager pm = ctx.getPersistenceManager ();

    return getAll(MQServerConnectionChannelJdo.class, ctx.getVersion (), excludeSubclass, pm);
  } // end getAll(ctx, boolean)


  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){

    PersistenceManager pm = ctx.getPersistenceManager ();

    return getAllWithRunId(MQServerConnectionChannelJdo.class, ctx.getVersion (), ctx.getRequestContext ().getRunId (), excludeSubclass, pm);
  } // end getAllWithRunId(ctx, boolean)


  /** Garbage Collects the objects of this class and its subclasses. */
  public static void gcJdo(TopologyActionContext ctx){
    gcJdo(MQServerConnectionChannelJdo.class, 
          ctx.getVersion(), 
          ctx);
  } // end gcJdo(ctx)


  public Map getAllAttributes(){
    Map attributes = super.getAllAttributes();
    return attributes;
  } // end getAllAttributes()


  public String generateDisplayName()
  throws AttributeNotSetException
  {

    log_.debug("generateDisplayName() start");

    String displayName        = "";
    String currentPart        = "";
    boolean attrNotSet            = false;

    // Display name generation is disabled for now; an empty name is returned.
    log_.debug("temporary hack");
    boolean disabled = false;

    return purifyString(displayName, 192);
  } // end generateDisplayName()


  /**
   * Builds the queue manager's display name followed by ":" and the channel name. For example, a
   * queue manager shown as "QM1" with a channel named "CH" gives "QM1:CH".
   */
  private String generateDisplayNameWithNamingRule0()
  throws AttributeNotSetException
  {

    log_.debug("generateDisplayNameWithNamingRule0() start");

    String displayName        = "";
    String currentPart        = "";
    boolean attrNotSet            = false;
    boolean disabled      = false;
    boolean disabledExist = false;

            disabled = false;
            if (hasQueueManager()) {
            currentPart = "" + ((BaseJdo)getQueueManager()).generateDisplayName();
            }
            else {
            attrNotSet = true;
            }
            if (disabled && !disabledExist)
            {
                log_.debug("attribute queueManager is disabled and not set");
            }
            else if ((disabled && disabledExist) || attrNotSet
                || (currentPart == null) || (currentPart.equals("")))
            {
                log_.debug("attribute queueManager not set or null value");
                // JUST LOG.  NO EXCEPTION required since this is nested attribute
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                displayName = displayName + currentPart;
            } // end if/else

            disabled = false;
            attrNotSet = false;
            if (hasName()) {
            currentPart = "" + getName();
            }
            else {
            attrNotSet = true;
            }
            if (disabled && !disabledExist)
            {
                log_.debug("attribute name is disabled and not set");
            }
            else if ((disabled && disabledExist) || attrNotSet
                || (currentPart == null) || (currentPart.equals("")))
            {
                log_.debug("attribute name not set or null value");
                // JUST LOG.
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                displayName = displayName + ":" + currentPart;
            } // end if/else

    return displayName;
  } // end generateDisplayNameWithNamingRule0()


  public static MQServerConnectionChannelJdo persistJdo(MQServerConnectionChannel obj, TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException
  {
      MQServerConnectionChannelJdo returnValue = null;

      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel, TopologyActionContext)");
            
      // Starts with an empty source-token map, so token-to-GUID results are not visible to this
      // caller.
      returnValue = persistJdo(obj, new HashMap(), ctx);
      
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel, TopologyActionContext)");
      
      return returnValue;
  } // end persistJdo(obj, ctx)

  
  public static MQServerConnectionChannelJdo persistJdo(MQServerConnectionChannel obj, Map stknGuidMap, TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try{
      guidMap = (List) namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      
      // Reconciliation: merge multiple master CIs into a durable one
      if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
      {
          List masterGuids = getGuidMasters(obj, guidMap);
          // Merging only happens when both reconciliation flags are on and at least two master
          // GUIDs resolve for this object.
          if ((masterGuids !=null) && (masterGuids.size()>1))
          {
              // here we need to merge
              ArrayList masterJdos = new ArrayList();
              for(int i=0; i< (masterGuids.size()); i++)
              {
                  Guid aMasterGuid = (Guid)masterGuids.get(i);
                  masterJdos.add(  i, getJdoByGuidInternal(aMasterGuid, ctx));
              }// end for
                                
               // The durable master is taken out of masterJdos on the next step, so only the other
               // masters are merged into it. Null entries from failed lookups are skipped in the
               // merge loop.
               BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
               if (durableJdo != null ) {
               
               // remove the durable Jdo so that only the transient ones get merged into it
               masterJdos.remove(durableJdo);
               
               // make the durable GUID the first one in the guid result
              GuidResult gResult = getGuidResult(guidMap, obj);
              List guids = gResult.getGuidList();
              Guid durableGuid = durableJdo.getGuid();
              // Remove first and then insert at index 0, so the durable GUID appears exactly once
              // and at the head of the list. For example, [A, B, D] with durable D becomes [D, A,
              // B].
              guids.remove(durableGuid);
              guids.add(0,durableGuid);
               
               //iterate and merge the non-durable jdos
              for (int i=0; i< masterJdos.size(); i++)
              {
                  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                  if (transientJdo != null )
                  {
                      MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                  }
              }
               }
          }
      }
      
      
      if (props.getTopomgrGuidAliasing()) {
          // manipulate GUIDs before writing to DB
          correlateGuids(guidMap, ctx.getVersion());
      }
    
    }catch (Throwable ex){
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    } // end try/catch
    
    // Every change is gathered into updateMap first and written in one pass by
    // updatePersistentStore.
    MQServerConnectionChannelJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    
    // alias guids with their local matches in database
    log_.debug("Updating GUIDs");
    // GUID aliasing runs after the store is updated and uses a JDBC connection taken from the Kodo
    // persistence manager. The connection is closed in finally, and a failure while closing is
    // only logged.
    if (props.getTopomgrGuidAliasing()) {
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try {
          conn.close();
        } catch (Exception ex) {
          log_.error("Unexpected error", ex);
        } // end try/catch
      } // end try/finally
    } // end if
    log_.debug("Updating GUIDs - done");
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel, Map, TopologyActionContext)");
    return jdo;
  } // end persistJdo(obj, stknGuidMap, ctx)
  
  
  public static MQServerConnectionChannelJdo persistJdo(MQServerConnectionChannel obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException{
    String  attrPriosFromDb      = null;
    ctx.getAuditLog();
    PersistenceManager pm = ctx.getPersistenceManager();
    // Look for an existing Jdo for this object
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    // A brand-new object requires a top GUID; without one, MissingKeyException is thrown before
    // anything is added to updateMap.
    if (existingJdo == null){
        // Persist the Jdo (all updates are done to an internal table so that there is no duplicates)
        Guid masterGuid = getTopGuid(guidMap, obj);

        if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
        } // end if
      MQServerConnectionChannelJdo jdo = new MQServerConnectionChannelJdo(masterGuid, ctx);
      try {
          // With a source token, the token maps to the GUID. Without one, GUIDs are collected into
          // a Set stored under the empty-string key.
          if (obj.hasSourceToken())
          {
              stknGuidMap.put(obj.getSourceToken(), masterGuid);               
          }
          else
          {
              if(stknGuidMap.containsKey("")) {
                  Set s             = (Set)stknGuidMap.get("");
                  
                  s.add(masterGuid);                               
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);
              }
              else {
                  Set s = new HashSet();
                  
                  s.add(masterGuid);
                  stknGuidMap.put("", s); 
              }
          }
      }
      catch(AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  
      }
      // The new JDO is registered in updateMap before updateJdoByObj runs. findJdo checks
      // updateMap entries by top GUID, so any lookup for this object later in the batch returns
      // this instance instead of creating a second one.
      updateMap.add (jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
      try{
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }catch (GuidExistsException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      } // end try/catch
    } else {
      // check if this persistent table is the Exact class which is needed
      updateMap.add (existingJdo, new JdoNoOpUpdate(existingJdo));
        
      // Attribute priorities stored with the existing JDO are passed to updateJdoByObj, where they
      // are parsed into data-source information for prioritization.
      if( (existingJdo!=null) && (existingJdo.hasAttrPrios()) )
      {
          attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb!=null)
          {
              log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
          }
      }
        
      try{
          
           if (obj.hasSourceToken())
           {
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());               
           }
           else
           {
               if (stknGuidMap.containsKey(""))
               {
                   Set s = (Set)stknGuidMap.get("");
                   
                   s.add(existingJdo.getGuid());                   
                   stknGuidMap.remove("");
                   stknGuidMap.put("", s);
               }
               else
               {
                   Set s = new HashSet();
                   
                   s.add(existingJdo.getGuid());
                   stknGuidMap.put("", s);
               }
           }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  
      }
        
      // Persisting an object that is marked deleted clears the deleted flag.
      if (existingJdo.getDeleted())
        updateMap.add(existingJdo,new JdoPrimitiveUpdate (existingJdo, "deleted", new Boolean(false)));
      
      // Priority only moves to a smaller number. If the stored value is 5, a request at 3 sets it
      // to 3, while a request at 7 leaves it at 5.
      if (ctx.getRequestContext ().getPriority () < existingJdo.getPriority ()) {
        updateMap.add(existingJdo,new JdoPrimitiveUpdate (existingJdo, "priority", new Integer(ctx.getRequestContext ().getPriority ())));
      } // end if       
      // An existing JDO of this class or a subclass is updated in place, and its runId is
      // refreshed when it differs from the request's runId.
      if (MQServerConnectionChannelJdo.class.isAssignableFrom(existingJdo.getClass())){
        try {
            ((MQServerConnectionChannelJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }catch (GuidExistsException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        } // end try/catch
        if(existingJdo.getRunId()!=ctx.getRequestContext().getRunId() ){
          updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo,"runId", new Long(ctx.getRequestContext().getRunId())));
        } // end if
      } else if (existingJdo.getClass().isAssignableFrom(MQServerConnectionChannelJdo.class)){
          log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
          MQServerConnectionChannelJdo jdo = null;
        try{          
          jdo = new MQServerConnectionChannelJdo(existingJdo.getGuid (), ctx);
          jdo.setPk(existingJdo.getPk()); 
        } catch (AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            throw new MissingKeyException ();
        } // end try/catch
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
          try{
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          }catch (GuidExistsException ex){
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
          } // end try/catch

      } else {
          try {
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",  new Object[] {existingJdo.getGuid ().toString (), "MQServerConnectionChannelJdo", existingJdo.getClass ().getName () }));
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          } // end try/catch
      } // end if
    } // end if/else

    MQServerConnectionChannelJdo objToReturn = null;
    
    BaseJdo bjdo = null;
    
    try {
        // Looks the JDO up again after the updates, which finds the morphed or new instance in
        // updateMap. If the result is not of this class, the ClassCastException is turned into a
        // GuidExistsException.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (MQServerConnectionChannelJdo) bjdo;
    } catch(ClassCastException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        try {
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid (), existingJdo);
        } catch (AttributeNotSetException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        } catch (GuidExistsException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw iex;
        }
    }
    
    // A null or mismatched result is logged, and null is returned to the caller.
    if ((objToReturn != null) && (objToReturn instanceof MQServerConnectionChannelJdo)){
      return objToReturn;
    } else {
        Object o = findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MQServerConnectionChannelJdo"}));
      return null;
    } // end if/else
  } //end persistJdo(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap)
 
  
  //obj = new object coming from outside
  //stknGuidMap = Map which contains source token and guid pairs
  //ctx = topologyActioncontext from I/F
  public static MQServerConnectionChannelJdo persistJdo3(MQServerConnectionChannel obj, TopologyActionContext ctx, Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException
  {  
      MQServerConnectionChannelJdo returnValue = null;

      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel, TopologyActionContext, Map");
      
      // Delegates to persistJdo and passes the caller's stknGuidMap, which receives the
      // source-token-to-GUID entries.
      returnValue = persistJdo(obj, stknGuidMap, ctx); 
      
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel, TopologyActionContext, Map");
      return returnValue;
      
  } // end persistJdo3(obj, ctx, stknGuidMap)
    

  /**
   * Returns null when the object has no GUID, or when reading the GUID fails.
   */
  public static BaseJdo getJdoByGuid(MQServerConnectionChannel obj, TopologyActionContext ctx){

    try{
      if(obj.hasGuid() && obj.getGuid() != null){

        return getJdoByGuid(obj.getGuid (), ctx);
      } else {
        return null;
      } // end if/else
    } catch ( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    } // end try/catch
  } // end getJdoByGuid(obj, ctx)


  public static BaseJdo getJdo(MQServerConnectionChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    try{

      // A failure while computing GUIDs is logged, and null is returned as "not found".
      guidMap = (List) namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }catch (Throwable ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    } // end try/catch

    Guid masterGuid = getMasterGuid(guidMap, obj);

    // No master GUID is a hard error only when there is no top GUID either. Otherwise the object
    // simply has nothing stored yet, and null is returned.
    if (masterGuid == null) {
        if (getTopGuid(guidMap, obj)==null)
        {
            throw new MissingKeyException();
        }
        else
        {
            return null;
        }
    } // end if
    try{
      return getJdoByGuidInternal(masterGuid, ctx);
    }catch (Throwable ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    } // end try/catch
  } // end getJdo(obj, ctx, updateMap)


  public static BaseJdo findJdo(MQServerConnectionChannel obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException {

    // The top GUID is required. JDOs already in the current batch are matched on it first, and
    // only then is the store queried by master GUID.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
    } // end if
    
    log_.debug("Looking for object "+obj+" with GUID "+guid);
    
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        try {
            if (!j.getGuid().equals(guid)) {
                continue;
            }
            log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
            return j;
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
    } // end while
    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {
            return null;
    } // end if
    return getJdoByGuidInternal(masterGuid, ctx);
} // end findJdo(obj, guidMap, ctx, updateMap)
  
  
  /**
   * Class-specific keys are tried before MQChannel keys. MissingKeyException is raised only when
   * both levels lack keys; a match failure at one level alone returns null.
   */
  public static BaseJdo findJdo(MQServerConnectionChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException {
    BaseJdo jdo;
    boolean missingKey = false;

    // First check for MQServerConnectionChannel specific identifiers.
    try{
      if((jdo = findSpecificJdo(obj, ctx, updateMap)) != null){
        return jdo;
      } // end if
    } catch ( MissingKeyException mkex){
      missingKey = true;
    } // end try/catch

    // Then check for MQChannel superclass identifiers.
 
    try {
      return MQChannelJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if(missingKey){
        // We couldn't find either specific or super, pass up the chain
        throw new  MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel");
      } else {
        // We couldn't find super (might be a special), but since specific that's ok
        return null;
      } // end if/else
    } // end try/catch
  } // end findJdo(obj, ctx, updateMap)

  
  public static BaseJdo findSpecificJdo(MQServerConnectionChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException {
    Map objKeys = null;
    try{
	  Set updatedJdos = updateMap.getJdos();

	  // for this jdo, check if it's in update map
	  // if its in updateMap, its already a new CI and we don't need to create a new copy here
	  // if not in update map, it may be existing already, so finally try to get it by guid in CDB
      
      objKeys = getJdoKeys(obj, ctx, updateMap);
      
	  Iterator iter = updatedJdos.iterator();
	  while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo) iter.next();
	    // Only JDOs of this class from the current batch are compared, using the keys built once
	    // by getJdoKeys.
	    if ((j instanceof MQServerConnectionChannelJdo) && (((MQServerConnectionChannelJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
	      return j;
	    } // end if
	  } // end while

	  BaseJdo jdo = getJdo(obj, ctx, updateMap);

	  if (jdo != null) {
	    return jdo;
	  } // end if

    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
	  return null;
  } // end findSpecificJdo(obj, ctx, updateMap)

  
  public static BaseJdo findJdoTest(MQServerConnectionChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException {
    BaseJdo jdo;

    // First check for MQServerConnectionChannel specific identifiers.
    if((jdo = findSpecificJdoTest(obj, ctx, updateMap)) != null){
      return jdo;
    } // end if

    // Then check for MQChannel superclass identifiers.
    return MQChannelJdo.findJdoTest(obj, ctx, updateMap);
  } // end findJdoTest(obj, ctx, updateMap)
      


  public static BaseJdo findSpecificJdoTest(MQServerConnectionChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException {

    // for this jdo, check if it's in update map
    // if its in updateMap, its already a new CI and we don't need to create a new copy here
    // if not in update map, it may be existing already, so finally try to get it by guid in CDB
        
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      if ((j instanceof MQServerConnectionChannel) && (((MQServerConnectionChannelJdo)j).sameJdoTest(obj, ctx, updateMap))) {
		return j;
      } // end if
    } // end while

    BaseJdo jdo = getJdo(obj, ctx, updateMap);

    if (jdo != null) {
      return jdo;
    } // end if

    return null;
  } // end findSpecificJdoTest(obj, ctx, updateMap)

  /**
   * Both name and queueManager must be present in objKeys and equal to this JDO's latest value,
   * where a pending value in updateMap takes precedence over the stored one. A missing key counts
   * as a difference.
   */
  public boolean sameJdo(MQServerConnectionChannel obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    
    boolean notSame = false;

    if (!notSame) { 
      if (objKeys.get("name") != null) {
        String objVal = (String) objKeys.get("name");
	      String jdoVal = (String) findLatestValue(this, "name", MQChannelJdo.jdoGetname_(this), updateMap);  
        if (!stringCompare (objVal, jdoVal)) {
          notSame = true;         
        } // end if
      } else {
        notSame = true;
      } // end if
    } 
     
    if (!notSame) { 
      if (objKeys.get("queueManager") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.get("queueManager");
	      BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager", MQChannelJdo.jdoGetqueueManager_(this), updateMap);  
        if (!jdoCompare (objVal, jdoVal)) {
          notSame = true;         
        } // end if
      } else {
        notSame = true;
      } // end if
    } 
     
    if (!notSame )
      return true;
    else
      return false;

  } // end sameJdo(obj, objKeys, ctx, updateMap)
  
  /**
   * Unlike sameJdo, an attribute the object does not have is not treated as a difference. Each
   * mismatch is logged with a fresh Exception so the stack trace shows the caller.
   */
  public boolean sameJdoTest(MQServerConnectionChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException {
    
    boolean notSame = false;

    if (!notSame) { 
     try {
       if (obj.hasName()) {
         String objVal = purifyString(obj.getName(), 192);
	       String jdoVal = (String) findLatestValue(this, "name", MQChannelJdo.jdoGetname_(this), updateMap);  
         if (!stringCompare (objVal, jdoVal)) {
           notSame = true;         
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel", jdoVal, objVal}), new Exception ());
         } // end if
       } 
     } catch (AttributeNotSetException ex) {
	     log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel", "name"}), new Exception ());
       notSame = true;
     } // end try/catch
    } 
     
    if (!notSame) { 
     try {
       if (obj.hasQueueManager()) {
         // The queue manager is compared as a resolved JDO, not as the incoming model object.
         BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
	       BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager", MQChannelJdo.jdoGetqueueManager_(this), updateMap);  
         if (!jdoCompare (objVal, jdoVal)) {
           notSame = true;         
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel", jdoVal, objVal}), new Exception ());
         } // end if
       } 
     } catch (AttributeNotSetException ex) {
	     log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel", "queueManager"}), new Exception ());
       notSame = true;
     } // end try/catch
    } 
     
    if (!notSame )
      return true;
    else
      return false;

  } // end sameJdoTest(obj, ctx, updateMap)
  
  /**
   * Keys that cannot be read are left out of the map, which makes sameJdo report no match. The
   * name goes through the same purifyString(..., 192) call as sameJdoTest, so both compare the
   * same form of the value.
   */
  public static Map getJdoKeys(MQServerConnectionChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap){
    Map keys = new HashMap(13);
    try {
      if (obj.hasName()) {
        keys.put("name",purifyString(obj.getName(), 192));
      } // end if
    } catch (AttributeNotSetException ex) {
     log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel", "name"}), new Exception ());
    } // end try/catch
    try {
      if (obj.hasQueueManager()) {
        // The value stored here is the queue manager's JDO found through
        // MQQueueManagerJdo.findJdo, which may be null.
        keys.put("queueManager", MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
      } // end if
    } catch (AttributeNotSetException ex) {
     log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel", "queueManager"}), new Exception ());
    } catch (MissingKeyException  ex) {
     log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // end try/catch
    return keys;
  } // end getJdoKeys(obj, ctx, updateMap)

  
  /**
   * A null argument is never similar. Otherwise both JDOs need non-null names that are equal, and
   * non-null queue managers that are similar.
   */
  public boolean similarJdo(MQServerConnectionChannelJdo obj){
    if (obj == null)
      return false;
    boolean notSimilar = false;
      
    if(!notSimilar) {
      if((MQChannelJdo.jdoGetname_(this)!=null)&&(MQChannelJdo.jdoGetname_(obj)!=null)) {
      if (!MQChannelJdo.jdoGetname_(this).equals(MQChannelJdo.jdoGetname_(obj))) 
        notSimilar = true;
      } else
        notSimilar = true;
    }
     
    if(!notSimilar) {
      if((MQChannelJdo.jdoGetqueueManager_(this)!=null)&&(MQChannelJdo.jdoGetqueueManager_(obj)!=null)) {
      if (!MQChannelJdo.jdoGetqueueManager_(this).similarJdo(MQChannelJdo.jdoGetqueueManager_(obj))) 
        notSimilar = true;
      } else
        notSimilar = true;
    }
     
    if (!notSimilar )
      return true;
    else
      return false;

  } // end similarJdo(obj)  
  

  public void updateJdoByObj(MQServerConnectionChannel obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException{
    updateMap.getAttrsThatWereSet();

    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel");
    
    Guid mssGuid=ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    if (apc_ != null)
    {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    // check if the object is already updated/created in this batch
    if( processedObjs.contains(obj)) 
    {
      return;
    } // end if

    try{
      // The following is the logic to determine what value bidiFormat
      // should be.
      // 1. Initialize the local variable "bidiFormat" to whatever is
      //    field of the class.
      // 2. Initialize the local variable "endLookup" to false.
      // 3. Initialize the local variable "bidiTransform" to true.
      // 4. If the bidi property is set in the obj, then find the
      //    bidiFlag from the bidi property.
      // 5. If the bidiFlag is 2, then set the endLookup 
      //    variable to true, and if the "bidiFormat" variable has a null value
      //    and the obj has the bidiFormat variable set, set to obj.getBidiFormat()
      // 6. if the bidiFlag is 1, then set the endLookup
      //    variable to true, and if the "bidiFormat" variable has a null value
      //    compute the bidiFormat via automatic detection.
      // 7. If the bidiFlag is 3 or 4, then set the endLookUp
      //    variable to true, and set the bidiTransform variable to false.
      // 8. If the endLookup variable is false, then take the bidiFormat
      //    from the request context, and determine if it is none.  If it is 
      //    none, then set the bidiTransform variable to false, else set the 
      //    bidiFormat variable to the request context bidiFormat.
      // 9. If the bidiFormat variable is non-null, and verifyBiDiFormat for this
      //    value returns true, then set the bidiFormat for the object to this,
      //    else set the bidiFormat to null for the object.
	String bidiFormat = null;
	boolean endLookup = false;
	boolean bidiTransform = true;

	// A bidiFormat already held by this JDO always wins. Values from obj, automatic detection and
	// the request context only fill in when it is null.
	if(this.hasBidiFormat())
	  bidiFormat = this.getBidiFormat();
	
	if(obj.hasBidiFlag())
	{
	  int bidiFlag = obj.getBidiFlag();
	  if(bidiFlag == 2)
	  {
	    endLookup = true;
	    if((bidiFormat == null) && obj.hasBidiFormat())
	      bidiFormat = obj.getBidiFormat();
	  }
	  else if(bidiFlag == 1)
	  {
	    endLookup = true;
	    if(bidiFormat == null)
	      bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);    
	  }
	  else if (bidiFlag == 3 || bidiFlag == 4)
	  {
	    endLookup = true;
	    bidiTransform = false;
	  }
	}

	if(endLookup == false)
	{
	  String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	  if(ctxBidiFormat == null)
	    bidiTransform = false;
	  else
	  {
	    if(bidiFormat == null)
	      bidiFormat = ctxBidiFormat;
	  }
	}

	// The result overwrites obj's bidiFormat before the superclass update. A value that fails
	// verification is cleared to null rather than passed on.
	if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true)
	  obj.setBidiFormat(bidiFormat); 
	else  
	  obj.setBidiFormat(null);
      
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    }catch (Exception ex){
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // MissingKeyException and GuidExistsException propagate unchanged. Any other exception is
      // rethrown as MissingKeyException.
      if(ex instanceof MissingKeyException)
      {
          throw (MissingKeyException) ex;
      }
      else if(ex instanceof GuidExistsException)
      {
          throw (GuidExistsException) ex;
      }
      else
      {
          throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    } // end try/catch
  } // end updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb)

  /**
   * Copies all JDO attributes to JDO supplied in parameter.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap){
    // Superclass attributes are copied first, so they have already been copied when a target of
    // the wrong class is logged and the method returns.
    super.copyJdo(copyToJdo, updateMap);
    if(!(copyToJdo instanceof MQServerConnectionChannelJdo)){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    } // end if
    MQServerConnectionChannelJdo jdo = (MQServerConnectionChannelJdo) copyToJdo;


  } // end copyJdo(copyToJdo, updateMap)

  /**
    Removes references to the current JDO from the persistence store.
    Each class with lists will have its own implementation.
  */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  } // end removeJdoRefs(ctx)

  /**
  * Removes references to the current JDO from the persistence store.
  * Each class with lists will have its own implementation.
  * @param ctx topology action context that is used to complete this action
  */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  } // end removeJdoRefs(ctx, removedGuidSet)

  public void deleteJdoRefs(TopologyActionContext ctx){
    super.deleteJdoRefs(ctx);
  } // end deleteJdoRefs(ctx)

  /**
  * Deletes references to the current JDO from the persistence store.
  * Each class with lists will have its own implementation.
  * @param ctx topology action context that is used to complete this action
  */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
  } // end deleteJdoRefs(ctx, removedGuidSet)

  /** Restores Delete flag on this JDO */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  } // end restoreJdo(ctx)


  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep){
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  } // end compareJDO(obj, includeDynamic, includeDeep)


  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // A pair already recorded in refMap is not compared again; a new result for the pair is
    // returned directly.
    if(refMap.get(this, o) != null){
      return new ObjectCompareResults(this, o);
    } // end if
    
    // First compare superclass attributes
    ObjectCompareResults results =
        super.compareJdo(o, includeDynamic, includeDeep, refMap);
    try{    
      MQServerConnectionChannelJdo obj = (MQServerConnectionChannelJdo) o;


    } catch (Exception ex) {
      // Just exit since it's not the right class
    } // end try/catch
    return results;
  } // end compareJDO(obj, includeDynamic, includeDeep, refMap)


  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep){
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  } // end compareJdoForMerge(obj, includeDynamic, includeDeep)


  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // A pair already recorded in refMap is not compared again, the same rule as compareJdo.
    if(refMap.get(this, o) != null){
      return new ObjectCompareResults(this, o);
    } // end if
    
    // First compare superclass attributes
    ObjectCompareResults results =
        super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    try{    
      MQServerConnectionChannelJdo obj = (MQServerConnectionChannelJdo) o;


    } catch (Exception ex) {
      // Just exit since it's not the right class
    } // end try/catch
    return results;
  } // end compareJdoForMerge(obj, includeDynamic, includeDeep, refMap)


  /** Return true if the given object exists in the CDB with a non-zero version. */
  public boolean versionedJdoExists(TopologyActionContext ctx){
    // This JDOQL query matches stored rows with this GUID and any version other than 0, and the
    // method returns true when the single-result query finds one.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(MQChannelJdo.jdoGetguid_(this));
    return runQuerySingle(filter, paramDecl, paramList, MQServerConnectionChannelJdo.class, ctx.getPersistenceManager(), true) != null;
  } // end versionedJdoExists(ctx)

  
  /**
   * The checked ClassNotFoundException becomes NoClassDefFoundError, so the static initializer can
   * call this without a try block.
   */
  static Class classForName(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      } // end try/catch
  } // end classForName(className)
    
      
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
      
        MQServerConnectionChannelJdo jdo = new MQServerConnectionChannelJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        // The key fields are filled from objectId so the new instance carries the identity the
        // state manager asked for.
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;

  } // end jdoNewInstance(jdoStateManager, Object)
  
  
  /**
   * Same as the two-argument form, but no key fields are copied.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {

      MQServerConnectionChannelJdo jdo = new MQServerConnectionChannelJdo();
      jdo.jdoStateManager = jdoStateManager;
      jdo.jdoFlags = 1;
      return jdo;

  } // end jdoNewInstance(StateManager)
  
  
  protected static int jdoGetManagedFieldCount() {
      // The leading 0 is this class's own managed-field count, added to the superclass total. It
      // must agree with the empty jdoFieldNames array registered in the static block.
      return 0 + MQChannelJdo.jdoGetManagedFieldCount();
  } // end jdoGetManagedFieldCount()

  
  public void jdoReplaceField(int fieldNumber) {
      // This class declares no managed fields of its own, so every valid field number lies below
      // the inherited count and goes to MQChannelJdo. For example, with 10 inherited fields,
      // numbers 0 to 9 are delegated and 10 or more throws IllegalArgumentException.
      if(fieldNumber - jdoInheritedFieldCount < 0) {
          super.jdoReplaceField(fieldNumber);
      } else {
          throw new IllegalArgumentException();
      } // end if/else
  } // end jdoReplaceField(int)

  
  public void jdoReplaceFields(int[] fieldNumbers) {
      for (int i = 0; i < fieldNumbers.length; i++) {
          jdoReplaceField(fieldNumbers[i]);
      } // end for
  } // end jdoReplaceFields(int[])

  
  public void jdoProvideField(int fieldNumber) {           
      // Same split as jdoReplaceField: numbers below the inherited count belong to the superclass,
      // and any higher number is rejected because this class adds no fields.
      if(fieldNumber - jdoInheritedFieldCount < 0) {
          super.jdoProvideField(fieldNumber);
      } else {
          throw new IllegalArgumentException();
      } // end if/else
  } // end jdoProvideField(int)
  

  public void jdoProvideFields(int[] fieldNumbers) {
      for (int i = 0; i < fieldNumbers.length; i++) {
          jdoProvideField(fieldNumbers[i]);
      } // end for
  } // end jdoProvideFields(int[])

  
  protected void jdoCopyField(MQServerConnectionChannelJdo jdo, int fieldNumber) {
      // Same split again: only inherited field numbers can be copied, and anything at or past the
      // inherited count throws.
      if(fieldNumber - jdoInheritedFieldCount < 0) {
          super.jdoCopyField(jdo, fieldNumber);
      } else {
          throw new IllegalArgumentException();
      } // end if/else
  } // end jdoCopyField(MQServerConnectionChannelJdo, int)

  
  public void jdoCopyFields(Object other, int[] fieldNumbers) {
      MQServerConnectionChannelJdo jdo = (MQServerConnectionChannelJdo) other;
      // Copying fields is only allowed between instances managed by the same non-null state
      // manager. A mismatch throws IllegalArgumentException, and an unmanaged instance throws
      // IllegalStateException.
      if (jdo.jdoStateManager != jdoStateManager) {
          throw new IllegalArgumentException();
      }
      if (jdoStateManager == null) {
          throw new IllegalStateException();
      }
      for (int i = 0; i < fieldNumbers.length; i++) {
          jdoCopyField(jdo, fieldNumbers[i]);
      } // end for
  } // end jdoCopyFields(Object, int[])

  
  private void writeObject(ObjectOutputStream stream) throws IOException {
      // The pre-serialize hook runs before the default field write, so it can act on the fields
      // before they are written.
      jdoPreSerialize();
      stream.defaultWriteObject();
  } // end writeObject(ObjectOutputStream)

  
  private void readObject(ObjectInputStream stream) throws IOException,
          ClassNotFoundException {
      stream.defaultReadObject();
  } // end readObject(ObjectInputStream)

} // end class MQServerConnectionChannelJdo()
