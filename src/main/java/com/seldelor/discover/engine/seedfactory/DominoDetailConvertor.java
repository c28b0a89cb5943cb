/*
 * Adds Domino seeds from a DominoServerInitialResult to the software convertor's seeds. The
 * superclass seeds are copied first. Then one server seed is added per server-information entry,
 * each built from the result's session IP, primary SAP, process data and template name. For each
 * entry, the configured IIOP server list is scanned, and at the first server whose address equals
 * the session IP a domain seed for that entry's domain is added. Lookup and cast failures are
 * logged, and the seeds collected so far are returned.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.agent.app.lotus.DominoServerInfo;
import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.lotus.DominoServerInitialResult;
import com.seldelor.discover.seed.app.lotus.DominoDomainSeed;
import com.seldelor.discover.seed.app.lotus.DominoServerSeed;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.model.discovery.agent.DominoIIOPServer;
import com.seldelor.platform.util.InterMessageUtils;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import net.jini.core.transaction.Transaction;

class DominoDetailConvertor extends SoftwareConvertor {

	/**
	 * Builds a domain seed from the same result fields as a server seed, then attaches the domain
	 * name and the full IIOP server list.
	 */
	private DominoDomainSeed createDominoDomainSeed(DominoServerInitialResult result,
            String domainName, DominoIIOPServer[] iiopServers) {

        SeedFactory.LOG.debug("Creating a domain seed for domain "+ domainName);
        DominoDomainSeed seed = new DominoDomainSeed(result.getSessionIp(), 
                result.getPrimarySap(), result.getProcessList(), result.getRuntimeProcess(),
                result.getTemplateName());
        seed.setDomainName(domainName);
        seed.setIiopServers(iiopServers);
        return seed;
    }

	/* (non-Javadoc)
	 * @see com.seldelor.discover.engine.seedfactory.Convertor#createSeeds(net.jini.core.transaction.Transaction, com.seldelor.discover.result.Result)
	 */
	public Collection createSeeds(Transaction txn, Result r) {
        
        String debug_message = (r == null)?null:InterMessageUtils.getMessage(r.toString(), Locale.ENGLISH);
		SeedFactory.LOG.debug("Converting DominoServerInitialResult to Seeds..." + debug_message);
        
        // Superclass seeds come first in the returned list; a null collection from it counts as
        // empty.
        Collection softSeeds = super.createSeeds(txn, r);
        ArrayList seedList = new ArrayList();
        if ( softSeeds != null ) {
            Iterator it = softSeeds.iterator();
            while( it.hasNext() ) {
                Object o = it.next();
                seedList.add(o);
            }
        }
        
		try {
            // A result of another type throws here and goes to the ClassCastException handler,
            // leaving only the superclass seeds.
            DominoServerInitialResult result = (DominoServerInitialResult) r;
            ArrayList serverInfo = result.getServerInformation();
            // one server seed is created for every domino server
            if ( serverInfo != null ) {
        		SeedFactory.LOG.debug("No of servers to deep discover in domino is "
						+ serverInfo.size());
                Iterator it = serverInfo.iterator();
                while ( it.hasNext() ) {
                    DominoServerInfo info = (DominoServerInfo)(it.next());
                    DominoServerSeed seed =
                        new DominoServerSeed( result.getSessionIp(), 
                                        		result.getPrimarySap(),
												result.getProcessList(), 
												result.getRuntimeProcess(),
												result.getTemplateName() );
            		SeedFactory.LOG.debug("Creating a seed for server "
									+ info.getServerName() + " of domain "
									+ info.getDomainName());
                    seed.setServerInfo(info);
                    seed.setIIOPServers(result.getIIOPServers());
                    seedList.add(seed);
                    
                    //Create Domino domain seed for iiop servers specified 
                    // in config file. Only if current server is in config file
                    try {
                    	// The IIOP scan repeats for every server entry. With two entries and a
                    	// matching IIOP server, two domain seeds are added, one for each entry's
                    	// domain.
                    	String currentServer = result.getSessionIp();
                    	SeedFactory.LOG.debug("Current server is "+ currentServer);
                        DominoIIOPServer[] iiopServers = result.getIIOPServers();
                        if (iiopServers != null) {
                            for (int i=0;i<iiopServers.length;i++) {
                                try {
                                    DominoIIOPServer iiopServer = iiopServers[i];
                                    String server = iiopServer.getName();
                            		SeedFactory.LOG.debug("Server from config file is " + server);
                                    // A name that is not a dotted IP address is resolved to one
                                    // before comparing. An UnknownHostException from either step
                                    // is logged, and the scan moves on to the next IIOP server.
                                    boolean ip = IpUtils.validateIp(server);
                                    /**
                                     * A server may be given by IP address or by name.
                                     * An IP address is compared to the current server
                                     * directly; a name is resolved to an IP first.
                                     */
                                    if (ip) {
                                        if (server.equals(currentServer)) {
                                            seedList.add(createDominoDomainSeed(result,info.getDomainName(),
                                                    iiopServers));
                                            // break stops at the first match, so each server entry
                                            // adds at most one domain seed.
                                            break;
                                        }
                                    }else {
                                        String DOTNOTATION =  new IpUtils().resolve(server);
                                		SeedFactory.LOG.debug("Dotnotation is "+ DOTNOTATION);
                                        if (DOTNOTATION.equals(currentServer)) {
                                            seedList.add(createDominoDomainSeed(result,
                                                    info.getDomainName(),iiopServers));
                                            break;
                                        }
                                    }
                                }catch(UnknownHostException e) {
                                	SeedFactory.LOG.error(e.toString(), e);
                                }
                            }
                        }
                    }catch(Exception e) {
                    	// Any other failure ends the scan only for this server entry, whose server
                    	// seed is already in the list.
                    	SeedFactory.LOG.error(e.toString(), e);
                    }

                }
            }
            
		} catch (ClassCastException ex) {
            SeedFactory.LOG.error(DiscoverEngineLocalizedMessages.getString("DominoDetailConvertor.E.0"), ex);
		}
		return seedList;
	}

}
