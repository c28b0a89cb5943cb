/*
 * Turns a discovered runtime process, an earlier software result or an earlier software seed into
 * software seeds. It does this by matching application-server templates against a FilterTarget
 * built from the program name, command line, environment, chosen port, OS name and Windows
 * services. getSeeds(RuntimeProcess, BindAddress) asks the TemplateMatcher again and again,
 * passing the last matched template name each time, and createSeeds builds each template's seed
 * class by reflection. Seeds are chained, not listed: appendChildren hangs each new seed on the
 * tail of the first seed's child chain, so one call yields at most one head seed. The session IP
 * and process list fields are shared by all calls, and getSeeds() overwrites them for each server.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.discover.result.app.j2ee.J2EEResult;
import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.CustomAppServerSeed;
import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.discover.seed.app.db.mssql.SqlServerSeed;
import com.seldelor.discover.seed.app.db.oracle.OracleSeed;
import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.SoftwareService;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Generates a set of SoftwareSeeds that could be discovered for the
 * the specified result set input. The choice of template also depends
 * upon the agent session through which the creds/connection info
 * would be fetched.
 *
 */
public class AppServerSeedConvertor extends AbstractTemplateSeedConvertor {
	private final Logger LOG = LogFactory.getLogger(AppServerSeedConvertor.class);
    
    /**
     * Picks the primary SAP and is passed to every seed constructor; null means the first port
     * after sorting is used.
     */
    private String sessionIp_;
        
    /**
     * Handed unchanged to each seed constructor; getSeeds() replaces it with a new empty list for
     * each server it converts.
     */
    private ArrayList rplist_;
    
    /**
     * When set, template matching is limited to the type derived from this result's class name,
     * and getSeeds() reads its servers from here.
     */
    private final SoftwareResult previousResult_;
    
    /**
     * @param sessionIp
     * @param rplist
     */
    public AppServerSeedConvertor(String sessionIp, ArrayList rplist) {
        this.sessionIp_ = sessionIp;
        this.rplist_ = rplist;
        this.previousResult_ = null;
    }
    
    
    /**
     * @param result
     */
    public AppServerSeedConvertor(SoftwareResult result) {
        this.previousResult_ = result;
        this.sessionIp_ = null;
        this.rplist_ = null;
    }
    
    /**
     * @param ports
     * @return IpAddress[]
     */
    private IpAddress[] getAllIps(BindAddress[] ports) {
        HashMap map = new HashMap();
        for (int i = 0; i < ports.length; i++) {
        	try {
	            IpAddress ip = ports[i].getIpAddress();
	            String addr = ip.getDotNotation();
	            if(map.get(addr) == null) {
	                map.put(addr,ip);
	            } 
	        } catch (Exception ex) {
	            LOG.debug("getAllIps address failure:" + ex);
	        }
        }
        return (IpAddress[]) map.values().toArray(new IpAddress[map.size()]);
    }

    /**
     * @param services
     * @param displayName
     * @return WindowsService
     */
    private WindowsService hasDisplayNameStartingWith (WindowsService[] services,String displayName) {
        for(int i=0; i < services.length; i++) {
            try {
                String name = services[i].getName();
                if (name.startsWith(displayName))
                    return services[i];
            } catch (AttributeNotSetException ace) {
                LOG.debug("hasDisplayNameStartingWith("+displayName+"): i="+i, ace);
            }
        }
        return null;
    }
    
    /**
     * This method returns the bindaddress from the ports array that matches
     * the primaryip in it.If no match found, then it returns the first port.
     * 
     * @param ports
     * @return BindAddress
     */
    static public BindAddress getPrimarySAP(String sessionIp, BindAddress[] ports) {
    
	    // When sessionIp is null no search is done, and an empty ports array makes the fallback
	    // ports[0] throw.
	    if (sessionIp != null) {
	        for (int i = 0; i < ports.length; i++) {
	        	try {
	        		if (ports[i].getPrimaryIpAddress().getDotNotation().equals(sessionIp))
	        			return ports[i];
	        	}
	        	catch(Exception ex) {
	        		// A failure reading any entry ends the search at once with the first port,
	        		// even if a later entry would have matched.
	        		return ports[0];
	        	}
	        }
	    }
        return ports[0];
    }
    
