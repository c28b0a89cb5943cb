/*
 * Serializable object id that wraps one public string key, pk_. Equality and toString both come
 * from that string alone.
 */
package com.seldelor.topomgr.jdo.topology.app.veritas.cluster;

/**
 * Object id of VCSSystemJdo: the primary key pk_ (guid plus version).
 */
public class VCSSystemJdoKey implements java.io.Serializable {
    public String pk_;

    public VCSSystemJdoKey() {
    }

    public VCSSystemJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof VCSSystemJdoKey)) {
	    return false;
	}
        VCSSystemJdoKey other = (VCSSystemJdoKey) obj ;
        // This comparison is null-safe. Two keys with a null pk_ are equal, and a null pk_ never
        // equals a non-null one.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
