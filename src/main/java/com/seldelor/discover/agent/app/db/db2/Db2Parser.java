/*
 * Parses the tagged text report of a DB2 discovery run into a Db2System model. start reads a
 * global profile section, a license section, then one block per instance: attach, DBM config,
 * level, instance profile and database directory sections, followed by per-database config,
 * tablespace, container and buffer pool sections. Each rule method consumes tokens, builds its
 * tree node and leaves it in returnAST, which the caller reads right after the call. Sections
 * share scratch state through fields: config_list fills alist_, and the code after it hands that
 * list to Db2ParserActions to get model values. instance_ and database_ hold the object being
 * filled, so the rules must run in the grammar's order.
 */
package com.seldelor.discover.agent.app.db.db2;

import antlr.ASTPair;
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
 * Recursive-descent parser; the public constructors use one token of lookahead. The numbers passed
 * to match and compared with LA index into _tokenNames, so 4 is the "~~" tag, 5 is "~gp~", 8 is
 * "~i~", 13 is "~db~" and 16 is NEWLINE. The range tests on LA(1) rely on STRING, NONTEXT, TEXT
 * and NUMBER being consecutive types, as listed there.
 */
public class Db2Parser extends antlr.LLkParser       implements Db2ParserTokenTypes
 {
    /**
     * Logger used for debug traces of each instance, database alias and status number found.
     */
    private Logger log_ = LogFactory.getLogger("Db2Parser");
    /**
     * Holds the actions helper. Rules other than start use this field directly, so start, or
     * getParserActions, must run before any other rule is called.
     */
    private Db2ParserActions actions_;
    /**
     * Passed to processDbDirectory together with dbAliasMap_; start creates a fresh map for each
     * parse.
     */
    private HashMap dbMap_;
    /**
     * database_list2 looks databases up here by trimmed alias, so it can only find what
     * db_directory's processDbDirectory call left in this map.
     */
    private HashMap dbAliasMap_;
    /**
     * Scratch list that config_list, level_info and pool_list each replace with a new list. Every
     * section reads it right after its own list rule, before the next section replaces it; status
     * and end do not touch it.
     */
    private ArrayList alist_;       //used internally
    /**
     * Gathers the Db2Instance objects of all instance blocks in start; copied into system_ only
     * when it is not empty.
     */
    private ArrayList alist2_;      //used for returning instances
    /**
     * True from the "~l~" tag until the end of the license config list; while set, config_item
     * prefixes each variable name with the block number.
     */
    private boolean licMode_ = false;
    /**
     * License block counter. config_list resets it to 1, and config_item raises it on each line
     * without '=' once the current list already has entries.
     */
    private int blockNb_ = 0;

    /**
     * Contains top level Db2System parsed output
     */
    private Db2System system_;
    private Db2ConfigValue config_value_; 
    /**
     * Instance being filled. instance_list sets it, and attach_test, dbm_config, level_info,
     * prof_config and db_directory write into it.
     */
    private Db2Instance instance_;
    private Db2AdminServer server_ ;
    /**
     * Database being filled. database_list2 sets it from dbAliasMap_, so it is null for an unknown
     * alias; the later sections test it before storing anything.
     */
    private Db2Database database_;

    private Db2TableSpace table_space_ ;
    private Db2BufferPool buffer_pool_ ;
    private Db2Container container_ ;
    
    /**
     * Null until start runs; after a parse with recovered errors it holds whatever the sections
     * managed to store.
     */
    public Db2System getDb2System() { return system_; }
    /**
     * Creates the helper on first use, keyed by the runtime class, and caches it in actions_ for
     * all later calls.
     */
    public Db2ParserActions getParserActions() {
    	if (actions_ == null) 
       	    actions_ = Db2ParserActionsFactory.getDb2ParserActions(this.getClass());
    	return actions_;
    }
    
    /**
     * Setup shared by every constructor: installs the token name table, builds the (empty) AST
     * class map and creates an ASTFactory from it. k is the lookahead depth.
     */
    protected Db2Parser(TokenBuffer tokenBuf, int k) {
      super(tokenBuf,k);
      tokenNames = _tokenNames;
      buildTokenTypeASTClassMap();
      astFactory = new antlr.ASTFactory(getTokenTypeToASTClassMap());
    }

    /**
     * Public entry point over a token buffer with one token of lookahead.
     */
    public Db2Parser(TokenBuffer tokenBuf) {
      this(tokenBuf,1);
    }

    /**
     * Same setup as the buffer constructor, reading tokens from a lexer stream with lookahead
     * depth k.
     */
    protected Db2Parser(TokenStream lexer, int k) {
      super(lexer,k);
      tokenNames = _tokenNames;
      buildTokenTypeASTClassMap();
      astFactory = new antlr.ASTFactory(getTokenTypeToASTClassMap());
    }

    /**
     * Public entry point over a lexer with one token of lookahead.
     */
    public Db2Parser(TokenStream lexer) {
      this(lexer,1);
    }

    /**
     * Builds a parser over an existing shared input state, with one token of lookahead.
     */
    public Db2Parser(ParserSharedInputState state) {
      super(state,1);
      tokenNames = _tokenNames;
      buildTokenTypeASTClassMap();
      astFactory = new antlr.ASTFactory(getTokenTypeToASTClassMap());
    }

	/**
	 * Top rule: a global profile, a license section, then zero or more instance blocks, all stored
	 * on a new system_. It resets actions_, system_ and both database maps first, so a parser can
	 * run start again on new input.
	 */
	public final void start() throws RecognitionException, TokenStreamException {
		
		// Every rule clears returnAST first, because the nested rule calls overwrite it and the
		// caller must not read a tree left over from an earlier rule.
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST start_AST = null;
		Db2AST p_AST = null;
		Db2AST l_AST = null;
		Db2AST i_AST = null;
		
		try {      // for error handling
			// Actions run only when inputState.guessing is 0. During the syntactic predicate trial
			// in config_item the parser checks the shape of the input and then rewinds, so no
			// model object may change there.
			if ( inputState.guessing==0 ) { 
				try {
					actions_ = getParserActions();
					system_ = (Db2System) ModelFactory.newInstance(Db2System.class);
					actions_.setConfigMode(false);
					dbMap_ = new HashMap();
					dbAliasMap_ = new HashMap();
				}
				catch (Exception ex) {
					actions_.semanticError("creating Db2System", ex);
				}
			}
			// The sections must come in this order; a mismatch in one of them is recovered inside
			// that rule and does not stop start.
			global_profile();
			p_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			license();
			l_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			{
				if ( inputState.guessing==0 ) {

					// A new list for each parse, so instances from an earlier run of start are
					// never carried over.
					alist2_ = new ArrayList();
					
				}
				_loop3:
				do {
					// Instance blocks repeat while the next token is type 8, the "~i~" tag; any
					// other token ends the loop.
					if ((LA(1)==8)) {
						instance_list();
						i_AST = (Db2AST)returnAST;
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							// i_AST is null when instance_list failed before reaching its action,
							// and its object is null when the Db2Instance could not be created;
							// such blocks are not kept.
							if (i_AST != null && i_AST.getObject() != null)
													alist2_.add(i_AST.getObject());
						}
					}
					else {
						break _loop3;
					}
					
				} while (true);
			}
			if ( inputState.guessing==0 ) {
				// With no instance blocks setInstances is never called, so system_ keeps the
				// instance list it had after ModelFactory created it.
				if (alist2_.size() > 0) {
									 system_.setInstances((Db2Instance[]) alist2_.toArray(new Db2Instance[alist2_.size()]));    
								}
			}
			start_AST = (Db2AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			// Recovery used by every rule: outside a trial, report the error, skip the offending
			// token, then skip to a token in this rule's follow set so the caller can resume.
			// Inside a trial the exception is rethrown so the predicate fails.
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_0);
			} else {
			  throw ex;
			}
		}
		returnAST = start_AST;
	}
	
	/**
	 * Skips any leading tags and lines through nongptag, then expects the "~gp~" tag, a noise
	 * line, the key=value list, a status line and an end line. The list becomes the system's
	 * profile registry.
	 */
	public final void global_profile() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST global_profile_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
			nongptag();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				// Config mode is on only while config_list runs and is switched off before status,
				// so the actions object sees it set just for the list lines.
				actions_.setConfigMode(true);
			}
			Db2AST tmp1_AST = null;
			tmp1_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp1_AST);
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
													// The status result is not checked here; only
													// attach_test acts on a non-zero status.
													actions_.processStatus(s_AST);
			}
			end();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				// c_AST is null when the list had no entries or its rule failed early; then the
				// registry is left unset.
				if (c_AST != null) {
							 try {
								 // alist_ still holds this section's list because status and end
								 // leave it alone. The true argument is the only difference from
								 // the getSysConfigs call in license, which passes false.
								 Db2SystemConfigValue[] carray = actions_.getSysConfigs(system_, alist_, true);
													 	 system_.setProfileRegistry(carray);    
												 } catch (Exception ex) {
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
				consumeUntil(_tokenSet_1);
			} else {
			  throw ex;
			}
		}
		returnAST = global_profile_AST;
	}
	
	/**
	 * Expects the "~l~" tag, a noise line, the config list, status and end, and stores the entries
	 * as the system's license info with password values masked.
	 */
	public final void license() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST license_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
			Db2AST tmp2_AST = null;
			tmp2_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp2_AST);
			match(9);
			if ( inputState.guessing==0 ) {
										 actions_.setConfigMode(true);
										 // While licMode_ is set, config_item numbers entries by
										 // block. config_list also clears the flag when its loop
										 // ends, so the reset below runs on an already cleared
										 // flag.
										 licMode_ = true;
			}
			noise();
			astFactory.addASTChild(currentAST, returnAST);
			config_list();
			c_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
										 actions_.setConfigMode(false);
										 licMode_ = false;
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
				if (c_AST != null) {
										 try {
											  Db2SystemConfigValue[] carray    = actions_.getSysConfigs(system_, alist_, false);
											
											  // mask the values of password entries
											  for(int i=0; i<carray.length;i++) {
												  Db2SystemConfigValue val = carray[i];
												  try {
													  if (val.getName().toLowerCase().indexOf("password") >= 0) {
														  val.setValue(val.getValue().replaceAll(".", "*"));
													  }
												  }
												  catch (Exception ex) {
														actions_.semanticError("processing license info", ex);
												  } 
												  
											  }
											  						 // The masked array is stored even when some entries
											  						 // could not be masked.
											  						 system_.setLicenseInfo(carray);
								 } catch (Exception ex) {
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
				consumeUntil(_tokenSet_2);
			} else {
			  throw ex;
			}
		}
		returnAST = license_AST;
	}
	
	/**
	 * Reads the "~i~" tag, the instance name text and a NEWLINE, creates a Db2Instance parented to
	 * system_ and attaches it to this node for start to collect, then parses the instance's
	 * details.
	 */
	public final void instance_list() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST instance_list_AST = null;
		Db2AST a_AST = null;
		
		try {      // for error handling
			Db2AST tmp3_AST = null;
			tmp3_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp3_AST);
			match(8);
			text();
			a_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			Db2AST tmp4_AST = null;
			tmp4_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp4_AST);
			match(16);
			if ( inputState.guessing==0 ) {
				// The root here is the node of the "~i~" token; the object set on it is what start
				// reads through i_AST.
				instance_list_AST = (Db2AST)currentAST.root;
								try {
									instance_ = (Db2Instance) ModelFactory.newInstance(Db2Instance.class);
									instance_.setParent(system_);
									instance_list_AST.setObject(instance_);
									// The name text is null when no text tokens followed the tag,
									// and then the instance is left unnamed.
									if (a_AST != null && a_AST.getText() != null) {
										log_.debug("found Instance:"+ a_AST.getText());
										// Name and key name both get the trimmed text, e.g. "
										// inst1 " becomes "inst1".
										instance_.setName(a_AST.getText().trim());
										instance_.setKeyName(a_AST.getText().trim());
									}
								}
								catch (Exception ex) {
									actions_.semanticError("creating Db2Instance", ex);
								}
							
			}
			// Runs after instance_ is set, because every section inside the details writes into
			// instance_.
			instance_details();
			astFactory.addASTChild(currentAST, returnAST);
			instance_list_AST = (Db2AST)currentAST.root;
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
		returnAST = instance_list_AST;
	}
	
	/**
	 * Consumes a run of STRING, NONTEXT, TEXT or NUMBER tokens and then a required NEWLINE.
	 * noiselette adds each token's text to the actions' buffer, and the joined text becomes the
	 * text of this rule's root node.
	 */
	public final void noise() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST noise_AST = null;
		Db2AST a_AST = null;
		
		try {      // for error handling
			if ( inputState.guessing==0 ) {
				// The buffer is cleared first so text collected by an earlier rule does not leak
				// into this line.
				actions_.clearErrBuf();
			}
			{
				_loop7:
				do {
					if (((LA(1) >= STRING && LA(1) <= NUMBER))) {
						noiselette();
						a_AST = (Db2AST)returnAST;
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop7;
					}
					
				} while (true);
			}
			Db2AST tmp5_AST = null;
			tmp5_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp5_AST);
			match(16);
			if ( inputState.guessing==0 ) {
				noise_AST = (Db2AST)currentAST.root;
								// The root is the first token's node, or the NEWLINE node for a
								// line with no text, so its text becomes the whole buffered line.
								// pool_list reads this text as a buffer pool line.
								if (noise_AST != null) noise_AST.setText(actions_.getErrBuf());
								// Cleared again so the next rule that uses the buffer starts
								// empty.
								actions_.clearErrBuf();
							
			}
			noise_AST = (Db2AST)currentAST.root;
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
	 * Collects config_item results while the next token is one of EQ, NEWLINE, STRING, NONTEXT,
	 * TEXT or NUMBER, i.e. anything that can start a line; a tag ends the list.
	 */
	public final void config_list() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST config_list_AST = null;
		Db2AST a_AST = null;
		
		try {      // for error handling
			if ( inputState.guessing==0 ) {
				// A new list on each call, so entries never carry over between sections; blockNb_
				// restarts at 1 for the license numbering.
				alist_ = new ArrayList();
								 blockNb_ = 1;
							
			}
			{
				_loop10:
				do {
					if (((LA(1) >= EQ && LA(1) <= NUMBER))) {
						config_item();
						a_AST = (Db2AST)returnAST;
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
															// Plain lines and skipped items carry no object and
															// are not added.
															if (a_AST != null && a_AST.getObject() != null)
																alist_.add(a_AST.getObject());
						}
					}
					else {
						break _loop10;
					}
					
				} while (true);
			}
			if ( inputState.guessing==0 ) {
				config_list_AST = (Db2AST)currentAST.root;
								// License numbering stops here, so lines parsed after the license
								// list are never prefixed.
								licMode_ = false;
								// stripAttachments' result replaces alist_, and callers read
								// alist_ rather than this node's object.
								alist_ = actions_.stripAttachments(alist_);
								// The root is null when the list had no lines, which makes each
								// caller's c_AST null and skips its store step.
								if (config_list_AST != null) config_list_AST.setObject(alist_);
							
			}
			config_list_AST = (Db2AST)currentAST.root;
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
		returnAST = config_list_AST;
	}
	
	/**
	 * Matches the "~s~" tag, optional text, a NUMBER, more optional text and a NEWLINE. The number
	 * is stored as an Integer on the root node, which processStatus receives.
	 */
	public final void status() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST status_AST = null;
		Token  n = null;
		Db2AST n_AST = null;
		
		try {      // for error handling
			Db2AST tmp6_AST = null;
			tmp6_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp6_AST);
			match(10);
			opt_text();
			astFactory.addASTChild(currentAST, returnAST);
			n = LT(1);
			n_AST = (Db2AST)astFactory.create(n);
			astFactory.addASTChild(currentAST, n_AST);
			match(NUMBER);
			opt_text();
			astFactory.addASTChild(currentAST, returnAST);
			Db2AST tmp7_AST = null;
			tmp7_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp7_AST);
			match(16);
			if ( inputState.guessing==0 ) {
				status_AST = (Db2AST)currentAST.root;
								if (n_AST != null) {
									log_.debug("non-zero status set:" + n_AST.getText());
									// The NUMBER token's text is parsed as a decimal int, so the
									// text "0" gives Integer 0.
									status_AST.setObject( Integer.valueOf(n_AST.getText()) );
								}
							
			}
			status_AST = (Db2AST)currentAST.root;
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
		returnAST = status_AST;
	}
	
	/**
	 * Matches the "~e~" tag followed by a NEWLINE, which closes each section.
	 */
	public final void end() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST end_AST = null;
		
		try {      // for error handling
			Db2AST tmp8_AST = null;
			tmp8_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp8_AST);
			match(11);
			Db2AST tmp9_AST = null;
			tmp9_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp9_AST);
			match(16);
			end_AST = (Db2AST)currentAST.root;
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
		returnAST = end_AST;
	}
	
	/**
	 * Like noise but without the trailing NEWLINE: joins a run of STRING, NONTEXT, TEXT and NUMBER
	 * tokens into the root node's text. It stops at EQ or NEWLINE, which is how config_item splits
	 * a name from its value, and returns null when no such token follows.
	 */
	public final void text() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST text_AST = null;
		
		try {      // for error handling
			if ( inputState.guessing==0 ) {
				actions_.clearErrBuf();
			}
			{
				_loop20:
				do {
					if (((LA(1) >= STRING && LA(1) <= NUMBER))) {
						text2();
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop20;
					}
					
				} while (true);
			}
			if ( inputState.guessing==0 ) {
				text_AST = (Db2AST)currentAST.root;
								if (text_AST != null) text_AST.setText(actions_.getErrBuf());
								actions_.clearErrBuf();
							
			}
			text_AST = (Db2AST)currentAST.root;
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
		returnAST = text_AST;
	}
	
	/**
	 * Fixed section order for one instance: "~~", attach test, "~~", DBM config, "~~", level info,
	 * "~p~", instance profile, "~~", database directory, "~~", an optional noise line, then the
	 * database blocks.
	 */
	public final void instance_details() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST instance_details_AST = null;
		
		try {      // for error handling
			Db2AST tmp10_AST = null;
			tmp10_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp10_AST);
			match(4);
			attach_test();
			astFactory.addASTChild(currentAST, returnAST);
			Db2AST tmp11_AST = null;
			tmp11_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp11_AST);
			match(4);
			dbm_config();
			astFactory.addASTChild(currentAST, returnAST);
			Db2AST tmp12_AST = null;
			tmp12_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp12_AST);
			match(4);
			level_info();
			astFactory.addASTChild(currentAST, returnAST);
			Db2AST tmp13_AST = null;
			tmp13_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp13_AST);
			match(6);
			prof_config();
			astFactory.addASTChild(currentAST, returnAST);
			Db2AST tmp14_AST = null;
			tmp14_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp14_AST);
			match(4);
			db_directory();
			astFactory.addASTChild(currentAST, returnAST);
			Db2AST tmp15_AST = null;
			tmp15_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp15_AST);
			match(4);
			{
				// An optional noise line may come before the database blocks; EOF, "~i~" or "~db~"
				// next means there is none.
				switch ( LA(1)) {
				case EOF:
				case 8:
				case 13:
				{
					break;
				}
				case NEWLINE:
				case STRING:
				case NONTEXT:
				case TEXT:
				case NUMBER:
				{
					noise();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				default:
				{
					// Any other token starts nothing this rule accepts, so the error handler below
					// resyncs.
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
			}
			database_list();
			astFactory.addASTChild(currentAST, returnAST);
			instance_details_AST = (Db2AST)currentAST.root;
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
		returnAST = instance_details_AST;
	}
	
	/**
	 * Parses the attach section. A non-zero processStatus result throws SemanticException, which
	 * is a RecognitionException, so this method's own handler reports it and skips ahead to a
	 * token in _tokenSet_8 instead of leaving the parse.
	 */
	public final void attach_test() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST attach_test_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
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
										if (actions_.processStatus(s_AST) != 0) {
											String name = null;
											// A failure reading the name is ignored so the message
											// can still be built, with "null" as the name.
											try { name = instance_.getName(); } 
											catch (Exception ex) { ; }
											throw new SemanticException("unable to connect to instance:" + name);
										}
			}
			end();
			astFactory.addASTChild(currentAST, returnAST);
			attach_test_AST = (Db2AST)currentAST.root;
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
		returnAST = attach_test_AST;
	}
	
	/**
	 * Parses a config list and stores it as instance_'s DBM config values through
	 * getInstanceConfigs with true; an empty list leaves them unset.
	 */
	public final void dbm_config() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST dbm_config_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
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
				if (c_AST != null) {
										  try {
												 Db2InstanceConfigValue[] carray = actions_.getInstanceConfigs(instance_, alist_, true);
												 instance_.setDBMConfigValues(carray);    
										 } catch (Exception ex) {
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
				consumeUntil(_tokenSet_8);
			} else {
			  throw ex;
			}
		}
		returnAST = dbm_config_AST;
	}
	
	/**
	 * Collects the level section as a flat list: first the leading text, then for each STRING
	 * token its text and the text after it, with at least one STRING required. E.g. lead L, then
	 * S1 A1 and S2 A2, gives alist_ = [L, S1, A1, S2, A2], which processLevelInfo receives with
	 * instance_.
	 */
	public final void level_info() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST level_info_AST = null;
		Db2AST b_AST = null;
		Token  s = null;
		Db2AST s_AST = null;
		Db2AST a_AST = null;
		Db2AST stat_AST = null;
		
		try {      // for error handling
			if ( inputState.guessing==0 ) {
				// The list is replaced here, not in config_list, because this section has no
				// key=value lines.
				alist_ = new ArrayList();
			}
			non_string();
			b_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
														alist_.add(b_AST.getText());
			}
			{
				int _cnt33=0;
				_loop33:
				do {
					if ((LA(1)==STRING)) {
						s = LT(1);
						s_AST = (Db2AST)astFactory.create(s);
						astFactory.addASTChild(currentAST, s_AST);
						match(STRING);
						non_string();
						a_AST = (Db2AST)returnAST;
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
																alist_.add(s_AST.getText());
																alist_.add(a_AST.getText());
						}
					}
					else {
						// _cnt33 counts STRING pairs; a token that is not STRING before any pair
						// throws NoViableAltException.
						if ( _cnt33>=1 ) { break _loop33; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt33++;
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
										// Runs after end, so the list holds every pair before
										// processLevelInfo sees it.
										actions_.processLevelInfo(instance_, alist_);
			}
			level_info_AST = (Db2AST)currentAST.root;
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
		returnAST = level_info_AST;
	}
	
	/**
	 * Parses a config list and stores it as instance_'s profile registry through
	 * getInstanceConfigs with false; an empty list leaves it unset.
	 */
	public final void prof_config() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST prof_config_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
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
				if (c_AST != null) {
											 try {
												 Db2InstanceConfigValue[] carray = actions_.getInstanceConfigs(instance_, alist_, false);
												 	 instance_.setProfileRegistry(carray);    
							 } catch (Exception ex) {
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
				consumeUntil(_tokenSet_8);
			} else {
			  throw ex;
			}
		}
		returnAST = prof_config_AST;
	}
	
	/**
	 * Parses the directory list and, when it has entries, builds the instance's databases through
	 * processDbDirectory. dbMap_ and dbAliasMap_ are passed along, and database_list2 later looks
	 * each database up in dbAliasMap_.
	 */
	public final void db_directory() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST db_directory_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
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
				db_directory_AST = (Db2AST)currentAST.root;
								 // c_AST null means no lines at all; a size of 0 means config_item
								 // or stripAttachments dropped every line. In both cases the
								 // instance keeps the databases it had.
								 if (c_AST != null && alist_.size() > 0) {
									 try {
										 Db2Database[] db2s = actions_.processDbDirectory(instance_, alist_, dbMap_, dbAliasMap_);
										 instance_.setDatabases(db2s);
										 // The array is also attached to this node, although the
										 // caller only adds the node to the tree.
										 db_directory_AST.setObject(db2s);
									 } catch (Exception ex) {
										 actions_.semanticError("database directory", ex);
									 }
								}
			}
			db_directory_AST = (Db2AST)currentAST.root;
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
		returnAST = db_directory_AST;
	}
	
	/**
	 * Zero or more database blocks, each introduced by the "~db~" tag.
	 */
	public final void database_list() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST database_list_AST = null;
		
		try {      // for error handling
			{
				_loop43:
				do {
					if ((LA(1)==13)) {
						Db2AST tmp16_AST = null;
						tmp16_AST = (Db2AST)astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp16_AST);
						match(13);
						database_list2();
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop43;
					}
					
				} while (true);
			}
			database_list_AST = (Db2AST)currentAST.root;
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
		returnAST = database_list_AST;
	}
	
	/**
	 * Skips tokens accepted by nongp while the lookahead is in _tokenSet_10. global_profile and
	 * db_config use it to pass over whatever comes before their opening tag.
	 */
	public final void nongptag() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST nongptag_AST = null;
		
		try {      // for error handling
			{
				_loop45:
				do {
					if ((_tokenSet_10.member(LA(1)))) {
						nongp();
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop45;
					}
					
				} while (true);
			}
			nongptag_AST = (Db2AST)currentAST.root;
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
		returnAST = nongptag_AST;
	}
	
	/**
	 * Consumes any run of NONTEXT or TEXT tokens. STRING and NUMBER are not included, so in status
	 * it stops at the status number.
	 */
	public final void opt_text() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST opt_text_AST = null;
		
		try {      // for error handling
			{
				_loop121:
				do {
					if ((LA(1)==NONTEXT ||LA(1)==TEXT)) {
						opt_text2();
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop121;
					}
					
				} while (true);
			}
			opt_text_AST = (Db2AST)currentAST.root;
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
		returnAST = opt_text_AST;
	}
	
	/**
	 * Consumes exactly one TEXT or NONTEXT token.
	 */
	public final void opt_text2() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST opt_text2_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case TEXT:
			{
				Db2AST tmp18_AST = null;
				tmp18_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp18_AST);
				match(TEXT);
				opt_text2_AST = (Db2AST)currentAST.root;
				break;
			}
			case NONTEXT:
			{
				Db2AST tmp17_AST = null;
				tmp17_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp17_AST);
				match(NONTEXT);
				opt_text2_AST = (Db2AST)currentAST.root;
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
				consumeUntil(_tokenSet_13);
			} else {
			  throw ex;
			}
		}
		returnAST = opt_text2_AST;
	}
	
	/**
	 * Consumes one NUMBER, or nothing when the input has ended.
	 */
	public final void opt_number() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST opt_number_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case NUMBER:
			{
				Db2AST tmp19_AST = null;
				tmp19_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp19_AST);
				match(NUMBER);
				break;
			}
			case EOF:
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
				consumeUntil(_tokenSet_0);
			} else {
			  throw ex;
			}
		}
		returnAST = opt_number_AST;
	}
	
	/**
	 * Consumes whole noise lines while the next token is NEWLINE, STRING, NONTEXT, TEXT or NUMBER.
	 */
	public final void nontag() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST nontag_AST = null;
		
		try {      // for error handling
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
			nontag_AST = (Db2AST)currentAST.root;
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
		returnAST = nontag_AST;
	}
	
	/**
	 * Accepts one of the tags "~~", "~i~", "~l~", "~s~", "~e~" or "~edb~", or a whole noise line
	 * when the next token is NEWLINE or a text token.
	 */
	public final void nongp() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST nongp_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case 4:
			{
				Db2AST tmp23_AST = null;
				tmp23_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp23_AST);
				match(4);
				nongp_AST = (Db2AST)currentAST.root;
				break;
			}
			case 8:
			{
				Db2AST tmp24_AST = null;
				tmp24_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp24_AST);
				match(8);
				nongp_AST = (Db2AST)currentAST.root;
				break;
			}
			case 9:
			{
				Db2AST tmp20_AST = null;
				tmp20_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp20_AST);
				match(9);
				nongp_AST = (Db2AST)currentAST.root;
				break;
			}
			case 10:
			{
				Db2AST tmp22_AST = null;
				tmp22_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp22_AST);
				match(10);
				nongp_AST = (Db2AST)currentAST.root;
				break;
			}
			case 11:
			{
				Db2AST tmp21_AST = null;
				tmp21_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp21_AST);
				match(11);
				nongp_AST = (Db2AST)currentAST.root;
				break;
			}
			case 14:
			{
				Db2AST tmp25_AST = null;
				tmp25_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp25_AST);
				match(14);
				nongp_AST = (Db2AST)currentAST.root;
				break;
			}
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
				consumeUntil(_tokenSet_14);
			} else {
			  throw ex;
			}
		}
		returnAST = nongp_AST;
	}
	
	/**
	 * Consumes one TEXT, NONTEXT, STRING or NUMBER token and adds its text to the actions' buffer
	 * for noise; the four branches differ only in the token type matched.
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
			case TEXT:
			{
				d = LT(1);
				d_AST = (Db2AST)astFactory.create(d);
				astFactory.addASTChild(currentAST, d_AST);
				match(TEXT);
				if ( inputState.guessing==0 ) {
															if (d_AST != null) actions_.appendErrBuf(d_AST.getText());
				}
				noiselette_AST = (Db2AST)currentAST.root;
				break;
			}
			case NONTEXT:
			{
				a = LT(1);
				a_AST = (Db2AST)astFactory.create(a);
				astFactory.addASTChild(currentAST, a_AST);
				match(NONTEXT);
				if ( inputState.guessing==0 ) {
															if (a_AST != null) actions_.appendErrBuf(a_AST.getText());
				}
				noiselette_AST = (Db2AST)currentAST.root;
				break;
			}
			case STRING:
			{
				b = LT(1);
				b_AST = (Db2AST)astFactory.create(b);
				astFactory.addASTChild(currentAST, b_AST);
				match(STRING);
				if ( inputState.guessing==0 ) {
															if (b_AST != null) actions_.appendErrBuf(b_AST.getText());
				}
				noiselette_AST = (Db2AST)currentAST.root;
				break;
			}
			case NUMBER:
			{
				c = LT(1);
				c_AST = (Db2AST)astFactory.create(c);
				astFactory.addASTChild(currentAST, c_AST);
				match(NUMBER);
				if ( inputState.guessing==0 ) {
															if (c_AST != null) actions_.appendErrBuf(c_AST.getText());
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
				consumeUntil(_tokenSet_15);
			} else {
			  throw ex;
			}
		}
		returnAST = noiselette_AST;
	}
	
	/**
	 * Joins a run of tokens into the root node's text in the same way as text, but through
	 * non_string2, which takes NONTEXT, NUMBER, TEXT and NEWLINE and never STRING. It stops before
	 * the STRING that level_info, database_list2 and container read next.
	 */
	public final void non_string() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST non_string_AST = null;
		
		try {      // for error handling
			// The buffer is cleared before and after, so the joined text covers only this run.
			if ( inputState.guessing==0 ) {
				actions_.clearErrBuf();
			}
			{
				_loop56:
				do {
					if ((_tokenSet_13.member(LA(1)))) {
						non_string2();
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop56;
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
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				consume();
				consumeUntil(_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = non_string_AST;
	}
	
	/**
	 * Consumes one NONTEXT, NUMBER, TEXT or NEWLINE token and adds its text to the buffer; a
	 * NEWLINE here is part of the text, not a line end.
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
			case NONTEXT:
			{
				a = LT(1);
				a_AST = (Db2AST)astFactory.create(a);
				astFactory.addASTChild(currentAST, a_AST);
				match(NONTEXT);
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
			case TEXT:
			{
				c = LT(1);
				c_AST = (Db2AST)astFactory.create(c);
				astFactory.addASTChild(currentAST, c_AST);
				match(TEXT);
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
				consumeUntil(_tokenSet_17);
			} else {
			  throw ex;
			}
		}
		returnAST = non_string2_AST;
	}
	
	/**
	 * Consumes one NONTEXT, STRING, TEXT or NUMBER token and adds its text to the buffer for text.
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
			case NONTEXT:
			{
				d = LT(1);
				d_AST = (Db2AST)astFactory.create(d);
				astFactory.addASTChild(currentAST, d_AST);
				match(NONTEXT);
				if ( inputState.guessing==0 ) {
																				if (d_AST != null) actions_.appendErrBuf(d_AST.getText());
				}
				text2_AST = (Db2AST)currentAST.root;
				break;
			}
			case STRING:
			{
				c = LT(1);
				c_AST = (Db2AST)astFactory.create(c);
				astFactory.addASTChild(currentAST, c_AST);
				match(STRING);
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
				consumeUntil(_tokenSet_18);
			} else {
			  throw ex;
			}
		}
		returnAST = text2_AST;
	}
	
	/**
	 * Reads leading text and the database alias STRING, selects database_ by that alias, then
	 * parses the database config, the details when the next token is "~~", and the closing "~edb~"
	 * NEWLINE.
	 */
	public final void database_list2() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST database_list2_AST = null;
		Token  a = null;
		Db2AST a_AST = null;
		
		try {      // for error handling
			non_string();
			astFactory.addASTChild(currentAST, returnAST);
			a = LT(1);
			a_AST = (Db2AST)astFactory.create(a);
			astFactory.addASTChild(currentAST, a_AST);
			match(STRING);
			if ( inputState.guessing==0 ) {
										log_.debug("found db:" + a_AST.getText());
										// database_ becomes null for an alias missing from the
										// map. The sections below check it before storing, so that
										// database's details are parsed but not kept.
										database_ = (Db2Database) dbAliasMap_.get(a_AST.getText().trim());
							
			}
			db_config();
			astFactory.addASTChild(currentAST, returnAST);
			{
				// "~edb~" next means the block has no tablespace, container or buffer pool
				// details.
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
			Db2AST tmp26_AST = null;
			tmp26_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp26_AST);
			match(14);
			Db2AST tmp27_AST = null;
			tmp27_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp27_AST);
			match(16);
			database_list2_AST = (Db2AST)currentAST.root;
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
		returnAST = database_list2_AST;
	}
	
	/**
	 * Skips lines through nongptag, then expects the "~p~" tag, a noise line, the config list,
	 * status and end, and stores the values on database_ when it is known.
	 */
	public final void db_config() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST db_config_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
			nongptag();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
						actions_.setConfigMode(true);
			}
			Db2AST tmp28_AST = null;
			tmp28_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp28_AST);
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
				if (c_AST != null) {
										try {
											// getDatabaseConfigs is called even when database_ is
											// null; only the store step is skipped in that case.
											Db2DatabaseConfigValue[] carray = actions_.getDatabaseConfigs(database_, alist_, true);
											if (database_ != null) database_.setConfigValues(carray);
										 } catch (Exception ex) {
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
				consumeUntil(_tokenSet_20);
			} else {
			  throw ex;
			}
		}
		returnAST = db_config_AST;
	}
	
	/**
	 * Four sections, each after a "~~" tag: tablespace list, tablespace details, containers,
	 * buffer pools.
	 */
	public final void opt_details() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST opt_details_AST = null;
		
		try {      // for error handling
			Db2AST tmp29_AST = null;
			tmp29_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp29_AST);
			match(4);
			tablespaces();
			astFactory.addASTChild(currentAST, returnAST);
			Db2AST tmp30_AST = null;
			tmp30_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp30_AST);
			match(4);
			tspace_details();
			astFactory.addASTChild(currentAST, returnAST);
			Db2AST tmp31_AST = null;
			tmp31_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp31_AST);
			match(4);
			containers();
			astFactory.addASTChild(currentAST, returnAST);
			Db2AST tmp32_AST = null;
			tmp32_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp32_AST);
			match(4);
			buffer_pools();
			astFactory.addASTChild(currentAST, returnAST);
			opt_details_AST = (Db2AST)currentAST.root;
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
		returnAST = opt_details_AST;
	}
	
	/**
	 * Consumes the tablespace list section. The config list and the lines tspace_list reads are
	 * parsed, but only the status is passed on.
	 */
	public final void tablespaces() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST tablespaces_AST = null;
		Db2AST c_AST = null;
		Db2AST t_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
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
			}
			tablespaces_AST = (Db2AST)currentAST.root;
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
		returnAST = tablespaces_AST;
	}
	
	/**
	 * Parses a config list and, when database_ is known, turns alist_ into tablespaces through
	 * getTableSpaces and stores them on the database.
	 */
	public final void tspace_details() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST tspace_details_AST = null;
		Db2AST c_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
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
				if (c_AST != null) {
										try {
											if (database_ != null) {
												Db2TableSpace[] tarray = actions_.getTableSpaces(database_, alist_);
												database_.setTableSpaces(tarray);
											}
										 } catch (Exception ex) {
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
				consumeUntil(_tokenSet_8);
			} else {
			  throw ex;
			}
		}
		returnAST = tspace_details_AST;
	}
	
	/**
	 * A noise line, then one container block for each "~c~" tag that follows.
	 */
	public final void containers() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST containers_AST = null;
		
		try {      // for error handling
			noise();
			astFactory.addASTChild(currentAST, returnAST);
			{
				_loop110:
				do {
					if ((LA(1)==12)) {
						container();
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop110;
					}
					
				} while (true);
			}
			containers_AST = (Db2AST)currentAST.root;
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
		returnAST = containers_AST;
	}
	
	/**
	 * Parses a config list, then pool_list, which replaces alist_ with Db2BufferPool objects. Any
	 * further noise lines are skipped before status and end.
	 */
	public final void buffer_pools() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST buffer_pools_AST = null;
		Db2AST c_AST = null;
		Db2AST p_AST = null;
		Db2AST s_AST = null;
		
		try {      // for error handling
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
			pool_list();
			p_AST = (Db2AST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			{
				_loop112:
				do {
					if (((LA(1) >= NEWLINE && LA(1) <= NUMBER))) {
						noise();
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop112;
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
				if (p_AST != null) {
										try {
											// The object is the array pool_list built; it is empty
											// when no line matched a pool.
											if (database_ != null) database_.setBufferPools((Db2BufferPool[]) p_AST.getObject());
										} catch (Exception ex) {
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
				consumeUntil(_tokenSet_21);
			} else {
			  throw ex;
			}
		}
		returnAST = buffer_pools_AST;
	}
	
	/**
	 * One or more "~~" lines each followed by a noise line, then any further noise lines; nothing
	 * is stored.
	 */
	public final void tspace_list() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST tspace_list_AST = null;
		Db2AST a_AST = null;
		
		try {      // for error handling
			if ( inputState.guessing==0 ) {
			}
			{
				int _cnt116=0;
				_loop116:
				do {
					if ((LA(1)==4)) {
						Db2AST tmp33_AST = null;
						tmp33_AST = (Db2AST)astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp33_AST);
						match(4);
						noise();
						a_AST = (Db2AST)returnAST;
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
						}
					}
					else {
						// At least one "~~" line is required; otherwise NoViableAltException is
						// thrown and the handler resyncs.
						if ( _cnt116>=1 ) { break _loop116; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt116++;
				} while (true);
			}
			{
				_loop118:
				do {
					if (((LA(1) >= NEWLINE && LA(1) <= NUMBER))) {
						noise();
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop118;
					}
					
				} while (true);
			}
			if ( inputState.guessing==0 ) {
			}
			tspace_list_AST = (Db2AST)currentAST.root;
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
		returnAST = tspace_list_AST;
	}
	
	/**
	 * Reads the "~c~" tag, leading text and the container name STRING, then a config list, status
	 * and end. The list is passed to setContainerInfo with the name when database_ is known.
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
			Db2AST tmp34_AST = null;
			tmp34_AST = (Db2AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp34_AST);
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
				if (c_AST != null) {
										try {
											// a_AST's text is the STRING token matched above,
											// passed on untrimmed.
											if (database_ != null) actions_.setContainerInfo(database_, a_AST.getText(), alist_);
										 } catch (Exception ex) {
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
	 * Reads one or more "~~" tag and noise line pairs and resolves each line's joined text into a
	 * Db2BufferPool of database_. The results are attached to the root as an array.
	 */
	public final void pool_list() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST pool_list_AST = null;
		Db2AST a_AST = null;
		
		try {      // for error handling
			if ( inputState.guessing==0 ) {
				// The list is replaced so the pools are not mixed with the config entries just
				// parsed in buffer_pools.
				alist_ = new ArrayList();
			}
			{
				int _cnt131=0;
				_loop131:
				do {
					if ((LA(1)==4)) {
						Db2AST tmp35_AST = null;
						tmp35_AST = (Db2AST)astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp35_AST);
						match(4);
						noise();
						a_AST = (Db2AST)returnAST;
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
										if (database_ != null) {
											// Lines with no matching pool, or any line while
											// database_ is null, add nothing.
											Db2BufferPool p = actions_.getBufferPool(database_, a_AST.getText());
											if (p != null) {
												p.setParent(database_);
												alist_.add(p);
											}
										}
						}
					}
					else {
						if ( _cnt131>=1 ) { break _loop131; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt131++;
				} while (true);
			}
			if ( inputState.guessing==0 ) {
				pool_list_AST = (Db2AST)currentAST.root;
								// The array is set even when empty, so buffer_pools gets an array
								// whenever this rule completes.
								pool_list_AST.setObject( (Db2BufferPool[]) alist_.toArray(new Db2BufferPool[alist_.size()]));
			}
			pool_list_AST = (Db2AST)currentAST.root;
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
		returnAST = pool_list_AST;
	}
	
	/**
	 * Parses one config line. A line shaped as text then EQ yields name, '=', value, an optional
	 * second '=' with more text, and NEWLINE, and produces a ConfigItem. Any other line is plain
	 * text and only affects license block numbering.
	 */
	public final void config_item() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Db2AST config_item_AST = null;
		Db2AST a_AST = null;
		Db2AST b_AST = null;
		Db2AST d_AST = null;
		
		try {      // for error handling
			boolean synPredMatched72 = false;
			// Syntactic predicate: mark the position, raise guessing so actions are skipped and
			// errors are rethrown, try text followed by EQ, then rewind to the mark. The flag
			// tells whether the line is an assignment.
			if (((_tokenSet_24.member(LA(1))))) {
				int _m72 = mark();
				synPredMatched72 = true;
				inputState.guessing++;
				try {
					{
						text();
						match(EQ);
					}
				}
				catch (RecognitionException pe) {
					// A failed trial only clears the flag; nothing was consumed, because rewind
					// restores the position.
					synPredMatched72 = false;
				}
				rewind(_m72);
				inputState.guessing--;
			}
			if ( synPredMatched72 ) {
				text();
				a_AST = (Db2AST)returnAST;
				astFactory.addASTChild(currentAST, returnAST);
				Db2AST tmp36_AST = null;
				tmp36_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp36_AST);
				match(EQ);
				text();
				b_AST = (Db2AST)returnAST;
				astFactory.addASTChild(currentAST, returnAST);
				{
					// A second '=' and its text are accepted but not stored: "a = b = c" keeps var
					// "a" and val "b".
					switch ( LA(1)) {
					case EQ:
					{
						Db2AST tmp37_AST = null;
						tmp37_AST = (Db2AST)astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp37_AST);
						match(EQ);
						text();
						astFactory.addASTChild(currentAST, returnAST);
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
				Db2AST tmp38_AST = null;
				tmp38_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp38_AST);
				match(16);
				if ( inputState.guessing==0 ) {
										config_item_AST = (Db2AST)currentAST.root;
										Db2ParserActions.ConfigItem c = actions_.new ConfigItem();
										c.var = (a_AST != null)?a_AST.getText().trim():null;
										c.val = (b_AST != null)?b_AST.getText().trim():null;
										// skip continuation values and SQLSTATE messages
										if (!((c.val != null && c.val.length() > 0 && c.val.charAt(0) == '>') ||
											(c.var != null && c.var.indexOf("SQLSTATE") > 0))) {
											// E.g. in license mode with blockNb_ at 2, var
											// "Expiry" becomes "2. Expiry".
											if (licMode_) 
												c.var = blockNb_+ ". " + c.var;
											config_item_AST.setObject(c);
										}
								}
				config_item_AST = (Db2AST)currentAST.root;
			}
			else if ((LA(1) >= NEWLINE && LA(1) <= NUMBER)) {
				text();
				d_AST = (Db2AST)returnAST;
				astFactory.addASTChild(currentAST, returnAST);
				Db2AST tmp39_AST = null;
				tmp39_AST = (Db2AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp39_AST);
				match(16);
				if ( inputState.guessing==0 ) {
										// A plain line ends a license block once some entries have
										// been collected; plain lines before the first entry leave
										// blockNb_ at 1.
										if (alist_.size() > 0)blockNb_++;
								}
				config_item_AST = (Db2AST)currentAST.root;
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
	 * Display names indexed by token type; error reports use them, and the type numbers in match
	 * and LA calls are positions in this array.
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
	 * No token type is mapped to its own AST class, so the map handed to ASTFactory is null.
	 */
	protected void buildTokenTypeASTClassMap() {
		tokenTypeToASTClassMap=null;
	}
	
	/**
	 * Each _tokenSet_N below is a bit set over token types built from these longs. They serve as
	 * lookahead tests in nongptag, non_string and config_item, and as the resync targets that
	 * consumeUntil uses in each rule's error handler.
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = { 2L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	private static final long[] mk_tokenSet_1() {
		long[] data = { 512L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	private static final long[] mk_tokenSet_2() {
		long[] data = { 258L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
	private static final long[] mk_tokenSet_3() {
		long[] data = { 2097010L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	private static final long[] mk_tokenSet_4() {
		long[] data = { 1040L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
	private static final long[] mk_tokenSet_5() {
		long[] data = { 2048L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());
	private static final long[] mk_tokenSet_6() {
		long[] data = { 21330L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	private static final long[] mk_tokenSet_7() {
		long[] data = { 98304L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	private static final long[] mk_tokenSet_8() {
		long[] data = { 16L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_8 = new BitSet(mk_tokenSet_8());
	private static final long[] mk_tokenSet_9() {
		long[] data = { 64L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_9 = new BitSet(mk_tokenSet_9());
	private static final long[] mk_tokenSet_10() {
		long[] data = { 2051856L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_10 = new BitSet(mk_tokenSet_10());
	private static final long[] mk_tokenSet_11() {
		long[] data = { 96L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_11 = new BitSet(mk_tokenSet_11());
	private static final long[] mk_tokenSet_12() {
		long[] data = { 1114112L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_12 = new BitSet(mk_tokenSet_12());
	private static final long[] mk_tokenSet_13() {
		long[] data = { 1900544L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_13 = new BitSet(mk_tokenSet_13());
	private static final long[] mk_tokenSet_14() {
		long[] data = { 2051952L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());
	private static final long[] mk_tokenSet_15() {
		long[] data = { 2031616L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_15 = new BitSet(mk_tokenSet_15());
	private static final long[] mk_tokenSet_16() {
		long[] data = { 132096L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_16 = new BitSet(mk_tokenSet_16());
	private static final long[] mk_tokenSet_17() {
		long[] data = { 2032640L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_17 = new BitSet(mk_tokenSet_17());
	private static final long[] mk_tokenSet_18() {
		long[] data = { 2064384L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_18 = new BitSet(mk_tokenSet_18());
	private static final long[] mk_tokenSet_19() {
		long[] data = { 8450L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_19 = new BitSet(mk_tokenSet_19());
	private static final long[] mk_tokenSet_20() {
		long[] data = { 16400L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_20 = new BitSet(mk_tokenSet_20());
	private static final long[] mk_tokenSet_21() {
		long[] data = { 16384L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_21 = new BitSet(mk_tokenSet_21());
	private static final long[] mk_tokenSet_22() {
		long[] data = { 1024L, 0L};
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
