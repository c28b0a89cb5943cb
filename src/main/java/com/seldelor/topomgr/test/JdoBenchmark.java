/*
 * Times how long it takes to store a given number of ComputerSystemJdo objects directly through
 * JDO rather than through the topology manager. main passes the count to create, which calls setUp
 * to get a PersistenceManager and then commits one transaction per object. The PersistenceManager
 * comes from a factory built from initDefaultKodoProperties, which layers database connection
 * settings from Props on top of the shared settings from initCoreKodoProperties.
 */
package com.seldelor.topomgr.test;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;

import java.util.Properties;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;

public class JdoBenchmark {

    /**
     * Null until setUp runs, and assigned again on every setUp call.
     */
    PersistenceManager pm_ = null;

    /**
     * Any failure while getting the manager or setting up domain security ends the process with
     * status 1.
     */
    protected void setUp() {
        try {
            // set up JDO
            pm_ = getPersistenceManager();
            new DomainSecuritySetup();

        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Example: count 3 stores keys testing0, testing1 and testing2 with numCPUs 0, 1 and 2. Count
     * 0 prints only the time of an empty loop.
     */
    protected void create(int count) {
        setUp();
        try {

            // create top level objects
            long start = System.currentTimeMillis();
            for (int i = 0; i < count; ++i) {
                ComputerSystemJdo jdo = new ComputerSystemJdo();
                jdo.pk_ = "testing" + i;
                jdo.numCPUs_ = new Integer(i);
                // One transaction per object, so the measured time includes a separate commit for
                // each object.
                pm_.currentTransaction().begin();
                pm_.makePersistent(jdo);
                pm_.currentTransaction().commit();
            }
            // Elapsed wall-clock milliseconds, printed only if every commit succeeded.
            System.out.println("Total time = " + (System.currentTimeMillis() - start));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * gets a persistence manager from a newly created factory
     */
    PersistenceManager getPersistenceManager() {
        // Builds a new factory on every call, so each setUp gets a manager from a fresh factory.
        PersistenceManagerFactory factory = JDOHelper
                .getPersistenceManagerFactory(initDefaultKodoProperties());
        return factory.getPersistenceManager();
    }

    /**
     * Returns the default properties used by Kodo.
     */
    public static Properties initDefaultKodoProperties() {
        Properties kodoProps = initCoreKodoProperties();
        // Connection settings come from Props and override nothing set by the core properties.
        kodoProps.setProperty("kodo.RemoteCommitProvider", "sjvm");

        kodoProps.setProperty("javax.jdo.option.ConnectionURL", Props.getDbUrl());
        kodoProps.setProperty("javax.jdo.option.ConnectionDriverName", Props
                .getDbDriver());
        kodoProps.setProperty("javax.jdo.option.ConnectionUserName", Props
                .getDbUser());
        kodoProps.setProperty("javax.jdo.option.ConnectionPassword", Props
                .getDbPassword());
        // The schema name is taken to be the database user name.
        kodoProps.setProperty("kodo.jdbc.Schemas", Props.getDbUser());
        // print without the password and license key
        Properties printableProps = (Properties) kodoProps.clone();
        printableProps.remove("javax.jdo.option.ConnectionPassword");
        printableProps.remove("kodo.LicenseKey");
        System.out.println(printableProps.toString());
        return kodoProps;
    }

    static Properties initCoreKodoProperties() {
        java.util.Properties kodoProps = new java.util.Properties();

        kodoProps.setProperty("kodo.LicenseKey", Props.getKodoLicenseKey());

        kodoProps
                .setProperty("kodo.ManagedRuntime",
                        "TransactionManagerName=java:/TransactionManager");

        kodoProps
                .setProperty(
                        "javax.jdo.PersistenceManagerFactoryClass",
                        "kodo.jdbc.runtime.JDBCPersistenceManagerFactory");
        // size of Kodo's connection pool
        kodoProps
                .setProperty("kodo.ConnectionFactoryProperties", "MaxActive="
                        + Props.getKodoMaxPoolConnections());

        // pessimistic locking when more than one topo pump is running
        if (Props.getTopoPumpCount() > 1) {
            // With more than one topology pump, transactions are datastore (non-optimistic); with
            // one or none they are optimistic.
            kodoProps.setProperty("javax.jdo.option.Optimistic", "false");
        } else {
            kodoProps.setProperty("javax.jdo.option.Optimistic", "true");
        }

        // values are transient.
        kodoProps.setProperty("javax.jdo.option.RetainValues", "false");

        kodoProps.setProperty("javax.jdo.option.NontransactionalRead", "true");
        // Multithreaded lets several threads share one PersistenceManager, as JDO defines this
        // option.
        kodoProps.setProperty("javax.jdo.option.Multithreaded", "true");

        // set up the database dictionary per database
        if (Props.getDbName().equals("oracle")) {
            // Only oracle, postgresql and db2 get a dictionary, and only db2 adds BatchLimit=0.
            // Any other name leaves kodo.jdbc.DBDictionary unset, so the library's own choice
            // applies.
            kodoProps
                    .setProperty(
                            "kodo.jdbc.DBDictionary",
                            "com.seldelor.topomgr.jdo.kodo.CollationOracleDictionary"
                                    + "(StoreCharsAsNumbers=false, JoinSyntax=\"traditional\")");
        } else if (Props.getDbName().equals("postgresql")) {
            kodoProps
                    .setProperty(
                            "kodo.jdbc.DBDictionary",
                            "com.seldelor.topomgr.jdo.kodo.CollationPostgresDictionary"
                                    + "(StoreCharsAsNumbers=false, JoinSyntax=\"traditional\")");
        } else if (Props.getDbName().equals("db2")) {
            kodoProps
                    .setProperty(
                            "kodo.jdbc.DBDictionary",
                            "com.seldelor.topomgr.jdo.kodo.CollationDB2Dictionary"
                                    + "(StoreCharsAsNumbers=false, JoinSyntax=\"traditional\", BatchLimit=0)");
        }

        kodoProps
                .setProperty(
                        "javax.jdo.PersistenceManagerFactoryClass",
                        "kodo.jdbc.runtime.JDBCPersistenceManagerFactory");

        // turn off query caching
        kodoProps.setProperty("kodo.QueryCache", "false");

        // turn on data caching
        kodoProps
                .setProperty(
                        "kodo.DataCache",
                        "com.seldelor.topomgr.jdo.kodo.CollationJdoCache"
                                + "("
                                + Props
                                        .getKodoDataCacheProperties()
                                + ")");

        return kodoProps;
    }

    /**
     * Creates the number of objects given by the first argument.
     * 
     * @param args
     *            a <code>String[]</code> value
     */
    public static void main(String[] args) {
        // args[0] is the object count. The exit status is 0 even when create failed, because
        // create only prints its exceptions.
        JdoBenchmark jb = new JdoBenchmark();
        jb.create(Integer.parseInt(args[0]));
        System.exit(0);
    }

}
