package com.seldelor.topomgr.jdo.topology.app.citrix;

public class CitrixLicenseJdoKey implements java.io.Serializable {
    public String pk_;

    public CitrixLicenseJdoKey() {
    }

    public CitrixLicenseJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof CitrixLicenseJdoKey)) {
	    return false;
	}
        CitrixLicenseJdoKey other = (CitrixLicenseJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
