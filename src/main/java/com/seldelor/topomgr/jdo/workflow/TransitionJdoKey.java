/*
 * Serializable key holding one string; two keys with the same pk_, or both null, compare equal.
 */
package com.seldelor.topomgr.jdo.workflow;

public class TransitionJdoKey implements java.io.Serializable {
    public String pk_;

    public TransitionJdoKey() {
    }

    public TransitionJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof TransitionJdoKey)) {
	    return false;
	}
        TransitionJdoKey other = (TransitionJdoKey) obj ;
        // Null on both sides counts as equal; otherwise String.equals decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        // Returns null when pk_ is unset.
        return pk_;
    }
}
