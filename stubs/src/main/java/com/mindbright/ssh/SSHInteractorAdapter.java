/*
 * Stand-in for MindTerm's com.mindbright.ssh.SSHInteractorAdapter (not served by any registry):
 * the base the project's interactors extend; they answer every SSHInteractor call themselves.
 */
package com.mindbright.ssh;

public abstract class SSHInteractorAdapter implements SSHInteractor {
}
