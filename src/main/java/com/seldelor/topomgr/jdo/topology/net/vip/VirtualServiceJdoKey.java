/*
 * Holds one string primary key as a serializable object id, and builds equals, hashCode and
 * toString on pk_ alone.
 */
package com.seldelor.topomgr.jdo.topology.net.vip;

public class VirtualServiceJdoKey implements java.io.Serializable {
    public String pk_;

    public VirtualServiceJdoKey() {
    }

    public VirtualServiceJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof VirtualServiceJdoKey)) {
	    return false;
	}
        VirtualServiceJdoKey other = (VirtualServiceJdoKey) obj ;
        // Two null keys match each other, and a null never matches a non-null key.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
