/*
 * Serializable object id that wraps one primary key string; equality and toString go by that
 * string's value.
 */
package com.seldelor.topomgr.jdo.topology.sys.zOS;

public class SysplexJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null until it is assigned directly through the public field.
     */
    public SysplexJdoKey() {
    }

    public SysplexJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SysplexJdoKey)) {
	    return false;
	}
        SysplexJdoKey other = (SysplexJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
