/*
 * Routes each discovery result to the convertor registered for its class and returns the seeds
 * that convertor creates. Convertors live in one static map built once at class load, with one
 * shared instance per result class, so every call for a given class reuses the same object. Lookup
 * tries the result's exact class first, then any registered supertype. For SessionConvertor, the
 * caller's cleanup set is filled before seeds are created.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.GenericServerResult;
import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.discover.result.app.j2ee.JBossServerInitialResult;
import com.seldelor.discover.result.app.j2ee.WebSphereCellSensorResult;
import com.seldelor.discover.result.app.lotus.DominoServerInitialResult;
import com.seldelor.discover.result.net.CiscoWorksResult;
import com.seldelor.discover.result.net.IpListResult;
import com.seldelor.discover.result.net.SnmpMib2Result;
import com.seldelor.discover.result.net.VlanResult;
import com.seldelor.discover.result.sys.GenericComputerSystemResult;
import com.seldelor.discover.result.sys.PortListResult;
import com.seldelor.discover.result.sys.SessionFailResult;
import com.seldelor.discover.result.sys.SessionResult;
import com.seldelor.discover.result.sys.UniversalDataResult;
import com.seldelor.discover.result.sys.VmwareUnitaryComputerSystemResult;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.session.GatewaySession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import net.jini.core.transaction.Transaction;

public class SeedFactory
{

    public SeedFactory()
    {
    }

    /**
     * Builds the class-to-convertor table; a result class with no entry here and no registered
     * supertype gets no seeds. This runs while convertorMap_ is initialised, before LOG is
     * assigned, so nothing it calls may log through SeedFactory.LOG.
     */
    protected static HashMap<Class, Convertor> createConvertorMap()
    {
        HashMap<Class, Convertor> map = new HashMap<Class, Convertor>();
        map.put(CiscoWorksResult.class, new CiscoWorksToUDSConvertor());
        map.put(DominoServerInitialResult.class, new DominoDetailConvertor());
        map.put(JBossServerInitialResult.class, new JBossConvertor());
        map.put(GenericComputerSystemResult.class, new ComputerSystemConvertor());
        map.put(GenericServerResult.class, new GenericServerConvertor());
        map.put(IpListResult.class, new IpListConvertor());
        map.put(PortListResult.class, new PortListConvertor());
        map.put(SessionFailResult.class, new SessionFailConvertor());
        map.put(SessionResult.class, new SessionConvertor());
        map.put(SnmpMib2Result.class, new SnmpConvertor());
        map.put(SoftwareResult.class, new SoftwareConvertor());
        map.put(UniversalDataResult.class, new DataToUDSConvertor());
        map.put(VlanResult.class, new VlanConvertor());
        map.put(VmwareUnitaryComputerSystemResult.class, new VmwareConvertor());
        map.put(WebSphereCellSensorResult.class, new WebSphereNodeConvertor());
        return map;
    }

    public static Collection getInstanceList(Transaction pTxn, Result pRes, Set<GatewaySession> sessionsForCleanup)
    {
        ArrayList seedList = new ArrayList();
        // A null result yields a warning and an empty list rather than an exception.
        if(pRes == null)
        {
            LOG.warning(DiscoverEngineLocalizedMessages.getString("SeedFactory.W.0"));
            return seedList;
        }
        Convertor conv = null;
        conv = convertorMap_.get(pRes.getClass());
        if(conv == null)
        {
            // no exact match; use the first convertor registered for a supertype
            Iterator iter = convertorMap_.keySet().iterator();
            while(iter.hasNext())
            {
                Class cls = (Class)iter.next();
                // When several registered classes match, HashMap iteration order decides which one
                // wins. For example, a subclass of SessionResult misses the exact lookup, matches
                // SessionResult.class here and is handled by SessionConvertor.
                if(cls.isAssignableFrom(pRes.getClass()))
                {
                    conv = convertorMap_.get(cls);
                    break;
                }
            }
        }
        if(conv == null)
        {
            LOG.debug((new StringBuilder()).append("No convertor available for ").append(pRes.getClass()).toString());
            return seedList;
        }
        // Only SessionConvertor receives the caller's cleanup set, and it may add the result's
        // session to it before the seeds are created.
        if(conv instanceof SessionConvertor)
            ((SessionConvertor)conv).serviceGatewaySession(pRes, sessionsForCleanup);
        return conv.createSeeds(pTxn, pRes);
    }

    /**
     * Static and filled once; after class initialisation, lookups only read it.
     */
    private static HashMap<Class, Convertor> convertorMap_ = createConvertorMap();
    protected static final Logger LOG = LogFactory.getLogger(com.seldelor.discover.engine.seedfactory.SeedFactory.class);

}
