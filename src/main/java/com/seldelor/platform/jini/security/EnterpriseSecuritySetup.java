package com.seldelor.platform.jini.security;

import com.seldelor.platform.jini.CustomServerSocket;
import com.seldelor.platform.jini.CustomSocket;
import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * The server side matches DomainSecuritySetup, but the client side picks the password for each
 * remote host.
 */
public class EnterpriseSecuritySetup
{
    private static final Logger LOG = LogFactory.getLogger( EnterpriseSecuritySetup.class );

    public EnterpriseSecuritySetup()
    {
        //
        // Set up SSL password providers for the client side, so that Jini proxies
        // can talk to their corresponding service implementations
        //
        if( CustomSocket.getPasswordProvider() == null )
        {
            // Kept only if no client provider is registered yet; an existing one is left in place.
            CustomSocket.setPasswordProvider( new ClientPasswordProvider() );
            LOG.info(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.I.48"));
        }

        if( CustomServerSocket.getPasswordProvider() == null )
        {
            CustomServerSocket.setPasswordProvider(
                    new CustomServerSocket.PasswordProvider()
                    {
                        public String getPassword()
                        {
                            return Props.getSslPassphrase();
                        }
                    }
            );
            LOG.info(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.I.49"));
        }
    }

    /**
     * Returns the local passphrase for the local host. Otherwise it returns the password of the
     * CMDBDomain whose hostname_ matches the target's canonical name.
     */
    public static class ClientPasswordProvider implements CustomSocket.PasswordProvider
    {
        /**
         * Fetched on the first remote query and reused by later calls on this instance.
         */
        private TopologyManager topo_ = null;

        public String getPassword( InetAddress host, int port )
        {
            LOG.debug( "getPassword(" + host + "," + port + ")" );

            //
            // If we're talking to the local host, return the local password
            //
            try
            {
                // InetAddress.equals compares addresses, so a loopback address that differs from
                // getLocalHost() is looked up like a remote host.
                if( host.equals( InetAddress.getLocalHost() ) )
                {
                    LOG.debug( "Connection to local host" );
                    return Props.getSslPassphrase();
                }
            }
            catch( UnknownHostException exc )
            {
                // If the local host lookup fails, this is only logged and the password is queried
                // as for a remote host.
                LOG.error( exc );
            }

            //
            // Otherwise query the TopologyManager for the domain password
            //
            try
            {
                return queryPassword( host, port );
            }
            catch( Exception exc )
            {
                LOG.error( exc );
                // Any lookup failure yields an empty password instead of an exception, so callers
                // always get a string.
                return "";
            }
        }

        private String queryPassword( InetAddress host, int port )
                throws InvalidParameterException, RemoteException, AuthorizationException, AttributeNotSetException
        {
            // If necessary get the TopologyManager
            if( topo_ == null )
                topo_ = TopologyManagerFactory.getTopologyManager();

            // Find the CMDBDomain for this host
            String canonical = host.getCanonicalHostName();
            // Only names made of host name characters are placed in the query filter.
            if( !canonical.matches( "[A-Za-z0-9_.:%-]+" ) )
            {
                LOG.error(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.E.50", new Object[] {canonical}));
                return "";
            }
            // The match is on the canonical host name, so the stored hostname_ must be in that
            // same form.
            Collection domains = topo_.find(
                    CMDBDomain.class, "hostname_ == \"" + canonical + "\"", null, false );

            // If we actually found the CMDBDomain, return the domain password
            if( domains.size() > 0 )
            {
                // With several matching domains, the first one the iterator returns is used.
                CMDBDomain domain = (CMDBDomain) domains.iterator().next();
                String password = domain.getPassword();
                return password;
            }

            //
            // If we can't find the domain, log an error and return an empty password
            //
            LOG.error(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.E.50", new Object[] {canonical}));
            // An empty password is also the answer when no domain matches.
            return "";
        }
    }
}
