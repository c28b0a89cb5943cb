/*
 * Wraps one string primary key for use as a JDO object id, and equality and hashing follow that
 * string, so two keys built from equal strings match.
 */
package com.seldelor.topomgr.jdo.topology.app.web.iis;

public class IIsWebServerJdoKey implements java.io.Serializable {
    public String pk_;

    public IIsWebServerJdoKey() {
    }

    public IIsWebServerJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof IIsWebServerJdoKey)) {
	    return false;
	}
        IIsWebServerJdoKey other = (IIsWebServerJdoKey) obj ;
        // Two keys whose pk_ is null on both sides count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
