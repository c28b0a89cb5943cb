/*
 * Wraps one string primary key as a serializable object id; equality and hashing are driven by
 * that string, and toString returns it unchanged.
 */
package com.seldelor.topomgr.jdo.topology.app;

public class SoftwareModuleJdoKey implements java.io.Serializable {
    public String pk_;

    public SoftwareModuleJdoKey() {
    }

    public SoftwareModuleJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SoftwareModuleJdoKey)) {
	    return false;
	}
        SoftwareModuleJdoKey other = (SoftwareModuleJdoKey) obj ;
        // Two keys whose pk_ values are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
