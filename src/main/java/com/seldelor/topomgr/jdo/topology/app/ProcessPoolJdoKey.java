/*
 * Serializable identity wrapping one string key. Equality, hashing and printing all use pk_.
 */
package com.seldelor.topomgr.jdo.topology.app;

public class ProcessPoolJdoKey implements java.io.Serializable {
    public String pk_;

    public ProcessPoolJdoKey() {
    }

    public ProcessPoolJdoKey(String pk) {
	// The value is stored as given, with no check for null or format.
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ProcessPoolJdoKey)) {
	    return false;
	}
        ProcessPoolJdoKey other = (ProcessPoolJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
