/*
 * Wraps one string key, pk_, so that instances compare, hash and print by that string alone.
 */
package com.seldelor.topomgr.jdo.provision.definition;

/**
 * Object id of ContainerInstanceJdo: the primary key pk_ (guid plus version).
 */
public class ContainerInstanceJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null until it is assigned directly.
     */
    public ContainerInstanceJdoKey() {
    }

    public ContainerInstanceJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ContainerInstanceJdoKey)) {
	    return false;
	}
        ContainerInstanceJdoKey other = (ContainerInstanceJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set, since a null pk_ throws NullPointerException here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
