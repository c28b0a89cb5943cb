/*
 * Serves discovery settings for anchor hosts, their port and scopes, and for gateway hosts and
 * scopes, by delegating each call to the DiscoverManagerInterface that the request's server
 * mediator supplies. Every method first rejects anything that is not an AnchorRequest with a
 * localized UserException. Methods that change settings then check the caller's session for modify
 * permission on discoveryConfig before touching the manager, while reads skip that check. Failures
 * are logged and converted: session timeout to NotLoggedInException, authorization failure to
 * AuthException, and anything else to RemoteException.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.discover.manager.DiscoverManagerInterface;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.AnchorRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.NotLoggedInException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AccessPermission;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionTimeoutException;

import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * Each public method takes a generic Request and returns an Object. Setters return null, and
 * getters return the manager's value unchanged, except the port, which is boxed.
 */
public class AnchorHostProxyCommand extends ProxyCommand {
    /**
     * Shared by all methods of this command; every caught failure is logged here before it is
     * rethrown.
     */
    private static final Logger logger = LogFactory.getLogger("AnchorHostModule"); //NOI18N	
    
    /**
     * Sets the anchor hosts and their scopes used for discovery.
     * @param aRequest
     * @return null
     */
    public Object setAnchorHosts(Request aRequest) throws com.seldelor.proxy.common.exception.UserException,java.rmi.RemoteException
    {
        // instanceof is false for null, so a missing request yields this UserException rather than
        // a NullPointerException.
        if( !(aRequest instanceof AnchorRequest) )
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3",LocaleCoordinator.getCurrentLocale())); //NOI18N

        try{
            // The check runs before the cast and the manager call, so an unauthorized caller
            // changes nothing. The specific catches must precede the generic Exception arm, which
            // would otherwise absorb them.
            checkPermission(aRequest.getUserState().getSessionContext(), "discoveryConfig", AccessPermission.modifyPermission_,aRequest.getServerMediator());
        }catch(SessionTimeoutException ex){
            logger.error(ex.toString(),ex);
        	// A timed-out session is reported only as not logged in; the original exception
        	// survives only in the log.
        	throw new NotLoggedInException();
        }catch(AuthorizationException e){
            logger.error(e.toString(),e);
        	// The authorization message is rendered in the current locale before it is wrapped.
        	throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        }catch(Exception e){
            logger.error(e.toString(),e);
        	// Permission failures use getMessage(), while the manager failures below use
        	// toString(), so this text lacks the exception class name.
        	throw new RemoteException(e.getMessage());
        }
        
        AnchorRequest request = (AnchorRequest)aRequest;
        
        try
        {
            HashMap hosts = new HashMap();
            DiscoverManagerInterface dManager = request.getServerMediator().getDiscoverManager();
            // Hosts and scopes go to the manager together in one call, as the request holds them.
            dManager.setAnchorHosts(request.getHosts(),request.getScopes());
        }catch(Exception e){
            logger.error(e.toString(),e);
            // Any failure here becomes a RemoteException, including a NullPointerException from a
            // missing mediator or manager.
            throw new RemoteException(e.toString());
        }
        
        // Callers get null on success; failure is signalled only by exceptions.
        return null;
    }//setAnchorHosts
    
    /**
     *Gets the list of anchor host managed systems.
     * @param aRequest
     * @return the list of anchor host managed systems.
     */
    public Object getAnchorHosts(Request aRequest) throws com.seldelor.proxy.common.exception.UserException,java.rmi.RemoteException
    {
        // Stays null only if the manager itself returns null, since every failure throws instead.
        Object retVal = null;

        // Reads skip the permission check, so only the request type is validated before the
        // manager is queried.
        if( !(aRequest instanceof AnchorRequest) )
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3",LocaleCoordinator.getCurrentLocale())); //NOI18N

        AnchorRequest request = (AnchorRequest)aRequest;
        
        try
        {
            DiscoverManagerInterface dManager = request.getServerMediator().getDiscoverManager();
            // The manager's anchor strings are returned as is; this method does no conversion.
            retVal = dManager.getAnchorStrings();
        }catch(Exception e){
            logger.error(e.toString(),e);
            throw new RemoteException(e.toString());
        }
        
        return retVal;
    }//getAnchorHosts
    
