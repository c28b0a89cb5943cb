/*
 * Pairs a host address with an SSH port, which is read from host-scoped settings when the caller
 * gives none.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.model.topology.net.IpAddress;

public class SshEndpoint extends AbstractEndpoint
{
  private final int port_;

  public SshEndpoint(IpAddress ip, int port)
  {
    super(ip);
    port_ = port;
  }

  public SshEndpoint(IpAddress ip)
  {
    super(ip);
    port_ = ScopedProps.getSshPort(getHost());
  }

  public int getPort()
  {
    return port_;
  }

  public String toString()
  {
    // Leaves out the default port 22. A host with port 2222 prints as host:2222.
    if (port_ == 22)
      return super.toString();

    return super.toString() + ":" + port_;
  }
}
