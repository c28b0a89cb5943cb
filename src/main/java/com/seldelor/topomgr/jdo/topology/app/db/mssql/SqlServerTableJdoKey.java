/*
 * Wraps a single string primary key for use as a serializable object id, with equality and hashing
 * taken from that string.
 */
package com.seldelor.topomgr.jdo.topology.app.db.mssql;

public class SqlServerTableJdoKey implements java.io.Serializable {
    public String pk_;

    public SqlServerTableJdoKey() {
    }

    public SqlServerTableJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SqlServerTableJdoKey)) {
	    return false;
	}
        SqlServerTableJdoKey other = (SqlServerTableJdoKey) obj ;
        // Two keys whose pk_ values are both null count as equal; otherwise String.equals decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
