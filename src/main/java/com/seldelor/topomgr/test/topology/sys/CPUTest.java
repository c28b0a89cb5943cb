/*
 * Builds and caches CPU fixtures keyed by an integer index, with strings such as "CPU-2" and
 * numbers such as 2 + 66952 = 66954. newInstance returns the cached CPU or creates one through
 * ModelFactory, caches it and then fills it in init. init links the CPU to the ComputerSystem and
 * OrganizationalEntity fixtures for the same index.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

public class CPUTest
    extends JdoTestBase
{

    /**
     * Boxed index keys compare by value, so a new Integer for the same i finds the stored CPU;
     * addInstance writes to no other test's cache.
     */
    private static Map instanceMap_  = new HashMap(13);

    public static void addInstance(int i, CPU instance) {

        instanceMap_.put(new Integer(i),  instance);
    }

    public static Object getInstance(int i) {

        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) {

        Object retVal = getInstance(i);
        if (retVal == null) {

            retVal = ModelFactory.newInstance(CPU.class);
            // Caching before init lets the ComputerSystem fixture, which itself asks CPUTest for
            // index i, get this CPU back instead of building another.
            CPUTest.addInstance(i, (CPU) retVal);
            CPUTest.init((CPU) retVal, i);
        }
        return retVal;
    }

    public void clearInstanceMap() {

        instanceMap_ = new HashMap(13);
    }

    protected static void init(CPU m, int i) {

        try {
                m.setCPUType( "CPU-" + i );
                // For i above 2147416695 the int sum wraps to a negative value.
                m.setNumCPUs( (i + 66952 ) );
                m.setManufacturer( "CPU-" + i );
                m.setCPUCoresEnabled( (i + 66952 ) );
                m.setCPUCoresInstalled( (i + 66952 ) );
                m.setCPUDiesInstalled( (i + 66952 ) );
                m.setCPUSpeed( (i + 66952 ) );
                // only assign a parent when none has been set yet
                try {
                    // getParent throws AttributeNotSetException when no parent is set; its return
                    // value is discarded, only the exception decides the branch.
                    m.getParent();
                } catch (AttributeNotSetException anse) {
                    // If this CPU is being built from ComputerSystemTest.init for the same index,
                    // that system is already cached, so this returns it rather than starting a new
                    // one.
                    ComputerSystem vParent = (ComputerSystem ) ComputerSystemTest.newInstance(i);
                    m.setParent( vParent );
                }
                m.setCPUDiesEnabled( (i + 66952 ) );
                m.setManagedSystemName( "CPU-" + i );
                m.setContextIp( "CPU-" + i );
                m.setBidiFormat( "CPU-" + i );
                m.setCDMSource( "CPU-" + i );
                m.setLabel( "CPU-" + i );
                m.setBidiFlag( (i + 66952 ) );
                m.setDescription( "CPU-" + i );
                m.setGuid( null );
                m.setAdminState( (i + 66952 ) );
                m.setSourceToken( "CPU-" + i );
                m.setLevel( (i + 66952 ) );
                m.setMajorVersion( (i + 66952 ) );
                m.setRelease( (i + 66952 ) );
                m.setModifier( (i + 66952 ) );
                m.setVersionString( "CPU-" + i );
                m.setLastLifecycleStateTime( (i + 66952 ) );
                m.setLastAuditTime( (i + 66952 ) );
                m.setLifecycleState( (i + 66952 ) );
                m.setPrimaryOwner( (OrganizationalEntity ) OrganizationalEntityTest.newInstance(i) );
                m.setAssetID( "CPU-" + i );
                m.setAssetTag( "CPU-" + i );
                m.setCICategory( "CPU-" + i );
                m.setLastAuditState( (i + 66952 ) );

        } catch (Exception ex) {

            // Setters after a failure are skipped, and the partly filled CPU stays in the cache.
            ex.printStackTrace();
        }
    }
}
