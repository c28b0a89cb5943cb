/*
 * Runs remote shell sessions, file copies and port forwards over SSH2 through MindTerm. init1
 * builds preferences from host-scoped properties and opens a socket and transport. It then
 * authenticates with a key, a password or keyboard-interactive answers, retrying with or without
 * the username's domain, and builds the console that send, receive and command runs use. The
 * server version is cached per host in a static map and decides domain stripping and session
 * reuse. cleanupSession closes and nulls the console, transport and socket, after which the copy
 * methods reconnect through init. getTunnel opens a separate client that carries one local port
 * forward.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.StringUtils;
import com.mindbright.jca.security.SecureRandom;
import com.mindbright.ssh2.SSH2Connection;
import com.mindbright.ssh2.SSH2ConsoleRemote;
import com.mindbright.ssh2.SSH2Interactor;
import com.mindbright.ssh2.SSH2Listener;
import com.mindbright.ssh2.SSH2Preferences;
import com.mindbright.ssh2.SSH2SCP1Client;
import com.mindbright.ssh2.SSH2SimpleClient;
import com.mindbright.ssh2.SSH2Transport;
import com.mindbright.ssh2.SSH2UserCancelException;
import com.mindbright.util.RandomSeed;
import com.mindbright.util.SecureRandomAndPad;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;

/**
 * This implements a pure Java SSH2 client using MindTerm.
 */
public class Ssh2SessionClient extends SshSessionClient
{

  private static final Logger LOG = LogFactory.getLogger(Ssh2SessionClient.class);

  /**
   * Server version strings keyed by host_ and shared by every instance, so a later client to the
   * same host knows the version before it authenticates. All access here holds the map's own lock.
   */
  private static final HashMap versionMap_ = new HashMap();

  /**
   * Remote console over the authenticated connection: send writes to its stdin, receive reads its
   * stdout, and command runs go through it.
   */
  private SSH2ConsoleRemote console_               = null;
  
  private SSH2SimpleClient client_               = null;
  
  /**
   * Transport over serverSocket_. createTransport replaces both together, and getClient
   * authenticates on whichever one is current.
   */
  private SSH2Transport    transport_            = null;
  
  private Socket           serverSocket_         = null;
  
  /**
   * Set only on the separate client returned by getTunnel, where closeTunnel stops it.
   */
  private SSH2Listener     tunnelListener_       = null;
  
  private boolean          traceAllConnectFailures_ = false;
  
  /**
   * Built in init1 and read by every createTransport, so init1 must set it before the first
   * transport is made.
   */
  private SSH2Preferences  prefs_                = null;

  public Ssh2SessionClient(IpAddress adr, SimpleAuth auth) throws SessionClientException
  {
    super(adr, auth);
  }

  public Ssh2SessionClient(IpAddress adr, SimpleAuth auth, SshKey key) throws SessionClientException
  {
    super(adr, auth, key);
  }
  
  /**
   * Disconnects and closes any earlier transport and socket, ignoring errors, so each
   * authentication retry starts on a fresh TCP connection to host_ and sshPort_.
   */
  private void createTransport() throws UnknownHostException, SocketException, IOException 
  {
    if (transport_ != null)
    {
      try
      {
        transport_.normalDisconnect("User disconnects");
      }
      catch (Exception ignore) 
      {/**/}
      transport_ = null;
    }
      
    if (serverSocket_ != null)
    {
      try
      {
        serverSocket_.close();
      }
      catch (Exception ignore) 
      {/**/}
      serverSocket_ = null;
    }

    serverSocket_ = new Socket(host_, sshPort_);
    // With SO_LINGER off, close returns at once and the system finishes the connection in the
    // background.
    serverSocket_.setSoLinger(false,0);
    transport_ = new SSH2Transport(serverSocket_, this.prefs_,createSecureRandom());
  }

  /**
   * Set the SshVersion and other variables which depend upon it.  This method
   * and getSshVersion should be the only places they're set
   * 
   * @param version    the version to set it to
   * @return the version set into sshVersion_ (returned for chaining)
   */
  private String setSshVersion(String version)
  {
    sshVersion_ = version;
    /*
     * if the version of SSHD is in the suppressReuse set, then don't attempt to
     * reuse this one
     */
    if (reuseSession_)
    {
      // A version listed in suppressReuseSet_ switches reuse off, and nothing here switches it
      // back on.
      if (this.suppressReuseSet_.contains(sshVersion_))
      {
        reuseSession_ = false;
      }
    }
    
    if (!stripDomain_)
    {
      // Any version string without WinSSHD turns stripping on. A WinSSHD server leaves
      // stripDomain_ as it was, and stripDomain_ is never turned off here.
      if (sshVersion_.indexOf("WinSSHD") == -1)
      {
        stripDomain_ = true;
      }
    }
    
    LOG.info(host_ + ": " + "SSH version=[" + sshVersion_ + "] reuse="
        + reuseSession_ + " stripDomain=" + stripDomain_);

    return sshVersion_;
  }
  
