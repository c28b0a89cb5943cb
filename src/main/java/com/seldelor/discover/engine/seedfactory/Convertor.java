package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;

import java.util.Collection;

import net.jini.core.transaction.Transaction;

/**
 * <code>Convertor</code> is the interface for the result to seed convertors.
 *
 * Each result to seed convertor implements this interface and the seeds created by the different
 * convertors are returned in the collection.
 *
 */
/* package */ interface Convertor {

    /**
     * This method creates the seeds based on the results the convertor expects.
     *
     * @param transaction the transaction if the creation takes place in one
     *                    null otherwise
     * @param result the result based on which the seed is going to be created
     *
     * @return a <code>Collection</code> object with the seeds. it can be
     *      empty if no seeds were created
     */
    public Collection createSeeds(Transaction transaction, Result result);
}
