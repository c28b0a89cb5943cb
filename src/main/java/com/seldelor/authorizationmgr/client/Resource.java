package com.seldelor.authorizationmgr.client;

import java.io.Serializable;
import java.util.Objects;

/**
 * A collection of configuration items that access is granted on, named by its name and guid.
 * The authorization manager keys it as "name::guid".
 */
public class Resource implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name_;
    private String guid_;

    public Resource(String name, String guid) {
        name_ = name;
        guid_ = guid;
    }

    public String getName() {
        return name_;
    }

    public String getGuid() {
        return guid_;
    }

    public boolean equals(Object o) {
        if (!(o instanceof Resource)) {
            return false;
        }
        Resource r = (Resource) o;
        return Objects.equals(name_, r.name_) && Objects.equals(guid_, r.guid_);
    }

    public int hashCode() {
        return Objects.hash(name_, guid_);
    }

    public String toString() {
        return name_ + "::" + guid_;
    }
}
