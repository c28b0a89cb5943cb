/*
 * Serializable key carrying one String, pk_, which alone decides equality, hash code and string
 * form.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

public class LotusConfigJdoKey implements java.io.Serializable {
    public String pk_;

    public LotusConfigJdoKey() {
    }

    public LotusConfigJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof LotusConfigJdoKey)) {
	    return false;
	}
        LotusConfigJdoKey other = (LotusConfigJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        // Returns pk_ unchanged, so a key built with the no-argument constructor prints as null.
        return pk_;
    }
}
