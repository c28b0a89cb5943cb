package com.seldelor.platform.session;

/**
 * Thrown by the session architecture when a command it ran failed.
 */
public class SessionCommandFailedException
    extends SessionClientException
{
    /** the exit status returned by the command. */
    int exitstatus_ = 0;
    /** the actual command, as executed by us on the command line */
    String command_ = "<unknown>";

    /**
     * Constructor using a localized String.
     *
     * @param msg the detailed message
     */
    public SessionCommandFailedException(String msg) {
        // The exit status stays 0 and the command stays "<unknown>" unless set, so a status of 0
        // does not show that the command succeeded.
        super(msg);
    }

    public SessionCommandFailedException(String msg, int status) {
        super(msg);
        exitstatus_ = status;
    }
    /**
     * The output is handed to the two-argument superclass constructor together with the message.
     */
    public SessionCommandFailedException(String msg, int status, String output) {
        super(msg,output);
        exitstatus_ = status;
    }
    /**
     * Constructor using a key name from a localized messages bundle.
     *
     * @param localizedMessageClass the <code>Class</code> containing the key to retrive
     * @param key the key to retrive from the class
     * @param parms objects that take the place of numbered markers in the retrieved key
     */
    public SessionCommandFailedException(Class localizedMessageClass, String key, Object[] parms)
    {
        super(localizedMessageClass, key, parms);
    }

    public SessionCommandFailedException(Class localizedMessageClass, String key) {
        super(localizedMessageClass,key);
    }


    /**
     * Only this constructor, and the two above that take a status, set the exit status; all other
     * constructors leave it at 0.
     */
    public SessionCommandFailedException(Class localizedMessageClass, String key, int status) {
        super(localizedMessageClass,key);
        exitstatus_ = status;
    }

    /**
     * Return the exit status that was returned by the command
     */
    public int getExitStatus() {
        return exitstatus_;
    }

    /**
     * Return the command that was issued.
     */
    public String getCommand() {
        return command_;
    }

    /**
     * Set the actual command that was used.
     */
    public void setCommand(String command) {
        // No constructor sets the command, so callers must set it afterwards or it stays
        // "<unknown>".
        command_ = command;
    }
}
