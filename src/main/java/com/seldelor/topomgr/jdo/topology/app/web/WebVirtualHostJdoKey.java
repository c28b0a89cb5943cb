/*
 * Serializable single-string key; two instances are equal when their pk_ values are equal or both
 * null.
 */
package com.seldelor.topomgr.jdo.topology.app.web;

public class WebVirtualHostJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null, so hashCode fails until pk_ is assigned.
     */
    public WebVirtualHostJdoKey() {
    }

    public WebVirtualHostJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof WebVirtualHostJdoKey)) {
	    return false;
	}
        WebVirtualHostJdoKey other = (WebVirtualHostJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        // Returns null when pk_ is unset.
        return pk_;
    }
}
