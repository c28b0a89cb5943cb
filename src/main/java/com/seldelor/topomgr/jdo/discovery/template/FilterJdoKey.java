/*
 * Holds one string key so it can act as a serializable identity, comparing and hashing by that
 * string's value and printing as the string itself.
 */
package com.seldelor.topomgr.jdo.discovery.template;

/**
 * Object id of FilterJdo: the primary key pk_ (guid plus version).
 */
public class FilterJdoKey implements java.io.Serializable {
    public String pk_;

    public FilterJdoKey() {
    }

    public FilterJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof FilterJdoKey)) {
	    return false;
	}
        FilterJdoKey other = (FilterJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // A null pk_ makes this throw NullPointerException.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
