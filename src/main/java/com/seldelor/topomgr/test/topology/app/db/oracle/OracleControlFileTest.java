/*
 * Creates one OracleControlFile test model per integer index, caches it statically and fills its
 * attributes from the index. Its parent is the OracleDatabase cached for the same index. When that
 * database is built from here, its own init asks this class for control files and gets back this
 * same cached object, so the two refer to each other.
 */
package com.seldelor.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches OracleControlFile test instances, keyed by index.
 */
public class OracleControlFileTest extends JdoTestBase {

    
    /**
     * Initial capacity 13, which HashMap rounds up to 16 buckets; keys are boxed indexes compared
     * by value.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, OracleControlFile instance){
        // Overwrites any entry for the same index.
        instanceMap_.put(new Integer(index), instance);
    }

    public static Object getInstance(int index){
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index){
        Object model = getInstance(index);
        if(model == null) {
            model = ModelFactory.newInstance(OracleControlFile.class);
            // Registered before init so the nested database build finds this object rather than
            // creating a second control file.
            addInstance(index, (OracleControlFile)model);
            init((OracleControlFile)model, index);
        }
        return model;
    }
    
    public void clearInstanceMap(){
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(OracleControlFile model, int index){
        
        try{
            
            model.setName("OracleControlFile-" + index);
        
            // Only create a parent if none has been set yet.
            {
                try {
                    model.getParent();
                } catch(AttributeNotSetException e) {
                    OracleDatabase parent = (OracleDatabase)OracleDatabaseTest.newInstance(index);
                    model.setParent(parent);
                }
            }
        
            // For example, index 3 gives 1640761342; indexes above 506722308 overflow to negative
            // ints.
            model.setSize(index + 1640761339);
        
            model.setManagedSystemName("OracleControlFile-" + index);
        
            model.setContextIp("OracleControlFile-" + index);
        
            model.setBidiFormat("OracleControlFile-" + index);
        
            model.setCDMSource("OracleControlFile-" + index);
        
            model.setLabel("OracleControlFile-" + index);
        
            model.setBidiFlag(index + 1640761339);
        
            model.setDescription("OracleControlFile-" + index);
        
            // Left null rather than derived from the index.
            model.setGuid(null);
        
            model.setAdminState(index + 1640761339);
        
            model.setSourceToken("OracleControlFile-" + index);
        
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    
}
