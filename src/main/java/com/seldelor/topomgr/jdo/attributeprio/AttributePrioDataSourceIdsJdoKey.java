/*
 * Holds one string key as a serializable value; equality and hash depend only on pk_, which stays
 * null after the no-argument constructor until assigned.
 */
package com.seldelor.topomgr.jdo.attributeprio;

public class AttributePrioDataSourceIdsJdoKey implements java.io.Serializable {
    public String pk_;

    public AttributePrioDataSourceIdsJdoKey() {
    }

    public AttributePrioDataSourceIdsJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof AttributePrioDataSourceIdsJdoKey)) {
	    return false;
	}
        AttributePrioDataSourceIdsJdoKey other = (AttributePrioDataSourceIdsJdoKey) obj;
        // Two keys whose pk_ are both null compare equal; otherwise this is plain case-sensitive
        // string equality.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    /**
     * Returns the raw key, so passing it back to the String constructor yields an equal key.
     */
    public String toString() {
        return pk_;
    }
}
