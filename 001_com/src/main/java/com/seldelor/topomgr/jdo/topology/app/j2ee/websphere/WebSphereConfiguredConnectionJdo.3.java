package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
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
 * JDO side of WebSphereConfiguredConnection. It is identified by its IP address, parent virtual
 * host and port number, and looked up either among JDOs touched in the current traversal or in the
 * store by master GUID and version.
 */
public class WebSphereConfiguredConnectionJdo extends BaseJdo implements PersistenceCapable, com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection {

    private static Logger log_;

    /** Converts a model com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection
     * object to a com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo jdo object.
     * @param obj Model object to be converted
     * @param stknGuidMap Dictionary mapping stacked GUIDs to top level GUIDs for <code>obj</code>
     * @param ctx Request execution context
     * @return A <code>WebSphereConfiguredConnectionJdo</code> object.
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static WebSphereConfiguredConnectionJdo persistJdo3 (WebSphereConfiguredConnection obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection, TopologyActionContext, Map");

        WebSphereConfiguredConnectionJdo returnValue = null;

        // Delegates to persistJdo, which takes the map before the context, the reverse of this
        // method's parameter order.
        returnValue = (WebSphereConfiguredConnectionJdo) persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection, TopologyActionContext, Map");

        return returnValue;
    }


    /**
     * Returns null when obj carries no GUID or its GUID is null; an unset GUID attribute is logged
     * and also gives null.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj, TopologyActionContext ctx) {
      
        try {
            if (!obj.hasGuid())
                return null;
            if(obj.getGuid () == null)
                return null;
            return getJdoByGuid(obj.getGuid (),ctx);
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
    }

    public static BaseJdo getJdo(
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap (13);
        List guidMap = null;

        try {
            // Any failure while computing GUIDs is logged and turned into a null result rather
            // than propagated.
            guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion());
        } catch(Throwable ex ) {

            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid (guidMap, obj);
        // No top GUID means obj lacks its naming keys, which is reported as MissingKeyException. A
        // top GUID with no master GUID returns null, so the caller sees "not found" rather than
        // "missing key".
        if (masterGuid == null) {

            Guid guid = getTopGuid(guidMap, obj);
            if(guid == null) {

                throw new MissingKeyException();
            } else {

                return null;
            }
        } else {

            try {
                
                return getJdoByGuidInternal (masterGuid, ctx);
            } catch(Throwable ex) {
                
                log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    /**
     * The GUID may be an alias; it is resolved to its master for this version before the query.
     * Every failure, including a missing master, yields null. The connection is closed in the
     * finally block on every path.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {

        Connection conn = null;

        try
        {
                conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

                Guid master = (Guid) GuidAliasing.findMaster (guid, ctx.getVersion(), conn);

                if (master == null)
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo not found : " + guid);
                        return null;
                }
                else
                {
                    return getJdoByGuidInternal(master, ctx);
                }
        }
        catch ( Exception ex )
        {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
                return null;
        }
        finally
        {
            try
            {
                conn.close();
            }
            catch(Exception ex)
            {
                log_.error("Unexpected error",ex);
            }
        }
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid,TopologyActionContext ctx)
    {
        try
        {
            // The version is concatenated into the filter and the GUID is bound as a String
            // parameter. Only a row with both the same GUID and the same version matches.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion ();
            List paramList = new Vector ();
            paramList.add (guid.toString());  
            String paramDecl = "java.lang.String param1";
            BaseJdo result = (BaseJdo) runQuerySingle (
                                filter, 
                                paramDecl,
                                paramList,
                                WebSphereConfiguredConnectionJdo.class, 
                                ctx.getPersistenceManager()
                            );

            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection found : " + guid);
                return result;
            }
            else
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo not found - "+filter);
                return null;
            }
        }
        catch(Exception ex)
        {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
                return null;
        }
    }
    
    /**
     * Requires a top GUID; without one it throws before searching. It first searches JDOs touched
     * in this traversal by exact top GUID, then the database by master GUID, and returns null if
     * there is no master GUID.
     */
    public static BaseJdo findJdo (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        List guidMap,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException {
        
        Guid guid = getTopGuid (guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        /* Attempt to find one created during this traversal */

        Set updatedJdos = updateMap.getJdos ();
        Iterator iter = updatedJdos.iterator ();

        while (iter.hasNext ()) {

            BaseJdo j = (BaseJdo)iter.next();

            try {
                if (j.getGuid ().equals (guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {

                // A JDO whose GUID is not set is logged and skipped so the search can continue.
                log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"),ex);                
            }
        }

        /* Attempt to find one stored in the database by its master GUID */

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {

            return null;
        } else {
          
            return getJdoByGuidInternal (masterGuid, ctx);
        }
    }

    public static BaseJdo findJdo (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException {
        
        // A MissingKeyException from findSpecificJdo is rethrown as a new exception carrying only
        // the model class name; the original exception is not attached.
        boolean missingKey = false;
        try {
            
            BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);
            if (jdo != null) {
                
                return jdo;
            }
        } catch (MissingKeyException mkex) {
                
            missingKey = true;
        }
        
        if (missingKey) {
           
            throw new MissingKeyException ("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection");
        }

        return null;
    }
    
    /**
     * Keys are computed once and reused for every candidate in updateMap. Only
     * WebSphereConfiguredConnectionJdo instances are compared. If none matches, the lookup falls
     * back to getJdo, which goes through GUID computation and the database.
     */
    public static BaseJdo findSpecificJdo (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException {

        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos ();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator ();

            while (iter.hasNext ()) {

                BaseJdo j = (BaseJdo)iter.next();

                if (j instanceof WebSphereConfiguredConnectionJdo == false)
                    continue;

                if (((WebSphereConfiguredConnectionJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) 
                    return j;
            }
            BaseJdo jdo = (BaseJdo) getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
            return null;
        }
        finally
        {
            // Runs on every exit, including exceptions, and empties the local key map built for
            // this call.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    public static BaseJdo findJdoTest (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException
    {
        BaseJdo jdo = (BaseJdo) findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }
    
    /**
     * Test variant that recomputes each related JDO per candidate through sameJdoTest and logs
     * every mismatch, falling back to getJdo when none matches.
     */
    public static BaseJdo findSpecificJdoTest (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException
    {
                Set updatedJdos = updateMap.getJdos ();
                Iterator iter = updatedJdos.iterator ();

                while ( iter.hasNext () ) {

                        BaseJdo j = (BaseJdo)iter.next();

                        if ( j instanceof com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection == false )
                                continue;

                        if( ((WebSphereConfiguredConnectionJdo)j).sameJdoTest(obj, ctx, updateMap) ) {

                                return j;

                        }
                }
                BaseJdo jdo = (BaseJdo) getJdo(obj, ctx, updateMap);
                if (jdo != null)
                {
                    return jdo;
                }
                return null;
    }

    /**
     * All three keys (ipAddress, parent, portNumber) must be present in objKeys and equal to this
     * JDO's latest values. A missing key, or a null value stored under it, means not the same.
     * Checks run in order and stop at the first mismatch.
     */
    public boolean sameJdo (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj, Map objKeys,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) {
        boolean notSame = false;

        if (!notSame) {

            if (objKeys.get ("ipAddress") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get ("ipAddress");

                // findLatestValue is given the current field value and the updateMap, so a value
                // pending in this traversal can take part in the comparison.
                BaseJdo jdoVal = (BaseJdo)findLatestValue (WebSphereConfiguredConnectionJdo.this,"ipAddress",jdoGetipAddress_ (WebSphereConfiguredConnectionJdo.this), updateMap);
                if (!jdoCompare(objVal,jdoVal)) {

                        notSame = true;
                }
            }
            else
                notSame = true;
        }

        if (!notSame) {

            if (objKeys.get ("parentWebSphereConfiguredConnection") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentWebSphereConfiguredConnection");

                // The map key is "parentWebSphereConfiguredConnection" but the field name passed
                // here is "parent". Keep both in step with getJdoKeys and sameJdoTest.
                BaseJdo jdoVal = (BaseJdo)findLatestValue (WebSphereConfiguredConnectionJdo.this,"parent",jdoGetparentWebSphereConfiguredConnection_ (WebSphereConfiguredConnectionJdo.this), updateMap);
                if (!jdoCompare(objVal,jdoVal)) {

                        notSame = true;
                }
            }
            else
                notSame = true;
        }

        if (!notSame) {

                if (objKeys.get("portNumber") != null)
                {
                        Integer objVal = (Integer)objKeys.get("portNumber");

                        Integer jdoVal = (Integer)findLatestValue(WebSphereConfiguredConnectionJdo.this,"portNumber",jdoGetportNumber_(WebSphereConfiguredConnectionJdo.this), updateMap);
                        // A null stored port never matches, even when the object carries one.
                        if (jdoVal == null || !jdoVal.equals(objVal)) {

                                notSame = true;
                        }
                }
                else
                    notSame = true;
        }

        if (!notSame) {

            return true;
        } else {

            return false;
        }
    }

    /**
     * Unlike sameJdo, an attribute that is not set on obj skips its check and counts as a match.
     * Only a differing value or an AttributeNotSetException makes the result false. A
     * MissingKeyException from the nested findJdo calls propagates to the caller.
     */
    public boolean sameJdoTest (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {

            try {

                if (obj.hasIpAddress ()) {

                    BaseJdo objVal = IpAddressJdo.findJdo (obj.getIpAddress (), ctx, updateMap);
                    
                    BaseJdo jdoVal = (BaseJdo)findLatestValue (WebSphereConfiguredConnectionJdo.this,"ipAddress",jdoGetipAddress_ (WebSphereConfiguredConnectionJdo.this), updateMap);
                    if (!jdoCompare(objVal,jdoVal)) {

                            notSame = true;

                            // The new Exception is passed only so the log records a stack trace of
                            // where the mismatch was found.
                            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", jdoVal, objVal }), new Exception ());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", "ipAddress" }),new Exception());
                notSame = true;
            }
        }

        try
        {
            if (!notSame && obj.hasParent()) {

                BaseJdo objVal = WebSphereVirtualHostJdo.findJdo(obj.getParent(), ctx, updateMap);
                
                BaseJdo jdoVal = (BaseJdo)findLatestValue (WebSphereConfiguredConnectionJdo.this, "parent", jdoGetparentWebSphereConfiguredConnection_ (WebSphereConfiguredConnectionJdo.this), updateMap);
                if (!jdoCompare(objVal,jdoVal)) {

                        notSame = true;
                        log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", jdoVal, objVal }), new Exception ());
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", "parent" }),new Exception());
            notSame = true;
        }


				try {

					if (!notSame && obj.hasPortNumber ()) {

						int objVal = obj.getPortNumber ();

						Integer jdoVal = (Integer) findLatestValue (WebSphereConfiguredConnectionJdo.this, "portNumber", jdoGetportNumber_ (WebSphereConfiguredConnectionJdo.this), updateMap);
						// Compared as int against the unboxed stored value; a null stored value
						// counts as a mismatch.
						if (jdoVal == null || jdoVal.intValue () != objVal) {

							notSame = true;
							log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", jdoVal, new Integer (objVal) }), new Exception ());
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
					log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", "portNumber" }), new Exception ());
					notSame = true;
				}


        if (!notSame) {

            return true;
        } else {

            return false;
        }
    }

    /**
     * Builds the identifying keys sameJdo compares against. Each key is resolved on its own, and a
     * failure is logged and leaves that key out, so one bad attribute cannot block the others. A
     * key left out, or a related JDO not found (stored as null), makes sameJdo false for every
     * candidate. A fresh map is returned on every call.
     */
    public static Map getJdoKeys (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) {
        Map keys = new HashMap(13);

        try {

            if (obj.hasIpAddress ()) {

                keys.put ("ipAddress",IpAddressJdo.findJdo(obj.getIpAddress (), ctx, updateMap));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", "ipAddress" }),new Exception());
        } catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }

        try {

            if (obj.hasParent()) {

                keys.put ("parentWebSphereConfiguredConnection",WebSphereVirtualHostJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", "parent" }),new Exception());
        } catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }

        try {

            if (obj.hasPortNumber()) {

                keys.put("portNumber",new Integer(obj.getPortNumber()));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", "portNumber" }),new Exception());
        }

        return keys;
    }

    /**
     * Compares only ipAddress (through IpAddressJdo.similarJdo) and portNumber; parent is not
     * consulted. A null value on either side counts as not similar, so two JDOs both lacking a
     * port are not similar.
     */
    public boolean similarJdo (
        WebSphereConfiguredConnectionJdo obj
    ) {

        if (obj == null) {

            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {

            if (jdoGetipAddress_ (this) != null && jdoGetipAddress_ (obj) != null) {
                if (!jdoGetipAddress_ (this).similarJdo (jdoGetipAddress_ (obj)))
                        notSimilar = true;
            }
            else
                notSimilar = true;
        }
        if (!notSimilar) {

            if (jdoGetportNumber_(this) != null && jdoGetportNumber_(obj) != null) {
                if (!jdoGetportNumber_(this).equals(jdoGetportNumber_(obj)))
                        notSimilar = true;
            }
            else
                notSimilar = true;
        }

        if (!notSimilar) {

            return true;
        } else {

            return false;
        }
    }

}
