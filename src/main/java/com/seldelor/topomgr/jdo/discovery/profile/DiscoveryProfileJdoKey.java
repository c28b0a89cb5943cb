/*
 * Holds a single string key in the public field pk_ and compares it by value, so two keys are
 * equal exactly when their pk_ strings are equal or both null.
 */
package com.seldelor.topomgr.jdo.discovery.profile;

/**
 * Object id of DiscoveryProfileJdo: the primary key pk_ (guid plus version).
 */
public class DiscoveryProfileJdoKey implements java.io.Serializable {
    public String pk_;

    public DiscoveryProfileJdoKey() {
    }

    public DiscoveryProfileJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof DiscoveryProfileJdoKey)) {
	    return false;
	}
        DiscoveryProfileJdoKey other = (DiscoveryProfileJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // A null pk_ makes this throw NullPointerException.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
