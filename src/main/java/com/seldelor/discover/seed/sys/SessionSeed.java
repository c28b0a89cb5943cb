package com.seldelor.discover.seed.sys;

import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsCachedAttributes;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.util.ModelFactory;

/**
 * A SessionSeed class must contain the fields necessary to connect and log into
 * a remote system. Since most backends use SSH or TELNET to connect with a
 * remote system, a <code>SessionSeed</code> takes a parameter of type
 * <code>Session</code>. Backends which communicate with remote systems with
 * protocols other than SSH or TELNET (such as SNMP), may have to define their
 * own <code>Seed</code> object and define their own authentication methods.
 */
public class SessionSeed extends AbstractSeed {
  private Session session_;
  private String key_; // element key of this seed

  // Cached OS attributes collected for this host.
  private OsCachedAttributes osCachedAttributes_ = null;

  public SessionSeed(Session session) {
    setSession(session);
  }

  /**
   * Leaves the session and IP unset; toString throws a NullPointerException until setSession has
   * been called.
   */
  public SessionSeed() {
    // simple constructor
  }

  /**
   * Assigns the <code>Session</code> and sets the IP address from its host.
   */
  public void setSession(Session session) {
    session_ = session;
    // A new IpAddress is built on every call, so replacing the session also replaces the seed's
    // address; a null session throws here.
    ipAddress_ = (IpAddress) ModelFactory.newInstance(IpAddress.class);
    ipAddress_.setDotNotation(session.getHost());
  }

  /**
   * @return The session object
   */
  public Session getSession() {
    return session_;
  }

  public OsCachedAttributes getOsCachedAttributes() {
    return osCachedAttributes_;
  }

  public void setOsCachedAttributes(OsCachedAttributes osca) {
    osCachedAttributes_ = osca;
  }

  @Override
  public String toString() {
    // The host string is returned as the session holds it, not the normalised IP address.
    return session_.getHost();
  }

  public String getElementKey() {
    return key_;
  }

  public void setElementKey(String key) {
    key_ = key;
  }
}
