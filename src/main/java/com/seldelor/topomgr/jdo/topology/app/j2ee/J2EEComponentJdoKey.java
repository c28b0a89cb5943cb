/*
 * Serializable object id holding one string key, with equality, hash code and string form taken
 * from that key.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

public class J2EEComponentJdoKey implements java.io.Serializable {
    public String pk_;

    public J2EEComponentJdoKey() {
    }

    public J2EEComponentJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof J2EEComponentJdoKey)) {
	    return false;
	}
        J2EEComponentJdoKey other = (J2EEComponentJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // The key must be set before hashing, because pk_.hashCode is called directly.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
