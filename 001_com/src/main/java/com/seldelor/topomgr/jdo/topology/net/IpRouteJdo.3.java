package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO for IP routes: lookup, matching and comparison logic.
 */
public class IpRouteJdo extends BaseJdo implements IpRoute, PersistenceCapable
{
    private static Logger log_;

    public static IpRouteJdo persistJdo3(IpRoute obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.IpRoute, TopologyActionContext, Map");

        IpRouteJdo returnValue = null;

        // The argument order differs from this method's own parameter order: the map comes before
        // the context.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.IpRoute, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * returns the jdo for the model object with the same guid.
     * returns null if not found.
     */
    public static BaseJdo getJdoByGuid(IpRoute obj, TopologyActionContext ctx)
    {

        try
        {
            // Both hasGuid() and a non-null guid are required. Otherwise the method returns null
            // without querying.
            if (obj.hasGuid())
            {
                if (obj.getGuid() != null)
                {
                    return getJdoByGuid(obj.getGuid(), ctx);
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            // An unreadable guid is logged, and the method falls through to return null.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    public static BaseJdo getJdo(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        /* Since GUIDs are determinate, the master is the one to look for */

        com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

            try
            {
                // A failure in guid computation is logged and reported as null, so callers cannot
                // tell it apart from an object that does not exist.
                guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            }
            catch (Throwable ex)
            {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

                return null;
            }

            // Lookup uses the master of the computed guids, so any alias of the object resolves to
            // the same stored jdo.
            Guid masterGuid = getMasterGuid(guidMap, obj);

            if (masterGuid == null)
            {
                // without a master guid, a missing top guid means a missing key
                Guid topGuid = getTopGuid(guidMap, obj);
                // No master and no top guid means the keys needed to compute a guid are absent, so
                // this is the only path where getJdo throws instead of returning null.
                if (topGuid == null)
                {
                    throw new MissingKeyException();

                }

                // A top guid without a master guid means the object can be named but is not stored
                // yet, which is reported as not found.
                return null;
            }
            else
            {
                try
                {
                    // Any error from the storage query is logged and swallowed here, and the
                    // method returns null.
                    return getJdoByGuidInternal(masterGuid, ctx);
                }
                catch (Throwable ex)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                }

                return null;
            }
    }

    /**
     * returns the jdo for the model object guid.
     * returns null if not found.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {

        // Declare the JDBC objects.
        Connection conn = null;

        try
        {
            // The raw JDBC connection comes from the Kodo persistence manager and is used only for
            // alias resolution; the finally block closes it on every path.
            conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            // look for the master Guid
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

            // if master is null, no object exists for guid.
            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo not found : " + guid);

                return null;
            }

            // The query uses the master guid returned by GuidAliasing, not the guid passed in, so
            // an alias guid still finds the stored object.
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);

            return null;
        }
        finally
        {
            // Cleanups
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

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {

        try
        {

            // The version is concatenated into the JDOQL filter, while the guid is bound as the
            // String parameter param1, so rows are matched on the guid's toString() form and only
            // within the context's version.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

            java.util.List paramList = new java.util.Vector();
            paramList.add(guid.toString());

            String paramDecl = "java.lang.String param1";

            BaseJdo result =  runQuerySingle(filter, paramDecl, paramList, IpRouteJdo.class, ctx.getPersistenceManager());

            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.net.IpRoute found : " + guid);

                return result;
            }
            else
            {
                // Not found is logged at debug level, despite the message wording.
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.IpRouteJdo not found - " + filter);
                return null;
            }
        }
        catch (Exception ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);

            return null;
        }

    }

    /**
     * find the BaseJdo for a scalar model object or a io-object
     *
     * @param       obj     the model object whose jdo is to be retrieved
     * @param   ctx             the topology action context
     * @param   updateMap   the update map
     * @return      the associated jdo for obj, null otherwise
     */
    public static BaseJdo findJdo(IpRoute obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {

        Guid guid = getTopGuid(guidMap, obj);

        if (guid != null)
        {
            log_.debug("Looking for object " + obj + " with GUID " + guid);

            Set updatedJdos = updateMap.getJdos();

            // check if the guid is already in the updated JDO set
            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();

                try
                {
                    // Pending jdos are matched on the exact top guid before the master guid is
                    // consulted. A jdo whose guid is not set is logged and skipped, not treated as
                    // a match.
                    if (j.getGuid().equals(guid))
                    {
                        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

                        return j;
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }

            // there's a guid
            // obtain the master Guid

            Guid masterGuid = getMasterGuid(guidMap, obj);

            // A top guid with no master returns null rather than throwing. Only a missing top guid
            // raises MissingKeyException.
            if (masterGuid == null)
            {
                return null;
            }
            else
            {
                return getJdoByGuidInternal(masterGuid, ctx);
            }

        }
        else
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

            // This is the only throw in this overload: obj has no computable top guid.
            throw new MissingKeyException();
        }
    }

    /**
     * find the associated jdo for the model object.
     * If no jdo is found, null is returned.
     * If objects needed to find the keys are not in the model then
     * MissingKeyException is thrown.
     *
     * @param       obj     the model object whose jdo is to be retrieved
     * @param   ctx             the topology action context
     * @param   updateMap   the update map
     * @return      the associated jdo, null otherwise.
     */
    public static BaseJdo findJdo(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean missingKey = false;

        /**
         * first check the specific object
         */
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

        if (missingKey == true)
        {
            // The original exception is dropped and a new one is thrown carrying the model class
            // name as its message.
            throw new MissingKeyException("com.seldelor.platform.model.topology.net.IpRoute");

        }

        return null;
    }

    /**
     * find the associated jdo for the model object.
     * The keys of obj are looked up with getJdoKeys() and compared with
     * the jdos in the update map; if none matches, the persistence storage
     * is searched.
     *
     * @param       obj     the model object whose jdo is to be retrieved
     * @param   ctx             the topology action context
     * @param   updateMap   the update map
     * @return      the associated jdo, null otherwise.
     */

    public static BaseJdo findSpecificJdo(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            Set updatedJdos = updateMap.getJdos();

            // get the associated jdos for the keys
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // Jdos pending in the update map are tried before storage, so an object created or
            // changed earlier in the same update is found even though it is not persisted yet.
            Iterator jdoIter = updatedJdos.iterator();
            while (jdoIter.hasNext())
            {
                BaseJdo j = (BaseJdo)jdoIter.next();

                // Only IpRouteJdo entries are compared; other jdo types in the update map are
                // skipped.
                if (j instanceof IpRouteJdo)
                {
                    if (((IpRouteJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }

            /* if the jdo is not in the update (delta) map then
             * search in the persistence storage
             */
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null)
            {
                return jdo;
            }

            return null;
        }
        finally
        {
            // The key map is built per call by getJdoKeys and is cleared even when an exception
            // propagates.
            if (objKeys != null)
            {
                objKeys.clear();

                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }

    /**
     * like findSpecificJdo, but matches the update map jdos with sameJdoTest()
     */
    public static BaseJdo findSpecificJdoTest(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            // The entry is tested against the IpRoute interface, but the cast is to IpRouteJdo.
            if (j instanceof IpRoute && ((IpRouteJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }

        // Falls back to storage through getJdo, which may throw MissingKeyException when no guid
        // can be computed.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }

    /**
     * Returns the jdos of the keys of the supplied model object.
     * Keys whose jdo cannot be found are logged and left out.
     *
     * @param       obj     the model object from which to get the keys
     * @param   ctx             the topology action context
     * @param   updateMap   the update map
     * @return      a Map where the key is the pk name and the value the
     *                              jdo of the pk.
     */
    public static Map getJdoKeys(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Key names are "destination", "nextHop" and "parentIpRoute". sameJdo reads exactly these
        // names, so renaming one here breaks matching.
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasDestination())
            {
                // If findJdo returns null, the key is still stored with a null value. sameJdo
                // treats a null value the same as a missing key.
                keys.put("destination", IpAddressJdo.findJdo(obj.getDestination(), ctx, updateMap));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // The fresh Exception is passed only so the log entry carries a stack trace of this
            // call site.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", "destination" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            // A key whose own keys are missing is logged and left out of the map, and the
            // remaining keys are still collected.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasNextHop())
            {
                keys.put("nextHop", IpAddressJdo.findJdo(obj.getNextHop(), ctx, updateMap));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", "nextHop" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasParent())
            {
                // The model attribute is "parent", but the map key is "parentIpRoute".
                keys.put("parentIpRoute", RouterJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", "parent" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        return keys;
    }

    /**
     * tests if this jdo matches the model object whose key jdos are given.
     * All keys must be present and equal.
     *
     * @param       obj             the model object
     * @param       objKeys         the key jdos of obj, as returned by getJdoKeys()
     * @param       updateMap       the update map
     */
    public boolean sameJdo(IpRoute obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // start proofing the PK's
        boolean notSame = false;

            // now proof the destination uml guid
            {
                // Every key must be present and non-null on the model side, so a model object
                // lacking any one key never matches an existing jdo through sameJdo.
                if (objKeys.get("destination") != null)
                {
                    BaseJdo objVal = (BaseJdo)objKeys.get("destination");

                    // The stored side is read through findLatestValue, so a value changed earlier
                    // in this update is compared instead of the persisted one.
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "destination",jdoGetdestination_(this), updateMap);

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

            // Later keys are checked only while all earlier ones have matched; the first mismatch
            // decides the result.
            if (!notSame)
            {
                // now proof the nextHop uml guid
                {
                    if (objKeys.get("nextHop") != null)
                    {
                        BaseJdo objVal = (BaseJdo)objKeys.get("nextHop");

                        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "nextHop",jdoGetnextHop_(this), updateMap);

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

            }

            if (!notSame)
            {
                // now proof the parent parentIpRoute
                {
                    if (objKeys.get("parentIpRoute") != null)
                    {
                        BaseJdo objVal = (BaseJdo)objKeys.get("parentIpRoute");

                        // findLatestValue is called with the attribute name "parent", while the
                        // key map uses "parentIpRoute".
                        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",jdoGetparentIpRoute_(this), updateMap);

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
     * tests if this jdo matches the model object by the keys that the model
     * object has set. Mismatches are logged.
     *
     * @param       obj             the model object
     * @param   updateMap    the update map
     */
    public boolean sameJdoTest(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException

    {
        // start proofing the PK's
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                // Unlike sameJdo, a key the model object does not have is skipped rather than
                // counted as a mismatch. A model object with none of the three keys set therefore
                // matches any IpRouteJdo.
                if (obj.hasDestination())
                {


                    // now proof the destination uml guid
                    BaseJdo objVal = IpAddressJdo.findJdo(obj.getDestination(), ctx, updateMap);



                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "destination", jdoGetdestination_(this), updateMap);

                    // compare the jdoVal to objVal
                    // if different set notSame to true

                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        // A mismatch is logged at error level together with both values and a
                        // stack trace.
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", jdoVal, objVal }), new Exception());
                    }

                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", "destination" }), new Exception());
                // An attribute reported as present but unreadable counts as a mismatch.
                notSame = true;
            }

        }

        try
        {
            if (!notSame)
            {
                if (obj.hasNextHop())
                {


                    // now proof the nextHop uml guid
                    BaseJdo objVal = IpAddressJdo.findJdo(obj.getNextHop(), ctx, updateMap);



                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "nextHop", jdoGetnextHop_(this), updateMap);

                    // compare the jdoVal to objVal
                    // if different set notSame to true

                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", jdoVal, objVal }), new Exception());
                    }

                }

            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", "nextHop" }), new Exception());
            notSame = true;
        }

        try
        {
            if (!notSame)
            {
                if (obj.hasParent())
                {


                    // now proof the parent parentIpRoute
                    BaseJdo objVal = RouterJdo.findJdo(obj.getParent(), ctx, updateMap);



                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentIpRoute_(this), updateMap);

                    // compare the jdoVal to objVal
                    // if different set notSame to true

                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", jdoVal, objVal }), new Exception());
                    }

                }

            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", "parent" }), new Exception());
            notSame = true;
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
     * tests if two JDOs are similar. the destination and nextHop keys are compared
     *
     * @param       obj             the JDO object
     */
    public boolean similarJdo(IpRouteJdo obj)
    {

        // A null argument is never similar.
        if (obj == null)
        {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar)
        {
            // now proof the destination uml guid
            if ((jdoGetdestination_(this) == null) || (jdoGetdestination_(obj) == null))
            {
                // at least one of this or obj has no destination
                notSimilar = true;
            }
            else
            // check the content of the object. similarJdo is a recursive function
            {

                // Similarity recurses into the address jdos' own similarJdo rather than comparing
                // guids or identity.
                if (!jdoGetdestination_(this).similarJdo(jdoGetdestination_(obj)))
                {
                    notSimilar = true;
                }
            }
        }

        // The parent is not part of similarity; only destination and nextHop are compared.
        if (!notSimilar)
        {
            // now proof the nextHop uml guid
            if ((jdoGetnextHop_(this) == null) || (jdoGetnextHop_(obj) == null))
            {
                // at least one of this or obj has no nextHop
                notSimilar = true;
            }
            else
            // check the content of the object. similarJdo is a recursive function
            {

                if (!jdoGetnextHop_(this).similarJdo(jdoGetnextHop_(obj)))
                {
                    notSimilar = true;
                }
            }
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
