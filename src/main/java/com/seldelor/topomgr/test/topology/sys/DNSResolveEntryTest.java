/*
 * Builds and caches DNSResolveEntry fixtures keyed by an integer index. newInstance creates a
 * missing entry through ModelFactory, caches it, then runs init. init sets index-derived values
 * and, when the entry has no parent yet, attaches the OperatingSystem fixture for the same index.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class DNSResolveEntryTest
    extends JdoTestBase
{

    private static Map instanceMap_  = new HashMap(13);

    public static void addInstance(int i, DNSResolveEntry instance) {

        instanceMap_.put(new Integer(i),  instance);
    }

    public static Object getInstance(int i) {

        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) {

        Object retVal = getInstance(i);
        if (retVal == null) {

            retVal = ModelFactory.newInstance(DNSResolveEntry.class);
            // Caching first means a request for this index made while the parent OperatingSystem
            // is being built gets this entry back.
            DNSResolveEntryTest.addInstance(i, (DNSResolveEntry) retVal);
            DNSResolveEntryTest.init((DNSResolveEntry) retVal, i);
        }
        return retVal;
    }

    public void clearInstanceMap() {

        instanceMap_ = new HashMap(13);
    }

    protected static void init(DNSResolveEntry m, int i) {

        try {
                m.setServerIp( "DNSResolveEntry-" + i );
                // only assign a parent when none has been set yet
                try {
                    // getParent throws AttributeNotSetException when unset; the returned parent is
                    // ignored, so an existing one is left in place.
                    m.getParent();
                } catch (AttributeNotSetException anse) {
                    // The parent comes from OperatingSystemTest for the same index, which builds
                    // it on first request.
                    OperatingSystem vParent = (OperatingSystem ) OperatingSystemTest.newInstance(i);
                    m.setParent( vParent );
                }
                // i = 1 gives 630849936; any i above 1516633712 wraps the int sum to a negative
                // value.
                m.setSearchOrder( (i + 630849935 ) );
                m.setManagedSystemName( "DNSResolveEntry-" + i );
                m.setContextIp( "DNSResolveEntry-" + i );
                m.setBidiFormat( "DNSResolveEntry-" + i );
                m.setCDMSource( "DNSResolveEntry-" + i );
                m.setLabel( "DNSResolveEntry-" + i );
                m.setBidiFlag( (i + 630849935 ) );
                m.setDescription( "DNSResolveEntry-" + i );
                m.setGuid( null );
                m.setAdminState( (i + 630849935 ) );
                m.setSourceToken( "DNSResolveEntry-" + i );

        } catch (Exception ex) {

            // A failure is only printed; the entry remains cached with whatever was set before it.
            ex.printStackTrace();
        }
    }
}
