// Stand-in for the WebSphere config session (Session): a unique session id; no WebSphere server is reached.
package com.ibm.websphere.management;

import java.io.Serializable;

public class Session implements Serializable {
    private static long last_ = 0;
    private final String id_;

    public Session() {
        id_ = String.valueOf(next());
    }

    private static synchronized long next() {
        last_ = Math.max(last_ + 1, System.currentTimeMillis());
        return last_;
    }

    public String toString() {
        return id_;
    }
}
