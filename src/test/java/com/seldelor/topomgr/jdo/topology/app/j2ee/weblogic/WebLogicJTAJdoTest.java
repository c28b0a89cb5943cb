package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

import junit.framework.TestCase;

/**
 * The similarity rule the collection compares of a WebLogic domain rest on, on instances built in
 * memory: the same parent domain, or else the same managedSystemName.
 */
public class WebLogicJTAJdoTest extends TestCase {

    private static WebLogicJTAJdo jta(long parentId, String mss) {
        WebLogicDomainJdo parent = new WebLogicDomainJdo();
        parent.setGuid(BaseJdo.constructGuid(parentId));
        WebLogicJTAJdo jdo = new WebLogicJTAJdo();
        jdo.setParent(parent);
        jdo.setManagedSystemName(mss);
        return jdo;
    }

    public void testSimilarNeedsSameParentOrSameManagedSystemName() {
        assertTrue(jta(1, "a").similarJdo(jta(1, "b")));
        assertTrue(jta(1, "a").similarJdo(jta(2, "a")));
        assertFalse(jta(1, "a").similarJdo(jta(2, "b")));
    }
}
