/*
 * Holds values set for an initial server result: a session IP, a primary bind address, one runtime
 * process, a list of processes and a template name, each behind a plain getter and setter.
 * toString ignores all of them and returns the fixed localized R.0 message.
 */
package com.seldelor.discover.result.app.j2ee;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;

public class JBossServerInitialResult extends SoftwareResult
{
    private static final String COPYRIGHT = "\n" +
            "\n" +
            "Licensed Materials - Property of Example Vendor\n" +
            "5724-M19\n" +
            "(C)Copyright Example Vendor Corporation 2006.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication \n" +
            "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n" +
            "\n";
    /**
     * These fields have package access, so classes in the same package can read or set them
     * without going through the accessors.
     */
    String sessionIp;
    BindAddress primarySap;
    ArrayList rpList;
    RuntimeProcess rp;
    String templateName;

    public BindAddress getPrimarySap() {
        return primarySap;
    }

    public void setPrimarySap(BindAddress primarySap) {
        this.primarySap = primarySap;
    }

    public RuntimeProcess getRp() {
        return rp;
    }

    public void setRp(RuntimeProcess rp) {
        this.rp = rp;
    }

    public ArrayList getRpList() {
        return rpList;
    }

    public void setRpList(ArrayList rpList) {
        // The caller's list reference is stored as is, so later changes the caller makes to it
        // show through getRpList.
        this.rpList = rpList;
    }

    public String getSessionIp() {
        return sessionIp;
    }

    public void setSessionIp(String sessionIp) {
        this.sessionIp = sessionIp;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName( String templateName ) {
        this.templateName = templateName;
    }

    public String toString(){
        return InterMessageUtils.getResultUIString("JBossServerInitialResult.R.0");
    }
}
