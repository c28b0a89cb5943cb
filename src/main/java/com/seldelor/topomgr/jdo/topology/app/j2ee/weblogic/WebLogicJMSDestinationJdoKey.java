/*
 * Wraps one string key for a WebLogicJMSDestinationJdo record. Equality compares that string and
 * treats two null keys as equal, while hashCode and toString use the string directly.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

/**
 * Object id of WebLogicJMSDestinationJdo: the primary key pk_ (guid plus version).
 */
public class WebLogicJMSDestinationJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null until it is assigned.
     */
    public WebLogicJMSDestinationJdoKey() {
    }

    public WebLogicJMSDestinationJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof WebLogicJMSDestinationJdoKey)) {
	    return false;
	}
        WebLogicJMSDestinationJdoKey other = (WebLogicJMSDestinationJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // A null pk_ makes this throw NullPointerException.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
