/*
 * Wraps a single string primary key so the JDO runtime can use it as an object id. Two keys are
 * equal when their pk_ values are equal or both null.
 */
package com.seldelor.topomgr.jdo.standardization;

/**
 * Object id of StandardizationRuleJdo: the primary key pk_ (guid plus version).
 */
public class StandardizationRuleJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Used by jdoNewObjectIdInstance(). pk_ stays null until jdoCopyKeyFieldsToObjectId fills it.
     */
    public StandardizationRuleJdoKey() {
    }

    public StandardizationRuleJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof StandardizationRuleJdoKey)) {
	    return false;
	}
        StandardizationRuleJdoKey other = (StandardizationRuleJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Requires a non-null pk_, while equals also accepts null.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
