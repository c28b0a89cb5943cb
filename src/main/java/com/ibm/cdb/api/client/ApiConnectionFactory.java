package com.ibm.cdb.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;

/**
 * This call creates an instance of the {@code ApiConnection} interface as
 * configured in the spring xml.
 */
public class ApiConnectionFactory {

    /**
     * The configured instance of connection.
     */
    private ApiConnection connection;

    /**
     * Private instance of logger.
     */
    private static final Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(ApiConnectionFactory.class);

    /**
     * Constructor for the factory return an instance of type ApiConnection defined from the className parameter passed.
     *
     * @param className class name of connection class
     */
    public ApiConnectionFactory(String className) {
        try {
            // The class needs a public no-arg constructor and must implement ApiConnection. Any
            // failure is only logged. The connection then stays null, and getApiConnection()
            // returns null.
            connection = (ApiConnection) Class.forName(className).newInstance();
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    public ApiConnection getConnection() {
        return connection;
    }

    public void setConnection(ApiConnection connection) {
        this.connection = connection;
    }

    /**
     * Gets an api connection based on the initial parameters.
     *
     * @param host      - host to which the api needs to be connected
     * @param port      - port number
     * @param isSsl     - Connect using ssl?
     * @param trustview - trustView file location
     * @return {@link ApiConnection} instance.
     * @throws ApiException
     */
    public ApiConnection getApiConnection(String host, int port, String trustview, boolean isSsl) throws ApiException {
        logger.info("Truststore is: " + trustview);
        // isSsl comes before trustview in init. Each call gets a new instance of the configured
        // class, so one caller's init or release does not reach another caller's connection.
        ApiConnection conn;
        try {
            conn = connection.getClass().newInstance();
        } catch (Exception e) {
            throw new ApiException(e.toString(), e);
        }
        conn.init(host, port, isSsl, trustview);
        return conn;
    }

    /**
     * Gets an api connection based on the configured class in the spring bean xml.
     *
     * @return {@link ApiConnection} instance.
     */
    public ApiConnection getApiConnection() {
        // The configured instance is returned as is; the host and port form never initialises it.
        return connection;
    }

}
