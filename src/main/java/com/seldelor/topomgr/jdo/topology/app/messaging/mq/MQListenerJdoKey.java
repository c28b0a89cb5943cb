/*
 * Wraps one string key for use as an object id, and equality, hash code and string form all come
 * from pk_ alone.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

/**
 * Object id of MQListenerJdo: the primary key pk_ (guid plus version).
 */
public class MQListenerJdoKey implements java.io.Serializable {
    public String pk_;

    public MQListenerJdoKey() {
    }

    public MQListenerJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof MQListenerJdoKey)) {
	    return false;
	}
        MQListenerJdoKey other = (MQListenerJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal; otherwise String.equals decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
