/*
 * Wraps one string primary key as a serializable object id, with equality and hashing based on
 * that string and the string itself as its text form.
 */
package com.seldelor.topomgr.jdo.topology.phys;

/**
 * Object id of PhysicalLocationJdo: the primary key pk_ (guid plus version).
 */
public class PhysicalLocationJdoKey implements java.io.Serializable {
    public String pk_;

    public PhysicalLocationJdoKey() {
    }

    public PhysicalLocationJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof PhysicalLocationJdoKey)) {
	    return false;
	}
        PhysicalLocationJdoKey other = (PhysicalLocationJdoKey) obj ;
        // Null-safe: two keys whose pk_ are both null are equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set before hashing, because a null key throws NullPointerException here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
