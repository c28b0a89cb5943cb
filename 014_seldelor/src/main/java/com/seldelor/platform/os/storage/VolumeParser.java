package com.seldelor.platform.os.storage;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.SessionClientException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Generic workflow for parsing volumes/filesystems: each registered command
 * is run through the Os session and its output handed to its parselet.
 * Subclasses need access to Os, Session, etc and so it is exposed in this
 * abstract base class.
 */
public abstract class VolumeParser
{
	private static final Logger LOG = LogFactory.getLogger(VolumeParser.class);
	private Os os_;
	/**
	 * Keyed by command, so a command added twice keeps only its last parselet. HashMap order means
	 * commands run in no fixed order.
	 */
	private HashMap parselets_ = new HashMap();

	public VolumeParser(Os os)
	{
		os_ = os;
	}
	protected Os getOs()
	{
		return os_;
	}
	/**
	 * @param parselet could be either a regex or function object
	 */
	public void addParselet(String command, Parselet parselet)
	{
		parselets_.put(command, parselet);
	}
	/**
	 * Runs every registered command through the session and concatenates the volumes all parselets
	 * return.
	 */
	public Volume[] parse() throws OsException
	{
		ArrayList volumes = new ArrayList();
		Parselet plet;
		String commandOutput;
		for (Iterator pletIterator = parselets_.entrySet().iterator(); 
			pletIterator.hasNext();)
		{
			Map.Entry entry = (Map.Entry) pletIterator.next();
			String command = (String)entry.getKey();
			try 
			{
				commandOutput = getOs().getSession().executeCommand(command);
				plet = (Parselet) entry.getValue();
				volumes.addAll(plet.parse(commandOutput));
			} 
			catch (SessionClientException e)
			{
				// A non-zero exit is only logged and that command's volumes are skipped, so one
				// varied-off vg does not abort the scan. Other session failures abort with the
				// command named.
				if (e.getMessage().contains("exit status")) // vg may have been varied off
					LOG.warning(PlatformOsLocalizedMessages.getString("PLATFORM.OS.W.135"), e);
				else
					throw new OsException(PlatformOsLocalizedMessages.class,
						"PLATFORM.OS.E.136", new Object[] { command }, e);
			}
			catch (InterruptedException e)
			{
				// Interruption aborts the whole parse, and volumes gathered so far are dropped.
				Thread.currentThread().interrupt();
				throw new OsException(PlatformOsLocalizedMessages.class, 
					"PLATFORM.OS.E.137", new Object[0], e);
			}
		}
		LOG.debug("Found volumes: "+volumes.size());
		return (Volume[]) volumes.toArray(new Volume[0]);
	}
	
}
