/*
 * Object id holding one string key, pk_; equals treats two null keys as equal, while hashCode and
 * toString return or use pk_ directly.
 */
package com.seldelor.topomgr.jdo.topology.process;

/**
 * Object id of PermissionJdo: the primary key pk_ (guid plus version).
 */
public class PermissionJdoKey implements java.io.Serializable {
    public String pk_;

    public PermissionJdoKey() {
    }

    public PermissionJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof PermissionJdoKey)) {
	    return false;
	}
        PermissionJdoKey other = (PermissionJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Throws NullPointerException when pk_ is null, so a key must be set before hashing.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
