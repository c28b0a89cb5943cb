/*
 * Wraps a single string, pk_, as a serializable key whose equality, hash code and string form all
 * come from that string.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

/**
 * Object id of WebLogicJMSConnectionFactoryJdo: the primary key pk_ (guid plus version).
 */
public class WebLogicJMSConnectionFactoryJdoKey implements java.io.Serializable {
    public String pk_;

    public WebLogicJMSConnectionFactoryJdoKey() {
    }

    public WebLogicJMSConnectionFactoryJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof WebLogicJMSConnectionFactoryJdoKey)) {
	    return false;
	}
        WebLogicJMSConnectionFactoryJdoKey other = (WebLogicJMSConnectionFactoryJdoKey) obj ;
        // Two keys with null pk_ are equal, and a null pk_ never equals a non-null one.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        // Returns pk_ itself, which may be null.
        return pk_;
    }
}
