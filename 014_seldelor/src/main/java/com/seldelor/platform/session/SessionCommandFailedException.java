/*
 * A SessionClientException for a command that ran and failed, carrying its exit status and command
 * text. The status is 0 unless a constructor is given one, and the command reads "<unknown>" until
 * setCommand is called.
 */
package com.seldelor.platform.session;

public class SessionCommandFailedException extends SessionClientException
{
    int exitstatus_;
    String command_;
    
    public SessionCommandFailedException(final String msg) {
        super(msg);
        this.exitstatus_ = 0;
        this.command_ = "<unknown>";
    }
    
    public SessionCommandFailedException(final String msg, final int exitstatus) {
        super(msg);
        this.exitstatus_ = 0;
        this.command_ = "<unknown>";
        this.exitstatus_ = exitstatus;
    }
    
    /**
     * output is handed to the superclass with the message; this class keeps no copy of it.
     */
    public SessionCommandFailedException(final String msg, final int exitstatus, final String output) {
        super(msg, output);
        this.exitstatus_ = 0;
        this.command_ = "<unknown>";
        this.exitstatus_ = exitstatus;
    }
    
    public SessionCommandFailedException(final Class localizedMessageClass, final String key, final Object[] parms) {
        super(localizedMessageClass, key, parms);
        this.exitstatus_ = 0;
        this.command_ = "<unknown>";
    }
    
    public SessionCommandFailedException(final Class localizedMessageClass, final String key) {
        super(localizedMessageClass, key);
        this.exitstatus_ = 0;
        this.command_ = "<unknown>";
    }
    
    public int getExitStatus() {
        return this.exitstatus_;
    }
    
    public String getCommand() {
        return this.command_;
    }
    
    /**
     * The only place the command text is set; no constructor takes it.
     */
    public void setCommand(final String command) {
        this.command_ = command;
    }
}
