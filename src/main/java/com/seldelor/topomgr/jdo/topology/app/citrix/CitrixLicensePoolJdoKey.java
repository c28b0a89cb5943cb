/*
 * Key object wrapping one String, pk_. Two keys are equal when their strings are equal or both
 * null, and the hash and string forms come from that same value.
 */
package com.seldelor.topomgr.jdo.topology.app.citrix;

public class CitrixLicensePoolJdoKey implements java.io.Serializable {
    public String pk_;

    public CitrixLicensePoolJdoKey() {
    }

    public CitrixLicensePoolJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof CitrixLicensePoolJdoKey)) {
	    return false;
	}
        CitrixLicensePoolJdoKey other = (CitrixLicensePoolJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Throws NullPointerException when pk_ is null.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
