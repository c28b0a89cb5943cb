/*
 * Stand-in for the Kodo JDO implementation (kodo.*), which no registry serves: only the
 * members this project calls, handing on to DataNucleus 3.2.
 */
package kodo.runtime;

import javax.jdo.PersistenceManager;

/**
 * A persistence manager that lends out its datastore connection.
 */
public interface KodoPersistenceManager extends PersistenceManager {

    /**
     * The JDBC connection of this persistence manager (a {@link java.sql.Connection}); the
     * caller closes it to give it back.
     */
    Object getConnection();
}
