package com.seldelor.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * The ActivityTest class initializes an Activity object for the
 * Unit Testing.
 * It also records all created Activity model objects during Unit Testing.
 *
 */
public class ActivityTest extends JdoTestBase
{

    // Private HashMap used for saving the Activity instances
    // which are used in Unit tests
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance Map.
     */
    public static void addInstance(int i, Activity instance){
        // Overwrites any earlier entry for the same seed. BusinessProcessTest also calls this, so
        // a BusinessProcess can replace the Activity stored for a seed.
        instanceMap_.put(new Integer(i),instance);
    }

    /**
     * Get the instance from the Map based on seed number.
     */
    public static Object getInstance(int i){
        // Returns null for a seed that was never created, or after the map has been cleared.
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Create a new instance and put it in the Map .
     */
    public static Object newInstance(int i){
        Object obj = getInstance(i);
        if (obj == null){
            obj = ModelFactory.newInstance(Activity.class);
            // The object is registered before init runs, so init's request for the Activity of the
            // same seed finds this object instead of recursing forever.
            addInstance(i,(Activity)obj);
            init((Activity)obj,i);
        }
        return obj;
    }

    /**
     * Clear the Map for the test class.
     */
    @Override
    public void clearInstanceMap(){
        // Replaces only this class's static map. Objects already handed out keep their references
        // to each other.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes a CDMModelObject of type
     * Activity.
     *
     * @param obj CDMModelObject instance to be initialized
     */
    protected static void init (Activity obj, int i){
        try{
            ModelObject rel_ModelObject[] = new ModelObject[1];
            rel_ModelObject[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setResources(rel_ModelObject);
            Activity rel_Activity[] = new Activity[1];
            // For the same seed this returns obj itself, so the activity is its own prerequisite.
            rel_Activity[0] = (Activity) ActivityTest.newInstance(i);
            obj.setPrerequisites(rel_Activity);
            OrganizationalEntity rel_OrganizationalEntity;
            rel_OrganizationalEntity = (OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(i);
            obj.setOwner(rel_OrganizationalEntity);
            obj.setActivityName("Activity-"+i);
            obj.setManagedSystemName("Activity-"+i);
            obj.setContextIp("Activity-"+i);
            obj.setBidiFormat("Activity-"+i);
            obj.setCDMSource("Activity-"+i);
            obj.setLabel("Activity-"+i);
            // This is int arithmetic. Seed 0 gives -1591322833, and seeds below -556160815 wrap
            // around to large positive values.
            obj.setBidiFlag(i-1591322833);
            obj.setDescription("Activity-"+i);
            obj.setGuid(null);
            obj.setAdminState(i-1591322833);
            obj.setSourceToken("Activity-"+i);
        }catch(Exception ex){
            // A failing setter skips all later setters. The partly set object stays in the map and
            // is still returned.
            ex.printStackTrace();
        }
    }
}
