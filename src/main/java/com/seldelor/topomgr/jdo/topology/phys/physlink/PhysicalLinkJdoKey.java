/*
 * Identity key holding a single string, pk_. equals compares the strings by value and toString
 * returns them unchanged, so keys built from the same string match.
 */
package com.seldelor.topomgr.jdo.topology.phys.physlink;

public class PhysicalLinkJdoKey implements java.io.Serializable {
    public String pk_;

    public PhysicalLinkJdoKey() {
    }

    public PhysicalLinkJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof PhysicalLinkJdoKey)) {
	    return false;
	}
        PhysicalLinkJdoKey other = (PhysicalLinkJdoKey) obj ;
        // Two null keys match.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
