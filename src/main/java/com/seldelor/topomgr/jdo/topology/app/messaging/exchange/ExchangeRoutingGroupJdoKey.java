/*
 * Wraps a single string primary key as a serializable object id; equality, hash code and string
 * form all come from pk_.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

/**
 * Object id of ExchangeRoutingGroupJdo: the primary key pk_ (guid plus version).
 */
public class ExchangeRoutingGroupJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null so that the key fields can be copied in afterwards.
     */
    public ExchangeRoutingGroupJdoKey() {
    }

    public ExchangeRoutingGroupJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ExchangeRoutingGroupJdoKey)) {
	    return false;
	}
        ExchangeRoutingGroupJdoKey other = (ExchangeRoutingGroupJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal; otherwise String.equals decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
