/*
 * Stand-in for MindTerm's com.mindbright.ssh2.SSH2Interactor (not served by any registry):
 * answers the server's keyboard-interactive prompts.
 */
package com.mindbright.ssh2;

public interface SSH2Interactor {

    String[] promptMultiFull(String name, String instruction, String[] prompts, boolean[] echos)
        throws SSH2UserCancelException;
}
