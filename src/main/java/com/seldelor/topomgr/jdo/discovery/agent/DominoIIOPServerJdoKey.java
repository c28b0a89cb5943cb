/*
 * Holds one string key as a serializable value; equality, hash and toString all derive from pk_
 * alone.
 */
package com.seldelor.topomgr.jdo.discovery.agent;

public class DominoIIOPServerJdoKey implements java.io.Serializable {
    public String pk_;

    public DominoIIOPServerJdoKey() {
    }

    public DominoIIOPServerJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof DominoIIOPServerJdoKey)) {
	    return false;
	}
        DominoIIOPServerJdoKey other = (DominoIIOPServerJdoKey) obj;
        // Two keys whose pk_ are both null compare equal; otherwise this is plain string equality.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    /**
     * Returns the raw key, so passing it to the String constructor yields an equal key.
     */
    public String toString() {
        return pk_;
    }
}
