/*
 * Identity key wrapping one string, pk_; two keys are equal when their strings are equal or both
 * null.
 */
package com.seldelor.topomgr.jdo.topology.net;

public class TcpConnectionJdoKey implements java.io.Serializable {
    public String pk_;

    public TcpConnectionJdoKey() {
    }

    public TcpConnectionJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof TcpConnectionJdoKey)) {
	    return false;
	}
        TcpConnectionJdoKey other = (TcpConnectionJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Requires pk_ to be set; a null pk_ throws NullPointerException here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
