/*
 * Object-id class that wraps one string key. Two ids are equal when their keys are equal strings
 * or both null, and the key doubles as the text form.
 */
package com.seldelor.topomgr.jdo.topology.app;

public class SoftwareImageJdoKey implements java.io.Serializable {
    public String pk_;

    public SoftwareImageJdoKey() {
    }

    public SoftwareImageJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SoftwareImageJdoKey)) {
	    return false;
	}
        SoftwareImageJdoKey other = (SoftwareImageJdoKey) obj ;
        // A null key matches only another null key, so an unset id never equals a set one.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
