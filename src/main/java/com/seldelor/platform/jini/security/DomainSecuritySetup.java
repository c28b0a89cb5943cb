package com.seldelor.platform.jini.security;

import com.seldelor.platform.jini.CustomServerSocket;
import com.seldelor.platform.jini.CustomSocket;
import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Sets up security on the distributed system on behalf of users and services operating inside the
 * System Domain.  Server side software operating outside the System Domain (e.g. remote client side
 * agents) will not get any kind of passphrase from this utility class.
 */

public class DomainSecuritySetup
{
   private static final Logger LOG = LogFactory.getLogger( DomainSecuritySetup.class );

   /**
    * Installs a password provider for client sockets and one for server sockets, each only when
    * none is set yet. An earlier provider is kept, so building this class again changes nothing.
    */
   public DomainSecuritySetup()
   {

      // Setup the socket password provider.

      if ( CustomSocket.getPasswordProvider() == null )
      {
         CustomSocket.setPasswordProvider( new CustomSocket.PasswordProvider()
         {
            public String getPassword( InetAddress host, int port )
            {
               LOG.debug( "getPassword(" + host + "," + port + ")" );

               try
               {
                  // Only a host equal to InetAddress.getLocalHost() gets the passphrase. A
                  // loopback address may not equal that address, and would then be refused.
                  if ( host.equals( InetAddress.getLocalHost() ) ) // only return a password for local host calls.
                  {
                     LOG.debug( "Local host call" );
                     return Props.getSslPassphrase();
                  }
                  else
                  {
                     return "denied";
                  }
               }
               catch (UnknownHostException e)
               {
                  // If the local host cannot be resolved, the caller gets the same refusal as a
                  // remote host.
                  return "denied";
               }

            }
         } );

         LOG.info( PlatformJiniLocalizedMessages.getString( "PLATFORM.JINI.I.46" ) );
      }

      if ( CustomServerSocket.getPasswordProvider() == null )
      {
         // This provider takes no host, so every server socket gets the passphrase.
         CustomServerSocket.setPasswordProvider( new CustomServerSocket.PasswordProvider()
         {
            public String getPassword()
            {
               return Props.getSslPassphrase();
            }
         } );

         LOG.info( PlatformJiniLocalizedMessages.getString( "PLATFORM.JINI.I.47" ) );
      }

   }

}
