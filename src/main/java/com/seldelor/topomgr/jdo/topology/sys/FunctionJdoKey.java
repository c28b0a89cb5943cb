package com.seldelor.topomgr.jdo.topology.sys;

public class FunctionJdoKey implements java.io.Serializable {
    public String pk_;

    public FunctionJdoKey() {
    }

    public FunctionJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof FunctionJdoKey)) {
	    return false;
	}
        FunctionJdoKey other = (FunctionJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
