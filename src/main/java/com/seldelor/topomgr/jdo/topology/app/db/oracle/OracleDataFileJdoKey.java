package com.seldelor.topomgr.jdo.topology.app.db.oracle;

public class OracleDataFileJdoKey implements java.io.Serializable {
    public String pk_;

    public OracleDataFileJdoKey() {
    }

    public OracleDataFileJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof OracleDataFileJdoKey)) {
	    return false;
	}
        OracleDataFileJdoKey other = (OracleDataFileJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
