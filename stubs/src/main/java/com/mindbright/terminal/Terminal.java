/*
 * Stand-in for MindTerm's com.mindbright.terminal.Terminal (not served by any registry): the
 * project only names the type (SSHConsole.getTerminal), it calls no member of it.
 */
package com.mindbright.terminal;

public interface Terminal {
}
