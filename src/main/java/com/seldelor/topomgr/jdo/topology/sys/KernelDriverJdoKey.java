/*
 * Wraps one string, pk_, as a serializable key: two keys are equal when both pk_ values are null
 * or equal strings, and toString returns pk_ unchanged.
 */
package com.seldelor.topomgr.jdo.topology.sys;

/**
 * Object id of KernelDriverJdo: the primary key pk_ (guid plus version).
 */
public class KernelDriverJdoKey implements java.io.Serializable {
    public String pk_;

    public KernelDriverJdoKey() {
    }

    public KernelDriverJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof KernelDriverJdoKey)) {
	    return false;
	}
        KernelDriverJdoKey other = (KernelDriverJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Needs pk_ set; a null pk_ throws NullPointerException here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
