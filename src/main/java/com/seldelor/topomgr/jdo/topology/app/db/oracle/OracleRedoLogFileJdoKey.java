package com.seldelor.topomgr.jdo.topology.app.db.oracle;

public class OracleRedoLogFileJdoKey implements java.io.Serializable {
    public String pk_;

    public OracleRedoLogFileJdoKey() {
    }

    public OracleRedoLogFileJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof OracleRedoLogFileJdoKey)) {
	    return false;
	}
        OracleRedoLogFileJdoKey other = (OracleRedoLogFileJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
