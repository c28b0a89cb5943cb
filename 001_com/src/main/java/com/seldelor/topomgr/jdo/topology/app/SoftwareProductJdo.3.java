package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.SoftwareProduct;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

public class SoftwareProductJdo extends BaseJdo implements PersistenceCapable, SoftwareProduct
{
    private static Logger log_;



	/* ------------------------------------------------------------------------ */
	public static Map persistJdo2(SoftwareProduct obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException
	{
		Map stknGuidMap = new HashMap();

		// The map is filled by persistJdo and returned as is.
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

    /* ------------------------------------------------------------------------ */
    public static BaseJdo getJdoByGuid(SoftwareProduct obj, TopologyActionContext ctx)
    {
		BaseJdo jdo;
        try
        {
            // An object without a GUID yields null instead of an exception.
            if (!obj.hasGuid() || (obj.getGuid() == null))
            {
                return null;
            }
            jdo = getJdoByGuid(obj.getGuid(), ctx);
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
        return jdo;
    }

    /* ------------------------------------------------------------------------ */
    public static BaseJdo getJdo(SoftwareProduct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		Guid objGuid = null;

		try
		{
			// Any Throwable from GUID computation is logged and treated as not found rather than
			// propagated.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		}
		catch(Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// Only a master GUID leads to a store lookup. Having only a top GUID returns null without
		// querying, and having neither is reported as MissingKeyException.
		objGuid = getMasterGuid(guidMap, obj);
		if (objGuid == null)
		{
			objGuid = getTopGuid(guidMap, obj);
			if (objGuid == null)
			{
				throw new MissingKeyException();
			}
			return null;
		}

		try
		{
			return getJdoByGuidInternal(objGuid, ctx);
		}
		catch(Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

    /* ------------------------------------------------------------------------ */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
		BaseJdo jdo;
		Guid objGuid;
        try
        {
			// The GUID is first mapped through GuidAliasing.findMaster and the query uses that
			// result. A null result means not found.
			objGuid = GuidAliasing.findMaster(guid);
            if (objGuid == null)
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo not found : " + guid);
                return null; 
            }
            jdo = getJdoByGuidInternal(objGuid, ctx);
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }

        return jdo;
    }

    /* ------------------------------------------------------------------------ */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
		BaseJdo jdo = null;

        try
        {
            // Rows are limited to the context's version, so the same GUID under another version is
            // not returned. The GUID is bound as a String parameter, while the version is
            // concatenated into the filter text.
            String filter = "guid_ == param1" + " && " + "version_ == " + ctx.getVersion();
            List paramList = new Vector();
            String paramDecl = "";
            paramList.add(guid.toString());
            paramDecl = "java.lang.String param1";
            jdo = runQuerySingle(filter, paramDecl, paramList, SoftwareProductJdo.class, ctx.getPersistenceManager());
            if (jdo != null)
            {
                log_.debug("com.seldelor.platform.model.topology.app.SoftwareProduct found : " + guid);
                return jdo;
            }
			// Reached only when the query returns no row; jdo is still null here.
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo not found - " + filter);
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }

		return jdo;
    }

    /* ------------------------------------------------------------------------ */
    public static BaseJdo findJdo(SoftwareProduct obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Guid guid = null;
        BaseJdo j;
        Guid masterGuid;
        BaseJdo jdo;

        guid = BaseJdo.getTopGuid(guidMap, obj);

        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Objects already touched in this update are searched first, by exact top GUID, before the
        // store is queried by master GUID.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            j = (BaseJdo)iter.next();
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

		// A null master GUID ends the search with null, and so does a master GUID with no stored
		// row.
		masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid != null)
		{
			jdo = getJdoByGuidInternal(masterGuid, ctx);
			if (jdo != null)
			{
				return jdo;
			}
		}
        else
        {
            return null;
        }

        return null;
    }

    /* ------------------------------------------------------------------------ */
    public static BaseJdo findJdo(SoftwareProduct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean missingKey = false;

        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch(MissingKeyException mkex)
        {
            missingKey = true;
        }

        // The caught exception is dropped and a new one naming the model class is thrown. Any
        // other outcome without a match returns null.
        if (missingKey)
        {
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.SoftwareProduct");
        }

        return null; 
    }

    /* ------------------------------------------------------------------------ */
    public static BaseJdo findSpecificJdo(SoftwareProduct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try 
        {
            Set updatedJdos = updateMap.getJdos();
            // Keys are read once and reused for every pending object. The finally block clears
            // them on every exit, including a MissingKeyException thrown by getJdo.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof SoftwareProductJdo) && ((SoftwareProductJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }
            // The store is consulted only when no pending object matches, so a match within the
            // current update wins over the stored copy.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /* ------------------------------------------------------------------------ */
    public static BaseJdo findJdoTest(SoftwareProduct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }

    /* ------------------------------------------------------------------------ */
    public static BaseJdo findSpecificJdoTest(SoftwareProduct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while(iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			// Unlike findSpecificJdo, no key map is built. Each comparison reads the object's own
			// attributes and logs every mismatch.
			if ((j instanceof SoftwareProduct) && ((SoftwareProductJdo)j).sameJdoTest(obj, ctx, updateMap))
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

    /* ------------------------------------------------------------------------ */
    // Same when product name, manufacturer and version match, or else when product id and manufacturer match.
    public boolean sameJdo(SoftwareProduct obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        if (!notSame)
        {
            // A key absent from objKeys fails the whole first set, not just this field.
            if (objKeys.get("productName") != null)
            {
                String objVal = (String)objKeys.get("productName");
                // findLatestValue gets the update map and the stored field as fallback, so a value
                // already changed earlier in the same update is compared rather than the stored
                // one.
                String jdoVal = (String)findLatestValue(this, "productName", jdoGetproductName_(this), updateMap);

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
            if (objKeys.get("manufacturerName") != null)
            {
                String objVal = (String)objKeys.get("manufacturerName");
                String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);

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
            if (objKeys.get("versionString") != null)
            {
                String objVal = (String)objKeys.get("versionString");
                String jdoVal = (String)findLatestValue(this, "versionString", jdoGetversionString_(this), updateMap);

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
        // The second key set is judged afresh, so a failure in the first set must not carry over.
        notSame = false;
        if (!notSame)
        {
            if (objKeys.get("productId") != null)
            {
                String objVal = (String)objKeys.get("productId");
                String jdoVal = (String)findLatestValue(this, "productId", jdoGetproductId_(this), updateMap);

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
            // manufacturerName appears in both key sets, so a mismatched or absent manufacturer
            // fails the match whatever the other keys say.
            if (objKeys.get("manufacturerName") != null)
            {
                String objVal = (String)objKeys.get("manufacturerName");
                String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);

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

    /* ------------------------------------------------------------------------ */
    // Like sameJdo, but reads the keys from the object itself and logs each mismatch.
    public boolean sameJdoTest(SoftwareProduct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;
        if (!notSame)
        {
            try
            {
                // Here an attribute the object does not have is skipped rather than failing the
                // set, unlike sameJdo. So an object with none of productName, manufacturerName and
                // versionString set matches on the first set.
                if (obj.hasProductName())
                {
                    // Values pass through purifyString with 192, as in getJdoKeys, so both tests
                    // compare keys in the same form.
                    String objVal = purifyString(obj.getProductName(), 192);
                    String jdoVal = (String)findLatestValue(this, "productName", jdoGetproductName_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                // A getter that throws even though the has check passed counts as a mismatch for
                // the current set.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "productName"}), new Exception());
                notSame = true;
            }
        }
        try
        {
            if (!notSame && obj.hasManufacturerName())
            {
                String objVal = purifyString(obj.getManufacturerName(), 192);
                String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "manufacturerName"}), new Exception());
            notSame = true;
        }
        try
        {
            if (!notSame && obj.hasVersionString())
            {
                String objVal = purifyString(obj.getVersionString(), 192);
                String jdoVal = (String)findLatestValue(this, "versionString", jdoGetversionString_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "versionString"}), new Exception());
            notSame = true;
        }
        if (!notSame)
        {
            return true;
        }
        notSame = false;
        if (!notSame)
        {
            try
            {
                if (obj.hasProductId())
                {
                    String objVal = purifyString(obj.getProductId(), 192);
                    String jdoVal = (String)findLatestValue(this, "productId", jdoGetproductId_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "productId"}), new Exception());
                notSame = true;
            }
        }
        try
        {
            if (!notSame && obj.hasManufacturerName())
            {
                String objVal = purifyString(obj.getManufacturerName(), 192);
                String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "manufacturerName"}), new Exception());
            notSame = true;
        }
        if (!notSame)
        {
            return true;
        }
        return false;
    }

    /* ------------------------------------------------------------------------ */
    public static Map getJdoKeys(SoftwareProduct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // A key is present only when the object has the attribute and its getter succeeds. A
        // failure is logged and the key left out, which makes sameJdo fail any set that needs it.
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasProductName())
            {
                keys.put("productName", purifyString(obj.getProductName(), 192));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "productName"}), new Exception());
        }
        try
        {
            if (obj.hasManufacturerName())
            {
                keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "manufacturerName"}), new Exception());
        }
        try
        {
            if (obj.hasVersionString())
            {
                keys.put("versionString", purifyString(obj.getVersionString(), 192));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "versionString"}), new Exception());
        }
        try
        {
            if (obj.hasProductId())
            {
                keys.put("productId", purifyString(obj.getProductId(), 192));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "productId"}), new Exception());
        }
        try
        {
            if (obj.hasManufacturerName())
            {
                keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "manufacturerName"}), new Exception());
        }
        return keys;
    }

    /* ------------------------------------------------------------------------ */
    // Similar when product name, manufacturer and version match, or else when product id and manufacturer match.
    public boolean similarJdo(SoftwareProductJdo obj)
    {
        // A null argument is never similar.
        if (obj == null)
            return false;

        boolean notSimilar = false;
        if (!notSimilar)
        {
            // Compares stored fields directly with equals, without findLatestValue or
            // purifyString. A null on either side fails the set.
            if ((jdoGetproductName_(this) != null) && (jdoGetproductName_(obj) != null))
            {
                if (!(jdoGetproductName_(this)).equals(jdoGetproductName_(obj)))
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
            if ((jdoGetmanufacturerName_(this) != null) && (jdoGetmanufacturerName_(obj) != null))
            {
                if (!(jdoGetmanufacturerName_(this)).equals(jdoGetmanufacturerName_(obj)))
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
            if ((jdoGetversionString_(this) != null) && (jdoGetversionString_(obj) != null))
            {
                if (!(jdoGetversionString_(this)).equals(jdoGetversionString_(obj)))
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
        notSimilar = false;
        if (!notSimilar)
        {
            if ((jdoGetproductId_(this) != null) && (jdoGetproductId_(obj) != null))
            {
                if (!(jdoGetproductId_(this)).equals(jdoGetproductId_(obj)))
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
            if ((jdoGetmanufacturerName_(this) != null) && (jdoGetmanufacturerName_(obj) != null))
            {
                if (!(jdoGetmanufacturerName_(this)).equals(jdoGetmanufacturerName_(obj)))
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
