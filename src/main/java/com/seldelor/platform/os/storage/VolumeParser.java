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
 * VolumeParser.java - Abstract base class for the parsers for storage volumes.
 * <P>
 * VolumeParser contains a list of parselets that each have a different command to parse
 */
public abstract class VolumeParser
{

    private static final Logger LOG = LogFactory.getLogger( VolumeParser.class );

    private Os os_;
	/**
	 * Keyed by command, so adding the same command again replaces the earlier parselet. HashMap
	 * order is not fixed, so commands run, and volumes come back, in no set order.
	 */
	private HashMap parselets_ = new HashMap();

    /**
     * Constructor - Creates a new VolumeParser for the OS passed in
     * 
     * @param os the Os that will be parsed
     */
    public VolumeParser(Os os)
    {
        os_ = os;
    }

    /**
     * 
     * @return the Os that is being parsed
     */
    protected Os getOs()
    {
        return os_;
    }

    /**
     * Registers a parselet for a command
     * A parselet knows what command to execute and parse for
     * 
     * @param command    - the os command to run
     * @param parselet   - the Parselet that knows how to parse the data
     */
    public void addParselet (String command, Parselet parselet)
    {
        parselets_.put(command, parselet);
    }

    /**
     * Parses the output based on the commands added through addParselet
     * 
     * @return array containing Volume objects found.
     * @throws OsException
     */
    public Volume[] parse() throws OsException
    {
        ArrayList volumes = new ArrayList();
        Iterator pletIterator = parselets_.entrySet().iterator();
        while (pletIterator.hasNext())
        {
            Map.Entry entry = (Map.Entry)pletIterator.next();
            String command = (String)entry.getKey();
            try
            {
                String commandOutput = getOs().getSession().executeCommand(command);
                Parselet plet = (Parselet)entry.getValue();
                volumes.addAll(plet.parse(commandOutput));
            }
            catch (SessionClientException e)
            {
                // A failure whose message mentions "exit status" is only logged, and the remaining
                // commands still run. Any other session error aborts the whole parse.
                if (e.getMessage().contains("exit status"))
                {
                    LOG.warning(PlatformOsLocalizedMessages.getString("PLATFORM.OS.W.135"), e);
                }
                else
                {
                    throw new OsException(PlatformOsLocalizedMessages.class,
                                          "PLATFORM.OS.E.136",
                                          new Object[] {command}, e);
                }
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                throw new OsException(PlatformOsLocalizedMessages.class,
                                      "PLATFORM.OS.E.137", e);
            }
        }
        LOG.debug("Found volumes: " + volumes.size());
        // Returns an empty array when no volumes are found.
        return (Volume[]) volumes.toArray(new Volume[0]);
    }
}
