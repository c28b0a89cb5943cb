/*
 * Holds the process-wide gateway list with parallel host and scope arrays and a host lookup map,
 * filled from the properties file when the class loads and replaced as a whole by setGateways,
 * which also rewrites the file. For a target host, getGatewaySessionClient either reuses the
 * gateway pinned to that host or walks every non-failed gateway whose scope covers it, starting at
 * a hash-derived offset, and pins the first whose session client opens. getGatewayByIp returns a
 * configured gateway or, when settings allow, a scope-less private gateway cached per IP. Most
 * members lock the class; the pin map uses its own monitor.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

/**
 * Static registry of gateways. It is loaded from etc/gateway.properties under com.seldelor.home
 * at class load and written back on each change.
 */
public class GatewayMgr
{
	private final static Logger LOG = LogFactory.getLogger( GatewayMgr.class );

	/**
	 * Read once when the class initializes, so getGatewayByIp keeps using that value for the life
	 * of the class.
	 */
	private static final boolean allowPrivateGateways_ =
		ScopedProps.getAllowPrivateGateways();

	/**
	 * Indexed the same way as hosts_ and scopes_, matching gateway_host_N in the file; setGateways
	 * swaps in new arrays rather than editing these.
	 */
	private static Gateway[] gateways_ = new Gateway[0];
	/**
	 * Keyed by the host string exactly as configured; isGateway and getGatewayByIp look up by that
	 * same string.
	 */
	private static HashMap gatewayMap_ = new HashMap();
	/**
	 * Target host to the gateway that last produced a client for it; locked on itself so lookups
	 * do not need the class lock, and cleared whenever setGateways runs.
	 */
	private static HashMap gatewayForHostMap_ = new HashMap();
	/**
	 * IP to private gateway; only touched from getGatewayByIp, which holds the class lock, and
	 * never cleared by setGateways.
	 */
	private static HashMap gatewayPrivateMap_ = new HashMap();
	private static String[] hosts_ = new String[0];
	private static Scope[] scopes_ = new Scope[0];

	/**
	 * Set by loadFile once the home property is found; saveFile writes back to this path.
	 */
	private static String fileName_ = null;
	/**
	 * Passed to Properties.store, which prefixes the first line with # and then adds its own
	 * timestamp comment line after this text.
	 */
	private static final String gatewayPropertiesHeader_ =
			" Collation Gateway Properties\n" +
			"#\n" +
			"# Limits the scope of discovery for each gateway host.\n" +
			"# The format is:\n" +
			"#\n" +
			"# gateway_host_N=<ip address>\n" +
			"# gateway_scope_N=<ip address list>\n" +
			"#\n" +
			"# where N is the gateway number, an integer from zero to the number of\n" +
			"# defined gateways minus 1.\n" +
			"#\n" +
			"# gateway_host_N := The ip address of the particular gateway.\n" +
			"#\n" +
			"# gateway_scope_N := The list of ip addresses which comprise the scope\n" +
			"# of discovery for that particular gateway.  If no scope is specified\n" +
			"# for an gateway, then no discovery limitations will be enforced for\n" +
			"# that gateway.  This list must contain one or many of the following:\n" +
			"#\n" +
			"#       Specific IP:  192.168.1.123\n" +
			"#       Range:        10.10.10.1-10.10.10.20\n" +
			"#       Network:      10.10.20.0/255.255.255.0\n" +
			"#\n" +
			"# Example, to distribute all discovery between two gateways:\n" +
			"#\n" +
			"# gateway_host_0=10.10.10,73\n" +
			"# gateway_scope_0=192.168.1.10-192.168.1.11\n" +
			"# gateway_host_1=10.10.10.79\n" +
			"# gateway_scope_1=10.10.10.0/255.255.255.0,192.168.1.0-192.168.1.127,192.168.1.223\n" +
			"#\n" +
			"#Last modified on:";

