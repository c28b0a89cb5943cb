package com.seldelor.topomgr.jdo.topology.sys;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;

import javax.jdo.spi.StateManager;

import junit.framework.TestCase;

/**
 * A cluster read back from the store: its roles are not in the default fetch group, and the
 * state manager has set the flags to READ_OK (-1), as DataNucleus does once that group is loaded.
 */
public class ComputerSystemClusterJdoTest extends TestCase {

    public void testStoredRolesAreLoadedThroughTheStateManager() {
        final Vector storedRoles = new Vector();
        StateManager sm = (StateManager) Proxy.newProxyInstance(StateManager.class.getClassLoader(),
                new Class[] { StateManager.class }, new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) {
                if (m.getName().equals("replacingFlags")) return Byte.valueOf((byte) -1);
                if (m.getName().equals("isLoaded")) return Boolean.FALSE;
                if (m.getName().equals("getObjectField")) return storedRoles;
                return null;
            }
        });
        ComputerSystemClusterJdo jdo = new ComputerSystemClusterJdo();
        jdo.jdoReplaceStateManager(sm);
        jdo.jdoReplaceFlags();

        assertTrue(jdo.hasRoles());
    }
}
