/*
 * Holds a serializable key made of one String, pk_, and compares and hashes keys by that string
 * alone.
 */
package com.seldelor.topomgr.jdo.discovery.agent;

public class BidiProfileJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null until assigned, and hashCode throws NullPointerException until then.
     */
    public BidiProfileJdoKey() {
    }

    public BidiProfileJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof BidiProfileJdoKey)) {
	    return false;
	}
        BidiProfileJdoKey other = (BidiProfileJdoKey) obj;
        // When only this key's pk_ is null, other.pk_.equals(null) gives false rather than
        // throwing.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }
}
