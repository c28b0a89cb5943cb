package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of DirectoryCataloger; instances are found by GUID or by the keys parent and
 * managedSystemName.
 */
public class DirectoryCatalogerJdo
    extends BaseJdo
    implements com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger, PersistenceCapable
{
    private static Logger log_;

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        Connection conn = null;
        try
        {
            // The alias lookup runs on the connection of the context's Kodo persistence manager.
            KodoPersistenceManager kpm = (KodoPersistenceManager)ctx.getPersistenceManager();
            conn = (Connection)kpm.getConnection();
            // The GUID may be an alias; only its master GUID is used in the query.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

            if ( master == null )
            {
                log_.debug(DirectoryCatalogerJdo.class.getName()+" not found : "+guid);
                return null;
            }

            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            // Any failure during lookup is logged and reported as not found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
            // The connection is closed on every path; a failure while closing is only logged.
            try { conn.close(); }
            catch (Exception ex) { log_.error("Unexpected error", ex); }
        }
    } // DirectoryCatalogerJdo.getJdoByGuid()

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // The GUID is bound as a String parameter, while the context version is written into
            // the filter, so only rows of that version match.
            String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
            java.util.List paramList = new java.util.Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            BaseJdo result = runQuerySingle(
                filter, paramDecl, paramList, DirectoryCatalogerJdo.class, ctx.getPersistenceManager()
            );

            if ( result != null )
            {
                log_.debug("com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger found : "+guid);
                return result;
            }
            else
            {
                log_.debug("Unexpected error - "+DirectoryCatalogerJdo.class.getName()+" not found - "+filter);
                return null;
            }
        }
        catch (Exception ex)
        {
            // Query failures are logged and turned into a null result.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    } // DirectoryCatalogerJdo.getJdoByGuidInternal()

    public static BaseJdo findJdo(DirectoryCataloger obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Without a top GUID there is nothing to search on, so the missing key is reported to the
        // caller.
        Guid guid = getTopGuid(guidMap, obj);
        if ( guid == null ) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Iterator iter;
        BaseJdo j;
        java.util.Set updatedJdos = updateMap.getJdos();
        // Pending JDOs are matched on the top GUID, while the query below uses the master GUID, so
        // aliased objects are still found in storage.
        for (iter = updatedJdos.iterator(); iter.hasNext();)
        {
            j = (BaseJdo)iter.next();

            try {
                if ( j.getGuid().equals(guid) ) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // No master GUID means the object has never been stored, so null is returned without a
        // query.
        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        if ( masterGuid == null )
        {
            return null;
        }

        return getJdoByGuidInternal(masterGuid,ctx);
    } // DirectoryCatalogerJdo.findJdo(DirectoryCataloger, List, TopologyActionContext, JdoUpdateMap)

    public static BaseJdo findJdo(DirectoryCataloger obj, TopologyActionContext ctx,JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // First, try to use the keys on the object to find the JDO instance

        boolean missingKey = false;
        // A MissingKeyException from the search is rethrown with the type name, so callers can
        // tell a missing key from a plain miss.
        try
        {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if ( jdo != null )
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

        if ( missingKey )
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger");
        }

        // Null means no JDO was found although the keys were usable.
        return null;
    } // DirectoryCatalogerJdo.findJdo(DirectoryCataloger, TopologyActionContext, JdoUpdateMap)

    public static BaseJdo findSpecificJdo(DirectoryCataloger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo result;
        Map objKeys = null;
        try
        {

	    java.util.Set updatedJdos = updateMap.getJdos();
    	    // Keys are built once and reused for every pending candidate, then cleared in the
    	    // finally block even if the search throws.
    	    objKeys = getJdoKeys(obj, ctx, updateMap);
    	    Iterator iter;
    	    BaseJdo j;

    	    // JDOs already pending in this update are checked first, so an object touched earlier
    	    // in the pass is reused before getJdo is tried.
    	    for (iter = updatedJdos.iterator(); iter.hasNext();)
    	    {
        	j = (BaseJdo)iter.next();
        	if ( j instanceof DirectoryCatalogerJdo &&
            	    ((DirectoryCatalogerJdo)j).sameJdo(obj, objKeys, ctx, updateMap) )
        	    return j;
    	    }

            result = getJdo(obj, ctx, updateMap);
        }
        finally
        {
            if ( objKeys != null )
            {
                objKeys.clear();
                objKeys = null;
            }
        }
        if ( result != null )
        {
            return result;
        }

        return null;
    } // DirectoryCatalogerJdo.findSpecificJdo(DirectoryCataloger, TopologyActionContext, JdoUpdateMap)

    public static BaseJdo findJdoTest(DirectoryCataloger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if ( jdo != null )
        {
            return jdo;
        }

        return null;
    } // DirectoryCatalogerJdo.findJdoTest(DirectoryCataloger, TopologyActionContext, JdoUpdateMap)

    public static BaseJdo findSpecificJdoTest(DirectoryCataloger obj,TopologyActionContext ctx,JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        java.util.Set updatedJdos = updateMap.getJdos();
        Iterator iter;
        BaseJdo j;

        for (iter = updatedJdos.iterator(); iter.hasNext();)
        {
            j = (BaseJdo)iter.next();
            if ( j instanceof DirectoryCataloger &&
                ((DirectoryCatalogerJdo)j).sameJdoTest(obj,ctx,updateMap) )
                return j;
        }

        BaseJdo result = getJdo(obj, ctx, updateMap);
        if ( result != null )
        {
            return result;
        }

        return null;
    } // DirectoryCatalogerJdo.findSpecificJdoTest(DirectoryCataloger, TopologyActionContext, JdoUpdateMap)

    /**
     * Either key alone identifies a match: a set and equal parent returns true at once, and
     * otherwise a set and equal managedSystemName does. A key absent from objKeys counts as a
     * mismatch for that key only. Example: parent not set, both names "A", so the result is true.
     */
    public boolean sameJdo(DirectoryCataloger obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        // Check parentDirectoryCataloger only if all of the foreign keys are set

        if ( !notSame )
        {
        if ( objKeys.get("parentDirectoryCataloger") != null )
        {
        // These foreign keys were set on the object.  Check to see if they
        // are the same on the JDO

        BaseJdo objVal = (BaseJdo)objKeys.get("parentDirectoryCataloger");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",jdoGetparentDirectoryCataloger_(this),updateMap);

        if ( !jdoCompare(objVal,jdoVal) )
        {
            notSame = true;
        }

        }
        else
        {
            // These foreign keys were NOT set on the object, so we don't
            // know if this JDO is the same object or not.
            notSame = true;
        }

        }

        if ( !notSame )
        {
            return true;
        }

        // Check managedSystemName only if all of the foreign keys are set

        notSame = false;

        if ( !notSame )
        {
        if ( objKeys.get("managedSystemName") != null )
        {
        // These foreign keys were set on the object.  Check to see if they
        // are the same on the JDO

        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this,"managedSystemName",jdoGetmanagedSystemName_(this),updateMap);

        if ( !stringCompare(objVal,jdoVal) )
        {
            notSame = true;
        }

        }
        else
        {
            // These foreign keys were NOT set on the object, so we don't
            // know if this JDO is the same object or not.
            notSame = true;
        }

        }

        if ( !notSame )
        {
            return true;
        }

        return false;
    } // DirectoryCatalogerJdo.sameJdo(DirectoryCataloger, Map, TopologyActionContext, JdoUpdateMap)

    public boolean sameJdoTest(DirectoryCataloger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;

        if ( !notSame )
        {
        try
        {
        // Check parentDirectoryCataloger only if its foreign keys are not null

        if ( obj.hasParent() )
        {
        // These foreign keys were set on the object.  Check to see if they
        // are the same on the JDO

        BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(),ctx,updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",jdoGetparentDirectoryCataloger_(this),updateMap);

        if ( !jdoCompare(objVal,jdoVal) )
        {
            notSame = true;
            // A new Exception is passed so the log carries the stack of the mismatch.
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.lotus."+"DirectoryCataloger",jdoVal,objVal}),
                new Exception()
            );
        }
        }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException anse)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.lotus."+"DirectoryCataloger","parent"}),
                new Exception()
            );
			// If the attribute has not been set, assume that the property is different
            notSame = true;
        }

        }

        if ( !notSame )
        {
            return true;
        }

        notSame = false;

        if ( !notSame )
        {
        try
        {
            if ( obj.hasManagedSystemName() )
            {
                // Trimmed the same way as in getJdoKeys so stored and incoming names compare
                // alike.
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String)findLatestValue(this,"managedSystemName",jdoGetmanagedSystemName_(this),updateMap);
                if ( !stringCompare(objVal,jdoVal) )
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.lotus."+"DirectoryCataloger",jdoVal,objVal}),
                        new Exception()
                    );
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException anse)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.lotus."+"DirectoryCataloger","managedSystemName"}),
                new Exception()
            );
			// If the attribute has not been set, assume that the property is different
            notSame = true;
        }

        }

        if ( !notSame )
        {
            return true;
        }

        return false;
    } // DirectoryCatalogerJdo.sameJdoTest(DirectoryCataloger, TopologyActionContext, JdoUpdateMap)

    public static Map getJdoKeys(DirectoryCataloger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Keys are added only for attributes the object has, so an empty map means no key can
        // identify a match.
        Map keys = new HashMap(13);

        try
        {
        // A parent that cannot be resolved is logged and left out of the map, which sameJdo then
        // treats as an unset key.
        if ( obj.hasParent() ) keys.put("parentDirectoryCataloger",DominoServerJdo.findJdo(obj.getParent(),ctx,updateMap));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException anse)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.lotus."+"DirectoryCataloger","parent"}),
                new Exception()
            );
			// Intentionally fall through
        }
        catch (MissingKeyException mkex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); }
        try
        {
        // The name goes through purifyString with 192, as in sameJdoTest, so values built here
        // compare in the same form there.
        if ( obj.hasManagedSystemName() ) keys.put("managedSystemName",purifyString(obj.getManagedSystemName(), 192));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException anse)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.lotus."+"DirectoryCataloger","managedSystemName"}),
                new Exception()
            );
			// Intentionally fall through
        }
        return keys;
    } // DirectoryCatalogerJdo.getJdoKeys(DirectoryCataloger, TopologyActionContext, JdoUpdateMap)

    public boolean similarJdo(DirectoryCatalogerJdo obj)
    {
        // A null candidate is never similar.
        if ( obj == null )
        {
            return false;
        }

        boolean notSimilar = false;

        if ( !notSimilar )
        {
            return true;
        }

        // Check managedSystemName only if both are set and they match

        notSimilar = false;

        if ( !notSimilar )
        {
        if ( jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null )
        {
            if ( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)) )
            {
                notSimilar = true;
            }
        }
        else
        {
            // These foreign keys were NOT set on the object, so we don't
            // know if this JDO is the same object or not.
            notSimilar = true;
        }

        }

        if ( !notSimilar )
        {
            return true;
        }

        return false;
    } // DirectoryCatalogerJdo.similarJdo(DirectoryCatalogerJdo)

} // DirectoryCatalogerJdo
