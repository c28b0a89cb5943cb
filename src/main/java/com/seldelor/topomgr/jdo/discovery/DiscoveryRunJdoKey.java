/*
 * Holds one string key as a serializable value; equality, hash and toString all derive from pk_
 * alone.
 */
package com.seldelor.topomgr.jdo.discovery;

public class DiscoveryRunJdoKey implements java.io.Serializable {
    public String pk_;

    public DiscoveryRunJdoKey() {
    }

    public DiscoveryRunJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof DiscoveryRunJdoKey)) {
	    return false;
	}
        DiscoveryRunJdoKey other = (DiscoveryRunJdoKey) obj;
        // Two keys whose pk_ are both null compare equal; otherwise this is plain string equality.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    /**
     * Returns the raw key, so it round-trips through the String constructor.
     */
    public String toString() {
        return pk_;
    }
}
