/*
 * Serializable key wrapping one string, pk_, which alone decides equality, hashing and toString.
 */
package com.seldelor.topomgr.jdo.topology.phys.physpkg;

/**
 * Object id of FanJdo: the primary key pk_ (guid plus version).
 */
public class FanJdoKey implements java.io.Serializable {
    public String pk_;

    public FanJdoKey() {
    }

    public FanJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof FanJdoKey)) {
	    return false;
	}
        FanJdoKey other = (FanJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Needs pk_ set before hashing.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
