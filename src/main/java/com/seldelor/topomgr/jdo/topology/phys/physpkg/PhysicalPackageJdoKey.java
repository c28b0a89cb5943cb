/*
 * Serializable key wrapping one string, pk_, which alone decides equality, hashing and the string
 * form.
 */
package com.seldelor.topomgr.jdo.topology.phys.physpkg;

public class PhysicalPackageJdoKey implements java.io.Serializable {
    public String pk_;

    public PhysicalPackageJdoKey() {
    }

    public PhysicalPackageJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof PhysicalPackageJdoKey)) {
	    return false;
	}
        PhysicalPackageJdoKey other = (PhysicalPackageJdoKey) obj ;
        // The instanceof check lets a subclass instance match when its pk_ is equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        // Returns null while pk_ is unset.
        return pk_;
    }
}
