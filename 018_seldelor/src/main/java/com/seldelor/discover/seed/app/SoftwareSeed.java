/*
 * Base state shared by the application seeds: the session IP, the primary service access point,
 * the matched process with its process list, and a template name. The getters for program name,
 * command line and environment prefer a value set explicitly and otherwise read it from the
 * RuntimeProcess. They return null, or 0 for the port, when the model attribute is not set. The
 * constructor also turns the session IP into an IpAddress and passes it to setIpAddress.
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
	/**
	 * These three overrides and portList_ win over the process values whenever they are non-null.
	 */
	private String progName_ = null;
	private String cmdLine_ = null;
	private String env_ = null;
	private int[] portList_ = null;
	
    public SoftwareSeed() {
    }

    public SoftwareSeed(
			String sessionIp,
			BindAddress primarySap,
			ArrayList rpList,
			RuntimeProcess rp,
			String templateName
    ) {
		sessionIp_ = sessionIp;
		primarySap_ = primarySap;
		// The list is copied, so later changes to rpList do not reach the seed; rpList must not be
		// null.
		processList_ = new ArrayList(rpList);
		process_ = rp;
		templateName_ = templateName;
		IpAddress ip = (IpAddress)ModelFactory.newInstance(IpAddress.class);
		ip.setDotNotation(sessionIp_);
		setIpAddress(ip);
    }
    
    public String getSessionIp(){
    	return sessionIp_;
    }
    
    /**
     * Creates a new IpAddress from the stored dotted string on every call.
     */
    public IpAddress getSessionIpAddr(){
    	IpAddress ipAddr = (IpAddress)ModelFactory.newInstance(IpAddress.class);
    	ipAddr.setDotNotation(getSessionIp());
    	return ipAddr;
    }
    
    public void setSessionIp(String sessionIp){
    	sessionIp_ = sessionIp;
    }
    
	public BindAddress getPrimarySap() {
		return primarySap_;
	}
	public void setPrimarySap(BindAddress primarySap) {
		primarySap_ = primarySap;
	}
	/**
	 * Returns the internal copy itself, so callers that modify it change the seed.
	 */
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
	public String getTemplateName(){
		return templateName_;
	}
	public void setTemplateName(String s){
		templateName_ = s;
	}
	/**
	 * process_ must be non-null unless an override was set; otherwise the call below throws before
	 * the catch can help.
	 */
	public String getProgName(){
		if(progName_!=null)
			return progName_;
		try {
			return process_.getCommand();
		} catch (AttributeNotSetException ex) {
		}
		return null;
	}
	public String getCmdLine(){
		if(cmdLine_!=null)
			return cmdLine_;
		try {
			return process_.getCmdLine();
		} catch (AttributeNotSetException ex) {
		}
		return null;
	}
	public String getEnv(){
		if(env_!=null)
			return env_;
		try {
			return process_.getEnv();
		} catch (AttributeNotSetException ex) {
		}
		return null;
	}
	public void setProgName(String s){
		progName_ = s;
	}
	public void setCmdLine(String s){
		cmdLine_ = s;
	}
	public void setEnv(String s){
		env_ = s;
	}
	public IpAddress getPrimarySapIpAddr(){
		try {
			IpAddress ip = getPrimarySap().getIpAddress();
			// A wildcard bind address is replaced by the session address
			if(ip.getDotNotation().equals("0.0.0.0")) {
				ip = (IpAddress)ModelFactory.newInstance(IpAddress.class);
				ip.setDotNotation(this.getSessionIp());
			}
			return ip;
		} catch (AttributeNotSetException ex) {
		}
    	return null;
    }
    public String getPrimarySapIp(){
		try {
			IpAddress ip = getPrimarySapIpAddr();
			if(ip == null)
				return null;
			return ip.getDotNotation();
		} catch (AttributeNotSetException ex) {
		}
    	return null;
    }
    /**
     * 0 stands for a port number that is not set.
     */
    public int getPort(){
    	try {
			return getPrimarySap().getPortNumber();
		} catch (AttributeNotSetException ex) {
		}
    	return 0;
    }
    /**
     * Without an override, builds a new array holding one port number per bind address of the
     * process, in the same order. It returns null when the ports attribute is unset.
     */
    public int[] getPortList(){
    	if(portList_ != null)
    		return portList_;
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
    public void setPortList(int[] pl){
    	portList_ = pl;
    }
    public WindowsService[] getServices(){
    	try {
			return getProcess().getWindowsServices();
		} catch (AttributeNotSetException ex) {
		}
    	return null;
    }
    public String toString(){
    	String ip = getPrimarySapIp();
    	String port;
		try {
			port = String.valueOf(getPrimarySap().getPortNumber());
		} catch (AttributeNotSetException e) {
			port = null;
		}
    	return (ip!=null?ip:"") + ":" + (port!=null?port:"");
    }
}
