/*
 * Object id that wraps one string primary key. Two keys are equal when both hold null or equal
 * strings, and toString returns the key itself.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

public class MQAuthInfoJdoKey implements java.io.Serializable {
    public String pk_;

    public MQAuthInfoJdoKey() {
    }

    public MQAuthInfoJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof MQAuthInfoJdoKey)) {
	    return false;
	}
        MQAuthInfoJdoKey other = (MQAuthInfoJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Needs pk_ set, so a key from the no-arg constructor must be filled before it is hashed.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
