/*
 * Builds and caches DNSService fixtures keyed by an integer index. newInstance creates a missing
 * one through ModelFactory and registers it here and in ServiceTest before init runs. init links
 * access points, host and owner fixtures for the same index and derives the remaining attributes
 * from it.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSService;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

public class DNSServiceTest
    extends ServiceTest
{

    private static Map instanceMap_  = new HashMap(13);

    public static void addInstance(int i, DNSService instance) {

        instanceMap_.put(new Integer(i),  instance);
        // The same DNSService is also stored in ServiceTest's map under i, so that map holds it
        // too.
        ServiceTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) {

        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) {

        Object retVal = getInstance(i);
        if (retVal == null) {

            retVal = ModelFactory.newInstance(DNSService.class);
            DNSServiceTest.addInstance(i, (DNSService) retVal);
            DNSServiceTest.init((DNSService) retVal, i);
        }
        return retVal;
    }

    public void clearInstanceMap() {

        instanceMap_ = new HashMap(13);
    }

    protected static void init(DNSService m, int i) {

        try {
                ServiceAccessPoint[] vServiceAccessPoints = new ServiceAccessPoint[1];
                // The access point list has one element, taken from ServiceAccessPointTest for
                // index i.
                vServiceAccessPoints[0] = (ServiceAccessPoint ) ServiceAccessPointTest.newInstance(i);
                m.setServiceAccessPoints( vServiceAccessPoints );
                m.setVendorName( "DNSService-" + i );
                // The primary access point is requested again with the same index as the array
                // element above.
                m.setPrimarySAP( (ServiceAccessPoint ) ServiceAccessPointTest.newInstance(i) );
                m.setProductVersion( "DNSService-" + i );
                // The host is the ComputerSystem fixture for index i, whose first request builds
                // its whole linked graph.
                m.setHost( (ComputerSystem ) ComputerSystemTest.newInstance(i) );
                m.setProductName( "DNSService-" + i );
                m.setName( "DNSService-" + i );
                m.setManagedSystemName( "DNSService-" + i );
                m.setContextIp( "DNSService-" + i );
                m.setBidiFormat( "DNSService-" + i );
                m.setCDMSource( "DNSService-" + i );
                m.setLabel( "DNSService-" + i );
                // i = 0 gives -1747334804; any i below -400148844 wraps the int result to a large
                // positive value.
                m.setBidiFlag( (i - 1747334804 ) );
                m.setDescription( "DNSService-" + i );
                m.setGuid( null );
                m.setAdminState( (i - 1747334804 ) );
                m.setSourceToken( "DNSService-" + i );
                m.setLastLifecycleStateTime( (i - 1747334804 ) );
                m.setLastAuditTime( (i - 1747334804 ) );
                m.setLifecycleState( (i - 1747334804 ) );
                m.setPrimaryOwner( (OrganizationalEntity ) OrganizationalEntityTest.newInstance(i) );
                m.setAssetID( "DNSService-" + i );
                m.setAssetTag( "DNSService-" + i );
                m.setCICategory( "DNSService-" + i );
                m.setLastAuditState( (i - 1747334804 ) );

        } catch (Exception ex) {

            // Setters after the failing one are skipped, and the object stays cached in both maps.
            ex.printStackTrace();
        }
    }
}
