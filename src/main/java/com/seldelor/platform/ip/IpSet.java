package com.seldelor.platform.ip;

import java.io.Serializable;

import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * A set of IPv4 addresses that can tell whether it holds an address.
 */
public interface IpSet extends Serializable {

    boolean contains(IpAddress ip);

    boolean contains(String dot);
}
