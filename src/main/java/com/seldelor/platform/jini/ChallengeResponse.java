/*
 * Runs a shared-password challenge–response exchange over a connected socket. The server side
 * calls challenge to send 16 random bytes and keep them in challenge_, then validateResponse reads
 * a 16-byte reply and compares it with the MD5 of those bytes followed by the password. The client
 * side calls respond, which reads the 16 bytes and writes back that same digest. validateResponse
 * must run on the same instance after challenge, since it hashes the stored challenge_.
 */
package com.seldelor.platform.jini;

import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.IOException;
import java.math.BigInteger;
import java.net.Socket;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public class ChallengeResponse
{
	private static final Logger LOG = LogFactory.getLogger(ChallengeResponse.class);

	private static final int CHALLENGE_SIZE = 16;
	private static final int DIGEST_SIZE = 16;

	private Random random_ = new SecureRandom();
	private byte[] challenge_;

	public ChallengeResponse(boolean isServer)
	{
		if (isServer)
		{
			random_ = new SecureRandom();
		}
	}

	public void challenge(Socket s) throws IOException
	{
		// A fresh array replaces challenge_ on each call, so a later challenge supersedes the
		// earlier one for validation.
		challenge_ = new byte[CHALLENGE_SIZE];
		random_.nextBytes(challenge_);
		s.getOutputStream().write(challenge_);
		s.getOutputStream().flush();
		LOG.debug("challenge: written: " + printBytes(challenge_));
	}

	public void respond(Socket s, String password) throws IOException
	{
		byte[] challenge = new byte[CHALLENGE_SIZE];
		int total = 0;
		// read may return fewer bytes than asked, so the loop fills the buffer from offset total;
		// a zero count just reads again and end of stream throws.
		while (total < challenge.length)
		{
			int count = s.getInputStream().read(challenge, total, challenge.length - total);
			if (count > 0)
			{
				total += count;
			}
			else if (count < 0)
			{
				throw new IOException(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.36"));
			}
		}
		LOG.debug("respond: got challenge: " + printBytes(challenge));
		byte[] hash = calculateHash(challenge, password);
		s.getOutputStream().write(hash);
		s.getOutputStream().flush();
		LOG.debug("respond: written: " + printBytes(hash));

	}

	public boolean validateResponse(Socket s, String password) throws IOException
	{
		byte[] response = new byte[DIGEST_SIZE];
		int total = 0;
		int tries = 0;
		// A zero or end-of-stream read counts as a failed try followed by a one-second pause; the
		// sixth such read returns false, so a silent peer gets about five seconds.
		while (total < response.length)
		{
			int count = s.getInputStream().read(response, total, response.length - total);
			if (count > 0)
			{
				total += count;
				continue;
			}
			else
			{
				tries++;
				if (tries > 5)
				{
					LOG.debug("validateResponse = timeout; source=" + s);
					return false;
				}
				try
				{
					Thread.sleep(1000);
				} catch (InterruptedException e)
				{
					LOG.error(e);
				}
			}
		}
		byte[] hash = calculateHash(challenge_, password);
		LOG.debug("validateResponse: expecting hash: " + printBytes(hash));
		LOG.debug("validateResponse: got response: " + printBytes(response));
		// Compares byte by byte and returns false at the first difference.
		for (int i = 0; i < hash.length; i++)
		{
			if (response[i] != hash[i])
			{
				LOG.debug("validateResponse = false");
				return false;
			}
		}
		LOG.debug("validateResponse = true");
		return true;
	}

	private byte[] calculateHash(byte[] challenge, String password)
	{
		try
		{
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// The password is encoded with the platform default charset, and a null password
			// throws NullPointerException here.
			byte[] pwBytes = password.getBytes();
			byte[] combinedBytes = new byte[challenge.length + pwBytes.length];
			System.arraycopy(challenge, 0, combinedBytes, 0, challenge.length);
			System.arraycopy(pwBytes, 0, combinedBytes, challenge.length, pwBytes.length);
			digest.update(combinedBytes);
			byte[] digested = digest.digest();
			if (digested.length != DIGEST_SIZE)
			{
				LOG.error(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.E.34", new Object[] { new Integer(DIGEST_SIZE), new Integer(digested.length) }));
			}
			return digested;
		}
		catch (NoSuchAlgorithmException e)
		{
			LOG.error(e);
			// Without MD5 the error is logged and a fixed four-byte array is returned in place of
			// a digest.
			return new byte[] { 'c','m','v','c'};
		}
	}

	private String printBytes(byte[] bytes)
	{
		// BigInteger reads the bytes as a signed two's-complement number, so leading zero bytes
		// vanish and a set top bit gives a minus sign: {0x00,0x0f} prints "f" and {0xff} prints
		// "-1".
		BigInteger bi = new BigInteger(bytes);
		return bi.toString(16);
	}
}
