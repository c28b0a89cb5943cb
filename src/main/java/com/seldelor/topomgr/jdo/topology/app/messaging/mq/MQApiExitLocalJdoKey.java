/*
 * Object id that wraps one string key, pk_. Two ids are equal when their pk_ values are equal, and
 * hashCode and toString give pk_ itself.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

/**
 * Object id of MQApiExitLocalJdo: the primary key pk_ (guid plus version).
 */
public class MQApiExitLocalJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null until it is assigned.
     */
    public MQApiExitLocalJdoKey() {
    }

    public MQApiExitLocalJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof MQApiExitLocalJdoKey)) {
	    return false;
	}
        MQApiExitLocalJdoKey other = (MQApiExitLocalJdoKey) obj ;
        // Two ids that both hold a null pk_ count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
