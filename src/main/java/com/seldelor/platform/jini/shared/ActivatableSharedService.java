package com.seldelor.platform.jini.shared;

import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.jini.ActivatableServiceInterface;
import com.seldelor.platform.jini.TimeoutFactory;
import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.Log4jFactory;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;

import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.ClassPathResource;

/**
 * ActivatableSharedService is used to allow multiple ActivatableServiceInterface
 * implementations to execute in the same JVM.  The services are read from a
 * Spring bean configuration file.  <p>
 *
 * @see ActivatableServiceInterface
 */
public class ActivatableSharedService
        extends ActivatableService
        implements ActivatableServiceInterface
{
    //
    // Class variables
    //
    private static final int RMI_TIMEOUT = 1000 * 60 * 35;
    private static final Logger LOG = LogFactory.getLogger( ActivatableSharedService.class );

    //
    // Instance variables
    //
    private String[] names_;
    /**
     * Parallel to names_: services_[i] is the bean created from names_[i], and ping logs names_[i]
     * for it.
     */
    private Object[] services_;

    //
    // Public methods
    //

    /**
     * Creates the shared service and instantiates every ActivatableServiceInterface
     * bean defined in "&lt;name&gt;-service.xml" on the classpath.
     */
    public ActivatableSharedService(
                ActivationID     id,
                MarshalledObject params,
                int              port)
            throws RemoteException, IOException,ClassNotFoundException
    {
      super(id, params,port);

      //
      // Raise the Jini mux initial inbound ration and enable socket timeouts
      //
        System.setProperty( "com.sun.jini.jeri.connection.mux.client.initialInboundRation", "65280" );
        // The client and server mux get the same value. Both are set before any service bean below
        // is created.
        System.setProperty( "com.sun.jini.jeri.connection.mux.server.initialInboundRation", "65280" );
        // RMI_TIMEOUT is 1000 * 60 * 35 ms, which is 35 minutes.
        TimeoutFactory.enable(RMI_TIMEOUT);

        try
        {
            // Create the BeanFactory
            LOG.debug( "Creating BeanFactory" );
            // The file name comes from the lowercased service name. For example, "Topology" loads
            // "topology-service.xml" from the classpath.
            XmlBeanFactory bf = new XmlBeanFactory(
                new ClassPathResource( getName().toLowerCase() + "-service.xml" ) );
            LOG.debug( "Found BeanFactory = " + bf );

            // Instantiate the JiniSecuritySetup bean
            // to set up default SSL password provider
            LOG.debug( "Instantiating jini security setup bean" );
            try
            {
                // Created before the services so its password providers are in place when they
                // start. The returned bean is not kept.
                bf.getBean( "JiniSecuritySetup" );
            }
            catch( NoSuchBeanDefinitionException ex )
            {
                // A missing bean is not an error; services then use whatever providers are already
                // registered, if any.
                LOG.info(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.I.45"));
            }

            // Get bean names for services
            names_ = bf.getBeanNamesForType(
                ActivatableServiceInterface.class );

            //Registers the service specific log configurations
            for( int i = 0; i < names_.length; i++ )
            {
                LOG.debug( "Registering log for service: " + names_[i] );
                // Log configurations are registered for every name before any service is
                // instantiated.
                Log4jFactory.registerService( names_[i] );
            }

            // Instantiate services
            services_ = new Object[names_.length];
            for( int i = 0; i < names_.length; i++ )
            {
                // The "service" log context is deleted after each bean so it does not carry over
                // to the next one.
                services_[i] = bf.getBean( names_[i] );
                // Clear the service log context after each service is created
                LogContext.delete("service");
            }
            LOG.debug( "BeanFactory contains " + services_.length + " services" );

        }
        
        catch( Throwable t )
        {
            // Any failure is logged and rethrown, so the service is never built with names_ and
            // services_ null or partly filled.
            LOG.error(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.33"), t );
            throw new RemoteException( PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.33"), t );
        }

    }

    public ActivatableSharedService(
                ActivationID     id,
                MarshalledObject params)
            throws RemoteException, IOException,ClassNotFoundException
    {
    // Delegates with port 0.
    this (id,params, 0);
    }



    //
    // ActivatableServiceInterface implementation
    //

    /**
     * Invoke ping on all multiplexed services
     */
    @Override
    public boolean ping()
            throws RemoteException
    {
        // Stops at the first service that returns false or throws, and later services are not
        // pinged. A RemoteException is rethrown after its bean name is logged.
        for( int i = 0; i < services_.length; i++ )
        {
            ActivatableServiceInterface service = (ActivatableServiceInterface)services_[i];
            try
            {
                if( !service.ping() )
                {
                    LOG.debug( "Service returning false: " + names_[i] );
                    return false;
                }
            }
            catch( RemoteException ex )
            {
                LOG.debug( "Service throwing RemoteException: " + names_[i] );
                throw ex;
            }
        }
        return true;
    }



}
