/*
 * Fetches one configured file from the seed's host and wraps it in a UniversalDataResult tagged
 * with the configuration's name. setConfiguration must be called before setSeed, because setSeed
 * reads the configuration to check the seed against an optional scope. discover reads the file
 * straight from disk when the seed's address is this host's address and local optimization is on.
 * Otherwise it opens a new session to the seed's address, fetches the content through an Os and
 * optionally saves it to a local file. Failures in discover are logged and rethrown as
 * AgentException.
 */
package com.seldelor.discover.agent.sys;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.UniversalDataResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.configuration.ConfigurationException;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.URIUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Locale;

/**
 * Retrieves the configured file from the seed's system, reading it directly when it is local.
 */
public class FileGrabberAgent extends AbstractAgent implements Configurable {
    private static final Logger LOG = LogFactory.getLogger(FileGrabberAgent.class);

    private SessionSeed seed_;
    private FileGrabberAgentConfiguration configuration_;
    private UniversalDataResult result_;

    /** Sets the seed on this agent. */
    public void setSeed(Seed seed) {
        // Only a SessionSeed is accepted; anything else gets IllegalArgumentException.
        if (seed instanceof SessionSeed)
        {
            seed_ = (SessionSeed)seed;
            if (configuration_.hasScope())
            {
                try
                {
                    if (!configuration_.getScope().equals(seed_.getIpAddress().getDotNotation())) {
                        LOG.debug("Seed " + seed_.getIpAddress().getDotNotation() + " does not match scope " + configuration_.getScope() );
                        throw new IllegalArgumentException(DiscoverAgentLocalizedMessages.getString("FileGrabberAgent.E.0"));
                    }
                } catch (AttributeNotSetException e)
                {
                    LOG.error(e);
                }
            }
            LOG.debug("Seed set to " + seed_ );
        } else {
            LOG.debug("SessionSeed expected");
            throw new IllegalArgumentException(DiscoverAgentLocalizedMessages.getString("FileGrabberAgent.E.1"));
        }
    }

    /** Runs the agent. */
    public void discover() throws AgentException, InterruptedException {
        String fileName;
        try
        {
            // setConfiguration already rejects configurations without a file name; reaching this
            // catch aborts with E.2.
            fileName = configuration_.getFileName();
            LOG.debug("Retrieving file: " + fileName );
        } catch (AttributeNotSetException e)
        {
            LOG.error(e);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "FileGrabberAgent.E.2");
        }
        try
        {
            // The host counts as local when the seed's dotted address equals the address
            // InetAddress gives for the local host. Optimization also needs optimizeLocal to be
            // exactly the string "true".
            boolean isLocal = seed_.getIpAddress().getDotNotation().equals(InetAddress.getLocalHost().getHostAddress());
            if (isLocal && configuration_.hasOptimizeLocal() && configuration_.getOptimizeLocal().equals("true"))
            {
                LOG.debug("File is local, not copying");
                File fileToGrab = new File(fileName);
                // The local file must be readable. The result holds the File itself and its length
                // in bytes, with no copy made.
                if (!fileToGrab.canRead())
                    throw new AgentException(DiscoverAgentLocalizedMessages.class, "FileGrabberAgent.E.3", new Object[] { fileName } );
                result_ = new UniversalDataResult(fileToGrab, fileToGrab.length());
            } else {
                // A new session client is created from the seed's address instead of using the
                // seed's session.
                SessionClient client = SessionClientFactory.createSessionClient(seed_.getIpAddress());
                Os os = OsFactory.newOs(client);
                LogicalContent content = os.getLogicalContent(URIUtils.newURI(seed_.getIpAddress().getDotNotation(), fileName).toString(), Os.ALL_CONTENT);

                if (configuration_.hasLocalFileName())
                {
                    File file = new File(configuration_.getLocalFileName());
                    // When localFileName is a directory, a new "<name>…dat" temp file is created
                    // inside it, and File.createTempFile requires a name of at least three
                    // characters. Otherwise the named file is written, replacing its content.
                    if (file.isDirectory())
                        file = File.createTempFile(configuration_.getName(), ".dat", file);
                    FileWriter writer = new FileWriter(file);
                    try
                    {
                        writer.write(content.getContent());
                    } finally
                    {
                        writer.close();
                    }
                    // The size given is the content's length in characters, not a count of bytes
                    // written.
                    result_ = new UniversalDataResult(file, content.getContent().length());
                } else {
                    // Without localFileName, the content stays in memory inside the result.
                    result_ = new UniversalDataResult(content.getContent());
                }
            }
            // Runs for both branches, so every result is tagged with the configuration name; a
            // missing name ends in E.5.
            result_.setTag(configuration_.getName());
            LOG.debug("File grab done, size =" + result_.getFileSize());
        }
        catch (SessionClientException e)
        {
            LOG.error(e);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "FileGrabberAgent.E.4");
        } catch (AttributeNotSetException e)
        {
            LOG.error(e.getMessage(), e);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "FileGrabberAgent.E.5");
        } catch (OsException e)
        {
            LOG.error(DiscoverAgentLocalizedMessages.getString("FileGrabberAgent.E.6", Locale.ENGLISH), e);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "FileGrabberAgent.E.6");
        } catch (IOException e)
        {
            LOG.error(DiscoverAgentLocalizedMessages.getString("FileGrabberAgent.E.7",Locale.ENGLISH), e);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "FileGrabberAgent.E.7");
        }
    }

    public Result getResult() {
        return result_;
    }

    public void setResult(Result result) {
        this.result_ = (UniversalDataResult)result;
    }

    public Class getConfigurationClass()
    {
        return FileGrabberAgentConfiguration.class;
    }

    public Configuration getConfiguration()
    {
        return configuration_;
    }

    public void setConfiguration(Configuration configuration) throws ConfigurationException
    {
        // A configuration of any other type throws ClassCastException. One without a file name is
        // refused, and the previous configuration is kept.
        FileGrabberAgentConfiguration fconf = (FileGrabberAgentConfiguration)configuration;
        if (fconf.hasFileName())
            configuration_ = fconf;
        else
            throw new ConfigurationException(DiscoverAgentLocalizedMessages.getString("FileGrabberAgent.E.2"));
    }

}
