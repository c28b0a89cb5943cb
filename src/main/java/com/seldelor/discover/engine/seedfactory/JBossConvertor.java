/*
 * Maps a JBoss server initial result to exactly one JBoss4xSeed, so the returned list always has
 * length one. The seed is built from the result's session IP, primary Sap, process list, process
 * and template name.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.j2ee.JBossServerInitialResult;
import com.seldelor.discover.seed.app.j2ee.JBoss4xSeed;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import net.jini.core.transaction.Transaction;

public class JBossConvertor implements Convertor
{
    private static final String COPYRIGHT = 	"\n\n" +
                                                "Licensed Materials - Property of Sample Vendor" + "\n" +
                                                "5724-M19" + "\n" +
                                                "(C)Copyright Sample Vendor 2006." + "\n" +
                                                "All Rights Reserved." + "\n" +
                                                "US Government Users Restricted Rights - Use, duplication \n" +
                                                "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    /**
     * Public no-argument constructor; SeedFactory builds one shared instance of it into its
     * convertor map.
     */
    public JBossConvertor()
    {
    }

    public Collection createSeeds(Transaction pTxn, Result pRes)
    {
        long stime = System.currentTimeMillis();
        // This null check guards only the log text; the seed below is still built from the
        // result's getters.
        String debug_message = pRes == null ? null : InterMessageUtils.getMessage(pRes.toString(), Locale.ENGLISH);
        SeedFactory.LOG.debug((new StringBuilder()).append("Converting JBossConvertor to Seeds...").append(debug_message).toString());
        ArrayList seeds = new ArrayList();
        SeedFactory.LOG.debug("creating a JBoss4xSeed...");
        // The cast relies on SeedFactory routing here only a JBossServerInitialResult or a
        // subclass, since its map registers this convertor for that class.
        JBossServerInitialResult initialResult = (JBossServerInitialResult)pRes;
        JBoss4xSeed jseed;
				jseed = new JBoss4xSeed(initialResult.getSessionIp(), initialResult.getPrimarySap(), initialResult.getRpList(),
				initialResult.getRp(), initialResult.getTemplateName());
        seeds.add(jseed);
        // Elapsed milliseconds since stime, used only in the debug message.
        long etime = System.currentTimeMillis() - stime;
        
        SeedFactory.LOG.debug((new StringBuilder()).append("Created GenericServerSeed List of Length ").append(seeds.size()).append(" in ").append(etime).append(" ms").toString());
        return seeds;
    }
}
