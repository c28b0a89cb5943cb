/*
 * Wraps one string, pk_, as a serializable object id, and takes equality, hash and text form from
 * that string alone.
 */
package com.seldelor.topomgr.jdo.provision.definition;

/**
 * Object id of HostInstanceJdo: the primary key pk_ (guid plus version).
 */
public class HostInstanceJdoKey implements java.io.Serializable {
    public String pk_;

    public HostInstanceJdoKey() {
    }

    public HostInstanceJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof HostInstanceJdoKey)) {
	    return false;
	}
        HostInstanceJdoKey other = (HostInstanceJdoKey) obj ;
        // Two keys that both hold a null pk_ count as equal. Otherwise the strings are compared
        // with equals.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
