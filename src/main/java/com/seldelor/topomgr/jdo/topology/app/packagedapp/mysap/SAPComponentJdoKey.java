/*
 * Wraps a single string key as a serializable identity; equality compares pk_ null-safely, and
 * toString gives back the raw key string.
 */
package com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap;

public class SAPComponentJdoKey implements java.io.Serializable {
    public String pk_;

    public SAPComponentJdoKey() {
    }

    public SAPComponentJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SAPComponentJdoKey)) {
	    return false;
	}
        SAPComponentJdoKey other = (SAPComponentJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Dereferences pk_, so a key built with the no-arg constructor needs pk_ assigned before
        // hashing.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
