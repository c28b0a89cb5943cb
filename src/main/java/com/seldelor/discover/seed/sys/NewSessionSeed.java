package com.seldelor.discover.seed.sys;

import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.platform.model.topology.net.PortList;

/**
 * A {@link Seed} holding the port list of a host for further fingerprinting.
 */
public class NewSessionSeed extends AbstractSeed {
  private final PortList portList_;

  public NewSessionSeed(PortList portList) {
    this.portList_ = portList;
  }

  public PortList getPortList() {
    return portList_;
  }

  @Override
  public String toString() {
    // Any failure reading the address, such as an unset attribute, is shown as the exception
    // message in angle brackets instead of being thrown.
    try {
      return portList_.getIpAddress().getDotNotation();
    } catch (Exception e) {
      return "<" + e.getMessage() + ">";
    }
  }
}
