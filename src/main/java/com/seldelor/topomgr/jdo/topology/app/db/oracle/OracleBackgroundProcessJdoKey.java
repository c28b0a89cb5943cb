package com.seldelor.topomgr.jdo.topology.app.db.oracle;

public class OracleBackgroundProcessJdoKey implements java.io.Serializable {
    public String pk_;

    public OracleBackgroundProcessJdoKey() {
    }

    public OracleBackgroundProcessJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof OracleBackgroundProcessJdoKey)) {
	    return false;
	}
        OracleBackgroundProcessJdoKey other = (OracleBackgroundProcessJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
