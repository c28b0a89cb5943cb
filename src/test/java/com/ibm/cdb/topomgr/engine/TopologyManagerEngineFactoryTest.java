package com.ibm.cdb.topomgr.engine;

import com.seldelor.topomgr.engine.TopologyManagerEngine;
import com.seldelor.topomgr.proxy.SecurityManagerProxyFactory;
import com.seldelor.topomgr.proxy.UserManagerProxyFactory;

import junit.framework.TestCase;

/**
 * The service's transactions find their engine by the token that beginTransaction hands out:
 * each engine taken gets its own token, the token finds that engine until it is released, and
 * then nothing. The security and user managers are the local stub proxies, set as the
 * service's setSecurityManagerProxy and setUserManagerProxy set them, instead of Jini lookups.
 */
public class TopologyManagerEngineFactoryTest extends TestCase {

    public void testTokenFindsItsEngineUntilReleased() {
        SecurityManagerProxyFactory.setProxyClass("com.seldelor.topomgr.proxy.SecurityManagerStubProxyFactory");
        UserManagerProxyFactory.setProxyClass("com.seldelor.topomgr.proxy.UserManagerStubProxyFactory");
        TopologyManagerEngineFactory.initPool();
        TopologyManagerEngine first = TopologyManagerEngineFactory.getEngine(0, null, 0);
        TopologyManagerEngine second = TopologyManagerEngineFactory.getEngine(0, null, 0);
        assertNotSame(first, second);
        assertTrue(first.getToken() > 0);
        assertTrue(first.getToken() != second.getToken());

        assertSame(first, TopologyManagerEngineFactory.getEngine(0, null, first.getToken()));
        TopologyManagerEngineFactory.releaseEngine(first);
        assertNull(TopologyManagerEngineFactory.getEngine(0, null, first.getToken()));
        assertSame(second, TopologyManagerEngineFactory.getEngine(0, null, second.getToken()));
        TopologyManagerEngineFactory.releaseEngine(second);
    }
}
