/*
 * Wraps the primary-key string pk_ as a serializable object id. Two keys are equal when both pk_
 * values are null or equal strings. The hash and the string form both come from pk_.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

/**
 * Object id of MQServiceJdo: the primary key pk_ (guid plus version).
 */
public class MQServiceJdoKey implements java.io.Serializable {
    public String pk_;

    public MQServiceJdoKey() {
    }

    public MQServiceJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof MQServiceJdoKey)) {
	    return false;
	}
        MQServiceJdoKey other = (MQServiceJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // When pk_ is null this throws NullPointerException, so a key needs pk_ set before it is
        // hashed.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
