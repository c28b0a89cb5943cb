/*
 * Stand-in for MindTerm's com.mindbright.ssh2.SSH2UserCancelException (not served by any
 * registry): thrown by an SSH2Interactor that gives up answering the server's prompts.
 */
package com.mindbright.ssh2;

public class SSH2UserCancelException extends Exception {

    private static final long serialVersionUID = 1L;

    public SSH2UserCancelException(String message) {
        super(message);
    }
}
