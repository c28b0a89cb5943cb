/*
 * Identifies a record by a single String, pk_, which equals, hashCode and toString all read, so
 * the key is only as distinct as that string.
 */
package com.seldelor.topomgr.jdo.discovery.auth;

public class AccessEntryJdoKey implements java.io.Serializable {
    public String pk_;

    public AccessEntryJdoKey() {
    }

    public AccessEntryJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof AccessEntryJdoKey)) {
	    return false;
	}
        AccessEntryJdoKey other = (AccessEntryJdoKey) obj;
        // A key of another class never matches, even with the same pk_ string.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Throws NullPointerException while pk_ is still null.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
