/*
 * Wraps one String, pk_, as a serializable key that compares, hashes and prints by that string
 * only; for example keys built from "c1" and "c1" are equal and share a hash.
 */
package com.seldelor.topomgr.jdo.discovery.agent;

public class VeritasClusterMappingJdoKey implements java.io.Serializable {
    public String pk_;

    public VeritasClusterMappingJdoKey() {
    }

    public VeritasClusterMappingJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof VeritasClusterMappingJdoKey)) {
	    return false;
	}
        VeritasClusterMappingJdoKey other = (VeritasClusterMappingJdoKey) obj;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Only pk_ feeds the hash, so equal keys hash alike; a null pk_ throws.
        return pk_.hashCode();
    }

    public String toString() {
        // Null when pk_ is unset.
        return pk_;
    }
}
