/*
 * Holds the string key of a persisted user preference record, and compares, hashes and prints each
 * instance by that one string.
 */
package com.seldelor.topomgr.jdo.gui.preferences;

/**
 * Object id of UserPreferenceJdo: the primary key pk_ (guid plus version).
 */
public class UserPreferenceJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null until a caller assigns the public field.
     */
    public UserPreferenceJdoKey() {
    }

    public UserPreferenceJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof UserPreferenceJdoKey)) {
	    return false;
	}
        UserPreferenceJdoKey other = (UserPreferenceJdoKey) obj ;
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
