package com.seldelor.proxy.api.client;

import java.io.Serializable;
import java.security.Principal;

/**
 * The user an API client logs in as when it already holds an authenticated identity; the API
 * server opens the session under this name.
 */
public class ApiPrincipal implements Principal, Serializable {
    private static final long serialVersionUID = 1L;

    private final String name_;

    public ApiPrincipal(String name) {
        name_ = name;
    }

    public String getName() {
        return name_;
    }

    public String toString() {
        return name_;
    }
}
