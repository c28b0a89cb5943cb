/*
 * Holds a single string key, pk_. Two keys are equal when their pk_ strings match, and the hash
 * and string form both come from pk_.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

/**
 * Object id of ExchangeStorageGroupJdo: the primary key pk_ (guid plus version).
 */
public class ExchangeStorageGroupJdoKey implements java.io.Serializable {
    public String pk_;

    public ExchangeStorageGroupJdoKey() {
    }

    public ExchangeStorageGroupJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ExchangeStorageGroupJdoKey)) {
	    return false;
	}
        ExchangeStorageGroupJdoKey other = (ExchangeStorageGroupJdoKey) obj ;
        // Two keys with null pk_ count as equal; otherwise the strings are compared with
        // String.equals.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