	static {
		// A failed load is only logged, so the class still initializes with an empty list and
		// thereAreNoGateways returns true; a successful load goes through setGateways and so
		// rewrites the file.
		try {
			loadFile();
		} catch( SessionClientException e ) {
			LOG.error( PlatformSessionLocalizedMessages.getString( "PLATFORM.SESSION.E.68" ), e );
		}
	}

	/**
	 * Unsynchronized; reads whichever array reference is current.
	 */
	public static boolean thereAreNoGateways()
	{
		return( gateways_.length == 0 );
	}

	public static synchronized String[] getGatewayHosts()
	throws SessionClientException
	{
		return hosts_;
	}

	public static synchronized Scope[] getGatewayScopes()
	throws SessionClientException
	{
		return scopes_;
	}

	private static synchronized Gateway[] getGatewaysInScope( String ip )
	throws SessionClientException
	{
		int len = gateways_.length;
		if( len == 0 )
			return new Gateway[0];

		int hash = ip.intern().hashCode();
		// Rotates the search start by the IP's hash so different targets spread over the gateways
		// while one target always starts at the same place; with 3 gateways and hash 7 the offset
		// is 1, giving the order 1, 2, 0.
		int offset = Math.abs( hash ) % len;

		ArrayList gatewayList = new ArrayList();

		String prefix = "getGatewaysInScope(" + ip + "): ";

		for( int i = 0; i < len; i++ ) {
			Gateway gateway = gateways_[ (i + offset) % len ];

			String prefix2 = prefix + "gateway[" + i + "] (" + gateway + "): ";

			// Gateways that failed before, or whose scope excludes the target, are logged and left
			// out; survivors keep the rotated order.
			if( gateway.hasPreviouslyFailed() ) {
				LOG.debug( prefix2 + "failed" );
			} else {
				if( gateway.getIp().equals( ip ) ) {
					LOG.debug( prefix2 + "cannot use self as a gateway" );
				} else {
					if( !gateway.contains( ip ) ) {
						LOG.debug( prefix2 + "is not in scope " + gateway.getScopeString() );
					} else {
						LOG.debug( prefix2 + "added to list" );
						gatewayList.add( gateway );
					}
				}
			}
		}
		LOG.debug( prefix + "returning " + gatewayList );
		return (Gateway[])gatewayList.toArray( new Gateway[0] );
	}

