/*
 * Sessions to gateway hosts, one per endpoint text, created on demand and kept in a static map
 * without removal. Protocol naming follows whether GatewayMgr lists the host as a configured
 * gateway. Clients are built in two ways: on Windows, a local address gets a wrapped
 * LocalSessionClient with no credential lookup; otherwise an SSH session to the IP is opened with
 * Windows host credentials from AuthManager and its client is wrapped in GatewaySessionClientImpl.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.util.Props;

import java.util.ArrayList;
import java.util.HashMap;

public class GatewaySession extends AbstractSession
{
	public static GatewaySession create( IpAddress ip ) throws SessionClientException
	{
		return create( new GatewayEndpoint( ip ) );
	}
	
	///////////////////////////////////////////////////////////////////
	//
	//  STATIC
	//
	/////////////////////////////////////////////////////////////////
	private static final HashMap sessionMap = new HashMap();

	public static GatewaySession create( GatewayEndpoint endPoint )
	{
      // Endpoints with the same toString text share one session.
      String key = endPoint.toString().intern();

      GatewaySession session;
		
      // Lookup and insert happen under one lock, so concurrent callers for the same key receive
      // the same instance.
      synchronized( sessionMap )
      {
		  session = (GatewaySession)sessionMap.get( key );
		  
		  if( session == null )
		  {
			  session = new GatewaySession( endPoint );
			  sessionMap.put( key, session );
		  }
      }

      return session;
	}

	/////////////////////////////////////////////////////////////////
	//
	//  INSTANCE
	//
	///////////////////////////////////////////////////////////////////

	private GatewaySession( GatewayEndpoint endPoint )
	{
		super( endPoint );
	}

	public String getProtocolName()
	{
		if( GatewayMgr.isGateway( getHost() ) )
		   return "gateway";
		else
		   return "(windows)ssh";
	}

	@Override
	public ArrayList getAuthList() throws SessionClientException
	{
		try
		{
			ArrayList value = AuthManager.getAuth( AuthManager.WINDOWSHOSTAUTH, getIp() );
			
			return value;
		}
		catch( Exception e )
		{
			throw SessionClientException.wrap( e );
		}
	}

	@Override
	public SessionClient getUncachedSessionClient( ArrayList authList )
	throws SessionClientException
	{
		if( Props.isWindows() && OsUtils.isLocalhostAddress( getIp() ) )
			return new GatewaySessionClientImpl( new LocalSessionClient() );

		// A null list means the credentials are fetched here; a caller-supplied list is used as
		// given.
		if( authList == null )
			authList = getAuthList();

		// The SSH session is looked up by this IP, so the gateway and its SSH transport address
		// the same host.
		SshSession sshSession = SshSession.create( new SshEndpoint( this.getIp() ) );
	
		SessionClient client = sshSession.getSessionClient( authList );
	
		return new GatewaySessionClientImpl( client );
	}
}
