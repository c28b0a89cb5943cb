package com.seldelor.platform.os;

/**
 * Object which represents a system command that is executed on the
 * gateway of an Os.
  */
public class OsCmdOnGateway extends OsCmd
{
    /*
     * Constructor which starts with an initial command to be executed
     *
     * @param os Execute the command against this system
     * @param command Initial command to be appended.
     */
    public OsCmdOnGateway(Os os, String command)
    {
        // Quoting in the inherited append still follows the type of the target Os, not of the
        // gateway.
        super(os, command);
    }

    /**
     * Executes this Command
     */
    public String execute()
        throws OsException
    {
        // Same command text, sent to the gateway instead of the target system.
        return os_.executeCommandOnGateway(getCommand());
    }

    /**
     * Executes this Command
     */
    public String execute(int msec)
        throws OsException
    {
        return os_.executeCommandOnGateway(getCommand(), msec);
    }

    public String toString()
    {
        return "{OsCmdOnGateway: " + getCommand() + "}";
    }

}
