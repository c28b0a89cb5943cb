/*
 * Stores Domino server objects in the app-server list inherited from SoftwareResult and renders
 * their product versions. setDominoServers hands the array to setAppServers, and getDominoServer
 * reads the list back through getAppServers. toString walks that same list.
 */
package com.seldelor.discover.result.app.lotus;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class stores information queried from 
 * a Domino Server instance.
 */

public class DominoServerResult extends SoftwareResult {
	public void setDominoServers( DominoServer[] dominoServers) {
        setAppServers(dominoServers);
	}

	public List getDominoServer() {
		return getAppServers();
	}

    public String toString() {
        // The text starts with a space, then either "null" or each server's product version
        // appended with no separator; for example, versions "8.5" and "9.0" give " 8.59.0".
        StringBuffer buf = new StringBuffer();

        try {
            buf.append(" ");
            if (getDominoServer() == null) {
                buf.append("null");
            }
            else {
                List dominoServers = getAppServers();
                if (dominoServers != null) {
                    for (Iterator it = dominoServers.iterator();
                             it.hasNext() ;) {
                        DominoServer dominoServer = (DominoServer)it.next();
                        buf.append(dominoServer.getProductVersion());
                    }
                }
            }
        }
        catch (AttributeNotSetException e) {
            // The catch is outside the loop, so the first server without a product version ends
            // the walk: versions appended before it are kept and the servers after it are skipped.
            ;
        }

 	// The R.0 label and the built text are passed as separate parts to getFormattedString.
 	Object[] params = { InterMessageUtils.getResultUIString("DominoServerResult.R.0"), 
	                    buf.toString() };
 	return InterMessageUtils.getFormattedString(params);
    }


    private List dominoServers = new ArrayList(4);
}
