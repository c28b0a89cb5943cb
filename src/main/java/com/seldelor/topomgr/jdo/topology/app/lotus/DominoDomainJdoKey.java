package com.seldelor.topomgr.jdo.topology.app.lotus;

public class DominoDomainJdoKey implements java.io.Serializable {
    public String pk_;

    public DominoDomainJdoKey() {
    }

    public DominoDomainJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof DominoDomainJdoKey)) {
	    return false;
	}
        DominoDomainJdoKey other = (DominoDomainJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
