package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistence-side counterpart of CitrixAccountAuthority. Rows are matched by GUID plus the
 * context version, and within an update session by the two keys authorityName and authorityType.
 */
public class CitrixAccountAuthorityJdo extends BaseJdo
    implements CitrixAccountAuthority, PersistenceCapable
{
    /**
     * Gets Jdo instance corresponding to CitrixAccountAuthority passed in.
     * MissingKeyException is thrown if neither a master GUID nor a top GUID
     * can be computed for the CitrixAccountAuthority.
     *
     * @param obj CitrixAccountAuthority whose jdo is being searched.
     * @param ctx Connection context.
     * @param updateMap
     * @return Found Jdo instance or null if no match is found. MissingKeyException
     * is thrown if not enough information regarding CitrixAccountAuthority during this
     * call.
     * @throws MissingKeyException
     */
    public static BaseJdo getJdo(CitrixAccountAuthority obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = null;
        // Get master GUID representing the object.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Map receiving the dependent guids.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            // A failure to compute GUIDs is logged and reported as null. Callers cannot tell this
            // apart from "not found".
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap,obj);

        // If there is no master GUID but there is a top GUID, this returns null and does not
        // throw, so the caller can treat the object as one not yet stored. MissingKeyException is
        // thrown only when neither GUID can be computed.
        if (masterGuid == null)
        {
            // Without a master GUID, check whether a top GUID was supplied.
            if (getTopGuid(guidMap,obj) == null)
            {
                // A null master GUID means that there is an update in an object that does not
                // have enough information and, there is no guid.
                throw new MissingKeyException();
            }

            return jdo;
        }

        try
        {
            // A query failure is logged and swallowed, so a lookup error also reaches the caller
            // as null.
            jdo = getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        return jdo;
    }

    /**
     * Attempts to get the object of type CitrixAccountAuthorityJdo with the GUID passed in. No other
     * keys will be tried.
     *
     * @param guid
     * @param ctx
     * @return BaseJdo
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        BaseJdo jdo = null;

        // Given guid may be alias; find the master...
        Guid master;

        Connection conn = null;

        try
        {
        	conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            // The GUID passed in may be an alias, so it is resolved to its master for the context
            // version first. A null master means nothing is stored under this GUID for that
            // version.
            master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

            if (master == null)
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo not found : " + guid);
                return null;
            }

            jdo = getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }
        finally
        {
        	try
            {
                // The connection taken from the persistence manager is released here on both the
                // found and not-found paths.
                conn.close();
            }
            catch (Exception ex)
            {
            	log_.error("Unexpected error", ex);
            }
        }

        return jdo;
    }

    /**
     * Attempts to get the object of type CitrixAccountAuthorityJdo with the GUID passed in. No other
     * keys will be tried.
     *
     * @param guid
     * @param ctx
     * @return BaseJdo
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        BaseJdo jdo = null;

        try
        {
            // The version is built into the filter text, while the GUID is bound as param1. Only
            // the row for the context's version can match, so the same GUID stored under another
            // version is not returned.
            String queryFilter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List parameters = new Vector();
            parameters.add(guid.toString());

            // Parameter declaration for the kodo query.
            String queryParameters = "java.lang.String param1";

            jdo = runQuerySingle(queryFilter,
                                 queryParameters, parameters,
                                 CitrixAccountAuthorityJdo.class,
                                 ctx.getPersistenceManager());
            if (jdo != null)
            {
                log_.debug( "com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority found : " + guid);
                return jdo;
            }
            else
            {
                log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.app.citrix."
                                  +"CitrixAccountAuthorityJdo not found - " + queryFilter);
            }
        }
        catch (Exception ex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        return jdo;
    }

    /**
     * Search through the list of Jdo's that are created/modified/deleted in the
     * current update session, to find a jdo which has the guid.
     *
     * @param obj CitrixAccountAuthority.
     * @param ctx Connection context.
     * @param updateMap
     * @return Jdo instance or null if not found.
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(CitrixAccountAuthority obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException
    {
        // The update map is searched by the top GUID, but the persistence fallback below uses the
        // master GUID. The two can differ when the object's GUID is an alias.
        Guid guid = getTopGuid(guidMap,obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug( "Looking for object " + obj + " with GUID " + guid);

        // Look at the jdos which are present in the update map.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                // A pending jdo whose GUID is not set is logged and skipped, so one bad entry does
                // not stop the search.
                if (j.getGuid().equals(guid))
                {
                    log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap,obj);

        // Not found in the session and no master GUID means the object cannot be in the store yet.
        if (masterGuid == null) return null;

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Search through the list of JDO's that are created/modified/deleted in the
     * current update session, to find a jdo which matches the object's keys.  If
     * not found, attempt to find the matching jdo from the persistence layer.
     *
     * @param obj CitrixAccountAuthority.
     * @param ctx Connection context.
     * @param updateMap
     * @return Jdo instance or null if not found.
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(CitrixAccountAuthority obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Find jdo by specificly looking at the jdo.
        boolean missingKey = false;
        try
        {
            // Any MissingKeyException from the key search is rethrown with the model class name as
            // its message. Every other miss yields null.
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

        if (missingKey)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority");
        }

        return null;
    }

    /**
     * Helper method to find the jdo using keys.
     *
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo the original object or null of nothing found.
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdo(CitrixAccountAuthority obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            Iterator iter;
            Set updatedJdos = updateMap.getJdos();

            // Get all the keys in the object.
            objKeys = getJdoKeys(obj,ctx,updateMap);

            // Find jdo in updated jdos
            BaseJdo j;
            iter = updatedJdos.iterator();

            while(iter.hasNext())
            {
                j = (BaseJdo) iter.next();
                // Jdos pending in this update session are checked before the store, so an object
                // created earlier in the same session is matched rather than looked up (and
                // missed) in persistence.
                if (j instanceof CitrixAccountAuthorityJdo &&
                    ((CitrixAccountAuthorityJdo)j).sameJdo(obj,objKeys,ctx,updateMap))
                {
                    return j;
                }
            }
            // Find jdo in persistence
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if (jdo != null) return jdo;
        }
        finally
        {
            // The key map is cleared in finally, so it is emptied on the return paths and on a
            // thrown exception alike.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Helper method to find the jdo using every attribute from the object.  This
     * method should only be used during test and not in any production code.
     *
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findJdoTest(CitrixAccountAuthority obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if (jdo != null) return jdo;
        return null;
    }

    /**
     * Helper method to find a jdo for this object by the attributes of the
     * object.  This method should not be used in production code.
     *
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(CitrixAccountAuthority obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap) throws MissingKeyException
    {
        Iterator iter;
        Set updatedJdos = updateMap.getJdos();

        // Find jdo in updated jdos
        BaseJdo j;

        iter = updatedJdos.iterator();

        while(iter.hasNext())
        {
            j = (BaseJdo) iter.next();
            if (j instanceof CitrixAccountAuthority &&
                ((CitrixAccountAuthorityJdo)j).sameJdoTest(obj,ctx,updateMap))
            {
                return j;
            }
        }
        // Find jdo in persistence
        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if (jdo != null) return jdo;

        return null;
    }

    /**
     * Helper method used to determine if this jdo correlates to the object
     * passed in using keys.
     *
     * @param obj
     * @param objKeys
     * @param ctx
     * @param updateMap
     * @return boolean
     */
    public boolean sameJdo(CitrixAccountAuthority obj,
                           Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        // ======================================================== authorityName
        if (!notSame)
        {
            // Both keys are required. If either key is absent from objKeys, the result is "not
            // same", so an object with only authorityName set never matches a pending jdo.
            if (objKeys.get("authorityName") != null)
            {
                String objVal = (String)objKeys.get("authorityName");
                // The jdo's value is taken through findLatestValue with the update map rather than
                // from the raw field alone.
                String jdoVal = (String)findLatestValue(this,"authorityName",jdoGetauthorityName_(this),updateMap);
                if (!stringCompare (objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        // ======================================================== authorityType
        if (!notSame)
        {
            if (objKeys.get("authorityType") != null)
            {
                String objVal = (String)objKeys.get("authorityType");
                String jdoVal = (String)findLatestValue(this,"authorityType",jdoGetauthorityType_(this),updateMap);
                if (!stringCompare (objVal, jdoVal))
                {
                    notSame = true;
                }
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
        return false;
    }

    /**
     * Helper method used to determine if this jdo correlates to the object
     * passed in using every attribute from the object.  This method should only
     * be used during test and not in any production code.
     *
     * @param obj
     * @param ctx
     * @param updateMap
     * @return boolean
     * @throws MissingKeyException
     */
    public boolean sameJdoTest(CitrixAccountAuthority obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;
        // ======================================================== authorityName
        if (!notSame)
        {
            try
            {
                // An attribute that is not set is skipped here rather than counted as a mismatch.
                // This differs from sameJdo, where a missing key means "not same".
                if (obj.hasAuthorityName())
                {
                    // This is trimmed with purifyString to 192, the same as in getJdoKeys. If the
                    // limit changes in one place it must change in both, or equal values will
                    // compare as different.
                    String objVal = purifyString(obj.getAuthorityName(),192);
                    String jdoVal = (String)findLatestValue(this,"authorityName",jdoGetauthorityName_(this),updateMap);
                    if (!stringCompare (objVal, jdoVal))
                    {
                        notSame = true;
                        // The new Exception() is passed only so that the log entry carries a stack
                        // trace of where the mismatch was found.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                                new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority",jdoVal,objVal}),
                                            new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                        new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority", "authorityName" }),
                                    new Exception());
                notSame = true;
            }
        }
        // ======================================================== authorityType
        try
        {
            // This block sits outside an if (!notSame) guard but checks notSame inline, so a
            // mismatch on authorityName still skips this comparison.
            if (!notSame && obj.hasAuthorityType())
            {
                String objVal = purifyString(obj.getAuthorityType(),192);
                String jdoVal = (String)findLatestValue(this,"authorityType",jdoGetauthorityType_(this),updateMap);
                if (!stringCompare (objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                            new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority",jdoVal,objVal}),
                                        new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                    new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority", "authorityType" }),
                                new Exception());
            notSame = true;
        }

        if (!notSame)
        {
            return true;
        }
        return false;
    }

    /**
     * Retrieves all the keys for this PersistenceCapable object.
     *
     * @param obj
     * @param ctx
     * @param updateMap
     * @return Map
     */
    public static Map getJdoKeys(CitrixAccountAuthority obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
    {
        // Keys are put only for attributes that are set, so the map may be empty. An empty map
        // makes sameJdo return false for every pending jdo.
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasAuthorityName())
            {
                // The value is stored in its purified form, limited to 192, so it compares against
                // stored values in the same form.
                keys.put("authorityName", purifyString(obj.getAuthorityName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // A key that cannot be read is logged and left out of the map rather than failing the
            // whole lookup.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                    new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority", "authorityName" }),
                                new Exception());
        }
        try
        {
            if (obj.hasAuthorityType())
            {
                keys.put("authorityType", purifyString(obj.getAuthorityType(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                    new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority", "authorityType" }),
                                new Exception());
        }

        return keys;
    }

    /**
     * Compares only the object attributes of two jdos for similarity.
     *
     * @param obj
     * @return boolean indicating whether or not the jdos are semantically equal.
     */
    public boolean similarJdo(CitrixAccountAuthorityJdo obj)
    {
        // A null argument is never similar.
        if (obj == null) return false;
        boolean notSimilar = false;
        // ======================================================== authorityName
        if (!notSimilar)
        {
            // A null value on either side counts as "not similar", so two jdos that both lack
            // authorityName are not similar.
            if (jdoGetauthorityName_(this) == null || jdoGetauthorityName_(obj) == null)
            {
                notSimilar = true;
            }
            else if (!jdoGetauthorityName_(this).equals(jdoGetauthorityName_(obj)))
            {
                notSimilar = true;
            }
        }

        // ======================================================== authorityType
        if (!notSimilar)
        {
            // authorityType follows the same rule: both values must be non-null and equal.
            if (jdoGetauthorityType_(this) == null || jdoGetauthorityType_(obj) == null)
            {
                notSimilar = true;
            }
            else if (!jdoGetauthorityType_(this).equals(jdoGetauthorityType_(obj)))
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            return true;
        }
        return false;
    }

    private static Logger       log_;   // Logger
}
