package com.seldelor.proxy.api.edm;

import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * The data adapters of this process, by name.
 */
class DataAdapterFactory
{
    private static final HashMap adapters_ = new HashMap();

    static synchronized void registerAdapter(DataAdapter da) throws RemoteException
    {
        adapters_.put(da.getName(), da);
    }

    /** The adapter registered under the name; throws when there is none. */
    static synchronized DataAdapter getAdapter(String name) throws EDMException
    {
        DataAdapter da = (DataAdapter) adapters_.get(name);
        if (da == null) {
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("DataAdapterFactory.E.0", new Object[]{name}));
        }
        return da;
    }

    static synchronized boolean hasAdapter(String name)
    {
        return adapters_.containsKey(name);
    }
}
