/*
 * Pairs one gateway host, held as an UnscopedGateway, with an optional discovery scope and the IP
 * set built from that scope, and forwards host, IP, ID, directory, command, failure and
 * preparation calls to the wrapped gateway. The constructor resolves the scope to its name or
 * string form, and an empty string drops the scope entirely. A gateway without a scope accepts
 * every host in contains. Any failure while building is logged and rethrown as a
 * SessionClientException, so no partly built instance is returned.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.ip.ScopeToIpSet;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.io.Serializable;

public class Gateway implements Serializable
{
	private final static Logger LOG = LogFactory.getLogger( Gateway.class );

	private final UnscopedGateway gateway_;
	private final Scope scope_;
	private final String scopeString_;
	private final IpCompositeSet ipCompositeSet_;

	public Gateway( String host, Scope scope ) throws SessionClientException
	{
		try
		{
			this.gateway_ = UnscopedGateway.create( host );

			String scopeString = ScopeFactory.getNameOrString( scope );
			// An empty scope string is logged as an error and both scope and string are cleared,
			// so the gateway runs unscoped; a null string with a non-null scope keeps the scope.
			if( scopeString != null && scopeString.length() == 0 )
			{
				LOG.error( PlatformSessionLocalizedMessages.getFormattedString(
															   "PLATFORM.SESSION.E.4", new Object[]
															   { scope } ),
															   new Exception( PlatformSessionLocalizedMessages.getString( "PLATFORM.SESSION.E.5" ) ) );
				scope = null;
				scopeString = null;
			}
			this.scope_ = scope;
			this.scopeString_ = scopeString;
			// Built from the scope as possibly cleared above; contains only reads this set when
			// scope_ is non-null.
			this.ipCompositeSet_ = ScopeToIpSet.convert( this.scope_ );
		}
		catch( Exception e )
		{
			LOG.error( PlatformSessionLocalizedMessages.getString( "PLATFORM.SESSION.E.148" ), e );
			throw SessionClientException.wrap( e );
		}
	}

	public Scope getScope()
	{
		return this.scope_;
	}

	public String getScopeString()
	{
		return this.scopeString_;
	}

	public boolean contains( String host )
	{
		// No scope means no limit: every host counts as in range and the IP set is not consulted.
		if( this.scope_ == null )
			return true;

		IpAddress ip = IpFactory.newAddress( host );
		return this.ipCompositeSet_.contains( ip );
	}

	public String cmd( String command )
	{
		return this.gateway_.cmd( command );
	}

	public String getHost()
	{
		return gateway_.getHost();
	}

	public IpAddress getIp()
	{
		return gateway_.getIp();
	}

	public boolean hasPreviouslyFailed()
	{
		return gateway_.hasPreviouslyFailed();
	}

	public String getID()
	{
		return gateway_.getID();
	}

	public String getDir()
	{
		return gateway_.getDir();
	}

	public void prepare( SessionClient client )
	throws SessionClientException
	{
		gateway_.prepare( client );
	}

	@Override
	public String toString()
	{
		// Prints as [host] when unscoped, or [host:scope] using the scope's own toString.
		if( this.scope_ == null )
			return "[" + gateway_.getHost() + "]";
		else
			return "[" + gateway_.getHost() + ":" + this.scope_ + "]";
	}
}
