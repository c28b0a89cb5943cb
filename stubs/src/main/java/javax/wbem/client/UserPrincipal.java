// Stand-in for the Sun WBEM client API (javax.wbem.client.UserPrincipal); no CIM server is reached.
package javax.wbem.client;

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
