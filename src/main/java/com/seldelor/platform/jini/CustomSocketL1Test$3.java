/*
 * Runnable that calls ping on the given remote service so the call can run on its own thread; a
 * RemoteException is printed and fails the test.
 */
package com.seldelor.platform.jini;

import java.rmi.RemoteException;

import junit.framework.Assert;

class CustomSocketL1Test$3 implements Runnable {
  final CustomSocketL1Test.RMIServiceInterface rservice;

  final CustomSocketL1Test outer;

  CustomSocketL1Test$3(CustomSocketL1Test test, CustomSocketL1Test.RMIServiceInterface rservice) {
    this.outer = test;
    this.rservice = rservice;
  }

  public void run() {
    try {
      this.rservice.ping();
    } catch (RemoteException e) {
      e.printStackTrace();
      Assert.fail();
    }
  }
}
