/*
 * Wraps one primary key string as a serializable object id, so keys compare and hash by that
 * string's value rather than by identity.
 */
package com.seldelor.topomgr.jdo.topology.sys.zOS;

/**
 * Object id of IMSTransactionJdo: the primary key pk_ (guid plus version).
 */
public class IMSTransactionJdoKey implements java.io.Serializable {
    public String pk_;

    public IMSTransactionJdoKey() {
    }

    public IMSTransactionJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof IMSTransactionJdoKey)) {
	    return false;
	}
        IMSTransactionJdoKey other = (IMSTransactionJdoKey) obj ;
        // Null pk_ on both sides counts as equal; a null on one side only gives false.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
