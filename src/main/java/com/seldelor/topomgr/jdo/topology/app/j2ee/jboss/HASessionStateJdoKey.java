package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

public class HASessionStateJdoKey implements java.io.Serializable {
    public String pk_;

    public HASessionStateJdoKey() {
    }

    public HASessionStateJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof HASessionStateJdoKey)) {
	    return false;
	}
        HASessionStateJdoKey other = (HASessionStateJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
