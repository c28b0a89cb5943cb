/*
 * Object-id class wrapping a single string primary key, pk_, which equals compares by value and
 * toString returns unchanged.
 */
package com.seldelor.topomgr.jdo.topology.storage;

public class ZoneJdoKey implements java.io.Serializable {
    public String pk_;

    public ZoneJdoKey() {
    }

    public ZoneJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ZoneJdoKey)) {
	    return false;
	}
        ZoneJdoKey other = (ZoneJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal; otherwise String.equals decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