    /**
     * This method returns the bindaddress from the ports array that matches
     * the primaryip in it.If no match found, then it returns the first port.
     * 
     * @param ports
     * @return BindAddress
     */
    public BindAddress getPrimarySAP(BindAddress[] ports) {
    	// Uses the current sessionIp_, which getSeeds() may have replaced with the IP of the
    	// server it is converting.
    	return getPrimarySAP(sessionIp_, ports);
    }

    public Seed[] getSeeds(RuntimeProcess rp) {
        return getSeeds(rp, null);
    }
    
    /**
     * 
     * @param seedClass
     * @param retVals
     * @param sessionIp
     * @param sap
     */
    private void createSeeds(String seedClass, ArrayList retVals, String sessionIp, BindAddress sap, ArrayList rplist, RuntimeProcess rp, String templateName, FilterTarget ft) {
    	// With no IP list the loop below runs once with the given sap; database seed classes get
    	// one seed per distinct listen IP instead.
    	IpAddress[] ips = null;
    	int seedCount = 1;
    	// Example: an Oracle process listening on two distinct IPs gives seedCount 2 and two
    	// seeds, each with its own IP but the same primary IP and port as sap.
    	if (seedClass.equals(OracleSeed.class.getName()) ||
    	    seedClass.equals(SqlServerSeed.class.getName())) {
    		try {
    			ips = getAllIps(rp.getListenPorts());
    			seedCount = ips.length;
    		}
    		catch (AttributeNotSetException ase) {
    			LOG.error(DiscoverTemplateLocalizedMessages.getString("AppServerSeedConvertor.E.0"), ase);
    			return;
    		}
    	}
        Constructor constructor;
		try {
			Class seedCls = Class.forName(seedClass);
		    // The seed class must have a public constructor taking exactly (String, BindAddress,
		    // ArrayList, RuntimeProcess, String) in this order; otherwise the error is logged and
		    // no seed is made.
		    constructor = seedCls.getConstructor(new Class[]{String.class,BindAddress.class,ArrayList.class,RuntimeProcess.class,String.class});
		} catch(Exception ex) {
		    LOG.error(DiscoverTemplateLocalizedMessages.getString("AppServerSeedConvertor.E.1"),ex);
		    return;
		}
		
    	Seed seed;
		// The array is reused on every pass; only params[1] is replaced when building per-IP
		// seeds.
		Object params[] = new Object[5]; 
		params[0] = sessionIp;
		params[1] = sap;
		params[2] = rplist;
		params[3] = rp;
		params[4] = templateName;
    	
		for(int i=0; i < seedCount; i++) {
			try {
				if (ips != null) { //Changing sap appropriately for every seed that needs to be created!
					IpAddress ip2 = ips[i];
					// A fresh BindAddress per seed, so seeds built in one call do not share the
					// sap object.
					BindAddress sap2 = (BindAddress) ModelFactory.newInstance(BindAddress.class);
					sap2.setIpAddress(ip2);
					sap2.setPrimaryIpAddress(sap.getPrimaryIpAddress());
					sap2.setPortNumber(sap.getPortNumber());
					params[1] = sap2;
				}
	    		// The class must also be a SoftwareSeed; a failed cast or constructor error is
	    		// caught below and only that one seed is lost.
	    		Seed s = seed = ((SoftwareSeed)constructor.newInstance(params));
	    		if (s instanceof CustomAppServerSeed) {
	    			((CustomAppServerSeed)s).setTarget(ft);
	    		}
	            String msg = "createSeeds(" + seed + ") sessionIP = " + sessionIp_;
	            if (ips != null) {
	            	msg += (" sap = " + params[1]);
	            }
				LOG.debug(msg);
	            // Example: for two IPs with retVals empty, seed A is added as the parent, then
	            // seed B becomes A's child, leaving retVals as [A -> B].
	            appendChildren(retVals, seed);
	    	} 
	    	catch(Exception ex) {
				LOG.error(DiscoverTemplateLocalizedMessages.getString("AppServerSeedConvertor.E.2"), ex);
	    	}
		}
    }
    
    /**
     * Turns a missing template attribute into AttributeNotSetException so the template loop
     * handles it in one catch.
     */
    private String nullcheck(String s) throws AttributeNotSetException {
    	if (s == null) 
    		throw new AttributeNotSetException();
    	return s;
    }
    
