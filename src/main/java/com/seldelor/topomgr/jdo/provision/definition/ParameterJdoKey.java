/*
 * Wraps one string key as a serializable object id; equality and hashing use only pk_, and
 * toString returns it unchanged.
 */
package com.seldelor.topomgr.jdo.provision.definition;

/**
 * Object id of ParameterJdo: the primary key pk_ (guid plus version).
 */
public class ParameterJdoKey implements java.io.Serializable {
    public String pk_;

    public ParameterJdoKey() {
    }

    public ParameterJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ParameterJdoKey)) {
	    return false;
	}
        ParameterJdoKey other = (ParameterJdoKey) obj ;
        // Two keys whose pk_ are both null compare equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Requires a non-null pk_, unlike equals.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
