/*
 * Object-id key holding a single string pk_: equals matches on pk_, with null equal only to null,
 * while hashCode and toString come straight from pk_.
 */
package com.seldelor.topomgr.jdo.topology.app.db.oracle;

public class OracleInitValueJdoKey implements java.io.Serializable {
    public String pk_;

    public OracleInitValueJdoKey() {
    }

    public OracleInitValueJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof OracleInitValueJdoKey)) {
	    return false;
	}
        OracleInitValueJdoKey other = (OracleInitValueJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Unlike equals, a null pk_ here throws NullPointerException.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
