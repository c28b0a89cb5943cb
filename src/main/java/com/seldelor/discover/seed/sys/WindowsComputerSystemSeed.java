package com.seldelor.discover.seed.sys;

import com.seldelor.platform.session.Session;

/**
 * A WindowsComputerSystemSeed object specifies the login parameters for a
 * <B>Windows Computer System</B> to be discovered by probing.
 */

public final class WindowsComputerSystemSeed extends SessionSeed {
  /**
   * Constructs a new <CODE>WindowsComputerSystemSeed</CODE> object with an
   * assigned <CODE>Session</CODE>.
   * 
   * @param session
   *          a session having Windows authentication parameters
   */
  public WindowsComputerSystemSeed(Session session) {
    // SessionSeed reads the session's host to set the seed IP, so session must not be null.
    super(session);
  }
}
