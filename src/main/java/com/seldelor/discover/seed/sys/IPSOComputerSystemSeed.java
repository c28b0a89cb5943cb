package com.seldelor.discover.seed.sys;

import com.seldelor.platform.session.Session;

/**
 * An IPSOComputerSystemSeed object specifies the login parameters for an
 * <B>IPSO Computer System</B> to be discovered by probing.
 */

public class IPSOComputerSystemSeed extends SessionSeed {
  /**
   * Constructs a new <CODE>IPSOComputerSystemSeed</CODE> object with an
   * assigned <CODE>Session</CODE>.
   * 
   * @param session
   *          a session having IPSO authentication parameters
   */
  public IPSOComputerSystemSeed(Session session) {
    // SessionSeed reads the session's host to set the seed IP, so session must not be null.
    super(session);
  }
}
