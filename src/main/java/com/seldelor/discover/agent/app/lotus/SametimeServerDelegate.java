/*
 * Fills in the Sametime part of a discovered Domino server from the Windows registry.
 * setSametimeServer reads the Sametime registry key through the Os and flattens it into a map of
 * slash-separated paths to string values with WindowsAgentUtils.discoverKey. It then attaches a
 * new SametimeServer to the DominoServer, and setInfoFromRegistry sets its top-level fields and
 * builds CommunityServer and MeetingServer children from their own subkeys. Each problem it
 * handles (a registry that cannot be queried, an empty key, an exception) becomes a warning on the
 * Result instead of a thrown error. The community and meeting parts fail separately, so one can be
 * missing while the other is set.
 */
package com.seldelor.discover.agent.app.lotus;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.util.WindowsAgentUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.CommunityServer;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.MeetingServer;
import com.seldelor.platform.model.topology.app.lotus.SametimeServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;

import java.util.Map;

public class SametimeServerDelegate
{
    
    private static final Logger logger = 
        LogFactory.getLogger(SametimeServerDelegate.class);
        

	void setSametimeServer(Os os, Result result, DominoServer server, IpAddress ipAddress, BindAddress bindAddress) 
	{
    	try{
    		// Checked before any query; when false, only a warning is recorded and the server gets
    		// no Sametime object.
    		boolean registryCanBeQueried = os.getRegistryCanBeQueried();
			if(!registryCanBeQueried)
			{
				String warningMessage = InterMessageUtils.getString(
					DiscoverAgentLocalizedMessages.class, "SametimeServerDelegate.W.0");
				result.warning(warningMessage);
				return;
			}
    		String softwareXML = os.queryRegistry("HKLM\\SOFTWARE\\Lotus\\Sametime");
            logger.debug("SoftwareXML for Sametime is " + softwareXML);
            Map softwareMap = WindowsAgentUtils.discoverKey(softwareXML);
            // An empty map means nothing was found under the key; the server is left without a
            // Sametime object and the warning names the address.
            if(softwareMap.isEmpty())
            {
                logger.error(DiscoverAgentLocalizedMessages
                		.getString("SametimeServerDelegate.E.0"));
                String warningMessage = InterMessageUtils
		            .getFormattedString(DiscoverAgentLocalizedMessages.class, 
		                "SametimeServerDelegate.W.1", new Object[]{ipAddress});
                result.warning(warningMessage);
                return;
            }
            
			// The object is attached to the server before its fields are read, so if
			// setInfoFromRegistry throws partway, the server keeps a partly filled object and
			// warning W.2 is added.
			SametimeServer supportedApp = (SametimeServer)
				ModelFactory.newInstance(SametimeServer.class);
            // now set this in DominoServer Object
            supportedApp.setParent(server);
            server.setSametimeServerObject(supportedApp);
            setInfoFromRegistry(supportedApp, softwareMap, result);
            // Set only when present, so a missing Path value leaves the object's existing path
            // unchanged.
            String path = getValue(softwareMap, "/Path");
            logger.debug("Path is " + path);
            if(path != null)
            {
                supportedApp.setPath(path);
            }                  
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
			String warningMessage = InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class,
				"SametimeServerDelegate.W.2");
			result.warning(warningMessage);
		}        
	}

	/**
	 * Vendor and product names are fixed strings; the product version is taken from the Community
	 * Server subkey, and top-level values are set only when present.
	 */
	private void setInfoFromRegistry(SametimeServer sametime, Map softwareMap, Result result)
		throws Exception
	{
		sametime.setVendorName("IBM");
		sametime.setProductName("Lotus Domino Sametime Server");
		
		String key = "/Community Server/Version";
		String productVersion = getValue(softwareMap, key);
		logger.debug("%%% productVersion = " + productVersion);
		if(productVersion != null)
		{
			sametime.setProductVersion(productVersion);
		}

		String launchMeetingCenter = getValue(softwareMap, "/LaunchMeetingCenter");
		logger.debug("LaunchMeetingCenter " + launchMeetingCenter);
		if(launchMeetingCenter != null)
		{
			try
			{
				// The value must be decimal integer text such as "1"; anything else is logged at
				// info level and the field stays unset.
				int lmc = Integer.parseInt(launchMeetingCenter);
				sametime.setLaunchMeetingCenter(lmc);
			}
			catch(NumberFormatException e)
			{
				logger.info(DiscoverAgentLocalizedMessages
								.getString("SametimeServerDelegate.I.0"));
			}
		}
		String httpPath = getValue(softwareMap, "/HTTPPath");
		if(httpPath != null)
		{
			sametime.setHTTPPath(httpPath);
		}

		// Community and meeting parts each catch their own errors, so a failure in the first does
		// not stop the second.
		setCommunityServer(result, softwareMap, sametime);
		
		setMeetingServer(result, softwareMap, sametime);

	}
	
	/**
	 * Returns null when the key is absent; the cast assumes every value in the map is a String.
	 */
	private String getValue(Map softwareMap, String key)
	{
		String value =(String) softwareMap.get(key);
		logger.debug("for key " + key + " value is " + value);
		
		return value;
	}
	
	/**
	 * Unlike the top-level fields, these setters receive null for absent values. The child is
	 * attached to the Sametime object only after every field is set, so an exception leaves it
	 * without a community server and records warning W.3.
	 */
	private void setCommunityServer(Result result, Map softwareMap, SametimeServer sametime)
	{
		try
		{
			CommunityServer communityServer = (CommunityServer)
				ModelFactory.newInstance(CommunityServer.class);
			communityServer.setParent(sametime);
			String key = null;
			key = "/Community Server/CGIPath";
			communityServer.setCGIPath(getValue(softwareMap, key));
			key = "/Community Server/HTTPPath";
			communityServer.setHTTPPath(getValue(softwareMap, key));
			key = "/Community Server/Launcher";
			communityServer.setLauncher(getValue(softwareMap, key));
			key = "/Community Server/Path";
			communityServer.setPath(getValue(softwareMap, key));
			key = "/Community Server/Version";
			communityServer.setProductVersion(getValue(softwareMap, key));
			sametime.setCommunityServer(communityServer);
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
			String warningMessage = InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class, 
				"SametimeServerDelegate.W.3");
			result.warning(warningMessage);
		}
	}
	
	/**
	 * Built like the community server: on an exception the new object is never attached and
	 * warning W.4 is recorded.
	 */
	private void setMeetingServer(Result result, Map softwareMap, SametimeServer sametime)
	{
		try
		{
			MeetingServer meetingServer = (MeetingServer)
				ModelFactory.newInstance(MeetingServer.class);
			meetingServer.setParent(sametime);
			String key = null;
			key = "/MeetingServer/ApplicationPath";
			meetingServer.setApplicationPath(getValue(softwareMap, key));
			key = "/MeetingServer/BasePath";
			meetingServer.setBasePath(getValue(softwareMap, key));
			key = "/MeetingServer/Configurations";
			meetingServer.setConfigurations(getValue(softwareMap, key));
			key = "/MeetingServer/Launcher";
			meetingServer.setLauncher(getValue(softwareMap, key));
			key = "/MeetingServer/LogFileEnabled";
			try
			{
				// Integer.parseInt throws NumberFormatException for null or non-numeric text, so a
				// missing LogFileEnabled value is logged and skipped while the remaining fields
				// are still read.
				int logEnabled = Integer.parseInt(getValue(softwareMap, key));
				meetingServer.setLogFileEnabled(logEnabled);
			}
			catch(NumberFormatException e)
			{
				logger.error(e.toString(), e);
			}
			key = "/MeetingServer/LogFileName";
			meetingServer.setLogFileName(getValue(softwareMap, key));
			key = "/MeetingServer/RootFilePath";
			meetingServer.setRootFilePath(getValue(softwareMap, key));
			key = "/MeetingServer/ServerName";
			meetingServer.setServerName(getValue(softwareMap, key));
			key = "/MeetingServer/Toolkits";
			meetingServer.setToolkits(getValue(softwareMap, key));
			key = "/MeetingServer/Version";
			meetingServer.setProductVersion(getValue(softwareMap, key));

			sametime.setMeetingServer(meetingServer);
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
			String warningMessage = InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class, 
				"SametimeServerDelegate.W.4");
			result.warning(warningMessage);
		}
	}
}
