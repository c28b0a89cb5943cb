/*
 * Identifies an object by one string, pk_, and two instances are equal exactly when their pk_
 * values are equal or both null.
 */
package com.seldelor.topomgr.jdo.topology.core;

public class CollectionJdoKey implements java.io.Serializable {
    public String pk_;

    public CollectionJdoKey() {
    }

    public CollectionJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof CollectionJdoKey)) {
	    return false;
	}
        CollectionJdoKey other = (CollectionJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set before the key is hashed, because a null pk_ throws NullPointerException
        // here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
