package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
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

/** Topology Manager persistent extension of the JBossCluster class
  */

public class JBossClusterJdo extends AppServerClusterJdo implements JBossCluster  {

   /** Logger */
   private static Logger log_ = LogFactory.getLogger(JBossClusterJdo.class);

   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster";
   public String getClassName() { return OBJECT_CLASS_NAME; }


  /** JDO field for primitive attribute partitonProperties_.*/
  public String partitonProperties_;

  /** JDO field for primitive attribute clusterAddress_.*/
  public String clusterAddress_;

  /** JDO field for relationship attribute farmMemberService_.*/
  public List farmMemberService_;  // List of FarmMemberServiceJdo

  /** JDO field for relationship attribute HASessionState_.*/
  public HASessionStateJdo HASessionState_;

  /** JDO field for primitive attribute UDPMulticastAddress_.*/
  public String UDPMulticastAddress_;

  /** JDO field for relationship attribute HAILSingletonController_.*/
  public HAILSingletonControllerJdo HAILSingletonController_;

  /** JDO field for relationship attribute HAJNDI_.*/
  public HAJNDIJdo HAJNDI_;

  /** JDO field for primitive attribute name_.*/
  public String name_;

  /** JDO field for primitive attribute distributedState_.*/
  public String distributedState_;

  /** JDO field for primitive attribute distributedReplicantManagerServices_.*/
  public String distributedReplicantManagerServices_;


