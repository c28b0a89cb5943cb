/*
 * Discovers one Domino domain named by the seed and adds it, with its connection records, to a
 * DominoDomainResult. setSeed must run before discover, which reads the seed's IP address and
 * domain name, opens a session client to that address, then builds the domain. Building picks an
 * IIOP server for the domain, or the "*" entry, opens a Notes session through it, and reads the
 * ($Connections) view of names.nsf into DominoConnection objects. The Notes session is kept in a
 * field so that discover's finally block can recycle it on every exit path. Failures while reading
 * single items become warnings on the result rather than errors.
 */
package com.seldelor.discover.agent.app.lotus;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.AbstractAppServerAgent;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.lotus.DominoDomainResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.lotus.DominoDomainSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.DominoIIOPServer;
import com.seldelor.platform.model.topology.app.lotus.DominoConnection;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Profiler;

import java.util.ArrayList;

import lotus.domino.Database;
import lotus.domino.Document;
import lotus.domino.NotesException;
import lotus.domino.Session;
import lotus.domino.View;

/**
 *<br><B>Purpose</B>: An agent which discovers the Domino Domain.<br>
 */
public class DominoDomainAgent extends AbstractAppServerAgent {
        
    /**
     * Set by setSeed. discover uses it with no null check, so setSeed must be called first.
     */
    DominoDomainSeed seed = null;
    
    /**
     * Created in the constructor and replaced only by setResult. Warnings from the IIOP fallback
     * and from item reads are added here.
     */
    DominoDomainResult result = null;
    
    /**
     * Filled at the start of discover. setConnections passes it as the server when opening
     * names.nsf.
     */
    String ip; // in dot notation

    static final Logger logger = LogFactory.getLogger(DominoDomainAgent.class);
    
    Os os = null;
    SessionClient sessionClient;
    /**
     * Stays null until createNotesSession succeeds. setConnections reads it, and discover's
     * finally block recycles it.
     */
    Session notesSession = null; //used for querying the names.nsf database
    //to look for connections for the domain
    
    private String domainName = null;
    
    /**
     * Constructor.
     */
    public DominoDomainAgent() {
        result = new DominoDomainResult();
    }

