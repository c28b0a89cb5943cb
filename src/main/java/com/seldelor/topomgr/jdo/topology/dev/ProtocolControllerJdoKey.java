/*
 * Holds a single string primary key and compares, hashes and prints instances by that string only.
 */
package com.seldelor.topomgr.jdo.topology.dev;

public class ProtocolControllerJdoKey implements java.io.Serializable {
    public String pk_;

    public ProtocolControllerJdoKey() {
    }

    public ProtocolControllerJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ProtocolControllerJdoKey)) {
	    return false;
	}
        ProtocolControllerJdoKey other = (ProtocolControllerJdoKey) obj ;
        // Two unset keys are equal, and an unset key never equals a set one.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
