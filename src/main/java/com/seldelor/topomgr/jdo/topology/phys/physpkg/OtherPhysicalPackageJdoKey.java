/*
 * Serializable key holding a single string, pk_; two keys are equal exactly when their pk_ values
 * are equal or both null.
 */
package com.seldelor.topomgr.jdo.topology.phys.physpkg;

public class OtherPhysicalPackageJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null until it is assigned directly.
     */
    public OtherPhysicalPackageJdoKey() {
    }

    public OtherPhysicalPackageJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof OtherPhysicalPackageJdoKey)) {
	    return false;
	}
        OtherPhysicalPackageJdoKey other = (OtherPhysicalPackageJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be non-null here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
