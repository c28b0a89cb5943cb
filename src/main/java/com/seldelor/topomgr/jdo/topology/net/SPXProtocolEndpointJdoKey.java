/*
 * Wraps a single primary-key string as a serializable object id, whose equality, hash code and
 * text form all come from that string.
 */
package com.seldelor.topomgr.jdo.topology.net;

/**
 * Object id of SPXProtocolEndpointJdo: the primary key pk_ (guid plus version).
 */
public class SPXProtocolEndpointJdoKey implements java.io.Serializable {
    public String pk_;

    public SPXProtocolEndpointJdoKey() {
    }

    public SPXProtocolEndpointJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SPXProtocolEndpointJdoKey)) {
	    return false;
	}
        SPXProtocolEndpointJdoKey other = (SPXProtocolEndpointJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // A key made with the no-argument constructor has a null pk_, so this call throws
        // NullPointerException.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
