/*
 * Checked exception DbInit.start catches when initializing a database fails.
 */
package com.seldelor.topomgr.jdo;

public class JdoInitException extends Exception {
    public JdoInitException() {
        super();
    }
    public JdoInitException(String msg) {
        super(msg);
    }
}
