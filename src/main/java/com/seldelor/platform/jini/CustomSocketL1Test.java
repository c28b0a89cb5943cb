/*
 * JUnit test that exports an RMI object through the custom socket factories and calls it, so new
 * connections go through the challenge–response handshake. Both socket classes receive password
 * providers before the export.
 */
package com.seldelor.platform.jini;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.net.InetAddress;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class CustomSocketL1Test extends TestCase
{

	public static final Logger LOG = LogFactory.getLogger(CustomSocketL1Test.class);

	/**
	 * Create the test case
	 * 
	 * @param testName
	 *            name of the test case
	 */
	public CustomSocketL1Test(String testName)
	{
		super(testName);
	}

	public static void main(String[] args)
	{
		TestRunner.run(suite());
	}

	/**
	 * @return the suite of tests being tested
	 */
	public static Test suite()
	{
		TestSuite suite = new TestSuite(CustomSocketL1Test.class);
		return suite;
	}

	public void testRMI()
	{
		// Client and server providers return the same string, so the digests match and connections
		// are accepted.
		CustomSocket.setPasswordProvider(new CustomSocket.PasswordProvider()
		{
			public String getPassword(InetAddress host, int port)
			{
				return "password";
			}
		});
		CustomServerSocket
				.setPasswordProvider(new CustomServerSocket.PasswordProvider()
				{
					public String getPassword()
					{
						return "password";
					}
				});
		RMIService service = new RMIService();
		final RMIServiceInterface rservice = service.getStub();
		try
		{
			// A ping on a second thread runs while the main thread's calls are in progress; since
			// each call sleeps five seconds, the calls overlap in time.
			Thread tpi = new Thread(new Runnable()
			{
				public void run()
				{
					try
					{
						rservice.ping();
					} catch (RemoteException e)
					{
						e.printStackTrace();
						Assert.fail();
					}
				}
			});
			tpi.start();
			// Main-thread calls run one after another, taking about twenty seconds in all.
			rservice.ping();
			rservice.pang();
			rservice.pong();
			rservice.ping();
		} catch (RemoteException e)
		{
			e.printStackTrace();
			fail();
		}
	}
	
	private interface RMIServiceInterface extends Remote
	{
	 void ping() throws RemoteException;
	 void pang() throws RemoteException;
	 void pong() throws RemoteException;
	}
	/**
	 * Serves as both the remote object and the holder of its own stub.
	 */
	private static class RMIService implements RMIServiceInterface
	{
		private RMIServiceInterface stub_ ;
		public RMIService()
		{
			try
			{
			// Exports on fixed port 12001 with the custom client and server factories; a
			// RemoteException fails the test.
			stub_ = (RMIServiceInterface) UnicastRemoteObject.exportObject(this, 12001, new CustomSocketFactory(), new CustomServerSocketFactory());
			} catch (RemoteException e)
			{
				e.printStackTrace();
				Assert.fail();
			}
		}
		private RMIServiceInterface getStub()
		{
			return stub_;
		}
		/**
		 * Each method logs, sleeps five seconds and logs again; an interrupt is printed and the
		 * method returns normally.
		 */
		public void ping() throws RemoteException
		{
			LOG.debug("ping called");
			try
			{
				Thread.sleep(5000);
				LOG.debug("ping done");
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
		public void pang() throws RemoteException
		{
			LOG.debug("pang called");
			try
			{
				Thread.sleep(5000);
				LOG.debug("pang done");
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
		public void pong() throws RemoteException
		{
			LOG.debug("pong called");
			try
			{
				Thread.sleep(5000);
				LOG.debug("pong done");
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}	
	}
}
