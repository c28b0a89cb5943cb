/*
 * Object id holding a single string key, pk_. The persistent class's key-copy methods read and
 * write pk_ directly, and equals and toString go by that string alone.
 */
package com.seldelor.topomgr.jdo.topology.net;

/**
 * Object id of SNAProtocolEndpointJdo: the primary key pk_ (guid plus version).
 */
public class SNAProtocolEndpointJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Used by jdoNewObjectIdInstance(); pk_ stays null until assigned.
     */
    public SNAProtocolEndpointJdoKey() {
    }

    public SNAProtocolEndpointJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SNAProtocolEndpointJdoKey)) {
	    return false;
	}
        SNAProtocolEndpointJdoKey other = (SNAProtocolEndpointJdoKey) obj ;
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
