/*
 * Identifies an object by one string, pk_. Two keys are equal when their pk_ values match, and
 * toString returns pk_ as it is.
 */
package com.seldelor.topomgr.jdo.topology.storage;

public class FabricJdoKey implements java.io.Serializable {
    public String pk_;

    public FabricJdoKey() {
    }

    public FabricJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof FabricJdoKey)) {
	    return false;
	}
        FabricJdoKey other = (FabricJdoKey) obj ;
        // Two keys that both hold a null pk_ count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
