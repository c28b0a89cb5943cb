/*
 * Wraps a single string as a serializable identity key; equality, hashing and the string form all
 * come from that one pk_ value.
 */
package com.seldelor.topomgr.jdo.workflow;

public class TaskRuntimeJdoKey implements java.io.Serializable {
    public String pk_;

    public TaskRuntimeJdoKey() {
    }

    public TaskRuntimeJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof TaskRuntimeJdoKey)) {
	    return false;
	}
        TaskRuntimeJdoKey other = (TaskRuntimeJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // A key whose pk_ is null throws NullPointerException here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
