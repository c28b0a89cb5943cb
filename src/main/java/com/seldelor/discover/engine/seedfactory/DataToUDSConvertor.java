/*
 * Turns a universal data result into a single seed that carries the result's tag; any other result
 * gives an empty list.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.UniversalDataResult;
import com.seldelor.discover.seed.sys.UniversalDataSeed;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import net.jini.core.transaction.Transaction;

class DataToUDSConvertor implements Convertor {

	public Collection createSeeds(Transaction txn, Result r) {
		ArrayList seedList = new ArrayList();
        if ( r instanceof UniversalDataResult ) {
        	// Inside this branch r is never null, because instanceof is false for null.
        	String debug_message = (r == null)?null:InterMessageUtils.getMessage(r.toString(), Locale.ENGLISH);
            SeedFactory.LOG.debug("Creating new UniversalDataSeed from " + debug_message);
            UniversalDataResult udres = (UniversalDataResult) r;
            UniversalDataSeed udSeed;
            // Inline data wins over a file. With neither, the seed is built from an empty string,
            // so a matching result always produces exactly one seed.
            if ( udres.getData() != null ) {
                udSeed = new UniversalDataSeed( udres.getData() );
            }
            else if ( udres.getFile() != null ) {
                udSeed = new UniversalDataSeed( udres.getFile(), udres.getFileSize() );
            }
            else {
                udSeed = new UniversalDataSeed( "" );
            }
            udSeed.setTag( udres.getTag() );
            seedList.add(udSeed);
        }
        
        
        return seedList;
	}

}
