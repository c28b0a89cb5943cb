/*
 * Wraps one string primary key in a serializable key object whose equality, hash and text form all
 * come from that string.
 */
package com.seldelor.topomgr.jdo.topology.sys;

public class SoftwarePatchJdoKey implements java.io.Serializable {
    public String pk_;

    public SoftwarePatchJdoKey() {
    }

    public SoftwarePatchJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SoftwarePatchJdoKey)) {
	    return false;
	}
        SoftwarePatchJdoKey other = (SoftwarePatchJdoKey) obj ;
        // Two keys whose pk_ values are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
