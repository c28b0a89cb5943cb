/*
 * Connects to a CIM server on the host of the session seed, in the fixed namespace /root/emc, and
 * walks every CIM_FibrePort instance it returns. Any CIMException during discovery becomes an
 * AgentException. setSeed must run before discover, because discover reads the session from seed_.
 * The result and configuration accessors only store or return fields.
 */
package com.seldelor.discover.agent.dev.san;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.configuration.ConfigurationException;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Configuration;

import java.util.Enumeration;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMNameSpace;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.client.CIMClient;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;

/**
 * Obtain storage information from a storage array.
 *
 */
public class ArrayAgent extends AbstractAgent implements Configurable
{
    private static final Logger LOG = LogFactory.getLogger(ArrayAgent.class);

    /**
     * Only setSeed assigns this field, and discover dereferences it without a check.
     */
    private SessionSeed seed_;
    private Configuration configuration_;
    private Result result_;

    public void setSeed(Seed seed)
    {
        // instanceof is false for null, so a null seed is rejected just like a seed of the wrong
        // type.
        if (seed instanceof SessionSeed)
        {
            seed_ = (SessionSeed)seed;
        }
        else
        {
            LOG.debug("SessionSeed expected");
            throw new IllegalArgumentException(DiscoverAgentLocalizedMessages.getString("ArrayAgent.E.0"));
        }
    }

    public void discover() throws AgentException, InterruptedException
    {
        CIMNameSpace cns = new CIMNameSpace(seed_.getSession().getHost(), "/root/emc");
        UserPrincipal up = new UserPrincipal("USERNAME_PLACEHOLDER");
        PasswordCredential pc = new PasswordCredential("PASSWORD_PLACEHOLDER");
        CIMClient cc = null;
        try
        {
            // cc is assigned inside the try, so finally closes it only if construction succeeded.
            cc = new CIMClient(cns, up, pc);
            CIMObjectPath portPath = new CIMObjectPath("CIM_FibrePort");
            cc.getClass(portPath, true, true, true, null);
            Enumeration ports = cc.enumerateInstances(portPath);
            // Instances are only counted in the debug log; nothing is kept from them.
            while (ports.hasMoreElements())
            {
                LOG.debug("One more element");
                ports.nextElement();
            }
            LOG.debug("Miracle, it worked");
        }
        catch (CIMException e)
        {
            e.printStackTrace();
            // The caller sees the original CIMException as the cause of the AgentException.
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "ArrayAgent.E.1", e);
        }
        finally
        {
            if (cc != null)
            {
                try
                {
                    cc.close();
                }
                catch (CIMException e)
                {
                    // A failure to close is logged and swallowed, so it cannot replace an
                    // exception already leaving the try block.
                    LOG.debug("Could not close CIM client");
                }
            }
        }
    }

    public Result getResult()
    {
        // Returns whatever setResult stored; discover never assigns it, so it stays null unless a
        // caller sets it.
        return result_;
    }

    public void setResult(Result result)
    {
        result_ = result;
    }

    public Class getConfigurationClass()
    {
        return Configuration.class;
    }

    public Configuration getConfiguration()
    {
        return configuration_;
    }

    public void setConfiguration(Configuration configuration) throws ConfigurationException
    {
    }
}
