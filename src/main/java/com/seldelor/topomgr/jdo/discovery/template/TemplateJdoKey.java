/*
 * Serves as the JDO object-id class for a record keyed by one string. equals treats two null keys
 * as equal and otherwise compares by String.equals, while hashCode and toString return the key's
 * own hash and text.
 */
package com.seldelor.topomgr.jdo.discovery.template;

public class TemplateJdoKey implements java.io.Serializable {
    public String pk_;

    public TemplateJdoKey() {
    }

    public TemplateJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof TemplateJdoKey)) {
	    return false;
	}
        TemplateJdoKey other = (TemplateJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
