/*
 * Wraps the XML of a CiscoWorksResult in one CiscoWorksDataSeed; any other result type gives an
 * empty list instead of an exception.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.CiscoWorksResult;
import com.seldelor.discover.seed.sys.CiscoWorksDataSeed;

import java.util.ArrayList;
import java.util.Collection;

import net.jini.core.transaction.Transaction;

class CiscoWorksToUDSConvertor implements Convertor {

    public Collection createSeeds(Transaction txn, Result r) {
        ArrayList seedList = new ArrayList();
        // The instanceof test is false for null, so a null result also gives an empty list.
        if (r instanceof CiscoWorksResult) {
            SeedFactory.LOG.debug("Creating new UDS seed");
            CiscoWorksResult cwres = (CiscoWorksResult) r;
            CiscoWorksDataSeed udsSeed = 
                new CiscoWorksDataSeed(cwres.getXML()); 
            seedList.add(udsSeed);            
        }
        return seedList;
    }
}
