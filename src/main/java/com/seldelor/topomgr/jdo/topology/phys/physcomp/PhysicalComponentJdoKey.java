/*
 * Wraps one string primary key so that key objects compare, hash and print by that string and can
 * be serialized.
 */
package com.seldelor.topomgr.jdo.topology.phys.physcomp;

public class PhysicalComponentJdoKey implements java.io.Serializable {
    public String pk_;

    public PhysicalComponentJdoKey() {
    }

    public PhysicalComponentJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof PhysicalComponentJdoKey)) {
	    return false;
	}
        PhysicalComponentJdoKey other = (PhysicalComponentJdoKey) obj ;
        // Two keys whose strings are both null count as equal; otherwise they match on string
        // content.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
