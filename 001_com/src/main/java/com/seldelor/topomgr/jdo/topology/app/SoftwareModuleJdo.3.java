package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.util.JdoNewUpdate;
import com.seldelor.topomgr.jdo.util.JdoNoOpUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO representation of a software module: persistence, lookup and
 * key-matching logic.
 */
public class SoftwareModuleJdo extends BaseJdo implements PersistenceCapable, SoftwareModule
{
    private static Logger				log_;

    /**
     * Persists the parent first, then creates or updates this module's JDO and records its GUID in
     * stknGuidMap under its source token. Returns the JDO found afterwards through findJdo, or
     * null if that lookup fails, in which case only an error is logged.
     */
    public static SoftwareModuleJdo persistJdo(SoftwareModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException
    {
        // Persist the parents, if necessary.
        try
        {
            // A parent whose attributes cannot be read is logged and skipped; persistence of this
            // object still goes on.
            if (obj.hasParent()) persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // Get the auditing log and the persistence manager.
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        SoftwareModuleJdo objToReturn;

        // If the object is not found, create it, put it in the updateMap as an
        // add,
        // and call update on it.

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {
            // A new JDO takes the top GUID from guidMap; with no top GUID there is nothing to key
            // it by, so MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap,obj);
            if (masterGuid == null)
            {
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();

            }

            SoftwareModuleJdo jdo = new SoftwareModuleJdo(masterGuid, ctx);

            // Add source token info
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    // Objects without a source token share the "" key, whose value is a Set of
                    // GUIDs rather than a single Guid. Readers of stknGuidMap must handle both
                    // value types.
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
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
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);;
            }
           
            // Registered as new before updateJdoByObj runs, with overwrite true, since a fresh JDO
            // has no stored values to protect.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

        }
        // The object already exists: register it in the updateMap and update it.
        else
        {
            // Registering a no-op update puts the existing JDO in the update map even when no
            // field changes, so the updateMap scan in findJdo can find it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Add source token info
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
         
            // A lower priority number wins. For example, a request of priority 2 against a stored
            // 5 overwrites, and so does an equal priority. A request of 5 against a stored 2 does
            // not, unless the stored object was deleted.
            boolean overwrite =
                existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            // Undelete the object if it was marked as deleted.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Strictly lower only: an equal priority overwrites fields but queues no priority
            // update.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Is the object of the correct class?
            if (SoftwareModuleJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                ((SoftwareModuleJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

                // The run id is refreshed only in this same-class branch, and only when it
                // differs.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
               
            }
            else if (existingJdo.getClass().isAssignableFrom(SoftwareModuleJdo.class))
            {
                // We have an object whose stored representation is as some
                // super-class of the entry we are currently creating. Copy its
                // data and do a "soft morph" to this class.

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                SoftwareModuleJdo jdo;
                try
                {
                    // The morphed JDO keeps the GUID and primary key of the stored super-class
                    // entry, so it replaces that entry rather than adding a second one.
                    jdo = new SoftwareModuleJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    throw new MissingKeyException();
                }

                // Copy the information over
                existingJdo.copyJdo(jdo, updateMap);
                
                // The data is copied into the new JDO before the morph and before updateJdoByObj,
                // so the request's values are applied on top of the stored ones.
                morphJdo(existingJdo, jdo, updateMap);

                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

            }
            else
            {
                // Class mismatch. Mark the old object as deleted, and create a
                // new
                // one with the correct class object as appropriate.

                log_.debug("Want class SoftwareModuleJdo, got " + existingJdo.getClass().getName());

                // Delete the old object
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                // Add a new one.
                try
                {
                    // The replacement reuses the deleted object's GUID.
                    SoftwareModuleJdo jdo = new SoftwareModuleJdo(existingJdo.getGuid(), ctx);

                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);;
                }
               
            }
        }

        // At this point, it makes sense to find the jdo associated with the
        // object and return the version that is contained in the updateMap.

        objToReturn = (SoftwareModuleJdo) findJdo(obj, guidMap, ctx, updateMap);
        
        if (objToReturn == null || !(objToReturn instanceof SoftwareModuleJdo))
        {
           // Diagnostic only. The result is discarded; sameJdoTest logs each key that fails to
           // match.
           findJdoTest(obj, ctx, updateMap);            
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SoftwareModuleJdo"}));
        }
        
        return objToReturn;
    }
    
    public static Map persistJdo2(SoftwareModule obj, TopologyActionContext ctx) throws AccessException, MissingKeyException
    {
       Map stknGuidMap = new HashMap(); 

       // Returns the map handed to the three-argument persistJdo.
       SoftwareModuleJdo.persistJdo(obj, stknGuidMap, ctx);
       
       return stknGuidMap;
    }    

    public static BaseJdo getJdoByGuid(SoftwareModule obj, TopologyActionContext ctx)
    {
        try
        {
            // Check the GUID

            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                // No GUIDs
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        }

        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);;
        }
       
