/*
 * Holds a single string pk_ as an object id, and two keys are equal when their pk_ values are
 * equal or both null.
 */
package com.seldelor.topomgr.jdo.provision.definition;

/**
 * Object id of ActionJdo: the primary key pk_ (guid plus version).
 */
public class ActionJdoKey implements java.io.Serializable {
    public String pk_;

    public ActionJdoKey() {
    }

    public ActionJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ActionJdoKey)) {
	    return false;
	}
        ActionJdoKey other = (ActionJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set here, unlike in equals, where a null pk_ is allowed.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
