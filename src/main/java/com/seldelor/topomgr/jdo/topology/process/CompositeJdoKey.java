/*
 * Serializable object id wrapping a single string key; equality is by value and null-safe, and
 * hashCode and toString pass straight through to pk_.
 */
package com.seldelor.topomgr.jdo.topology.process;

public class CompositeJdoKey implements java.io.Serializable {
    public String pk_;

    public CompositeJdoKey() {
    }

    public CompositeJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof CompositeJdoKey)) {
	    return false;
	}
        CompositeJdoKey other = (CompositeJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set before hashing, since a null pk_ throws NullPointerException here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
