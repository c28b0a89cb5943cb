/*
 * Builds a command line for an Os one argument at a time in a mutable buffer and runs it through
 * that Os's executeCommand, with or without a timeout.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.session.SessionClient;

/**
 * The wrapper for encapsulating OS level opcodes
 */
public class OsCmd {

    protected final Os os_;
    protected final StringBuffer command_;

    public OsCmd(Os os) {
	    this.os_ = os;
	    this.command_ = new StringBuffer();
    }

    public OsCmd(Os os, final String command) {
	    this.os_      = os;
	    this.command_ = new StringBuffer(command);
    }
 
    public OsCmd(Os os, final String command, boolean unused) {
	    this(os, command);
    }

    /**
     * Inserts a space only when the buffer is non-empty and does not already end in one, so
     * append("-l") after either "ls" or "ls " gives "ls -l".
     */
    public OsCmd append(final String arg) {
	if (command_.length()>0) {
	    if (command_.charAt(command_.length()-1)!=' ') {
		command_.append(" ");
	    }
	}
	if (os_ instanceof WindowsOs) {
	    boolean isCmd = false;
	    // Any failure reading the shell type counts as not-cmd, so the argument falls back to
	    // plain double quotes.
	    try {
		if (os_.getSession().shellType() == SessionClient.SHELL_TYPE_CMD) {
		    isCmd = true;
		}
	    } catch(Exception e) {
		isCmd = false;
	    }

	    /*
	     * When the session is a cmd shell, quote via WindowsOs.quote;
	     * otherwise surround the argument by double quotes.
	     */
	    if (isCmd) {
		command_.append(WindowsOs.quote(arg));
	    }
	    else {
		command_.append("\""+arg+"\"");
	    }
	}
	else {
	    command_.append(arg);
	}
    return this;
    }


    /**
     * The buffer is kept, so each call reruns the whole accumulated command.
     */
    public String execute() throws OsException {
	return os_.executeCommand(getCommand());
    }
    
    public String execute(int msec)
        throws OsException {
        return os_.executeCommand(getCommand(),msec);
    }    

    public String getCommand() { return command_.toString(); }

    public String toString() {
	return command_.toString();
    }


}
