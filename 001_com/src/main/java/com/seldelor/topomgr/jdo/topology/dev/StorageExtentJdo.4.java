package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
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
 * Persistent form of a StorageExtent; the static finders look first among JDOs pending in the
 * JdoUpdateMap and only then in the database.
 */
public class StorageExtentJdo extends BaseJdo
         implements PersistenceCapable, com.seldelor.platform.model.topology.dev.StorageExtent {

   static private Logger log_;

    /**
     * Get StorageExtentJdo by Object's GUID
     * @param guid Guid Object GUID
     * @return BaseJdo StorageExtentJdo or null
     */
    static public BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        Connection conn = null ;
        try {
            // The connection comes from the context's Kodo persistence manager and is closed in
            // the finally block once the master GUID lookup is done.
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection() ;

            //lookup master aliased guid.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn) ;
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo not found : " + guid) ;
                return null ;
            }
            return getJdoByGuidInternal(master, ctx) ;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally {
            try {
                conn.close() ;
            }
            catch (Exception ex) {
                log_.error("Unexpected error", ex) ;
            }
        }
   }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {

        try {
            // The version is put straight into the query text and the GUID is bound as param1, so
            // only rows of the context's version are matched.
            String strQuery = "guid_ == param1 && version_ == " + ctx.getVersion() ;
            List paramList = new Vector() ;
            paramList.add( guid.toString() ) ;
            String strParam = "java.lang.String param1" ;
            BaseJdo baseJdo = runQuerySingle(strQuery, strParam, paramList, StorageExtentJdo.class, ctx.getPersistenceManager()) ;

            if (baseJdo != null) {
                log_.debug("com.seldelor.platform.model.topology.dev.StorageExtent found : " + guid) ;
                return baseJdo;
            }
            else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo not found - "
                          + strQuery) ;
            }
            return null;
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }


    /**
     * Finds a StorageExtent JDO that's stored in the session (but not to DB yet). If none is found
     * a search in DB is made. The search is based on the GUID computed through given GUID map.
     * @param storageExtent StorageExtent
     * @param guidMap GUID map
     * @return StorageExtentJdo
     */
    public static BaseJdo findJdo(StorageExtent storageExtent, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // first, search in the list of updated JDOs, by GUID
        Guid guid = getTopGuid(guidMap, storageExtent);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {storageExtent})) ;
            throw new MissingKeyException(); 
        }

        log_.debug("Looking for object " + storageExtent + " with GUID " + guid) ;

        for (Iterator iter = updateMap.getJdos().iterator(); iter.hasNext(); ) {

            BaseJdo jdo = (BaseJdo)iter.next();

            // A pending JDO whose GUID is not set is logged and skipped, and the search goes on.
            try {
                if (jdo.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + jdo + " for object " + storageExtent + " with GUID " + guid) ;
                    return jdo ;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

          // Reached only when no pending JDO has the top GUID; a null master GUID means no
          // database lookup is made.
          Guid masterGuid = getMasterGuid(guidMap, storageExtent) ;
          if( masterGuid == null) {
            return null ;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

   /**
    * Finds a StorageExtent JDO based on a specified 'business key' which is one of all possible
    * keys that overlap in a 1-N relationship (eg id, hostname, etc). The search is done in session
    * and if no JDO is found then a search in DB is made. 
    *
    * @param storageExtent StorageExtent
    * @return StorageExtentJdo or null
    */
    public static BaseJdo findJdo(StorageExtent storageExtent, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        boolean throwException = false;
        BaseJdo baseJdo = null;
        try {
            // If findSpecificJdo throws, baseJdo stays null, so a missing key always ends in the
            // exception below.
            baseJdo = findSpecificJdo(storageExtent, ctx, updateMap) ;
        } catch (MissingKeyException mkex) {
            throwException = true;
        }
        if (baseJdo != null)
            return baseJdo ;

        // The rethrown exception carries only the model class name.
        if (throwException) throw new MissingKeyException(com.seldelor.platform.model.topology.dev.StorageExtent.class.getName()) ;
        return null ;
    }

    /**
     * @param storageExtent StorageExtent
     * @return StorageExtentJdo or null
     */
    public static BaseJdo findSpecificJdo(StorageExtent storageExtent, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {


        Map objKeys = null;

        try {

            Set jdos = updateMap.getJdos() ;

            // Keys are worked out once, before the loop, so the parent lookup through
            // ComputerSystemJdo is not repeated for each pending JDO.
            objKeys = getJdoKeys(storageExtent, ctx, updateMap) ;

            for (Iterator iter = jdos.iterator(); iter.hasNext(); ) {

                BaseJdo jdo = (BaseJdo)iter.next();
                // Only StorageExtentJdo instances are compared; other pending JDOs are skipped.
                if (!(jdo instanceof StorageExtentJdo))
                    continue ;

                if (((StorageExtentJdo)jdo).sameJdo(storageExtent, objKeys, ctx, updateMap)) return jdo ;
            }

            // No pending JDO matched, so the lookup falls back to getJdo with the same object.
            BaseJdo jdo = getJdo(storageExtent, ctx, updateMap) ;
            if (jdo != null)
                return jdo ;
        } finally {
            // The key map is cleared in every case, including when an exception leaves the method.
            if (objKeys != null) {
                objKeys.clear() ;
                objKeys = null ;
            }
        }
        return null ;
    }

   /**
    * Finds a StorageExtent JDO based on a specified 'business key' which is one of all possible
    * keys that overlap in a 1-N relationship (eg id, hostname, etc). The search is done in session
    * and if no JDO is found then a search in DB is made.
    *
    * @param storageExtent StorageExtent
    * @return StorageExtentJdo or null
    */
    public static BaseJdo findJdoTest(StorageExtent storageExtent, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        

        BaseJdo baseJdo = findSpecificJdoTest(storageExtent, ctx, updateMap);

        if (baseJdo != null)
            return baseJdo ;
        
        return null;
    }

    /**
     * @param storageExtent StorageExtent
     * @return StorageExtentJdo or null
     */
    public static BaseJdo findSpecificJdoTest(StorageExtent storageExtent, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {


        Set jdos = updateMap.getJdos() ;

        for (Iterator iter = jdos.iterator(); iter.hasNext(); ) {
                
            BaseJdo jdo = (BaseJdo)iter.next();
            if (!(jdo instanceof StorageExtent))
                    continue ;

            if (((StorageExtentJdo)jdo).sameJdoTest(storageExtent, ctx, updateMap)) return jdo ;
        } 
        
        BaseJdo jdo = getJdo(storageExtent, ctx, updateMap) ;
        if (jdo != null)
            return jdo ;
        

        return null ;
    }

    /**
     * Returns true if this JDO represents the same business object as 'storageExtent'
     * as far as is known now (via the objKeys map).
     * The method matches the precomputed business keys of the object to the JDO.
     *
     * @param storageExtent StorageExtent
     * @param objKeys Map : contains key name/object pairs.
     * @return boolean
     */
    public boolean sameJdo(StorageExtent storageExtent, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        boolean notSame = false ;

        if (!notSame) {


                if (objKeys.get("name") != null) {
                    String objVal = (String)objKeys.get("name") ;
                    // The JDO side goes through findLatestValue with the update map, not just the
                    // stored field.
                    String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if ( !stringCompare(objVal , jdoVal) ) {
                        notSame = true;
                    }
                }
                else {
                    notSame = true ;
                }
        }
        
        if (!notSame) {


                // The map entry is called "parentStorageExtent" while the field given to
                // findLatestValue is "parent"; both names must be kept in step with getJdoKeys.
                if (objKeys.get("parentStorageExtent") != null) {
                    BaseJdo objVal = (BaseJdo)objKeys.get("parentStorageExtent") ;
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentStorageExtent_(this), updateMap);
                    if ( !jdoCompare(objVal , jdoVal) ) {
                        notSame = true;
                    }
                }
                else {
                    notSame = true ;
                }
        }
        
        if (!notSame) return true ;

        // Reset so that a failure of the first key set does not block the second.
        notSame = false ;
        
        if (!notSame) {


                if (objKeys.get("managedSystemName") != null) {
                    String objVal = (String)objKeys.get("managedSystemName") ;
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if ( !stringCompare(objVal , jdoVal) ) {
                        notSame = true;
                    }
                }
                else {
                    notSame = true ;
                }
        }
        
        if (!notSame) return true ;

        return false ;
    }

    /**
     * Returns true if this JDO represents the same business object as 'storageExtent'
     * as far as is known now. 
     * The method computes the business keys of the object and tries to match them to the
     * JDO. A key that is not set on the object is treated as a mismatch.
     * 
     * @param storageExtent StorageExtent
     * @return boolean
     */
    public boolean sameJdoTest(StorageExtent storageExtent, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        boolean notSame = false ;

        if (!notSame) {
            try {
                if (storageExtent.hasName()) {
                    // Trimmed with purifyString to 192, as in getJdoKeys, so that both compare the
                    // same form of the name.
                    String objVal = purifyString(storageExtent.getName(), 192) ;
                    String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if ( !stringCompare(objVal , jdoVal) ) {
                        notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                         new Object[]{"com.seldelor.platform.model.topology.dev.StorageExtent",
                            jdoVal,
                            objVal
                            }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.dev.StorageExtent",
                                  "name"}), new Exception());
                notSame = true;
            }
        }
        
        try {
	        if (!notSame && storageExtent.hasParent()) {
	            // The parent is resolved to its ComputerSystemJdo so it can be compared by JDO
	            // rather than by model object.
	            BaseJdo objVal = ComputerSystemJdo.findJdo(storageExtent.getParent(), ctx, updateMap) ;
	            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentStorageExtent_(this), updateMap);
	            if ( !jdoCompare(objVal , jdoVal) ) {
	                notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                     new Object[]{"com.seldelor.platform.model.topology.dev.StorageExtent",
	                    jdoVal,
	                    objVal
                        }), new Exception());
                }
	        }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.dev.StorageExtent",
    		     "parent"}), new Exception());
            notSame = true;
        }
        
        if (!notSame) return true ;

        notSame = false ;
        
        if (!notSame) {
            try {
                if (storageExtent.hasManagedSystemName()) {
                    String objVal = purifyString(storageExtent.getManagedSystemName(), 192) ;
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if ( !stringCompare(objVal , jdoVal) ) {
                        notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                         new Object[]{"com.seldelor.platform.model.topology.dev.StorageExtent",
                            jdoVal,
                            objVal
                            }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.dev.StorageExtent",
                                  "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        
        if (!notSame) return true ;
        
        return false ;
    }

    /**
     * Returns a Map of unique keys. Walks through the source object and computes
     * the keys based on values.
     * 
     * @param storageExtent StorageExtent
     * @return Map
     */
    public static Map getJdoKeys(StorageExtent storageExtent, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        Map keys = new HashMap(13) ;

            try {


                    if (storageExtent.hasName()) {
                        // Strings go through purifyString with 192 so they match the form stored
                        // on the JDO.
                        keys.put("name", purifyString(storageExtent.getName(), 192)) ;
                    }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.dev.StorageExtent",
                                  "name"}), new Exception());
            }
            try {


                    if (storageExtent.hasParent()) {
                        // The value may be null when ComputerSystemJdo.findJdo finds nothing;
                        // sameJdo treats a null entry like a missing one.
                        keys.put("parentStorageExtent", ComputerSystemJdo.findJdo(storageExtent.getParent(), ctx, updateMap)) ;
                    }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.dev.StorageExtent",
                                  "parent"}), new Exception());
            }
            catch (MissingKeyException mkex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
            try {


                    if (storageExtent.hasManagedSystemName()) {
                        keys.put("managedSystemName", purifyString(storageExtent.getManagedSystemName(), 192)) ;
                    }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.dev.StorageExtent",
                                  "managedSystemName"}), new Exception());
            }

        return keys ;
    }

    /**
     * Compares two JDOs by stored fields only: equal names or equal managed system names are
     * enough. The parent is not compared, and a null on either side fails that key.
     */
    public boolean similarJdo(StorageExtentJdo storageExtentJdo)
    {
        if (storageExtentJdo == null) return false;

        boolean notSimilar = false;

        if (!notSimilar)
        {
                  if (jdoGetname_(this) != null && jdoGetname_(storageExtentJdo) != null) {
                    if ( !jdoGetname_(this).equals(jdoGetname_(storageExtentJdo)) ) {
                      notSimilar = true ;
                    }
                  }
                  else {
                    notSimilar = true;
                  }
        }

        if (!notSimilar) return true;

        notSimilar = false;

        if (!notSimilar)
        {
                  if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(storageExtentJdo) != null) {
                    if ( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(storageExtentJdo)) ) {
                      notSimilar = true ;
                    }
                  }
                  else {
                    notSimilar = true;
                  }
        }

        if (!notSimilar) return true;

        return false ;
    }

}
