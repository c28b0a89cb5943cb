/*
 * Serializable object-id key that wraps a single pk_ string; equality, hashing and the string form
 * all come from that value.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

/**
 * Object id of WebSphereAuthMappingModuleJdo: the primary key pk_ (guid plus version).
 */
public class WebSphereAuthMappingModuleJdoKey implements java.io.Serializable {
    public String pk_;

    public WebSphereAuthMappingModuleJdoKey() {
    }

    public WebSphereAuthMappingModuleJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof WebSphereAuthMappingModuleJdoKey)) {
	    return false;
	}
        WebSphereAuthMappingModuleJdoKey other = (WebSphereAuthMappingModuleJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Keys that are equal by equals share this hash, since only pk_ is hashed. A null pk_
        // throws NullPointerException.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
