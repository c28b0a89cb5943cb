/*
 * Turns a CiscoWorks result into one data seed that carries the result's XML, using the 405 seed
 * type when the result reports that version. Any other kind of result yields an empty list.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.CiscoWorksResult;
import com.seldelor.discover.seed.sys.CiscoWorks405DataSeed;
import com.seldelor.discover.seed.sys.CiscoWorksDataSeed;

import java.util.ArrayList;
import java.util.Collection;

import net.jini.core.transaction.Transaction;

class CiscoWorksToUDSConvertor implements Convertor {

    public Collection createSeeds (Transaction transaction, Result result) {
        ArrayList list = new ArrayList();
        if (result instanceof CiscoWorksResult) {
        	SeedFactory.LOG.debug("Creating new UDS seed");
            CiscoWorksResult ciscoResult = (CiscoWorksResult) result;
            // The version flag only picks the seed class. Both seed types get the same XML from
            // getXML.
            if (!ciscoResult.is405Version()) {
                SeedFactory.LOG.debug("Creating a normal ciscoworks seed");
                list.add (new CiscoWorksDataSeed(ciscoResult.getXML()));
            } else {
                SeedFactory.LOG.debug("Creating a 405 ciscoworks seed");
                list.add (new CiscoWorks405DataSeed(ciscoResult.getXML()));
            }
        }
        return list;
    }
    
}
