/*
 * Wraps one string primary key as a serializable object id whose equality, hash and string form
 * all come from pk_.
 */
package com.seldelor.topomgr.jdo.topology.net;

/**
 * Object id of NetBIOSProtocolEndpointJdo: the primary key pk_ (guid plus version).
 */
public class NetBIOSProtocolEndpointJdoKey implements java.io.Serializable {
    public String pk_;

    public NetBIOSProtocolEndpointJdoKey() {
    }

    public NetBIOSProtocolEndpointJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof NetBIOSProtocolEndpointJdoKey)) {
	    return false;
	}
        NetBIOSProtocolEndpointJdoKey other = (NetBIOSProtocolEndpointJdoKey) obj ;
        // Two keys whose pk_ is null are equal, and a null pk_ never equals a set one.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
