/*
 * Wraps a single string primary key so it can be serialized, compared by value and printed as that
 * string.
 */
package com.seldelor.topomgr.jdo.topology.net.acl;

public class RuleJdoKey implements java.io.Serializable {
    public String pk_;

    public RuleJdoKey() {
    }

    public RuleJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof RuleJdoKey)) {
	    return false;
	}
        RuleJdoKey other = (RuleJdoKey) obj ;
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
