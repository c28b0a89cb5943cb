/*
 * Creates one OracleBackgroundProcess test model per integer index, caches it in a static map and
 * fills its attributes from that index. newInstance caches the model before init runs. The
 * OracleInstance parent built during init asks this class for its background processes, and it
 * gets back the same still-filling object instead of recursing.
 */
package com.seldelor.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches OracleBackgroundProcess test instances, keyed by index.
 */
public class OracleBackgroundProcessTest extends JdoTestBase {

    
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, OracleBackgroundProcess instance){
        instanceMap_.put(new Integer(index), instance);
    }

    public static Object getInstance(int index){
        // Returns null when nothing is cached for the index, which tells newInstance to build one.
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index){
        Object model = getInstance(index);
        if(model == null) {
            model = ModelFactory.newInstance(OracleBackgroundProcess.class);
            // Caching before init breaks the parent cycle; if it came after init, the two builders
            // would call each other endlessly.
            addInstance(index, (OracleBackgroundProcess)model);
            init((OracleBackgroundProcess)model, index);
        }
        return model;
    }
    
    public void clearInstanceMap(){
        // Reassigns the static field, so the reset affects every caller of this class but leaves
        // other builders' caches alone.
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(OracleBackgroundProcess model, int index){
        
        try{
            
            model.setName("OracleBackgroundProcess-" + index);
        
            // Int arithmetic: index 2 gives 371447653, and indexes above 1776035996 wrap to
            // negative values.
            model.setPid(index + 371447651);
        
            // Only create a parent if none has been set yet.
            {
                try {
                    model.getParent();
                } catch(AttributeNotSetException e) {
                    OracleInstance parent = (OracleInstance)OracleInstanceTest.newInstance(index);
                    model.setParent(parent);
                }
            }
        
            model.setManagedSystemName("OracleBackgroundProcess-" + index);
        
            model.setContextIp("OracleBackgroundProcess-" + index);
        
            model.setBidiFormat("OracleBackgroundProcess-" + index);
        
            model.setCDMSource("OracleBackgroundProcess-" + index);
        
            model.setLabel("OracleBackgroundProcess-" + index);
        
            model.setBidiFlag(index + 371447651);
        
            model.setDescription("OracleBackgroundProcess-" + index);
        
            model.setGuid(null);
        
            model.setAdminState(index + 371447651);
        
            model.setSourceToken("OracleBackgroundProcess-" + index);
        
        }catch(Exception e){
            // Errors are only printed, so later setters are skipped and the partly filled model
            // stays cached.
            e.printStackTrace();
        }
    }
    
}
