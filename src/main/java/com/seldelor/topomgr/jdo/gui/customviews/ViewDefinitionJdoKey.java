/*
 * Holds one string key; equality, hash and string form all come from pk_, and an object of another
 * class never compares equal.
 */
package com.seldelor.topomgr.jdo.gui.customviews;

public class ViewDefinitionJdoKey implements java.io.Serializable {
    public String pk_;

    public ViewDefinitionJdoKey() {
    }

    public ViewDefinitionJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ViewDefinitionJdoKey)) {
	    return false;
	}
        ViewDefinitionJdoKey other = (ViewDefinitionJdoKey) obj ;
        // Compares by value with String.equals and counts two null keys as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        // Returns pk_ itself, so an unset key gives null.
        return pk_;
    }
}
