/*
 * Builds and caches a lookup from Domino domain name to the IIOP servers that serve it, so callers
 * can pick a server for a domain. getInstance returns one shared instance and runs init, which
 * fills the map only while it is still empty. For each configured server, handleServer opens a
 * session through createSession, reads that server's document from the ($Servers) view of
 * names.nsf, and files the server under its Domain item and under "*". getServer then hands back
 * one entry of a domain's list, picked at random when there are several. Setup errors are logged,
 * not thrown, so an unreachable server is simply left out of the map.
 */
package com.seldelor.discover.agent.app.lotus;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.DominoIIOPServer;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.DominoServerAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lotus.domino.Database;
import lotus.domino.Document;
import lotus.domino.NotesException;
import lotus.domino.NotesFactory;
import lotus.domino.Session;
import lotus.domino.View;

public class IIOPServerFactory
{
	/**
	 * Shared instance, created on the first getInstance call and reused afterwards.
	 */
	private static IIOPServerFactory self = null;

	private static final Logger logger = LogFactory.getLogger(IIOPServerFactory.class);
	/**
	 * Keys are lower-cased domain names plus "*"; values are ArrayLists of DominoIIOPServer.
	 */
	private Map domainMap = new HashMap(5);
	
	public static IIOPServerFactory getInstance(DominoIIOPServer[] iiopServers, IpAddress ipAddress)
	{
		if(self == null)
		{
			self = new IIOPServerFactory();
		}
			// Runs on every call, but init does nothing once the map has entries, so later server
			// arrays are ignored; if an earlier call added nothing, this call tries again.
			self.init(iiopServers, ipAddress);
		return self;
	}
	
	private IIOPServerFactory()
	{
		
	}
	
