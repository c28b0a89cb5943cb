package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.OsCommand;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Tests copying, tunnelling, timeouts and command errors of session clients
 * against local and remote hosts.
 */

public class NativeTest extends TestCase {

	/**
	 * The test machine must have this directory, or the isDirectory assertions fail.
	 */
	private static final String HOME = "/home/testuser";
	private static final String TESTSCRIPT = "testscript.sh";
	private static final String LOCALHOST = "localhost";
	private static final String REMOTEHOST1 = "remotehost1.example";
	private static final String REMOTEHOST2= "remotehost2.example";
	/**
	 * Port 79 is the finger service. The tunnels forward LOCALPORT on this host to it.
	 */
	private static final int FINGERPORT = 79;
	private static final int LOCALPORT = 25179;
	/**
	 * Port 0 is used as the invalid end of a tunnel in testBadTunnel.
	 */
	private static final int BADPORT = 0;
	
	private Logger log_ = null;
	
    /**
     * NativeTest constructor comment.
     * @param name the name of the test.
     */
    public NativeTest(String name) {
        super(name);
        // Set before the logger is obtained, so the property is in place when the logger is
        // created.
        System.setProperty("com.seldelor.LogFile", "Tester.log");
		log_ = LogFactory.getLogger("NativeTest");
    }
	
	/**
     * Called before each test 
     */
    protected void setUp() {
    }

    
    /**
     * Creates a test jar file
	 * @return a handle to the jar file
     * @exception IOException an exception occured creating the jar file
     */
	public File createArchive() throws IOException {
	
		File temp = null;
		try {
			temp = File.createTempFile("test", ".jar", new File("/tmp"));
			String line = "/usr/bin/zip "+ temp.getAbsolutePath()+" "+TESTSCRIPT;
			// createTempFile leaves an empty file at this path. Deleting it lets zip create the
			// archive fresh.
			temp.delete();
			// TESTSCRIPT is a relative path, so the test has to run from the directory that holds
			// it.
			OsCommand cmd = new OsCommand(line);
			assertTrue(cmd.execute()==0);
			assertTrue(temp.length()>0);
		}
		catch (Exception ex) {
			log_.error("createArchive", ex);
			fail("Exception"+ex.getMessage());
		}
		// Reached only on success, because fail() throws.
		return temp;
	}
	
    /**
     * Test the local (within same host) copy session
     */
	public void testLocalCopy() {

		File temp = null;
		File temp2 = null;
		log_.debug("testLocalCopy");
		try {
			assertTrue((new File(HOME)).isDirectory());
			temp = File.createTempFile("test","me",new File("/tmp"));
			// The copy target is the temp file's path with "2" appended. The target existing
			// afterwards is the proof that the copy worked.
			temp2 = new File(temp.getAbsolutePath()+"2");
			IpAddress ip = (IpAddress) ModelFactory.newInstance( IpAddress.class);
			ip.setDotNotation(LOCALHOST);
			SessionClient session = SessionClientFactory.createSessionClient( ip);
			session.copyToRemote(temp.getAbsolutePath(), temp2.getAbsolutePath());
			// exec the script
			session.executeCommand("sh "+TESTSCRIPT);
			assertTrue(temp2.exists());
		}
		catch (Exception ex) {
			log_.error("testLocalCopy", ex);
			fail("Exception"+ex.getMessage());
		}
		finally {
			// A fail() here replaces any failure raised earlier in the test.
			try {
				if ((temp!=null)&&(temp.exists()))
					temp.delete();
				if ((temp2!=null)&&(temp2.exists()))
					temp2.delete();
			}
			catch (Exception ex) {
				log_.error("testLocalCopy", ex);
				fail("Exception"+ex.getMessage());
			}
		}
	}
	
    /**
     * Test the remote copy session
     */
	public void testRemoteCopy() {
		testRemoteCopy(REMOTEHOST1);
		testRemoteCopy(REMOTEHOST2);
	}		
		
	/**
     * Test the remote copy session
	 *
	 * @param host the host name to do the ssh copy on
     */
	public void testRemoteCopy(String host) {

		log_.debug("testRemoteCopy");
		SessionClient session=null;
		assertTrue((new File(HOME)).isDirectory());
		try {
			createArchive().delete();
			IpAddress ip = (IpAddress) ModelFactory.newInstance( IpAddress.class);
			ip.setDotNotation(host);
			session = SessionClientFactory.createSessionClient( ip);
			session.copyToRemote(TESTSCRIPT, "/tmp/"+TESTSCRIPT);
			// exec the script
			String output = (session.executeCommand("sh /tmp/"+TESTSCRIPT)).trim();
			log_.debug("output is:"+output);
			assertEquals("Test Passed", output.trim());
		}
		catch (Exception ex) {
			log_.error("testRemoteCopy", ex);
			fail("Exception " + ex);
		}
		// After every case, the session must still run a command.
		checkConnect(session);
	}
	
