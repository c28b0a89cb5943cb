package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistence-side counterpart of LogicalConnection. Objects are matched on four keys (toIp,
 * toPort, fromPort, fromIp), and a missing key means no match.
 */
public class LogicalConnectionJdo extends BaseJdo implements PersistenceCapable, LogicalConnection
{
    private static Logger log_;

    /**
     * Delegates to the inherited persistJdo and narrows the result. The cast holds only if
     * persistJdo returns a LogicalConnectionJdo for this model type.
     */
    public static LogicalConnectionJdo
            persistJdo3
                ( LogicalConnection  obj, 
                  TopologyActionContext   ctx, 
                  Map   stknGuidMap )
             throws AccessException, 
                    MissingKeyException, 
                    GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.LogicalConnection, TopologyActionContext, Map");
        
        LogicalConnectionJdo returnValue = null;

                
        returnValue = (LogicalConnectionJdo) persistJdo ( obj, stknGuidMap, ctx );       
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.LogicalConnection, TopologyActionContext, Map");
        return returnValue;
    }
        
    public static BaseJdo
            getJdoByGuid 
                (
                LogicalConnection   obj, 
                TopologyActionContext   ctx )
    {
        try {
            // hasGuid is checked before getGuid so that an unset GUID gives null instead of an
            // AttributeNotSetException.
            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }
            return getJdoByGuid(
                obj.getGuid(), 
                ctx );
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }   
    
    /**
     * Database lookup by computed keys. It returns null when a top GUID exists but no master GUID
     * does, and it throws MissingKeyException only when neither can be derived.
     */
    public static BaseJdo
            getJdo 
                (
                LogicalConnection   obj, 
                TopologyActionContext   ctx,
                JdoUpdateMap  updateMap ) throws MissingKeyException 
    {   
        // Locate the GUID based on attribute keys.
        BaseJdo baseResult = null;
        Guid    findGuid = null;
                 
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            // Any failure while computing GUIDs is logged and treated as "not found" rather than
            // passed to the caller.
            guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion()); 
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // The master GUID is the one stored in the database, so it is tried first.
        findGuid = getMasterGuid(guidMap, obj);
                
        if( findGuid == null )
        {
            findGuid = getTopGuid(guidMap, obj);
            
            // A top GUID without a master means the keys are usable but nothing is stored yet, so
            // null is returned. No GUID at all means the object cannot be identified.
            if (findGuid == null)
                throw new MissingKeyException();
            else
                return null; //key not found
        }
        
        try
        {
            // Lookup errors are logged and turned into null, so callers cannot tell "absent" apart
            // from "failed".
            baseResult = getJdoByGuidInternal(findGuid, ctx);
                    
            return baseResult;
        }
        catch( Throwable ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); 
            return null;
        }
    }    
    
    /**
     * Resolves an arbitrary, possibly aliased GUID to its master before querying. An unknown alias
     * gives null, not an exception.
     */
    public static BaseJdo
            getJdoByGuid 
                (
                 Guid guid,
                 TopologyActionContext   ctx )
    {
        java.sql.Connection dbConn = null;
        try
        {
            // Alias resolution runs on the JDBC connection behind the Kodo persistence manager.
            // The finally block closes that connection.
            dbConn = (java.sql.Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            Guid masterGuid = GuidAliasing.findMaster(guid, ctx.getVersion(), dbConn);
            if (masterGuid == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo not found : " + guid);
                
                return null;
            }
            else
                return getJdoByGuidInternal(masterGuid, ctx);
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
                dbConn.close();
            }
            catch (Exception ex) 
            { 
                log_.error("Unexpected error", ex); 
            }
        }
    }

    /**
     * Queries by GUID without alias resolution, so the caller must already pass a master GUID.
     */
    protected static BaseJdo
            getJdoByGuidInternal
            (
             Guid guid,
             TopologyActionContext   ctx )
    {
        try
        {
            // The version is joined into the filter text, while the GUID goes in as a string
            // parameter. Only objects of the context's version can match.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector ();
            // The parameter is declared as java.lang.String, so the GUID is passed in its string
            // form.
            paramList.add (guid.toString());
            String paramDecl = "java.lang.String param1";
            
            BaseJdo result = runQuerySingle(filter, 
                            paramDecl, 
                            paramList, 
                            com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo.class, 
                            ctx.getPersistenceManager());
            
            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.net.LogicalConnection found : " + guid);
                return result;
            }
            else 
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo not found - " + filter);
                
                return null;
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            
            return null;
        }
    }
  
    /**
     * Search order is pending JDOs in the update map, matched by top GUID, then the database,
     * matched by master GUID.
     */
    public static BaseJdo
            findJdo 
                (
                LogicalConnection   obj, 
                List guidMap,
                TopologyActionContext   ctx,
                JdoUpdateMap  updateMap ) throws MissingKeyException
    {   
        // Without a top GUID the object cannot be looked for at all, so this case throws instead
        // of returning null.
        Guid guid = getTopGuid(guidMap, obj);

        // If no key found, throw an exception.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
                                            new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug ("Looking for object " + obj + " with GUID " + guid);        
        // See if this object has already been added to the update map.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try 
            {
                // A JDO whose GUID is unset raises AttributeNotSetException. It is logged and
                // skipped, and the scan goes on.
                if (!(j.getGuid().equals(guid)))
                    continue;
                else
                {
                    log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Not yet in the jdo map.  See if there is a copy
        // in the database.
        
        // Use the master guid to lookup in DB for existing object.
        Guid   findGuid = getMasterGuid (guidMap, obj);
        // With no master GUID there is nothing in the database to find. The object is treated as
        // new.
        if (findGuid == null)
            return null;
        
        return getJdoByGuidInternal(findGuid, ctx);
    }
    
    /**
     * Wraps findSpecificJdo and throws MissingKeyException again with the model class name as its
     * message. Every other outcome is either the found JDO or null.
     */
    public static BaseJdo
            findJdo 
                (
                 LogicalConnection obj, 
                 TopologyActionContext   ctx,
                 JdoUpdateMap  updateMap ) 
                    throws MissingKeyException
    {
        BaseJdo jdo;
        boolean missingKey = false;
        
        try
        {
            jdo = findSpecificJdo (obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }
        
        if (missingKey)
            throw new MissingKeyException ("com.seldelor.platform.model.topology.net.LogicalConnection");
        else
            return null;
    }

    /**
     * Matches against pending JDOs by key values first, then falls back to the GUID-based database
     * lookup in getJdo.
     */
    public static BaseJdo
        findSpecificJdo 
            (
             LogicalConnection obj, 
             TopologyActionContext   ctx,
             JdoUpdateMap  updateMap ) 
                throws MissingKeyException
                {
    
        Set updatedJdos = null;
        BaseJdo jdo;
        Map objKeys = null;
        
        try
        {
        
            // See if this object has already been added to the update map.
            updatedJdos = updateMap.getJdos();
        
            // Compare keys.     
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // Only LogicalConnectionJdo entries are compared. The update map can hold JDOs of
            // other types.
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof LogicalConnectionJdo)
                {
                    if (((LogicalConnectionJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
                }
            }
            
            // Not yet in the jdo map.  See if there is a copy
            // in the database.
            jdo = getJdo (obj, ctx, updateMap);
        
            if (jdo != null) 
                return jdo;
        }
        finally
        {        
            // The key map is cleared in finally so that it is emptied even when getJdo throws
            // MissingKeyException.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
        
        return null;
                }
    
    /**
     * Unlike findJdo, this variant lets MissingKeyException from getJdo reach the caller
     * unchanged.
     */
    static public BaseJdo findJdoTest ( LogicalConnection obj, 
            TopologyActionContext ctx,
            JdoUpdateMap updateMap ) throws MissingKeyException {
        
        BaseJdo jdo;
        
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        
        return null;
    
    }
    
    static public BaseJdo findSpecificJdoTest ( LogicalConnection obj, 
            TopologyActionContext ctx,
            JdoUpdateMap updateMap ) throws MissingKeyException {
                
        Set updatedJdos;
        BaseJdo jdo;
        
        // See if this object has already been added to the update map.
        updatedJdos = updateMap.getJdos();
    
        // Compare the set attributes.     
    
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            // The check is against the model interface, but the cast is to LogicalConnectionJdo.
            // Only entries that are both pass the check and the cast.
            if (j instanceof LogicalConnection)
            {
                if (((LogicalConnectionJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }
        
        
        // Not yet in the jdo map.  See if there is a copy
        // in the database.
        jdo = getJdo (obj, ctx, updateMap);
    
        if (jdo != null) 
            return jdo;
    
    
        return null;
    
    }
    
    /**
     * Strict match. All four keys must be present in objKeys and equal to this JDO's latest
     * values. An absent key, for example one that could not be read in getJdoKeys, counts as a
     * mismatch.
     */
    public boolean sameJdo ( LogicalConnection obj, 
            Map objKeys, 
            TopologyActionContext ctx,
            JdoUpdateMap updateMap ) {
                
        // compare
        boolean notSame;
        
        notSame = false;
    
        if (!notSame) {
            // The checks run in a fixed order and stop at the first mismatch, since each block
            // first tests notSame.
            if( objKeys.get( "toIp" ) != null ) {
                String objVal;
                String jdoVal;
                
                objVal = (String) objKeys.get( "toIp" );
                // The stored field is passed through findLatestValue together with the update map,
                // and its result is what gets compared.
                jdoVal = (String) findLatestValue( 
                    this, 
                    "toIp",
                    jdoGettoIp_( this ), 
                    updateMap);
                if( !stringCompare(objVal, jdoVal) ) {
                    notSame = true;                
                }
            } else {
                notSame = true;
            }
        }
    
        if (!notSame) {
            if( objKeys.get( "toPort" ) != null ) {
                Integer objVal;
                Integer jdoVal;
    
                objVal = (Integer) objKeys.get( "toPort" );
                jdoVal = (Integer) findLatestValue( 
                    this, 
                    "toPort",
                    jdoGettoPort_( this ), 
                    updateMap);
                
                // A null stored port never matches, even though the object key is present.
                if( jdoVal == null || !jdoVal.equals(objVal) ) {
                    notSame = true;                    
                }
            } else {
                notSame = true;
            }
        }
    
        if (!notSame) {
            if( objKeys.get( "fromPort" ) != null ) {
                Integer objVal;
                Integer jdoVal;
    
                objVal = (Integer) objKeys.get( "fromPort" );
                jdoVal = (Integer) findLatestValue( 
                    this, 
                    "fromPort",
                    jdoGetfromPort_( this ), 
                    updateMap);
                    
                if( jdoVal == null || !jdoVal.equals(objVal) ) {
                    notSame = true;                    
                }
            } else {
                notSame = true;
            }
        }
    
        if( !notSame ) {
            if( objKeys.get( "fromIp" ) != null ) {
                String objVal;
                String jdoVal;
    
                objVal = (String) objKeys.get( "fromIp" );
                jdoVal = (String) findLatestValue( 
                    this, 
                    "fromIp",
                    jdoGetfromIp_( this ), 
                    updateMap );
                
                if( !stringCompare(objVal, jdoVal) ) {
                    notSame = true;                    
                }
            } else {
                notSame = true;
            }
        }
    
        if (!notSame) 
            return true;
        else 
            return false;
                
    }
    
    /**
     * Lenient match. Attributes that obj has not set are skipped, so an obj with none set matches
     * any JDO. Attributes that are set must all match.
     */
    public boolean sameJdoTest ( LogicalConnection obj, 
            TopologyActionContext ctx,
            JdoUpdateMap updateMap ) throws MissingKeyException {
                
        // compare
        boolean notSame = false;
    
        try {
            if (!notSame) {
                if( obj.hasToIp() ) {
                    String objVal;
                    String jdoVal;
        
                    // The value is purified with the same 192 limit as getJdoKeys, so both match
                    // paths compare the same form of the value.
                    objVal = purifyString(obj.getToIp(), 192);
                    jdoVal = (String) findLatestValue(
                        this, 
                        "toIp",
                        jdoGettoIp_( this ), 
                        updateMap );
                    
                    if( !stringCompare(objVal, jdoVal) ) {
                        notSame = true;                
                        // The new Exception() is not thrown. It is there so the log shows a stack
                        // trace for the mismatch.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                            new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", 
                                jdoVal,
                                objVal}),
                            new Exception());
                                
                    }
                } 
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", "toIp"}),
                new Exception());
            // An attribute that reports itself set but cannot be read counts as a mismatch.
            notSame = true;
        }
    
        try {
            if (!notSame && obj.hasToPort()) {
                int objVal;
                Integer jdoVal;
        
                objVal = obj.getToPort();
                jdoVal = (Integer) findLatestValue(
                    this, 
                    "toPort",
                    jdoGettoPort_( this ), 
                    updateMap );
                        
                // The object's port is a primitive int. The stored Integer is compared by value
                // after the null check.
                if( jdoVal == null || jdoVal.intValue() != objVal ) {
                    notSame = true;    
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                        new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", 
                            jdoVal, Integer.valueOf(objVal)}), 
                        new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", "toPort"}),
                new Exception());
            notSame = true;
        }
    
        try {
            if (!notSame && obj.hasFromPort()) {
                int objVal;
                Integer jdoVal;
        
                objVal = obj.getFromPort();
                jdoVal = (Integer) findLatestValue(
                    this, 
                    "fromPort",
                    jdoGetfromPort_( this ), 
                    updateMap );
                        
                if( jdoVal == null || jdoVal.intValue() != objVal ) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                        new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", 
                            jdoVal,
                            Integer.valueOf(objVal)}), 
                            new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", "fromPort"}),
                new Exception());
            notSame = true;
        }
    
        try {
            if (!notSame && obj.hasFromIp()) {
                String objVal;
                String jdoVal;
        
                objVal = purifyString(obj.getFromIp(), 192);
                jdoVal = (String) findLatestValue(
                    this, 
                    "fromIp",
                    jdoGetfromIp_( this ), 
                    updateMap );
                        
                if( !stringCompare(objVal, jdoVal) ) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                        new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", 
                            jdoVal,
                            objVal}),
                            new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", "fromIp"}),
                new Exception());
            notSame = true;
        }
    
        if (!notSame) 
            return true;
        else 
            return false;
                
    }
  
    /**
     * Builds the key map that sameJdo uses. Only set attributes are added, and IP strings are
     * purified with a 192 limit.
     */
    public static Map getJdoKeys ( LogicalConnection obj, 
            TopologyActionContext ctx, 
            JdoUpdateMap updateMap ) {
                
        // The initial capacity of 13 is only a sizing hint, since at most four keys are added.
        Map keys = new HashMap( 13 );
    
        try 
        {
            if( obj.hasToIp() ) {
                keys.put( "toIp", purifyString(obj.getToIp(), 192) );
            }
        } catch( AttributeNotSetException ex ) {
            // A failed read is logged and the key is left out. As a result, sameJdo will later
            // report no match.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", 
                    "toIp"}),
                        new Exception());
        }
    
        try 
        {
            if( obj.hasToPort() ) {
                keys.put( "toPort", new Integer(obj.getToPort()) );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", "toPort"}),
                    new Exception());
        }
    
        try 
        {
            if( obj.hasFromPort() ) {
                keys.put( "fromPort", new Integer(obj.getFromPort()) );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", "fromPort"}),
                    new Exception());
        }
    
        try 
        {
            if( obj.hasFromIp() ) {
                keys.put( "fromIp", purifyString(obj.getFromIp(), 192) );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", "fromIp"}),
                    new Exception());
        }
    
        return keys;
                
    }
    
    /**
     * Compares two JDOs on their raw stored fields, without the update map or purification. A null
     * field on either side means not similar.
     */
    public boolean similarJdo (LogicalConnectionJdo obj) 
    {
        
        if (obj == null)
            return false;
        
        boolean notSimilar = false;
    
        if (! notSimilar)
        {
            // The checks stop at the first difference, and a null on either side counts as a
            // difference, so two null fields do not match.
            if ((jdoGettoIp_(this) == null) ||
                (jdoGettoIp_(obj) == null))
            notSimilar = true;
            else
                if (!(jdoGettoIp_(this).equals(jdoGettoIp_(obj))))
                notSimilar = true;
        }
    
        if (! notSimilar)
        {
            if ((jdoGettoPort_(this) == null) ||
                (jdoGettoPort_(obj) == null))
            notSimilar = true;
            else
                if (!(jdoGettoPort_(this).equals(jdoGettoPort_(obj))))
                notSimilar = true;
        }
    
        if (! notSimilar)
        {
            if ((jdoGetfromPort_(this) == null) ||
                (jdoGetfromPort_(obj) == null))
            notSimilar = true;
            else
                if (!(jdoGetfromPort_(this).equals(jdoGetfromPort_(obj))))
                notSimilar = true;
        }
    
        if (! notSimilar)
        {
            if ((jdoGetfromIp_(this) == null) ||
                (jdoGetfromIp_(obj) == null))
            notSimilar = true;
            else
                if (!(jdoGetfromIp_(this).equals(jdoGetfromIp_(obj))))
                notSimilar = true;
        }
    
        if (!notSimilar)
            return true;
        else 
            return false;
        
    }
    
}
