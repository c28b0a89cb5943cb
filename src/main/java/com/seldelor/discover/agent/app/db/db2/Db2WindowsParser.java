package com.seldelor.discover.agent.app.db.db2;

import antlr.ASTFactory;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.SemanticException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.impl.BitSet;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2ConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Relies on the ANTLR LLkParser runtime for LA/LT lookahead, match, consume, error reporting and
 * the astFactory/returnAST tree plumbing; token type constants such as STRING, NEWLINE, EQ and
 * NUMBER come from the implemented Db2WindowsParserTokenTypes interface.
 */
public class Db2WindowsParser extends LLkParser       implements Db2WindowsParserTokenTypes
 {

  /**
   * Used only for debug traces of found instance names, database aliases and status numbers.
   */
  private Logger log_ = LogFactory.getLogger("Db2Parser"); 
  /**
   * Must be set before any rule other than start runs, because the rules call actions_ directly
   * rather than through getParserActions; start() assigns it first thing.
   */
  private Db2ParserActions actions_;

  /**
   * Null until start() has run; after a parse with recovered errors it still returns whatever
   * parts were filled in.
   */
  public Db2System getDb2System()
  { 
    return system_;
  }
 
  /**
   * Creates the helper once, from the factory keyed on this parser's class, and hands back the
   * same object on later calls.
   */
  public Db2ParserActions getParserActions()
  {
    if (actions_ == null)
    {
      actions_ = Db2ParserActionsFactory.getDb2ParserActions(this.getClass());
    }
    return actions_;
  }

  /**
   * Passed with dbAliasMap_ to processDbDirectory, which fills them from the directory entries;
   * start() gives each parse fresh maps.
   */
  private HashMap dbMap_;
  /**
   * database_list2 looks up the trimmed alias text here to choose database_; an alias that
   * processDbDirectory did not register yields null, and the detail rules then skip most of their
   * model updates.
   */
  private HashMap dbAliasMap_; //map keyed on database alias
  /**
   * Scratch list rebuilt by config_list, tspace_list and pool_list; the rule that called one of
   * them reads alist_ immediately afterwards, before any later sub-rule swaps in a new list.
   */
  private ArrayList alist_;
  /**
   * Collects the Db2Instance objects that start() gets back from each instance_list, in input
   * order.
   */
  private ArrayList alist2_;
  /**
   * Quoted strings collected by level_info and handed to processLevelInfo.
   */
  private ArrayList slist_;
  /**
   * Table space entries keyed by space id, rebuilt on each totalpages_list call.
   */
  private HashMap amap_;
  /**
   * True only while license() is reading its configuration list; config_item then prefixes each
   * name with blockNb_, and config_list resets it to false when it ends.
   */
  private boolean licMode_ = false;
  /**
   * Counts groups of entries inside one configuration list: config_list starts it at 1 and
   * config_item raises it on a line without '=' once at least one entry has been kept.
   */
  private int     blockNb_ = 0;


  /**
   * Root of the model, created in start() and returned by getDb2System.
   */
  private Db2System system_;
  private Db2ConfigValue config_value_;
  /**
   * Instance currently being filled; set by instance_list and read by the instance-level rules
   * until the next instance starts.
   */
  private Db2Instance instance_;
  private Db2AdminServer server_;
  /**
   * Database currently being filled; set per database by database_list2 and read by db_config and
   * the detail rules, with several of them checking it for null.
   */
  private Db2Database database_;
  private Db2TableSpace table_space_;
  private Db2BufferPool buffer_pool_;
  private Db2Container container_;


/**
 * Each constructor installs the token name table and a new ASTFactory built from the type-to-class
 * map, which buildTokenTypeASTClassMap leaves null; the rules cast every node to Db2AST, so the
 * factory in use must produce Db2AST nodes.
 */
protected Db2WindowsParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

/**
 * The public constructors fix lookahead at one token, which every decision here uses; the only
 * deeper look is config_item's mark-and-rewind predicate.
 */
public Db2WindowsParser(TokenBuffer tokenBuf) {
  this(tokenBuf,1);
}

protected Db2WindowsParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

public Db2WindowsParser(TokenStream lexer) {
  this(lexer,1);
}

/**
 * Shares input state with another parser over the same token stream, again with one token of
 * lookahead.
 */
public Db2WindowsParser(ParserSharedInputState state) {
  super(state,1);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

	/**
	 * Reads the body of one instance block as a fixed chain of marker-led sections; each marker
	 * token is matched and kept as a node before its section rule runs. The nested braces mean a
	 * failing section throws out of the whole chain, so the later sections of that instance are
	 * skipped by the recovery below.
	 */
	public final void instance_details() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST instance_details_AST = null;
		
		try {      // for error handling
			{
			Db2AST tmp1_AST = null;
			tmp1_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp1_AST);
			match(7);
			node_name();
			astFactory.addASTChild(currentAST, returnAST);
			{
			Db2AST tmp2_AST = null;
			tmp2_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp2_AST);
			match(4);
			attach_test();
			astFactory.addASTChild(currentAST, returnAST);
			{
			Db2AST tmp3_AST = null;
			tmp3_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp3_AST);
			match(4);
			dbm_config();
			astFactory.addASTChild(currentAST, returnAST);
			{
			Db2AST tmp4_AST = null;
			tmp4_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp4_AST);
			match(4);
			level_info();
			astFactory.addASTChild(currentAST, returnAST);
			{
			Db2AST tmp5_AST = null;
			tmp5_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp5_AST);
			// This section is introduced by a different marker type from its neighbours, so an
			// input that repeats the usual marker here fails to match.
			match(6);
			prof_config();
			astFactory.addASTChild(currentAST, returnAST);
			{
			Db2AST tmp6_AST = null;
			tmp6_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp6_AST);
			match(4);
			db_directory();
			astFactory.addASTChild(currentAST, returnAST);
			{
			Db2AST tmp7_AST = null;
			tmp7_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp7_AST);
			match(4);
			// A single noise line separates the directory section from the per-database blocks.
			noise();
			astFactory.addASTChild(currentAST, returnAST);
			database_list();
			astFactory.addASTChild(currentAST, returnAST);
			}}}}}}}
			instance_details_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_0);
			} else {
			  throw ex;
			}
		}
		// Callers pick the finished subtree up from returnAST and add it as a child of their own
		// tree.
		returnAST = instance_details_AST;
	}
	
	/**
	 * Reads the rest of a line as the node name and stores it on instance_, so instance_list must
	 * have created the instance first.
	 */
	public final void node_name() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST node_name_AST = null;
		Db2AST a_AST = null;
		
		try {      // for error handling
			{
			text();
			a_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			Db2AST tmp8_AST = null;
			tmp8_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp8_AST);
			match(NEWLINE);
			if ( inputState.guessing==0 ) {
				
							 try 
							 {
							  // If text() matched no tokens its subtree is null, and the resulting
							  // exception is caught and reported through semanticError rather than
							  // aborting the parse.
							  instance_.setNodeName(a_AST.getText());
							 }
							 catch (Exception ex)
							 {
							   actions_.semanticError("creating Db2Instance", ex);
							 }
							
			}
			}
			node_name_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_1);
			} else {
			  throw ex;
			}
		}
		returnAST = node_name_AST;
	}
	
	/**
	 * Reads the attach output as a configuration list plus a status line and stops this instance
	 * when the status is non-zero. The thrown SemanticException is a RecognitionException, so this
	 * rule's own handler catches it: the failure is reported and tokens are skipped to the
	 * recovery set instead of ending the parse.
	 */
	public final void attach_test() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST attach_test_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
			{
			if ( inputState.guessing==0 ) {
				// Config mode brackets config_list so the helper treats the lines it sees as
				// name=value entries; it is switched off before status() reads the status line.
				actions_.setConfigMode(true);
			}
			config_list();
			c_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(false);
			}
			status();
			s_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				if (actions_.processStatus(s_AST) != 0) 
				{
				  String name = null;	
				  // The name lookup may fail on an unnamed instance; the exception is ignored so
				  // the message is still built, possibly with null.
				  try {name = instance_.getName();} catch (Exception ex){}
				  throw new SemanticException("unable to connect to instance:"+name);
				}
				
			}
			end();
			astFactory.addASTChild(currentAST, returnAST);
			}
			attach_test_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_1);
			} else {
			  throw ex;
			}
		}
		returnAST = attach_test_AST;
	}
	
	/**
	 * Reads the manager configuration: a configuration list, a status line whose result is only
	 * passed to processStatus, and an end line. The kept entries in alist_ become the instance's
	 * DBM config values, with true as getInstanceConfigs' flag.
	 */
	public final void dbm_config() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST dbm_config_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
			{
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(true);
			}
			config_list();
			c_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(false);
			}
			status();
			s_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.processStatus(s_AST);
			}
			end();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
									    // A null c_AST means config_list matched no lines and so
									    // built no subtree; nothing is stored then.
									    if (c_AST != null)
									      try
									      {
											Db2InstanceConfigValue[] carray = actions_.getInstanceConfigs(instance_, alist_, true);
											instance_.setDBMConfigValues(carray);
										  }
										  catch (Exception ex)
										  {
											actions_.semanticError("dbm configuration", ex);
										  }  
									  
			}
			}
			dbm_config_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_1);
			} else {
			  throw ex;
			}
		}
		returnAST = dbm_config_AST;
	}
	
	/**
	 * Reads level information: non-string filler, then at least one quoted STRING each followed by
	 * more filler, then status and end. Every string goes into slist_ in order; for example STRING
	 * "a", TEXT, STRING "b" gives ["a","b"] for processLevelInfo.
	 */
	public final void level_info() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST level_info_AST = null;
		Token  s = null;
		Db2AST s_AST = null;
		Db2AST stat_AST = null;
		
		try {      // for error handling
			{
			non_string();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				// A fresh list per call, so strings from an earlier instance never leak into this
				// one.
				slist_ = new ArrayList();
			}
			{
			int _cnt5=0;
			_loop5:
			do {
				if ((LA(1)==STRING)) {
					s = LT(1);
					s_AST = (Db2AST)astFactory.create(s);
					astFactory.addASTChild(currentAST, s_AST);
					match(STRING);
					non_string();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						slist_.add(s_AST.getText());
					}
				}
				else {
					// The loop needs at least one STRING; with none, _cnt5 is still 0 and a
					// NoViableAltException goes to this rule's recovery.
					if ( _cnt5>=1 ) { break _loop5; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt5++;
			} while (true);
			}
			status();
			stat_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.processStatus(stat_AST);
			}
			end();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				// Runs only after status and end have matched, so level info from a block that
				// failed to parse is not applied.
				actions_.processLevelInfo(instance_, slist_);
			}
			}
			level_info_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_2);
			} else {
			  throw ex;
			}
		}
		returnAST = level_info_AST;
	}
	
	/**
	 * Same layout as dbm_config, but getInstanceConfigs receives false and the result becomes the
	 * instance's profile registry.
	 */
	public final void prof_config() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST prof_config_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
			{
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(true);
			}
			config_list();
			c_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(false);
			}
			status();
			s_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.processStatus(s_AST);
			}
			end();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
						               if (c_AST != null)
									     try 
										 {
											Db2InstanceConfigValue[] carray = actions_.getInstanceConfigs(instance_, alist_, false);
											instance_.setProfileRegistry(carray);
									     }
									     catch (Exception ex)
									     {
									       actions_.semanticError("instance profile registry", ex);
									     }
									   
			}
			}
			prof_config_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_1);
			} else {
			  throw ex;
			}
		}
		returnAST = prof_config_AST;
	}
	
	/**
	 * Reads the database directory listing; when it yields at least one entry, processDbDirectory
	 * turns alist_ into Db2Database objects, fills dbMap_ and dbAliasMap_ for database_list2 to
	 * use, and the array is set on the instance and attached to this rule's node.
	 */
	public final void db_directory() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST db_directory_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
			{
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(true);
			}
			config_list();
			c_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(false);
			}
			status();
			s_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.processStatus(s_AST);
			}
			end();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				// The root is fetched before the action block because setObject needs the node; it
				// is fetched again afterwards so the rule returns it whether or not the action
				// ran.
				db_directory_AST = (Db2AST)currentAST.root;
				
				                                     // An empty directory leaves the instance without a
				                                     // database array and the maps unchanged.
				                                     if (c_AST != null && alist_.size()>0 )        
													  try
													  {
													  	Db2Database[] db2s = actions_.processDbDirectory(instance_, alist_, dbMap_, dbAliasMap_); 
														instance_.setDatabases(db2s);
														db_directory_AST.setObject(db2s);
													  }
													  catch (Exception ex)
													  {
														actions_.semanticError("database directory", ex);
													  }
													 
			}
			db_directory_AST = (Db2AST)currentAST.root;
			}
			db_directory_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_1);
			} else {
			  throw ex;
			}
		}
		returnAST = db_directory_AST;
	}
	
	/**
	 * Consumes one line of free text: any run of STRING, NONTEXT, TEXT or NUMBER tokens through
	 * noiselette, then the NEWLINE. The buffer is cleared at both ends so the line's text is all
	 * it holds; a bare NEWLINE is a valid empty line.
	 */
	public final void noise() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST noise_AST = null;
		Db2AST a_AST = null;
		
		try {      // for error handling
			{
			if ( inputState.guessing==0 ) {
				actions_.clearErrBuf();
			}
			{
			_loop64:
			do {
				if (((LA(1) >= STRING && LA(1) <= NUMBER))) {
					noiselette();
					a_AST = (Db2AST)returnAST;
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop64;
				}
				
			} while (true);
			}
			Db2AST tmp9_AST = null;
			tmp9_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp9_AST);
			match(NEWLINE);
			if ( inputState.guessing==0 ) {
				noise_AST = (Db2AST)currentAST.root;
				// The root is the first node added (the first token, or the NEWLINE on an empty
				// line), and its text is replaced with the whole buffered line; this is how
				// callers such as tspace_list and pool_list read a complete line from a single
				// getText().
				if (noise_AST != null) noise_AST.setText(actions_.getErrBuf());
				actions_.clearErrBuf();
			}
			noise_AST = (Db2AST)currentAST.root;
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_3);
			} else {
			  throw ex;
			}
		}
		returnAST = noise_AST;
	}
	
	/**
	 * Zero or more database blocks, each introduced by its marker token and parsed by
	 * database_list2; the loop stops at the first token that is not that marker.
	 */
	public final void database_list() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST database_list_AST = null;
		
		try {      // for error handling
			{
			_loop7:
			do {
				if ((LA(1)==13)) {
					{
					Db2AST tmp10_AST = null;
					tmp10_AST = (Db2AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp10_AST);
					match(13);
					database_list2();
					astFactory.addASTChild(currentAST, returnAST);
					}
				}
				else {
					break _loop7;
				}
				
			} while (true);
			}
			database_list_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_0);
			} else {
			  throw ex;
			}
		}
		returnAST = database_list_AST;
	}
	
	/**
	 * Like noise but without the trailing NEWLINE, so callers decide what follows. It may match no
	 * tokens, and then its subtree is null; callers such as config_item and instance_list must
	 * cope with that.
	 */
	public final void text() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST text_AST = null;
		
		try {      // for error handling
			{
			if ( inputState.guessing==0 ) {
				actions_.clearErrBuf();
			}
			{
			_loop72:
			do {
				if (((LA(1) >= STRING && LA(1) <= NUMBER))) {
					text2();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop72;
				}
				
			} while (true);
			}
			if ( inputState.guessing==0 ) {
				text_AST = (Db2AST)currentAST.root;
				// The guard covers the empty case: with no tokens there is no root to carry the
				// text.
				if (text_AST != null) text_AST.setText(actions_.getErrBuf());
				actions_.clearErrBuf();
			}
			text_AST = (Db2AST)currentAST.root;
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_4);
			} else {
			  throw ex;
			}
		}
		returnAST = text_AST;
	}
	
	/**
	 * Skips the tokens non_string2 accepts (TEXT, NUMBER, NONTEXT and NEWLINE), stopping at a
	 * STRING or a marker; the skipped text is gathered onto the first node the same way text()
	 * does.
	 */
	public final void non_string() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST non_string_AST = null;
		
		try {      // for error handling
			{
			if ( inputState.guessing==0 ) {
				actions_.clearErrBuf();
			}
			{
			_loop85:
			do {
				if ((_tokenSet_5.member(LA(1)))) {
					non_string2();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop85;
				}
				
			} while (true);
			}
			if ( inputState.guessing==0 ) {
				non_string_AST = (Db2AST)currentAST.root;
				if (non_string_AST != null) non_string_AST.setText(actions_.getErrBuf());
				actions_.clearErrBuf();
			}
			non_string_AST = (Db2AST)currentAST.root;
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_6);
			} else {
			  throw ex;
			}
		}
		returnAST = non_string_AST;
	}
	
	/**
	 * Reads a status line: its marker, optional filler tokens, a NUMBER, more optional filler and
	 * a NEWLINE. The number is parsed with Integer.valueOf and attached to the rule's node, where
	 * processStatus reads it; a NUMBER token whose text is not a decimal int in range raises
	 * NumberFormatException, which is not a RecognitionException and so leaves the parse.
	 */
	public final void status() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST status_AST = null;
		Token  n = null;
		Db2AST n_AST = null;
		
		try {      // for error handling
			{
			Db2AST tmp11_AST = null;
			tmp11_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp11_AST);
			match(10);
			opt_text();
			astFactory.addASTChild(currentAST, returnAST);
			n = LT(1);
			n_AST = (Db2AST)astFactory.create(n);
			astFactory.addASTChild(currentAST, n_AST);
			match(NUMBER);
			opt_text();
			astFactory.addASTChild(currentAST, returnAST);
			{
			Db2AST tmp12_AST = null;
			tmp12_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp12_AST);
			match(NEWLINE);
			if ( inputState.guessing==0 ) {
				status_AST = (Db2AST)currentAST.root;
				if (n_AST != null) 
				                            {log_.debug("non-zero status set:"+n_AST.getText());
				                            status_AST.setObject(Integer.valueOf(n_AST.getText()));}
				
			}
			status_AST = (Db2AST)currentAST.root;
			}
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_7);
			} else {
			  throw ex;
			}
		}
		returnAST = status_AST;
	}
	
	/**
	 * An end marker followed by its NEWLINE; every section that ends in status() closes with this.
	 */
	public final void end() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST end_AST = null;
		
		try {      // for error handling
			{
			Db2AST tmp13_AST = null;
			tmp13_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp13_AST);
			match(11);
			Db2AST tmp14_AST = null;
			tmp14_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp14_AST);
			match(NEWLINE);
			end_AST = (Db2AST)currentAST.root;
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_8);
			} else {
			  throw ex;
			}
		}
		returnAST = end_AST;
	}
	
	/**
	 * Four marker-led sections for one database, in fixed order: table spaces, total pages,
	 * containers and buffer pools. database_list2 calls this only when the next token is the
	 * section marker.
	 */
	public final void opt_details() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST opt_details_AST = null;
		
		try {      // for error handling
			{
			Db2AST tmp15_AST = null;
			tmp15_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp15_AST);
			match(4);
			tablespaces();
			astFactory.addASTChild(currentAST, returnAST);
			{
			Db2AST tmp16_AST = null;
			tmp16_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp16_AST);
			match(4);
			totalpages();
			astFactory.addASTChild(currentAST, returnAST);
			{
			Db2AST tmp17_AST = null;
			tmp17_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp17_AST);
			match(4);
			containers();
			astFactory.addASTChild(currentAST, returnAST);
			{
			Db2AST tmp18_AST = null;
			tmp18_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp18_AST);
			match(4);
			buffer_pools();
			astFactory.addASTChild(currentAST, returnAST);
			}}}}
			opt_details_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_9);
			} else {
			  throw ex;
			}
		}
		returnAST = opt_details_AST;
	}
	
	/**
	 * Reads the table space listing through tspace_list and replaces database_'s table spaces with
	 * the array it built. Any exception from the setter is passed to semanticError.
	 */
	public final void tablespaces() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST tablespaces_AST = null;
		Db2AST t_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
			{
			tspace_list();
			t_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			status();
			s_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.processStatus(s_AST);
			}
			end();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
				                              if (t_AST != null)
									              try
												  {
												    // The object is the Db2TableSpace array that
												    // tspace_list attached to its node.
												    database_.setTableSpaces((Db2TableSpace[])t_AST.getObject());
												  }
										      	  catch (Exception ex)
										      	  {
										      	    actions_.semanticError("license info", ex);
										      	  }
										       
			}
			}
			tablespaces_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_1);
			} else {
			  throw ex;
			}
		}
		returnAST = tablespaces_AST;
	}
	
	/**
	 * Reads the total pages listing and hands the space-id map built by totalpages_list to
	 * setTotalPages, which applies it to database_.
	 */
	public final void totalpages() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST totalpages_AST = null;
		Db2AST t_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
			{
			totalpages_list();
			t_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			status();
			s_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.processStatus(s_AST);
			}
			end();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
				                              if (t_AST != null)
									              try
												  {actions_.setTotalPages(database_, (HashMap)t_AST.getObject());}
										      	  catch (Exception ex)
										      	  {
										      	    actions_.semanticError("totalpages ", ex);
										      	  }
										      	  
			}
			}
			totalpages_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_1);
			} else {
			  throw ex;
			}
		}
		returnAST = totalpages_AST;
	}
	
	/**
	 * A noise line, then zero or more container sections, each starting with its own marker.
	 */
	public final void containers() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST containers_AST = null;
		
		try {      // for error handling
			{
			noise();
			astFactory.addASTChild(currentAST, returnAST);
			{
			_loop74:
			do {
				if ((LA(1)==12)) {
					container();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop74;
				}
				
			} while (true);
			}
			}
			containers_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_1);
			} else {
			  throw ex;
			}
		}
		returnAST = containers_AST;
	}
	
	/**
	 * Reads the buffer pool section: a noise line, a configuration list, the pool lines, any extra
	 * noise lines, then status and end. Pools are stored only when database_ is known.
	 */
	public final void buffer_pools() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST buffer_pools_AST = null;
		Db2AST c_AST = null;
		Db2AST p_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
			{
			noise();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(true);
			}
			config_list();
			c_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(false);
			}
			// pool_list replaces alist_, so the configuration entries read just before it are no
			// longer in alist_ after this call.
			pool_list();
			p_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			{
			_loop81:
			do {
				// Extra free-text lines between the pool lines and the status line are consumed
				// here one noise() at a time.
				if (((LA(1) >= NEWLINE && LA(1) <= NUMBER))) {
					noise();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop81;
				}
				
			} while (true);
			}
			status();
			s_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.processStatus(s_AST);
			}
			end();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
				                              if (p_AST != null)
									              try
												  {if (database_ != null) database_.setBufferPools((Db2BufferPool[])p_AST.getObject());}
										      	  catch (Exception ex)
										      	  {
										      	    actions_.semanticError("buffer pool info", ex);
										      	  }
										       
			}
			}
			buffer_pools_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_9);
			} else {
			  throw ex;
			}
		}
		returnAST = buffer_pools_AST;
	}
	
	/**
	 * Builds a map from table space id to the Db2TableSpace parsed from each marker-led line,
	 * skipping free-text lines before and after. Because the list needs at least one marker line
	 * the root always exists when setObject runs; with duplicate ids the last line wins, as
	 * HashMap.put replaces the earlier entry.
	 */
	public final void totalpages_list() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST totalpages_list_AST = null;
		Db2AST a_AST = null;
		
		try {      // for error handling
			{
			if ( inputState.guessing==0 ) {
				amap_ = new HashMap();
			}
			{
			_loop75:
			do {
				if (((LA(1) >= NEWLINE && LA(1) <= NUMBER))) {
					noise();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop75;
				}
				
			} while (true);
			}
			{
			int _cnt77=0;
			_loop77:
			do {
				if ((LA(1)==4)) {
					{
					Db2AST tmp19_AST = null;
					tmp19_AST = (Db2AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp19_AST);
					match(4);
					noise();
					a_AST = (Db2AST)returnAST;
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						
						                              try
						                              {
														Db2TableSpace t;
														// The whole line's text, as set by noise(), is
														// parsed by getTotalPages; a failure on one line is
														// reported and the remaining lines are still read.
														t = actions_.getTotalPages(a_AST.getText());
														amap_.put(t.getSpaceId(), t);
													  }
											      	  catch (Exception ex)
											      	  {
											      	    actions_.semanticError("totalpages list ", ex);
											      	  }
												
					}
					}
				}
				else {
					if ( _cnt77>=1 ) { break _loop77; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt77++;
			} while (true);
			}
			{
			_loop79:
			do {
				if (((LA(1) >= NEWLINE && LA(1) <= NUMBER))) {
					noise();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop79;
				}
				
			} while (true);
			}
			if ( inputState.guessing==0 ) {
				totalpages_list_AST = (Db2AST)currentAST.root;
				totalpages_list_AST.setObject(amap_);
			}
			totalpages_list_AST = (Db2AST)currentAST.root;
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_10);
			} else {
			  throw ex;
			}
		}
		returnAST = totalpages_list_AST;
	}
	
	/**
	 * Builds the ordered table space list for the current database: leading free-text lines, then
	 * at least one marker line turned into a Db2TableSpace by getTableSpace and parented to
	 * database_, then trailing free-text lines. The array, in input order, is attached to the node
	 * for tablespaces() to read.
	 */
	public final void tspace_list() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST tspace_list_AST = null;
		Db2AST a_AST = null;
		
		try {      // for error handling
			{
			if ( inputState.guessing==0 ) {
				alist_ = new ArrayList();
			}
			{
			_loop82:
			do {
				if (((LA(1) >= NEWLINE && LA(1) <= NUMBER))) {
					noise();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop82;
				}
				
			} while (true);
			}
			{
			int _cnt84=0;
			_loop84:
			do {
				if ((LA(1)==4)) {
					{
					Db2AST tmp20_AST = null;
					tmp20_AST = (Db2AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp20_AST);
					match(4);
					noise();
					a_AST = (Db2AST)returnAST;
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						
						                              // Unlike totalpages_list there is no try/catch here,
						                              // so an exception from getTableSpace leaves this
						                              // rule and its caller.
						                              Db2TableSpace t = actions_.getTableSpace(a_AST.getText());
									                      alist_.add(t);
									                      t.setParent(database_);
												
					}
					}
				}
				else {
					if ( _cnt84>=1 ) { break _loop84; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt84++;
			} while (true);
			}
			{
			_loop86:
			do {
				if (((LA(1) >= NEWLINE && LA(1) <= NUMBER))) {
					noise();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop86;
				}
				
			} while (true);
			}
			if ( inputState.guessing==0 ) {
				tspace_list_AST = (Db2AST)currentAST.root;
				tspace_list_AST.setObject((Db2TableSpace[])alist_.toArray(new Db2TableSpace[alist_.size()]));
			}
			tspace_list_AST = (Db2AST)currentAST.root;
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_10);
			} else {
			  throw ex;
			}
		}
		returnAST = tspace_list_AST;
	}
	
	/**
	 * Entry point: sets up the helper, a new Db2System and fresh alias maps, reads the global
	 * profile and license sections, then one instance block per instance marker. Instances are set
	 * on the system only if at least one block produced an object; otherwise the system keeps no
	 * instance array.
	 */
	public final void start() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST start_AST = null;
		Db2AST p_AST = null;
		Db2AST l_AST = null;
		Db2AST i_AST = null;
		
		try {      // for error handling
			{
			if ( inputState.guessing==0 ) {
				
								    try
								    {
									  // The helper is obtained first so the catch below can still
									  // report if creating the system fails.
									  actions_ = getParserActions();
									  system_ = (Db2System)ModelFactory.newInstance(Db2System.class);
									  actions_.setConfigMode(false);
									  dbMap_ = new HashMap();
									  dbAliasMap_ = new HashMap();
									}
									catch (Exception ex)
									{
									  actions_.semanticError("creating Db2System", ex);
									}
								
			}
			global_profile();
			p_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			license();
			l_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				alist2_ = new ArrayList();
			}
			{
			_loop15:
			do {
				if ((LA(1)==8)) {
					instance_list();
					i_AST = (Db2AST)returnAST;
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						// A block whose instance creation failed attaches no object and is left
						// out of the array.
						if (i_AST != null && i_AST.getObject() != null) alist2_.add(i_AST.getObject());
					}
				}
				else {
					break _loop15;
				}
				
			} while (true);
			}
			if ( inputState.guessing==0 ) {
				
				                       		        if (alist2_.size()>0) system_.setInstances((Db2Instance[])alist2_.toArray(new Db2Instance[alist2_.size()]));
			}
			start_AST = (Db2AST)currentAST.root;
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_11);
			} else {
			  throw ex;
			}
		}
		returnAST = start_AST;
	}
	
	/**
	 * Skips leading lines and stray markers through nongptag until the global profile marker,
	 * reads a noise line and a configuration list, then status and end. The kept entries become
	 * the system's profile registry, with true as getSysConfigs' flag.
	 */
	public final void global_profile() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST global_profile_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
			{
			nongptag();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(true);
			}
			Db2AST tmp21_AST = null;
			tmp21_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp21_AST);
			match(5);
			noise();
			astFactory.addASTChild(currentAST, returnAST);
			config_list();
			c_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(false);
			}
			status();
			s_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.processStatus(s_AST);
			}
			end();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
						               if (c_AST != null)
									     try 
										 {
											Db2SystemConfigValue[] carray = actions_.getSysConfigs(system_, alist_, true);
											system_.setProfileRegistry(carray);
									     }
									     catch (Exception ex)
									     {
									       actions_.semanticError("global profile registry", ex);
									     }
									   
			}
			}
			global_profile_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_12);
			} else {
			  throw ex;
			}
		}
		returnAST = global_profile_AST;
	}
	
	/**
	 * Reads the license section as a configuration list in license mode, so each entry name
	 * carries its block number, and stores the entries as the system's license info after masking
	 * any password values.
	 */
	public final void license() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST license_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
			{
			Db2AST tmp22_AST = null;
			tmp22_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp22_AST);
			match(9);
			if ( inputState.guessing==0 ) {
				// licMode_ is raised before the noise line, but config_list clears it when it
				// ends, so only this list's items get block prefixes.
				actions_.setConfigMode(true); licMode_ = true;
			}
			noise();
			astFactory.addASTChild(currentAST, returnAST);
			config_list();
			c_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(false); licMode_=false;
			}
			status();
			s_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.processStatus(s_AST);
			}
			end();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
				                               if (c_AST != null)
									              try
												  {
													Db2SystemConfigValue[] carray = actions_.getSysConfigs(system_, alist_, false);
													// Each entry is masked in its own try so one failing
													// entry is reported without stopping the others or
													// the final setLicenseInfo.
													for (int i = 0 ; i < carray.length ; ++i)
													{
													  Db2SystemConfigValue val = carray[i];
													  try
													  {
									                    // The name check ignores case; replaceAll treats "."
									                    // as a regex matching any character except a line
									                    // terminator, so a value "abc" under a name such as
									                    // "Admin Password" becomes "***", hiding the value
									                    // but keeping its length.
									                    if (val.getName().toLowerCase().indexOf("password")>= 0)
									                      val.setValue(val.getValue().replaceAll(".", "*"));
									                  }
									                  catch (Exception ex)
									                  {
											      	    actions_.semanticError("processing license info", ex);
											          }
									                }
									                system_.setLicenseInfo(carray);
												  }
										      	  catch (Exception ex)
										      	  {
										      	    actions_.semanticError("license info", ex);
										      	  }
										       
			}
			}
			license_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_0);
			} else {
			  throw ex;
			}
		}
		returnAST = license_AST;
	}
	
	/**
	 * Starts one instance: its marker, a name line, then instance_details. The Db2Instance is
	 * created and parented to system_ before instance_details runs, because the section rules
	 * write into instance_; the object is also attached to this rule's node so start() can collect
	 * it.
	 */
	public final void instance_list() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST instance_list_AST = null;
		Db2AST a_AST = null;
		
		try {      // for error handling
			{
			Db2AST tmp23_AST = null;
			tmp23_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp23_AST);
			match(8);
			text();
			a_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			Db2AST tmp24_AST = null;
			tmp24_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp24_AST);
			match(NEWLINE);
			if ( inputState.guessing==0 ) {
				instance_list_AST = (Db2AST)currentAST.root;
				try
				{
				  instance_ = (Db2Instance)ModelFactory.newInstance(Db2Instance.class);
				  instance_.setParent(system_);
				  instance_list_AST.setObject(instance_);
				  if (a_AST != null && a_AST.getText() != null)
				  {
				    log_.debug("found Instance:"+a_AST.getText());
				    // The trimmed name serves as both display name and key, so surrounding blanks
				    // in the report do not change the key.
				    instance_.setName(a_AST.getText().trim());
				    instance_.setKeyName(a_AST.getText().trim()); //instance_ name will be the key
				  }
				}
				catch (Exception ex)
				{
				 actions_.semanticError("creating Db2Instance", ex);
				}
				
			}
			instance_details();
			astFactory.addASTChild(currentAST, returnAST);
			instance_list_AST = (Db2AST)currentAST.root;
			}
			instance_list_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_0);
			} else {
			  throw ex;
			}
		}
		returnAST = instance_list_AST;
	}
	
	/**
	 * Reads consecutive lines, from EQ through NUMBER tokens, as configuration items into a fresh
	 * alist_, keeping only items that produced an object. stripAttachments then replaces alist_
	 * with its result, which is also attached to the node; callers read alist_ directly after this
	 * returns.
	 */
	public final void config_list() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST config_list_AST = null;
		Db2AST a_AST = null;
		
		try {      // for error handling
			{
			if ( inputState.guessing==0 ) {
				// blockNb_ restarts at 1 for every list, so block numbers in license mode count
				// from the start of that list.
				alist_ = new ArrayList();blockNb_ =1;
			}
			{
			_loop20:
			do {
				if (((LA(1) >= EQ && LA(1) <= NUMBER))) {
					config_item();
					a_AST = (Db2AST)returnAST;
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						if (a_AST != null && a_AST.getObject() != null) {alist_.add(a_AST.getObject());}
					}
				}
				else {
					break _loop20;
				}
				
			} while (true);
			}
			if ( inputState.guessing==0 ) {
				config_list_AST = (Db2AST)currentAST.root;
				// Resetting here ends license mode even if the list stopped early.
				licMode_=false;
				alist_=actions_.stripAttachments(alist_);
				if (config_list_AST != null) config_list_AST.setObject(alist_);
			}
			config_list_AST = (Db2AST)currentAST.root;
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_13);
			} else {
			  throw ex;
			}
		}
		returnAST = config_list_AST;
	}
	
	/**
	 * Skips any run of free-text lines and the single marker tokens nongp accepts, stopping at the
	 * first token outside that set, which the caller then matches as its own section marker.
	 */
	public final void nongptag() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST nongptag_AST = null;
		
		try {      // for error handling
			{
			_loop101:
			do {
				if ((_tokenSet_14.member(LA(1)))) {
					nongp();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop101;
				}
				
			} while (true);
			}
			nongptag_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_15);
			} else {
			  throw ex;
			}
		}
		returnAST = nongptag_AST;
	}
	
	/**
	 * Zero or more tokens of types 18 and 19 around a status number, each taken by opt_text2.
	 */
	public final void opt_text() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST opt_text_AST = null;
		
		try {      // for error handling
			{
			_loop88:
			do {
				if (((LA(1)==19||LA(1)==18))) {
					opt_text2();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop88;
				}
				
			} while (true);
			}
			opt_text_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = opt_text_AST;
	}
	
	/**
	 * Matches exactly one token of type 18 or 19; any other token is a NoViableAltException.
	 */
	public final void opt_text2() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST opt_text2_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case 19:
			{
				{
				Db2AST tmp25_AST = null;
				tmp25_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp25_AST);
				match(19);
				opt_text2_AST = (Db2AST)currentAST.root;
				}
				break;
			}
			case 18:
			{
				{
				Db2AST tmp26_AST = null;
				tmp26_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp26_AST);
				match(18);
				opt_text2_AST = (Db2AST)currentAST.root;
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			 }
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_5);
			} else {
			  throw ex;
			}
		}
		returnAST = opt_text2_AST;
	}
	
	/**
	 * A NUMBER, or nothing when the next token is type 1, which is ANTLR's end-of-file type.
	 */
	public final void opt_number() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST opt_number_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case NUMBER:
			{
				{
				Db2AST tmp27_AST = null;
				tmp27_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp27_AST);
				match(NUMBER);
				}
				break;
			}
			case 1:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			 }
			opt_number_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_11);
			} else {
			  throw ex;
			}
		}
		returnAST = opt_number_AST;
	}
	
	/**
	 * Any number of free-text lines, each read by noise().
	 */
	public final void nontag() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST nontag_AST = null;
		
		try {      // for error handling
			{
			_loop41:
			do {
				if (((LA(1) >= NEWLINE && LA(1) <= NUMBER))) {
					noise();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop41;
				}
				
			} while (true);
			}
			nontag_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_11);
			} else {
			  throw ex;
			}
		}
		returnAST = nontag_AST;
	}
	
	/**
	 * Consumes one element of skippable input for nongptag: either a whole free-text line via
	 * noise(), or exactly one of the listed marker tokens on its own.
	 */
	public final void nongp() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST nongp_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case NEWLINE:
			case STRING:
			case NONTEXT:
			case TEXT:
			case NUMBER:
			{
				noise();
				astFactory.addASTChild(currentAST, returnAST);
				nongp_AST = (Db2AST)currentAST.root;
				break;
			}
			case 9:
			{
				{
				Db2AST tmp28_AST = null;
				tmp28_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp28_AST);
				match(9);
				nongp_AST = (Db2AST)currentAST.root;
				}
				break;
			}
			case 11:
			{
				{
				Db2AST tmp29_AST = null;
				tmp29_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp29_AST);
				match(11);
				nongp_AST = (Db2AST)currentAST.root;
				}
				break;
			}
			case 10:
			{
				{
				Db2AST tmp30_AST = null;
				tmp30_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp30_AST);
				match(10);
				nongp_AST = (Db2AST)currentAST.root;
				}
				break;
			}
			case 4:
			{
				{
				Db2AST tmp31_AST = null;
				tmp31_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp31_AST);
				match(4);
				nongp_AST = (Db2AST)currentAST.root;
				}
				break;
			}
			case 8:
			{
				{
				Db2AST tmp32_AST = null;
				tmp32_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp32_AST);
				match(8);
				nongp_AST = (Db2AST)currentAST.root;
				}
				break;
			}
			case 14:
			{
				{
				Db2AST tmp33_AST = null;
				tmp33_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp33_AST);
				match(14);
				nongp_AST = (Db2AST)currentAST.root;
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			 }
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_17);
			} else {
			  throw ex;
			}
		}
		returnAST = nongp_AST;
	}
	
	/**
	 * Matches one STRING, NONTEXT, TEXT or NUMBER token and appends its text to the helper's
	 * buffer, which noise() then copies onto the line's first node.
	 */
	public final void noiselette() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST noiselette_AST = null;
		Token  c = null;
		Db2AST c_AST = null;
		Token  b = null;
		Db2AST b_AST = null;
		Token  a = null;
		Db2AST a_AST = null;
		Token  d = null;
		Db2AST d_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case STRING:
			{
				c = LT(1);
				c_AST = (Db2AST)astFactory.create(c);
				astFactory.addASTChild(currentAST, c_AST);
				match(STRING);
				if ( inputState.guessing==0 ) {
					
				                          if (c_AST != null) actions_.appendErrBuf(c_AST.getText());
				                   
				}
				noiselette_AST = (Db2AST)currentAST.root;
				break;
			}
			case NONTEXT:
			{
				b = LT(1);
				b_AST = (Db2AST)astFactory.create(b);
				astFactory.addASTChild(currentAST, b_AST);
				match(NONTEXT);
				if ( inputState.guessing==0 ) {
					if (b_AST != null) actions_.appendErrBuf(b_AST.getText());
				}
				noiselette_AST = (Db2AST)currentAST.root;
				break;
			}
			case TEXT:
			{
				a = LT(1);
				a_AST = (Db2AST)astFactory.create(a);
				astFactory.addASTChild(currentAST, a_AST);
				match(TEXT);
				if ( inputState.guessing==0 ) {
					if (a_AST != null) actions_.appendErrBuf(a_AST.getText());
				}
				noiselette_AST = (Db2AST)currentAST.root;
				break;
			}
			case NUMBER:
			{
				d = LT(1);
				d_AST = (Db2AST)astFactory.create(d);
				astFactory.addASTChild(currentAST, d_AST);
				match(NUMBER);
				if ( inputState.guessing==0 ) {
					if (d_AST != null) actions_.appendErrBuf(d_AST.getText());
				}
				noiselette_AST = (Db2AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			 }
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_18);
			} else {
			  throw ex;
			}
		}
		returnAST = noiselette_AST;
	}
	
	/**
	 * One non-STRING token for non_string; unlike text2 it accepts NEWLINE, so non_string can run
	 * across line ends up to the next STRING.
	 */
	public final void non_string2() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST non_string2_AST = null;
		Token  a = null;
		Db2AST a_AST = null;
		Token  b = null;
		Db2AST b_AST = null;
		Token  c = null;
		Db2AST c_AST = null;
		Token  d = null;
		Db2AST d_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case TEXT:
			{
				a = LT(1);
				a_AST = (Db2AST)astFactory.create(a);
				astFactory.addASTChild(currentAST, a_AST);
				match(TEXT);
				if ( inputState.guessing==0 ) {
					if (a_AST != null) actions_.appendErrBuf(a_AST.getText());
				}
				non_string2_AST = (Db2AST)currentAST.root;
				break;
			}
			case NUMBER:
			{
				b = LT(1);
				b_AST = (Db2AST)astFactory.create(b);
				astFactory.addASTChild(currentAST, b_AST);
				match(NUMBER);
				if ( inputState.guessing==0 ) {
					if (b_AST != null) actions_.appendErrBuf(b_AST.getText());
				}
				non_string2_AST = (Db2AST)currentAST.root;
				break;
			}
			case NONTEXT:
			{
				c = LT(1);
				c_AST = (Db2AST)astFactory.create(c);
				astFactory.addASTChild(currentAST, c_AST);
				match(NONTEXT);
				if ( inputState.guessing==0 ) {
					if (c_AST != null) actions_.appendErrBuf(c_AST.getText());
				}
				non_string2_AST = (Db2AST)currentAST.root;
				break;
			}
			case NEWLINE:
			{
				d = LT(1);
				d_AST = (Db2AST)astFactory.create(d);
				astFactory.addASTChild(currentAST, d_AST);
				match(NEWLINE);
				if ( inputState.guessing==0 ) {
					if (d_AST != null) actions_.appendErrBuf(d_AST.getText());
				}
				non_string2_AST = (Db2AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			 }
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_19);
			} else {
			  throw ex;
			}
		}
		returnAST = non_string2_AST;
	}
	
	/**
	 * One token for text(); NEWLINE is not accepted, so text() always stops at the end of a line.
	 */
	public final void text2() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST text2_AST = null;
		Token  a = null;
		Db2AST a_AST = null;
		Token  b = null;
		Db2AST b_AST = null;
		Token  c = null;
		Db2AST c_AST = null;
		Token  d = null;
		Db2AST d_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case STRING:
			{
				d = LT(1);
				d_AST = (Db2AST)astFactory.create(d);
				astFactory.addASTChild(currentAST, d_AST);
				match(STRING);
				if ( inputState.guessing==0 ) {
					if (d_AST != null) actions_.appendErrBuf(d_AST.getText());
				}
				text2_AST = (Db2AST)currentAST.root;
				break;
			}
			case NONTEXT:
			{
				c = LT(1);
				c_AST = (Db2AST)astFactory.create(c);
				astFactory.addASTChild(currentAST, c_AST);
				match(NONTEXT);
				if ( inputState.guessing==0 ) {
					if (c_AST != null) actions_.appendErrBuf(c_AST.getText());
				}
				text2_AST = (Db2AST)currentAST.root;
				break;
			}
			case TEXT:
			{
				a = LT(1);
				a_AST = (Db2AST)astFactory.create(a);
				astFactory.addASTChild(currentAST, a_AST);
				match(TEXT);
				if ( inputState.guessing==0 ) {
					if (a_AST != null) actions_.appendErrBuf(a_AST.getText());
				}
				text2_AST = (Db2AST)currentAST.root;
				break;
			}
			case NUMBER:
			{
				b = LT(1);
				b_AST = (Db2AST)astFactory.create(b);
				astFactory.addASTChild(currentAST, b_AST);
				match(NUMBER);
				if ( inputState.guessing==0 ) {
					if (b_AST != null) actions_.appendErrBuf(b_AST.getText());
				}
				text2_AST = (Db2AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			 }
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_20);
			} else {
			  throw ex;
			}
		}
		returnAST = text2_AST;
	}
	
	/**
	 * Reads one database block: filler up to the quoted alias, the db_config section, the optional
	 * detail sections, then the closing marker and NEWLINE. The alias selects database_ for
	 * everything that follows in the block.
	 */
	public final void database_list2() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST database_list2_AST = null;
		Token  a = null;
		Db2AST a_AST = null;
		
		try {      // for error handling
			{
			non_string();
			astFactory.addASTChild(currentAST, returnAST);
			a = LT(1);
			a_AST = (Db2AST)astFactory.create(a);
			astFactory.addASTChild(currentAST, a_AST);
			match(STRING);
			if ( inputState.guessing==0 ) {
				log_.debug("found db:"+a_AST.getText());
				// The alias is trimmed to match the keys processDbDirectory stored; for example "
				// SAMPLE " looks up "SAMPLE". A miss sets database_ to null instead of keeping the
				// previous database.
				database_ = (Db2Database)dbAliasMap_.get(a_AST.getText().trim());
			}
			db_config();
			astFactory.addASTChild(currentAST, returnAST);
			{
			// One token of lookahead picks the branch: the section marker means detail sections
			// follow, the closing marker means they are absent, and anything else is an error.
			switch ( LA(1)) {
			case 4:
			{
				opt_details();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 14:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			 }
			}
			{
			Db2AST tmp33_AST = null;
			tmp33_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp33_AST);
			match(14);
			Db2AST tmp34_AST = null;
			tmp34_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp34_AST);
			match(NEWLINE);
			}
			database_list2_AST = (Db2AST)currentAST.root;
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_21);
			} else {
			  throw ex;
			}
		}
		returnAST = database_list2_AST;
	}
	
	/**
	 * Skips lines through nongptag up to the database configuration marker, reads a noise line and
	 * a configuration list, then status and end; the entries become database_'s config values when
	 * database_ is known.
	 */
	public final void db_config() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST db_config_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
			{
			nongptag();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(true);
			}
			Db2AST tmp35_AST = null;
			tmp35_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp35_AST);
			match(6);
			noise();
			astFactory.addASTChild(currentAST, returnAST);
			config_list();
			c_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(false);
			}
			status();
			s_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.processStatus(s_AST);
			}
			end();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
						                  if (c_AST != null)
										  try
										  {
											 Db2DatabaseConfigValue[] carray = actions_.getDatabaseConfigs(database_, alist_, true);
										     if (database_ != null) database_.setConfigValues(carray);
											}
											catch (Exception ex)
											{
											  actions_.semanticError("db config info", ex);
											}
									    
			}
			}
			db_config_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_22);
			} else {
			  throw ex;
			}
		}
		returnAST = db_config_AST;
	}
	
	/**
	 * Reads a noise line, a configuration list, status and end, and when database_ is known
	 * replaces its table spaces with those getTableSpaces builds from the list entries.
	 */
	public final void tspace_details() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST tspace_details_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
			{
			noise();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(true);
			}
			config_list();
			c_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(false);
			}
			status();
			s_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.processStatus(s_AST);
			}
			end();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
			                          if (c_AST != null)
									      try 
										  {
									        if (database_ != null)
											{
											  Db2TableSpace[] tarray = actions_.getTableSpaces(database_, alist_);
										      database_.setTableSpaces(tarray);
										    }
									      }
									      catch (Exception ex)
									      {
									        actions_.semanticError("tablespace info", ex);
									      }
									   
			}
			}
			tspace_details_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_11);
			} else {
			  throw ex;
			}
		}
		returnAST = tspace_details_AST;
	}
	
	/**
	 * Reads one container: its marker, filler, the quoted container name, a configuration list,
	 * status and end. setContainerInfo receives the name and the list entries and is called only
	 * when database_ is known.
	 */
	public final void container() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST container_AST = null;
		Token  a = null;
		Db2AST a_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
			{
			Db2AST tmp36_AST = null;
			tmp36_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp36_AST);
			match(12);
			non_string();
			astFactory.addASTChild(currentAST, returnAST);
			a = LT(1);
			a_AST = (Db2AST)astFactory.create(a);
			astFactory.addASTChild(currentAST, a_AST);
			match(STRING);
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(true);
			}
			config_list();
			c_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.setConfigMode(false);
			}
			status();
			s_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				actions_.processStatus(s_AST);
			}
			end();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
                                      if (c_AST != null)
									      try 
										  {
									        if (database_ != null) actions_.setContainerInfo(database_, a_AST.getText(), alist_);
									      }
									      catch (Exception ex)
									      {
									        actions_.semanticError("tablespace info", ex);
									      }
									   
			}
			}
			container_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_23);
			} else {
			  throw ex;
			}
		}
		returnAST = container_AST;
	}
	
	/**
	 * Reads at least one marker-led line and turns each full line into a Db2BufferPool for
	 * database_. Lines for which getBufferPool returns null are dropped, and with no current
	 * database nothing is collected, so the attached array can be empty but never null.
	 */
	public final void pool_list() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST pool_list_AST = null;
		Db2AST a_AST = null;
		
		try {      // for error handling
			{
			if ( inputState.guessing==0 ) {
				alist_ = new ArrayList();
			}
			{
			int _cnt76=0;
			_loop76:
			do {
				if ((LA(1)==4)) {
					{
					Db2AST tmp37_AST = null;
					tmp37_AST = (Db2AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp37_AST);
					match(4);
					noise();
					a_AST = (Db2AST)returnAST;
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						
						                         if (database_ != null)
						                         {
						                           Db2BufferPool p = actions_.getBufferPool(database_, a_AST.getText());
						                           if (p != null)
						                           {
						                              p.setParent(database_);
						                              alist_.add(p);
						                           }
						                         }
												
					}
					}
				}
				else {
					if ( _cnt76>=1 ) { break _loop76; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt76++;
			} while (true);
			}
			if ( inputState.guessing==0 ) {
				pool_list_AST = (Db2AST)currentAST.root;
				pool_list_AST.setObject((Db2BufferPool[])alist_.toArray(new Db2BufferPool[alist_.size()]));
			}
			pool_list_AST = (Db2AST)currentAST.root;
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_19);
			} else {
			  throw ex;
			}
		}
		returnAST = pool_list_AST;
	}
	
	/**
	 * Reads one configuration line. A line of the form name = value becomes a ConfigItem on the
	 * node, which config_list keeps; a line without '=' is read as plain text and only advances
	 * blockNb_.
	 */
	public final void config_item() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST config_item_AST = null;
		Db2AST a_AST = null;
		Db2AST b_AST = null;
		Db2AST d_AST = null;
		
		try {      // for error handling
			boolean synPredMatched24 = false;
			// The trial parse runs only when the first token could start text followed by EQ;
			// otherwise the plain-line branch or an error is chosen straight away.
			if (((_tokenSet_24.member(LA(1))))) {
				// mark() and rewind() bracket the trial parse of text() then EQ, and guessing is
				// raised meanwhile so no action runs and errors are rethrown; on success the same
				// tokens are parsed again for real.
				int _m24 = mark();
				synPredMatched24 = true;
				inputState.guessing++;
				try {
					{
					text();
					match(EQ);
					}
				}
				catch (RecognitionException pe) {
					synPredMatched24 = false;
				}
				rewind(_m24);
				inputState.guessing--;
			}
			if ( synPredMatched24 ) {
				{
				text();
				a_AST = (Db2AST)returnAST;
				astFactory.addASTChild(currentAST, returnAST);
				Db2AST tmp38_AST = null;
				tmp38_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp38_AST);
				match(EQ);
				text();
				b_AST = (Db2AST)returnAST;
				astFactory.addASTChild(currentAST, returnAST);
				{
				// A second '=' and its text are parsed but not kept, so "A = B = C" yields var "A"
				// and val "B".
				switch ( LA(1)) {
				case EQ:
				{
					{
					Db2AST tmp39_AST = null;
					tmp39_AST = (Db2AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp39_AST);
					match(EQ);
					text();
					astFactory.addASTChild(currentAST, returnAST);
					}
					break;
				}
				case NEWLINE:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				 }
				}
				Db2AST tmp40_AST = null;
				tmp40_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp40_AST);
				match(NEWLINE);
				if ( inputState.guessing==0 ) {
					config_item_AST = (Db2AST)currentAST.root;
					
					                                Db2ParserActions.ConfigItem c = actions_.new ConfigItem();
								                    c.var = (a_AST != null)?a_AST.getText().trim():null;
								                    c.val = (b_AST != null)?b_AST.getText().trim():null;
								                    // An item is kept unless its value starts with '>'
								                    // or its name contains "SQLSTATE" after the first
								                    // character; for example DB2COMM = TCPIP is kept,
								                    // while a value ">x" is dropped and the node carries
								                    // no object.
								                    if ((c.val == null || c.val.length()<= 0 || c.val.charAt(0) != '>') && (c.var == null || c.var.indexOf("SQLSTATE") <= 0))
								                    {
								                       // In license mode, with blockNb_ 2 and name
								                       // "Expiry", the stored name becomes "2. Expiry".
								                       if (licMode_) c.var = blockNb_ + ". " + c.var;
								                       config_item_AST.setObject(c);
								                    }
																	
				}
				config_item_AST = (Db2AST)currentAST.root;
				}
			}
			else if ((LA(1) >= NEWLINE && LA(1) <= NUMBER)) {
				{
				text();
				d_AST = (Db2AST)returnAST;
				astFactory.addASTChild(currentAST, returnAST);
				Db2AST tmp41_AST = null;
				tmp41_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp41_AST);
				match(NEWLINE);
				if ( inputState.guessing==0 ) {
					// Counts a new group only once an item has been kept; for X=1, a "----" line,
					// then Y=2 in license mode, the names become "1. X" and "2. Y", while a plain
					// line before any item leaves the count at 1.
					if (alist_.size()>0) blockNb_++;
				}
				config_item_AST = (Db2AST)currentAST.root;
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_25);
			} else {
			  throw ex;
			}
		}
		returnAST = config_item_AST;
	}
	
	
	/**
	 * Display names indexed by token type, installed as tokenNames by every constructor and used
	 * when errors are reported.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"\"~~\"",
		"\"~gp~\"",
		"\"~p~\"",
		"\"~n~\"",
		"\"~i~\"",
		"\"~l~\"",
		"\"~s~\"",
		"\"~e~\"",
		"\"~c~\"",
		"\"~db~\"",
		"\"~edb~\"",
		"EQ",
		"NEWLINE",
		"STRING",
		"NONTEXT",
		"TEXT",
		"NUMBER"
	};
	
/**
 * Leaves the type-to-class map null, so the factory has no per-token-type node classes.
 */
