/*
 * Serializable object id that wraps one string key and compares by value; equals, hashCode and
 * toString all work from pk_ alone.
 */
package com.seldelor.topomgr.jdo.topology.process;

/**
 * Object id of CompositeDefJdo: the primary key pk_ (guid plus version).
 */
public class CompositeDefJdoKey implements java.io.Serializable {
    public String pk_;

    public CompositeDefJdoKey() {
    }

    public CompositeDefJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof CompositeDefJdoKey)) {
	    return false;
	}
        CompositeDefJdoKey other = (CompositeDefJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Needs pk_ set: a key from the no-arg constructor throws NullPointerException here, even
        // though equals accepts a null pk_.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
