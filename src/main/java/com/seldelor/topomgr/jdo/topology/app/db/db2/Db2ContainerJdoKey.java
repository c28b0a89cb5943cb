/*
 * Wraps one string primary key as a serializable identity value, with equality, hash code and text
 * form all taken from that string.
 */
package com.seldelor.topomgr.jdo.topology.app.db.db2;

public class Db2ContainerJdoKey implements java.io.Serializable {
    public String pk_;

    public Db2ContainerJdoKey() {
    }

    public Db2ContainerJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof Db2ContainerJdoKey)) {
	    return false;
	}
        Db2ContainerJdoKey other = (Db2ContainerJdoKey) obj ;
        // Two keys whose pk_ is null count as equal. Otherwise the strings' own equals decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
