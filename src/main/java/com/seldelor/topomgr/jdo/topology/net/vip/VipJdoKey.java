/*
 * Wraps a single string primary key as a serializable object id, and takes its equality, hash and
 * text form from pk_.
 */
package com.seldelor.topomgr.jdo.topology.net.vip;

public class VipJdoKey implements java.io.Serializable {
    public String pk_;

    public VipJdoKey() {
    }

    public VipJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof VipJdoKey)) {
	    return false;
	}
        VipJdoKey other = (VipJdoKey) obj ;
        // Two keys whose pk_ is null count as equal, and a null on only one side makes them
        // unequal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
