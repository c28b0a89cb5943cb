/*
 * Wraps one string primary key as a serializable object id, and bases equality, hashing and the
 * string form on that key.
 */
package com.seldelor.topomgr.jdo.domain;

/**
 * Object id of CMDBDomainJdo: the primary key pk_ (guid plus version).
 */
public class CMDBDomainJdoKey implements java.io.Serializable {
    public String pk_;

    public CMDBDomainJdoKey() {
    }

    public CMDBDomainJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof CMDBDomainJdoKey)) {
	    return false;
	}
        CMDBDomainJdoKey other = (CMDBDomainJdoKey) obj ;
        // Two keys that both hold a null pk_ count as equal. Otherwise the strings decide.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
