/*
 * Wraps one string key, pk_, as an object id, comparing ids by that string and hashing and
 * printing it directly.
 */
package com.seldelor.topomgr.jdo.workflow;

/**
 * Object id of TaskDataJdo: the primary key pk_ (guid plus version).
 */
public class TaskDataJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null, to be filled in later by the key-copy methods of the persistent class.
     */
    public TaskDataJdoKey() {
    }

    public TaskDataJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof TaskDataJdoKey)) {
	    return false;
	}
        TaskDataJdoKey other = (TaskDataJdoKey) obj ;
        // Two ids whose pk_ are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
