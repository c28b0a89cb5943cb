/*
 * Creates SQL data views from configuration properties. createNonRMIDataView checks the
 * configuration against the adapter's view definition and parses the connection string. It then
 * picks and registers a JDBC driver for the kind of database the URL names, and builds the view
 * with a data source name of SID@host:port. verify checks the definition against the four property
 * names and uses a built-in definition when none was loaded.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.JDBCDriverURLParser;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;

import java.sql.Driver;
import java.sql.DriverManager;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Adapter used to access SQL data sources.
 *
 */
class SQLAdapter extends AbstractAdapter
{
    private static final Logger log_ = LogFactory.getLogger ( SQLAdapter.class );

    public SQLAdapter ( String name )
    {
        super( name );
    }

    /*
     * _connstring, _user, _password and _query
     */
    final static String PROP_CONN_STRING = "connection string";
    final static String PROP_USER        = "user";
    final static String PROP_PASSWORD    = "password";
    final static String PROP_QUERY       = "sql query";

    @Override
    public String getHelp()
    {
        return ( ProxyApiLocalizedMessages.getUIString ( "message.SQLAdapter.help" ) );
    }

    /**
     * Every property a view configuration uses; verify builds its property set from these names.
     */
    private static final String[] allProps_ = { PROP_CONN_STRING, PROP_USER, PROP_PASSWORD, PROP_QUERY };

    @Override
    public DataView createNonRMIDataView ( String name, /* name of view */
                                           String root, /* root table(s) from which to query */
                                           String query, /* query with which to key results */
                                           java.util.Properties config  /* configuration data */ ) throws EDMException {
        // Validation comes first, so a bad configuration fails before any parsing or driver
        // loading.
        checkViewDef ( name, viewDef_, config );

        JDBCDriverURLParser url = null;
        try {
            // An unparsable connection string ends the call with EDMException SQLAdapter.E.0,
            // showing the string and the cause.
            url = new JDBCDriverURLParser ( config.getProperty ( PROP_CONN_STRING ) );
        } catch ( final Exception ex ) {
            log_.debug ( "Bad connection string:" + config.getProperty ( PROP_CONN_STRING ) + ", should be: " + getHelp() );
            throw new EDMException ( ProxyApiLocalizedMessages.getFormattedString ( "SQLAdapter.E.0", new Object[] { config.getProperty ( PROP_CONN_STRING ), ex } ) );
        }

        String driver = null;
        // Three database kinds map to a driver class, and one is refused with SQLAdapter.E.1. When
        // none matches, driver stays null, Class.forName throws, and the catch below reports
        // SQLAdapter.E.2.
        if ( url.isOracle() ) {
            driver = "oracle.jdbc.driver.OracleDriver";
        } else if ( url.isSybase() ) {
            driver = "com.sybase.jdbc2.jdbc.SybDriver";
        } else if ( url.isDB2() ) {
            driver = "com.ibm.db2.jcc.DB2Driver";
        } else if ( url.isSqlServer() ) {
            throw new EDMException ( ProxyApiLocalizedMessages.getString ( "SQLAdapter.E.1" ) );
        }

        /*
         * Register the JDBC driver class
         */
        Class jdbcClass = null;
        try {
            // Failures to load the class and failures to instantiate it both become SQLAdapter.E.2
            // naming the driver.
            jdbcClass = Class.forName ( driver );
            // A driver instance is registered with DriverManager unless one of this class already is.
            if ( !isDriverRegistered ( jdbcClass ) ) {
                DriverManager.registerDriver ( ( Driver ) jdbcClass.newInstance() );
            }
        } catch ( final Exception ex ) {
            throw new EDMException ( ProxyApiLocalizedMessages.getFormattedString ( "SQLAdapter.E.2", new Object[] { driver, ex } ) );
        }

        // For example, SID SALES, host db1 and port 1521 give SALES@db1:1521.
        final String srcName = url.getSID() + "@" + url.getHost() + ":" + url.getPort();

        final SQLView view = new SQLView(
                                       name,
                                       this,
                                       config.getProperty ( PROP_CONN_STRING ),
                                       config.getProperty ( PROP_USER ),
                                       config.getProperty ( PROP_PASSWORD ),
                                       config.getProperty ( PROP_QUERY ),
                                       srcName );

        return view;
    }

    @Override
    public void verify() throws EDMException
    {
        /*
         * make local pp w/all pp names
         */
        final Properties p = new Properties();
        for ( int i = 0; i < allProps_.length; i++ ) {
            p.setProperty ( allProps_[i], "dummyVal" );
        }

        // With no definition loaded, the full property set becomes the definition, so the check
        // compares that set with itself.
        if ( viewDef_ == null ) {
            viewDef_ = p;
            log_.debug ( "Using internal SQLAdapter definition" );
        }
        // Argument roles are the reverse of createNonRMIDataView: the full set takes the
        // definition's position, and viewDef_ takes the configuration's.
        checkViewDef ( "_dummyView_", p, viewDef_ );
    }

    /**
     * Only a registered driver of exactly this class counts; a subclass, or another driver for the
     * same database, does not.
     */
    private static boolean isDriverRegistered ( Class driverClass )
    {
        final Enumeration<Driver> drivers = DriverManager.getDrivers();
        while ( drivers.hasMoreElements() ) {
            if ( drivers.nextElement().getClass() == driverClass ) {
                return true;
            }
        }
        return false;
    }
}
