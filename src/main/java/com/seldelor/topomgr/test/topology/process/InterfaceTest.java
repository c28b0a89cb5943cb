package com.seldelor.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.Operation;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * The InterfaceTest class initializes an Interface object for the
 * Unit Testing.
 * It also records all created Interface model objects during Unit Testing.
 *
 */
public class InterfaceTest extends JdoTestBase
{

    // Private HashMap used for saving the Interface instances
    // which are used in Unit tests
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance Map.
     */
    public static void addInstance(int i, Interface instance){
        instanceMap_.put(new Integer(i),instance);
    }

    /**
     * Get the instance from the Map based on seed number.
     */
    public static Object getInstance(int i){
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Create a new instance and put it in the Map .
     */
    public static Object newInstance(int i){
        Object obj = getInstance(i);
        if (obj == null){
            obj = ModelFactory.newInstance(Interface.class);
            addInstance(i,(Interface)obj);
            // Registered before init. Any nested lookup of the Interface for this seed finds this
            // object.
            init((Interface)obj,i);
        }
        return obj;
    }

    /**
     * Clear the Map for the test class.
     */
    @Override
    public void clearInstanceMap(){
        // Replaces only this class's static map. Documents and operations cached by other test
        // classes remain.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes a CDMModelObject of type
     * Interface.
     *
     * @param obj CDMModelObject instance to be initialized
     */
    protected static void init (Interface obj, int i){
        try{
            Document rel_Document[] = new Document[1];
            // The Document for the same seed, shared with every other caller using that seed.
            rel_Document[0] = (Document) DocumentTest.newInstance(i);
            obj.setDefiningDocs(rel_Document);
            obj.setInterfaceName("Interface-"+i);
            Operation rel_Operation[] = new Operation[1];
            // The Operation for the same seed, so interfaces and other users of that seed share
            // one operation.
            rel_Operation[0] = (Operation) OperationTest.newInstance(i);
            obj.setOperations(rel_Operation);
            // Fixed for every seed, unlike the seed-derived fields.
            obj.setExternal(true);
            obj.setManagedSystemName("Interface-"+i);
            obj.setContextIp("Interface-"+i);
            obj.setBidiFormat("Interface-"+i);
            obj.setCDMSource("Interface-"+i);
            obj.setLabel("Interface-"+i);
            // Seed 0 gives -1788375783. Seeds below -359107865 wrap around to large positive
            // values.
            obj.setBidiFlag(i-1788375783);
            obj.setDescription("Interface-"+i);
            obj.setGuid(null);
            obj.setAdminState(i-1788375783);
            obj.setSourceToken("Interface-"+i);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
