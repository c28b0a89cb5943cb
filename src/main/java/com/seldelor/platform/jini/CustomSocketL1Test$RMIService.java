/*
 * Remote service for the socket tests: the constructor exports it on port 12001 through the custom
 * client and server socket factories and keeps the returned stub. Each remote method logs, sleeps
 * five seconds and logs again, so each call stays open about that long.
 */
package com.seldelor.platform.jini;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import junit.framework.Assert;

class RMIService implements CustomSocketL1Test.RMIServiceInterface {
  private CustomSocketL1Test.RMIServiceInterface stub_;

  public RMIService() {
    try {
      // A failed export is printed and fails the test rather than propagating.
      this.stub_ = (CustomSocketL1Test.RMIServiceInterface) UnicastRemoteObject.exportObject(this, 12001, new CustomSocketFactory(), new CustomServerSocketFactory());
    } catch (RemoteException e) {
      e.printStackTrace();
      Assert.fail();
    }
  }

  private CustomSocketL1Test.RMIServiceInterface getStub() {
    return this.stub_;
  }

  public void ping() throws RemoteException {
    CustomSocketL1Test.LOG.debug("ping called");
    try {
      // An interrupt is printed, not rethrown.
      Thread.sleep(5000L);
      CustomSocketL1Test.LOG.debug("ping done");
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }

  public void pang() throws RemoteException {
    CustomSocketL1Test.LOG.debug("pang called");
    try {
      Thread.sleep(5000L);
      CustomSocketL1Test.LOG.debug("pang done");
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }

  public void pong() throws RemoteException {
    CustomSocketL1Test.LOG.debug("pong called");
    try {
      Thread.sleep(5000L);
      CustomSocketL1Test.LOG.debug("pong done");
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }
}
