/*
 * Password provider for client sockets that returns the same fixed string whatever the address and
 * port.
 */
package com.seldelor.platform.jini;

import java.net.InetAddress;

class CustomSocketL1Test$1 implements CustomSocket.PasswordProvider {
  final CustomSocketL1Test outer;

  CustomSocketL1Test$1(CustomSocketL1Test test) {
    this.outer = test;
  }

  public String getPassword(InetAddress address, int port) {
    return "password";
  }
}
