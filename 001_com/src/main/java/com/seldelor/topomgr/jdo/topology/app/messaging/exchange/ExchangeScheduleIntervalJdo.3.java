package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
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

public class ExchangeScheduleIntervalJdo extends BaseJdo implements ExchangeScheduleInterval, PersistenceCapable
{
    private static Logger log_;

    /**
     * Finds or creates the persistent JDO for obj and records its guid in stknGuidMap. All changes
     * are queued in updateMap rather than written directly. Throws MissingKeyException when no top
     * guid can be derived, and returns null after logging when the JDO found is not of this class.
     */
    public static ExchangeScheduleIntervalJdo persistJdo(final ExchangeScheduleInterval obj,
                                                         final List guidMap,
                                                         final TopologyActionContext ctx,
                                                         final Set processedObjs,
                                                         final JdoUpdateMap updateMap,
                                                         final Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;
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
            ExchangeScheduleIntervalJdo jdo = new ExchangeScheduleIntervalJdo(masterGuid, ctx);
            try
            {
		// Objects with a source token map that token to their guid. Objects without one are all
		// collected in a single Set kept under the empty-string key.
		if(obj.hasSourceToken())
		    stknGuidMap.put(obj.getSourceToken(),masterGuid);
		else if (stknGuidMap.containsKey(""))
		{
		    Set s = (Set)stknGuidMap.get("");
		    s.add(masterGuid);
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
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new JDO goes into updateMap before updateJdoByObj runs. That way any findJdo
            // call made later in this request scans updateMap.getJdos(), finds this instance and
            // does not create a second one. This includes the lookup at the end of this method.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +  masterGuid);
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // The no-op update registers the existing JDO in updateMap even when nothing about it
            // changes. The lookup at the end of this method, and later findJdo calls in the same
            // request, can then find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if ((existingJdo!= null) && (existingJdo.hasAttrPrios()))
            {
                // Attribute priorities are only read for an existing JDO; a newly created one
                // passes null to updateJdoByObj.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try
            {
		if(obj.hasSourceToken())
		    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
		else if (stknGuidMap.containsKey(""))
		{
		    Set s = (Set)stknGuidMap.get("");
		    s.add(existingJdo.getGuid());
		    stknGuidMap.remove("");
		    stknGuidMap.put("",s);
		}
		else 
		{
		    Set s = new HashSet();
		    s.add(existingJdo.getGuid());
		    stknGuidMap.put("",s);
		}		
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A row marked deleted is revived by queuing deleted = false.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Update the priority of the JDO if the request priority is higher.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                // A smaller number is the higher priority. For example, request priority 2 against
                // stored 5 stores 2, while request priority 7 leaves 5 unchanged.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // There are three cases. If the stored JDO is this class or a subclass, it is updated
            // in place. If it is a superclass, it is morphed into this class. For an unrelated
            // class, only an error is logged, and the cast at the end of this method then fails.
            if (ExchangeScheduleIntervalJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((ExchangeScheduleIntervalJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // runId is only queued when it differs from the request's run id, and only in the
                // in-place update branch.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(ExchangeScheduleIntervalJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ExchangeScheduleIntervalJdo jdo;
                try
                {
                    // The morphed instance reuses the stored guid and primary key, so it takes
                    // over the identity of the existing row.
                    jdo = new ExchangeScheduleIntervalJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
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
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "ExchangeScheduleIntervalJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        ExchangeScheduleIntervalJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The JDO is looked up again rather than returning existingJdo or jdo, because after a
            // morph the instance to return is the new one. If the found JDO is not of this class,
            // the catch below turns that into a GuidExistsException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ExchangeScheduleIntervalJdo)(bjdo);      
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
        if (objToReturn == null || !(objToReturn instanceof ExchangeScheduleIntervalJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ExchangeScheduleIntervalJdo"}));
        }
        return objToReturn;
    }

    /**
     * Entry and exit logged wrapper around the three-argument persistJdo.
     */
    public static ExchangeScheduleIntervalJdo persistJdo3(final ExchangeScheduleInterval obj,
                                                              final TopologyActionContext ctx,
                                                          final Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval, TopologyActionContext, Map");

        ExchangeScheduleIntervalJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * add test to check if ExchangeScheduleInterval passed exists in Db
     */
    public static BaseJdo getJdoByGuid(final ExchangeScheduleInterval obj, final TopologyActionContext ctx)
    {
            try
            {
                // Returns null without a lookup when obj carries no guid.
                if (!obj.hasGuid() || obj.getGuid() == null) return null;
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            catch (AttributeNotSetException ex1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
            }
        return null;
    }

    /**
     * Derives the guid results from the naming rules of obj for the context version. Returns null
     * when that computation or the database lookup throws.
     */
    public static BaseJdo getJdo(ExchangeScheduleInterval obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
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
        // If there is no master guid but a top guid exists, the object has keys but nothing
        // stored, and null is returned. If there is no top guid either, the keys are missing, and
        // MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null;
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

    public static BaseJdo getJdoByGuid(final Guid guid, final TopologyActionContext ctx)
    {
        Connection conn = null;
        try
        {
            // An alias guid is resolved to its master through a JDBC connection taken from the
            // Kodo persistence manager. Returns null when there is no master or on any exception.
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo not found : " +  guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
            try
            {
                conn.close();
            }
            catch (Exception ex)
            {
                log_.error("Unexpected error", ex);
            }
        }
    }

    protected static BaseJdo getJdoByGuidInternal(final Guid guid, final TopologyActionContext ctx)
    {
        try
        {
            // Only rows of the current version match. The version is written into the filter text,
            // while the guid is bound as param1; for example, version 3 gives "guid_ == param1 &&
            // version_ == 3".
            String filter  = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, ExchangeScheduleIntervalJdo.class, ctx.getPersistenceManager());
            if (result == null)
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo not found - " + filter);
            else
                log_.debug("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval found : " +  guid);
            return result;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    }

    public static BaseJdo findJdo(final ExchangeScheduleInterval obj, final List guidMap, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // The update map is searched by top guid, and the database by master guid. With no top
        // guid the object cannot be identified at all.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Look in the update map first.
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                // A candidate whose guid cannot be read is logged and skipped.
                if (j.getGuid().equals(guid) == false) continue;
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Look in the database.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }

        public static BaseJdo findJdo(final ExchangeScheduleInterval obj,
                final TopologyActionContext ctx,
                final JdoUpdateMap updateMap)
                throws MissingKeyException
        {
                BaseJdo jdo;
                boolean missingKey = false;
                try {
                        // Matches by key values instead of by guid. A MissingKeyException from the
                        // lookup is rethrown carrying the interface class name.
                        jdo = findSpecificJdo(obj, ctx, updateMap);
                        if (jdo != null) {
                                return jdo;
                        }
                }
                catch (MissingKeyException mkex) {
                        // Due to dependencies we look in more than one place for references.
                        // So one failure may not be a failure, we need to make sure that
                        // no where has an object with the key but doesn't match the object
                        // before throwing a missing key exception.
                        missingKey = true;
                }
                if (missingKey)
                        throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");
                return null;
        }

    public static BaseJdo findSpecificJdo(final ExchangeScheduleInterval obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo j;
        Map objKeys = null;
        try {
            // Look in the update map first.
            Set updatedJdos = updateMap.getJdos();
            // The keys of obj are computed once and shared by every candidate comparison, then
            // cleared in the finally block.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
            {
                j = (BaseJdo)iter.next();
                // Only JDOs of this class are compared by keys; when none matches, the database is
                // searched through getJdo.
                if (!(j instanceof ExchangeScheduleIntervalJdo)) continue;
                if (((ExchangeScheduleIntervalJdo)j).sameJdo(obj, objKeys, ctx, updateMap) == false) continue;
                return j;
            }
            // Look in the database.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        }
        finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    public static BaseJdo findJdoTest(final ExchangeScheduleInterval obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if(jdo!=null) return jdo;
        return null;
    }

    public static BaseJdo findSpecificJdoTest(final ExchangeScheduleInterval obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Look in the update map first.
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = (BaseJdo)iter.next();
            // This test variant matches with sameJdoTest instead of a shared key map.
            if ((j instanceof ExchangeScheduleInterval) == true)
                if (((ExchangeScheduleIntervalJdo)j).sameJdoTest(obj,ctx,updateMap) == true) return j;
        }
        // Look in the database.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        return null;
    }

    /**
     * Compares the key values in <code>objKeys</code> to those of
     * this JDO object (<code>this</code>). Any fault (a key that is
     * missing or doesn't match that of <code>this</code>) makes the
     * result false.
     *
     * @param obj          Interface object to match
     * @return <code>true</code> if the JDO object matches the passed
     *                     in keys.  Otherwise
     *                     <code>false</code> is returned.
     */
    public boolean sameJdo(final ExchangeScheduleInterval obj, final Map objKeys, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
    {
        // Every key must be present in objKeys and equal to the latest value of this JDO, as read
        // through findLatestValue with updateMap. A missing key, a stored null or any difference
        // gives false. Once notSame is set, the remaining checks are skipped.
        BaseJdo objVal, jdoVal;
        boolean notSame = false;

        if (notSame == false)
        {
            // publicFolder is a reference to another JDO, so it is compared with jdoCompare. The
            // integer fields below are compared with equals.
            if (objKeys.get("publicFolder") != null)
            {
                objVal = (BaseJdo)objKeys.get("publicFolder");
                jdoVal = (BaseJdo)findLatestValue(this, "publicFolder", jdoGetpublicFolder_(this), updateMap);
                if (jdoCompare(objVal, jdoVal) == false) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("endHour") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("endHour");
                Integer jdoVal2 = (Integer)findLatestValue(this, "endHour", jdoGetendHour_(this), updateMap);
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("endTimeZone") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("endTimeZone");
                Integer jdoVal2 = (Integer)findLatestValue(this, "endTimeZone", jdoGetendTimeZone_(this), updateMap);
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("startTimeZone") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("startTimeZone");
                Integer jdoVal2 = (Integer)findLatestValue(this, "startTimeZone", jdoGetstartTimeZone_(this), updateMap);
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("startHour") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("startHour");
                Integer jdoVal2 = (Integer)findLatestValue(this, "startHour", jdoGetstartHour_(this), updateMap);
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("endMinute") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("endMinute");
                Integer jdoVal2 = (Integer)findLatestValue(this, "endMinute", jdoGetendMinute_(this), updateMap);
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("endDayOfWeek") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("endDayOfWeek");
                Integer jdoVal2 = (Integer)findLatestValue(this, "endDayOfWeek", jdoGetendDayOfWeek_(this), updateMap);
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("startDayOfWeek") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("startDayOfWeek");
                Integer jdoVal2 = (Integer)findLatestValue(this, "startDayOfWeek", jdoGetstartDayOfWeek_(this), updateMap);
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("startMinute") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("startMinute");
                Integer jdoVal2 = (Integer)findLatestValue(this, "startMinute", jdoGetstartMinute_(this), updateMap);
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        return !notSame;
    }
}
