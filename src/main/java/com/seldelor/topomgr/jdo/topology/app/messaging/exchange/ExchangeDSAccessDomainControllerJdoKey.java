/*
 * Wraps a single primary-key string as a serializable object id, and takes its equality, hash and
 * string form from that string.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

/**
 * Object id of ExchangeDSAccessDomainControllerJdo: the primary key pk_ (guid plus version).
 */
public class ExchangeDSAccessDomainControllerJdoKey implements java.io.Serializable {
    public String pk_;

    public ExchangeDSAccessDomainControllerJdoKey() {
    }

    public ExchangeDSAccessDomainControllerJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ExchangeDSAccessDomainControllerJdoKey)) {
	    return false;
	}
        ExchangeDSAccessDomainControllerJdoKey other = (ExchangeDSAccessDomainControllerJdoKey) obj ;
        // Two keys whose pk_ is null compare equal, while a null on only one side makes them
        // unequal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        // Returns null while pk_ is unset.
        return pk_;
    }
}
