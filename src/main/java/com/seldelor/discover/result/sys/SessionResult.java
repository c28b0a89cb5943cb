/*
 * Describes an established session: the session itself, a host key, cached OS attributes, and
 * display parts (user, detail, protocol, gateway, transport version, shell). toString builds the
 * display name once and caches it, so every display setter must run before the first toString
 * call.
 */
package com.seldelor.discover.result.sys;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.os.OsCachedAttributes;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.util.InterMessageUtils;

public class SessionResult extends
                            AbstractResult
{

    public SessionResult( Session session )
    {
        session_ = session;
    }
    
    public void setSession( Session sess )
    {
        session_ = sess;
    }
    
    public Session getSession()
    {
        return session_;
    }
    
    public String getUniqueHostKey()
    {
        return signature_;
    }
    
    public void setUniqueHostKey( String signature )
    {
        signature_ = signature;
    }
    
    public OsCachedAttributes getOsCachedAttributes()
    {
        return osCachedAttributes_;
    }
        
    public void setOsCachedAttributes( OsCachedAttributes val )
    {
        osCachedAttributes_ = val;
    }
    
    public void setDetail( String val )
    {
        // A null argument is ignored, so an earlier detail is kept.
        if ( val != null ) 
        {
            detail_ = val;
        }
    }
    
    public void setUserName( String val )
    {
        // A null argument is ignored, so an earlier user name is kept.
        if ( val != null ) 
        {
            username_ = val;
        }
    }
    
    public synchronized String toString()
    {
        // The name is built only on the first call; setters called afterwards do not change the
        // cached text, and synchronization keeps two threads from building it at once.
        if (name_ == null)
        {
            StringBuffer buf = new StringBuffer();
            if ( username_ != null )
            {
                buf.append( username_ ).append("@");
            }
            // session_ must be non-null here, or the build throws NullPointerException.
            buf.append( session_.getHost() );
            if (detail_ != null)
            {
                buf.append("/").append(detail_);
            }
            // With user "root", host "h1", detail "d" and protocol "ssh", the first part becomes
            // "root@h1/d (ssh)"; an unset protocol prints as "null".
            buf.append( " (" ).append( protocolName_ ).append( ")" );
            String parm2 = buf.toString();
            // With a gateway set, the first part is wrapped in a localized template that also
            // names the gateway.
            if (gatewayString_ != null)
            {
                Object[] parms = new Object[2];
                parms[0] = parm2;
                parms[1] = gatewayString_;
                parm2 = InterMessageUtils.getFormattedResultUIString(
                        "SessionResult.R.0", parms );
            }
            
            // The buffer is cleared and reused for the second part.
            buf.delete( 0, buf.length() );
            if (transportVersion_ != null)
            {                
                // With transport version "2.0" and shell "bash", the second part becomes "; 2.0
                // bash"; it is empty when neither is set.
                buf.append( "; " ).append( transportVersion_ );
            }
            if (shellTypeName_ != null)
            {
                buf.append( " " ).append( shellTypeName_ );
            }
            String parm3 = buf.toString();
            Object[] parms = new Object[2];
            parms[0] = parm2;
            parms[1] = parm3;
            name_ = InterMessageUtils.getFormattedString( parms );
        }
        return name_;              
    }
    
    public void setProtocolName( String protocolName )
    {
        protocolName_ = protocolName;
    }

    public void setGatewayString( String gatewayString )
    {
        gatewayString_ = gatewayString;
    }

    public void setTransportVersion( String transportVersion )
    {
        transportVersion_ = transportVersion;
    }
    
    public void setShellTypeName( String shellTypeName )
    {
        shellTypeName_ = shellTypeName;
    }
    
    private OsCachedAttributes osCachedAttributes_ = null;
    
    private String name_ = null;
    
    private String detail_ = null;
    
    private String username_ = null;
    
    private String protocolName_ = null;
    
    private String gatewayString_ = null;
    
    private String transportVersion_ = null;
    
    private String shellTypeName_ = null;
    
    private Session session_ = null;
    
    private String signature_ = null;
    
}
