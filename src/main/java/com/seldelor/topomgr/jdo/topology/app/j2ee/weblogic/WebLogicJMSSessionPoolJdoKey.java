/*
 * Wraps one String primary key, pk_, as an object id; equality, hashing and the string form all
 * come from that value alone.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

/**
 * Object id of WebLogicJMSSessionPoolJdo: the primary key pk_ (guid plus version).
 */
public class WebLogicJMSSessionPoolJdoKey implements java.io.Serializable {
    public String pk_;

    public WebLogicJMSSessionPoolJdoKey() {
    }

    public WebLogicJMSSessionPoolJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof WebLogicJMSSessionPoolJdoKey)) {
	    return false;
	}
        WebLogicJMSSessionPoolJdoKey other = (WebLogicJMSSessionPoolJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set before hashing, since it is dereferenced here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
