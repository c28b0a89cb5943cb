/*
 * Runs integration tests of Ssh2SessionClient against localhost, logging in as a fixed test user.
 * The tests copy a /tmp file onto its own path, unzip an archive built by the local zip binary
 * into the user's home directory, and run the extracted script remotely. createArchive zips the
 * script into a fresh temp file under /tmp, and the last two tests both use it. suite() fixes the
 * order as file copy, unzip, then script run, and the script run expects the script that the unzip
 * test leaves in the home directory.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.logger.Log;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.OsCommand;

import java.io.File;
import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Unit tests for Java session classes
 */
public class Tester extends TestCase
{

    /**
     * USER is both the SSH login and the name of the home directory that every test requires to
     * exist.
     */
    private static final String USER = "testuser";
    private static final String PASSWORD = "PASSWORD_PLACEHOLDER";
    private static final String HOME = "/home/" + USER;
    private static final String TESTSCRIPT = "testscript.sh";
    public Tester(String name)
    {
        super(name);
    }

    @Override
    protected void setUp()
    {

    }

    /**
     * Creates a test archive consisting of trivial scripts
     *
     * @return String with path to test archive.
     *
     */
    public String createArchive()
    throws IOException
    {
        // Create a small zip file to ship across
        File temp = null;

        try
        {
            // createTempFile reserves a unique name under /tmp with a .jar suffix; only that name
            // is kept, because the file itself is deleted before zip runs.
            temp = File.createTempFile("test", ".jar", new File("/tmp"));

            String line = "/usr/bin/zip " + temp.getAbsolutePath() + " " + TESTSCRIPT;
            // Deleting the empty file frees the path so that zip creates the archive there itself
            // rather than being given an existing zero-length file.
            temp.delete();
            OsCommand cmd = new OsCommand(line);
            // A non-zero exit status or an empty archive fails the test here; these failures are
            // not caught below, because assertion failures are errors rather than exceptions.
            assertTrue(cmd.execute() == 0);
            assertTrue(temp.length() > 0);
        }
        catch (Exception ex)
        {
            Log.error("createArchive", ex);
            fail("Exception" + ex.getMessage());
        }

        // Because fail throws, execution only gets here after the try block has finished with temp
        // assigned.
        if (temp != null)
        {
            return temp.getAbsolutePath();
        }

        return null;
    }

    /**
     * Tests basic file copy function
     */
    public void testFileCopy()
    {
        try
        {
            // The home directory is checked locally because the SSH target is this same machine.
            assertTrue(new File(HOME).isDirectory());

            File temp = File.createTempFile("test", "me", new File("/tmp"));

            IpAddress ip = (IpAddress)ModelFactory.newInstance(IpAddress.class);
            ip.setDotNotation("localhost");
            SimpleAuth auth = new SimpleAuth(USER, PASSWORD);

            // The session goes to localhost with the test user's credentials, so the remote side
            // of every copy is this machine's own file system.
            Ssh2SessionClient session = new Ssh2SessionClient(ip, auth);

            // Copies to same root should not be an issue
            session.copyToRemote(temp.getAbsolutePath(), temp.getAbsolutePath());
            // Source and destination are the same path, so this checks that copying a file onto
            // itself leaves it in place.
            assertTrue(temp.exists());
            temp.delete();
        }
        catch (Exception ex)
        {
            Log.error("testFileCopy", ex);
            fail("Exception" + ex.getMessage());
        }
    }

    /**
     * Tests basic file copy and remote file functions as a shell command
     */
    public void testUnzip()
    {
        try
        {
            assertTrue(new File(HOME).isDirectory());

            File destTestScript = new File(HOME, TESTSCRIPT);
            // Removing any script left by an earlier run means the existence check after unzip
            // proves that this run extracted it.
            if (destTestScript.exists())
            {
                destTestScript.delete();
            }

            String temp = createArchive();

            IpAddress ip = (IpAddress)ModelFactory.newInstance(IpAddress.class);
            ip.setDotNotation("localhost");
            SimpleAuth auth = new SimpleAuth(USER, PASSWORD);

            Ssh2SessionClient session = new Ssh2SessionClient(ip, auth);

            // Place archive on target
            session.copyToRemote(temp, temp);
            assertTrue((new File(temp).exists()));
            // unzip -o overwrites without prompting and -d extracts into the home directory, where
            // the script lands under its own name.
            session.executeCommand("unzip -o " + temp + " -d " + HOME);
            assertTrue(new File(HOME, TESTSCRIPT).exists());
            new File(temp).delete();
        }
        catch (Exception ex)
        {
            Log.error("testUnzip", ex);
            fail("Exception " + ex);
        }

    }

    /**
     * Tests running the test script in a live Session
     *
     */
    public void testSshCopySession()
    {
        assertTrue(new File(HOME).isDirectory());

        try
        {
            // Only the side effects of createArchive are wanted here: its assertions check that
            // zip works, and the archive it returns is deleted at once.
            new File(this.createArchive()).delete();

            IpAddress ip = (IpAddress)ModelFactory.newInstance(IpAddress.class);
            ip.setDotNotation("localhost");
            SimpleAuth auth = new SimpleAuth(USER, PASSWORD);

            Ssh2SessionClient session = new Ssh2SessionClient(ip, auth);

            // The bare script name is run remotely, and its whole output must equal Test Passed
            // exactly; suite() runs testUnzip first, and that test extracts this script into the
            // home directory.
            String output = session.executeCommand(TESTSCRIPT);
            assertEquals("Test Passed", output);
        }
        catch (Exception ex)
        {
            Log.error("testSshCopySession", ex);
            fail("Exception " + ex);
        }
    }

    public static Test suite()
    {
        TestSuite suite = new TestSuite();

        // Tests are added by name in a fixed order rather than by reflection, so testUnzip always
        // runs before testSshCopySession.
        suite.addTest(new Tester("testFileCopy"));
        suite.addTest(new Tester("testUnzip"));
        suite.addTest(new Tester("testSshCopySession"));

        return suite;
    }
}
