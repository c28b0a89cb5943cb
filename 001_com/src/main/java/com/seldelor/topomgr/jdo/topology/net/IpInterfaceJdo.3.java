package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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
 * Persistent form of IpInterface, with static lookups that locate an existing jdo for an api
 * object by guid, among pending jdos in a JdoUpdateMap, or by its key attributes.
 */
public class IpInterfaceJdo extends BaseJdo implements PersistenceCapable, IpInterface {

/**
 * Static default logger
 */
private static Logger log_;
 
    /**
     * Persist an IpInterface object by delegating to persistJdo.
     */
    public static IpInterfaceJdo persistJdo3(IpInterface obj,
        TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException{
        log_.debug("ENTRY: persistJdo3"+ "("
            + "com.seldelor.platform.model.topology.net.IpInterface"
            +", "
            +"TopologyActionContext"+", "+"Map");
        IpInterfaceJdo returnValue = null;

        // The map comes before the context here, unlike in this method's own parameter list.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3"+ "("
            + "com.seldelor.platform.model.topology.net.IpInterface"
            +", "
            +"TopologyActionContext"+", "+"Map");
        return returnValue;
    }
    
    


    
    
    
    
    
    /**
     * Look up the jdo by the guid of the given object.
     * Returns null if the object has no guid.
     */
    public static BaseJdo getJdoByGuid(IpInterface obj,
                          TopologyActionContext ctx) {
        BaseJdo jdo = null;
        
        try {
            // hasGuid is checked first so getGuid is not called on an unset attribute; an object
            // without a guid yields null.
            if (obj.hasGuid() && obj.getGuid() != null) {
                jdo = getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }

        return jdo;
    }
    
    
    
    
    /**
     * Look up the jdo through the guids computed for the given object.
     * Throws MissingKeyException if no guid can be computed at all.
     */
    public static BaseJdo getJdo(IpInterface obj,
                          TopologyActionContext ctx,
                          JdoUpdateMap updateMap)
    throws MissingKeyException {
        BaseJdo jdo = null;
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap       = null;

        try {

            // Any failure while computing guids, runtime errors included, is logged and reported
            // as not found rather than as a missing key.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());           
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Scan the guid map list to see if any one of the selectable keys
        // exist already. Just as soon as one is found, try locating the
        // object and return it if found.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A top guid without a master guid yields null; only when not even a top guid can be
        // computed is the key treated as missing.
        if(masterGuid == null) {
            Guid guid = getTopGuid(guidMap, obj);
            if(guid == null)
                throw new MissingKeyException();
            else
                return null;
        } else {
            try {
                jdo = getJdoByGuidInternal(masterGuid, ctx);
                if(jdo != null) {
                    return jdo;
                }
            } catch(Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            }
        }

        return null;
    }

 /**
     * Look up the jdo by guid, resolving the guid to its master first.
     */
    public static BaseJdo getJdoByGuid(Guid guid,
                          TopologyActionContext ctx) {
        Connection conn = null;

        try {

            // Check to see if this guid is known as a slave masquerading
            // as a master anywhere in the database. If it is, return the
            // rightful master to hold on to.
            conn = (java.sql.Connection)((KodoPersistenceManager)
                             ctx.getPersistenceManager()).getConnection();
            // The guid may be an alias; the query runs against the master it resolves to. When no
            // master is found, null is returned and the given guid itself is not queried.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if(master != null) {
                return getJdoByGuidInternal(master, ctx);
            } else {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo not found : " + guid);
            }
            
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        } finally {
            try {
                conn.close();
            } catch(Exception ex) {
                log_.error("Unexpected error",ex);      // TODO Localize
            }
        }

        return null;
    }
    
    /**
     * Locate the Jdo by Guid.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid,
                        TopologyActionContext ctx) {
            try {
                // The version is written into the filter text while the guid is bound as a String
                // parameter; a row must match both to be returned.
                String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
                List paramList = new Vector();
                paramList.add(guid.toString());
                String paramDecl = "java.lang.String param1";
                BaseJdo result = runQuerySingle(filter, paramDecl,
                                                  paramList,
                                                  IpInterfaceJdo.class,
                                                  ctx.getPersistenceManager());
            
                if (result != null) {
                    log_.debug("com.seldelor.platform.model.topology.net.IpInterface found : " + guid);
                    return result;
                } else {
                    log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo not found - "
                            + filter
                    );
                }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        return null;
    }
    
    public static BaseJdo findJdo(IpInterface obj, List guidMap,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
        throws MissingKeyException {

         Guid guid = getTopGuid(guidMap, obj);
         if(guid == null) {
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
             throw new MissingKeyException();
         }
         log_.debug("Looking for object " + obj + " with GUID " + guid );
         
         // The top guid is compared against every jdo in the update map, whatever its class; the
         // master guid is used only for the store query afterwards.
         Set updatedJdos = updateMap.getJdos();
         Iterator iter = updatedJdos.iterator();
         while(iter.hasNext()){
             BaseJdo j = (BaseJdo) iter.next();
             try{
                 if(j.getGuid().equals(guid)){
                     log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid );
                     return j;
                 }
             } catch( AttributeNotSetException ex ) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             }
         }
         
         // Only the master guid reaches the store; with none, null is returned without a query.
         Guid masterGuid = getMasterGuid(guidMap, obj);
         if(masterGuid == null)
             return null;
         else
             return getJdoByGuidInternal(masterGuid, ctx);

    }
    
        
   public static BaseJdo findJdo( IpInterface obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap )
    throws MissingKeyException {
        boolean missingKey = false;
        
        try {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if( jdo != null ){
                return jdo;
            }
        }
        catch( MissingKeyException mkex ) {
            // Caught and replaced by a new MissingKeyException naming the type, so callers see
            // which kind of object lacked keys.
            missingKey = true;
        }
          
        if( missingKey )
            throw new MissingKeyException("com.seldelor.platform.model.topology.net.IpInterface");
        
        return null;
    }

    /**
     * Try to find the Jdo for the managed object.
     * First check the update map to see if one of the matching jdo's
     * might qualify, If not, then try to do a getJdo.
     */
    public static BaseJdo findSpecificJdo(IpInterface obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
    throws MissingKeyException {

        // Jdos already in the update map are matched by their keys first; only if none matches is
        // the store searched by guid through getJdo.
        Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;
        try {
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
           
                if (j instanceof IpInterfaceJdo &&
                    ((IpInterfaceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
           
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        finally {
            // Cleared in finally so the key map is emptied on every exit, including a
            // MissingKeyException thrown by getJdo.
            if(objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /*
     * Alternative lookup that compares the key attributes of the api
     * object directly instead of using precomputed keys.
     */

    public static BaseJdo findJdoTest( IpInterface obj,
				       TopologyActionContext ctx,
				       JdoUpdateMap updateMap )
    throws MissingKeyException {
	BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
	if( jdo != null ) {
	    return jdo;
	}
          
        return null;
    }

    /**
     * Try to find the Jdo for the managed object.
     * First check the update map to see if one of the matching jdo's
     * might qualify, If not, then try to do a getJdo.
     */
    public static BaseJdo findSpecificJdoTest(IpInterface obj,
					      TopologyActionContext ctx,
					      JdoUpdateMap updateMap)
	throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while( iter.hasNext() ){
            BaseJdo j = (BaseJdo) iter.next();
        
            if( j instanceof IpInterface && 
                ((IpInterfaceJdo)j).sameJdoTest( obj, ctx, updateMap ) ){
                return j;
            }
        }
        
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if( jdo != null ){
            return jdo;
        }
        
        
        return null;
    }

    /**
     * Compare the selectable keys in the api object from the
     * keys in the cached persistent object from the JdoUpdateMap.
     */
    public boolean sameJdo(IpInterface obj, Map objKeys, TopologyActionContext ctx,
                            JdoUpdateMap updateMap) {
          
        
            // Identity is decided by two alternative key sets: ipAddress together with
            // parentIpInterface, and failing that managedSystemName alone. Either set matching is
            // enough. A key absent from objKeys counts as a mismatch for its set, so an object
            // with no keys never matches.
            boolean notSame = false;
            if( ! notSame ){
               BaseJdo objVal = null;

               if( objKeys.get("ipAddress") != null ) {
                   objVal = (BaseJdo) objKeys.get("ipAddress");
                   BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "ipAddress", this.jdoGetipAddress_(this), updateMap );

                   if(!jdoCompare( objVal, jdoVal )){
                        notSame = true;
                    }
               } else {
                   notSame = true;
               }
            }
            if( ! notSame ){
               BaseJdo objVal = null;

               // objKeys holds the parent under "parentIpInterface", while the cached value is
               // looked up under the field name "parent"; both names must stay as they are for the
               // two sides to line up.
               if( objKeys.get("parentIpInterface") != null ) {
                   objVal = (BaseJdo) objKeys.get("parentIpInterface");
                   BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentIpInterface_(this), updateMap );

                   if(!jdoCompare( objVal, jdoVal )){
                        notSame = true;
                    }
               } else {
                   notSame = true;
               }
            }
            if( ! notSame ){
               return true;
            }
            // Reset so the managedSystemName set is judged on its own, whatever made the first set
            // fail.
            notSame = false;
            if( ! notSame ){
            String objVal = null;

            if( objKeys.get("managedSystemName") != null ) {
                objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue( this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap );
                        
                if(!stringCompare( objVal, jdoVal )){
                     notSame = true;
                 }
            } else {
                notSame = true;
            }
         }
         if( ! notSame ){
            return true;
         }
        return false;
    }

    /**
     * Compare the selectable keys in the api object from the
     * keys in the cached persistent object from the JdoUpdateMap.
     */
    public boolean sameJdoTest(IpInterface obj, 
			       TopologyActionContext ctx,
			       JdoUpdateMap updateMap)
	throws MissingKeyException {

        // Unlike sameJdo, a key the api object does not set is skipped rather than counted as a
        // mismatch, and related jdos are resolved here instead of taken from precomputed keys.
        // Each mismatch is logged with a new Exception so the log carries the calling stack.
        boolean notSame = false;
        if( ! notSame ){
            try {    
                if( obj.hasIpAddress() ) {
                    BaseJdo objVal = (BaseJdo) IpAddressJdo.findJdo(obj.getIpAddress(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "ipAddress", this.jdoGetipAddress_(this), updateMap );
                    if(!jdoCompare( objVal, jdoVal ) ){
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch( AttributeNotSetException ex ) {                
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface","ipAddress"}), new Exception() );
                notSame = true;
            }
        }
        try {
            if( !notSame && obj.hasParent() ){
                BaseJdo objVal = (BaseJdo) ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentIpInterface_(this), updateMap );
                if(!jdoCompare( objVal, jdoVal ) ){
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface","parent"}), new Exception() );
            notSame = true;
        }
        if( ! notSame ){
           return true;
       }
       notSame = false;
       if( ! notSame ){
           try {    
               if( obj.hasManagedSystemName() ) {
                   // getJdoKeys applies purifyString with the same limit of 192; keeping the two
                   // equal keeps both lookup paths comparing the same form of the name.
                   String objVal = purifyString(obj.getManagedSystemName(), 192);
                   String jdoVal = (String) findLatestValue( this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap );
                        
                   if(!stringCompare( objVal, jdoVal )){
                       notSame = true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface", jdoVal, objVal}), new Exception());
                   }
               }
           }
           catch( AttributeNotSetException ex ) {                
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface","managedSystemName"}), new Exception() );
                notSame = true;
           }
       }
       if( ! notSame ){
          return true;
       }
       return false;
    }

    /**
     * Collect all the selectable keys from the persistent object.
     * Some may be null.
     */
    public static Map getJdoKeys(IpInterface obj, TopologyActionContext ctx,
                                            JdoUpdateMap updateMap) {
        // Each key is gathered independently: a failure on one is logged and that key left out, so
        // the others stay usable. If a related lookup returns null, the entry holds null, which
        // sameJdo treats the same as a missing key.
        Map keys = new HashMap(13);

        try {    
            if( obj.hasIpAddress() )
                keys.put("ipAddress",(BaseJdo) IpAddressJdo.findJdo(obj.getIpAddress(), ctx, updateMap));
        }
        catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface","ipAddress"}), new Exception() );
        }
        catch( MissingKeyException mkex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        
        try {    
            if( obj.hasParent() )
                keys.put("parentIpInterface",(BaseJdo) ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
        catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface","parent"}), new Exception() );
        }
        catch( MissingKeyException mkex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {    
            if( obj.hasManagedSystemName() )
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
        catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface","managedSystemName"}), new Exception() );
        }
        return keys;
    }
    
    
    /**
     * Compare all the required 
     * attributes from the provided jdo with those in this jdo.
     * returns : True  if are similar, 
     *           False if NOT similar (or one of the obj's is null)
     */
    public boolean similarJdo(IpInterfaceJdo obj) {
                
        if(obj == null) return false;
        
        boolean notSimilar = false;

        // Same two-stage rule as sameJdo, but over stored fields: ipAddress via
        // IpAddressJdo.similarJdo, and failing that an exact, case-sensitive managedSystemName. A
        // null on either side fails that stage.
        if( !notSimilar  ){
           if( this.jdoGetipAddress_(this) != null && this.jdoGetipAddress_(obj) != null ){
               if(!this.jdoGetipAddress_(this).similarJdo(this.jdoGetipAddress_(obj))){
                   notSimilar = true;
               }
           }
           else{
                   notSimilar = true;
           }
        }
        if( !notSimilar  )
            return true;
        notSimilar = false;
        if( !notSimilar  ){
           if( this.jdoGetmanagedSystemName_(this) != null && this.jdoGetmanagedSystemName_(obj) != null ){
               if( ! this.jdoGetmanagedSystemName_(this).equals( this.jdoGetmanagedSystemName_(obj) ) ){
                   notSimilar = true;
               }
           }
           else{
                   notSimilar = true;
           }
        }
        if( !notSimilar  )
            return true;
        return false;
    }
    
}
