package com.seldelor.discover.manager;

import com.seldelor.discover.processflowmgr.DiscoveryInProgressException;
import com.seldelor.platform.ip.TargetSet;
import com.seldelor.platform.jini.ActivatableServiceInterface;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.security.auth.AuthMap;

import java.rmi.RemoteException;

/**
 * Remote contract of the discover manager. Every call can fail with RemoteException on
 * communication errors. The ping that DiscoverManagerFactory polls before handing out a reference
 * comes from one of the superinterfaces.
 */
public interface DiscoverManagerInterface extends ActivatableServiceInterface, OsServicesInterface
{
	/**
	 * Begin service discovery for the given domain to the given scope.
	 * 
	 * @param domain
	 *            Domain
	 * @param scope
	 *            Scope
	 * @throws DiscoveryInProgressException
	 *             If an existing discovery is in progress
	 * @return unique id that can be used to query discover status
	 */
	public long doDiscover(final Scope domain, final Scope scope) 
		throws RemoteException, DiscoveryInProgressException;

	/**
	 * Begin service discovery for the given domain.
	 * 
	 * @param domain
	 *            Domain
	 * @throws DiscoveryInProgressException
	 *             If an existing discovery is in progress
	 * @return unique id that can be used to query discover status
	 */
	public long doDiscover(final Scope domain)
		throws RemoteException, DiscoveryInProgressException;

	/**
	 * Set the anchor ip address for the scope. The ip and scope arrays map
	 * directly, i.e it is a one to one mapping between list elements.
	 * 
	 * @param ipAddress
	 *            IP address
	 * @param scopes
	 *            Scope
	 */
	public void setAnchorHosts(String[] ipAddress, Scope[] scopes)
		throws RemoteException;

	/**
	 * Get the set of anchor hosts
	 * 
	 * @return TargetSet
	 */
	public TargetSet getAnchorHosts()
		throws RemoteException;

	/**
	 * Get the set of anchor hosts
	 * 
	 * @return String[]
	 */
	public String[] getAnchorStrings()
		throws RemoteException;

	/**
	 * Get the scopes associated with the anchor hosts
	 * 
	 * @return Scope[]
	 */
	public Scope[] getAnchorScopes()
		throws RemoteException;

	/**
	 * Set the port in which the anchors listen on.
	 * 
	 * @param port
	 *            Port
	 */
	public void setAnchorPort(int port)
		throws RemoteException;

	/**
	 * Get the port in which the anchors listen on.
	 * 
	 * @return int
	 */
	public int getAnchorPort()
		throws RemoteException;

	/**
	 * Kill the anchors, i.e. shut them down
	 */
	public void killAnchors()
		throws RemoteException;

	/**
	 * Set the authentication map.
	 * 
	 * @param auth
	 *            AuthMap
	 *            
	 */
	public void setAuth(AuthMap auth)
		throws RemoteException;

	/**
	 * Get the authentication map.
	 * 
	 * @return AuthMap
	 */
	public AuthMap getAuth()
		throws RemoteException;

	/**
	 * Stop the currently executing discover
	 */
	public void abortDiscovery()
		throws RemoteException;
	
	/**
	 * Set the gateways for this discovery.
	 *  
	 * @param gateways
	 * @param gatewayScopes
	 * @throws RemoteException
	 */
	public void setGateways(String gateways[], Scope gatewayScopes[])
		throws RemoteException;
	
	/**
	 * Get the gateway hosts
	 * 
	 * @throws RemoteException
	 */
	public String[] getGatewayHosts()
		throws RemoteException;
	
	/**
	 * Get the scopes indicated for the gateways
	 * 
	 * @throws RemoteException
	 */
	public Scope[] getGatewayScopes()
		throws RemoteException;
}