    /**
     * Init method for the Domino Domain Agent.
     * @param seed An application agent seed.
     */
    public void setSeed(Seed seed) {
        this.seed = (DominoDomainSeed)seed;
    }
    /**
     * Discover method for the Domino Domain Agent.
     * @throw AgentException If any exception occurs while discovering the domain
     * or if there are any errors while creating a session client for the
     * specified server.
     * @throw InterruptedException If the thread running this agent is interrupted.
     */
    public void discover() throws AgentException, InterruptedException {

        try {
            
            IpAddress ipAddress = seed.getIpAddress();
            ip = ipAddress.getDotNotation();
            
            domainName = seed.getDomainName();
            logger.debug("%%% Running Domino Domain Agent for domain " + domainName);
                        
            // A null client ends the run with AgentException E.0, which carries the address.
            sessionClient = SessionClientFactory.createSessionClient(ipAddress);
            
            if (sessionClient == null) {
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "DominoDomainAgent.E.0", new Object[] {ipAddress});   
            }
            
            os = OsFactory.newOs(sessionClient);
            
            DominoDomain domain = getDomain(ipAddress);
            
            result.addDomain(domain);
        }
        catch (AgentException e) {
            logger.error(e.toString(), e);
            throw e;
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
            throw new AgentException(null, InterMessageUtils.getIntactMessage(e));
        }
        finally {
            // Runs on success and on failure. A recycle error is only logged, so it cannot replace
            // the outcome of the try block.
            if (notesSession != null) {
                try {
                    logger.debug("recycling notes session");
                    notesSession.recycle();
                }
                catch (NotesException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
    }
    
    /**
     * Helper method which populates a Domain 
     * as per the data in the seed
     * @param ipAddress Ip address of the server
     * @return A fully populated DominoDomain.
     * @throw exception.AgentException If no IIOP server is found for the domain
     * or for all domains.
     */
    private DominoDomain getDomain(IpAddress ipAddress) throws AgentException {
        
        DominoDomain domain = (DominoDomain) ModelFactory.newInstance(DominoDomain.class);
        String msg;
        domain.setDomainName(domainName);
        // A null domain name throws NullPointerException here, which discover wraps in an
        // AgentException.
        domain.setDomainNameInLowerCase(domainName.toLowerCase());
        
        // Lookup order is the exact domain name first, then the "*" entry. Taking the fallback
        // records warning W.0 on the result, and only when both lookups return null is E.1 thrown.
        IIOPServerFactory instance = IIOPServerFactory.getInstance(seed.getIiopServers(), ipAddress);
        DominoIIOPServer iiopServer = instance.getServer(domainName);
        if (iiopServer == null) {
            msg = "IIOP server is empty for domain " + domainName + " trying for all domains";
            logger.debug(msg);
            msg = InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class, 
            							"DominoDomainAgent.W.0",
            							new Object[] {domainName});
            result.warning(msg);
            iiopServer = instance.getServer("*");    
        }
        if (iiopServer == null) {
            throw new AgentException(
                    DiscoverAgentLocalizedMessages.class,
                    "DominoDomainAgent.E.1",
                    new Object[] {domainName});   
        }
        // A session failure is logged and swallowed. notesSession then stays null, setConnections
        // fails on its first call and logs E.2, and the domain is returned with no connections set
        // instead of aborting discovery.
        try {
            createNotesSession(ipAddress, iiopServer);    
        }
        catch (Exception e) {
            logger.error(e.toString(), e);            
        }
        setConnections(domain); // look up the connection records of the names.nsf
        return domain;
    }
    /**
     * Method that creates a notes session object for this mail server
     */
    private void createNotesSession(IpAddress ipAddress, DominoIIOPServer ser) throws AgentException, AttributeNotSetException, NotesException, AuthException {
        notesSession = IIOPServerFactory.createSession(ser, ipAddress);
    }
        
    /**
     * Helper method which sets connections
     * @param domain The domain to which the connections of names.nsf are added.
     */
    private void setConnections(DominoDomain domain)  {
       // Any exception in this block, such as a null session, database or view, is logged and not
       // rethrown.
       try {
           Profiler p = new Profiler(1);
           String NAMES_NSF = "names.nsf";
           Database db = notesSession.getDatabase(ip, NAMES_NSF);
           logger.debug("In set connections ");
           View v = db.getView("($Connections)");
           Document doc = v.getFirstDocument();
           ArrayList connections = new ArrayList();
           // Each document in the view becomes one DominoConnection whose parent is this domain.
           // Item read failures do not stop the loop, because getInt and getString return -1 or ""
           // and add a warning instead.
           while (doc != null) {
               try { 
                   DominoConnection connection = (DominoConnection) ModelFactory.newInstance(DominoConnection.class);
                   connection.setParent(domain);
                   connection.setConnectionType(getInt(doc, "ConnectionType"));
                   connection.setSource(getString(doc, "Source"));
                   connection.setDestination(getString(doc, "Destination"));
                   connection.setConnectionPriority(getInt(doc, "RepPriority"));
                   connection.setSourceDomain(getString(doc, "SourceDomain"));
                   connection.setDestinationDomain(getString(doc, "DestinationDomain"));
                   connection.setOptionalNetworkAddress(getString(doc, "OptionalNetworkAddress"));
                   connection.setPorts(getString(doc, "PortName"));
                   connections.add(connection);  
               }
               finally {
                   // The next document is fetched even when building the current connection
                   // throws, although such an exception still leaves the loop through the outer
                   // catch.
                   try {
                       doc = v.getNextDocument(doc);   
                   }
                   catch (NotesException e) {
                       logger.error(e.toString(), e);
                   }
               }
             }
            p.collectStats("setConnections");
            logger.debug("# of connections are " + connections.size());
            // Connections are set only after the whole view has been read, so a failure partway
            // through leaves the domain with none set.
            domain.setDominoConnections(
                        (DominoConnection []) (connections.toArray(new DominoConnection[0])));
       }
       catch (Exception e) {
            // Reached when names.nsf or its view cannot be read. The domain is still returned by
            // getDomain.
            logger.error(DiscoverAgentLocalizedMessages.getString("DominoDomainAgent.E.2"));
           //this exception can occur, so we eat up this exception.
           logger.error(e.toString(), e);
       }
    }
    
    
    /**
     * True for null or for text that is only whitespace.
     */
    private boolean emptyString(String database) {
        boolean emptyString = (database == null || database.trim().equals("")) ;
        return emptyString;
    }
    private String getString(Document doc, String s) {
        return getObjectAsString(doc, s);
    }
    private String getObjectAsString(Document doc, String s) {
        try {
            if (doc == null) {
                return "";
            }
            // getItemValue returns the item's value list, whose string form is bracketed. For
            // example, one value "Hub" gives "[Hub]", which becomes "Hub"; two values give "a, b";
            // and an empty list gives "[]", which becomes "".
            String str = String.valueOf(doc.getItemValue(s));
            if (!emptyString(str)) {
                if (str.startsWith("[")) {
                    str = str.substring(1);
                }
                if (str.endsWith("]")) {
                    int len = str.length();
                    str = str.substring(0, len - 1);
                }
            }
            return str;
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
            // Failure here gives "" for the field and adds a warning to the result; it does not
            // raise an error.
            result.warning(e.getMessage());
            return "";
        }
    }
    private int getInt(Document doc, String s) {
        try {
            logger.debug("Dealing with string " + s);
            if (doc == null) {
                // -1 stands for both a null document and a failed read, so callers cannot tell
                // either case from a stored -1.
                return -1;
            }
            int val = doc.getItemValueInteger(s);
            logger.debug("Int value is " + val);
            return val;
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
            result.warning(e.getMessage());
        }    
        return -1;
    }
    
    
    /**
     * @return the result.
     * @see com.seldelor.discover.result.Result
     */
    public Result getResult() {
        return result;
    }

    /**
     * @param result The Result to set
     */
    public void setResult(Result result) {
        // Throws ClassCastException for any Result that is not a DominoDomainResult.
        this.result = (DominoDomainResult) result;
    }
    
    /**
     * This agent discovers no application descriptors.
     */
	public void discoverAppDescriptors() {
	}

}
