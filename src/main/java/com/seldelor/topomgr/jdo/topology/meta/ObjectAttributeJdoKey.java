/*
 * Wraps one string key in a serializable identity object that compares, hashes and prints by that
 * string alone.
 */
package com.seldelor.topomgr.jdo.topology.meta;

public class ObjectAttributeJdoKey implements java.io.Serializable {
    public String pk_;

    public ObjectAttributeJdoKey() {
    }

    public ObjectAttributeJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ObjectAttributeJdoKey)) {
	    return false;
	}
        ObjectAttributeJdoKey other = (ObjectAttributeJdoKey) obj ;
        // Two keys whose pk_ is null are equal, and a null on one side only makes them unequal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
