/*
 * Wraps one string key as the object id, with equality and hashing based only on that string.
 */
package com.seldelor.topomgr.jdo.topology.app.sms;

/**
 * Object id of SMSCollectionsJdo: the primary key pk_ (guid plus version).
 */
public class SMSCollectionsJdoKey implements java.io.Serializable {
    public String pk_;

    public SMSCollectionsJdoKey() {
    }

    public SMSCollectionsJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SMSCollectionsJdoKey)) {
	    return false;
	}
        SMSCollectionsJdoKey other = (SMSCollectionsJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set first, because a null pk_ throws NullPointerException here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
