/*
 * Wraps one pk string as an object id, so equality, hashing and the string form all come from that
 * single value.
 */
package com.seldelor.topomgr.jdo.topology.app;

/**
 * Object id of ApplicationDefJdo: the primary key pk_ (guid plus version).
 */
public class ApplicationDefJdoKey implements java.io.Serializable {
    public String pk_;

    public ApplicationDefJdoKey() {
    }

    public ApplicationDefJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ApplicationDefJdoKey)) {
	    return false;
	}
        ApplicationDefJdoKey other = (ApplicationDefJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal; otherwise String.equals decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set here, because a null pk_ throws NullPointerException.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
