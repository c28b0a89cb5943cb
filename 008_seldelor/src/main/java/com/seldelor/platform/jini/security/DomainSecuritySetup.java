/*
 * Installs SSL passphrase providers for the client and server sockets when this object is
 * constructed. Each side is installed only if no provider is set yet, and both answer with the
 * passphrase from Props.
 */
package com.seldelor.platform.jini.security;

import com.seldelor.platform.jini.CustomServerSocket;
import com.seldelor.platform.jini.CustomSocket;
import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.net.InetAddress;

public class DomainSecuritySetup
{
    private static final Logger LOG = LogFactory.getLogger( DomainSecuritySetup.class );

    public DomainSecuritySetup()
    {
        //
        // Set up SSL password providers that always answer with the local passphrase
        //
        if( CustomSocket.getPasswordProvider() == null )
        {
            CustomSocket.setPasswordProvider(
                    new CustomSocket.PasswordProvider()
                    {
                        public String getPassword( InetAddress host, int port )
                        {
                            LOG.debug( "getPassword(" + host + "," + port + ")" );
                            // The host and port only reach the debug log. The passphrase is looked
                            // up on every call rather than captured once at setup.
                            return Props.getSslPassphrase();
                        }
                    }
            );

            LOG.info(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.I.46"));
        }

        // The server side is checked on its own, so it may be set here even when the client side
        // was already present.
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
            LOG.info(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.I.47"));
        }
    }
}
