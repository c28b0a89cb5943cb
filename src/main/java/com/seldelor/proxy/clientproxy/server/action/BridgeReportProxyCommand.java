/*
 * Answers layer-2 reports: which IP devices, applications and business services connect to a
 * switch, and which hosts depend on an application or business service. Switch queries run
 * L2ConnectivityUtils against the TopologyManager for the request's version. Dependency queries
 * reuse BusinessServiceProxyCommand after copying the app guid into the request guid. Deduplicated
 * results have their attributes loaded before return. Each method casts to BridgeRequest inside
 * its try, so a wrong request type, like any other failure, arrives as a RemoteException.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.BridgeRequest;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.proxy.util.ConnectivityMapping;
import com.seldelor.proxy.util.L2ConnectivityUtils;
import com.seldelor.topomgr.TopologyManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class BridgeReportProxyCommand extends ProxyCommand {
	private static final Logger logger = LogFactory.getLogger(BridgeReportProxyCommand.class); //NOI18N
	
	public Object getIpDevicesForSwitch( Request r ) throws java.rmi.RemoteException, UserException {
		try {
    		BridgeRequest request = (BridgeRequest)r;
    		TopologyManager topoMgr = request.getServerMediator().getTopologyManager(request.getVersion());
    		Collection connections = L2ConnectivityUtils.getIPDeviceL2Mappings(topoMgr,request.getGuid() );
    		
    		// connections can be null if no related items were found...
    		
    		if( connections == null ) return null;
    		
    		// Collect the end objects into a List, skipping duplicates by guid.
    		
    		ArrayList results = new ArrayList(connections.size());
    		// Holds the guids seen so far. For example, mappings ending at X, X and null yield
    		// [X]: the second X is skipped and the null end dropped.
    		HashSet guids = new HashSet();
    		
    		for( Iterator i = connections.iterator(); i.hasNext(); ){
    			ConnectivityMapping circuit = (ConnectivityMapping)i.next();
    			ModelObject mo = circuit.getEndModelObject();
    			if( mo == null ) continue;
    			Guid guid = mo.getGuid();
    			if( guids.contains(guid) == false ) {
    				// Attributes are loaded once per guid, only for objects kept. A load failure
    				// aborts the whole call through the catch below.
    				mo.getAllAttributes();
    				results.add(mo);
    				guids.add(guid);
    			}
    		}
    		
    		return results;
    	} catch(Exception e ) {
    		throw new RemoteException(e.toString());
    	}
	}
	
	public Object getAppsForSwitch( Request r ) throws java.rmi.RemoteException, UserException {
		try {
    		BridgeRequest request = (BridgeRequest)r;
    		TopologyManager topoMgr = request.getServerMediator().getTopologyManager(request.getVersion());
    		// Returned straight from the utility, without the deduplication or attribute loading
    		// the other switch queries apply.
    		return L2ConnectivityUtils.getAppsConnectedToSwitch(topoMgr,request.getGuid() );
    	} catch(Exception e ) {
    		throw new RemoteException(e.toString());
    	}
	}
	
	public Object getDevicesForApp( Request r ) throws java.rmi.RemoteException, UserException {
		try {
    		BridgeRequest request = (BridgeRequest)r;
    		// Reuse the business service lookup with the app guid as the request guid
    		request.setGuid(request.getAppGuid());
    		// setGuid changes the caller's request object, so its guid stays the app guid after
    		// this returns.
    		return new BusinessServiceProxyCommand().getAppDependentHosts(request);
    	} catch(Exception e ) {
    		throw new RemoteException(e.toString());
    	}
	}
	
	public Object getBizServicesForSwitch( Request r ) throws java.rmi.RemoteException, UserException {
		try {
    		BridgeRequest request = (BridgeRequest)r;
    		
    		TopologyManager topoMgr = request.getServerMediator().getTopologyManager(request.getVersion());
    		Collection workingSet = L2ConnectivityUtils.getBizServicesConnectedToSwitch(topoMgr,request.getGuid() );
    		
    		// workingSet can be null if no related items are found...
    		
    		return filterDupes(workingSet);
    	} catch(Exception e ) {
    		throw new RemoteException(e.toString());
    	}
	}
	
	/**
	 * Unlike getIpDevicesForSwitch, a null collection yields an empty list rather than null. An
	 * item whose guid or attributes cannot be read is logged and left out; its guid is not
	 * recorded, so a later duplicate is tried again.
	 */
	private ArrayList filterDupes( java.util.Collection col ) {
		ArrayList results = new ArrayList(4);
		
		if( col != null ) {
			HashSet guids = new HashSet();
			for( java.util.Iterator i = col.iterator(); i.hasNext(); ) {
				// A non-ModelObject element throws ClassCastException, which is not caught here
				// and reaches the caller's catch.
				ModelObject mo = (ModelObject)i.next();
				try {
					Guid guid = mo.getGuid();
					if(guids.contains(guid) == false ) {
						mo.getAllAttributes();
						results.add(mo);
						guids.add(guid);
					}
				} catch(AttributeNotSetException e ) {
					logger.error(e.toString(),e);
				}
			}
		}
		return results;
	}
	
	public Object getDevicesForBizService( Request r ) throws java.rmi.RemoteException, UserException {
		try {
    		BridgeRequest request = (BridgeRequest)r;
    		// Reuse the business service lookup with the app guid as the request guid
    		request.setGuid(request.getAppGuid());
    		// Same request mutation as getDevicesForApp, but routed to the business-service
    		// dependent-hosts lookup.
    		return new BusinessServiceProxyCommand().getBsDependentHosts(request);
    	} catch(Exception e ) {
    		throw new RemoteException(e.toString());
    	}
	}
}
