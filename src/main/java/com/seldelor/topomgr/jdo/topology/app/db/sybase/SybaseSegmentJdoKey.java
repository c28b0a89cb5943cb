/*
 * Serializable object id wrapping a single string key, compared and printed by that key.
 */
package com.seldelor.topomgr.jdo.topology.app.db.sybase;

public class SybaseSegmentJdoKey implements java.io.Serializable {
    public String pk_;

    public SybaseSegmentJdoKey() {
    }

    public SybaseSegmentJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SybaseSegmentJdoKey)) {
	    return false;
	}
        SybaseSegmentJdoKey other = (SybaseSegmentJdoKey) obj ;
        // Two keys with null pk_ are equal; otherwise the strings are compared with equals.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
