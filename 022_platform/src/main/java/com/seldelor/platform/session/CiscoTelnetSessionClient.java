package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.io.IOException;

/**
 * Extension of TelnetSessionClient for Cisco devices. 
 */
public class CiscoTelnetSessionClient extends TelnetSessionClient {

	private static final Logger LOG = LogFactory.getLogger(CiscoTelnetSessionClient.class);
	
	// The command completion timeout before we give up.
    private long ciscoExpectTimeout_;
    
	/**
     * Create new session client, connecting to IP address.
     *
     * @param hostname the hostname or dot-notation IP address to login to
     */
	public CiscoTelnetSessionClient(String hostname) throws SessionClientException {
		// Credentials are not given here; the SimpleAuth starts empty and the user name and
		// password arrive through login.
		super(hostname, new SimpleAuth());
        
        // Get default scoped timeout.
        ciscoExpectTimeout_ = ScopedProps.getCiscoExpectTimeout(hostname);
	}
	
    /**
     * Perform a login.
     *
     * @param userName the user name to login with
     * @param password the password to login with
     */
	public void login(String userName, String password) throws InterruptedException, IOException {
        // Modify matchers for Cisco devices.
        setUserNameMatcher("sername:");
        // Set before super.login so the base login uses them. Leaving off the first letter means
        // both "Username:" and "username:" contain the match text.
        setBadPasswordMatcher("% Bad");
        
		// Must follow the matcher changes above.
		super.login(userName, password);
		try {
			// A length of 0 turns off paging, so long output is not cut up by "More" prompts. The
			// two command forms are tried separately. A device that rejects either one only causes
			// a log entry, and login still succeeds.
			executeCommand("terminal length 0");			
		} catch (Exception e) {
			LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.64"));
		}
		
		try {
			executeCommand("set length 0");			
		} catch (Exception e) {
			LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.102"));
		}		
	}

	/**
     * Set the default timeout value for all command execution methods.
     *
     * @param timeoutMillis the default timeout value for all command execution methods.
     */
	public void setDefaultTimeout(long timeoutMillis) {
		// Only executeCommand(String) reads this value; executeCommand(String, long) uses the
		// timeout it is given.
		ciscoExpectTimeout_ = timeoutMillis;
	}
    
	/**
     * Detect the prompt being used by the remote device by sending a new line and
     * seeing what we get back.
     *
     * @exception InterruptedException if the bad password response was received
     */
    // Process a bunch of "\n" ( newlines ) and see at which prompt_/output from the 
    // implied newline output the expect stops...
	protected synchronized void detectPrompt() throws InterruptedException {
        // sometimes returns empty string, so need a loop to ...err... Loop
        try {
            // Starting empty means the first reply can never count as the prompt. A prompt is
            // accepted only when two replies in a row are equal.
            prompt_ = "";
            while( true) {
                // The returned text runs up to and includes the match: a newline followed by at
                // least one character.
                String got = expect_.expectRegex( "\n.+", false);
                 // A reply holding the bad-password text ends detection with InterruptedException.
                 // This is how a rejected password reaches login or enable callers.
                 if ( got.indexOf( getBadPasswordMatcher()) >= 0) {
                    throw new InterruptedException(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.103"));
                }
                LOG.debug( "Prompt: "+prompt_+", Got: "+got);
                // There is no iteration limit. The loop ends on a repeated reply, a bad-password
                // reply, or an exception from expect_. Example: two replies of "\r\nR1>" give the
                // prompt "\nR1>".
                if ( got.equals( prompt_)) {
                    // For cisco devices, sometimes we get to this stage and the prompt has been set to
                    // the newline. On the next round (expecting \n), we expect to find only then
                    // prompt, but of course we find the prompt + \n and hence this hack.
                    if ( prompt_.length() > 0 && prompt_.charAt( 0) == '\r')
                        prompt_ = prompt_.substring( 1);
                    LOG.debug( "Detected prompt: "+prompt_);
                    break;
                } else 
                    prompt_ = got.toString();
                // Asks the device for another line so the next reply can be compared with this
                // one.
                expect_.send( "");
            }
        } catch ( IOException e) {
			// The error is logged and fails login or enable, as a refused password does, so
			// neither returns with a prompt that was never detected.
			LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.65"));
			throw new InterruptedException(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.65"));
        }
    }
	
    /**
     * Read data from the Cisco device. This does a plain blocking read and
     * waits until something arrives; the timeout is not used.
     * 
     * @param timeout not used
     * @exception IOException if error occurred
     * @return the string with the data received, empty if the end of the stream was reached.
     */
	public synchronized String receiveData( long timeout) throws InterruptedException, IOException {

      LOG.debug( "CiscoTelnetSession: receiveData");
      // One read returns at most 65536 bytes of what is available, so longer output comes back
      // over several calls. Bytes are decoded with the platform default charset.
      byte[] buffer = new byte[64*1024];
      int count = telnet_.getInputStream().read( buffer);
      // End of stream gives "", which looks the same as an empty reply.
      if ( count == -1)
        return "";
      else
        return new String( buffer, 0, count);
   }

   /**
    * A null or empty password, or the literal "default", returns at once with no error and leaves
    * the session unprivileged.
    */
   public void enable( String enablePassword) throws InterruptedException, IOException {

      // enable privileged exec mode
      if ((enablePassword == null) || (enablePassword.length() == 0)
          || enablePassword.equals("default"))
        return;

       // The order matters: send "enable", wait for the password prompt, send the password, then
       // detect the prompt again. The last step learns the new prompt and throws
       // InterruptedException if the reply holds the bad-password text.
       expect_.send("enable");
       expect_.expect( "assword:");
       expect_.send(enablePassword);
       detectPrompt();
    }

    /**
     * Execute a command and return it's output. The method will block until command completion or
     * until the method timeout has been reached. The default method timeout is used.
     *
     * @param command the command to send to the remote device
     * @exception SessionClientException if the method timed out or an another connection error occurred
     * @exception InterruptedException if the execution was interrupted
     * @return the remote devices response (or part thereof) for this command
     */
	public synchronized String executeCommand(String command) throws SessionClientException,
			InterruptedException {
		LOG.debug("Setting timers: ciscoExpectTimeout:"+ciscoExpectTimeout_);
        // Set on every call because expect_ is shared and other callers may change the interval.
        expect_.setExpectSleepInterval( 100L);
        return super.exec(command, ciscoExpectTimeout_);
	}

	/**
     * Execute a command and return it's output. The method will block until command completion or
     * until the method timeout has been reached.
     *
     * @param command the command to send to the remote device
     * @param timeout the method timeout in milliseconds
     * @exception SessionClientException if the method timed out or an another connection error occurred
     * @exception InterruptedException if the execution was interrupted
     * @return the remote devices response (or part thereof) for this command
	 */
	public synchronized String executeCommand(String command, long timeout)
			throws SessionClientException, InterruptedException {
        expect_.setExpectSleepInterval( 100L);
        return super.exec(command, timeout);
	}
}
