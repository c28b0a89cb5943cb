package com.ibm.sec.authz.jaccx.resource;

import java.io.Serializable;

/**
 * Stand-in for the IBM JACC provider's tree based resource scope: a root resource and the
 * resources up to depth levels below it (depth 0: the root alone).
 */
public class TreeBasedResourceScope implements ResourceScope, Serializable {

    private static final long serialVersionUID = 1L;

    private TreeBasedResource root_;
    private int depth_;

    public TreeBasedResourceScope(TreeBasedResource root, int depth) {
        root_ = root;
        depth_ = depth;
    }

    public TreeBasedResource getRootResource() {
        return root_;
    }

    public int getDepth() {
        return depth_;
    }

    public boolean contains(Resource resource) {
        if (resource == null || !root_.getType().equals(resource.getType())) {
            return false;
        }
        String root = (String) root_.getID();
        String id = String.valueOf(resource.getID());
        if (id.equals(root)) {
            return true;
        }
        if (!id.startsWith(root + "/")) {
            return false;
        }
        int levels = id.substring(root.length() + 1).split("/").length;
        return levels <= depth_;
    }

    public boolean equals(Object o) {
        if (!(o instanceof TreeBasedResourceScope)) {
            return false;
        }
        TreeBasedResourceScope s = (TreeBasedResourceScope) o;
        return root_.equals(s.root_) && depth_ == s.depth_;
    }

    public int hashCode() {
        return root_.hashCode() * 31 + depth_;
    }

    public String toString() {
        return root_ + "+" + depth_;
    }
}
