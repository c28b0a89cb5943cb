/*
 * Holds a template's object id as a single string key, and takes equality, hashing and the string
 * form from pk_ alone.
 */
package com.seldelor.topomgr.jdo.discovery.template;

/**
 * Object id of TemplateGroupJdo: the primary key pk_ (guid plus version).
 */
public class TemplateGroupJdoKey implements java.io.Serializable {
    public String pk_;

    public TemplateGroupJdoKey() {
    }

    public TemplateGroupJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof TemplateGroupJdoKey)) {
	    return false;
	}
        TemplateGroupJdoKey other = (TemplateGroupJdoKey) obj ;
        // Two keys whose pk_ is null count as equal. Otherwise the pk_ strings must be equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
