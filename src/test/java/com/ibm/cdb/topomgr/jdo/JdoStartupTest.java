package com.ibm.cdb.topomgr.jdo;

import java.util.Properties;

import junit.framework.TestCase;

/**
 * The settings that JdoStartup hands to JDOHelper name their plug-ins by class name, and the
 * readiness probe names each model class's Jdo class by a rule: both must name classes that load.
 */
public class JdoStartupTest extends TestCase {

    public void testSettingsNameClassesThatLoad() throws Exception {
        Properties p = JdoStartup.initDefaultKodoProperties(0, 0, false);
        Class pmf = load(p.getProperty("javax.jdo.PersistenceManagerFactoryClass"));
        assertTrue(javax.jdo.PersistenceManagerFactory.class.isAssignableFrom(pmf));
        Object dictionary = load(p.getProperty("kodo.jdbc.DBDictionary")).getDeclaredConstructor().newInstance();
        assertTrue(dictionary instanceof kodo.jdbc.sql.PostgresDictionary);
        assertTrue(kodo.runtime.PersistenceManagerImpl.class.isAssignableFrom(
            load(p.getProperty("kodo.PersistenceManagerImpl"))));
        load(p.getProperty("kodo.DataCache"));
        assertEquals(p.getProperty("javax.jdo.option.ConnectionUserName"), p.getProperty("kodo.jdbc.Schemas"));
    }

    public void testJdoClassOfModelClass() throws Exception {
        assertEquals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.class,
            Class.forName(JdoStartup.getJdoClass("com.seldelor.platform.model.topology.sys.ComputerSystem")));
        assertEquals(com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.class,
            Class.forName(JdoStartup.getJdoClass("com.seldelor.platform.model.discovery.scope.Scope")));
        assertNull(JdoStartup.getJdoClass("Scope"));
    }

    /** The class of a plug-in setting, "Name(Key=value, ...)". */
    private static Class load(String plugin) throws ClassNotFoundException {
        assertNotNull(plugin);
        int bracket = plugin.indexOf('(');
        return Class.forName(bracket < 0 ? plugin : plugin.substring(0, bracket));
    }
}
