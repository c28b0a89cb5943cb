/*
 * Turns the addresses listed in a VMware computer system result into plain IP address seeds, one
 * per entry, in list order.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.VmwareUnitaryComputerSystemResult;
import com.seldelor.discover.seed.net.IpAddressSeed;
import com.seldelor.platform.model.topology.net.IpAddress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import net.jini.core.transaction.Transaction;

class VmwareConvertor implements Convertor
{
    public Collection createSeeds(Transaction txn, Result r)
    {

        SeedFactory.LOG.debug("Running VmwareConvertor() : ");

        ArrayList seedList = new ArrayList();

        // A result of any other type, or a list entry that is not an IpAddress, throws
        // ClassCastException out of this method.
        VmwareUnitaryComputerSystemResult ir = (VmwareUnitaryComputerSystemResult)r;
        Iterator i = ir.getSeedList().iterator();
        while (i.hasNext())
        {
            IpAddress address = (IpAddress)i.next();
            seedList.add(new IpAddressSeed(address));
        }
        return seedList;
    }
}
