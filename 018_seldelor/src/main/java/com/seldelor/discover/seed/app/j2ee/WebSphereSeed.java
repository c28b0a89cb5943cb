/*
 * Seed that carries a server type (CELL, NODE, SERVER or STANDALONE_SERVER), set to SERVER by
 * default. toString labels the seed from the tail of the process command line.
 */
package com.seldelor.discover.seed.app.j2ee;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

public class WebSphereSeed extends SoftwareSeed {

	private static final long serialVersionUID = 1L;
	
	int serverType_;
	public static final int CELL = 0;
	public static final int NODE = 1;
	public static final int SERVER = 2;
	public static final int STANDALONE_SERVER = 3;

	public WebSphereSeed(
			String sessionIp,
			BindAddress primarySap,
			ArrayList rpList,
			RuntimeProcess rp,
			String templateName
	    ) {
		super(sessionIp, primarySap, rpList, rp, templateName);
		setServerType(SERVER); // defaulted to a server.. setServerType can be used to make this a NODE or a CELL
	}
	
	public int getServerType(){
		return serverType_;
	}
	public void setServerType(int sType){
		serverType_ = sType;
	}
	
	public String toString(){
		// Splits on single whitespace characters, and split drops trailing empty tokens. A null
		// command line throws here.
		String[] cmdArgs = getCmdLine().split("\\s");
		String serverType = "";
		if(serverType_ == CELL){
			try{
				// For "a b c d", a CELL gives " Cell [b]", the third token from the end, and every
				// other type gives " Server [d]".
				if(cmdArgs.length > 2)
					serverType = " Cell [" + cmdArgs[cmdArgs.length-3] + "]";
				else 
					serverType = " Cell";
			}catch(Exception ignore){
				serverType = " Cell";
			}
		} else {
			serverType = " Server [" + cmdArgs[cmdArgs.length-1] + "]";
		}
		return new String(super.toString() + "-" + serverType);
	}
}
