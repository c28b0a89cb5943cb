package com.ibm.sec.authz.jaccx.resource;

import java.io.Serializable;

/**
 * Stand-in for the IBM JACC provider's tree based resource: a resource of a type with an id that
 * is a path in a tree; the id of a child is its parent's id, "/" and the child's name.
 */
public class TreeBasedResource implements Resource, Serializable {

    private static final long serialVersionUID = 1L;

    private String type_;
    private String id_;

    public TreeBasedResource(String type, String id) {
        type_ = type;
        id_ = id;
    }

    public String getType() {
        return type_;
    }

    public Object getID() {
        return id_;
    }

    public boolean equals(Object o) {
        if (!(o instanceof TreeBasedResource)) {
            return false;
        }
        TreeBasedResource r = (TreeBasedResource) o;
        return type_.equals(r.type_) && id_.equals(r.id_);
    }

    public int hashCode() {
        return type_.hashCode() * 31 + id_.hashCode();
    }

    public String toString() {
        return type_ + ":" + id_;
    }
}
