/*
 * Base for report requests: it holds an array of type names and an object name, and defines string
 * labels for element categories. Its constructors either pass null for both command class name and
 * operation, or take both from the caller, which lets subclasses such as InventoryRequest pick
 * their own command class name.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.proxy.clientproxy.common.Request;

/**
 * ReportRequest extends Request
 */

public class ReportRequest extends Request
{
    /**
     * The C-style declaration String types[] is the same as String[] types.
     */
    private String types[] = null;
    private String objectName = null;

    /**
     * Plain String constants; compare them with equals, not ==, when matching values that come
     * from outside.
     */
    public static final String ALL_ELEMENTS = "All Elements";
    public static final String ROUTER = "Router";
    public static final String SWITCH = "Switch";
    public static final String FIREWALL = "Firewall";
    public static final String APACHE_WEB_SERVER = "Apache Web Server";
    public static final String IPLANET_WEB_SERVER = "IPlanet Web Server";
    public static final String VLAN = "Vlan";
    public static final String IP_DEVICE = "Ip Device";
    public static final String INFRASTRUCTURE_SERVICES = "Infrastructure Services";


    public String getObjectName(){
        return objectName;
    }

    public void setObjectName(String objectName){
        this.objectName = objectName;
    }

    /**
     * Both superclass arguments are null, so a request built this way carries no command name or
     * operation unless something sets them later.
     */
    public ReportRequest(){
        super(null,null);
    }

    public String[] getTypes(){
        return types;
    }

    public void setTypes(String[] types){
        this.types = types;
    }

    /**
     * Lets subclasses choose the command class name, passed here as module, together with the
     * operation name.
     */
    public ReportRequest(String module,String operationName){
        super(module,operationName);
    }

}
