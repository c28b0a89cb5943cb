package com.seldelor.discover.seed.sys;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.TelnetEndpoint;
import com.seldelor.platform.session.TelnetSession;

/**
 * A CiscoTelnetSessionSeed object specifies the login parameters for a <B>Cisco
 * Computer System</B> to be discovered by probing.
 */
public class CiscoTelnetSessionSeed extends SessionSeed {
  /**
   * Signature and FQDN start null and are only filled in later through the setters below.
   */
  private String signature_;
  private String fqdn_;

  /**
   * Constructs a new <code>CiscoTelnetSessionSeed</code> object with an
   * assigned <code>Session</code>.
   * 
   * @param session
   *          a session having Cisco authentication parameters
   */
  public CiscoTelnetSessionSeed(Session session) {
    super(session);
  }

  /**
   * Builds a telnet session to the given address; the seed IP is then taken from that session's
   * host.
   */
  public CiscoTelnetSessionSeed(String ip) {
    super(new TelnetSession(new TelnetEndpoint(IpFactory.newAddress(ip))));
  }

  public String getFqdn() {
    return fqdn_;
  }

  public String getSignature() {
    return signature_;
  }

  public void setFqdn(String fqdn) {
    fqdn_ = fqdn;
  }

  public void setSignature(String sig) {
    signature_ = sig;
  }
}
