package com.seldelor.discover.result;

import com.seldelor.discover.seed.Seed;

import java.util.LinkedList;

/**
 * Helper class in implementing a result.
 * @see Result 
 */
public abstract class AbstractResult implements Result
{
	private Seed seed_;
	/**
	 * Warnings keep their insertion order, and duplicates are kept.
	 */
	private LinkedList warnings_ = new LinkedList();
	private String contextIP_;
	private String bidiFormat_;
    /**
     * Stays 0 until setBidiFlag is called.
     */
    private int bidiFlag_;
	
	/**
	 * Default Constructor.
	 */
	public AbstractResult()
	{
	} 

	/** 
	 * Returns the seed for this result
	 * @return the seed for this result.
	 */
	public Seed getSeed()
	{
		return seed_;
	}
	
	/**
	 * Specifies the seed for this result
	 * @param s the seed for this result.
	 */
	public void setSeed(Seed s)
	{
		seed_ = s;
	}

	/** 
	 * An informational method called by an agent to indicate any warnings to an
	 * end user in the unexpected cases.
	 * @param warning the warning to show.
	 */
	public void warning(String warning)
	{
		warnings_.add(warning);
	}
	
	/**
	 * Retrieves the list of warnings. 
	 * @return the list of string warnings that are to be displayed
	 * to end users during different phases of the matching process.
	 */
	public String[] getWarnings()
	{	
		// Returns a new array on each call: an empty one when there are no warnings, never null.
		return (String[]) warnings_.toArray(new String[0]);
	}
	
	public String getContext() {
		return contextIP_;
	}
	
	public void setContext(String contextIP) {
		this.contextIP_ = contextIP;
	}

	public String getBidiFormat() {
		return bidiFormat_;
	}

	public void setBidiFormat(String bidiFormat) {
		this.bidiFormat_ = bidiFormat;
	}

	public int getBidiFlag() {
		return bidiFlag_;
	}

	public void setBidiFlag(int bidiFlag) {
		this.bidiFlag_ = bidiFlag;
	}
}
