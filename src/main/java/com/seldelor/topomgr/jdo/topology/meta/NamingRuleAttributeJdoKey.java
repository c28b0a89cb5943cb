/*
 * Serializable id wrapping one String key, pk_, which gives its equality, hash and string form.
 * Two null keys count as equal.
 */
package com.seldelor.topomgr.jdo.topology.meta;

public class NamingRuleAttributeJdoKey implements java.io.Serializable {
    public String pk_;

    public NamingRuleAttributeJdoKey() {
    }

    public NamingRuleAttributeJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof NamingRuleAttributeJdoKey)) {
	    return false;
	}
        NamingRuleAttributeJdoKey other = (NamingRuleAttributeJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Set pk_ before hashing, since a null key throws NullPointerException here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
