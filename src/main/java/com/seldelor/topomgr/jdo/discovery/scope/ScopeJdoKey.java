/*
 * Key object holding one string pk_, equal to another ScopeJdoKey with the same pk_ value or with
 * both null.
 */
package com.seldelor.topomgr.jdo.discovery.scope;

public class ScopeJdoKey implements java.io.Serializable {
    public String pk_;

    public ScopeJdoKey() {
    }

    public ScopeJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ScopeJdoKey)) {
	    return false;
	}
        ScopeJdoKey other = (ScopeJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Throws NullPointerException when pk_ is null.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
