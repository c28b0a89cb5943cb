/*
 * Serializable object id that holds one String primary key; equality, hashing and the string form
 * all come from that single pk_ value.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

public class WebSphereSessionTuningParamsJdoKey implements java.io.Serializable {
    public String pk_;

    public WebSphereSessionTuningParamsJdoKey() {
    }

    public WebSphereSessionTuningParamsJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof WebSphereSessionTuningParamsJdoKey)) {
	    return false;
	}
        WebSphereSessionTuningParamsJdoKey other = (WebSphereSessionTuningParamsJdoKey) obj ;
        // Two keys whose pk_ is null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Needs pk_ set, because its hashCode is called directly.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
