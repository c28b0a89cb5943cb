/*
 * Builds and caches ComputerSystemCluster fixtures keyed by an integer index. newInstance creates
 * a missing cluster through ModelFactory, caches it, then runs init. init gives the cluster one
 * member, the ComputerSystem fixture for the same index, and fills the other attributes from the
 * index.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

public class ComputerSystemClusterTest
    extends JdoTestBase
{

    private static Map instanceMap_  = new HashMap(13);

    public static void addInstance(int i, ComputerSystemCluster instance) {

        instanceMap_.put(new Integer(i),  instance);
    }

    public static Object getInstance(int i) {

        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) {

        Object retVal = getInstance(i);
        if (retVal == null) {

            retVal = ModelFactory.newInstance(ComputerSystemCluster.class);
            // The cluster is cached before init so a later request for this index during fixture
            // building returns it instead of creating a second one.
            ComputerSystemClusterTest.addInstance(i, (ComputerSystemCluster) retVal);
            ComputerSystemClusterTest.init((ComputerSystemCluster) retVal, i);
        }
        return retVal;
    }

    public void clearInstanceMap() {

        // Drops every cached cluster; the next newInstance for any index builds a new object.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(ComputerSystemCluster m, int i) {

        try {
                ComputerSystem[] vComputerSystems = new ComputerSystem[1];
                // On first request this builds the whole ComputerSystem graph for index i before
                // the cluster's own fields are set.
                vComputerSystems[0] = (ComputerSystem ) ComputerSystemTest.newInstance(i);
                m.setComputerSystems( vComputerSystems );
                m.setLoadBalancer( "ComputerSystemCluster-" + i );
                m.setManagedSystemName( "ComputerSystemCluster-" + i );
                m.setContextIp( "ComputerSystemCluster-" + i );
                m.setBidiFormat( "ComputerSystemCluster-" + i );
                m.setCDMSource( "ComputerSystemCluster-" + i );
                m.setLabel( "ComputerSystemCluster-" + i );
                // i = 0 gives 1160501584; any i above 986982063 wraps the int sum to a negative
                // value.
                m.setBidiFlag( (i + 1160501584 ) );
                m.setDescription( "ComputerSystemCluster-" + i );
                m.setGuid( null );
                m.setAdminState( (i + 1160501584 ) );
                m.setSourceToken( "ComputerSystemCluster-" + i );
                m.setLastLifecycleStateTime( (i + 1160501584 ) );
                m.setLastAuditTime( (i + 1160501584 ) );
                m.setLifecycleState( (i + 1160501584 ) );
                m.setPrimaryOwner( (OrganizationalEntity ) OrganizationalEntityTest.newInstance(i) );
                m.setAssetID( "ComputerSystemCluster-" + i );
                m.setAssetTag( "ComputerSystemCluster-" + i );
                m.setCICategory( "ComputerSystemCluster-" + i );
                m.setLastAuditState( (i + 1160501584 ) );

        } catch (Exception ex) {

            // Output is only printed, so a failed cluster is still returned and cached with the
            // attributes set before the failure.
            ex.printStackTrace();
        }
    }
}
