/*
 * Collects a CiscoWorks inventory export by posting an XML payload to the /rme/cwcli servlet on
 * the seed's host. discover requires a configuration set through setConfiguration. It then fetches
 * CiscoWorks credentials for the seed address from AuthManager and tries them in turn through
 * doPost until one yields a result, which is flagged as the 4.0.5 variant. doPost builds the
 * payload with createXMLPayLoad and sends it with postXML, which wraps the response body in a
 * CiscoResult root element. If there are no credentials, the result stays null and no error is
 * raised; if every credential fails, an AgentException is thrown.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.CiscoWorksResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.CiscoWorksSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.configuration.ConfigurationException;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.CiscoWorksAuth;
import com.seldelor.platform.util.Base64Encoder;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;

/**
 * Agent that collects data from CiscoWorks using it's native interface. This agent is responsible for only collecting
 * the data.
 */
public class CiscoWorks405Agent extends AbstractAgent implements Configurable {

    private static final Logger LOG = LogFactory.getLogger(CiscoWorks405Agent.class);

    private static final String EXPORT_SERVLET = "/rme/cwcli";

    /**
     * Connection timeout in milliseconds, as passed to HttpClient.setConnectionTimeout. It is used
     * when the configuration gives no positive timeout.
     */
    private static final int DEFAULT_HTTP_TIMEOUT = 10000;

    /**
     * Seed for this Agent
     */
    private CiscoWorksSeed seed_;

    /**
     * Result for this Agent
     */
    private CiscoWorksResult result_;
    
    /**
     * Configuration for this Agent
     */
    private CiscoWorksAgentConfiguration configuration_;

    /**
     * Seed setter for this Agent
     * 
     * @param seed
     */
    public void setSeed(Seed seed) {
        this.seed_ = (CiscoWorksSeed) seed;
    }

    /**
     * Invoked to initiate the retrieval of a Cisco Work's 4.0.5 XML dump via the cwcli export tool
     * 
     * @throws AgentException
     * @throws InterruptedException 
     */
    public void discover() throws AgentException, InterruptedException {
        CiscoWorksAuth auth = null;        

        // Checked before any request because postXML reads the timeout from the configuration.
        if (configuration_ == null){
            throw new AgentException(DiscoverAgentLocalizedMessages.class,"CiscoWorksAgent.E.0");
        }                               
        
        try{
            ArrayList auths = AuthManager.getAuth(AuthManager.CISCOWORKSAUTH, this.seed_.getIpAddress());

            // Having no credentials is not an error. result_ is cleared so getResult returns null
            // and discover returns normally.
            if (auths == null || auths.size() == 0) {
                this.result_ = null;
                LOG.info(DiscoverAgentLocalizedMessages.getString("CiscoWorksAgent.I.0"));
               
                // it's OK if we don't have any auth
            }else {
                
                // Credentials are tried in list order, and the first one that produces a non-null
                // result wins. A doPost that throws an AgentException ends the loop at once,
                // because only AuthException is caught here.
                for (Iterator iter = auths.iterator(); iter.hasNext();) {
                    auth = (CiscoWorksAuth) iter.next();
                       
                    this.result_ = doPost(auth);
                    
                    if (this.result_ != null){
                        this.result_.setIs405Version(true);
                        break;
                    }                                       
                }
                
                if (this.result_ == null){
                    // None of the authentication credentials worked - throw an exception
                    throw new AgentException(DiscoverAgentLocalizedMessages.class,"CiscoWorksAgent.E.1");
                }
            }
                        
        } catch (AuthException e) {
            // AuthManager failures are rewrapped with the original message text and cause, and
            // with no message bundle class.
            throw new AgentException(null,InterMessageUtils.getIntactMessage(e), e);
        }
        
    }
    
    /**
     * Performs the actual post to the CiscoWorks Server
     * 
     * @param auth
     * @return
     * @throws AgentException
     */
    protected CiscoWorksResult doPost(CiscoWorksAuth auth ) throws AgentException {
        String result = "";

        try {
            // The host part of the URL comes from the seed's toString, not from its IP address
            // accessor.
            result = this.postXML("http://" + this.seed_ + EXPORT_SERVLET, this.createXMLPayLoad(auth.getUserName(),
                    auth.getPassword(), "cwcli export inventory "));

            LOG.debug("##############################");
        } catch (Exception ce) {
            // Any failure in building or sending the request is logged and turned into null, so
            // discover moves on to the next credential. This includes a non-200 status and a
            // CwExportError element.
            LOG.error(ce);
            return null;
        }    
       
        // A reply that arrives but contains this error comment is treated differently from a
        // transport failure. It throws, which ends discover without trying further credentials.
        if (result.indexOf("<!-- <cwexport> * ERROR") != -1) {
            throw new AgentException(DiscoverAgentLocalizedMessages.class,"CiscoWorksAgent.E.2");

        }
        
        return new CiscoWorksResult(result);
      
    }

