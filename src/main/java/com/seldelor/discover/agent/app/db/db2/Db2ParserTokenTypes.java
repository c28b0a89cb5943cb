/*
 * Token type numbers that the DB2 parser and its tree nodes use to tell tokens apart, each a
 * distinct int.
 */
package com.seldelor.discover.agent.app.db.db2;

public interface Db2ParserTokenTypes {
	int EOF=1;
	int NULL_TREE_LOOKAHEAD=3;
	int TAG=4;
	int GPTAG=5;
	int PTAG=6;
	int NTAG=7;
	int ITAG=8;
	int LTAG=9;
	int STAG=10;
	int ETAG=11;
	int CTAG=12;
	int DBTAG=13;
	int EDBTAG=14;
	int EQ=15;
	int NEWLINE=16;
	int STRING=17;
	int NONTEXT=18;
	int TEXT=19;
	int NUMBER=20;
}