	/**
	 * When gateway_out is non-null, its slot 0 receives the gateway that produced the returned
	 * client.
	 */
	public static GatewaySessionClient getGatewaySessionClient(
						String host, Gateway[] gateway_out )
	throws SessionClientException
	{
		// Not synchronized b/c more than one thread could ask for this
		// simultaneously and that's OK.
		// Also, synced inside themselves.
		Gateway gateway_;
		// Held only for the lookup, so the gateway search and connection attempts below run
		// without this lock.
		synchronized( gatewayForHostMap_ )
		{
			gateway_ = (Gateway) gatewayForHostMap_.get( host );
		}

		Gateway[] gateways;
		// A host that already reached a gateway is pinned to it until setGateways. Only that gateway
		// is tried, and if it fails the call throws rather than falling back to the others.
		if( gateway_ == null )
		{	// There's no information on which gateway to use.
			// Need to go through ALL the gateways to find one.
			gateways = getGatewaysInScope( host );
			// No candidate at all fails at once with E.95 naming the host, before any connection
			// is tried.
			if( gateways.length == 0 ) {
				String msg = "Could not find a gateway in scope for " + host;
				LOG.debug( msg );
				Object[] params = { host };
				throw new SessionClientException( PlatformSessionLocalizedMessages.class,
														"PLATFORM.SESSION.E.95", params );
			}

            StringBuffer buf = new StringBuffer();
            buf.append( "Did not have a previous gateway, so will try:" );
            for( int i = 0; i < gateways.length; i++ ) {
                buf.append( " " );
                buf.append( gateways[ i ].getHost() );
            }
		}
		else
		{	// This previously-discovered gateway IS the gateway to use
			LOG.debug( "Trying previous gateway " + gateway_.getHost() );
			gateways = new Gateway[] { gateway_ };
		}

		String[] errors = new String[ gateways.length ];

		for( int i = 0; i < gateways.length; i++ ) {
			Gateway gateway = gateways[ i ];
			LOG.debug( "Trying gateway " + gateway.getHost() + " to connect to " + host );
			try {
				// Only a SessionClientException moves on to the next gateway; any other exception
				// escapes the loop and leaves the host unpinned.
				GatewaySession gatewaySession =
					GatewaySession.create( gateway.getIp() );
				GatewaySessionClient gatewayClient =
					(GatewaySessionClient)gatewaySession.getSessionClient();
				// The caller's slot is filled before the pin is stored, and both only happen after
				// a client was obtained.
				if( gateway_out != null )
					gateway_out[ 0 ] = gateway;

				synchronized( gatewayForHostMap_ )
				{
					// Later calls for this host skip the search and try only this gateway until
					// setGateways clears the map.
					gatewayForHostMap_.put( host, gateway );
				}
				LOG.debug( "Found working gateway " + gateway.getHost() + " to connect to " + host );
				return gatewayClient;
			} catch( SessionClientException e ) {
				LOG.debug( "Gateway " + gateway.getHost() + " failed", e );
				errors[ i ] = e.getMessage();
			}
		}
		// A pinned host that fails reports E.143 with both the host and its gateway; an unpinned
		// host that exhausted every candidate reports E.144 with the host only.
		if( gateway_ != null )
		{
			Object[] params = { host, gateway_.getHost() };
			throw new SessionClientException( PlatformSessionLocalizedMessages.class,
													"PLATFORM.SESSION.E.143", params );
		}
		else
		{
			Object[] params = { host };
			throw new SessionClientException( PlatformSessionLocalizedMessages.class,
													"PLATFORM.SESSION.E.144", params );
		}
	}

	/**
	 * On a cache miss, builds an unscoped Gateway for the IP; a failed build is wrapped and
	 * nothing is stored, so the next call tries again.
	 */
	private static Gateway getPrivateGateway( final String ip )
	throws SessionClientException
	{
		// Not synchronized b/c more than one thread could ask for this
		// simultaneously and that's OK.
		// Also, synced inside themselves.
		String msg = "getPrivateGateway(" + ip + "): ";
		LOG.debug( msg + "checking map" );
		Gateway gateway = (Gateway)gatewayPrivateMap_.get( ip );
		if( gateway != null ) {
			return gateway;
		} else {
			LOG.debug( msg + "creating new gateway" );
			try {
				gateway = new Gateway( ip, null );
			} catch( Exception e ) {
				LOG.debug( msg + "creating new gateway failed: " + e );
				throw SessionClientException.wrap( e );
			}

			// store the gateway so we don't have to recreate it again.
			gatewayPrivateMap_.put( ip, gateway );
			LOG.debug( msg + "returning new gateway" + gateway );
			return gateway;
		}
	}