        return null;
    }

    // Run the key query for this object. Return null if not found.
    public static BaseJdo getJdo(SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Phase 1 is to compute  the guidMap and then query to see if anything is present.

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        // This map is passed to computeGuidResults and is not used afterwards.
        HashMap dependencyMap = new HashMap(13);


        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);;
            // Any failure while computing GUIDs is treated as "not found", not as a missing key.
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // With no master GUID there are two outcomes. No top GUID either means the object has no
        // usable key, so MissingKeyException is thrown. A top GUID without a master GUID means
        // there is nothing to query, so null is returned.
        if (masterGuid == null)
        {
            // Cannot find Master GUID (which means cannot find any GUID because master GUID computation includes all GUID computation
            // mechanisms)

            if (getTopGuid(guidMap,obj) == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
        }
        else
        {
            // Master GUID found. The matching objects will have a rep GUID mapping to this.

            try
            {
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);;
            }
        }

        
        return null;
    }

    /**
     * Resolves the GUID to its master first, so an aliased GUID finds the same stored JDO. Any
     * exception is logged and yields null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        // Local method to get entry by GUID. Note that this looks up the GUID
        // in the guid map.

        try
        {
            // Phase 1 Try a guid map lookup
            Guid master = GuidAliasing.findMaster(guid);

            if (master == null)
            {
                // Cannot get by GUID.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo not found : " + guid);

                return null;
            }
            else
            {
                return getJdoByGuidInternal(master, ctx);
            }
        }
        catch (Exception ex)
        {
            // Log and return null if we cannot perform this by GUID
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);;
            
            return null;
        }
    }

    // Retrieve by the GUID value specified.

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // Setup the query
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

            List paramList = new Vector();

            paramList.add(guid.toString());

            String paramDecl = "java.lang.String param1";

            // Run the query querySingle will return null if the object is not
            // found.

            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, SoftwareModuleJdo.class, ctx.getPersistenceManager());

            if (result != null)
            {
                // Got it!

                log_.debug("com.seldelor.platform.model.topology.app.SoftwareModule found : " + guid);

                return result;
            }
            else

            {
                // A miss is logged at debug level despite the message text and is reported to the
                // caller as null.
                log_.debug(
                    "Unexpected error - com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo not found - " + filter);

                return null;
            }
        }
        catch (Exception ex)
        {
            // Query failed: log and return null
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);;
            return null;
        }
    }

    // Localized find - finds the jdo associated with an object in the updateMap
    // list or queries the database otherwise.

    public static BaseJdo findJdo(SoftwareModule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Compute the master keys for the object

        // If there are no master keys then a MKEX is thrown.
        Guid guid = getTopGuid(guidMap, obj);
        // Without a top GUID the object cannot be matched at all.
        if(guid==null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Search the update map for this entry.

        Set updatedJdos = updateMap.getJdos();
        // Pending JDOs are matched by GUID alone, whatever their class; persistJdo deals with a
        // class mismatch afterwards.
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();

            // Check the master keys
            try
            {
                // In principal, the entries don't have to match, the keys need
                // to.
                // This will catch all of our special cases such as
                // socket/listener,
                // const/lowpri etc.

                if (!j.getGuid().equals(guid)) continue;

                // We have a match.

                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

                return j;
            }
            catch (AttributeNotSetException ex)
            {
                // A JDO whose GUID cannot be read is logged and skipped, and the scan continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
           
        }

        // Run the query for the underlying entries in the database. Note that
        // the underlying jdo may not be this type.
        
        // Look up by the master GUID
        Guid masterGuid= getMasterGuid(guidMap, obj);        
        // The database is searched by master GUID, while the update map above is searched by top
        // GUID.
        if (masterGuid==null)
        {
            return null;
        }
        else
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }


    }

    /**
	 * function findJdo by taking object(SoftwareModule), Action context and JDo
	 * update map.
	 * 
	 */
    public static BaseJdo findJdo(SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        
        // A MissingKeyException from the lookup is rethrown with the model class name. A plain
        // miss returns null.
        boolean missingKey = false;
        
        try
        {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);

        	if (jdo!=null)
        	{
                return jdo;
        	}
        }
        catch(MissingKeyException mkex)
        {
            missingKey = true;
        }
        
        if(missingKey)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.SoftwareModule");
        }

        return null;
    }

    public static BaseJdo findSpecificJdo(SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map    objKeys = null;
 
    	try
        {
        	// Look through the updated JDOs
        	Set updatedJdos = updateMap.getJdos();
        	// Built before the scan so every pending JDO is compared against the same key values.
        	objKeys = getJdoKeys(obj,ctx,updateMap);

        	Iterator iter = updatedJdos.iterator();
        	
        	while (iter.hasNext())
        	{
        		BaseJdo j = (BaseJdo) iter.next();

        		// Only SoftwareModuleJdo entries are compared here, unlike the GUID-only scan in
        		// findJdo.
        		if(j instanceof SoftwareModuleJdo)
        		{
        			if(((SoftwareModuleJdo)j).sameJdo(obj, objKeys,ctx,updateMap))
        			{
        				return j;
        			}
        		}
        	}

            // Look in the database. Condition the object value first.
        	
        	BaseJdo jdo = getJdo(obj, ctx, updateMap);

        	if (jdo!=null)
        	{
        		return jdo;
        	}
        }
        finally
        {
        	// The key map is never returned, so it is cleared on every exit path, including
        	// exceptions.
        	if(objKeys!=null)
        	{
        		objKeys.clear();
        		objKeys=null;
        	}
        }
        
        return null;
    }

    // The findjdo used while testing each variable of the object.

    public static BaseJdo findJdoTest(SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
    	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

    	if (jdo!=null)
    	{
    		return jdo;
    	}   	

        return null;
    }
    
    /**
     * Same search as findSpecificJdo, but matching goes through sameJdoTest, which logs each
     * mismatching key.
     */
    public static BaseJdo findSpecificJdoTest(SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {    	
        {
            // Look through the updated JDOs
            Set updatedJdos = updateMap.getJdos();

            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();

                if (j instanceof SoftwareModule)
                {
                    if (((SoftwareModuleJdo) j).sameJdoTest(obj, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }

            // Look in the database
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo!=null)
            {
            	return jdo;
            }
            
        }

        return null;
    }


    // Lookup list for keys for indentifying the object uniquely.

    public boolean sameJdo(SoftwareModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Matching has two stages. First, fileName, parent and name must all be present and equal.
        // If that fails, managedSystemName alone decides. A key absent from objKeys counts as a
        // mismatch. For example, equal fileName and parent but a different name, with no
        // managedSystemName, gives false.
        boolean notSame = false;

        if (!notSame) // Object keys
        {
            if (objKeys.get("fileName") != null)
            {
                String objVal = (String) objKeys.get("fileName");

                // The JDO side is read through findLatestValue with the update map rather than
                // from the field alone.
                String jdoVal = (String) findLatestValue(this, "fileName", this.jdoGetfileName_(this), updateMap);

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

        if (!notSame) // JDO keys
        {
            // The parent is held under "parentSoftwareModule" in objKeys but looked up as "parent"
            // in findLatestValue.
            if (objKeys.get("parentSoftwareModule") != null)
            {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareModule");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this,
                        "parent",
                        this.jdoGetparentSoftwareModule_(this),
                        updateMap);

                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if (!notSame) // Object keys
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String) objKeys.get("name");

                String jdoVal = (String) findLatestValue(this, "name", this.jdoGetname_(this), updateMap);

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

        // Returning here skips the managedSystemName check entirely.
        if (!notSame) return true;

        // Reset the 'notSame' flag for the next case

        notSame = false;

        // If there were no conflicts thus far, we may return the jdo.

        if (!notSame) // Complete keys
        {
            if (objKeys.get("managedSystemName") != null)
            {
                String objVal = (String) objKeys.get("managedSystemName");

                String jdoVal =
                    (String) findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);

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

        // this is the case where the rep key DID match. Thus we can return 'this'

        if (!notSame)
        {
            return true;
        }

        // Neither matched. Return false

        return (false);
    }

    // Lookup list for keys for identifying the object uniquely for Test.

    public boolean sameJdoTest(SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Unlike sameJdo, an attribute the object does not have is skipped, not counted as a
        // mismatch. An object with none of fileName, parent and name therefore matches in the
        // first stage.
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasFileName())
                {
                    // Purified with the same length argument as in getJdoKeys, so both lookup
                    // paths compare the same form of the string.
                    String objVal = purifyString(obj.getFileName(),192);

                    String jdoVal = (String) findLatestValue(this, "fileName", this.jdoGetfileName_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        // A new Exception is passed only to put a stack trace in the log.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // It should never get here.  If it did, then we have an internal logic error

            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

           	     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "fileName"}),new Exception());
                
                                
                notSame = true;                
            }
          
            
        }

        if (!notSame)
        {
            try
            {
                if (obj.hasParent())
                {
                    // The parent is resolved through AppServerJdo, so the comparison is between
                    // JDOs, not model objects.
                    BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);

                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", this.jdoGetparentSoftwareModule_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", jdoVal, objVal}), new Exception());
                    }
                    // else -- all is Well. Do not set notSame to false here because that
                    // would cancel out a previous mismatch.
                }
            }
            catch (AttributeNotSetException ex)
            {
                // It should never get here.  If it did, then we have an internal logic error

            	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

           	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "parent"}),new Exception());
                notSame = true;
            }
            
        }

        if (!notSame)
        {
            try
            {
                if (obj.hasName())
                {
                    String objVal = purifyString(obj.getName(),192);

                    String jdoVal = (String) findLatestValue(this, "name", this.jdoGetname_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // It should never get here.  If it did, then we have an internal logic error

            	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

           	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "name"}),new Exception());
                notSame = true;
            }
            
         
            
        }

        if (!notSame)
        {
            return true;
        }

        // reset the notSame flag for next case

        notSame = false;

        // If there were no conflicts thus far, we may return the jdo.

        if (!notSame)
        {
            try
            {
                if (obj.hasManagedSystemName())
                {
                    String objVal = purifyString(obj.getManagedSystemName(),192);

                    String jdoVal =
                        (String) findLatestValue(
                            this,
                            "managedSystemName",
                            this.jdoGetmanagedSystemName_(this),
                            updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // It should never get here.  If it did, then we have an internal logic error

            	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "managedSystemName"}),new Exception());
                
                notSame = true;
            }
         
            
        }

        // this is the case where the rep key DID match. Thus we can return 'this'

        if (!notSame)
        {
            return true;
        }

        // Neither matched. Return false

        return (false);
    }

    /**
     * Attributes the object does not have are left out of the map. Read errors are logged and the
     * key is left out too, so the map may be partial, which sameJdo then treats as a mismatch.
     */
    public static Map getJdoKeys(SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        // Check each key or string of keys and add to the map.

        try
        {
            if (obj.hasFileName())
            {
                keys.put("fileName", purifyString(obj.getFileName(),192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // It should never get here.  If it did, then we have an internal logic error

        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "fileName"}),new Exception());
            
            
           
        }

        try
        {
            if (obj.hasParent())
            {
                // If the parent cannot be found for lack of keys, the error is logged and no
                // parent key is stored.
                keys.put("parentSoftwareModule", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // It should never get here.  If it did, then we have an internal logic error

        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "parent"}),new Exception());
            
           
        }
        catch (MissingKeyException mkex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
          
        }

        try
        {
            if (obj.hasName())
            {
                keys.put("name", purifyString(obj.getName(),192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // It should never get here.  If it did, then we have an internal logic error

        	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "name"}),new Exception());
            

        }

        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // It should never get here.  If it did, then we have an internal logic error

        	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "managedSystemName"}),new Exception());
            
           
        }

        return keys;
    }
    
    /**
     * Only the name is compared. A null name on either side means not similar.
     */
    public boolean similarJdo(SoftwareModuleJdo obj)
    {
        if (obj == null) return false;
        
        boolean notSimilar = false;
        
        if (!notSimilar) // JDO keys
        {
            if (jdoGetname_(this) != null && jdoGetname_(obj) != null)
            {
                if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                {
                    notSimilar= true;
                }
            }
            else
            {
                notSimilar= true;
            }
        }        
        
        if (!notSimilar) return true;
        
        return false; 
    }
}
