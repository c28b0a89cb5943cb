/*
 * Pairs a host-level gateway with an optional scope that limits which hosts it may serve. The
 * constructor resolves the scope's name and builds an IP set from the scope, and the `contains`
 * method tests hosts against that set. Commands, host and IP lookups, failure state and
 * preparation are all passed straight to the wrapped `UnscopedGateway`.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.ip.ScopeToIpSet;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.io.Serializable;

public class Gateway implements Serializable
{
    private static final Logger LOG = LogFactory.getLogger(Gateway.class);

    private final UnscopedGateway gateway_;
    private final Scope scope_;
    private final String scopeString_;
    private final IpCompositeSet ipCompositeSet_;

    /**
     * @param host
     *            gateway's host
     * @param scope
     *            if null unscoped
     * @throws SessionClientException
     */
    public Gateway(String host, Scope scope) throws SessionClientException
    {
        try
        {
            gateway_ = UnscopedGateway.create(host);
            String scopeString = ScopeFactory.getNameOrString(scope);
            // A null name stays null. An empty name is logged as an error and the gateway falls
            // back to unscoped, with both scope and name cleared.
            if (scopeString != null && scopeString.length() == 0)
            {
                LOG.error(PlatformSessionLocalizedMessages.getFormattedString(
                    "PLATFORM.SESSION.E.4", new Object[]
                    { scope }), new Exception(PlatformSessionLocalizedMessages
                    .getString("PLATFORM.SESSION.E.5")));
                scope = null;
                scopeString = null;
            }
            scope_ = scope;
            scopeString_ = scopeString;
            // Built after the scope may have been cleared, so the IP set always reflects the
            // stored scope.
            ipCompositeSet_ = ScopeToIpSet.convert(scope_);
        }
        catch (Exception e)
        {
            LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.148"), e);
            // Any failure, from host creation or scope conversion alike, is logged and rethrown as
            // a `SessionClientException`.
            throw SessionClientException.wrap(e);
        }
    }

    public Scope getScope()
    {
        return scope_;
    }

    public String getScopeString()
    {
        return scopeString_;
    }

    public boolean contains(String host)
    {
        // An unscoped gateway accepts every host without consulting the IP set.
        if (scope_ == null)
        {
            return true;
        }

        // The host string is parsed into an address on each call.
        final IpAddress ip = IpFactory.newAddress(host);
        return ipCompositeSet_.contains(ip);
    }

    public String cmd(String command)
    {
        return gateway_.cmd(command);

    }

    public String getHost()
    {
        return gateway_.getHost();
    }

    public IpAddress getIp()
    {
        return gateway_.getIp();
    }

    public boolean hasPreviouslyFailed()
    {
        return gateway_.hasPreviouslyFailed();
    }

    public String getID()
    {
        return gateway_.getID();
    }

    public String getDir()
    {
        return gateway_.getDir();
    }


    public void prepare(SessionClient session) throws SessionClientException
    {
        gateway_.prepare(session);
    }

    @Override
    public String toString()
    {
        // For example, host "gw1" gives "[gw1]" when unscoped and "[gw1:" followed by the scope's
        // string form and "]" when scoped.
        if (scope_ == null)
        {
            return "[" + gateway_.getHost() + "]";
        }
        return "[" + gateway_.getHost() + ":" + scope_ + "]";
    }

}
