/*
 * Object id for SMSCollectionsJdo, holding its one String primary key in pk_. The JDO class
 * creates it through jdoNewObjectIdInstance and copies pk_ into and out of it.
 */
package com.seldelor.topomgr.jdo.topology.app.sms;

public class SMSCollectionClientsJdoKey implements java.io.Serializable {
    public String pk_;

    public SMSCollectionClientsJdoKey() {
    }

    public SMSCollectionClientsJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SMSCollectionClientsJdoKey)) {
	    return false;
	}
        SMSCollectionClientsJdoKey other = (SMSCollectionClientsJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Unlike equals, this reads pk_ directly, so pk_ must be non-null.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
