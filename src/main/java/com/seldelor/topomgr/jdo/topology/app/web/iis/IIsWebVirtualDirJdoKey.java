/*
 * Serializable key that wraps a single pk_ string; equals and hashCode both use that string, and
 * toString returns it unchanged.
 */
package com.seldelor.topomgr.jdo.topology.app.web.iis;

/**
 * Object id of IIsWebVirtualDirJdo: the primary key pk_ (guid plus version).
 */
public class IIsWebVirtualDirJdoKey implements java.io.Serializable {
    public String pk_;

    public IIsWebVirtualDirJdoKey() {
    }

    public IIsWebVirtualDirJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof IIsWebVirtualDirJdoKey)) {
	    return false;
	}
        IIsWebVirtualDirJdoKey other = (IIsWebVirtualDirJdoKey) obj ;
        // Two keys whose pk_ is null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Requires a non-null pk_, since its hashCode is called directly.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
