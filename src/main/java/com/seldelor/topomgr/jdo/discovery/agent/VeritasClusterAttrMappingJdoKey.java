/*
 * Serves as a serializable key built around a single String, pk_; two keys are equal when their
 * pk_ strings are equal or both null.
 */
package com.seldelor.topomgr.jdo.discovery.agent;

public class VeritasClusterAttrMappingJdoKey implements java.io.Serializable {
    public String pk_;

    public VeritasClusterAttrMappingJdoKey() {
    }

    public VeritasClusterAttrMappingJdoKey(String pk) {
	// Stored as given; null is accepted here.
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof VeritasClusterAttrMappingJdoKey)) {
	    return false;
	}
        VeritasClusterAttrMappingJdoKey other = (VeritasClusterAttrMappingJdoKey) obj;
        // The string comparison is case-sensitive.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Throws NullPointerException for a key made by the no-argument constructor until pk_ is
        // assigned.
        return pk_.hashCode();
    }
}
