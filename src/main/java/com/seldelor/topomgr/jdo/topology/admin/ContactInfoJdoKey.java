/*
 * Serializable identity key wrapping one string, pk_, whose equality, hashCode and toString all
 * come from that string.
 */
package com.seldelor.topomgr.jdo.topology.admin;

/**
 * Object id of ContactInfoJdo: the primary key pk_ (guid plus version).
 */
public class ContactInfoJdoKey implements java.io.Serializable {
    public String pk_;

    public ContactInfoJdoKey() {
    }

    public ContactInfoJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ContactInfoJdoKey)) {
	    return false;
	}
        ContactInfoJdoKey other = (ContactInfoJdoKey) obj ;
        // Both null counts as equal; otherwise String.equals decides, so two keys built from equal
        // strings match.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