  /** Constructor given the guid and context. */
  public JBossClusterJdo(Guid guid, TopologyActionContext ctx  )  {
    // Failures are logged, not thrown, so a partly initialized object can be returned.
    try  {
      if ( guid == null ) {
        // A null guid gets a newly generated unique id. The pk is then derived from the guid and
        // the context version.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      setPk(constructPk(getGuid(),ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);
      // A regular user's name is recorded; any other session, or no session, records "system".
      if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
        setCreatedBy(ctx.getSessionContext().getUserName());
      else
        setCreatedBy("system");
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());   


    }  catch(Exception ex)  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    }
  } // JBossClusterJdo

  /** Constructor is required by JDO */
  public JBossClusterJdo()  { } // JBossClusterJdo

  /** Gets the value of the partitonProperties_ attribute.
    */
  public String getPartitonProperties() throws AttributeNotSetException {
    if(partitonProperties_==null) {
      throw new AttributeNotSetException();
    }
    return partitonProperties_;
    
  } // getPartitonProperties

  /** Sets the value of the partitonProperties_ attribute.
    */
  public void setPartitonProperties(String partitonProperties )  {
    partitonProperties_=partitonProperties;
  } // setPartitonProperties


  /** Returns true if partitonProperties_ has been set.
    */
  public boolean  hasPartitonProperties() {
    return partitonProperties_ != null;    
  } // hasPartitonProperties()


  /** Gets the value of the clusterAddress_ attribute.
    */
  public String getClusterAddress() throws AttributeNotSetException {
    if(clusterAddress_==null) {
      throw new AttributeNotSetException();
    }
    return clusterAddress_;
    
  } // getClusterAddress

  /** Sets the value of the clusterAddress_ attribute.
    */
  public void setClusterAddress(String clusterAddress )  {
    clusterAddress_=clusterAddress;
  } // setClusterAddress


  /** Returns true if clusterAddress_ has been set.
    */
  public boolean  hasClusterAddress() {
    return clusterAddress_ != null;    
  } // hasClusterAddress()


  /** Gets the value of the farmMemberService_ attribute.
    */
  public FarmMemberService[] getFarmMemberService() throws AttributeNotSetException {
    if(farmMemberService_==null) {
      throw new AttributeNotSetException();
    }
    // A new array is built on each call, so changing it does not change the stored list.
    FarmMemberService[] r = new FarmMemberService[ farmMemberService_.size()];
    Iterator iter = farmMemberService_.iterator();
    int i = 0;
    while(iter.hasNext()) {
      r[i] =  (FarmMemberService)iter.next(); 
      i++;
    }
    return r;    
  } // getFarmMemberService

  /** Sets the value of the farmMemberService_ attribute.
    */
  public void setFarmMemberService(FarmMemberService farmMemberService[] )  {
    // The argument must be non-null; a null array throws NullPointerException.
    farmMemberService_ = new Vector();
    for(int i=0; i< farmMemberService.length;i++){
      farmMemberService_.add(farmMemberService[i]);
    }
  } // setFarmMemberService


  /** Returns true if farmMemberService_ has been set.
    */
  public boolean  hasFarmMemberService() {
    return farmMemberService_ != null;    
  } // hasFarmMemberService()


  /** add a FarmMemberService instance to farmMemberService_
    */
  public boolean  addFarmMemberService(FarmMemberService obj) {
    if(farmMemberService_==null){
      farmMemberService_=new Vector();
    }
    // Duplicates by equals are refused, and false is returned for them.
    if(  ! (farmMemberService_.contains(obj)) ) {
      farmMemberService_.add(obj);
      return true;
    }
    return false;
  } // addFarmMemberService


  /** remove an instance of FarmMemberService from farmMemberService_
    */
  public boolean  removeFarmMemberService(FarmMemberService obj) {
    // On an unset list this creates an empty one, so hasFarmMemberService is true afterwards even
    // though nothing was removed.
    if(farmMemberService_==null){
      farmMemberService_=new Vector();
    }
    if(  (farmMemberService_.contains(obj)) ) {
      farmMemberService_.remove(obj);
      return true;
    }
    return false;
  } // removeFarmMemberService



  /** Gets the value of the HASessionState_ attribute.
    */
  public HASessionState getHASessionState() throws AttributeNotSetException {
    if(HASessionState_==null) {
      throw new AttributeNotSetException();
    }
    return HASessionState_;
    
  } // getHASessionState

  /** Sets the value of the HASessionState_ attribute.
    */
  public void setHASessionState(HASessionState HASessionState )  {
    // The argument must be a HASessionStateJdo or null; any other HASessionState implementation
    // throws ClassCastException.
    HASessionState_=(HASessionStateJdo)HASessionState;
  } // setHASessionState


  /** Returns true if HASessionState_ has been set.
    */
  public boolean  hasHASessionState() {
    return HASessionState_ != null;    
  } // hasHASessionState()


  /** Gets the value of the UDPMulticastAddress_ attribute.
    */
  public String getUDPMulticastAddress() throws AttributeNotSetException {
    if(UDPMulticastAddress_==null) {
      throw new AttributeNotSetException();
    }
    return UDPMulticastAddress_;
    
  } // getUDPMulticastAddress

  /** Sets the value of the UDPMulticastAddress_ attribute.
    */
  public void setUDPMulticastAddress(String UDPMulticastAddress )  {
    UDPMulticastAddress_=UDPMulticastAddress;
  } // setUDPMulticastAddress


  /** Returns true if UDPMulticastAddress_ has been set.
    */
  public boolean  hasUDPMulticastAddress() {
    return UDPMulticastAddress_ != null;    
  } // hasUDPMulticastAddress()


  /** Gets the value of the HAILSingletonController_ attribute.
    */
  public HAILSingletonController getHAILSingletonController() throws AttributeNotSetException {
    if(HAILSingletonController_==null) {
      throw new AttributeNotSetException();
    }
    return HAILSingletonController_;
    
  } // getHAILSingletonController

  /** Sets the value of the HAILSingletonController_ attribute.
    */
  public void setHAILSingletonController(HAILSingletonController HAILSingletonController )  {
    // The argument must be a HAILSingletonControllerJdo or null; otherwise a ClassCastException is
    // thrown.
    HAILSingletonController_=(HAILSingletonControllerJdo)HAILSingletonController;
  } // setHAILSingletonController


  /** Returns true if HAILSingletonController_ has been set.
    */
  public boolean  hasHAILSingletonController() {
    return HAILSingletonController_ != null;    
  } // hasHAILSingletonController()


  /** Gets the value of the HAJNDI_ attribute.
    */
  public HAJNDI getHAJNDI() throws AttributeNotSetException {
    if(HAJNDI_==null) {
      throw new AttributeNotSetException();
    }
    return HAJNDI_;
    
  } // getHAJNDI

  /** Sets the value of the HAJNDI_ attribute.
    */
  public void setHAJNDI(HAJNDI HAJNDI )  {
    // The argument must be a HAJNDIJdo or null; otherwise a ClassCastException is thrown.
    HAJNDI_=(HAJNDIJdo)HAJNDI;
  } // setHAJNDI


  /** Returns true if HAJNDI_ has been set.
    */
  public boolean  hasHAJNDI() {
    return HAJNDI_ != null;    
  } // hasHAJNDI()


  /** Gets the value of the name_ attribute.
    */
  public String getName() throws AttributeNotSetException {
    if(name_==null) {
      throw new AttributeNotSetException();
    }
    return name_;
    
  } // getName

  /** Sets the value of the name_ attribute.
    */
  public void setName(String name )  {
    name_=name;
  } // setName


  /** Returns true if name_ has been set.
    */
  public boolean  hasName() {
    return name_ != null;    
  } // hasName()


  /** Gets the value of the distributedState_ attribute.
    */
  public String getDistributedState() throws AttributeNotSetException {
    if(distributedState_==null) {
      throw new AttributeNotSetException();
    }
    return distributedState_;
    
  } // getDistributedState

  /** Sets the value of the distributedState_ attribute.
    */
  public void setDistributedState(String distributedState )  {
    distributedState_=distributedState;
  } // setDistributedState


  /** Returns true if distributedState_ has been set.
    */
  public boolean  hasDistributedState() {
    return distributedState_ != null;    
  } // hasDistributedState()


  /** Gets the value of the distributedReplicantManagerServices_ attribute.
    */
  public String getDistributedReplicantManagerServices() throws AttributeNotSetException {
    if(distributedReplicantManagerServices_==null) {
      throw new AttributeNotSetException();
    }
    return distributedReplicantManagerServices_;
    
  } // getDistributedReplicantManagerServices

  /** Sets the value of the distributedReplicantManagerServices_ attribute.
    */
  public void setDistributedReplicantManagerServices(String distributedReplicantManagerServices )  {
    distributedReplicantManagerServices_=distributedReplicantManagerServices;
  } // setDistributedReplicantManagerServices


  /** Returns true if distributedReplicantManagerServices_ has been set.
    */
  public boolean  hasDistributedReplicantManagerServices() {
    return distributedReplicantManagerServices_ != null;    
  } // hasDistributedReplicantManagerServices()



  /** Get all JBossClusterJdos.
    * @param ctx action context
    * @param excludeSubclass exclude subclasses in search
    */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return AppServerClusterJdo.getAll(JBossClusterJdo.class,ctx.getVersion(), excludeSubclass,pm);
  } // getAll

  /** Get all JBossClusterJdos with a run Id.
    * @param ctx action context
    * @param excludeSubclass exclude subclasses in search
    */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return AppServerClusterJdo.getAllWithRunId(JBossClusterJdo.class,ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass,pm);
  } // getAllWithRunId

  /** Garbage collect JBossClusterJdos.
    * @param ctx action context
    */
  public static void gcJdo(TopologyActionContext ctx) {
    AppServerClusterJdo.gcJdo(JBossClusterJdo.class,ctx.getVersion(),ctx);
  }  // gcJdo

  /**
   * Only attributes that are set are added, under their names without the trailing underscore. The
   * inherited attributes come from the superclass map.
   */
  public Map getAllAttributes() {
    Map m = super.getAllAttributes();

    // get partitonProperties attribute.
    try {
      if (hasPartitonProperties())
        m.put("partitonProperties",getPartitonProperties());
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // get clusterAddress attribute.
    try {
      if (hasClusterAddress())
        m.put("clusterAddress",getClusterAddress());
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // get farmMemberService attribute.
    try {
      if (hasFarmMemberService())
        m.put("farmMemberService",getFarmMemberService());
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // get HASessionState attribute.
    try {
      if (hasHASessionState())
        m.put("HASessionState",getHASessionState());
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // get UDPMulticastAddress attribute.
    try {
      if (hasUDPMulticastAddress())
        m.put("UDPMulticastAddress",getUDPMulticastAddress());
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // get HAILSingletonController attribute.
    try {
      if (hasHAILSingletonController())
        m.put("HAILSingletonController",getHAILSingletonController());
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // get HAJNDI attribute.
    try {
      if (hasHAJNDI())
        m.put("HAJNDI",getHAJNDI());
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // get name attribute.
    try {
      if (hasName())
        m.put("name",getName());
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // get distributedState attribute.
    try {
      if (hasDistributedState())
        m.put("distributedState",getDistributedState());
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // get distributedReplicantManagerServices attribute.
    try {
      if (hasDistributedReplicantManagerServices())
        m.put("distributedReplicantManagerServices",getDistributedReplicantManagerServices());
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    return m;
  } // getAllAttributes

  public String generateDisplayName() throws AttributeNotSetException {
    String name ="";
    String str = "";

    // getName throws AttributeNotSetException when name is unset; the result is cut to 192
    // characters.
    str = "" + getName();
    name += str;

    return purifyString(name,192);
  } // generateDisplayName

  /**
   * Create / Update Jdo objects from the topological Element.
   *
   * @param obj Topomgr topological object to be persisted
   * @param ctx TopologyActionContext object
   * @return JBossClusterJdo - the actual Jdo Object
   */
  public static JBossClusterJdo persistJdo(JBossCluster obj, TopologyActionContext ctx)
  throws AccessException, MissingKeyException  {
      return persistJdo(obj, new HashMap(), ctx);
  }

  public static JBossClusterJdo persistJdo(JBossCluster obj, Map stknGuidMap, TopologyActionContext ctx)
  throws AccessException, MissingKeyException  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
      if(Props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap);
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
    }
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // All changes are gathered in updateMap and written together by updatePersistentStore. Nothing
    // reaches the store while the object graph is still being walked.
    JBossClusterJdo jdo = persistJdo(obj, guidMap,ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx);

    /* Finally, update the guids */
    log_.debug("Updating GUIDs");
    // Guid aliases are updated only after the store write, and only when aliasing is on. With
    // aliasing on, correlateGuids has already run on the same guidMap before persisting.
    if(Props.getTopomgrGuidAliasing()) {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    return jdo;
  } // persistJdo(JBossCluster)+

/**
  * Get the persistent Jdo object from the topological Element
  *
  * This is the method from the class JBossClusterJdo that
  * is called from PersistJdo to actually find the Jdo
  * corresponding to the Obj.
  *
  * @param  obj the JBossCluster to persist
  * @param  ctx the TopologyActionContext
  * @return JBossClusterJdo - the actual Jdo object
  */
  public static JBossClusterJdo persistJdo(JBossCluster obj, List guidMap, 
    TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
    Map stknGuidMap) 
    throws AccessException, MissingKeyException {

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    /* Check to see if  jdo exists */
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    /* Create new jdo */   
    if ( existingJdo == null )  {
      // if the object does not exist, the field values of it
      // is used for the creation of the key (pk) string

      Guid masterGuid = getTopGuid(guidMap,obj);
      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }


      JBossClusterJdo jdo = new JBossClusterJdo(masterGuid,ctx);
      try {
      if (obj.hasSourceToken())
        stknGuidMap.put(obj.getSourceToken(),masterGuid);
      else { // For some reason, the stkn is not available (System generated Guid containers for eg).
        // Objects without a source token share the "" key, whose value is a Set of guids rather
        // than a single Guid. Any reader of stknGuidMap must handle both value types.
        if (stknGuidMap.containsKey("")) {                
          Set s  = (Set)stknGuidMap.get("");
          s.add(masterGuid);
          // The same Set instance is put back; the remove and put leave the map's contents as they
          // were.
          stknGuidMap.remove(""); // Remove the entry and add it again with 
          stknGuidMap.put("",s);  // the new set of Guids. 
        }
        else {
          Set s  = new HashSet();
          s.add(masterGuid);
          stknGuidMap.put("",s);
        }
      }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }

      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+jdo+" to updateMap with GUID "+
        masterGuid);
      
      // update Jdo from obj
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
        stknGuidMap, false, true);


    // update the jdo if exists
    } else {

      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // populate the source token to Guid mapping
      try {
      if (obj.hasSourceToken())
        stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
      else { // For some reason, the stkn is not available (System generated Guid containers for eg).
        if (stknGuidMap.containsKey("")) {                
          Set s  = (Set)stknGuidMap.get("");
          s.add(existingJdo.getGuid());
          stknGuidMap.remove(""); // Remove the entry and add it again with 
          stknGuidMap.put("",s);  // the new set of Guids. 
        }
        else {
          Set s  = new HashSet();
          s.add(existingJdo.getGuid());
          stknGuidMap.put("",s);
        }
      }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }

      boolean overwrite = false;

      /* Determine if we should overwrite the old data */
      if(existingJdo.getDeleted() ||
        ctx.getRequestContext().getPriority() <=
        existingJdo.getPriority()) {

        /* Reapply old data if this Object was deleted */
        overwrite = true;
      }

      /* Undelete the existing object */
      if(existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", 
          new Boolean(false)));
      }

      /* Set the priority to the lowest priority */
      if(ctx.getRequestContext().getPriority() <
        existingJdo.getPriority()) {

        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
          "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      /* Check whether we need to morph the class type */
      if ( JBossClusterJdo.class.isAssignableFrom(existingJdo.getClass()))  {
        // update the jdo
        ((JBossClusterJdo)existingJdo).updateJdoByObj(obj, guidMap,ctx, processedObjs, 
          updateMap, stknGuidMap, false,overwrite);

        // Update the internal run id
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
            "runId", new Long(ctx.getRequestContext().getRunId())));
        }

      } else if( existingJdo.getClass().isAssignableFrom(
        JBossClusterJdo.class))  {

        log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

        JBossClusterJdo jdo;
        try  {
          jdo = new JBossClusterJdo(existingJdo.getGuid(),ctx);
          // The morphed object keeps the old pk, not one built from the current version, so it
          // replaces the same persistent key.
          jdo.setPk(existingJdo.getPk());
        }  catch(AttributeNotSetException ex)  {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
          throw new MissingKeyException();
        }

        // Copy the old jdo into the new 
        existingJdo.copyJdo(jdo, updateMap);

        // Morph objects
        morphJdo(existingJdo, jdo, updateMap);

        // update the jdo
        jdo.updateJdoByObj(obj, guidMap,ctx, processedObjs, updateMap, 
          stknGuidMap,false, overwrite);

      } else  {

        log_.debug("Want class JBossClusterJdo, got "+
          existingJdo.getClass().getName());

        // Delete different class
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
          "deleted", new Boolean(true)));

        try  {

          // This object keeps the guid but gets a pk from the current version, so it does not
          // share the key of the object just marked deleted.
          JBossClusterJdo jdo = new JBossClusterJdo(existingJdo.getGuid(),ctx);

          // update the jdo
          jdo.updateJdoByObj(obj, guidMap,ctx, processedObjs, updateMap, 
            stknGuidMap,false, overwrite);

        }  catch(AttributeNotSetException ex)  {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
      }
    }
    // The lookup runs again after the update, and the updateMap now holds the object registered
    // above. A null result means the object under this guid is not a JBossClusterJdo; it is logged
    // but not thrown.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, 
      updateMap);
    JBossClusterJdo objToReturn = (foundJdo instanceof JBossClusterJdo)
      ? (JBossClusterJdo)foundJdo : null;
    if (objToReturn == null) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
        "Jdo.E.6", new Object[] {"JBossClusterJdo"}));
    }
    return objToReturn;
  } // persistJdo


   /** Create / Update Jdo objects from the topological Element.
      *
      * @param obj Topomgr topological object to be persisted
      * @param ctx TopologyActionContext object
      * @return the source token to Guid mapping
      */

   public static Map persistJdo2(JBossCluster obj, TopologyActionContext ctx) throws AccessException,
      MissingKeyException  {

       // The caller gets the source token to guid map filled in during the persist, not the
       // persisted object.
       Map stknGuidMap = new HashMap();
       persistJdo(obj, stknGuidMap, ctx);
       return stknGuidMap;
  } //  persistJdo2(JBossCluster obj, TopologyActionContext ctx) 

  /** Retrieve a persisted JBossClusterJdo object corresponding to the object.
    * @param obj the left hand object equivalent
    * @param ctx the TopologyActionContext.
    * @return JBossClusterJdo equivalent
    */
  public static BaseJdo getJdoByGuid(JBossCluster obj,TopologyActionContext ctx) {
    try {
    if (!obj.hasGuid() || obj.getGuid() == null) {
      return null;
    }
    return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      return null;
    }
  } // getJdoByGuid


  /** Retrieve a persisted JBossClusterJdo object corresponding to the object.
    * @param obj the left hand object equivalent
    * @param ctx the ActionContext.
    * @return JBossClusterJdo equivalent or null
    */
  public static BaseJdo getJdo(JBossCluster obj,TopologyActionContext ctx
    , JdoUpdateMap updateMap) throws MissingKeyException  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      return null;
    }
    Guid masterGuid = getMasterGuid(guidMap,obj);
    // With no master guid, null means the object simply has not been stored. MissingKeyException
    // is thrown only when the top guid is missing as well.
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      } else {
        return null;
      }
    }
    try {
      return getJdoByGuidInternal(masterGuid,ctx);
    }
    catch(Throwable ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      return null;
    }
  } // getJdo


  /** Finds an existing persistent JBossClusterJdo equivalent to the topological Obj element.
    * This method will first look through the jdos in the updateMap to find an Jdo equal
    * to this topological obj. If it finds it, it will return
    * that Jdo object. Otherwise it will look through the persistent store.
    *
    * @param  obj                Topomgr topological object to be persisted
    * @param  guidMap the naming utility guid mapping data
    * @param  ctx                the ActionContext.
    * @param  updateMap          Jdo's to be committed to persistent store.
    * @return                    JBossClusterJdo equivalent or null
    */
  public static BaseJdo findJdo(JBossCluster obj,List guidMap,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

    // The updateMap is searched by the top guid first; the store is searched by the master guid. A
    // missing top guid is an error, while a missing master guid only means "not stored yet" and
    // returns null.
    Guid guid = getTopGuid(guidMap,obj);
    if(guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString(
        "Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object "+obj+" with GUID "+guid);
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    BaseJdo j;
    while(iter.hasNext())  {
      j = (BaseJdo)iter.next();
      try {
      if(j.getGuid().equals(guid)) {
        log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
        return j;
      }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
    }

    Guid masterGuid = getMasterGuid(guidMap,obj);
    if(masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
    
  } // findJdo


  /** Finds an existing persistent JBossClusterJdo equivalent to the topological JBossCluster.
    * This method will first look through the jdos in the updateMap to find an Jdo equal
    * to this topological obj. If it finds it, it will return
    * that Jdo object. Otherwise it will look through the persistent store.
    *
    * @param  obj                Topomgr topological object to be persisted
    * @param  ctx                the ActionContext.
    * @param  updateMap          Jdo's to be committed to persistent store.
    * @return                    JBossClusterJdo equivalent or null
    */
  public static BaseJdo findJdo(JBossCluster obj
    , TopologyActionContext ctx
    , JdoUpdateMap updateMap)
    throws MissingKeyException {
    boolean missingKey = false;
    
    try {
    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    }
    catch (MissingKeyException mkex) {
      missingKey = true;
    }

    // This falls back to the superclass lookup. MissingKeyException is rethrown only when both
    // this lookup and the superclass lookup lacked keys. If only the superclass one did, the
    // result is null.
    try {
    return AppServerClusterJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex) {
      if(missingKey){
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster");
      } else {
        return null;
      }
    }
  } // findJdo

  /** Particular to this JBossClusterJdo 
    */
  public static BaseJdo findSpecificJdo(JBossCluster obj
              ,TopologyActionContext ctx
              ,JdoUpdateMap updateMap)
    throws MissingKeyException {

    Map objKeys = null;
    
    try {
    // get the set of all BaseJdo
    Set updatedJdos = updateMap.getJdos();

    // compute the source data for this
    objKeys = getJdoKeys(obj, ctx, updateMap);

    Iterator iter = updatedJdos.iterator();

    BaseJdo j;
    while(iter.hasNext())  {
      j = (BaseJdo)iter.next();
      if ( (j instanceof JBossClusterJdo) && 
        ((JBossClusterJdo)j).sameJdo(obj,objKeys
          , ctx, updateMap))  {
        return j;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    } else {
      return null;
    }
    }
    finally {
      if(objKeys != null){
        objKeys.clear(); 
        objKeys = null;
      }
    }

  }  // findSpecificJdo
   

  /** Finds an existing persistent JBossClusterJdo equivalent to the JBossCluster.
    * This method will first look through the jdos in the updateMap to find an Jdo equal
    * to this topological obj. If it finds it, it will return
    * that Jdo object. Otherwise it will look through the persistent store.
    *
    * @param  obj                Topomgr topological object to be persisted
    * @param  ctx                the ActionContext.
    * @param  updateMap          Jdo's to be committed to persistent store.
    * @return                    JBossClusterJdo equivalent or null
    */
  public static BaseJdo findJdoTest(JBossCluster obj
    , TopologyActionContext ctx
    , JdoUpdateMap updateMap)
    throws MissingKeyException {


    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    return AppServerClusterJdo.findJdoTest(obj, ctx, updateMap);
  } // findJdoTest

  /** Particular to this JBossClusterJdo 
    */
  public static BaseJdo findSpecificJdoTest(JBossCluster obj
                  , TopologyActionContext ctx
                  , JdoUpdateMap updateMap)
    throws MissingKeyException {

    // get the set of all BaseJdo
    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();

    BaseJdo j;
    while(iter.hasNext())  {
      j = (BaseJdo)iter.next();
      if ( (j instanceof JBossCluster) && 
        ((JBossClusterJdo)j).sameJdoTest(obj,ctx, updateMap))  {
        return j;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    } else {
      return null;
    }
  }  // findSpecificJdoTest

  /** Checks if the source data from the object is similar to the existing
    * Jdo equivalent.
    * @param obj the JBossCluster to compare
    * @param objKeys the keys computed fron the obj
    * @param ctx the ActionContext.
    * @param updateMap          Jdo's to be committed to persistent store.
    * @return the results of the similarity comparison.
    */
  public boolean sameJdo(JBossCluster obj
                              ,Map objKeys
                              ,TopologyActionContext ctx
                              ,JdoUpdateMap updateMap) {

    // Both key attributes, UDPMulticastAddress and name, must be present in objKeys and equal the
    // latest pending or stored value. A key missing from obj makes the objects not the same.
    boolean notSame = false;
    if(! notSame) {
      if (objKeys.get("UDPMulticastAddress") != null) {
        String objVal = (String)objKeys.get("UDPMulticastAddress");
        String jdoVal = (String)findLatestValue(this,"UDPMulticastAddress", UDPMulticastAddress_,updateMap);

        if(! stringCompare(objVal, jdoVal)) {
          notSame = true;
        }

      }
      else {
        notSame = true;
      }
    }
    if(! notSame) {
      if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this,"name", name_,updateMap);

        if(! stringCompare(objVal, jdoVal)) {
          notSame = true;
        }

      }
      else {
        notSame = true;
      }
    }
    if (! notSame)
      return true;
    else 
     return false;
  } // sameJdo



  /** Compare the jdo strictly
    * @param obj the JBossCluster to compare
    * @param ctx the ActionContext.
    * @param updateMap          Jdo's to be committed to persistent store.
    * @return the results of the similarity comparison.
    */
  public boolean sameJdoTest(JBossCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Unlike sameJdo, an attribute that obj does not have is skipped rather than counted as a
    // mismatch. Each mismatch is logged with a stack trace.
    boolean notSame = false;
    // get key attributes: (UDPMulticastAddress,name)

    if(! notSame) {
      try {
      if (obj.hasUDPMulticastAddress()) {
        String objVal = purifyString(obj.getUDPMulticastAddress(), 192);
        String jdoVal = (String)findLatestValue(this,"UDPMulticastAddress", UDPMulticastAddress_,updateMap);

        if(! stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8"
          , new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster", jdoVal, objVal }),new Exception());
        }

      }
      }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9"
          , new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster", "UDPMulticastAddress" }),new Exception());
         notSame = true;
      }
    }

    try {
    if(! notSame) {
      if (obj.hasName()) {
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this,"name", name_,updateMap);

        if(! stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8"
          , new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster", jdoVal, objVal }),new Exception());
        }

      }
    }
    }
    catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9"
          , new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster", "name" }),new Exception());
       notSame = true;
    }
    if (! notSame)
      return true;
    else 
     return false;
  }
  /*Particular to this JBossClusterJdo*/



