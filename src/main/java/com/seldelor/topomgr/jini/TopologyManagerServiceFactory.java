package com.seldelor.topomgr.jini;

import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory class that provides mechanism to locate and access
 * TopologyManager service implementations.
 *
 */
public class TopologyManagerServiceFactory
{
    //
    // Class Variables
    //
    static Map serviceAccessorMap_ = new HashMap();
    /**
     * Stays null until a lookup succeeds, because getServiceControl stores whatever
     * findServiceControl returns, including null.
     */
    static TopologyManagerServiceControlInterface serviceControl_ = null;
    private static final Logger logger = LogFactory.getLogger("TopologyManagerServiceFactory");

    /**
     * Public access to the local service.
     *
     * @return TopologyManagerServiceInterface  The implementation instance.
     */
    public static TopologyManagerServiceInterface getService()
    {
        logger.debug( "In getService()" );

        // Retrieve and return the service proxy.  The service accessor is cached,
        // so creating it is only done during the first call.

        TopologyManagerServiceInterface service = findService();

            // findService may block until the service answers ping, and returns null on failure.
            // This message is logged in both cases.
            logger.debug( "Returning local service" );

        return service;
    }

    /**
     * Public access to the service of the domain at the given host and port.
     *
     * @return TopologyManagerServiceInterface  The implementation instance.
     */
    public static TopologyManagerServiceInterface getDomainService( String hostname, int port )
    {
        logger.debug( "In getDomainService()" );

        // Retrieve and return the service proxy.  The service accessor is cached per
        // host and port, so creating it is only done during the first call.

        TopologyManagerServiceInterface service = findDomainService( hostname, port );

            // Same as getService: this may block on ping, and service is null if the lookup
            // failed.
            logger.debug( "Returning domain service" );

        return service;
    }

    /**
     * public access to the implementation control instance.
     *
     * @return TopologyManagerServiceControlInterface  Remote access interface to control this service's implementation.
     */
    public static TopologyManagerServiceControlInterface getServiceControl()
    {
        if( serviceControl_ == null )
        {
            // A null result leaves the field null, so the next call tries the lookup again.
            serviceControl_ = findServiceControl();
        }
        return serviceControl_;
    }

    /**
     * Retrieves a proxy to the required service interface. Using jini, we will
     * lookup a proxy which is considered a marshalled implementation of our service interface so for
     * the rest of our code it is safe to assume it is a standard implementation of an interface.
     *
     * @return TopologyManagerServiceInterface  The instantiated implementation interface, or null on failure.
     */
    static TopologyManagerServiceInterface findService()
    {
        try
        {
            ServiceAccessor accessor = null;

            // First look in the cache
            if( serviceAccessorMap_.get( "localhost" ) == null )
            {
                logger.debug( "Creating a new service accessor" );

                accessor = new ServiceAccessor( TopologyManagerServiceInterface.class );

                logger.debug( "Getting the service" );
                logger.debug( "codebase is " + System.getProperty( "java.rmi.server.codebase" ) );
                logger.debug( "security policy is " + System.getProperty( "java.security.policy" ) );
                logger.debug( "Security manager is  " + System.getSecurityManager() );

                // The local accessor is cached under "localhost", while domain accessors use
                // "host:port" keys, so the two never share an entry.
                serviceAccessorMap_.put( "localhost", accessor );
            }
            else
            {
                logger.debug( "Using the cached service accessor" );

                accessor = (ServiceAccessor) serviceAccessorMap_.get( "localhost" );
            }


            // Only the accessor is cached; the service proxy is requested from it again on every
            // call.
            TopologyManagerServiceInterface topologyManagerServiceInterface = (TopologyManagerServiceInterface) accessor.getService();
            logger.debug( "Got the service returning it." );


            //block until the service answers ping, retrying every 5 seconds
            while ( !topologyManagerServiceInterface.ping() ) {
                // Polls every 5000 ms with no upper limit. An interrupt keeps the thread's interrupt
                // status and returns null, while a ping that throws ends in the outer catch.
                try{
                    logger.debug ("waiting for TopologyManager service to begin usable");
                    Thread.sleep(5000);
                }
                catch (InterruptedException ie) { Thread.currentThread().interrupt(); return null; }
                catch (Exception ignore) {}
            }

            return topologyManagerServiceInterface;
        }
        catch( Throwable e )
        {
            // Any failure prints the stack trace and returns null, and an accessor created in this
            // call stays cached.
            e.printStackTrace();
        }

        return null;
    }

   /**
     * Retrieves a proxy to the service interface of the domain at the given host and port.
     * Using jini, we will lookup a proxy which is considered a marshalled implementation of our
     * service interface so for the rest of our code it is safe to assume it is a standard
     * implementation of an interface.
     *
     * @return TopologyManagerServiceInterface  The instantiated implementation interface, or null on failure.
     */
    static TopologyManagerServiceInterface findDomainService( String hostname, int port )
    {
        try
        {
            // For example, host "hostA" with port 4160 gives the key "hostA:4160"; the same host
            // on another port gets its own accessor.
            String key = hostname + ":" + port;
            ServiceAccessor accessor = null;

            // First look in the cache
            if( serviceAccessorMap_.get( key ) == null )
            {
                logger.debug( "Creating a new domain service accessor, host - " + hostname + ", port - " + port );

                accessor = new ServiceAccessor( TopologyManagerServiceInterface.class, hostname, port );

                logger.debug( "Getting the domain service: hostname-" + hostname + ", port-" + port );
                logger.debug( "codebase is " + System.getProperty( "java.rmi.server.codebase" ) );
                logger.debug( "security policy is " + System.getProperty( "java.security.policy" ) );
                logger.debug( "Security manager is  " + System.getSecurityManager() );

                serviceAccessorMap_.put( key, accessor );
            }
            else
            {
                logger.debug( "Using the cached domain service accessor, host - " + hostname + ", port - " + port );

                accessor = (ServiceAccessor) serviceAccessorMap_.get( key );
            }


            TopologyManagerServiceInterface topologyManagerServiceInterface = (TopologyManagerServiceInterface) accessor.getService();
            logger.debug( "Got the service returning it." );


            //block until the service answers ping, retrying every 5 seconds
            while ( !topologyManagerServiceInterface.ping() ) {
                try{
                    logger.debug ("waiting for domain TopologyManager service to begin usable");
                    Thread.sleep(5000);
                }
                catch (InterruptedException ie) { Thread.currentThread().interrupt(); return null; }
                catch (Exception ignore) {}
            }

            return topologyManagerServiceInterface;
        }
        catch( Throwable e )
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Retrieves a proxy to the required serviceControl interface.
     *
     * @return TopologyManagerServiceControlInterface  The instantiated implementation interface, or null on failure.
     */
    static TopologyManagerServiceControlInterface findServiceControl()
    {
        try
        {
            // Looks up TopologyManagerServiceInterface and casts the proxy to the control
            // interface, so the proxy must implement both. No accessor is cached and there is no
            // ping wait.
            ServiceAccessor accessor = new ServiceAccessor( TopologyManagerServiceInterface.class );

            return (TopologyManagerServiceControlInterface) accessor.getService();
        }
        catch( Throwable e )
        {
            e.printStackTrace();
        }

        return null;
    }
}
