package com.seldelor.topomgr.jdo.topology.net.acl;

public class AclJdoKey implements java.io.Serializable {
    public String pk_;

    public AclJdoKey() {
    }

    public AclJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof AclJdoKey)) {
	    return false;
	}
        AclJdoKey other = (AclJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
