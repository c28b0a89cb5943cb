/*
 * Wraps a single String, pk_, as a serializable key whose equality, hash and printed form all
 * follow from that string.
 */
package com.seldelor.topomgr.jdo.discovery.cdm;

public class CDMQueryJdoKey implements java.io.Serializable {
    public String pk_;

    public CDMQueryJdoKey() {
    }

    public CDMQueryJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof CDMQueryJdoKey)) {
	    return false;
	}
        CDMQueryJdoKey other = (CDMQueryJdoKey) obj;
        // Keys from "q" and "Q" differ, since String.equals is case-sensitive.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Depends on pk_ alone, agreeing with equals; throws when pk_ is null.
        return pk_.hashCode();
    }

    public String toString() {
        // Null when pk_ is unset.
        return pk_;
    }
}
