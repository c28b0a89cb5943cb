/*
 * Builds a SQL Server seed by searching the Windows services from SoftwareSeed.getServices for the
 * first one whose name starts with "MSSQL". The service name and instance name are derived from
 * that service once, in the constructor, and never change afterwards. Both names stay null when no
 * service matches or an attribute is not set. toString adds the instance name to the superclass
 * text.
 */
package com.seldelor.discover.seed.app.db.mssql;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;

import java.util.ArrayList;

public class SqlServerSeed extends SoftwareSeed
{
    private String instanceName_;
    private String serviceName_;

    public SqlServerSeed( String sessionIp, BindAddress primarySap, ArrayList spInfoList, 
            RuntimeProcess rp, String templateName )
    {
        super(sessionIp,primarySap,spInfoList,rp,templateName);

        try
        {
            // The helper compares each service's getName() against the prefix and returns the
            // first match, or null.
            WindowsService service = 
                hasDisplayNameStartingWith( getServices(), "MSSQL" );

            // no matching service leaves both names unset
            if ( service != null )
            {
                serviceName_ = service.getName();

                // named instances run as "MSSQL$<instance>"
                if ( serviceName_.toUpperCase().startsWith( "MSSQL$" ) )
                {
                    // Named instances drop the six-character "MSSQL$" prefix, so "MSSQL$SALES"
                    // gives the instance "SALES".
                    instanceName_ = serviceName_.substring( 6 );
                }
                else
                {
                    // Any other matching name, such as "MSSQLSERVER", is used whole as the
                    // instance name.
                    instanceName_ = serviceName_;
                }
            }
        }
        catch ( AttributeNotSetException ex )
        {
            // Resetting both names leaves the same state as when no service matched.
            serviceName_ = null;
            instanceName_ = null;
        }

    }

    public String getInstanceName()
    {
        return instanceName_;
    }

    public String getServiceName()
    {
        return serviceName_;
    }

    public String toString()
    {
        // StringBuffer.append writes "null" when no instance was found, giving "<super>-null".
        return new StringBuffer()
            .append( super.toString() )
            .append( "-" )
            .append( instanceName_ )
            .toString();
    }

    private WindowsService hasDisplayNameStartingWith( WindowsService[] services, String displayName )
    {
        WindowsService ret = null;
        // Services whose name cannot be read are skipped. The loop stops at the first match, so
        // when several services qualify, array order decides which one wins.
        for ( int i = 0; i < services.length; i++ )
        {
            try
            {
                String name = services[i].getName();
                if ( name.startsWith( displayName ) )
                {
                    ret = services[i];
                    break;
                }
            }
            catch ( AttributeNotSetException ex )
            {
            }
        }
        return ret;
    }
}