    /**
     * Converts one process using psap as the service access point, or the primary SAP chosen from
     * the sorted listen ports when psap is null.
     */
    public Seed[] getSeeds(RuntimeProcess rp, BindAddress psap) {
        try {
            LOG.debug("Converting to seeds from sessionIp_:rp="+sessionIp_+":"+rp);

            String progName = rp.getCommand();
            String cmdLine = rp.getCmdLine();
            String env = rp.getEnv();
            BindAddress [] ports = rp.getListenPorts();
            // Sorts ascending by port number so the fallback primary SAP is the lowest port; for
            // example, ports 8080, 80 and 443 with no session IP match give sap 80.
            Arrays.sort(ports, new Comparator() {
                public int compare(Object a,Object b) {
					try {
	                    BindAddress ba1 = ((BindAddress) a);
	                    BindAddress ba2 = ((BindAddress) b);
	                    if (ba1.getPortNumber() < ba2.getPortNumber())
	                        return -1;
	                    else if (ba1.getPortNumber() <= ba2.getPortNumber())
	                        return 0;
	                    else
	                        return 1;
					} catch (AttributeNotSetException e) {
	                    // Ports whose numbers cannot be read compare as equal to anything.
	                    return 0;
					}
                }
            });
            BindAddress sap = psap;
            if (sap == null) {
            	//get primary sap from list.
            	sap = getPrimarySAP(ports);
            }
            ArrayList retVals = new ArrayList();

            int action;
			ArrayList set = new ArrayList();

			// windows only
			WindowsService[] services = new WindowsService[0];
			// Processes without Windows services keep the empty array, so the filter gets an empty
			// service list instead of null.
			if (rp.hasWindowsServices()) {
			    try {
			        services = rp.getWindowsServices();
			    } catch (Exception efsf) {
			        LOG.debug("Error fetching services", efsf);
			    }
			}
            // Only logs each service; entries with unset names are logged and left out of the log
            // line, not removed from services.
            for(int i=0; i < services.length; i++) {
            	try {
	                StringBuffer buf = new StringBuffer();
	                buf.append("service["+i+"] = ");
	                buf.append(services[i].getName());
	                buf.append(" (");
	                buf.append(services[i].getServiceName());
	                buf.append(")");
	                LOG.debug(buf.toString());
            	} catch (AttributeNotSetException anse) {
            		LOG.debug("Error adding service "+i+" to set", anse);
            	}
            }
            
			FilterTarget ft = new FilterTarget();
			ft.setProgName(progName);
			ft.setCmdLine(cmdLine);
			ft.setEnv(env);
			ft.setPort(sap.getPortNumber());
			LOG.debug("getSeeds(rp) - rp.hasParent() = " + rp.hasParent());
			LOG.debug("getSeeds(rp) - rp.getParent().hasOSName() = " + rp.getParent().hasOSName());
			LOG.debug("getSeeds(rp) - rp.getParent().getOSName() = " + rp.getParent().getOSName());
			// The OS name comes from the process's parent system; any failure reading it ends in
			// the catch blocks below and an empty result.
			ft.setOs(rp.getParent().getOSName());
			ft.setServices(services);
			LOG.debug("Filter target is  : "+ft);
			
			TemplateMatcher matcher = TemplateMatcher.getMatcher();
			String lastTemplateMatched = null;
			// Starting from the previous seed's template name means the first request already
			// passes a matched name to the matcher.
			if (previousResult_ != null) {
			    SoftwareSeed ss = (SoftwareSeed)previousResult_.getSeed();
			    lastTemplateMatched = ss.getTemplateName();
			}
			Template t;
			// Ends only on a break: no template, a template missing name, type or seed class, a
			// computer-system template, or an action of 0.
			while(true) {
				if (previousResult_ != null) {
					// The type derived from the previous result's class name is passed as a third
					// argument, limiting which templates can match.
					t = matcher.getMatchingTemplate(
						ft, lastTemplateMatched, 
						AppServerTemplateImpl.getTypeByResult(previousResult_.getClass().getName()));
				}
				else {
					t = matcher.getMatchingTemplate(ft, lastTemplateMatched);
				}
				if(t == null) {
					LOG.debug("No App Server template found");
					break;
				}
				String templateName;
				String templateType;
				String seedClass;
				try {
					templateName = nullcheck(t.getName());
					templateType = nullcheck(t.getType());
					seedClass = nullcheck(t.getSeedClass());
					action = t.getAction();
				}
				catch (AttributeNotSetException ase) {
					LOG.error(DiscoverTemplateLocalizedMessages.getFormattedString("AppServerSeedConvertor.E.3", new Object[] {t}), ase);
					break;
				}
				// A computer-system template ends the whole search, not just this step, so no
				// later templates are tried.
				if (templateType.equals("UnitaryComputerSystem")) {
					LOG.debug("Ignore CS template for AppServerSeedConvertor");
					break;
				}
				
				// 0: the template defines no action
				if (action == 0) {
					LOG.error(DiscoverTemplateLocalizedMessages.getFormattedString("AppServerSeedConvertor.E.4", new Object[] {ft}));
					break;
				}
				// Seeds from this template are chained onto any seeds made by earlier templates in
				// this loop.
				createSeeds(seedClass, retVals, sessionIp_, sap, rplist_, rp, templateName, ft);
				// The next request passes this name to the matcher.
				lastTemplateMatched = templateName;
			}
			if (retVals.isEmpty()) {
				LOG.debug("Did not match any static templates. Will rely on CustomServerSeed");
			}
			LOG.debug("Created SeedArray  "+retVals+" Size: "+retVals.size());
			// Holds at most one element, the head of the seed chain, or none when nothing matched.
			return (Seed[])retVals.toArray(new Seed[retVals.size()]);
        }
        catch (AttributeNotSetException anse) {
            // A missing process attribute, such as listen ports or command, gives an empty array
            // without a log entry.
            return new Seed[0];
        } catch (Exception ae) {
            LOG.debug("Error while creating app server seeds:"+ae,ae);
        }
        return new Seed[0];
    }
    /**
     * Flattens the servers of all domains; domains whose server list is unset or null are skipped
     * silently.
     */
    ArrayList getServersFromJ2EEDomains(J2EEDomain[] domains){
    	ArrayList servers = new ArrayList();
    	J2EEServer[] ss;
		for (int i = 0; i < domains.length; i++) {
			try {
				ss = domains[i].getServers();
				if (ss != null)
					servers.addAll(Arrays.asList(ss));
			}
			catch (AttributeNotSetException e) {
			}
		}
		return servers;
    }

