package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.BindAddress;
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
 * Persisted form of BindAddress. A matching Jdo is found by guid (resolved through guid aliasing),
 * or by the key attributes ipAddress, primaryIpAddress, path and portNumber, with this update map
 * checked before the database.
 */
public class BindAddressJdo extends BaseJdo implements PersistenceCapable, BindAddress  {

    private static Logger log_;

    /**
     * Obtain the Jdo by guid.
     */
    public static BaseJdo getJdoByGuid(BindAddress obj, TopologyActionContext ctx) {

        try {
            // if the top level object doesn't have a guid
            // we are not going to be able to look it up
            if (!obj.hasGuid())
            {
                // An object without a guid cannot be looked up by guid. AttributeNotSetException
                // is logged and also yields null.
                return null;
            }

            final Guid guid = obj.getGuid();
            
            if (guid == null)
            {
                return null;
            }
            
            return getJdoByGuid(guid, ctx);
        }
        catch (AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            return null;
        }
    }

    /**
     * Obtain the Jdo through the master guid computed from the object's keys.
     */
    public static BaseJdo getJdo(BindAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        final HashMap dependencyMap = new HashMap(13);
        
        List guidMap = null;
        try {
            // computeGuidResults fills dependencyMap as a side effect. Any Throwable is logged and
            // reported as not found (null) rather than propagated.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            return null;
        }
        
        // A null master guid with a non-null top guid means the keys were complete but nothing is
        // stored yet, so null is returned. A null top guid means the keys could not produce a
        // guid, and MissingKeyException is thrown so callers can tell the two cases apart.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // If the master guid is null, no object found in the database
        if (masterGuid==null) {
            // if the top guid is null, then we have a problem
            if (getTopGuid(guidMap, obj)==null) {
          		throw new MissingKeyException();
            }
            return null;
        }
        
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            return null;
        }
    }

    /**
     * Obtain the Jdo by guid.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {

        // Unlike getJdoByGuidInternal, this resolves aliases first, so an alias guid still finds
        // the stored object under its master guid.
        Connection conn = null;
        try {
            final KodoPersistenceManager pm = (KodoPersistenceManager)ctx.getPersistenceManager();
            // The connection comes from the persistence manager and is used only for alias
            // resolution. It is closed in finally on every path, and close failures are logged
            // only.
            conn = (Connection)pm.getConnection();
            
            // Try to find any alias for the specified guid
            final Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            // A guid with no master is reported as not found, not as an error.
            if (master == null)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo not found : " + guid);
              return null;
            }
            
          	return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception e)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), e);
          return null;
        }
        finally {
            try {
                conn.close();
            }
            catch (Exception ex) {
                log_.error("Unexpected error", ex);
            }
        }
    }


    /**
     * Find the Jdo by guid - don't check for aliasing here.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {

        try {
            String filterString = null;
            String paramString = null;
            List paramList = new Vector();

            // Matches only rows of the context's version. The guid is bound as the String
            // parameter param1, while the version is concatenated into the filter text.
            filterString = "guid_ == param1" + " && version_ == " + ctx.getVersion();
            paramList.add(guid.toString());
            paramString = "java.lang.String param1";
            
            final BaseJdo result = runQuerySingle(
                                   filterString,
                                   paramString,
                                   paramList,
                                   BindAddressJdo.class,
                                   ctx.getPersistenceManager());
                                   
            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.net.BindAddress found : " + guid);
                return result;
            }
            
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.BindAddressJdo not found - " + filterString);
            return null;
        }
        catch (Exception e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), e);
            return null;
        }
    }

    public static BaseJdo findJdo(BindAddress obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // This variant uses a guid map already computed by the caller instead of computing one
        // itself.
        Guid guid = getTopGuid(guidMap, obj);

        // If the top guid is null, we are in real trouble
        if (guid==null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // determine if this object has already been updated
        // if so, return whatever object was updated
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        // Try to find an object in the database with the same guid
        final Guid masterGuid = getMasterGuid(guidMap, obj);
        
        // If we didn't find a master guid for top object then the object does not exist
        if (masterGuid==null)
        {
          // No master guid for the top object means it is not in the database. Callers must treat
          // null as "create new", not as an error.
          return null;
        }

        // If we found a master guid use it in the query since this is the base GUID of the object
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find the Jdo matching the object; a missing key is reported as a
     * MissingKeyException naming the model class.
     */
    public static BaseJdo findJdo(BindAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // A MissingKeyException from findSpecificJdo is replaced by one naming the model class.
        // Otherwise the result, possibly null, is returned unchanged.
        boolean gotException = false;

        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            gotException = true;
        }

        if (gotException)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.net.BindAddress");
        }
        else
        {
            return null;
        }
    }

    /**
     * Find the object by looking for an equivalent object in the current
     * UpdateMap: If not found, look for the object in the database.
     */
    public static BaseJdo findSpecificJdo(BindAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Map objKeys = null;

        try {

            Set updatedJdos = updateMap.getJdos();

            // Key values, including IpAddress lookups, are resolved once before the loop rather
            // than once per candidate Jdo. The finally block clears them even if the loop throws.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                // Only BindAddressJdo entries are compared; other Jdos in the update map are
                // ignored.
                if (j instanceof BindAddressJdo)
                {
                    if (((BindAddressJdo)j).sameJdo(obj, objKeys, ctx, updateMap) == true)
                    {
                        return j;
                    }
                }
            }
        }
        finally {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
		        
        // Reached only when no Jdo in the update map matched. Falls back to the database through
        // the computed guids, and may throw MissingKeyException.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }
	
    /**
     * Find the Jdo matching the object, logging each mismatching attribute.
     */	
    public static BaseJdo findJdoTest(BindAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }
	
    /**
     * Find the object by looking for an equivalent object in the current
     * UpdateMap: If not found, look for the object in the database.
     */
    public static BaseJdo findSpecificJdoTest(BindAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Same order as findSpecificJdo: the update map first, then the database, but compared
        // with sameJdoTest so mismatches are logged.
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof BindAddress)
            {
                if (((BindAddressJdo)j).sameJdoTest(obj, ctx, updateMap) == true)
                {
                    return j;
                }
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
     * Determine by the non-guid attributes if these two objects are
     * really the same...
     */
    public boolean sameJdo(BindAddress obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        
        if (!notSame) {
            if (objKeys.get("ipAddress") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("ipAddress");
                // findLatestValue is given the field value plus the update map, so a value pending
                // in this update can take the place of the persisted field.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "ipAddress", jdoGetipAddress_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // Either not set or lookup failed...
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("primaryIpAddress") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("primaryIpAddress");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primaryIpAddress", jdoGetprimaryIpAddress_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // Either not set or lookup failed...
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("path") != null)
            {
                String objVal = (String)objKeys.get("path");
                String jdoVal = (String)findLatestValue(this, "path", jdoGetpath_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // Either not set or lookup failed...
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("portNumber") != null)
            {
                Integer objVal = (Integer)objKeys.get("portNumber");
                Integer jdoVal = (Integer)findLatestValue(this, "portNumber", jdoGetportNumber_(this), updateMap);
                // A null port on this Jdo counts as a mismatch. Example: key 8080 against Jdo 8080
                // matches; key 8080 against null does not.
                if (jdoVal == null || !jdoVal.equals(objVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // Either not set or lookup failed...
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
     * Determine by the non-guid attributes if these two objects are
     * really the same...
     */
    public boolean sameJdoTest(BindAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Unlike sameJdo, an attribute that is not set on obj is skipped rather than treated as a
        // mismatch, so only the set attributes decide. Each mismatch is logged with a new
        // Exception to capture the calling stack. Once notSame is true, the later checks are
        // skipped.
        boolean notSame = false;
        
        if (!notSame) {
            try {
                if (obj.hasIpAddress())
                {
                    BaseJdo objVal = IpAddressJdo.findJdo(obj.getIpAddress(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "ipAddress", jdoGetipAddress_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(
                           TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object[] {"com.seldelor.platform.model.topology.net.BindAddress",
                             jdoVal,objVal}),
                           new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "ipAddress"}), new Exception());

                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasPrimaryIpAddress())
            {
                BaseJdo objVal = IpAddressJdo.findJdo(obj.getPrimaryIpAddress(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primaryIpAddress", jdoGetprimaryIpAddress_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(
                           TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object[] {"com.seldelor.platform.model.topology.net.BindAddress",
                             jdoVal,objVal}),
                           new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "primaryIpAddress"}), new Exception());

            notSame = true;
        }
        try {
            if (!notSame && obj.hasPath())
            {
                final String objVal = purifyString(obj.getPath(), 192);
                String jdoVal = (String)findLatestValue(this, "path", jdoGetpath_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(
                           TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object[] {"com.seldelor.platform.model.topology.net.BindAddress",
                             jdoVal,objVal}),
                           new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "path"}), new Exception());

            notSame = true;
        }
        try {
            if (!notSame && obj.hasPortNumber())
            {
                int objVal = obj.getPortNumber();
                Integer jdoVal = (Integer)findLatestValue(this, "portNumber", jdoGetportNumber_(this), updateMap);
                if (jdoVal == null || jdoVal.intValue() != objVal)
                {
                    notSame = true;
                    log_.error(
                           TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object[] {"com.seldelor.platform.model.topology.net.BindAddress",
                             jdoVal,Integer.valueOf(objVal)}),
                           new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "portNumber"}), new Exception());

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
     * Collect the key values of an object, resolving referenced objects to their Jdos.
     */
    public static Map getJdoKeys(BindAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // The values are Jdos for ipAddress and primaryIpAddress, a String for path, and an
        // Integer for portNumber, matching the casts in sameJdo. An attribute that is not set, or
        // whose lookup throws, is logged and left out of the map.
        Map keys = new HashMap(13);

        try {
            if (obj.hasIpAddress())
            {
                // IpAddressJdo.findJdo may return null. The key is then stored with a null value,
                // which sameJdo treats the same as an absent key.
                keys.put("ipAddress", IpAddressJdo.findJdo(obj.getIpAddress(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "ipAddress"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasPrimaryIpAddress())
            {
                keys.put("primaryIpAddress", IpAddressJdo.findJdo(obj.getPrimaryIpAddress(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "primaryIpAddress"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasPath())
            {
                // Path goes through purifyString with 192 here and in sameJdoTest. Keep both the
                // same so keys and compared values take the same form.
                keys.put("path", purifyString(obj.getPath(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "path"}), new Exception());
        }

        try {
            if (obj.hasPortNumber())
            {
                // Boxed so that sameJdo can compare it with Integer.equals against the stored
                // value.
                keys.put("portNumber", new Integer(obj.getPortNumber()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "portNumber"}), new Exception());
        }

        return keys;
    }
    
    /**
     * Compares two Jdos by their port numbers.
     */
    public boolean similarJdo(BindAddressJdo obj) {
        
      // Is the other JDO null - can't be similar if they are
      if (obj == null)
      {
        // Only port numbers are compared. If either side is null the Jdos are not similar.
        // Example: 443 and 443 gives true; 443 and null gives false.
        return false;
      }
      
      boolean notSimilar = false;
      
      // Is the obj1.portNumber and obj2.portNumber null
      if (!notSimilar)
      {
        if (jdoGetportNumber_(this) == null || jdoGetportNumber_(obj) == null)
        {
          notSimilar = true;
        }
        else if (!jdoGetportNumber_(this).equals(jdoGetportNumber_(obj)))
        {
          notSimilar = true;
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
