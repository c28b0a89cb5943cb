package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class OracleServerJdo extends BaseJdo implements PersistenceCapable, OracleServer
{
    private static Logger log_;

    /**
     * Finds a jdo instance similar to the input instance,
     * or null if there is no match.
     *
     * @param obj
     *            The OracleServer object to search for.
     * @param ctx
     *            The context of this input data set.
     * @param updateMap
     *            The Jdo update map for this input data set.
     * @return The matching BaseJdo, or null.
     */
    public static BaseJdo findJdo(final OracleServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = null;
        boolean missingKey = false;

        // First try and do a match based on attributes
        try
        {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                // Yep, got a match. no need to do anything else.
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            // The exception is not rethrown at once. It is rethrown below with the OracleServer
            // class name, so every missing-key failure from this class carries the same name.
            missingKey = true;
        }

        // No match was found. If a key was missing, a MissingKeyException
        // must be thrown, or we might create a duplicate object.
        // Otherwise null is returned.
        if (missingKey)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.oracle.OracleServer");
        }
        else
        {
            return null;
        }
    }

    /**
     * Finds a jdo instance similar to the input instance,
     * or null if there is no match.
     *
     * @param obj
     *            The OracleServer object to search for.
     * @param ctx
     *            The context of this input data set.
     * @param updateMap
     *            The Jdo update map for this input data set.
     * @return The matching BaseJdo, or null.
     */
    public static BaseJdo findSpecificJdo(final OracleServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            // First look through the jdos created during this data set import.
            final Set updatedJdos = updateMap.getJdos();
            // Keys are resolved once, before the loop, and reused for every candidate. Resolving
            // them can itself look up and touch the ConfigFile and ComputerSystem jdos in
            // updateMap.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            for (final Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
            {
                final BaseJdo j = (BaseJdo) iter.next();
                // Only OracleServerJdo candidates are compared. The first match in the set's
                // iteration order wins, so the search stops there.
                if (j instanceof OracleServerJdo)
                {
                    if (((OracleServerJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }

            // No match was found in this data set. The next step is to
            // query the database, and see if we can find a match.
            final BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        finally
        {
            // Runs on every exit, including a MissingKeyException from getJdo. The key map is
            // owned by this method and is emptied before it is dropped.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Finds a jdo instance similar to the input instance,
     * or null if there is no match.
     *
     * @param obj
     *            The OracleServer object to search for.
     * @param ctx
     *            The context of this input data set.
     * @param updateMap
     *            The Jdo update map for this input data set.
     * @return The matching BaseJdo, or null.
     */
    public static BaseJdo findJdoTest(final OracleServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = null;

        // First try and do a match based on attributes.
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            // Yep, got a match. no need to do anything else.
            return jdo;
        }
        return null;
    }

    /**
     * Finds a jdo instance similar to the input instance,
     * or null if there is no match.
     *
     * @param obj
     *            The OracleServer object to search for.
     * @param ctx
     *            The context of this input data set.
     * @param updateMap
     *            The Jdo update map for this input data set.
     * @return The matching BaseJdo, or null.
     */
    public static BaseJdo findSpecificJdoTest(final OracleServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException
    {
        // First look through the jdos created during this data set import.
        final Set updatedJdos = updateMap.getJdos();
        // No keys are computed up front here. sameJdoTest resolves configFile and host again for
        // every candidate.
        for (final Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            final BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof OracleServer)
            {
                if (((OracleServerJdo) j).sameJdoTest(obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }

        // No match was found in this data set. The next step is to
        // query the database, and see if we can find a match.
        final BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }

    /**
     * Returns "true" if this jdo is the same as the input jdo.
     * A match on configFile and host, or on managedSystemName, is enough.
     *
     * @param obj
     *        - The input CIM object.
     * @param objKeys
     *        - Pre-computed hash of jdo keys for input CIM object.
     *        Note: this has already been purified.
     * @param ctx
     *        - The context of this input data set.
     * @param updateMap
     *        - The Jdo update map for this input data set.
     * @return true if this jdo is similar.
     */
    public boolean sameJdo(final OracleServer obj, final Map objKeys, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        // configFile
        if (!notSame)
        {
            // Unlike sameJdoTest, an input with no configFile key fails the configFile-and-host
            // set outright. That includes a ConfigFile lookup that returned null, so only
            // managedSystemName can still match it.
            if (objKeys.get("configFile") != null)
            {
                final BaseJdo objVal = (BaseJdo) objKeys.get("configFile");
                final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "configFile", jdoGetconfigFile_(this), updateMap);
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
        // host
        if (!notSame)
        {
            if (objKeys.get("host") != null)
            {
                final BaseJdo objVal = (BaseJdo) objKeys.get("host");
                final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", jdoGethost_(this), updateMap);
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
        if (!notSame)
        {
            return true;
        }
        // The two key sets are alternatives. The flag is reset so that managedSystemName is judged
        // on its own, whatever happened with configFile and host.
        notSame = false;
        // managedSystemName
        if (!notSame)
        {
            if (objKeys.get("managedSystemName") != null)
            {
                final String objVal = (String) objKeys.get("managedSystemName");
                final String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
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
        if (!notSame)
        {
            return true;
        }
        return false;
    }

    /**
     * Returns "true" if this jdo is the same as the input jdo.
     *
     * @param obj - The input CIM object.
     * @param ctx The context of this input data set.
     * @param updateMap - The Jdo update map for this input data set.
     *
     * @return "true" if this jdo is the same as the input jdo.
     */
    public boolean sameJdoTest(final OracleServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;
        // configFile
        if (!notSame)
        {
           try
           {
               // Unlike sameJdo, an attribute that is not set is skipped rather than counted as a
               // mismatch. An input with neither configFile nor host set therefore matches this
               // jdo on the first key set.
               if (obj.hasConfigFile())
               {
                   final BaseJdo objVal = ConfigFileJdo.findJdo(obj.getConfigFile(), ctx, updateMap);
                   final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "configFile", jdoGetconfigFile_(this), updateMap);
                   if (!jdoCompare(objVal, jdoVal))
                   {
                       notSame = true;
                       // The new Exception() only records the caller's stack in the log. Nothing
                       // is thrown, and the mismatch just sets notSame.
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", jdoVal, objVal }), new Exception());
                   }
               }
           }
           catch (AttributeNotSetException ex)
           {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", "configFile" }), new Exception());
               notSame = true;
           }
        }
        // host
        try
        {
            // The try wraps the notSame check as well. A host that is not set is skipped, the same
            // way as configFile.
            if ((!notSame) && obj.hasHost())
            {
                final BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap);
                final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", jdoGethost_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", "host" }), new Exception());
            notSame = true;
        }
        if (!notSame)
        {
            return true;
        }
        notSame = false;
        // managedSystemName
        if (!notSame)
        {
           try
           {
               if (obj.hasManagedSystemName())
               {
                   // Purified with the same call and limit as in getJdoKeys, so both matching
                   // paths compare managedSystemName in the same form.
                   final String objVal = purifyString(obj.getManagedSystemName(), 192);
                   final String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                   if (!stringCompare(objVal, jdoVal))
                   {
                       notSame = true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", jdoVal, objVal }), new Exception());
                   }
               }
           }
           catch (AttributeNotSetException ex)
           {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", "managedSystemName" }), new Exception());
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
     * Return a list of Jdos which make up the key attributes.
     * @param obj - the OracleServer object.
     * @param ctx The context of this input data set.
     * @param updateMap - the Jdo update map for this input data set.
     * @return a map of Jdo attributes
     */
    public static Map getJdoKeys(final OracleServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
    {
        // Lookup failures are logged and the key is simply left out. A lookup that returns null is
        // stored as null. sameJdo treats both cases the same as an absent key.
        final Map keys = new HashMap(13);
        try
        {
            if (obj.hasConfigFile())
            {
                keys.put("configFile", ConfigFileJdo.findJdo(obj.getConfigFile(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", "configFile" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasHost())
            {
                keys.put("host", ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", "host" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", "managedSystemName" }), new Exception());
        }
        return keys;
    }


    /**
     * Compares the stored fields of two jdos, with no input object or update map involved. The
     * same alternative key sets are used: configFile and host together, or managedSystemName
     * alone.
     */
    public boolean similarJdo(final OracleServerJdo obj)
    {
        if (obj == null)
        {
            return false;
        }
        boolean notSimilar = false;
        // configFile
        if (!notSimilar)
        {
            // A null on either side counts as not similar. Two jdos that both lack a configFile do
            // not match on this set.
            if ((jdoGetconfigFile_(this) != null) && (jdoGetconfigFile_(obj) != null))
            {
              if (!jdoGetconfigFile_(this).similarJdo(jdoGetconfigFile_(obj)))
              {
                  notSimilar = true;
              }
            }
            else
            {
              notSimilar = true;
            }
        }
        // host
        if (!notSimilar)
        {
            if ((jdoGethost_(this) != null) && (jdoGethost_(obj) != null))
            {
              if (!jdoGethost_(this).similarJdo(jdoGethost_(obj)))
              {
                  notSimilar = true;
              }
            }
            else
            {
              notSimilar = true;
            }
        }
        // Both configFile and host matched, so managedSystemName is not consulted.
        if (!notSimilar)
        {
            return true;
        }
        notSimilar = false;
        // managedSystemName
        if (!notSimilar)
        {
            if ((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obj) != null))
            {
                // Plain equals is used here, not stringCompare as in sameJdo, so the stored names
                // must match exactly.
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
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
}
