package com.seldelor.topomgr.jdo.topology.process;

public class RoleJdoKey implements java.io.Serializable {
    public String pk_;

    public RoleJdoKey() {
    }

    public RoleJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof RoleJdoKey)) {
	    return false;
	}
        RoleJdoKey other = (RoleJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
