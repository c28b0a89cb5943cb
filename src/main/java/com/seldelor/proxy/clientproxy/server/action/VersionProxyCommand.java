/*
 * Serves topology version requests: creating and removing versions, listing all available
 * versions, and listing the versions of one object identified by the request's guid. Before
 * calling the version manager, creating and removing first check that the request is a
 * VersionRequest and then that the session holds modify permission on discovery configuration.
 * Both return the refreshed list of available versions. Failures are mapped the same way
 * throughout: authorization failures become AuthException, bad parameters or a missing object
 * become UserException, and anything else becomes a RemoteException carrying only the message.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.VersionRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.NotLoggedInException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AccessPermission;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.ObjectNotExistsException;

import java.rmi.RemoteException;
import java.util.List;

public class VersionProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("VersionModule");


    /**
     * Refuses a session that may not modify the discovery configuration.
     */
    private void checkModifyPermission(Request request) throws UserException, RemoteException {
        // The session comes from the request's user state, and checkPermission is asked for modify
        // access on the resource named discoveryConfig.
        SessionContext session = request.getUserState().getSessionContext();
	try {
	    checkPermission(session, "discoveryConfig", AccessPermission.modifyPermission_, request.getServerMediator());
	}
	catch(SessionTimeoutException ex) {
	    // An expired session is reported as not logged in rather than as an authorization failure.
	    throw new NotLoggedInException();
	}
	catch(AuthorizationException e) {
	    throw new AuthException(e.getMessage(com.seldelor.platform.util.LocaleCoordinator.getCurrentLocale()));
	}
	catch(Exception e) {
	    // Any other failure in the check loses its type and stack and becomes a RemoteException
	    // holding only its message.
	    throw new RemoteException(e.getMessage());
	}
    }

    public Object addVersion(Request request)   throws UserException, RemoteException {
        List writtenList = null;
                
        // The type test runs before the permission check, so a wrong request type is reported as a
        // UserException even for a session without permission.
        if(!(request instanceof VersionRequest))
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3",
							    LocaleCoordinator.getCurrentLocale()));

        VersionRequest vRequest = (VersionRequest) request;
        // The permission check is outside the try below, so its NotLoggedInException,
        // AuthException or RemoteException reaches the caller unchanged instead of being wrapped
        // again.
        checkModifyPermission(request);

        try {
            // The request's name is passed as both of the first two arguments, and getCreatedBy
            // supplies the third.
            request.getServerMediator().getTopologyVersionManager().newVersion(vRequest.getName(),vRequest.getName(),vRequest.getCreatedBy());
            // After creation the full list is fetched again and returned. A null list is only
            // logged and is still returned as null.
            writtenList = request.getServerMediator().getTopologyVersionManager().getAvailableVersions();
            if (writtenList == null) {
                logger.error(ProxyClientproxyLocalizedMessages.getString("VersionProxyCommand.E.1"));
            }
            else {
                logger.info(ProxyClientproxyLocalizedMessages.getFormattedString(
                    "VersionProxyCommand.I.2",
                    new Object[] { Integer.toString(writtenList.size()) }));
            }
        }
        catch (InvalidParameterException e) {
	    throw new UserException(e.getMessage(com.seldelor.platform.util.LocaleCoordinator.getCurrentLocale()));
        }
	catch(AuthorizationException e) {

	    throw new AuthException(e.getMessage(com.seldelor.platform.util.LocaleCoordinator.getCurrentLocale()));
	}
	catch(Exception e) {
	    throw new RemoteException(e.getMessage());
	}
        return writtenList;
    }
    
    /**
     * This method makes no permission check and no request type test of its own.
     */
    public Object getVersionList(Request request)   throws UserException, RemoteException {
        List writtenList = null;


        try{
            writtenList = request.getServerMediator().getTopologyVersionManager().getAvailableVersions();
            if (writtenList != null) {
                logger.debug("getAvailableVersions returned " + writtenList.size());
            }
        }
        catch(AuthorizationException e) {
	    throw new AuthException(e.getMessage(com.seldelor.platform.util.LocaleCoordinator.getCurrentLocale()));
	}

        catch(Exception e) {
	    throw new RemoteException(e.getMessage());
	}
        return writtenList;
    }

    public Object removeVersion(Request request)   throws UserException, RemoteException {
        List writtenList = null;
        
        if(!(request instanceof VersionRequest))
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3",
							    LocaleCoordinator.getCurrentLocale()));

        VersionRequest vRequest = (VersionRequest) request;
        checkModifyPermission(request);

        try{
            logger.debug("Removing version "+vRequest.getVersionToRemove());
            // Unlike addVersion, removal reads getVersionToRemove rather than getName, and the
            // refreshed list is returned without a null check or log.
            request.getServerMediator().getTopologyVersionManager().removeVersion(vRequest.getVersionToRemove());
            writtenList = request.getServerMediator().getTopologyVersionManager().getAvailableVersions();
        }
        catch(AuthorizationException e) {
	    throw new AuthException(e.getMessage(com.seldelor.platform.util.LocaleCoordinator.getCurrentLocale()));
	}
        catch (InvalidParameterException e) {
	    throw new UserException(e.getMessage(com.seldelor.platform.util.LocaleCoordinator.getCurrentLocale()));
        }
        catch(Exception e) {
	    throw new RemoteException(e.getMessage());
	}
        return writtenList;
    }
    
    
    public List getObjectVersions(Request request)
        throws UserException, RemoteException {
        List    writtenList = null;

        try {
            // getTopoManager is inherited from ProxyCommand, and the guid is read from the base
            // Request, so no cast to VersionRequest is needed here.
            writtenList = getTopoManager(request).getObjectVersionsByGuid( request.getGuid() );

            if (writtenList != null) {
                logger.debug("[getObjectVersions] # of versions for objectId " + request.getGuid() +
                             " are " + writtenList.size());
            }
	    else {
                logger.error(ProxyClientproxyLocalizedMessages.getFormattedString(
			     "VersionProxyCommand.E.3", 
			     new Object[] { request.getGuid() }));
	    }
        }
        catch(AuthorizationException e) {

	    throw new AuthException(e.getMessage(com.seldelor.platform.util.LocaleCoordinator.getCurrentLocale()));
	}
	catch(ObjectNotExistsException e) {
	    // A missing object maps to a fixed localized message, so the text of the exception is not
	    // passed on.
	    throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.14",
								LocaleCoordinator.getCurrentLocale()));
	}
        catch(Exception e) {
	    throw new RemoteException(e.getMessage());
	}
 
        // A null list from the topology manager has already been logged as an error but is still
        // returned as null.
        return writtenList;
    }
}
