/*
 * Discovers an Active Directory service on the Windows host named by the seed's IP address and
 * builds a topology model of it. discover() opens a session to that address and reads the NTDS
 * service registry key. It stops with a null result unless that key exists and names a root
 * domain. Otherwise it builds a service access point on port 389 and an ActiveDirectory object,
 * then fills in registry parameters, LDAP limits and naming contexts from the Os layer. setSeed
 * must be called before discover, and any failure inside discover is rethrown wrapped as an
 * AgentException.
 */
package com.seldelor.discover.agent.sys;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.agent.net.LdapAgent;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.ActiveDirectoryResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.sys.ActiveDirectorySeed;
import com.seldelor.discover.util.WindowsAgentUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ActiveDirectory;
import com.seldelor.platform.model.topology.sys.NamingContext;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Map;

public class ActiveDirectoryAgent extends LdapAgent {

	private static final String productName = "Microsoft Active Directory";
	private Logger Log = LogFactory.getLogger("ActiveDirectoryAgent");
	/**
	 * Starts as an empty result, so getResult returns an object even before discover runs;
	 * discover sets it to null when the host is not a directory server.
	 */
	private ActiveDirectoryResult result_ = new ActiveDirectoryResult();
	private ActiveDirectorySeed seed_;
	
	public ActiveDirectoryAgent() {
	}
		
	public Result getResult(){
		Log.debug("Returning Active Directory: " + result_);
		return result_;
	}
	
	public void setResult(Result result) {
		// The cast throws ClassCastException if the caller passes a result of any other type;
		// setSeed behaves the same way for seeds.
		result_ = (ActiveDirectoryResult) result;
	}
	
	public void setSeed(Seed seed) {
	   seed_ = (ActiveDirectorySeed) seed;
	}
     
