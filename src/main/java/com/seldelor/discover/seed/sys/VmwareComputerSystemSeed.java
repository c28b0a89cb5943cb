package com.seldelor.discover.seed.sys;

import com.seldelor.platform.session.Session;

/**
 * A VmwareComputerSystemSeed object specifies the login parameters for a
 * <B>VMware ESX server and VCenter Computer </B> to be discovered by probing.
 */

public class VmwareComputerSystemSeed extends SessionSeed {
  /**
   * Constructs a new <code>VmwareComputerSystemSeed</code> object with an
   * assigned <code>Session</code>.
   * 
   * @param session
   *          a session having vmware authentication parameters
   */
  public VmwareComputerSystemSeed(Session session) {
    // SessionSeed reads the session's host to set the seed IP, so session must not be null.
    super(session);
  }
}
