/*
 * Seed for SSH access to a Pix device. It builds its address through IpAddressSeed.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;

public class PixSshSeed extends IpAddressSeed
{
    /**
     * This field hides the inherited ipAddress_. The constructors set the address through the
     * superclass, and superclass methods use that inherited field, not this one.
     */
    protected IpAddress ipAddress_;

    public PixSshSeed() {
    }
    
    public PixSshSeed(IpAddress addr) {
        super(addr);
    }

    public PixSshSeed(String dotNotation) {
        super(dotNotation);
    }

}
