/*
 * Creates one OracleInitValue test model per integer index, caches it statically and fills its
 * name, value and other strings from the index. Its parent is the OracleDatabase cached for that
 * index. A database built from here lists this same init value among its init values, because the
 * object is cached before init asks for the parent.
 */
package com.seldelor.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches OracleInitValue test instances, keyed by index.
 */
public class OracleInitValueTest extends JdoTestBase {

    
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, OracleInitValue instance){
        // Replaces any earlier entry for the index.
        instanceMap_.put(new Integer(index), instance);
    }

    public static Object getInstance(int index){
        // Lookup only; returns null instead of building.
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index){
        Object model = getInstance(index);
        if(model == null) {
            model = ModelFactory.newInstance(OracleInitValue.class);
            addInstance(index, (OracleInitValue)model);
            init((OracleInitValue)model, index);
        }
        return model;
    }
    
    public void clearInstanceMap(){
        // An instance method, yet it resets the static map seen by every caller.
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(OracleInitValue model, int index){
        
        try{
            
            model.setName("OracleInitValue-" + index);
        
            // Only create a parent if none has been set yet.
            {
                try {
                    model.getParent();
                } catch(AttributeNotSetException e) {
                    OracleDatabase parent = (OracleDatabase)OracleDatabaseTest.newInstance(index);
                    model.setParent(parent);
                }
            }
        
            // The value is a string too; for example, index 7 gives "OracleInitValue-7".
            model.setValue("OracleInitValue-" + index);
        
            model.setManagedSystemName("OracleInitValue-" + index);
        
            model.setContextIp("OracleInitValue-" + index);
        
            model.setBidiFormat("OracleInitValue-" + index);
        
            model.setCDMSource("OracleInitValue-" + index);
        
            model.setLabel("OracleInitValue-" + index);
        
            // Index 7 gives 1104547402; indexes above 1042936252 wrap to negative ints.
            model.setBidiFlag(index + 1104547395);
        
            model.setDescription("OracleInitValue-" + index);
        
            model.setGuid(null);
        
            model.setAdminState(index + 1104547395);
        
            model.setSourceToken("OracleInitValue-" + index);
        
        }catch(Exception e){
            // On failure the later setters are skipped and the model is left cached.
            e.printStackTrace();
        }
    }
    
}
