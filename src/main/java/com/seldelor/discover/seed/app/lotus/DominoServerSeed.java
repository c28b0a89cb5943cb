/*
 * Software seed for one Domino server that adds the server's DominoServerInfo and its IIOP servers
 * to the data SoftwareSeed records. The constructor only forwards its arguments, so both extra
 * values must be set afterwards by the caller.
 */
package com.seldelor.discover.seed.app.lotus;

import com.seldelor.discover.agent.app.lotus.DominoServerInfo;
import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.discovery.agent.DominoIIOPServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

public class DominoServerSeed extends SoftwareSeed {

    /**
     * Stays null until setServerInfo is called, so readers must handle an absent value.
     */
    private DominoServerInfo serverInfo = null;

    public DominoServerInfo getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(DominoServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    /**
     * Null by default; setIIOPServers stores the given array reference itself rather than a copy.
     */
    private DominoIIOPServer[] IIOPServers;
    public DominoIIOPServer[] getIIOPServers() {
        return IIOPServers;
    }
    public void setIIOPServers(DominoIIOPServer[] iiops) { IIOPServers = iiops; }

    /**
     * Forwards all arguments unchanged to SoftwareSeed.
     */
    public DominoServerSeed(String sessionIp, BindAddress primarySap, ArrayList rpList, RuntimeProcess rp, String templateName) {
        super(sessionIp, primarySap, rpList, rp, templateName);
    }
}
