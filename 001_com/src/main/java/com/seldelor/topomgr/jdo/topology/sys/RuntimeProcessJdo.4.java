package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a RuntimeProcess. Two key sets identify a record: parent plus PID together,
 * or managedSystemName alone.
 */
public class RuntimeProcessJdo extends BaseJdo implements PersistenceCapable, RuntimeProcess {

    private static Logger log_;

/*------------------------------ GET KEYS ------------------------------*/

public static Map getJdoKeys(
        RuntimeProcess obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
{
    // Only attributes that are set are put in the map. A missing entry makes sameJdo treat its key
    // set as not matching.
    Map keys = new HashMap(13);
        //
        // Relationships
        //
        try {
            if (obj.hasParent()) {
                // The parent is resolved to its stored object through OperatingSystemJdo, so
                // sameJdo can compare it with jdoCompare.
                keys.put("parentRuntimeProcess", OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess","parent"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            // An unresolved parent is logged and left out of the map, so the parent-plus-PID key
            // set cannot match in sameJdo.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        //
        // Attributes
        //
        try {
            if (obj.hasPID()) {
                // PID is boxed as a Long so sameJdo can compare it with equals against the stored
                // Long.
                keys.put("PID",  new Long(obj.getPID()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess","PID"}), new Exception());
        }
        
        
        try {
            if (obj.hasManagedSystemName()) {
                // This uses the same purifyString call with 192 as sameJdoTest, so both compare
                // the name prepared the same way.
                keys.put("managedSystemName",  purifyString(obj.getManagedSystemName(),192) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess","managedSystemName"}), new Exception());
        }
        

        return keys;
        
} // End getJdoKeys

/*------------------------------ SAME JDO ------------------------------*/

public boolean sameJdo(
        RuntimeProcess obj,
        Map objKeys,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
{
// This compares precomputed keys from getJdoKeys with this object's values read through
// findLatestValue. The parent-plus-PID set is tried first, then managedSystemName.
boolean notSame=false; //the objects are equal until shown otherwise
        //
        // Relationships
        //
        if(notSame==false) {
            if(objKeys.get("parentRuntimeProcess") != null) { 
            
                BaseJdo objVal = (BaseJdo) objKeys.get("parentRuntimeProcess");
                
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentRuntimeProcess_(this),updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                   
                   notSame=true; //not the same!!!
                   
                }
            } 
            else { //we cant check the values, we dont have both
               // With no parent key, the first key set fails, even if PID would match.
               notSame=true; 
            }
        }
        //
        // Attributes
        //
        if(notSame==false) {

            if(objKeys.get("PID") != null) { 
            
                Long objVal = (Long) objKeys.get("PID");
                
                Long jdoVal =  (Long) findLatestValue(this, "PID", jdoGetPID_(this),updateMap);
                
                 // A null stored PID never matches.
                 if (!(jdoVal != null && jdoVal.equals(objVal))) {
                    
                    notSame=true; //not the same!!!
                    
                 }
            }
            else { //we cant check the values, we dont have both
               notSame=true; 
            }
            
        }
        
        // the first key set (parent, PID) matched
        if(notSame==false){
            // Both parent and PID matched, so managedSystemName is never looked at.
            return true;
        }
        // otherwise try the next key set (managedSystemName)
        notSame=false;

        if(notSame==false) {

            if(objKeys.get("managedSystemName") != null) { 
            
                String objVal = (String) objKeys.get("managedSystemName");
                
                String jdoVal =  (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this),updateMap);
                
                if (!stringCompare(objVal, jdoVal)) {
                
                    notSame=true; //not the same!!!
                }
                
            } 
            else { //we cant check the values, we dont have both
               // With no name key either, the result is false.
               notSame=true; 
            }

        }
        
if(notSame==false){
    //we have got this far we are the same!
return true;
}
else{
return false;
}

} // End sameJdo

/*------------------------------ SAME JDO TEST ------------------------------*/

public boolean sameJdoTest(
        RuntimeProcess obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
{ 
// This resolves keys straight from obj rather than from a key map, and logs each mismatch as
// Jdo.E.8. A MissingKeyException from the parent lookup propagates to the caller.
boolean notSame=false; //the objects are equal until shown otherwise
        //
        // Relationships
        //
        if(notSame==false) {
            try{
                // Unlike sameJdo, an unset parent or PID is skipped rather than counted as a
                // mismatch. An obj with neither one returns true here.
                if (obj.hasParent()) {
                
                    BaseJdo objVal = OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentRuntimeProcess_(this),updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                       
                       notSame=true; //not the same!!!
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess",jdoVal,objVal}),new Exception());
                    }
                } 
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess","parent"}),new Exception());
                // An attribute that reports set but cannot be read counts as a mismatch.
                notSame=true;
            }
        }
        //
        // Attributes
        //

        try{
            if(notSame==false) {
                if (obj.hasPID()) {

                     long objVal = obj.getPID();
                     
                     
                    Long jdoVal = (Long) findLatestValue(this, "PID", jdoGetPID_(this),updateMap);

                    // A null stored PID never matches.
                    if (!(jdoVal !=null && jdoVal.longValue() == objVal)) {
                    
                        notSame=true; //not the same!!!
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess",jdoVal,Long.valueOf(objVal)}),new Exception());
                    }
                } 
            }
        }
        catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess","PID"}),new Exception());
                notSame=true;
        }

        // the first key set (parent, PID) matched
        if(notSame==false){
            return true;
        }
        // otherwise try the next key set (managedSystemName)
        notSame=false;

        if(notSame==false) {
        
            try{
                // An unset name leaves notSame false, so this key set then passes.
                if (obj.hasManagedSystemName()) {

                    String objVal = purifyString(obj.getManagedSystemName(),192);
                     
                    
                     
                    String jdoVal =   (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this),updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                    
                        notSame=true; //not the same
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess",jdoVal,objVal}),new Exception());
                    }
                    
                } 
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess","managedSystemName"}),new Exception());
                notSame=true;
            }
        }
        
        
        
if(notSame==false){
    //we have got this far we are the same!
return true;
}
else{
return false;
}

} // End sameJdoTest

/*------------------------------ SIMILAR JDO  ------------------------------*/

public boolean similarJdo(
    RuntimeProcessJdo obj)
{
    // This compares the stored fields of two persistent objects directly, without updateMap. The
    // parent is not considered.
    boolean notSimilar=false; //the objects are similar until shown otherwise
        
    // A null object is never similar.
    if(obj==null){
        return false;
    }
        //
        // Attributes
        //
        if(notSimilar==false) {
            // Both PIDs must be set. If either is null, the first key set fails and the name is
            // tried instead.
            if(this.jdoGetPID_(this) != null && this.jdoGetPID_(obj) != null){ 
                if (!this.jdoGetPID_(this).equals(this.jdoGetPID_(obj))) 
                {
                    notSimilar=true; //not similar!!!
                }
            } 
            else {  // one or more is null (cant be similar when one attribute isnt set)
                notSimilar=true;
            }
        }
        
        // the first key set (PID) matched
        if(notSimilar==false){
            return true;
        }
        // otherwise try the next key set (managedSystemName)
        notSimilar=false;
        
        if(notSimilar==false) {
            // The names are compared with equals, without purifyString or stringCompare. The name
            // must be set on both objects.
            if(this.jdoGetmanagedSystemName_(this) != null && this.jdoGetmanagedSystemName_(obj) != null){ 
                if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) 
                {
                    notSimilar=true; //not similar!!!
                }
            } 
            else {  // one or more is null (cant be similar when one attribute isnt set)
                notSimilar=true;
            }
        }
        
        
        
if(notSimilar==false){
    //we have got this far we are similar!
return true;
}
else{
return false;
}

}   

} // end RuntimeProcessJdo
