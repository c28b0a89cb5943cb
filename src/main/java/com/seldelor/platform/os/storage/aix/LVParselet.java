/*
 * Parses AIX logical volume name-value output into two Volume records: one for the logical volume,
 * and one pairing its name with its volume group.
 */
package com.seldelor.platform.os.storage.aix;

import com.seldelor.platform.os.storage.Parselet;
import com.seldelor.platform.os.storage.Volume;

import java.util.ArrayList;
import java.util.Collection;

public class LVParselet implements Parselet
{
	public Collection parse(String raw)
	{
		ArrayList result = new ArrayList();
		// PP SIZE is scaled by 1024*1024, so 64 becomes 67108864, and 1024L keeps that product in
		// long arithmetic.
		NameValueParser nvParser = new NameValueParser(raw);
		// Add volume for itself
		Volume lv = new Volume(null, nvParser.getValue("LOGICAL VOLUME"), "logical volume", 
							 nvParser.getIntValue("MAX LPs"),
							 nvParser.getIntValue("PP SIZE")*1024L*1024,
							 "/dev/"+nvParser.getValue("LOGICAL VOLUME"));
		result.add(lv);
		// Add volume for parent so that relationship is complete
		Volume vg = new Volume(nvParser.getValue("LOGICAL VOLUME"), nvParser.getValue("VOLUME GROUP"));
		result.add(vg);
		return result;
	}
}