	public static synchronized Gateway getGatewayByIp( String ip )
	throws SessionClientException
	{
		String msg = "getGatewayByIp(" + ip + "): ";

		// Holds a failure from the preferred private route so it can be rethrown later instead of
		// attempting a second build.
		SessionClientException privateGatewayException = null;
		// if prefer windows ssh, try creating a private gateway here and now.
		if( ScopedProps.getPreferWindowsSshOverGateway( ip ) ) {
			try {
				Gateway gateway = getPrivateGateway( ip );
				if( gateway != null )
					return gateway;
			} catch( SessionClientException e ) {
				privateGatewayException = e;
			}
		}

		Gateway gateway = (Gateway)gatewayMap_.get( ip );

		if( gateway != null ) {
			return gateway;
		} else if( isGateway( ip ) ) {
			throw new SessionClientException( PlatformSessionLocalizedMessages.class,
													"PLATFORM.SESSION.E.149",
													new Object[] { ip } );
		} else if( !allowPrivateGateways_ ) {
			// When private gateways are disallowed and the IP is not configured, this error is
			// raised even if the preferred private route was tried and failed above.
			throw new SessionClientException( PlatformSessionLocalizedMessages.class,
													"PLATFORM.SESSION.E.150",
													new Object[] { ip } );
		} else if( privateGatewayException != null ) {
			// Example: the preferred route failed, the IP is not configured and private gateways
			// are allowed, so the earlier failure is reported rather than repeating the build.
			throw privateGatewayException;
		} else {
			return getPrivateGateway( ip );
		}
	}

	/**
	 * Also logs its answer; setGateways calls it only for that logging.
	 */
	public static synchronized boolean isGateway( String ip )
	{
		boolean isGateway = gatewayMap_.get( ip ) != null;
		LOG.debug( "isGateway(" + ip + ") => " + isGateway );
		return isGateway;
	}

