/*
 * Stand-in for MindTerm's com.mindbright.net.telnet.TelnetNVT (not served by any registry):
 * the telnet network virtual terminal, handing on to commons-net's TelnetClient.
 */
package com.mindbright.net.telnet;

import org.apache.commons.net.telnet.TelnetClient;

public class TelnetNVT extends TelnetClient {
}
