/*
 * Builds and caches BusinessSystem fixtures keyed by an integer index. newInstance returns the
 * cached object for that index. On a miss it creates one through ModelFactory, registers it here
 * and in ITSystemTest, and only then runs init. init fills each attribute from the index and pulls
 * linked fixtures for the same index from ITSystemTest and OrganizationalEntityTest.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

public class BusinessSystemTest
    extends ITSystemTest
{

    private static Map instanceMap_  = new HashMap(13);

    /**
     * Also records the object in ITSystemTest's cache under the same index, so both maps hold this
     * BusinessSystem; a repeated index replaces the earlier entry in each.
     */
    public static void addInstance(int i, BusinessSystem instance) {

        instanceMap_.put(new Integer(i),  instance);
        ITSystemTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) {

        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) {

        Object retVal = getInstance(i);
        if (retVal == null) {

            retVal = ModelFactory.newInstance(BusinessSystem.class);
            // Registering before init means a fixture reached from init that asks for this index
            // again gets this object instead of recursing; if init stops part way, the partly
            // filled object stays cached.
            BusinessSystemTest.addInstance(i, (BusinessSystem) retVal);
            BusinessSystemTest.init((BusinessSystem) retVal, i);
        }
        return retVal;
    }

    public void clearInstanceMap() {

        // Swaps in a fresh map for this class only; entries that addInstance pushed into
        // ITSystemTest remain there.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(BusinessSystem m, int i) {

        try {
                // The sum is int arithmetic, e.g. i = 3 gives 1011751474; any i above 1135732176
                // wraps to a negative value.
                m.setBusinessPriority( (i + 1011751471 ) );
                m.setBusinessRole( "BusinessSystem-" + i );
                m.setBusinessImpact( "BusinessSystem-" + i );
                m.setURL( "BusinessSystem-" + i );
                ModelObject[] vComponents = new ModelObject[1];
                vComponents[0] = new ModelObjectImpl (new Guid("12345678123456781234567812345678"));
                m.setComponents( vComponents );
                m.setContact( "BusinessSystem-" + i );
                m.setContainingSystem( (ITSystem ) ITSystemTest.newInstance(i) );
                m.setName( "BusinessSystem-" + i );
                m.setManagedSystemName( "BusinessSystem-" + i );
                m.setContextIp( "BusinessSystem-" + i );
                m.setBidiFormat( "BusinessSystem-" + i );
                m.setCDMSource( "BusinessSystem-" + i );
                m.setLabel( "BusinessSystem-" + i );
                m.setBidiFlag( (i + 1011751471 ) );
                m.setDescription( "BusinessSystem-" + i );
                m.setGuid( null );
                m.setAdminState( (i + 1011751471 ) );
                m.setSourceToken( "BusinessSystem-" + i );
                m.setLastLifecycleStateTime( (i + 1011751471 ) );
                m.setLastAuditTime( (i + 1011751471 ) );
                m.setLifecycleState( (i + 1011751471 ) );
                m.setPrimaryOwner( (OrganizationalEntity ) OrganizationalEntityTest.newInstance(i) );
                m.setAssetID( "BusinessSystem-" + i );
                m.setAssetTag( "BusinessSystem-" + i );
                m.setCICategory( "BusinessSystem-" + i );
                m.setLastAuditState( (i + 1011751471 ) );

        } catch (Exception ex) {

            // A failing setter is only printed; the setters after it are skipped and newInstance
            // still returns the cached object.
            ex.printStackTrace();
        }
    }
}
