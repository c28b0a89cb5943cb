package com.seldelor.platform.model;

import java.io.Serializable;

/**
 * Names one model object in one version of the topology: its guid and the version it is read
 * from. Two references are equal when both parts are equal.
 */
public class ObjectRef implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Guid objectGuid_;
    private final long version_;

    public ObjectRef(Guid objectGuid, long version) {
        objectGuid_ = objectGuid;
        version_ = version;
    }

    public Guid getObjectGuid() {
        return objectGuid_;
    }

    public long getVersion() {
        return version_;
    }

    public boolean equals(Object o) {
        if (!(o instanceof ObjectRef)) {
            return false;
        }
        ObjectRef other = (ObjectRef) o;
        return version_ == other.version_
            && (objectGuid_ == null ? other.objectGuid_ == null : objectGuid_.equals(other.objectGuid_));
    }

    public int hashCode() {
        return (objectGuid_ == null ? 0 : objectGuid_.hashCode()) * 31 + (int) (version_ ^ (version_ >>> 32));
    }

    public String toString() {
        return objectGuid_ + "@" + version_;
    }
}
