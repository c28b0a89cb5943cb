/*
 * Wraps one string primary key as a serializable object id, and equals, hashCode and toString each
 * defer to that string.
 */
package com.seldelor.topomgr.jdo.topology.app.db.mssql;

public class SqlServerDatabaseJdoKey implements java.io.Serializable {
    public String pk_;

    public SqlServerDatabaseJdoKey() {
    }

    public SqlServerDatabaseJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SqlServerDatabaseJdoKey)) {
	    return false;
	}
        SqlServerDatabaseJdoKey other = (SqlServerDatabaseJdoKey) obj ;
        // Both null counts as equal; otherwise String.equals decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
