/*
 * Base seed holding an IP address and an optional linked child seed, with a shallow copy that
 * detaches the child and a string form of the dotted address.
 */
package com.seldelor.discover.seed;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;

public abstract class AbstractSeed implements Seed, java.lang.Cloneable {
  protected IpAddress ipAddress_;
  private Seed child_;

  public AbstractSeed() {
    ipAddress_ = null;
  }

  public AbstractSeed(IpAddress ip) {
    ipAddress_ = ip;
  }

  public IpAddress getIpAddress() {
    return ipAddress_;
  }

  public void setIpAddress(IpAddress ip) {
    ipAddress_ = ip;
  }

  public Seed getChildSeed() {
    return child_;
  }

  public void setChildSeed(Seed child) {
    child_ = child;
  }

  /**
   * Returns a shallow copy with only the child link cleared, so the original chain is left intact
   * while the copy still shares the same IpAddress object.
   */
  public Seed stripChildren() {
    AbstractSeed clone=null;
    try {
      clone=(AbstractSeed)super.clone();
      clone.child_=null;
    } catch ( CloneNotSupportedException cnse ) { }
    return clone;
  }

  /**
   * A missing or unset address renders as an empty string instead of failing.
   */
  public String toString() {
    String ip=null;
    if ( ipAddress_ != null ) {
      try {
        ip = ipAddress_.getDotNotation();
      } catch ( AttributeNotSetException anse ) { ip=""; }
    } else {
      ip = "";
    }

    return ip;
  }

}
