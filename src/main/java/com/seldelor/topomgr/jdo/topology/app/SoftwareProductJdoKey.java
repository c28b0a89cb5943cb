/*
 * Wraps one String pk_ as a serializable key object. Equality, hash code and string form are all
 * taken from pk_ alone, with no other state.
 */
package com.seldelor.topomgr.jdo.topology.app;

public class SoftwareProductJdoKey implements java.io.Serializable {
    public String pk_;

    public SoftwareProductJdoKey() {
    }

    public SoftwareProductJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SoftwareProductJdoKey)) {
	    return false;
	}
        SoftwareProductJdoKey other = (SoftwareProductJdoKey) obj ;
        // Two null pk_ values count as equal. Otherwise String.equals on the two values decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
