/*
 * Wraps a single string key, pk_, as an object id: two ids are equal when both keys are null or
 * the keys are equal, and the hash and string form come from the key.
 */
package com.seldelor.topomgr.jdo.topology.meta;

/**
 * Object id of ObjectClassJdo: the primary key pk_ (guid plus version).
 */
public class ObjectClassJdoKey implements java.io.Serializable {
    public String pk_;

    public ObjectClassJdoKey() {
    }

    public ObjectClassJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ObjectClassJdoKey)) {
	    return false;
	}
        ObjectClassJdoKey other = (ObjectClassJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Needs a non-null pk_; an unset key throws NullPointerException here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
