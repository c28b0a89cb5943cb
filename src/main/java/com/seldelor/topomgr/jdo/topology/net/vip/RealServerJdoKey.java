/*
 * Serializable identity object wrapping one string key; equality, hash and string form all come
 * from that key.
 */
package com.seldelor.topomgr.jdo.topology.net.vip;

public class RealServerJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * This constructor leaves pk_ null until the public field is assigned directly.
     */
    public RealServerJdoKey() {
    }

    public RealServerJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof RealServerJdoKey)) {
	    return false;
	}
        RealServerJdoKey other = (RealServerJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
