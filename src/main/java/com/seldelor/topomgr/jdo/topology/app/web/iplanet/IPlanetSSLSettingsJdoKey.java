/*
 * Identifies an object by the single string pk_: equality, hashing and string form all come from
 * it, and the String constructor rebuilds a key from what toString returns.
 */
package com.seldelor.topomgr.jdo.topology.app.web.iplanet;

/**
 * Object id of IPlanetSSLSettingsJdo: the primary key pk_ (guid plus version).
 */
public class IPlanetSSLSettingsJdoKey implements java.io.Serializable {
    public String pk_;

    public IPlanetSSLSettingsJdoKey() {
    }

    public IPlanetSSLSettingsJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof IPlanetSSLSettingsJdoKey)) {
	    return false;
	}
        IPlanetSSLSettingsJdoKey other = (IPlanetSSLSettingsJdoKey) obj ;
        // Two keys whose pk_ are both null are equal, while a null on only one side is not.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
