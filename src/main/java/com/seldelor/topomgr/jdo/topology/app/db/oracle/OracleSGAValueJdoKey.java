package com.seldelor.topomgr.jdo.topology.app.db.oracle;

public class OracleSGAValueJdoKey implements java.io.Serializable {
    public String pk_;

    public OracleSGAValueJdoKey() {
    }

    public OracleSGAValueJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof OracleSGAValueJdoKey)) {
	    return false;
	}
        OracleSGAValueJdoKey other = (OracleSGAValueJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
