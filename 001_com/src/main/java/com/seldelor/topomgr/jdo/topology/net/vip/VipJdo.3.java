package com.seldelor.topomgr.jdo.topology.net.vip;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of a Vip. It finds existing JDOs by guid or by the parent and vipAddress keys,
 * and queues the merge of incoming model data into them in a JdoUpdateMap.
 */
public class VipJdo extends BaseJdo implements Vip, javax.jdo.spi.PersistenceCapable {

    private static Logger log_;

    //---------------------CrossReferencing utilities-----------------
    /**
     * Persists the given VipJdo Object
     * @param obj the com.seldelor.platform.model.topology.net.vip.Vip object to persist
     * @param guidMap the GuidMapper list to use for verifying/assigning guid
     * @param ctx the TopologyActionContext to use for persistence
     * @exception AccessException on security violation
     * @exception com.ibm.cdb.topomgr.MissingKeyException on unresolvable object
     * @return the newly persisted VipJdo object
     */
    public static VipJdo persistJdo(Vip obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,  Map stknGuidMap)
        throws AccessException, MissingKeyException,GuidExistsException {

        //set the priority guid variables
        String attrPriosFromDb = null;

        //First process the containers, if any, for the passed in obj. After this is done, this object should
        //be findable as these other objects are captured in CascadeUpdateMap and so if needed, can be used
        //get other object references safely.
        try {
            // The container is persisted first so that it sits in the updateMap; findJdo and the
            // key lookups for this object can then resolve the parent reference there.
            if (obj.hasParent()) {
                //Only one attribute - process it.
                persistOther(obj.getParent(),guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch(GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        //Now check if this object is known to the persistence manager
        BaseJdo existingJdo = null;   //the matching jdo object, if known
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);


        if (existingJdo == null) {
            //ok now we have no such object in this PersistenceManager, create
            //a new corresponding JDO

            //we have to add the obj to the PersistanceManager - get the guid
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

                throw new MissingKeyException();
            }

            VipJdo jdo = new VipJdo(masterGuid, ctx);

            //record the source token for the new guid
            try {
                 // Every persisted object is recorded against its source token; objects without
                 // one are collected together as a Set of guids under one shared no-token key, so
                 // they never overwrite one another.
                 if (obj.hasSourceToken()) {
                     stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                 else if(stknGuidMap.containsKey(""))
                 {
                      Set s = (Set)stknGuidMap.get("");
                      s.add(masterGuid);
                      stknGuidMap.remove("");
                      stknGuidMap.put("", s);
                   }
                 else
                 {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);

                 }
            }catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            //add to the updateMap - so it can be seen by following calls to findJdo
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
             } catch(GuidExistsException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
              //add the existingJdo as the target for the NoOp updates
              updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

              if(existingJdo != null) {
                            //handle the priority guid/exceptions
                            if (existingJdo.hasAttrPrios()){
                                // These stored attribute priorities are passed to every
                                // updateJdoByObj call below.
                                attrPriosFromDb = existingJdo.getAttrPrios();
                                if (attrPriosFromDb != null){
                                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                                }
                            }
               }


               //record the source token for the existing object
              try {
                    //add to the stknGuidMap - so it can be seen by following calls to findJdo
                     if (obj.hasSourceToken()) {
                        stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                      }
                     else if(stknGuidMap.containsKey(""))  //no source token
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

               }catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

              // An object marked deleted is revived because it was seen again.
              if (existingJdo.getDeleted()==true){
                     updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
                }

             // Lower numbers rank higher: with a request priority of 2 and a stored priority of 5
             // the stored value becomes 2, while a request priority of 7 leaves it at 5.
             if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()){

                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
             }
            //if this is an exact match update the object as well.
            if (VipJdo.class.isAssignableFrom(existingJdo.getClass())) {

                try {
                    ((VipJdo) existingJdo).updateJdoByObj(obj, guidMap,  ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
                }

                // runId is rewritten only when it differs, so an object already touched in this
                // run gets no extra update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(VipJdo.class)) {
               //Need to replace the existingJdo with this new object
                   log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                   //first create the new JDO and initialize its key
                   //With morph, guid is same and pk is in existingJdo
                   VipJdo jdo = null;
                   try {
                             jdo = new VipJdo(existingJdo.getGuid(), ctx);
                             //set the PK from existing
                             jdo.setPk(existingJdo.getPk());
                   }
                   catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                            throw new MissingKeyException();
                   }
                   //Now, we need to update this
                   existingJdo.copyJdo(jdo, updateMap);
                   morphJdo(existingJdo, jdo,  updateMap);
                   //recompute the subcomponents
                   try {
                           jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    } catch(GuidExistsException ex){
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   throw ex;
                   }

            } else {
                //if not, this means that a different JDO with the same identifiers
                //exists in the PersistenceManager. We can not persist this object,
                //so we log an error
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "VipJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        //just a sanity check to ensure that we have found/generated
        //a correct Jdo object; an error is logged if not.

        VipJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
        // Looked up again after all updates are queued. If a JDO of another class answers to this
        // guid the cast fails, and the conflict is reported as a GuidExistsException for the
        // object found earlier.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (VipJdo) bjdo;
        } catch (java.lang.ClassCastException ex){
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                  try{
                      // Called so that a JDO without a guid lands in the AttributeNotSetException
                      // branch, which logs and lets the method return null instead of throwing.
                      bjdo.getGuid();
                      throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
                      }catch (AttributeNotSetException iex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                      }
                     catch (GuidExistsException iex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                         throw iex;
                      }
        }
        // On a null result the test lookup runs only for the mismatches it logs; its return value
        // is ignored and null is returned.
        if ((objToReturn == null) || !(objToReturn instanceof VipJdo)) {
                findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "VipJdo" }));
            }
        return objToReturn;
    }

    /**
     * Persists the given object using the source token map.
     * @param obj the com.seldelor.platform.model.topology.net.vip.Vip object to persist
     * @param ctx the TopologyActionContext to use for persistence
     * @param stknGuidMap the sourceToken to Guid map, with sourceToken as the key
     * @exception AccessException on security violation
     * @exception com.ibm.cdb.topomgr.MissingKeyException on unresolvable object
     * @return the persisted VipJdo object
     */
       public static VipJdo persistJdo3(Vip obj, TopologyActionContext ctx, Map stknGuidMap)
          throws AccessException, MissingKeyException, GuidExistsException
              {
               // Delegates to the overload that resolves guids through the source token map.
               log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.vip.Vip, TopologyActionContext, Map");
              VipJdo returnValue = null;
              returnValue = persistJdo(obj, stknGuidMap, ctx);
              log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.vip.Vip, TopologyActionContext, Map");

              return returnValue;

        }

    /**
     * Retrieves the existing Jdo for the given unmapped model object
     * by using the object's GUID.
     * @param obj the com.seldelor.platform.model.topology.net.vip.Vip object to fetch for
     * @param ctx the TopologyActionContext to use for fetching
     * @return the matching VipJdo if one was found, else null
     */
    public static BaseJdo getJdoByGuid(Vip obj, TopologyActionContext ctx) {
        BaseJdo result = null;

        //check the object to see if we have a GUID set,
        //which we can use to fetch this JDO.
        try {
            // A Vip without a guid returns null without touching the store.
            if (obj.hasGuid() && obj.getGuid() != null) {
                result = getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return result;
    }

    /**
     * Retrieves the existing Jdo for the given unmapped model object
     * by using name logic to construct the objects GUID
     * @param obj the com.seldelor.platform.model.topology.net.vip.Vip object to fetch Jdo for
     * @param ctx the TopologyActionContext to use for fetching
     * @param updateMap the CascadeUpdateMap to use for dependencies
     * @return the matching VipJdo if one was found, else null
     */
    public static BaseJdo getJdo(Vip obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException {

        com.seldelor.platform.model.util.NamingUtility util =
            NamingUtilityHelper.getNamingUtility();

        java.util.Map dependencyResultMap = new java.util.HashMap(13);
        List guidMap = null;
        try {
            //we have to get the guid map for computing the right guids
            guidMap = util.computeGuidResults(obj, dependencyResultMap, ctx.getVersion());

        } catch (Throwable ex) {
            // Any failure while computing guids, Errors included, is logged and turned into a null
            // result.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Without a master guid the object lacks a key only when no top guid could be computed
        // either; with a top guid but no master, null is returned rather than throwing.
        Guid master = getMasterGuid(guidMap, obj);
        if (master == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        //we got a valid master guid - check this to see if we can find this
        //jdo
        try {
            return getJdoByGuidInternal(master, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    }

    /**
     * Retrieves the Jdo for the master guid of the given guid.
     * @param guid the guid to look for
     * @param ctx the TopologyActionContext to use for fetching
     * @return the matching VipJdo if one was found, else null
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        //Get the JDBC Connection
        java.sql.Connection conn = null;

        try {
            // The Kodo persistence manager supplies the JDBC connection that GuidAliasing needs to
            // map a guid to its master; the finally block closes it on every path.
            conn = (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            //Ensure that we have the right guid
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            // An unknown guid yields null, not an exception.
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo not found : " +  guid);
                return null;
            } else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);

            return null;
        } finally {
            try {
                conn.close();
            } catch (Exception ex) {

                log_.error("Unexpected error", ex);
            }

        }
    }

    /*Internal Static Utility - fetches Jdo for the given GUID*/
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        BaseJdo result = null;



        //get a Query for searching the data store
        try {
            // The version is inlined as a literal while the guid is bound as a String parameter;
            // for version 3 the filter reads guid_ == param1 && version_ == 3. Only VipJdo objects
            // of that version are searched.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();

            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            //run the query
            result = runQuerySingle(filter, paramDecl, paramList, VipJdo.class, ctx.getPersistenceManager());
                                                                                                           //we"ll get 0 or 1 result
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.net.vip.Vip found : " + guid);
                return result;
            } else {
                //no object was found for this guid
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.vip.VipJdo not found - " + filter);

                return null;
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);

            return null;
        }
    }

    /**
     * Retrieves an existing Jdo for the given model object, first from the
     * updateMap and then from the store by its master guid.
     * @param obj the com.seldelor.platform.model.topology.net.vip.Vip object to fetch for
     * @param guidResult the computed guid results for obj
     * @param ctx the TopologyActionContext to use for fetching
     * @param updateMap the CascadeUpdateMap to use for dependencies
     * @return the matching VipJdo
     */
    public static BaseJdo findJdo(Vip obj, List guidResult, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // The top guid is mandatory: without it the object cannot be identified and
        // MissingKeyException is thrown.
        Guid guid = getTopGuid(guidResult, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        //look in the updateMap - below we need to use jdo.getGuid,
        //not guid_, to see all "logical" objects.
        Set updatedJdos = updateMap.getJdos();
        // The updateMap is searched before the store so that JDOs created or morphed earlier in
        // this request are found. The match is on getGuid and accepts any JDO class, so callers
        // must check the class themselves.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               }
        }

        // The store is searched by master guid only; a null master returns null without querying.
        Guid master = getMasterGuid(guidResult, obj);
        if (master == null) {
            return null;
        }

        //now we get the object from the data store by its master guid
        return getJdoByGuidInternal(master, ctx);
    }

    /*Looks for the object by its keys; a missing key is reported with an exception*/
    public static BaseJdo findJdo(Vip obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        boolean DSL_FOUND = false;

        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
                }
            } catch (MissingKeyException mkex) {
            // A missing key is rethrown below with the model class name; otherwise the JDO found,
            // or null, is returned.
            DSL_FOUND = true;
        }

        if (DSL_FOUND) {
            //a key could not be resolved
                 throw new MissingKeyException("com.seldelor.platform.model.topology.net.vip.Vip");
            }
        else {
            return null;
            }
        } //findJdo

        /**
     * To be invoked by findJdo. Looks for obj in the updateMap by its keys,
     * then in the store.
     */
       public static BaseJdo findSpecificJdo(Vip obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
              throws MissingKeyException {


              //we fetch all the keys that might
              //point to attributes of the obj first so that we don't have to keep
              //looking for the keys again and again
              Map objKeys = null;
              // The keys of referenced objects are resolved once and reused for every candidate in
              // the updateMap.
              try {
                  //ok now first look at the UpdateMap
                  Set updatedJdos = updateMap.getJdos();

                   //Look up any cross-references to this object - the resulting
                  //objKeys Map will hold the keys on JDO identity for the referenced objects
                  objKeys = getJdoKeys(obj, ctx, updateMap);

                  //Now ensure we are looking at the objects of the same class only
                  Iterator iter = updatedJdos.iterator();
                  while (iter.hasNext()) {
                     BaseJdo j = (BaseJdo) iter.next();
                     // Only VipJdo instances are compared; a JDO of another class is never matched
                     // here.
                     if (j instanceof VipJdo) {
                        if (((VipJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                           return j;
                        }
                    }
                  }

                //ok now use the store instead -
                //we try querying for the obj here
                BaseJdo jdo = getJdo(obj, ctx, updateMap);
                if (jdo != null) {
                //ah, we found it by name as well.
                 return jdo;
                 }

                //ok, we tried everything - haven't
                 //found the instance
                return null;
                  } //try
          finally {
                 //Clear the local key map
                 if (objKeys != null) {
                    // The key map is cleared on every exit, including when getJdoKeys or getJdo
                    // throws.
                    objKeys.clear();
                    objKeys = null;
                   }
                 }

          } //findSpecificJdo

/**
     * Test variant of findJdo that compares the object's references directly
     */
    public static BaseJdo findJdoTest(Vip obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        else {
            return null;
        }
    } //findJdoTest

    /**
     * Internal Utility Method to handle testing of this object's subcomponents
     */
    public static BaseJdo findSpecificJdoTest(Vip obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        //ok now first look at the UpdateMap
        Set updatedJdos = updateMap.getJdos();

        //Now ensure we are looking at the objects of the same class only
        Iterator iter = updatedJdos.iterator();
        // Unlike findSpecificJdo, references are resolved again for each candidate, and
        // sameJdoTest logs every mismatch.
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof Vip) {
                //object match found - mark it as the loaded object
                if (((VipJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        //ok now use the store instead -
        //we try querying for the obj here
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            //ah, we found it by name as well.
            return jdo;
        }

        //ok, we tried everything - haven't
        //found the instance
        return null;
    }

    /**
     * Answers whether or not this Jdo matches the given object, by comparing
     * the precomputed Jdos in objKeys with this Jdo's references.
     */
    public boolean sameJdo(Vip obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Both the parent and the vipAddress must be present in objKeys and equal this JDO's
        // values; a key absent or null in objKeys counts as a difference, so a Vip without a
        // parent or an address never matches here.
        boolean notSame = false;
        BaseJdo objVal;
        BaseJdo jdoVal;

        //now test the container
        if (!notSame) {
            //get the object to hold for the attribute from objKeys
            if (objKeys.get("parentVip") != null) {
                objVal = (BaseJdo) objKeys.get("parentVip");

                //Get the Jdo value now
                jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentVip_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        //now test the key reference
        if (!notSame) {
            //get the object to hold for the attribute from objKeys
            if (objKeys.get("vipAddress") != null) {
                objVal = (BaseJdo) objKeys.get("vipAddress");

                //Get the Jdo value now
                jdoVal = (BaseJdo) findLatestValue(this, "vipAddress", jdoGetvipAddress_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true; //no differences were found for sure
        } else {
            return false; //at least one difference was found
        }
    }

    //Test enabled version - compares the JDOs for this object's attributes by
    //looking up the JDO.
    public boolean sameJdoTest(Vip obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Here an attribute not set on obj is skipped rather than counted as a difference, while
        // one that cannot be read counts as one. Each mismatch is logged with a new Exception so
        // the log carries the call stack.
        boolean notSame = false;
        BaseJdo objVal;
        BaseJdo jdoVal;

        //now test the container
        if (!notSame) {
            try {
                //container
                if (obj.hasParent()) {
                    objVal = VipFunctionJdo.findJdo(obj.getParent(), ctx, updateMap);
                    //Get the Jdo value now
                    jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentVip_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.vip.Vip", jdoVal, objVal }), new Exception());

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.Vip", "parent" }), new Exception());
                 notSame = true;
            }
            //ok we processed the containers, now look at the key sets
        }

        //now test the key reference
        try {
            if (!notSame) {
                if (obj.hasVipAddress()) {
                    objVal = IpAddressJdo.findJdo(obj.getVipAddress(), ctx, updateMap);

                    //Get the Jdo value now
                    jdoVal = (BaseJdo) findLatestValue(this, "vipAddress", jdoGetvipAddress_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.vip.Vip", jdoVal, objVal }), new Exception());

                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.Vip", "vipAddress" }), new Exception());

            notSame = true;
        }
        if (!notSame) {
            return true; //no differences were found for sure
        } else {
            return false; //at least one difference was found
        }
    }

    /**
     * Internal Utility Method to get cross references to the object
     */
    public static Map getJdoKeys(Vip obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // A key is added only when the attribute is set; lookup failures are logged and leave the
        // key out, and a lookup returning null stores null. In both cases sameJdo treats that key
        // as a difference.
        Map keys = new HashMap(13);

        try {
            //Deal with the container
            if (obj.hasParent()) {
                keys.put("parentVip", VipFunctionJdo.findJdo(obj.getParent(), ctx,updateMap));
            }
        } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.Vip", "parent" }), new Exception());
        } catch (MissingKeyException mkex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        //now deal with Key references
        try {
            if (obj.hasVipAddress()) {
                BaseJdo o = IpAddressJdo.findJdo(obj.getVipAddress(), ctx, updateMap);

                keys.put("vipAddress", o);
            }
        } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.Vip", "vipAddress" }), new Exception());
        } catch (MissingKeyException mkex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        return keys;
    }

    /**
     * Answers whether or not this JDO is similar to the given JDO.
     * Does not consider guid in the comparison.
     * @param obj VipJdo object
     */
    public boolean similarJdo(VipJdo obj) {
        // Only vipAddress is compared; guid and parent are ignored, and a missing address on
        // either side means not similar.
        if (obj == null) {
            return false;
        }

        //now test vipAddress
        boolean notSimilar = false;
        if (!notSimilar) {
            if ((jdoGetvipAddress_(this) == null) || (jdoGetvipAddress_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetvipAddress_(this).similarJdo(jdoGetvipAddress_(obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true; //no differences were found for sure
        } else {
            return false; //at least one difference was found
        }
    }
}
