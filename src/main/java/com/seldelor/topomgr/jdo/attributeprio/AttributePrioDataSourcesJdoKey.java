/*
 * Holds one string key as a serializable value whose equality and hash depend only on pk_; without
 * a toString override it prints Object's default form.
 */
package com.seldelor.topomgr.jdo.attributeprio;

public class AttributePrioDataSourcesJdoKey implements java.io.Serializable {
    public String pk_;

    public AttributePrioDataSourcesJdoKey() {
    }

    public AttributePrioDataSourcesJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof AttributePrioDataSourcesJdoKey)) {
	    return false;
	}
        AttributePrioDataSourcesJdoKey other = (AttributePrioDataSourcesJdoKey) obj;
        // Two keys whose pk_ are both null compare equal; otherwise this is plain string equality.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }
}
