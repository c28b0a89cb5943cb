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
 * A Session represents a connection with a server.
 * The connection is managed with a SessionClient, which encapsulates
 * the protocol specific implementation of the connection. <p>
 *
 * It is expected that different protocols define unique subclass
 * implementations.
 */

public abstract class AbstractSession implements Session, Serializable
{
    protected static final Logger LOG = LogFactory.
                                        getLogger(AbstractSession.class);


    /**
     * A static container for retaining instances of SessionClient objects,
     * so that previously created clients can be reused.
     */
    protected static final HashMap clientCache_ = new HashMap();

    protected final boolean extraDebugging_;


    /**
     * Represents the Server end-point of the host
     */
    protected SessionEndpoint endpoint_;

    protected String gatewayString_ = null;

    /**
     * Ctor
     */


    protected AbstractSession(SessionEndpoint endpoint)
    {
        endpoint_ = endpoint;
        extraDebugging_ = ScopedProps.
                          getPlatformSessionExtraDebugging(endpoint_.getHost());
    }


    /**
     * Access the endpoint for this session.
     */


    public SessionEndpoint getServer()
    {
        return endpoint_;
    }


    public String toString()
    {
        return getProtocolName() + "://" + getServer();
    }


    public String getGatewayString()
    {
        return gatewayString_;
    }


    public String getHost()
    {
        return endpoint_.getHost();
    }


    public IpAddress getIp()
    {
        return endpoint_.getIp();
    }


    /**
     * Get an un-cached client for communicating with the server.
     *
     * @param authList A list of SimpleAuth objects to log in with.
     * @return A SessionClient object
     * @throws SessionClientException Thrown if the client cannot be created
     * @see AbstractSession#getAuthList()
     */


    public abstract SessionClient getUncachedSessionClient(ArrayList authList)
        throws SessionClientException;


    /**
     * Get the list of authentication contexts for this session.
     * The resulting list contains ONLY SimpleAuth objects.
     */


    public abstract ArrayList getAuthList()
        throws SessionClientException;


    /**
     * Get the hashkey used to index the session client.
     */


    private String getKey(String username, String password)
    {
        String key = getClass().getName() + "::" + username;
        if (password != null)
        {
            key += ("/" + StringUtils.obscure(password));
        }
        key += ("@" + getHost());
        return key;
    }


    /**
     * Returns a client object for this session, using the session's
     * own authorization list.
     *
     * @see #getSessionClient(ArrayList)
     * @see #getUncachedSessionClient
     * @see #getCachedSessionClient
     */


    public SessionClient getSessionClient()
        throws SessionClientException
    {
        return getSessionClient(null);
    }


    /**
     * Returns a cached client matching one of the entries of the
     * authorization list, or null if none is cached.
     * If the list is null, the session's own list is used.
     *
     * @param authList A list of SimpleAuth objects to test
     * @throws SessionClientException Thrown if the authorization list cannot be obtained
     * @see #getSessionClient
     * @see #getSessionClientForAuth
     */


    private SessionClient getCachedSessionClient(ArrayList authList)
        throws SessionClientException
    {

        SessionClient client = null;
        synchronized (clientCache_)
        {

            if (null == authList)
            {
                authList = getAuthList();
            }
            for (int i = 0; i < authList.size(); ++i)
            {
                SimpleAuth auth = (SimpleAuth)authList.get(i);
                client = getSessionClientForAuth(auth);
                if (client != null)
                {
                    return client;
                }
            }
            return null;
        }
    }


    /**
     * Returns a client object for the given session.
     * Retrieves a matching client from the client cache
     * if found.  If not found, it creates one for the specified
     * authorization list, pooling it if the client allows more
     * than one connection.
     * Once a client is created, it is cached for later clients.
     *
     * @param authList A list of SimpleAuth objects to test
     * @throws SessionClientException Thrown if the client cannot be created
     * @see #getSessionClient
     * @see #getUncachedSessionClient
     * @see #getCachedSessionClient
     */


    public SessionClient getSessionClient(ArrayList authList)
        throws SessionClientException
    {

        SessionClient client = getCachedSessionClient(authList);
        if (client != null)
        {
            return client;
        }
        else
        {
            client = getUncachedSessionClient(authList);
            int maxPoolSize = client.getMaxPoolSize();
            if (maxPoolSize > 1)
            {
                SessionClient old = client;
                if (client instanceof WmiSessionClient)
                {
                    client = new WmiSessionClientPool( (WmiSessionClient)
                        client,
                        maxPoolSize);
                }
                else if (client instanceof GatewaySessionClient)
                {
                    client = new GatewaySessionClientPool( (
                        GatewaySessionClient) client,
                        maxPoolSize);
                }
                else
                {
                    client = new SessionClientPool(client, maxPoolSize);
                }
                if (extraDebugging_)
                {
                    LOG.
                        debug("getSessionClient creates SessionClientPool " +
                              client + "{" + client.getClass() +
                              "} with maxPoolSize=" + maxPoolSize +
                              " from " + old + "{" + old.getClass() + "}");
                }
            }
        }

        synchronized (clientCache_)
        {
            String key = getKey(client.getUserName(), client.getPassword());

            SessionClient existingClient = (SessionClient)clientCache_.get(key);
            if (existingClient != null)
            {
                LOG.debug(
                    "getSessionClient: lost race! will use " +
                    existingClient + " instead of " + client);
                client = existingClient;
            }
            else
            {
                clientCache_.put(key, client);

                // key without the password, for logging
                String displayKey = getKey(client.getUserName(), null);
                LOG.debug("clientCache_.put(" + displayKey + ", " +
                          StringUtils.toString(client) + ")");
            }

        }

        return client;

    }


    public static void clearCache()
    {
        synchronized (clientCache_)
        {
            clientCache_.clear();
        }
    }


    /**
     * Returns a client object for the given session.
     * Retrieves a matching client from the client cache
     * if found.
     *
     * @param auth The SimpleAuth object to look up
     * @see #getSessionClient
     * @see #getUncachedSessionClient
     */


    public SessionClient getSessionClientForAuth(SimpleAuth auth)
    {
        String key = getKey(auth.getUserName(), auth.getPassword());

        SessionClient client = (SessionClient)clientCache_.get(key);
        if (client != null)
        {
            LOG.debug("Found cached SessionClient: " + client);
            return client;
        }
        else
        {
            return null;
        }
    }
}
