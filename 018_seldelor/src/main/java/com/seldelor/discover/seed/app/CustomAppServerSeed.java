/*
 * Seed for a custom application server that keeps its own copy of bind-address attributes, plus a
 * template and a filter target assigned after construction. The constructor hands everything to
 * SoftwareSeed and then copies the primary SAP's attributes into local fields through setAddress.
 * getAddress later rebuilds a BindAddress from whichever of those fields hold a value.
 */
package com.seldelor.discover.seed.app;

import com.seldelor.discover.template.FilterTarget;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;

public class CustomAppServerSeed extends SoftwareSeed{
	
	public CustomAppServerSeed(){
	}
	
	public CustomAppServerSeed(
			String sessionIp,
			BindAddress primarySap,
			ArrayList rpList,
			RuntimeProcess rp,
			String templateName
			){
		super(sessionIp, primarySap, rpList, rp, templateName);
		// Copies primarySap's attributes; any attribute that primarySap lacks leaves its field at
		// the default declared below.
		setAddress(primarySap);
	}
	
	/**
	 * Both this and target_ stay null until setTemplate and setTarget are called, since neither
	 * constructor assigns them.
	 */
	Template template_;
	FilterTarget target_;
	
	IpAddress primaryIpAddress_ = null;
	Integer   port_ = null;
	String    path_ = "";
	Integer   type_ = null;
	
	/**
	 * Builds a new object on each call and skips null fields. path_ starts as "", so a path is set
	 * even when no address supplied one.
	 */
	public BindAddress getAddress(){
		BindAddress ba = (BindAddress)ModelFactory.newInstance(BindAddress.class);
		// Only copy the values that are set
		if(type_!=null)
			ba.setType(type_.intValue());
		if(ipAddress_!=null)
			ba.setIpAddress(ipAddress_);
		if(primaryIpAddress_!=null)
			ba.setPrimaryIpAddress(primaryIpAddress_);
		if(port_!=null)
			ba.setPortNumber(port_.intValue());
		if(path_!=null)
			ba.setPath(path_);
		return ba;
	}
	
	public FilterTarget getTarget(){
		return target_;
	}
	
	public IpAddress getPrimaryIpAddress(){
		return primaryIpAddress_;
	}
	
	public Template getTemplate(){
		return template_;
	}
	
	/**
	 * Each attribute is read in its own try, so one unset attribute does not stop the rest. A
	 * failed read keeps that field's earlier value, and a null address leaves every field
	 * unchanged.
	 */
	public void setAddress( BindAddress address ){
		try{
			this.type_ = new Integer(address.getType());
		} catch(Exception ex){
			// NOP
		}
		try{
			this.ipAddress_ = address.getIpAddress();
		} catch(Exception ex){
			// NOP
		}
		try{
			this.primaryIpAddress_ = address.getPrimaryIpAddress();
		} catch(Exception ex){
			// NOP
		}
		try{
			this.port_ = new Integer(address.getPortNumber());
		} catch(Exception ex){
			// NOP
		}
		try{
			this.path_ = address.getPath();
		} catch(Exception ex){
			// NOP
		}
	}
	
	public void setTarget(FilterTarget target){
		target_ = target;
	}

	public void setTemplate(Template template){
		template_ = template;
	}
}
