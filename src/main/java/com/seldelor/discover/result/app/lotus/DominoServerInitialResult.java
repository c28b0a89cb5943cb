/*
 * Carries what an initial Domino discovery gathered: the session IP, the primary bind address,
 * process lists, the runtime process, a template name, IIOP servers and server information, almost
 * all as plain get/set pairs. Domino server objects are held in two separate places. The array
 * setter, getDominoServer and toString go through the superclass app-server list. The List setter
 * and getDominoServers use the private dominoServers field. toString reads only the superclass
 * list, so servers given through the List setter do not appear in the summary.
 */
package com.seldelor.discover.result.app.lotus;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.DominoIIOPServer;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DominoServerInitialResult extends SoftwareResult {

    private String sessionIp;
    private BindAddress primarySap;
    private ArrayList processList;

    private RuntimeProcess runtimeProcess;
    private String templateName;
    private DominoIIOPServer[] IIOPServers;
    private ArrayList serverInformation;

    public DominoIIOPServer[] getIIOPServers() {
        return IIOPServers;
    }

    public void setIIOPServers(DominoIIOPServer[] IIOPServers) {
        this.IIOPServers = IIOPServers;
    }

    public ArrayList getServerInformation() {
        return serverInformation;
    }

    public void setServerInformation(ArrayList serverInformation) {
        this.serverInformation = serverInformation;
    }

    /**
     * The array form hands the servers to the superclass app-server store, which getDominoServer
     * and toString read; the local dominoServers field is left untouched.
     */
    public void setDominoServers(DominoServer[] dominoServers) {
        setAppServers(dominoServers);
    }

    public List getDominoServers() {
        return dominoServers;
    }

    /**
     * The List form replaces only the private dominoServers field, so the value comes back through
     * getDominoServers but not through getDominoServer or toString.
     */
    public void setDominoServers(List dominoServers) {
        this.dominoServers = dominoServers;

    }

    /**
     * Starts as an empty list with initial capacity 4, so getDominoServers returns a non-null list
     * unless a setter has assigned null.
     */
    private List dominoServers = new ArrayList(4);


    public List getDominoServer() {
        return getAppServers();
    }

    public String getSessionIp() {
        return sessionIp;
    }

    public void setSessionIp(String sessionIp) {
        this.sessionIp = sessionIp;
    }

    public BindAddress getPrimarySap() {
        return primarySap;
    }

    public void setPrimarySap(BindAddress primarySap) {
        this.primarySap = primarySap;
    }

    public ArrayList getProcessList() {
        return processList;
    }

    public void setProcessList(ArrayList processList) {
        this.processList = processList;
    }

    public RuntimeProcess getRuntimeProcess() {
        return runtimeProcess;
    }

    public void setRuntimeProcess(RuntimeProcess runtimeProcess) {
        this.runtimeProcess = runtimeProcess;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }


    // ****************************************************************
    // *                       overrides                              *
    // ****************************************************************

    public String toString() {
        StringBuffer buf = new StringBuffer();
        try {
            // The leading space separates the summary from the label; product versions are then
            // appended with no separator, so versions "8.5" and "9.0" give " 8.59.0".
            buf.append(" ");
            // display a sunmmary of the domino server(s)
            if (getDominoServer() == null) {
                // When the superclass store holds no list, the summary reads " null" instead of an
                // empty string.
                buf.append("null");
            } else {

                List servers = getAppServers();
                if (servers != null) {
                    Iterator it = servers.iterator();
                    while (it.hasNext()) {
                        DominoServer dominoServer = (DominoServer) it.next();
                        // If a server has no product version, AttributeNotSetException ends the
                        // whole loop; versions appended before it stay in the buffer and the
                        // result is still formatted below.
                        buf.append(dominoServer.getProductVersion());
                    }
                }
            }
        } catch (AttributeNotSetException e) {
        }
        // Formats the localized label first and the collected version summary second.
        Object[] params = new Object[2];
        params[0] = InterMessageUtils.getResultUIString("DominoServerResult.R.0");
        params[1] = buf.toString();
        return InterMessageUtils.getFormattedString(params);
    }

}
