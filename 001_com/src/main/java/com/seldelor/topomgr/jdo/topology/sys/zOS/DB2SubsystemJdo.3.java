package com.seldelor.topomgr.jdo.topology.sys.zOS;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence class for the DB2Subsystem model object, layered on Db2ServerJdo. Its identity keys
 * are subsystemName and zos; sameJdo and sameJdoTest both compare on exactly these two.
 */
public class DB2SubsystemJdo extends    Db2ServerJdo
                         implements PersistenceCapable,
                                    DB2Subsystem {
    private static Logger log_;

    /**
     * Finds or creates the persistent instance for obj and records its GUID in stknGuidMap. It
     * queues every change in updateMap and returns the DB2SubsystemJdo that the update map holds
     * afterwards. It returns null when that instance is not of this type.
     */
    public static DB2SubsystemJdo persistJdo(DB2Subsystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
                              throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        Guid guid;
        
        // try to find the Jdo   
        BaseJdo existingJdo = DB2SubsystemJdo.findJdo(obj, guidMap, ctx, updateMap);
        
        // Null means neither the update map (matched by top GUID) nor the database (matched by
        // master GUID) holds the object, so a new instance is created under the top GUID.
        if (existingJdo == null) {
            // if not create it
            guid = getTopGuid(guidMap, obj);
            if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw (new MissingKeyException());
            }
            
            // if not found create it
            DB2SubsystemJdo jdo = new DB2SubsystemJdo(guid, ctx);
            try {
                if (obj.hasSourceToken()) {
                    // Map.put replaces any GUID recorded earlier for the same source token, so the
                    // last object persisted with a token wins.
                    stknGuidMap.put(obj.getSourceToken(),guid);  
                }
                else {                    
                    // stknGuidMap mixes value types. A real source token maps to one Guid, while
                    // every object without a token is collected in one Set under the "" key.
                    // Readers of the "" entry must cast it to Set, not Guid.
                    if (stknGuidMap.containsKey("")) {  // if an entry of "" exists, a 2nd entry is being added
                        
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(guid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
                      }
                      else {  // first time it is added
                    	  Set guidSet = new HashSet();
                        guidSet.add(guid);
                        stknGuidMap.put("",guidSet);  
                      }   // if
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
            } 
                        
            // add this object to the update map
            updateMap.add(jdo,new JdoNewUpdate(jdo));

            log_.debug ("Adding object " + jdo + " to updateMap with GUID " + guid);
                                  
            try {
                // update the newly created object instance from the incoming model object
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            
            } catch (GuidExistsException gee) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                throw gee;
            }
        } 
        else {
            // if yes update it
            
            // add this (supertype) instance to the update map
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));  
            
            if (existingJdo != null) {
                // Prioritization processing - put the existing object's
                // attrPrios into variable attrPriosFromDb. It will be searched for
                // in new attributes being updated below.
                if (existingJdo.hasAttrPrios() == true) {
                    // These stored attribute priorities are handed to updateJdoByObj. For a newly
                    // created instance attrPriosFromDb stays null.
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                } // if
            } // if
            
            try {
                if (obj.hasSourceToken()) {
                  stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid()); 
                }
                else { 
                  if (stknGuidMap.containsKey("")) {  // if an entry of "" exists, a 2nd entry is being added
                    
                    Set guidSet = (Set)stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("",guidSet);
                  }
                  else {  // first time it is added
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("",guidSet);  
                  }   // if               
                } // if 
            }         
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
            }
        
            // An object seen again is un-deleted by queuing deleted=false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
        
            // The stored priority is only ever lowered to the request's value, never raised. For
            // example, a stored 5 with a request priority of 3 becomes 3; a request priority of 7
            // leaves 5 unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            } 
        
            // The existing instance is this class or a subclass, so it is updated in place.
            if (DB2SubsystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((DB2SubsystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException gee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
                // update runid in super type as well if necessary
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
                
            } else if (existingJdo.getClass().isAssignableFrom(DB2SubsystemJdo.class)) {
            
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                
                // we need to morph if the existing object is of super class
                // to morph create the new jdo...
                DB2SubsystemJdo jdo;
                try {
                    jdo = new DB2SubsystemJdo(existingJdo.getGuid(), ctx);
                    // The morphed instance takes over the existing primary key, so it replaces the
                    // stored row rather than adding a second one.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException e1) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e1);
                    // If the existing instance has no GUID, it cannot be morphed, and the object
                    // is reported as missing its key.
                    throw (new MissingKeyException());
                }
                
                // ... then copy all values from existing object into new one...
                existingJdo.copyJdo(jdo, updateMap);
                
                // ... make the new one replace the old one in the update map...
                morphJdo(existingJdo, jdo, updateMap);
            
                // ... then update the new one from the incoming model object 
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                
                } catch (GuidExistsException gee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
            
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "DB2SubsystemJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException e4) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e4);
                }
                                                                
            }
        } // else
        
        
        DB2SubsystemJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // look the jdo up again, the update map may now hold a morphed instance
            bjdo = DB2SubsystemJdo.findJdo(obj,guidMap,ctx,updateMap);
            objToReturn = (DB2SubsystemJdo)bjdo;
        } catch (ClassCastException cce) {
            // the jdo found is of another type
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
            
            try {
                bjdo.getGuid();
                // A found object of another type is reported to the caller as a GUID conflict
                // carrying the existing instance.
                throw (new GuidExistsException(existingJdo.getGuid(),existingJdo));        
            }
            catch (AttributeNotSetException e3) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e3);
            }
            catch (GuidExistsException e5) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e5);
                throw e5;
            }
        }
        
        if ((objToReturn != null) && (objToReturn instanceof DB2SubsystemJdo)) {
            return objToReturn;
        } else {
            // The return value is discarded. The call runs the key comparisons in sameJdoTest,
            // which log each mismatching attribute before null is returned.
            DB2SubsystemJdo.findJdoTest(obj, ctx, updateMap);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DB2SubsystemJdo"}));
            return null;

        }
    }

    public static DB2SubsystemJdo persistJdo3(DB2Subsystem obj, TopologyActionContext ctx, Map stknGuidMap)
                                   throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug ("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem, TopologyActionContext, Map");

        DB2SubsystemJdo returnValue = null;
        
        // Delegates to the three-argument persistJdo, logging entry and exit.
        returnValue = DB2SubsystemJdo.persistJdo(obj,
                                                 stknGuidMap, 
                                                 ctx);

        log_.debug ("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem, TopologyActionContext, Map");

        return(returnValue);
    }
                
    /**
     * Returns null when obj carries no GUID or its GUID attribute is not set; the latter is
     * logged.
     */
    public static BaseJdo getJdoByGuid(DB2Subsystem obj,TopologyActionContext ctx) {
        try {
            return (obj.hasGuid() && obj.getGuid() != null ? getJdoByGuid(obj.getGuid(),ctx) : null);
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
        }
        return(null);
    }    

    /**
     * Looks the object up in the database by the master GUID computed by the naming utility. Any
     * failure while computing or loading is logged and yields null.
     */
    public static BaseJdo getJdo(DB2Subsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                          throws MissingKeyException { 

        //get NamingUtility and compute the Guid
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        Guid guid = null;

        // use naming utility to compute guid
        try {
            guidMap = namingUtil.computeGuidResults(obj, 
                                                    dependencyMap,
                                                    ctx.getVersion());
        }
        catch (Throwable th) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
            return(null);
        }
        
             
        // get the master Guid out of the result list     
        guid = getMasterGuid(guidMap, obj);
        // With no master GUID but a top GUID the result is null. Only when both are missing is it
        // a MissingKeyException.
        if (guid == null) 
        {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw (new MissingKeyException());
            }
            else {
                return null;
            }
        }
      
        // return the Jdo by Guid
        try {            
            return(getJdoByGuidInternal(guid,ctx));            
        }
        catch (Throwable th) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
            return(null);
        }
    }

    /**
     * Two-stage lookup. It first does a linear scan of the update map for an instance whose GUID
     * equals the top GUID, then falls back to the database by master GUID. Instances whose GUID is
     * not set are logged and skipped.
     */
    public static BaseJdo findJdo(DB2Subsystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
                           throws MissingKeyException {
        
        Guid guid = getTopGuid(guidMap, obj);
        
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw (new MissingKeyException());
        }
        
        log_.debug ("Looking for object " + obj + " with GUID " + guid);
        
        Set updatedJdos = updateMap.getJdos();
        Iterator<BaseJdo> iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
            }
        }
        
        // not in the update map, look up the master guid in the database
        
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) return null;

        return(getJdoByGuidInternal(masterGuid, ctx));
    }




    /**
     * Tries the subsystem-specific key match first, then the generic Db2ServerJdo lookup.
     * MissingKeyException escapes only when both lookups threw it. If only the specific one did,
     * the generic result or null is returned.
     */
    public static BaseJdo findJdo(DB2Subsystem obj,TopologyActionContext ctx, JdoUpdateMap updateMap)
                           throws MissingKeyException {   
        boolean missingKey = false;
          
        try {                                          
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) { 
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            // remember it and try the more generic lookup
            missingKey = true;
        }
                
        try {                                          
            return Db2ServerJdo.findJdo(obj,ctx,updateMap);
        }                                    
        catch (MissingKeyException mkex) {
            if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem");
        }      
        return null;
    }


    /**
     * Scans the update map for a DB2SubsystemJdo with matching keys, then falls back to the
     * database.
     */
    public static BaseJdo findSpecificJdo(DB2Subsystem obj,TopologyActionContext ctx, JdoUpdateMap updateMap)
                            throws MissingKeyException {                                                     
                                                    
        Map objKeys = null;
        try {                                                    
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator<BaseJdo> iter = updatedJdos.iterator();
            while(iter.hasNext()) {
                BaseJdo j = iter.next();
                if (j instanceof DB2SubsystemJdo && ((DB2SubsystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) { 
                    return j;
                }                                                
            } 
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {   // we have results
                return jdo; 
            }             
        } finally {
            // objKeys is built here and cleared in finally, so it is released even when getJdo
            // throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        } 
            
        return null;
    } 
     
    
    public static BaseJdo findJdoTest(DB2Subsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                           throws MissingKeyException {  
        // find specific objects first
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
                  
        // more generic objects afterwards
        return Db2ServerJdo.findJdoTest(obj, ctx, updateMap);
    }   


    public static BaseJdo findSpecificJdoTest(DB2Subsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                         throws MissingKeyException {
        
        Set updatedJdos = updateMap.getJdos();
        Iterator<BaseJdo> iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = iter.next();
            if (j instanceof DB2Subsystem && ((DB2SubsystemJdo)j).sameJdoTest(obj, ctx, updateMap)) {             
                return j;
            }                                                
        } 
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {   // we have results
            return jdo; 
        }
                    
        return null;
    }

    /**
     * Both key attributes must be present in objKeys and equal. A missing key counts as a
     * mismatch. The instance's values are read through findLatestValue with updateMap, and zos is
     * compared as the resolved ZOS instance.
     */
    public boolean sameJdo(DB2Subsystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // check attributes that are part of the key 
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("subsystemName") != null) {
                String objVal = (String)objKeys.get("subsystemName");
                String jdoVal = (String) findLatestValue(this, "subsystemName", this.jdoGetsubsystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                // obj does not have this key attribute
                notSame = true;
            }
        }   
        
              
        if (!notSame) {
            if (objKeys.get("zos") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("zos");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "zos", this.jdoGetzos_(this), updateMap);
                
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                // obj does not have this key attribute
                notSame = true;
            }
        }   
        
      
        if (!notSame) {
            return true;
        }
              
        return false;
    }
    
    
    /**
     * Unlike sameJdo, an attribute that obj does not have is not a mismatch here. Each mismatch is
     * logged with a fresh exception so the stack shows the caller.
     */
    public boolean sameJdoTest(DB2Subsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                            throws MissingKeyException {
        // check attributes that are part of the key 
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasSubsystemName()) {
                    // getJdoKeys applies the same purifyString(…, 192), so both comparison paths
                    // see the subsystem name in the same form.
                    String objVal = purifyString(obj.getSubsystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "subsystemName", this.jdoGetsubsystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem", jdoVal, objVal}), new Exception());
                    }
                } 
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem", "subsystemName"}), new Exception());
                notSame = true;
            }  
        }
        
        
        try {           
            if (!notSame && obj.hasZos()) {
                BaseJdo objVal = ZOSJdo.findJdo(obj.getZos(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "zos", this.jdoGetzos_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem", jdoVal, objVal}), new Exception());
                }        
            }
        }
        catch (AttributeNotSetException e1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem", "zos"}), new Exception());
            notSame = true;
        }
        
          
    
        if (!notSame) {
            return true;
        }
              
        return false;
    }

    /**
     * Builds the key map used by sameJdo. A key is left out when the attribute is unset or the zos
     * lookup fails. Both failures are logged, not thrown. A zos lookup that returns null also
     * counts as absent in sameJdo.
     */
    public static Map getJdoKeys(DB2Subsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        
        try {        
            if (obj.hasSubsystemName()) {
              keys.put("subsystemName", purifyString(obj.getSubsystemName(), 192));
        
            }
        }
        catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem", "subsystemName"}), new Exception());
        }
        
        // obj jdo attrs that need to be looked up need to be handled in the try/catch blocks below
        
        try {
            if (obj.hasZos()) {
        keys.put("zos", ZOSJdo.findJdo(obj.getZos(), ctx, updateMap));
            
            }
        }
        catch (AttributeNotSetException e1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem", "zos"}), new Exception());
        }
        catch (MissingKeyException mkex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
  
        return(keys);
    }
           
    
    /**
     * Returns false for null. The objects are similar when their primary SAPs are similar and
     * their key names are equal. Failing that, they are similar when their managed system names
     * are equal. A null on either side fails that stage.
     */
    public boolean similarJdo(DB2SubsystemJdo obj) {
      if (obj == null) {
        return(false);
      }
      
      boolean notSimilar = false;

      // check attributes that are part of the key 
      if (!notSimilar) {
          if (AppServerJdo.jdoGetprimarySAP_(this) != null && AppServerJdo.jdoGetprimarySAP_(obj) != null)  {
        
              if (!(AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj)))) {
                  notSimilar = true;
              }
          }
          else {
              // one of the two has no value for this attribute
              notSimilar = true;
          }
      }   
      
      if (!notSimilar) {
          if (AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null)  {
        
              if (!(AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj)))) {
                  notSimilar = true;
              }
          }
          else {
              // one of the two has no value for this attribute
              notSimilar = true;
          }
      } 
      
  
      if (!notSimilar) {
          return true;
      }

      // otherwise compare the managed system name
      notSimilar = false;
     
      if (!notSimilar) {
          if (AppServerJdo.jdoGetmanagedSystemName_(this) != null && AppServerJdo.jdoGetmanagedSystemName_(obj) != null)  {
            
              if (!(AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj)))) {
                  notSimilar = true;
              }
          }
          else {
              // one of the two has no value for this attribute
              notSimilar = true;
          }
      }  

      if (!notSimilar) {
          return true;
      }
      
      return false;
      
    }

    
}
