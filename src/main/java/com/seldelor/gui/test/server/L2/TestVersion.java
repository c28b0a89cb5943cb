/*
 * Replaces the server's topology versions. testVersion logs in and fetches the version list, then
 * sends one removeVersion request for each entry. Next it adds two versions named "Software" with
 * version names "1.1" and "1.3", and logs out. Every call goes through the client proxy with the
 * session context.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.request.VersionRequest;
import com.seldelor.topomgr.TopologyVersion;

import java.util.Iterator;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * The test case for Version.
 **/
public class TestVersion extends MasterTestSuite{
    private static final Logger logger = LogFactory.getSimpleLogger("TestVersion");
    public TestVersion(String name){
        super(name);
    }
    public static Test suite() {
        TestSuite suite = new TestSuite(TestVersion.class);
        return suite;
    }
    public void testVersion() throws Exception{
        login();
        VersionRequest vRequest = new VersionRequest("getVersionList");
        List versionList = (List)clientProxy.performAction(sessionContext, vRequest);
        Iterator it = versionList.iterator();
        TopologyVersion tVersion;
        // Starts at -1, and after each pass it holds the number of the version just removed.
        long version = -1;
        while(it.hasNext()){
            tVersion = (TopologyVersion)it.next();
            logger.debug(tVersion.toString());
            version = tVersion.getVersion();
            // remove each existing version
            vRequest = new VersionRequest("removeVersion");
            vRequest.setVersion(version);
            clientProxy.performAction(sessionContext, vRequest);
            logger.debug("Removed " + version);
        }
        // The adds run only after every removal, so neither new version is among those removed.
        // Each add builds a fresh request, so no field from the removal requests carries over.
        vRequest = new VersionRequest("addVersion");
        vRequest.setVersionName("1.1");
        vRequest.setName("Software");
        vRequest.setCreatedBy("Administrator");
        clientProxy.performAction(sessionContext, vRequest);
        vRequest = new VersionRequest("addVersion");
        vRequest.setVersionName("1.3");
        vRequest.setName("Software");
        vRequest.setCreatedBy("Administrator");
        clientProxy.performAction(sessionContext, vRequest);
        logout();
    }
    public static void main(String[] args){
        // Any exception, including one from setUp, is logged and skips tearDown.
        try{
            TestVersion t = new TestVersion("test");
            t.setUp();
            t.testVersion();
            t.tearDown();
        }catch (Exception e){
            logger.error(e.toString(), e
            );
        }
    }
}
