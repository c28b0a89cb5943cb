/*
 * Object id holding one string key, pk_, compared by value in equals with two null keys counting
 * as equal; hashCode and toString return pk_ directly.
 */
package com.seldelor.topomgr.jdo.standardization;

/**
 * Object id of StandardizationRuleSetMapJdo: the primary key pk_ (guid plus version).
 */
public class StandardizationRuleSetMapJdoKey implements java.io.Serializable {
    public String pk_;

    public StandardizationRuleSetMapJdoKey() {
    }

    public StandardizationRuleSetMapJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof StandardizationRuleSetMapJdoKey)) {
	    return false;
	}
        StandardizationRuleSetMapJdoKey other = (StandardizationRuleSetMapJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set before hashing, since a null key throws NullPointerException here.
        return pk_.hashCode();
    }

    public String toString() {
        // Returns null when pk_ is unset.
        return pk_;
    }
}