protected void buildTokenTypeASTClassMap() {
  tokenTypeToASTClassMap=null;
};
	
	/**
	 * Token type sets used as bitsets: the _tokenSet_N fields are the recovery sets passed to
	 * consumeUntil, and some also serve as lookahead tests in the loops above.
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = { 258L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	private static final long[] mk_tokenSet_1() {
		long[] data = { 16L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	private static final long[] mk_tokenSet_2() {
		long[] data = { 64L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
	private static final long[] mk_tokenSet_3() {
		long[] data = { 2097010L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	private static final long[] mk_tokenSet_4() {
		long[] data = { 98304L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
	private static final long[] mk_tokenSet_5() {
		long[] data = { 1900544L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());
	private static final long[] mk_tokenSet_6() {
		long[] data = { 132096L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	private static final long[] mk_tokenSet_7() {
		long[] data = { 2048L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	private static final long[] mk_tokenSet_8() {
		long[] data = { 21330L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_8 = new BitSet(mk_tokenSet_8());
	private static final long[] mk_tokenSet_9() {
		long[] data = { 16384L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_9 = new BitSet(mk_tokenSet_9());
	private static final long[] mk_tokenSet_10() {
		long[] data = { 1024L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_10 = new BitSet(mk_tokenSet_10());
	private static final long[] mk_tokenSet_11() {
		long[] data = { 2L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_11 = new BitSet(mk_tokenSet_11());
	private static final long[] mk_tokenSet_12() {
		long[] data = { 512L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_12 = new BitSet(mk_tokenSet_12());
	private static final long[] mk_tokenSet_13() {
		long[] data = { 1040L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_13 = new BitSet(mk_tokenSet_13());
	private static final long[] mk_tokenSet_14() {
		long[] data = { 2051856L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());
	private static final long[] mk_tokenSet_15() {
		long[] data = { 96L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_15 = new BitSet(mk_tokenSet_15());
	private static final long[] mk_tokenSet_16() {
		long[] data = { 1114112L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_16 = new BitSet(mk_tokenSet_16());
	private static final long[] mk_tokenSet_17() {
		long[] data = { 2051952L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_17 = new BitSet(mk_tokenSet_17());
	private static final long[] mk_tokenSet_18() {
		long[] data = { 2031616L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_18 = new BitSet(mk_tokenSet_18());
	private static final long[] mk_tokenSet_19() {
		long[] data = { 2032640L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_19 = new BitSet(mk_tokenSet_19());
	private static final long[] mk_tokenSet_20() {
		long[] data = { 2064384L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_20 = new BitSet(mk_tokenSet_20());
	private static final long[] mk_tokenSet_21() {
		long[] data = { 8450L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_21 = new BitSet(mk_tokenSet_21());
	private static final long[] mk_tokenSet_22() {
		long[] data = { 16400L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_22 = new BitSet(mk_tokenSet_22());
	private static final long[] mk_tokenSet_23() {
		long[] data = { 4112L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_23 = new BitSet(mk_tokenSet_23());
	private static final long[] mk_tokenSet_24() {
		long[] data = { 1998848L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_24 = new BitSet(mk_tokenSet_24());
	private static final long[] mk_tokenSet_25() {
		long[] data = { 2065424L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_25 = new BitSet(mk_tokenSet_25());
	
	}
