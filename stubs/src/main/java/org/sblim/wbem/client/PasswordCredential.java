// Stand-in for the SBLIM CIM client 1.x (org.sblim.wbem.client.PasswordCredential); no CIM server is reached.
package org.sblim.wbem.client;

public class PasswordCredential {
    private final char[] password_;

    public PasswordCredential(char[] password) {
        password_ = (char[]) password.clone();
    }
}
