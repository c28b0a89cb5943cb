package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.request.TreeRequest;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * The TestCase for getting the Tree.
 **/
public class TestTree extends MasterTestSuite{
    
    private static final Logger logger = LogFactory.getSimpleLogger("TestTree");

    public TestTree(String s){
        super(s);
    }
    public static Test suite(){
        TestSuite suite = new TestSuite(TestTree.class);
        return suite;
    }
    /**
     * testTree rethrows its exceptions, so tearDown runs only if setUp and testTree complete.
     */
    public static void main(String[] args){
        TestTree t = new TestTree("s");
        t.setUp();
        t.testTree();
        t.tearDown();
    }
    /**
     * Requests the hierarchical tree for view "NavTreePhysical" at version 0 and logs it.
     * Exceptions are logged and rethrown, and logout is then skipped.
     */
    public void testTree(){
        try{
            login();
            TreeRequest tRequest = new TreeRequest("getHierTree");
            tRequest.setVersion(0L);
            tRequest.setViewName("NavTreePhysical");
            TopologyTreeModel treeModel = (TopologyTreeModel)clientProxy.performAction(sessionContext, tRequest);
            logger.debug(treeModel.toString());
            logout();
        }catch (Exception e){
            logger.error(e.toString(), e
            
            );
            throw new RuntimeException(e);
        }
    }
}
