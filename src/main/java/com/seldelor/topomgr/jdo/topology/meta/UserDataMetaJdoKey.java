/*
 * Wraps one string key, so equality, hashing and the text form all follow pk_.
 */
package com.seldelor.topomgr.jdo.topology.meta;

/**
 * Object id of UserDataMetaJdo: the primary key pk_ (guid plus version).
 */
public class UserDataMetaJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * pk_ stays null until assigned.
     */
    public UserDataMetaJdoKey() {
    }

    public UserDataMetaJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof UserDataMetaJdoKey)) {
	    return false;
	}
        UserDataMetaJdoKey other = (UserDataMetaJdoKey) obj ;
        // Two keys whose pk_ values are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        // Returns null while pk_ is unset.
        return pk_;
    }
}
