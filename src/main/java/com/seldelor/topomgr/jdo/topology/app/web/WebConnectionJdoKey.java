/*
 * Serializable key class whose only state is the public string pk_, which decides both equals and
 * toString.
 */
package com.seldelor.topomgr.jdo.topology.app.web;

public class WebConnectionJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null until it is assigned.
     */
    public WebConnectionJdoKey() {
    }

    public WebConnectionJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof WebConnectionJdoKey)) {
	    return false;
	}
        WebConnectionJdoKey other = (WebConnectionJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        // The raw pk_ is returned, including when it is null.
        return pk_;
    }
}
