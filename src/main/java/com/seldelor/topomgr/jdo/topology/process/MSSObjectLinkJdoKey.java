/*
 * Serializable object id holding a single string key, pk_. Equality and toString both follow that
 * string, so two keys whose pk_ strings are equal are equal keys.
 */
package com.seldelor.topomgr.jdo.topology.process;

/**
 * Object id of MSSObjectLinkJdo: the primary key pk_ (guid plus version).
 */
public class MSSObjectLinkJdoKey implements java.io.Serializable {
    public String pk_;

    public MSSObjectLinkJdoKey() {
    }

    public MSSObjectLinkJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof MSSObjectLinkJdoKey)) {
	    return false;
	}
        MSSObjectLinkJdoKey other = (MSSObjectLinkJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
