/*
 * Runs shell commands on a remote host over SSH, leaving the transport to subclasses through
 * abstract hooks for running, sending, receiving and reading exit status. executeCommand packs its
 * arguments and hands them to the inner SshExecRetry object, whose callback calls executeCommand1
 * and then rejects empty output for configured commands. executeCommand1 holds the object lock for
 * the whole command: it initializes the client when needed, prepends the host's OS path, arms a
 * timeout, and turns timeouts and nonzero exit codes into exceptions. Static settings are read
 * once per class load, and the comma-separated reuse-suppress list is parsed into a set.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.StringUtils;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Locale;

public abstract class SshSessionClient extends AbstractSessionClient
      implements SessionClient, SessionTunnel, Serializable
    {
      /**
       * emptyOutputNotOkayList_ holds substrings that the retry callback matches
       * case-insensitively against a command whose trimmed output is empty.
       */
      private static final Logger LOG =
      LogFactory.getLogger(SshSessionClient.class); protected static final String[] emptyOutputNotOkayList_ = ScopedProps.getEmptyOutputNotOkayList();
   /**
    * When true, any input text sent to a command is also written to the debug log.
    */
   protected static final boolean sshLogInput_ = ScopedProps.getSshLogInput();
   /**
    * Filled only by the static block below with trimmed entries from the suppress list.
    */
   protected static final HashSet suppressReuseSet_ = new HashSet();
   protected static final OutputStream stderrLog_ = LogFactory.getLoggingStderr();

   static
   {
      // A null setting leaves the set empty; otherwise each comma-separated entry is trimmed, so "
      // hostA , hostB" adds "hostA" and "hostB".
      String slist = ScopedProps.getSshSessionReuseSuppressList();

      if (slist != null)
      {
         String[] suppressArray = slist.split(",");

         for (int i = 0; i < suppressArray.length; i++)
         {
            final String suppress = suppressArray[i].trim();

            suppressReuseSet_.add(suppress);
            LOG.debug("Added to ssh suppress list: [" + suppress + "]");
         }
      }
   }

   protected static final boolean poolingOK_ = true;

   protected final SshEndpoint endpoint_;
   protected final SshSession session_; // Session
   protected final SshKey key_; // keys for this Client

   // host: defined in super class
   protected final int sshPort_;
   /**
    * Filled lazily by executeCommand1; if the OS lookup returns null it stays null, and the lookup
    * is repeated on the next command.
    */
   protected String path_; // initialized when needed
   protected String sshVersion_;
   /**
    * Defaults to true; when false, executeCommand1 cleans up and re-runs init() before every
    * command.
    */
   protected boolean reuseSession_;
   protected boolean stripDomain_;
   /**
    * When set, finalize deletes this file, and a failed command dumps its contents to the debug
    * log.
    */
   protected String logfile_; // logfile name, if one exists

   // Creates the endpoint and session; the key may be null.
   protected SshSessionClient(IpAddress ip,
      SimpleAuth auth, SshKey key) throws SessionClientException
   {
      super(ip, auth);
      path_ = null;
      sshVersion_ = null;
      reuseSession_ = true;
      stripDomain_ = false;
      logfile_ = null;
      this.key_ = key;
      this.endpoint_ = new SshEndpoint(ip);
      this.session_ = SshSession.create(endpoint_);
      // This must follow super(), because the port lookup uses host_, which the superclass sets.
      this.sshPort_ = ScopedProps.getSshPort(host_);
      LOG.debug("Setting up SSH session to " + auth + "@" + ip);
   }
   
   // a convenience constructor without a key
   protected SshSessionClient(IpAddress ip, SimpleAuth auth)
      throws SessionClientException
   {
      this(ip, auth, null);
   }

   /**
    * Deletes the log file at most once, under the same lock executeCommand1 holds, so it cannot
    * run while a command is reading that file; a failure is logged as a warning and not rethrown.
    */
   protected void finalize()
   {
      if (logfile_ != null)
      {
         synchronized (this)
         {
            try
            {
               (new File(logfile_)).delete();
               LOG.debug("Session client " + this.toString() +
                         " deleting log file " + logfile_);
            }
   
            catch (Exception e)
            {  Object[] params = { this.toString(), logfile_ };
               LOG.warning(PlatformSessionLocalizedMessages.getFormattedString(
                           "PLATFORM.SESSION.W.33", params));
            }

            
            logfile_ = null;
         }
      }
   }

   
   public Session getSession()
   {
      return session_;
   }
   
   
   public SessionEndpoint getServer()
   {
      return endpoint_;
   }
   
   
   // subclass-specific initialization, called by init()
   protected abstract void init1() throws SessionClientException;
   
   /**
    * Called by executeCommand1 on first use while the client is still null, and before every
    * command when reuse is off.
    */
   protected void init() throws SessionClientException
   {
      init1();
   }

   // Runs the command through the retry wrapper.
   // The client is initialized the first time a command is run.
   // sshRunCommand does the "heavy lifting" of executing command
   // throw any ssh-specific errors as SessionClientException
   public String executeCommand(String command,
                                long timeout, String input)
                                throws SessionClientException
   {
    	String label =
         "SSH exec for " + getUserName() + "@" + host_;
      // The callback unpacks this array by position (command, boxed timeout, input), so the order
      // here and there must match.
      Object[] args = { command, new Long(timeout), input };
      
      return (String) sshExecRetry_.call(label, args);
   }

      // Reads a file into core and returns it as a string
   protected String readFileAsString(String filename)
                     throws SessionClientException
   {
      try
      {
         // Any IOException from opening or reading the file is rethrown wrapped as a
         // SessionClientException.
         FileReader fr = new FileReader(filename);
         String logContents = readAsString(fr, false);
         return logContents;
      }
      catch (IOException e)
      {
         throw SessionClientException.wrap(e);
      }
   }
   // executes the command.  called via executeCommand.
   protected String executeCommand1(String command,
                                    long timeout, String input)
                                    throws SessionClientException
   {
      // Only this masked copy is logged; the unmasked command is what actually runs.
      String displayCommand = StringUtils.hidePassword(command);
      // startTime is taken before the lock is acquired, so every elapsed time reported below
      // includes any wait for the lock.
      long startTime = System.currentTimeMillis();
      String result = null;
      
      synchronized (this)
      {
         checkLockTime(startTime);
         String prefix = "Command [" + displayCommand +
            "] failed in session " + this + ": ";
         
         try
         {
            if (!reuseSession_) // no reuse: start over with a fresh session
            {
               cleanupSession();
               init();
            }  
         
            // Stopping first clears any timer still running, such as the inactivity timer armed
            // after the previous command, before the command timer starts.
            stopTimeout();
            startTimeout(timeout);
            
            if (clientIsNull()) // we haven't called init() yet
            {
               LOG.debug("SSH Client is null: initializing ... ");
               init();
            }

            // For a pipe command, only the part before the pipe is reported on failure.
            int pipeindex = command.indexOf("|");
            // shortCommand is taken before the path is prepended, so a failure reports neither the
            // path nor the piped tail; for "ls -l | grep x" it is "ls -l ".
            String shortCommand = command;

            if (pipeindex != -1) // if contains a pipe command
            {
               shortCommand = command.substring(0, pipeindex);
            }

            String execpath="";

            if (path_ == null)
            {
               path_ = OsUtils.getOsPath(host_);
               if (path_ != null)
               {
                  execpath = path_;
               }
            }
            else
            {
               execpath = path_;
            }
                 
            // The path is joined with no separator, so it must carry its own; "/opt/bin/" plus
            // "ls" gives "/opt/bin/ls".
            if ((execpath != null) && (execpath.length() > 0))
            {
               command = execpath + command;
            }

            LOG.debug("Will execute [" + displayCommand + "] on session " + this);
            sshRunCommand(command, timeout);
            LOG.debug("Executed command [" + displayCommand + "] on session " + this);

            if (input != null)
            {
               if (sshLogInput_)
               {
                  LOG.debug("ssh input:\n" + input);
               }

               // Input is written only after the command has started and before its output is
               // read.
               send(input);
            }
            
            String stdout = receive();
            LOG.debug("Command stdout:\n" + stdout);

            // The exit status is read after receive() has returned the output.
            int exitStatus = sshGetExitStatus();
               
            // A timeout during the command fails it.
            if (timeoutOccurred_)
            {
               throw new SessionClientException(
                  PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.37");
            }
            
            // The command timer is stopped here only on this path, once the output and status have
            // been read and no timeout was seen.
            stopTimeout();
            
            startTimeout(INACTIVITY_TIMEOUT); // inactivity timer until the next command
            
            if (exitStatus == -1)
            {
               // An unknown exit status is treated as success.
               LOG.warning(PlatformSessionLocalizedMessages.getString(
                           "PLATFORM.SESSION.W.38"));
               exitStatus = 0;
            }
            /*
            Check for command timed out, otherwise check the exitStatus
            */
            if ((stdout.indexOf("!!! ERROR RUNNING SCRIPT") != -1) &&
                (stdout.indexOf("||| Command Timed Out") != -1))
            {
               // Elapsed seconds from the millisecond difference; 2500 ms gives 2.5.
               double secs = ((double) (System.currentTimeMillis() - startTime)) / 1000;

               result = "timed out";

               throw new SessionCommandTimedOutException(secs);
            }
            else if (exitStatus != 0)
            {
               // The command failed, so log it.
               stdout = stdout.trim();

               // The debug-log text: exit status 2 with output "no such file" gives "exit status 2
               // [no such file]".
               String msg = "exit status " + exitStatus;

               if (stdout.length() > 0)
               {
                  msg += " [" + stdout + "]";
               }

               LOG.debug(prefix + msg);

               // Throw command failed exception

               Object[] params = { new Integer(exitStatus) };
               // The localized message is built from the exit code, and the trimmed output is
               // appended in brackets when there is any.
               String emsg = InterMessageUtils.getFormattedString(
                  PlatformSessionLocalizedMessages.class,
                  "PLATFORM.SESSION.E.39",
                  params);

               if (stdout.length() > 0)
               {
                  String emsg2 = " [" + stdout +"]";
                  emsg = InterMessageUtils.getFormattedString(new Object[] { emsg, emsg2 });
               }

               SessionCommandFailedException e =
                  new SessionCommandFailedException((Class) null, emsg, exitStatus);

               result = msg;
               // The exception carries the shortened command, so callers see the command without
               // its piped tail or the path prefix.
               e.setCommand(shortCommand);

               throw e;
            }
            else
            {
               LOG.debug("Command [" + displayCommand +
                         "] succeeded in session " + this);
               result = "success";
               return stdout;
            }
         } // end of try
         catch (SessionCommandFailedException e)
         {
            // The exception is rethrown unchanged; an exception thrown from one catch is not
            // handled by the catches after it, so this failure skips the generic handler and its
            // session cleanup.
            if (result == null)
            {
               result = e.toString();
            }
   
            throw e;
         }
         catch (Exception e)
         {
            String msg;
            SessionClientException se;
   
            // After a timeout, the session is kept and the error carries the prefix and elapsed
            // seconds, with an English copy for the log; any other error tears the session down
            // below.
            if (timeoutOccurred_)
            {
               double secs = ((double) (System.currentTimeMillis() - startTime)) / 1000;
               Object[] params = { prefix, new Double(secs) };

               msg = PlatformSessionLocalizedMessages.getFormattedString(
                        "PLATFORM.SESSION.E.40",
                        params, Locale.ENGLISH);
               se = new SessionClientException(
                        PlatformSessionLocalizedMessages.class,
                        "PLATFORM.SESSION.E.40",
                        params);
            } 
            else
            {
               msg = prefix + StringUtils.toString(e);
               se = SessionClientException.wrap(e);

               // Marks the wrapped exception when the subclass recognizes the cause as an
               // authentication failure.
               if (sshIsInvalidAuth(e))
               {
                  se.setInvalidAuth(true);
               }

               cleanupSession();
            }
   
            LOG.warning(msg);

            // A read failure here is only logged, so the original exception still propagates.
            if (logfile_ != null)
            {
               try
               {
                  String logContents = readFileAsString(logfile_);
                  LOG.debug("mindterm log file " + logfile_ + " contains:\n" +
                            logContents);
               }
               catch (SessionClientException e2)
               {
                  LOG.debug("unable to read mindterm log file " + logfile_, e2);
               }
            }

            result = se.toString();
            throw se;
         } // end of catch (Exception e)
         finally
         {
            // Runs on every exit path, including the normal return, so every command's duration is
            // logged.
            double secs = ((double) (System.currentTimeMillis() - startTime)) / 1000;
            LOG.debug("Spent " + secs + " seconds in executeCommand");
         }   
      } // end of synchronized (this) block
   } // end of executeCommand1 method
      
   public String getTransportVersion()
   {
      // Null unless a subclass assigns it.
      return sshVersion_;
   }

   // Path support is not implemented.
   public void setPath(String path) throws SessionClientException
   {
      throw new SessionClientException("not yet implemented");
   }
   
   public String getPath() throws SessionClientException
   {
      throw new SessionClientException("not yet implemented");
   }
   
   /**
    * send is called only when input is non-null; receive must not return null, because its result
    * is searched and trimmed.
    */
   protected abstract void send(String data) throws SessionClientException;
   protected abstract String receive() throws SessionClientException;

   // Issues an ssh run command and handles retries
   private class SshExecRetry extends SshRetry
   {
      /**
       * The arguments are unpacked in the order executeCommand packed them, then the command runs
       * under the object lock through executeCommand1.
       */
      public Object callback(Object arg) throws SessionClientException
      {
         Object[] args = (Object[]) arg;
         String command = (String) args[0];
         long timeout = ((Long) args[1]).longValue();
         String input = (String) args[2];

         String result = executeCommand1(command, timeout, input);
         // Only output that is empty after trimming is checked; with a list entry "uname", the
         // command "UNAME -a" lowercases to a match and throws.
         if (result.trim().length() == 0)
         {
            // These are commands where empty output is NOT okay
            String commandLC = command.toLowerCase();
            
            for (int i = 0; i < emptyOutputNotOkayList_.length; i++)
            {
               String emptyOkay = emptyOutputNotOkayList_[i];

               if (commandLC.indexOf(emptyOkay.toLowerCase()) != -1)
               {
                  // This command should have returned data.
                  Object[] params = { command };
                  throw new SessionClientException(
                     PlatformSessionLocalizedMessages.class,
                     "PLATFORM.SESSION.E.34",
                     params);
               }
            }
         }
         return result;
      }
   }
   
   protected abstract void sshRunCommand(String command, long timeout)
      throws IOException;
   /**
    * A return of -1 means the status is unknown, and executeCommand1 treats it as 0.
    */
   protected abstract int sshGetExitStatus();
   /**
    * Decides whether a wrapped failure is flagged as an authentication error.
    */
   protected abstract boolean sshIsInvalidAuth(Throwable t);
   /**
    * executeCommand1 calls init() whenever this returns true.
    */
   protected abstract boolean clientIsNull();

   /**
    * Instance field initializers run before the constructor body, so this object exists before any
    * command can be executed.
    */
   private SshExecRetry sshExecRetry_ = new SshExecRetry();

}
