/*
 * Password provider for server sockets that returns the same fixed string on every call.
 */
package com.seldelor.platform.jini;

class CustomSocketL1Test$2 implements CustomServerSocket.PasswordProvider {
  final CustomSocketL1Test outer;

  CustomSocketL1Test$2(CustomSocketL1Test test) {
    this.outer = test;
  }

  public String getPassword() {
    return "password";
  }
}