    /**
     * Set the port for the anchor host used for discovery
     * @param aRequest
     * @return null.
     */
    public Object setAnchorPort(Request aRequest) throws com.seldelor.proxy.common.exception.UserException,java.rmi.RemoteException
    {
        if( !(aRequest instanceof AnchorRequest) )
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3",LocaleCoordinator.getCurrentLocale())); //NOI18N
            
        try{
            // This is the same modify check as in setAnchorHosts, so changing the port needs the
            // same discoveryConfig permission.
            checkPermission(aRequest.getUserState().getSessionContext(), "discoveryConfig", AccessPermission.modifyPermission_,aRequest.getServerMediator());
        }catch(SessionTimeoutException ex){
            logger.error(ex.toString(),ex);
        	throw new NotLoggedInException();
        }catch(AuthorizationException e){
            logger.error(e.toString(),e);
        	throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        }catch(Exception e){
            logger.error(e.toString(),e);
        	throw new RemoteException(e.getMessage());
        }

        AnchorRequest request = (AnchorRequest)aRequest;

        try
        {
            DiscoverManagerInterface dManager = request.getServerMediator().getDiscoverManager();
            // No range check on the port is done here before it is forwarded.
            dManager.setAnchorPort(request.getAnchorPort());
        }catch(Exception e){
            logger.error(e.toString(),e);
            throw new RemoteException(e.toString());
        }
        
        return null;      
    }//setAnchorPort
    
    /**
     * Gets the port for the anchor host used for discovery
     * @param aRequest
     * @return the anchor port as an Integer
     */
    public Object getAnchorPort(Request aRequest) throws com.seldelor.proxy.common.exception.UserException,java.rmi.RemoteException
    {
        Object retVal = null;
        if( !(aRequest instanceof AnchorRequest) )
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3",LocaleCoordinator.getCurrentLocale())); //NOI18N

        try
        {
            // Unlike getAnchorHosts, the manager is reached through aRequest without a cast; only
            // the type check above ties it to AnchorRequest.
            DiscoverManagerInterface dManager = aRequest.getServerMediator().getDiscoverManager();
            // The int from the manager is boxed to fit the Object return type, so callers cast the
            // result to Integer.
            retVal = new Integer(dManager.getAnchorPort());
        }catch(Exception e){
            logger.error(e.toString(),e);
            throw new RemoteException(e.toString());
        }
        
        return retVal;
    }//getAnchorPort
    
    /**
     * Checks permission and looks up the discover manager; the scopes themselves are not passed on.
     * @param aRequest
     * @return null
     */
    public Object setAnchorScopes(Request aRequest) throws com.seldelor.proxy.common.exception.UserException,java.rmi.RemoteException
    {
        if( !(aRequest instanceof AnchorRequest) )
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3",LocaleCoordinator.getCurrentLocale())); //NOI18N
            
        try{
            checkPermission(aRequest.getUserState().getSessionContext(), "discoveryConfig", AccessPermission.modifyPermission_,aRequest.getServerMediator());
        }catch(SessionTimeoutException ex){
            logger.error(ex.toString(),ex);
        	throw new NotLoggedInException();
        }catch(AuthorizationException e){
            logger.error(e.toString(),e);
        	throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        }catch(Exception e){
            logger.error(e.toString(),e);
        	throw new RemoteException(e.getMessage());
        }

        AnchorRequest request = (AnchorRequest)aRequest;

        try
        {
            // The lookup still runs, so an unreachable manager is reported as a RemoteException
            // even though nothing is set.
            aRequest.getServerMediator().getDiscoverManager();
        }catch(Exception e){
            logger.error(e.toString(),e);
            throw new RemoteException(e.toString());
        }
        
        return null;              
    }//setAnchorScopes
    