	private synchronized void init(DominoIIOPServer[] iiopServers, IpAddress ipAddress)
	{
		if(domainMap.isEmpty())
		{
			logger.debug("Domains are not initalized yet.");
			try
			{
				if(iiopServers != null)
				{
					for(int i=0 ; i < iiopServers.length ; i++)
					{
						DominoIIOPServer server = iiopServers[i];
						handleServer(server,ipAddress);
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(),e);
			}
			
		}
		else
		{
			logger.debug("Domains have been initialized.");
		}
	}

	
	/**
	 * Tries each Domino credential stored for the address, in order, until NotesFactory returns a
	 * session. Failed attempts are logged and the next credential is tried; the result is null if
	 * the list is empty or every attempt fails. A missing credential list raises AgentException
	 * instead.
	 */
	public static Session createSession(DominoIIOPServer server, IpAddress ipAddress)
		throws AttributeNotSetException, NotesException, AgentException, AuthException
	{
		// 17 is the auth type used for Domino servers
		ArrayList auths = AuthManager.getAuth(AuthManager.DOMINOAUTH, ipAddress);
		if (null == auths)
			throw new AgentException(DiscoverAgentLocalizedMessages.class, "IIOPServerFactory.E.0");
		String ip = server.getName();
		String ssl = server.getSSL();
		String userName;
		String password;
		Session session = null;
		// Iterates over a shallow copy rather than the list held by AuthManager.
		auths = (ArrayList) (auths).clone();
		Iterator it = auths.iterator();
		while(it.hasNext()) {
			DominoServerAuth dominoServerAuth = (DominoServerAuth) it.next();
			userName = dominoServerAuth.getUserName();
			password = dominoServerAuth.getPassword();
			try{
				// Only the exact, case-sensitive text "true" selects SSL; any other value,
				// including null, gives a plain session.
				if("true".equals(ssl))
				{
					logger.debug("Creating a SSL session");
					String[] options = {"-ORBEnableSSLSecurity"};
					session=NotesFactory.createSession(ip,options,userName,password);
				}
				else
				{
					logger.debug("Creating a non-SSL session");
					session = NotesFactory.createSession(ip,userName,password);
					logger.debug("Session is " + session);
				}
			}catch(Exception e){
				logger.error(e.toString(), e);
				continue;
			}
			// Reached only after a successful createSession, because the catch block continues to
			// the next credential.
			break;
		}
		return session;
	}
	
	private void handleServer(DominoIIOPServer server, IpAddress ipAddress) throws AgentException
	{
		Session session = null;
		try
		{
			String ip = server.getName();
			session = createSession(server, ipAddress);
			if(session == null)
			{
				String error = DiscoverAgentLocalizedMessages
					.getFormattedString("IIOPServerFactory.E.1", new Object[] { server.getName() });
				logger.error(error);
				return;
			}
			logger.debug("Opening names.nsf");
			Database db = session.getDatabase(ip, "names.nsf");
			if(!db.isOpen())
			{
				logger.debug("Opening database");
				db .open();
			}
			View vw = db.getView("($Servers)");
			String serverName = session.getServerName();
			logger.debug("Server to get is " + serverName);
			// The ($Servers) view is keyed by the server name the session reports, not by the
			// address used to connect.
			Document doc = vw.getDocumentByKey(serverName);
			// Gives "" when no document matched, so an unknown server ends up under "*".
			String domainName = getString(doc, "Domain");
			logger.debug("Domain name is " + domainName);
			if(domainName == null || domainName.trim().equals(""))
			{
				domainName = "*";
			}
			addServerToMap(domainName,server);				
			// Keeps each server in the "*" list just once, even when its own domain is blank or
			// "*".
			if(!"*".equals(domainName))
			{
				logger.debug("Adding the IIOP server to * domain as well");
				addServerToMap("*",server);	
			}	
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
		finally
		{
			// The session is recycled on both success and failure so its Notes resources are
			// released.
			if(session != null)
			{
				try
				{
					session.recycle();
				}
				catch (NotesException e)
				{
					logger.error(e.toString(),e);
				}
			}
		}
	}
	
	/**
	 * Lower-casing the key makes lookups from getServer case-insensitive; adding the same server
	 * again appends a second entry.
	 */
	private void addServerToMap(String domainName, DominoIIOPServer server)
	{
		String lowerCaseDomainName = domainName.toLowerCase();
		ArrayList l = (ArrayList)domainMap.get(lowerCaseDomainName);
		if(l == null)
		{
			logger.debug("Creating a new list for domain " + lowerCaseDomainName);
			l = new ArrayList(4)	;
		}
		l.add(server);	
		domainMap.put(lowerCaseDomainName, l);
	}
	
	/**
	 * Blank or null names map to "*"; returns null when the domain has no list or an error occurs.
	 */
	public DominoIIOPServer getServer(String domainName)
	{
		logger.debug("Getting IIOP server for domain " + domainName);
		try
		{
			if(domainName == null || domainName.trim().equals(""))
			{
				logger.debug("DomainName is empty, using *");
				domainName = "*";
			}
			String lowerCaseDomainName = domainName.toLowerCase();
			List l = (List)domainMap.get(lowerCaseDomainName);
			if(l != null && !l.isEmpty())
			{
				logger.debug("List is not empty");
				int size = l.size();
				if(size == 1)
				{
					DominoIIOPServer server = ((DominoIIOPServer)l.get(0));
					logger.debug("Returning server " + server);
					return server;
				}
				// Get a random element
				double r = Math.random()*size;
				int element = (int)r;
				if(element > size)
				{
					element = element - size;
				}
				logger.debug("Random element to get is " + element);
				
				// If the random element cannot be read, fall back to the first one
				DominoIIOPServer server = null;
				try
				{
					server = ((DominoIIOPServer)l.get(element));
				}
				catch(Exception e)
				{
					logger.error(e.toString(),e);
					server = ((DominoIIOPServer)l.get(0));					
				}
				logger.debug("returning " + server.getName());
				return server;
			}			
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
		
		logger.debug("getServer returning null");
		return null;
	}
    
    
    private String getString(Document db, String attr) {
    	return getObjectAsString(db, attr);
    }
    
       
    /**
     * Return the item value as a string, without surrounding brackets.
     * @param   db   The current document.
     * @param   name    The name of the item.
     * @return  A non null string.
     */
    private String getObjectAsString(Document db, String name) {
        try {
            String str = "";

            if(db == null) return str;
            Object itemValue = db.getItemValue(name);
            str = String.valueOf(itemValue);
            
            // the item returned is typically an array
            if (!emptyString(str))
            {
            	if(str.startsWith("["))
            	{
            		str = str.substring(1);
            	}
            	
            	if(str.endsWith("]"))
            	{
            		int n = str.length();
            		str = str.substring(0,n-1);
            	}
            }
            
            return str;
        } catch (Exception e) {
        	logger.error(e.toString(),e);
            return "";
        }
    }
    
    /**
     * True for null or whitespace-only text.
     */
    private boolean emptyString(String s) {
        boolean result = ( s==null || s.trim().equals("") );
        return result;
    }
}
