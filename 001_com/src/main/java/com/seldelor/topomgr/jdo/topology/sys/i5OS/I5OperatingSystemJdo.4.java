package com.seldelor.topomgr.jdo.topology.sys.i5OS;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent record for an I5OperatingSystem. Lookups try the i5 form of the object first and then
 * fall back to the base operating system form.
 */
public class I5OperatingSystemJdo extends com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo implements com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem, javax.jdo.spi.PersistenceCapable
{

    private static Logger log_;

    /**
     * Delegates to persistJdo and casts the result, so the stored object must be an
     * I5OperatingSystemJdo or a ClassCastException is thrown.
     */
    public static I5OperatingSystemJdo persistJdo3(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, TopologyActionContext ctx, Map stknGuidMap)
                                           throws AccessException, MissingKeyException, GuidExistsException
    {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem, TopologyActionContext, Map");

        I5OperatingSystemJdo returnValue        = null;

        returnValue = (I5OperatingSystemJdo)persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem, TopologyActionContext, Map");
        return returnValue;

    }


    /**
     * Returns null when the object has no GUID, including when reading the GUID raises
     * AttributeNotSetException, which is logged.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, TopologyActionContext ctx)
    {
        try
        {
            //
            //  If there is no guid then there is no jdo.
            //
            if (!obj.hasGuid() || (obj.getGuid() == null))
            {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }





    public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                          throws MissingKeyException
    {
        NamingUtility   namingUtil  = NamingUtilityHelper.getNamingUtility();
        Map             dependencyMap;
        List            guidMap;
        Guid            masterGuid  = null;

        dependencyMap = new HashMap(13);
        guidMap = null;

        // Any failure while computing GUIDs is logged and reported as "not found" (null) rather
        // than thrown.
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        //
        //  Get the master GUID
        //
        masterGuid = getMasterGuid(guidMap, obj);

        // A null master GUID has two causes. With no top GUID the key attributes are incomplete,
        // so MissingKeyException is thrown; otherwise the object is simply not stored yet and null
        // is returned.
        if (masterGuid == null)
        {
            //
            //  Determine if it is not due to a missing GUID or it is just not in the DB yet.
            //  If there is no top GUID then the caller has not provided
            //  all the needed information to form a GUID, so they should
            //  get a MissingKeyException.
            //
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }

            return null;
        }

        // Lookup failures are logged and turned into null, just like GUID computation failures.
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }


    //
    //  This method searches the updated objects for one with the top GUID,
    //  and otherwise looks the object up by its master GUID.
    //
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
                           throws MissingKeyException
    {
        //
        //  See if the object already exists...
        //
        Guid guid = getTopGuid(guidMap, obj);
        // Without a top GUID the object cannot be identified at all, so this is a key error rather
        // than "not found".
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        //
        //  First search through all the objects in the update map
        //
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        // Pending objects in the update map take priority over the stored copy with the same GUID.
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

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

        //
        //  Get the master GUID
        //
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // Null here means the object is not stored yet.
        if (masterGuid == null)
        {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }


    /**
     * MissingKeyException is thrown only when both the specific and the base lookups raise it. If
     * only one raises it and nothing is found, the result is null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                        throws MissingKeyException
    {
        boolean missingKey = false;
        BaseJdo jdo = null;

        //
        //  First, try to find the specific type of OS.
        //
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
            // Remembered rather than rethrown, so the base OS lookup still gets a chance.
            missingKey = true;
        }


        //
        //  Try to find the base type of OS, which this object
        //  could also be viewed as.
        //
        try
        {
            return OperatingSystemJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            // A key error from the base lookup alone is swallowed when the specific lookup had its
            // keys.
            if (missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem");
            }
        }

        return null;
    }

    public static  BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                    throws MissingKeyException
    {
        Map objKeys = null;
        try
        {

            //
            //  Search through all the objects in the update map
            //
            Set updatedJdos = updateMap.getJdos();

            // Keys are computed once and reused for every pending object compared below.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                // Only pending i5 objects are compared by key; other types are left to the base
                // lookup.
                if ((j instanceof I5OperatingSystemJdo) &&
                    ((I5OperatingSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // The stored copy is consulted only after no pending object matched.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }

            return null;
        }
        finally
        {
            // Null-guarded because getJdoKeys may fail before objKeys is assigned.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                               throws MissingKeyException
    {
        //
        //  First, try to find the specific type of OS.
        //
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }


        //
        //  Try to find the base type of OS, which this object
        //  could also be viewed as.
        //
        return OperatingSystemJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static  BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                        throws MissingKeyException
    {
        //
        //  Search through all the objects in the update map
        //
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            if ((j instanceof com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem) &&
                ((I5OperatingSystemJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }


    /**
     * True when any one of these key groups fully matches, checked in order: parent + name, parent
     * + osId, systemGuid, parent + OSName, managedSystemName, FQDN. A group fails if any of its
     * keys is absent from objKeys or differs from this object's value. Values on this side are
     * read through findLatestValue with the update map.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if (!notSame)
        {
        if (objKeys.get("parentOperatingSystem") != null)
        {
            BaseJdo      objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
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
        if (objKeys.get("name") != null)
        {
            String      objVal = (String)objKeys.get("name");
            String jdoVal = (String)findLatestValue(this, "name", OperatingSystemJdo.jdoGetname_(this), updateMap);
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
        // Reset so a failed group does not block the next one.
        notSame = false;

        if (!notSame)
        {
        if (objKeys.get("parentOperatingSystem") != null)
        {
            BaseJdo      objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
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
        if (objKeys.get("osId") != null)
        {
            Integer      objVal = (Integer)objKeys.get("osId");
            Integer jdoVal = (Integer)findLatestValue(this, "osId", OperatingSystemJdo.jdoGetosId_(this), updateMap);
            // A null stored osId never matches, even though objKeys holds a value.
            if (jdoVal == null || !jdoVal.equals(objVal))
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
        notSame = false;

        if (!notSame)
        {
        if (objKeys.get("systemGuid") != null)
        {
            String      objVal = (String)objKeys.get("systemGuid");
            String jdoVal = (String)findLatestValue(this, "systemGuid", OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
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
        notSame = false;

        if (!notSame)
        {
        if (objKeys.get("parentOperatingSystem") != null)
        {
            BaseJdo      objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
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
        if (objKeys.get("OSName") != null)
        {
            String      objVal = (String)objKeys.get("OSName");
            String jdoVal = (String)findLatestValue(this, "OSName", OperatingSystemJdo.jdoGetOSName_(this), updateMap);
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
        notSame = false;

        if (!notSame)
        {
        if (objKeys.get("managedSystemName") != null)
        {
            String      objVal = (String)objKeys.get("managedSystemName");
            String jdoVal = (String)findLatestValue(this, "managedSystemName", OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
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
        notSame = false;

        if (!notSame)
        {
        if (objKeys.get("FQDN") != null)
        {
            String      objVal = (String)objKeys.get("FQDN");
            String jdoVal = (String)findLatestValue(this, "FQDN", OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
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

        // No key group matched.
        return false;
    }
}
