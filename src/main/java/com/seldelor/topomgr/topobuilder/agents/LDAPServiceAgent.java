/*
 * Builds LDAP service objects from the LDAP service access points (SAPs) of the current run. For
 * each SAP, run finds the process listening on its bind address. If there is none, the SAP alone
 * becomes a service. Otherwise every LDAP SAP bound to any port of that process joins the group.
 * createLDAPService picks a primary SAP, copies its attributes, and persists the service with its
 * host and all grouped SAPs in one transaction. clearAllLDAPServices removes every stored LDAP
 * service, not only those of this run.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.LDAPSAP;
import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.sys.LDAPSAPJdo;
import com.seldelor.topomgr.jdo.topology.sys.LDAPServiceJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.transaction.UserTransaction;

public class LDAPServiceAgent extends AgentBase implements TopologyBuildAgent
{
	private static Logger log_ = LogFactory.getLogger(LDAPServiceAgent.class);
	
	public void run(UserTransaction tx, long runId, List auditLog)
	{
		TopologyActionContext ctx = null;
		
		try {
			ctx = getContext(runId, auditLog);
			
			// Holds SAPs already placed in a group through another SAP's process, so they do not
			// start a second service. The SAP that starts a group is not itself added.
			Set processedSaps = new HashSet();
			
			Collection ldapSaps = LDAPSAPJdo.getAllWithRunId(ctx,false);
			Iterator iter = ldapSaps.iterator();
			while(iter.hasNext()){
				List sapsFound = new Vector();
				
				log_.debug("LDAP SAP found");
				LDAPSAP ls = (LDAPSAP)iter.next();
				if(processedSaps.contains(ls))continue;
				sapsFound.add(ls);
				// find related infrastructure and ldap services
				BindAddress port = ls.getBindAddress();
				// A null result means no process was found for this bind address.
				RuntimeProcess rtp = getProcessFromPort(port,ctx);
				if(rtp==null){
					// save this as a service
					createLDAPService(sapsFound,ctx);
					continue;
				}
				// find other saps for this server
				BindAddress[] ports = rtp.getPorts();
					for(int i=0;i<ports.length;i++){
						Set s = findLDAPSAPByPort(ports[i],ctx);
						if(s!=null){
							// Removes the current SAP if the port query returned it, so it is not
							// listed twice.
							s.remove(ls);
							sapsFound.addAll(s);
							processedSaps.addAll(s);
						}
					}
					// The group always contains at least the current SAP, so createLDAPService
					// never gets an empty list from here.
					createLDAPService(sapsFound,ctx);
			}
		} catch (Exception ex) {
			// Any exception here stops processing of all remaining SAPs.
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("LDAPServiceAgent.E.0"),ex);
		} finally {
			try{releaseContext(ctx);}
			catch(Exception ex){}
		}
	}
	
	/**
	 * The loop stops at the first failed removal, and the error is logged without the exception.
	 */
	void clearAllLDAPServices(TopologyActionContext ctx)
	{
		try {
			Collection services = LDAPServiceJdo.getAll(ctx,false);
			Iterator iter = services.iterator();
			while(iter.hasNext()){
				BaseJdo jdo = (BaseJdo)iter.next();
				jdo.removeJdo(ctx);
			}
		} catch(Exception ex){
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("LDAPServiceAgent.E.1"));
			ex.printStackTrace();
		}
	}
	
	Set findLDAPSAPByPort(BindAddress port, TopologyActionContext ctx)
	{
		try{
			String query = "";
			if(port.getIpAddress().getDotNotation().equals("0.0.0.0")){
    			query = "bindAddress_.primaryIpAddress_.dotNotation_ == \"" + port.getPrimaryIpAddress().getDotNotation() + "\" && bindAddress_.portNumber_ == " + port.getPortNumber();
    		}else{
				query = "bindAddress_.ipAddress_.dotNotation_ == \"" + port.getIpAddress().getDotNotation() + "\" && bindAddress_.portNumber_ == " + port.getPortNumber();
			}
			log_.debug("Query = " + query);
			BaseJdo[] results = runQuery(query,null,LDAPSAPJdo.class,ctx);
			// Returns null rather than an empty set when nothing matches, and run checks for null.
			if(results==null||results.length==0)return null;
			Set s = new HashSet();
			for(int i=0; i<results.length; i++){
				s.add(results[i]);
			}
			return s;
		}catch(AttributeNotSetException aex){
		}catch(Exception ex){
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("LDAPServiceAgent.E.2"),ex);
		}
		return null;
	}
	
	LDAPSAP getPrimarySAP(List saps, TopologyActionContext ctx){
		LDAPSAP primary = null;
		Iterator iter = saps.iterator();
		while(iter.hasNext()){
			LDAPSAP s = (LDAPSAP)iter.next();
			if(primary==null){
				primary = s;
				continue;
			}
			try{
				int compare = primary.getBindAddress().getIpAddress().getDotNotation().compareTo(s.getBindAddress().getIpAddress().getDotNotation());
				if(compare<0)continue;
				if(compare>0){
					primary = s;
					continue;
				}else{
					if(primary.getBindAddress().getPortNumber()>s.getBindAddress().getPortNumber()){
						primary = s;
					}
				}
			}catch(AttributeNotSetException anse){
			}
		}
		return primary;
	}
	
	BaseJdo createLDAPService(List saps, TopologyActionContext ctx)
	{
		// begin sits outside the try, so a failure to begin goes to the caller.
		ctx.getPersistenceManager().currentTransaction().begin();
		try{
			LDAPSAP primarySap = getPrimarySAP(saps,ctx);
			LDAPService service = (LDAPService)ModelFactory.newInstance(LDAPService.class);
			service.setPrimarySAP(primarySap);
			// Each attribute is copied on its own, so a missing one is skipped without losing the
			// rest.
			try{service.setLDAPVersion(primarySap.getLDAPVersion());}catch(AttributeNotSetException anse){}
			try{service.setThreads(primarySap.getThreads());}catch(AttributeNotSetException anse){}
			try{service.setTotalConnections(primarySap.getTotalConnections());}catch(AttributeNotSetException anse){}
			try{service.setName(primarySap.getName());}catch(AttributeNotSetException anse){}
			try{service.setVendorName(primarySap.getVendorName());}catch(AttributeNotSetException anse){}
			try{service.setProductName(primarySap.getProductName());}catch(AttributeNotSetException anse){}
			try{service.setProductVersion(primarySap.getProductVersion());}catch(AttributeNotSetException anse){}
			// The host and access points below are set on the object persistJdo returns, not on
			// service.
			LDAPService jdo = LDAPServiceJdo.persistJdo(service,ctx);
			// find related objects
			try{
				// The host is found by the primary SAP's primary IP. If none is found, an error is
				// logged but the service is still committed.
				ComputerSystem host = findHostByIp(primarySap.getBindAddress().getPrimaryIpAddress(),ctx);
				if(host==null) log_.error(TopomgrTopobuilderLocalizedMessages.getString("LDAPServiceAgent.E.4"));
				if(host!=null) jdo.setHost(host);
			}catch(AttributeNotSetException anse){}
			// Every SAP in the group is attached, not only the primary one.
			jdo.setServiceAccessPoints((ServiceAccessPoint[])saps.toArray(new ServiceAccessPoint[0]));
			ctx.getPersistenceManager().currentTransaction().commit();
			return (BaseJdo)jdo;
		}catch(Exception ex){
			// On failure the transaction is rolled back and null is returned.
			try{ctx.getPersistenceManager().currentTransaction().rollback();}catch(Exception exr){}
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("LDAPServiceAgent.E.3"),ex);
		}
		return null;
	}	
}
