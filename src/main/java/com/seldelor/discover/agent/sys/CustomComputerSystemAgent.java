/*
 * Builds the model of one unitary computer system from a discovery template named by the seed.
 * discover opens the seed's session, builds an Os over it and asks the Os for the system object,
 * then looks up the template. Captures of the ConfigCapture kind are fetched in one batch by
 * getLogicalContents. processCommands then reads an optional command file for the template: its
 * CMD lines run remote commands and its SCRIPT lines run BSF scripts. Fetched contents, command
 * output and anything scripts add collect in lclist_, which becomes the system's config contents
 * before the system is put in the result. Most per-item failures become warnings on the result
 * rather than stopping discovery.
 */
package com.seldelor.discover.agent.sys;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.UnitaryComputerSystemResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.sys.CustomComputerSystemSeed;
import com.seldelor.discover.template.FileCaptureImpl;
import com.seldelor.discover.template.FilterTarget;
import com.seldelor.discover.template.TemplateList;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.discovery.template.ConfigCapture;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.os.InaccessibleLogicalContentOsException;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.SecurityUtils;

import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.bsf.BSFManager;

/**
 * This agent builds a ComputerSystem for the seed's system using the template named by the seed,
 * collecting configuration contents, command output and script results.
 */
public class CustomComputerSystemAgent extends AbstractAgent {

    /**
     * Set by setSeed, which casts, so a seed of any other type fails there with
     * ClassCastException. It is transient, so it is not serialized with the agent.
     */
    transient CustomComputerSystemSeed seed_;
    /**
     * Stays null when no template matches, and getResult then returns null. Otherwise it is
     * created in discover before any capture or directive runs.
     */
    private UnitaryComputerSystemResult result_;
    /**
     * Obtained from the Os in discover and cast to UnitaryComputerSystem when it is stored in the
     * result.
     */
    private ComputerSystem sys_;
    private SessionClient session_;
    private Os os_;

    /**
     * Holds, in order, the captured file contents, CONFCONTENT command output and whatever scripts
     * add through the "contentarray" bean. discover turns it into the system's config contents
     * after processCommands.
     */
    private ArrayList lclist_ = new ArrayList();

    Logger log_ = LogFactory.getLogger("CustomComputerSystemAgent");

    public CustomComputerSystemAgent() {
    }

    /** Sets the seed on this agent. */
    public void setSeed(Seed seed) {
        this.seed_ = (CustomComputerSystemSeed)seed;
    }

