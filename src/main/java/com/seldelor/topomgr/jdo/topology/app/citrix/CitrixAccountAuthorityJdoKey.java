package com.seldelor.topomgr.jdo.topology.app.citrix;

public class CitrixAccountAuthorityJdoKey implements java.io.Serializable {
    public String pk_;

    public CitrixAccountAuthorityJdoKey() {
    }

    public CitrixAccountAuthorityJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof CitrixAccountAuthorityJdoKey)) {
	    return false;
	}
        CitrixAccountAuthorityJdoKey other = (CitrixAccountAuthorityJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
