/*
 * Holds a single string key, pk_, as a serializable object id; equality, hash and string form all
 * come from that one value.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

public class WebSphereJVMSettingsJdoKey implements java.io.Serializable {
    public String pk_;

    public WebSphereJVMSettingsJdoKey() {
    }

    public WebSphereJVMSettingsJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof WebSphereJVMSettingsJdoKey)) {
	    return false;
	}
        WebSphereJVMSettingsJdoKey other = (WebSphereJVMSettingsJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal; otherwise String.equals decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
