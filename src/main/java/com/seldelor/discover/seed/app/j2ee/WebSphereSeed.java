/*
 * Seed for a WebSphere process, tagged with one of four integer type codes and defaulting to
 * SERVER. toString builds a label from the process command line. It takes a word at a fixed
 * position counted from the end of the line.
 */
package com.seldelor.discover.seed.app.j2ee;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

public class WebSphereSeed extends SoftwareSeed {

private static final long serialVersionUID = 1L;
/**
 * Expected to hold one of the codes below; setServerType stores any int without checking it.
 */
int serverType_;	
	
public final static int CELL = 0;
public final static int NODE = 1;
public final static int SERVER = 2;
public final static int STANDALONE_SERVER = 3;
	
public WebSphereSeed( String sessionIp, BindAddress primarySap, ArrayList processList, 
                        RuntimeProcess rp, String templateName ) 
{
    super( sessionIp, primarySap, processList, rp, templateName );
    setServerType(WebSphereSeed.SERVER);
}

public int getServerType() {
	return serverType_;	
}
	
public void setServerType(int sType) {
	serverType_ = sType;
}
	
public String toString()  {
	// Splits on each single whitespace character, so runs of spaces produce empty tokens that
	// shift the positions used below.
	String[] cmdArgs = getCmdLine().split("\\s");
	String serverType = null;
 	if (serverType_ == 0) {
		// Cell
 		try {
			// A cell uses the third-to-last token, so "... cellA nodeB srv1" gives " Cell
			// [cellA]". Fewer than three tokens give plain " Cell".
			if (cmdArgs.length > 2) 
			serverType = new StringBuffer().append(" Cell [")
						.append(cmdArgs[cmdArgs.length-3])
						.append("]")
						.toString();
 			else 
				serverType = " Cell";
 		} catch (Exception ignore) {
 			serverType = " Cell";
 		}
	} else {
		// Every type other than CELL uses the last token, so "... server1" gives " Server
		// [server1]".
		serverType = new StringBuffer().append(" Server [")
					.append(cmdArgs[cmdArgs.length-1])
					.append( "]" )
					.toString();
	}
    return new String( new StringBuffer()
        .append( super.toString() )
        .append( "-" )
        .append( serverType )
        .toString() );
}

}
