/*
 * Holds one string primary key as a serializable object id; equals, hashCode and toString all work
 * from that string alone.
 */
package com.seldelor.topomgr.jdo.topology.app.db.mssql;

public class SqlServerProcessJdoKey implements java.io.Serializable {
    public String pk_;

    public SqlServerProcessJdoKey() {
    }

    public SqlServerProcessJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SqlServerProcessJdoKey)) {
	    return false;
	}
        SqlServerProcessJdoKey other = (SqlServerProcessJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // A null pk_ throws NullPointerException here, so the key must be set before it is used in
        // a hash-based collection.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
