/*
 * Holds one string key as a serializable value whose equality and hash depend only on pk_; it
 * keeps Object's default toString.
 */
package com.seldelor.topomgr.jdo.discovery.agent;

public class AdditionalFieldsJdoKey implements java.io.Serializable {
    public String pk_;

    public AdditionalFieldsJdoKey() {
    }

    public AdditionalFieldsJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof AdditionalFieldsJdoKey)) {
	    return false;
	}
        AdditionalFieldsJdoKey other = (AdditionalFieldsJdoKey) obj;
        // Two keys whose pk_ are both null compare equal; otherwise this is plain string equality.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    /**
     * Equal non-null keys share a hash because both come from the same string.
     */
    public int hashCode() {
        return pk_.hashCode();
    }
}