    /**
     * Converts every app server of the previous result, each yielding at most one seed chain head,
     * concatenated in server order.
     */
    public Seed[] getSeeds() {
		if (previousResult_ == null) {
			LOG.error(DiscoverTemplateLocalizedMessages.getString("AppServerSeedConvertor.E.5"));
			// Returns null here but an empty array when the result simply has no servers.
			return null;
		}
		ArrayList servers = null;
		String debug_message = (previousResult_ == null) ? null : InterMessageUtils.getMessage(previousResult_.toString(), Locale.ENGLISH);
	    LOG.debug("Converting to seeds from previousResult_="+debug_message);
		if (previousResult_ instanceof J2EEResult) {
			J2EEResult j2eeResult = (J2EEResult) previousResult_;
			servers = j2eeResult.getAppServers();
			// fall back to the servers listed under the domains
			if (servers == null || servers.size() == 0) {
				ArrayList domains = ((J2EEResult)previousResult_).getDomains();
				servers = getServersFromJ2EEDomains((J2EEDomain[]) domains.toArray(new J2EEDomain[0]));
			}
		} else {
			servers = previousResult_.getAppServers();
		}
		if (servers != null && servers.size() != 0) {
			ArrayList retVals = new ArrayList();
			for(Iterator iter= servers.iterator(); iter.hasNext();) {
				AppServer as= (AppServer)iter.next();
				RuntimeProcess rp = null;
				try {
					// Only the first process of the first pool is used; an empty pool or process
					// array throws and that server is skipped.
					rp = as.getProcessPools()[0].getRuntimeProcesses()[0];
					if (rp==null){
						LOG.debug("No runtime process found");
						continue;
					}
					// These fields must be reset before the call below, which reads sessionIp_ and
					// rplist_; the values stay set for later calls on this object.
					sessionIp_ = as.getPrimarySAP().getIpAddress().getDotNotation();
					rplist_ = new ArrayList();
					retVals.addAll(Arrays.asList(getSeeds(rp, as.getPrimarySAP())));
				} catch(Exception e){
					LOG.debug("No runtime process found", e);
				}
			}
			if (retVals.isEmpty()) {
				LOG.debug("Did not match any static templates. STOP.");
			}
			LOG.debug("Created SeedArray  "+retVals+" Size: "+retVals.size());
			return (Seed[])retVals.toArray(new Seed[retVals.size()]);
		}

		return new Seed[0];
    }
     
