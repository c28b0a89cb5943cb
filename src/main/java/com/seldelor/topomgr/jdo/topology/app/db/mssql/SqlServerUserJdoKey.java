package com.seldelor.topomgr.jdo.topology.app.db.mssql;

public class SqlServerUserJdoKey implements java.io.Serializable {
    public String pk_;

    public SqlServerUserJdoKey() {
    }

    public SqlServerUserJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SqlServerUserJdoKey)) {
	    return false;
	}
        SqlServerUserJdoKey other = (SqlServerUserJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
