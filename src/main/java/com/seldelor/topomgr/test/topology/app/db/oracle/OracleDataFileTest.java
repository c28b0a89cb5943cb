/*
 * Creates one OracleDataFile test model per integer index, caches it statically and fills it from
 * the index. It is linked to two objects with the same index. The first is a table space from
 * OracleTableSpaceTest, set first. The second is a parent OracleDatabase, which, when first built
 * from here, finds this data file already cached and uses it in its own data file list.
 */
package com.seldelor.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches OracleDataFile test instances, keyed by index.
 */
public class OracleDataFileTest extends JdoTestBase {

    
    /**
     * Shared by all callers; clearInstanceMap replaces it rather than clearing it.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, OracleDataFile instance){
        instanceMap_.put(new Integer(index), instance);
    }

    public static Object getInstance(int index){
        // Null means no model is cached yet for this index.
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index){
        Object model = getInstance(index);
        if(model == null) {
            model = ModelFactory.newInstance(OracleDataFile.class);
            // Must come before init, because the parent database built there asks this class for
            // the data file with the same index.
            addInstance(index, (OracleDataFile)model);
            init((OracleDataFile)model, index);
        }
        return model;
    }
    
    public void clearInstanceMap(){
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(OracleDataFile model, int index){
        
        try{
            
            model.setTableSpace((OracleTableSpace)OracleTableSpaceTest.newInstance(index));
        
            // Index 1 gives 1694319621; above 453164027 the int sum wraps negative.
            model.setSize(index + 1694319620);
        
            model.setName("OracleDataFile-" + index);
        
            // Only create a parent if none has been set yet.
            {
                try {
                    model.getParent();
                } catch(AttributeNotSetException e) {
                    OracleDatabase parent = (OracleDatabase)OracleDatabaseTest.newInstance(index);
                    model.setParent(parent);
                }
            }
        
            model.setManagedSystemName("OracleDataFile-" + index);
        
            model.setContextIp("OracleDataFile-" + index);
        
            model.setBidiFormat("OracleDataFile-" + index);
        
            model.setCDMSource("OracleDataFile-" + index);
        
            model.setLabel("OracleDataFile-" + index);
        
            model.setBidiFlag(index + 1694319620);
        
            model.setDescription("OracleDataFile-" + index);
        
            model.setGuid(null);
        
            model.setAdminState(index + 1694319620);
        
            model.setSourceToken("OracleDataFile-" + index);
        
        }catch(Exception e){
            // Printing is the only handling, so a failed setter leaves a partly filled model in
            // the cache.
            e.printStackTrace();
        }
    }
    
}
