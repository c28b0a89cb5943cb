/*
 * Identity key that holds one string pk. Two keys are equal when their pk strings are equal or
 * both null, and toString returns the pk unchanged.
 */
package com.seldelor.topomgr.jdo.topology.storage;

public class StoragePoolJdoKey implements java.io.Serializable {
    public String pk_;

    public StoragePoolJdoKey() {
    }

    public StoragePoolJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof StoragePoolJdoKey)) {
	    return false;
	}
        StoragePoolJdoKey other = (StoragePoolJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
