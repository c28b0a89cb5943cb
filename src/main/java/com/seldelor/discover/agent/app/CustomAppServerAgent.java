/*
 * Discovers a custom application server on a target host from a seed and packs it, with its config
 * and module children, into a result. discover() looks up the template the seed names and opens an
 * Os for the seed's primary address. It then creates the template's server class, turns the
 * template's file captures into children, runs directives from a per-template command file, and
 * hands the server to the app-descriptor delegate. setSeed must be called before discover, because
 * seed_, os_ and result_ are shared by all the helpers. Most per-file and per-directive problems
 * become warnings on the result rather than failures.
 */
package com.seldelor.discover.agent.app;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.CustomAppServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.CustomAppServerSeed;
import com.seldelor.discover.template.AbstractTemplateImpl;
import com.seldelor.discover.template.FileCaptureImpl;
import com.seldelor.discover.template.TemplateList;
import com.seldelor.discover.template.TemplateMatcher;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.discovery.template.AppDescriptorCapture;
import com.seldelor.platform.model.discovery.template.ConfigCapture;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.ModuleCapture;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.StaticContentModule;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.os.InaccessibleLogicalContentOsException;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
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
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.bsf.BSFManager;

/**
 *         <p/>
 *         This class recives a seed and discovers a Custom
 *         Appserver from the target. The appserver and its children ( modules
 *         and configs) are packed in a result and returned to the discover
 *         agent.
 *         </p>
 *
 */
public class CustomAppServerAgent extends AbstractAppServerAgent {

	/**
	 * Assigned only by setSeed; discover and every helper dereference it without a null check, so
	 * setSeed must come first.
	 */
	CustomAppServerSeed seed_;
	/**
	 * Created up front so helpers can add children and warnings; discover sets it to null when no
	 * template matches, and setResult can replace it.
	 */
	CustomAppServerResult result_ = new CustomAppServerResult();
	/**
	 * Assigned in discover before any helper runs; getLogicalContents and processCommands both
	 * read it.
	 */
	Os os_;

	/**
	 * The logger for this class
	 */
	private Logger LOG = LogFactory.getLogger(CustomAppServerAgent.class
			.getSimpleName());

	/**
	 * This method recives a seed of type CustomAppServerSeed and stores it for
	 * future use
	 *
	 * @param seed
	 */
	public void setSeed(Seed seed) {
		// A seed of any other type fails here with a ClassCastException.
		seed_ = (CustomAppServerSeed) seed;

	}

	/**
	 * This method creates an app server ( appserver and its children
	 * modules/configs)
	 */
	public void discover() throws AgentException, InterruptedException {
		Template t;
		LOG.debug("Starting Custom Server Agent With Seed : " + seed_);
		try {
			// Any failure while looking up the template is logged and then handled like a missing
			// template.
			t = (new TemplateList()).getTemplate(seed_.getTemplateName());
		} catch (Exception ex) {
			LOG
					.error(DiscoverAgentLocalizedMessages
							.getString("CustomAppServerAgent.E.0"), ex);
			t = null;
		}
		if (t == null) {
			LOG
					.debug("CustomAppServerAgent.discover() : No Matching Template With Seed : "
							+ seed_);
			// An unmatched seed is not an error: the result is cleared, so getResult returns null
			// and no exception reaches the caller.
			result_ = null;
			return;
		}
		LOG
				.debug("CustomAppServerAgent.discover() : Matching Template With Seed : "
						+ seed_ + " Template : " + t);
		try {
			// Unlike a missing template, failing to open the target OS aborts discovery with an
			// AgentException.
			os_ = OsFactory.newOs(seed_.getAddress().getPrimaryIpAddress().getDotNotation());
		} catch (Exception e1) {
			LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("CustomAppServerAgent.E.1", 
					new Object[] { e1 }));
			throw new AgentException(DiscoverAgentLocalizedMessages.class,
					"CustomAppServerAgent.E.2", e1); // NLSMSG
		}
		
