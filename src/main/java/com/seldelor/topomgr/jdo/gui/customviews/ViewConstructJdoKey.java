/*
 * Wraps one string key: two instances are equal when their pk_ strings are equal or both null, and
 * the hash and string form come from pk_.
 */
package com.seldelor.topomgr.jdo.gui.customviews;

/**
 * Object id of ViewConstructJdo: the primary key pk_ (guid plus version).
 */
public class ViewConstructJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null until a caller assigns the public field.
     */
    public ViewConstructJdoKey() {
    }

    public ViewConstructJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ViewConstructJdoKey)) {
	    return false;
	}
        ViewConstructJdoKey other = (ViewConstructJdoKey) obj ;
        // Two keys whose pk_ are both null compare equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
