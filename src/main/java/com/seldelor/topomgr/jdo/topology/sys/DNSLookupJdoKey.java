/*
 * Holds one string primary key as a serializable object id; equality, hashing and the string form
 * all come from pk_.
 */
package com.seldelor.topomgr.jdo.topology.sys;

public class DNSLookupJdoKey implements java.io.Serializable {
    public String pk_;

    public DNSLookupJdoKey() {
    }

    public DNSLookupJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof DNSLookupJdoKey)) {
	    return false;
	}
        DNSLookupJdoKey other = (DNSLookupJdoKey) obj ;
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