	/**
	 * Hosts and scopes must be the same length; each pair becomes a Gateway, and any build failure
	 * is wrapped and thrown before anything live changes.
	 */
	public static synchronized void setGateways( String[] hosts, Scope[] scopes )
	throws SessionClientException
	{
		if( scopes.length != hosts.length ) {
			LOG.error( PlatformSessionLocalizedMessages.getString( "PLATFORM.SESSION.E.71" ) );
			throw new SessionClientException( PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.71" );
		}

		Gateway[] newGateways = new Gateway[ hosts.length ];
		HashMap newGatewayMap = new HashMap( hosts.length );
		String[] newHosts = new String[ hosts.length ];
		Scope[] newScopes = new Scope[ hosts.length ];

		for( int i = 0; i < hosts.length; i++ ) {
			try {
				newHosts[ i ] = hosts[ i ];
				newScopes[ i ] = scopes[ i ];
				Gateway gateway = new Gateway( hosts[ i ], scopes[ i ] );
				newGateways[ i ] = gateway;
				newGatewayMap.put( hosts[ i ], gateway );
				LOG.debug( "setGateways: gateway[" + i + "] = (" + hosts[ i ] + ", " +
								   scopes[ i ] + ")" );
				LOG.debug( "setGateways: gateway[" + i + "]: gateway.getScope() = " +
								   gateway.getScope() );
			} catch( Exception e ) {
				throw SessionClientException.wrap( e );
			}
		}

		// The live gateways, map, hosts and scopes are replaced only after every Gateway is
		// built, so a failed build leaves them as before.
		gateways_ = newGateways;
		gatewayMap_ = newGatewayMap;
		hosts_ = newHosts;
		scopes_ = newScopes;
		// Hosts pinned to an old gateway search the new list again on their next call.
		synchronized( gatewayForHostMap_ )
		{
			gatewayForHostMap_.clear();
		}

		// Runs after the swap, so a save failure throws while the new gateways are already in use.
		saveFile();

		// Log the gateway status of each host.
		for( int j = 0; j < hosts.length; j++ ) {
			// The return value is ignored; each call just logs that host's gateway status.
			isGateway( hosts[ j ] );
		}
	}

	/**
	 * Reads gateway_host_N from N = 0 upward and stops at the first missing host, so with hosts 0,
	 * 1 and 3 only 0 and 1 load. A missing scope gives an unscoped gateway.
	 */
	private static synchronized void loadFile()
	throws SessionClientException
	{
		String home = System.getProperty( "com.seldelor.home" );
		// Without the home property fileName_ stays null and the file is neither read nor written.
		if( home == null ) {
			LOG.error( PlatformSessionLocalizedMessages.getString( "PLATFORM.SESSION.E.72" ) );
			throw new SessionClientException( PlatformSessionLocalizedMessages.class,
				"PLATFORM.SESSION.E.73" );
		}
		fileName_ = home + "/etc/gateway.properties";

		LOG.debug( "loadFile(" + fileName_ + "): begin" );

		InputStream file = null;
		try {
			// A missing file is wrapped and thrown; at class load this only leaves the list empty.
			file = new BufferedInputStream( new FileInputStream( fileName_ ) );
		} catch( FileNotFoundException e ) {
			throw SessionClientException.wrap( e );
		}

		Properties props = new Properties();
		try {
			try {
				props.load( file );
			} finally {
				file.close();
			}
		} catch( IOException e )
		{
			throw SessionClientException.wrap( e );
		}

		ArrayList hostList = new ArrayList();
		ArrayList scopeList = new ArrayList();

		int i = 0;
		while( true ) {
			String host = props.getProperty( "gateway_host_" + i );
			String scopeKey = "gateway_scope_" + i;
			String scopeSpec = props.getProperty( scopeKey );

			if( host == null ) {
				break;
			} else {
				LOG.debug( "loadFile: gateway[" + i + "] = (" + host +
								   ", " + scopeSpec + ")" );
				Scope scope = null;
				if( scopeSpec != null ) {
					try {
						// The property key is passed along with the spec when the scope is built.
						scope = ScopeFactory.create( scopeKey, scopeSpec );
					} catch( Exception e ) {
						Object[] params = { host };
						LOG.error( PlatformSessionLocalizedMessages.getFormattedString(
																	"PLATFORM.SESSION.E.74", params ), e );
						// skip this gateway and go on with the next one
						i++;
						continue;
					}
				} else {
					LOG.debug( "loadFile: gateway[" + i + "]: scopeSpec is null" );
				}

				LOG.debug( "loadFile: gateway[" + i + "]: adding (" + host + ", " + scope + ")" );
				scopeList.add( scope );
				hostList.add( host );
			}

			i++;
		}

		String[] hosts = (String[])hostList.toArray( new String[0] );
		Scope[] scopes = (Scope[])scopeList.toArray( new Scope[0] );
		setGateways( hosts, scopes );
	}

	/**
	 * Rebuilds the whole file from gateways_, numbering entries from zero, and replaces the
	 * previous contents; every failure is logged and rethrown as E.76.
	 */
	private static synchronized void saveFile() throws SessionClientException
	{
		try
		{
			Properties props = new Properties();

			for( int i = 0; i < gateways_.length; i++ )
			{
				Gateway gateway = gateways_[ i ];
				props.setProperty( "gateway_host_" + i, gateway.getHost() );
				LOG.debug( "saveFile: gateway[" + i + "] = " + gateway.getHost() );
				String gateway_scope_key = "gateway_scope_" + i;
				String gateway_scope_value = gateway.getScopeString();
				// Unscoped gateways get no scope key, which loadFile reads back as unscoped.
				if( gateway_scope_value != null )
				{
					props.setProperty( gateway_scope_key, gateway_scope_value );
					LOG.debug( "saveFile: gateway[" + i + "] setting [" +
									   gateway_scope_key + "] to [" + gateway_scope_value + "]" );
				} else
				{
					LOG.debug( "saveFile: gateway[" + i + "] scope is null, skipping" );
				}
			}
			OutputStream output = new BufferedOutputStream( new FileOutputStream( fileName_ ) );
			try {
				props.store( output, gatewayPropertiesHeader_ );
			} finally {
				output.close();
			}

			LOG.debug( "saveFile(" + fileName_ + ") completed" );
		} catch( Exception e ) {
			LOG.error( PlatformSessionLocalizedMessages.getString( "PLATFORM.SESSION.E.75" ), e );
			throw new SessionClientException( PlatformSessionLocalizedMessages.class,
												    "PLATFORM.SESSION.E.76", e );
		}
	}
}
