/*
 * Holds the single string key pk_ that identifies a record; equals compares pk_ values, hashCode
 * uses pk_'s hash, and toString returns pk_ unchanged.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

/**
 * Object id of MQApiExitJdo: the primary key pk_ (guid plus version).
 */
public class MQApiExitJdoKey implements java.io.Serializable {
    public String pk_;

    public MQApiExitJdoKey() {
    }

    public MQApiExitJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof MQApiExitJdoKey)) {
	    return false;
	}
        MQApiExitJdoKey other = (MQApiExitJdoKey) obj ;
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
