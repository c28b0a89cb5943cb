package com.seldelor.topomgr.jdo.topology.storage;

/**
 * Object id of ZoneMemberJdo: the primary key pk_ (guid plus version).
 */
public class ZoneMemberJdoKey implements java.io.Serializable {
    public String pk_;

    public ZoneMemberJdoKey() {
    }

    public ZoneMemberJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ZoneMemberJdoKey)) {
	    return false;
	}
        ZoneMemberJdoKey other = (ZoneMemberJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
