/*
 * Serializable key object wrapping one string, pk_. Two keys are equal when their strings are
 * equal or both null, and that string also serves as hash and text form.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

public class MQBufferPoolJdoKey implements java.io.Serializable {
    public String pk_;

    public MQBufferPoolJdoKey() {
    }

    public MQBufferPoolJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof MQBufferPoolJdoKey)) {
	    return false;
	}
        MQBufferPoolJdoKey other = (MQBufferPoolJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Needs pk_ to be non-null, so a key made by the no-argument constructor must have pk_
        // assigned before it is hashed.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
