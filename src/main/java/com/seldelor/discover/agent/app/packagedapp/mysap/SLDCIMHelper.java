/*
 * Wraps a WBEM CIM client for talking to an SLD CIM object manager. connect builds the client from
 * URL, namespace and credentials, then probes it by enumerating __Namespace instances and sets the
 * connected flag that isConnected reports. The query methods (instances by class name, association
 * names, one keyed instance) all use the cimClient_ field that connect sets, so connect must run
 * first. getObjInstance, getObjAssociations and getComputerSystem log an error and return null
 * when no client exists. The HTTP timeout is a global library setting: it is raised for the
 * connect probe and set back to zero once the probe succeeds.
 */
package com.seldelor.discover.agent.app.packagedapp.mysap;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Enumeration;

import org.sblim.wbem.cim.CIMException;
import org.sblim.wbem.cim.CIMInstance;
import org.sblim.wbem.cim.CIMNameSpace;
import org.sblim.wbem.cim.CIMObjectPath;
import org.sblim.wbem.client.CIMClient;
import org.sblim.wbem.client.PasswordCredential;
import org.sblim.wbem.client.UserPrincipal;
import org.sblim.wbem.util.GlobalProperties;

public class SLDCIMHelper {

    private static Logger Log = LogFactory.getLogger("SLDCIMHelper");
    /**
     * Set by connect and null until then; the query methods test it before use.
     */
    private CIMClient cimClient_ = null;
    private String url_ = null;
    private String namespace_ = null;
    private String user_ = null;
    private String password_ = null;
    /**
     * Held in seconds, as passed to connect.
     */
    private int timeout_ = 0;
    /**
     * Set true only after the __Namespace probe in connect returns; disconnect clears it.
     */
    private boolean connected = false;

/**
 * Connect to the SLD CIM Server
 *
 * @param sldURL - The SLD CIMOM URL we are going to connect to.
 * @param user, pw - The authentication for this SLD CIMOM
 */
    public boolean connect(String sldURL, String namespace, String user, String pw, int timeout)
            throws CIMException {

        // Kept so that later calls can use them, for example namespace_ in getComputerSystem and
        // url_ in the disconnect log.
        url_ = sldURL;
        namespace_ = namespace;
        user_ = user;
        password_ = pw;
        timeout_ = timeout;

        UserPrincipal userPr = new UserPrincipal(user);
        // pw and namespace must be non-null, since both are dereferenced here and just below.
        PasswordCredential password = new PasswordCredential(pw.toCharArray());
        CIMNameSpace ns = null;
        // An empty namespace builds the namespace from the URL alone; otherwise the namespace,
        // such as sld/active, is passed with it.
        if (namespace.equals("")) {
            ns = new CIMNameSpace(sldURL);
        } else {
            ns = new CIMNameSpace(sldURL, namespace);
        }

        Log.debug("SLD Server Namespace: " + ns.getNameSpace());
        Log.debug("Setting the CIM Request Timeout to " + timeout + " seconds for url " + url_ + ".");
        // timeout is given in seconds, the HTTP timeout is in milliseconds
        GlobalProperties.setHttpTimeOut(timeout_ * 1000);
        // The timeout is global library state, so it is set before the client is built and governs
        // the probe below; for example, 30 seconds gives 30000 ms.
        cimClient_ = new CIMClient(ns, userPr, password);
        Log.debug("CIM Client connection: " + cimClient_);

        if (cimClient_ == null) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("SLDCIMHelper.E.0", new Object[]{sldURL}));
            connected = false;
        } else {
            CIMObjectPath nameSpaces = new CIMObjectPath("__Namespace");
            // Forces a real round trip to the server. A failing request throws CIMException out of
            // connect, which leaves connected as it was.
            cimClient_.enumerateInstances(nameSpaces);
            Log.debug("Connected to SLD Server at: " + sldURL);
            connected = true;
            // Reached only after a successful probe. If the probe throws, the connect timeout
            // stays in the global settings.
            GlobalProperties.setHttpTimeOut(0);
        }
        return connected;
    }

    /**
     * Whether or not close fails, connected ends false, so isConnected reports false after any
     * disconnect.
     */
    public void disconnect() {
        Log.debug("Disconnecting from SLD Server at: " + url_);
        if (cimClient_ != null) {
            try {
                cimClient_.close();
            } catch (CIMException cex) {
                Log.error(DiscoverAgentLocalizedMessages.getString("SLDCIMHelper.E.1"), cex);
                // The client reference is dropped only when close throws.
                cimClient_ = null;
                connected = false;
            }
        }
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public Enumeration getSAPSystems() {
        return getObjInstance("SAP_BCSystem");
    }

    public Enumeration getSAPDatabaseSystems() {
        return getObjInstance("SAP_DatabaseSystem");
    }

    public CIMInstance getComputerSystem(String systemName) {
        CIMInstance csInst = null;

        if (cimClient_ == null) {
            Log.error(DiscoverAgentLocalizedMessages.getString("SLDCIMHelper.E.2"));
        } else {
            // Builds a keyed path in the stored namespace, with CreationClassName fixed to
            // SAP_ComputerSystem and Name set to systemName. These two keys pick out one computer
            // system.
            CIMObjectPath hostObjPath = new CIMObjectPath("sap_computersystem", namespace_);
            hostObjPath.addKey(CIMUtils.createStringCIMProperty("creationclassname", "SAP_ComputerSystem"));
            hostObjPath.addKey(CIMUtils.createStringCIMProperty("Name", systemName));

            csInst = getInstance(hostObjPath);
        }

        return csInst;
    }

    public String getIpAddress(String systemName) {
        CIMInstance hostInst = getComputerSystem(systemName);
        // Reads the IPAddress property of the instance returned by getComputerSystem and converts
        // its value to a string through CIMUtils.
        String hostAddr = CIMUtils.getStringCIMValue(hostInst.getProperty("IPAddress"));

        return hostAddr;
    }

    public Enumeration getObjAssociations(CIMObjectPath objPath, String assocType) {
        Enumeration assocEnum = null;

        if (cimClient_ == null) {
            Log.error(DiscoverAgentLocalizedMessages.getString("SLDCIMHelper.E.2"));
        } else {
            try {
                Log.debug("Retrieving associations for " + objPath);
                // Only the association class filter is given; the three nulls leave result class,
                // role and result role unrestricted.
                assocEnum = cimClient_.associatorNames(objPath, assocType, null,
                        null, null);
            } catch (CIMException cex) {
                // A failure is logged and null is returned instead of an exception.
                Log.error(DiscoverAgentLocalizedMessages.getFormattedString("SLDCIMHelper.E.3",
                        new Object[]{objPath}), cex);
            }
        }

        return assocEnum;
    }

    /**
     * Get Instances of the object name provided as input.
     *
     * @param objPath - String representation of object name.
     *
     * @return - Enumeration of CIMInstances.
     */
    public Enumeration getObjInstance(String objPath) {
        Enumeration objEnum = null;

        if (cimClient_ == null) {
            Log.error(DiscoverAgentLocalizedMessages.getString("SLDCIMHelper.E.2"));
        } else {
            try {
                // objPath is a bare class name such as SAP_BCSystem, and no namespace is set on
                // the path here.
                CIMObjectPath cimObjPath = new CIMObjectPath(objPath);
                Log.debug("Retrieving instances of " + cimObjPath);
                objEnum = cimClient_.enumerateInstances(cimObjPath);
            } catch (CIMException cex) {
                Log.error(DiscoverAgentLocalizedMessages.getFormattedString("SLDCIMHelper.E.4",
                        new Object[]{objPath}), cex);
            }
        }

        return objEnum;
    }

    /**
     * Get a single CIMInstance from the CIMServer
     *
     * @returns CIMInstance - The instance of this CIMObjectPath
     */
    public CIMInstance getInstance(CIMObjectPath objPath) {
        // The false flags turn off local-only, qualifiers and class origin. The null property list
        // asks for every property of the instance.
        return cimClient_.getInstance(objPath, false, false, false, null);
    }

}
