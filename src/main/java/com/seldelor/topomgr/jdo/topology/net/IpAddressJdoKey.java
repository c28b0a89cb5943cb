/*
 * Object id that wraps one string primary key and can be serialized; equality compares key values,
 * treating two null keys as equal.
 */
package com.seldelor.topomgr.jdo.topology.net;

public class IpAddressJdoKey implements java.io.Serializable {
    public String pk_;

    public IpAddressJdoKey() {
    }

    public IpAddressJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof IpAddressJdoKey)) {
	    return false;
	}
        IpAddressJdoKey other = (IpAddressJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be non-null here, or this throws NullPointerException.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