    /**
     * Test a copy session that should fail
     */
	public void testBadCopy() {
		testBadCopy(REMOTEHOST1);
		testBadCopy(REMOTEHOST2);
	}
		
	/**
     * Test a copy session that should fail
	 *
	 * @param host the host to execute the copy on
     */
	public void testBadCopy(String host) {

		log_.debug("testBadCopy");
		SessionClient session = null;
		assertTrue((new File(HOME)).isDirectory());
		try {
			createArchive().delete();
			IpAddress ip = (IpAddress) ModelFactory.newInstance( IpAddress.class);
			ip.setDotNotation(host);
			session = SessionClientFactory.createSessionClient( ip);
			// This target is expected to fail. The pass path is a SessionClientException whose
			// message starts with "Copy failed" (index 0).
			session.copyToRemote(TESTSCRIPT, "/badfile");
			// exec the script
			(session.executeCommand("sh "+TESTSCRIPT)).trim();
			log_.debug("returned from bad copy!");
			fail("shouldn't have returned from bad copy");
		}
		catch (SessionClientException s) {
			log_.debug("copy failed as expected:"+s);
			assertTrue(s.getMessage().indexOf("Copy failed")==0);
		}
		catch (Exception ex) {
			log_.error("testBadCopy", ex);
			fail("Exception " + ex);
		}
		
		checkConnect(session);
	}
	
    /**
     * Test the tunnelling facility
     */
	public void testTunnel() {
		testTunnel(REMOTEHOST1);
		testTunnel(REMOTEHOST2);
	}
	
    /**
     * Test the tunnelling facility
	 *
	 * @param host the host to attempt to create a tunnel to
     */
	public void testTunnel(String host) {
		
		log_.debug("testTunnel, host: "+host);
		SessionClient session = null;
		SessionTunnel tunnel = null;
		Socket sock = null;
		byte [] buf = new byte[2000];
		int i;
		int ix=0;
		
		try {
			IpAddress ip = (IpAddress) ModelFactory.newInstance( IpAddress.class);
			ip.setDotNotation(host);
			session = SessionClientFactory.createSessionClient( ip);
			tunnel = session.getTunnel(LOCALPORT,FINGERPORT);
			log_.debug("trying to finger remote host through tunnel");
			// Connects to the local end of the tunnel; the data goes on to the remote finger port.
			sock = new Socket(LOCALHOST, LOCALPORT);
			BufferedOutputStream os = new BufferedOutputStream(sock.getOutputStream());
			BufferedInputStream is = new BufferedInputStream(sock.getInputStream());
			os.write("testuser\n\r".getBytes());
			os.flush();
			// Reads until end of stream or until the 2000-byte buffer is full. When ix reaches
			// 2000, the requested length is 0, read returns 0, and the loop ends.
			while ((i= is.read(buf, ix, buf.length-ix))>0)
				ix+=i;
			log_.debug("tunnel, read:"+(new String(buf, 0, ix)));
			assertTrue((new String(buf)).indexOf("testuser")>0);
			tunnel.closeTunnel();
			tunnel = null;
			log_.debug("tunnel done");
		}
		catch (Exception ex) {
			log_.error("testTunnel", ex);
			fail("Exception"+ex.getMessage());
		}
		finally {
			try {
				if (sock!=null)
					sock.close();
			}
			catch (IOException e) {
				log_.error("testTunnel", e);
			}
			if (tunnel!=null)
				tunnel.closeTunnel();
		}
		
		checkConnect(session);
	}
	
    /**
     * Test an attempt to create an invalid tunnel
     */
	public void testBadTunnel() {
		// In each call, one end of the tunnel is port 0. Only a SocketException from the socket or
		// stream calls counts as a pass.
		testBadTunnel(REMOTEHOST1, LOCALPORT,BADPORT);
		testBadTunnel(REMOTEHOST1, BADPORT, FINGERPORT);
		testBadTunnel(REMOTEHOST2, LOCALPORT,BADPORT);
		testBadTunnel(REMOTEHOST2, BADPORT, FINGERPORT);
	}
	
