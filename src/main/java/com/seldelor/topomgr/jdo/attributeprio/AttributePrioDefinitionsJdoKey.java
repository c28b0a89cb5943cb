/*
 * Wraps a single String, pk_, as a serializable key; equals and hashCode both read only pk_, so
 * keys built from equal strings are interchangeable in hash-based collections.
 */
package com.seldelor.topomgr.jdo.attributeprio;

public class AttributePrioDefinitionsJdoKey implements java.io.Serializable {
    public String pk_;

    public AttributePrioDefinitionsJdoKey() {
    }

    public AttributePrioDefinitionsJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof AttributePrioDefinitionsJdoKey)) {
	    return false;
	}
        AttributePrioDefinitionsJdoKey other = (AttributePrioDefinitionsJdoKey) obj;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // A null pk_ throws NullPointerException.
        return pk_.hashCode();
    }
}
