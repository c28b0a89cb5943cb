package com.seldelor.topomgr.jdo.topology.sys.i5OS;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

public class I5ProfileJdo extends BaseJdo implements I5Profile, PersistenceCapable
{

    private static Logger log_;

    /**
     * Looks up the stored I5ProfileJdo with this GUID in the context's version. Any exception is
     * logged and turned into null, so callers cannot tell a failed query from a missing row.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) 
    {
        try {
            // The GUID is bound as param1, but the version number is written straight into the
            // filter text.
            String filter = "guid_ == param1 && version_ == "+ctx.getVersion() ;
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, I5ProfileJdo.class, ctx.getPersistenceManager());
            if ( result != null ) {
                log_.debug("com.seldelor.platform.model.topology.sys.i5OS.I5Profile found : "+guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo not found - " + filter);
                return null;
            }
        } catch ( Exception ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }   
    }

    /**
     * A null top GUID is an error and throws. A null master GUID only means there is no stored
     * match, so it returns null.
     */
    public static BaseJdo findJdo(I5Profile obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if ( guid == null ) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }    
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // JDOs already pending in this update are matched first, so an object changed earlier in
        // the same update resolves to that JDO instead of a second copy.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if ( ! j.getGuid().equals(guid) ) {
                    continue;
                }
            } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                continue;
            }
            log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
            return j;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if ( masterGuid == null )
            return null;
        
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Rethrows a missing key with the I5Profile type name attached. Otherwise a null result means
     * no match.
     */
    public static BaseJdo findJdo(I5Profile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if ( jdo != null ) 
                return jdo;
        } catch ( MissingKeyException mkex ) {
            missingKey = true;
        }
        
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.sys.i5OS.I5Profile");
        } else {
            return null;
        }
    }

    /**
     * Keys are built once and reused for every pending JDO. Pending JDOs are checked before getJdo
     * is consulted.
     */
    public static BaseJdo findSpecificJdo(I5Profile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
        
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if ( j instanceof I5ProfileJdo && ((I5ProfileJdo) j).sameJdo(obj, objKeys, ctx, updateMap) )
                    return j;
            }
                
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if ( jdo != null ) 
                return jdo;
        } finally {
            if ( objKeys != null ) { 
                objKeys.clear();
                objKeys = null;
            }   
        }
    
        return null;
    }  
        
    public static BaseJdo findJdoTest(I5Profile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if ( jdo != null ) 
        return jdo;
    
        return null;
    }
    
    public static BaseJdo findSpecificJdoTest(I5Profile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        Set updatedJdos = updateMap.getJdos();
    
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ( j instanceof I5Profile && ((I5ProfileJdo) j).sameJdoTest(obj, ctx, updateMap) )
                return j;
        }
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if ( jdo != null ) 
            return jdo;
           
        return null;
    }

    /**
     * Identity rests on managedSystemName alone. If that key is absent from objKeys, the result is
     * always false.
     */
    public boolean sameJdo(I5Profile obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        
        if ( !notSame ) {
            if ( objKeys.get("managedSystemName") != null ) {
                String objVal = (String) objKeys.get("managedSystemName");
                // findLatestValue compares against any value already changed in this update, not
                // just the persisted field.
                String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if ( !stringCompare(objVal, jdoVal) ) {
                    notSame = true;
                }
            } else
                notSame = true;
        }
        

        if ( !notSame )
            return true;
        else 
            return false;
    }

    /**
     * Unlike sameJdo, an object with no managedSystemName counts as the same here. Only a
     * differing name or an unreadable attribute gives false.
     */
    public boolean sameJdoTest(I5Profile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        boolean notSame = false;
    
        if ( !notSame ) {
            try {
                if ( obj.hasManagedSystemName() ) {
                    // Uses the same purifyString limit of 192 as getJdoKeys, so both paths compare
                    // the name in the same form.
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if ( !stringCompare(objVal, jdoVal) ) {
                        notSame = true;
                        // The new Exception is logged only to record a stack trace of where the
                        // mismatch was found.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.i5OS.I5Profile", jdoVal, objVal}), new Exception());
                    }
                }
            } catch ( AttributeNotSetException ex ) {     
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.i5OS.I5Profile", "managedSystemName"}), new Exception());	
                notSame = true;
            }
        }
        
        if ( !notSame )
            return true;
        else 
            return false;
    }

    public static Map getJdoKeys(I5Profile obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try {
            if ( obj.hasManagedSystemName() ) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch ( AttributeNotSetException ex ) {     
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.i5OS.I5Profile", "managedSystemName"}), new Exception());	
        } 
        return keys;
    }

    /**
     * Both managedSystemName values must be non-null and equal. A null on either side means not
     * similar.
     */
    public boolean similarJdo(I5ProfileJdo obj)
    {
        if ( obj == null )
            return false;

        boolean notSimilar = false;
        if ( !notSimilar ) {
            if ( jdoGetmanagedSystemName_(this) == null || jdoGetmanagedSystemName_(obj) == null )
                notSimilar = true;
            else if ( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)) ) 
                notSimilar = true;
        }

        if ( !notSimilar )
            return true;
        else 
            return false;
    }

}
