/*
 * Serializable key that wraps one string, pk_, and bases its equality, hash and string form on
 * that string alone.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

public class ExchangeScheduleIntervalJdoKey implements java.io.Serializable {
    public String pk_;

    public ExchangeScheduleIntervalJdoKey() {
    }

    public ExchangeScheduleIntervalJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ExchangeScheduleIntervalJdoKey)) {
	    return false;
	}
        ExchangeScheduleIntervalJdoKey other = (ExchangeScheduleIntervalJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal; otherwise String equals decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
