/*
 * Lists WebModule objects from the server and reports the WebLogic connection count of the one
 * whose guid is "10343". testPlugin logs in and requests all WebModules with the ignore-subclass
 * flag set. It reads each result as a ModelObjectLite and looks up its "webLogicConnections"
 * attribute by name. logout sits in a finally block. main builds the test and runs setUp, logging
 * any exception.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.WebModule;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.common.ModelObjectLite;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestWebLogicPlugin extends MasterTestSuite{
    private static final Logger logger = LogFactory.getSimpleLogger("TestWebLogicPlugin");
    public TestWebLogicPlugin(String message){
        super(message);
    }
    public static Test suite(){
        TestSuite suite = new TestSuite(TestWebLogicPlugin.class);
        return suite;
    }
    public void testPlugin(){
        try{
            login();
            GetAllRequest request = new GetAllRequest ("getAllObjects");
            request.setRequestClass(WebModule.class);
            request.setIgnoreSubClass(true);
            List list = (List)clientProxy.performAction(this.sessionContext,request);
            Iterator it = list.iterator();
            while (it.hasNext()){
                ModelObjectLite obj = (ModelObjectLite)it.next();
                logger.debug("Dealing with id " + obj.getGuid());
                // A new Guid is built on each pass and compared with equals, so a match depends on
                // Guid's equals and not on reference identity.
                if (obj.getGuid().equals(new Guid("10343"))){
                    Object obje = obj.get("webLogicConnections");
                    if (obje != null){
                        // Array.getLength accepts any array, including primitive ones. For a value
                        // that is not an array it throws IllegalArgumentException, which the catch
                        // below logs and rethrows.
                        logger.info("no of connections is " + Array.getLength(obje));
                    }
                }
            }
        }catch (Exception e){
            logger.error(e.toString(), e
            );
            // The exception is logged, then rethrown unchecked so JUnit reports an error; the
            // finally block still runs first.
            throw new RuntimeException(e);
        }finally{
            // Runs on every path, including when login itself throws and after the rethrow in the
            // catch.
            logout();
        }
    }
    public static void main(String []args){
        try{
            TestWebLogicPlugin t= new TestWebLogicPlugin("tesing...");
            t.setUp();
        }catch (Exception e){
            logger.error(e.toString(), e
            );
        }
    }
}
