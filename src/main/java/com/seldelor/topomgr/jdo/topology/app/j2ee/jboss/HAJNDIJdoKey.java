package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

public class HAJNDIJdoKey implements java.io.Serializable {
    public String pk_;

    public HAJNDIJdoKey() {
    }

    public HAJNDIJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof HAJNDIJdoKey)) {
	    return false;
	}
        HAJNDIJdoKey other = (HAJNDIJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
