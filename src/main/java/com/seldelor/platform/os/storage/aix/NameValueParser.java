/*
 * Collects label: value pairs from command output into a map, with each value being the first
 * non-whitespace run after its label, and returns them as strings or ints.
 */
package com.seldelor.platform.os.storage.aix;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NameValueParser
{
	private static final Logger LOG = 
		LogFactory.getLogger(NameValueParser.class);
	/**
	 * A name starts with a capital letter followed by letters, spaces, hyphens or question marks.
	 * "VG STATE:   active" gives "VG STATE" = "active".
	 */
	private static final String NAME_REGEX = "([A-Z][A-Z a-z\\-\\?]*?): +";
	private HashMap nvMap_ = new HashMap();

	public NameValueParser(String raw)
	{
		this(raw, NAME_REGEX);
	}
	public NameValueParser(String raw, String nameRegex)
	{
		Pattern pattern = Pattern.compile(nameRegex+"(\\S+)", Pattern.DOTALL);
		Matcher matcher = pattern.matcher(raw);
		while (matcher.find())
		{
			// Matches are kept only when the pattern has exactly two groups. If a caller's name
			// regex adds groups, every match is skipped, and a repeated name keeps its last value.
			if (matcher.groupCount() == 2)
			{
				String name = matcher.group(1), value = matcher.group(2).trim();
				LOG.debug("Found nv pair: "+name+" = "+value);
				nvMap_.put(name, value);
			}
		}
	}
	public String getValue(String name)
	{
		return (String) nvMap_.get(name);
	}
	public int getIntValue(String name, int defVal)
	{
		String value = getValue(name);
		if (value == null) return defVal;
		// Only the leading number is parsed. A missing name or a non-numeric value such as "4M"
		// returns defVal.
		String[] fields = value.split(" +");
		try {
			return Integer.parseInt(fields[0]);
		}
		catch (NumberFormatException ex)
		{
			// not a number, use the default
			return defVal;
		}
	}
	public int getIntValue(String name)
	{
		return getIntValue(name, -1);
	}
	public int getNumOfPairs() { return nvMap_.size(); }
}
