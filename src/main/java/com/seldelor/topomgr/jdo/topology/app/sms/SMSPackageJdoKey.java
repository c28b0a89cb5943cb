/*
 * Object id for SMSResourceJdo records, wrapping the single pk_ string; equality compares pk_, and
 * hashCode and toString hand back pk_ itself.
 */
package com.seldelor.topomgr.jdo.topology.app.sms;

/**
 * Object id of SMSPackageJdo: the primary key pk_ (guid plus version).
 */
public class SMSPackageJdoKey implements java.io.Serializable {
    /**
     * Filled and read by the key-copy methods of SMSResourceJdo.
     */
    public String pk_;

    public SMSPackageJdoKey() {
    }

    public SMSPackageJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SMSPackageJdoKey)) {
	    return false;
	}
        SMSPackageJdoKey other = (SMSPackageJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
