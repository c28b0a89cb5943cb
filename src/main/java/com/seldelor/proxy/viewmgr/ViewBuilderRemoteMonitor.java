package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Rebuilds the views once the topology build is done, on its own thread, and tells the caller how
 * far the rebuild has got: RUNNING until handleDiscoveryRunCompletion returns, then COMPLETED, or
 * FAILED followed by the failure when it throws.
 */
public class ViewBuilderRemoteMonitor extends UnicastRemoteObject implements ViewBuilderRemoteMonitorInterface
{
    private static final long serialVersionUID = 1L;
    private static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.ViewBuilderRemoteMonitor");

    public static final String RUNNING = "RUNNING";
    public static final String COMPLETED = "COMPLETED";
    public static final String FAILED = "FAILED";

    private volatile String status_ = RUNNING;

    public ViewBuilderRemoteMonitor(final ViewManagerImpl viewManager) throws RemoteException
    {
        super();
        Thread builder = new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    viewManager.handleDiscoveryRunCompletion();
                    status_ = COMPLETED;
                }
                catch (Exception ex)
                {
                    log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewBuilderRemoteMonitor.E.0", new Object[] {ex}), ex);
                    status_ = FAILED + ": " + ex;
                }
            }
        });
        builder.setName("ViewBuilderRemoteMonitor rebuild thread");
        builder.setDaemon(true);
        builder.start();
    }

    public String getStatus() throws RemoteException
    {
        return status_;
    }
}
