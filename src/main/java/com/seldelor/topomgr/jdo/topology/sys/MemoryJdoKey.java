/*
 * Serializable key holding a single string pk_; equality is null-safe on pk_, so two keys both
 * left unset by the no-arg constructor are equal.
 */
package com.seldelor.topomgr.jdo.topology.sys;

public class MemoryJdoKey implements java.io.Serializable {
    public String pk_;

    public MemoryJdoKey() {
    }

    public MemoryJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof MemoryJdoKey)) {
	    return false;
	}
        MemoryJdoKey other = (MemoryJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // A null pk_ makes this throw.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
