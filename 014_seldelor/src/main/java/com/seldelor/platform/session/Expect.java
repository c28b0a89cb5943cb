package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads data from an Expectable. The data received so far is concatenated in a buffer which is
 * searched for a particular pattern by the expect methods.
 * 
 */
public class Expect
{
    private static final Logger LOG = LogFactory.getLogger(Expect.class);

    private Expectable input_;

    /** Data received but not yet consumed by a match */
    private StringBuffer buf_ = new StringBuffer();

    /** The String most recently sent via the send() method */
    private String lastSent_;

    /** The amount of time to sleep between attempts to receive new data */
    private long expectSleepInterval_ = 100;

    /** Timeout (in milliseconds) after which expect will throw InterruptedException */
    private long timeout_;

    public Expect(Expectable input)
    {
        input_ = input;
    }

    /**
     * @param input
     *            source of data for the expect string search
     * @param timeout
     *            the maximum amount of time to wait for input
     */
    public Expect(Expectable input, long timeout)
    {
        input_ = input;
        timeout_ = timeout;
    }

    /**
     * Write to the input of the running application.
     * <p>
     * No new line character of any kind is appended.
     */
    public void send(String data) throws IOException
    {
        LOG.debug("Send: " + data);
        input_.sendData(data);
        // This is recorded only after sendData returns, so a failed send keeps the previous echo
        // text.
        lastSent_ = data;
    }

    /**
     * <p>
     * Scan the running application's output for a particular pattern.
     * <p>
     * The thread waits until it receives the pattern on the input stream or until a timeout occurs
     * (if a timeout has been set). If a timeout does occur, InterruptedException is thrown.
     * 
     * @param suppressEcho
     *            If true then output which matches the last call to send() is ignored.
     * @return The string matched
     */
    public String expect(String match, boolean suppressEcho) throws InterruptedException,
            IOException
    {
        LOG.debug("Expect: " + match);
        Timer timer = null;
        // A timeout of zero or less disables the timer, so the wait can last indefinitely, and
        // Timer.schedule would reject a negative delay. With the one-argument constructor the
        // timeout stays 0, so no timer is scheduled.
        if (timeout_ > 0)
        {
            //only set timer when the timeout is positive
            timer = new Timer(true);
            // The timer thread is a daemon, so it never keeps the JVM alive. On expiry it
            // interrupts this thread, and the next sleep or interrupted() check turns that into
            // InterruptedException.
            timer.schedule(new TimeoutTask(Thread.currentThread()), timeout_);
        }

        int index;
        try
        {
            while (true)
            {
                // interrupted() also clears the flag, so an interrupt surfaces as exactly one
                // exception.
                if (Thread.interrupted())
                {
                    LOG.debug("Thread has been interrupted");
                    throw new InterruptedException(PlatformSessionLocalizedMessages
                            .getString("PLATFORM.SESSION.E.31"));
                }

                String read = input_.receiveData(timeout_);
                Thread.sleep(expectSleepInterval_);

                buf_.append(read);

                // Echo suppression needs an earlier send(), because StringBuffer.indexOf(null) throws
                // NullPointerException. Each pass removes only the first occurrence, wherever it lies
                // in the buffer.
                if (suppressEcho)
                {
                    int echo = buf_.indexOf(lastSent_);
                    if (echo >= 0)
                        buf_.delete(echo, echo + lastSent_.length());    // Remove the echo
                }

                LOG.debug("Buffer: " + buf_ + "Match: " + match);

                index = buf_.indexOf(match);
                if (index >= 0)
                    break;
            }
        }
        finally
        {
            if (timer != null)
            {
                timer.cancel();
            }
        }

        // The result runs from the start of the buffer through the end of the match. For buffer
        // "abc$ x" and match "$", index becomes 3+1=4, "abc$" is returned, and " x" stays buffered
        // for the next expect call.
        index += match.length();
        String ret = buf_.substring(0, index);

        LOG.debug("Match found: " + ret);

        // TODO: Check the need for whether we do the deletion or not
        buf_.delete(0, index);

        // This is reached only after a match, and it stops the pending timer from interrupting
        // this thread later.
        if (timer != null)
        {
            timer.cancel();
        }

        return ret;
    }

    /**
     * Same as {@link Expect#expect(String, boolean)}, except that the echo suppression defaults to
     * false
     */
    public String expect(String match) throws InterruptedException, IOException
    {
        return expect(match, false);
    }

    /**
     * <p>
     * Scan the running application's output for a particular pattern, using a regular expression.
     * <p>
     * The thread waits until it receives the pattern on the input stream.
     * 
     * @return The string matched by the regular expression.
     * @see Expect#expect(String, boolean)
     */
    public String expectRegex(String regex, boolean suppressEcho) throws InterruptedException,
            IOException
    {
        Timer timer = null;
        if (timeout_ > 0)
        {
            timer = new Timer(true);
            timer.schedule(new TimeoutTask(Thread.currentThread()), timeout_);
        }

        // DOTALL lets "." span line breaks, and MULTILINE anchors ^ and $ at every line.
        Pattern pattern = Pattern.compile(regex, Pattern.DOTALL | Pattern.MULTILINE);
        Matcher m;
        LOG.debug("ExpectRegex: " + regex);

        try
        {
            for (;;)
            {
                if (Thread.interrupted())
                {
                    LOG.debug("Thread has been interrupted");
                    throw new InterruptedException(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.31"));
                }

                String read = input_.receiveData(timeout_);
                Thread.sleep(expectSleepInterval_);

                buf_.append(read);

                if (suppressEcho)
                {
                    int echo = buf_.indexOf(lastSent_);
                    if (echo >= 0)
                        buf_.delete(echo, echo + lastSent_.length());    // Remove the echo
                }

                LOG.debug("Buffer(" + buf_.length() + "): " + buf_.toString() + ", \nMatch: " + regex
                        + "\n" + hex(regex));

                // The whole buffer is rescanned from its start on every pass.
                m = pattern.matcher(buf_);
                if (m.find())
                    break;
            }
        }
        finally
        {
            if (timer != null)
            {
                timer.cancel();
            }
        }

        // As in expect(), all unmatched text before the match is returned with it.
        String ret = buf_.substring(0, m.end());

        LOG.debug("Match found: " + ret);

        // TODO: Check the need for whether we do the deletion or not
        buf_.delete(0, m.end());

        if (timer != null)
        {
            timer.cancel();
        }
        return ret;
    }

    public void setExpectSleepInterval(long sleepInterval)
    {
        expectSleepInterval_ = sleepInterval;
    }

    public void setExpectTimeout(long expectTimeout)
    {
        timeout_ = expectTimeout;
    }

    /** Renders the character codes of a string, used for logging */
    private String hex(String s)
    {
        final char c[] = s.toCharArray();
        final StringBuffer b = new StringBuffer();
        for (int i = 0; i < c.length; i++)
            b.append((int)c[i] + "-");
        return b.toString();
    }

    private static class TimeoutTask extends TimerTask
    {
        private Thread target_;

        public TimeoutTask(Thread target)
        {
            target_ = target;
        }

        public void run()
        {
            LOG.info(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.I.32"));
            target_.interrupt();
        }
    }

}
