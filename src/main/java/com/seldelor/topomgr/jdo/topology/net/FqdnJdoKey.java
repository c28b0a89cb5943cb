/*
 * Serializable identity holding a single string, pk_, compared by string equality, with the same
 * string used for hashing and as the text form.
 */
package com.seldelor.topomgr.jdo.topology.net;

public class FqdnJdoKey implements java.io.Serializable {
    public String pk_;

    public FqdnJdoKey() {
    }

    public FqdnJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof FqdnJdoKey)) {
	    return false;
	}
        FqdnJdoKey other = (FqdnJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        // Returns pk_ as it is, so an unset key gives null.
        return pk_;
    }
}
