/*
 * Serializable key that wraps one string, pk_. Equality, hashCode and toString all come from that
 * string alone.
 */
package com.seldelor.topomgr.jdo.topology.app.db.db2;

public class Db2SystemJdoKey implements java.io.Serializable {
    public String pk_;

    public Db2SystemJdoKey() {
    }

    public Db2SystemJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof Db2SystemJdoKey)) {
	    return false;
	}
        Db2SystemJdoKey other = (Db2SystemJdoKey) obj ;
        // Null-safe: two keys with null pk_ are equal, and a null pk_ never equals a non-null one.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
