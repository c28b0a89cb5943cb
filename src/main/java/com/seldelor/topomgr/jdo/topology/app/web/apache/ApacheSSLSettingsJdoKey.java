/*
 * Wraps one string primary key as a serializable object id, which is compared, hashed and printed
 * by that string alone.
 */
package com.seldelor.topomgr.jdo.topology.app.web.apache;

/**
 * Object id of ApacheSSLSettingsJdo: the primary key pk_ (guid plus version).
 */
public class ApacheSSLSettingsJdoKey implements java.io.Serializable {
    public String pk_;

    public ApacheSSLSettingsJdoKey() {
    }

    public ApacheSSLSettingsJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ApacheSSLSettingsJdoKey)) {
	    return false;
	}
        ApacheSSLSettingsJdoKey other = (ApacheSSLSettingsJdoKey) obj ;
        // Two keys are equal when both pk_ values are null or the two strings match.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
