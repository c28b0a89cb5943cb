package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.storage.Fabric;
import com.seldelor.platform.model.util.NamingUtility;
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
 * JDO class representing <code>com.seldelor.platform.model.topology.storage.Fabric</code>
 */
public class FabricJdo extends BaseJdo
    implements PersistenceCapable,Fabric
{
    /** Logger */
    static private Logger log_;

    // ----------------------------------------------------------------------
    //   Persistence methods
    // ----------------------------------------------------------------------

    /**
     * Update or create this JDO to be equivalent to the Fabric specified
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code> 
     *   to make this JDO look like
     * @param ctx  Current system context
     * @param stknGuidMap stknGuidMap  Map of Source Token & related GUID's
     * @param guidMap Map containing aliased GUIDs
     * @param processedObjs  Set containing objects already processed
     * @param updateMap Map containing results of all JDO updates made so far
     * @return  Object to be persisted
     * @exception AccessException  Thrown when unable to durably persist JDO
     * @exception MissingKeyException Thrown when JDO can't be found by the specified information
     * @exception GuidExistsException Thrown GUID Entry is already Existed for the Passed GUID
     */
    static public FabricJdo persistJdo(Fabric obj, List guidMap, 
                                       TopologyActionContext ctx,
                                       Set processedObjs,
                                       JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        //If there exists a jdo with different type in Db, 
        //then the variable attrPriosFromDb remains null
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Try to find an existing JDO
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // There are three outcomes. With no existing JDO, one is created under the top GUID. An
        // existing FabricJdo or subclass is updated in place. An existing superclass JDO is
        // morphed into a FabricJdo. Any other class is only logged.
        if (existingJdo == null) {
            // We didn't find it  -- get the GUID we are to be promoted to.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            //update STKNs mapping to the created GUID
            FabricJdo jdo = new FabricJdo(masterGuid,ctx);
            try
            {
                if (obj.hasSourceToken())
                {
                    // A token seen again overwrites the GUID recorded earlier for it.
                    stknGuidMap.put((String)obj.getSourceToken(), (Guid)masterGuid);
                }
                else
                {
                    // Objects without a source token are all collected under the empty-string key.
                    // Its value is a Set of GUIDs, while token keys map to a single Guid, so
                    // readers of stknGuidMap must handle both value types.
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        // The set has already been changed in place; the remove and put re-insert
                        // the same instance under the same key.
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            }
            // The new JDO goes into the update map before its attributes are applied. Any findJdo
            // call made while they are applied then finds it by GUID in the map instead of looking
            // in the database.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                   updateMap, stknGuidMap,attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // Record a no-op in the update map
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            //get the existing attr priorities from the db
            if ((existingJdo!=null) && (existingJdo.hasAttrPrios()))
            {
                attrPriosFromDb = (existingJdo.getAttrPrios());

                if (attrPriosFromDb !=null)
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
            }           

            // Record the <srcTkn, guid> map in the STKN cache
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                     if(stknGuidMap.containsKey(""))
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

            // if the master JDO has been marked as deleted,
            // undelete it.
            if (existingJdo.getDeleted()) {
                updateMap.add(
                              existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "deleted",
                                                     new Boolean(false)
                                                     )
                              );
            }

            // Update the priority from this update map
                if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(
                              existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "priority",
                                                     new Integer(ctx.getRequestContext().getPriority())
                                                     )
                              );
            }

            // If the master JDO is of the same class,
            // assume it is the same type of object,
            // and update the corresponding values
            if (FabricJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((FabricJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                                                        processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
                //update the run id when it is not same as the request context run id
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
                    updateMap.add(                             
                                  existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo, "runId",
                                                         new Long(ctx.getRequestContext().getRunId())
                                                         )
                                  );
                }
            }
            else
            {
                // If the master JDO is of a superclass, we need to morph
                // it into this class
                if (existingJdo.getClass().isAssignableFrom(FabricJdo.class))
                {
                    FabricJdo jdo = null;
                    try
                    {
                        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                        // Create the new object without any data, and morph the
                        //   existing JDO into it. That way, it will have the
                        //   default values, but will still have the same JDO ID.
                        jdo = new FabricJdo(existingJdo.getGuid(),ctx);
                        // The morphed JDO should not lose the PK value
                        jdo.setPk( existingJdo.getPk() );
                        
                    }
                    catch (AttributeNotSetException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }

                    // copyJdo must run before morphJdo, and both before updateJdoByObj. Incoming
                    // values then overwrite copied ones, not the other way round.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    
                    try
                    {
                        jdo.updateJdoByObj(obj, guidMap, ctx,
                                           processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                }
                else {
                    // Incompatible class: log an error
                    try
                    {
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19",
                            new Object[]
                            {
                            existingJdo.getGuid().toString(),
                            "FabricJdo",
                            existingJdo.getClass().getName()}));
                    }
                    catch (AttributeNotSetException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

                    }
                }
            }
        }
        FabricJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            
            // The result comes from a fresh lookup, not from a local variable. Every branch above
            // has put a JDO with the top GUID into the update map, so this normally returns it
            // from there.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (FabricJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                 throw iex;
            }
        }

        // Sanity check...
        if ((objToReturn == null) || (!(objToReturn instanceof FabricJdo)))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"FabricJdo"}));
        }

        return objToReturn;
    }
    
    /**
     * Persists the object using the map of source tokens and GUIDs.
     * @param obj  <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param stknGuidMap stknGuidMap  Map of Source Token & related GUID's
     * @return  A persistent JDO representation
     * @exception AccessException  Could not persist JDO object.
     * @exception MissingKeyException  A key attribute is missing from the object.
     * @exception GuidExistsException Thrown GUID Entry is already Existed for the Passed GUID
     */
    public static FabricJdo persistJdo3(Fabric obj,
                                        TopologyActionContext ctx,
                                        Map stknGuidMap)
        throws AccessException,MissingKeyException, GuidExistsException
    {
        // Entry to the three-argument persistJdo overload, with the source-token map as the only
        // lookup map.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.storage.Fabric, TopologyActionContext, Map");

        FabricJdo returnValue = null;
        
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.storage.Fabric, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Retrieve the Kodo object given a GUID.
     * @param obj  <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @return Existing JDO object
     */
    static public BaseJdo getJdoByGuid(Fabric obj, TopologyActionContext ctx)
    {
        try
        {
            // An unset or null GUID returns null without touching the database.
            if ((!obj.hasGuid()) || (obj.getGuid() == null))
            {
                return null;
            }
            else
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Retrieve the Kodo object given a GUID.  This always accesses by
     * GUID.
     * @param obj  <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @return Existing JDO object
     * @exception MissingKeyException Unable to process key information
     */
    static public BaseJdo getJdo(Fabric obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        // Get the Naming Utility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            // A failure to compute GUIDs returns null rather than throwing, the same as not-found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // No master GUID but a top GUID means the object is not stored yet, so null is returned.
        // Neither GUID means the object lacks its key attributes.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                // No master GUID: nothing to look up
                return null;
            }
        }
        else
        {
            try
            {
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            }
            return null;
        }

    }

    /**
     * Retrieve the Kodo object given a GUID.  This always accesses by
     * GUID.
     * @param guid  <code>Guid</code> representing the object
     * @param ctx  Current system context
     * @return Existing JDO object
     */
    static public BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        Connection conn = null;
        try
        {        
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            // The given GUID may be an alias. It is resolved to its master first, because
            // getJdoByGuidInternal queries by master GUID only.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            // Any failure, including aliasing, returns null, so callers cannot tell an error from
            // not-found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
           try
           {
              conn.close();
           }
           catch (Exception e)
           {
              log_.error("Unexpected error", e);
           }
        }
    }

    /**
     * Retrieve the Kodo object given a GUID.  This assumes that the
     * GUID given is the master GUID.
     * @param guid  <code>Guid</code> representing the object
     * @param ctx  Current system context
     * @return Existing JDO object
     */
    static protected BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // Build the query for this JDO
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

            // Create the parameter list.
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
              
            // Load the JDO  
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, FabricJdo.class, ctx.getPersistenceManager());

            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.storage.Fabric found : " + guid);
                return result;
            }
            else
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.storage.FabricJdo not found - " + filter);
                return null;
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Gets an existing JDO out of the update map, or else from the database
     * by its master GUID.
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return JDO to be updated
     */
    public static BaseJdo findJdo(Fabric obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Lookup runs in two stages. First the update map is searched by top GUID, across JDOs of
        // any class; then the database by master GUID. The top GUID must exist or
        // MissingKeyException is thrown.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Check to see if this JDO has been updated previously in this update
        // session
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                // An entry whose GUID cannot be read is logged and skipped, and the scan goes on.
                if (!j.getGuid().equals(guid))
                {
                    continue;
                }
                else
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                // Not likely
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // No master GUID means nothing is stored yet for this object.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            return null;
        }
        else
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }
    
    /**
     * Gets an existing JDO based on any of the object's primary key values.
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return JDO to be updated
     */
    public static BaseJdo findJdo(Fabric obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // A MissingKeyException from the specific search is rethrown with the Fabric class name as
        // its message. Any other outcome returns the JDO found or null.
        boolean missingKey = false;

        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        }
        catch(MissingKeyException mkex)
        {
            missingKey = true;
        }
        if (missingKey)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.storage.Fabric");
        }
        return null;
    }


    /**
     * Searches for an existing JDO using the passed in features
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return JDO to be updated
     */
    public static BaseJdo findSpecificJdo(
        Fabric obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once from the object and reused for every JDO in the update map.
            objKeys = getJdoKeys(obj, ctx, updateMap);
    
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                // Only FabricJdo entries of the update map take part in key matching; the database
                // lookup below is by GUID.
                if (!(j instanceof FabricJdo))
                {
                    continue;
                }
                FabricJdo castJdo = (FabricJdo)j;
                if (castJdo.sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // nothing found...try retrieving from the DB
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
            
            return null;
        }
        finally
        {
            // The key map is cleared on every exit, including when an exception is thrown.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    
    /**
     * Test version of findJdo.
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return JDO to be updated
     */
    public static BaseJdo findJdoTest(Fabric obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Check to see if this JDO has been updated previously in this update
        // session
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // Returns the same result as findSpecificJdoTest; the test variant is used here for its
        // mismatch logging.
        if (jdo != null) return jdo;

        return null;
    }

    /**
     * Test version of findSpecificJdo.
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return JDO to be updated
     */
    public static BaseJdo
        findSpecificJdoTest(Fabric obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Check to see if this JDO has been updated previously in this update
        // session
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            // Entries are filtered by the Fabric interface and then cast to FabricJdo.
            if (!(j instanceof Fabric))
            {
                continue;
            }
            FabricJdo castJdo = (FabricJdo)j;
            if (castJdo.sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }
        
        // nothing found...try retrieving from the DB
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo;

        return null;
    }
    
    // ----------------------------------------------------------------------
    //   Non-static "find" methods
    // ----------------------------------------------------------------------


    /**
     * Determines if this JDO and the Fabric are equivalent
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param objKeys Primary keys of this Object
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return <code>true</code> if the two are similar; <code>false</code>
     *   otherwise.
     */
    public boolean sameJdo(Fabric obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        //Setting of primary keys
        String objVal;          // Fabric attributes
        String jdoVal;
        
        //Check for name
        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                objVal = (String)objKeys.get("name");
                jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                        
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        // If no differences found yet, then we have a match
        if (!notSame)
        {
            // The first matching key ends the search; later keys are not compared.
            return true;
        }
        notSame = false;

        //Check for worldWideName
        if (!notSame)
        {
            if (objKeys.get("worldWideName") != null)
            {
                objVal = (String)objKeys.get("worldWideName");
                jdoVal = (String)findLatestValue(this, "worldWideName", jdoGetworldWideName_(this), updateMap);
                        
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        // If no differences found yet, then we have a match
        if (!notSame)
        {
            return true;
        }
        notSame = false;

        //Check for managedSystemName
        if (!notSame)
        {
            if (objKeys.get("managedSystemName") != null)
            {
                objVal = (String)objKeys.get("managedSystemName");
                jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                        
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        // If no differences found yet, then we have a match
        if (!notSame)
        {
            return true;
        }

        // No key matched
        return false;
    }

    /**
     * Test version of sameJdo.
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return <code>true</code> if the two are similar; <code>false</code>
     *   otherwise.
     */
    public boolean sameJdoTest(Fabric obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;

        String objVal;          // Fabric attributes
        String jdoVal;

        if (!notSame)
        {
            try
            {
                if (obj.hasName())
                {
                    // The value is purified with the same 192 limit as in getJdoKeys, so test
                    // matching and normal matching agree.
                    objVal = (String)purifyString(obj.getName(), 192);
                    jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                            
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // Not likely
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", "name"}), new Exception());
                // A key that cannot be read counts as a mismatch for that key only; the next key
                // is still tried.
                notSame = true;
            }
        }
        // If no differences found yet, then we have a match
        if (!notSame)
        {
            return true;
        }
        notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasWorldWideName())
                {
                    objVal = (String)purifyString(obj.getWorldWideName(), 192);
                    jdoVal = (String)findLatestValue(this, "worldWideName", jdoGetworldWideName_(this), updateMap);
                            
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // Not likely
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", "worldWideName"}), new Exception());
                notSame = true;
            }
        }
        // If no differences found yet, then we have a match
        if (!notSame)
        {
            return true;
        }
        notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasManagedSystemName())
                {
                    objVal = (String)purifyString(obj.getManagedSystemName(), 192);
                    jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                            
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // Not likely
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        // If no differences found yet, then we have a match
        if (!notSame)
        {
            return true;
        }

        // No key matched
        return false;
    }


    // ----------------------------------------------------------------------
    //   Hash/compare methods
    // ----------------------------------------------------------------------

    /**
     * Gets the hash keys for this object
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return Map containing maps of the hash results
     */
    public static Map getJdoKeys(
        Fabric obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Only attributes the object has set become keys. An object with none yields an empty map,
        // and sameJdo then returns false for every JDO.
        Map keys = new HashMap(13);

        // primary key
        try
        {
            if (obj.hasName())
            {
                // The limit of 192 is also used in sameJdoTest, so both comparisons see the same
                // purified form of each key.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // Not likely
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", "name"}), new Exception());
        }

        // primary key
        try
        {
            if (obj.hasWorldWideName())
            {
                keys.put("worldWideName", purifyString(obj.getWorldWideName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // Not likely
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", "worldWideName"}), new Exception());
        }

        // primary key
        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // Not likely
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", "managedSystemName"}), new Exception());
        }


        return keys;
    }

    /**
     * Compares two JDO's
     * @param obj  Object to compare to this JDO
     * @return <code>true</code> if they are similar;
     *    <code>false</code> if they are not
     */
    public boolean similarJdo(FabricJdo obj)
    {
        if (obj == null)
        {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar)
        {
            if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null))
            {
                if (!(jdoGetname_(this).equals(jdoGetname_(obj))))
                {
                    notSimilar = true;
                }
            }
            else
            {
                // A null on either side counts as no match for this key, so two JDOs with no name
                // are not similar by name.
                notSimilar = true;
            }
        }

        // If no differences found yet, then we have a match
        if (!notSimilar)
        {
            return true;
        }
        notSimilar = false;

        if (!notSimilar)
        {
            if ((jdoGetworldWideName_(this) != null) && (jdoGetworldWideName_(obj) != null))
            {
                if (!(jdoGetworldWideName_(this).equals(jdoGetworldWideName_(obj))))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }

        // If no differences found yet, then we have a match
        if (!notSimilar)
        {
            return true;
        }
        notSimilar = false;

        if (!notSimilar)
        {
            if ((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obj) != null))
            {
                if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }

        // If no differences found yet, then we have a match
        if (!notSimilar)
        {
            return true;
        }

        // No key was non-null on both sides and equal.
        return false;
    }

  
}
