/*
 * Turns a discovered runtime process, or the app servers of an earlier software result, into
 * chains of seeds by matching them against application-server templates and building, by
 * reflection, the seed class each template names. getSeeds(RuntimeProcess, BindAddress) builds a
 * FilterTarget from the process, then keeps asking TemplateMatcher for the next match after the
 * last template matched and passes each template's seed class to createSeeds. createSeeds builds
 * one seed, or one per distinct listen IP for Oracle and SQL Server seeds, and appendChildren
 * links each new seed onto the end of the chains held in the result list. The no-argument getSeeds
 * and the SoftwareSeed variant read previousResult_, so they need the result-based constructor;
 * the no-argument one also rewrites sessionIp_ and rplist_ for each server before delegating.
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
import java.util.Map;

public class AppServerSeedConvertor extends AbstractTemplateSeedConvertor

{
   private final Logger LOG = LogFactory.getLogger(AppServerSeedConvertor.class);

   /**
    * Session IP used to choose the primary bind address and passed as the first seed constructor
    * argument; getSeeds() replaces it for each app server it handles.
    */
   private String sessionIp_;
   /**
    * Process list passed as the third seed constructor argument; getSeeds() resets it to a new
    * empty list for each app server.
    */
   private ArrayList rplist_;

   /**
    * When non-null, template matching is limited to the type derived from this result's class and
    * resumes after the template named by the result's seed.
    */
   private final SoftwareResult previousResult_;

   /**
    * Session-based form: with no previous result, matching starts from the first template and is
    * not limited by type.
    */
   public AppServerSeedConvertor(String sessionIp, ArrayList rplist)
   {
      sessionIp_ = sessionIp;
      rplist_ = rplist;
      previousResult_ = null;
   }

   /**
    * Result-based form: sessionIp_ and rplist_ stay null until getSeeds() fills them from each app
    * server's primary SAP.
    */
   public AppServerSeedConvertor(SoftwareResult result)
   {
      previousResult_ = result;
      sessionIp_ = null;
      rplist_ = null;
   }

   private IpAddress[] getAllIps(BindAddress[] ports)
   {
      Map m = new HashMap();

      for (int i = 0; i < ports.length; i++)
      {

         try
         {
            IpAddress ip = ports[i].getIpAddress();
            String addr = ip.getDotNotation();

            if (m.get(addr) == null)
            {
               m.put(addr, ip);
            }
         } catch (Exception ex)
         {
            LOG.debug("getAllIps address failure:" + ex);
         }
      }

      IpAddress[] ips = (IpAddress[]) m.values().toArray(new IpAddress[m.size()]);

      return ips;
   }

   /**
    * Returns the first service whose display name starts with the specified
    * string, null otherwise (services without a name are skipped)
    */
   private WindowsService hasDisplayNameStartingWith(WindowsService[] services,
                                                     String displayName)
   {
      for (int i = 0; i < services.length; i++)
      {
         try
         {
            String name = services[i].getName();
            // Case-sensitive prefix test on getName(), not on getServiceName().
            if (name.startsWith(displayName))
               return services[i];
         } catch (AttributeNotSetException e)
         {
            LOG.debug("hasDisplayNameStartingWith(" + displayName + "): i=" + i, e);
         }
      }
      return null;
   }

   /**
    * Returns the first port whose primary IP text equals sessionIp, skipping ports that throw
    * while being read; with a null sessionIp or no match it falls back to ports[0], so callers
    * must pass at least one port.
    */
   public static BindAddress getPrimarySAP(String sessionIp, BindAddress[] ports)
   {
      // see if we can get a primary ip match, and if so return it

      if (sessionIp != null)
      {
         for (int i = 0; i < ports.length; i++)
         {
             try
             {
               // using this here rather than getIpAddress as we're comparing with
               // the IP passed in via the message (which will be the primary address)
                if (ports[i].getPrimaryIpAddress().getDotNotation().equals(sessionIp))
                    return ports[i];
             } catch (Exception ex) { continue; }
         }
      }

      return ports[0];
   }

   /**
    * Uses whatever sessionIp_ currently holds, which getSeeds() may have rewritten.
    */
   public BindAddress getPrimarySAP(BindAddress[] ports)
   {
       return getPrimarySAP(sessionIp_, ports);
   }

   // Generic function to get all seeds from a single runtime process
   public Seed[] getSeeds(RuntimeProcess rp)
   {
      // With no explicit SAP, getSeeds picks the primary one from the sorted listen ports.
      return getSeeds(rp, null);
   }

   /**
    * Loads the class named by line, which must have a public constructor taking (String,
    * BindAddress, ArrayList, RuntimeProcess, String) and build a SoftwareSeed. If the class or
    * constructor cannot be found nothing is added; a failure building one instance is logged and
    * the loop moves on to the next IP.
    */
   private void createSeeds(String line, ArrayList retVals, String sessionIp, BindAddress sap, ArrayList rplist, RuntimeProcess rp, String templateName, FilterTarget ft)
   {
      // for oracle and sql server, need to create one per listen address as well
      IpAddress[] ips = null;
      // Default of one pass builds a single seed with the given sap; for Oracle and SQL Server it
      // becomes the number of distinct listen IPs, so a process whose IPs all fail to resolve
      // yields no seed.
      int ilimit = 1;

      // Exact class-name comparison, so only these two seed classes get the per-IP treatment.
      if (line.equals(OracleSeed.class.getName()) ||
          line.equals(SqlServerSeed.class.getName()))
      {
         try
         {
            ips = getAllIps(rp.getListenPorts());
            ilimit = ips.length;
         } catch (AttributeNotSetException ex)
         {
            LOG.error(DiscoverTemplateLocalizedMessages.getString("AppServerSeedConvertor.E.0"), ex);
            // Listen ports are needed to enumerate IPs, so without them no seed is built for this
            // template.
            return;
         }
      }

      try
      {
         Class cl = Class.forName(line);
         // Order must match the constructor parameters and the callerArgs slots filled below.
         Class[] callerArgTypes = {String.class, BindAddress.class, ArrayList.class, RuntimeProcess.class, String.class};

         Constructor constr = cl.getConstructor(callerArgTypes);
         Object[] callerArgs = new Object[5];
         int i = 0;

         callerArgs[0] = sessionIp;
         callerArgs[1] = sap;
         callerArgs[2] = rplist;
         callerArgs[3] = rp;
         callerArgs[4] = templateName;

         while (i < ilimit)
         {
            try
            {
               // if we're the multi-ip-capable database SDK associated with the
               // template, then we alter the appropiate callerArgs
               if (ips != null)
               {
                  IpAddress ip = ips[i];
                  BindAddress newSap = (BindAddress) ModelFactory.newInstance(BindAddress.class);

                  newSap.setIpAddress(ip);
                  newSap.setPrimaryIpAddress(sap.getPrimaryIpAddress());
                  newSap.setPortNumber(sap.getPortNumber());
                  // The argument array is shared across passes, so slot 1 is replaced before each
                  // newInstance.
                  callerArgs[1] = newSap;
               }

               SoftwareSeed seed = (SoftwareSeed) constr.newInstance(callerArgs);

               // Custom seeds keep the filter target that selected their template.
               if (seed instanceof CustomAppServerSeed)
                   ((CustomAppServerSeed)seed).setTarget(ft);

               String msg = "createSeeds(" + seed + ") sessionIP = " + sessionIp_;

               if (ips != null)
                  msg += " sap = " + callerArgs[1];

               LOG.debug(msg);
               // Every seed built here, across IPs and across templates, is chained through
               // appendChildren rather than added as a separate entry.
               appendChildren(retVals, seed);
            } catch (Exception ex)
            {
               LOG.error(DiscoverTemplateLocalizedMessages.getString("AppServerSeedConvertor.E.2"), ex);
            }

            i++;
         }
      } catch (Exception ex)
      {
         LOG.error(DiscoverTemplateLocalizedMessages.getString("AppServerSeedConvertor.E.1"), ex);
         return;
      }
   }

    /**
     * Turns a null template attribute into the same exception as an unset one, so one catch
     * handles both.
     */
    private String nullcheck(String str) throws AttributeNotSetException
    {
        if (str == null)
            throw new AttributeNotSetException();
        return str;
    }

    /**
     * Main conversion: an AttributeNotSetException while reading the process, its ports, its
     * parent's OS name or the SAP's port ends the method with an empty array without logging;
     * other exceptions are logged first.
     */
    public Seed[] getSeeds(RuntimeProcess rp, BindAddress psap)
    {
      try
      {
         LOG.debug("Converting to seeds from sessionIp_:rp=" + sessionIp_ + ":" + rp);

         String progName = rp.getCommand();
         String cmdLine = rp.getCmdLine();
         String env = rp.getEnv();
         BindAddress[] ports = rp.getListenPorts();

         // Sorts the listen ports in place by ascending port number, treating unreadable ports as
         // equal; so the ports[0] fallback in getPrimarySAP is the lowest port, e.g. 80 from 8080,
         // 80 and 443.
         Arrays.sort(ports, new Comparator()
         {
            public int compare (Object o1, Object o2){
               try{
                  BindAddress b1 = (BindAddress)o1;
                  BindAddress b2 = (BindAddress)o2;

                  if (b1.getPortNumber() < b2.getPortNumber())
                     return -1;
                  else if (b1.getPortNumber() <= b2.getPortNumber())
                     return 0;
                  else
                     return 1;
               } catch (AttributeNotSetException ex) { return 0; }
            }
         });

         // A SAP supplied by the caller takes precedence over the derived one.
         BindAddress sap = psap;

         // fall back to the primary sap of the process when none was given
         if (sap == null)
            sap = getPrimarySAP(ports);


         ArrayList retVals = new ArrayList();

         ArrayList seedArray = new ArrayList();

         // extract service information.
         WindowsService[] services = new WindowsService[0];
         // A failure fetching services leaves the empty array, so matching still runs without
         // service data.
         if (rp.hasWindowsServices()) {
             try {
                 services = rp.getWindowsServices();
             } catch (Exception e) {
                LOG.debug("Error fetching services", e);
             }
         }
         // Logging only; the services are handed to the filter target unchanged.
         for (int i=0; i<services.length; i++)
         {
            try
            {
               StringBuffer buf = new StringBuffer();

               buf.append("service["+i+"] = ");
               buf.append(services[i].getName());
               buf.append(" (");
               buf.append(services[i].getServiceName());
               buf.append(")");
               LOG.debug(buf.toString());
            } catch (AttributeNotSetException ae)
            {
               LOG.debug("Error adding service " + i + " to set", ae);
            }
         }


         // create the filter target object for template matching
         FilterTarget ft = new FilterTarget();
         ft.setProgName(progName);
         ft.setCmdLine(cmdLine);
         ft.setEnv(env);
         // Needs a SAP with a port number set; an unset port ends the method through the outer
         // catch.
         ft.setPort(sap.getPortNumber());

         LOG.debug("getSeeds(rp) - rp.hasParent() = " + rp.hasParent());
         LOG.debug("getSeeds(rp) - rp.getParent().hasOSName() = " + rp.getParent().hasOSName());
         LOG.debug("getSeeds(rp) - rp.getParent().getOSName() = " + rp.getParent().getOSName());
         // The parent's OS name is required; if it is unset the outer catch returns an empty
         // array.
         ft.setOs(rp.getParent().getOSName());
         ft.setServices(services);

         LOG.debug("Filter target is  : " + ft);
         // match the seed against the template
         TemplateMatcher tm = TemplateMatcher.getMatcher();

         // passing the last matched template makes matching continue with the
         // templates after it instead of starting again from the first one
         String lastTemplateMatched = null;

         // Matching resumes after the template that produced the previous result's seed.
         if (previousResult_ != null)
         {
             lastTemplateMatched = ((SoftwareSeed) previousResult_.getSeed()).getTemplateName();
         }
         Template t;

         // Stops on no further match, an unreadable template, a UnitaryComputerSystem template or
         // an action of 0; each pass advances lastTemplateMatched so the matcher moves forward.
         while (true)
         {
             if (previousResult_ != null)
             {
                 // Limits matching to the template type derived from the previous result's class
                 // name.
                 t = tm.getMatchingTemplate(ft, lastTemplateMatched, AppServerTemplateImpl.getTypeByResult(previousResult_.getClass().getName()));
             }
             else
             {
                 t = tm.getMatchingTemplate(ft, lastTemplateMatched);
             }

            if (t == null)
            {
               LOG.debug("No App Server template found");
               break;
            }

            String templateName, templateType, line;
            int action;

            try
            {
                templateName = nullcheck(t.getName());
                templateType = nullcheck(t.getType());
                line = nullcheck(t.getSeedClass());
                action = t.getAction();
            } catch (AttributeNotSetException ae)
            {
                LOG.error(DiscoverTemplateLocalizedMessages.getFormattedString("AppServerSeedConvertor.E.3", new Object[]{t}), ae);
                // An unreadable template stops matching altogether rather than skipping to the
                // next one.
                break;
            }


            // A computer-system template ends the loop, so templates after it are not tried
            // either.
            if (templateType.equals("UnitaryComputerSystem"))
            {
                LOG.debug("Ignore CS template for AppServerSeedConvertor");
                break;
            }

            // Action 0 is logged as an error and also ends the loop.
            if (action == 0)
            {
               String message = DiscoverTemplateLocalizedMessages.getFormattedString("AppServerSeedConvertor.E.4", new Object[]{ft});
               LOG.error(message);
               break;
            }

            // Seeds from every matched template accumulate into the same retVals chains.
            createSeeds(line, retVals, sessionIp_, sap, rplist_, rp, templateName, ft);
            // continue matching after this template
            lastTemplateMatched = templateName;
         }

         //is the template matched? if it is not, then fall to custom
         if (retVals.isEmpty())
         {
            // No fallback seed is built here; the caller just receives an empty array.
            LOG.debug("Did not match any static templates. Will rely on CustomServerSeed");
         }

         LOG.debug("Created SeedArray  " + retVals + " Size: " + retVals.size());
         return (Seed[]) retVals.toArray(new Seed[retVals.size()]);
      } catch (AttributeNotSetException ae)
      {
         return new Seed[0];
      } catch (Exception ex)
      {
         LOG.debug("Error while creating app server seeds:" + ex, ex);
         return new Seed[0];
      }
   }

   /**
    * Flattens the servers of all domains into one list; a domain whose servers attribute is unset
    * or null contributes nothing.
    */
   ArrayList getServersFromJ2EEDomains(J2EEDomain[] domains)
   {
      ArrayList servers = new ArrayList();

      for (int i = 0; i < domains.length; i++)
      {
         try
         {
            J2EEServer[] ss = domains[i].getServers();

            if (ss != null)
               servers.addAll(Arrays.asList(ss));
         } catch (AttributeNotSetException ae)
         {
         }
         ;
      }

      return servers;
   }

   // creates seeds from the app servers of the previous result
   public Seed[] getSeeds()
   {
      // Needs the result-based constructor; returns null rather than an empty array when there is
      // no previous result.
      if (previousResult_ == null)
      {
         LOG.error(DiscoverTemplateLocalizedMessages.getString("AppServerSeedConvertor.E.5"));
         return null;
      }

      ArrayList servers = null;

      String debug_message = previousResult_ == null ? null
            : InterMessageUtils.getMessage(previousResult_.toString(), Locale.ENGLISH);

      LOG.debug("Converting to seeds from previousResult_=" + debug_message);

      // get the app server and runtime process from the previous result

      if (previousResult_ instanceof J2EEResult)
      {
         J2EEResult j2eeResult = (J2EEResult) previousResult_;
         servers = j2eeResult.getAppServers();
         // When the J2EE result lists no app servers directly, they are gathered from its domains
         // instead.
         if ((servers == null) || (servers.size() == 0))
         {
            ArrayList domains = j2eeResult.getDomains();

            // lots of converting between arrays and arraylists
            servers = getServersFromJ2EEDomains((J2EEDomain[]) domains.toArray(new J2EEDomain[0]));
         }
      }
      else
         servers = previousResult_.getAppServers();

      // No servers means no seeds.
      if ((servers == null) || (servers.size() == 0))
         return new Seed[0];
      ArrayList retVals = new ArrayList();

      Iterator iter = servers.iterator();
      // each appServer object in this list may have more or less valid process pools/runtime processes
      // labeled [0].  It's possible that an appserver will have no valid runtime processes!
      while (iter.hasNext())
      {
         AppServer as = (AppServer) iter.next();
         RuntimeProcess rp = null;
         // if the appserver doesn't have a process label, it may have valid process pools
         // which may or may not have valid runtime processes
         try
         {
             // Only the first runtime process of the first process pool is used; a missing pool or
             // process throws and the catch skips this server.
             rp = as.getProcessPools()[0].getRuntimeProcesses()[0];
             // if there is an appserver with obviously incomplete info from which no rp can
             //be derived be sure we don't try and use the nullpointer

             if (rp == null)
             {
                 LOG.debug("No runtime process found");
                 continue;
             }

             // Fields are rewritten before delegating so getSeeds(rp, sap) passes this server's
             // primary IP and a fresh empty list to the seed constructors; the last server's
             // values stay in the fields afterwards.
             sessionIp_ = as.getPrimarySAP().getIpAddress().getDotNotation();
             rplist_ = new ArrayList();
             // now whatever's happened to this server object successfully create seeds from any attributee we can
             retVals.addAll(Arrays.asList(getSeeds(rp, as.getPrimarySAP())));
         } catch (Exception ae) { LOG.debug("No runtime process found", ae); continue; };
      }

      //is any template matched?
      if (retVals.isEmpty())
      {
         LOG.debug("Did not match any static templates. STOP.");
      }

      LOG.debug("Created SeedArray  " + retVals + " Size: " + retVals.size());

      return (Seed[]) retVals.toArray(new Seed[retVals.size()]);
   }

   /**
    * Continues from an existing seed: rebuilds the filter target from the seed's stored
    * attributes, asks for the single next template after the seed's template, limited to the type
    * derived from previousResult_, and builds seeds for that one template. Returns an empty array
    * when nothing matches or nothing is built, and null when an exception occurs.
    */
   public Seed[] getSeeds(SoftwareSeed previousSeed)
   {
      try
      {
         LOG.debug("Converting to seeds from previousSeed=" + previousSeed);

         ArrayList retVals = new ArrayList();

         FilterTarget ft = new FilterTarget();

         String progName = previousSeed.getProgName();

         ft.setProgName(previousSeed.getProgName());
         ft.setCmdLine(previousSeed.getCmdLine());
         ft.setEnv(previousSeed.getEnv());
         ft.setPort(previousSeed.getPort());
         ft.setServices(previousSeed.getServices());
         ft.setOs(previousSeed.getProcess().getParent().getOSName());

         LOG.debug("Filter target is  : " + ft);

         TemplateMatcher tm = TemplateMatcher.getMatcher();

         // One match only; unlike getSeeds(rp, psap) there is no loop over further templates.
         Template t = tm.getMatchingTemplate(ft, previousSeed.getTemplateName(), AppServerTemplateImpl.getTypeByResult(previousResult_.getClass().getName()));

         if (t == null)
         {
            LOG.debug("No template found");

            return new Seed[0];
         }

         if (t.getAction() == 0)
         {
            String message = DiscoverTemplateLocalizedMessages.getFormattedString("AppServerSeedConvertor.E.6", new Object[]{ft});
            LOG.error(message);

            return new Seed[0];
         }

         String name = t.getName();
         String line = t.getSeedClass();

         String sessionIp = previousSeed.getSessionIp();
         // Reuses the previous seed's session IP, SAP, process list and process, so the new seeds
         // share its context instead of recomputing it.
         BindAddress sap = previousSeed.getPrimarySap();
         ArrayList rplist = previousSeed.getProcessList();
         RuntimeProcess rp = previousSeed.getProcess();

         createSeeds(line, retVals, sessionIp, sap, rplist, rp, name, ft);

         if (retVals.isEmpty())
         {
            LOG.debug("No seeds generated. STOP.");
            return new Seed[0];
         }

         LOG.debug("Created SeedArray  " + retVals + " Size: " + retVals.size());

         return (Seed[]) retVals.toArray(new Seed[retVals.size()]);
      } catch (Exception ex)
      {
         LOG.debug("Error while creating app server seeds:" + ex, ex);

         return null;
      }
   }

   /**
    * Walks to the last seed in parent's child chain and attaches child there, returning the
    * unchanged head; with a null parent the child becomes the head. Given chain A to B and child
    * C, the result is A to B to C, returned as A. Both seeds must be AbstractSeed instances.
    */
   private Seed appendChild(Seed parent, Seed child)
   {
      if (parent == null)
         return child;

      AbstractSeed p = (AbstractSeed) parent;
      AbstractSeed c = (AbstractSeed) child;

      while ((p != null) && (p.getChildSeed() != null))
      {
         p = (AbstractSeed) p.getChildSeed();
      }

      p.setChildSeed(child);

      return parent;
   }

   // - if there is no parent yet, the child becomes the first parent
   // - otherwise the child is appended to the end of every parent's chain
   private void appendChildren(ArrayList parents, Seed child)
   {
      // With createSeeds as the only caller, the first seed becomes the sole parent and later
      // seeds extend its chain: S1, S2, S3 give retVals holding the single chain S1 to S2 to S3.
      if (parents.size() == 0)
      {
         LOG.debug("appendChildren() : Created Parent Seed " + child);
         parents.add(child);
      } else
      {
         // When several parents exist, the same child object is attached to each chain, so the
         // chains share that tail.
         for (int i = 0; i < parents.size(); i++)
         {
            Seed s = (Seed) parents.get(i);

            s = appendChild(s, child);
            LOG.debug("appendChildren() : Created Child " + child + " for Parent: " + s);
            // appendChild returns the existing head for a non-null parent, so this keeps the same
            // entry in place.
            parents.set(i, s);
         }
      }
   }
}
