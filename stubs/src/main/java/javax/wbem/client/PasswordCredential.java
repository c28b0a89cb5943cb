// Stand-in for the Sun WBEM client API (javax.wbem.client.PasswordCredential); no CIM server is reached.
package javax.wbem.client;

public class PasswordCredential {
    private final String password_;

    public PasswordCredential(String password) {
        password_ = password;
    }
}
