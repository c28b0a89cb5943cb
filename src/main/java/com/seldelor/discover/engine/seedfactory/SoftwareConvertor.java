/*
 * Converts an application software result into seeds by handing it to AppServerSeedConvertor and
 * copying the array it returns into a list, timing the work for the debug log.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.template.AppServerSeedConvertor;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import net.jini.core.transaction.Transaction;

class SoftwareConvertor implements Convertor
{
    /**
     * A null seed array yields an empty list, and array order is kept. A result of another type
     * makes the cast throw ClassCastException, which is not caught here.
     */
    public Collection createSeeds(Transaction txn, Result r)
    {
        long stime = System.currentTimeMillis();
        String debug_message = (r == null) ? null : InterMessageUtils.getMessage(r.toString(), Locale.ENGLISH);
        SeedFactory.LOG.debug("Converting Software Results to Seeds..." + debug_message);

        SoftwareResult sr = (SoftwareResult) r;

        AppServerSeedConvertor convertor = new AppServerSeedConvertor(sr);
        ArrayList seeds = new ArrayList();
        Seed[] sds = convertor.getSeeds();
        if (sds != null)
        {
            for (int i = 0; i < sds.length; i++)
            {
                Seed sd = sds[i];
                SeedFactory.LOG.debug("Creating Seed " + sd);
                seeds.add(sd);
            }

        }

        long etime = System.currentTimeMillis() - stime;
        SeedFactory.LOG.debug("Created GenericServerSeed List of Length " + seeds.size() + " in " + etime + " ms");

        return seeds;
    }

}
