package com.ibm.cdb.api;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiLoginException;
import com.seldelor.proxy.api.client.ApiSession;
import com.ibm.cdb.api.client.ApiConnectionFactory;
import com.ibm.cdb.api.client.ApiSessionFactory;

import java.security.Principal;

import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.ClassPathResource;

/**
 * The Facade class for all api calls.
 * <p/>
 * This is the main controller class that will be exposed to the integrator. It is a
 * singleton and can be retrieved by calling {@code ApiFactory.getInstance()}. <br>
 * This class is supposed to be the facade for all the api sub systems, so the
 * integrator will access only this class and can do everything with the help of this
 * class.
 * <p/>
 * This class acts as a facade for {@code ApiSessionFactory} and {@code ApiConnectionFactory}.
 */
public class ApiFactory {

    private static final Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(ApiFactory.class);

    /**
     * An instance of BeanFactory.
     */
    protected static XmlBeanFactory beanFactory = null;

    /**
     * Certain api flows pick up the post processor to perform the
     * additional processing once the actual api processing is over.
     *
     * @throws com.seldelor.proxy.api.client.ApiException
     */
    public void postProcess() throws ApiException {
        // The bean is looked up on every call, so the scope in api-setup.xml decides whether the
        // same post processor instance is reused. The else branch only logs, so a missing
        // processor is not treated as an error.
        PostProcess postProcessor = getPostProcessor();
        if (postProcessor != null) {
            logger.debug("Calling post processor");
            postProcessor.postProcess();
        } else {
            logger.debug("Nothing to post process");
        }

    }

    /**
     * Returns the configured postprocessor. The package structure of the
     * postprocessor (and hence the class) is the property defined in the beans
     * xml.
     *
     * @return PostProcess
     */
    private PostProcess getPostProcessor() {
        // The id "PostProcess" must match a bean id in api-setup.xml. A bean of another type fails
        // here with a ClassCastException.
        if (!beanFactory.containsBean("PostProcess")) {
            return null;
        }
        PostProcess postProcess = (PostProcess) beanFactory.getBean("PostProcess");
        return postProcess;
    }

    /**
     * Singleton instance for the class.
     */
    private static ApiFactory self = null;

    /**
     * This method returns an instance of itself capable of creating the other api
     * subsystem helper classes.
     *
     * @return instance of the class.
     */
    public static synchronized ApiFactory getInstance() {
        // The class lock makes sure the bean factory is built only once. If the constructor
        // throws, self stays null and the next call tries again.
        if (self == null) self = new ApiFactory();
        return self;
    }

    /**
     * Does the necessary init routine like building the bean factory.
     */
    private ApiFactory() {
        logger.debug("Creating BeanFactory");
        // The XML is loaded from the classpath root when the singleton is first created. If the
        // file is missing or invalid, Spring throws, and the exception leaves getInstance(). The
        // field is static, so every other method depends on this having run.
        beanFactory = new XmlBeanFactory(new ClassPathResource("/api-setup.xml"));
        logger.debug("Found BeanFactory = " + beanFactory);
    }

    /**
     * Retrieve the configured session factory as configured in the spring bean xml.
     *
     * @return {@link ApiSessionFactory} instance
     */
    private ApiSessionFactory getSessionFactory() {
        // The bean is looked up on each call. With Spring's default singleton scope, callers get
        // the same factory, which gives each of them a new session.
        ApiSessionFactory sessionFactory = (ApiSessionFactory) beanFactory.getBean("ApiSessionFactory");
        return sessionFactory;
    }

    /**
     * Retrieve the configured connection factory as configured in the spring bean
     * xml.
     *
     * @return {@link ApiConnectionFactory} instance
     */
    private ApiConnectionFactory getConnectionFactory() {
        // With singleton scope, every caller shares this factory, which gives each of them a new
        // connection.
        ApiConnectionFactory connectionFactory = (ApiConnectionFactory) beanFactory.getBean("ApiConnectionFactory");
        return connectionFactory;
    }

    /**
     * Gets an api connection based on the initial parameters.
     *
     * @param host      - host to which the api needs to be connected
     * @param port      - port number
     * @param isSsl     - Connect using ssl?
     * @param trustView - trustView file location
     * @return {@link ApiConnection} instance.
     * @throws ApiException
     */
    public ApiConnection getApiConnection(String host, int port, String trustView, boolean isSsl) throws ApiException {
        logger.info("Truststore is " + trustView);
        // The arguments are passed in the same order as this method's parameters. The connection
        // factory swaps isSsl and trustView only when it calls init.
        return getConnectionFactory().getApiConnection(host, port, trustView, isSsl);
    }

    /**
     * Gets an api connection based on the configured class in the spring bean xml.
     *
     * @return {@link com.seldelor.proxy.api.client.ApiConnection} instance.
     */
    public ApiConnection getApiConnection() {
        // This returns the factory's configured connection with no init call. The host/port calls
        // each init a new connection of their own, so this one is never initialised by them.
        return getConnectionFactory().getApiConnection();
    }

    /**
     * Gets an api session based on the parameters passed.
     *
     * @param connection - the connection instance
     * @param userName   - The user name used for the session
     * @param password   - The password used for the session
     * @param version    - version passed in
     * @return an instance of {@link ApiSession}
     * @throws ApiException
     */
    public ApiSession getSession(ApiConnection connection, String userName, String password, long version) throws ApiException {
        try {
            return getSessionFactory().getSession(connection, userName, password, version);
        } catch (ApiLoginException ale) {
            logger.error(ale.toString(), ale);
            throw ale;
        } catch (Throwable e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.getMessage(), e);
        }
    }

    /**
     * Gets an api session based on the parameters passed.
     *
     * @param connection - the connection instance
     * @param sessionId  - The session_id for the api
     * @param version    - version passed in
     * @return an instance of {@link ApiSession}
     * @throws ApiException
     */
    public ApiSession getSession(ApiConnection connection, long sessionId, long version) throws ApiException {
        try {
            // Unlike the user/password overload, every failure here, login ones included, is
            // wrapped as a plain ApiException.
            return getSessionFactory().getSession(connection, sessionId, version);
        } catch (Throwable e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.getMessage(), e);
        }

    }

    /**
     * Gets the session based on the parameters passed.
     * <p/>
     * This call would be use for cookie based environment
     *
     * @param connection the connection instance
     * @param p          - the Principal which is been used for the session
     * @param version    - the version for the api
     * @return fully populated session instance
     * @throws ApiException
     */
    public ApiSession getSession(ApiConnection connection, Principal p, long version) throws ApiException {
        try {
            // Every failure is wrapped as a plain ApiException, just as in the session id
            // overload.
            return getSessionFactory().getSession(connection, p, version);
        } catch (Throwable e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.getMessage(), e);
        }

    }

}
