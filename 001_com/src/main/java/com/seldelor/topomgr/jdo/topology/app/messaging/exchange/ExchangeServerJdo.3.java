package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class ExchangeServerJdo extends AppServerJdo
    implements ExchangeServer,
               PersistenceCapable
{
    /** Logger */
    private static Logger log_;

    public static ExchangeServerJdo persistJdo(ExchangeServer obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging only runs when both reconciliation enhancements and merging are enabled.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);

                // A merge needs at least two master GUIDs; with none or one, the GUID list is used
                // unchanged.
                if ((masterGuids != null) && (masterGuids.size() > 1))
                {
                    ArrayList masterJdos = new ArrayList();

                    for (int i=0; i<masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Added at index i so each JDO sits at the same position as its GUID; a
                        // lookup may give null, which the merge loop skips.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // The durable JDO must not be merged into itself, so only the other masters
                    // stay in the list as merge sources.
                    masterJdos.remove(durableJdo);

                    // Find the GuidResult object for the obj that we are adding...
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();

                    // Make the durableGuid the master...
                    Guid durableGuid = durableJdo.getGuid();
                    // Remove the durable GUID before inserting it so it appears only once, at
                    // index 0; that head position is what the comment above calls the master.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge all the transientJdos' into the durableJdo...
                    for (int i=0; i<masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        if (transientJdo != null)
                        {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Any failure in GUID computation, merging or correlation is logged and swallowed, so
            // persisting still runs below, possibly with a null guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // Runs after the merge so the merge updates and this object's updates go into the same
        // updateMap, which is written out in one call next.
        ExchangeServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        // GUID rows are updated only after the persistent store update above, using the
        // persistence manager's connection.
        if (props.getTopomgrGuidAliasing())
        {
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                // The connection is always closed; a failure to close is logged and not thrown, so
                // it cannot hide an exception from updateGuids.
                try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
            }
        }

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Creates a new JDO or updates the one found for obj, registers every change in updateMap and
     * records the resulting GUID in stknGuidMap. Returns null when the lookup afterwards does not
     * yield an ExchangeServerJdo.
     */
    public static ExchangeServerJdo persistJdo(ExchangeServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Prioritization support
        String attrPriosFromDb=null;
        // End Prioritization support

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            ExchangeServerJdo jdo = new ExchangeServerJdo(masterGuid, ctx);

            try
            {
                if (obj.hasSourceToken())
                {
                    // stknGuidMap holds two kinds of values: a source token maps to a single Guid,
                    // while objects without a token share one Set of Guids under the empty-string
                    // key.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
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
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }


            // Registering the new JDO before updateJdoByObj lets findJdo, which scans updateMap
            // first, find it again within this same pass, including the lookup at the end of this
            // method.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Prioritization support
            if ((existingJdo!=null)&&(existingJdo.hasAttrPrios())) {

              attrPriosFromDb=existingJdo.getAttrPrios();
              if (attrPriosFromDb!=null) log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);

            }
            // / End Prioritization support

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

            // A matched object marked deleted is revived by clearing its deleted flag.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            // The stored priority only moves toward the smaller number: stored 5 and request 3
            // gives 3; stored 3 and request 5 leaves 3.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                         new Integer(ctx.getRequestContext().getPriority())));

            // Three cases: the existing JDO is this class or a subclass (update in place), a
            // superclass (morph into this class), or an unrelated type (log only, nothing
            // updated).
            if (ExchangeServerJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                     ((ExchangeServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The request's run id is written only when it differs from the stored one, so an
                // unchanged value adds no update.
                if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()) ));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(ExchangeServerJdo.class))
            {
                // If the update map contains a Jdo with a super class then we must update only the new fields of the object and morph the object
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ExchangeServerJdo jdo = null;

                try
                {
                    // The replacement keeps the existing GUID and primary key, so it takes over
                    // the identity of the superclass object.
                    jdo = new ExchangeServerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Inherited fields are copied and the object is morphed before updateJdoByObj, so
                // the fields of this class are applied on top of the copied state.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try
                {
                     jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "ExchangeServerJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Looked up again because the JDO holding this GUID may now be the morphed one rather than
        // existingJdo.
        ExchangeServerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The finder can return a superclass of the type that it was looking for...
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ExchangeServerJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try
            {
                // This code needs to be here to handle the following severe case...
                //
                // A GUID matches an object in ExchangeServerJdo but the returned Jdo is the wrong type.  Without this code
                // we will not see this error and will simply return a null.

                // Will throw an exception if typed value is not set...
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

        // A null result is logged after the diagnostic finder runs; callers must handle a null
        // return.
        if ((objToReturn == null) || !(objToReturn instanceof ExchangeServerJdo))
        {
            // Run the diagnostic finder, which logs any key mismatches
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ExchangeServerJdo"}));
        }

        return objToReturn;
    }

    /**
     * Same as the three-argument persistJdo, with the arguments in a different order.
     */
    public static ExchangeServerJdo persistJdo3(ExchangeServer obj, TopologyActionContext ctx,Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer, TopologyActionContext, Map");

        ExchangeServerJdo returnValue = null;

        returnValue = ExchangeServerJdo.persistJdo(obj,stknGuidMap,ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(ExchangeServer obj, TopologyActionContext ctx)
    {
        try
        {
            // Returns null when obj has no GUID, has a null GUID, or its GUID cannot be read.
            if (obj.hasGuid() && (obj.getGuid() != null))
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else
                return null;
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(ExchangeServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Guid guid = null;
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        guid = getMasterGuid(guidMap, obj);

        // No master GUID but a top GUID means there is no stored object yet, so null; if both are
        // missing, the object cannot be identified and MissingKeyException is thrown.
        if (guid == null)
        {
        	if (getTopGuid(guidMap,obj)==null)
        	{
        		throw new MissingKeyException();
        	}
        	else
        	{
        		return null;
        	}
        }

        try
        {
            return getJdoByGuidInternal(guid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Searches pending JDOs in updateMap by top GUID first, then the store by master GUID. Throws
     * MissingKeyException when obj yields no top GUID; returns null when there is no master GUID.
     */
    public static BaseJdo findJdo(ExchangeServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);


        // First find newly persisted (but not yet committed to the DB) objects with this guid...
        Set updatedJdos = updateMap.getJdos();
        Iterator iter   = updatedJdos.iterator();
        BaseJdo j       = null;

        while (iter.hasNext())
        {
            j = (BaseJdo) iter.next();

            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Find the master GUID for this object, if any...
        guid = getMasterGuid(guidMap, obj);

        if (guid == null)
        {
            return null;
        }

        return getJdoByGuidInternal(guid, ctx);
    }

    /**
     * Tries a match on this class first, then falls back to the AppServerJdo finder. A missing key
     * from the fallback is rethrown only if the specific search also lacked a key; otherwise the
     * result is null.
     */
    public static BaseJdo findJdo(ExchangeServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = null;
        boolean missingKey = false;

        try
        {
            jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
            /* We always try to match a (super) Jdo, so if we can't find a specific one,
             * then it's not necessarily an error.
             */
        }

        try
        {
            return AppServerJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer");
            }
        }

        return null;
    }

    /**
     * Pending ExchangeServerJdo instances in updateMap are matched by key before the store is
     * queried.
     */
    public static BaseJdo findSpecificJdo(ExchangeServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo j = null;
        BaseJdo jdo = null;
        Map objKeys = null;

        try
        {
        	// Find a matching jdo from the updateMap
        	
            final Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext())
            {
                j = (BaseJdo) iter.next();

                if (j instanceof ExchangeServerJdo)
                {
                    if (((ExchangeServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        // If we find a match then just return it...
                        return j;
                    }
                }
            }
            // If no jdos were matched in the updateMap, look in the DB
            jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null)
            {
                return jdo;
            }

            return null;
        }
        finally
        {
            // The key map is built for this call only, so it is emptied when the search ends,
            // whether it returns or throws.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(ExchangeServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = null;

        jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null)
        {
            return jdo;
        }

        return AppServerJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(ExchangeServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo j = null;
        BaseJdo jdo = null;

        final Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            j = (BaseJdo) iter.next();

            // Only pending objects that implement ExchangeServer are compared by key.
            if (j instanceof ExchangeServer)
            {
                if (((ExchangeServerJdo)j).sameJdoTest(obj, ctx, updateMap))
                    // If we find a match then just return it...
                    return j;
            }
        }

        jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }

    /**
     * Matches only on activeDirectoryDomainName, compared with the latest value, including a
     * pending change in updateMap. A missing key in objKeys counts as no match.
     */
    public boolean sameJdo(ExchangeServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

    	
        // Check properties
        
        if (!notSame)
        {
	        if (objKeys.get("activeDirectoryDomainName") != null)
	        {
	            String objVal = (String)objKeys.get("activeDirectoryDomainName");
	        	String jdoVal = (String) findLatestValue(this, "activeDirectoryDomainName", jdoGetactiveDirectoryDomainName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
	        }
	        else
	        {
	        	notSame = true;
	        }
        }
        
		if (!notSame)
		{
			return true;
		}
		else
		{
			return false;
		}
   }

    /**
     * Unlike sameJdo, an obj without activeDirectoryDomainName counts as a match here. A mismatch
     * is logged with a new Exception so the log shows the calling stack.
     */
    public boolean sameJdoTest(ExchangeServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        String jdoVal = null;
        String objVal = null;
        boolean notSame = false;

        // Check properties
        if (!notSame)
        {
        	try
        	{
	            if (obj.hasActiveDirectoryDomainName())
	            {
	                // Compared in the same purifyString(..., 192) form that getJdoKeys puts in the
	                // key map.
	                objVal = purifyString(obj.getActiveDirectoryDomainName(),192);
	                jdoVal = (String) findLatestValue(this, "activeDirectoryDomainName", jdoGetactiveDirectoryDomainName_(this), updateMap);

	                if (!stringCompare(objVal, jdoVal))
	                {
	                    notSame = true;
	                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer", 
	                    		jdoVal, objVal}), new Exception());
	                }
	            }
        	}
        	catch (AttributeNotSetException ex)
        	{
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer","activeDirectoryDomainName"}), new Exception());
        		notSame = true;
        	}
        }

        if (!notSame)
			return true;
        else
            return false;
    }

    /**
     * The key is left out when obj has no domain name or it cannot be read, so sameJdo then
     * reports no match.
     */
    public static Map getJdoKeys(ExchangeServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        
        String objVal = null;

        try
        {
            if (obj.hasActiveDirectoryDomainName())
            {
                objVal = purifyString(obj.getActiveDirectoryDomainName(),192);
    	        keys.put("activeDirectoryDomainName", objVal);
            }
        }
        catch (AttributeNotSetException ex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer","activeDirectoryDomainName"}), new Exception());
        }

        return keys;       
    }

    /**
     * Similar when primarySAP is similar and keyName is equal. Otherwise managedSystemName
     * equality alone decides. A null on either side fails that check.
     */
    public boolean similarJdo(ExchangeServerJdo obj)
    {
       if (obj == null)
           return false;

       boolean notSimilar = false;


       // Check properties
       if (!notSimilar)
       {
           if (AppServerJdo.jdoGetprimarySAP_(this) != null && AppServerJdo.jdoGetprimarySAP_(obj) != null)
           {
             if (!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj)))
               notSimilar = true;
           }
           else
               notSimilar = true;
       }
       if (!notSimilar)
       {
           if (AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null)
           {
               if (!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj)))
                   notSimilar = true;
           }
           else
               notSimilar = true;
       }
       if (!notSimilar)
       {
           return true;
       }
       else
       {
           // Reset so the managedSystemName check starts fresh after the first checks failed.
           notSimilar = false;

           if (!notSimilar)
           {
               if (AppServerJdo.jdoGetmanagedSystemName_(this) != null && AppServerJdo.jdoGetmanagedSystemName_(obj) != null)
               {
                   if (!AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj)))
                       notSimilar = true;
               }
               else
                   notSimilar = true;
           }
           if (!notSimilar)
           {
               return true;
           }
           else
           {
               return false;
           }
       }
    }
}
