/*
 * Identifies an object only by the string pk_, which equals, hashCode and toString all read.
 */
package com.seldelor.topomgr.jdo.topology.core;

public class LogicalContentJdoKey implements java.io.Serializable {
    public String pk_;

    public LogicalContentJdoKey() {
    }

    public LogicalContentJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof LogicalContentJdoKey)) {
	    return false;
	}
        LogicalContentJdoKey other = (LogicalContentJdoKey) obj ;
        // new LogicalContentJdoKey(k.toString()) equals k, because the constructor stores exactly
        // the string that toString returns.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
