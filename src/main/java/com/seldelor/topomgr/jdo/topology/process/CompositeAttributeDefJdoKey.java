/*
 * Serializable object id for CompositeDefJdo whose identity, hashing and string form all come from
 * the single pk_ string.
 */
package com.seldelor.topomgr.jdo.topology.process;

/**
 * Object id of CompositeAttributeDefJdo: the primary key pk_ (guid plus version).
 */
public class CompositeAttributeDefJdoKey implements java.io.Serializable {
    public String pk_;

    public CompositeAttributeDefJdoKey() {
    }

    /**
     * CompositeDefJdo.jdoNewObjectIdInstance builds keys through this constructor from a string
     * id.
     */
    public CompositeAttributeDefJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof CompositeAttributeDefJdoKey)) {
	    return false;
	}
        CompositeAttributeDefJdoKey other = (CompositeAttributeDefJdoKey) obj ;
        // A null pk_ matches only another key whose pk_ is also null.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