    /**
     * Gets a session and OS for the seed, looks up the template named by the seed and, if one is found,
     * collects its configuration captures and extra commands into the ComputerSystem of the result.
     *
     * @throws AgentException
     */
    public void discover() throws AgentException {
        // A SessionClientException stops discovery, and so does a seed that is not
        // session-backed.
        try {
            Session s = seed_.getSession();
            session_ = s.getSessionClient();
        } catch (ClassCastException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("CustomComputerSystemAgent.E.0"));
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "CustomComputerSystemAgent.E.0");
        } catch (SessionClientException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getFormattedString("CustomComputerSystemAgent.E.1", new Object[]{ex}));
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "CustomComputerSystemAgent.E.2", new Object[]{InterMessageUtils.getIntactMessage(ex)});
        }
        try {
            // This Os serves every later step: getting the system, the environment, file fetches
            // and remote commands.
            os_ = OsFactory.newOs(session_);
        } catch (OsException oe) {
            log_.error(DiscoverAgentLocalizedMessages.getFormattedString("CustomComputerSystemAgent.E.3", new Object[]{oe}));
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "CustomComputerSystemAgent.E.4", new Object[]{InterMessageUtils.getIntactMessage(oe)});
        }

        try {
            sys_ = os_.getComputerSystem();
        } catch (OsException e) {
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "CustomComputerSystemAgent.E.5");
        }
        log_.debug("Starting Custom ComputerSystem Agent With Seed : " + seed_);
        //Look up the template named by the seed.
        Template t;
        try {
            // Any failure in the lookup, not only a missing template, is treated as no match: it
            // is logged and discovery ends without error.
            t = new TemplateList().getTemplate(seed_.getTemplateName());
        } catch (Exception ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("CustomComputerSystemAgent.E.6"), ex);
            t = null;
        }
        // With no template, the session and system obtained above are not kept anywhere, and
        // getResult returns null.
        if (t == null) {
            log_.debug("CustomComputerSystemAgent.discover() : No Matching Template With Seed : " + seed_);
            result_ = null;
            return;
        }

        // The result must exist before the captures are fetched and before processCommands,
        // because failed captures, directives and scripts report warnings on it and scripts
        // receive it as "result".
        result_ = new UnitaryComputerSystemResult();
        result_.setSession(session_.getSession());
        try {
            // An AttributeNotSetException raised here aborts discovery with an AgentException.
            // Problems with single captures inside getLogicalContents only become warnings.
            FileCapture[] flist = getConfigCaptures(t.getFileCaptureList());
            if (flist != null) {
                LogicalContent[] lcs = getLogicalContents(flist);
                for (int i = 0; i < lcs.length; i++) {
                    lclist_.add(lcs[i]);
                }
            }
        } catch (AttributeNotSetException e) {
            log_.error(DiscoverAgentLocalizedMessages.getFormattedString("CustomComputerSystemAgent.E.7", new Object[]{e}));
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "CustomComputerSystemAgent.E.8", new Object[]{e.getMessage()});
        }
        processCommands(sys_, t);
        // Converted only after processCommands, so CONFCONTENT entries and script additions are
        // included.
        LogicalContent[] lcarray = (LogicalContent[])lclist_.toArray(new LogicalContent[0]);
        sys_.setConfigContents(lcarray);
        result_.setComputerSystem((UnitaryComputerSystem)sys_);        
    }

    /**
     * Reads a file named after the template and handles it line by line. Lines starting with "#"
     * and lines with no known prefix are skipped. A failed directive becomes a warning on result_,
     * and reading continues with the next line. A template without a name or a missing file makes
     * this a no-op.
     */
    private void processCommands(ComputerSystem csys, Template t) {
        String templateName;
        try {
            templateName = t.getName();
        } catch (AttributeNotSetException e1) {
            log_.debug("No template name found for " + csys);
            return;
        }
        // For example, a template named "web" gives the home directory plus
        // "/etc/templates/commands/web".
        String cmdFile = com.seldelor.platform.util.Props.getHome() + "/etc/templates/commands/" + templateName;
        log_.debug("Looking for extra commands for this template in : " + cmdFile);
        BufferedReader br;
        try {
            br = new BufferedReader(new FileReader(cmdFile));
        } catch (FileNotFoundException e) {
            log_.debug("No cmdfile found for : " + cmdFile);
            return;
        }
        try {
            String inline;
            while ((inline = br.readLine()) != null) {
                if (inline.startsWith("#")) {
                    continue;
                }
                // The format is "CMD:<target>=<command>", split at the first '='. For example,
                // "CMD:CONFCONTENT.hosts = cat /etc/hosts" gives lhs "CONFCONTENT.hosts" and rhs
                // "cat /etc/hosts". A line without '=' makes indexOf return -1, so substring
                // throws and the catch below turns the line into a warning.
                if (inline.startsWith("CMD:")) {
                    try {
                        int lhsindex = inline.indexOf('=');
                        String lhs = inline.substring(4, lhsindex).trim();
                        String rhs = inline.substring(lhsindex +1).trim();
                        log_.debug("Got Remote Command : LHS = " + lhs + " RHS = " + rhs);
                        String cmdLine = rhs;
                        // The output is trimmed first, so trailing newlines are neither stored nor
                        // counted in the size.
                        String res = os_.getSession().executeCommand(cmdLine).trim();
                        if (lhs.startsWith("CONFCONTENT.")) {
                            String filename = lhs.substring(12);
                            DataFile lc = (DataFile)ModelFactory.newInstance(DataFile.class);
                            lc.setContent(res);
                            lc.setSize(res.length());
                            lc.setFixedPath(t.getName() + "/" + filename);
                            lc.setURI("config://" + seed_.getIpAddress().getDotNotation() + "/" + t.getName() + "/" + filename);
                            // The checksum is the MD5 of the trimmed output, and the last-modified
                            // time is the moment of capture here, not a remote file time.
                            lc.setChecksum(SecurityUtils.getMessageDigest(res, "MD5"));
                            lc.setLastModified(System.currentTimeMillis());
                            //Append this to the logical contents list.
                            lclist_.add(lc);
                        } else {
                            // Any other target is matched exactly against the bean property names
                            // of the system's class. The property's setter is called with the
                            // trimmed output as its only argument, so a setter that does not take
                            // a String fails in invoke and is reported as a warning.
                            PropertyDescriptor[] pdarray = InterfaceIntrospector.getPropertyDescriptors(csys.getClass());
                            Method m = null;
                            for (int i = 0; i < pdarray.length; i++) {
                                if (pdarray[i].getName().equals(lhs)) {
                                    m = pdarray[i].getWriteMethod();
                                    break;
                                }
                            }
                            Object[] or = new Object[]{res};
                            if (m != null) {
                                m.invoke(csys, or);
                            } else {
                                log_.debug("No write method found for " + lhs + ". Treating as a NO OP");
                            }
                        }
                    } catch (Exception e) {
                        log_.debug("Unable to Process Command Directive : " + inline, e);
                        Object[] params = {inline, e};
                        result_.warning(InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class, "CustomComputerSystemAgent.W.0", params));
                    }
                } else if (inline.startsWith("SCRIPT:")) {
                    log_.debug("Script Directive : " + inline);
                    String filename = inline.substring(7);
                    log_.debug("Script Value : " + filename);
                    if (!filename.startsWith("/")) {
                        filename = com.seldelor.platform.util.Props.getHome() + File.separator + filename;
                    }
                    log_.debug("Script Path : " + filename);
                    try {
                        BSFManager bsfmgr = new BSFManager();
                        HashMap targets = new HashMap();
                        // Scripts see one bean, "targets", a map filled below. The live result_,
                        // csys and lclist_ objects are put in it, so changes a script makes to
                        // them appear in the final result.
                        bsfmgr.declareBean("targets", targets, HashMap.class);
                        targets.put("result", result_);
                        targets.put("system", csys);
                        targets.put("seed", seed_);
                        targets.put("contentarray", lclist_);
                        targets.put("osobject", os_);
                        // BSF picks the language from the file extension. An unknown extension
                        // throws, and like a missing file or a script error it ends in the warning
                        // below.
                        String scriptLanguage = BSFManager.getLangFromFilename(filename);
                        BufferedReader b = new BufferedReader(new FileReader(filename));
                        log_.debug("Script Language : " + scriptLanguage);
                        StringBuffer sb = new StringBuffer();
                        String line;
                        while ((line = b.readLine()) != null) {
                            sb.append(line);
                            sb.append('\n');
                        }
                        String scriptcode = sb.toString();
                        b.close();
                        // The file name is passed so that script errors can name it; line and
                        // column start at 0.
                        bsfmgr.exec(scriptLanguage, filename, 0, 0, scriptcode);
                    } catch (Exception e) {
                        log_.debug("Error Executing Script File : " + filename, e);
                        Object[] params = {filename, e};
                        result_.warning(InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class, "CustomComputerSystemAgent.W.1", params));
                    }
                }
            }
        } catch (IOException e) {
            // A read error stops handling of the remaining lines but keeps the effects of
            // directives already run. The finally block closes the reader in every case.
            log_.debug("Unable to read command template file : " + cmdFile, e);
        } finally {
            try {
                br.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Returns, in input order, only the entries that are ConfigCapture; other captures in the
     * template are ignored. Empty input, or input with no match, gives an empty array.
     */
    private FileCapture[] getConfigCaptures(FileCapture[] l) {
        ArrayList fcs = new ArrayList();
        for (int i = 0; i < l.length; i++) {
            FileCapture fileCapture = l[i];
            if (fileCapture instanceof ConfigCapture) {
                fcs.add(fileCapture);
            }
        }
        return (FileCapture[])fcs.toArray(new FileCapture[0]);
    }

    /**
     * Resolves each capture to a path for the seed's target, works out fetch options, then fetches
     * every accepted path with one os_.getFiles call. Per-path failures come back in oe, matched
     * by index with paths, and become warnings. Any exception from the fetch itself is logged, and
     * an empty array is returned so discovery goes on without file contents.
     */
    private LogicalContent[] getLogicalContents(FileCapture[] configs) {
        log_.debug("Getting Logical Contents");

        ArrayList pathList = new ArrayList(configs.length);
        int[] maxSizes = new int[configs.length];
        boolean[] recurses = new boolean[configs.length];
        // n counts accepted captures. maxSizes and recurses are written at index n so they stay
        // aligned with pathList when captures are skipped.
        int n = 0;
        for (int i = 0; i < configs.length; i++) {
            FileCaptureImpl file = (FileCaptureImpl)configs[i];
            final FilterTarget target = seed_.getTarget();
            String env = null;
            String path = null;
            try {
                // The environment is set on the seed's target before the path is resolved against
                // that target.
                env = os_.getEnv();
                target.setEnv(env);
                path = file.getFilePath(seed_.getTarget());

                // A capture whose path cannot be resolved is skipped with a warning naming prefix
                // plus name.
                if (path == null) {
                    String pathPrefix = file.getPathPrefix();
                    String pathName = file.getPathName();
                    final Object[] params = {pathPrefix + pathName};
                    result_.warning(InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class, "CustomComputerSystemAgent.W.2", params));
                    continue;
                }
            } catch (OsException e) {
                log_.debug("Unable to get Env for user:" + session_.getUserName(), e);
                continue;
            }

            boolean recurse = file.getRecurseDirectory();
            boolean getStatOnly = file.getStatOnly();
            int maxSize = file.getMaxSize();
            // A configured maximum of 0 means the default of 1048576 bytes.
            if (maxSize == 0) {
                maxSize = 1048576;
            } // 1 Meg

            // Recursion overrides stat-only. With recurse true, statOnly true and maxSize 0,
            // statOnly is cleared and maxSize stays 1048576. With recurse false and statOnly true,
            // maxSize becomes 0 whatever was configured.
            if (recurse) {
                getStatOnly = false;
            }

            if (getStatOnly) {
                maxSize = 0;
            }

            log_.debug("getLogicalContents: path=[" + path + "] maxSize=" + maxSize + " recurse=" + recurse);

            pathList.add(path);
            maxSizes[n] = maxSize;
            recurses[n] = recurse;
            n++;
        }

        String[] paths = (String[])pathList.toArray(new String[n]);
        OsException[] oe = new OsException[n];

        try {
            FileSystemContent[] contents = os_.getFiles(paths, oe, maxSizes, recurses);
            for (int i = 0; i < oe.length; i++) {
                OsException e = oe[i];
                if (e != null) {
                    Object[] params = {paths[i], e.getMessage()};
                    String err;
                    // Inaccessible content gets message W.3 and any other failure gets W.4; both
                    // give the path and the exception message.
                    if (e instanceof InaccessibleLogicalContentOsException) {
                        err = InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class, "CustomComputerSystemAgent.W.3", params);
                    } else {
                        err = InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class, "CustomComputerSystemAgent.W.4", params);
                    }
                    result_.warning(err);
                }
            }
            return contents;
        } catch (Exception e) {
            log_.error(DiscoverAgentLocalizedMessages.getString("CustomComputerSystemAgent.E.9"), e);
        }
        return new FileSystemContent[0];
    }

    /** Returns the result of this agent execution. */
    public Result getResult() {
        // Null when discover found no template.
        return result_;
    }

    public void setResult(Result result) {
        // A result of any other type throws ClassCastException here.
        this.result_ = (UnitaryComputerSystemResult)result;
    }

}