	public void discover() throws AgentException {
	   try {
	      IpAddress ip = seed_.getIpAddress();
	      Log.debug("Starting Active Directory Agent for " + ip);
	      SessionClient session = SessionClientFactory.createSessionClient(ip);
	   	
	      if (session == null) {
             // translate a null session into an exception which is more meaningful
             throw new AgentException(DiscoverAgentLocalizedMessages.class,
                      "ActiveDirectoryAgent.E.0",
                      new Object[] { ip });
	      }
	   	
	      Os os = OsFactory.newOs(session);
		
	      String serviceXML = os.queryRegistry("HKLM\\SYSTEM\\CurrentControlSet\\Services\\NTDS");
	      Log.debug("&&& serviceXML = " + serviceXML);

	      Map serviceMap = WindowsAgentUtils.discoverKey(serviceXML);
	      Log.debug("serviceMap.size() = " + serviceMap.size());
	      // An empty map means the NTDS key gave nothing, so the host is taken to have no
	      // directory service. A key without a root domain is treated the same way. Both paths
	      // leave result_ null, so getResult then returns null rather than an empty result.
	      if (serviceMap.size() == 0) {
	         result_ = null;
	         return;
	      } else if (serviceMap.get("/Parameters/Root Domain") == null) {
	         Log.debug("serviceXML is not null but the Root Domain is not set.  This probably isn't an AD server");
	         result_ = null;
	         return;
	      }
		
	      ServiceAccessPoint sap = (ServiceAccessPoint) ModelFactory.newInstance(ServiceAccessPoint.class);
			// Port 389 is the standard LDAP port, and the access point is bound to the same IP the
			// session used.
			sap.setBindAddress(WindowsAgentUtils.newBindAddress(ip, 389));
			sap.setName(productName);
			sap.setProductName(productName);
			sap.setProductVersion("1.0");
			sap.setVendorName("Microsoft");
			sap.setContextIp(ip.toString());

	      ActiveDirectory activeDirectory = (ActiveDirectory) ModelFactory.newInstance(ActiveDirectory.class);
	      activeDirectory.setPrimarySAP(sap);
	      activeDirectory.setHost(os.getComputerSystem());
	      activeDirectory.setName(productName);
			activeDirectory.setServiceXML(serviceXML);

	      // The directory object is attached before the optional attributes below are set, so if a
	      // later step throws, result_ still holds a partly filled object.
	      result_.setActiveDirectory(activeDirectory);

	      String rootDomain = (String) serviceMap.get("/Parameters/Root Domain");
	      if (rootDomain != null) activeDirectory.setRootDomain(rootDomain);

	      String workingDirectory = (String) serviceMap.get("/Parameters/DSA Working Directory");
	      if (workingDirectory != null) activeDirectory.setWorkingDirectory(workingDirectory);

	      // A schema version that is not a valid integer is logged and left unset, and discovery
	      // carries on.
	      int schemaVersion = 0;
	      String schemaVersionStr = (String) serviceMap.get("/Parameters/Schema Version");
	      if (schemaVersionStr != null) {
	         try {
	            schemaVersion = Integer.parseInt(schemaVersionStr);
	            activeDirectory.setSchemaVersion(schemaVersion);
	         } catch (NumberFormatException e) {
	            Log.error(DiscoverAgentLocalizedMessages.getString("ActiveDirectoryAgent.E.1"), e);
	         }
	      }

	      // Each entry is expected as a name and an integer value joined by three tabs; for
	      // example "MaxPageSize\t\t\t1000" splits into two parts and sets MaxPageSize to 1000.
	      // Entries that do not split into exactly two parts, have a non-integer value or an
	      // unknown name are logged and skipped.
	      ArrayList list = os.getNtdsInfo("ldap_parameters");
	      String param;
	      for (int ii=0; ii<list.size(); ii++) {
	         param = (String) list.get(ii);
	         String[] parts = param.split("\t\t\t");
	         if (parts.length != 2) {
	            Log.debug("invalid ldap parameter: " + param);
	            continue;
	         }
	         String name = parts[0];
	         String valueStr = parts[1];
	         int value = 0;
	         try {
	            value = Integer.parseInt(valueStr);
	            } catch (NumberFormatException e) {
	               Log.debug("invalid ldap parameter value: " + valueStr);
	               continue;
	        }
	        Log.debug(name+" = "+value);
	        if (name.equals("MaxPoolThreads")) {
	           activeDirectory.setMaxPoolThreads(value);
	        } else if (name.equals("MaxDatagramRecv")) {
	           activeDirectory.setMaxDatagramRecv(value);
	        } else if (name.equals("MaxReceiveBuffer")) {
	           activeDirectory.setMaxReceiveBuffer(value);
	        } else if (name.equals("InitRecvTimeout")) {
	           activeDirectory.setInitRecvTimeout(value);
	        } else if (name.equals("MaxConnections")) {
	           activeDirectory.setMaxConnections(value);
	        } else if (name.equals("MaxConnIdleTime")) {
	           activeDirectory.setMaxConnIdleTime(value);
	        } else if (name.equals("MaxPageSize")) {
	           activeDirectory.setMaxPageSize(value);
	        } else if (name.equals("MaxQueryDuration")) {
	           activeDirectory.setMaxQueryDuration(value);
	        } else if (name.equals("MaxTempTableSize")) {
	           activeDirectory.setMaxTempTableSize(value);
	        } else if (name.equals("MaxResultSetSize")) {
	           activeDirectory.setMaxResultSetSize(value);
	        } else if (name.equals("MaxNotificationPerConn")) {
	           activeDirectory.setMaxNotificationPerConn(value);
	        } else if (name.equals("MaxValRange")) {
	           activeDirectory.setMaxValRange(value);
	        } else {
	           Log.debug("unrecognized ldap parameter: "+name);
	        }
	      }

	      // Each entry is expected as "index - value". A context is still added when its index
	      // does not parse, keeping -1. It is also added when its index differs from its position
	      // in the list, in which case the mismatch is only logged.
	      list = os.getNtdsInfo("naming_contexts");
	      ArrayList namingContextList = new ArrayList();
	      for (int ii=0; ii<list.size(); ii++) {
	         param = (String) list.get(ii);
			 String[] parts = param.split(" - ");
	         if (parts.length != 2) {
	            Log.debug("invalid naming context: " + param);
	            continue;
	         }

	         int index = -1;
	         String indexStr = parts[0];
	         String value = parts[1];

	         try { index = Integer.parseInt(parts[0]); } catch (NumberFormatException e) { }
	         if (index != ii) Log.debug("invalid naming context index: " + indexStr);
	         Log.debug(value);

	         NamingContext namingContext = (NamingContext) ModelFactory.newInstance(NamingContext.class);
	         namingContext.setParent(activeDirectory);
	         namingContext.setIndex(index);
	         namingContext.setValue(value);
	         namingContextList.add(namingContext);
	      }

	      // Passing a zero-length array makes toArray return a new NamingContext array sized to
	      // the list; with no valid entries the directory gets an empty array, not null.
	      NamingContext[] namingContexts = (NamingContext[]) namingContextList.toArray(new NamingContext[0]);
	      activeDirectory.setNamingContexts(namingContexts);
		
		} catch (Exception e) {
	       // Every exception, including the AgentException thrown for a null session, goes through
	       // wrap before leaving discover.
	       throw AgentException.wrap(e);
		}
	}

}