    /**
     * Test an attempt to create an invalid tunnel
	 *
	 * @param host the host to connect to
	 * @param localport the local port
	 * @param remoteport the remote port
     */
	public void testBadTunnel(String host, int localport, int remoteport) {
		
		log_.debug("testBadTunnel, host: "+host);
		SessionClient session = null;
		SessionTunnel tunnel=null;
		byte [] buf = new byte[2000];
		int i;
		int ix=0;
		
		Socket sock=null;
		try {
			IpAddress ip = (IpAddress) ModelFactory.newInstance( IpAddress.class);
			ip.setDotNotation(host);
			session = SessionClientFactory.createSessionClient( ip);
			tunnel = session.getTunnel(localport,remoteport);
			log_.debug("trying to finger remote host through tunnel");
			sock = new Socket(LOCALHOST, localport);
			BufferedOutputStream os = new BufferedOutputStream(sock.getOutputStream());
			BufferedInputStream is = new BufferedInputStream(sock.getInputStream());
			os.write("testuser\n\r".getBytes());
			os.flush();
			while ((i= is.read(buf, ix, buf.length-ix))>0)
				ix+=i;
			log_.debug("tunnel, read:"+(new String(buf, 0, ix)));
			// AssertionFailedError is not an Exception, so neither catch below swallows it.
			fail("should never have reached this point");
			tunnel.closeTunnel();
			log_.debug("tunnel done");
		}
		catch (SocketException s) {
			
			log_.debug("socket failed, as expected:"+s);
			
		}
		catch (Exception ex) {
				log_.error("testBadTunnel", ex);
				fail("Exception"+ex.getMessage());
		}
		finally {
			try {
				if (sock!=null)
					sock.close();
			}
			catch (IOException e) {
				log_.error("testBadTunnel", e);
			}
			// The tunnel is closed on every path, including failed assertions.
			if (tunnel!=null)
				tunnel.closeTunnel();
		}
		checkConnect(session);
	}

    /**
     * Test execute command timeouts
     */
	public void testTimeout() {
		// Each host runs twice, so a fresh session must still work after the first run's timeout.
		testTimeout(REMOTEHOST1);
		testTimeout(REMOTEHOST1);
		testTimeout(REMOTEHOST2);
		testTimeout(REMOTEHOST2);
	}
	
    /**
     * Test execute command timeouts
	 * @param host the host to execute a timeout command on
     */
	public void testTimeout(String host) {	
		SessionClient session=null;
		String output;
		log_.debug("testTimeout, host: "+host);
		try {
			IpAddress ip = (IpAddress) ModelFactory.newInstance( IpAddress.class);
			ip.setDotNotation(host);
			session = SessionClientFactory.createSessionClient( ip);
			// A 10 s sleep against a 2000 ms timeout must raise SessionCommandFailedException.
			output = session.executeCommand("sleep 10", (long)2000);
			log_.debug("returned from sleep!, output:"+output);
			fail("shouldn't have returned from 'sleep 10'");
		}
		catch (SessionCommandFailedException cf) {
			log_.debug("exepected error occurred:"+cf);
		}
		catch (Exception ex) {
			log_.error("testTimeout", ex);
			fail("Exception"+ex.getMessage());
		}
		
		checkConnect(session);
	}
	
    /**
     * Test execute command errors
     */
	public void testError() {
		testError(REMOTEHOST1);
		testError(REMOTEHOST1);
		testError(REMOTEHOST2);
		testError(REMOTEHOST2);
	}
	
    /**
     * Test execute command errors
	 * @param host the host to execute a failing command on
     */
	public void testError(String host) {	
		SessionClient session=null;
		log_.debug("testError, host: "+host);
		
		try {
			IpAddress ip = (IpAddress) ModelFactory.newInstance( IpAddress.class);
			ip.setDotNotation(host);
			session = SessionClientFactory.createSessionClient( ip);
			// A nonzero exit status must raise SessionCommandFailedException.
			session.executeCommand("exit 2", (long)2000);
			log_.debug("returned from exit!");
			fail("shouldn't have returned from 'exit 2'");
		}
		catch (SessionCommandFailedException cf) {
			log_.debug("exepected error occurred:"+cf);
		}
		catch (Exception ex) {
			log_.error("testError", ex);
			fail("Exception"+ex.getMessage());
		}
		
		checkConnect(session);
	}
	
	/**
     * Check if the session is still connected
     *
	 * @param session the session to check
     */
	private void checkConnect(SessionClient session) {
		String output=null;
		log_.debug("checkConnect");
		try
		{
			String cmd = "echo 'passed'";
			// A null session leaves output null. trim() then throws, and the catch turns that into
			// a failure.
			if (session!=null)
				output = session.executeCommand(cmd);
			log_.debug("output is:"+output);
			assertEquals("passed", output.trim());
		}
		catch(Exception ex)
		{
			log_.error("checkConnect", ex );
			fail("Exception "+ex);
		}
	}
	
	/**
     * Returns the suite of tests being tested.
     * @return suite of tests being tested.
     */
    public static Test suite() {
        // The one-argument overloads run only through these no-argument methods, in the order
        // listed.
        TestSuite suite = new TestSuite();
        suite.addTest( new NativeTest( "testLocalCopy"));
        suite.addTest( new NativeTest( "testRemoteCopy"));
        suite.addTest( new NativeTest( "testTunnel"));
		suite.addTest( new NativeTest( "testError"));
		suite.addTest( new NativeTest( "testTimeout"));
        suite.addTest( new NativeTest( "testBadTunnel"));
        suite.addTest( new NativeTest( "testBadCopy"));
        return suite;
    }
}
