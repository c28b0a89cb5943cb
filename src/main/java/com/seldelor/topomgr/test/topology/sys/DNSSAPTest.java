/*
 * Builds and caches DNSSAP fixtures keyed by an integer index. newInstance creates a missing one
 * through ModelFactory and registers it here and in ServiceAccessPointTest before init runs. init
 * links the AppServer and BindAddress fixtures for the same index and fills the rest from the
 * index.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.DNSSAP;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;

import java.util.HashMap;
import java.util.Map;

public class DNSSAPTest
    extends ServiceAccessPointTest
{

    private static Map instanceMap_  = new HashMap(13);

    public static void addInstance(int i, DNSSAP instance) {

        instanceMap_.put(new Integer(i),  instance);
        // The same object is also stored in ServiceAccessPointTest's map under i; clearInstanceMap
        // here does not remove it from there.
        ServiceAccessPointTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) {

        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) {

        Object retVal = getInstance(i);
        if (retVal == null) {

            retVal = ModelFactory.newInstance(DNSSAP.class);
            DNSSAPTest.addInstance(i, (DNSSAP) retVal);
            DNSSAPTest.init((DNSSAP) retVal, i);
        }
        return retVal;
    }

    public void clearInstanceMap() {

        instanceMap_ = new HashMap(13);
    }

    protected static void init(DNSSAP m, int i) {

        try {
                m.setProductName( "DNSSAP-" + i );
                m.setVendorName( "DNSSAP-" + i );
                // Provider and bind address are both built on demand by their own test classes for
                // index i.
                m.setProvider( (AppServer ) AppServerTest.newInstance(i) );
                m.setProductVersion( "DNSSAP-" + i );
                m.setName( "DNSSAP-" + i );
                m.setBindAddress( (BindAddress ) BindAddressTest.newInstance(i) );
                m.setManagedSystemName( "DNSSAP-" + i );
                m.setContextIp( "DNSSAP-" + i );
                m.setBidiFormat( "DNSSAP-" + i );
                m.setCDMSource( "DNSSAP-" + i );
                m.setLabel( "DNSSAP-" + i );
                // The int sum overflows early: i = 126112230 gives the largest int, and i =
                // 126112231 wraps to -2147483648.
                m.setBidiFlag( (i + 2021371417 ) );
                m.setDescription( "DNSSAP-" + i );
                m.setGuid( null );
                m.setAdminState( (i + 2021371417 ) );
                m.setSourceToken( "DNSSAP-" + i );

        } catch (Exception ex) {

            // The partly filled DNSSAP stays cached in both maps after a failure.
            ex.printStackTrace();
        }
    }
}
