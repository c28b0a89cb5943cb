package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

public class HAILSingletonControllerJdoKey implements java.io.Serializable {
    public String pk_;

    public HAILSingletonControllerJdoKey() {
    }

    public HAILSingletonControllerJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof HAILSingletonControllerJdoKey)) {
	    return false;
	}
        HAILSingletonControllerJdoKey other = (HAILSingletonControllerJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
