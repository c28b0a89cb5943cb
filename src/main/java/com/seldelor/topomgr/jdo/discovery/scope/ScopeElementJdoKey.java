/*
 * Wraps one string primary key in pk_; equals compares it by string value, treating two null keys
 * as equal, and hashCode and toString use it directly.
 */
package com.seldelor.topomgr.jdo.discovery.scope;

public class ScopeElementJdoKey implements java.io.Serializable {
    public String pk_;

    public ScopeElementJdoKey() {
    }

    public ScopeElementJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ScopeElementJdoKey)) {
	    return false;
	}
        ScopeElementJdoKey other = (ScopeElementJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Requires pk_ to be non-null.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
