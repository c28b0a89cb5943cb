/*
 * Wraps one string key as a serializable object id, so equality, hashing and the text form all
 * come from that string alone.
 */
package com.seldelor.topomgr.jdo.discovery.template;

/**
 * Object id of ApplicationTemplateJdo: the primary key pk_ (guid plus version).
 */
public class ApplicationTemplateJdoKey implements java.io.Serializable {
    public String pk_;

    public ApplicationTemplateJdoKey() {
    }

    public ApplicationTemplateJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ApplicationTemplateJdoKey)) {
	    return false;
	}
        ApplicationTemplateJdoKey other = (ApplicationTemplateJdoKey) obj ;
        // Two keys whose pk_ is null count as equal; otherwise String equality decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
