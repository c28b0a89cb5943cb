/*
 * Identity key holding one string value in pk_; equality and toString go only by that string, so
 * two keys are equal when their strings are equal.
 */
package com.seldelor.topomgr.jdo.topology.process.itil;

public class IncidentRecordProxyJdoKey implements java.io.Serializable {
    public String pk_;

    public IncidentRecordProxyJdoKey() {
    }

    public IncidentRecordProxyJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof IncidentRecordProxyJdoKey)) {
	    return false;
	}
        IncidentRecordProxyJdoKey other = (IncidentRecordProxyJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        // Returns the bare key string, or null when pk_ was never set.
        return pk_;
    }
}