    /**
     * Does a single template match after the previous seed's template, not the repeated loop, and
     * builds seeds from the previous seed's own context.
     */
    public Seed[] getSeeds(SoftwareSeed previousSeed) {
        try {
            LOG.debug("Converting to seeds from previousSeed="+previousSeed);

            ArrayList retVals = new ArrayList();
    		Template t;
			FilterTarget ft = new FilterTarget();            
			String progName = previousSeed.getProgName();
			ft.setProgName(previousSeed.getProgName());
			ft.setCmdLine(previousSeed.getCmdLine());
			ft.setEnv(previousSeed.getEnv());
			
			ft.setPort(previousSeed.getPort());
			
			// The seed's services must really be a SoftwareService array, or the cast fails and
			// the catch below returns null.
			ft.setServices((SoftwareService[])previousSeed.getServices());

			ft.setOs(previousSeed.getProcess().getParent().getOSName());
            
			LOG.debug("Filter target is  : "+ft);

			TemplateMatcher matcher = TemplateMatcher.getMatcher();
			if (previousResult_ != null) {
				t = matcher.getMatchingTemplate(ft,previousSeed.getTemplateName(),AppServerTemplateImpl.getTypeByResult(previousResult_.getClass().getName()));
			}
			else {
				t = matcher.getMatchingTemplate(ft,previousSeed.getTemplateName());
			}
			if (t != null)
			{
				// 0: the template defines no action
				if (t.getAction() == 0)
				{
					LOG.error(DiscoverTemplateLocalizedMessages.getFormattedString("AppServerSeedConvertor.E.6", new Object[] {ft}));
					return new Seed[0];
				}
				
				// Uses the previous seed's session IP, primary SAP, process list and process
				// instead of this object's fields.
				createSeeds(t.getSeedClass(), retVals, previousSeed.getSessionIp(), previousSeed.getPrimarySap(), previousSeed.getProcessList(), previousSeed.getProcess(), t.getName(), ft);
				if (retVals.isEmpty()) {
					LOG.debug("No seeds generated. STOP.");
					return new Seed[0];
				}
				LOG.debug("Created SeedArray  "+retVals+" Size: "+retVals.size());
				return (Seed[])retVals.toArray(new Seed[retVals.size()]);
			}
			else {
				LOG.debug("No template found");
				return new Seed[0];
			}        
		} catch (Exception ae) {
			LOG.debug("Error while creating app server seeds:"+ae, ae);
		}
		// Returns null on any exception, unlike the empty arrays returned for no template or no
		// seeds.
		return null;
	}
	
	
    /**
     * @param parent
     *   parent seed
     * @param child
     *   child seed to be appended to the parent
     * @return parent
     *   updated parent
     */
    private Seed appendChild(Seed parent, Seed child) { 
		// A null parent makes the child the new head.
		if (parent==null)
			return child;
			
		AbstractSeed p = (AbstractSeed) parent;
		AbstractSeed c = (AbstractSeed) child;

		// Walks to the last seed of the chain so the child goes at the tail and no existing link
		// is replaced.
		while(p!=null && p.getChildSeed()!=null)
			p = (AbstractSeed) p.getChildSeed();                
		p.setChildSeed(child);
		return parent;
    }

    /**
     * @param parents
     *   list of potential parent seeds
     * @param child
     *   child seed to be appended to each of the parents.
     * @return nothing (modifies the parents list in place)
     */
    private void appendChildren(ArrayList parents, Seed child) {
		// The first seed becomes the only parent; from then on the list keeps its size and each
		// entry is replaced by its updated chain head.
		if(parents.size() == 0) {
		    LOG.debug("appendChildren() : Created Parent Seed " + child);
			parents.add(child);
		}
		else  {
		    for(int i=0; i < parents.size(); i++)  {
		        Seed s = (Seed) parents.get(i);
		        /* create a child for each parent */
		        s = appendChild(s, child);
		        LOG.debug("appendChildren() : Created Child " + child + " for Parent: " + s);
		        parents.set(i,s);
		    }
		}
    }

}
