/*
 * Serializable id holding one String key, pk_. Two ids are equal when their keys are equal or both
 * null, and toString returns the key itself.
 */
package com.seldelor.topomgr.jdo.topology.meta;

/**
 * Object id of EnumerationTypeJdo: the primary key pk_ (guid plus version).
 */
public class EnumerationTypeJdoKey implements java.io.Serializable {
    public String pk_;

    public EnumerationTypeJdoKey() {
    }

    public EnumerationTypeJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof EnumerationTypeJdoKey)) {
	    return false;
	}
        EnumerationTypeJdoKey other = (EnumerationTypeJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Requires pk_ to be set. A null key makes this throw NullPointerException, even though
        // equals accepts it.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