    /**
     * Gets the current (sub) set of anchor scopes used for an automated discovery
     * @param aRequest
     * @return the anchor scopes
     */
    public Object getAnchorScopes(Request aRequest) throws com.seldelor.proxy.common.exception.UserException,java.rmi.RemoteException
    {
        Object retVal = null;
        if( !(aRequest instanceof AnchorRequest) )
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3",LocaleCoordinator.getCurrentLocale())); //NOI18N

        try
        {
            DiscoverManagerInterface dManager = aRequest.getServerMediator().getDiscoverManager();
            // Returned unchanged from the manager; any failure throws, so null here comes only
            // from the manager.
            retVal = dManager.getAnchorScopes();
        }catch(Exception e){
            logger.error(e.toString(),e);
            throw new RemoteException(e.toString());
        }
        return retVal;       
    }//getAnchorScopes

    /**
     * Sets the gateway hosts and their scopes.
     * @param aRequest
     * @return null
     */
    public Object setGateways(Request aRequest) throws com.seldelor.proxy.common.exception.UserException,java.rmi.RemoteException
    {
        if( !(aRequest instanceof AnchorRequest) )
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3",LocaleCoordinator.getCurrentLocale())); //NOI18N

        try{
            // Gateway changes share the discoveryConfig modify permission used for anchor hosts.
            checkPermission(aRequest.getUserState().getSessionContext(), "discoveryConfig", AccessPermission.modifyPermission_,aRequest.getServerMediator());
        }catch(SessionTimeoutException ex){
            logger.error(ex.toString(),ex);
        	throw new NotLoggedInException();
        }catch(AuthorizationException e){
            logger.error(e.toString(),e);
        	throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        }catch(Exception e){
            logger.error(e.toString(),e);
        	throw new RemoteException(e.getMessage());
        }
        
        AnchorRequest request = (AnchorRequest)aRequest;
        
        try
        {
            HashMap hosts = new HashMap();
            DiscoverManagerInterface dManager = request.getServerMediator().getDiscoverManager();
            // Gateway hosts and scopes reuse the AnchorRequest host and scope fields, so one
            // request type carries both kinds of setting.
            dManager.setGateways(request.getHosts(),request.getScopes());
        }catch(Exception e){
            logger.error(e.toString(),e);
            throw new RemoteException(e.toString());
        }
        
        return null;
    }//setGateways
    
    /**
     *Gets the list of gateway hosts.
     * @param aRequest
     * @return the list of gateway hosts.
     */
    public Object getGatewayHosts(Request aRequest) throws com.seldelor.proxy.common.exception.UserException,java.rmi.RemoteException
    {
        Object retVal = null;

        if( !(aRequest instanceof AnchorRequest) )
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3",LocaleCoordinator.getCurrentLocale())); //NOI18N

        AnchorRequest request = (AnchorRequest)aRequest;
        
        try
        {
            DiscoverManagerInterface dManager = request.getServerMediator().getDiscoverManager();
            // Returned as the manager gives it, with no permission check.
            retVal = dManager.getGatewayHosts();
        }catch(Exception e){
            logger.error(e.toString(),e);
            throw new RemoteException(e.toString());
        }
        
        return retVal;
    }//getGatewayHosts
    
    /**
     * Returns the manager's gateway scopes. Like the other getters, it checks only the request
     * type, not permission.
     */
    public Object getGatewayScopes(Request aRequest) throws com.seldelor.proxy.common.exception.UserException,java.rmi.RemoteException
    {
        Object retVal = null;
        if( !(aRequest instanceof AnchorRequest) )
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3",LocaleCoordinator.getCurrentLocale())); //NOI18N

        try
        {
            DiscoverManagerInterface dManager = aRequest.getServerMediator().getDiscoverManager();
            retVal = dManager.getGatewayScopes();
        }catch(Exception e){
            logger.error(e.toString(),e);
            throw new RemoteException(e.toString());
        }
        return retVal;  
    }//getGatewayScopes
}//AnchorHostProxyCommand
