package com.seldelor.proxy.api.server;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.api.edm.EDMFactory;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Provides the EDMInterface for a session.
 */
public class EDMWorker extends ApiServerWorker {

    private static final Logger log_ = LogFactory.getLogger(EDMWorker.class);


    
    /**
     * Creates the EDM for the session and exports it as a remote object.
     * 
     * @param server
     *            The ApiServer to call it on
     * @param sessionId
     *            ID of session to use
     * @return EDM interface
     * @exception RemoteException
     *                Thrown if the session is invalid or the EDM cannot be created or exported
     */
    public EDMInterface getEDM(ApiServer server, String sessionId) throws RemoteException 
    {
        LogContext.create("service", "ApiServer");
        try
        {
            // Every exception below, including a RemoteException from exporting, is rethrown as a
            // RemoteException with the original as its cause.
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));

            ApiLogin.checkSessionId(sessionId);

            
            EDMInterface edm = EDMFactory.getEDM(server, sessionId);
            
            log_.debug("getEDM, exportObject, sessionId: " + sessionId);

            // Port 0 lets RMI choose the port. The cast only succeeds if EDMInterface is a remote
            // interface, because exportObject returns the stub.
            return (EDMInterface) UnicastRemoteObject.exportObject(edm,0);            

		}
		catch (Exception ex)
		{
			// The logged text uses the server's default locale; the thrown text uses the session
			// locale set above.
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.385", new Object[] { ex }));
			throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.385", new Object[] { ex }, LocaleCoordinator.getCurrentLocale()), ex);
        }
    	finally
    	{
    		LocaleCoordinator.endLocale();
    	}
    }    
}
