/*
 * Wraps one String, pk_, as a serializable key; equals treats two null values as equal and
 * otherwise compares the strings, hashCode uses pk_'s hash, and toString returns pk_ itself.
 */
package com.seldelor.topomgr.jdo.discovery.cdm;

public class CDMAttributeJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * pk_ starts null here, and hashCode throws NullPointerException until it is set.
     */
    public CDMAttributeJdoKey() {
    }

    public CDMAttributeJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof CDMAttributeJdoKey)) {
	    return false;
	}
        CDMAttributeJdoKey other = (CDMAttributeJdoKey) obj;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        // Returns null for a key whose pk_ is unset.
        return pk_;
    }
}
