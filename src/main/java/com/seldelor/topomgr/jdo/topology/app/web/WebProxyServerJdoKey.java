/*
 * Serializable key holding a single string, pk_; equality, hashing and the string form all come
 * from that value alone.
 */
package com.seldelor.topomgr.jdo.topology.app.web;

public class WebProxyServerJdoKey implements java.io.Serializable {
    public String pk_;

    public WebProxyServerJdoKey() {
    }

    public WebProxyServerJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof WebProxyServerJdoKey)) {
	    return false;
	}
        WebProxyServerJdoKey other = (WebProxyServerJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be non-null here, or hashing throws NullPointerException, unlike equals.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
