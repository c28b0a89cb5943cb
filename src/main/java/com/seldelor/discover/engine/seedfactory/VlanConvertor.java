/*
 * Turns the VLANs found through a Cisco SNMP seed into one bridge SNMP seed per VLAN. Each bridge
 * seed reaches its VLAN through the original community suffixed with the VLAN id.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.VlanResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.BridgeSnmpSeed;
import com.seldelor.discover.seed.net.CiscoSnmpSeed;
import com.seldelor.discover.seed.net.SnmpSeed;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.Vlan;

import java.util.ArrayList;
import java.util.Collection;

import net.jini.core.transaction.Transaction;

class VlanConvertor implements Convertor
{

    /**
     * Returns an empty list for any other result type, or when the VLANs came from a non-Cisco
     * seed; the seed test also guards the SnmpSeed cast below.
     */
    public Collection createSeeds(Transaction txn, Result r)
    {
        ArrayList<Seed> seedList = new ArrayList<Seed>();

        if (!(r instanceof VlanResult))
        {
            return seedList;
        }

        VlanResult result = (VlanResult) r;

        if (!(result.getSeed() instanceof CiscoSnmpSeed))
        {
            return seedList;
        }
        SnmpSeed originalSeed = (SnmpSeed) result.getSeed();
        Vlan[] vlans = result.getVlans();


        for (int i = 0; i < vlans.length; i++)
        {
            Vlan vlan = vlans[i];
            // not adding for vlan1 and vlans with no vlan ids
            if (vlan.hasVlanId())
            {
                try
                {
                    // For example, community "private" and VLAN 20 give community "private@20" and
                    // bridge name "Bridge-20", along with the original seed's address, signature
                    // and fqdn.
                    if (vlan.getVlanId() != 1)
                    {
                        BridgeSnmpSeed seed = new BridgeSnmpSeed(originalSeed.getIpAddress());
                        seed.setCommunity(originalSeed.getCommunity() + "@" + vlan.getVlanId());
                        seed.setSignature(originalSeed.getSignature());
                        seed.setFqdn(originalSeed.getFqdn());
                        seed.setBridgeName("Bridge-" + vlan.getVlanId());
                        seedList.add(seed);
                    }
                }
                catch (AttributeNotSetException e)
                {
                    // The failure is logged for this VLAN only, and the loop goes on with the next
                    // one.
                    SeedFactory.LOG.fatal(DiscoverEngineLocalizedMessages.getString("VlanConvertor.E.2"), e);
                }
            }
        }


        return seedList;
    }

}
