/*
 * Software seed for a Checkpoint product that is built entirely by SoftwareSeed. It prints itself
 * as the primary SAP address and port.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

/** The CheckpointSeed holds a port number and an environment name.
 */
public class CheckpointSeed extends SoftwareSeed 
{
    String env_;
    Integer port_;
    
    /**
     * The process list and the other arguments go unchanged to SoftwareSeed.
     */
    public CheckpointSeed(String sessionIp, BindAddress primarySap, ArrayList procs, RuntimeProcess rp, String template)
    {
        super(sessionIp, primarySap, procs, rp, template);
    }
    
    public String toString() {
        return new String(getPrimarySapIp() + ":" + getPort());
    }
}
