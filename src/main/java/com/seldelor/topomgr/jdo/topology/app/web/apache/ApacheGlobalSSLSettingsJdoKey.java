/*
 * Wraps one string, pk_, as the object id of a persisted record. Equality compares pk_ values, and
 * the hash code and string form come straight from pk_.
 */
package com.seldelor.topomgr.jdo.topology.app.web.apache;

/**
 * Object id of ApacheGlobalSSLSettingsJdo: the primary key pk_ (guid plus version).
 */
public class ApacheGlobalSSLSettingsJdoKey implements java.io.Serializable {
    public String pk_;

    public ApacheGlobalSSLSettingsJdoKey() {
    }

    public ApacheGlobalSSLSettingsJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ApacheGlobalSSLSettingsJdoKey)) {
	    return false;
	}
        ApacheGlobalSSLSettingsJdoKey other = (ApacheGlobalSSLSettingsJdoKey) obj ;
        // Two keys whose pk_ are both null compare equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Throws NullPointerException when pk_ is null, so set pk_ before putting a key in a
        // hash-based collection.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
