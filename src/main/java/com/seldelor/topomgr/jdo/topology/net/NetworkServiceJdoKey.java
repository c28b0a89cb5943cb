/*
 * Holds one string key, pk_, as an object id, and compares, hashes and prints keys by that value
 * alone.
 */
package com.seldelor.topomgr.jdo.topology.net;

/**
 * Object id of NetworkServiceJdo: the primary key pk_ (guid plus version).
 */
public class NetworkServiceJdoKey implements java.io.Serializable {
    public String pk_;

    public NetworkServiceJdoKey() {
    }

    public NetworkServiceJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof NetworkServiceJdoKey)) {
	    return false;
	}
        NetworkServiceJdoKey other = (NetworkServiceJdoKey) obj ;
        // Two keys that both have a null pk_ count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set before hashing, because a null pk_ throws NullPointerException here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
