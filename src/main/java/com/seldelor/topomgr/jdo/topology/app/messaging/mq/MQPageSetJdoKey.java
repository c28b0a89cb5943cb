/*
 * Wraps a string primary key as a serializable object id, where equality and hashing depend only
 * on pk_.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

/**
 * Object id of MQPageSetJdo: the primary key pk_ (guid plus version).
 */
public class MQPageSetJdoKey implements java.io.Serializable {
    public String pk_;

    public MQPageSetJdoKey() {
    }

    public MQPageSetJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof MQPageSetJdoKey)) {
	    return false;
	}
        MQPageSetJdoKey other = (MQPageSetJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // A null pk_ makes this throw NullPointerException.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
