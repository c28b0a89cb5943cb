/*
 * Serializable wrapper around one String, pk_, whose value is the key's entire identity.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

public class RemoteDebugManagerJdoKey implements java.io.Serializable {
    public String pk_;

    public RemoteDebugManagerJdoKey() {
    }

    public RemoteDebugManagerJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof RemoteDebugManagerJdoKey)) {
	    return false;
	}
        RemoteDebugManagerJdoKey other = (RemoteDebugManagerJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // The hash is the String's own hash, matching equals, so keys with equal non-null pk_ hash
        // alike.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
