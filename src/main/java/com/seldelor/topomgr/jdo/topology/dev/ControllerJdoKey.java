/*
 * Wraps one string key for object identity, with equality and hash taken from pk_ alone.
 */
package com.seldelor.topomgr.jdo.topology.dev;

public class ControllerJdoKey implements java.io.Serializable {
    public String pk_;

    public ControllerJdoKey() {
    }

    public ControllerJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ControllerJdoKey)) {
	    return false;
	}
        ControllerJdoKey other = (ControllerJdoKey) obj ;
        // A null pk_ matches only another null pk_; otherwise String.equals decides, so the match
        // is case-sensitive.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
