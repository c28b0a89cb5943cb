/*
 * Identifies a record by one string, pk_, which equals compares by value; two keys with null pk_
 * are equal, and toString returns pk_ unchanged.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

public class HTTPConnectorJdoKey implements java.io.Serializable {
    public String pk_;

    public HTTPConnectorJdoKey() {
    }

    public HTTPConnectorJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof HTTPConnectorJdoKey)) {
	    return false;
	}
        HTTPConnectorJdoKey other = (HTTPConnectorJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Hashes the same string that equals compares, so equal keys give equal hash codes.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
