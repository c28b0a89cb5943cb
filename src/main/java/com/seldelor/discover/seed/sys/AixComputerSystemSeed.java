package com.seldelor.discover.seed.sys;

import com.seldelor.platform.session.Session;

/**
 * An AixComputerSystemSeed object specifies the login parameters for an <B>AIX
 * Computer System</B> to be discovered by probing.
 */

public class AixComputerSystemSeed extends SessionSeed {
  /**
   * Constructs a new <CODE>AixComputerSystemSeed</CODE> object with an assigned
   * <CODE>Session</CODE>.
   * 
   * @param session
   *          a session having AIX authentication parameters
   */
  public AixComputerSystemSeed(Session session) {
    // SessionSeed reads the session's host to set the seed IP, so session must not be null.
    super(session);
  }
}
