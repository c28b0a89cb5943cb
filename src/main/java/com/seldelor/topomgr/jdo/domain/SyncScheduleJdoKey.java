/*
 * Wraps one string key as a serializable identity whose equality, hash and string form all come
 * from pk_, so two instances holding the same string compare equal.
 */
package com.seldelor.topomgr.jdo.domain;

public class SyncScheduleJdoKey implements java.io.Serializable {
    public String pk_;

    public SyncScheduleJdoKey() {
    }

    public SyncScheduleJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SyncScheduleJdoKey)) {
	    return false;
	}
        SyncScheduleJdoKey other = (SyncScheduleJdoKey) obj ;
        // Two keys both holding null are equal; otherwise String equality on pk_ decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
