/*
 * Holds a single string key, compared by value, so two keys with equal pk_ strings are equal and
 * hash alike.
 */
package com.seldelor.topomgr.jdo.topology.dev;

public class ControlledByJdoKey implements java.io.Serializable {
    public String pk_;

    public ControlledByJdoKey() {
    }

    public ControlledByJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ControlledByJdoKey)) {
	    return false;
	}
        ControlledByJdoKey other = (ControlledByJdoKey) obj ;
        // Two keys whose pk_ is null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
