/*
 * Finds an LDAP server at the seed's bind address and reports it as an LDAPSAP service access
 * point. discover tries each LDAP credential that AuthManager returns for the address with a
 * simple JNDI bind until one succeeds. It then searches only the cn=monitor entry and copies the
 * version, threads and totalconnections attributes into the access point, which goes into a
 * ServiceAccessResult. setSeed must supply a TcpPortSeed first, and the finally block closes the
 * search results and the context on every path.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.ServiceAccessResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.TcpPortSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.LDAPSAP;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.LdapAuth;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * The Ldap <code>Agent</code> looks for a ldap server and sets the information in the
 * result.
 *
 * @see ServiceAccessResult
 */
public class LdapAgent
    extends AbstractAgent
{

    private Logger LOG = LogFactory.getLogger(LdapAgent.class);
    /**
     * Stays null when setSeed gets another seed type; discover then throws NullPointerException,
     * which none of its catch blocks handle.
     */
    private BindAddress bindAddress_;
    private ServiceAccessResult result_;
    /**
     * Matches every object; with object scope the search returns at most the base entry itself.
     */
    private final static String MY_FILTER = "(objectClass=*)";
    private final static String MY_SEARCHBASE = "cn=monitor";    
 
    public void setSeed(Seed seed) {
    	try {
    		bindAddress_ = ((TcpPortSeed)seed).getBindAddress();
    	} catch (ClassCastException ex) {
    		LOG.error(DiscoverAgentLocalizedMessages.getString("LdapAgent.E.0"));
    	}
    }

    /**
     *  Perform the server discovery
     *
     */
    
    public void discover()
        throws AgentException
    {
	String hostPort = null;
	DirContext ctx = null;
	NamingEnumeration results = null;
	try
	{
	    int port = bindAddress_.getPortNumber();
	    String ip = bindAddress_.getIpAddress().getDotNotation();
        hostPort = ip + ":" + port;
        String url = "ldap://" + hostPort;
        String principal = null;
        String credentials = null;
	    LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("LdapAgent.I.0",new Object[] {hostPort, url}));
	    boolean loginSuccess = false;
	    // A null list skips the loop, so loginSuccess stays false and discovery fails with E.1.
	    ArrayList authList = AuthManager.getAuth(AuthManager.LDAPAUTH, bindAddress_.getIpAddress());

	    // Loop through all the auths and try them one at a time
	    if (authList != null) {
	    	Iterator it = authList.iterator();
	    	while (it.hasNext()) {
	    		LdapAuth auth = (LdapAuth)it.next();
			    // A new environment for each attempt, so one credential's settings never carry
			    // over to the next.
			    Hashtable env = new Hashtable();
                principal = auth.getUserName();
                credentials = auth.getPassword();           
		
			    env.put(Context.INITIAL_CONTEXT_FACTORY,"com.sun.jndi.ldap.LdapCtxFactory");
			    env.put(Context.PROVIDER_URL, url);
			    env.put(Context.SECURITY_AUTHENTICATION, "simple");
			    env.put(Context.SECURITY_PRINCIPAL, principal);
			    env.put(Context.SECURITY_CREDENTIALS,credentials);
                LOG.debug("LdapAgent trying principal=" + principal +
			                   " credentials=" + StringUtils.obscure(credentials));
			    // Only authentication and invalid-name failures move on to the next credential;
			    // any other NamingException, such as a refused connection, leaves the loop and
			    // ends in the outer catch as E.3.
			    try {
				    ctx = new InitialDirContext(env);
			        loginSuccess = true;
			        // The first credential that binds wins, and its open context is kept for the
			        // search.
			        break;
			    } catch (AuthenticationException ex) {
			        LOG.debug("LdapAgent: " + ex.toString());
		        } catch (InvalidNameException ex) {
		            LOG.debug("LdapAgent: " + ex.toString());
		        }
		    }
	    }
	    if (!loginSuccess) {
	        throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "LdapAgent.E.1");
	    }
	    // A failed search is logged and not thrown; results stays null and the access point is
	    // still reported, named "unknown ldap".
	    try {
	        SearchControls constraints = new SearchControls();
		    constraints.setSearchScope(SearchControls.OBJECT_SCOPE);
		    results = ctx.search(MY_SEARCHBASE, MY_FILTER, constraints);
	        LOG.debug("LdapAgent: results = " + results);
	    } catch (NamingException ex) {
	        LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("LdapAgent.E.2",
                                                                        new Object[] {hostPort}),ex);
	    }
	    LDAPSAP ldapsap = (LDAPSAP) ModelFactory.newInstance(LDAPSAP.class);
        ServiceAccessPoint[] saps = new ServiceAccessPoint[1];
	    // The name depends only on whether the search returned an enumeration, not on what it
	    // holds.
	    ldapsap.setName(results == null ? "unknown ldap" : "iplanet ldap");
        saps[0] = ldapsap;
	    ldapsap.setBindAddress(bindAddress_);
	    // Only the first entry is read, which is all that object scope can return.
	    if (results != null && results.hasMore())
	    {
		    SearchResult res = (SearchResult) results.next();
		    Attributes attrs = res.getAttributes();
		    // IDs are compared case-sensitively and only each attribute's first value is used; a
		    // non-numeric threads or totalconnections value throws NumberFormatException, which no
		    // catch here handles.
		    for(NamingEnumeration enums = attrs.getAll(); enums.hasMoreElements(); )
		    {
		        Attribute attr = (Attribute) enums.next();
		        if(attr.getID().equals("version"))
		        {
			        String version = (String) attr.get();
			        ldapsap.setLDAPVersion(version);
			        ldapsap.setProductVersion(version);
			        continue;
		        }
		        if(attr.getID().equals("threads"))
		        {
			        ldapsap.setThreads(Integer.parseInt((String)attr.get()));
			        continue;
		        }
		        if(attr.getID().equals("totalconnections"))
		        {
			        ldapsap.setTotalConnections(Integer.parseInt((String)attr.get()));
		        }
		    }
	    }
	    // Now set the result object.
        result_ = new ServiceAccessResult(ldapsap);
	}
	catch (AuthException ex) {
	    // Credential lookup failures are passed on with the original message and cause.
	    throw new AgentException(ex.getMessage(), ex);
	}
    catch (NamingException ex)
	{
	    LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("LdapAgent.E.2",
                                                                    new Object[] {hostPort}),ex);
	    // Reached for naming failures outside the per-credential catches, including the binding
	    // attempts themselves and reading the search results.
	    throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                 "LdapAgent.E.3", new Object[] {ex.toString()}, ex);
	}
    catch (AttributeNotSetException ex)
    {
	LOG.error(DiscoverAgentLocalizedMessages.getString("LdapAgent.E.4"),ex);
	throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                 "LdapAgent.E.5", ex);
    }
    finally
    {
	// The enumeration is closed before the context it came from; close failures are only logged so
	// they cannot hide the exception already in flight.
	if (results != null) {
	    try {
	        results.close();
	    } catch (NamingException ex) {
	        LOG.debug("LdapAgent: " + ex.toString());
	    }
	}
	if (ctx != null) {
	    try {
	        ctx.close();
	    } catch (NamingException ex) {
	        LOG.debug("LdapAgent: " + ex.toString());
	    }
	}
    }
    }

    public Result getResult() {
	// Null until a discover call has completed without throwing.
	return result_;
    }
    
	public void setResult(Result result) {
		result_ = (ServiceAccessResult)result;
	}

}
