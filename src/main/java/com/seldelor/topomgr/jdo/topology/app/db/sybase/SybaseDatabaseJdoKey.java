/*
 * Wraps one string as a serializable key; two keys count as equal when their strings match,
 * including when both are null.
 */
package com.seldelor.topomgr.jdo.topology.app.db.sybase;

public class SybaseDatabaseJdoKey implements java.io.Serializable {
    public String pk_;

    public SybaseDatabaseJdoKey() {
    }

    public SybaseDatabaseJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SybaseDatabaseJdoKey)) {
	    return false;
	}
        SybaseDatabaseJdoKey other = (SybaseDatabaseJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        // Returns the raw string, so a key made from "db1" prints as db1.
        return pk_;
    }
}