/**
   * Returns the Map of unique key field to value computed from obj
   *
   * @param obj the JBossCluster to compute the keys from.
   * @param ctx TopologyActionContext object.
   * @param updateMap Jdo's to be committed to persistent store.
   */
  public static Map getJdoKeys(JBossCluster obj
    , TopologyActionContext
    ctx,
    JdoUpdateMap updateMap) {
    // Values are cut to 192 characters the same way updateJdoByObj stores them, so keys compare
    // equal to stored values. An unset attribute is simply left out of the map.
    Map keys = new HashMap(13);
    // compute the keys from obj and add pairs to map

    try {
    if(obj.hasUDPMulticastAddress()) {
      keys.put("UDPMulticastAddress",purifyString(obj.getUDPMulticastAddress(),192));
    }
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9"
          , new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster", "UDPMulticastAddress" }),new Exception());
    }
    try {
    if(obj.hasName()) {
      keys.put("name",purifyString(obj.getName(),192));
    }
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9"
          , new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster", "name" }),new Exception());
    }
    return keys;
  }


  /** Checks if the jdo object is similar to the current.
    * @param obj the JBossClusterJdo to compare
    * @return the results of the similarity comparison.
    */
  public boolean similarJdo(JBossClusterJdo obj) {

    // An object is similar when port and ip both match, or else when managedSystemName matches. A
    // null on either side fails that rule rather than matching.
    if(obj == null)
      return false;

    boolean notSimilar = false;

    if(! (notSimilar)) {
      if(port_ != null && obj.port_ != null)  {
        if(!( port_.equals(obj.port_)))
          notSimilar = true;
     }  else {
       notSimilar = true;
     }
    }

    if(! (notSimilar)) {
      //for one to one reln CHECK the value is same
      if(ip_ != null && obj.ip_ != null)  {
       if(!(ip_.similarJdo(obj.ip_)))
         notSimilar = true;
     }  else {
       notSimilar = true;
     }
   }


    if(!(notSimilar))
      return true;

    notSimilar = false;

    if(! (notSimilar)) {
      if(managedSystemName_ != null && obj.managedSystemName_ != null)  {
        if(!( managedSystemName_.equals(obj.managedSystemName_)))
          notSimilar = true;
      }  else {
        notSimilar = true;
      }
    }


    if(!(notSimilar))
      return true;

    return false;

  } // similarJdo


  /** Update this jdo from the passed in JBossCluster.

    * Set updateNow to true to also reflect it in the current objects itself but
    * remember that that could lead to two volume lookups (1 for create and 1 for
    * update) in case this jdo has not been persisted before.

    * @param obj the JBossCluster with the new values.
    * @param updateMap the map of Jdo objects that have been modified.
    * @param updateNow Set this to true if you also want the current object
    * to be reflected with the changes.
    * @param overwrite boolean to overwite existing data.
    */
  public void updateJdoByObj(JBossCluster obj, List guidMap, TopologyActionContext ctx,
    Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, 
    boolean updateNow, boolean overwrite) throws MissingKeyException {

    // An obj already in processedObjs is skipped, so an object reached again through a
    // relationship is not updated twice in one pass.
    if(processedObjs.contains(obj))
      return;
    try {

    // we preprocess the bidi format / transformations if we have to.

    String bidiFormat = null;
    // The bidi format comes from this jdo's own hint if set, else from the request, else "ILYNN".
    if (hasBidiFormat()) // we were given a hint in the object file
      bidiFormat = getBidiFormat();
    else
      bidiFormat = ctx.getRequestContext().getBidiFormat();

    if (bidiFormat == null)
      bidiFormat = "ILYNN"; //"ILYNN" is default value

    // A request flag of 3 means the strings are already transformed, so the BiDi transformation
    // below is skipped.
    int bidiFlag = ctx.getRequestContext().getBidiFlag();
    obj.setBidiFormat(bidiFormat);
    // obj is flagged 3 before the superclass update runs, so the superclass does not transform its
    // attributes again.
    obj.setBidiFlag(3); // We have processed the bidi, notify the superclass.


    // Update string attributes.

    try {
    // Update string attribute UDPMulticastAddress.

    if (obj.hasUDPMulticastAddress() && ((UDPMulticastAddress_ == null) || overwrite)) {
      String strVal = purifyString(obj.getUDPMulticastAddress(),192);
      if (obj.hasBidiFormat() ) {// obj is bidi aware
        if (bidiFlag != 3) {

          log_.debug("BiDi Transf ofUDPMulticastAddress");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
        }
      }

      // The change is queued in updateMap. The field itself changes only when updateNow is set.
      updateMap.add(this, new JdoPrimitiveUpdate(this, "UDPMulticastAddress",strVal));
      if(updateNow) {
        UDPMulticastAddress_ = strVal;
      }
    }
     }
     catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }

    try {
    // Update string attribute name.

    if (obj.hasName() && ((name_ == null) || overwrite)) {
      String strVal = purifyString(obj.getName(),192);
      if (obj.hasBidiFormat() ) {// obj is bidi aware
        if (bidiFlag != 3) {

          log_.debug("BiDi Transf ofname");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
        }
      }

      updateMap.add(this, new JdoPrimitiveUpdate(this, "name",strVal));
      if(updateNow) {
        name_ = strVal;
      }
    }
     }
     catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
      //Update common attributes now
    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, updateNow, overwrite);

    try {
    // Update string attribute partitonProperties.

    if (obj.hasPartitonProperties() && ((partitonProperties_ == null) || overwrite)) {
      String strVal = purifyString(obj.getPartitonProperties(),192);
      if (obj.hasBidiFormat() ) {// obj is bidi aware
        if (bidiFlag != 3) {

          log_.debug("BiDi Transf ofpartitonProperties");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
        }
      }

      updateMap.add(this, new JdoPrimitiveUpdate(this, "partitonProperties",strVal));
      if(updateNow) {
        partitonProperties_ = strVal;
      }
    }
     }
     catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }

    try {
    // Update string attribute clusterAddress.

    if (obj.hasClusterAddress() && ((clusterAddress_ == null) || overwrite)) {
      String strVal = purifyString(obj.getClusterAddress(),192);
      if (obj.hasBidiFormat() ) {// obj is bidi aware
        if (bidiFlag != 3) {

          log_.debug("BiDi Transf ofclusterAddress");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
        }
      }

      updateMap.add(this, new JdoPrimitiveUpdate(this, "clusterAddress",strVal));
      if(updateNow) {
        clusterAddress_ = strVal;
      }
    }
     }
     catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    // Update containment or one to many relationships here

    // Update one to many relationship attribute farmMemberService_.
    try {
    // Each child is persisted through persistOther even when overwrite is false and the list is
    // kept, so children are still created or updated. Null entries are skipped with a warning.
    if (obj.hasFarmMemberService() ) {

    FarmMemberService[] array = obj.getFarmMemberService();
    List newSet = new Vector();
    if(array != null)  {
      for(int i=0; i<array.length;i++)  {
        if(array[i] == null) {
          log_.warning(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.W.15",new Object[] {
          "com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService"
          }));
          continue;
        }
        BaseJdo bj = BaseJdo.persistOther(array[i],guidMap,ctx, processedObjs, updateMap,stknGuidMap);
        newSet.add((FarmMemberServiceJdo)bj);
      }
    }
    // When obj has the attribute, an empty or null array still replaces the stored list with an
    // empty one, if overwrite is set or nothing is stored.
    if ((farmMemberService_ == null) || overwrite) {
      updateMap.add(this, new JdoArrayUpdate(this, "farmMemberService"
       ,(FarmMemberService[])newSet.toArray(new FarmMemberService[0])
        ,false,Federates.class,false));
      if(updateNow) {
        log_.debug("Updating Now farmMemberService");
        farmMemberService_ = newSet;
      }
    }
    }
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }


    // Update one to one or many to one relationship here

    // Update many to one or one to one relationship attribute HASessionState_.
    try {
    if (obj.hasHASessionState() ) {
    // The related object is persisted regardless of overwrite. Only the link from this cluster
    // depends on the null or overwrite check.
    BaseJdo bj = (HASessionStateJdo)BaseJdo.persistOther(obj.getHASessionState(),guidMap,
    ctx, processedObjs, updateMap,stknGuidMap);
    if ((HASessionState_ == null) || overwrite) {
      updateMap.add(this, new JdoObjectUpdate(this, "HASessionState"
       ,bj,false,Federates.class,false));
      if(updateNow) {
        HASessionState_ = (HASessionStateJdo)bj;
      }
    }
    }
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }


    // Update many to one or one to one relationship attribute HAILSingletonController_.
    try {
    if (obj.hasHAILSingletonController() ) {
    BaseJdo bj = (HAILSingletonControllerJdo)BaseJdo.persistOther(obj.getHAILSingletonController(),guidMap,
    ctx, processedObjs, updateMap,stknGuidMap);
    if ((HAILSingletonController_ == null) || overwrite) {
      updateMap.add(this, new JdoObjectUpdate(this, "HAILSingletonController"
       ,bj,false,Federates.class,false));
      if(updateNow) {
        HAILSingletonController_ = (HAILSingletonControllerJdo)bj;
      }
    }
    }
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }


    // Update many to one or one to one relationship attribute HAJNDI_.
    try {
    if (obj.hasHAJNDI() ) {
    BaseJdo bj = (HAJNDIJdo)BaseJdo.persistOther(obj.getHAJNDI(),guidMap,
    ctx, processedObjs, updateMap,stknGuidMap);
    if ((HAJNDI_ == null) || overwrite) {
      updateMap.add(this, new JdoObjectUpdate(this, "HAJNDI"
       ,bj,false,Federates.class,false));
      if(updateNow) {
        HAJNDI_ = (HAJNDIJdo)bj;
      }
    }
    }
    }
    catch (AttributeNotSetException ex) {
      // Should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // Update string attribute distributedState.

    try {
    if (obj.hasDistributedState() && ((distributedState_ == null) || overwrite)) {
      String strVal = purifyString(obj.getDistributedState(),192);
      if (obj.hasBidiFormat() ) {// obj is bidi aware
        if (bidiFlag != 3) {

          log_.debug("BiDi Transf ofdistributedState");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
        }
      }

      updateMap.add(this, new JdoPrimitiveUpdate(this, "distributedState",strVal));
      if(updateNow) {
        distributedState_ = strVal;
      }
    }
     }
     catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }

    try {
    // Update string attribute distributedReplicantManagerServices.

    if (obj.hasDistributedReplicantManagerServices() && ((distributedReplicantManagerServices_ == null) || overwrite)) {
      String strVal = purifyString(obj.getDistributedReplicantManagerServices(),192);
      if (obj.hasBidiFormat() ) {// obj is bidi aware
        if (bidiFlag != 3) {

          log_.debug("BiDi Transf ofdistributedReplicantManagerServices");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
        }
      }

      updateMap.add(this, new JdoPrimitiveUpdate(this, "distributedReplicantManagerServices",strVal));
      if(updateNow) {
        distributedReplicantManagerServices_ = strVal;
      }
    }
     }
     catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }

    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      }
      else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }

   } // updateJdoByObj

  /**
   * Only non-null fields are copied, so values already set on the target survive where this object
   * has nulls. The farmMemberService list is shared by reference, not duplicated.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    super.copyJdo(copyToJdo, updateMap);

    // Get the straight object
    if( ! (copyToJdo  instanceof JBossClusterJdo ) ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    JBossClusterJdo jdo = (JBossClusterJdo)copyToJdo;
    try {
    if(UDPMulticastAddress_ != null)
      jdo.UDPMulticastAddress_ = UDPMulticastAddress_;

    if(name_ != null)
      jdo.name_ = name_;


    if(partitonProperties_ != null)
      jdo.partitonProperties_ = partitonProperties_;

    if(clusterAddress_ != null)
      jdo.clusterAddress_ = clusterAddress_;

    if(farmMemberService_ != null)
      jdo.farmMemberService_ = farmMemberService_;

    if(HASessionState_ != null)
      jdo.HASessionState_ = HASessionState_;

    if(HAILSingletonController_ != null)
      jdo.HAILSingletonController_ = HAILSingletonController_;

    if(HAJNDI_ != null)
      jdo.HAJNDI_ = HAJNDI_;

    if(distributedState_ != null)
      jdo.distributedState_ = distributedState_;

    if(distributedReplicantManagerServices_ != null)
      jdo.distributedReplicantManagerServices_ = distributedReplicantManagerServices_;

    }  catch(Exception ex)  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
    }
  }

  /**
   * Remove all the ref for this jdo object - JBossClusterJdo.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
     super.removeJdoRefs(ctx);

  } // removeJdoRefs

  /**
   * Remove all the ref for this jdo object.
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
    throws AttributeNotSetException {
    
    super.removeJdoRefs(ctx, removedGuidSet);
  } // removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 

  /**
   * Remove and delete all the relationship references to this jdo object - JBossClusterJdo.
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
     super.deleteJdoRefs(ctx);

  } // deleteJdoRefs

  /**
   * Remove and delete all the relationship references to this jdo object.
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
    throws AttributeNotSetException {
    
    super.deleteJdoRefs(ctx, removedGuidSet);

  } // deleteJdoRef(TopologyActionContext ctx, Set removedGuidSet)

  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring only clears the deleted mark; attribute values are left as they are.
    undelete();
  } // restoreJdo

  /**
   * compare the jdo object with another
   * @param  o  second BaseJdo object to compare
   * @param  includeDynamic  should dynamic info in the object be compared
   * @param  includeDeep     should we go deep when we compare... this will compare references
   * @return returns the ObjectCompareResults object describing the differences
   */
  public ObjectCompareResults compareJdo( BaseJdo o,
                                          boolean includeDynamic,
                                          boolean includeDeep ) {


    return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );

   } // compareJdo

  /**
   * compare the jdo object with another
   * @param  o  second BaseJdo object to compare
   * @param  includeDynamic  should dynamic info in the object be compared
   * @param  includeDeep     should we go deep when we compare... this will compare references
   * @param  refMap  reference map used for objects with circular references to one another
   * @return returns the ObjectCompareResults object describing the differences
   */
  public ObjectCompareResults compareJdo( BaseJdo o,
                                          boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap ) {
    // A pair already recorded in refMap returns an empty result, which stops recursion through
    // circular references.
    if (refMap.get(this, o) != null) return new ObjectCompareResults( this, o );
    ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

    JBossClusterJdo obj = null;
    // If o is not a JBossClusterJdo, only the superclass differences are returned.
    try { obj = (JBossClusterJdo) o; }
    catch (Exception ex) { return results; }
    if ( true ) {
      if ( partitonProperties_ != null || obj.partitonProperties_ != null ) {
        if ( partitonProperties_ == null ) results.addNestedResults( "partitonProperties", new PrimitiveCompareResults(null, obj.partitonProperties_));
        else if ( obj.partitonProperties_ == null ) results.addNestedResults( "partitonProperties", new PrimitiveCompareResults(partitonProperties_, null));
        else if (!(partitonProperties_.equals(obj.partitonProperties_))) {
          log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = partitonProperties" );
          results.addNestedResults( "partitonProperties", new PrimitiveCompareResults(partitonProperties_, obj.partitonProperties_));
        }
      }
    }
    if ( true ) {
      if ( clusterAddress_ != null || obj.clusterAddress_ != null ) {
        if ( clusterAddress_ == null ) results.addNestedResults( "clusterAddress", new PrimitiveCompareResults(null, obj.clusterAddress_));
        else if ( obj.clusterAddress_ == null ) results.addNestedResults( "clusterAddress", new PrimitiveCompareResults(clusterAddress_, null));
        else if (!(clusterAddress_.equals(obj.clusterAddress_))) {
          log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = clusterAddress" );
          results.addNestedResults( "clusterAddress", new PrimitiveCompareResults(clusterAddress_, obj.clusterAddress_));
        }
      }
    }
    if ( true ) {
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = farmMemberService_;
      Collection right = obj.farmMemberService_;
      // Null and empty lists are treated alike. Each left element is paired with the first similar
      // right element and compared deeply. Unmatched left and right elements are reported on their
      // own sides.
      if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
        if (left != null) {
          for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
            FarmMemberServiceJdo jdoLeft = (FarmMemberServiceJdo) leftIter.next();
            boolean matchFound = false;
            if (right != null) {
              for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                FarmMemberServiceJdo jdoRight = (FarmMemberServiceJdo) rightIter.next();
                if (jdoLeft.similarJdo(jdoRight)) {
                  ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
                  if (r.isEmpty() == false) arrayCmp.addNestedResultsMatch(r);
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = farmMemberService, left missing" );
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if (right != null) {
          for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
            FarmMemberServiceJdo jdoRight = (FarmMemberServiceJdo) rightIter.next();
            boolean matchFound = false;
            if (left != null) {
              for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
                FarmMemberServiceJdo jdoLeft = (FarmMemberServiceJdo) leftIter.next();
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = farmMemberService, right missing" );
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      if (arrayCmp.isEmpty() == false) results.addNestedResults("farmMemberService",arrayCmp);
    }
    if ( true ) {
      if (HASessionState_ == null && obj.HASessionState_ != null) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HASessionState" );
        results.addNestedResults("HASessionState",new ObjectCompareResults(null, obj.HASessionState_));
      }
      else if (HASessionState_ != null && obj.HASessionState_ == null) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HASessionState" );
        results.addNestedResults("HASessionState",new ObjectCompareResults(HASessionState_, null));
      }
      else if (HASessionState_ != null || obj.HASessionState_ != null) {
        ObjectCompareResults r = HASessionState_.compareJdo( obj.HASessionState_, includeDynamic, includeDeep, refMap );
        if (r.isEmpty() == false) results.addNestedResults("HASessionState",r);
      }
    }
    if ( true ) {
      if ( UDPMulticastAddress_ != null || obj.UDPMulticastAddress_ != null ) {
        if ( UDPMulticastAddress_ == null ) results.addNestedResults( "UDPMulticastAddress", new PrimitiveCompareResults(null, obj.UDPMulticastAddress_));
        else if ( obj.UDPMulticastAddress_ == null ) results.addNestedResults( "UDPMulticastAddress", new PrimitiveCompareResults(UDPMulticastAddress_, null));
        else if (!(UDPMulticastAddress_.equals(obj.UDPMulticastAddress_))) {
          log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = UDPMulticastAddress" );
          results.addNestedResults( "UDPMulticastAddress", new PrimitiveCompareResults(UDPMulticastAddress_, obj.UDPMulticastAddress_));
        }
      }
    }
    if ( true ) {
      if (HAILSingletonController_ == null && obj.HAILSingletonController_ != null) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HAILSingletonController" );
        results.addNestedResults("HAILSingletonController",new ObjectCompareResults(null, obj.HAILSingletonController_));
      }
      else if (HAILSingletonController_ != null && obj.HAILSingletonController_ == null) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HAILSingletonController" );
        results.addNestedResults("HAILSingletonController",new ObjectCompareResults(HAILSingletonController_, null));
      }
      else if (HAILSingletonController_ != null || obj.HAILSingletonController_ != null) {
        ObjectCompareResults r = HAILSingletonController_.compareJdo( obj.HAILSingletonController_, includeDynamic, includeDeep, refMap );
        if (r.isEmpty() == false) results.addNestedResults("HAILSingletonController",r);
      }
    }
    if ( true ) {
      if (HAJNDI_ == null && obj.HAJNDI_ != null) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HAJNDI" );
        results.addNestedResults("HAJNDI",new ObjectCompareResults(null, obj.HAJNDI_));
      }
      else if (HAJNDI_ != null && obj.HAJNDI_ == null) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HAJNDI" );
        results.addNestedResults("HAJNDI",new ObjectCompareResults(HAJNDI_, null));
      }
      else if (HAJNDI_ != null || obj.HAJNDI_ != null) {
        ObjectCompareResults r = HAJNDI_.compareJdo( obj.HAJNDI_, includeDynamic, includeDeep, refMap );
        if (r.isEmpty() == false) results.addNestedResults("HAJNDI",r);
      }
    }
    if ( true ) {
      if ( name_ != null || obj.name_ != null ) {
        if ( name_ == null ) results.addNestedResults( "name", new PrimitiveCompareResults(null, obj.name_));
        else if ( obj.name_ == null ) results.addNestedResults( "name", new PrimitiveCompareResults(name_, null));
        else if (!(name_.equals(obj.name_))) {
          log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = name" );
          results.addNestedResults( "name", new PrimitiveCompareResults(name_, obj.name_));
        }
      }
    }
    if ( true ) {
      if ( distributedState_ != null || obj.distributedState_ != null ) {
        if ( distributedState_ == null ) results.addNestedResults( "distributedState", new PrimitiveCompareResults(null, obj.distributedState_));
        else if ( obj.distributedState_ == null ) results.addNestedResults( "distributedState", new PrimitiveCompareResults(distributedState_, null));
        else if (!(distributedState_.equals(obj.distributedState_))) {
          log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = distributedState" );
          results.addNestedResults( "distributedState", new PrimitiveCompareResults(distributedState_, obj.distributedState_));
        }
      }
    }
    if ( true ) {
      if ( distributedReplicantManagerServices_ != null || obj.distributedReplicantManagerServices_ != null ) {
        if ( distributedReplicantManagerServices_ == null ) results.addNestedResults( "distributedReplicantManagerServices", new PrimitiveCompareResults(null, obj.distributedReplicantManagerServices_));
        else if ( obj.distributedReplicantManagerServices_ == null ) results.addNestedResults( "distributedReplicantManagerServices", new PrimitiveCompareResults(distributedReplicantManagerServices_, null));
        else if (!(distributedReplicantManagerServices_.equals(obj.distributedReplicantManagerServices_))) {
          log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = distributedReplicantManagerServices" );
          results.addNestedResults( "distributedReplicantManagerServices", new PrimitiveCompareResults(distributedReplicantManagerServices_, obj.distributedReplicantManagerServices_));
        }
      }
    }

    return results;

  } // compareJdo

  /**
   * Versioning check for the object.
   * @param  ctx  Topomgr ActionContext
   * @return  boolean - true if a non-zero version of this object is in the database.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // Version 0 rows are excluded, so only rows stored under a non-zero version count.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    // Query parameters.
    List paramList = new Vector();
    paramList.add(guid_);

    return runQuerySingle(filter, paramDecl, paramList, JBossClusterJdo.class, ctx.getPersistenceManager(), true) != null;

  } // versionedJdoExists


}
