package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 *  This class represents the abstract methods necessary to establish a session 
 *  on a remote server.  These methods can be overridden to implement session 
 *  creation mechanisms other that credentials based ones.
 *
 *  @see		Credential
 */

public abstract class AbstractSession implements Session, Serializable {
    /**
     * Resolves the Class once and caches it in abstractSessionClass. A missing class surfaces as
     * NoClassDefFoundError.
     */
    protected static final Logger LOG = LogFactory.getLogger(AbstractSession.abstractSessionClass == null ? (AbstractSession.abstractSessionClass = AbstractSession.classForName("com.seldelor.platform.session.AbstractSession")) : AbstractSession.abstractSessionClass); 
    // maps "CLASS::USERNAME/OBSCURED_PASSWORD@HOST" to SessionClient:
    protected static final HashMap /*<String,SessionClient>*/ clientCache_ = new HashMap();
    
    protected final boolean extraDebugging_;
    
    protected SessionEndpoint endpoint_;
    
    protected String gatewayString_ = null;
    
    protected AbstractSession (SessionEndpoint endpoint)
    {
        super();
        endpoint_ = endpoint;
        // Read once per session from the endpoint's host, so endpoint must be non-null here.
        extraDebugging_ = ScopedProps.getPlatformSessionExtraDebugging(endpoint_.getHost());
    }
    
    public SessionEndpoint getServer ()
    {
        return endpoint_;
    }
    
    public String toString ()
    {
        return getProtocolName() + "://" + getServer();
    }
    
    /**
     * Return a string that defines this session in the context of the gateway.
     * Typically this is the device behind the gateway that this session instance
     * is communicating with.
     *
     * @return gateway information
     ***/
    public String getGatewayString() {
        return gatewayString_;
    }
    
    public String getHost() {
        return endpoint_.getHost();
    }
    
    public IpAddress getIp() {
        return endpoint_.getIp();
    }
    
    abstract public SessionClient getUncachedSessionClient(ArrayList slist) throws SessionClientException;

    
    /**
     * Should be overridden by derived classes.
     * Returns a List of SimpleAuth entries to be used in a call to getSessionClient.
     *
     * @return			A list of SimpleAuth objects
     * @exception SessionClientException 
     */
    abstract public ArrayList getAuthList() throws SessionClientException;
       
    private String getKey(String username, String password) {

        String key = getClass().getName() + "::" + username;
        if (password != null) {
            key += "/" + StringUtils.obscure(password);
        }
        key += "@" + getHost();
        return key;
    }

    public SessionClient getSessionClient ()     throws SessionClientException 
    {
        return getSessionClient(null);
    }

    /**
     * Holds the cache lock for the whole scan and returns the first cached client in auth-list
     * order, or null. A null slist is replaced by getAuthList() only in this local copy.
     */
    private SessionClient getCachedSessionClient(ArrayList slist) throws SessionClientException 
    {
        SessionClient client = null;

        synchronized (clientCache_) {
            if (slist == null) {
                slist = getAuthList();
            }
            for (int i = 0; i < slist.size(); i++) {
                SimpleAuth auth = (SimpleAuth)slist.get(i);
                client = getSessionClientForAuth(auth);
                if (client != null) {
                    return client;
                }
            }
            return null;
        }
    }

    public SessionClient getSessionClient (ArrayList slist) throws SessionClientException
    {
        SessionClient client = getCachedSessionClient(slist);
        if (client != null) {
            return client;
        }

        // Built outside the lock, so two threads may both get here for the same key, and the
        // second loses the race below. slist is still null here if the caller passed null.
        client = getUncachedSessionClient(slist);
        int maxPoolSize = client.getMaxPoolSize();
        // Only sizes above one are wrapped in a pool, and the pool type follows the client's type.
        if (maxPoolSize > 1) {
            SessionClient old = client;
            
            if (client instanceof WmiSessionClient) {
                client = new WmiSessionClientPool((WmiSessionClient)client, maxPoolSize);
                
            } else if (client instanceof GatewaySessionClient) {
                client = new GatewaySessionClientPool((GatewaySessionClient)client, maxPoolSize);
                
            } else {
                client = new SessionClientPool(client, maxPoolSize);
            }
            if (extraDebugging_) {
                LOG.debug("getSessionClient creates SessionClientPool " + client + "{" + client.getClass() + 
                             "} with maxPoolSize=" + maxPoolSize + " from " + old + "{" + old.getClass() + "}");
            }
       
        }

        synchronized (clientCache_) {
            // Keyed with the credentials that the final, possibly pooled, client reports.
            String key = getKey(client.getUserName(), client.getPassword());
            SessionClient existingClient = (SessionClient)clientCache_.get(key);
            if (existingClient != null) {
                // another thread cached a client for the same key first; use that one
                LOG.debug("getSessionClient: lost race! will use " + existingClient + " instead of " + client);
                client = existingClient;
            } else {
                clientCache_.put(key, client);

                String displayKey = getKey(client.getUserName(), null);
                LOG.debug("clientCache_.put(" + displayKey + ", " + StringUtils.toString(client) + ")");
            }
        }
        return client;
    }


    /**
     * The cache is static, so this drops cached clients for every session.
     */
    public static void clearCache() {
        synchronized (clientCache_) {
            clientCache_.clear();
        }
    }        
    
    /**
     * Check if there is already a SessionClient associated with SimpleAuth.  
     * 
     * @return					If a session exists, it is returned.  Otherwise null.
     * @param auth				A SimpleAuth object
     **/
    public SessionClient getSessionClientForAuth(SimpleAuth auth) {
        String key = getKey(auth.getUserName(), auth.getPassword());
        SessionClient client = (SessionClient)clientCache_.get(key);
        if (client != null) {
            LOG.debug("Found cached SessionClient: " + client);
            return client;
        }
        return null;
    }

    static Class abstractSessionClass;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
