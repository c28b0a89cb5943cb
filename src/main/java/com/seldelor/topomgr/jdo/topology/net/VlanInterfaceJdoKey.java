/*
 * Serializable identity key that wraps a single string primary key, compares and hashes by that
 * string alone, and prints as the raw key.
 */
package com.seldelor.topomgr.jdo.topology.net;

public class VlanInterfaceJdoKey implements java.io.Serializable {
    public String pk_;

    public VlanInterfaceJdoKey() {
    }

    public VlanInterfaceJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof VlanInterfaceJdoKey)) {
	    return false;
	}
        VlanInterfaceJdoKey other = (VlanInterfaceJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Requires pk_ to be set: a null key throws NullPointerException here, even though equals
        // treats two null keys as equal.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
