package com.seldelor.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.core.LogicalContentTest;

import java.util.HashMap;
import java.util.Map;

/**
 * The DocumentTest class initializes a Document object for the
 * Unit Testing.
 * It also records all created Document model objects during Unit Testing.
 *
 */
public class DocumentTest extends LogicalContentTest
{

    // Private HashMap used for saving the Document instances
    // which are used in Unit tests
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance Map.
     */
    public static void addInstance(int i, Document instance){
        instanceMap_.put(new Integer(i),instance);
        // The same document is also handed to LogicalContentTest under this seed. Clearing this
        // class's map does not undo that.
        LogicalContentTest.addInstance(i,instance);
    }

    /**
     * Get the instance from the Map based on seed number.
     */
    public static Object getInstance(int i){
        // Reads only the Document map. It returns null for seeds never created here.
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Create a new instance and put it in the Map .
     */
    public static Object newInstance(int i){
        Object obj = getInstance(i);
        if (obj == null){
            obj = ModelFactory.newInstance(Document.class);
            // Registered before init, so the self-import requested in init finds this object
            // instead of recursing forever.
            addInstance(i,(Document)obj);
            init((Document)obj,i);
        }
        return obj;
    }

    /**
     * Clear the Map for the test class.
     */
    public void clearInstanceMap(){
        // Entries passed on to LogicalContentTest are not removed by this.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes a CDMModelObject of type
     * Document.
     *
     * @param obj CDMModelObject instance to be initialized
     */
    protected static void init (Document obj, int i){
        try{
            Document rel_Document[] = new Document[1];
            // For the same seed this returns obj itself, so the document imports itself.
            rel_Document[0] = (Document) DocumentTest.newInstance(i);
            obj.setImports(rel_Document);
            obj.setContent("Document-"+i);
            obj.setURI("Document-"+i);
            obj.setFixedPath("Document-"+i);
            obj.setContentType("Document-"+i);
            obj.setChecksum("Document-"+i);
            obj.setManagedSystemName("Document-"+i);
            obj.setContextIp("Document-"+i);
            obj.setBidiFormat("Document-"+i);
            obj.setCDMSource("Document-"+i);
            obj.setLabel("Document-"+i);
            // Seed 0 gives 926364987. Seeds above 1221118660 overflow int and turn negative.
            obj.setBidiFlag(i+926364987);
            obj.setDescription("Document-"+i);
            obj.setGuid(null);
            obj.setAdminState(i+926364987);
            obj.setSourceToken("Document-"+i);
            obj.setLastLifecycleStateTime(i+926364987);
            obj.setLastAuditTime(i+926364987);
            obj.setLifecycleState(i+926364987);
            OrganizationalEntity rel_PrimaryOwner;
            rel_PrimaryOwner = (OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(i);
            obj.setPrimaryOwner(rel_PrimaryOwner);
            obj.setAssetID("Document-"+i);
            obj.setAssetTag("Document-"+i);
            obj.setCICategory("Document-"+i);
            obj.setLastAuditState(i+926364987);
        }catch(Exception ex){
            // An exception leaves later fields unset. The partly set document stays mapped and is
            // still returned.
            ex.printStackTrace();
        }
    }
}
