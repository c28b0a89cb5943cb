/*
 * Stand-in for the Kodo JDO implementation (kodo.*), which no registry serves: only the
 * members this project calls, handing on to DataNucleus 3.2.
 */
package kodo.util;

import javax.jdo.JDOFatalUserException;

/**
 * A configuration or usage error that the persistence layer cannot recover from.
 */
public class FatalUserException extends JDOFatalUserException {

    public FatalUserException(String msg) {
        super(msg);
    }

    public FatalUserException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
