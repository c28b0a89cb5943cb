/*
 * Removes every entry matching a template from a JavaSpace under the given transaction, and
 * reports any failure as a DiscoverException.
 */
package com.seldelor.discover.engine;

import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.j_spaces.core.IJSpace;

import net.jini.core.entry.Entry;
import net.jini.core.transaction.Transaction;
import net.jini.space.JavaSpace;

public class CollationSpace {

    private static final Logger LOG = LogFactory.getLogger(WorkItem.class);

    public static void clear(JavaSpace space, Transaction txn, Entry entry)
            throws DiscoverException {
        try {
            // IJSpace spaces are cleared in one bulk call; other spaces are drained by taking
            // matches one at a time until takeIfExists finds none.
            if (space instanceof IJSpace) {
                IJSpace gSpace = (IJSpace) space;
                gSpace.clear(entry, txn);
            } else {
                // Passed as the takeIfExists timeout, so a take may wait as long as needed for
                // matches held by other transactions.
                long lease = Long.MAX_VALUE;
                Entry e;
                do {
                    e = space.takeIfExists(entry, txn, lease);
                } while (e != null);
            }
        } catch (Exception ex) {
            LOG.error(DiscoverEngineLocalizedMessages.getString(
                    "CollationSpace.E.0"), ex);
            throw new DiscoverException(
                    DiscoverEngineLocalizedMessages.getString(
                    "CollationSpace.E.1"), ex);
        }
    }

}
