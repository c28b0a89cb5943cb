package com.seldelor.discover.seed.sys;

import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * An ActiveDirectorySeed object specifies the IP address of a system with a
 * <B>Active Directory</B> instance.
 */
public class ActiveDirectorySeed extends AbstractSeed {

  /**
   * Constructs an <CODE>ActiveDirectorySeed</CODE> object with an assigned
   * IP address.
   */
  public ActiveDirectorySeed(IpAddress ip) {
    // Passes the address to AbstractSeed; this seed carries no session or login credentials of its
    // own.
    super(ip);
  }

}
