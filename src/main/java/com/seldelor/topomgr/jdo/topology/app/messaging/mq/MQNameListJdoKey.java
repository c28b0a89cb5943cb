/*
 * Wraps one string primary key; two keys are equal when their strings match or both are null, and
 * toString returns the string unchanged.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

public class MQNameListJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null until the public field is assigned directly.
     */
    public MQNameListJdoKey() {
    }

    public MQNameListJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof MQNameListJdoKey)) {
	    return false;
	}
        MQNameListJdoKey other = (MQNameListJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
