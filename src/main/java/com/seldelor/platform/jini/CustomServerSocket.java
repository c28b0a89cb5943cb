/*
 * Server socket whose accept returns only after the client passes the ChallengeResponse check,
 * using one password from a process-wide provider. accept does the plain TCP accept, runs
 * handShake, and closes the socket before throwing when the handshake fails or raises an
 * IOException.
 */
package com.seldelor.platform.jini;

import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class CustomServerSocket extends ServerSocket
{
	public interface PasswordProvider
	{
		String getPassword();
	}

	private static final Logger LOG = LogFactory.getLogger(CustomServerSocket.class);

	/**
	 * Static, so every instance shares it; it must be set before the first accept because
	 * handShake calls it without a null check.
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

	public CustomServerSocket() throws IOException
	{
		super();
	}

	public CustomServerSocket(int port, int backlog, InetAddress bindAddr) throws IOException
	{
		super(port, backlog, bindAddr);
	}

	public CustomServerSocket(int port, int backlog) throws IOException
	{
		super(port, backlog);
	}

	public CustomServerSocket(int port) throws IOException
	{
		super(port);

	}

	public Socket accept() throws IOException
	{
		Socket accepted = super.accept();
		LOG.debug("Socket accepted: " + accepted);
		boolean shaken;
		try
		{
			shaken = handShake(accepted);
		}
		catch (IOException e)
		{
			// Closing here keeps the accepted connection from staying open before the original
			// exception is rethrown.
			try
			{
				accepted.close();
			}
			catch (IOException ignored)
			{
			}
			throw e;
		}
		if (!shaken)
		{
			accepted.close();
			throw new IOException(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.35"));
		}
		return accepted;
	}

	protected boolean handShake(Socket accepted) throws IOException
	{
		// A new ChallengeResponse per connection keeps each socket's challenge separate.
		ChallengeResponse chalres = new ChallengeResponse(true);
		chalres.challenge(accepted);
		return chalres.validateResponse(accepted, passwordProvider_.getPassword());
	}
}
