/*
 * Represents a key by one public String, pk_, which drives equals, hashCode and toString, so two
 * keys made from "x" are equal and print as x.
 */
package com.seldelor.topomgr.jdo.discovery.agent;

public class ClassPathEntryJdoKey implements java.io.Serializable {
    public String pk_;

    public ClassPathEntryJdoKey() {
    }

    public ClassPathEntryJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ClassPathEntryJdoKey)) {
	    return false;
	}
        ClassPathEntryJdoKey other = (ClassPathEntryJdoKey) obj;
        // A null pk_ matches only a null pk_.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        // Returns null, not the text "null", when pk_ is unset.
        return pk_;
    }
}
