/*
 * Builds exactly one SessionSeed from a SessionResult, carrying over the session, the unique host
 * key and the cached OS attributes.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.SessionResult;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;

import net.jini.core.transaction.Transaction;

/**
 * The SessionConvertor knows how to convert SessionResults to SessionSeeds.
 */
class SessionConvertor implements Convertor {
    private static final Logger LOG = LogFactory.getLogger(SessionConvertor.class); 
    
    public Collection createSeeds(Transaction txn, Result r) {
        ArrayList seedList = new ArrayList();    
        // Any Result that is not a SessionResult fails here with ClassCastException.
        SessionResult sr = (SessionResult)r;
        SessionSeed seed = new SessionSeed(sr.getSession());
        // The element key and the OS attributes are set after construction, since the constructor
        // takes only the session.
        seed.setElementKey( sr.getUniqueHostKey() );
        seed.setOsCachedAttributes( sr.getOsCachedAttributes() );
        LOG.debug("Created SessionSeed " + seed);
        seedList.add(seed);
        return seedList;
    }
}
