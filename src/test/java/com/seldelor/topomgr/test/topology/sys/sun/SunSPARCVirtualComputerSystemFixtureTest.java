package com.seldelor.topomgr.test.topology.sys.sun;

import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCVirtualComputerSystem;
import com.seldelor.topomgr.test.topology.process.PermissionTest;
import com.seldelor.topomgr.test.topology.process.RoleTest;

import junit.framework.TestCase;

/**
 * Builds model objects in memory through the test-data factories and reads the filled attributes
 * back through the model interfaces.
 */
public class SunSPARCVirtualComputerSystemFixtureTest extends TestCase {

    public void testFactoryFillsAttributesThroughModelInterface() throws Exception {
        SunSPARCVirtualComputerSystem cs = (SunSPARCVirtualComputerSystem) SunSPARCVirtualComputerSystemTest.newInstance(7);
        assertSame(cs, SunSPARCVirtualComputerSystemTest.newInstance(7));
        assertEquals("SunSPARCVirtualComputerSystem-7", cs.getName());
        assertEquals(-61912948 + 7, cs.getCPUSpeed());
        assertEquals(7000f, cs.getProcessingCapacity(), 0f);
        assertTrue(cs.getVirtual());
        // References are filled from the referenced type's factory, or a subtype's, for the
        // same index.
        OperatingSystem os = cs.getOSRunning();
        assertTrue(os.getName().endsWith("OperatingSystem-7"));
        assertEquals(1, cs.getOSInstalled().length);
        assertNotSame(cs, SunSPARCVirtualComputerSystemTest.newInstance(8));
    }

    public void testGeneratedFactoryFillsReferencesAndArrays() throws Exception {
        Role role = (Role) RoleTest.newInstance(3);
        assertEquals("Role-3", role.getRoleName());
        assertEquals(-61912948 + 3, role.getAdminState());
        assertSame(PermissionTest.newInstance(3), role.getPermissions()[0]);
        // The role's own roles array refers back to the cached instance for the same index.
        assertSame(role, role.getRoles()[0]);
    }
}
