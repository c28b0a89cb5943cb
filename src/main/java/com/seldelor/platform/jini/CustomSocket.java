/*
 * Client socket that, right after connecting, answers the server's challenge with a digest of a
 * password chosen for the remote address and port. The provider is static and shared by every
 * instance, while handshakeDone_ records per socket that the exchange has already run.
 */
package com.seldelor.platform.jini;

import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;
import java.net.UnknownHostException;

public class CustomSocket extends Socket
{
	public interface PasswordProvider
	{
		String getPassword(InetAddress host, int port);
	}

	private static final Logger LOG = LogFactory.getLogger(CustomSocket.class);

	/**
	 * When null, handShake skips the exchange and sends no response.
	 */
	private static PasswordProvider passwordProvider_ = null;

	public static void setPasswordProvider(PasswordProvider provider)
	{
		passwordProvider_ = provider;
	}

	public static PasswordProvider getPasswordProvider()
	{
		return passwordProvider_;
	}

	private boolean handshakeDone_ = false;

	public CustomSocket()
	{
		super();
	}

	public CustomSocket(InetAddress host, int port, boolean stream) throws IOException
	{
		super(host, port, stream);
	}

	public CustomSocket(InetAddress address, int port, InetAddress localAddr, int localPort)
			throws IOException
	{
		super(address, port, localAddr, localPort);
	}

	public CustomSocket(InetAddress address, int port) throws IOException
	{
		super(address, port);
	}

	public CustomSocket(Proxy proxy)
	{
		super(proxy);
	}

	public CustomSocket(SocketImpl impl) throws SocketException
	{
		super(impl);
	}

	public CustomSocket(String host, int port, boolean stream) throws IOException
	{
		super(host, port, stream);
	}

	public CustomSocket(String host, int port, InetAddress localAddr, int localPort)
			throws IOException
	{
		super(host, port, localAddr, localPort);
	}

	public CustomSocket(String host, int port) throws UnknownHostException, IOException
	{
		super(host, port);
	}

	/**
	 * The handshake runs only after the TCP connect succeeds; a false result closes the socket
	 * before throwing.
	 */
	public void connect(SocketAddress endpoint, int timeout) throws IOException
	{
		super.connect(endpoint, timeout);
		if (!handShake())
		{
			close();
			throw new IOException(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.36"));
		}
	}

	protected boolean handShake() throws IOException
	{
		// A repeated call only dumps the stack and logs, sending nothing.
		if(handshakeDone_)
		{
			Thread.dumpStack();
			LOG.debug("Handshake already done");
		}
		else if (passwordProvider_ == null)
		{
			LOG.debug("Skipping security handshake");
			handshakeDone_ = true;
		}
		else
		{
			// false because this side only responds; respond reads the 16-byte challenge, then
			// writes the digest, and its IOExceptions pass straight to connect's caller.
			ChallengeResponse chalres = new ChallengeResponse(false);
			chalres.respond(this, passwordProvider_.getPassword(this.getInetAddress(), this
					.getPort()));
			LOG.debug("Security handshake response sent");
			handshakeDone_= true;
		}
		// Every branch returns true, so handshake problems reach the caller only as exceptions.
		return true;
	}
}
