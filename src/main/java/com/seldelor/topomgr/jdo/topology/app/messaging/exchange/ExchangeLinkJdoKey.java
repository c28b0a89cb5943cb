package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

/**
 * Object id of ExchangeLinkJdo: the primary key pk_ (guid plus version).
 */
public class ExchangeLinkJdoKey implements java.io.Serializable {
    public String pk_;

    public ExchangeLinkJdoKey() {
    }

    public ExchangeLinkJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ExchangeLinkJdoKey)) {
	    return false;
	}
        ExchangeLinkJdoKey other = (ExchangeLinkJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