  /**
   * Return the SshVersion, initializing the variable from the version map
   * or by interrogating the transport if not yet known.
   *
   * @return SshVersion if it is known, or null if not
   */
  private String getSshVersion()
  {
    // A version already set on this instance is returned without taking the shared lock.
    if (this.sshVersion_ != null)
    {
      return this.sshVersion_;
    }
    
    synchronized (versionMap_)
    {
      String version;
      /*
       * check if the version is already known by an
       * earlier client
       */
      version = (String) versionMap_.get(host_);
      if (version != null)
      {
        // Adopting a cached version still runs setSshVersion, so this instance's reuse and
        // stripDomain flags follow it.
        return setSshVersion(version);
      }

      /*
       * if createTransport() found an SshVersion, then process it
       */

      if (transport_ == null)
      {
        // Null means the version is unknown, and init1 then has no basis yet to decide domain
        // stripping.
        return null;
      }

      version = transport_.getServerVersion();
      if (version == null)
      {
        return null;
      }

      /*
       * strip surrounding whitespace such as dos style line ends
       */
      version = version.trim();
 
      // add to map for other connections to this same host
      versionMap_.put(host_, version);
      return setSshVersion(version);
    }
  }
  
  /**
   * Initialize the session but don't buffer responses from the host.
   */
  protected void init1() throws SessionClientException
  {
    boolean blowfishOnly;
    try
    {
      // Every setting is looked up for this host, so different hosts can use different keepalive,
      // logging and cipher choices.
      int sshKeepAliveLimit = ScopedProps.getMindtermSsh2KeepAlive(host_);
      int sshLogLevel       = ScopedProps.getMindtermSsh2LogLevel(host_);
      String sshLogFilePrefix= ScopedProps.getMindtermSsh2LogFilePrefix(host_);
      blowfishOnly = ScopedProps.getMindtermSsh2BlowfishOnly(host_);
      traceAllConnectFailures_ = ScopedProps.getTraceAllConnectFailures(host_);
      
      this.prefs_ = new SSH2Preferences();
      this.prefs_.setPreference("alive", sshKeepAliveLimit + "");
      this.prefs_.setPreference("log-level", sshLogLevel + "");
      if (sshLogLevel > 0)
      {
        // Each session gets its own appended log file named prefix.host.uid.log. For example,
        // prefix /tmp/ssh on host h gives /tmp/ssh.h.<uid>.log.
        this.logfile_ = sshLogFilePrefix + "." + host_ + "." + StringUtils.getUID() + ".log"; 
        this.prefs_.setPreference("log-file", this.logfile_);
        this.prefs_.setPreference("log-append", "true");
      }
      if (blowfishOnly)
      {
        // Restricts the cipher negotiation in both directions to blowfish-cbc alone.
        this.prefs_.setPreference("enc-algorithms-cli2srv", "blowfish-cbc");
        this.prefs_.setPreference("enc-algorithms-srv2cli", "blowfish-cbc");
      }
      LOG.debug("Ssh2SessionClient.init(" + host_ + "): keepAlive=" + sshKeepAliveLimit
               + " logLevel=" + sshLogLevel
               + " logFile=" + this.logfile_
               + " blowfishOnly=" + blowfishOnly);

      // make the transport before the client
      this.createTransport();
      
      if (!StringUtils.usernameHasDomain(this.getUserName()))
      {
        // if the username does not have a domain, then just try it
        this.client_ = this.getClient(false);
      }
      else if (this.getSshVersion() != null)
      {
        // we have previously fetched the version of ssh; strip the domain
        // only if that version wants it
        this.client_ = this.getClient(this.stripDomain_);
      }
      else
      { // we do not yet know the version
        // getSshVersion in the catch reads the transport that the failed attempt used, so a
        // version learned there can stop the retry.
        try
        {
          // first we will try the username without its domain
          this.client_ = this.getClient(true);
        }
        catch (Exception e1)
        {
          // if that failed for a version we know about which wants the
          // domain stripped, just toss the error outa here...
          if (this.getSshVersion() != null && this.stripDomain_) throw e1;
          
          // otherwise retry with the complete username as supplied
          try
          {
            createTransport(); // reset the transport
            this.client_ = this.getClient(false);
          }
          catch (Exception e2)
          {
            // Both failures are reported together as [first; second], which keeps the
            // stripped-username and the full-username attempts visible.
            StringBuffer buf = new StringBuffer();
            buf.append("[");
            buf.append(StringUtils.toString(e1));
            buf.append("; ");
            buf.append(StringUtils.toString(e2));
            buf.append("]");
            throw new Exception(buf.toString());
          }
        }
      }
      // Created only after authentication succeeded, because it needs the client's connection;
      // remote stderr goes to stderrLog_.
      console_ = new SSH2ConsoleRemote(client_.getConnection(), null, this.stderrLog_);

      {
        Object[] params = { host_, this.sshVersion_, new Boolean(this.reuseSession_)};
        LOG.info(PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.I.26",params));
      }
      // Loads the version from the connected transport if it is still unknown, and stores it in
      // versionMap_ for later clients to this host.
      this.getSshVersion();
    }
    catch (Exception e1)
    {
      String firstProblem = "Error in creating SSH2 Session to "
          + getUserName() + "@" + host_ + ": " + StringUtils.toString(e1);
      LOG.debug(firstProblem);

      // Any failure above tears down the partial connection first, so the fields of the failed
      // attempt are cleared before the exception leaves.
      cleanupSession();
      Object[] msgParmValues = { getUserName(), host_,
          StringUtils.toMsgIdString(e1) };
      SessionClientException secondProblem = new SessionClientException(
          PlatformSessionLocalizedMessages.class,
          "PLATFORM.SESSION.E.27", msgParmValues);
      // Attaches the server version to the exception, or null if it could not be learned.
      secondProblem.setSshVersion(this.getSshVersion());
      throw secondProblem;
    }
  }
  
  /**
   * Authenticates on the current transport, dropping the domain from the username when asked. If a
   * key is set, it is the only method tried. Otherwise a password is tried first, and when the
   * host allows keyboard-interactive, a failure is retried that way.
   */
  private SSH2SimpleClient getClient(boolean stripDomain) throws Exception
  {
    SSH2SimpleClient client;
    String username = this.getUserName();
    
    if (stripDomain && StringUtils.usernameHasDomain(username))
    {
      username = StringUtils.usernameWithoutDomain(username);
    }
    
    if (this.key_ != null)
    {
      client = new SSH2SimpleClient(transport_, username, this.key_.getFile(), this.key_.getPassword());
    }
    else
    {
      // Start by trying username / password
      try
      {
        client = new SSH2SimpleClient(transport_, username, getPassword());
      }
      catch (Exception e)
      {
        // retry with keyboard-interactive authentication if enabled
        if (ScopedProps.getSshKbdInteractive(host_))
        {
          // The failed password attempt used the old transport, so a fresh connection is opened
          // before the second method.
          createTransport();
          client = new SSH2SimpleClient(transport_, username,
            (SSH2Interactor)(new KbdSsh2Interactor(getPassword())));
        }
        else
        {
          // Without keyboard-interactive, the password failure reaches the caller unchanged, and
          // init1 may then retry with the other username form.
          throw e;
        }
      }
    }
    return client;
  }
  
  
  protected boolean clientIsNull() 
  {
    return (this.client_ == null);
  }
  
  /**
   * Each call wraps stdin in a new writer that uses the platform default charset and flushes it at
   * once, so the whole command is handed to the console before send returns.
   */
  protected void send(String commandString) throws SessionClientException 
  {
    try
    {
      Writer out = new OutputStreamWriter(console_.getStdIn());
      out.write(commandString);
      out.flush();
    }
    catch (Exception e)
    {
      throw SessionClientException.wrap(e);
    }
  }
  
  protected String receive() throws SessionClientException
  {
    try
    {
      String retval = null;
      
      // encoding_, when set, decodes the remote output; otherwise the platform default charset
      // applies.
      if (this.encoding_ != null)
      {
        retval = readAsString(new InputStreamReader(console_.getStdOut(), 
                                        encoding_), true);
      }
      else
      {
        retval = readAsString(new InputStreamReader(console_.getStdOut()), true);
      }
      return retval;
    }
    catch (Exception e)
    {
      LOG.debug("Ssh2SessionClient: readAsString: console_=" + console_
                + " timeoutOccurred_=" + timeoutOccurred_, e);
      // A read that fails after the session timer fired gets the dedicated timeout message; any
      // other failure is wrapped as it is.
      if (timeoutOccurred_)
      {
        throw new SessionClientException(
          PlatformSessionLocalizedMessages.class,
          "PLATFORM.SESSION.E.28");
      }
      else
      {
        throw SessionClientException.wrap(e);
      }
    }
  }
  
  protected void sshRunCommand(String commandString, long timeout) 
  {
    console_.command(commandString);
  }
  
  protected int sshGetExitStatus() 
  {
    // Returns the exit status that the console reports for the command run through it.
    return console_.waitForExitStatus();
  }

  /**
   * Classifies an error as bad credentials by a case-insensitive search for "permission denied" in
   * its text, so "Permission Denied (password)" matches.
   */
  protected boolean sshIsInvalidAuth(Throwable connectAtt) 
  {
    String errTxt = connectAtt.toString().toLowerCase();
    return (errTxt.indexOf("permission denied") != -1);
  }
  
  /**
   * Holding cleanupLock_ keeps two cleanups from interleaving. Stdout is closed before the
   * console, then the transport disconnects and the socket closes.
   */
  public void cleanupSession()
  {
    LOG.debug("ssh2.cleanupSession: begin");
    synchronized (cleanupLock_)
    {
      stopTimeout();
      try
      {
        if (console_ != null)
        {
          if (console_.getStdOut() != null)
          {
            console_.getStdOut().close();
          }
          console_.close();
        }
        if (transport_ != null)
        {
          transport_.normalDisconnect("User disconnects");
        }
        if (serverSocket_ != null)
        {
          serverSocket_.close();
        }
      } catch (Throwable err)
      {
        // An error in any close skips the later ones and is only logged.
        LOG.debug(
                  "Cleanup SSH2 Session Failed. Will Force Cleanup: "
                      + StringUtils.toString(err));
      }
      finally
      {
        // All four fields are nulled even after an error, and clientIsNull and the copy methods
        // check client_ to decide whether to reconnect.
        console_ = null;
        transport_ = null;
        serverSocket_ = null;
        client_ = null;
      }
    }
    LOG.debug("ssh2.cleanupSession: end");
  }

  /**
   * <p>
   * Returns an instance of class {@link SecureRandomAndPad} 
   * </p>
   */
  public static SecureRandomAndPad createSecureRandom()
  {
    // Seeds from a hash of system state. Each call builds a new generator, and createTransport
    // passes one to every transport.
    byte[] seed = RandomSeed.getSystemStateHash();
    return new SecureRandomAndPad(new SecureRandom(
                                              seed));
  }

  public synchronized void copyToRemote(String source, String dest)
      throws SessionClientException
  {
    this.copyToRemote(source, dest, false);
  }

  /**
   * Runs an SCP upload on the existing connection, reconnecting first if the session was cleaned
   * up.
   */
  public synchronized void copyToRemote(String source, String dest, boolean recursive)
      throws SessionClientException
  {
    File cwd = new File(".");
    LOG.debug("copyToRemote:scp started, source: " + source + ", dest: " + dest);
    try
    {
      // allow for long file uploads
      stopTimeout();
      // COPY_TIMEOUT replaces the inactivity timer for the transfer, and the inactivity timer is
      // restored after the transfer succeeds.
      startTimeout(COPY_TIMEOUT);
      if (client_ == null)
      {
        init();
      }
      SSH2SCP1Client scp = new SSH2SCP1Client(cwd, client_.getConnection(), stderrLog_, true);
      scp.scp1().copyToRemote(source, dest, recursive);
      stopTimeout();
      startTimeout(INACTIVITY_TIMEOUT);
      LOG.debug("scp done");
    }
    catch (SessionClientException sce)
    {
      // Session errors, such as those from init, pass through unchanged; anything else is wrapped
      // with the copy failure message.
      LOG.debug("failed to copy file:" + source + " to:" + dest, sce);
      throw sce;
    }
    catch (Exception e)
    {
      LOG.debug("failed to copy file:" + source + " to:" + dest, e);
      Object[] msgParmValues = { e };
      throw new SessionClientException(
                                          PlatformSessionLocalizedMessages.class,
                                          "PLATFORM.SESSION.E.29",
                                          msgParmValues);
    }
  }

  public synchronized SessionTunnel getTunnel(int localPort, int remotePort)
      throws SessionClientException
  {
    String task = "forward port " + localPort + " to " + host_ + "/" + remotePort;
    Ssh2SessionClient tunnel = null;
    
    try
    {
      LOG.debug("getTunnel: about to " + task);
      if (key_ != null)
      {
        tunnel = new Ssh2SessionClient(ip_, auth_, key_);

      }
      else
      {
        tunnel = new Ssh2SessionClient(ip_, auth_);

      }
      // client_ of the new instance is read right after init, so init must leave it connected.
      tunnel.init();
      SSH2Connection connection = tunnel.client_.getConnection();
      LOG.debug("getTunnel: connection=" + connection);
      tunnel.tunnelListener_ = connection.newLocalForward("127.0.0.1", localPort, host_, remotePort);
      LOG.debug("getTunnel: tunnel listener=" + tunnel.tunnelListener_);
      return tunnel;
    }
    catch(Exception e)
    {
      LOG.debug("failed to " + task, e);
      // No caller gets a tunnel that failed, so its connection is closed here.
      if (tunnel != null)
      {
        tunnel.cleanupSession();
      }
      throw new SessionClientException("Tunnel failed: " + StringUtils.toString(e));
    }
  }

  /**
   * Stops accepting forwarded connections, waits two seconds, then tears down the tunnel's
   * session. On an instance with no listener it only pauses and cleans up.
   */
  public void closeTunnel()
  { 
    
    if (tunnelListener_ != null)
      tunnelListener_.stop();

    try
    {
      Thread.sleep(2000);
    }
    catch (InterruptedException e)
    {
      //just sleep
    }
    cleanupSession();
  }

  public void copyToLocal(String source, String dest)
  throws SessionClientException
  {
    this.copyToLocal(source, dest, false);
  }

  /**
   * Mirrors copyToRemote, downloading source into dest with the same timer swap, reconnect and
   * error wrapping.
   */
  public void copyToLocal(String source, String dest, boolean recursive)
  throws SessionClientException
  {
    File cwd = new File(".");
    LOG.debug("copyToLocal: scp started, source: " + source + ", dest: " + dest);
    try
    {
      // allow for long file downloads
      stopTimeout();
      startTimeout(COPY_TIMEOUT);
      if (client_ == null)
      {
        init();
      }
      SSH2SCP1Client scp = new SSH2SCP1Client(cwd, client_.getConnection(), stderrLog_, true);
      scp.scp1().copyToLocal(source, dest, recursive);
      stopTimeout();
      startTimeout(INACTIVITY_TIMEOUT);
      LOG.debug("scp done");
    }
    catch (SessionClientException sce)
    {
      LOG.debug("failed to copy file:" + source + " to:" + dest, sce);
      throw sce;
    }
    catch (Exception e)
    {
      LOG.debug("failed to copy file:" + source + " to:" + dest, e);
      Object[] msgParmValues = { e };
      throw new SessionClientException(
                                          PlatformSessionLocalizedMessages.class,
                                          "PLATFORM.SESSION.E.29",
                                          msgParmValues);
    }
  }

  /**
   * Answers keyboard-interactive challenges with no user involved: the first prompt of each round
   * gets the stored password, any further prompts get null, and promptList always picks option 0.
   */
  private class KbdSsh2Interactor implements SSH2Interactor {
    private final String password_;

    public KbdSsh2Interactor(String password)
    {
      this.password_ = password;
    }

    public int promptList(String promptName, String promptInstruction, String[] options)
    throws SSH2UserCancelException
    {
      return 0;
    }

    public String promptLine(String prompt, boolean echo)
    throws SSH2UserCancelException
    {
      // A single prompt goes through promptMulti, so it also receives the password.
      String[] answer = promptMulti(new String[] {prompt}, new boolean[] {echo});
      return answer[0];
    }

    public String[] promptMulti(String[] prompts, boolean[] echos)
    throws SSH2UserCancelException
    {
      // --- DELEGATE
      return promptMultiFull("", null, prompts, echos);
    }

    public String[] promptMultiFull(String promptName, String promptInstruction,
      String[] prompts, boolean[] echos) throws SSH2UserCancelException
    {
      // answer only the first prompt, with the password
      String[] res = new String[prompts.length];
      // An empty prompt round gets an empty answer array rather than an index error.
      if (res.length > 0) {
        res[0] = this.password_;
      }
      return res;
    }
  }
}