    /**
     * Get result
     * 
     * @return result
     */
    public Result getResult() {
        return result_;
    }

    /**
     * @see com.seldelor.discover.agent.Agent#setResult(com.seldelor.discover.result.Result)
     */
    public void setResult(Result result) {
        result_ = (CiscoWorksResult) result;

    }

    /**
     * Creates the XML the is POSTed to sever for ciscoworks
     * 
     * @param username
     * @param password
     * @param command
     * @return
     */
    private String createXMLPayLoad(String username, String password, String command) {

        StringBuffer sb = new StringBuffer();

        sb.append("<payload>\n");
        sb.append("        <username>" + CiscoWorksAgent.escapeXml(username) + "</username>\n");
        // The username is XML-escaped with the shared escapeXml helper, and the password is
        // Base64-encoded from its bytes in the platform default charset. Both appear twice: once
        // in their own elements and again inside the command element as -u and -p arguments. For
        // the command "cwcli export inventory " the element reads "cwcli export inventory  -u name
        // -p <encoded> -device % ".
        byte[] pw = password.getBytes();
        sb.append("        <password>" + Base64Encoder.encode(pw) + "</password>\n");
        sb.append("        <command>" + command + " -u " + CiscoWorksAgent.escapeXml(username) + " -p " + Base64Encoder.encode(pw)
                + " -device % </command>");
        sb.append("</payload>\n");
        return sb.toString();
    }

    /**
     * Used to actually do the HTTP POST
     * 
     * @param url
     * @param xml
     * @return
     */
    private String postXML(String url, String xml) throws Exception {

        StringBuffer sb = null;
        PostMethod post = null;
        HttpClient client = null;

        post = new PostMethod(url);

        post.setRequestBody(xml);
        // The declared length is the string's character count. It equals the byte count only while
        // every character fits in one byte of the ISO-8859-1 charset named in the header.
        post.setRequestContentLength(xml.length());
        post.setRequestHeader("Content-type", "text/xml; charset=ISO-8859-1");

        client = new HttpClient();
        
        // A configured timeout is used only when it is present and greater than zero. Otherwise
        // the default applies; for example, a configured 0 gives 10000.
        if (this.configuration_.hasHttpTimeout() && this.configuration_.getHttpTimeout() > 0){
            client.setConnectionTimeout(this.configuration_.getHttpTimeout());
        } else {
            client.setConnectionTimeout(DEFAULT_HTTP_TIMEOUT);
        }
       
        try {
            LOG.debug("Executing post on URL: " + url);

            int result = client.executeMethod(post);
            LOG.debug("Response status code: " + result);

            // Only status 200 counts as success. Any other status is thrown as an exception
            // carrying the code, and doPost turns that into null.
            if (result == 200) {
               
                LOG.info(DiscoverAgentLocalizedMessages.getString("CiscoWorksAgent.I.1"));
               
                sb = new StringBuffer();

                // Wrap the response in a root element
                sb.append("<CiscoResult>");
                sb.append(post.getResponseBodyAsString());
                sb.append("</CiscoResult>");

                if (LOG.isDebugEnabled()) {
                    LOG.debug("response output=\n" + sb.toString());
                }

                // The check runs on the wrapped body, so an export error element anywhere in it
                // fails the request even with status 200.
                if (sb.indexOf("<CwExportError>") != -1) {
                    LOG.error(sb.toString());
                    throw new Exception(DiscoverAgentLocalizedMessages.getString("CiscoWorksAgent.E.4"));
                }

                return sb.toString();
            } else {
                throw new Exception(DiscoverAgentLocalizedMessages.getFormattedString("CiscoWorksAgent.E.3", new Object[]{Integer.valueOf(result)}));
                
            }
        } finally {
            // Runs on every path, success or exception, so the connection is released after each
            // post.
            post.releaseConnection();
        }
    }

    /**
     * @see com.seldelor.platform.configuration.Configurable#getConfigurationClass()
     */
    public Class getConfigurationClass() {       
        return CiscoWorksAgentConfiguration.class;
           
    }

    /**
     * @see com.seldelor.platform.configuration.Configurable#getConfiguration()
     */
    public Configuration getConfiguration() {        
        return this.configuration_;
    }

    /**
     * @see com.seldelor.platform.configuration.Configurable#setConfiguration(com.seldelor.platform.model.Configuration)
     */
    public void setConfiguration(Configuration configuration) throws ConfigurationException {
        this.configuration_ = (CiscoWorksAgentConfiguration)configuration;
        
    }

}
