/*
 * Serializable value holder that pairs a server name with a domain name. Both are set once in the
 * constructor and are only read afterwards through the getters.
 */
package com.seldelor.discover.agent.app.lotus;

import java.io.Serializable;

public class DominoServerInfo implements Serializable {

    private String serverName;
    private String domainName;

    /**
     * @return Returns the serverName.
     */
    public String getServerName() {
        return serverName;
    }

    /**
     * @return Returns the domainName.
     */
    public String getDomainName() {
        return domainName;
    }

    public DominoServerInfo(String canonicalServerName, String domainName) {
        serverName = canonicalServerName;
        this.domainName = domainName;
    }

}
