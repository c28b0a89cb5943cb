package com.seldelor.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.BusinessProcess;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * The BusinessProcessTest class initializes a BusinessProcess object for the
 * Unit Testing.
 * It also records all created BusinessProcess model objects during Unit Testing.
 *
 */
public class BusinessProcessTest extends ActivityTest
{

    // Private HashMap used for saving the BusinessProcess instances
    // which are used in Unit tests
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance Map.
     */
    public static void addInstance(int i, BusinessProcess instance){
        instanceMap_.put(new Integer(i),instance);
        // Also stored under ActivityTest for the same seed, replacing any Activity there.
        // ActivityTest.newInstance(i) then returns this BusinessProcess.
        ActivityTest.addInstance(i,instance);
    }

    /**
     * Get the instance from the Map based on seed number.
     */
    public static Object getInstance(int i){
        // Reads only the BusinessProcess map. A plain Activity stored under ActivityTest for this
        // seed is not seen here.
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Create a new instance and put it in the Map .
     */
    public static Object newInstance(int i){
        Object obj = getInstance(i);
        if (obj == null){
            obj = ModelFactory.newInstance(BusinessProcess.class);
            // Registering before init lets the ActivityTest lookups inside init resolve to this
            // object, which ends the recursion.
            addInstance(i,(BusinessProcess)obj);
            init((BusinessProcess)obj,i);
        }
        return obj;
    }

    /**
     * Clear the Map for the test class.
     */
    @Override
    public void clearInstanceMap(){
        // Entries that addInstance copied into ActivityTest's map stay there until that map is
        // cleared as well.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes a CDMModelObject of type
     * BusinessProcess.
     *
     * @param obj CDMModelObject instance to be initialized
     */
    protected static void init (BusinessProcess obj, int i){
        try{
            // Every numeric field gets the same value. For example, seed 10 gives -1567590791, and
            // seeds below -579892847 wrap around.
            obj.setBusinessPriority(i-1567590801);
            obj.setBusinessRole("BusinessProcess-"+i);
            Activity rel_Activity[] = new Activity[1];
            // Resolves to obj itself, because addInstance placed it in ActivityTest's map. The
            // process lists itself as its only activity.
            rel_Activity[0] = (Activity) ActivityTest.newInstance(i);
            obj.setActivities(rel_Activity);
            obj.setBusinessImpact("BusinessProcess-"+i);
            ModelObject rel_ModelObject[] = new ModelObject[1];
            rel_ModelObject[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setResources(rel_ModelObject);
            Activity rel_Activity2[] = new Activity[1];
            // Same object again, so the prerequisites also point back at the process.
            rel_Activity2[0] = (Activity) ActivityTest.newInstance(i);
            obj.setPrerequisites(rel_Activity2);
            OrganizationalEntity rel_OrganizationalEntity;
            rel_OrganizationalEntity = (OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(i);
            obj.setOwner(rel_OrganizationalEntity);
            obj.setActivityName("BusinessProcess-"+i);
            obj.setManagedSystemName("BusinessProcess-"+i);
            obj.setContextIp("BusinessProcess-"+i);
            obj.setBidiFormat("BusinessProcess-"+i);
            obj.setCDMSource("BusinessProcess-"+i);
            obj.setLabel("BusinessProcess-"+i);
            obj.setBidiFlag(i-1567590801);
            obj.setDescription("BusinessProcess-"+i);
            obj.setGuid(null);
            obj.setAdminState(i-1567590801);
            obj.setSourceToken("BusinessProcess-"+i);
            obj.setLastLifecycleStateTime(i-1567590801);
            obj.setLastAuditTime(i-1567590801);
            obj.setLifecycleState(i-1567590801);
            OrganizationalEntity rel_PrimaryOwner;
            // Owner and primary owner are one shared OrganizationalEntity for a given seed.
            rel_PrimaryOwner = (OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(i);
            obj.setPrimaryOwner(rel_PrimaryOwner);
            obj.setAssetID("BusinessProcess-"+i);
            obj.setAssetTag("BusinessProcess-"+i);
            obj.setCICategory("BusinessProcess-"+i);
            obj.setLastAuditState(i-1567590801);
        }catch(Exception ex){
            // On an exception the remaining fields stay unset, but the object is still mapped and
            // returned.
            ex.printStackTrace();
        }
    }
}
