/*
 * Wraps one string key, pk_, as a serializable identity value whose equality and hash follow that
 * string. MQQueueJdo builds it and copies pk_ into and out of it as its object id.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

public class MQProcessJdoKey implements java.io.Serializable {
    public String pk_;

    public MQProcessJdoKey() {
    }

    public MQProcessJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof MQProcessJdoKey)) {
	    return false;
	}
        MQProcessJdoKey other = (MQProcessJdoKey) obj ;
        // Two keys with null pk_ count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
