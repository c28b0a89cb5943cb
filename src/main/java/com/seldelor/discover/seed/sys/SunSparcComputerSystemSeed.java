package com.seldelor.discover.seed.sys;

import com.seldelor.platform.session.Session;

/**
 * An SunSparcComputerSystemSeed object specifies the login parameters for a
 * <B>Sun Solaris Computer System</B> to be discovered by probing.
 */
public class SunSparcComputerSystemSeed extends SessionSeed {
  /**
   * Constructs a new <CODE>SunSparcComputerSystemSeed</CODE> object with an
   * assigned <CODE>Session</CODE>.
   * 
   * @param session
   *          a session having Sun Solaris authentication parameters
   */
  public SunSparcComputerSystemSeed(Session session) {
    // SessionSeed reads the session's host to set the seed IP, so session must not be null.
    super(session);
  }
}
