/*
 * Command-line driver, built on a JUnit TestCase, that publishes one object-modified event to the
 * change manager and then tells the state manager the topology changed. setUp sets the RMI
 * codebase and security policy properties, installs an RMI security manager and looks up both Jini
 * services. test builds the event from the arguments and sends it. Any exception is printed and
 * turned into a test failure.
 */
package com.seldelor.changemgr.test;

import com.seldelor.changemgr.jini.ChangeManagerServiceInterface;
import com.seldelor.monitor.statemanager.StateManagerServiceInterface;
import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.events.ObjectModifiedEvent;

import java.rmi.RMISecurityManager;
import java.util.ArrayList;

import junit.framework.TestCase;

public class SendRawEvents extends TestCase {

    private ChangeManagerServiceInterface mgr_;
    private StateManagerServiceInterface stateMgr;

    /** Creates the test case
     * @param name test name
     */

    public SendRawEvents(String name) {
        super(name);
    }


    protected void setUp() {
        System.out.println("CM.setup");
        try
        {
            // A web port of 0 falls back to port 8080 for the downloadable jar; otherwise the
            // configured port is used.
            if (Props.getWebPort() == 0)
            {
                System.setProperty ("java.rmi.server.codebase",
                                    "http://localhost:8080/lib/sdm-dl.jar");
            }
            else
            {
                System.setProperty ("java.rmi.server.codebase",
                                    "http://localhost:" + Props.getWebPort() +
                                    "/lib/sdm-dl.jar");
            }
            // The policy file under the product home is set before the security manager is
            // installed, since RMI loads classes from the codebase only with a security manager
            // present.
            System.setProperty( "java.security.policy", Props.getHome()+"/etc/policy.all");
            System.setSecurityManager(new RMISecurityManager());

            mgr_ = (ChangeManagerServiceInterface) JiniServiceFactory.getInstance().getJiniService(ChangeManagerServiceInterface.class);
            stateMgr = (StateManagerServiceInterface) JiniServiceFactory.getInstance().getJiniService(StateManagerServiceInterface.class);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            fail(e.getMessage());
        }
    }

    /**
     * args[0] is parsed as the object Guid and args[1] is passed to the event as its second
     * constructor value; the old and new values are fixed test strings.
     */
    public void test(String[] args)
    {
        try
        {
            ArrayList parentIds = new ArrayList();
            // Arguments from index 2 onward, if any, are parsed as Long parent ids; for example,
            // four arguments add args[2] and args[3].
            if ( args.length > 2)
            {
                for (int i = 2 ; i < args.length; i++)
                {
                    parentIds.add(new Long(args[i]));
                }
            }
            Guid objectIdOne = new Guid(args[0]);

            // The object's own Guid is appended after those parent ids.
            parentIds.add(objectIdOne);
            System.out.println("Object id is " + objectIdOne);
            System.out.println("Parent Ids is " + parentIds);

            ObjectModifiedEvent objModifEvent = new ObjectModifiedEvent(
                objectIdOne, args[1], "test", "foo", "oldVal", "newVal",
                    parentIds, System.currentTimeMillis());
                         
            // The raw event goes to the change manager first, and only then is topologyChanged
            // called directly on the state manager.
            mgr_.publishRawEvent(objModifEvent);
            System.out.println("Calling topologyChanged");
            stateMgr.topologyChanged();
            System.out.println("Called topologyChanged");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            fail(ex.getMessage());
        }

    }


    /**
     * args[0], the object Guid, also serves as the test name; System.exit ends the run without
     * waiting on other threads.
     */
    public static void main(String []args)
    {

        SendRawEvents tc = new SendRawEvents(args[0]);
        tc.setUp();
        tc.test(args);
        System.exit(0);
    }

}
