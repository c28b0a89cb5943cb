package com.seldelor.discover.seed.sys;

import com.seldelor.platform.session.Session;

/**
 * A LinuxComputerSystemSeed object specifies the login parameters for a <B>
 * Linux Computer System</B> to be discovered by probing.
 */

public class LinuxComputerSystemSeed extends SessionSeed {
  /**
   * Constructs a new <CODE>LinuxComputerSystemSeed</CODE> object with an
   * assigned <CODE>Session</CODE>.
   * 
   * @param session
   *          a session having Linux authentication parameters
   */
  public LinuxComputerSystemSeed(Session session) {
    // SessionSeed reads the session's host to set the seed IP, so session must not be null.
    super(session);
  }
}