		String type;
		try {
			// If the template has no type, discover returns quietly, leaving result_ with no
			// server.
			type = AbstractTemplateImpl.getTypeFromDisplay(t.getType());
		} catch (AttributeNotSetException ex) {
			LOG.error(DiscoverAgentLocalizedMessages
					.getString("CustomAppServerAgent.E.3"), ex);
			return;
		}
		try {
			// The server class is loaded by name; a ClassNotFoundException gets its own message in
			// the handler below.
			Class cl = Class.forName(type);
			AppServer as = (AppServer) ModelFactory.newInstance(cl);
			as.setKeyName("AppServer");
			as.setObjectType(t.getName());
			as.setPrimarySAP(seed_.getAddress());
			// Config captures are handled before module captures. getConfigCaptures returns an
			// empty array rather than null when the template has none.
			FileCapture[] flist = getConfigCaptures(t
					.getFileCaptureList());
			if (flist != null) {
				LogicalContent[] lcs = getLogicalContents(flist);
				if (lcs.length > 0) {
					// One AppConfig is made for each content returned and parented to the new
					// server.
					AppConfig[] acs = new AppConfig[lcs.length];
					for (int i = 0; i < lcs.length; i++) {
						acs[i] = (AppConfig) ModelFactory
								.newInstance(AppConfig.class);
						acs[i].setParent(as);
						acs[i].setContent(lcs[i]);
						result_.addConfig(acs[i]);
					}
				}
			}
			flist = getModuleCaptures(t.getFileCaptureList());
			if (flist != null) {
				LogicalContent[] lcs = getLogicalContents(flist);
				if (lcs.length > 0) {
					// Each module uses the content's URI as its file name and its fixed path as
					// its name. A content missing either attribute is logged and skipped, leaving
					// its array slot null while the rest continue.
					StaticContentModule[] acs = new StaticContentModule[lcs.length];
					for (int i = 0; i < lcs.length; i++) {
						try {
							acs[i] = (StaticContentModule) ModelFactory
									.newInstance(StaticContentModule.class);
							acs[i].setParent(as);
							acs[i].setFileName(lcs[i].getURI());
							acs[i].setName(lcs[i].getFixedPath());
							acs[i].setContent(lcs[i]);
							result_.addModule(acs[i]);
						} catch (AttributeNotSetException ex) {
							LOG
									.error(
											DiscoverAgentLocalizedMessages
													.getString("CustomAppServerAgent.E.3"),
											ex);
						}
					}
				}
			}
			as.setStatus(1);
			as.setHost(os_.getComputerSystem());

			// The process pool comes from the seed.
			os_.assignProcessPool(as, seed_.getProcess());

			LOG.debug("Created A Custom AppServer Of Type : " + type);
			// The server must be in the result before processCommands and discoverAppDescriptors
			// run, because both read it back through result_.getServer().
			result_.setServer(as);
			
			String appDescDir = getAppDescriptorDir(t.getFileCaptureList());
			// A blank or whitespace-only directory is treated the same as none, and null is
			// stored.
			if (appDescDir != null && ! appDescDir.trim().equals("")) {
				LOG.debug("discover() - setting app desc dir default to " + appDescDir);
				result_.setAppDescriptorDirectory(appDescDir);
			} else {
				LOG.debug("discover() - setting app desc dir default to null");
				result_.setAppDescriptorDirectory(null);
			}
			
			// Directives run after the server is fully built, so a CMD line can overwrite
			// properties set above.
			processCommands(result_, t);
			
			discoverAppDescriptors();
			
		} catch (ClassNotFoundException e) {
			LOG.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"CustomAppServerAgent.E.4", new Object[] { type },
					Locale.ENGLISH)); // NLSMSG
			throw new AgentException(DiscoverAgentLocalizedMessages.class,
					"CustomAppServerAgent.E.4", new Object[] { type }); // NLSMSG
		} catch (Exception e) {
			LOG.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"CustomAppServerAgent.E.5", new Object[] { e },
					Locale.ENGLISH));
			throw new AgentException(DiscoverAgentLocalizedMessages.class,
					"CustomAppServerAgent.E.5",
					new Object[] { InterMessageUtils.getIntactMessage(e) }); // NLSMSG
		}
	}

	/**
	 * For each command within a template file, this method executes the command
	 * and process the command to store the output
	 *
	 * @param t
	 */
	private void processCommands(CustomAppServerResult r, Template t) {
		// for each command, execute

		boolean isWindows = seed_.getTarget().getOs()
				.indexOf("Windows") != -1;
		// The target's environment string becomes the lookup map for $NAME$ tokens. The OS counts
		// as Windows when its name contains "Windows".
		String env = seed_.getTarget().getEnv();
		HashMap map = TemplateMatcher.getEnvMap(env, isWindows);
		String ppath = "";
		if (isWindows) {
			// COLL_PROGPATH is added only when the first separator is past index 0; e.g.
			// "C:\app\srv.exe" gives "C:\app".
			if (seed_.getProgName().indexOf('\\') > 0) {
				ppath = seed_.getProgName().substring(0,
						seed_.getProgName().lastIndexOf('\\'));
				map.put("COLL_PROGPATH", ppath);
			}
		} else {
			if (seed_.getProgName().indexOf('/') > 0) {
				ppath = seed_.getProgName().substring(0,
						seed_.getProgName().lastIndexOf('/'));
				map.put("COLL_PROGPATH", ppath);
			}
		}
		// These two keys are always set and override any environment entries with the same names.
		map.put("COLL_PROGNAME", seed_.getProgName());
		map.put("COLL_CMDLINE", seed_.getCmdLine());
		LOG.debug("resolveCmdPath: env = " + env);
		LOG.debug("resolveCmdPath: env map = " + map);
		String templateName;
		try {
			// Without a template name no command file can be located, so no directives run.
			templateName = t.getName();
		} catch (AttributeNotSetException e1) {
			LOG.debug("No template name found for " + r);
			return;
		}

		AppServer as = r.getServer();

		BufferedReader br;
		// Directives are read from <home>/etc/templates/commands/<template name>; the file is
		// optional, and its absence is logged only at debug level.
		String cmdFile = Props.getHome() + "/etc/templates/commands/"
				+ templateName;
		LOG.debug("Looking for extra commands for this template in : "
				+ cmdFile);
		try {
			br = new BufferedReader(new FileReader(cmdFile));
		} catch (FileNotFoundException e) {
			LOG.debug("No cmdfile found for : " + cmdFile);
			return;
		} // Loop trough the lines in the command file

		String inline;

		try {
			 // Lines that start with neither "#", "CMD:" nor "SCRIPT:" are silently ignored.
			 nextLine: while ((inline = br.readLine()) != null) {
				// If the line starts with a "#" then its a comment line
				if (inline.startsWith("#"))
					continue;
				if (inline.startsWith("CMD:")) { // If it starts with a "CMD:"
												   // it is a command to be
												   // executed on the target.
					// The trimmed command output is assigned to the named
					// property. A "CMD:" line has a format of "CMD:<prop name>
					// = <Command Line>". If it is a "CONFCONTENT", then the
					// contents of the whole command output are stored as a
					// config file for the appserver. the format is
					// "CMD:CONFCONTENT<File Name> = <Command Line> in this case

					try {
						// For "CMD:version = $COLL_PROGPATH$/srv -v", lhs is "version" and rhs is
						// "$COLL_PROGPATH$/srv -v". A line with no '=' makes substring throw, and
						// the handler below turns that into a warning.
						int lhsindex = inline.indexOf('=');
						String lhs = inline.substring(4, lhsindex).trim();
						String rhs = inline.substring(lhsindex + 1).trim();
						LOG.debug("Got Remote Command : LHS = " + lhs
								+ " RHS = " + rhs);
						// Tokens are resolved before the command runs in the target's session, and
						// the output is trimmed.
						String cmdLine = resolveCmdPath(rhs, map);
						String res = os_.getSession().executeCommand(
								cmdLine).trim();
						// process the output

						if (lhs.startsWith("CONFCONTENT")) {
							// Skips the 11 characters of "CONFCONTENT" plus one separator
							// character, so "CONFCONTENT:server.conf" yields "server.conf".
							String filename = lhs.substring(12);
							DataFile lc = (DataFile) ModelFactory
									.newInstance(DataFile.class);
							lc.setContent(res);
							lc.setSize(res.length());
							lc.setFixedPath(t.getName() + "/" + filename);
							lc.setURI("config://"
									+ seed_.getSessionIpAddr().getDotNotation()
									+ ":" + seed_.getPort() + "/"
									+ t.getName() + "/" + filename);
							lc.setChecksum(SecurityUtils
									.getMessageDigest(res, "MD5"));

							AppConfig ac = (AppConfig) ModelFactory
									.newInstance(AppConfig.class);
							ac.setParent(as);
							ac.setContent(lc);
							result_.addConfig(ac);
						} else {
							// The name on the left is matched against the server class's bean
							// properties, and the matching setter receives the output string. A
							// setter that does not take a String makes invoke throw, which ends up
							// as a warning.
							PropertyDescriptor[] pdarray = InterfaceIntrospector
									.getPropertyDescriptors(as.getClass());
							Method m = null;
							for (int i = 0; i < pdarray.length; i++) {
								if (pdarray[i].getName().equals(lhs)) {
									m = pdarray[i].getWriteMethod();
									break;
								}
							}
							Object[] or = new Object[1];
							or[0] = res;
							if (m != null)
								m.invoke(as, or);
							else
								LOG
										.debug("No write method found for "
												+ lhs + ". Treating as a NO OP");
						}
					} catch (Exception e) {
						LOG.debug(
								"Unable to Process Command Directive : "
										+ inline, e);
						Object[] params = { inline, e };
						result_
								.warning(InterMessageUtils
										.getFormattedString(
												DiscoverAgentLocalizedMessages.class,
												"CustomAppServerAgent.W.0",
												params));
						// A failing directive only adds a warning; reading moves on to the next
						// line.
						continue nextLine;
					}
				} else if (inline.startsWith("SCRIPT:")) { // If it starts with
														   // a "SCRIPT"...

					LOG.debug("Script Directive : " + inline);
					// A path that does not start with "/" is resolved against the home directory;
					// e.g. "SCRIPT: scripts/x.js" becomes <home>/scripts/x.js.
					String filename = inline.substring(7).trim();
					LOG.debug("Script Directive Value: " + filename);
					if (!filename.startsWith("/"))
						filename = Props.getHome() + File.separator + filename;
					LOG.debug("Script Path : " + filename);
					try {
						// The script sees a single bean, "targets", a map holding the result,
						// seed, environment map and Os.
						BSFManager bsfmgr = new BSFManager();
						HashMap targets = new HashMap();
						bsfmgr.declareBean("targets", targets, HashMap.class);
						targets.put("result", r);
						targets.put("seed", seed_);
						targets.put("environment", map);
						targets.put("osobject",os_);
						// BSF picks the script language from the file's extension.
						String scriptLanguage = (BSFManager
								.getLangFromFilename(filename));
						BufferedReader b = new BufferedReader(new FileReader(
								filename));
						LOG.debug("Script Language : " + scriptLanguage); // If
																			// you
																			// use
																			// \n
																			// you
																			// won't
																			// have
																			// to
																			// worry
																			// about
																			// OS
																			// differences
						StringBuffer sb = new StringBuffer();
						String str;
						// The lines are rejoined with '\n', which avoids line-ending differences
						// between operating systems.
						while ((str = b.readLine()) != null) {
							sb.append(str);
							sb.append('\n');
						}
						String scriptcode = sb.toString();
						b.close();
						bsfmgr.exec(scriptLanguage, filename, 0, 0, scriptcode);
					} catch (Exception e) {
						LOG.debug("Error Executing Script File : " + filename,
								e);
						Object[] params = { filename, e };
						result_
								.warning(InterMessageUtils
										.getFormattedString(
												DiscoverAgentLocalizedMessages.class,
												"CustomAppServerAgent.W.1",
												params));
					}
				}
			}
		} catch (IOException e) {
			// A read error stops any remaining directives, but the effects of earlier ones stay.
			LOG.debug("Unable to read command template file : " + cmdFile, e);
		} finally {
			try {
				// Runs on every path once the reader has been opened; an error while closing is
				// ignored.
				br.close();
			} catch (IOException ignore) {
			}
		}

	}

	/**
	 * Replaces each $NAME$ token in the given command with its value from the
	 * environment map; unknown tokens are left as they are.
	 */
	private String resolveCmdPath(String inPath, HashMap map) {
		String cmdpath = null;
		LOG.debug("resolveCmdPath : inPath : " + inPath);
		// A token is letters, digits or underscores between two '$' signs. With
		// COLL_PROGPATH=/opt/app, "$COLL_PROGPATH$/srv -v" becomes "/opt/app/srv -v".
		Pattern p = Pattern.compile("\\$[a-zA-Z_0-9]+\\$");
		Matcher m = p.matcher(inPath);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			String matchstring = m.group();
			LOG.debug("resolveCmdPath : Match String = " + matchstring);
			if (matchstring != null) {
				String en = matchstring.substring(1, matchstring.length() - 1);
				if (en != null) {
					String ev = (String) map.get(en);
					LOG.debug("resolveCmdPath : ENV Variable = " + en
							+ " Value :" + ev);
					// An unknown token is not replaced here, so it is copied verbatim by a later
					// appendReplacement or by appendTail.
					if (ev != null) {
						// quoteReplacement makes any '$' or '\' in a value, such as in Windows
						// paths, literal text instead of group references.
						m.appendReplacement(sb, Matcher.quoteReplacement(ev));
					}
				}
			}
		}

		// Copies the text after the last replaced match, including any unresolved tokens.
		m.appendTail(sb);
		cmdpath = sb.toString();
		LOG.debug("resolveCmdPath: Returning Command Path : " + cmdpath);
		return cmdpath;

	}

	/**
	 * Returns ModuleCaptures in the filecapturelist
	 *
	 * @return
	 */
	private FileCapture[] getModuleCaptures(FileCapture[] l) {
		// Keeps only ModuleCapture entries, in their original order; the result may be empty but
		// is never null.
		ArrayList<FileCapture> fcs = new ArrayList<FileCapture>();
		for (int i = 0; i < l.length; i++) {
			if (l[i] instanceof ModuleCapture)
				fcs.add(l[i]);
		}
		return fcs.toArray(new FileCapture[0]);
	}

	/**
	 * Returns ConfigCaptures in the filecapturelist
	 *
	 * @return
	 */
	private FileCapture[] getConfigCaptures(FileCapture[] l) {
		// Keeps only ConfigCapture entries, in their original order; the result may be empty but
		// is never null.
		ArrayList<FileCapture> fcs = new ArrayList<FileCapture>();
		for (int i = 0; i < l.length; i++) {
			if (l[i] instanceof ConfigCapture)
				fcs.add(l[i]);
		}
		return fcs.toArray(new FileCapture[0]);
	}

	
	/**
	 * Returns the path of the first AppDescriptorCapture, resolved for the seed's target. If there
	 * is none, or any exception occurs, it returns null.
	 */
	private String getAppDescriptorDir(FileCapture[] l) {
		try
		{			
			for (int i = 0; i < l.length; i++) {
				LOG.debug("getAppDescriptorDir() - file capture["+i+"]="+l[i] + ", type="+InterfaceIntrospector.getModelObjectInterface(l[i]));
				if (l[i] instanceof AppDescriptorCapture) {
					return ((FileCaptureImpl)l[i]).getFilePath(seed_.getTarget());
				}
			}
		} catch (Exception e) {
			LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("CustomAppServerAgent.E.9", new Object[]{e}));
		}
		return null;
	}
	
	private LogicalContent[] getLogicalContents(FileCapture[] configs) {
		LOG.debug("Getting Logical Contents");

		// Only captures whose path resolves on the target are collected; an unresolved capture
		// adds a warning naming its prefix and name.
		ArrayList<String> pathList = new ArrayList<String>(configs.length);

		// These arrays are sized for every capture but filled compactly by n, so index i matches
		// pathList index i; any trailing slots stay 0 and false.
		int[] maxSizes = new int[configs.length];
		boolean[] recurses = new boolean[configs.length];

		int n = 0;
		for (int i = 0; i < configs.length; i++) {
			FileCaptureImpl file = (FileCaptureImpl) configs[i];

			String path = file.getFilePath(seed_.getTarget());

			if (path==null) {
				String pathPrefix = file.getPathPrefix();
				String pathName = file.getPathName();
				Object[] params = {pathPrefix+pathName };
				result_
						.warning(InterMessageUtils
								.getFormattedString(
										DiscoverAgentLocalizedMessages.class,
										"CustomAppServerAgent.W.2",
										params ));

			} else {

				boolean recurse = file.getRecurseDirectory();
				boolean getStatOnly = file.getStatOnly();

				int maxSize = file.getMaxSize();
				if (maxSize == 0) {
					// A max size of 0 in the capture means the default of 1048576 bytes.
					maxSize = 1048576;
				}

				// When recursing, the stat-only setting is ignored.
				if (recurse) {
					// Recursion wins over stat-only: with recurse=true, statOnly=true and
					// maxSize=0, the request uses 1048576 bytes and recursion.
					getStatOnly = false;
				}
				if (getStatOnly) {
					// Stat-only is passed to getFiles as a max size of 0; e.g. recurse=false with
					// statOnly=true sends 0.
					maxSize = 0;
				}

				LOG.debug("getLogicalContents: path=[" + path + "] maxSize="
						+ maxSize + " recurse=" + recurse);

				pathList.add(path);

				maxSizes[n] = maxSize;
				recurses[n] = recurse;

				n++; // increment count of non-null paths
			}
		}

		// Exactly n paths are passed, matching the filled part of maxSizes and recurses.
		String[] paths = pathList.toArray(new String[n]);

		// getFiles records an exception for each failing path at that path's index; each one
		// becomes a warning.
		OsException[] oe = new OsException[n];
		try {
			FileSystemContent[] contents = os_.getFiles(paths, oe, maxSizes, recurses);

			for (int i = 0; i < oe.length; i++) {
				OsException e = oe[i];
				if (e != null) {
					Object[] params = {paths[i],
							InterMessageUtils.getIntactMessage(e) };

					// Inaccessible Logical Content gets its own warning message
					String err;
					// An inaccessible path gets a different warning text from other OS errors.
					if (e instanceof InaccessibleLogicalContentOsException) {
						err = InterMessageUtils
								.getFormattedString(
										DiscoverAgentLocalizedMessages.class,
										"CustomAppServerAgent.W.3",
										params);
					} else {
						err = InterMessageUtils
								.getFormattedString(
										DiscoverAgentLocalizedMessages.class,
										"CustomAppServerAgent.W.4",
										params);
					}
					result_.warning(err);
				}
			}
			return contents;
		} catch (Exception e) {
			LOG
					.error(DiscoverAgentLocalizedMessages
							.getString("CustomAppServerAgent.E.10"), e);
			// If the whole fetch fails, the error is logged and an empty array is returned, so the
			// caller adds no children.
			return new FileSystemContent[0];
		}
	}

	/**
	 * Returns null after an unmatched template, and otherwise whatever discover built or setResult
	 * supplied.
	 */
	public Result getResult() {
		return result_;
	}

	public void setResult(Result result) {
		// Any result that is not a CustomAppServerResult fails the cast.
		result_ = (CustomAppServerResult) result;
	}

	/**
	 * Relies on the server and descriptor directory that discover stores. Without a server it only
	 * warns, and any exception is downgraded to a warning, so descriptor problems never fail
	 * discover.
	 */
	public void discoverAppDescriptors() {
		try
		{
			LOG.debug("discoverAppDescriptors()");
			AppServer resultServer = result_.getServer();
			if (resultServer != null) {
				AppDescriptorAgentDelegate.discover(result_, resultServer, result_.getAppDescriptorDirectory());
			} else {
				LOG.warning(DiscoverAgentLocalizedMessages.getString("CustomAppServerAgent.W.5"));
			}
		} catch (Exception ignore) {
			LOG.warning(DiscoverAgentLocalizedMessages.getString("CustomAppServerAgent.W.6"), ignore);
		}
	}
	
}// class CustomAppServerAgent
