/*
 * Checks that a ProcessTree rooted at the process that launched a ksh shell lists more than that
 * process alone. A background thread runs a ten-second sleep command as a child. The test keeps
 * rebuilding the tree until the child shows up or the thread ends, then waits for the thread.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.OsCommand;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class OsProcessL2Test extends TestCase
{
    private static final Logger LOG = LogFactory.getLogger(OsProcessL2Test.class);

    public OsProcessL2Test(String testName)
    {
        super(testName);
    }

    public static void main (String[] args)
    {
        TestRunner.run(suite());
    }

    public static Test suite()
    {
        TestSuite suite = new TestSuite(OsProcessL2Test.class);

        return suite;
    }

    public void testTree()
    {
        Os os = OsFactory.newOs();
        try
        {
            // The shell prints its parent pid, which becomes the tree root. Output that is not a
            // number makes parseInt throw and ends the test with an error.
            OsCommand command = new OsCommand("ksh -c 'echo $PPID'");
            command.execute();
            int pid = Integer.parseInt(command.getOutput().trim());
            LOG.debug("PID = " + pid);
            // The tree is rebuilt until the sleeping child is listed under the root or the thread
            // running it has ended.
            Thread t = createSomeChildren();
            int count = 0;
            while(count <= 1 && t.isAlive())
            {
                ProcessTree tree = new ProcessTree(os);
                ProcessIterator it = tree.iterator(pid); // start with our process
                // Reset for each rebuild. The iterator also yields the root, so a count of 2 or
                // more means at least one descendant was found.
                count = 0;
                while(it.hasNext())
                {
                    LOG.info("Process = " + it.next().getPid());
                    count++;
                }
                Thread.yield();
            }
            // Fails when the thread ended before any descendant appeared in a rebuilt tree.
            assertTrue("Process should have at least one child", count > 1);
            // Waits for the sleep command to finish, about ten seconds.
            t.join();
            LOG.debug("Test passed");
        }
        catch(InterruptedException ex)
        {
            fail(ex.getMessage());
        }
    }

    private Thread createSomeChildren()
    {
        Thread t = new Thread(new Runnable()
        {
            public void run()
            {
                OsCommand command = new OsCommand("sleep 10");
                try
                {
                    command.execute();
                }
                catch(InterruptedException e)
                {
                    LOG.error(e);
                    Assert.fail();
                }
                LOG.info("Command stopped");
            }
        });

        t.start();
        return t;
    }
}
