/*
 * Serializable object id that wraps one string primary key. equals compares pk_ values and treats
 * two nulls as equal, while hashCode and toString use pk_ directly.
 */
package com.seldelor.topomgr.jdo.topology.sys;

/**
 * Object id of ControlSoftwareJdo: the primary key pk_ (guid plus version).
 */
public class ControlSoftwareJdoKey implements java.io.Serializable {
    public String pk_;

    public ControlSoftwareJdoKey() {
    }

    public ControlSoftwareJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ControlSoftwareJdoKey)) {
	    return false;
	}
        ControlSoftwareJdoKey other = (ControlSoftwareJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // A null pk_ throws NullPointerException here, even though equals accepts two null keys.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
