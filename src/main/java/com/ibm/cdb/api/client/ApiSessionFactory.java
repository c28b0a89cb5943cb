package com.ibm.cdb.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;

import java.security.Principal;

/**
 * This class acts as business delegate for creating the session objects. All the
 * session methods need to be passed in the necessary parameters for creating the
 * session object.
 * <p/>
 */
public class ApiSessionFactory {

    /**
     * The configured instance of the api session.
     */
    private ApiSession apiSession = null;

    /**
     * Private instance of logger.
     */
    private static final Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(ApiSessionFactory.class);

    /**
     * the apiServer
     */
    private Object apiServer = null;

    public Object getApiServer() {
        return apiServer;
    }

    public void setApiServer(Object apiServer) {
        this.apiServer = apiServer;
    }

    /**
     * Constructor for the factory return an instance of type ApiSession set from the class parameter passed.
     *
     * @param className class name of session class
     * @param apiServer the api server set on the sessions
     */
    public ApiSessionFactory(String className, Object apiServer) {
        try {
            // apiServer is assigned after newInstance, so a failed load leaves both apiSession and
            // apiServer null. The error is only logged.
            apiSession = (ApiSession) Class.forName(className).newInstance();
            this.apiServer = apiServer;
            logger.debug("ApiSessionFactory: Api server is " + apiServer);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    public ApiSession getApiSession() {
        return apiSession;
    }

    private ApiSession newSession() {
        try {
            return apiSession.getClass().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void setApiSession(ApiSession apiSession) {
        this.apiSession = apiSession;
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
        // Each call initialises a new session of the configured class and returns it to that caller
        // only. apiServer is applied after init and is not set if init throws.
        ApiSession session = newSession();
        session.init(version, connection, userName, password);
        logger.debug("ApiSessionFactory:Setting api server to the session");
        session.setApiServer(apiServer);
        return session;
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
        // A new session for each caller, just like the user/password overload.
        ApiSession session = newSession();
        session.init(version, connection, sessionId);
        logger.debug("ApiSessionFactory:Setting api server to the session");
        session.setApiServer(apiServer);
        return session;
    }

    /**
     * Gets the session based on the parameters passed.
     * <p/>
     * This call would be use for cookie based environment
     *
     * @param conn    the connection instance
     * @param p       - the Principal which is been used for the session
     * @param version - the version for the api
     * @return fully populated session instance
     * @throws ApiException
     */
    public ApiSession getSession(ApiConnection conn, Principal p, long version) throws ApiException {
        // A new session for each caller, just like the other init overloads.
        ApiSession session = newSession();
        session.init(version, conn, p);
        logger.debug("ApiSessionFactory:Setting api server to the session");
        session.setApiServer(apiServer);
        return session;
    }

    public ApiSession getSession() {
        // No init happens here. This is the configured session, which the other getSession calls leave as it is.
        logger.debug("ApiSessionFactory:Setting api server to the session");
        apiSession.setApiServer(apiServer);
        return apiSession;
    }
}
