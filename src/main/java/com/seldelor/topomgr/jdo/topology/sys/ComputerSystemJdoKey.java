/*
 * Holds a single string primary key as a serializable object id, comparing keys by string value,
 * with two null keys equal, and returning that string from toString.
 */
package com.seldelor.topomgr.jdo.topology.sys;

public class ComputerSystemJdoKey implements java.io.Serializable {
    public String pk_;

    public ComputerSystemJdoKey() {
    }

    public ComputerSystemJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ComputerSystemJdoKey)) {
	    return false;
	}
        ComputerSystemJdoKey other = (ComputerSystemJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set before hashing, since a null key throws NullPointerException here even
        // though equals accepts it.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
