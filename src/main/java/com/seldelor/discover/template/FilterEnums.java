/*
 * Holds the fixed vocabulary for filters: integer codes for filter-set operators, data sources and
 * actions, and string codes for match parts, match operators and OS-type operands. Each string
 * code is paired with a localized display string fetched from DiscoverTemplateLocalizedMessages
 * when the class loads. Arrays list the choices allowed in each context, with code and display
 * arrays kept in the same order, and static getters hand them out. Three shared maps, filled once
 * in the static block, translate a code to its display text and a display text back to its code.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;

import java.util.HashMap;
import java.util.Map;

// class for filter definitions
public class FilterEnums
{
    //
    // STATIC MEMBERS 
    //
    
    public static final int BOOLEAN_AND = 0;
    public static final int BOOLEAN_OR = 1;
    /**
     * Lists the set operators in value order, so each entry's index equals its code: index 0 holds
     * BOOLEAN_AND and index 1 holds BOOLEAN_OR.
     */
    public static final int[] FILTERSET_OPERATORS = {
    	BOOLEAN_AND,
    	BOOLEAN_OR
    };
    
    /**
     * Data-source codes run from 0 to 4 with no gaps, and FILTER_DATA_SOURCES keeps them in that
     * order, so each code equals its own position in that array.
     */
    public static final int SOURCE_PROCESS_PROGNAME = 	0;
    public static final int SOURCE_PROCESS_ARGS =    	1;
    public static final int SOURCE_PROCESS_ENV   =    	2;
    public static final int SOURCE_UNAME	 = 			3;
    public static final int SOURCE_SNMP	   	 =     		4;
    
    public static final int[] FILTER_DATA_SOURCES = {
    	SOURCE_PROCESS_PROGNAME,
    	SOURCE_PROCESS_ARGS,
    	SOURCE_PROCESS_ENV,
    	SOURCE_UNAME,
    	SOURCE_SNMP
    };    
    
    /**
     * Internal match-part codes, which the conversion map translates to and from their localized
     * display strings.
     */
    public static final String  MATCH_PART_PROGRAM          	= "Program Name";
    public static final String  MATCH_PART_WINDOWS_SERVICE 		= "Windows Service Name"; 
    public static final String  MATCH_PART_ARGUMENTS     		= "Argument";
    public static final String  MATCH_PART_ENV   				= "Environment";
    /**
     * $PWD and $HOME are left out of MATCH_PARTS and appear only in matchPartMap_, where each maps
     * to itself.
     */
    public static final String  MATCH_PART_ENV_CWD              = "$PWD";
    public static final String  MATCH_PART_ENV_HOME             = "$HOME";
    public static final String  MATCH_PART_PORT                 = "Port";
    public static final String  MATCH_PART_OS                   = "Operating System";
    
    // user visible strings
    public static final String  GUI_MATCH_PART_PROGRAM          = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.0");
    public static final String  GUI_MATCH_PART_WINDOWS_SERVICE 	= DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.1");
    public static final String  GUI_MATCH_PART_ARGUMENTS        = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.2");
    public static final String  GUI_MATCH_PART_ENV              = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.3");
    /**
     * Unlike their neighbours, the $PWD and $HOME display strings are plain literals equal to
     * their internal codes.
     */
    public static final String  GUI_MATCH_PART_ENV_CWD          = "$PWD";
    public static final String  GUI_MATCH_PART_ENV_HOME         = "$HOME";
    public static final String  GUI_MATCH_PART_PORT             = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.4");
    public static final String  GUI_MATCH_PART_OS               = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.5");

    /**
     * The general match-part list has five entries in the same order as GUI_MATCH_PARTS, so index
     * i in one names the same part as index i in the other. Operating System is not here; it is
     * listed in MATCH_CS_PARTS.
     */
    public static final String[] MATCH_PARTS = {
       MATCH_PART_PROGRAM,
    		MATCH_PART_WINDOWS_SERVICE,
            MATCH_PART_ARGUMENTS,
            MATCH_PART_ENV,
            MATCH_PART_PORT,
    };
    
    /**
     * Keeps the same length and order as MATCH_PARTS, so a code and its display text can be paired
     * by index.
     */
    public static final String[] GUI_MATCH_PARTS = {
       GUI_MATCH_PART_PROGRAM,
    		GUI_MATCH_PART_WINDOWS_SERVICE,
            GUI_MATCH_PART_ARGUMENTS,
            GUI_MATCH_PART_ENV,
            GUI_MATCH_PART_PORT,
    };

    // for computer system templates
    public static final String[] MATCH_CS_PARTS = {
        MATCH_PART_OS,
    };
    
    /**
     * Single-entry display counterpart of MATCH_CS_PARTS.
     */
    public static final String[] GUI_MATCH_CS_PARTS = {
        GUI_MATCH_PART_OS,
    };
        
    /**
     * Internal operator codes, which serve as keys and values in matchOperatorMap_.
     */
    public static final String  MATCH_OPERATOR_IS        		= "is";
    public static final String  MATCH_OPERATOR_IS_NOT        	= "is-not";
    public static final String  MATCH_OPERATOR_IS_GREATER_THAN  = "is-greater-than";
    public static final String  MATCH_OPERATOR_IS_NOT_GREATER_THAN = "is-not-greater-than";
    public static final String  MATCH_OPERATOR_IS_LESS_THAN     = "is-less-than";
    public static final String  MATCH_OPERATOR_IS_NOT_LESS_THAN = "is-not-less-than";
    public static final String  MATCH_OPERATOR_CONTAINS         = "contains";
    public static final String  MATCH_OPERATOR_NOT_CONTAINS     = "does-not-contain";
    public static final String  MATCH_OPERATOR_STARTS_WITH      = "starts-with";
    public static final String  MATCH_OPERATOR_NOT_STARTS_WITH  = "does-not-start-with";
    public static final String  MATCH_OPERATOR_ENDS_WITH        = "ends-with";
    public static final String  MATCH_OPERATOR_NOT_ENDS_WITH    = "does-not-end-with";
    public static final String  MATCH_OPERATOR_REGEX            = "regular-expression";
    
    // user visible strings
	public static final String  GUI_MATCH_OPERATOR_IS        		= DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.6");
	/**
	 * Display texts for the operators, fetched at class load and declared in the same order as the
	 * codes above.
	 */
	public static final String  GUI_MATCH_OPERATOR_IS_NOT        	= DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.7");
	public static final String  GUI_MATCH_OPERATOR_IS_GREATER_THAN  = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.8");
	public static final String  GUI_MATCH_OPERATOR_IS_NOT_GREATER_THAN = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.9");
	public static final String  GUI_MATCH_OPERATOR_IS_LESS_THAN     = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.10");
	public static final String  GUI_MATCH_OPERATOR_IS_NOT_LESS_THAN = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.11");
	public static final String  GUI_MATCH_OPERATOR_CONTAINS         = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.12");
	public static final String  GUI_MATCH_OPERATOR_NOT_CONTAINS     = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.13");
	public static final String  GUI_MATCH_OPERATOR_STARTS_WITH      = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.14");
	public static final String  GUI_MATCH_OPERATOR_NOT_STARTS_WITH  = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.15");
	public static final String  GUI_MATCH_OPERATOR_ENDS_WITH        = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.16");
	public static final String  GUI_MATCH_OPERATOR_NOT_ENDS_WITH    = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.17");
	public static final String  GUI_MATCH_OPERATOR_REGEX            = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.18");
    
	/**
	 * The nine operators allowed on string values: every operator except the four greater-than and
	 * less-than comparisons.
	 */
	public static final String[] MATCH_STRING_OPERATORS = {
		MATCH_OPERATOR_IS,
		MATCH_OPERATOR_IS_NOT,
		MATCH_OPERATOR_CONTAINS,
		MATCH_OPERATOR_NOT_CONTAINS,
		MATCH_OPERATOR_STARTS_WITH,
		MATCH_OPERATOR_NOT_STARTS_WITH,
		MATCH_OPERATOR_ENDS_WITH,
		MATCH_OPERATOR_NOT_ENDS_WITH,
		MATCH_OPERATOR_REGEX
    };
    
	/**
	 * Same order as MATCH_STRING_OPERATORS, so entries pair up by index.
	 */
	public static final String[] GUI_MATCH_STRING_OPERATORS = {
		GUI_MATCH_OPERATOR_IS,
		GUI_MATCH_OPERATOR_IS_NOT,
		GUI_MATCH_OPERATOR_CONTAINS,
		GUI_MATCH_OPERATOR_NOT_CONTAINS,
		GUI_MATCH_OPERATOR_STARTS_WITH,
		GUI_MATCH_OPERATOR_NOT_STARTS_WITH,
		GUI_MATCH_OPERATOR_ENDS_WITH,
		GUI_MATCH_OPERATOR_NOT_ENDS_WITH,
		GUI_MATCH_OPERATOR_REGEX
    };

	/**
	 * Computer-system OS-type matching allows only the equality operator.
	 */
	public static final String[] MATCH_STRING_CS_OPERATORS = {
		MATCH_OPERATOR_IS,
    };

	public static final String[] GUI_MATCH_STRING_CS_OPERATORS = {
		GUI_MATCH_OPERATOR_IS,
    };

	/**
	 * The six operators allowed on numbers are equality, inequality and the four ordered
	 * comparisons. None of the text operators such as contains or regular-expression appear here.
	 */
	public static final String[] MATCH_NUMBER_OPERATORS = {
		MATCH_OPERATOR_IS,
		MATCH_OPERATOR_IS_NOT, 
		MATCH_OPERATOR_IS_GREATER_THAN,
		MATCH_OPERATOR_IS_NOT_GREATER_THAN,
		MATCH_OPERATOR_IS_LESS_THAN,
		MATCH_OPERATOR_IS_NOT_LESS_THAN 	 
    };

	public static final String[] GUI_MATCH_NUMBER_OPERATORS = {
		GUI_MATCH_OPERATOR_IS,
		GUI_MATCH_OPERATOR_IS_NOT, 
		GUI_MATCH_OPERATOR_IS_GREATER_THAN,
		GUI_MATCH_OPERATOR_IS_NOT_GREATER_THAN,
		GUI_MATCH_OPERATOR_IS_LESS_THAN,
		GUI_MATCH_OPERATOR_IS_NOT_LESS_THAN 	 
    };

	/**
	 * This list offers only contains and does-not-contain; GUI_MATCH_WINDOWS_OPERATORS holds the
	 * display texts in the same order.
	 */
	public static final String[] MATCH_WINDOWS_OPERATORS = {
		MATCH_OPERATOR_CONTAINS,
		MATCH_OPERATOR_NOT_CONTAINS
	};

	public static final String[] GUI_MATCH_WINDOWS_OPERATORS = {
		GUI_MATCH_OPERATOR_CONTAINS,
		GUI_MATCH_OPERATOR_NOT_CONTAINS
	};
    
    public static final String  FILTER_DELIMITER = "|";
    
    /**
     * Action codes follow the same zero-based, gap-free pattern, so FILTER_ACTIONS[code] equals
     * code.
     */
    public static final int ACTION_IGNORE = 0;
    public static final int ACTION_AGENT = 1;
    public static final int[] FILTER_ACTIONS = {
    	ACTION_IGNORE,
    	ACTION_AGENT
    };
    
    /**
     * OS-type operand codes. Each has a localized display string below and a two-way entry in
     * matchOsTypeOperandMap_.
     */
    public static final String OPERAND_CS_OSTYPE_LINUX = "Linux"; 	
    public static final String OPERAND_CS_OSTYPE_SUNOS = "SunOS"; 	
    public static final String OPERAND_CS_OSTYPE_AIX = "AIX"; 
    public static final String OPERAND_CS_OSTYPE_HPUX = "HP-UX";
    public static final String OPERAND_CS_OSTYPE_WINDOWS = "Windows"; 	
    public static final String OPERAND_CS_OSTYPE_OPENVMS = "OpenVMS"; 	
    public static final String OPERAND_CS_OSTYPE_VMWARE = "Vmnix"; 
    
    public static final String GUI_OPERAND_CS_OSTYPE_LINUX = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.19"); 	
    public static final String GUI_OPERAND_CS_OSTYPE_SUNOS = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.20"); 	
    public static final String GUI_OPERAND_CS_OSTYPE_AIX = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.21"); 
    public static final String GUI_OPERAND_CS_OSTYPE_HPUX = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.22");
    public static final String GUI_OPERAND_CS_OSTYPE_WINDOWS = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.23"); 	
    public static final String GUI_OPERAND_CS_OSTYPE_OPENVMS = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.24"); 	
    public static final String GUI_OPERAND_CS_OSTYPE_VMWARE = DiscoverTemplateLocalizedMessages.getUIString("FilterEnums.R.25"); 
	
	/**
	 * Seven OS types in a fixed order, repeated entry for entry by GUI_FILTER_CS_OSTYPE_OPERANDS.
	 */
	public static final String[] FILTER_CS_OSTYPE_OPERANDS = {
		OPERAND_CS_OSTYPE_LINUX,
		OPERAND_CS_OSTYPE_SUNOS,
		OPERAND_CS_OSTYPE_AIX,
		OPERAND_CS_OSTYPE_HPUX,
		OPERAND_CS_OSTYPE_WINDOWS,
		OPERAND_CS_OSTYPE_OPENVMS,
		OPERAND_CS_OSTYPE_VMWARE,
	};
	
	public static final String[] GUI_FILTER_CS_OSTYPE_OPERANDS = {
		GUI_OPERAND_CS_OSTYPE_LINUX,
		GUI_OPERAND_CS_OSTYPE_SUNOS,
		GUI_OPERAND_CS_OSTYPE_AIX,
		GUI_OPERAND_CS_OSTYPE_HPUX,
		GUI_OPERAND_CS_OSTYPE_WINDOWS,
		GUI_OPERAND_CS_OSTYPE_OPENVMS,
		GUI_OPERAND_CS_OSTYPE_VMWARE,
	};
    
	/**
	 * Each raw-typed map holds both directions of one translation: every code is a key for its
	 * display text, and every display text is a key for its code. Codes and display strings share
	 * one key space, so a display string equal to a different code would replace that code's
	 * entry.
	 */
	protected static Map matchPartMap_ = new HashMap();
	protected static Map matchOperatorMap_ = new HashMap();
	protected static Map matchOsTypeOperandMap_ = new HashMap();
	
	/**
	 * Runs once, when the class initializes. In each map the code-to-display puts come first and
	 * the reverse puts second, so if a key appeared in both groups, the reverse value would be the
	 * one kept.
	 */
	static
	{
		matchPartMap_.put(MATCH_PART_PROGRAM, GUI_MATCH_PART_PROGRAM);
		matchPartMap_.put(MATCH_PART_WINDOWS_SERVICE, GUI_MATCH_PART_WINDOWS_SERVICE);
		matchPartMap_.put(MATCH_PART_ARGUMENTS, GUI_MATCH_PART_ARGUMENTS);
		matchPartMap_.put(MATCH_PART_ENV, GUI_MATCH_PART_ENV);
		// $PWD and $HOME map to themselves, so converting either one in either direction returns
		// it unchanged. The puts in the reverse group below write the same pairs again.
		matchPartMap_.put(MATCH_PART_ENV_CWD, MATCH_PART_ENV_CWD);
		matchPartMap_.put(MATCH_PART_ENV_HOME, MATCH_PART_ENV_HOME);
		matchPartMap_.put(MATCH_PART_PORT, GUI_MATCH_PART_PORT);
		matchPartMap_.put(MATCH_PART_OS, GUI_MATCH_PART_OS);

		// Reverse direction: a display text chosen from a GUI array converts back to the internal
		// code that is stored in the filter.
		matchPartMap_.put(GUI_MATCH_PART_PROGRAM, MATCH_PART_PROGRAM);
		matchPartMap_.put(GUI_MATCH_PART_WINDOWS_SERVICE, MATCH_PART_WINDOWS_SERVICE);
		matchPartMap_.put(GUI_MATCH_PART_ARGUMENTS, MATCH_PART_ARGUMENTS);
		matchPartMap_.put(GUI_MATCH_PART_ENV, MATCH_PART_ENV);
		matchPartMap_.put( MATCH_PART_ENV_CWD, MATCH_PART_ENV_CWD);
		matchPartMap_.put(MATCH_PART_ENV_HOME, MATCH_PART_ENV_HOME);
		matchPartMap_.put(GUI_MATCH_PART_PORT, MATCH_PART_PORT);
		matchPartMap_.put(GUI_MATCH_PART_OS, MATCH_PART_OS);

		// Example: key "contains" yields GUI_MATCH_OPERATOR_CONTAINS, and the reverse entry below,
		// keyed by that display string, yields "contains" again.
		matchOperatorMap_.put(MATCH_OPERATOR_IS, GUI_MATCH_OPERATOR_IS);
		matchOperatorMap_.put(MATCH_OPERATOR_IS_NOT, GUI_MATCH_OPERATOR_IS_NOT);
		matchOperatorMap_.put(MATCH_OPERATOR_IS_GREATER_THAN, GUI_MATCH_OPERATOR_IS_GREATER_THAN);
		matchOperatorMap_.put(MATCH_OPERATOR_IS_NOT_GREATER_THAN, GUI_MATCH_OPERATOR_IS_NOT_GREATER_THAN);
		matchOperatorMap_.put(MATCH_OPERATOR_IS_LESS_THAN, GUI_MATCH_OPERATOR_IS_LESS_THAN);
		matchOperatorMap_.put(MATCH_OPERATOR_IS_NOT_LESS_THAN, GUI_MATCH_OPERATOR_IS_NOT_LESS_THAN);
		matchOperatorMap_.put(MATCH_OPERATOR_CONTAINS, GUI_MATCH_OPERATOR_CONTAINS);
		matchOperatorMap_.put(MATCH_OPERATOR_NOT_CONTAINS, GUI_MATCH_OPERATOR_NOT_CONTAINS);
		matchOperatorMap_.put(MATCH_OPERATOR_STARTS_WITH, GUI_MATCH_OPERATOR_STARTS_WITH);
		matchOperatorMap_.put(MATCH_OPERATOR_NOT_STARTS_WITH, GUI_MATCH_OPERATOR_NOT_STARTS_WITH);
		matchOperatorMap_.put(MATCH_OPERATOR_ENDS_WITH, GUI_MATCH_OPERATOR_ENDS_WITH);
		matchOperatorMap_.put(MATCH_OPERATOR_NOT_ENDS_WITH, GUI_MATCH_OPERATOR_NOT_ENDS_WITH);
		matchOperatorMap_.put(MATCH_OPERATOR_REGEX, GUI_MATCH_OPERATOR_REGEX);

		matchOperatorMap_.put(GUI_MATCH_OPERATOR_IS, MATCH_OPERATOR_IS);
		matchOperatorMap_.put(GUI_MATCH_OPERATOR_IS_NOT, MATCH_OPERATOR_IS_NOT);
		matchOperatorMap_.put(GUI_MATCH_OPERATOR_IS_GREATER_THAN, MATCH_OPERATOR_IS_GREATER_THAN);
		matchOperatorMap_.put(GUI_MATCH_OPERATOR_IS_NOT_GREATER_THAN, MATCH_OPERATOR_IS_NOT_GREATER_THAN);
		matchOperatorMap_.put(GUI_MATCH_OPERATOR_IS_LESS_THAN, MATCH_OPERATOR_IS_LESS_THAN);
		matchOperatorMap_.put(GUI_MATCH_OPERATOR_IS_NOT_LESS_THAN, MATCH_OPERATOR_IS_NOT_LESS_THAN);
		matchOperatorMap_.put(GUI_MATCH_OPERATOR_CONTAINS, MATCH_OPERATOR_CONTAINS);
		matchOperatorMap_.put(GUI_MATCH_OPERATOR_NOT_CONTAINS, MATCH_OPERATOR_NOT_CONTAINS);
		matchOperatorMap_.put(GUI_MATCH_OPERATOR_STARTS_WITH, MATCH_OPERATOR_STARTS_WITH);
		matchOperatorMap_.put(GUI_MATCH_OPERATOR_NOT_STARTS_WITH, MATCH_OPERATOR_NOT_STARTS_WITH);
		matchOperatorMap_.put(GUI_MATCH_OPERATOR_ENDS_WITH, MATCH_OPERATOR_ENDS_WITH);
		matchOperatorMap_.put(GUI_MATCH_OPERATOR_NOT_ENDS_WITH, MATCH_OPERATOR_NOT_ENDS_WITH);
		matchOperatorMap_.put(GUI_MATCH_OPERATOR_REGEX, MATCH_OPERATOR_REGEX);
		
		// OS types use the same two-way pattern: "HP-UX" maps to its display text, and that text
		// maps back to "HP-UX".
		matchOsTypeOperandMap_.put(OPERAND_CS_OSTYPE_LINUX, GUI_OPERAND_CS_OSTYPE_LINUX);
		matchOsTypeOperandMap_.put(OPERAND_CS_OSTYPE_SUNOS, GUI_OPERAND_CS_OSTYPE_SUNOS);
		matchOsTypeOperandMap_.put(OPERAND_CS_OSTYPE_AIX, GUI_OPERAND_CS_OSTYPE_AIX);
		matchOsTypeOperandMap_.put(OPERAND_CS_OSTYPE_HPUX, GUI_OPERAND_CS_OSTYPE_HPUX);
		matchOsTypeOperandMap_.put(OPERAND_CS_OSTYPE_WINDOWS, GUI_OPERAND_CS_OSTYPE_WINDOWS);
		matchOsTypeOperandMap_.put(OPERAND_CS_OSTYPE_OPENVMS, GUI_OPERAND_CS_OSTYPE_OPENVMS);
		matchOsTypeOperandMap_.put(OPERAND_CS_OSTYPE_VMWARE, GUI_OPERAND_CS_OSTYPE_VMWARE);

		matchOsTypeOperandMap_.put(GUI_OPERAND_CS_OSTYPE_LINUX, OPERAND_CS_OSTYPE_LINUX);
		matchOsTypeOperandMap_.put(GUI_OPERAND_CS_OSTYPE_SUNOS, OPERAND_CS_OSTYPE_SUNOS);
		matchOsTypeOperandMap_.put(GUI_OPERAND_CS_OSTYPE_AIX, OPERAND_CS_OSTYPE_AIX);
		matchOsTypeOperandMap_.put(GUI_OPERAND_CS_OSTYPE_HPUX, OPERAND_CS_OSTYPE_HPUX);
		matchOsTypeOperandMap_.put(GUI_OPERAND_CS_OSTYPE_WINDOWS, OPERAND_CS_OSTYPE_WINDOWS);
		matchOsTypeOperandMap_.put(GUI_OPERAND_CS_OSTYPE_OPENVMS, OPERAND_CS_OSTYPE_OPENVMS);
		matchOsTypeOperandMap_.put(GUI_OPERAND_CS_OSTYPE_VMWARE, OPERAND_CS_OSTYPE_VMWARE);
	}
	
    /**
     * Each getter returns the shared static array itself, not a copy, so a caller that writes into
     * it changes what every later caller sees.
     */
    public static int[] getFilterActions()
    {
    	return FILTER_ACTIONS;
    }
    
    public static int[] getFilterDataSources()
    {
    	return FILTER_DATA_SOURCES;
    }

	public static int[] getFilterSetOperators()
	{
		return FILTERSET_OPERATORS;
	}

	/**
	 * Returns the five general match parts; Operating System, $PWD and $HOME are not included.
	 */
	public static String[] getMatchParts()
	{
		return MATCH_PARTS;
	}
    
	public static String[] getGuiMatchParts()
	{
		return GUI_MATCH_PARTS;
	}
    
	public static String[] getMatchStringOperators()
	{
		return MATCH_STRING_OPERATORS;
	}
	
	public static String[] getGuiMatchStringOperators()
	{
		return GUI_MATCH_STRING_OPERATORS;
	}
	
	/**
	 * Use this list for numeric values and getMatchStringOperators for text; only "is" and
	 * "is-not" appear in both.
	 */
	public static String[] getMatchNumberOperators()
	{
		return MATCH_NUMBER_OPERATORS;
	}
	
	public static String[] getGuiMatchNumberOperators()
	{
		return GUI_MATCH_NUMBER_OPERATORS;
	}
	
	public static String[] getMatchWindowsOperators()
	{
		return MATCH_WINDOWS_OPERATORS;
	}
	
	public static String[] getGuiMatchWindowsOperators()
	{
		return GUI_MATCH_WINDOWS_OPERATORS;
	}
	
	/**
	 * Computer-system templates offer a single match part, Operating System.
	 */
	public static String[] getMatchComputerSystemTemplatesParts()
	{
		return MATCH_CS_PARTS;
	}
	
	public static String[] getGuiMatchComputerSystemTemplatesParts()
	{
		return GUI_MATCH_CS_PARTS;
	}
	
	/**
	 * Returns the one-entry list holding "is", the only operator allowed for OS-type matching.
	 */
	public static String[] getMatchComputerSystemOsTypeOperators()
	{
		return MATCH_STRING_CS_OPERATORS;
	}
	
	public static String[] getGuiMatchComputerSystemOsTypeOperators()
	{
		return GUI_MATCH_STRING_CS_OPERATORS;
	}
	
	/**
	 * Returns the seven OS-type codes in the order declared in FILTER_CS_OSTYPE_OPERANDS.
	 */
	public static String[] getMatchComputerSystemOsTypeOperands()
	{
		return FILTER_CS_OSTYPE_OPERANDS;
	}
	
	public static String[] getGuiMatchComputerSystemOsTypeOperands()
	{
		return GUI_FILTER_CS_OSTYPE_OPERANDS;
	}
	
	/**
	 * Converts either way with one lookup. An internal code returns its display text and a display
	 * text returns its code, so getConvertedMatchPart("Port") gives GUI_MATCH_PART_PORT, and
	 * passing that back gives "Port". Any string not put in the static block, including null,
	 * finds no entry and returns null.
	 */
	public static String getConvertedMatchPart(String matchPart)
	{
		return ((String) matchPartMap_.get(matchPart));
	}
	
	/**
	 * Same two-way lookup over operators. A string that is neither a known code nor a known
	 * display text, such as a misspelled operator, returns null, and callers have to handle that.
	 */
	public static String getConvertedMatchOperator(String matchOperator)
	{ 
		return ((String) matchOperatorMap_.get(matchOperator));
	}
	
	/**
	 * Two-way lookup for OS-type operands. The cast to String cannot fail, because the static
	 * block puts only String values into this map.
	 */
	public static String getConvertedMatchOsTypeOperand(String matchOsTypeOperand)
	{
		return ((String) matchOsTypeOperandMap_.get(matchOsTypeOperand));
	}
}
