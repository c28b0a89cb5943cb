package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

/**
 * Object id of MQQueueJdo: the primary key pk_ (guid plus version).
 */
public class MQQueueJdoKey implements java.io.Serializable {
    public String pk_;

    public MQQueueJdoKey() {
    }

    public MQQueueJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof MQQueueJdoKey)) {
	    return false;
	}
        MQQueueJdoKey other = (MQQueueJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
