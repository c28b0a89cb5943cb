/*
 * Wraps one String key, pk_, as a serializable object identity, with equality, hashing and string
 * form all taken from that single value.
 */
package com.seldelor.topomgr.jdo.topology.net;

public class L2InterfaceJdoKey implements java.io.Serializable {
    public String pk_;

    public L2InterfaceJdoKey() {
    }

    public L2InterfaceJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof L2InterfaceJdoKey)) {
	    return false;
	}
        L2InterfaceJdoKey other = (L2InterfaceJdoKey) obj ;
        // Two keys that both hold a null pk_ count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // A null pk_ throws NullPointerException here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
