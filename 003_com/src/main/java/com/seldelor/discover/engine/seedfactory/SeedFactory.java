package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.GenericServerResult;
import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.discover.result.app.j2ee.JBossServerInitialResult;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import net.jini.core.transaction.Transaction;

/**
 * The SeedFactory class is responsible (in conjunction with a Result/Seed Factory Convertor) to 
 * convert a Result into a list of new Seeds to be used for the discovery process.
 */
public class SeedFactory {
	
    /**
     * Built before LOG is assigned, so createConvertorMap must not use LOG.
     */
    private static HashMap<Class,Convertor> convertorMap_ = createConvertorMap();
    protected static final Logger LOG = LogFactory.getLogger(SeedFactory.class);

    /** Creates a convertor map with all the appropriate Convertors. */
    protected static HashMap<Class,Convertor> createConvertorMap() {
        HashMap<Class,Convertor> map = new HashMap<Class,Convertor>();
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
        return map;
    }
	
    /**
     * The main method that is used to return a list of new Seeds for further
     * discovery based on the nature of the type and content of the input Result object
     */
    public static Collection getInstanceList(Transaction txn, Result res) {
        ArrayList seedList = new ArrayList();

        // A null result gives an empty list with a warning instead of an exception.
        if (res == null) {
            LOG.warning(DiscoverEngineLocalizedMessages.getString("SeedFactory.W.0"));
            return seedList;
        } 

        Convertor conv = null;
        // Exact class first; a subclass of a registered type is found by the scan below.
        conv = (Convertor) convertorMap_.get(res.getClass());
        if (conv == null) {
            // fall back to a convertor registered for a superclass
            Iterator iter = convertorMap_.keySet().iterator();
            while (iter.hasNext()) {
                Class cls = (Class) iter.next();
                if (cls.isAssignableFrom(res.getClass())) {
                    conv = (Convertor)convertorMap_.get(cls);
                    break;
                }		
            }
        }

        // An unregistered result type gives an empty list, not an error.
        if (conv == null) {
            LOG.debug("No convertor available for " + res.getClass());
            return seedList;
        } else {
            // The convertor's own collection is returned as is.
            return conv.createSeeds(txn, res);
        }
    }	
}
