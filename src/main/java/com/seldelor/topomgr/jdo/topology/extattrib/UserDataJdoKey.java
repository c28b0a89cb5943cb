/*
 * Serializable object id wrapping one string key, pk_; two keys are equal when their pk_ values
 * are equal or both null.
 */
package com.seldelor.topomgr.jdo.topology.extattrib;

/**
 * Object id of UserDataJdo: the primary key pk_ (guid plus version).
 */
public class UserDataJdoKey implements java.io.Serializable {
    public String pk_;

    public UserDataJdoKey() {
    }

    public UserDataJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof UserDataJdoKey)) {
	    return false;
	}
        UserDataJdoKey other = (UserDataJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Throws NullPointerException when pk_ is null.
        return pk_.hashCode();
    }

    public String toString() {
        // Returns null when pk_ is unset.
        return pk_;
    }
}
