/*
 * Gives a discovered Oracle database its own seed type; it adds no state or behaviour and hands
 * every constructor argument unchanged to SoftwareSeed.
 */
package com.seldelor.discover.seed.app.db.oracle;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

public class OracleSeed extends SoftwareSeed
{
    public OracleSeed( String sessionIp, BindAddress primarySap, ArrayList spInfoList,
            RuntimeProcess rp, String templateName)
    {
        super(sessionIp,primarySap,spInfoList,rp,templateName);
    }
}
