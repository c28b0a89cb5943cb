/*
 * Persists and looks up J2EEWebContainer topology objects as JDO records that extend the
 * web-container record and add no persistent fields of their own. The entry point persistJdo
 * computes GUIDs for the incoming model object and, when enabled, merges duplicate master records.
 * It then recurses through the parent, finds or creates the matching record, and queues every
 * change in a JdoUpdateMap before writing that map to the store. Lookups search records already
 * queued in the map first, then the store by master GUID, and finally the superclass finder.
 * Display names, key matching and bidirectional text settings come from the name, parent and
 * managed system name attributes, and the JDO enhancement methods at the end hand every field
 * number to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.rmi.AccessException;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

/**
 * Stored data and identity come entirely from WebContainerJdo; this class supplies the matching
 * rules and the persist workflow for its own model type.
 */
public class J2EEWebContainerJdo extends com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo implements com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer,javax.jdo.spi.PersistenceCapable {
    private static final Logger log_ = LogFactory.getLogger(J2EEWebContainerJdo.class);

    private static final long serialVersionUID = -7105509881948212867L;
    /**
     * Model interface name reported by getClassName, which differs from this record class's own
     * name.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer";

	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Class handles are filled in by the static initializer the first time they are needed, so
	 * each classForName lookup happens once.
	 */
	static Class webContainerJdoClass;
	static Class j2eeWebContainerJdoClass;
	private static int jdoInheritedFieldCount;
    
