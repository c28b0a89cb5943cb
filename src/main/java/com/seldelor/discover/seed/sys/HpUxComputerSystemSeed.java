package com.seldelor.discover.seed.sys;

import com.seldelor.platform.session.Session;

/**
 * An HpUxComputerSystemSeed object specifies the login parameters for an
 * <B>HP-UX Computer System</B> to be discovered by probing.
 */

public class HpUxComputerSystemSeed extends SessionSeed {
  /**
   * Constructs a new <CODE>HpUxComputerSystemSeed</CODE> object with an
   * assigned <CODE>Session</CODE>.
   * 
   * @param session
   *          a session having HP-UX authentication parameters
   */
  public HpUxComputerSystemSeed(Session session) {
    // SessionSeed reads the session's host to set the seed IP, so session must not be null.
    super(session);
  }
}
