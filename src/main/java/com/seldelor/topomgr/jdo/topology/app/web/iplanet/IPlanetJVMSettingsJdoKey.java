/*
 * Object id holding one string primary key, pk_; the persistent record copies its key into and out
 * of it, and equality, hashing and text form all use only pk_.
 */
package com.seldelor.topomgr.jdo.topology.app.web.iplanet;

/**
 * Object id of IPlanetJVMSettingsJdo: the primary key pk_ (guid plus version).
 */
public class IPlanetJVMSettingsJdoKey implements java.io.Serializable {
    public String pk_;

    public IPlanetJVMSettingsJdoKey() {
    }

    public IPlanetJVMSettingsJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof IPlanetJVMSettingsJdoKey)) {
	    return false;
	}
        IPlanetJVMSettingsJdoKey other = (IPlanetJVMSettingsJdoKey) obj ;
        // Two keys with null pk_ are equal; otherwise String equality decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
