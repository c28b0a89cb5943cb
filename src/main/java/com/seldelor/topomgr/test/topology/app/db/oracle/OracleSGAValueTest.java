/*
 * Creates one OracleSGAValue test model per integer index, caches it statically and fills it from
 * the index. Its parent is the OracleInstance cached for that index. A new instance built from
 * here lists this same SGA value among its SGA values, because the value is cached before init
 * asks for the parent.
 */
package com.seldelor.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches OracleSGAValue test instances, keyed by index.
 */
public class OracleSGAValueTest extends JdoTestBase {

    
    /**
     * Boxed index keys; clearInstanceMap swaps the map rather than emptying it.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, OracleSGAValue instance){
        instanceMap_.put(new Integer(index), instance);
    }

    public static Object getInstance(int index){
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index){
        Object model = getInstance(index);
        if(model == null) {
            model = ModelFactory.newInstance(OracleSGAValue.class);
            // Must stay ahead of init so the parent instance's own build reuses this object.
            addInstance(index, (OracleSGAValue)model);
            init((OracleSGAValue)model, index);
        }
        return model;
    }
    
    public void clearInstanceMap(){
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(OracleSGAValue model, int index){
        
        try{
            
            model.setName("OracleSGAValue-" + index);
        
            // Only create a parent if none has been set yet.
            {
                try {
                    model.getParent();
                } catch(AttributeNotSetException e) {
                    OracleInstance parent = (OracleInstance)OracleInstanceTest.newInstance(index);
                    model.setParent(parent);
                }
            }
        
            // Unlike the other builders here, this one subtracts: index 0 gives -1003026270, and
            // indexes below -1144457378 wrap to large positive ints. The flag and admin state get
            // the same value.
            model.setValue(index - 1003026270);
        
            model.setManagedSystemName("OracleSGAValue-" + index);
        
            model.setContextIp("OracleSGAValue-" + index);
        
            model.setBidiFormat("OracleSGAValue-" + index);
        
            model.setCDMSource("OracleSGAValue-" + index);
        
            model.setLabel("OracleSGAValue-" + index);
        
            model.setBidiFlag(index - 1003026270);
        
            model.setDescription("OracleSGAValue-" + index);
        
            model.setGuid(null);
        
            model.setAdminState(index - 1003026270);
        
            model.setSourceToken("OracleSGAValue-" + index);
        
        }catch(Exception e){
            // Errors are only printed, leaving a partly filled cached model.
            e.printStackTrace();
        }
    }
    
}