    static{
      // Must be set before any field-number arithmetic: jdoReplaceField, jdoProvideField and
      // jdoCopyField subtract this count to decide whether a field belongs to the superclass.
      jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo.jdoGetManagedFieldCount();
      jdoPersistenceCapableSuperclass = webContainerJdoClass != null ? webContainerJdoClass
        : (webContainerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo"));          

      // The three arrays are empty because this class declares no managed fields, so all
      // registered field metadata comes from the superclass.
      jdoFieldNames = new String[] {};
      jdoFieldTypes = new Class[] {};
      jdoFieldFlags = new byte[] {};

      // Registers the metadata together with a prototype instance, built with the no-argument
      // constructor, which the JDO runtime uses to create new instances of this class.
      JDOImplHelper.registerClass(j2eeWebContainerJdoClass != null ? j2eeWebContainerJdoClass
        : (j2eeWebContainerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo")),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new J2EEWebContainerJdo());
    }

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record for the context's version. The run id and priority come from the request
     * context, and the creator is the session user only for a regular user, otherwise "system".
     * Any exception in these steps is logged and swallowed, so the caller still gets the instance
     * with whatever fields were set before the failure.
     */
    public J2EEWebContainerJdo(Guid mainGuid,TopologyActionContext ctx) {
        try{
          if (mainGuid == null)
          {
              // A null mainGuid means a brand-new object, so a fresh unique id is generated and
              // wrapped as its GUID.
              setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));     
          }
          else {
              setGuid(mainGuid);
          }
          // The primary key combines the GUID with the version, so setGuid has to run first.
          setPk(constructPk(this.getGuid(),ctx.getVersion()));

          setVersion(ctx.getVersion()); 
          setRunId(ctx.getRequestContext().getRunId());
          setPriority(ctx.getRequestContext().getPriority()); 
          setDeleted(false);
          // A null session context is handled like a non-regular user and records "system".
          if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
          {
              this.setCreatedBy(ctx.getSessionContext().getUserName());
          }
          else {
              this.setCreatedBy("system");
          }
          // A new record starts with its last modifier equal to its creator.
          setLastModifiedBy(getCreatedBy());
          setLastModifiedTime(System.currentTimeMillis());
    setAttrPrioCache();
      }catch(Exception e){
         e.printStackTrace();
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
      }
}

    /**
     * Used for the JDO registration prototype and by jdoNewInstance; it only sets the
     * attribute-priority cache and leaves GUID, key and version unset.
     */
    public J2EEWebContainerJdo() {
    setAttrPrioCache();
}

   /**
    * Binds the inherited generic query to this class and the context's version; getOnlySoftDeleted
    * is passed straight through.
    */
   public static Collection getAll(TopologyActionContext ctx,boolean getOnlySoftDeleted){
         javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
         return getAll(J2EEWebContainerJdo.class,ctx.getVersion(),getOnlySoftDeleted,pm);
   
   }

   /**
    * Same as getAll, but also restricted to the run id of the current request.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean getOnlySoftDeleted) {
         javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
         return getAllWithRunId(J2EEWebContainerJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),getOnlySoftDeleted,pm);
   }
   
   /**
    * Delegates garbage collection for this class at the context's version to the inherited
    * routine.
    */
   public static void gcJdo(TopologyActionContext ctx){
         gcJdo(J2EEWebContainerJdo.class,ctx.getVersion(),ctx);
   }

   /**
    * This class has no attributes of its own, so the superclass map is returned as it is.
    */
   public java.util.Map getAllAttributes(){
        java.util.Map m = super.getAllAttributes();
        return m;
   }

   /**
    * Uses the name attribute when it is set and non-empty, otherwise the rule0 chain. Example:
    * name unset, parent display name "srv1", managed system name "host": rule0 finds the parent
    * but no name, so rule1 returns "host". If rule1 also gives an empty string,
    * AttributeNotSetException is thrown. The result goes through purifyString with limit 192, the
    * same limit used for key values.
    */
   public String generateDisplayName() throws AttributeNotSetException {

    log_.debug("generateDisplayName() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
            log_.debug("temporary hack");
                disabled = false;
                if (hasName()) value = "" + getName();   
                else attrNotSet = true;
                if ((attrNotSet) || (value == null) || (value.equals(""))){
                    log_.debug("attribute name not set");
		    name = generateDisplayNameWithNamingRule0();
                    if ((name == null)||(name.equals(""))){
                        log_.debug("name is null or empty str.  throw AttributeNotSetException");
                        throw new AttributeNotSetException("DisplayName cannot be generated.");    
    }
                }else{
                    name += value;
    
               }
 
     return purifyString(name,192);
   }

   // assemble display name for rule0
   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{

      // Builds "parentDisplayName:name" when both parts are set and non-empty. If either is
      // missing or empty, the partial result is dropped and rule1's value is returned instead. The
      // disabled flags stay false here, so each check reduces to the set-and-non-empty test.
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String value = "";
      boolean attrNotSet = false;
      boolean disabled = false;

              boolean disabledExist = false;  
              disabled= false; 
              // The parent's own generateDisplayName runs here and may throw
              // AttributeNotSetException, which propagates out of this method and out of
              // generateDisplayName.
              if (hasParent()) value = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getParent()).generateDisplayName();
              else attrNotSet= true;
              if ((disabled == true) && (disabledExist == false)){
                  log_.debug("attribute parent is disabled and not set");
              }else if (((disabled == true) && (disabledExist == true)) || (attrNotSet) || (value == null) || (value.equals(""))){
                  log_.debug("attribute parent not set or null value");
                  name = generateDisplayNameWithNamingRule1();
                  log_.debug("name0=" + name);
                  return name;    
              }else{
                  name += value;
              }  
               disabled= false; 
              if (hasName()) value = "" + getName();
              else attrNotSet= true;
              if ((disabled == true) && (disabledExist == false)){
                  log_.debug("attribute name is disabled and not set");
              }else if (((disabled == true) && (disabledExist == true)) || (attrNotSet) || (value == null) || (value.equals(""))){
                  log_.debug("attribute name not set or null value");
                  name = generateDisplayNameWithNamingRule1();
                  log_.debug("name0=" + name);
                  return name;    
              }else{
                  // Example: parent display name "srv1" and name "web" give "srv1:web".
                  name += (":" + value);
              } 
      
return name;
     
   }
   // assemble display name for rule1
   private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException{

      // Last rule: the managed system name alone, or an empty string plus an info log when it is
      // unset or empty; generateDisplayName turns an empty result into AttributeNotSetException.
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String value = "";
      boolean attrNotSet = false;
      boolean disabled = false;

              boolean disabledExist = false;  
             disabled= false; 
              if (hasManagedSystemName()) value = "" + getManagedSystemName();
              else attrNotSet= true;
              if ((disabled == true) && (disabledExist == false)){
                  log_.debug("attribute managedSystemName is disabled and not set");
              }else if (((disabled == true) && (disabledExist == true)) || (attrNotSet) || (value == null) || (value.equals(""))){
                  log_.debug("attribute managedSystemName not set or null value");
                  log_.info("unexpected error: cannot generate displayName");
              }else{
                  name += value;
              }  
      
return name;
     
   }
   /**
    * Convenience entry that passes a fresh source-token map, for callers that do not need the
    * token-to-GUID results.
    */
   public static J2EEWebContainerJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer obj,TopologyActionContext ctx) throws AccessException,MissingKeyException,com.ibm.cdb.topomgr.GuidExistsException
   {
       log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer, TopologyActionContext)");
       J2EEWebContainerJdo returnValue = null;
       returnValue = persistJdo(obj,new HashMap(),ctx);
       log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer, TopologyActionContext)"); 
       return returnValue;
   }
    
   /**
    * Top-level persist: computes GUID results, optionally merges duplicate masters, persists obj
    * and its parent chain into updateMap, writes the map, then updates GUID aliases. stknGuidMap
    * is filled with source-token-to-GUID entries as a side effect. Any Throwable during GUID
    * computation, merging or correlation is logged and rethrown as MissingKeyException, so nothing
    * is written in that case.
    */
   public static J2EEWebContainerJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException,MissingKeyException,com.ibm.cdb.topomgr.GuidExistsException
   {
       log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer, Map, TopologyActionContext)");
       
       com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
       // Scratch map filled by computeGuidResults while it resolves dependent objects.
       HashMap dependencyMap = new HashMap(13);
       List guidMap = null;
       JdoUpdateMap updateMap = new JdoUpdateMap();
       try{
       guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
       
       // Merging needs both reconciliation flags. When more than one master GUID resolves for obj,
       // the records behind them are folded into one durable record.
       if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
           java.util.List masterGuids = getGuidMasters(obj, guidMap);
           if (null != masterGuids && 1 < masterGuids.size()) {
               java.util.ArrayList masterJdos = new java.util.ArrayList();
               for (int i = 0; i < masterGuids.size(); i++) {
                   Guid aMasterGuid = (Guid)masterGuids.get(i);
                   // A master GUID with no stored record adds null here; the merge loop below
                   // skips null entries.
                   masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
               }
               
               BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
               if (durableJdo != null) {
               // The durable record is removed so the loop below sees only the records to fold
               // into it.
               masterJdos.remove(durableJdo);
               GuidResult gResult = getGuidResult(guidMap, obj);
               java.util.List guids = gResult.getGuidList();
               com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
               // Removing and then inserting keeps a single copy of the durable GUID and places it
               // first in obj's GUID list.
               guids.remove(durableGuid);
               guids.add(0, durableGuid);
               
               // Handle transientJdos 
               for (int i =0; i < masterJdos.size(); i++) {
                   BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                   if (null != transientJdo) {
                       // Each merge is queued in updateMap rather than written at once; the writes
                       // happen together in updatePersistentStore after obj itself is processed.
                       com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                   }
               }
               }
           }
       }
         
        // With aliasing on, the computed GUIDs are correlated before persisting; the matching
        // updateGuids call runs only after the store update below.
        if(props.getTopomgrGuidAliasing()){
            correlateGuids(guidMap,ctx.getVersion());
         }
       }catch(Throwable e){
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
       }
       // A fresh processed set is shared, along with updateMap, across the whole recursive
       // persist. The map must be complete before the following updatePersistentStore writes all
       // queued merges, new records and attribute changes in one pass.
       J2EEWebContainerJdo jdo = persistJdo(obj,guidMap,ctx,new HashSet(),updateMap,stknGuidMap);

       // Update updateMap entries into the db.
       updatePersistentStore(updateMap, ctx, stknGuidMap);
       
    log_.debug("Updating GUIDs");
       if (props.getTopomgrGuidAliasing()){
         // The JDBC connection comes from the Kodo persistence manager and is closed in finally. A
         // failure in close is only logged, so an exception from updateGuids still propagates.
         Connection conn = (Connection)((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
         try{
             updateGuids(guidMap,conn);
         }finally{
             try{
                 conn.close();
             }catch(Exception e){
                 log_.error("Unexpected error",e);
             }
         }
       }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer, Map, TopologyActionContext)");
    return jdo;
   }

   /**
    * Recursive worker: persists obj's parent first, then finds or creates obj's record and queues
    * its updates. It returns the record found again in updateMap, or null after logging when no
    * record of this class is there. attrPriosFromDb carries an existing record's stored priorities
    * into updateJdoByObj and stays null for a new record.
    */
   public static J2EEWebContainerJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer obj, List guidMap,TopologyActionContext ctx,Set processedObjs,JdoUpdateMap updateMap,Map stknGuidMap) throws AccessException,MissingKeyException,com.ibm.cdb.topomgr.GuidExistsException {
       String attrPriosFromDb = null; // Prioritization

        try{ 
           // The parent goes first so its record is already in updateMap when obj's parent key is
           // resolved later through AppServerJdo.findJdo.
           if (obj.hasParent()){
               persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap,stknGuidMap); 
               }        

         }catch(AttributeNotSetException np){
            // A parent whose attributes cannot be read is logged and skipped, and obj is still
            // persisted; GuidExistsException, by contrast, is rethrown.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), np);
          }catch(com.ibm.cdb.topomgr.GuidExistsException ge){
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
            throw ge;
       }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // done with dependencies.  now do us.

      BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);
      
        // Nothing queued and nothing stored: a new record needs the top GUID, and
        // MissingKeyException is thrown without it.
        if (existingJdo == null){
            Guid masterGuid = getTopGuid(guidMap,obj);
            if (masterGuid == null){

              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
              throw new MissingKeyException();            
            }
            J2EEWebContainerJdo jdo = new J2EEWebContainerJdo(masterGuid,ctx);

            try{
              if (obj.hasSourceToken()){
                  // Each source token maps to one GUID, and a repeated token overwrites the
                  // earlier entry. Objects without a token collect their GUIDs in a Set stored
                  // under the empty-string key.
                  stknGuidMap.put(obj.getSourceToken(),masterGuid); 
              }
              else if (stknGuidMap.containsKey("")){
                Set s = (Set) stknGuidMap.get("");
                s.add(masterGuid);
                stknGuidMap.remove("");
                stknGuidMap.put("",s);
              }else{
                Set s = new HashSet();
                s.add(masterGuid); 
                stknGuidMap.put("",s);
              }
            }catch(AttributeNotSetException ae){
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
                
            }

            // The new record is registered in updateMap before updateJdoByObj, so lookups during
            // the update and the final findJdo below can find it by GUID.
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

            try
            {
                jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            }
            catch (com.ibm.cdb.topomgr.GuidExistsException ge)
            {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
                throw ge;    
            }

        } else {
            // The existing record is registered even with no change yet, so later lookups in this
            // run hit updateMap instead of the store.
            updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                    // Stored priorities are passed to updateJdoByObj so incoming attribute values
                    // can be weighed against the sources recorded for them.
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }

            try{
              if (obj.hasSourceToken()){
                  stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid()); 
              }
              else if (stknGuidMap.containsKey("")){
                Set s = (Set) stknGuidMap.get("");
                s.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("",s);
              }else{
                Set s = new HashSet();
                s.add(existingJdo.getGuid());
                stknGuidMap.put("",s);
              }
            }catch(AttributeNotSetException ae){
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
            }

            // A soft-deleted record that is seen again is revived by queuing deleted=false.
            if (existingJdo.getDeleted()){
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
            //  existing jdo must have been deleted.  need to make non-deleted since we
            //  still need to process
            }
            // The smaller priority value wins. A request at 2 against a stored 5 queues
            // priority=2, while a request at 5 against a stored 2 changes nothing.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()){
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
            }
            // Three cases by class: the record is this class or a subclass (update in place), a
            // superclass such as WebContainerJdo (replace it with an instance of this class), or
            // an unrelated class (log only, no update).
            if (J2EEWebContainerJdo.class.isAssignableFrom(existingJdo.getClass())){
                try
                {
                    ((J2EEWebContainerJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (com.ibm.cdb.topomgr.GuidExistsException ge)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
                    throw ge;
                }


                // The runId is refreshed only on the in-place path; on the replacement path the
                // new instance gets it from its constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
                }
            }else if (existingJdo.getClass().isAssignableFrom(J2EEWebContainerJdo.class)){
    // object exists with super class.  need to morph
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

                J2EEWebContainerJdo jdo = null;
                try{
                  // The replacement keeps the old record's GUID and primary key, so it takes over
                  // the same identity.
                  jdo = new J2EEWebContainerJdo(existingJdo.getGuid(),ctx);
                  jdo.setPk(existingJdo.getPk());
                }catch(AttributeNotSetException ae){
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
                     throw new MissingKeyException();
                }
                // copyJdo and morphJdo run before updateJdoByObj, so obj's incoming values are
                // applied on top of the copied ones.
                existingJdo.copyJdo(jdo,updateMap);
                morphJdo(existingJdo,jdo,updateMap);
                try
                {
                    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (com.ibm.cdb.topomgr.GuidExistsException ge)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
                    throw ge;
                }
            }else {
                try{
                  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "J2EEWebContainerJdo",existingJdo.getClass().getName()}));
                }catch(AttributeNotSetException ae){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
                  }
                }
       }
        J2EEWebContainerJdo objToReturn = null;
        BaseJdo bjdo = null;
         try{
          // This second lookup returns the record now registered in updateMap. A record of another
          // class raises ClassCastException, which becomes a GuidExistsException naming the
          // existing record.
          bjdo = findJdo(obj,guidMap,ctx,updateMap);
          objToReturn = (J2EEWebContainerJdo)bjdo;
       }catch(ClassCastException ce){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ce);
          try{
            bjdo.getGuid();
            throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
          }catch(AttributeNotSetException pk){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), pk);
            
          }catch(com.ibm.cdb.topomgr.GuidExistsException ge){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ge);
            throw ge;
          }
       }
       if ((objToReturn == null) || (! (objToReturn instanceof J2EEWebContainerJdo))){
            // Reruns the lookup with the logging variants so that each mismatching key is
            // reported, showing why no record of this class was found; the returned record is not
            // used.
            findJdoTest(obj,ctx,updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "J2EEWebContainerJdo" }));

        }

        return objToReturn;

    }

   /**
    * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
    */
   public static J2EEWebContainerJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer obj,TopologyActionContext ctx, Map stknGuidMap) throws AccessException,MissingKeyException,com.ibm.cdb.topomgr.GuidExistsException
   {
       log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer, TopologyActionContext, Map");
       J2EEWebContainerJdo returnValue = null;
       returnValue = persistJdo(obj,stknGuidMap,ctx);
       log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer, TopologyActionContext, Map");
       return returnValue;
   }
    
   /**
    * Returns null when obj has no GUID or a null one; an AttributeNotSetException is logged and
    * also gives null.
    */
   public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer obj,
                      TopologyActionContext ctx) {
       try{
         
           if (obj.hasGuid() && obj.getGuid() != null) {
               return getJdoByGuid(obj.getGuid(),ctx); 
           }else{
               return null;
           }
       }catch(AttributeNotSetException e){
           log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
       }
     return null;
  }
     
   /**
    * Looks up the store by master GUID. It returns null when GUID computation fails, when the
    * store lookup fails, or when only a top GUID exists (obj is new). MissingKeyException is
    * thrown only when neither GUID can be derived.
    */
   public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
       
       NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
       HashMap dependencyMap = new HashMap(13);
       List guidMap = null;
       try{
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
       }catch(Throwable e){
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
         return null;
       }

       Guid masterGuid = getMasterGuid(guidMap,obj);
       if (masterGuid == null){
           Guid guid = getTopGuid(guidMap,obj); 
           if (guid == null){
               throw new MissingKeyException();
           }
           return null;
       }
 
      try{
         return getJdoByGuidInternal(masterGuid,ctx);
      }catch(Throwable t){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
      }
      return null; 
   }
   
   /**
    * Checks records queued in updateMap against obj's top GUID first, so a record created earlier
    * in this run is found before it is stored. Otherwise it loads by master GUID, or returns null
    * if there is none. A missing top GUID throws MissingKeyException.
    */
   public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer obj,List guidMap,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException{

       Guid guid = getTopGuid(guidMap,obj);
       if (guid == null){
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
           throw new MissingKeyException();
       }
       log_.debug("Looking for object "+obj+" with GUID "+guid);
       Set updatedJdos = updateMap.getJdos();
       for(Iterator iter = updatedJdos.iterator();iter.hasNext();){
          BaseJdo j = (BaseJdo)iter.next();
           try{
             
               // A queued record whose GUID cannot be read is logged and skipped instead of
               // stopping the scan.
               if (j.getGuid().equals(guid)){
                   log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid); 
                return j;
               }
          }catch(AttributeNotSetException e){
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
         }
       }

       // Only the master GUID is used against the store; the top GUID serves for the queued
       // records above.
       Guid masterGuid = getMasterGuid(guidMap,obj);
       if (masterGuid == null){
           return null;
       }
       BaseJdo jdo = getJdoByGuidInternal(masterGuid,ctx);
       return jdo;               
   } 

   /**
    * Matches by key values first. If that finds nothing or lacks keys, it retries through the
    * superclass finder, treating obj as a plain web container. MissingKeyException escapes only
    * when both lookups lacked keys; if the first found nothing without error and the second
    * throws, null is returned.
    */
   public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer obj, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {

       boolean missingKey = false;
       try{
           BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
           if (jdo != null){
            return jdo;
           }
       }catch(MissingKeyException mkex){
           // try on superclass
           missingKey = true;
       }
       try{
           return WebContainerJdo.findJdo((com.seldelor.platform.model.topology.app.web.WebContainer)obj,ctx,updateMap);
       }catch(MissingKeyException mkex){
           if (missingKey){
               throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer");
           }
       }
       return null;
   }

   /**
    * Scans queued records of this class with sameJdo against obj's key map, then falls back to
    * getJdo. The key map is cleared in finally whatever the outcome, dropping the record
    * references it holds.
    */
   public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer obj, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {

       Map objKeys = null;

       try{

           Set updatedJdos = updateMap.getJdos();
           objKeys = getJdoKeys(obj,ctx,updateMap);
           for(Iterator iter = updatedJdos.iterator();iter.hasNext();){
          BaseJdo j = (BaseJdo)iter.next();
          if (j instanceof J2EEWebContainerJdo){
              if ( ((J2EEWebContainerJdo)j).sameJdo(obj,objKeys,ctx,updateMap) ){
                  return j;
              }
          }
       }

           BaseJdo jdo = getJdo(obj,ctx,updateMap);
           if (jdo != null){
               return jdo;
           }
       }finally{
           if (objKeys != null){
               objKeys.clear();
               objKeys = null;
           }
       }
       return null;
   }


   /**
    * Same fallback order as findJdo, but with the logging variants; a MissingKeyException from
    * either step propagates directly.
    */
   public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer obj, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {

       BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
       if (jdo != null){
            return jdo;
       }

       return WebContainerJdo.findJdoTest((com.seldelor.platform.model.topology.app.web.WebContainer)obj,ctx,updateMap);
  

   }

   /**
    * Like findSpecificJdo, but compares with sameJdoTest, which reads obj directly and logs each
    * mismatch.
    */
   public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer obj, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
  
           Set updatedJdos = updateMap.getJdos();

           for(Iterator iter = updatedJdos.iterator();iter.hasNext();){
          BaseJdo j = (BaseJdo)iter.next();
          if (j instanceof com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer){
              if ( ((J2EEWebContainerJdo)j).sameJdoTest(obj,ctx,updateMap) ){
                  return j;
              }
          }
       }

           BaseJdo jdo = getJdo(obj,ctx,updateMap);
           if (jdo != null){
            return jdo;
           }
           return null;
   }
 
    /**
     * Two alternative key sets: name plus parent record, or managedSystemName alone. Each key in a
     * set must be present in objKeys and equal to the record's value as read through
     * findLatestValue with updateMap. Example: keys name "web" and parent P against a record with
     * name "web" and parent Q: the first set fails, so a match then needs equal managed system
     * names.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer obj,Map objKeys,TopologyActionContext ctx,JdoUpdateMap updateMap){

      boolean notSame = false;
      if (!notSame){
          if (objKeys.get("name") != null){
              String objVal = (String)objKeys.get("name");
              String jdoVal = (String)findLatestValue(this,"name",jdoGetname_(this),updateMap);
              if (!stringCompare(objVal,jdoVal)){
                  notSame = true;
            }
          }else{

              notSame = true;
            }
      }
      if (!notSame){
          if (objKeys.get("parentSoftwareContainer") != null){
              BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareContainer");
              BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",jdoGetparentSoftwareContainer_(this),updateMap);
              if (!jdoCompare(objVal,jdoVal)){
                  notSame = true;
            }
          }else{

              notSame = true;
            }
      }
      if (!notSame){

        return true;
      }
      // Reset so the second key set is judged on its own.
      notSame = false;
      if (!notSame){
          if (objKeys.get("managedSystemName") != null){
              String objVal = (String)objKeys.get("managedSystemName");
              String jdoVal = (String)findLatestValue(this,"managedSystemName",jdoGetmanagedSystemName_(this),updateMap);
              if (!stringCompare(objVal,jdoVal)){
                  notSame = true;
            }
          }else{

              notSame = true;
            }
      }
      if (!notSame){

        return true;
      }

   return false;
   }

    /**
     * Uses the same two key sets as sameJdo, but reads obj directly and logs every mismatch with a
     * stack trace. Unlike sameJdo, an unset name or parent is not a mismatch: with neither set,
     * the first key set counts as matched and true is returned.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer obj,TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      boolean notSame = false;
      if (!notSame){
        try{
        if (obj.hasName()){

            String objVal = purifyString(obj.getName(),192);
            String jdoVal = (String)findLatestValue(this,"name",jdoGetname_(this),updateMap);
            if (!stringCompare(objVal,jdoVal)){
                notSame = true;
                  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer", jdoVal, objVal }), new Exception());      
                
            }
        }
        }catch(AttributeNotSetException exc){
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), exc);
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer", "name" }), new Exception());
          notSame = true;
        }
      }
      try{

        if (!notSame && obj.hasParent()) {

            // The parent is resolved to its record through AppServerJdo.findJdo, so the comparison
            // is between records, not model objects.
            BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.AppServerJdo.findJdo(obj.getParent(),ctx,updateMap);
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",jdoGetparentSoftwareContainer_(this),updateMap);
            if (!jdoCompare(objVal,jdoVal)){
                notSame = true;
                  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer", jdoVal, objVal }), new Exception());      
                
            }
        }
        }catch(AttributeNotSetException exc){
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), exc);
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer", "parent" }), new Exception());
          notSame = true;
        }
      if (!notSame){

        return true;
      }
      notSame = false;
      if (!notSame){
        try{
        if (obj.hasManagedSystemName()){

            String objVal = purifyString(obj.getManagedSystemName(),192);
            String jdoVal = (String)findLatestValue(this,"managedSystemName",jdoGetmanagedSystemName_(this),updateMap);
            if (!stringCompare(objVal,jdoVal)){
                notSame = true;
                  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer", jdoVal, objVal }), new Exception());      
                
            }
        }
        }catch(AttributeNotSetException exc){
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), exc);
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer", "managedSystemName" }), new Exception());
          notSame = true;
        }
      }
      if (!notSame){

        return true;
      }

   return false;
   }
           
   /**
    * Builds the key map read by sameJdo. Name and managedSystemName are purified to 192
    * characters, and the parent is resolved to its queued or stored AppServerJdo record. A key
    * whose read fails is logged and left out, which sameJdo treats as a mismatch for that key set.
    */
   public static Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap){
          Map keys = new HashMap(13);
          try{
         if (obj.hasName()){
             keys.put("name",purifyString(obj.getName(),192));
         }
         }catch(AttributeNotSetException npe){
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), npe);
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer", "name" }), new Exception());
         }
         try{
      if (obj.hasParent()){

          keys.put("parentSoftwareContainer",com.seldelor.topomgr.jdo.topology.app.AppServerJdo.findJdo((com.seldelor.platform.model.topology.app.AppServer)obj.getParent(),ctx,updateMap));
      }
      }catch(AttributeNotSetException npe){
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), npe);
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer", "parent" }), new Exception());
      }catch(MissingKeyException me) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), me);          
      }
         try{
      if (obj.hasManagedSystemName()){
          keys.put("managedSystemName",purifyString(obj.getManagedSystemName(),192));
      }
      }catch(AttributeNotSetException npe){
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), npe);
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer", "managedSystemName" }), new Exception());
      }

      return keys;
   }
   /**
    * Compares two records without an update map. They are similar when both names are non-null and
    * equal, or else when both managed system names are non-null and equal. The parent is not
    * compared, and a null argument gives false.
    */
   public boolean similarJdo(J2EEWebContainerJdo obj) {

      if (obj == null) return false;
      boolean notSimilar = false;

      if (!notSimilar){
          if ((jdoGetname_(this)!= null) && (jdoGetname_(obj)!= null)){
              if (!jdoGetname_(this).equals(jdoGetname_(obj))) notSimilar = true;
          }else {
              notSimilar = true;
          }
      }
      if (!notSimilar){
          return true;
      }
      notSimilar = false;
      if (!notSimilar){
          if ((jdoGetmanagedSystemName_(this)!= null) && (jdoGetmanagedSystemName_(obj)!= null)){
              if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) notSimilar = true;
          }else {
              notSimilar = true;
          }
      }
      if (!notSimilar){
          return true;
      }

      return false;
  }

   /**
    * Applies obj's values to this record through the superclass update, after settling obj's bidi
    * format. The class name is appended to updateMap's class list on every call, even when obj was
    * already processed and the method returns early. MissingKeyException and GuidExistsException
    * propagate unchanged; any other exception is wrapped in MissingKeyException.
    */
   public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer obj, List guidMap, TopologyActionContext ctx,Set processedObjs,JdoUpdateMap updateMap,Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,com.ibm.cdb.topomgr.GuidExistsException
   {
    /**Prioritization. begin.*************/
    updateMap.getAttrsThatWereSet();
    java.util.ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer");
    
    Guid mssGuid = ctx.getMssGuid();
    // The default -99999 stays when apc_ is null; otherwise apc_ maps the context's mss GUID to a
    // data source id and parses the stored priority string.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null) {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    /**Prioritization. end.*****************/

    if (processedObjs.contains(obj)) return;
    // The processedObjs check just above keeps an object already handled in this run from being
    // applied twice, for example when references lead back to it.
    try {
      String bidiFormat = null;
      boolean bidiFlagOrFormat = false;
      boolean bidiFlagOverride = true;
      
      // The record's stored format takes precedence. The incoming flag decides whether obj's own
      // format (flag 2) or automatic detection (flag 1) fills the gap, flags 3 and 4 use neither,
      // and with no recognized flag the request context's format is used. Example: no stored
      // format and flag 1: detection runs on obj, and its result survives only if
      // verifyBiDiFormatValue accepts it.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
    } 
      if (obj.hasBidiFlag()) {
        int flag = obj.getBidiFlag();
        if (flag == 2) {
            bidiFlagOrFormat = true;
            if (bidiFormat == null && obj.hasBidiFormat())
                bidiFormat = obj.getBidiFormat();
        } else if (flag == 1) {
            bidiFlagOrFormat = true;
            if (bidiFormat == null)
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        } else if (flag == 3 || flag == 4) {
            bidiFlagOrFormat = true;
            bidiFlagOverride = false;
        } 
    } 
      if (!bidiFlagOrFormat) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
            bidiFlagOverride = false;
        } else if (bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
        } 
    } 
      // Whatever the source, obj carries either a verified format or null into the superclass
      // update.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
    } else {
        obj.setBidiFormat(null);
    } 
      /* Prioritization. begin *************/
      log_.debug("Prioritization: updateJdoByObj calling super update.");
        super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
        /* Prioritization. end *************/
    }catch(Exception e){
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
      if (e instanceof MissingKeyException) throw (MissingKeyException)e;
      if (e instanceof com.ibm.cdb.topomgr.GuidExistsException) throw (com.ibm.cdb.topomgr.GuidExistsException)e;
      throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
   }
   /**
    * Only the superclass copy does any work, since this class has no fields; a target of another
    * class is logged as an error after that copy.
    */
   public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap){
       super.copyJdo(copyToJdo,updateMap); 
       if (!(copyToJdo instanceof J2EEWebContainerJdo)){
           log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
           return;
       }
       J2EEWebContainerJdo jdo = (J2EEWebContainerJdo)copyToJdo;

   }
   
   /**
    * Reference removal and deletion are handled entirely by the superclass, since this class holds
    * no references of its own.
    */
   public void removeJdoRefs(TopologyActionContext ctx){
        super.removeJdoRefs(ctx);    
   }
    public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx,removedGuidSet);    
   }
   public void deleteJdoRefs(TopologyActionContext ctx){
        super.deleteJdoRefs(ctx);    
   }
    public void deleteJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx,removedGuidSet);    
   }
   /**
    * Restoring reduces to undelete() on this record.
    */
   public void restoreJdo(TopologyActionContext ctx){
     undelete(); 
   }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDeleted, boolean deep) {
          return compareJdo(o,includeDeleted,deep,new TwoDimensionalMap());
    
    }

    /**
     * refMap records pairs already compared, and a pair seen again gets a new results object at
     * once, which stops endless recursion over cyclic references in deep comparisons. Everything
     * else is the superclass comparison, since this class adds no fields.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDeleted,  boolean deep,TwoDimensionalMap refMap) {
         if (refMap.get(this,o) != null) return new ObjectCompareResults(this,o);
        ObjectCompareResults results = super.compareJdo(o,includeDeleted,deep,refMap);
         try{
            J2EEWebContainerJdo obj = (J2EEWebContainerJdo)o;
            return results;
          }catch(Exception e) {
          }
         return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDeleted, boolean deep) {
         return compareJdoForMerge(o,includeDeleted,deep,new TwoDimensionalMap());

    }

    /**
     * Uses the same pair guard as compareJdo, delegating to the superclass merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDeleted, boolean deep,TwoDimensionalMap refMap) {
         if (refMap.get(this,o) != null) return new ObjectCompareResults(this,o);
        ObjectCompareResults results = super.compareJdoForMerge(o,includeDeleted,deep,refMap);
         try{
            J2EEWebContainerJdo obj = (J2EEWebContainerJdo)o;
            return results;
          }catch(Exception e) {
          }
         return results;
    }

   /**
    * Returns true when the store holds a record of this class with the same GUID at a version
    * other than 0.
    */
   public boolean versionedJdoExists(TopologyActionContext ctx){
        
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this)); 
        return runQuerySingle(filter, paramDecl, paramList, J2EEWebContainerJdo.class, ctx.getPersistenceManager(), true) != null ;
    }
   
	/**
	 * Turns a missing class into NoClassDefFoundError, so a failure during static initialization
	 * stops this class from loading.
	 */
	static Class classForName(String _candidate) {
		      try {
				        return Class.forName(_candidate);
				      }
		      catch (ClassNotFoundException nfe) {
				        throw new NoClassDefFoundError(nfe.getMessage());
				      }
		}
	/**
	 * Creates an instance already attached to the given state manager, with jdoFlags set before it
	 * is returned.
	 */
	public PersistenceCapable jdoNewInstance(
				javax.jdo.spi.StateManager _state) {
		      J2EEWebContainerJdo _result;
		      _result = new J2EEWebContainerJdo();
		      _result.jdoStateManager = _state;
		      _result.jdoFlags = (byte)1;
		      return _result;
		}
	   
	/**
	 * Same as the one-argument form, then copies the key fields from the object id into the new
	 * instance.
	 */
	public PersistenceCapable jdoNewInstance(
				javax.jdo.spi.StateManager _state, Object _oid) {
		      J2EEWebContainerJdo _result;
		      _result = new J2EEWebContainerJdo();
		      _result.jdoStateManager = _state;
		      _result.jdoFlags = (byte)1;
		      _result.jdoCopyKeyFieldsFromObjectId(_oid);
		      return _result;
		}
	    
	    /**
	     * Zero own fields plus the superclass count; a subclass would use this value as its
	     * inherited count.
	     */
	    protected static int jdoGetManagedFieldCount(){
		      return 0 + com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo.jdoGetManagedFieldCount();
		}
		      

	/**
	 * Field numbers below jdoInheritedFieldCount belong to the superclass and are handed to it;
	 * any other number is invalid because this class has no fields. Example: with 20 inherited
	 * fields, field 19 gives _i = -1 and is delegated, while field 20 gives _i = 0 and throws
	 * IllegalArgumentException.
	 */
	public void jdoReplaceField(int _field) {
		   int _i = _field - jdoInheritedFieldCount;
		   if (_i < 0) {
		       super.jdoReplaceField(_field);
		       return;
		  }
		   throw new IllegalArgumentException();
		}
	
	public void jdoReplaceFields(int[] _fieldNumbers) {
		   for (int _i = 0; _i < _fieldNumbers.length; _i++) {
		       jdoReplaceField(_fieldNumbers[_i]);
		  }
		}
	
	/**
	 * Same rule as jdoReplaceField, applied to providing a field value.
	 */
	public void jdoProvideField(int _field) {
		   int _i = _field - jdoInheritedFieldCount;
		   if (_i < 0) {
		       super.jdoProvideField(_field);
		       return;
		   }
		   throw new IllegalArgumentException();
		}
	
	public void jdoProvideFields(int[] _fieldNumbers) {
		   for (int _i = 0; _i < _fieldNumbers.length; _i++) {
		        jdoProvideField(_fieldNumbers[_i]);
		   }
		}
	
	/**
	 * Same rule, applied to copying a field from another instance.
	 */
	protected void jdoCopyField(J2EEWebContainerJdo _o, int _field) {
		   int _i = _field - jdoInheritedFieldCount;
		   if (_i < 0) {
		       super.jdoCopyField( _o, _field);
		       return;
		  }
		   throw new IllegalArgumentException();
		}
	
	/**
	 * Both instances must share the same non-null state manager, or an exception is thrown before
	 * anything is copied. An argument of another class fails the cast with ClassCastException.
	 */
	public void jdoCopyFields(Object _o, int[] _fieldNumbers) {
		   J2EEWebContainerJdo _other;
		      
		   _other = (J2EEWebContainerJdo)(_o);
		      
		   if (_other.jdoStateManager != jdoStateManager) {
		       throw new IllegalArgumentException();
		   }
		      
		   if (jdoStateManager == null) { 
		       throw new IllegalStateException();
		   }
		      
		   for (int _i = 0; _i < _fieldNumbers.length; _i++) {
		       jdoCopyField(_other, _fieldNumbers[_i]);
		   }
		}
	
	/**
	 * jdoPreSerialize runs before default serialization so the JDO state is prepared before the
	 * fields are written.
	 */
	private void writeObject(java.io.ObjectOutputStream _out) throws java.io.IOException{
        jdoPreSerialize();
        _out.defaultWriteObject();
    } 
	   
	/**
	 * Plain default deserialization; nothing JDO-specific happens on read.
	 */
	private void readObject(java.io.ObjectInputStream _in) throws java.io.IOException, ClassNotFoundException {
        _in.defaultReadObject();
    } 
	    

}
