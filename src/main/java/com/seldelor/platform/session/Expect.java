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
 * Waits for text from an Expectable. Unmatched input stays in buf_ and carries over to the next
 * expect call.
 */
public class Expect
{
	private static final Logger LOG = LogFactory.getLogger( Expect.class );

	private Expectable input_;
	private long timeout_;
	private StringBuffer buf_ = new StringBuffer();
	private String lastSent_;
	private long expectSleepInterval_ = 100L;

	/**
	 * Expect constructor
	 * @param input is the Expectable to read from.
	 */
	public Expect( Expectable input )
	{
		this.input_ = input;
	}

	/**
	 * Expect Constructor
	 * @param input is the Expectable to read from.
	 * @param timeout is time in milliseconds before read times out
	 */
	public Expect( Expectable input, long timeout )
	{
		this.input_ = input;
		this.timeout_ = timeout;
	}

	/**
	 * Sends text to the session.
	 * @param s the text to send.
	 * @throws IOException if connection dies
	 */
	public void send( String s ) throws IOException
	{
		LOG.trace( "Send: " + s );
		input_.sendData( s );
		lastSent_ = s;
	}

	/**
	 * Reads from the current session until it finds the expected string.
	 *
	 * @param s the string to wait for
	 * @param removeLastSent removes the last sent text from the buffer
	 * @return everything up to and including the expected string
	 * @throws InterruptedException
	 * @throws IOException
	 */
	public String expect( String s, boolean removeLastSent )
		throws InterruptedException, IOException
	{
		LOG.debug( "Expect: " + s );

		Timer timer = null;
		// A timeout of zero or less, as the one-argument constructor leaves, disables the timer.
		// Otherwise the daemon timer interrupts this thread after timeout_ ms, which ends the loop
		// below. The timer is cancelled however the loop ends.
		if( this.timeout_ > 0 )
		{
			timer = new Timer( true );
			timer.schedule( new TimeoutTask( Thread.currentThread() ), this.timeout_ );
		}

		int pos = -1;
		try
		{
			while( true )
			{
				// The loop ends only on a match or an interrupt. interrupted() also clears the flag
				// before the exception is thrown.
				if( Thread.interrupted() )
					break;

				String newBuf = input_.receiveData( this.timeout_ );
				Thread.sleep( this.expectSleepInterval_ );
				buf_.append( newBuf );
				//need to remove last sent text
				if( removeLastSent )
				{
					// Drops the first echo of the last sent text on every pass. send must be called
					// first, because lastSent_ is null until then.
					int lastSentPos = buf_.indexOf( lastSent_ );
					if( lastSentPos >= 0 )
						buf_.delete( lastSentPos, lastSentPos + lastSent_.length() );
				}
				LOG.trace( "Buffer: " + buf_ + "Match: " + s );

				pos = buf_.indexOf( s );
				if( pos >= 0 )
				{
					// Input after the match is kept. For example, buffer "ls\n$ x" with s "$ " returns
					// "ls\n$ " and leaves "x" for the next call.
					pos = pos + s.length();
					String value = buf_.substring( 0, pos );
					LOG.debug( "Match found: " + value );
					buf_.delete( 0, pos );
					return value;
				}
			}
		}
		finally
		{
			if( timer != null )
				timer.cancel();
		}

		LOG.debug( "Thread has been interrupted" );
		throw new InterruptedException( PlatformSessionLocalizedMessages.getString( "PLATFORM.SESSION.E.31" ) );
	}

	/* Calls expect( String, false );
	*
	*/
	public String expect( String expectedString )
		throws InterruptedException, IOException
	{
		return expect( expectedString, false );
	}

	/**
	 * Reads from the current session until it finds a match to the given regex.
	 * @param s is regex to match against
	 * @return everything up to and including the string that matches the regex
	 * @throws InterruptedException
	 * @throws IOException
	 */
	public String expectRegex( String s, boolean removeLastSent ) throws InterruptedException, IOException
	{
		Timer timer = null;
		if( this.timeout_ > 0 )
		{
			timer = new Timer( true );
			timer.schedule( new TimeoutTask( Thread.currentThread()), this.timeout_ );
		}

		// DOTALL lets '.' span newlines, and MULTILINE lets '^' and '$' match at each line break
		// in the accumulated buffer.
		Pattern p_regex_ = Pattern.compile( s, (Pattern.DOTALL | Pattern.MULTILINE) );

		LOG.debug( "ExpectRegex: " + s );

		try
		{
			while( true )
			{
				if( Thread.interrupted() )
					break;

				String newBuf = input_.receiveData( this.timeout_ );
				Thread.sleep( this.expectSleepInterval_ );
				buf_.append( newBuf );
				//need to remove last sent text
				if( removeLastSent )
				{
					int lastSentPos = buf_.indexOf( lastSent_ );
					if( lastSentPos >= 0 )
						buf_.delete( lastSentPos, lastSentPos + lastSent_.length() );
				}
				LOG.trace( "Buffer(" + buf_.length() + "): " + buf_.toString() +
								  ", \nMatch: " + s + "\n" + hex( s ) );

				Matcher m = p_regex_.matcher( buf_ );
				if( m.find() )
				{
					String value = buf_.substring( 0, m.end() );
					LOG.debug( "Match found: " );
					LOG.trace( "Match found: " + value );
					buf_.delete( 0, m.end() );
					return value;
				}
			}
		}
		finally
		{
			if( timer != null )
				timer.cancel();
		}

		LOG.debug( "Thread has been interrupted" );
		throw new InterruptedException( PlatformSessionLocalizedMessages.getString( "PLATFORM.SESSION.E.31" ) );
	}

	public void setExpectSleepInterval( long expectSleep )
	{
		this.expectSleepInterval_ = expectSleep;
	}

	/**
	 * Sets the timeout value
	 * @param timeout which is time in milliseconds before read times out.
	 */
	public void setExpectTimeout( long timeout )
	{
		this.timeout_ = timeout;
	}

	private static class TimeoutTask extends TimerTask
	{
		private Thread target_;

		public TimeoutTask( Thread target )
		{
			this.target_ = target;
		}

		@Override
		public void run()
		{
			LOG.info( PlatformSessionLocalizedMessages.getString( "PLATFORM.SESSION.I.32" ) );
			target_.interrupt();
		}
	}

	/**
	 * Lists decimal char codes for the trace log. For example, "$ " gives "36-32-".
	 */
	private String hex( String s )
	{
		char[] chars = s.toCharArray();
		StringBuffer buf = new StringBuffer();
		for( int i = 0; i < chars.length; i++ )
		{
			int c = chars[ i ];
			buf.append( c + "-" );
		}
		return buf.toString();
	}

}
