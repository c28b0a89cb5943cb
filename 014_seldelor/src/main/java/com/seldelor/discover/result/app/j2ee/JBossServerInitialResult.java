/*
 * Holds the first, partial result of a server discovery: a session IP, a primary bind address, a
 * single runtime process alongside a list of them, and a template name. Each is stored and
 * returned by plain accessors with no checks, on top of the server list and descriptor directory
 * inherited from SoftwareResult.
 */
package com.seldelor.discover.result.app.j2ee;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;

public class JBossServerInitialResult extends SoftwareResult {
	private final static String COPYRIGHT = "\n\n" + 
		"Licensed Materials - Property of ExampleCo\n" +
		"5724-M19\n" + 
		"(C)Copyright ExampleCo 2006.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication \n" +
		"or disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n";
	
	/**
	 * These fields have package access, so other classes in this package can read or change them
	 * without the setters.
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
	/**
	 * Keeps the caller's list itself, not a copy, so later changes the caller makes to it show up
	 * here.
	 */
	public void setRpList(ArrayList rpList) {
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
	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}
	
	/**
	 * The display text never depends on the fields, so every instance shows the same localized
	 * string.
	 */
	public String toString() {
		return InterMessageUtils.getResultUIString("JBossServerInitialResult.R.0");
	}

}
