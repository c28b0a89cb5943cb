/*
 * Object-id class wrapping one string key, pk_. Two instances are equal when their keys are both
 * null or are equal strings, and toString returns the key itself.
 */
package com.seldelor.topomgr.jdo.topology.phys.physconn;

public class PhysicalConnectorJdoKey implements java.io.Serializable {
    public String pk_;

    public PhysicalConnectorJdoKey() {
    }

    public PhysicalConnectorJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof PhysicalConnectorJdoKey)) {
	    return false;
	}
        PhysicalConnectorJdoKey other = (PhysicalConnectorJdoKey) obj ;
        // Null on both sides counts as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
