package com.seldelor.platform.os;

/**
 * Object which represents a system command.  The Components of the
 * command are separated with a single space.  It can execute the command
 * against an Os.
 */
public class OsCmd
{
    protected final Os os_;
    /**
     * Grows through append; the initial command given to the constructor is never quoted.
     */
    protected final StringBuffer command_;

    /*
     * OsCommand constructor.
     *
     * @param os Execute the command against this system
     */
    public OsCmd(Os os)
    {
        os_ = os;
        command_ = new StringBuffer();
    }

    /*
     * Constructor which starts with an initial command to be executed
     *
     * @param os Execute the command against this system
     * @param command Initial command to be appended.
     */
    public OsCmd(Os os, String command)
    {
        os_ = os;
        command_ = new StringBuffer(command);
    }

   /**
     * Appends text to a previously instantiated OsCmd.
     */
    public OsCmd append(String text)
    {
        // Adds a separator only between parts: new OsCmd(os, "ls").append("-l") gives "ls -l" on a
        // non-Windows Os, and none is added if the text already ends in a space.
        if ((command_.length() > 0)&&(command_.charAt(command_.length() - 1) != ' '))
            command_.append(" ");

		 // Put quotes around strings if this is a WindowsOs,
		 // using cmd-style quoting if the Windows shell we're
		 // connected to is cmd (shell type 1).
		if (os_ instanceof WindowsOs)
		{
			boolean isCmd = false;
			// Any failure reading the shell type, including a session failure, falls back to plain
			// quotes.
			try {
				if( os_.getSession().shellType()==1 ) {
					isCmd = true;
				}
			}
			catch(Exception ignore) {
				// If we couldn't determine the shell type,
				// assume it isn't cmd and use plain quotes.
			}

			if (isCmd)
				command_.append(WindowsOs.quote(text));
			else
				command_.append("\"" + text + "\"");
		}
		else
			command_.append(text);

        // Returned so appends can be chained.
        return this;
    }

    /**
     * Executes this Command
     */
    public String execute()
        throws OsException
    {
        return os_.executeCommand(getCommand());
    }

   /**
     * Executes this Command
     */
    public String execute(int msec)
        throws OsException
    {
        return os_.executeCommand(getCommand(), msec);
    }

    public String getCommand()
    {
        return command_.toString();
    }

    public String toString()
    {
        return command_.toString();
    }
}
