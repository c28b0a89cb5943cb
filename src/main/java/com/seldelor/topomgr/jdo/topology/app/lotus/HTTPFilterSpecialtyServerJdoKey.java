/*
 * Wraps a single String pk_ in a serializable key; equals, hashCode and toString each delegate to
 * that one value.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

public class HTTPFilterSpecialtyServerJdoKey implements java.io.Serializable {
    public String pk_;

    public HTTPFilterSpecialtyServerJdoKey() {
    }

    /**
     * The no-argument form leaves pk_ null, while this form stores the given string as it is, with
     * no check.
     */
    public HTTPFilterSpecialtyServerJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof HTTPFilterSpecialtyServerJdoKey)) {
	    return false;
	}
        HTTPFilterSpecialtyServerJdoKey other = (HTTPFilterSpecialtyServerJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
