// Stand-in for the SBLIM CIM client 1.x (org.sblim.wbem.client.UserPrincipal); no CIM server is reached.
package org.sblim.wbem.client;

import java.security.Principal;

public class UserPrincipal implements Principal {
    private final String name_;

    public UserPrincipal(String name) {
        name_ = name;
    }

    public String getName() {
        return name_;
    }
}
