/*
 * Command-line driver, built on a JUnit TestCase, that publishes a single state change event to
 * the change manager so that its handling of state events can be checked. setUp prepares the RMI
 * properties and security manager in the same way as the raw-event sender, but looks up only the
 * change manager service. test builds the event from the arguments and publishes it; exceptions
 * become test failures.
 */
package com.seldelor.changemgr.test;

import com.seldelor.changemgr.jini.ChangeManagerServiceInterface;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.util.Props;

import java.rmi.RMISecurityManager;

import junit.framework.TestCase;

/** Used to test whether state change events are propagated
 * back to the Change Manager and can thus be reported on
 * (in addition to raw events).
 */
public class SendStateChangeEvents extends TestCase {

    private ChangeManagerServiceInterface mgr_;

    /** Creates the test case
     * @param name test name
     */

    public SendStateChangeEvents(String name) {
        super(name);
    }


    protected void setUp() {
        System.out.println("CM.setup");
        try
        {
            // Port 0 means the codebase uses the default port 8080.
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
            System.setProperty( "java.security.policy", Props.getHome()+"/etc/policy.all");
            System.setSecurityManager(new RMISecurityManager());
            mgr_ = (ChangeManagerServiceInterface) JiniServiceFactory.getInstance().getJiniService(ChangeManagerServiceInterface.class);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            fail(e.getMessage());
        }
    }

    /**
     * args[0] is the object Guid; only an args[1] of exactly "true" marks the event as propagated.
     */
    public void test(String[] args)
    {
        try
        {
            Guid objectIdOne = new Guid(args[0]);
            // The comparison is exact and case-sensitive, so "True" or "yes" both give false.
            boolean propagated = ("true".equals(args[1]))?true:false;

            System.out.println("Object id is " + objectIdOne);
            System.out.println("Propagated "+ propagated);
            // Built with "Test" and null as constructor arguments; the Guid, the propagated flag
            // and a new severity of 4 are set afterwards.
            StateChangeEvent objModifEvent = new StateChangeEvent( "Test",
            		null);
            objModifEvent.setPropagated(propagated);
            objModifEvent.setGuid(objectIdOne);
            objModifEvent.setNewSeverity(4);

            mgr_.publishStateEvent(objModifEvent);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            fail(ex.getMessage());
        }

    }

    /**
     * Needs at least two arguments, and args[0] doubles as the test name; System.exit ends the run
     * once the event is sent.
     */
    public static void main(String []args)
    {

        SendStateChangeEvents tc = new SendStateChangeEvents(args[0]);
        tc.setUp();
        tc.test(args);
        System.exit(0);
    }
}
