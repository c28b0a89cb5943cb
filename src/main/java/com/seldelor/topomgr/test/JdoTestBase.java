package com.seldelor.topomgr.test;

/**
 * Base class for JDO tests.
 */
public abstract class JdoTestBase {

    /**
     * Clears the instance map.
     */
    public abstract void clearInstanceMap();
}
