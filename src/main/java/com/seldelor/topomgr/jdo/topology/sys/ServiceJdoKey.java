/*
 * Wraps one string as a key, so two keys compare and hash by that string alone, and equal strings
 * give equal keys.
 */
package com.seldelor.topomgr.jdo.topology.sys;

public class ServiceJdoKey implements java.io.Serializable {
    public String pk_;

    public ServiceJdoKey() {
    }

    public ServiceJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ServiceJdoKey)) {
	    return false;
	}
        ServiceJdoKey other = (ServiceJdoKey) obj ;
        // Two keys holding null count as equal, and a null key never equals one holding a string.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
