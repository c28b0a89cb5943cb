package com.seldelor.discover.seed.sys;

import com.seldelor.platform.session.Session;

/**
 * An OpenVmsComputerSystemSeed object specifies the login parameters for an
 * <B>Open VMS Computer System</B> to be discovered by probing.
 */

public class OpenVmsComputerSystemSeed extends SessionSeed {
  /**
   * Constructs a new <CODE>OpenVmsComputerSystemSeed</CODE> object with an
   * assigned <CODE>Session</CODE>.
   * 
   * @param session
   *          a session having Open VMS authentication parameters
   */
  public OpenVmsComputerSystemSeed(Session session) {
    // SessionSeed reads the session's host to set the seed IP, so session must not be null.
    super(session);
  }
}
