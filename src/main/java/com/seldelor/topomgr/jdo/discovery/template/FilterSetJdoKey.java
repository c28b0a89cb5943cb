/*
 * Serializable key wrapping a single string: two keys are equal when their pk_ strings are equal
 * or both null, and toString returns pk_ unchanged.
 */
package com.seldelor.topomgr.jdo.discovery.template;

public class FilterSetJdoKey implements java.io.Serializable {
    public String pk_;

    public FilterSetJdoKey() {
    }

    public FilterSetJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof FilterSetJdoKey)) {
	    return false;
	}
        FilterSetJdoKey other = (FilterSetJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Throws NullPointerException when pk_ is null.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
