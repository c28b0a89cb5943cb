/*
 * Seed describing a running software instance found during discovery: the IP the session reached,
 * the process's primary bind address, the process and its process list, and a template name. The
 * program name, command line, environment and port list return a value set explicitly if there is
 * one, and otherwise derive it from the runtime process, returning null when the process lacks
 * that attribute. Address helpers replace a wildcard bind address with the session IP. The
 * IpAddress class is loaded by name once and cached statically for building address objects.
 */
package com.seldelor.discover.seed.app;

import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;

public abstract class SoftwareSeed extends AbstractSeed {

    private static final long serialVersionUID = 1L;

    private String sessionIp_ = null;
    private BindAddress primarySap_ = null;
    private ArrayList processList_ = null;
    private RuntimeProcess process_ = null;
    private String templateName_ = null;
    private String progName_ = null;
    private String cmdLine_ = null;
    private String env_ = null;
    private int[] portList_ = null;

    public SoftwareSeed() {
    }

    public SoftwareSeed(String sessionIp, BindAddress primarySap, ArrayList rpList, RuntimeProcess rp, String templateName) {
	sessionIp_ = sessionIp;
	primarySap_ = primarySap;
	// The list is copied so that later changes to the caller's list do not reach the seed; a null
	// list throws NullPointerException here.
	processList_ = new ArrayList(rpList);
	process_ = rp;
	templateName_ = templateName;
	// The seed's own IP address comes from the session IP string, not from the primary bind
	// address.
	IpAddress ip = (IpAddress) ModelFactory.newInstance(ipAddressClass == null ? ipAddressClass = loadClass("com.seldelor.platform.model.topology.net.IpAddress") : ipAddressClass);
	ip.setDotNotation(sessionIp_);
	setIpAddress(ip);
    }

    public String getSessionIp() {
	return sessionIp_;
    }

    /**
     * Builds a new IpAddress on each call, so callers can change it without affecting the seed.
     */
    public IpAddress getSessionIpAddr() {
	IpAddress ipAddr = (IpAddress) ModelFactory.newInstance(ipAddressClass == null ? ipAddressClass = loadClass("com.seldelor.platform.model.topology.net.IpAddress") : ipAddressClass);
	ipAddr.setDotNotation(getSessionIp());
	return ipAddr;
    }

    public void setSessionIp(String sessionIp) {
	sessionIp_ = sessionIp;
    }

    public BindAddress getPrimarySap() {
	return primarySap_;
    }

    public void setPrimarySap(BindAddress primarySap) {
	primarySap_ = primarySap;
    }

    public ArrayList getProcessList() {
	return processList_;
    }

    public void setProcessList(ArrayList processList) {
	processList_ = new ArrayList(processList);
    }

    public RuntimeProcess getProcess() {
	return process_;
    }

    public void setProcess(RuntimeProcess process) {
	process_ = process;
    }

    public String getTemplateName() {
	return templateName_;
    }

    public void setTemplateName(String s) {
	templateName_ = s;
    }

    /**
     * An explicit value from setProgName wins; otherwise the process command is used, which
     * requires a process to be set, and null is returned when that attribute is unset.
     */
    public String getProgName() {
	if (progName_ != null) {
	    return progName_;
	}
	try {
	    return process_.getCommand();
	} catch (AttributeNotSetException ex) {
	}
	return null;
    }

    /**
     * Uses the same lookup order as getProgName: an explicit value first, then the process command
     * line.
     */
    public String getCmdLine() {
	if (cmdLine_ != null) {
	    return cmdLine_;
	}
	try {
	    return process_.getCmdLine();
	} catch (AttributeNotSetException ex) {
	}
	return null;
    }

    public String getEnv() {
	if (env_ != null) {
	    return env_;
	}
	try {
	    return process_.getEnv();
	} catch (AttributeNotSetException ex) {
	}
	return null;
    }

    public void setProgName(String s) {
	progName_ = s;
    }

    public void setCmdLine(String s) {
	cmdLine_ = s;
    }

    public void setEnv(String s) {
	env_ = s;
    }

    public IpAddress getPrimarySapIpAddr() {
	try {
	    IpAddress ip = getPrimarySap().getIpAddress();
	    // wildcard bind address: fall back to the session IP
	    if (ip.getDotNotation().equals("0.0.0.0")) {
		ip = (IpAddress) ModelFactory.newInstance((ipAddressClass == null ? ipAddressClass = loadClass("com.seldelor.platform.model.topology.net.IpAddress"):ipAddressClass));
		ip.setDotNotation(getSessionIp());
	    }
	    return ip;
	} catch (AttributeNotSetException ex) {
	}
	return null;
    }

    public String getPrimarySapIp() {
	try {
	    IpAddress ip = getPrimarySapIpAddr();
	    if (ip != null) {
		return ip.getDotNotation();
	    }
	} catch (AttributeNotSetException ex) {
	}
	return null;
    }

    /**
     * Zero stands for an unset port number, so it cannot be told apart from a real port 0.
     */
    public int getPort() {
	try {
	    return getPrimarySap().getPortNumber();
	} catch (AttributeNotSetException ex) {
	}
	return 0;
    }

    /**
     * An explicit list wins; otherwise the list has one entry per listening bind address of the
     * process, in the process's order, and it is null if the ports or any port number are unset.
     */
    public int[] getPortList() {
	if (portList_ != null) {
	    return portList_;
	}
	try {
	    BindAddress[] listeningPortList = getProcess().getPorts();
	    int[] portList = new int[listeningPortList.length];
	    for (int i = 0; i < listeningPortList.length; i++) {
		portList[i] = listeningPortList[i].getPortNumber();
	    }
	    return portList;
	} catch (AttributeNotSetException ex) {
	}
	return null;
    }

    public void setPortList(int[] pl) {
	portList_ = pl;
    }

    public WindowsService[] getServices() {
	try {
	    return getProcess().getWindowsServices();
	} catch (AttributeNotSetException ex) {
	}
	return null;
    }

    /**
     * Renders ip:port with either part left empty when unknown; for example, an unset IP with port
     * 8080 gives ":8080".
     */
    public String toString() {
	String ip = getPrimarySapIp();
	String port = null;
	try {
	    port = String.valueOf(getPrimarySap().getPortNumber());
	} catch (AttributeNotSetException e) { }
	return new StringBuffer().append( (ip!=null?ip:"") ).append(":").append((port!=null?port:"")).toString();
    }

    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
    }

    /**
     * Shared by every constructor and helper that creates an IpAddress, and filled on first use.
     */
    static Class ipAddressClass;
}
