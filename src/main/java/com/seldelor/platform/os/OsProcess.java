/*
 * Pairs a process id with its Os and signals that process by running the Os's kill command;
 * toString gives the pid in decimal.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.util.OsCommand;

public class OsProcess
{
    private static final Logger LOG = LogFactory.getLogger(OsProcess.class);

    private int pid_;
    private Os os_;

    public OsProcess(Os os, int pid)
    {
        pid_ = pid;
        os_ = os;
    }

    public int getPid()
    {
        return pid_;
    }

    public void kill(int signal)
    {
        try
        {
            // The Os must be an AbstractOs; otherwise this cast throws ClassCastException.
            String kill = ((AbstractOs)os_).getCommandKill();
            // Builds "<kill command> -<signal> <pid>"; for example, signal 9 and pid 1234 give
            // "<kill command> -9 1234".
            OsCommand killCommand = new OsCommand(kill + " -" + signal + " " + pid_);
            // Exit status 0 counts as success. A failure is only logged, never reported to the
            // caller.
            if (killCommand.execute() == 0)
            {
                LOG.debug("Process killed: " + pid_);
            }
            else
                LOG.debug("Process kill failed: " + pid_);
        }
        catch(InterruptedException ex)
        {
            LOG.info(PlatformOsLocalizedMessages.getString("PLATFORM.OS.I.134"));
            // Restores the interrupt flag so code further up still sees the interruption.
            Thread.currentThread().interrupt();
            return;
        }
        catch(OsException e)
        {
            LOG.debug("Process kill failed: OsException" + pid_, e);
        }
    }
    
    @Override
    public String toString()
    {
        return new Integer(pid_).toString();
    }
}
