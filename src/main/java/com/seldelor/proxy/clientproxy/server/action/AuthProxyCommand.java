/*
 * Reads and hands over the authentication map used by the discovery manager, reached through the
 * DiscoverManagerInterface supplied by the request's server mediator. Setting requires an
 * AuthRequest and modify permission on discoveryConfig, while reading accepts any request. A
 * private flag switches both paths to a test mode: setAuth then skips the manager, and getAuth
 * returns a fixed sample map. Private helpers walk a Scope's elements and each element's excludes
 * to load their attributes, logging rather than propagating load failures.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.discover.manager.DiscoverManagerInterface;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.security.auth.HttpAuth;
import com.seldelor.platform.security.auth.SnmpAuth;
import com.seldelor.platform.security.auth.T3Auth;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.AuthRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.NotLoggedInException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AccessPermission;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionTimeoutException;

import java.rmi.RemoteException;

public class AuthProxyCommand extends ProxyCommand{
    private static final Logger logger = LogFactory.getLogger("AuthModule"); //NOI18N	
    
    /**
     * Starts false. When true, setAuth still validates and checks permission but passes nothing
     * on, and getAuth answers with built-in sample entries.
     */
    private boolean unitTest = false;
    
    /**
     *
     * @param aRequest
     * @return null
     */
    public Object setAuth(Request aRequest) throws java.rmi.RemoteException,com.seldelor.proxy.common.exception.UserException
    {
        // The type is checked before permission, so a wrong or null request fails with a
        // UserException without any session lookup.
        if( !(aRequest instanceof AuthRequest) )
            throw new com.seldelor.proxy.common.exception.UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3",LocaleCoordinator.getCurrentLocale())); //NOI18N

        try{
            checkPermission(aRequest.getUserState().getSessionContext(), "discoveryConfig", AccessPermission.modifyPermission_,aRequest.getServerMediator());
        }catch(SessionTimeoutException ex){
            // Unlike the anchor command, these arms don't log; only the converted exception
            // reaches the caller.
            throw new NotLoggedInException();
        }catch(AuthException e){
            // An AuthException from the check is rewrapped as a plain UserException with the same
            // message, while an AuthorizationException below becomes an AuthException.
            throw new UserException(e.getMessage());
        }catch(AuthorizationException e){
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        }catch(Exception e){
            throw new RemoteException(e.getMessage());
        }

        AuthRequest request = (AuthRequest)aRequest;
        AuthMap authMap = request.getAuthMap();

        logger.debug("authMap is "+authMap);
        
        if( unitTest == false )
        {
            try
            {
            	DiscoverManagerInterface dManager = aRequest.getServerMediator().getDiscoverManager();
                logger.debug("Invoking setAuth on the discovery manager...");
                // The whole map goes to the manager in one call. Failures here are logged and
                // wrapped, unlike the permission arms above.
                dManager.setAuth(authMap);
                logger.debug("set auth on discovery manager...");
            }catch(Exception e){
                logger.error(e.toString(),e);
                throw new RemoteException(e.toString());
            }
        }

        return null;
    }
    
    /**
     *
     * @param aRequest
     * @return auth
     */
    public Object getAuth(Request aRequest) throws java.rmi.RemoteException,com.seldelor.proxy.common.exception.UserException
    {
        // No request type or permission check is made here, so any Request reaches either branch.
        if( unitTest == true )
        {
            // Test mode builds a three-entry map of SNMP, HTTP and T3 entries with orders 0, 1 and
            // 2, without contacting the manager.
            AuthMap aMap = new AuthMap();

            SnmpAuth sAuth = new SnmpAuth();
            sAuth.setCommunityString("Testing the community strings...");
            sAuth.setName("Snmp Test");
            sAuth.setDescription("Sample snmp test auth");
            sAuth.setOrder(0);
            aMap.add(sAuth);

            HttpAuth hAuth = new HttpAuth("apache","password");
            hAuth.setName("Http Test");
            hAuth.setDescription("Sample http test auth");
            hAuth.setOrder(1);
            aMap.add(hAuth);

            T3Auth tAuth = new T3Auth("weblogic","<password>");
            tAuth.setName("T3 Test");
            tAuth.setDescription("Sample t3 test auth");
            tAuth.setOrder(2);
            aMap.add(tAuth);

            return aMap;
        }
        
        try
        {
            DiscoverManagerInterface dManager = aRequest.getServerMediator().getDiscoverManager();
            AuthMap authMap = dManager.getAuth();

            // The result is discarded. If the manager returned null, this call throws, and the
            // catch reports a RemoteException.
            authMap.getAuthArray();

            return authMap;
           
        }catch(Exception e){
            logger.error("AuthProxyCommand.getAuth",e); //NOI18N
            throw new RemoteException(e.toString());
        }
    }
    
    /**
     * Loads the attributes of a scope and, through the element overload, of each element and its
     * excludes. A null scope is logged together with a new Exception and skipped.
     */
    private void getAllAttributes( Scope scope )
    	throws AttributeNotSetException{
    	
    	if( scope == null ) {
    		logger.error(
    			ProxyClientproxyLocalizedMessages.getString(
    				"AuthProxyCommand.E.1000"), //NOI18N
	    		new Exception(
	    			ProxyClientproxyLocalizedMessages.getString(
	    				"AuthProxyCommand.E.1001"))); //NOI18N
	    		
    		return;
    	}
    	
    	// A failure while loading the attributes is logged and not propagated.
    	try{
    		scope.getAllAttributes();
    	} catch( Exception e ) {
    		logger.error(
    			ProxyClientproxyLocalizedMessages.getString(
    				"AuthProxyCommand.E.1002"), //NOI18N
    				e);
    	}

    	// Code after the try is outside it, so a failure in getName, hasElements or getElements
    	// propagates to the caller as declared.
    	logger.debug("getAllAttributes: scope="+scope);
    	logger.debug("getAllAttributes: scope.getName()="+scope.getName());
    	
		if( scope.hasElements() ) {
			ScopeElement[] elements = scope.getElements();
			
	    	logger.debug("getAllAttributes: elements="+elements);

	    	if( elements != null ) {
	    		for( int i=0;i<elements.length;i++ ){
					ScopeElement element = elements[i];
					// Top-level elements are visited with isExclude false, so their excludes are
					// visited too.
					getAllAttributes(element,false);
				}//for
	    	}
		}//if
    }
    
    /**
     * isExclude picks the log prefix and stops descent. For an element E whose exclude X has
     * excludes of its own, E and X are loaded but X's excludes are not.
     */
    private void getAllAttributes( ScopeElement element, boolean isExclude )
     	throws AttributeNotSetException{

    	// Yields "getAllAttributes[element]: " or "getAllAttributes[exclude]: " for the log lines
    	// below.
    	String prefix = "getAllAttributes[" //NOI18N
    					+ (isExclude ? "exclude" : "element") //NOI18N
    					+ "]: "; //NOI18N
    	
     	if( element == null ) {
    		logger.error( ProxyClientproxyLocalizedMessages.getFormattedString(
    				"AuthProxyCommand.E.1003",new Object[]{prefix}), //NOI18N
    			new Exception(
    					ProxyClientproxyLocalizedMessages.getString(
    						"AuthProxyCommand.E.1001"))); //NOI18N
    		return;
    	}
    	
    	// A failure while loading the attributes is logged and not propagated.
    	try{ 
	    	element.getAllAttributes(); 
	    } catch( Exception e ) { 
	    	logger.error(
	    		ProxyClientproxyLocalizedMessages.getFormattedString(
	    				"AuthProxyCommand.E.1004",new Object[]{prefix}), 
	    				e); //NOI18N
	    }
	    	
    	logger.debug(prefix+"element="+element); //NOI18N
	
		if( !isExclude && element.hasExcludes() ) {
			ScopeElement[] excludes = element.getExcludes();

	    	logger.debug(prefix+"excludes="+excludes); //NOI18N
	    	
	    	if( excludes != null ){
	    		for( int i=0;i<excludes.length;i++ ){
					ScopeElement exclude = excludes[i];
					getAllAttributes(exclude,true);
				} //for
	    	} //if
		} //if
	} //getAllAttributes(ScopeElement,boolean)
    
    /**
     * Looks up the discover manager; no certificate data is returned.
     */
    public Object getDiscoverManagerCertificate(Request aRequest) throws com.seldelor.proxy.common.exception.UserException, java.rmi.RemoteException
    {
        if( !(aRequest instanceof AuthRequest) )
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3",LocaleCoordinator.getCurrentLocale())); //NOI18N
            
        try
        { 
            // The lookup still runs, so a failure to reach the manager is thrown as a
            // RemoteException instead of returning null. Unlike the other methods here, that
            // failure is not logged.
            aRequest.getServerMediator().getDiscoverManager();

            return null;
        }catch(Exception e){
            throw new RemoteException(e.toString());
        }
    }//getDiscoverManagerCertificate

}
